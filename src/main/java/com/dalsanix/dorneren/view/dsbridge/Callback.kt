package com.dalsanix.dorneren.view.dsbridge

/** Answers one asynchronous bridge call; DWebView sends the result back to the page. */
fun interface Callback {
    fun complete(result: Any?)
}
