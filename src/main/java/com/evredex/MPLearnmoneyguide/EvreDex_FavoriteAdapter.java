package com.evredex.MPLearnmoneyguide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * List of the saved favourites, each entry a 1-based listContent number shown with its title and
 * its drawable "ultah" plus that number.
 */
public class EvreDex_FavoriteAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context ctx;
    private EvreDex_MyApplication app;
    private List<String> listFavorite;

    public EvreDex_FavoriteAdapter(Context ctx) {
        inflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
        app = (EvreDex_MyApplication) this.ctx.getApplicationContext();
        listFavorite = app.listFavorite;
    }

    @Override
    public int getCount() {
        return listFavorite.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item, null);

            holder = new ViewHolder();
            holder.txtReceipeName = (TextView) convertView.findViewById(R.id.txtReceipeName);
            holder.imgPreview = (ImageView) convertView.findViewById(R.id.imgPreview);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        int pos = Integer.parseInt(listFavorite.get(i));
        holder.txtReceipeName.setText(app.listContent[pos - 1]);
        holder.imgPreview.setImageDrawable(getDrawable("ultah" + pos));

        return convertView;
    }

    static class ViewHolder {
        TextView txtReceipeName;
        ImageView imgPreview;
    }

    private Drawable getDrawable(String s) {
        return ctx.getResources().getDrawable(
                ctx.getResources().getIdentifier(s, "drawable", ctx.getPackageName()));
    }
}
