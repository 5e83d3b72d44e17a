/*
 * Client side CORBA stub for an instantiated template object. Each method marshals a named
 * request, sends it, and then either decodes the reply or turns a reported user exception back
 * into its Java exception. getGeneralInfo returns the decoded info structure, and refresh returns
 * nothing. Both resend the whole request whenever TRANSIENT is thrown, with no retry limit, so a
 * server that keeps reporting that failure keeps the caller waiting.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfoHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbolInstantiatedIasTemplate extends _st_VbolGenericIasTemplate
  implements VbolInstantiatedIasTemplate {
  /**
   * Repository IDs returned by _ids: the interface itself first, then each interface it inherits
   * from. _ids hands out this shared array, not a copy.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolInstantiatedIasTemplate:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids() {
    return __ids;
  }

  public InstantiatedIasTemplateInfo getGeneralInfo() throws VboInsufficientInitException, VbolTemplateMethodFailedException {
    InstantiatedIasTemplateInfo result = null;
    while (true) {
      InputStream _input;
      try {
        // A fresh request is started on each pass, with true asking for a reply; no arguments are
        // written.
        OutputStream _output = super._request("getGeneralInfo",true);
        StringHolder _exception_id = new StringHolder();
        _input = super._invoke(_output, _exception_id);

        // A non-null id means the server raised a user exception; only the two declared ones are
        // decoded and rethrown, and any other id becomes a MARSHAL system exception.
        if (_exception_id.value != null) {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(_input);
          else if (_exception_id.value.equals(VbolTemplateMethodFailedExceptionHelper.id()))
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
        }

        // Decodes the info structure from the reply stream.
        result = InstantiatedIasTemplateInfoHelper.read(_input);
        return result;
      
      } catch (TRANSIENT _ste_) {
        // The retry rebuilds the request from scratch and reuses nothing from the failed attempt.
        continue;
      }
    }
  }

  /**
   * Sends a request with no arguments and reads no reply value; besides the two exceptions
   * getGeneralInfo maps, it also decodes VboInitFailureException.
   */
  public void refresh() throws VboInsufficientInitException, VboInitFailureException, VbolTemplateMethodFailedException {
    while (true) {
      InputStream _input;
      try {
        OutputStream _output = super._request("refresh",true);
        StringHolder _exception_id = new StringHolder();
        _input = super._invoke(_output, _exception_id);

        if (_exception_id.value != null) {
          if (_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(_input);
          else if (_exception_id.value.equals(VboInitFailureExceptionHelper.id()))
            throw VboInitFailureExceptionHelper.read(_input);
          else if (_exception_id.value.equals(VbolTemplateMethodFailedExceptionHelper.id()))
            throw VbolTemplateMethodFailedExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
        }
        
        return;
      } catch (TRANSIENT _ste_) {
        continue;
      } 
    }
  }

}
