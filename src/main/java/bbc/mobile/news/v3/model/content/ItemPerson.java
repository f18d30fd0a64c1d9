/*
 * Person item on TrevorItem with a name, a function and a thumbnail image url, set only through
 * the constructors and read through getters; any value a constructor does not take stays null.
 */
package bbc.mobile.news.v3.model.content;

public class ItemPerson extends TrevorItem {
    private static final long serialVersionUID = 1L;

    private String mName;
    private String mFunction;
    private String mThumbImageUrl;

    public ItemPerson() {
    }

    public ItemPerson(String name) {
        mName = name;
    }

    public ItemPerson(String name, String function, String thumbImageUrl) {
        mName = name;
        mFunction = function;
        mThumbImageUrl = thumbImageUrl;
    }

    public String getName() {
        return mName;
    }

    public String getFunction() {
        return mFunction;
    }

    public String getThumbImageUrl() {
        return mThumbImageUrl;
    }
}
