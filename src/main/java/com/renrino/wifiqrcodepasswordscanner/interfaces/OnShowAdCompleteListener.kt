/*
 * Single-method listener; implementers receive onShowAdComplete with no arguments.
 */
package com.renrino.wifiqrcodepasswordscanner.interfaces

interface OnShowAdCompleteListener {
     fun onShowAdComplete()
}
