/*
 * Lets a presenter follow the view's lifecycle through LifecycleOwner and reach resources through
 * getContext, which a Fragment already provides.
 */
package uilib.view;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

/**
 * A view a presenter drives: it has a lifecycle the presenter follows and a context to work in
 * (a fragment is one already).
 */
public interface PresenterView extends LifecycleOwner {

    Context getContext();
}
