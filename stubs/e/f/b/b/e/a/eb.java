package e.f.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the SDK's one-time setup of a context (b is the single instance).
 */
public class eb {

    public static eb b;

    private Context context;

    public void a(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
