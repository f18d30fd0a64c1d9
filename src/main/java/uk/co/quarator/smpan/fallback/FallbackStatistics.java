package uk.co.quarator.smpan.fallback;

/**
 * What the fallback prompt reports.
 */
@Deprecated
public interface FallbackStatistics {
    void promptShown();

    void fallbackAccepted();

    void fallbackDeferred();
}
