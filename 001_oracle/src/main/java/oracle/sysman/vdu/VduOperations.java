package oracle.sysman.vdu;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * Every method takes the caller's OEM key first, and every method declares
 * VxxInvalidOEMKeyException and VdbLostConnectionException, so a bad key or a lost database
 * connection always surfaces as one of these. Credentials travel as byte arrays, and the calls
 * that accept them also declare VxxCryptoException. changePassword is the only method here that
 * returns a key, and it declares neither VduException nor VduUnAuthorizedAccessException.
 * listPrincipals and listPrincipalsJobEvent do not declare VduUnAuthorizedAccessException, while
 * listPrincipalsWithDetails does.
 */
public interface VduOperations
{
    /**
     * Creates a new principal with given set of credentials.
     * If object with the given name already exists then exception is thrown.
     * @param        key                 Managers OEM key.
     * @param        strName             Name (username /os username ) of the principal.
     * @param        arrCredential       Array of bytes representing password.
     * @param        bSuperUser          Grants superuser rights (which include job and event rights).
     * @param        bJobRights          Grants the principal's rights on the job system.
     * @param        bEventRights        Grants the principal's rights on the event system.
     * @return          True on successful creation and False on unsuccessful creation of the principal in VDU.
     */


    public boolean createPrincipal(VxxOEMKey key,
                                   String    strName, byte[]    arrCredential,
                                   boolean   bSuperUser, boolean   bJobRights, boolean   bEventRights)
                throws VduDuplicateOIDException,VduUnAuthorizedAccessException,VdbLostConnectionException,
                       VxxInvalidOEMKeyException,VxxCryptoException,VduException;

    /**
     * Updates the properties of an existing principal.
     * @param        key                 Managers OEM key.
     * @param        strName             Name (username /os username ) of the principal.
     * @param        arrCredential       Array of bytes representing password.
     * @param        bSuperUser          Grants/Revokes superuser rights (which include job and event rights).
     * @param        bJobRights          Grants/Revokes the principal's rights on the job system.
     * @param        bEventRights        Grants/Revokes the principal's rights on the event system.
     * @return          True on successful update and false on unsuccessful update of the principal.
     */

    public boolean updatePrincipalProperties(VxxOEMKey key, String strName,
                                             byte[]    arrCredential, boolean bSuperUser,
                                             boolean   bJobRights, boolean bEventRights)
                throws VduDuplicateOIDException,VduUnAuthorizedAccessException,VdbLostConnectionException,
                       VxxInvalidOEMKeyException,VduNoSuchPrincipalException,VduOwnedObjectsException,VxxCryptoException,
                       VduException;


    /**
     * Changes the password of the current session user.
     * @param key OEM key of the manager  requesting for the session.
     * @param strNewPassword New password in byte array form.
     * @return A new VxxOEMKey object that represents the requesting session with the
     * modified password.
     */
    public VxxOEMKey changePassword(VxxOEMKey key,byte[] strNewPassword)
                throws  VxxInvalidOEMKeyException,VdbLostConnectionException,VxxCryptoException;

     /**
      * Returns the details of the current principal that is logged in to the VDU.
      * @param        key        Managers OEM key.
      * @return     VduPrincipalDetail object representing current principal.
      **/

      public  VduPrincipalDetails getCurrentPrincipalDetails(VxxOEMKey key)
                throws VxxInvalidOEMKeyException,VdbLostConnectionException,VduException;


    /**
     * Returns the details of the given principal.
     * @param        key             Managers OEM key.
     * @param        strName         Name of the principal whose details ought to be returned.
     * @return          VduPrincipalDetail object representing the principal.
     */

    public  VduPrincipalDetails getPrincipalDetails(VxxOEMKey key,String strName)
                throws   VxxInvalidOEMKeyException,VduNoSuchPrincipalException,VduUnAuthorizedAccessException,VdbLostConnectionException,VduException;


    /**
     * Lists the all the principals in the VDU.
     * This list be used to create the VduPrincipalDetails object.
     * @param        key        Managers OEM key.
     * @return          VduPrincipalsList object representing the list of principals in VDU.
     */

    public VduPrincipalsList listPrincipals(VxxOEMKey key)
                throws VxxInvalidOEMKeyException,VdbLostConnectionException,VduException;

    /*
     * Lists the principals in UCP, must be called from job scheduler event implementation class
     *
     */
     public VduPrincipalsList listPrincipalsJobEvent(VxxOEMKey key)
        throws VxxInvalidOEMKeyException,VdbLostConnectionException,VduException;





    /**
     * Lists all the principals in the VDU together with their details.
     * @param        key        Managers OEM key.
     * @return          Array of VduPrincipalDetails objects, one for each principal in VDU.
     */

    public VduPrincipalDetails[] listPrincipalsWithDetails(VxxOEMKey key)
                throws VxxInvalidOEMKeyException,VdbLostConnectionException,VduUnAuthorizedAccessException,VduException;


    /**
     * Removes the given principal.
     * Removal of a principal fails if the principal has
     *  a) objects owned by him in his schema.
     *  b) has any active sessions.
     *  c) has data entry in VDU.
     * @param        key        Managers OEM key.
     * @param        strName    Name of the principal to be removed.
     * @return          True on successful deletion and false on unsuccessful deletion of the principal.
     */

    public boolean removePrincipal(VxxOEMKey key,String strName)
                throws VduUnAuthorizedAccessException,VduActiveSessionException,VduOwnedObjectsException,VxxInvalidOEMKeyException,VdbLostConnectionException,VduException;



   /*
    * Retrieve Owned Objects given the owner name.
    * @param        key             Managers OEM key.
    * @param        strOwner        Owner Name, can be DB user name/OS user name/NULL (for all objects)
    * @return                       Array of VduMgrOwnedObject objects (principal name with the list of owned objects for that principal)
    */
   	public VduMgrOwnedObject[] getOwnedObjects(VxxOEMKey key, String strOwner)
		throws VduUnAuthorizedAccessException, VxxInvalidOEMKeyException,VdbLostConnectionException, VduException;



   /**
    * Reassigns given objects to the given principal(strTargetOwner).
    * The list of the objects  can be obtained from the getOwnedObjects () method.
    * @param        key                     Managers OEM key.
    * @param        objectSeq               Sequence of VduMgrOwnedObjects.
    * @param        strTargetOwner          Name of the principal (db/os) to whom the objects to be reassigned.
    */
     public void reassignObjects(VxxOEMKey key,VduMgrOwnedObject[] objectSeq,String strTargetOwner)
		throws VduUnAuthorizedAccessException, VxxInvalidOEMKeyException,VduNoSuchPrincipalException,VdbLostConnectionException, VduReassignmentException,VduException;
}
