/*
 * Robolectric tests that add fake packages to the shadow package manager, start showApps, and
 * check the grid's labels and icons, which package a tap launches, and how the grid is rebuilt
 * after package broadcasts. Packages are installed before the activity starts so that its first
 * listing already includes them.
 */
package com.qualelix.neutronlauncher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class showAppsTest {
	ShadowPackageManager spm=shadowOf(RuntimeEnvironment.getApplication().getPackageManager());

	void install(String pkg, String label, boolean launcher) {
		PackageInfo pi=new PackageInfo();
		pi.packageName=pkg;
		spm.installPackage(pi);
		// A new PackageInfo has no applicationInfo until installPackage supplies one, so the label
		// can only be set after the install.
		pi.applicationInfo.nonLocalizedLabel=label;
		spm.addActivityIfNotPresent(new ComponentName(pkg, "Main"));
		IntentFilter f=new IntentFilter(Intent.ACTION_MAIN);
		// Non-launcher apps get CATEGORY_DEFAULT, so they still match ACTION_MAIN but must stay
		// out of the grid; "Hidden" is absent from the expected labels.
		f.addCategory(launcher?Intent.CATEGORY_LAUNCHER:Intent.CATEGORY_DEFAULT);
		spm.addIntentFilterForActivity(new ComponentName(pkg, "Main"), f);
	}

	String labels(GridView gv) {
		String s="";
		for(int i=0;i<gv.getCount();i++)
		{
			TextView tv=(TextView)gv.getAdapter().getView(i, null, gv);
			// Index 1 is the top compound drawable, so each entry must show an icon above its
			// text.
			assertNotNull(tv.getCompoundDrawables()[1]);
			s+=tv.getText()+",";
		}
		return s;
	}

	String tap(showApps a, int position) {
		// Passing the position as the id matches the adapter, whose ids equal positions; the
		// package is read from the next started intent.
		a.gv.performItemClick(null, position, position);
		return shadowOf(a).getNextStartedActivity().getComponent().getPackageName();
	}

	@Test
	public void listsLauncherAppsWithIconAndLabelSortedIgnoringCase() {
		install("p.b", "banana", true);
		install("p.a", "Apple", true);
		install("p.c", "Cherry", true);
		install("p.h", "Hidden", false);
		showApps a=Robolectric.setupActivity(showApps.class);
		assertNotNull(a.getActionBar());
		// A case-sensitive sort would put "Cherry" before "banana". The launcher itself appears
		// because it is also a launcher app.
		assertEquals("Apple,banana,Cherry,Neutron Launcher,", labels(a.gv));
	}

	@Test
	public void tapOpensTheAppAtThatSortedPosition() {
		install("p.b", "banana", true);
		install("p.a", "apple", true);
		showApps a=Robolectric.setupActivity(showApps.class);
		assertEquals("p.a", tap(a, 0));
		assertEquals("p.b", tap(a, 1));
	}

	@Test
	public void packageBroadcastsRebuildTheList() {
		install("p.b", "banana", true);
		ActivityController<showApps> c=Robolectric.buildActivity(showApps.class).setup();
		showApps a=c.get();
		install("p.a", "Apple", true);
		a.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:p.a")));
		// Runs the queued broadcast delivery so the rebuild happens before the assertions.
		ShadowLooper.idleMainLooper();
		assertEquals("Apple,banana,Neutron Launcher,", labels(a.gv));
		assertEquals("p.a", tap(a, 0));
		// The activity and package are removed before the broadcast so that the re-query no longer
		// finds p.a.
		spm.removeActivity(new ComponentName("p.a", "Main"));
		spm.removePackage("p.a");
		a.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:p.a")));
		ShadowLooper.idleMainLooper();
		assertEquals("banana,Neutron Launcher,", labels(a.gv));
		c.destroy();
		// After destroy, no receiver may stay registered on the application.
		assertTrue(shadowOf(a.getApplication()).getRegisteredReceivers().isEmpty());
	}
}
