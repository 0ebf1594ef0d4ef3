/*
 * Binds the circular loader button layout, which is inflated straight into a caller-supplied
 * parent rather than under a root of its own. inflate attaches the new views to the parent and
 * then has bind look them up within that parent, so the binding's root is the parent itself.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class CircularLoaderButtonBinding implements ViewBinding {
	public final View rootView;

	public final MaterialButton button;

	public final ProgressBar progressBar;

	public final MaterialTextView text;

	public CircularLoaderButtonBinding(final View rootView,
			final MaterialButton button, final ProgressBar progressBar,
			final MaterialTextView text) {
		this.rootView = rootView;
		this.button = button;
		this.progressBar = progressBar;
		this.text = text;
	}

	@Override
	public View getRoot() {
		return rootView;
	}

	public static CircularLoaderButtonBinding inflate(final LayoutInflater inflater,
			final ViewGroup parent) {
		// A parent is required because the views are attached into it and it then serves as the
		// binding's root.
		if (parent == null) {
			throw new NullPointerException("parent");
		}
		// The two-argument inflate attaches the inflated views to parent.
		inflater.inflate(R.layout.circular_loader_button, parent);
		return bind(parent);
	}

	public static CircularLoaderButtonBinding bind(final View rootView) {
		// Each lookup records its id so a missing view can be named in the exception.
		int id;
		missingId: {
			id = R.id.button;
			// Lookups search all of the parent's children, not only the ones just inflated, so a
			// parent that already holds a view with the same id may yield that view instead.
			final MaterialButton button = ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}

			id = R.id.progress;
			final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.tvText;
			final MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
			if (text == null) {
				break missingId;
			}

			return new CircularLoaderButtonBinding(rootView, button, progressBar, text);
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
