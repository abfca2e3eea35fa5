/*
 * Shows one web page in a full-screen WebView. The address comes from the launching intent's
 * "extra.url" extra, with a fixed default address when that extra is absent. Tapping the action
 * bar's up arrow closes the activity.
 */
package solsario.core_customtab

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import common.BindingHolder

class WebviewActivity : AppCompatActivity() {
    lateinit var binding: BindingHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's root view is the WebView itself.
        val rootView = layoutInflater.inflate(2131558429, null, false)
            ?: throw NullPointerException("rootView")
        // The cast throws ClassCastException if the inflated root is anything other than a
        // WebView.
        val webView = rootView as WebView
        binding = BindingHolder(webView, webView, 22, false)
        setContentView(webView)

        val url = intent.getStringExtra("extra.url")
            ?: "https://www.google.co.jp/"
        // The window title is the requested URL string, not the loaded page's title.
        title = url

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        (binding.content as WebView).apply {
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(url)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow enabled in onCreate arrives as android.R.id.home. Finishing returns to
            // the previous screen, and returning true marks the event as consumed.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
