/*
 * Hosts the settings navigation graph in the settings layout. It exposes the layout's toolbar so
 * presenters can set its title and navigation click.
 */
package com.tools.screenshot.settings;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.tools.screenshot.R;
import com.tools.screenshot.common.navigation.NavHostFragmentActivity;

public class SettingsActivity extends NavHostFragmentActivity {

    /**
     * Stays null until onCreate runs, and presenters read it in their own onCreate callback.
     */
    public MaterialToolbar toolbar;

    @Override
    public int getNavGraphId() {
        return R.navigation.nav_graph_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_settings;
    }
}
