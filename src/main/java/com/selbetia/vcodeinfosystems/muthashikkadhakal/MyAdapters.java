/*
 * Binds rows that list apps to a ListView, where each row shows an icon, a name and a description.
 * Tapping the icon or the download button opens Web with that row's URL. The row count comes from
 * the URL array, and one position indexes all four arrays. So names, details and mThumbIds must
 * each have at least as many entries, and mThumbIds holds 14.
 */
package com.selbetia.vcodeinfosystems.muthashikkadhakal;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MyAdapters extends BaseAdapter {
	LayoutInflater inflater;
	String[] names;
	String[] details;
	String[] web_url_android;
	/**
	 * Icons by row position, tied to the caller's arrays by order alone.
	 */
	public Integer[] mThumbIds = {
			R.drawable.kerala_app, R.drawable.enjuvadi,
			R.drawable.kpsc,R.drawable.cooking,
			R.drawable.films,R.drawable.sharemarket,R.drawable.uktourism,
			R.drawable.amazingindia,R.drawable.ibps,
			R.drawable.enchuvadi,R.drawable.hindi,R.drawable.idukki_icon,R.drawable.thodupuzha,
			R.drawable.agile};
	Context context;
	public MyAdapters(Context context, String[] appNames,String[] web_url_android, String[] details) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		names = appNames;
		this.details=details;
		this.web_url_android =web_url_android;
	}

	/**
	 * Caches a row's child views in its tag, so recycled rows skip findViewById.
	 */
	static class ViewHolder {
		ImageView image;
		ImageView button_download;
		TextView name,discription;
		public void setTextResources(String string) {
			
		}
		 
	}

	@Override
	public int getCount() {
		Log.d("in getcount method", web_url_android.length + "");
		return web_url_android.length;
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not a data object.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			Log.d("The Position", position + "");
			convertView = inflater.inflate(R.layout.apps_list_row, null);
			holder = new ViewHolder();  
			holder.button_download = convertView
					.findViewById(R.id.btn_download);			
			holder.image = convertView
					.findViewById(R.id.image_icon);

			holder.name = convertView.findViewById(R.id.tittle);
			holder.discription=convertView.findViewById(R.id.discription);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.image.setImageResource(mThumbIds[position]);
		holder.name.setText(names[position]);
		holder.discription.setText(details[position]);
		// Listeners are attached again on every bind. A recycled row's click then captures the
		// current position, not the one the row was first built for.
		holder.button_download.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent lIntent;
				lIntent = new Intent(context, Web.class);
				// OurApps passes an application context, and starting an activity from a context
				// that is not an Activity needs FLAG_ACTIVITY_NEW_TASK.
				lIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				lIntent.putExtra("url", web_url_android[position]);
				context.startActivity(lIntent);
			}
		});
		// Builds the same intent as the download button, so both targets on a row open the same
		// page.
		holder.image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent lIntent;
				Log.d("The android url", web_url_android[position]);
				lIntent = new Intent(context, Web.class);
				lIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				lIntent.putExtra("url", web_url_android[position]);
				context.startActivity(lIntent);
			}
		});
		return convertView;
	}

}
