package oracle.sysman.vxx;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** Host names and addresses of this machine and of named hosts. */
public final class VxxHost {
    private VxxHost() {
    }

    public static String getHostName() {
        // Falls back to "localhost" when the local host cannot be resolved.
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    public static String GetCanonicalHostName() {
        // May return the textual IP address when no fully qualified name can be found.
        try {
            return InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    /** The canonical name of host; the name itself when it cannot be resolved. */
    public static String GetCanonicalHostName(String host) {
        try {
            return InetAddress.getByName(host).getCanonicalHostName();
        } catch (UnknownHostException e) {
            return host;
        }
    }

    /** The canonical name of host in lower case, so that names of one host compare equal. */
    public static String GetCanonicalHostNameEx(String host) throws UnknownHostException {
        // Throws instead of falling back, unlike GetCanonicalHostName(String).
        return InetAddress.getByName(host).getCanonicalHostName().toLowerCase();
    }

    public static String GetLocalIPAddress() {
        try {
            // Falls back to the loopback address when the local host cannot be resolved.
            return InetAddress.getLocalHost().getHostAddress();
        } catch (UnknownHostException e) {
            return "127.0.0.1";
        }
    }

    /** The IP address of host; null when it cannot be resolved. */
    public static String GetHostAddress(String host) throws UnknownHostException {
        // Throws UnknownHostException when host cannot be resolved; it does not return null.
        return InetAddress.getByName(host).getHostAddress();
    }
}
