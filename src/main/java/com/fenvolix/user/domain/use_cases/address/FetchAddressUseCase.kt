/*
 * Loads user address data from one of two repositories and emits it as Resource states. Loading
 * comes first, then the mapped success or error; userTransaction picks the repository on each
 * call.
 */
package com.fenvolix.user.domain.use_cases.address

import com.fenvolix.user.data.remote.model.UserAddressDTO
import com.fenvolix.user.common.EncryptedPrefs
import com.fenvolix.user.common.ErrorHandler
import com.fenvolix.user.common.Resource
import com.fenvolix.user.domain.repository.MainApiRepository
import com.fenvolix.user.domain.repository.UserApiRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FetchAddressUseCase(
    private val repository: UserApiRepository,
    private val remoteApi: MainApiRepository,
    private val errorMapper: ErrorHandler
) {

    fun fetchAddress(userTransaction: Boolean?): Flow<Resource<UserAddressDTO>> = flow {
        try {
            emit(Resource.Loading())
            // Only an explicit true selects getBanks on the transaction repository. Both false and
            // null fall through to getRekycAddresses; for example, fetchAddress(null) takes the
            // rekyc path.
            val data = if (userTransaction == true) {
                repository.getBanks(
                    EncryptedPrefs.getTransactionBearerToken()
                )
            } else {
                remoteApi.getRekycAddresses(
                    "Bearer ${EncryptedPrefs.getStringPref("user_token", "")}",
                    true
                )
            }
            emit(errorMapper.toSuccess(data))
        } catch (e: Exception) {
            emit(errorMapper.resolveException(e, "T01"))
        }
    }
}
