package com.dalsanix.dorneren.view.dsbridge

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.JavascriptInterface
import org.json.JSONArray
import org.json.JSONObject

/**
 * A WebView whose page calls native objects through `window._dsbridge.call("namespace.method",
 * "{\"data\":..., \"_dscbstub\":\"cbName\"}")`. A method taking (args) answers at once; one
 * taking (args, Callback) answers later by calling the page's function named in `_dscbstub`.
 */
@SuppressLint("SetJavaScriptEnabled")
class DWebView(context: Context) : android.webkit.WebView(context) {
    private val objects = HashMap<String, Any>()
    private var callbackId = 0

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(this, "_dsbridge")
    }

    fun addJavascriptObject(obj: Any, namespace: String) {
        objects[namespace] = obj
    }

    /** Calls the page's handler `name` (registered with dsBridge.register) with the arguments. */
    fun callHandler(name: String, args: Array<Any>) {
        val info = JSONObject().put("method", name).put("callbackId", callbackId++)
            .put("data", JSONArray(args.toList()).toString())
        post { evaluateJavascript("window._handleMessageFromNative($info)", null) }
    }

    /** The page's entry: runs the named method and gives `{"code":0,"data":result}`, or code -1. */
    @JavascriptInterface
    fun call(methodName: String, argStr: String?): String {
        val namespace = methodName.substringBeforeLast('.', "")
        val obj = objects[namespace] ?: return answer(-1, "no namespace $namespace")
        val name = methodName.substringAfterLast('.')
        val arg = JSONObject(argStr ?: "{}")
        val data = arg.opt("data")
        val stub = arg.optString("_dscbstub")
        val async = obj.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == 2 }
        val method = async ?: obj.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == 1 }
        if (method == null || !method.isAnnotationPresent(JavascriptInterface::class.java)) {
            return answer(-1, "no method $methodName")
        }
        if (async == null) return answer(0, method.invoke(obj, data))
        method.invoke(obj, data, Callback { result ->
            val reply = JSONObject().put("data", toJson(result)).toString()
            post { evaluateJavascript("try{$stub($reply.data);delete window.$stub;}catch(e){}", null) }
        })
        return answer(0, null)
    }

    private fun answer(code: Int, data: Any?) = JSONObject().put("code", code).put("data", toJson(data)).toString()

    private fun toJson(value: Any?): Any? = if (value is Map<*, *>) JSONObject(value) else value ?: JSONObject.NULL
}
