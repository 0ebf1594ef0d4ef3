// Stand-in for the app's backend servers (which can't be had here): a small HTTP server on
// localhost that serves the paths of com.fenvolix.user.data.remote.UserApiService, keeps its state in
// memory and computes each answer from the requests it got. Started by tests and the start command.
package com.fenvolix.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList

/** An answer other than 200: the body has the fields BaseDTO / ErrorBody read. */
class ApiError(val status: Int, override val message: String, val title: String = "Error", val code: Int = status, val link: String? = null) :
    RuntimeException(message)

/** One request as the handlers see it. */
class Call(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, String>,
    private val headers: Map<String, String>,
    val rawBody: ByteArray,
    val contentType: String,
) {
    fun header(name: String): String? = headers[name.lowercase()]

    val text: String get() = String(rawBody, Charsets.UTF_8)

    /** The JSON body: an object as sent, or null when the body is empty or not an object. */
    val json: JsonObject? by lazy {
        runCatching { JsonParser.parseString(text) }.getOrNull()?.takeIf { it.isJsonObject }?.asJsonObject
    }

    fun str(key: String): String? {
        val e = json?.get(key) ?: return parts[key]?.text ?: query[key]
        return if (e.isJsonNull) null else if (e.isJsonPrimitive) e.asString else e.toString()
    }

    fun obj(key: String): JsonObject? = json?.get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    /** multipart/form-data parts by name. */
    val parts: Map<String, Part> by lazy { Multipart.parse(contentType, rawBody) }
}

class Part(val name: String, val fileName: String?, val type: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

object Multipart {
    fun parse(contentType: String, body: ByteArray): Map<String, Part> {
        val boundary = Regex("boundary=\"?([^\";]+)").find(contentType)?.groupValues?.get(1) ?: return emptyMap()
        // ISO-8859-1 keeps one char per byte, so indexes map straight back onto the bytes.
        val s = String(body, Charsets.ISO_8859_1)
        val out = LinkedHashMap<String, Part>()
        for (chunk in s.split("--$boundary")) {
            val headEnd = chunk.indexOf("\r\n\r\n")
            if (headEnd < 0) continue
            val head = chunk.substring(0, headEnd)
            var content = chunk.substring(headEnd + 4)
            if (content.endsWith("\r\n")) content = content.dropLast(2)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1)
            out[name] = Part(name, file, type, content.toByteArray(Charsets.ISO_8859_1))
        }
        return out
    }
}

private class Route(val method: String, val pattern: String, val handler: (Call) -> Any?) {
    private val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    private val regex = Regex("/?" + pattern.trim('/').replace(Regex("\\{\\w+}"), "([^/]+)") + "/?")
    fun match(m: String, path: String): Map<String, String>? {
        if (m != method) return null
        val r = regex.matchEntire(path) ?: return null
        return names.zip(r.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }).toMap()
    }
}

class Backend(val data: JsonObject = loadData()) {
    val state = State(this)
    private val log = CopyOnWriteArrayList<String>()
    private val routes = ArrayList<Route>()
    private var server: HttpServer? = null
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    /** Days added to the wall clock, so a test can let EMIs fall due. */
    @Volatile var clockOffsetDays: Long = 0

    fun now(): LocalDateTime = LocalDateTime.now().plusDays(clockOffsetDays)

    private val bank = BankRoutes(this)
    private val loans = LoanRoutes(this)

    private val auth = AuthRoutes(this)

    init {
        auth.register()
        OnboardingRoutes(this).register()
        bank.register()
        loans.register()
        AccountRoutes(this).register()
    }

    /**
     * What the payment gateway reports for a payment (by its reference, or null for every later one).
     * Without a report a payment is verified as failed, as an unpaid gateway would answer.
     */
    fun tellPaymentOutcome(paymentRef: String?, success: Boolean) = synchronized(state) {
        loans.paymentOutcomes[paymentRef ?: "*"] = if (success) "SUCCESS" else "FAILED"
    }

    /** The partner the payment options offer for card/net-banking payments (RAZORPAY by default). */
    fun useGateway(partner: String) = synchronized(state) { loans.gatewayPartner = partner }

    /** The same for an e-mandate authorisation, by its order id (or null for every later one). */
    fun tellMandateOutcome(orderId: String?, success: Boolean) = synchronized(state) {
        bank.mandateOutcomes[orderId ?: "*"] = if (success) "SUCCESS" else "FAILED"
    }

    /** The mobile number of the Truecaller account the phone is signed in to (null: none). */
    fun tellTruecallerNumber(mobile: String?) = synchronized(state) { auth.truecallerNumber = mobile }

    fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, path, handler)
    }

    /** Starts on this machine (loopback) with a free port; returns the base URL, ending in "/". */
    @Synchronized
    fun start(): String {
        server?.let { return url(it) }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex -> serve(ex) }
        s.start()
        server = s
        log("started on ${url(s)}")
        return url(s)
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    val url: String? get() = server?.let { url(it) }

    private fun url(s: HttpServer) = "http://localhost:${s.address.port}/"

    /** What the server logged: each request, its status, and each OTP it sent "by SMS". */
    fun log(): List<String> = log.toList()

    fun log(line: String) {
        log += "${now().format(STAMP)} $line"
    }

    private fun serve(ex: HttpExchange) {
        val method = ex.requestMethod
        val path = ex.requestURI.rawPath
        var status = 200
        var type = "application/json; charset=utf-8"
        val body: ByteArray = try {
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val kv = it.split('=', limit = 2)
                URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
            }
            val raw = ex.requestBody.readBytes()
            var params: Map<String, String>? = null
            val route = routes.firstOrNull { r -> r.match(method, path)?.also { params = it } != null }
                ?: throw ApiError(404, "No such path: $method $path", "Not found")
            val call = Call(method, path, params!!, query, headers, raw, headers["content-type"].orEmpty())
            val out = synchronized(state) { route.handler(call) }
            if (out is Raw) out.bytes.also { type = out.type } else gson.toJson(out).toByteArray(Charsets.UTF_8)
        } catch (e: ApiError) {
            status = e.status
            gson.toJson(error(e.code, e.title, e.message, e.link)).toByteArray(Charsets.UTF_8)
        } catch (e: Exception) {
            status = 500
            gson.toJson(error(500, "Error", e.toString())).toByteArray(Charsets.UTF_8)
        }
        log("$method $path -> $status")
        val bytes = body
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private val requestCount = java.util.concurrent.atomic.AtomicInteger()

    fun requestId(): String = "req-${requestCount.incrementAndGet()}"

    /** The common envelope (BaseDTO): success, response_code, message, request_id, data. */
    fun ok(data: Any? = null, message: String = "Success", title: String? = null): Map<String, Any?> =
        linkedMapOf(
            "success" to true, "response_code" to 0, "message" to message, "title" to title,
            "request_id" to requestId(), "data" to data,
        )

    fun error(code: Int, title: String, message: String, link: String? = null): Map<String, Any?> =
        linkedMapOf(
            "success" to false, "response_code" to code, "message" to message, "title" to title,
            "request_id" to requestId(), "web_link" to link,
        )

    companion object {
        val STAMP: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val DAY: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE

        fun loadData(): JsonObject {
            val stream = Backend::class.java.getResourceAsStream("/com/fenvolix/backend/data.json")
            val text = stream?.use { String(it.readBytes(), Charsets.UTF_8) }
                ?: java.io.File(dataFile()).readText()
            return JsonParser.parseString(text).asJsonObject
        }

        /** data.json beside the sources: stubs/backend/data.json, from the repo root or app/. */
        private fun dataFile(): String =
            listOf("stubs/backend/data.json", "../stubs/backend/data.json").firstOrNull { java.io.File(it).exists() }
                ?: error("stubs/backend/data.json not found from ${java.io.File(".").absolutePath}")

        /** Runs it alone: prints the URL, then the log as it grows. */
        @JvmStatic
        fun main(args: Array<String>) {
            val b = Backend()
            println(b.start())
            var seen = 0
            while (true) {
                val l = b.log()
                l.drop(seen).forEach(::println)
                seen = l.size
                Thread.sleep(500)
            }
        }
    }
}

fun JsonElement?.str(): String? = if (this == null || this is JsonNull) null else if (isJsonPrimitive) asString else toString()
