package bbc.mobile.news.v3.model.content;

/**
 * The format of an {@link ItemContent}, read from its "format" string.
 */
public enum ItemContentFormat {
    Textual("bbc.mobile.news.format.textual"),
    Video("bbc.mobile.news.format.video"),
    Audio("bbc.mobile.news.format.audio"),
    PhotoGallery("bbc.mobile.news.format.photogallery"),
    LiveEvent("bbc.mobile.news.format.liveevent"),
    Commentary("bbc.mobile.news.format.commentary");

    private final String format;

    ItemContentFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    /**
     * Used by GsonEnumDeserializer; an unknown format gives null.
     */
    public static ItemContentFormat fromJson(String format) {
        for (ItemContentFormat value : values()) {
            if (value.format.equals(format)) {
                return value;
            }
        }
        return null;
    }
}
