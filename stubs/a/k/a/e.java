package a.k.a;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the fragment base class under the one-letter name this build used. It hands every
 * call on to the framework's android.app.Fragment.
 */
public class e extends Fragment {
    /** The view that a(LayoutInflater, ViewGroup, Bundle) returned. */
    public View J;
    /** Set by a lifecycle method that an override does not pass on to super. */
    public boolean H;
    /** True once the fragment has been removed from its activity. */
    public boolean m;

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void b(Bundle savedInstanceState) {
        H = true;
    }

    public void u() {
        H = true;
    }

    public void x() {
        H = true;
    }

    public void y() {
        H = true;
    }

    public void a(Menu menu, MenuInflater inflater) {
    }

    public boolean a(MenuItem item) {
        return false;
    }

    public void a(int requestCode, int resultCode, Intent data) {
    }

    public void a(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public void a(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    public Context i() {
        return getActivity();
    }

    public Resources o() {
        return getResources();
    }

    public final String a(int resId) {
        return getString(resId);
    }

    public d e() {
        return (d) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        J = a(inflater, container, savedInstanceState);
        return J;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        u();
    }

    @Override
    public void onPause() {
        super.onPause();
        m = isRemoving();
        x();
    }

    @Override
    public void onResume() {
        super.onResume();
        m = isRemoving();
        y();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }
}
