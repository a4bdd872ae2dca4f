/*
 * Declares a one-method callback whose onAdMaxShowNum returns an Int.
 */
package com.melsavo.risk.api

interface OnRiskCallback {
     fun onAdMaxShowNum():Int
}
