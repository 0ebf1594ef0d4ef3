/*
 * Binds the fastcash address card row layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id, then either returns a binding
 * holding all of them or throws naming the first id it could not find. The root must be a
 * MaterialCardView.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class AddressCardRowFastcashBinding implements ViewBinding {
	public final MaterialCardView rootView;

	public final ConstraintLayout mainLayout;

	public final ImageView addressIcon;

	public final MaterialTextView addressDetails;

	public AddressCardRowFastcashBinding(final MaterialCardView rootView,
			final ConstraintLayout mainLayout, final ImageView addressIcon,
			final MaterialTextView addressDetails) {
		this.rootView = rootView;
		this.mainLayout = mainLayout;
		this.addressIcon = addressIcon;
		this.addressDetails = addressDetails;
	}

	@Override
	public MaterialCardView getRoot() {
		return rootView;
	}

	public static AddressCardRowFastcashBinding inflate(final LayoutInflater inflater,
			final ViewGroup parent, final boolean attachToParent) {
		// The parent is passed only so the inflater can build layout params; attaching is done
		// separately so one path serves both cases. When attachToParent is true, parent must be
		// non-null or addView fails.
		final View root = inflater.inflate(R.layout.layout_adress_card_row_fastcash, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static AddressCardRowFastcashBinding bind(final View rootView) {
		// Each lookup records its id so a missing view can be named in the exception.
		int id;
		// Any null lookup breaks out of this block to the throw below, with id still holding the
		// id of the lookup that failed.
		missingId: {
			id = R.id.clMain;
			final ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
			if (mainLayout == null) {
				break missingId;
			}

			id = R.id.ivAddress;
			final ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
			if (addressIcon == null) {
				break missingId;
			}

			id = R.id.tvAddressDetails;
			final MaterialTextView addressDetails = ViewBindings.findChildViewById(rootView, id);
			if (addressDetails == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the given root is not a MaterialCardView, even
			// when all three children were found.
			return new AddressCardRowFastcashBinding((MaterialCardView) rootView, mainLayout,
					addressIcon, addressDetails);
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
