/*
 * Wraps the MobclickAgent page start and end calls, using the class's fully qualified name as the
 * page name and logging each call under the tag umeng.
 */
package com.ixrotra.bowl.business.util;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;

/**
 * 	页面统计
 */
public class UmengPageStats {
	/**
	 * page结束统计
	 * @param aClass
	 */
	public static void endPageStat(Class aClass){
		MobclickAgent.onPageEnd(aClass.getName());
		Log.d("umeng",aClass.getName() + "结束统计");
	}

	/**
	 * page 开始统计
	 * @param aClass
	 */
	public static void beginPageStat(Class aClass){
		// The page name comes from getName, so beginPageStat and endPageStat must be given the
		// same class for the start and end names to match.
		MobclickAgent.onPageStart(aClass.getName());
		Log.d("umeng",aClass.getName() + "开始统计");
	}
}
