package com.welrirel.sgl.mvp.ui.activity

import com.google.gson.reflect.TypeToken

//scanThirdApp 解析用的字符串列表类型

class ScanThirdAppTypeToken : TypeToken<List<String>>()
