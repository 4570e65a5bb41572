/*
 * Inflates the slider native-ad layout under a parent ViewGroup, without attaching it, and builds
 * an ItemSliderNativeAdBinding from it. Each required child is looked up in turn, and the binding
 * is returned only when all eight are found. Otherwise a NullPointerException names the first
 * missing view. NativeAdSliderItem's view holder factory calls it through INSTANCE.
 */
package app.media.slider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ItemSliderNativeAdBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tools.screenshot.R;

import java.util.function.Function;

import lib.android.base.recycler.binding.BindingViewHolderFactory;

public final class NativeAdViewFactory implements Function {
   public static final NativeAdViewFactory INSTANCE = new NativeAdViewFactory();

   @Override
   public final Object apply(Object o) {
      ViewGroup parent = (ViewGroup) o;
      BindingViewHolderFactory factory = NativeAdSliderItem.VIEW_HOLDER_FACTORY;
      Context context = parent.getContext();
      // attachToRoot is false because the RecyclerView adds the item view itself.
      View view = LayoutInflater.from(context).inflate(R.layout.item_slider_native_ad, parent, false);
      // missingId is moved forward just before each lookup, so it always holds the id being
      // checked, and a failed lookup names that view. For example, if the label, body, button and
      // headline exist but the icon does not, missingId is native_ad_icon. The error then reads
      // "Missing required view with ID: " plus that resource's full name.
      int missingId = R.id.label_ad;
      MaterialTextView labelAd = (MaterialTextView) view.findViewById(R.id.label_ad);
      if (labelAd != null) {
         missingId = R.id.native_ad_body_text;
         MaterialTextView bodyText = (MaterialTextView) view.findViewById(R.id.native_ad_body_text);
         if (bodyText != null) {
            missingId = R.id.native_ad_cta_button;
            MaterialButton ctaButton = (MaterialButton) view.findViewById(R.id.native_ad_cta_button);
            if (ctaButton != null) {
               missingId = R.id.native_ad_headline_text;
               MaterialTextView headlineText = (MaterialTextView) view.findViewById(R.id.native_ad_headline_text);
               if (headlineText != null) {
                  missingId = R.id.native_ad_icon;
                  AppCompatImageView icon = (AppCompatImageView) view.findViewById(R.id.native_ad_icon);
                  if (icon != null) {
                     missingId = R.id.native_ad_media_view;
                     MediaView mediaView = (MediaView) view.findViewById(R.id.native_ad_media_view);
                     if (mediaView != null) {
                        missingId = R.id.native_ad_subtitle_text;
                        View subtitleView = view.findViewById(R.id.native_ad_subtitle_text);
                        MaterialTextView subtitleText = (MaterialTextView) subtitleView;
                        if (subtitleText != null) {
                           missingId = R.id.unified_native_ad_view;
                           UnifiedNativeAdView adView = (UnifiedNativeAdView) view.findViewById(R.id.unified_native_ad_view);
                           if (adView != null) {
                              // The root is cast to ConstraintLayout, so the layout's root must be
                              // that type.
                              return new ItemSliderNativeAdBinding((ConstraintLayout) view, labelAd, bodyText, ctaButton,
                                      headlineText, icon, mediaView, subtitleText, adView);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName returns the package-qualified name, in the form package:type/entry.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
