/*
 * Defines the string keys under which LbacImg stores image paths; LbacImg implements this
 * interface so its table can name the keys directly. Each key must stay distinct, because two
 * constants sharing a value would collapse into a single map entry.
 */
package oracle.sysman.vt.ac.resources;

/**
 * This interface holds the constants associated with each image.
 */
public interface LbacImgID
{
    /**
     * Holds the same text as LbacMsgID.facility and is not one of the keys in LbacImg's table.
     */
    public static final String facility                 = "Lbac";
    public static final String CONNECTED_INSTANCE       = "1000";
    public static final String ORACLE_SA_POLICY         = "1010";
    public static final String LABEL                    = "1020";
    public static final String USER                     = "1030";
    public static final String SCHEMA                   = "1040";
    public static final String TABLE                    = "1050";
    public static final String ORACLE_LOGO              = "1060";
    public static final String TOOLBAR_ICON_CREATEPOL   = "1070";
    public static final String PROCEDURE                = "1080";
    public static final String TOOLBAR_ICON_DROPPOL     = "1090";

    /**
     * These are compile-time constants that using classes inline when compiled, so a changed value
     * takes effect there only after they are recompiled.
     */
    public static final String TOOLBAR_ICON_APPLY_TABLEPOL  = "1110";
    public static final String TOOLBAR_ICON_APPLY_SCHEMAPOL = "1120";
    public static final String TOOLBAR_ICON_DROP_TABLEPOL   = "1130";
    public static final String TOOLBAR_ICON_DROP_SCHEMAPOL  = "1140";
    public static final String TOOLBAR_ICON_AUTH_PG         = "1150";
    public static final String TOOLBAR_ICON_AUTH_USER       = "1160";
    public static final String TOOLBAR_ICON_CREATE          = "1170";
    public static final String TOOLBAR_ICON_DROP            = "1180";
}
