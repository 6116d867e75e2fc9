/*
 * Reads typed values out of a loosely typed parameter map and parses numeric strings, and never
 * throws or returns null. A null map, a null or empty key, a missing entry or a value of another
 * type gives false, 0.0, an empty list or an empty string, and text that cannot be parsed gives 0.
 */
package com.mivizo.base.utils

object ParamParser {

    fun getBoolean(params: Map<String, Any>?, key: String?): Boolean {
        var ret: Boolean? = null
        if (!params.isNullOrEmpty() && !key.isNullOrEmpty()) {
            try {
                // Only a real Boolean matches, so the string "true" gives false.
                ret = if ((params[key] is Boolean)) params[key] as? Boolean else null
            } catch (ignore: Exception) {
            }
        }
        return ret ?: false
    }

    fun getDouble(params: Map<String, Any>?, key: String?): Double {
        var ret: Double? = null
        if (!params.isNullOrEmpty() && !key.isNullOrEmpty()) {
            try {
                // Only a boxed Double matches, so an Int value of 3 gives 0.0 and not 3.0.
                ret = if ((params[key] is Double)) params[key] as? Double else null
            } catch (ignore: Exception) {
            }
        }
        return ret ?: 0.0
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getList(params: Map<String, Any>?, key: String?): List<T> {
        var ret: List<T>? = null
        if (!params.isNullOrEmpty() && !key.isNullOrEmpty()) {
            try {
                // Only the outer List type is checked, not the element type T, so a wrong element
                // type shows up later, where the elements are used as T.
                ret = if ((params[key] is List<*>)) {
                    params[key] as? List<T>
                } else {
                    null
                }
            } catch (ignore: Exception) {
            }
        }
        return ret ?: emptyList()
    }

    fun getString(params: Map<String, Any>?, key: String?): String {
        var ret: String? = null
        if (!params.isNullOrEmpty() && !key.isNullOrEmpty()) {
            try {
                ret = if ((params[key] is String)) params[key] as? String else null
            } catch (ignore: Exception) {
            }
        }
        return ret ?: ""
    }

    fun parseInt(value: String?): Int {
        var ret: Int = 0
        if (value != null) {
            try {
                // Non-numeric or out-of-range text becomes 0, for example "12a" or "3000000000".
                ret = value.toIntOrNull() ?: 0
            } catch (ignore: Exception) {

            }
        }
        return ret
    }

    fun parseLong(value: String?): Long {
        var ret: Long = 0
        if (value != null) {
            try {
                ret = value.toLongOrNull() ?: 0
            } catch (ignore: Exception) {

            }
        }
        return ret
    }
}
