package com.elmedor.casinog.network

import com.elmedor.auth.MfLogger
import com.elmedor.auth.ModuleTag
import com.elmedor.casinog.App
import uspa.elmedor.casino.R
import com.elmedor.casinog.models.loqate.LoqateAddress
import com.elmedor.casinog.models.loqate.LoqateError
import com.elmedor.casinog.models.loqate.LoqateFullAddress
import com.elmedor.casinog.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Loqate address capture (Find and Retrieve) over the Retrofit [CaptureService], for the
 * register-to-deposit address and postcode lookups (mf's PostcodeLookup).
 *
 * Both calls answer `{"Items": [...]}`; an item carrying an "Error" key is Loqate's error report
 * and is handed to the error callback. The base URL is the system property stub.server.url (the
 * stand-in server's address) when set, else the string setting `loqate_api_url`.
 * Callbacks run on Retrofit's callback thread (the main thread on Android).
 */
class LoqateService private constructor(baseUrl: String) {

    private val gson: Gson = GsonBuilder().setLenient().create()

    private val api: CaptureService = Retrofit.Builder()
        .client(NetworkUtils.getHttpClient())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .baseUrl(baseUrl)
        .build()
        .create(CaptureService::class.java)

    /**
     * Finds addresses and containers matching [term], inside [container] when given, limited to
     * [country] (ISO code) when given. [onSuccess] gets the items in Loqate's order.
     */
    fun findAddresses(
        term: String,
        container: String?,
        country: String?,
        onSuccess: (List<LoqateAddress>) -> Unit,
        onError: (LoqateError?) -> Unit
    ) {
        api.find(term, null, container, null, country, null, null, null, null, null)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    val items = itemsOf(response)
                    when {
                        items == null -> onError(null)
                        hasError(items) -> onError(gson.fromJson(items[0], LoqateError::class.java))
                        else -> onSuccess(items.mapNotNull { gson.fromJson(it, LoqateAddress::class.java) })
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    MfLogger.logFail(this@LoqateService, ModuleTag.STARS_WEB) { "Loqate find failed: ${t.message}" }
                    onError(null)
                }
            })
    }

    /**
     * Retrieves the full address of the result [id]; [onSuccess] gets the first item (null when
     * Loqate answers none). Errors go to [onError] when given.
     */
    fun retrieveAddress(
        id: String,
        onSuccess: (LoqateFullAddress?) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        api.retrieve(id).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val items = itemsOf(response)
                when {
                    items == null || hasError(items) -> onError?.invoke()
                    items.size() == 0 -> onSuccess(null)
                    else -> onSuccess(gson.fromJson(items[0], LoqateFullAddress::class.java))
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                MfLogger.logFail(this@LoqateService, ModuleTag.STARS_WEB) { "Loqate retrieve failed: ${t.message}" }
                onError?.invoke()
            }
        })
    }

    private fun itemsOf(response: Response<JsonObject>): JsonArray? {
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            MfLogger.logFail(this, ModuleTag.STARS_WEB) { "Loqate answered ${response.code()}" }
            return null
        }
        val items = body.get("Items")
        return if (items != null && items.isJsonArray) items.asJsonArray else JsonArray()
    }

    private fun hasError(items: JsonArray): Boolean =
        items.size() > 0 && items[0].isJsonObject && items[0].asJsonObject.has("Error")

    companion object {
        @Volatile
        private var instance: LoqateService? = null

        @JvmStatic
        fun getInstance(): LoqateService =
            instance ?: synchronized(this) {
                instance ?: LoqateService(System.getProperty("stub.server.url")?.let { "$it/" }
                    ?: App.getApp().getString(R.string.loqate_api_url)).also { instance = it }
            }
    }
}
