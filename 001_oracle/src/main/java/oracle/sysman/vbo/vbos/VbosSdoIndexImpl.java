package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerName;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

public class VbosSdoIndexImpl extends VbosSchemaObjectImpl implements VbosSdoIndexOperations {

  private MessageBundle m_msgBundle = new MessageBundle("Vbo");

  private VbosSdoIndexSQLList sqlList;
  private VbosSdoIndexAttributes original;
  private VbosSdoIndexAttributes current;

  private String m_indexTableName;
  private String m_simpleIndexTableName;

  private VbosSdoDimInfo m_dimInfoArray[];
  private double m_fReasonableTilesForAIO = 200.0;
  private String m_layerName;
  private int m_srid = -1;
  private int m_geodSrid = -1;
  private boolean m_pre9i = true;

  private static final String s_hybridIndexColumnName = "SDO_META";

  // One tile query per tile type (fixed and variable)
  private final static int TILE_TYPES = 2;
  /**
   * Result sets and statements are held per tile type between calls so tiles can be read in
   * batches of 50.
   */
  private VdbResultSet m_result[] = new VdbResultSet[TILE_TYPES];
  private VdbStatement m_statement[] = new VdbStatement[TILE_TYPES];
  private boolean m_allTilesRead[] = new boolean[TILE_TYPES];
  private static final int TILES_TO_READ = 50;

  // Column positions of the tile bounds in the tile query results
  private static final int X1_POSITION = 1;
  private static final int X2_POSITION = X1_POSITION + 1;
  private static final int Y1_POSITION = X2_POSITION + 1;
  private static final int Y2_POSITION = Y1_POSITION + 1;

  // Column positions in the index general info query
  private static final int INDEX_TABLE_POSITION = 1;

  private static final int NUMTILES_POSITION          = 2;
  private static final int LEVEL_POSITION             = NUMTILES_POSITION + 1;
  private static final int MAXLEVEL_POSITION          = LEVEL_POSITION + 1;
  private static final int COMMIT_INTERVAL_POSITION   = MAXLEVEL_POSITION + 1;
  private static final int RTREE_DIMENSIONALITY_POSITION = COMMIT_INTERVAL_POSITION + 1;

  // Extra arguments provided for the simple query
  private static final int SCHEMA_POSITION = 1;
  private static final int TABLE_POSITION = SCHEMA_POSITION + 1;
  private static final int COLUMN_POSITION = TABLE_POSITION + 1;

  // Constants for the index type
  private static final int FIXED_FIXED = 0;
  private static final int HYBRID_FIXED = 1;
  private static final int HYBRID_VARIABLE = 2;
  private static final int NUMBER_TILE_INDEX_PAIRS = 3;

  // Constants used to identify the query id
  private static final int ALL_TILES    = 0;
  private static final int AOI_TILES    = 1;
  private static final int GEOD_AOI_TILES = 2;
  private static final int DISPLAY_TILE_TYPES = 3;

  private static final String s_queryIDs[][] = new String[DISPLAY_TILE_TYPES][NUMBER_TILE_INDEX_PAIRS];

  static {
    s_queryIDs[ALL_TILES][FIXED_FIXED] = "GetFixedTilesFromFixed";
    s_queryIDs[ALL_TILES][HYBRID_FIXED] = "GetFixedTilesFromHybrid";
    s_queryIDs[ALL_TILES][HYBRID_VARIABLE]  = "GetVariableTilesFromHybrid";
    s_queryIDs[AOI_TILES][FIXED_FIXED] = "GetFixedTilesFromFixedWindow";
    s_queryIDs[AOI_TILES][HYBRID_FIXED] = "GetFixedTilesFromHybridWindow";
    s_queryIDs[AOI_TILES][HYBRID_VARIABLE]  = "GetVariableTilesFromHybridWindow";
    s_queryIDs[GEOD_AOI_TILES][FIXED_FIXED] = "GetFixedTilesFromFixedGeodWindow";
    s_queryIDs[GEOD_AOI_TILES][HYBRID_FIXED] = "GetFixedTilesFromHybridGeodWindow";
    s_queryIDs[GEOD_AOI_TILES][HYBRID_VARIABLE]  = "GetVariableTilesFromHybridGeodWindow";
  }

  /**
  Constructor.
  */

  public VbosSdoIndexImpl()
  {
    sqlList = new VbosSdoIndexSQLList();
    original = new VbosSdoIndexAttributes();
    current = new VbosSdoIndexAttributes();
    for (int i=0; i<TILE_TYPES; i++)
    {
      m_allTilesRead[i] = false;
    }
  }

  /**
  Applies a <tt>VbzuDiffEntry</tt> to the current attributes.

  <p>This method may throw <tt>VboDiffNotAppliedException</tt> if unable to apply the diff
  entry.

  @param diffentry <tt>VbzuDiffEntry</tt> that specifies the difference to be applied.
  */

  public boolean applyDiff(VbzuDiffEntry diffentry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // first allow super class to look at this
    if(super.applyDiff(diffentry))
    {
      return true;
    }

    // super class didn't handle it, so handle it here
    VbzuDiffValue difference = diffentry.getNewValue();

    // Every spatial attribute diff is read as an index type, so a level or tile count diff with
    // the same attribute type would be applied to indexType here.
    if(diffentry.getAttributeType().equals(VbzuDiffAttribute.SPATIAL))
    {
      short localindextype = (short)((VbzuIntegerDiffValue)difference).intValue();
      if(localindextype != current.indexType)
      {
        current.indexType = localindextype;
        return true;
      }
      else
      {
        // indextype already has this value
        throw new VboDiffNotAppliedException(0);
      }
    }

    return false;
  }

  // Function to compute the initial and the next of the btree from the initial of the index
  private String btreeExtentClause(VbosStorageAttributes referenceStorage,
		  							    VbosStorageAttributes storageSource,
					                    boolean useDefault,
									    int dbBlockSize)
  {
    // Nothing is emitted when defaults are used and no initial extent is set, or when the initial
    // extent and its unit match the reference.
    if((useDefault && (storageSource.iniExtent==-1)) ||
       (!useDefault &&
          ((referenceStorage.iniExtent == storageSource.iniExtent) &&
           (referenceStorage.iniExtentUnit == storageSource.iniExtentUnit)))
      )
      return "";

    String iniClause = " BTREE_INITIAL=";
    int iniFactor;
    int nextFactor;
    int pctFactor = 100;

    // BTREE_INITIAL gets the full initial extent for a fixed index and 66 percent (2*100/3 in
    // integer math) otherwise.
    if(current.indexType == FIXED_FIXED)
      iniFactor = pctFactor;
    else
      iniFactor = (2*pctFactor/3); // two thirds of the fix value

    // With no initial extent the base is two database blocks in bytes; for an 8192 byte block that
    // is 16384 bytes.
    if(storageSource.iniExtent == -1)
      iniClause += btreeStorageConvertion(2*dbBlockSize, iniFactor, 1 /* bytes */,
        dbBlockSize);
    else
      iniClause += btreeStorageConvertion(storageSource.iniExtent, iniFactor, storageSource.iniExtentUnit,
        dbBlockSize);

    iniClause += " BTREE_NEXT=";

    // BTREE_NEXT uses 20 percent of the initial extent for a fixed index and 15 percent otherwise,
    // from integer math on pctFactor 100.
    if(current.indexType == FIXED_FIXED)
      nextFactor = (2*pctFactor/10); // the fix value
    else
      nextFactor = (3*pctFactor/20); // three quarters of the fix value

    if(storageSource.iniExtent == -1)
      iniClause += btreeStorageConvertion(2*dbBlockSize, nextFactor, 1 /* bytes */,
        dbBlockSize);
    else
      iniClause += btreeStorageConvertion(storageSource.iniExtent, nextFactor, storageSource.iniExtentUnit,
        dbBlockSize);

    return iniClause;
  }

  // Function to compute the pct increase of the btree
  private String btreePctIncreaseClause(VbosStorageAttributes referenceStorage,
                                             VbosStorageAttributes storageSource,
                                             boolean useDefault)
  {
    if((useDefault && (storageSource.pctIncrease==-1)) ||
       (!useDefault &&
          (referenceStorage.pctIncrease == storageSource.pctIncrease)))
      return "";

    String clause = " BTREE_PCTINCREASE=";
    if(storageSource.pctIncrease == -1)
      clause += 50;
    else
      clause += storageSource.pctIncrease;

    return clause;
  }

  // Function which takes a percentage of a magnitude, moving to a smaller unit of measure
  // when the result would be zero
  private String btreeStorageConvertion(int magnitude, int percentage, int unitOfMeasure, int dbBlockSize)
  {
    // Integer division happens first, so any magnitude under 100 gives 0; for example 64K at 66
    // percent yields (64/100)*66 = 0 and drops to the smaller unit.
    int factor = (magnitude/100)*percentage;
    if(factor == 0)
    {
      switch (unitOfMeasure)
      {
        case 2: // kilobytes
          // When moving down one unit the value is scaled by 1000, so 64K at 66 percent becomes
          // 42240 bytes.
          factor = (1000*magnitude*percentage)/100;
          unitOfMeasure = 1; // bytes
          break;
        case 4: // megabytes
          factor = (1000*magnitude*percentage)/100;
          unitOfMeasure = 2; // kilobytes
          break;
        default: // bytes or unspecified
          // For bytes or an unknown unit a zero result becomes one database block, keeping the
          // unit unchanged.
          factor = dbBlockSize;
      }
    }

    return storageUnitClause(factor, unitOfMeasure, dbBlockSize);
  }

  private VdbParamList buildTileArgumentList(short tileType,
                                                  boolean bOnlyAllTiles,
                                                  VbosSdoDimInfo dimInfo[],
                                                  double x1,
                                                  double x2,
                                                  double y1,
                                                  double y2)
                                                    throws VboInitFailureException
  {
    VdbParamList paramList = new VdbParamList();

    // Build the arguments for the query: the bounds of the first two dimensions and the
    // index table, followed by the window arguments for an area of interest query and
    // the index identification for fixed tiles.

    // Ordinates
    paramList.addItem(String.valueOf(dimInfo[0].lowerBound));
    paramList.addItem(String.valueOf(dimInfo[0].upperBound));
    paramList.addItem(String.valueOf(dimInfo[0].lowerBound));
    paramList.addItem(String.valueOf(dimInfo[0].upperBound));
    paramList.addItem(String.valueOf(dimInfo[1].lowerBound));
    paramList.addItem(String.valueOf(dimInfo[1].upperBound));
    paramList.addItem(String.valueOf(dimInfo[1].lowerBound));
    paramList.addItem(String.valueOf(dimInfo[1].upperBound));
    // Table name
    paramList.addItem(m_indexTableName);

    if (!bOnlyAllTiles)
    {
      SdoxLayerName layerName = new SdoxLayerObjectName(getLayerName());
      paramList.addItem(layerName.getFullTableName());

      // The non geodetic queries take the column name and the SRID here, while the geodetic ones
      // take the geodetic SRID and the column name after the window instead.
      if (!current.bHas9iGeodetic)
      {
        // Column name
        paramList.addItem(layerName.getColumnName());
      }

      // Fewer than three dimensions are sent as 2; with 3 or 4 dimensions the window points get
      // one or two NULL ordinates appended so each point has that many coordinates.
      int iNumDimensions = 2;
      if (dimInfo.length>2)
      {
        iNumDimensions = dimInfo.length;
      }

      paramList.addItem(String.valueOf(iNumDimensions));

      if (!current.bHas9iGeodetic)
      {
        // SRID
        paramList.addItem(getSridSQL());
      }

      String sExtraCoords = "";
      if (iNumDimensions == 3)
      {
        sExtraCoords = ",NULL";
      }
      else if (iNumDimensions == 4)
      {
        sExtraCoords = ",NULL,NULL";
      }

      paramList.addItem(String.valueOf(x1));
      paramList.addItem(String.valueOf(y1));
      // The trailing comma separates the two window points when the query text is expanded, so it
      // is passed as a separate argument instead of being part of either coordinate.
      paramList.addItem(sExtraCoords + ",");
      paramList.addItem(String.valueOf(x2));
      paramList.addItem(String.valueOf(y2));
      paramList.addItem(sExtraCoords);

      if (current.bHas9iGeodetic)
      {
        paramList.addItem(getGeodSridSQL());
      }

      paramList.addItem(m_indexTableName);

      if (current.bHas9iGeodetic)
      {
        paramList.addItem(layerName.getColumnName());
      }
    } // end if

    // Index schema, index name and index table for fixed tiles
    if (tileType == 0)
    {
      paramList.addItem(getSchemaName());
      paramList.addItem(getObjectName());
      paramList.addItem(m_simpleIndexTableName);
    }

    return paramList;
  }

  private double[] calculateTileSizes() throws VboInitFailureException
  {
    VbosSdoDimInfo dimInfo[] = getDimInfoArray();
    int numDims = dimInfo.length;

    double tileSizes[] = new double[numDims];
    for (int i=0; i<numDims; i++)
    {
      VbosSdoDimInfo currDimInfo = dimInfo[i];
      // Compute the size of the tile in the metric for each dimension
      tileSizes[i] = currDimInfo.upperBound - currDimInfo.lowerBound;
      // Each dimension is split into 2 to the power of the level tiles; a 0 to 360 extent at level
      // 8 gives tiles 360/256 = 1.40625 wide.
      tileSizes[i] /= Math.pow(2.0, current.level);
    }

    return tileSizes;
  }

  private VbosSdoRectangle[] completeQuery(short tileType, int iNumberOfTiles, VbosSdoRectangle tiles[])
    throws VdbLostConnectionException, VdbSQLException
  {
    // All the tiles have been read
    m_allTilesRead[tileType] = true;

    // Close the statement
    m_statement[tileType].close();

    // And return only the tiles that were read
    VbosSdoRectangle retVal[] = new VbosSdoRectangle[iNumberOfTiles];
    for (int i=0; i<iNumberOfTiles; i++)
      retVal[i] = tiles[i];

    return retVal;
  }

  private void computeDimInfoArray() throws VboInitFailureException
  {
    // Query for the dimensions
    String sLayerName = getLayerName();
    VbosSdoDimArrayImpl dims = new VbosSdoDimArrayImpl();
    dims.initExisting(
      getLocale(),
      getSession(),
      sLayerName,
      1);

    if (getDBServer() != null)
    {
      dims.setDBServer(getDBServer());
    }

    try
    {
      m_dimInfoArray = dims.getDimensionInfo();
    }
    catch (VboInsufficientInitException e)
    {
      throw new VboInitFailureException(0, e.getMessage(), new String [0]);
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VboInitFailureException(0, t.toString(), new String [0]);
    }
  }

  private void computeGeodeticSridInfo()
    throws VboInitFailureException
  {
    // Get the layer that this index is on
    SdoxLayerName name = new SdoxLayerObjectName(getLayerName());

    // Query for the layer geodetic SRID
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(name.getTableName());
    params.addItem(name.getColumnName());
    m_geodSrid = computeSridInfo("GetGeodeticSridForLayer", params);
  }

  // Compute the index type (fixed, hybrid fixed, hybrid variable)
  private void computeIndexType()
  {
    int numTiles = current.numTiles;
    int level = current.level;

    // Zero tiles with a nonzero level is a fixed (quadtree) index, zero tiles and zero level a
    // variable (R-tree) one, and both nonzero a hybrid; tiles without a level is rejected as
    // invalid.
    if ((numTiles==0) && (level!=0))
    {
      // --------
      // Pure Q-tree
      // --------

      current.indexType = FIXED_FIXED;
    }
    else if ((numTiles==0) && (level==0))
    {
      // --------
      // Pure R-tree
      // --------

      current.indexType = HYBRID_VARIABLE;
    }
    else if ((numTiles!=0) && (level!=0))
    {
      // --------
      // Hybrid
      // --------

      current.indexType = HYBRID_FIXED;
    }
    else
    {
      // --------
      // INVALID
      // --------
      throw new SdoxInternalException("6025");
    }
  }

  private void computeIsPre9i()
  {
    try
    {
      // A version of 8.1.7 or earlier counts as pre 9i; if the version check fails the default of
      // true is kept.
      m_pre9i = (compareDBVersionTo("8.1.7") <= 0);
    }
    catch (VdbLostConnectionException e)
    {
      /* no action */
    }
    catch (VdbSQLException e)
    {
      /* no action */
    }
  }

  private void computeLayerGTypeValue()
    throws VboInitFailureException
  {

    int iGType = 5;
    // Before 9i only the point flag decides the gtype, 1 for points and 5 otherwise, and the layer
    // metadata is not queried.
    if (m_pre9i)
    {
      if (current.bPurePointType)
      {
        iGType = 1;
      }

      current.m_layerGType = iGType;
      return;
    }

    String sLayerGType = getSdoLayerGType();
    // A null result keeps gtype 5, the same value used for unrecognized strings, which
    // getLayerGTypeParameter renders as COLLECTION.
    if (sLayerGType != null)
    {
      if (sLayerGType.equals("LINE") ||
          sLayerGType.equals("CURVE"))
      {
        iGType = 2;
      }
      else if (
          sLayerGType.equals("MULTILINE") ||
          sLayerGType.equals("MULTICURVE"))
      {
        iGType = 7;
      }
      else if (sLayerGType.equals("MULTIPOINT"))
      {
        iGType = 6;
      }
      else if (sLayerGType.equals("MULTIPOLYGON"))
      {
        iGType = 9;
      }
      else if (sLayerGType.equals("POINT"))
      {
        iGType = 1;
      }
      else if (sLayerGType.equals("POLYGON"))
      {
        iGType = 4;
      }
      else
      {
        // Unrecognized string
        iGType = 5;
      }
    }

    // Store the value determined from the system layer
    current.bPurePointType = (iGType==1);
    current.m_layerGType = iGType;
  }

  /**
  Retrieves the name of the spatial layer associated with this index from the system tables.
  Only called if <tt>m_layerName</tt> is <tt>null</tt>.

  @throws VboInitFailureException
  */

  private void computeLayerName()
    throws VboInitFailureException
  {
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(getSchemaName());
    paramList.addItem(getObjectName());

    String sQueryId = "GetLayer";
    // Pre 9i databases use a different layer lookup query; m_pre9i must be computed before this
    // runs to pick the right one.
    if (m_pre9i)
    {
      sQueryId = "GetPre9iLayer";
    }

    VdbStatement statement = null;
    try
    {
      statement = createStatement(sqlList.getSQLItem(sQueryId), paramList);
      VdbResultSet resultSet = executeQuery(statement);

      // Get the layer
      if (resultSet.next())
      {
        String layerSchema, layerTable, layerColumn;
        layerSchema = resultSet.getString(1);
        layerTable = resultSet.getString(2);
        layerColumn = resultSet.getString(3);

        m_layerName = new SdoxLayerObjectName(
          layerSchema,
          layerTable,
          layerColumn).getFullName();
      }
      else
      {
        throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5008"), new String [0]);
      }
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, SdoxMessageBundle.getMessage("5004") + e.reason, new String [0]);
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + e.reason, new String [0]);
    }
    finally
    {
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (VdbLostConnectionException e)
      {
        // No action
      }
      catch (VdbSQLException e)
      {
        // No action
      }
    }
  }

  private void computeSridInfo() throws VboInitFailureException
  {
    // Get the layer that this index is on
    SdoxLayerName name = new SdoxLayerObjectName(getLayerName());

    // Query for the layer SRID
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(name.getTableName());
    params.addItem(name.getColumnName());
    m_srid = computeSridInfo("GetSridInfoForLayer", params);
  }

  private int computeSridInfo(String sQueryId, VdbParamList params)
    throws VboInitFailureException
  {
    int srid = -1;
    String sSridInfo = getQueryResultString(sQueryId, params);
    // A missing row gives -1, which the SRID text helpers turn into NULL; a non numeric value
    // throws NumberFormatException.
    if (sSridInfo != null)
    {
      srid = Integer.parseInt(sSridInfo);
    }

    return srid;
  }

  protected void doSQL(short sqlflags)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // No action
  }

  // This function executes the query
  private void executeTileQuery(short tileType, double x1, double x2, double y1, double y2)
    throws VboInitFailureException
  {
    // Determine whether the window covers the whole space (all tiles) or only an area of interest
    VbosSdoDimInfo dimInfo[] = getDimInfoArray();
    // The window counts as the whole space only when it matches the first two dimension bounds
    // exactly; any other window, even a larger one, is run as an area of interest query.
    boolean bOnlyAllTiles =
      (((dimInfo[0].lowerBound==x1) && (dimInfo[0].upperBound==x2)) &&
       ((dimInfo[1].lowerBound==y1) && (dimInfo[1].upperBound==y2)));

    int geodUnderLying = ALL_TILES;
    if (bOnlyAllTiles)
    {
      geodUnderLying = ALL_TILES;
    }
    else
    {
      geodUnderLying = AOI_TILES;
    }

    // Find out whether the layer has a geodetic SRID
    if (!current.bHas9iGeodetic)
    {
      computeGeodeticSridInfo();
      current.bHas9iGeodetic = (m_geodSrid!=-1);
    }

    // An area of interest on a geodetic layer switches to the geodetic query family, whose
    // argument list differs in the order built by buildTileArgumentList.
    if ((!bOnlyAllTiles) && current.bHas9iGeodetic)
    {
      // An area of interest on a geodetic layer needs the geodetic query
      geodUnderLying = GEOD_AOI_TILES;
    }

    // Build the arguments and execute the query selected by the window kind,
    // the tile type and the index type

    VdbParamList paramList = buildTileArgumentList(tileType, bOnlyAllTiles, dimInfo, x1, x2, y1, y2);

    // The query id column is tileType plus indexType, so tile type 1 is only valid on a hybrid
    // fixed index (1+1 = 2 picks the variable tiles query); validateTileType enforces this before
    // any query runs, otherwise the sum could reach 3 and index past the array.
    String queryid = s_queryIDs[geodUnderLying][tileType+current.indexType];

    try
    {
      m_statement[tileType] = createStatement(sqlList.getSQLItem(queryid), paramList);
      m_result[tileType] = executeQuery(m_statement[tileType]);
    }
    catch (VdbLostConnectionException e)
    {
      handleReadException(tileType, e.reason);
    }
    catch (VdbSQLException e)
    {
      handleReadException(tileType, e.reason);
    }
  }

  /**
  Computes the area of interest size that is equivalent to the index tiling level.

  @param dCurArea The current area. Values below 0.01 are replaced by 1.0.
  */

  public VbosSdoDimension getAreaSize(double dCurArea)
    throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);

      VbosSdoDimension areaSize = null;
      // Areas under 0.01, including zero and negatives, become 1.0, which avoids dividing by zero
      // in the second factor.
      if (dCurArea < 0.01)
      {
        dCurArea = 1.0;
      }

      double dTileSizes[] = calculateTileSizes();
      if (dTileSizes.length < 2)
      {
        throw new VbosSdoMethodFailedException(SdoxMessageBundle.getMessage("6032"));
      }

      // We are only concerned with the XY dimensions
      double dDimFactor1 = Math.sqrt( (m_fReasonableTilesForAIO*dCurArea*dTileSizes[1]) / dTileSizes[0] );
      double dDimFactor2 = Math.sqrt( (m_fReasonableTilesForAIO*dTileSizes[0]) / (dCurArea*dTileSizes[1]) );

      areaSize = new VbosSdoDimension(dDimFactor1 * dTileSizes[0], dDimFactor2 * dTileSizes[1]);

      return areaSize;
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Retrieves the commit interval.

  @return The commit interval.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public int getCommitInterval()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);

      int iCommitInterval = current.commitInterval;
      return iCommitInterval;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Retrieves the current attributes in a <tt>VboAttributesObject</tt>.

  @return The object that contains current attributes.
  */

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  // Function which returns the array of dimension info from the layer
  private VbosSdoDimInfo[] getDimInfoArray()
    throws VboInitFailureException
  {
    // Dimension info is loaded once and cached until getMaxNumDimensions switches layers.
    if (m_dimInfoArray == null)
    {
      computeDimInfoArray();
    }
    return m_dimInfoArray;
  }

  /**
  Retrieves the percentage of tiles that are at the current indexing level.

  @return The percentage of tiles that are at the current indexing level.
  */

  public double getEqualTilePercentage()
    throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      return getEqualTilePercentageFromDB();
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  // This function computes the tile percentage from the db
  public double getEqualTilePercentageFromDB()
    throws VboInitFailureException
  {
    VdbParamList params = new VdbParamList();
    // $tableSDO
    params.addItem(m_indexTableName);
    // $schemaName, $indexName
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    // $SDO_table
    params.addItem(m_simpleIndexTableName);
    // $SDO_table
    params.addItem(m_indexTableName);

    VdbStatement statement = null;
    try
    {
      statement = createStatement(sqlList.getSQLItem("GetTilePercentage"), params);
      VdbResultSet resultSet = executeQuery(statement);

      // Get the percentage
      if (resultSet.next())
      {
        double dPercentage = resultSet.getDouble(1);
        return dPercentage;
      }
      else
      {
        throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5008"), new String [0]);
      }
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, SdoxMessageBundle.getMessage("5004") + e.reason, new String [0]);
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + e.reason, new String [0]);
    }
    finally
    {
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (VdbLostConnectionException e)
      {
        // No action
      }
      catch (VdbSQLException e)
      {
        // No action
      }
    }
  }

  /**
  Retrieves the expected gtype value.

  @return The integer value corresponding to the expected gtype.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public int getGTypeValue()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);

      int iExpectedGType = current.m_layerGType;
      return iExpectedGType;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  // Returns the geodetic SRID as SQL text, NULL if there is none
  private String getGeodSridSQL()
  {
    String srid = "NULL";
    if (m_geodSrid != -1)
    {
      srid = String.valueOf(m_geodSrid);
    }

    return srid;
  }

  /**
  <p>Checks if the geodetic flag is set.
  </p>

  @return Indication of whether or not the geodetic flag should be set in the index parameter list.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public boolean getHas9iGeodetic()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      return current.bHas9iGeodetic;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  // This function reads the basic index attributes from the index metadata
  private void getIndexGeneralInfo() throws VboInitFailureException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(getObjectName());
    params.addItem(getSchemaName());

    VdbStatement statement = null;
    try
    {
      statement = createStatement(sqlList.getSQLItem("GetIndexGeneralInfo"), params);
      VdbResultSet resultSet = executeQuery(statement);
      if (resultSet.next())
      {
        // Simple name of the index table
        m_simpleIndexTableName = resultSet.getString(INDEX_TABLE_POSITION);
        // Schema qualified index table name
        m_indexTableName = getSchemaName() + "." + m_simpleIndexTableName;
        // Number of tiles
        current.numTiles = resultSet.getInt(NUMTILES_POSITION);
        // Level
        current.level = resultSet.getInt(LEVEL_POSITION);
        // Maximum Level (fixed tile section)
        current.maxLevel = resultSet.getInt(MAXLEVEL_POSITION);
        // Commit interval
        current.commitInterval = resultSet.getInt(COMMIT_INTERVAL_POSITION);
        // Number of dimensions (for R-tree index)
        current.m_numDimensions = resultSet.getInt(RTREE_DIMENSIONALITY_POSITION);

        // Commit intervals below -1 are normalized to -1, which indexQTreeParamsClause treats like
        // any non positive value and leaves out.
        if (current.commitInterval < -1)
        {
          current.commitInterval = -1;
        }
        // Dimensionality outside 2 to 4 falls back to 2, the range the window argument builder
        // supports.
        if ((current.m_numDimensions < 2) || (current.m_numDimensions > 4))
        {
          // Some invalid value
          current.m_numDimensions = 2;
        }
      }
      else
      {
        throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5008"), new String [0]);
      }
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(e.oracleError, SdoxMessageBundle.getMessage("5004") + e.reason, new String [0]);
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + e.reason, new String [0]);
    }
    finally
    {
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (VdbLostConnectionException e)
      {
        // No action
      }
      catch (VdbSQLException e)
      {
        // No action
      }
    }

  }

  /**
  Retrieves the type of index.

  @return The type of index. Possible values are 0 - Fixed, 1 - Hybrid/Fixed,
  2 - Hybrid variable

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public short getIndexType()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      return current.indexType;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Determines whether or not the layer that this index is created on contains only point data.

  @return Indication of whether or not the layer that this index is created on contains
  only point data.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public boolean getIsPurePointData()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      return current.bPurePointType;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  // Function to determine the geometry part of the parameter list based on the current state
  private String getLayerGTypeParameter()
  {
    String sParamList = " LAYER_GTYPE=\"";

    // Gtypes 3 and 8 map onto LINE and MULTILINE, and 5 with any unknown value onto COLLECTION, so
    // several stored values give the same parameter text.
    switch (current.m_layerGType)
    {
      case 1:
      {
        sParamList += "POINT";
        break;
      }
      case 2:
      case 3:
      {
        sParamList += "LINE";
        break;
      }
      case 4:
      {
        sParamList += "POLYGON";
        break;
      }
      case 6:
      {
        sParamList += "MULTIPOINT";
        break;
      }
      case 7:
      case 8:
      {
        sParamList += "MULTILINE";
        break;
      }
      case 9:
      {
        sParamList += "MULTIPOLYGON";
        break;
      }
      case 5:
      default:
      {
        sParamList += "COLLECTION";
        break;
      }
    }

    // The string is never empty at this point, so the closing quote is always appended.
    if (sParamList.length()!=0)
    {
      sParamList += "\"";
    }

    return sParamList;
  }

  private String getLayerName()
    throws VboInitFailureException
  {
    // The layer name is looked up once; getMaxNumDimensions may overwrite it with a caller
    // supplied name.
    if (m_layerName == null)
    {
      computeLayerName();
    }
    return m_layerName;
  }

  /**
  <p>Retrieves the maximum number of dimensions that are possible on the specified layer.
  </p>

  @param sLayerName Specifies the name of the spatial layer used to determine maximum
  dimensionality.

  @return Returns the maximum number of dimensions for the layer name that is argument.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public int getMaxNumDimensions(String sLayerName)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);

      // Make sure we're getting the info for the layer that was passed in
      if ((m_layerName==null) || !m_layerName.equals(sLayerName))
      {
        // Reset the layer name
        m_layerName = sLayerName;
        // Reset the dimension array
        m_dimInfoArray = null;
      }

      VbosSdoDimInfo dimInfoArray[] = getDimInfoArray();
      return dimInfoArray.length;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Returns the maximum tiling level that is allowed in creation of fixed tiles.

  @return The maximum allowable tiling level.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public int getMaxTilingLevel()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      return current.maxLevel;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Retrieves the next list of tiles of the specified type and returns the list as
  <tt>VbosSdoRectanglesInfo</tt>.

  <p>At most 50 tiles are returned per call; once all tiles have been read an empty list
  is returned.</p>

  <p>The sequence of calls to retrieve an entire set of rectangles is:
  <br> - initializeTileList
  <br> - getNextTileList
  <br> - getNextTileList
  <br> - ...until there are no more tiles</p>

  @param tileType Type of tile: 0 - fixed, 1 - variable.
  @return A struct, as specified in VbosSdoRectanglesInfo, that contains the actual tiles.

  @throws VboInitFailureException
  @throws VboInsufficientInitException
  @throws VbosSdoInvalidTileTypeException
  @throws VbosSdoMethodFailedException
  */

  public VbosSdoRectanglesInfo getNextTileList(short tileType)
    throws VboInitFailureException, VboInsufficientInitException,
    VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      validateTileType(tileType);
      return readNextTiles(tileType);
    }
    catch (VbosSdoInvalidTileTypeException e)
    {
      throw e;
    }
     catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Retrieves number of dimensions used in an <tt>rtree</tt> index.

  @return Returns the number of dimensions.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public int getNumDimensions()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      return current.m_numDimensions;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Retrieves the number of tiles setting of the index.

  @return Returns the number of tiles on the index.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public int getNumberOfTiles()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      return current.numTiles;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Returns the original attributes in a <tt>VboAttributesObject</tt>.

  @return The object that contains original attributes.
  */

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  // Runs a query and returns the first column of its first row, or null if there is no row
  private String getQueryResultString(String sQueryId, VdbParamList paramList)
    throws VboInitFailureException
  {
    String sResult = null;

    VdbStatement statement = null;
    try
    {
      statement = createStatement(sqlList.getSQLItem(sQueryId), paramList);
      VdbResultSet result = executeQuery(statement);

      // Get the result
      if (result.next())
      {
        sResult = result.getString(1);
      }
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + e.reason, new String [0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + e.getMessage(), new String [0]);
    }
    finally
    {
      try
      {
        if (statement != null)
        {
          statement.close();
        }
      }
      catch (VdbSQLException e)
      {
        // No Action
      }
      catch (VdbLostConnectionException e)
      {
        // No Action
      }
    }

    return sResult;
  }

  private String getSdoLayerGType()
    throws VboInitFailureException
  {
    SdoxLayerName name = new SdoxLayerObjectName(getLayerName());

    // Query the sdo_layer_gtype attribute
    VdbParamList params = new VdbParamList();
    params.addItem(name.getSchemaName());
    params.addItem(name.getTableName());
    params.addItem(name.getColumnName());
    String sLayerGType = getQueryResultString("GetSdoLayerGType", params);

    return sLayerGType;
  }

  // Returns the SRID as SQL text, NULL if there is none
  private String getSridSQL()
  {
    String srid = "NULL";
    if (m_srid != -1)
    {
      srid = String.valueOf(m_srid);
    }

    return srid;
  }

  public VboObject getTieObject()
  {
    return new _tie_VbosSdoIndex(this);
  }

  /**
  Computes the <tt>VbosSdoTileInfo</tt> of the tile containing a point in space.

  @param point <tt>VbosSdoPoint</tt> instance that contains values x and y coordinates for the
  point.
  @return <tt>VbosSdoTileInfo</tt> instance that represents the entire tile.

  @throws VboInsufficientInitException
  @throws VboInitFailureException
  @throws VbosSdoMethodFailedException
  */

  public VbosSdoTileInfo getTileInfo(VbosSdoPoint point)
    throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);

      VbosSdoDimInfo dimInfoArray[] = getDimInfoArray();
      double dTileSizes[] = calculateTileSizes();
      double dTileDists[] = new double[dTileSizes.length];

      // Compute the horizontal and vertical distances from the tile
      double dHoriDist = (point.x - dimInfoArray[0].lowerBound) / dTileSizes[0];
      dTileDists[0] = dTileSizes[0]*(Math.ceil(dHoriDist) - dHoriDist);
      double dVertiDist = (point.y - dimInfoArray[1].lowerBound) / dTileSizes[1];
      dTileDists[1] = dTileSizes[1]*(Math.ceil(dVertiDist) - dVertiDist);

      VbosSdoTileInfo retVal = new VbosSdoTileInfo(dTileDists[0], dTileDists[1], dTileSizes[0], dTileSizes[1]);
      return retVal;
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Retrieves the tiling level of an index.

  @return The index tiling level.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public int getTilingLevel()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      return current.level;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  private void handleReadException(short tileType, String sReason)
    throws VboInitFailureException
  {
    // Marks the tile type as read so later getNextTileList calls return an empty list instead of
    // reading a failed result set.
    m_allTilesRead[tileType] = true;
    try
    {
      // The statement may be null if createStatement itself failed on the first query for this
      // tile type.
      m_statement[tileType].close();
    }
    catch (VdbLostConnectionException e2)
    {
      // No action
    }
    catch (VdbSQLException e2)
    {
      // No action
    }
    throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + sReason, new String [0]);
  }

  /**
  Builds the index parameters clause, using the R-tree parameters for a hybrid variable
  index and the Q-tree parameters otherwise. A change of the index type forces the
  parameters to be included.

  @param bRTreeOnly Forces the parameters to be included.
  @param bForceIncludeRTreeOnly Forces the parameters to be included.
  @return Component of the SQL string.
  */

  public String indexParamsClause(boolean bRTreeOnly, boolean bForceIncludeRTreeOnly)
  {
    String sql = "";

    // The tablespaceClause is NOT part of the index parameters clause

    boolean bRTreeModificationsExist = bForceIncludeRTreeOnly;
    // A change of index type forces the parameters even when no individual attribute changed,
    // because the index is rebuilt with a different structure.
    if (current.indexType != original.indexType)
    {
      bRTreeModificationsExist = true;
    }

    // Only the variable (R-tree) type uses the R-tree parameters; both fixed and hybrid fixed use
    // the Q-tree ones.
    if (current.indexType == HYBRID_VARIABLE)
    {
      sql = sql + indexRTreeParamsClause(bRTreeOnly, bRTreeModificationsExist);
    }
    else
    {
      sql = sql + indexQTreeParamsClause(bRTreeOnly, bRTreeModificationsExist);
    }

    return sql;
  }

  public String indexQTreeParamsClause(boolean bRTreeOnly, boolean bForceIncludeRTreeOnly)
  {
    String sql = "";

    if (bRTreeOnly ||
        bForceIncludeRTreeOnly ||
        ((current.level != original.level) ||
        (current.numTiles != original.numTiles) ||
        (current.maxLevel != original.maxLevel) ||
        (current.commitInterval != original.commitInterval) ||
        (current.indexType != original.indexType) ||
        (current.m_layerGType != original.m_layerGType)))
    {
      // ---------- Level

      if (current.level == -1)
      {
        current.level = 8;
      }

      sql += " SDO_LEVEL=" + current.level;

      // ----------
      // Q-tree specific behaviour
      // ----------

      if (current.indexType == HYBRID_FIXED)        // if HYBRID_FIXED
      {
        // ---------- Number of tiles

        if (current.numTiles == -1)
        {
          current.numTiles = 8;
        }
        sql += " SDO_NUMTILES=" + current.numTiles;

        // ---------- Maximum tiling level

        if (current.maxLevel == -1)
        {
          current.maxLevel = 32;
        }
        sql += " SDO_MAXLEVEL=" + current.maxLevel;
      }

      // Zero and negative commit intervals are left out of the clause entirely.
      if (current.commitInterval > 0)
      {
        sql += " SDO_COMMIT_INTERVAL=" + current.commitInterval;
      }

      // ---------- Layer Geometry Type
      sql += getLayerGTypeParameter();

      if (current.bHas9iGeodetic)
      {
        // ---------- Geodetic layers are indexed as cartesian ones
        sql += " GEODETIC=FALSE";
      }
    }

    return sql;
  }

  public String indexRTreeParamsClause(boolean bRTreeOnly, boolean bForceIncludeRTreeOnly)
  {
    String sql = "";

    // ----------
    // R-tree specific behaviour
    // ----------

    if (bRTreeOnly || bForceIncludeRTreeOnly ||
        (current.m_numDimensions != original.m_numDimensions) ||
        (current.m_layerGType != original.m_layerGType))
    {
      // ---------- Number of dimensions

      // This parameter name is dependent on the version of the server
      String sDimensionality = " SDO_INDX_DIMS=";
      try
      {
        // Servers older than 8.1.7 use SDO_DIMENSIONALITY; if the version check fails,
        // SDO_INDX_DIMS is used.
        if (compareDBVersionTo("8.1.7") < 0)
        {
          sDimensionality = " SDO_DIMENSIONALITY=";
        }
      }
      catch (VdbLostConnectionException e)
      {
        // No Action
      }
      catch (VdbSQLException e)
      {
        // No Action
      }

      sql += sDimensionality + current.m_numDimensions;

      // ---------- Layer Geometry Type
      sql += getLayerGTypeParameter();
    }

    return sql;
  }

  protected String iniExtentClause(
		  							VbosStorageAttributes referenceStorage,
		  							VbosStorageAttributes storageSource,
		  							boolean useDefault,
		  							int dbBlockSize)
  {
    if((useDefault && (storageSource.iniExtent==-1)) ||
       (!useDefault &&
          ((referenceStorage.iniExtent == storageSource.iniExtent) &&
           (referenceStorage.iniExtentUnit == storageSource.iniExtentUnit)))
      )
      return "";

    String iniClause = " INITIAL=";

    // Unlike the check above, which treats -1 as unset, here an extent of zero is what selects the
    // two block default.
    if(storageSource.iniExtent == 0)
      iniClause += storageUnitClause((2*dbBlockSize),
                                     1 /* bytes */, dbBlockSize);
    else
      iniClause += storageUnitClause(storageSource.iniExtent, storageSource.iniExtentUnit,dbBlockSize);

    return iniClause;
  }

  /**
  Initializes the contained attributes from the data source.

  @param initFlags Specifies the initialization flags; bit 1 initializes the general attributes.
  @throws VboInitFailureException Thrown if some initialization error occurred.
  */

  protected void initFromDataSource(int initFlags)
    throws VboInitFailureException
  {
    try
    {
    	if((initFlags & 1) > 0)
    	{
    		initializeGeneral();
    		setInit(1);
    	}
    }
    catch (VboInitFailureException e)
    {
      // Rethrow the exception without a stack trace
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VboInitFailureException(0, t.toString(), new String [0]);
    }
  }

  // This function computes all the general information about the index
  private void initializeGeneral() throws VboInitFailureException
  {
    // A new index keeps the default attribute values; none of the queries below run, so the layer,
    // SRID and type stay unset.
    if(isCreating())
    {
       /* do not enforce any concrete values for the members */
       return;
    }
    // Get the index's general attributes
    getIndexGeneralInfo();
    // Find out whether or not this is a pre 9i database
    computeIsPre9i();
    // Compute what type of index this is
    computeIndexType();

    // Get the layer gtype value
    computeLayerGTypeValue();

    // Compute the SRID information for the layer that this index is on
    computeSridInfo();
  }

  /**
  Initializes the tile query for the area of interest that defines the
  query window. Actual tiles are not returned, only the condition for returning the tiles in
  the area of interest is set.

  @param tileType Type of tile: 0 - fixed, 1 - variable.
  @param x1 Lower-left X coordinate in the <i>x</i> dimension that defines the window.
  @param x2 Upper-right X coordinate in the <i>x</i> dimension that defines the window.
  @param y1 Lower-left Y coordinate in the <i>y</i> dimension that defines the window.
  @param y2 Upper-right Y coordinate in the <i>y</i> dimension that defines the window.

  @throws VboInitFailureException
  @throws VboInsufficientInitException
  @throws VbosSdoInvalidTileTypeException
  @throws VbosSdoMethodFailedException
  */

  public void initializeTileList(short tileType, double x1, double x2, double y1, double y2)
    throws VboInitFailureException, VboInsufficientInitException, VbosSdoInvalidTileTypeException,
      VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      validateTileType(tileType);
      initializeTileQuery(tileType, x1, x2, y1, y2);
    }
    catch (VbosSdoInvalidTileTypeException e)
    {
      throw e;
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  // This function initializes one tile query
  private void initializeTileQuery(short tileType, double x1, double x2, double y1, double y2)
    throws VboInitFailureException
  {
    // A statement is closed here only when its tiles were not fully read; a fully read statement
    // was already closed, and any error on this close is ignored.
    if ((m_statement[tileType]!=null) && (!m_allTilesRead[tileType]))
    {
      try
      {
        m_statement[tileType].close();
      }
      catch (VdbLostConnectionException e)
      {
        // No Action
      }
      catch (VdbSQLException e)
      {
        // No Action
      }
    }

    // The flag is reset before execution so a failed execute, which sets it back to true through
    // handleReadException, leaves the tile type reading as finished.
    m_allTilesRead[tileType] = false;
    executeTileQuery(tileType, x1, x2, y1, y2);
  }

  protected void internalCompare(VboAttributesObject original, VboAttributesObject shown,
    VbzuDiffCollection diffcoll)
  {
    // first, allow the superclass to compare its attributes
    super.internalCompare(original, shown, diffcoll);

    VbosSdoIndexAttributes oldValues = (VbosSdoIndexAttributes)original;
    VbosSdoIndexAttributes newValues = (VbosSdoIndexAttributes)shown;

    // now compare attributes that are specific to this class
    if(isInitialized(1))
    {
      // The index type is compared twice, so a type change adds two identical entries to the
      // collection.
      if((oldValues.indexType != newValues.indexType))
      {
        diffcoll.insertScalarEntry( VbzuDiffAttribute.SPATIAL,
          new VbzuIntegerDiffValue(oldValues.indexType),
          new VbzuIntegerDiffValue(newValues.indexType) );
      }

      if(oldValues.level != newValues.level)
      {
        diffcoll.insertScalarEntry( VbzuDiffAttribute.SPATIAL,
          new VbzuIntegerDiffValue(oldValues.level),
          new VbzuIntegerDiffValue(newValues.level) );
      }

      if(oldValues.numTiles != newValues.numTiles)
      {
        diffcoll.insertScalarEntry( VbzuDiffAttribute.SPATIAL,
          new VbzuIntegerDiffValue(oldValues.numTiles),
          new VbzuIntegerDiffValue(newValues.numTiles) );
      }

      if(oldValues.maxLevel != newValues.maxLevel)
      {
        diffcoll.insertScalarEntry( VbzuDiffAttribute.SPATIAL,
          new VbzuIntegerDiffValue(oldValues.maxLevel),
          new VbzuIntegerDiffValue(newValues.maxLevel) );
      }

      if(oldValues.commitInterval != newValues.commitInterval)
      {
        diffcoll.insertScalarEntry( VbzuDiffAttribute.SPATIAL,
          new VbzuIntegerDiffValue(oldValues.commitInterval),
          new VbzuIntegerDiffValue(newValues.commitInterval) );
      }

      if(oldValues.m_layerGType != newValues.m_layerGType)
      {
        diffcoll.insertScalarEntry( VbzuDiffAttribute.SPATIAL,
          new VbzuIntegerDiffValue(oldValues.m_layerGType),
          new VbzuIntegerDiffValue(newValues.m_layerGType) );
      }

      if(oldValues.indexType != newValues.indexType)
      {
        diffcoll.insertScalarEntry( VbzuDiffAttribute.SPATIAL,
          new VbzuIntegerDiffValue(oldValues.indexType),
          new VbzuIntegerDiffValue(newValues.indexType) );
      }

      if(oldValues.m_numDimensions != newValues.m_numDimensions)
      {
        diffcoll.insertScalarEntry( VbzuDiffAttribute.SPATIAL,
          new VbzuIntegerDiffValue(oldValues.m_numDimensions),
          new VbzuIntegerDiffValue(newValues.m_numDimensions) );
      }
    }
  }

  /** internal version that compares 'current' with 'original' */

  public void internalCompare(VbzuDiffCollection diffcoll)
  {
    internalCompare(original,current,diffcoll);
  }

  protected String maxExtentClause(
	 VbosStorageAttributes referenceStorage,
     VbosStorageAttributes storageSource,
     boolean useDefault,
     int dbBlockSize)
  {
    // Unlimited takes precedence over any numeric maximum.
    if((useDefault &&
        (((storageSource.maxExtent==-1) &&
          (!storageSource.maxExtentUnlimited)))) ||
       (!useDefault &&
          ((referenceStorage.maxExtent == storageSource.maxExtent) &&
           (referenceStorage.maxExtentUnlimited == storageSource.maxExtentUnlimited))))
      return "";

    String maxExtentClause = " MAXEXTENTS=";

    if(storageSource.maxExtentUnlimited)
      maxExtentClause += "UNLIMITED";
    else
    {
      // With no maximum set, the count is derived from the block size; for 8192 byte blocks that
      // is 60*8192/1024 = 480.
      if(storageSource.maxExtent==-1)
        maxExtentClause += (60*dbBlockSize)/1024;
      else
        maxExtentClause += storageSource.maxExtent;

    }

    return maxExtentClause;
  }

  protected String minExtentClause(
	VbosStorageAttributes referenceStorage,
    VbosStorageAttributes storageSource,
    boolean useDefault,
    int dbBlockSize)
  {
    if((useDefault && (storageSource.minExtent==-1)) ||
       (!useDefault && (referenceStorage.minExtent == storageSource.minExtent)))
      return "";

    String minExtentClause = " MINEXTENTS=";

    // An unset minimum becomes 1.
    if(storageSource.minExtent==-1)
      minExtentClause += "1";
    else
      minExtentClause += storageSource.minExtent;

    return minExtentClause;
  }

  protected String nextExtentClause(
	  VbosStorageAttributes referenceStorage,
	  VbosStorageAttributes storageSource,
	  boolean useDefault,
	  int dbBlockSize)
  {
    if((useDefault && (storageSource.nextExtent==-1) ) ||
       (!useDefault && (
          (referenceStorage.nextExtent == storageSource.nextExtent) &&
          (referenceStorage.nextExtentUnit == storageSource.nextExtentUnit))))
      return "";

    String nextClause = " NEXT=";

    // A next extent of zero becomes one database block in bytes.
    if(storageSource.nextExtent == 0)
      nextClause += storageUnitClause(dbBlockSize,
                                      1 /* bytes */,dbBlockSize);
    else
      nextClause += storageUnitClause(storageSource.nextExtent,
                                      storageSource.nextExtentUnit,dbBlockSize);

    return nextClause;
  }

  public boolean onlyLayerGTypeModified()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    boolean bIsOnlyGTypeModificed = false;

    try
    {
      try
      {
        checkInit(1);

        // The gtype and point flag are swapped back to their original values to test whether
        // anything else differs, then restored in both paths.
        if (isModified())
        {
          // Set the current state to be the old state and see if it is still modifed
          VbosSdoIndexAttributes saveCur = (VbosSdoIndexAttributes)current.clone();
          current.m_layerGType = original.m_layerGType;
          current.bPurePointType = original.bPurePointType;

          bIsOnlyGTypeModificed = !isModified();

          // Set the current back to itself
          current.m_layerGType = saveCur.m_layerGType;
          current.bPurePointType = saveCur.bPurePointType;
        }
      }
      catch (VboInsufficientInitException e)
      {
        throw e;
      }
      catch (Throwable t)
      {
        t.printStackTrace();
        throw new VbosSdoMethodFailedException(t.toString());
      }
    }
    catch (Throwable t)
    {
      // Failures are not reported; the result computed so far is returned
    }

    return bIsOnlyGTypeModificed;
  }

  protected String pctFreeClause(
	 VbosStorageAttributes referenceStorage,
     VbosStorageAttributes storageSource,
     boolean useDefault)
  {
    String freeClause = "";

    if((useDefault && (storageSource.pctFree==-1)) ||
       (!useDefault && (referenceStorage.pctFree == storageSource.pctFree)))
      return freeClause;

    freeClause = " SDO_RTR_PCTFREE=";
    // An unset pct free becomes 10.
    if(storageSource.pctFree == -1)
      freeClause += 10;
    else
      freeClause += storageSource.pctFree;

    return freeClause;
  }

  protected String pctIncreaseClause(
	 VbosStorageAttributes referenceStorage,
     VbosStorageAttributes storageSource,
     boolean useDefault)
  {
    if((useDefault && (storageSource.pctIncrease==-1)) ||
       (!useDefault && (referenceStorage.pctIncrease == storageSource.pctIncrease)))
      return "";

    String pctClause = " PCTINCREASE=";
    // An unset pct increase becomes 50 in both this clause and the B-tree one.
    if(storageSource.pctIncrease == -1)
      pctClause += 50;
    else
      pctClause += storageSource.pctIncrease;

    return pctClause;
  }

  private VbosSdoRectanglesInfo readNextTiles(short tileType)
    throws VboInitFailureException
  {
    // getNextTileList before initializeTileList for this tile type fails here instead of
    // dereferencing a missing result set.
    if (m_result[tileType]==null)
    {
      // No tile query has been executed for this tile type
      throw new VboInitFailureException(0, SdoxMessageBundle.getMessage("5010"), new String [0]);
    }

    VbosSdoRectanglesInfo retVal = null;
    // Once a query is finished or failed, further calls return an empty list until
    // initializeTileList runs again.
    if (m_allTilesRead[tileType])
    {
      retVal = new VbosSdoRectanglesInfo(0, new VbosSdoRectangle[0]);
    }
    else
    {
      VbosSdoRectangle tiles[] = new VbosSdoRectangle[TILES_TO_READ];
      int i=0;

      try
      {
        while ((i< TILES_TO_READ) && (m_result[tileType].next()))
        {
          // Columns 1 and 3 are the minimum X and Y and columns 2 and 4 the maximum X and Y,
          // matching X1, X2, Y1, Y2 positions; the tile queries must return the bounds in this
          // order.
          VbosSdoPoint ptMinBounds = new VbosSdoPoint(m_result[tileType].getDouble(1), m_result[tileType].getDouble(3));
          VbosSdoPoint ptMaxBounds = new VbosSdoPoint(m_result[tileType].getDouble(2), m_result[tileType].getDouble(4));
          tiles[i++] = new VbosSdoRectangle(ptMinBounds, ptMaxBounds);
        }

        // If i<TILES_TO_READ then the query has been finished
        if (i!=TILES_TO_READ)
        {
          // completeQuery returns an array sized to the rows read, so with 12 tiles read the
          // caller gets a 12 element array instead of 50 slots with trailing nulls.
          tiles = completeQuery(tileType, i, tiles);
        }
      }
      catch (VdbLostConnectionException e)
      {
        handleReadException(tileType, e.reason);
      }
      catch (VdbSQLException e)
      {
        handleReadException(tileType, e.reason);
      }

      retVal = new VbosSdoRectanglesInfo(i, tiles);
    }

    return retVal;
  }

  /**
  Empty implementation; nothing is removed from the data source.

  @throws VboDataSourceUpdateException
  */

  public void removeFromDataSource()
   throws VboDataSourceUpdateException
  {
	/* do nothing */
  }

  /**
  Saves the attribute groups selected by the argument. The index attributes are saved
  when bit 1 is set.

  @param initFlags Specifies the initialization flags.
  */

  public void saveSelectiveState(int initFlags)
  {
	super.saveSelectiveState(initFlags);
    // Only bit 1 copies the index attributes into original; otherwise original keeps its earlier
    // values.
    if((initFlags & 1) > 0)
      original = (VbosSdoIndexAttributes)current.clone();
  }

  /**
  Saves the state through the superclass.
  */

  public void saveState()
  {
    super.saveState();
  }

  /**
  Changes the commit interval.

  @param commitInterval The commit interval value.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public void setCommitInterval(int commitInterval)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
   {
    try
    {

    checkInit(1);
    current.commitInterval = commitInterval;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }

    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

 /**
  Sets the current attributes in a <tt>VboAttributesObject</tt>.

  @param attributes The object that contains current attributes.
  */

  protected void setCurrent(VboAttributesObject attributes)
  {
    current = (VbosSdoIndexAttributes)attributes;
  }

  /**
  Sets the expected gtype value.

  @param m_layerGType The new gtype value.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public void setGTypeValue(int m_layerGType)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      current.m_layerGType = m_layerGType;
      // Setting the gtype also sets the point flag, the same as computeLayerGTypeValue, so both
      // stay in sync.
      current.bPurePointType = (m_layerGType==1);
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }

    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  <p>Sets the geodetic flag.
</p>

  @param bHas9iGeodetic True means this layer has a geodetic datatype.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public void setHas9iGeodetic(boolean bHas9iGeodetic)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      current.bHas9iGeodetic = bHas9iGeodetic;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }

    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Changes the type of index.

  @param indexType The type of index. Possible values are 0 - Fixed, 1 - Hybrid/Fixed,
  2 - Hybrid Variable.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  @throws VbosSdoInvalidIndexTypeException
  */

  public void setIndexType(short indexType)
    throws VboInsufficientInitException, VbosSdoMethodFailedException,
    VbosSdoInvalidIndexTypeException
  {
    try
    {
      checkInit(1);
      // Only the three known types are accepted; other values throw and leave current unchanged.
      switch (indexType)
      {
        case FIXED_FIXED:
        case HYBRID_FIXED:
        case HYBRID_VARIABLE:
          current.indexType = indexType;
          break;
        default:
          throw new VbosSdoInvalidIndexTypeException();
      }
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }

    catch (VbosSdoInvalidIndexTypeException e)
    {
      throw e;
    }

    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Change the parameter which indicates if the layer that this index is created on contains
  only point data.

  @param bPurePointType Indicates whether or not the layer that this index is created on contains
  only point data.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public void setIsPurePointData(boolean bPurePointType)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      current.bPurePointType = bPurePointType;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }

    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Sets the maximum tiling level that is allowed in creation of fixed tiles.

  @param maxLevel The maximum tiling level.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public void setMaxTilingLevel(int maxLevel)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
   {
    try
    {
      checkInit(1);
      current.maxLevel = maxLevel;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }

    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Changes the number of dimensions for an index of type <tt>rtree</tt>.

  @param iNumDimsArgument The number of dimensions.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public void setNumDimensions(int iNumDimsArgument)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
   {
    try
    {
      checkInit(1);
      current.m_numDimensions = iNumDimsArgument;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }

    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Changes the number of tiles setting of the index.

  @param numTiles Specifies the number of tiles for the spatial index.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public void setNumberOfTiles(int numTiles)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      current.numTiles = numTiles;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }

    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Sets the original attributes in a <tt>VboAttributesObject</tt>.

  @param attributes The object that contains original attributes.
  */

  protected void setOriginal(VboAttributesObject attributes)
  {
    original = (VbosSdoIndexAttributes)attributes;
  }

  /**
  Changes the tiling level of an index.

  @param level The tiling level.

  @throws VboInsufficientInitException
  @throws VbosSdoMethodFailedException
  */

  public void setTilingLevel(int level)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      current.level = level;
    }
    catch (VboInsufficientInitException e)
    {
      throw e;
    }

    catch (Throwable t)
    {
      t.printStackTrace();
      throw new VbosSdoMethodFailedException(t.toString());
    }
  }

  /**
  Builds the spatial index storage parameters selected by the attribute flags. Parameters
  equal to the reference storage are left out, or, when defaults are used, parameters that
  are not set.

  @param useDefault Whether unset parameters are left out instead of being compared.
  @param attributesFlags Flags selecting the storage parameters to include.
  @param referenceStorage The storage attributes to compare with.
  @param storageObject The storage attributes to use.
  @param dbBlockSize The database block size.
  @return Component of the SQL string.
  */

  public String spatialStorageClause( boolean useDefault,
	    								    int attributesFlags,
			                                VbosStorageAttributes referenceStorage,
			                                VbosStorageAttributes storageObject,
			                                int dbBlockSize
                                        )
    {

    String storageClause = "";

    // Pct free is emitted only for the variable index type, while the B-tree extent and pct
    // increase clauses are emitted only for the other two types.
    if((current.indexType == HYBRID_VARIABLE) &&
       ((attributesFlags & 0x4) > 0))   // pct free
      storageClause+=pctFreeClause(referenceStorage,storageObject,useDefault);

    if((attributesFlags & 0x10) > 0)    // initial
      storageClause+=iniExtentClause(referenceStorage,storageObject,useDefault,dbBlockSize);

    if((attributesFlags & 0x20) > 0)    // next
      storageClause+=nextExtentClause(referenceStorage,storageObject,useDefault,dbBlockSize);

    if((attributesFlags & 0x80) > 0)    // min extents
      storageClause+=minExtentClause(referenceStorage,storageObject,useDefault,dbBlockSize);

    if((attributesFlags & 0x100) > 0)   // max extents
      storageClause+=maxExtentClause(referenceStorage,storageObject,useDefault,dbBlockSize);

    if((attributesFlags & 0x40) > 0)    // pct increase
      storageClause+=pctIncreaseClause(referenceStorage,storageObject,useDefault);

    // The B-tree clauses reuse the initial extent and pct increase flags, so selecting the initial
    // extent adds both INITIAL and BTREE_INITIAL for fixed types.
    if(current.indexType != HYBRID_VARIABLE) {
      if((attributesFlags & 0x10) > 0)
        storageClause+=btreeExtentClause(referenceStorage,storageObject,useDefault,dbBlockSize);

      if((attributesFlags & 0x40) > 0)
        storageClause+=btreePctIncreaseClause(referenceStorage,storageObject,useDefault);
    }
    return storageClause;
  }

  private String storageUnitClause(int magnitude, int unit, int dbBlockSize)
  {
    String clause = "";
    // A magnitude of -1 becomes five database blocks, written without a unit suffix.
    if(magnitude==-1)
    {
      clause += 5*dbBlockSize;
      return clause;
    }

    clause += magnitude;

    // Unit 2 adds K and unit 4 adds M; any other unit value, including 1 for bytes, adds no
    // suffix.
    if(unit == 2)       // kilobytes
      clause += "K";
    else if(unit == 4)  // megabytes
      clause += "M";

    return clause;
  }

  /**
  Retrieves a clause to specify the tablespace.

  @param isUsingDefault Not used.
  @param defaultTbspaceName Not used.
  @param tbspaceName Name of the tablespace where the index is located.
  @return Component of the SQL string, empty if no tablespace or the default one is given.
  */

  public String tablespaceClause(
                                 boolean isUsingDefault,
                                 String defaultTbspaceName,
                                 String tbspaceName)
  {
    String tablespaceName = tbspaceName;
    String tablespaceClause = " TABLESPACE=\"" + tablespaceName + "\"";

    // Verify that the tablespace is not set to be a null value or the default value
    String defaultTbspaceValue = m_msgBundle.getMessage("4529", false);
	    // An empty, null or default tablespace name produces no clause; a null name still builds
	    // the text first, but it is then discarded.
	    if((tablespaceName == null) ||
	       (tablespaceName.equals("")) ||
        (tablespaceName.equals(defaultTbspaceValue)))
      tablespaceClause = "";

    return tablespaceClause;
  }

  /**
  Validates the object. On success, this method returns without doing anything. On
  failure (validation criteria not satisfied), an explanation needs to be captured
  in the exception.

  @throws VboValidateException
  */

  public void validate()
    throws VboValidateException
  {
    // Fixed and hybrid fixed indexes need a positive level; a hybrid fixed index also needs a
    // positive tile count, checked only after the level passes.
    if ((current.indexType != HYBRID_VARIABLE) &&
        (current.level <= 0))
    {
      Object oArgs[] = new Object[1];
      oArgs[0] = new Integer(this.current.level);
      String sMessage = VbosSdoMessageBundle.getMessage("1014",oArgs);
      throw new VboValidateException(0, sMessage, new String [0]);
    }
    else if ((current.indexType == HYBRID_FIXED) &&
             (current.numTiles <= 0))
    {
      Object oArgs[] = new Object[1];
      oArgs[0] = new Integer(this.current.numTiles);
      String sMessage = VbosSdoMessageBundle.getMessage("1017",oArgs);
      throw new VboValidateException(0, sMessage, new String [0]);
    }

    // else VALID
  }

  private void validateTileType(short tileType)
    throws VbosSdoInvalidTileTypeException
  {
    switch (tileType)
    {
      case 0: // fixed tiles
      {
        break;
      }
      // Variable tiles exist only in a hybrid fixed index; this keeps the query id sum within the
      // three columns.
      case 1: // variable tiles, only for hybrid fixed indexes
      {
        if (current.indexType == HYBRID_FIXED)
        {
          break;
        }
        throw new VbosSdoInvalidTileTypeException();
      }
      default:
      {
        throw new VbosSdoInvalidTileTypeException();
      }
    }
  }

}
