/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxActivity, which can't be had here: an Activity that
 * shows the view its onCreateView() returns. There is no GL thread, so runOnGLThread runs the task
 * at once.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();

	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
