package app.glide;

import e.c.a.m.m_2;
import e.c.a.m.n_2;
import e.c.a.m.s;
import e.c.a.m.u.k_2;
import e.c.a.m.w.c.l_2;
import e.c.a.q.f_2;

/**
 * Overrides re-cast each inherited result to GlideRequestOptions. A chained call that returns
 * another type throws ClassCastException here rather than later.
 */
public final class GlideRequestOptions extends f_2 implements Cloneable {

    @Override
    public e.c.a.q.a C(boolean set) {
        return (GlideRequestOptions) super.C(set);
    }

    public GlideRequestOptions applyOptions(e.c.a.q.a<?> otherOptions) {
        return (GlideRequestOptions) super.b(otherOptions);
    }

    @Override
    public e.c.a.q.a b(e.c.a.q.a otherOptions) {
        return (GlideRequestOptions) super.b(otherOptions);
    }

    @Override
    public e.c.a.q.a c() {
        return (GlideRequestOptions) super.c();
    }

    /**
     * clone() goes through g_4(), so both paths give the same copy and the same cast check.
     */
    @Override
    public Object clone() {
        return (GlideRequestOptions) super.g_4();
    }

    @Override
    public e.c.a.q.a g_4() {
        return (GlideRequestOptions) super.g_4();
    }

    @Override
    public e.c.a.q.a h(Class resourceClass) {
        return (GlideRequestOptions) super.h(resourceClass);
    }

    @Override
    public e.c.a.q.a i(k_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.i(diskCacheStrategy);
    }

    @Override
    public e.c.a.q.a j(l_2 downsamplingStrategy) {
        return (GlideRequestOptions) super.j(downsamplingStrategy);
    }

    @Override
    public e.c.a.q.a k(int errorId) {
        return (GlideRequestOptions) super.k(errorId);
    }

    /**
     * Sets y and returns this without calling the superclass, so no other state changes here.
     */
    @Override
    public e.c.a.q.a n() {
        y = true;
        return this;
    }

    @Override
    public e.c.a.q.a o() {
        return (GlideRequestOptions) super.o();
    }

    @Override
    public e.c.a.q.a p() {
        return (GlideRequestOptions) super.p();
    }

    @Override
    public e.c.a.q.a q() {
        return (GlideRequestOptions) super.q();
    }

    @Override
    public e.c.a.q.a s(int overrideWidth, int overrideHeight) {
        return (GlideRequestOptions) super.s(overrideWidth, overrideHeight);
    }

    @Override
    public e.c.a.q.a t(e.c.a.f_2 priority) {
        return (GlideRequestOptions) super.t(priority);
    }

    @Override
    public e.c.a.q.a v(n_2 option, Object value) {
        return (GlideRequestOptions) super.v(option, value);
    }

    @Override
    public e.c.a.q.a w(m_2 transform) {
        return (GlideRequestOptions) super.w(transform);
    }

    @Override
    public e.c.a.q.a x(boolean useAnimationPool) {
        return (GlideRequestOptions) super.x(useAnimationPool);
    }

    /**
     * Calls z with true directly instead of super.y. Changing this changes which variant of the
     * transformation is applied.
     */
    @Override
    public e.c.a.q.a y(s transformation) {
        return (GlideRequestOptions) z(transformation, true);
    }
}
