package lib.shared.ads.appopen.render;

import java.util.List;

import e.f.b.b.a.a;
import e.f.b.b.a.l_2;

/**
 * A full screen content callback that passes each event on to all of its callbacks, in order.
 */
public class CompositeCallback extends l_2 {

    public final List<l_2> callbacks;

    public CompositeCallback(List<l_2> callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void c() {
        for (l_2 callback : callbacks) {
            callback.c();
        }
    }

    @Override
    public void d(a adError) {
        for (l_2 callback : callbacks) {
            callback.d(adError);
        }
    }

    @Override
    public void e() {
        for (l_2 callback : callbacks) {
            callback.e();
        }
    }
}
