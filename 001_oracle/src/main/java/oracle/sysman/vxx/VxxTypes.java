/*
 * Derives node type names from a target type by appending a suffix, and strips one suffix to get
 * back to the object type. Types are grouped into families through EQUIVALENT for comparison.
 * Every method is a static string operation; family lookups ignore case, but the suffix tests do
 * not.
 */
package oracle.sysman.vxx;

/**
 * Target and tree node type names. A type "oracle_sysman_x" has its folder of objects
 * "oracle_sysman_x_container", its storage folder "oracle_sysman_x_folder" and its view-by-object
 * node "oracle_sysman_x_viewByObject". An instance of a parallel server is a database, and a
 * database is served by the same credentials as such an instance.
 */
public final class VxxTypes {
    private static final String PREFIX = "oracle_sysman_";
    private static final String CONTAINER = "_container";
    private static final String FOLDER = "_folder";
    private static final String VIEW_BY_OBJECT = "_viewByObject";
    /**
     * Each row is one family. Its first entry is the root that getRootType returns for every
     * member, so equivalence reduces to comparing roots.
     */
    private static final String[][] EQUIVALENT = {
        { "oracle_sysman_database", "oracle_sysman_opsinst" },
    };
    private static final String[] DISTRIBUTED = { "oracle_sysman_ops" };

    private VxxTypes() {
    }

    public static String getContainerType(String type) {
        return type + CONTAINER;
    }

    public static boolean isContainerType(String type) {
        return type != null && type.endsWith(CONTAINER);
    }

    /** The type of the objects in a container (or storage folder, or view); other types as they are. */
    public static String getInstanceType(String type) {
        if (type == null)
            return null;
        // Suffixes are tried in this order and only the first match is stripped:
        // "x_folder_container" gives "x_folder".
        String[] suffixes = { CONTAINER, FOLDER, VIEW_BY_OBJECT };
        for (int i = 0; i < suffixes.length; i++)
            if (type.endsWith(suffixes[i]))
                return type.substring(0, type.length() - suffixes[i].length());
        return type;
    }

    public static String getStorageFolder(String type) {
        return type + FOLDER;
    }

    public static String getViewByObjectType(String type) {
        return type + VIEW_BY_OBJECT;
    }

    /** The first type of the family the type is in, or the type itself. */
    public static String getRootType(String type) {
        // A null type matches nothing, since equalsIgnoreCase(null) is false, and is returned as
        // null.
        for (int i = 0; i < EQUIVALENT.length; i++)
            for (int j = 0; j < EQUIVALENT[i].length; j++)
                if (EQUIVALENT[i][j].equalsIgnoreCase(type))
                    return EQUIVALENT[i][0];
        return type;
    }

    /** The types of the family the type is in (the type alone when in none). */
    public static String[] getEquivalentTypes(String type) {
        // The matching family is returned as a copy, so a caller changing the array leaves the
        // family table as it is.
        for (int i = 0; i < EQUIVALENT.length; i++)
            for (int j = 0; j < EQUIVALENT[i].length; j++)
                if (EQUIVALENT[i][j].equalsIgnoreCase(type))
                    return EQUIVALENT[i].clone();
        return new String[] { type };
    }

    public static boolean isEquivalentType(String type1, String type2) {
        // Nulls are ruled out first, because getRootType hands its argument back and that value
        // becomes the receiver of equalsIgnoreCase.
        return type1 != null && type2 != null && getRootType(type1).equalsIgnoreCase(getRootType(type2));
    }

    public static boolean isDistributed(String type) {
        for (int i = 0; i < DISTRIBUTED.length; i++)
            if (DISTRIBUTED[i].equalsIgnoreCase(type))
                return true;
        return false;
    }

    /** "oracle_sysman_database" is shown as "Database", "oracle_sysman_java_class" as "Java Class". */
    public static String getUserVisibleTypeName(String type) {
        if (type == null)
            return null;
        String s = getInstanceType(type);
        if (s.startsWith(PREFIX))
            s = s.substring(PREFIX.length());
        StringBuffer sb = new StringBuffer();
        boolean start = true;
        // Each '_' becomes a space and capitalises the next letter, and an upper-case letter
        // inside a word starts a new word. Example: "oracle_sysman_dbLink_container" loses its
        // suffix and prefix to become "dbLink", which gives "Db Link".
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '_') {
                sb.append(' ');
                start = true;
            } else {
                if (!start && Character.isUpperCase(c))
                    sb.append(' ');
                sb.append(start ? Character.toUpperCase(c) : c);
                start = false;
            }
        }
        return sb.toString();
    }
}
