package oracle.sysman.vxx;

/**
 * The built-in column datatypes by index, and which of them each database version (70 for 7.0,
 * 80 for 8.0, 815 for 8.1.5) offers. Indices 3 and 6 are the LONG types, 9 to 12 the LOBs, 13 a
 * reference to an object type.
 */
public final class VxxDatatypeConstants {
    /**
     * The order is the index contract: limit() and the exclusions in getPredefinedObjectTypes
     * depend on it.
     */
    private static final String[] NAMES = { "CHAR", "VARCHAR2", "DATE", "LONG", "NUMBER", "RAW", "LONG RAW",
            "ROWID", "MLSLABEL", "BLOB", "CLOB", "NCLOB", "BFILE", "REF", "FLOAT", "NCHAR", "NVARCHAR2",
            "UROWID" };
    /** The first index a version does not offer. */
    private static int limit(int version) {
        // For example, 80 and 81 give 17 (up to NVARCHAR2), 815 and above give 18, and anything
        // below 80 gives 9.
        return version >= 815 ? 18 : version >= 80 ? 17 : 9;
    }

    private VxxDatatypeConstants() {
    }

    public static String typeIndexToName(int i) {
        return i >= 0 && i < NAMES.length ? NAMES[i] : null;
    }

    /**
     * Compares the trimmed name without regard to case; null or an unknown name gives -1.
     */
    public static int typeNameToIndex(String name) {
        for (int i = 0; name != null && i < NAMES.length; i++)
            if (NAMES[i].equalsIgnoreCase(name.trim()))
                return i;
        return -1;
    }

    public static boolean isO7Type(int i) {
        return i >= 0 && i < limit(70);
    }

    public static java.util.Vector getPredefinedTypes(int version) {
        java.util.Vector v = new java.util.Vector();
        for (int i = 0; i < limit(version); i++)
            v.addElement(NAMES[i]);
        return v;
    }

    /** The built-in types an object type attribute may have: all but the LONG types, ROWID and MLSLABEL. */
    public static java.util.Vector getPredefinedObjectTypes(int version) {
        java.util.Vector v = new java.util.Vector();
        // Also leaves out REF (13). For version 70 the result is CHAR, VARCHAR2, DATE, NUMBER,
        // RAW.
        for (int i = 0; i < limit(version); i++)
            if (i != 3 && i != 6 && i != 7 && i != 8 && i != 13)
                v.addElement(NAMES[i]);
        return v;
    }

    public static boolean isPredefinedType(String name, int version) {
        int i = typeNameToIndex(name);
        return i >= 0 && i < limit(version);
    }
}
