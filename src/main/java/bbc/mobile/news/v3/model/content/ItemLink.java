/*
 * Link item: an ItemContent subtype that adds no fields or behaviour.
 */
package bbc.mobile.news.v3.model.content;

public class ItemLink extends ItemContent {
    private static final long serialVersionUID = 1L;
}
