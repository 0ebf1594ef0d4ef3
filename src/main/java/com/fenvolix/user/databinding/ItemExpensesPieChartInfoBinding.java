/*
 * Binds the item_expenses_pie_chart_info layout's two text views and its guideline to typed
 * fields. Only the three-argument inflate is offered, so callers always state a parent and whether
 * to attach. bind resolves the three children in order and constructs the binding only when all
 * are found. Otherwise it throws, naming the first missing id.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvolix.user.R;

public final class ItemExpensesPieChartInfoBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatTextView categoryName;

   @NonNull
   public final AppCompatTextView categoryValue;

   /**
    * A Guideline bound from pie_chart_item_guid_line. It is as mandatory as the text views: if the
    * layout lacks it, bind throws.
    */
   @NonNull
   public final Guideline itemGuideline;

   public ItemExpensesPieChartInfoBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatTextView categoryName, @NonNull AppCompatTextView categoryValue,
       @NonNull Guideline itemGuideline) {
      this.rootView = rootView;
      this.categoryName = categoryName;
      this.categoryValue = categoryValue;
      this.itemGuideline = itemGuideline;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemExpensesPieChartInfoBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the item's own root. parent, when given,
      // only supplies layout params at this point.
      View root = inflater.inflate(R.layout.item_expenses_pie_chart_info, parent, false);
      if (attachToParent) {
        // Attaching requires a non-null parent; a null parent with attachToParent true throws
        // here.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemExpensesPieChartInfoBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        missingId: {
            // The ids carry a pie_chart_ prefix that the field names drop, e.g. categoryName is
            // pie_chart_category_name.
            id = R.id.pie_chart_category_name;
            AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
            if (categoryName == null) {
                break missingId;
            }

            id = R.id.pie_chart_category_value;
            AppCompatTextView categoryValue = ViewBindings.findChildViewById(rootView, id);
            if (categoryValue == null) {
                break missingId;
            }

            id = R.id.pie_chart_item_guid_line;
            Guideline itemGuideline = ViewBindings.findChildViewById(rootView, id);
            if (itemGuideline == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root and runs only after all three lookups
            // succeed.
            return new ItemExpensesPieChartInfoBinding((ConstraintLayout) rootView, categoryName, categoryValue, itemGuideline);
        }
        // Example: if the name and value views exist but the guideline does not, id is
        // R.id.pie_chart_item_guid_line and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
