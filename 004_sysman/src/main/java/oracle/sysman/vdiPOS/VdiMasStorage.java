/*
 * Stores Java-serialized objects in a database table behind the Dictionary interface, addressing
 * each row by the id, taskId and type fields of a VdiMasPOKey. The SQL comes from a
 * VdiMasStorageSQL built from the table name. The Dictionary-style get, put and remove take a
 * session from a pooled factory using the construction-time credentials. They then call an
 * overload that accepts an explicit session (plus a read-write transaction for writes), commit
 * where needed, and release the session. Callers that already hold a session or transaction can
 * call those overloads directly, so the lookup or write joins their own unit of work. The
 * overloads trace failures and rethrow them as VdiMasStorageException, while the Dictionary-style
 * methods print them and return null.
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
 * Dictionary backed by a database table that stores serialized objects
 * keyed by VdiMasPOKey.
 */

public class VdiMasStorage 
    extends Dictionary

{

    //=============  I N S T A N C E   V A R I A B L E S  ================

    /** a local copy of table name */
    private String m_sTableName;
    /**
     * Set only when non-null credentials reach the constructor. The Dictionary-style get, put and
     * remove check it first and throw RuntimeException when it is null, so an instance built
     * without credentials is usable only through the overloads that receive a session from the
     * caller.
     */
    VxxTargetCredentials m_credentials;


    /**
     * Created together with m_credentials and otherwise left null. closeSession hands sessions
     * back to this factory's pool, and it is only reached on paths that have already passed the
     * credentials check.
     */
    VdbSessionFactory m_sessionFactory;
    /**
     * Holds the select, select-for-update, update, insert and delete statements for the table. The
     * code binds their parameters in the order id, taskId, type, with the serialized bytes added
     * last for the insert.
     */
    private final VdiMasStorageSQL m_sql;   


    //========================  C O N S T R U C T O R S  ========================

    public VdiMasStorage
    (
        String  a_oTableName
        ,VxxTargetCredentials credentials
    )
    {

        // The table name is built into every statement that m_sql produces, so a null name fails
        // construction before any field is set.
        VtxAssert.notNull( a_oTableName );
        m_sTableName = a_oTableName;
        m_sql = new VdiMasStorageSQL(m_sTableName);
        // Without credentials, neither the credentials nor the session factory is assigned.
        if (credentials != null){
            m_credentials = credentials;
            m_sessionFactory = new VdbSessionFactory (false, false);
        }
    }

    //========================  M E T H O D S  ==================================

    void closeSession(VdbSession session){
        // A null session means acquisition failed before any session existed, so there is nothing
        // to return to the pool.
        if(session != null)
            m_sessionFactory.releaseToPool(session);
    }

    /**
     * Called from finally blocks with statements that may never have been created. Null is
     * skipped, and close failures are printed rather than thrown, so they cannot replace the
     * result or exception already in flight.
     */
    void closeStatement(VdbStatement stmt){
        try{
            if(stmt != null){
                stmt.close();
            }
        }
        catch (VdbSQLException ex){
            ex.printStackTrace();
        }
        catch (VdbLostConnectionException ex){
            ex.printStackTrace();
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
     * Opens a private auto-commit session, so the lookup needs no explicit commit, and delegates
     * to get(session, key). The session is released in finally on every outcome. Lost connections,
     * SQL errors and storage errors are printed and turned into null, so null here means either no
     * row or a failed read. An IllegalArgumentException for a wrong key type is not caught and
     * reaches the caller.
     */
    public synchronized Object get(Object a_oKey)
    {
        if (m_credentials == null)
            throw new RuntimeException("Credentials object is null. A non-null credentials object has to be passed at construction time to use this method.");
        VdbAutoCommitSession session = null;
        Object obj = null;
        try{
            session = m_sessionFactory.getPrivateAutoCommitSession(m_credentials);
            VtxAssert.notNull(session);
            obj = get(session,a_oKey);
            return obj;

        }
        catch (VdbLostConnectionException ex){
            ex.printStackTrace();
            return null;
        }
        catch (VdiMasStorageException ex){
            ex.printStackTrace();
            return null;
        }
        catch (VdbSQLException ex){
            ex.printStackTrace();
            return null;            
        }
        finally{
            closeSession(session);
        }

    }

    /**
     * Binds the three key fields to the select, reads only the first matching row, and
     * deserializes its DATA column with ObjectInputStream. A key with id 5, taskId 9 and type "A"
     * returns whatever put stored under that same triple, or null when no row matches. Every
     * exception raised inside the try is traced and rethrown as VdiMasStorageException carrying
     * the original's string and message, including ClassNotFoundException or a ClassCastException
     * from deserialization.
     */
    public Object get(VdbAutoCommitSession session, Object a_oKey)
        throws VdiMasStorageException
    {
        VxxtTRACE.out(getClass().getName() + "::get IN" );
        if(!(a_oKey instanceof VdiMasPOKey)) {
            throw new IllegalArgumentException("Invalid key passed. Key must be of type VdiMasPOKey." );     
        }
        VdiMasPOKey key = (VdiMasPOKey) a_oKey;
        Serializable s = null;
        VdbStatement stmt = null;
        try {
            stmt = session.createStatement(m_sql.m_sSelect);
            // Binding order must match the placeholders of m_sSelect: id, then taskId, then type.
            stmt.clearParameters();
            stmt.bindParameter(key.id);
            stmt.bindParameter(key.taskId);
            stmt.bindParameter(key.type);
            VxxtTRACE.out( "Excuting SQL statement: " + m_sql.m_sSelect);
            VdbResultSet rset = session.executeQuery(stmt);
            VxxtTRACE.out( "After exceuting query");
            if (rset.next()){

                byte[] data = rset.getBytes("DATA");
                ByteArrayInputStream baIn = new ByteArrayInputStream(data);
                ObjectInputStream in = new ObjectInputStream(baIn);
                // The cast only requires Serializable; callers cast the returned Object to
                // whatever concrete type they stored.
                s = (Serializable) in.readObject();
                return s;

            }
            else{
                return null;                
            }
        }
        catch (VdbLostConnectionException exc){
            VdiMasStorageException decription = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw decription;
        }
        catch (VdbSQLException exc){
            VdiMasStorageException decription = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw decription;
        }
        catch (IOException exc){
            VdiMasStorageException decription = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw decription;
        }
        catch (Exception exc){
            VdiMasStorageException decription = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw decription;
        }
        finally{
            // Only the statement is closed here. The session belongs to the caller and stays open
            // for further work.
            closeStatement(stmt);
        }
    }

    /**
     * Performs the same lookup as the auto-commit overload, but runs the query through the
     * caller's transaction, and also wraps VdbTransactionException. It neither commits nor rolls
     * back, leaving that to whoever owns the transaction.
     */
    public Object get(VdbTransactionSession session, VdbReadWriteTransaction transaction, Object a_oKey)
        throws VdiMasStorageException
    {
        VxxtTRACE.out(getClass().getName() + "::get IN" );
        if(!(a_oKey instanceof VdiMasPOKey)) {
            throw new IllegalArgumentException("Invalid key passed. Key must be of type VdiMasPOKey." );     
        }
        VdiMasPOKey key = (VdiMasPOKey) a_oKey;
        Serializable s = null;
        VdbStatement stmt = null;
        try {
            stmt = session.createStatement(m_sql.m_sSelect);
            stmt.clearParameters();
            stmt.bindParameter(key.id);
            stmt.bindParameter(key.taskId);
            stmt.bindParameter(key.type);
            VxxtTRACE.out( "Excuting SQL statement: " + m_sql.m_sSelect);
            VdbResultSet rset = transaction.executeQuery(stmt);
            VxxtTRACE.out( "After exceuting query");
            if (rset.next()){

                byte[] data = rset.getBytes("DATA");
                ByteArrayInputStream baIn = new ByteArrayInputStream(data);
                ObjectInputStream in = new ObjectInputStream(baIn);
                s = (Serializable) in.readObject();
                return s;

            }
            else{
                return null;                
            }
        }
        catch (VdbLostConnectionException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        catch (VdbSQLException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        catch (VdbTransactionException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        catch (IOException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        catch (Exception exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        finally{
            closeStatement(stmt);
        }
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
     * Runs put(session, transaction, key, value) in a fresh read-write transaction and commits it.
     * Returns the object previously stored under the key, or null for a new key. Because obj is
     * assigned only when the inner put returns, a failure also yields null. A
     * VdiMasStorageException from the inner put rolls the transaction back before the session is
     * released.
     */
    public synchronized Object put(Object key, Object value)
    {
        if (m_credentials == null)
            throw new RuntimeException("Credentials object is null. A non-null credentials object has to be passed at construction time to use this method.");
        Object obj = null;
        VdbTransactionSession session = null;
        VdbReadWriteTransaction transaction = null;
        try {
            session = m_sessionFactory.getTransactionSession(m_credentials);
            VtxAssert.notNull(session);
            transaction = session.startReadWriteTransaction();
            VtxAssert.notNull(transaction);
            obj = put(session, transaction, key, value);
            // Commit comes after the inner put, so the existence check and the write become
            // durable together. If the inner call throws, the commit is skipped.
            transaction.executeCommit();
        }
        catch (VdbLostConnectionException ex){
            ex.printStackTrace();
        }
        catch (VdiMasStorageException ex){
            ex.printStackTrace();                
            rollbackTransaction(transaction);
        }
        catch (VdbSQLException ex){
            ex.printStackTrace();
        }
        catch (VdbTransactionException ex){
            ex.printStackTrace();
        }
        finally{
            closeSession(session);
        }
        return obj;
    }


    /**
     * Serializes the value, then queries the key's row through the caller's transaction. If the
     * row exists, its old object is deserialized as the return value and DATA is overwritten;
     * otherwise a new row is inserted. For example, the first put of key (1, 2, "X") inserts and
     * returns null, and a second put for the same key updates and returns the first value. Nothing
     * is committed here.
     */
    public Object put(VdbTransactionSession session, VdbReadWriteTransaction transaction, Object key, Object value)
        throws VdiMasStorageException
    {
        VxxtTRACE.out(getClass().getName() + "::put IN" );
        // Both type checks run before the try, so bad arguments surface as
        // IllegalArgumentException rather than VdiMasStorageException. A null value fails the
        // Serializable test as well.
        if(!(key instanceof VdiMasPOKey)) {
            throw new IllegalArgumentException("Invalid key passed. Key must be of type VdiMasPOKey." );     
        }
        if(!(value instanceof Serializable)) {
            throw new IllegalArgumentException("Object does not implement java.io.Serializable.");     
        }

        VdiMasPOKey pk = (VdiMasPOKey)key;        
        Object obj = null;
        VdbStatement stmt = null,
        stmt1 = null,
        stmt2 = null;
        try {
            // Serializing before any SQL runs means a value that cannot be written fails with an
            // IOException, wrapped below, before the row is read or changed.
            ByteArrayOutputStream baOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(baOut);
            VtxAssert.notNull(value);
            out.writeObject(value);
            byte[] data = baOut.toByteArray();
            // Runs inside the caller's transaction, so the existence check and the following
            // update or insert belong to the same unit of work.
            stmt = session.createStatement(m_sql.m_sSelectForUpdate);
            stmt.clearParameters();
            stmt.bindParameter(pk.id);
            stmt.bindParameter(pk.taskId);
            stmt.bindParameter(pk.type);
            VxxtTRACE.out( "Excuting SQL statement: " + m_sql.m_sSelectForUpdate);
            VdbResultSet rset = transaction.executeQuery(stmt);
            if (rset.next()){
                // existing row: keep the previous value and update the data in place
                byte[] bData = rset.getBytes("DATA");
                ByteArrayInputStream baIn = new ByteArrayInputStream(bData);
                ObjectInputStream in = new ObjectInputStream(baIn);
                obj = (Serializable) in.readObject();
                // For the update, the key values are substituted into the SQL text rather than
                // bound. id and taskId are converted with String.valueOf, and type goes through
                // VdbSQLItem.fixQuotes with the false flag. Only the serialized bytes are bound as
                // a parameter.
                VdbParamList input = new VdbParamList();
                input.addItem(String.valueOf(pk.id));
                input.addItem(String.valueOf(pk.taskId));
                input.addItem(VdbSQLItem.fixQuotes(pk.type),false);
                // doSubs fills the substitution slots of m_sUpdate2 from the list built above,
                // producing the final statement text that is then prepared.
                String sSql2 = new VdbSQLItem("m_sUpdate2",m_sql.m_sUpdate2).doSubs(input);
                stmt1 = session.createStatement(sSql2);
                stmt1.clearParameters();
                stmt1.bindParameter(data);
                VxxtTRACE.out( "Excuting SQL statement: " + sSql2);
                transaction.executeDML(stmt1);                
            }
            else{

                // Binds id, taskId, type and data in that order. obj stays null on this branch, so
                // a new entry returns null, as Dictionary.put does for an absent key.
                stmt2 = session.createStatement(m_sql.m_sInsert);
                stmt2.clearParameters();
                stmt2.bindParameter(pk.id);
                stmt2.bindParameter(pk.taskId);
                stmt2.bindParameter(pk.type);
                stmt2.bindParameter(data);
                VxxtTRACE.out( "Excuting SQL statement: " + m_sql.m_sInsert);
                transaction.executeDML(stmt2);                
            }


        }
        catch (VdbLostConnectionException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        catch (VdbSQLException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        catch (VdbTransactionException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }        
        catch (IOException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        catch (Exception exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc + " " + exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        finally{
            // All three statements are closed; the one on the branch not taken is null and
            // closeStatement skips it.
            closeStatement(stmt1);
            closeStatement(stmt);
            closeStatement(stmt2);            
        }
        return obj;
    }

    /**
     * Wraps remove(session, transaction, key) in a fresh read-write transaction with the same
     * commit, rollback and release steps as put. Returns the removed object, or null when no row
     * matched or the operation failed.
     */
    public synchronized Object remove(Object a_oKey)
    {

        if (m_credentials == null)
            throw new RuntimeException("Credentials object is null. A non-null credentials object has to be passed at construction time to use this method.");
        VdbTransactionSession session = null;
        VdbReadWriteTransaction transaction = null;
        Object obj = null;
        try {
            session = m_sessionFactory.getTransactionSession(m_credentials);
            VtxAssert.notNull(session);
            transaction = session.startReadWriteTransaction();
            VtxAssert.notNull(transaction);
            obj = remove(session, transaction, a_oKey);
            transaction.executeCommit();
        }
        catch (VdbLostConnectionException ex){
            ex.printStackTrace();
        }
        catch (VdiMasStorageException ex){
            ex.printStackTrace();                
            rollbackTransaction(transaction);
        }
        catch (VdbSQLException ex){
            ex.printStackTrace();
        }
        catch (VdbTransactionException ex){
            ex.printStackTrace();
        }
        finally{
            closeSession(session);
        }
        return obj;
    }

    /**
     * Queries the key's row through the caller's transaction and deserializes its current object
     * for the return value. It then deletes the row with the same three bound key fields. With no
     * matching row, nothing is deleted and null is returned. Unlike get and put, the wrapped
     * exceptions here carry only the original's message.
     */
    public Object remove(VdbTransactionSession session, VdbReadWriteTransaction transaction, Object a_oKey)
        throws VdiMasStorageException
    {
        VxxtTRACE.out(getClass().getName() + "::remove IN" );
        if(!(a_oKey instanceof VdiMasPOKey)) {
            throw new IllegalArgumentException("Invalid key passed. Key must be of type VdiMasPOKey." );     
        }
        Object obj = null;
        VdiMasPOKey key = (VdiMasPOKey)a_oKey;
        VdbStatement stmt = null;
        VdbStatement stmt1 = null;
        try {
            stmt = session.createStatement(m_sql.m_sSelectForUpdate);
            stmt.clearParameters();
            stmt.bindParameter(key.id);
            stmt.bindParameter(key.taskId);
            stmt.bindParameter(key.type);
            VxxtTRACE.out( "Excuting SQL statement: " + m_sql.m_sSelectForUpdate);
            VdbResultSet rset = transaction.executeQuery(stmt);
            if (rset.next()){
                byte[] bData = rset.getBytes("DATA");
                ByteArrayInputStream baIn = new ByteArrayInputStream(bData);
                ObjectInputStream in = new ObjectInputStream(baIn);
                // Deserialization happens before the delete, so a row whose bytes cannot be read
                // back is left in place. The exception is wrapped and propagates to the caller's
                // transaction handling.
                obj = (Serializable) in.readObject();

                stmt1 = session.createStatement(m_sql.m_sDelete);
                stmt1.clearParameters();
                stmt1.bindParameter(key.id);
                stmt1.bindParameter(key.taskId);
                stmt1.bindParameter(key.type);
                VxxtTRACE.out( "Excuting SQL statement: " + m_sql.m_sDelete);
                transaction.executeDML(stmt1);              
            }

        }
        catch (VdbLostConnectionException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        catch (VdbSQLException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        catch (VdbTransactionException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        catch (IOException exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        catch (Exception exc){
            VdiMasStorageException ex = new VdiMasStorageException(exc.getMessage());
            VxxtTRACE.out(exc);
            VxxtTRACE.out(exc.toString(), 16);
            throw ex;
        }
        finally{
            closeStatement(stmt1);
            closeStatement(stmt);
        }
        return obj;

    }

    /**
     * Traces and prints rollback failures instead of throwing, so the caller's catch block
     * completes and its finally still releases the session.
     */
    void rollbackTransaction(VdbReadWriteTransaction transaction){
        try{
            transaction.executeRollback();
        }
        catch(VdbLostConnectionException excp){
            VxxtTRACE.out(excp);
            VxxtTRACE.out(excp.toString(), 16);
            excp.printStackTrace();
        }
        catch(VdbSQLException excp){
            VxxtTRACE.out(excp);
            VxxtTRACE.out(excp.toString(), 16);
            excp.printStackTrace();
        }
        catch(VdbTransactionException excp){
            VxxtTRACE.out(excp);
            VxxtTRACE.out(excp.toString(), 16);
            excp.printStackTrace();
        }        
    }

    public int size()
    {
        throw new IllegalStateException("Sorry, Method not implemented yet.");
    }
}
