/*
 * Client-side CORBA stub for MidTierConfig with two remote queries that follow the same pattern:
 * build the named request, invoke it, map a returned user-exception id to
 * VboInsufficientInitException or CacheMethodFailedException, and otherwise read the result. A
 * TRANSIENT thrown during the invoke or the read restarts the call with a newly built request.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo._st_VboDBObject;

public class _st_MidTierConfig extends _st_VboDBObject implements oracle.sysman.vbo.dbCache.MidTierConfig
{
  // Type-specific CORBA::Object operations
  private static java.lang.String[] __ids = {
    "IDL:oracle/sysman/vbo/dbCache/MidTierConfig:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Repository ids for this type and its bases, ending with ServerObject; the static array is
   * shared by every stub instance.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  public java.lang.String getBackendDatabase () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.CacheMethodFailedException
  {
    while (true) {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getBackendDatabase", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke (_output, _exception_id);
        // Any exception id other than the two declared ones ends the call with a MARSHAL system
        // exception instead of a retry.
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
          }
          else if (_exception_id.value.equals (oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.read (_input);
          }
          else throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
        }
        java.lang.String _result;
        // The backend database comes back as a CORBA wide string, so the server side has to write
        // it with the matching wide-string encoding.
        _result = _input.read_wstring();
        return _result;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }

  public int getNumberGroups () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.CacheMethodFailedException
  {
    while (true) {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getNumberGroups", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke (_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
          }
          else if (_exception_id.value.equals (oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.dbCache.CacheMethodFailedExceptionHelper.read (_input);
          }
          else throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
        }
        int _result;
        // The group count travels as a CORBA long, which maps to a 32-bit Java int.
        _result = _input.read_long();
        return _result;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }

}
