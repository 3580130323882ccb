/*
 * Hosts a swipeable tab strip whose pages come from the launching intent: a string array of
 * fragment class names, a parallel int array of string ids for the tab titles, and an optional
 * string id for the toolbar title. The pager creates each page by class name through
 * Fragment.instantiate when it first needs it. Because of this, the two arrays must be in the same
 * order, and titles needs at least one entry per fragment. The menu works as in the exercise
 * screen: up closes the activity and other items go to MainActivity.onMenuItem.
 */
package com.dalnetor.swissballstabilityworkouts;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The shared tab host: shows the fragments MainActivity hands it (class names) as tabs, each tab
 * titled by the string id given for it.
 */
public class TabsActivity extends AppCompatActivity {

    /**
     * Intent extra keys; the launching screen puts its values under these names.
     */
    static final String TITLE = "title";
    static final String FRAGMENTS = "fragments";
    static final String TAB_TITLES = "tabTitles";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabs);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // With no title extra, the toolbar shows the app name.
        getSupportActionBar().setTitle(getIntent().getIntExtra(TITLE, R.string.app_name));

        // Both extras must be present, because the adapter reads fragments.length and
        // titles[position] without checking for null.
        final String[] fragments = getIntent().getStringArrayExtra(FRAGMENTS);
        final int[] titles = getIntent().getIntArrayExtra(TAB_TITLES);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when it has no fragment for the position
                // yet, so each tab's fragment is built once, and its class needs a public
                // no-argument constructor.
                return Fragment.instantiate(TabsActivity.this, fragments[position]);
            }

            @Override
            public int getCount() {
                // The page count comes only from the fragment names, so titles must have at least
                // that many entries.
                return fragments.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titles[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return MainActivity.onMenuItem(this, item) || super.onOptionsItemSelected(item);
    }
}
