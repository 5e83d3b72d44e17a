package oracle.sysman.vdrRegistry;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Interface through which services query the Registry for data.
 * @see VdrRegistryImpl
 */
public abstract class VdrObjectRegistry implements VxaMASService {
	// References to VXA objects
	protected VxaAppServer m_appServer = null; // ref to VXA AppServer

	/**
	* Whether this service exports its services; always true.
	* @return		boolean	true
	*/
	public boolean exportServices() {
		return true;
	}

	/**
	* Obtain registration id for a registry key.
	* @param strKey						key that identifies the value of the
	*										registration id
	* @return		int						registration id
	* @exception	VdrInvalidRegKeyException
	* @exception	VdbLostConnectionException
	* @exception	VdrInternalException
	*/
	int getRegID(String strKey) throws VdrInvalidRegKeyException, VdrInternalException, VdbLostConnectionException {					
		// The "vdr" reference is fetched on every call, so m_appServer must have been set by
		// initializeService; killService and stopService set it back to null.
		VdrRegistryImpl vdr = (VdrRegistryImpl)m_appServer.getReference("vdr");			
		
		try {
			return vdr.getRegID(strKey);
		} catch (VdrRegistryKeyNotFoundException e) {
			throw new VdrInvalidRegKeyException(strKey);
		} catch (VdbSQLException e) {
            Object[] oArgs = { e.reason };
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", Locale.US);

            VxxtTRACE.out(msgBundle.getMessage("7000", true, oArgs), 16);
			throw new VdrInternalException(msgBundle.getMessage("7000", false, oArgs));
		} catch (VdbTransactionException e) {
            Object[] oArgs = { e.reason };
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", Locale.US);

            VxxtTRACE.out(msgBundle.getMessage("7000", true, oArgs), 16);
			throw new VdrInternalException(msgBundle.getMessage("7000", false, oArgs));
		}
	}

	/**
	* Returns the first-level values below a registry key.
	* @param		RegistryKey				the registry key whose values are
	*										returned
	* @return		Hashtable				the values; never empty
	* @exception	VdrInvalidRegKeyException	if the key has no values
	* @exception	VdbLostConnectionException
	* @exception	VdrInternalException
	*/
	Hashtable getRegKeyL1Values(String RegistryKey) throws VdrInternalException, VdbLostConnectionException, VdrInvalidRegKeyException {
		VdrRegistryImpl vdr = (VdrRegistryImpl)m_appServer.getReference("vdr");
		
		try {
			Hashtable values = vdr.getRegKeyL1Values(RegistryKey);

			// An empty table is treated like a missing key, so callers never receive an empty
			// result.
			if ( values.isEmpty() ) {
			    throw new VdrInvalidRegKeyException( RegistryKey );
			}

			return values;		
		} catch (VdbSQLException e) {
            Object[] oArgs = { e.reason };
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", Locale.US);

            VxxtTRACE.out(msgBundle.getMessage("7000", true, oArgs), 16);
			throw new VdrInternalException(msgBundle.getMessage("7000", false, oArgs));
		} catch (VdbTransactionException e) {
            Object[] oArgs = { e.reason };
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", Locale.US);

            VxxtTRACE.out(msgBundle.getMessage("7000", true, oArgs), 16);
			throw new VdrInternalException(msgBundle.getMessage("7000", false, oArgs));
		}
	}

	/**
	* Returns list of registry subkeys for a registry key.   
	* @param		RegistryKey				the registry key for which subkeys are
	*										returned
	* @return		Vector					subkeys
	* @exception	VdrInvalidRegKeyException
	* @exception	VdbLostConnectionException
	* @exception	VdrInternalException
	*/
	Vector getRegSubKeys(String RegistryKey) throws VdrInvalidRegKeyException, VdrInternalException, VdbLostConnectionException {
		
		VdrRegistryImpl vdr = (VdrRegistryImpl)m_appServer.getReference("vdr");
		
		try {
			// A not-found error from getKeys is mapped to the invalid-key exception, as in
			// getRegID.
			return vdr.getKeys(RegistryKey);		
		} catch (VdrRegistryKeyNotFoundException e) {
			throw new VdrInvalidRegKeyException(RegistryKey);
		} catch (VdbSQLException e) {
            Object[] oArgs = { e.reason };
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", Locale.US);

            VxxtTRACE.out(msgBundle.getMessage("7000", true, oArgs), 16);
			throw new VdrInternalException(msgBundle.getMessage("7000", false, oArgs));
		} catch (VdbTransactionException e) {
            Object[] oArgs = { e.reason };
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", Locale.US);

            VxxtTRACE.out(msgBundle.getMessage("7000", true, oArgs), 16);
			throw new VdrInternalException(msgBundle.getMessage("7000", false, oArgs));
		}
	}

	/**
	* Obtain value of registry key   
	* @param		strKey					key of the value to be returned
	* @return		string					value of strKey, or "" if it has none
	* @exception	VdrInvalidRegKeyException
	* @exception	VdbLostConnectionException
	* @exception	VdrInternalException
	*/
	String getRegValue(String strKey) throws VdrInvalidRegKeyException, VdrInternalException, VdbLostConnectionException {
		
		VdrRegistryImpl vdr = (VdrRegistryImpl)m_appServer.getReference("vdr");			
		String strValue = null;
		
		try {
			strValue = vdr.getValue(strKey);
		} catch (VdrRegistryKeyNotFoundException e) {
			throw new VdrInvalidRegKeyException(strKey);
		} catch (VdbSQLException e) {
            Object[] oArgs = { e.reason };
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", Locale.US);

            VxxtTRACE.out(msgBundle.getMessage("7000", true, oArgs), 16);
			throw new VdrInternalException(msgBundle.getMessage("7000", false, oArgs));
		} catch (VdbTransactionException e) {
            Object[] oArgs = { e.reason };
            MessageBundle msgBundle = MessageBundle.getMessageBundle("Vd", Locale.US);

            VxxtTRACE.out(msgBundle.getMessage("7000", true, oArgs), 16);
			throw new VdrInternalException(msgBundle.getMessage("7000", false, oArgs));
		}

		// A key with no value yields "", so callers cannot tell an empty value from a missing one.
		if (strValue == null) {
			strValue = "";
		}
		return strValue;
	}

	/**
	* Initialize the service
	* @param		appServer		Handle to the VXA AppServer
	* @param		strServiceName	Name of the service
	* @return		boolean			Whether the service was successfully initialized
	*/
	public boolean initializeService(VxaAppServer appServer, String strServiceName) {
		// Only stores the server reference; initialization always reports success.
		m_appServer = appServer;
		return true;
	}

	/**
	* Whether key exists in registry
	* @param		strKey	key whose existence is checked
	* @return		boolean	true if key exists
	*/
	boolean keyExists(String strKey) {
		VdrRegistryImpl vdr = (VdrRegistryImpl)m_appServer.getReference("vdr");			
		
		try {
			// Any exception, including a lost connection or an SQL error, counts as absence, so
			// false does not prove the key is missing.
			vdr.getValue(strKey);
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	/**
	* Kill the service; clean up and release any resources used.
	*/
	public void killService() {
		// clean up references
		m_appServer = null;
	}

	/**
	* Start the service
	* @return		boolean	Whether the service is successfully started
	*/
	public boolean startService() throws VxaStartupException {
		return true;
	}

	/**
	* Return the current status of the Registry.
	* @param		locale		Localization specification.
	* @param		vssstatus	receives the status
	*/
	public abstract boolean status(Locale locale, VxaServiceStatusSeqHolder vssstatus);

	/**
	* Shut down the service and clean up references.
	*/
	public void stopService() {
		// clean up references
		m_appServer = null;
	}

	public abstract String displayableName(Locale locale);

}
