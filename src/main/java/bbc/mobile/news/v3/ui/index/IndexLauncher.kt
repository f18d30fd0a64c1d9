/*
 * Builds and starts the intent that opens NewsIndexActivity for an index, using a Context that the
 * application injector supplies during construction.
 */
package bbc.mobile.news.v3.ui.index

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import bbc.mobile.news.v3.app.BBCNewsApp
import bbc.mobile.news.v3.app.Navigation

import javax.inject.Inject

class IndexLauncher {

    init {
        // Injection runs in init, so context is set before intent or launch can be called on a new
        // instance.
        BBCNewsApp.get().applicationInjector.inject(this)
    }

    @Inject
    lateinit var context: Context

    fun intent(index: String, title: String?, source: Navigation.ReferralSource): Intent = NewsIndexActivity.newInstance(context, index, source)

    @SuppressLint("CheckResult")
    fun launch(index: String, title: String?, source: Navigation.ReferralSource) {
        context.startActivity(intent(index, title, source))
    }
}
