package oracle.sysman.vdu;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * Both calls describe the session tied to the given key rather than a named principal. A bad key
 * or a dropped connection arrives as a checked exception, not as a false or null result.
 */
public interface VduInt
   {
        /**
         * Returns true if the current session of the given principal has
         * SYSDBA/BCCSYS role.
         * @param        key        Managers OEM key.
         * @return          true if the current session of the given principal has SYSDBA/BCCSYS privilege
         */
        public boolean isSuperUser(VxxOEMKey key)
                        throws VxxInvalidOEMKeyException,VdbLostConnectionException,VduException;

        /**
         * Returns the details of the current principal that is logged in to the VDU.
         * @param        key        Managers OEM key.
         * @return     VduPrincipalDetail object representing current principal.
         */

         public  VduPrincipalDetails getCurrentPrincipalDetails(VxxOEMKey key)
                throws VxxInvalidOEMKeyException,VdbLostConnectionException,VduException;
   }
