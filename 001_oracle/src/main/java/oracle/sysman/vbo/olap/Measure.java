/*
 * Remote view of a cube measure that gives its aggregation settings, dimension names and general
 * info.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.vbos.VbosSchemaObject;

public interface Measure
    extends VbosSchemaObject
{

    public abstract AggrInfo[] getAggrInfo()
        throws VboInsufficientInitException;

    public abstract String[] getDimensionList()
        throws VboInsufficientInitException;

    public abstract CubeMeasureInfo getMeasureInfo()
        throws VboInsufficientInitException;

    /**
     * Separate init levels for general and aggregation data, with the values 1 and 2.
     */
    public static final int GENERAL_INIT = 1;
    public static final int AGGREGATION_INIT = 2;
}
