package oracle.sysman.vdkt.mig;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboz.VbozDestinationException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException;
import oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vxx.VxxProperties;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is a client-side wrapper for the back-end
 * migration script generator.
 * <p>
 * Refer to the documentation for VdkbMigrateScriptGenerator
 * to understand the creation of the migration script.
 */

public class VdktMigrateScriptGenerator extends VtoDBObject
{
    private VdkbMigrateScriptGenerator m_obj = null;
    private VboDBServer m_server = null;
    private EMClient m_client = null;
    private VxxTargetCredentials m_sourceCreds;
    private boolean m_propertiesLoaded = false;
    private VtxProgressDialog m_wip = null;
    private VdktMigrateScriptPage m_page = null;
    private boolean m_fpUserSetting = true;

    public  VdktMigrateScriptGenerator (VdbIDLSession session, VboDBServer server, EMClient client)
            throws VtoCreationFailureException,
            VboDataSourceUpdateException, VboInsufficientInitException
    {
        // The string names the back-end class that the base class creates.
        super ("oracle.sysman.vdkb.mig.VdkbMigrateScriptGenerator", session, server);
        m_server = server;
        m_client = client;

        String username = m_client.getSessionUsername();
        // The locale of the client session is passed with the source credentials.
        String locale = m_client.getSessionKey().locale;

        m_sourceCreds = new VxxTargetCredentials
                (session.getUsername(), session.getPassword(), session.getService(),
                        session.getRole(), locale);


        // The generic back-end object is narrowed to the script-generator interface before any
        // call is made on it.
        m_obj = VdkbMigrateScriptGeneratorHelper.narrow (getBackendObj ());

        try
        {
            m_obj.doInit (m_sourceCreds, username);
        }
        catch (VdkbMigrateScriptGeneratorException gse)
        {
            VxxtTRACE.stackTrace (gse);
            // A failed back-end init is turned into a creation failure, so the caller never gets a
            // half-initialised wrapper.
            throw new VtoCreationFailureException ("Creation of back-end object failed");
        }

    }

    /**
     * addTSToScript() adds a tablespace to the migration script.
     * @param tablespace is the name of the tablespace.
     */
    public void addTSToScript (String tablespace, int userQuotaSize,
                               int userUnlimited, short actionCode)
            throws VdkbMigrateScriptGeneratorException,
            VtoCreationFailureException, VboDataSourceUpdateException
    {
        try
        {
            m_obj.addTSToScript (tablespace, userQuotaSize, userUnlimited, actionCode);
        }
        catch (VboInsufficientInitException ie)
        {
            // Both init exceptions become a VtoCreationFailureException carrying only the
            // exception name, and the original stack trace is lost.
            throw new VtoCreationFailureException ("VboInsufficientInitException");
        }
        catch (VboInitFailureException e)
        {
            throw new VtoCreationFailureException ("VboInitFailureException");
        }
    }

    /**
     * @param bUse  flag to set the use of a scratch tablespace
     */

    public void bUsingScratchTS (boolean bUse)
            throws VboInsufficientInitException,
            VboDataSourceUpdateException, VboValidateException
    {
        m_obj.bUsingScratchTS (bUse);
    }

    /**
     * Signal the back-end script generator to cancel the script generation.
     */

    public void cancelScriptGeneration () throws VboInsufficientInitException, VbozDestinationException
    {
        m_obj.cancelScriptGeneration ();
    }

    /**
     * Perform the cleanup of the back-end script generator.
     *
     * @throws VboDataSourceUpdateException
     */

    public void doCleanup () throws VboDataSourceUpdateException
    {
        m_obj.cleanupMigrateScriptGenerator ();
    }

    protected void finalize () throws Throwable
    {
        super.finalize ();
    }

    /**
     * This method will generate the script based on the information set
     * previously.  This method caches the dialog and the page.
     * @param wip   the progress dialog
     * @param page  the script page
     */

    public void generateScript (VtxProgressDialog wip, VdktMigrateScriptPage page)
            throws VboInsufficientInitException, VbozDestinationException
    {
        // Properties are read before generation so that m_fpUserSetting reflects ocm.properties
        // and the system property.
        loadProperties ();
        m_wip = wip;
        m_page = page;
        // The dialog and page are cached, but the shown code never reads them again.
        m_obj.generateScript (m_fpUserSetting);
    }

    protected VdkbMigrateScriptGenerator getBackendScriptGen ()
    {
        return m_obj;
    }

    /**
     * This should never be called.
     */

    public String getDisplayName ()
    {
        return "This should never be called";
    }

    public String getImpactReport ()
    {
        // These getters return null when the back-end call throws, so callers must handle null.
        String ret = null;
        try
        {
            ret = m_obj.getImpactReport ();
        }
        catch (Exception e)
        {
            VxxtTRACE.stackTrace(e);
        }
        return ret;
    }

    public String getScriptLog ()
    {
        String ret = null;
        try
        {
            ret = m_obj.getScriptLog ();
        }
        catch (Exception e)
        {
            VxxtTRACE.stackTrace(e);
        }
        return ret;
    }
    
    public VboDBServer getServer()
    {
      return m_server;
    }

    public String getTclScript ()
    {
        String ret = null;
        try
        {
            ret = m_obj.getTclScript ();
        }
        catch (Exception e)
        {
            VxxtTRACE.stackTrace(e);
        }
        return ret;
    }

    /**
     * Load the OCM properties file once.
     */
    private void loadProperties ()
    {
        if (m_propertiesLoaded)
            return;

        try
        {
            // The flag is set before loading, so a failed load is never retried.
            m_propertiesLoaded = true;

            String sep = System.getProperty ("file.separator");
            String ocmPath = System.getProperty ("OCM_HOME");

            if (ocmPath == null)
            {
                // If ORACLE_HOME is unset, string concatenation yields a path that starts with
                // "null".
                ocmPath = System.getProperty ("ORACLE_HOME")  + sep + "sysman" + sep + "ocm";
            }

            String binPath = ocmPath + sep + "bin";
            String propFileName = binPath + sep + "ocm.properties";

            // load the application properties
            VxxProperties.getAppProperties (propFileName);

            // check the property for the use of the failure predictor.
            String fp = System.getProperty ("OCM_FAILURE_PREDICTION", "true");
            // The comparison ignores case, so "TRUE" enables the feature and any other value,
            // "yes" included, disables it.
            m_fpUserSetting = fp.toLowerCase ().equals ("true") ? true : false;
        }
        catch (Exception e)
        {
            e.printStackTrace ();
        }
    }

    public void useScratchTS (String tbspName)
            throws VboInsufficientInitException,
            VboDataSourceUpdateException, VboValidateException
    {
        m_obj.useScratchTS (tbspName);
    }

}
