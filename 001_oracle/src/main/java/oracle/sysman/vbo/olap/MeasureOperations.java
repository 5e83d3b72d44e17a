/*
 * Declares the read accessors of a measure: its per-dimension aggregation settings, its dimension
 * names and its general descriptive information, each of which may throw
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.olap;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.olap.CubePackage.CubeMeasureInfo;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;

/**
 * VBO measure operations interface, inherits from VbosSchemaObjectOperations
 */

public interface MeasureOperations extends VbosSchemaObjectOperations
{
  AggrInfo[] getAggrInfo() throws VboInsufficientInitException;
  String[] getDimensionList() throws VboInsufficientInitException;
  CubeMeasureInfo getMeasureInfo() throws VboInsufficientInitException;
}
