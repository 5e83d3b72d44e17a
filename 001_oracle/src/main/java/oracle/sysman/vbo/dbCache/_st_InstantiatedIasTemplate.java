/*
 * Client-side CORBA stub for InstantiatedIasTemplate: each operation builds a request named after
 * the operation, writes its arguments, sends it with the inherited _invoke and turns the reply
 * into a result or a thrown exception. A non-null id left in the StringHolder after _invoke marks
 * a user-exception reply whose body is read from the returned stream, and a null id means a normal
 * reply. Each call sits in a loop that starts over with a newly built request when
 * org.omg.CORBA.TRANSIENT is thrown inside the try block.
 */
package oracle.sysman.vbo.dbCache;

public class _st_InstantiatedIasTemplate extends _st_GenericIasTemplate implements oracle.sysman.vbo.dbCache.InstantiatedIasTemplate
{
  // Type-specific CORBA::Object operations
  private static java.lang.String[] __ids = {
    "IDL:oracle/sysman/vbo/dbCache/InstantiatedIasTemplate:1.0",
    "IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Repository ids, most derived first and ending with ServerObject; the one static array is
   * returned to every caller rather than a copy.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  public oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo getGeneralInfo () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException
  {
    while (true) {
      // true asks for a reply; a new output stream is built on every pass, so a retry after
      // TRANSIENT resends the complete request.
      org.omg.CORBA.portable.OutputStream _output = this._request ("getGeneralInfo", true);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke (_output, _exception_id);
        if (_exception_id.value != null)
        {
          // Each declared exception's helper id is checked in turn, and the matching helper reads
          // the exception body from the reply; an id matching none of them ends the call with a
          // MARSHAL carrying that id, not a retry.
          if (_exception_id.value.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read (_input);
          }
          else if (_exception_id.value.equals (oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.read (_input);
          }
          else throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
        }
        oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo _result;
        _result = oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfoHelper.read (_input);
        return _result;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        // Only TRANSIENT from _invoke or from reading the reply is retried, and no count limits
        // the loop; a TRANSIENT from _request, which is outside the try, reaches the caller.
        continue;
      }
    }
  }

  /**
   * Maps VboInitFailureException as well as the two exceptions getGeneralInfo recognises; there is
   * no result to read on success.
   */
  public void refresh () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException
  {
    while (true) {
      org.omg.CORBA.portable.OutputStream _output = this._request ("refresh", true);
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
          else if (_exception_id.value.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read (_input);
          }
          else if (_exception_id.value.equals (oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.read (_input);
          }
          else throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
        }
        return;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }

  public void setRefresh (java.lang.String nextRefreshDate, int repeatFrequencyValue, int repeatFrequencyUnit) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException
  {
    while (true) {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setRefresh", true);
      // Arguments go in declaration order, the date as a wide string and each int as a 32-bit
      // CORBA long, and the server has to read them in that order; setRefresh(d, 2, u) writes d,
      // then 2, then u.
      _output.write_wstring (nextRefreshDate);
      _output.write_long (repeatFrequencyValue);
      _output.write_long (repeatFrequencyUnit);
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
          else if (_exception_id.value.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read (_input);
          }
          else if (_exception_id.value.equals (oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.read (_input);
          }
          else throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + _exception_id.value);
        }
        return;
      }
      catch (org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }

}
