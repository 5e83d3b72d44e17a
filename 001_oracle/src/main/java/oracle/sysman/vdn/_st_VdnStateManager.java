/*
 * Client-side CORBA stub for the VdnStateManager interface: each remote method turns a local call
 * into a remote request by naming the operation, marshalling its arguments in a fixed order and
 * invoking it. It then either unmarshals the result or rethrows the user exception the reply
 * carries, matched by repository id. Every remote method runs the same loop: a TRANSIENT system
 * exception is swallowed and the whole request is rebuilt and resent, so a call ends only on a
 * normal reply or on some other exception. Arguments are written and results read in exactly the
 * order the remote side uses, so the two must change together. The only field is the static id
 * list returned by _ids.
 */
package oracle.sysman.vdn;

import oracle.sysman.vxx.VxxLongSeqHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;

public class _st_VdnStateManager extends oracle.sysman.vdiBaseComps._st_VdiManager implements oracle.sysman.vdn.VdnStateManager
{
  /**
   * Repository ids reported by _ids(): the VdnStateManager id and the VdiManager id of the base
   * stub, so this object answers to both interfaces.
   */
  private static java.lang.String __ids[] = 
  {
    "IDL:oracle/sysman/vdn/VdnStateManager:1.0", 
    "IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0"
  };

  /**
   * Hands out the shared static array itself, not a copy, so callers must not write into it or
   * every instance would report the changed ids.
   */
  public java.lang.String[] _ids()
  {
    return __ids;
  }

  public boolean cancelNotificationInterest(VxxOEMKey requestKey)
    throws VxxSecurityException
  {
    // Each pass builds a new request and marshals the key again; the only way back here is a
    // TRANSIENT raised by _invoke, which is caught and dropped, with no delay and no limit on
    // attempts.
    while (true)
    {
      // The flag true marks a call that expects a reply, so _invoke waits for the server's answer
      // instead of sending one-way.
      org.omg.CORBA.portable.OutputStream _output = _request("cancelNotificationInterest",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      // _invoke sets this holder to the repository id of a user exception when the reply carries
      // one and leaves it null for a normal reply, which is how the two outcomes are told apart.
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          // The id is compared with each declared exception's id; on a match the helper unmarshals
          // the exception body from _input and it is thrown as the checked exception.
          if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else
          {
            // An id that matches no declared exception is reported as MARSHAL, an unchecked CORBA
            // system exception carrying the id in its message.
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          // A normal reply holds only the boolean result.
          return _input.read_boolean();
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends the key and then the target; the reply is one IDL long, which maps to a Java int.
   */
  public int getTargetEventState(VxxOEMKey requestKey, VdnTarget aTarget)
    throws VxxSecurityException, VdnNotFoundException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getTargetEventState",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      // Target follows the key because the server reads the arguments in this order.
      VdnTargetHelper.write(_output, aTarget);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          // Two user exceptions are declared, VxxSecurityException and VdnNotFoundException, and
          // each gets its own branch by repository id.
          if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnNotFoundExceptionHelper.id()))
          {
            throw VdnNotFoundExceptionHelper.read(_input);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          return _input.read_long();
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Four arguments go out in this order: key, node name as a wide string, target type, then the
   * exactType flag; reordering these writes would desynchronise the request from what the server
   * reads.
   */
  public VdnTargetState[] getTargetEventStatesByLocation(VxxOEMKey requestKey, String nodename, VdnTarget type, boolean exactType)
    throws VxxSecurityException, VdnTypeException, VdnNotFoundException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getTargetEventStatesByLocation",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      _output.write_wstring(nodename);
      VdnTargetHelper.write(_output, type);
      _output.write_boolean(exactType);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          // Three declared exceptions are possible here, each matched by repository id before
          // falling through to MARSHAL.
          if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTypeExceptionHelper.id()))
          {
            throw VdnTypeExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnNotFoundExceptionHelper.id()))
          {
            throw VdnNotFoundExceptionHelper.read(_input);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          // The result sequence is decoded into an array by VdnTargetStateSeqHelper.
          return VdnTargetStateSeqHelper.read(_input);
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Same flow as the location form but with only the key and a type name sent, and no
   * VdnNotFoundException declared.
   */
  public VdnTargetState[] getTargetEventStatesByType(VxxOEMKey requestKey, String typename)
    throws VxxSecurityException, VdnTypeException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getTargetEventStatesByType",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      _output.write_wstring(typename);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTypeExceptionHelper.id()))
          {
            throw VdnTypeExceptionHelper.read(_input);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          return VdnTargetStateSeqHelper.read(_input);
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Wire shape identical to getTargetEventState; only the operation name sent differs, and the int
   * result is read the same way.
   */
  public int getTargetState(VxxOEMKey requestKey, VdnTarget aTarget)
    throws VxxSecurityException, VdnNotFoundException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getTargetState",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      VdnTargetHelper.write(_output, aTarget);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnNotFoundExceptionHelper.id()))
          {
            throw VdnNotFoundExceptionHelper.read(_input);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          return _input.read_long();
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Arguments, exceptions and result match getTargetEventStatesByLocation; only the operation name
   * differs.
   */
  public VdnTargetState[] getTargetStatesByLocation(VxxOEMKey requestKey, String nodename, VdnTarget type, boolean exactType)
    throws VxxSecurityException, VdnTypeException, VdnNotFoundException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getTargetStatesByLocation",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      _output.write_wstring(nodename);
      VdnTargetHelper.write(_output, type);
      _output.write_boolean(exactType);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTypeExceptionHelper.id()))
          {
            throw VdnTypeExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnNotFoundExceptionHelper.id()))
          {
            throw VdnNotFoundExceptionHelper.read(_input);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          return VdnTargetStateSeqHelper.read(_input);
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Counterpart of getTargetEventStatesByType under the getTargetStatesByType operation name.
   */
  public VdnTargetState[] getTargetStatesByType(VxxOEMKey requestKey, String typename)
    throws VxxSecurityException, VdnTypeException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("getTargetStatesByType",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      _output.write_wstring(typename);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTypeExceptionHelper.id()))
          {
            throw VdnTypeExceptionHelper.read(_input);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          return VdnTargetStateSeqHelper.read(_input);
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends an int array after the key; it goes out as an IDL sequence of long through
   * VxxLongSeqHelper.
   */
  public boolean registerNotificationInterest(VxxOEMKey requestKey, int aList[])
    throws VxxSecurityException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("registerNotificationInterest",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      VxxLongSeqHelper.write(_output, aList);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          return _input.read_boolean();
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Declares no user exceptions, so _invoke gets null instead of a holder, no exception id is
   * checked and the reply is read directly as a boolean.
   */
  public boolean testOperation(String anOperation, VdnTarget aTargetType)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("testOperation",true);
      _output.write_wstring(anOperation);
      VdnTargetHelper.write(_output, aTargetType);
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
        return _input.read_boolean();
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends no key; the argument string goes first and the describe flag second.
   */
  public boolean testPing(String argument, boolean describe)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("testPing",true);
      _output.write_wstring(argument);
      _output.write_boolean(describe);
      try
      {
        // Reads the boolean reply directly, as no user exception id is checked.
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
        return _input.read_boolean();
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }
}
