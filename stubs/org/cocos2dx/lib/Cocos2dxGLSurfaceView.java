/*
 * Stand-in for the Cocos2d-x engine's Cocos2dxGLSurfaceView, which can't be had here: a
 * GLSurfaceView with no renderer that takes focus so that keys reach it. Like the engine, it takes
 * the back key itself (the engine hands it to the scripts).
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.KeyEvent;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		setFocusableInTouchMode(true);
		requestFocus();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
