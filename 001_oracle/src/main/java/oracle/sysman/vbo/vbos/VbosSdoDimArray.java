/*
 * Declares operations on an SDO dimension array. It has a list of `VbosSdoDimInfo` records, each
 * with a name, lower and upper bounds and a tolerance, plus a dimension count and a spatial
 * reference id. Single dimensions are addressed by an int level, and the whole record set can be
 * read or replaced at once. Every method declares `VboInsufficientInitException` and
 * `VbosSdoMethodFailedException`. The methods that take a level also declare
 * `VbosSdoInvalidDimension`.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;

/*
 * Interface for working with an SDO dimension array.
 */


public interface VbosSdoDimArray extends VboDBObject
{

    public static final int GENERAL_INIT = 1;

    /**
     * Adds one more record. Unlike the per-level methods, it takes no level and declares no
     * `VbosSdoInvalidDimension`.
     */
    public void addDimension(VbosSdoDimInfo theInfo)
                throws VboInsufficientInitException, VbosSdoMethodFailedException;

    public String getDimName(int dimLevel)
                throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    /**
     * Returns all records as an array, in contrast to the per-level getters below that return one
     * field of one dimension.
     */
    public VbosSdoDimInfo[] getDimensionInfo()
                throws VboInsufficientInitException, VbosSdoMethodFailedException;

    public double getLowerBound(int dimLevel)
                throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    /**
     * Gives the count of dimensions. Valid levels for the per-level methods are checked against
     * the implementation, which declares `VbosSdoInvalidDimension` for a bad one.
     */
    public int getNumberDimensions()
                throws VboInsufficientInitException, VbosSdoMethodFailedException;

    public int getSpatialRefID()
                throws VboInsufficientInitException, VbosSdoMethodFailedException;

    public double getTolerance(int dimLevel)
                throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    public double getUpperBound(int dimLevel)
               throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    public void setDimName(int dimLevel, java.lang.String name)
                throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    /**
     * Replaces the whole set of records in one call, where `addDimension` appends a single one.
     */
    public void setDimensionInfo(VbosSdoDimInfo[] theInfo)
                throws VboInsufficientInitException, VbosSdoMethodFailedException;

    public void setLowerBound(int dimLevel, double bound)
                throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    /**
     * Sets the spatial reference id, which applies to the array as a whole and not to any single
     * dimension.
     */
    public void setSpatialRefID(int newID)
                throws VboInsufficientInitException, VbosSdoMethodFailedException;

    public void setTolerance(int dimLevel, double tolerance)
                throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

    public void setUpperBound(int dimLevel, double bound)
                throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;

}
