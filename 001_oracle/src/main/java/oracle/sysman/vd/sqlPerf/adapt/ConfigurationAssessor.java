/*
 * Reads the database's compatible setting, optimizer_mode parameter and product name once, at
 * construction, from the given session, and keeps them for the getters. A lost connection stops
 * construction with error 1501. Any other SQL failure is only traced, so fields not yet read keep
 * their defaults.
 */
package oracle.sysman.vd.sqlPerf.adapt;

import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionSession;

class ConfigurationAssessor
    implements FeatureVetoer
{
    private String m_compatibleVersion = "";
    private String m_optimizerMode = "";
    private String m_databaseProductName = "Oracle";

    /**
     * Private, so instances come only through the session constructor, which fills the fields.
     */
    private ConfigurationAssessor()
    {
        // forbid forgery
    }

    ConfigurationAssessor(
        VdbTransactionSession session)
        throws SystemException
    {
        // The three reads run in order. If the second throws a VdbSQLException, the compatible
        // version already read is kept, but the optimizer mode stays "" and the product name stays
        // "Oracle".
        try
        {
            m_compatibleVersion = session.getDatabaseCompatibleVersion();
            m_optimizerMode = session.getDatabaseParameter("optimizer_mode");
            m_databaseProductName = session.getDatabaseProductName();
        }
        catch (VdbLostConnectionException vLCE)
        {
            throw new SystemException(1501, vLCE.oracleError, "");
        }
        catch (VdbSQLException vSE)
        {
            if (TraceUtility.ON)
            {
                TraceUtility.debug("unable to get COMPATIBLE VERSION, OPTIMIZER MODE, and DATABASE PRODUCT");
            }
        }

        if (TraceUtility.ON)
        {
            // Logs the values whether they were read or left at their defaults.
            TraceUtility.debug(new StringBuffer("COMPATIBLE: ").append(m_compatibleVersion).append(", OPTIMIZER_MODE: ").append(m_optimizerMode).append(", PRODUCT: ").append(m_databaseProductName).toString());
        }
    }

    String getCompatibleVersion()
    {
        return m_compatibleVersion;
    }

    String getDatabaseProductName()
    {
        return m_databaseProductName;
    }

    String getOptimizerMode()
    {
        return m_optimizerMode;
    }

    public boolean vetoFeature(VetoableFeature feature)
    {
        boolean doVeto = false;
        switch (feature.getId())
        {

            default:
                //we don't focus on these
        }

        if (doVeto)
        {
            TraceUtility.debug(new StringBuffer("Vetoing feature [").append(feature.getId()).append("]").append(" due to instance parameter compatible setting ").append(m_compatibleVersion).append(".").toString());

        }

        return doVeto;
    }
}
