package com.fenvolix.user.domain.repository

import com.fenvolix.user.data.remote.model.VerifySSLDTO

/**
 * This is a suspend function, and its result may arrive through the continuation.
 */
interface SettingsRepository {
    suspend fun verifySslAuthCertificate(token: String): VerifySSLDTO
}
