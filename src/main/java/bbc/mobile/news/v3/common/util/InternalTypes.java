/*
 * Defines the dotted string identifiers for items, groups, placements, media and other content
 * kinds, plus one check for audio or video formats. Each identifier is built by appending a suffix
 * to a shared namespace prefix. Because the values are compile-time constants, callers can compare
 * them or switch on them directly.
 */
package bbc.mobile.news.v3.common.util;

import bbc.mobile.news.v3.model.content.ItemContentFormat;

/**
 * Internal type identifiers and related helpers.
 */
public final class InternalTypes {

    public static final String PREFIX = "bbc.mobile.news.";
    public static final String ITEM = PREFIX + "item";
    public static final String GROUP = PREFIX + "group";
    /**
     * Group subtypes extend GROUP with a dot, so GROUP_TOP_STORY resolves to
     * "bbc.mobile.news.group.top-story".
     */
    public static final String GROUP_TOP_STORY = GROUP + ".top-story";
    public static final String GROUP_SECOND_STORY = GROUP + ".second-story";
    public static final String GROUP_OTHER_TOP_STORIES = GROUP + ".other-top-stories";
    public static final String GROUP_INDEX = GROUP + ".index";
    public static final String GROUP_SEE_ALSOS = GROUP + ".see-alsos";
    public static final String GROUP_GROUPED_ASSETS = GROUP + ".grouped-assets";
    public static final String PLACEMENT = PREFIX + "placement";
    public static final String PLACEMENT_LMP = PLACEMENT + ".lmp";
    public static final String PLACEMENT_INDEX = PLACEMENT + ".index";
    public static final String PLACEMENT_BODY = PLACEMENT + ".body";
    public static final String PLACEMENT_HERO = PLACEMENT + ".hero";
    public static final String PLACEMENT_PHOTOGALLERY = PLACEMENT + ".photogallery";
    public static final String PLACEMENT_PRIMARY = PLACEMENT + ".primary";
    public static final String VIDEO = PREFIX + "video";
    public static final String AUDIO = PREFIX + "audio";
    public static final String IMAGE = PREFIX + "image";
    public static final String HANDRAIL = PREFIX + "handrail";
    public static final String LAYOUT = PREFIX + "layout";
    /**
     * This is built from PREFIX rather than GROUP, but the result, "bbc.mobile.news.group.link",
     * still sits under the group namespace, so a startsWith test on GROUP also matches it.
     */
    public static final String LINK = PREFIX + "group.link";
    public static final String CORRESPONDENT = PREFIX + "correspondent";
    public static final String BYLINE = PREFIX + "byline";
    public static final String COLLECTION = PREFIX + "collection";
    public static final String SUB_COLLECTION = PREFIX + "sub_collection";
    public static final String LIVE_EVENT = PREFIX + "live_event";
    public static final String LIVE_EVENT_EXT = PREFIX + "live_event_ext";
    public static final String HOME_SECTION = PREFIX + "home_section";
    public static final String TOPIC = PREFIX + "topic";
    /**
     * Linked-data identifiers use their own namespace outside PREFIX, so LDP_ABOUT becomes
     * "bbc.linkeddata.about".
     */
    public static final String LINKED_DATA = "bbc.linkeddata.";
    public static final String LDP_ABOUT = LINKED_DATA + "about";
    public static final String LDP_MENTIONS = LINKED_DATA + "mentions";
    public static final String PERSON = PREFIX + "person";
    /**
     * Unlike the other bases, this one ends in a dot, so MOST_READ becomes
     * "bbc.mobile.news.most_popular.most_read" without adding a second separator.
     */
    public static final String MOST_POPULAR = PREFIX + "most_popular.";
    public static final String MOST_READ = MOST_POPULAR + "most_read";
    public static final String MOST_WATCHED = MOST_POPULAR + "most_watched";
    public static final String CONTRIBUTOR = PREFIX + "contributor";
    public static final String COMMENT = PREFIX + "commentary";
    public static final String POLICY =  PREFIX + "policy";

    /**
     * The constructor is private, so the class serves only as a holder for constants and the
     * static helper.
     */
    private InternalTypes() {

    }

    /**
     * equals is called on the enum constants rather than on the argument, so a null format returns
     * false instead of throwing; any format other than Audio or Video also gives false.
     */
    public static boolean isMediaFormat(ItemContentFormat format) {
        return (ItemContentFormat.Audio.equals(format) || ItemContentFormat.Video.equals(format));
    }
}
