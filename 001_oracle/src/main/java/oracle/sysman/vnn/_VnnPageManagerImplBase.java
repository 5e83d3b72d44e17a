/*
 * Server side of the VnnPageManager remote interface: an incoming request arrives as an operation
 * number plus an input stream, is decoded into arguments, and is passed to one of the abstract
 * operations a subclass supplies. The result, or a declared exception, is then written to the
 * output stream. The ORB learns the operation numbers from _methods and calls the instance
 * _execute, which resolves the target through _this and hands off to the static _execute.
 * Subclasses must implement the nine abstract operations; the tie class does so by forwarding each
 * one to a delegate.
 */
package oracle.sysman.vnn;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvLocaleHelper;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniAgentExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VnnPageManagerImplBase extends Skeleton implements VnnPageManager {

  protected VnnPageManager _wrapper = null;

      // Constructor
      public _VnnPageManagerImplBase() {
	super();
      }

      /**
       * Passes the name straight to the Skeleton constructor, while the no-argument form passes
       * none.
       */
      protected _VnnPageManagerImplBase(String persistentName) {
	super(persistentName);
      }

    /**
     * Arguments are read from _input in the order the stub writes them; for example, pingAgent
     * reads server and then domain. Returns false when a normal reply was written and true when a
     * declared user exception was marshalled instead. Exceptions not caught in a case propagate
     * out of the switch to the caller.
     */
    public static boolean _execute(final VnnPageManager target, final int _opnum, final InputStream _input, final OutputStream _output) {
      switch(_opnum) {
        case 0: /*pingAgent*/ {
          try {
            _output.write_boolean(target.pingAgent(_input.read_wstring(),_input.read_wstring()));
	    return false;
          } catch (VniAgentException _exc) {
            VniAgentExceptionHelper.write(_output, _exc);
            return true;
          }
        }
        case 1: /*removeNodeFromDomain*/ {
          try {
            target.removeNodeFromDomain(_input.read_wstring(),_input.read_wstring());
	    return false;
          } catch (VniAgentException _exc) {
            VniAgentExceptionHelper.write(_output, _exc);
            return true;
          }
        }
        case 2: /*VnnCarrierList*/ {
          // VnnCarrierList declares no user exception, so it needs no try block; the string array
          // goes out through carriersHelper as a count followed by each element.
          carriersHelper.write(_output,target.VnnCarrierList(VdvLocaleHelper.read(_input)));
	  return false;
        }
        case 3: /*VnnGetCarrier*/ {
          try {
            VnnCarrierServiceHelper.write(_output,target.VnnGetCarrier(VdvLocaleHelper.read(_input),_input.read_wstring()));
	    return false;
          } catch (VnnInvalidCarrierException _exc) {
            VnnInvalidCarrierExceptionHelper.write(_output, _exc);
            return true;
          }
        }
        case 4: /*VnnCreateCarrier*/ {
          try {
            _output.write_boolean(target.VnnCreateCarrier(VdvLocaleHelper.read(_input),_input.read_wstring(),VnnCarrierConfigHelper.read(_input)));
	    return false;
          } catch (VnnCarrierExistsException _exc) {
            VnnCarrierExistsExceptionHelper.write(_output, _exc);
            return true;
          }
        }
        case 5: /*VnnStop*/ {
          _output.write_boolean(target.VnnStop());
	  return false;
        }
        case 6: /*VnnGetProtocols*/ {
          attrsHelper.write(_output,target.VnnGetProtocols(VdvLocaleHelper.read(_input)));
	  return false;
        }
        case 7: /*pingPagingServer*/ {
          _output.write_boolean(target.pingPagingServer());
	  return false;
        }
        // page can fail in two declared ways, and each is caught separately so that its own helper
        // writes the matching repository id and fields.
        case 8: /*page*/ {
          try {
            VnnCallReturnHelper.write(_output,target.page(VnnCarrierInfoHelper.read(_input)));
	    return false;
          } catch (VnnPhoneLineBusyException _exc) {
            VnnPhoneLineBusyExceptionHelper.write(_output, _exc);
            return true;
          } catch (VnnInvalidPinException _exc) {
            VnnInvalidPinExceptionHelper.write(_output, _exc);
            return true;
          }
        }
      }            
      // Reached only for an operation number outside 0 to 8, such as when _methods and this switch
      // disagree; MARSHAL reports the request as one that can't be decoded.
      throw new MARSHAL();
    }

    /**
     * Only interface id 0 is handled because this skeleton serves a single interface; dispatching
     * through _this() lets a subclass change the target.
     */
    public boolean _execute(final MethodPointer _ptr, final InputStream _input, final OutputStream _output) {
      switch(_ptr.interface_id) {
        case 0: {
          return _execute(_this(), _ptr.method_id, _input, _output);
        }
      }            
      throw new MARSHAL();
    }

    public String[] _ids() {
      return __ids;
    }

    /**
     * The third argument of each pointer is the method id that the static _execute switches on, so
     * this order and the case numbers must stay in step; for example, page is 8 in both places.
     */
    public MethodPointer[] _methods() {
      return new MethodPointer[] {
	new MethodPointer("pingAgent", 0, 0),
	new MethodPointer("removeNodeFromDomain", 0, 1),
	new MethodPointer("VnnCarrierList", 0, 2),
	new MethodPointer("VnnGetCarrier", 0, 3),
	new MethodPointer("VnnCreateCarrier", 0, 4),
	new MethodPointer("VnnStop", 0, 5),
	new MethodPointer("VnnGetProtocols", 0, 6),
	new MethodPointer("pingPagingServer", 0, 7),
	new MethodPointer("page", 0, 8),
      };
    }

    public VnnPageManager _this() {
      return this;
    }

    /**
     * Skeleton.toString can throw a SystemException when the object isn't bound, and that case
     * falls back to a fixed text.
     */
    public String toString() {
      try {
	return super.toString();
      } catch(SystemException _exc) {
	return "Unbound instance of oracle.sysman.vnn.VnnPageManager";
      }
    }

  /**
   * Repository id returned by _ids; it must match the id in the stub class so that clients and the
   * servant agree on the interface.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vnn/VnnPageManager:1.0"};

  public abstract String[] VnnCarrierList(VdvLocale Locale);
  public abstract boolean VnnCreateCarrier(VdvLocale Locale,String CarrierName,VnnCarrierConfig config) throws VnnCarrierExistsException;
  public abstract VnnCarrierService VnnGetCarrier(VdvLocale locale,String CarrierName) throws VnnInvalidCarrierException;
  public abstract String[] VnnGetProtocols(VdvLocale locale);
  public abstract boolean VnnStop();
  public abstract VnnCallReturn page(VnnCarrierInfo CallInfo) throws VnnPhoneLineBusyException, VnnInvalidPinException;
  public abstract boolean pingAgent(String server,String domain) throws VniAgentException;
  public abstract boolean pingPagingServer();
  public abstract void removeNodeFromDomain(String server,String domain) throws VniAgentException;
}
