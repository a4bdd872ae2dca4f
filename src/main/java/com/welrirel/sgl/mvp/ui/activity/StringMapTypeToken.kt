package com.welrirel.sgl.mvp.ui.activity

import com.google.gson.reflect.TypeToken

// Gson type for a map of string keys to string values.
class StringMapTypeToken internal constructor() : TypeToken<MutableMap<String, String>>()
