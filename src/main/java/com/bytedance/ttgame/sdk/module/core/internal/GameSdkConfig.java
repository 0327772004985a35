/*
 * Holds the SDK's process-wide login and session state in static fields, next to fixed app ids and
 * the SDK version string. Callers read and write it through static getters and setters. Most
 * values live only in memory. The adid and the last unique id are also written to SdkPreferences
 * using the app context from SdkCoreData, so those calls need that context to be available. Their
 * getters fall back to the saved value whenever the in-memory field is null or empty.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import g.main.SdkPreferences;
import g.main.UniqueIdNotifier;

import java.util.UUID;

public class GameSdkConfig {

    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;
    public static final int DOMESTIC_SDK_APP_ID = 2292;
    public static final int OVERSEA_SDK_APP_ID = 2293;

    public static final String GLOBAL_SDK_VERSION = "2.9.0-alpha18";

    /**
     * Both version constants share one value, so they can never differ.
     */
    public static final String SDK_VERSION = GLOBAL_SDK_VERSION;

    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";
    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * Starts empty, but setUniqueId can later set it to null, so callers should not assume it is
     * non-null.
     */
    private static String uniqueId = "";
    private static String accessToken = "";
    private static String adid = "";
    /**
     * Starts null, so getsUniqueIdLast reads from preferences until saveUniqueIdLast fills it in
     * this process.
     */
    private static String uniqueIdLast;
    private static long userId;
    private static String loginWay;
    private static String awemeName;
    public static String serverID = "";
    public static String roleId = "";
    public static String roleName = "";
    private static String userCreateTime = "";
    private static boolean isVerify = false;
    private static String gmPatchVersion = "";
    private static String loginId = "";
    private static int uiFlag = 0;
    public static String boeHeader;
    /**
     * These logout flags are only stored here; no method in this class reads or acts on them.
     */
    private static boolean isSwitchLogout = false;
    private static boolean isExitLogout = false;

    public static boolean isIsSwitchLogout() {
        return isSwitchLogout;
    }

    public static void setIsSwitchLogout(boolean isSwitchLogout) {
        GameSdkConfig.isSwitchLogout = isSwitchLogout;
    }

    public static boolean isIsExitLogout() {
        return isExitLogout;
    }

    public static void setIsExitLogout(boolean isExitLogout) {
        GameSdkConfig.isExitLogout = isExitLogout;
    }

    private static boolean isCreateVisitor = false;
    private static String loginType;
    private static String phoneLoginType;

    /**
     * An empty or null id still overwrites uniqueId and returns false, but leaves the saved last
     * id untouched. Only a non-empty id is persisted as the last id and then triggers
     * UniqueIdNotifier.notifyUniqueIdChanged(), in that order.
     */
    public static boolean setUniqueId(String unique) {
        if (!TextUtils.isEmpty(unique)) {
            uniqueId = unique;
            saveUniqueIdLast(unique);
            UniqueIdNotifier.notifyUniqueIdChanged();
            return true;
        } else {
            uniqueId = unique;
            return false;
        }
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        // Written through to preferences so that getAdid can recover the value after a new process
        // starts with the static field back at its empty default.
        SdkPreferences.putString("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    public static String getAdid() {
        // With the field at its initial empty value, the stored "adid" entry is read with default
        // "", so a device that never set an adid gets back "".
        if (!StringUtil.isNullOrEmpty(adid)) {
            return adid;
        }
        return SdkPreferences.getString("adid", SdkCoreData.getInstance().getAppContext(), "");
    }

    public static String getsUniqueIdLast() {
        if (!StringUtil.isNullOrEmpty(uniqueIdLast)) {
            return uniqueIdLast;
        }
        // Same fallback as getAdid, under the "unique_id_last" key, so the last id survives a
        // restart even after resetUserInfo empties uniqueId.
        return SdkPreferences.getString("unique_id_last", SdkCoreData.getInstance().getAppContext(), "");
    }

    private static void saveUniqueIdLast(String unique) {
        uniqueIdLast = unique;
        SdkPreferences.putString("unique_id_last", uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long userId) {
        GameSdkConfig.userId = userId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean isVerify) {
        GameSdkConfig.isVerify = isVerify;
    }

    public static void setGMPatchVersion(String gmPatchVersion) {
        GameSdkConfig.gmPatchVersion = gmPatchVersion;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no argument: each call makes a fresh random UUID, so calling it twice replaces the
     * first login id.
     */
    public static void setLoginId() {
        loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int flag) {
        uiFlag = flag;
    }

    public static boolean isIsCreateVisitor(){
        return isCreateVisitor;
    }

    public static void setIsCreateVisitor(boolean isCreateVisitor){
        GameSdkConfig.isCreateVisitor = isCreateVisitor;
    }

    public static void setLoginType(String loginType){
        GameSdkConfig.loginType =loginType;
    }

    public static String getLoginType(){
        return loginType;
    }
    public static String getPhoneLoginType(){
        return phoneLoginType;
    }
    public static void setPhoneLoginType(String phoneLoginType){
        GameSdkConfig.phoneLoginType = phoneLoginType;
    }

    /**
     * Clears uniqueId directly rather than through setUniqueId, so no change notification fires
     * and the saved last id stays. adid, role and server fields, login types, loginId, uiFlag and
     * the logout flags are left as they were.
     */
    public static void resetUserInfo() {
        uniqueId = "";
        userId = 0L;
        accessToken = "";
        loginWay = null;
        isVerify = false;
    }

}
