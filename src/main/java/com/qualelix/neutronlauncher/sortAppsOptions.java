/*
 * Sorts the app array in place by label, ignoring case, by swapping any later smaller label into
 * slot i.
 */
package com.qualelix.neutronlauncher;

public class sortAppsOptions {
	public void sortByAlphabets(showApps.theApp myApps[])
	{
		for(int i=0;i<myApps.length-1;i++)
		{
			for(int j=i+1;j<myApps.length;j++)
			{
				if(myApps[i].label.compareToIgnoreCase(myApps[j].label)>0)
				{
					showApps.theApp temp=myApps[i];
					myApps[i]=myApps[j];
					myApps[j]=temp;
				}
			}
		}
	}
}
