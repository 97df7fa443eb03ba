package com.shulin.tools.utils

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

/**
 * Gson helpers. Parsing answers null for null or malformed text instead of throwing.
 */
object JsonUtils {
    @JvmField
    val instance: JsonUtils = this

    private const val TAG = "JsonUtils"
    private val gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String? = if (value == null) null else gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = fromJson(json, TypeToken.get(cls))

    @JvmStatic
    fun <T> fromJson(json: String?, type: TypeToken<T>): T? {
        // Empty text counts as no JSON, so the answer is null.
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<T>(json, type.type)
        } catch (e: Exception) {
            Log.w(TAG, "cannot parse as " + type.type, e)
            null
        }
    }

    /** Parses [json] as [cls]. */
    @JvmStatic
    fun <T> parse(json: String?, cls: Class<T>): T? = fromJson(json, cls)

    /** Re-reads [value] as the type of [type] (through its JSON form). */
    @JvmStatic
    fun <T> convert(value: Any?, type: TypeToken<T>): T? = fromJson(toJson(value), type)

    /** A deep copy of [value], made through its JSON form. */
    @JvmStatic
    fun <T> cloneOf(value: T, cls: Class<T>): T? = fromJson(toJson(value), cls)

    /** Logs [value] as JSON. */
    @JvmStatic
    fun printJson(value: Any?) {
        Log.d(TAG, toJson(value) ?: "null")
    }

    /** Logs an analytics event's properties before they are sent. */
    @JvmStatic
    fun track(properties: JSONObject) {
        Log.d(TAG, properties.toString())
    }

    @JvmStatic
    fun record(properties: JSONObject) = track(properties)
}
