package e.f.b.b.e.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the creator of mediation adapters (there are none).
 */
public class kb {
}
