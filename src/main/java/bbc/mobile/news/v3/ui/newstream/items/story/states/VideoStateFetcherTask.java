package bbc.mobile.news.v3.ui.newstream.items.story.states;

import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.executors.tasks.Priority;
import bbc.mobile.news.v3.common.executors.tasks.PriorityCallbackTask;
import bbc.mobile.news.v3.common.executors.tasks.TaskResult;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

import java.util.ArrayList;
import java.util.HashMap;

public class VideoStateFetcherTask
    extends PriorityCallbackTask<HashMap<String, VideoHistory>>
{
    private final ArrayList<NewstreamItem> items;


    public VideoStateFetcherTask(final TaskResult<HashMap<String, VideoHistory>> callback, final ArrayList<NewstreamItem> items)
    {
        super(callback);
        this.items = items;
    }


    @Override
    public Priority getPriority()
    {
        // Runs with database-read priority, since it only queries watched history.
        return Priority.DATABASE_READ;
    }


    @Override
    protected HashMap<String, VideoHistory> work() throws Exception
    {
        // The array has one entry per item, in item order. A repeated vpid appears more than once.
        final String[] vpids = getVpids();

        final HashMap<String, VideoHistory> result = DatabaseManager.get().getWatchedHistoryVideos(vpids);

        // we want there to be a history object for each item in the stream. If there isn't one in the database for the given vpid, then it hasn't been watched yet and there is no VideoHistory
        // so we need to create it.
        for (NewstreamItem item : items)
        {
            final String vpid = item.getVPID();

            if (result.get(vpid) == null)
            {
                result.put(vpid, new VideoHistory());
            }
        }

        return result;
    }


    private String[] getVpids()
    {
        final String[] vpids = new String[items.size()];

        for (int i = 0; i < items.size(); i++)
        {
            vpids[i] = items.get(i).getVPID();
        }
        return vpids;
    }
}
