/*
 * Audio item: an ItemMedia subtype that adds no fields or behaviour.
 */
package bbc.mobile.news.v3.model.content;

public class ItemAudio extends ItemMedia {
    private static final long serialVersionUID = 1L;
}
