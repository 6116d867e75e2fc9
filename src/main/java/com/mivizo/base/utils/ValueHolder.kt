/*
 * Holds one mutable string value, which starts out empty.
 */
package com.mivizo.base.utils

class ValueHolder<T> {
    var value: String = ""

}
