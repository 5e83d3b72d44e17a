/*
 * Dispatches incoming CORBA requests for a remote VborCreateJobObject and for the five interfaces
 * whose repository ids follow it in __ids. A request arrives with a MethodPointer whose
 * interface_id selects which static dispatcher runs, and whose method_id selects the case inside
 * it. Each case reads its in-arguments from the request stream, calls the matching abstract method
 * on the servant, and writes the result or a declared user exception to the reply stream. The
 * _methods table, the order of __ids and every switch share one numbering, so a change to one
 * needs the same change in the others. Concrete subclasses supply all behaviour by implementing
 * the abstract methods.
 */
package oracle.sysman.vbo.vbor;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Abstract skeleton: apart from dispatch, repository ids, the method table, _this and a toString
 * that tolerates a CORBA SystemException, every operation below is left to a subclass.
 */
public abstract class _VborCreateJobObjectImplBase extends Skeleton
        implements oracle.sysman.vbo.vbor.VborCreateJobObject
{
    protected oracle.sysman.vbo.vbor.VborCreateJobObject _wrapper = null;

    public _VborCreateJobObjectImplBase ()
    {
    }

    /**
     * Hands s unchanged to the Skeleton base constructor; being protected, only subclasses can
     * choose this form over the no-argument one.
     */
    protected _VborCreateJobObjectImplBase (String s)
    {
        super (s);
    }

    /**
     * Runs one operation of interface 0 against _real. method_id picks the case; each case reads
     * its in-arguments from _req in declaration order, calls _real, and writes any result to _rep.
     * It returns false after a normal call and true only after a VboInsufficientInitException has
     * been written to _rep, which lets the caller tell a user-exception reply from a normal one.
     * Exceptions a case does not catch, including unchecked ones, leave this method unhandled.
     * Being static, it works on any VborCreateJobObject passed in, not only on this instance.
     */
    public static boolean _execute ( oracle.sysman.vbo.vbor.VborCreateJobObject _real, int method_id, org.omg.CORBA.portable.InputStream _req, org.omg.CORBA.portable.OutputStream _rep ) {

        // method_id values 0 to 40 match the third number of the interface-0 entries in _methods;
        // for example getAllConfigurationNames is (0, 0), so it lands in case 0, and
        // hasConfigUsingRC is (0, 40), so it lands in case 40.
        switch (method_id) {

        // Cases 0 to 2 have no try block because these three getters declare no checked exception;
        // each name list goes out as one string sequence through ArrayOfStringHelper.
        case 0:
            oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_rep, _real.getAllConfigurationNames());
            return false;

        case 1:
            oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_rep, _real.getAllBackupsetConfigNames());
            return false;

        case 2:
            oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_rep, _real.getAllImagecopyConfigNames());
            return false;

        // The getter runs as an argument before the helper writes anything, so when it throws
        // VboInsufficientInitException nothing of the struct has reached _rep and the catch writes
        // only the exception.
        case 3:
            try {
            oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigPropertiesHelper.write(_rep, _real.getBackupConfigProperties());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        // Same shape as case 3 for the RMAN properties struct; only VboInsufficientInitException
        // is caught, so any other exception from the getter leaves _execute.
        case 4:
            try {
            oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigPropertiesHelper.write(_rep, _real.getRMANConfigProperties());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        // Setters read their argument first and then call _real; on success the reply stays empty
        // and the false return alone marks the call as completed normally.
        case 5:
            try {
            // Strings travel as IDL wstring in both directions throughout this interface, so the
            // client must send this argument as a wstring to match this read.
            _real.setAutoBackupDiskFormat(_req.read_wstring());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
            }

        case 6:
            try {
            // A normal result is written as a wstring; on the exception path no string is written
            // at all, only the exception.
            _rep.write_wstring(_real.getBackupConfigName());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 7:
            try {
            _real.setBackupConfigName(_req.read_wstring());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 8:
            try {
            _rep.write_wstring(_real.getBackupConfigDescription());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 9:
            try {
            // The command is returned as a string sequence, one element per array entry; case 10
            // reads the same shape back for setRManCommand.
            oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_rep, _real.getRManCommand());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 10:
            try {
            // The whole sequence is unmarshalled before setRManCommand runs, so a malformed
            // request fails in the helper and the servant is never called.
            _real.setRManCommand(oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_req));
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        // No try block here: validateConfigurations declares no checked exception, so anything it
        // throws propagates out of _execute.
        case 11:
            // The Java int is written as a CORBA long, which is 32 bits wide, so the full int
            // range passes unchanged; a result of -1 arrives at the client as -1.
            _rep.write_long(_real.validateConfigurations());
            return false;

        case 12:
            try {
            // Takes no arguments and returns nothing, so on success _rep stays empty and only the
            // exception path puts data in the reply.
            _real.generateTclAndInputFilesRun();
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 13:
            try {
            // Cases 13 to 18 work as a group: 13 and 14 list what is available, 15 and 16 return
            // the current selection, and 17 and 18 replace it with a sequence sent by the client.
            oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_rep, _real.getAvailableDatafiles());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 14:
            try {
            oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_rep, _real.getAvailableTablespaces());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 15:
            try {
            oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_rep, _real.getSelectedDatafiles());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 16:
            try {
            oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_rep, _real.getSelectedTablespaces());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 17:
            try {
            // The selection arrives as a full string sequence; an empty sequence still reaches
            // setSelectedDatafiles as a zero-length array.
            _real.setSelectedDatafiles(oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_req));
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 18:
            try {
            _real.setSelectedTablespaces(oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_req));
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 19:
            try {
            // Selection type is a free-form wstring here; any check of its value belongs to the
            // implementation of setObjectSelectionType.
            _real.setObjectSelectionType(_req.read_wstring());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 20:
            try {
            _rep.write_wstring(_real.getObjectSelectionType());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 21:
            try {
            // Each VborDatafileItem struct is marshalled in order by
            // ArrayOfVborDatafileItemHelper, so the client sees the array in the order the
            // implementation returned it.
            oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfVborDatafileItemHelper.write(_rep, _real.getRenamedFilesList());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 22:
            // Three sequences are read from _req in the order oldNames, newNames, flags; Java
            // evaluates arguments left to right, so this order must match the order in which the
            // client wrote them. Nothing in this case compares the three lengths, so that is up to
            // addRenamedDatafiles, which declares no checked exception and therefore gets no catch
            // here.
            _real.addRenamedDatafiles(oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_req), oracle.sysman.vbo.vbor.ArrayOfStringHelper.read(_req), oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.ArrayOfBooleanHelper.read(_req));
            return false;

        case 23:
            try {
            // Booleans go out with write_boolean as a single CORBA boolean, true or false.
            _rep.write_boolean(_real.isRecoverAllFiles());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 24:
            try {
            _real.setRecoverAllFiles(_req.read_boolean());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        // Cases 25 to 28 call methods with no checked exceptions, so none of them has a catch
        // block; 26 and 27 return string sequences.
        case 25:
            _rep.write_boolean(_real.isUseRCInBackupConfiguration());
            return false;

        case 26:
            oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_rep, _real.getDatafilesNeedRecovery());
            return false;

        case 27:
            oracle.sysman.vbo.vbor.ArrayOfStringHelper.write(_rep, _real.getTablespacesNeedRecovery());
            return false;

        case 28:
            // Takes no arguments, so whatever it acts on must already be object state set by
            // earlier calls; it writes nothing to _rep.
            _real.setSelectedDatafilesForRename();
            return false;

        case 29:
            try {
            _rep.write_boolean(_real.isUseImagecopy());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 30:
            try {
            // The flag is read before the call; if setUseImagecopy throws, the value read from
            // _req is simply dropped and only the exception is written.
            _real.setUseImagecopy(_req.read_boolean());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        // Cases 31 to 33 deal with the control file name and its new location and declare no
        // checked exceptions, so none has a try block.
        case 31:
            _rep.write_wstring(_real.getControlfileName());
            return false;

        case 32:
            _rep.write_wstring(_real.getNewControlfileLocation());
            return false;

        case 33:
            _real.setNewControlfileLocation(_req.read_wstring());
            return false;

        // The image-copy base location getter is wrapped because it declares
        // VboInsufficientInitException, while its setter in case 35 declares none and is not; the
        // difference comes from the abstract signatures below.
        case 34:
            try {
            _rep.write_wstring(_real.getImagecopyBaseLocation());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 35:
            _real.setImagecopyBaseLocation(_req.read_wstring());
            return false;

        // Cases 36 and 37 are a plain get/set pair of one boolean and carry no exception handling.
        case 36:
            _rep.write_boolean(_real.isUseBaseLocation());
            return false;

        case 37:
            _real.setUseBaseLocation(_req.read_boolean());
            return false;

        // Cases 38 and 39 wrap the cold-backup flag in the same catch as the other init-dependent
        // accessors.
        case 38:
            try {
            _rep.write_boolean(_real.isUseColdBackup());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        case 39:
            try {
            _real.setUseColdBackup(_req.read_boolean());
            return false;
            } catch (oracle.sysman.vbo.VboInsufficientInitException _exception) {
                oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_rep, _exception);
                return true;
        }
        // Last valid id of interface 0; adding an operation means a new case here, a matching
        // (name, 0, 41) entry in _methods and an abstract method below.
        case 40:
            _rep.write_boolean(_real.hasConfigUsingRC());
            return false;

        // Any method_id outside 0 to 40 raises MARSHAL, a CORBA system exception rather than a
        // user exception, and nothing is written to _rep first.
        default:
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Instance entry point called with a MethodPointer from the _methods table: interface_id picks
     * the dispatcher and method_id is passed through unchanged. Every branch passes _this(), so
     * all six dispatchers act on this same object, and the boolean they return is handed straight
     * back to the caller.
     */
    public boolean _execute (org.omg.CORBA.portable.MethodPointer method_ptr, org.omg.CORBA.portable.InputStream _req, org.omg.CORBA.portable.OutputStream _rep) {
        // Interface ids 0 to 5 follow the order of __ids and of the groups in _methods; for
        // example MethodPointer("commit", 5, 3) lands in case 5 here and then in ServerObject's
        // dispatcher with method 3.
        switch (method_ptr.interface_id) {

        case 0:
            // Own interface: handled by the static _execute above with the same method_id.
            return _execute(_this(), method_ptr.method_id, _req, _rep);

        case 1:
            // Ids 1 to 5 go to the static _execute of the matching base skeletons; their case
            // numbering lives in those classes and must agree with the method ids listed in
            // _methods.
            return oracle.sysman.vbo.vbor._VborBackupConfigImplBase._execute(_this(), method_ptr.method_id, _req, _rep);

        case 2:
            return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(_this(), method_ptr.method_id, _req, _rep);

        case 3:
            return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), method_ptr.method_id, _req, _rep);

        case 4:
            return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), method_ptr.method_id, _req, _rep);

        case 5:
            return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), method_ptr.method_id, _req, _rep);

        // An interface_id above 5, or a negative one, has no dispatcher and fails with MARSHAL.
        default:
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Returns the repository ids this object answers to, in interface_id order; every instance and
     * every caller gets the same static array.
     */
    public String[] _ids ()
    {
        return __ids;
    }

    /**
     * Position i holds the repository id for interface_id i, each in the IDL:path:version form;
     * index 0 is VborCreateJobObject and index 5 is ServerObject.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
        "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
        "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

           /**
            * Pairs each operation name a client may invoke with the interface_id and method_id
            * that _execute switches on. A new array is built on every call. Names must match the
            * operation names exactly, including spellings such as getAllAlocatedChannels and
            * getConfiguratonSummary, or that operation cannot be matched to its pointer.
            */
           public org.omg.CORBA.portable.MethodPointer[] _methods()
        {
                // Groups stay in __ids order: interface 0 runs to method 40, 1 to 91, 2 to 32, 3
                // to 17, 4 to 7 and 5 to 11, so the table holds 204 entries in all.
                return new org.omg.CORBA.portable.MethodPointer[] {

            // oracle.sysman.vbo.vbor.VborCreateJobObject
            new org.omg.CORBA.portable.MethodPointer("getAllConfigurationNames", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("getAllBackupsetConfigNames", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("getAllImagecopyConfigNames", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("getBackupConfigProperties", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("getRMANConfigProperties", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("setAutoBackupDiskFormat", 0, 5),
            new org.omg.CORBA.portable.MethodPointer("getBackupConfigName", 0, 6),
            new org.omg.CORBA.portable.MethodPointer("setBackupConfigName", 0, 7),
            new org.omg.CORBA.portable.MethodPointer("getBackupConfigDescription", 0, 8),
            new org.omg.CORBA.portable.MethodPointer("getRManCommand", 0, 9),
            new org.omg.CORBA.portable.MethodPointer("setRManCommand", 0, 10),
            new org.omg.CORBA.portable.MethodPointer("validateConfigurations", 0, 11),
            new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFilesRun", 0, 12),
            new org.omg.CORBA.portable.MethodPointer("getAvailableDatafiles", 0, 13),
            new org.omg.CORBA.portable.MethodPointer("getAvailableTablespaces", 0, 14),
            new org.omg.CORBA.portable.MethodPointer("getSelectedDatafiles", 0, 15),
            new org.omg.CORBA.portable.MethodPointer("getSelectedTablespaces", 0, 16),
            new org.omg.CORBA.portable.MethodPointer("setSelectedDatafiles", 0, 17),
            new org.omg.CORBA.portable.MethodPointer("setSelectedTablespaces", 0, 18),
            new org.omg.CORBA.portable.MethodPointer("setObjectSelectionType", 0, 19),
            new org.omg.CORBA.portable.MethodPointer("getObjectSelectionType", 0, 20),
            new org.omg.CORBA.portable.MethodPointer("getRenamedFilesList", 0, 21),
            new org.omg.CORBA.portable.MethodPointer("addRenamedDatafiles", 0, 22),
            new org.omg.CORBA.portable.MethodPointer("isRecoverAllFiles", 0, 23),
            new org.omg.CORBA.portable.MethodPointer("setRecoverAllFiles", 0, 24),
            new org.omg.CORBA.portable.MethodPointer("isUseRCInBackupConfiguration", 0, 25),
            new org.omg.CORBA.portable.MethodPointer("getDatafilesNeedRecovery", 0, 26),
            new org.omg.CORBA.portable.MethodPointer("getTablespacesNeedRecovery", 0, 27),
            new org.omg.CORBA.portable.MethodPointer("setSelectedDatafilesForRename", 0, 28),
            new org.omg.CORBA.portable.MethodPointer("isUseImagecopy", 0, 29),
            new org.omg.CORBA.portable.MethodPointer("setUseImagecopy", 0, 30),
            new org.omg.CORBA.portable.MethodPointer("getControlfileName", 0, 31),
            new org.omg.CORBA.portable.MethodPointer("getNewControlfileLocation", 0, 32),
            new org.omg.CORBA.portable.MethodPointer("setNewControlfileLocation", 0, 33),
            new org.omg.CORBA.portable.MethodPointer("getImagecopyBaseLocation", 0, 34),
            new org.omg.CORBA.portable.MethodPointer("setImagecopyBaseLocation", 0, 35),
            new org.omg.CORBA.portable.MethodPointer("isUseBaseLocation", 0, 36),
            new org.omg.CORBA.portable.MethodPointer("setUseBaseLocation", 0, 37),
            new org.omg.CORBA.portable.MethodPointer("isUseColdBackup", 0, 38),
            new org.omg.CORBA.portable.MethodPointer("setUseColdBackup", 0, 39),
            new org.omg.CORBA.portable.MethodPointer("hasConfigUsingRC", 0, 40),

            // oracle.sysman.vbo.vbor.VborBackupConfig
            new org.omg.CORBA.portable.MethodPointer("addChannel", 1, 0),
            new org.omg.CORBA.portable.MethodPointer("removeChannel", 1, 1),
            new org.omg.CORBA.portable.MethodPointer("removeAllChannels", 1, 2),
            new org.omg.CORBA.portable.MethodPointer("getAllAlocatedChannels", 1, 3),
            new org.omg.CORBA.portable.MethodPointer("addChannelItem", 1, 4),
            new org.omg.CORBA.portable.MethodPointer("deleteChannelItem", 1, 5),
            new org.omg.CORBA.portable.MethodPointer("saveSelectiveState", 1, 6),
            new org.omg.CORBA.portable.MethodPointer("getDescription", 1, 7),
            new org.omg.CORBA.portable.MethodPointer("setDescription", 1, 8),
            new org.omg.CORBA.portable.MethodPointer("getConfigType", 1, 9),
            new org.omg.CORBA.portable.MethodPointer("setConfigType", 1, 10),
            new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetDF", 1, 11),
            new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetDF", 1, 12),
            new org.omg.CORBA.portable.MethodPointer("getMaxFilesPersetAL", 1, 13),
            new org.omg.CORBA.portable.MethodPointer("setMaxFilesPersetAL", 1, 14),
            new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeDF", 1, 15),
            new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeDF", 1, 16),
            new org.omg.CORBA.portable.MethodPointer("getMaxBackupsetSizeAL", 1, 17),
            new org.omg.CORBA.portable.MethodPointer("setMaxBackupsetSizeAL", 1, 18),
            new org.omg.CORBA.portable.MethodPointer("getpFileSourceLocation", 1, 19),
            new org.omg.CORBA.portable.MethodPointer("setpFileSourceLocation", 1, 20),
            new org.omg.CORBA.portable.MethodPointer("getpFileBackupLocation", 1, 21),
            new org.omg.CORBA.portable.MethodPointer("setpFileBackupLocation", 1, 22),
            new org.omg.CORBA.portable.MethodPointer("getOwner", 1, 23),
            new org.omg.CORBA.portable.MethodPointer("setOwner", 1, 24),
            new org.omg.CORBA.portable.MethodPointer("getPermission", 1, 25),
            new org.omg.CORBA.portable.MethodPointer("setPermission", 1, 26),
            new org.omg.CORBA.portable.MethodPointer("isApplianceDatabase", 1, 27),
            new org.omg.CORBA.portable.MethodPointer("setApplianceDatabase", 1, 28),
            new org.omg.CORBA.portable.MethodPointer("setRCPassword", 1, 29),
            new org.omg.CORBA.portable.MethodPointer("getRCPassword", 1, 30),
            new org.omg.CORBA.portable.MethodPointer("setRCUsername", 1, 31),
            new org.omg.CORBA.portable.MethodPointer("getRCUsername", 1, 32),
            new org.omg.CORBA.portable.MethodPointer("setRCService", 1, 33),
            new org.omg.CORBA.portable.MethodPointer("getRCService", 1, 34),
            new org.omg.CORBA.portable.MethodPointer("setUseRC", 1, 35),
            new org.omg.CORBA.portable.MethodPointer("isUseRC", 1, 36),
            new org.omg.CORBA.portable.MethodPointer("setOverrideRManDef", 1, 37),
            new org.omg.CORBA.portable.MethodPointer("isOverrideRManDef", 1, 38),
            new org.omg.CORBA.portable.MethodPointer("setUseNewRC", 1, 39),
            new org.omg.CORBA.portable.MethodPointer("isUseNewRC", 1, 40),
            new org.omg.CORBA.portable.MethodPointer("setNewRCTriplet", 1, 41),
            new org.omg.CORBA.portable.MethodPointer("getNewRCTriplet", 1, 42),
            new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetDF", 1, 43),
            new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetDF", 1, 44),
            new org.omg.CORBA.portable.MethodPointer("setUseFilesPersetAL", 1, 45),
            new org.omg.CORBA.portable.MethodPointer("isUseFilesPersetAL", 1, 46),
            new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeDF", 1, 47),
            new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeDF", 1, 48),
            new org.omg.CORBA.portable.MethodPointer("setUseBackupsetSizeAL", 1, 49),
            new org.omg.CORBA.portable.MethodPointer("isUseBackupsetSizeAL", 1, 50),
            new org.omg.CORBA.portable.MethodPointer("setProxyUsage", 1, 51),
            new org.omg.CORBA.portable.MethodPointer("getProxyUsage", 1, 52),
            new org.omg.CORBA.portable.MethodPointer("setChannelName", 1, 53),
            new org.omg.CORBA.portable.MethodPointer("setChannelFormat", 1, 54),
            new org.omg.CORBA.portable.MethodPointer("setChannelDestination", 1, 55),
            new org.omg.CORBA.portable.MethodPointer("setChannelParameter", 1, 56),
            new org.omg.CORBA.portable.MethodPointer("setChannelType", 1, 57),
            new org.omg.CORBA.portable.MethodPointer("setChannelLimits", 1, 58),
            new org.omg.CORBA.portable.MethodPointer("isEnterpriseEdition", 1, 59),
            new org.omg.CORBA.portable.MethodPointer("checkValidChannelName", 1, 60),
            new org.omg.CORBA.portable.MethodPointer("validateRecoveryCatalog", 1, 61),
            new org.omg.CORBA.portable.MethodPointer("setRCTNSAddress", 1, 62),
            new org.omg.CORBA.portable.MethodPointer("setPrefCredTNSAddress", 1, 63),
            new org.omg.CORBA.portable.MethodPointer("isDatabaseMounted", 1, 64),
            new org.omg.CORBA.portable.MethodPointer("isDatabaseNoMount", 1, 65),
            new org.omg.CORBA.portable.MethodPointer("isDatabaseOpen", 1, 66),
            new org.omg.CORBA.portable.MethodPointer("isDatabaseClosed", 1, 67),
            new org.omg.CORBA.portable.MethodPointer("isDatabaseArchivelog", 1, 68),
            new org.omg.CORBA.portable.MethodPointer("isParallelOptionSupported", 1, 69),
            new org.omg.CORBA.portable.MethodPointer("isIncrementalOptionSupported", 1, 70),
            new org.omg.CORBA.portable.MethodPointer("getSavedDatabaseState", 1, 71),
            new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseState", 1, 72),
            new org.omg.CORBA.portable.MethodPointer("generateTclAndInputFiles", 1, 73),
            new org.omg.CORBA.portable.MethodPointer("isSavedDatabaseModeArchivelog", 1, 74),
            new org.omg.CORBA.portable.MethodPointer("setSavedDatabaseModeArchivelog", 1, 75),
            new org.omg.CORBA.portable.MethodPointer("getLastUsedConfiguration", 1, 76),
            new org.omg.CORBA.portable.MethodPointer("setPrefPassword", 1, 77),
            new org.omg.CORBA.portable.MethodPointer("getPrefPassword", 1, 78),
            new org.omg.CORBA.portable.MethodPointer("setPrefUsername", 1, 79),
            new org.omg.CORBA.portable.MethodPointer("getPrefUsername", 1, 80),
            new org.omg.CORBA.portable.MethodPointer("setOverrideCredentials", 1, 81),
            new org.omg.CORBA.portable.MethodPointer("getOverrideCredentials", 1, 82),
            new org.omg.CORBA.portable.MethodPointer("getTargetService", 1, 83),
            new org.omg.CORBA.portable.MethodPointer("getConfiguratonSummary", 1, 84),
            new org.omg.CORBA.portable.MethodPointer("getRCValidationError", 1, 85),
            new org.omg.CORBA.portable.MethodPointer("validateConfiguration", 1, 86),
            new org.omg.CORBA.portable.MethodPointer("setNsrServer", 1, 87),
            new org.omg.CORBA.portable.MethodPointer("getNsrServer", 1, 88),
            new org.omg.CORBA.portable.MethodPointer("setTargetNodeName", 1, 89),
            new org.omg.CORBA.portable.MethodPointer("setRemoteBackup", 1, 90),
            new org.omg.CORBA.portable.MethodPointer("getRemoteBackup", 1, 91),

            // oracle.sysman.vbo.VboDBJobObject
            new org.omg.CORBA.portable.MethodPointer("getJobName", 2, 0),
            new org.omg.CORBA.portable.MethodPointer("setJobName", 2, 1),
            new org.omg.CORBA.portable.MethodPointer("getJobDescription", 2, 2),
            new org.omg.CORBA.portable.MethodPointer("setJobDescription", 2, 3),
            new org.omg.CORBA.portable.MethodPointer("getTargets", 2, 4),
            new org.omg.CORBA.portable.MethodPointer("setTargets", 2, 5),
            new org.omg.CORBA.portable.MethodPointer("getCommitMode", 2, 6),
            new org.omg.CORBA.portable.MethodPointer("setCommitMode", 2, 7),
            new org.omg.CORBA.portable.MethodPointer("getScript", 2, 8),
            new org.omg.CORBA.portable.MethodPointer("setScript", 2, 9),
            new org.omg.CORBA.portable.MethodPointer("getInputFileData", 2, 10),
            new org.omg.CORBA.portable.MethodPointer("setInputFileData", 2, 11),
            new org.omg.CORBA.portable.MethodPointer("getParameters", 2, 12),
            new org.omg.CORBA.portable.MethodPointer("setParameters", 2, 13),
            new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 2, 14),
            new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 2, 15),
            new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 2, 16),
            new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 2, 17),
            new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 2, 18),
            new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 2, 19),
            new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 2, 20),
            new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 2, 21),
            new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 2, 22),
            new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 2, 23),
            new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 2, 24),
            new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 2, 25),
            new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 2, 26),
            new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 2, 27),
            new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 2, 28),
            new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 2, 29),
            new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 2, 30),
            new org.omg.CORBA.portable.MethodPointer("getOther", 2, 31),
            new org.omg.CORBA.portable.MethodPointer("setOther", 2, 32),

            // oracle.sysman.vbo.VboDBObject
            new org.omg.CORBA.portable.MethodPointer("getSQLText", 3, 0),
            new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 3, 1),
            new org.omg.CORBA.portable.MethodPointer("getDBName", 3, 2),
            new org.omg.CORBA.portable.MethodPointer("getDBUsername", 3, 3),
            new org.omg.CORBA.portable.MethodPointer("getDBVersion", 3, 4),
            new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 3, 5),
            new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 3, 6),
            new org.omg.CORBA.portable.MethodPointer("setObjectList", 3, 7),
            new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 3, 8),
            new org.omg.CORBA.portable.MethodPointer("executeQuery", 3, 9),
            new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 3, 10),
            new org.omg.CORBA.portable.MethodPointer("doValidate", 3, 11),
            new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 3, 12),
            new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 3, 13),
            new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 3, 14),
            new org.omg.CORBA.portable.MethodPointer("generateReport", 3, 15),
            new org.omg.CORBA.portable.MethodPointer("setSession", 3, 16),
            new org.omg.CORBA.portable.MethodPointer("getCORBASession", 3, 17),

            // oracle.sysman.vbo.VboObject
            new org.omg.CORBA.portable.MethodPointer("init", 4, 0),
            new org.omg.CORBA.portable.MethodPointer("reinit", 4, 1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource", 4, 2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 4, 3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 4, 4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 4, 5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods", 4, 6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs", 4, 7),

            // oracle.sysman.emSDK.adminObj.server.ServerObject
            new org.omg.CORBA.portable.MethodPointer("initialize", 5, 0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize", 5, 1),
            new org.omg.CORBA.portable.MethodPointer("revert", 5, 2),
            new org.omg.CORBA.portable.MethodPointer("commit", 5, 3),
            new org.omg.CORBA.portable.MethodPointer("remove", 5, 4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 5, 5),
            new org.omg.CORBA.portable.MethodPointer("isCreating", 5, 6),
            new org.omg.CORBA.portable.MethodPointer("isModified", 5, 7),
            new org.omg.CORBA.portable.MethodPointer("setName", 5, 8),
            new org.omg.CORBA.portable.MethodPointer("getName", 5, 9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 5, 10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp", 5, 11)};
        }

    /**
     * Returns the object itself under the interface type; both dispatch paths call through it, so
     * a subclass that overrides _this redirects every incoming request to another target.
     */
    public oracle.sysman.vbo.vbor.VborCreateJobObject _this()
    {
        return this;
    }

    /**
     * Interface-1 method 0; like addChannelItem (method 4) and deleteChannelItem (method 5) it
     * takes a whole VborChannelItem struct, while removeChannel and the setChannel methods address
     * a channel by short index.
     */
    public abstract void addChannel(VborChannelItem channel) throws VboInsufficientInitException;

    public abstract void addChannelItem(VborChannelItem channel) throws VboInsufficientInitException;

    /**
     * Reached from case 22 with three parallel arrays read in the order oldNames, newNames, flags;
     * it declares no checked exception, so whatever it throws leaves _execute unhandled.
     */
    public abstract void addRenamedDatafiles(String[] oldNames, String[] newNames, boolean[] flags);

    /**
     * Interface-4 method 7; takes and returns raw byte sequences, next to getObjectMods (method 6)
     * and useSimpleDiff (method 5) in the same interface.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract String checkValidChannelName(String channelName);

    public abstract void cleanUp();

    /**
     * ServerObject method 3; it declares the ServerObject exception types, whereas
     * updateDataSource of interface 4 declares the Vbo counterparts, so the two cannot share one
     * throws clause.
     */
    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    public abstract void deleteChannelItem(VborChannelItem channel) throws VboInsufficientInitException;

    public abstract void doValidate() throws VboValidateException;

    /**
     * Interface-3 method 9 returns rows of string columns as a two-dimensional array;
     * executeQueryWithBinds (method 10) adds a separate array of bind values.
     */
    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * result is an IntHolder, so the implementation reports a second int through result.value in
     * addition to the returned String.
     */
    public abstract String generateReport(int type, int mode, String argument, IntHolder result)
            throws VboInitFailureException;

    /**
     * Interface-1 method 73 takes a name; generateTclAndInputFilesRun below is a separate
     * interface-0 operation with no argument, reached from case 12.
     */
    public abstract void generateTclAndInputFiles(String name) throws VboInsufficientInitException;

    public abstract void generateTclAndInputFilesRun() throws VboInsufficientInitException;

    /**
     * Spelled as in its _methods entry, getAllAlocatedChannels; returns the channels as
     * VborChannelItem structs.
     */
    public abstract VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException;

    public abstract String[] getAllBackupsetConfigNames();

    public abstract String[] getAllConfigurationNames();

    public abstract String[] getAllImagecopyConfigNames();

    public abstract String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;

    public abstract String[] getAvailableDatafiles() throws VboInsufficientInitException;

    public abstract String[] getAvailableTablespaces() throws VboInsufficientInitException;

    public abstract String getBackupConfigDescription() throws VboInsufficientInitException;

    public abstract String getBackupConfigName() throws VboInsufficientInitException;

    /**
     * Reached from case 3; its result is marshalled with VborBackupConfigPropertiesHelper.
     */
    public abstract VborBackupConfigProperties getBackupConfigProperties() throws VboInsufficientInitException;

    /**
     * The only member here that declares SessionNotFoundException; it is interface-3 method 17,
     * next to setSession (method 16).
     */
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract int getCommitMode() throws VboInsufficientInitException;

    public abstract String getConfigType() throws VboInsufficientInitException;

    public abstract String getConfiguratonSummary();

    public abstract String getControlfileName();

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Reached from case 26 together with getTablespacesNeedRecovery in case 27; neither declares a
     * checked exception.
     */
    public abstract String[] getDatafilesNeedRecovery();

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract String getDescription() throws VboInsufficientInitException;

    public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;

    public abstract String getImagecopyBaseLocation() throws VboInsufficientInitException;

    public abstract String[] getInputFileData() throws VboInsufficientInitException;

    public abstract String getJobDescription() throws VboInsufficientInitException;

    public abstract String getJobName() throws VboInsufficientInitException;

    /**
     * Interface-1 method 76; unlike most interface-1 getters it takes an argument and declares no
     * checked exception.
     */
    public abstract String getLastUsedConfiguration(String name);

    /**
     * The AL and DF size and count limits are four separate settings; each has its own on/off flag
     * among interface-1 methods 43 to 50.
     */
    public abstract int getMaxBackupsetSizeAL() throws VboInsufficientInitException;

    public abstract int getMaxBackupsetSizeDF() throws VboInsufficientInitException;

    public abstract int getMaxFilesPersetAL() throws VboInsufficientInitException;

    public abstract int getMaxFilesPersetDF() throws VboInsufficientInitException;

    public abstract String getName();

    public abstract String getNewControlfileLocation();

    public abstract String getNewRCTriplet() throws VboInsufficientInitException;

    public abstract String getNsrServer() throws VboInsufficientInitException;

    public abstract byte[] getObjectMods();

    public abstract String getObjectSelectionType() throws VboInsufficientInitException;

    public abstract String getOther() throws VboInsufficientInitException;

    public abstract boolean getOverrideCredentials() throws VboInsufficientInitException;

    public abstract String getOwner() throws VboInsufficientInitException;

    public abstract String getParameters() throws VboInsufficientInitException;

    public abstract String getPermission() throws VboInsufficientInitException;

    public abstract String getPrefPassword() throws VboInsufficientInitException;

    public abstract String getPrefUsername() throws VboInsufficientInitException;

    public abstract String getProxyUsage() throws VboInsufficientInitException;

    public abstract String getRCPassword() throws VboInsufficientInitException;

    public abstract String getRCService() throws VboInsufficientInitException;

    public abstract String getRCUsername() throws VboInsufficientInitException;

    public abstract String getRCValidationError();

    public abstract VborRMANConfigProperties getRMANConfigProperties() throws VboInsufficientInitException;

    public abstract String[] getRManCommand() throws VboInsufficientInitException;

    public abstract boolean getRemoteBackup() throws VboInsufficientInitException;

    public abstract String getRemoveWarning();

    /**
     * Reached from case 21 and marshalled with ArrayOfVborDatafileItemHelper.
     */
    public abstract VborDatafileItem[] getRenamedFilesList() throws VboInsufficientInitException;

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getSavedDatabaseState();

    public abstract String getScheduleToken() throws VboInsufficientInitException;

    public abstract String getScript() throws VboInsufficientInitException;

    public abstract String[] getSelectedDatafiles() throws VboInsufficientInitException;

    public abstract String[] getSelectedTablespaces() throws VboInsufficientInitException;

    public abstract String[] getTablespacesNeedRecovery();

    public abstract String getTargetService() throws VboInsufficientInitException;

    public abstract String[] getTargetTypes() throws VboInsufficientInitException;

    public abstract String[] getTargets() throws VboInsufficientInitException;

    public abstract String getTclForDebugPuts();

    public abstract String getpFileBackupLocation() throws VboInsufficientInitException;

    public abstract String getpFileSourceLocation() throws VboInsufficientInitException;

    public abstract boolean hasAdditionalDbappsPrivs();

    public abstract boolean hasConfigUsingRC();

    /**
     * init is interface-4 method 0 and throws VboInitFailureException; initialize below is
     * interface-5 method 0 with the same int mode but InitFailureException, so both must be
     * implemented.
     */
    public abstract void init(int mode) throws VboInitFailureException;

    public abstract void initObjectForJob(byte[] data);

    public abstract void initialize(int mode) throws InitFailureException;

    public abstract boolean isApplianceDatabase() throws VboInsufficientInitException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCreating();

    public abstract boolean isDatabaseArchivelog();

    public abstract boolean isDatabaseClosed();

    public abstract boolean isDatabaseMounted();

    public abstract boolean isDatabaseNoMount();

    public abstract boolean isDatabaseOpen();

    public abstract boolean isDescriptionFieldChanged();

    public abstract boolean isEnterpriseEdition();

    public abstract boolean isIncrementalOptionSupported();

    public abstract boolean isModified();

    /**
     * option is a 16-bit short, so values outside -32768 to 32767 cannot be sent; it may fail with
     * either Vdb exception.
     */
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean isOverrideRManDef() throws VboInsufficientInitException;

    public abstract boolean isParallelOptionSupported();

    public abstract boolean isRecoverAllFiles() throws VboInsufficientInitException;

    public abstract boolean isSavedDatabaseModeArchivelog();

    /**
     * Keyed by both context and page; setShowIntroPage takes the same pair plus the flag to store.
     */
    public abstract boolean isShowIntroPage(String context, String page) throws VboInsufficientInitException;

    public abstract boolean isTclModeDebug();

    public abstract boolean isUseBackupsetSizeAL() throws VboInsufficientInitException;

    public abstract boolean isUseBackupsetSizeDF() throws VboInsufficientInitException;

    public abstract boolean isUseBaseLocation();

    public abstract boolean isUseColdBackup() throws VboInsufficientInitException;

    public abstract boolean isUseFilesPersetAL() throws VboInsufficientInitException;

    public abstract boolean isUseFilesPersetDF() throws VboInsufficientInitException;

    public abstract boolean isUseImagecopy() throws VboInsufficientInitException;

    public abstract boolean isUseNewRC() throws VboInsufficientInitException;

    public abstract boolean isUseRC() throws VboInsufficientInitException;

    public abstract boolean isUseRCInBackupConfiguration();

    /**
     * Interface-4 counterpart of reinitialize below, differing only in the exception type it
     * declares.
     */
    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeAllChannels() throws VboInsufficientInitException;

    /**
     * index is a 16-bit short, as in the setChannel methods that edit one channel in place.
     */
    public abstract void removeChannel(short index) throws VboInsufficientInitException;

    /**
     * Interface-4 method 3, declaring VboDataSourceUpdateException; remove above is ServerObject
     * method 4 and declares DataSourceUpdateException.
     */
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject other);

    public abstract boolean sameDataSourceObject(ServerObject other);

    public abstract void saveSelectiveState(int state);

    public abstract byte[] serializeObjectForJob();

    public abstract void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException;

    public abstract void setApplianceDatabase(boolean value) throws VboInsufficientInitException;

    public abstract void setAutoBackupDiskFormat(String format) throws VboInsufficientInitException;

    public abstract void setBackupConfigName(String name) throws VboInsufficientInitException;

    public abstract void setChannelDestination(short index, String destination) throws VboInsufficientInitException;

    public abstract void setChannelFormat(short index, String format) throws VboInsufficientInitException;

    /**
     * Limits arrive as a whole VborChannelItem struct for the channel at index, unlike the
     * single-field setChannel methods beside it.
     */
    public abstract void setChannelLimits(short index, VborChannelItem limits) throws VboInsufficientInitException;

    public abstract void setChannelName(short index, String name) throws VboInsufficientInitException;

    public abstract void setChannelParameter(short index, String parameter) throws VboInsufficientInitException;

    public abstract void setChannelType(short index, boolean type) throws VboInsufficientInitException;

    public abstract void setCommitMode(int mode) throws VboInsufficientInitException;

    public abstract void setConfigType(String type) throws VboInsufficientInitException;

    public abstract void setDescription(String description) throws VboInsufficientInitException;

    public abstract void setDescriptionFieldChanged(boolean changed);

    public abstract void setDirectExecuteMode(boolean mode);

    public abstract void setImagecopyBaseLocation(String location);

    public abstract void setInputFileData(String[] data) throws VboInsufficientInitException;

    public abstract void setJobDescription(String description) throws VboInsufficientInitException;

    public abstract void setJobName(String name) throws VboInsufficientInitException;

    public abstract void setMaxBackupsetSizeAL(int size) throws VboInsufficientInitException;

    public abstract void setMaxBackupsetSizeDF(int size) throws VboInsufficientInitException;

    public abstract void setMaxFilesPersetAL(int count) throws VboInsufficientInitException;

    public abstract void setMaxFilesPersetDF(int count) throws VboInsufficientInitException;

    public abstract void setName(String name);

    public abstract void setNewControlfileLocation(String location);

    public abstract void setNewRCTriplet(String triplet) throws VboInsufficientInitException;

    public abstract void setNsrServer(String server) throws VboInsufficientInitException;

    public abstract void setObjectList(String[] objects);

    public abstract void setObjectSelectionType(String type) throws VboInsufficientInitException;

    public abstract void setOther(String other) throws VboInsufficientInitException;

    public abstract void setOverrideCredentials(boolean override) throws VboInsufficientInitException;

    public abstract void setOverrideRManDef(boolean override) throws VboInsufficientInitException;

    public abstract void setOwner(String owner) throws VboInsufficientInitException;

    public abstract void setParameters(String parameters) throws VboInsufficientInitException;

    public abstract void setPermission(String permission) throws VboInsufficientInitException;

    public abstract void setPrefCredTNSAddress(String address) throws VboInsufficientInitException;

    public abstract void setPrefPassword(String password) throws VboInsufficientInitException;

    public abstract void setPrefUsername(String username) throws VboInsufficientInitException;

    public abstract void setProxyUsage(String usage) throws VboInsufficientInitException;

    public abstract void setRCPassword(String password) throws VboInsufficientInitException;

    public abstract void setRCService(String service) throws VboInsufficientInitException;

    public abstract void setRCTNSAddress(String address) throws VboInsufficientInitException;

    public abstract void setRCUsername(String username) throws VboInsufficientInitException;

    /**
     * Reached from case 10 with the full string sequence already unmarshalled.
     */
    public abstract void setRManCommand(String[] command) throws VboInsufficientInitException;

    public abstract void setRecoverAllFiles(boolean recoverAll) throws VboInsufficientInitException;

    public abstract void setRemoteBackup(boolean remote) throws VboInsufficientInitException;

    public abstract void setSavedDatabaseModeArchivelog(boolean archivelog);

    public abstract void setSavedDatabaseState(String state);

    public abstract void setScheduleToken(String token) throws VboInsufficientInitException;

    public abstract void setScript(String script) throws VboInsufficientInitException;

    /**
     * Reached from case 17; case 15 returns the stored selection through getSelectedDatafiles.
     */
    public abstract void setSelectedDatafiles(String[] datafiles) throws VboInsufficientInitException;

    public abstract void setSelectedDatafilesForRename();

    public abstract void setSelectedTablespaces(String[] tablespaces) throws VboInsufficientInitException;

    /**
     * Interface-3 method 16 takes both the server and the session; getCORBASession returns the
     * session side of it.
     */
    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract void setShowIntroPage(String context, String page, boolean show) throws VboInsufficientInitException;

    public abstract void setTargetNodeName(String nodeName);

    public abstract void setTargetTypes(String[] types) throws VboInsufficientInitException;

    public abstract void setTargets(String[] targets) throws VboInsufficientInitException;

    public abstract void setTclModeDebug(boolean debug);

    public abstract void setUseBackupsetSizeAL(boolean use) throws VboInsufficientInitException;

    public abstract void setUseBackupsetSizeDF(boolean use) throws VboInsufficientInitException;

    public abstract void setUseBaseLocation(boolean use);

    public abstract void setUseColdBackup(boolean use) throws VboInsufficientInitException;

    public abstract void setUseFilesPersetAL(boolean use) throws VboInsufficientInitException;

    public abstract void setUseFilesPersetDF(boolean use) throws VboInsufficientInitException;

    public abstract void setUseImagecopy(boolean use) throws VboInsufficientInitException;

    public abstract void setUseNewRC(boolean use) throws VboInsufficientInitException;

    public abstract void setUseRC(boolean use) throws VboInsufficientInitException;

    public abstract void setpFileBackupLocation(String location) throws VboInsufficientInitException;

    public abstract void setpFileSourceLocation(String location) throws VboInsufficientInitException;

    /**
     * If the base toString throws a CORBA SystemException, a fixed text naming the interface is
     * returned instead of propagating it; other exception types still pass through.
     */
    public String toString() {
        try {
            return super.toString();
        } catch ( org.omg.CORBA.SystemException _exception ) {
            return "Unbound instance of oracle.sysman.vbo.vbor.VborCreateJobObject";
        }
    }

    /**
     * Interface-4 method 2; declares three checked exceptions.
     */
    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean useSimple);

    public abstract int userHasSYSDBAPrivilege();

    public abstract String validateConfiguration();

    /**
     * Reached from case 11, whose int result goes out as a 32-bit CORBA long.
     */
    public abstract int validateConfigurations();

    /**
     * Interface-1 method 61 returns an int and declares no checked exception; getRCValidationError
     * is a separate String getter in the same interface.
     */
    public abstract int validateRecoveryCatalog();
}
