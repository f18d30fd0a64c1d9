package bbc.mobile.news.v3.common;

/**
 * Holds global state for the application, such as whether this is a cold start.
 */
@Deprecated
public class AppState {

    private boolean coldStart = false;
    private static AppState instance;

    /**
     * Gets the state instance providing it has previously been init'd
     * @return global state instance
     */
    @Deprecated
    public static synchronized AppState get() {
        // Fails fast so a missing init() shows up here, not as a null later.
        if (instance == null) {
            throw new IllegalStateException("Before calling AppState.get(), AppState.init() must be " +
                    "invoked at app startup time.");
        }

        return instance;
    }

    /**
     * Must run at startup before get(). Each call replaces the instance and marks it as a cold
     * start again.
     */
    public static void init() {
        instance = new AppState();
        instance.coldStart = true;
    }

    /**
     * Returns true if this app has come from a cold start.
     */
    public boolean isColdStart() {
        return coldStart;
    }

    /**
     * Sets if this application is cold start or not
     */
    public void setColdStart(boolean coldStart) {
        this.coldStart = coldStart;
    }

}
