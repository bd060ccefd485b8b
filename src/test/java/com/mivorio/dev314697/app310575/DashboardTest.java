/*
 * Tests the launcher grid and its background icon loading. Each test opens Dashboard, and
 * runLoader joins the loader thread for up to 10 s and then idles the main looper so that posted
 * deliveries run. Tests give loads to the loader directly with either an ImageViewTarget or a list
 * collector, and set its contextRef field to force cache-only serving.
 */
package com.mivorio.dev314697.app310575;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private Dashboard dashboard;
    private GridView grid;
    /**
     * Collects drawables from loads whose target is a method reference instead of an ImageView.
     */
    private final List<Drawable> delivered = new ArrayList<>();

    @Before
    public void openLauncher() {
        dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        grid = (GridView) dashboard.findViewById(R.id.grid);
    }

    /** Lets the loader thread drain the queue, then the main looper deliver what it posted. */
    private void runLoader() throws InterruptedException {
        dashboard.imageLoader.loaderThread.join(10000);
        shadowOf(dashboard.getMainLooper()).idle();
    }

    private ImageView icon(final int position) {
        return (ImageView) grid.getChildAt(position).findViewById(R.id.icon);
    }

    @Test
    public void iconsReachTheirImageViews() throws Exception {
        runLoader();
        // All four PAGES entries are laid out, and each icon must have a drawable with its
        // position tag cleared once the icon is set.
        assertEquals(4, grid.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertNotNull(icon(i).getDrawable());
            assertNull(icon(i).getTag());
        }
    }

    @Test
    public void aViewWhoseTagChangedDropsTheStaleIcon() throws Exception {
        runLoader();
        icon(1).setImageDrawable(null);
        icon(1).setTag(1);
        // The load is queued while the cell is tagged 1, and the tag changes to 7 before the
        // loader runs, so the target must see the mismatch and leave the drawable null.
        dashboard.imageLoader.load(1, new ImageViewTarget(icon(1), 1));
        // The cell is rebound to another entry before the icon arrives.
        icon(1).setTag(7);
        runLoader();
        assertNull(icon(1).getDrawable());
    }

    @Test
    public void aLoadedIconIsServedFromTheCache() throws Exception {
        runLoader();
        // Without its context the loader can no longer read the array: only the cache can serve.
        dashboard.imageLoader.contextRef = new WeakReference<Context>(null);
        dashboard.imageLoader.load(3, delivered::add);
        dashboard.imageLoader.load(0, delivered::add);
        runLoader();
        assertEquals(2, delivered.size());
    }

    @Test
    public void anIndexOutsideTheArrayIsSkipped() throws Exception {
        runLoader();
        // 4 is one past the last of the four icons and -1 is below zero; both must be skipped
        // without halting the queue, so only index 2 delivers.
        dashboard.imageLoader.load(4, delivered::add);
        dashboard.imageLoader.load(-1, delivered::add);
        dashboard.imageLoader.load(2, delivered::add);
        runLoader();
        // Only the icon in range arrives, and the loader goes on past the others.
        assertEquals(1, delivered.size());
    }

    @Test
    public void tappingAnEntryStartsThatPage() {
        final View cell = grid.getChildAt(2);
        // Clicking position 2 must start PAGES[2], which is Custompage138003.
        grid.performItemClick(cell, 2, 2L);
        final Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Custompage138003.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void homeFromAPageReturnsToTheLauncher() {
        final Custompage138002 page = Robolectric.buildActivity(Custompage138002.class).setup().get();
        // Home on a page must start the package's launch intent, which resolves to Dashboard, with
        // FLAG_ACTIVITY_CLEAR_TOP set so that activities above the launcher are closed.
        shadowOf(page).clickMenuItem(android.R.id.home);
        final Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
