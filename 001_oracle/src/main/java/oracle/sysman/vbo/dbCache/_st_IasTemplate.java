/*
 * Acts as the client-side proxy for a remote template object: each public method packs its
 * arguments into a request named after the operation, sends it through _invoke, and either returns
 * the decoded reply or rethrows the server's declared error as a typed Java exception. Every
 * method runs the same loop: build a fresh request stream, write the arguments in declared order,
 * invoke, check the exception-id holder, then read the result from the reply stream. A CORBA
 * TRANSIENT failure restarts the loop from the top, so the whole call is marshalled and sent
 * again. The only shared state is the static id list returned by _ids, and the class adds these
 * operations on top of _st_GenericIasTemplate, which it extends.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectSequenceHelper;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectSequenceHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfoHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInListHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFoundHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectTypeHelper;

/**
 * Holds no per-call or cached data of its own, so each method call costs at least one remote round
 * trip and every getter returns whatever the server replies at that moment.
 */
public class _st_IasTemplate extends _st_GenericIasTemplate implements IasTemplate
{
  /**
   * Returns the static __ids array itself, not a copy; its first entry is the id of IasTemplate,
   * which this class implements, and its second matches GenericIasTemplate, whose stub this class
   * extends.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Writes the object type as a CORBA long (a 32-bit Java int), then owner and name as wide
   * strings; the server decodes them by position, so changing the order of these three writes
   * breaks the call. On success nothing is read back, because the operation returns no value.
   */
  public void addObjectToList (int objectType, String objectOwner, String objectName) throws VboInsufficientInitException, ObjectAlreadyInList, UnknownObjectType, TemplateMethodFailedException
  {
    // The loop only repeats through the TRANSIENT handler at the bottom; every other outcome
    // leaves it by return or throw, and the number of retries has no limit and no delay between
    // them.
    while(true)
    {
      // A new request stream is made on each pass, so a retry marshals the arguments again instead
      // of resending a stream already handed to _invoke.
      org.omg.CORBA.portable.OutputStream _output = this._request ("addObjectToList", true);

      _output.write_long (objectType);

      _output.write_wstring (objectOwner);

      _output.write_wstring (objectName);

      // _invoke fills this holder with the repository id of a user exception raised on the server;
      // if it is still null afterwards, _input holds a normal reply.
      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        // With an id present, _input holds the exception body rather than a result, and the helper
        // whose id matches reads it; ids are tested in the same order as the throws clause.
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (ObjectAlreadyInListHelper.id ()))
          {
            throw ObjectAlreadyInListHelper.read (_input);
          }
          if (_exception_id.value.equals (UnknownObjectTypeHelper.id ()))
          {
            throw UnknownObjectTypeHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          // An id that matches no declared exception is reported as MARSHAL, an unchecked CORBA
          // system exception whose message carries the id, so it reaches callers even though the
          // throws clause does not list it.
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        // TRANSIENT marks a temporary delivery failure, so the request is rebuilt and sent again;
        // every other system exception, including the MARSHAL thrown above, is not caught here and
        // goes to the caller.
        continue;
      }
     }
  }

  /**
   * Batch form of addObjectToList: the whole array travels in one request, so one call yields at
   * most one exception for the entire batch, and this stub cannot tell which element caused it.
   */
  public void addObjectsToList (IasTemplateObjectInfo[] objectsList) throws VboInsufficientInitException, ObjectAlreadyInList, UnknownObjectType, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("addObjectsToList", true);

      // A CDR sequence is written as its length followed by each element, so an empty array still
      // sends a valid request with a zero count.
      IasTemplateObjectSequenceHelper.write(_output,objectsList);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (ObjectAlreadyInListHelper.id ()))
          {
            throw ObjectAlreadyInListHelper.read (_input);
          }
          if (_exception_id.value.equals (UnknownObjectTypeHelper.id ()))
          {
            throw UnknownObjectTypeHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        // Reached only when the holder stayed null; a void reply carries no body, so nothing is
        // read from _input.
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Sends a single wide string; unlike the object variants, UnknownObjectType is not declared
   * here, because the request carries no type code.
   */
  public void addUserToList (String userName) throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("addUserToList", true);

      _output.write_wstring (userName);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (ObjectAlreadyInListHelper.id ()))
          {
            throw ObjectAlreadyInListHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Sends all names as one string sequence through stringSequenceHelper, with the same three
   * declared exceptions as the single-user call, so one failing name fails the whole request from
   * the caller's point of view.
   */
  public void addUsersToList (String[] userNames) throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("addUsersToList", true);

      stringSequenceHelper.write(_output,userNames);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (ObjectAlreadyInListHelper.id ()))
          {
            throw ObjectAlreadyInListHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * The only query that takes an argument; its reply is an array read by
   * IasCacheableObjectSequenceHelper, and init problems arrive as VboInitFailureException rather
   * than the VboInsufficientInitException that the list-editing calls declare.
   */
  public IasCacheableObjectInfo[] getCacheableObjects (String schemaName) throws VboInitFailureException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getCacheableObjects", true);

      _output.write_wstring (schemaName);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          // The VboInitFailureException id is tested first, then TemplateMethodFailedException;
          // any other id falls through to MARSHAL.
          if (_exception_id.value.equals (VboInitFailureExceptionHelper.id ()))
          {
            throw VboInitFailureExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        // The sequence is decoded only on the no-exception path, because on the exception path the
        // same stream holds an exception body whose layout differs.
        return IasCacheableObjectSequenceHelper.read (_input);
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * No arguments are written, so the request carries only the operation name; the reply is decoded
   * as a string sequence.
   */
  public String[] getCacheableSchemas () throws VboInitFailureException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getCacheableSchemas", true);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInitFailureExceptionHelper.id ()))
          {
            throw VboInitFailureExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        // Decodes the sequence count first and then that many wide strings; a zero count gives an
        // empty array, not null.
        return stringSequenceHelper.read (_input);
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * The reply is a single structured value decoded by IasTemplateInfoHelper, in contrast to the
   * plain string and boolean getters.
   */
  public IasTemplateInfo getGeneralInfo () throws VboInsufficientInitException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getGeneralInfo", true);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return IasTemplateInfoHelper.read (_input);
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Reads back one wide string, the same encoding setOwner uses for its argument; failures are
   * declared with the insufficient-init exception, not the init-failure one used by
   * getPossibleOwnersList.
   */
  public String getOwner () throws VboInsufficientInitException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getOwner", true);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        // read_wstring runs only after the holder check, since reading a string from an exception
        // body would misread the stream.
        return _input.read_wstring ();
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Same request and reply shape as getCacheableSchemas: no arguments, a string sequence back, and
   * VboInitFailureException or TemplateMethodFailedException on error.
   */
  public String[] getPossibleOwnersList () throws VboInitFailureException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPossibleOwnersList", true);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInitFailureExceptionHelper.id ()))
          {
            throw VboInitFailureExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return stringSequenceHelper.read (_input);
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Identical in form to getPossibleOwnersList; only the operation name sent to the server
   * differs, so keep that string exactly as the server expects it.
   */
  public String[] getPossibleUsersList () throws VboInitFailureException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getPossibleUsersList", true);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInitFailureExceptionHelper.id ()))
          {
            throw VboInitFailureExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return stringSequenceHelper.read (_input);
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Returns one wide string, with failures declared through the insufficient-init and
   * template-method exceptions.
   */
  public String getRefreshGroupName () throws VboInsufficientInitException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("getRefreshGroupName", true);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return _input.read_wstring ();
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * The reply body is a single CORBA boolean, one octet on the wire, read only when no exception
   * id came back.
   */
  public boolean isInstantiated () throws VboInsufficientInitException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("isInstantiated", true);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return _input.read_boolean ();
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * The only getter that declares both init exceptions; the chain tests
   * VboInsufficientInitException, then VboInitFailureException, then
   * TemplateMethodFailedException, and any other id becomes MARSHAL.
   */
  public boolean needsCleanup() throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("needsCleanup", true);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (VboInitFailureExceptionHelper.id ()))
          {
            throw VboInitFailureExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        // The boolean is read only after all three id checks have passed with a null holder.
        return _input.read_boolean ();
    }
    catch(org.omg.CORBA.TRANSIENT e)
    {
      continue;
    }
   }
  }

  /**
   * Sends the same three arguments, in the same order, as addObjectToList, but declares
   * ObjectNotFound where the add call declares ObjectAlreadyInList.
   */
  public void removeObjectFromList (int objectType, String objectOwner, String objectName) throws VboInsufficientInitException, ObjectNotFound, UnknownObjectType, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("removeObjectFromList", true);

      _output.write_long (objectType);

      _output.write_wstring (objectOwner);

      _output.write_wstring (objectName);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (ObjectNotFoundHelper.id ()))
          {
            // ObjectNotFound is checked second, after the init exception and before the
            // object-type exception, matching the throws clause.
            throw ObjectNotFoundHelper.read (_input);
          }
          if (_exception_id.value.equals (UnknownObjectTypeHelper.id ()))
          {
            throw UnknownObjectTypeHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Batch removal that writes the array as one sequence, as addObjectsToList does, so the server
   * answers once for the whole list with either success or one exception.
   */
  public void removeObjectsFromList (IasTemplateObjectInfo[] objectsList) throws VboInsufficientInitException, ObjectNotFound, UnknownObjectType, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("removeObjectsFromList", true);

      IasTemplateObjectSequenceHelper.write(_output,objectsList);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (ObjectNotFoundHelper.id ()))
          {
            throw ObjectNotFoundHelper.read (_input);
          }
          if (_exception_id.value.equals (UnknownObjectTypeHelper.id ()))
          {
            throw UnknownObjectTypeHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Removes by a single wide-string name; like addUserToList it omits UnknownObjectType, since no
   * type code is sent.
   */
  public void removeUserFromList (String userName) throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("removeUserFromList", true);

      _output.write_wstring (userName);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (ObjectNotFoundHelper.id ()))
          {
            throw ObjectNotFoundHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Sends the names as one sequence through stringSequenceHelper; the reply is either empty or one
   * of three declared exceptions covering the whole batch.
   */
  public void removeUsersFromList (String[] userNames) throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("removeUsersFromList", true);

      stringSequenceHelper.write(_output,userNames);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (ObjectNotFoundHelper.id ()))
          {
            throw ObjectNotFoundHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Sends one wide string and expects an empty reply, handling errors like the other setters.
   */
  public void setComment (String Comment) throws VboInsufficientInitException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setComment", true);

      // The parameter name starts with a capital letter but is an ordinary local value; only its
      // position in the stream matters to the server.
      _output.write_wstring (Comment);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Sends the new owner as one wide string; see getOwner for reading the value back.
   */
  public void setOwner (String ownerName) throws VboInsufficientInitException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setOwner", true);

      _output.write_wstring (ownerName);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Same request layout as setComment and setOwner: one wide string and a void reply, with
   * failures reported through the two declared exceptions.
   */
  public void setTemplateName (String newName) throws VboInsufficientInitException, TemplateMethodFailedException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("setTemplateName", true);

      _output.write_wstring (newName);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (TemplateMethodFailedExceptionHelper.id ()))
          {
            throw TemplateMethodFailedExceptionHelper.read (_input);
          }
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * The only method here whose throws clause lacks TemplateMethodFailedException, so it checks
   * just the two init exception ids.
   */
  public void unregisterSite (String siteName) throws VboInsufficientInitException, VboInitFailureException
  {
    while(true)
    {
      org.omg.CORBA.portable.OutputStream _output = this._request ("unregisterSite", true);

      _output.write_wstring (siteName);

      org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
        if (_exception_id.value != null)
        {
          if (_exception_id.value.equals (VboInsufficientInitExceptionHelper.id ()))
          {
            throw VboInsufficientInitExceptionHelper.read (_input);
          }
          if (_exception_id.value.equals (VboInitFailureExceptionHelper.id ()))
          {
            throw VboInitFailureExceptionHelper.read (_input);
          }
          // A TemplateMethodFailedException id sent for this call is not matched above and
          // therefore reaches the caller as MARSHAL, not as the typed exception.
          throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: "+_exception_id.value);
        }
        return;
      }
      catch(org.omg.CORBA.TRANSIENT e)
      {
        continue;
      }
     }
  }

  /**
   * Static and shared by every instance; each entry is an IDL repository id of the form
   * IDL:path:version, listed from this interface through the interfaces it builds on, ending with
   * ServerObject.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/dbCache/IasTemplate:1.0", 
    "IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

}
