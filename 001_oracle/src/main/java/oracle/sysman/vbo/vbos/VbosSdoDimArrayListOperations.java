/*
 * Declares how callers read and choose the current spatial column's dimension array.
 */
package oracle.sysman.vbo.vbos;

public interface VbosSdoDimArrayListOperations
{
  VbosSdoDimArray getCurrentDimObj();
  String getCurrentSpatialColumnName();
  void setCurrentDimObjByName(String spatialColumnName);
}
