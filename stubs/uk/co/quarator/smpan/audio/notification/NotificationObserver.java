// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// what the user asks of the player from its media notification.
package uk.co.quarator.smpan.audio.notification;

public interface NotificationObserver {
    void play();

    void pause();

    void stop();
}
