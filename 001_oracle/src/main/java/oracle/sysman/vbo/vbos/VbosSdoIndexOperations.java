/*
 * Declares the operations of a spatial index object: getters and setters for its tiling and commit
 * settings, its index type, geometry type, dimension count, and point and geodetic flags, plus
 * queries for area size, tile info and tile lists. Every method declares
 * VboInsufficientInitException and VbosSdoMethodFailedException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;

/**
 * Extends the schema-object operations, so an index also offers those.
 */
public interface VbosSdoIndexOperations extends VbosSchemaObjectOperations
{
  /**
   * Five methods also declare VboInitFailureException: this one, getEqualTilePercentage,
   * getNextTileList, getTileInfo and initializeTileList.
   */
  VbosSdoDimension getAreaSize(double width) throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;
  int getCommitInterval() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  double getEqualTilePercentage() throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;
  int getGTypeValue() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  boolean getHas9iGeodetic() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  short getIndexType() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  boolean getIsPurePointData() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  /**
   * Unlike getNumDimensions, this method takes a table name.
   */
  int getMaxNumDimensions(String theTableName) throws VboInsufficientInitException, VbosSdoMethodFailedException;
  int getMaxTilingLevel() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  /**
   * Only this method and initializeTileList take a tile type and declare
   * VbosSdoInvalidTileTypeException.
   */
  VbosSdoRectanglesInfo getNextTileList(short theTileType) throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException;
  int getNumDimensions() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  int getNumberOfTiles() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  /**
   * Takes one point and returns tile distances and tile sizes along x and y.
   */
  VbosSdoTileInfo getTileInfo(VbosSdoPoint point) throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;
  int getTilingLevel() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  /**
   * Takes a tile type plus minimum and maximum X and Y bounds as doubles.
   */
  void initializeTileList(short theTileType, double theMin_X, double theMin_Y, double theMax_X, double theMax_Y) throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException;
  boolean onlyLayerGTypeModified() throws VboInsufficientInitException, VbosSdoMethodFailedException;
  void setCommitInterval(int theCommit_interval) throws VboInsufficientInitException, VbosSdoMethodFailedException;
  void setGTypeValue(int theGtype_value) throws VboInsufficientInitException, VbosSdoMethodFailedException;
  void setHas9iGeodetic(boolean theHas_9i_geodetic) throws VboInsufficientInitException, VbosSdoMethodFailedException;
  /**
   * This is the only method that declares VbosSdoInvalidIndexTypeException.
   */
  void setIndexType(short newIndexType) throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidIndexTypeException;
  void setIsPurePointData(boolean theIs_pure_point_data) throws VboInsufficientInitException, VbosSdoMethodFailedException;
  void setMaxTilingLevel(int newMaxTilingLevel) throws VboInsufficientInitException, VbosSdoMethodFailedException;
  void setNumDimensions(int new_NUMDIMENSIONS) throws VboInsufficientInitException, VbosSdoMethodFailedException;
  /**
   * Sets the value that getNumberOfTiles returns, through a parameter named max_tile_rows.
   */
  void setNumberOfTiles(int max_tile_rows) throws VboInsufficientInitException, VbosSdoMethodFailedException;
  void setTilingLevel(int new_tiling_level) throws VboInsufficientInitException, VbosSdoMethodFailedException;
}
