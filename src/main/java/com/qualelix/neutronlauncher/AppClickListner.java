/*
 * Starts the app that was tapped in the drawer grid, using the launch intent of the package stored
 * at the tapped position in the array it was given.
 */
package com.qualelix.neutronlauncher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

public class AppClickListner implements AdapterView.OnItemClickListener{
	Context c;
	PackageManager pm;
	showApps.theApp allapps[];
	public AppClickListner(Context c, PackageManager pm,showApps.theApp allapps[]){
		this.c=c;
		this.pm=pm;
		this.allapps=allapps;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// The position indexes the same sorted array that the adapter displays, so the tapped cell
		// and the launched package match.
		Intent i=pm.getLaunchIntentForPackage(allapps[position].name);
		
		c.startActivity(i);
	}
}
