// Stand-in for navigation-fragment-ktx, which no registry serves: the two Fragment extensions the
// app calls, over the served navigation-fragment and navigation-common-ktx.
package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy

fun Fragment.findNavController() = NavHostFragment.findNavController(this)

inline fun <reified Args : NavArgs> Fragment.navArgs() =
    NavArgsLazy(Args::class) { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
