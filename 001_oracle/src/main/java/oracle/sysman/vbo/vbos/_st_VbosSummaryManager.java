/*
 * Client-side CORBA stub for the summary manager. Each method builds a request with the inherited
 * _request, writes its argument if it has one, sends it with the inherited _invoke and decodes the
 * reply, starting over whenever a TRANSIENT system exception is thrown. Only getLevelTuples and
 * getRecommendations pass a holder for user exceptions; they map the two known repository ids to
 * VdbSQLException or VdbLostConnectionException, and any other id becomes MARSHAL. The name
 * getters and all setters pass null instead, so no user exception is decoded for them. Tuple,
 * dimension and level arrays go through the sequence helpers of VbosSummaryManagerPackage.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObjectSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTupleSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosSummaryManager
  extends _st_VboDBObject
  implements VbosSummaryManager
{
  /**
   * Repository ids, most derived first. _ids hands out this shared array itself, not a copy.
   */
  private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vbos/VbosSummaryManager:1.0", 
      "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
      "IDL:oracle/sysman/vbo/VboObject:1.0", 
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  
  public _st_VbosSummaryManager() {}
  
  public String[] _ids() { return __ids; }
  
  /**
   * Passes null instead of a holder, so no user-exception id is collected and the reply is read
   * directly as one wide string. The loop has no attempt limit.
   */
  public String getCubeName() {
    for (;;)
    {
      OutputStream out = _request("getCubeName", true);
      try {
        InputStream in = _invoke(out, null);
        return in.read_wstring();
      }
      catch (TRANSIENT retry)
      {
        // a transient failure resends the request
        continue;
      }
    }
  }
  
  /**
   * Checks the SQL id before the lost-connection id. The two ids differ, so this order does not
   * change which exception is thrown.
   */
  public VbosLevelTuple[] getLevelTuples() throws VdbSQLException, VdbLostConnectionException {
    for (;;)
    {
      OutputStream out = _request("getLevelTuples", true);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null) {
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return VbosLevelTupleSeqHelper.read(in);
      }
      catch (TRANSIENT retry)
      {
        continue;
      }
    }
  }
  
  /**
   * The same exception mapping as getLevelTuples, but the result is one wide string.
   */
  public String getRecommendations() throws VdbSQLException, VdbLostConnectionException {
    for (;;)
    {
      OutputStream out = _request("getRecommendations", true);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null) {
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return in.read_wstring();
      }
      catch (TRANSIENT retry)
      {
        continue;
      }
    }
  }
  
  public String getSchemaName()
  {
    for (;;)
    {
      OutputStream out = _request("getSchemaName", true);
      try {
        InputStream in = _invoke(out, null);
        return in.read_wstring();
      }
      catch (TRANSIENT retry)
      {
        continue;
      }
    }
  }
  
  /**
   * The empty catch lets a TRANSIENT fall through to the next pass, which rebuilds the request.
   * The reply carries nothing to read.
   */
  public void setCubeName(String cubeName) { for (;;)
    {
      OutputStream out = _request("setCubeName", true);
      out.write_wstring(cubeName);
      try {
        _invoke(out, null);
        return;
      }
      catch (TRANSIENT retry) {}
    }
  }
  
  /**
   * Writes the tuples with the same helper that getLevelTuples uses to read them, so both
   * directions share one encoding.
   */
  public void setLevelTuples(VbosLevelTuple[] tuples) {
    for (;;)
    {
      OutputStream out = _request("setLevelTuples", true);
      VbosLevelTupleSeqHelper.write(out, tuples);
      try {
        _invoke(out, null);
        return;
      }
      catch (TRANSIENT retry) {}
    }
  }
  
  public void setSchemaName(String schemaName) { for (;;)
    {
      OutputStream out = _request("setSchemaName", true);
      out.write_wstring(schemaName);
      try {
        _invoke(out, null);
        return;
      }
      catch (TRANSIENT retry) {}
    }
  }
  
  /**
   * Sends the selected dimensions as one sequence. Like the other setters, it declares no checked
   * exceptions and retries on TRANSIENT without limit.
   */
  public void setSelectedDims(VbosDimObject[] dims) {
    for (;;)
    {
      OutputStream out = _request("setSelectedDims", true);
      VbosDimObjectSeqHelper.write(out, dims);
      try {
        _invoke(out, null);
        return;
      }
      catch (TRANSIENT retry) {}
    }
  }
  
  /**
   * Same pattern as setSelectedDims, with the level array written by VbosLevelObjectSeqHelper.
   */
  public void setSelectedLevels(VbosLevelObject[] levels) {
    for (;;)
    {
      OutputStream out = _request("setSelectedLevels", true);
      VbosLevelObjectSeqHelper.write(out, levels);
      try {
        _invoke(out, null);
        return;
      }
      catch (TRANSIENT retry) {}
    }
  }
}
