/*
 * Exercises GameSdkConfig against a Robolectric application context: how a unique id is accepted,
 * saved as the last id and signalled, how adid falls back from memory to preferences, which fields
 * resetUserInfo clears, and that each login id is a fresh UUID.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import g.main.SdkPreferences;
import g.main.UniqueIdNotifier;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Needed before any GameSdkConfig call that touches persisted values.
        SdkCoreData.getInstance().setAppContext(context);
    }

    @Test
    public void uniqueIdIsSavedAsLastBeforeListenersRun() {
        List<String> seen = new ArrayList<>();
        // The listener reads the persisted last id, so seeing id-1 proves it was saved before
        // listeners ran.
        UniqueIdNotifier.addListener(
                () -> seen.add(SdkPreferences.getString("unique_id_last", context, "")));

        assertTrue(GameSdkConfig.setUniqueId("id-1"));

        assertEquals("id-1", GameSdkConfig.getUniqueId());
        assertEquals("id-1", GameSdkConfig.getsUniqueIdLast());
        assertEquals(List.of("id-1"), seen);
    }

    @Test
    public void emptyOrNullUniqueIdIsRefusedAndKeepsLastId() {
        // Seeds a valid id so the test can show it survives the refused calls.
        GameSdkConfig.setUniqueId("id-2");
        List<String> seen = new ArrayList<>();
        UniqueIdNotifier.addListener(() -> seen.add(GameSdkConfig.getUniqueId()));

        // A refused value is still kept in memory as given, but the call returns false.
        assertFalse(GameSdkConfig.setUniqueId(""));
        assertEquals("", GameSdkConfig.getUniqueId());
        assertFalse(GameSdkConfig.setUniqueId(null));
        assertNull(GameSdkConfig.getUniqueId());

        // Neither the last id nor its saved copy changes, and no listener fires.
        assertEquals("id-2", GameSdkConfig.getsUniqueIdLast());
        assertEquals("id-2", SdkPreferences.getString("unique_id_last", context, ""));
        assertTrue(seen.isEmpty());
    }

    @Test
    public void adidPrefersMemoryThenSavedValue() {
        GameSdkConfig.setAdid("adid-1");
        assertEquals("adid-1", GameSdkConfig.getAdid());
        assertEquals("adid-1", SdkPreferences.getString("adid", context, ""));

        GameSdkConfig.setAdid(null);
        // Null leaves nothing in memory or saved, so the getter gives its empty default.
        assertEquals("", GameSdkConfig.getAdid());

        // Memory is still empty, so the getter now reads this saved value.
        SdkPreferences.putString("adid", "adid-saved", context);
        assertEquals("adid-saved", GameSdkConfig.getAdid());
    }

    @Test
    public void resetUserInfoClearsOnlyTheSession() {
        GameSdkConfig.setUniqueId("id-3");
        GameSdkConfig.setsUserId(42L);
        GameSdkConfig.setAccessToken("token");
        GameSdkConfig.setLoginWay("phone");
        GameSdkConfig.setsIsVerify(true);
        // Public fields set directly; the reset below must leave them alone.
        GameSdkConfig.roleId = "role";
        GameSdkConfig.serverID = "server";
        GameSdkConfig.setAdid("adid-3");
        GameSdkConfig.setLoginType("visitor");
        GameSdkConfig.setLoginId();
        String loginId = GameSdkConfig.getLoginId();

        GameSdkConfig.resetUserInfo();

        // Session fields return to cleared values: empty strings, zero, null and false.
        assertEquals("", GameSdkConfig.getUniqueId());
        assertEquals(0L, GameSdkConfig.getsUserId());
        assertEquals("", GameSdkConfig.getAccessToken());
        assertNull(GameSdkConfig.getLoginWay());
        assertFalse(GameSdkConfig.getsIsVerify());
        // Role, server, adid, login type and login id survive, and the last unique id still holds
        // id-3.
        assertEquals("role", GameSdkConfig.roleId);
        assertEquals("server", GameSdkConfig.serverID);
        assertEquals("adid-3", GameSdkConfig.getAdid());
        assertEquals("visitor", GameSdkConfig.getLoginType());
        assertEquals(loginId, GameSdkConfig.getLoginId());
        assertEquals("id-3", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void eachLoginIdIsANewUuid() {
        GameSdkConfig.setLoginId();
        String first = GameSdkConfig.getLoginId();
        GameSdkConfig.setLoginId();

        assertNotEquals(first, GameSdkConfig.getLoginId());
        // The UUID.fromString round trip proves the id is in canonical UUID form.
        assertEquals(first, UUID.fromString(first).toString());
    }
}
