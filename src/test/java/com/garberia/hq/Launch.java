/*
 * Resolves the launcher activity from the package's launch intent, runs it through its full setup
 * lifecycle, then walks the window's view tree depth first, printing every text view's text.
 */
package com.garberia.hq;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Starts the app from its launch intent in Robolectric and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Intent intent=RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.garberia.hq");
		// The class name comes from the manifest, so the first screen is found without naming it
		// in code.
		Class<? extends Activity> screen=Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		print(Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView());
	}
	private void print(View view){
		// Buttons are TextViews too, so their labels print as well.
		if(view instanceof TextView){
			System.out.println(((TextView)view).getText());
		}
		if(view instanceof ViewGroup){
			for(int i=0;i<((ViewGroup)view).getChildCount();i++){
				print(((ViewGroup)view).getChildAt(i));
			}
		}
	}
}
