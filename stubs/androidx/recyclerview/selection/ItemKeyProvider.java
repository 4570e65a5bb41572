package androidx.recyclerview.selection;

/**
 * Stand-in for recyclerview-selection's ItemKeyProvider (not served by any registry here): maps
 * adapter positions to stable selection keys and back.
 */
public abstract class ItemKeyProvider<K> {

    /** Keys of every item are known at all times. */
    public static final int SCOPE_MAPPED = 0;

    /** Only keys of items currently laid out are known. */
    public static final int SCOPE_CACHED = 1;

    /**
     * Stored but never read; the library answers scope queries through hasAccess.
     */
    private final int scope;

    protected ItemKeyProvider(int scope) {
        this.scope = scope;
    }

    /** Returns the key of the item at the position, or null when it has none. */
    public abstract K getKey(int position);

    /** Returns the position of the item with the key, or RecyclerView.NO_POSITION. */
    public abstract int getPosition(K key);
}
