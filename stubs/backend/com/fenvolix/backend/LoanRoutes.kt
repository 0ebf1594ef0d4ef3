// Stand-in for the app's backend servers (which can't be had here): loans and their EMI schedules,
// dues, payments (initiated, verified from the outcome the gateway reported, applied to the dues),
// foreclosure, deactivation, moratorium, restructuring, collection campaigns and documents.
package com.fenvolix.backend

import java.security.MessageDigest
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class LoanRoutes(private val b: Backend) {
    private val s = b.state
    private val cfg = b.data.getAsJsonObject("config")

    /** The outcome the payment gateway reported, by payment reference (or "*" for any); none means it failed. */
    val paymentOutcomes = HashMap<String, String>()

    /** The partner the card/net-banking mode goes through (RAZORPAY, PAYU, CASHFREE or BELBEVEL). */
    var gatewayPartner = "RAZORPAY"

    private fun today(): LocalDate = b.now().toLocalDate()

    fun register() {
        b.route("GET", "api/v1/user/loans") { c ->
            val u = s.userOf(c)
            b.ok(mapOf("loans" to s.loansOf(u).map { loanRow(it) }, "foreclosure_resons" to b.data["foreclosure_reasons"]))
        }
        b.route("GET", "api/v1/user/loans/details/{loan_reference_number}") { c -> b.ok(mapOf("loan" to details(loanOf(c, c.params["loan_reference_number"])))) }
        b.route("GET", "api/v1/user/payment/emi-payable") { c -> emiPayable(s.userOf(c)) }
        b.route("POST", "api/v1/user/payment/options") { c -> options(c) }
        b.route("POST", "api/v1/user/payment/initiate") { c -> initiate(c) }
        b.route("POST", "api/v1/user/payment/verify") { c -> verify(c) }
        b.route("POST", "api/v1/user/payment/payu-hash") { c ->
            s.userOf(c)
            val text = c.str("payu_hash_string") ?: throw ApiError(400, "payu_hash_string is required")
            mapOf("hash" to MessageDigest.getInstance("SHA-512").digest((text + PAYU_SALT).toByteArray())
                .joinToString("") { "%02x".format(it) })
        }
        b.route("GET", "api/v1/user/payment/history") { c ->
            val u = s.userOf(c)
            b.ok(mapOf("payments" to s.payments.values.filter { it.userRef == u.ref }.reversed().map { p ->
                mapOf("payment_amount" to p.amount, "payment_receipt_date" to p.created.toLocalDate().toString(),
                    "payment_receipt_mode" to (p.gateway ?: "UPI"), "payment_receipt_source" to p.gateway,
                    "payment_reference_number" to p.ref, "payment_status" to shown(p.status))
            }))
        }
        b.route("POST", "api/v1/user/loans/foreclosure/payable") { c ->
            val u = s.userOf(c)
            val loan = s.activeLoans(u).firstOrNull() ?: throw ApiError(404, "You have no active loan")
            val reasons = b.data.getAsJsonArray("foreclosure_reasons").map { it.asString }
            val r = c.str("foreclosure_reasons")
            if (r != null && r !in reasons) throw ApiError(422, "Choose one of the listed reasons")
            b.ok(payable(loan, deactivate = false))
        }
        b.route("GET", "api/v1/user/loans/deactivate/eligibility") { c ->
            val u = s.userOf(c)
            val loan = s.activeLoans(u).maxByOrNull { it.start }
            val left = loan?.let { cfg["deactivate_window_days"].asLong - ChronoUnit.DAYS.between(it.start, today()) } ?: 0
            b.ok(mapOf("is_eligible_for_deactivate" to (loan != null && left >= 0 && loan.paidTotal() == 0.0),
                "days_left_to_deactivate" to maxOf(left, 0), "loan_reference_number" to loan?.ref,
                "deactivate_reasons" to b.data["deactivate_reasons"]))
        }
        b.route("POST", "api/v1/user/loans/deactivate/payable") { c ->
            val u = s.userOf(c)
            val loan = s.activeLoans(u).maxByOrNull { it.start } ?: throw ApiError(404, "You have no active loan")
            if (ChronoUnit.DAYS.between(loan.start, today()) > cfg["deactivate_window_days"].asLong)
                throw ApiError(422, "The ${cfg["deactivate_window_days"].asInt}-day window to cancel this loan has passed")
            if (c.str("deactivate_reasons").isNullOrBlank()) throw ApiError(422, "Tell us why you want to cancel")
            b.ok(payable(loan, deactivate = true))
        }
        b.route("POST", "api/v1/user/loans/moratorium/{loan_reference_number}") { c ->
            val loan = loanOf(c, c.params["loan_reference_number"])
            if (loan.moratoriumRequested) throw ApiError(409, "A moratorium was already granted on this loan")
            if (loan.overdue(today()).isEmpty()) throw ApiError(422, "A moratorium is for loans with overdue EMIs")
            defer(loan)
            b.log("moratorium on ${loan.ref}: unpaid EMIs due again from ${loan.schedule.first { it.pending > 0 }.date}")
            b.ok(mapOf("next_emi_date" to loan.schedule.first { it.pending > 0 }.date.toString()), "Moratorium granted")
        }
        b.route("GET", "api/v1/user/loan-restructure") { c -> restructure(c) }
        b.route("GET", "api/v1/user/collection-campaign") { c -> campaign(s.userOf(c)) }
        b.route("GET", "api/v1/user/transactions") { c ->
            val u = s.userOf(c)
            val list = s.txns.values.filter { it.userRef == u.ref }
            b.ok(mapOf("title" to "Your applications", "desc" to "${list.size} application(s)", "transactions" to list.map { t ->
                mapOf("transaction_reference_number" to t.ref, "loan_reference_number" to t.loanRef, "transaction_status" to t.stage,
                    "loan_amount" to (t.loanRef?.let { s.loans[it]?.amount } ?: t.chosen?.amount),
                    "created_at" to s.loans[t.loanRef]?.start?.toString())
            }))
        }
        b.route("POST", "api/v1/user/documents") { c ->
            val u = s.userOf(c)
            val ref = c.str("loan_reference_number") ?: s.txns[c.str("transaction_reference_number")]?.loanRef
            val loans = s.loansOf(u).filter { ref == null || it.ref == ref }
            b.ok(documents(loans))
        }
        b.route("GET", "api/v1/user/documents/transaction/{transaction_reference_number}") { c ->
            val u = s.userOf(c)
            val t = s.txns[c.params["transaction_reference_number"]]?.takeIf { it.userRef == u.ref }
                ?: throw ApiError(404, "No such application")
            b.ok(documents(listOfNotNull(s.loans[t.loanRef])))
        }
        b.route("GET", "api/v1/user/loans/noc/{loan_reference_number}") { c ->
            val loan = loanOf(c, c.params["loan_reference_number"])
            if (loan.status != "CLOSED") throw ApiError(422, "The NOC is issued once the loan is closed")
            b.ok(mapOf("pdf_url" to "${b.url}api/v1/files/loan/${loan.ref}/noc.pdf"))
        }
        b.route("GET", "api/v1/files/loan/{loan}/{doc}") { c ->
            val loan = s.loans[c.params["loan"]] ?: throw ApiError(404, "No such loan")
            val doc = c.params["doc"]!!.substringBefore('.')
            Raw(Pdf.of(documentText(loan, doc) ?: throw ApiError(404, "No such document")), "application/pdf")
        }
        b.route("GET", "api/v1/files/kyc/{name}") { c ->
            val e = s.documents.entries.firstOrNull { it.key.startsWith("kyc_" + c.params["name"]) } ?: throw ApiError(404, "No such file")
            Raw(e.value, "image/jpeg")
        }
    }

    private fun loanOf(c: Call, ref: String?): Loan {
        val u = s.userOf(c)
        // The details screen names the loan by its transaction (fb_transaction_id), others by the loan reference.
        return (s.loans[ref] ?: s.loans.values.firstOrNull { it.txnRef == ref })?.takeIf { it.userRef == u.ref }
            ?: throw ApiError(404, "No loan $ref")
    }

    private fun loanRow(l: Loan) = mapOf(
        "loan_reference_number" to l.ref, "loan_amount" to l.amount, "instalment_amount" to l.instalment, "status" to l.status,
        "special_status" to if (l.deactivated) "deactivate_loan" else if (l.moratoriumRequested) "MORATORIUM" else if (l.overdue(today()).isNotEmpty()) "OVERDUE" else null,
        "first_emi_date" to l.schedule.first().date.toString(), "next_emi_date" to l.schedule.firstOrNull { it.pending > 0 }?.date?.toString(),
        "loan_closing_date" to (l.closedOn ?: l.schedule.last().date).toString(), "bullet_loan_days" to null,
        "fb_transaction_id" to l.txnRef, "is_loan_created" to true, "show_download_noc_button" to (l.status == "CLOSED"),
        "is_eligible_for_foreclosure" to (l.status == "ACTIVE"),
    )

    private fun details(l: Loan): Map<String, Any?> {
        val bank = s.userByRef(l.userRef).banks.firstOrNull { it.ref == l.bankRef }
        val mandate = s.mandates.values.any { it.txnRef == l.txnRef && it.status == "ACTIVE" }
        return mapOf(
            "loan_amount_formatted" to money(l.amount), "disburse_amount" to money(l.amount - l.fee),
            "int_rate_formatted" to "%.2f%% p.a.".format(l.monthlyRate * 1200),
            "status" to l.status, "special_status" to loanRow(l)["special_status"], "hide_repay_button" to (l.status != "ACTIVE"),
            "is_loan_closed" to (l.status != "ACTIVE"), "tenure" to "${l.tenure}", "tenure_heading" to "${l.tenure} months",
            "tenure_sub_heading" to "EMI ${money(l.instalment)}", "pending_dues" to round2(l.overdue(today()).sumOf { it.pending }),
            "paid_amount" to money(l.paidTotal()), "repayment_amount" to money(l.pendingTotal()), "bullet_loan_days" to 0,
            "loan_close_date_formatted" to (l.closedOn ?: l.schedule.last().date).format(SHOWN),
            "repayments" to l.schedule.map { e ->
                mapOf("scheduled_payment_date" to e.date.toString(), "schedule_date_formatted" to e.date.format(SHOWN),
                    "scheduled_payment_amount" to e.amount, "scheduled_principal_amount" to e.principal, "scheduled_interest_amount" to e.interest,
                    "paid_status" to when { e.pending <= 0 -> "PAID"; e.paid > 0 -> "PART_PAID"; !e.date.isAfter(today()) -> "OVERDUE"; else -> "UPCOMING" },
                    "strike_off" to (e.pending <= 0), "note" to if (e.paid > 0 && e.pending > 0) "${money(e.pending)} still due" else null)
            },
            "snooze_paid_details" to s.payments.values.filter { it.loanRef == l.ref && it.status == "SUCCESS" && it.reason == "SNOOZE" }.map {
                mapOf("dues_amount" to it.amount, "dues_type" to "SNOOZE_FEES", "payment_date" to it.created.toLocalDate().toString())
            },
            "disbursal_bank_details" to bank?.let {
                mapOf("bank_name" to it.bankName, "bank_account_number_masked" to "XXXX" + it.accountNo.takeLast(4),
                    "logo_link" to b.url + b.data.getAsJsonArray("banks").map { k -> k.asJsonObject }.first { k -> k["bank_id"].asInt == it.bankId }["logo"].asString, "is_auto_debit" to mandate)
            },
        )
    }

    private fun money(v: Double) = "₹%,.2f".format(round2(v))

    private fun emiPayable(u: User): Map<String, Any?> {
        val loans = s.activeLoans(u)
        val t = today()
        val due = round2(loans.sumOf { dueNow(it) })
        val next = loans.flatMap { l -> l.schedule.filter { it.pending > 0 && it.date.isAfter(t) } }.minByOrNull { it.date }
        val upcoming = round2(loans.sumOf { l -> l.schedule.filter { it.pending > 0 && it.date.isAfter(t) && it.date <= t.plusMonths(1) }.sumOf { it.pending } })
        val later = round2(loans.sumOf { l -> l.schedule.filter { it.pending > 0 && it.date.isAfter(t.plusMonths(1)) }.sumOf { it.pending } })
        val mandate = s.mandates.values.lastOrNull { it.userRef == u.ref }
        return b.ok(mapOf(
            "loans" to loans.map { l ->
                mapOf("loan_reference_number" to l.ref, "merchant_reference_number" to l.txnRef,
                    "dues" to listOf(charges(l)).filter { it > 0 }.map { mapOf("dues_type" to "LATE_FEE", "dues_amount" to it, "pending_amount" to it) },
                    "repayments" to l.schedule.filter { !it.date.isAfter(t) }.map {
                        mapOf("payment_amount" to it.paid, "pending_amount" to it.pending, "scheduled_payment_date" to it.date.toString()) },
                    "upcoming_repayments" to l.schedule.filter { it.date.isAfter(t) && it.pending > 0 }.map {
                        mapOf("pending_amount" to it.pending, "scheduled_payment_date" to it.date.toString(), "scheduled_principal_amount" to it.principal) })
            },
            "due_amount" to due, "upcoming_amount" to upcoming, "future_upcoming_amount" to later,
            "days_until_next_payment" to next?.let { ChronoUnit.DAYS.between(t, it.date).toInt() },
            "earliest_unpaid_emi_date" to loans.flatMap { it.schedule }.filter { it.pending > 0 }.minByOrNull { it.date }?.date?.toString(),
            "emandate_status" to (mandate?.status ?: "NOT_REGISTERED"),
            "emandate_title" to if (mandate?.status == "ACTIVE") "Auto-pay is on" else "Set up auto-pay",
            "emandate_message" to if (mandate?.status == "ACTIVE") "EMIs are debited on their due dates" else "Never miss an EMI",
        ))
    }

    /** What a payment may be: up to everything still owed, with a surcharge for card/net-banking gateways. */
    private fun options(c: Call): Map<String, Any?> {
        val u = s.userOf(c)
        val owed = owed(u)
        if (owed <= 0) throw ApiError(422, "Nothing is due on your loans")
        val amount = c.str("actual_amount")?.toDoubleOrNull() ?: c.str("amount")?.toDoubleOrNull()
            ?: round2(s.activeLoans(u).sumOf { dueNow(it) }.takeIf { it > 0 } ?: s.activeLoans(u).first().instalment)
        if (amount <= 0 || amount > owed) throw ApiError(422, "Enter an amount up to ₹$owed")
        val va = cfg.getAsJsonObject("virtual_account")
        return b.ok(mapOf(
            "allow_modes" to listOf("GPAY_INTENT" to "RAZORPAY", "PHONEPE_INTENT" to "RAZORPAY", "PAYTM_INTENT" to "RAZORPAY",
                "UPI_COLLECT" to "RAZORPAY", "PAYMENT_GATEWAY" to gatewayPartner, "VIRTUAL_UPI" to "RAZORPAY", "VIRTUAL_ACCOUNT" to "RAZORPAY").map { (m, p) ->
                val sur = if (m == "PAYMENT_GATEWAY") round2(amount * GATEWAY_SURCHARGE) else 0.0
                mapOf("mode" to m, "partner" to p, "surcharge_amount" to sur, "payment_amount" to round2(amount + sur))
            },
            "virtual_account" to mapOf("account_number" to "9988" + u.mobile, "account_type" to va["account_type"].str(),
                "bank_name" to va["bank_name"].str(), "beneficiary_name" to va["beneficiary_name"].str(),
                "branch_name" to va["branch_name"].str(), "ifsc" to va["ifsc"].str()),
            "virtual_upi" to mapOf("upi_handle" to "fenvolix." + u.mobile + cfg["upi_handle_suffix"].asString),
            "payment_page_custom_message" to mapOf("title" to "Amount due", "message" to "₹$amount of ₹$owed outstanding"),
        ))
    }

    private fun initiate(c: Call): Map<String, Any?> {
        val u = s.userOf(c)
        // A status check (UPI waiting screen) names an existing payment.
        c.str("payment_reference_number")?.takeIf { it.isNotBlank() }?.let { ref ->
            val p = s.payments[ref]?.takeIf { it.userRef == u.ref } ?: throw ApiError(404, "No payment $ref")
            return b.ok(mapOf("payment" to paymentMap(p, u)))
        }
        val amount = c.str("actual_amount")?.toDoubleOrNull() ?: throw ApiError(400, "actual_amount is required")
        val surcharge = c.str("surcharge_amount")?.toDoubleOrNull() ?: 0.0
        val owed = owed(u)
        val closing = closingLoan(u, c.str("reason"), c.str("source_reference_number"))
        val limit = closing?.let { payable(it, deactivateOf(c.str("reason")))["payment_amount"] as Double } ?: owed
        if (amount <= 0 || amount > limit + 0.01) throw ApiError(422, "Enter an amount up to ₹$limit")
        val loanRef = closing?.ref ?: c.str("source_reference_number")?.takeIf { s.loans[it]?.userRef == u.ref }
        val p = Payment(s.next("PAY"), u.ref, loanRef, amount, surcharge, c.str("reason") ?: "LOAN_PAYMENT",
            c.str("gateway") ?: c.str("partner"), b.now())
        s.payments[p.ref] = p
        val total = round2(amount + surcharge)
        val upi = mapOf("pa" to "fenvolix@sfl", "pn" to "Stand-in Finance", "tr" to p.ref, "am" to "%.2f".format(total), "cu" to "INR",
            "mc" to "6012", "tn" to p.reason)
        val partner = c.str("partner").orEmpty().uppercase()
        return b.ok(mapOf(
            "payment" to paymentMap(p, u) + mapOf("intent_data" to mapOf("gpay" to upi, "phonepe" to upi, "paytm" to upi + ("tid" to p.ref))),
            // The checkout data of the partner asked for (Razorpay's otherwise).
            "belbevel_data" to if (partner != "BELBEVEL") null else mapOf("device_id" to "standin-device", "currency" to "INR",
                "merchant_identifier" to "STANDIN", "txn_id" to p.ref, "txn_type" to "SALE", "consumer_id" to u.ref.filter(Char::isDigit).toLong(),
                "consumer_mobile_no" to u.mobile, "consumer_email_id" to u.email,
                "items" to listOf(mapOf("itemId" to "FIRST", "amount" to total, "comAmt" to 0))),
            "cashfree_data" to if (partner != "CASHFREE") null else mapOf("order_id" to "order_" + p.ref, "txn_token" to "session_" + p.ref,
                "callback_url" to "${b.url}cashfree/return"),
            "razorpay_data" to if (partner in listOf("PAYU", "CASHFREE", "BELBEVEL")) null else mapOf("key" to "rzp_standin", "name" to "Stand-in Finance", "description" to p.reason,
                "razorpay_order_id" to "order_" + p.ref, "razorpay_reference_number" to "RZP" + p.ref,
                "notes" to mapOf("payment_reason" to p.reason, "payment_reference_number" to p.ref, "razorpay_reference_number" to "RZP" + p.ref)),
            "payu_data" to if (partner != "PAYU") null else mapOf("key" to "payu_standin", "txnid" to p.ref, "amount" to total, "productinfo" to p.reason,
                "firstname" to u.firstName, "email" to u.email, "phone" to u.mobile.toLong(),
                "surl" to "${b.url}payu/success", "furl" to "${b.url}payu/failure",
                "hash" to MessageDigest.getInstance("SHA-512").digest("payu_standin|${p.ref}|$total|${p.reason}|$PAYU_SALT".toByteArray())
                    .joinToString("") { "%02x".format(it) }),
        ))
    }

    private fun paymentMap(p: Payment, u: User) = mapOf(
        "payment_reference_number" to p.ref, "amount" to p.amount, "surcharge_amount" to p.surcharge, "reason" to p.reason,
        "status" to shown(p.status), "payment_receipt_mode" to p.gateway, "user_reference_number" to u.ref)

    /** The app's words for a payment's state: PAID, NOT_PAID (still open) or REJECT. */
    private fun shown(status: String) = when (status) { "SUCCESS" -> "PAID"; "FAILED" -> "REJECT"; else -> "NOT_PAID" }

    private fun verify(c: Call): Map<String, Any?> {
        val u = s.userOf(c)
        val ref = c.str("payment_reference_number")
        val p = s.payments[ref]?.takeIf { it.userRef == u.ref } ?: throw ApiError(404, "No payment $ref")
        if (p.status == "INITIATED") {
            val outcome = paymentOutcomes[p.ref] ?: paymentOutcomes["*"] ?: "FAILED"
            p.partnerTxnId = c.str("partner_txn_id") ?: c.str("tpsl_txn_id")
            p.verified = b.now()
            p.status = if (outcome == "SUCCESS") "SUCCESS" else "FAILED"
            if (p.status == "SUCCESS") apply(p, u)
            b.log("payment ${p.ref} of ₹${p.amount}: ${p.status}")
        }
        return b.ok(mapOf("payment" to mapOf("payment_reference_number" to p.ref, "status" to shown(p.status))),
            if (p.status == "SUCCESS") "Payment received" else "Payment failed").plus("success" to (p.status == "SUCCESS"))
    }

    /** Every unpaid EMI and late-payment charge on the user's active loans. */
    private fun owed(u: User) = round2(s.activeLoans(u).sumOf { it.pendingTotal() + charges(it) })

    private fun charges(l: Loan) = l.lateCharges(today(), cfg["late_fee"].asDouble)

    /** What is due on a loan today: its overdue EMIs and late-payment charges. */
    private fun dueNow(l: Loan) = l.overdue(today()).sumOf { it.pending } + charges(l)

    /** A successful payment pays off the loan it closes, or else the late-payment charges, then the oldest unpaid EMIs. */
    private fun apply(p: Payment, u: User) {
        val closing = s.loans[p.loanRef]?.takeIf { closingLoan(u, p.reason, it.ref) != null }
        if (closing != null && p.amount + 0.01 >= payable(closing, deactivateOf(p.reason))["payment_amount"] as Double) {
            payOff(closing)
            closing.deactivated = deactivateOf(p.reason)
            return
        }
        if (campaign(p, u)) return
        var left = p.amount
        val loans = s.loans[p.loanRef]?.let { listOf(it) } ?: s.activeLoans(u)
        for (l in loans) {
            val part = minOf(left, charges(l))
            l.chargesPaid = round2(l.chargesPaid + part)
            left = round2(left - part)
        }
        val emis = loans.flatMap { l -> l.schedule.map { l to it } }
            .filter { it.second.pending > 0 }.sortedBy { it.second.date }
        for ((_, e) in emis) {
            if (left <= 0) break
            val part = minOf(left, e.pending)
            e.paid = round2(e.paid + part)
            if (e.pending <= 0) e.paidOn = today()
            left = round2(left - part)
        }
        s.activeLoans(u).filter { it.pendingTotal() <= 0 }.forEach { it.status = "CLOSED"; it.closedOn = today() }
    }

    /**
     * A paid campaign offer changes the loan it was made on (the one named, else the first overdue one)
     * and is credited to it: PostPay's fee moves the overdue EMIs to the new date, a moratorium defers
     * every unpaid EMI, a restructure spreads the principal still owed over twice the unpaid months, a
     * settlement closes it, and the unpaid EMIs and charges less the dues waiver, paid in full, close it too.
     */
    private fun campaign(p: Payment, u: User): Boolean {
        val t = today()
        val l = s.loans[p.loanRef] ?: s.activeLoans(u).firstOrNull { it.overdue(t).isNotEmpty() } ?: return false
        when (p.reason) {
            "SNOOZE" -> l.overdue(t).forEach { it.date = t.plusDays(SNOOZE_DAYS) }
            "MORATORIUM" -> defer(l)
            "RESTRUCTURE" -> {
                val unpaid = l.schedule.filter { it.pending > 0 }
                val principal = l.principalOutstanding()
                l.schedule.removeAll(unpaid)
                schedule(principal, l.monthlyRate, unpaid.size * 2, t.plusMonths(1)).forEach { l.schedule += Emi(l.schedule.size + 1, it.date, it.principal, it.interest) }
            }
            "SETTLEMENT" -> { l.status = "CLOSED"; l.closedOn = t }
            "LOAN_PAYMENT" -> {
                val waiver = waiverOf(l)
                if (waiver > 0 && p.amount + 0.01 >= l.pendingTotal() + charges(l) - waiver) payOff(l) else return false
            }
            else -> return false
        }
        p.loanRef = l.ref
        b.log("${p.reason} accepted on ${l.ref}: ₹${p.amount} paid")
        return true
    }

    /** Every unpaid EMI paid today, and the loan closed. */
    private fun payOff(l: Loan) {
        l.schedule.filter { it.pending > 0 }.forEach { it.paid = it.amount; it.paidOn = today() }
        l.status = "CLOSED"
        l.closedOn = today()
    }

    /** The dues waiver on an overdue loan: a share of its late-payment charges. */
    private fun waiverOf(l: Loan) = round2(charges(l) * cfg["dues_waiver_percentage"].asDouble / 100)

    /** A moratorium: the unpaid EMIs fall due again from [MORATORIUM_DAYS] days on, a month apart. */
    private fun defer(l: Loan) {
        l.moratoriumRequested = true
        l.schedule.filter { it.pending > 0 }.forEachIndexed { i, e -> e.date = today().plusDays(MORATORIUM_DAYS).plusMonths(i.toLong()) }
    }

    private fun closingLoan(u: User, reason: String?, ref: String?): Loan? {
        val r = reason.orEmpty().uppercase()
        // The app's reasons: FORCLOSURE_FEES (spelt so) and DEACTIVATE_LOAN.
        if (!r.contains("FORCLOS") && !r.contains("DEACTIVAT")) return null
        return s.activeLoans(u).firstOrNull { ref == null || ref.isBlank() || it.ref == ref }
    }

    private fun deactivateOf(reason: String?) = reason.orEmpty().uppercase().contains("DEACTIVAT")

    /** To close a loan: the principal still owed, interest accrued since the last due date, and overdue EMIs. */
    private fun payable(l: Loan, deactivate: Boolean): Map<String, Any?> {
        val t = today()
        val principal = if (deactivate) l.amount else l.principalOutstanding()
        val from = if (deactivate) l.start else l.schedule.lastOrNull { !it.date.isAfter(t) }?.date ?: l.start
        val days = ChronoUnit.DAYS.between(from, t).coerceAtLeast(0)
        val interest = round2(principal * l.monthlyRate * 12 * days / 365)
        val overdueInterest = if (deactivate) 0.0 else round2(l.overdue(t).sumOf { it.interest * it.pending / it.amount })
        val fee = if (deactivate) l.fee else 0.0
        return mapOf("loan_reference_number" to l.ref, "merchant_reference_number" to l.txnRef, "loan_amount" to l.amount,
            "principal_outstanding" to principal, "interest_amount" to round2(interest + overdueInterest), "processing_fee" to fee,
            "pending_fees" to 0.0, "payment_amount" to round2(principal + interest + overdueInterest),
            "show_deactivate_payment_page" to deactivate, "show_foreclosure_payment_page" to !deactivate)
    }

    private fun restructure(c: Call): Map<String, Any?> {
        val u = s.userOf(c)
        val t = today()
        val loan = s.activeLoans(u).firstOrNull { it.ref == c.query["loan_id"] } ?: s.activeLoans(u).firstOrNull { it.overdue(t).isNotEmpty() }
            ?: throw ApiError(404, "You have no loan with overdue EMIs")
        val pendingEmis = loan.schedule.filter { it.pending > 0 }
        val overdue = round2(loan.overdue(t).sumOf { it.pending })
        val outstanding = loan.pendingTotal()
        val pct = cfg["dues_waiver_percentage"].asDouble
        return b.ok(mapOf(
            "loan" to mapOf("loan_reference_number" to loan.ref, "first_emi_date" to loan.schedule.first().date.toString(),
                "instalment_amount" to loan.instalment, "pending_dues" to overdue, "product_value" to loan.amount,
                "total_outstanding_amount" to outstanding, "no_of_emi_pending" to pendingEmis.size, "bullet_loan_days" to null),
            // restructuring spreads what is owed over twice the remaining months at the same rate
            "restructure_loan" to mapOf("interest" to round2(emi(loan.principalOutstanding(), loan.monthlyRate, pendingEmis.size * 2) *
                pendingEmis.size * 2 - loan.principalOutstanding()), "restructuring_fees" to cfg["late_fee"].asDouble),
            "settlement" to mapOf("minimum_settlement_amount" to round2(outstanding - loan.overdue(t).sumOf { it.interest } * pct / 100)),
            "moratorium" to mapOf("moratorium_fees" to cfg["late_fee"].asDouble, "moratorium_days" to MORATORIUM_DAYS,
                "next_emi_date" to t.plusDays(MORATORIUM_DAYS).toString()),
        ))
    }

    private fun campaign(u: User): Map<String, Any?> {
        val t = today()
        val overdueLoans = s.activeLoans(u).filter { it.overdue(t).isNotEmpty() }
        if (overdueLoans.isEmpty()) return b.ok(mapOf("offers" to emptyList<Any>(), "settlement" to emptyList<Any>()), "No campaign: nothing is overdue")
        val l = overdueLoans.first()
        val od = l.overdue(t)
        val dues = charges(l)
        val waiver = waiverOf(l)
        val afterWaiver = round2(l.pendingTotal() + dues - waiver)
        val banner = { lang: String ->
            mapOf("campaign" to "DUES_WAIVER", "homepage_title" to if (lang == "en") "Clear your dues and save ₹$waiver" else "अपनी बकाया राशि चुकाएं, ₹$waiver बचाएं",
                "content" to "${od.size} EMI(s) overdue on ${l.ref}", "offer_page_title" to "Offers for you",
                "offer_content" to "Pay ₹$afterWaiver by ${t.plusDays(7)}")
        }
        val newDate = t.plusDays(SNOOZE_DAYS)
        val fee = round2(cfg["late_fee"].asDouble * 1.18)
        return b.ok(mapOf(
            "dues_waiver" to mapOf("loan_reference_number" to l.ref, "pending_dues_amount" to dues, "pending_emi_amount" to l.pendingTotal(),
                "dues_waiver_percentage" to cfg["dues_waiver_percentage"].asDouble, "after_waive_off_dues_amount" to round2(dues - waiver),
                "after_waive_off_total_payment" to afterWaiver, "dues_waiver_expiry_date" to t.plusDays(7).toString()),
            "banner" to mapOf("en" to banner("en"), "hi" to banner("hi")),
            "offers" to overdueLoans.map { o ->
                val n = o.overdue(t).size
                mapOf("loan_reference_number" to o.ref, "eligible_for_moratorium" to if (n >= 1 && !o.moratoriumRequested) 1 else 0,
                    "eligible_for_restructuring" to if (n >= 2) 1 else 0, "eligible_for_settlement" to if (n >= 3) 1 else 0)
            },
            "settlement" to overdueLoans.filter { it.overdue(t).size >= 3 }.map { it.ref },
            "snooze_details" to mapOf("loan_reference_number" to l.ref, "new_emi_date" to newDate.toString(),
                // the number of days alone (the app adds " days"); what is paid is the fee
                "snooze_extended_by" to "$SNOOZE_DAYS", "total_amount" to fee, "outstanding_amount_after_waiveoff" to afterWaiver,
                "snooze_bifurcation" to mapOf("base_amount" to cfg["late_fee"].asDouble, "tax" to round2(cfg["late_fee"].asDouble * 0.18),
                    "amount" to fee),
                "repayments" to od.map { e -> mapOf("month" to e.date.month.name.lowercase().replaceFirstChar { it.uppercase() },
                    "scheduled_payment_date" to e.date.toString(), "new_scheduled_payment_date" to newDate.toString()) }),
        ))
    }

    private fun documents(loans: List<Loan>) = mapOf(
        "title" to "Your documents", "desc" to "${loans.size} loan(s)",
        "documents" to loans.flatMap { l ->
            DOCS.filter { (k, _) -> k != "noc" || l.status == "CLOSED" }.map { (k, name) ->
                mapOf("name" to "$name ${l.ref}", "created_at" to (if (k == "noc") l.closedOn else l.start).toString(),
                    "document_url" to "${b.url}api/v1/files/loan/${l.ref}/$k.pdf")
            }
        })

    /** Each download renders the document afresh from the loan as it stands. */
    private fun documentText(l: Loan, doc: String): List<String>? {
        val u = s.userByRef(l.userRef)
        val who = listOfNotNull(u.firstName, u.lastName).joinToString(" ").ifEmpty { u.mobile }
        return when (doc) {
            "sanction" -> listOf("Sanction letter ${l.ref}", "Borrower: $who", "Amount: Rs ${l.amount}", "Rate: ${l.monthlyRate * 1200}% p.a.",
                "Tenure: ${l.tenure} months", "Processing fee: Rs ${l.fee}", "Date: ${l.start}")
            "agreement" -> listOf("Loan agreement ${l.ref}", "Borrower: $who") +
                l.schedule.map { "EMI ${it.no}: ${it.date}  Rs ${it.amount} (principal ${it.principal}, interest ${it.interest})" }
            "statement" -> listOf("Statement ${l.ref} as of ${today()}", "Paid: Rs ${l.paidTotal()}", "Outstanding: Rs ${l.pendingTotal()}") +
                l.schedule.map { "EMI ${it.no}: ${it.date}  due ${it.amount}  paid ${it.paid}" }
            "noc" -> if (l.status == "CLOSED") listOf("No objection certificate", "Loan ${l.ref} of $who was closed on ${l.closedOn}.") else null
            else -> null
        }
    }

    companion object {
        const val PAYU_SALT = "standin-salt"
        const val GATEWAY_SURCHARGE = 0.015
        const val SNOOZE_DAYS = 30L
        const val MORATORIUM_DAYS = 30L
        val SHOWN: java.time.format.DateTimeFormatter = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.US)
        val DOCS = listOf("sanction" to "Sanction letter", "agreement" to "Loan agreement", "statement" to "Statement", "noc" to "NOC")

        /** Disburses the transaction's chosen offer: the loan and its EMI schedule from next month. */
        fun disburse(b: Backend, t: Txn): Loan {
            val o = t.chosen ?: throw ApiError(422, "No offer was chosen")
            val start = b.now().toLocalDate()
            val loan = Loan(b.state.next("LN"), t.userRef, t.ref, o.amount, o.monthlyRate, o.tenure, o.fee, start, t.bankRef,
                schedule(o.amount, o.monthlyRate, o.tenure, start.plusMonths(1)))
            b.state.loans[loan.ref] = loan
            t.loanRef = loan.ref
            t.stage = "DISBURSED"
            b.log("disbursed ${loan.ref}: ₹${round2(o.amount - o.fee)} to ${t.bankRef}")
            return loan
        }
    }
}

/** A non-JSON answer (a file). */
class Raw(val bytes: ByteArray, val type: String)

/** A one-page PDF with lines of text, enough for a viewer to open. */
object Pdf {
    fun of(lines: List<String>): ByteArray {
        val text = lines.mapIndexed { i, l -> "BT /F1 11 Tf 50 ${780 - i * 16} Td (${l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET" }
            .joinToString("\n")
        val objs = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objs.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objs.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objs.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }
}
