package com.ixrotra.bowl.business.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求头: 登录后带上保存的token，服务器据此识别用户
 */
public class TokenUtils {

    /**
     * @return a new map with "token" when one is stored, otherwise an empty map
     */
    public static Map<String, Object> getToken(Context context) {
        Map<String, Object> headers = new HashMap<>();
        String token = AppUtils2.loginPrefs(context).getString(AppUtils2.KEY_TOKEN, null);
        if (!TextUtils.isEmpty(token)) {
            headers.put(AppUtils2.KEY_TOKEN, token);
        }
        return headers;
    }
}
