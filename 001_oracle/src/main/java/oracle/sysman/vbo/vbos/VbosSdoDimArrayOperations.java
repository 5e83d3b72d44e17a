/*
 * Declares the calls on a spatial dimension array. They read and set per-dimension names, bounds
 * and tolerance by dimension level, the whole VbosSdoDimInfo array at once, the dimension count
 * and the spatial reference id. Every call can fail with VboInsufficientInitException or
 * VbosSdoMethodFailedException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosSdoDimArrayOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  void addDimension(VbosSdoDimInfo theInfo) throws VboInsufficientInitException, VbosSdoMethodFailedException;
  /**
   * Only the calls that take a dimLevel also declare VbosSdoInvalidDimension.
   */
  String getDimName(int dimLevel) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;
  /**
   * Returns all dimensions as VbosSdoDimInfo structs, each holding a name, a lower and an upper
   * bound, and a tolerance.
   */
  VbosSdoDimInfo[] getDimensionInfo() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  double getLowerBound(int dimLevel) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;
  int getNumberDimensions() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  int getSpatialRefID() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  double getTolerance(int dimLevel) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;
  double getUpperBound(int dimLevel) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;
  void setDimName(int dimLevel, java.lang.String name) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;
  void setDimensionInfo(VbosSdoDimInfo[] theInfo) throws VboInsufficientInitException, VbosSdoMethodFailedException;
  void setLowerBound(int dimLevel, double bound) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;
  /**
   * The spatial reference id is a single int, kept apart from the per-dimension data.
   */
  void setSpatialRefID(int newID) throws VboInsufficientInitException, VbosSdoMethodFailedException;
  void setTolerance(int dimLevel, double tolerance) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;
  void setUpperBound(int dimLevel, double bound) throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException;
}
