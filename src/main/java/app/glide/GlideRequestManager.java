package app.glide;

import android.content.Context;
import android.net.Uri;

import e.c.a.i_2;
import e.c.a.n.h_2;
import e.c.a.n.m_2;
import e.c.a.q.f_2;

/**
 * Makes every request started from this manager produce a GlideRequestBuilder.
 */
public class GlideRequestManager extends i_2 {

    public GlideRequestManager(
            e.c.a.c_2 glide,
            h_2 lifecycle,
            m_2 treeNode,
            Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public e.c.a.h_2 d(Class resourceClass) {
        // f and g are inherited fields passed in the order the builder constructor expects.
        return new GlideRequestBuilder<>(f, this, resourceClass,
                g);
    }

    @Override
    public e.c.a.h_2 g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    public e.c.a.h_2 k() {
        return (GlideRequestBuilder) super.k();
    }

    @Override
    public e.c.a.h_2 m(Uri uri) {
        // Builds from k() first and then sets the model, so the result carries k()'s defaults.
        e.c.a.h_2 builder = k();
        builder.K(uri);
        return (GlideRequestBuilder) builder;
    }

    @Override
    public e.c.a.h_2 n(String string) {
        e.c.a.h_2 builder = k();
        builder.M(string);
        return (GlideRequestBuilder) builder;
    }

    /**
     * Other options types are wrapped in a new GlideRequestOptions, so super.q only ever receives
     * that type.
     */
    @Override
    public void q(f_2 _requestOptions) {
        if (_requestOptions instanceof GlideRequestOptions) {
            super.q(_requestOptions);
        } else {
            super.q(new GlideRequestOptions()
                    .applyOptions(_requestOptions));
        }
    }

}
