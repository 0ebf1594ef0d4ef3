// Stand-in for the app's backend servers (which can't be had here): IFSC, bank and branch look-ups
// on the data file, bank accounts with a penny-drop check, and e-mandates.
package com.fenvolix.backend

import com.google.gson.JsonObject

class BankRoutes(private val b: Backend) {
    private val s = b.state
    private val banks: List<JsonObject> = b.data.getAsJsonArray("banks").map { it.asJsonObject }

    /** IFSC looked up last in each transaction: the account added next is at that branch. */
    private val lookedUp = HashMap<String, String>()
    /** Penny-drop results per user: (attempts, failures). */
    private val pennyDrops = HashMap<String, Pair<Int, Int>>()

    /** The outcome the mandate gateway reported, by order id (or "*" for any); none means it failed. */
    val mandateOutcomes = HashMap<String, String>()

    fun register() {
        b.route("GET", "logo/{name}") { c -> Raw(logo(c.params["name"]!!), "image/png") }
        b.route("GET", "api/v1/txn/ifsc/{ifsc}") { c ->
            val t = s.txnOf(c)
            val (bank, branch) = branch(c.params["ifsc"]!!)
            if (c.query["fetch_ifsc"] == "true") lookedUp[t.ref] = branch["ifsc"].asString
            b.ok(mapOf("ifsc-details" to ifscDetails(bank, branch)))
        }
        b.route("POST", "api/v1/txn/ifsc/bank-detail") { c ->
            s.txnOf(c)
            val q = c.str("bank_name").orEmpty().trim()
            val imps = c.str("is_imps_enabled") == "true"
            val list = banks.filter { it["bank_name"].asString.contains(q, ignoreCase = true) && (!imps || it["imps"].asBoolean) }
            b.ok(mapOf("bank_list" to list.map { mapOf("bank_id" to it["bank_id"].asInt, "bank_name" to it["bank_name"].asString,
                "logo" to b.url + it["logo"].asString) }), if (list.isEmpty()) "No bank matches \"$q\"" else "Banks")
        }
        b.route("POST", "api/v1/txn/ifsc/branches") { c ->
            s.txnOf(c)
            val bank = banks.firstOrNull { it["bank_id"].asString == c.str("bank_id") } ?: throw ApiError(404, "Choose a bank first")
            val q = c.str("branch_name").orEmpty().trim()
            val all = bank.getAsJsonArray("branches").map { it.asJsonObject }
                .filter { it["branch"].asString.contains(q, true) || it["city"].asString.contains(q, true) || it["ifsc"].asString.contains(q, true) }
            val start = c.str("start")?.toIntOrNull() ?: 0
            val limit = c.str("limit")?.toIntOrNull() ?: all.size
            b.ok(mapOf("branch_list" to all.drop(start).take(limit).map { mapOf("ifsc" to it["ifsc"].asString, "branch" to it["branch"].asString) },
                "total" to all.size))
        }
        b.route("POST", "api/v1/txn/bank-accounts/add") { c -> addBank(c) }
        b.route("GET", "api/v1/txn/bank-accounts") { c ->
            val t = s.txnOf(c)
            val u = s.userByRef(t.userRef)
            val eligibility = c.query["with_eligibility"] == "true"
            b.ok(mapOf("e_mandate_configuration" to "OPTIONAL",
                "emandate_eligible_banks" to banks.filter { mandateOk(it) }.joinToString(",") { it["bank_code"].asString },
                "note" to b.data["emandate_banks_note"].str(), "note_link" to null,
                "bank_account" to u.banks.map { account(it, eligibility) }))
        }
        b.route("GET", "api/v1/user/emandate/eligible-banks") { c ->
            s.userOf(c)
            b.ok(banks.filter { mandateOk(it) }.map { mapOf("bank_code" to it["bank_code"].asString, "bank_name" to it["bank_name"].asString,
                "logo_link" to b.url + it["logo"].asString) })
        }
        b.route("GET", "api/v1/user/penny-drop/dashboard") { c ->
            val u = s.userOf(c)
            val (tries, fails) = pennyDrops[u.ref] ?: (0 to 0)
            val pct = if (tries == 0) 0 else fails * 100 / tries
            b.ok(mapOf("pennydrop" to mapOf("fail_percentage" to pct, "title" to "Bank account checks",
                "message" to "$fails of $tries account checks failed")))
        }
        b.route("POST", "api/v1/txn/emandate/register") { c ->
            val t = s.txnOf(c)
            val u = s.userByRef(t.userRef)
            val ref = c.str("user_bank_reference_number")
            val acct = u.banks.firstOrNull { it.ref == ref || it.id.toString() == c.str("user_bank_details_id") }
                ?: throw ApiError(404, "Add the bank account first")
            if (!acct.emandate) throw ApiError(422, "${acct.bankName} does not support e-mandates", "E-mandate")
            val authType = c.str("auth_type")?.lowercase() ?: "netbanking"
            val m = Mandate(s.next("EMD"), u.ref, t.ref, acct.ref, "order_" + s.nextInt(), AUTH_AMOUNT_PAISE)
            s.mandates[m.ref] = m
            t.mandateRef = m.ref
            b.ok(mapOf("order_id" to m.orderId, "customer_id" to "cust_" + u.ref, "emandate_rz_user_reference_number" to m.ref,
                "merchant_key_id" to "rzp_standin", "merchant_key_name" to "Stand-in Finance", "status" to m.status,
                "callback_url" to "${b.url}api/v1/txn/emandate/status", "payment_reason" to "EMANDATE_$authType".uppercase(),
                "amount" to m.amount, "emandate_message" to mapOf("stage" to "CREATED", "title" to "Set up auto-pay",
                    "message" to "Authorise auto-debit from ${acct.bankName} ••${acct.accountNo.takeLast(4)}")))
        }
        b.route("POST", "api/v1/txn/emandate/status") { c ->
            val t = s.txnOf(c)
            val m = s.mandates[t.mandateRef] ?: throw ApiError(404, "No e-mandate was registered")
            val paymentId = c.str("payment_id")
            val outcome = mandateOutcomes[m.orderId] ?: mandateOutcomes["*"] ?: "FAILED"
            m.status = if (!paymentId.isNullOrBlank() && outcome == "SUCCESS") "ACTIVE" else "FAILED"
            m.paymentId = paymentId
            if (m.status == "ACTIVE") t.stage = "EMANDATE"
            b.log("e-mandate ${m.ref} order ${m.orderId}: ${m.status}")
            b.ok(mapOf("status" to m.status, "order_id" to m.orderId, "customer_id" to "cust_" + m.userRef,
                "emandate_reference_number" to m.ref,
                "retry_timestamp" to if (m.status == "FAILED") b.now().plusMinutes(5).format(Backend.STAMP) else null,
                "emandate_message" to mapOf("stage" to if (m.status == "ACTIVE") "registration_success" else "failed", "title" to if (m.status == "ACTIVE") "Auto-pay is set" else "Auto-pay failed",
                    "message" to if (m.status == "ACTIVE") "EMIs will be debited on their due dates" else "Please try again")))
        }
    }

    private fun addBank(c: Call): Map<String, Any?> {
        val t = s.txnOf(c)
        val u = s.userByRef(t.userRef)
        val no = (c.str("selected_account_no") ?: c.str("bank_account_no")).orEmpty().filter { it.isDigit() }
        if (no.length !in 9..18) throw ApiError(422, "An account number has 9 to 18 digits", "Bank account")
        val ifsc = c.str("ifsc") ?: c.str("bank_branch_ifsc") ?: lookedUp[t.ref] ?: throw ApiError(422, "Find your branch's IFSC first")
        val (bank, branch) = branch(ifsc)
        val (tries, fails) = pennyDrops[u.ref] ?: (0 to 0)
        val imps = bank["imps"].asBoolean
        pennyDrops[u.ref] = (tries + 1) to (fails + if (imps) 0 else 1)
        if (!imps) throw ApiError(422, "We could not credit ₹1 to this account; try another bank", "Bank account")
        val acct = u.banks.firstOrNull { it.accountNo == no && it.ifsc == branch["ifsc"].asString }
            ?: BankAccount(s.nextInt(), s.next("BNK"), no, branch["ifsc"].asString, bank["bank_id"].asInt, bank["bank_name"].asString,
                branch["branch"].asString, mandateOk(bank), u.panName ?: listOfNotNull(u.firstName, u.lastName).joinToString(" "))
                .also { u.banks += it }
        t.bankRef = acct.ref
        if (t.stage == "BANK" || t.stage == "OFFER") t.stage = "EMANDATE"
        b.log("penny drop ₹1 to ${acct.bankName} ••${no.takeLast(4)}: ${acct.verifiedName}")
        return b.ok(mapOf("e_mandate_configuration" to if (acct.emandate) "OPTIONAL" else "NOT_SUPPORTED",
            "emandate_stage" to if (acct.emandate) "PENDING" else "SKIPPED", "bank_account" to account(acct, true),
            "emandate_message" to mapOf("title" to "Set up auto-pay", "description" to if (acct.emandate) "Your bank supports e-mandates"
                else "Your bank does not support e-mandates", "note" to b.data["emandate_banks_note"].str(), "note_link" to null)),
            "Bank account verified")
    }

    private fun branch(ifsc: String): Pair<JsonObject, JsonObject> {
        val code = ifsc.trim().uppercase()
        if (!Regex("[A-Z]{4}0[A-Z0-9]{6}").matches(code)) throw ApiError(422, "An IFSC has 11 characters, like SBIN0001234", "IFSC")
        for (bank in banks) for (br in bank.getAsJsonArray("branches")) if (br.asJsonObject["ifsc"].asString == code) return bank to br.asJsonObject
        throw ApiError(404, "No branch has IFSC $code", "IFSC")
    }

    private fun mandateOk(bank: JsonObject) = bank["nach"].asBoolean && (bank["dc_emandate"].asBoolean || bank["nb_emandate"].asBoolean)

    private fun ifscDetails(bank: JsonObject, branch: JsonObject) = mapOf(
        "ifsc" to branch["ifsc"].asString, "bank_id" to bank["bank_id"].asInt, "branch" to branch["branch"].asString,
        "bank_name" to bank["bank_name"].asString, "logo" to b.url + bank["logo"].asString,
        "is_nach_enabled" to yn(bank["nach"].asBoolean), "dc_emandate_supported" to yn(bank["dc_emandate"].asBoolean),
        "nb_emandate_supported" to yn(bank["nb_emandate"].asBoolean))

    /** A bank's logo: a square in a colour drawn from its name. */
    private fun logo(name: String): ByteArray {
        val img = java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color(name.hashCode() and 0xFFFFFF)
        g.fillRect(0, 0, 48, 48)
        g.dispose()
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun yn(v: Boolean) = if (v) "1" else "0"

    private fun account(a: BankAccount, eligibility: Boolean) = mapOf(
        "user_bank_account_id" to a.id, "user_bank_reference_number" to a.ref, "bank_account_no" to a.accountNo,
        "bank_name" to a.bankName, "bank_branch" to a.branch, "bank_branch_ifsc" to a.ifsc, "bank_account_type" to "SAVINGS",
        "verified_name" to a.verifiedName, "is_name_verified" to !a.verifiedName.isNullOrBlank(), "is_imps_verified" to "1",
        "logo_link" to b.url + banks.first { it["bank_id"].asInt == a.bankId }["logo"].asString,
        "is_emandate_eligible" to if (eligibility) (if (a.emandate) 1 else 0) else null,
        "autodebit_eligible" to if (eligibility) (if (a.emandate) 1 else 0) else null)

    companion object {
        /** Razorpay's token authorisation for a recurring mandate: ₹1, in paise. */
        const val AUTH_AMOUNT_PAISE = 100
    }
}
