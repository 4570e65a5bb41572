/*
 * Wraps an already built object as a javax.inject Provider, so code that takes providers receives
 * that same object from every get call.
 */
package com.tools.screenshot.di;

import javax.inject.Provider;

/**
 * Hands out one instance the component already holds, for the app's provider classes that take
 * their dependencies as providers.
 */
public final class InstanceProvider<T> implements Provider<T> {

    private final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }
}
