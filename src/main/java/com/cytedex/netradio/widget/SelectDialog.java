/*
 * Builds the page list with getRanges, fills a GridView with it and shows the dialog from the
 * constructor itself, so the caller gets back a dialog that is already on screen. A tap passes the
 * grid position to the listener, if one is set, and then dismisses the dialog.
 */
package com.cytedex.netradio.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.cytedex.netradio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Page picker of an album's tracks, shown at once: one entry per page of 20, labelled with the
 * track numbers it holds in the current order. For 45 tracks ascending that is "1~20", "21~40",
 * "41~45"; descending "45~26", "25~6", "5~1". The picked index (page - 1) goes to the listener.
 */
public class SelectDialog extends Dialog {
    private static final int PAGE_SIZE = 20;
    private SelectedDialogListener selectedDialogListener;

    public SelectDialog(Context context, int count, boolean asc) {
        super(context);
        setContentView(R.layout.select_dialog);
        setTitle("选集");
        GridView gridView = findViewById(R.id.select_grid);
        gridView.setAdapter(new ArrayAdapter<>(context, R.layout.select_dialog_item, getRanges(count, asc)));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The listener can only be set after construction, so a tap that comes before
                // setSelectedDialogListener just closes the dialog.
                if (selectedDialogListener != null) {
                    selectedDialogListener.OnSelected(position);
                }
                dismiss();
            }
        });
        show();
    }

    static List<String> getRanges(int count, boolean asc) {
        List<String> ranges = new ArrayList<>();
        for (int start = 0; start < count; start += PAGE_SIZE) {
            // end is an exclusive index and also the last 1-based number, so only start gets +1. A
            // count of 0 or less yields no pages.
            int end = Math.min(start + PAGE_SIZE, count);
            if (asc) {
                ranges.add((start + 1) + "~" + end);
            } else {
                // Descending labels count down from the top: for count 40, start 0 and end 20 give
                // "40~21", and start 20 and end 40 give "20~1".
                ranges.add((count - start) + "~" + (count - end + 1));
            }
        }
        return ranges;
    }

    public void setSelectedDialogListener(SelectedDialogListener selectedDialogListener) {
        this.selectedDialogListener = selectedDialogListener;
    }

    public interface SelectedDialogListener {
        void OnSelected(int index);
    }
}
