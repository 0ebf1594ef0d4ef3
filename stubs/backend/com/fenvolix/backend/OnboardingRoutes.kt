// Stand-in for the app's backend servers (which can't be had here): a loan application
// (transaction) and its stages: PAN, basic details, addresses, income, references, KYC documents and
// their checks, offers computed from the declared income (else the bureau's figure), eligibility and the financier.
package com.fenvolix.backend

import java.time.LocalDate
import java.time.Period

class OnboardingRoutes(private val b: Backend) {
    private val s = b.state
    private val cfg = b.data.getAsJsonObject("config")
    /** One-time codes DigiLocker's consent page handed out. */
    private val digilockerCodes = HashSet<String>()

    fun register() {
        b.route("POST", "api/v1/user/pan/verify") { c -> verifyPan(c) }
        b.route("POST", "api/v1/user/transaction/create") { c -> createTxn(c) }
        // addresses outside a transaction (re-KYC) and inside one
        b.route("GET", "api/v1/user/rekyc/addresses") { c -> addresses(s.userOf(c)) }
        b.route("GET", "api/v1/txn/addresses") { c -> val t = s.txnOf(c); addresses(s.userByRef(t.userRef), t) }
        b.route("POST", "api/v1/user/rekyc/addresses/add") { c -> addAddress(s.userOf(c), c) }
        b.route("POST", "api/v1/txn/address/add") { c -> addAddress(s.userByRef(s.txnOf(c).userRef), c) }
        b.route("POST", "api/v1/user/rekyc/addresses/update/{address_reference_number}") { c ->
            updateAddress(s.userOf(c), c)
        }
        b.route("POST", "api/v1/txn/address/update/{address_reference_number}") { c ->
            updateAddress(s.userByRef(s.txnOf(c).userRef), c)
        }
        b.route("POST", "api/v1/txn/address/save") { c ->
            val t = s.txnOf(c)
            // the app names the address by its reference number (with the address consents)
            val ref = c.str("present_address_reference_number")
            val id = c.str("present_address_id")?.toIntOrNull() ?: s.userByRef(t.userRef).addresses.firstOrNull { it.ref == ref }?.id
                ?: throw ApiError(400, "present_address_id is required")
            presentAddress(t, id)
            c.obj("consent_type")?.let { o -> o.entrySet().forEach { t.consents[it.key] = it.value.str() } }
            advance(t, "INCOME")
            b.ok(mapOf("info" to "Address saved"), "Address saved")
        }
        b.route("POST", "api/v1/txn/eligibility/address") { c ->
            val t = s.txnOf(c)
            c.str("present_address_id")?.toIntOrNull()?.let { presentAddress(t, it) }
            c.obj("consent_type")?.let { o -> o.entrySet().forEach { t.consents[it.key] = it.value.str() } }
            if (t.presentAddressId != null) advance(t, "INCOME")
            eligibility(t, c)
        }
        // income
        b.route("GET", "api/v1/txn/income/dynamic-consents") { c ->
            s.txnOf(c)
            // the app names the screen whose consents it shows ("income_screen")
            val screen = c.query["screen"] ?: throw ApiError(400, "screen is required")
            mapOf("success" to true, "response_code" to 0, "request_id" to b.requestId(),
                "required_consents" to mapOf(screen to consents("income", "I confirm my income details")))
        }
        b.route("POST", "api/v1/txn/income") { c -> income(c) }
        b.route("POST", "api/v1/txn/references") { c -> references(c) }
        // KYC
        b.route("POST", "api/v1/user/kyc/upload-document") { c -> upload(c, s.userOf(c).kycDocs) }
        b.route("POST", "api/v1/txn/kyc/upload-document") { c ->
            val t = s.txnOf(c)
            upload(c, t.kyc).also { s.userByRef(t.userRef).kycDocs.putAll(t.kyc); kycDone(t) }
        }
        b.route("POST", "api/v1/user/kyc/digilocker-aadhaar") { c -> digilocker(c, s.userOf(c).kycDocs) }
        b.route("POST", "api/v1/txn/kyc/digilocker-aadhaar") { c ->
            val t = s.txnOf(c)
            digilocker(c, t.kyc).also { s.userByRef(t.userRef).kycDocs.putAll(t.kyc); kycDone(t) }
        }
        // DigiLocker's consent page: "Allow" returns to the app's web view with a one-time code
        b.route("GET", "digilocker") { c ->
            val code = s.next("DL").also { digilockerCodes += it }
            Raw(("<html><body><h3>DigiLocker (stand-in)</h3><p>Share your Aadhaar with Fenvolix?</p>" +
                "<a href=\"${b.url}digilocker/callback?code=$code&state=${c.query["state"].orEmpty()}\">Allow</a> " +
                "<a href=\"${b.url}digilocker/callback?error=denied\">Deny</a></body></html>").toByteArray(), "text/html")
        }
        b.route("GET", "digilocker/callback") { c -> Raw("<html><body>${if (c.query["code"] != null) "Shared" else "Not shared"}</body></html>".toByteArray(), "text/html") }
        b.route("POST", "api/v1/txn/kyc/offline-aadhaar") { c -> offlineAadhaar(c) }
        b.route("POST", "/") { c -> eAadhaarDownload(c) }
        b.route("POST", "eAadhaarService/api/oauth/downloadOfflineEkyc") { c -> eAadhaarDownload(c) }
        b.route("POST", "api/v1/user/ckyc/search") { c ->
            val u = s.userOf(c)
            if (u.panStatus != "VALID") throw ApiError(404, "No CKYC record without a verified PAN")
            u.kycDocs["ckyc_number"] = ckycNumber(u)
            b.ok(mapOf("ckyc_no" to u.kycDocs["ckyc_number"]), "CKYC record found")
        }
        b.route("POST", "api/v1/txn/ckyc/document") { c ->
            val t = s.txnOf(c)
            val u = s.userByRef(t.userRef)
            val no = c.str("ckyc_number")
            if (no == null || no != u.kycDocs["ckyc_number"]) throw ApiError(404, "No CKYC record for this number", "CKYC")
            t.kyc["ckyc"] = no
            kycDone(t)
            b.ok(mapOf("ckyc_no" to no), "CKYC documents downloaded")
        }
        b.route("GET", "api/v1/user/kyc/documents") { c -> kycDocuments(s.userOf(c).kycDocs, s.userOf(c), null) }
        b.route("GET", "api/v1/txn/kyc/documents") { c ->
            val t = s.txnOf(c)
            kycDocuments(t.kyc, s.userByRef(t.userRef), t)
        }
        // re-KYC
        b.route("GET", "api/v1/user/rekyc/details") { c ->
            val u = s.userOf(c)
            b.ok(mapOf(
                "user_details" to mapOf("name" to (u.panName ?: name(u)), "gender" to u.gender, "dob" to u.dob, "pan" to u.pan),
                "required_consents" to mapOf("banner_kyc_screen" to consents("rekyc", "I confirm my KYC details are current")),
                "address_details" to u.addresses.map(::address),
            ))
        }
        b.route("POST", "api/v1/user/rekyc/consent") { c ->
            val u = s.userOf(c)
            val given = c.obj("consent_type")?.entrySet()?.filter { it.value.str() == "true" }?.map { it.key }.orEmpty()
            if (given.isEmpty()) throw ApiError(422, "Please accept the consent to continue")
            b.ok(mapOf("consents" to given), "Consent recorded for ${u.mobile}")
        }
        b.route("POST", "api/v1/user/rekyc/confirm") { c ->
            val u = s.userOf(c)
            if (u.addresses.isEmpty()) throw ApiError(422, "Add your current address first")
            u.rekycConfirmed = true
            b.ok(null, "KYC details confirmed")
        }
        b.route("GET", "api/v1/user/rekyc/verify") { c ->
            val u = s.userOf(c)
            val missing = listOf("aadhaar", "selfie").filter { k -> u.kycDocs.keys.none { it.startsWith(k) } }
            val updated = u.rekycConfirmed && missing.isEmpty()
            b.ok(mapOf("is_kyc_updated" to updated, "allow_retry" to !updated,
                "email" to if (updated) null else mapOf("title" to "KYC pending", "description" to "Missing: ${missing.joinToString()}",
                    "support_email" to "support@fenvolix.example", "subject" to "KYC update ${u.ref}",
                    "email_body" to "Please help me update my KYC (${missing.joinToString()}).", "button_title" to "Write to us")))
        }
        // offers and eligibility
        b.route("GET", "api/v1/txn/offers") { c ->
            val t = s.txnOf(c)
            // without a declared income, the lender goes by the credit bureau's figure for the PAN
            if (!t.incomeSubmitted) t.offers = offersFor(bureauIncome(s.userByRef(t.userRef)), "salaried")
            b.ok(mapOf("offer_data" to t.offers.map { offer(it) }, "is_new_health_insurance_enabled" to false,
                "transaction_stage" to t.stage, "required_consents" to mapOf("offer_screen" to consents("offer", "I accept the loan terms"))),
                if (t.offers.isEmpty()) "No offer yet: complete your income details" else "Offers")
        }
        b.route("POST", "api/v1/txn/offers/submit") { c ->
            val t = s.txnOf(c)
            val id = c.str("offer_id")
            val pick = t.offers.firstOrNull { it.id == id }
                ?: t.offers.firstOrNull { (c.str("tenure") ?: c.str("tenure_display"))?.filter(Char::isDigit)?.toIntOrNull() == it.tenure }
                ?: throw ApiError(404, "No such offer for this transaction")
            val amount = c.str("loan_amount")?.toDoubleOrNull() ?: pick.amount
            if (amount > pick.amount || amount < cfg["min_loan_amount"].asDouble)
                throw ApiError(422, "Choose an amount between ${cfg["min_loan_amount"].asInt} and ${pick.amount.toInt()}")
            t.chosen = Offer(pick.id, amount, pick.tenure, pick.monthlyRate, round2(amount * feePercent() / 100))
            advance(t, "BANK")
            b.ok(offer(t.chosen!!), "Offer accepted")
        }
        b.route("GET", "api/v1/txn/eligibility") { c -> eligibility(s.txnOf(c), c) }
        b.route("POST", "api/v1/txn/eligibility/check") { c -> eligibility(s.txnOf(c), c) }
        b.route("GET", "api/v1/txn/financier") { c ->
            s.txnOf(c)
            val f = cfg.getAsJsonObject("financier")
            b.ok(mapOf("financier" to mapOf("company_name" to f["company_name"].str(), "small_logo_url" to b.url + f["small_logo_url"].str())))
        }
    }

    private fun verifyPan(c: Call): Map<String, Any?> {
        val u = s.userOf(c)
        val pan = c.str("pan")?.uppercase()?.trim() ?: throw ApiError(400, "pan is required")
        val name = c.str("name")?.trim().orEmpty()
        val dob = runCatching { LocalDate.parse(c.str("dob")) }.getOrNull()
        if (u.panAttempts >= MAX_PAN_ATTEMPTS) throw ApiError(429, "Too many PAN attempts", "PAN")
        if (s.users.values.any { it !== u && it.pan == pan && it.panStatus == "VALID" })
            throw ApiError(409, "This PAN is registered to another account", "PAN")
        u.panAttempts++
        val panOk = Regex("[A-Z]{3}P[A-Z]\\d{4}[A-Z]").matches(pan)
        // The fifth letter of an individual's PAN is the first letter of the surname.
        val nameOk = name.isNotBlank() && name.split(' ').last().firstOrNull()?.uppercaseChar() == pan.getOrNull(4)
        val age = dob?.let { Period.between(it, b.now().toLocalDate()).years }
        val dobOk = age != null && age >= 18
        val error = when {
            !panOk -> "The PAN is not valid for an individual"
            !nameOk -> "The name does not match the PAN"
            !dobOk -> "The date of birth is not valid or you are under 18"
            else -> null
        }
        if (error == null) {
            u.pan = pan; u.panName = name.uppercase(); u.dob = dob.toString(); u.panStatus = "VALID"
            c.obj("consent_type")?.let { o -> o.entrySet().forEach { u.kycDocs["consent_" + it.key] = it.value.str().orEmpty() } }
        }
        val left = MAX_PAN_ATTEMPTS - u.panAttempts
        return linkedMapOf<String, Any?>().apply {
            putAll(b.ok(mapOf(
                "pan_nsdl" to mapOf("pan_status" to if (panOk) "VALID" else "INVALID", "full_name" to if (panOk) name.uppercase() else null,
                    "name_status" to if (nameOk) "VALID" else "INVALID", "dob" to dob?.toString(), "dob_status" to if (dobOk) "VALID" else "INVALID"),
                "header_message" to if (error == null) "PAN verified" else "PAN not verified",
                "attempt" to u.panAttempts, "attempt_text" to "$left attempt(s) left", "error_message" to error,
            ), error ?: "PAN verified"))
            if (error != null) { put("success", false); put("response_code", 422) }
        }
    }

    private fun createTxn(c: Call): Map<String, Any?> {
        val u = s.userOf(c)
        if (u.panStatus != "VALID") throw ApiError(422, "Verify your PAN first", "PAN")
        if (s.activeLoans(u).any { it.overdue(b.now().toLocalDate()).isNotEmpty() })
            throw ApiError(422, "Clear your overdue EMIs before a new loan", "Overdue")
        val purpose = c.str("loan_purpose")
        val t = s.txns.values.firstOrNull { it.userRef == u.ref && it.loanRef == null }
            ?: Txn(s.next("TXN"), u.ref, "ADDRESS", purpose).also { s.txns[it.ref] = it }
        c.obj("consent_type")?.let { o -> o.entrySet().forEach { t.consents[it.key] = it.value.str() } }
        val token = s.issue("txn", u, t.ref)
        return b.ok(mapOf("transaction" to mapOf("transaction_reference_number" to t.ref, "transaction_stage" to t.stage),
            "transaction_token" to token.value))
    }

    private fun addresses(u: User, t: Txn? = null) = b.ok(mapOf(
        "address" to u.addresses.map { address(it, t) },
        "required_consents" to mapOf("address_screen" to consents("address", "I confirm this is my current address")),
    ))

    private fun addAddress(u: User, c: Call): Map<String, Any?> {
        val pin = c.str("pincode")?.trim()
        if (pin == null || !Regex("[1-9]\\d{5}").matches(pin)) throw ApiError(422, "Enter a valid 6-digit pincode")
        val line1 = c.str("line_1") ?: c.str("line1")
        if (line1.isNullOrBlank()) throw ApiError(422, "line_1 is required")
        val a = Address(s.nextInt(), s.next("ADR"), c.str("room_number"), line1, c.str("line_2"), c.str("landmark"),
            c.str("city") ?: cityOf(pin.toInt()), pin.toInt(), c.str("label") ?: "address_${u.addresses.size + 1}",
            c.str("residence_type"), c.str("residing_since"))
        u.addresses += a
        return b.ok(mapOf("address" to address(a)), if (serviceable(a)) "Address added" else "We don't serve this pincode yet")
    }

    private fun updateAddress(u: User, c: Call): Map<String, Any?> {
        val ref = c.params["address_reference_number"]
        val a = u.addresses.firstOrNull { it.ref == ref } ?: throw ApiError(404, "No address $ref")
        c.str("residence_type")?.let { a.residenceType = it }
        c.str("residing_since")?.let { a.residingSince = it }
        c.str("label")?.let { a.label = it }
        if (!serviceable(a)) return b.error(422, "Pincode", "We don't serve pincode ${a.pincode} yet")
            .plus(mapOf("error_code" to "PINCODE_NOT_SERVICEABLE"))
        return b.ok(null, "Address updated").plus(mapOf("info" to a.ref))
    }

    private fun presentAddress(t: Txn, id: Int) {
        val a = s.userByRef(t.userRef).addresses.firstOrNull { it.id == id } ?: throw ApiError(404, "No address $id")
        if (!serviceable(a)) throw ApiError(422, "We don't serve pincode ${a.pincode} yet")
        t.presentAddressId = id
    }

    private fun income(c: Call): Map<String, Any?> {
        val t = s.txnOf(c)
        val type = c.str("employment_type") ?: throw ApiError(400, "employment_type is required")
        val salary = c.str("gross_monthly_salary")?.replace(",", "")?.toDoubleOrNull()
            ?: throw ApiError(400, "gross_monthly_salary must be a number")
        if (type != "none" && salary <= 0) throw ApiError(422, "Enter your monthly income")
        t.employmentType = type
        t.monthlyIncome = salary
        t.incomeSubmitted = true
        c.obj("consent_type")?.let { o -> o.entrySet().forEach { t.consents[it.key] = it.value.str() } }
        t.offers = offersFor(salary, type)
        advance(t, "REFERENCE")
        return b.ok(mapOf("offers" to t.offers.size), if (t.offers.isEmpty()) "No offer for this income" else "Income saved")
    }

    /** Offers bounded by the declared income: the instalment may take at most half the monthly income. */
    private fun offersFor(salary: Double, type: String): List<Offer> {
        if (type == "none" || salary <= 0) return emptyList()
        val r = cfg["monthly_rate"].asDouble
        val cap = minOf(cfg["max_loan_amount"].asDouble, salary * cfg["income_multiple"].asDouble)
        return cfg.getAsJsonArray("tenures").map { it.asInt }.mapNotNull { n ->
            // the largest amount (in steps of 500) whose instalment stays within half the income
            var amount = Math.floor(cap / 500) * 500
            while (amount >= cfg["min_loan_amount"].asDouble && emi(amount, r, n) > salary / 2) amount -= 500
            if (amount < cfg["min_loan_amount"].asDouble) null
            else Offer("OFR-$n-${amount.toInt()}", amount, n, r, round2(amount * feePercent() / 100))
        }
    }

    private fun bureauIncome(u: User): Double {
        val figures = b.data.getAsJsonObject("bureau_monthly_income")
        return (figures[u.pan.orEmpty()] ?: figures["default"]).asDouble
    }

    private fun feePercent() = cfg["processing_fee_percent"].asDouble

    fun offer(o: Offer): Map<String, Any?> {
        val total = round2(o.emi * o.tenure)
        return mapOf(
            "offer_id" to o.id, "loan_amount" to o.amount, "disbursement_amount" to round2(o.amount - o.fee),
            "interest" to round2(o.monthlyRate * 1200), "total_interest_amount" to round2(total - o.amount),
            "total_payment_amount" to total, "tenure" to o.tenure, "tenure_display" to "${o.tenure} months",
            "emi_amount" to o.emi,
            "offer_component" to mapOf("apr" to "%.2f".format(o.monthlyRate * 1200), "effective_pf" to o.fee.toInt(),
                "proc_fee_strcture" to listOf(mapOf("applied_on" to "loan_amount", "name" to "Processing fee", "fee_key_name" to "processing_fee",
                    "fee_type" to "PERCENT", "sequence" to 1, "value" to o.fee, "description" to "${feePercent()}% of the loan amount")),
                "repayment_structure" to listOf(mapOf("applied_on" to "monthly", "name" to "EMI", "value" to o.emi,
                    "description" to "${o.tenure} monthly instalments"))),
            "offer_title" to listOf(mapOf("name" to "Loan amount", "value" to "₹${o.amount.toInt()}")),
            "offer_details" to listOf(mapOf("name" to "EMI", "value" to "₹${o.emi}"), mapOf("name" to "Tenure", "value" to "${o.tenure} months"),
                mapOf("name" to "Processing fee", "value" to "₹${o.fee}")),
            "offer_tags" to if (o.tenure == cfg.getAsJsonArray("tenures").maxOf { it.asInt }) "Lowest EMI" else "",
            "offer_top_lable" to "${o.tenure} x ₹${o.emi}", "cip_notification" to "",
        )
    }

    private fun references(c: Call): Map<String, Any?> {
        val t = s.txnOf(c)
        val u = s.userByRef(t.userRef)
        val list = c.json?.getAsJsonArray("references")?.map { e ->
            val o = e.asJsonObject
            mapOf("name" to o["name"].str(), "mobile_number" to o["mobile_number"].str(), "relationship" to o["relationship"].str())
        } ?: listOf(mapOf("name" to c.str("name"), "mobile_number" to c.str("mobile_number"), "relationship" to c.str("relationship")))
        list.forEach { r ->
            if (r["name"].isNullOrBlank() || r["relationship"].isNullOrBlank()) throw ApiError(422, "Each reference needs a name and a relationship")
            val m = r["mobile_number"].orEmpty().filter { it.isDigit() }.takeLast(10)
            if (!Regex("[6-9]\\d{9}").matches(m)) throw ApiError(422, "Enter a valid mobile number for ${r["name"]}")
            if (m == u.mobile) throw ApiError(422, "A reference can't be your own number")
        }
        t.references.clear(); t.references += list
        advance(t, "KYC")
        return b.ok(mapOf("references" to list.size), "References saved")
    }

    private fun upload(c: Call, into: MutableMap<String, String>): Map<String, Any?> {
        val code = (c.parts["document_type"]?.text ?: "").trim().lowercase().ifEmpty { throw ApiError(400, "document_type is required") }
        // the app sends document types as codes ("3" Aadhaar, "92" selfie)
        val type = b.data.getAsJsonObject("kyc_document_types")[code]?.asString ?: code
        val side = c.parts["document_side"]?.text?.trim()?.lowercase().orEmpty()
        val file = c.parts.values.firstOrNull { it.fileName != null } ?: throw ApiError(400, "The document file is missing")
        if (file.bytes.size < MIN_IMAGE_BYTES) throw ApiError(422, "The image is too small to read; take the photo again", "KYC")
        if (file.type != null && !file.type.startsWith("image/") && file.type != "application/pdf")
            throw ApiError(415, "Upload a photo or a PDF")
        val key = if (side.isEmpty()) type else "${type}_$side"
        into[key] = "upload:${file.bytes.size}"
        s.documents["kyc_$key.${file.fileName!!.substringAfterLast('.', "jpg")}"] = file.bytes
        return b.ok(mapOf("document" to key), "$key uploaded")
    }

    private fun digilocker(c: Call, into: MutableMap<String, String>): Map<String, Any?> {
        val code = c.str("code")
        if (code.isNullOrBlank() || !digilockerCodes.remove(code)) throw ApiError(422, "DigiLocker's code is not valid or was used", "DigiLocker")
        into["aadhaar_front"] = "digilocker"; into["aadhaar_back"] = "digilocker"
        return b.ok(null, "Aadhaar fetched from DigiLocker")
    }

    private fun offlineAadhaar(c: Call): Map<String, Any?> {
        val t = s.txnOf(c)
        val share = c.parts["share_code"]?.text?.trim().orEmpty()
        val number = c.parts["aadhaar_number"]?.text?.filter { it.isDigit() }.orEmpty()
        val file = c.parts.values.firstOrNull { it.fileName != null } ?: throw ApiError(400, "The e-Aadhaar file is missing")
        if (!Regex("\\d{4}").matches(share)) throw ApiError(422, "The share code has 4 digits", "e-Aadhaar")
        if (number.isNotEmpty() && number.length != 12) throw ApiError(422, "The Aadhaar number has 12 digits", "e-Aadhaar")
        if (file.bytes.isEmpty()) throw ApiError(422, "The e-Aadhaar file is empty", "e-Aadhaar")
        t.kyc["aadhaar_front"] = "xml"; t.kyc["aadhaar_back"] = "xml"
        if (number.isNotEmpty()) t.kyc["aadhaar_number"] = number
        s.userByRef(t.userRef).kycDocs.putAll(t.kyc)
        kycDone(t)
        return b.ok(null, "e-Aadhaar verified")
    }

    /** The offline e-KYC download (posted to its base URL): a small XML for the uid and share code. */
    private fun eAadhaarDownload(c: Call): Map<String, Any?> {
        val uid = c.str("uid")?.filter { it.isDigit() }.orEmpty()
        val share = c.str("shareCode").orEmpty()
        if (uid.length != 12 || !Regex("\\d{4}").matches(share)) return mapOf("status" to "FAILED")
        val xml = "<OfflinePaperlessKyc referenceId=\"${uid.takeLast(4)}${b.now().format(Backend.STAMP).filter { it.isDigit() }}\">" +
            "<UidData><Poi name=\"\"/></UidData></OfflinePaperlessKyc>"
        return mapOf("status" to "SUCCESS", "uidNumber" to "XXXXXXXX" + uid.takeLast(4), "fileName" to "offlineaadhaar${uid.takeLast(4)}.zip",
            "requestDate" to b.now().format(Backend.DAY), "eKycXML" to java.util.Base64.getEncoder().encodeToString(xml.toByteArray()))
    }

    private fun kycDocuments(docs: Map<String, String>, u: User, t: Txn?): Map<String, Any?> {
        fun url(k: String) = docs.keys.firstOrNull { it.startsWith(k) }?.let { mapOf("document_url" to "${b.url}api/v1/files/kyc/$it") }
        val ckyc = docs["ckyc"] ?: docs["ckyc_number"] ?: u.kycDocs["ckyc_number"]
        return mapOf("success" to true, "response_code" to 0, "request_id" to b.requestId(), "message" to "KYC documents",
            "data" to mapOf(
                "display_eaadhar" to true, "display_digilocker" to true, "ocr_display" to true, "display_ckyc" to (u.panStatus == "VALID"),
                "eaadhar_verified" to docs.values.any { it == "xml" }, "digilocker_verified" to docs.values.any { it == "digilocker" },
                "ckyc_verified" to (docs["ckyc"] != null),
                "documents" to mapOf("aadhar_front" to url("aadhaar_front"), "aadhar_back" to url("aadhaar_back"),
                    "selfie" to url("selfie"), "watermark_selfie" to url("selfie")),
                "ckyc_details" to ckyc?.let { mapOf("ckyc_no" to it, "ckyc_reference_number" to "CK" + it.takeLast(6),
                    "user_reference_number" to u.ref, "transaction_reference_number" to t?.ref) },
            ))
    }

    private fun kycDone(t: Txn) {
        val k = t.kyc.keys
        t.kycChecked = "ckyc" in k || (k.any { it.startsWith("aadhaar_front") } && k.any { it.startsWith("aadhaar_back") } &&
            (k.any { it.startsWith("selfie") } || t.kyc.values.any { it == "xml" || it == "digilocker" }))
        if (t.kycChecked) advance(t, "OFFER")
    }

    /** What is still missing before disbursal; with nothing missing the loan is disbursed. */
    private fun eligibility(t: Txn, c: Call): Map<String, Any?> {
        val u = s.userByRef(t.userRef)
        val age = u.dob?.let { Period.between(LocalDate.parse(it), b.now().toLocalDate()).years } ?: 0
        val skipped = c.str("emandate_skipped") == "true"
        val pending = listOfNotNull(
            "addressCheck".takeIf { t.presentAddressId == null },
            "incomeCheck".takeIf { !t.incomeSubmitted },
            "referenceCheck".takeIf { t.references.isEmpty() },
            "kycCheck".takeIf { !t.kycChecked },
            "offerCheck".takeIf { t.chosen == null },
            "bankCheck".takeIf { t.bankRef == null },
            "emandateCheck".takeIf { !skipped && s.mandates[t.mandateRef]?.status != "ACTIVE" },
        )
        val status = when {
            age < 21 -> "DENIED_2"
            t.incomeSubmitted && t.offers.isEmpty() -> "DENIED_1"
            pending.isEmpty() -> "FINAL_APPROVED"
            else -> "PENDING"
        }
        var message = when (status) {
            "DENIED_1" -> "We can't offer a loan for the income you declared"
            "DENIED_2" -> "You must be 21 or older for a loan"
            "FINAL_APPROVED" -> "Your loan is approved"
            else -> "Pending: ${pending.joinToString()}"
        }
        if (status == "FINAL_APPROVED" && t.loanRef == null) {
            val loan = LoanRoutes.disburse(b, t)
            message = "Loan ${loan.ref} of ₹${loan.amount.toInt()} disbursed"
        }
        return b.ok(mapOf("status" to status, "pending_checks" to pending.joinToString(",")), message)
    }

    private fun advance(t: Txn, stage: String) {
        if (STAGES.indexOf(stage) > STAGES.indexOf(t.stage)) t.stage = stage
    }

    /** The city of a pincode the lender serves (by its first two digits), or null. */
    private fun cityOf(pincode: Int?) = b.data.getAsJsonObject("serviceable_pincodes")[pincode.toString().take(2)]?.asString

    private fun serviceable(a: Address) = cityOf(a.pincode) != null

    fun address(a: Address, t: Txn? = null) = mapOf(
        "address_id" to a.id, "address_reference_number" to a.ref, "room_number" to a.room, "line_1" to a.line1, "line_2" to a.line2,
        "landmark" to a.landmark, "city" to a.city, "pincode" to a.pincode, "residence_type" to a.residenceType,
        "residing_since" to a.residingSince, "label" to a.label, "is_pincode_supported" to serviceable(a),
        "selected_address" to (t?.presentAddressId == a.id),
    )

    private fun name(u: User) = listOfNotNull(u.firstName, u.lastName).joinToString(" ").ifEmpty { null }

    private fun ckycNumber(u: User) = (u.pan.hashCode().toLong() and 0xFFFFFFFFFFL).toString().padStart(14, '1').takeLast(14)

    companion object {
        const val MAX_PAN_ATTEMPTS = 3
        const val MIN_IMAGE_BYTES = 16
        val STAGES = listOf("ADDRESS", "INCOME", "REFERENCE", "KYC", "OFFER", "BANK", "EMANDATE", "DISBURSED")

        fun consents(screen: String, text: String) =
            listOf(mapOf("name" to "${screen}_consent", "title" to "Consent", "text" to text))
    }
}
