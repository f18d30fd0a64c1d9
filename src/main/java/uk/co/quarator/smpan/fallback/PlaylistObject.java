/*
 * Wraps one media item as a playlist and serialises it with Gson into URL-encoded JSON holding a
 * title and an items list of content id and simulcast flag.
 */
package uk.co.quarator.smpan.fallback;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.media.model.MediaMetadata;

@SMPKeep
@Deprecated
final class PlaylistObject {
    private ArrayList<PlaylistItem> items = new ArrayList<>();
    private String title;

    public PlaylistObject(MediaMetadata mediaMetadata) {
        // The title stays null when the metadata has none; Gson omits null fields by default, so
        // the JSON then has no title key.
        if (mediaMetadata.getTitle() != null) {
            title = mediaMetadata.getTitle().toString();
        }
        // The simulcast flag is true only for MediaType.SIMULCAST.
        boolean simulcast = MediaMetadata.MediaType.SIMULCAST == mediaMetadata.getMediaType();
        items.add(new PlaylistItem(mediaMetadata.getMediaContentIdentified().toString(), simulcast));
    }
    public class PlaylistItem {
        public PlaylistItem(String intent, boolean simulcast) {
            this.contentId = intent;
            this.simulcast = simulcast;
        }

        public final String contentId;
        public final boolean simulcast;
    }
    public String toUrlEncodedJson() throws UnsupportedEncodingException {
        // URLEncoder escapes the JSON for a query string, turning spaces into '+'.
        return URLEncoder.encode(new Gson().toJson(this), "UTF-8");
    }
}
