/*
 * Fans each callback it receives out to every object in listeners and drops them all when its
 * lifecycle owner is destroyed. Listeners are added directly to the public set, so a listener
 * added twice is called only once.
 */
package com.tools.screenshot.advertisements.google;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

import e.f.b.b.a.a;
import e.f.b.b.a.d0.c_2;

import java.util.Collection;
import java.util.HashSet;

/**
 * Rewarded ad callback that forwards every event to all registered callbacks.
 */
public class CompositeRewardedAdCallback extends c_2 implements ExtendedLifecycleObserver {

    /**
     * Being a HashSet, it collapses duplicates and gives no fixed call order; adding or removing a
     * listener while an event is being forwarded makes the iterator throw
     * ConcurrentModificationException.
     */
    public final Collection<c_2> listeners = new HashSet<>();

    @Override
    public void a() {
        for (c_2 listener : listeners) {
            listener.a();
        }
    }

    @Override
    public void c(a adError) {
        for (c_2 listener : listeners) {
            listener.c(adError);
        }
    }

    @Override
    public void d() {
        for (c_2 listener : listeners) {
            listener.d();
        }
    }

    @Override
    public void e(e.f.b.b.a.d0.a rewardItem) {
        for (c_2 listener : listeners) {
            listener.e(rewardItem);
        }
    }

    @Override
    public void onDestroy() {
        // After clearing, forwarded events reach no one until listeners are added again.
        listeners.clear();
    }
}
