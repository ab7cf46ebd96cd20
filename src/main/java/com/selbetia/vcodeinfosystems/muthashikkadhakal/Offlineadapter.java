/*
 * Supplies rows to OfflineListview, inflating each from offlinedetails and giving it the name and
 * icon at its position. The count follows appnames, so imageId needs at least as many entries.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Offlineadapter extends BaseAdapter {
    LayoutInflater inflater;
    Context context;
    /**
     * Holds the icon view of the most recently inflated row only.
     */
    ImageView image;
    Integer[] imageId;
    String[] url;
    String[] appnames;

    public Offlineadapter(Context context,String[] appnames,String[] url, Integer[] imageId) {
        inflater = LayoutInflater.from(context);
        this.context =context;
        this.appnames=appnames;
        this.url=url;
        this.imageId=imageId;
    }
    @Override
    public int getCount() {
        Log.d("in getcount method", appnames.length + "");
        return appnames.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Text and icon are set only when a fresh row is inflated. A recycled convertView is
        // returned with whatever it already showed.
        if (convertView == null) {
            Log.d("The Position", position + "");
            convertView = inflater.inflate(R.layout.offlinedetails, null);
            TextView name = convertView.findViewById(R.id.appname);
            image = convertView.findViewById(R.id.icon_image);

            name.setText(appnames[position]);
            image.setImageResource(imageId[position]);
        }

        return convertView;

    }

}
