/*
 * Server-side CORBA skeleton for the VdvUser interface, turning request streams into calls on an
 * abstract servant and the results back into reply streams. A request enters at the instance
 * _execute, which routes on the MethodPointer's interface id to the static dispatcher here or to
 * the dispatchers of _VboObjectImplBase and _ServerObjectImplBase. The static dispatcher switches
 * on the method index, reads the arguments in wire order, calls the servant and writes the result
 * or out-parameters. Declared checked exceptions are written through their helpers and reported by
 * a true return. _methods holds the name-to-index table that must stay in step with the switch
 * cases.
 */
package oracle.sysman.vdv;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper;
import oracle.sysman.vdiBaseComps.VdiNotificationPrefSeqHelper;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiPermissionHelper;
import oracle.sysman.vdiBaseComps.VdiPermissionSeqHelper;
import oracle.sysman.vdm.VdmDeliveryException;
import oracle.sysman.vdm.VdmDeliveryExceptionHelper;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetHelper;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduExceptionHelper;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vdu.VduPrincipalDetailsHelper;
import oracle.sysman.vdu.VduUnAuthorizedAccessException;
import oracle.sysman.vdu.VduUnAuthorizedAccessExceptionHelper;
import oracle.sysman.vxx.VxxApplicationNameHelper;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxCryptoExceptionHelper;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalAccessExceptionHelper;
import oracle.sysman.vxx.VxxIllegalArgumentException;
import oracle.sysman.vxx.VxxIllegalArgumentExceptionHelper;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Every operation is abstract, including init, commit and the other members declared near the end,
 * so a concrete subclass supplies all behaviour and this class contributes only the marshalling,
 * the routing tables and toString.
 */
public abstract class _VdvUserImplBase extends Skeleton implements VdvUser {
    protected VdvUser _wrapper = null;

    /**
     * Calls the superclass's no-argument constructor implicitly, so no name reaches Skeleton,
     * unlike the protected constructor below.
     */
    public _VdvUserImplBase() {
    }

    /**
     * Hands the given name to the Skeleton constructor unchanged; this class keeps no copy of it.
     */
    protected _VdvUserImplBase(String name) {
        super(name);
    }

    /**
     * Like every MBS method declared from here to MBSsetUserName, this takes no OEM key and
     * declares no checked exception, so its dispatcher case (51) has no try block and can only
     * return false; the result goes out as a CORBA boolean.
     */
    @Override
    public abstract boolean MBSgetAdvancedFeatures();

    /**
     * Dispatched by case 66, which reads the single name argument as a wide string before the call
     * and writes the returned permission with VdiPermissionHelper afterwards.
     */
    @Override
    public abstract VdiPermission MBSgetDefaultPermission(String name);

    /**
     * Case 65 reads nothing from the request and writes the returned array with
     * VdiPermissionSeqHelper, which encodes the whole sequence in one call.
     */
    @Override
    public abstract VdiPermission[] MBSgetDefaultPermissions();

    @Override
    public abstract String MBSgetDescription();

    /**
     * Reached through case 48; unlike the keyed getDisplayName at case 1, no key is read and no
     * user exception can be reported.
     */
    @Override
    public abstract String MBSgetDisplayName();

    /**
     * Case 61 reads the OEM key and then a VdnTarget, in that order, before calling this; either
     * declared exception is written back through its helper and the case returns true. A new
     * checked exception added here would also need a catch in that case, because _execute declares
     * no exceptions and Java would reject the call otherwise.
     */
    @Override
    public abstract VdvPreferredCredential MBSgetPreferredCredential(VxxOEMKey key, VdnTarget target)
        throws VdvNameNotFoundException, VxxCryptoException;

    @Override
    public abstract String MBSgetTimeZoneID();

    /**
     * Case 57 writes the returned locale with VdvLocaleHelper; the setter below is fed by case 56,
     * which decodes the locale with the same helper.
     */
    @Override
    public abstract VdvLocale MBSgetUserLocale();

    /**
     * Reached through case 47, which writes the name as a wide string, the same encoding that case
     * 46 reads for the setter.
     */
    @Override
    public abstract String MBSgetUserName();

    /**
     * Case 64 reads only a VdnTarget, with no key, unlike the keyed removePreferredCredential at
     * case 27, which takes a name and a target as two wide strings. A missing entry is reported as
     * VdvNameNotFoundException.
     */
    @Override
    public abstract void MBSremovePreferredCredential(VdnTarget target) throws VdvNameNotFoundException;

    /**
     * Case 50 reads exactly one boolean from the request and passes it on; nothing is written to
     * the reply.
     */
    @Override
    public abstract void MBSsetAdvancedFeatures(boolean advancedFeatures);

    /**
     * Case 67 decodes the full permission sequence with VdiPermissionSeqHelper before this is
     * called, so a read failure leaves the method uncalled.
     */
    @Override
    public abstract void MBSsetDefaultPermissions(VdiPermission[] permissions);

    @Override
    public abstract void MBSsetDescription(String description);

    @Override
    public abstract void MBSsetDisplayName(String displayName);

    /**
     * Case 63 reads the key and then a credential encoded by VdvPreferredCredentialHelper; only
     * VxxCryptoException is caught there, matching the single exception declared here.
     */
    @Override
    public abstract void MBSsetPreferredCredential(VxxOEMKey key, VdvPreferredCredential credential)
        throws VxxCryptoException;

    /**
     * Fed by case 55 with one wide string; the keyed setTimeZoneID at case 8 reads the key before
     * its string.
     */
    @Override
    public abstract void MBSsetTimeZoneID(String timeZoneId);

    @Override
    public abstract void MBSsetUserLocale(VdvLocale locale);

    /**
     * Case 46 reads one wide string and passes it on; like the other MBS setters it writes nothing
     * and returns false.
     */
    @Override
    public abstract void MBSsetUserName(String userName);

    // Dispatches a request by method index; returns true when a user exception was written to the reply.
    public static boolean _execute(VdvUser servant, int index, InputStream in, OutputStream out) {
        // The index is the method_id of a MethodPointer whose interface_id is 0, and each case
        // number must equal the second number listed for that operation in _methods; for example
        // setNotificationFilter is listed as (0, 38) and handled by case 38. The stream carries no
        // field names, so every case reads arguments in exactly the order the client wrote them,
        // and one read out of order shifts every later read.
        switch (index) {
            case 0: // method: getUserName
            {
                // No arguments are read; the name is written as a wide string, and since
                // getUserName declares no checked exception the case can only return false.
                out.write_wstring(servant.getUserName());
                return false;
            }
            case 1: // method: getDisplayName
            {
                // Shape shared by the keyed cases: the OEM key is read first, the servant is
                // called, and the result is written only if the call returns. If it throws one of
                // the three declared exceptions, nothing of the normal result is in the reply yet,
                // the matching helper writes the exception and the case returns true. Unchecked
                // exceptions are not caught here and leave _execute.
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    out.write_wstring(servant.getDisplayName(key));
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    // Trace: when getDisplayName throws VdvNoSuchUserException, the helper writes
                    // that exception where the string would have gone, and the true return tells
                    // the caller the reply holds a user exception rather than a result.
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 2: // method: setDisplayName
            {
                // The key precedes the new name on the wire; a setter writes nothing on success,
                // so the normal reply is empty and the case falls through to return false.
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    String displayName = in.read_wstring();
                    servant.setDisplayName(key, displayName);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 3: // method: setAdvancedFeatures
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The flag follows the key as a single CORBA boolean; sending it before the
                    // key would make the key read consume the wrong bytes.
                    boolean advancedFeatures = in.read_boolean();
                    servant.setAdvancedFeatures(key, advancedFeatures);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 4: // method: getAdvancedFeatures
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The result is held in a local before writing, so the write happens only
                    // after the servant has returned without throwing.
                    boolean ret = servant.getAdvancedFeatures(key);
                    out.write_boolean(ret);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 5: // method: setDescription
            {
                try {
                    // Same order as the other keyed setters: key first, then the value as a wide
                    // string.
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    String description = in.read_wstring();
                    servant.setDescription(key, description);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 6: // method: getDescription
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    out.write_wstring(servant.getDescription(key));
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 7: // method: getTimeZoneID
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // getTimeZoneID is evaluated before write_wstring runs, so an exception from
                    // the servant leaves no partial string in the reply.
                    out.write_wstring(servant.getTimeZoneID(key));
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 8: // method: setTimeZoneID
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    String timeZoneID = in.read_wstring();
                    servant.setTimeZoneID(key, timeZoneID);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 9: // method: getTimeZonePref
            {
                // No key is read and getTimeZonePref declares no checked exception; its int result
                // goes out with write_long because the CORBA long type is 32 bits and maps to Java
                // int.
                out.write_long(servant.getTimeZonePref());
                return false;
            }
            case 10: // method: setTimeZonePref
            {
                // Unlike its getter, this setter can refuse the value: a
                // VxxIllegalArgumentException from the servant is written as the reply's user
                // exception and the case returns true. The int is read with read_long to match the
                // 32-bit writer.
                try {
                    int timeZonePreference = in.read_long();
                    servant.setTimeZonePref(timeZonePreference);
                }
                catch (VxxIllegalArgumentException ex) {
                    VxxIllegalArgumentExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 11: // method: setNotificationSchedule
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The schedule is decoded by VdvNotificationScheduleHelper right after the
                    // key; the same helper encodes the getter's result in case 12, so both
                    // directions share one wire layout.
                    VdvNotificationSchedule notSched = VdvNotificationScheduleHelper.read(in);
                    servant.setNotificationSchedule(key, notSched);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 12: // method: getNotificationSchedule
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    VdvNotificationSchedule ret = servant.getNotificationSchedule(key);
                    VdvNotificationScheduleHelper.write(out, ret);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 13: // method: releaseNotificationSchedule
            {
                // No try block: releaseNotificationSchedule declares no checked exception, so the
                // decoded schedule is handed over and an empty normal reply follows.
                VdvNotificationSchedule schedule = VdvNotificationScheduleHelper.read(in);
                servant.releaseNotificationSchedule(schedule);
                return false;
            }
            case 14: // method: setUserLocale
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The locale follows the key and is decoded with VdvLocaleHelper, the same
                    // helper the MBS locale cases 56 and 57 use.
                    VdvLocale locale = VdvLocaleHelper.read(in);
                    servant.setUserLocale(key, locale);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 15: // method: getUserLocale
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    VdvLocale ret = servant.getUserLocale(key);
                    VdvLocaleHelper.write(out, ret);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 16: // method: setSMTPEmailAddress
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The address travels as a wide string after the key; the getter in case 17
                    // writes it back in the same encoding.
                    String emailAddress = in.read_wstring();
                    servant.setSMTPEmailAddress(key, emailAddress);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 17: // method: getSMTPEmailAddress
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    out.write_wstring(servant.getSMTPEmailAddress(key));
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 18: // method: setEmailSubjectPrefix
            {
                try {
                    // This case and case 19 take no OEM key, and the only user exception they can
                    // report is VdvUserManagerException.
                    String prefix = in.read_wstring();
                    servant.setEmailSubjectPrefix(prefix);
                }
                catch (VdvUserManagerException ex) {
                    VdvUserManagerExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 19: // method: getEmailSubjectPrefix
            {
                try {
                    out.write_wstring(servant.getEmailSubjectPrefix());
                }
                catch (VdvUserManagerException ex) {
                    VdvUserManagerExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 20: // method: setEmailPreference
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The preference is decoded with VdvEmailPreferenceHelper after the key; case
                    // 21 writes the getter's result with the same helper.
                    VdvEmailPreference emailPref = VdvEmailPreferenceHelper.read(in);
                    servant.setEmailPreference(key, emailPref);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 21: // method: getEmailPreference
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    VdvEmailPreference ret = servant.getEmailPreference(key);
                    VdvEmailPreferenceHelper.write(out, ret);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 22: // method: setPagePreference
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // Paging preferences here and in case 23 use VdvPagingPreferenceHelper, which
                    // is also the helper used by the keyless paging settings cases 68 and 69.
                    VdvPagingPreference pagingPref = VdvPagingPreferenceHelper.read(in);
                    servant.setPagePreference(key, pagingPref);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 23: // method: getPagePreference
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    VdvPagingPreference ret = servant.getPagePreference(key);
                    VdvPagingPreferenceHelper.write(out, ret);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 24: // method: getSessionInfo
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // Two wide strings follow the key, application name before target; this case
                    // also catches VxxCryptoException, as do cases 25 and 26.
                    String applicationName = in.read_wstring();
                    String target = in.read_wstring();
                    VdvSessionInfo ret = servant.getSessionInfo(key, applicationName, target);
                    VdvSessionInfoHelper.write(out, ret);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxCryptoException ex) {
                    VxxCryptoExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 25: // method: getPreferredCredential
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // Same argument order as getSessionInfo: key, then name, then target, each
                    // string as a wide string.
                    String name = in.read_wstring();
                    String target = in.read_wstring();
                    VdvPreferredCredential ret = servant.getPreferredCredential(key, name, target);
                    VdvPreferredCredentialHelper.write(out, ret);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxCryptoException ex) {
                    VxxCryptoExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 26: // method: setPreferredCredential
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The credential is decoded by VdvPreferredCredentialHelper after the key; the
                    // getter in case 25 and the MBS cases 61 and 63 use the same helper.
                    VdvPreferredCredential prefCred = VdvPreferredCredentialHelper.read(in);
                    servant.setPreferredCredential(key, prefCred);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxCryptoException ex) {
                    VxxCryptoExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 27: // method: removePreferredCredential
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // Three arguments as in case 25, but removePreferredCredential declares no
                    // VxxCryptoException, so only the three common handlers are present.
                    String name = in.read_wstring();
                    String target = in.read_wstring();
                    servant.removePreferredCredential(key, name, target);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 28: // method: getDefaultPermissions
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The returned array is written with VdiPermissionSeqHelper, which encodes the
                    // whole sequence; an empty array is still a valid normal reply.
                    VdiPermission[] defPerms = servant.getDefaultPermissions(key);
                    VdiPermissionSeqHelper.write(out, defPerms);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 29: // method: getDefaultPermission
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // A single application name string selects the one permission returned; the
                    // result is written with VdiPermissionHelper rather than the sequence helper.
                    String app = in.read_wstring();
                    VdiPermission ret = servant.getDefaultPermission(key, app);
                    VdiPermissionHelper.write(out, ret);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 30: // method: setDefaultPermissions
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The whole sequence is decoded before the servant is called, so a failure
                    // while reading leaves setDefaultPermissions uncalled.
                    VdiPermission[] perms = VdiPermissionSeqHelper.read(in);
                    servant.setDefaultPermissions(key, perms);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 31: // method: setDefaultPermission
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    VdiPermission perm = VdiPermissionHelper.read(in);
                    servant.setDefaultPermission(key, perm);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 32: // method: getDefaultNotificationPrefs
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The array goes out with VdiNotificationPrefSeqHelper; case 34 reads the
                    // setter's array with the same helper.
                    VdiNotificationPref[] notPrefs = servant.getDefaultNotificationPrefs(key);
                    VdiNotificationPrefSeqHelper.write(out, notPrefs);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 33: // method: getDefaultNotificationPref
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The result-state string selects which single preference is returned, and
                    // VdiNotificationPrefHelper writes it.
                    String resultState = in.read_wstring();
                    VdiNotificationPref ret = servant.getDefaultNotificationPref(key, resultState);
                    VdiNotificationPrefHelper.write(out, ret);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 34: // method: setDefaultNotificationPrefs
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    VdiNotificationPref[] notPrefs = VdiNotificationPrefSeqHelper.read(in);
                    servant.setDefaultNotificationPrefs(key, notPrefs);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 35: // method: setDefaultNotificationPref
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // A single preference is decoded with VdiNotificationPrefHelper, as opposed to
                    // the sequence form used by case 34.
                    VdiNotificationPref notPref = VdiNotificationPrefHelper.read(in);
                    servant.setDefaultNotificationPref(key, notPref);
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 36: // method: setDefaultNotificationFilter
            {
                try {
                    // The filter is decoded without any key; VdvUserManagerException is the only
                    // user exception this case and case 37 can report.
                    VdvNotificationFilter notFilter = VdvNotificationFilterHelper.read(in);
                    servant.setDefaultNotificationFilter(notFilter);
                }
                catch (VdvUserManagerException ex) {
                    VdvUserManagerExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 37: // method: getDefaultNotificationFilter
            {
                try {
                    VdvNotificationFilter ret = servant.getDefaultNotificationFilter();
                    VdvNotificationFilterHelper.write(out, ret);
                }
                catch (VdvUserManagerException ex) {
                    VdvUserManagerExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 38: // method: setNotificationFilter
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The e-mail filter is read before the page filter. The client must send them in
                    // that order.
                    int emailFilter = in.read_long();
                    int pageFilter = in.read_long();
                    servant.setNotificationFilter(key, emailFilter, pageFilter);
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 39: // method: getNotificationFilter
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The holders collect the servant's out-parameters. Their values are written
                    // only after the call returns, the e-mail filter first and then the page filter, so
                    // the client must read them back in that order.
                    IntHolder emailFilter = new IntHolder();
                    IntHolder pageFilter = new IntHolder();
                    servant.getNotificationFilter(key, emailFilter, pageFilter);
                    out.write_long(emailFilter.value);
                    out.write_long(pageFilter.value);
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 40: // method: setEmailFormat
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The three format strings arrive in parameter order, subject, body header,
                    // body details, the same order case 41 writes them back.
                    String subjectFormat = in.read_wstring();
                    String bodyHeaderFormat = in.read_wstring();
                    String bodyDetailsFormat = in.read_wstring();
                    servant.setEmailFormat(key, subjectFormat, bodyHeaderFormat, bodyDetailsFormat);
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 41: // method: getEmailFormat
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // Three out-parameters are written in declaration order: subject format, header
                    // format, then details format.
                    StringHolder subjectFormat = new StringHolder();
                    StringHolder bodyHeaderFormat = new StringHolder();
                    StringHolder bodyDetailsFormat = new StringHolder();
                    servant.getEmailFormat(key, subjectFormat, bodyHeaderFormat, bodyDetailsFormat);
                    out.write_wstring(subjectFormat.value);
                    out.write_wstring(bodyHeaderFormat.value);
                    out.write_wstring(bodyDetailsFormat.value);
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 42: // method: setPageFormat
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // Only two formats are sent for paging, header then details; there is no
                    // subject string, unlike the e-mail form in case 40.
                    String bodyHeaderFormat = in.read_wstring();
                    String bodyDetailsFormat = in.read_wstring();
                    servant.setPageFormat(key, bodyHeaderFormat, bodyDetailsFormat);
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 43: // method: getPageFormat
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // Two out-parameters are written in declaration order: header format, then
                    // details format.
                    StringHolder bodyHeaderFormat = new StringHolder();
                    StringHolder bodyDetailsFormat = new StringHolder();
                    servant.getPageFormat(key, bodyHeaderFormat, bodyDetailsFormat);
                    out.write_wstring(bodyHeaderFormat.value);
                    out.write_wstring(bodyDetailsFormat.value);
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 44: // method: sendTestEmail
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // sendTestEmail's boolean result is written only on success; besides the three
                    // key and user exceptions it can report VdmDeliveryException.
                    boolean ret = servant.sendTestEmail(key);
                    out.write_boolean(ret);
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdmDeliveryException ex) {
                    VdmDeliveryExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 45: // method: getAccessDetails
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // getAccessDetails shares none of the user-related exceptions except
                    // VxxInvalidOEMKeyException; its result is encoded by
                    // VduPrincipalDetailsHelper.
                    VduPrincipalDetails ret = servant.getAccessDetails(key);
                    VduPrincipalDetailsHelper.write(out, ret);
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VduUnAuthorizedAccessException ex) {
                    VduUnAuthorizedAccessExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VduNoSuchPrincipalException ex) {
                    VduNoSuchPrincipalExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdbLostConnectionException ex) {
                    VdbLostConnectionExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VduException ex) {
                    VduExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 46: // method: MBSsetUserName
            {
                // Cases 46 to 57 take no key and catch nothing: a setter reads one value, a getter
                // writes one, and each returns false.
                String un = in.read_wstring();
                servant.MBSsetUserName(un);
                return false;
            }
            case 47: // method: MBSgetUserName
            {
                out.write_wstring(servant.MBSgetUserName());
                return false;
            }
            case 48: // method: MBSgetDisplayName
            {
                out.write_wstring(servant.MBSgetDisplayName());
                return false;
            }
            case 49: // method: MBSsetDisplayName
            {
                String dis = in.read_wstring();
                servant.MBSsetDisplayName(dis);
                return false;
            }
            case 50: // method: MBSsetAdvancedFeatures
            {
                boolean spf = in.read_boolean();
                servant.MBSsetAdvancedFeatures(spf);
                return false;
            }
            case 51: // method: MBSgetAdvancedFeatures
            {
                out.write_boolean(servant.MBSgetAdvancedFeatures());
                return false;
            }
            case 52: // method: MBSsetDescription
            {
                String description = in.read_wstring();
                servant.MBSsetDescription(description);
                return false;
            }
            case 53: // method: MBSgetDescription
            {
                out.write_wstring(servant.MBSgetDescription());
                return false;
            }
            case 54: // method: MBSgetTimeZoneID
            {
                out.write_wstring(servant.MBSgetTimeZoneID());
                return false;
            }
            case 55: // method: MBSsetTimeZoneID
            {
                String tz = in.read_wstring();
                servant.MBSsetTimeZoneID(tz);
                return false;
            }
            case 56: // method: MBSsetUserLocale
            {
                VdvLocale locale = VdvLocaleHelper.read(in);
                servant.MBSsetUserLocale(locale);
                return false;
            }
            case 57: // method: MBSgetUserLocale
            {
                // The locale returned by the servant is encoded with VdvLocaleHelper, matching the
                // decoding in case 56.
                VdvLocale ret = servant.MBSgetUserLocale();
                VdvLocaleHelper.write(out, ret);
                return false;
            }
            case 58: // method: setNamedPreference
            {
                // The application name is decoded by VxxApplicationNameHelper into a String array,
                // then the preference name and value follow as wide strings; setNamedPreference
                // declares no checked exception, so no try block is needed.
                java.lang.String[] app = VxxApplicationNameHelper.read(in);
                java.lang.String name = in.read_wstring();
                java.lang.String value = in.read_wstring();
                servant.setNamedPreference(app, name, value);
                return false;
            }
            case 59: // method: getNamedPreference
            {
                try {
                    java.lang.String[] app = VxxApplicationNameHelper.read(in);
                    java.lang.String name = in.read_wstring();
                    // An unknown name is reported as VdvNameNotFoundException, written in place of
                    // the value string with a true return.
                    java.lang.String _result = servant.getNamedPreference(app, name);
                    out.write_wstring(_result);
                }
                catch (VdvNameNotFoundException ex) {
                    VdvNameNotFoundExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 60: // method: getAllNamedPreference
            {
                java.lang.String[] appName = VxxApplicationNameHelper.read(in);
                // Only the application name is read; the returned preferences are written with
                // VdvPreferencesHelper.
                VdvPreference[] _result = servant.getAllNamedPreference(appName);
                VdvPreferencesHelper.write(out, _result);
                return false;
            }
            case 61: // method: MBSgetPreferredCredential
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The target is decoded with VdnTargetHelper, which case 64 also uses.
                    VdnTarget target = VdnTargetHelper.read(in);
                    VdvPreferredCredential _result = servant.MBSgetPreferredCredential(key, target);
                    oracle.sysman.vdv.VdvPreferredCredentialHelper.write(out, _result);
                }
                catch (VdvNameNotFoundException ex) {
                    VdvNameNotFoundExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxCryptoException ex) {
                    VxxCryptoExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 62: // method: getAllPreferredCredentials
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // Reads only the key; the returned array is written with
                    // VdvPreferredCredentialSeqHelper, and VxxCryptoException is the only
                    // reportable failure.
                    VdvPreferredCredential[] _result = servant.getAllPreferredCredentials(key);
                    oracle.sysman.vdv.VdvPreferredCredentialSeqHelper.write(out, _result);
                }
                catch (VxxCryptoException ex) {
                    VxxCryptoExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 63: // method: MBSsetPreferredCredential
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The credential follows the key; unlike case 26 the user and key exceptions
                    // are not caught here because this setter does not declare them.
                    VdvPreferredCredential cred = oracle.sysman.vdv.VdvPreferredCredentialHelper.read(in);
                    servant.MBSsetPreferredCredential(key, cred);
                }
                catch (VxxCryptoException ex) {
                    VxxCryptoExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 64: // method: MBSremovePreferredCredential
            {
                try {
                    VdnTarget target = VdnTargetHelper.read(in);
                    servant.MBSremovePreferredCredential(target);
                }
                catch (VdvNameNotFoundException ex) {
                    VdvNameNotFoundExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 65: // method: MBSgetDefaultPermissions
            {
                // Nothing is read; the whole array goes out through VdiPermissionSeqHelper.
                VdiPermission[] _result = servant.MBSgetDefaultPermissions();
                VdiPermissionSeqHelper.write(out, _result);
                return false;
            }
            case 66: // method: MBSgetDefaultPermission
            {
                java.lang.String appName = in.read_wstring();
                VdiPermission _result = servant.MBSgetDefaultPermission(appName);
                VdiPermissionHelper.write(out, _result);
                return false;
            }
            case 67: // method: MBSsetDefaultPermissions
            {
                VdiPermission[] permissions = VdiPermissionSeqHelper.read(in);
                servant.MBSsetDefaultPermissions(permissions);
                return false;
            }
            case 68: // method: getPagingSettings
            {
                try {
                    // getPagingSettings takes no arguments; when the servant throws
                    // VdvNoPagerPreferencesException the helper writes it instead of the settings.
                    VdvPagingPreference _result = servant.getPagingSettings();
                    oracle.sysman.vdv.VdvPagingPreferenceHelper.write(out, _result);
                }
                catch (VdvNoPagerPreferencesException ex) {
                    VdvNoPagerPreferencesExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 69: // method: setPagingSettings
            {
                // The settings are decoded with VdvPagingPreferenceHelper and setPagingSettings
                // declares no checked exception, so the case always returns false.
                VdvPagingPreference pageprefs = oracle.sysman.vdv.VdvPagingPreferenceHelper.read(in);
                servant.setPagingSettings(pageprefs);
                return false;
            }
            case 70: // method: getPagingCarrierList
            {
                // The carrier names are written with carrierListHelper; case 71 writes its array
                // with carrierAttribsHelper instead.
                java.lang.String[] _result = servant.getPagingCarrierList();
                carrierListHelper.write(out, _result);
                return false;
            }
            case 71: // method: getCarrierAttributes
            {
                java.lang.String carrierName = in.read_wstring();
                java.lang.String[] _result = servant.getCarrierAttributes(carrierName);
                carrierAttribsHelper.write(out, _result);
                return false;
            }
            case 72: // method: sendPage
            {
                try {
                    // The page data arrives as name-value pairs decoded by VdvNameValueListHelper;
                    // no key is read, and a delivery failure comes back as
                    // VdvPagingDeliveryException.
                    VdiNameValuePair[] pageData = VdvNameValueListHelper.read(in);
                    boolean _result = servant.sendPage(pageData);
                    out.write_boolean(_result);
                }
                catch (VdvPagingDeliveryException ex) {
                    VdvPagingDeliveryExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 73: // method: getPagingProtocols
            {
                try {
                    // Cases 73 to 80 read a key and can report VdvPagingCarrierException or
                    // VxxInvalidOEMKeyException.
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    java.lang.String[] _result = servant.getPagingProtocols(key);
                    oracle.sysman.vdv.VdvPagingProtocolListHelper.write(out, _result);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 74: // method: getPagingServers
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    VdvPagingServerInfo[] _result = servant.getPagingServers(key);
                    oracle.sysman.vdv.VdvPagingServerInfoListHelper.write(out, _result);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 75: // method: addPagingServer
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The server string follows the key; cases 76 and 77 use the same two-argument
                    // layout.
                    java.lang.String server = in.read_wstring();
                    servant.addPagingServer(key, server);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 76: // method: deletePagingServer
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    java.lang.String server = in.read_wstring();
                    servant.deletePagingServer(key, server);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 77: // method: pingPagingServer
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    java.lang.String server = in.read_wstring();
                    // The ping outcome is written as a boolean only when pingPagingServer returns
                    // normally.
                    boolean _result = servant.pingPagingServer(key, server);
                    out.write_boolean(_result);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 78: // method: getPagingCarriers
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // The protocol string filters the returned carriers, which go out through
                    // VdvPagingCarrierInfoListHelper.
                    java.lang.String protocol = in.read_wstring();
                    VdvPagingCarrierInfo[] _result = servant.getPagingCarriers(key, protocol);
                    oracle.sysman.vdv.VdvPagingCarrierInfoListHelper.write(out, _result);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 79: // method: getPagingCarrier
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    java.lang.String carrier = in.read_wstring();
                    // Carrier name is read before protocol; swapping them on the client would pass
                    // each value in the other's place without any error here.
                    java.lang.String protocol = in.read_wstring();
                    VdvPagingCarrierInfo _result = servant.getPagingCarrier(key, carrier, protocol);
                    oracle.sysman.vdv.VdvPagingCarrierInfoHelper.write(out, _result);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 80: // method: getPagingCarrierNEW
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // Looks a carrier up by an id string rather than a name and protocol pair, but
                    // writes the result with the same VdvPagingCarrierInfoHelper.
                    java.lang.String id = in.read_wstring();
                    VdvPagingCarrierInfo _result = servant.getPagingCarrierNEW(key, id);
                    oracle.sysman.vdv.VdvPagingCarrierInfoHelper.write(out, _result);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 81: // method: addPagingCarrier
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    java.lang.String carrierName = in.read_wstring();
                    // Cases 81 to 84 add VduUnAuthorizedAccessException to the two paging
                    // handlers, matching the wider throws lists of these servant methods.
                    VdvPagingCarrierInfo carrierInfo = oracle.sysman.vdv.VdvPagingCarrierInfoHelper.read(in);
                    servant.addPagingCarrier(key, carrierName, carrierInfo);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VduUnAuthorizedAccessException ex) {
                    VduUnAuthorizedAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 82: // method: deletePagingCarrier
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    java.lang.String carrierName = in.read_wstring();
                    // Deletion by carrier info decodes a VdvPagingCarrierInfo after the name; case
                    // 83 instead reads a carrier id string.
                    VdvPagingCarrierInfo oldCarrierInfo = oracle.sysman.vdv.VdvPagingCarrierInfoHelper.read(in);
                    servant.deletePagingCarrier(key, carrierName, oldCarrierInfo);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VduUnAuthorizedAccessException ex) {
                    VduUnAuthorizedAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 83: // method: deletePagingCarrierNEW
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    java.lang.String carrierName = in.read_wstring();
                    java.lang.String carrierId = in.read_wstring();
                    servant.deletePagingCarrierNEW(key, carrierName, carrierId);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VduUnAuthorizedAccessException ex) {
                    VduUnAuthorizedAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 84: // method: updatePagingCarrier
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    java.lang.String carrierName = in.read_wstring();
                    // Update reads the name and then the new carrier info, the same layout as case
                    // 81.
                    VdvPagingCarrierInfo newCarrierInfo = oracle.sysman.vdv.VdvPagingCarrierInfoHelper.read(in);
                    servant.updatePagingCarrier(key, carrierName, newCarrierInfo);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VduUnAuthorizedAccessException ex) {
                    VduUnAuthorizedAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 85: // method: sendTestPage
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    java.lang.String carrierName = in.read_wstring();
                    VdvPagingCarrierInfo carrierInfo = oracle.sysman.vdv.VdvPagingCarrierInfoHelper.read(in);
                    // The pin is the last argument, read after the carrier info structure.
                    java.lang.String pin = in.read_wstring();
                    boolean _result = servant.sendTestPage(key, carrierName, carrierInfo, pin);
                    out.write_boolean(_result);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdmDeliveryException ex) {
                    VdmDeliveryExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            case 86: // method: sendTestPageWithSavedPrefs
            {
                try {
                    VxxOEMKey key = VxxOEMKeyHelper.read(in);
                    // Only the key is read; the servant uses stored preferences, and five
                    // different user exceptions can come back.
                    boolean _result = servant.sendTestPageWithSavedPrefs(key);
                    out.write_boolean(_result);
                }
                catch (VdvPagingCarrierException ex) {
                    VdvPagingCarrierExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdvNoSuchUserException ex) {
                    VdvNoSuchUserExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VdmDeliveryException ex) {
                    VdmDeliveryExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxInvalidOEMKeyException ex) {
                    VxxInvalidOEMKeyExceptionHelper.write(out, ex);
                    return true;
                }
                catch (VxxIllegalAccessException ex) {
                    VxxIllegalAccessExceptionHelper.write(out, ex);
                    return true;
                }
                return false;
            }
            default:
                // An index with no case does not match this table; MARSHAL is an unchecked CORBA
                // system exception, so it leaves _execute with nothing written to the reply.
                throw new MARSHAL();
        }
    }

    /**
     * Entry point for a request whose MethodPointer was found through _methods. Routes on
     * interface_id, passing method_id and _this() as servant, and returns the chosen dispatcher's
     * answer unchanged.
     */
    @Override
    public boolean _execute(MethodPointer p, InputStream in, OutputStream out) {
        switch (p.interface_id) {
            case 0:
                // Example: setNotificationFilter is listed as (0, 38), so interface_id 0 sends
                // method_id 38 to the static dispatcher above, which runs case 38.
                return _VdvUserImplBase._execute(_this(), p.method_id, in, out);
            case 1:
                // Example: init is listed as (1, 0), so interface_id 1 sends method_id 0 to
                // _VboObjectImplBase._execute with this object as servant.
                return _VboObjectImplBase._execute(_this(), p.method_id, in, out);
            case 2:
                // Example: commit is listed as (2, 3), so interface_id 2 sends method_id 3 to
                // _ServerObjectImplBase._execute.
                return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), p.method_id, in, out);
        }
        // Any interface_id other than 0, 1 or 2 falls out of the switch and is rejected with
        // MARSHAL.
        throw new MARSHAL();
    }

    /**
     * Repository ids of the three interfaces, listed in the same order as interface ids 0, 1 and 2
     * in _methods.
     */
    private static java.lang.String[] __ids = { "IDL:oracle/sysman/vdv/VdvUser:1.0", // interface
            "IDL:oracle/sysman/vbo/VboObject:1.0", // interface
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" // interface
    };

    /**
     * Returns the static array itself, not a copy, so a change to an element made by a caller
     * would be seen by every instance.
     */
    @Override
    public java.lang.String[] _ids() {
        return __ids;
    }

    /**
     * Builds a new table on each call, with 107 entries of name, interface id and method id: 87
     * for interface 0, 8 for interface 1 and 12 for interface 2. Each interface-0 entry's method
     * id must match a case in the static _execute; adding an operation means changing both.
     */
    @Override
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        MethodPointer[] mp = new MethodPointer[] {
                new MethodPointer("getUserName", 0, 0),
                new MethodPointer("getDisplayName", 0, 1),
                new MethodPointer("setDisplayName", 0, 2),
                new MethodPointer("setAdvancedFeatures", 0, 3),
                new MethodPointer("getAdvancedFeatures", 0, 4),
                new MethodPointer("setDescription", 0, 5),
                new MethodPointer("getDescription", 0, 6),
                new MethodPointer("getTimeZoneID", 0, 7),
                new MethodPointer("setTimeZoneID", 0, 8),
                new MethodPointer("getTimeZonePref", 0, 9),
                new MethodPointer("setTimeZonePref", 0, 10),
                new MethodPointer("setNotificationSchedule", 0, 11),
                new MethodPointer("getNotificationSchedule", 0, 12),
                new MethodPointer("releaseNotificationSchedule", 0, 13),
                new MethodPointer("setUserLocale", 0, 14),
                new MethodPointer("getUserLocale", 0, 15),
                new MethodPointer("setSMTPEmailAddress", 0, 16),
                new MethodPointer("getSMTPEmailAddress", 0, 17),
                new MethodPointer("setEmailSubjectPrefix", 0, 18),
                new MethodPointer("getEmailSubjectPrefix", 0, 19),
                new MethodPointer("setEmailPreference", 0, 20),
                new MethodPointer("getEmailPreference", 0, 21),
                new MethodPointer("setPagePreference", 0, 22),
                new MethodPointer("getPagePreference", 0, 23),
                new MethodPointer("getSessionInfo", 0, 24),
                new MethodPointer("getPreferredCredential", 0, 25),
                new MethodPointer("setPreferredCredential", 0, 26),
                new MethodPointer("removePreferredCredential", 0, 27),
                new MethodPointer("getDefaultPermissions", 0, 28),
                new MethodPointer("getDefaultPermission", 0, 29),
                new MethodPointer("setDefaultPermissions", 0, 30),
                new MethodPointer("setDefaultPermission", 0, 31),
                new MethodPointer("getDefaultNotificationPrefs", 0, 32),
                new MethodPointer("getDefaultNotificationPref", 0, 33),
                new MethodPointer("setDefaultNotificationPrefs", 0, 34),
                new MethodPointer("setDefaultNotificationPref", 0, 35),
                new MethodPointer("setDefaultNotificationFilter", 0, 36),
                new MethodPointer("getDefaultNotificationFilter", 0, 37),
                new MethodPointer("setNotificationFilter", 0, 38),
                new MethodPointer("getNotificationFilter", 0, 39),
                new MethodPointer("setEmailFormat", 0, 40),
                new MethodPointer("getEmailFormat", 0, 41),
                new MethodPointer("setPageFormat", 0, 42),
                new MethodPointer("getPageFormat", 0, 43),
                new MethodPointer("sendTestEmail", 0, 44),
                new MethodPointer("getAccessDetails", 0, 45),
                new MethodPointer("MBSsetUserName", 0, 46),
                new MethodPointer("MBSgetUserName", 0, 47),
                new MethodPointer("MBSgetDisplayName", 0, 48),
                new MethodPointer("MBSsetDisplayName", 0, 49),
                new MethodPointer("MBSsetAdvancedFeatures", 0, 50),
                new MethodPointer("MBSgetAdvancedFeatures", 0, 51),
                new MethodPointer("MBSsetDescription", 0, 52),
                new MethodPointer("MBSgetDescription", 0, 53),
                new MethodPointer("MBSgetTimeZoneID", 0, 54),
                new MethodPointer("MBSsetTimeZoneID", 0, 55),
                new MethodPointer("MBSsetUserLocale", 0, 56),
                new MethodPointer("MBSgetUserLocale", 0, 57),
                new MethodPointer("setNamedPreference", 0, 58),
                new MethodPointer("getNamedPreference", 0, 59),
                new MethodPointer("getAllNamedPreference", 0, 60),
                new MethodPointer("MBSgetPreferredCredential", 0, 61),
                new MethodPointer("getAllPreferredCredentials", 0, 62),
                new MethodPointer("MBSsetPreferredCredential", 0, 63),
                new MethodPointer("MBSremovePreferredCredential", 0, 64),
                new MethodPointer("MBSgetDefaultPermissions", 0, 65),
                new MethodPointer("MBSgetDefaultPermission", 0, 66),
                new MethodPointer("MBSsetDefaultPermissions", 0, 67),
                new MethodPointer("getPagingSettings", 0, 68),
                new MethodPointer("setPagingSettings", 0, 69),
                new MethodPointer("getPagingCarrierList", 0, 70),
                new MethodPointer("getCarrierAttributes", 0, 71),
                new MethodPointer("sendPage", 0, 72),
                new MethodPointer("getPagingProtocols", 0, 73),
                new MethodPointer("getPagingServers", 0, 74),
                new MethodPointer("addPagingServer", 0, 75),
                new MethodPointer("deletePagingServer", 0, 76),
                new MethodPointer("pingPagingServer", 0, 77),
                new MethodPointer("getPagingCarriers", 0, 78),
                new MethodPointer("getPagingCarrier", 0, 79),
                new MethodPointer("getPagingCarrierNEW", 0, 80),
                new MethodPointer("addPagingCarrier", 0, 81),
                new MethodPointer("deletePagingCarrier", 0, 82),
                new MethodPointer("deletePagingCarrierNEW", 0, 83),
                new MethodPointer("updatePagingCarrier", 0, 84),
                new MethodPointer("sendTestPage", 0, 85),
                new MethodPointer("sendTestPageWithSavedPrefs", 0, 86),
                new MethodPointer("init", 1, 0),
                new MethodPointer("reinit", 1, 1),
                new MethodPointer("updateDataSource", 1, 2),
                new MethodPointer("removeFromDataSource", 1, 3),
                new MethodPointer("sameBaseObject", 1, 4),
                new MethodPointer("useSimpleDiff", 1, 5),
                new MethodPointer("getObjectMods", 1, 6),
                new MethodPointer("applyDiffs", 1, 7),
                new MethodPointer("initialize", 2, 0),
                new MethodPointer("reinitialize", 2, 1),
                new MethodPointer("revert", 2, 2),
                new MethodPointer("commit", 2, 3),
                new MethodPointer("remove", 2, 4),
                new MethodPointer("getRemoveWarning", 2, 5),
                new MethodPointer("isCreating", 2, 6),
                new MethodPointer("isModified", 2, 7),
                new MethodPointer("setName", 2, 8),
                new MethodPointer("getName", 2, 9),
                new MethodPointer("sameDataSourceObject", 2, 10),
                new MethodPointer("cleanUp", 2, 11)
        };
        // The array is created fresh per call, so a caller may change it without affecting later
        // calls.
        return mp;
    }

    /**
     * Used as the servant in all three dispatch paths, so an override of this method would
     * redirect every incoming call.
     */
    public VdvUser _this() {
        return this;
    }

    /**
     * Case 81 reads the key, the carrier name and a VdvPagingCarrierInfo, and catches all three
     * exceptions declared here.
     */
    @Override
    public abstract void addPagingCarrier(VxxOEMKey key, java.lang.String carrierName, VdvPagingCarrierInfo carrierInfo)
            throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException;

    @Override
    public abstract void addPagingServer(VxxOEMKey key, java.lang.String server) throws VdvPagingCarrierException,
            VxxInvalidOEMKeyException;

    /**
     * Listed in _methods as (1, 7), so its requests go to _VboObjectImplBase._execute, not to the
     * static dispatcher in this class.
     */
    @Override
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    /**
     * Listed as (2, 11) and reached through _ServerObjectImplBase._execute.
     */
    @Override
    public abstract void cleanUp();

    /**
     * Listed as (2, 3); its three declared exceptions are handled by the _ServerObjectImplBase
     * dispatcher, not here.
     */
    @Override
    public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    @Override
    public abstract void deletePagingCarrier(VxxOEMKey key, java.lang.String carrierName,
            VdvPagingCarrierInfo oldCarrierInfo)
            throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException;

    @Override
    public abstract void deletePagingCarrierNEW(VxxOEMKey key, java.lang.String carrierName,
            java.lang.String carrierId)
            throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException;

    @Override
    public abstract void deletePagingServer(VxxOEMKey key, java.lang.String server) throws VdvPagingCarrierException,
            VxxInvalidOEMKeyException;

    /**
     * Case 45 catches all five declared exceptions, with VduException last.
     */
    @Override
    public abstract VduPrincipalDetails getAccessDetails(VxxOEMKey key) throws VxxInvalidOEMKeyException,
            VduUnAuthorizedAccessException, VduNoSuchPrincipalException, VdbLostConnectionException, VduException;

    @Override
    public abstract boolean getAdvancedFeatures(VxxOEMKey key) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    /**
     * Case 60 calls this with the application name array and writes the result through
     * VdvPreferencesHelper; no exception is declared, so no try block wraps it.
     */
    @Override
    public abstract VdvPreference[] getAllNamedPreference(java.lang.String[] appName);

    @Override
    public abstract VdvPreferredCredential[] getAllPreferredCredentials(VxxOEMKey key) throws VxxCryptoException;

    @Override
    public abstract java.lang.String[] getCarrierAttributes(java.lang.String carrierName);

    @Override
    public abstract VdvNotificationFilter getDefaultNotificationFilter() throws VdvUserManagerException;

    @Override
    public abstract VdiNotificationPref getDefaultNotificationPref(VxxOEMKey key, java.lang.String resultState)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract VdiNotificationPref[] getDefaultNotificationPrefs(VxxOEMKey key)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract VdiPermission getDefaultPermission(VxxOEMKey key, java.lang.String app)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract VdiPermission[] getDefaultPermissions(VxxOEMKey key) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract java.lang.String getDescription(VxxOEMKey key) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract java.lang.String getDisplayName(VxxOEMKey key) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    /**
     * The implementation returns its three formats by setting each holder's value; case 41 writes
     * those values after the call, so a holder left unset is written as it was created.
     */
    @Override
    public abstract void getEmailFormat(VxxOEMKey key, StringHolder subjectFormat,
            StringHolder bodyHeaderFormat, StringHolder bodyDetailsFormat) throws VxxInvalidOEMKeyException,
            VdvNoSuchUserException, VxxIllegalAccessException;

    @Override
    public abstract VdvEmailPreference getEmailPreference(VxxOEMKey key) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract java.lang.String getEmailSubjectPrefix() throws VdvUserManagerException;

    /**
     * Listed as (2, 9) and reached through _ServerObjectImplBase._execute; setName is listed as
     * (2, 8).
     */
    @Override
    public abstract java.lang.String getName();

    @Override
    public abstract java.lang.String getNamedPreference(java.lang.String[] app, java.lang.String name)
            throws VdvNameNotFoundException;

    /**
     * Results are returned through the two holders' value fields; case 39 writes the e-mail filter
     * before the page filter.
     */
    @Override
    public abstract void getNotificationFilter(VxxOEMKey key, IntHolder emailFilter, IntHolder pageFilter)
            throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException;

    @Override
    public abstract VdvNotificationSchedule getNotificationSchedule(VxxOEMKey key) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    /**
     * Listed as (1, 6); the byte array result is marshalled by the _VboObjectImplBase dispatcher.
     */
    @Override
    public abstract byte[] getObjectMods();

    @Override
    public abstract void getPageFormat(VxxOEMKey key, StringHolder bodyHeaderFormat,
            StringHolder bodyDetailsFormat) throws VxxInvalidOEMKeyException, VdvNoSuchUserException,
            VxxIllegalAccessException;

    @Override
    public abstract VdvPagingPreference getPagePreference(VxxOEMKey key) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract VdvPagingCarrierInfo getPagingCarrier(VxxOEMKey key, java.lang.String carrier,
            java.lang.String protocol) throws VdvPagingCarrierException, VxxInvalidOEMKeyException;

    /**
     * Case 70 writes the returned names with carrierListHelper; the method declares no exception
     * and takes no key.
     */
    @Override
    public abstract java.lang.String[] getPagingCarrierList();

    @Override
    public abstract VdvPagingCarrierInfo getPagingCarrierNEW(VxxOEMKey key, java.lang.String id)
            throws VdvPagingCarrierException, VxxInvalidOEMKeyException;

    @Override
    public abstract VdvPagingCarrierInfo[] getPagingCarriers(VxxOEMKey key, java.lang.String protocol)
            throws VdvPagingCarrierException, VxxInvalidOEMKeyException;

    @Override
    public abstract java.lang.String[] getPagingProtocols(VxxOEMKey key) throws VdvPagingCarrierException,
            VxxInvalidOEMKeyException;

    @Override
    public abstract VdvPagingServerInfo[] getPagingServers(VxxOEMKey key) throws VdvPagingCarrierException,
            VxxInvalidOEMKeyException;

    @Override
    public abstract VdvPagingPreference getPagingSettings() throws VdvNoPagerPreferencesException;

    @Override
    public abstract VdvPreferredCredential getPreferredCredential(VxxOEMKey key, java.lang.String name,
            java.lang.String target) throws VxxIllegalAccessException, VdvNoSuchUserException,
            VxxInvalidOEMKeyException, VxxCryptoException;

    @Override
    public abstract java.lang.String getRemoveWarning();

    @Override
    public abstract java.lang.String getSMTPEmailAddress(VxxOEMKey key) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract VdvSessionInfo getSessionInfo(VxxOEMKey key, java.lang.String applicationName,
            java.lang.String target) throws VxxIllegalAccessException, VdvNoSuchUserException,
            VxxInvalidOEMKeyException, VxxCryptoException;

    @Override
    public abstract java.lang.String getTimeZoneID(VxxOEMKey key) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    /**
     * Case 9 writes the int with write_long; the matching setter at case 10 can refuse a value
     * with VxxIllegalArgumentException.
     */
    @Override
    public abstract int getTimeZonePref();

    @Override
    public abstract VdvLocale getUserLocale(VxxOEMKey key) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract java.lang.String getUserName();

    /**
     * Listed as (1, 0), the first interface-1 operation; reinit is (1, 1).
     */
    @Override
    public abstract void init(int entityID) throws VboInitFailureException;

    /**
     * Listed as (2, 0), the first interface-2 operation; reinitialize is (2, 1).
     */
    @Override
    public abstract void initialize(int initLevel) throws InitFailureException;

    @Override
    public abstract boolean isCreating();

    @Override
    public abstract boolean isModified();

    @Override
    public abstract boolean pingPagingServer(VxxOEMKey key, java.lang.String server)
            throws VdvPagingCarrierException, VxxInvalidOEMKeyException;

    @Override
    public abstract void reinit() throws VboInitFailureException;

    @Override
    public abstract void reinitialize() throws InitFailureException;

    /**
     * Case 13 decodes the schedule and calls this without a try block, which works because nothing
     * checked is declared.
     */
    @Override
    public abstract void releaseNotificationSchedule(VdvNotificationSchedule schedule);

    @Override
    public abstract void remove() throws DataSourceUpdateException;

    /**
     * Listed as (1, 3); remove, a different operation, is listed as (2, 4).
     */
    @Override
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    @Override
    public abstract void removePreferredCredential(VxxOEMKey key, java.lang.String name, java.lang.String target)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void revert();

    /**
     * Listed as (1, 4); sameDataSourceObject below is the interface-2 counterpart at (2, 10).
     */
    @Override
    public abstract boolean sameBaseObject(VboObject other);

    @Override
    public abstract boolean sameDataSourceObject(ServerObject other);

    /**
     * Case 72 decodes the name-value list with VdvNameValueListHelper and writes the boolean
     * result.
     */
    @Override
    public abstract boolean sendPage(VdiNameValuePair[] pageData) throws VdvPagingDeliveryException;

    @Override
    public abstract boolean sendTestEmail(VxxOEMKey key) throws VxxInvalidOEMKeyException, VdvNoSuchUserException,
            VdmDeliveryException, VxxIllegalAccessException;

    /**
     * Case 85 reads the key, carrier name, carrier info and pin in that order before calling this.
     */
    @Override
    public abstract boolean sendTestPage(VxxOEMKey key, java.lang.String carrierName,
            VdvPagingCarrierInfo carrierInfo, java.lang.String pin)
            throws VdvPagingCarrierException, VdmDeliveryException, VxxInvalidOEMKeyException;

    @Override
    public abstract boolean sendTestPageWithSavedPrefs(VxxOEMKey key) throws VdvPagingCarrierException,
            VdvNoSuchUserException, VdmDeliveryException, VxxInvalidOEMKeyException, VxxIllegalAccessException;

    @Override
    public abstract void setAdvancedFeatures(VxxOEMKey key, boolean advancedFeatures)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void setDefaultNotificationFilter(VdvNotificationFilter notFilter)
            throws VdvUserManagerException;

    @Override
    public abstract void setDefaultNotificationPref(VxxOEMKey key, VdiNotificationPref notPref)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void setDefaultNotificationPrefs(VxxOEMKey key, VdiNotificationPref[] notPrefs)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void setDefaultPermission(VxxOEMKey key, VdiPermission perm) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void setDefaultPermissions(VxxOEMKey key, VdiPermission[] perms)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void setDescription(VxxOEMKey key, java.lang.String description)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void setDisplayName(VxxOEMKey key, java.lang.String displayName)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void setEmailFormat(VxxOEMKey key, java.lang.String subjectFormat,
            java.lang.String bodyHeaderFormat, java.lang.String bodyDetailsFormat) throws VxxInvalidOEMKeyException,
            VdvNoSuchUserException, VxxIllegalAccessException;

    @Override
    public abstract void setEmailPreference(VxxOEMKey key, VdvEmailPreference emailPref)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void setEmailSubjectPrefix(java.lang.String prefix) throws VdvUserManagerException;

    @Override
    public abstract void setName(java.lang.String name);

    /**
     * Case 58 calls this without a try block, since no checked exception is declared.
     */
    @Override
    public abstract void setNamedPreference(java.lang.String[] app, java.lang.String name, java.lang.String value);

    @Override
    public abstract void setNotificationFilter(VxxOEMKey key, int emailFilter, int pageFilter)
            throws VxxInvalidOEMKeyException, VdvNoSuchUserException, VxxIllegalAccessException;

    @Override
    public abstract void setNotificationSchedule(VxxOEMKey key, VdvNotificationSchedule notSched)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void setPageFormat(VxxOEMKey key, java.lang.String bodyHeaderFormat,
            java.lang.String bodyDetailsFormat) throws VxxInvalidOEMKeyException, VdvNoSuchUserException,
            VxxIllegalAccessException;

    @Override
    public abstract void setPagePreference(VxxOEMKey key, VdvPagingPreference pagingPref)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void setPagingSettings(VdvPagingPreference pageprefs);

    @Override
    public abstract void setPreferredCredential(VxxOEMKey key, VdvPreferredCredential prefCred)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException, VxxCryptoException;

    @Override
    public abstract void setSMTPEmailAddress(VxxOEMKey key, java.lang.String emailAddress)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    @Override
    public abstract void setTimeZoneID(VxxOEMKey key, java.lang.String timeZoneID)
            throws VxxIllegalAccessException, VdvNoSuchUserException, VxxInvalidOEMKeyException;

    /**
     * Case 10 reads the int with read_long and reports a rejection through
     * VxxIllegalArgumentExceptionHelper.
     */
    @Override
    public abstract void setTimeZonePref(int timeZonePreference) throws VxxIllegalArgumentException;

    @Override
    public abstract void setUserLocale(VxxOEMKey key, VdvLocale locale) throws VxxIllegalAccessException,
            VdvNoSuchUserException, VxxInvalidOEMKeyException;

    /**
     * Listed as (1, 2); its three declared exceptions are marshalled by _VboObjectImplBase.
     */
    @Override
    public abstract void updateDataSource(boolean em_default) throws VboValidateException,
            VboDataSourceUpdateException, VboInsufficientInitException;

    @Override
    public abstract void updatePagingCarrier(VxxOEMKey key, java.lang.String carrierName,
            VdvPagingCarrierInfo newCarrierInfo)
            throws VdvPagingCarrierException, VxxInvalidOEMKeyException, VduUnAuthorizedAccessException;

    /**
     * Listed as (1, 5) among the interface-1 operations.
     */
    @Override
    public abstract void useSimpleDiff(boolean simpleDiff);

    /**
     * Gives a fixed description when super.toString fails with a CORBA SystemException, so
     * printing an instance does not throw that exception.
     */
    @Override
    public java.lang.String toString() {
        try {
            return super.toString();
        }
        catch (SystemException e) {
            // Fallback text used only when the superclass call threw a SystemException.
            return "Unbound instance of oracle.sysman.vdv.VdvUser";
        }
    }
}
