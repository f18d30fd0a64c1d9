/*
 * Hosts an IndexFragment for the index id carried in its launch intent, which newIntent stores
 * under INTENT_INDEX_ID. onCreate applies the theme before super.onCreate, then inflates the
 * layout and binds the toolbar. It adds the fragment only on a fresh start, because after
 * recreation the fragment manager restores the existing fragment. The fragment sets the toolbar
 * text through TitleProvider, and the up arrow behaves like back.
 */
package uk.co.quarator.rubik.indexui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import uk.co.quarator.rubik.common.applyTheme
import uk.co.quarator.rubik.common.bindToolbarWithHomeAsUp
import uk.co.quarator.rubik.indexui.listeners.TitleProvider

@SuppressLint("Registered")
class IndexActivity : AppCompatActivity(), TitleProvider {

    private fun setupToolbar() {
        val toolbar = findViewById<MaterialToolbar>(R.id.index_toolbar)
        bindToolbarWithHomeAsUp(toolbar, getString(R.string.back))
        // The action bar's own title is hidden because setToolbarTitle writes the visible title
        // into the separate toolbar_title TextView.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_index)
        setupToolbar()

        if (savedInstanceState == null) {
            val indexId = intent.getStringExtra(INTENT_INDEX_ID)
            supportFragmentManager.beginTransaction().add(R.id.content, IndexFragment.newInstance(indexId)).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun setToolbarTitle(title: String?) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }

    companion object {
        private const val INTENT_INDEX_ID = "index_id"

        fun newIntent(context: Context, id: String): Intent {
            val intent = Intent(context, IndexActivity::class.java)
            intent.putExtra(INTENT_INDEX_ID, id)
            return intent
        }
    }
}
