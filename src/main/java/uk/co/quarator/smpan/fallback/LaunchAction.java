package uk.co.quarator.smpan.fallback;

/**
 * Opens the external media player with a playlist (URL encoded JSON, see PlaylistObject).
 */
@Deprecated
public interface LaunchAction {
    void launch(String urlEncodedPlaylist);
}
