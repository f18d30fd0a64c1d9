/*
 * Preference screen with two switches: one turns push on or off through PushService, and the other
 * stores the notification-sound setting. Both are initialised from the service's configurators in
 * onCreatePreferences. An enable or disable request runs on the io scheduler, and the switch is
 * set on the main thread from the state the service emits. On error the switch reverts to the
 * configurator's stored value and a toast is shown. onDestroyView disposes the latest
 * subscription.
 */
package uk.co.quarator.news.pushui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.TwoStatePreference;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import uk.co.quarator.news.push.PushService;

public class LegacyNotificationSettingsFragment extends PreferenceFragmentCompat {
    /**
     * Holds only the latest toggle's subscription; a new toggle replaces it without disposing the
     * earlier one.
     */
    public Disposable subscription;

    public final PushService pushService;

    public LegacyNotificationSettingsFragment(PushService pushService) {

        this.pushService = pushService;
    }

    private void onSubscriptionError(TwoStatePreference preference, Throwable throwable) throws Exception {
        // The switch falls back to the configurator's stored enabled value, so the screen shows
        // the last known state rather than the one the user tried to set.
        preference.setChecked(pushService.getConfigurator().isEnabled());
        Toast.makeText(getActivity(), getString(R.string.updating_push_settings_failed),
                Toast.LENGTH_LONG).show();
    }

    private boolean onEnableToggled(TwoStatePreference preference, Preference clickedPreference) {
        Observable<Boolean> changePushSetting;
        // The click listener runs after the preference has toggled, so isChecked already holds the
        // state the user asked for.
        Boolean currentPreferenceState = ((TwoStatePreference) clickedPreference).isChecked();
        if (currentPreferenceState) {
            changePushSetting = pushService.enable();
        } else {
            changePushSetting = pushService.disable();
        }
        subscription = changePushSetting
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(preference::setChecked,
                        throwable -> onSubscriptionError(preference, throwable)
                );
        // Returning false lets the preference framework carry on with its own click handling.
        return false;
    }

    private boolean onSoundToggled(Preference preference) {
        final Boolean currentPreferenceState = ((TwoStatePreference) preference).isChecked();
        // Stored directly through the configurator, with no Rx call and no wait for the service.
        pushService.getConfigurator().setNotificationSound(currentPreferenceState);
        return false;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.legacy_settings);
        TwoStatePreference pushOnOff = findPreference(getString(R.string.pref_key_push_notifications));
        TwoStatePreference playSound = findPreference(getString(R.string.pref_key_push_notifications_sound));

        // If either preference is missing from the XML, neither switch is initialised or given a
        // listener.
        if (pushOnOff != null && playSound != null) {
            pushOnOff.setChecked(pushService.getConfigurator().isEnabled());
            pushOnOff.setOnPreferenceClickListener(preference -> onEnableToggled(pushOnOff, preference));
            playSound.setChecked(pushService.getLegacyConfigurator().isNotificationSound());
            playSound.setOnPreferenceClickListener(preference -> onSoundToggled(preference));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops a pending result from reaching a switch whose view has been destroyed.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }
}
