package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Keeps two attribute snapshots of the table: original holds the last saved state and current
 * holds pending edits. The save methods copy current into original, and the setters only touch
 * current.
 */
public class VbosTableImpl extends VbosPartitionedStorageImpl implements VbosTableOperations {
  private VbosTableAttributes original;
  private VbosTableAttributes current;

  /**
   * 2 selects ordinal matching in setColsToRemoveFromColLists. Any other value selects name
   * matching.
   */
  private short columnsCompareFlag = 2;

  private boolean dropColumns;
  private VbosTabColumn[] columnsToRemove;
  
  /**
   * saveState saves spatial state only when this is 1, so the initial -1 skips it.
   */
  private short m_bSpatialSupported = -1;
  
  /**
   * whatSaved is a bit mask and each bit copies one group from current into original: 1 general
   * and column data, 2 constraints, 4 cluster, 8 spatial, 0x40 performance and estimates, 0x200
   * statistics, 0x1000 comment. Bit 1 also copies constraints.
   */
  protected void saveSelectiveState(int whatSaved) {

    super.saveSelectiveState(whatSaved);

    if((whatSaved & 1) > 0) {
        if(current.bIOT && current.iotAttr != null) {
            VbosIOT.saveSelectiveState(original.iotAttr, current.iotAttr, whatSaved);
        }

        original.numUnusedColumns = current.numUnusedColumns;
        original.hasPartiallyDroppedColumns = current.hasPartiallyDroppedColumns;

        /*
         * table attributes
         */

        original.tablespace = current.tablespace;

        original.clusterUsed = current.clusterUsed;
        original.defineColumns = current.defineColumns;
        original.query = current.query;

        original.queryChanged = current.queryChanged;
        original.colInfoDirty = current.colInfoDirty;
        original.columns = ((VbosTabColumnList) current.columns.clone());

        original.bIOT = current.bIOT;

        /*
         ***** BEGIN:  Object Table save  *****
         */
        original.m_objectTableTypeSchema = current.m_objectTableTypeSchema;
        original.m_objectTableTypeName = current.m_objectTableTypeName;
        original.m_bObjectTable = current.m_bObjectTable;

        // Object-table attributes are rebuilt as new VbosTabColumn objects so later edits to
        // current's items leave original unchanged. Only the fields listed here are carried over.
        original.m_objectTableAttrList.removeAllElements();
        Enumeration e = current.m_objectTableAttrList.elements();
        while(e.hasMoreElements())
        {
            VbosTabColumn item = (VbosTabColumn) e.nextElement();
            VbosTabColumn newItem = new VbosTabColumn();
            newItem.ordinal = item.ordinal;
            newItem.name = item.name;
            newItem.datatype = item.datatype;
            newItem.length = item.length;
            newItem.lengthUnit = item.lengthUnit;
            newItem.precision = item.precision;
            newItem.allowNull = item.allowNull;
            newItem.unique = item.unique;
            newItem.defaultValue = item.defaultValue;
            newItem.checkCondition = item.checkCondition;
            newItem.comment = item.comment;
            newItem.isNew = item.isNew;
            newItem.datatypeSchema = item.datatypeSchema;
            newItem.datatypeRef = item.datatypeRef;
            newItem.scopeSchema = item.scopeSchema;
            newItem.scopeTable = item.scopeTable;
            newItem.bXMLSchemaBased = item.bXMLSchemaBased;
            newItem.xmlSchemaOwner = item.xmlSchemaOwner;
            newItem.xmlSchemaURL = item.xmlSchemaURL;
            newItem.xmlSchemaElement = item.xmlSchemaElement;
            newItem.bXMLStoredAsCLOB = item.bXMLStoredAsCLOB;

            original.m_objectTableAttrList.addElement(newItem);
        }

        original.m_nestedTableList.removeAllElements();
        e = current.m_nestedTableList.elements();
        while(e.hasMoreElements())
        {
            VbosNestedTableItem item = (VbosNestedTableItem) e.nextElement();
            VbosNestedTableItem newItem = new VbosNestedTableItem();
            newItem.columnName = item.columnName;
            newItem.tableName = item.tableName;

            original.m_nestedTableList.addElement(newItem);
        }
        /*
         ***** END:  Object Table save  *****
         */

        original.asmHasHashPartitions = current.asmHasHashPartitions;
        original.asmHasSubPartitions =  current.asmHasSubPartitions;     // composite partition checking

        original.constraints = (VbosTabConstraintList) current.constraints.clone();
        /*
         *end table attributes
         */
        // XDB "Object Relational" XML Storage
        original.m_xmlSchemaOwner = current.m_xmlSchemaOwner;
        original.m_bXMLSchemaTable = current.m_bXMLSchemaTable;
        original.m_xmlSchemaURL = current.m_xmlSchemaURL;
        original.m_xmlSchemaElement = current.m_xmlSchemaElement;
        original.m_bXMLStoredAsCLOB = current.m_bXMLStoredAsCLOB;
    }
    if((whatSaved & 2) > 0) {
      original.constraints = (VbosTabConstraintList) current.constraints.clone();
    }

    if((whatSaved & 4) > 0) {
      original.cluster = current.cluster;
      original.clusterSchema = current.clusterSchema;
      original.tableClusterColumns = (Vector) current.tableClusterColumns.clone();
    }
    if((whatSaved & 0x40) > 0) {
      original.autoCalc = current.autoCalc;
      original.autoRecalcInitial = current.autoRecalcInitial;
      original.autoRecalcNext = current.autoRecalcNext;
      original.updatesHigh = current.updatesHigh;
      original.insertsHigh = current.insertsHigh;

      original.iniNoRows = current.iniNoRows;
      original.nextNoRows = current.nextNoRows;
      original.timeUnit = current.timeUnit;

      original.estimatedPctFree = current.estimatedPctFree;
      original.estimatedPctUsed = current.estimatedPctUsed;
      original.estimatedInitial = current.estimatedInitial;
      original.estimatedNext = current.estimatedNext;
    }

    if((whatSaved & 8) > 0)
    {
        if (hasSpatialColumns())
          getInitializedSpatialDimArrayListImplObject().saveSelectiveState(whatSaved);
    }

    if((whatSaved & 0x200) > 0)
    {
        original.statistics.last_analyzed = current.statistics.last_analyzed;
        original.statistics.blocks = current.statistics.blocks;
        original.statistics.empty_blocks = current.statistics.empty_blocks;
        original.statistics.avg_space =current.statistics.avg_space;
        original.statistics.num_rows = current.statistics.num_rows;
        original.statistics.sample_size = current.statistics.sample_size;
        original.statistics.avg_row_len = current.statistics.avg_row_len;
        original.statistics.chain_cnt = current.statistics.chain_cnt;
        original.statistics.avg_space_freelist_blocks = current.statistics.avg_space_freelist_blocks;
        original.statistics.num_freelist_blocks = current.statistics.num_freelist_blocks;
    }

    if((whatSaved & 0x1000) > 0) {
      original.comment = current.comment;
    }
  }

  /**
   * saveState: copies the LOB attributes into the original state and marks
   * them as no longer new.
   */
  protected void saveState() {
    // The base state is saved first. The LOB items are then cloned into original and isNew is
    // cleared on both copies, so a later save does not treat them as new.
    super.saveState();

    original.m_lobAttributeList.removeAllElements();
    for(int i=0;i<current.m_lobAttributeList.size();i++)
    {
        VbosLobAttributes newItem = (VbosLobAttributes) ((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).clone();
        ((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).isNew = false;
        newItem.isNew = false;
        original.m_lobAttributeList.addElement(newItem);
    }

    this.getCachedLobImpl().current.isNew = false;
    
    if (this.m_bSpatialSupported == 1 &&
    	this.hasSpatialColumns())        
      getInitializedSpatialDimArrayListImplObject().saveState();       
  }

  /**
   * <code>setAllLobsSame</code> is a public set-method: Sets <b>VbosTable</b>'s
   *      <code>bAllLobsSame</code> attribute to the passed boolean.
   *
   * @param value <code>boolean</code> indicting whether to set the <code>bAllLobsSame</code>
   *            attribute of this <code>VbosTableImpl</code>.
   *
   * @exception VboInitFailureException -- Insufficient or improper
   *            initialization of table.
  */
  public void setAllLobsSame(boolean value) throws VboInitFailureException {

  	// true adds one storage item named "commonName". false adds one item per LOB column, including
  	// those marked NONE, unless m_bNoneLobs is set, in which case nothing is added.
  	current.m_bAllLobsSame = value;

    	if ( value )
    		addLobStorageItem( "commonName" );
    	
    	else if(!(current.m_bNoneLobs))
        {
       	
       	// An init failure while listing LOB columns is traced and swallowed, so the flag stays set
       	// even when no items were added.
       	try {
			// Call "getLobColumns" with param indicating that ALL 
			// Lob columns should be included, irrespective of 'NONE'.
    				
			String lobCols[] = getLobColumns(true);

			for (int i= 0; i < lobCols.length; i++)
				addLobStorageItem( lobCols[i] );
		}
		catch (VboInsufficientInitException e) {
               VxxtTRACE.out("VbosTableImpl.java: setNoneLobs(): VboInsufficientInitException: " +
		                                               e.necessaryInit );
			VxxtTRACE.stackTrace();
		}
	}
  } // setAllLobsSame


  public void setAutoCalc(boolean autoCalc) throws VboInsufficientInitException  {
    // 64 is the 0x40 group that saveSelectiveState saves for performance settings.
    checkInit(64);
    current.autoCalc = autoCalc;
  }

  public void setAutoRecalcInitial(boolean autoRecalcInitial) throws VboInsufficientInitException  {
    checkInit(64);
    current.autoRecalcInitial = autoRecalcInitial;
  }

  public void setAutoRecalcNext(boolean autoRecalcNext)throws VboInsufficientInitException {
    checkInit(64);
    current.autoRecalcNext = autoRecalcNext;
  }

  /**
   * The break leaves only the inner loop, so every CHECK constraint that lists colName is renamed,
   * not just the first.
   */
  public void setCheckConstraintName(String conName, String colName)throws VboInsufficientInitException {
    checkInit(2);

    int size = current.constraints.size();
    for (int i=0; i < size; i++) {
      VbosTabConstraint cons = current.constraints.constraintAtIndex(i);
      if (cons.type.equals("CHECK")) {
        for (int j=0; j < cons.columns.tableColumns.length; j++) {
          if (colName.equals(cons.columns.tableColumns[j])) {
            cons.name = conName;
            break;
          }
        }
      }
    }
  }

  /**
   * Has no checkInit, and an unknown column name is silently ignored.
   */
  public void setChunkUnit(String colName, short unit)throws VboInsufficientInitException {

  	// Get "LobImpl" object for passed column name, and set param on it.

	VbosLobImpl lobImpl = getLobImplForNamedColumn(colName);

  	if ( lobImpl != null )
  	{
		VbosLobAttributes lobAttrs = (VbosLobAttributes) lobImpl.getCurrent();
		lobAttrs.m_chunkUnit = unit;
  	}

  }

	public void setClusUpdateTabColumn(short colNum, String colName)
	 throws VboInsufficientInitException {
	checkInit(4);
	// setElementAt does not grow the vector, so colNum must be below its current size.
	current.tableClusterColumns.setElementAt(colName, colNum);
	}

	/**
	 * A non-empty name turns clusterUsed on, but an empty name never turns it off. The name is
	 * stored before the columns are reloaded, so it stays set even when the reload fails. SQL and
	 * lost-connection failures are traced and rethrown as an init failure for group 4.
	 */
	public void setCluster(String cluster) throws VboInsufficientInitException {
	checkInit(4);
	current.cluster = cluster;
	if (!(current.cluster.equals("")) && !current.clusterUsed)
	  current.clusterUsed = true;
	try {
	  initClusterCols();
	}
	catch(VdbSQLException e) {
	  VxxtTRACE.out("VbosTableImpl.java: setCluster(): VdbSQLException: " + e.reason);
	  VxxtTRACE.stackTrace();
	  throw new VboInsufficientInitException(4);
	} catch(VdbLostConnectionException e) {
		VxxtTRACE.out("VbosTableImpl.java: setCluster(): VdbLostConnectionException: " +
	                                              e.reason);
	  VxxtTRACE.stackTrace();
	  throw new VboInsufficientInitException(4);
	}
	}

	/**
	 * Changing the schema also clears the cluster name through setCluster, which reloads the
	 * cluster columns.
	 */
	public void setClusterSchema(String schema) throws VboInsufficientInitException{
	checkInit(4);
	current.clusterSchema = schema;
	setCluster("");
	}

	/**
	 * Unlike setClusterSchema, this skips checkInit and leaves the cluster name alone.
	 */
	public void setClusterSchemaOnly(String schema) throws VboInsufficientInitException{
	current.clusterSchema = schema;
	}

	/**
	 * Turning clustering off clears the cluster schema and name. The storage, performance and
	 * estimate attributes then go back to original, or are reset by init when there is no saved
	 * original. Statistics are not restored.
	 */
	public void setClusterUsed(boolean used) throws VboInsufficientInitException {
  checkInit(1);
  current.clusterUsed = used;
  if (!used) {
    setClusterSchema("");
    if(original == null) {
      current.init();
    } else {
      // Restore the storage attributes to their original values.
      // HeapOrganized
      current.iniExtent = original.iniExtent;
      current.iniExtentUnit = original.iniExtentUnit;
      current.nextExtent = original.nextExtent;
      current.nextExtentUnit = original.nextExtentUnit;
      current.pctIncrease = original.pctIncrease;
      current.minExtent = original.minExtent;
      current.maxExtentUnlimited = original.maxExtentUnlimited;
      current.maxExtent = original.maxExtent;
      current.pctFree = original.pctFree;
      current.pctUsed = original.pctUsed;
      current.iniTrans = original.iniTrans;
      current.maxTrans = original.maxTrans;
      current.freeLists = original.freeLists;
      current.freeListGroups = original.freeListGroups;
      // HeapOrganized performance
      current.autoCalc = original.autoCalc;
      current.autoRecalcInitial = original.autoRecalcInitial;
      current.autoRecalcNext = original.autoRecalcNext;
      current.updatesHigh = original.updatesHigh;
      current.insertsHigh = original.insertsHigh;
      current.iniNoRows = original.iniNoRows;
      current.nextNoRows = original.nextNoRows;
      current.timeUnit = original.timeUnit;
      // HeapOrganized estimate
      current.estimatedPctFree = original.estimatedPctFree;
      current.estimatedPctUsed = original.estimatedPctUsed;
      current.estimatedInitial = original.estimatedInitial;
      current.estimatedNext = original.estimatedNext;
    }
  }
	}

	/**
	 * Sets only the flag, with no checkInit and no restore of storage attributes.
	 */
	public void setClusterUsedOnly(boolean used) throws VboInsufficientInitException {
	current.clusterUsed = used;
	}

	public void setColAllowNull(short colNum, boolean allowNull) throws VboInsufficientInitException {
	checkInit(1);
	current.columns.columnAtIndex(colNum).allowNull = allowNull;
	}

	/**
	 * The new condition is also copied into every CHECK constraint that lists this column's name.
	 */
	public void setColCheckCondition(short colNum,String checkCondition) throws VboInsufficientInitException  {
	checkInit(1);
	current.columns.columnAtIndex(colNum).checkCondition = checkCondition;
	// update the constraint attrlist for the change condition
	int size = current.constraints.size();
	for (int i=0; i < size; i++) {
	  VbosTabConstraint cons = current.constraints.constraintAtIndex(i);
	  if (cons.type.equals("CHECK")) {
	    for (int j=0; j < cons.columns.tableColumns.length; j++) {
	      if (current.columns.columnAtIndex(colNum).name.equals(cons.columns.tableColumns[j])) {
	        cons.checkCondition = checkCondition;
	        break;
	      }
	    }
	  }
	}
	}

	public void setColComment(short colNum,String comment) throws VboInsufficientInitException {
	checkInit(1);
	current.columns.columnAtIndex(colNum).comment = comment;
	}

	/**
	 * The length defaults below test col.datatype before it is reassigned, so they depend on the
	 * previous type, not the new one. Reference and scope are always cleared, and the type schema
	 * is cleared only for predefined types.
	 */
	public void setColDatatype(short colNum, String datatype) throws  VboInsufficientInitException {
	  checkInit(1);
	  VbosTabColumn col = current.columns.columnAtIndex(colNum);

	  original.columns.columnWithOrdinal(col.ordinal);
	  if (col.length <= 0 && (col.datatype.equals("CHAR") || col.datatype.equals("VARCHAR2") || col.datatype.equals("RAW") || col.datatype.equals("NCHAR")
            || col.datatype.equals("NVARCHAR2") || col.datatype.equals("FLOAT")))
			col.length = 10;
	  if (col.length <= 0 && col.datatype.equals("NUMBER"))
      col.length = 0;  // to make it empty
    if (col.precision <= 0 && col.datatype.equals("NUMBER"))
      col.precision = 0;
    
    if (VbosObjectTypeImpl.isPredefinedType(datatype, getSession()))// datatype is not one of the object DTYPES
    {
        col.datatypeSchema = "";
    }
      
	  col.datatypeRef = "";
	  col.scopeSchema = "";
	  col.scopeTable = "";

	  col.datatype = datatype;

	  // May need to update the partitions high values.
	  if (current.partitionsList == null  ||  current.partitionsList.size() <= 0) {
	    return;
	  }

	  Vector partitionsList = current.partitionsList;
	  Vector partColNames = current.partitionColumnNamesList;

	  // The high-value position i is taken from the first partition and used to index every
	  // partition, so all partitions must list their high values in the same column order.
	  Vector partColumnsHighValues = ((VbosPartitionedStorageOnePartAttributes) partitionsList.elementAt(0)).highValueList;
	  for (int i=0; i < partColumnsHighValues.size(); i++) {
	    for (int k=0; k < partColNames.size(); k++) {
	      String colName = (String) partColNames.elementAt(k);
	      if (((VbosPartColHValue) partColumnsHighValues.elementAt(i)).columnName.equals(colName)) {
	        String type = getDatatype(colName);
	        // When a partition column's type no longer matches, every partition's high value for
	        // that column is emptied, so no value entered for the old type is kept.
	        if (!((VbosPartColHValue) partColumnsHighValues.elementAt(i)).datatype.equals(type)) {
	          // need to change to newly set data type
	          for (int j=0; j < partitionsList.size(); j++) {
	            VbosPartitionedStorageOnePartAttributes onePartAttr = (VbosPartitionedStorageOnePartAttributes)
	                                                                partitionsList.elementAt(j);
	            Vector hvList = onePartAttr.highValueList;
	            VbosPartColHValue hv = (VbosPartColHValue) hvList.elementAt(i);
	            hv.datatype = type;
	            hv.highValue = "";
	          }
	        }
	      }
	    }
	  }
	}

	/**
	 * Scope schema and table belong to the reference type, so they are cleared whenever the
	 * reference changes.
	 */
	public void setColDatatypeRef(short colNum, String reftype) throws  VboInsufficientInitException {
	  checkInit(1);
	  VbosTabColumn col = current.columns.columnAtIndex(colNum);

	  col.scopeSchema = "";
	  col.scopeTable = "";
            
      col.datatypeRef = reftype;

	}

    /**
     * Choosing a type schema resets the column to a nullable VARCHAR2 with no length, precision,
     * default, reference or scope.
     */
    public void setColDatatypeSchema(short colNum, String schema) throws  VboInsufficientInitException {
      checkInit(1);
      VbosTabColumn col = current.columns.columnAtIndex(colNum);

      col.allowNull = true;
      col.defaultValue = "";
      col.length = 0;
      col.lengthUnit = "";
      col.precision = 0;
      col.datatypeRef = "";
      col.scopeSchema = "";
      col.scopeTable = "";
      col.datatype = "VARCHAR2";

      col.datatypeSchema = schema;
    }

	/**
	 * Only NUMBER defaults are trimmed. Other types keep surrounding spaces as given.
	 */
	public void setColDefaultValue(short colNum, String defaultValue) throws  VboInsufficientInitException {
	  checkInit(1);
	  VbosTabColumn col = current.columns.columnAtIndex(colNum);
	  if (col.datatype.equals("NUMBER")) {
	    col.defaultValue = defaultValue.trim();
	  } else {
	    col.defaultValue = defaultValue;
	  }
	}


	/**
	 * The flag can be changed before the table is initialised.
	 */
	public void setColInfoDirty(boolean val) throws VboInsufficientInitException {
	  // Does NOT do a checkInit.
	  current.colInfoDirty = val;
	}


	public void setColLength(short colNum, short length) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.columns.columnAtIndex(colNum).length = length;
	}

	public void setColLengthUnit(short colNum, String lengthUnit) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.columns.columnAtIndex(colNum).lengthUnit = lengthUnit;
	}

	public void setColName(short colNum, String colName, String origColName) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.columns.columnAtIndex(colNum).name = colName;
	  if (origColName.equals("")) {
	    return;    // no original name to update in the constraints
	  }
	  current.constraints.updateColumnName(origColName,colName);
	}

	public void setColPrecision(short colNum, short precision) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.columns.columnAtIndex(colNum).precision = precision;
	}

	public void setColScopeSchema(short colNum, String scopetype) throws  VboInsufficientInitException {
	  checkInit(1);
	  VbosTabColumn col = current.columns.columnAtIndex(colNum);

	  col.scopeTable = "";
    
      col.scopeSchema = scopetype;

	}

	public void setColScopeTable(short colNum, String scopetable) throws  VboInsufficientInitException {
	  checkInit(1);
	  VbosTabColumn col = current.columns.columnAtIndex(colNum);
	  col.scopeTable = scopetable;
	}

	public void setColUnique(short colNum, boolean unique) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.columns.columnAtIndex(colNum).unique = unique;
	 }

	/**
	 * Collects original columns that have no match in current and marks them for dropping. Once
	 * columnsToRemove is set, later calls return without recomputing. dropColumns is set only when
	 * at least one column is missing.
	 */
	public void setColsToRemoveFromColLists() {
	  if (columnsToRemove != null) {    // already set
	    return;
	  }
	  VbosTabColumn col, col0;
	  Vector toRemoveVector = null;
	  for (short i = 0; i < original.columns.size(); i++) {
	    col0 = null;
	    col = (VbosTabColumn) original.columns.columnAtIndex(i);
	    // Flag 2 matches by ordinal, so a renamed column still counts as present. Any other flag
	    // matches by name, so a renamed column counts as removed.
	    if (columnsCompareFlag == 2) {
	      col0 = (VbosTabColumn) current.columns.columnWithOrdinal(col.ordinal);
	    } else {
	      col0 = (VbosTabColumn) current.columns.columnWithName(col.name);
	    }

	    if (col0 == null) {
	      if (toRemoveVector == null) {
	        toRemoveVector = new Vector();
	      }
	      toRemoveVector.addElement(col);
	    }
	  }
	  if (toRemoveVector != null) {
	    columnsToRemove = new VbosTabColumn[toRemoveVector.size()];
	    for (int i = 0; i < toRemoveVector.size(); i++) {
	      columnsToRemove[i] = (VbosTabColumn)toRemoveVector.elementAt(i);
	    }
	    dropColumns = true;
	  }
	}

	/**
	 * Affects only the next computation in setColsToRemoveFromColLists, because a computed removal
	 * list is never rebuilt.
	 */
	public void setColumnsCompareFlag(short flag) {
	    columnsCompareFlag = flag;
	  }

	/**
	 * Appends one column pair to the constraint. The refdColumns copy uses the tableColumns
	 * length, so both arrays must have the same length or arraycopy throws. For example, with 2
	 * pairs both arrays grow to 3 and the new names land at index 2.
	 */
	public void setConsAddAColumn(short consNum, String colName, String refdColName) throws  VboInsufficientInitException {
	  checkInit(2);
	  VbosTabConstraint cons = current.constraints.constraintAtIndex(consNum);
	  short s = (short) (cons.columns.tableColumns.length);
	  String table[] = new String[s + 1];
	  System.arraycopy(cons.columns.tableColumns, 0, table, 0, s);
	  table[s] = colName;
	  cons.columns.tableColumns = table;
	  table = new String[s + 1];
	  System.arraycopy(cons.columns.refdColumns, 0, table, 0, s);
	  table[s] = refdColName;
	  cons.columns.refdColumns = table;
	}

	public void setConsCascadeOnDelete(short consNum, boolean cascadeOnDelete) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).cascadeOnDelete = cascadeOnDelete;
	}

	public void setConsCheckCondition(short consNum, String checkCondition) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).checkCondition = checkCondition;
	}

	public void setConsDeferrable(short consNum, boolean deferrable) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).deferrable = deferrable;
	}

	public void setConsDeferred(short consNum, boolean deferred) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).deferred = deferred;
	}

	public void setConsDisable(short consNum, boolean disable) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).disable = disable;
	}

	public void setConsEnforce(short consNum, boolean enforce) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).enforceConstraint = enforce;
	}

	/**
	 * Unlike the other constraint setters, consNum is looked up as an ordinal here, not a
	 * position, and the init check uses group 1.
	 */
	public void setConsLogging(short consNum, boolean logging) throws  VboInsufficientInitException {
	  checkInit(1);
	  current.constraints.constraintWithOrdinal(consNum).consStorageAttribute.logging = logging;
	}

	public void setConsName(short consNum, String consName) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).name = consName;
	}

	public void setConsNoValidate(short consNum, boolean noValidate) throws  VboInsufficientInitException {
	  checkInit(2);
	  current.constraints.constraintAtIndex(consNum).noValidate = noValidate;
	}

	/**
	 * Also looks up by ordinal, and runs without any init check.
	 */
	public void setConsOverrideDefaultLogging(short consNum, boolean overrideDefaultLogging) {
	  current.constraints.constraintWithOrdinal(consNum).consStorageAttribute.overrideLogging = overrideDefaultLogging;
	}

	/**
	 * Setting the same schema again leaves the referenced table and column pairs untouched.
	 */
	public void setConsRefdSchema(short consNum, String refdSchema) throws  VboInsufficientInitException {
	  checkInit(2);
	  VbosTabConstraint cons = current.constraints.constraintAtIndex(consNum);
	  if (!cons.refdSchema.equals(refdSchema)) {
	    // referenced schema is changed; clear its referenced table name and
	    // and columns pairs
	    cons.refdSchema = refdSchema;
	    cons.refdTable = "";
	    if (cons.columns.tableColumns.length > 0) {
	      cons.columns.tableColumns = new String[0];
	    }
	    if (cons.columns.refdColumns.length > 0) {
	      cons.columns.refdColumns = new String[0];
	    }
	  }
	}

}
