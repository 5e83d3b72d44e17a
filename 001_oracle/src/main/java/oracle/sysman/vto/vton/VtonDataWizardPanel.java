package oracle.sysman.vto.vton;

import java.io.UnsupportedEncodingException;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoOverrideCredPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * Panel that opens a database session for the data wizard and holds the override-credentials
 * sub-panel that the entry getters and setters read and write.
 */
public class VtonDataWizardPanel extends VtxGBPanel
{
	
	//--------------------------------------------------------------------
	//	Static Fields
	//--------------------------------------------------------------------
	private static MessageBundle	m_msgBundle = MessageBundle.getMessageBundle("Vto");	

	//--------------------------------------------------------------------
	//	Fields
	//--------------------------------------------------------------------
	private VtoOverrideCredPanel	m_overrideCredPanel;				// Override Credentials Panel Instance


	//--------------------------------------------------------------------
	//	Methods
	//--------------------------------------------------------------------
	public VdbIDLSession createSessionFromPreferredCredential(EMClient pClient, BufferedFrame pParent, String pTarget, String pCredentialPrefsServiceName, VxxTargetCredentials pCred)
	{
        VxxtTRACE.out("VtonDataWizardPanel.createSessionFromPreferredCredential");

        /**
           ---------------------
           When this method completes, one of the following is true...
           1) user has a new session and this method returns a VdbIDLSession
           2) or, no session is created, an alert is shown where possible, and this method returns null
           ---------------------
         */

		boolean bvdbSessionCreated = false;

        // Declare Local Variables
		VdbIDLSession		vdbIDLSession = null;		// Vdb IDL Session Created
		VboDBServer			osession = null;
        VxxOEMKey           sessionKey = null;
        User                user = null;
        String              userName = "";

        // A null or empty service name returns null at once, without an alert, because the
        // preferred credentials cannot be looked up without it.
        if ((pCredentialPrefsServiceName==null) || (pCredentialPrefsServiceName.equals("")))
            return null;

        try
		{
            if ((pClient==null) || (pClient.wasAlternateLogin()==true))
            {
                // no session without a login, and credentials
                // cannot change if prior authentication was alternative
                showAlert(pParent, m_msgBundle.getMessage("2007", false),
                          0, 1);
                return null;
            }


            osession = EMClient.getBackendVboDBServer();
            if (osession==null)
            {
                showAlert(pParent, m_msgBundle.getMessage("2014", true),
                          0, 1);
                return null;
            }

            UserManager um = pClient.getUserManager();
            if (um == null)
            {
                showAlert(pParent, m_msgBundle.getMessage("2015", true),
                          0, 1);
                return null;
            }
            // The user object is only needed to check that a current user exists; it is released
            // once the session key is known, but the early return on a null key skips that
            // release.
            user = um.getCurrentUser(); // must release!
            if (user == null)
            {
                showAlert(pParent, m_msgBundle.getMessage("2015", true),
                          0, 1);
                return null;
            }
            else
            {
                sessionKey = pClient.getSessionKey();
                if (sessionKey==null)
                {
                    showAlert(pParent, m_msgBundle.getMessage("2015", true),
                              0, 1);
                    VxxtTRACE.out("createSessionFromPreferredCred: invalid VxxOEMKey");
                    return null;
                }
                user.release();
            }

            // Either create a direct connection...
            if (pCred == null)
            {
                // No explicit credentials were passed, so the backend looks up the stored
                // preferred credentials for this service name under the session key.
                vdbIDLSession = new VdbIDLSession(osession.getSessionPrefCreds(sessionKey,
                                                             pCredentialPrefsServiceName));
            }
            else
            {
                /*
                 *  Pass-through authentication credentials:
                 *      the password must be encrypted before it is
                 *      handed to the retrieval layer
                 */

                // Encrypt the password in place
                pCred.password = this.encryptPassword(sessionKey, pCred.password);
                // The cast assumes the backend server object also implements VdbIDLSessionFactory;
                // if it does not, the ClassCastException is caught by the generic handler below.
                vdbIDLSession = new VdbIDLSession(((VdbIDLSessionFactory)osession).getManagedSession(sessionKey,
                                                   pCred));
            }

            if (vdbIDLSession==null)
            {
                VxxtTRACE.out("VtonDataWizardPanel.createSessionFromPreferredCredential: No session");
            } else
            {
                bvdbSessionCreated = true;
            }

            // A null session at this point shows the same alert as an ORA-01017 login failure, so
            // the user sees it as a credential problem.
            if (bvdbSessionCreated == false)
            {
                showAlert(pParent, m_msgBundle.getMessage("2003", false),
                          1, 9);
                return null;
            }
		}
		catch(InitException e)
		{
			VxxtTRACE.out("VtonDataWizardPanel.createSessionFromPreferredCredential: InitException: " + e.getMessage());
            // failed return: session not created, show an error & return null
            showAlert(pParent, m_msgBundle.getMessage("2008", false) + e.getMessage(),
                      0, 1);

            vdbIDLSession = null;
		}
        catch(VdbSQLException e)
        {
            // Oracle VdbSQLExceptions 1017, 1034, 1033 only
            if (e.oracleError==1017)
            {
                // 1017 = ORA-01017: invalid
                showAlert(pParent, m_msgBundle.getMessage("2003", false),
                    1, 9);
            }
            else if ((e.oracleError==1034) || (e.oracleError==1033))
            {
                // 1034 = ORA-01034-oracle not available
                // 1033 = there is a problem with the DB
                showAlert(pParent, m_msgBundle.getMessage("2008", false) + e.reason,
                    0, 1);
            }
            else
            {
                // all other sql exceptions from oracle
                showAlert(pParent, m_msgBundle.getMessage("2008", false) + e.reason,
                    0, 1);
            }
            vdbIDLSession = null;
            VxxtTRACE.out("Exception: " + e.reason);
        }
        catch(VdbLostConnectionException e)
        {
            showAlert(pParent, m_msgBundle.getMessage("2008", false) + e.reason,
                      0, 1);
            vdbIDLSession = null;
            VxxtTRACE.out("VtonDataWizardPanel.createSessionFromPreferredCredential: VdbLostConnectionException: " + e.reason);

        }
        catch(VxxInvalidOEMKeyException e)
        {
            showAlert(pParent, m_msgBundle.getMessage("2008", false) + e.reason,
                      0, 1);
            vdbIDLSession = null;
            VxxtTRACE.out("VtonDataWizardPanel.createSessionFromPreferredCredential: VxxInvalidOEMKeyException: " + e.reason);

        }
        catch(Exception e)
        {
			String err = e.getMessage();
            // An exception with a null or empty message closes silently and still returns null,
            // because showAlert skips empty text.
            if ((err != null)  && (!err.equals("")))
            {
				showAlert(pParent, m_msgBundle.getMessage("2008", false) + err,
					0, 1);
            }
            vdbIDLSession = null;
        }

		// This is null on every failure path, so callers must check it before use.
		return vdbIDLSession;
	}

    /**
     * This method performs pass-through encryption on behalf of
     * methods so each credential in VxxTargetCredentials can be
     *      encoded properly before sending the actual message
     * out to the cargo layer.
     * @param aOEMKey Agent Security Context identifier required
     *        to look up the correct crypto context instance
     * @param value Value to be encoded
     * @return the encrypted value, or the value itself when there is no key
     * @throws RuntimeException If any encoding problems with
     *         the credential values occur
     */
    private String encryptPassword(VxxOEMKey aOEMKey, String value)
    {
    	String result = null;

		try
		{
            // without a key the value is passed on unencrypted
			if( aOEMKey != null )
			{
	            // The value is encoded as UTF-8 bytes, encrypted with the crypto context for this
	            // key, and turned back into an ASCII string so it can travel as a String field.
	            result = VxxxString.byteArrayToAsciiString(EMClient.getClientCryptoContext(aOEMKey).encrypt(value.getBytes("UTF8")));
    	    	}
	        else
	        {
	        	result=value;
	        }

            return result;
        }
        catch(VxxdCryptoSessionException e)
        {
        	e.printStackTrace();
        	VxxtTRACE.out(e.getMessage(), 16);
        	// Checked crypto and encoding failures become unchecked, so they leave
        	// createSessionFromPreferredCredential through its generic Exception handler.
        	throw new RuntimeException(e.getMessage());
        }
        catch(UnsupportedEncodingException e)
		{
		       	e.printStackTrace();
		       	VxxtTRACE.out(e.getMessage(), 16);
		       	throw new RuntimeException(e.getMessage());
	    }
    }

    public String getOverrideEntry()
    {
        // Returns "true" or "false". It needs getOverridePanel to have run first, or the panel
        // field is still null.
        return new Boolean(m_overrideCredPanel.getOverride()).toString();
    }

    /**
     * The panel is created lazily, only once. All the other entry accessors use the field directly
     * and throw if this has not been called yet.
     */
    public VtoOverrideCredPanel getOverridePanel()
    {
        if(m_overrideCredPanel == null)
        {
            m_overrideCredPanel = new VtoOverrideCredPanel();
            m_overrideCredPanel.onCreatePanel();
        }

        return m_overrideCredPanel;
    }

    public String getPasswordEntry()
    {
        return m_overrideCredPanel.getPassword();
    }

    public String getRoleEntry()
    {
        return m_overrideCredPanel.getRole();
    }

    public String getUsernameEntry()
    {
        return m_overrideCredPanel.getUsername();
    }

    public void setOverrideEntry( String defCred )
    {
        // Any text other than "true" (case ignored), including null, gives false; the same flag
        // drives both the override check and whether the credential fields are enabled.
        boolean bDefCred = new Boolean(defCred).booleanValue();
        m_overrideCredPanel.setOverride(bDefCred);
        m_overrideCredPanel.setEnabledCred(bDefCred);
    }

    public void setPasswordEntry( String password )
    {
        m_overrideCredPanel.setPassword(password);
    }

    public void setRoleEntry( String role )
    {
        m_overrideCredPanel.setRole(role);
    }

    public void setUsernameEntry( String username )
    {
        m_overrideCredPanel.setUsername(username);
    }


    /**
	 * This method is used to display an alert message box
	 *
	 * @param pParent Frame for setting up the parent message frame
	 * @param pMsgString String message indicating what was selected
	 * @param pAlertButtons Int indicating what kind of buttons to put on the
	 * 			dialog box
	 * @param pAlertType Int indicating what kind of icon to show on the dialog box
	 *
	 * @return the result of the alert, or 4 when no alert is shown
	 */
	protected int showAlert(BufferedFrame pParent, String pMsgString, int pAlertButtons, int pAlertType)
	{
		// Returns 4 without showing a dialog when there is no parent frame or no text, so calls
		// without a frame fail quietly.
		if ((pParent==null) || (pMsgString==null) || (pMsgString.equals("")))
			return 4;

		AppAlert appAlert = null;
		appAlert = new AppAlert(pParent, pMsgString, pAlertButtons, pAlertType);
		((BufferedDialog)appAlert).setHelpBook("master");
		return appAlert.runAlert();
	}

}
