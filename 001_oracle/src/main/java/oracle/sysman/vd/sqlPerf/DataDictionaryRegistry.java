package oracle.sysman.vd.sqlPerf;

import java.util.Vector;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.scoping.Scope;
import oracle.sysman.vd.sqlPerf.scoping.ScopedObject;
import oracle.sysman.vd.sqlPerf.util.RefExistsCache;
import oracle.sysman.vd.sqlPerf.util.ResourceHold;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * The registry where the lookups of Data Dictionary objects are made.
 * <p> 
 * The registry will keep track of the following:
 * 
 * <UL>
 * <LI> Does this object exist in the data dictionary. If the user has DBA
 *      privileges a global cache is used, otherwise the user cache of the
 *      feature determinant.
 *      
 *      A cache is maintained of all objects looked up in the database.
 *      
 *      <P>
 *      
 *      All lookups are supplied with an object name and also an owner.
 *      Synonyms can be resolved to the object which they reference.
 *      
 * <LI> Is this column part of this table.
 *      
 * <LI> Does this index, function or PUBLIC synonym exist.
 *      
 * <LI> The vbos of a database table, view or index.
 *      
 * <LI> The lookup of a username from a user id.
 * </UL> 
 * <P>
 * 
 * The registry is maintained by the Scope.
 * <P>
 * 
 *
 */
public class DataDictionaryRegistry extends ScopedObject {

    /**
     * This cache is shared by all users of this registry. It receives DBA lookups and positive
     * results from users without DBA privileges, but never their negative results.
     */
    private RefExistsCache m_dbaCache = new RefExistsCache();
    /**
     * This is null until the first call to getDatabaseProduct and is kept afterwards.
     */
    private String m_databaseProduct = null;

    /*
     * The column numbers for the various query results. This comes from the order
     * of the columns on the SQL command and helps to lessen the dependency between
     * the queries and their usage and a 1 becomes a TABLEOWNER_COLUMN
     */
    // objecttype
    public static final int OBJECTTYPE_COLUMN = 1;
    // tableowner, tablename, dbLink
    public static final int TABLEOWNER_COLUMN = 1;
    /**
     * These column positions hold for the synonym lookup result: owner, name, link.
     */
    public static final int TABLENAME_COLUMN = 2;
    public static final int DBLINK_COLUMN = 3;
    // columnname
    public static final int COLUMNNAME_COLUMN = 1;
    // username
    public static final int USERNAME_COLUMN = 1;

    /**
     * DataDictionaryRegistry Constructor
     * 
     * @param newScope
     *                      Scope which is currently being checked
     */
    public DataDictionaryRegistry(Scope newScope) {
        // The registry belongs to the given Scope, and its caches live as long as this object.
        super(newScope);
    }

    /**
     * Do we have a column for this table within the data dictionary?
     * This method determines whether a column in an object existed or not.
     * The owner controls the container within which the table is found.
     *
     * @param     determinant 
     *                          The feature determinant
     * @param      columnName 
     *                          Name of column within the table
     * @param      tableName
     *                          Name of table within which the column is found
     * @param     owner        
     *                          Username of the owner of the table
     * @return                  Does this column exists within this table
     * @exception SystemException
     *                                  The information about the column could not
     *                       be retrieved.
     * @see #fromRefExists(FeatureDeterminant, String, String)
     *                      
     */
    public boolean columnExists(FeatureDeterminant determinant,
            String columnName, String tableName, String owner)
            throws SystemException {

        TraceUtility
                .debug("Column existence check for column " + columnName
                        + " within " + owner + "." + tableName);

        boolean columnExists = false;
        int userLevelValue = 0;
        int dbaLevelValue = 0;
        VdbStatement statement = null;

        String qualifiedRefName = null;
        // A null owner becomes the text "null" in the key, because the StringBuffer constructor
        // would instead throw on null.
        StringBuffer refNameBuffer = new StringBuffer(owner);

        refNameBuffer.append(".");
        refNameBuffer.append(tableName);
        refNameBuffer.append(".");
        refNameBuffer.append(columnName);

        // Does the reference exist within the cache?
        qualifiedRefName = refNameBuffer.toString();

        boolean hasDbaPrivs = determinant.hasDbaPrivs();
        int check;
        if (hasDbaPrivs) {
            TraceUtility.debug("User has DBA privs, using global cache");
            // The second argument is the kind of entry. Lookups and stores for columns must both
            // use COLUMNNAME_COLUMN, otherwise they will never meet.
            check = m_dbaCache.findInCache(qualifiedRefName,
                    COLUMNNAME_COLUMN);
        } else {
            TraceUtility.debug("User does NOT have DBA privs, using user cache");
            check = determinant.findInCache(qualifiedRefName,
                    COLUMNNAME_COLUMN);
        }

        // findInCache returns 1 for a cached "exists", 2 for a cached "does not exist", and any
        // other value for no entry. Only the last case goes on to query the database.
        if (check == 1) {
            // The column exists
            return true;
        } else if (check == 2) {
            // The column does not exist
            return false;
        }

        // Need to load the information

        // Start access with a read only transaction
        // on the current connection
        VdbTransactionSession session = determinant.getSession();
        // The transaction is started before the try block, so a failure here leaves the session
        // checked out and not returned to the pool.
        VdbReadOnlyTransaction tran = session.startReadOnlyTransaction();

        try {
            String command = getLookupColumnCommand(determinant);
            statement = session.createStatement(command);
            statement.clearParameters();
            statement.bindParameter(owner);
            statement.bindParameter(tableName);
            
            // Execute the transaction
            VdbResultSet resultSet = tran.executeQuery(statement);

            // Retrieve the column names
            StringBuffer prefixBuffer = new StringBuffer(owner);

            prefixBuffer.append(".");
            prefixBuffer.append(tableName);
            prefixBuffer.append(".");

            // Every column of owner.tableName is returned and cached, not just the requested one.
            // One query then answers later checks for the other columns of the same table.
            while (resultSet.next() == true) {

                String columnTemp;

                // Entry within the cache
                columnTemp = resultSet.getString(COLUMNNAME_COLUMN);
                StringBuffer refBuffer = new StringBuffer(prefixBuffer
                        .toString());
                // The entry key is owner.table.column, for example SCOTT.EMP.SAL. This matches
                // qualifiedRefName, so a later lookup for that column hits the cache.
                refBuffer.append(columnTemp);
                String columnRefName = refBuffer.toString();

                // Add the entry to the cache. The user cache is only used
                // when the user does not have DBA privileges.
                if (hasDbaPrivs == false)
                    determinant.addToCache(columnRefName,
                            COLUMNNAME_COLUMN, true);
                // Always store the information with the DBA_ cache
                m_dbaCache.addToCache(columnRefName, COLUMNNAME_COLUMN,
                        true);

                if (columnExists == false) {
                    // The match is a case-sensitive equals. columnName must be in the same case as
                    // the dictionary returns it.
                    if (columnTemp.equals(columnName) == true)
                        columnExists = true;
                }
            }
        }
        /**
         * 
         * If we have any exceptions we throw in a system exceptions
         */
        catch (VdbLostConnectionException e) {
            // Error : Lost the VdbTransactionSession to the vbos
            throw new SystemException(
                    1501, 
                    e.oracleError, "");
        } catch (VdbSQLException e) {
            // Generic SQL exceptions
            throw new SystemException(
                    1502, e.oracleError,
                    e.reason);
        } catch (VdbTransactionException e) {
            // A transaction failure carries no database error number, so -1 is passed.
            throw new SystemException(
                    1503, -1,
                    e.reason);
        } finally {

            // Close the statement
            try {
                // statement remains null if createStatement failed, so close is skipped in that
                // case.
                if (statement != null)
                    statement.close();
            } catch (VdbLostConnectionException e) {
                throw new SystemException(
                        1501,
                        e.oracleError, "");
            } catch (VdbSQLException e) {
                throw new SystemException(
                        1502,
                        e.oracleError, e.reason);
            } finally {
                // The rollback must run before the session is returned. The nested finally ensures
                // putSession is called even if close or rollback throws, so the pooled session is
                // never leaked.
                try {
                    // Undo the read only transaction
                    if (tran != null)
                        undoQueryCommands(tran);
                } finally {
                    // Return the VdbTransactionSession connection to the pool
                    determinant.putSession(session);
                }
            }
        }

        // Add it to the cache if it does not exist at all.
        if (columnExists == false) {
            if (hasDbaPrivs) {
                // User has DBA privileges so we purely use the DBA cache
                m_dbaCache.addToCache(qualifiedRefName, COLUMNNAME_COLUMN,
                        columnExists);
            } else {
                determinant.addToCache(qualifiedRefName,
                        COLUMNNAME_COLUMN, columnExists);
            }
        }

        return (columnExists);
    }

    /**
     * Does a table or view with the name supplied exist for the owner?
     * This method determines whether the object existed or not. 
     *
     * @param     determinant 
     *                          The feature determinant.
     * @param     refName  
     *                          Name of object being checked that it exists.
     * @param     owner        
     *                          Username of the owner of the table
     * @return                  Does this object exists.
     * 
     * @exception SystemException
     *                          Could not run the SQL check
     *                      
     */
    public boolean fromRefExists(FeatureDeterminant determinant,
            String refName, String owner) throws SystemException {

        TraceUtility.debug("Existence check for FROM reference " + owner + "." + refName);
                  
        boolean refExists = false;
        int refType = -1;
        String tableName = null;
        String dbLink = null;
        String tableOwner = null;
        VdbStatement statement = null;
        VdbResultSet resultSet = null;

        String qualifiedRefName = null;
        StringBuffer refNameBuffer = new StringBuffer(owner);

        refNameBuffer.append(".");
        refNameBuffer.append(refName);

        // Does the reference exist within the cache?
        qualifiedRefName = refNameBuffer.toString();

        boolean hasDbaPrivs = determinant.hasDbaPrivs();
        int check;
        if (hasDbaPrivs) {
            TraceUtility.debug("User has DBA privs, using global cache");
            // Kind 0 is shared with isPublicSynonym. The keys stay distinct only because synonym
            // keys always start with "PUBLIC.".
            check = m_dbaCache.findInCache(qualifiedRefName,
                    0);
        } else {
            TraceUtility.debug("User does NOT have DBA privs, using user cache");
            check = determinant.findInCache(qualifiedRefName,
                    0);
        }

        // These cached answers from an earlier lookup are returned without touching the database.
        if (check == 1) {
            // The reference exists
            return true;
        } else if (check == 2) {
            // The reference does not exist
            return false;
        }

        // Start access with a read only transaction
        // on the current connection
        VdbTransactionSession session = determinant.getSession();
        VdbReadOnlyTransaction tran = session.startReadOnlyTransaction();

        try {
            statement = session.createStatement(determinant
                    .getLookupObjectTypeCommand());
            statement.clearParameters();
            statement.bindParameter(owner);
            statement.bindParameter(refName);

            // Execute the statement using a table with this name
            resultSet = tran.executeQuery(statement);

            // Move the cursor up, it is now at position 0 and
            // we cannot actually know how many tables with that
            // name exist if there is more than one then we 
            // do not mind this is a valid reference
            if (resultSet.next() == true)
                refExists = true;
        }
        /**
         * 
         * If we have any exceptions we throw in a system exceptions
         */
        catch (VdbLostConnectionException e) {
            // Error : Lost the VdbTransactionSession to the vbos
            throw new SystemException(
                    1501, 
                    e.oracleError, "");
        } catch (VdbSQLException e) {
            // Generic SQL exceptions
            throw new SystemException(
                    1502, e.oracleError,
                    e.reason);
        } catch (VdbTransactionException e) {
            throw new SystemException(
                    1503, -1,
                    e.reason);
        } finally {

            // Close the statement
            try {
                if (statement != null)
                    statement.close();
            } catch (VdbLostConnectionException e) {
                throw new SystemException(
                        1501,
                        e.oracleError, "");
            } catch (VdbSQLException e) {
                throw new SystemException(
                        1502,
                        e.oracleError, e.reason);
            } finally {
                try {

                    // Undo the read only transaction
                    if (tran != null)
                        undoQueryCommands(tran);
                } finally {
                    // Return the VdbTransactionSession connection to the pool
                    determinant.putSession(session);
                }
            }
        }

        // Record the result in the cache
        if (hasDbaPrivs) {
            // User has DBA privilges so we purely use the DBA cache
            m_dbaCache.addToCache(qualifiedRefName, 0,
                    refExists);
        } else {
            // Add the reference to the user only cache and also to the
            // DBA cache if it exists.
            determinant.addToCache(qualifiedRefName, 0,
                    refExists);
            // A negative result from a user without DBA privileges is kept out of the shared DBA
            // cache, since that user's view of the dictionary may be narrower.
            if (refExists == true)
                m_dbaCache.addToCache(qualifiedRefName, 0,
                        refExists);
        }

        return (refExists);
    }

    /**
     * Return a Vector with the names of owners of this object. This method when
     * supplied with an object name will look up all owners of this object.
     * More than one owner may be found.
     *
     * @param     determinant 
     *                          The feature determinant.
     * @param     objectName  
     *                          Name of object being looked up.
     * @return                  Vector with the owner names of the table.
     * 
     * @exception SystemException
     *                          Could not run the SQL check
     *                      
     */
    public Vector fromRefOwners(FeatureDeterminant determinant,
            String objectName) throws SystemException {

        TraceUtility.debug("Accumulating the owners of FROM reference " + objectName);
        
        VdbStatement statement = null;
        VdbResultSet resultSet = null;
        int userLevelValue = 0;

        // The return vector
        Vector owners = new Vector(5);

        // Start access with a read only transaction
        // on the current connection
        VdbTransactionSession session = determinant.getSession();
        VdbReadOnlyTransaction tran = session.startReadOnlyTransaction();

        try {
            statement = session.createStatement(determinant
                    .getLookupOwnersCommand());
            statement.clearParameters();
            statement.bindParameter(objectName);

            // Execute the statement using a table with this name
            resultSet = tran.executeQuery(statement);

            // Accumulate the owners
            while (resultSet.next() == true) {
                // Duplicate owner names returned by the query are kept as they are. An empty
                // Vector means no owner was found.
                owners.addElement(resultSet.getString(1));
            }
            
            // Returning inside try still runs the finally block, so the statement, transaction and
            // session are released before the caller gets the Vector.
            return(owners);
        }
        /**
         * 
         * If we have any exceptions we throw in a system exceptions
         */
        catch (VdbLostConnectionException e) {
            // Error : Lost the VdbTransactionSession to the vbos
            throw new SystemException(
                    1501, 
                    e.oracleError, "");
        } catch (VdbSQLException e) {
            // Generic SQL exceptions
            throw new SystemException(
                    1502, e.oracleError,
                    e.reason);
        } catch (VdbTransactionException e) {
            throw new SystemException(
                    1503, -1,
                    e.reason);
        } finally {

            // Close the statement
            try {
                if (statement != null) {
                    statement.close();
                }
            } catch (VdbLostConnectionException e) {
                throw new SystemException(
                        1501,
                        e.oracleError, "");
            } catch (VdbSQLException e) {
                throw new SystemException(
                        1502,
                        e.oracleError, e.reason);
            } finally {
                try {
                    // Undo the read only transaction
                    if (tran != null) {
                        undoQueryCommands(tran);
                    }
                } finally {
                    // Return the VdbTransactionSession connection to the pool
                    determinant.putSession(session);
                }
            }
        }
    }

    /**
     * Does the function exist in the database?
     *
     * @param     determinant 
     *                          The feature determinant.
     * @param     functionName 
     *                          The Name of the function
     * @param     owner
     *                          The Username of the user
     * @return                  Does the function exist?
     * @exception SystemException
     *                          Could not run the SQL check
     *                      
     */
    public boolean functionExists(FeatureDeterminant determinant,
            String functionName, String owner) throws SystemException {

        TraceUtility
                .debug("Function existence check for user-defined function "
                        + owner + "." + functionName);

        boolean functionExists = false;
        int userLevelValue = 0;
        int dbaLevelValue = 0;
        VdbStatement statement = null;

        String qualifiedFunctionName = null;
        StringBuffer functionNameBuffer = new StringBuffer(owner);

        functionNameBuffer.append(".");
        functionNameBuffer.append(functionName);

        // Does the object exist within the cache?
        qualifiedFunctionName = functionNameBuffer.toString();
        boolean hasDbaPrivs = determinant.hasDbaPrivs();
        int check;

        if (hasDbaPrivs) {
            // Check the main cache
            TraceUtility.debug("User has DBA privs, using main cache");
            check = m_dbaCache.findInCache(qualifiedFunctionName,
                    2);
        } else {
            // Check the secondary cache
            TraceUtility.debug("User does NOT have DBA privs, using secondary cache");
            check = determinant.findInCache(qualifiedFunctionName,
                    2);
        }

        if (check == 1) {
            // The function exists
            return true;
        } else if (check == 2) {
            // The function does not exist
            return false;
        }

        // Need to load the information

        // Start access with a read only transaction
        // on the current connection
        VdbTransactionSession session = determinant.getSession();
        VdbReadOnlyTransaction tran = session.startReadOnlyTransaction();

        try {
            statement = session.createStatement(determinant
                    .getLookupFunctionCommand());
            statement.clearParameters();
            statement.bindParameter(owner);
            statement.bindParameter(functionName);
            // The literal FUNCTION is bound as the third parameter, so the command must accept an
            // object type placeholder in that position.
            statement.bindParameter("FUNCTION");

            // Execute the transaction
            VdbResultSet resultSet = tran.executeQuery(statement);

            // Any row means the function exists
            if (resultSet.next() == true)
                functionExists = true;
        }
        /**
         * 
         * If we have any exceptions we throw in a system exceptions
         */
        catch (VdbLostConnectionException e) {
            // Error : Lost the VdbTransactionSession to the vbos
            throw new SystemException(
                    1501, 
                    e.oracleError, "");
        } catch (VdbSQLException e) {
            // Generic SQL exceptions
            throw new SystemException(
                    1502, e.oracleError,
                    e.reason);
        } catch (VdbTransactionException e) {
            throw new SystemException(
                    1503, -1,
                    e.reason);
        } finally {

            // Close the statement
            try {
                if (statement != null)
                    statement.close();
            } catch (VdbLostConnectionException e) {
                throw new SystemException(
                        1501,
                        e.oracleError, "");
            } catch (VdbSQLException e) {
                throw new SystemException(
                        1502,
                        e.oracleError, e.reason);
            } finally {
                try {

                    // Undo the read only transaction
                    if (tran != null)
                        undoQueryCommands(tran);
                } finally {

                    // Return the VdbTransactionSession connection to the pool
                    determinant.putSession(session);
                }
            }
        }

        // Add the object to the necessary cache
        if (hasDbaPrivs == true) {
            // Add the object to the DBA_ cache only
            m_dbaCache.addToCache(qualifiedFunctionName, 2,
                    functionExists);
        } else {
            // Add the information to the secondary cache, but also to the
            // DBA cache if the object exists.
            determinant.addToCache(qualifiedFunctionName, 2,
                    functionExists);
            // Only a positive function result is shared with the DBA cache.
            if (functionExists == true)
                m_dbaCache.addToCache(qualifiedFunctionName,
                        2, functionExists);
        }

        return (functionExists);
    }

    /**
     * Return the product name of this database. The value is looked up once
     * and then kept.
     * 
     * @return Product name of the database
     */
    public String getDatabaseProduct(FeatureDeterminant determinant) {
        // The product name is fetched once per registry. A null result is not remembered, so it is
        // fetched again on the next call.
        if (m_databaseProduct == null) {
            m_databaseProduct = determinant.getDatabaseProduct();
        }

        return(m_databaseProduct);
    }

    /**
     * Allocates a VbosIndex class which corresponds to the database 
     * object name supplied.
     *
     * @param determinant       The feature determinant
     * @param owner             The user (schema) owner of the object
     * @param objectName        The name of the index object for 
     *                          which this method is called.
     * @return                  VbosIndex which maps to the database 
     *                          index
     * @exception VxxClassNotFoundException
     * @exception VxxIllegalAccessException
     * @exception VxxInstantiationException
     * @exception VboInitFailureException
     *                          The VbosIndex class could not be found.
     * @see VbosIndex           For more details of the class and its methods.
     * 
     */

    public VbosIndex getIndexObject(FeatureDeterminant determinant,
            String owner, String objectName) throws VxxClassNotFoundException,
            VxxIllegalAccessException, VxxInstantiationException,
            VboInitFailureException {

        ResourceHold hold = ResourceHold.getInstance();
        // The key has the form owner.name, for example SCOTT.EMP_PK.
        String qualifiedName = owner + "." + objectName;

        // The index and table objects are requested with 512, while the view uses -1. These values
        // are passed through to ResourceHold unchanged.
        return ((VbosIndex) hold.getExistingObject(
                "oracle.sysman.vbo.vbos.VbosIndex", determinant
                        .getCredentials(), qualifiedName,
                512));
    }

    /**
     * This is a template method for the look up of a column for an object.
     * By default it is based on the FeatureDeterminant's
     * getColumnNameCommand method.
     * 
     * @return Command which results from this check.
     */
    protected String getLookupColumnCommand(FeatureDeterminant determinant) {
        // Subclasses can override this to supply a different column lookup command. The result
        // must take owner and table as its two parameters, in that order.
        return (determinant.getColumnNameCommand().toString());
    }

    /**
     * Generates a VbosTable class which corresponds to the database table name supplied.
     *
     * @param determinant       The feature determinant
     * @param owner             The user (schema) owner of the object
     * @param objectName        The name of the table for which this method is called.
     * @return                  Table object which maps to the database table
     * @exception VxxClassNotFoundException
     * @exception VxxIllegalAccessException
     * @exception VxxInstantiationException
     * @exception VboInitFailureException
     *                          If the class could not be found.
     * @see VbosTable           For more details of the vbo and its methods.
     * 
     */

    public VbosTable getTableObject(FeatureDeterminant determinant,
            String owner, String objectName) throws VxxClassNotFoundException,
            VxxIllegalAccessException, VxxInstantiationException,
            VboInitFailureException {

        ResourceHold hold = ResourceHold.getInstance();
        String qualifiedName = owner + "." + objectName;

        return ((VbosTable) hold.getExistingObject(
                "oracle.sysman.vbo.vbos.VbosTable", determinant
                        .getCredentials(), qualifiedName,
                512));
    }

    /**
     * Return the username from the user id supplied.
     *
     * @param     determinant 
     *                          The feature determinant
     * @param     userId  
     *                          User id being resolved to a user name
     * @return                  Username of the user id supplied, or an
     *                          empty string if none was found
     * @exception SystemException
     *                          Could not run the SQL lookup
     * 
     */
    public String getUsernameFromId(FeatureDeterminant determinant, int userId)
            throws SystemException {

        TraceUtility.debug("Looking up a username for this user id " + userId);

        String userName = "";
        VdbStatement statement = null;

        // Start access with a read only transaction
        // on the current connection
        VdbTransactionSession session = determinant.getSession();
        VdbReadOnlyTransaction tran = session.startReadOnlyTransaction();

        try {
            statement = session.createStatement(determinant
                    .getLookupUserCommand());
            statement.clearParameters();
            // The id is bound as an int rather than as a string.
            statement.bindParameter(userId);

            // Execute the transaction, the user name is in the first column
            VdbResultSet resultSet = tran.executeQuery(statement);

            // Get the first object which matches this name
            if (resultSet.next() == true) {
                // The user name is in column 1 (USERNAME_COLUMN). Only the first row is used, and
                // the empty string is returned when nothing matches.
                userName = resultSet.getString(1);
            }
        }
        /**
         * 
         * If we have any exceptions we throw in a system exceptions
         */
        catch (VdbLostConnectionException e) {
            // Error : Lost the VdbTransactionSession to the vbos
            throw new SystemException(
                    1501, 
                    e.oracleError, "");
        }
        catch (VdbSQLException e) {
            // Generic SQL exceptions
            throw new SystemException(
                    1502, e.oracleError,
                    e.reason);
        }
        catch (VdbTransactionException e) {
            throw new SystemException(
                    1503, -1,
                    e.reason);
        }
        finally {

            // Close the statement
            try {
                if (statement != null) {
                    statement.close();
                }
            }
            catch (VdbLostConnectionException e) {
                throw new SystemException(
                        1501,
                        e.oracleError, "");
            }
            catch (VdbSQLException e) {
                throw new SystemException(
                        1502,
                        e.oracleError, e.reason);
            }
            finally {
                try {
                    // Undo the read only transaction
                    if (tran != null)
                        undoQueryCommands(tran);
                }
                finally {
                    // Return the VdbTransactionSession connection to the pool
                    determinant.putSession(session);
                }
            }
        }

        return (userName);
    }

    /**
     * Generate a VbosView class which corresponds to the database view name supplied.
     *
     * @param determinant       The feature determinant
     * @param owner             The user (schema) owner of the object
     * @param objectName        The name of the view for which this method is called.
     * @return                  View object which maps to the database view
     * @exception VxxClassNotFoundException
     * @exception VxxIllegalAccessException
     * @exception VxxInstantiationException
     * @exception VboInitFailureException
     *                         If the class could not be found.
     * @see VbosView            For more details of the vbo and its methods.
     * 
     */

    public VbosView getViewObject(FeatureDeterminant determinant,
            String owner, String objectName) throws VxxClassNotFoundException,
            VxxIllegalAccessException, VxxInstantiationException,
            VboInitFailureException {

        ResourceHold hold = ResourceHold.getInstance();
        String qualifiedName = owner + "." + objectName;

        return ((VbosView) hold.getExistingObject(
                "oracle.sysman.vbo.vbos.VbosView", determinant
                        .getCredentials(), qualifiedName,
                -1));
    }

    /**
     * Determines whether the index exists for the table. 
     * The owner controls the container within which the index is found.
     *
     * @param     determinant 
     *                          The feature determinant
     * @param     indexName    
     *                          Name of index within the table
     * @param     tableName   
     *                          Name of table for which the index
     *                          existence is being checked.
     * @param     owner        
     *                          Username of the owner of the table                               
     * @return
     *                          Does this index exist for this table
     * @exception SystemException
     *                                  Could not get the index information.
     * @see #fromRefExists(FeatureDeterminant, String, String)
     * 
     */
    public boolean indexExists(FeatureDeterminant determinant,
            String indexName, String tableName, String owner)
            throws SystemException {

        TraceUtility.debug("Index existence check for index "
                        + indexName + " on " + owner + "." + tableName);

        boolean indexExists = false;
        int userLevelValue = 0;
        int dbaLevelValue = 0;
        VdbStatement statement = null;

        String qualifiedIndexName = null;
        StringBuffer indexNameBuffer = new StringBuffer(owner);

        indexNameBuffer.append(".");
        indexNameBuffer.append(tableName);
        indexNameBuffer.append(".");
        indexNameBuffer.append(indexName);

        // Does the object exist within the cache?
        qualifiedIndexName = indexNameBuffer.toString();
        boolean hasDbaPrivs = determinant.hasDbaPrivs();
        int check;

        if (hasDbaPrivs) {
            // Check the main cache
            TraceUtility.debug("User has DBA privs, using main cache");
            check = m_dbaCache.findInCache(qualifiedIndexName,
                    3);
        } else {
            // Check the secondary cache
            TraceUtility.debug("User does NOT have DBA privs, using secondary cache");
            check = determinant.findInCache(qualifiedIndexName,
                    3);
        }

        if (check == 1) {
            // The object exists
            return true;
        } else if (check == 2) {
            // The object does not exist
            return false;
        }

        // Need to load the information

        // Start access with a read only transaction
        // on the current connection
        VdbTransactionSession session = determinant.getSession();
        VdbReadOnlyTransaction tran = session.startReadOnlyTransaction();

        try {
            statement = session.createStatement(determinant
                    .getLookupIndexCommand());
            statement.clearParameters();
            // The bind order here is index, table, owner, which differs from the owner-first order
            // of the other lookups. It must match getLookupIndexCommand.
            statement.bindParameter(indexName);
            statement.bindParameter(tableName);
            statement.bindParameter(owner);

            // Execute the transaction
            VdbResultSet resultSet = tran.executeQuery(statement);

            // Any row means the index exists
            if (resultSet.next() == true)
                indexExists = true;
        }
        /**
         * 
         * If we have any exceptions we throw in a system exceptions
         */
        catch (VdbLostConnectionException e) {
            // Error : Lost the VdbTransactionSession to the vbos
            throw new SystemException(
                    1501, 
                    e.oracleError, "");
        }
        catch (VdbSQLException e) {
            // Generic SQL exceptions
            throw new SystemException(
                    1502, e.oracleError,
                    e.reason);
        }
        catch (VdbTransactionException e) {
            throw new SystemException(
                    1503, -1,
                    e.reason);
        }
        finally {

            // Close the statement
            try {
                if (statement != null)
                    statement.close();
            }
            catch (VdbLostConnectionException e) {
                throw new SystemException(
                        1501,
                        e.oracleError, "");
            }
            catch (VdbSQLException e) {
                throw new SystemException(
                        1502,
                        e.oracleError, e.reason);
            }
            finally {
                try {

                    // Undo the read only transaction
                    if (tran != null)
                        undoQueryCommands(tran);
                }
                finally {

                    // Return the VdbTransactionSession connection to the pool
                    determinant.putSession(session);
                }
            }
        }

        // Add the object to the necessary cache
        if (hasDbaPrivs == true) {
            // Add the object to the DBA_ cache only
            m_dbaCache.addToCache(qualifiedIndexName, 3,
                    indexExists);
        }
        else {
            // Add the information to the secondary cache, but also to the
            // DBA cache if the object exists.
            determinant.addToCache(qualifiedIndexName, 3,
                    indexExists);
            // As in the other lookups, only a positive result is shared with the DBA cache.
            if (indexExists == true)
                m_dbaCache.addToCache(qualifiedIndexName, 3,
                        indexExists);
        }

        return (indexExists);
    }

    /**
     * Is there a synonym within the PUBLIC schema?
     * Check to see whether there is a synonym in the public schema.
     *
     * @param     determinant 
     *                          The feature determinant
     * @param     synonymName   
     *                          Name of synonym that is being searched for.
     * @return                  Whether synonym was found or not.
     * 
     * @exception SystemException
     *                          Database error executing SQL verificiation
     *                      
     */
    public boolean isPublicSynonym(FeatureDeterminant determinant,
            String synonymName) throws SystemException {

        TraceUtility.debug("PUBLIC synonym check for " + synonymName);

        boolean isSynonym = false;
        int userLevelValue = 0;
        int dbaLevelValue = 0;
        VdbStatement statement = null;

        String qualifiedSynonymName = null;
        // The key is always PUBLIC.<name>, for example PUBLIC.DUAL. This can coincide with a
        // fromRefExists key for owner PUBLIC, since both use kind 0.
        StringBuffer synonymNameBuffer = new StringBuffer("PUBLIC.");

        synonymNameBuffer.append(synonymName);

        // Does the object exist within the cache?
        qualifiedSynonymName = synonymNameBuffer.toString();
        boolean hasDbaPrivs = determinant.hasDbaPrivs();
        int check;

        if (hasDbaPrivs) {
            // Check the main cache
            TraceUtility.debug("User has DBA privs, using main cache");
            check = m_dbaCache.findInCache(qualifiedSynonymName,
                    0);
        }
        else {
            // Check the secondary cache
            TraceUtility.debug("User does NOT have DBA privs, using secondary cache");
            check = determinant.findInCache(qualifiedSynonymName,
                    0);
        }

        if (check == 1) {
            // The object exists
            return true;
        } else if (check == 2) {
            // The object does not exist
            return false;
        }

        // Need to load the information

        // Start access with a read only transaction
        // on the current connection
        VdbTransactionSession session = determinant.getSession();
        VdbReadOnlyTransaction tran = session.startReadOnlyTransaction();

        try {
            statement = session.createStatement(determinant
                    .getLookupSynonymCommand());
            statement.clearParameters();
            // The owner is fixed to PUBLIC, so a private synonym of the same name is not found
            // here.
            statement.bindParameter("PUBLIC");
            statement.bindParameter(synonymName);

            // Execute the transaction
            VdbResultSet resultSet = tran.executeQuery(statement);

            // Any row means the synonym exists
            if (resultSet.next() == true)
                isSynonym = true;
        }
        /**
         * 
         * If we have any exceptions we throw in a system exceptions
         */
        catch (VdbLostConnectionException e) {
            // Error : Lost the VdbTransactionSession to the vbos
            throw new SystemException(
                    1501, 
                    e.oracleError, "");
        }
        catch (VdbSQLException e) {
            // Generic SQL exceptions
            throw new SystemException(
                    1502, e.oracleError,
                    e.reason);
        }
        catch (VdbTransactionException e) {
            throw new SystemException(
                    1503, -1,
                    e.reason);
        }
        finally {

            // Close the statement
            try {
                if (statement != null)
                    statement.close();
            }
            catch (VdbLostConnectionException e) {
                throw new SystemException(
                        1501,
                        e.oracleError, "");
            }
            catch (VdbSQLException e) {
                throw new SystemException(
                        1502,
                        e.oracleError, e.reason);
            }
            finally {
                try {

                    // Undo the read only transaction
                    if (tran != null)
                        undoQueryCommands(tran);
                }
                finally {

                    // Return the VdbTransactionSession connection to the pool
                    determinant.putSession(session);
                }
            }
        }

        // Add the object to the necessary cache
        if (hasDbaPrivs == true) {
            // Add the object to the DBA_ cache only
            m_dbaCache.addToCache(qualifiedSynonymName, 0,
                    isSynonym);
        }
        else {
            // Add the information to the secondary cache, but also to the
            // DBA cache if the object exists.
            determinant.addToCache(qualifiedSynonymName,
                    0, isSynonym);
            // Only a positive synonym result is shared with the DBA cache.
            if (isSynonym == true)
                m_dbaCache.addToCache(qualifiedSynonymName,
                        0, isSynonym);
        }

        return (isSynonym);
    }

    /**
     * Recursively lookup the table name and owner through synonyms
     * to determine the ultimate table name and owner which is referenced.
     *
     * @param determinant       The feature determinant
     * @param names             An array of 2 strings object name and owner name
     *                          which will be updated with the final object name
     *                          and owner
     * @exception               SystemException
     *                          Database error executing SQL verificiaction
     */
    protected void peelSynonyms(FeatureDeterminant determinant, String[] names)
            throws SystemException {

        String tableOwner = null;
        String tableName = null;
        String dbLink = null;
        VdbStatement statement = null;
        VdbResultSet resultSet = null;

        // Start access with a read only transaction
        // on the current connection
        VdbTransactionSession session = determinant.getSession();
        VdbReadOnlyTransaction tran = session.startReadOnlyTransaction();

        try {

            // Lookup the object to see if it is a synonym
            statement = session.createStatement(determinant
                    .getLookupObjectTypeCommand());
            statement.clearParameters();
            // The object type lookup takes the owner (names[1]) first and the name (names[0])
            // second, as fromRefExists binds the same command, so any change to the command's
            // placeholders affects both callers.
            statement.bindParameter(names[1]);
            statement.bindParameter(names[0]);

            // Execute the statement using a table with this name
            resultSet = tran.executeQuery(statement);

            // Move the cursor up, it is now at position 0 and
            // the object type will be in column 1 of the result set
            if ((resultSet.next() == true) &&
                    (resultSet.getString(1).equals("SYNONYM") == true)) {
                // Lookup the synonym and extract the table name it references
                VdbStatement synonymStatement = session.createStatement(determinant
                        .getLookupSynonymCommand());
                synonymStatement.clearParameters();
                // The synonym lookup binds the owner first and then the name, as the object type
                // lookup above does. Each query's placeholder order must match how it is bound
                // here.
                synonymStatement.bindParameter(names[1]);
                synonymStatement.bindParameter(names[0]);
                // resultSet is reassigned to the synonym query's result, so only this result is
                // read from here on.
                resultSet = tran.executeQuery(synonymStatement);
                // No row means the synonym definition was not found, and names stays unchanged.
                if (resultSet.next() == true) {
                    tableOwner = resultSet.getString(1);
                    tableName = resultSet.getString(2);
                    // The columns are read by position, 1 = owner, 2 = name, 3 = link. These
                    // correspond to TABLEOWNER_COLUMN, TABLENAME_COLUMN and DBLINK_COLUMN.
                    dbLink = resultSet.getString(3);

                    // Get rid of the statemenent
                    try {
                        // synonymStatement is closed only when its query returned a row. The outer
                        // finally block closes only the first statement.
                        synonymStatement.close();
                    }
                    catch (VdbLostConnectionException e) {
                        // Error : Lost the VdbTransactionSession to the vbos
                        throw new SystemException(
                                1501,
                                e.oracleError, "");
                    }
                    catch (VdbSQLException e) {
                        // Generic SQL exceptions
                        throw new SystemException(
                                1502, e.oracleError,
                                e.reason);
                    }

                    // Only follow synonyms without a db link which name
                    // both a table and an owner
                    if ((dbLink == null) || (dbLink.length() == 0)) {
                        // A synonym is followed only when both its target owner and name are
                        // present; otherwise names keeps the synonym itself as the final result.
                        if ((tableName != null) && (tableOwner != null)) {
                            // If this is not a valid table, the query will
                            // fail on the next call
                            names[0] = tableName;
                            names[1] = tableOwner;
                            // The recursion continues until the lookup finds no row or a
                            // non-SYNONYM type, so a chain A -> B -> T ends with names holding T
                            // and its owner. There is no depth limit here, so a cycle of synonyms
                            // would recurse until the stack is exhausted.
                            peelSynonyms(determinant, names);
                        }
                    }
                }
            }
        }
        /**
         * 
         * If we have any exceptions we throw in a system exceptions
         */
        catch (VdbLostConnectionException e) {
            // Error : Lost the VdbTransactionSession to the vbos
            throw new SystemException(
                    1501, 
                    e.oracleError, "");
        }
        catch (VdbSQLException e) {
            // Generic SQL exceptions
            throw new SystemException(
                    1502, e.oracleError,
                    e.reason);
        }
        catch (VdbTransactionException e) {
            throw new SystemException(
                    1503, -1,
                    e.reason);
        }
        finally {

            // Close the statement
            try {
                if (statement != null)
                    statement.close();
            }
            catch (VdbLostConnectionException e) {
                throw new SystemException(
                        1501,
                        e.oracleError, "");
            }
            catch (VdbSQLException e) {
                throw new SystemException(
                        1502,
                        e.oracleError, e.reason);
            }
            finally {
                try {

                    // Undo the read only transaction
                    if (tran != null)
                        undoQueryCommands(tran);
                }
                finally {

                    // Return the VdbTransactionSession connection to the pool
                    determinant.putSession(session);
                }
            }
        }
    }

    /**
     * We have executed a read only transaction for a query. Undo this with a
     * rollback.
     *
     * @param      tran 
     *                              Read only transaction object.
     * @exception SystemException 
     *                              Could not do a rollback.
     * 
     */
    protected void undoQueryCommands(VdbReadOnlyTransaction tran)
            throws SystemException {

        try {
            // Queries run inside a read only transaction, and every lookup ends with this
            // rollback. Failures are mapped to the same SystemException codes as the lookups.
            tran.executeRollback();
        } catch (VdbLostConnectionException e) {
            // Error : Lost the VdbTransactionSession to the vbos
            throw new SystemException(
                    1501, 
                    e.oracleError, "");
        } catch (VdbSQLException e) {
            // Generic SQL exceptions
            throw new SystemException(
                    1502, e.oracleError,
                    e.reason);
        } catch (VdbTransactionException e) {
            throw new SystemException(
                    1503, -1,
                    e.reason);
        }
    }

    /**
     * Given an object name and an the owner, recursively lookup
     * the database dictionary to reduce through any synonyms to
     * ultimately inspect the table which is referenced.
     *
     * @param     determinant 
     *                          The feature determinant
     * @param     names         
     *                          Array of 2 strings is object name and owner,
     *                          updated in place with the resultant table
     *                          name or view name and its owner
     */
    public void unrollSynonyms(FeatureDeterminant determinant, String[] names)
            throws SystemException {

      // names[0] is the object name and names[1] is the owner. Both are updated in place by
      // peelSynonyms.
      TraceUtility.debug("Unrolling synonyms for FROM reference " + names[1] + "." + names[0]);
            
      // A null or empty owner defaults to PUBLIC before any lookup, so unqualified names are
      // resolved as public synonyms.
      if ((names[1] == null) || (names[1].length() == 0)) {
          // Set the default owner name to PUBLIC
          names[1] = "PUBLIC";
      }

       peelSynonyms(determinant, names);
    }
}
