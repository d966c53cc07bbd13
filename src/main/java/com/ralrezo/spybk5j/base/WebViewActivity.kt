/*
 * Reads both extras once in onCreate; a missing name leaves the title empty.
 */
package com.ralrezo.spybk5j.base

import android.os.Bundle
import android.webkit.WebViewClient
import com.ralrezo.spybk5j.databinding.ActivityWebviewBinding

/**
 * Shows the page of the "url" extra under a header titled with the "name" extra.
 */
class WebViewActivity : BaseActivity<ActivityWebviewBinding>() {
    override fun createBinding(): ActivityWebviewBinding = ActivityWebviewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindBackButton()
        setToolbarTitle(intent.getStringExtra("name") ?: "")
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
