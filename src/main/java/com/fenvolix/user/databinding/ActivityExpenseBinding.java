/*
 * Binds the expense screen's layout to typed fields. inflate loads activity_expense and passes the
 * new root to bind. bind looks up thirteen child views by resource ID and stops at the first one
 * that is absent, throwing an exception that names it, so any binding it returns holds only
 * non-null views. The toolbar is not kept as a plain view but wrapped in its own ToolbarBinding,
 * which callers reach through expenseToolbar.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.fenvolix.user.R;

/**
 * Instances come only from bind, either directly or through inflate. The constructor just stores
 * what bind found.
 */
public final class ActivityExpenseBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to RelativeLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BarChart expenseBarChart;

  @NonNull
  public final AppCompatTextView expenseCategoryLabel;

  /**
   * Nested binding for the toolbar, built by ToolbarBinding.bind from the child view whose ID is
   * expense_toolbar.
   */
  @NonNull
  public final ToolbarBinding expenseToolbar;

  @NonNull
  public final CardView expensesCard;

  @NonNull
  public final AppCompatTextView expensesLabel;

  @NonNull
  public final Spinner monthWiseSpinner;

  @NonNull
  public final ConstraintLayout monthWiseLayout;

  @NonNull
  public final PieChart expensesPieChart;

  @NonNull
  public final AppCompatImageView monthWiseDropdownArrow;

  @NonNull
  public final Guideline pieChartGuideline;

  @NonNull
  public final RecyclerView categoryDetailsList;

  @NonNull
  public final RecyclerView pieChartDescriptionList;

  @NonNull
  public final TextView noteText;

  /**
   * Stores each argument as given, with no lookup or null check, so the non-null guarantee depends
   * on bind supplying views from one inflated tree.
   */
  public ActivityExpenseBinding(@NonNull RelativeLayout rootView,
      @NonNull BarChart expenseBarChart, @NonNull AppCompatTextView expenseCategoryLabel,
      @NonNull ToolbarBinding expenseToolbar, @NonNull CardView expensesCard,
      @NonNull AppCompatTextView expensesLabel, @NonNull Spinner monthWiseSpinner,
      @NonNull ConstraintLayout monthWiseLayout, @NonNull PieChart expensesPieChart,
      @NonNull AppCompatImageView monthWiseDropdownArrow, @NonNull Guideline pieChartGuideline,
      @NonNull RecyclerView categoryDetailsList, @NonNull RecyclerView pieChartDescriptionList,
      @NonNull TextView noteText) {
    this.rootView = rootView;
    this.expenseBarChart = expenseBarChart;
    this.expenseCategoryLabel = expenseCategoryLabel;
    this.expenseToolbar = expenseToolbar;
    this.expensesCard = expensesCard;
    this.expensesLabel = expensesLabel;
    this.monthWiseSpinner = monthWiseSpinner;
    this.monthWiseLayout = monthWiseLayout;
    this.expensesPieChart = expensesPieChart;
    this.monthWiseDropdownArrow = monthWiseDropdownArrow;
    this.pieChartGuideline = pieChartGuideline;
    this.categoryDetailsList = categoryDetailsList;
    this.pieChartDescriptionList = pieChartDescriptionList;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to decide where the returned
   * root goes.
   */
  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs. The parent, when given, only supplies layout parameters, and attaching is
    // done afterwards by the separate addView.
    View root = inflater.inflate(R.layout.activity_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child view throws after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists. rootView must be the layout's top-level
   * RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityExpenseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below it.
    // Reaching the return means all thirteen lookups succeeded.
    missingId: {
      id = R.id.expense_bar_chart;
      BarChart expenseBarChart = ViewBindings.findChildViewById(rootView, id);
      if (expenseBarChart == null) {
        break missingId;
      }

      id = R.id.expense_category_lable;
      AppCompatTextView expenseCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (expenseCategoryLabel == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View and only then wrapped. Only its absence at this
      // point is reported under this ID.
      id = R.id.expense_toolbar;
      View expenseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (expenseToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_expenseToolbar = ToolbarBinding.bind(expenseToolbar);

      id = R.id.expenses_card;
      CardView expensesCard = ViewBindings.findChildViewById(rootView, id);
      if (expensesCard == null) {
        break missingId;
      }

      id = R.id.expenses_lable;
      AppCompatTextView expensesLabel = ViewBindings.findChildViewById(rootView, id);
      if (expensesLabel == null) {
        break missingId;
      }

      id = R.id.expenses_month_wise_list;
      Spinner monthWiseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthWiseSpinner == null) {
        break missingId;
      }

      id = R.id.expenses_month_wise_list_l;
      ConstraintLayout monthWiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthWiseLayout == null) {
        break missingId;
      }

      id = R.id.expenses_pie_chart;
      PieChart expensesPieChart = ViewBindings.findChildViewById(rootView, id);
      if (expensesPieChart == null) {
        break missingId;
      }

      id = R.id.month_Wise_spinner_dropdown_arrow;
      AppCompatImageView monthWiseDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (monthWiseDropdownArrow == null) {
        break missingId;
      }

      id = R.id.pie_chart_guid_line;
      Guideline pieChartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (pieChartGuideline == null) {
        break missingId;
      }

      id = R.id.rv_category_details;
      RecyclerView categoryDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (categoryDetailsList == null) {
        break missingId;
      }

      id = R.id.rv_expenses_pie_chart_description;
      RecyclerView pieChartDescriptionList = ViewBindings.findChildViewById(rootView, id);
      if (pieChartDescriptionList == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      return new ActivityExpenseBinding((RelativeLayout) rootView, expenseBarChart,
          expenseCategoryLabel, binding_expenseToolbar, expensesCard, expensesLabel,
          monthWiseSpinner, monthWiseLayout, expensesPieChart, monthWiseDropdownArrow,
          pieChartGuideline, categoryDetailsList, pieChartDescriptionList, noteText);
    }
    // id still holds the ID of the lookup that failed. For example, if the bar chart is found but
    // the label is not, id is R.id.expense_category_lable. getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first failure, so each call names just one missing view even when
    // several are absent, and the caller sees it as a NullPointerException with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
