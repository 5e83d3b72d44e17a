/*
 * Client-side proxy for the table interface and the storage, LOB and browsing interfaces it
 * inherits; each method sends one remote operation and returns the decoded reply. A method
 * marshals its arguments into a fresh request named after the operation and invokes it with a
 * reply expected. It then reads either the result or, when the ORB hands back a user-exception id,
 * the body of the declared exception that id names; an id the method does not declare becomes
 * MARSHAL. Each call resends the whole request whenever the invoke fails with TRANSIENT, with no
 * attempt limit, while any other system exception ends the call. The stub keeps no state between
 * calls besides the static repository-id list, so all table state lives on the server.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItemHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumnHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vbo.vbos.VbosTablePackage.columnListHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.nestedTableItemSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabColumnSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabConstraintSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tableDependentSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.StringHolder;
import com.inprise.vbroker.CORBA.portable.ObjectImpl;
import org.omg.CORBA.TRANSIENT;

/**
 * Adds the table operations to the partitioned-storage stub it extends and also serves the LOB and
 * browsable interfaces listed in its ids. Every remote call in the class shares one retry and
 * exception-mapping shape, written out once per method.
 */
public class _st_VbosTable extends oracle.sysman.vbo.vbos._st_VbosPartitionedStorage implements VbosTable
{
  /**
   * Ten repository ids, with VbosTable first, then the storage chain up to ServerObject, then the
   * LOB and browsable interfaces. The list has to name each interface the stub stands for.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosTable:1.0", "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0", "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0", "IDL:oracle/sysman/vbo/vbos/VbosTableLobInterface:1.0", "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0", "IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0"};

  /**
   * Returns the shared static array itself, so a caller that wrote into it would change the ids
   * seen by every instance; it must be treated as read-only.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * The pattern most calls below follow: no arguments, a wide-string result, and
   * VboInsufficientInitException as the only declared user exception.
   */
  public String getTablespace() throws VboInsufficientInitException
  {
    while (true)
    {
      // Built inside the loop so that a retry after TRANSIENT marshals a complete new request
      // instead of reusing the stream from the failed attempt. The true argument requests a reply.
      org.omg.CORBA.portable.OutputStream out = _request("getTablespace", true);
      // Renewed on each attempt, so an id left by an earlier attempt can never be seen in the next
      // one.
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        // Sends the request and waits for the reply. On return the holder is either still null or
        // holds the repository id of the user exception the server raised.
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        // Only with a null id does the reply stream hold the declared return value, so the result
        // is never read before this test.
        if (id.value == null)
          return in.read_wstring();
        // The id is compared as an exact string with the helper's id. On a match, the exception
        // body is decoded from the reply and thrown as the checked Java exception.
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        // Any other id means the two sides disagree about what this operation may raise. It is
        // reported as a system exception carrying the id instead of being skipped.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends one wide string and reads nothing back; a reply with no exception id is the whole
   * success signal. The value is passed through without a null or length check on this side.
   */
  public void setTablespace(String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setTablespace", true);
      out.write_wstring(inVal);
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
   * No arguments. The reply is one IDL boolean, decoded only after the exception id is found to be
   * null, with VboInsufficientInitException as the only exception read from the body.
   */
  public boolean isDefiningColumns() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isDefiningColumns", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * The flag is written into each new request before the invoke, so every retry after TRANSIENT
   * sends the same value and the server may see the setter more than once.
   */
  public void setDefiningColumns(boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setDefiningColumns", true);
      out.write_boolean(inFlag);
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
   * Boolean getter with the same wire shape as isDefiningColumns. Only the operation name sent,
   * isIOT, decides what the server reports.
   */
  public boolean isIOT() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isIOT", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Sends the flag to setIOT and returns once the reply carries no exception id. Nothing is read
   * from a successful reply, and the stub does not remember the value.
   */
  public void setIOT(boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIOT", true);
      out.write_boolean(inFlag);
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
   * Reads one boolean from the hasOverflowSeg reply. As with the other boolean getters, a
   * user-exception reply is decoded only if it is VboInsufficientInitException.
   */
  public boolean hasOverflowSeg() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("hasOverflowSeg", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean setter for setOverflowSeg. The argument is the only thing marshalled, and the overflow
   * attributes further down are sent by separate requests.
   */
  public void setOverflowSeg(boolean inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowSeg", true);
      out.write_boolean(inVal);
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
   * Reads the result as an IDL short. Its range, -32768 to 32767, matches the Java short exactly,
   * so the value is neither narrowed nor widened on the way.
   */
  public short getPctThreshold() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getPctThreshold", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_short();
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
   * Writes the percentage as an IDL short with no range check on this side. For example, -1 or 150
   * is sent exactly as given, and any limit has to be applied by the server.
   */
  public void setPctThreshold(short inPct) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setPctThreshold", true);
      out.write_short(inPct);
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
   * Wide-string getter for getIncludingCol. The reply holds one wstring when no exception id is
   * set, and the stub does not cache it.
   */
  public String getIncludingCol() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getIncludingCol", true);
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
   * Sends the column text as a wide string. No null check is made before it is marshalled, and no
   * check that it names an existing column.
   */
  public void setIncludingCol(String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIncludingCol", true);
      out.write_wstring(inVal);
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
   * Returns the wstring sent back by getIndexSegmentTablespace. Nothing is cached here, so each
   * call is a new round trip and may reflect changes made by other clients.
   */
  public String getIndexSegmentTablespace() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getIndexSegmentTablespace", true);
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
   * One wide-string argument and a void reply. Failures other than the declared exception or
   * TRANSIENT propagate straight to the caller.
   */
  public void setIndexSegmentTablespace(String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIndexSegmentTablespace", true);
      out.write_wstring(inVal);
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
   * Same wire shape as getIndexSegmentTablespace, under the getOverflowTablespace operation name.
   */
  public String getOverflowTablespace() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowTablespace", true);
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
   * Because a TRANSIENT retry resends the whole request, the server may receive this setter more
   * than once with the same value, so it is only well behaved if applying it twice is harmless.
   */
  public void setOverflowTablespace(String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowTablespace", true);
      out.write_wstring(inVal);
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
   * Sends one boolean, named inLong here, to initializeIOTOverflowTable and reads nothing back.
   * VboInsufficientInitException is the only failure decoded from a user-exception reply.
   */
  public void initializeIOTOverflowTable(boolean inLong) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("initializeIOTOverflowTable", true);
      out.write_boolean(inLong);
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
   * Returns an int read as an IDL long. IDL long is 32 bits, the same width as a Java int, so
   * every value in the range -2147483648 to 2147483647 passes through unchanged.
   */
  public int getOverflowIniExtent() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowIniExtent", true);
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
   * Writes the int as an IDL long. For example, 65536 goes out as the four-byte value 65536, with
   * no unit scaling done on this side.
   */
  public void setOverflowIniExtent(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowIniExtent", true);
      out.write_long(inVal);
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
   * The unit comes back as a plain int from read_long. What each number stands for is decided by
   * the server, and the stub neither maps nor checks it.
   */
  public int getOverflowIniExtentUnit() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowIniExtentUnit", true);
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
   * Sends the unit as an IDL long. The stub does not check it against any set of known units, so
   * an unexpected number is only rejected if the server rejects it.
   */
  public void setOverflowIniExtentUnit(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowIniExtentUnit", true);
      out.write_long(inVal);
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
   * int getter for getOverflowNextExtent, decoded with read_long only after the id test.
   */
  public int getOverflowNextExtent() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowNextExtent", true);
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
   * int setter for setOverflowNextExtent. The value is written once per attempt, before the holder
   * is created, and the reply is read only for an exception id.
   */
  public void setOverflowNextExtent(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowNextExtent", true);
      out.write_long(inVal);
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
   * Returns the next-extent unit as a 32-bit int, with the same decoding as
   * getOverflowIniExtentUnit.
   */
  public int getOverflowNextExtentUnit() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowNextExtentUnit", true);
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
   * Pairs with getOverflowNextExtentUnit: one IDL long argument and a reply that carries no data
   * on success.
   */
  public void setOverflowNextExtentUnit(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowNextExtentUnit", true);
      out.write_long(inVal);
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
   * Reads one 32-bit int from the getOverflowPctIncrease reply. A value such as 0 or 50 comes back
   * as the plain number, not as a fraction.
   */
  public int getOverflowPctIncrease() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowPctIncrease", true);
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
   * Sends the int unchecked. A negative or very large value is left for the server to accept or
   * reject, and a rejection reaches the caller only as VboInsufficientInitException, as MARSHAL,
   * or as a system exception.
   */
  public void setOverflowPctIncrease(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowPctIncrease", true);
      out.write_long(inVal);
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
   * int getter for getOverflowMinExtent, with VboInsufficientInitException as the only declared
   * exception.
   */
  public int getOverflowMinExtent() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowMinExtent", true);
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
   * int setter for setOverflowMinExtent. The reply carries no data on success, and the stub does
   * not compare the value with the max extent.
   */
  public void setOverflowMinExtent(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowMinExtent", true);
      out.write_long(inVal);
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
   * Boolean getter for isOverflowMaxExtentUnlimited. The reply is one boolean after a null
   * exception id.
   */
  public boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isOverflowMaxExtentUnlimited", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean setter. The flag is sent independently of setOverflowMaxExtent, so this stub keeps no
   * link between the two values.
   */
  public void setOverflowMaxExtentUnlimited(boolean inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowMaxExtentUnlimited", true);
      out.write_boolean(inVal);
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
   * Reads the max extent as an int in its own round trip, separate from
   * isOverflowMaxExtentUnlimited, so the two answers may come from different moments on the
   * server.
   */
  public int getOverflowMaxExtent() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowMaxExtent", true);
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
   * int setter for setOverflowMaxExtent. The value goes out as an IDL long and nothing is read
   * back except a possible exception id.
   */
  public void setOverflowMaxExtent(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowMaxExtent", true);
      out.write_long(inVal);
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
   * int getter for getOverflowPctFree. The returned percentage is whatever the server sends; no
   * range is enforced on the way in.
   */
  public int getOverflowPctFree() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowPctFree", true);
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
   * Sends the int as given. For example, 110 is passed along just like 10, because no percentage
   * check exists on this side.
   */
  public void setOverflowPctFree(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowPctFree", true);
      out.write_long(inVal);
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
   * int getter for getOverflowPctUsed, decoded with read_long after the id test, like the other
   * overflow getters.
   */
  public int getOverflowPctUsed() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowPctUsed", true);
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
   * int setter for setOverflowPctUsed. The stub does not relate this value to the one sent by
   * setOverflowPctFree, so the two are never checked against each other here.
   */
  public void setOverflowPctUsed(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowPctUsed", true);
      out.write_long(inVal);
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
   * Reads one 32-bit int from the getOverflowIniTrans reply.
   */
  public int getOverflowIniTrans() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowIniTrans", true);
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
   * Writes one IDL long to setOverflowIniTrans; the reply is read only for an exception id.
   */
  public void setOverflowIniTrans(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowIniTrans", true);
      out.write_long(inVal);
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
   * int getter for getOverflowMaxTrans, decoded after the id check.
   */
  public int getOverflowMaxTrans() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowMaxTrans", true);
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
   * int setter for setOverflowMaxTrans. No comparison with the IniTrans value is made here, so the
   * pair stays consistent only if the server enforces it.
   */
  public void setOverflowMaxTrans(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowMaxTrans", true);
      out.write_long(inVal);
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
   * int getter for getOverflowFreeLists, with one declared exception.
   */
  public int getOverflowFreeLists() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowFreeLists", true);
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
   * int setter for setOverflowFreeLists. A TRANSIENT retry sends the same value again in a new
   * request.
   */
  public void setOverflowFreeLists(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowFreeLists", true);
      out.write_long(inVal);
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
   * int getter for getOverflowFreeListGroups, with the same wire shape as getOverflowFreeLists.
   */
  public int getOverflowFreeListGroups() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getOverflowFreeListGroups", true);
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
   * int setter for setOverflowFreeListGroups, the last of the paired overflow get and set
   * operations.
   */
  public void setOverflowFreeListGroups(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setOverflowFreeListGroups", true);
      out.write_long(inVal);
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
   * Declares no user exceptions, so a user-exception reply of any kind becomes MARSHAL. The result
   * is one int read as an IDL long; how the server builds that number is not decoded here.
   */
  public int availOverflowStorageParams()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("availOverflowStorageParams", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_long();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Reads the query text as a wide string, with VboInsufficientInitException as the only declared
   * failure.
   */
  public String getQuery() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getQuery", true);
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
   * Sends inSelectText as a wide string. This stub does not touch the query-changed flag, which is
   * sent by its own remote setter.
   */
  public void setQuery(String inSelectText) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setQuery", true);
      out.write_wstring(inSelectText);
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
   * Boolean getter for isQueryChanged, no arguments.
   */
  public boolean isQueryChanged() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isQueryChanged", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * The flag travels in its own request, independent of setQuery, so changing the query through
   * this stub leaves the flag untouched on this side.
   */
  public void setQueryChanged(boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setQueryChanged", true);
      out.write_boolean(inFlag);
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
   * Boolean getter for isColInfoDirty; the answer covers the table as a whole, while
   * isOneColInfoDirty takes a position.
   */
  public boolean isColInfoDirty() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isColInfoDirty", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean setter for setColInfoDirty. The value is written into every retry's request.
   */
  public void setColInfoDirty(boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColInfoDirty", true);
      out.write_boolean(inFlag);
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
   * Sends the int position as an IDL long and reads back one boolean. For example, an inOrder of 3
   * is sent as 3; no shift between zero-based and one-based counting happens here.
   */
  public boolean isOneColInfoDirty(int inOrder) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isOneColInfoDirty", true);
      out.write_long(inOrder);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean getter for isColumnsRenamed. Takes no arguments and declares only
   * VboInsufficientInitException.
   */
  public boolean isColumnsRenamed() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isColumnsRenamed", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Declares three user exceptions, tested in the order VboInsufficientInitException,
   * VdbLostConnectionException, VdbSQLException. On success tableDependentSeqHelper reads a length
   * and that many elements, so a length of 0 decodes to an array of length 0.
   */
  public VbosTableDependent[] getTableDependents() throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getTableDependents", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return tableDependentSeqHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same shape as isOneColInfoDirty: one IDL long position out and one boolean back.
   */
  public boolean isOneConInfoDirty(int inOrder) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isOneConInfoDirty", true);
      out.write_long(inOrder);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Reads an IDL short. An ordinal above 32767 cannot travel through this call because the return
   * type cannot hold it.
   */
  public short getNextColumnOrdinal() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getNextColumnOrdinal", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_short();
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
   * tabColumnSeqHelper reads the sequence length and then each VbosTabColumn struct in turn. A new
   * array is built on every call, so the caller owns the result and changes to it are not sent
   * back.
   */
  public VbosTabColumn[] getColumns() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getColumns", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return tabColumnSeqHelper.read(in);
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
   * Uses the same decoder as getColumns, so the result has the same element type; only the
   * operation name sent differs.
   */
  public VbosTabColumn[] getPartitionAvailableColumns() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getPartitionAvailableColumns", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return tabColumnSeqHelper.read(in);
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
   * Writes three values in a fixed order: the short position, then inNew, then inOld. For example,
   * setColName(2, "B", "A") sends 2, "B", "A"; names passed the other way round are sent the other
   * way round, with no check here.
   */
  public void setColName(short inOrder, String inNew, String inOld) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColName", true);
      out.write_short(inOrder);
      out.write_wstring(inNew);
      out.write_wstring(inOld);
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
   * Position as an IDL short, then the datatype text as a wide string, in parameter order.
   */
  public void setColDatatype(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColDatatype", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Two shorts: the position first, then the length. A length above 32767 cannot be expressed
   * through this signature.
   */
  public void setColLength(short inOrder, short inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColLength", true);
      out.write_short(inOrder);
      out.write_short(inVal);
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
   * Same layout as setColLength: the position short, then the precision short.
   */
  public void setColPrecision(short inOrder, short inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColPrecision", true);
      out.write_short(inOrder);
      out.write_short(inVal);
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
   * Position short, then the unit as a wide string rather than a number.
   */
  public void setColLengthUnit(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColLengthUnit", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Position short, then one boolean.
   */
  public void setColAllowNull(short inOrder, boolean inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColAllowNull", true);
      out.write_short(inOrder);
      out.write_boolean(inVal);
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
   * Position short, then a boolean held in a parameter named primKey. The stub sends it without
   * interpreting it.
   */
  public void setColUnique(short inOrder, boolean primKey) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColUnique", true);
      out.write_short(inOrder);
      out.write_boolean(primKey);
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
   * Position short, then the default as a wide string. The text is sent verbatim, with no quoting
   * or escaping added here.
   */
  public void setColDefaultValue(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColDefaultValue", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Position short, then the condition text, sent verbatim without any parsing on this side.
   */
  public void setColCheckCondition(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColCheckCondition", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Position short, then the comment text as a wide string.
   */
  public void setColComment(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColComment", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * VbosTabColumnHelper writes the whole struct field by field into the request, so the server
   * receives a copy. Later changes to newCol on the client are not seen remotely.
   */
  public void addColumn(VbosTabColumn newCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addColumn", true);
      VbosTabColumnHelper.write(out, newCol);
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
   * The struct is written before the position, matching the parameter order; the position travels
   * as an IDL short.
   */
  public void insertColumnAt(VbosTabColumn newCol, short inAt) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("insertColumnAt", true);
      VbosTabColumnHelper.write(out, newCol);
      out.write_short(inAt);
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
   * Sends only the position as an IDL short and reads nothing back except a possible exception id.
   */
  public void removeColumn(short inOrder) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeColumn", true);
      out.write_short(inOrder);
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
   * One short position for moveColumnUp. The reply carries no data, so a caller that needs the new
   * order must fetch it again, for example through getColumns.
   */
  public void moveColumnUp(short order) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("moveColumnUp", true);
      out.write_short(order);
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
   * Counterpart of moveColumnUp under the moveColumnDown name, with the same single short
   * argument.
   */
  public void moveColumnDown(short order) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("moveColumnDown", true);
      out.write_short(order);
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
   * Boolean setter for setAutoCalc. Its getter, isAutoCalc, is a separate operation further down.
   */
  public void setAutoCalc(boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setAutoCalc", true);
      out.write_boolean(inFlag);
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
   * Boolean result from areValidEntries, with no arguments sent.
   */
  public boolean areValidEntries() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("areValidEntries", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Percentage as an IDL short. A range such as 0 to 100 is not enforced on this side, so 120 is
   * sent as 120.
   */
  public void setEstimatedPctFree(short inPct) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setEstimatedPctFree", true);
      out.write_short(inPct);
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
   * Same single-short layout as setEstimatedPctFree.
   */
  public void setEstimatedPctUsed(short inPct) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setEstimatedPctUsed", true);
      out.write_short(inPct);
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
   * Boolean getter for isUpdatesHigh.
   */
  public boolean isUpdatesHigh() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isUpdatesHigh", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean setter for setUpdatesHigh, paired with the getter above.
   */
  public void setUpdatesHigh(boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setUpdatesHigh", true);
      out.write_boolean(inFlag);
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
   * Boolean getter for isInsertsHigh.
   */
  public boolean isInsertsHigh() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isInsertsHigh", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean setter for setInsertsHigh, paired with the getter above.
   */
  public void setInsertsHigh(boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setInsertsHigh", true);
      out.write_boolean(inFlag);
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
   * Boolean getter that reads back what setAutoCalc sent, as the server now reports it.
   */
  public boolean isAutoCalc() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isAutoCalc", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Row count as a 32-bit IDL long. For example, 1000000 fits, while a count of 3000000000 cannot
   * even be held by the Java int parameter.
   */
  public void setIniNoRows(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIniNoRows", true);
      out.write_long(inVal);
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
   * Same single-long layout as setIniNoRows.
   */
  public void setNextNoRows(int inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setNextNoRows", true);
      out.write_long(inVal);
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
   * Sends the unit as an IDL short. The stub does not restrict which numbers are allowed.
   */
  public void setTimeUnit(short tUnit) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setTimeUnit", true);
      out.write_short(tUnit);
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
   * Boolean setter for setAutoRecalcInitial.
   */
  public void setAutoRecalcInitial(boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setAutoRecalcInitial", true);
      out.write_boolean(inFlag);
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
   * Boolean setter for setAutoRecalcNext, separate from setAutoRecalcInitial so that each flag
   * travels in its own request.
   */
  public void setAutoRecalcNext(boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setAutoRecalcNext", true);
      out.write_boolean(inFlag);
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
   * Reads a 32-bit int returned by the server. Nothing is cached here, so each call asks the
   * server again.
   */
  public int getAutoCalcInitValueForPartition() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getAutoCalcInitValueForPartition", true);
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
   * Same decoding as getAutoCalcInitValueForPartition, under the getAutoCalcNextValueForPartition
   * name.
   */
  public int getAutoCalcNextValueForPartition() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getAutoCalcNextValueForPartition", true);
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
   * Declares VboInitFailureException rather than VboInsufficientInitException, so only that id is
   * decoded from a user-exception reply. No arguments and no result.
   */
  public void createTempViewBasedOnQuery() throws VboInitFailureException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("createTempViewBasedOnQuery", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * No arguments, no result and no declared exceptions; any user-exception reply becomes MARSHAL.
   */
  public void dropTempView()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("dropTempView", true);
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

  /**
   * Void, and like createTempViewBasedOnQuery it maps only VboInitFailureException; the reply
   * carries no data.
   */
  public void getColInfoFromView() throws VboInitFailureException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getColInfoFromView", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * stringSeqHelper from this package decodes a length-prefixed sequence of strings into a new
   * array.
   */
  public String[] getColumnNamesForConstraints() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getColumnNamesForConstraints", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return stringSeqHelper.read(in);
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
   * Position short, then the schema text as a wide string.
   */
  public void setColDatatypeSchema(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColDatatypeSchema", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Position short, then the reference text as a wide string.
   */
  public void setColDatatypeRef(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColDatatypeRef", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Position short, then the scope schema text.
   */
  public void setColScopeSchema(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColScopeSchema", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Position short, then the scope table text, with the same layout as setColScopeSchema.
   */
  public void setColScopeTable(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setColScopeTable", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Sends the condition text as a wide string and returns the wide string the server replies with.
   * The lookup happens entirely on the server.
   */
  public String getForeignConstraintName(String inCond) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getForeignConstraintName", true);
      out.write_wstring(inCond);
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
   * Same request and reply layout as getForeignConstraintName, under the getCheckConstraintName
   * operation.
   */
  public String getCheckConstraintName(String inCond) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getCheckConstraintName", true);
      out.write_wstring(inCond);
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
   * Same layout again, under the getUniqueConstraintName operation.
   */
  public String getUniqueConstraintName(String inCond) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getUniqueConstraintName", true);
      out.write_wstring(inCond);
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
   * Identifies the entry by the name string alone; nothing is returned.
   */
  public void removeWizUniqueCons(String name) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeWizUniqueCons", true);
      out.write_wstring(name);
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
   * Same single-string layout as removeWizUniqueCons.
   */
  public void removeWizCheckCons(String name) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeWizCheckCons", true);
      out.write_wstring(name);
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
   * Sends one wide string. Unlike the unique, foreign and check variants below, no column name
   * goes with it.
   */
  public void setPrimaryKeyConstraintName(String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setPrimaryKeyConstraintName", true);
      out.write_wstring(inVal);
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
   * Two wide strings, conName first and then colName. Arguments passed in swapped order are not
   * detected here.
   */
  public void setUniqueKeyConstraintName(String conName, String colName) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setUniqueKeyConstraintName", true);
      out.write_wstring(conName);
      out.write_wstring(colName);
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
   * Same two-string layout as setUniqueKeyConstraintName, conName first.
   */
  public void setForeignKeyConstraintName(String conName, String colName) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setForeignKeyConstraintName", true);
      out.write_wstring(conName);
      out.write_wstring(colName);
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
   * Same two-string layout, conName first and colName second.
   */
  public void setCheckConstraintName(String conName, String colName) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setCheckConstraintName", true);
      out.write_wstring(conName);
      out.write_wstring(colName);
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
   * Sends one column string to addWizUniqueConstraint; nothing comes back on success.
   */
  public void addWizUniqueConstraint(String inCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addWizUniqueConstraint", true);
      out.write_wstring(inCol);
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
   * Same single-string layout as addWizUniqueConstraint.
   */
  public void addWizCheckConstraint(String inCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addWizCheckConstraint", true);
      out.write_wstring(inCol);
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
   * No arguments and no result; the only data that can come back is the body of the declared
   * exception.
   */
  public void addPrimKeyConstraint() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addPrimKeyConstraint", true);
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
   * Boolean getter for isPrimKeyDefined.
   */
  public boolean isPrimKeyDefined() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isPrimKeyDefined", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Decodes a string sequence into a new array; a sequence of length 0 gives an array of length 0.
   */
  public String[] getPrimKeyConsCols() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getPrimKeyConsCols", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return stringSeqHelper.read(in);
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
   * stringSeqHelper writes the array length and then each name, so the order of the array is the
   * order the server receives.
   */
  public void setPrimKeyConsCols(String[] colNames) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setPrimKeyConsCols", true);
      stringSeqHelper.write(out, colNames);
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
   * No arguments and a void reply.
   */
  public void removePrimKeyConstraint() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removePrimKeyConstraint", true);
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
   * Sends one column string to addWizForeignCons and reads nothing back.
   */
  public void addWizForeignCons(String inCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addWizForeignCons", true);
      out.write_wstring(inCol);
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
   * Sends a column string and reads back one boolean.
   */
  public boolean isWizForeignConsDefined(String inCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isWizForeignConsDefined", true);
      out.write_wstring(inCol);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Reads a VbosTabWizForeignConstraint struct by value through its helper, so the caller gets a
   * local copy that later server changes do not update.
   */
  public VbosTabWizForeignConstraint getWizForeignConstraint(String name) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getWizForeignConstraint", true);
      out.write_wstring(name);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return VbosTabWizForeignConstraintHelper.read(in);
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
   * Two strings, smFkCons first and then refdSchema.
   */
  public void setWizForeignConsRefdSchema(String smFkCons, String refdSchema) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setWizForeignConsRefdSchema", true);
      out.write_wstring(smFkCons);
      out.write_wstring(refdSchema);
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
   * smFkCons first, then refdTab, in the layout of the schema setter above.
   */
  public void setWizForeignConsRefdTable(String smFkCons, String refdTab) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setWizForeignConsRefdTable", true);
      out.write_wstring(smFkCons);
      out.write_wstring(refdTab);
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
   * smFkCons first, then refdCol; the three setters here share one key string.
   */
  public void setWizForeignConsRefdColumn(String smFkCons, String refdCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setWizForeignConsRefdColumn", true);
      out.write_wstring(smFkCons);
      out.write_wstring(refdCol);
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
   * Sends the name string; void reply.
   */
  public void removeWizForeignCons(String name) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeWizForeignCons", true);
      out.write_wstring(name);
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
   * Reads an IDL short like getNextColumnOrdinal, so 32767 is the largest ordinal it can return.
   */
  public short getNextConstraintOrdinal() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getNextConstraintOrdinal", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_short();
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
   * tabConstraintSeqHelper decodes the whole list from one reply into a new array.
   */
  public VbosTabConstraint[] getConstraints() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getConstraints", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return tabConstraintSeqHelper.read(in);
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
   * Takes a short index and declares two user exceptions, checked as VboInsufficientInitException
   * first and then VboInitFailureException. On success the struct is read by value.
   */
  public VbosTabConstraintColumns getConsColumns(short inConsIndex) throws VboInsufficientInitException, VboInitFailureException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getConsColumns", true);
      out.write_short(inConsIndex);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return VbosTabConstraintColumnsHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Constraint position as a short, then the name as a wide string.
   */
  public void setConsName(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsName", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Position short, then the type as a wide string rather than a number, so the stub does no
   * checking of allowed types.
   */
  public void setConsType(short inOrder, String type) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsType", true);
      out.write_short(inOrder);
      out.write_wstring(type);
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
   * The setters from setConsDisable to setConsEnforce share this layout: a short position, then
   * one boolean.
   */
  public void setConsDisable(short inOrder, boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsDisable", true);
      out.write_short(inOrder);
      out.write_boolean(inFlag);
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
   * Boolean flag for setConsNoValidate, written after the position.
   */
  public void setConsNoValidate(short inOrder, boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsNoValidate", true);
      out.write_short(inOrder);
      out.write_boolean(inFlag);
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
   * Boolean flag for setConsDeferrable, written after the position.
   */
  public void setConsDeferrable(short inOrder, boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsDeferrable", true);
      out.write_short(inOrder);
      out.write_boolean(inFlag);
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
   * Boolean flag for setConsDeferred. It is sent separately from setConsDeferrable, so the stub
   * never checks the two together.
   */
  public void setConsDeferred(short inOrder, boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsDeferred", true);
      out.write_short(inOrder);
      out.write_boolean(inFlag);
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
   * Boolean flag for setConsEnforce, written after the position.
   */
  public void setConsEnforce(short inOrder, boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsEnforce", true);
      out.write_short(inOrder);
      out.write_boolean(inFlag);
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
   * Position short, then the schema text.
   */
  public void setConsRefdSchema(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsRefdSchema", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Position short, then the table text.
   */
  public void setConsRefdTable(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsRefdTable", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Position short, then the condition, sent verbatim.
   */
  public void setConsCheckCondition(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsCheckCondition", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Constraint id as a short, then one boolean.
   */
  public void setConsCascadeOnDelete(short consID, boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsCascadeOnDelete", true);
      out.write_short(consID);
      out.write_boolean(inFlag);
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
   * Three values in order: the constraint id, then tabCol, then refCol.
   */
  public void setConsAddAColumn(short consID, String tabCol, String refCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsAddAColumn", true);
      out.write_short(consID);
      out.write_wstring(tabCol);
      out.write_wstring(refCol);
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
   * Two shorts, then a string: consID, colID, tabCol. Both ids are IDL shorts and must fit in
   * -32768 to 32767.
   */
  public void setConsUpdateInTabCols(short consID, short colID, String tabCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsUpdateInTabCols", true);
      out.write_short(consID);
      out.write_short(colID);
      out.write_wstring(tabCol);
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
   * Same layout as setConsUpdateInTabCols, with refCol as the string.
   */
  public void setConsUpdateInRefdCols(short consID, short colID, String refCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsUpdateInRefdCols", true);
      out.write_short(consID);
      out.write_short(colID);
      out.write_wstring(refCol);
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
   * Two shorts, consID then colID, and no string.
   */
  public void setConsRemoveAColumn(short consID, short colID) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsRemoveAColumn", true);
      out.write_short(consID);
      out.write_short(colID);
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
   * Writes the whole constraint struct by value, so the server keeps its own copy.
   */
  public void addConstraint(VbosTabConstraint newCons) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addConstraint", true);
      VbosTabConstraintHelper.write(out, newCons);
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
   * The struct is written first, then the short position.
   */
  public void insertConstraintAt(VbosTabConstraint newCons, short inAt) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("insertConstraintAt", true);
      VbosTabConstraintHelper.write(out, newCons);
      out.write_short(inAt);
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
   * Sends the position short only.
   */
  public void removeConstraint(short inOrder) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeConstraint", true);
      out.write_short(inOrder);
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
   * No arguments and no declared exceptions; one boolean comes back.
   */
  public boolean constraintsDefined()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("constraintsDefined", true);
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
   * No arguments, no result and no declared exceptions, unlike removeAllColumns, which declares
   * VboInsufficientInitException.
   */
  public void removeAllConstraints()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeAllConstraints", true);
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

  /**
   * Reads one short. With no declared exceptions, any user-exception id becomes MARSHAL.
   */
  public short multipleValidatesCheck()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("multipleValidatesCheck", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_short();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends the flag as an IDL short and reads one boolean; no exceptions are declared.
   */
  public boolean isInitialized(short initFlag)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isInitialized", true);
      out.write_short(initFlag);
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
   * Constraint index as a short, wide-string result.
   */
  public String getConstraintTableSpace(short inConsIndex) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getConstraintTableSpace", true);
      out.write_short(inConsIndex);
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
   * Position short, then the tablespace string.
   */
  public void setConstraintTableSpace(short inOrder, String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConstraintTableSpace", true);
      out.write_short(inOrder);
      out.write_wstring(inVal);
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
   * Index short, boolean result.
   */
  public boolean getConsLogging(short inConsIndex) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getConsLogging", true);
      out.write_short(inConsIndex);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Position short, then one boolean.
   */
  public void setConsLogging(short inOrder, boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsLogging", true);
      out.write_short(inOrder);
      out.write_boolean(inFlag);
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
   * Index short and boolean result, but unlike getConsLogging no exception is declared, so every
   * user-exception reply ends in MARSHAL.
   */
  public boolean getConsOverrideDefaultLogging(short inConsIndex)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getConsOverrideDefaultLogging", true);
      out.write_short(inConsIndex);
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
   * Void setter with no declared exceptions; a user-exception reply becomes MARSHAL.
   */
  public void setConsOverrideDefaultLogging(short inOrder, boolean inFlag)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConsOverrideDefaultLogging", true);
      out.write_short(inOrder);
      out.write_boolean(inFlag);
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

  /**
   * Constraint id short, then the attribute struct written field by field.
   */
  public void setConstraintStorageInfo(short consID, VbosTabConsStorageAttribute consAttr) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setConstraintStorageInfo", true);
      out.write_short(consID);
      VbosTabConsStorageAttributeHelper.write(out, consAttr);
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
   * Looks up by name string. With no declared exceptions, the struct is read on every reply that
   * carries no exception id.
   */
  public VbosTabConstraint getConstraint(String consName)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getConstraint", true);
      out.write_wstring(consName);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return VbosTabConstraintHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Index short, struct result, no declared exceptions.
   */
  public VbosTabConstraint getConstraintByIndex(short inConsIndex)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getConstraintByIndex", true);
      out.write_short(inConsIndex);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return VbosTabConstraintHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Writes the array as a string sequence, length first; no exceptions declared.
   */
  public void setTableSpaceList(String[] tableSpaceList)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setTableSpaceList", true);
      stringSeqHelper.write(out, tableSpaceList);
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

  /**
   * Reads a string sequence. No exceptions are declared, unlike the other sequence getters in this
   * class.
   */
  public String[] getTableSpaceList()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getTableSpaceList", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return stringSeqHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Boolean getter for isClusterUsed.
   */
  public boolean isClusterUsed() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isClusterUsed", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean setter for setClusterUsed. The cluster name and schema are sent by their own setters
   * below.
   */
  public void setClusterUsed(boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setClusterUsed", true);
      out.write_boolean(inFlag);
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
   * Wide-string getter for getClusterSchema.
   */
  public String getClusterSchema() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getClusterSchema", true);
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
   * Wide-string setter for setClusterSchema.
   */
  public void setClusterSchema(String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setClusterSchema", true);
      out.write_wstring(inVal);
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
   * Wide-string getter for getCluster.
   */
  public String getCluster() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getCluster", true);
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
   * Wide-string setter for setCluster, independent of setClusterSchema on this side.
   */
  public void setCluster(String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setCluster", true);
      out.write_wstring(inVal);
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
   * Reads a string sequence into a new array.
   */
  public String[] getTableClusterColumns() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getTableClusterColumns", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return stringSeqHelper.read(in);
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
   * colID as a short, then tabCol as a wide string.
   */
  public void setClusUpdateTabColumn(short colID, String tabCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setClusUpdateTabColumn", true);
      out.write_short(colID);
      out.write_wstring(tabCol);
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
   * Wide-string getter for getObjectTableTypeSchema.
   */
  public String getObjectTableTypeSchema() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectTableTypeSchema", true);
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
   * Wide-string setter for setObjectTableTypeSchema.
   */
  public void setObjectTableTypeSchema(String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setObjectTableTypeSchema", true);
      out.write_wstring(inVal);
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
   * Wide-string getter for getObjectTableTypeName.
   */
  public String getObjectTableTypeName() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectTableTypeName", true);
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
   * Wide-string setter for setObjectTableTypeName.
   */
  public void setObjectTableTypeName(String inVal) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setObjectTableTypeName", true);
      out.write_wstring(inVal);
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
   * Boolean getter for isObjectTable.
   */
  public boolean isObjectTable() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isObjectTable", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean setter for setIsObjectTable.
   */
  public void setIsObjectTable(boolean inFlag) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIsObjectTable", true);
      out.write_boolean(inFlag);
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
   * Reads a VbosTabColumn sequence, the same element type getColumns returns.
   */
  public VbosTabColumn[] getObjectTableAttrs() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectTableAttrs", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return tabColumnSeqHelper.read(in);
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
   * No arguments and a void reply.
   */
  public void removeObjectTableAttrs() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeObjectTableAttrs", true);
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
   * Returns nothing despite its name; the round trip still happens, and the reply carries at most
   * an exception.
   */
  public void getObjectTableAttrsFromType() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectTableAttrsFromType", true);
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
   * Writes one VbosTabColumn struct by value.
   */
  public void updateObjectTableAttr(VbosTabColumn colItem) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("updateObjectTableAttr", true);
      VbosTabColumnHelper.write(out, colItem);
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
   * VbosAnalyzeTableStatsHelper decodes the result from the reply by value.
   */
  public VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getStatistics", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return VbosAnalyzeTableStatsHelper.read(in);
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
   * Sends the column string; StorageAttributeHelper decodes the returned struct.
   */
  public StorageAttribute getLobStorageAttribute(String inCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getLobStorageAttribute", true);
      out.write_wstring(inCol);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return StorageAttributeHelper.read(in);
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
   * The struct is written first and lobName second, matching the parameter order.
   */
  public void setLobStorageAttributes(StorageAttribute sa, String lobName) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setLobStorageAttributes", true);
      StorageAttributeHelper.write(out, sa);
      out.write_wstring(lobName);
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
   * int result, no arguments and no declared exceptions.
   */
  public int availableLobColumnStorageParams()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("availableLobColumnStorageParams", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_long();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Reads a sequence of VbosNestedTableItem structs into a new array.
   */
  public VbosNestedTableItem[] getNestedTableItems() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getNestedTableItems", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return nestedTableItemSeqHelper.read(in);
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
   * Void operation with no arguments.
   */
  public void removeAllNestedTableItems() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeAllNestedTableItems", true);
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
   * Sends the column name string; void reply.
   */
  public void removeNestedTableInfo(String colName) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeNestedTableInfo", true);
      out.write_wstring(colName);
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
   * tabCol first, then nestedName.
   */
  public void setNestedTableName(String tabCol, String nestedName) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setNestedTableName", true);
      out.write_wstring(tabCol);
      out.write_wstring(nestedName);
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
   * Writes a VbosTabColumn struct and reads back a short, unlike addColumn, which returns nothing.
   */
  public short addNestedTableInfo(VbosTabColumn colToAdd) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addNestedTableInfo", true);
      VbosTabColumnHelper.write(out, colToAdd);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_short();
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
   * Writes a VbosNestedTableItem struct and reads back a boolean.
   */
  public boolean nestedTableItemExistsInDB(VbosNestedTableItem theItem) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("nestedTableItemExistsInDB", true);
      VbosNestedTableItemHelper.write(out, theItem);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean getter for hasPartiallyDroppedColumns.
   */
  public boolean hasPartiallyDroppedColumns() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("hasPartiallyDroppedColumns", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Reads a short count, so 32767 is the largest count this return type can carry.
   */
  public short getNumberOfUnusedColumns() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getNumberOfUnusedColumns", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_short();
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
   * The boolean goes first, then the column array as a tabColumnSeq.
   */
  public void setMarkColumnsUnused(boolean markOption, VbosTabColumn[] theCols) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setMarkColumnsUnused", true);
      out.write_boolean(markOption);
      tabColumnSeqHelper.write(out, theCols);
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
   * Four values in order: dropOption, theCols, checkpoint, checkpointRows. For example, (true,
   * cols, true, 500) sends a boolean, the length-prefixed column sequence, another boolean and the
   * int 500.
   */
  public void setDropColumns(boolean dropOption, VbosTabColumn[] theCols, boolean checkpoint, int checkpointRows) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setDropColumns", true);
      out.write_boolean(dropOption);
      tabColumnSeqHelper.write(out, theCols);
      out.write_boolean(checkpoint);
      out.write_long(checkpointRows);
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
   * Three values, dropOption, checkpoint and checkpointRows, with no column list.
   */
  public void setDropUnusedColumns(boolean dropOption, boolean checkpoint, int checkpointRows) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setDropUnusedColumns", true);
      out.write_boolean(dropOption);
      out.write_boolean(checkpoint);
      out.write_long(checkpointRows);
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
   * Same three-value layout as setDropUnusedColumns.
   */
  public void setContinueDropColumns(boolean continueDrop, boolean checkpoint, int checkpointRows) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setContinueDropColumns", true);
      out.write_boolean(continueDrop);
      out.write_boolean(checkpoint);
      out.write_long(checkpointRows);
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
   * Decoded by columnListHelper rather than stringSeqHelper, though both produce String[]; no
   * exceptions are declared.
   */
  public String[] getSpatialColumnList()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getSpatialColumnList", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return columnListHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Declares only the two Vdb exceptions, not VboInsufficientInitException, and checks lost
   * connection first, then SQL.
   */
  public boolean isSpatialSupportedByDB() throws VdbLostConnectionException, VdbSQLException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isSpatialSupportedByDB", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Boolean result with no declared exceptions.
   */
  public boolean hasSpatialColumns()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("hasSpatialColumns", true);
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
   * VbosSdoDimArrayListHelper reads the result; no arguments and no exceptions.
   */
  public VbosSdoDimArrayList getDimArrayList()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getDimArrayList", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return oracle.sysman.vbo.vbos.VbosSdoDimArrayListHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Writes otherTable as an object reference through VbosTableHelper, so the server receives a
   * reference to that object, not a copy of its state.
   */
  public boolean mustReplacePages(VbosTable otherTable)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("mustReplacePages", true);
      oracle.sysman.vbo.vbos.VbosTableHelper.write(out, otherTable);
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
   * Void, no arguments, and declares VboInsufficientInitException, unlike removeAllConstraints.
   */
  public void removeAllColumns() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeAllColumns", true);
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
   * Boolean getter for isXMLSchemaTable.
   */
  public boolean isXMLSchemaTable() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isXMLSchemaTable", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean setter for setIsXMLSchemaTable.
   */
  public void setIsXMLSchemaTable(boolean val) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIsXMLSchemaTable", true);
      out.write_boolean(val);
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
   * Boolean result that declares VboInsufficientInitException, unlike hasXMLTypeColumn.
   */
  public boolean hasXMLTypeClobColumn() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("hasXMLTypeClobColumn", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean result with no declared exceptions.
   */
  public boolean hasXMLTypeColumn()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("hasXMLTypeColumn", true);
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
   * Boolean getter for isADTorXMLType.
   */
  public boolean isADTorXMLType() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isADTorXMLType", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Sends the column name and reads a boolean.
   */
  public boolean isXMLSchemaBased(String colName) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isXMLSchemaBased", true);
      out.write_wstring(colName);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * The name string first, then the boolean.
   */
  public void setIsXMLSchemaBased(String name, boolean val) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIsXMLSchemaBased", true);
      out.write_wstring(name);
      out.write_boolean(val);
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
   * Sends the name and reads a wide string.
   */
  public String getXMLSchemaOwner(String name) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getXMLSchemaOwner", true);
      out.write_wstring(name);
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
   * The name first, then the value, both as wide strings.
   */
  public void setXMLSchemaOwner(String name, String val) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setXMLSchemaOwner", true);
      out.write_wstring(name);
      out.write_wstring(val);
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
   * Name in, wide string out.
   */
  public String getXMLSchemaURL(String name) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getXMLSchemaURL", true);
      out.write_wstring(name);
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
   * The name first, then the value.
   */
  public void setXMLSchemaURL(String name, String val) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setXMLSchemaURL", true);
      out.write_wstring(name);
      out.write_wstring(val);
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
   * Name in, wide string out.
   */
  public String getXMLSchemaElement(String name) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getXMLSchemaElement", true);
      out.write_wstring(name);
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
   * The name first, then the value.
   */
  public void setXMLSchemaElement(String name, String val) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setXMLSchemaElement", true);
      out.write_wstring(name);
      out.write_wstring(val);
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
   * Column name in, boolean out.
   */
  public boolean isXMLStoredAsCLOB(String colName) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isXMLStoredAsCLOB", true);
      out.write_wstring(colName);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * The name string first, then the boolean.
   */
  public void setIsXMLStoredAsCLOB(String name, boolean val) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIsXMLStoredAsCLOB", true);
      out.write_wstring(name);
      out.write_boolean(val);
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
   * Reads a string sequence.
   */
  public String[] getXMLTypeColList() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getXMLTypeColList", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return stringSeqHelper.read(in);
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
   * Wide-string getter for getXMLTableSchemaOwner.
   */
  public String getXMLTableSchemaOwner() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getXMLTableSchemaOwner", true);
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
   * Sends the operation name setXMLTypeSchemaOwner, whose stem differs from the getter's
   * getXMLTableSchemaOwner, so the server must expose an operation by exactly this name.
   */
  public void setXMLTypeSchemaOwner(String val) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setXMLTypeSchemaOwner", true);
      out.write_wstring(val);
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
   * Wide-string getter for getXMLTableSchemaURL.
   */
  public String getXMLTableSchemaURL() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getXMLTableSchemaURL", true);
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
   * Wide-string setter, named to match its getter.
   */
  public void setXMLTableSchemaURL(String val) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setXMLTableSchemaURL", true);
      out.write_wstring(val);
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
   * Wide-string getter for getXMLTableSchemaElement.
   */
  public String getXMLTableSchemaElement() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getXMLTableSchemaElement", true);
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
   * Sends setXMLTypeSchemaElement, again with a stem that differs from its getter's.
   */
  public void setXMLTypeSchemaElement(String val) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setXMLTypeSchemaElement", true);
      out.write_wstring(val);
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
   * Boolean getter for isXMLTableStoredAsCLOB.
   */
  public boolean isXMLTableStoredAsCLOB() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isXMLTableStoredAsCLOB", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Boolean setter for setIsXMLTableStoredAsCLOB.
   */
  public void setIsXMLTableStoredAsCLOB(boolean val) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setIsXMLTableStoredAsCLOB", true);
      out.write_boolean(val);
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
   * Sends a column string and reads one boolean.
   */
  public boolean isColumnNew(String inCol) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isColumnNew", true);
      out.write_wstring(inCol);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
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
   * Sends the LOB column name, then the file path, in that order; retried on TRANSIENT.
   */
  public void editAllLobStorageItemsWithColName(java.lang.String lobName, java.lang.String newColName)
  {
    while (true)
      {
        // A reply is still requested here, even though no result and no exception id are read from
        // it.
        OutputStream _output = this._request("editAllLobStorageItemsWithColName", true);
        _output.write_wstring(lobName);
        // newColName is marshalled second, after lobName.
        _output.write_wstring(newColName);
        try
          {
            // With a null holder, any user exception in the reply is left to the ORB to report
            // instead of being decoded here.
            this._invoke(_output, null);
            // Reached only when the invoke returned normally.
            return;
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  /**
   * Sends only the LOB column name; retried until it returns or fails with something other than
   * TRANSIENT.
   */
  public void removeAllLobStorageItemsWithColName(java.lang.String lobName)
  {
    while (true)
      {
        // Same reply-expected request as the edit call, with a single wide-string argument.
        OutputStream _output = this._request("removeAllLobStorageItemsWithColName", true);
        _output.write_wstring(lobName);
        try
          {
            this._invoke(_output, null);
            return;
          }
        catch (org.omg.CORBA.TRANSIENT _exception) {}
      }
  }

  /**
   * Uses the flag-controlled loop form, which behaves like the while(true) loops above: the loop
   * ends either through a throw or when the flag is cleared after a full reply.
   */
  public void addLobStorageItem(String itemName) throws VboInitFailureException
  {
  // Stays true until one attempt completes without TRANSIENT. Any other exception, including the
  // user exception thrown below, leaves the loop at once.
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      // A new output stream is needed on every attempt, because a stream that has already been
      // sent cannot be reused after a TRANSIENT retry. The second argument marks the call as
      // expecting a response, so the user exception and the completion of the void call can be
      // seen.
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("addLobStorageItem", true);
      // The argument is written as a wide string, so the server's IDL must declare it as wstring.
      // A plain string would change the wire encoding.
      _outNative.write_wstring(itemName);
      // The invoke fills this holder with the repository id of any user exception the server
      // raised. It stays null on a normal reply.
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        // The holder is filled only for a user-exception reply.
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        // A non-null id means the reply holds an exception body, so this attempt never completes
        // normally.
        if (exId!=null)
        {
          // Only VboInitFailureException is declared for this operation. Its body is read from the
          // same reply stream and rethrown as the checked Java exception.
          if (exId.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
          }
          else
          {
            // A user exception id this operation does not declare means the client and server
            // disagree about the interface, so it is reported as a marshalling error instead of
            // being ignored.
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // Reached only after a reply with no user exception. Setting this false is what ends the
        // retry loop.
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }

  }

  /**
   * Boolean getter in the flag-loop form that declares VboInsufficientInitException.
   */
  public boolean areLobColumns() throws VboInsufficientInitException
  {
  // If the loop is ever left without a successful read, this default of false is what gets
  // returned.
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("areLobColumns", true);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        // This operation declares VboInsufficientInitException instead of the init-failure
        // exception used by the add and bulk setters. The id checked below has to follow whatever
        // the IDL declares for each operation.
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // The result is read only after the exception check, because when a user exception is
        // raised the reply stream holds the exception body and no result.
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    // Returns the boolean read on the attempt that completed.
    return res;
  }

  /**
   * No arguments and no declared exceptions; the result is the boolean from the reply.
   */
  public boolean getAllLobsSame()
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getAllLobsSame", true);
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        // This operation declares no user exceptions, so no holder is passed. Any failure arrives
        // as a system exception, and only TRANSIENT is retried.
        _in = this._invoke(_outNative,null);
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Sends the column name and reads a short.
   */
  public short getChunkUnit(String columnName) throws VboInsufficientInitException
  {
  short res=(short)0;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getChunkUnit", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // The chunk unit travels as an IDL short, so values are limited to the range -32768 to
        // 32767.
        res = _in.read_short();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Sends the column name and returns a reference to a remote object.
   */
  public oracle.sysman.vbo.vbos.VbosLobDSIX getDSStorageObj(String column) throws VboInsufficientInitException
  {
    VbosLobDSIX res=null;
    boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getDSStorageObj", true);
      _outNative.write_wstring(column);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // The reply carries an object reference. The helper turns it into a VbosLobDSIX proxy, and
        // a nil reference may come back as null.
        res = oracle.sysman.vbo.vbos.VbosLobDSIXHelper.read(_in);
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    // Calls on the returned object are separate remote requests.
    return res;
  }

  /**
   * Column name in, boolean out.
   */
  public boolean getLobCache(String columnName) throws VboInsufficientInitException
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobCache", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column name in, wide string out.
   */
  public String getLobChunk(String columnName) throws VboInsufficientInitException
  {
  String res=null;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobChunk", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_wstring();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * No arguments; a string sequence comes back.
   */
  public String[] getLobColumns() throws VboInsufficientInitException
  {
  String[] res=null;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobColumns", true);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // The column names arrive as an IDL sequence of strings, and the helper builds the Java
        // array from the length prefix on the wire. An empty sequence gives a zero-length array
        // rather than null.
        res = oracle.sysman.vbo.vbos.stringSeqHelper.read(_in);
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * No arguments and the same decoding as getLobColumns.
   */
  public String[] getLobColumnsForCM() throws VboInsufficientInitException
  {
  String[] res=null;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobColumnsForCM", true);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // This uses the same sequence helper as getLobColumns. Only the operation name sent to the
        // server differs, so the two results cannot be told apart by their shape.
        res = oracle.sysman.vbo.vbos.stringSeqHelper.read(_in);
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column name in, boolean out.
   */
  public boolean getLobEnableStorageInRow(String columnName) throws VboInsufficientInitException
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobEnableStorageInRow", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column name in, boolean out.
   */
  public boolean getLobLogging(String columnName) throws VboInsufficientInitException
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobLogging", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Takes no column name, unlike getLobLogging; one boolean comes back and no exceptions are
   * declared.
   */
  public boolean getLobOverrideDefaultLogging()
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobOverrideDefaultLogging", true);
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,null);
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column name in; the reply is text.
   */
  public String getLobPctVersion(String columnName) throws VboInsufficientInitException
  {
  String res=null;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobPctVersion", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        // The value comes back as a wide string, not a number, so any numeric meaning has to be
        // parsed by the caller.
        res = _in.read_wstring();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column name in, text out.
   */
  public String getLobTableSpace(String columnName) throws VboInsufficientInitException
  {
  String res=null;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getLobTableSpace", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_wstring();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * No arguments, no declared exceptions, boolean out.
   */
  public boolean getNoneLobs()
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("getNoneLobs", true);
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,null);
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Column name in, boolean out.
   */
  public boolean isLobNew(String columnName) throws VboInsufficientInitException
  {
  boolean res=false;
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("isLobNew", true);
      _outNative.write_wstring(columnName);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        res = _in.read_boolean();
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
    return res;
  }

  /**
   * Sends one boolean and declares VboInitFailureException.
   */
  public void setAllLobsSame(boolean allLobs) throws VboInitFailureException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setAllLobsSame", true);
      // A void setter. An empty reply with no user exception means the call succeeded, and no
      // result is read from the stream.
      _outNative.write_boolean(allLobs);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * The column name as a wide string, then units as a short; for example, units 8 travels as a
   * short of 8.
   */
  public void setChunkUnit(String columnName, short units) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setChunkUnit", true);
      // Arguments must be written in the order the IDL declares them: the column name first, then
      // the unit. Swapping these writes would misalign the server's unmarshalling.
      _outNative.write_wstring(columnName);
      _outNative.write_short(units);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Column name, then boolean.
   */
  public void setLobCache(String columnName, boolean value) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobCache", true);
      _outNative.write_wstring(columnName);
      _outNative.write_boolean(value);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Both arguments are wide strings.
   */
  public void setLobChunk(String columnName, String chunk) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobChunk", true);
      _outNative.write_wstring(columnName);
      // Both arguments are wide strings, written in declaration order: the column name first, then
      // the chunk value.
      _outNative.write_wstring(chunk);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Column name, then boolean.
   */
  public void setLobEnableStorageInRow(String columnName, boolean value) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobEnableStorageInRow", true);
      _outNative.write_wstring(columnName);
      _outNative.write_boolean(value);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Column name, then boolean.
   */
  public void setLobLogging(String columnName, boolean value) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobLogging", true);
      _outNative.write_wstring(columnName);
      _outNative.write_boolean(value);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * One boolean, no column name and no declared exceptions.
   */
  public void setLobOverrideDefaultLogging(boolean value)
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobOverrideDefaultLogging", true);
      _outNative.write_boolean(value);
      try
      {
        // The reply stream is not used because this operation returns nothing and declares no user
        // exceptions. Reaching the next line is the only sign of success.
        this._invoke(_outNative,null);
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Column name, then a text value.
   */
  public void setLobPctVersion(String columnName, String value) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobPctVersion", true);
      _outNative.write_wstring(columnName);
      // The percent-version value is sent as a wide string, matching getLobPctVersion, so a caller
      // must pass text here, not a number.
      _outNative.write_wstring(value);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * Column name, then the value, both as wide strings.
   */
  public void setLobTableSpace(String columnName, String value) throws VboInsufficientInitException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setLobTableSpace", true);
      _outNative.write_wstring(columnName);
      // The column name is written first, then the tablespace value, in the order the IDL declares
      // them.
      _outNative.write_wstring(value);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }

  /**
   * One boolean; declares VboInitFailureException.
   */
  public void setNoneLobs(boolean noneLobs) throws VboInitFailureException
  {
  boolean exprRetryTransient=true;
    while(exprRetryTransient)
    {
      org.omg.CORBA.portable.OutputStream _outNative = ((org.omg.CORBA.portable.ObjectImpl) this)._request("setNoneLobs", true);
      // Like setAllLobsSame, this bulk setter declares VboInitFailureException, unlike the
      // per-column setters, which declare VboInsufficientInitException.
      _outNative.write_boolean(noneLobs);
      StringHolder userExceptionId = new StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream _in;
        _in = this._invoke(_outNative,userExceptionId);
        String exId = userExceptionId.value;
        if (exId!=null)
        {
          if (exId.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          {
            throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_in);
          }
          else
          {
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exId);
          }
        }
        exprRetryTransient = false;
      }
      catch(org.omg.CORBA.TRANSIENT _ex)
      {
        /* repeat request */
      }

    }
  }
  /**
   * Retries on TRANSIENT through the empty catch below, with no limit. The reply is decoded as a
   * string sequence.
   */
  public String[] getColumnDatatypes()
    throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream _output;
      // A reply is requested, and no arguments are written.
      _output = this._request("getColumnDatatypes",true);
      StringHolder _exception_id = new StringHolder();
      try
      {
        // The holder receives the id of any user exception.
        InputStream _input = this._invoke(_output,_exception_id);
        if(_exception_id.value != null)
        {
          // VboInsufficientInitException is the only id decoded; any other becomes MARSHAL.
          if(_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
        }
        // The result is read only after no user exception id came back.
        return stringSeqHelper.read(_input);
      }
      catch(TRANSIENT _exception)
      {}
    }
  }

  /**
   * Same pattern as getColumnDatatypes, for the getColumnNames operation.
   */
  public String[] getColumnNames()
    throws VboInsufficientInitException
  {
    while(true)
    {
      OutputStream _output;
      _output = this._request("getColumnNames",true);
      StringHolder _exception_id = new StringHolder();
      try
      {
        InputStream _input = this._invoke(_output,_exception_id);
        if(_exception_id.value != null)
        {
          if(_exception_id.value.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
        }
        // Decoded by the same helper as getColumnDatatypes.
        return stringSeqHelper.read(_input);
      }
      catch(TRANSIENT _exception)
      {}
    }
  }}
