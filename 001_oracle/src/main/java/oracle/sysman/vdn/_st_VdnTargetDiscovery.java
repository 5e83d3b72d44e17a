/*
 * Client-side CORBA stub for the VdnTargetDiscovery interface, forwarding addTarget,
 * addTargetList, discover, pingAgent, the removal calls and updateManualTargetList to a remote
 * object. Every remote method builds a request named after the operation, writes the security key
 * first and then its own arguments in a fixed order, and invokes it. It then either returns the
 * decoded reply or rethrows the declared user exception the reply carries, matched by repository
 * id, with any other id turned into MARSHAL. A TRANSIENT failure is caught inside an endless loop,
 * so the request is rebuilt and sent again until a normal reply or another exception ends the
 * call. discover is the only method that hands back values through holders instead of a return
 * value.
 */
package oracle.sysman.vdn;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public class _st_VdnTargetDiscovery extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements oracle.sysman.vdn.VdnTargetDiscovery
{
  protected oracle.sysman.vdn.VdnTargetDiscovery _wrapper = null;
  /**
   * Only the VdnTargetDiscovery repository id is listed, so _ids reports this single interface.
   */
  private static java.lang.String __ids[] = 
  {
    "IDL:oracle/sysman/vdn/VdnTargetDiscovery:1.0"
  };

  /**
   * Returns the shared static array itself; callers must not modify it, as every instance sees the
   * same array.
   */
  public java.lang.String[] _ids()
  {
    return __ids;
  }

  /**
   * The stub already implements VdnTargetDiscovery, so it returns itself.
   */
  public oracle.sysman.vdn.VdnTargetDiscovery _this()
  {
    return this;
  }

  /**
   * Void operation with six declared exceptions; a normal reply ends the call with nothing read
   * back.
   */
  public void addTarget(VxxOEMKey requestKey, VdnTargetItem aTargetItem)
    throws VdnException, VdnTypeException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, VxxSecurityException, VdnDuplicateTargetsException
  {
    // Each pass rebuilds the request and writes the key and item again; a TRANSIENT from _invoke
    // is caught and dropped, returning control here with no delay or attempt limit.
    while (true)
    {
      // true requests a reply, so _invoke blocks for the server's answer and can report user
      // exceptions through the holder.
      org.omg.CORBA.portable.OutputStream _output = _request("addTarget",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      // The item goes out through VdnTargetItemHelper, a different type from the VdnTarget used by
      // the removal calls.
      VdnTargetItemHelper.write(_output, aTargetItem);
      // _invoke stores a user exception's repository id here; a null value marks a normal reply.
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          // The id is tested against the six declared exceptions in turn; the matching helper
          // unmarshals the exception from _input before it is thrown.
          if (_exception_id.value.equals(VdnExceptionHelper.id()))
          {
            throw VdnExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTypeExceptionHelper.id()))
          {
            throw VdnTypeExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnNodeNotExistExceptionHelper.id()))
          {
            throw VdnNodeNotExistExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnNotManuallyConfiguredExceptionHelper.id()))
          {
            throw VdnNotManuallyConfiguredExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnDuplicateTargetsExceptionHelper.id()))
          {
            throw VdnDuplicateTargetsExceptionHelper.read(_input);
          }
          else
          {
            // Any other id becomes an unchecked MARSHAL naming that id, so callers see it outside
            // the declared throws list.
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          // Nothing is read from _input on a normal reply to this void call.
          return;
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends the whole item array as one sequence via VdnTargetItemSeqHelper in a single request;
   * declares the same six exceptions as addTarget, tested in a different order, which changes
   * nothing because each id can match only one branch.
   */
  public void addTargetList(VxxOEMKey requestKey, VdnTargetItem aTargetItemList[])
    throws VdnException, VdnTypeException, VxxSecurityException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, VdnDuplicateTargetsException
  {
    while (true)
    {
      // The key still precedes the list, as in every remote method here.
      org.omg.CORBA.portable.OutputStream _output = _request("addTargetList",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      VdnTargetItemSeqHelper.write(_output, aTargetItemList);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VdnExceptionHelper.id()))
          {
            throw VdnExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTypeExceptionHelper.id()))
          {
            throw VdnTypeExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnNodeNotExistExceptionHelper.id()))
          {
            throw VdnNodeNotExistExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnNotManuallyConfiguredExceptionHelper.id()))
          {
            throw VdnNotManuallyConfiguredExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnDuplicateTargetsExceptionHelper.id()))
          {
            throw VdnDuplicateTargetsExceptionHelper.read(_input);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          return;
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * discoveredNode and nodeExisted are out parameters. Both holders must be non-null, or a normal reply
   * ends in a NullPointerException when the values are stored.
   */
  public void discover(VxxOEMKey requestKey, VdnTarget aTarget, boolean allowDiscoveryWithoutAgent, StringHolder discoveredNode, BooleanHolder nodeExisted)
    throws VdnException, VxxSecurityException, VdnTargetHasNoAgentException
  {
    // Loops like the other methods; on a TRANSIENT retry the holders are untouched because they
    // are filled only after a normal reply.
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("discover",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      VdnTargetHelper.write(_output, aTarget);
      // The allowDiscoveryWithoutAgent flag follows the target, matching the IDL parameter order.
      _output.write_boolean(allowDiscoveryWithoutAgent);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        // When an exception id is set, the holders keep whatever values they had before the call.
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VdnExceptionHelper.id()))
          {
            throw VdnExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTargetHasNoAgentExceptionHelper.id()))
          {
            throw VdnTargetHasNoAgentExceptionHelper.read(_input);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          // Out values are read in the order the server writes them: node name as a wide string,
          // then the existed flag; reading them in another order would misinterpret the reply.
          discoveredNode.value = _input.read_wstring();
          nodeExisted.value = _input.read_boolean();
          return;
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Takes the key and target like discover and declares the same three exceptions, but sends no
   * flag and returns its result directly.
   */
  public VdnNodeStateInfo pingAgent(VxxOEMKey requestKey, VdnTarget aTarget)
    throws VdnException, VxxSecurityException, VdnTargetHasNoAgentException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("pingAgent",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      VdnTargetHelper.write(_output, aTarget);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VdnExceptionHelper.id()))
          {
            throw VdnExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTargetHasNoAgentExceptionHelper.id()))
          {
            throw VdnTargetHasNoAgentExceptionHelper.read(_input);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          // VdnNodeStateInfoHelper decodes the whole result structure from the reply.
          return VdnNodeStateInfoHelper.read(_input);
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * The removeAllTargets flag goes out after the node, and three exceptions are declared,
   * including VdnTargetRemovalException.
   */
  public void removeNode(VxxOEMKey requestKey, VdnTarget aNode, boolean removeAllTargets)
    throws VdnException, VdnTargetRemovalException, VxxSecurityException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("removeNode",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      VdnTargetHelper.write(_output, aNode);
      _output.write_boolean(removeAllTargets);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        // Three exception ids are checked for removeNode before the MARSHAL fallback.
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VdnExceptionHelper.id()))
          {
            throw VdnExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTargetRemovalExceptionHelper.id()))
          {
            throw VdnTargetRemovalExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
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
          // A normal reply carries no data for this void call.
          return;
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Removes one target; four exceptions are declared, tested as VdnException,
   * VdnTargetRemovalException, VdnTypeException, then VxxSecurityException.
   */
  public void removeTarget(VxxOEMKey requestKey, VdnTarget aTarget)
    throws VdnException, VdnTargetRemovalException, VdnTypeException, VxxSecurityException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("removeTarget",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      VdnTargetHelper.write(_output, aTarget);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VdnExceptionHelper.id()))
          {
            throw VdnExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTargetRemovalExceptionHelper.id()))
          {
            throw VdnTargetRemovalExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTypeExceptionHelper.id()))
          {
            throw VdnTypeExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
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
          return;
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * List form of removeTarget: the targets go out as one sequence in a single request, with the
   * same four exceptions.
   */
  public void removeTargetList(VxxOEMKey requestKey, VdnTarget aTargetList[])
    throws VdnException, VdnTargetRemovalException, VdnTypeException, VxxSecurityException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("removeTargetList",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      // VdnTargetSeqHelper writes plain VdnTarget values, not the VdnTargetItem form used by the
      // add and update calls.
      VdnTargetSeqHelper.write(_output, aTargetList);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VdnExceptionHelper.id()))
          {
            throw VdnExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTargetRemovalExceptionHelper.id()))
          {
            throw VdnTargetRemovalExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTypeExceptionHelper.id()))
          {
            throw VdnTypeExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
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
          return;
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }

  /**
   * Sends an item sequence like addTargetList; its six declared exceptions match those, except
   * that VdnTargetNotExistException replaces VdnDuplicateTargetsException.
   */
  public void updateManualTargetList(VxxOEMKey requestKey, VdnTargetItem aTargetItemList[])
    throws VdnException, VdnTypeException, VxxSecurityException, VdnNodeNotExistException, VdnNotManuallyConfiguredException, VdnTargetNotExistException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream _output = _request("updateManualTargetList",true);
      VxxOEMKeyHelper.write(_output, requestKey);
      // The list is marshalled in full on every attempt, so a retry after TRANSIENT resends all
      // items.
      VdnTargetItemSeqHelper.write(_output, aTargetItemList);
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals(VdnExceptionHelper.id()))
          {
            throw VdnExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTypeExceptionHelper.id()))
          {
            throw VdnTypeExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VxxSecurityExceptionHelper.id()))
          {
            throw VxxSecurityExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnNodeNotExistExceptionHelper.id()))
          {
            throw VdnNodeNotExistExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnNotManuallyConfiguredExceptionHelper.id()))
          {
            throw VdnNotManuallyConfiguredExceptionHelper.read(_input);
          }
          else if (_exception_id.value.equals(VdnTargetNotExistExceptionHelper.id()))
          {
            // VdnTargetNotExistException is checked last among the declared ids, just before the
            // MARSHAL fallback.
            throw VdnTargetNotExistExceptionHelper.read(_input);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
          }
        }
        else
        {
          // Returns with nothing read once no exception id is set.
          return;
        }
      }
      catch (final org.omg.CORBA.TRANSIENT _exception)
      {
      }
    }
  }
}
