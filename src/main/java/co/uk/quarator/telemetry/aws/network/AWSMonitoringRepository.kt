/*
 * Sends monitoring events to a telemetry endpoint as JSON POST requests. sendEvent converts an
 * event with AWSMetricBodyAdapter, using device details captured at construction. It drops the
 * event unless its metric name is in allowedEvents, then calls postMetric. postMetric encodes the
 * body with the polymorphic module from registerAwsPolymorphic, removes the discriminator key and
 * posts the result synchronously over the shared OkHttpClient. Errors raised while posting are
 * logged with Timber rather than returned to the caller.
 */
package co.uk.quarator.telemetry.aws.network

import android.os.Build

import co.uk.quarator.telemetry.aws.data.AWSMetricBodyAdapter
import co.uk.quarator.telemetry.aws.data.SerializableAWSDeviceInfo
import co.uk.quarator.telemetry.aws.data.SerializableAWSMetricBody
import co.uk.quarator.telemetry.aws.data.registerAwsPolymorphic

import java.net.URL

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.modules.SerializersModuleBuilder

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

import uk.co.quarator.analytics.telemetry.model.MonitoringEvent

/**
 * allowedEvents is matched exactly against each metric name, so an empty list means no event is
 * ever posted.
 */
internal class AWSMonitoringRepository(
    appVersionName: String,
    appEdition: String,
    okHttpClient: OkHttpClient,
    private val allowedEvents: List<String>,
) : MonitoringRepository {

    private val httpClient = okHttpClient

    private val json = Json {
        configureJson(this)
    }
    /**
     * Built once from the Build values and reused for every event this instance sends.
     */
    private val deviceInfo = SerializableAWSDeviceInfo(
        appVersionName = appVersionName,
        buildFlavor = appEdition,
        osVersion = Build.VERSION.RELEASE,
        vendorName = Build.MANUFACTURER,
        deviceModel = Build.MODEL,
    )

    private fun postMetric(telemetryApiUrl: URL, metricBody: SerializableAWSMetricBody) {
        // If the encoded element is not a JSON object, jsonObject throws, and the catch in
        // sendEvent logs the exception.
        val body = json.encodeToJsonElement(metricBody).jsonObject.stripTypeField().toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request = Request.Builder()
            .url(telemetryApiUrl)
            .header("X-Client-Id", "news-app-android")
            .post(body)
            .build()

        // execute() blocks the calling thread until the response arrives; use closes the response,
        // and a non-2xx status is only logged.
        httpClient.newCall(request).execute().use {
            if (!it.isSuccessful) Timber.e("Unexpected response code: $it body $${it.body?.string()}")
        }
    }

    // The polymorphic discriminator is not part of the metric payload
    private fun JsonObject.stripTypeField() = toMutableMap().apply { remove("type") }.let(::JsonObject)

    override suspend fun sendEvent(monitoringEvent: MonitoringEvent, telemetryApiUrl: URL) {
        val body = AWSMetricBodyAdapter.convertEvent(monitoringEvent, deviceInfo)
        val metricName = body.metric.name
        if (!allowedEvents.contains(metricName)) {
            Timber.i("Metric with name: $metricName is not allowed to be sent. Ignoring.")
            return
        }
        // Only posting is guarded here: an exception thrown by convertEvent above reaches the
        // caller.
        try {
            postMetric(telemetryApiUrl, body)
        } catch (e: Exception) {
            Timber.e(e, "Telemetry Repository error")
        }
    }

    private companion object {
        fun configureJson(jsonBuilder: JsonBuilder) {
            jsonBuilder.serializersModule = SerializersModuleBuilder().apply {
                registerAwsPolymorphic()
            }.build()
            // ignoreUnknownKeys and coerceInputValues affect decoding; encodeDefaults makes
            // properties that hold their default values appear in the posted payload.
            jsonBuilder.ignoreUnknownKeys = true
            jsonBuilder.coerceInputValues = true
            jsonBuilder.encodeDefaults = true
        }
    }
}
