/*
 * Binds the activity_virtual_upi_handle_payment_mode layout to typed fields: a toolbar, a scroll
 * view, a card of bank values with dividers and a copy icon, several RelativeLayout containers,
 * and step titles with their descriptions. The inflate overloads create the view tree and pass it
 * to bind. bind looks up twenty-one ids beneath the root in a fixed order, wraps the toolbar view
 * in its own ToolbarBinding, and calls the constructor only when every lookup has succeeded. The
 * first missing id ends the walk and is reported in a NullPointerException, and the root is cast
 * to ConstraintLayout without a check.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;

public final class VirtualUpiHandlePaymentModeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView bankDetailsCard;

  @NonNull
  public final AppCompatImageView bankCopyIcon;

  /**
   * Unlike bankValueDivider1 to 3, which are plain Views, this field is a MaterialTextView, so it
   * can take text.
   */
  @NonNull
  public final MaterialTextView bankDividerValue2;

  @NonNull
  public final RelativeLayout bankEndLayout;

  @NonNull
  public final MaterialTextView bankValue1;

  @NonNull
  public final MaterialTextView bankValue2;

  @NonNull
  public final MaterialTextView bankValue3;

  /**
   * Bound from itemBankValueDivider1. It and the next two dividers are typed as View, so only View
   * members are available on them without a cast.
   */
  @NonNull
  public final View bankValueDivider1;

  @NonNull
  public final View bankValueDivider2;

  @NonNull
  public final View bankValueDivider3;

  @NonNull
  public final MaterialTextView dividerPart3;

  /**
   * A RelativeLayout container bound from itemUpiRv3; upiList, bound from rvItemUpi, is a
   * RelativeLayout as well.
   */
  @NonNull
  public final RelativeLayout upiRow3;

  @NonNull
  public final RelativeLayout partitionLayout;

  @NonNull
  public final RelativeLayout upiList;

  /**
   * Bound from sView. Being a ScrollView, it hosts a single direct child.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding rather than a view: bind builds it by passing the view found under toolbar_
   * to ToolbarBinding.bind, so callers reach the toolbar through that binding's members.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView dividerPart1;

  @NonNull
  public final MaterialTextView step1Title;

  @NonNull
  public final MaterialTextView step1Description;

  @NonNull
  public final MaterialTextView step2Title;

  @NonNull
  public final MaterialTextView step2Description;

  /**
   * Receives the ToolbarBinding already built by bind; no lookups happen here, and every argument
   * is stored unchecked.
   */
  public VirtualUpiHandlePaymentModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView bankDetailsCard, @NonNull AppCompatImageView bankCopyIcon,
      @NonNull MaterialTextView bankDividerValue2, @NonNull RelativeLayout bankEndLayout,
      @NonNull MaterialTextView bankValue1, @NonNull MaterialTextView bankValue2,
      @NonNull MaterialTextView bankValue3, @NonNull View bankValueDivider1,
      @NonNull View bankValueDivider2, @NonNull View bankValueDivider3,
      @NonNull MaterialTextView dividerPart3, @NonNull RelativeLayout upiRow3,
      @NonNull RelativeLayout partitionLayout, @NonNull RelativeLayout upiList,
      @NonNull ScrollView scrollView, @NonNull ToolbarBinding toolbar,
      @NonNull MaterialTextView dividerPart1, @NonNull MaterialTextView step1Title,
      @NonNull MaterialTextView step1Description, @NonNull MaterialTextView step2Title,
      @NonNull MaterialTextView step2Description) {
    this.rootView = rootView;
    this.bankDetailsCard = bankDetailsCard;
    this.bankCopyIcon = bankCopyIcon;
    this.bankDividerValue2 = bankDividerValue2;
    this.bankEndLayout = bankEndLayout;
    this.bankValue1 = bankValue1;
    this.bankValue2 = bankValue2;
    this.bankValue3 = bankValue3;
    this.bankValueDivider1 = bankValueDivider1;
    this.bankValueDivider2 = bankValueDivider2;
    this.bankValueDivider3 = bankValueDivider3;
    this.dividerPart3 = dividerPart3;
    this.upiRow3 = upiRow3;
    this.partitionLayout = partitionLayout;
    this.upiList = upiList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.dividerPart1 = dividerPart1;
    this.step1Title = step1Title;
    this.step1Description = step1Description;
    this.step2Title = step2Title;
    this.step2Description = step2Description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualUpiHandlePaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_ attributes are not resolved against any
    // container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualUpiHandlePaymentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root rather than parent; parent, if given, only
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_virtual_upi_handle_payment_mode, parent, false);
    // A true flag needs a non-null parent; with a null one, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualUpiHandlePaymentModeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the throw after the block can name the missing
    // view.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, with tvStep1 and
      // tvStep2Desc both absent, the break after step1Title fires first and the message names
      // tvStep1 only.
      id = R.id.cvBankDetails;
      MaterialCardView bankDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailsCard == null) {
        break missingId;
      }

      id = R.id.itemBankCopy;
      AppCompatImageView bankCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankCopyIcon == null) {
        break missingId;
      }

      id = R.id.itemBankDividerValue2;
      MaterialTextView bankDividerValue2 = ViewBindings.findChildViewById(rootView, id);
      if (bankDividerValue2 == null) {
        break missingId;
      }

      id = R.id.itemBankEndL;
      RelativeLayout bankEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankEndLayout == null) {
        break missingId;
      }

      id = R.id.itemBankValue1;
      MaterialTextView bankValue1 = ViewBindings.findChildViewById(rootView, id);
      if (bankValue1 == null) {
        break missingId;
      }

      id = R.id.itemBankValue2;
      MaterialTextView bankValue2 = ViewBindings.findChildViewById(rootView, id);
      if (bankValue2 == null) {
        break missingId;
      }

      id = R.id.itemBankValue3;
      MaterialTextView bankValue3 = ViewBindings.findChildViewById(rootView, id);
      if (bankValue3 == null) {
        break missingId;
      }

      id = R.id.itemBankValueDivider1;
      View bankValueDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (bankValueDivider1 == null) {
        break missingId;
      }

      id = R.id.itemBankValueDivider2;
      View bankValueDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (bankValueDivider2 == null) {
        break missingId;
      }

      id = R.id.itemBankValueDivider3;
      View bankValueDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (bankValueDivider3 == null) {
        break missingId;
      }

      id = R.id.itemDividerPart3;
      MaterialTextView dividerPart3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPart3 == null) {
        break missingId;
      }

      id = R.id.itemUpiRv3;
      RelativeLayout upiRow3 = ViewBindings.findChildViewById(rootView, id);
      if (upiRow3 == null) {
        break missingId;
      }

      id = R.id.rlItemBankValuePartitionL;
      RelativeLayout partitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (partitionLayout == null) {
        break missingId;
      }

      id = R.id.rvItemUpi;
      RelativeLayout upiList = ViewBindings.findChildViewById(rootView, id);
      if (upiList == null) {
        break missingId;
      }

      id = R.id.sView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_;
      // Looked up as a plain View because it is handed straight to ToolbarBinding.bind instead of
      // being stored.
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Only the resulting ToolbarBinding is kept; the raw toolbar_ view never reaches the
      // constructor, and the lookups that follow run only after this call returns.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbar_);

      id = R.id.tvItemDividerPart1;
      MaterialTextView dividerPart1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPart1 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      MaterialTextView step1Title = ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
        break missingId;
      }

      id = R.id.tvStep1Desc;
      MaterialTextView step1Description = ViewBindings.findChildViewById(rootView, id);
      if (step1Description == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      MaterialTextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.tvStep2Desc;
      MaterialTextView step2Description = ViewBindings.findChildViewById(rootView, id);
      if (step2Description == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups have succeeded. A root other than ConstraintLayout
      // still throws a ClassCastException at this cast.
      return new VirtualUpiHandlePaymentModeBinding((ConstraintLayout) rootView, bankDetailsCard,
          bankCopyIcon, bankDividerValue2, bankEndLayout, bankValue1, bankValue2, bankValue3,
          bankValueDivider1, bankValueDivider2, bankValueDivider3, dividerPart3, upiRow3,
          partitionLayout, upiList, scrollView, toolbar, dividerPart1, step1Title,
          step1Description, step2Title, step2Description);
    }
    // Converts the numeric id to its resource name, e.g. "com.fenvolix.user:id/cvBankDetails", so
    // the message identifies the layout element rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
