package app.glide;

import android.content.Context;
import android.net.Uri;

import e.c.a.f_2;
import e.c.a.h_2;
import e.c.a.i_2;
import e.c.a.m.m_2;
import e.c.a.m.n_2;
import e.c.a.m.s;
import e.c.a.m.u.k_2;
import e.c.a.m.w.c.j_2;
import e.c.a.m.w.c.l_2;
import e.c.a.q.e_2;

/**
 * Keeps every builder call typed as GlideRequestBuilder by casting the superclass result. Model
 * setters and f() write fields directly instead of calling super.
 */
public class GlideRequestBuilder<TranscodeType>
        extends h_2<TranscodeType>
        implements Cloneable
{

    public GlideRequestBuilder(e.c.a.c_2 glide,
                               i_2 requestManager,
                               Class<TranscodeType> transcodeClass,
                               Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public e.c.a.q.a C(boolean set) {
        return (GlideRequestBuilder) super.C(set);
    }

    @Override
    public h_2 D(e_2 requestListener) {
        super.D(requestListener);
        return this;
    }

    @Override
    public h_2 E_2(e.c.a.q.a options) {
        return (GlideRequestBuilder) super.E_2(options);
    }

    /**
     * K, L and M all store the model in K and set N to true. Each call replaces any earlier model,
     * so the last call wins.
     */
    @Override
    public h_2 K(Uri resourceUri) {
        K = resourceUri;
        N = true;
        return this;
    }

    @Override
    public h_2 L(Object model) {
        K = model;
        N = true;
        return this;
    }

    @Override
    public h_2 M(String string) {
        K = string;
        N = true;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Delegates to E_2, not super.b, so both entry points share one code path.
     */
    @Override
    public e.c.a.q.a b(e.c.a.q.a options) {
        return (GlideRequestBuilder) super.E_2(options);
    }

    @Override
    public e.c.a.q.a d() {
        return (GlideRequestBuilder) super.d();
    }

    /**
     * Calls A with l_2.b and a new j_2, then sets D on the result before casting it.
     */
    @Override
    public e.c.a.q.a f() {
        e.c.a.q.a options = A(l_2.b, new j_2());
        options.D = true;
        return (GlideRequestBuilder) options;
    }

    /**
     * Routes through clone(), so the copy keeps its GlideRequestBuilder type.
     */
    @Override
    public e.c.a.q.a g_4() {
        return clone();
    }

    @Override
    public e.c.a.q.a h(Class resourceClass) {
        return (GlideRequestBuilder) super.h(resourceClass);
    }

    @Override
    public e.c.a.q.a i(k_2 diskCacheStrategy) {
        return (GlideRequestBuilder) super.i(diskCacheStrategy);
    }

    @Override
    public e.c.a.q.a j(l_2 downsamplingStrategy) {
        return (GlideRequestBuilder) super.j(downsamplingStrategy);
    }

    @Override
    public e.c.a.q.a k(int errorId) {
        return (GlideRequestBuilder) super.k(errorId);
    }

    @Override
    public e.c.a.q.a l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public e.c.a.q.a o() {
        return (GlideRequestBuilder) super.o();
    }

    @Override
    public e.c.a.q.a p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public e.c.a.q.a q() {
        return (GlideRequestBuilder) super.q();
    }

    @Override
    public e.c.a.q.a s(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder) super.s(overrideWidth, overrideHeight);
    }

    @Override
    public e.c.a.q.a t(f_2 priority) {
        return (GlideRequestBuilder) super.t(priority);
    }

    @Override
    public e.c.a.q.a v(n_2 option, Object value) {
        return (GlideRequestBuilder) super.v(option, value);
    }

    @Override
    public e.c.a.q.a w(m_2 transform) {
        return (GlideRequestBuilder) super.w(transform);
    }

    @Override
    public e.c.a.q.a x(boolean useAnimationPool) {
        return (GlideRequestBuilder) super.x(useAnimationPool);
    }

    @Override
    public e.c.a.q.a y(s transformation) {
        return (GlideRequestBuilder) z(transformation, true);
    }

}
