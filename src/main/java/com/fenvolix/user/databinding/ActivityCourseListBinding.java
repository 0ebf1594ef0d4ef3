/*
 * Holds typed, final references to the views of the activity_course_list layout. inflate builds
 * the tree from that layout and hands its root to bind. bind looks up each required child by ID in
 * a fixed order, wraps the toolbar include in its own ToolbarBinding, then passes everything to
 * the constructor. A binding only reflects the tree it was built from, so a new tree needs a new
 * instance. A missing child stops bind with a NullPointerException naming that child's resource.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;

public final class ActivityCourseListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btSubmit;

  @NonNull
  public final ConstraintLayout clCourseNotFound;

  @NonNull
  public final TextInputEditText etCourseName;

  @NonNull
  public final TextInputEditText etSearchCourse;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final LottieAnimationView llLoader;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextInputLayout tilCourseName;

  @NonNull
  public final TextInputLayout tilSearchCourse;

  @NonNull
  public final MaterialTextView tvCourseDesc;

  @NonNull
  public final MaterialTextView tvCourseNotFound;

  public ActivityCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btSubmit, @NonNull ConstraintLayout clCourseNotFound,
      @NonNull TextInputEditText etCourseName, @NonNull TextInputEditText etSearchCourse,
      @NonNull ToolbarBinding include, @NonNull LottieAnimationView llLoader,
      @NonNull RecyclerView rvCourse, @NonNull TextInputLayout tilCourseName,
      @NonNull TextInputLayout tilSearchCourse, @NonNull MaterialTextView tvCourseDesc,
      @NonNull MaterialTextView tvCourseNotFound) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.clCourseNotFound = clCourseNotFound;
    this.etCourseName = etCourseName;
    this.etSearchCourse = etSearchCourse;
    this.include = include;
    this.llLoader = llLoader;
    this.rvCourse = rvCourse;
    this.tilCourseName = tilCourseName;
    this.tilSearchCourse = tilSearchCourse;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseNotFound = tvCourseNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to resolve the root's layout_ attributes
    // against, so a caller that attaches the returned root itself must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach stays
    // false. Attaching with the inflater would return the parent, and bind needs the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_course_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btSubmit;
      // findChildViewById returns null when no view has this ID. Assigning to LoadingButton casts
      // the result, so a view of another class with this ID throws ClassCastException instead of
      // reaching the null check.
      LoadingButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.clCourseNotFound;
      ConstraintLayout clCourseNotFound = ViewBindings.findChildViewById(rootView, id);
      if (clCourseNotFound == null) {
        break missingId;
      }

      id = R.id.etCourseName;
      TextInputEditText etCourseName = ViewBindings.findChildViewById(rootView, id);
      if (etCourseName == null) {
        break missingId;
      }

      id = R.id.etSearchCourse;
      TextInputEditText etSearchCourse = ViewBindings.findChildViewById(rootView, id);
      if (etSearchCourse == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is fetched as a plain View because ToolbarBinding.bind checks its inner views;
      // an exception thrown there leaves this method as is.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.llLoader;
      LottieAnimationView llLoader = ViewBindings.findChildViewById(rootView, id);
      if (llLoader == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tilCourseName;
      TextInputLayout tilCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tilCourseName == null) {
        break missingId;
      }

      id = R.id.tilSearchCourse;
      TextInputLayout tilSearchCourse = ViewBindings.findChildViewById(rootView, id);
      if (tilSearchCourse == null) {
        break missingId;
      }

      id = R.id.tvCourseDesc;
      MaterialTextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseNotFound;
      MaterialTextView tvCourseNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNotFound == null) {
        break missingId;
      }

      // Reached only after all eleven look-ups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new ActivityCourseListBinding((ConstraintLayout) rootView, btSubmit, clCourseNotFound,
          etCourseName, etSearchCourse, binding_include, llLoader, rvCourse, tilCourseName,
          tilSearchCourse, tvCourseDesc, tvCourseNotFound);
    }
    // id still holds the last ID tried. For example, if etCourseName is absent, only the first
    // three look-ups ran, and the message ends with that resource's name in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
