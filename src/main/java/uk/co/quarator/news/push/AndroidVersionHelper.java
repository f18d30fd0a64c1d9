package uk.co.quarator.news.push;

interface AndroidVersionHelper {
    /**
     * True on O or later; BaseConfigurator treats false as legacy configuration.
     */
    boolean isOAndUp();
}
