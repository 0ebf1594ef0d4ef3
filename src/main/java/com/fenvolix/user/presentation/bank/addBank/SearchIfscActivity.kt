/*
 * Lets the user pick a bank and then one of its branches, and returns that branch's IFSC to the
 * calling screen as the activity result. Typing in the bank field sends a search through the view
 * model. Its live data fills a bank list, and a tap on a list item comes back through navigate,
 * which fills the bank field and opens the branch section. Branch typing searches with the chosen
 * bankId, and picking a branch stores ifsc and shows it. The fields bankId, ifsc, bankName and
 * branchName carry the selection between these callbacks.
 */
package com.fenvolix.user.presentation.bank.addBank

import com.fenvolix.user.common.util.addTextChangedAction
import com.fenvolix.user.common.util.setClickAction
import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.BankDetailDTO
import com.fenvolix.user.data.remote.model.BranchNameDTO
import com.fenvolix.user.databinding.SearchIfscActivityBinding
import com.fenvolix.user.presentation.common.Navigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchIfscActivity : Hilt_SearchIfscActivity<SearchIfscActivityBinding>(), Navigator {
    /**
     * Starts at 0 and is replaced in bindBank by the picked bank's id. Every branch search sends
     * this value.
     */
    private var bankId: Int? = 0
    private var ifsc: String = ""
    /**
     * bankName and branchName hold what the user had typed when an item was picked. That text is
     * read before the field is overwritten with the item's name, so refocusing a field brings back
     * the search phrase.
     */
    private var bankName = ""
    private var branchName = ""
    private val viewModel: SearchIfscViewModel by viewModels()

    /**
     * Latest successful bank search result. The adapter is built from this list the first time
     * results arrive.
     */
    private var bankList: List<BankDetailDTO.Data.Bank>? = null
    private var bankAdapter: BankListAdapter? = null

    private var branchAdapter: BranchListAdapter? = null

    override fun getViewBinding(): SearchIfscActivityBinding =
        SearchIfscActivityBinding.inflate(layoutInflater)

    /**
     * Observers are attached before the text listeners, so results from searches started by typing
     * always reach the handlers.
     */
    override fun initialize() {
        setupToolbar("Search IFSC", R.drawable.ic_back)
        observeViewModel()
        setupListeners()
    }

    private fun setupListeners() {

        binding?.btContinue?.let {
            it.setClickAction {

                // Bank is checked before branch, so with both empty only the bank error shows. A
                // branch field with text but an empty ifsc is also rejected.
                if (TextUtils.isEmpty(binding?.etSearchBank?.text)) {
                    binding?.tilSearchBank?.error = "Please Select the Bank"
                } else if (TextUtils.isEmpty(binding?.etBranchName?.text) || ifsc.isEmpty()) {
                    binding?.tilBranchName?.error = "Please Select the Branch"
                } else {
                    val bankData = Intent()
                    // The chosen branch's IFSC is returned under the "IFSC" key. ifsc is set only
                    // in bindBranch and cleared when another bank is picked.
                    bankData.putExtra("IFSC", ifsc)
                    setResult(RESULT_OK, bankData)
                    finish()
                }
            }
        }
        binding?.etSearchBank?.let {
            it.addTextChangedAction { text ->
                if (currentFocus == binding?.etSearchBank) {
                    binding?.tilSearchBank?.error = null
                    // Search only when the field is blank or at least three characters long
                    if (text.trim().isEmpty() || text.length > 2) {
                        // Showing bank results hides the branch field, branch list and IFSC card,
                        // because a new bank must be chosen first.
                        binding?.rvSearchBank?.visibility = View.VISIBLE
                        binding?.tilBranchName?.visibility = View.GONE
                        binding?.rvBranchName?.visibility = View.GONE
                        binding?.cvIfsc?.visibility = View.GONE
                        binding?.tvLblIfsc?.visibility = View.GONE
                        searchBanks(text)
                    }
                }
            }
        }

        // On refocus the field shows the typed phrase again instead of the selected bank name, and
        // the text watcher then reruns that search.
        binding?.etSearchBank?.setOnFocusChangeListener { view, hasFocus ->
            when (view.id) {
                R.id.etSearchBank -> {
                    if (hasFocus) {
                        binding?.etSearchBank?.setText(bankName)
                    }
                }
            }
        }
        binding?.etBranchName?.setOnFocusChangeListener { view, hasFocus ->
            when (view.id) {
                R.id.etBranchName -> {
                    if (hasFocus) {
                        binding?.etBranchName?.setText(branchName)
                    }
                }
            }
        }

        binding?.etBranchName?.let {
            it.addTextChangedAction { text ->
                if (currentFocus == binding?.etBranchName) {
                    binding?.tilBranchName?.error = null
                    // Search only when the field is blank or at least three characters long
                    if (text.trim().isEmpty() || text.length > 2) {
                        binding?.rvBranchName?.visibility = View.VISIBLE
                        binding?.cvIfsc?.visibility = View.GONE
                        binding?.tvLblIfsc?.visibility = View.GONE
                        // bankId is nullable, so no request goes out when it is null. Every search
                        // asks for start 0 and limit 100.
                        bankId?.let { it1 -> searchBranches(it1, text, "0", "100") }
                    }
                }
            }
        }

    }

    private fun showBankList(list: List<BankDetailDTO.Data.Bank>?) {
        // Called with -1 before each new bank result is shown.
        BankListAdapter.updateSelectedPosition(-1)
        // The first result creates the adapter from bankList, which handleBankResponse sets just
        // before this call. Later results go through setBanks, and a null list leaves the old
        // items in place.
        if (bankAdapter == null) {
            bankAdapter = bankList?.let {
                BankListAdapter(
                    it,
                    this,
                    this
                )
            }
            binding?.rvSearchBank?.layoutManager = LinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false
            )
            binding?.rvSearchBank?.adapter = bankAdapter
        } else {
            if (list != null) {
                bankAdapter?.setBanks(list)
            }
        }
    }

    private fun bindBank(bank: BankDetailDTO.Data.Bank) {
        AppUtils.helpers.hideKeyboard(this)
        // Read before setText below replaces the field text with the bank's name.
        bankName = binding?.etSearchBank?.text.toString()
        binding?.etSearchBank?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_primary
            )
        )
        bankId = bank.bankId
        // Turning focusability off and then on again drops focus from the bank field, while a
        // later tap can still focus it.
        binding?.etSearchBank?.isFocusable = false
        binding?.etSearchBank?.isFocusableInTouchMode = true
        // Must come before the setText below, so the bank field's watcher sees that focus has
        // moved and skips a search.
        binding?.etBranchName?.requestFocus()
        binding?.etSearchBank?.setText(bank.bankName)
        binding?.rvSearchBank?.visibility = View.GONE
        binding?.tilBranchName?.visibility = View.VISIBLE
        binding?.rvBranchName?.visibility = View.VISIBLE

        // A new bank invalidates any earlier branch, so the shown IFSC and ifsc are cleared and
        // Continue blocks until a branch is picked again.
        binding?.cvIfsc?.visibility = View.GONE
        binding?.tvLblIfsc?.visibility = View.GONE
        binding?.tvIfsc?.text = ""
        ifsc = ""
        binding?.tvBranchName?.text = ""
        // The branch field has focus here, so clearing it fires its watcher with empty text. That
        // searches branches of the new bankId with an empty phrase.
        binding?.etBranchName?.setText("")

    }

    /**
     * If success is not true, nothing happens. A null body shows a toast with a null message.
     */
    private fun handleBankResponse(bankData: BankDetailDTO?) {
        if (bankData != null) {
            if (bankData.success == true) {
                bankList = bankData.data?.bankList
                showBankList(bankData.data?.bankList)
            }
        } else {
            MessageUtils.messenger.showToast(this, null)
        }
    }

    private fun handleBranchResponse(branchData: BranchNameDTO?) {
        if (branchData != null) {
            if (branchData.success == true) {
                val list = branchData.data?.branchList
                // Called with -1 before each branch result is shown.
                BranchListAdapter.updateSelectedPosition(-1)

                // Same lazy pattern as showBankList: the first result builds the adapter and later
                // ones call setBranches.
                if (branchAdapter == null) {
                    binding?.rvBranchName?.visibility = View.VISIBLE
                    branchAdapter = list?.let {
                        BranchListAdapter(
                            it,
                            this,
                            this
                        )
                    }
                    binding?.rvBranchName?.layoutManager = LinearLayoutManager(
                        this, LinearLayoutManager.VERTICAL, false
                    )
                    binding?.rvBranchName?.adapter = branchAdapter
                } else {
                    binding?.rvBranchName?.visibility = View.VISIBLE
                    if (list != null) {
                        branchAdapter?.setBranches(list)
                    }
                }
            }
        } else {
            MessageUtils.messenger.showToast(this, null)
        }
    }

    private fun bindBranch(branch: BranchNameDTO.Data.Branch) {
        AppUtils.helpers.hideKeyboard(this)
        // Read before the field is overwritten with the branch's name.
        branchName = binding?.etBranchName?.text.toString()
        binding?.etBranchName?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.text_primary
            )
        )
        // A null ifsc is stored as "", which Continue treats as no branch chosen.
        ifsc = branch.ifsc ?: ""
        binding?.tvIfsc?.text = branch.ifsc
        // Drops focus from the branch field, so the writes below do not trigger a branch search.
        binding?.etBranchName?.isFocusable = false
        binding?.etBranchName?.isFocusableInTouchMode = true
        binding?.etBranchName?.setText(branch.branch)
        binding?.tvBranchName?.text=branch.branch
        binding?.etBranchName?.setText(branch.branch)
        binding?.rvBranchName?.visibility = View.GONE
        binding?.cvIfsc?.visibility = View.VISIBLE
        binding?.tvLblIfsc?.visibility = View.VISIBLE

    }

    private fun observeViewModel() {
        // Only SUCCESS and ERROR are handled, and every other status is ignored. On SUCCESS the
        // payload is cast to BankDetailDTO.
        viewModel.ifscLiveData.observe(this, {
            when (it?.status) {
                LoadState.SUCCESS -> {
                    handleBankResponse(it.data as BankDetailDTO)

                }
                LoadState.ERROR -> {
                    MessageUtils.messenger.showToast(this, it.message)
                }
                else -> {
                }
            }
        })

        // Same handling for branch results, with the payload cast to BranchNameDTO.
        viewModel.branchLiveData.observe(this, {
            when (it?.status) {
                LoadState.SUCCESS -> {
                    handleBranchResponse(it.data as BranchNameDTO)
                }
                LoadState.ERROR -> {
                    MessageUtils.messenger.showToast(this, it.message)
                }
                else -> {
                }
            }
        })
    }

    /**
     * API to search banks by bank name
     * @param{searchPhrase} Searching String.
     **/

    private fun searchBanks(searchPhrase: String) {

        // Sent as string pairs, with is_imps_enabled always "true".
        val reqBody = HashMap<String, String>()
        reqBody["bank_name"] = searchPhrase
        reqBody["is_imps_enabled"] = true.toString()
        viewModel.searchIfsc(reqBody)
    }

    private fun searchBranches(
        bankId: Int,
        searchPhrase: String,
        start: String,
        limit: String,
    ) {

        val reqBody = HashMap<String, String>()
        reqBody["bank_id"] = bankId.toString()
        reqBody["branch_name"] = searchPhrase
        // An empty start or limit leaves that key out of the request.
        if (start.isNotEmpty()) {
            reqBody["start"] = start
        }
        if (limit.isNotEmpty()) {
            reqBody["limit"] = limit
        }
        // A request is skipped only when bankId is 0 and the phrase is empty. For example, bankId
        // 0 with "" sends nothing, while bankId 0 with "abc" still sends.
        if (bankId != 0 || !TextUtils.isEmpty(searchPhrase)) {

            viewModel.searchBranches(reqBody)
        }
    }

    /**
     * @param {data} Selected item, either a bank or a branch.
     * @param {event} type of event.
     * @param {position} current position of element in list.
     **/
    @SuppressLint("ClickableViewAccessibility")
    override fun navigate(data: Any?, event: String?, position: Int) {

        // The adapters report taps under these event names, and any other name is ignored. The
        // casts expect data to match the list that sent the event.
        if (event == "bankList") {

            val bank = data as BankDetailDTO.Data.Bank
            bindBank(bank)

        }
        if (event == "branchList") {
            bindBranch(data as BranchNameDTO.Data.Branch)
        }
    }

}
