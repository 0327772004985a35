/*
 * Shows the order a caller follows: set the app context, register a change listener, set the
 * unique id, adid and login id, print them, then print again after resetUserInfo.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import g.main.UniqueIdNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example of a caller: mvn -B test -Dtest=GameSdkConfigExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigExample {

    @Test
    public void run() {
        SdkCoreData.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // Fires during setUniqueId below, after the new id is saved.
        UniqueIdNotifier.addListener(
                () -> System.out.println("unique id changed: " + GameSdkConfig.getUniqueId()));

        GameSdkConfig.setUniqueId("player-1001");
        GameSdkConfig.setAdid("adid-42");
        GameSdkConfig.setLoginId();
        print();

        // Blanks the session fields; adid, login id and the last unique id remain.
        GameSdkConfig.resetUserInfo();
        print();
    }

    private static void print() {
        System.out.println("uniqueId=" + GameSdkConfig.getUniqueId()
                + " uniqueIdLast=" + GameSdkConfig.getsUniqueIdLast()
                + " adid=" + GameSdkConfig.getAdid()
                + " loginId=" + GameSdkConfig.getLoginId());
    }
}
