package app.premium;

public final class RewardCheckCallback implements d.d_2 {
    public final PremiumPresenterImpl presenter;

    public RewardCheckCallback(PremiumPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object a(d.h_2 chain) {
        this.presenter.getViewOptional()
                .ifPresent(new PremiumCheckConsumer(this.presenter, chain));
        return null;
    }
}
