package com.fenvolix.user.presentation.reference

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import com.fenvolix.user.R
import com.fenvolix.user.common.AppPrefs
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.common.util.ViewUtils2
import com.fenvolix.user.common.util.setClickAction
import com.fenvolix.user.common.util.showExitTransactionDialog
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.KycDocumentsDTO
import com.fenvolix.user.data.remote.model.PurpleEligibilityDTO
import com.fenvolix.user.databinding.ReferenceDetailsBinding
import com.fenvolix.user.presentation.EligibilityFailActivity
import com.fenvolix.user.presentation.kyc.KYCDocumentsNewActivity
import com.fenvolix.user.presentation.technicalError.TechnicalErrorActivity
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * References step of the application: one family reference and two friends → submit → eligibility
 * → KYC documents, with the transaction extras this screen was started with.
 */
@AndroidEntryPoint
class ReferenceDetailsActivity : Hilt_ReferenceDetailsActivity<ReferenceDetailsBinding>() {
    private val viewModel by viewModels<ReferenceDetailsViewModel>()
    private var relationship: String = ""

    override fun getViewBinding(): ReferenceDetailsBinding = ReferenceDetailsBinding.inflate(layoutInflater)

    override fun initialize() {
        setupToolbar("Reference Details", R.drawable.ic_back)
        AppUtils.setPrivacyPolicyText(this, binding?.incDataSafe?.dataSecureText)
        val relations = arrayOf(getString(R.string.father), getString(R.string.mother), getString(R.string.spouse))
        binding?.spnRelationShip?.adapter = ArrayAdapter(this, R.layout.list_items, relations)
        binding?.spnRelationShip?.onItemSelectedListener = object : com.fenvolix.user.common.util.components.MaterialSpinner.OnItemSelectedListener {
            override fun onItemSelected(parent: com.fenvolix.user.common.util.components.MaterialSpinner, view: android.view.View?, position: Int, id: Long) {
                relationship = parent.selectedItem?.toString() ?: ""
                parent.error = null
            }

            override fun onNothingSelected(parent: com.fenvolix.user.common.util.components.MaterialSpinner) {}
        }
        binding?.btContinue?.setClickAction { submitReferences() }
        observeViewModel()
    }

    override fun onBackPressed() {
        showExitTransactionDialog(this)
    }

    private fun submitReferences() {
        val b = binding ?: return
        if (relationship.isEmpty()) {
            b.spnRelationShip.error = getString(R.string.error_msg_select_family)
            ViewUtils2.highlightError(b.spnRelationShip)
            return
        }
        val rows = listOf(
            Triple(b.etFamilyRefName to b.tilInputFamilyRefName, b.etFamilyRefNumber to b.tilInputFamilyRefNumber, relationship),
            Triple(b.etFriendRefName to b.tilInputFriendRefName, b.etFriendRefNumber to b.tilInputFriendRefNumber, "FRIEND"),
            Triple(b.etFriendRefName2 to b.tilInputFriendRefName2, b.etFriendRefNumber2 to b.tilInputFriendRefNumber2, "FRIEND")
        )
        val references = JSONArray()
        rows.forEach { (name, number, relation) ->
            if (!isValid(name, getString(R.string.error_msg_enter_name)) { it.trim().isNotEmpty() }) return
            if (!isValid(number, getString(R.string.mobile_number_invalid_error)) { it.trim().matches(Regex("[6-9][0-9]{9}")) }) return
            references.put(JSONObject().apply {
                put("name", name.first.text.toString().trim())
                put("mobile_number", number.first.text.toString().trim())
                put("relationship", relation.uppercase())
            })
        }
        b.btContinue.showLoading(b.root)
        viewModel.fetchReference(
            JSONObject().put("references", references).toString().toRequestBody(AppPrefs.jsonMediaType)
        )
    }

    private fun isValid(field: Pair<AppCompatEditText, TextInputLayout>, message: String, rule: (String) -> Boolean): Boolean {
        if (rule(field.first.text.toString())) {
            field.second.error = null
            return true
        }
        field.second.error = message
        ViewUtils2.highlightError(field.first)
        return false
    }

    private fun observeViewModel() {
        viewModel.reference.observe(this) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    val response = it.data as BaseDTO?
                    if (response?.success == true) viewModel.fetchAddresses("ReferenceDetailsActivity")
                    else showError(response?.message)
                }
                LoadState.ERROR -> showError(it.message)
                else -> {}
            }
        }
        viewModel.address.observe(this) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    val response = it.data as PurpleEligibilityDTO?
                    when {
                        response?.success != true -> navigateTo(TechnicalErrorActivity::class.java, Bundle().apply {
                            putString("error_code", response?.requestId)
                            putString("error_msg", response?.message)
                        })
                        response.data?.status == "DENIED_1" || response.data?.status == "DENIED_2" ->
                            navigateTo(EligibilityFailActivity::class.java, null)
                        else -> viewModel.fetchKyc()
                    }
                }
                LoadState.ERROR -> navigateTo(TechnicalErrorActivity::class.java, Bundle().apply { putString("error_msg", it.message) })
                else -> {}
            }
        }
        viewModel.kyc.observe(this) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    val extras = intent.extras ?: Bundle()
                    navigateTo(KYCDocumentsNewActivity::class.java, Bundle().apply {
                        putString("transaction_reference_number", extras.getString("transaction_reference_number", ""))
                        putString("transaction_id", extras.getString("transaction_id", ""))
                        putString("token", extras.getString("token", ""))
                        putString("KycOption", "")
                        putString("callback", "")
                        putParcelable("data", it.data as KycDocumentsDTO?)
                    })
                }
                LoadState.ERROR -> showError(it.message)
                else -> {}
            }
        }
    }

    private fun showError(message: String?) {
        binding?.btContinue?.hideLoading(binding?.root)
        MessageUtils.showToast(this, message)
    }

    private fun navigateTo(target: Class<*>, extras: Bundle?) {
        AppUtils.startActivityWithExtras(this, extras, target, null)
        finish()
    }
}
