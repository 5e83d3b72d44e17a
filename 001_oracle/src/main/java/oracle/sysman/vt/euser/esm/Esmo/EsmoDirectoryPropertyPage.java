/*
 * Links a directory property page to an EsmcEdClient: the wallet location and logon are read from
 * the client, and a new logon or user search base is written back to it. Client exceptions are
 * passed to handleError, and the getter then returns null. Host-name changes switch the logon
 * button of the attached EsmoUserGuiObject on or off.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.user.BaseDirectoryPropertyPage;
import oracle.sysman.vt.euser.user.operations.DirLogonRec;

public class EsmoDirectoryPropertyPage extends BaseDirectoryPropertyPage
{
    /**
     * Set only by the three-argument constructor; the two-argument one leaves it null.
     */
    private EsmcEdClient m_client = null;
    private GuiObject    m_guiObj = null;
    private String       m_msgPackage = "oracle.sysman.resources";

    public EsmoDirectoryPropertyPage( final String label, final boolean contextsNeededFlag )
    {
        super(label, contextsNeededFlag);
    }

    public EsmoDirectoryPropertyPage( final EsmcEdClient esmcClient, final String label, final boolean contextsNeededFlag )
    {
        super(label, contextsNeededFlag);

        m_client = esmcClient;
    }

    protected String getAdministrationContextForDisplay()
    {
        return getOracleAdministrationContext();
    }

    /**
     * Returns null when the client throws, after handleError has reported the failure.
     */
    protected String getClientDefaultWalletLocation()
    {
        String walletLocn = null;
        try {
            walletLocn = m_client.getDefaultWalletLocation();

        } // end-try

        catch (EsmcEdClientException clientEx) {
            handleError(clientEx);
        } // end-catch

        return walletLocn;
    }

    protected DirLogonRec getClientLogon()
    {
        DirLogonRec logonRec = null;
        try {
            logonRec = m_client.getLogon();

        } // end-try

        catch (EsmcEdClientException clientEx) {
            handleError(clientEx);
        } // end-catch

        return logonRec;
    }

    protected EsmcEdClient getClientObject() { return m_client; }

    public EsmoUserGuiObject getGuiObject() 
    { 
        return ((EsmoUserGuiObject)m_guiObj); 
    }
  
    public String getMessageBundlePackage()
    {
        return m_msgPackage;
    }

    /**
     * Returns null, so getAdministrationContextForDisplay also gives null.
     */
    protected String getOracleAdministrationContext()
    {
        return null;
    }

    /**
     * The logon button is enabled only for a non-null, non-empty host name, and only when the
     * attached object is an EsmoUserGuiObject.
     */
    protected void onUpdateHostName(String hostName)
    {
        debug("onUpdateHostName: enter for [" + hostName + "]..");
        if (m_guiObj != null) {
            EsmoUserGuiObject uguiObj = null;

            if (m_guiObj instanceof EsmoUserGuiObject) {
                uguiObj = (EsmoUserGuiObject)m_guiObj;
                if ((hostName != null) && (hostName.length() > 0)) {
                    uguiObj.enableLogonButton(true);
                }

                else {
                    debug("onUpdateHostName: insufficient host text!");
                    uguiObj.enableLogonButton(false);
                }
            } // end-if
            
            else
                debug("onUpdateHostName: unrecognized GuiObject!");

        } // end-if

        else
            debug("onUpdateHostName: unassigned GuiObject!");
    }

    public boolean reinitOnTabChange() { return false; }

    /**
     * logonRec must be non-null, because it is printed before use; the new logon is stored and
     * then a new EsmcEdAction is set on the client.
     */
    protected void setClientLogon( final DirLogonRec logonRec )
    {
        debug("setClientLogon: enter for [" + logonRec.toString() + "]..");
        m_client.setNewLogon(logonRec);
        m_client.setAction(new EsmcEdAction(13));
    }

    protected void setClientSearchBase( final String searchBase )
    {
        try {
            m_client.setUserSearchBase(searchBase);

        } // end-try

        catch (oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException clientEx) {
            handleError(clientEx);
        } // end-catch
    }

    /**
     * Only an EsmoUserGuiObject is stored; any other object is logged and the previous value is
     * kept, which is why getGuiObject's cast holds.
     */
    public void setGuiObject(GuiObject guiObj) 
    { 
        if (guiObj instanceof EsmoUserGuiObject)
            m_guiObj = guiObj;

        else
            debug("setGuiObject: unrecognized GuiObject!");
    }
}
