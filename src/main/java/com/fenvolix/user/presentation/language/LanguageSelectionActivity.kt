/*
 * Screen that loads the languages a user may choose, shows them in a two-column grid and saves the
 * one tapped. initialize attaches the observers, reads the launch extras and then asks the view
 * model to fetch. The fetch result flows through languageState into showLanguages, which presets
 * the highlight and builds the adapter. A tap comes back through navigate, which sends the chosen
 * name to savePreference. saveState then drives the progress dialog and a toast, and it closes the
 * screen on a SUCCESS state.
 */
package com.fenvolix.user.presentation.language

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvolix.user.R
import com.fenvolix.user.common.LoadState
import com.fenvolix.user.common.Resource
import com.fenvolix.user.common.util.AppUtils
import com.fenvolix.user.common.util.MessageUtils
import com.fenvolix.user.data.remote.model.BaseDTO
import com.fenvolix.user.data.remote.model.LanguageDTO
import com.fenvolix.user.data.remote.model.LanguagePreferenceDTO
import com.fenvolix.user.databinding.LanguageSelectionBinding
import com.fenvolix.user.presentation.common.Navigator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageSelectionActivity : Hilt_LanguageSelectionActivity<LanguageSelectionBinding>(),
    Navigator {
    private val viewModel by viewModels<LanguageViewModel>()
    private var isPreferredLang: Boolean = false
    /**
     * Holds the preference passed in at launch, which is matched against the server list to
     * preselect a row. navigate overwrites it with the tapped language.
     */
    private var preferredLang = ""

    override fun getViewBinding(): LanguageSelectionBinding {
        return LanguageSelectionBinding.inflate(layoutInflater)
    }


    override fun initialize() {
        observeViewModel()
        if (intent != null) {
            isPreferredLang = intent.getBooleanExtra("IS_PREFERRED_LANG", false)
            preferredLang = intent.getStringExtra("PREFERRED_LANG").toString()
            binding?.prefLangMessage?.visibility = View.VISIBLE
        } else {
            binding?.prefLangMessage?.visibility = View.GONE
        }
        viewModel.fetchLanguages()
    }

    private fun observeViewModel() {
        viewModel.languageState.observe(this) { state ->
            when (state.status) {
                LoadState.SUCCESS -> {
                    // A SUCCESS whose body is null or unsuccessful is still routed here, and
                    // showLanguages then falls through to the retry views.
                    onPreferenceLoaded(state.data as LanguagePreferenceDTO?)
                }

                // Shows the retry views and hides the list and loader. LOADING and any other state
                // leave the views as they are.
                LoadState.ERROR -> {
                    binding?.retryGroup?.visibility = View.VISIBLE
                    binding?.secondaryGroup?.visibility = View.GONE
                    binding?.loader?.visibility = View.GONE
                    MessageUtils.showToast(this, state.message)
                }

                else -> {}
            }
        }
        viewModel.saveState.observe(this) { state ->
            handleState(state)
        }
    }

    private fun onPreferenceLoaded(dto: LanguagePreferenceDTO?) {
        showLanguages(dto)
    }

    override fun navigate(item: Any?, action: String, position: Int) {
        val item = item as LanguageDTO
        val params = hashMapOf<String, String>()
        // The native label is the fallback and a non-empty English name replaces it, e.g. the
        // Hindi row sends "Hindi" and the English row, whose name is empty, sends "English".
        preferredLang = item.language.toString()
        if (!TextUtils.isEmpty(item.language_name)) {
            preferredLang = item.language_name.toString()
        }
        // Sent as a single-entry map under the language_preference key.
        params["language_preference"] = preferredLang
        viewModel.savePreference(params)
    }

    private fun showLanguages(dto: LanguagePreferenceDTO?) {
        if (dto?.success == true && dto.data != null) {
            if (!dto.data?.languagePreference.isNullOrEmpty()) {
                // indexOf gives -1 when the preferred value is not in the server list, which
                // equals RecyclerView.NO_POSITION, so no row starts highlighted. The index is
                // counted in the server list's order.
                LanguageAdapter.updateSelection(
                    dto.data?.languagePreference?.indexOf(preferredLang) ?: 0
                )
                val adapter = LanguageAdapter(
                    this,
                    viewModel.buildLanguageList(dto),
                    this
                )
                binding?.recyclerView?.layoutManager = GridLayoutManager(this, 2)
                binding?.recyclerView?.setHasFixedSize(true)
                binding?.recyclerView?.adapter = adapter
                binding?.secondaryGroup?.visibility = View.VISIBLE
                binding?.loader?.visibility = View.GONE
                // Returning here skips the failure path below, which any unsuccessful, empty or
                // null response reaches.
                return
            }
        }
        // Shows the server's message, which may be null, and offers retry in place of the list.
        MessageUtils.showToast(this, dto?.message)
        binding?.retryGroup?.visibility = View.VISIBLE
        binding?.secondaryGroup?.visibility = View.GONE
        binding?.loader?.visibility = View.GONE
    }

    private fun handleState(state: Resource<*>?) {
        when (state?.status) {
            LoadState.SUCCESS -> {
                AppUtils.toggleProgressDialog(this, false)
                // The screen finishes on any SUCCESS state; only the toast depends on whether the
                // body reports success.
                if (state.data != null && (state.data as BaseDTO).success == true) {
                    MessageUtils.showToast(this, getString(R.string.preferred_lang_success_msg))
                }else{
                    MessageUtils.showToast(this, getString(R.string.preferred_lang_failure_msg))
                }
                finish()

            }

            // An error state hides the progress dialog but keeps the screen open.
            LoadState.ERROR -> {
                AppUtils.toggleProgressDialog(this, false)
                MessageUtils.showToast(this, state.message)
            }

            LoadState.LOADING -> {
                // Progress is hidden again on ERROR, or on SUCCESS just before the screen finishes.
                AppUtils.toggleProgressDialog(this, true)
            }

            else -> {}
        }
    }


}
