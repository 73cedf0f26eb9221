/*
 * Stores settings in one private preferences file. Booleans, longs and ints are stored directly.
 * The user, home config and update info are stored as Gson JSON strings under fixed keys. Every
 * write uses apply, so later reads in the process see the new value at once while the disk write
 * finishes in the background.
 */
package com.pelralia.advchinese.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelralia.advchinese.bean.HomeConfigBean;
import com.pelralia.advchinese.bean.UpdateInfo;
import com.pelralia.advchinese.bean.UserBean;

/**
 * SharedPreferences存取，对象以Gson JSON保存，传null即清除
 */
public class SPUtil {
    /**
     * One Gson instance is shared by every object read and write.
     */
    private static final Gson GSON = new Gson();

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("default_sp", Context.MODE_PRIVATE);
    }

    public static void setBooleanValue(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    /**
     * A missing boolean reads false and a missing long reads 0; getInt takes its own default.
     */
    public static boolean getBooleanValue(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static void setLongValue(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static long getLongValue(Context context, String key) {
        return sp(context).getLong(key, 0);
    }

    public static void setInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    private static void setObject(Context context, String key, Object value) {
        sp(context).edit().putString(key, value == null ? null : GSON.toJson(value)).apply();
    }

    /**
     * A missing key gives a null string, and Gson returns null for it, so each object getter
     * returns null when nothing is stored.
     */
    private static <T> T getObject(Context context, String key, Class<T> cls) {
        return GSON.fromJson(sp(context).getString(key, null), cls);
    }

    public static void setUserBean(Context context, UserBean user) {
        setObject(context, "user", user);
    }

    public static UserBean getUserBean(Context context) {
        return getObject(context, "user", UserBean.class);
    }

    // 当前用户的难度值，无用户为0
    public static int getLexile(Context context) {
        // The whole user JSON is parsed again on each call.
        UserBean user = getUserBean(context);
        return user == null ? 0 : user.getLexile();
    }

    public static void setHomeConfigBean(Context context, HomeConfigBean bean) {
        setObject(context, "home_config", bean);
    }

    public static HomeConfigBean getHomeConfigBean(Context context) {
        return getObject(context, "home_config", HomeConfigBean.class);
    }

    public static void setUpdateInfo(Context context, UpdateInfo info) {
        setObject(context, "update_info", info);
    }

    public static UpdateInfo getUpdateInfo(Context context) {
        return getObject(context, "update_info", UpdateInfo.class);
    }
}
