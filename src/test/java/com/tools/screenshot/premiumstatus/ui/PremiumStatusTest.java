/*
 * Drives the main screen through its premium paths and checks them by UI state and by the app's
 * log lines. setUp plants a Timber tree that copies every logged message into a list before the
 * main screen is prepared, and tearDown uproots it and clears the billing purchases. The tests
 * search that list for analytics event names, so the tree has to be planted before the app starts
 * logging. Each test starts the captured-media grid and then polls with waitUntil, because the
 * price, the status and the countdown arrive asynchronously.
 */
package com.tools.screenshot.premiumstatus.ui;

import static com.tools.screenshot.media.grid.CapturedMediaFragmentTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.tools.screenshot.R;
import com.tools.screenshot.main.MainActivity;
import com.tools.screenshot.media.grid.CapturedMediaFragment;
import com.tools.screenshot.media.grid.CapturedMediaFragmentTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.premium.PremiumStatus;

import timber.log.Timber;

/**
 * Premium status, its purchase, the rewarded free trial and the ads that follow the status (J43 to J45).
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumStatusTest {

    /**
     * Shared-preferences key under which the app keeps the reward's end time in epoch
     * milliseconds; the reward test reads it to check the 30 minutes and later rewrites it to end
     * the period.
     */
    private static final String EXPIRY = "pref_key_reward_expire_date_time";

    /** The log lines of the app, where its analytics sink reports each event. */
    private final List<String> log = new CopyOnWriteArrayList<>();
    /**
     * Keeps the message instead of printing it; the CopyOnWriteArrayList lets the assertions
     * stream over the list while new lines are still being added, without a
     * ConcurrentModificationException.
     */
    private final Timber.Tree tree = new Timber.DebugTree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            log.add(message);
        }
    };

    /**
     * The tree is planted before the main screen is prepared, so events logged during startup are
     * already captured.
     */
    @Before
    public void setUp() throws Exception {
        Timber.plant(tree);
        CapturedMediaFragmentTest.prepareMainScreen();
    }

    /**
     * Timber's planted trees are static, so without uproot every test would add one more tree and
     * log each line several times; resetting the purchases keeps the premium purchase from
     * bannerFollowsPremiumStatus out of later tests.
     */
    @After
    public void tearDown() {
        Timber.uproot(tree);
        BillingClient.setPurchasesForTest(Collections.<Purchase>emptyList());
    }

    /**
     * J43: the BottomAppBar's upgrade item opens the premium dialog for a FREE user, who sees the
     * first SKU's price; Upgrade starts the billing flow for it, and after the flow ends cancelled
     * (the billing stand-in's answer) Upgrade starts it again.
     */
    @Test
    public void freeUserSeesPriceAndUpgradeStartsBilling() throws Exception {
        CapturedMediaFragment grid = CapturedMediaFragmentTest.startGrid();
        // A non-null selectionTracker is taken as the sign that the grid has finished its setup
        // and its bottom bar menu is ready.
        waitUntil(() -> grid.selectionTracker != null);
        assertTrue(grid.binding.bottomAppBar.getMenu().performIdentifierAction(R.id.upgrade_to_premium, 0));
        // Idling runs the fragment transaction that adds the dialog, so findFragmentByTag can find
        // it on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        PremiumStatusFragment dialog = (PremiumStatusFragment) grid.getParentFragmentManager().findFragmentByTag("premium_status");
        // The price is filled in after the SKU details load, so the test polls until the title
        // shows it.
        waitUntil(() -> "4.99 USD".equals(dialog.binding.title.getText().toString()));

        // After tap n, exactly n begin_checkout lines for the SKU must exist: 1 after the first
        // tap and 2 after the second, which shows the second tap started a new flow rather than
        // being ignored.
        for (int taps = 1; taps <= 2; taps++) {
            dialog.binding.upgradeToPremium.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The whole log is the failure message, so a mismatch shows which events were actually
            // recorded.
            assertEquals(log.toString(), taps, log.stream().filter(line -> line.contains("begin_checkout")
                    && line.contains("com.tools.screenshot.remove.ads.recorder")).count());
        }
    }

    /** J45: a FREE user gets the home banner; a PREMIUM one (a purchase in billing) gets none. */
    @Test
    public void bannerFollowsPremiumStatus() throws Exception {
        CapturedMediaFragment free = CapturedMediaFragmentTest.startGrid();
        // Having no purchases in billing makes this grid FREE, and a child in the banner container
        // means an ad view was added.
        waitUntil(() -> free.binding.bannerAdContainer.getChildCount() > 0);

        BillingClient.setPurchasesForTest(Collections.singletonList(
                new Purchase("com.tools.screenshot.remove.ads.recorder", "order", "token", System.currentTimeMillis())));
        // A second grid is started after the purchase is set, so it reads the premium status from
        // billing when it starts.
        CapturedMediaFragment premium = CapturedMediaFragmentTest.startGrid();
        // Waiting for PREMIUM first keeps the zero-children check from passing before the status
        // is known.
        waitUntil(() -> premium.homeViewModel.status != null && premium.homeViewModel.status.isPremium());
        assertEquals(0, premium.binding.bannerAdContainer.getChildCount());
    }

    /**
     * J44: a free user is offered the loaded ad for its reward; the reward the ad reports gives
     * premium until now + N minutes, the grid chip and the premium dialog count it down, the chip goes on
     * once the dialog is closed, and at expiry it hides and billing (unpaid) makes the user free again.
     */
    @Test
    public void watchedRewardedAdGivesPremiumUntilExpiry() throws Exception {
        CapturedMediaFragment grid = CapturedMediaFragmentTest.startGrid();
        MainActivity activity = CapturedMediaFragmentTest.activity;
        // A FREE user is offered the reward as an AlertDialog on start, so the test polls for the
        // latest dialog to be one and to be showing.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.video_ad_premium_status_reward, 30),
                ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.free_trial_premium_status),
                ((TextView) offer.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(log.toString(), log.stream().anyMatch(line -> line.contains("premium_status_reward_ad_open")));

        // The ad network reports the reward: the test plays it, calling the callback the app handed
        // to the ad when showing it.
        PremiumStatusRewardedAdPresenter ads = (PremiumStatusRewardedAdPresenter) activity.presenter;
        // Reading the clock before and after the reward call brackets the moment the app takes
        // "now", so the expiry must lie between before + 1,800,000 ms and after + 1,800,000 ms;
        // for before = 1,000,000 that means at least 2,800,000.
        long before = System.currentTimeMillis();
        ads.callback.e(new e.f.b.b.a.d0.a("minutes", 30));
        long after = System.currentTimeMillis();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        long expiry = prefs.getLong(EXPIRY, 0);
        assertTrue(expiry + " not 30 min after " + before,
                expiry >= before + TimeUnit.MINUTES.toMillis(30) && expiry <= after + TimeUnit.MINUTES.toMillis(30));

        // The pattern accepts 30:ss and 29:ss, because the countdown may already have ticked below
        // 30:00 by the time the chip is read.
        waitUntil(() -> activity.statusViewModel.status == PremiumStatus.PREMIUM
                && grid.binding.premiumStatusChip.getVisibility() == View.VISIBLE
                && grid.binding.premiumStatusChip.getText().toString().matches("(29|30):\\d\\d"));
        // Tapping the chip opens the same premium dialog, under the "premium_status" tag, that the
        // upgrade item opens.
        grid.binding.premiumStatusChip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PremiumStatusFragment dialog = (PremiumStatusFragment) grid.getParentFragmentManager().findFragmentByTag("premium_status");
        // Formatting the string with an empty argument gives its fixed text, which the subtitle
        // must start with before the mm:ss countdown.
        String endsIn = activity.getString(R.string.premium_status_expiring_in, "");
        waitUntil(() -> dialog.binding.subtitle.getText().toString().matches(endsIn + "(29|30):\\d\\d"));
        // Closing the dialog leaves the grid's chip counting down.
        String shown = grid.binding.premiumStatusChip.getText().toString();
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(() -> !grid.binding.premiumStatusChip.getText().toString().equals(shown));

        // The app reads the wall clock (ZonedDateTime.now), which Robolectric does not drive: the
        // stored expiry is moved into the past instead, as if the 30 minutes had gone by.
        prefs.edit().putLong(EXPIRY, System.currentTimeMillis() - 1000).commit();
        // The end of the period reaches the main screen's views (the activity logs it), the chip hides.
        waitUntil(() -> activity.statusViewModel.status == PremiumStatus.FREE
                && log.stream().anyMatch(line -> line.startsWith("reward expired on"))
                && grid.binding.premiumStatusChip.getVisibility() != View.VISIBLE);
    }
}
