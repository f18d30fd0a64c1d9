/*
 * Fragment that shows one newstream story's video inline within the story's stack of fragments.
 * onCreate reads the arguments from newInstance. onViewCreated connects the player view to the
 * shared video state helper, the saved history and the top furniture, then routes playback events
 * back to the story. Progress is stored as history per VPID, completion marks the video fully
 * watched and advances the stream, and errors show a dialog and pop this fragment. The
 * playingVideo flag set by these callbacks decides whether the top furniture is reported as
 * hidden.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.dialog.VideoErrorDialogFragment;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsDelegate;
import bbc.mobile.news.v3.ui.newstream.items.story.PlayButtonHelper;
import bbc.mobile.news.v3.ui.newstream.items.story.states.EventActionPlay;
import bbc.mobile.news.v3.ui.newstream.items.story.states.NewstreamStoryItemFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.VideoStateHelper;
import bbc.mobile.news.v3.ui.newstream.items.story.states.VideoTransitionDelegate;

import java.util.HashMap;

import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public class VideoFragment extends NewstreamStoryItemFragment {

    public static final String FRAGMENT_TAG = "video_fragment";

    private VideoStateHelper videoStateHelper;

    private VideoTransitionDelegate transitionDelegate;

    private NewstreamItem newstreamItem;

    private ItemState itemState;

    private NewstreamVideoPlayer player;

    /**
     * Becomes true only after the player reports progress past zero; cleared on end, on error and
     * for each new view.
     */
    private boolean playingVideo;

    private boolean autoPlay;

    private View contentRoot;

    private VideoHistory videoHistory;

    public VideoFragment() {
        this.transitionDelegate = new VideoTransitionDelegate(this);
    }

    /**
     * These bundle keys must match the ones read in onCreate, which rebuilds the fragment's state
     * from them.
     */
    public static VideoFragment newInstance(NewstreamMeta newstreamMeta,
                                            NewstreamItem newstreamItem,
                                            ItemState itemState,
                                            boolean autoPlay) {
        VideoFragment fragment = new VideoFragment();

        Bundle args = new Bundle();
        args.putParcelable("newstream_item", newstreamItem);
        args.putParcelable("newstream_meta", newstreamMeta);
        args.putParcelable("story_item_state", itemState);
        args.putBoolean("auto_play", autoPlay);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    public View getContentRoot() {
        return contentRoot;
    }

    @Override
    @Nullable
    protected View getDarkenView() {
        return contentRoot;
    }

    @Override
    public int getTopFurnitureVisibility() {
        return isPlayingVideo() ? 1 : 0;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public boolean isPlayingVideo() {
        return playingVideo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        this.newstreamItem = arguments.getParcelable("newstream_item");
        final NewstreamMeta meta = arguments.getParcelable("newstream_meta");
        this.itemState = arguments.getParcelable("story_item_state");
        this.autoPlay = arguments.getBoolean("auto_play");
        // Reached through the story fragment's parent chain, so getStoryFragment must already
        // resolve by onCreate.
        videoStateHelper = getStoryFragment().getNewstreamItemFragment().getNewstreamFragment().getVideoStateHelper();

        new NewstreamAnalyticsDelegate(meta.getNewstreamId(), itemState, newstreamItem.getTitle()) {
            @Override
            public void appendCustomAnalyticsData(HashMap<String, String> analyticsData) {
                analyticsData.put("media_id", newstreamItem.getVPID());
                analyticsData.put("autoplay", autoPlay ? "1" : "0");
            }
        };
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle b) {
        return inflater.inflate(R.layout.newstream_video_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        // Runs the exit transition before the superclass tears the view down.
        this.transitionDelegate.onExitVideo();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        contentRoot = view.findViewById(R.id.container);

        // Saved history keyed by the item's VPID; when none is stored this is null, and the player
        // starts from the beginning.
        videoHistory = getStoryFragment()
          .getNewstreamItemFragment().getNewstreamFragment()
          .getVideoStateHelper().getVideoStates().get(newstreamItem.getVPID());

        player = view.findViewById(R.id.newstream_video_player);
        // hide passes 1 and show passes 0 as the furniture value, the same values
        // getTopFurnitureVisibility returns while playing and while not playing.
        player.initialisePlayer(
          getStoryFragment().getEcho(),
          new TopFurnitureCallback() {
              @Override
              public void hide() {
                  getStoryFragment().getNewstreamItemFragment().manuallyInvalidateTopFurniture(true, true, 1);
              }

              @Override
              public void show() {
                  getStoryFragment().getNewstreamItemFragment().manuallyInvalidateTopFurniture(true, true, 0);
              }
          }
        );
        player.setContent(newstreamItem, videoHistory);
        // Reset for each new view, because the new player has not reported progress yet.
        playingVideo = false;

        player.setListener(new NewstreamVideoPlayer.Callback() {
            @Override
            public void onEnded() {
                playingVideo = false;

                // Marks the stored history as fully watched by setting the watched duration to the
                // total, e.g. 90000 of 90000 ms.
                videoStateHelper.getState(newstreamItem, videoHistory -> {
                    videoHistory.setWatchedDuration(videoHistory.getTotalDuration());
                });

                // Pops this video off the story stack, advances the stream, and broadcasts a play
                // action for the next index, e.g. current index 3 sends 4.
                getStoryFragment().getStackFragmentManager().popBackStack();
                getStoryFragment().getNewstreamItemFragment().getNewstreamFragment()
                        .moveToNextItem(true);
                EventBus.get().send(new EventActionPlay(itemState.getCurrentIndex() + 1));
            }

            @Override
            public void onError(String message) {
                playingVideo = false;
                // The dialog goes to the activity's manager, so it is independent of the story
                // stack this fragment is then popped from (the pop detaches it from the activity).
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(VideoErrorDialogFragment.newInstance(message), "videoErrorDialogFragment")
                        .commit();
                getStoryFragment().getStackFragmentManager().popBackStack();
            }

            @Override
            public void onPlaying() {
                playingVideo = true;
                transitionDelegate.onPlaying();
            }

            @Override
            public void onProgress(MediaProgress mediaProgress) {
                // Each tick replaces the stored history with position and end time, e.g. 15000 of
                // 60000 ms, which buildPlayRequest later uses as the resume point.
                VideoHistory videoHistory = new VideoHistory(mediaProgress.getPositionInMilliseconds(), mediaProgress.getEndTimeInMilliseconds());
                videoStateHelper.putState(newstreamItem, videoHistory);
            }
        });

        transitionDelegate.onEnterVideo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        // A video fragment that becomes hidden is popped from the story stack rather than kept
        // paused.
        if (!isVisible) {
            getStoryFragment().getStackFragmentManager().popBackStack();
        }
    }

    @Nullable
    public PlayButtonHelper getPlayButtonHelper() {
        return getStoryFragment().getPlayButtonHelper();
    }

    @Nullable
    public NewstreamVideoPlayer getPlayer() {
        return player;
    }
}
