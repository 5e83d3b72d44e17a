/*
 * Server-side CORBA skeleton for the XML schema interface. A request arrives as a method pointer:
 * its interface id picks one of five dispatchers and its method id picks the operation. The
 * instance _execute sends interface id 0 to the static dispatcher here and ids 1 to 4 to the
 * ancestor skeletons' dispatchers, always passing this object, so a concrete subclass supplies
 * every abstract operation of all five interfaces. The static dispatcher reads arguments from the
 * request stream, calls the operation, and writes either the result or a declared user exception
 * to the reply. The __ids order, the interface ids in _methods and the switch cases must stay
 * aligned.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.DeleteOption;
import oracle.sysman.vbo.vbos.VbosXMLSchemaPackage.LocationType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbosXMLSchemaImplBase
    extends Skeleton
    implements VbosXMLSchema
{

    /**
     * Returns a fixed label naming the interface when the inherited toString raises a CORBA
     * SystemException, so that exception does not reach whoever is printing the object.
     */
    public String toString()
    {
        try
        {
            return super.toString();
        }
        catch (SystemException systemexception)
        {
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosXMLSchema";
        }
    }

    public _VbosXMLSchemaImplBase()
    {
        _wrapper = null;
    }

    /**
     * Passes the string on to the Skeleton constructor; otherwise it matches the no-argument form.
     */
    protected _VbosXMLSchemaImplBase(String s)
    {
        super(s);
        _wrapper = null;
    }

    // Dispatches a request by method id; returns true when a user exception was written to the reply
    public static boolean _execute(VbosXMLSchema vbosxmlschema, int i, InputStream inputstream, OutputStream outputstream)
    {
        // Each case reads its argument from the request before calling the operation, and writes
        // to the reply only after the call returns. An id outside 0 to 17 reaches the default and
        // raises MARSHAL. Listing the default first does not change how a Java switch matches.
        switch (i)
        {
        default:
            throw new MARSHAL();

        case 0:
            try
            {
                // getSchemaText runs before write_wstring, so if it throws, nothing has been
                // written for the result and the reply carries only the exception marshalled
                // below.
                outputstream.write_wstring(vbosxmlschema.getSchemaText());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception);
            }
            return true;

        case 1:
            try
            {
                // The wide string is read before setSchemaText runs. On success nothing is written
                // back because the operation has no result.
                vbosxmlschema.setSchemaText(inputstream.read_wstring());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception1)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception1);
            }
            return true;

        case 2:
            try
            {
                // Cases 2 to 11 come in getter and setter pairs over boolean flags. Even ids write
                // the flag to the reply and odd ids read one from the request. Every one of them
                // turns VboInsufficientInitException into a user-exception reply.
                outputstream.write_boolean(vbosxmlschema.isLocal());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception2)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception2);
            }
            return true;

        case 3:
            try
            {
                vbosxmlschema.setLocal(inputstream.read_boolean());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception3)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception3);
            }
            return true;

        case 4:
            try
            {
                outputstream.write_boolean(vbosxmlschema.isGenerateObjects());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception4)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception4);
            }
            return true;

        case 5:
            try
            {
                vbosxmlschema.setGenerateObjects(inputstream.read_boolean());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception5)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception5);
            }
            return true;

        case 6:
            try
            {
                outputstream.write_boolean(vbosxmlschema.isBeans());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception6)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception6);
            }
            return true;

        case 7:
            try
            {
                vbosxmlschema.setBeans(inputstream.read_boolean());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception7)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception7);
            }
            return true;

        case 8:
            try
            {
                outputstream.write_boolean(vbosxmlschema.isGenrateTables());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception8)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception8);
            }
            return true;

        case 9:
            try
            {
                vbosxmlschema.setGenrateTables(inputstream.read_boolean());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception9)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception9);
            }
            return true;

        case 10:
            try
            {
                outputstream.write_boolean(vbosxmlschema.isForce());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception10)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception10);
            }
            return true;

        case 11:
            try
            {
                vbosxmlschema.setForce(inputstream.read_boolean());
                return false;
            }
            catch (VboInsufficientInitException vboinsufficientinitexception11)
            {
                VboInsufficientInitExceptionHelper.write(outputstream, vboinsufficientinitexception11);
            }
            return true;

        case 12:
            // Cases 12 to 16 catch nothing because these operations declare no user exceptions, so
            // any runtime exception they raise propagates out of _execute instead of being
            // marshalled.
            outputstream.write_wstring(vbosxmlschema.getSchemaURL());
            return false;

        case 13:
            vbosxmlschema.setSchemaURL(inputstream.read_wstring());
            return false;

        case 14:
            // read_long reads a 32-bit CORBA long, and LocationType.from_int maps it to the enum
            // value before setLocationType is called. Handling of a number with no matching value
            // is left to from_int.
            vbosxmlschema.setLocationType(LocationType.from_int(inputstream.read_long()));
            return false;

        case 15:
            vbosxmlschema.setFileName(inputstream.read_wstring());
            return false;

        case 16:
            vbosxmlschema.setResourceName(inputstream.read_wstring());
            return false;

        case 17:
            try
            {
                // Decodes the int the same way as case 14, here into a DeleteOption.
                // VboDataSourceUpdateException is the only user exception this case reports,
                // written by its own helper rather than the insufficient-init one.
                vbosxmlschema.deleteXMLSchema(DeleteOption.from_int(inputstream.read_long()));
                return false;
            }
            catch (VboDataSourceUpdateException vbodatasourceupdateexception)
            {
                VboDataSourceUpdateExceptionHelper.write(outputstream, vbodatasourceupdateexception);
            }
            return true;
        }
    }

    public boolean _execute(MethodPointer methodpointer, InputStream inputstream, OutputStream outputstream)
    {
        // Interface ids follow the __ids order: 0 is this interface and 1 to 4 are its ancestors,
        // and any other id raises MARSHAL. For example, "setLocal" is listed in _methods as (0,
        // 3), so it reaches case 3 of the static dispatcher, which reads a boolean and calls
        // setLocal. "getSchemaName" is (1, 0) and goes to the schema-object dispatcher with method
        // id 0.
        switch (methodpointer.interface_id)
        {
        case 0:
            // Every branch hands the same object to its dispatcher, so whichever interface a
            // request names, it lands on the abstract methods declared below.
            return _execute(_this(), methodpointer.method_id, inputstream, outputstream);

        case 1:
            return _VbosSchemaObjectImplBase._execute(_this(), methodpointer.method_id, inputstream, outputstream);

        case 2:
            return _VboDBObjectImplBase._execute(_this(), methodpointer.method_id, inputstream, outputstream);

        case 3:
            return _VboObjectImplBase._execute(_this(), methodpointer.method_id, inputstream, outputstream);

        case 4:
            return _ServerObjectImplBase._execute(_this(), methodpointer.method_id, inputstream, outputstream);

        default:
            throw new MARSHAL();
        }
    }

    public String[] _ids()
    {
        // The same static array is returned on every call, not a new one.
        return __ids;
    }

    public MethodPointer[] _methods()
    {
        // A new array is built on each call, and each entry pairs an operation name with its
        // interface id and method id. Interface 0 has 18 operations, 1 has 4, 2 has 18, 3 has 8
        // and 4 has 12, 60 in all. Every pair must match a case in the dispatcher its interface id
        // routes to.
        return new MethodPointer[] {
            new MethodPointer("getSchemaText", 0, 0), new MethodPointer("setSchemaText", 0, 1), new MethodPointer("isLocal", 0, 2), new MethodPointer("setLocal", 0, 3), new MethodPointer("isGenerateObjects", 0, 4), new MethodPointer("setGenerateObjects", 0, 5), new MethodPointer("isBeans", 0, 6), new MethodPointer("setBeans", 0, 7), new MethodPointer("isGenrateTables", 0, 8), new MethodPointer("setGenrateTables", 0, 9), 
            new MethodPointer("isForce", 0, 10), new MethodPointer("setForce", 0, 11), new MethodPointer("getSchemaURL", 0, 12), new MethodPointer("setSchemaURL", 0, 13), new MethodPointer("setLocationType", 0, 14), new MethodPointer("setFileName", 0, 15), new MethodPointer("setResourceName", 0, 16), new MethodPointer("deleteXMLSchema", 0, 17), new MethodPointer("getSchemaName", 1, 0), new MethodPointer("setSchemaName", 1, 1), 
            new MethodPointer("getObjectName", 1, 2), new MethodPointer("setObjectName", 1, 3), new MethodPointer("getSQLText", 2, 0), new MethodPointer("getDefinitionText", 2, 1), new MethodPointer("getDBName", 2, 2), new MethodPointer("getDBUsername", 2, 3), new MethodPointer("getDBVersion", 2, 4), new MethodPointer("compareDBVersionTo", 2, 5), new MethodPointer("getDBProductOption", 2, 6), new MethodPointer("setObjectList", 2, 7), 
            new MethodPointer("isBatchUpdateMode", 2, 8), new MethodPointer("executeQuery", 2, 9), new MethodPointer("executeQueryWithBinds", 2, 10), new MethodPointer("doValidate", 2, 11), new MethodPointer("isOptionSupported", 2, 12), new MethodPointer("userHasSYSDBAPrivilege", 2, 13), new MethodPointer("hasAdditionalDbappsPrivs", 2, 14), new MethodPointer("generateReport", 2, 15), new MethodPointer("setSession", 2, 16), new MethodPointer("getCORBASession", 2, 17), 
            new MethodPointer("init", 3, 0), new MethodPointer("reinit", 3, 1), new MethodPointer("updateDataSource", 3, 2), new MethodPointer("removeFromDataSource", 3, 3), new MethodPointer("sameBaseObject", 3, 4), new MethodPointer("useSimpleDiff", 3, 5), new MethodPointer("getObjectMods", 3, 6), new MethodPointer("applyDiffs", 3, 7), new MethodPointer("initialize", 4, 0), new MethodPointer("reinitialize", 4, 1), 
            new MethodPointer("revert", 4, 2), new MethodPointer("commit", 4, 3), new MethodPointer("remove", 4, 4), new MethodPointer("getRemoveWarning", 4, 5), new MethodPointer("isCreating", 4, 6), new MethodPointer("isModified", 4, 7), new MethodPointer("setName", 4, 8), new MethodPointer("getName", 4, 9), new MethodPointer("sameDataSourceObject", 4, 10), new MethodPointer("cleanUp", 4, 11)
        };
    }

    public VbosXMLSchema _this()
    {
        // Returns this object itself, so the dispatch in _execute always targets this instance's
        // own implementations.
        return this;
    }

    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract void cleanUp();

    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Reached through method id 17. The option arrives already decoded from the request's int.
     */
    public abstract void deleteXMLSchema(DeleteOption option) throws VboDataSourceUpdateException;

    public abstract void doValidate() throws VboValidateException;

    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * The IntHolder follows the CORBA holder convention: an implementation reports the error code
     * by setting errorCode.value, apart from the returned string.
     */
    public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode) throws VboInitFailureException;

    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract String getName();

    public abstract byte[] getObjectMods();

    public abstract String getObjectName();

    public abstract String getRemoveWarning();

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getSchemaName();

    /**
     * Reached through method id 0. Throwing VboInsufficientInitException makes the dispatcher
     * reply with that exception instead of a string.
     */
    public abstract String getSchemaText() throws VboInsufficientInitException;

    public abstract String getSchemaURL();

    public abstract boolean hasAdditionalDbappsPrivs();

    public abstract void init(int mode) throws VboInitFailureException;

    public abstract void initialize(int mode) throws InitFailureException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isBeans() throws VboInsufficientInitException;

    public abstract boolean isCreating();

    public abstract boolean isForce() throws VboInsufficientInitException;

    public abstract boolean isGenerateObjects() throws VboInsufficientInitException;

    public abstract boolean isGenrateTables() throws VboInsufficientInitException;

    public abstract boolean isLocal() throws VboInsufficientInitException;

    public abstract boolean isModified();

    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject object);

    public abstract boolean sameDataSourceObject(ServerObject object);

    public abstract void setBeans(boolean flag) throws VboInsufficientInitException;

    public abstract void setFileName(String fileName);

    public abstract void setForce(boolean flag) throws VboInsufficientInitException;

    public abstract void setGenerateObjects(boolean flag) throws VboInsufficientInitException;

    public abstract void setGenrateTables(boolean flag) throws VboInsufficientInitException;

    public abstract void setLocal(boolean flag) throws VboInsufficientInitException;

    /**
     * Reached through method id 14 with the value already converted by LocationType.from_int. It
     * declares no user exception, so the dispatcher has nothing to marshal for it.
     */
    public abstract void setLocationType(LocationType type);

    public abstract void setName(String name);

    public abstract void setObjectList(String[] objects);

    public abstract void setObjectName(String name);

    public abstract void setResourceName(String name);

    public abstract void setSchemaName(String name);

    public abstract void setSchemaText(String text) throws VboInsufficientInitException;

    public abstract void setSchemaURL(String url);

    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean flag);

    public abstract int userHasSYSDBAPrivilege();

    protected VbosXMLSchema _wrapper;
    /**
     * Repository ids for this interface and its four ancestors. Positions 0 to 4 are the interface
     * ids used by _methods and _execute, so reordering the entries would send requests to the
     * wrong dispatcher.
     */
    private static String __ids[] = {
        "IDL:oracle/sysman/vbo/vbos/VbosXMLSchema:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

}
