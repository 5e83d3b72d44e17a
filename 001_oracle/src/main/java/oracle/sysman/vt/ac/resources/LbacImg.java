/*
 * Maps image keys, named unqualified through the LbacImgID constants it implements, to image file
 * paths, as a ListResourceBundle with no locale suffix, so it is the base bundle for its name. The
 * bundle returns only the path string, and loading the image is left to whoever reads it. Each
 * path starts with '/', which Class.getResource resolves from the classpath root rather than from
 * the calling class's package.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
 * This class maps each image ID to the path of its image resource.
 */
public class LbacImg extends ListResourceBundle implements LbacImgID
{
    // Override methods
    public Object[][] getContents()
    {
        // Returns the static array without copying it; ListResourceBundle reads it on the first
        // lookup to build its key map.
        return contents;
    }

    /**
     * Two key pairs share a file: TOOLBAR_ICON_CREATEPOL and TOOLBAR_ICON_CREATE both give
     * create.gif, and TOOLBAR_ICON_DROPPOL and TOOLBAR_ICON_DROP both give drop.gif.
     */
    static final Object[][] contents =
    {
        { CONNECTED_INSTANCE,               "/oracle/sysman/vt/ac/lb/images/VtdDatabaseConnect.gif" },
        { ORACLE_SA_POLICY,                 "/oracle/sysman/vt/ac/lb/images/policy.gif" },
        { LABEL,                            "/oracle/sysman/vt/ac/lb/images/label.gif" },
        { USER,                             "/oracle/sysman/vt/ac/lb/images/user.gif" },
        { SCHEMA,                           "/oracle/sysman/vt/ac/lb/images/schema.gif" },
        { TABLE,                            "/oracle/sysman/vt/ac/lb/images/table.gif" },
        { ORACLE_LOGO,                      "/oracle/sysman/vt/ac/lb/images/oracle.gif" },
        { TOOLBAR_ICON_CREATEPOL,           "/oracle/sysman/vt/ac/lb/images/create.gif" },
        { PROCEDURE,                        "/oracle/sysman/vt/ac/lb/images/proc.gif" },
        { TOOLBAR_ICON_DROPPOL,             "/oracle/sysman/vt/ac/lb/images/drop.gif" },
        { TOOLBAR_ICON_APPLY_TABLEPOL,      "/oracle/sysman/vt/ac/lb/images/apply_lbacpol_table.gif" },
        { TOOLBAR_ICON_APPLY_SCHEMAPOL,     "/oracle/sysman/vt/ac/lb/images/apply_lbacpol_schema.gif" },
        { TOOLBAR_ICON_DROP_TABLEPOL,       "/oracle/sysman/vt/ac/lb/images/drop_lbacpol_table.gif" },
        { TOOLBAR_ICON_DROP_SCHEMAPOL,      "/oracle/sysman/vt/ac/lb/images/drop_lbacpol_schema.gif" },
        { TOOLBAR_ICON_AUTH_USER,           "/oracle/sysman/vt/ac/lb/images/auth_lbacpol_user.gif" },
        { TOOLBAR_ICON_AUTH_PG,             "/oracle/sysman/vt/ac/lb/images/auth_lbacpol_pg.gif" },
        { TOOLBAR_ICON_CREATE,              "/oracle/sysman/vt/ac/lb/images/create.gif" },
        { TOOLBAR_ICON_DROP,                "/oracle/sysman/vt/ac/lb/images/drop.gif" }

    } ;
}
