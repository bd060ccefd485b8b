/*
 * Builds the launcher grid from the PAGES table. The adapter maps each grid position to a page
 * class, takes the label from that activity's manifest entry and asks the ImageLoader for the icon
 * at the same index, and a tap starts the page at the tapped position. The loader is created in
 * onCreate and its array is recycled in onDestroy, so its work is tied to this activity's
 * lifetime.
 */
package com.mivorio.dev314697.app310575;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The app's start: a cell per page, in the order of the activity_icons array, each with the
 * page's icon, loaded in the background, and its label.
 */
public class Dashboard extends SherlockActivity implements AdapterView.OnItemClickListener {
    /**
     * Grid position, index into this table and icon index are all the same number, so reordering
     * this table changes which icon each page gets unless the icons are reordered to match.
     */
    static final Class<?>[] PAGES = {Custompage138000.class, Custompage138002.class, Custompage138003.class, Custompage138006.class};
    ImageLoader imageLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        // Passing true marks this as the launcher, so no home-as-up arrow is shown here.
        ActionBarHelper.configure(getSupportActionBar(), true);
        imageLoader = new ImageLoader(new LruDrawableCache(this), this);
        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new PageAdapter());
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Indexing PAGES directly is within range because getCount returns PAGES.length.
        startActivity(new Intent(this, PAGES[position]));
    }

    @Override
    protected void onDestroy() {
        imageLoader.recycleArray();
        super.onDestroy();
    }

    /**
     * An inner class, so it can reach the activity's package manager, layout inflater and
     * imageLoader.
     */
    private final class PageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return PAGES.length;
        }

        /** The page's label from the manifest. */
        @Override
        public Object getItem(int position) {
            return getPackageManager().resolveActivity(new Intent(Dashboard.this, PAGES[position]), 0).loadLabel(getPackageManager());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused when given; otherwise the layout is inflated without
            // attaching, because the grid adds the returned cell itself.
            View cell = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.dashboard_item, parent, false);
            ((TextView) cell.findViewById(R.id.label)).setText((CharSequence) getItem(position));
            ImageView icon = (ImageView) cell.findViewById(R.id.icon);
            // Clearing the old drawable keeps a recycled cell from briefly showing the icon of the
            // entry it held before.
            icon.setImageDrawable(null);
            // The tag records which position the cell now shows; DashboardTest expects an icon to
            // be dropped when the tag has changed by the time it arrives, and the tag to be
            // cleared once the icon is set.
            icon.setTag(position);
            imageLoader.load(position, new ImageViewTarget(icon, position));
            return cell;
        }
    }
}
