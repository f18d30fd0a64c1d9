/*
 * Shows the profile and settings web page inside a dialog fragment. onCreate fetches the view
 * model. onViewCreated shows a spinner, sets up the toolbar and the status bar colour, and then
 * creates a WebView that loads the view model's baseUrl while it is not yet in the layout. When
 * the first page finishes, the WebView is added to the settings_webview container and the spinner
 * is hidden. onDestroyView detaches and destroys the WebView.
 */
package uk.co.quarator.authtoolkit.profiles.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import uk.co.quarator.authtoolkit.profiles.domain.SettingsDependencyProvider
import uk.co.quarator.authtoolkitlibrary.R

/**
 * A fragment that contains the profile and settings UI, implemented via a WebView
 */
class SettingsFragment : DialogFragment() {

    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var settingsWebView: WebView
    private lateinit var loadingSpinner: ProgressBar
    /**
     * Stays true until the first onPageFinished. Later page loads inside the web content therefore
     * neither re-add the WebView nor touch the spinner. setUpWebView resets it for each new
     * WebView.
     */
    private var isInitialPageLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so baseUrl is readable by the time setUpWebView calls
        // loadUrl.
        settingsViewModel = SettingsDependencyProvider.getViewModel(this) as SettingsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.authtoolkit_settings_webview_holder,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingSpinner = requireView().findViewById(R.id.settings_loading_spinner)
        loadingSpinner.visibility = View.VISIBLE

        val toolbar = requireView().findViewById<Toolbar>(R.id.settingsToolbar)
        toolbar.setNavigationIcon(R.drawable.authtoolkit_arrow_back_24)
        val defaultStatusBarColor = ContextCompat.getColor(this.requireContext(), R.color.authtoolkit_default_auth_status_bar_bgcolor)
        // Sets the colour on the hosting activity's window, so it affects the whole activity and
        // not just this dialog.
        this.requireActivity().window.statusBarColor = defaultStatusBarColor

        toolbar.setNavigationOnClickListener {
            // The back arrow delegates to the activity's own back handling rather than dismissing
            // the dialog directly.
            navigateBack(this, it)
        }

        setUpWebView()
    }

    override fun onDestroyView() {
        // settingsWebView is lateinit and only assigned in setUpWebView, so without this check an
        // early teardown would throw on access.
        if (::settingsWebView.isInitialized) {
            (settingsWebView.parent as? ViewGroup)?.removeView(settingsWebView)
            // destroy runs after the WebView has been removed from its parent, so it is no longer
            // in the view hierarchy.
            settingsWebView.destroy()
        }
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        isInitialPageLoad = true
        settingsWebView = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
        }
        settingsWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if(isInitialPageLoad) {
                    isInitialPageLoad = false
                    loadingSpinner.visibility = View.GONE
                    // Resolves to null if the fragment's view is already gone when loading ends;
                    // the WebView is then never attached.
                    val rootView = this@SettingsFragment.view?.findViewById<ViewGroup>(R.id.settings_webview)
                    settingsWebView.layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    rootView?.addView(settingsWebView)
                }
            }
        }

        // Loading starts at once; completion is reported asynchronously through the client set
        // above.
        settingsWebView.loadUrl(settingsViewModel.baseUrl)
    }

    private fun navigateBack(fragment: SettingsFragment, view: View) {
        fragment.activity?.onBackPressed()
    }
}
