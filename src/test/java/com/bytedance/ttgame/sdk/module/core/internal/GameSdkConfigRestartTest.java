/*
 * Checks that getsUniqueIdLast reads the persisted last id when none was set in this process, and
 * returns an empty string when nothing was saved.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import g.main.SdkPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs in a process of its own (surefire's reuseForks is false), so no unique id is in memory.
 */
@RunWith(RobolectricTestRunner.class)
public class GameSdkConfigRestartTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SdkCoreData.getInstance().setAppContext(context);
    }

    @Test
    public void lastUniqueIdComesFromAnEarlierProcess() {
        // Writes the key directly, as an earlier process would have, bypassing setUniqueId.
        SdkPreferences.putString("unique_id_last", "id-before-restart", context);

        assertEquals("id-before-restart", GameSdkConfig.getsUniqueIdLast());
    }

    @Test
    public void lastUniqueIdIsEmptyWhenNothingWasSaved() {
        // Assumes the preferences file is empty at the start of this test.
        assertEquals("", GameSdkConfig.getsUniqueIdLast());
    }
}
