package oracle.sysman.vd.sqlPerf.adapt;

import java.math.BigInteger;
import java.util.Vector;

import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanRowData;
import oracle.sysman.vd.sqlPerf.util.RefExistsCache;
import oracle.sysman.vd.sqlPerf.util.ResourceHold;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * This class knows how to find out (requires DB interaction) if specified
 * features are available in the current environment. For efficiency, only
 * one object instance should be realized per target.
 *
 */
public final class FeatureDeterminant implements FeatureVetoer, ClientCallback
{
	/** Constant representing position of category name in XplanRowData. */
	public static final int CATEGORY_COLUMN = 0;
	/** Constant representing position of user Id in XplanRowData. */
	public static final int USERID_COLUMN = 1;

	/**
	 * Not to be used; credentials are required.
	 */
	private FeatureDeterminant()
	{}

	/**
	 * Examine Oracle target characteristics and determine which XPlan features will be enabled.
	 * Oracle collaborator classes will be called upon one at a time to "veto" particular features.
	 * A feature that is vetoed is a feature that is not available in the current environment.
	 * @param callback client that is asked when a choice has to be made
	 * @param credentials how to connect to the target Oracle database to run queries
	 */
	public FeatureDeterminant(ClientCallback callback, VxxTargetCredentials credentials) throws SystemException
	{
		//keep these around for requesting transaction sessions
		m_credentials = credentials;

		//Determine from database exactly which features are present.
		VdbTransactionSession session = getSession();
		// The session is needed only while the assessors gather their picture, and it is yielded
		// even if one of them throws. The assessors are expected to keep no use of it afterwards.
		try
		{
			//give each assessor access to database.
			//in return, they will form a picture of the target's DBMS characteristics
			m_versAssessor = new VersionAssessor(session);
			m_confAssessor = new ConfigurationAssessor(session);
			m_privAssessor = new PrivilegeAssessor(session);
		}
		finally
		{
			putSession(session);
		}

		// The callback and cache are set only after the assessors succeed. A constructor that
		// throws leaves no usable object.
		m_callback = callback;

		//Prepare cache, namely for find owners
		m_userCache = new RefExistsCache();
	}

	/**
	 * Add information to the userId -> username cache for appContext management
	 * @param name database name.  May be null if no name was found for the userId
	 * @param userId database recognized id
	 * @param exists indicates if the username was found for the given userId
	 */
	public void addToCache(String name, int userId, boolean exists)
	{
		m_userCache.addToCache(name, userId, exists);
	}

	/**
	 * Apply any dial-downs to the SQL that are necessitated
	 * by the character of the target Oracle database.
	 * @param template SQL string to be munged
	 */
	public void applyCurrentSchema(String template)
			throws SystemException
	{
		VdbTransactionSession session = getSession();
		try
		{
			// The session is borrowed for just this one call and is always yielded, even when the
			// call throws.
			m_versAssessor.applyCurrentSchema(session, template);
		}
		finally
		{
			putSession(session);
		}
	}
	
	/**
	 * Apply any outline category dial-downs to the SQL that are necessitated by the character of the
	 * target Oracle database.
	 * @param template SQL string to be munged
	 * @exception SystemException
	 */
	public void applyOutlineCategory(String template)
			throws SystemException
	{
		VdbTransactionSession session = getSession();
		try
		{
			m_versAssessor.applyOutlineCategory(session, template);
		}
		finally
		{
			putSession(session);
		}
	}
	
	/**
	 * Supply extra columns on a given set of XplanRowData objects, if the
	 * target version offers a row augmentation query.
	 * @param rows returned from base-level query
	 * @param appContext client/application context; values shall be a 3-place String[]
	 *   container that stores in order: SQL address, hash value, & child number.
	 * @param dbSession current database encounter
	 */
	public void augmentRows(	XPlanRowData[] rows,
								String[] appContext,
								VdbReadWriteTransaction dbSession)
	{
		VdbResultSet rSet = null;
		VdbStatement stmt = null;

		//Check if there's work to be done
		String queryText = null;
		String hashValue = null;
		String childNum = null;
		String address = null;

		//get/validate passed input
		if (appContext != null && appContext.length == 3)
		{
			// Null rows, empty rows or a missing transaction make augmentation a silent no-op. It
			// is never an error.
			if (((rows != null) && (rows.length > 0)) && dbSession != null)
			{
				address = appContext[0];
				hashValue = appContext[1];
				childNum = appContext[2];

				// Fill rows
				queryText = m_versAssessor.getRowAugmentationCommand();
				//version affords augmentation?
				if (queryText != null)
				{
					String[] columns = m_versAssessor.getRowAugmentationColumns();

					// A session is borrowed here to create the statement, but the query itself
					// runs on the caller's transaction dbSession.
					VdbTransactionSession session = null;
					try
					{
						//set up statement
						session = getSession();
						stmt = session.createStatement(queryText);
						stmt.clearParameters();
						stmt.bindParameter(address);
						stmt.bindParameter(hashValue);
						stmt.bindParameter(childNum);

						//NOTE: caller has associated an object that stores commits and rollbacks
						//  with this database connection encounter
						rSet = dbSession.executeQuery(stmt);
						// If no row comes back, the rows are left unchanged, including any extra
						// names or values set earlier.
						boolean have9i = rSet.next();
						if (have9i)
						{
							//the row offset is read from the column after the extra columns
							String[][] extras = new String[rows.length][columns.length];

							do
							{
								// The result set holds the extra columns in positions 1..n and the
								// row offset in position n+1. With 3 extra columns, the offset is
								// read from column 4.
								int offset = rSet.getInt(columns.length+1);

								// Out-of-range offsets are skipped instead of failing. If an
								// offset appears twice, the later result row overwrites the
								// earlier one.
								if (offset < extras.length && offset >= 0)
									for (int i = 0; i < columns.length; i++)
										extras[offset][i] = rSet.getString(i+1);

							} while (rSet.next());

							//All strings have been read, now massage rows.
							for (int i = 0; i < rows.length; i++)
							{
								XPlanRowData row = rows[i];

								Vector names = new Vector(columns.length);
								Vector values = new Vector(columns.length);
								String value;

								for (int j = 0; j < columns.length; j++)
								{
									// This assumes each row's m_id lies within 0..rows.length-1.
									// Any other id throws, and the catch below swallows it, which
									// can leave only some rows augmented.
									value = extras[row.m_id][j];

									//just drop null and empty values
									if (value != null && value.length() > 0)
									{
										names.addElement(columns[j]);
										values.addElement(value);
									}
								}

								row.m_extraNames = new String[names.size()];
								row.m_extraValues = new String[values.size()];
								names.copyInto(row.m_extraNames);
								values.copyInto(row.m_extraValues);
							}
						}
					}
					//impair nothing
					catch (Throwable oops)
					{
					}
					finally
					{
						// Each close is guarded on its own, so a failure closing the result set
						// still lets the statement close and the session be returned.
						try
						{
							if (rSet != null)
								rSet.close();
						}
						catch (Throwable oops)
						{
						}
						rSet = null;

						try
						{
							if (stmt != null)
								stmt.close();
						}
						catch (Throwable oops)
						{
						}
						stmt = null;

						if (session != null)
						{
							//return the loan
							putSession(session);
						}
					}
				}
			}
			//else all hope for augmentation is lost
		}
	}

	/**
	 * Allows collaborator to request client to prompt user and choose one of collection.
	 */
	public String chooseOne(String[] chooseFrom)
			throws SimpleRecoverableException
	{
		return m_callback.chooseOne(chooseFrom);
	}

	/**
	 * Create plan table in user schema.
	 * @exception	SimpleRecoverableException the table could not be created
	 * @exception	SystemException some unexpected condition was encountered
	 */
 	public void createPlanTable() throws SimpleRecoverableException, SystemException
 	{
		createPlanTable(false);
	}
	/**
	 * Create plan table in user schema.
	 * @param dropTable if true, drop the table first.
	 * @exception	SimpleRecoverableException the table could not be dropped or created
	 * @exception	SystemException some unexpected condition was encountered
	 */
 	public void createPlanTable(boolean dropTable)
 		throws SimpleRecoverableException, SystemException
	{
		VdbTransactionSession session = getSession();
		try
		{
			VdbReadWriteTransaction rwTransaction = session.startReadWriteTransaction();
			String planTable = m_privAssessor.getPlanTable();

			if (dropTable)
			{
				if (TraceUtility.ON)
					TraceUtility.info("dropping "+planTable+"...");

				String cmd ="DROP TABLE " + planTable;
				try
				{
					// A failed DROP, for example because the table is absent, is reported as
					// recoverable. The CREATE is not attempted then.
					rwTransaction.executeDML(cmd);
				}
				catch (VdbLostConnectionException oops)
				{
					throw new SystemException(1501, oops.oracleError, "");
				}
				catch (VdbSQLException oops)
				{
					throw new SimpleRecoverableException(1001, planTable);
				}
			}

			if (TraceUtility.ON)
				TraceUtility.info("creating "+planTable+"...");

			// The spec from the version assessor is appended directly after the table name, so it
			// must begin with the column list.
			String cmd = "CREATE TABLE " + planTable + m_versAssessor.getPlanTableCreateSpec();

			try
			{
				rwTransaction.executeDML(cmd);
			}
			catch (VdbLostConnectionException oops)
			{
				throw new SystemException(1501,
											oops.oracleError, "");
			}
			catch (VdbSQLException oops)
			{
				throw new SimpleRecoverableException(1001, planTable);
			}

			// Committing only after both the drop and the create means that any failure before
			// this point leaves nothing committed by this method.
			rwTransaction.executeCommit();
		}
		catch (VdbLostConnectionException oops)
		{
			throw new SystemException(1501,
										oops.oracleError, "");
		}
		catch (VdbSQLException oops)
		{
			throw new SystemException(1502,
										oops.oracleError,
										oops.reason);
		}
		catch (VdbTransactionException oops)
		{
			throw new SystemException(1503,
										-1,
										oops.reason);
		}
		finally
		{
			putSession(session);
		}
	}

	/**
	 * Converts decimal address (long) to hexidecimal address (String)
	 */
	 public static String decimalToHexidecimal( String dString )
	 	throws NumberFormatException
	 {
		//get long
		TraceUtility.debug("Base 10: "+dString);
		// Accepts a signed decimal, so a negative address such as -1 becomes FFFFFFFFFFFFFFFF in
		// the next step. This is the reverse of hexadecimalToSignedDecimal.
		long base10long = Long.parseLong( dString );

		//convert to HEX
		String base16 = Long.toHexString( base10long );
		// Long.toHexString emits lower case and drops leading zeros, for example 255 gives "ff".
		// This makes it "FF".
		base16 = base16.toUpperCase();
		TraceUtility.debug("Base 16: "+base16);

		return base16;
	 }

	Vector describe(String schema, String table)
		throws SimpleRecoverableException, SystemException
	{
		VdbStatement stmt = null;
		Vector explanation = new Vector(27);
		String queryText = null;
		VdbTransactionSession session = getSession();
		try
		{
			VdbReadOnlyTransaction transaction =
									session.startReadOnlyTransaction();
			// Binds 1 and 2 are the owner and then the table name, in that order.
			StringBuffer sBuf = getColumnNameCommand(); //points to appropriate table
			queryText = sBuf.toString();

			try
			{
				stmt = session.createStatement(queryText);
				stmt.clearParameters();
				stmt.bindParameter(schema);
				stmt.bindParameter(table);
				VdbResultSet resultSet = transaction.executeQuery(stmt);
				while (resultSet.next())
				{
					String column = resultSet.getString(1);
					explanation.addElement(column);
				}
				//check that there were elements added
				if (explanation.size() == 0)
					throw new SimpleRecoverableException();
			}
			catch (VdbLostConnectionException oops)
			{
				throw new SystemException(1501, oops.oracleError, "");
			}
			catch (VdbSQLException oops)
			{
				throw new SimpleRecoverableException(1002,
									schema+"."+table);
			}
			finally
			{
				try
				{
					// The transaction is rolled back whether or not the query succeeded. A failure
					// in the rollback replaces any exception already in flight.
					transaction.executeRollback();
				}
				catch (VdbLostConnectionException oops)
				{
					throw new SystemException(1501, oops.oracleError, "");
				}
				catch (VdbSQLException oops)
				{
					throw new SystemException(1502,
												oops.oracleError,
												oops.reason);
			}
		}
	}
	catch (VdbTransactionException oops)
	{
		throw new SystemException(1503,
									-1,
									oops.reason);
	}
	finally
	{
		try
		{
			if (stmt != null)
				stmt.close();
		}
		catch (VdbLostConnectionException oops)
		{
				throw new SystemException(1501, oops.oracleError, "");
		}
		catch (VdbSQLException oops)
		{
			throw new SystemException(1502, oops.oracleError, oops.reason);
		}
		finally
		{
			putSession(session);
		}
	}
		return explanation;
	}

	public int findInCache(String userName, int userId)
	{
		return m_userCache.findInCache(userName, userId);
	}

	/**
	 * Returns a Vector containing the value for category and user_id
	 */
	 public Vector getCategoryAndUserId(String address,
	 									String hashValue,
	 									int childNum)
	 	throws SystemException
	 {
	 	Vector response = new Vector(2);

	 	//Requires V$ access
	 	if (m_privAssessor.hasV$Access())
	 	{

		 	VdbTransactionSession session = getSession();

		 	VdbResultSet resultSet = null;
			VdbStatement stmt = null;
			try
			{
				VdbReadOnlyTransaction transaction = session.startReadOnlyTransaction();
				stmt = session.createStatement(m_versAssessor.getCategoryUserIdCommand());
				stmt.clearParameters();
				// The address arrives in decimal, but V$SQL stores it in hex. A non-numeric
				// address throws NumberFormatException from here, which is not caught.
				stmt.bindParameter(decimalToHexidecimal(address));
				stmt.bindParameter(hashValue);
				stmt.bindParameter(childNum);

				resultSet = transaction.executeQuery( stmt );

				// With no matching cursor the result is always ("", -1). Otherwise it is (category
				// or "", user id), so the vector always holds exactly two elements.
				if (resultSet.next())
				{
					String category = resultSet.getString(1);
					int id = resultSet.getInt(2);

					if (category != null )
						response.addElement(category);
					else
						response.addElement("");

					response.addElement( new Integer( id ) );
				}
				else
				{
					response.addElement("");
					response.addElement( new Integer( -1 ) );
				}

				try
				{
					transaction.executeRollback();
				}
				catch (VdbLostConnectionException oops)
				{
					throw new SystemException(1501, oops.oracleError, "");
				}
				catch (VdbSQLException oops)
				{
					throw new SystemException(1502,
												oops.oracleError,
												oops.reason);
				}
			}
			catch (VdbLostConnectionException oops)
			{
				throw new SystemException(1501, oops.oracleError, "");
			}
			catch (VdbSQLException oops)
			{
				throw new SystemException(1502,
											oops.oracleError,
											oops.reason);
			}
			catch (VdbTransactionException oops)
			{
				throw new SystemException(1503,
										   -1,
										   oops.reason);
			}
			finally
			{
				try
				{
					if (stmt != null)
						stmt.close();
				}
				catch (VdbLostConnectionException oops)
				{
					throw new SystemException(1501, oops.oracleError, "");
				}
				catch (VdbSQLException oops)
				{
					throw new SystemException(1502,
												oops.oracleError,
												oops.reason);
				}
				finally
				{
					putSession(session);
				}
			}
		}
		else
			throw new SystemException();


		return response;
	 }

	 /**
	  * Given the address and hashValue, determine the number of child
	  * cursors active in V$SQL
	  * @param address decimal address
	  * @param hashValue hash_value in decimal
	  * @return number of child cursors, -1 if there is no v$ access
	  * @exception SystemException if the address cannot be converted to hexadecimal
	  */
	  public int getChildCursorCount(String address, String hashValue)
	  	throws SystemException
	  {
	  	String hexAddy = "";
	  	// This stays -1 when V$ access is missing, because that branch is skipped and no exception
	  	// is thrown.
	  	int count = -1;

		//Convert address to Hex, if necessary
		try
		{
			hexAddy = decimalToHexidecimal(address);
		}
		catch (NumberFormatException oops)
		{
			if (TraceUtility.ON)
			{
				TraceUtility.warning("Address " + address
									+ " unable to be HEXed.");
			}
		}

		//Did we get a valid hex address?
		if (hexAddy.length() > 0)
		{
			if (m_privAssessor.hasV$Access())
			{
				//how many children are there?
				int id=1;
				StringBuffer cnt = new StringBuffer("SELECT COUNT(child_number)");
				// Binds: 1 is the hex address, wrapped in HEXTORAW, and 2 is the hash value.
				cnt.append(" FROM v$sql WHERE address = HEXTORAW(:"+id++);
				cnt.append(") AND");
				cnt.append(" hash_value = :"+id++);

				VdbTransactionSession session = getSession();
				// The transaction starts outside the try below, so a VdbTransactionException here
				// reaches the caller unwrapped and the session is not yielded.
				VdbReadOnlyTransaction transaction = session.startReadOnlyTransaction();
				VdbStatement stmt = null;
				VdbResultSet resultSet = null;
				try
				{
					try
					{
						stmt = session.createStatement(cnt.toString());
						stmt.clearParameters();
						stmt.bindParameter(hexAddy);
						stmt.bindParameter(hashValue);

						resultSet = transaction.executeQuery(stmt);
						// COUNT always returns one row, so next() is not checked.
						resultSet.next();
						count = resultSet.getInt(1);
					}
					finally
					{
						if (TraceUtility.ON)
						{
							if (count <= 0)
								TraceUtility.warning("No children found");
							else
								TraceUtility.info("Children: "+count);
						}

						// The nested finally makes sure the rollback runs even if closing the
						// statement fails.
						try
						{
							if (stmt != null)
								stmt.close();
						}
						finally
						{
							transaction.executeRollback();
						}
					}
				}
				catch (VdbLostConnectionException oops)
				{
					throw new SystemException(1501,
												oops.oracleError, "");
				}
				catch (VdbSQLException oops)
				{
					throw new SystemException(1502,
												oops.oracleError,
												oops.reason);
				}
				catch (VdbTransactionException oops)
				{
					throw new SystemException(1503,
												-1,
												oops.reason);
				}
				finally
				{
					putSession(session);
				}
			}
		}
		else
			throw new SystemException();

		//default, no children cursors found
		return count;
	  }

	 /**
	  * Given the address and hashValue, determine the child number in
	  * V$SQL
	  * @param address decimal address
	  * @param hashValue hash_value in decimal
	  * @return child number, -1 if there is no v$ access
	  * @exception SystemException if the address cannot be converted to hexadecimal
	  */
	 public int getChildNumber(String address, String hashValue)
	  	throws SystemException
	  {
	  	String hexAddy = "";
		int childNum = -1;

		//Convert address to Hex, if necessary
		try
		{
			hexAddy = decimalToHexidecimal(address);
		}
		catch (NumberFormatException oops)
		{
			if (TraceUtility.ON)
			{
				TraceUtility.warning("Address " + address
									+ " unable to be HEXed.");
			}
		}

		//Did we get a valid hex address?
		if (hexAddy.length() > 0)
		{
			if (m_privAssessor.hasV$Access())
			{
				int id=1;
				StringBuffer sql = new StringBuffer("SELECT child_number ");
				sql.append("FROM v$sql WHERE address = HEXTORAW(:"+id++);
				sql.append(") AND ");
				sql.append("hash_value = :"+id++);

				VdbTransactionSession session = getSession();
				// As in getChildCursorCount, a failure starting the transaction here skips
				// putSession.
				VdbReadOnlyTransaction transaction = session.startReadOnlyTransaction();
				VdbStatement stmt = null;

				try
				{
					try
					{
						stmt = session.createStatement(sql.toString());
						stmt.clearParameters();
						stmt.bindParameter(hexAddy);
						stmt.bindParameter(hashValue);
						// If the hash matches several children, what happens depends on
						// executeSingletonIntQuery. getChildCursorCount reports how many there
						// are.
						childNum = transaction.executeSingletonIntQuery(stmt);
					}
					finally
					{
						if (TraceUtility.ON)
						{
							// -1 is both the initial value and the marker that nothing was found,
							// so it is logged as a miss.
							if (childNum == -1)
								TraceUtility.warning("No child number found");
							else
								TraceUtility.info("Child number: "+childNum);
						}

						try
						{
							if (stmt != null)
								stmt.close();
						}
						finally
						{
							transaction.executeRollback();
						}
					}
				}
				catch (VdbLostConnectionException oops)
				{
					throw new SystemException(1501,
												oops.oracleError, "");
				}
				catch (VdbSQLException oops)
				{
					throw new SystemException(1502,
												oops.oracleError,
												oops.reason);
				}
				catch (VdbTransactionException oops)
				{
					throw new SystemException(1503,
												-1,
												oops.reason);
				}
				finally
				{
					putSession(session);
				}
			}
		}
		else
			throw new SystemException();

		return childNum;
	  }

	/**
	 * Returns the buffer rather than a String, so callers may append further conditions. Binds are
	 * owner, then table name.
	 */
	public StringBuffer getColumnNameCommand()
	{
		//define query formats & their substitution points
		int id = 1;
		StringBuffer cmd = new StringBuffer("SELECT column_name");
		cmd.append(" FROM ");
		cmd.append(m_privAssessor.getTabColumnsTable());
		cmd.append(" WHERE owner = :"+id++);
		cmd.append(" AND table_name = :"+id++);
		return cmd;
	}

	/**
	 * Discover the name of the product/vendor combination in use in the given Oracle database target.
	 * @return aggregated name of database product
	 * @see ConfigurationAssessor
	 */
	public String getDatabaseProduct()
	{
		StringBuffer sb = new StringBuffer(m_confAssessor.getDatabaseProductName());
		// The space is added only when a product name exists, so an empty name yields just the
		// version.
		if (sb.length() > 0)
			sb.append(' ');
		sb.append(m_versAssessor.getDatabaseVersion());
		return sb.toString();
	}

	/*
	 * Return query for information on index itself.
	 */
	public String getIndexDetailsCommand()
	{
		//define query formats & their substitution points
		int id = 1;

		//The query varies, depending upon access
		StringBuffer cmd = new StringBuffer("SELECT ");
		// With DBA access the statistics come straight from the sys base tables. Aliases keep the
		// column names the same as the all_indexes branch, so readers are unaffected.
		if (m_privAssessor.hasDBAAccess())
		{
			cmd.append("i.blevel blevel, ");
			cmd.append("i.leafcnt leaf_blocks, ");
			cmd.append("i.distkey distinct_keys, ");
			cmd.append("i.lblkkey avg_leaf_blocks_per_key, ");
			cmd.append("i.dblkkey avg_data_blocks_per_key, ");
			cmd.append("i.clufac clustering_factor, ");
			cmd.append("i.rowcnt num_rows, ");
			cmd.append("i.analyzetime last_analyzed ");

			// Binds for both branches: 1 is the owner, 2 is the index name.
			cmd.append("FROM sys.user$ u, sys.obj$ o, sys.ind$ i ");
			cmd.append("WHERE u.user# = o.owner# AND ");
			cmd.append("o.obj# = i.obj# AND ");
			cmd.append("u.name = :"+id++);
			cmd.append(" AND ");
			cmd.append("o.name = :"+id++);
		}
		else
		{
			cmd.append("blevel, ");
			cmd.append("leaf_blocks, ");
			cmd.append("distinct_keys, ");
			cmd.append("avg_leaf_blocks_per_key, ");
			cmd.append("avg_data_blocks_per_key, ");
			cmd.append("clustering_factor, ");
			cmd.append("num_rows, ");
			cmd.append("last_analyzed ");
			cmd.append("FROM all_indexes ");
			cmd.append("WHERE owner = :"+id++);
			cmd.append(" AND index_name = :"+id++);
		}

		return cmd.toString();
	}

	/**
	 * Generate an Oracle DBMS SQL command that may be executed to find out if a given
	 * stored function key exists in the dictionary.
	 * @return a SQL query whose result set will have one element if the specified function
	 * exists, zero elements if not
	 */
	public String getLookupFunctionCommand()
	{
		int id = 1;
		StringBuffer sBuf = new StringBuffer("SELECT 1 FROM ");
		sBuf.append(m_privAssessor.getObjectsTable());
		sBuf.append(" WHERE owner = :"+id++);
		sBuf.append(" AND object_name = :"+id++);
		sBuf.append(" AND object_type = :"+id++);
		return sBuf.toString();
	}

	/**
	 * This query would be passed three distinct keys: an index name, its table's name,
	 * and its owning user in that order.
	 */
	public String getLookupIndexCommand()
	{
		int id = 1;
		StringBuffer sBuf = new StringBuffer("SELECT 1 FROM ");
		sBuf.append(m_privAssessor.getIndexesTable());
		sBuf.append(" WHERE index_name = :"+id++);
		sBuf.append(" AND table_name = :"+id++);
		sBuf.append(" AND table_owner = :"+id++);
		return sBuf.toString();
	}

	/*
	 * Form a query that would, when executed, reveal if the passed Oracle object
	 * exist and have a type approved for selection upon.
	 */
	public String getLookupObjectTypeCommand()
	{
		int id = 1;
		StringBuffer cmd = new StringBuffer("SELECT object_type FROM ");
		cmd.append(m_privAssessor.getObjectsTable());
		cmd.append(" WHERE owner = :"+id++);
		cmd.append(" AND");
		cmd.append(" object_name = :"+id++);
		cmd.append(" AND ");
		cmd.append(" object_type IN");
		cmd.append(" ('TABLE', 'VIEW', 'SYNONYM')");
		return cmd.toString();
	}

	/*
	 * Form a query to find the owning user, given an object name.
	 */
	public String getLookupOwnersCommand()
	{
		int id = 1;
		StringBuffer cmd = new StringBuffer("SELECT owner FROM ");
		cmd.append(m_privAssessor.getObjectsTable());
		cmd.append(" WHERE object_name = :"+id++);
		cmd.append(" AND object_type IN");
		cmd.append(" ('TABLE', 'SYNONYM', 'VIEW')");
		return cmd.toString();
	}
	public String getLookupSynonymCommand()
	{
		int id = 1;
		StringBuffer cmd = new StringBuffer("SELECT table_owner, table_name, NVL(db_link,'') FROM ");
		cmd.append(m_privAssessor.getSynonymsTable());
		cmd.append(" WHERE owner = :"+id++);
		cmd.append(" AND synonym_name = :"+id++);
		return cmd.toString();
	}

	public String getLookupUserCommand()
	{
		int id = 1;
		StringBuffer cmd = new StringBuffer("SELECT username FROM ");
		cmd.append(m_privAssessor.getUsersTable());
		cmd.append(" WHERE user_id = :"+id++);
		return cmd.toString();
	}

	public String getPlanSelectCommand()
	{
		return m_versAssessor.getPlanSelectCommand();
	}
	public String getPlanSelectCommand(String table, String orderColumn)
	{
		return m_versAssessor.getPlanSelectCommand(table, orderColumn);
	}

	/*
	 * Get/return the named credentials
	 */
	public VxxTargetCredentials getCredentials()
	{
		return m_credentials;
	}

	/**
	 * Hands out the shared transaction session, acquiring it on first use
	 * and counting the references to it.
	 */
	public VdbTransactionSession getSession()
		throws SystemException
	{
		if (TraceUtility.ON)
			TraceUtility.debug("requesting session");

		// Sessions are shared and reference counted. Each getSession must be matched by exactly
		// one putSession, or the session is held or released too early.
		if (m_session != null)
		{
			m_sessionRefs += 1;
			if (TraceUtility.ON)
				TraceUtility.debug("new session reference count: "+m_sessionRefs);
		}
		else
		{
			try
			{
				// The count is reset before acquiring so that a failed acquisition leaves zero
				// references, not a stale count.
				m_sessionRefs = 0;

				m_session = ResourceHold.getInstance().getTransactionSession(m_credentials);

				//Remember that there is just one reference now
				if (m_session != null)
					m_sessionRefs = 1;
				else
					throw new SystemException();
			}
			catch (VdbLostConnectionException oops)
			{
				throw new SystemException(1501, oops.oracleError, "");
			}
			catch (VdbSQLException oops)
			{
				throw new SystemException(1502,
											oops.oracleError,
											oops.reason);
			}
			finally
			{
				if (TraceUtility.ON)
					TraceUtility.debug("new session reference count: "+m_sessionRefs);
			}
		}

		//return same session to different borrowers
		return m_session;
	}

	/**
	 * Given a hashValue, return the sql address from V$SQL
	 */
	 public String getSqlAddress(String hashValue)
	 	throws SystemException
	 {
	 	String address = "";
	 	String query = "";

		//Requires V$ access
	 	if (m_privAssessor.hasV$Access())
	 	{
		 	int id = 1;
			StringBuffer buff = new StringBuffer("SELECT address");
			buff.append(" FROM v$sql WHERE hash_value = :"+id++);

			VdbTransactionSession session = getSession();

			VdbResultSet resultSet = null;
			VdbStatement stmt = null;
			try
			{
				VdbReadOnlyTransaction transaction = session.startReadOnlyTransaction();
				stmt = session.createStatement(buff.toString());
				stmt.clearParameters();
				stmt.bindParameter(hashValue);

				resultSet = transaction.executeQuery( stmt );
				// next() is not checked. When no cursor has this hash, reading column 1 fails, and
				// the outcome depends on the result set.
				resultSet.next();

				//v$sql.address is signed
				address = hexadecimalToSignedDecimal( resultSet.getString(1) );

				try
				{
					transaction.executeRollback();
				}
				catch (VdbLostConnectionException oops)
				{
					throw new SystemException(1501, oops.oracleError, "");
				}
				catch (VdbSQLException oops)
				{
					throw new SystemException(1502,
												oops.oracleError,
												oops.reason);
				}
			}
			catch (VdbLostConnectionException oops)
			{
				throw new SystemException(1501, oops.oracleError, "");
			}
			catch (VdbSQLException oops)
			{
				throw new SystemException(1502,
											oops.oracleError,
											oops.reason);
			}
			catch (VdbTransactionException oops)
			{
				throw new SystemException(1503,
										   -1,
										   oops.reason);
			}
			finally
			{
				try
				{
					if (stmt != null)
						stmt.close();
				}
				catch (VdbLostConnectionException oops)
				{
					throw new SystemException(1501, oops.oracleError, "");
				}
				catch (VdbSQLException oops)
				{
					throw new SystemException(1502,
												oops.oracleError,
												oops.reason);
				}
				finally
				{
					putSession(session);
				}
			}
		}
		else
			throw new SystemException();


		return address;
	 }

	 /**
	  * Give the hashValue, how many addresses exists in V$SQL
	  * @param hashValue
	  * @return number of addresses for this hashValue
	  * @exception SystemException if there is no v$ access
	  */
	 public int getSqlAddressCount(String hashValue)
	 	throws SystemException
	 {
	 	//error, unless we determine otherwise
	 	int count = -1;

	 	//Requires V$ access
	 	if (m_privAssessor.hasV$Access())
	 	{
		 	int id = 1;
			StringBuffer buff = new StringBuffer("SELECT COUNT(address)");
			buff.append(" FROM v$sql WHERE hash_value = :"+id++);

			VdbTransactionSession session = getSession();

			VdbResultSet resultSet = null;
			VdbStatement stmt = null;
			try
			{
				VdbReadOnlyTransaction transaction = session.startReadOnlyTransaction();
				stmt = session.createStatement(buff.toString());
				stmt.clearParameters();
				stmt.bindParameter(hashValue);

				resultSet = transaction.executeQuery( stmt );
				resultSet.next();

				//column starts counting from 1
				count = resultSet.getInt(1);

				try
				{
					transaction.executeRollback();
				}
				catch (VdbLostConnectionException oops)
				{
					throw new SystemException(1501, oops.oracleError, "");
				}
				catch (VdbSQLException oops)
				{
					throw new SystemException(1502,
												oops.oracleError,
												oops.reason);
				}
			}
			catch (VdbLostConnectionException oops)
			{
				throw new SystemException(1501, oops.oracleError, "");
			}
			catch (VdbSQLException oops)
			{
				throw new SystemException(1502,
											oops.oracleError,
											oops.reason);
			}
			catch (VdbTransactionException oops)
			{
				throw new SystemException(1503,
										   -1,
										   oops.reason);
			}
			finally
			{
				try
				{
					if (stmt != null)
						stmt.close();
				}
				catch (VdbLostConnectionException oops)
				{
					throw new SystemException(1501, oops.oracleError, "");
				}
				catch (VdbSQLException oops)
				{
					throw new SystemException(1502,
												oops.oracleError,
												oops.reason);
				}
				finally
				{
					putSession(session);
				}
			}
		}
		else
			throw new SystemException();


		return count;
	 }

	public String getSqlPieceCommand()
		throws SystemException
	{
		//We need rights to view v$ columns
	 	if (m_privAssessor.hasV$Access())
	 	{
			//define query formats & their substitution points
			int id = 1; //next use shall assume lowest available identifier is 1
			StringBuffer sqlText = new StringBuffer("SELECT sql_text ");
			sqlText.append("FROM v$sqltext_with_newlines ");
			sqlText.append("WHERE address = HEXTORAW(:"+id++);
			sqlText.append(") AND ");

			//account for negative numbers
			sqlText.append("DECODE(SIGN(hash_value), -1, hash_value + POWER(2, 32), hash_value)");
			sqlText.append(" = :"+id++);
			// The text is stored in pieces, and they must be read in piece order to rebuild the
			// statement.
			sqlText.append(" ORDER BY piece");

			return sqlText.toString();
		}
		else
			throw new SystemException();
	}

	/*
	 * Return query for information on table itself.
	 */
	public String getTableDetailsCommand()
	{
		//define query formats & their substitution points
		int id = 1;

		//The query varies, depending upon access
		StringBuffer cmd = new StringBuffer("SELECT ");
		if (m_privAssessor.hasDBAAccess())
		{
			cmd.append("t.rowcnt num_rows, ");
			cmd.append("t.blkcnt blocks, ");
			cmd.append("t.empcnt empty_blocks, ");
			cmd.append("t.avgspc avg_space, ");
			cmd.append("t.chncnt chain_cnt, ");
			cmd.append("t.avgrln avg_row_len, ");
			cmd.append("t.analyzetime last_analyzed ");

			// Binds for both branches: 1 is the owner, 2 is the table name. The aliases match the
			// all_tables column names.
			cmd.append("FROM sys.user$ u, sys.obj$ o, sys.tab$ t ");
			cmd.append("WHERE u.user# = o.owner# AND ");
			cmd.append("o.obj# = t.obj# AND ");
			cmd.append("u.name = :"+id++);
			cmd.append(" AND ");
			cmd.append("o.name = :"+id++);
		}
		else
		{
			cmd.append("num_rows, ");
			cmd.append("blocks, ");
			cmd.append("empty_blocks, ");
			cmd.append("avg_space, ");
			cmd.append("chain_cnt, ");
			cmd.append("avg_row_len, ");
			cmd.append("last_analyzed ");
			cmd.append("FROM all_tables ");
			cmd.append("WHERE owner = :"+id++);
			cmd.append(" AND table_name = :"+id++);
		}

		return cmd.toString();
	}

	/**
	 * @return true if DBA access has been found.
	 */
 	public boolean hasDbaPrivs()
 	{
 		return m_privAssessor.hasDBAAccess();
	}
	/**
	  * Converts hexadecimal (negative if the high bit is set) to base 10 signed decimal
	  * such that when stored in a long, it can be converted to a hexadecimal String
	  * and has the same bit representation.
	  */
	public static String hexadecimalToSignedDecimal( String hexaDecimal )
	{
		TraceUtility.debug("Base 16: "+hexaDecimal);

		// Anything above this is a 64-bit value with the high bit set, so it is reinterpreted as
		// negative two's complement.
		BigInteger max = new BigInteger("7FFFFFFFFFFFFFFF", 16);
		// 2^64. Subtracting it maps, for example, hex FFFFFFFFFFFFFFFF to -1 and 8000000000000000
		// to -9223372036854775808, so Long.toHexString gives the original digits back.
		BigInteger modulus = new BigInteger("10000000000000000", 16);
		// Throws NumberFormatException on a non-hex string and NullPointerException on null.
		// Callers see these unchecked.
		BigInteger base16 = new BigInteger( hexaDecimal, 16 );
		if (base16.compareTo(max) > 0)
			base16 = base16.subtract(modulus);

		//convert to base 10
		String base10 = base16.toString(10);
		TraceUtility.debug("Base 10(signed): "+base10);

		return base10;
	}

	/**
	 * Yield use of a transaction session.
	 */
	public void putSession(VdbTransactionSession session)
	{
		if (TraceUtility.ON)
			TraceUtility.debug("yielding session");

		// A session that is not the one currently held, or null, is ignored, so a putSession after
		// a failed getSession cannot drive the count negative.
		if ((m_session == session) && (session != null))
		{
			// The underlying session is returned only when the last borrower yields it. The next
			// getSession then acquires a fresh one.
			if (--m_sessionRefs <= 0)
			{
				ResourceHold.getInstance().releaseSession(session);
				// Clearing the field makes the next getSession acquire a new session instead of
				// reusing the one that was released.
				m_session = null;
				m_sessionRefs = 0;
			}
		}

		if (TraceUtility.ON)
			TraceUtility.info("new session reference count: "+m_sessionRefs);
	}

	/**
	 * Upgrade the plan table by dropping and re-creating it.
	 *
	 * @exception	SimpleRecoverableException underlying transaction could not succeed
	 * @exception	SystemException some unexpected condition was encountered
	 */
 	public void upgradePlanTable()
 		throws SimpleRecoverableException, SystemException
	{
		//drop and re-create table
		createPlanTable(true);
	}

	/**
	 * Check to see if plan table exists and has the correct column set
	 * in the user's schema, by describing the table's columns.
	 *
	 * @return integer constant indicating success of plan table find &
	 * validation.  Possible return values are:
		<ul>
			<li><code>0</code> absent</li>
			<li><code>-1</code> requires upgrade</li>
			<li><code>1</code> valid</li>
		</ul>
	 *
	 * @exception	SystemException some unexpected condition was encountered
	 */
 	public int verifyPlanTable()
 		throws SystemException
	{
 		// The return value is ignored. The call is kept only for any side effect it may have on
 		// the privilege assessor.
 		m_privAssessor.getPlanTable();
		int result;
		try
		{
			// The result follows the contract above: 0 absent, -1 upgrade, 1 valid. Any other
			// value from the assessor is passed through without being logged.
			result = m_versAssessor.verifyPlanTableColumns(
				describe(m_privAssessor.getPlanTableSchema(),
						m_privAssessor.getPlanTableName()));
		}
		catch (SimpleRecoverableException oops)
		{
			result = 0;
		}

		switch (result)
		{
		case 0 :
			if (TraceUtility.ON)
				TraceUtility.debug(m_privAssessor.getPlanTable()+" is missing.");
			break;
		case 1 :
			if (TraceUtility.ON)
				TraceUtility.debug(m_privAssessor.getPlanTable()+" is valid.");
			break;
		case -1 :
			if (TraceUtility.ON)
				TraceUtility.debug(m_privAssessor.getPlanTable()+" requires upgrade.");
			break;
		}

		return result;
	}
	/**
	 * Implementation of interface callback-protocol
	 * @param target vetoable business feature
	 * @return true if feature shall be disabled
	 */
	public boolean vetoFeature(VetoableFeature target)
	{
		//Let assessors vote
		boolean vetoed = false;
		switch (target.getId())
		{
		// Every feature goes through the same vote. The short-circuit means later assessors are
		// not asked once one has vetoed.
		default :
				vetoed =
						m_versAssessor.vetoFeature(target) ||
						m_confAssessor.vetoFeature(target) ||
						m_privAssessor.vetoFeature(target);
		}

		return vetoed;
	}

	private VxxTargetCredentials m_credentials;
	private VdbTransactionSession m_session;
	/**
	 * This counts the number of outstanding getSession calls on m_session. It is zero whenever
	 * m_session is null. Nothing here synchronises access, so it holds only for use from one
	 * thread.
	 */
	private int m_sessionRefs;

	private VersionAssessor m_versAssessor;
	private ConfigurationAssessor m_confAssessor;
	private PrivilegeAssessor m_privAssessor;

	private ClientCallback m_callback;

	//cache of session information
	private RefExistsCache m_userCache;
}
