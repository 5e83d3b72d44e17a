/*
 * Supplies the index-specific parts of a partition: dictionary view and column names, substitution
 * lists, the rebuild clause, and the object type word. It also loads general details and index
 * statistics. Each loader builds a VdbParamList, fills a template from VbosOnePartitionSQLList
 * through createStatement, runs executeQuery, copies the first row into current, and closes the
 * statement. Database errors are traced. Only initializeGeneral turns them into
 * VboInitFailureException; the other methods keep their defaults.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
 * VbosOneIndexPartitionImpl is the partition implementation for indexes.
 * @see VbosOnePartitionImpl
 */
public class VbosOneIndexPartitionImpl extends VbosOnePartitionImpl
{
	/**
	 * Determines the available storage parameters for the connected database version.
	 */
	public int availStorageParams()
	{
		// Both flags start false. If a version check throws, the static overload gets (false,
		// false) and returns the same value as a pre-8.0 database.
		boolean bVer8dot0 = false, bAfter8dot1 = false;
		try
		{
			// The first flag is true only for versions from 8.0 up to but not including 8.1. The
			// second is true for 8.1 and later, so at most one of the two is set.
			bVer8dot0 = compareDBVersionTo("8.0") >= 0 && compareDBVersionTo("8.1") < 0;
			bAfter8dot1 = compareDBVersionTo("8.1") >= 0;
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosOneIndexPartitionImpl.java: availStorageParams(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosOneIndexPartitionImpl.java: availStorageParams(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
		}

		return availStorageParams(bVer8dot0, bAfter8dot1);
	}

	/**
	 * Calculate the available storage parameters by looking at the Oracle version.
	 */
	static int availStorageParams(boolean bVer8dot0, boolean bAfter8dot1)
	{
		// Only the case where both flags are false gets 1015. For example, 7.3 gives (false,
		// false) and so 1015, while 8.0.5 gives (true, false) and 8.1.7 gives (false, true), and
		// both of those return 295927.
		if (! bVer8dot0 && ! bAfter8dot1)
			return 1015;

		return 295927;
	}

	public VbosAnalyzeIndexStats getIndexStatistics() throws VboInsufficientInitException
	{
		// checkInit throws VboInsufficientInitException when the required init has not been done.
		// The statistics object is returned by reference, not copied.
		checkInit(512);
		return this.current.index_statistics;
	}

	protected String getModifyClause()
	{
		return " REBUILD PARTITION ";
	}

	protected String getPartitionedObjectType()
	{
		return "INDEX";
	}

	protected void getSubs(VdbParamList vplItems)
	{
		// Items alternate between a column name and its value after the view name. Unlike the two
		// init lists below, the partition name comes from original.objectName, not
		// getObjectName().
		vplItems.addItem("sys.dba_ind_partitions");
		vplItems.addItem("index_owner");
		vplItems.addItem(getSchemaName());
		vplItems.addItem("index_name");
		vplItems.addItem(getPartitionedObjectName());
		vplItems.addItem("partition_name");
		vplItems.addItem(this.original.objectName);
	}

	protected void getSubsInitPartGen(VdbParamList vplItems)
	{
		// Same as getSubsInitPartHValues except for the leading column name, leaf_blocks, which
		// goes into the first slot of Get1PartitionDetails.
		vplItems.addItem("leaf_blocks");
		vplItems.addItem("sys.dba_ind_partitions");
		vplItems.addItem("index_owner");
		vplItems.addItem(getSchemaName());
		vplItems.addItem("index_name");
		vplItems.addItem(getPartitionedObjectName());
		vplItems.addItem(getObjectName());
	}

	protected void getSubsInitPartHValues(VdbParamList vplItems)
	{
		vplItems.addItem("sys.dba_ind_partitions");
		vplItems.addItem("index_owner");
		vplItems.addItem(getSchemaName());
		vplItems.addItem("index_name");
		vplItems.addItem(getPartitionedObjectName());
		vplItems.addItem(getObjectName());
	}

	/**
	 * Gets the table to which this index belongs.
	 */
	protected String getTableName()
	{
		// Stays empty when no row matches or when the query fails, because both exceptions are
		// only traced.
		String 			sTableName = "";
		VdbStatement 	vstSql;

		try
		{
			VdbParamList	vplItems = new VdbParamList();
	
			vplItems.addItem(getSchemaName());
			vplItems.addItem(getPartitionedObjectName());
	
			// Filled with the schema first and then the partitioned index name.
			vstSql = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("GetIndexTableName"), vplItems);
			VdbResultSet vrsResult = executeQuery(vstSql);
	
			if (vrsResult.next())
				sTableName = vrsResult.getString(1);
			vstSql.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosOneIndexPartitionImpl.java: getTableName(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosOneIndexPartitionImpl.java: getTableName(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
		}

		return sTableName;
	}

	/**
	 * Not Implemented for Indexes.
	 */
	public VbosAnalyzeTableStats getTableStatistics() throws VboInsufficientInitException
	{
		return null;
	}

	protected void initializeGeneral() throws VboInitFailureException
	{
		// Nothing is read for a partition that is still being created.
		if (isCreating())
			return ;

		VdbParamList 		vplSubs = new VdbParamList();
		VdbResultSet	 	vrsResult;
      	VdbStatement 		vstSql = null;

		try
		{
			getSubsInitPartGen(vplSubs);
         	vstSql = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("Get1PartitionDetails"), vplSubs);
			vrsResult = executeQuery(vstSql);

			// No row means the partition was not found. The statement is closed and the method
			// fails with message 4510. That exception is not a Vdb exception, so the catch blocks
			// below pass it through the finally block.
			if (vrsResult.next() == false)
			{
		         vstSql.close();

		         final String cszMsg = this.vboMsgBundle.getMessage("4510", true);
		         throw new VboInitFailureException(0, cszMsg, new String[]{});
			}

			// Columns 1 to 3 are stored exactly as returned; nulls are not replaced here.
			current.tablespace			= vrsResult.getString(1);
			current.numOfRows			= vrsResult.getString(2);
			current.numOfBlocks			= vrsResult.getString(3);

			vstSql.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosOnePartitionImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
			// Both database errors become VboInitFailureException, carrying the Oracle error code
			// and message 1508 with the reason appended.
			throw new VboInitFailureException(e.oracleError,
											  this.vboMsgBundle.getMessage("1508", true) + e.reason,
	                                          new String[]{});

		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosOnePartitionImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
			throw new VboInitFailureException(e.oracleError,
											  this.vboMsgBundle.getMessage("1508", true) + e.reason,
	                                          new String[]{});
		}
		finally
		{
			// Any error from this second close is swallowed, so it cannot replace the exception
			// already on its way out.
			try
			{
				if (vstSql != null)		// If all is well, vstSql would have already been closed.
					vstSql.close();
			}
			catch(Exception e)
			{
			}
		}
	}

	protected void initializeStatistics() throws VboInitFailureException
	{
		try
		{
			VdbParamList 	vplSubs = new VdbParamList();

			// Substitutions in order: schema, index name, partition name.
			vplSubs.addItem(getSchemaName());
			vplSubs.addItem(getPartitionedObjectName());
			vplSubs.addItem(getObjectName());

			VdbStatement 	vstSql = createStatement(VbosOnePartitionSQLList.sqlList.getSQLItem("IndexStatsiticsO8"), vplSubs);
			VdbResultSet 	vrsResult = executeQuery(vstSql);

			if (vrsResult.next())
			{
				// Each null column is stored as "", so the index statistics fields are never null
				// after a matching row. With no row, they keep their earlier values.
				current.index_statistics.last_analyzed				= vrsResult.getString(1) == null ? "" : vrsResult.getString(1);
				current.index_statistics.blevel						= vrsResult.getString(2) == null ? "" : vrsResult.getString(2);
				current.index_statistics.distinct_keys				= vrsResult.getString(3) == null ? "" : vrsResult.getString(3);
				current.index_statistics.clustering_factor			= vrsResult.getString(4) == null ? "" : vrsResult.getString(4);
				current.index_statistics.leaf_blocks				= vrsResult.getString(5) == null ? "" : vrsResult.getString(5);
				current.index_statistics.avg_leaf_blocks_per_key	= vrsResult.getString(6) == null ? "" : vrsResult.getString(6);
				current.index_statistics.avg_data_blocks_per_key	= vrsResult.getString(7) == null ? "" : vrsResult.getString(7);
				current.index_statistics.num_rows					= vrsResult.getString(8) == null ? "" : vrsResult.getString(8);
				current.index_statistics.sample_size				= vrsResult.getString(9) == null ? "" : vrsResult.getString(9);
			}			

			vstSql.close();
		}
		catch (VdbLostConnectionException e)
		{
			// Errors here are only traced. The statistics stay unchanged and no exception reaches
			// the caller.
			VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosTableImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
	}
}
