/*
 * Creates view models from a map of class to Provider and hands them out through
 * ViewModelProvider. get builds a ViewModelProvider over the owner's store with this factory. The
 * provider returns an instance already stored for the class, or else calls create(Class), which
 * looks the class up in the map. create(owner, class) and getViewModel behave exactly like get.
 */
package app.commons.extensions.android.util.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Gives the view model of a class for an activity or fragment, kept in that owner's store and
 * created by the app's dependency graph the first time.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Keyed by the exact view model class, so a subclass is not found under its parent's key.
     */
    public final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> providers;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> providers) {
        this.providers = providers;
    }

    public <T extends ViewModel> T get(ViewModelStoreOwner owner, Class<T> modelClass) {
        // Building a new ViewModelProvider on each call still gives one instance per owner and
        // class, because the instances live in the owner's ViewModelStore.
        return new ViewModelProvider(owner, this).get(modelClass);
    }

    public <T extends ViewModel> T create(ViewModelStoreOwner owner, Class<T> modelClass) {
        // Same as get; unlike create(Class), it returns the stored instance when there is one.
        return get(owner, modelClass);
    }

    public <T extends ViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        return get(owner, modelClass);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> provider = providers.get(modelClass);
        if (provider == null) {
            // A class with no provider fails here, the first time an owner asks for it.
            throw new IllegalArgumentException("no view model registered for " + modelClass.getName());
        }
        // cast throws ClassCastException if the provider hands back an object of another class.
        return modelClass.cast(provider.get());
    }
}
