package bbc.mobile.news.v3.common.util;

import java.util.Arrays;

public final class Objects {

    private Objects() {
    }

    /**
     * A hash of all the values together, in order.
     */
    public static int hashCode(Object... values) {
        return Arrays.hashCode(values);
    }
}
