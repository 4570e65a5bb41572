package e.f.b.b.a.d0;

/**
 * Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), keeping the shortened name the app's code uses: the reward item; P() is its amount.
 */
public class a {

    private final String type;
    private final int amount;

    public a(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int P() {
        return amount;
    }

    public String getType() {
        return type;
    }
}
