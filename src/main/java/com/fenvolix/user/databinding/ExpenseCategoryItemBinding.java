/*
 * Binds the item_expense_category_detail layout: a ConstraintLayout root holding amount, name and
 * percentage text views, an icon and a divider. Only the three-argument inflate is offered, so
 * callers always pass a parent, which may be null, and the attach flag. inflate then calls bind,
 * which resolves the five children in order and throws on the first one that is missing.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvolix.user.R;

public final class ExpenseCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView categoryAmount;

  /**
   * Typed as a plain View, so any view class under category_divider is accepted.
   */
  @NonNull
  public final View categoryDivider;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatTextView categoryPercentage;

  public ExpenseCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView categoryAmount, @NonNull View categoryDivider,
      @NonNull AppCompatImageView categoryIcon, @NonNull AppCompatTextView categoryName,
      @NonNull AppCompatTextView categoryPercentage) {
    this.rootView = rootView;
    this.categoryAmount = categoryAmount;
    this.categoryDivider = categoryDivider;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.categoryPercentage = categoryPercentage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the parent
    // while inflate still returns the new root. With attachToParent true the root is then added
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expense_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseCategoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The lookups run in field order, and whichever id is absent first is the one reported. id is
    // assigned before each lookup, so the code after this block sees the failing id.
    missingId: {
      id = R.id.category_amount;
      AppCompatTextView categoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (categoryAmount == null) {
        break missingId;
      }

      id = R.id.category_divider;
      View categoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoryDivider == null) {
        break missingId;
      }

      id = R.id.category_icon;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_name;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.category_percentage;
      AppCompatTextView categoryPercentage = ViewBindings.findChildViewById(rootView, id);
      if (categoryPercentage == null) {
        break missingId;
      }

      // The root is cast only after all five lookups have succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ExpenseCategoryItemBinding((ConstraintLayout) rootView, categoryAmount,
          categoryDivider, categoryIcon, categoryName, categoryPercentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
