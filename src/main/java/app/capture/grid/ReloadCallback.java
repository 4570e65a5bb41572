package app.capture.grid;

import com.tools.screenshot.media.grid.CapturedMediaFragment;

import java.util.Objects;

public final class ReloadCallback implements androidx.activity.result.ActivityResultCallback {
    public final CapturedMediaFragment fragment;

    public ReloadCallback(CapturedMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        CapturedMediaFragment this$0 = this.fragment;
        Objects.requireNonNull(this$0);
        // Reloads only on true. The result must be a Boolean, or the cast throws.
        if (((Boolean) obj).booleanValue()) {
            this$0.mediaListViewModel.loadMedia();
        }
    }
}
