/*
 * Client proxy for the VnnCarrierService remote interface: each method opens a request named after
 * its operation, writes its arguments in declared order, invokes the request and decodes the
 * reply. Every method loops, so a TRANSIENT failure discards the attempt and sends a fresh
 * request, while other exceptions escape to the caller. Only page checks for user exceptions,
 * mapping each known repository id back to its exception type.
 */
package oracle.sysman.vnn;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.OutputStream;

public class _st_VnnCarrierService extends ObjectImpl implements oracle.sysman.vnn.VnnCarrierService
{
  protected oracle.sysman.vnn.VnnCarrierService _wrapper = null;
    /**
     * The locale is the only argument, and the reply is a length-prefixed list of wide strings
     * decoded by attrsHelper.
     */
    public String[] VnnGetAttributes(oracle.sysman.vdv.VdvLocale locale) {
      while(true) {
        // The true flag asks for a reply, and a new output stream is made on each pass of the
        // loop.
        OutputStream _output = this._request("VnnGetAttributes",true);
        oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
          return attrsHelper.read(_input);
        } catch(TRANSIENT _exc) {
        }
      }
    }

    public String[] VnnGetConfiguration(oracle.sysman.vdv.VdvLocale locale) {
      while(true) {
        OutputStream _output = this._request("VnnGetConfiguration",true);
        oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
          return attrsHelper.read(_input);
        } catch(TRANSIENT _exc) {
        }
      }
    }

    /**
     * The locale and the config are sent in that order, and the boolean result is read straight
     * from the reply.
     */
    public boolean VnnSetConfiguration(oracle.sysman.vdv.VdvLocale locale,oracle.sysman.vnn.VnnCarrierConfig config) {
      while(true) {
        OutputStream _output = this._request("VnnSetConfiguration",true);
        oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
        VnnCarrierConfigHelper.write(_output,config);
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
          return _input.read_boolean();
        } catch(TRANSIENT _exc) {
        }
      }
    }

    public String[] _ids() {
      return __ids;
    }

    public oracle.sysman.vnn.VnnCarrierService _this() {
      return this;
    }

    public boolean page(oracle.sysman.vdv.VdvLocale locale,String DestinstionNumber,String TestNumber) throws oracle.sysman.vnn.VnnPhoneLineBusyException, oracle.sysman.vnn.VnnInvalidPinException, oracle.sysman.vnn.VnnCarrierDeletedException {
      while(true) {
        OutputStream _output = this._request("page",true);
        oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
        _output.write_wstring(DestinstionNumber);
        _output.write_wstring(TestNumber);
        org.omg.CORBA.portable.InputStream _input;
        // _invoke fills this holder with the repository id of any user exception the server
        // raised; null means a normal reply follows.
        org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
        try {
          _input = this._invoke(_output,_exid);
          if(_exid.value != null) {
            if(_exid.value.equals(VnnPhoneLineBusyExceptionHelper.id()))
              throw VnnPhoneLineBusyExceptionHelper.read(_input);
            if(_exid.value.equals(VnnInvalidPinExceptionHelper.id()))
              throw VnnInvalidPinExceptionHelper.read(_input);
            if(_exid.value.equals(VnnCarrierDeletedExceptionHelper.id()))
              throw VnnCarrierDeletedExceptionHelper.read(_input);
            // An id not declared by page can't be decoded here, so it is reported as a MARSHAL
            // error carrying that id.
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
          } else {
            return _input.read_boolean();
          }
        } catch(TRANSIENT _exc) {
        }
      }
    }


  private static String[] __ids = {
    "IDL:oracle/sysman/vnn/VnnCarrierService:1.0"};

}
