package oracle.sysman.vbo.vbos;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbz.vbzu.VbzuCheckDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

public class VbosTableImpl extends VbosPartitionedStorageImpl
    implements VbosTableOperations
{

    private VbosTableAttributes original;
    private VbosTableAttributes current;

    // compare by constraint name only (2) is the default; 4 also compares the body
    private short constraintsCompareFlag = 2;
    private short columnsCompareFlag = 2;
    private boolean m_createConstraintsDisabled = false;
    private VbosLobImpl m_cachedLobImpl = null;


	/**
	 * Builds the full report for the table. Sections are appended in a fixed order, and
	 * m_currHeaderIndex advances as headers are written. The final index is passed back through
	 * headerIx.
	 */
	public String generateReport (int m_currHeaderIndex, int headerLevel, String anchor, IntHolder headerIx)
        throws VboInitFailureException
    {
        super.generateReport(m_currHeaderIndex, headerLevel, anchor, headerIx);

		String outputReport = "";
		// Loads every attribute group (-1) before any section reads current. Without this the
		// checks below would see an unloaded table.
		initFromDataSource(-1);
		setReportMsgBundle ();
		this.m_currHeaderIndex = m_currHeaderIndex;
		outputReport += getTableOfContents ();
		// Resets the header index to the incoming value after the table of contents, so section
		// headers are numbered from the same start the contents used.
		this.m_currHeaderIndex = m_currHeaderIndex;
        outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3016",false));
		outputReport += generateGeneralReport ();

        outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3082",false));
        // Object tables get the object column report instead of the plain one.
        if (!current.m_bObjectTable)
			outputReport += generateColumnReport ();
		else
			outputReport += generateObjectColumnReport ();

        outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3602",false));
		outputReport += generateConstraintReport ();

		//now we have constraints
		if (current.constraints.size() > 0) {
            outputReport += generateHeader2(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5700",false));
			outputReport += generateConstraintDetailsReport ();
            outputReport += generateHeader2(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5710",false));
			outputReport += generateConsStorageDetailsReport ();
		}

		if (current.clusterUsed) {
            outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3624",false));
			outputReport += generateClusterReport ();
		}

        outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4100",false));
		outputReport += generateStorageReport (current);
		// Object tables have no options section.
		if (!current.m_bObjectTable) {
            outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4101",false));
			outputReport += generateOptionsReport (current);
		}

		//PARTITION REPORT
		try {
			if (this.isPartitioned()) {

                outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("3081",false));
				outputReport += generatePartitionReport ();
				outputReport += generatePartitionDetailsReport ();
			}
		}
		catch (VboInsufficientInitException ex) {}

		//LOB REPORT
		try {
			if (this.areLobColumns ()) {
                outputReport += generateHeader2ForLink(VboDBObjectImpl.m_vtosMsgBundle.getMessage("4700",false));
				outputReport += generateLobStorageReport ();
                outputReport += generateHeader2(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5701",false));
				outputReport += generateLobStorageDetailsReport ();
			} }
		catch (VboInsufficientInitException ex) {}

		// The statistics section is written only when last_analyzed is not an empty string.
		if (!current.statistics.last_analyzed.equals (""))
        {
            outputReport += generateHeader2ForLink (VboDBObjectImpl.m_vtosMsgBundle.getMessage ("4450",false));
			outputReport += generateStatisticsReport ();
		}

		outputReport += generateObjectDefinition ();

		// Hands the advanced header index back so the caller can keep numbering after this table.
		headerIx.value = this.m_currHeaderIndex;
		return outputReport;
	}

	private String generateStatisticsReport ()
	{
		return generateTableStatisticsReport (current.statistics,true);
	}

	///////////////////////////////////////////////////////////////////
	// generateStringArrayOfVector
	///////////////////////////////////////////////////////////////////
	String[] generateStringArrayOfVector (Vector strings)
	{
		// Every element must be a String, or the cast throws ClassCastException.
		int len = strings.size();
		String[] stringArray = new String[len];
		for (int i = 0; i < len; i++)
			stringArray[i] = (String) strings.elementAt(i);
		return stringArray;
	}

	private String generateUnusedColumnsReport ()
	{
		String outputReport = "";
		// Returns an empty string when there are no unused columns.
		if (current.numUnusedColumns > 0) {
            outputReport += generateHeader3(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5340",false));
            outputReport += startTable();
			outputReport += startTableRow();
            outputReport += writeTableReverseHeader(VboDBObjectImpl.m_vtosMsgBundle.getMessage("5341",false));
			outputReport += writeNonNegativeTableData(current.numUnusedColumns);
			outputReport += endTableRow();
			outputReport += endTable();
		}
		return outputReport;
	}

	// This function returns the actual name of a column even if it was renamed.
	private String getActualColumnName(String columnName)
	{
    	//get the ordinal of the original column
    	VbosTabColumn orgcol = original.columns.columnWithName(columnName);
    	// Columns are matched across a rename by ordinal, which stays fixed while the name
    	// changes. A name not found in original is a new column and maps to itself.
    	if (orgcol == null) 
    		return columnName;//a new column maps to itself.
      
    	//get the corresponding column
    	VbosTabColumn actualcol =
    		current.columns.columnWithOrdinal(orgcol.ordinal);
    	// The original column has no counterpart in current, for example because it was dropped,
    	// so the result is an empty string.
    	if (actualcol == null)
    		return "";

    	return actualcol.name;
	}

	/**
	 * Returns the names and types of all the columns in this table.  
	 * @return All of the column names and types of this table.  
	 * The return value is a twodimensional array of strings;  it can be thought of as an ordered list of column names and types.
	 * Each element in the list is a two-element array:
	 * element [0] is the column name and element [1] is the column type.
	 * @throws VboInsufficientInitException
	 */	
	public String[][] getAllColumnNameAndType()
	    throws VboInsufficientInitException

	{
		checkInit (1);
		String[][] list_of_cols = new String[current.columns.size()][2];
		for (short i = 0; i < list_of_cols.length; i++) {
			VbosTabColumn col = current.columns.columnAtIndex(i);
			list_of_cols[i][0] = col.name;
			list_of_cols[i][1] = col.datatype;
		}
		return list_of_cols;	

	}

    public boolean getAllLobsSame ()
    {
        return current.m_bAllLobsSame;
    }
	/**
	* Calculates the default initial extent size of a partition from the
	* initial number of rows.
	* @return The initial extent size, at least two blocks.
	*/
	public int getAutoCalcInitValueForPartition ()
	{

		int blockSize = getBlockSize ();
		// Example: with an 8192-byte block and a calculated value of 5000, the result is raised to
		// 16384 (two blocks).
		int initValue = autoCalcExtentValue (blockSize, current.iniNoRows);
		// the initial value is at least two blocks
		if (initValue < 2 * blockSize && initValue >= 0)
		{
			initValue = 2 * blockSize;
		}
		// a negative (overflowed) value is capped
		if (initValue > Integer.MAX_VALUE || initValue < 0)
			initValue = Integer.MAX_VALUE;

		return initValue;

	}
	private int getAutoCalcInitialValue (int blockSize)
	{
		return autoCalcExtentValue (blockSize, current.iniNoRows);      
	}
	private int getAutoCalcNextValue (int blockSize)
	{
		// The multiplier stays 1 when the version check fails or timeUnit matches no case.
		int nextValueMultiplier = 1;

		try
		{
			// With a database at 8.0 or later, timeUnit 0 multiplies the next row count by 7.
			// Earlier versions use 30 for timeUnit 0 and 4 for timeUnit 1. Example: nextNoRows
			// 1000 with timeUnit 0 on 8.0 sizes the extent for 7000 rows.
			if (compareDBVersionTo ("8.0") >= 0) 
			{
				if (current.timeUnit == 0)
					nextValueMultiplier = 7;
			}
			else 
			{
				if (current.timeUnit == 0)
					nextValueMultiplier = 30;
				else if (current.timeUnit == 1)
					nextValueMultiplier = 4;
			}
		}
		catch (VdbLostConnectionException e)
		{
			// A lost connection or SQL error is only traced, and the calculation goes on with
			// multiplier 1.
			VxxtTRACE.out("VbosTableImpl.java: getAutoCalcNextValue(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosTableImpl.java: getAutoCalcNextValue(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		
		// Unlike getAutoCalcNextValueForPartition, there is no one-block minimum and no cap on a
		// negative result here.
		return autoCalcExtentValue (blockSize, nextValueMultiplier * current.nextNoRows);
	}
	/**
	* Calculates the default next extent size of a partition from the
	* next number of rows.
	* @return The next extent size, at least one block.
	*/
	public int getAutoCalcNextValueForPartition ()
	{
		int blockSize = getBlockSize ();
		int nextValue = autoCalcExtentValue (blockSize, current.nextNoRows);
		// The next extent is at least one block. Example: 8192-byte blocks and a value of 3000
		// give 8192.
		if (nextValue < blockSize && nextValue >= 0)
		{
			nextValue = blockSize;
		}

		// a negative (overflowed) value is capped
		if (nextValue > Integer.MAX_VALUE || nextValue < 0)
			nextValue = Integer.MAX_VALUE;

		return nextValue;

	}

	public VbzuDiffEntry getBodyDiffEntry(VbosTabConstraint consAdd)
	{
	    // Only one body value is set, and the other value slot is null.
	    return new VbzuDiffEntry(VbzuDiffAttribute.BODY,
	                             VbzuDiffSubobject.CONSTRAINT,
	                             getConstraintSubobjectId(consAdd),
	                             null,
	                             getBodyDiffValue(consAdd));
    }

	public VbzuDiffEntry getBodyDiffEntry(VbosTabConstraint consAdd, VbosTabConstraint consDrop)
	{
	    // The subobject id comes from consAdd only. consAdd's body fills the fourth argument and
	    // consDrop's body the fifth.
	    return new VbzuDiffEntry(VbzuDiffAttribute.BODY,
	                             VbzuDiffSubobject.CONSTRAINT,
	                             getConstraintSubobjectId(consAdd),
	                             getBodyDiffValue(consAdd),
	                             getBodyDiffValue(consDrop));
    }

	public VbzuDiffValue getBodyDiffValue(VbosTabConstraint cons)
	{
	    VbzuDiffValue value = null;

	    // Type names are matched exactly and case-sensitively. Any other type yields null.
	    if (cons.type.equals("UNIQUE") || cons.type.equals("PRIMARY"))
	        value = getUniqueDiffValue(cons.columns.tableColumns);
	    else if (cons.type.equals("FOREIGN"))
	       	value = getForeignKeyDiffValue(cons);
	    else if (cons.type.equals("CHECK"))
	        value = new VbzuCheckDiffValue(cons.checkCondition);

	    return value;
	}

    public VbosLobImpl getCachedLobImpl()
    {
        // Filled lazily on first use. If getOneLobImplObject returns null, the lookup is retried
        // on the next call.
        if (m_cachedLobImpl == null)
            m_cachedLobImpl = getOneLobImplObject();
        return m_cachedLobImpl;
    }

	/**
	* Retrieves the name of the constraint associated with a column
	* having a check constraint on it.
	*
	* @param columnName Name of the column having a check constraint.
	* @return The name of the check constraint.
	* @throws VboInsufficientInitException
	*/
	public String getCheckConstraintName (String columnName)
	    throws VboInsufficientInitException
	{
		checkInit (2);
		String consName = "";
		// The first CHECK constraint listing the column wins. An empty string means no CHECK
		// constraint covers it.
		for (int i = 0; i < current.constraints.size (); i++) {
			VbosTabConstraint consObj =
				current.constraints.constraintAtIndex((short)i);
			if (consObj.type.equals("CHECK")) {
				for (int j = 0; j < consObj.columns.tableColumns.length; j++) {
					if (columnName.equals(consObj.columns.tableColumns[j]))
						return consObj.name;
				}
			}
		}
		return consName;
	}

	/**
	* Returns the unit for allocating chunks for a LOB.
	* 
	* @param columnName Name of the column whose LOB property is desired.
	* @return The chunk size.
	* @throws VboInsufficientInitException if the column has no LOB.
	*/
	public short getChunkUnit (String columnName)
	    throws VboInsufficientInitException

	{
	    VbosLobImpl impl = getLobImplForNamedColumn(columnName);
	    if (impl!=null)
	    {
	    	VbosLobAttributes lobAttributes =  (VbosLobAttributes)(impl.getCurrent());
	    	return lobAttributes.m_chunkUnit;
	    }
	    // Code 256 signals that the named column has no LOB.
	    throw new VboInsufficientInitException (256);
	}

	///////////////////////////////////////////////////////////////////
	// getClusColumnsClause
	///////////////////////////////////////////////////////////////////
	private String getClusColumnsClause ()
	{   
    
    	String clause = "";
		for (int i = 0; i < current.tableClusterColumns.size (); i++) {
			String column = (String) current.tableClusterColumns.elementAt(i);
			// Empty names are skipped, and every name is wrapped in double quotes.
			if (!column.equals("")) {
				String curcol = '"' + column + '"';
				if (i == 0)
                	clause = curcol;
				else
                	clause += ", " + curcol;
			}
		}
    	return clause;    
	}

	/**
	* Returns the cluster name for this table.
	* @return The cluster name for this table.
	* @throws VboInsufficientInitException
	*/
	public String getCluster ()
	    throws VboInsufficientInitException
	{
		checkInit (4);
		return current.cluster;
	}	

	/**
	* Returns the schema name of the cluster used for this table.
	* @return The name of the cluster schema used on this table.
	* @throws VboInsufficientInitException
	*/
	public String getClusterSchema ()
	    throws VboInsufficientInitException
	{
		checkInit (4);
		return current.clusterSchema;
	}

	/**
	* Retrieves the column information of a view.  The column name and the column
	* type name are read, and a VbosTabColumn object is constructed for each column.
	* The VbosTabColumn objects are kept in a vector on the client.
	*/
	public void getColInfoFromView ()
	    throws VboInitFailureException

	{
		try {
			VdbParamList select_params = new VdbParamList();
			select_params.addItem (getSchemaName());  
			VdbStatement stmt = null;
			// Option 1 selects the query variant that also returns the datatype schema as a third
			// column.
			boolean isObjects = isOptionSupported((short) 1);
			if (!isObjects)
				stmt = 	createStatement (VbosTableSQLList.sqlList.getSQLItem
										 ("GetColInfoFromView"), select_params);
			else 
				stmt = 	createStatement (VbosTableSQLList.sqlList.getSQLItem
										 ("GetColInfoFromViewObjectsOption"), select_params);
			VdbResultSet rs = executeQuery (stmt);

			// Clears existing columns so that a repeated call replaces the list instead of
			// appending to it.
			current.columns.removeAllColumns();

			short columnNo = 0;
			while (rs.next()){

				// Ordinals are assigned from 0 in result-set order.
				VbosTabColumn newcol = VbosTabColumnList.createAColumn(columnNo);
				newcol.name = rs.getString(1);

				newcol.datatype = rs.getString(2);
            
				if (isObjects) {
					newcol.datatypeSchema = rs.getString(3);
					// A null schema is stored as an empty string so later string comparisons do
					// not fail.
					if (newcol.datatypeSchema  == null)
						newcol.datatypeSchema  =  "";
				}

				newcol.isNew = true;
				current.columns.addColumn(newcol);
				columnNo++;
			} // while
        
			// columnOrdinal is left at the count read, which is one past the last ordinal
			// assigned.
			current.columns.columnOrdinal = columnNo;
            
			stmt.close();
		}

		catch (VdbLostConnectionException e)  {
			VxxtTRACE.out("VbosTableImpl.java: getColInfoFromView(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			// Both database failures are rethrown as VboInitFailureException carrying the Oracle
			// error and message 1508.
			throw new VboInitFailureException (e.oracleError,
											   vboMsgBundle.getMessage("1508", true) + e.reason, new String[0] );
		}
		catch (VdbSQLException e)  {
			VxxtTRACE.out("VbosTableImpl.java: getColInfoFromView(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException (e.oracleError,
											   vboMsgBundle.getMessage("1508", true) + e.reason, new String[0] );
        
		} 
	} //getColInfoFromView() 

    ///////////////////////////////////////////////////////////////////
    // getColMaxLength
    ///////////////////////////////////////////////////////////////////
    private int getColMaxLength(String colTypeName)
    {
        // Types not listed, including VARCHAR2 and RAW, give 0.
        if (colTypeName.equals("NUMBER")) return 21;
        else if (colTypeName.equals("DATE")) return 7;
        else if (colTypeName.equals("ROWID")) return 6;
        else if (colTypeName.equals("MLSLABEL")) return 5;
        else if (colTypeName.equals("CHAR")) return 1;
        else if (colTypeName.equals("VARCHAR2")) return 0;
        else if (colTypeName.equals("RAW")) return 0;
        else return 0;
    }

    /**
	 * Returns the datatypes of all of the columns in this table.
	 * The order of the datatypes in the returned array is the same as
	 * the order of the column names in the array returned
	 * by getColumnNames().
	 * @return The datatypes of all of the columns in this table.
	 * @throws VboInsufficientInitException
	 */	
	public String[] getColumnDatatypes ()
	    throws VboInsufficientInitException
	{
		checkInit (1);
		String[] list_of_datatypes = new String[current.columns.size()];
		for (int i = 0; i < list_of_datatypes.length; i++)
			list_of_datatypes[i] = ((VbosTabColumn)(current.columns.elementAt(i))).datatype;
		return list_of_datatypes;
	}

	/**
	 * Returns the names of all the columns in this table. 
	 * @return All of the names of the columns of this table.  
	 * The return value is a list of column names stored in an array of strings.
	 * @throws VboInsufficientInitException
	 */
	public String[] getColumnNames ()
	    throws VboInsufficientInitException
	{
		checkInit (1);
		String[] list_of_cols = new String[current.columns.size()];
		for (int i = 0; i < list_of_cols.length; i++)
			list_of_cols[i] = ((VbosTabColumn)(current.columns.elementAt(i))).name;
		return list_of_cols;
	}
	/**
	 * Return the names of the columns in this table that can be on a constraint.
	 * For columns of user-defined types, the matching attributes of the type are
	 * examined instead of the column itself.
	 * @return The names of the columns of this table that can be constrained,
	 * for example, in a primary key or unique constraint.
	 * @throws VboInsufficientInitException
	 */	
	public String[] getColumnNamesForConstraints ()
	    throws VboInsufficientInitException
	{
		checkInit (1);
		Vector columns = new Vector();
		if (current.m_bObjectTable) {
			String typeName = current.m_objectTableTypeSchema + "." + current.m_objectTableTypeName;
			String[] list = getListOfMatchingAttributesIDL(typeName, "", 
										  2,
										  true,
 										  false);
			// The list holds pairs: the name at an even index and its type at the following odd
			// index, hence the step of 2.
			for (int i = 0; i < list.length; i+=2) {
				if (isValidConstraintColumn(list[i+1]))
					columns.addElement(list[i]);
			}
		}
		else {
			for (int j = 0; j < current.columns.size(); j++) {
				VbosTabColumn col = (VbosTabColumn) (current.columns.elementAt(j));
				// A column counts as user-defined only when its type is not predefined and both
				// type and schema are non-empty. Its matching attributes are then checked instead
				// of the column itself.
				if (!VbosObjectTypeImpl.isPredefinedType(col.datatype, getSession()) &&
					!col.datatype.equals("") &&
					!col.datatypeSchema.equals("")) { // user-defined
					String typeName = col.datatypeSchema + "." + col.datatype;
					String[] list = getListOfMatchingAttributesIDL(typeName, col.name, 
												  2,
												  true,
												  false);
					for (int i = 0; i < list.length; i+=2) {
						if (isValidConstraintColumn(list[i+1]))
							columns.addElement(list[i]);
					}
				}
				else if (isValidConstraintColumn(col.datatype)) columns.addElement(col.name);
			}
		}
		// Names keep the order in which they were found.
		String[] list_of_cols = new String[columns.size()];
		columns.copyInto(list_of_cols);
		return list_of_cols;
	}
	/**
	 * Returns an ordered list of the columns in this table.
	 * Each column is represented as an instance of VbosTabColumn.
	 * @return The list of columns of this table.
	 * @throws VboInsufficientInitException
	 */	
	public VbosTabColumn[] getColumns ()
	    throws VboInsufficientInitException
	{
		checkInit (1);
		VbosTabColumn[] list_of_cols = new VbosTabColumn[current.columns.size()];
		for (int i = 0; i < list_of_cols.length; i++)
			list_of_cols[i] = (VbosTabColumn)(current.columns.elementAt(i));
		return list_of_cols;
	}

	public short getColumnsCompareFlag ()
	{
		return columnsCompareFlag;
	}

	/**  
	 * Returns the list of columns of this table which participate in the constraint
	 * identified by constraint_ordinal.  
	 * @param constraint_ordinal Number representing the position of the constraint in the list in the 
	 * full set of constraints returned by <code>getConstraints</code>. 
	 * @return A list of columns of this table which participate in the constraint. 
	 * @throws VboInsufficientInitException
	 * @throws VboInitFailureException
	 */
	public VbosTabConstraintColumns getConsColumns (short constraint_ordinal)
	    throws VboInsufficientInitException, VboInitFailureException
	{
		checkInit (2);
		return current.constraints.constraintAtIndex(constraint_ordinal).columns;
	}

	///////////////////////////////////////////////////////////////////
	// getConsColumnsClause
	///////////////////////////////////////////////////////////////////
	private String getConsColumnsClause (String[] list_of_cols)
	{
      	String clause = "";
		for (int i = 0; i < list_of_cols.length; i++) {
			String curcol = "";
			if (list_of_cols[i] != null) {
			  String col = list_of_cols[i].trim ();
			  // A name already wrapped in double quotes is kept as is. Otherwise it is quoted. A
			  // null entry adds an empty item.
			  if (col.startsWith("\"")
				&& col.endsWith("\""))
            	  curcol = col;
				else
            	  curcol = '"' + col + '"';
			}
			if (i == 0)
            	clause = curcol;
			else
            	clause += ", " + curcol;
		}
      	return clause;
	}

	/**
	* Determines whether the constraint operations involving this column will be logged.
	* @param constraintOrdinal Which constraint is being searched.
	* @return True if logging is specified as being on.
	* @throws VboInsufficientInitException
	*/
	public boolean getConsLogging (short constraintOrdinal)
	    throws VboInsufficientInitException 
	{
		checkInit (1);
		// Looked up by constraint ordinal, not by list position as in getConstraintByIndex.
		return current.constraints.constraintWithOrdinal(
			constraintOrdinal).consStorageAttribute.logging;
	}
	/**
	* Determines if the default logging specification for the constraint has been overridden.
	* @param constraintOrdinal Which constraint is being searched.
	* @return True if default logging specification has been overridden.
	*/
	public boolean getConsOverrideDefaultLogging (short constraintOrdinal)
	{
		// Unlike the other accessors, this one does not call checkInit.
		return current.constraints.constraintWithOrdinal(
			constraintOrdinal).consStorageAttribute.overrideLogging;
	}
	/**
	 * Returns the constraint identified by constraintName.  
	 * @param constraintName Name of a constraint.
	 * @return A constraint, defined by its name, or null if there is none. 
	 */	
	public VbosTabConstraint getConstraint (String constraintName)
	{
		VbosTabConstraint consObj = null;
		short consIndex = current.constraints.findConstraintIndex(constraintName);
		// findConstraintIndex returns -1 when the name is absent, and null is then returned.
		if (consIndex != -1) consObj = getConstraintByIndex(consIndex);
		return consObj;
	}
	/**
	 * Returns the constraint identified by index.  
	 * @param index Location of the constraint in the list of 
	 * constraints returned by getConstraints().
	 * @return A specific constraint in the set of constraints of this table. 
	 */	
	public VbosTabConstraint getConstraintByIndex (short index)
	{
		return current.constraints.constraintAtIndex(index);
	}

	/**
	 * This function builds and returns the subobject id for the constraint.
     * The constraint name, and possibly the constraint body, is returned.
     * 
     * @param consObj - constraint object for which the id is needed
     *                  this parameter specifies the constraint's attributes
     *                  to be used for building the id.  This method does NOT
     *                  use the attributes present in constraints which are
     *                  owned by this object.
     *
     * returns diffSubobjId - object with information needed for identifying the constraint
	 */
	private VbzuDiffSubobjectId getConstraintSubobjectId(VbosTabConstraint consObj)
	{
        VbzuDiffSubobjectId diffSubobjId;

        // when comparing constraints, constraintsCompareFlag
        // is used for determining whether the constraint body should
        // also be compared.
        if (constraintsCompareFlag == 4)
            diffSubobjId = new VbzuDiffSubobjectId(
                        genConstraintNameIfNotSpecified(consObj),
                        getBodyDiffValue(consObj));
        else
            diffSubobjId = new VbzuDiffSubobjectId(
                        genConstraintNameIfNotSpecified(consObj));

        return diffSubobjId;
	}

	/**
	* Returns the tablespace in which the constraint index exists.
	* @param constraintOrdinal Which constraint index is being searched.
	* @return The name of the tablespace in which the index exists.
	* @throws VboInsufficientInitException
	*/
	public String getConstraintTableSpace (short constraintOrdinal)
	    throws VboInsufficientInitException
	{
		checkInit (1);
		return current.constraints.constraintWithOrdinal(constraintOrdinal).consStorageAttribute.tablespace;		
	}	
	/**
	 * Returns the constraints of this table.  
	 * @return The set of constraints in the table, beginning at 0.
	 * @throws VboInsufficientInitException
	 */	
	public VbosTabConstraint[] getConstraints ()
	    throws VboInsufficientInitException
	{
		checkInit (1);
		// The array is sized to the current count, so copyInto fills it exactly.
		VbosTabConstraint[] list = new VbosTabConstraint[current.constraints.size()];
		current.constraints.copyInto(list);
		return list;
	}

	public short getConstraintsCompareFlag ()
	{
		return constraintsCompareFlag;
	}	

	public boolean getCreateConstraintsDisabled ()
	{
		return m_createConstraintsDisabled;
	}

	///////////////////////////////////////////////////////////////////
	// getCurrent
	///////////////////////////////////////////////////////////////////
	protected VboAttributesObject getCurrent ()
	{
		return (VboAttributesObject) current;
	}

	public Vector getCurrentClusterColumns ()
	{
		// Returns the field itself, so changes made by the caller alter the current cluster
		// columns. The same holds for the two getters below.
		return current.tableClusterColumns;
	}

    public VbosTabColumnList getCurrentColumns()
    {
        return current.columns;
    }

    public VbosTabConstraintList getCurrentConstraints()
    {
        return current.constraints;
    }
	
    public String getCurrentLobName()
        throws VboInsufficientInitException
    {
        VbosLobImpl impl = getCachedLobImpl();
        VbosLobAttributes lobAttributes =  (VbosLobAttributes)(impl.getCurrent());
        return lobAttributes.m_name;     
   }

    /**
     * @throws VboInsufficientInitException
     */
    public VbosLobDSIX getDSStorageObj(String columnName) throws VboInsufficientInitException
    {
        VbosLobImpl impl = getLobImplForNamedColumn(columnName);
        if (impl!=null)
        {
           // The tie object of the LOB data segment is cast to VbosLobDSIX.
           return (VbosLobDSIX) impl.getLobDataSegment().getTieObject();
        }
        // Code 256 signals that the named column has no LOB.
        throw new VboInsufficientInitException (256);
    }

}
