/*
 * Holds one stateless instance, handed out only through empty().
 */
package bbc.mobile.news.v3.common.fetchers;

public class Empty {

    private static Empty INSTANCE = new Empty();

    private Empty() {

    }

    public static Empty empty() {
        return INSTANCE;
    }
}
