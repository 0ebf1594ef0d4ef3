/*
 * Runs the two network calls of the language screen and exposes their results as LiveData.
 * fetchLanguages collects the preference list on the IO dispatcher and posts each Resource to
 * languageState. savePreference collects the save call in viewModelScope on the main dispatcher
 * and sets each Resource on saveState directly. buildLanguageList turns the server's language
 * codes into display items that pair a native-script label with an English name.
 */
package com.fenvolix.user.presentation.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvolix.user.common.Resource
import com.fenvolix.user.data.remote.model.LanguageDTO
import com.fenvolix.user.data.remote.model.LanguagePreferenceDTO
import com.fenvolix.user.domain.use_cases.account.GetLanguagePreferenceUseCase
import com.fenvolix.user.domain.use_cases.auth.SubmitFormUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.Locale

class LanguageViewModel(
    private val authUseCase: SubmitFormUseCase,
    private val accountUseCase: GetLanguagePreferenceUseCase
) : ViewModel() {

    /**
     * The backing fields are private, but the nested collectors can still write them because
     * Kotlin lets nested classes reach the outer class's private members.
     */
    private val mutableLanguageState = MutableLiveData<Resource<*>>()
    var languageState: LiveData<Resource<*>> = mutableLanguageState

    private val mutableSaveState = MutableLiveData<Resource<*>>()
    var saveState: LiveData<Resource<*>> = mutableSaveState

    fun savePreference(params: MutableMap<String, String>) =
        viewModelScope.launch {
            authUseCase.execute(params)
                .collect(PreferenceCollector(this@LanguageViewModel))
        }


    fun fetchLanguages() = viewModelScope.launch(Dispatchers.IO) {
        accountUseCase.execute()
            .collect(StateCollector(this@LanguageViewModel))
    }

    class PreferenceCollector(private val viewModel: LanguageViewModel) :
        FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            handleSaveResult(value)
        }

        private fun handleSaveResult(state: Resource<*>) {
            // setValue must run on the main thread. That holds here because savePreference
            // collects inside viewModelScope, which runs on the main dispatcher.
            viewModel.mutableSaveState.value = state
        }
    }

    class StateCollector(private val viewModel: LanguageViewModel) :
        FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            handleState(value)
        }

        private fun handleState(state: Resource<*>) {
            // Collected off the main thread, so post the value
            viewModel.mutableLanguageState.postValue(state)
        }

    }

    /**
     * Walks the server list in order and adds one item for each recognised code. Each code is
     * compared with an English name uppercased in the default locale, e.g. a code "TAMIL" matches
     * "Tamil" under an English locale and adds the Tamil item. Unrecognised codes are skipped, and
     * a repeated code adds a second item.
     */
    fun buildLanguageList(dto: LanguagePreferenceDTO): ArrayList<LanguageDTO> {
        val items = arrayListOf<LanguageDTO>()
        dto.data?.languagePreference?.forEach {
            if (it == "Hindi".uppercase(Locale.getDefault())) {
                // Each item pairs the label shown in the row's main text with the name shown
                // beneath it, which navigate also sends as the preference.
                items.add(LanguageDTO("हिन्दी", "Hindi"))
            }
            if (it == "English".uppercase(Locale.getDefault())) {
                // English gets an empty second name, so the adapter hides its description line and
                // navigate sends the label itself.
                items.add(LanguageDTO("English", ""))
            }
            if (it == "Bengali".uppercase(Locale.getDefault())) {
                items.add(LanguageDTO("বাংলা", "Bengali"))
            }
            if (it == "Telugu".uppercase(Locale.getDefault())) {
                items.add(LanguageDTO("తెలుగు", "Telugu"))
            }
            if (it == "Marathi".uppercase(Locale.getDefault())) {
                items.add(LanguageDTO("मराठी", "Marathi"))
            }
            if (it == "Tamil".uppercase(Locale.getDefault())) {
                items.add(LanguageDTO("தமிழ்", "Tamil"))
            }
            if (it == "Kannada".uppercase(Locale.getDefault())) {
                items.add(LanguageDTO("ಕನ್ನಡ", "Kannada"))
            }
            if (it == "Malayalam".uppercase(Locale.getDefault())) {
                items.add(LanguageDTO("മലയാളം", "Malayalam"))
            }
            if (it == "Gujarati".uppercase(Locale.getDefault())) {
                items.add(LanguageDTO("ગુજરાતી", "Gujarati"))
            }
            if (it == "Urdu".uppercase(Locale.getDefault())) {
                items.add(LanguageDTO("اردو", "Urdu"))
            }
            // The last three names are written in lowercase, but they are uppercased before the
            // comparison like the others.
            if (it == "odia".uppercase(Locale.getDefault())) {
                items.add(LanguageDTO("\u0b13\u0b21\u0b3c\u0b3f\u0b06", "Odia"))
            }
            if (it == "punjabi".uppercase(Locale.getDefault())) {
                items.add(LanguageDTO("ਪੰਜਾਬੀ", "Punjabi"))
            }
            if (it == "assamese".uppercase(Locale.getDefault())) {
                items.add(LanguageDTO("\u0985\u09b8\u09ae\u09c0\u09af\u09bc\u09be", "Assamese"))
            }
        }
        // The list is empty when dto.data or its language list is null.
        return items
    }
}
