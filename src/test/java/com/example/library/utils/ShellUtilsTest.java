/*
 * Checks that ShellUtils.execCmd completes a command writing a megabyte each to stdout and stderr
 * with exit code 0, within a 20-second timeout.
 */
package com.example.library.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The shell runner behind the ping check. */
public class ShellUtilsTest {
    @Test(timeout = 20000)
    public void aCommandWithMoreOutputThanAPipeHoldsRunsToItsEnd() {
        assertEquals(0, ShellUtils.execCmd("head -c 1000000 /dev/zero; head -c 1000000 /dev/zero >&2", false).result);
    }
}
