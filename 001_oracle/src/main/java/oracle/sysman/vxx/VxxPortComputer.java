/*
 * Every port getter adds a fixed step to one base number, which is cached after it is first read
 * unless setBasePort replaces it.
 */
package oracle.sysman.vxx;

/** The server's ports, each at a fixed offset from the boot port (oem.BootPort, 7771 if unset). */
public final class VxxPortComputer {
    private static int s_basePort = -1;

    private VxxPortComputer() {
    }

    public static synchronized void setBasePort(int port) {
        s_basePort = port;
    }

    private static synchronized int base() {
        if (s_basePort < 0) {
            try {
                // Spaces are trimmed, and text that is not a number falls back to 7771.
                s_basePort = Integer.parseInt(System.getProperty("oem.BootPort", "7771").trim());
            } catch (NumberFormatException e) {
                s_basePort = 7771;
            }
        }
        return s_basePort;
    }

    public static int getORBListenPort() {
        // With base 7771 these getters give 7772, 7773, 7774, 7775 and 7776, in order.
        return base() + 1;
    }

    public static int getGatewayPort() {
        return base() + 2;
    }

    public static int getCryptoPort() {
        return base() + 3;
    }

    public static int getPagingServerPort() {
        return base() + 4;
    }

    public static int getPagingORBListenPort() {
        return base() + 5;
    }
}
