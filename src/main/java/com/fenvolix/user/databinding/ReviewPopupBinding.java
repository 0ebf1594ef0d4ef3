/*
 * Binds the review popup layout, whose root is a LinearLayout holding an icon, three LinearLayout
 * sections, four buttons and an email note. inflate creates the tree, optionally attaches it, and
 * hands the root to bind. bind casts the root first and then resolves nine children by id in
 * order. The first missing child is named in a NullPointerException, so a binding is returned only
 * when all of them are present.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class ReviewPopupBinding implements ViewBinding {
	/**
	 * Returned by getRoot; bind sets it from the view it is given.
	 */
	public final LinearLayout rootView;

	/**
	 * Refers to the same LinearLayout object as rootView, because bind derives both from the one
	 * root; it is not a separate child view.
	 */
	public final LinearLayout rootLayout;

	public final AppCompatImageView icon;

	public final LinearLayout badReviewLayout;

	public final LinearLayout reviewLayout;

	public final LinearLayout reviewRepeatLayout;

	public final MaterialButton badButton;

	public final MaterialButton badRepeatButton;

	public final MaterialTextView emailNote;

	public final MaterialButton goodButton;

	public final MaterialButton goodRepeatButton;

	public ReviewPopupBinding(final LinearLayout rootView,
			final LinearLayout rootLayout, final AppCompatImageView icon,
			final LinearLayout badReviewLayout,
			final LinearLayout reviewLayout,
			final LinearLayout reviewRepeatLayout,
			final MaterialButton badButton,
			final MaterialButton badRepeatButton,
			final MaterialTextView emailNote,
			final MaterialButton goodButton,
			final MaterialButton goodRepeatButton) {
		this.rootView = rootView;
		this.rootLayout = rootLayout;
		this.icon = icon;
		this.badReviewLayout = badReviewLayout;
		this.reviewLayout = reviewLayout;
		this.reviewRepeatLayout = reviewRepeatLayout;
		this.badButton = badButton;
		this.badRepeatButton = badRepeatButton;
		this.emailNote = emailNote;
		this.goodButton = goodButton;
		this.goodRepeatButton = goodRepeatButton;
	}

	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	public static ReviewPopupBinding inflate(final LayoutInflater inflater) {
		// With a null parent the root gets no container layout params and is not attached.
		return inflate(inflater, null, false);
	}

	public static ReviewPopupBinding inflate(final LayoutInflater inflater,
			final ViewGroup parent, final boolean attachToParent) {
		// Attach is false and addView is called separately, so bind always receives the popup's
		// own root rather than the parent; when attachToParent is true, parent must be non-null.
		final View root = inflater.inflate(R.layout.review_popup, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ReviewPopupBinding bind(final View rootView) {
		// Each lookup records its id so a missing view can be named in the exception.
		int id;
		missingId: {
			// The cast runs before any lookup, so a root that is not a LinearLayout fails here
			// with ClassCastException even if every child id exists.
			final LinearLayout rootLayout = (LinearLayout) rootView;

			id = R.id.ivIcon;
			final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = R.id.llBadReview;
			final LinearLayout badReviewLayout = ViewBindings.findChildViewById(rootView, id);
			if (badReviewLayout == null) {
				break missingId;
			}

			id = R.id.llReview;
			final LinearLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
			if (reviewLayout == null) {
				break missingId;
			}

			id = R.id.llReviewRepeat;
			final LinearLayout reviewRepeatLayout = ViewBindings.findChildViewById(rootView, id);
			if (reviewRepeatLayout == null) {
				break missingId;
			}

			// If this lookup fails after the icon and the three layouts were found, the message
			// names tvBad and the earlier results are discarded.
			id = R.id.tvBad;
			final MaterialButton badButton = ViewBindings.findChildViewById(rootView, id);
			if (badButton == null) {
				break missingId;
			}

			id = R.id.tvBadRepeat;
			final MaterialButton badRepeatButton = ViewBindings.findChildViewById(rootView, id);
			if (badRepeatButton == null) {
				break missingId;
			}

			id = R.id.tvEmailNote;
			final MaterialTextView emailNote = ViewBindings.findChildViewById(rootView, id);
			if (emailNote == null) {
				break missingId;
			}

			id = R.id.tvGood;
			final MaterialButton goodButton = ViewBindings.findChildViewById(rootView, id);
			if (goodButton == null) {
				break missingId;
			}

			id = R.id.tvGoodRepeat;
			final MaterialButton goodRepeatButton = ViewBindings.findChildViewById(rootView, id);
			if (goodRepeatButton == null) {
				break missingId;
			}

			// rootView is cast again for the first argument, so the first two constructor
			// arguments are the same object.
			return new ReviewPopupBinding((LinearLayout) rootView, rootLayout, icon,
					badReviewLayout, reviewLayout, reviewRepeatLayout, badButton,
					badRepeatButton, emailNote, goodButton, goodRepeatButton);
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
