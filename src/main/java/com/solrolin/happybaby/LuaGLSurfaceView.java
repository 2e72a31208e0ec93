/*
 * A Cocos2d-x GL surface view that asks for confirmation when the back key is pressed. onKeyDown
 * builds the dialog on AppActivity.mActivity and wires both of its buttons to one shared listener.
 */
package com.solrolin.happybaby;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lua.AppActivity;

public class LuaGLSurfaceView extends Cocos2dxGLSurfaceView
{
	
	/**
	 * One listener serves both buttons, and which tells them apart. Only the positive button acts:
	 * it finishes the activity, then kills the current process.
	 */
	DialogInterface.OnClickListener listener=new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) 
		{
			switch (which) 
			{
			case AlertDialog.BUTTON_POSITIVE:// "确认"按钮退出程序
				AppActivity.mActivity.finish();
				android.os.Process.killProcess(android.os.Process.myPid());
				break;
			case AlertDialog.BUTTON_NEGATIVE:// "取消"第二个按钮取消对话框
				break;
			default:
				break;
			}
		}
	};
	
	public LuaGLSurfaceView(Context context)
	{
		super(context);
	} 
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{		
			// The dialog is built on AppActivity.mActivity rather than this view's context, and a
			// new one is created on each back press.
			AlertDialog isExit = new AlertDialog.Builder(AppActivity.mActivity).create();
			isExit.setTitle("温馨提示");
			isExit.setMessage("确定要退出吗？");
			isExit.setButton(AlertDialog.BUTTON_POSITIVE, "确定",listener);
			isExit.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", listener);
			isExit.show();	
		}
		// Every key, back included, still goes to the parent handler after the dialog is shown.
		return super.onKeyDown(keyCode, event);
	}
}
