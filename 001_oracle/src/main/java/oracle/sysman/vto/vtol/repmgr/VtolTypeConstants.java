/*
 * Defines integer codes for replication object kinds and turns them into database object type
 * keywords. Codes 0 to 13 are standalone kinds, including the group and snapshot log kinds. Codes
 * 14 to 23, 24 to 33 and 34 to 45 repeat TABLE through SNAPSHOT with a REPGROUP, MASTERGROUP or
 * TEMPLATE prefix, and the template set adds SEQUENCE and DEFAULT. getStringType maps each family
 * member to the same keyword.
 */
package oracle.sysman.vto.vtol.repmgr;

public class VtolTypeConstants {
    // Replication Managerment types
    public static final int MASTERGROUP         = 0;
    public static final int SNAPSHOTGROUP       = 1;
    public static final int REFRESHGROUP        = 2;
    public static final int TABLE               = 3;
    public static final int VIEW                = 4;
    public static final int INDEX               = 5;
    public static final int SYNONYM             = 6;
    public static final int PACKAGE             = 7;
    public static final int PACKAGE_BODY        = 8;
    public static final int FUNCTION            = 9;
    public static final int PROCEDURE           = 10;
    public static final int TRIGGER             = 11;
    public static final int SNAPSHOT            = 12;
    public static final int SNAPSHOTLOG         = 13;

    /**
     * Each REPGROUP code is the plain code plus 11. For example, TABLE 3 becomes 14 and SNAPSHOT
     * 12 becomes 23. SNAPSHOTLOG has no REPGROUP counterpart.
     */
    public static final int REPGROUP_TABLE        = 14;
    public static final int REPGROUP_VIEW         = 15;
    public static final int REPGROUP_INDEX        = 16;
    public static final int REPGROUP_SYNONYM      = 17;
    public static final int REPGROUP_PACKAGE      = 18;
    public static final int REPGROUP_PACKAGE_BODY = 19;
    public static final int REPGROUP_FUNCTION     = 20;
    public static final int REPGROUP_PROCEDURE    = 21;
    public static final int REPGROUP_TRIGGER      = 22;
    public static final int REPGROUP_SNAPSHOT     = 23;

    /**
     * Each MASTERGROUP code is the plain code plus 21. For example, TABLE 3 becomes 24 and
     * SNAPSHOT 12 becomes 33.
     */
    public static final int MASTERGROUP_TABLE        = 24;
    public static final int MASTERGROUP_VIEW         = 25;
    public static final int MASTERGROUP_INDEX        = 26;
    public static final int MASTERGROUP_SYNONYM      = 27;
    public static final int MASTERGROUP_PACKAGE      = 28;
    public static final int MASTERGROUP_PACKAGE_BODY = 29;
    public static final int MASTERGROUP_FUNCTION     = 30;
    public static final int MASTERGROUP_PROCEDURE    = 31;
    public static final int MASTERGROUP_TRIGGER      = 32;
    public static final int MASTERGROUP_SNAPSHOT     = 33;

    /**
     * Each TEMPLATE code is the plain code plus 31 for TABLE through SNAPSHOT, giving 34 to 43.
     * SEQUENCE at 44 and DEFAULT at 45 exist only in this family.
     */
    public static final int TEMPLATE_TABLE        = 34;
    public static final int TEMPLATE_VIEW         = 35;
    public static final int TEMPLATE_INDEX        = 36;
    public static final int TEMPLATE_SYNONYM      = 37;
    public static final int TEMPLATE_PACKAGE      = 38;
    public static final int TEMPLATE_PACKAGE_BODY = 39;
    public static final int TEMPLATE_FUNCTION     = 40;
    public static final int TEMPLATE_PROCEDURE    = 41;
    public static final int TEMPLATE_TRIGGER      = 42;
    public static final int TEMPLATE_SNAPSHOT     = 43;
    public static final int TEMPLATE_SEQUENCE     = 44;
    public static final int TEMPLATE_DEFAULT      = 45;

    /**
     * Turns a type code into an object type keyword; group types such as MASTERGROUP,
     * SNAPSHOTGROUP, REFRESHGROUP and SNAPSHOTLOG are not listed and fall
     * through to the empty string.
     */
    public static String getStringType(int iVtolType)
    {
        // All 46 codes are distinct, so each case label appears once. For example, VIEW 4,
        // REPGROUP_VIEW 15, MASTERGROUP_VIEW 25 and TEMPLATE_VIEW 35 all return "VIEW".
        switch(iVtolType)
        {
        case TABLE:
        case REPGROUP_TABLE:
        case MASTERGROUP_TABLE:
        case TEMPLATE_TABLE:
            return "TABLE";
        case VIEW:
        case REPGROUP_VIEW:
        case MASTERGROUP_VIEW:
        case TEMPLATE_VIEW:
            return "VIEW";
        case INDEX:
        case REPGROUP_INDEX:
        case MASTERGROUP_INDEX:
        case TEMPLATE_INDEX:
            return "INDEX";
        case SYNONYM:
        case REPGROUP_SYNONYM:
        case MASTERGROUP_SYNONYM:
        case TEMPLATE_SYNONYM:
            return "SYNONYM";
        case PACKAGE:
        case REPGROUP_PACKAGE:
        case MASTERGROUP_PACKAGE:
        case TEMPLATE_PACKAGE:
            return "PACKAGE";
        case PACKAGE_BODY:
        case REPGROUP_PACKAGE_BODY:
        case MASTERGROUP_PACKAGE_BODY:
        case TEMPLATE_PACKAGE_BODY:
            // The keyword for package bodies contains a space, unlike the others.
            return "PACKAGE BODY";
        case FUNCTION:
        case REPGROUP_FUNCTION:
        case MASTERGROUP_FUNCTION:
        case TEMPLATE_FUNCTION:
            return "FUNCTION";
        case PROCEDURE:
        case REPGROUP_PROCEDURE:
        case MASTERGROUP_PROCEDURE:
        case TEMPLATE_PROCEDURE:
            return "PROCEDURE";
        case TRIGGER:
        case REPGROUP_TRIGGER:
        case MASTERGROUP_TRIGGER:
        case TEMPLATE_TRIGGER:
            return "TRIGGER";
        case SNAPSHOT:
        case REPGROUP_SNAPSHOT:
        case MASTERGROUP_SNAPSHOT:
        case TEMPLATE_SNAPSHOT:
            return "SNAPSHOT";
        case TEMPLATE_SEQUENCE:
            return "SEQUENCE";
        case TEMPLATE_DEFAULT:
            return "DEFAULT";
        }

        // Reached for codes 0, 1, 2 and 13 and for any number outside 0 to 45. Before returning
        // the empty string it prints a line with the code to standard output; code 1, for example,
        // prints "returning BLANK - type =1".
        System.out.println("returning BLANK - type ="+iVtolType);
        return "";
    }
}
