package com.evredex.MPLearnmoneyguide;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List of the saved favourites, each entry a 1-based listContent number shown as the list shows
 * that entry, with its title and its drawable "ultah" plus that number.
 */
public class EvreDex_FavoriteAdapter extends EvreDex_ListAdapter {
    private List<String> listFavorite;

    public EvreDex_FavoriteAdapter(Context ctx) {
        super(ctx);
        listFavorite = ((EvreDex_MyApplication) ctx.getApplicationContext()).listFavorite;
    }

    @Override
    public int getCount() {
        return listFavorite.size();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // Row i is favourite entry i, the same that the fragment's tap sends as "pos".
        return super.getView(Integer.parseInt(listFavorite.get(i)) - 1, convertView, parent);
    }
}
