/*
 * Holds the user's display settings in shared preferences and announces changes over the EventBus.
 * The constructor first runs two one-time migrations, each guarded by a marker key written once it
 * finishes. It then loads the stored compact-mode flag and builds a LocalConfiguration from the
 * effective value. Setters persist only real changes and then broadcast an event. Compact mode is
 * always reported as off on tablets. A single instance is created lazily by the nested holder
 * class and reached through get().
 */
package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.util.DeviceUtils;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;

import uk.co.quarator.localconfiguration.LocalConfiguration;

/**
 * UserPreferences is a wrapper around {@link SharedPreferences} allowing the values to be
 * read and write and broadcasting messages over the {@link EventBus}.
 */
public class UserPreferences {


  /**
   * Stored compact-mode flag as last read or set; it can be true on a tablet, so readers should
   * use isCompactMode() for the effective value.
   */
  private boolean compactMode;

  private LocalConfiguration localConfiguration;

  public UserPreferences() {
    // The marker key only decides whether this migration has already run. Because the marker is
    // written after the migration, the carousel step runs once per install even across restarts.
    String key = ContextManager.getContext().getString(R.string.pref_key_check_compact_mode);
    if (!SharedPreferencesManager.getPreferences().contains(key)) {
      boolean previousValue = SharedPreferencesManager.getPreferences().getBoolean(
          ContextManager.getContext().getString(R.string.pref_key_compact_mode),
          false);
      if (previousValue) {
        // Calls an instance method before compactMode and localConfiguration are set. This is only
        // safe because the carousel path touches SharedPreferencesManager and the EventBus and
        // never these fields.
        setMyNewsByTopicCarousel(true, "");
      }
      SharedPreferencesManager.getPreferences().edit().putBoolean(key, true).apply();
    }
    key = ContextManager.getContext().getString(R.string.pref_key_updated_default_bg_content_download);
    if (!SharedPreferencesManager.getPreferences().contains(key)) {
      // The empty default means an absent sync period never matches "10800", so only that exact
      // stored value is replaced and every other value is left alone.
      String previousValue = SharedPreferencesManager.getPreferences().getString(
          ContextManager.getContext().getString(R.string.pref_key_sync_period), "");
      if (previousValue.equalsIgnoreCase("10800")) {
        SharedPreferencesManager.getPreferences().edit().putString(ContextManager.getContext().getString(R.string.pref_key_sync_period),
          ContextManager.getContext().getString(R.string.new_default_bg_download_period)).apply();;
      }
      SharedPreferencesManager.getPreferences().edit().putBoolean(key, true).apply();
    }
    key = ContextManager.getContext().getString(R.string.pref_key_compact_mode);
    // Read only after the migrations above so the value reflects their writes.
    compactMode = SharedPreferencesManager.getPreferences().getBoolean(key, false);
    // Gets the effective value, so the configuration starts with compact mode off on tablets
    // whatever is stored.
    localConfiguration = new LocalConfiguration(isCompactMode());
  }

  /**
   * Use this method to access UserPreferences.
   */
  public static UserPreferences get() {
    return Loader.instance;
  }

  public LocalConfiguration getLocalConfiguration() {
    return localConfiguration;
  }

  /**
   * Whether or not compact mode should be used when showing content.
   */
  public boolean isCompactMode() {
    return !DeviceUtils.isTablet() && compactMode;
  }

  public boolean isMyNewsByTopicCarouselEnabled() {
    return SharedPreferencesManager.isMyNewsByTopicCarouselEnabled();
  }

  public void notifyMyNewsByTopicCarouselChange(boolean enabled, String trigger) {
    EventBus.get().send(new EventBus.MyNewsByTopicCarouselChangedEvent());
  }

  /**
   * On a tablet the field is reset to false without persisting, broadcasting or updating
   * localConfiguration.
   */
  public void setCompactMode(boolean enabled, String trigger) {
    // can't set the value if it's a tablet as we don't support it
    if (DeviceUtils.isTablet()) {
      compactMode = false;
      return;
    }
    if (enabled != compactMode) {
      compactMode = enabled;
      // commit() writes synchronously, so the new value is on disk before the event below is sent.
      SharedPreferencesManager.getPreferences().edit()
          .putBoolean(ContextManager.getContext().getString(R.string.pref_key_compact_mode),
              compactMode)
          .commit();

      EventBus.get().send(new EventBus.CompactModeChangedEvent());
      // Pushes the effective value into the local configuration and only then notifies its
      // listeners, so they read the updated state.
      localConfiguration.setCompactMode(isCompactMode());
      localConfiguration.notifyLocalConfigChange();
    }
  }

  public void setMyNewsByTopicCarousel(boolean enabled, String trigger) {
    if (enabled != isMyNewsByTopicCarouselEnabled()) {
      SharedPreferencesManager.setMyNewsByTopicCarousel(enabled);
      notifyMyNewsByTopicCarouselChange(enabled, trigger);
    }
  }

  public void toggleCompactMode() {
    // Flips the stored field rather than isCompactMode(); on a tablet setCompactMode forces it
    // back to false.
    setCompactMode(!compactMode, "double_tap");
  }

  /**
   * Holder idiom: instance is built on the first get() call, and JVM class initialisation makes
   * that creation thread-safe.
   */
  private static class Loader {
    static UserPreferences instance = new UserPreferences();
  }
}
