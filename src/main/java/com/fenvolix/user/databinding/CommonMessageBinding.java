/*
 * Binds an already inflated message view to typed fields: an image, a title text and a body text,
 * plus the root as both rootView and container. There is no inflate here, so the caller must
 * supply the view, for example one taken from an include. bind casts the root first and then looks
 * up the image, body and title, throwing at the first one absent.
 */
package com.fenvolix.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class CommonMessageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final ImageView commonImage;

  public final MaterialTextView commonBody;

  public final MaterialTextView commonTitle;

  public CommonMessageBinding(ConstraintLayout rootView, ConstraintLayout container,
      ImageView commonImage, MaterialTextView commonBody,
      MaterialTextView commonTitle) {
    this.rootView = rootView;
    this.container = container;
    this.commonImage = commonImage;
    this.commonBody = commonBody;
    this.commonTitle = commonTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CommonMessageBinding bind(View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This cast comes before any id lookup. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException before any missing view can be reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivCommon;
      ImageView commonImage = ViewBindings.findChildViewById(rootView, id);
      if (commonImage == null) {
        break missingId;
      }

      id = R.id.tvCommonBody;
      MaterialTextView commonBody = ViewBindings.findChildViewById(rootView, id);
      if (commonBody == null) {
        break missingId;
      }

      id = R.id.tvCommonTitle;
      MaterialTextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      return new CommonMessageBinding((ConstraintLayout) rootView, container, commonImage,
          commonBody, commonTitle);
    }
    // id still holds the lookup that returned null. Its full resource name becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
