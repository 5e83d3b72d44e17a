/*
 * Server-side dispatch for a CORBA object exposing XML DB resource operations: the ORB hands an
 * incoming request to the instance _execute together with a MethodPointer, picks the interface
 * from the pointer's interface_id, and forwards the method index to a static switch that decodes
 * arguments from the input stream, calls the abstract method on _this(), and encodes the result or
 * declared exception onto the output stream. The tables returned by _ids() and _methods() and the
 * two switch statements share one numbering: an interface's position in __ids is its interface_id,
 * and each MethodPointer's two numbers pick the switch and the case. Subclasses supply every
 * operation by implementing the abstract methods at the end.
 */
package oracle.sysman.vbo.vbos;

/**
 * Extends the ORB's Skeleton so that one servant answers for VbosXDBResource and for the four
 * interfaces it inherits, each listed in __ids.
 */
public abstract class _VbosXDBResourceImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vbos.VbosXDBResource
{
    protected oracle.sysman.vbo.vbos.VbosXDBResource _wrapper = null;

    /**
     * Leaves the object unnamed; the named constructor below passes objectName on to the Skeleton
     * base.
     */
    public _VbosXDBResourceImplBase()
    {
    }

    protected _VbosXDBResourceImplBase(java.lang.String objectName)
    {
        super(objectName);
    }

    /**
     * Decodes one call on the VbosXDBResource interface itself, where opnum is the method index
     * from _methods() (second number 0 rows). Each case reads its arguments from _is in the
     * declared order, calls _target, and writes any return value to _os. It returns false when _os
     * holds a normal result and true when it holds a declared user exception written by that
     * exception's Helper. An opnum outside 0..20 raises MARSHAL.
     */
    public static boolean _execute(final oracle.sysman.vbo.vbos.VbosXDBResource _target, int opnum, final org.omg.CORBA.portable.InputStream _is, final org.omg.CORBA.portable.OutputStream _os)
    {
        switch (opnum)
        {
            // No arguments to read; the wide string result goes straight to _os, or the init
            // exception replaces it.
            case 0:
            {  // sysman.vbo.vbos.VbosXDBResource.getSchemaText
                try
                {
                    _os.write_wstring(_target.getSchemaText());
                    return false;
                }
                catch (final oracle.sysman.vbo.VboInsufficientInitException _ee)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os,_ee);
                    return true;
                }
            }
            case 1:
            {  // sysman.vbo.vbos.VbosXDBResource.setSchemaText
                // The single wide string argument must be read before the call; on success nothing
                // is written, since the method is void.
                try
                {
                    java.lang.String text = _is.read_wstring();
                    _target.setSchemaText(text);
                    return false;
                }
                catch (final oracle.sysman.vbo.VboInsufficientInitException _ee)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os,_ee);
                    return true;
                }
            }
            // Declares no exception, so this case has only the normal reply path and always
            // returns false.
            case 2:
            {  // sysman.vbo.vbos.VbosXDBResource.getSchemaURL

                        		_os.write_wstring(_target.getSchemaURL());

                return false;
            }
            case 3:
            {  // sysman.vbo.vbos.VbosXDBResource.setSchemaURL
                // The argument is read as a wide string to match the getter in case 2, which
                // writes the URL in the same encoding.
                java.lang.String url = _is.read_wstring();
                _target.setSchemaURL(url);

                return false;
            }
            // Cases 4 and 5 are one-argument setters with no declared exceptions; each reads a
            // wide string and returns false after the call.
            case 4:
            {  // sysman.vbo.vbos.VbosXDBResource.setFileName
                java.lang.String fileName = _is.read_wstring();
                _target.setFileName(fileName);

                return false;
            }
            case 5:
            {  // sysman.vbo.vbos.VbosXDBResource.setFullPath
                java.lang.String fullPath = _is.read_wstring();
                _target.setFullPath(fullPath);

                return false;
            }
            // Pairs with case 5: the path written here is whatever the implementation's
            // getFullPath returns, encoded as a wide string.
            case 6:
            {  // sysman.vbo.vbos.VbosXDBResource.getFullPath

                        		String fullPath = _target.getFullPath();
                        		_os.write_wstring(fullPath);

                return false;
            }
            case 7:
            {  // sysman.vbo.vbos.VbosXDBResource.deleteXDBResource
                // A void call with no input, but a VboDataSourceUpdateException is written as the
                // reply and the case returns true, so the caller sees the failure rather than an
                // empty result.
                try
                {
                    _target.deleteXDBResource();
                    return false;
                }
                catch (final oracle.sysman.vbo.VboDataSourceUpdateException _ee)
                {
                    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os,_ee);
                    return true;
                }
            }
            case 8:
            {  // sysman.vbo.vbos.VbosXDBResource.getUser
                // Reads the key first and only then writes the result, so _is is consumed before
                // _os is touched, even when the call throws.
                try
                {
                    java.lang.String key = _is.read_wstring();

                            			_os.write_wstring(_target.getUser(key));

                    return false;
                }
                catch (final oracle.sysman.vbo.VboInsufficientInitException _ee)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os,_ee);
                    return true;
                }
            }
            case 9:
            {  // sysman.vbo.vbos.VbosXDBResource.getProperty
                // Same shape as case 8: one wide string in, one wide string out, with
                // VboInsufficientInitException mapped to a true return.
                try
                {
                    java.lang.String propertyName = _is.read_wstring();

                            			_os.write_wstring(_target.getProperty(propertyName));

                    return false;
                }
                catch (final oracle.sysman.vbo.VboInsufficientInitException _ee)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os,_ee);
                    return true;
                }
            }
            // Cases 10 and 12 take a boolean flag via read_boolean; cases 11 and 13 return the
            // matching flag via write_boolean. The folder and file flags are set and read
            // independently here; nothing in this switch links them.
            case 10:
            {  // sysman.vbo.vbos.VbosXDBResource.setFolder
                boolean isFolder = _is.read_boolean();
                _target.setFolder(isFolder);

                return false;
            }
            case 11:
            {  // sysman.vbo.vbos.VbosXDBResource.isFolder

                        		_os.write_boolean(_target.isFolder());

                return false;
            }
            case 12:
            {  // sysman.vbo.vbos.VbosXDBResource.setFile
                boolean isFile = _is.read_boolean();
                _target.setFile(isFile);

                return false;
            }
            case 13:
            {  // sysman.vbo.vbos.VbosXDBResource.isFile

                        		_os.write_boolean(_target.isFile());

                return false;
            }
            case 14:
            {  // sysman.vbo.vbos.VbosXDBResource.getXMLContents
                // The only exception declared for this call is VboInitFailureException, unlike the
                // insufficient-init exception used by the neighbouring getters.
                try
                {
                    _os.write_wstring(_target.getXMLContents());
                    return false;
                }
                catch (final oracle.sysman.vbo.VboInitFailureException _ee)
                {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os,_ee);
                    return true;
                }
            }
            // Reads the flag and hands it to the implementation; no value is written back.
            case 15:
            {  // sysman.vbo.vbos.VbosXDBResource.setChangeACL
                boolean changeACL = _is.read_boolean();
                _target.setChangeACL(changeACL);

                return false;
            }
            case 16:
            {  // sysman.vbo.vbos.VbosXDBResource.getCurrentACLFileName
                // Returns the current ACL file name as a wide string, or the insufficient-init
                // exception.
                try
                {
                    _os.write_wstring(_target.getCurrentACLFileName());
                    return false;
                }
                catch (final oracle.sysman.vbo.VboInsufficientInitException _ee)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os,_ee);
                    return true;
                }
            }
            case 17:
            {  // sysman.vbo.vbos.VbosXDBResource.getAvailableACLs
                // The String[] result is encoded by wstringSeqHelper as a sequence of wide
                // strings, so the client must decode it with the same helper; an exception instead
                // goes out through its own Helper.
                try
                {
                    oracle.sysman.vbo.vbos.VbosXDBResourcePackage.wstringSeqHelper.write(_os,_target.getAvailableACLs());
                    return false;
                }
                catch (final oracle.sysman.vbo.VboInsufficientInitException _ee)
                {
                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os,_ee);
                    return true;
                }
            }
            case 18:
            {  // sysman.vbo.vbos.VbosXDBResource.setACL
                // The only case that declares two exceptions: a VdbSQLException or a
                // VdbLostConnectionException is each written through its own Helper, and both
                // paths return true. Example: if the connection drops during setACL, _os carries
                // the lost-connection exception and the caller receives true.
                try
                {
                    java.lang.String acl = _is.read_wstring();
                    _target.setACL(acl);
                    return false;
                }
                catch (final oracle.sysman.vdb.VdbSQLException _ee)
                {
                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os,_ee);
                    return true;
                }
                catch (final oracle.sysman.vdb.VdbLostConnectionException _ee)
                {
                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os,_ee);
                    return true;
                }
            }
            case 19:
            {  // sysman.vbo.vbos.VbosXDBResource.getResFinalPrivs
                // Like case 17 the privileges come back as a wide string sequence, but the
                // declared failure is VboInitFailureException.
                try
                {
                    oracle.sysman.vbo.vbos.VbosXDBResourcePackage.wstringSeqHelper.write(_os,_target.getResFinalPrivs());
                    return false;
                }
                catch (final oracle.sysman.vbo.VboInitFailureException _ee)
                {
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os,_ee);
                    return true;
                }
            }
            case 20:
            {  // sysman.vbo.vbos.VbosXDBResource.hasXDBWriteAclPriv

                        		// Reads the wide string argument and answers with a boolean; with
                        		// no declared exception this case always returns false.
                        		String target = _is.read_wstring();
                        		_os.write_boolean(_target.hasXDBWriteAclPriv(target));

                return false;
            }
            default:
            {
                // Reached when opnum has no matching row in _methods(), for example a method index
                // of 21 with interface 0.
                throw new org.omg.CORBA.MARSHAL();
            }
        }
    }

    /**
     * Routes a request by interface: interface_id 0 is handled by the static switch above, and ids
     * 1 to 4 go to the static _execute of the ImplBase for the matching parent interface. In every
     * case this servant, obtained through _this(), is the target. The boolean result passes
     * through unchanged. Example: the pointer ("setACL",0,18) selects case 0 here and then case 18
     * above.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer _mp, final org.omg.CORBA.portable.InputStream _is, final org.omg.CORBA.portable.OutputStream _os)
    {
        switch (_mp.interface_id)
        {
            case 0 /* sysman.vbo.vbos.VbosXDBResource */:
                // _this() returns this object typed as VbosXDBResource, which also satisfies the
                // parameter type of each parent's static _execute.
                return _execute(_this(),_mp.method_id,_is,_os);
            case 1 /* sysman.vbo.vbos.VbosSchemaObject */:
                // The parent switches receive the same method_id, so the numbering in the rows
                // with interface 1 to 4 must match the case labels in those classes.
                return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(),_mp.method_id,_is,_os);
            case 2 /* sysman.vbo.VboDBObject */:
                return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),_mp.method_id,_is,_os);
            case 3 /* sysman.vbo.VboObject */:
                return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),_mp.method_id,_is,_os);
            case 4 /* sysman.emSDK.adminObj.server.ServerObject */:
                return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),_mp.method_id,_is,_os);
            // Any interface_id beyond the five entries in __ids is rejected with MARSHAL.
            default:
                throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Repository IDs with the most derived interface first; each entry's index is the interface_id
     * used in _methods() and in the switch of the instance _execute, so reordering them would
     * misroute calls.
     */
    private static java.lang.String[] __ids =
    {
        "IDL:oracle/sysman/vbo/vbos/VbosXDBResource:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Returns the shared static array itself, not a new one per call.
     */
    public java.lang.String[] _ids()
    {
        return __ids;
    }

    /**
     * Builds a new table on each call; each row gives an operation name, its interface index into
     * __ids, and its case number in that interface's switch. Adding an operation needs a new row
     * whose numbers match a new case label, otherwise requests for it end in MARSHAL. Example:
     * ("getSchemaName",1,0) sends a getSchemaName request to case 0 of the VbosSchemaObject
     * switch.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        return new org.omg.CORBA.portable.MethodPointer[]
        {
            new org.omg.CORBA.portable.MethodPointer("getSchemaText",0,0),
            new org.omg.CORBA.portable.MethodPointer("setSchemaText",0,1),
            new org.omg.CORBA.portable.MethodPointer("getSchemaURL",0,2),
            new org.omg.CORBA.portable.MethodPointer("setSchemaURL",0,3),
            new org.omg.CORBA.portable.MethodPointer("setFileName",0,4),
            new org.omg.CORBA.portable.MethodPointer("setFullPath",0,5),
            new org.omg.CORBA.portable.MethodPointer("getFullPath",0,6),
            new org.omg.CORBA.portable.MethodPointer("deleteXDBResource",0,7),
            new org.omg.CORBA.portable.MethodPointer("getUser",0,8),
            new org.omg.CORBA.portable.MethodPointer("getProperty",0,9),
            new org.omg.CORBA.portable.MethodPointer("setFolder",0,10),
            new org.omg.CORBA.portable.MethodPointer("isFolder",0,11),
            new org.omg.CORBA.portable.MethodPointer("setFile",0,12),
            new org.omg.CORBA.portable.MethodPointer("isFile",0,13),
            new org.omg.CORBA.portable.MethodPointer("getXMLContents",0,14),
            new org.omg.CORBA.portable.MethodPointer("setChangeACL",0,15),
            new org.omg.CORBA.portable.MethodPointer("getCurrentACLFileName",0,16),
            new org.omg.CORBA.portable.MethodPointer("getAvailableACLs",0,17),
            new org.omg.CORBA.portable.MethodPointer("setACL",0,18),
            new org.omg.CORBA.portable.MethodPointer("getResFinalPrivs",0,19),
            new org.omg.CORBA.portable.MethodPointer("hasXDBWriteAclPriv",0,20),
            new org.omg.CORBA.portable.MethodPointer("getSchemaName",1,0),
            new org.omg.CORBA.portable.MethodPointer("setSchemaName",1,1),
            new org.omg.CORBA.portable.MethodPointer("getObjectName",1,2),
            new org.omg.CORBA.portable.MethodPointer("setObjectName",1,3),
            new org.omg.CORBA.portable.MethodPointer("getSQLText",2,0),
            new org.omg.CORBA.portable.MethodPointer("getDefinitionText",2,1),
            new org.omg.CORBA.portable.MethodPointer("getDBName",2,2),
            new org.omg.CORBA.portable.MethodPointer("getDBUsername",2,3),
            new org.omg.CORBA.portable.MethodPointer("getDBVersion",2,4),
            new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",2,5),
            new org.omg.CORBA.portable.MethodPointer("getDBProductOption",2,6),
            new org.omg.CORBA.portable.MethodPointer("setObjectList",2,7),
            new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",2,8),
            new org.omg.CORBA.portable.MethodPointer("executeQuery",2,9),
            new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",2,10),
            new org.omg.CORBA.portable.MethodPointer("doValidate",2,11),
            new org.omg.CORBA.portable.MethodPointer("isOptionSupported",2,12),
            new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",2,13),
            new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",2,14),
            new org.omg.CORBA.portable.MethodPointer("generateReport",2,15),
            new org.omg.CORBA.portable.MethodPointer("setSession",2,16),
            new org.omg.CORBA.portable.MethodPointer("getCORBASession",2,17),
            new org.omg.CORBA.portable.MethodPointer("init",3,0),
            new org.omg.CORBA.portable.MethodPointer("reinit",3,1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource",3,2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",3,3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject",3,4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",3,5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods",3,6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs",3,7),
            new org.omg.CORBA.portable.MethodPointer("initialize",4,0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize",4,1),
            new org.omg.CORBA.portable.MethodPointer("revert",4,2),
            new org.omg.CORBA.portable.MethodPointer("commit",4,3),
            new org.omg.CORBA.portable.MethodPointer("remove",4,4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",4,5),
            new org.omg.CORBA.portable.MethodPointer("isCreating",4,6),
            new org.omg.CORBA.portable.MethodPointer("isModified",4,7),
            new org.omg.CORBA.portable.MethodPointer("setName",4,8),
            new org.omg.CORBA.portable.MethodPointer("getName",4,9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",4,10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp",4,11)
        };
    }

    /**
     * Gives the dispatch code a typed reference to this object, so every decoded call ends up in
     * the subclass's implementation of the abstract methods below.
     */
    public oracle.sysman.vbo.vbos.VbosXDBResource _this()
    {
        return this;
    }

    /**
     * Falls back to a fixed description when the base toString throws a CORBA SystemException, so
     * printing this object does not throw that exception.
     */
    public java.lang.String toString()
    {
        try
        {
            return super.toString();
        }
        catch (org.omg.CORBA.SystemException _ee)
        {
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosXDBResource";
        }
    }

    /**
     * The abstract methods cover the operations of all five interfaces in __ids; a subclass
     * implements them and the dispatch switches reach them only through _this(). The declared
     * exceptions decide what a switch case can catch and encode.
     */
    public abstract byte[] applyDiffs(byte[] p1)
        throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void cleanUp();

    public abstract void commit(boolean p1)
        throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

    public abstract int compareDBVersionTo(java.lang.String p1)
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void deleteXDBResource()
        throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public abstract void doValidate()
        throws oracle.sysman.vbo.VboValidateException;

    public abstract java.lang.String[][] executeQuery(java.lang.String p1)
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String p1, java.lang.String[] p2)
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * The IntHolder parameter is an out argument: the implementation stores a second int result in
     * its value field, next to the returned string.
     */
    public abstract java.lang.String generateReport(int p1, int p2, java.lang.String p3, org.omg.CORBA.IntHolder p4)
        throws oracle.sysman.vbo.VboInitFailureException;

    public abstract java.lang.String[] getAvailableACLs()
        throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Gives back the session object stored earlier through setSession, and throws
     * SessionNotFoundException when none is available.
     */
    public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
        throws oracle.sysman.vbo.SessionNotFoundException;

    public abstract java.lang.String getCurrentACLFileName()
        throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract java.lang.String getDBName();

    public abstract boolean getDBProductOption(java.lang.String p1)
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract java.lang.String getDBUsername();

    public abstract java.lang.String getDBVersion()
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract java.lang.String getDefinitionText()
        throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract java.lang.String getFullPath();

    public abstract java.lang.String getName();

    public abstract byte[] getObjectMods();

    public abstract java.lang.String getObjectName();

    public abstract java.lang.String getProperty(java.lang.String p1)
        throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract java.lang.String getRemoveWarning();

    public abstract java.lang.String[] getResFinalPrivs()
        throws oracle.sysman.vbo.VboInitFailureException;

    public abstract java.lang.String getSQLText()
        throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract java.lang.String getSchemaName();

    public abstract java.lang.String getSchemaText()
        throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract java.lang.String getSchemaURL();

    public abstract java.lang.String getUser(java.lang.String p1)
        throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract java.lang.String getXMLContents()
        throws oracle.sysman.vbo.VboInitFailureException;

    public abstract boolean hasAdditionalDbappsPrivs();

    public abstract boolean hasXDBWriteAclPriv(java.lang.String p1);

    /**
     * init and reinit belong to one parent interface and initialize and reinitialize to another,
     * and each pair declares its own failure exception type, so implementations throw the type
     * that matches the interface being served.
     */
    public abstract void init(int p1)
        throws oracle.sysman.vbo.VboInitFailureException;

    public abstract void initialize(int p1)
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCreating();

    public abstract boolean isFile();

    public abstract boolean isFolder();

    public abstract boolean isModified();

    public abstract boolean isOptionSupported(short p1)
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void reinit()
        throws oracle.sysman.vbo.VboInitFailureException;

    public abstract void reinitialize()
        throws oracle.sysman.emSDK.adminObj.server.InitFailureException;

    public abstract void remove()
        throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

    public abstract void removeFromDataSource()
        throws oracle.sysman.vbo.VboDataSourceUpdateException;

    public abstract void revert();

    /**
     * Compares this object with another VboObject; sameDataSourceObject below does the same for a
     * ServerObject.
     */
    public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject p1);

    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p1);

    /**
     * Declares the same two database exceptions that case 18 catches and encodes; any other
     * checked exception would not fit that case's handlers.
     */
    public abstract void setACL(java.lang.String p1)
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    public abstract void setChangeACL(boolean p1);

    public abstract void setFile(boolean p1);

    public abstract void setFileName(java.lang.String p1);

    public abstract void setFolder(boolean p1);

    public abstract void setFullPath(java.lang.String p1);

    public abstract void setName(java.lang.String p1);

    public abstract void setObjectList(java.lang.String[] p1);

    public abstract void setObjectName(java.lang.String p1);

    public abstract void setSchemaName(java.lang.String p1);

    public abstract void setSchemaText(java.lang.String p1)
        throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setSchemaURL(java.lang.String p1);

    /**
     * Takes the server and CORBA session that later getCORBASession calls are expected to return.
     */
    public abstract void setSession(oracle.sysman.vbo.VboServer p1, oracle.sysman.vdb.VdbCORBASession p2);

    /**
     * The boolean flag is passed straight through to the implementation; the three declared
     * exceptions separate validation, update and initialization failures.
     */
    public abstract void updateDataSource(boolean p1)
        throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean p1);

    /**
     * Returns an int rather than a boolean, so the implementation can report more than two
     * outcomes.
     */
    public abstract int userHasSYSDBAPrivilege();
}
