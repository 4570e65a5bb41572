package com.tools.screenshot.premiumstatus.ui;

import static com.tools.screenshot.media.grid.CapturedMediaFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;


import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.tools.screenshot.R;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * Premium status, its purchase and the ads that follow the status (J43, J45).
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumStatusTest {

    /** The log lines of the app, where its analytics sink reports each event. */
    private final List<String> log = new CopyOnWriteArrayList<>();
    private final Timber.Tree tree = new Timber.DebugTree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            log.add(message);
        }
    };

    @Before
    public void setUp() throws Exception {
        Timber.plant(tree);
        CapturedMediaFragmentTest.prepareMainScreen();
    }

    @After
    public void tearDown() {
        Timber.uproot(tree);
        BillingClient.setPurchasesForTest(Collections.<Purchase>emptyList());
    }

    /** J43: a FREE user sees the first SKU's price; Upgrade starts the billing flow for it. */
    @Test
    public void freeUserSeesPriceAndUpgradeStartsBilling() throws Exception {
        CapturedMediaFragment grid = CapturedMediaFragmentTest.startGrid();
        waitUntil(() -> grid.selectionTracker != null);
        grid.binding.premiumStatusChip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PremiumStatusFragment dialog = (PremiumStatusFragment) grid.getParentFragmentManager().findFragmentByTag("premium_status");
        waitUntil(() -> "4.99 USD".equals(dialog.binding.title.getText().toString()));

        dialog.binding.upgradeToPremium.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log.toString(), log.stream().anyMatch(line -> line.contains("begin_checkout")
                && line.contains("com.tools.screenshot.remove.ads.recorder")));
    }

    /** J45: a FREE user gets the home banner; a PREMIUM one (a purchase in billing) gets none. */
    @Test
    public void bannerFollowsPremiumStatus() throws Exception {
        CapturedMediaFragment free = CapturedMediaFragmentTest.startGrid();
        waitUntil(() -> free.binding.bannerAdContainer.getChildCount() > 0);

        BillingClient.setPurchasesForTest(Collections.singletonList(
                new Purchase("com.tools.screenshot.remove.ads.recorder", "order", "token", System.currentTimeMillis())));
        CapturedMediaFragment premium = CapturedMediaFragmentTest.startGrid();
        waitUntil(() -> premium.homeViewModel.status != null && premium.homeViewModel.status.isPremium());
        assertEquals(0, premium.binding.bannerAdContainer.getChildCount());
    }
}
