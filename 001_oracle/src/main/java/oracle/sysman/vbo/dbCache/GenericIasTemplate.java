/*
 * Remote contract for a template object with three read operations for its object list, name and
 * user list, each able to fail with VboInsufficientInitException or TemplateMethodFailedException.
 * The constants form two series: IAS_USER through IAS_TEMP_TABLE numbered 0 to 8, and the init
 * phases GENERAL_INIT and OBJECTS_INIT.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;

/**
 * Generated from IDL interface "GenericIasTemplate"
 */
public interface GenericIasTemplate extends VboDBObject
{

    // constants

    public static final int IAS_USER = 0;
    public static final int IAS_UPDATE_TABLE = 1;
    public static final int IAS_RO_TABLE = 2;
    public static final int IAS_PACKAGE = 3;
    public static final int IAS_PROCEDURE = 4;
    public static final int IAS_FUNCTION = 5;
    public static final int IAS_SEQUENCE = 6;
    public static final int IAS_VIEW = 7;
    public static final int IAS_TEMP_TABLE = 8;
    /**
     * The phase values 1 and 2 are separate bits, so both fit in one mask value of 3. They overlap
     * in value with the first series (GENERAL_INIT equals IAS_UPDATE_TABLE), so a bare int does
     * not show which series it belongs to.
     */
    public static final int GENERAL_INIT = 1;
    public static final int OBJECTS_INIT = 2;

    // operations

    IasTemplateObjectInfo[] getObjectList() throws VboInsufficientInitException, TemplateMethodFailedException;
    String getTemplateName() throws VboInsufficientInitException, TemplateMethodFailedException;
    String[] getUserList() throws VboInsufficientInitException, TemplateMethodFailedException;
}
