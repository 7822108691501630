/*
 * Holds one string read from JSON under the key "value", defaulting to "off". Equality and hash
 * depend only on that string, so two models with the same value are equal.
 */
package com.renrino.wifiqrcodepasswordscanner.utils

import com.google.gson.annotations.SerializedName

data class RemoteDetailModel(
    @SerializedName("value")
    val value: String = "off"
) {
    override fun toString(): String {
        return "(value : $value)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoteDetailModel) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
