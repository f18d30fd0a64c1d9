/*
 * Finds the nth occurrence of a character; n of one or less gives the first, -1 when absent.
 */
package bbc.mobile.news.v3.common.util;

public class StringUtils {

    public static int ordinalIndexOf(String str, char c, int n) {
        int pos = str.indexOf(c, 0);
        while (--n > 0 && pos != -1) {
            pos = str.indexOf(c, pos+1);
        }
        return pos;
    }
}
