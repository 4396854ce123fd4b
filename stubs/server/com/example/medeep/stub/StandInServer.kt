/*
 * Stand-in for the app's backend, which can't be had here. It answers every endpoint ApiService
 * calls with the JSON shapes of model.data, keeping users, analyses with their images, jobs,
 * reviews and the survey setting in memory. No AI model runs: a finished job's report is a plain
 * stand-in text in the app's Step format, built from the uploaded images. Tests and the start run
 * it in-process on a free loopback port.
 */
package com.example.medeep.stub

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant
import java.util.UUID
import java.util.concurrent.Executors

class StandInServer {
    class User(val id: String, val firstName: String, val lastName: String, val position: String, val phoneNumber: String, val createdAt: String)
    class StoredImage(val name: String, val mimetype: String, val bytes: ByteArray, val ownerId: String, val path: String, val uploadedAt: String)
    class Analysis(val id: String, val userId: String, val images: List<StoredImage>, val report: String, val createdAt: String) {
        var review: Map<String, Any?>? = null
    }
    class Job(val id: String, val userId: String, val images: List<StoredImage>, val createdAt: String) {
        var status = "IN_PROGRESS"
        var analysis: Analysis? = null
    }

    private val gson = Gson()
    private val users = mutableListOf<User>()
    private val analyses = mutableListOf<Analysis>()
    private val jobs = mutableMapOf<String, Job>()
    private val images = mutableMapOf<String, StoredImage>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** What GET user/survey-status reports. */
    @Volatile var surveyActive = false
    @Volatile var surveyLink = "https://survey.invalid/medeep"

    /** When set, every request is answered with this status: with an error body, or none. */
    @Volatile var failWith: Int? = null
    @Volatile var failWithBody = true

    val baseUrl: String get() = "http://localhost:${server.address.port}/"

    fun start(): StandInServer {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, error(500, e.toString(), "Internal Server Error"))
            }
        }
        server.executor = Executors.newCachedThreadPool()
        server.start()
        return this
    }

    fun stop() = server.stop(0)

    /** Adds a user as registration would, for tests that start signed up. */
    @Synchronized
    fun addUser(firstName: String, lastName: String, position: String, phoneNumber: String): User =
        User(UUID.randomUUID().toString(), firstName, lastName, position, phoneNumber, now()).also { users += it }

    /** Stores an analysis of the given (file name, bytes) images, as a finished upload would. */
    @Synchronized
    fun addAnalysis(userId: String, vararg files: Pair<String, ByteArray>): Analysis =
        newAnalysis(userId, files.map { (name, bytes) -> store(userId, name, bytes) })

    @Synchronized
    fun analysesOf(userId: String): List<Analysis> = analyses.filter { it.userId == userId }.reversed()

    private fun handle(exchange: HttpExchange) {
        failWith?.let {
            if (failWithBody) return reply(exchange, it, error(it, "Stand-in failure $it", "Error"))
            exchange.sendResponseHeaders(it, -1)
            return exchange.close()
        }
        val path = exchange.requestURI.path.trim('/').split('/')
        val method = exchange.requestMethod
        val userId = exchange.requestHeaders.getFirst("x-user-id").orEmpty()
        val (status, body) = synchronized(this) {
            when {
                method == "POST" && path == listOf("auth", "login") -> login(readJson(exchange))
                method == "POST" && path == listOf("auth", "register") -> register(readJson(exchange))
                method == "POST" && path.size == 2 && path[0] == "image-processing" -> analyze(exchange, userId, path[1])
                method == "GET" && path.size == 3 && path[0] == "image-processing" && path[1] == "job" -> job(userId, path[2])
                method == "GET" && path == listOf("user", "history") ->
                    200 to mapOf("success" to true, "data" to analysesOf(userId).map { item(it) })
                method == "GET" && path.size == 3 && path[0] == "user" && path[1] == "history" -> historyItem(userId, path[2])
                method == "GET" && path == listOf("user", "survey-status") ->
                    200 to mapOf("success" to true, "isSurveyActive" to surveyActive, "surveyLink" to surveyLink)
                method == "POST" && path.size == 2 && path[0] == "review" -> review(userId, path[1], readJson(exchange))
                method == "GET" && path.firstOrNull() == "files" -> return serveImage(exchange, userId)
                else -> 404 to error(404, "Cannot $method /${path.joinToString("/")}", "Not Found")
            }
        }
        reply(exchange, status, body)
    }

    private fun login(body: JsonObject): Pair<Int, Any> {
        val phone = body.get("phoneNumber")?.asString.orEmpty()
        val user = users.find { it.phoneNumber == phone } ?: return 404 to error(404, "User not found", "Not Found")
        return 200 to mapOf("success" to true, "message" to "Login successful", "user" to user)
    }

    private fun register(body: JsonObject): Pair<Int, Any> {
        val fields = listOf("firstName", "lastName", "position", "phoneNumber").map { body.get(it)?.asString.orEmpty() }
        if (fields.any { it.isBlank() }) return 400 to error(400, "All fields are required", "Bad Request")
        if (users.any { it.phoneNumber == fields[3] }) return 409 to error(409, "Phone number already registered", "Conflict")
        val user = addUser(fields[0], fields[1], fields[2], fields[3])
        return 201 to mapOf("message" to "User registered successfully", "success" to true, "user" to user)
    }

    private fun analyze(exchange: HttpExchange, userId: String, kind: String): Pair<Int, Any> {
        if (users.none { it.id == userId }) return 401 to error(401, "Unknown user", "Unauthorized")
        val field = if (kind.startsWith("analyze-single")) "image" else "images"
        val parts = multipart(exchange).filter { it.first == field }
        val expected = if (field == "image") 1..1 else 1..2
        if (parts.size !in expected) return 400 to error(400, "Expected ${expected.last} file(s) in '$field'", "Bad Request")
        val stored = parts.map { (_, name, bytes) -> store(userId, name, bytes) }
        if (kind.endsWith("-async")) {
            val job = Job(UUID.randomUUID().toString(), userId, stored, now())
            jobs[job.id] = job
            return 201 to mapOf("jobId" to job.id, "message" to "Job queued", "runpodJobId" to "rp-${job.id}", "status" to job.status, "success" to true)
        }
        val analysis = newAnalysis(userId, stored)
        val ai = mapOf("delay_time" to 0, "execution_time" to 0, "final_analysis" to analysis.report, "id" to analysis.id, "status" to "COMPLETED")
        val data: Map<String, Any> = if (field == "image") {
            mapOf("ai_response" to ai, "filename" to stored[0].name, "mimetype" to stored[0].mimetype, "size" to stored[0].bytes.size)
        } else {
            mapOf("primary_response" to mapOf("ai_response" to ai, "images" to stored.mapIndexed { i, it ->
                mapOf("filename" to it.name, "image_id" to i, "mimetype" to it.mimetype, "size" to it.bytes.size)
            }), "total_images" to stored.size)
        }
        return 201 to mapOf("analysisId" to analysis.id, "message" to "Analysis complete", "success" to true, "data" to data)
    }

    /** A job is done by the time it is first polled: the analysis is made then. */
    private fun job(userId: String, jobId: String): Pair<Int, Any> {
        val job = jobs[jobId] ?: return 404 to error(404, "Job not found", "Not Found")
        if (job.userId != userId) return 403 to error(403, "Not your job", "Forbidden")
        val analysis = job.analysis ?: newAnalysis(userId, job.images).also { job.analysis = it; job.status = "COMPLETED" }
        return 200 to mapOf(
            "success" to true,
            "job" to mapOf(
                "id" to job.id, "runpodJobId" to "rp-${job.id}", "status" to job.status, "createdAt" to job.createdAt,
                "updatedAt" to analysis.createdAt, "completedAt" to analysis.createdAt, "delayTime" to 0, "executionTime" to 0,
                "error" to null, "analysisId" to analysis.id, "images" to job.images.map { image(it) },
                "result" to mapOf("id" to analysis.id, "status" to "COMPLETED", "delay_time" to 0, "execution_time" to 0, "final_analysis" to analysis.report)
            )
        )
    }

    private fun historyItem(userId: String, id: String): Pair<Int, Any> {
        val analysis = analyses.find { it.id == id } ?: return 404 to error(404, "Analysis not found", "Not Found")
        if (analysis.userId != userId) return 403 to error(403, "Not your analysis", "Forbidden")
        return 200 to mapOf("success" to true, "data" to item(analysis))
    }

    private fun review(userId: String, analysisId: String, body: JsonObject): Pair<Int, Any> {
        val analysis = analyses.find { it.id == analysisId } ?: return 404 to error(404, "Analysis not found", "Not Found")
        if (analysis.userId != userId) return 403 to error(403, "You can only review your own analyses", "Forbidden")
        if (analysis.review != null) return 409 to error(409, "Review already exists", "Conflict")
        val status = body.get("status")?.asString.orEmpty()
        if (status != "APPROVE" && status != "DISAPPROVE") return 400 to error(400, "status must be APPROVE or DISAPPROVE", "Bad Request")
        val review = mapOf(
            "id" to UUID.randomUUID().toString(), "analysisId" to analysisId, "status" to status,
            "explanation" to body.get("explanation")?.takeUnless { it.isJsonNull }?.asString, "createdAt" to now()
        )
        analysis.review = review
        return 201 to mapOf("success" to true, "message" to "Review submitted", "data" to review)
    }

    private fun serveImage(exchange: HttpExchange, userId: String) {
        val image = images[exchange.requestURI.path.trim('/')]
            ?: return reply(exchange, 404, error(404, "Image not found", "Not Found"))
        if (image.ownerId != userId) return reply(exchange, 403, error(403, "Not your image", "Forbidden"))
        exchange.responseHeaders.add("Content-Type", image.mimetype)
        exchange.sendResponseHeaders(200, image.bytes.size.toLong())
        exchange.responseBody.use { it.write(image.bytes) }
    }

    /** Keeps an uploaded image, served at its own path under files/. */
    private fun store(userId: String, name: String, bytes: ByteArray): StoredImage =
        StoredImage(name, "image/jpeg", bytes, userId, "files/${UUID.randomUUID()}", now()).also { images[it.path] = it }

    private fun newAnalysis(userId: String, stored: List<StoredImage>): Analysis =
        Analysis(UUID.randomUUID().toString(), userId, stored, report(stored), now()).also { analyses += it }

    /** The stand-in report, in the Step format the app formats: it describes the uploads only. */
    private fun report(stored: List<StoredImage>): String {
        val described = stored.joinToString("; ") { "${it.name}, ${it.bytes.size} bytes" }
        val areas = listOf("Lungs", "Heart", "Mediastinum", "Pleura", "Bones", "Soft tissues", "Diaphragm", "Devices")
        return buildString {
            append("## Generating Findings\nStand-in report: no AI model ran.\n\n")
            append("**Step 0: Analyzing View...**\n${stored.size} image(s) received\n\n")
            areas.forEachIndexed { i, area ->
                append("**Step ${i + 1}: Analyzing $area...**\nNot assessed by the stand-in ($described)\n\n")
            }
            append("**Step 9: Analyzing Other incidental findings...**\nNone assessed\n\n")
            append("## Generating Impression\nStand-in impression for ${stored.size} image(s).")
        }
    }

    private fun item(a: Analysis) = mapOf(
        "id" to a.id, "userId" to a.userId, "images" to a.images.map { image(it) },
        "aiResponse" to mapOf(
            "final_analysis" to a.report,
            "primary_response" to mapOf("id" to a.id, "status" to "COMPLETED", "delay_time" to 0, "execution_time" to 0, "final_analysis" to a.report),
            "additional_responses" to emptyList<Any>(), "id" to a.id, "status" to "COMPLETED", "delay_time" to 0, "execution_time" to 0
        ),
        "executionTime" to 0, "status" to "COMPLETED", "createdAt" to a.createdAt, "updatedAt" to a.createdAt, "review" to a.review
    )

    private fun image(i: StoredImage) = mapOf(
        "downloadUrl" to i.path, "filePath" to i.path, "filename" to i.path.substringAfter('/'), "mimetype" to i.mimetype,
        "originalName" to i.name, "size" to i.bytes.size, "uploadedAt" to i.uploadedAt
    )

    private fun error(code: Int, message: String, error: String) = mapOf("statusCode" to code, "message" to message, "error" to error)

    private fun readJson(exchange: HttpExchange): JsonObject =
        gson.fromJson(exchange.requestBody.readBytes().decodeToString(), JsonObject::class.java) ?: JsonObject()

    /** The parts of a multipart/form-data body, as (field name, file name, bytes). */
    private fun multipart(exchange: HttpExchange): List<Triple<String, String, ByteArray>> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return emptyList()
        val body = exchange.requestBody.readBytes()
        val delimiter = "--$boundary".toByteArray()
        val parts = mutableListOf<Triple<String, String, ByteArray>>()
        var start = indexOf(body, delimiter, 0)
        while (start >= 0) {
            val partStart = start + delimiter.size + 2 // the CRLF after the delimiter
            val next = indexOf(body, delimiter, partStart)
            if (next < 0) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), partStart)
            if (headerEnd in 0 until next) {
                val headers = String(body, partStart, headerEnd - partStart)
                val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
                val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
                parts += Triple(name, fileName, body.copyOfRange(headerEnd + 4, next - 2))
            }
            start = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    private fun reply(exchange: HttpExchange, status: Int, body: Any) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun now(): String = Instant.now().toString()
}
