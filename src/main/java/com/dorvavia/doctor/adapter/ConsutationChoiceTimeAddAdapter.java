/*
 * Lists consultation time ranges. Each item is a JSON array string whose first entry fills the
 * start text and whose later entries fill the end text. Tapping an item opens a
 * ConsutationChoiceTimePopwindow in mode 2 for that item. The popup's chosen list replaces this
 * adapter's stored data, sets state to 2 and redraws the list.
 */
package com.dorvavia.doctor.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.example.router.adapter.BaseAdapter;
import com.example.router.adapter.BaseViewHolder;
import com.dorvavia.doctor.R;
import com.dorvavia.doctor.popwindow.ConsutationChoiceTimePopwindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ConsutationChoiceTimeAddAdapter extends BaseAdapter {
    /**
     * Holds the raw string of the most recently bound item.
     */
    private String list;
    /**
     * Starts at 1 and becomes 2 once a choice comes back from the popup.
     */
    private int state = 1;
    /**
     * This is the list returned by getData. It starts empty and is replaced wholesale by the
     * popup's result.
     */
    private List<String> data = new ArrayList<>();

    public ConsutationChoiceTimeAddAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_consultation_choicetime_add;
    }

    @Override
    public void bindData(int postion, List data, Context context, View container, BaseViewHolder holder) {
        Log.i("weeewew", "adaperdata" + data.get(postion));
        // Each item is a JSON array: first entry is the start time, the rest the end time
        list = (String) data.get(postion);
        try {
            JSONArray jsonArray = new JSONArray(list);
            // Later entries overwrite the end text in turn, so the last one wins. For example,
            // ["09:00","10:00"] gives start 09:00 and end 10:00. A single-entry array leaves the
            // end text untouched, and malformed JSON only prints the exception, leaving both texts
            // as they were.
            for (int i = 0; i < jsonArray.length(); i++) {
                if (i == 0) {
                    holder.getTextView(R.id.tv_choice_time_start_text).setText(jsonArray.getString(i));
                } else {
                    holder.getTextView(R.id.tv_choice_time_end_text).setText(jsonArray.getString(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setOnItemClickListener(int postion, List data) {
        // Each tap creates its own popup, which is given the current list and the tapped position.
        final ConsutationChoiceTimePopwindow choiceTimePopwindow = new ConsutationChoiceTimePopwindow();


        choiceTimePopwindow.show(context, 2, data, postion);
        choiceTimePopwindow.setListener(new ConsutationChoiceTimePopwindow.onChoiceListener() {
            @Override
            public void Choice(List<String> data) {
                // setData and setState run before notifyDataSetChanged so the redraw sees the new
                // list and the new state.
                setData(data);
                setState(2);
                Log.i("weeewew", "data" + data);
                notifyDataSetChanged();
            }
        });
    }


    public void setData(List<String> data) {
        this.data = data;

    }

    /**
     * getData is overridden to return the list held here rather than anything kept by the base
     * class.
     */
    @Override
    public List<String> getData() {
        return data;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
