package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * Storage implementation for partitioned objects: accessors for partition
 * information, index clause building, partition creation and initialization.
 */
public abstract class VbosPartitionedStorageImpl extends VbosStorageImpl
          implements VbosPartitionedStorageOperations
{

   private VbosOnePartitionImpl onePartitionImpl = null;

   private static String notSpecifiedString = null;
   /**
    * The default compare flag is 2 and no setter appears here.
    */
   private short partitionsCompareFlag = 2;

   protected String[][] allColumnNameAndType = null; 

   private String m_indexTableName = ""; 

   private int m_partitionLowestNumValue = 0; 
   private int m_partitionNumber = 12; 
   private String m_partitionRangeFrequency = "MONTH"; 
   private int m_partitionRange = 1; 
   private String m_partitionDatatype = ""; 
   /**
    * Defaults to the current year. Month 0 with day 1 suggests a zero-based month, as in
    * java.util.Calendar.
    */
   private int m_partitionLowestDateYear = calendar.getYear(); 
   private int m_partitionLowestDateMonth = 0; 
   private int m_partitionLowestDateDay = 1; 
   private String m_partitionColumn = ""; 
   private String[] m_partitionIndexColumnArray = new String[0]; 


   public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException {
   	checkInit(32);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	VbosSimplePartitionInfo[] spInfos = new VbosSimplePartitionInfo[currentAttributes.partitionsList.size()];
   	for (int i = 0; i < currentAttributes.partitionsList.size(); i++) {
   		spInfos[i] = new VbosSimplePartitionInfo();
   		VbosOnePartitionAttributes onePartAttrs = (VbosOnePartitionAttributes) currentAttributes.partitionsList.elementAt(i);
		// This array reports index partition names and tablespaces rather than table ones, and
		// always has empty high value lists.
		spInfos[i].partitionName = onePartAttrs.indexName;
		spInfos[i].tablespace = onePartAttrs.indexTablespace;
		spInfos[i].highValueList = new VbosPartColHValue[0];
   	}
   	return spInfos;
   }

   public VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException {
   	checkInit(32);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	VbosSimplePartitionInfo[] spInfos = new VbosSimplePartitionInfo[currentAttributes.partitionsList.size()];
   	for (int i = 0; i < currentAttributes.partitionsList.size(); i++) {
   		spInfos[i] = new VbosSimplePartitionInfo();
   		VbosOnePartitionAttributes onePartAttrs = (VbosOnePartitionAttributes) currentAttributes.partitionsList.elementAt(i);
		spInfos[i].partitionName = onePartAttrs.objectName;
		spInfos[i].tablespace = onePartAttrs.tablespace;
		// The high value objects are shared with the attributes, not copied.
		spInfos[i].highValueList = new VbosPartColHValue[onePartAttrs.highValueList.size()];
		for (int j = 0; j < onePartAttrs.highValueList.size(); j++)
			spInfos[i].highValueList[j] = (VbosPartColHValue) onePartAttrs.highValueList.elementAt(j);
   	}
   	return spInfos;
   }

   public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException {
   	checkInit(32);
   	   VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	   VbosSimpleOverflowPartitionItem[] overflowItems = new VbosSimpleOverflowPartitionItem[currentAttributes.partitionsList.size()];
   	   
   	   for (int i = 0; i < currentAttributes.partitionsList.size(); i++) {
   		   overflowItems[i] = new VbosSimpleOverflowPartitionItem();
   		   // The cast requires every list entry to be a VbosPartitionedStorageOnePartAttributes;
   		   // entries of the base type would throw ClassCastException.
   		   VbosPartitionedStorageOnePartAttributes aPartAttrs = (VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(i);
   		   overflowItems[i].partitionName = aPartAttrs.objectName;
   		   overflowItems[i].overflowTablespace = aPartAttrs.overflowTablespace;
   	   }
   	   return overflowItems;
   }

   public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException {
   	checkInit(32);
   	   VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	   VbosSimplePartitionItem[] partitionItems = new VbosSimplePartitionItem[currentAttributes.partitionsList.size()];
   	   
   	   for (int i = 0; i < currentAttributes.partitionsList.size(); i++) {
   		   partitionItems[i] = new VbosSimplePartitionItem();
   		   VbosPartitionedStorageOnePartAttributes aPartAttrs = (VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(i);
   		   partitionItems[i].partitionName = aPartAttrs.objectName;
   		   partitionItems[i].tablespace = aPartAttrs.tablespace;
   	   }
   	   return partitionItems;
   }

   public int getBlockSize() {
   	   // The 1024 default is returned if the session call fails; the failure is only traced.
   	   int blockSize = 1024;
   	   try {
			blockSize = getSession().getDBBlockSize();
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
					+ "getBlockSize(): "
					+ "VdbLostConnectionException: "
					+ e.reason);
			VxxtTRACE.stackTrace();
		} catch (VdbSQLException e) {
			VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
					+ "getBlockSize(): "
					+ "VdbSQLException: "
					+ e.reason);
			VxxtTRACE.stackTrace();
		}
   	   return blockSize;
   }

   public int getCountOfPartitions() throws VboInsufficientInitException {
   	checkInit(1);
	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	return currentAttributes.partitionsList.size();
}

   protected String getDatatype(String sColumnName) {
	   String sDatatype = "";
	   try {
		   // Refreshes the shared column cache on every call; if loading fails, the cache is
		   // cleared and the datatype comes back empty.
		   allColumnNameAndType = getAllColumnNameAndType();
	   } catch  (VboInsufficientInitException e) {   
		   VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
               + "getDatatype(): "
               + "VboInsufficientInitException: "
               + e.necessaryInit);
		   allColumnNameAndType = null;
	   }

	   if (allColumnNameAndType != null) {
		   for (int i=0; i < allColumnNameAndType.length; i ++) {
			   // Column names are matched ignoring case, and the first match wins.
			   if (sColumnName.equalsIgnoreCase(allColumnNameAndType[i][0])) {
				   sDatatype = allColumnNameAndType[i][1];
				   break;
			   }
		   }
	   }
	return sDatatype;
}
   /**
 * Finds the high value entry for the given column.
 *
 * @param values high values to search
 * @param colName column name
 *
 * @return the matching high value, or null if none matches
 */
   public VbosPartitionColumnHighValue getHighValueListForColumn(VbosPartitionColumnHighValue[] values, String colName) {
   	VbosPartitionColumnHighValue value = null;
   	for (int i = 0; i < values.length; i++) {
   		// Unlike getDatatype, this match is case-sensitive; values must not be null and must not
   		// contain null entries.
   		if (values[i].columnName.equals(colName)) {
   			value = values[i];
   			break;
   		}
   	}
   	return value;
   }

   protected VboObjectImpl getImplObject(VboObject MemberClass) {
   	VboObjectImpl vboObjectImpl = (VboObjectImpl)((_tie_VbosPartitionedStorage)MemberClass)._delegate();
   	return vboObjectImpl;
   }

   protected String getIndexClauseforLocalPartition(boolean bLocal) {
   	String strIndex = null;
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	// Index clauses are built only for RANGE partitioning with at least one partition column;
	// otherwise null is returned, and callers must handle it.
	if (!currentAttributes.partitionType.equals("RANGE") || currentAttributes.partitionColumnNamesList.size() == 0) {
		return strIndex;
	}

	if (!bLocal) {   
		/*
		 * 
		 * get index name
		 */
		if (m_indexTableName.equals(""))
	    {
			if (m_partitionColumn.equals("")) {    
				m_indexTableName =  "IDX_" + getObjectName();
			} else {
				m_indexTableName =  "IDX_" + getObjectName() +	"_" + m_partitionColumn;

			}
	    }
		// Produces for example "CREATE INDEX S.IDX_T ON <name> ("C1","C2") LOCAL (...)"; a bare
		// LOCAL is used when any partition lacks an index name.
		strIndex = "CREATE INDEX " + getSchemaName() + "." + m_indexTableName + " ON "
		           + getName() + getIndexColumnArrayString();
		String strDetail = getPartitionIndexString();
		if (strDetail != null && !strDetail.equals("")) {
			strIndex += " LOCAL (" + strDetail + ")";
		}
		else {
			strIndex += " LOCAL ";
		}
	} else {
		// With bLocal only the LOCAL fragment is returned, to be appended to a statement built
		// elsewhere.
		String strDetail = getPartitionIndexString();
		if (strDetail != null && !strDetail.equals("")) {
			strIndex = " LOCAL (" + strDetail + ")";
		}
		else {
			strIndex = " LOCAL " ;
		}
	}
	return strIndex;
}
   /**
 *
 * @throws VboInsufficientInitException
 * @return the column names used for index
 */
   public String[] getIndexColsForPartitions() throws VboInsufficientInitException {
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	// Replaces the cached array on every call. Unlike the other getters, it does not call
   	// checkInit.
   	m_partitionIndexColumnArray = new String[currentAttributes.partitionColumnNamesList.size()];
   	currentAttributes.partitionColumnNamesList.copyInto(m_partitionIndexColumnArray);
   	return m_partitionIndexColumnArray;
   }
   /**
 *
 * @return   String
 * queries the partition index column names and builds a String.
 */
   protected String getIndexColumnArrayString() {
   	String index = " (";
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	for (int i = 0; i < currentAttributes.partitionColumnNamesList.size(); i++) {
		if (i > 0) {
			index += ",";
		}
		// Column names are double-quoted, so they keep their case in the generated SQL.
		index += "\"" + (String)currentAttributes.partitionColumnNamesList.elementAt(i) + "\"";
	}
	index += ")";
	return index;
}

   protected String getMoveOrRebuildOnline() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
   	return "";
   }

   protected abstract String getMoveOrRebuildVerb();

   /**
 * Returns the partition at the given index; an index outside the list
 * appends a new partition to be created.
 */
   public VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException {
   	checkInit(32);

   	VbosPartitionedStorageOnePartAttributes newPartitionAttributes = null;

	try {
		getOnePartitionImpl();
	} catch  (VboInitFailureException e) {
		VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
               + "getOnePartitionAt(): "
               + "VboInitFailureException: "
               + e.reason);
		VxxtTRACE.stackTrace();
		throw e;
	}

	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	// Any index outside 0..size-1, including a negative one, appends a new partition in creating
	// state at the end of the list, so the list grows by one on each such call.
	if (index < 0 || index >= currentAttributes.partitionsList.size()) {
		newPartitionAttributes = new VbosPartitionedStorageOnePartAttributes();
		newPartitionAttributes.schemaName = getSchemaName();
		newPartitionAttributes.partitionedObjectName = getObjectName();
		newPartitionAttributes.bCreating = true;

		for (Enumeration enumeration = currentAttributes.partitionColumnNamesList.elements(); enumeration.hasMoreElements();) {
			String name = (String)enumeration.nextElement();
			VbosPartColHValue highValue = new VbosPartColHValue();
			highValue.columnName = name;
			highValue.datatype = getDatatype(name);
			// Every high value starts as notSpecifiedString, which is null unless set elsewhere;
			// highValueClause turns a null high value into an empty string.
			highValue.highValue = notSpecifiedString;
			newPartitionAttributes.highValueList.addElement(highValue);
		}

		// A partition added to an index-organized table inherits the IOT flag, and the overflow
		// flag when the table has an overflow segment.
		if (this instanceof VbosTableImpl &&
				((VbosTable)((VbosTableImpl)this).getTieObject()).isIOT()) {
			newPartitionAttributes.bIOT = true;
			if (((VbosTable)((VbosTableImpl)this).getTieObject()).hasOverflowSeg()) {
				newPartitionAttributes.bOverflow =  true;
			}
		}
		currentAttributes.partitionsList.addElement(newPartitionAttributes);
	} 
	else {
		newPartitionAttributes = (VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(index);
	}

	// The single shared onePartitionImpl gets a clone as its current attributes and the list entry
	// itself as its original, so edits affect the stored partition only through the original. Each
	// call replaces the partition that an earlier returned object was bound to.
	onePartitionImpl.setCurrent((VbosPartitionedStorageOnePartAttributes)newPartitionAttributes.clone());
	onePartitionImpl.setOriginal(newPartitionAttributes);
	onePartitionImpl.setCreating(newPartitionAttributes.bCreating);

	// Existing partitions are marked fully initialized by setting all init flags (-1); new ones
	// stay uninitialized.
	if (!newPartitionAttributes.bCreating) {
		onePartitionImpl.setInitFlags(-1);
	}
	
	onePartitionImpl.setSchemaName(getSchemaName());
	onePartitionImpl.setPartitionedObjectName(getObjectName());

	return (VbosOnePartition)onePartitionImpl.getTieObject();
}

   private void getOnePartitionImpl() throws VboInitFailureException {
   	try {
		// With a session and server the implementation comes from the server; otherwise it is
		// created by reflection from the class name plus "Impl", which needs a public no-argument
		// constructor.
		if (getSession() != null && getDBServer() != null) {
			onePartitionImpl = (VbosOnePartitionImpl)VbosOnePartitionImpl.getOnePartitionImplObject(
					(VbosOnePartition)getDBServer().getSessObjectForCreate(getOnePartitionImplClassName(), 
							getSession().getTieObject()));
		} else {
			try {
				onePartitionImpl = (VbosOnePartitionImpl)Class.forName(getOnePartitionImplClassName()+"Impl").newInstance();
			} catch (ClassNotFoundException e) {
				throw new VxxClassNotFoundException(e.getMessage());
			} catch (InstantiationException e) {
				throw new VxxInstantiationException(e.getMessage());
			} catch (IllegalAccessException e) {
				throw new VxxIllegalAccessException(e.getMessage());
			}
		}
		// The ignore-storage and ignore-tablespace settings are copied from this object, so the
		// partition compares and builds SQL the same way as its owner.
		onePartitionImpl.setIgnoreStorageAttrs(getIgnoreStorageAttrs());
		onePartitionImpl.setIgnoreTablespaceInCompareAndCreateSQL(getIgnoreTablespaceInCompareAndCreateSQL());
		
	} catch  (VxxClassNotFoundException e) {
		VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
               + "getOnePartitionImpl(): "
               + "VxxClassNotFoundException: "
               + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0,
			vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
	} catch (VxxInstantiationException e) {
		VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
               + "getOnePartitionImpl(): "
               + "VxxInstantiationException: "
               + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0,
			vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
	} catch  (VxxIllegalAccessException e) {
		VxxtTRACE.out("VbosPartitionedStorageImpl.java: "
               + "getOnePartitionImpl(): "
               + "VxxIllegalAccessException: "
               + e.reason);
		VxxtTRACE.stackTrace();
		throw new VboInitFailureException(0,
			vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
	}
}

   public abstract String getOnePartitionImplClassName();
   /**
 * returns the partition column name
 * @return  m_partitionColumn, public String
 */
   public String getPartitionColumn() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionColumn;
   }

   public String getPartitionColumnDatatype() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionDatatype;
   }

   public VbosPartColHValue getPartitionHighvalue(int partition, int index) throws VboInsufficientInitException {
   	checkInit(1);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	// Both indexes are unchecked; out-of-range values throw ArrayIndexOutOfBoundsException from
   	// the Vector.
   	return (VbosPartColHValue)((VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(partition)).highValueList.elementAt(index);
   }
   /**
 *
 * @return   String
 * Builds a String of the partition information (indexName, tablespace); empty if a partition has no index name.
 */
   protected String getPartitionIndexString() {
   	String indexString = "";
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	for (int i = 0; i < currentAttributes.partitionsList.size(); i++) {
		VbosOnePartitionAttributes aPartAttrs = (VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(i);

		// A single partition without an index name makes the whole string empty, so the
		// per-partition list is all or nothing.
		if (aPartAttrs.indexName == null || aPartAttrs.indexName.equals("")) {
			return "";    
		}
		indexString += "PARTITION \"" + aPartAttrs.indexName + "\"";
		// indexTablespace must not be null here, unlike indexName, which is null-checked.
		if (!aPartAttrs.indexTablespace.equals("")) {  
			indexString += " TABLESPACE " + aPartAttrs.indexTablespace;
		}
		// The separator goes between entries only, for example: PARTITION "P1" TABLESPACE TS1
		// ,PARTITION "P2".
		if (i < currentAttributes.partitionsList.size() - 1) {    
			indexString += " ,";
		}
	}
	return indexString;
}

   public int getPartitionLowestDateDay() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionLowestDateDay;
   }
   /**
 *
 *
 * @return   int
 */
   public int getPartitionLowestDateMonth() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionLowestDateMonth;
   }
   /**
 *
 *
 * @return   int
 */
   public int getPartitionLowestDateYear() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionLowestDateYear;
   }
   /**
 * returns the partition lowestnumbervalue
 * @return  m_partitionLowestNumValue, public int
 */
   public int getPartitionLowestNumberValue() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionLowestNumValue;
   }

   public String getPartitionName(int partition) throws VboInsufficientInitException {
   	checkInit(1);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	return ((VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(partition)).objectName;
   }
   /**
 *
 *
 * @return   int
 */
   public int getPartitionNumber() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionNumber;
   }
   /**
 *
 * @param partition
 *
 * @return original_position
 */
   public int getPartitionOriginalPosition(int partition) throws VboInsufficientInitException {
   	checkInit(1);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	return ((VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(partition)).original_position;
   }
   /**
 *
 *
 * @return   int
 */
   public int getPartitionRange() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionRange;
   }
   /**
 *
 *
 * @return   String
 */
   public String getPartitionRangeFrequency() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_partitionRangeFrequency;
   }

   public String getPartitionTablespace(int partition) throws VboInsufficientInitException {
   	checkInit(1);
   	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
   	return ((VbosPartitionedStorageOnePartAttributes)currentAttributes.partitionsList.elementAt(partition)).tablespace;
   }
   /**
 *
 *
 * @return String 
 */
   public String getPartitionType() throws VboInsufficientInitException {
	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();
	return currentAttributes.partitionType;
}

   public short getPartitionsCompareFlag() {
   	return partitionsCompareFlag;
   }

   protected abstract void getPrtnStrgSubs(VdbParamList parmList);
   /**
 * gets the index table name....if partition column name present, the index name will be IDX_objectname_columnname. If not present, it will be IDX_objectname only.
 * @return  m_indexTableName, public String
 */
   public String getTableIndexName() throws VboInsufficientInitException {
   	checkInit(1);
   	return m_indexTableName;
   }

   public VboObject getTieObject() {
   	return new _tie_VbosPartitionedStorage(this);
   }
   /**
 * Builds the parenthesized high value list of a partition.
 *
 * @return   String
 */
   private String highValueClause(VbosPartitionedStorageOnePartAttributes newPartitionAttributes) {
   	String highValueClause = "";
   	highValueClause += " (";
   	for (int i = 0; i < newPartitionAttributes.highValueList.size(); i++) {
   		if (i > 0) {
   			highValueClause += ",";
   		}
   		VbosPartColHValue partColHValue = (VbosPartColHValue)newPartitionAttributes.highValueList.elementAt(i);
		// A null high value is replaced in place by an empty string, which changes the stored
		// attributes and not only the output.
		if (partColHValue.highValue == null) {
			partColHValue.highValue = "";
		}
		// High values are inserted verbatim with no quoting, so each must already be a valid SQL
		// literal or expression. Two values give " (v1,v2) ".
		highValueClause += partColHValue.highValue;
	}
	highValueClause += ") ";
	return highValueClause;
}

   protected void initFromDataSource(int initFlags) throws VboInitFailureException {

	// gets the partitions first and then invokes the super class method
	VbosPartitionedStorageAttributes currentAttributes = (VbosPartitionedStorageAttributes)getCurrent();

	// Bit 0x20 is the same init flag that checkInit(32) requires; it is marked done even when the
	// database does not support partitions, so the partition accessors then see an empty list
	// instead of failing.
	if ((initFlags & 0x20) > 0) {
		if (isPartitionSupportedByDB()) {
			initializePartitions();
		}
		setInit(32);
	}
	
	try {	
		// A VboInsufficientInitException from isPartitioned() or the storage initialization is
		// only traced, so initialization continues with the superclass call below.
		if (((initFlags & 0x40) > 0 || (initFlags & 0x80) > 0) && isPartitioned()) {
			initializePartitionedStorage();
			if ((availStorageParams() & 0x200) > 0 ||
					(availStorageParams() & 0x400) > 0) {
				initializeFreeListOptions();
			} 
			// Subtracting 64 assumes bit 0x40 is set; if only 0x80 was requested this makes the
			// value wrong. The test at the bottom still passes the flags on to the superclass when
			// 0x80 remains.
			initFlags = initFlags - 64;
			setInit(64);
		}
	} catch  (VboInsufficientInitException e) {
		VxxtTRACE.out("VbosPartitionedStorageImpl.java: initFromDataSource(): VboInsufficientInitException: " + e.necessaryInit);
		VxxtTRACE.stackTrace();
	}
	
	// partitionFlag of 1 triggers initializeOptionsSeperately(true) no matter which init flags
	// were requested.
	if (currentAttributes.partitionFlag == 1) {
		initializeOptionsSeperately(true);
	}
	
	if ((initFlags & 0x40) > 0 || (initFlags & 0x80) > 0) {
		super.initFromDataSource(initFlags);
	}
}
	
}
