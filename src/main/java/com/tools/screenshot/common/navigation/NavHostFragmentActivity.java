/*
 * Activity base that hands its setup to a NavHostDelegate in onCreate, passing itself as both host
 * and callbacks, along with a layout that subclasses can change by overriding getLayoutResId.
 */
package com.tools.screenshot.common.navigation;

import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.common.BaseActivity;

public abstract class NavHostFragmentActivity extends BaseActivity implements NavHostCallbacks {

    public NavHostDelegate navHostDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResId = getLayoutResId();
        // navHostDelegate must be non-null once super.onCreate has returned.
        navHostDelegate.setUp(this, this, layoutResId, savedInstanceState);
    }

    public int getLayoutResId() {
        return R.layout.activity_nav_host_fragment;
    }
}
