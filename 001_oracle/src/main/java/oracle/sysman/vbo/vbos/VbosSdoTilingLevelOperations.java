package oracle.sysman.vbo.vbos;

/**
 * Declares the tiling-level methods with the same signatures and exceptions as VbosSdoTilingLevel,
 * on top of VbosSchemaObjectOperations. VbosSequence and VbosStorage extend an operations
 * interface like this one together with VbosSchemaObject, whereas VbosSdoTilingLevel lists these
 * methods again itself. Any change to a method here has to be repeated there to keep the two in
 * step.
 */
public interface VbosSdoTilingLevelOperations extends oracle.sysman.vbo.vbos.VbosSchemaObjectOperations
{
  /**
   * Paired with setAreaOfInterest; both declare the insufficient-init and method-failed
   * exceptions.
   */
  oracle.sysman.vbo.vbos.VbosSdoDimension getAreaOfInterest() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  /**
   * Unlike getSamplePercentage, this declares VboInitFailureException instead of the
   * insufficient-init and method-failed pair.
   */
  double getDefaultSamplePercentage() throws oracle.sysman.vbo.VboInitFailureException;
  java.lang.String getEstimateResultDetail();
  short[] getEstimateSteps();
  /**
   * Paired with setGTypeValue; the value is a plain int with no range checked at this level.
   */
  int getGTypeValue() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  /**
   * Read-only: there is no setter for it, unlike the pre-9i flag next to it.
   */
  boolean getHas9iGeodetic() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  /**
   * Exception-free like the other count and estimate getters below.
   */
  int getIndexTime();
  boolean getIsPre9i() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  boolean getIsPurePointData() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  boolean getIsknowAOI() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  int getRecommendedLevel();
  int getRecommendedNumTile();
  int getRowCount();
  double getSamplePercentage() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize getTileSize() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  /**
   * The single entry point declaring Vdb SQL and lost-connection exceptions, so callers must
   * handle database errors only around this call.
   */
  java.lang.String performOperation(short operation) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInitFailureException;
  void setAreaOfInterest(oracle.sysman.vbo.vbos.VbosSdoDimension areaOfInterest) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  void setGTypeValue(int gTypeValue) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  /**
   * Write-only: it has no matching getter, and unlike the other setters it declares no exceptions.
   */
  void setIndexType(short indexType);
  void setIsPre9i(boolean isPre9i) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  void setIsPurePointData(boolean isPurePointData) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  void setIsknowAOI(boolean isknowAOI) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  void setSamplePercentage(double samplePercentage) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
  /**
   * Adds VbosSdoInvalidAreaExtentTypeException to the usual pair, which no other setter declares.
   */
  void setTileSize(oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize tileSize) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException, oracle.sysman.vbo.vbos.VbosSdoInvalidAreaExtentTypeException;
}
