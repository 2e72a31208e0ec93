/*
 * Stand-in for the Cocos2d-x engine's bridge into the game's Lua scripts, which can't be had here:
 * each call of a script's global function is logged and kept, in order, in calls.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxLuaJavaBridge {

	public static final List<String> calls = new ArrayList<String>();

	public static int callLuaGlobalFunctionWithString(String luaFunctionName, String value) {
		String call = luaFunctionName + "(" + value + ")";
		Log.d("Cocos2dxLuaJavaBridge", call);
		calls.add(call);
		return 0;
	}
}
