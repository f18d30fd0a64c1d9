/*
 * Writes watch histories to the database at write priority, after dropping every entry whose
 * watched or total duration is zero; a database error is printed and the run ends without
 * retrying.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.executors.tasks.Priority;
import bbc.mobile.news.v3.common.executors.tasks.PriorityRunnable;
import bbc.mobile.news.v3.model.VideoHistory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VideoStateSaverTask
    extends PriorityRunnable
{
    private final HashMap<String, VideoHistory> videos;


    public VideoStateSaverTask(final HashMap<String, VideoHistory> videos)
    {
        this.videos = videos;
    }


    @Override
    public Priority getPriority()
    {
        return Priority.DATABASE_WRITE;
    }


    @Override
    public void run()
    {
        removeInvalidVideos();

        try
        {
            DatabaseManager.get().addWatchedHistoryVideos(videos);
        }
        catch (DatabaseManager.DatabaseException e)
        {
            e.printStackTrace();
        }

    }


    private void removeInvalidVideos()
    {
        // Removes through the iterator, which avoids ConcurrentModificationException, and edits
        // the map passed to the constructor, so the caller's map loses those entries too.
        Iterator<Map.Entry<String, VideoHistory>> iterator = videos.entrySet().iterator();
        while (iterator.hasNext())
        {
            VideoHistory history = iterator.next().getValue();

            // For example, a history with watched 30 and total 0 is dropped.
            if (history.getWatchedDuration() == 0 || history.getTotalDuration() == 0)
            {
                iterator.remove();
            }
        }
    }
}
