/*
 * Raw Function that turns a PremiumSku into its discount label, reading the context from the
 * presenter's fragment at each call rather than storing it.
 */
package app.capture.grid;

import java.util.function.Function;

import app.premium.billing.ui.PremiumSku;

public final class DiscountLabelMapper implements java.util.function.Function {
    public final CapturedMediaPresenter presenter;

    public DiscountLabelMapper(CapturedMediaPresenter capturedMediaPresenter) {
        this.presenter = capturedMediaPresenter;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // requireContext throws IllegalStateException when the fragment is not attached, so apply
        // must run while it is.
        CapturedMediaPresenter presenter = this.presenter;
        // The input must be a PremiumSku, or the cast throws. The label is built with the
        // fragment's requireContext() result, for CapturedMediaPresenter.showSkus.
        return ((PremiumSku) obj).buildDiscountLabel(presenter.fragment.requireContext());
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        // Default composition: this mapping first, then the given function.
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
