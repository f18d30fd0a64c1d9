/*
 * Coordinates the switch from a video fragment's content to its player. onEnterVideo starts
 * playback with the player present but transparent and the loading indicator on; onPlaying then
 * fades the player in, refreshing the top furniture and back stack as the fade starts and, once it
 * ends, disabling the content root, finishing the delayed fragment transition and clearing
 * loading. onExitVideo cancels any fade, restores the content and hides and stops the player. The
 * isVideoActive flag makes enter and exit each act once per switch and keeps onPlaying from fading
 * after an exit.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.StackFragmentManager;
import bbc.mobile.news.v3.ui.newstream.items.story.StoryAnimationFactory;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.NewstreamVideoPlayer;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.VideoFragment;

public class VideoTransitionDelegate
{
    private final VideoFragment fragment;
    private boolean isVideoActive;
    /**
     * Non-null only while a fade is running; the end and cancel handlers reset it, and cancelFade
     * checks it.
     */
    private Animator fadeAnimator;

    public VideoTransitionDelegate(final VideoFragment videoFragment)
    {
        this.fragment = videoFragment;
    }


    private NewstreamVideoPlayer getPlayer()
    {
        return fragment.getPlayer();
    }


    private NewstreamStoryFragment getStoryFragment()
    {
        return fragment.getStoryFragment();
    }


    private void cancelFade()
    {
        if (fadeAnimator != null)
        {
            fadeAnimator.cancel();
        }
    }


    private View getContentRoot()
    {
        return fragment.getContentRoot();
    }


    private void setLoading(final boolean isLoading)
    {
        if (fragment.getPlayButtonHelper() != null)
        {
            fragment.getPlayButtonHelper().setIsLoading(isLoading);
        }
    }


    public void onEnterVideo()
    {
        // With no player or content root yet, nothing happens and the flag stays false, so a later
        // call can still enter.
        if (getPlayer() != null && getContentRoot() != null)
        {
            if (!this.isVideoActive)
            {
                this.isVideoActive = true;
                getPlayer().play();

                getPlayer().root().setVisibility(View.VISIBLE);
                // Alpha 0 keeps the player hidden behind the content until onPlaying fades it in.
                getPlayer().root().setAlpha(0);

                getContentRoot().setEnabled(true);

                setLoading(true);
            }
        }
    }

    public void onExitVideo()
    {
        if (getPlayer() != null && getContentRoot() != null)
        {
            if (this.isVideoActive)
            {
                this.isVideoActive = false;
                // Cancelling first means a running fade does not keep animating a player that is
                // about to be hidden.
                cancelFade();
                getContentRoot().setVisibility(View.VISIBLE);
                getContentRoot().setEnabled(true);

                getPlayer().root().setVisibility(View.GONE);
                getPlayer().stop();

                setLoading(false);
            }
        }
    }


    public void onPlaying()
    {
        if (isVideoActive)
        {
            this.fadeAnimator = StoryAnimationFactory.viewFadeIn2xAnimator(getPlayer().root(), false);
            fadeAnimator.addListener(new AnimatorListenerAdapter()
            {
                @Override
                public void onAnimationStart(final Animator animation)
                {
                    getStoryFragment().getNewstreamItemFragment().invalidateTopFurniture(true, true);
                    getStoryFragment().onBackStackChanged();
                }


                @Override
                public void onAnimationEnd(final Animator animation)
                {
                    getContentRoot().setEnabled(false);
                    StackFragmentManager.getDelayedFragmentTransition(fragment)
                        .finishTransition(getStoryFragment().getStackFragmentManager());

                    setLoading(false);
                    fadeAnimator = null;
                }


                @Override
                public void onAnimationCancel(final Animator animation)
                {
                    getStoryFragment().getNewstreamItemFragment().invalidateTopFurniture(true, true);
                    // Drops its listeners and the field, so a later cancelFade finds nothing to
                    // cancel.
                    fadeAnimator.removeAllListeners();
                    fadeAnimator = null;
                }
            });
            this.fadeAnimator.start();
        }
    }
}
