/*
 * Binds the views of the activity_kycdocuments_new layout to typed public fields, so callers can
 * reach each view without their own lookups. Both inflate overloads inflate that layout and pass
 * its root to bind. bind resolves every required id in the order the fields are declared, casts
 * each result, and hands them all to the constructor. The includes at incDataSafe and
 * toolbarActivityKyc are not stored as views; they are wrapped by SecureDataBinding.bind and
 * ToolbarBinding.bind. One missing id makes bind throw a NullPointerException naming that id, so
 * no partly filled binding is ever returned.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.CircularImageView;
import com.fenvolix.user.common.util.components.LoadingButton;

/**
 * Holds one final reference per required view plus two nested bindings, 103 fields in all, and
 * instances come only from the constructor, which bind and the inflate overloads reach. Nothing is
 * reassigned after construction, so every read of a field returns the same view object for the
 * life of the binding. Implementing ViewBinding adds only getRoot, which is how code that accepts
 * any ViewBinding reaches this layout's root.
 */
public final class KycDocumentsBinding implements ViewBinding
{
    /**
     * Root of the bound hierarchy and the value getRoot returns. bind fills it by casting the view
     * it was given to LinearLayout, so it is the very object passed to bind, not a child found by
     * id. Through inflate, that object is the freshly inflated layout root.
     */
    public final LinearLayout rootLayout;
    /**
     * Resolved from R.id.aadhar_back_img_progress, whose snake-case spelling does not match this
     * field's name, so renaming that id in the layout means editing bind, not this field. It is
     * also the first id bind checks. If bind is handed a view that contains none of these ids, or
     * one that is not a ViewGroup at all, the error message names this id.
     */
    public final ProgressBar aadharBackImgProgress;
    /**
     * aadharBackStatus and aadharFrontStatus are both MaterialTextView fields with their own ids.
     * Apart from the names, nothing in this class ties a status text to the matching image,
     * progress bar or RelativeLayout for the same side.
     */
    public final MaterialTextView aadharBackStatus;
    /**
     * aadharErrorMsg1 and aadharErrorMsg2 are adjacent constructor parameters of the same
     * MaterialTextView type. Swapping them at a call site still compiles and would point each
     * field at the other view. bind passes them in the order shown here, matching the declaration
     * order.
     */
    public final MaterialTextView aadharErrorMsg1;
    public final MaterialTextView aadharErrorMsg2;
    /**
     * Resolved from R.id.aadharFrontImgProgress in camel case, while the back-side bar uses a
     * snake-case id. The two progress ids therefore cannot be derived from one another by a simple
     * rule when editing the layout or bind.
     */
    public final ProgressBar aadharFrontImgProgress;
    public final MaterialTextView aadharFrontStatus;
    /**
     * Typed as the app's own LoadingButton. The view under R.id.btnConfirmAndContinue must be that
     * class or a subclass. Any other button class there makes the cast in bind throw
     * ClassCastException rather than the missing-view NullPointerException.
     */
    public final LoadingButton btnConfirmAndContinue;
    /**
     * One of four ScrollView fields, with ckycVerified, docMainLScroll and layoutAadharSelection.
     * bind requires all four, and lookup by id does not depend on visibility. A hidden one is
     * still found and bound; one removed from the layout makes every bind call fail.
     */
    public final ScrollView cDigiLockerVerified;
    /**
     * cardCkyc, cardCkycSelfie and cardCkycVerified are MaterialCardView fields that bind checks
     * one after another. If any of the three is missing, bind stops at that card and the later
     * ones are never looked up.
     */
    public final MaterialCardView cardCkyc;
    public final MaterialCardView cardCkycSelfie;
    public final MaterialCardView cardCkycVerified;
    /**
     * A MaterialCardView, unlike the two ConstraintLayout fields declared just after it whose
     * names share the same prefix. Code that treats all three as cards compiles only for this one.
     */
    public final MaterialCardView cardDigiLocker;
    /**
     * Despite the card prefix, this field and cardDigiLockerSelfie are typed ConstraintLayout
     * rather than MaterialCardView. The layout must declare both ids on a ConstraintLayout or a
     * subclass for the casts in bind to pass. Card-specific MaterialCardView methods cannot be
     * called through these references.
     */
    public final ConstraintLayout cardDigiLockerEAadhaar;
    public final ConstraintLayout cardDigiLockerSelfie;
    /**
     * cardGenerateEAadhar and cardUploadAadhar are separate MaterialCardView fields with their own
     * ids. bind requires both, so a layout that drops either one makes bind fail as a whole.
     */
    public final MaterialCardView cardGenerateEAadhar;
    public final MaterialCardView cardUploadAadhar;
    /**
     * A ConstraintLayout held separately from cardCkyc. Each id is looked up on its own under the
     * root, so bind does not require either view to contain the other.
     */
    public final ConstraintLayout ckycCardCL;
    public final ScrollView ckycVerified;
    /**
     * clInstructions and clNote are ConstraintLayout fields. Like every field here, they are
     * required regardless of whether the screen shows them.
     */
    public final ConstraintLayout clInstructions;
    public final ConstraintLayout clNote;
    /**
     * Only the FrameLayout reference is kept. Nothing in this class adds, removes or inspects its
     * children; whatever the layout puts inside stays as inflated.
     */
    public final FrameLayout container;
    /**
     * divider1, divider2 and divider3 are typed LinearLayout. The layout must declare each of
     * these ids on a LinearLayout or a subclass, or the cast in bind throws ClassCastException.
     */
    public final LinearLayout divider1;
    public final LinearLayout divider2;
    public final LinearLayout divider3;
    /**
     * A ScrollView resolved from R.id.docMainLScroll. It is stored as a sibling reference; this
     * class does not relate it to the other three ScrollView fields.
     */
    public final ScrollView docMainLScroll;
    /**
     * Three similarly spelled error texts point at three different ids: eAadhaarErrorMsg,
     * eAadharErrorMsg1 and eaadharErrorMsg2. A call site that picks the wrong one compiles and
     * silently writes to another view.
     */
    public final MaterialTextView eAadhaarErrorMsg;
    /**
     * eAadhaarVerifiedStatus, with the doubled a, and eAadharStatus, with a single a, are two
     * distinct MaterialTextView ids. The spelling is the only thing that tells them apart at a
     * call site.
     */
    public final MaterialTextView eAadhaarVerifiedStatus;
    public final MaterialTextView eAadharErrorMsg1;
    public final MaterialTextView eAadharStatus;
    /**
     * Resolved from R.id.eaadhar_error_msg2 in snake case, while its partner eAadharErrorMsg1 uses
     * a camel-case id. A layout rename of either must be mirrored in bind under its own spelling.
     */
    public final MaterialTextView eaadharErrorMsg2;
    public final AppCompatImageView imageView3;
    /**
     * Not a view but a nested SecureDataBinding, built in bind from the view found at
     * R.id.incDataSafe. This class keeps no field for that included root view itself; the
     * include's children are reached through this object's own members.
     */
    public final SecureDataBinding dataSafe;
    /**
     * ivAadharBack and ivAadharFront are AppCompatImageView fields for the two sides, each paired
     * by name with a RelativeLayout, a ProgressBar and a status text that are declared elsewhere
     * in this list.
     */
    public final AppCompatImageView ivAadharBack;
    public final AppCompatImageView ivAadharFront;
    public final AppCompatImageView ivCkyc;
    /**
     * ivEAadhar, ivEaadhaarCkyc, ivEadhar, ivEadharCkycVerified and ivEadharDigi are five separate
     * AppCompatImageView fields. Their names differ only in case, doubled letters and suffix, and
     * each maps to an id of the same spelling. A slip that happens to match another field compiles
     * and targets the wrong view.
     */
    public final AppCompatImageView ivEAadhar;
    public final AppCompatImageView ivEaadhaarCkyc;
    public final AppCompatImageView ivEadhar;
    public final AppCompatImageView ivEadharCkycVerified;
    public final AppCompatImageView ivEadharDigi;
    /**
     * Typed MaterialTextView even though neighbouring fields with the iv prefix are image views.
     * The layout entry under R.id.ivEadharDigiLockerVerified must be a MaterialTextView or a
     * subclass, and callers reach text methods on it, not image methods.
     */
    public final MaterialTextView ivEadharDigiLockerVerified;
    /**
     * ivSelfie, ivSelfieCkyc and ivSelfieDigi use the app's CircularImageView rather than
     * AppCompatImageView. Changing any of those ids to a plain image view in the layout makes the
     * cast in bind throw ClassCastException.
     */
    public final CircularImageView ivSelfie;
    public final CircularImageView ivSelfieCkyc;
    public final CircularImageView ivSelfieDigi;
    /**
     * An AppCompatImageView resolved from R.id.ivUploadEadhar. It is independent of the upload
     * card and texts, which are bound from their own ids.
     */
    public final AppCompatImageView ivUploadEadhar;
    /**
     * Typed MaterialTextView, while ivVerifiedSelfieCkyc just below is an AppCompatImageView. Two
     * names built the same way therefore expose different APIs, and code written for one cannot be
     * reused on the other without a type change here and in bind.
     */
    public final MaterialTextView ivVerifiedSelfie;
    public final AppCompatImageView ivVerifiedSelfieCkyc;
    /**
     * lLEAadharErrorMsg and lLManualAadhar are LinearLayout fields whose prefix has a capital L.
     * The lowercase ll fields further down are separate ids, so the capital letter must be kept
     * exactly when referring to these.
     */
    public final LinearLayout lLEAadharErrorMsg;
    public final LinearLayout lLManualAadhar;
    /**
     * A ScrollView resolved from R.id.layoutAadharSelection. bind needs it present just like the
     * other three scroll containers.
     */
    public final ScrollView layoutAadharSelection;
    /**
     * llEaadhaar, llErrorMsg and llOr are LinearLayout fields. llErrorMsg and lLEAadharErrorMsg
     * are different ids that differ only in case and the inserted EAadhar.
     */
    public final LinearLayout llEaadhaar;
    public final LinearLayout llErrorMsg;
    public final LinearLayout llOr;
    /**
     * Typed ConstraintLayout even though the other ll fields are LinearLayout. Its layout entry
     * must be a ConstraintLayout or a subclass for bind to succeed.
     */
    public final ConstraintLayout llSelfie;
    /**
     * rLAadharBack and rLAadharFront are RelativeLayout fields with a capital L. rlSelfie below is
     * also a RelativeLayout but uses a lowercase l in both its field name and its id.
     */
    public final RelativeLayout rLAadharBack;
    public final RelativeLayout rLAadharFront;
    /**
     * recommendedTagCkyc, recommendedTagDigiLocker and recommendedTagEAadhaar are three
     * AppCompatImageView fields. tvRecommended is a separate MaterialTextView with its own id and
     * is not tied to any of them here.
     */
    public final AppCompatImageView recommendedTagCkyc;
    public final AppCompatImageView recommendedTagDigiLocker;
    public final AppCompatImageView recommendedTagEAadhaar;
    public final RelativeLayout rlSelfie;
    /**
     * selfieErrorMsg and selfieErrorStatus are MaterialTextView ids distinct from tvSelfieError
     * and tvSelfieErrorCkyc further down. Four selfie error texts exist side by side, and only the
     * name says which one a call site means.
     */
    public final MaterialTextView selfieErrorMsg;
    public final MaterialTextView selfieErrorStatus;
    /**
     * One of three ProgressBar fields, with aadharBackImgProgress and aadharFrontImgProgress. Each
     * is bound from its own id and none is shared.
     */
    public final ProgressBar selfieImgProgress;
    public final MaterialTextView selfieVerifiedStatus;
    /**
     * The textInstruction fields are declared, assigned and looked up with Three before Two. The
     * words in these names imply no order in the checks bind performs.
     */
    public final MaterialTextView textInstructionOne;
    public final MaterialTextView textInstructionThree;
    public final MaterialTextView textInstructionTwo;
    /**
     * textOne, textThree and textTwo follow the same placement, so bind looks up textThree before
     * textTwo. When both are missing, the error message names textThree.
     */
    public final MaterialTextView textOne;
    public final MaterialTextView textThree;
    public final MaterialTextView textTwo;
    public final MaterialTextView textView42;
    public final MaterialTextView textView55;
    public final MaterialTextView textView61;
    /**
     * Nested ToolbarBinding built from the view at R.id.toolbarActivityKyc, so this field's name
     * does not match the id. Renaming the include in the layout means editing that id in bind, not
     * this field.
     */
    public final ToolbarBinding toolbar;
    public final MaterialTextView tvCardGenerateEAadhar;
    /**
     * tvCheckPolicyBasic, tvCheckPolicyOnVerified and tvCheckPolicyOnVerifiedCkyc are three
     * MaterialTextView ids. The first two also form adjacent same-type constructor parameters,
     * where a swap would compile.
     */
    public final MaterialTextView tvCheckPolicyBasic;
    public final MaterialTextView tvCheckPolicyOnVerified;
    public final MaterialTextView tvCheckPolicyOnVerifiedCkyc;
    /**
     * tvCkycDescription, tvCkycError, tvCkycMessage and tvCkycTitle are four MaterialTextView
     * fields, each required by bind. They are checked in declaration order, so a missing
     * tvCkycDescription is reported even when tvCkycTitle is absent too.
     */
    public final MaterialTextView tvCkycDescription;
    public final MaterialTextView tvCkycError;
    public final MaterialTextView tvCkycMessage;
    public final MaterialTextView tvCkycTitle;
    /**
     * tvEAadharMsg, tvEadharDigiMessage and tvEadharWithCkyc are spelled with different casing of
     * the same stem. Each maps to an id with exactly its own spelling.
     */
    public final MaterialTextView tvEAadharMsg;
    public final MaterialTextView tvEadharDigiMessage;
    public final MaterialTextView tvEadharWithCkyc;
    /**
     * tvMessage, tvMessageEadhar and tvMessageUploadEadhar are distinct MaterialTextView ids.
     * tvMessage on its own is a required view, not a shared message slot.
     */
    public final MaterialTextView tvMessage;
    public final MaterialTextView tvMessageEadhar;
    public final MaterialTextView tvMessageUploadEadhar;
    public final MaterialTextView tvRecommended;
    /**
     * The tvSelfie group holds seven MaterialTextView fields: tvSelfie, tvSelfieCkycMessage,
     * tvSelfieDigiMessage, tvSelfieError, tvSelfieErrorCkyc, tvSelfieMessage and tvSelfieWithCkyc,
     * with tvSelfieWithDigi following. All are required, and all are adjacent constructor
     * parameters of one type.
     */
    public final MaterialTextView tvSelfie;
    public final MaterialTextView tvSelfieCkycMessage;
    public final MaterialTextView tvSelfieDigiMessage;
    public final MaterialTextView tvSelfieError;
    public final MaterialTextView tvSelfieErrorCkyc;
    public final MaterialTextView tvSelfieMessage;
    public final MaterialTextView tvSelfieWithCkyc;
    public final MaterialTextView tvSelfieWithDigi;
    /**
     * A MaterialTextView resolved from R.id.tvSuccessMsg. It sits near the end of the lookup
     * order, so it is reported as missing only when every earlier id was found.
     */
    public final MaterialTextView tvSuccessMsg;
    public final MaterialTextView tvTakeSelfieCkyc;
    public final MaterialTextView tvUploadEAadhar;
    /**
     * Uses a txt prefix where the related tvCardGenerateEAadhar uses tv. Both are separate
     * MaterialTextView ids, and each must be referenced with its own prefix.
     */
    public final MaterialTextView txtGenerateEAadhar;
    /**
     * Typed as plain View. It is the only stored field whose lookup in bind has no cast, so any
     * view class under R.id.viewInvisible is accepted; it must still be present, or bind throws.
     */
    public final View viewInvisible;
    /**
     * Stores each argument unchanged in the field of the same name and performs no null or type
     * checks. The non-null guarantee comes only from bind, so a direct caller passing null gets a
     * binding whose field is null. With 103 parameters, many of them MaterialTextView, argument
     * position is the only link between a view and its field. A reordering that keeps the types
     * aligned still compiles.
     */
    public KycDocumentsBinding(final LinearLayout rootLayout, final ProgressBar aadharBackImgProgress, final MaterialTextView aadharBackStatus, final MaterialTextView aadharErrorMsg1, final MaterialTextView aadharErrorMsg2, final ProgressBar aadharFrontImgProgress, final MaterialTextView aadharFrontStatus, final LoadingButton btnConfirmAndContinue, final ScrollView cDigiLockerVerified, final MaterialCardView cardCkyc, final MaterialCardView cardCkycSelfie, final MaterialCardView cardCkycVerified, final MaterialCardView cardDigiLocker, final ConstraintLayout cardDigiLockerEAadhaar, final ConstraintLayout cardDigiLockerSelfie, final MaterialCardView cardGenerateEAadhar, final MaterialCardView cardUploadAadhar, final ConstraintLayout ckycCardCL, final ScrollView ckycVerified, final ConstraintLayout clInstructions, final ConstraintLayout clNote, final FrameLayout container, final LinearLayout divider1, final LinearLayout divider2, final LinearLayout divider3, final ScrollView docMainLScroll, final MaterialTextView eAadhaarErrorMsg, final MaterialTextView eAadhaarVerifiedStatus, final MaterialTextView eAadharErrorMsg1, final MaterialTextView eAadharStatus, final MaterialTextView eaadharErrorMsg2, final AppCompatImageView imageView3, final SecureDataBinding dataSafe, final AppCompatImageView ivAadharBack, final AppCompatImageView ivAadharFront, final AppCompatImageView ivCkyc, final AppCompatImageView ivEAadhar, final AppCompatImageView ivEaadhaarCkyc, final AppCompatImageView ivEadhar, final AppCompatImageView ivEadharCkycVerified, final AppCompatImageView ivEadharDigi, final MaterialTextView ivEadharDigiLockerVerified, final CircularImageView ivSelfie, final CircularImageView ivSelfieCkyc, final CircularImageView ivSelfieDigi, final AppCompatImageView ivUploadEadhar, final MaterialTextView ivVerifiedSelfie, final AppCompatImageView ivVerifiedSelfieCkyc, final LinearLayout lLEAadharErrorMsg, final LinearLayout lLManualAadhar, final ScrollView layoutAadharSelection, final LinearLayout llEaadhaar, final LinearLayout llErrorMsg, final LinearLayout llOr, final ConstraintLayout llSelfie, final RelativeLayout rLAadharBack, final RelativeLayout rLAadharFront, final AppCompatImageView recommendedTagCkyc, final AppCompatImageView recommendedTagDigiLocker, final AppCompatImageView recommendedTagEAadhaar, final RelativeLayout rlSelfie, final MaterialTextView selfieErrorMsg, final MaterialTextView selfieErrorStatus, final ProgressBar selfieImgProgress, final MaterialTextView selfieVerifiedStatus, final MaterialTextView textInstructionOne, final MaterialTextView textInstructionThree, final MaterialTextView textInstructionTwo, final MaterialTextView textOne, final MaterialTextView textThree, final MaterialTextView textTwo, final MaterialTextView textView42, final MaterialTextView textView55, final MaterialTextView textView61, final ToolbarBinding toolbar, final MaterialTextView tvCardGenerateEAadhar, final MaterialTextView tvCheckPolicyBasic, final MaterialTextView tvCheckPolicyOnVerified, final MaterialTextView tvCheckPolicyOnVerifiedCkyc, final MaterialTextView tvCkycDescription, final MaterialTextView tvCkycError, final MaterialTextView tvCkycMessage, final MaterialTextView tvCkycTitle, final MaterialTextView tvEAadharMsg, final MaterialTextView tvEadharDigiMessage, final MaterialTextView tvEadharWithCkyc, final MaterialTextView tvMessage, final MaterialTextView tvMessageEadhar, final MaterialTextView tvMessageUploadEadhar, final MaterialTextView tvRecommended, final MaterialTextView tvSelfie, final MaterialTextView tvSelfieCkycMessage, final MaterialTextView tvSelfieDigiMessage, final MaterialTextView tvSelfieError, final MaterialTextView tvSelfieErrorCkyc, final MaterialTextView tvSelfieMessage, final MaterialTextView tvSelfieWithCkyc, final MaterialTextView tvSelfieWithDigi, final MaterialTextView tvSuccessMsg, final MaterialTextView tvTakeSelfieCkyc, final MaterialTextView tvUploadEAadhar, final MaterialTextView txtGenerateEAadhar, final View viewInvisible) {
        // Fields are final, so this constructor is the one place each is set, exactly once per
        // binding. The assignments follow the parameter order.
        this.rootLayout = rootLayout;
        this.aadharBackImgProgress = aadharBackImgProgress;
        this.aadharBackStatus = aadharBackStatus;
        this.aadharErrorMsg1 = aadharErrorMsg1;
        this.aadharErrorMsg2 = aadharErrorMsg2;
        this.aadharFrontImgProgress = aadharFrontImgProgress;
        this.aadharFrontStatus = aadharFrontStatus;
        this.btnConfirmAndContinue = btnConfirmAndContinue;
        this.cDigiLockerVerified = cDigiLockerVerified;
        this.cardCkyc = cardCkyc;
        this.cardCkycSelfie = cardCkycSelfie;
        this.cardCkycVerified = cardCkycVerified;
        this.cardDigiLocker = cardDigiLocker;
        this.cardDigiLockerEAadhaar = cardDigiLockerEAadhaar;
        this.cardDigiLockerSelfie = cardDigiLockerSelfie;
        this.cardGenerateEAadhar = cardGenerateEAadhar;
        this.cardUploadAadhar = cardUploadAadhar;
        this.ckycCardCL = ckycCardCL;
        this.ckycVerified = ckycVerified;
        this.clInstructions = clInstructions;
        this.clNote = clNote;
        this.container = container;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.docMainLScroll = docMainLScroll;
        this.eAadhaarErrorMsg = eAadhaarErrorMsg;
        this.eAadhaarVerifiedStatus = eAadhaarVerifiedStatus;
        this.eAadharErrorMsg1 = eAadharErrorMsg1;
        this.eAadharStatus = eAadharStatus;
        this.eaadharErrorMsg2 = eaadharErrorMsg2;
        this.imageView3 = imageView3;
        // Stores the nested binding object rather than the view found at R.id.incDataSafe. Any
        // access to that include's views goes through this object.
        this.dataSafe = dataSafe;
        this.ivAadharBack = ivAadharBack;
        this.ivAadharFront = ivAadharFront;
        this.ivCkyc = ivCkyc;
        this.ivEAadhar = ivEAadhar;
        this.ivEaadhaarCkyc = ivEaadhaarCkyc;
        this.ivEadhar = ivEadhar;
        this.ivEadharCkycVerified = ivEadharCkycVerified;
        this.ivEadharDigi = ivEadharDigi;
        this.ivEadharDigiLockerVerified = ivEadharDigiLockerVerified;
        this.ivSelfie = ivSelfie;
        this.ivSelfieCkyc = ivSelfieCkyc;
        this.ivSelfieDigi = ivSelfieDigi;
        this.ivUploadEadhar = ivUploadEadhar;
        this.ivVerifiedSelfie = ivVerifiedSelfie;
        this.ivVerifiedSelfieCkyc = ivVerifiedSelfieCkyc;
        this.lLEAadharErrorMsg = lLEAadharErrorMsg;
        this.lLManualAadhar = lLManualAadhar;
        this.layoutAadharSelection = layoutAadharSelection;
        this.llEaadhaar = llEaadhaar;
        this.llErrorMsg = llErrorMsg;
        this.llOr = llOr;
        this.llSelfie = llSelfie;
        this.rLAadharBack = rLAadharBack;
        this.rLAadharFront = rLAadharFront;
        this.recommendedTagCkyc = recommendedTagCkyc;
        this.recommendedTagDigiLocker = recommendedTagDigiLocker;
        this.recommendedTagEAadhaar = recommendedTagEAadhaar;
        this.rlSelfie = rlSelfie;
        this.selfieErrorMsg = selfieErrorMsg;
        this.selfieErrorStatus = selfieErrorStatus;
        this.selfieImgProgress = selfieImgProgress;
        this.selfieVerifiedStatus = selfieVerifiedStatus;
        this.textInstructionOne = textInstructionOne;
        this.textInstructionThree = textInstructionThree;
        this.textInstructionTwo = textInstructionTwo;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
        this.textView42 = textView42;
        this.textView55 = textView55;
        this.textView61 = textView61;
        // toolbar sits between textView61 and tvCardGenerateEAadhar here, in the parameter list
        // and in bind's argument list. A new member placed near it must be inserted at the same
        // position in all three.
        this.toolbar = toolbar;
        this.tvCardGenerateEAadhar = tvCardGenerateEAadhar;
        this.tvCheckPolicyBasic = tvCheckPolicyBasic;
        this.tvCheckPolicyOnVerified = tvCheckPolicyOnVerified;
        this.tvCheckPolicyOnVerifiedCkyc = tvCheckPolicyOnVerifiedCkyc;
        this.tvCkycDescription = tvCkycDescription;
        this.tvCkycError = tvCkycError;
        this.tvCkycMessage = tvCkycMessage;
        this.tvCkycTitle = tvCkycTitle;
        this.tvEAadharMsg = tvEAadharMsg;
        this.tvEadharDigiMessage = tvEadharDigiMessage;
        this.tvEadharWithCkyc = tvEadharWithCkyc;
        this.tvMessage = tvMessage;
        this.tvMessageEadhar = tvMessageEadhar;
        this.tvMessageUploadEadhar = tvMessageUploadEadhar;
        this.tvRecommended = tvRecommended;
        this.tvSelfie = tvSelfie;
        this.tvSelfieCkycMessage = tvSelfieCkycMessage;
        this.tvSelfieDigiMessage = tvSelfieDigiMessage;
        this.tvSelfieError = tvSelfieError;
        this.tvSelfieErrorCkyc = tvSelfieErrorCkyc;
        this.tvSelfieMessage = tvSelfieMessage;
        this.tvSelfieWithCkyc = tvSelfieWithCkyc;
        this.tvSelfieWithDigi = tvSelfieWithDigi;
        this.tvSuccessMsg = tvSuccessMsg;
        this.tvTakeSelfieCkyc = tvTakeSelfieCkyc;
        this.tvUploadEAadhar = tvUploadEAadhar;
        this.txtGenerateEAadhar = txtGenerateEAadhar;
        // Adding a view to this binding needs five edits that must agree: a field, a constructor
        // parameter, an assignment, a lookup in bind and an argument at the constructor call.
        // Leaving out the assignment fails to compile because the field is final. Misplacing the
        // argument compiles whenever the neighbouring types match.
        this.viewInvisible = viewInvisible;
    }
    
    /**
     * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows
     * as a covariant override. Callers holding this class get a LinearLayout without casting.
     */
    @Override
    public LinearLayout getRoot() {
        // Returns the stored root rather than performing a new lookup. For any binding from bind
        // or inflate it is non-null, because bind reaches the constructor only after every lookup
        // on a non-null view has succeeded.
        return this.rootLayout;
    }
    
    /**
     * Resolves every required id under view and returns a binding only when all of them are found.
     * The first lookup that returns null skips every nested block, and control falls to the throw
     * after the nesting, which reports that id. Each cast happens before its null check, so a view
     * of the wrong class fails with ClassCastException at its own step. The root itself is cast to
     * LinearLayout only at the constructor call, after all children have resolved.
     */
    public static KycDocumentsBinding bind(final View view) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.aadhar_back_img_progress;
        // ViewBindings.findChildViewById returns null when view is not a ViewGroup. Otherwise it
        // searches each child of view and that child's descendants in child order, never view
        // itself. If an id appears more than once, the match under the earliest child wins. A
        // non-ViewGroup view therefore fails right here, and the error names
        // R.id.aadhar_back_img_progress.
        final ProgressBar aadharBackImgProgress = (ProgressBar)ViewBindings.findChildViewById(view, id);
        // Every block below repeats one pattern: store the next id, look it up and cast it, then
        // go deeper only if the result is non-null. Because id is stored before its lookup, the
        // final throw always names the view that was missing.
        if (aadharBackImgProgress != null) {
            // Lookups run in fixed declaration order, and only the first missing id is ever
            // reported. With both aadharBackStatus and tvSuccessMsg absent, for example, the
            // message names aadharBackStatus, and tvSuccessMsg is never checked.
            id = R.id.aadharBackStatus;
            final MaterialTextView aadharBackStatus = (MaterialTextView)ViewBindings.findChildViewById(view, id);
            if (aadharBackStatus != null) {
                id = R.id.aadharErrorMsg1;
                final MaterialTextView aadharErrorMsg1 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                if (aadharErrorMsg1 != null) {
                    id = R.id.aadharErrorMsg2;
                    final MaterialTextView aadharErrorMsg2 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                    if (aadharErrorMsg2 != null) {
                        id = R.id.aadharFrontImgProgress;
                        final ProgressBar aadharFrontImgProgress = (ProgressBar)ViewBindings.findChildViewById(view, id);
                        if (aadharFrontImgProgress != null) {
                            id = R.id.aadharFrontStatus;
                            final MaterialTextView aadharFrontStatus = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                            if (aadharFrontStatus != null) {
                                id = R.id.btnConfirmAndContinue;
                                // The LoadingButton cast runs before the null check on the next
                                // line. A view of another class under this id throws
                                // ClassCastException here and never reaches the missing-view
                                // message.
                                final LoadingButton btnConfirmAndContinue = (LoadingButton)ViewBindings.findChildViewById(view, id);
                                if (btnConfirmAndContinue != null) {
                                    id = R.id.cDigiLockerVerified;
                                    // ScrollView cast for the first of the four scroll containers.
                                    // The view must be a ScrollView or a subclass; a horizontal or
                                    // nested scroll class that does not extend ScrollView fails
                                    // the cast.
                                    final ScrollView cDigiLockerVerified = (ScrollView)ViewBindings.findChildViewById(view, id);
                                    if (cDigiLockerVerified != null) {
                                        id = R.id.cardCkyc;
                                        final MaterialCardView cardCkyc = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                                        if (cardCkyc != null) {
                                            id = R.id.cardCkycSelfie;
                                            final MaterialCardView cardCkycSelfie = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                                            if (cardCkycSelfie != null) {
                                                id = R.id.cardCkycVerified;
                                                final MaterialCardView cardCkycVerified = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                                                if (cardCkycVerified != null) {
                                                    id = R.id.cardDigiLocker;
                                                    final MaterialCardView cardDigiLocker = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                                                    if (cardDigiLocker != null) {
                                                        id = R.id.cardDigiLockerEAadhaar;
                                                        // Cast to ConstraintLayout, not MaterialCardView, in
                                                        // line with the field type. A layout change to a
                                                        // card here requires changing the field, the
                                                        // parameter and this cast together.
                                                        final ConstraintLayout cardDigiLockerEAadhaar = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                        if (cardDigiLockerEAadhaar != null) {
                                                            id = R.id.cardDigiLockerSelfie;
                                                            final ConstraintLayout cardDigiLockerSelfie = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                            if (cardDigiLockerSelfie != null) {
                                                                id = R.id.cardGenerateEAadhar;
                                                                final MaterialCardView cardGenerateEAadhar = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                                                                if (cardGenerateEAadhar != null) {
                                                                    id = R.id.cardUploadAadhar;
                                                                    final MaterialCardView cardUploadAadhar = (MaterialCardView)ViewBindings.findChildViewById(view, id);
                                                                    if (cardUploadAadhar != null) {
                                                                        id = R.id.ckycCardCL;
                                                                        final ConstraintLayout ckycCardCL = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                        if (ckycCardCL != null) {
                                                                            id = R.id.ckycVerified;
                                                                            final ScrollView ckycVerified = (ScrollView)ViewBindings.findChildViewById(view, id);
                                                                            if (ckycVerified != null) {
                                                                                id = R.id.clInstructions;
                                                                                final ConstraintLayout clInstructions = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                                if (clInstructions != null) {
                                                                                    id = R.id.clNote;
                                                                                    final ConstraintLayout clNote = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                                    if (clNote != null) {
                                                                                        id = R.id.container;
                                                                                        // Cast to FrameLayout. Subclasses of FrameLayout
                                                                                        // also pass, so the layout may use any of them under
                                                                                        // R.id.container.
                                                                                        final FrameLayout container = (FrameLayout)ViewBindings.findChildViewById(view, id);
                                                                                        if (container != null) {
                                                                                            id = R.id.divider1;
                                                                                            final LinearLayout divider1 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                            if (divider1 != null) {
                                                                                                id = R.id.divider2;
                                                                                                final LinearLayout divider2 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                if (divider2 != null) {
                                                                                                    id = R.id.divider3;
                                                                                                    final LinearLayout divider3 = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                    if (divider3 != null) {
                                                                                                        id = R.id.docMainLScroll;
                                                                                                        final ScrollView docMainLScroll = (ScrollView)ViewBindings.findChildViewById(view, id);
                                                                                                        if (docMainLScroll != null) {
                                                                                                            id = R.id.eAadhaarErrorMsg;
                                                                                                            final MaterialTextView eAadhaarErrorMsg = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                            if (eAadhaarErrorMsg != null) {
                                                                                                                id = R.id.eAadhaarVerifiedStatus;
                                                                                                                final MaterialTextView eAadhaarVerifiedStatus = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                if (eAadhaarVerifiedStatus != null) {
                                                                                                                    id = R.id.eAadharErrorMsg1;
                                                                                                                    final MaterialTextView eAadharErrorMsg1 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                    if (eAadharErrorMsg1 != null) {
                                                                                                                        id = R.id.eAadharStatus;
                                                                                                                        final MaterialTextView eAadharStatus = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                        if (eAadharStatus != null) {
                                                                                                                            // The id here is snake case, while the lookups on
                                                                                                                            // either side use camel case. This is the one spot
                                                                                                                            // that ties eaadharErrorMsg2 to its layout entry.
                                                                                                                            id = R.id.eaadhar_error_msg2;
                                                                                                                            final MaterialTextView eaadharErrorMsg2 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                            if (eaadharErrorMsg2 != null) {
                                                                                                                                id = R.id.imageView3;
                                                                                                                                final AppCompatImageView imageView3 = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                if (imageView3 != null) {
                                                                                                                                    // incDataSafe is an include. Only the presence of
                                                                                                                                    // its root is checked at this level; its own
                                                                                                                                    // children are checked by SecureDataBinding.bind.
                                                                                                                                    id = R.id.incDataSafe;
                                                                                                                                    // No cast is applied, so any view class is accepted
                                                                                                                                    // as the include root. Whether that class suits
                                                                                                                                    // SecureDataBinding.bind is decided inside that
                                                                                                                                    // call.
                                                                                                                                    final View incDataSafe = ViewBindings.findChildViewById(view, id);
                                                                                                                                    // A missing include ends the chain like any other
                                                                                                                                    // missing id: the message names incDataSafe, and the
                                                                                                                                    // nested bind is never called.
                                                                                                                                    if (incDataSafe != null) {
                                                                                                                                        // The included layout's own children are bound by
                                                                                                                                        // SecureDataBinding.bind against this view. That runs
                                                                                                                                        // before the remaining lookups below, so a failure
                                                                                                                                        // inside it surfaces before any later missing view
                                                                                                                                        // in this method is checked.
                                                                                                                                        final SecureDataBinding dataSafe = SecureDataBinding.bind(incDataSafe);
                                                                                                                                        // Lookups resume on the outer view. The children of
                                                                                                                                        // the include were searched only under incDataSafe,
                                                                                                                                        // while these ids are searched under all of view
                                                                                                                                        // again.
                                                                                                                                        id = R.id.ivAadharBack;
                                                                                                                                        final AppCompatImageView ivAadharBack = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (ivAadharBack != null) {
                                                                                                                                            id = R.id.ivAadharFront;
                                                                                                                                            final AppCompatImageView ivAadharFront = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (ivAadharFront != null) {
                                                                                                                                                id = R.id.ivCkyc;
                                                                                                                                                final AppCompatImageView ivCkyc = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (ivCkyc != null) {
                                                                                                                                                    id = R.id.ivEAadhar;
                                                                                                                                                    final AppCompatImageView ivEAadhar = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (ivEAadhar != null) {
                                                                                                                                                        id = R.id.ivEaadhaarCkyc;
                                                                                                                                                        final AppCompatImageView ivEaadhaarCkyc = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (ivEaadhaarCkyc != null) {
                                                                                                                                                            id = R.id.ivEadhar;
                                                                                                                                                            final AppCompatImageView ivEadhar = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (ivEadhar != null) {
                                                                                                                                                                id = R.id.ivEadharCkycVerified;
                                                                                                                                                                final AppCompatImageView ivEadharCkycVerified = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (ivEadharCkycVerified != null) {
                                                                                                                                                                    id = R.id.ivEadharDigi;
                                                                                                                                                                    final AppCompatImageView ivEadharDigi = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (ivEadharDigi != null) {
                                                                                                                                                                        id = R.id.ivEadharDigiLockerVerified;
                                                                                                                                                                        // Cast to MaterialTextView despite the iv prefix. An
                                                                                                                                                                        // image view placed under this id in the layout
                                                                                                                                                                        // throws ClassCastException here.
                                                                                                                                                                        final MaterialTextView ivEadharDigiLockerVerified = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (ivEadharDigiLockerVerified != null) {
                                                                                                                                                                            id = R.id.ivSelfie;
                                                                                                                                                                            // The first of three CircularImageView casts. Each
                                                                                                                                                                            // checks the app's own class, so a plain ImageView
                                                                                                                                                                            // under any selfie id fails at its own step.
                                                                                                                                                                            final CircularImageView ivSelfie = (CircularImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (ivSelfie != null) {
                                                                                                                                                                                id = R.id.ivSelfieCkyc;
                                                                                                                                                                                final CircularImageView ivSelfieCkyc = (CircularImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (ivSelfieCkyc != null) {
                                                                                                                                                                                    id = R.id.ivSelfieDigi;
                                                                                                                                                                                    final CircularImageView ivSelfieDigi = (CircularImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (ivSelfieDigi != null) {
                                                                                                                                                                                        id = R.id.ivUploadEadhar;
                                                                                                                                                                                        final AppCompatImageView ivUploadEadhar = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (ivUploadEadhar != null) {
                                                                                                                                                                                            id = R.id.ivVerifiedSelfie;
                                                                                                                                                                                            // Cast to MaterialTextView, while the next lookup
                                                                                                                                                                                            // casts to AppCompatImageView. The two similarly
                                                                                                                                                                                            // named ids must keep these different view classes
                                                                                                                                                                                            // in the layout.
                                                                                                                                                                                            final MaterialTextView ivVerifiedSelfie = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (ivVerifiedSelfie != null) {
                                                                                                                                                                                                id = R.id.ivVerifiedSelfieCkyc;
                                                                                                                                                                                                final AppCompatImageView ivVerifiedSelfieCkyc = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (ivVerifiedSelfieCkyc != null) {
                                                                                                                                                                                                    id = R.id.lLEAadharErrorMsg;
                                                                                                                                                                                                    final LinearLayout lLEAadharErrorMsg = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (lLEAadharErrorMsg != null) {
                                                                                                                                                                                                        id = R.id.lLManualAadhar;
                                                                                                                                                                                                        final LinearLayout lLManualAadhar = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (lLManualAadhar != null) {
                                                                                                                                                                                                            id = R.id.layoutAadharSelection;
                                                                                                                                                                                                            final ScrollView layoutAadharSelection = (ScrollView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (layoutAadharSelection != null) {
                                                                                                                                                                                                                id = R.id.llEaadhaar;
                                                                                                                                                                                                                final LinearLayout llEaadhaar = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (llEaadhaar != null) {
                                                                                                                                                                                                                    id = R.id.llErrorMsg;
                                                                                                                                                                                                                    final LinearLayout llErrorMsg = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (llErrorMsg != null) {
                                                                                                                                                                                                                        id = R.id.llOr;
                                                                                                                                                                                                                        final LinearLayout llOr = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (llOr != null) {
                                                                                                                                                                                                                            id = R.id.llSelfie;
                                                                                                                                                                                                                            // Cast to ConstraintLayout, not LinearLayout, unlike
                                                                                                                                                                                                                            // the ll-prefixed lookups just before it.
                                                                                                                                                                                                                            final ConstraintLayout llSelfie = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (llSelfie != null) {
                                                                                                                                                                                                                                id = R.id.rLAadharBack;
                                                                                                                                                                                                                                // RelativeLayout casts for the back and front
                                                                                                                                                                                                                                // containers. rlSelfie, further on, gets the same
                                                                                                                                                                                                                                // cast under a lowercase id.
                                                                                                                                                                                                                                final RelativeLayout rLAadharBack = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (rLAadharBack != null) {
                                                                                                                                                                                                                                    id = R.id.rLAadharFront;
                                                                                                                                                                                                                                    final RelativeLayout rLAadharFront = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (rLAadharFront != null) {
                                                                                                                                                                                                                                        id = R.id.recommendedTagCkyc;
                                                                                                                                                                                                                                        final AppCompatImageView recommendedTagCkyc = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (recommendedTagCkyc != null) {
                                                                                                                                                                                                                                            id = R.id.recommendedTagDigiLocker;
                                                                                                                                                                                                                                            final AppCompatImageView recommendedTagDigiLocker = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (recommendedTagDigiLocker != null) {
                                                                                                                                                                                                                                                id = R.id.recommendedTagEAadhaar;
                                                                                                                                                                                                                                                final AppCompatImageView recommendedTagEAadhaar = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (recommendedTagEAadhaar != null) {
                                                                                                                                                                                                                                                    id = R.id.rlSelfie;
                                                                                                                                                                                                                                                    final RelativeLayout rlSelfie = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (rlSelfie != null) {
                                                                                                                                                                                                                                                        id = R.id.selfieErrorMsg;
                                                                                                                                                                                                                                                        final MaterialTextView selfieErrorMsg = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (selfieErrorMsg != null) {
                                                                                                                                                                                                                                                            id = R.id.selfieErrorStatus;
                                                                                                                                                                                                                                                            final MaterialTextView selfieErrorStatus = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (selfieErrorStatus != null) {
                                                                                                                                                                                                                                                                id = R.id.selfieImgProgress;
                                                                                                                                                                                                                                                                final ProgressBar selfieImgProgress = (ProgressBar)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (selfieImgProgress != null) {
                                                                                                                                                                                                                                                                    id = R.id.selfieVerifiedStatus;
                                                                                                                                                                                                                                                                    final MaterialTextView selfieVerifiedStatus = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (selfieVerifiedStatus != null) {
                                                                                                                                                                                                                                                                        id = R.id.textInstructionOne;
                                                                                                                                                                                                                                                                        final MaterialTextView textInstructionOne = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                        if (textInstructionOne != null) {
                                                                                                                                                                                                                                                                            // textInstructionThree is checked before
                                                                                                                                                                                                                                                                            // textInstructionTwo, matching the field order. When
                                                                                                                                                                                                                                                                            // both are absent, the reported name is
                                                                                                                                                                                                                                                                            // textInstructionThree.
                                                                                                                                                                                                                                                                            id = R.id.textInstructionThree;
                                                                                                                                                                                                                                                                            final MaterialTextView textInstructionThree = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                            if (textInstructionThree != null) {
                                                                                                                                                                                                                                                                                id = R.id.textInstructionTwo;
                                                                                                                                                                                                                                                                                final MaterialTextView textInstructionTwo = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                if (textInstructionTwo != null) {
                                                                                                                                                                                                                                                                                    id = R.id.textOne;
                                                                                                                                                                                                                                                                                    final MaterialTextView textOne = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                    if (textOne != null) {
                                                                                                                                                                                                                                                                                        id = R.id.textThree;
                                                                                                                                                                                                                                                                                        final MaterialTextView textThree = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                        if (textThree != null) {
                                                                                                                                                                                                                                                                                            id = R.id.textTwo;
                                                                                                                                                                                                                                                                                            final MaterialTextView textTwo = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                            if (textTwo != null) {
                                                                                                                                                                                                                                                                                                id = R.id.textView42;
                                                                                                                                                                                                                                                                                                final MaterialTextView textView42 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                if (textView42 != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.textView55;
                                                                                                                                                                                                                                                                                                    final MaterialTextView textView55 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                    if (textView55 != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.textView61;
                                                                                                                                                                                                                                                                                                        final MaterialTextView textView61 = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                        if (textView61 != null) {
                                                                                                                                                                                                                                                                                                            // The second include: toolbarActivityKyc is the
                                                                                                                                                                                                                                                                                                            // layout id, while the stored member is called
                                                                                                                                                                                                                                                                                                            // toolbar.
                                                                                                                                                                                                                                                                                                            id = R.id.toolbarActivityKyc;
                                                                                                                                                                                                                                                                                                            // Like incDataSafe, this lookup has no cast. The
                                                                                                                                                                                                                                                                                                            // view's class only matters to ToolbarBinding.bind.
                                                                                                                                                                                                                                                                                                            final View toolbarActivityKyc = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                            if (toolbarActivityKyc != null) {
                                                                                                                                                                                                                                                                                                                // ToolbarBinding.bind runs before the remaining
                                                                                                                                                                                                                                                                                                                // lookups, so any exception it throws leaves this
                                                                                                                                                                                                                                                                                                                // method at this point. Ids missing further down are
                                                                                                                                                                                                                                                                                                                // then not reported.
                                                                                                                                                                                                                                                                                                                final ToolbarBinding toolbar = ToolbarBinding.bind(toolbarActivityKyc);
                                                                                                                                                                                                                                                                                                                // From here on, id again refers to the outer
                                                                                                                                                                                                                                                                                                                // layout's own views, so a later failure reports one
                                                                                                                                                                                                                                                                                                                // of them rather than anything inside the toolbar
                                                                                                                                                                                                                                                                                                                // include.
                                                                                                                                                                                                                                                                                                                id = R.id.tvCardGenerateEAadhar;
                                                                                                                                                                                                                                                                                                                final MaterialTextView tvCardGenerateEAadhar = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                if (tvCardGenerateEAadhar != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.tvCheckPolicyBasic;
                                                                                                                                                                                                                                                                                                                    final MaterialTextView tvCheckPolicyBasic = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                    if (tvCheckPolicyBasic != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.tvCheckPolicyOnVerified;
                                                                                                                                                                                                                                                                                                                        final MaterialTextView tvCheckPolicyOnVerified = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                        if (tvCheckPolicyOnVerified != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.tvCheckPolicyOnVerifiedCkyc;
                                                                                                                                                                                                                                                                                                                            final MaterialTextView tvCheckPolicyOnVerifiedCkyc = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                            if (tvCheckPolicyOnVerifiedCkyc != null) {
                                                                                                                                                                                                                                                                                                                                id = R.id.tvCkycDescription;
                                                                                                                                                                                                                                                                                                                                final MaterialTextView tvCkycDescription = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                if (tvCkycDescription != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.tvCkycError;
                                                                                                                                                                                                                                                                                                                                    final MaterialTextView tvCkycError = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                    if (tvCkycError != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.tvCkycMessage;
                                                                                                                                                                                                                                                                                                                                        final MaterialTextView tvCkycMessage = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                        if (tvCkycMessage != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.tvCkycTitle;
                                                                                                                                                                                                                                                                                                                                            final MaterialTextView tvCkycTitle = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                            if (tvCkycTitle != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.tvEAadharMsg;
                                                                                                                                                                                                                                                                                                                                                final MaterialTextView tvEAadharMsg = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                if (tvEAadharMsg != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvEadharDigiMessage;
                                                                                                                                                                                                                                                                                                                                                    final MaterialTextView tvEadharDigiMessage = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                    if (tvEadharDigiMessage != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvEadharWithCkyc;
                                                                                                                                                                                                                                                                                                                                                        final MaterialTextView tvEadharWithCkyc = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                        if (tvEadharWithCkyc != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvMessage;
                                                                                                                                                                                                                                                                                                                                                            final MaterialTextView tvMessage = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                            if (tvMessage != null) {
                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvMessageEadhar;
                                                                                                                                                                                                                                                                                                                                                                final MaterialTextView tvMessageEadhar = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                if (tvMessageEadhar != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvMessageUploadEadhar;
                                                                                                                                                                                                                                                                                                                                                                    final MaterialTextView tvMessageUploadEadhar = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                    if (tvMessageUploadEadhar != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvRecommended;
                                                                                                                                                                                                                                                                                                                                                                        final MaterialTextView tvRecommended = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                        if (tvRecommended != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvSelfie;
                                                                                                                                                                                                                                                                                                                                                                            final MaterialTextView tvSelfie = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                            if (tvSelfie != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvSelfieCkycMessage;
                                                                                                                                                                                                                                                                                                                                                                                final MaterialTextView tvSelfieCkycMessage = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                if (tvSelfieCkycMessage != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvSelfieDigiMessage;
                                                                                                                                                                                                                                                                                                                                                                                    final MaterialTextView tvSelfieDigiMessage = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                    if (tvSelfieDigiMessage != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvSelfieError;
                                                                                                                                                                                                                                                                                                                                                                                        final MaterialTextView tvSelfieError = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                        if (tvSelfieError != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvSelfieErrorCkyc;
                                                                                                                                                                                                                                                                                                                                                                                            final MaterialTextView tvSelfieErrorCkyc = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                            if (tvSelfieErrorCkyc != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvSelfieMessage;
                                                                                                                                                                                                                                                                                                                                                                                                final MaterialTextView tvSelfieMessage = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                if (tvSelfieMessage != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvSelfieWithCkyc;
                                                                                                                                                                                                                                                                                                                                                                                                    final MaterialTextView tvSelfieWithCkyc = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if (tvSelfieWithCkyc != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tvSelfieWithDigi;
                                                                                                                                                                                                                                                                                                                                                                                                        final MaterialTextView tvSelfieWithDigi = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                        if (tvSelfieWithDigi != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tvSuccessMsg;
                                                                                                                                                                                                                                                                                                                                                                                                            final MaterialTextView tvSuccessMsg = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                            if (tvSuccessMsg != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tvTakeSelfieCkyc;
                                                                                                                                                                                                                                                                                                                                                                                                                final MaterialTextView tvTakeSelfieCkyc = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if (tvTakeSelfieCkyc != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tvUploadEAadhar;
                                                                                                                                                                                                                                                                                                                                                                                                                    final MaterialTextView tvUploadEAadhar = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvUploadEAadhar != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.txtGenerateEAadhar;
                                                                                                                                                                                                                                                                                                                                                                                                                        final MaterialTextView txtGenerateEAadhar = (MaterialTextView)ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (txtGenerateEAadhar != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.viewInvisible;
                                                                                                                                                                                                                                                                                                                                                                                                                            // The final lookup has no cast, since the field is
                                                                                                                                                                                                                                                                                                                                                                                                                            // plain View. Only absence can fail this step.
                                                                                                                                                                                                                                                                                                                                                                                                                            final View viewInvisible = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                                                                                                                                                                            // Reaching this branch means all 101 direct lookups
                                                                                                                                                                                                                                                                                                                                                                                                                            // have returned non-null and both nested binds have
                                                                                                                                                                                                                                                                                                                                                                                                                            // returned. The sole remaining check is the root
                                                                                                                                                                                                                                                                                                                                                                                                                            // cast in the constructor call.
                                                                                                                                                                                                                                                                                                                                                                                                                            if (viewInvisible != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                // view is cast to LinearLayout only here, so a root
                                                                                                                                                                                                                                                                                                                                                                                                                                // of another class fails with ClassCastException
                                                                                                                                                                                                                                                                                                                                                                                                                                // even when every child was found. The arguments
                                                                                                                                                                                                                                                                                                                                                                                                                                // follow the constructor's parameter order exactly.
                                                                                                                                                                                                                                                                                                                                                                                                                                // dataSafe and toolbar are the nested binding
                                                                                                                                                                                                                                                                                                                                                                                                                                // objects, not the raw included views.
                                                                                                                                                                                                                                                                                                                                                                                                                                return new KycDocumentsBinding((LinearLayout)view, aadharBackImgProgress, aadharBackStatus, aadharErrorMsg1, aadharErrorMsg2, aadharFrontImgProgress, aadharFrontStatus, btnConfirmAndContinue, cDigiLockerVerified, cardCkyc, cardCkycSelfie, cardCkycVerified, cardDigiLocker, cardDigiLockerEAadhaar, cardDigiLockerSelfie, cardGenerateEAadhar, cardUploadAadhar, ckycCardCL, ckycVerified, clInstructions, clNote, container, divider1, divider2, divider3, docMainLScroll, eAadhaarErrorMsg, eAadhaarVerifiedStatus, eAadharErrorMsg1, eAadharStatus, eaadharErrorMsg2, imageView3, dataSafe, ivAadharBack, ivAadharFront, ivCkyc, ivEAadhar, ivEaadhaarCkyc, ivEadhar, ivEadharCkycVerified, ivEadharDigi, ivEadharDigiLockerVerified, ivSelfie, ivSelfieCkyc, ivSelfieDigi, ivUploadEadhar, ivVerifiedSelfie, ivVerifiedSelfieCkyc, lLEAadharErrorMsg, lLManualAadhar, layoutAadharSelection, llEaadhaar, llErrorMsg, llOr, llSelfie, rLAadharBack, rLAadharFront, recommendedTagCkyc, recommendedTagDigiLocker, recommendedTagEAadhaar, rlSelfie, selfieErrorMsg, selfieErrorStatus, selfieImgProgress, selfieVerifiedStatus, textInstructionOne, textInstructionThree, textInstructionTwo, textOne, textThree, textTwo, textView42, textView55, textView61, toolbar, tvCardGenerateEAadhar, tvCheckPolicyBasic, tvCheckPolicyOnVerified, tvCheckPolicyOnVerifiedCkyc, tvCkycDescription, tvCkycError, tvCkycMessage, tvCkycTitle, tvEAadharMsg, tvEadharDigiMessage, tvEadharWithCkyc, tvMessage, tvMessageEadhar, tvMessageUploadEadhar, tvRecommended, tvSelfie, tvSelfieCkycMessage, tvSelfieDigiMessage, tvSelfieError, tvSelfieErrorCkyc, tvSelfieMessage, tvSelfieWithCkyc, tvSelfieWithDigi, tvSuccessMsg, tvTakeSelfieCkyc, tvUploadEAadhar, txtGenerateEAadhar, viewInvisible);
                                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still holding the id stored just
        // before that lookup. getResourceName turns it into a package:type/entry string, so a
        // missing tvSuccessMsg gives a message ending in id/tvSuccessMsg. If view itself is null,
        // every lookup returns null and the view.getResources call throws a plain
        // NullPointerException before any message is built.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    /**
     * Inflates with no parent and without attaching. The caller must place getRoot into a
     * hierarchy itself.
     */
    public static KycDocumentsBinding inflate(final LayoutInflater layoutInflater) {
        // Delegates with a null parent and false. That path never reaches addView, so the null
        // parent cannot cause a failure there.
        return inflate(layoutInflater, null, false);
    }
    
    /**
     * Always tells the inflater not to attach, then attaches with addView when attachToParent is
     * true. Passing viewGroup to the inflater still lets it build layout parameters for the root
     * from that parent.
     */
    public static KycDocumentsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToParent) {
        // R.layout.activity_kycdocuments_new is the only layout this class inflates. Every id bind
        // requires must exist in it, or every inflate call throws from bind.
        final View inflate = layoutInflater.inflate(R.layout.activity_kycdocuments_new, viewGroup, false);
        // With attachToParent true, viewGroup must be non-null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            // addView runs before bind. If bind then throws, the inflated view is already attached
            // to viewGroup, and nothing here removes it.
            viewGroup.addView(inflate);
        }
        // Binding happens after any attachment, so when attachToParent is true, the returned
        // binding's root is already a child of viewGroup.
        return bind(inflate);
    }
}
