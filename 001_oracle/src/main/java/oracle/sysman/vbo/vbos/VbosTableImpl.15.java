package oracle.sysman.vbo.vbos;

import java.util.Enumeration;
import java.util.Vector;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosTableImpl extends VbosPartitionedStorageImpl
		implements VbosTableOperations
{
//	Instance data
	private VbosTableAttributes original;   // values as initialized
	private VbosTableAttributes current;    // current (edited) values
	
	private short m_bSpatialSupported = -1 ;
	private boolean m_bConstraintStorage = true;
	private boolean bPartTablespaceModified = false;
	private boolean m_bOnlineEnabled;

	/**
	 * Any column with a non-empty datatype schema counts as an ADT unless its type is XMLTYPE.
	 */
	public boolean isADTorXMLType()
		throws VboInsufficientInitException
	{	checkInit(1);
		int		ncols = current.columns.size();
		VbosTabColumn column = null;
		for (int i = 0; i < ncols; i++)
		{	column = (VbosTabColumn)current.columns.elementAt(i);
			if (!column.datatypeSchema.equals("") && !column.datatype.equals( "XMLTYPE" ))
			{	return true;
			}
		}
		return false;
	}

	public boolean isAutoCalc() throws VboInsufficientInitException
	{	checkInit(64);
		return current.autoCalc;
	}

	public boolean isAutoRecalcInitial() throws VboInsufficientInitException
	{	checkInit(64);
		return current.autoRecalcInitial;
	}

	public boolean isAutoRecalcNext() throws VboInsufficientInitException
	{	checkInit(64);
		return current.autoRecalcNext;
	}

	public boolean isClusterUsed() throws VboInsufficientInitException
	{	checkInit(1);
		return current.clusterUsed;
	}

	public boolean isColInfoDirty() throws VboInsufficientInitException
	{	checkInit(1);
		return current.colInfoDirty;
	}

	public boolean isColumnNew(String colName) throws VboInsufficientInitException
	{	checkInit(1);
		return isNewEntry(colName);
	}


	/**
	 * True when at least one rename clause would be generated.
	 */
	public boolean isColumnsRenamed() throws VboInsufficientInitException
	{	checkInit(1);
		return( renameColumnsClauses().size() > 0 );
	}

	public boolean isDefiningColumns() throws VboInsufficientInitException
	{	checkInit(1);
		return current.defineColumns;
	}

	public boolean isExceptionsInto() throws VboInsufficientInitException
	{	checkInit(1);
		return current.exceptionsInto;
	}

	public boolean isIOT() throws VboInsufficientInitException
	{	checkInit(1);
		return (current.bIOT);
	}

	public boolean isInitialized(short bitsToCheck)
	{	if(bitsToCheck>0)
	    	return true;
	    else
	    	return false;
	}

	public boolean isInsertsHigh() throws VboInsufficientInitException
	{	checkInit(64);
		return current.insertsHigh;
	}

	/**
	 * A name with no LOB implementation is reported as an init failure (256) rather than as false.
	 */
	public boolean isLobNew(String lobName)
			throws VboInsufficientInitException
	{	VbosLobImpl lobImpl = getLobImplForNamedColumn(lobName);
		if(lobImpl!=null)
		{	return (((VbosLobAttributes)lobImpl.getCurrent()).isNew);
		}
		else
			throw new VboInsufficientInitException(256);
		}

	/**
	 * Returns true for a name that matches no column, so unknown names are treated as new. For
	 * object and XML-schema tables, columns are not checked one by one, and the answer is simply
	 * whether the table is being created.
	 */
	public boolean isNewEntry(String colName)
	{
		if(current.m_bObjectTable || current.m_bXMLSchemaTable)
		{
			return isCreating();
		}
		else
		{			
		    final String	QUOTE = "\"";
		    final String	DOT = ".";
		    int				i;

			for (i = 0; i < current.columns.size(); i++)
			{	VbosTabColumn column = (VbosTabColumn)current.columns.elementAt(i);
				int nComparePos;
				int nQuotePos;
				int nDotPos;
				// The name is cut back to its first part before comparing. For example,
				// "ADDR".STREET loses its leading quote, giving ADDR".STREET, and is then cut at
				// the earlier of the quote (4) and the dot (5), leaving ADDR. Repeating this on
				// later passes changes nothing.
				colName = colName.trim();
				if( colName.indexOf( QUOTE ) == 0)
					colName = colName.substring(QUOTE.length());
			
				nQuotePos = colName.indexOf( QUOTE );
				nDotPos = colName.indexOf( DOT );
				
				if( nQuotePos >= 0  ||  nDotPos >= 0)
				{
					if( nDotPos < 0 )
					{
						nComparePos = nQuotePos;
						colName = colName.substring(0, nComparePos);
					}
					else if( nQuotePos < 0 )
					{
						nComparePos = nDotPos;
						colName = colName.substring(0, nComparePos);
					}
					else if( nQuotePos < nDotPos )
					{
						nComparePos = nQuotePos;
						colName = colName.substring(0, nComparePos);
					}
					else
					{
						nComparePos = nDotPos;
						colName = colName.substring(0, nComparePos);
					}						
				}
				if (column.name.equals(colName))
				{	if (column.isNew)
					{	return true;
					}
					return false;
				}
			}
			return true;
		}		
	}

	public boolean isObjectTable()
	    throws VboInsufficientInitException
	{	checkInit(1);
		return current.m_bObjectTable;
	}	
	
	/**
	 * An index past the end is reported as clean. A new column is dirty without any comparison.
	 * Otherwise the column is matched to the original by ordinal and is dirty if it yields a
	 * non-empty column clause or has been renamed.
	 */
	public boolean isOneColInfoDirty(int index)
		throws VboInsufficientInitException
	{	checkInit(1);
		if (index >= current.columns.size())
			return false;
		VbosTabColumn currentCol = current.columns.columnAtIndex(index);
		if (columnIsNew(currentCol))
			return true;

		VbosTabColumn originalCol = original.columns.columnWithOrdinal(currentCol.ordinal);
		String colClause = columnClause( originalCol, currentCol ).trim();
		if ( colClause.equals( "") == false || currentCol.name.equals( originalCol.name ) == false )
			return true;
		else
        return false;
	}

	/**
	 * Same rules as isOneColInfoDirty, applied to constraints matched by ordinal.
	 */
	public boolean isOneConInfoDirty(int index)
		throws VboInsufficientInitException
	{	checkInit(1);
		if (index >= current.constraints.size())
			return false;
		VbosTabConstraint currentCon = current.constraints.constraintAtIndex(index);
		if (constraintIsNew(currentCon))
			return true;

		VbosTabConstraint originalCon = original.constraints.constraintWithOrdinal(currentCon.ordinal);
		String constraintClause = constraintClause( originalCon, currentCon).trim();
		if ( constraintClause.equals("") == false || currentCon.name.equals( originalCon.name ) == false )
       return true;
    else   
		return false;
	}

	public boolean isOnlineEnabled()
	{
		return m_bOnlineEnabled;
	}
	
	public boolean isOverflowMaxExtentUnlimited()
 		throws VboInsufficientInitException
	{	checkInit(1);
		return VbosIOT.isOverflowMaxExtentUnlimited(current.iotAttr);
	}

	/**
	 * A table is seen as having a primary key when any current constraint has type PRIMARY.
	 */
	public boolean isPrimKeyDefined()
		throws VboInsufficientInitException
	{	checkInit(2);
		int count = current.constraints.size();
		for (int i=0; i<count; i++)
		{	if (current.constraints.constraintAtIndex(i).type.equals("PRIMARY"))
				return true;
		}
		return false;
	}

	private boolean isPrimaryColIndexColSameOrder(String[] PrimaryColumns,
						     String[] tbl_IndexColumns)
	{

		// Unlike the unique check, two empty arrays compare as the same order here.
		if( PrimaryColumns == null || tbl_IndexColumns == null)
			return false;

		int iPrimaryNumCols = PrimaryColumns.length;
		if(iPrimaryNumCols != tbl_IndexColumns.length)
			return false;

		for(int i = 0; i < iPrimaryNumCols; i++)
		{
			if( !PrimaryColumns[i].equals(tbl_IndexColumns[i]) )
				return false;
		}
		return true;
	}

	public boolean isQueryChanged() throws VboInsufficientInitException
	{	checkInit(1);
		return current.queryChanged;
	}

	/**
	 * The answer is cached in a three-state short: -1 means not yet asked, 1 means supported and 0
	 * means not. The database is queried at most once per instance.
	 */
	public boolean isSpatialSupportedByDB() throws VdbLostConnectionException, VdbSQLException
    {
        if (m_bSpatialSupported == -1)
        {
            if (isOptionSupported((short) 18))
            {
                m_bSpatialSupported = 1;
            }
            else
            {
                m_bSpatialSupported = 0;
            }
        }
        if (m_bSpatialSupported == 1)
        {
            return true;
        }
        else 
        {
            return false;
        }
    }

	/**
	 * True when any candidate column list matches the index columns exactly and in the same order.
	 * Null lists and lists of another length are skipped, and an empty list never counts as a
	 * match.
	 */
	private boolean isUniqueColIndexColSameOrder(Vector Unique_Columns,
						     String[] tbl_IndexColumns)
	{

		int i = 0, j;
		for (j = Unique_Columns.size(); i < j; ++i)
		{
			String[] uniqueCols = (String[]) Unique_Columns.elementAt(i);
			if( uniqueCols == null || tbl_IndexColumns == null)
				continue;

			int iUniqueNumCols = uniqueCols.length;
			if(iUniqueNumCols != tbl_IndexColumns.length)
				continue;

			int k = 0;
			while( k < iUniqueNumCols && uniqueCols[k].equals(tbl_IndexColumns[k]))
				++k;
			if( iUniqueNumCols > 0 && k == iUniqueNumCols)
				return true;
		}
		return false;
	}

	public boolean isUpdatesHigh() throws VboInsufficientInitException
	{	checkInit(64);
		return current.updatesHigh;
	}
    
    /**
     * Columns of LONG, LONG RAW, LOB, BFILE or XMLTYPE type are rejected for constraints.
     */
    private boolean isValidConstraintColumn(String colType)
    {
        if( colType.equals("LONG") ||
            colType.equals("LONG RAW") ||
            colType.equals("BLOB") ||
            colType.equals("CLOB" ) ||
            colType.equals("NCLOB") ||
            colType.equals("BFILE") ||
            colType.equals("XMLTYPE"))
            return false;
        else
            return true;
    }

    /**
     * Only BLOB, CLOB and NCLOB are rejected for partition keys.
     */
    private boolean isValidPartitionColumn(String colType)
    {
        if( colType.equals("BLOB") ||
            colType.equals("CLOB") ||
            colType.equals("NCLOB") )
            return false;
        else
            return true;
    }

	/**
	 * Only single-column foreign keys can match. A multi-column key that includes colName does
	 * not.
	 */
	public boolean isWizForeignConsDefined(String colName)
			throws VboInsufficientInitException
	{
		int count = current.constraints.size();
		for (int i=0; i<count; i++)
		{	VbosTabConstraint con = current.constraints.constraintAtIndex(i);
			if (con.type.equals("FOREIGN"))
			{	if (con.columns.tableColumns.length == 1)
				{	if (con.columns.tableColumns[0].equals(colName))
						return true;
				}
			}
		}
		return false;
	}
	/**
	 * A name that matches no column gives false.
	 */
	public boolean isXMLSchemaBased(String columnName)
	throws VboInsufficientInitException
{	checkInit(1);

	int ncols = current.columns.size();
	for (int i = 0; i < ncols; i++)
	{	VbosTabColumn column = (VbosTabColumn)current.columns.elementAt(i);
		if( column.name.equals(columnName))
		{	return column.bXMLSchemaBased;
		}
	}
	return false;
}

	public boolean isXMLSchemaTable()
		throws VboInsufficientInitException
	{	
		checkInit(1);
		return current.m_bXMLSchemaTable;
	}
	/**
	 * A name that matches no column gives false.
	 */
	public boolean isXMLStoredAsCLOB(String columnName)
	throws VboInsufficientInitException
	{	checkInit(1);

		int ncols = current.columns.size();
		for (int i = 0; i < ncols; i++)
		{	VbosTabColumn column = 
				(VbosTabColumn)current.columns.elementAt(i);
			if( column.name.equals(columnName))
			{	return column.bXMLStoredAsCLOB;
			}
		}
		return false;
	}

	public boolean isXMLTableStoredAsCLOB()
		throws VboInsufficientInitException
	{	
		checkInit(1);
		return current.m_bXMLStoredAsCLOB;
	}

	private String lobDataStorageReportForLob(VbosLobAttributes lobAttr)
	{	String dataStorageStr = "";
		dataStorageStr += generateLobStorageExtentReport(lobAttr.m_dsStorageAttributes);
		dataStorageStr += generateLobStorageFreeListInfoReport(lobAttr.m_dsStorageAttributes);
		return dataStorageStr;
	}

	private String lobGeneralReportForLob(VbosLobAttributes lobAttr)
	{	String genStr = "";// Report: all lob col attributes

		genStr += startTable();
		genStr += startTableRow();

		// LOB Tablespace-
		genStr += writeTableReverseHeader(
			VboDBObjectImpl.m_vtosMsgBundle.getMessage("3039", false)
			);

		genStr += writeTableContent(lobAttr.m_dsStorageAttributes.tablespace);
		genStr += endTableRow();	// 1st row of LOB Properties
		genStr += startTableRow();

		// Enable Storage in Row-
		genStr += writeTableReverseHeader(
			VboDBObjectImpl.m_vtosMsgBundle.getMessage("4705", false)
			);
		if(lobAttr.m_bEnableStorageInRow)
		{
			genStr += writeTableContent(
				VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false)
				);
		}
		else
		{
			genStr += writeTableContent(
				VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false)
				);
		}
		genStr += endTableRow();	// 2nd row of LOB Properties
		genStr += startTableRow();

		// Chunk-
		genStr += writeTableReverseHeader(
			VboDBObjectImpl.m_vtosMsgBundle.getMessage("4706", false)
			);
		// Only units 1, 2 and 4 get a unit label. Any other unit shows the bare number and a
		// trailing space.
		String strChunk = lobAttr.m_chunk + " ";
		if(lobAttr.m_chunkUnit == 1)
		{	strChunk += VboDBObjectImpl.m_vtosMsgBundle.getMessage("4119", false);
		}
		else if(lobAttr.m_chunkUnit == 2)
		{	strChunk += VboDBObjectImpl.m_vtosMsgBundle.getMessage("4120", false);
		}
		else if(lobAttr.m_chunkUnit == 4)
		{	strChunk += VboDBObjectImpl.m_vtosMsgBundle.getMessage("4121", false);
		}
		genStr += writeTableContent(strChunk);
		genStr += endTableRow();	// 3rd row of LOB Properties
		genStr += startTableRow();

		// Pct Version-
		genStr += writeTableReverseHeader(
			VboDBObjectImpl.m_vtosMsgBundle.getMessage("4707", false)
			);
		genStr += writeTableContent(lobAttr.m_pctVersion + " %");
		genStr += endTableRow();	// 4th row of LOB Properties
		genStr += startTableRow();

		// Cache/NoCache-
		genStr += writeTableReverseHeader(
			VboDBObjectImpl.m_vtosMsgBundle.getMessage("4708", false)
			);
		if(lobAttr.m_bCache)
		{	genStr += writeTableContent(
				VboDBObjectImpl.m_vtosMsgBundle.getMessage("4709", false)
			);
		}
		else
		{	genStr += writeTableContent(
				VboDBObjectImpl.m_vtosMsgBundle.getMessage("4710", false)
			);
			genStr += endTableRow();	// 5th row of LOB Properties
			genStr += startTableRow();

			// Logging/NoLogging-
			genStr += writeTableReverseHeader(
				VboDBObjectImpl.m_vtosMsgBundle.getMessage("4711", false)
				);
			if(lobAttr.m_bLogging)
			{	genStr += writeTableContent(
					VboDBObjectImpl.m_vtosMsgBundle.getMessage("5707", false)
				);
			}
			else
			{	genStr += writeTableContent(
					VboDBObjectImpl.m_vtosMsgBundle.getMessage("5708", false)
				);
			}
		}
		genStr += endTableRow();
		genStr += endTable();

		return genStr;
	}

	public void lobSelectionChanged(String lobName)
		throws VboInsufficientInitException
	{
	}

	/**
	 * The cluster schema and every constraint's referenced schema are remapped after the inherited
	 * mapping.
	 */
	public void mapSchemaNames(VbzuSchemaMap schemaMap)
	{	super.mapSchemaNames(schemaMap);
		current.clusterSchema = schemaMap.applyMap(current.clusterSchema);
		// map ref'd schemas for constraints
		Enumeration ec = current.constraints.elements();
		VbosTabConstraint currentCon = null;
		while (ec.hasMoreElements())
		{	currentCon = (VbosTabConstraint)ec.nextElement();
			currentCon.refdSchema = schemaMap.applyMap(currentCon.refdSchema);
		}
	}

	/**
	 * New columns are skipped because they have no original to diff against. For example, two
	 * changed columns A and B give " MODIFY(A ..., B ...)", and no change gives "".
	 */
	private String modifyColumnsClause()
	{	VbosTabColumn currentCol, originalCol;
		String modifyColStr = "", modifyClause = "";
		currentCol = originalCol = null;
		for (int i=0; i<current.columns.size(); i++)
		{	currentCol = current.columns.columnAtIndex(i);
			originalCol = original.columns.columnWithOrdinal(currentCol.ordinal);
            if(columnIsNew(currentCol))
                continue;
			modifyColStr = columnClause(originalCol, currentCol);
			if (! modifyColStr.equals(""))
			{	if (modifyClause.equals(""))
					modifyClause = modifyColStr;
				else
					modifyClause += ", " + modifyColStr;
			}
		}
		if (modifyClause.equals(""))
			return modifyClause;
		else
			return " MODIFY(" + modifyClause + ")";
	}

	/**
	 * Returns "" without building anything when constraint storage is turned off.
	 */
	private String modifyConsStorageClause(VbosTabConsStorageAttributes cts,
		VbosTabConsStorageAttributes original, boolean completeObj)
	{

        VbosConstraintStorageImpl consstoragecomp= null;
        String constraintStorageClause = "";
        if(m_bConstraintStorage == true)
        {
            consstoragecomp = new VbosConstraintStorageImpl();
            constraintStorageClause = consstoragecomp.modifyConsStorageClause( cts, original, completeObj);
        }    	
        return constraintStorageClause;
    }

	/**
	 * When a vector is passed in, the 8.1 modify clauses are collected into it instead of
	 * appended. They are added to the result only if exactly one was collected.
	 */
	private String modifyConstraintsClause(Vector vctTable_Prim_Index_Col_Ord)
	{
		String modifyClause = "";
		VbosTabConstraint currentCon = null;
		VbosTabConstraint originalCon = null;

		for (int i=0; i<current.constraints.size(); i++)
		{
			currentCon = current.constraints.constraintAtIndex(i);
			originalCon = original.constraints.constraintWithOrdinal(currentCon.ordinal);

			if(constraintIsNew(currentCon))
				continue;
			// Constraints for which constraintsEqual returns false are passed over here and in the
			// enable/disable pass below.
			if( !constraintsEqual(originalCon, currentCon))
				continue;

			try
			{
				if (compareDBVersionTo("8.1") >= 0)
				{
					if( vctTable_Prim_Index_Col_Ord == null )
						modifyClause += getModifyConstraintsClause81(originalCon, currentCon);
					else
					{
						String strNewModifyCons = getModifyConstraintsClause81(originalCon, currentCon);
						if( strNewModifyCons != null && strNewModifyCons.equals("") == false )
							vctTable_Prim_Index_Col_Ord.addElement( strNewModifyCons );
					}
				}
				else if (compareDBVersionTo("8.0") >= 0)
				{
					modifyClause += getEnableDisableClause80(originalCon, currentCon);
				}
				else
				{
					modifyClause += getEnableDisableClause734(originalCon, currentCon);
				}
			}
			catch (VdbLostConnectionException e)
			{
				VxxtTRACE.out ("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
				VxxtTRACE.stackTrace();
			}
			catch (VdbSQLException e)
			{
				VxxtTRACE.out ("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
				VxxtTRACE.stackTrace();
			}
		}

		if( vctTable_Prim_Index_Col_Ord != null && vctTable_Prim_Index_Col_Ord.size() == 1 )
			modifyClause += (String)vctTable_Prim_Index_Col_Ord.firstElement();

		// This is a second pass, so enable/disable clauses always follow the modify clauses in the
		// result. It runs only against 8.1 or later, and only for constraints whose disable flag
		// changed or that have no original.
		try
		{
			if (compareDBVersionTo("8.1") >= 0)
			{
				for(int i = 0, j = current.constraints.size(); i <j; ++i)
				{
					currentCon = current.constraints.constraintAtIndex(i);
					originalCon = original.constraints.constraintWithOrdinal(currentCon.ordinal);

					if(constraintIsNew(currentCon))
						continue;

					if( originalCon == null || currentCon.disable != originalCon.disable )
					{
						if( !constraintsEqual(originalCon, currentCon)) continue;
						modifyClause += getEnableDisableConstraintsClause81(originalCon, currentCon);
					}
				}
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out ("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out ("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
		}

		return modifyClause;
	}

	/**
	 * Builds the LOB storage clause from the current and original LOB attributes.
	 * @param lobAttr			the current state
	 * @param origLobAttr		the original prior to changes
	 * @param completeObj		whether a complete-object clause is generated
	 * @return the storage clause
	 */
	public String modifyLobStorageClause(VbosLobAttributes lobAttr, VbosLobAttributes origLobAttr, boolean completeObj)
	{	return VbosLobImpl.modifyLobStorageClause(lobAttr,origLobAttr,completeObj);
	}

	public void moveColumnDown(short columnOrdinal)
		throws VboInsufficientInitException
	{	checkInit(1);
		current.columns.moveColumnDown(columnOrdinal);
	}

	public void moveColumnUp(short columnOrdinal)
		throws VboInsufficientInitException
	{	checkInit(1);
		current.columns.moveColumnUp(columnOrdinal);
	}

	/**
	 * A complete-object script never needs a move. A tablespace change counts only when it did not
	 * come from a partition tablespace edit.
	 */
	private boolean moveNeeded(boolean completeObj)
	{
		if (completeObj)
			return false;	// no move when the complete object is generated
		if(createTimeStorageAtrs())
			return true;
		if (! current.tablespace.equals(original.tablespace)  && (bPartTablespaceModified == false) )
			return true;
		if (current.bIOT)
		{	if (VbosIOT.moveNeeded(original.iotAttr, current.iotAttr))
				return true;
		}
		try
		{
			// Only LOBs whose column existed in the original are compared. An init failure is
			// traced and treated as no move needed.
			if (isInitialized(256) && areLobColumns())
			{
				VbosLobAttributes currLob = null;
				VbosLobAttributes origLob = null;
				for(int i = 0; i < current.m_lobAttributeList.size(); i++)
				{
					currLob = (VbosLobAttributes)current.m_lobAttributeList.elementAt(i);
					if(original.columns.columnWithName(currLob.m_name)!= null)
					{	origLob = original.getLobAttributeForLob(currLob.m_name);
						if(origLob!=null)
						{	if (VbosLobImpl.moveNeeded(currLob, origLob) == true)
								return true;
						}
					}
				}
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out ("VbosTableImpl.java: moveNeeded(): VboInsufficientInitException: " + e.necessaryInit);
			VxxtTRACE.stackTrace();
		}
		return false;
	}

	/**
	 * Counts constraints whose validate, deferred or enforce setting differs between the original
	 * and current lists, walked by position.
	 */
	public short multipleValidatesCheck()
	{
		short countModifyConstraints = 0;
		int count = original.constraints.size();
		for (int i=0; i<count; i++)
		{
			if( (current.constraints.constraintAtIndex(i).noValidate != original.constraints.constraintAtIndex(i).noValidate)
				|| current.constraints.constraintAtIndex(i).deferred != original.constraints.constraintAtIndex(i).deferred
				|| current.constraints.constraintAtIndex(i).enforceConstraint != original.constraints.constraintAtIndex(i).enforceConstraint)
			{
					countModifyConstraints++;
			}
		}
    	return countModifyConstraints;
    }
	/**
	 * Reports true when any structural trait differs between the two tables: IOT, partitioning,
	 * overflow segment, cluster use or LOB columns. It also reports true when either table fails
	 * to initialize.
	 */
	public boolean mustReplacePages(VbosTable tbl)
	{	
		boolean returnBoolean = true;
		try
		{	init(1);
			((VboObject)tbl).init(1);
			returnBoolean = isIOT() != tbl.isIOT() ||
			isPartitioned() != ((VbosStorage)tbl).isPartitioned() ||
			(isIOT() && hasOverflowSeg()) != (tbl.isIOT() && tbl.hasOverflowSeg()) || 
			isClusterUsed() != tbl.isClusterUsed() ||
			(areLobColumns() != ((VbosLobInterface)tbl).areLobColumns());
		}
		catch(VboInsufficientInitException viie1)
		{
			returnBoolean = true;
		}
		catch(VboInitFailureException vife1)
		{
			returnBoolean = true;
		}		
		return returnBoolean;
	}
}
