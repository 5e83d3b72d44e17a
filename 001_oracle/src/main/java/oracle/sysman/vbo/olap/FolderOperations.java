/*
 * Declares the operations on a folder schema object: adding and removing measure items, reading
 * and setting its description and integer parent, and listing catalogs. getCatalogList declares
 * VboInitFailureException, while the getters declare VboInsufficientInitException.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.olap.FolderPackage.MeasureItem;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

public interface FolderOperations
    extends VbosSchemaObjectOperations
{

    public abstract void addMeasure(MeasureItem measureitem);

    public abstract String[] getCatalogList()
        throws VboInitFailureException;

    public abstract String getDescription()
        throws VboInsufficientInitException;

    public abstract MeasureItem[] getFolderContent()
        throws VboInsufficientInitException;

    /**
     * The parent is identified by an int, not by an object reference.
     */
    public abstract int getParent()
        throws VboInsufficientInitException;

    public abstract void removeMeasure(MeasureItem measureitem);

    public abstract void setDescription(String s);

    public abstract void setParent(int i);
}
