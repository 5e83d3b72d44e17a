/*
 * Represents one spatial layer, a geometry column of a table in a schema, as an editable schema
 * object whose SQL all comes from named items in sqlList. General initialization parses the layer
 * name and loads dimension bounds and the SRID, which also builds the SdosMetadata that every
 * geometry decode needs. A window query is set up in two calls, one choosing the shape and one the
 * operator, and executeWindowQuery then runs it. Window, whole-layer, partial and
 * selected-geometry reads share one open statement and result set, which getNextGeometryList
 * drains in point-budgeted batches until it returns an empty list.
 */
package oracle.sysman.sdo.sdob;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobArc;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometry;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobLine;
import oracle.sysman.sdo.sdos.SdosDimInfo;
import oracle.sysman.sdo.sdos.SdosGeometry;
import oracle.sysman.sdo.sdos.SdosGeometryArc;
import oracle.sysman.sdo.sdos.SdosGeometryLine;
import oracle.sysman.sdo.sdos.SdosGeometryMBR;
import oracle.sysman.sdo.sdos.SdosGeometryPoint;
import oracle.sysman.sdo.sdos.SdosMetadata;
import oracle.sysman.sdo.sdos.SdosResultSet;
import oracle.sysman.sdo.sdox.SdoxInternalException;
import oracle.sysman.sdo.sdox.SdoxLayerName;
import oracle.sysman.sdo.sdox.SdoxLayerObjectName;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoRectangle;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Layer operations sit on the schema-object base class: edits go into current, original holds the
 * parsed baseline, and the base class reaches both through getCurrent/getOriginal and
 * setCurrent/setOriginal.
 */
public class SdobLayerImpl extends VbosSchemaObjectImpl  implements SdobLayerOperations
{
  /**
   * Named SQL items; every statement and SQL fragment in this class is taken from here by title
   * and filled positionally, so the order of each VdbParamList must match the item's substitution
   * order.
   */
  private SdobLayerSQLList sqlList;
  /**
   * Baseline attributes; saveParsedName copies the parsed table and column names into it so later
   * comparisons have something to diff against.
   */
  private SdobLayerAttributes original;
  /**
   * Working attributes: table and column names, dimension info, SRID and the point-only flag, all
   * read by the query builders below.
   */
  private SdobLayerAttributes current;

  /**
   * Result set of the query started most recently; readNextGeometries refuses to run while it is
   * still null.
   */
  private SdosResultSet m_sResult = null;
  /**
   * Statement behind m_sResult; it stays open across getNextGeometryList calls and is closed
   * either when the reads run out or by cleanupPreviousQuery before the next query starts.
   */
  private VdbStatement m_statement;
  /**
   * Query shape chosen by initializePoint, initializeRectangle, initializePolygon,
   * initializeCircle or initializeGeometry; it stays until replaced, so several queries can reuse
   * one shape.
   */
  private Geometry m_queryGeometry = null;
  /**
   * Spatial operator chosen by one of the initialize*Query methods; executeWindowQuery needs both
   * this and m_queryGeometry set beforehand.
   */
  private Query m_query = null;
  /**
   * -1 means no coordinate transform; any other value makes transformAsNeeded swap in the
   * TransformGeometry SQL with this value as its first substitution.
   */
  private int m_transformSrid = -1;
  /**
   * Starts true, so the pre-9i SQL variants are used until setIsPre9i switches them.
   */
  private boolean m_isPre9i = true;

  /**
   * Set once the query-rewrite session settings have succeeded, so they are sent only the first
   * time the pre-9i flag is cleared.
   */
  private boolean m_funcBasedPerms = false;
  /**
   * Point budget for one batch; the batch stops taking rows once the count reaches it, so a batch
   * may overshoot by one geometry's worth of points.
   */
  private static final int POINTS_TO_READ = 1000;
  /**
   * Points counted in the current batch: one per point, two per line, three per arc; reset at the
   * start of each readNextGeometries.
   */
  private int m_pointsRead;
  /**
   * Milliseconds spent executing the last query plus the time spent decoding every geometry read
   * from it since; each new query resets it.
   */
  private long m_elapsedTime = 0;
  /**
   * Batch built by the latest readNextGeometries and handed out by getNextGeometryList.
   */
  private SdobGeometryInfo m_packagedGeometries;
  /**
   * True once the open result set has been exhausted or has failed; its statement is then already
   * closed, which is why cleanupPreviousQuery skips closing it.
   */
  private boolean m_allGeometriesRead = false;
  private SdobGeometry[] m_geometries;
  /**
   * Built by computeDimInfo during general initialization and passed to every getSdosGeometry
   * call, so geometry decoding requires that phase to have run.
   */
  private SdosMetadata m_metadata;
  private int m_numberGeometries = -1;
  
  /**
   * Cached layer extent; computed on the first getExtent call and left null if the extent query
   * returns no row, in which case the query is run again next time.
   */
  private VbosSdoRectangle m_extentInfo = null;

  private static final int QUERY_FILTER = 0;
  private static final int QUERY_RELATE = 1;
  private static final int QUERY_DISTANCE = 2;
  private static final int QUERY_NEAREST_NEIGHBOR = 2;
  /**
   * Rows prefetched per round trip for the geometry queries.
   */
  private static final int JDBC_PREFETCH = 32;
  /**
   * Polygon geometry type used by the window shapes; fixupDims replaces its leading digit with the
   * dimension count for layers of more than two dimensions.
   */
  private static final int GTYPE_POLYGON = 2003;
  private static final int GTYPE_POINT = 2001;


  /**
   * The attribute holders and SQL list exist from construction, so setters such as setObjectName
   * can write into current before initialization.
   */
  public SdobLayerImpl()
  {
    super();

    this.sqlList = new SdobLayerSQLList();
    this.original = new SdobLayerAttributes();
    this.current = new SdobLayerAttributes();
  }

  /**
   * Flattens one decoded geometry into its point, line and arc arrays in that order; each helper
   * adds its elements to m_pointsRead, which drives the batch limit.
   */
  private void addGeometryToList(final SdosGeometry geometry, Vector geometryList)
  {
    SdobGeometry sdobGeometry = new SdobGeometry();
    
    getPoints(geometry, sdobGeometry);
    getLines(geometry, sdobGeometry);
    getArcs(geometry, sdobGeometry);
        
    geometryList.addElement(sdobGeometry);

  }

  /**
   * Applies the specified difference to the object.<p>
   *
   * @param   diff             The difference.
   *
   * @exception VboDiffNotAppliedException
   * @exception VboInsufficientInitException
   */
  public boolean applyDiff(final VbzuDiffEntry diff)
      throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // Only differences recognised by the superclass are applied; none are handled at the layer
    // level.
    if(super.applyDiff(diff))
    {
      // This diff was for the superclass - no work to do here
      return(true);
    }

    final Object value = diff.getNewValue();

    // Returning false tells the caller this diff was not handled here.
    return(false);
  }

  /**
   * Determines whether the layer can operate on the spatial index.<p>
   *
   * @return   true if the layer can operate on the spatial index.
   * @exception VboInitFailureException
   * @exception VbosSdoMethodFailedException
   */
  public boolean canOperateOnIndex()
      throws VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      // Initialization failures pass through; any other failure, including unchecked exceptions,
      // is printed and rewrapped as VbosSdoMethodFailedException, the same pattern the other
      // public methods follow.
      return(computeCanOperateOnIndex());
    }
    catch (VboInitFailureException initFailExc)
    {
      throw (initFailExc);
    } 
    catch (Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * Releases the statement of an unfinished read so a new query can take over m_statement; close
   * errors are swallowed because the old result is abandoned anyway.
   */
  private void cleanupPreviousQuery()
  {
    // When all geometries were read, readNextGeometries has already closed the statement, so
    // closing it again is skipped.
    if(m_allGeometriesRead == false)
    {
      if(m_statement != null)
      {
        try
        {
          m_statement.close();
        }
        catch (VdbSQLException vdbSqlExc)
        {
        }
        catch (VdbLostConnectionException vdbLostExc)
        {
        }
      }
    }

    // Resets the flag so the query about to start is treated as unread.
    m_allGeometriesRead = false;
  }

  /**
   * Probes index access by running the CheckIndexAccess item: success means true, a SQL error
   * means false, and a lost connection becomes an initialization failure.
   */
  private boolean computeCanOperateOnIndex()
      throws VboInitFailureException
  {
    boolean bReturn = true;

    VdbStatement CheckIndexStatement = null;

    try
    {
      CheckIndexStatement = createStatement(sqlList.getSQLItem("CheckIndexAccess"), null);
      // The result is never read; only whether the statement executes matters.
      executeQuery(CheckIndexStatement);
    }
    catch (VdbSQLException VdbSQLExcep)
    {
      bReturn = false;
    }
    catch (VdbLostConnectionException VdbLostConnectionExcep)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + VdbLostConnectionExcep.getMessage()));
    }
    finally
    {
      // The probe statement is always closed, and errors while closing are ignored so they cannot
      // mask the answer.
      if(CheckIndexStatement != null)
      {
        try
        {
          CheckIndexStatement.close();
        }
        catch(VdbSQLException VdbSQLExc1)
        {
          // error closing statement
        }
        catch(VdbLostConnectionException VdbLostException)
        {
          // error closing statement
        }
      }
    }

    return (bReturn);
  }

  /**
   * Reads the layer's dimension array with one query keyed by schema, table and column, and stores
   * it both as SdosMetadata for decoding and as VbosSdoDimInfo entries in current.dimInfo.
   */
  private void computeDimInfo()
      throws VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(current.tableName);
    params.addItem(current.columnName);
    VdbStatement queryStatement = null;
    int iIndex = 0;
    SdosDimInfo[] diminfo;

    try
    {
      queryStatement = createStatement(sqlList.getSQLItem("GetDiminfoForLayer"), params);

      VdbResultSet RS = executeQuery(queryStatement);
      
      SdosResultSet srs = new SdosResultSet( RS, queryStatement);
      // The column count is recorded before the row is read; it is used only to pick the error
      // message if reading fails.
      iIndex = srs.vrs.getNumColumns();
      // Only the first row is used, and the dimension array is read from its first column.
      srs.vrs.next();
      diminfo = srs.getSdosDimInfo( 1);
      
    }
    catch (VdbSQLException VdbSQLExc)
    {
      String message = VdbSQLExc.getMessage();
      if(message == null)
        message = VdbSQLExc.reason;

      message = SdoxMessageBundle.getMessage("5004") + message;
      // When the result reported exactly one column, the 5012 message replaces the generic one and
      // the driver text is dropped; if execution failed first, iIndex is still 0 and the generic
      // message is kept.
      if(iIndex == 1)
        message = SdoxMessageBundle.getMessage("5012");

      throw (new VboInitFailureException(0, message));
    }
    catch (VdbLostConnectionException vdbLostExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage()));
    }
    finally
    {
      if(queryStatement != null)
      {
        try
        {
          queryStatement.close();
        }
        catch (VdbSQLException VdbSQLExc1)
        {
          // error closing statement
        }
        catch (VdbLostConnectionException VdbLostException1)
        {
          // error closing statement
        }
      }
    } 
    
    // Built only after a successful read; on any failure the method has already thrown, so
    // m_metadata never holds a half-read value.
    m_metadata = new SdosMetadata(current.tableName, current.columnName, diminfo, null, null);    

    int dimCount = diminfo.length;
    current.dimInfo = new VbosSdoDimInfo[dimCount];

    for (int i = 0; i < dimCount; i++)
    {
      // Copies name, lower bound, upper bound and tolerance per dimension; the array length later
      // decides how many ordinates each window point emits.
      current.dimInfo[i] = new VbosSdoDimInfo(diminfo[i].getDimName(), diminfo[i].getLowerBound(), diminfo[i].getUpperBound(), diminfo[i].getTolerance());
    }
  }


  /**
   * Computes the layer extent as the bounding rectangle of the first geometry returned, choosing
   * between two SQL items by database mode.
   */
  private void computeExtentInfo()
      throws VboInitFailureException
  {
    // Get the layer extent.
    VdbParamList params = new VdbParamList();
    String sqlTitle = "GetExtentOf";
    
    // Pre-9i layers and layers with a geodetic SRID use GetExtentOf with schema, table and column;
    // all others use GetAggrMBR, which takes six substitutions.
    if(m_isPre9i == true || has9iGeodeticSrid() == true)
    {
      params.addItem(getSchemaName());
      params.addItem(current.tableName);
      params.addItem(current.columnName);
    }
    else
    {
      // Order matters: column first, then schema and table, then schema, table and column again,
      // matching GetAggrMBR's placeholders.
      params.addItem(current.columnName);

      params.addItem(getSchemaName());
      params.addItem(current.tableName);
      
      params.addItem(getSchemaName());
      params.addItem(current.tableName);
      params.addItem(current.columnName);
      
      sqlTitle = "GetAggrMBR";
    }
    
    VdbStatement queryStatement = null;

    try
    {
      queryStatement = createStatement(sqlList.getSQLItem(sqlTitle), params);

      VdbResultSet RS = executeQuery(queryStatement);
      
      SdosResultSet srs = new SdosResultSet( RS, queryStatement);

      // With no row the extent stays null and getExtent returns null.
      if(srs.vrs.next() == true)
      {
        SdosGeometry geo = srs.getSdosGeometry( 1, m_metadata);
        // Only the MBR corners are kept: lower-left and upper-right become the rectangle's two
        // points.
        SdosGeometryMBR g = geo.getMBR();
        
        m_extentInfo = new VbosSdoRectangle(g.getLowerLeft().getNetPoint(), 
                                          g.getUpperRight().getNetPoint());

      }
    }
    catch (VdbSQLException VdbSQLExc)
    {
      String message = SdoxMessageBundle.getMessage("5004") + VdbSQLExc.reason;
      throw (new VboInitFailureException(0, message));
    }
    catch (VdbLostConnectionException vdbLostExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage()));
    }
    finally
    {
      if(queryStatement != null)
      {
        try
        {
          queryStatement.close();
        }
        catch (VdbSQLException VdbSQLExc1)
        {
          // error closing statement
        }
        catch (VdbLostConnectionException VdbLostException1)
        {
          // error closing statement
        }
      }
    } 
  }  

  /**
   * Reads the layer SRID; if no row comes back, current.m_srid keeps its previous value.
   */
  private void computeSridInfo() throws VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(current.tableName);
    params.addItem(current.columnName);
    VdbStatement queryStatement = null;
    try
    {
      queryStatement = createStatement(sqlList.getSQLItem("GetSridInfoForLayer"), params);

      VdbResultSet RS = executeQuery(queryStatement);
      if(RS.next() == true)
      {
        String tempSring = RS.getString( 1);
        // A NULL column maps to -1, meaning no SRID; any other text must parse as an integer, or
        // the NumberFormatException reaches initFromDataSource, which wraps it as an
        // initialization failure.
        if( tempSring == null)
          current.m_srid = -1;
        else
          current.m_srid = Integer.parseInt(tempSring);
      }
    }
    catch (VdbSQLException VdbSQLExc)
    {
      // Any SQL error reports the 5012 message without the driver text.
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5012")));
    }
    catch (VdbLostConnectionException vdbLostExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage()));
    }
    finally
    {
      if(queryStatement != null)
      {
        try
        {
          queryStatement.close();
        }
        catch (VdbSQLException vdbLostExc)
        {
          // error closing statement
        }
        catch (VdbLostConnectionException VdbLostException1)
        {
          // error closing statement
        }
      }
    } 
  }

  /**
   * Produces the layer DDL for the requested action; only the schema name is passed as a
   * substitution.
   */
  protected void doSQL(final short action)
      throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Names must have been loaded before any DDL is produced.
    checkInit(1);

    final boolean isExecutingNow = ((this.isCreating() == false) && (action != VboDBObjectImpl.DEFINITION));

    VdbParamList params = new VdbParamList();

    params.addItem(getSchemaName());

    // EXECUTE runs the DDL, with LayerCreate for a new layer and LayerAlter for an existing one;
    // SHOW_SQL renders the same choice as text.
    if(action == VboDBObjectImpl.EXECUTE)
    {
      if(this.isCreating() == true)
        executeDDL(this.sqlList.getSQLItem("LayerCreate"), params);
      else
        executeDDL(this.sqlList.getSQLItem("LayerAlter"), params);
    }
    else if(action == VboDBObjectImpl.SHOW_SQL)
    {
      String showSQL;
      if(this.isCreating() == true)
        showSQL = doShowSQLText(this.sqlList.getSQLItem("LayerCreate"), params);
      else
        showSQL = doShowSQLText(this.sqlList.getSQLItem("LayerAlter"), params);

      setSQLText(showSQL);
    }
    else if(action == VboDBObjectImpl.DEFINITION)
    {
      // The definition text always uses the create form, even for an existing layer.
      setDefinitionText(doShowSQLText(this.sqlList.getSQLItem("LayerCreate"), params));
    }
  }
  
  /**
   * Drops the index from the layer.<p>
   *
   * @exception VboInitFailureException
   * @exception VbosSdoMethodFailedException
   */
  public void dropIndex()
      throws VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      // Initialization failures pass through unchanged; everything else becomes
      // VbosSdoMethodFailedException.
      dropIndexFromLayer();
    }
    catch (VboInitFailureException initFailExc)
    {
      throw (initFailExc);
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }
  
  /**
   * Looks up the qualified index name and force-drops it by owner and name.
   */
  private void dropIndexFromLayer()
      throws VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    String qualifiedIndexName = getIndexNameFromDB();
    // The qualified name is "owner.index"; splitting "S.IDX" at the first period gives owner "S"
    // and index "IDX". If the lookup finds no row the name is empty, indexOf returns -1 and
    // substring throws, which dropIndex reports as VbosSdoMethodFailedException.
    int periodIndex = qualifiedIndexName.indexOf(".");
    String indexOwner = qualifiedIndexName.substring(0, periodIndex);
    String indexName = qualifiedIndexName.substring(periodIndex + 1);

    VdbParamList params = new VdbParamList();
    params.addItem(indexOwner);
    params.addItem(indexName);

    VdbStatement dropIndexStatement = null;

    try
    {
      // The DDL is sent through executeQuery; any SQL error becomes an initialization failure
      // carrying the driver reason.
      dropIndexStatement = createStatement(sqlList.getSQLItem("DropIndexForce"), params);
      executeQuery(dropIndexStatement);
    }
    catch (VdbSQLException VdbSQLExc)
    {
      String message = SdoxMessageBundle.getMessage("5004") + VdbSQLExc.reason;

      throw (new VboInitFailureException(0, message));

    }
    catch (VdbLostConnectionException VdbLostExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + VdbLostExc.getMessage()));
    }
    finally
    {
      if(dropIndexStatement != null)
      {
        try
        {
          dropIndexStatement.close();
        }

        catch (VdbSQLException Ignore)
        {
          // error closing statement
        }

      }
    }
  }


  /**
   * Whole-layer read: GetLayerGeometries with column, schema and table.
   */
  private SdobInitializeInfo executeGeometryQuery()
  throws VboInitFailureException
{
  return (executeGeometryQuery("GetLayerGeometries", getLayerNameParameters()));
}

/**
 * Starts a streaming read whose statement and result stay open in m_statement and m_sResult for
 * readNextGeometries; callers run cleanupPreviousQuery first so the previous open statement is
 * closed before m_statement is overwritten.
 */
private SdobInitializeInfo executeGeometryQuery(final String strSQLCommand, VdbParamList params)
  throws VboInitFailureException
{
  try
  {
    m_statement = createStatement(sqlList.getSQLItem(strSQLCommand), params);
    // The SQL text is captured before execution so it can be returned to the caller with the
    // timing.
    String sqlStatement = m_statement.getSQL();
    m_statement.setBatchSize(JDBC_PREFETCH);
    long start = System.currentTimeMillis();
    VdbResultSet rs = executeQuery(m_statement);
    // m_elapsedTime is reset here to the execution time; readNextGeometries then adds decode time
    // to it.
    m_elapsedTime = System.currentTimeMillis() - start;
    // The statement is not closed here because the result set is read later in batches.
    m_sResult = new SdosResultSet(rs, m_statement);
    
    return (new SdobInitializeInfo(m_elapsedTime, sqlStatement));
  }
  catch(VdbSQLException vdbSQLExc)
  {
    String message = SdoxMessageBundle.getMessage("5004") + vdbSQLExc.reason;

    throw(new VboInitFailureException(0, message));
  }
  catch(VdbLostConnectionException vdbLostExc)
  {
    throw(new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage()));
  }
}

/**
 * Reads only rows startAt through startAt+howMany-1, counting from 1.
 */
private void executeSomeGeometriesQuery(int startAt,int howMany)
  throws VboInitFailureException
{
  // Worked example: startAt 11 and howMany 10 give stopAt 20, which is passed as the last
  // substitution of GetSomeGeometries.
  int stopAt = (startAt + howMany) - 1;
  VdbParamList params = getLayerNameParameters();
  params.addItem(String.valueOf(stopAt));
  executeGeometryQuery("GetSomeGeometries", params);
  
  try
  {
    int i = 1;  
    // Skips startAt-1 rows so the next batch starts at row startAt; with startAt 11 the loop
    // advances 10 rows. If the result is shorter the loop stops early and later reads return
    // nothing.
    while((i < startAt) && (m_sResult.vrs.next() == true))
      i++;
  }
  catch(VdbSQLException vdbSQLExc)
  {
    throw(new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbSQLExc.reason));
  }
  catch(VdbLostConnectionException vdbLostExc)
  {
    throw(new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage()));
  }
}

  /**
   * Executes the window query.
   *
   * @return Information about the query.
   * @exception VboInitFailureException
   * @exception VbosSdoMethodFailedException
   */
  public SdobInitializeInfo executeWindowQuery()
      throws VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      // Clears any unfinished read before the new query replaces m_statement.
      this.cleanupPreviousQuery();

      // The query object chooses between a relate join and a nested window query; both m_query and
      // m_queryGeometry must be set, or the resulting NullPointerException ends up as
      // VbosSdoMethodFailedException.
      m_statement = this.m_query.getQuerySQLStatement();
      String sqlStatement = m_statement.getSQL();
      VxxtTRACE.out("SdobLayerImpl.ExecuteQuery, SQL = " + sqlStatement);
      
      m_statement.setBatchSize(JDBC_PREFETCH);
      long start = System.currentTimeMillis();

      VdbResultSet rs = executeQuery(m_statement);

      m_elapsedTime = System.currentTimeMillis() - start;
      m_sResult = new SdosResultSet(rs, m_statement);

      // As in executeGeometryQuery, the statement is left open for getNextGeometryList.
      return(new SdobInitializeInfo(m_elapsedTime, sqlStatement));
    }
    catch (VdbSQLException vdbSQLExc)
    {
      String message = SdoxMessageBundle.getMessage("5004") + vdbSQLExc.reason;

      throw (new VboInitFailureException(0, message));
    }
    catch(VdbLostConnectionException vdbLostExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage()));
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * Returns the character and NUMBER columns of the layer table, in the order the query returns
   * them.
   */
  private Vector getAllColumns()
      throws VboInitFailureException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(current.tableName);

    return(getSimpleColumns("GetAllColumnsInfo", params));
  }

  /**
   * Returns the first column of every row of GetAllSupportedUnits; with no rows the array is
   * empty, not null.
   */
  public String[] getAllUnits()
      throws VboInitFailureException
  {
    Vector strings = new Vector();
    String[] retArray = null;
    VdbStatement queryStatement = null;

    try
    {
      queryStatement = createStatement(sqlList.getSQLItem("GetAllSupportedUnits"));
      VdbResultSet rs = executeQuery(queryStatement);

      while(rs.next() == true)
        strings.addElement(rs.getString(1));

      retArray = new String[strings.size()];
      for (int i = 0; i < strings.size(); i++)
        retArray[i] = (String)strings.elementAt(i);
    }
    catch (VdbSQLException VdbSQLExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + VdbSQLExc.reason));
    }
    catch(VdbLostConnectionException vdbLostExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage()));
    }
    finally
    {
      if(queryStatement != null)
      {
        try
        {
          queryStatement.close();
        }
        catch (VdbSQLException VdbSQLExc1)
        {
          // error closing statement
        }
        catch (VdbLostConnectionException VdbLostException1)
        {
          // error closing statement
        }
      }
    }  

    return(retArray);
  }

  /**
   * Copies each arc as returned by getNetArc; every arc counts three points toward the batch
   * budget.
   */
  private void getArcs(final SdosGeometry geometry, SdobGeometry sdobGeometry)
  {
    Vector arcs = geometry.getArcs();
    int arcCount = arcs.size();

    sdobGeometry.arcs = new SdobArc[arcCount];

    for (int a = 0; a < arcCount; a++)
    {
      SdosGeometryArc sarc = (SdosGeometryArc)arcs.elementAt(a);
      SdobArc arc = sarc.getNetArc();
      sdobGeometry.arcs[a] = arc;
    }

    this.m_pointsRead += (arcCount * 3);
  }

  /**
   * Returns the bounding rectangle of the layer with the given selection layer.<p>
   *
   * @param selectionLayer     The selection layer.
   * @return the bounding rectangle of the layer.
   *
   * @exception VboInsufficientInitException
   * @exception VboInitFailureException
   * @exception VbosSdoMethodFailedException
   *
   */
  public VbosSdoRectangle getBoundingRectangle(final String selectionLayer)
      throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      // Requires general initialization, since the query uses the current table and column and
      // m_metadata.
      checkInit(1);

      return getBoundingRectangleFromDB(selectionLayer);
    }
    catch(VboInitFailureException initFailExc)
    {
      throw (initFailExc);
    }
    catch(VboInsufficientInitException initExc)
    {
      throw (initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }


  /**
   * Gets the bounding rectangle of the layer.
   * @param selectionLayer The selection layer.
   * @return Rectangle representing the bounding rectangle of the layer.
   * @exception VboInitFailureException
   */
  private VbosSdoRectangle getBoundingRectangleFromDB(final String selectionLayer)
      throws VboInitFailureException
  {
    // Stays null when the selection query returns no row.
    VbosSdoRectangle rect = null;

    // Order matches GetLayerSelectedGeometries: column, schema, table, then the caller's selection
    // text.
    VdbParamList params = new VdbParamList();
    params.addItem(current.columnName);
    params.addItem(getSchemaName());
    params.addItem(current.tableName);
    params.addItem(selectionLayer);

    VdbStatement queryStatement = null;

    try
    {
      queryStatement = createStatement(sqlList.getSQLItem("GetLayerSelectedGeometries"), params );
      // With a transform SRID set, a separate TransformGeometry statement replaces the one just
      // built; the unused original is closed at once and the finally block closes the replacement.
      VdbStatement transformedStatement = transformAsNeeded(queryStatement, selectionLayer);
      if(transformedStatement != queryStatement)
      {
        queryStatement.close();
        queryStatement = transformedStatement;
      }

      VdbResultSet RS = executeQuery(queryStatement);
      
      SdosResultSet srs = new SdosResultSet( RS, queryStatement);

      // Only the first row is used; its geometry's MBR corners form the rectangle.
      if( srs.vrs.next() == true)
      {
        SdosGeometry geo = srs.getSdosGeometry( 1, m_metadata);
        SdosGeometryMBR g = geo.getMBR();
        
        rect = new VbosSdoRectangle(g.getLowerLeft().getNetPoint(), 
                                          g.getUpperRight().getNetPoint());
      }
    }
    catch (VdbSQLException vdbSQLExc)
    {
      String message = SdoxMessageBundle.getMessage("5004") + vdbSQLExc.reason;

      throw (new VboInitFailureException(0, message));
    }
    catch(VdbLostConnectionException vdbLostExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage())  );
    }
    finally
    {
      if(queryStatement != null)
      {
        try
        {
          queryStatement.close();
        }
        catch (VdbSQLException Ignore)
        {
          // error closing statement
        }
        catch (VdbLostConnectionException Ignore)
        {
          // error closing statement
        }
      }
    }  

    return (rect);
  }

  /**
   * Returns the name of the column on which the layer is analyzed.<p>
   *
   * @return the column name.
   * @exception VboInsufficientInitException
   * @exception VbosSdoMethodFailedException
   */
  public String getColumnName()
      throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      // Accessor pattern shared by the getters and setters below: checkInit(1) ensures names are
      // loaded, the insufficient-init exception passes through unchanged, and anything else is
      // printed and wrapped.
      checkInit(1);
      return(this.current.columnName);
    }
    catch(VboInsufficientInitException initExc)
    {
      throw (initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }
  
  /**
   * Returns the column(s) used to compute the layer.<p>
   *
   * @return the columns.
   * @exception VboInsufficientInitException
   * @exception VboInitFailureException
   * @exception VbosSdoMethodFailedException
   */
  public SdobColumnInfo[] getColumns()
      throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      // Columns are read from the database on each call; nothing is cached.
      return getColumnsFromDB();
    }
    catch(VboInitFailureException initFailExc)
    {
      throw (initFailExc);
    }
    catch(VboInsufficientInitException initExc)
    {
      // Rethrown as is so callers can tell missing initialization apart from a failed lookup.
      throw (initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * Returns the column(s) used to compute the layer.<p>
   * @return The column(s) used to compute the layer.
   * @exception VboInitFailureException
   */
  private SdobColumnInfo[] getColumnsFromDB()
      throws VboInitFailureException
  {
    // Appends a ROWID entry flagged as character data after the table columns; two qualifying
    // columns give an array of three with ROWID last.
    Vector macVector = this.getAllColumns();
    SdobColumnInfo[] retArray;
    int vectorSize = macVector.size();
    retArray = new SdobColumnInfo[vectorSize + 1];

    for(int i = 0; i < vectorSize; i++)
      retArray[i] = (SdobColumnInfo)macVector.elementAt(i);

    retArray[vectorSize] = new SdobColumnInfo("ROWID", true);

    return (retArray);
  }

  
  /**
   * Returns the current attributes.
   * 
   * @return Current attributes of type <code>VboAttributesObject</code>.
   */
  protected VboAttributesObject getCurrent()
  {
    // The base class reads and edits the attributes through this reference.
    return (current);
  }  
  
  /**
   * Returns the dimension name, high value, low value and tolerance in each dimension.<p>
   *
   * @return the dimension name, high value, low value and tolerance.
   * @exception VboInsufficientInitException
   * @exception VbosSdoMethodFailedException
   */
  public VbosSdoDimInfo[] getDimInfo()
      throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      // The array itself is returned, so a caller's edits to its elements change current.dimInfo.
      return(this.current.dimInfo);
    }
    catch(VboInsufficientInitException initExc)
    {
      throw (initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * The method returns the most lower left and most upper right point
   * as two points in a line.
   * The lower left point would have minumum x, y , z (dimensions)
   * The upper right will have the max value of x, y , z (dimensions)
   */
  public VbosSdoRectangle getExtent()
      throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);

      // The extent is queried once and cached; a null result leads to a new query on the next
      // call.
      if(m_extentInfo == null)
      {
        computeExtentInfo();
      }

      return(m_extentInfo);
    }
    catch(VboInitFailureException initFailExc)
    {
      throw (initFailExc);
    }
    catch(VboInsufficientInitException initExc)
    {
      throw (initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * Returns 9i geodetic spatial reference system identifier (SRID).<p>
   *
   * @return the SRID.
   * @exception VbosSdoMethodFailedException
   */
  public int getGeodeticSrid()
      throws VbosSdoMethodFailedException
  {
    // Returns -1 when the query has no row or a null value; every failure here, including a
    // non-numeric value, becomes VbosSdoMethodFailedException.
    int srid = -1;
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(current.tableName);
    params.addItem(current.columnName);
    VdbStatement queryStatement = null;
    
    try
    {
      queryStatement = createStatement(sqlList.getSQLItem("GetGeodeticSridForLayer"), params);

      VdbResultSet RS = executeQuery(queryStatement);
      if(RS.next() == true)
      {
        String tempSring = RS.getString( 1);
        if(tempSring == null)
          srid = -1;
        else
          srid = Integer.parseInt(tempSring);
      }
      
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
    finally
    {
      if(queryStatement != null)
      {
        try
        {
          queryStatement.close();
        }
        catch (VdbSQLException Ignore)
        {
          // error closing statement
        }
        catch (VdbLostConnectionException Ignore)
        {
          // error closing statement
        }
      }
    }  

    return (srid);
  }
  
  /**
   * Gets the implementation object for the methods delegated to the VbosObjectImpl class.
   *
   * @param  vboObject   The vbo object
   * @return  The implementation object
   */
  protected VboObjectImpl getImplObject(final VboObject vboObject)
  {
    // Unwraps the tie wrapper created by getTieObject to reach this implementation; any other
    // VboObject type fails the cast.
    return((VboObjectImpl)((_tie_SdobLayer)vboObject)._delegate());
  }

  /**
   * Returns the name of the index.<p>
   *
   * @return the index name.
   * @exception VboInitFailureException
   * @exception VbosSdoMethodFailedException
   */
  public String getIndexName()
      throws VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);

      // Requires general initialization before the index lookup.
      return(getIndexNameFromDB());
    }
    catch(VboInitFailureException initFailExc)
    {
      throw (initFailExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * Parses getName() into schema, table and column for the lookup, and returns an empty string
   * when no index row exists.
   */
  private String getIndexNameFromDB()
      throws VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    SdoxLayerName layerName = (SdoxLayerName)new SdoxLayerObjectName(getName());

    VdbParamList params = new VdbParamList();
    params.addItem(layerName.getSchemaName());
    params.addItem(layerName.getTableName());
    params.addItem(layerName.getColumnName());

    String indexName = "";
    VdbStatement queryStatement = null;

    try
    {
      String sqlTitle = "GetIndex";
      // Pre-9i mode uses its own catalog query.
      if( m_isPre9i)
        sqlTitle = "GetPre9iIndex";
      queryStatement = createStatement(sqlList.getSQLItem(sqlTitle), params);

      VdbResultSet RS = executeQuery(queryStatement);
      if(RS.next() == true)
      {
        // Owner and index name are joined with a period, the form dropIndexFromLayer splits again.
        indexName = RS.getString(1) + "." + (RS.getString(2));
      }
    }
    catch (VdbSQLException vdbSQLExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbSQLExc.reason));
    }
    catch (VdbLostConnectionException vdbLostExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage())  );
    }
    finally
    {
      if(queryStatement != null)
      {
        try
        {
          queryStatement.close();
        }
        catch (VdbSQLException ignoreExc)
        {
          // error closing statement
        }
      }
    }  

    return indexName;
  }
  
  private VdbParamList getLayerNameAndColumnParameters()
  {
    VdbParamList params = new VdbParamList();
    params.addItem(current.columnName);
    params.addItem(getSchemaName());
    params.addItem(current.tableName);
    params.addItem(current.columnName);
 
    return(params);
  }

  /**
   * Substitution order shared by the whole-layer and partial geometry reads: column, schema,
   * table.
   */
  private VdbParamList getLayerNameParameters()
  {
    VdbParamList params = new VdbParamList();
    params.addItem(current.columnName);
    params.addItem(getSchemaName());
    params.addItem(current.tableName);
 
    return (params);
  }

  /**
   * Copies each line as returned by getNetLine; every line counts two points toward the batch
   * budget.
   */
  private void getLines(final SdosGeometry geometry, SdobGeometry sdobGeometry)
  {
    Vector lines = geometry.getLines();
    int lineCount = lines.size();

    sdobGeometry.lines = new SdobLine[lineCount];

    for (int l = 0; l < lineCount; l++)
    {
      SdosGeometryLine sline = (SdosGeometryLine)lines.elementAt(l);
      SdobLine line = sline.getNetLine();
      sdobGeometry.lines[l] = line;
    }

    this.m_pointsRead += (lineCount * 2);
  }
  
  /**
   * Returns the next list of geometries saved in the result set.<p>
   *
   * @return   The list of geometries and information.
   * @exception VboInitFailureException
   * @exception VbosSdoMethodFailedException
   */
  public SdobGeometryInfo getNextGeometryList()
      throws VboInitFailureException, VbosSdoMethodFailedException
  {
    // Read and put into SdobGeometryInfo return object.
    try
    {
      // Fills m_packagedGeometries with the next batch; an empty batch means the read is finished.
      readNextGeometries();

      return(m_packagedGeometries);
    }
    catch(VboInitFailureException ife)
    {
      throw ife;    
    }
    catch (Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }

  protected VboAttributesObject getOriginal()
  {
    return(original);
  }
  
  /**
   * Returns true if the layer contains only points.<p>
   *
   * @return   `true' if the layer is al point layer.
   * @exception VboInsufficientInitException
   * @exception VbosSdoMethodFailedException
   */
  public boolean getPointOnly()
      throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      // This flag is read by Query.getLayerGTypeSQL, so it affects only queries built after it is
      // set.
      return(this.current.m_bPointOnly);
    }
    catch(VboInsufficientInitException initExc)
    {
      throw(initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * Copies each point and counts it once toward the budget; a geometry with 1200 points is still
   * added whole and ends its batch on its own.
   */
  private void getPoints(final SdosGeometry geometry, SdobGeometry sdobGeometry)
  {
    Vector points = geometry.getPoints();
    int pointCount = points.size();

    sdobGeometry.points = new VbosSdoPoint[pointCount];

    for(int p = 0; p < pointCount; p++)
    {
      SdosGeometryPoint spoint = (SdosGeometryPoint)points.elementAt(p);
      VbosSdoPoint point = spoint.getNetPoint();
      sdobGeometry.points[p] = point;
    }

    this.m_pointsRead += pointCount;
  }  
   
  /**
   * Warning text is message 5000 with the object name as its only argument.
   */
  public String getRemoveWarning()
  {
    final Object[] paramValues = new Object[1];
    paramValues[0] = this.getObjectName();

    final String warningMessage = SdoxMessageBundle.getMessage("5000", paramValues);
    return(warningMessage);
  }
  
  /**
   * Returns the ROWID of the row matched by selectionColumn and selectionValue through
   * GetRowIDForGeometry; a missing row raises message 6508 naming both values, and since that
   * exception is not a VdbSQLException it passes the catches unchanged.
   */
  private String getRowIDForGeometry(final String selectionColumn, final String selectionValue) throws VboInitFailureException
  {
    String value = null;
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(current.tableName);
    params.addItem(selectionColumn);
    params.addItem(selectionValue);

    VdbStatement queryStatement = null;

    try
    {
      queryStatement = createStatement(sqlList.getSQLItem("GetRowIDForGeometry"), params);

      VdbResultSet RS = executeQuery(queryStatement);
      if(RS.next() == true)
      {
        value = RS.getString(1);
      }
      // If no value found, throw exception
      else
      {
        String message = SdoxMessageBundle.getMessage("6508", new Object[] {selectionColumn,  selectionValue});
        throw (new VboInitFailureException(0, message));
      }
    }
    catch (VdbSQLException VdbSQLExc)
    {
      String message = SdoxMessageBundle.getMessage("5004") + VdbSQLExc.reason;

      throw (new VboInitFailureException(0, message));
    }
    catch (VdbLostConnectionException vdbLostExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage())  );
    }
    finally
    {
      if(queryStatement != null)
      {
        try
        {
          queryStatement.close();
        }
        catch (VdbSQLException Ignore)
        {
          // error closing statement
        }
        catch (VdbLostConnectionException Ignore)
        {
          // error closing statement
        }
      }
    }  

    return value;
  }
  
  /**
   * Lists columns from a query whose rows give a column name and a data type name; only character
   * types and NUMBER are kept.
   */
  private Vector getSimpleColumns(final String sqlTitle, VdbParamList params)
      throws VboInitFailureException
  {
    Vector macVector = new Vector();
    VdbStatement queryStatement = null;

    try
    {
      queryStatement = createStatement(sqlList.getSQLItem(sqlTitle), params);

      VdbResultSet RS = executeQuery(queryStatement);
      while(RS.next() == true)
      {
        String tableName = RS.getString(1);
        String str2 = RS.getString(2);
        boolean isCharData = false;

        // Exact upper-case matches only: CHAR, VARCHAR2, NCHAR, NVARCHAR2 and LONG are flagged as
        // character data, NUMBER is kept with the flag false, and every other type is dropped.
        if((str2.compareTo("CHAR") == 0) || (str2.compareTo("VARCHAR2") == 0) ||
            (str2.compareTo("NCHAR") == 0) || (str2.compareTo("NVARCHAR2") == 0) ||
            (str2.compareTo("LONG") == 0))
        {
          isCharData = true;
          macVector.addElement(new SdobColumnInfo(tableName, isCharData));
        }
        else if(str2.compareTo("NUMBER") == 0)
          macVector.addElement(new SdobColumnInfo(tableName, isCharData));
      }
    }
    catch (VdbSQLException vdbSQLExc)
    {
      String message = SdoxMessageBundle.getMessage("5004") + vdbSQLExc.reason;

      throw (new VboInitFailureException(0, message));
    }
    catch (VdbLostConnectionException vdbLostExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage())  );
    }
    finally
    {
      if(queryStatement != null)
      {
        try
        {
          queryStatement.close();
        }
        catch (VdbSQLException Ignore)
        {
          // error closing statement
        }
        catch (VdbLostConnectionException Ignore)
        {
          // error closing statement
        }
      }
    }  

    return(macVector);
  }  
  
  /**
   * Returns the spatial reference system identifier (SRID).<p>
   *
   * @return the SRID.
   * @exception VboInsufficientInitException
   * @exception VbosSdoMethodFailedException
   */
  public int getSrid()
      throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      // -1 means the layer has no SRID; the SQL builders then substitute NULL.
      return(this.current.m_srid);
    }
    catch(VboInsufficientInitException initExc)
    {
      throw(initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * Splits getName() into table and column for initialization; the schema is not touched here.
   */
  private void getTableAndColumnNames()
  {
    SdoxLayerName layerName = (SdoxLayerName)new SdoxLayerObjectName(getName());
    this.current.tableName = layerName.getTableName();
    this.current.columnName = layerName.getColumnName();
  }

  /**
   * Gets the name of the table where the layer is stored.<p>
   *
   * @return the table name.
   * @exception VboInsufficientInitException
   * @exception VbosSdoMethodFailedException
   */
  public String getTableName()
      throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      return(this.current.tableName);
    }
    catch(VboInsufficientInitException initExc)
    {
      throw(initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * A new tie wrapper is made on each call; getImplObject reverses it.
   */
  public VboObject getTieObject()
  {
    return(new _tie_SdobLayer(this));
  }

  /**
   * Seven substitutions for TransformGeometry: target SRID, schema, table, selection text, then
   * schema, table and column.
   */
  private VdbParamList getTransformSubs(String selectionColumn)
  {
    String geodeticsrid = String.valueOf(m_transformSrid);
    VdbParamList params = new VdbParamList();
    params.addItem(geodeticsrid);
    params.addItem(getSchemaName());
    params.addItem(current.tableName);
    params.addItem(selectionColumn);
    params.addItem(getSchemaName());
    params.addItem(current.tableName);
    params.addItem(current.columnName);
    
    return params;
  } 
  
  /**
   * Pre-9i mode gives false without a query; otherwise the database is queried on every call, and
   * any failure is printed and treated as false.
   */
  private boolean has9iGeodeticSrid()
  {
    boolean has9iSrid = false;
    try
    {
      has9iSrid = ((m_isPre9i == false) && (getGeodeticSrid() != -1));
    }
    catch(Throwable t)
    {
      t.printStackTrace();
    }
    
    return has9iSrid;
  }

  public void initCreating(final Locale locale)
      throws VboInitFailureException
  {
    super.initCreating(locale);
  }

  public void initCreating(final Locale locale, final SdobLayerImpl source)
      throws VboInitFailureException
  {
    super.initCreating(locale, source);
  }

  public void initExisting(final Locale locale, final String objectName, int phases)
      throws VboInitFailureException
  {
    super.initExisting(locale, objectName, phases);
  }

  /**
   * content is a bit mask: bit 1 loads general info and bit 2 data; content 3 runs both in that
   * order and marks each phase initialized only after it succeeds.
   */
  protected void initFromDataSource(final int content)
      throws VboInitFailureException
  {
    try
    {
      if((content & 1) > 0)
      {
        initializeGeneral();
        setInit(1);
      }

      if((content & 2) > 0)
      {
        initializeData();
        setInit(2);
      }
    }
    catch(VboInitFailureException e)
    {
      throw e;
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      // Non-initialization failures, including SQL errors, are wrapped so callers see a single
      // exception type.
      throw (new VboInitFailureException(0, t.toString()));
    }
  }
  
  /**
   * The three points are stored in argument order and emitted as the circle's ordinates in that
   * order.
   */
  public void initializeCircle(final VbosSdoPoint center,final VbosSdoPoint point1,final VbosSdoPoint point2) throws VbosSdoMethodFailedException
  {
    try
    {
      m_queryGeometry = new WindowCircle(center, point1, point2);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * A layer has no data-phase content; this returns without loading anything.
   */
  private void initializeData()
      throws VboInitFailureException
  {
    if(this.isCreating() == true)
      return;
  }

  /**
   * bPrimaryFilter adds QUERYTYPE=FILTER to the parameter string; the unit is used only when
   * DistanceQuery.supportsUnits allows it.
   */
  public void initializeDistanceQuery(final double distance, final String theUnit, boolean bPrimaryFilter)
    throws VbosSdoMethodFailedException
  {
    try
    {
      m_query = new DistanceQuery(distance, theUnit, bPrimaryFilter);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }
  
  public void initializeFilterQuery()
    throws VbosSdoMethodFailedException
  {
    try
    {
      m_query = new FilterQuery();
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * Nothing is read for a layer still being created. Otherwise order matters: names come first
   * because the dimension and SRID queries substitute current.tableName and current.columnName.
   */
  private void initializeGeneral()
      throws VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    //  General info
    if(isCreating() == true)
    {
      return;
    }

    // calculate some things
    getTableAndColumnNames();
    computeDimInfo();
    computeSridInfo();
  }
  
  /**
   * selectionColumn is stored as the where condition and selectionValue as the name of the layer
   * holding the query geometry; executeWindowQuery then builds a relate join instead of a nested
   * window.
   */
  public void initializeGeometry(final String selectionColumn, final String selectionValue) throws VbosSdoMethodFailedException
  {
    try
    {
      m_queryGeometry = new QueryGeometry(selectionColumn,selectionValue);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }
  
  /**
   * Initializes the layer for geometry list extraction.<p>
   *
   * @return Information about the start of retrieval.
   * @exception VboInitFailureException
   * @exception VbosSdoMethodFailedException
   */
  public SdobInitializeInfo initializeGeometryList()
      throws VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      // Whole-layer read: ends any unfinished read, then starts GetLayerGeometries.
      this.cleanupPreviousQuery();
      return(executeGeometryQuery());
    }
    catch(VboInitFailureException vifExc)
    {
      throw(vifExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }
  
  /**
   * numNeighbors is written into the GetNearestNeighborParameter item.
   */
  public void initializeNeighborQuery(final int numNeighbors)
    throws VbosSdoMethodFailedException
  {
    try
    {
      m_query = new NeighborQuery(numNeighbors);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }  

  /**
   * Point windows carry their coordinates in the point slot instead of ordinate arrays.
   */
  public void initializePoint(final VbosSdoPoint thePoint)
      throws VbosSdoMethodFailedException
  {
    try
    {
      m_queryGeometry = new WindowPoint(thePoint);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }
  
  /**
   * The vertex array is copied, so later changes to the caller's array do not change the window.
   */
  public void initializePolygon(final VbosSdoPoint[] aPolygon)
    throws VbosSdoMethodFailedException
  {
    try
    {
      m_queryGeometry = new WindowPolygon(aPolygon);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * ll and ur become the rectangle's two ordinate pairs; rectangles are also the only shape that
   * takes the geodetic query path.
   */
  public void initializeRectangle(final VbosSdoPoint ll, final VbosSdoPoint ur)
      throws VbosSdoMethodFailedException
  {
    try
    {
      m_queryGeometry = new WindowRectangle(ll, ur);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }

  /**
   * mask is substituted unchanged into GetRelateParameter.
   */
  public void initializeRelateQuery(String mask)
    throws VbosSdoMethodFailedException
  {
    try
    {
      m_query = new RelateQuery(mask);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }
  
  /**
   * Initializes the layer for geometry retrieval.<p>
   *
   * @param selectionColumn    The where condition selecting the geometry.
   * @param selectionValue     The name of the layer holding the geometry.
   * @return Information about the start of retrieval.
   * @exception VbosSdoMethodFailedException
   */
  public SdobInitializeInfo initializeSelectedGeometry(final String selectionColumn, final String selectionValue)
    throws VbosSdoMethodFailedException
  {
    SdobInitializeInfo sInfo = null;

    try
    {
      // Unlike initializeGeometry, this reads the selected geometry at once: GetQueryGeometry is
      // filled with the named layer's column, schema and table plus the where text, and the result
      // is left open for getNextGeometryList.
      QueryGeometry query = new QueryGeometry(selectionColumn,selectionValue);
      return query.execute();
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }

  }
   
  /**
   * Initializes the layer for partial geometry list extraction.<p>
   *
   * @param startAt		First geometry to be fetched
   * @param howMany		Number of geometries to be fetched
   * 
   * @exception VboInitFailureException
   * @exception VbosSdoMethodFailedException
   */
  public void initializeSomeGeometriesQuery(final int startAt,final int howMany)
      throws VboInitFailureException, VbosSdoMethodFailedException
  {
    try
    {
      this.cleanupPreviousQuery();
      // Closing the previous read first keeps its statement from being overwritten while still
      // open.
      executeSomeGeometriesQuery(startAt,howMany);
    }
    catch(VboInitFailureException vife)
    {
      throw vife;
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }

  protected void internalCompare(final VboAttributesObject oldAttrs, final VboAttributesObject newAttrs,
      final VbzuDiffCollection changeList)
  {
    // The comparison is left to the superclass; no layer-level differences are added.
    super.internalCompare(oldAttrs, newAttrs, changeList);

    final SdobLayerAttributes oldObject = (SdobLayerAttributes)oldAttrs;
    final SdobLayerAttributes newObject = (SdobLayerAttributes)newAttrs;

    isInitialized(2);
  }

  /**
   * Splits a schema-qualified layer name into table, column and schema; setSchemaName also
   * rebuilds current.name.
   */
  protected  void parseName(final String name)
  {
    SdoxLayerName layerName = (SdoxLayerName)new SdoxLayerObjectName(name);
    current.tableName = layerName.getTableName();
    current.columnName = layerName.getColumnName();

    this.setSchemaName(layerName.getSchemaName());
  }

  /**
   * Reads rows until the point budget is reached or the result ends, skipping geometries of type
   * 0, and packages them; after the end it keeps returning empty batches with the accumulated
   * time.
   */
  private void readNextGeometries()
      throws VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    // The budget is per batch, so each call starts counting from zero.
    m_pointsRead = 0;

    // No query has been started yet; message 5010.
    if(m_sResult == null)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5010") ));
    }

    if(m_allGeometriesRead == false)
    {
      Vector geoList = new Vector();
      try
      {
        // The budget is checked before each row: with 990 points counted, a 50-point geometry is
        // still added, giving 1040, and the loop then stops.
        while((m_pointsRead < POINTS_TO_READ) && (m_sResult.vrs.next() == true))
        {
          long start = System.currentTimeMillis();
          // Only decode time is added to the elapsed total, not row fetch time.
          SdosGeometry geo = m_sResult.getSdosGeometry( 1, m_metadata);
          m_elapsedTime += (System.currentTimeMillis() - start);
          
          // Geometries of type 0 are skipped, but their rows are still consumed.
          if( geo.getGeometryType() != 0)
            addGeometryToList(geo, geoList);
        }

        // Ending under budget means next() returned false, so the read is complete and the
        // statement is closed now; if the last row exactly fills the budget, the next call finds
        // no rows and closes it then, returning an empty batch.
        if(m_pointsRead < POINTS_TO_READ)
        {
          m_allGeometriesRead = true;
          m_statement.close();
        }
      }
      catch(VdbSQLException vdbSQLExc)
      {
        m_allGeometriesRead = true;
        // If an error occurs as we read from the statement,
        // we need to turn off the fact that we haven't read all
        // the geometries and we also need to close the statement
        // so that we release all resources
        try
        {
          m_statement.close();
        }
        catch(VdbSQLException Ignore)
        {
        }
        
        // The statement is closed and the read flagged finished before the failure is reported, so
        // the next query does not try to close it again.
        throw(new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbSQLExc.reason));
      }
      
      int vecSize = geoList.size();
      SdobGeometry[] geometries = new SdobGeometry[vecSize];
      for(int i = 0; i < vecSize; i++)
        geometries[i] = ((SdobGeometry)geoList.elementAt(i));

      // Geometries are copied from the Vector into a typed array along with their count and the
      // running time.
      m_packagedGeometries = new SdobGeometryInfo(vecSize, m_elapsedTime, geometries);
    }
    else
    {
      // Once everything was read, calls return an empty batch without touching the closed
      // statement.
      m_packagedGeometries = new SdobGeometryInfo(0,m_elapsedTime, new SdobGeometry[0]);
    }
  }

  /**
   * Rebuilds the full layer name in current.name from schema, table and column so it follows
   * changes to those parts.
   */
  private void recomputeName()
  {
    SdoxLayerName fullName = (SdoxLayerName)new SdoxLayerObjectName(this.getSchemaName(), this.current.tableName, this.current.columnName);
    this.current.name = fullName.getFullName();
  }

  /**
   * Drops the layer with LayerDrop keyed by schema, table and column; a lost connection keeps its
   * database error code, while SQL and other failures report code 0.
   */
  public void removeFromDataSource()
      throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList params = new VdbParamList();
      params.addItem(getSchemaName());
      params.addItem(current.tableName);
      params.addItem(current.columnName);

      executeDDL(sqlList.getSQLItem("LayerDrop"), params);
    }
    catch(VdbLostConnectionException vdbLostExc)
    {
      throw(new VboDataSourceUpdateException(vdbLostExc.oracleError, SdoxMessageBundle.getMessage("5001") + vdbLostExc.reason));
    }
    catch(VdbSQLException vdbSQLExc)
    {
      // this is SQL Error
      throw(new VboDataSourceUpdateException(0, SdoxMessageBundle.getMessage("5001") + vdbSQLExc.reason));
    }
    catch(Throwable t)
    {
      throw(new VboDataSourceUpdateException(0, t.toString()));
    }
  }

  protected void saveParsedName()
  {
    super.saveParsedName();

    // Records the parsed names as the baseline that later edits to current are compared with.
    this.original.tableName = this.current.tableName;
    this.original.columnName = this.current.columnName;
  }

  protected void saveSelectiveState(final int actionType)
  {
    super.saveSelectiveState(actionType);
  }

  /**
   * Sets the column name for the layer.<p>
   *
   * @param columnName     The columnn name.
   * 
   * @exception VboInsufficientInitException
   * @exception VbosSdoMethodFailedException
   */
  public void setColumnName(String columnName)
      throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      // Changing the column does not rebuild current.name; only setObjectName and setSchemaName
      // call recomputeName.
      this.current.columnName = columnName;
    }
    catch(VboInsufficientInitException initExc)
    {
      throw(initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }

  protected void setCurrent(final VboAttributesObject attrs)
  {
    this.current = (SdobLayerAttributes)attrs;
  }

  /**
   * Sends the two query-rewrite session settings, integrity first and enablement second; in pre-9i
   * mode nothing is sent.
   */
  private void setFunctionBasedPermissions()
  throws VboInitFailureException, VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    VdbStatement queryStatement = null;
    int iIndex = 0;
    
    try
    {
      if(m_isPre9i == false)
      {
        queryStatement = createStatement(sqlList.getSQLItem("SetQueryRewriteIntegrity"), params);
        executeQuery(queryStatement);
        
        queryStatement = createStatement(sqlList.getSQLItem("SetQueryRewriteEnabled"), params);
        executeQuery(queryStatement);
      }
    }
    catch (VdbSQLException VdbSQLExc)
    {
      String message = VdbSQLExc.getMessage();
      if(message == null)
        message = VdbSQLExc.reason;

      message = SdoxMessageBundle.getMessage("5004") + message;
      if(iIndex == 1)
        message = SdoxMessageBundle.getMessage("5012");

      throw (new VboInitFailureException(0, message));
    }
    catch (VdbLostConnectionException vdbLostExc)
    {
      throw (new VboInitFailureException(0, SdoxMessageBundle.getMessage("5004") + vdbLostExc.getMessage()));
    }
    finally
    {
      if(queryStatement != null)
      {
        try
        {
          queryStatement.close();
        }
        catch (VdbSQLException VdbSQLExc1)
        {
          // error closing statement
        }
        catch (VdbLostConnectionException VdbLostException1)
        {
          // error closing statement
        }
      }
    } 
  }

  
  /**
   * Sets the value of the Is Pre9i flag.<p>
   *
   * @param isPre9i     The new value.
   * @exception VboInsufficientInitException
   * @exception VbosSdoMethodFailedException
   */
  public void setIsPre9i(boolean isPre9i)
      throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      // The flag is stored before the session settings are attempted; m_funcBasedPerms is set only
      // after they succeed, so a failure leaves them to be retried on the next call that clears
      // the flag.
      m_isPre9i = isPre9i;
      if((m_isPre9i == false) && (m_funcBasedPerms == false))
      {
        setFunctionBasedPermissions();
        m_funcBasedPerms = true;
      }
    }
    catch(VboInsufficientInitException initExc)
    {
      throw(initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw (new VbosSdoMethodFailedException(t.toString()));
    }
  }
  
  /**
   * Takes a "table.column" name, splits it at the first period and rebuilds the full name with the
   * current schema; "T.C" gives table T and column C, and "A.B.C" gives table A and column "B.C".
   */
  public void setObjectName(final String objName)
  {
    super.setObjectName(objName);

    final int dotPos = objName.indexOf('.');

    if((dotPos < 1) || (dotPos == (objName.length() - 1)))
    {
      // Trouble with the object name (either had no period, started with a period,
      // or ended with a period)
      throw(new SdoxInternalException("6017"));
    }

    current.tableName = objName.substring(0, dotPos);
    current.columnName = objName.substring((dotPos + 1));

    recomputeName();
  }
  
  protected void setOriginal(final VboAttributesObject attrs)
  {
    this.original = (SdobLayerAttributes)attrs;
  } 
  

  /**
   * Sets the point mode to true or false.<p>
   *
   * @param bPointOnly    The new value.
   * @exception VboInsufficientInitException
   * @exception VbosSdoMethodFailedException
   */
  public void setPointOnly(boolean bPointOnly)
      throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      // Affects only queries built afterwards, through getLayerGTypeSQL.
      current.m_bPointOnly = bPointOnly;
    }
    catch(VboInsufficientInitException initExc)
    {
      throw(initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }
  
  public void setSchemaName(final String schema)
  {
    super.setSchemaName(schema);
    // Keeps current.name in step with the new schema.
    this.recomputeName();
  }
  
  /**
   * Sets the table name for the layer.<p>
   *
   * @param tableName      The table name.
   *  
   * @exception VboInsufficientInitException
   * @exception VbosSdoMethodFailedException
   */
  public void setTableName(String tableName)
      throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      // As with setColumnName, current.name is not rebuilt here.
      this.current.tableName = tableName;
    }
    catch(VboInsufficientInitException initExc)
    {
      throw(initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }
  
  /**
   * Sets the transform SRID.<p>
   *
   * @param transformSrid     The new value.
   * 
   * @exception VboInsufficientInitException
   * @exception VbosSdoMethodFailedException
   */
  public void setTransformSrid(int transformSrid)
      throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    try
    {
      checkInit(1);
      // Any value other than -1 enables the TransformGeometry path for bounding-rectangle queries
      // and query-geometry SQL.
      m_transformSrid = transformSrid;
    }
    catch(VboInsufficientInitException initExc)
    {
      throw(initExc);
    }
    catch(Throwable t)
    {
      t.printStackTrace();
      throw(new VbosSdoMethodFailedException(t.toString()));
    }
  }
  
  /**
   * Text form: returns the substituted TransformGeometry SQL in place of the given text when a
   * transform SRID is set, otherwise the text unchanged.
   */
  private String transformAsNeeded(String statement, String selectionColumn)
  {
    if(m_transformSrid != -1)
    {
      statement = sqlList.getSQLItem("TransformGeometry").doSubs(getTransformSubs(selectionColumn)); 
    }
    
    return statement;
  }
  
  /**
   * Statement form: builds a new TransformGeometry statement when a transform SRID is set; the
   * caller still owns the original and must close it.
   */
  private VdbStatement transformAsNeeded(VdbStatement statement, String selectionColumn)
  throws VdbLostConnectionException, VdbSQLException
  {
    if(m_transformSrid != -1)
    {
      VdbParamList params = getTransformSubs(selectionColumn);
      statement = createStatement(sqlList.getSQLItem("TransformGeometry"), params);
    }
    
    return statement;
  }   

  /**
   * No layer-level validation; every state is accepted.
   */
  protected void validate()
      throws VboValidateException
  {
  }
  
  //==========================================================================
  //= P R I V A T E   C L A S S E S
  //==========================================================================

  
  private interface Geometry {
    /**
     * Returns SQL text for the query shape, embedded as a substitution into the query statements.
     */
    public String getGeometrySQL();
  }

  // ========================================================================
  private class QueryGeometry implements Geometry
  {
    /**
     * Where text selecting the query geometry's rows.
     */
    private String m_whereCondition;
    private String m_queryMethod;
    /**
     * Schema-qualified name of the layer holding the query geometry; each getter parses it again.
     */
    private String m_layerName;

    public QueryGeometry(final String whereCondition, String layerName)
    {
      // Default SQL item for reading the selected geometry.
      Init(whereCondition, layerName, "GetQueryGeometry");
    }

    public QueryGeometry(final String whereCondition, String layerName, String queryMethod)
    {
      Init(whereCondition, layerName, queryMethod);
    }

    private void Init(final String whereCondition, String layerName, String queryMethod)
    {
      m_whereCondition = whereCondition;
      m_queryMethod = queryMethod;
      m_layerName = layerName;
    }

    public SdobInitializeInfo execute()
      throws VboInitFailureException
    {
      // Substitutions are gathered first; cleanup then ends any unfinished read before the new one
      // replaces m_statement.
      VdbParamList params = getGeometrySQLSubs();
      cleanupPreviousQuery();
      return (executeGeometryQuery(m_queryMethod, params));
    }

    public String getColumnName()
    {
      // Column of the query layer, parsed from m_layerName, not the enclosing layer's column.
      return (getLayerName().getColumnName());
    }

    public String getGeometrySQL()
    {
      String statement = "";
      VdbParamList params = getGeometrySQLSubs();

      statement = sqlList.getSQLItem(m_queryMethod).doSubs(params);
      // The where condition doubles as the selection text in the transform substitutions.
      statement = transformAsNeeded(statement, m_whereCondition);
      return statement;
    }

    private VdbParamList getGeometrySQLSubs()
    {
      VdbParamList params = new VdbParamList();
      // Inside this class getSchemaName, getTableName and getColumnName resolve to QueryGeometry's
      // own methods, so these are the query layer's names, not the enclosing layer's.
      params.addItem(getColumnName());
      params.addItem(getSchemaName());
      params.addItem(getTableName());
      params.addItem(m_whereCondition);

      return params;
    }

    private SdoxLayerObjectName getLayerName()
    {
      return (new SdoxLayerObjectName(m_layerName));
    }

    public String getSchemaName()
    {
      return (getLayerName().getSchemaName());
    }

    public String getTableName()
    {
      return (getLayerName().getTableName());
    }

    public String getWhereClause()
    {
      return (m_whereCondition);
    }
  }

  // ========================================================================
  private abstract class WindowGeometry implements Geometry
  {
    WindowGeometry()
    {
    }

    // Making the assumption that Z is optional - with more than two
    // dimensions, the first character of the SQL geometry type is replaced
    // by the dimension count and the rest of the string is left alone.
    protected String fixupDims(final String sqlVal)
    {
      String sqlOut = sqlVal;
      int dimCount = current.dimInfo.length;
      if(dimCount > 2)
      {
        // Example: three dimensions turn "2003" into "3003" and "2001" into "3001"; with two
        // dimensions the value is unchanged.
        sqlOut = String.valueOf(dimCount) + sqlOut.substring(1);
      }
      
      return sqlOut;
    }

    /**
     * Element info is starting offset, element type and interpretation filled into
     * GetElemInfoArray; offset 1 and element type 1003 are fixed for every shape except points,
     * which override this.
     */
    protected String getElemInfoSQL()
    {
      String statement = "";
      VdbParamList params = new VdbParamList();
      params.addItem(getStartingOffsetSQL());
      params.addItem(getEtypeSQL());
      params.addItem(getInterpretationSQL());
      statement = sqlList.getSQLItem("GetElemInfoArray").doSubs(params);
      return (statement);
    }

    protected String getEtypeSQL()
    { return "1003";  }

    public String getGeometrySQL()
    {
      String statement = "";
      VdbParamList params = new VdbParamList();
      // Order matches GetWindowGeometry: type, SRID, point, element info, ordinates.
      params.addItem(getGeometryTypeSQL());
      params.addItem(getSridSQL());
      params.addItem(getPointSQL());
      params.addItem(getElemInfoSQL());
      params.addItem(getOrdinateSQL());
      statement = sqlList.getSQLItem("GetWindowGeometry").doSubs(params);
      return (statement);
    }

    protected String getGeometryTypeSQL()
    { return fixupDims(String.valueOf(GTYPE_POLYGON));  }

    
    protected abstract String getInterpretationSQL();

    protected abstract String getOrdinateDataSQL();    

    protected String getOrdinateSQL()
    {
      String statement = "";
      VdbParamList params = new VdbParamList();
      params.addItem(getOrdinateDataSQL());
      statement = sqlList.getSQLItem("GetOrdinateArray").doSubs(params);
      return (statement);
    }

    protected String getPointSQL()
    { return "NULL"; }

    protected String getSridSQL()
    {
      String sridSQL;
      // No layer SRID gives NULL. On a geodetic layer only rectangle windows, whose interpretation
      // is "3", get SRID 0; every other case uses the layer's SRID.
      if(current.m_srid == -1)
      {
        sridSQL = "NULL";
      }
      else if(has9iGeodeticSrid() == true && getInterpretationSQL() == "3")
      {
        sridSQL = "0";
      }
      else
      {
        sridSQL = String.valueOf(current.m_srid);
      }

      return(sridSQL);
    }

    protected String getStartingOffsetSQL()
    { return "1";  }
  }

  // ========================================================================
  private class WindowCircle extends WindowGeometry
  {
    private VbosSdoPoint m_p1;
    private VbosSdoPoint m_p2;
    private VbosSdoPoint m_p3;

    public WindowCircle(final VbosSdoPoint p1, final VbosSdoPoint p2, final VbosSdoPoint p3)
    {
      super();
      m_p1 = p1;
      m_p2 = p2;
      m_p3 = p3;
    }

    protected String getInterpretationSQL()
    {
      return "4";
    }

    /**
     * Each of the three points contributes x, y and one NULL per dimension beyond two; with three
     * dimensions the text is "x1, y1, NULL, x2, y2, NULL, x3, y3, NULL".
     */
    protected String getOrdinateDataSQL()
    {
      String data = "";
      int dimCount = current.dimInfo.length;
      data += String.valueOf(m_p1.x);
      data += ", " + String.valueOf(m_p1.y);
      for(int i = 2; i < dimCount; i++)
        data += ", NULL";

      data += ", " + String.valueOf(m_p2.x);
      data += ", " + String.valueOf(m_p2.y);
      for(int j = 2; j < dimCount; j++)
        data += ", NULL";


      data += ", " + String.valueOf(m_p3.x);
      data += ", " + String.valueOf(m_p3.y);
      for(int k = 2; k < dimCount; k++)
        data += ", NULL";

      return data;
    }
  }

  // ========================================================================
  private class WindowPolygon extends WindowGeometry
  {
    private VbosSdoPoint[] m_points;

    public WindowPolygon(final VbosSdoPoint[] points)
    {
      super();
      try
      {
        // Cloning copies the array of references, so the point objects themselves stay shared with
        // the caller.
        m_points = points.clone();
      }
      catch(Throwable t)
      {
        throw t;
      }
    }
    
    protected String getInterpretationSQL()
    {
      return "1";
    }    

    /**
     * Vertices are written in the given order, comma-separated, each as x and y plus a NULL for
     * every further dimension; four vertices in two dimensions give eight numbers.
     */
    protected String getOrdinateDataSQL()
    {
      String data = "";
      int pointCount = m_points.length;

      for(int i = 0; i < pointCount; i++)
      {
        if(i != 0)
        {
          data += ", ";
        }

        int dimCount = current.dimInfo.length;
        data += String.valueOf(m_points[i].x);
        data += ", " + String.valueOf(m_points[i].y);
        for(int j = 2; j < dimCount; j++)
            data += ", NULL";
      }

      return data;
    }
  }

  // ========================================================================
  private class WindowPoint extends WindowGeometry
  {
    private VbosSdoPoint m_point;

    public WindowPoint(final VbosSdoPoint point)
    {
      super();
      m_point = point;
    }

    /**
     * Point windows use the point slot only: element info and ordinates are NULL and GetSdoPoint
     * receives x and y.
     */
    protected String getElemInfoSQL()
    { return "NULL";  }

    /**
     * The point type goes through fixupDims just like the polygon type.
     */
    protected String getGeometryTypeSQL()
    { return fixupDims(String.valueOf(GTYPE_POINT));  }
    
    protected String getInterpretationSQL()
    {
      return "NULL";
    }    

    protected String getOrdinateDataSQL()
    { return "NULL"; }

    protected String getOrdinateSQL()
    { return "NULL"; }

    /**
     * Only x and y are passed, whatever the dimension count.
     */
    protected String getPointSQL()
    {
      String statement = "";
      VdbParamList params = new VdbParamList();
      params.addItem(String.valueOf(m_point.x));
      params.addItem(String.valueOf(m_point.y));
      statement = sqlList.getSQLItem("GetSdoPoint").doSubs(params);
      return statement;
    }
  }

  // ========================================================================
  private class WindowRectangle extends WindowGeometry
  {
    private VbosSdoPoint m_lower;
    private VbosSdoPoint m_upper;

    public WindowRectangle(final VbosSdoPoint lower, final VbosSdoPoint upper)
    {
      super();
      m_lower = lower;
      m_upper = upper;
    }
    
    protected String getInterpretationSQL()
    {
      return "3";
    }

    /**
     * Lower corner first, then upper, each padded with NULLs beyond two dimensions; in two
     * dimensions the text is "lx, ly, ux, uy".
     */
    protected String getOrdinateDataSQL()
    {
      String data = "";
      int dimCount = current.dimInfo.length;
      data += String.valueOf(m_lower.x);
      data += ", " + String.valueOf(m_lower.y);
      for(int i = 2; i < dimCount; i++)
      {
        data += ", NULL";
      }
      data += ", " + String.valueOf(m_upper.x);
      data += ", " + String.valueOf(m_upper.y);
      for(int i = 2; i < dimCount; i++)
      {
        data += ", NULL";
      }

      return data;
    }
  }

  // ========================================================================
  private abstract class Query
  {
    Query()
    {
    }

    /**
     * Returns the filled parameter string that follows the operator in the query.
     */
    public abstract String GetQueryParameterSQL();

    /**
     * Returns the operator name placed into the query SQL.
     */
    public abstract String GetQueryTypeSQL();

    /**
     * Point-only layers add " LAYER_GTYPE = POINT", with a leading space, to the parameter string;
     * otherwise nothing is added.
     */
    public String getLayerGTypeSQL()
    {
      String layerGtype = "";
      if(current.m_bPointOnly == true)
      {
        layerGtype = " LAYER_GTYPE = POINT";
      }

      return layerGtype;
    }

    /**
     * Embeds the window geometry SQL directly; rectangles on a geodetic layer use
     * GetGeodeticQuery, which takes the geometry and SRID before the operator, while all others
     * use GetQuery with the geometry after the second column.
     */
    private VdbStatement getNestedQuerySQLStatement() throws VdbLostConnectionException, VdbSQLException
    {
      VdbStatement statement = null;
      String sqlName = "GetQuery";
      VdbParamList params = new VdbParamList();
      if(has9iGeodeticSrid() == true && m_queryGeometry instanceof WindowRectangle)
      {
        sqlName = "GetGeodeticQuery";
        params.addItem(current.columnName);
        params.addItem(getSchemaName());
        params.addItem(current.tableName);
        params.addItem(m_queryGeometry.getGeometrySQL());
        params.addItem(getSridSQL());
        params.addItem(GetQueryTypeSQL());
        params.addItem(current.columnName);
        params.addItem(GetQueryParameterSQL());       
      }
      else
      {
        params.addItem(current.columnName);
        params.addItem(getSchemaName());
        params.addItem(current.tableName);
        params.addItem(GetQueryTypeSQL());
        params.addItem(current.columnName);
        params.addItem(m_queryGeometry.getGeometrySQL());
        params.addItem(GetQueryParameterSQL());
      }
      
      statement = createStatement(sqlList.getSQLItem(sqlName), params);
      return statement;
    }

    public VdbStatement getQuerySQLStatement() throws VdbLostConnectionException, VdbSQLException
    {
      VdbStatement statement;
      // A stored-geometry shape needs a join against its own table, so it takes the relate form;
      // literal window shapes take the nested form.
      if(m_queryGeometry instanceof QueryGeometry)
      {
        statement = getRelateQuerySQLStatement();
      }
      else
      {
        statement = getNestedQuerySQLStatement();
      }

      return (statement);
    }

    private VdbStatement getRelateQuerySQLStatement() throws VdbLostConnectionException, VdbSQLException
    {
      VdbStatement statement = null;
      if(m_queryGeometry instanceof QueryGeometry)
      {
        QueryGeometry qg = (QueryGeometry)m_queryGeometry;
        String sqlName = "GetRelateQuery";
        VdbParamList params = new VdbParamList();

        // Identifiers are quoted so their case is kept exactly; schema S and table T give "S"."T".
        String sourceLayerName = "\"" + getSchemaName() + "\"" + ".\"" + current.tableName + "\"";
        String mainLayerName = "\"" + qg.getSchemaName() + "\"" + ".\"" + qg.getTableName() + "\"";

        String qualifiedMainColumn = mainLayerName + ".\"" + qg.getColumnName() + "\"";
        String qualifiedSourceColumn = sourceLayerName + ".\"" + current.columnName + "\"";

        params.addItem(qualifiedSourceColumn);

        String joinSQL = mainLayerName;
        // When the query geometry lives in the same table, that table is listed once in the join
        // instead of twice.
        if(!mainLayerName.equals(sourceLayerName))
          joinSQL += ", " + sourceLayerName;

        params.addItem(joinSQL);
        params.addItem(qg.getWhereClause());
        params.addItem(GetQueryTypeSQL());

        params.addItem(qualifiedSourceColumn);
        params.addItem(qualifiedMainColumn);
        params.addItem(GetQueryParameterSQL());

        statement = createStatement(sqlList.getSQLItem(sqlName), params);
      }

      return statement;
    }
    
    /**
     * Unlike WindowGeometry.getSridSQL, this never substitutes 0 for geodetic layers.
     */
    public String getSridSQL()
    {
      String sridSQL = "NULL";
      if(current.m_srid != -1)
      {
        sridSQL = String.valueOf(current.m_srid);
      }

      return sridSQL;
    }
  }

  // ========================================================================
  private class FilterQuery extends Query
  {
    FilterQuery()
    {
      super();
    }

    /**
     * Filter parameters carry only the optional point-only clause.
     */
    public String GetQueryParameterSQL()
    {
      String statement = "";
      VdbParamList params = new VdbParamList();
      params.addItem(getLayerGTypeSQL());
      statement = sqlList.getSQLItem("GetFilterParameter").doSubs(params);
      return (statement);
    }

    public String GetQueryTypeSQL()
    {
      return ("SDO_FILTER");
    }
  }

 // ========================================================================
  private class RelateQuery extends Query
  {
    private String m_mask;

    public RelateQuery(String m)
    {
      super();
      m_mask = m;
    }

    /**
     * Mask first, then the optional point-only clause.
     */
    public String GetQueryParameterSQL()
    {
      String statement = "";
      VdbParamList params = new VdbParamList();
      params.addItem(m_mask);
      params.addItem(getLayerGTypeSQL());
      statement = sqlList.getSQLItem("GetRelateParameter").doSubs(params);
      return (statement);
    }

    public String GetQueryTypeSQL()
    {
      return ("SDO_RELATE");
    }
  }

  // ========================================================================
  private class DistanceQuery extends Query
  {
    private double m_distance;
    private String m_unit;
    private boolean m_bPrimaryFilter;

    public DistanceQuery(double distance, final String unit, boolean bPrimaryFilter)
    {
      super();
      m_distance = distance;
      m_unit = unit;
      m_bPrimaryFilter = bPrimaryFilter;
    }

    public String GetQueryParameterSQL()
    {
      String template = "GetWithinDistanceParameter";
      // The units variant is used only when a unit is given, the mode is 9i or later and the layer
      // has an SRID; its parameter list then has the unit second.
      if(supportsUnits())
        template = "GetWithinDistanceUnitsParameter";

      String statement = "";
      VdbParamList params = new VdbParamList();
      params.addItem(String.valueOf(m_distance));
      // Repeats the same check so the substitution count matches the item chosen above.
      if(supportsUnits())
        params.addItem(m_unit);

      params.addItem(getPrimaryFilterSQL());
      params.addItem(getLayerGTypeSQL());
      statement = sqlList.getSQLItem(template).doSubs(params);
      return (statement);
    }

    public String GetQueryTypeSQL()
    {
      return ("SDO_WITHIN_DISTANCE");
    }
    
    /**
     * Empty unless the caller asked for the primary filter only.
     */
    private String getPrimaryFilterSQL()
    {
      String filterSQL = "";
      if(m_bPrimaryFilter == true)
      {
        filterSQL = "QUERYTYPE=FILTER";
      }
      
      return filterSQL;
    }
    
    private boolean supportsUnits()
    {
      boolean units = false;

      try
      {
        // getSrid requires initialization; if it throws, the failure is printed and units are not
        // used.
        units = (((!"".equals(m_unit)) && (m_isPre9i == false) && (getSrid() != -1)) ? true : false);
      }
      catch(Throwable t)
      {
        t.printStackTrace();
      }
      
      return units;
    }
  }

  // ========================================================================
  private class NeighborQuery extends Query
  {
    private int m_numNeighbor;

    public NeighborQuery(final int numNeighbor)
    {
      super();
      m_numNeighbor = numNeighbor;
    }

    /**
     * The neighbor count is the only substitution.
     */
    public String GetQueryParameterSQL()
    {
      String statement = "";
      VdbParamList params = new VdbParamList();
      params.addItem(String.valueOf(m_numNeighbor));
      statement = sqlList.getSQLItem("GetNearestNeighborParameter").doSubs(params);
      return (statement);
    }

    public String GetQueryTypeSQL()
    {
      return ("SDO_NN");
    }
  }
}
