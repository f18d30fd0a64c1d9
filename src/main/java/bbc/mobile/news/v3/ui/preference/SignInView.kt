/*
 * A settings panel that shows the sign-in, "or" and register controls plus an image while signed
 * out, and a sign-out control while signed in. Click listeners may be set at any time. Each set
 * rebinds all three buttons, and onFinishInflate binds them again once the child views are found.
 */
package bbc.mobile.news.v3.ui.preference

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import bbc.mobile.news.v3.R
import kotlin.jvm.JvmOverloads
import kotlin.properties.Delegates

class SignInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.settings_sign_in, this)
    }

    private var signInButton: TextView? = null
    private var orView: View? = null
    private var registerButton: TextView? = null
    private var signOutButton: TextView? = null
    private var bbcSignInImage: ImageView? = null

    /**
     * Before the buttons are looked up, the safe calls do nothing; onFinishInflate later applies
     * whatever listeners were set.
     */
    var signInButtonListener: OnClickListener? by Delegates.observable(null) { _, _, _ -> bindButtonListeners() }
    var signOutButtonListener: OnClickListener? by Delegates.observable(null) { _, _, _ -> bindButtonListeners() }
    var registerButtonListener: OnClickListener? by Delegates.observable(null) { _, _, _ -> bindButtonListeners() }

    private fun bindButtonListeners() {
        signInButton?.setOnClickListener(signInButtonListener)
        signOutButton?.setOnClickListener(signOutButtonListener)
        registerButton?.setOnClickListener(registerButtonListener)
    }

    /**
     * The framework calls this only when the view is inflated from XML. Until then every child
     * reference stays null and setIsSignedIn changes nothing.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        signInButton = findViewById(R.id.sign_in)
        orView = findViewById(R.id.or)
        registerButton = findViewById(R.id.register)
        signOutButton = findViewById(R.id.sign_out)
        bbcSignInImage = findViewById(R.id.bbc_sign_in_image)
        bindButtonListeners()
    }

    fun setIsSignedIn(isSignedIn: Boolean) {
        // For example, isSignedIn = true gives GONE for the sign-in group and VISIBLE for
        // sign-out.
        val signInVisibility = if (isSignedIn) View.GONE else View.VISIBLE
        val signOutVisibility = if (isSignedIn) View.VISIBLE else View.GONE
        signInButton?.visibility = signInVisibility
        orView?.visibility = signInVisibility
        registerButton?.visibility = signInVisibility
        signOutButton?.visibility = signOutVisibility
        bbcSignInImage?.visibility = signInVisibility
    }
}
