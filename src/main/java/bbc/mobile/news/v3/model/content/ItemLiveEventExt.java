/*
 * Live event item: an ItemContent subtype adding no fields or behaviour.
 */
package bbc.mobile.news.v3.model.content;

public class ItemLiveEventExt extends ItemContent {
    private static final long serialVersionUID = 1L;
}
