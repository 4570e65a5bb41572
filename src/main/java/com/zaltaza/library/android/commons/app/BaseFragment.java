/*
 * onCreateView asks createBinding for a ViewBindingHolder and returns its root, falling back to
 * the default view creation when that gives null. createBinding defaults to inflateBinding, which
 * defaults to null, so a subclass overrides either one. The holder stays in bindingHolder from
 * view creation until onDestroyView.
 */
package com.zaltaza.library.android.commons.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zaltaza.library.android.commons.binding.ViewBindingHolder;

import dagger.android.support.DaggerFragment;

/**
 * Base of the app's fragments: gets its fields injected when it attaches to its activity. A
 * fragment that builds its views through a view binding returns it from createBinding; the
 * holder is kept in bindingHolder while the view exists.
 */
public abstract class BaseFragment extends DaggerFragment {

    public ViewBindingHolder bindingHolder;

    /**
     * The binding of the fragment's view, or null for a fragment without one.
     */
    public ViewBindingHolder createBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateBinding(inflater, container, savedInstanceState);
    }

    /**
     * Same as createBinding, for the fragments that name it so.
     */
    public ViewBindingHolder inflateBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindingHolder = createBinding(inflater, container, savedInstanceState);
        if (bindingHolder != null) {
            return bindingHolder.root;
        }
        // With no binding the default DaggerFragment path runs, which gives no view unless a
        // content layout was supplied to the fragment's constructor.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super, so the holder does not keep the destroyed views alive while the
        // fragment itself lives on, for example on the back stack.
        bindingHolder = null;
    }
}
