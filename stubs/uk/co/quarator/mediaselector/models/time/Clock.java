// Stand-in for the media selector client library (it asks a media selector server, which cannot be had here; see README):
// the clock the client reads the time from.
package uk.co.quarator.mediaselector.models.time;

import java.util.Date;

public interface Clock {
    Date getCurrentTime();
}
