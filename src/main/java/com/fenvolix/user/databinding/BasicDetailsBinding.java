/*
 * Binds the views of the activity_basic_details layout to typed final fields so callers reach them
 * without their own lookups. inflate builds the view tree from that layout, optionally adds it to
 * a parent, and hands the root to bind. bind finds every required child by id, wraps the toolbar_
 * subtree in an ApiLogsToolbarBinding, and passes them all to the constructor. A binding is
 * returned only when every view is present; otherwise bind throws, naming the first absent id. The
 * fields are final, so one instance stays tied to the single view tree it was built from.
 */
package com.fenvolix.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.fenvolix.user.R;
import com.fenvolix.user.common.util.components.LoadingButton;
import com.fenvolix.user.common.util.components.MaterialSpinner;

public final class BasicDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A LoadingButton from the app's components package; it is looked up first in bind, so its id is
   * the one reported when the layout lacks every required view.
   */
  @NonNull
  public final LoadingButton btContinue;

  @NonNull
  public final ConstraintLayout cLGender;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final TextInputEditText etBirthday;

  @NonNull
  public final TextInputEditText etFamilyName;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etGender;

  @NonNull
  public final TextInputEditText etPanBasic;

  @NonNull
  public final TextInputEditText etPurposeLoan;

  /**
   * A ConstraintLayout Group has no children of its own; setting its visibility shows or hides the
   * views it references in the layout together.
   */
  @NonNull
  public final Group groupFamilyNote;

  @NonNull
  public final AppCompatImageView ivDob;

  @NonNull
  public final AppCompatImageView ivGenderVerified;

  @NonNull
  public final AppCompatImageView ivNote;

  @NonNull
  public final AppCompatImageView ivResultPan;

  @NonNull
  public final AppCompatImageView ivTickGender;

  @NonNull
  public final MaterialRadioButton rbFather;

  @NonNull
  public final MaterialRadioButton rbFemale;

  @NonNull
  public final MaterialRadioButton rbMale;

  @NonNull
  public final MaterialRadioButton rbMother;

  @NonNull
  public final MaterialRadioButton rbSpouse;

  @NonNull
  public final RadioGroup rgFamily;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RecyclerView rvConsent;

  @NonNull
  public final MaterialSpinner spnLoanPurpose;

  @NonNull
  public final ScrollView svBasic;

  @NonNull
  public final TextInputLayout tilBasicDetailFamilyName;

  @NonNull
  public final TextInputLayout tilBasicDetailFullName;

  @NonNull
  public final TextInputLayout tilBasicDetailGender;

  @NonNull
  public final TextInputLayout tilEtBirthday;

  @NonNull
  public final TextInputLayout tilEtPurpose;

  @NonNull
  public final TextInputLayout tilInputPanNumber;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id toolbar_ and wraps it
   * with ApiLogsToolbarBinding.bind, so the toolbar's children are reached through this object's
   * fields.
   */
  @NonNull
  public final ApiLogsToolbarBinding toolbar;

  @NonNull
  public final MaterialTextView tvFamilyNameNote;

  @NonNull
  public final MaterialTextView tvLblGender;

  @NonNull
  public final MaterialTextView tvLblSelectFamily;

  /**
   * Only assigns the given views; all lookups and null checks happen in bind, so building an
   * instance directly skips the missing-view check.
   */
  public BasicDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btContinue,
      @NonNull ConstraintLayout cLGender, @NonNull ConstraintLayout clBottomView,
      @NonNull TextInputEditText etBirthday, @NonNull TextInputEditText etFamilyName,
      @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etGender,
      @NonNull TextInputEditText etPanBasic, @NonNull TextInputEditText etPurposeLoan,
      @NonNull Group groupFamilyNote, @NonNull AppCompatImageView ivDob,
      @NonNull AppCompatImageView ivGenderVerified, @NonNull AppCompatImageView ivNote,
      @NonNull AppCompatImageView ivResultPan, @NonNull AppCompatImageView ivTickGender,
      @NonNull MaterialRadioButton rbFather, @NonNull MaterialRadioButton rbFemale,
      @NonNull MaterialRadioButton rbMale, @NonNull MaterialRadioButton rbMother,
      @NonNull MaterialRadioButton rbSpouse, @NonNull RadioGroup rgFamily,
      @NonNull RadioGroup rgGender, @NonNull RecyclerView rvConsent,
      @NonNull MaterialSpinner spnLoanPurpose, @NonNull ScrollView svBasic,
      @NonNull TextInputLayout tilBasicDetailFamilyName,
      @NonNull TextInputLayout tilBasicDetailFullName,
      @NonNull TextInputLayout tilBasicDetailGender, @NonNull TextInputLayout tilEtBirthday,
      @NonNull TextInputLayout tilEtPurpose, @NonNull TextInputLayout tilInputPanNumber,
      @NonNull ApiLogsToolbarBinding toolbar, @NonNull MaterialTextView tvFamilyNameNote,
      @NonNull MaterialTextView tvLblGender, @NonNull MaterialTextView tvLblSelectFamily) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.cLGender = cLGender;
    this.clBottomView = clBottomView;
    this.etBirthday = etBirthday;
    this.etFamilyName = etFamilyName;
    this.etFullName = etFullName;
    this.etGender = etGender;
    this.etPanBasic = etPanBasic;
    this.etPurposeLoan = etPurposeLoan;
    this.groupFamilyNote = groupFamilyNote;
    this.ivDob = ivDob;
    this.ivGenderVerified = ivGenderVerified;
    this.ivNote = ivNote;
    this.ivResultPan = ivResultPan;
    this.ivTickGender = ivTickGender;
    this.rbFather = rbFather;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbMother = rbMother;
    this.rbSpouse = rbSpouse;
    this.rgFamily = rgFamily;
    this.rgGender = rgGender;
    this.rvConsent = rvConsent;
    this.spnLoanPurpose = spnLoanPurpose;
    this.svBasic = svBasic;
    this.tilBasicDetailFamilyName = tilBasicDetailFamilyName;
    this.tilBasicDetailFullName = tilBasicDetailFullName;
    this.tilBasicDetailGender = tilBasicDetailGender;
    this.tilEtBirthday = tilEtBirthday;
    this.tilEtPurpose = tilEtPurpose;
    this.tilInputPanNumber = tilInputPanNumber;
    this.toolbar = toolbar;
    this.tvFamilyNameNote = tvFamilyNameNote;
    this.tvLblGender = tvLblGender;
    this.tvLblSelectFamily = tvLblSelectFamily;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, the same object bind was
   * given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML get no LayoutParams
   * from a container, and nothing is attached.
   */
  @NonNull
  public static BasicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets LayoutParams suited to it. Attaching is
   * left to addView because inflating with attach set would return the parent, and bind needs the
   * layout's own root.
   */
  @NonNull
  public static BasicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basic_details, parent, false);
    // Attaching requires a non-null parent: attachToParent true with parent null throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and builds the binding only if all are found.
   * The first null ends the search, so later absent views go unreported until that one is fixed.
   */
  @NonNull
  public static BasicDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that came back null; for
      // example, if both btContinue and cLGender are absent, only btContinue is reported.
      id = R.id.btContinue;
      // findChildViewById searches the children under rootView, not rootView itself, and returns
      // null for a root that is not a ViewGroup. The typed assignment throws ClassCastException if
      // the view under this id has another class.
      LoadingButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.cLGender;
      ConstraintLayout cLGender = ViewBindings.findChildViewById(rootView, id);
      if (cLGender == null) {
        break missingId;
      }

      id = R.id.clBottomView;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.etBirthday;
      TextInputEditText etBirthday = ViewBindings.findChildViewById(rootView, id);
      if (etBirthday == null) {
        break missingId;
      }

      // Layout ids may be snake_case while fields are camelCase: et_family_name here, and likewise
      // rb_father, rb_mother, rb_spouse, rg_family, til_basic_detail_family_name, tv_lbl_gender
      // and tv_lbl_select_family below.
      id = R.id.et_family_name;
      TextInputEditText etFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyName == null) {
        break missingId;
      }

      id = R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etGender;
      TextInputEditText etGender = ViewBindings.findChildViewById(rootView, id);
      if (etGender == null) {
        break missingId;
      }

      id = R.id.etPanBasic;
      TextInputEditText etPanBasic = ViewBindings.findChildViewById(rootView, id);
      if (etPanBasic == null) {
        break missingId;
      }

      id = R.id.etPurposeLoan;
      TextInputEditText etPurposeLoan = ViewBindings.findChildViewById(rootView, id);
      if (etPurposeLoan == null) {
        break missingId;
      }

      id = R.id.groupFamilyNote;
      Group groupFamilyNote = ViewBindings.findChildViewById(rootView, id);
      if (groupFamilyNote == null) {
        break missingId;
      }

      id = R.id.ivDob;
      AppCompatImageView ivDob = ViewBindings.findChildViewById(rootView, id);
      if (ivDob == null) {
        break missingId;
      }

      id = R.id.ivGenderVerified;
      AppCompatImageView ivGenderVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderVerified == null) {
        break missingId;
      }

      id = R.id.ivNote;
      AppCompatImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.ivResultPan;
      AppCompatImageView ivResultPan = ViewBindings.findChildViewById(rootView, id);
      if (ivResultPan == null) {
        break missingId;
      }

      id = R.id.ivTickGender;
      AppCompatImageView ivTickGender = ViewBindings.findChildViewById(rootView, id);
      if (ivTickGender == null) {
        break missingId;
      }

      id = R.id.rb_father;
      MaterialRadioButton rbFather = ViewBindings.findChildViewById(rootView, id);
      if (rbFather == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      MaterialRadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      MaterialRadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_mother;
      MaterialRadioButton rbMother = ViewBindings.findChildViewById(rootView, id);
      if (rbMother == null) {
        break missingId;
      }

      id = R.id.rb_spouse;
      MaterialRadioButton rbSpouse = ViewBindings.findChildViewById(rootView, id);
      if (rbSpouse == null) {
        break missingId;
      }

      id = R.id.rg_family;
      RadioGroup rgFamily = ViewBindings.findChildViewById(rootView, id);
      if (rgFamily == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rvConsent;
      RecyclerView rvConsent = ViewBindings.findChildViewById(rootView, id);
      if (rvConsent == null) {
        break missingId;
      }

      id = R.id.spnLoanPurpose;
      MaterialSpinner spnLoanPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spnLoanPurpose == null) {
        break missingId;
      }

      id = R.id.svBasic;
      ScrollView svBasic = ViewBindings.findChildViewById(rootView, id);
      if (svBasic == null) {
        break missingId;
      }

      id = R.id.til_basic_detail_family_name;
      TextInputLayout tilBasicDetailFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tilBasicDetailFamilyName == null) {
        break missingId;
      }

      id = R.id.tilBasicDetailFullName;
      TextInputLayout tilBasicDetailFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilBasicDetailFullName == null) {
        break missingId;
      }

      id = R.id.tilBasicDetailGender;
      TextInputLayout tilBasicDetailGender = ViewBindings.findChildViewById(rootView, id);
      if (tilBasicDetailGender == null) {
        break missingId;
      }

      id = R.id.tilEtBirthday;
      TextInputLayout tilEtBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tilEtBirthday == null) {
        break missingId;
      }

      id = R.id.tilEtPurpose;
      TextInputLayout tilEtPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tilEtPurpose == null) {
        break missingId;
      }

      id = R.id.tilInputPanNumber;
      TextInputLayout tilInputPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilInputPanNumber == null) {
        break missingId;
      }

      // Fetched as a plain View because its contents belong to ApiLogsToolbarBinding; the field is
      // named toolbar although the id is toolbar_.
      id = R.id.toolbar_;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // bind on the nested binding does the lookups for the toolbar's own children; any failure
      // there is handled inside that call, not by the break below.
      ApiLogsToolbarBinding toolbar = ApiLogsToolbarBinding.bind(toolbar_);

      id = R.id.tvFamilyNameNote;
      MaterialTextView tvFamilyNameNote = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyNameNote == null) {
        break missingId;
      }

      id = R.id.tv_lbl_gender;
      MaterialTextView tvLblGender = ViewBindings.findChildViewById(rootView, id);
      if (tvLblGender == null) {
        break missingId;
      }

      id = R.id.tv_lbl_select_family;
      MaterialTextView tvLblSelectFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvLblSelectFamily == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than a missing-view error.
      return new BasicDetailsBinding((ConstraintLayout) rootView, btContinue, cLGender,
          clBottomView, etBirthday, etFamilyName, etFullName, etGender, etPanBasic, etPurposeLoan,
          groupFamilyNote, ivDob, ivGenderVerified, ivNote, ivResultPan, ivTickGender, rbFather,
          rbFemale, rbMale, rbMother, rbSpouse, rgFamily, rgGender, rvConsent, spnLoanPurpose,
          svBasic, tilBasicDetailFamilyName, tilBasicDetailFullName, tilBasicDetailGender,
          tilEtBirthday, tilEtPurpose, tilInputPanNumber, toolbar, tvFamilyNameNote, tvLblGender,
          tvLblSelectFamily);
    }
    // Reached only by a break. getResourceName turns id into its package:type/entry name for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a binding whose fields are all
    // set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
