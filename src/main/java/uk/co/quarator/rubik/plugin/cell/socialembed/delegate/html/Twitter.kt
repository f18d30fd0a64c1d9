/*
 * Builds a standalone HTML page that shows one tweet through the Twitter widgets script, or logs
 * and returns null when the id is null. When widgets.js finishes loading, its onload handler runs
 * loadTweet. loadTweet renders the tweet into the 'tweet' div and reports the outcome by calling
 * onHtmlLoaded or onHtmlError on a page-global object named javascriptInterface. The host must
 * register that object before the page runs.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.delegate.html

import timber.log.Timber

fun twitterHtml(tweetId: String?): String? {
    // A non-null id returns the page at once, so reaching the log below means the id was null.
    tweetId?.let {
        // Kotlin substitutes $tweetId into the raw string before the page is built, so the id
        // lands inside a JavaScript string literal. The options object centres the tweet and
        // passes dnt as 'true'.
        return """
   <!DOCTYPE html>
        <html lang='en'>
            <head>
                <meta charset='utf-8'>
                <!—- from https://stackoverflow.com/questions/26102908/suppress-wkwebview-from-scaling-content-to-render-at-same-magnification-as-uiweb -—!>
                <meta name='viewport' content='initial-scale=1.0' />
                <style>
                <!—- this styling removes blue highlight when webview is touched -—!>
                    *{
                        -webkit-tap-highlight-color: rgba(0, 0, 0, 0);
                        }:focus {
                            outline: 0;
                            border:none;
                            color: rgba(0, 0, 0, 0);
                        }
                </style>
            </head>
            <body>
                <!—- a marker to show where the tweet should go -—!>
                <div id='container'>
                <div id='tweet'></div>
                </div>
                <script>
                function loadTweet() {
                    element = document.getElementById('tweet');
                    twttr.widgets.createTweet('$tweetId', element, { align: 'center', dnt: 'true' })
                        .then(function (el) {
                            javascriptInterface.onHtmlLoaded();
                        })
                        .catch(function(error) {
                            javascriptInterface.onHtmlError();
                        });
                }
                </script>
                <!—- from https://developer.twitter.com/en/docs/twitter-for-websites/javascript-api/guides/scripting-factory-functions -—!>
                <!—- a script on load to start the tweet loading -—!>
                <script type='text/javascript' onload='loadTweet()' src='https://platform.twitter.com/widgets.js'></script>
            </body>
        </html>
    """
    }
    // The null case reaches the caller as a null page, so callers must handle having no HTML to
    // load.
    Timber.e("Tweet id was null")
    return null
}
