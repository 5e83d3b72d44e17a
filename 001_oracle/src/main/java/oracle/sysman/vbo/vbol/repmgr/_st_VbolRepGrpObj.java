/*
 * Client-side proxy that sends each VbolRepGrpObj operation as a remote request and returns the
 * decoded reply. Every method follows the same path: it opens a request named after the operation,
 * writes any argument, and invokes the request. It then reads the result, rethrows a declared
 * exception whose body is read from the same reply, or raises MARSHAL for an exception id the
 * operation does not declare. A TRANSIENT failure rebuilds and resends the whole request, with no
 * limit on attempts. The stub keeps no per-call state of its own; the only field is the static
 * list of repository ids.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Inherits the calls of the schema-object stub and adds the operations below. Every method talks
 * to the same remote object that this stub is bound to, so the stub itself holds no copy of the
 * group's data.
 */
public class _st_VbolRepGrpObj extends oracle.sysman.vbo.vbol._st_VbolSchemaObject implements VbolRepGrpObj
{
  /**
   * Repository ids this stub answers to, with this interface first and then each inherited
   * interface down to ServerObject. The list has to name every interface the stub stands for,
   * because _ids is where type questions about the stub are answered.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the shared static array itself, not a copy, so a caller must treat it as read-only or
   * the ids change for every instance.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Declares no user exceptions, so any non-null exception id in the reply can only end in
   * MARSHAL. On a normal reply the name is decoded as a wide string.
   */
  public String getGroupName()
  {
    while (true)
    {
      // A fresh request stream is opened on every pass of the loop. The true argument asks for a
      // reply, which is needed both for the return value and for the exception id.
      org.omg.CORBA.portable.OutputStream out = _request("getGroupName", true);
      // Starts with a null value. The invoke stores a repository id here only when the server
      // raised a user exception, and a new holder per attempt keeps an id from an earlier attempt
      // from being seen again.
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        // A TRANSIENT raised by this invoke is caught below and the loop starts over with a new
        // request. Any other system exception leaves the method and reaches the caller unchanged.
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // A null id means a normal reply, so the stream holds the return value and nothing else.
        if (id.value == null)
          return in.read_wstring();
        // Reached for every user exception, since none is declared here. For example, a reply
        // carrying the VdbSQLException id becomes a MARSHAL whose message ends with that id.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Maps two declared user exceptions, VdbSQLException and VdbLostConnectionException, by
   * comparing the returned id with each helper's id in turn. On success the reply carries one wide
   * string.
   */
  public String getStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getStatus", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        // The exception body is read from the same reply stream that would otherwise hold the
        // result, so the helper used to read it has to be the one whose id matched.
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same wire shape as getStatus: no arguments, a wide-string result, and the same two declared
   * exceptions, checked in the same order.
   */
  public String getGenerationStatus() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getGenerationStatus", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Reads one IDL boolean on success and accepts three declared user exceptions. The checks are
   * equality tests against distinct ids, so their order only changes how many comparisons run
   * before a match.
   */
  public boolean getIsReplicationActive() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getIsReplicationActive", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // The boolean is read only after a null id. Reading it earlier would consume bytes that
        // belong to an exception body.
        if (id.value == null)
          return in.read_boolean();
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        // The third declared exception, VboInsufficientInitException, is one that getStatus and
        // getGenerationStatus do not accept; for those calls the same id would end in MARSHAL.
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * A void operation: a reply with no exception id is the whole success signal, and nothing is
   * read from it. The flag is the only argument, and the same three exceptions as
   * getIsReplicationActive are declared, in a different checking order.
   */
  public void setReplicationActive(boolean isActive) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setReplicationActive", true);
      // Written into each new request before the invoke, so every retry after TRANSIENT marshals
      // the same flag again.
      out.write_boolean(isActive);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Declares only VboInsufficientInitException. A SQL or lost-connection failure reported as a
   * user exception would therefore reach the caller as MARSHAL here, unlike in getStatus.
   */
  public String getRemark() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getRemark", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends the new text as a wide string and returns as soon as a reply arrives without an
   * exception id.
   */
  public void setRemark(String newRemark) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setRemark", true);
      // No null check is made on newRemark before it is marshalled; the stream receives it as
      // given.
      out.write_wstring(newRemark);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Returns the type as text, while getType returns the same kind of information as an enum
   * member; both declare only VboInsufficientInitException.
   */
  public String getStringType() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getStringType", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Decodes an enum: the server sends the member's ordinal as an IDL long, and from_int maps it
   * back. Client and server must therefore list the members in the same order.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getType", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // For example, a reply ordinal of 2 becomes the third ObjectType member.
        if (id.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType.from_int(in.read_long());
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * No arguments and no declared exceptions; the reply is a single boolean.
   */
  public boolean getIsMasterGroupObject()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getIsMasterGroupObject", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same wire shape as getIsMasterGroupObject. Only the operation name sent differs, so the server
   * alone decides which flag comes back.
   */
  public boolean getIsSnapshotGroupObject()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getIsSnapshotGroupObject", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends one boolean argument and reads one boolean result. The declared exceptions are the same
   * pair as getStatus, checked in the same order.
   */
  public boolean isQuiesceRequired(boolean checkUpdatableSnapshots) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isQuiesceRequired", true);
      out.write_boolean(checkUpdatableSnapshots);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }
}
