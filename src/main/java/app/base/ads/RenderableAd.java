/*
 * Keeps the load state every ad format shares and reconciles the two orders of render and load:
 * render before the load stores the renderer and onLoaded draws with it; render after the load
 * draws at once. perform and show act on loadedModel, which onLoaded does not set, so they do
 * nothing until it is assigned. onDestroy resets all of this before the base class tears down.
 */
package app.base.ads;

import android.os.Looper;

import com.tools.screenshot.advertisements.Ad;
import com.tools.screenshot.ads.AdShowRequest;
import com.zaltaza.billboard.AdLoadOptions;

import ads.callback.AdAction;
import e.f.b.b.a.m_2;
import lib.ads.AdRenderer;

/**
 * An ad of one of the app's formats (native, interstitial, banner): it is started with
 * startLoadingAds, hands its loaded SDK object to actions through perform, draws itself through
 * the renderer given to render, and places its view through the AdViewListener when it has one.
 */
public abstract class RenderableAd extends Ad {

    /**
     * Kept so onLoaded can draw with it when the load finishes after render was called.
     */
    public AdRenderer renderer;
    public AdViewListener adViewListener;
    /**
     * Used until startLoadingAds replaces it.
     */
    public AdLoadOptions loadOptions = AdLoadOptions.DEFAULT;

    /**
     * The SDK object of the loaded ad that actions act on; null until the ad has loaded.
     */
    public m_2 loadedModel;

    /** Set once the ad has loaded. */
    public boolean loaded;

    /**
     * Starts loading with the given options.
     */
    public void startLoadingAds(AdLoadOptions options) {
        // Stored before load() runs, so the new options are in place for that call.
        loadOptions = options;
        load();
    }

    /**
     * Keeps the renderer and draws the ad with it now if the ad has loaded already, otherwise
     * once it loads.
     */
    public void render(AdRenderer renderer) {
        this.renderer = renderer;
        if (loaded) {
            onRender(renderer);
        }
    }

    /**
     * Draws the loaded ad with the renderer; formats that draw nothing ignore it.
     */
    public void onRender(AdRenderer renderer) {
    }

    public void setAdViewListener(AdViewListener listener) {
        this.adViewListener = listener;
    }

    /**
     * Runs the action on the loaded ad; does nothing before the ad has loaded.
     */
    public void perform(AdAction action) {
        if (loadedModel != null) {
            action.dispatch(loadedModel);
        }
    }

    /**
     * Marks the ad loaded: publishes it, tells its load listener and draws it with the renderer
     * that asked before the load.
     */
    public void onLoaded() {
        loaded = true;
        // setValue runs only on the main thread here; a load finishing on another thread goes
        // through postValue instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadedAd.setValue(this);
        } else {
            loadedAd.postValue(this);
        }
        adListener.onAdLoaded(this);
        if (renderer != null) {
            onRender(renderer);
        }
    }

    @Override
    public void show(AdShowRequest request) {
        perform(ShowAction.INSTANCE);
    }

    @Override
    public void onDestroy() {
        // With loaded cleared, a render after destroy only stores the renderer and draws nothing.
        loadedModel = null;
        loaded = false;
        renderer = null;
        adViewListener = null;
        super.onDestroy();
    }

    /**
     * Shows the loaded SDK ad.
     */
    public static final class ShowAction implements AdAction {

        public static final ShowAction INSTANCE = new ShowAction();

        @Override
        public void dispatch(m_2 model) {
            model.e();
        }
    }
}
