/*
 * Abstracts how an Echo client is made; the user defaults to null.
 */
package uk.co.quarator.news.echo

import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.interfaces.Echo

interface EchoCreator {
    fun create(bbcUser: BBCUser? = null): Echo
}
