package e.f.b.b.a;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: a type whose one member e() the app calls on ads and dialogs it releases or dispatches.
 */
public interface m_2 {

    void e();
}
