/*
 * Feeds a spinner one text row per Cloudiness value, showing the constant's name.
 */
package com.galverix.diary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galverix.diary.R;
import com.galverix.diary.utils.Cloudiness;

import java.util.List;

/**
 * Weather choices for the task screen's spinner. Each row is item_spiner, whose root is the
 * TextView showing the Cloudiness name; AddEditTaskActivity recolours that TextView.
 */
public class CustomSpinnerAdapter extends BaseAdapter {

    Context context;
    List<Cloudiness> cloudinessList;

    public CustomSpinnerAdapter(Context context, List<Cloudiness> cloudinessList) {
        this.context = context;
        this.cloudinessList = cloudinessList;
    }

    @Override
    public int getCount() {
        // The row count follows the list passed in, read live on each call.
        return cloudinessList.size();
    }

    @Override
    public Object getItem(int position) {
        return cloudinessList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated once and then reused; the cast below needs the layout's root to be the
        // TextView itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_spiner, parent, false);
        }
        ((TextView) convertView).setText(cloudinessList.get(position).name());
        return convertView;
    }
}
