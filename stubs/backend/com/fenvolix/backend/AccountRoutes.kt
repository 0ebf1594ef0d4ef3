// Stand-in for the app's backend servers (which can't be had here): the account and home screens:
// profile, language, contact-us, e-mail verification, VPAs, courses, banners, cashback and the
// device-data ("big data") calls.
package com.fenvolix.backend

import kotlin.random.Random

class AccountRoutes(private val b: Backend) {
    private val s = b.state
    private val cfg = b.data.getAsJsonObject("config")
    private val languages = b.data.getAsJsonArray("languages").map { it.asString }

    fun register() {
        b.route("GET", "api/v1/user/account") { c -> b.ok(account(s.userOf(c))) }
        b.route("GET", "api/v1/user/language") { c ->
            val u = s.userOf(c)
            b.ok(mapOf("language_preference" to languages.map { it.uppercase() }), "Current: ${u.language}")
        }
        b.route("GET", "api/v1/user/contact-us") { c ->
            s.userOf(c)
            val cu = b.data.getAsJsonObject("contact_us")
            b.ok(mapOf("contact_number" to cu["contact_number"], "email_id" to cu["email_id"]))
        }
        b.route("POST", "api/v1/user/email/request-verification") { c ->
            val u = s.userOf(c)
            val email = c.str("email") ?: u.email ?: throw ApiError(422, "Add your e-mail address first")
            if (!AuthRoutes.EMAIL.matches(email)) throw ApiError(422, "Please enter a valid email address", "Invalid email")
            if (email != u.email) { u.email = email; u.emailVerified = false }
            if (u.emailVerified) return@route b.ok(mapOf("title" to "Already verified", "desc" to "$email is verified"))
            u.emailCode = Random.nextLong(1L shl 32, 1L shl 40).toString(36)
            b.log("Mail to $email: verify your address at ${b.url}verify-email?code=${u.emailCode}")
            b.ok(mapOf("title" to "Check your inbox", "desc" to "We sent a verification link to $email"))
        }
        b.route("GET", "api/v1/user/email/verify") { c ->
            val u = s.userOf(c)
            val v = c.query["email"].orEmpty()
            when {
                u.emailVerified && v == u.email -> b.ok(mapOf("email" to u.email), "Already verified")
                u.emailCode != null && v == u.emailCode -> { u.emailVerified = true; u.emailCode = null; b.ok(mapOf("email" to u.email), "E-mail verified") }
                else -> throw ApiError(422, "Open the verification link we mailed to ${u.email ?: "you"}", "Not verified")
            }
        }
        // VPAs
        b.route("GET", "api/v1/user/vpa") { c ->
            val u = s.userOf(c)
            b.ok(mapOf("vpa" to u.vpas.keys.reversed().map { mapOf("vpa" to it) }))
        }
        b.route("POST", "api/v1/user/vpa/verify") { c ->
            val u = s.userOf(c)
            val vpa = vpa(c)
            b.ok(mapOf("vpa" to mapOf("vpa" to vpa, "verified_name" to nameOf(vpa, u))), "VPA verified")
        }
        b.route("POST", "api/v1/user/vpa/save") { c ->
            val u = s.userOf(c)
            val vpa = vpa(c)
            u.vpas.remove(vpa)
            u.vpas[vpa] = nameOf(vpa, u)
            b.ok(mapOf("vpa" to mapOf("vpa" to vpa)), "VPA saved")
        }
        // courses
        b.route("GET", "api/v1/user/course/qualifications") { c ->
            s.userOf(c)
            b.ok(mapOf("qualification" to b.data["qualifications"], "domain_roles" to b.data["domain_roles"]))
        }
        b.route("GET", "api/v1/user/course/roles/{role_skill_id}") { c ->
            s.userOf(c)
            val role = c.params["role_skill_id"]
            val colours = b.data.getAsJsonArray("colour_codes")
            val list = b.data.getAsJsonArray("courses").map { it.asJsonObject }.filter { it["role_skill_id"].asString == role }
            if (list.isEmpty() && b.data.getAsJsonArray("domain_roles").none { it.asJsonObject["role_skill_id"].asString == role })
                throw ApiError(404, "No such role")
            b.ok(mapOf("colour_codes" to colours, "courses" to list.mapIndexed { i, o ->
                val price = o["course_price"].asDouble
                val pct = o["discount_percentage"].asDouble
                mapOf("course_id" to o["course_id"].asString, "course_name" to o["course_name"].asString, "course_price" to price,
                    "discount_percentage" to "${pct.toInt()}%", "discounted_price" to round2(price * (100 - pct) / 100),
                    "course_image" to null, "color_code" to colours[i % colours.size()])
            }))
        }
        b.route("POST", "api/v1/user/course/register") { c ->
            val u = s.userOf(c)
            val course = b.data.getAsJsonArray("courses").map { it.asJsonObject }.firstOrNull { it["course_id"].asString == c.str("course_id") }
                ?: throw ApiError(404, "No such course")
            val mobile = c.str("mobile_number")?.filter { it.isDigit() }.orEmpty()
            if (!Regex("[6-9]\\d{9}").matches(mobile)) throw ApiError(422, "Enter a valid mobile number")
            if (c.str("user_name").isNullOrBlank()) throw ApiError(422, "Enter your name")
            if (u.courses.any { it["course_id"] == course["course_id"].asString }) throw ApiError(409, "You already registered for this course")
            u.courses += mapOf("course_id" to course["course_id"].asString, "mobile_number" to mobile, "user_name" to c.str("user_name"))
            b.ok(mapOf("frontend_message_title" to "You're registered", "frontend_message" to
                "We'll call $mobile about ${course["course_name"].asString}"))
        }
        b.route("POST", "api/v1/user/course/other") { c ->
            val u = s.userOf(c)
            val name = c.str("course_name")?.trim()
            if (name.isNullOrEmpty()) throw ApiError(422, "Tell us which course you want")
            u.courses += mapOf("course_name" to name, "role_skill_id" to c.str("role_skill_id"), "qualification" to c.str("qualification"))
            b.ok(mapOf("frontend_message_title" to "Request noted", "frontend_message" to "We'll tell you when \"$name\" is available"))
        }
        // home
        b.route("POST", "api/v1/user/banners") { c -> banners(s.userOf(c)) }
        b.route("POST", "api/v1/user/cashback/consent") { c ->
            val u = s.userOf(c)
            if (c.str("consent").let { it.isNullOrBlank() || it == "false" || it == "0" }) throw ApiError(422, "Please accept the cashback terms")
            val ref = c.str("cashback_reference_number")?.ifBlank { null } ?: pendingCashback(u)?.get("cashback_reference_number") as String?
            val cb = u.cashbacks.firstOrNull { it["cashback_reference_number"] == ref && it["settled"] == false }
                ?: throw ApiError(404, "No cashback to claim")
            u.cashbacks[u.cashbacks.indexOf(cb)] = cb + mapOf("settled" to true, "format_date" to b.now().toLocalDate().toString())
            b.ok(null, "₹${cb["settlement_amount"]} cashback will be credited to your bank account")
        }
        b.route("GET", "api/v1/user/cashback/history") { c ->
            val u = s.userOf(c)
            earnCashbacks(u)
            b.ok(mapOf("cashback" to u.cashbacks.filter { it["settled"] == true }.map {
                mapOf("user_reference_number" to u.ref, "settlement_amount" to it["settlement_amount"], "format_date" to it["format_date"],
                    "description" to it["description"])
            }))
        }
        b.route("POST", "api/v1/user/location/retry") { c ->
            val u = s.userOf(c)
            u.deviceInfo = listOf("source_app", "os_info", "device_model", "device_brand").associateWith { c.str(it) }
            b.ok(null, "Device details saved")
        }
        // device data
        b.route("POST", "api/v1/data/customer/register") { c ->
            val u = s.userOf(c)
            u.bigDataDeviceId = u.bigDataDeviceId ?: c.str("global_device_id") ?: "GD-" + u.ref
            b.ok(mapOf("global_device_id" to u.bigDataDeviceId,
                "phones" to listOf(mapOf("call_log_last_updated_datetime" to u.bigDataUpdated?.format(Backend.STAMP)))))
        }
        b.route("POST", "api/v1/data/customer/last-updated") { c ->
            val u = s.userOf(c)
            if (c.str("global_device_id") != null && c.str("global_device_id") != u.bigDataDeviceId) throw ApiError(404, "Unknown device")
            b.ok(mapOf("global_device_id" to u.bigDataDeviceId, "last_updated_datetime" to u.bigDataUpdated?.format(Backend.STAMP)))
        }
        for (p in listOf("api/v1/data/messages", "api/v1/data/messages/compressed", "api/v1/data/documents", "api/v1/data/location")) {
            b.route("POST", p) { c ->
                val u = s.userOf(c)
                u.bigDataUpdated = b.now()
                b.ok(mapOf("received_bytes" to c.rawBody.size), "Received")
            }
        }
    }

    private fun account(u: User): Map<String, Any?> {
        val name = listOfNotNull(u.firstName, u.lastName).joinToString(" ").ifEmpty { u.panName }
        val panOk = u.panStatus == "VALID"
        return mapOf(
            "full_name" to name, "mobile_number" to u.mobile, "email" to u.email, "email_verified" to u.emailVerified,
            "gender" to u.gender, "dob" to u.dob, "pan" to u.pan, "nsdl_pan_user_name" to u.panName,
            "pan_verification_status" to if (panOk) "verified" else "pending",
            "name_verification_status" to if (panOk) "verified" else "pending",
            "dob_verification_status" to if (panOk) "verified" else "pending",
            "gender_verification_status" to if (u.gender != null) "verified" else "pending",
            "language_preference" to u.language.uppercase(),   // as the language list names it
            "relationship" to u.relationship?.let { mapOf("relationship" to it, "relation_name" to u.relationName, "user_reference_number" to u.ref) },
            "addresses" to u.addresses.map { a ->
                mapOf("address_reference_number" to a.ref, "label" to a.label, "source" to "USER", "tag" to a.residenceType,
                    "full_address" to listOfNotNull(a.room, a.line1, a.line2, a.landmark, a.city, a.pincode?.toString()).joinToString(", "),
                    "address_verification_status" to if (u.kycDocs.isNotEmpty()) "verified" else "pending")
            },
            "verify_email_text" to if (u.emailVerified) null else mapOf("title" to "Verify your e-mail", "description" to "We'll send a link to ${u.email ?: "your e-mail"}"),
            "kyc_flow" to if (u.kycDocs.keys.any { it.startsWith("aadhaar") }) "REKYC" else "KYC",
            "kyc_location_required" to false,
            "required_consents" to mapOf("pan_screen" to OnboardingRoutes.consents("pan", "I allow my PAN to be checked"),
                "basic_details_screen" to OnboardingRoutes.consents("basic", "I confirm these details")),
        )
    }

    private fun banners(u: User): Map<String, Any?> {
        earnCashbacks(u)
        val t = s.txns.values.lastOrNull { it.userRef == u.ref && it.loanRef == null }
        val ongoing = s.activeLoans(u).firstOrNull()
        val closed = s.loansOf(u).count { it.status == "CLOSED" }
        val today = b.now().toLocalDate()
        val cb = pendingCashback(u)
        val kycDone = u.kycDocs.keys.any { it.startsWith("aadhaar") } || u.kycDocs.containsKey("ckyc")
        return mapOf("success" to true, "response_code" to 0, "request_id" to b.requestId(), "message" to "Home",
            "data" to mapOf(
                "config_data" to mapOf("PURPLE_EMPLOYMENT_ENABLE" to "1"),
                "extra_data" to mapOf("loan_purposes" to cfg["loan_purposes"]),
                "QC_enable" to (ongoing == null), "course_tab_enabled" to true,
                "title" to "Hi ${u.firstName ?: ""}".trim(), "desc" to if (ongoing == null) "Get up to ₹${cfg["max_loan_amount"].asInt}" else "Your loan ${ongoing.ref}",
                "quick_cash" to mapOf(
                    "closed_count" to closed,
                    "ongoing_type" to when { ongoing != null -> "LOAN"; t != null -> "APPLICATION"; else -> null },
                    "home_screen" to t?.let { mapOf("transaction_id" to it.ref, "transaction_reference_number" to it.ref, "status" to "IN_PROGRESS",
                        "transaction_stage" to it.stage, "product_value" to it.chosen?.amount?.toString(), "user_reference_number" to u.ref,
                        "transaction_token" to s.issue("txn", u, it.ref).value) },
                    "ongoing_details" to ongoing?.let { l ->
                        val od = l.overdue(today)
                        mapOf("transaction_reference_number" to l.txnRef, "user_reference_number" to u.ref, "snooze_count" to if (l.moratoriumRequested) 1 else 0,
                            "payment_status" to mapOf("status" to if (od.isEmpty()) "ON_TIME" else "OVERDUE",
                                "info" to if (od.isEmpty()) "Next EMI ₹${l.schedule.firstOrNull { it.pending > 0 }?.pending} on ${l.schedule.firstOrNull { it.pending > 0 }?.date}"
                                    else "₹${round2(od.sumOf { it.pending })} overdue"))
                    },
                ),
                "cashback" to cb?.let { mapOf("Heading" to "₹${it["settlement_amount"]} cashback", "Description" to it["description"],
                    "cashback_reference_number" to it["cashback_reference_number"], "Consent" to "Credit it to my bank account") },
                "user_details" to mapOf("email_verified" to u.emailVerified, "latest_client_version" to cfg["maximum_version_code"].str()),
                "email_verification_message" to if (u.emailVerified) null else mapOf("title" to "Verify your e-mail", "description" to "Keep your account safe"),
                "kyc_flow" to if (kycDone) "REKYC" else "KYC",
                "kyc_verification_message" to if (kycDone) null else mapOf("title" to "Complete your KYC", "description" to "Needed before your first loan"),
                "kyc_location_required" to false,
            ))
    }

    /** A loan closed with every EMI paid within 3 days of its due date (no moratorium) earns 1% of its amount back, once. */
    private fun earnCashbacks(u: User) {
        for (l in s.loansOf(u).filter { it.status == "CLOSED" && !it.moratoriumRequested }) {
            if (u.cashbacks.any { it["loan"] == l.ref }) continue
            if (!l.schedule.all { e -> e.paidOn?.let { !it.isAfter(e.date.plusDays(3)) } == true }) continue
            u.cashbacks += mapOf("loan" to l.ref, "cashback_reference_number" to s.next("CB"), "settled" to false,
                "settlement_amount" to round2(l.amount * 0.01), "description" to "For repaying ${l.ref} on time", "format_date" to null)
        }
    }

    private fun pendingCashback(u: User) = u.cashbacks.firstOrNull { it["settled"] == false }

    private fun vpa(c: Call): String {
        val v = c.str("vpa")?.trim().orEmpty()
        if (!Regex("[A-Za-z0-9._-]{3,256}@[A-Za-z]{2,64}").matches(v)) throw ApiError(422, "Enter a valid UPI ID like name@bank", "UPI ID")
        if (v.substringAfter('@').lowercase() !in PSP) throw ApiError(404, "No UPI app uses @${v.substringAfter('@')}", "UPI ID")
        return v
    }

    /** The name a VPA resolves to: the registered user whose mobile number it carries, else its own handle. */
    private fun nameOf(vpa: String, me: User): String {
        val digits = vpa.substringBefore('@').filter { it.isDigit() }
        val owner = s.users[digits.takeLast(10)] ?: me.takeIf { vpa.substringBefore('@').contains(me.firstName ?: "\u0000", true) }
        return owner?.let { listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifEmpty { null } }
            ?: vpa.substringBefore('@').replace(Regex("[._-]"), " ").uppercase()
    }

    companion object {
        val PSP = setOf("okaxis", "okhdfcbank", "oksbi", "okicici", "ybl", "ibl", "axl", "paytm", "upi", "apl")
    }
}
