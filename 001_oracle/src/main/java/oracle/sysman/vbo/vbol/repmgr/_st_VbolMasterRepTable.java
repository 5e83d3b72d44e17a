/*
 * Client-side proxy for a remote master replication table. Each method packs its arguments into a
 * request named after the operation and sends it through _request and _invoke inherited from
 * _st_VbolMGrpObj. It then reads the reply or rethrows a declared user exception. Every method has
 * the same shape: an endless loop that rebuilds and resends the request whenever TRANSIENT is
 * thrown, leaving only by returning or throwing. Arguments are written in parameter order, and the
 * receiving side reads them in that order, so reordering the writes would mis-decode the call.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumn;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnGroup;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Extends the _st_VbolMGrpObj proxy, so inherited operations use the same request path; this class
 * adds only the table-specific calls.
 */
public class _st_VbolMasterRepTable extends oracle.sysman.vbo.vbol.repmgr._st_VbolMGrpObj implements VbolMasterRepTable
{
  /**
   * Repository ids this proxy reports, most specific first, covering each interface in the chain
   * from VbolMasterRepTable up to ServerObject.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepTable:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the shared static array itself, so a caller that modifies it changes the ids for every
   * instance.
   */
  public String[] _ids()
  {
    return __ids;
  }

  public VbolColumnGroup[] getColumnGroups() throws VboInsufficientInitException
  {
    // Control leaves this loop only by a return or a throw. After a TRANSIENT failure it comes
    // back here and builds a fresh request instead of reusing the old stream.
    while (true)
    {
      // With no arguments, the request carries only the operation name; true asks for a reply,
      // which this call needs for its result.
      org.omg.CORBA.portable.OutputStream out = _request("getColumnGroups", true);
      // _invoke stores a user-exception repository id here and leaves it null on a normal reply,
      // which is the test below.
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        // _invoke sends the request and waits for the reply. A TRANSIENT thrown here is swallowed
        // by the empty handler, and the loop retries with no limit or delay.
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.ColumnGroupSeqHelper.read(in);
        // The reply id is compared with the one user exception this operation declares; on a
        // match, its body is decoded from the same stream and thrown.
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        // Any other id is one this proxy cannot decode, so it surfaces as a MARSHAL system
        // exception naming that id rather than being dropped.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public VbolColumn[] getPrimaryKeys() throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getPrimaryKeys", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // A normal reply is decoded by VbolColumnSeqHelper into the column array.
        if (id.value == null)
          return oracle.sysman.vbo.vbol.repmgr.VbolMasterRepTablePackage.VbolColumnSeqHelper.read(in);
        // Two declared exceptions are checked one after the other, SQL and then lost connection;
        // an id matching neither becomes MARSHAL.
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

  public void updateTheCompareColumns(boolean flag)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("updateTheCompareColumns", true);
      // The flag is the only argument and follows the operation name.
      out.write_boolean(flag);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // A normal reply to a void call carries no value, so nothing is read from in.
        if (id.value == null)
          return;
        // No user exceptions are declared for this operation, so any non-null id is reported as
        // MARSHAL.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * The only operation in this proxy that accepts all three declared user exceptions; the boolean
   * is its sole argument.
   */
  public void generateReplicationSupport(boolean flag) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("generateReplicationSupport", true);
      out.write_boolean(flag);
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

  public void defineColumnGroup(String groupName, String comment) throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("defineColumnGroup", true);
      // Group name, then comment, both as wide strings; for example defineColumnGroup("G1",
      // "note") writes "G1" and then "note".
      out.write_wstring(groupName);
      out.write_wstring(comment);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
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

  public void removeColumnGroup(String groupName) throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeColumnGroup", true);
      // Sends only the group name; reply and exception handling match defineColumnGroup.
      out.write_wstring(groupName);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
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

  public void commentOnColumnGroup(String groupName, String comment) throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("commentOnColumnGroup", true);
      // Same wire layout as defineColumnGroup, two wide strings in the same order, so only the
      // operation name tells the two requests apart.
      out.write_wstring(groupName);
      out.write_wstring(comment);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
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

  public void dropGroupedColumn(String groupName, String[] columnNames) throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("dropGroupedColumn", true);
      out.write_wstring(groupName);
      // After the group name, the whole columnNames array is written through stringSeqHelper as
      // one sequence. For example, ("G1", {"A","B"}) sends "G1" and then a two-element sequence.
      stringSeqHelper.write(out, columnNames);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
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

  public void addGroupedColumn(String groupName, String[] columnNames) throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      // Counterpart of dropGroupedColumn under a different operation name, with the same two
      // arguments in the same order and the same exception checks.
      org.omg.CORBA.portable.OutputStream out = _request("addGroupedColumn", true);
      out.write_wstring(groupName);
      stringSeqHelper.write(out, columnNames);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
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

  public void setAlterObjectInfo(boolean first, boolean second, boolean third)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setAlterObjectInfo", true);
      // Three booleans in the order first, second, third. As with updateTheCompareColumns, no user
      // exception is expected, so any reported id becomes MARSHAL.
      out.write_boolean(first);
      out.write_boolean(second);
      out.write_boolean(third);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public void setCompareDeleteValue(String groupName, String columnName, boolean compare) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setCompareDeleteValue", true);
      // Writes group name, column name and then the flag; VboInsufficientInitException is the only
      // user exception accepted.
      out.write_wstring(groupName);
      out.write_wstring(columnName);
      out.write_boolean(compare);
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

  public void setCompareUpdateValue(String groupName, String columnName, boolean compare) throws VboInsufficientInitException
  {
    while (true)
    {
      // Same arguments, order and exception handling as setCompareDeleteValue; only the operation
      // name sent differs.
      org.omg.CORBA.portable.OutputStream out = _request("setCompareUpdateValue", true);
      out.write_wstring(groupName);
      out.write_wstring(columnName);
      out.write_boolean(compare);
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
}
