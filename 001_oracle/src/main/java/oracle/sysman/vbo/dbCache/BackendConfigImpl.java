/*
 * Server-side BackendConfig that loads two values from the database in the GENERAL_INIT phase and
 * afterwards serves them from fields. initFromDataSource runs initializeGeneral when that phase
 * bit is requested; it first counts group definitions and runs the distinct site-name query only
 * when that count is nonzero, with both queries taken from the shared BackendConfigSQLList. The
 * getters check the phase with checkInit and route any other failure through
 * GenericIasTemplateImpl.throwCacheMethodFailed. Database errors during loading become
 * VboInitFailureException, and each statement is closed in a finally block with close errors
 * ignored.
 */
package oracle.sysman.vbo.dbCache;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;

public class BackendConfigImpl
    extends VboDBObjectImpl
        implements BackendConfigOperations
{
    /**
     * Supplies message 0208, which becomes the detail text when the connection is lost.
     */
    protected MessageBundle m_msgBundle = MessageBundle.getMessageBundle("DbCache", getLocale());
    private BackendConfigSQLList m_sqlList = BackendConfigSQLList.m_sqlList;
    /**
     * Null until initializeGeneral fills it: an empty array when the count is 0, otherwise one
     * entry per GetMidtiers row.
     */
    private String[] m_cachedOnArray;
    /**
     * Stays 0 when the count query returns no row.
     */
    private int m_numberCacheGroupDefinitions = 0;
    /**
     * Original and current attribute snapshots exposed to the base class through getOriginal and
     * getCurrent; the setters cast, so values must be ConfigAttributes.
     */
    protected ConfigAttributes m_original;
    protected ConfigAttributes m_current;

    public BackendConfigImpl() {
        super();
        m_original = new ConfigAttributes();
        m_current = new ConfigAttributes();
    }

    /**
     * Collects column 1 of every GetMidtiers row, in result order.
     */
    private void computeCachedOn() throws VboInitFailureException {
        Vector cachedVector = new Vector();
        VdbStatement stmt = null;

        try {
            stmt = createStatement(m_sqlList.getSQLItem("GetMidtiers"));
            VdbResultSet rs = executeQuery(stmt);

            while (rs.next())
                cachedVector.addElement(rs.getString(1));
        } catch (VdbLostConnectionException e1) {
            // A lost connection reports message 0208 as the detail, in place of the SQL text.
            throw new VboInitFailureException(e1.oracleError, e1.reason,
                                              new String[] {
                                                  m_msgBundle.getMessage("0208", false)
                                              });
        } catch (VdbSQLException e2) {
            // Other SQL errors carry the text of the failing statement.
            throw new VboInitFailureException(e2.oracleError, e2.reason,
                                              new String[] {
                                                  e2.sqlStmt 
                                              });
        } finally {
            // Running in finally releases the statement on success and on failure; a close error
            // is swallowed so it cannot replace an exception already in flight.
            if (stmt != null) {
                try {
                    stmt.close();
                } catch (Exception e3) {
                }
            }
        }

        // The field is replaced only after the query completes, so a failed query leaves its
        // earlier value in place.
        int size = cachedVector.size();

        m_cachedOnArray = new String[size];

        for (int i = 0; i < size; i++)
            m_cachedOnArray[i] = (String)cachedVector.elementAt(i);
    }

    /**
     * Reads the single count from GetNumberTemplates; with no row the field keeps its current
     * value.
     */
    private void computeNumberGroups() throws VboInitFailureException {
        VdbStatement stmt = null;

        try {
            stmt = createStatement(m_sqlList.getSQLItem("GetNumberTemplates"));
            VdbResultSet rs = executeQuery(stmt);

            if (rs.next())
                m_numberCacheGroupDefinitions = rs.getInt(1);
        } catch (VdbLostConnectionException e1) {
            throw new VboInitFailureException(e1.oracleError, e1.reason,
                                              new String[] {
                                                  m_msgBundle.getMessage("0208", false)
                                              });
        } catch (VdbSQLException e2) {
            throw new VboInitFailureException(e2.oracleError, e2.reason,
                                              new String[] {
                                                  e2.sqlStmt
                                              });
        } finally {
            if (stmt != null)
                try {
                    stmt.close();
                } catch (Exception e3) {
                }
        }
    }
    
    /**
     * Does nothing for any operation code.
     */
    protected void doSQL(short operation) 
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
    }

    /**
     * Returns the array held in the field itself, not a copy.
     */
    public String[] getCachedOn() 
        throws VboInsufficientInitException, CacheMethodFailedException {
        try {
            checkInit(BackendConfig.GENERAL_INIT);
            return m_cachedOnArray;
        } catch (VboInsufficientInitException ie) {
            // Rethrown unchanged, so the Throwable branch below does not wrap it.
            throw ie;
        } catch (Throwable t) {
            GenericIasTemplateImpl.throwCacheMethodFailed(t);
        }

        // Reached only if throwCacheMethodFailed returns without throwing.
        return null;
    }

    protected VboAttributesObject getCurrent() {
        return m_current;
    }

    public int getNumberGroups() 
        throws VboInsufficientInitException, CacheMethodFailedException {
        try {
            checkInit(BackendConfig.GENERAL_INIT);
            return m_numberCacheGroupDefinitions;
        } catch (VboInsufficientInitException ie) {
            throw ie;
        } catch (Throwable t) {
            GenericIasTemplateImpl.throwCacheMethodFailed(t);
        }

        // Reached only if throwCacheMethodFailed returns normally.
        return 0;
    }

    protected VboAttributesObject getOriginal() {
        return m_original;
    }

    public VboObject getTieObject() {
        // Builds a new tie wrapper on every call.
        return new _tie_BackendConfig(this);
    }

    protected void initFromDataSource(int startPhase) 
        throws VboInitFailureException {
        // Bitmask test with GENERAL_INIT = 1: a startPhase of 1 or 3 loads, a startPhase of 2 does
        // not. setInit runs only after initializeGeneral succeeds, so a failure leaves the phase
        // unmarked.
        if ((startPhase & BackendConfig.GENERAL_INIT) > 0) {
            initializeGeneral();
            setInit(BackendConfig.GENERAL_INIT);
        }
    }

    protected void initializeGeneral() 
        throws VboInitFailureException {
        // The count runs first; when it is 0 the site query is skipped and an empty array is
        // stored, so after init getCachedOn returns an array, never null.
        computeNumberGroups();
        
        if (m_numberCacheGroupDefinitions == 0)
            m_cachedOnArray = new String[0];
        else
            computeCachedOn();
    }

    public void removeFromDataSource() 
        throws VboDataSourceUpdateException {
    }

    protected void setCurrent(VboAttributesObject newValues) {
        // Throws ClassCastException when newValues is not a ConfigAttributes.
        m_current = (ConfigAttributes)newValues;
    }

    protected void setOriginal(VboAttributesObject newValues) {
        m_original = (ConfigAttributes)newValues;
    }

    protected void validate() throws VboValidateException {}
}
