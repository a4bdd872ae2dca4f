/*
 * Adds a Double extension that formats through GlobalUtils.moneyToString.
 */
package com.welrirel.sgl.utils

import com.app.framework.utils.GlobalUtils

fun Double.deleteUnusedZero(): String = GlobalUtils.moneyToString(this)
