package bbc.mobile.news.v3.model.content;

/**
 * A byline relation; ItemFilterer reads it as the {@link ItemPerson} it is.
 */
public class ItemByline extends ItemPerson {
    private static final long serialVersionUID = 1L;
}
