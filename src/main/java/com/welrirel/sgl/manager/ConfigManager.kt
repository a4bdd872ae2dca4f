package com.welrirel.sgl.manager

/**
 * The main and video screens' name for DynamicConfigManager.
 */
typealias ConfigManager = DynamicConfigManager
