/*
 * Shows the launcher activities as a grid of icons and labels, and rebuilds the grid whenever a
 * package is added, removed or changed. onCreate builds the list once and registers a receiver
 * that calls set_TheApps again. Each rebuild queries the package manager, sorts the results by
 * label, then attaches a new adapter and click listener that share the same fresh array.
 */
package com.qualelix.neutronlauncher;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.GridView;

import java.util.List;

public class showApps extends Activity {
	GridView gv;
	PackageManager pm;
	AppsAdapter la;
	theApp theApps[];
	refreshApp receiver;
	
	class theApp
	{
		Drawable icon;
		String label;
		String name;
	}
	
	
	class refreshApp extends BroadcastReceiver
	{
		
		@Override
		public void onReceive(Context context, Intent intent) {
			set_TheApps();
			
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apps_drawer);
		gv=findViewById(R.id.appsDrawer1);
		pm=getPackageManager();
		set_TheApps();
		IntentFilter refreshAppsListFilter = new IntentFilter();
		refreshAppsListFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		refreshAppsListFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		refreshAppsListFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
	    // Package broadcasts carry a package: data URI, so without this scheme the filter would
	    // match none of them.
	    refreshAppsListFilter.addDataScheme("package");
		registerReceiver(receiver=new refreshApp(), refreshAppsListFilter);
		
	}
	
	@Override
	protected void onDestroy() {
		// Undoes the registration made in onCreate; the receiver field is only set there.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
	
	public void set_TheApps()
	{
		//All launcher activities
		Intent MainIntent = new Intent(Intent.ACTION_MAIN, null);
	    MainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

	    List<ResolveInfo> TheAppsList = pm.queryIntentActivities(MainIntent, 0);

	    theApps=new theApp[TheAppsList.size()];
	   
	    for (int i = 0; i < TheAppsList.size(); i++) {
	    	theApps[i]=new theApp();
	    	theApps[i].icon=TheAppsList.get(i).loadIcon(pm);
	    	// Only the package name is kept, so a tap starts the package's default launch
	    	// activity, not necessarily this one.
	    	theApps[i].name=TheAppsList.get(i).activityInfo.packageName;
	    	theApps[i].label = TheAppsList.get(i).loadLabel(pm).toString();
	    	
	    }
	    
	   // Sorting happens in place before the adapter and listener are built, so both use the same
	   // order.
	   new sortAppsOptions().sortByAlphabets(theApps);
	   
	   //Element Adapter
	   
	   la=new AppsAdapter(showApps.this,theApps);
	   gv.setAdapter(la);
	   
	   //Click Listener
	   
	   gv.setOnItemClickListener(new AppClickListner(this, pm,theApps));
	   
	
	}

}
