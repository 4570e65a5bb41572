package app.glide;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Makes every request started from this manager produce a GlideRequestBuilder.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(
            Glide glide,
            Lifecycle lifecycle,
            RequestManagerTreeNode treeNode,
            Context context
    ) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public RequestBuilder as(Class resourceClass) {
        // glide and context are inherited fields passed in the order the builder constructor expects.
        return new GlideRequestBuilder<>(glide, this, resourceClass,
                context);
    }

    @Override
    public RequestBuilder asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    @Override
    public RequestBuilder asDrawable() {
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public RequestBuilder load(Uri uri) {
        // Builds from asDrawable() first and then sets the model, so the result carries
        // asDrawable()'s defaults.
        RequestBuilder builder = asDrawable();
        builder.load(uri);
        return (GlideRequestBuilder) builder;
    }

    @Override
    public RequestBuilder load(String string) {
        RequestBuilder builder = asDrawable();
        builder.load(string);
        return (GlideRequestBuilder) builder;
    }

    /**
     * Other options types are wrapped in a new GlideRequestOptions, so super.setRequestOptions only
     * ever receives that type.
     */
    @Override
    public void setRequestOptions(RequestOptions _requestOptions) {
        if (_requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(_requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions()
                    .applyOptions(_requestOptions));
        }
    }

}
