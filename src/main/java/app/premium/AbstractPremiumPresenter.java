/*
 * Base presenter that holds the attached view and an optional inner presenter. Attaching a view
 * also passes it on to the inner presenter if one is set, and both fields are read through
 * Optionals so null is tolerated.
 */
package app.premium;

import java.util.Optional;

public abstract class AbstractPremiumPresenter implements PremiumPresenter {
    public PremiumView view;
    public PremiumPresenter presenter;

    @Override
    public void attachView(PremiumView view) {
        this.view = view;
        getPresenterOptional()
                .ifPresent(new ViewAttachConsumer(view));
    }

    public Optional<PremiumPresenter> getPresenterOptional() {
        return Optional.ofNullable(this.presenter);
    }

    public Optional<PremiumView> getViewOptional() {
        return Optional.ofNullable(this.view);
    }
}
