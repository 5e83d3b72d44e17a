/*
 * Declares the remote user-manager interface on top of VboSimpleServer. Through it a caller can
 * look up users with their locale and preferred credentials, list users to notify, check for
 * non-superusers and set a time-zone offset. Every call except getDomainName takes a VxxOEMKey
 * session key as its first argument.
 */
package oracle.sysman.vdv;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

public interface VdvUserManager extends oracle.sysman.vbo.VboSimpleServer {
    /**
     * The only method here that declares VduException and VdbLostConnectionException besides the
     * key and security failures.
     */
    boolean areNonSuperusersPresent(VxxOEMKey msmSessionKey)
            throws
            VxxInvalidOEMKeyException,
            VxxSecurityException,
            VduException,
            VdbLostConnectionException;
    String getDomainName();
    /**
     * Returns an array and declares only the invalid-key failure, not the access or no-such-user
     * ones.
     */
    VdvNotifiableUser[] getNotifiableUsers(VxxOEMKey msmSessionKey)
            throws
            VxxInvalidOEMKeyException;
    /**
     * Looks up by target name and type; VdvUserOperations.getPreferredCredential takes a
     * credential name in the second string's place. It may also raise VxxCryptoException.
     */
    VdvPreferredCredential getPreferredCredential(VxxOEMKey msmSessionKey,
                                                     String targetName,
                                                     String targetType)
            throws
            VxxIllegalAccessException,
            VdvNoSuchUserException,
            VxxInvalidOEMKeyException,
            VxxCryptoException;
    VdvUser getUser(VxxOEMKey msmSessionKey,
                    String userName)
            throws
            VxxIllegalAccessException,
            VdvNoSuchUserException,
            VxxInvalidOEMKeyException;
    VdvLocale getUserLocale(VxxOEMKey msmSessionKey)
            throws
            VxxIllegalAccessException,
            VdvNoSuchUserException,
            VxxInvalidOEMKeyException;
    /**
     * The offset is a plain int; VdvUserOperations keeps a string time-zone ID and a separate int
     * preference instead.
     */
    void setTimeZoneOffset(VxxOEMKey msmSessionKey,
                               int timezone_offset)
            throws
            VxxInvalidOEMKeyException;
}
