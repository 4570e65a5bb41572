/*
 * Declares the contract for the home screen's overlay-permission prompt: implementations receive a
 * request host, a permission view and a lifecycle host to observe, answer whether the prompt
 * should show, and take note when the user dismisses it.
 */
package com.tools.screenshot.home.overlaypermission;

import com.library.arch.core.lifecycle.LifecycleAware;
import com.library.arch.core.lifecycle.LifecycleHost;
import com.library.arch.core.request.RequestHost;
import com.tools.screenshot.common.permission.PermissionView;

/**
 * The overlay-permission prompt of the home screen: whether it should still show, which screen
 * asks and shows it, and its dismissal. It follows the lifecycle of the host it observes.
 */
public interface OverlayPermissionUseCase extends LifecycleAware {

    void setRequestHost(RequestHost host);

    /**
     * The user dismissed the prompt.
     */
    void dismissPrompt();

    void bindView(PermissionView view);

    /**
     * Whether the prompt should show now.
     */
    boolean shouldShowPrompt();

    void observe(LifecycleHost host);
}
