/*
 * Shows a full-screen gallery. It applies locale and theme, sets up a toolbar with an up arrow,
 * and on first creation adds a FullScreenGalleryFragment built from the article and item ids
 * carried by the launching intent. Callers build that intent through newIntent, which owns the
 * extra keys. Titles go to a custom TextView instead of the default toolbar title.
 */
package uk.co.quarator.rubik.articleui

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import uk.co.quarator.rubik.articleui.util.setRtlLocale
import uk.co.quarator.rubik.common.applyTheme
import uk.co.quarator.rubik.common.bindToolbarWithHomeAsUp

class FullScreenGalleryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContentView, so both take effect before any view is
        // inflated.
        setRtlLocale()
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen_gallery)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        bindToolbarWithHomeAsUp(toolbar, null)
        // Done after the toolbar is bound because it tints whatever navigation icon the toolbar
        // holds at that moment; a null icon is left alone.
        tintToolbarNavigationIcon()
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            with(supportFragmentManager.beginTransaction()) {
                add(R.id.content,
                        FullScreenGalleryFragment.newInstance(
                                intent.getStringExtra(INTENT_ARTICLE_ID),
                                intent.getStringExtra(INTENT_ITEM_ID)
                        )
                )
            }.commit()
        }
    }

    private fun tintToolbarNavigationIcon() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val drawable = toolbar.navigationIcon
        // SRC_ATOP keeps the icon's shape and replaces its colour with the toolbar colour.
        drawable?.setColorFilter(
                ContextCompat.getColor(this@FullScreenGalleryActivity, R.color.toolbar_color),
                PorterDuff.Mode.SRC_ATOP
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // Returns true for every item, so all menu selections count as handled here; only home
        // finishes the activity.
        return true
    }

    companion object {

        private const val INTENT_ARTICLE_ID = "article_id"
        private const val INTENT_ITEM_ID = "item_id"

        @JvmStatic fun newIntent(context: Context, id: String, itemId: String): Intent {
            val intent = Intent(context, FullScreenGalleryActivity::class.java)
            intent.putExtra(INTENT_ARTICLE_ID, id)
            intent.putExtra(INTENT_ITEM_ID, itemId)
            return intent
        }

    }

    override fun setTitle(title: CharSequence?) {
        // Passing null to the superclass keeps the default title blank, while the text is shown in
        // titleTxt.
        super.setTitle(null)
        findViewById<TextView>(R.id.titleTxt).text = title
    }
}
