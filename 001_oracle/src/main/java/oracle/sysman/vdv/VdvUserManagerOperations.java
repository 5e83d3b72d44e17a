/*
 * Lists the user-manager operations: the same seven methods, with the same parameters and
 * exceptions, that VdvUserManager declares. It extends VboSimpleServerOperations where
 * VdvUserManager extends VboSimpleServer, and lists the methods in a different order.
 */
package oracle.sysman.vdv;

public interface VdvUserManagerOperations extends oracle.sysman.vbo.VboSimpleServerOperations {
    /**
     * The only method here that takes no session key and declares no exception.
     */
    String getDomainName();
    VdvUser getUser(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                    java.lang.String userName)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * Returns an array and declares only the invalid-key failure.
     */
    VdvNotifiableUser[] getNotifiableUsers(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * The second string is a target type here. VdvUserOperations.getPreferredCredential has the
     * same shape but a credential name in that place.
     */
    VdvPreferredCredential getPreferredCredential(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                                                     java.lang.String targetName,
                                                     java.lang.String targetType)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vxx.VxxCryptoException;
    /**
     * The offset is an int, whereas VdvUserOperations keeps a string time-zone ID.
     */
    void setTimeZoneOffset(oracle.sysman.vxx.VxxOEMKey msmSessionKey,
                               int timezone_offset)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
    /**
     * The only operation in this interface that declares VduException and
     * VdbLostConnectionException.
     */
    boolean areNonSuperusersPresent(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxInvalidOEMKeyException,
            oracle.sysman.vxx.VxxSecurityException,
            oracle.sysman.vdu.VduException,
            oracle.sysman.vdb.VdbLostConnectionException;
    oracle.sysman.vdv.VdvLocale getUserLocale(oracle.sysman.vxx.VxxOEMKey msmSessionKey)
            throws
            oracle.sysman.vxx.VxxIllegalAccessException,
            oracle.sysman.vdv.VdvNoSuchUserException,
            oracle.sysman.vxx.VxxInvalidOEMKeyException;
}
