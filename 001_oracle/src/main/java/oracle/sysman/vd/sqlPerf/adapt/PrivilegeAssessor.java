/*
 * Probes, at construction, what the connected user may read, and records the results as flags that
 * pick dictionary view names and decide whether a feature is hidden. The constructor first tests
 * DBA_ view access, then v$ access, each in its own read-only transaction that is rolled back in a
 * finally block. It then asks the database for the current user, to use as the plan table's
 * schema. A SQL failure inside a probe query only clears that probe's flag; other failures become
 * a SystemException (1501 lost connection, 1502 SQL error, 1503 transaction error). Plan table
 * access is not probed here and stays true until canAccessPlanTable sets it.
 */
package oracle.sysman.vd.sqlPerf.adapt;

import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;

public class PrivilegeAssessor
    implements FeatureVetoer
{

    /**
     * These flags start true and are overwritten by the probes in the constructor.
     */
    private boolean m_dbaAccess = true;
    private boolean m_v$Access = true;
    private boolean m_planTableAccess = true;
    /**
     * The table name is fixed and only the schema is discovered, so getPlanTable yields
     * "APP.PLAN_TABLE" when the current user is APP.
     */
    private String m_planTableName = "PLAN_TABLE";
    private String m_planTableSchema = "";

    private PrivilegeAssessor()
    {
        // forbid forgery
    }

    PrivilegeAssessor(
        VdbTransactionSession session)
        throws SystemException
    {
        checkDBAAccess(session);
        checkV$Access(session);
        VdbStatement vdbSQLStatement = null;
        VdbResultSet vdbResultSet = null;

        try
        {
            VdbReadOnlyTransaction vdbTrx = session.startReadOnlyTransaction();

            vdbSQLStatement = session.createStatement(SELECT_USER_STMT);
            vdbResultSet = vdbTrx.executeQuery(vdbSQLStatement);

            // If SELECT USER returns no row, the session's login name is upper-cased, the form in
            // which Oracle stores unquoted names.
            if (vdbResultSet.next())
            {
                m_planTableSchema = vdbResultSet.getString(1);
            }
            else
            {
                m_planTableSchema = session.getUsername().toUpperCase();
            }

            // The transaction only read data, so rolling back simply ends it.
            vdbTrx.executeRollback();
        }
        catch (VdbLostConnectionException vLCE)
        {
            throw new SystemException(1501, vLCE.oracleError, "");
        }
        catch (VdbSQLException vSE)
        {
            throw new SystemException(1502, vSE.oracleError, vSE.reason);
        }
        catch (VdbTransactionException vTE)
        {
            throw new SystemException(1503, -1, vTE.reason);
        }
        finally
        {
            // The nested finally blocks close the statement even when closing the result set
            // throws. Each close failure is rethrown with the same error codes as above.
            try
            {
                if (vdbResultSet != null)
                {
                    vdbResultSet.close();
                }
            }
            catch (VdbLostConnectionException vLCE)
            {
                throw new SystemException(1501, vLCE.oracleError, "");
            }
            catch (VdbSQLException vSE)
            {
                throw new SystemException(1502, vSE.oracleError, vSE.reason);
            }
            finally
            {
                try
                {
                    if (vdbSQLStatement != null)
                    {
                        vdbSQLStatement.close();
                    }
                }
                catch (VdbLostConnectionException vLCE)
                {
                    throw new SystemException(1501, vLCE.oracleError, "");
                }
                catch (VdbSQLException vSE)
                {
                    throw new SystemException(1502, vSE.oracleError, vSE.reason);
                }
            }
        }


        TraceUtility.debug(new StringBuffer("PLAN_TABLE is [").append(getPlanTable()).append("]").toString());
        TraceUtility.debug(new StringBuffer("ACCESS TO DBA_ VIEWS: ").append(m_dbaAccess ? "ALLOWED" : "DENIED" ).toString());
        TraceUtility.debug(new StringBuffer("ACCESS TO V$_ SYNONYMS: ").append(m_v$Access ? "ALLOWED" : "DENIED" ).toString());

    }

    /**
     * This is the only setter for the plan table flag; nothing in this class tests that access
     * itself.
     */
    void canAccessPlanTable(boolean canAccess)
    {
        m_planTableAccess = canAccess;
    }

    private void checkDBAAccess(
        VdbTransactionSession session)
        throws SystemException
    {
        try
        {
            VdbReadOnlyTransaction vdbTrx = session.startReadOnlyTransaction();
            try
            {
                // Any SQL error from this query, whatever its cause, is read as "no DBA access"
                // instead of failing construction. The rollback in finally runs in either case.
                vdbTrx.executeSingletonIntQuery("SELECT 1 FROM DBA_OBJECTS WHERE ROWNUM = 1");
                m_dbaAccess = true;
            }
            catch (VdbLostConnectionException e)
            {
                throw new SystemException(1501, e.oracleError, "");
            }
            catch (VdbSQLException vdbSQLE)
            {
                m_dbaAccess = false;
            }
            finally
            {
                vdbTrx.executeRollback();
            }
        }
        catch (VdbLostConnectionException vLCE)
        {
            // These outer handlers cover starting the transaction and the rollback, which lie
            // outside the probe's own catch blocks.
            throw new SystemException(1501, vLCE.oracleError, "");
        }
        catch (VdbSQLException vSE)
        {
            throw new SystemException(1502, vSE.oracleError, vSE.reason);
        }
        catch (VdbTransactionException vTE)
        {
            throw new SystemException(1503, -1, vTE.reason);
        }
    }

    private void checkV$Access(
        VdbTransactionSession session)
        throws SystemException
    {
        try
        {
            VdbReadOnlyTransaction vdbTrx = session.startReadOnlyTransaction();
            try
            {
                // Same pattern as checkDBAAccess, run against v$sql, and it sets the v$ flag
                // instead.
                vdbTrx.executeSingletonIntQuery("SELECT 1 FROM v$sql WHERE ROWNUM = 1");
                m_v$Access = true;
            }
            catch (VdbLostConnectionException e)
            {
                throw new SystemException(1501, e.oracleError, "");
            }
            catch (VdbSQLException vdbSQLE)
            {
                m_v$Access = false;
            }
            finally
            {
                vdbTrx.executeRollback();
            }
        }
        catch (VdbLostConnectionException vLCE)
        {
            throw new SystemException(1501, vLCE.oracleError, "");
        }
        catch (VdbSQLException vSE)
        {
            throw new SystemException(1502, vSE.oracleError, vSE.reason);
        }
        catch (VdbTransactionException vTE)
        {
            throw new SystemException(1503, -1, vTE.reason);
        }
    }

    /**
     * Each *Table getter returns the DBA_ view when the DBA probe succeeded and the ALL_ view
     * otherwise, e.g. "DBA_INDEXES" or "ALL_INDEXES".
     */
    String getIndexesTable()
    {
        return m_dbaAccess ? "DBA_INDEXES" : "ALL_INDEXES";
    }

    String getObjectsTable()
    {
        return m_dbaAccess ? "DBA_OBJECTS" : "ALL_OBJECTS";
    }

    String getPlanTable()
    {
        // String.valueOf turns a null schema into the text "null" instead of throwing.
        return new StringBuffer(String.valueOf(m_planTableSchema)).append(".").append(m_planTableName).toString();
    }

    String getPlanTableName()
    {
        return m_planTableName;
    }

    String getPlanTableSchema()
    {
        return m_planTableSchema;
    }

    String getSynonymsTable()
    {
        return m_dbaAccess ? "DBA_SYNONYMS" : "ALL_SYNONYMS";
    }

    String getTabColumnsTable()
    {
        return m_dbaAccess ? "DBA_TAB_COLUMNS" : "ALL_TAB_COLUMNS";
    }

    String getUsersTable()
    {
        return m_dbaAccess ? "DBA_USERS" : "ALL_USERS";
    }

    boolean hasDBAAccess()
    {
        return m_dbaAccess;
    }

    boolean hasPlanTableAccess()
    {
        return m_planTableAccess;
    }

    boolean hasV$Access()
    {
        return m_v$Access;
    }

    /**
     * Only feature id 6 is considered here. It is vetoed when the v$ probe failed, and every other
     * id passes.
     */
    public boolean vetoFeature(VetoableFeature feature)
    {
        boolean doVeto = false;
        switch (feature.getId())
        {
            case 6:
                doVeto = !m_v$Access;
                break;
        }

        if (doVeto)
        {
            TraceUtility.debug(new StringBuffer("Vetoing feature [").append(feature.getId()).append("]").append(" due to V$ access limitations.").toString());
        }

        return doVeto;
    }

    private static final String SELECT_USER_STMT = "SELECT USER FROM dual";

}
