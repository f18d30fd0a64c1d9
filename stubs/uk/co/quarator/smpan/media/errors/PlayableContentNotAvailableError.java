// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the error for a play request whose content cannot be played.
package uk.co.quarator.smpan.media.errors;

public final class PlayableContentNotAvailableError implements SMPError {
    @Override
    public String id() {
        return "1001";
    }

    @Override
    public String message() {
        return "This content is not available.";
    }

    @Override
    public Throwable cause() {
        return null;
    }
}
