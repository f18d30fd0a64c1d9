package uk.co.quarator.chrysalis.webbrowser.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uk.co.quarator.chrysalis.webbrowser.WebBrowserClient
import uk.co.quarator.chrysalis.webbrowser.databinding.AcitivityFallbackWebBrowserBinding

/**
 * The in-app browser: the page with its title and address in the toolbar, pulled down to reload.
 * A page meant for an outside browser goes straight to the device's browser.
 */
class WebBrowserActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        if (intent.getBooleanExtra(EXTRA_IS_EXTERNAL, false)) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            finish()
            return
        }
        val binding = AcitivityFallbackWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.webBrowserToolbar)
        binding.webView.webViewClient = WebBrowserClient(this).apply { bind(binding) }
        binding.webRefresh.setOnRefreshListener { binding.webView.reload() }
        binding.webView.loadUrl(url)
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_IS_EXTERNAL = "is_external"
    }
}
