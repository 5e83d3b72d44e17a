/*
 * Server-side CORBA skeleton for an event occurrence server interface that declares no operations
 * of its own. Each incoming MethodPointer is routed by its interface id to the static dispatcher
 * of one of three inherited interfaces, which unmarshals the arguments and calls the abstract
 * methods a subclass provides. The order of __ids, the interface ids in _methods and the cases in
 * the instance _execute must stay aligned.
 */
package oracle.sysman.vde;

/**
 * Class _VdeEventOccurrenceServerImplBase.  Server implementation of a
 * VdeEventOccurrenceServer.
 */
public abstract class _VdeEventOccurrenceServerImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements VdeEventOccurrenceServer
{

    //
    // Wrapper object.
    //
    protected VdeEventOccurrenceServer    _wrapper   = null;


    //
    // Constructors
    //
    public _VdeEventOccurrenceServerImplBase() {
        super() ;
    }

    /**
     * Creates the servant with the given object id by passing it on to the Skeleton base.
     */
    protected _VdeEventOccurrenceServerImplBase(String  objectId)
    {
        super(objectId) ;
    }

    //
    // _execute method.  This interface declares no methods of its own,
    // so every method id is rejected.
    //
    public static boolean _execute(
        VdeEventOccurrenceServer _objectImpl,
        int                methodId,
        org.omg.CORBA.portable.InputStream  _is,
        org.omg.CORBA.portable.OutputStream _os)
    {
        // The switch holds only a default case, so any method id sent with interface id 0 fails
        // with a MARSHAL system exception; _methods lists no entry with interface id 0.
        switch (methodId)
        {
        default:
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    //
    // Dispatch by interface id.
    //
    public boolean _execute(
        org.omg.CORBA.portable.MethodPointer     mPtr,
        org.omg.CORBA.portable.InputStream       _is,
        org.omg.CORBA.portable.OutputStream      _os)
    {
        // Interface id 0 reaches the always-rejecting dispatcher above, and ids 1 to 3 go to the
        // dispatchers of the inherited server, ORB object and factory interfaces, each of which
        // receives this servant through _this().
        switch (mPtr.interface_id)
        {
        case 0:
            return _execute(this._this(), mPtr.method_id, _is, _os);
        case 1:
            return oracle.sysman.vdiBaseComps._VdiMasServerImplBase._execute(this._this(), mPtr.method_id, _is, _os);
        case 2:
            return oracle.sysman.vbo._VboServerImplBase._execute(this._this(), mPtr.method_id, _is, _os);
        case 3:
            return oracle.sysman.emSDK.adminObj.server._FactoryImplBase._execute(this._this(), mPtr.method_id, _is, _os);
        default:
            // Interface ids outside 0 to 3 are rejected with a MARSHAL system exception.
            throw new org.omg.CORBA.MARSHAL();
        }
    }


    //
    // List of repository ID strings.
    //
    private static String[] __ids = {
        "IDL:oracle/sysman/vde/VdeEventOccurrenceServer:1.0",
        "IDL:oracle/sysman/vdiBaseComps/VdiMasServer:1.0",
        "IDL:oracle/sysman/vbo/VboServer:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0",
        };

    //
    // Array of repository ID strings.
    //
    public java.lang.String[] _ids() {
        // Returns the shared static array, not a copy.
        return __ids ;
    }

    //
    // Methods array.
    //
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // Builds a new array on each call, and method ids restart at 0 within each interface; for
        // example ("release",2,0) is handled by _VboServerImplBase._execute as method 0.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getObjectForCreate",1,0),
            new org.omg.CORBA.portable.MethodPointer("getObjectForCreateLikeBasedOnID",1,1),
            new org.omg.CORBA.portable.MethodPointer("getObjectForCreateLike",1,2),
            new org.omg.CORBA.portable.MethodPointer("getExistingObject",1,3),
            new org.omg.CORBA.portable.MethodPointer("release",2,0),
            new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreate",3,0),
            new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreateLike",3,1),
            new org.omg.CORBA.portable.MethodPointer("getExistingServerObject",3,2),
            new org.omg.CORBA.portable.MethodPointer("releaseObject",3,3),
        };
    }


    //
    // Service impl method, returns this VdeEventOccurrenceServer implementation.
    //
    public VdeEventOccurrenceServer _this() {
        // Returns this servant, so the inherited dispatchers invoke the subclass's own
        // implementations.
        return this;
    }

    //
    // Service impl method.  Used to convert this object to a string.
    //
    public java.lang.String toString() {
        // Falls back to a fixed text when the base class throws a CORBA SystemException, for
        // example before the servant is bound.
        try {
            return super.toString();
        }
        catch (org.omg.CORBA.SystemException local$ex) {
            return "Unbound instance of oracle.sysman.vde.VdeEventOccurrenceServer";
        }
    }


    //
    // User implementable interface methods.
    //
    public abstract oracle.sysman.vdiBaseComps.VdiMasObject getObjectForCreate(java.lang.String type,oracle.sysman.vxx.VxxOEMKey key)
        throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException;
    public abstract oracle.sysman.vdiBaseComps.VdiMasObject getObjectForCreateLikeBasedOnID(java.lang.String type,java.lang.String likeObjectID,java.lang.String name,oracle.sysman.vxx.VxxOEMKey key)
        throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException;
    public abstract oracle.sysman.vdiBaseComps.VdiMasObject getObjectForCreateLike(java.lang.String type,oracle.sysman.vdiBaseComps.VdiMasObject likeObject,oracle.sysman.vxx.VxxOEMKey key)
        throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException;
    public abstract oracle.sysman.vdiBaseComps.VdiMasObject getExistingObject(java.lang.String type,oracle.sysman.vxx.VxxOEMKey key,java.lang.String name,int flags,java.lang.String propGroupId)
        throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException;
    public abstract void release(oracle.sysman.vbo.VboObject object);
    public abstract oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreate(java.lang.String type)
        throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike(java.lang.String type,java.lang.String likeName)
        throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract oracle.sysman.emSDK.adminObj.server.ServerObject getExistingServerObject(java.lang.String type,java.lang.String name,int flags)
        throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract void releaseObject(oracle.sysman.emSDK.adminObj.server.ServerObject object);
}
