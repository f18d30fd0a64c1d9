/*
 * Caches one VideoHistory per vpid and hands it to callers as soon as it exists. A request for a
 * cached vpid is answered at once; otherwise the listener waits in a per-vpid set until a fetched
 * batch arrives through onSuccess. That call replaces the whole cache with the batch, answers
 * every waiting listener and then forgets them, while a failure leaves them waiting.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import bbc.mobile.news.v3.common.executors.tasks.TaskResult;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class VideoStateHelper implements TaskResult<HashMap<String, VideoHistory>>
{
    /**
     * Not final because onSuccess swaps in the delivered map; getVideoStates hands out this live
     * map, so writes through it or putState go to the current cache and are lost unless the next
     * batch holds them.
     */
    private HashMap<String, VideoHistory> states = new HashMap<>();
    private final Map<String, Set<StateChangedListener>> stateListeners = new HashMap<>();

    public HashMap<String, VideoHistory> getVideoStates()
    {
        return states;
    }


    public void removeAllListeners()
    {
        stateListeners.clear();
    }


    public void getState(NewstreamItem item, StateChangedListener listener)
    {
        requestState(item.getVPID(), listener);
    }


    public void putState(NewstreamItem item, VideoHistory history)
    {
        storeState(item.getVPID(), history);
    }


    public void removeStateChangedListener(String vpid)
    {
        stateListeners.remove(vpid);
    }


    public void removeStateChangedListener(NewstreamItem item)
    {
        removeStateChangedListener(item.getVPID());
    }


    @Override
    public void onSuccess(HashMap<String, VideoHistory> states)
    {
        //store the new states
        this.states = states;

        // notify any object listening for their video state
        for (Map.Entry<String, Set<StateChangedListener>> entry : stateListeners.entrySet())
        {
            // Null when the batch has no entry for this vpid, and the listener then receives null.
            VideoHistory itemHistory = this.states.get(entry.getKey());

            for (StateChangedListener listener : entry.getValue())
            {
                listener.onStateRetrieved(itemHistory);
            }
        }

        stateListeners.clear();
    }


    @Override
    public void onFailure(Throwable throwable)
    {
        // failures are ignored
    }


    private void storeState(String vpid, VideoHistory history)
    {
        this.states.put(vpid, history);
    }


    private void requestState(String vpid, StateChangedListener listener)
    {
        // if we have the data then notify immediately
        VideoHistory videoHistory = states.get(vpid);

        if (videoHistory != null)
        {
            listener.onStateRetrieved(videoHistory);
        }
        else
        {
            if (stateListeners.get(vpid) == null)
            {
                // A LinkedHashSet calls listeners in the order added and adds an equal listener
                // only once.
                stateListeners.put(vpid, new LinkedHashSet<>());
            }

            stateListeners.get(vpid).add(listener);
        }
    }


    public interface StateChangedListener
    {
        void onStateRetrieved(VideoHistory history);
    }
}
