/*
 * Supplies grid cells that pair each title in the application's listOther array with a drawable
 * found by name. getCount follows the array length, and getView recycles cells through a
 * tag-stored ViewHolder, so findViewById runs only when a new cell is inflated.
 */
package com.evredex.MPLearnmoneyguide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class EvreDex_GridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context ctx;
    private EvreDex_MyApplication app;
    private String[] listContent;

    public EvreDex_GridAdapter(Context ctx) {
        app = (EvreDex_MyApplication) ctx.getApplicationContext();
        listContent = app.listOther;
        inflater = LayoutInflater.from(ctx);
        this.ctx = ctx;
    }

    @Override
    public int getCount() {
        return listContent.length;
    }

    /**
     * Returns the position itself rather than the title, boxed as an Integer.
     */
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
            convertView = inflater.inflate(R.layout.row_gridview, null);

            holder = new ViewHolder();
            holder.txtName = convertView.findViewById(R.id.grid_text);
            holder.imgPreview = convertView.findViewById(R.id.grid_image);

            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        holder.txtName.setText(this.listContent[i]);
        // Images are looked up by name, one per position: position 0 loads other1 and position 6
        // loads other7, so a drawable must exist for every title.
        holder.imgPreview.setImageDrawable(getDrawable("other"+(i+1)));

        return convertView;
    }

    static class ViewHolder {
        TextView txtName;
        ImageView imgPreview;

    }

    /**
     * Resolves a drawable name at run time; if no such drawable exists, getIdentifier yields 0 and
     * getDrawable throws a not-found exception.
     */
    private Drawable getDrawable(String s) {
        return ctx.getResources().getDrawable(
                ctx.getResources().getIdentifier(s, "drawable", ctx.getPackageName()));
    }
}
