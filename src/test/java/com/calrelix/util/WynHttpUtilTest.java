/*
 * Checks that getClientIP returns the same address as looking up the local host.
 */
package com.calrelix.util;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;

import org.junit.Test;

public class WynHttpUtilTest {

    @Test
    public void givesThisMachinesAddress() throws Exception {
        assertEquals(InetAddress.getLocalHost().getHostAddress(), WynHttpUtil.getClientIP());
    }

}
