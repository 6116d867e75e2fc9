/*
 * Converts between JSON and objects with the Gson instance from Payload. Null or empty input, and
 * any exception thrown while converting, give a null result instead of an error.
 */
package com.mivizo.base.utils

import com.google.gson.reflect.TypeToken

object GsonUtils {
    fun <T> fromJson2(json: String?, typeToken: TypeToken<T>): T? {
        if (json.isNullOrEmpty()) {
            return null
        } else {
            try {
                return Payload.getInstance().getGson().fromJson(json, typeToken.type)
            } catch (ignore: Exception) {
            }
            return null
        }
    }

    fun <T> toJson2(target: T?): String? {
        if (target == null) {
            return null
        } else {
            try {
                return Payload.getInstance().getGson().toJson(target)
            } catch (ignore: Exception) {
            }
            return null
        }
    }
}
