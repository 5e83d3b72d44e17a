/*
 * Acts as the client-side proxy for a remote master-site object. Each Java call becomes a CORBA
 * request with no arguments, and the reply is read back as either an int count or an array decoded
 * by a sequence helper. Every method runs the same cycle: build a two-way request named after the
 * operation, invoke it, then branch on the returned exception id. A null id means a normal reply,
 * the id of VboInsufficientInitException is rethrown as that checked exception, and any other id
 * becomes MARSHAL. A TRANSIENT failure sends the whole cycle round again.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshot;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroup;

/**
 * Inherits _request and _invoke from _st_VbolRMBaseObject and declares no instance fields, so one
 * call leaves nothing behind that affects the next.
 */
public class _st_VbolMasterSite extends oracle.sysman.vbo.vbol._st_VbolRMBaseObject implements VbolMasterSite
{
  /**
   * Repository ids this stub reports: the interface's own id first, then each inherited interface
   * up to ServerObject, five entries in all, shared by every instance.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the shared static array itself, not a copy, so callers must not change its entries.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * The IDL long in the reply maps to a Java int, which read_long decodes.
   */
  public int getMasterGroupNum() throws VboInsufficientInitException
  {
    // The loop exits only by returning or by an exception other than TRANSIENT escaping, and each
    // pass starts from a fresh request stream.
    while (true)
    {
      // Passing true asks for a two-way call, which is what lets the reply carry a return value or
      // a user exception.
      org.omg.CORBA.portable.OutputStream out = _request("getMasterGroupNum", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      // Only TRANSIENT is caught here and it is swallowed, so the loop repeats; the MARSHAL thrown
      // below and every other exception leave the method.
      try
      {
        // After this call, a null id.value is treated as a normal reply with in positioned at the
        // result; otherwise id.value is matched against known exception ids and in is read as that
        // exception's body.
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_long();
        // VboInsufficientInitException is the only user exception this operation declares; its
        // helper decodes the body and the result is thrown. Any other id falls through to MARSHAL.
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
   * Same cycle and exception mapping as getMasterGroupNum; the reply body is one int.
   */
  public int getRegSnapGroupNum() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getRegSnapGroupNum", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_long();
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
   * Same cycle as the other count getters; one int in the reply.
   */
  public int getRegSnapshotNum() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getRegSnapshotNum", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_long();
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
   * One int read from the reply; TRANSIENT retry and exception mapping match the other counts.
   */
  public int getSnapshotLogNum() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getSnapshotLogNum", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_long();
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
   * Last of the int-count operations, with handling identical to the rest.
   */
  public int getTemplateNum() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getTemplateNum", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_long();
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
   * The reply body is a sequence that VbolRegisteredSnapshotSeqHelper turns into an array, instead
   * of a single int; the exception handling is unchanged.
   */
  public VbolRegisteredSnapshot[] getRegisteredSnapshots() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getRegisteredSnapshots", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotSeqHelper.read(in);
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
   * Like getRegisteredSnapshots, but the sequence is decoded by
   * VbolRegisteredSnapshotGroupSeqHelper into group records.
   */
  public VbolRegisteredSnapshotGroup[] getRegisteredSnapshotGroups() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getRegisteredSnapshotGroups", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage.VbolRegisteredSnapshotGroupSeqHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }
}
