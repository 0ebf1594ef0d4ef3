/*
 * Binds the eligibility-failure screen layout to typed fields for its two buttons, two images and
 * two text views. The one-argument inflate builds the tree with no parent. The three-argument form
 * can take a parent for layout params and can optionally attach to it. bind then resolves each
 * child by id in a fixed order and throws, naming the first child it cannot find, so a call either
 * yields a complete binding or none.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class EligibilityFailBinding implements ViewBinding {
	public final ConstraintLayout root;

	public final MaterialButton csButton;

	public final MaterialButton homeButton;

	public final AppCompatImageView backIcon;

	public final AppCompatImageView icon;

	public final MaterialTextView info;

	public final MaterialTextView title;

	public EligibilityFailBinding(final ConstraintLayout root, final MaterialButton csButton,
			final MaterialButton homeButton, final AppCompatImageView backIcon,
			final AppCompatImageView icon, final MaterialTextView info,
			final MaterialTextView title) {
		this.root = root;
		this.csButton = csButton;
		this.homeButton = homeButton;
		this.backIcon = backIcon;
		this.icon = icon;
		this.info = info;
		this.title = title;
	}

	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	public static EligibilityFailBinding inflate(final LayoutInflater inflater) {
		// With a null parent the root gets no layout params from a container, and attachToParent
		// must stay false because addView would otherwise be called on null.
		return inflate(inflater, null, false);
	}

	public static EligibilityFailBinding inflate(final LayoutInflater inflater,
			final ViewGroup parent, final boolean attachToParent) {
		// Inflating with attach false and adding the view afterwards keeps bind working on the
		// layout's own root rather than on the parent the inflater would return.
		final View root = inflater.inflate(R.layout.activity_eligibility_fail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static EligibilityFailBinding bind(final View rootView) {
		// Each lookup records its id so a missing view can be named in the exception.
		int id;
		missingId: {
			// Lookups run in the order listed; if both btnCS and btnHome were absent, the message
			// names btnCS because it is checked first.
			id = R.id.btnCS;
			final MaterialButton csButton = ViewBindings.findChildViewById(rootView, id);
			if (csButton == null) {
				break missingId;
			}

			id = R.id.btnHome;
			final MaterialButton homeButton = ViewBindings.findChildViewById(rootView, id);
			if (homeButton == null) {
				break missingId;
			}

			id = R.id.ivBack;
			final AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
			if (backIcon == null) {
				break missingId;
			}

			id = R.id.ivIcon;
			final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = R.id.tvInfo;
			final MaterialTextView info = ViewBindings.findChildViewById(rootView, id);
			if (info == null) {
				break missingId;
			}

			id = R.id.tvTitle;
			final MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
			return new EligibilityFailBinding((ConstraintLayout) rootView, csButton, homeButton,
					backIcon, icon, info, title);
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
