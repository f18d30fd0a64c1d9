package bbc.mobile.news.v3.provider;

/**
 * Decides whether one sync run may go ahead. startTime is read once here, so every check and
 * recordSync use the same instant.
 */
class SyncSession {
    private final long startTime;
    private final StateManager stateManager;
    private final Helper helper;
    private final boolean force;

    public SyncSession(StateManager stateManager, Helper helper, boolean force) {
        this.startTime = helper.getCurrentTime();
        this.stateManager = stateManager;
        this.helper = helper;
        this.force = force;
    }

    /**
     * A metered network always blocks here, even when background sync is allowed.
     */
    boolean isSyncAllowed() {
        //Don't sync if we aren't connected.
        if (!helper.isNetworkConnected())
            return false;
        //Don't sync if we aren't on wifi (or other un-metered network).
        if (helper.isMetered())
            return false;

        return true;
    }

    /**
     * Both windows are in milliseconds and fit in int: 7 days is 604,800,000 and 30 minutes is
     * 1,800,000. force skips only the 30-minute wait, not the metered or 7-day checks. Example: a
     * start of 10,000,000 and a last sync of 8,200,000 are exactly 30 minutes apart, so a sync is
     * due.
     */
    boolean isSyncDue() {
        //Don't sync on a metered network unless background sync is allowed.
        if (helper.isMetered() && !helper.isBackgroundAllowed())
            return false;

        //Sync if it hasn't happened before
        if (stateManager.getLastSyncTime() == 0)
            return true;
        //Don't sync if it's been over 7 days since the last sync.
        if (stateManager.getLastSyncTime() < startTime - 1000 * 60 * 60 * 24 * 7)
            return false;
        //If overriding, sync.
        //Otherwise we sync if it's been more than 30 mins since the last sync.
        return stateManager.getLastSyncTime() <= startTime - 1000 * 60 * 30 || force;
    }

    /**
     * Stores the session's start time, not the time the sync finished.
     */
    void recordSync() {
        stateManager.setLastSyncTime(startTime);
    }

    interface StateManager {
        long getLastSyncTime();

        void setLastSyncTime(long time);
    }

    interface Helper {
        boolean isBackgroundAllowed();

        boolean isNetworkConnected();

        boolean isMetered();

        long getCurrentTime();
    }
}
