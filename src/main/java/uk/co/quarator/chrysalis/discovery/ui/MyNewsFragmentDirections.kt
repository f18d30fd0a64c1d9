/*
 * Supplies the argument-free navigation action from the news list to the second news screen,
 * reachable only through the companion object.
 */
package uk.co.quarator.chrysalis.discovery.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.quarator.chrysalis.navigation.mapper.R

class MyNewsFragmentDirections private constructor() {
  companion object {
    fun actionMyNewsFragmentToMyNews2Fragment(): NavDirections = ActionOnlyNavDirections(R.id.action_myNewsFragment_to_myNews2Fragment)
  }
}
