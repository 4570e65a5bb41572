package lib.ads;

/**
 * Puts a loaded ad on screen; each ad format has its own kind (native ads: NativeAdRenderer).
 */
public interface AdRenderer {
}
