package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table object whose attributes live in current and are filled in stages selected by
 * initialization flags.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations
{
  private VbosTableAttributes current;
  private boolean dropUnusedColumns;
  private boolean dropUnusedColumnsCheckpoint;
  private int dropUnusedColumnsCheckpointRows;
  private boolean continueDropColumns;
  private boolean continueDropCheckpoint;
  private int continueDropCheckpointRows;
  private boolean markColumnsUnused;
  private boolean dropColumns;
  private boolean dropColumnsCheckpoint;
  private int dropColumnsCheckpointRows;
  private VbosTabColumn[] columnsToRemove;
  Vector resultStringColsListVector = new Vector<>();
  private VbosSdoDimArrayListImpl m_spatialDimArrayList = null;
  private boolean m_bUserDefinedTypePresent = false;
  private int m_ub4Size = -1;
  private int m_ub1Size = -1;

/**
 * The result is cached in m_ub1Size, where -1 means not read yet. If the query fails or returns no
 * row, -1 is returned and the next call queries again. The column is TYPE_SIZE from 8.0 on and
 * SIZE before.
 */
@Override
  public int  getUB1Size()
  {
    if (m_ub1Size < 0)
    {
      VdbParamList params = new VdbParamList();
      VdbStatement stmt = null;
      try
      {
        if (compareDBVersionTo("8.0")>=0) params.addItem("TYPE_SIZE");
        else params.addItem("SIZE");
        stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("GetUB1Size"),params);
        VdbResultSet resultset = executeQuery(stmt);  
        if (resultset.next())
        {
          m_ub1Size = Integer.valueOf(resultset.getString(1));
        }
		
      }
      catch (VdbLostConnectionException ex)
      {
        VxxtTRACE.out("VbosTableImpl.java: getUB1Size(): VdbLostConnectionException: "+ ex.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException ex)
      {
        VxxtTRACE.out("VbosTableImpl.java: getUB1Size(): VdbSQLException: "+ ex.reason);
        VxxtTRACE.stackTrace();
      }
      finally
      {
        try 
        {
          if (stmt != null) 
          {
            stmt.close();
          }
        }
        catch(VdbLostConnectionException ex){}
        catch(VdbSQLException ex){}
      }
    }
    return m_ub1Size;
  }

/**
 * This follows the same caching and version rule as getUB1Size, using m_ub4Size.
 */
@Override
  public int  getUB4Size()
  {
    if (m_ub4Size < 0)
    {
      VdbParamList params = new VdbParamList();
      VdbStatement stmt = null;
      try
      {
        if (compareDBVersionTo("8.0")>=0) params.addItem("TYPE_SIZE");
        else params.addItem("SIZE");
        stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("GetUB4Size"),params);
        VdbResultSet resultset = executeQuery(stmt);  
        if (resultset.next())
        {
          m_ub4Size = Integer.valueOf(resultset.getString(1));
        }
		
      }
      catch (VdbLostConnectionException ex)
      {
        VxxtTRACE.out("VbosTableImpl.java: getUB4Size(): VdbLostConnectionException: "+ ex.reason);
        VxxtTRACE.stackTrace();
      }
      catch (VdbSQLException ex)
      {
        VxxtTRACE.out("VbosTableImpl.java: getUB4Size(): VdbSQLException: "+ ex.reason);
        VxxtTRACE.stackTrace();
      }
      finally
      {
        try 
        {
          if (stmt != null) 
          {
            stmt.close();
          }
        }
        catch(VdbLostConnectionException ex){}
        catch(VdbSQLException ex){}
      }
    }
    return m_ub4Size;
  }

/**
 * Returns the first UNIQUE constraint listing colName, including multi-column ones, or "" when
 * there is none.
 */
@Override
  public String getUniqueConstraintName(String colName)
      throws VboInsufficientInitException
  {
    checkInit(2);
    String uniqueName = "";
    for (int i = 0 ; i < current.constraints.size(); i++)
    {
      VbosTabConstraint tabCons = current.constraints.constraintAtIndex(i);
      if (tabCons.type.equals("UNIQUE"))
      {
        for (int y = 0; y < tabCons.columns.tableColumns.length; y++)
        {
          if (colName.equals(tabCons.columns.tableColumns[y]))
          {
            return tabCons.name;
          }
        }
      }
    }

    return uniqueName;
  }
  
  private VbzuUniqueDiffValue getUniqueDiffValue(String[] strArray)
  {
    VbzuUniqueDiffValue uniqueSet = new VbzuUniqueDiffValue();
    for (short index = 0; index < strArray.length; index++)
    {
      uniqueSet.addEntry(strArray[index]);
    }
    return uniqueSet;
  }

/**
 * Each element is the String[] of columns of one UNIQUE constraint, in constraint order.
 */
@Override
  public Vector getUniqueKeyConsCols()
      throws VboInsufficientInitException
  {
    checkInit(2);
    
    Vector vec = new Vector();
    for (int i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint tabCons = current.constraints.constraintAtIndex(i);
      if (tabCons.type.equals("UNIQUE"))
      {
        vec.addElement(tabCons.columns.tableColumns);
      }
    }

    return vec;
  }

/**
 * When doesColumnExist is false for a non-XMLTYPE column, its attribute list is queried and
 * recorded in resultStringColsListVector. Otherwise the answer is taken from that vector.
 */
private Vector getValidatedLobColumns(
      String schemaName, 
      String englishTableName, 
      int errMsg, 
      VdbAutoCommitSession vdbLangSession, 
      boolean b1, 
      boolean b2, 
      VbosTabColumn column)
  {
    boolean bFlag;
    VbosInnerLeafLevelColumnObject oneInnerLeafLevelColObj;
    Vector lobColAttrElements = null;
    bFlag = doesColumnExist(column);
    if (bFlag == false && !column.datatype.equals("XMLTYPE"))
    {
      /* get the leaf level column attributes and append the corresponding 
       * info to the vector object
       */
      oneInnerLeafLevelColObj = (new VbosInnerLeafLevelColumnObject());
      lobColAttrElements = 
        getListOfMatchingAttributes(column.datatypeSchema+"."+column.datatype, 
                                    column.name, errMsg, getSession(), true, false);
      oneInnerLeafLevelColObj.setLeafLevelColumnName(column.name);
      oneInnerLeafLevelColObj.setLeafLevelAttrListVector(lobColAttrElements);
      resultStringColsListVector.addElement(oneInnerLeafLevelColObj);
      return lobColAttrElements;
    }
    // otherwise look the attributes up among the columns collected so far
    return new VbosInnerLeafLevelColumnObject().getLeafLevelColumnVector(column, resultStringColsListVector);
  }

/**
 * Only single-column foreign keys are matched, and the first match wins. With no match the
 * referenced fields are "" rather than null.
 */
@Override
  public VbosTabWizForeignConstraint getWizForeignConstraint(String colName)
      throws VboInsufficientInitException
  {
    VbosTabWizForeignConstraint tabCons = new VbosTabWizForeignConstraint();
    tabCons.refdSchema = "";
    tabCons.refdTable = "";
    tabCons.refdColumn = "";
    for (int i = 0; i < current.constraints.size(); i++)
    {
      VbosTabConstraint tmpTabCons = current.constraints.constraintAtIndex(i);
      if (tmpTabCons.type.equals("FOREIGN"))
      {
        if (tmpTabCons.columns.tableColumns.length == 1)
        {
          if (tmpTabCons.columns.tableColumns[0].equals(colName))
          {
            tabCons.refdSchema = tmpTabCons.refdSchema;
            tabCons.refdTable = tmpTabCons.refdTable;
            tabCons.refdColumn = tmpTabCons.columns.refdColumns[0];
            break; 
          }
        }
      }
    }
    return tabCons;
  }

  /**
   * Returns "" unless LOB details (256) are loaded and an XMLType CLOB column exists. When all
   * LOBs share one storage, the first attribute entry's clause is used. When there are none, the
   * result is "". Otherwise the first attribute entry matching a LOB column for colName is used.
   */
  private String getXMLCLOBClause(String colName)
  {
    String added = "";
    boolean bFound;
    VbosLobAttributes attr = null;

    try
    {
      if (isInitialized(256) && hasXMLTypeClobColumn())
      {

        if (current.m_bAllLobsSame || current.m_bNoneLobs)
        {
          if ((current.m_bNoneLobs == false) && (current.m_bAllLobsSame == true))
          {
            attr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(0);
            added = added + VbosLobImpl.createLobStorageClause(attr, colName, true, false);
          }   
        } // all lobs same or none lobs
        else    // each lob is different
        {
          bFound = false;
          for (int i=0; i<current.m_lobAttributeList.size(); i++)
          {
            attr = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
            String arr[] = getLobColumns(false);
            for (int x=0; x<arr.length; x++)
            {
              if (!(arr[x].equals(attr.m_name)))
                continue;
              else
              {
                int indx = arr[x].indexOf(".");
                if (indx < 0)
                {
                  if (colName.equals(arr[x]))
                  {  
                    bFound = true;
                    break;
                  }
                  else
                    continue;
                }
                else
                {
                  if (colName.equals(arr[x].substring(1,indx-1)))
                  {  
                    bFound = true;
                    break;
                  }
                  else
                    continue;
                }
              }
            }
            if (bFound) break;
          }

          if (bFound)
            added = added + VbosLobImpl.createLobStorageClause(attr, colName, true, false);
        }  // if each lob is different
      } // if xmltyp exists
    }
    catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VbosTableImpl.java: doSQLTextArray(): VboInsufficientInitException: "+ ex.necessaryInit);
      VxxtTRACE.stackTrace();
    }
    return added;
  }

/**
 * Uses the first column whose name equals colName exactly, case-sensitive. Returns "" when none
 * matches.
 */
@Override
  public String getXMLSchemaElement(String colName) throws VboInsufficientInitException
  {
    checkInit(1);

    // we need to loop the column count and see which one matches the given name 
    int columnCount = current.columns.size();
    VbosTabColumn tabCol;

    for (int i = 0; i < columnCount; i++)
    {
      tabCol = (VbosTabColumn)current.columns.elementAt(i);
      if (tabCol.name.equals(colName))
        return tabCol.xmlSchemaElement;
    }
    return "";
  }

@Override
  public String getXMLSchemaOwner(String colName) throws VboInsufficientInitException
  {
    checkInit(1);

    // we need to loop the column count and see which one matches the given name 
    int columnCount = current.columns.size();
    VbosTabColumn tabCol;

    for (int i = 0; i < columnCount; i++)
    {
      tabCol = (VbosTabColumn)current.columns.elementAt(i);
      if (tabCol.name.equals(colName))
        return tabCol.xmlSchemaOwner;
    }
    return "";
  }

@Override
  public String getXMLSchemaURL(String colName) throws VboInsufficientInitException
  {
    checkInit(1);

    // we need to loop the column count and see which one matches the given name 
    int columnCount = current.columns.size();
    VbosTabColumn tabCol;

    for (int i = 0; i < columnCount; i++)
    {
      tabCol = (VbosTabColumn)current.columns.elementAt(i);
      if (tabCol.name.equals(colName))
        return tabCol.xmlSchemaURL;
    }
    return "";
  }

@Override
  public String getXMLTableSchemaElement()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_xmlSchemaElement;
  }

@Override
  public String getXMLTableSchemaOwner()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_xmlSchemaOwner;
  }

@Override
  public String getXMLTableSchemaURL()
      throws VboInsufficientInitException
  {
    checkInit(1);
    return current.m_xmlSchemaURL;
  }

/**
 * Returns the names of XMLTYPE columns in column order, or an empty array when there are none.
 */
@Override
  public String[] getXMLTypeColList() throws VboInsufficientInitException
  {
    String[] xmlColList;
    Vector vec = new Vector();
    Enumeration enumer = current.columns.elements();
    VbosTabColumn col;
    while (enumer.hasMoreElements())
    {
      col = (VbosTabColumn)enumer.nextElement();
      if (col.datatype.equals("XMLTYPE"))
      {
        vec.addElement(col.name);
      }
    }

    int size = vec.size();
    xmlColList = new String[size];
    String colName;

    for (int i = 0; i < size; i++)
    {
      colName = (String)vec.elementAt(i);
      xmlColList[i] = colName;
    }
    return xmlColList;
  }

  /**
   * A null argument gives false. An isLobColumns of 0 counts as having LOBs, and so does an
   * XMLType table stored as CLOB. Otherwise the table needs a BLOB, CLOB or NCLOB column, or an
   * XMLTYPE column that is not schema-based or is stored as CLOB.
   */
  private boolean hasLobColumns(VbosTableAttributes a)
  {
    int j;

    boolean bRet = false;

    if (a != null)
    {
      if (a.isLobColumns == 0)
      {
        bRet = true;
      }
      else if(a.m_bXMLSchemaTable == true && a.m_bXMLStoredAsCLOB == true)
      {
        bRet = true;    //if the table is an XMLType but stored as CLOB, then return true
      }
      else
      {
        for (j = 0; j < a.columns.size(); j++)
        {
          VbosTabColumn c = (VbosTabColumn)a.columns.elementAt(j);

          if (c.datatype.equals("BLOB") || c.datatype.equals("CLOB") || c.datatype.equals("NCLOB"))
          {
            bRet = true;
            break;
          }
          else if(c.datatype.equals("XMLTYPE"))
          {
            if ((c.bXMLSchemaBased == false) ||
                (c.bXMLSchemaBased == true && c.bXMLStoredAsCLOB == true))
            {
              bRet = true;
              break;
            }
          }
        }
      }
    }
    return bRet;
  }

/**
 * Tables with a null iotAttr report no overflow segment.
 */
@Override
  public boolean hasOverflowSeg() throws VboInsufficientInitException
  {
    checkInit(1);
    if (current.iotAttr == null)
    {
      return false;
    }
    return VbosIOT.hasOverflowSeg(current.iotAttr);
  }

@Override
  public boolean hasPartiallyDroppedColumns() throws VboInsufficientInitException
  {
    checkInit(1);
    return current.hasPartiallyDroppedColumns;
  }

/**
 * Only SDO_GEOMETRY columns owned by MDSYS count. Without a session the result is false.
 */
@Override
  public boolean hasSpatialColumns()
  {
    if (getSession() == null)
    {
      return false;
    }
	
    String colName = "";
    int count = current.columns.size();

    for (int i = 0; i < count; i++)
    {
      VbosTabColumn oneCol = 
        (VbosTabColumn)current.columns.elementAt(i);
      if (oneCol.datatype.equals("SDO_GEOMETRY") &&
          oneCol.datatypeSchema.equals("MDSYS"))
      {
        return true;
      }  
    }
    return false;
  }

/**
 * An XMLTYPE column counts when it is not schema-based, or when it is schema-based and stored as
 * CLOB.
 */
@Override
  public boolean hasXMLTypeClobColumn()
      throws VboInsufficientInitException
  {
    checkInit(1);
    VbosTabColumn oneColumn;
    int count = current.columns.size();
    for (int i = 0; i < count; i++)
    {
      oneColumn = (VbosTabColumn)current.columns.elementAt(i);
      if (oneColumn.datatype.equals("XMLTYPE"))
      {
        if (oneColumn.bXMLSchemaBased)
        {
          if (oneColumn.bXMLStoredAsCLOB)
          {
            return true;
          }
        }
        else
          return true;
      }
    }
    return false;
  }

@Override
  public boolean hasXMLTypeColumn()
  {
    VbosTabColumn oneColumn;
    int count = current.columns.size();
    for (int i = 0; i < count; i++)
    {
      oneColumn = (VbosTabColumn)current.columns.elementAt(i);
      if (oneColumn.datatype.equals("XMLTYPE"))
        return true;
    }
    return false;
  }

  /**
   * Before 8.2 this returns without touching the columns. Each row gives a 1-based column
   * position, a length unit and a character length.
   */
  private void initCharColumns()
      throws VdbSQLException, VdbLostConnectionException
  {
    if (compareDBVersionTo("8.2") < 0)
    {
      // older versions: lengths are always in bytes
      return;
    }

    VdbParamList parms = new VdbParamList();
    parms.addItem(getSchemaName());
    parms.addItem(getObjectName());

    VdbStatement stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("CharColumn"),parms);      
    VdbResultSet resultsOfQuery = executeQuery(stmt);

    while (resultsOfQuery.next())
    {
      // Position 1 maps to index 0, so current.columns must be in column-position order.
      int columnIndex = resultsOfQuery.getShort(1) - 1; // shift index to start at 0
      VbosTabColumn col = (VbosTabColumn)this.current.columns.columnAtIndex(columnIndex);

      String char_byte = resultsOfQuery.getString(2);

      // With byte semantics the existing length is kept; only character semantics replace it with
      // the value in result column 3.
      if (char_byte == null || char_byte.equalsIgnoreCase("b"))
      {
        // default is bytes
        col.lengthUnit = "byte";
      }
      else
      {
        col.lengthUnit = "char";
        col.length = resultsOfQuery.getShort(3);
      }
    }
    stmt.close();
  }
  /**
   * Initialising the cluster column entries for the table
   * @throws VdbLostConnectionException
   * @throws VdbSQLException
   */
  private void initClusterCols()
      throws VdbLostConnectionException, VdbSQLException
  {
    // The list is cleared first so repeated calls do not accumulate entries. An empty cluster name
    // leaves it empty, and otherwise one entry is added per returned row.
    current.tableClusterColumns.removeAllElements();
    if (!current.cluster.equals(""))
    {
      VdbParamList params = new VdbParamList();
      params.addItem(current.clusterSchema);
      params.addItem(current.cluster);
      params.addItem(getObjectName());
      VdbStatement stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("ClusterColumns"),params);
      VdbResultSet results = executeQuery(stmt);
      while (results.next())
      {
        current.tableClusterColumns.addElement("");
      }
      stmt.close();
    }
  }  
  /**
   * copyObject must be a VbosTableImpl, or the cast below throws ClassCastException.
   */
  @Override
public void initCreating(Locale locale, VboObjectImpl copyObject, VdbAutoCommitSession vdbLangSession) throws VboInitFailureException
  {
    super.initCreating(locale, copyObject, vdbLangSession);

    if (current.bIOT)
    {
      initializeIOT(true);
    }

    // A spatial dimension list is created only when the source has one.
    VbosSdoDimArrayListImpl dimImplObject = ((VbosTableImpl)copyObject).getSpatialDimArrayListImplObject();
    if (dimImplObject != null)
    {
      m_spatialDimArrayList = new VbosSdoDimArrayListImpl(this);
      m_spatialDimArrayList.initCreating(locale, dimImplObject,vdbLangSession);
    }
  }

/**
 * m_tempSegmentImpl is reached through the class, so all tables share it. Each call re-initializes
 * it with this locale and session.
 */
@Override
public void initCreating(Locale locale, VdbAutoCommitSession vdbLangSession) throws VboInitFailureException
  {
    super.initCreating(locale, vdbLangSession);
    //populate the temp segment impl object's locale and session variables
    VbosLobImpl.m_tempSegmentImpl.initCreating(locale, vdbLangSession);
  }

/**
 * Resets every drop-column option. A checkpoint row count of -1 means no count is set.
 */
@Override
public void initDropColumn()
  {
    dropUnusedColumns = false;
    dropUnusedColumnsCheckpoint = false;
    dropUnusedColumnsCheckpointRows = -1;

    continueDropColumns = false;
    continueDropCheckpoint = false;
    continueDropCheckpointRows = -1;

    markColumnsUnused = false;
    dropColumns = false;
    dropColumnsCheckpoint = false;
    dropColumnsCheckpointRows = -1;
    columnsToRemove = null;
  }

  /**
   * Loads table details in stages chosen by bit flags in initNeeded. Apart from the general stage
   * (1) and the cluster stage (4), a stage runs whenever its bit is requested, even if it was
   * already marked done.
   */
  protected void initFromDataSource(int initNeeded) throws VboInitFailureException 
  {
    // General details load once and first, because the later stages read fields of current such as
    // clusterUsed and constraints.
    if (!isInitialized(1) && ((initNeeded & 1) > 0))
    {
      initializeGeneral();
      if(current.partitionFlag == 1)
      {
    	  initializeAsmPartitionInfo();
      }
      setInit(1);
    }
	
    //if this table is a part of a cluster, these steps are marked as done and skipped
    if (current.clusterUsed)
    {
      initNeeded = removeFlags(initNeeded,192);
      setInit(64);
      setInit(128);
    }
    if ((initNeeded & 2) > 0)
    {
      initializeConstraints(initNeeded);
      // Constraint columns are fetched only when at least one constraint was found.
      if (current.constraints.constraintOrdinal != 0)
      {
        initializeConstraintColumns();
      }
      setInit(2);
    }
    if ((initNeeded & 0x10) > 0)
    {
      initializeConstraintsStorage();
      setInit(16);
    }
    // A request for 64 also runs stage 4 once, if stage 4 has not run yet.
    if ((initNeeded & 4) > 0 ||
        ((initNeeded & 0x40) > 0 && !isInitialized(4)))
    {
      if (current.clusterUsed)
      {
        initializeClusterDetails();
      }
      setInit(4);
    }
    if ((initNeeded & 0x100) > 0) 
    {
      initializeLobColumns(initNeeded,true);
      setInit(256);
    }
    // setInit(8) happens only when spatial columns exist, so for a table without them
    // isInitialized(8) stays false.
    if ( ((initNeeded & 8) > 0 ) && hasSpatialColumns())
    {
      initializeSpatialColumns();
      setInit(8);
    }
    if ((initNeeded & 0x200) > 0)
    {
      initializeStatistics();
      setInit(512);
    }
    if ((initNeeded & 0x800) > 0)
    {
      initializeNestedTable();
      setInit(2048);
    }
    if ((initNeeded & 0x1000) > 0)
    {
      initializeTableComment();
      setInit(4096);
    }

    // The superclass gets the possibly reduced flags, and it runs after this class's stages.
    super.initFromDataSource(initNeeded);
  }
  

  private void initObjectTable(VdbParamList params) throws VdbSQLException,
    VdbLostConnectionException, VboInitFailureException
  {
    VdbStatement stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TablespaceCacheInfoObjectTable"),params);

    current.m_bObjectTable = true;  
	
    boolean bGreaterThan8i = false;
    boolean bGreaterThan81 = false;
    boolean bXMLDB = false;

    try {
      // If these checks fail, the flags stay false and loading goes on as if on an older server
      // without XML DB.
      bGreaterThan8i = compareDBVersionTo("8.0")>=0;
      bGreaterThan81 = compareDBVersionTo("8.1")>=0;
      bXMLDB = isOptionSupported((short) 22);
    } catch (VdbLostConnectionException ne)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbLostConnectionException: "+ ne.reason);
      VxxtTRACE.stackTrace();
    } catch (VdbSQLException se)
    {
      VxxtTRACE.out("VbosTableImpl.java: initializeConstraints(): VdbSQLException: "+ se.reason);
      VxxtTRACE.stackTrace();
    } 

    VdbResultSet resultsOfQuery = executeQuery(stmt);
	
    // No row means the object table was not found. The statement is closed and initialization
    // fails with message 1500.
    if (resultsOfQuery.next())
    {       
 
    	VbosTableAttributesInitHelper.initObjectTable(resultsOfQuery, current, vboMsgBundle); 
        
        stmt.close();
        
     }
    else // The query did not return anything, so we did not find the object table
    {
      stmt.close();
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true),new String[]{});
    }
    int refColumnsCount = 0;
    VdbStatement refColStmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("RefColumnsCount"), params);

    VdbResultSet refColCountSet = executeQuery(refColStmt);
        
    if (refColCountSet.next())
    {
      refColumnsCount = refColCountSet.getInt(1);
    }
    refColStmt.close();

    VdbStatement colStmt = null;
    // This is reset before the loop. Each row ORs in the helper's result, so a single true row is
    // enough.
    m_bUserDefinedTypePresent = false;
    
    // This query is used to get the underlying columns of a column object;
    // a different query is used depending on whether the table has REF columns.
    if (refColumnsCount > 0)
    {
      colStmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableColumnsObjectsOption"),params);
    }
    else
    {
      colStmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableColumnsObjectsOption2"),params);
    }
    VdbResultSet colResultSet = executeQuery(colStmt);

    
    // The list is cleared so a reload does not append to earlier attributes.
    current.m_objectTableAttrList.removeAllElements();
    
    String lastObjAttrName;

    while (colResultSet.next())
    {
        lastObjAttrName = colResultSet.getString(7);
    	
        m_bUserDefinedTypePresent |= VbosTableAttributesInitHelper.initObjTabColumns(colResultSet, current, 
    			lastObjAttrName, bGreaterThan8i, bGreaterThan81, refColumnsCount);    	  	

    }
    colStmt.close();
    
    
    //if table is an xmltype schema-stored column, get the details of the same
    //here, unset the  object table related properties and set the xmltype table
    //related properties.
    if (bXMLDB && current.m_objectTableTypeName.equals("XMLTYPE"))
    {
      VdbStatement sysXMLStmt = null;
      try
      {
        params = new VdbParamList();
        params.addItem(getSchemaName());
        params.addItem(getObjectName());
        sysXMLStmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("GetXMLSchemaTableInfo"),params);
        VdbResultSet xmlResultSet = executeQuery(sysXMLStmt);
    
        if (xmlResultSet.next())
        {
          current.m_bXMLSchemaTable = true;
          current.m_bObjectTable = false;
          current.m_xmlSchemaOwner = xmlResultSet.getString(1);
          current.m_xmlSchemaURL = xmlResultSet.getString(2);
          current.m_xmlSchemaElement = xmlResultSet.getString(3);
          current.m_bXMLStoredAsCLOB = xmlResultSet.getBoolean(4);
        }
        else
        {
          current.m_bXMLSchemaTable = false;
        }
        sysXMLStmt.close();
      }
      finally
      {
        if (sysXMLStmt != null)
        {
          try
          {
            sysXMLStmt.close();
          }
          catch (Exception ex){}
        }
      }
    }
  }   

  /**
   * The query runs only on 8.0 and later, and only its first row is used.
   */
  private void initRefColumns() throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    params.addItem(getSchemaName());
    params.addItem(getObjectName());
    VdbStatement stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem("TableColumnScope2"),params);

    if (compareDBVersionTo("8.0") >= 0)
    {
      VdbResultSet resultsOfQuery = executeQuery(stmt);
      if (resultsOfQuery.next())
      {
    	  VbosTableAttributesInitHelper.initializeRefColumn(resultsOfQuery, current); 
      }
    }
    stmt.close();
  }    
}
