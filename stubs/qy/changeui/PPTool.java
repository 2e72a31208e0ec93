/*
 * Stand-in for the China Mobile SDK's UI helper, which can't be had here: start is only logged and
 * counted.
 */
package qy.changeui;

import android.app.Activity;
import android.util.Log;

public class PPTool {

	public static int started;

	public static void start(Activity activity) {
		Log.d("PPTool", "start");
		started++;
	}
}
