/*
 * Holds no state; the news fragment obtains it through its factory.
 */
package uk.co.quarator.chrysalis.discovery.ui

import androidx.lifecycle.ViewModel

class MyNewsViewModel : ViewModel()
