/*
 * Feeds a grid or list one TextView per entry of a showApps.theApp array, drawing the entry's icon
 * above its label. The array reference is kept as passed, so positions, item ids and array indices
 * all coincide.
 */
package com.qualelix.neutronlauncher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class AppsAdapter extends BaseAdapter{
	Context c;
	showApps.theApp allapps[];
	public AppsAdapter(Context c,showApps.theApp allapps[]){
		this.c=c;
		this.allapps=allapps;
	}
	@Override
	public int getCount() {
		return allapps.length;
	}
	@Override
	public Object getItem(int position) {
		return allapps[position];
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// A recycled view is cast back to TextView, which holds only if every view handed back was
		// made here.
		TextView tv=convertView==null?new TextView(c):(TextView)convertView;
		tv.setCompoundDrawablesWithIntrinsicBounds(null, allapps[position].icon, null, null);
		tv.setText(allapps[position].label);
		return tv;
	}
}
