package androidx.recyclerview.selection;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Stand-in for recyclerview-selection's StorageStrategy: turns a selection into a Bundle and back,
 * so the tracker can keep it across onSaveInstanceState and onRestoreInstanceState.
 */
public abstract class StorageStrategy<K> {

    final Class<K> type;

    StorageStrategy(Class<K> type) {
        this.type = type;
    }

    /** A strategy for keys that are Parcelable, such as Uri. */
    public static <K extends Parcelable> StorageStrategy<K> createParcelableStorage(Class<K> type) {
        return new ParcelableStorage<>(type);
    }

    abstract Bundle asBundle(Selection<K> selection);

    abstract Selection<K> asSelection(Bundle state);

    /** Stores the keys as a Parcelable list tagged with the key class name. */
    private static final class ParcelableStorage<K extends Parcelable> extends StorageStrategy<K> {

        private static final String KEY_TYPE = "key_type";
        private static final String KEYS = "keys";

        ParcelableStorage(Class<K> type) {
            super(type);
        }

        @Override
        Bundle asBundle(Selection<K> selection) {
            Bundle bundle = new Bundle();
            bundle.putString(KEY_TYPE, type.getName());
            bundle.putParcelableArrayList(KEYS, new ArrayList<Parcelable>(selection.keys));
            return bundle;
        }

        @Override
        Selection<K> asSelection(Bundle state) {
            Selection<K> selection = new Selection<>();
            // A missing or mismatched key type gives an empty selection here, where the library
            // gives null.
            if (state == null || !type.getName().equals(state.getString(KEY_TYPE))) {
                return selection;
            }
            state.setClassLoader(type.getClassLoader());
            ArrayList<Parcelable> keys = state.getParcelableArrayList(KEYS);
            if (keys != null) {
                for (Parcelable key : keys) {
                    if (type.isInstance(key)) {
                        selection.keys.add(type.cast(key));
                    }
                }
            }
            return selection;
        }
    }
}
