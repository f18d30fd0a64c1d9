// Stand-in for Urban Airship's TagEditor (the Airship SDK is not served): collects edits, applied by apply().
package com.urbanairship.channel;

import java.util.HashSet;

public class TagEditor {
    private final AirshipChannel channel;
    private boolean clear;

    TagEditor(AirshipChannel channel) { this.channel = channel; }

    public TagEditor clear() { clear = true; return this; }

    public void apply() { if (clear) channel.setTags(new HashSet<>()); }
}
