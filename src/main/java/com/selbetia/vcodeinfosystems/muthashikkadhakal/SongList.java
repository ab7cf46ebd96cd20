/*
 * Adapts a list of Story objects to a ListView, and each row shows the story's first image through
 * Glide. Tapping a row starts Playing_muthasikadha with that story's position, title, five image
 * links and audio link as extras.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selbetia.vcodeinfosystems.muthashikkadhakal.model.Story;
import com.selbetia.vcodeinfosystems.muthashikkadhakal.model.StoryResponse;

import java.util.List;

public class SongList extends BaseAdapter {
	Context context;
    StoryResponse jsonResponse;
    Story data;
    List<Story> dataArrayList;
    LayoutInflater inflater;

    public SongList(Context context, List<Story> dataArrayList, StoryResponse jsonResponse) {
        this.context = context;
        this.dataArrayList = dataArrayList;
        this.jsonResponse = jsonResponse;

    }

    @Override
    public int getCount() {
        // The row count is the list size, so the list passed in must not be null.
        return dataArrayList.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem and getItemId return fixed values. Each row reaches its Story through position
        // in getView instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the recycled view parameter is not used.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView;
        rowView = inflater.inflate(R.layout.home_kathakal_listview, viewGroup, false);
        data = dataArrayList.get(position);
        ImageView image = rowView.findViewById(R.id.img);

        // Glide shows m_bnr_10 while the image loads and also when the load fails.
        Glide.with(context).load(dataArrayList.get(position).getImg1()).placeholder(R.mipmap.m_bnr_10).error(R.mipmap.m_bnr_10).into(image);
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent sets no FLAG_ACTIVITY_NEW_TASK, so the context passed to the
                // constructor should be an Activity.
                Intent intent = new Intent(context, Playing_muthasikadha.class);
                // Index carries the row's position in dataArrayList.
                intent.putExtra("Index", position);
                intent.putExtra("title", dataArrayList.get(position).getTitle());
                intent.putExtra("img1", dataArrayList.get(position).getImg1());
                intent.putExtra("img2", dataArrayList.get(position).getImg2());
                intent.putExtra("img3", dataArrayList.get(position).getImg3());
                intent.putExtra("img4", dataArrayList.get(position).getImg4());
                intent.putExtra("img5", dataArrayList.get(position).getImg5());
                intent.putExtra("audio", dataArrayList.get(position).getMp3());
                context.startActivity(intent);
            }
        });
        return rowView;
    }
}
