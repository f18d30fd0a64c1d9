/*
 * Helpers shared by the widgets: one puts a no-topics prompt on a text view when nothing is
 * followed, and one picks the screen that an item's click opens.
 */
package bbc.mobile.news.v3.appwidget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.RemoteViews;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;
import bbc.mobile.news.v3.util.ExtensionsKt;

import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;

class WidgetProviderUtils {

    /**
     * Returns true after replacing the text and click with the no-topics prompt, whose
     * PendingIntent opens my news using the category string's hash as a stable request code;
     * returns false and changes nothing when topics are followed.
     */
    public static boolean showNoTopicsIfEmpty(Context context, RemoteViews rv, int textViewResId) {
        DatabaseManager dbManager = DatabaseManager.get(context);
        if (dbManager.getFollowed().size() == 0) {
            rv.setTextViewText(textViewResId, Html.fromHtml(context.getString(R.string.no_topics)));
            Intent followedIntent = TopLevelActivity.createIntent(context, "/newsapps/news/my_news");
            rv.setOnClickPendingIntent(textViewResId, PendingIntent.getActivity(context, "/newsapps/news/my_news".hashCode(), followedIntent, 0));
            return true;
        }

        return false;
    }

    /**
     * Chooses the video wall for audio on any device and with either flag value. For video, it
     * needs a phone, the flag on and a first primary media that is not live. A live video on a
     * phone, or any video on a tablet, opens the article instead.
     */
    private static boolean shouldShowVideoWall(Context context,
                                               ItemContent item,
                                               boolean isVideowallAvailable) {

        return ((isNotTablet(context) && isVideowallAvailable
                && (ItemContentFormat.Video.equals(item.getFormat()) && item.getFirstPrimaryMedia() != null
                && !item.getFirstPrimaryMedia().isLive()))
                || ItemContentFormat.Audio.equals(item.getFormat()));
    }

    static Intent createItemIntent(Context context, ItemContent item, boolean isVideowallAvailable) {

        if (shouldShowVideoWall(context, item, isVideowallAvailable)) {
            return VideoWallActivity.newInstance(context,
                    null,
                    item.getId(),
                    R.style.AppTheme_NoActionBar_Black);
        } else {
            return SingleItemArticleActivity.newIntent(context, item.getId());
        }
    }

    private static boolean isNotTablet(Context context) {
        return !ExtensionsKt.isDeviceTablet(context);
    }
}
