/*
 * Client-side CORBA stub that turns each summary advisor call into a remote request. Each method
 * takes a request stream from the inherited _request, writes its arguments onto it in a fixed
 * order, sends it with the inherited _invoke, and then either decodes the reply or throws a user
 * exception. Every method uses the same loop: a TRANSIENT system exception restarts the loop and
 * rebuilds the whole request, while any other outcome returns or throws. A user exception is
 * recognised by the repository id left in a StringHolder. The two known ids become
 * VdbLostConnectionException or VdbSQLException, and any other id becomes a MARSHAL system
 * exception. Structured arguments and results go through the sequence helpers of
 * VbosSummaryAdvisorPackage.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.mViewSizeSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.recommendSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.schemaObjectSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.wstringSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosSummaryAdvisor
  extends _st_VboDBObject
  implements VbosSummaryAdvisor
{
  /**
   * Repository ids of the remote interface and its base interfaces, most derived first. The order
   * and contents decide which IDL types this stub reports that it supports.
   */
  private static String[] __ids = {
      "IDL:oracle/sysman/vbo/vbos/VbosSummaryAdvisor:1.0", 
      "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
      "IDL:oracle/sysman/vbo/VboObject:1.0", 
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  
  public _st_VbosSummaryAdvisor() {}
  
  /**
   * Returns the shared static array itself, not a copy, so callers must not write into it or they
   * change the ids seen by every instance.
   */
  public String[] _ids() { return __ids; }
  
  /**
   * Sends one filter definition as 26 values. The first is filterId as an IDL long. Then, for each
   * of the ten criteria, a boolean flag is followed by one or two wide-string bounds; for example,
   * checkCardinality is followed by minCardinality and maxCardinality. Bounds travel as text, so
   * any numeric meaning is applied by the receiver. The stream carries no field names, so the
   * write order must match the remote operation's parameter order exactly.
   */
  public void addFilterItems(int filterId, boolean checkApplication, String application, boolean checkCardinality, String minCardinality, String maxCardinality, boolean checkLastUse, String minLastUse, String maxLastUse, boolean checkFrequency, String minFrequency, String maxFrequency, boolean checkOwner, String owner, boolean checkSchema, String schema, boolean checkPriority, String minPriority, String maxPriority, boolean checkBaseTable, String baseTables, boolean checkResponseTime, String minResponseTime, String maxResponseTime, boolean checkTraceName, String traceName)
    throws VdbLostConnectionException, VdbSQLException
  {
    // There is no attempt limit. The loop ends only on a normal reply, a user exception, or a
    // system exception other than TRANSIENT.
    for (;;)
    {
      // The request is rebuilt on every pass, so a resend carries a freshly marshalled copy of all
      // arguments. The true flag asks for a reply, which the exception checks below depend on.
      OutputStream out = _request("addFilterItems", true);
      out.write_long(filterId);
      out.write_boolean(checkApplication);
      out.write_wstring(application);
      out.write_boolean(checkCardinality);
      out.write_wstring(minCardinality);
      out.write_wstring(maxCardinality);
      out.write_boolean(checkLastUse);
      out.write_wstring(minLastUse);
      out.write_wstring(maxLastUse);
      out.write_boolean(checkFrequency);
      out.write_wstring(minFrequency);
      out.write_wstring(maxFrequency);
      out.write_boolean(checkOwner);
      out.write_wstring(owner);
      out.write_boolean(checkSchema);
      out.write_wstring(schema);
      out.write_boolean(checkPriority);
      out.write_wstring(minPriority);
      out.write_wstring(maxPriority);
      out.write_boolean(checkBaseTable);
      out.write_wstring(baseTables);
      out.write_boolean(checkResponseTime);
      out.write_wstring(minResponseTime);
      out.write_wstring(maxResponseTime);
      out.write_boolean(checkTraceName);
      out.write_wstring(traceName);
      
      // After _invoke, the code treats a null value as a normal reply. A non-null value is treated
      // as the repository id of a user exception whose body follows in the reply stream.
      StringHolder userException = new StringHolder();
      try
      {
        InputStream in = _invoke(out, userException);
        if (userException.value != null)
        {
          // Example: if the id equals VdbSQLExceptionHelper.id(), this test fails and the next one
          // matches, so the exception body is read from in and thrown. An id that matches neither
          // test ends in MARSHAL.
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        // The operation is void, so nothing is read from the reply.
        return;
      }
      catch (TRANSIENT retry)
      {
        // a transient failure resends the request
        continue;
      }
    }
  }
  
  /**
   * The table list travels as a single wide string, not as a sequence. The reply body is empty.
   */
  public void analyzeTables(String tables) throws VdbLostConnectionException, VdbSQLException {
    for (;;)
    {
      OutputStream out = _request("analyzeTables", true);
      out.write_wstring(tables);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null)
        {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return;
      }
      catch (TRANSIENT retry) {
        continue;
      }
    }
  }
  
  /**
   * The operation id is sent as an IDL long, which maps to a 32-bit Java int.
   */
  public void cancelOperation(int operationId) throws VdbLostConnectionException, VdbSQLException {
    for (;;)
    {
      OutputStream out = _request("cancelOperation", true);
      out.write_long(operationId);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null)
        {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return;
      }
      catch (TRANSIENT retry) {
        continue;
      }
    }
  }
  
  /**
   * Sends no arguments and returns the IDL long from the reply. The read comes only after the
   * user-exception checks, because on an exception the stream holds the exception body instead of
   * the result.
   */
  public int createID() throws VdbLostConnectionException, VdbSQLException {
    for (;;)
    {
      OutputStream out = _request("createID", true);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null) {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return in.read_long();
      }
      catch (TRANSIENT retry)
      {
        continue;
      }
    }
  }
  
  /**
   * The statement text is passed unchanged as a wide string. A VdbSQLException reported by the
   * server reaches the caller and is not retried, because only TRANSIENT restarts the loop.
   */
  public void executeDDL(String ddl) throws VdbLostConnectionException, VdbSQLException {
    for (;;)
    {
      OutputStream out = _request("executeDDL", true);
      out.write_wstring(ddl);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null)
        {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return;
      }
      catch (TRANSIENT retry) {
        continue;
      }
    }
  }
  
  /**
   * Sends an argument-free request. The reply is a sequence that schemaObjectSeqHelper decodes
   * into an array of VbosSumAdvSchemaObject.
   */
  public VbosSumAdvSchemaObject[] getAllMViews() throws VdbLostConnectionException, VdbSQLException {
    for (;;)
    {
      OutputStream out = _request("getAllMViews", true);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null) {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return schemaObjectSeqHelper.read(in);
      }
      catch (TRANSIENT retry)
      {
        continue;
      }
    }
  }
  
  /**
   * Writes the input array with the same helper that later reads the result, so the argument and
   * the reply use one sequence encoding.
   */
  public VbosSumAdvSchemaObject[] getDependentMViews(VbosSumAdvSchemaObject[] schemaObjects)
    throws VdbLostConnectionException, VdbSQLException
  {
    for (;;)
    {
      OutputStream out = _request("getDependentMViews", true);
      schemaObjectSeqHelper.write(out, schemaObjects);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null) {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return schemaObjectSeqHelper.read(in);
      }
      catch (TRANSIENT retry)
      {
        continue;
      }
    }
  }
  
  /**
   * Same request shape as getAllMViews; only the operation name differs, and the reply again
   * decodes as schema objects.
   */
  public VbosSumAdvSchemaObject[] getFactTables() throws VdbLostConnectionException, VdbSQLException {
    for (;;)
    {
      OutputStream out = _request("getFactTables", true);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null) {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return schemaObjectSeqHelper.read(in);
      }
      catch (TRANSIENT retry)
      {
        continue;
      }
    }
  }
  
  /**
   * Sends schema objects but decodes the reply with mViewSizeSeqHelper, so the result element type
   * differs from the argument type.
   */
  public VbosSumAdvMViewSize[] getMViewSizes(VbosSumAdvSchemaObject[] schemaObjects)
    throws VdbLostConnectionException, VdbSQLException
  {
    for (;;)
    {
      OutputStream out = _request("getMViewSizes", true);
      schemaObjectSeqHelper.write(out, schemaObjects);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null) {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return mViewSizeSeqHelper.read(in);
      }
      catch (TRANSIENT retry)
      {
        continue;
      }
    }
  }
  
  /**
   * Sends the fact tables as one wide string and returns the reply as one wide string.
   */
  public String getUnAnalyzedTables(String factTables) throws VdbLostConnectionException, VdbSQLException {
    for (;;)
    {
      OutputStream out = _request("getUnAnalyzedTables", true);
      out.write_wstring(factTables);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null) {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return in.read_wstring();
      }
      catch (TRANSIENT retry) {
        continue;
      }
    }
  }
  
  /**
   * Marshals eight arguments in declaration order, five longs and three wide strings interleaved
   * as sourceType, flags, filterId, owner, tableName, workloadId, application, priority. The int
   * returned is read from the reply after the exception checks.
   */
  public int loadWorkload(int sourceType, int flags, int filterId, String owner, String tableName, int workloadId, String application, int priority)
    throws VdbLostConnectionException, VdbSQLException
  {
    for (;;)
    {
      OutputStream out = _request("loadWorkload", true);
      out.write_long(sourceType);
      out.write_long(flags);
      out.write_long(filterId);
      out.write_wstring(owner);
      out.write_wstring(tableName);
      out.write_long(workloadId);
      out.write_wstring(application);
      out.write_long(priority);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null)
        {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return in.read_long();
      }
      catch (TRANSIENT retry) {
        continue;
      }
    }
  }
  
  /**
   * Marshals eleven arguments. Three are wide-string sequences (factTables, retentionList,
   * lookupTables) written with wstringSeqHelper; the rest are three wide strings, four longs and
   * one boolean. storageInBytes travels as text, not as a number. The reply is a sequence of
   * VbosSumAdvRecommend read with recommendSeqHelper.
   */
  public VbosSumAdvRecommend[] recommendMView(String[] factTables, String storageInBytes, String[] retentionList, int retentionPct, boolean useWorkload, int filterId, int workloadId, int runId, String[] lookupTables, String cubeOwner, String cubeName)
    throws VdbLostConnectionException, VdbSQLException
  {
    for (;;)
    {
      OutputStream out = _request("recommendMView", true);
      wstringSeqHelper.write(out, factTables);
      out.write_wstring(storageInBytes);
      wstringSeqHelper.write(out, retentionList);
      out.write_long(retentionPct);
      out.write_boolean(useWorkload);
      out.write_long(filterId);
      out.write_long(workloadId);
      out.write_long(runId);
      wstringSeqHelper.write(out, lookupTables);
      out.write_wstring(cubeOwner);
      out.write_wstring(cubeName);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null)
        {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        return recommendSeqHelper.read(in);
      }
      catch (TRANSIENT retry)
      {
        continue;
      }
    }
  }
  
  /**
   * Returns two values through caller-supplied holders instead of a return value, so both holders
   * must be non-null. status is read before message because that is their order in the reply. The
   * holders are written only after a normal reply, so a thrown exception leaves their earlier
   * values in place.
   */
  public void validateWorkload(int sourceType, String owner, String tableName, IntHolder status, StringHolder message)
    throws VdbLostConnectionException, VdbSQLException
  {
    for (;;)
    {
      OutputStream out = _request("validateWorkload", true);
      out.write_long(sourceType);
      out.write_wstring(owner);
      out.write_wstring(tableName);
      
      StringHolder userException = new StringHolder();
      try {
        InputStream in = _invoke(out, userException);
        if (userException.value != null) {
          if (userException.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(in);
          if (userException.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + userException.value);
        }
        status.value = in.read_long();
        message.value = in.read_wstring();
        return;
      }
      catch (TRANSIENT retry) {
        continue;
      }
    }
  }
}
