package bbc.mobile.news.v3.common.executors.tasks;

/**
 * Declaration order is the scheduling order: a lower ordinal leaves the pool's queue first, so
 * reordering or inserting constants changes which work runs first.
 */
public enum Priority {
    INIT_POLICY,
    INIT_MANAGERS,
    FOLLOWING,
    ARTICLE_RENDERING,
    LAYOUT_ENGINE,
    DATABASE_READ,
    DATABASE_WRITE,
    MEDIASELECTOR,
    IMAGES,
    USER_NETWORK,
    BG_NETWORK,
    METRICS;

    public static interface PrioritisedObject {
        /**
         * Allows a queue of tasks to be ordered differently depending on which tasks are dependant on one another.
         * Each task must choose its correct priority for the desired outcome
         *
         * @return Priority
         */
        Priority getPriority();
    }
}
