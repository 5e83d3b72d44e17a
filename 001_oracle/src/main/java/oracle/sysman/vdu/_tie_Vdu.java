/*
 * Server-side tie: the ORB-facing servant, built on _VduImplBase, that forwards every Vdu
 * operation to a VduOperations implementation supplied at construction. Arguments, return values
 * and exceptions pass straight through, so all behaviour, including which declared exception is
 * raised, comes from the delegate. This lets the implementation be a plain object that does not
 * itself extend an ORB class.
 */
package oracle.sysman.vdu;

public class _tie_Vdu extends oracle.sysman.vdu._VduImplBase
{
    /**
     * Set only in the constructors and never reassigned here. If it is null, every forwarded call
     * throws NullPointerException.
     */
    private oracle.sysman.vdu.VduOperations _delegate;

    /**
     * Uses the superclass no-argument constructor, so no POA name is passed up.
     */
    public _tie_Vdu(oracle.sysman.vdu.VduOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Hands poaName to the _VduImplBase constructor first, as Java requires, then stores the
     * delegate.
     */
    public _tie_Vdu(oracle.sysman.vdu.VduOperations delegate, java.lang.String poaName) {
        super(poaName);
        this._delegate = delegate;
    }
    /**
     * Exposes the wrapped implementation, which the forwarding methods below call but never
     * replace.
     */
    public oracle.sysman.vdu.VduOperations _delegate() {
        return this._delegate;
    }
    /**
     * The lockey parameter maps one-to-one onto the key the stub sends. The delegate's returned
     * key goes back as is.
     */
    public oracle.sysman.vxx.VxxOEMKey changePassword(oracle.sysman.vxx.VxxOEMKey lockey,byte[] pwd ) throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vxx.VxxCryptoException
    {
        return this._delegate.changePassword( lockey,pwd  );
    }
    /**
     * All six arguments are forwarded in the order the stub writes them. The three flags share one
     * type, so swapping them here would compile and silently swap rights.
     */
    public boolean createPrincipal(oracle.sysman.vxx.VxxOEMKey lockey,java.lang.String sPName,byte[] password ,boolean superUser,boolean jobRights,boolean eventRights    ) throws oracle.sysman.vdu.VduDuplicateOIDException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vxx.VxxCryptoException,oracle.sysman.vdu.VduException
    {
        return this._delegate.createPrincipal( lockey,sPName,password,superUser,jobRights,eventRights
    );
    }
    public oracle.sysman.vdu.VduPrincipalDetails getCurrentPrincipalDetails(oracle.sysman.vxx.VxxOEMKey lockey) throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException
    {
        return this._delegate.getCurrentPrincipalDetails( lockey  );
    }
    public oracle.sysman.vdu.VduMgrOwnedObject[] getOwnedObjects(oracle.sysman.vxx.VxxOEMKey lockey,java.lang.String sPName ) throws oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException
    {
        return this._delegate.getOwnedObjects( lockey,sPName  );
    }
    public oracle.sysman.vdu.VduPrincipalDetails getPrincipalDetails(oracle.sysman.vxx.VxxOEMKey lockey,java.lang.String sPName ) throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdu.VduNoSuchPrincipalException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException
    {
        return this._delegate.getPrincipalDetails( lockey,sPName  );
    }
    public oracle.sysman.vdu.VduPrincipalsList listPrincipals(oracle.sysman.vxx.VxxOEMKey lockey) throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException
    {
        return this._delegate.listPrincipals( lockey  );
    }
    public oracle.sysman.vdu.VduPrincipalsList listPrincipalsJobEvent(oracle.sysman.vxx.VxxOEMKey lockey) throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException
    {
        return this._delegate.listPrincipalsJobEvent( lockey  );
    }
    public oracle.sysman.vdu.VduPrincipalDetails[] listPrincipalsWithDetails(oracle.sysman.vxx.VxxOEMKey lockey) throws oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdu.VduException
    {
        return this._delegate.listPrincipalsWithDetails( lockey  );
    }
    public void reassignObjects(oracle.sysman.vxx.VxxOEMKey lockey,oracle.sysman.vdu.VduMgrOwnedObject[] MTO,java.lang.String toSPName ) throws oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdu.VduNoSuchPrincipalException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduReassignmentException,oracle.sysman.vdu.VduException
    {
         // Nothing to return for a void operation, but exceptions from the delegate still
         // propagate unchanged.
         this._delegate.reassignObjects( lockey,MTO,toSPName );
    }
    public boolean removePrincipal(oracle.sysman.vxx.VxxOEMKey lockey,java.lang.String sPName ) throws oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdu.VduActiveSessionException,oracle.sysman.vdu.VduOwnedObjectsException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vdu.VduException
    {
        return this._delegate.removePrincipal( lockey,sPName  );
    }
    /**
     * Same forwarding. The eight declared exceptions are exactly those the stub's
     * updatePrincipalProperties can decode.
     */
    public boolean updatePrincipalProperties(oracle.sysman.vxx.VxxOEMKey lockey,java.lang.String sPName,byte[] password ,boolean superUser,boolean jobRights, 
                boolean eventRights 
                ) throws oracle.sysman.vdu.VduDuplicateOIDException,oracle.sysman.vdu.VduUnAuthorizedAccessException,oracle.sysman.vdb.VdbLostConnectionException,oracle.sysman.vxx.VxxInvalidOEMKeyException,oracle.sysman.vdu.VduNoSuchPrincipalException,oracle.sysman.vdu.VduOwnedObjectsException,oracle.sysman.vxx.VxxCryptoException,oracle.sysman.vdu.VduException
    {
        return this._delegate.updatePrincipalProperties( lockey,sPName,password,superUser,jobRights, eventRights

    );
    }
}
