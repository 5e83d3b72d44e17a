package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuForeignKeyDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniqueDiffValue;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Summary : The concrete class that represents a database Table.  This class
 * inherits from VbosPartitionedStorageImpl.
 */
public class VbosTableImpl
    extends VbosPartitionedStorageImpl
    implements VbosTableOperations
{
    /**
     * The original attributes of the table.
     */
    private VbosTableAttributes original;

    /**
     * The current attributes of the table.
     */
    private VbosTableAttributes current;

    private static short USE_NEW_VALUE = 1;

    private static short USE_OLD_VALUE = 2;

    private boolean btextChanged = false;

    private String m_sqlText = "";

    private boolean m_bOnlineEnabled;

	/**
	 * Chooses which diff value the constraint columns are taken from during comparison.
	 */
	private short constraintsCompareFlag=USE_OLD_VALUE;

	private boolean m_createConstraintsDisabled = false;

	private boolean m_keepIndexes = false;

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

	/**
	 * Shared by the drop-columns and mark-unused operations.
	 */
	private VbosTabColumn[] columnsToRemove;

	public void setConsRefdTable( short constrIndex, String tableName )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		int index = constrIndex;
		VbosTabConstraint constraint
				= current.constraints.constraintAtIndex( index );
		// A new referenced table makes the old column pairs meaningless, so both column lists are
		// emptied. Setting the same name keeps them.
		if( !constraint.refdTable.equals( tableName ) )
		{
			constraint.refdTable = tableName;
			// remove the columns
			if( constraint.columns.tableColumns.length > 0 )
			{
				constraint.columns.tableColumns = new String[ 0 ];
			}
			if( constraint.columns.refdColumns.length > 0 )
			{
				constraint.columns.refdColumns = new String[ 0 ];
			}
		}
	}

	/**
	 * Removes the entry at columnIndex from the table columns and from the referenced columns, so
	 * the two lists stay parallel.
	 */
	public void setConsRemoveAColumn( short constrIndex,
			short columnIndex )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		int index = constrIndex;
		int columnPosn = columnIndex;
		VbosTabConstraint constraint
				= current.constraints.constraintAtIndex( index );
		// columnPosn must lie in [0, length - 1]. On an empty column list this is -1, and the
		// array allocation throws NegativeArraySizeException.
		int newNumColumns = constraint.columns.tableColumns.length - 1;
		String[] temp = new String[ newNumColumns ];
		System.arraycopy( constraint.columns.tableColumns,
				0, temp, 0, columnPosn );
		System.arraycopy( constraint.columns.tableColumns, columnPosn + 1,
				temp, columnPosn,
				constraint.columns.tableColumns.length - columnPosn - 1 );
		constraint.columns.tableColumns = temp;
		temp = new String[ newNumColumns ];
		System.arraycopy( constraint.columns.refdColumns,
				0, temp, 0, columnPosn );
		// the referenced columns are sized after the table columns
		System.arraycopy( constraint.columns.refdColumns, columnPosn + 1,
				temp, columnPosn,
				newNumColumns - columnPosn );
		constraint.columns.refdColumns = temp;
	}

	public void setConsType( short constrIndex,
			String type )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		int index = constrIndex;
		VbosTabConstraint constraint
				= current.constraints.constraintAtIndex( index );
		// The dependent data of the old type is cleared first, because these branches test the
		// type before it is overwritten. For PRIMARY and UNIQUE only the table columns are
		// cleared.
		if( !constraint.type.equals( type ) )
		{
			// remove dependent info
			if( constraint.type.equals( "PRIMARY" ) || constraint.type.equals(
					"UNIQUE" ) )
			{
				// remove the columns
				if( constraint.columns.tableColumns.length > 0 )
				{
					constraint.columns.tableColumns = new String[ 0 ];
				}
			}
			else if( constraint.type.equals( "FOREIGN" ) )
			{
				// remove the columns and the schema name
				constraint.refdSchema = "";
				constraint.refdTable = "";
				// remove the columns
				if( constraint.columns.tableColumns.length > 0 )
				{
					constraint.columns.tableColumns = new String[ 0 ];
				}
				if( constraint.columns.refdColumns.length > 0 )
				{
					constraint.columns.refdColumns = new String[ 0 ];
				}
			}
			else if( constraint.type.equals( "CHECK" ) )
			{
				constraint.checkCondition = "";
			}
			// change the type
			constraint.type = type;
		}
	}

	public void setConsUpdateInRefdCols( short constrIndex,
			short columnIndex,
			String columnName )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		int index = constrIndex;
		int columnPosn = columnIndex;
		VbosTabConstraint constraint
				= current.constraints.constraintAtIndex( index );
		// No bounds check is made here, so columnIndex must be inside the existing array.
		constraint.columns.refdColumns[ columnPosn ] = columnName;
	}

	public void setConsUpdateInTabCols( short constrIndex,
			short columnIndex,
			String columnName )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		int index = constrIndex;
		int columnPosn = columnIndex;
		VbosTabConstraint constraint
				= current.constraints.constraintAtIndex( index );
		constraint.columns.tableColumns[ columnPosn ] = columnName;
	}

	/**
	 * Set the body of the constraint: this is just a helper routine that the
	 * public interfaces use: does not do validity checks
	 *
	 * @param constraint the constraint to fill in
	 * @param entry the diff entry holding the values
	 * @param flag which value of the entry to use
	 */
	private void setConstraintBody( VbosTabConstraint constraint,
			VbzuDiffEntry entry,
			short flag )
	{
		VbzuDiffValue value = null;
		boolean changedToNew = false;
		// USE_NEW_VALUE reads the new value and USE_OLD_VALUE the old one. Any other flag reads
		// the body of the sub-object.
		if( flag == USE_NEW_VALUE )
		{
			value = entry.getNewValue();
			changedToNew = true;
		}
		else if( flag == USE_OLD_VALUE )
		{
			value = entry.getOldValue();
		}
		else
		{
			value = entry.getSubObjectId().getBody();
		}
		// A missing value leaves the constraint untouched, including its type.
		if( value == null )
		{
			return;
		}
		String newType = null;
		if( entry.getSubObjectType().equals( VbzuDiffSubobject.CONSTRAINT ) )
		{
			if( value instanceof VbzuUniqueDiffValue )
			{
				// With the new value, a unique value sets UNIQUE only when an old value exists and
				// is not unique. Otherwise the existing type is kept, so a PRIMARY constraint
				// stays PRIMARY.
				if( changedToNew )
				{
					VbzuDiffValue otherValue = entry.getOldValue();
					if( otherValue != null )
					{
						if( !(otherValue instanceof VbzuUniqueDiffValue) )
						{
							newType = "UNIQUE";
						}
					}
				}
				else
				{
					newType = "UNIQUE";
				}
			}
			else if( value instanceof VbzuForeignKeyDiffValue )
			{
				newType = "FOREIGN";
			}
			else
			{
				newType = "CHECK";
			}
		}
		else if( entry.getSubObjectType().equals( VbzuDiffSubobject.UNIQUE_CONSTR ) )
		{
			newType = "UNIQUE";
		}
		else if( entry.getSubObjectType().equals( VbzuDiffSubobject.FOREIGN_CONSTR ) )
		{
			newType = "FOREIGN";
		}
		else
		{
			newType = "CHECK";
		}
		if( newType != null )
		{
			constraint.type = newType;
		}
		// now fill in the appropriate dependent pointers
		if( constraint.type.equals( "UNIQUE" ) || constraint.type.equals( "PRIMARY" ) )
		{
			// cast the value to VbzuColumnListDiffValue
			VbzuColumnListDiffValue colListValue = (VbzuColumnListDiffValue)value;
			constraint.columns.tableColumns = colListValue.getEntries();
			constraint.columns.refdColumns = new String[ constraint.columns.tableColumns.length ];
			for( int inx = 0; inx < constraint.columns.refdColumns.length; inx++ )
			{
				constraint.columns.refdColumns[ inx ] = "";
			}
		}
		else if( constraint.type.equals( "FOREIGN" ) )
		{
			// cast the value to VbzuForeignKeyDiffValue
			VbzuForeignKeyDiffValue foreignKeyValue = (VbzuForeignKeyDiffValue)value;
			// The foreign key arrays are taken from the value as returned, not copied element by
			// element here.
			constraint.refdSchema = foreignKeyValue.getRefdSchema();
			constraint.refdTable = foreignKeyValue.getRefdTable();
			constraint.columns.refdColumns = foreignKeyValue.getReferencedColumns();
			constraint.columns.tableColumns = foreignKeyValue.getKeyColumns();
			constraint.cascadeOnDelete = foreignKeyValue.getOnDeleteCascade();
		}
		else if( constraint.type.equals( "CHECK" ) )
		{
			// cast the value to VbzuStringDiffValue
			VbzuStringDiffValue strValue = (VbzuStringDiffValue)value;
			constraint.checkCondition = strValue.stringValue();
		}
	}

	public void setConstraintStorageInfo( short constrIndex,
			VbosTabConsStorageAttribute consStorageAttr )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		// This looks the constraint up by ordinal, whereas the setConsXxx methods look it up by
		// position in the list.
		VbosTabConstraint constraint
				= current.constraints.constraintWithOrdinal( constrIndex );
		constraint.consStorageAttribute = consStorageAttr;
	}

	public void setConstraintTableSpace( short constrIndex,
			String tableSpace )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		VbosTabConstraint constraint
				= current.constraints.constraintWithOrdinal( constrIndex );
		// This changes the storage attribute object in place. If it was passed in through
		// setConstraintStorageInfo, the caller's object changes too.
		constraint.consStorageAttribute.tablespace = tableSpace;
	}

    /**
     * Set the flag which determines which values should be used for the
     * constraints columns during comparison.
     *
     * @param flag
     */
    public void setConstraintsCompareFlag(short flag)
    {
        // No validation is made. The value is compared against USE_NEW_VALUE and USE_OLD_VALUE,
        // and it defaults to USE_OLD_VALUE.
        constraintsCompareFlag = flag;
    }

    /**
     * Sets the continueDropColumns, continueDropCheckpoint and
     * continueDropCheckpointRows attributes with the values provided by
     * the caller.
     */
	public void setContinueDropColumns( boolean continueDropColumns,
			boolean continueDropCheckpoint,
			int continueDropCheckpointRows )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		this.continueDropColumns = continueDropColumns;
		this.continueDropCheckpoint = continueDropCheckpoint;
		this.continueDropCheckpointRows = continueDropCheckpointRows;
	}

	public void setCreateConstraintsDisabled( boolean disabled )
	{
		m_createConstraintsDisabled = disabled;
	}

    /**
     * Sets the current attributes with the values provided by the caller.
     */
    protected void setCurrent(VboAttributesObject element)
    {
        // The element must be a VbosTableAttributes, or the cast throws ClassCastException.
        current = (VbosTableAttributes)element;
    }

    /**
     * Sets the current table constraints.
     *
     * @param    constraints
     */
    public void setCurrentConstraints(VbosTabConstraintList constraints)
    {
        current.constraints = constraints;
    }

    /**
     * Sets the current LOB name.
     *
     * @param name the name of the LOB
     * @returns  true on success, false if named property does not exist
     */
    public boolean setCurrentLobName(String name)
        throws VboInsufficientInitException, VboInitFailureException
    {
       
		// Nothing is assigned here. The result only reports whether the table has a LOB for that
		// column name.
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
		if (lob == null)
        {
			// If the table does not have a LOB with the specified name.
			return false;
		}

	    return true;
    }

	/**
	 * For VIEWS the defining columns is a query
	 * ( text of the defining query). Based on the value
	 * that this function is called with the set routine
	 * for the whole table will be either the query itself
	 * or the list of columns.
	 *
	 * @param bColumns If true we interpret the table to have defining columns
	 * else the table has a defining query.
	 */
	public void setDefiningColumns( boolean bColumns )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		// if a change is being made, remove the other columns
		if( current.defineColumns != bColumns )
		{
			current.defineColumns = bColumns;
			if( current.defineColumns )
			{
				// remove the columns, query, etc
				current.query = "";
				current.columns.removeAllColumns();
				current.constraints.removeAllConstraints();
			}
			else
			{
				// remove everything that's applicable for defining
				// columns
				current.columns.removeAllColumns();
				current.constraints.removeAllConstraints();
				current.clusterUsed = false;
				current.clusterSchema = getSchemaName();
				current.cluster = "";
				current.tableClusterColumns.removeAllElements();
				current.m_nestedTableList.removeAllElements();
			}
		}
		// LOB storage items are removed even when the flag did not change.
		removeAllLobStorageItems();
	}

	/**
	 * Sets if the columns are to be dropped.
	 */
	public void setDropColumns( boolean dropColumns,
			VbosTabColumn[] columns,
			boolean checkpoint,
			int checkpintRows )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		// Dropping and marking unused share columnsToRemove and exclude each other. Whichever of
		// the two is called last wins.
		this.dropColumns = dropColumns;
		// The array is kept by reference, so later changes by the caller are seen here.
		columnsToRemove = columns;
		dropColumnsCheckpoint = checkpoint;
		dropColumnsCheckpointRows = checkpintRows;

		markColumnsUnused = false;
	}

	/**
	 * Sets the drop unused columns flag and its checkpoint info.
	 */
	public void setDropUnusedColumns( boolean dropUnusedColumns,
			boolean checkpoint,
			int checkpointRows )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		this.dropUnusedColumns = dropUnusedColumns;
		dropUnusedColumnsCheckpoint = checkpoint;
		dropUnusedColumnsCheckpointRows = checkpointRows;
	}

    /**
     * Set Estimated Initial extent of object.
     * @param est The value of estimated Init
     */
    public void setEstimatedInitial(int est)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.estimatedInitial = est;
    }

    /**
     * Set Estimated Next extent of object.
     * @param est The value of estimated Next
     */
    public void setEstimatedNext(int est)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.estimatedNext = est;
    }

    /**
     * Set Estimated PCT Free.
     * @param est
     */
    public void setEstimatedPctFree(short est)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.estimatedPctFree = est;
    }

    /**
     * Set Estimated PCT Used.
     * @param est
     */
    public void setEstimatedPctUsed(short est)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.estimatedPctUsed = est;
    }

	/**
	 * Sets the exceptions into flag to the value specified.
	 *
	 * @param bExceptionsInto The exceptions into flag
	 */
	public void setExceptionsInto( boolean bExceptionsInto )
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		current.exceptionsInto = bExceptionsInto;
	}

	/**
	 * Sets the name of every foreign key constraint that has
	 * the given column among its columns.
	 *
	 * @param name The new constraint name.
	 * @param columnName The name of a column in the
	 * set of foreign key constraint columns.
	 */
	public void setForeignKeyConstraintName( String name,
			String columnName )
			throws VboInsufficientInitException
	{
		checkInit( 2 );
		// Every foreign key that lists the column is renamed, so several constraints can end up
		// with the same name. The break only ends the scan of the current constraint's columns.
		for( int inx = 0; inx < current.constraints.size(); inx++ )
		{
			VbosTabConstraint constraint
					= current.constraints.constraintAtIndex( inx );
			if( constraint.type.equals( "FOREIGN" ) )
			{
				for( int i = 0; i < constraint.columns.tableColumns.length; i++ )
				{
					if( columnName.equals( constraint.columns.tableColumns[ i ] ) )
					{
						// update the name
						constraint.name = name;
						break;
					}
				}
			}
		}
	}

    /**
     * This is a toggle switch. Sets the IOT flag to true or false depending
     * upon the values the user has chosen.
     * @param bIOT  true or false
     */
    public void setIOT(boolean bIOT)
        throws VboInsufficientInitException
    {
        checkInit(1);
        current.bIOT = bIOT;
	    // For a new table the iotAttr will be null, so it is
	    // initialized together with the bIOT member
	    if(current.iotAttr == null)
	    {
		    initializeIOT(true);
	    }
    }

    /**
     * Sets the including column name.
     * @param including column name.
     */
    public void setIncludingCol(String including)
        throws VboInsufficientInitException
    {
        checkInit(1);
        // current.iotAttr stays null until setIOT has been called, and the same holds for the
        // overflow setters below.
        VbosIOT.setIncludingCol(current.iotAttr, including);
    }

    /**
     * Gets the BTree segment tablespace name from the user
     * and stores in to the model class.
     * @param  tspace tablespace.
     */
    public void setIndexSegmentTablespace(String tspace)
        throws VboInsufficientInitException
    {
        checkInit(1);
        current.tablespace = tspace;
    }

    /**
     * Set initial number of rows.
     * @param init Initial number of rows.
     */
    public void setIniNoRows(int init)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.iniNoRows = init;
    }

    /**
     * This is a toggle switch. Sets the inserts high flag to the value
     * specified.
     * @param bInsHigh  The new value of the inserts high flag.
     */
    public void setInsertsHigh(boolean bInsHigh)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.insertsHigh = bInsHigh;
    }

    /**
     * Sets the table information as belonging to an object table.
     * @param bObjectTable  toggle switch (true or false).
     */
    public void setIsObjectTable(boolean bObjectTable)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        // Switching to an object table drops relational columns and cluster settings. Switching
        // back drops the object type and its attribute list. Both clear constraints and nested
        // tables.
        if (current.m_bObjectTable != bObjectTable)
        {
            current.m_bObjectTable = bObjectTable;
            if( current.m_bObjectTable )
            {
	            current.columns.removeAllColumns();
                current.constraints.removeAllConstraints();
                current.clusterUsed = false;
                current.clusterSchema = getSchemaName();
                current.cluster = "";
                current.tableClusterColumns.removeAllElements();
	            current.m_nestedTableList.removeAllElements();
            }
            else
            {
                current.m_objectTableTypeSchema = "";
                current.m_objectTableTypeName = "";
                current.constraints.removeAllConstraints();
                current.m_objectTableAttrList.removeAllElements();
	            current.m_nestedTableList.removeAllElements();
            }
        }
		// Runs even when the flag is unchanged.
		removeAllLobStorageItems();
    }

    /**
     * Sets the isXMLSchemaBased flag for the specified column.
     *
     * @param columnName the name of the column
     * @param bXMLSchemaBased new value for isXMLSchemaBased
     */
    public void setIsXMLSchemaBased(String columnName,
    	boolean  bXMLSchemaBased)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
		int columnCount = current.columns.size();
		// There is no break: every column with this name is updated, and an unknown name changes
		// nothing.
		for (int i = 0; i < columnCount; ++i)
		{
			VbosTabColumn column =
				(VbosTabColumn) current.columns.elementAt(i);
			if (column.name.equals(columnName))
				column.bXMLSchemaBased = bXMLSchemaBased;
		}
    }

    /**
     * Sets this table as an XML schema table.
     *
     * @param  bXMLSchemaTable new table type indicator
     */
    public void setIsXMLSchemaTable(boolean bXMLSchemaTable)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        current.m_bXMLSchemaTable = bXMLSchemaTable;
    }

    /**
     * Sets the isXMLStoredAsCLOB flag for the specified column.
     *
     * @param columnName the name of the column
     * @param bXMLStoredAsCLOB new value for isXMLStoredAsCLOB
     */
    public void setIsXMLStoredAsCLOB(String columnName,
      	boolean  bXMLStoredAsCLOB)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
		int columnCount = current.columns.size();
		for (int i = 0; i < columnCount; ++i)
		{
			VbosTabColumn column =
				(VbosTabColumn) current.columns.elementAt(i);
			if (column.name.equals(columnName))
				column.bXMLStoredAsCLOB = bXMLStoredAsCLOB;
		}
    }

    /**
     * Sets the isXMLTableStoredAsCLOB flag to true or false.
     *
     * @param  bXMLStoredAsCLOB new value of the flag
     */
    public void setIsXMLTableStoredAsCLOB(boolean bXMLStoredAsCLOB)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        current.m_bXMLStoredAsCLOB = bXMLStoredAsCLOB;
    }

	/**
	 * Sets keep indexes flag.
	 */
	public void setKeepIndexes( boolean val )
	{
        m_keepIndexes = val;
	}

    /**
     * Sets the Cache attribute for the named LOB.
     * @param name the name of the LOB
     */
    public void setLobCache(String name, boolean bCache)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_bCache = bCache;
    }

    /**
     * Sets the Chunk attribute for the named LOB.
     * @param name the name of the LOB
     */
    public void setLobChunk(String name, String chunk)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_chunk = chunk;
    }

    /**
     * Sets the Enable Storage In Row attribute for the named LOB.
     * @param name the name of the LOB
     */
    public void setLobEnableStorageInRow(String name, boolean bEnableStorageInRow)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_bEnableStorageInRow = bEnableStorageInRow;
    }

    /**
     * Sets the Logging attribute for the named LOB.
     * @param name the name of the LOB
     */
    public void setLobLogging(String name, boolean bLogging)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_bLogging = bLogging;
    }

    /**
     * Flag that indicates if the default logging behavior is to be overridden
     * for the cached LOB.
     */
	public void setLobOverrideDefaultLogging( boolean bOverrideDefaultLogging )
	{
       
		// This acts on the cached LOB, not a named one, and does nothing when there is none.
		VbosLobImpl lob = this.getCachedLobImpl();
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_bOverrideDefaultLogging = bOverrideDefaultLogging;
	}


    /**
     * Sets the Pct Version attribute for the named LOB.
     * @param name the name of the LOB
     */
    public void setLobPctVersion(String name, String pctVersion)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        if (lob != null)
			((VbosLobAttributes) lob.getCurrent()).m_pctVersion = pctVersion;
    }

	/**
	 * Allow the user to set storage characteristics of the specified LOB.
	 *
	 * @param value the new storage characteristic
	 * @param name the name of the LOB
	 */
	public void setLobStorageAttributes(StorageAttribute value, String name)
		throws VboInsufficientInitException
	{
		checkInit(256);

		// When all LOBs share one setting, the first list entry holds the common storage
		// attributes and is updated as well. An empty list then throws
		// ArrayIndexOutOfBoundsException.
		if (!current.m_bNoneLobs &&
			current.m_bAllLobsSame)
		{
     		setStorageAttribute(value, ((VbosLobAttributes) current.m_lobAttributeList.elementAt(0)).m_dsStorageAttributes);
		}

		// Only the first LOB with a matching name is updated.
		for(int i = 0; i < current.m_lobAttributeList.size(); ++i)
		{
            if (((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).m_name.equals(name))
            {
                setStorageAttribute(value, ((VbosLobAttributes) current.m_lobAttributeList.elementAt(i)).m_dsStorageAttributes);
                break;
            }
		}
	}

    /**
     * Sets the TableSpace for the LOB Data Segment of the named LOB.
     * @param name the name of the LOB
     */
    public void setLobTableSpace(String name, String tablespace)
        throws VboInsufficientInitException
    {
       
		VbosLobImpl lob = this.getLobImplForNamedColumn(name);
        // This sets the tablespace of the LOB data segment, not of the table.
        if (lob != null)
			((VbosLobDSIXAttributes) lob.getLobDataSegment().getCurrent()).tablespace = tablespace;
    }

	/**
	 * Sets if the columns are to be marked unused.
	 */
	public void setMarkColumnsUnused( boolean bMarkUnused,
			VbosTabColumn[] columns)
			throws VboInsufficientInitException
	{
		checkInit( 1 );
		// Clearing dropColumns keeps the two column-removal modes exclusive. See setDropColumns.
		markColumnsUnused = bMarkUnused;
		columnsToRemove = columns;

		dropColumns = false;
	}

    /**
     * Takes the modified SQL text and sets it to the under lying Table.
     * @param sqlText
     */
    public void setModifiedSqlText(String sqlText, boolean bTextChanged)
    {
        // The text and its changed flag are stored together without an init check.
        m_sqlText = sqlText;
        btextChanged = bTextChanged;
    }

    /**
     * Set nested table name.
     * @param columnName
     * @param tableName
     */
    public void setNestedTableName(String columnName, String tableName)
        throws VboInsufficientInitException
    {
        checkInit( 1 );
        for(int i = 0; i < current.m_nestedTableList.size(); i++)
        {
            VbosNestedTableItem s = (VbosNestedTableItem)current.m_nestedTableList.elementAt(i);
            if (s.columnName.equals(columnName))
            {
                s.tableName = tableName;
                break;
            }
        }
    }

    /**
     * Set next no of rows.
     * @param nextRows Next number of rows.
     */
    public void setNextNoRows(int nextRows)
        throws VboInsufficientInitException
    {
        checkInit( 64 );
        current.nextNoRows = nextRows;
    }

    /**
     * Need to be set to TRUE if every LOB associated with the table is "None" LOB.
     *
     * @param bNoneLobs whether to specify "None" for every Lob
     */
    public void setNoneLobs(boolean bNoneLobs)
		throws VboInitFailureException
    {
        // No checkInit is done here. The flag is stored before the storage items are rebuilt.
        current.m_bNoneLobs = bNoneLobs;

        if (bNoneLobs)
        {
            // When the lookup fails, the exception is logged and swallowed, so the storage items
            // may be only partly added.
            try
            {
                String[] sa = getLobColumns(false);
                for(int i = 0; i < sa.length; i++)
                    this.addLobStorageItem(sa[i]);
            }
            catch (VboInsufficientInitException vsie)
            {
                VxxtTRACE.out("VbosTableImpl.java: setNoneLobs(): VboInsufficientInitException: " + vsie.necessaryInit);
				VxxtTRACE.stackTrace();
				vsie.printStackTrace();
		    }
        }
		else if (!current.m_bAllLobsSame)
		{
            try
            {
                String[] sa = getLobColumns(true);
                for(int i = 0; i < sa.length; i++)
                    this.addLobStorageItem(sa[i]);
            }
            catch (VboInsufficientInitException vsie)
            {
                VxxtTRACE.out("VbosTableImpl.java: setNoneLobs(): VboInsufficientInitException: " + vsie.necessaryInit);
				VxxtTRACE.stackTrace();
            }
		}
		else
		{
				addLobStorageItem("commonName");
		}
    }

    /**
     * Sets the object table type name for the object table.
     * @param   name the name of the new object table type
     */
    public void setObjectTableTypeName(String name)
        throws VboInsufficientInitException
    {
        checkInit(1);
        current.m_objectTableTypeName = name;
        // Constraints, attributes and nested tables depend on the type, so they are discarded even
        // if the same name is set again.
        current.constraints.removeAllConstraints();
        current.m_objectTableAttrList.removeAllElements();
	    current.m_nestedTableList.removeAllElements();
    }

    /**
     * Sets the object table type schema for the object table.
     * @param   schema  the schema containing the new type
     */
    public void setObjectTableTypeSchema(String schema)
        throws VboInsufficientInitException
    {
        checkInit(1);
        current.m_objectTableTypeSchema = schema;

        // purge the type information of the previous schema

        current.m_objectTableTypeName = "";
        current.constraints.removeAllConstraints();
        current.m_objectTableAttrList.removeAllElements();
	    current.m_nestedTableList.removeAllElements();
    }

    /**
     * This is a toggle switch . Sets the Online flag to the value specified.
     * This flag indicates whether the user wishes to do online migration.
     * @param bOnline   The value of the online flag
     */
    public void setOnlineEnabled(boolean bOnline)
    {
        m_bOnlineEnabled = bOnline;
    }

    /**
     * Sets the original attributes with the values provided by the caller.
     */
    protected void setOriginal(VboAttributesObject element)
    {
        original = (VbosTableAttributes)element;
    }

    /**
     * Set Overflow Free List Groups.
     * @param freeListGroups free list groups.
     * @throws VboInsufficientInitException
     */
    public void setOverflowFreeListGroups(int freeListGroups)
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbosIOT.setOverflowFreeListGroups(current.iotAttr, freeListGroups);
    }

    /**
     * Set Free Lists storage parameter value.
     * @param freeLists free lists.
     * @throws VboInsufficientInitException
     */
    public void setOverflowFreeLists(int freeLists)
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbosIOT.setOverflowFreeLists(current.iotAttr, freeLists);
    }

    /**
     * Set Overflow DataBuffer extent value.
     * @param extent
     * @throws VboInsufficientInitException
     */
    public void setOverflowIniExtent(int extent)
        throws VboInsufficientInitException
    {
        checkInit(1);
        VbosIOT.setOverflowIniExtent(current.iotAttr, extent);
    }

    /**
     * Set Overflow DataBuffer extent unit value.
     * @param extentUnit
     * @throws VboInsufficientInitException
     */
    public void setOverflowIniExtentUnit(int extentUnit)
    	throws VboInsufficientInitException
    {
        checkInit(1);
        VbosIOT.setOverflowIniExtentUnit(current.iotAttr, extentUnit);
    }
}
