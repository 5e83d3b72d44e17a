/*
 * Stores Java objects in a database table as serialized byte arrays, keyed by VdiMasPOKey, behind
 * the java.util.Dictionary interface. The SQL text comes from a VdiMasStorageSQL built from the
 * table name, and every lookup binds the key's id, taskId and type in that order. Overloads that
 * take a caller's session and transaction do the SQL and serialization and report failures as
 * VdiMasStorageException. The synchronized get, put and remove each take their own pooled session
 * from the factory, call the matching overload, commit or roll back, and release the session. That
 * self-managing layer needs credentials given to the constructor and throws at once without them.
 */
package oracle.sysman.vdiPOS;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Dictionary;
import java.util.Enumeration;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Values are written with ObjectOutputStream and read back with ObjectInputStream, so the class of
 * a stored object must still be loadable and compatible when it is read again.
 */
public class VdiMasStorage extends Dictionary
{

    /**
     * tableName must be non-null, and it fixes the SQL for the object's lifetime. When credentials
     * is null, neither m_credentials nor m_sessionFactory is set. The caller-session overloads
     * still work, but the synchronized get, put and remove throw RuntimeException.
     */
    public VdiMasStorage(String tableName, VxxTargetCredentials credentials)
    {
        VtxAssert.notNull(tableName);
        m_sTableName = tableName;
        m_sql = new VdiMasStorageSQL(m_sTableName);
        if(credentials != null)
        {
            m_credentials = credentials;
            m_sessionFactory =  new VdbSessionFactory(false, false);
        }
    }

    /**
     * Returns a session to the factory's pool rather than closing it. Null is ignored so finally
     * blocks can call it even when getting the session failed. Shown callers reach it only after
     * the credentials check, so m_sessionFactory is set.
     */
    void closeSession(VdbSession session)
    {
        if(session != null)
            m_sessionFactory.releaseToPool(session);
    }
    
    /**
     * Close failures are printed and swallowed, so cleanup in a finally block never replaces the
     * exception already being thrown. Null is allowed because statements are created lazily and
     * may not exist yet when an error happens early.
     */
    void closeStatement(VdbStatement statement)
    {
        try
        {
            if(statement != null)
                statement.close();
        }
        catch(VdbSQLException e)
        {
            e.printStackTrace();
        }
        catch(VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
    }

    public static void createStorage()
    {
        throw new IllegalStateException("Sorry, Method not implemented. Please do create the table through SQL scripts.");
    }

    public static void destroyStorage()
    {
        throw new IllegalStateException("Sorry, Method not implemented yet. Please drop the table thorugh SQL scripts.");
    }

    public Enumeration elements()
    {
        throw new IllegalStateException("Sorry, Method not implemented yet.");
    }

    public static void emptyStorage()
    {
        throw new IllegalStateException("Sorry, Method not implemented yet. Empty table thorugh SQL scripts.");
    }

    /**
     * Synchronized, so the get, put and remove wrappers of one instance run one at a time. Lookup
     * failures, including VdiMasStorageException, are printed and swallowed, so null comes back
     * both for a missing row and for an error. An IllegalArgumentException from a key that is not
     * a VdiMasPOKey is not caught; it reaches the caller after the finally block has released the
     * session.
     */
    public synchronized Object get(Object key)
    {
    	//A private auto commit session will be created.
    	//Direct call to backend server would be made to search the row corresponding to the key.
    	//If no credentials have been passed at construction time, then this method cannot be used.
    	
    	if(m_credentials == null)
    		throw new RuntimeException("Credentials object is null. A non-null credentials object has to be passed at construction time to use this method.");
    		
        VdbAutoCommitSession session = null;
        Object value = null;
        try
        {
        	session = m_sessionFactory.getPrivateAutoCommitSession(m_credentials);
        	VtxAssert.notNull(session);
            // No transaction is opened here; the read runs directly through the auto-commit
            // session.
            value = get(session, key);
        }
        catch(VdiMasStorageException e)
        {
            e.printStackTrace();
        }
        catch(VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch(VdbSQLException e)
        {
            e.printStackTrace();
        }
        finally
        {
        	// Runs on every path, including uncaught runtime exceptions, so a session that was
        	// obtained is handed back to the pool.
        	closeSession(session);
        }
        
        return value;
    }

    /**
     * Reads one value through a caller-supplied auto-commit session. The caller owns the session:
     * this method only creates and closes its own statement. A null key fails the instanceof test
     * and throws IllegalArgumentException before any SQL runs.
     */
    public Object get(VdbAutoCommitSession session, Object key)
        throws VdiMasStorageException
    {
        VxxtTRACE.out((new StringBuilder()).
                                append(getClass().getName()).
                                append("::get IN").toString());
        
        //The passed key must always be of type VdiMasPOKey.
        if(!(key instanceof VdiMasPOKey))
            throw new IllegalArgumentException("Invalid key passed. Key must be of type VdiMasPOKey.");
        
        VdiMasPOKey poKey = (VdiMasPOKey)key;
        Object value = null;
        VdbStatement statement = null;
        try
        {
            // Parameters are bound by call order with no index, so id, taskId and type must follow
            // the order of the placeholders in m_sSelect. clearParameters starts the binding from
            // an empty list.
            statement = session.createStatement(m_sql.m_sSelect);
            statement.clearParameters();
            statement.bindParameter(poKey.id);
            statement.bindParameter(poKey.taskId);
            statement.bindParameter(poKey.type);
            VxxtTRACE.out((new StringBuilder()).
                            append("Excuting SQL statement: ").
                            append(m_sql.m_sSelect).toString());
            VdbResultSet resultSet = session.executeQuery(statement);
            VxxtTRACE.out("After exceuting query");
            // Only the first row is read, and any further matching rows are ignored. If no row
            // matches, value stays null.
            if(resultSet.next())
            {
                // DATA holds a complete Java serialization stream as written by put, so readObject
                // rebuilds the stored object. A class that cannot be found raises
                // ClassNotFoundException, which the generic catch below wraps.
                byte data[] = resultSet.getBytes("DATA");
                ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
                ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                value = objectStream.readObject();
            }
        }
        catch(VdbLostConnectionException e)
        {
            // Each catch wraps the cause's text, not the cause object, into
            // VdiMasStorageException. toString already contains the message, so a cause with
            // message closed yields the class name, a colon, then closed closed.
            VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(VdbSQLException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(IOException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(Exception e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        finally
        {
        	// The statement is closed on every path, while the session stays open for the caller.
        	closeStatement(statement);
        }
        
        return value;
    }

    /**
     * Same lookup as the auto-commit overload, but it runs inside the caller's read-write
     * transaction so it can be combined with put and remove in one unit of work. It never commits
     * or rolls back; that stays with the caller. VdbTransactionException is also mapped here.
     */
    public Object get(VdbTransactionSession session, VdbReadWriteTransaction transaction, Object key)
        throws VdiMasStorageException
    {
        VxxtTRACE.out((new StringBuilder()).
                                append(getClass().getName()).
                                append("::get IN").toString());
        
        //The passed key must always be of type VdiMasPOKey.
        if(!(key instanceof VdiMasPOKey))
            throw new IllegalArgumentException("Invalid key passed. Key must be of type VdiMasPOKey.");
        
        VdiMasPOKey poKey = (VdiMasPOKey)key;
        Object value = null;
        VdbStatement statement = null;
        try
        {
            statement = session.createStatement(m_sql.m_sSelect);
            statement.clearParameters();
            statement.bindParameter(poKey.id);
            statement.bindParameter(poKey.taskId);
            statement.bindParameter(poKey.type);
            VxxtTRACE.out((new StringBuilder()).
                            append("Excuting SQL statement: ").
                            append(m_sql.m_sSelect).toString());
            // Running the query on the transaction rather than the session is what ties this read
            // to the caller's transaction.
            VdbResultSet resultSet = transaction.executeQuery(statement);
            VxxtTRACE.out("After exceuting query");
            if(resultSet.next())
            {
                byte data[] = resultSet.getBytes("DATA");
                ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
                ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                value = objectStream.readObject();
            }
        }
        catch(VdbLostConnectionException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(VdbSQLException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(VdbTransactionException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(IOException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(Exception e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        finally
        {
        	closeStatement(statement);
        }
        
        return value;
    }

    public boolean isEmpty()
    {
        throw new IllegalStateException("Sorry, Method not implemented yet.");
    }

    public Enumeration keys()
    {
        throw new IllegalStateException("Sorry, Method not implemented yet.");
    }

    /**
     * Self-managed write that gets a pooled transaction session, opens a read-write transaction,
     * delegates to the four-argument put and then commits.
     */
    public synchronized Object put(Object key, Object value)
    {
    	if(m_credentials == null)
    		throw new RuntimeException("Credentials object is null. A non-null credentials object has to be passed at construction time to use this method.");
    	
        VdbTransactionSession session = null;
        VdbReadWriteTransaction transaction = null;
        Object oldValue = null;
        Object result = null;
        // committed becomes true only after executeCommit returns, so a failing commit also leads
        // to rollback in the finally block.
        boolean committed = false;
        
        try
        {
        	// The session is taken from the factory with the stored credentials, and closeSession
        	// hands it back to the pool at the end.
        	session = m_sessionFactory.getTransactionSession(m_credentials);
        	VtxAssert.notNull(session);
        	// The inner put uses the session only to create statements and the transaction to run
        	// them, so both are passed along together.
        	transaction = session.startReadWriteTransaction();
        	VtxAssert.notNull(transaction);
            // Commit happens only after the inner put returns normally. On any exception the
            // commit is skipped and the transaction is rolled back. The error is printed and null is
            // returned, so callers cannot tell a failure from a put with no previous value.
            result = put(session, transaction, key, value);
            
            transaction.executeCommit();
            committed = true;
        }
        catch(VdiMasStorageException e)
        {
            e.printStackTrace();
        }        
        catch(VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch(VdbSQLException e)
        {
            e.printStackTrace();
        }
        catch(VdbTransactionException e)
        {
            e.printStackTrace();
        }
        finally
        {
        	// Rollback runs on any path that did not commit. This includes an
        	// IllegalArgumentException from a bad key or value, which still reaches the caller
        	// afterwards. Rollback also happens before the session returns to the pool.
        	if(!committed && transaction != null)
        		rollbackTransaction(transaction);
        	closeSession(session);
        }
        
        return result;
    }

    /**
     * Inserts or replaces the row for key inside the caller's transaction and returns the
     * previously stored object, or null when no row existed. The caller must commit or roll back.
     * A null value, or one whose class does not implement Serializable, throws
     * IllegalArgumentException. A serializable object holding non-serializable fields fails later
     * in writeObject and comes back as VdiMasStorageException.
     */
    public Object put(VdbTransactionSession session, VdbReadWriteTransaction transaction, Object key, Object value)
        throws VdiMasStorageException
    {
        VxxtTRACE.out((new StringBuilder()).
                                append(getClass().getName()).
                                append("::put IN").toString());
        if(!(key instanceof VdiMasPOKey))
            throw new IllegalArgumentException("Invalid key passed. Key must be of type VdiMasPOKey.");
        
        if(!(value instanceof Serializable))
            throw new IllegalArgumentException("Object does not implement java.io.Serializable.");
        
        Object oldValue = null;
        VdiMasPOKey poKey = (VdiMasPOKey)key;
        VdbStatement selectStatement = null;
        VdbStatement updateStatement = null;
        VdbStatement insertStatement = null;
        try
        {
            // The value is serialized before any SQL runs, so a serialization failure leaves the
            // table untouched.
            ByteArrayOutputStream byteOutput = new ByteArrayOutputStream();
            ObjectOutputStream objectOutput = new ObjectOutputStream(byteOutput);
            VtxAssert.notNull(value);
            objectOutput.writeObject(value);
            byte data[] = byteOutput.toByteArray();
            // The existing row is read inside the transaction to choose between update and insert
            // and to capture the old value.
            selectStatement = session.createStatement(m_sql.m_sSelectForUpdate);
            selectStatement.clearParameters();
            selectStatement.bindParameter(poKey.id);
            selectStatement.bindParameter(poKey.taskId);
            selectStatement.bindParameter(poKey.type);
            VxxtTRACE.out((new StringBuilder()).
                            append("Excuting SQL statement: ").
                            append(m_sql.m_sSelectForUpdate).toString());
            VdbResultSet resultSet = transaction.executeQuery(selectStatement);
            // A matching row leads to an update and no row leads to an insert; both branches put
            // the new bytes into DATA.
            if(resultSet.next())
            {
                byte oldData[] = resultSet.getBytes("DATA");
                ByteArrayInputStream byteStream = new ByteArrayInputStream(oldData);
                ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                // The old bytes are deserialized to return the previous value. If that fails, the
                // update never runs and the whole put fails with VdiMasStorageException.
                oldValue = objectStream.readObject();
                // The update text is built by substituting the key into the m_sUpdate2 template.
                // id and taskId go in as decimal strings, so id 7 and taskId 12 become the text 7
                // and 12. type goes through fixQuotes with the false flag. Only the new data is
                // bound as a parameter.
                VdbParamList paramList = new VdbParamList();
                paramList.addItem(String.valueOf(poKey.id));
                paramList.addItem(String.valueOf(poKey.taskId));
                paramList.addItem(VdbSQLItem.fixQuotes(poKey.type), false);
                String s = (new VdbSQLItem("m_sUpdate2", m_sql.m_sUpdate2)).doSubs(paramList);
                updateStatement = session.createStatement(s);
                updateStatement.clearParameters();
                updateStatement.bindParameter(data);
                VxxtTRACE.out((new StringBuilder()).
                                append("Excuting SQL statement: ").
                                append(s).toString());
                // The change runs in the caller's transaction, so the caller's rollback undoes it.
                transaction.executeDML(updateStatement);
            } else
            {
                // The insert binds id, taskId, type and then data, in the order the placeholders
                // in m_sInsert expect.
                insertStatement = session.createStatement(m_sql.m_sInsert);
                insertStatement.clearParameters();
                insertStatement.bindParameter(poKey.id);
                insertStatement.bindParameter(poKey.taskId);
                insertStatement.bindParameter(poKey.type);
                insertStatement.bindParameter(data);
                VxxtTRACE.out((new StringBuilder()).
                                append("Excuting SQL statement: ").
                                append(m_sql.m_sInsert).toString());
                transaction.executeDML(insertStatement);
            }
        }
        catch(VdbLostConnectionException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(VdbSQLException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(VdbTransactionException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(IOException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(Exception e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException((new StringBuilder()).
                                                                    append(e).
                                                                    append(" ").
                                                                    append(e.getMessage()).toString());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        finally
        {
        	// Only one of the update or insert statements is ever created, so closeStatement
        	// accepting null lets all three be closed here unconditionally.
        	closeStatement(updateStatement);
        	closeStatement(selectStatement);
            closeStatement(insertStatement);
        }
        return oldValue;
    }

    /**
     * Self-managed delete that follows the same session, transaction, commit and rollback pattern
     * as put. It returns the removed object, or null when no row matched or when a failure was
     * printed and swallowed.
     */
    public synchronized Object remove(Object key)
    {
    	if(m_credentials == null)
    		throw new RuntimeException("Credentials object is null. A non-null credentials object has to be passed at construction time to use this method.");
    	
        VdbTransactionSession session = null;
        VdbReadWriteTransaction transaction = null;
        Object result = null;
        boolean committed = false;
        
        try
        {
        	session = m_sessionFactory.getTransactionSession(m_credentials);
        	VtxAssert.notNull(session);
        	transaction = session.startReadWriteTransaction();
        	VtxAssert.notNull(transaction);
            result = remove(session, transaction, key);
            transaction.executeCommit();
            committed = true;
        }
        catch(VdiMasStorageException e)
        {
            e.printStackTrace();
        }
        catch(VdbLostConnectionException e)
        {
            e.printStackTrace();
        }
        catch(VdbSQLException e)
        {
            e.printStackTrace();
        }
        catch(VdbTransactionException e)
        {
            e.printStackTrace();
        }
        finally
        {
        	if(!committed && transaction != null)
        		rollbackTransaction(transaction);
        	closeSession(session);
        }
        
        return result;
    }

    /**
     * Deletes the row for key inside the caller's transaction and returns the object it held. If
     * no row matches, nothing is deleted and null is returned. The stored object is deserialized
     * before the delete runs, so a row whose data cannot be read back is not deleted and the call
     * fails.
     */
    public Object remove(VdbTransactionSession session, VdbReadWriteTransaction transaction, Object key)
        throws VdiMasStorageException
    {
        VxxtTRACE.out((new StringBuilder()).
                                append(getClass().getName()).
                                append("::remove IN").toString());
        
        //The passed key must always be of type VdiMasPOKey.
        if(!(key instanceof VdiMasPOKey))
            throw new IllegalArgumentException("Invalid key passed. Key must be of type VdiMasPOKey.");
        
        Object removed = null;
        VdiMasPOKey poKey = (VdiMasPOKey)key;
        VdbStatement selectStatement = null;
        VdbStatement deleteStatement = null;
        try
        {
            selectStatement = session.createStatement(m_sql.m_sSelectForUpdate);
            selectStatement.clearParameters();
            selectStatement.bindParameter(poKey.id);
            selectStatement.bindParameter(poKey.taskId);
            selectStatement.bindParameter(poKey.type);
            VxxtTRACE.out((new StringBuilder()).
                            append("Excuting SQL statement: ").
                            append(m_sql.m_sSelectForUpdate).toString());
            VdbResultSet resultSet = transaction.executeQuery(selectStatement);
            if(resultSet.next())
            {
                byte data[] = resultSet.getBytes("DATA");
                ByteArrayInputStream byteStream = new ByteArrayInputStream(data);
                ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                removed = objectStream.readObject();
                // The delete binds the same three key fields in the same order as the select.
                deleteStatement = session.createStatement(m_sql.m_sDelete);
                
                deleteStatement.clearParameters();
                deleteStatement.bindParameter(poKey.id);
                deleteStatement.bindParameter(poKey.taskId);
                deleteStatement.bindParameter(poKey.type);
                VxxtTRACE.out((new StringBuilder()).
                                append("Excuting SQL statement: ").
                                append(m_sql.m_sDelete).toString());
                transaction.executeDML(deleteStatement);
            }
        }
        
        catch(VdbLostConnectionException e)
        {
        	// Only the cause's message is kept here, without the class name that the get and put
        	// wrappers include.
        	VdiMasStorageException e1 = new VdiMasStorageException(e.getMessage());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(VdbSQLException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException(e.getMessage());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(VdbTransactionException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException(e.getMessage());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(IOException e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException(e.getMessage());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }
        catch(Exception e)
        {
        	VdiMasStorageException e1 = new VdiMasStorageException(e.getMessage());
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            throw e1;
        }		
        finally
        {
        	// The delete statement may be null when no row matched, which closeStatement allows.
        	closeStatement(deleteStatement);
        	closeStatement(selectStatement);
        }
        
        return removed;
    }

    /**
     * Rolls back and swallows any failure after tracing and printing it, so a failed rollback
     * inside a finally block does not hide the error that led to it. The caller still releases the
     * session afterwards.
     */
    void rollbackTransaction(VdbReadWriteTransaction transaction)
    {
        try
        {
            transaction.executeRollback();
        }
        catch(VdbLostConnectionException e)
        {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
        }
        catch(VdbSQLException e)
        {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
        }
        catch(VdbTransactionException e)
        {
            VxxtTRACE.out(e);
            VxxtTRACE.out(e.toString(), 16);
            e.printStackTrace();
        }
    }

    public int size()
    {
        throw new IllegalStateException("Sorry, Method not implemented yet.");
    }

    /**
     * Used only to build m_sql in the constructor.
     */
    private String m_sTableName;
    /**
     * Null when the constructor got no credentials. The synchronized methods check it before
     * touching m_sessionFactory, which is set only in the same branch.
     */
    VxxTargetCredentials m_credentials;
    VdbSessionFactory m_sessionFactory;
    /**
     * Holds the statement texts for the table; built once and used by every lookup, write and
     * delete.
     */
    private final VdiMasStorageSQL m_sql;
}
