package com.fenvolix.user.presentation.bank

import com.fenvolix.user.common.util.capitalize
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
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.data.remote.model.AddBankDTO.Data
import com.fenvolix.user.presentation.bank.emandate.RegisterEMandateActivity

/**
 * This screen lists, verifies and adds a bank account and can route into e-Mandate registration.
 * The mode extra decides whether it returns a result to the caller or hands off to AppActivity.
 */
class SelectBankActivity : BaseNavigationActivity(), OnBankAccountVerifyListener {

    private val binding: SelectBankBinding by viewBinding()
    private val viewModel: BankViewModel by viewModels()
    private val eMandateLauncher: ActivityResultLauncher<Intent?>

    private var selectedEmandateTransactionId = ""

    /** To determine if called from Payment Page or Loan History
     *  'add' is from Payment Page
     *  else is from Loan History
     *  if null, call launchNextActivity()*/
    private var mode: String? = null

    /**
     * registerForActivityResult must be called before the activity is STARTED. Registering at
     * construction meets that.
     */
    init {
        eMandateLauncher = registerForActivityResult(StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled result, or one without data, is ignored and the screen stays as it was.
            if (result.resultCode == RESULT_OK && data != null) {
                handleResultFromEMandateRegistration(data)
            }
        }
    }

    object BankNameFormatter : (String) -> CharSequence {
        override fun invoke(p1: String): CharSequence {
            return p1.capitalize().toString()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val intent = intent
        // Extras are read before super.onCreate, so mode is already set when onPostCreate passes
        // it to SelectBankFragment.
        mode = intent.getStringExtra("mode")
        val bankSelected = intent.getBooleanExtra("bank_selected", false)

        super.onCreate(savedInstanceState)

        with(binding) {

            with(viewModel) {
                // A successful verification does not finish the flow. It always submits the same
                // account number through addBank.
                verifyBank.observe(this@SelectBankActivity, Observer {
                    // Request onSuccess is used here only for verifying the bank account
                    // If the bank account is verified
                    when (it) {
                        is Resource.Error -> {
                            // The !! throws if an Error carries no message.
                            showErrorWithPrimaryDismiss("Oops!", it.message!!)
                        }
                        is Resource.Success -> {
                            addBank(it.data!!.selectedAccountNumber)
                        }
                        else -> {}
                    }
                })

                submitBank.observe(this@SelectBankActivity, Observer {
                    when (it) {
                        is Resource.Error -> {
                            showErrorWithPrimaryDismiss("Oops!", it.message!!)
                        }
                        is Resource.Success -> {
                            showBankAddedSuccessfully(it.data!!)
                        }
                        else -> {}
                    }
                })

                fetchMyBank.observe(this@SelectBankActivity, Observer {
                    when (it) {
                        is Resource.Error -> {
                            hideProgress()
                            // Only NO_BANK_ACCOUNT_ERROR_CODE shows the empty state. A null code
                            // throws at the !!.
                            if (it.code?.equals(NO_BANK_ACCOUNT_ERROR_CODE)!!) {
                                showEmptyBankState()
                            } else {
                                showErrorWithPrimaryDismiss("Oops!", it.message!!)
                            }
                        }
                        is Resource.Success -> {
                            hideProgress()
                            // The fetched account is stored so that later click listeners and the
                            // detail sheet read it.
                            data = it.data!!.data
                            bankAccount = it.data.data!!.bankAccount

                            selectedLayout {
                                // For example, firstName "Sam" and accountType "SAVINGS" give
                                // "Sam's savings account".
                                val text = data?.firstName + "'s " + bankAccount?.accountType?.lowercase()  + " account"
                                txtBank.text = text
                                txtBankVerificationStatus.isVisible = false
                                txtAccountNumber.text =
                                    BankAccountFormatter.formatBankAccount(bankAccount?.accountNumber.toString())
                                txtAccountType.text =
                                    bankAccount?.accountType.toString().capitalize()
                                imgEye.visibility = VISIBLE
                            }
                            emptyLayout {
                                constraintEmptyLayout.visibility = GONE
                                layoutButtons.visibility = VISIBLE
                            }
                            // In "add" mode the inline button returns the result. Otherwise the
                            // bottom bar's listener is attached only the first time the bar
                            // becomes visible.
                            if (mode == "add") {
                                btnConfirmAndContinue.text = "Done"
                            }
                            else {
                                // This part is used only for Loan History screen
                                if(confirmBottomBar?.visibility != VISIBLE) {
                                    confirmBottomBar.visibility = VISIBLE
                                    btnConfirmAndContinueOnLoanHistory!!.setOnClickListener(
                                        BankSelectedListener(dialog, this@SelectBankActivity, data)
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                })
            }
            // If this activity is not accessed from other(Payment page or loan history) activity
            // Then launch next activity
            if (mode == null) {
                // With no mode the screen is left at once. The return skips wiring listeners on a
                // finishing activity.
                launchNextActivity()
                return
            }

            btnEditBank.setOnClickListener { v: View? ->
                changeLayout(constraintSelectedLayout)
                if (mode == "add") {
                    btnConfirmAndContinue.text = "Continue"
                }
            }

            // This is captured once, here. The view-details button later launches the next screen
            // based on this value, not on visibility at click time.
            val selectedLayoutVisible = txtBank.isVisible

            // If bank added and txtBank is visible
            if (bankSelected && txtBank.isVisible) {
                changeLayout(constraintSelectedLayout)
                if (mode == "add") {
                    btnConfirmAndContinue.text = "Done"
                    // At runtime, data must be null or an ArrayList of Data, or the cast throws.
                    txtSubTitle?.text = SubTitleExtractor.extractSubtitle(data as ArrayList<Data?>?, txtBank.text.toString())
                }
            }

            selectedLayout {

                btnViewBankDetails.setOnClickListener(
                    ConditionalDismissListener(selectedLayoutVisible, this@SelectBankActivity, dialog)
                )

                imgEye.setOnClickListener { v: View? ->
                    showBankAccountView(data)
                    if (mode == "add") {
                        btnConfirmAndContinue.text = "Done"
                        txtSubTitle?.text = SubTitleExtractor.extractSubtitle(data as ArrayList<Data?>?, txtBank.text.toString())
                    }
                }
                btnConfirmAndContinue.setOnClickListener(
                    BankSelectedListener(dialog, this@SelectBankActivity, data)
                )
            }

        }
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val intent = intent
        val bankSelected = intent.getBooleanExtra("bank_selected", false)
        if (savedInstanceState == null && !bankSelected) {
            // The fragment is added only on first creation, since after recreation the fragment
            // manager restores it. With bank_selected set, no fragment is added.
            addFragment(R.id.fragment_container, SelectBankFragment.newInstance(this.mode), false)
        }
    }

    /**
     * Each read builds and inflates a new sheet. Callers that fill and show a sheet must keep one
     * local copy.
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

    private fun showBankAccountView(data: Data?) {
        val dialog = dialog
        // The !! throws if the sheet's layout has no layoutMain.
        val sheet = DialogAccountDetailViewBinding.bind(dialog.findViewById(R.id.layoutMain)!!)
        with(sheet) {
            data.let { data ->
                data?.apply {
                    var name = firstName.toString().capitalize().trim()
                    name += " " + middleName.capitalize()
                    name += " " + lastName.capitalize()
                    txtAccountHolderInitials.text =
                        getInitialsFromName(name.trim())
                    txtAccountHolderName.text = name.trim()
                    // Whenever data is non-null, bankAccount must be non-null too, or these !!
                    // throw.
                    txtAccountNumber.text = bankAccount!!.accountNumber
                    txtAccountType.text = bankAccount!!.accountType.capitalize().toString()
                    txtBankName.text = bankAccount!!.bankName.capitalize().toString()
                    val ifscCode = bankAccount!!.ifsc
                    txtBankIFSC.text = ifscCode
                    txtBranch.text = bankAccount!!.branch
                    txtBankAddress.text = bankAccount!!.address
                    btnClose.setOnClickListener(SheetCloseListener(dialog))
                    txtBankIFSC.setOnClickListener { v: View? ->

                        // Gets a handle to the clipboard service.
                        val clipboard =
                            this@SelectBankActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                        // Creates a new text clip to put on the clipboard.
                        val clip = ClipData.newPlainText("IFSC", txtBankIFSC!!.text)

                        // Set the clipboard's primary clip.
                        clipboard.setPrimaryClip(clip)
                        // Anchored to the IFSC view, so the confirmation appears within the sheet.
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

    private class ConditionalDismissListener(
        private val shouldLaunchNext: Boolean,
        private val context: SelectBankActivity,
        private val dialog: BottomSheetDialog
    ) :
        (View) -> Unit {
        override fun invoke(view: View) {
            // The dialog is dismissed whether or not the next screen is launched.
            if (shouldLaunchNext) {
                context.launchNextActivity()
            }
            dialog.dismiss()
        }
    }


    private fun validateBankAccountInputs(): Boolean {
        with(binding) {
            val validator = Validator()
            var name = autoTextBankName.getText().toString().capitalize().trim()
            if (validator.isNotBlank(name)) {
                name = autoTextBankName.getText().toString().capitalize().trim()
            }
            val accountNumber = editBankAccountNumber.getText().toString().trim()
            // Only the confirmation goes through capitalize. The two entries match only if
            // capitalize leaves the confirmation unchanged.
            val strAccountNumber =
                editConfirmBankAccountNumber.getText().toString().capitalize().trim()
            resetInputErrors()
            errorBankName.isVisible = validator.isBlank(name)
            if (validator.isBlank(name)) {
                errorBankName.text = "You must provide your Bank name."
            }
            errorPersonalBankAccountNumber.isVisible =
                validator.isBlank(accountNumber) || !validator.alphaNumeric(accountNumber)
            if (validator.isBlank(accountNumber)) {
                errorPersonalBankAccountNumber.text = "Bank Account Number is required."
            } else if (!validator.alphaNumeric(accountNumber)) {
                errorPersonalBankAccountNumber.text =
                    "Bank Account Number should be only alphanumeric letters"
            }
            // The message priority is blank, then not alphanumeric, then mismatch. Only one
            // message shows even when several rules fail.
            errorConfirmBankAccountNumber.isVisible =
                validator.isBlank(strAccountNumber) || !validator
                    .alphaNumeric(strAccountNumber) ||
                    !(strAccountNumber == accountNumber)
            if (validator.isBlank(strAccountNumber)) {
                errorConfirmBankAccountNumber.text = "Confirm Account Number is required."
            } else if (!validator.alphaNumeric(strAccountNumber)) {
                errorConfirmBankAccountNumber.text =
                    "Confirm Account Number should be only alphanumeric letters."
            } else {
                if (!(strAccountNumber == accountNumber)) {
                    errorConfirmBankAccountNumber.text =
                        "Bank Account Number and Confirm Account Number should be same."
                }
            }
            // Validity is read back from the error views' visibility. That relies on
            // resetInputErrors running before the flags are set.
            return errorBankName.visibility != View.VISIBLE && errorPersonalBankAccountNumber.visibility != View.VISIBLE &&
                    errorConfirmBankAccountNumber.visibility != View.VISIBLE
        }
    }


    override fun onGetBankFailure(statusCode: Int, additionalInfo: String) {

    }


    /** Called when the bank account verification button is pressed */
    override fun onBankAccountVerifyRequest() {
        // The verification error is cleared only when a request is actually sent. Invalid input
        // leaves it as it was.
        if (validateBankAccountInputs()) {
            val accountNumber: String = binding.editBankAccountNumber.text.toString()
            verifyBankAccountRequest(accountNumber)
            binding.errorBankAccountVerification.visibility = View.GONE
        }
    }

    //     Triggered from onBankAccountVerifyRequest() method
    private fun verifyBankAccountRequest(accountNumber: String) {

        val formAll = HashMap<String, String>()
        // This uses the same key as addBank, so verify and submit carry the account number
        // identically.
        formAll.put("selected_account_no", accountNumber)
        viewModel.verifyBankAccount(formAll)

    }


    private fun addBank(accountNumber: String) {


        val formAll = HashMap<String, String>()
        formAll.put("selected_account_no", accountNumber)
        viewModel.submitBankAccount(formAll)

    }

    private fun resetInputErrors() {
        binding.errorBankName.visibility = View.GONE
        binding.errorPersonalBankAccountNumber.visibility = View.GONE
        binding.errorConfirmBankAccountNumber.visibility = View.GONE
    }


    // Runs the block on the empty-bank layout
    private fun emptyLayout(listener: SelectBankActivity.TypedOperator<ConstraintLayout>) {
        listener.invoke(binding.layoutEmptyBank.root)
    }

    // Runs the block on the selected-bank layout
    private fun selectedLayout(listener: SelectBankActivity.TypedOperator<ConstraintLayout>) {
        listener.invoke(binding.layoutSelected.root)
    }

    fun interface TypedOperator<E> {
        operator fun invoke(p0: E)
    }

    // Below code shows empty state layout if a user has not been added any bank account
    fun showEmptyBankState() {

        emptyLayout { sw ->
            binding.apply {
                constraintEmptyLayout.visibility = View.VISIBLE
                layoutButtons.visibility = View.GONE
                if (mode == "add") {
                    btnAddNewBankAccount.text = "Add Bank Account"
                }
            }
        }

        // Each call registers another observer tied to this activity's lifecycle. The banner is
        // shown only when the flag is true and names exist, and it is never hidden here.
        viewModel.showEmandateBankError.observe(this, Observer { isEmandateBankError ->
            binding.apply {
                val errorText = viewModel.emandateBankNames
                if (isEmandateBankError && !errorText.isNullOrEmpty()) {
                    wrapEmptyBankView.visibility = View.VISIBLE
                }
            }
        })
    }


    private fun hideProgress() {
        binding.apply {
            confirmBottomBar.fadeIn()
            progressLayout.visibility = View.GONE
            layoutSelected.apply {
                txtSubTitle.fadeIn()
                txtSubTitleBank.fadeIn()
            }
        }

    }

    // Invoked after successfully adding a bank account
    private fun showBankAddedSuccessfully(data: SubmitBankDTO) {
        val dialog = BottomSheetDialog(this@SelectBankActivity)
        val dialogLayout = DialogBankAdditionSuccessViewBinding.inflate(
            layoutInflater
        )
        dialog.setContentView(dialogLayout.root)
        with(dialogLayout) {
            btnProceed.setOnClickListener { v: View? ->
                val dataBank = data.data
                // Both values must be non-null. A pending e-Mandate replaces the normal success
                // path with the registration sheet.
                val enrollmentPending = dataBank?.bankAccount!!.eMandatePending
                if (enrollmentPending!!) {
                    showEmandateRegistrationBottomSheet(dataBank)
                } else {

                    if (mode == "add") {
                        // Refetching updates the selected layout with the new account.
                        viewModel.fetchMyBank()
                    } else {
                        // This part is used only for Loan History screen
                        if(confirmBottomBar?.visibility != VISIBLE) {
                            confirmBottomBar.visibility = VISIBLE
                            btnConfirmAndContinueOnLoanHistory!!.setOnClickListener(
                                BankSelectedListener(dialog, this@SelectBankActivity, dataBank)
                            )
                        }
                        binding.confirmBottomBar!!.visibility = VISIBLE
                    }

                }
                // The success sheet is dismissed on every path, including after the e-Mandate
                // sheet has been shown.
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
            val bankName = data.bankAccount!!.bankName.capitalize().toString()
            // Only the last four characters of the account number appear. For example,
            // "123456789012" shows "9012", and shorter numbers show in full.
            txtMessage.text =
                "We could not find an e-Mandate registered under " + bankName + " for the account number ending with " + data.bankAccount!!.accountNumber?.takeLast(
                    4
                ) +
                        ". You need to register for an e-Mandate to get an Acme loan disbursed."
        }
        dialog.show()
    }

    private class EMandateRegisterListener(
        private val dialog: BottomSheetDialog,
        private val context: SelectBankActivity,
        private val data: Data
    ) :
        (View) -> Unit {
        override fun invoke(view: View) {
            // The sheet is dismissed before launching. The outcome returns through
            // eMandateLauncher's callback.
            dialog.dismiss()
            AppUtils.launchActivityForResult(
                context.eMandateLauncher,
                context,
                Bundle().apply {
                    putParcelable("bank_account", data.bankAccount)
                    // Stage texts are added only when non-blank, so the receiver sees those keys
                    // as absent otherwise.
                    if (!AppUtils.getStageTitle().isNullOrBlank()) {
                        putString("e_mandate_eligible_cards", AppUtils.getStageTitle())
                    }
                    if (!AppUtils.getStageSubtitle().isNullOrBlank()) {
                        putString("e_mandate_note", AppUtils.getStageSubtitle())
                    }
                    if (!AppUtils.getStageMessage().isNullOrBlank()) {
                        putString("e_mandate_note_link", AppUtils.getStageMessage())
                    }
                    putString("e_mandate_configuration", data.eMandateConfiguration)
                },
                RegisterEMandateActivity::class.java, null
            )
        }
    }

    private class BankSelectedListener(
        private val dialog: BottomSheetDialog,
        private val context: SelectBankActivity,
        private val data: Data
    ) :
        (View) -> Unit {
        override fun invoke(view: View) {
            // The new-user bank flag is cleared before the chosen account is returned with
            // RESULT_OK.
            AppUtils.setFlagFromNewUserBank(false)

            dialog.dismiss()
            context.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("bank_account", data.bankAccount)
            )
            context.finish()
        }
    }

    private fun launchNextActivity() {

        // Below code executes ONLY  if a new user is logging in for the first time
        if (SharedData.isNewUser == true) {

            startActivity(Intent(this, AppActivity::class.java))
            finish()
            // Finally, goto AppActivity class
            return
        }
        startActivity(Intent(this, AppActivity::class.java))
        finish()
        // Finally, goto AppActivity class
    }

    /**
     * Both layouts are hidden first, so only the given layout is visible afterwards.
     */
    private fun changeLayout(layout: ConstraintLayout) {
        binding.constraintEmptyLayout.visibility = View.GONE
        binding.layoutSelected.constraintSelectedLayout.visibility = View.GONE
        layout.visibility = View.VISIBLE
    }

    private fun handleResultFromEMandateRegistration(intent: Intent) {
        // A missing extra becomes the text "null" here, not null.
        selectedEmandateTransactionId = intent.getStringExtra("e_mandate_transaction_id").toString()
        binding.let {
            // The selected views are removed and progress is shown while the status countdown
            // runs.
            it.layoutSelected.root
                .removeAllViews()
            binding.includeProgressLayout
                .root
                .isVisible = true
        }
        startPollingForEmandateStatus()
    }


    // Triggered after returning from registering Emandate
    private fun startPollingForEmandateStatus() {
        // Timing: the first tick comes after 2 s and shows 3, then 2 and 1 follow at 1 s
        // intervals. The final message appears about 5 s after the start.
        val textView = binding.includeProgressLayout.textProgressMessage
        val handler = Handler(Looper.getMainLooper())
        var counter = 3

        val runnable = object : Runnable {
            override fun run() {
                if (counter > 0) {
                    textView.text = "Verifying status please wait... $counter"
                    counter--
                    handler.postDelayed(this, 1000)
                } else {
                    textView.text = "Further steps to further calls in the screen"
                }
            }
        }

        handler.postDelayed(runnable, 2000)
    }



    /**
     * Up is routed through the back dispatcher, so registered back callbacks handle it the same as
     * Back.
     */
    override fun onSupportNavigateUp(): Boolean =
        onBackPressedDispatcher.let { it.onBackPressed();true }



}
