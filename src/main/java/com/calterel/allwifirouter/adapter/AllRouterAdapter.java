/*
 * Backs a ListView of router credentials with two lists: allRouters, the full set given to the
 * constructor, and shown, the routers the rows display now. getCount, getItem and getView all read
 * shown. The filter builds a fresh list of matches from allRouters and swaps it in, so allRouters
 * keeps every router and clearing the search restores all rows.
 */
package com.calterel.allwifirouter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.calterel.allwifirouter.R;
import com.calterel.allwifirouter.Router;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows of router credentials. The filter keeps the routers whose brand or model contains the
 * typed text, ignoring case; empty text shows every row again.
 */
public class AllRouterAdapter extends BaseAdapter implements Filterable {

    private final Context context;
    private final ArrayList<Router> allRouters;
    private ArrayList<Router> shown;

    public AllRouterAdapter(Context context, ArrayList<Router> routers) {
        this.context = context;
        this.allRouters = routers;
        // shown starts as the very list passed in; filtering later replaces this reference and
        // edits neither list.
        this.shown = routers;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Router getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the ListView offers one and otherwise inflates item_router;
        // all four texts are set each time, so no value from an earlier router is left behind.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_router, parent, false);
        Router router = getItem(position);
        ((TextView) row.findViewById(R.id.brand)).setText(router.getBrand());
        ((TextView) row.findViewById(R.id.model)).setText(router.getModel());
        ((TextView) row.findViewById(R.id.username)).setText(router.getUsername());
        ((TextView) row.findViewById(R.id.password)).setText(router.getPassword());
        return row;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs off the main thread. Both sides are lowercased with Locale.ROOT so matching
                // does not change with the device language; a null constraint becomes "", and
                // since every string contains "", empty text keeps all routers.
                String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
                ArrayList<Router> matches = new ArrayList<>();
                for (Router router : allRouters) {
                    if (router.getBrand().toLowerCase(Locale.ROOT).contains(text)
                            || router.getModel().toLowerCase(Locale.ROOT).contains(text)) {
                        matches.add(router);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread; the row count changes only here, and
                // notifyDataSetChanged then redraws the list.
                shown = (ArrayList<Router>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
