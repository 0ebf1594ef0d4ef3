/*
 * Binds the views of the fragment_account layout to typed, final fields, so callers reach each
 * view without their own findViewById calls. Either inflate overload inflates
 * R.layout.fragment_account, may add the result to a parent, and hands the inflated root to bind.
 * bind looks up each child ID in a fixed order under that root and stops at the first one that is
 * absent, throwing a NullPointerException that names it. When every ID is found, bind casts the
 * root to ConstraintLayout and passes it, with all found views, to the constructor. An instance
 * holds nothing but these view references, which never change after construction, and getRoot
 * returns the root that bind received.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

/**
 * ViewBinding asks only for getRoot; everything else here is public final fields and static
 * factories. The class keeps no reference to the inflater, the parent or the resources it was
 * built from.
 */
public final class FragmentAccountBinding implements ViewBinding {
     /**
      * The top-level view of the layout. Unlike every other field it is not found by ID: bind
      * casts the view it was given to ConstraintLayout and stores it here, so this is the same
      * object the caller passed to bind or that inflate produced.
      */
     public final ConstraintLayout rootLayout;
     /**
      * Each remaining field holds the child whose R.id entry has the same name as the field. bind
      * assigns R.id.apiList to the local apiList, R.id.btUpdateApp to btUpdateApp, and so on, then
      * passes the locals in field order. When the instance comes from bind, none of these is null,
      * because each lookup is checked before the constructor runs.
      */
     public final ConstraintLayout apiList;
     /**
      * Declared as MaterialButton, so the view under R.id.btUpdateApp must be that class or a
      * subclass. Any other class fails with a ClassCastException inside bind rather than with the
      * missing-view message.
      */
     public final MaterialButton btUpdateApp;
     public final ConstraintLayout clAboutUs;
     public final ConstraintLayout clAppVersion;
     public final ConstraintLayout clBiometric;
     public final ConstraintLayout clContactUs;
     public final ConstraintLayout clExpenseTracker;
     public final ConstraintLayout clFaq;
     public final ConstraintLayout clHeader;
     public final ConstraintLayout clLang;
     public final ConstraintLayout clLoans;
     public final ConstraintLayout clLogout;
     public final ConstraintLayout clLogs;
     public final ConstraintLayout clMain;
     public final ConstraintLayout clMyDocs;
     public final ConstraintLayout clPaymentHistory;
     public final ConstraintLayout clPersonalDetails;
     public final ConstraintLayout clPrivacy;
     public final ConstraintLayout clRewardHistory;
     public final ConstraintLayout clUpdateKyc;
     /**
      * The image fields follow the same rule: the layout must hold an AppCompatImageView, or a
      * subclass, at each matching ID. Some names differ only by a suffix, such as ivApi and
      * ivApi1, and each is a separate view with its own ID and its own lookup.
      */
     public final AppCompatImageView ivApi;
     public final AppCompatImageView ivApi1;
     public final AppCompatImageView ivAu;
     public final AppCompatImageView ivAuNext;
     public final AppCompatImageView ivBiomet;
     public final AppCompatImageView ivCu;
     public final AppCompatImageView ivCuNext;
     public final AppCompatImageView ivDoc;
     public final AppCompatImageView ivDocKyc;
     public final AppCompatImageView ivDocNext;
     public final AppCompatImageView ivEmail;
     public final AppCompatImageView ivEmailVerified;
     public final AppCompatImageView ivEt;
     public final AppCompatImageView ivEtNext;
     public final AppCompatImageView ivFaq;
     public final AppCompatImageView ivFaqNext;
     public final AppCompatImageView ivKycNext;
     public final AppCompatImageView ivLang;
     public final AppCompatImageView ivLangNext;
     public final AppCompatImageView ivLo;
     public final AppCompatImageView ivLoan;
     public final AppCompatImageView ivLoanNext;
     public final AppCompatImageView ivMobile;
     public final AppCompatImageView ivMobileVerified;
     public final AppCompatImageView ivPan;
     public final AppCompatImageView ivPanVerified;
     public final AppCompatImageView ivPd;
     public final AppCompatImageView ivPdNext;
     public final AppCompatImageView ivPh;
     public final AppCompatImageView ivPhNext;
     public final AppCompatImageView ivPp;
     public final AppCompatImageView ivPpNext;
     public final AppCompatImageView ivPs;
     public final AppCompatImageView ivReward;
     public final AppCompatImageView ivUpdateKyc;
     public final AppCompatImageView ivVerifyEmail;
     public final CircularProgressIndicator loaderBiometric;
     /**
      * scView is a child found by ID, not the root; the root field is always the ConstraintLayout
      * above.
      */
     public final ScrollView scView;
     public final LottieAnimationView shimmerLottieAcc;
     /**
      * These use the framework android.widget.Switch class, as the import shows, so the layout
      * must put that widget or a subclass at switchApi, switchApi1 and switchBiomet for the casts
      * in bind to succeed.
      */
     public final Switch switchApi;
     public final Switch switchApi1;
     public final Switch switchBiomet;
     public final MaterialTextView textView10;
     public final MaterialTextView tvApiLogs;
     public final MaterialTextView tvApiLogs1;
     public final MaterialTextView tvAppVersion;
     public final MaterialTextView tvAu;
     public final MaterialTextView tvBiomet;
     public final MaterialTextView tvCu;
     public final MaterialTextView tvDoc;
     public final MaterialTextView tvEmail;
     public final MaterialTextView tvExpenseTracker;
     public final MaterialTextView tvFaq;
     public final MaterialTextView tvKyc;
     public final MaterialTextView tvLang;
     public final MaterialTextView tvLoan;
     public final MaterialTextView tvLogout;
     public final MaterialTextView tvMobile;
     public final MaterialTextView tvPanNo;
     public final MaterialTextView tvPd;
     public final MaterialTextView tvPh;
     public final MaterialTextView tvPp;
     public final MaterialTextView tvReward;
     /**
      * Typed only as View, so bind accepts any view class at vExpense, vLogout and vLogs; for
      * these three only presence is checked, never type.
      */
     public final View vExpense;
     public final View vLogout;
     public final View vLogs;

    /**
     * Stores its arguments unchanged and checks none of them, so the fields are non-null only
     * because bind checks each lookup first. Parameters are positional and many share a type, so
     * swapping two ConstraintLayout or MaterialTextView arguments still compiles but points each
     * field at the wrong view; the argument list in bind must keep exactly this order.
     */
    public FragmentAccountBinding(ConstraintLayout rootLayout, ConstraintLayout apiList,
            MaterialButton btUpdateApp, ConstraintLayout clAboutUs,
            ConstraintLayout clAppVersion, ConstraintLayout clBiometric,
            ConstraintLayout clContactUs, ConstraintLayout clExpenseTracker,
            ConstraintLayout clFaq, ConstraintLayout clHeader, ConstraintLayout clLang,
            ConstraintLayout clLoans, ConstraintLayout clLogout, ConstraintLayout clLogs,
            ConstraintLayout clMain, ConstraintLayout clMyDocs,
            ConstraintLayout clPaymentHistory, ConstraintLayout clPersonalDetails,
            ConstraintLayout clPrivacy, ConstraintLayout clRewardHistory,
            ConstraintLayout clUpdateKyc, AppCompatImageView ivApi, AppCompatImageView ivApi1,
            AppCompatImageView ivAu, AppCompatImageView ivAuNext, AppCompatImageView ivBiomet,
            AppCompatImageView ivCu, AppCompatImageView ivCuNext, AppCompatImageView ivDoc,
            AppCompatImageView ivDocKyc, AppCompatImageView ivDocNext,
            AppCompatImageView ivEmail, AppCompatImageView ivEmailVerified, AppCompatImageView ivEt,
            AppCompatImageView ivEtNext, AppCompatImageView ivFaq, AppCompatImageView ivFaqNext,
            AppCompatImageView ivKycNext, AppCompatImageView ivLang, AppCompatImageView ivLangNext,
            AppCompatImageView ivLo, AppCompatImageView ivLoan, AppCompatImageView ivLoanNext,
            AppCompatImageView ivMobile, AppCompatImageView ivMobileVerified, AppCompatImageView ivPan,
            AppCompatImageView ivPanVerified, AppCompatImageView ivPd, AppCompatImageView ivPdNext,
            AppCompatImageView ivPh, AppCompatImageView ivPhNext, AppCompatImageView ivPp,
            AppCompatImageView ivPpNext, AppCompatImageView ivPs, AppCompatImageView ivReward,
            AppCompatImageView ivUpdateKyc, AppCompatImageView ivVerifyEmail,
            CircularProgressIndicator loaderBiometric, ScrollView scView,
            LottieAnimationView shimmerLottieAcc, Switch switchApi, Switch switchApi1,
            Switch switchBiomet, MaterialTextView textView10, MaterialTextView tvApiLogs,
            MaterialTextView tvApiLogs1, MaterialTextView tvAppVersion, MaterialTextView tvAu,
            MaterialTextView tvBiomet, MaterialTextView tvCu, MaterialTextView tvDoc,
            MaterialTextView tvEmail, MaterialTextView tvExpenseTracker, MaterialTextView tvFaq,
            MaterialTextView tvKyc, MaterialTextView tvLang, MaterialTextView tvLoan,
            MaterialTextView tvLogout, MaterialTextView tvMobile, MaterialTextView tvPanNo,
            MaterialTextView tvPd, MaterialTextView tvPh, MaterialTextView tvPp,
            MaterialTextView tvReward, View vExpense, View vLogout, View vLogs) {
        // rootLayout receives the root passed to bind, so getRoot and every field below refer to
        // views inside that same tree.
        this.rootLayout = rootLayout;
        this.apiList = apiList;
        this.btUpdateApp = btUpdateApp;
        this.clAboutUs = clAboutUs;
        this.clAppVersion = clAppVersion;
        this.clBiometric = clBiometric;
        this.clContactUs = clContactUs;
        this.clExpenseTracker = clExpenseTracker;
        this.clFaq = clFaq;
        this.clHeader = clHeader;
        this.clLang = clLang;
        this.clLoans = clLoans;
        this.clLogout = clLogout;
        this.clLogs = clLogs;
        this.clMain = clMain;
        this.clMyDocs = clMyDocs;
        this.clPaymentHistory = clPaymentHistory;
        this.clPersonalDetails = clPersonalDetails;
        this.clPrivacy = clPrivacy;
        this.clRewardHistory = clRewardHistory;
        this.clUpdateKyc = clUpdateKyc;
        this.ivApi = ivApi;
        this.ivApi1 = ivApi1;
        this.ivAu = ivAu;
        this.ivAuNext = ivAuNext;
        this.ivBiomet = ivBiomet;
        this.ivCu = ivCu;
        this.ivCuNext = ivCuNext;
        this.ivDoc = ivDoc;
        this.ivDocKyc = ivDocKyc;
        this.ivDocNext = ivDocNext;
        this.ivEmail = ivEmail;
        this.ivEmailVerified = ivEmailVerified;
        this.ivEt = ivEt;
        this.ivEtNext = ivEtNext;
        this.ivFaq = ivFaq;
        this.ivFaqNext = ivFaqNext;
        this.ivKycNext = ivKycNext;
        this.ivLang = ivLang;
        this.ivLangNext = ivLangNext;
        this.ivLo = ivLo;
        this.ivLoan = ivLoan;
        this.ivLoanNext = ivLoanNext;
        this.ivMobile = ivMobile;
        this.ivMobileVerified = ivMobileVerified;
        this.ivPan = ivPan;
        this.ivPanVerified = ivPanVerified;
        this.ivPd = ivPd;
        this.ivPdNext = ivPdNext;
        this.ivPh = ivPh;
        this.ivPhNext = ivPhNext;
        this.ivPp = ivPp;
        this.ivPpNext = ivPpNext;
        this.ivPs = ivPs;
        this.ivReward = ivReward;
        this.ivUpdateKyc = ivUpdateKyc;
        this.ivVerifyEmail = ivVerifyEmail;
        this.loaderBiometric = loaderBiometric;
        this.scView = scView;
        this.shimmerLottieAcc = shimmerLottieAcc;
        this.switchApi = switchApi;
        this.switchApi1 = switchApi1;
        this.switchBiomet = switchBiomet;
        this.textView10 = textView10;
        this.tvApiLogs = tvApiLogs;
        this.tvApiLogs1 = tvApiLogs1;
        this.tvAppVersion = tvAppVersion;
        this.tvAu = tvAu;
        this.tvBiomet = tvBiomet;
        this.tvCu = tvCu;
        this.tvDoc = tvDoc;
        this.tvEmail = tvEmail;
        this.tvExpenseTracker = tvExpenseTracker;
        this.tvFaq = tvFaq;
        this.tvKyc = tvKyc;
        this.tvLang = tvLang;
        this.tvLoan = tvLoan;
        this.tvLogout = tvLogout;
        this.tvMobile = tvMobile;
        this.tvPanNo = tvPanNo;
        this.tvPd = tvPd;
        this.tvPh = tvPh;
        this.tvPp = tvPp;
        this.tvReward = tvReward;
        this.vExpense = vExpense;
        this.vLogout = vLogout;
        this.vLogs = vLogs;
    }

    /**
     * Returns the ConstraintLayout that bind cast from its argument. The return type is narrower
     * than the View that ViewBinding declares, which Java permits as a covariant override, so
     * callers get ConstraintLayout without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience form with no parent: it forwards null and false, so the root is inflated
     * detached and no addView is attempted. With no parent, the inflater has no ViewGroup from
     * which to generate LayoutParams for the root, so layout_width, layout_height and other
     * layout_ attributes on the root element are not applied by this call.
     */
    public static FragmentAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call below throws a NullPointerException after inflation has already
     * run.
     */
    public static FragmentAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false is passed to the inflater whatever attachToParent says. With true, the inflater
        // would return parent instead of the inflated view, and bind needs the layout root itself.
        // Passing parent still lets the inflater build the root's LayoutParams for the parent's
        // type, so the root's layout_ attributes take effect.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        // Attaching by hand after inflation adds the view to parent just as the inflater would,
        // while root keeps pointing at the inflated view. This runs before bind, so if bind then
        // throws, the view stays added to parent even though no binding is returned.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any NullPointerException or ClassCastException from bind reaches the caller of inflate
        // unchanged.
        return bind(root);
    }

    /**
     * Also usable on its own for a view that was inflated elsewhere from the same layout. rootView
     * must be a ConstraintLayout whose subtree holds all 86 IDs looked up below, each with a view
     * of the declared type; a partial binding is never returned.
     */
    public static FragmentAccountBinding bind(View rootView) {
        // Every child view is required; the first one not found ends in the exception below.
        int id;
        // A labeled block replaces a chain of nested ifs. Each failed lookup leaves it with break
        // missingId, which skips the return and lands on the code after the block. The only other
        // way out is the return, so reaching the lines after the block always means a lookup
        // failed. The label and the later String share the name missingId, which Java allows
        // because labels and variables live in separate namespaces.
        missingId: {
            // Lookups run in the same order as the fields, starting with apiList, and that order
            // decides which ID is reported when several are absent. For example, if both clFaq and
            // tvReward are missing, the search for clFaq fails first and tvReward is never
            // searched for.
            id = R.id.apiList;
            // findChildViewById is generic in its return type, so the cast to ConstraintLayout
            // comes from the declared type of this local. A view of another class under
            // R.id.apiList makes this line throw a ClassCastException, which bypasses the
            // missing-view message entirely.
            ConstraintLayout apiList = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view with this ID exists under rootView. The break leaves the
            // block at once, so the constructor call is skipped and no later lookup runs.
            if (apiList == null) {
                break missingId;
            }

            id = R.id.btUpdateApp;
            MaterialButton btUpdateApp = ViewBindings.findChildViewById(rootView, id);
            if (btUpdateApp == null) {
                break missingId;
            }

            id = R.id.clAboutUs;
            ConstraintLayout clAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (clAboutUs == null) {
                break missingId;
            }

            id = R.id.clAppVersion;
            ConstraintLayout clAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (clAppVersion == null) {
                break missingId;
            }

            id = R.id.clBiometric;
            ConstraintLayout clBiometric = ViewBindings.findChildViewById(rootView, id);
            if (clBiometric == null) {
                break missingId;
            }

            id = R.id.clContactUs;
            ConstraintLayout clContactUs = ViewBindings.findChildViewById(rootView, id);
            if (clContactUs == null) {
                break missingId;
            }

            id = R.id.clExpenseTracker;
            ConstraintLayout clExpenseTracker = ViewBindings.findChildViewById(rootView, id);
            if (clExpenseTracker == null) {
                break missingId;
            }

            id = R.id.clFaq;
            ConstraintLayout clFaq = ViewBindings.findChildViewById(rootView, id);
            if (clFaq == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.clLang;
            ConstraintLayout clLang = ViewBindings.findChildViewById(rootView, id);
            if (clLang == null) {
                break missingId;
            }

            id = R.id.clLoans;
            ConstraintLayout clLoans = ViewBindings.findChildViewById(rootView, id);
            if (clLoans == null) {
                break missingId;
            }

            id = R.id.clLogout;
            ConstraintLayout clLogout = ViewBindings.findChildViewById(rootView, id);
            if (clLogout == null) {
                break missingId;
            }

            id = R.id.clLogs;
            ConstraintLayout clLogs = ViewBindings.findChildViewById(rootView, id);
            if (clLogs == null) {
                break missingId;
            }

            id = R.id.clMain;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.clMyDocs;
            ConstraintLayout clMyDocs = ViewBindings.findChildViewById(rootView, id);
            if (clMyDocs == null) {
                break missingId;
            }

            id = R.id.clPaymentHistory;
            ConstraintLayout clPaymentHistory = ViewBindings.findChildViewById(rootView, id);
            if (clPaymentHistory == null) {
                break missingId;
            }

            id = R.id.clPersonalDetails;
            ConstraintLayout clPersonalDetails = ViewBindings.findChildViewById(rootView, id);
            if (clPersonalDetails == null) {
                break missingId;
            }

            id = R.id.clPrivacy;
            ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (clPrivacy == null) {
                break missingId;
            }

            id = R.id.clRewardHistory;
            ConstraintLayout clRewardHistory = ViewBindings.findChildViewById(rootView, id);
            if (clRewardHistory == null) {
                break missingId;
            }

            id = R.id.clUpdateKyc;
            ConstraintLayout clUpdateKyc = ViewBindings.findChildViewById(rootView, id);
            if (clUpdateKyc == null) {
                break missingId;
            }

            // First of the AppCompatImageView lookups; from here to ivVerifyEmail the same find,
            // check and break steps repeat, with only the ID and the type of the local changing.
            id = R.id.ivApi;
            AppCompatImageView ivApi = ViewBindings.findChildViewById(rootView, id);
            if (ivApi == null) {
                break missingId;
            }

            id = R.id.ivApi1;
            AppCompatImageView ivApi1 = ViewBindings.findChildViewById(rootView, id);
            if (ivApi1 == null) {
                break missingId;
            }

            id = R.id.ivAu;
            AppCompatImageView ivAu = ViewBindings.findChildViewById(rootView, id);
            if (ivAu == null) {
                break missingId;
            }

            id = R.id.ivAuNext;
            AppCompatImageView ivAuNext = ViewBindings.findChildViewById(rootView, id);
            if (ivAuNext == null) {
                break missingId;
            }

            id = R.id.ivBiomet;
            AppCompatImageView ivBiomet = ViewBindings.findChildViewById(rootView, id);
            if (ivBiomet == null) {
                break missingId;
            }

            id = R.id.ivCu;
            AppCompatImageView ivCu = ViewBindings.findChildViewById(rootView, id);
            if (ivCu == null) {
                break missingId;
            }

            id = R.id.ivCuNext;
            AppCompatImageView ivCuNext = ViewBindings.findChildViewById(rootView, id);
            if (ivCuNext == null) {
                break missingId;
            }

            id = R.id.ivDoc;
            AppCompatImageView ivDoc = ViewBindings.findChildViewById(rootView, id);
            if (ivDoc == null) {
                break missingId;
            }

            id = R.id.ivDocKyc;
            AppCompatImageView ivDocKyc = ViewBindings.findChildViewById(rootView, id);
            if (ivDocKyc == null) {
                break missingId;
            }

            id = R.id.ivDocNext;
            AppCompatImageView ivDocNext = ViewBindings.findChildViewById(rootView, id);
            if (ivDocNext == null) {
                break missingId;
            }

            id = R.id.ivEmail;
            AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivEmail == null) {
                break missingId;
            }

            id = R.id.ivEmailVerified;
            AppCompatImageView ivEmailVerified = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailVerified == null) {
                break missingId;
            }

            id = R.id.ivEt;
            AppCompatImageView ivEt = ViewBindings.findChildViewById(rootView, id);
            if (ivEt == null) {
                break missingId;
            }

            id = R.id.ivEtNext;
            AppCompatImageView ivEtNext = ViewBindings.findChildViewById(rootView, id);
            if (ivEtNext == null) {
                break missingId;
            }

            id = R.id.ivFaq;
            AppCompatImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
            if (ivFaq == null) {
                break missingId;
            }

            id = R.id.ivFaqNext;
            AppCompatImageView ivFaqNext = ViewBindings.findChildViewById(rootView, id);
            if (ivFaqNext == null) {
                break missingId;
            }

            id = R.id.ivKycNext;
            AppCompatImageView ivKycNext = ViewBindings.findChildViewById(rootView, id);
            if (ivKycNext == null) {
                break missingId;
            }

            id = R.id.ivLang;
            AppCompatImageView ivLang = ViewBindings.findChildViewById(rootView, id);
            if (ivLang == null) {
                break missingId;
            }

            id = R.id.ivLangNext;
            AppCompatImageView ivLangNext = ViewBindings.findChildViewById(rootView, id);
            if (ivLangNext == null) {
                break missingId;
            }

            id = R.id.ivLo;
            AppCompatImageView ivLo = ViewBindings.findChildViewById(rootView, id);
            if (ivLo == null) {
                break missingId;
            }

            id = R.id.ivLoan;
            AppCompatImageView ivLoan = ViewBindings.findChildViewById(rootView, id);
            if (ivLoan == null) {
                break missingId;
            }

            id = R.id.ivLoanNext;
            AppCompatImageView ivLoanNext = ViewBindings.findChildViewById(rootView, id);
            if (ivLoanNext == null) {
                break missingId;
            }

            id = R.id.ivMobile;
            AppCompatImageView ivMobile = ViewBindings.findChildViewById(rootView, id);
            if (ivMobile == null) {
                break missingId;
            }

            id = R.id.ivMobileVerified;
            AppCompatImageView ivMobileVerified = ViewBindings.findChildViewById(rootView, id);
            if (ivMobileVerified == null) {
                break missingId;
            }

            id = R.id.ivPan;
            AppCompatImageView ivPan = ViewBindings.findChildViewById(rootView, id);
            if (ivPan == null) {
                break missingId;
            }

            id = R.id.ivPanVerified;
            AppCompatImageView ivPanVerified = ViewBindings.findChildViewById(rootView, id);
            if (ivPanVerified == null) {
                break missingId;
            }

            id = R.id.ivPd;
            AppCompatImageView ivPd = ViewBindings.findChildViewById(rootView, id);
            if (ivPd == null) {
                break missingId;
            }

            id = R.id.ivPdNext;
            AppCompatImageView ivPdNext = ViewBindings.findChildViewById(rootView, id);
            if (ivPdNext == null) {
                break missingId;
            }

            id = R.id.ivPh;
            AppCompatImageView ivPh = ViewBindings.findChildViewById(rootView, id);
            if (ivPh == null) {
                break missingId;
            }

            id = R.id.ivPhNext;
            AppCompatImageView ivPhNext = ViewBindings.findChildViewById(rootView, id);
            if (ivPhNext == null) {
                break missingId;
            }

            id = R.id.ivPp;
            AppCompatImageView ivPp = ViewBindings.findChildViewById(rootView, id);
            if (ivPp == null) {
                break missingId;
            }

            id = R.id.ivPpNext;
            AppCompatImageView ivPpNext = ViewBindings.findChildViewById(rootView, id);
            if (ivPpNext == null) {
                break missingId;
            }

            id = R.id.ivPs;
            AppCompatImageView ivPs = ViewBindings.findChildViewById(rootView, id);
            if (ivPs == null) {
                break missingId;
            }

            id = R.id.ivReward;
            AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.ivUpdateKyc;
            AppCompatImageView ivUpdateKyc = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdateKyc == null) {
                break missingId;
            }

            id = R.id.ivVerifyEmail;
            AppCompatImageView ivVerifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (ivVerifyEmail == null) {
                break missingId;
            }

            id = R.id.loaderBiometric;
            CircularProgressIndicator loaderBiometric = ViewBindings.findChildViewById(rootView, id);
            if (loaderBiometric == null) {
                break missingId;
            }

            // The search covers the whole subtree under rootView, so views nested inside this
            // ScrollView are found by their own IDs, independently of this lookup.
            id = R.id.scView;
            ScrollView scView = ViewBindings.findChildViewById(rootView, id);
            if (scView == null) {
                break missingId;
            }

            // LottieAnimationView comes from the Lottie library; like the other typed lookups, a
            // view of another class at shimmerLottieAcc throws at this assignment.
            id = R.id.shimmerLottieAcc;
            LottieAnimationView shimmerLottieAcc = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLottieAcc == null) {
                break missingId;
            }

            // switchApi and switchApi1 are distinct IDs, so a layout that defines only one of them
            // fails at whichever lookup is absent, and the message names that one.
            id = R.id.switchApi;
            Switch switchApi = ViewBindings.findChildViewById(rootView, id);
            if (switchApi == null) {
                break missingId;
            }

            id = R.id.switchApi1;
            Switch switchApi1 = ViewBindings.findChildViewById(rootView, id);
            if (switchApi1 == null) {
                break missingId;
            }

            id = R.id.switchBiomet;
            Switch switchBiomet = ViewBindings.findChildViewById(rootView, id);
            if (switchBiomet == null) {
                break missingId;
            }

            // textView10 goes through the same find, check and break as every other lookup; if it
            // were absent, the message would show the entry name textView10 as it stands.
            id = R.id.textView10;
            MaterialTextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.tvApiLogs;
            MaterialTextView tvApiLogs = ViewBindings.findChildViewById(rootView, id);
            if (tvApiLogs == null) {
                break missingId;
            }

            id = R.id.tvApiLogs1;
            MaterialTextView tvApiLogs1 = ViewBindings.findChildViewById(rootView, id);
            if (tvApiLogs1 == null) {
                break missingId;
            }

            id = R.id.tvAppVersion;
            MaterialTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersion == null) {
                break missingId;
            }

            id = R.id.tvAu;
            MaterialTextView tvAu = ViewBindings.findChildViewById(rootView, id);
            if (tvAu == null) {
                break missingId;
            }

            id = R.id.tvBiomet;
            MaterialTextView tvBiomet = ViewBindings.findChildViewById(rootView, id);
            if (tvBiomet == null) {
                break missingId;
            }

            id = R.id.tvCu;
            MaterialTextView tvCu = ViewBindings.findChildViewById(rootView, id);
            if (tvCu == null) {
                break missingId;
            }

            id = R.id.tvDoc;
            MaterialTextView tvDoc = ViewBindings.findChildViewById(rootView, id);
            if (tvDoc == null) {
                break missingId;
            }

            id = R.id.tvEmail;
            MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.tvExpenseTracker;
            MaterialTextView tvExpenseTracker = ViewBindings.findChildViewById(rootView, id);
            if (tvExpenseTracker == null) {
                break missingId;
            }

            id = R.id.tvFaq;
            MaterialTextView tvFaq = ViewBindings.findChildViewById(rootView, id);
            if (tvFaq == null) {
                break missingId;
            }

            id = R.id.tvKyc;
            MaterialTextView tvKyc = ViewBindings.findChildViewById(rootView, id);
            if (tvKyc == null) {
                break missingId;
            }

            id = R.id.tvLang;
            MaterialTextView tvLang = ViewBindings.findChildViewById(rootView, id);
            if (tvLang == null) {
                break missingId;
            }

            id = R.id.tvLoan;
            MaterialTextView tvLoan = ViewBindings.findChildViewById(rootView, id);
            if (tvLoan == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            MaterialTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvMobile;
            MaterialTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tvPanNo;
            MaterialTextView tvPanNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPanNo == null) {
                break missingId;
            }

            id = R.id.tvPd;
            MaterialTextView tvPd = ViewBindings.findChildViewById(rootView, id);
            if (tvPd == null) {
                break missingId;
            }

            id = R.id.tvPh;
            MaterialTextView tvPh = ViewBindings.findChildViewById(rootView, id);
            if (tvPh == null) {
                break missingId;
            }

            id = R.id.tvPp;
            MaterialTextView tvPp = ViewBindings.findChildViewById(rootView, id);
            if (tvPp == null) {
                break missingId;
            }

            id = R.id.tvReward;
            MaterialTextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            // From here on the locals are typed View, so no cast can fail; these last three
            // lookups only confirm that each ID exists.
            id = R.id.vExpense;
            View vExpense = ViewBindings.findChildViewById(rootView, id);
            if (vExpense == null) {
                break missingId;
            }

            id = R.id.vLogout;
            View vLogout = ViewBindings.findChildViewById(rootView, id);
            if (vLogout == null) {
                break missingId;
            }

            // Last check: once vLogs is found, every local in the block is non-null and of its
            // declared type, which the constructor call below relies on.
            id = R.id.vLogs;
            View vLogs = ViewBindings.findChildViewById(rootView, id);
            if (vLogs == null) {
                break missingId;
            }

            // The root is cast here, only after every child lookup has passed, so a rootView that
            // is not a ConstraintLayout fails with a ClassCastException only when all child IDs
            // exist. The arguments follow the constructor's parameter order exactly, and rootView
            // itself becomes rootLayout.
            return new FragmentAccountBinding((ConstraintLayout) rootView, apiList, btUpdateApp,
                    clAboutUs, clAppVersion, clBiometric, clContactUs, clExpenseTracker, clFaq,
                    clHeader, clLang, clLoans, clLogout, clLogs, clMain, clMyDocs,
                    clPaymentHistory, clPersonalDetails, clPrivacy, clRewardHistory, clUpdateKyc,
                    ivApi, ivApi1, ivAu, ivAuNext, ivBiomet, ivCu, ivCuNext, ivDoc, ivDocKyc,
                    ivDocNext, ivEmail, ivEmailVerified, ivEt, ivEtNext, ivFaq, ivFaqNext,
                    ivKycNext, ivLang, ivLangNext, ivLo, ivLoan, ivLoanNext, ivMobile,
                    ivMobileVerified, ivPan, ivPanVerified, ivPd, ivPdNext, ivPh, ivPhNext, ivPp,
                    ivPpNext, ivPs, ivReward, ivUpdateKyc, ivVerifyEmail, loaderBiometric, scView,
                    shimmerLottieAcc, switchApi, switchApi1, switchBiomet, textView10, tvApiLogs,
                    tvApiLogs1, tvAppVersion, tvAu, tvBiomet, tvCu, tvDoc, tvEmail,
                    tvExpenseTracker, tvFaq, tvKyc, tvLang, tvLoan, tvLogout, tvMobile, tvPanNo,
                    tvPd, tvPh, tvPp, tvReward, vExpense, vLogout, vLogs);
        }
        // id still holds the last ID assigned before the break, which is the one whose lookup
        // returned null. That is why id is reassigned before every lookup; dropping one of those
        // assignments would make the message name the wrong view. The name comes back as
        // package:type/entry, for example com.fenvolix.user:id/apiList.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. With clFaq absent, for example, the message reads Missing
        // required view with ID: com.fenvolix.user:id/clFaq. Views found before the failure are
        // dropped with the block's locals, and no binding object is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
