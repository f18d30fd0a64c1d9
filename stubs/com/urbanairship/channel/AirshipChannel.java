// Stand-in for Urban Airship's AirshipChannel (the Airship SDK is not served): the channel id and tags are
// kept in the device's SharedPreferences; there is no server registration.
package com.urbanairship.channel;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AirshipChannel {
    private final SharedPreferences store;
    private final List<AirshipChannelListener> listeners = new CopyOnWriteArrayList<>();

    public AirshipChannel(SharedPreferences store) { this.store = store; }

    /** Creates the channel id on first take-off and tells the listeners. */
    public void register() {
        if (getId() != null) return;
        String id = UUID.randomUUID().toString();
        store.edit().putString("channel_id", id).apply();
        for (AirshipChannelListener listener : listeners) listener.onChannelCreated(id);
    }

    public String getId() { return store.getString("channel_id", null); }

    public void addChannelListener(AirshipChannelListener listener) { listeners.add(listener); }

    public Set<String> getTags() { return new HashSet<>(store.getStringSet("tags", new HashSet<>())); }

    public void setTags(Set<String> tags) { store.edit().putStringSet("tags", new HashSet<>(tags)).apply(); }

    public TagEditor editTags() { return new TagEditor(this); }
}
