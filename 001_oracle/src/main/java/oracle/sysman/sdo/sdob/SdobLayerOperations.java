package oracle.sysman.sdo.sdob;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectOperations;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;

/**
 * Holds the same methods as SdobLayer apart from its two constants. Keep both interfaces changed
 * together so their signatures and exceptions keep matching.
 */
public interface SdobLayerOperations extends VbosSchemaObjectOperations{

	/**
	 * Server side functionality. Discards the existing index on the layer.
	 */
	public void dropIndex ()
		throws oracle.sysman.vbo.VboInitFailureException, VbosSdoMethodFailedException;


	/**
	 * Server side functionality. Checks if the index can be operated on.
	 * @return true if the index can be created or dropped, false otherwise
	 */
	public boolean canOperateOnIndex () throws oracle.sysman.vbo.VboInitFailureException, VbosSdoMethodFailedException;


	/**
	 * Chooses the subset of geometries defined by an index space.
	 */
	public SdobInitializeInfo executeWindowQuery () throws oracle.sysman.vbo.VboInitFailureException, VbosSdoMethodFailedException;


	/**
	 * Server side functionality. Retrieves all the units installed in the db.
	 * @return String array of valid units
	 */
	public java.lang.String[] getAllUnits ()
		throws oracle.sysman.vbo.VboInsufficientInitException,
		       oracle.sysman.vbo.VboInitFailureException, VbosSdoMethodFailedException;


	/**
	 * Returns an extent representing the bounding rectangle for the layer.
	 */
	public VbosSdoRectangle getBoundingRectangle (java.lang.String transform)
		throws oracle.sysman.vbo.VboInsufficientInitException,
		       oracle.sysman.vbo.VboInitFailureException, VbosSdoMethodFailedException;


	/**
	 * Get the geometry column's name.
	 * @return geometry column name.
	 */
	public java.lang.String getColumnName ()
		throws oracle.sysman.vbo.VboInsufficientInitException, VbosSdoMethodFailedException;


	/**
	 * Retrieves the layer's descriptive information.
	 * This information is will be used to display the table's metadata on the
	 * client side.
	 * It is assumed that this information is constant during the layer's
	 * lifetime.
	 * @return SdobColumnInfo structure that contains all the required layer's
	 *	       metadata.
	 */
	public SdobColumnInfo[] getColumns ()
		throws oracle.sysman.vbo.VboInsufficientInitException,
		       oracle.sysman.vbo.VboInitFailureException, VbosSdoMethodFailedException;


	/**
	 * Returns the dimension details of the layer. 
	 */
	public VbosSdoDimInfo[] getDimInfo ()
		throws oracle.sysman.vbo.VboInsufficientInitException, VbosSdoMethodFailedException;


	/**
	 * Returns an extent representing the bounding rectangle for the layer.
	 */
	public VbosSdoRectangle getExtent ()
		throws oracle.sysman.vbo.VboInsufficientInitException,
		       oracle.sysman.vbo.VboInitFailureException, VbosSdoMethodFailedException;


	/**
	 * Server side functionality. Retrieves the layer's geodetic SRID.
	 */
	public int getGeodeticSrid () throws VbosSdoMethodFailedException;


	/**
	 * Get the name of the index defined on the geometry column of the currently
	 * selected layer.
	 * @return index name.
	 */
	public java.lang.String getIndexName ()
		throws oracle.sysman.vbo.VboInitFailureException, VbosSdoMethodFailedException;


	/**
	 * This function moves the cursor to the next row in the result set.
	 * The ResultSet object returned by the RECS_QUERY query initializeGeometry()
	 * is used for scanning through the result set.
	 * @return SdobGeometryInfo object representing the next row of data.
	 */
	public SdobGeometryInfo getNextGeometryList ()
		throws oracle.sysman.vbo.VboInitFailureException, VbosSdoMethodFailedException;


	/**
	 * Returns the original reference flag (point-only or polygon) that was
	 * obtained from metadata.
	 */
	public boolean getPointOnly ()
		throws oracle.sysman.vbo.VboInsufficientInitException, VbosSdoMethodFailedException;


	/**
	 * Returns the original SRID parameter that was obtained from metadata.
	 */
	public int getSrid () throws oracle.sysman.vbo.VboInsufficientInitException, VbosSdoMethodFailedException;


	/**
	 * Returns the table name specified through setTableName().
	 */
	public java.lang.String getTableName ()
		throws oracle.sysman.vbo.VboInsufficientInitException, VbosSdoMethodFailedException;


	/**
	 * Returns a range of geometries defined by a circle query geometry.
	 */
	public void initializeCircle (VbosSdoPoint topDiameter, VbosSdoPoint bottomDiameter, VbosSdoPoint center)
		throws VbosSdoMethodFailedException;


	/**
	 * Server side functionality. Returns a range of geometries defined by a
	 * distance query window.
	 * @param distance distance of the query
	 * @param unit the units in which the distance is specified.
	 * @param geodetic is the layer geodetic?
	 */
	public void initializeDistanceQuery (double distance, java.lang.String unit, boolean geodetic)
		throws VbosSdoMethodFailedException;


	/**
	 * Returns a range of geometries defined by a filter query geometry.
	 */
	public void initializeFilterQuery () throws VbosSdoMethodFailedException;


	/**
	 * Returns the appropriate rows containing the geometries.
	 */
	public void initializeGeometry (java.lang.String where, java.lang.String sql)
		throws VbosSdoMethodFailedException;


	/**
	 * Gathers all the required metadata for the current layer.
	 * In addition this function creates the main layer geometries query
	 * (ALL_GEOMETRIES) and return the result set associated with it.
	 * Normally this query would be used by the getNextGeometryList() for
	 * retrieving the layer's geometries data.
	 * @return The layers attributes information.
	 */
	public SdobInitializeInfo initializeGeometryList ()
		throws oracle.sysman.vbo.VboInitFailureException, VbosSdoMethodFailedException;


	/**
	 * Returns a range of geometries defined by a nearest neighbor query point.
	 */
	public void initializeNeighborQuery (int count)
		throws VbosSdoMethodFailedException;


	/**
	 * Returns a range of geometries defined by a point query geometry.
	 */
	public void initializePoint (VbosSdoPoint p) throws VbosSdoMethodFailedException;


	/**
	 * Returns a range of geometries defined by a polygon query geometry.
	 */
	public void initializePolygon (VbosSdoPoint[] p) throws VbosSdoMethodFailedException;


	/**
	 * Returns a range of geometries defined by a rectangle query geometry.
	 */
	public void initializeRectangle (VbosSdoPoint topLeft, VbosSdoPoint bottomRight)
		throws VbosSdoMethodFailedException;


	/**
	 * Server side functionality. Returns a range of geometries defined by a
	 * Spatial relation Operation.
	 * @param mask masking filter to obtain a range of geometries.
	 */
	public void initializeRelateQuery (java.lang.String mask)
		throws VbosSdoMethodFailedException;


	/**
	 * Sets the list of geometries to be returned, joining them with the sql
	 * string supported for specifying the where clause.
	 */
	public SdobInitializeInfo initializeSelectedGeometry (java.lang.String where, java.lang.String rowid)
		throws VbosSdoMethodFailedException;


	/**
	 * Returns a result set made of number of geometries.
	 */
	public void initializeSomeGeometriesQuery (int startRow, int numRows)
		throws oracle.sysman.vbo.VboInitFailureException, VbosSdoMethodFailedException;


	/**
	 * Sets the geometry column's name.
	 */
	public void setColumnName (java.lang.String columnName)
		throws oracle.sysman.vbo.VboInsufficientInitException, VbosSdoMethodFailedException;


    /**
	* Sets the flag for prior 9i versions.
	*/
    public void setIsPre9i (boolean flag) throws VboInsufficientInitException, VbosSdoMethodFailedException;


    /**
     * Counterpart of getPointOnly(): true marks the layer as point-only, false as polygon.
     */
    public void setPointOnly (boolean flag)
		throws oracle.sysman.vbo.VboInsufficientInitException, VbosSdoMethodFailedException;


    /**
	* Sets the table name.
	*/
    public void setTableName (java.lang.String tableName)
		throws oracle.sysman.vbo.VboInsufficientInitException, VbosSdoMethodFailedException;


	/**
	 * Server side functionality. Sets the SRID to be used for transforming the display
	 * Geometries.
	 */
	public void setTransformSrid (int srid)
		throws oracle.sysman.vbo.VboInsufficientInitException, VbosSdoMethodFailedException;


}
