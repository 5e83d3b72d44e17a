/*
 * Server-side CORBA skeleton for an event occurrence object that unmarshals remote calls, invokes
 * the abstract methods a subclass implements, and marshals the results back. A request arrives as
 * a MethodPointer holding an interface id and a method id. The instance _execute uses the
 * interface id to pick a static dispatcher, either this class's own or one belonging to an
 * inherited interface. That dispatcher reads any arguments from the input stream, calls the method
 * and writes the return value to the output stream. The positions in __ids and the (interface,
 * method) pairs listed by _methods line up with those switch cases, so all three must be changed
 * together.
 */
package oracle.sysman.vde;

import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vni.VniTaskInfo;

/**
 * Class _VdeEventOccurrenceImplBase.  Server implementation of a
 * VdeEventOccurrence.
 */
public abstract class _VdeEventOccurrenceImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements VdeEventOccurrence
{

    //
    // Wrapper object.
    //
    protected VdeEventOccurrence    _wrapper   = null;


    //
    // Constructors
    //
    public _VdeEventOccurrenceImplBase() {
        super() ;
    }

    /**
     * Passes the object id on to the ORB Skeleton base, so the servant is created with a given
     * object id rather than one chosen by the ORB.
     */
    protected _VdeEventOccurrenceImplBase(String  objectId)
    {
        super(objectId) ;
    }

    //
    // _execute method.  Dispatches a call by method id; returns true
    // when an exception was written to the output stream.
    //
    public static boolean _execute(
        VdeEventOccurrence _objectImpl,
        int                methodId,
        org.omg.CORBA.portable.InputStream  _is,
        org.omg.CORBA.portable.OutputStream _os)
    {
        // Each case number is the third argument of the matching MethodPointer in _methods, with
        // interface id 0; for example getStatus is ("getStatus",0,7), so case 7 writes its int. A
        // false return means a normal reply was written, and true means a declared user exception
        // was written instead.
        switch (methodId)
        {
        case 0:
            // Cases 0 to 13 take no arguments, so nothing is read from _is; write_long writes an
            // IDL long, which is 32 bits and matches a Java int.
            _os.write_long(_objectImpl.getEventOccurrenceID());
            return false ;
        case 1:
            _os.write_long(_objectImpl.getEventID());
            return false ;
        case 2:
            // String results are sent as IDL wide strings.
            _os.write_wstring(_objectImpl.getEventName());
            return false ;
        case 3:
            _os.write_wstring(_objectImpl.getEventOwner());
            return false ;
        case 4:
            _os.write_wstring(_objectImpl.getTargetName());
            return false ;
        case 5:
            _os.write_wstring(_objectImpl.getTargetType());
            return false ;
        case 6:
            _os.write_wstring(_objectImpl.getNodeName());
            return false ;
        case 7:
            _os.write_long(_objectImpl.getStatus());
            return false ;
        case 8:
            // A void operation writes nothing to _os, so the reply carries no body.
            _objectImpl.moveToHistory();
            return false ;
        case 9:
            _os.write_wstring(_objectImpl.getOccurDateString());
            return false ;
        case 10:
            // Non-primitive results are written by the helper class for their IDL type rather than
            // by a stream primitive.
            oracle.sysman.vxx.VxxTimeStampHelper.write(_os,_objectImpl.getOccurDate());
            return false ;
        case 11:
            _os.write_long(_objectImpl.getSeverity());
            return false ;
        case 12:
            oracle.sysman.vxx.VxxStringSeqHelper.write(_os,_objectImpl.getAvailableAssignees());
            return false ;
        case 13:
            _os.write_wstring(_objectImpl.getAssignee());
            return false ;
        case 14:
            // Arguments must be read from _is in declaration order before the call; setAssignee
            // takes a single wide string.
            String userid   = _is.read_wstring();
            _objectImpl.setAssignee(userid);
            return false ;
        case 15:
            VdeLogEntry[] LogEntries = _objectImpl.getLogEntries();
            oracle.sysman.vde.VdeLogEntrySeqHelper.write(_os,LogEntries);
            return false ;
        case 16:
            // getLogEntriesCRS declares two checked exceptions, and each is marshalled with its
            // own helper and the method returns true; any other exception is not caught here and
            // leaves _execute without being written.
            try
            {
                oracle.sysman.vdb.VdbCachedResultSet LogEntriesCRS = _objectImpl.getLogEntriesCRS();
                oracle.sysman.vdb.VdbCachedResultSetHelper.write(_os,LogEntriesCRS);
                return false ;
            }
            catch ( oracle.sysman.vdb.VdbSQLException local$ex) {
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, local$ex);
                return true ;
            }
            catch ( oracle.sysman.vdb.VdbLostConnectionException local$ex) {
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, local$ex);
                return true ;
            }
        case 17:
            try
            {
                oracle.sysman.vdb.VdbCachedResultSet occurrenceDetailsCRS = _objectImpl.getEventOccurrenceDetails();
                oracle.sysman.vdb.VdbCachedResultSetHelper.write(_os,occurrenceDetailsCRS);
                return false ;
            }
            catch ( oracle.sysman.vdb.VdbSQLException local$ex) {
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, local$ex);
                return true ;
            }
            catch ( oracle.sysman.vdb.VdbLostConnectionException local$ex) {
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, local$ex);
                return true ;
            }
        case 18:
            try
            {
                // The exec id argument is unmarshalled inside the try, but only the two declared
                // database exceptions are caught.
                VdiObjectExecID execID   = oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.read(_is);

                oracle.sysman.vdb.VdbCachedResultSet notDetailsCRS = _objectImpl.getNotificationDetails(execID);
                oracle.sysman.vdb.VdbCachedResultSetHelper.write(_os,notDetailsCRS);
                return false ;
            }
            catch ( oracle.sysman.vdb.VdbSQLException local$ex) {
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, local$ex);
                return true ;
            }
            catch ( oracle.sysman.vdb.VdbLostConnectionException local$ex) {
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, local$ex);
                return true ;
            }
        case 19:
            // Cases 19 to 21 receive a cached result set from the caller and pass it to the
            // matching release method, with no reply value.
            oracle.sysman.vdb.VdbCachedResultSet notDetailsCRS = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_is);
            _objectImpl.releaseNotificationDetails(notDetailsCRS);
            return false ;
        case 20:
            oracle.sysman.vdb.VdbCachedResultSet OERCRS = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_is);
            _objectImpl.releaseEventOccurrenceDetails(OERCRS);
            return false ;
        case 21:
            oracle.sysman.vdb.VdbCachedResultSet EventLogEntryCRS = oracle.sysman.vdb.VdbCachedResultSetHelper.read(_is);
            _objectImpl.releaseEventLogEntries(EventLogEntryCRS);
            return false ;
        case 22:
            // isEditable is the only operation here that returns a boolean.
            _os.write_boolean(_objectImpl.isEditable());
            return false ;
        case 23:
            // addComment, like setAssignee, reads one wide string argument and returns nothing.
            String description   = _is.read_wstring();
            _objectImpl.addComment(description);
            return false ;
        case 24:
            // getTasks declares five exceptions, each caught separately and written with the
            // helper for its own type, so the caller can tell them apart.
            try
            {
                VniTaskInfo[] taskList = _objectImpl.getTasks();
                oracle.sysman.vni.VniTaskInfoListHelper.write(_os,taskList);
                return false ;
            }
            catch ( oracle.sysman.vxx.VxxCryptoException local$ex) {
                oracle.sysman.vxx.VxxCryptoExceptionHelper.write(_os, local$ex);
                return true ;
            }
            catch ( oracle.sysman.vdb.VdbTransactionException local$ex) {
                oracle.sysman.vdb.VdbTransactionExceptionHelper.write(_os, local$ex);
                return true ;
            }
            catch ( oracle.sysman.vbo.VboInitFailureException local$ex) {
                oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, local$ex);
                return true ;
            }
            catch ( oracle.sysman.vdb.VdbLostConnectionException local$ex) {
                oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, local$ex);
                return true ;
            }
            catch ( oracle.sysman.vdb.VdbSQLException local$ex) {
                oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, local$ex);
                return true ;
            }
        default:
            // A method id outside 0 to 24, such as 25, throws a MARSHAL system exception instead
            // of returning a result.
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
        // Interface ids 1 to 3 hand the same servant to the static dispatcher of an inherited
        // interface, so those ids are numbered within that interface; for example ("init",2,0)
        // reaches _VboObjectImplBase._execute with method id 0.
        switch (mPtr.interface_id)
        {
        case 0:
            return _execute(this._this(), mPtr.method_id, _is, _os);
        case 1:
            return oracle.sysman.vdiBaseComps._VdiMasObjectImplBase._execute(this._this(), mPtr.method_id, _is, _os);
        case 2:
            return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), mPtr.method_id, _is, _os);
        case 3:
            return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), mPtr.method_id, _is, _os);
        default:
            // An interface id outside 0 to 3 is rejected with a MARSHAL system exception.
            throw new org.omg.CORBA.MARSHAL();
        }
    }


    //
    // List of repository ID strings.
    //
    private static String[] __ids = {
        "IDL:oracle/sysman/vde/VdeEventOccurrence:1.0",
        "IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
        };

    //
    // Array of repository ID strings.
    //
    public java.lang.String[] _ids() {
        // Hands out the shared static array itself, so a change a caller makes to it is seen by
        // every instance.
        return __ids ;
    }

    //
    // Methods array.
    //
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // Builds a new array on each call; each entry pairs an operation name with the interface
        // id and method id that _execute switches on.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getEventOccurrenceID",0,0),
            new org.omg.CORBA.portable.MethodPointer("getEventID",0,1),
            new org.omg.CORBA.portable.MethodPointer("getEventName",0,2),
            new org.omg.CORBA.portable.MethodPointer("getEventOwner",0,3),
            new org.omg.CORBA.portable.MethodPointer("getTargetName",0,4),
            new org.omg.CORBA.portable.MethodPointer("getTargetType",0,5),
            new org.omg.CORBA.portable.MethodPointer("getNodeName",0,6),
            new org.omg.CORBA.portable.MethodPointer("getStatus",0,7),
            new org.omg.CORBA.portable.MethodPointer("moveToHistory",0,8),
            new org.omg.CORBA.portable.MethodPointer("getOccurDateString",0,9),
            new org.omg.CORBA.portable.MethodPointer("getOccurDate",0,10),
            new org.omg.CORBA.portable.MethodPointer("getSeverity",0,11),
            new org.omg.CORBA.portable.MethodPointer("getAvailableAssignees",0,12),
            new org.omg.CORBA.portable.MethodPointer("getAssignee",0,13),
            new org.omg.CORBA.portable.MethodPointer("setAssignee",0,14),
            new org.omg.CORBA.portable.MethodPointer("getLogEntries",0,15),
            new org.omg.CORBA.portable.MethodPointer("getLogEntriesCRS",0,16),
            new org.omg.CORBA.portable.MethodPointer("getEventOccurrenceDetails",0,17),
            new org.omg.CORBA.portable.MethodPointer("getNotificationDetails",0,18),
            new org.omg.CORBA.portable.MethodPointer("releaseNotificationDetails",0,19),
            new org.omg.CORBA.portable.MethodPointer("releaseEventOccurrenceDetails",0,20),
            new org.omg.CORBA.portable.MethodPointer("releaseEventLogEntries",0,21),
            new org.omg.CORBA.portable.MethodPointer("isEditable",0,22),
            new org.omg.CORBA.portable.MethodPointer("addComment",0,23),
            new org.omg.CORBA.portable.MethodPointer("getTasks",0,24),
            new org.omg.CORBA.portable.MethodPointer("getOwner",1,0),
            new org.omg.CORBA.portable.MethodPointer("init",2,0),
            new org.omg.CORBA.portable.MethodPointer("reinit",2,1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource",2,2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",2,3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject",2,4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",2,5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods",2,6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs",2,7),
            new org.omg.CORBA.portable.MethodPointer("initialize",3,0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize",3,1),
            new org.omg.CORBA.portable.MethodPointer("revert",3,2),
            new org.omg.CORBA.portable.MethodPointer("commit",3,3),
            new org.omg.CORBA.portable.MethodPointer("remove",3,4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",3,5),
            new org.omg.CORBA.portable.MethodPointer("isCreating",3,6),
            new org.omg.CORBA.portable.MethodPointer("isModified",3,7),
            new org.omg.CORBA.portable.MethodPointer("setName",3,8),
            new org.omg.CORBA.portable.MethodPointer("getName",3,9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",3,10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp",3,11),
        };
    }


    //
    // Service impl method, returns this VdeEventOccurrence implementation.
    //
    public VdeEventOccurrence _this() {
        // Because _this returns the servant itself, the static dispatchers call this object's own
        // overrides of the abstract methods.
        return this;
    }

    //
    // Service impl method.  Used to convert this object to a string.
    //
    public java.lang.String toString() {
        // If the base class cannot describe the object and throws a CORBA SystemException, a fixed
        // text naming the interface is returned instead.
        try {
            return super.toString();
        }
        catch (org.omg.CORBA.SystemException local$ex) {
            return "Unbound instance of oracle.sysman.vde.VdeEventOccurrence";
        }
    }


    //
    // User implementable interface methods.
    //
    public abstract int getEventOccurrenceID();
    public abstract int getEventID();
    public abstract java.lang.String getEventName();
    public abstract java.lang.String getEventOwner();
    public abstract java.lang.String getTargetName();
    public abstract java.lang.String getTargetType();
    public abstract java.lang.String getNodeName();
    public abstract int getStatus();
    public abstract void moveToHistory();
    public abstract java.lang.String getOccurDateString();
    public abstract oracle.sysman.vxx.VxxTimeStamp getOccurDate();
    public abstract int getSeverity();
    public abstract java.lang.String[] getAvailableAssignees();
    public abstract java.lang.String getAssignee();
    public abstract void setAssignee(java.lang.String userid);
    public abstract oracle.sysman.vde.VdeLogEntry[] getLogEntries();
    /**
     * Each throws clause here must match the catch clauses of the corresponding case in _execute,
     * or an added exception would escape without being marshalled.
     */
    public abstract oracle.sysman.vdb.VdbCachedResultSet getLogEntriesCRS()
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceDetails()
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract oracle.sysman.vdb.VdbCachedResultSet getNotificationDetails(oracle.sysman.vdiBaseComps.VdiObjectExecID execID)
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract void releaseNotificationDetails(oracle.sysman.vdb.VdbCachedResultSet notDetailsCRS);
    public abstract void releaseEventOccurrenceDetails(oracle.sysman.vdb.VdbCachedResultSet OERCRS);
    public abstract void releaseEventLogEntries(oracle.sysman.vdb.VdbCachedResultSet EventLogEntryCRS);
    public abstract boolean isEditable();
    public abstract void addComment(java.lang.String description);
    public abstract oracle.sysman.vni.VniTaskInfo[] getTasks()
        throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdb.VdbTransactionException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException;
    /**
     * The methods from init to applyDiffs belong to interface 2 and are reached through
     * _VboObjectImplBase._execute with ids 0 to 7.
     */
    public abstract void init(int flags)
        throws oracle.sysman.vbo.VboInitFailureException;
    public abstract void reinit()
        throws oracle.sysman.vbo.VboInitFailureException;
    public abstract void updateDataSource(boolean checkOnly)
        throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
    public abstract void removeFromDataSource()
        throws oracle.sysman.vbo.VboDataSourceUpdateException;
    public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject object);
    public abstract void useSimpleDiff(boolean flag);
    public abstract byte[] getObjectMods();
    public abstract byte[] applyDiffs(byte[] modifications)
        throws oracle.sysman.vbo.VboInsufficientInitException;
    /**
     * The methods from initialize to cleanUp belong to interface 3 and are reached through
     * _ServerObjectImplBase._execute with ids 0 to 11.
     */
    public abstract void initialize(int flag)
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract void reinitialize()
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract void revert();
    public abstract void commit(boolean validate)
        throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
    public abstract void remove()
        throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
    public abstract java.lang.String getRemoveWarning();
    public abstract boolean isCreating();
    public abstract boolean isModified();
    public abstract void setName(java.lang.String name);
    public abstract java.lang.String getName();
    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object);
    public abstract void cleanUp();
    /**
     * getOwner is interface 1's only operation, at method id 0, even though it is listed last
     * here.
     */
    public abstract java.lang.String getOwner();
}
