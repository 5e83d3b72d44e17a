/*
 * Client proxy for the VnnPageManager remote interface and counterpart of the skeleton's _execute:
 * each method names its operation, writes arguments in the order the skeleton reads them, invokes
 * the request and decodes the reply. Every method retries in an unbounded loop on TRANSIENT,
 * rebuilding the request on each pass. Methods with declared exceptions pass a StringHolder to
 * _invoke and compare the returned repository id against each helper's id, rethrowing the decoded
 * exception. An unrecognized id becomes MARSHAL.
 */
package oracle.sysman.vnn;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vni.VniAgentExceptionHelper;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.OutputStream;

public class _st_VnnPageManager extends ObjectImpl implements VnnPageManager
{
  protected VnnPageManager _wrapper = null;

    /**
     * Only the locale is sent. carriersHelper decodes the reply as a count followed by that many
     * wide strings, so an empty list comes back as a zero-length array.
     */
    public String[] VnnCarrierList(oracle.sysman.vdv.VdvLocale locale) {
      while(true) {
        OutputStream _output = this._request("VnnCarrierList",true);
        oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
          return carriersHelper.read(_input);
        } catch(TRANSIENT _exc) {
        }
      }
    }

    /**
     * The name and config follow the locale in the order the skeleton's case 4 reads them;
     * reordering either side would misdecode the arguments.
     */
    public boolean VnnCreateCarrier(oracle.sysman.vdv.VdvLocale locale,String CarrierName,oracle.sysman.vnn.VnnCarrierConfig config) throws oracle.sysman.vnn.VnnCarrierExistsException {
      while(true) {
        OutputStream _output = this._request("VnnCreateCarrier",true);
        oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
        _output.write_wstring(CarrierName);
        VnnCarrierConfigHelper.write(_output,config);
        org.omg.CORBA.portable.InputStream _input;
        org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
        try {
          _input = this._invoke(_output,_exid);
          // A non-null id means the server raised a user exception instead of returning a value;
          // the only one this operation declares is VnnCarrierExistsException.
          if(_exid.value != null) {
            if(_exid.value.equals(VnnCarrierExistsExceptionHelper.id()))
              throw VnnCarrierExistsExceptionHelper.read(_input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
          } else {
            return _input.read_boolean();
          }
        } catch(TRANSIENT _exc) {
        }
      }
    }

    /**
     * The name is sent after the locale. A VnnInvalidCarrierException from the server is rethrown
     * here; otherwise the reply holds an object reference decoded by VnnCarrierServiceHelper.
     */
    public oracle.sysman.vnn.VnnCarrierService VnnGetCarrier(oracle.sysman.vdv.VdvLocale locale,String CarrierName) throws oracle.sysman.vnn.VnnInvalidCarrierException {
      while(true) {
        OutputStream _output = this._request("VnnGetCarrier",true);
        oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
        _output.write_wstring(CarrierName);
        org.omg.CORBA.portable.InputStream _input;
        org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
        try {
          _input = this._invoke(_output,_exid);
          if(_exid.value != null) {
            if(_exid.value.equals(VnnInvalidCarrierExceptionHelper.id()))
              throw VnnInvalidCarrierExceptionHelper.read(_input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
          } else {
            return VnnCarrierServiceHelper.read(_input);
          }
        } catch(TRANSIENT _exc) {
        }
      }
    }

    /**
     * Same shape as VnnCarrierList, but the reply is decoded with attrsHelper instead of
     * carriersHelper.
     */
    public String[] VnnGetProtocols(oracle.sysman.vdv.VdvLocale locale) {
      while(true) {
        OutputStream _output = this._request("VnnGetProtocols",true);
        oracle.sysman.vdv.VdvLocaleHelper.write(_output,locale);
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
          return attrsHelper.read(_input);
        } catch(TRANSIENT _exc) {
        }
      }
    }

    /**
     * Takes no arguments, so nothing follows the request header, and the boolean reply is whatever
     * the server's VnnStop returned.
     */
    public boolean VnnStop() {
      while(true) {
        OutputStream _output = this._request("VnnStop",true);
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

    public VnnPageManager _this() {
      return this;
    }

    /**
     * The whole call description travels as one VnnCarrierInfo value. The two declared failures
     * are tested in turn before falling back to MARSHAL.
     */
    public VnnCallReturn page(VnnCarrierInfo CallInfo) throws VnnPhoneLineBusyException, VnnInvalidPinException {
      while(true) {
        OutputStream _output = this._request("page",true);
        VnnCarrierInfoHelper.write(_output,CallInfo);
        org.omg.CORBA.portable.InputStream _input;
        org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
        try {
          _input = this._invoke(_output,_exid);
          if(_exid.value != null) {
            if(_exid.value.equals(VnnPhoneLineBusyExceptionHelper.id()))
              throw VnnPhoneLineBusyExceptionHelper.read(_input);
            if(_exid.value.equals(VnnInvalidPinExceptionHelper.id()))
              throw VnnInvalidPinExceptionHelper.read(_input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
          } else {
            return VnnCallReturnHelper.read(_input);
          }
        } catch(TRANSIENT _exc) {
        }
      }
    }

    /**
     * server is written before domain, matching the skeleton's case 0, which reads the two wide
     * strings in that order.
     */
    public boolean pingAgent(String server,String domain) throws VniAgentException {
      while(true) {
        OutputStream _output = this._request("pingAgent",true);
        _output.write_wstring(server);
        _output.write_wstring(domain);
        org.omg.CORBA.portable.InputStream _input;
        org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
        try {
          _input = this._invoke(_output,_exid);
          if(_exid.value != null) {
            if(_exid.value.equals(VniAgentExceptionHelper.id()))
              throw VniAgentExceptionHelper.read(_input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
          } else {
            return _input.read_boolean();
          }
        } catch(TRANSIENT _exc) {
        }
      }
    }

    /**
     * With no arguments and no declared exceptions, a null holder is passed to _invoke and only
     * the boolean is read.
     */
    public boolean pingPagingServer() {
      while(true) {
        OutputStream _output = this._request("pingPagingServer",true);
        try {
          org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
          return _input.read_boolean();
        } catch(TRANSIENT _exc) {
        }
      }
    }

    /**
     * Returns nothing, so a normal reply ends the loop with a bare return instead of reading a
     * value.
     */
    public void removeNodeFromDomain(String server,String domain) throws VniAgentException {
      while(true) {
        OutputStream _output = this._request("removeNodeFromDomain",true);
        _output.write_wstring(server);
        _output.write_wstring(domain);
        org.omg.CORBA.portable.InputStream _input;
        org.omg.CORBA.StringHolder _exid = new org.omg.CORBA.StringHolder();
        try {
          _input = this._invoke(_output,_exid);
          if(_exid.value != null) {
            if(_exid.value.equals(VniAgentExceptionHelper.id()))
              throw VniAgentExceptionHelper.read(_input);
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exid.value);
          } else {
            return;
          }
        } catch(TRANSIENT _exc) {
        }
      }
    }


  /**
   * Must equal the skeleton's repository id, since both sides identify the interface by it.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vnn/VnnPageManager:1.0"};

}
