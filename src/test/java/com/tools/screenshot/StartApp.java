/*
 * Manual launch probe rather than a check. It resolves the launcher activity that the manifest
 * declares for the app's own package, drives it through Robolectric's setup (create, start,
 * resume, visible), and prints the text of the visible, non-empty text views in its window. It
 * asserts nothing, so it fails only when an exception is thrown, such as for a class that cannot
 * be found.
 */
package com.tools.screenshot;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Starts the app in Robolectric from the manifest's launcher intent and prints what the first
 * screen shows. Not part of the test suite: the README runs it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + app.getClass().getName() + " \""
                + app.getApplicationInfo().loadLabel(app.getPackageManager()) + "\"");
        // setPackage limits the query to this app's own activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            System.out.println("The manifest has no launcher activity yet.");
            return;
        }
        // When there are several launchers, the first one the package manager returns is used.
        Class<?> activityClass = Class.forName(launchers.get(0).activityInfo.name);
        // The launch intent is passed so the activity sees the same intent the launcher would give
        // it.
        Activity activity = Robolectric.buildActivity(activityClass.asSubclass(Activity.class), launch).setup().get();
        System.out.println("First screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children, even children that
        // are visible themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent stays the same at every depth, so the printout is flat.
                print(group.getChildAt(i), indent);
            }
        }
    }
}
