// Stand-in for the app's backend servers (which can't be had here): log-in by OTP, social and
// fingerprint tokens, user tokens and their refresh, the start-up data (on-load) and the profile.
package com.fenvolix.backend

import java.util.Base64
import kotlin.random.Random

class AuthRoutes(private val b: Backend) {
    private val s = b.state
    private val cfg = b.data.getAsJsonObject("config")

    /** The mobile number of the Truecaller account on the phone (Backend.tellTruecallerNumber), none by default. */
    var truecallerNumber: String? = null

    /** Access tokens handed out by the Truecaller token endpoint, with the account's mobile number. */
    private val truecallerTokens = HashMap<String, String>()

    fun register() {
        b.route("POST", "api/v1/user/send-otp") { c -> sendOtp(mobileOf(c).also(::refuseBlocked)) }
        b.route("POST", "api/v1/user/verify-otp") { c ->
            val mobile = mobileOf(c)
            checkOtp(mobile, c.header("Otp"))
            val u = s.user(mobile)
            val t = s.issue("user", u)
            b.log("login $mobile (${u.ref})")
            b.ok(mapOf("encrypted_user_reference_number" to encrypt(u.ref), "user_token" to t.value,
                "transition_completed" to (u.firstName != null), "expire_time" to t.expires.format(Backend.STAMP)))
        }
        b.route("POST", "api/v1/user/auth/google") { c ->
            val email = c.str("email") ?: throw ApiError(400, "email is required")
            social(s.users.values.firstOrNull { it.google == email }, "Google account $email")
        }
        b.route("POST", "api/v1/user/auth/facebook") { c ->
            val id = c.str("facebook_id") ?: throw ApiError(400, "facebook_id is required")
            social(s.users.values.firstOrNull { it.facebook == id }, "Facebook account $id")
        }
        b.route("POST", "api/v1/user/auth/truecaller") { c ->
            // As Truecaller's user-info answers the backend: the access token names the account's number.
            val token = c.str("access_token") ?: s.tokenOf(c.header(State.AUTH))
            val mobile = truecallerTokens[token] ?: throw ApiError(401, "Unknown Truecaller access token")
            social(s.users[mobile], "mobile number $mobile")
        }
        b.route("POST", "api/v1/truecaller/token") { c ->
            val form = form(c.text)
            val code = form["code"].orEmpty()
            val mobile = truecallerNumber
            if (code.isBlank() || mobile == null || form["grant_type"] != "authorization_code") throw ApiError(400, "invalid_grant")
            val token = "tc-" + Random.nextLong(1L shl 40, Long.MAX_VALUE).toString(16)
            truecallerTokens[token] = mobile
            mapOf("access_token" to token, "expires_in" to 3600, "id_token" to encrypt(code), "scope" to "openid phone profile",
                "token_type" to "Bearer")
        }
        b.route("POST", "api/v1/user/social/google") { c -> link(c, "email") { u, v -> u.google = v } }
        b.route("POST", "api/v1/user/social/facebook") { c -> link(c, "facebook_id") { u, v -> u.facebook = v } }
        b.route("GET", "api/v1/user/login-data") { c -> b.ok(loginData(s.userOf(c))) }
        b.route("POST", "api/v1/user/update") { c ->
            val u = s.userOf(c)
            c.str("email")?.let { e ->
                if (!EMAIL.matches(e)) throw ApiError(422, "Please enter a valid email address", "Invalid email")
                if (e != u.email) { u.email = e; u.emailVerified = false }
            }
            c.str("first_name")?.let { u.firstName = it }
            c.str("last_name")?.let { u.lastName = it }
            c.str("gcm_id")?.let { u.gcmId = it }
            // the basic details of an application
            c.str("gender")?.let { u.gender = it.uppercase() }
            c.str("dob")?.let { d -> u.dob = runCatching { java.time.LocalDate.parse(d).toString() }.getOrNull() ?: throw ApiError(422, "Enter a valid date of birth") }
            c.str("relationship")?.let { u.relationship = it; u.relationName = c.str("relationship_name") }
            c.str("language_preference")?.let { l ->
                val known = b.data.getAsJsonArray("languages").map { it.asString }
                u.language = known.firstOrNull { it.equals(l, true) } ?: throw ApiError(422, "We don't offer $l yet")
            }
            b.ok(loginData(u), "Details saved")
        }
        b.route("POST", "api/v1/user/token/refresh") { c ->
            val u = s.userOf(c)
            s.tokens.remove(s.tokenOf(c.header(State.AUTH)))
            val t = s.issue("user", u)
            b.ok(mapOf("token" to t.value, "expire_time" to t.expires.format(Backend.STAMP)))
        }
        b.route("POST", "api/v1/user/biometric/generate") { c ->
            val u = s.userOf(c)
            s.tokens.values.removeIf { it.kind == "biometric" && it.userRef == u.ref }
            b.ok(mapOf("biometric_token" to s.issue("biometric", u).value))
        }
        b.route("POST", "api/v1/user/biometric/refresh") { c ->
            val old = s.biometric(c.str("biometric_token"))
            s.tokens.remove(old.value)
            b.ok(mapOf("biometric_token" to s.issue("biometric", s.userByRef(old.userRef)).value))
        }
        b.route("POST", "api/v1/user/biometric/verify") { c ->
            val u = s.userByRef(s.biometric(c.str("biometric_token")).userRef)
            val t = s.issue("user", u)
            b.ok(mapOf("user_token" to t.value, "title" to "Welcome back", "desc" to "Logged in as ${u.mobile}"))
        }
        b.route("POST", "api/v1/user/play-integrity/unique-key") { c ->
            val id = c.str("user_identifier") ?: throw ApiError(400, "user_identifier is required")
            val key = encrypt(id + ":" + Random.nextInt(1 shl 30))
            s.users[digits(id)]?.uniqueKey = key
            b.ok(mapOf("unique_key" to key))
        }
        b.route("GET", "api/v1/user/on-load") { c -> onLoad(c) }
        b.route("GET", "api/v1/auth-certificate") { c ->
            val basic = c.header(State.AUTH)?.takeIf { it.startsWith("Basic ") }
                ?.let { runCatching { String(Base64.getDecoder().decode(it.substring(6))) }.getOrNull() }
            if (basic == null || !basic.contains(':')) throw ApiError(401, "Basic credentials required", "Unauthorized")
            b.log("SSL pin failure reported by ${basic.substringBefore(':')}")
            mapOf("success" to true, "response_code" to "200", "message" to "Reported", "request_id" to b.requestId(), "title" to "OK")
        }
        b.route("POST", "api/v1/user/mobile/change") { c ->
            val u = s.userOf(c)
            val mobile = digits(c.str("mobile_number"))
            if (s.users[mobile]?.let { it !== u } == true) throw ApiError(409, "This mobile number is already registered")
            u.pendingMobile = mobile
            sendOtp(mobile)
        }
        b.route("POST", "api/v1/user/mobile/verify-otp") { c ->
            val u = s.userOf(c)
            val mobile = digits(c.str("mobile_number"))
            if (mobile != u.pendingMobile) throw ApiError(400, "No change was requested for $mobile")
            checkOtp(mobile, c.str("otp"))
            s.users.remove(u.mobile)
            u.mobile = mobile
            u.pendingMobile = null
            s.users[mobile] = u
            b.ok(mapOf("mobile_number" to mobile), "Mobile number changed")
        }
    }

    private fun sendOtp(mobile: String): Map<String, Any?> {
        val otp = String.format("%06d", Random.nextInt(1_000_000))
        s.otps[mobile] = otp to b.now().plusMinutes(10)
        b.log("SMS to $mobile: $otp is your OTP to log in. It is valid for 10 minutes.")
        return b.ok(mapOf("mobile_number" to mobile), "OTP sent to $mobile")
    }

    /** A number the lender does not serve is refused with response code 203 and a page that tells why. */
    private fun refuseBlocked(mobile: String) {
        val blocked = cfg.getAsJsonObject("blocked_mobiles")
        if (blocked["numbers"].asJsonArray.any { it.asString == mobile })
            throw ApiError(403, blocked["message"].asString, blocked["title"].asString, 203, blocked["web_link"].asString)
    }

    private fun checkOtp(mobile: String, otp: String?) {
        val (sent, until) = s.otps[mobile] ?: throw ApiError(400, "Request an OTP first", "OTP")
        if (until.isBefore(b.now())) { s.otps.remove(mobile); throw ApiError(400, "The OTP has expired", "OTP") }
        if (otp?.trim() != sent) throw ApiError(400, "Invalid OTP", "OTP")
        s.otps.remove(mobile)
    }

    /** The mobile number a request names: a JSON body's mobile_number, or a bare number as the body. */
    private fun mobileOf(c: Call): String = digits(c.str("mobile_number") ?: c.text.trim().trim('"'))

    private fun digits(v: String?): String {
        val d = v.orEmpty().filter { it.isDigit() }.takeLast(10)
        if (!Regex("[6-9]\\d{9}").matches(d)) throw ApiError(400, "Please enter a valid 10-digit mobile number", "Invalid number")
        return d
    }

    private fun social(u: User?, what: String): Map<String, Any?> {
        u ?: throw ApiError(404, "No account is linked to this $what. Log in with your mobile number first.", "Not linked")
        val t = s.issue("user", u)
        return b.ok(mapOf("encrypted_user_reference_number" to encrypt(u.ref), "user_token" to t.value,
            "user_mobile_number" to u.mobile, "expire_time" to t.expires.format(Backend.STAMP),
            "title" to "Welcome", "desc" to "Logged in as ${u.mobile}"))
    }

    private fun link(c: Call, key: String, set: (User, String) -> Unit): Map<String, Any?> {
        val u = s.userOf(c)
        val v = c.str(key) ?: throw ApiError(400, "$key is required")
        val other = s.users.values.any { it !== u && (it.google == v || it.facebook == v) }
        if (!other) set(u, v)
        return b.ok(mapOf("is_old_id_exists" to other))
    }

    private fun onLoad(c: Call): Map<String, Any?> {
        val tok = s.tokens[s.tokenOf(c.header(State.AUTH)).orEmpty()]
        val loggedIn = tok != null && tok.kind == "user" && tok.expires.isAfter(b.now())
        val u = if (loggedIn) s.userByRef(tok!!.userRef) else null
        val banner = (cfg["max_loan_amount"].asInt).toString()
        return b.ok(mapOf(
            "android_force_update" to cfg["android_force_update"].str(), "android_soft_update" to cfg["android_soft_update"].str(),
            "is_play_integrity_enabled" to cfg["is_play_integrity_enabled"].asBoolean,
            "home_banner_amount" to banner, "HOME_BANNER_AMOUNT" to banner,
            "digi_locker_web_view" to b.url + cfg["digilocker_path"].str(), "DIGI_LOCKER_WEB_VIEW" to b.url + cfg["digilocker_path"].str(),
            "user_type" to when { u == null -> "guest"; s.loansOf(u).isEmpty() -> "new"; else -> "existing" },
            "login_modes" to cfg["login_modes"],
            "ANDROID_MINIMUM_VERSION_CODE" to cfg["minimum_version_code"].str(),
            "ANDROID_MAXIMUM_VERSION_CODE" to cfg["maximum_version_code"].str(), "ANDROID_UPDATE_MODE" to "NONE",
            "MAXIMUM_VERSION_CODE" to cfg["maximum_version_code"].str(), "IS_FAST_CASH_ENABLED" to "0",
            "IS_REFER_AND_EARN_ENABLED_V2" to "1", "NEW_BANNER_API_ENABLED" to "1",
            "SERVER_VERSION" to cfg["server_version"].str(), "USER_APP_ANDROID_ENABLE_SAFETYCHECK" to "0",
        ))
    }

    fun loginData(u: User): Map<String, Any?> {
        val addr = u.addresses.lastOrNull()
        val bank = u.banks.lastOrNull()
        return mapOf(
            "user_id" to u.ref.filter { it.isDigit() }, "user_reference_number" to u.ref, "mobile_number" to u.mobile,
            "first_name" to u.firstName, "last_name" to u.lastName, "email" to u.email, "email_verified" to u.emailVerified,
            "gender" to u.gender, "dob" to u.dob, "aadhar" to u.kycDocs["aadhaar_number"]?.let { "XXXXXXXX" + it.takeLast(4) },
            "bank_account_no" to bank?.accountNo, "bank_branch_ifsc" to bank?.ifsc,
            "residence_type" to addr?.residenceType, "residing_since" to addr?.residingSince, "company_name" to null,
        )
    }

    private fun form(text: String) = text.split('&').filter { '=' in it }.associate {
        java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")
        fun encrypt(v: String): String = Base64.getEncoder().encodeToString(v.reversed().toByteArray())
    }
}
