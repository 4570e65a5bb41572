/*
 * Slider entry that shows a native ad instead of media. bind caches a NativeAdLoadedListener for
 * the current view holder's binding and asks the RenderableAd to render into it. When the ad is
 * delivered, bindNativeAd fills the ad views and the ad label. The item has no URI, MIME type or
 * share intent, and it reports false for internal media, set-as and print. Media actions therefore
 * treat it as a non-media page; for example, MenuUpdateConsumer forces fullscreen for it.
 */
package app.media.slider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.databinding.ItemSliderNativeAdBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import e.f.b.b.b.k.e_2;
import e.f.b.b.e.a.z4;

import java.util.Optional;
import java.util.stream.Stream;

import app.base.ads.RenderableAd;
import lib.ads.AdRenderer;
import lib.ads.nativead.NativeAdViewBinder;
import lib.android.base.load.Loadable;
import app.commons.extensions.android.util.recycler.ViewHolderFactory;
import app.common.list.binding.BindingViewHolder;
import lib.android.base.recycler.binding.BindingViewHolderFactory;

public class NativeAdSliderItem implements SliderItem {

    /**
     * One factory shared by every ad item. It inflates layouts through NativeAdViewFactory, which
     * produces the ItemSliderNativeAdBinding that bind later casts to.
     */
    public static final BindingViewHolderFactory VIEW_HOLDER_FACTORY = new BindingViewHolderFactory(1, NativeAdViewFactory.INSTANCE);
    /**
     * Listener made for the last bound holder; null until the first bind.
     */
    public AdRenderer adListener;
    public final RenderableAd adapter;

    /**
     * The RenderableAd is only asked to render; this item does not load it.
     */
    public NativeAdSliderItem(RenderableAd adapter) {
        this.adapter = adapter;
    }

    @Override
    public Loadable<Object> getAdLoaderForPreview() {
        return null;
    }

    @Override
    public boolean isInternalMedia() {
        return false;
    }

    @Override
    public <VH extends RecyclerView.ViewHolder> void bind(VH viewHolder, int position) {
        // The listener keeps the binding it was built for; a bind to another view holder builds
        // a new one, so the ad is drawn into the holder now shown.
        if (adListener == null || ((NativeAdLoadedListener) adListener).binding != ((BindingViewHolder) viewHolder).binding) {
            ViewBinding viewBinding = ((BindingViewHolder) viewHolder).binding;
            ItemSliderNativeAdBinding binding = (ItemSliderNativeAdBinding) viewBinding;
            // The binder gets the ids of the headline, the ad container and the body views inside
            // the holder's root. The media, icon and call-to-action ids are set below.
            NativeAdViewBinder binder = new NativeAdViewBinder(
                    R.id.native_ad_headline_text,
                    binding.rootView,
                    R.id.unified_native_ad_view,
                    R.id.native_ad_body_text
            );
            binder.mediaViewId = R.id.native_ad_media_view;
            binder.iconViewId = R.id.native_ad_icon;
            binder.callToActionViewId = R.id.native_ad_cta_button;

            adListener = new NativeAdLoadedListener(binder, binding);
        }

        // Runs on every bind, including when the cached listener is reused.
        adapter.render(adListener);
    }

    public static void bindNativeAd(NativeAdViewBinder binder, ItemSliderNativeAdBinding binding, UnifiedNativeAd unifiedNativeAd) {
        // The binder fills its own views first; the code below only sets the ad label.
        binder.onNativeAdLoaded(unifiedNativeAd);

        String[] texts = new String[3];
        // The cast expects this concrete z4 type; any other UnifiedNativeAd throws
        // ClassCastException.
        z4 nativeAd = (z4) unifiedNativeAd;
        String tertiaryText = null;
        String primaryText;
        // A RemoteException leaves that slot null instead of aborting, so the remaining texts are
        // still read.
        try {
            primaryText = nativeAd.a.v();
        } catch (RemoteException exception) {
            e_2.Z1("", exception);
            primaryText = null;
        }
        texts[0] = primaryText;
        String secondaryText;
        try {
            secondaryText = nativeAd.a.t();
        } catch (RemoteException exception) {
            e_2.Z1("", exception);
            secondaryText = null;
        }
        texts[1] = secondaryText;
        try {
            tertiaryText = nativeAd.a.w();
        } catch (RemoteException exception) {
            e_2.Z1("", exception);
        }
        texts[2] = tertiaryText;

        // The label shows the first text that passes the filter.
        Optional<String> text = Stream.of(texts).filter(TextPredicate.INSTANCE).findFirst();
        // If no text passes, the label keeps the text the layout gave it.
        MaterialTextView labelAd = binding.labelAd;
        text.ifPresent(labelAd::setText);
    }

    @Override
    public String getMimeType() {
        return null;
    }

    @Override
    public Intent createShareIntent(Context context) {
        return null;
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public boolean canSetAs() {
        return false;
    }

    @Override
    public boolean canPrint() {
        return false;
    }

    @Override
    public Loadable<Object> getSourceAdForPreview() {
        return null;
    }

    @Override
    public Loadable<Object> getAdListenerForPreview() {
        return null;
    }

    @Override
    public ViewHolderFactory getViewHolderFactory() {
        return VIEW_HOLDER_FACTORY;
    }
}
