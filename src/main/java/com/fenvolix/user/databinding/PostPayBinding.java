/*
 * Binds the post-pay screen layout to typed fields. These cover its continue button, four
 * ConstraintLayout sections, three icons, a repayment RecyclerView, a ScrollView, a nested toolbar
 * binding and twelve text views. inflate creates the tree, optionally attaches it to a parent, and
 * passes the root to bind. bind resolves the twenty-three children by id one after another. The
 * first absent child stops the search and its resource name goes into a NullPointerException, so
 * callers never receive a partly filled binding. The toolbar is the only child kept as its own
 * binding rather than as a view.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class PostPayBinding implements ViewBinding {
	public final ConstraintLayout rootLayout;

	public final MaterialButton continueButton;

	public final ConstraintLayout multiEmiDetailsCard;

	public final ConstraintLayout optionCard;

	public final ConstraintLayout paymentDetailsCard;

	public final ConstraintLayout paymentDetailsSecondCard;

	public final AppCompatImageView icon1;

	public final AppCompatImageView icon2;

	public final AppCompatImageView icon3;

	public final RecyclerView repaymentList;

	public final ScrollView moratoriumScroll;

	public final MaterialTextView textView48;

	/**
	 * Holds the nested binding for the toolbar container rather than the container view itself;
	 * callers reach the toolbar's children through it.
	 */
	public final ApiLogsToolbarBinding toolbar;

	public final MaterialTextView text1;

	public final MaterialTextView text2;

	public final MaterialTextView text3;

	public final MaterialTextView creditAmountTitle;

	public final MaterialTextView explanation1;

	public final MaterialTextView explanation2;

	public final MaterialTextView header;

	public final MaterialTextView loanAmount;

	public final MaterialTextView postPayCharges;

	public final MaterialTextView repaymentDate;

	public final MaterialTextView repaymentTitle;

	/**
	 * Arguments must follow the field order; many share the type MaterialTextView or
	 * ConstraintLayout, so swapped arguments would still compile but wire the wrong views.
	 */
	public PostPayBinding(final ConstraintLayout rootLayout,
			final MaterialButton continueButton,
			final ConstraintLayout multiEmiDetailsCard,
			final ConstraintLayout optionCard,
			final ConstraintLayout paymentDetailsCard,
			final ConstraintLayout paymentDetailsSecondCard,
			final AppCompatImageView icon1,
			final AppCompatImageView icon2,
			final AppCompatImageView icon3,
			final RecyclerView repaymentList,
			final ScrollView moratoriumScroll,
			final MaterialTextView textView48,
			final ApiLogsToolbarBinding toolbar,
			final MaterialTextView text1,
			final MaterialTextView text2,
			final MaterialTextView text3,
			final MaterialTextView creditAmountTitle,
			final MaterialTextView explanation1,
			final MaterialTextView explanation2,
			final MaterialTextView header,
			final MaterialTextView loanAmount,
			final MaterialTextView postPayCharges,
			final MaterialTextView repaymentDate,
			final MaterialTextView repaymentTitle) {
		this.rootLayout = rootLayout;
		this.continueButton = continueButton;
		this.multiEmiDetailsCard = multiEmiDetailsCard;
		this.optionCard = optionCard;
		this.paymentDetailsCard = paymentDetailsCard;
		this.paymentDetailsSecondCard = paymentDetailsSecondCard;
		this.icon1 = icon1;
		this.icon2 = icon2;
		this.icon3 = icon3;
		this.repaymentList = repaymentList;
		this.moratoriumScroll = moratoriumScroll;
		this.textView48 = textView48;
		this.toolbar = toolbar;
		this.text1 = text1;
		this.text2 = text2;
		this.text3 = text3;
		this.creditAmountTitle = creditAmountTitle;
		this.explanation1 = explanation1;
		this.explanation2 = explanation2;
		this.header = header;
		this.loanAmount = loanAmount;
		this.postPayCharges = postPayCharges;
		this.repaymentDate = repaymentDate;
		this.repaymentTitle = repaymentTitle;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}

	public static PostPayBinding inflate(final LayoutInflater inflater) {
		// With a null parent the root takes no layout params from a container, and attaching is
		// not possible in this form.
		return inflate(inflater, null, false);
	}

	public static PostPayBinding inflate(
			final LayoutInflater inflater,
			final ViewGroup parent, final boolean attachToParent) {
		// Attach is false here even when attachToParent is true, because the inflater would
		// otherwise return the parent and bind would search the wrong root; addView below does the
		// attaching. When attachToParent is true, parent must be non-null.
		final View root = inflater.inflate(R.layout.activity_post_pay, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static PostPayBinding bind(final View rootView) {
		// Each lookup records its id so a missing view can be named in the exception.
		int id;
		// Breaking out of this labeled block skips the constructor call and jumps to the throw,
		// with id left at whichever lookup returned null. For example, if tvHeader is absent, the
		// eighteen lookups before it succeed and the message names tvHeader.
		missingId: {
			id = R.id.btContinue;
			final MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
			if (continueButton == null) {
				break missingId;
			}

			id = R.id.cvMultiEmiDetails;
			// The result is cast to the declared type at assignment, so a view of another class at
			// this id throws ClassCastException instead of breaking out to the missing-view
			// message.
			final ConstraintLayout multiEmiDetailsCard = ViewBindings.findChildViewById(rootView, id);
			if (multiEmiDetailsCard == null) {
				break missingId;
			}

			id = R.id.cvOption;
			final ConstraintLayout optionCard = ViewBindings.findChildViewById(rootView, id);
			if (optionCard == null) {
				break missingId;
			}

			id = R.id.cvPaymentDetails;
			final ConstraintLayout paymentDetailsCard = ViewBindings.findChildViewById(rootView, id);
			if (paymentDetailsCard == null) {
				break missingId;
			}

			id = R.id.cvPaymentDetails1;
			final ConstraintLayout paymentDetailsSecondCard = ViewBindings.findChildViewById(rootView, id);
			if (paymentDetailsSecondCard == null) {
				break missingId;
			}

			id = R.id.iv1;
			final AppCompatImageView icon1 = ViewBindings.findChildViewById(rootView, id);
			if (icon1 == null) {
				break missingId;
			}

			id = R.id.iv2;
			final AppCompatImageView icon2 = ViewBindings.findChildViewById(rootView, id);
			if (icon2 == null) {
				break missingId;
			}

			id = R.id.iv3;
			final AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
			if (icon3 == null) {
				break missingId;
			}

			id = R.id.rvRepayment;
			final RecyclerView repaymentList = ViewBindings.findChildViewById(rootView, id);
			if (repaymentList == null) {
				break missingId;
			}

			id = R.id.svMoratorium;
			final ScrollView moratoriumScroll = ViewBindings.findChildViewById(rootView, id);
			if (moratoriumScroll == null) {
				break missingId;
			}

			id = R.id.textView48;
			final MaterialTextView textView48 = ViewBindings.findChildViewById(rootView, id);
			if (textView48 == null) {
				break missingId;
			}

			id = R.id.toolbar_;
			// Only the toolbar container's presence is checked here, as a plain View; building the
			// nested binding from it is left to ApiLogsToolbarBinding.bind on the next line.
			final View toolbar_ = ViewBindings.findChildViewById(rootView, id);
			if (toolbar_ == null) {
				break missingId;
			}
			final ApiLogsToolbarBinding toolbar = ApiLogsToolbarBinding.bind(toolbar_);

			id = R.id.tv1;
			final MaterialTextView text1 = ViewBindings.findChildViewById(rootView, id);
			if (text1 == null) {
				break missingId;
			}

			id = R.id.tv2;
			final MaterialTextView text2 = ViewBindings.findChildViewById(rootView, id);
			if (text2 == null) {
				break missingId;
			}

			id = R.id.tv3;
			final MaterialTextView text3 = ViewBindings.findChildViewById(rootView, id);
			if (text3 == null) {
				break missingId;
			}

			id = R.id.tvCreditAmountTitle;
			final MaterialTextView creditAmountTitle = ViewBindings.findChildViewById(rootView, id);
			if (creditAmountTitle == null) {
				break missingId;
			}

			id = R.id.tvExplanation1;
			final MaterialTextView explanation1 = ViewBindings.findChildViewById(rootView, id);
			if (explanation1 == null) {
				break missingId;
			}

			id = R.id.tvExplanation2;
			final MaterialTextView explanation2 = ViewBindings.findChildViewById(rootView, id);
			if (explanation2 == null) {
				break missingId;
			}

			id = R.id.tvHeader;
			final MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = R.id.tvLoanAmount;
			final MaterialTextView loanAmount = ViewBindings.findChildViewById(rootView, id);
			if (loanAmount == null) {
				break missingId;
			}

			id = R.id.tvPostPayCharges;
			final MaterialTextView postPayCharges = ViewBindings.findChildViewById(rootView, id);
			if (postPayCharges == null) {
				break missingId;
			}

			id = R.id.tvRepaymentDate;
			final MaterialTextView repaymentDate = ViewBindings.findChildViewById(rootView, id);
			if (repaymentDate == null) {
				break missingId;
			}

			id = R.id.tvRepaymentTitle;
			final MaterialTextView repaymentTitle = ViewBindings.findChildViewById(rootView, id);
			if (repaymentTitle == null) {
				break missingId;
			}

			// The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
			// another type fails here with ClassCastException rather than the missing-view
			// exception.
			return new PostPayBinding((ConstraintLayout) rootView, continueButton,
					multiEmiDetailsCard, optionCard, paymentDetailsCard,
					paymentDetailsSecondCard, icon1, icon2, icon3, repaymentList,
					moratoriumScroll, textView48, toolbar, text1, text2, text3,
					creditAmountTitle, explanation1, explanation2, header, loanAmount,
					postPayCharges, repaymentDate, repaymentTitle);
		}
		// getResourceName turns the numeric id into its package:type/entry name for a readable
		// message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
