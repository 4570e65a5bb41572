/*
 * Sets the placeholder watermark icon on an image view: the branding watermark drawable tinted
 * with indigo_500, resolved from the view's context. ShowIconConsumer runs it on the UI thread and
 * ignores the null result.
 */
package app.watermark.image;

import android.widget.ImageView;

import com.tools.screenshot.R;

import toolkit.ui.graphics.icons.IconSource;
import toolkit.ui.graphics.icons.TintedIcon;

import java.util.concurrent.Callable;

public final class ShowIconCallable implements Callable {
    public final ImageView view;

    public ShowIconCallable(ImageView view) {
        this.view = view;
    }

    @Override
    public Object call() {
        ImageView view = this.view;
        view.setImageDrawable(((TintedIcon) new IconSource(R.drawable.ic_branding_watermark_black_24dp)
                .tint(view.getContext(),
                        androidx.core.content.ContextCompat.getColor(view.getContext(),
                                R.color.indigo_500))).drawable);
        return null;
    }
}
