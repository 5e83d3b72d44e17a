package oracle.sysman.vbo.vbos;
import java.util.Vector;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Table object that keeps the attributes as loaded (original) and as edited (current); the DDL
 * clauses below are built by comparing the two.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations {

  private VbosTableAttributes original;
  private VbosTableAttributes current;

  private boolean m_keepIndexes = false;

  // DDL options for dropping columns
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
  Vector resultStringColsListVector = new Vector();

  /** check whether a column appears in the leaf-level column list, quoted or not */
  private boolean doesColumnExist(VbosTabColumn column)
  {
	boolean doesExist = false;
	for(int i = 0; i<resultStringColsListVector.size(); i++)
	{
	  VbosInnerLeafLevelColumnObject resultStringCols = (VbosInnerLeafLevelColumnObject)resultStringColsListVector.elementAt(i);
	  // A leaf-level name matches either as it is or wrapped in double quotes, so quoted and
	  // unquoted column names both count.
	  if(column.name.equals(resultStringCols.getLeafLevelColumnName())||column.name.equals("\""+resultStringCols.getLeafLevelColumnName()+"\""))
	  {
	    doesExist = true;
	    break;
	  }
	}
	return doesExist;
  }

  protected String dropColsContinueClause()
  {
    // Empty unless continueDropColumns is set; the leading space lets the clause be appended
    // straight onto the statement.
    String retVal = "";

    if ( continueDropColumns )
    {
      retVal = retVal + " DROP COLUMNS CONTINUE";

      if ( continueDropCheckpoint )
      {
        retVal = retVal + " CHECKPOINT";
        // -1 means no row count was given, so CHECKPOINT is emitted on its own.
        if ( continueDropCheckpointRows != -1 )
        {
          retVal = retVal + " " + continueDropCheckpointRows;
        }
      }
    }
    
    return retVal;
  }

  protected String dropColumnOrSetUnusedClause()
  {
    String retVal = "";

    // return an empty string if no columns are marked for removal
    if ( columnsToRemove == null )
    {
      return retVal;
    }

    // dropColumns wins over markColumnsUnused; if neither is set, the result is empty even when
    // columnsToRemove is non-null.
    if ( dropColumns )
    {
      retVal = retVal + " DROP (";
      retVal = retVal + this.removedColumnsList();
      retVal = retVal + ") CASCADE CONSTRAINTS";
     
      if ( dropColumnsCheckpoint )
      {
        retVal = retVal + " CHECKPOINT";
        
        // -1 means no row count was given, so CHECKPOINT is emitted on its own.
        if ( dropColumnsCheckpointRows != -1 )
        {
          retVal = retVal + " " + dropColumnsCheckpointRows;
        }
      }
    }
    else if ( markColumnsUnused )
    {
      retVal = retVal + " SET UNUSED ("; 
      retVal = retVal + this.removedColumnsList();
      retVal = retVal + ") CASCADE CONSTRAINTS";
    }

    return ( retVal );
  }

  private String dropConstraintsClause()
    throws VdbLostConnectionException, VdbSQLException
  {
    // Each clause starts with a space; the result is empty when no original constraint was removed
    // or changed.
    String ret= new String ("");
    VbosTabConstraint originalCons, currentCons;
    Object tempParam=null, tempParam2=null;
    // drop every original constraint that was removed or changed
    for(int cCons=0; cCons < original.constraints.size(); cCons++)
    {
      originalCons= original.constraints.constraintAtIndex(cCons);
      currentCons=current.constraints.constraintWithOrdinal(originalCons.ordinal);
      // Constraints are paired by ordinal, not by name, so a renamed constraint is dropped here
      // whenever constraintsEqual reports a difference.
      if (currentCons == null || !(constraintsEqual(originalCons, currentCons))){
    	// Foreign keys are dropped without CASCADE; every other type gets CASCADE so that
    	// dependent constraints go with it.
    	if(originalCons.type.equals("FOREIGN")){
          ret+=" DROP CONSTRAINT \""+originalCons.name+"\"";
    	}
    	else{//for constraints with associated index
    	  String keepIndex = "";
	      // KEEP INDEX is added only when m_keepIndexes is set, the database version compares at
	      // or above "8.2", and the constraint is PRIMARY or UNIQUE.
	      if(m_keepIndexes && (compareDBVersionTo("8.2") >= 0) && (originalCons.type.equals("PRIMARY") || originalCons.type.equals("UNIQUE")))
	      {
	        keepIndex = " KEEP INDEX";
	      }
          ret+=" DROP CONSTRAINT \""+originalCons.name+"\""+" CASCADE"+keepIndex;
      }
    }
  }
  return ret;
    	
  }
   
  /**
   * method to drop a temporary view
   */
  public void dropTempView( )
  {
    VdbParamList paramList = null;
    try{
      paramList = new VdbParamList();
      paramList.addItem(getSchemaName());
      executeDDL(VbosTableSQLList.sqlList.getSQLItem("DropTempView"), paramList);
    }
    catch(VdbLostConnectionException vlce)
    {
      VxxtTRACE.out("VbosTableImpl.java: dropTempView(): VdbLostConnectionException: " + vlce.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException vsqle)
    {
      VxxtTRACE.out("VbosTableImpl.java: dropTempView(): VdbSQLException: " + vsqle.reason);
      VxxtTRACE.stackTrace();
    }
  }

  protected String dropUnusedColumnsClause()
  {
    String retVal = "";

    // unused columns are not dropped separately when columns are being dropped
    if ( dropUnusedColumns && !dropColumns )
    {
      retVal = retVal + " DROP UNUSED COLUMNS";
    
      if ( dropUnusedColumnsCheckpoint )
      {
        retVal = retVal + " CHECKPOINT";
        // -1 means no row count was given, so CHECKPOINT is emitted on its own.
        if ( dropUnusedColumnsCheckpointRows != -1 )
        {
          retVal = retVal + " " + dropUnusedColumnsCheckpointRows;
        }
      }
    }

    return ( retVal );
  }
  
  /** renames the LOB storage items whose column part matches the old name;
   *  only the current attributes are changed
   */
  public void editAllLobStorageItemsWithColName(String oldGenericName, String newGenericName)
  {
    String DOUBLE_QUOTE="\"";
    String DOT = ".";
    String s = "";

	for(short i = 0; i < current.m_lobAttributeList.size(); i++)
	{
	   String lobName = ((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).m_name;
		   
	   String lobColName = lobName;
	   int dotIndex = lobName.indexOf(DOT);
	   s = "";

       // dotted names are compared and rebuilt with quoted, upper-case column names
       if ( dotIndex >= 0 )
       {
         // Only the text before the first dot is compared; the rest is kept unchanged when the
         // name is rebuilt.
         lobColName = lobName.substring(0, dotIndex );
         s = lobName.substring(dotIndex+1);

         newGenericName = DOUBLE_QUOTE+newGenericName+DOUBLE_QUOTE;
         oldGenericName = DOUBLE_QUOTE+oldGenericName+DOUBLE_QUOTE;
         oldGenericName = oldGenericName.toUpperCase();
         newGenericName = newGenericName.toUpperCase();
       }

       // The comparison ignores case. Undotted names get newGenericName without added quotes or
       // case change.
       if ( lobColName.equalsIgnoreCase(oldGenericName) )
          if(  dotIndex >= 0 )
        	  ((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).m_name = newGenericName+DOT+s;
          else
        	 ((VbosLobAttributes)current.m_lobAttributeList.elementAt(i)).m_name = newGenericName;
      }
  }
  
  /**
   * finishes initialization for the operations marked in flagArgs
   * @param flagArgs flags of the operations that need to be finished init'd
   * @throws VboInitFailureException
   */
  public void finishInit(int flagArgs) throws VboInitFailureException
  {
    // IOT attributes are initialized whatever flags are passed.
    if ( current.bIOT)
    {
      initializeIOT(false);
    }
    
    if ( ( flagArgs & 0x100 ) > 0 )
    {
      initializeLobColumns(flagArgs,false);
      setInit(256);
    }
    if ( ( flagArgs & 8 ) > 0 )
    {
      if (hasSpatialColumns())
      {
         initializeSpatialColumns();
         // The spatial bit is marked initialized only when the table has spatial columns.
         setInit(8);
      }
    }
    
    // The cluster step also runs when bit 0x40 is requested and bit 4 is not yet initialized. Bit
    // 4 is marked initialized even for tables that use no cluster.
    if ( ( flagArgs & 4 ) > 0 || ((( flagArgs & 0x40) > 0 ) && ( ! isInitialized((short) 4))))
    {
      if ( current.clusterUsed )
      {
        initializeTableClusterColumns();
      }
      setInit(4);
    }
    
    //Partition attributes are initialized before constraints storage
	//get partition info for current table     
    if(current.partitionFlag==1) 
	{
		super.initFromDataSource(flagArgs);
	}
    
	//constraints storage attributes
	if ( ( flagArgs & 0x10 ) > 0 )
	{			
	  initializeConstraintsStorage();
	  setInit(16);
	}
  }

  /**
   * Builds a name only when cons.name is empty, and stores it back into cons so later calls return
   * the same name. Example: for table ORDERS_ARCHIVE_TABLE and primary key ordinal 2, the name is
   * "ORDERS_ARCHIV_PK2" followed by the current time in milliseconds. Unlisted types get "_K".
   */
  private String genConstraintNameIfNotSpecified(VbosTabConstraint cons)
  {
    String retVal = cons.name;
    
    if ( cons.name.equals("") )
    {
      String type = "_K";
      if ( cons.type.equals("UNIQUE") )
      {
        type = "_UK";
      }
      else if ( cons.type.equals("PRIMARY") )
      {
        type = "_PK";
      }
      else if ( cons.type.equals("FOREIGN") )
      {
        type = "_FK";
      }
      else if ( cons.type.equals("CHECK") )
      {
        type = "_CK";
      }
      // build a name based on the table name, the cons ordinal and the current time
      StringBuffer sb = new StringBuffer();
      
      String objName = this.getObjectName();
      int sbLen = objName.length();
      // The table-name part is capped at 13 characters.
      if ( sbLen > 13 )
        sbLen = 13;
      sb.append(objName.substring(0,sbLen));
      sb.append(type);
      sb.append(cons.ordinal);
      sb.append(System.currentTimeMillis());
        
      cons.name = new String(sb);
    }

    return ( cons.name );
  }

  private String generateClusterReport()
  {
  	String ret= new String("");
  	// cluster schema and cluster name, then the table columns that correspond to the cluster columns
  	ret+= startTable();
  	ret+= startTableRow();
  	ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3018", false));
  	ret+= writeTableContent(current.clusterSchema);
  	ret+= endTableRow();
  	ret+= startTableRow();
  	ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3621", false));
  	ret+= writeTableContent(current.cluster);
  	ret+= endTableRow();
  	ret+= endTable();
  	
 	// If the query fails, the error is swallowed and clusterCols stays short or empty.
 	Vector clusterCols= new Vector();
  //get from db here
  	try{
  		VdbParamList tempPlist= null;
  		Object tempParam=null;
  		String tempSQL=null;
  		VdbResultSet result=null;

  	//cluster table cols ordered as per the original table columns
  		tempSQL= VbosTableSQLList.sqlList.getSQLItem("TableClusterColumnsOrdered");
      	tempPlist= new VdbParamList();
      	tempParam= current.clusterSchema; 	
      	tempPlist.addItem(tempParam);
    	tempParam= current.cluster;
      	tempPlist.addItem(tempParam);
    	tempParam= this.getObjectName();
      	tempPlist.addItem(tempParam);
      	
      	VdbStatement vstmt  = this.createStatement(tempSQL, tempPlist);
      	result= executeQuery(vstmt);
    	while (result.next()){
    		tempParam= result.getString(1);
    		clusterCols.addElement((String)tempParam);
    	}
    	vstmt.close();	
   	}
  	catch(VdbLostConnectionException dlce){
  	}
  	catch(VdbSQLException vsqle){
  	}
  	
  	// now for each column used
  	ret+= generateParagraph("");
  	ret+= startTable();
  	ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3507", false));
  	ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3508", false));
  	// Row i pairs entry i of tableClusterColumns with entry i of the query result, which relies on
  	// the query being ordered by the table's columns.
  	for (int i=0; i< current.tableClusterColumns.size(); i++)
  	{
  		ret+= startTableRow();
  		ret+= writeTableContent((String) current.tableClusterColumns.elementAt(i));
 	    ret+= writeTableContent((String) clusterCols.elementAt(i));
  		ret+= endTableRow();
  	}
  	ret+= endTable();

    return ( ret );
  }

  private String generateColumnReport()
  {  	
    String ret = "";
    
    // A table with no columns yields an empty report, not an empty HTML table.
    if ( current.columns.size() == 0 )
    {
      return (ret);
    }
    
    ret+= startTable();
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3608", false));
    // For object tables, the extra headers here and at 391 and 395 must stay in step with the
    // extra cells written in the row loop.
    if (current.m_bObjectTable)
    	ret += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3629", false));  
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3615", false));
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3616", false));
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3617", false));
    if (current.m_bObjectTable)
    	ret += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3633", false));    
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3618", false));
    ret+= writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3619", false));
    if (current.m_bObjectTable)
    {
    	ret += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3634", false));    
    	ret += writeTableHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3635", false));
    }
    
    for (int i=0; i < current.columns.size(); i++)
    {
      VbosTabColumn column = ((VbosTabColumn)current.columns.elementAt(i));
      ret+= startTableRow();
      ret+= writeTableContent(column.name);
      if (current.m_bObjectTable){
        ret+= writeTableContent(column.datatypeSchema);
      }
        
      ret+= writeTableContent(column.datatype);
      ret+= writeNonNegativeTableData(column.length);
      ret+= writeNonNegativeTableData(column.precision);
      
      if (current.m_bObjectTable){
    	// For object tables, this cell shows message 5707 when datatypeRef is "REF" and 5708
    	// otherwise.
    	if((column.datatypeRef).equals("REF")){
    		ret+= writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
    	}else {
    		ret+= writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
    	}
      }
      
      if ( column.allowNull)
      {
        ret+= writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false));
      }
      else
      {
        ret+= writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false));
      }
      
      ret+= writeTableContent(column.defaultValue);
      if(current.m_bObjectTable){
        ret+= writeTableContent(column.scopeSchema);
        ret+= writeTableContent(column.scopeTable);
      }
      ret+= endTableRow();
    }
    ret+= endTable();

    return ( ret );
  }

  private String generateConsStorageDetailsReport()
  {
    String ret = "";

    VbosTabConsStorageAttribute tempCSA=null;
    VbosTabConstraint tempConst= null;
    // storage report for each primary key and unique constraint
    m_currHeaderIndex = m_currHeaderIndex - current.constraints.size();
    
    for (int i=0; i < current.constraints.size(); i++)
    {
      tempConst = (VbosTabConstraint)current.constraints.elementAt(i);
      // Only PRIMARY and UNIQUE constraints get a storage section; other types are skipped.
      if (tempConst.type.equals("PRIMARY"))
      {
        ret+=generateHeader3ForLink(tempConst.name);
    	ret+= consStorageReportForConstraints(tempConst.consStorageAttribute);
    	// data segment information
    	ret+=generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5711", false));
    	ret+= consDataStorageReportForConstraint(tempConst);
      }
      if (tempConst.type.equals("UNIQUE")){
      	ret+=generateHeader3ForLink(tempConst.name);
      	ret+= consStorageReportForConstraints(tempConst.consStorageAttribute);
    	
    	// data segment information
      	ret+=generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5711", false));
    	ret+= consDataStorageReportForConstraint(tempConst);
    }
    }
    
    return ( ret );
  }

  private String generateConsStorageExtentReport( VbosTabConsStorageAttribute csa )
  {
    String ret = "";
    
    ret+= generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4103", false));
    ret+= startTable();
    /* Initial Extent*/
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4104", false));
    // A negative extent is shown as an empty cell.
    if (csa.iniExtent >= 0)
    {
      ret+= writeTableContent( "" + csa.iniExtent + " " + VboDBObjectImpl.m_vtosMsgBundle.getMessage("4120", false) );
    }
    else
    {
      ret+= writeTableContent("");
    }
    
    /* Next Extent*/
    ret+= endTableRow();
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4105", false));
    if (csa.nextExtent >= 0)
    {
      ret+= writeTableContent("" + csa.nextExtent + " " + VboDBObjectImpl.m_vtosMsgBundle.getMessage("4120", false) );
    }
    else
    {
      ret+= writeTableContent("");
    }
    
    /* Percentage Increase*/
    ret+= endTableRow();
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4106", false));
    ret+= writeNonNegativeTableData( csa.pctIncrease );
    
    /* MinExtent */ 
    ret+= endTableRow();
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4107", false));
    ret+= writeNonNegativeTableData( csa.minExtent );
    
    /* MaxExtent */ 
    ret+= endTableRow();
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4108", false));
    // An unlimited maximum extent prints message 4110 instead of the maxExtent value.
    if (csa.maxExtentUnlimited)
    {
      ret+= writeTableContent(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4110", false));
    }
    else
    {
      ret+= writeNonNegativeTableData( csa.maxExtent );
    }
    // then close up the table
    ret+= endTableRow();
    ret+= endTable();

    return ( ret );
  }

  private String generateConsStorageFreeListInfoReport( VbosTabConsStorageAttribute csa )
  {
    String ret = "";
    ret+= generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4145", false));
    ret+= startTable();
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4117", false));
    ret+= writeNonNegativeTableData(csa.freeLists);
    //end freelist block
    ret+= endTableRow();
    
    //now freelist groups
    ret+= startTableRow();
    ret+= writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4118", false));
    ret+= writeNonNegativeTableData(csa.freeListGroups);
    ret+= endTableRow();
    ret+= endTable();

    return ( ret );
  }

}
