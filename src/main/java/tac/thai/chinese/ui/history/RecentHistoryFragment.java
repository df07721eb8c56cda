/*
 * Lists stored translation history newest first and lets the user wipe it from a menu. loadHistory
 * opens a HistoryStore, copies every row of the recenthistory table into HistoryEntry objects,
 * closes the store and hands the list to a new HistoryAdapter. The delete menu item clears the
 * table and then calls loadHistory to show the now-empty list. historyDb holds the most recently
 * opened store, and u() closes it if it is still set. The banner loader follows the same steps as
 * the other screens but uses the history unit id.
 */
package tac.thai.chinese.ui.history;

import a.k.a.c0;

import android.database.Cursor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import b.b.b.a.a.e;
import b.b.b.a.a.g;

import app.db.HistoryStore;
import app.adapters.HistoryAdapter;
import app.model.HistoryEntry;
import app.ui.history.RecentHistoryTask;

import java.util.ArrayList;
import java.util.List;

import tac.thai.chinese.R;

public class RecentHistoryFragment extends c0 {

    // Instance variable
    public List<HistoryEntry> histroyItems = null;
    /**
     * Reassigned on every load and delete. Each path closes its own store, but the reference stays
     * set until u() clears it.
     */
    public HistoryStore historyDb = null;
    public g adView;
    /**
     * Assigned in a(...) before the banner task is posted, because loadBanner reads it.
     */
    public FrameLayout adContainer;

    public RecentHistoryFragment() {
        // Required empty public constructor
    }

    // Google AdMob banner Ads
    public static void loadBanner(RecentHistoryFragment fragment) {
        fragment.adView = new g(fragment.i());
        fragment.adView.setAdUnitId(fragment.a(R.string.history_banner_ad_unit_id_2));
        // The container is emptied first so that only the newly created banner remains in it.
        fragment.adContainer.removeAllViews();
        fragment.adContainer.addView(fragment.adView);
        b.b.b.a.a.d.a_2 adRequestBuilder = new b.b.b.a.a.d.a_2();
        // Add as test device.
        adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        adRequestBuilder.a.d.add("90EE71B91FC84652AD8FEE0F528F5A99");
        adRequestBuilder.a.d.add("A6139514E5C9D91E6AED5472B4E9C4BC");
        adRequestBuilder.a.d.add("0AFFA96532A3D5BB7D9F868034B0D241");
        b.b.b.a.a.d adRequest = adRequestBuilder.a();
        Display display = fragment.e().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // Banner width in dp, taken from the screen while the container has no width yet
        float adWidthPixels = fragment.adContainer.getWidth();
        // Example: a container width of 0 on a 1440 px screen at density 3.5 gives (int)(1440 /
        // 3.5) = 411 dp. A non-zero container width is used instead once layout has happened.
        int adWidth = (int) ((adWidthPixels == 0.0f ? outMetrics.widthPixels : adWidthPixels) / density);
        e adSize = e.a(fragment.i(), adWidth);
        fragment.adView.setAdSize(adSize);
        fragment.adView.a(adRequest);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View recentHistory = inflater.inflate(R.layout.fragment_recent_history, container, false);

        // Google AdMob banner Ads
        adContainer = recentHistory.findViewById(R.id.ad_view_container);
        // The banner task is queued to run later, while loadHistory runs right away, so the list
        // is filled before the view is returned.
        adContainer.post(new RecentHistoryTask(this));
        loadHistory();

        return recentHistory;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Informs the system that this fragment would like to provide a menu
        a(true);
    }

    /**
     * Reads the whole history table synchronously on the calling thread and replaces the displayed
     * list with it.
     */
    public final void loadHistory() {
        historyDb = new HistoryStore(i());
        historyDb.open();
        ArrayList<HistoryEntry> items = new ArrayList<>();
        // With no selection every row is returned, sorted by the date column with the newest entry
        // first.
        Cursor cursor = historyDb.database.query("recenthistory", historyDb.allColumns, null, null, null, null, "date  DESC ");
        // On an empty table moveToFirst leaves the cursor after the last row, so the loop never
        // runs and the adapter gets an empty list.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Cursor columns follow the order of historyDb.allColumns. Index 0 is skipped, index 1
            // is read as a long, and indexes 2 and 3 as strings, in the order HistoryEntry's
            // constructor takes them.
            items.add(new HistoryEntry(cursor.getLong(1), cursor.getString(2), cursor.getString(3)));
            cursor.moveToNext();
        }
        cursor.close();
        histroyItems = items;
        // The store is closed once the rows have been copied, so the list no longer depends on the
        // open database.
        historyDb.helper.close();
        HistoryAdapter adapter = new HistoryAdapter(e(), histroyItems);
        // A new adapter is passed on each call, which replaces the previous list as a whole.
        a(adapter);
    }

    @Override
    public boolean a(MenuItem item) {
        // Only the delete item is handled here, and every item, including delete, returns false.
        switch (item.getItemId()) {
            case R.id.delete:
                this.historyDb = new HistoryStore(i());
                this.historyDb.open();
                // A null where-clause removes every row of the table.
                this.historyDb.database.delete("recenthistory", null, null);
                this.historyDb.helper.close();
                // Reloading after the delete shows the empty list, and historyDb is left referring
                // to a store whose helper is closed.
                loadHistory();
                break;
        }
        return false;
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.historypagemenu, menu);
    }

    @Override
    public void u() {
        // The null check skips closing when no store is referenced, and clearing the field
        // afterwards prevents a second close on a later call.
        if (this.historyDb != null) {
            this.historyDb.helper.close();
            this.historyDb = null;
        }
        super.u();
    }
}
