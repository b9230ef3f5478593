/*
 * Gson models for a lobby widget tree: a widget can hold child widgets of the same type to any
 * depth, along with action items, data and detail objects. visibility, mosaicRules and action stay
 * as raw Gson JSON, so callers must check their shape themselves. Every field is nullable and
 * defaults to null, so a missing key leaves its field null.
 */
package com.elmedor.casinog.models.lobby

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class WidgetModel(
	@SerializedName("uuid")
	val uuid: String? = null,
	@SerializedName("catId")
	val catId: String? = null,
	@SerializedName("fractionalWidth")
	val fractionalWidth: String? = null,
	@SerializedName("fractionalHeight")
	val fractionalHeight: String? = null,
	@SerializedName("visibility")
	val visibility: JsonElement? = null,
	@SerializedName("style")
	val style: String? = null,
	@SerializedName("mosaicRules")
	val mosaicRules: JsonArray? = null,
	@SerializedName("aspectRatio")
	val aspectRatio: String? = null,
	@SerializedName("some")
	val some: String? = null,
	@SerializedName("iOS")
	val iOS: String? = null,
	@SerializedName("properties")
	val properties: String? = null,
	@SerializedName("actionItems")
	val actionItems: ArrayList<ImageWithAction>? = null,
	@SerializedName("lbl")
	val lbl: String? = null,
	@SerializedName("widgets")
	val widgets: java.util.ArrayList<WidgetModel>? = null,
	@SerializedName("data")
	val data: Data? = null,
	@SerializedName("detail")
	val detail: Detail? = null,
	@SerializedName("footerSublicense")
	val footerSublicense: String? = null
) {
	/**
	 * One entry of actionItems: a title, an image string and an action kept as an unparsed JSON
	 * object.
	 */
	data class ImageWithAction(
		@SerializedName("title")
		val title: String? = null,
		@SerializedName("action")
		val action: JsonObject? = null,
		@SerializedName("img")
		val img: String? = null
	)

	/**
	 * topCell is a nullable Boolean, so null means the key was absent, which differs from false.
	 */
	data class Data(
		@SerializedName("zone")
		val zone: String? = null,
		@SerializedName("topCell")
		val topCell: Boolean? = null
	)

	data class Detail(
		@SerializedName("title")
		val title: String? = null
	)
}
