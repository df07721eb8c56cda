package a.k.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stand-in for the list fragment under the one-letter name this build used: the adapter goes to
 * the ListView @android:id/list, once that view exists.
 */
public class c0 extends e {
    private ListAdapter adapter;

    public void a(ListAdapter listAdapter) {
        adapter = listAdapter;
        if (J != null) {
            ((ListView) J.findViewById(android.R.id.list)).setAdapter(adapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        a(adapter);
        return J;
    }
}
