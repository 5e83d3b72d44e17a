/*
 * Serves the single remote operation of the VdnTargetNaming interface. The instance _execute
 * accepts only interface index 0 and forwards to the static _execute with _this(). That method
 * reads an admin key, a target and a wide string, calls getAgentService and writes the returned
 * object reference to output. The three declared user exceptions are written instead and signalled
 * by returning true. A normal reply returns false, and any other method index raises MARSHAL.
 */
package oracle.sysman.vdn;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VdnTargetNamingImplBase extends Skeleton implements VdnTargetNaming {
    protected   VdnTargetNaming _wrapper = null;
    //
    // CORBA.Skeleton implementation
    //
public _VdnTargetNamingImplBase() {
    }

protected _VdnTargetNamingImplBase(String name) {
        super(name);
    }

/**
 * The argument order is key, target, then the provider name as a wide string. It must match what
 * the client writes.
 */
public static boolean _execute(VdnTargetNaming that, int _methodID,
                                   InputStream input, OutputStream output) {
        switch(_methodID) {
            case 0: {
                try {
                    VxxOEMKey _adminKey = VxxOEMKeyHelper.read(input);
                    VdnTarget _target = VdnTargetHelper.read(input);
                    String _agentProviderTnsName = input.read_wstring();
                    org.omg.CORBA.Object objVal = that.getAgentService(_adminKey, _target, _agentProviderTnsName);
                    // The reply body is an object reference, written with write_Object, which the
                    // client can call directly.
                    output.write_Object(objVal);
                }
                catch(oracle.sysman.vdn.VdnException ex1) {
                    oracle.sysman.vdn.VdnExceptionHelper.write(output,ex1);
                    return true;
                }
                catch(oracle.sysman.vdn.VdnTargetHasNoAgentException ex2) {
                    oracle.sysman.vdn.VdnTargetHasNoAgentExceptionHelper.write(output,ex2);
                    return true;
                }
                catch(oracle.sysman.vxx.VxxSecurityException ex3) {
                    oracle.sysman.vxx.VxxSecurityExceptionHelper.write(output,ex3);
                    return true;
                }
                break;
            }
            default:
                throw new MARSHAL();
        }
        return false;
    }


    public boolean _execute(MethodPointer _method, InputStream input,
                                OutputStream output) {
        // Only getAgentService is registered, under (0, 0), so any other interface index is
        // rejected with MARSHAL.
        switch(_method.interface_id) {
            case 0:
                return _execute(_this(), _method.method_id, input, output);
            default: {
                throw new MARSHAL();
            }
        }
    }
    private  static String[] __ids = { "IDL:oracle/sysman/vdn/VdnTargetNaming:1.0"};
    public String[] _ids() {
        return __ids;
    }


    public MethodPointer[] _methods() {
        return new MethodPointer[] {
            new MethodPointer("getAgentService", 0, 0),
        };
    }



    //
    // oracle.sysman.vdn.VdnTargetNaming implementation
    //

   abstract public org.omg.CORBA.Object getAgentService(
        VxxOEMKey _adminKey, VdnTarget _target, String _agentProviderTnsName
        )
    throws oracle.sysman.vdn.VdnException, oracle.sysman.vdn.VdnTargetHasNoAgentException, oracle.sysman.vxx.VxxSecurityException;

    public String toString() {
        String toStr = null;
        try {
            toStr = super.toString();
        } catch (org.omg.CORBA.SystemException sysEx) {
            toStr = "Unbound instance of oracle.sysman.vdn.VdnTargetNaming";
        }
        return toStr;
    }


    //
    // End oracle.sysman.vdn.VdnTargetNaming implementation
    //

    public VdnTargetNaming _this()
    { return this; }

}
