package app.common.data;

/**
 * A store of values a repository keeps between uses. The merge repository is given one but
 * reads and writes nothing through it yet, so it declares no operations.
 */
public interface DataStore {
}
