/*
 * Tests the page's ad slot under Robolectric. Each test opens Custompage138000, whose creation
 * fills R.id.contentLayout, and then drives the banner, popup, offer and empty ad views and the
 * fallback manager directly. Timing is checked by moving the main looper's clock forward, and the
 * fallback position is read from FallbackAdManager's static field through reflection.
 */
package com.mivorio.dev314697.app310575;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdSlotTest {
    private Activity activity;
    private LinearLayout slot;

    @Before
    public void openPage() {
        activity = Robolectric.buildActivity(Custompage138000.class).setup().get();
        slot = (LinearLayout) activity.findViewById(R.id.contentLayout);
    }

    @Test
    public void attachFillsTheSlotWithTheFirstFallbackAd() {
        // The empty banner shows nothing, so attach falls back to the fallback networks, and
        // exactly one visible ad must end up in the slot.
        assertEquals(1, slot.getChildCount());
        assertEquals(View.VISIBLE, slot.getChildAt(0).getVisibility());
    }

    @Test
    public void aStandInShownDownOrUpSlidesOutAfterTwentySecondsAndEndsGone() {
        for (final AdPlacement placement : new AdPlacement[] {AdPlacement.DOWN, AdPlacement.UP}) {
            // Clearing the slot on each pass keeps that pass's ad at child 0.
            slot.removeAllViews();
            assertTrue(new BannerAdNetwork().show(activity, slot, placement));
            final View ad = slot.getChildAt(0);
            // At 19.9 s no animation has started and the ad is still visible; 2 s later, 21.9 s in
            // all, the slide-out has run and the end listener has set the ad to GONE.
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(19900));
            assertNull(ad.getAnimation());
            assertEquals(View.VISIBLE, ad.getVisibility());
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(View.GONE, ad.getVisibility());
        }
    }

    @Test
    public void aStandInShownWithNoneStays() {
        // With NONE the ad never slides out, so it is still visible after 30 s.
        assertTrue(new PopupAdNetwork().show(activity, slot, AdPlacement.NONE));
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, slot.getChildAt(0).getVisibility());
    }

    @Test
    public void emptyAdViewAndMissingActivityOrContainerShowNothing() {
        // Every call here must leave the slot empty: the empty view returns false and creates no
        // view, and a null activity or a null container makes show return false.
        slot.removeAllViews();
        assertFalse(new EmptyAdView().show(activity, slot, AdPlacement.DOWN));
        assertNull(new EmptyAdView().createView(activity.getLayoutInflater()));
        assertFalse(new OfferAdNetwork().show(null, slot, AdPlacement.DOWN));
        assertFalse(new OfferAdNetwork().show(activity, null, AdPlacement.DOWN));
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void fallbackWalkChoosesLeadBoltFirstThenNothingAndResets() throws Exception {
        // The field is static, so it is read with getInt(null); setAccessible is needed to read it
        // from here.
        final Field index = FallbackAdManager.class.getDeclaredField("currentFallbackIndex");
        index.setAccessible(true);
        final AdListener manager = new FallbackAdManager();
        manager.resetFallbackIndex();
        slot.removeAllViews();
        manager.loadNextFallback(slot);
        assertEquals(1, slot.getChildCount());
        final View ad = slot.getChildAt(0);
        // Each further call moves the index on by one, from 2 up to 9, while child 0 stays the
        // first ad.
        for (int i = 2; i <= 9; i++) {
            manager.loadNextFallback(slot);
            assertEquals(i, index.getInt(null));
        }
        assertEquals(ad, slot.getChildAt(0));
        // A null parent leaves the index at 9, and resetFallbackIndex sets it back to 0.
        manager.loadNextFallback(null);
        assertEquals(9, index.getInt(null));
        manager.resetFallbackIndex();
        assertEquals(0, index.getInt(null));
    }
}
