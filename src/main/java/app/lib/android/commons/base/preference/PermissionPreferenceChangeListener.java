/*
 * A preference listener that stands between a switch and the switch's own listener. While
 * permissions are missing, onPreferenceChange declines the change and starts a request through
 * requester; GrantedAction, run after the answer, checks again and sets the switch. toggle carries
 * the value to apply across that wait.
 */
package app.lib.android.commons.base.preference;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import java.util.List;

import app.lib.android.commons.base.permission.PermissionRequest;
import app.permission.PermissionHost;

/**
 * Guards a switch: turning it on first asks for the permissions it needs; the switch turns on and
 * the wrapped listener hears of it only once they are granted. Turning it off passes straight on.
 */
public class PermissionPreferenceChangeListener implements Preference.OnPreferenceChangeListener {

    public final PermissionRequester requester;
    public final List<PermissionRequest> options;
    public final PermissionHost host;
    public final PreferenceValue toggle;
    public final TwoStatePreference preference;
    public final int requestCode;
    public final Preference.OnPreferenceChangeListener delegate;

    public PermissionPreferenceChangeListener(PermissionRequester requester, List<PermissionRequest> options,
            PermissionHost host, PreferenceValue toggle, TwoStatePreference preference, int requestCode,
            Preference.OnPreferenceChangeListener delegate) {
        this.requester = requester;
        this.options = options;
        this.host = host;
        this.toggle = toggle;
        this.preference = preference;
        this.requestCode = requestCode;
        this.delegate = delegate;
    }

    @Override
    public boolean onPreferenceChange(Preference changed, Object newValue) {
        // A null or false value, or all options already granted, goes straight to passOn.
        if (!Boolean.TRUE.equals(newValue) || requester.helper.isGranted(changed.getContext(), options)) {
            return passOn(newValue);
        }
        // Remembered for GrantedAction, which applies it after the answer.
        toggle.value = true;
        requester.request(host, requestCode, options, new GrantedAction(this));
        // Returning false leaves the switch unchanged for now.
        return false;
    }

    public boolean passOn(Object newValue) {
        // With no delegate the change is accepted; the delegate sees the guarded preference, not
        // the changed argument.
        return delegate == null || delegate.onPreferenceChange(preference, newValue);
    }

    /**
     * After the answer: turns the switch on when everything is granted.
     */
    public static final class GrantedAction implements Runnable {
        public final PermissionPreferenceChangeListener listener;

        public GrantedAction(PermissionPreferenceChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            PermissionPreferenceChangeListener listener = this.listener;
            // Refused permissions, or a delegate that says no, leave the switch as it was, and
            // nothing else happens.
            if (listener.requester.helper.isGranted(listener.preference.getContext(), listener.options)
                    && listener.passOn(listener.toggle.value)) {
                // setChecked does not call the change listener, so this does not loop back into
                // onPreferenceChange.
                listener.preference.setChecked(listener.toggle.value);
            }
        }
    }
}
