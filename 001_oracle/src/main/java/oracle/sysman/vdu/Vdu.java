/*
 * Declares the remote user-management operations as a CORBA object type. Every operation takes a
 * VxxOEMKey first and declares VxxInvalidOEMKeyException and VdbLostConnectionException. All of
 * them except changePassword also declare VduException.
 */
package oracle.sysman.vdu;

public interface Vdu 
        extends
          com.inprise.vbroker.CORBA.Object
{
	/**
	 * Returns a VxxOEMKey rather than a status. It is one of three operations, with
	 * createPrincipal and updatePrincipalProperties, that take a byte[] and declare
	 * VxxCryptoException.
	 */
	public oracle.sysman.vxx.VxxOEMKey changePassword(oracle.sysman.vxx.VxxOEMKey p0, byte[] p1) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxCryptoException;
	/**
	 * Takes the same parameter types as updatePrincipalProperties: key, String, byte[] and three
	 * booleans. Unlike that method, it does not declare VduNoSuchPrincipalException or
	 * VduOwnedObjectsException, but it does declare VduDuplicateOIDException.
	 */
	public boolean createPrincipal(oracle.sysman.vxx.VxxOEMKey p0, java.lang.String p1, byte[] p2, boolean p3, boolean p4, boolean p5) throws oracle.sysman.vdu.VduDuplicateOIDException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdu.VduException;
	public oracle.sysman.vdu.VduPrincipalDetails getCurrentPrincipalDetails(oracle.sysman.vxx.VxxOEMKey p0) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduException;
	/**
	 * Returns VduMgrOwnedObject[], the same array type that reassignObjects accepts as p1.
	 */
	public oracle.sysman.vdu.VduMgrOwnedObject[] getOwnedObjects(oracle.sysman.vxx.VxxOEMKey p0, java.lang.String p1) throws oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduException;
	public oracle.sysman.vdu.VduPrincipalDetails getPrincipalDetails(oracle.sysman.vxx.VxxOEMKey p0, java.lang.String p1) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduException;
	public oracle.sysman.vdu.VduPrincipalsList listPrincipals(oracle.sysman.vxx.VxxOEMKey p0) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduException;
	public oracle.sysman.vdu.VduPrincipalsList listPrincipalsJobEvent(oracle.sysman.vxx.VxxOEMKey p0) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduException;
	/**
	 * Returns the same array type that PrincipalDetailsSequenceHelper reads and writes as a
	 * length-prefixed sequence.
	 */
	public oracle.sysman.vdu.VduPrincipalDetails[] listPrincipalsWithDetails(oracle.sysman.vxx.VxxOEMKey p0) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduException;
	/**
	 * Declares VduReassignmentException, which no other operation here declares, along with
	 * VduNoSuchPrincipalException.
	 */
	public void reassignObjects(oracle.sysman.vxx.VxxOEMKey p0, oracle.sysman.vdu.VduMgrOwnedObject[] p1, java.lang.String p2) throws oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduReassignmentException, oracle.sysman.vdu.VduException;
	/**
	 * The only operation here that declares VduActiveSessionException, whose Helper carries a
	 * reason and an oid.
	 */
	public boolean removePrincipal(oracle.sysman.vxx.VxxOEMKey p0, java.lang.String p1) throws oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdu.VduActiveSessionException, oracle.sysman.vdu.VduOwnedObjectsException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdu.VduException;
	public boolean updatePrincipalProperties(oracle.sysman.vxx.VxxOEMKey p0, java.lang.String p1, byte[] p2, boolean p3, boolean p4, boolean p5) throws oracle.sysman.vdu.VduDuplicateOIDException, oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdu.VduNoSuchPrincipalException, oracle.sysman.vdu.VduOwnedObjectsException, oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdu.VduException;
}
