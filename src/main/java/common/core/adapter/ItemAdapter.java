/*
 * Exposes an adapter's data through one getter typed by T.
 */
package common.core.adapter;

/**
 * A list adapter seen through the data it shows.
 */
public interface ItemAdapter<T> {

    T getData();
}
