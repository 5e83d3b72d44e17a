/*
 * Exposes a user object through the _VdvUserImplBase skeleton by forwarding every attribute and
 * operation to a VdvUserOperations implementation supplied at construction. Arguments, return
 * values and exceptions pass through untouched: no method here catches, wraps, copies or validates
 * anything. The wrapper keeps no state beyond the delegate reference and enforces no call order.
 * Any rules about which setter must precede which getter, or about the init, initialize, commit,
 * revert and remove lifecycle, therefore live entirely in the delegate. Key-taking methods and the
 * MBS-prefixed methods without a key are forwarded alike, and a few getters return their results
 * through CORBA Holder objects instead of return values.
 */
package oracle.sysman.vdv;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdm.VdmDeliveryException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalArgumentException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public class _tie_VdvUser extends _VdvUserImplBase
{
    /**
     * The only state this class holds, set only by the constructors; every method below
     * dereferences it, so a null delegate turns each call into a NullPointerException rather than
     * a CORBA error.
     */
    private VdvUserOperations _delegate;

    /**
     * Stores the delegate without checking it; the base class is built with its no-argument
     * constructor.
     */
    public _tie_VdvUser(VdvUserOperations _delegate)
    {
        this._delegate = _delegate;
    }

    /**
     * Calls the superclass constructor with the POA name before storing the delegate, so the base
     * part exists before any forwarding can happen.
     */
    public _tie_VdvUser(VdvUserOperations _delegate, String delegatePOAName)
    {
        super(delegatePOAName);
        this._delegate = _delegate;
    }

    /**
     * Returns the same object the wrapper forwards to, so state changed through this reference is
     * also seen by later calls made through the wrapper.
     */
    public VdvUserOperations _delegate()
    {
        return _delegate;
    }

    // *** Attributes ***

    public String getUserName()
    {
        // getUserName and getName are separate delegate calls; this class does not tie their
        // results together, and setName only reaches the delegate's setName.
        return _delegate.getUserName();
    }

    public String getRemoveWarning()
    {
        return _delegate.getRemoveWarning();
    }

    public String getName()
    {
        return _delegate.getName();
    }

    public void setName(String _val)
    {
        _delegate.setName(_val);
    }

    // *** Operations ***

    public void setPagingSettings(VdvPagingPreference preference)
    {
        _delegate.setPagingSettings(preference);
    }

    /**
     * Unlike setPagingSettings, this getter declares VdvNoPagerPreferencesException; whatever the
     * delegate throws reaches the caller as is.
     */
    public VdvPagingPreference getPagingSettings() throws VdvNoPagerPreferencesException
    {
        return _delegate.getPagingSettings();
    }

    /**
     * The delegate's array is handed back by reference with no copy here, so a caller changing its
     * elements changes the array the delegate returned.
     */
    public VdiPermission[] getDefaultPermissions(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getDefaultPermissions(key);
    }

    /**
     * The caller's array is passed on by reference; a caller reusing that array after the call
     * shares it with the delegate.
     */
    public void setDefaultPermissions(VxxOEMKey key, VdiPermission[] permissions) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setDefaultPermissions(key, permissions);
    }

    public VdiPermission getDefaultPermission(VxxOEMKey key, String permissionType) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getDefaultPermission(key, permissionType);
    }

    public void setDefaultPermission(VxxOEMKey key, VdiPermission permission) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setDefaultPermission(key, permission);
    }

    /**
     * Declares a different exception set from its neighbours, including VdbLostConnectionException
     * and VduException, all of which come straight from the delegate.
     */
    public VduPrincipalDetails getAccessDetails(VxxOEMKey key) throws VxxInvalidOEMKeyException, VduUnAuthorizedAccessException, VduNoSuchPrincipalException, VdbLostConnectionException, VduException
    {
        return _delegate.getAccessDetails(key);
    }

    public String getDisplayName(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getDisplayName(key);
    }

    public void setDisplayName(VxxOEMKey key, String displayName) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setDisplayName(key, displayName);
    }

    public String getDescription(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getDescription(key);
    }

    public void setDescription(VxxOEMKey key, String description) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setDescription(key, description);
    }

    public String getTimeZoneID(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getTimeZoneID(key);
    }

    public void setTimeZoneID(VxxOEMKey key, String timeZoneID) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setTimeZoneID(key, timeZoneID);
    }

    /**
     * Takes no key, unlike getTimeZoneID; the int is returned exactly as the delegate gives it.
     */
    public int getTimeZonePref()
    {
        return _delegate.getTimeZonePref();
    }

    /**
     * No range check happens here; a value the delegate rejects comes back only as its
     * VxxIllegalArgumentException.
     */
    public void setTimeZonePref(int preference) throws VxxIllegalArgumentException
    {
        _delegate.setTimeZonePref(preference);
    }

    public VdvLocale getUserLocale(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getUserLocale(key);
    }

    public void setUserLocale(VxxOEMKey key, VdvLocale locale) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setUserLocale(key, locale);
    }

    /**
     * The boolean flag pair is forwarded as given; the MBS variants further down reach different
     * delegate methods.
     */
    public boolean getAdvancedFeatures(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getAdvancedFeatures(key);
    }

    public void setAdvancedFeatures(VxxOEMKey key, boolean advancedUser) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setAdvancedFeatures(key, advancedUser);
    }

    /**
     * Same by-reference rule as the permission arrays: neither getter nor setter copies the
     * preference array.
     */
    public VdiNotificationPref[] getDefaultNotificationPrefs(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getDefaultNotificationPrefs(key);
    }

    public void setDefaultNotificationPrefs(VxxOEMKey key, VdiNotificationPref[] prefs) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setDefaultNotificationPrefs(key, prefs);
    }

    public VdiNotificationPref getDefaultNotificationPref(VxxOEMKey key, String alertType) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getDefaultNotificationPref(key, alertType);
    }

    public void setDefaultNotificationPref(VxxOEMKey key, VdiNotificationPref preference) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setDefaultNotificationPref(key, preference);
    }

    public VdvPagingPreference getPagePreference(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getPagePreference(key);
    }

    public void setPagePreference(VxxOEMKey key, VdvPagingPreference preference) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setPagePreference(key, preference);
    }

    public VdvEmailPreference getEmailPreference(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getEmailPreference(key);
    }

    public void setEmailPreference(VxxOEMKey key, VdvEmailPreference preference) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setEmailPreference(key, preference);
    }

    public String getSMTPEmailAddress(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        return _delegate.getSMTPEmailAddress(key);
    }

    public void setSMTPEmailAddress(VxxOEMKey key, String smtpEmailAddress) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.setSMTPEmailAddress(key, smtpEmailAddress);
    }

    /**
     * Results come back through the two IntHolder arguments, not a return value; callers pass
     * holder objects and read their value fields after the call, and this method itself never
     * touches them.
     */
    public void getNotificationFilter(VxxOEMKey key, IntHolder emailFilter, IntHolder pageFilter) throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException
    {
        _delegate.getNotificationFilter(key, emailFilter, pageFilter);
    }

    /**
     * The setter takes plain ints, matching the two holders of the getter, and passes them on
     * unchecked.
     */
    public void setNotificationFilter(VxxOEMKey key, int emailFilter, int pageFilter) throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException
    {
        _delegate.setNotificationFilter(key, emailFilter, pageFilter);
    }

    /**
     * Takes no key, unlike the per-user filter methods above, and reports failures as
     * VdvUserManagerException.
     */
    public VdvNotificationFilter getDefaultNotificationFilter() throws VdvUserManagerException
    {
        return _delegate.getDefaultNotificationFilter();
    }

    public void setDefaultNotificationFilter(VdvNotificationFilter filter) throws VdvUserManagerException
    {
        _delegate.setDefaultNotificationFilter(filter);
    }

    /**
     * Three StringHolders carry the subject, header and details formats back; the caller must
     * supply all three holder objects.
     */
    public void getEmailFormat(VxxOEMKey key, StringHolder subjectFormat, StringHolder bodyHeaderFormat, StringHolder bodyDetailsFormat) throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException
    {
        _delegate.getEmailFormat(key, subjectFormat, bodyHeaderFormat, bodyDetailsFormat);
    }

    /**
     * The three format strings go to the delegate unparsed and unchecked here.
     */
    public void setEmailFormat(VxxOEMKey key, String subjectFormat, String bodyHeaderFormat, String bodyDetailsFormat) throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException
    {
        _delegate.setEmailFormat(key, subjectFormat, bodyHeaderFormat, bodyDetailsFormat);
    }

    public String getEmailSubjectPrefix() throws VdvUserManagerException
    {
        return _delegate.getEmailSubjectPrefix();
    }

    public void setEmailSubjectPrefix(String prefix) throws VdvUserManagerException
    {
        _delegate.setEmailSubjectPrefix(prefix);
    }

    /**
     * Declares only VxxCryptoException, while the single-credential methods below also declare
     * access, user and key exceptions.
     */
    public VdvPreferredCredential[] getAllPreferredCredentials(VxxOEMKey key) throws VxxCryptoException
    {
        return _delegate.getAllPreferredCredentials(key);
    }

    public VdvPreferredCredential getPreferredCredential(VxxOEMKey key, String targetName, String credentialType) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException
    {
        return _delegate.getPreferredCredential(key, targetName, credentialType);
    }

    public void setPreferredCredential(VxxOEMKey key, VdvPreferredCredential credential) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException
    {
        _delegate.setPreferredCredential(key, credential);
    }

    /**
     * Removal is keyed by the target name and credential type strings, matching the arguments of
     * getPreferredCredential.
     */
    public void removePreferredCredential(VxxOEMKey key, String targetName, String credentialType) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
        _delegate.removePreferredCredential(key, targetName, credentialType);
    }

    /**
     * Any VdvNameNotFoundException thrown by the delegate passes straight to the caller.
     */
    public String getNamedPreference(String[] preferenceNames, String preferenceKey) throws VdvNameNotFoundException
    {
        return _delegate.getNamedPreference(preferenceNames, preferenceKey);
    }

    /**
     * Declares no checked exceptions, unlike the matching getter.
     */
    public void setNamedPreference(String[] preferenceNames, String preferenceKey, String preferenceVal)
    {
        _delegate.setNamedPreference(preferenceNames, preferenceKey, preferenceVal);
    }

    public VdvPreference[] getAllNamedPreference(String[] preferenceNames)
    {
        return _delegate.getAllNamedPreference(preferenceNames);
    }

    /**
     * The IP address and user agent strings are forwarded without parsing or validation.
     */
    public VdvSessionInfo getSessionInfo(VxxOEMKey key, String ipAddress, String userAgent) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException
    {
        return _delegate.getSessionInfo(key, ipAddress, userAgent);
    }

    /**
     * This group of MBS methods takes no key, unlike their counterparts above; each forwards to a
     * separate delegate method, and no check is made here.
     */
    public String MBSgetTimeZoneID() 
    {
    	return _delegate.MBSgetTimeZoneID();
    }
    
    public void MBSsetTimeZoneID(String timeZoneID)
    {
    	_delegate.MBSsetTimeZoneID(timeZoneID);
    }

    public VdvLocale MBSgetUserLocale()
    {
    	return _delegate.MBSgetUserLocale();
    }

    public void MBSsetUserLocale(VdvLocale userLocale) 
    {
    	_delegate.MBSsetUserLocale(userLocale);
    }

    public void MBSsetAdvancedFeatures(boolean advancedFeatures)
    {
    	_delegate.MBSsetAdvancedFeatures(advancedFeatures);
    }

    public boolean MBSgetAdvancedFeatures()
    {
    	return _delegate.MBSgetAdvancedFeatures();
    }

    public VdiPermission MBSgetDefaultPermission(String objectType)
    {
    	return _delegate.MBSgetDefaultPermission(objectType);
    }

    public VdiPermission[] MBSgetDefaultPermissions()
    {
    	return _delegate.MBSgetDefaultPermissions();
    }

    public void MBSsetDefaultPermissions(VdiPermission[] permissions)
    {
    	_delegate.MBSsetDefaultPermissions(permissions);
    }

    public String MBSgetDescription()
    {
    	return _delegate.MBSgetDescription();
    }

    public void MBSsetDescription(String description)
    {
    	_delegate.MBSsetDescription(description);
    }

    public String MBSgetDisplayName()
    {
    	return _delegate.MBSgetDisplayName();
    }

    public void MBSsetDisplayName(String userNameDisplay)
    {
    	_delegate.MBSsetDisplayName(userNameDisplay);
    }

    /**
     * Identifies the credential by a VdnTarget object rather than by name strings, and still takes
     * a key.
     */
    public VdvPreferredCredential MBSgetPreferredCredential(VxxOEMKey key, VdnTarget target) throws VdvNameNotFoundException, VxxCryptoException
    {
    	return _delegate.MBSgetPreferredCredential(key, target);
    }

    /**
     * Takes only the target, without a key, and forwards any VdvNameNotFoundException unchanged.
     */
    public void MBSremovePreferredCredential(VdnTarget target) throws VdvNameNotFoundException 
    {
    	_delegate.MBSremovePreferredCredential(target);
    }

    public void MBSsetPreferredCredential(VxxOEMKey key, VdvPreferredCredential credential) throws VxxCryptoException
    {
    	_delegate.MBSsetPreferredCredential(key, credential);
    }

    public String MBSgetUserName()
    {
    	return _delegate.MBSgetUserName();
    }

    public void MBSsetUserName(String userName)
    {
    	_delegate.MBSsetUserName(userName);
    }

    /**
     * Distinct from initialize(int) further down: each reaches a different delegate method and
     * declares a different exception type.
     */
    public void init(int amount) throws VboInitFailureException 
    {
    	_delegate.init(amount);
    }

    public boolean sendTestEmail(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VdmDeliveryException, VxxIllegalAccessException
    {
    	return _delegate.sendTestEmail(key);
    }

    /**
     * The NEW variants below are separate delegate methods with their own argument lists; this
     * class keeps both forms and forwards each one unchanged.
     */
    public VdvPagingCarrierInfo getPagingCarrier(VxxOEMKey key, String carrierName, String lineNumber) throws VdvPagingCarrierException, VxxInvalidOEMKeyException
    {
    	return _delegate.getPagingCarrier(key, carrierName, lineNumber);
    }

    public VdvPagingCarrierInfo getPagingCarrierNEW(VxxOEMKey key, String carrierName) throws VdvPagingCarrierException, VxxInvalidOEMKeyException
    {
    	return _delegate.getPagingCarrierNEW(key, carrierName);
    }

    public VdvPagingCarrierInfo[] getPagingCarriers(VxxOEMKey key, String protocolName) throws VdvPagingCarrierException, VxxInvalidOEMKeyException
    {
    	return _delegate.getPagingCarriers(key, protocolName);
    }

    public void addPagingCarrier(VxxOEMKey key, String protocolName, VdvPagingCarrierInfo carrierInfo) throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException
    {
    	_delegate.addPagingCarrier(key, protocolName, carrierInfo);
    }

    public void updatePagingCarrier(VxxOEMKey key, String protocolName, VdvPagingCarrierInfo carrierInfo) throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException
    {
    	_delegate.updatePagingCarrier(key, protocolName, carrierInfo);
    }

    /**
     * The carrier info object is passed whole; deletePagingCarrierNEW instead identifies the
     * carrier by its name and line number strings.
     */
    public void deletePagingCarrier(VxxOEMKey key, String protocolName, VdvPagingCarrierInfo carrierInfo) throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException
    {
    	_delegate.deletePagingCarrier(key, protocolName, carrierInfo);
    }

    public void deletePagingCarrierNEW(VxxOEMKey key, String carrierName, String carrierLineNum) throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException
    {
    	_delegate.deletePagingCarrierNEW(key, carrierName, carrierLineNum);
    }

    /**
     * Takes no key and declares no exceptions; the returned array is the delegate's own reference.
     */
    public String[] getPagingCarrierList()
    {
    	return _delegate.getPagingCarrierList();
    }

    public String[] getCarrierAttributes(String carrierName)
    {
    	return _delegate.getCarrierAttributes(carrierName);
    }

    public String[] getPagingProtocols(VxxOEMKey key) throws VdvPagingCarrierException, VxxInvalidOEMKeyException
    {
    	return _delegate.getPagingProtocols(key);
    }

    /**
     * The boolean result is whatever the delegate returns; delivery problems come back as
     * VdmDeliveryException or VdvPagingCarrierException.
     */
    public boolean sendTestPage(VxxOEMKey key, String carrierName, VdvPagingCarrierInfo carrierInfo, String message) throws VdvPagingCarrierException, VdmDeliveryException, VxxInvalidOEMKeyException
    {
    	return _delegate.sendTestPage(key, carrierName, carrierInfo, message);
    }

    public boolean sendTestPageWithSavedPrefs(VxxOEMKey key) throws VdvPagingCarrierException, VdvNoSuchUserException, VdmDeliveryException, VxxInvalidOEMKeyException, VxxIllegalAccessException
    {
    	return _delegate.sendTestPageWithSavedPrefs(key);
    }

    /**
     * Takes name/value pairs and no key; the array is passed on by reference.
     */
    public boolean sendPage(VdiNameValuePair[] nameValPairs) throws VdvPagingDeliveryException
    {
    	return _delegate.sendPage(nameValPairs);
    }

    /**
     * Servers are added and removed by name only; getPagingServers returns the delegate's array
     * without copying it.
     */
    public void addPagingServer(VxxOEMKey key, String serverName) throws VdvPagingCarrierException, VxxInvalidOEMKeyException
    {
    	_delegate.addPagingServer(key, serverName);
    }

    public void deletePagingServer(VxxOEMKey key, String serverName) throws VdvPagingCarrierException, VxxInvalidOEMKeyException
    {
    	_delegate.deletePagingServer(key, serverName);
    }

    public VdvPagingServerInfo[] getPagingServers(VxxOEMKey key) throws VdvPagingCarrierException, VxxInvalidOEMKeyException
    {
    	return _delegate.getPagingServers(key);
    }

    public boolean pingPagingServer(VxxOEMKey key, String serverName) throws VdvPagingCarrierException, VxxInvalidOEMKeyException
    {
    	return _delegate.pingPagingServer(key, serverName);
    }

    /**
     * The schedule object is passed by reference; getNotificationSchedule returns whatever object
     * the delegate supplies.
     */
    public void setNotificationSchedule(VxxOEMKey key, VdvNotificationSchedule schedule) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
    	_delegate.setNotificationSchedule(key, schedule);
    }

    public VdvNotificationSchedule getNotificationSchedule(VxxOEMKey key) throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException
    {
    	return _delegate.getNotificationSchedule(key);
    }

    /**
     * As with getEmailFormat, output comes back through the two StringHolders the caller provides.
     */
    public void getPageFormat(VxxOEMKey key, StringHolder bodyHeaderFormat, StringHolder bodyDetailsFormat) throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException
    {
    	_delegate.getPageFormat(key, bodyHeaderFormat, bodyDetailsFormat);
    }

    public void setPageFormat(VxxOEMKey key, String bodyHeaderFormat, String bodyDetailsFormat) throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException
    {
    	_delegate.setPageFormat(key, bodyHeaderFormat, bodyDetailsFormat);
    }

    /**
     * Forwarded with no check that the schedule came from getNotificationSchedule.
     */
    public void releaseNotificationSchedule(VdvNotificationSchedule schedule)
    {
    	_delegate.releaseNotificationSchedule(schedule);
    }

    /**
     * The byte arrays in this group pass by reference with no copy or length check.
     */
    public byte[] getObjectMods()
    {
    	return _delegate.getObjectMods();
    }

    public void useSimpleDiff(boolean use)
    {
    	_delegate.useSimpleDiff(use);
    }

    /**
     * The input array goes to the delegate and its returned array comes back unchanged;
     * VboInsufficientInitException propagates as is.
     */
    public byte[] applyDiffs(byte[] objByte) throws VboInsufficientInitException
    {
    	return _delegate.applyDiffs(objByte);
    }

    /**
     * initialize, reinitialize and reinit are three separate delegate calls with their own
     * exception types; none calls another here.
     */
    public void initialize(int initLevel) throws InitFailureException
    {
    	_delegate.initialize(initLevel);
    }

    public void reinitialize() throws InitFailureException
    {
    	_delegate.reinitialize();
    }

    /**
     * Declares the Vbo exception types, while commit below declares the emSDK ones; both pass the
     * force flag through.
     */
    public void updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
    	_delegate.updateDataSource(force);
    }

    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
    	_delegate.removeFromDataSource();
    }

    public void reinit() throws VboInitFailureException
    {
    	_delegate.reinit();
    }

    public void cleanUp()
    {
    	_delegate.cleanUp();
    }

    /**
     * Compares against a VboObject, while sameDataSourceObject at the end takes a ServerObject;
     * both results come from the delegate.
     */
    public boolean sameBaseObject(VboObject obj)
    {
    	return _delegate.sameBaseObject(obj);
    }

    public void revert()
    {
    	_delegate.revert();
    }

    /**
     * Validation and data source failures from the delegate reach the caller unchanged; nothing is
     * rolled back here.
     */
    public void commit(boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException
    {
    	_delegate.commit(force);
    }

    public boolean isModified()
    {
    	return _delegate.isModified();
    }

    public boolean isCreating()
    {
    	return _delegate.isCreating();
    }

    public void remove() throws DataSourceUpdateException
    {
    	_delegate.remove();
    }

    /**
     * Like every method in the class, a single forwarding call with no added logic.
     */
    public boolean sameDataSourceObject(ServerObject obj)
    {
    	return _delegate.sameDataSourceObject(obj);
    }
}
