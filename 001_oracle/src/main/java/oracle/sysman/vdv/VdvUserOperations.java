/*
 * Declares the operations on one user object, extending VboObjectOperations. They cover names and
 * descriptions, default permissions, notification filters, preferences, formats and schedules,
 * preferred credentials, locale and time zone, e-mail and paging setup, and path-keyed named
 * preferences. Most members take a VxxOEMKey first and declare some mix of invalid-key,
 * no-such-user and illegal-access failures. Most MBS-prefixed members take no key and declare no
 * checked exception. Several getters return results through CORBA holder parameters rather than a
 * return value.
 */
package oracle.sysman.vdv;

import oracle.sysman.vdu.VduPrincipalDetails;

public interface VdvUserOperations extends oracle.sysman.vbo.VboObjectOperations {
    /**
     * Takes no key and declares no exception. The only setter for the user name in this interface
     * is MBSsetUserName.
     */
    String getUserName();
    String MBSgetUserName();
    void MBSsetUserName(String userName);
    /**
     * Keyed getter. The key-free pair for the display name is MBSgetDisplayName and
     * MBSsetDisplayName.
     */
    String getDisplayName(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    String MBSgetDisplayName();
    void MBSsetDisplayName(String displayName);
    /**
     * Declares the same three failures as getDisplayName, so callers can handle both calls alike.
     */
    void setDisplayName(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                            String displayName)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Follows the same keyed and key-free pattern as the display-name members.
     */
    String getDescription(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    String MBSgetDescription();
    void MBSsetDescription(String description);
    void setDescription(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                            String description)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Returns the whole default-permission array; getDefaultPermission selects one entry by target
     * name.
     */
    oracle.sysman.vdiBaseComps.VdiPermission[] getDefaultPermissions(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    oracle.sysman.vdiBaseComps.VdiPermission[] MBSgetDefaultPermissions();
    /**
     * Replaces the array without a key; the keyed route is setDefaultPermissions.
     */
    void MBSsetDefaultPermissions(oracle.sysman.vdiBaseComps.VdiPermission[] permissions);
    void setDefaultPermissions(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                   oracle.sysman.vdiBaseComps.VdiPermission[] defaultPermissions)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Selects one permission by target name. It has a key-free form in MBSgetDefaultPermission.
     */
    oracle.sysman.vdiBaseComps.VdiPermission getDefaultPermission(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                                                     String targetName)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    oracle.sysman.vdiBaseComps.VdiPermission MBSgetDefaultPermission(String targetName);
    /**
     * Takes a single VdiPermission, with no separate target-name parameter, unlike
     * getDefaultPermission.
     */
    void setDefaultPermission(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                  oracle.sysman.vdiBaseComps.VdiPermission defaultPermission)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException;
    /**
     * The filter is two ints, the e-mail filter and the page filter. getNotificationFilter hands
     * them back through IntHolder parameters instead of a return value.
     */
    void setNotificationFilter(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                   int emailFilter,
                                   int pageFilter)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxIllegalAccessException;
    /**
     * The caller allocates both IntHolder objects before the call and reads each one's value field
     * afterwards.
     */
    void getNotificationFilter(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                               org.omg.CORBA.IntHolder emailFilter,
                               org.omg.CORBA.IntHolder pageFilter)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxIllegalAccessException;
    /**
     * Needs no session key. Failures arrive as VdvUserManagerException, which
     * VdvUserManagerExceptionHelper marshals as an int code and a reason string.
     */
    VdvNotificationFilter getDefaultNotificationFilter()
            throws VdvUserManagerException;
    /**
     * Pairs with getDefaultNotificationFilter and reports failures the same way.
     */
    void setDefaultNotificationFilter(VdvNotificationFilter filter)
            throws VdvUserManagerException;
    /**
     * Array form; getDefaultNotificationPref fetches a single entry by prefName.
     */
    oracle.sysman.vdiBaseComps.VdiNotificationPref[] getDefaultNotificationPrefs(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Replaces the whole array under the usual keyed exceptions.
     */
    void setDefaultNotificationPrefs(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                         oracle.sysman.vdiBaseComps.VdiNotificationPref[] prefs)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    oracle.sysman.vdiBaseComps.VdiNotificationPref getDefaultNotificationPref
            (oracle.sysman.vxx.VxxOEMKey msmSessionKey,
             java.lang.String prefName)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Sets one preference from a VdiNotificationPref object, with no separate name argument.
     */
    void setDefaultNotificationPref(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                        oracle.sysman.vdiBaseComps.VdiNotificationPref pref)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * A boolean flag with a keyed get and set and a key-free MBS get and set. The setter's
     * parameter is named capabilities.
     */
    boolean getAdvancedFeatures(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    boolean MBSgetAdvancedFeatures();
    void setAdvancedFeatures(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                 boolean capabilities)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    void MBSsetAdvancedFeatures(boolean capabilities);
    /**
     * Unlike most MBS members, this takes a session key and may raise VxxCryptoException.
     */
    void MBSsetPreferredCredential(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                       VdvPreferredCredential credential)
            throws
            oracle.sysman.vxx.VxxCryptoException;
    /**
     * Key-free locale pair; the keyed pair is setUserLocale and getUserLocale.
     */
    void MBSsetUserLocale(VdvLocale locale);
    VdvLocale MBSgetUserLocale();
    /**
     * Looks up by VdnTarget rather than by name strings. It declares VdvNameNotFoundException and
     * VxxCryptoException.
     */
    VdvPreferredCredential MBSgetPreferredCredential(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                                        oracle.sysman.vdn.VdnTarget target)
            throws
            VdvNameNotFoundException,
            oracle.sysman.vxx.VxxCryptoException;
    /**
     * Key-free removal by VdnTarget; the keyed removePreferredCredential takes a target name and a
     * credential name instead.
     */
    void MBSremovePreferredCredential(oracle.sysman.vdn.VdnTarget target)
            throws
            VdvNameNotFoundException;
    /**
     * The second string is a credential name here, while VdvUserManager.getPreferredCredential
     * takes a target type in that place.
     */
    VdvPreferredCredential getPreferredCredential(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                                     java.lang.String targetName,
                                                     java.lang.String credentialName)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vxx.VxxCryptoException;
    /**
     * Takes a key but declares only VxxCryptoException, not the access or user failures of the
     * single-credential getter.
     */
    VdvPreferredCredential[] getAllPreferredCredentials(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxCryptoException;
    /**
     * Only the VdvPreferredCredential object is passed; no target or credential name is given
     * separately.
     */
    void setPreferredCredential(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                    VdvPreferredCredential credential)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vxx.VxxCryptoException;
    /**
     * Unlike the credential getters, this declares no VxxCryptoException.
     */
    void removePreferredCredential(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                       java.lang.String targetName,
                                       java.lang.String credentialName)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * The only member here returning VduPrincipalDetails. Its declared failures come from the Vdu
     * and Vdb packages, including VdbLostConnectionException.
     */
    VduPrincipalDetails getAccessDetails(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdu.VduUnAuthorizedAccessException,
            oracle.sysman.vdu.VduNoSuchPrincipalException,
            oracle.sysman.vdb.VdbLostConnectionException,
            oracle.sysman.vdu.VduException;
    /**
     * Keyed counterpart of MBSsetUserLocale.
     */
    void setUserLocale(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                           VdvLocale newLocale)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    oracle.sysman.vdv.VdvLocale getUserLocale(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Keyed string pair with getSMTPEmailAddress, declaring the usual three failures.
     */
    void setSMTPEmailAddress(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                 String emailAddress)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    String getSMTPEmailAddress(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Email format is three strings. getEmailFormat returns them through StringHolder parameters
     * in the same order: subject, body header and body details formats.
     */
    void setEmailFormat(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                            String subjectFormat,
                            String bodyHeaderFormat,
                            String bodyDetailsFormat)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxIllegalAccessException;
    /**
     * The caller supplies all three holder objects and reads their value fields after the call.
     */
    void getEmailFormat(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                        org.omg.CORBA.StringHolder subjectFormat,
                        org.omg.CORBA.StringHolder bodyHeaderFormat,
                        org.omg.CORBA.StringHolder bodyDetailsFormat)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxIllegalAccessException;
    /**
     * Carries the whole e-mail preference as one VdvEmailPreference object, apart from the address
     * and format members above.
     */
    void setEmailPreference(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                VdvEmailPreference emailPreference)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    VdvEmailPreference getEmailPreference(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Keyed paging preference. setPagingSettings and getPagingSettings handle the same
     * VdvPagingPreference type without a key.
     */
    void setPagePreference(oracle.sysman.vxx.VxxOEMKey msmSessionKey, VdvPagingPreference pagingPreference)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    VdvPagingPreference getPagePreference(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Takes no session key. Failures use VdvUserManagerException, as the default notification
     * filter members do.
     */
    String getEmailSubjectPrefix()
            throws VdvUserManagerException;
    void setEmailSubjectPrefix(String value)
            throws
            VdvUserManagerException;
    /**
     * Int preference with no key. Its setter is the only member in this interface that declares
     * VxxIllegalArgumentException.
     */
    int getTimeZonePref();
    void setTimeZonePref(int value)
            throws
            oracle.sysman.vxx.VxxIllegalArgumentException;
    /**
     * Returns a boolean and may raise VdmDeliveryException besides the usual keyed failures.
     */
    boolean sendTestEmail(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vdm.VdmDeliveryException,
            oracle.sysman.vxx.VxxIllegalAccessException;
    /**
     * Carrier name, carrier info and test number all come in the call, and no no-such-user or
     * access failure is declared. sendTestPageWithSavedPrefs takes only the key and does declare
     * those failures.
     */
    boolean sendTestPage(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                         String carrierName,
                         VdvPagingCarrierInfo carrierInfo,
                         String testNumber)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvPagingCarrierException,
            oracle.sysman.vdm.VdmDeliveryException;
    boolean sendTestPageWithSavedPrefs(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvPagingCarrierException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vdm.VdmDeliveryException,
            oracle.sysman.vxx.VxxIllegalAccessException;
    /**
     * String time-zone ID, kept apart from the int getTimeZonePref. MBSgetTimeZoneID and
     * MBSsetTimeZoneID form the key-free pair.
     */
    String getTimeZoneID(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    void setTimeZoneID(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                           String timezone_id)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    void MBSsetTimeZoneID(String timezone_id);
    String MBSgetTimeZoneID();
    /**
     * The paging-service queries from here to getPagingCarrier take a key and declare
     * VdvPagingCarrierException. None of them declares VdvNoSuchUserException.
     */
    String[] getPagingProtocols(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vdv.VdvPagingCarrierException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Returns a boolean for the given host.
     */
    boolean pingPagingServer(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                             String host)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvPagingCarrierException;
    /**
     * Lists the carriers for one protocol string, for example one returned by getPagingProtocols.
     */
    VdvPagingCarrierInfo[] getPagingCarriers(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                                    String protocol)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvPagingCarrierException;
    VdvPagingServerInfo[] getPagingServers(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvPagingCarrierException;
    /**
     * Takes no session key. The page is described only by name-value pairs, and the only declared
     * failure is VdvPagingDeliveryException.
     */
    boolean sendPage(oracle.sysman.vdiBaseComps.VdiNameValuePair[] pageParams)
            throws
            oracle.sysman.vdv.VdvPagingDeliveryException;
    /**
     * Picks a carrier by host and description; getPagingCarrierNEW picks one by carrierUID
     * instead.
     */
    VdvPagingCarrierInfo getPagingCarrier(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                            String host,
                            String carrierDescr)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvPagingCarrierException;
    /**
     * Adding and deleting a server take only the key and a server name.
     */
    void addPagingServer(oracle.sysman.vxx.VxxOEMKey msmSessionKey, String server_name)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvPagingCarrierException;
    void deletePagingServer(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                String server_name)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvPagingCarrierException;
    /**
     * The carrier-changing members declare VduUnAuthorizedAccessException rather than
     * VxxIllegalAccessException.
     */
    void addPagingCarrier(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                              String carrier_name,
                              VdvPagingCarrierInfo paging_info)
            throws
            oracle.sysman.vdv.VdvPagingCarrierException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdu.VduUnAuthorizedAccessException;
    void updatePagingCarrier(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                 String carrier_name,
                                 VdvPagingCarrierInfo paging_info)
            throws
            oracle.sysman.vdv.VdvPagingCarrierException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdu.VduUnAuthorizedAccessException;
    /**
     * Deletes by carrier name plus info; deletePagingCarrierNEW deletes by carrierUID and
     * protocol.
     */
    void deletePagingCarrier(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                 String carrier_name,
                                 VdvPagingCarrierInfo paging_info)
            throws
            oracle.sysman.vdv.VdvPagingCarrierException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdu.VduUnAuthorizedAccessException;
    /**
     * Named preferences are addressed by a String path array plus a key. Of the three, only
     * getNamedPreference declares VdvNameNotFoundException.
     */
    VdvPreference[] getAllNamedPreference(String[] path);
    /**
     * Takes no key and declares no exception.
     */
    void setNamedPreference(String[] path, String key, String value);
    String getNamedPreference(String[] path, String key)
            throws
            VdvNameNotFoundException;
    /**
     * Key-free paging preference pair; only the getter declares VdvNoPagerPreferencesException.
     */
    void setPagingSettings(VdvPagingPreference pagingPreference);
    VdvPagingPreference getPagingSettings()
            throws VdvNoPagerPreferencesException;
    /**
     * Returns carrier names as strings. getCarrierAttributes takes a single carrier name.
     */
    String[] getPagingCarrierList();
    String[] getCarrierAttributes(String carrierName);
    void deletePagingCarrierNEW(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                    String carrierUID,
                                    String protocol)
            throws
            oracle.sysman.vdv.VdvPagingCarrierException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdu.VduUnAuthorizedAccessException;
    VdvPagingCarrierInfo getPagingCarrierNEW(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                             String carrierUID)
            throws
            oracle.sysman.vdv.VdvPagingCarrierException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Page format is two strings, the header and the details body formats. getPageFormat fills
     * StringHolder parameters in the same order.
     */
    void setPageFormat(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                           java.lang.String bodyHeaderFormat,
                           java.lang.String bodyDetailsFormat)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxIllegalAccessException;
    /**
     * The caller allocates both StringHolder objects and reads their values after the call
     * returns.
     */
    void getPageFormat(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                       org.omg.CORBA.StringHolder bodyHeaderFormat,
                       org.omg.CORBA.StringHolder bodyDetailsFormat)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxIllegalAccessException;
    /**
     * Sets the whole schedule as one object, under the usual keyed exceptions.
     */
    void setNotificationSchedule(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                     VdvNotificationSchedule schedule)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    VdvNotificationSchedule getNotificationSchedule(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Takes a VdvNotificationSchedule with no key and declares no exception.
     */
    void releaseNotificationSchedule(VdvNotificationSchedule schedule);
    /**
     * Selects by session type and property strings. It may raise VxxCryptoException besides the
     * keyed failures.
     */
    VdvSessionInfo getSessionInfo(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                  String sessionType,
                                  String sessionProperty)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vxx.VxxCryptoException;
}
