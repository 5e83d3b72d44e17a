/*
 * Client-side CORBA stub for the transaction interface: each public method sends a named request
 * with no arguments through the inherited _request and _invoke pair. It then turns the reply into
 * a return value or an exception. Every method runs the same loop: build the request, invoke it,
 * and return or read the result when no user-exception name came back. The one declared exception
 * is mapped through its helper, and any other name becomes MARSHAL. A TRANSIENT failure is
 * swallowed and the whole request is rebuilt and sent again.
 */
package oracle.sysman.vbo.vboi;

public class _st_VboiTransaction extends oracle.sysman.vbo._st_VboDBObject implements oracle.sysman.vbo.vboi.VboiTransaction
{
  public _st_VboiTransaction()
  {  }
  /**
   * Repository IDs this stub answers to, the transaction interface first and then its ancestors up
   * to ServerObject; _ids is what CORBA type queries such as _is_a consult, so the list must
   * follow the interface inheritance chain.
   */
  private static String ids$[] = {
    "IDL:oracle/sysman/vbo/vboi/VboiTransaction:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
  };

  /**
   * Hands back the static array itself rather than a copy, so every instance and caller shares one
   * array and a write to it would change the IDs for all of them.
   */
  public String[] _ids()
  {
    return ids$;
  }

  /**
   * Asks the server to commit; no arguments are written and nothing is read from a normal reply.
   */
  public void forceCommit()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
  
    // Retry loop whose only exits are a return on success or a thrown exception; an
    // org.omg.CORBA.TRANSIENT failure is caught below and the loop sends a fresh request, with no
    // count or delay between attempts.
    while(true) {
      // The true flag marks the request as one that expects a reply, which is what lets _invoke
      // report the outcome.
      org.omg.CORBA.portable.OutputStream _out = this._request("forceCommit", true);
      // A new holder on each pass, so an exception name from an earlier attempt cannot carry into
      // this attempt's check.
      org.omg.CORBA.StringHolder _exName = new org.omg.CORBA.StringHolder();
      try {
        // After _invoke, a null _exName.value is treated as a normal reply; otherwise it holds the
        // user exception's repository ID and _in holds that exception's body.
        org.omg.CORBA.portable.InputStream _in = this._invoke(_out, _exName);
        if (_exName.value == null) {
          return ;
        } else {
          // Only VboDataSourceUpdateException is declared, so only its ID is matched and
          // unmarshalled by the helper; any other ID is reported as MARSHAL with that ID in the
          // message.
          if(_exName.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) 
            throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exName.value);
        }
      }
      catch (org.omg.CORBA.TRANSIENT _exc) {
      }
    }
  }

  /**
   * Same request and retry pattern as forceCommit, sending forceRollback and mapping the same
   * single user exception.
   */
  public void forceRollback()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
  
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = this._request("forceRollback", true);
      org.omg.CORBA.StringHolder _exName = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = this._invoke(_out, _exName);
        if (_exName.value == null) {
          return ;
        } else {
          if(_exName.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id())) 
            throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exName.value);
        }
      }
      catch (org.omg.CORBA.TRANSIENT _exc) {
      }
    }
  }

  /**
   * This and the getters after it differ only in operation name; each returns one string and maps
   * VboInsufficientInitException rather than the update exception.
   */
  public java.lang.String getAdvice()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
  
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = this._request("getAdvice", true);
      org.omg.CORBA.StringHolder _exName = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = this._invoke(_out, _exName);
        if (_exName.value == null) {
          // The result is read as a wide string with read_wstring and returned as is.
          return _in.read_wstring();
        } else {
          if(_exName.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) 
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exName.value);
        }
      }
      catch (org.omg.CORBA.TRANSIENT _exc) {
      }
    }
  }

  /**
   * A TRANSIENT error here resends getComment only, not any earlier call.
   */
  public java.lang.String getComment()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
  
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = this._request("getComment", true);
      org.omg.CORBA.StringHolder _exName = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = this._invoke(_out, _exName);
        if (_exName.value == null) {
          return _in.read_wstring();
        } else {
          if(_exName.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) 
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exName.value);
        }
      }
      catch (org.omg.CORBA.TRANSIENT _exc) {
      }
    }
  }

  /**
   * The stub does no parsing of the time value; the caller gets the string exactly as
   * unmarshalled.
   */
  public java.lang.String getFailTime()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
  
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = this._request("getFailTime", true);
      org.omg.CORBA.StringHolder _exName = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = this._invoke(_out, _exName);
        if (_exName.value == null) {
          return _in.read_wstring();
        } else {
          if(_exName.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) 
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exName.value);
        }
      }
      catch (org.omg.CORBA.TRANSIENT _exc) {
      }
    }
  }

  public java.lang.String getForceTime()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
  
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = this._request("getForceTime", true);
      org.omg.CORBA.StringHolder _exName = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = this._invoke(_out, _exName);
        if (_exName.value == null) {
          return _in.read_wstring();
        } else {
          if(_exName.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) 
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exName.value);
        }
      }
      catch (org.omg.CORBA.TRANSIENT _exc) {
      }
    }
  }

  /**
   * Nothing is cached, so each call is a fresh remote round trip.
   */
  public java.lang.String getGlobalID()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
  
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = this._request("getGlobalID", true);
      org.omg.CORBA.StringHolder _exName = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = this._invoke(_out, _exName);
        if (_exName.value == null) {
          return _in.read_wstring();
        } else {
          if(_exName.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) 
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exName.value);
        }
      }
      catch (org.omg.CORBA.TRANSIENT _exc) {
      }
    }
  }

  public java.lang.String getLocalID()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
  
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = this._request("getLocalID", true);
      org.omg.CORBA.StringHolder _exName = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = this._invoke(_out, _exName);
        if (_exName.value == null) {
          return _in.read_wstring();
        } else {
          if(_exName.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) 
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exName.value);
        }
      }
      catch (org.omg.CORBA.TRANSIENT _exc) {
      }
    }
  }

  /**
   * As with the other getters, a TRANSIENT error repeats the call until it succeeds or another
   * exception escapes.
   */
  public java.lang.String getRetryTime()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
  
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = this._request("getRetryTime", true);
      org.omg.CORBA.StringHolder _exName = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = this._invoke(_out, _exName);
        if (_exName.value == null) {
          return _in.read_wstring();
        } else {
          if(_exName.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) 
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exName.value);
        }
      }
      catch (org.omg.CORBA.TRANSIENT _exc) {
      }
    }
  }

  /**
   * Any interpretation of the returned state text is left to the caller.
   */
  public java.lang.String getState()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
  
    while(true) {
      org.omg.CORBA.portable.OutputStream _out = this._request("getState", true);
      org.omg.CORBA.StringHolder _exName = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _in = this._invoke(_out, _exName);
        if (_exName.value == null) {
          return _in.read_wstring();
        } else {
          if(_exName.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) 
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exName.value);
        }
      }
      catch (org.omg.CORBA.TRANSIENT _exc) {
      }
    }
  }
}
