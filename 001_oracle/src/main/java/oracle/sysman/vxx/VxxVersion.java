package oracle.sysman.vxx;

/** The product version, as the about boxes and the server's start-up banner show it. */
public final class VxxVersion {
    private static final String VERSION = "9.2.0.1.0";

    private VxxVersion() {
    }

    public static String getProductVersion() {
        return VERSION;
    }

    public static String getOMSHeader() {
        // The banner embeds the same constant, so the two always show the same version.
        return "Management Server Version " + VERSION + " Production";
    }
}
