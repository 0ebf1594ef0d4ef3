package com.fenvolix.user.data

import com.fenvolix.backend.Backend
import com.fenvolix.backend.User
import com.fenvolix.user.common.EncryptedPrefs

/** The backend stand-in for the tests: started once, the app's base URLs sent to it. */
object TestBackend {
    val backend: Backend by lazy { Backend().also { System.setProperty("fenvolix.backend.url", it.start()) } }

    /** A user the stand-in knows, logged in on the app's side: user token and login data stored. */
    fun login(mobile: String): User {
        val user = backend.state.user(mobile)
        EncryptedPrefs.setUserToken(backend.state.issue("user", user).value)
        EncryptedPrefs.putString("login_data", """{"data":{"user_id":"${user.ref}","user_reference_number":"${user.ref}"}}""")
        return user
    }
}
