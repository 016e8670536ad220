/*
 * Runs three SoftInputTask objects against one UnityPlayer and checks its inputString and
 * softInputClosed fields after each. The test expects a null string to leave abc in place. A task
 * built with true and state 1 is expected to leave an empty string and the closed flag set.
 */
package com.unity3d.player;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SoftInputTaskTest {
    @Test
    public void clearWinsElseSetAndStateOneCloses() {
        UnityPlayer player = new UnityPlayer(RuntimeEnvironment.getApplication());
        new SoftInputTask(player, false, "abc", 0).a();
        assertEquals("abc", player.inputString);
        new SoftInputTask(player, false, null, 0).a();
        assertEquals("abc", player.inputString);
        assertFalse(player.softInputClosed);
        new SoftInputTask(player, true, "x", 1).a();
        assertEquals("", player.inputString);
        assertTrue(player.softInputClosed);
    }
}
