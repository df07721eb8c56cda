/*
 * Binds each HistoryEntry to a history_row view for a list. getView fills the row's two text
 * fields with the entry's input and translation, and reuses a recycled row when the list passes
 * one.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.model.HistoryEntry;

import java.util.List;

import tac.thai.chinese.R;

/** Rows of the History screen: the input and its translation. */
public class HistoryAdapter extends ArrayAdapter<HistoryEntry> {
    public HistoryAdapter(Context activity, List<HistoryEntry> items) {
        super(activity, R.layout.history_row, items);
    }

    @Override
    public View getView(int position, View row, ViewGroup parent) {
        if (row == null) {
            // Inflating against parent without attaching gives the row the parent's layout
            // parameters, while the list itself attaches the returned view.
            row = LayoutInflater.from(getContext()).inflate(R.layout.history_row, parent, false);
        }
        HistoryEntry entry = getItem(position);
        ((TextView) row.findViewById(R.id.historyInput)).setText(entry.input);
        ((TextView) row.findViewById(R.id.historyTranslation)).setText(entry.translation);
        return row;
    }
}
