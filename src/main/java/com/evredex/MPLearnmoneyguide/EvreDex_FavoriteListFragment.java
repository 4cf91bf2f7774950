/*
 * Lists the saved favorites and opens the detail screen for the tapped one. The adapter fills the
 * list, and a click converts the matching favorites entry, stored as a text number, into the "pos"
 * extra for EvreDex_ResepDetailActivity.
 */
package com.evredex.MPLearnmoneyguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

public class EvreDex_FavoriteListFragment extends Fragment {
    private EvreDex_FavoriteAdapter adapter;
    private ListView mainList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.layout_resep, container, false);
        mainList = view.findViewById(R.id.reseplist);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        adapter = new EvreDex_FavoriteAdapter(getContext());
        mainList.setAdapter(adapter);
        mainList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i,
                                    long l) {
                Intent intent = new Intent(getActivity(), EvreDex_ResepDetailActivity.class);
                // Row index i picks entry i of the favorites list, so adapter rows and that list
                // must stay in the same order; a non-numeric entry makes parseInt throw.
                intent.putExtra("pos", Integer.parseInt(MainActivity.app.listFavorite.get(i)));
                startActivity(intent);
            }
        });
    }

}
