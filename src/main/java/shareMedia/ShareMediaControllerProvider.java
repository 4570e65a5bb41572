/*
 * Creates a new IntentShareMediaController on each get call. Each one uses the sharer that the
 * given provider returns at that time, so every controller keeps its own args cache.
 */
package shareMedia;

import com.zaltaza.android.wheelie.media.sharer.IntentMediaSharer;

import javax.inject.Provider;

public final class ShareMediaControllerProvider implements Provider<ShareMediaController> {

    public final Provider<IntentMediaSharer> sharerProvider;

    public ShareMediaControllerProvider(Provider<IntentMediaSharer> sharerProvider) {
        this.sharerProvider = sharerProvider;
    }

    @Override
    public ShareMediaController get() {
        return new IntentShareMediaController(sharerProvider.get());
    }
}
