package com.elmedor.casinog.network

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.elmedor.casinog.App
import com.elmedor.casinog.models.loqate.LoqateAddress
import com.elmedor.casinog.models.loqate.LoqateFullAddress
import com.elmedor.casinog.utils.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uspa.elmedor.casino.R

/**
 * Address lookup through the Capture service (CaptureService): suggestions for a search term, optionally
 * inside a container such as a postcode, and the full address of one suggestion. A reply whose items
 * carry an "Error" counts as a failure. The service's base URL is the loqate_base_url setting.
 */
class LoqateService private constructor(private val api: CaptureService) {

    fun findAddresses(
        term: String,
        container: String?,
        country: String?,
        onSuccess: (List<LoqateAddress>) -> Unit,
        onError: (Throwable?) -> Unit = {}
    ) {
        api.find(term, null, container, null, country, null, null, null, null, null)
            .enqueue(replyTo({ items -> onSuccess(items.map { gson.fromJson(it, LoqateAddress::class.java) }) }, onError))
    }

    fun retrieveAddress(id: String, onSuccess: (LoqateFullAddress?) -> Unit, onError: (Throwable?) -> Unit = {}) {
        api.retrieve(id).enqueue(replyTo({ items ->
            onSuccess(items.firstOrNull()?.let { gson.fromJson(it, LoqateFullAddress::class.java) })
        }, onError))
    }

    private fun replyTo(onItems: (JsonArray) -> Unit, onError: (Throwable?) -> Unit) = object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            val items = response.body()?.getAsJsonArray("Items")
            if (!response.isSuccessful || items == null || items.any { it.isJsonObject && it.asJsonObject.has("Error") }) {
                onError(null)
            } else {
                onItems(items)
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            onError(t)
        }
    }

    companion object {
        private val gson = Gson()
        private var instance: LoqateService? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): LoqateService {
            return instance ?: LoqateService(
                Retrofit.Builder()
                    .client(NetworkUtils.getHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(App.getAppContext().getString(R.string.loqate_base_url))
                    .build()
                    .create(CaptureService::class.java)
            ).also { instance = it }
        }
    }
}
