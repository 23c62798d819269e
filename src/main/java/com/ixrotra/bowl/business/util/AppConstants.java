/*
 * Holds two string constants and an init method whose body does nothing with the context.
 */
package com.ixrotra.bowl.business.util;

import android.content.Context;

/**
 * 全局常量
 */
public class AppConstants {
	
	public static final String ERROR_TAG = "fanwaner_error";
	
	public static final String DOWNLOAD_DIR = "download";
	
	public static void init(Context context) {
		
	}
	
}
