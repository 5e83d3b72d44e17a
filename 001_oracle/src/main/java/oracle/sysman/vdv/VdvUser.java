package oracle.sysman.vdv;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdm.VdmDeliveryException;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalArgumentException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/** VdvUser interface */
public interface VdvUser extends VboObject
{
	/* public method declarations */

	/* 
	 * Gets the description associated with this User.
	 * @param key The OEM key to be used to encrypt/decrypt all data.
	 * @returns The description associated with this user.
	 */
	String getDescription(VxxOEMKey key) throws VxxIllegalAccessException, 
		VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/* 
	 * Gets the display name used for this user.
	 * @param key The OEM key to be used to encrypt/decrypt all data.
	 * @returns The display name used for this user.
	 */	
	String getDisplayName(VxxOEMKey key) throws VxxIllegalAccessException, 
		VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/* 
	 * Gets the e-mail address associated with this SMTP user.
	 * @param key The OEM key to be used to encrypt/decrypt all data.
	 * @returns The e-mail address associated with this user.
	 */	
	String getSMTPEmailAddress(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, 
		VxxInvalidOEMKeyException;	

	/** Set the user's name */
	public abstract void MBSsetUserName( String username );
	/**
	 * Reads back the value stored by MBSsetUserName.
	 */
	public abstract String MBSgetUserName();

	/** Set the user's description */
	public abstract void MBSsetDescription( String description );
	/**
	 * Reads back the value stored by MBSsetDescription.
	 */
	public abstract String MBSgetDescription();

	/** Set the user's display name: */
	public abstract void MBSsetDisplayName( String displayname );
	/**
	 * Reads back the value stored by MBSsetDisplayName.
	 */
	public abstract String MBSgetDisplayName();

	/**
	 * Stores the advanced-features flag without an OEM key; the key-checked form is
	 * setAdvancedFeatures.
	 */
	public abstract void MBSsetAdvancedFeatures( boolean bEnable );
	/**
	 * Reads back the flag stored by MBSsetAdvancedFeatures.
	 */
	public abstract boolean MBSgetAdvancedFeatures();

	/** Get the user's default permissions */
	public abstract oracle.sysman.vdiBaseComps.VdiPermission[] MBSgetDefaultPermissions();
	/**
	 * Looks up one default permission by its name.
	 */
	public abstract oracle.sysman.vdiBaseComps.VdiPermission MBSgetDefaultPermission( String permName );

	/** Set the user's default permissions */
	public abstract void MBSsetDefaultPermissions( oracle.sysman.vdiBaseComps.VdiPermission perms[]);

	/** Set the user's preferred credentials */
	public abstract void MBSsetPreferredCredential(oracle.sysman.vxx.VxxOEMKey oemKey, VdvPreferredCredential prefCred) throws oracle.sysman.vxx.VxxCryptoException;
	/**
	 * Throws VdvNameNotFoundException when no credential is stored for the target; decryption
	 * needs the OEM key.
	 */
	public abstract VdvPreferredCredential MBSgetPreferredCredential(oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTarget target) throws 
		VdvNameNotFoundException, oracle.sysman.vxx.VxxCryptoException;
	/**
	 * Throws VdvNameNotFoundException when the target has no stored credential.
	 */
	public abstract void MBSremovePreferredCredential(oracle.sysman.vdn.VdnTarget target) throws oracle.sysman.vdv.VdvNameNotFoundException;

	/** Set the user's preferred time zone id: */
	public abstract void MBSsetTimeZoneID( String timezoneid );

	/** Set the user's locale: */
	public abstract void MBSsetUserLocale( VdvLocale locale );

	/** Get the user's preferred time zone id */ 
	public abstract String MBSgetTimeZoneID();
	/**
	 * Reads back the locale stored by MBSsetUserLocale.
	 */
	public abstract VdvLocale MBSgetUserLocale();

	/**
	 * Each carrier operation takes an OEM key and can reject it with VxxInvalidOEMKeyException.
	 */
	public abstract void addPagingCarrier(VxxOEMKey oemKey, String carrierName, VdvPagingCarrierInfo pagingCarrierInfo) throws VdvPagingCarrierException, 
		VxxInvalidOEMKeyException, VduUnAuthorizedAccessException;

	/**
	 * Replaces the information stored under an existing carrier name.
	 */
	public abstract void updatePagingCarrier(VxxOEMKey oemKey, String carrierName, VdvPagingCarrierInfo pagingCarrierInfo) throws VdvPagingCarrierException, 
		VxxInvalidOEMKeyException, VduUnAuthorizedAccessException;

	/**
	 * Removes a carrier identified by its name together with its carrier information.
	 */
	public abstract void deletePagingCarrier(VxxOEMKey oemKey, String carrierName, VdvPagingCarrierInfo pagingCarrierInfo) throws VdvPagingCarrierException, 
		VxxInvalidOEMKeyException, VduUnAuthorizedAccessException;

	/**
	 * Removes a carrier identified by its name and protocol string instead of a
	 * VdvPagingCarrierInfo.
	 */
	public abstract void deletePagingCarrierNEW(VxxOEMKey oemKey, String carrierName, String protocol) throws VdvPagingCarrierException, 
		VxxInvalidOEMKeyException, VduUnAuthorizedAccessException;

	/**
	 * Looks up a carrier by both its name and its protocol.
	 */
	public abstract VdvPagingCarrierInfo getPagingCarrier(VxxOEMKey oemKey, String carrierName, String protocol) throws VdvPagingCarrierException, 
		VxxInvalidOEMKeyException;

	/**
	 * Returns the carriers that belong to the given protocol.
	 */
	public abstract VdvPagingCarrierInfo[] getPagingCarriers(VxxOEMKey oemKey, String protocolName) throws VdvPagingCarrierException, 
		VxxInvalidOEMKeyException;

	/**
	 * Looks up a carrier by its name alone, without a protocol.
	 */
	public abstract VdvPagingCarrierInfo getPagingCarrierNEW(VxxOEMKey oemKey, String carrierName) throws VdvPagingCarrierException, 
		VxxInvalidOEMKeyException;

	/**
	 * Lists carrier names; this call takes no key and declares no exceptions.
	 */
	public abstract String[] getPagingCarrierList();

	/**
	 * Adds a paging server to the user's set, by its server name.
	 */
	public abstract void addPagingServer(VxxOEMKey oemKey, String serverName) throws VdvPagingCarrierException, VxxInvalidOEMKeyException;

	/**
	 * Removes the named paging server.
	 */
	public abstract void deletePagingServer(VxxOEMKey oemKey, String serverName) throws VdvPagingCarrierException, VxxInvalidOEMKeyException;

	/**
	 * Returns the names of the available paging protocols.
	 */
	public abstract String[] getPagingProtocols(VxxOEMKey oemKey) throws VdvPagingCarrierException, VxxInvalidOEMKeyException;

	/**
	 * Returns details of every paging server configured for the user.
	 */
	public abstract VdvPagingServerInfo[] getPagingServers(VxxOEMKey oemKey) throws VdvPagingCarrierException, VxxInvalidOEMKeyException;

	/**
	 * The result reports whether the named server answered; failures may also arrive as
	 * VdvPagingCarrierException.
	 */
	public abstract boolean pingPagingServer(VxxOEMKey oemKey, String serverName) throws VdvPagingCarrierException, VxxInvalidOEMKeyException;

	/**
	 * Sends the test text through an explicitly given protocol and carrier; delivery errors
	 * surface as VdmDeliveryException.
	 */
	public abstract boolean sendTestPage(VxxOEMKey oemKey, String protocolName, VdvPagingCarrierInfo pagingCarrierInfo, String test) throws 
		VdvPagingCarrierException, oracle.sysman.vdm.VdmDeliveryException, VxxInvalidOEMKeyException;
	
	/**
	 * Uses the paging preferences already stored for this user instead of passed-in values.
	 */
	public abstract boolean sendTestPageWithSavedPrefs(VxxOEMKey oemKey) throws
		VdvPagingCarrierException, VdvNoSuchUserException, 
		oracle.sysman.vdm.VdmDeliveryException, VxxInvalidOEMKeyException, VxxIllegalAccessException;

	/**
	 * Stores paging settings without an OEM key check.
	 */
	public abstract void setPagingSettings(VdvPagingPreference prefs);

	/**
	 * Throws VdvNoPagerPreferencesException when no paging settings have been stored.
	 */
	public abstract VdvPagingPreference getPagingSettings() throws VdvNoPagerPreferencesException;

	/* ---------- Extensible Properties section ---------- */
	public abstract void setNamedPreference(String[] preferenceName, String preferenceKey, String preferenceValue);

	/**
	 * preferenceName is a path of names; the key is looked up beneath it, and
	 * VdvNameNotFoundException is thrown if absent.
	 */
	public abstract String getNamedPreference(String[] preferenceName, String preferenceKey) throws VdvNameNotFoundException;

	/**
	 * Returns every key and value stored under the given preference path.
	 */
	public abstract VdvPreference[] getAllNamedPreference(String[] preferenceName);

	/* ---------- General Preferences section ---------- */
	public abstract void setTimeZonePref(int _id) throws VxxIllegalArgumentException;

	/**
	 * Returns the numeric id stored by setTimeZonePref; setTimeZonePref can reject an id with
	 * VxxIllegalArgumentException.
	 */
	public abstract int getTimeZonePref();

	/* ----------  Target-specific section ---------- */
	public abstract void setPreferredCredential(VxxOEMKey oemKey, VdvPreferredCredential prefCred) throws VxxIllegalAccessException,
		VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException;

	/**
	 * Stores the user's locale; the OEM key is checked before the write.
	 */
	public abstract void setUserLocale(VxxOEMKey oemKey, VdvLocale userLocale) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/**
	 * Stores the user's time zone id as a string.
	 */
	public abstract void setTimeZoneID(VxxOEMKey oemKey, String timeZoneID) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/**
	 * Stores the flag that controls whether advanced features are shown for this user.
	 */
	public abstract void setAdvancedFeatures(VxxOEMKey oemKey, boolean advancedFeatures) throws VxxIllegalAccessException, VdvNoSuchUserException,
		VxxInvalidOEMKeyException;

	/**
	 * Stores the address that getSMTPEmailAddress returns.
	 */
	public abstract void setSMTPEmailAddress(VxxOEMKey oemKey, String smtpEmailAddress) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/**
	 * Failures on the default filter surface as VdvUserManagerException rather than key or user
	 * errors.
	 */
	public abstract void setDefaultNotificationFilter(VdvNotificationFilter _filter) throws VdvUserManagerException;

	/**
	 * Returns the default notification filter stored for this user.
	 */
	public abstract VdvNotificationFilter getDefaultNotificationFilter() throws VdvUserManagerException;

	/** Gets the default notification preference for this user */
	public abstract VdiNotificationPref getDefaultNotificationPref(VxxOEMKey oemKey, String prefname) throws VxxIllegalAccessException,
		VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/** Gets the default notification preferences for this user */
	public abstract VdiNotificationPref[] getDefaultNotificationPrefs(VxxOEMKey oemKey) throws VxxIllegalAccessException, VdvNoSuchUserException,
		VxxInvalidOEMKeyException;

	/**
	 * Looks up a credential by user and target names; VxxCryptoException covers decryption
	 * failures.
	 */
	public abstract VdvPreferredCredential getPreferredCredential(VxxOEMKey oemKey, String userName, String target) throws VxxIllegalAccessException,
		VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException;

	/**
	 * Removes the credential stored for the given user and target names.
	 */
	public abstract void removePreferredCredential(VxxOEMKey oemKey, String userName, String target) throws VxxIllegalAccessException, VdvNoSuchUserException,
		VxxInvalidOEMKeyException;

	/**
	 * Can fail with VdbLostConnectionException when the repository connection drops.
	 */
	public abstract VduPrincipalDetails getAccessDetails(VxxOEMKey oemKey) throws VxxInvalidOEMKeyException, VduUnAuthorizedAccessException, VduNoSuchPrincipalException,
		VdbLostConnectionException, VduException;

	/**
	 * Sends a test e-mail to this user's stored address; the result reports whether it was sent.
	 */
	public abstract boolean sendTestEmail(VxxOEMKey oemKey) throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VdmDeliveryException, VxxIllegalAccessException;

  /**
 	* Sends a page built from the given name/value pairs.
	* @param nameValuePairs a VdiNameValuePair array
	*/
	public abstract boolean sendPage(VdiNameValuePair[] nameValuePairs) throws VdvPagingDeliveryException;

	/**
	 * @return VdvNotificationSchedule corresponding to this user.
	 */
	 public abstract VdvNotificationSchedule getNotificationSchedule(VxxOEMKey oemKey) throws VxxIllegalAccessException,
		VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/**
	 * @param schedule The notification schedule to set
	 */
	public abstract void setNotificationSchedule(VxxOEMKey oemKey, VdvNotificationSchedule schedule)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/**
	 * Release the notification schedule
	 */
	public abstract void releaseNotificationSchedule(VdvNotificationSchedule schedule);

	/**
	 * @return The default paging preference for this user.
	 */
	public abstract VdvPagingPreference getPagePreference(VxxOEMKey oemKey)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/**
	 * @param pref The default paging preference for this user.
	 */
	public abstract void setPagePreference(VxxOEMKey oemKey, VdvPagingPreference pref)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/**
	 * @return The default e-mail preference for this user.
	 */
	public abstract VdvEmailPreference getEmailPreference(VxxOEMKey oemKey)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/**
	 * @param pref The default e-mail preference for this user.
	 */	
	public abstract void setEmailPreference(VxxOEMKey oemKey, VdvEmailPreference pref)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/**
	 * Gets the filter for this user into the given holders.
	 */
	public abstract void getNotificationFilter(VxxOEMKey oemKey, org.omg.CORBA.IntHolder emailFilter, org.omg.CORBA.IntHolder pageFilter) 
		throws VxxInvalidOEMKeyException, VdvNoSuchUserException,
		VxxIllegalAccessException;

	/**
	 * Sets the filter for this user
 	 */
 	public abstract void setNotificationFilter(VxxOEMKey oemKey, int emailFilter, int pageFilter)
 		throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException;

	/**
	 * Output parameters: the header and details body formats are returned through the StringHolder
	 * arguments.
	 */
	public abstract void getPageFormat(VxxOEMKey oemKey, org.omg.CORBA.StringHolder _bodyHeaderFormat, org.omg.CORBA.StringHolder _bodyDetailsFormat) throws
		VxxInvalidOEMKeyException, VdvNoSuchUserException,
		VxxIllegalAccessException;

	/**
	 * Stores the page header and details body formats that getPageFormat returns.
	 */
	public abstract void setPageFormat(VxxOEMKey oemKey, String _bodyHeaderFormat, String _bodyDetailsFormat)
		throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException;

	/**
	 * Output parameters: the subject, body header and body details formats are returned through
	 * the holders.
	 */
	public abstract void getEmailFormat(VxxOEMKey oemKey, org.omg.CORBA.StringHolder _subjectFormat, org.omg.CORBA.StringHolder _bodyHeaderFormat, org.omg.CORBA.StringHolder _bodyDetailsFormat) throws
		VxxInvalidOEMKeyException, VdvNoSuchUserException,
		VxxIllegalAccessException;

	/**
	 * Stores the values that getEmailFormat returns.
	 */
	public abstract void setEmailFormat(VxxOEMKey oemKey, String _subjectFormat, String _bodyHeaderFormat, String _bodyDetailsFormat) throws
		VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException;

	/**
	 * Stores the prefix that getEmailSubjectPrefix returns.
	 */
	public abstract void setEmailSubjectPrefix(String _prefix) throws VdvUserManagerException;

	/**
	 * Returns the e-mail subject prefix stored for this user.
	 */
	public abstract String getEmailSubjectPrefix() throws VdvUserManagerException;

	/**
	 * Stores a single default notification preference.
	 */
	public abstract void setDefaultNotificationPref(VxxOEMKey oemKey, VdiNotificationPref pref)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/**
	 * Stores a whole set of default notification preferences at once.
	 */
	public abstract void setDefaultNotificationPrefs(VxxOEMKey oemKey, VdiNotificationPref[] prefs)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/**
	 * Decrypts every stored credential with the key; any failure aborts the call with
	 * VxxCryptoException.
	 */
	public abstract VdvPreferredCredential[] getAllPreferredCredentials(oracle.sysman.vxx.VxxOEMKey oemKey) throws oracle.sysman.vxx.VxxCryptoException;

	/** Sets the default permission for this user */
	public abstract void setDefaultPermission(VxxOEMKey oemKey, VdiPermission tmpperm)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/** Sets the default permissions for this user */
	public abstract void setDefaultPermissions(VxxOEMKey oemKey, VdiPermission[] perms)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/** Gets the default permission for this user */
	public abstract VdiPermission getDefaultPermission(VxxOEMKey oemKey, String permname)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/** Gets the default permissions for this user */
	public abstract VdiPermission[] getDefaultPermissions(VxxOEMKey oemKey)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/** Sets the description of this user */
	public abstract void setDescription(VxxOEMKey oemKey, String desc)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

	/** Sets the display name associated with this user */
	public abstract void setDisplayName(VxxOEMKey oemKey, String display)
		throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

/**
 * Get the Name of the User
 *
 */
public abstract String getUserName();

/** Get the Advanced Features of the User
 *  @param oemKey Value of the OEM Key to be used to encrypt/decrypt all data
 *  @returns A boolean as to whether to show the advanced features of this user
 */
public abstract boolean getAdvancedFeatures(VxxOEMKey oemKey) throws
	VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

/** Get the locale associated with this user
 *  @param key Value of the OEM Key to be used to encrypt/decrypt all data
 *  @returns The locale associated with this user
 */
public abstract VdvLocale getUserLocale(VxxOEMKey key) throws
	VxxIllegalAccessException,
	VdvNoSuchUserException,
	VxxInvalidOEMKeyException;

/** Get the time zone id associated with this user
 *  @param key Value of the OEM Key to be used to encrypt/decrypt all data
 *  @returns The time zone id associated with this user
 */
public abstract String getTimeZoneID(VxxOEMKey key) throws
	VxxIllegalAccessException,
	VdvNoSuchUserException,
	VxxInvalidOEMKeyException;

/**
 * Looks up attributes for a carrier by name; no key is needed.
 */
public abstract String[] getCarrierAttributes(String carrierName);

/**
 * Combines the preferred credential for the named service with the user's locale; decrypting the
 * credential can raise VxxCryptoException.
 */
public abstract VdvSessionInfo getSessionInfo(VxxOEMKey	key, 
										String 	carriername, 
										String 	servicname) 
										throws 	VxxIllegalAccessException,
												VdvNoSuchUserException,
												VxxInvalidOEMKeyException,
												VxxCryptoException ;
}
