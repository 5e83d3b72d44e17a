package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents a database table.
 *
**/
public class VbosTableImpl  extends VbosPartitionedStorageImpl implements
            VbosTableOperations
{
	/**
	 * original holds the attributes as first read, and current holds them with later edits
	 * applied.
	 */
	private VbosTableAttributes original;
	private VbosTableAttributes current;
    /**
     * iotSchema and iotName are passed to VbosIOT when setting up overflow storage.
     */
    private String iotSchema; //schema name storing the overflow table
	private String iotName; //overflow table name 
	/**
	 * This name is used in place of the table name when reading partitions of an index-organized
	 * table.
	 */
	private String indexName;  //IOT index name
	private VbosSdoDimArrayListImpl m_spatialDimArrayList = null;
	
    public void initializeIOTOverflowTable( boolean bSP )
        throws VboInsufficientInitException
	{
		boolean bPartitionIOT = isPartitioned(); 
		VbosIOT.initializeIOTOverflowTable( getSession(), original.iotAttr, 
			   								current.iotAttr, bSP, iotSchema, iotName, bPartitionIOT );
		// Overflow partitions are only set up for a partitioned IOT, and they are filled from
		// current.partitionsList as it stands at call time.
		if( bPartitionIOT )
        {
			VbosIOT.initializeOverflowPartitions( getSession(), current.iotAttr,
            										current.partitionsList, bSP, 
                                                      iotSchema );
        }
	}
    
    void initializeLobColumns( int tableVer, boolean bSP ) throws VboInitFailureException
    {
       try
        {
         /*If it is a XML_Schema table then there is only one LOB column with name "XMLDATA"
          */
         if(!isXMLSchemaTable()) 
           {
             String[] lobColsList = getLobColumns(true);
  
             int LOBColNum = lobColsList.length;
             for(int k =0; k < LOBColNum; k++)
             {
                addLobStorageItem(lobColsList[k], bSP);
             }
  
             // XMLType columns get extra LOB items in addition to the plain LOB columns added
             // above.
             if(hasXMLTypeColumn() == true)
             {
               initXMLTypeLobColumns(bSP);
             }
           }
           else
           {
                 addLobStorageItem("XMLDATA", bSP); //Hardcoding XMLDATA
           }  
           }
           catch(VboInsufficientInitException e)
           {
              // An insufficient-init failure is only traced, so the caller cannot tell that LOB
              // items may be partly added.
              VxxtTRACE.out( "VbosTableImpl.java: initializeLobColumns(): VboInsufficientInitException: " + e.necessaryInit);
              VxxtTRACE.stackTrace();
           }
    }
	
	private void initializeNestedTable() throws VboInitFailureException
	{
		VdbStatement stmt = null;
		VdbResultSet rs = null;
		VdbParamList param = new VdbParamList();
		param.addItem( getSchemaName() );
		param.addItem( getObjectName() );
		try
		{
			stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem( "NestedTableNamesCols" ),
								   param);
			rs = executeQuery( stmt);
			// The list is cleared only after the query succeeds. A failed query leaves the
			// previous entries in place, and a successful call never appends to stale ones.
			current.m_nestedTableList.removeAllElements();
			while( rs.next())
			{
				VbosTableAttributesInitHelper.initializeNestedTableNamesCol(rs,current);
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeNestedTable(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508",true)+e.reason,
											   new String [0] );
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeNestedTable(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason, 
						   					   new String [0] );
		}
		finally
		{
			if( stmt != null )
			{
				try
				{
					stmt.close();
				}
				catch (Exception e)
				{
					// ignore
				}
			}
		}
	}
    
    protected void initializePartitions() throws VboInitFailureException
    {
		VbosPartColHValue partColHValue;
		Vector partColHValues;
		int nValues;
		Vector colPriInfo;
        
        // Nothing is read unless the object is partitioned and partitionFlag is exactly 1. Any
        // other flag value leaves partitionsList untouched.
        if( !isObjectPartitioned() || current.partitionFlag != 1)
        {
			return;
        }
        // For an index-organized table, the partition columns and partitions come from the IOT
        // index named indexName, not from the table itself. Column datatypes are still resolved
        // against the table's own name.
        if( current.bIOT )
		{
			initializePartitionColumns(current.schemaName, indexName, current.partitionColumnNamesList );
			partColHValues = new Vector();
			nValues = current.partitionColumnNamesList.size();
			for( int i = 0; i < nValues; i++ )
			{
				partColHValue = new VbosPartColHValue();
				partColHValue.columnName = (String) current.partitionColumnNamesList.elementAt( i );
				partColHValues.addElement( partColHValue );
			}
            // colPriInfo stays null when no original columns are loaded, and
            // initializePartitionColumnDatatype receives that null.
            colPriInfo = null; 
            if( getOriginalColumns() != null )
            {
				colPriInfo = getOriginalColumns().getColumnNameType();
            }
			initializePartitionColumnDatatype( current.schemaName, current.objectName, partColHValues, colPriInfo );
			initializeIndexPartitions( current.schemaName, indexName, current.partitionsList, partColHValues, true );
			try
			{
				// A failure to load overflow partitions is traced and swallowed. The index
				// partitions read above stay in place.
				if( hasOverflowSeg() )
				{
					VbosIOT.initializeOverflowPartitions( getSession(), current.iotAttr,
            												current.partitionsList, false, 
                                                          iotSchema );
				}
			}
			catch(VboInsufficientInitException e)
			{
				VxxtTRACE.out( "VboInsufficientInitException: VbosTableImpl.initializePartitions: " + e.necessaryInit);
				VxxtTRACE.stackTrace(e);				
			}
		}		
		else
		{
			initializePartitionColumns(current.schemaName, current.objectName, current.partitionColumnNamesList );
			partColHValues = new Vector();
			nValues = current.partitionColumnNamesList.size();
			for( int i = 0; i < nValues; i++ )
			{
				partColHValue = new VbosPartColHValue();
				partColHValue.columnName = (String) current.partitionColumnNamesList.elementAt( i );
				partColHValues.addElement( partColHValue );
			}
			colPriInfo = null; 
            if( getOriginalColumns() != null )
            {
				colPriInfo = getOriginalColumns().getColumnNameType();
            }
			initializePartitionColumnDatatype( current.schemaName, current.objectName, partColHValues, colPriInfo );
			initializeTablePartitions( current.schemaName, current.objectName, current.partitionsList, partColHValues );
		}
	}
	private void initializeSpatialColumns() throws VboInitFailureException
	{ 
        // The dimension list is created once and reused. Each call adds every spatial column again
        // without clearing it first.
        if (m_spatialDimArrayList == null)
        {
			m_spatialDimArrayList = new VbosSdoDimArrayListImpl(this);
        }
        try
        {
			// When the database lacks spatial support, the list is left as it was, possibly empty.
			if(isSpatialSupportedByDB())
			{
				String spatialCols[] = getSpatialColumnList();
				for(int i=0; i<spatialCols.length; i++)
				{
					m_spatialDimArrayList.addSpaitalColumn(spatialCols[i]);
				}						
			}
        }
        catch (VdbLostConnectionException e)
        {
          VxxtTRACE.out( "VbosTableImpl.java: initializeSpatialColumns(): VdbLostConnectionException: " + e.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException( e.oracleError, 
                                             vboMsgBundle.getMessage("1508", true)+e.reason,
                                             new String [0] );
        }
        catch (VdbSQLException e)
        {
          VxxtTRACE.out( "VbosTableImpl.java: initializeSpatialColumns(): VdbSQLException: " + e.reason);
          VxxtTRACE.stackTrace();
          throw new VboInitFailureException( e.oracleError, 
                                             vboMsgBundle.getMessage("1508", true)+e.reason,
                                             new String [0] );
         }
	}
	
	private void initializeStatistics() throws VboInitFailureException
	{
		try
		{
			VdbParamList param = new VdbParamList();
			param.addItem( getSchemaName() );
			param.addItem( getObjectName() );
			VdbStatement stmt = null;
			VdbResultSet rs = null;
			// Any version at or above 8.0 uses the O8 statement, and older versions use the O7
			// one.
			if( compareDBVersionTo( "8.0") >= 0 )
			{
				stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem( "StatsiticsO8" ), param);
			}
			else
			{
				stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem( "StatsiticsO7" ), param);
			}			
			rs = executeQuery( stmt);
			// Only the first row is used. With no row, the statistics in current keep their prior
			// values.
			if( rs.next())
			{
				VbosTableAttributesInitHelper.initializeStatistics(rs,current);
			}
			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
	}

	private void initializeTableClusterColumns() throws VboInitFailureException
	{
		// A table not stored in a cluster has no cluster columns to read.
		if( !current.clusterUsed )
		{
			return;
		}
		try
		{
			VdbParamList param = new VdbParamList();
			param.addItem( current.clusterSchema );
			param.addItem( current.cluster );
			param.addItem( getObjectName() );
			VdbStatement stmt = createStatement( VbosTableSQLList.sqlList.getSQLItem( 
							"TableClusterColumnsOrdered" ),
									 param);
			VdbResultSet rs = executeQuery(stmt);
			// The list is cleared before refilling, so repeated calls do not duplicate cluster
			// columns.
			current.tableClusterColumns.removeAllElements();
			while( rs.next())
			{
				VbosTableAttributesInitHelper.initializeTableClusterColumn(rs,current);
			}
			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeTableClusterColumns(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeTableClusterColumns(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
	}
	
	private void initializeTableComment() throws VboInitFailureException
	{
		VdbStatement stmt = null;
		VdbResultSet rs = null;
		VdbParamList param = new VdbParamList();
		param.addItem( getSchemaName() );
		param.addItem( getObjectName() );
		try
		{
			stmt = createStatement(VbosTableSQLList.sqlList.getSQLItem(
							"TableCommentInfo" ), param);
			rs = executeQuery( stmt);
			// Only the first row is read. A table with no comment row leaves current unchanged.
			if( rs.next())
			{
				VbosTableAttributesInitHelper.initializeTableComment(rs,current);
			}
			stmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeTableComment(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out( "VbosTableImpl.java: initializeTableComment(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException( e.oracleError, 
											   vboMsgBundle.getMessage("1508", true)+e.reason,
											   new String [0] );
		}
		finally
		{
			if( stmt != null )
			{
				try
				{
					stmt.close();
				}
				catch (Exception e)
				{
					// ignore
				}
			}
		}
	}
	
     private void initializeXMLColumns()
        throws VdbLostConnectionException, VdbSQLException
        {
                VdbStatement stmt = null;
                VdbResultSet rs = null;

                try
                {
                  // Everything below is skipped unless the option check passes and the table has
                  // an XMLType column. In that case no statement is created.
                  if(isOptionSupported((short) 22) == true)
                  {
                    if(hasXMLTypeColumn() == true)//This method should be used only if "hasXMLTypeColumn" is TRUE
                    {
                      VdbParamList param = new VdbParamList();            
                      param.addItem( getSchemaName() );                 
                      param.addItem( getObjectName() );

                      stmt = 
                       createStatement( VbosTableSQLList.sqlList.getSQLItem( "GetXMLSchemaColInfo" ),
                          param);
                      rs = executeQuery(stmt);

                      while(rs.next() == true)
                      {
                        String colName = rs.getString(1);
                        VbosTabColumn xmlCol  = null;
                        Enumeration colEnum = current.columns.elements();
                        while(colEnum.hasMoreElements())
                        {
                          VbosTabColumn col = (VbosTabColumn)colEnum.nextElement();
                          // Names are compared exactly, including case, against the column names
                          // already loaded into current.columns.
                          if(col.name.equals(colName))
                          {
                            xmlCol = col;
                            break;
                          }
                        }
                        // skip rows whose column is not in this table
                        if(xmlCol == null)
                        {
                          continue;
                        }
                        xmlCol.xmlSchemaOwner = rs.getString(2);
                        xmlCol.xmlSchemaURL   = rs.getString(3); 
                        xmlCol.xmlSchemaElement = rs.getString(4);
                        xmlCol.bXMLStoredAsCLOB = rs.getBoolean(5);
                        // bXMLSchemaBased is only ever set to true here. A null or blank URL
                        // leaves any earlier value unchanged.
                        if((xmlCol.xmlSchemaURL != null) 
                           && !xmlCol.xmlSchemaURL.trim().equals(""))
                        {
                          xmlCol.bXMLSchemaBased  = true; 
                        }                   
                      }
                      stmt.close();
                    }
                  }
                }
                finally
                {
                  if( stmt != null )
                  {
                          try
                          {
                                  stmt.close();
                          }
                          catch (Exception e)
                          {
                                  // ignore
                          }
                  }
                }
        }
    
    private void insertANewColumnInDiffColl(VbosTabColumn column,
			VbzuDiffCollection dc, int index) 
			throws VbzuAssertionException
		{
			VbzuDiffEntry lEntry;

			VbzuDiffEntry lExist;
			// A new column is recorded as a change in existence from FALSE to TRUE. Every later
			// entry for it has a null old value because nothing existed before.
			lExist = new VbzuDiffEntry(
					VbzuDiffAttribute.EXISTENCE, 
					VbzuDiffSubobject.COLUMN,
					new VbzuDiffSubobjectId(column.name,index),
					VbzuBoolDiffValue.FALSE, 
					VbzuBoolDiffValue.TRUE);
			// A VbzuUniquenessException only means an entry with this key is already in the
			// collection. It is traced and the remaining entries are still inserted, so one
			// duplicate never stops the rest.
			try {
				dc.insert(lExist);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}
			
			// Each entry is keyed by the column name and index, so the same column inserted at two
			// positions yields separate entries.
			lEntry = new VbzuDiffEntry(
					 VbzuDiffAttribute.COLUMN_DATATYPE,
					 VbzuDiffSubobject.COLUMN,
					 new VbzuDiffSubobjectId(column.name,index),
					 null,
					 getDatatypeDiffValue(column));
			try {
				dc.insert(lEntry);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}
			
			lEntry = new VbzuDiffEntry(
					 VbzuDiffAttribute.NULL_CONSTRAINT,
					 VbzuDiffSubobject.COLUMN,
					 new VbzuDiffSubobjectId(column.name,index),
					 null,
					 new VbzuBoolDiffValue(column.allowNull));
			try {
				dc.insert(lEntry);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}
						
			lEntry  = new VbzuDiffEntry(
				   VbzuDiffAttribute.DEFAULT_VALUE,
				   VbzuDiffSubobject.COLUMN,
				   new VbzuDiffSubobjectId(column.name,index),
				   null,
				   new VbzuStringDiffValue(column.defaultValue));
			try {
				dc.insert(lEntry);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}
						
			lEntry  = new VbzuDiffEntry(
				   VbzuDiffAttribute.COMMENT,
				   VbzuDiffSubobject.COLUMN,
				   new VbzuDiffSubobjectId(column.name,index),
				   null,
				   new VbzuStringDiffValue(column.comment));
			try {
				dc.insert(lEntry);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}

	}
	
	private void insertANewConstraintInDiffColl(VbosTabConstraint tabcons, 
			VbzuDiffCollection dc) 
		{
			VbzuDiffEntry lEnt;

			// All entries for one constraint share the id from getConstraintSubobjectId, so
			// duplicates collide on that id plus the attribute.
			lEnt = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE,
			   VbzuDiffSubobject.CONSTRAINT,
			   getConstraintSubobjectId(tabcons),
			   VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}		
			
			try {
				dc.insert(getBodyDiffEntry(tabcons));
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}		
			
			lEnt  = new VbzuDiffEntry(VbzuDiffAttribute.DEFERRABLE,
				  VbzuDiffSubobject.CONSTRAINT,
				  getConstraintSubobjectId(tabcons),
				  null, new VbzuBoolDiffValue(tabcons.deferrable));
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}		
						
			lEnt = new VbzuDiffEntry(VbzuDiffAttribute.DEFERRED,
				 VbzuDiffSubobject.CONSTRAINT,
				 getConstraintSubobjectId(tabcons),
				 null, new VbzuBoolDiffValue(tabcons.deferred));
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}		
			
			lEnt = new VbzuDiffEntry(VbzuDiffAttribute.ENFORCE_CONSTRAINT,
					  VbzuDiffSubobject.CONSTRAINT,
					  getConstraintSubobjectId(tabcons),
					  null,
					  new VbzuBoolDiffValue(!tabcons.enforceConstraint));
			// The value recorded is the negation of enforceConstraint, while ENABLED below is
			// recorded as the negation of disable.
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}		

			lEnt = new VbzuDiffEntry(VbzuDiffAttribute.ENABLED,
					  VbzuDiffSubobject.CONSTRAINT,
					  getConstraintSubobjectId(tabcons),
					  null,
					  new VbzuBoolDiffValue(!tabcons.disable));
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}	
			
			lEnt = new VbzuDiffEntry(VbzuDiffAttribute.NOVALIDATE,
					  VbzuDiffSubobject.CONSTRAINT,
					  getConstraintSubobjectId(tabcons),
					  null,
					  new VbzuBoolDiffValue(tabcons.noValidate));
			try {
				dc.insert(lEnt);
			} catch (VbzuUniquenessException ve) {
				VxxtTRACE.out(ve.getMessage());
			}	
						
			//For unique and primary key constraints, record whether it is the primary key
						
			if( tabcons.type.equals("UNIQUE") || tabcons.type.equals("PRIMARY") )
			{		
				if( tabcons.type.equals("UNIQUE"))
				{
					lEnt = new VbzuDiffEntry(VbzuDiffAttribute.PRIMARY,
									  VbzuDiffSubobject.CONSTRAINT,
									  getConstraintSubobjectId(tabcons),
									  null,
									  VbzuBoolDiffValue.FALSE);	
				}
				else
				{
					lEnt = new VbzuDiffEntry(VbzuDiffAttribute.PRIMARY,
									  VbzuDiffSubobject.CONSTRAINT,
									  getConstraintSubobjectId(tabcons),
									  null,
									  VbzuBoolDiffValue.TRUE);
				}
				try {
					dc.insert(lEnt);
				} catch (VbzuUniquenessException ve) {
					VxxtTRACE.out(ve.getMessage());
				}

			}
		}
	
	/**
	 * Insert a column at the specified position.
	 *
	 */
	public void insertColumnAt( 	VbosTabColumn column,
						  			short 			index ) 
	  		throws VboInsufficientInitException
	  	{
			// checkInit runs before the change, so an uninitialised object throws
			// VboInsufficientInitException and current.columns is not modified.
			checkInit(1);
			// Only current is changed. original keeps the columns as first read, which is what
			// diffs compare against.
			current.columns.insertColumnAt( column, index );
		}
	
	/**
	 * Insert a constraint at the specified position.
	 *
	 */
	public void insertConstraintAt( VbosTabConstraint constraint,
										   short 			 index )
		throws VboInsufficientInitException
	{
		// checkInit runs first, so current.constraints is never touched when the required
		// initialisation is missing.
		checkInit(2);
		current.constraints.insertConstraintAt( constraint, index );
	}
    
    
}
