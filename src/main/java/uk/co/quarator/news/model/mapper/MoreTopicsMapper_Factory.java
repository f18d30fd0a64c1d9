/*
 * Supplies MoreTopicsMapper instances to Dagger. Each get() builds a fresh mapper, while create()
 * returns one shared factory that is kept in a holder class and made on first use.
 */
package uk.co.quarator.news.model.mapper;

import dagger.internal.Factory;

public final class MoreTopicsMapper_Factory implements Factory<MoreTopicsMapper> {
    @Override
    public MoreTopicsMapper get() {
        return newInstance();
    }

    public static MoreTopicsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MoreTopicsMapper newInstance() {
        return new MoreTopicsMapper();
    }

    private static final class InstanceHolder {
        private static final MoreTopicsMapper_Factory INSTANCE = new MoreTopicsMapper_Factory();
    }
}
