/*
 * Returns the local machine's own IP address as text, not the address of a remote client.
 */
package com.calrelix.util;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class WynHttpUtil {

    public static String getClientIP() {
        String clientIP = null;
        try {
            clientIP = InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            // Fallback used when the local host name cannot be resolved to an address.
            clientIP = "0.0.0.0";
        }
        return clientIP;
    }

}
