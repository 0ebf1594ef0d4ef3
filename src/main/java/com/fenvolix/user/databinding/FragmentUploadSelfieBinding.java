/*
 * Holds typed references to the views of the fragment_upload_selfie layout, whose root is a
 * LinearLayout holding a CustomCameraView, a FrameLayout, four AppCompatImageViews and three
 * MaterialTextViews. inflate builds the tree and passes the root to bind. bind resolves ids,
 * mostly snake_case such as iv_capture_selfie, into camelCase fields and builds the binding only
 * when all nine are found.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.CustomCameraView;

public final class FragmentUploadSelfieBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView faceDetection;

  /**
   * Typed as the app's CustomCameraView; the view under face_detection_camera_view must be that
   * class or a subclass for the cast to succeed.
   */
  @NonNull
  public final CustomCameraView faceDetectionCameraView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView ivBorder;

  @NonNull
  public final AppCompatImageView ivCaptureSelfie;

  @NonNull
  public final AppCompatImageView ivRotateCamera;

  /**
   * Bound to id selfieError, a different view from tvSelfieError, which is bound to id
   * tv_selfie_error; the two fields must not be confused.
   */
  @NonNull
  public final MaterialTextView selfieError;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvSelfieError;

  public FragmentUploadSelfieBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView faceDetection,
      @NonNull CustomCameraView faceDetectionCameraView, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView ivBorder, @NonNull AppCompatImageView ivCaptureSelfie,
      @NonNull AppCompatImageView ivRotateCamera, @NonNull MaterialTextView selfieError,
      @NonNull MaterialTextView title, @NonNull MaterialTextView tvSelfieError) {
    this.rootView = rootView;
    this.faceDetection = faceDetection;
    this.faceDetectionCameraView = faceDetectionCameraView;
    this.frame = frame;
    this.ivBorder = ivBorder;
    this.ivCaptureSelfie = ivCaptureSelfie;
    this.ivRotateCamera = ivRotateCamera;
    this.selfieError = selfieError;
    this.title = title;
    this.tvSelfieError = tvSelfieError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, unlike the other bindings here whose roots are
    // ConstraintLayouts.
    return rootView;
  }

  @NonNull
  public static FragmentUploadSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so bind always receives the layout's root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_selfie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadSelfieBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This is the first lookup; if face_detection is absent, nothing else is checked and the
      // message names it, even when later ids are missing too.
      id = R.id.face_detection;
      AppCompatImageView faceDetection = ViewBindings.findChildViewById(rootView, id);
      if (faceDetection == null) {
        break missingId;
      }

      id = R.id.face_detection_camera_view;
      CustomCameraView faceDetectionCameraView = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectionCameraView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_border;
      AppCompatImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_capture_selfie;
      AppCompatImageView ivCaptureSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivCaptureSelfie == null) {
        break missingId;
      }

      id = R.id.iv_rotate_camera;
      AppCompatImageView ivRotateCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateCamera == null) {
        break missingId;
      }

      id = R.id.selfieError;
      MaterialTextView selfieError = ViewBindings.findChildViewById(rootView, id);
      if (selfieError == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_selfie_error;
      MaterialTextView tvSelfieError = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieError == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all nine lookups succeed, so a wrong root type
      // combined with a missing child reports the child.
      return new FragmentUploadSelfieBinding((LinearLayout) rootView, faceDetection,
          faceDetectionCameraView, frame, ivBorder, ivCaptureSelfie, ivRotateCamera, selfieError,
          title, tvSelfieError);
    }
    // For a missing tv_selfie_error, the message ends with com.fenvolix.user:id/tv_selfie_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
