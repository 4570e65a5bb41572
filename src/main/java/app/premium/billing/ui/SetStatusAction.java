/*
 * View action that passes the PremiumStatus captured at construction to showStatus on the
 * PremiumStatusView it runs against.
 */
package app.premium.billing.ui;

import app.premium.PremiumStatus;

import core.common.base.mvp.ViewAction;

public class SetStatusAction implements ViewAction {
    public final PremiumStatus status;

    public SetStatusAction(PremiumStatus status) {
        this.status = status;
    }

    @Override
    public void run(Object listener) {
        ((PremiumStatusView) listener).showStatus(status);
    }
}
