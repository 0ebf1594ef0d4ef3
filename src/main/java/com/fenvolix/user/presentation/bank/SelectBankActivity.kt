/*
 * Lets the user pick or add the bank account a loan is paid into, and returns it to the calling
 * screen. initialize reads the mode and bank_selected extras, observes the ViewModel's IFSC
 * lookup, verification and account-list results, then shows the loader and fetches accounts; with
 * no mode it jumps straight to the dashboard. A picked or newly entered account goes through
 * verifyBankDetails. Its success sheet either returns the account with RESULT_OK or, when the
 * e-mandate stage is pending, opens registration through eMandateLauncher, whose result runs a
 * short countdown before returning the account. The fetched list in accounts and
 * BankAccountAdapter.selectedPosition are the state the buttons and sheets share.
 */
package com.fenvolix.user.presentation.bank

import com.fenvolix.user.common.util.getInitialsFromName
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.R
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.AddBankDTO
import com.fenvolix.user.data.remote.model.AddBankDTO.Data
import com.fenvolix.user.data.remote.model.IfscDTO
import com.fenvolix.user.data.remote.model.UserBankAccountsDTO
import com.fenvolix.user.databinding.ActivitySelectBankBinding
import com.fenvolix.user.databinding.DialogAccountDetailViewBinding
import com.fenvolix.user.databinding.DialogBankAdditionSuccessViewBinding
import com.fenvolix.user.databinding.DialogRegisterEmandateViewBinding
import com.fenvolix.user.presentation.bank.addBank.SearchIfscActivity
import com.fenvolix.user.presentation.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import com.fenvolix.user.presentation.bank.emandate.EMandateSupportingBanksActivity
import com.fenvolix.user.presentation.bank.emandate.RegisterEMandateActivity

/**
 * This screen lists, verifies and adds a bank account and can route into e-Mandate registration.
 * The mode extra decides whether it returns a result to the caller or hands off to the dashboard.
 */
@AndroidEntryPoint
class SelectBankActivity : Hilt_SelectBankActivity<ActivitySelectBankBinding>() {

    private val viewModel: SelectBankViewModel by viewModels()
    /**
     * Both launchers are registered in init, while the activity is still being constructed, since
     * registerForActivityResult has to be called before the activity reaches STARTED.
     */
    private val eMandateLauncher: ActivityResultLauncher<Intent>
    private val ifscLauncher: ActivityResultLauncher<Intent>

    /**
     * Filled from the e_mandate_transaction_id extra of a registration result.
     */
    private var selectedEmandateTransactionId = ""
    /**
     * Replaced on every successful fetch and empty until then, so the continue and eye buttons
     * find no account before the list arrives.
     */
    private var accounts: List<UserBankAccountsDTO.Data.BankAccount?> = emptyList()
    private var eMandateConfiguration: String? = null

    /** To determine if called from Payment Page or Loan History
     *  'add' is from Payment Page
     *  else is from Loan History
     *  if null, call launchNextActivity()*/
    private var mode: String? = null

    init {
        eMandateLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled registration or a result without data leaves the screen as it is.
            if (result.resultCode == RESULT_OK && data != null) {
                handleResultFromEMandateRegistration(data)
            }
        }
        // The IFSC search returns the chosen branch's code, which is then looked up.
        ifscLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            val ifsc = result.data?.getStringExtra("IFSC")
            if (result.resultCode == RESULT_OK && !ifsc.isNullOrBlank()) {
                // The chosen code is shown in the field and then looked up, which fills the bank
                // and branch names through addBankResult.
                binding?.etIfscCode?.setText(ifsc)
                viewModel.addBank(ifsc, true)
            }
        }
    }

    companion object {
        /** The code the backend answers with when the user has no bank account yet. */
        const val NO_BANK_ACCOUNT_ERROR_CODE = 404
    }

    /**
     * Used with let on the looked-up bank name; capitalize upper-cases only the first character,
     * so "state bank" becomes "State bank".
     */
    object BankNameFormatter : (String) -> CharSequence {
        override fun invoke(p1: String): CharSequence {
            return p1.capitalize().toString()
        }
    }

    override fun getViewBinding() = ActivitySelectBankBinding.inflate(layoutInflater)

    override fun initialize() {
        val intent = intent
        // A null mode is checked after the observers are set up and sends the user straight to the
        // dashboard.
        mode = intent.getStringExtra("mode")
        // When true, the first account is preselected once the list loads.
        val bankSelected = intent.getBooleanExtra("bank_selected", false)

        with(binding!!) {

            // Inside with(viewModel), a bare accounts means the ViewModel's LiveData, so the
            // activity's own list is reached through this@SelectBankActivity.
            with(viewModel) {
                // The IFSC lookup verifies the branch before an account is added under it.
                addBankResult.observe(this@SelectBankActivity, Observer {
                    // States other than Error and Success change nothing here.
                    when (it) {
                        is Resource.Error -> {
                            tilIfscCode.error = it.message
                            // Clearing the bank name also makes validateBankAccountInputs reject
                            // the IFSC until a lookup succeeds.
                            tvBankName.text = ""
                            tvBranchName.text = ""
                        }
                        is Resource.Success -> {
                            // The cast assumes this result carries an IfscDTO; a null data or
                            // missing details leaves both names null.
                            val details = (it.data as IfscDTO?)?.data?.ifscDetails
                            tilIfscCode.error = null
                            tvBankName.text = details?.bankName?.let(BankNameFormatter)
                            tvBranchName.text = details?.branch
                        }
                        else -> {}
                    }
                })

                // Request onSuccess is used here only for verifying the bank account
                // AddBankUseCase verifies the account (penny drop) and adds it to the transaction.
                verifyResult.observe(this@SelectBankActivity, Observer {
                    when (it) {
                        is Resource.Error -> {
                            hideProgress()
                            showErrorWithPrimaryDismiss("Oops!", it.message ?: getString(R.string.something_went_wrong))
                        }
                        is Resource.Success -> {
                            hideProgress()
                            // Both the confirm and the continue paths end here, so an existing
                            // account also passes through the addition sheet.
                            showBankAddedSuccessfully(it.data as AddBankDTO)
                        }
                        else -> {}
                    }
                })

                accounts.observe(this@SelectBankActivity, Observer {
                    when (it) {
                        is Resource.Error -> {
                            hideProgress()
                            // Only NO_BANK_ACCOUNT_ERROR_CODE shows the empty state; any other
                            // failure shows its message.
                            if (it.code == NO_BANK_ACCOUNT_ERROR_CODE) {
                                showEmptyBankState()
                            } else {
                                showErrorWithPrimaryDismiss("Oops!", it.message ?: getString(R.string.something_went_wrong))
                            }
                        }
                        is Resource.Success -> {
                            hideProgress()
                            // The fetched accounts are stored so that the continue button and the
                            // detail sheet read them.
                            val data = (it.data as UserBankAccountsDTO?)?.data
                            // A null body or list is stored as an empty list, which then shows the
                            // empty state.
                            this@SelectBankActivity.accounts = data?.bankAccount ?: emptyList()
                            eMandateConfiguration = data?.eMandateConfiguration
                            if (this@SelectBankActivity.accounts.isEmpty()) {
                                showEmptyBankState()
                            } else {
                                // selectedPosition is read later with getOrNull, so -1 leaves no
                                // account chosen and continue then shows the "Please select a bank
                                // account." message.
                                BankAccountAdapter.selectedPosition = if (bankSelected) 0 else -1
                                rvBankList.adapter = BankAccountAdapter(this@SelectBankActivity.accounts, eMandateConfiguration, this@SelectBankActivity)
                                changeLayout(clViewBank)
                            }
                        }
                        else -> {}
                    }
                })
            }
            // If this activity is not accessed from other(Payment page or loan history) activity
            // Then launch next activity
            if (mode == null) {
                // The return leaves initialize, so the click listeners below and the account fetch
                // never run in this case.
                launchNextActivity()
                return
            }

            tvAddNewBank.setOnClickListener { v: View? ->
                changeLayout(clAddBank)
            }
            btSelectExistingBank.setOnClickListener { v: View? ->
                changeLayout(clViewBank)
            }
            tvSearchIfsc.setOnClickListener { v: View? ->
                AppUtils.launchActivityForResult(ifscLauncher, this@SelectBankActivity, null, SearchIfscActivity::class.java, null)
            }
            // The banks whose accounts can carry an e-mandate (auto-debit).
            tvCheckPolicyBasic.setOnClickListener { v: View? ->
                AppUtils.startActivityWithExtras(this@SelectBankActivity, null, EMandateSupportingBanksActivity::class.java, null)
            }
            // Opens the detail sheet for the selected account; with nothing selected, getOrNull
            // yields null and the tap does nothing.
            ivEyePassword.setOnClickListener { v: View? ->
                accounts.getOrNull(BankAccountAdapter.selectedPosition)?.let { showBankAccountView(it) }
            }
            btConfirmBank.setOnClickListener { v: View? -> onBankAccountVerifyRequest() }
            // The chosen account is verified and added again, which makes it the transaction's
            // disbursal account.
            btContinue.setOnClickListener { v: View? ->
                accounts.getOrNull(BankAccountAdapter.selectedPosition)?.let {
                    progressLayout()
                    // A missing account number is sent as an empty string; a null IFSC is left out
                    // of the form by verifyBankAccountRequest.
                    verifyBankAccountRequest(it.bankAccountNo ?: "", it.bankBranchIfsc)
                } ?: showErrorWithPrimaryDismiss("Oops!", "Please select a bank account.")
            }
        }
        // The loader stays until the accounts observer handles the result.
        progressLayout()
        viewModel.fetchAccounts(true)
    }

    /**
     * Each read builds a new sheet, which is why showBankAccountView copies it into a local once
     * and uses that same instance for binding, listeners and show.
     */
    private val dialog: BottomSheetDialog
        private get() {
            val dialog = BottomSheetDialog(this)
            val sheet = DialogAccountDetailViewBinding.inflate(
                layoutInflater
            )
            dialog.setContentView(sheet.root)
            return dialog
        }

    private fun showBankAccountView(data: UserBankAccountsDTO.Data.BankAccount?) {
        val dialog = dialog
        // bind reuses the views the getter already inflated into the dialog; the sheet layout must
        // contain R.id.layoutMain or the non-null assertion throws.
        val sheet = DialogAccountDetailViewBinding.bind(dialog.findViewById(R.id.layoutMain)!!)
        with(sheet) {
            data.let { data ->
                data?.apply {
                    // The initials come from the same capitalized, trimmed name that is shown as
                    // the holder name.
                    val name = verifiedName.toString().capitalize().trim()
                    txtAccountHolderInitials.text =
                        getInitialsFromName(name.trim())
                    txtAccountHolderName.text = name.trim()
                    txtAccountNumber.text = bankAccountNo
                    txtAccountType.text = bankAccountType.toString().capitalize()
                    txtBankName.text = bankName.toString().capitalize()
                    txtBankIFSC.text = bankBranchIfsc
                    txtBranch.text = bankBranch
                    btnClose.setOnClickListener(SheetCloseListener(dialog))
                    txtBankIFSC.setOnClickListener { v: View? ->

                        // Gets a handle to the clipboard service.
                        val clipboard =
                            this@SelectBankActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                        // Creates a new text clip to put on the clipboard.
                        val clip = ClipData.newPlainText("IFSC", txtBankIFSC!!.text)

                        // Set the clipboard's primary clip.
                        clipboard.setPrimaryClip(clip)
                        // The confirmation snackbar is anchored to the tapped IFSC text inside the
                        // sheet.
                        Snackbar.make(
                            txtBankIFSC,
                            "Copied!",
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
        dialog.show()
    }

    private class SheetCloseListener(private val dialog: BottomSheetDialog) :
        (View) -> Unit {
        override fun invoke(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Dismisses the sheet after optionally sending the user to the dashboard, depending on
     * shouldLaunchNext.
     */
    private class ConditionalDismissListener(
        private val shouldLaunchNext: Boolean,
        private val context: SelectBankActivity,
        private val dialog: BottomSheetDialog
    ) :
        (View) -> Unit {
        override fun invoke(view: View) {
            if (shouldLaunchNext) {
                context.launchNextActivity()
            }
            dialog.dismiss()
        }
    }


    /**
     * Sets an error text on each failing field and reports success only when all three fields are
     * left without an error.
     */
    private fun validateBankAccountInputs(): Boolean {
        with(binding!!) {
            val ifsc = etIfscCode.getText().toString().trim()
            val accountNumber = etAccountNumber.getText().toString().trim()
            val strAccountNumber =
                etConfirmAccountNumber.getText().toString().capitalize().trim()
            resetInputErrors()
            // The IFSC counts as valid only once addBankResult has filled tvBankName; an Error
            // result clears that name again.
            if (ifsc.isBlank() || tvBankName.text.isNullOrBlank()) {
                tilIfscCode.error = "Search and select your branch's IFSC."
            }
            if (accountNumber.isBlank()) {
                tilBankAccountNumber.error = "Bank Account Number is required."
            } else if (!accountNumber.all { it.isLetterOrDigit() }) {
                tilBankAccountNumber.error =
                    "Bank Account Number should be only alphanumeric letters"
            }
            // The confirm field is checked for presence, then characters, and only then compared
            // with the account number, so at most one error shows there.
            if (strAccountNumber.isBlank()) {
                tilConfirmAccountNumber.error = "Confirm Account Number is required."
            } else if (!strAccountNumber.all { it.isLetterOrDigit() }) {
                tilConfirmAccountNumber.error =
                    "Confirm Account Number should be only alphanumeric letters."
            } else {
                if (!(strAccountNumber == accountNumber)) {
                    tilConfirmAccountNumber.error =
                        "Bank Account Number and Confirm Account Number should be same."
                }
            }
            // Validity is read back from the error texts. That relies on resetInputErrors
            // running before the checks.
            return tilIfscCode.error == null && tilBankAccountNumber.error == null &&
                    tilConfirmAccountNumber.error == null
        }
    }


    /** Called when the bank account verification button is pressed */
    private fun onBankAccountVerifyRequest() {
        // Invalid input sends nothing.
        if (validateBankAccountInputs()) {
            val accountNumber: String = binding?.etAccountNumber?.text.toString()
            // The loader is hidden again by the verifyResult observer on either outcome.
            progressLayout()
            verifyBankAccountRequest(accountNumber, binding?.etIfscCode?.text.toString().trim())
        }
    }

    //     Triggered from onBankAccountVerifyRequest() method
    private fun verifyBankAccountRequest(accountNumber: String, ifsc: String?) {

        // The form carries only the account number and, when known, the IFSC.
        val formAll = HashMap<String, String>()
        // The account goes under its number and its branch's IFSC; the backend credits it ₹1
        // (penny drop) and makes it the transaction's disbursal account.
        formAll.put("selected_account_no", accountNumber)
        ifsc?.let { formAll.put("ifsc", it) }
        viewModel.verifyBankDetails(formAll)

    }

    private fun resetInputErrors() {
        binding?.tilIfscCode?.error = null
        binding?.tilBankAccountNumber?.error = null
        binding?.tilConfirmAccountNumber?.error = null
    }

    // Below code shows empty state layout if a user has not been added any bank account
    fun showEmptyBankState() {
        // The add form is shown; the button back to the list is hidden when the fetch found no
        // accounts.
        binding?.apply {
            changeLayout(clAddBank)
            btSelectExistingBank.visibility = if (accounts.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun progressLayout() {
        binding?.llLoader?.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding?.llLoader?.visibility = View.GONE
    }

    /**
     * Despite the name, this shows a toast joining title and message, such as "Oops! Please select
     * a bank account."
     */
    private fun showErrorWithPrimaryDismiss(title: String, message: String) {
        MessageUtils.showToast(this, "$title $message")
    }

    // Invoked after successfully adding a bank account
    private fun showBankAddedSuccessfully(data: AddBankDTO) {
        val dialog = BottomSheetDialog(this@SelectBankActivity)
        val dialogLayout = DialogBankAdditionSuccessViewBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(dialogLayout.root)
        with(dialogLayout) {
            // Without data in the response the click returns before dismiss, so the sheet stays
            // open.
            btnProceed.setOnClickListener { v: View? ->
                val dataBank = data.data ?: return@setOnClickListener
                // A pending e-Mandate replaces the normal success path with the registration
                // sheet.
                val enrollmentPending = dataBank.eMandateStage.equals("PENDING", true)
                // equals with ignoreCase true, so "pending" and "Pending" also open the
                // registration sheet.
                if (enrollmentPending) {
                    showEmandateRegistrationBottomSheet(dataBank)
                } else {
                    // The added account is the chosen one and goes back to the caller.
                    BankSelectedListener(dialog, this@SelectBankActivity, dataBank).invoke(v ?: root)
                }
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    // Triggered after adding a bank account
    private fun showEmandateRegistrationBottomSheet(data: Data) {
        val dialog = BottomSheetDialog(this@SelectBankActivity)
        val dialogLayout = DialogRegisterEmandateViewBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(dialogLayout.root)
        with(dialogLayout) {
            btnRegisterEMandate.setOnClickListener(EMandateRegisterListener(dialog, this@SelectBankActivity, data))
            val bankName = data.bankAccount?.bankName.toString().capitalize()
            // takeLast(4) on an account number such as 1234567890 gives 7890 for the message.
            txtMessage.text =
                "We could not find an e-Mandate registered under " + bankName + " for the account number ending with " + data.bankAccount?.bankAccountNo?.takeLast(
                    4
                ) +
                        ". You need to register for an e-Mandate to get an Acme loan disbursed."
        }
        dialog.show()
    }

    /**
     * Closes the sheet and opens RegisterEMandateActivity through eMandateLauncher, so its result
     * comes back to handleResultFromEMandateRegistration.
     */
    private class EMandateRegisterListener(
        private val dialog: BottomSheetDialog,
        private val context: SelectBankActivity,
        private val data: Data
    ) :
        (View) -> Unit {
        override fun invoke(view: View) {
            dialog.dismiss()
            AppUtils.launchActivityForResult(
                context.eMandateLauncher,
                context,
                Bundle().apply {
                    putParcelable("bank_account", data.bankAccount)
                    // Each stage text from AppUtils is added only when it is non-blank, so the
                    // registration screen gets no key for an empty value.
                    if (!AppUtils.getStageTitle().isNullOrBlank()) {
                        putString("e_mandate_eligible_cards", AppUtils.getStageTitle())
                    }
                    if (!AppUtils.getStageSubtitle().isNullOrBlank()) {
                        putString("e_mandate_note", AppUtils.getStageSubtitle())
                    }
                    if (!AppUtils.getStageMessage().isNullOrBlank()) {
                        putString("e_mandate_note_link", AppUtils.getStageMessage())
                    }
                    // The e-mandate configuration is always put, even when it is null.
                    putString("e_mandate_configuration", data.eMandateConfiguration)
                },
                RegisterEMandateActivity::class.java, null
            )
        }
    }

    /**
     * Ends the screen with the added account: it clears the new-user bank flag, returns RESULT_OK
     * with bank_account and finishes.
     */
    private class BankSelectedListener(
        private val dialog: BottomSheetDialog,
        private val context: SelectBankActivity,
        private val data: Data
    ) :
        (View) -> Unit {
        override fun invoke(view: View) {
            AppUtils.setFlagFromNewUserBank(false)

            dialog.dismiss()
            context.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("bank_account", data.bankAccount)
            )
            context.finish()
        }
    }

    /**
     * Used when no mode was given; finishing removes this screen so back does not return to it.
     */
    private fun launchNextActivity() {

        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
        // Finally, goto the dashboard
    }

    /**
     * Hides both panels before showing the given one, so clAddBank and clViewBank are never
     * visible together when one of them is passed.
     */
    private fun changeLayout(layout: ConstraintLayout) {
        binding?.clAddBank?.visibility = View.GONE
        binding?.clViewBank?.visibility = View.GONE
        layout.visibility = View.VISIBLE
    }

    private fun handleResultFromEMandateRegistration(intent: Intent) {
        selectedEmandateTransactionId = intent.getStringExtra("e_mandate_transaction_id").toString()
        // Progress is shown while the status countdown runs; then the registered account is
        // returned.
        progressLayout()
        // The registration intent is kept so the countdown can return its bank_account.
        startPollingForEmandateStatus(intent)
    }


    // Triggered after returning from registering Emandate
    private fun startPollingForEmandateStatus(result: Intent) {
        val textView = binding!!.tvDesc
        // Posting to the main looper lets the runnable touch the text view directly.
        val handler = Handler(Looper.getMainLooper())
        // Traced: the first tick runs 2000 ms after posting and shows 3, then 2 and 1 follow at
        // 1000 ms steps, and at about 5000 ms counter is 0, so the result is set and the activity
        // finishes.
        var counter = 3

        val runnable = object : Runnable {
            override fun run() {
                if (counter > 0) {
                    textView.text = "Verifying status please wait... $counter"
                    counter--
                    handler.postDelayed(this, 1000)
                } else {
                    // The account returned is the one RegisterEMandateActivity put in its result,
                    // not the one from this screen's list.
                    setResult(Activity.RESULT_OK, Intent().putExtra("bank_account", result.getParcelableExtra<Data.BankAccount>("bank_account")))
                    finish()
                }
            }
        }

        handler.postDelayed(runnable, 2000)
    }



    /**
     * Up navigation is routed through the back dispatcher, which runs any registered back
     * callbacks, and true reports it handled.
     */
    override fun onSupportNavigateUp(): Boolean =
        onBackPressedDispatcher.let { it.onBackPressed();true }



}
