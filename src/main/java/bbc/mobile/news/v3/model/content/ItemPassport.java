/*
 * Serializable holder of a single category name, read through getCategoryName.
 */
package bbc.mobile.news.v3.model.content;

import java.io.Serializable;

public class ItemPassport implements Serializable {
    private static final long serialVersionUID = 1L;

    private String mCategoryName;

    public String getCategoryName() {
        return mCategoryName;
    }
}
