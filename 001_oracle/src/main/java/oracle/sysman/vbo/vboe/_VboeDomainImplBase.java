/*
 * Serves remote calls on a VboeDomain object through a VisiBroker CORBA skeleton that decodes each
 * request, runs the matching operation and encodes the reply. A request first reaches the instance
 * _execute, which uses the interface id in the MethodPointer to choose a static per-interface
 * decoder: this class's own _execute for VboeDomain, or the inherited ones for VboObject and
 * ServerObject. Each decoder reads any argument from the request InputStream, calls the abstract
 * operation on the target and writes any result to the reply OutputStream. _methods() and _ids()
 * describe the interface to the ORB, and their numbering must match the switch cases exactly. The
 * operations themselves are left abstract for a subclass to supply, as _tie_VboeDomain does by
 * forwarding to a delegate.
 */
package oracle.sysman.vbo.vboe;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * IDL:oracle/sysman/vbo/vboe/VboeDomain:1.0
 */
public abstract class _VboeDomainImplBase extends Skeleton implements VboeDomain
{

  protected VboeDomain _wrapper = null;

    public _VboeDomainImplBase() {
    }

    /**
     * Passes the given name unchanged to the Skeleton base; the no-argument constructor leaves the
     * base to its defaults.
     */
    protected _VboeDomainImplBase(String name) {
        super(name);
    }

    /**
     * Decodes one VboeDomain operation chosen by _method_id, which is the second number of the
     * matching _methods() entry with interface id 0. Even ids are readers that write one value to
     * _output. Odd ids are writers that read one value from _input and return nothing. The target
     * arrives as _self rather than as this, and the method is static. Any skeleton whose interface
     * includes VboeDomain can therefore reuse it, in the way this class reuses
     * _VboObjectImplBase._execute. Every shown case returns false, and the instance _execute
     * passes that value back to its caller.
     */
    public static boolean _execute(VboeDomain _self, int _method_id, InputStream _input, OutputStream _output) {
        // One scratch variable for each argument kind used below; each case assigns the variable
        // it reads before using it.
        String _arg0;
        int _arg0_int;
        boolean _arg0_bool;
        OperationType _arg0_type;

        // Ids 0 to 49 come in get/set pairs on the same attribute, such as 6 reading and 7 writing
        // the DBA user name, so a new attribute needs two adjacent ids here and in _methods().
        switch (_method_id)
        {
            case 0:
                // The enum travels as its int value written as a CORBA long; case 1 reverses this
                // on the way in.
                _output.write_long(_self.getOperationType().value());
                return false;

            case 1:
                // The order matters: the int must be read from the stream before it can be turned
                // back into an OperationType.
                _arg0_int = _input.read_long();
                // from_int maps the received number back to the enum constant that the setter
                // expects.
                _arg0_type = OperationType.from_int(_arg0_int);
                _self.setOperationType(_arg0_type);
                return false;

            case 2:
                // Boolean attributes use a single CORBA boolean on the wire, both when read here
                // and when written in case 3.
                _output.write_boolean(_self.isInstallTime());
                return false;

            case 3:
                // The argument is read in full before the setter runs, so the setter only sees a
                // decoded value; nothing is written back because the operation is void.
                _arg0_bool = _input.read_boolean();
                _self.setInstallTime(_arg0_bool);
                return false;

            case 4:
                _output.write_boolean(_self.isCreateDomainNow());
                return false;

            case 5:
                _arg0_bool = _input.read_boolean();
                _self.setCreateDomainNow(_arg0_bool);
                return false;

            case 6:
                // String attributes travel as CORBA wide strings (wstring), and every string
                // reader and writer in this switch uses that same encoding.
                _output.write_wstring(_self.getDbaUsername());
                return false;

            case 7:
                _arg0 = _input.read_wstring();
                _self.setDbaUsername(_arg0);
                return false;

            case 8:
                _output.write_wstring(_self.getDbaPassword());
                return false;

            case 9:
                _arg0 = _input.read_wstring();
                _self.setDbaPassword(_arg0);
                return false;

            // Service, domain name and domain password (10 to 15) follow the same string
            // read/write pattern as the DBA fields above.
            case 10:
                _output.write_wstring(_self.getService());
                return false;

            case 11:
                _arg0 = _input.read_wstring();
                _self.setService(_arg0);
                return false;

            case 12:
                _output.write_wstring(_self.getDomainName());
                return false;

            case 13:
                _arg0 = _input.read_wstring();
                _self.setDomainName(_arg0);
                return false;

            case 14:
                _output.write_wstring(_self.getDomainPassword());
                return false;

            case 15:
                _arg0 = _input.read_wstring();
                _self.setDomainPassword(_arg0);
                return false;

            // isMaster and setMaster carry a boolean; BootHost in 18 and 19 goes back to wstring.
            case 16:
                _output.write_boolean(_self.isMaster());
                return false;

            case 17:
                _arg0_bool = _input.read_boolean();
                _self.setMaster(_arg0_bool);
                return false;

            case 18:
                _output.write_wstring(_self.getBootHost());
                return false;

            case 19:
                _arg0 = _input.read_wstring();
                _self.setBootHost(_arg0);
                return false;

            // The Original* attributes (20 to 29) pair with DomainName, DomainPassword, Service,
            // Master and BootHost, using the same encodings as those current-value cases.
            case 20:
                _output.write_wstring(_self.getOriginalDomainName());
                return false;

            case 21:
                _arg0 = _input.read_wstring();
                _self.setOriginalDomainName(_arg0);
                return false;

            case 22:
                _output.write_wstring(_self.getOriginalDomainPassword());
                return false;

            case 23:
                _arg0 = _input.read_wstring();
                _self.setOriginalDomainPassword(_arg0);
                return false;

            case 24:
                _output.write_wstring(_self.getOriginalService());
                return false;

            case 25:
                _arg0 = _input.read_wstring();
                _self.setOriginalService(_arg0);
                return false;

            // This reader is named getOriginalIsMaster, not isOriginalMaster, and its _methods()
            // entry must carry that exact name.
            case 26:
                _output.write_boolean(_self.getOriginalIsMaster());
                return false;

            case 27:
                _arg0_bool = _input.read_boolean();
                _self.setOriginalIsMaster(_arg0_bool);
                return false;

            case 28:
                _output.write_wstring(_self.getOriginalBootHost());
                return false;

            case 29:
                _arg0 = _input.read_wstring();
                _self.setOriginalBootHost(_arg0);
                return false;

            // Cases 30 to 39 cover the tablespace settings: one boolean flag followed by four
            // wstring values.
            case 30:
                _output.write_boolean(_self.isCreateNewTablespaces());
                return false;

            case 31:
                _arg0_bool = _input.read_boolean();
                _self.setCreateNewTablespaces(_arg0_bool);
                return false;

            case 32:
                _output.write_wstring(_self.getDefaultTablespace());
                return false;

            case 33:
                _arg0 = _input.read_wstring();
                _self.setDefaultTablespace(_arg0);
                return false;

            case 34:
                _output.write_wstring(_self.getTemporaryTablespace());
                return false;

            case 35:
                _arg0 = _input.read_wstring();
                _self.setTemporaryTablespace(_arg0);
                return false;

            case 36:
                _output.write_wstring(_self.getDefaultTablespaceFile());
                return false;

            case 37:
                _arg0 = _input.read_wstring();
                _self.setDefaultTablespaceFile(_arg0);
                return false;

            case 38:
                _output.write_wstring(_self.getTemporaryTablespaceFile());
                return false;

            case 39:
                _arg0 = _input.read_wstring();
                _self.setTemporaryTablespaceFile(_arg0);
                return false;

            // Cases 40 to 45 are the three drop-related boolean flags, each a reader followed by
            // its writer.
            case 40:
                _output.write_boolean(_self.isDropDomainRepository());
                return false;

            case 41:
                _arg0_bool = _input.read_boolean();
                _self.setDropDomainRepository(_arg0_bool);
                return false;

            case 42:
                _output.write_boolean(_self.isDropDomainUser());
                return false;

            case 43:
                _arg0_bool = _input.read_boolean();
                _self.setDropDomainUser(_arg0_bool);
                return false;

            case 44:
                _output.write_boolean(_self.isDropDomainTablespaces());
                return false;

            case 45:
                _arg0_bool = _input.read_boolean();
                _self.setDropDomainTablespaces(_arg0_bool);
                return false;

            // The last two boolean pairs (46 to 49) close the VboeDomain range; id 49 is the
            // highest this switch accepts.
            case 46:
                _output.write_boolean(_self.isWriteOMSConfigParameters());
                return false;

            case 47:
                _arg0_bool = _input.read_boolean();
                _self.setWriteOMSConfigParameters(_arg0_bool);
                return false;

            case 48:
                _output.write_boolean(_self.isWriteClientRegistry());
                return false;

            case 49:
                _arg0_bool = _input.read_boolean();
                _self.setWriteClientRegistry(_arg0_bool);
                return false;

            default:
                // Any other id is answered with a CORBA MARSHAL system exception. That happens,
                // for example, when the caller's interface numbering disagrees with this skeleton.
                throw new MARSHAL();
        }
    }

    /**
     * Routes an incoming call by interface_id to the decoder for the interface that declares the
     * operation. For example, "commit" is _mp[61] with interface 2 and method 3, so it reaches
     * _ServerObjectImplBase._execute with method id 3. The interface numbers 0, 1 and 2 follow the
     * same order as __ids.
     */
    public boolean _execute(MethodPointer _method_ptr, InputStream _input, OutputStream _output) {
        // _this() returns this object, so the inherited decoders call the operations declared
        // abstract in this class, which a subclass implements.
        VboeDomain _self = _this();

        switch (_method_ptr.interface_id)
        {
            case 0:
                return _execute(_self, _method_ptr.method_id, _input, _output);

            case 1:
                return _VboObjectImplBase._execute(_self, _method_ptr.method_id, _input, _output);

            case 2:
                return _ServerObjectImplBase._execute(_self, _method_ptr.method_id, _input, _output);

            // An interface id outside 0 to 2 has no decoder here and is rejected with MARSHAL.
            default:
                throw new MARSHAL();
        }
    }

    /**
     * Returns the shared static array itself, not a new copy, on every call.
     */
    public String[] _ids() {
        return __ids;
    }

    /**
     * The most derived interface comes first and the inherited ones follow, in the same order as
     * the interface ids 0, 1 and 2 used by _execute and _methods().
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vboe/VboeDomain:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Builds the name-to-id table on each call, as 70 pointers. Entries 0 to 49 belong to
     * VboeDomain (interface 0), 50 to 57 to VboObject (interface 1) and 58 to 69 to ServerObject
     * (interface 2). Each entry's method id must equal the case label that decodes it. Adding an
     * operation therefore means a new case, a new entry and a larger array size.
     */
    public MethodPointer[] _methods() {
        MethodPointer[] _mp = new MethodPointer[70];

        _mp[0] = new MethodPointer("getOperationType", 0, 0);
        _mp[1] = new MethodPointer("setOperationType", 0, 1);
        _mp[2] = new MethodPointer("isInstallTime", 0, 2);
        _mp[3] = new MethodPointer("setInstallTime", 0, 3);
        _mp[4] = new MethodPointer("isCreateDomainNow", 0, 4);
        _mp[5] = new MethodPointer("setCreateDomainNow", 0, 5);
        _mp[6] = new MethodPointer("getDbaUsername", 0, 6);
        _mp[7] = new MethodPointer("setDbaUsername", 0, 7);
        _mp[8] = new MethodPointer("getDbaPassword", 0, 8);
        _mp[9] = new MethodPointer("setDbaPassword", 0, 9);
        _mp[10] = new MethodPointer("getService", 0, 10);
        _mp[11] = new MethodPointer("setService", 0, 11);
        _mp[12] = new MethodPointer("getDomainName", 0, 12);
        _mp[13] = new MethodPointer("setDomainName", 0, 13);
        _mp[14] = new MethodPointer("getDomainPassword", 0, 14);
        _mp[15] = new MethodPointer("setDomainPassword", 0, 15);
        _mp[16] = new MethodPointer("isMaster", 0, 16);
        _mp[17] = new MethodPointer("setMaster", 0, 17);
        _mp[18] = new MethodPointer("getBootHost", 0, 18);
        _mp[19] = new MethodPointer("setBootHost", 0, 19);
        _mp[20] = new MethodPointer("getOriginalDomainName", 0, 20);
        _mp[21] = new MethodPointer("setOriginalDomainName", 0, 21);
        _mp[22] = new MethodPointer("getOriginalDomainPassword", 0, 22);
        _mp[23] = new MethodPointer("setOriginalDomainPassword", 0, 23);
        _mp[24] = new MethodPointer("getOriginalService", 0, 24);
        _mp[25] = new MethodPointer("setOriginalService", 0, 25);
        _mp[26] = new MethodPointer("getOriginalIsMaster", 0, 26);
        _mp[27] = new MethodPointer("setOriginalIsMaster", 0, 27);
        _mp[28] = new MethodPointer("getOriginalBootHost", 0, 28);
        _mp[29] = new MethodPointer("setOriginalBootHost", 0, 29);
        _mp[30] = new MethodPointer("isCreateNewTablespaces", 0, 30);
        _mp[31] = new MethodPointer("setCreateNewTablespaces", 0, 31);
        _mp[32] = new MethodPointer("getDefaultTablespace", 0, 32);
        _mp[33] = new MethodPointer("setDefaultTablespace", 0, 33);
        _mp[34] = new MethodPointer("getTemporaryTablespace", 0, 34);
        _mp[35] = new MethodPointer("setTemporaryTablespace", 0, 35);
        _mp[36] = new MethodPointer("getDefaultTablespaceFile", 0, 36);
        _mp[37] = new MethodPointer("setDefaultTablespaceFile", 0, 37);
        _mp[38] = new MethodPointer("getTemporaryTablespaceFile", 0, 38);
        _mp[39] = new MethodPointer("setTemporaryTablespaceFile", 0, 39);
        _mp[40] = new MethodPointer("isDropDomainRepository", 0, 40);
        _mp[41] = new MethodPointer("setDropDomainRepository", 0, 41);
        _mp[42] = new MethodPointer("isDropDomainUser", 0, 42);
        _mp[43] = new MethodPointer("setDropDomainUser", 0, 43);
        _mp[44] = new MethodPointer("isDropDomainTablespaces", 0, 44);
        _mp[45] = new MethodPointer("setDropDomainTablespaces", 0, 45);
        _mp[46] = new MethodPointer("isWriteOMSConfigParameters", 0, 46);
        _mp[47] = new MethodPointer("setWriteOMSConfigParameters", 0, 47);
        _mp[48] = new MethodPointer("isWriteClientRegistry", 0, 48);
        _mp[49] = new MethodPointer("setWriteClientRegistry", 0, 49);
        // VboObject operations start their method ids again at 0, so the same id means a different
        // operation under a different interface id.
        _mp[50] = new MethodPointer("init", 1, 0);
        _mp[51] = new MethodPointer("reinit", 1, 1);
        _mp[52] = new MethodPointer("updateDataSource", 1, 2);
        _mp[53] = new MethodPointer("removeFromDataSource", 1, 3);
        _mp[54] = new MethodPointer("sameBaseObject", 1, 4);
        _mp[55] = new MethodPointer("useSimpleDiff", 1, 5);
        _mp[56] = new MethodPointer("getObjectMods", 1, 6);
        _mp[57] = new MethodPointer("applyDiffs", 1, 7);
        // ServerObject entries number 0 to 11, matching the twelve abstract ServerObject
        // operations declared at the end of this class.
        _mp[58] = new MethodPointer("initialize", 2, 0);
        _mp[59] = new MethodPointer("reinitialize", 2, 1);
        _mp[60] = new MethodPointer("revert", 2, 2);
        _mp[61] = new MethodPointer("commit", 2, 3);
        _mp[62] = new MethodPointer("remove", 2, 4);
        _mp[63] = new MethodPointer("getRemoveWarning", 2, 5);
        _mp[64] = new MethodPointer("isCreating", 2, 6);
        _mp[65] = new MethodPointer("isModified", 2, 7);
        _mp[66] = new MethodPointer("setName", 2, 8);
        _mp[67] = new MethodPointer("getName", 2, 9);
        _mp[68] = new MethodPointer("sameDataSourceObject", 2, 10);
        _mp[69] = new MethodPointer("cleanUp", 2, 11);
        return _mp;
     }

    /**
     * Returns this object; the instance _execute relies on it to pick the object whose operations
     * run.
     */
    public VboeDomain _this()
    {
        return this;
    }
    /**
     * Uses the base description when it can be produced. If the base throws a CORBA
     * SystemException instead, it returns a fixed text naming the interface.
     */
    public String toString()
    {
        try {
            return super.toString();
        } catch (SystemException e) {
            return "Unbound instance of oracle.sysman.vbo.vboe.VboeDomain";
        }
    }
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getOperationType:1.0
    */
   public abstract OperationType getOperationType();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setOperationType:1.0
    */
   public abstract void setOperationType (OperationType op);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/isInstallTime:1.0
    */
   public abstract boolean isInstallTime();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setInstallTime:1.0
    */
   public abstract void setInstallTime (boolean b);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/isCreateDomainNow:1.0
    */
   public abstract boolean isCreateDomainNow();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setCreateDomainNow:1.0
    */
   public abstract void setCreateDomainNow (boolean b);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getDbaUsername:1.0
    */
   public abstract String getDbaUsername();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setDbaUsername:1.0
    */
   public abstract void setDbaUsername (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getDbaPassword:1.0
    */
   public abstract String getDbaPassword();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setDbaPassword:1.0
    */
   public abstract void setDbaPassword (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getService:1.0
    */
   public abstract String getService();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setService:1.0
    */
   public abstract void setService (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getDomainName:1.0
    */
   public abstract String getDomainName();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setDomainName:1.0
    */
   public abstract void setDomainName (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getDomainPassword:1.0
    */
   public abstract String getDomainPassword();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setDomainPassword:1.0
    */
   public abstract void setDomainPassword (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/isMaster:1.0
    */
   public abstract boolean isMaster();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setMaster:1.0
    */
   public abstract void setMaster (boolean b);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getBootHost:1.0
    */
   public abstract String getBootHost();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setBootHost:1.0
    */
   public abstract void setBootHost (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getOriginalDomainName:1.0
    */
   public abstract String getOriginalDomainName();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setOriginalDomainName:1.0
    */
   public abstract void setOriginalDomainName (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getOriginalDomainPassword:1.0
    */
   public abstract String getOriginalDomainPassword();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setOriginalDomainPassword:1.0
    */
   public abstract void setOriginalDomainPassword (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getOriginalService:1.0
    */
   public abstract String getOriginalService();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setOriginalService:1.0
    */
   public abstract void setOriginalService (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getOriginalIsMaster:1.0
    */
   public abstract boolean getOriginalIsMaster();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setOriginalIsMaster:1.0
    */
   public abstract void setOriginalIsMaster (boolean b);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getOriginalBootHost:1.0
    */
   public abstract String getOriginalBootHost();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setOriginalBootHost:1.0
    */
   public abstract void setOriginalBootHost (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/isCreateNewTablespaces:1.0
    */
   public abstract boolean isCreateNewTablespaces();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setCreateNewTablespaces:1.0
    */
   public abstract void setCreateNewTablespaces (boolean b);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getDefaultTablespace:1.0
    */
   public abstract String getDefaultTablespace();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setDefaultTablespace:1.0
    */
   public abstract void setDefaultTablespace (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getTemporaryTablespace:1.0
    */
   public abstract String getTemporaryTablespace();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setTemporaryTablespace:1.0
    */
   public abstract void setTemporaryTablespace (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getDefaultTablespaceFile:1.0
    */
   public abstract String getDefaultTablespaceFile();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setDefaultTablespaceFile:1.0
    */
   public abstract void setDefaultTablespaceFile (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/getTemporaryTablespaceFile:1.0
    */
   public abstract String getTemporaryTablespaceFile();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setTemporaryTablespaceFile:1.0
    */
   public abstract void setTemporaryTablespaceFile (String str);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/isDropDomainRepository:1.0
    */
   public abstract boolean isDropDomainRepository();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setDropDomainRepository:1.0
    */
   public abstract void setDropDomainRepository (boolean b);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/isDropDomainUser:1.0
    */
   public abstract boolean isDropDomainUser();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setDropDomainUser:1.0
    */
   public abstract void setDropDomainUser (boolean b);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/isDropDomainTablespaces:1.0
    */
   public abstract boolean isDropDomainTablespaces();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setDropDomainTablespaces:1.0
    */
   public abstract void setDropDomainTablespaces (boolean b);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/isWriteOMSConfigParameters:1.0
    */
   public abstract boolean isWriteOMSConfigParameters();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setWriteOMSConfigParameters:1.0
    */
   public abstract void setWriteOMSConfigParameters (boolean b);
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/isWriteClientRegistry:1.0
    */
   public abstract boolean isWriteClientRegistry();
   /**
    * IDL:oracle/sysman/vbo/vboe/VboeDomain/setWriteClientRegistry:1.0
    */
   public abstract void setWriteClientRegistry (boolean b);
   /**
    * IDL:oracle/sysman/vbo/VboObject/init:1.0
    */
   public abstract void init (int f) throws VboInitFailureException;
   /**
    * IDL:oracle/sysman/vbo/VboObject/reinit:1.0
    */
   public abstract void reinit() throws VboInitFailureException;
   /**
    * IDL:oracle/sysman/vbo/VboObject/updateDataSource:1.0
    */
   public abstract void updateDataSource (boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
   /**
    * IDL:oracle/sysman/vbo/VboObject/removeFromDataSource:1.0
    */
   public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
   /**
    * IDL:oracle/sysman/vbo/VboObject/sameBaseObject:1.0
    */
   public abstract boolean sameBaseObject (VboObject sb);
   /**
    * IDL:oracle/sysman/vbo/VboObject/useSimpleDiff:1.0
    */
   public abstract void useSimpleDiff (boolean b);
   /**
    * IDL:oracle/sysman/vbo/VboObject/getObjectMods:1.0
    */
   public abstract byte[] getObjectMods();
   /**
    * IDL:oracle/sysman/vbo/VboObject/applyDiffs:1.0
    */
   public abstract byte[] applyDiffs (byte[] diffs) throws VboInsufficientInitException;
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/initialize:1.0
    */
   public abstract void initialize (int initLevel) throws InitFailureException;
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/reinitialize:1.0
    */
   public abstract void reinitialize() throws InitFailureException;
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/revert:1.0
    */
   public abstract void revert();
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/commit:1.0
    */
   public abstract void commit (boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/remove:1.0
    */
   public abstract void remove() throws DataSourceUpdateException;
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/getRemoveWarning:1.0
    */
   public abstract String getRemoveWarning();
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/isCreating:1.0
    */
   public abstract boolean isCreating();
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/isModified:1.0
    */
   public abstract boolean isModified();
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/setName:1.0
    */
   public abstract void setName (String name);
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/getName:1.0
    */
   public abstract String getName();
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/sameDataSourceObject:1.0
    */
   public abstract boolean sameDataSourceObject (ServerObject sb);
   /**
    * IDL:oracle/sysman/emSDK/adminObj/server/ServerObject/cleanUp:1.0
    */
   public abstract void cleanUp();
} // class _VboeDomainImplBase
