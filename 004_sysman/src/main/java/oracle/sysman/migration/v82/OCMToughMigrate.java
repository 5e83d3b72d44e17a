/*
 * Converts stored scope blobs in three repository tables into the VbzuScopeSpec byte form. upgrade
 * opens a second session from the current login, then takes vbz$change_plans, vbz$db_obj_names and
 * vbz$comparisons in that order. For each table it logs a message and runs the matching update
 * method. Each update method selects id and scope through the action's own statements and writes
 * each non-empty scope back through m_autoSession after convertToVbzuBytes. m_autoSession is state
 * shared between upgrade and the three update methods, so it must be set before they run; upgrade
 * releases it in finally.
 */
package oracle.sysman.migration.v82;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.JavaActionBase;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.Statement;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.emSDK.repository.repmgr.UpgradeAction;
import oracle.sysman.vbo.vboz.VbozScopeAttributes;
import oracle.sysman.vbo.vboz.VbozScopeSpecImpl;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;

public class OCMToughMigrate extends JavaActionBase implements UpgradeAction {
    /**
     * Assigned only in upgrade and read by the three update methods; it is null until upgrade sets
     * it.
     */
    private VdbAutoCommitSession m_autoSession = null;
    /**
     * Static, so all instances share it; upgrade uses it to build the per-table log message.
     */
    static private MessageBundle m_msgBundle = new MessageBundle("Vboe");

    // Converts a serialized scope into the VbzuScopeSpec byte form.
    private byte[] convertToVbzuBytes(byte[] buf_)
        throws IOException, ClassNotFoundException {
        // Null input gives null. Otherwise one object is deserialized: a VbozScopeAttributes has
        // its spec rebuilt through getNewFromVbozScopeSpecImpl, a VbzuScopeSpec is re-serialized
        // unchanged, and any other type yields null.
        if (buf_ != null) {
            ByteArrayInputStream bais = new ByteArrayInputStream(buf_);
            ObjectInputStream objectin = new ObjectInputStream(bais);
            objectin.close();
            Object scopeObj = objectin.readObject();
            VbzuScopeSpec newScope = null;
            if (scopeObj instanceof VbozScopeAttributes) {
                VbozScopeSpecImpl scope = ((VbozScopeAttributes) scopeObj).getScopeSpec();
                newScope = getNewFromVbozScopeSpecImpl(scope);
            } else if (scopeObj instanceof VbzuScopeSpec)
                return ((VbzuScopeSpec) scopeObj).toByteArray();
            if (newScope != null) return newScope.toByteArray();
        }
        return null;
    }

    /**
     * Copies the schema and name lists only when the matching 'any' flag is off; e.g. schemas {A,
     * B} with anySchema false give [A, B], while anySchema true or a null array leaves the vector
     * empty.
     */
    private VbzuScopeSpec getNewFromVbozScopeSpecImpl(VbozScopeSpecImpl scope_) {
        Vector schemasScope = new Vector();
        if (scope_.getAnySchema() == false) {
            String[] schemas = scope_.getSchemas();
            if (schemas != null) {
                for (int i = 0; i < schemas.length ; i++) {
                    schemasScope.addElement(schemas[i]);
                }
            }
        }
        Vector namesScope = new Vector();
        if (scope_.getAnyName() == false) {
            String[] names = scope_.getNames();
            if (names != null) {
                for (int i = 0; i < names.length ; i++) {
                    namesScope.addElement(names[i]);
                }
            }
        }

        // Arguments are positional; the literal false, null and true fill slots that take no value
        // from the old spec.
        VbzuScopeSpec newScope = new VbzuScopeSpec(namesScope,
                                                   scope_.getTypes(),
                                                   schemasScope,
                                                   false,
                                                   null,
                                                   scope_.getIgnoreSystemSchemas(),
                                                   true,
                                                   scope_.getCaptureInstanceParam(),
                                                   scope_.getDoNotCaptureGrants());

        // These setters run after construction so they take precedence over what the constructor
        // set: all-types is always off, and any-schema, any-name and advanced are copied from the
        // old spec.
        newScope.setAllTypes(false);
        newScope.setAnySchemas(scope_.getAnySchema());
        newScope.setAnyNames(scope_.getAnyName());
        newScope.setAdvanced(scope_.getAdvanced());
        return newScope;
    }



    /**
     * Reads every change plan with no filter; the loop reads cp_id and cp_scope by column index 1
     * and 2.
     */
    static private String sqlGetChanges =
    " SELECT " +
    "cp_id, cp_scope " +
    " FROM vbz$change_plans ";


    /**
     * Binds the new scope first, then the id.
     */
    static private String sqlUpdateChanges =
    " UPDATE vbz$change_plans " +
    "SET cp_scope = ? " +
    " where cp_id = ?";


    // This method uses m_autoSession.
    private void updateChangePlansScope()
        throws TransactionException, SQLException, LostConnectionException, VdbSQLException,
               VdbLostConnectionException, IOException, ClassNotFoundException {
        Statement SELECT_GET_CHANGES_Stmt = null;
        VdbStatement autoStamt = null;
        ResultSet rset = null;
        // The select runs on the action's own statement, while each update runs on m_autoSession.
        SELECT_GET_CHANGES_Stmt = createStatement(sqlGetChanges);
        rset = executeQuery(SELECT_GET_CHANGES_Stmt);
        byte[] buf = null;
        int id = -1;
        while (rset.next()) {
            // A new update statement is created for every row and closed at the end of the
            // iteration, even for rows that are skipped.
            autoStamt =
                    ( (VdbSession) m_autoSession).createStatement(sqlUpdateChanges);
            id = rset.getInt(1);
            buf = rset.getBytes(2);
            // Null or zero-length scopes are left untouched; when conversion returns null, an
            // empty string is written in place of the blob.
            if ((buf != null) && (buf.length !=0)) {
                autoStamt.clearParameters();
                buf = convertToVbzuBytes(buf);
                if (buf != null)
                    autoStamt.bindParameter(buf);
                else
                    autoStamt.bindParameter("");
                autoStamt.bindParameter(id);
                m_autoSession.executeDML(autoStamt);
            }
            autoStamt.close();
        }
        SELECT_GET_CHANGES_Stmt.close();
    }


    /**
     * Object-name scopes are keyed by db_obj_id; every row is read, by column index.
     */
    static private String sqlGetDbObjNames =
    " SELECT " +
    "db_obj_id, db_obj_scope " +
    " FROM vbz$db_obj_names ";

    static private String sqlUpdateDbObjNames =
    " UPDATE vbz$db_obj_names " +
    "SET db_obj_scope = ? " +
    " where db_obj_id = ?";


    // This method uses m_autoSession.
    private void updateDbObjNamesScope()
        throws TransactionException, SQLException, LostConnectionException, VdbSQLException,
               VdbLostConnectionException, IOException, ClassNotFoundException {
        Statement SELECT_OBJ_NAMES_Stmt = null;
        VdbStatement autoStamt = null;
        ResultSet rset = null;
        // Same split as for change plans: read through the action's statement, write through
        // m_autoSession.
        SELECT_OBJ_NAMES_Stmt = createStatement(sqlGetDbObjNames);
        rset = executeQuery(SELECT_OBJ_NAMES_Stmt);
        byte[] buf = null;
        int id = -1;
        while (rset.next()) {
            autoStamt =
                    ( (VdbSession) m_autoSession).createStatement(sqlUpdateDbObjNames);
            id = rset.getInt(1);
            buf = rset.getBytes(2);
            // Same rule as for change plans: empty blobs are skipped, and a scope that cannot be
            // converted is stored as an empty string.
            if ((buf != null) && (buf.length !=0)) {
                autoStamt.clearParameters();
                buf = convertToVbzuBytes(buf);
                if (buf != null)
                    autoStamt.bindParameter(buf);
                else
                    autoStamt.bindParameter("");
                autoStamt.bindParameter(id);
                m_autoSession.executeDML(autoStamt);
            }
            autoStamt.close();
        }
        SELECT_OBJ_NAMES_Stmt.close();
    }


    /**
     * Comparisons are keyed by comparison_id and keep their blob in the scope column.
     */
    static private String sqlGetComparisons =
    " SELECT " +
    "comparison_id, scope " +
    " FROM vbz$comparisons ";

    static private String sqlUpdateComparisons =
    " UPDATE vbz$comparisons " +
    "SET scope = ? " +
    " where comparison_id = ?";


    // This method uses m_autoSession.
    private void updateComparisonsScope()
        throws TransactionException, SQLException, LostConnectionException, VdbSQLException,
               VdbLostConnectionException, IOException, ClassNotFoundException {
        Statement SELECT_GET_COm_Stmt = null;
        VdbStatement autoStamt = null;
        ResultSet rset = null;

        // Selected on the action's statement; updated through m_autoSession.
        SELECT_GET_COm_Stmt = createStatement(sqlGetComparisons);
        rset = executeQuery(SELECT_GET_COm_Stmt);
        byte[] buf = null;
        int id = -1;
        while (rset.next()) {
            autoStamt =
                    ( (VdbSession) m_autoSession).createStatement(sqlUpdateComparisons);
            id = rset.getInt(1);
            buf = rset.getBytes(2);
            // Empty scopes are skipped; a null conversion result is written as an empty string.
            if ((buf != null) && (buf.length !=0)) {
                autoStamt.clearParameters();
                buf = convertToVbzuBytes(buf);
                if (buf != null)
                    autoStamt.bindParameter(buf);
                else
                    autoStamt.bindParameter("");
                autoStamt.bindParameter(id);
                m_autoSession.executeDML(autoStamt);
            }
            autoStamt.close();
        }
        SELECT_GET_COm_Stmt.close();
    }




    /**
     * The version arguments are not read. The three tables are handled in a fixed order, and each
     * is preceded by a blank log line and message 3032 with the table name as its only argument. A
     * failure on one table stops the tables after it.
     */
    public void upgrade(String currentVersion,
                        int currentMajorVer,
                        int currentMinorVer) throws
        V82RepositoryActionException, InterruptedException {

        String tableName;
        VdbSessionFactory sessionFactory = null;

        try {

            // The second session uses the action's own user, password, service, role and locale.
            VxxTargetCredentials targetCreds = new VxxTargetCredentials(getUserName(), getPassword(),
                                                                        getService(), getRole(), getLocale());
            sessionFactory = new VdbSessionFactory();
            // If this call throws, the finally block still runs and passes the current
            // m_autoSession to releaseSession.
            m_autoSession = sessionFactory.getAutoCommitSession(targetCreds);
            tableName = "vbz$change_plans";
            String[] args = {tableName};
            String msg = m_msgBundle.getMessage("3032", false, args);
            logPrintln("");
            logPrintln(msg);
            updateChangePlansScope();
            tableName = "vbz$db_obj_names";
            String[] args2 = {tableName};
            msg = m_msgBundle.getMessage("3032", false, args2);
            logPrintln("");
            logPrintln(msg);
            updateDbObjNamesScope();
            tableName = "vbz$comparisons";
            String[] args3 = {tableName};
            msg = m_msgBundle.getMessage("3032", false, args3);
            logPrintln("");
            logPrintln(msg);
            updateComparisonsScope();
        } catch (java.io.IOException ex_) {
            throw new V82RepositoryActionException(ex_.toString());
        } catch (java.lang.ClassNotFoundException ex1_) {
            throw new V82RepositoryActionException(ex1_.toString());
        } catch (oracle.sysman.emSDK.repository.repmgr.SQLException ex3_) {
            throw new V82RepositoryActionException(ex3_.toString());
        } catch (oracle.sysman.emSDK.repository.repmgr.TransactionException ex4_) {
            throw new V82RepositoryActionException(ex4_.toString());
        } catch (oracle.sysman.emSDK.repository.repmgr.LostConnectionException ex5_) {
            throw new V82RepositoryActionException(ex5_.toString());
        } catch (oracle.sysman.vdb.VdbSQLException ex6_) {
            throw new V82RepositoryActionException(ex6_.oracleError +
                ": " + ex6_.errorCode + "\n" +
                ex6_.sqlStmt + "\n" +
                ex6_.reason);
        } catch (oracle.sysman.vdb.VdbLostConnectionException ex7_) {
            throw new V82RepositoryActionException(ex7_.oracleError +
                ": " + ex7_.reason);
        } finally {
            // Release happens only if the factory was built; a failure while building the
            // credentials leaves it null, so no release is attempted.
            if (sessionFactory != null) {
                sessionFactory.releaseSession(m_autoSession);
            }
        }
    }
}
