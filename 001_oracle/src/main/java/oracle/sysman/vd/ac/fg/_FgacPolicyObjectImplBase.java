/*
 * Serves remote calls on a FgacPolicyObject by turning each decoded request into a call on the
 * servant's own abstract methods. The table from _methods maps each operation name to an interface
 * index and a method index. The instance _execute receives that pair and picks a dispatcher by
 * interface index: 0 goes to the static _execute here for the policy operations, and 1 goes to
 * _ServerObjectImplBase for the inherited ServerObject operations. Getters write their result to
 * the reply stream, while setters read one argument from the request stream and write nothing
 * back. A subclass such as _tie_FgacPolicyObject supplies the operations.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;

public abstract class _FgacPolicyObjectImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements FgacPolicyObject
{
  protected FgacPolicyObject _wrapper = null;

  public _FgacPolicyObjectImplBase ()
  {
  }

  /**
   * Passes the given object id on to the Skeleton constructor; the no-argument form above passes
   * none.
   */
  protected _FgacPolicyObjectImplBase (java.lang.String oid)
  {
    super(oid);
  }

  /**
   * Runs one FgacPolicyObject operation on _impl. _mid must equal the method index that _methods
   * pairs with the operation name, so renumbering a case without the table, or the table without
   * the case, sends calls to the wrong method. For example, the entry ("setPolicyStatus", 0, 14)
   * reaches case 14, which reads one boolean and calls setPolicyStatus. Every handled case returns
   * false.
   */
  public static boolean _execute(oracle.sysman.vd.ac.fg.FgacPolicyObject _impl, int _mid, org.omg.CORBA.portable.InputStream _ins, org.omg.CORBA.portable.OutputStream _outs)
  {
    switch(_mid)
    {
      // Getter cases 0 to 9 read nothing from _ins and write their single result to _outs with the
      // writer for its type, string or boolean.
      case 0: // getPolicyName
      {
        java.lang.String _rv;
        _rv = _impl.getPolicyName();
        _outs.write_string(_rv);
        break;
      }

      case 1: // getPolicyGroupName
      {
        java.lang.String _rv;
        _rv = _impl.getPolicyGroupName();
        _outs.write_string(_rv);
        break;
      }

      case 2: // getObjectSchemaName
      {
        java.lang.String _rv;
        _rv = _impl.getObjectSchemaName();
        _outs.write_string(_rv);
        break;
      }

      case 3: // getObjectName
      {
        java.lang.String _rv;
        _rv = _impl.getObjectName();
        _outs.write_string(_rv);
        break;
      }

      case 4: // isEnabled
      {
        boolean _rv;
        _rv = _impl.isEnabled();
        _outs.write_boolean(_rv);
        break;
      }

      case 5: // isUpdateCheck
      {
        boolean _rv;
        _rv = _impl.isUpdateCheck();
        _outs.write_boolean(_rv);
        break;
      }

      case 6: // getFunctionSchemaName
      {
        java.lang.String _rv;
        _rv = _impl.getFunctionSchemaName();
        _outs.write_string(_rv);
        break;
      }

      case 7: // getFunctionPackageName
      {
        java.lang.String _rv;
        _rv = _impl.getFunctionPackageName();
        _outs.write_string(_rv);
        break;
      }

      case 8: // getFunctionName
      {
        java.lang.String _rv;
        _rv = _impl.getFunctionName();
        _outs.write_string(_rv);
        break;
      }

      case 9: // getOptions
      {
        java.lang.String _rv;
        _rv = _impl.getOptions();
        _outs.write_string(_rv);
        break;
      }

      // Setter cases 10 to 20 each read exactly one argument, in the type the method takes, and
      // write nothing to _outs.
      case 10: // setPolicyName
      {
        java.lang.String _o0;
        _o0 = _ins.read_string();
        _impl.setPolicyName(_o0);
        break;
      }

      case 11: // setPolicyGroupName
      {
        java.lang.String _o0;
        _o0 = _ins.read_string();
        _impl.setPolicyGroupName(_o0);
        break;
      }

      case 12: // setObjectSchemaName
      {
        java.lang.String _o0;
        _o0 = _ins.read_string();
        _impl.setObjectSchemaName(_o0);
        break;
      }

      case 13: // setObjectName
      {
        java.lang.String _o0;
        _o0 = _ins.read_string();
        _impl.setObjectName(_o0);
        break;
      }

      case 14: // setPolicyStatus
      {
        boolean _o0;
        _o0 = _ins.read_boolean();
        _impl.setPolicyStatus(_o0);
        break;
      }

      case 15: // setFunctionSchemaName
      {
        java.lang.String _o0;
        _o0 = _ins.read_string();
        _impl.setFunctionSchemaName(_o0);
        break;
      }

      case 16: // setFunctionPackageName
      {
        java.lang.String _o0;
        _o0 = _ins.read_string();
        _impl.setFunctionPackageName(_o0);
        break;
      }

      case 17: // setFunctionName
      {
        java.lang.String _o0;
        _o0 = _ins.read_string();
        _impl.setFunctionName(_o0);
        break;
      }

      case 18: // setOptions
      {
        java.lang.String _o0;
        _o0 = _ins.read_string();
        _impl.setOptions(_o0);
        break;
      }

      case 19: // setUpdateCheck
      {
        boolean _o0;
        _o0 = _ins.read_boolean();
        _impl.setUpdateCheck(_o0);
        break;
      }

      // setConnection belongs to this interface's own dispatch, as index 20, and not to the
      // ServerObject operations.
      case 20: // setConnection
      {
        java.lang.String _o0;
        _o0 = _ins.read_string();
        _impl.setConnection(_o0);
        break;
      }

      // Reached when _mid is outside 0 to 20; MARSHAL is thrown before anything is read or any
      // method is called.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
    return false ;
  }

  /**
   * Entry point for a call whose operation was found in _methods. The pointer's interface_id
   * selects the dispatcher, and its method_id is passed through unchanged.
   */
  public boolean _execute (org.omg.CORBA.portable.MethodPointer _mptr, org.omg.CORBA.portable.InputStream _ins, org.omg.CORBA.portable.OutputStream _outs)
  {
    switch(_mptr.interface_id)
    {
    case 0:
    {
      // Index 0 is this interface, matching the first entry of __ids.
      return _execute(_this() , _mptr.method_id ,  _ins ,  _outs );
    }
    case 1:
    {
      // Index 1 is ServerObject, matching the second entry of __ids. Its dispatcher runs
      // initialize, commit and the other shared operations on this same servant, since _this()
      // returns this.
      return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this() , _mptr.method_id ,  _ins ,  _outs );
    }
    default:
      // Any interface index other than 0 or 1 throws MARSHAL.
      throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Repository ids, most derived first. Their positions are the interface indexes used in _methods
   * and in the switch above, so the order must not change unless both change with it.
   */
  private static java.lang.String[] __ids = {"IDL:oracle/sysman/vd/ac/fg/FgacPolicyObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public java.lang.String[] _ids()
  {
    // Returns the shared static array itself, so a caller that changed an element would change it
    // for every instance.
    return __ids;
  }

  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // Builds a new array on each call. Entries are (operation name, interface index, method
    // index). The 21 policy operations use interface 0 with indexes 0 to 20, and the 12
    // ServerObject operations use interface 1 with indexes 0 to 11, whose meaning comes from
    // _ServerObjectImplBase._execute.
    return new org.omg.CORBA.portable.MethodPointer[] {
      new org.omg.CORBA.portable.MethodPointer("getPolicyName", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("getPolicyGroupName", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("getObjectSchemaName", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("getObjectName", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("isEnabled", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("isUpdateCheck", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("getFunctionSchemaName", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("getFunctionPackageName", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("getFunctionName", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("getOptions", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("setPolicyName", 0, 10),
      new org.omg.CORBA.portable.MethodPointer("setPolicyGroupName", 0, 11),
      new org.omg.CORBA.portable.MethodPointer("setObjectSchemaName", 0, 12),
      new org.omg.CORBA.portable.MethodPointer("setObjectName", 0, 13),
      new org.omg.CORBA.portable.MethodPointer("setPolicyStatus", 0, 14),
      new org.omg.CORBA.portable.MethodPointer("setFunctionSchemaName", 0, 15),
      new org.omg.CORBA.portable.MethodPointer("setFunctionPackageName", 0, 16),
      new org.omg.CORBA.portable.MethodPointer("setFunctionName", 0, 17),
      new org.omg.CORBA.portable.MethodPointer("setOptions", 0, 18),
      new org.omg.CORBA.portable.MethodPointer("setUpdateCheck", 0, 19),
      new org.omg.CORBA.portable.MethodPointer("setConnection", 0, 20),
      new org.omg.CORBA.portable.MethodPointer("initialize", 1, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 1, 1),
      new org.omg.CORBA.portable.MethodPointer("revert", 1, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 1, 3),
      new org.omg.CORBA.portable.MethodPointer("remove", 1, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 1, 5),
      new org.omg.CORBA.portable.MethodPointer("isCreating", 1, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 1, 7),
      new org.omg.CORBA.portable.MethodPointer("setName", 1, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 1, 9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 1, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 1, 11)
    };
  }

  public FgacPolicyObject _this()
  {
    // Both dispatch paths call the servant through this reference, so the subclass's
    // implementations of the abstract methods below do the work.
    return this;
  }

  /**
   * Every operation of both interfaces is declared abstract here, whether it is reached through
   * interface 0 or interface 1.
   */
  public abstract void cleanUp ();

  public abstract void commit (boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract java.lang.String getFunctionName ();

  public abstract java.lang.String getFunctionPackageName ();

  public abstract java.lang.String getFunctionSchemaName ();

  public abstract java.lang.String getName ();

  public abstract java.lang.String getObjectName ();

  public abstract java.lang.String getObjectSchemaName ();

  public abstract java.lang.String getOptions ();

  public abstract java.lang.String getPolicyGroupName ();

  public abstract java.lang.String getPolicyName ();

  public abstract java.lang.String getRemoveWarning ();

  public abstract void initialize (int initMode) throws InitFailureException;

  public abstract boolean isCreating ();

  public abstract boolean isEnabled ();

  public abstract boolean isModified ();

  public abstract boolean isUpdateCheck ();

  public abstract void reinitialize () throws InitFailureException;

  public abstract void remove () throws DataSourceUpdateException;

  public abstract void revert ();

  public abstract boolean sameDataSourceObject (ServerObject obj);

  public abstract void setConnection (java.lang.String connection);

  public abstract void setFunctionName (java.lang.String functionName);

  public abstract void setFunctionPackageName (java.lang.String functionPackageName);

  public abstract void setFunctionSchemaName (java.lang.String functionSchemaName);

  public abstract void setName (java.lang.String name);

  public abstract void setObjectName (java.lang.String objectName);

  public abstract void setObjectSchemaName (java.lang.String objectSchemaName);

  public abstract void setOptions (java.lang.String options);

  public abstract void setPolicyGroupName (java.lang.String policyGroupName);

  public abstract void setPolicyName (java.lang.String policyName);

  public abstract void setPolicyStatus (boolean status);

  public abstract void setUpdateCheck (boolean status);

  public java.lang.String toString()
  {
    try {
      // If the Skeleton's toString throws a CORBA SystemException, a fixed text naming the
      // interface is returned instead, so printing a servant does not fail with that exception.
      return super.toString();
    } catch (org.omg.CORBA.SystemException _ex) {
      return "Unbound instance of oracle.sysman.vd.ac.fg.FgacPolicyObject";
    }
  }

} // class _FgacPolicyObjectImplBase
