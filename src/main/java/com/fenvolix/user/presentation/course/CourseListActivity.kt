/*
 * Loads the courses for the role skill id passed in the intent, shows them in a searchable list,
 * and lets the user either ask for a course by typing its name or pick a listed course and send a
 * contact form from a bottom sheet. initialize wires listeners and observers before it starts the
 * fetch. Three CourseViewModel streams drive the screen: courseById fills the list, while
 * enrollResult and submitResult both pass their data to handleAddCourseResponse. When that
 * response succeeds, a confirmation sheet returns RESULT_OK and finishes the activity. The details
 * sheet and the confirmation sheet share one BottomSheetDialog, and each swaps in its own content
 * view.
 */
package com.fenvolix.user.presentation.course

import android.app.Activity
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvolix.user.R
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.CurrencyUtils
import com.fenvolix.user.common.util.DebugLog
import com.fenvolix.user.common.util.ViewUtils2
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.addWhitespaceNormalizer
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.data.remote.model.AddCourseDTO
import com.fenvolix.user.data.remote.model.CourseDTO
import com.fenvolix.user.data.remote.model.UserLoginData
import com.fenvolix.user.databinding.ActivityCourseListBinding
import com.fenvolix.user.databinding.BottomEnableLocationBinding
import com.fenvolix.user.databinding.BottomsheetCourseInterestedBinding
import com.fenvolix.user.presentation.common.Navigator
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Implements Navigator so that item clicks from CourseListAdapter arrive in navigate and open the
 * details sheet.
 */
@AndroidEntryPoint
class CourseListActivity : Hilt_CourseListActivity<ActivityCourseListBinding>(),
    Navigator {
    private val courseViewModel: CourseViewModel by viewModels()
    /**
     * Read lazily from EncryptedPrefs on first use, by either the submit button or the details
     * sheet, then reused.
     */
    private var userData: UserLoginData? = null
    /**
     * Full, unfiltered list from the last successful fetch. filterCourses always filters from this
     * list, so an empty query brings every named course back.
     */
    private var courses: List<CourseDTO.Data.Course>? = null
    private var courseAdapter: CourseListAdapter? = null
    /**
     * Cannot be dismissed by back press or an outside tap. Only the close icon, a successful
     * submit or the confirmation button close it.
     */
    private val bottomSheetDialog: BottomSheetDialog by lazy {
        BottomSheetDialog(this, R.style.bottomSheetDialogTheme).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Replaced each time a sheet is shown, so these hold only the most recent sheet's views.
     */
    private var detailsBinding: BottomsheetCourseInterestedBinding? = null
    private var successBinding: BottomEnableLocationBinding? = null

    override fun getViewBinding() = ActivityCourseListBinding.inflate(layoutInflater)
    override fun initialize() {
        setupToolbar(getString(R.string.list_of_courses), R.drawable.ic_back)
        setupListeners()
        observeViewModel()
        // The loader is shown by hand here because the courseById observer ignores LOADING;
        // renderCourses or the ERROR branch hides it.
        binding?.llLoader?.visibility = View.VISIBLE
        // A missing extra defaults to 0 and is sent as the string "0".
        courseViewModel.fetchCourseById(intent.getIntExtra("role_skill_id", 0).toString())
    }

    private fun setupListeners() {
        binding?.btSubmit?.setOnClickListener {
            // Whitespace-only input counts as blank; the field is cleared so the leftover spaces
            // do not stay behind the error.
            if (binding?.etCourseName?.text.toString().isBlank()) {
                binding?.etCourseName?.setText("")
                binding?.tilCourseName?.isErrorEnabled = true
                binding?.tilCourseName?.error = getString(R.string.enter_course_name)
                ViewUtils2.highlightError(binding?.tilCourseName)
                binding?.etCourseName?.requestFocus()
            } else {
                binding?.tilCourseName?.isErrorEnabled = false
                if (userData == null) userData = EncryptedPrefs.getLoginUserData()?.userData
                // Builds the JSON body for the typed course name. Missing int extras default to 0.
                val map = ArrayMap<String, Any?>().apply {
                    put("course_name", binding?.etCourseName?.text.toString().trim())
                    put("role_skill_id", intent.getIntExtra("role_skill_id", 0))
                    put("qualification", intent.getStringExtra("qualification"))
                    put("qualification", intent.getStringExtra("qualification"))
                    put("domain_id", intent.getIntExtra("domain_id", 0))
                }
                val requestBody = JSONObject(map).toString()
                    .toRequestBody(AppPrefs.jsonMediaType)
                courseViewModel.enrollCourse(requestBody)
            }
        }

        // Each edit re-filters the list and shows the clear icon only while the field has text.
        binding?.etSearchCourse?.addTextChangedAction {
            filterCourses(it)
            binding?.etSearchCourse?.text?.let { text ->
                if (text.isEmpty()) {
                    binding?.tilSearchCourse?.endIconDrawable = null
                } else {
                    binding?.tilSearchCourse?.endIconDrawable =
                        ContextCompat.getDrawable(this@CourseListActivity, R.drawable.ic_course_close)
                }
            }
        }

        // The end icon acts as a clear button and resets the list to every named course.
        binding?.tilSearchCourse?.setEndIconOnClickListener {
            binding?.etSearchCourse?.text?.clear()
            filterCourses("")
        }

    }

    /**
     * Case-insensitive substring match: "py" matches "Python" and "Happy Coding". A course whose
     * name is null never matches. If courses is still null or nothing matches, the not-found view
     * shows and the adapter keeps its previous list behind a hidden RecyclerView.
     */
    private fun filterCourses(query: String) {
        val filteredList = courses?.filter {
            it.courseName?.contains(query, ignoreCase = true) ?: false
        }

        if (!filteredList.isNullOrEmpty()) {
            binding?.rvCourse?.visibility = View.VISIBLE
            binding?.clCourseNotFound?.visibility = View.GONE
            courseAdapter?.setCourses(ArrayList(filteredList))
        } else {
            binding?.rvCourse?.visibility = View.GONE
            binding?.clCourseNotFound?.visibility = View.VISIBLE
        }
    }

    private fun observeViewModel() {
        // Only SUCCESS and ERROR are handled; LOADING is covered by the loader shown in
        // initialize.
        courseViewModel.courseById.observe(this) {
            when (it?.status) {
                LoadState.SUCCESS -> {
                    renderCourses(it.data as CourseDTO?)
                }

                LoadState.ERROR -> {
                    binding?.llLoader?.visibility = View.GONE
                    MessageUtils.showToast(this, it.message)
                }

                else -> {}
            }
        }
        // Results of the typed-name request; the submit button shows a spinner while it runs.
        courseViewModel.enrollResult.observe(this) {
            when (it?.status) {
                LoadState.LOADING -> {
                    binding?.btSubmit?.showLoading(binding?.root)
                }

                LoadState.SUCCESS -> {
                    binding?.btSubmit?.hideLoading(binding?.root)
                    handleAddCourseResponse(it.data as AddCourseDTO?)
                }

                LoadState.ERROR -> {
                    binding?.btSubmit?.hideLoading(binding?.root)
                    MessageUtils.showToast(this, it.message)
                }

                else -> {}
            }
        }
        // Results of the details-sheet form. On success the dialog is dismissed first, so the
        // confirmation sheet can take over the same dialog.
        courseViewModel.submitResult.observe(this) {
            when (it?.status) {
                LoadState.LOADING -> {
                    submitBinding?.btAction?.showLoading(binding?.root)
                }

                LoadState.SUCCESS -> {
                    submitBinding?.btAction?.hideLoading(binding?.root)
                    bottomSheetDialog.dismiss()
                    handleAddCourseResponse(it.data as AddCourseDTO?)
                }

                LoadState.ERROR -> {
                    submitBinding?.btAction?.hideLoading(binding?.root)
                    MessageUtils.showToast(this, it.message)
                }

                else -> {}
            }
        }
    }

    /**
     * Only an explicit true counts as success. A null response or false success shows a toast with
     * the response message instead.
     */
    private fun handleAddCourseResponse(response: AddCourseDTO?) {
        if (true == response?.success) {
            showSuccessSheet(response.data)
        } else {
            MessageUtils.showToast(this, response?.message)
        }
    }

    private fun renderCourses(data: CourseDTO?) {
        binding?.llLoader?.visibility = View.GONE
        // The list is shown only when success is true and courses is non-empty. Otherwise the
        // search field is hidden as well, since there is nothing to search.
        if (true == data?.success && data.data?.courses.isNullOrEmpty().not()) {
            binding?.clCourseNotFound?.visibility = View.GONE
            setupCoursesData(data)
        } else {
            binding?.tilSearchCourse?.visibility = View.GONE
            binding?.rvCourse?.visibility = View.GONE
            binding?.clCourseNotFound?.visibility = View.VISIBLE
        }
    }

    private fun setupCoursesData(updateCourseData: CourseDTO?) {
        val TAG = "CourseListActivity"
        courses = updateCourseData?.data?.courses
        DebugLog.debug(TAG, "setUpCourseData - color codes array - ${updateCourseData?.data?.colourCodes}")

        //  Add Color Codes fetched from backend, and iterate through the list of each course item to fetch the color code.
        var colorArray = updateCourseData?.data?.colourCodes?.toMutableList()
        var availableColors = colorArray?.toMutableList()
        courses?.forEach { course ->
            if (availableColors.isNullOrEmpty()) {
                availableColors = colorArray?.toMutableList()
            }
            val selectedColor = availableColors?.random()
            course.colorCode = selectedColor
            // remove drops one occurrence, so a colour listed twice in colourCodes can be drawn
            // twice before a refill.
            availableColors?.remove(selectedColor)

            DebugLog.debug(TAG, "setUpCourseData - color code - $selectedColor")
        }

        binding?.tilSearchCourse?.visibility = View.VISIBLE
        // A new adapter is built on each load, with the activity passed as its Navigator.
        courseAdapter = CourseListAdapter(this, courses, this)
        binding?.rvCourse?.apply {
            layoutManager = LinearLayoutManager(this@CourseListActivity, LinearLayoutManager.VERTICAL, false)
            adapter = courseAdapter
            visibility = View.VISIBLE
        }
    }

    /**
     * navigateFrom and viewType are ignored; data is cast straight to a Course.
     */
    override fun navigate(data: Any?, navigateFrom: String?, viewType: Int) {
        showCourseDetails(data as CourseDTO.Data.Course)
    }

    private fun showCourseDetails(course: CourseDTO.Data.Course) {
        detailsBinding = BottomsheetCourseInterestedBinding.inflate(layoutInflater).apply {
            tvCourseName.setText(course.courseName.toString())
            // A null discounted price leaves the price text null, because the formatter is
            // skipped.
            tvPrice.setText(
                course.discountedPrice?.toDouble()
                    ?.let { CurrencyUtils.format(it) })

            if (userData == null) userData = EncryptedPrefs.getLoginUserData()?.userData

            tvUserName.setText(
                getString(
                    R.string.userName,
                    userData?.firstName,
                    userData?.lastName
                )
            )

            // Prefills the contact fields from the cached login data so the user only edits what
            // has changed.
            tvMobile.setText(getString(R.string.upi_line, userData?.mobileNumber))

            tvQuali.text = intent.getStringExtra("qualification")

            tvUserName.addWhitespaceNormalizer()
            ivClose.setClickAction { bottomSheetDialog.dismiss() }

            // Checks run in a fixed order: blank name, leading zero, non-digits, then length.
            // "0987654321" fails at the leading zero even though it has 10 digits. The mobile
            // checks run on the trimmed text.
            btAction.setClickAction {
                if (tvUserName.text?.isBlank() == true) {
                    showTextInputError(tvUserName, getString(R.string.name_cannot_be_blank))
                    return@setClickAction
                }

                val mobileNumber = tvMobile.text.toString().trim()
                when {
                    mobileNumber.startsWith("0") -> {
                        showTextInputError(
                            tvMobile,
                            "Mobile number should not start with zero"
                        )
                    }

                    !TextUtils.isDigitsOnly(mobileNumber) -> {
                        showTextInputError(
                            tvMobile,
                            getString(R.string.mobile_number_invalid_error)
                        )
                    }

                    mobileNumber.length != 10 -> {
                        showTextInputError(
                            tvMobile,
                            getString(R.string.mobile_number_length_error)
                        )
                    }

                    else -> {
                        // Prepare the map for the request body
                        val map = ArrayMap<String, Any?>().apply {
                            put("mobile_number", tvMobile.text?.toString())
                            put("qualification", intent.getStringExtra("qualification"))
                            put("domain_id", intent.getIntExtra("domain_id", 0))
                            put("role_skill_id", intent.getIntExtra("role_skill_id", 0))
                            put("course_id", course.courseId)
                            put("user_name", tvUserName.text?.toString())
                        }
                        val requestBody = JSONObject(map).toString()
                            .toRequestBody(AppPrefs.jsonMediaType)
                        courseViewModel.submitCourse(requestBody)

                    }
                }
            }

            // Moves the cursor to the end of the field and focuses it, so the edit icon starts
            // editing in place.
            ivEditUsername.setClickAction {
                tvUserName.run {
                    setSelection(text?.length ?: 0)
                    requestFocus()
                }
            }

            ivEditMobileNumber.setClickAction {
                tvMobile.run {
                    setSelection(text?.length ?: 0)
                    requestFocus()
                }
            }
        }
        // Safe to use !! here, because detailsBinding was assigned just above.
        bottomSheetDialog.setContentView(detailsBinding?.root!!)
        bottomSheetDialog.show()
    }

    /**
     * Lets the submitResult observer reach the button of the current details sheet. Before any
     * sheet is shown it is null, so the loading calls are skipped.
     */
    private val submitBinding get() = detailsBinding
    private fun showSuccessSheet(data: AddCourseDTO.Data?) {
        successBinding = BottomEnableLocationBinding.inflate(layoutInflater).apply {
            ivImage.setImageResource(R.drawable.ic_course_info)
            tvHeading.text = data?.frontendMessageTitle
            // Uses the two-argument fromHtml on API 24 and above and the one-argument form on
            // older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvBody.text = Html.fromHtml(data?.frontendMessage, Html.FROM_HTML_MODE_LEGACY)
            } else {
                tvBody.text = Html.fromHtml(data?.frontendMessage)
            }
            tvSkip.visibility = View.GONE
            btAction.text = getString(R.string.okay_exclamation)
            // Closing the confirmation tells the caller the request went through, by returning
            // RESULT_OK before finishing.
            btAction.setOnClickListener {
                bottomSheetDialog.dismiss()
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        bottomSheetDialog.setContentView(successBinding?.root!!)
        bottomSheetDialog.show()
    }
}
