/*
 * Gives Java callers a static null-or-empty check for any collection.
 */
package com.mivizo.base.utils

class CollectionUtils {
    companion object {
        @JvmStatic
        fun isNullOrEmpty(collection: Collection<*>?): Boolean {
            return collection.isNullOrEmpty()
        }
    }
}
