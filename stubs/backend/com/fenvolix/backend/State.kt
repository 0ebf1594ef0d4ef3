// Stand-in for the app's backend servers (which can't be had here): the state it keeps in memory,
// and the token checks every handler goes through.
package com.fenvolix.backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

class Address(
    val id: Int, val ref: String, var room: String?, var line1: String?, var line2: String?, var landmark: String?,
    var city: String?, var pincode: Int?, var label: String?, var residenceType: String? = null,
    var residingSince: String? = null,
)

class BankAccount(
    val id: Int, val ref: String, val accountNo: String, val ifsc: String, val bankId: Int, val bankName: String,
    val branch: String, val emandate: Boolean, var verifiedName: String?,
)

class Mandate(val ref: String, val userRef: String, val txnRef: String?, val bankRef: String, val orderId: String,
              val amount: Int, var status: String = "CREATED", var paymentId: String? = null)

class Emi(val no: Int, var date: LocalDate, val principal: Double, val interest: Double, var paid: Double = 0.0,
          var paidOn: LocalDate? = null) {
    val amount: Double get() = round2(principal + interest)
    val pending: Double get() = round2(amount - paid)
}

class Loan(
    val ref: String, val userRef: String, val txnRef: String?, val amount: Double, val monthlyRate: Double,
    val tenure: Int, val fee: Double, val start: LocalDate, val bankRef: String?, val schedule: MutableList<Emi>,
    var status: String = "ACTIVE", var closedOn: LocalDate? = null, var moratoriumRequested: Boolean = false,
    var deactivated: Boolean = false, var chargesPaid: Double = 0.0,
) {
    val instalment: Double get() = schedule.firstOrNull()?.amount ?: 0.0
    fun pendingTotal() = round2(schedule.sumOf { it.pending })
    fun paidTotal() = round2(schedule.sumOf { it.paid })
    fun overdue(today: LocalDate) = schedule.filter { !it.date.isAfter(today) && it.pending > 0.0 }
    /** Late-payment charges still owed: [lateFee] for each EMI that fell due unpaid (overdue, or paid after its date). */
    fun lateCharges(today: LocalDate, lateFee: Double) = round2(maxOf(0.0, schedule.count { e ->
        !e.date.isAfter(today) && (e.pending > 0.0 || e.paidOn?.isAfter(e.date) == true) } * lateFee - chargesPaid))
    fun principalOutstanding() = round2(schedule.filter { it.pending > 0.0 }.sumOf { it.principal * it.pending / it.amount })
}

class Payment(
    val ref: String, val userRef: String, var loanRef: String?, val amount: Double, val surcharge: Double,
    val reason: String?, val gateway: String?, val created: LocalDateTime, var status: String = "INITIATED",
    var partnerTxnId: String? = null, var verified: LocalDateTime? = null,
)

class Offer(val id: String, val amount: Double, val tenure: Int, val monthlyRate: Double, val fee: Double) {
    val emi: Double get() = emi(amount, monthlyRate, tenure)
}

class Txn(val ref: String, val userRef: String, var stage: String, val purpose: String?) {
    var employmentType: String? = null
    var monthlyIncome: Double = 0.0
    var incomeSubmitted = false
    var presentAddressId: Int? = null
    val references = ArrayList<Map<String, String?>>()
    val kyc = LinkedHashMap<String, String>()   // document kind -> how it came (upload / digilocker / xml / ckyc)
    var kycChecked = false
    val consents = LinkedHashMap<String, Any?>()
    var offers: List<Offer> = emptyList()
    var chosen: Offer? = null
    var bankRef: String? = null
    var mandateRef: String? = null
    var loanRef: String? = null
}

class User(var mobile: String, val ref: String) {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var emailVerified = false
    var emailCode: String? = null
    var gender: String? = null
    var dob: String? = null
    var relationship: String? = null
    var relationName: String? = null
    var pan: String? = null
    var panName: String? = null
    var panStatus: String? = null
    var panAttempts = 0
    var language: String = "English"
    var gcmId: String? = null
    var google: String? = null
    var facebook: String? = null
    var pendingMobile: String? = null
    var uniqueKey: String? = null
    var deviceInfo: Map<String, String?> = emptyMap()
    val addresses = ArrayList<Address>()
    val banks = ArrayList<BankAccount>()
    val vpas = LinkedHashMap<String, String>()   // vpa -> verified name
    val courses = ArrayList<Map<String, Any?>>()
    val cashbacks = ArrayList<Map<String, Any?>>()
    val kycDocs = LinkedHashMap<String, String>()
    var rekycConfirmed = false
    var bigDataDeviceId: String? = null
    var bigDataUpdated: LocalDateTime? = null
}

class Token(val value: String, val kind: String, val userRef: String, val txnRef: String?, val expires: LocalDateTime)

class State(private val b: Backend) {
    val users = LinkedHashMap<String, User>()          // by mobile number
    val otps = HashMap<String, Pair<String, LocalDateTime>>()   // mobile -> (otp, expiry)
    val tokens = HashMap<String, Token>()
    val txns = LinkedHashMap<String, Txn>()
    val loans = LinkedHashMap<String, Loan>()
    val payments = LinkedHashMap<String, Payment>()
    val mandates = LinkedHashMap<String, Mandate>()
    val documents = LinkedHashMap<String, ByteArray>()   // file name -> generated content
    private var seq = 1000

    fun next(prefix: String) = "$prefix${++seq}"
    fun nextInt() = ++seq

    fun userByRef(ref: String) = users.values.first { it.ref == ref }

    fun user(mobile: String): User = users.getOrPut(mobile) { User(mobile, next("USR")) }

    fun issue(kind: String, user: User, txnRef: String? = null): Token {
        val ttl = when (kind) {
            "user" -> USER_TOKEN_HOURS * 60
            "txn" -> 6 * 60L
            "biometric" -> 90 * 24 * 60L
            else -> 60L
        }
        val t = Token(kind + "-" + UUID.randomUUID().toString().replace("-", ""), kind, user.ref, txnRef,
            b.now().plusMinutes(ttl))
        tokens[t.value] = t
        return t
    }

    /** The token in an auth header: "Bearer x", "client_id=..,token=x", "client_id=..,Bearer x" or bare. */
    fun tokenOf(header: String?): String? {
        if (header.isNullOrBlank()) return null
        val last = header.split(',').last().trim()
        return last.removePrefix("token=").removePrefix("Bearer ").trim().ifEmpty { null }
    }

    private fun valid(header: String?, kind: String): Token {
        val t = tokens[tokenOf(header) ?: throw ApiError(401, "Missing token", "Unauthorized")]
        if (t == null || t.kind != kind) throw ApiError(401, "Unknown token", "Unauthorized")
        if (t.expires.isBefore(b.now())) throw ApiError(401, "Token expired", "Unauthorized")
        return t
    }

    fun userOf(call: Call, header: String = AUTH): User = userByRef(valid(call.header(header), "user").userRef)

    fun txnOf(call: Call, header: String = AUTH): Txn {
        val t = valid(call.header(header), "txn")
        return txns[t.txnRef] ?: throw ApiError(401, "Unknown transaction", "Unauthorized")
    }

    fun biometric(value: String?): Token {
        val t = tokens[value ?: ""]
        if (t == null || t.kind != "biometric") throw ApiError(401, "Unknown biometric token", "Unauthorized")
        if (t.expires.isBefore(b.now())) throw ApiError(401, "Biometric token expired", "Unauthorized")
        return t
    }

    fun loansOf(u: User) = loans.values.filter { it.userRef == u.ref }

    fun activeLoans(u: User) = loansOf(u).filter { it.status == "ACTIVE" }

    companion object {
        const val AUTH = "Authorization"
        const val USER_TOKEN_HOURS = 24L
    }
}

fun round2(v: Double) = Math.round(v * 100.0) / 100.0

/** Reducing-balance instalment for [amount] at [r] a month over [n] months. */
fun emi(amount: Double, r: Double, n: Int): Double =
    if (r == 0.0) round2(amount / n) else round2(amount * r * Math.pow(1 + r, n.toDouble()) / (Math.pow(1 + r, n.toDouble()) - 1))

/** The schedule: each month's interest on the balance, principal the rest of the instalment. */
fun schedule(amount: Double, r: Double, n: Int, first: LocalDate): MutableList<Emi> {
    val inst = emi(amount, r, n)
    var balance = amount
    return (1..n).map { i ->
        val interest = round2(balance * r)
        val principal = if (i == n) round2(balance) else round2(inst - interest)
        balance = round2(balance - principal)
        Emi(i, first.plusMonths((i - 1).toLong()), principal, interest)
    }.toMutableList()
}
