package app.lib.android.commons.base.preference;

/**
 * A mutable on/off value shared between a switch setting and the listener that guards its changes.
 */
public class PreferenceValue {

    public boolean value;

    public PreferenceValue(boolean value) {
        this.value = value;
    }
}
