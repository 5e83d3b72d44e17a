/*
 * Client-side proxy for the tablespace interface that turns each remote operation into a request
 * and reply. Each operation opens a request stream named after the operation, writes its arguments
 * in parameter order, invokes it, and then either decodes the typed result from the reply or
 * rethrows a declared user exception. The holder passed to _invoke is treated as carrying a
 * repository id whenever the reply holds a user exception: the id is compared with each declared
 * exception's id, the matching helper rebuilds the exception from the reply, and any other id
 * becomes MARSHAL. Only TRANSIENT is caught, so user exceptions, MARSHAL and every other system
 * exception reach the caller. The class adds no instance fields, so the stub puts no order on
 * calls made through it.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.VboNotModifyableExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogChunkDataHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogDatafileItemHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMAnalysisFlagsHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMDatafileItemHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMReorgFlagsHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMSegmentItemHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMWIPMessageHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItemHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTestsHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefsHelper;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPStepsHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

// Client stub: every remote call is retried for as long as the ORB reports a TRANSIENT failure.
public class _st_VbogTablespace extends _st_VboDBObject implements VbogTablespace
{
  /**
   * Repository ids this reference reports, most derived first: this interface, then VboDBObject,
   * VboObject and ServerObject, which follows the class chain starting at _st_VboDBObject.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbog/VbogTablespace:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the static array directly, so every instance of this stub reports the same four ids.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * addDatafileItem sends one VbogDatafileItem struct and expects a reply with no result body.
   * VboInsufficientInitException is the only user exception it recognises.
   */
  public void addDatafileItem(VbogDatafileItem paramVbogDatafileItem)
    throws VboInsufficientInitException
  {
    // Each pass of this loop is one complete attempt. It ends only by a return or by an exception
    // that the catch at the bottom does not take.
    while (true)
    {
      // The true flag asks for a reply, which is what lets user exceptions come back to the stub.
      // A fresh stream is built on each pass because the previous one has already been handed to
      // _invoke.
      OutputStream localOutputStream = ((ObjectImpl)this)._request("addDatafileItem", true);
      // The helper writes the struct's fields into the request in its own fixed layout. That
      // layout must match what the server reads, so the struct is never written field by field
      // here.
      VbogDatafileItemHelper.write(localOutputStream, paramVbogDatafileItem);
      // A new holder is made for each attempt, so the id check below only ever sees the outcome of
      // this attempt's reply.
      StringHolder localStringHolder = new StringHolder();
      try
      {
        // The standard ObjectImpl._invoke takes only the stream. The cast reaches the broker's own
        // overload, which also fills the holder with the id of any user exception carried in the
        // reply.
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        // A null value means a normal reply, and control falls through to the return. A non-null
        // value means the reply stream holds an exception body in place of a result.
        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            // The helper decodes the exception fields from the same reply stream. The throw leaves
            // the loop at once because the catch below takes only TRANSIENT.
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          // An id that matches no declared exception cannot be decoded, so it is reported as
          // MARSHAL. MARSHAL is an unchecked system exception, and the catch does not retry it.
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // A void operation has no body to read, so reaching this line ends the call. A TRANSIENT
        // from _invoke skips this return, and the empty catch sends control back to the top of the
        // loop.
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * cancelAnalysis takes no arguments, so the request carries only the operation name, and it
   * reads no result. VboInsufficientInitException is the only exception it maps, decoded from the
   * reply body.
   */
  public void cancelAnalysis()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("cancelAnalysis", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // Returning here is the only normal way out. A TRANSIENT raised by _invoke bypasses this
        // line, and the loop sends cancelAnalysis again on a new request.
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * deleteDatafileItem writes a wide string and then a boolean, in parameter order. It recognises
   * two user exceptions, VboInsufficientInitException and VboDataSourceUpdateException.
   */
  public void deleteDatafileItem(String paramString, boolean paramBoolean)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("deleteDatafileItem", true);
      // write_wstring encodes the Java String as an IDL wstring, the wide-character string type,
      // which the receiving side turns back into a string.
      localOutputStream.write_wstring(paramString);
      // The boolean follows the string. Swapping these two writes would misalign every value the
      // server reads from the request.
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          // The ids are compared one after another. Because the two ids are distinct strings, at
          // most one test can match, so the order of the tests does not change which exception is
          // thrown.
          if (localStringHolder.value.equals(VboDataSourceUpdateExceptionHelper.id()))
          {
            throw VboDataSourceUpdateExceptionHelper.read(localInputStream);
          }
          // For example, a reply whose holder names a third exception id fails both tests and
          // lands here. It becomes a MARSHAL whose message ends with that id.
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * doTEMAnalysis sends a bare request with no arguments and reads no result. A caller learns of a
   * problem only through VboInsufficientInitException or a system exception.
   */
  public void doTEMAnalysis()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("doTEMAnalysis", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        // The request was created with a reply expected, so this is a two-way call. _invoke comes
        // back only with the server's reply or with a failure.
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getAllDatafileItems fetches the full list of datafile items in one reply. A retry after
   * TRANSIENT asks for the whole list again; it does not resume a partial transfer.
   */
  public VbogDatafileItem[] getAllDatafileItems()
    throws VboInsufficientInitException
  {
    while (true)
    {
      // The operation name is the whole content of this request, since the method takes no
      // arguments.
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getAllDatafileItems", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // IDL sequences travel as an element count followed by the elements. An empty list
        // therefore arrives as a count of zero and decodes to a zero-length array.
        return ArrayOfVbogDatafileItemHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getAllocation reads an IDL long, which is 32 bits on the wire and maps exactly onto Java int.
   * setAllocation writes the same type in the other direction.
   */
  public int getAllocation()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getAllocation", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // The result is read only after the holder check. When the reply carries an exception, its
        // bytes are the exception body, and reading them as an int would yield a meaningless
        // number.
        return localInputStream.read_long();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getAnalysisFlags returns an int array decoded by ArrayOfVbogTEMAnalysisFlagsHelper. Its length
   * is the count carried in the reply, not a size fixed on the client.
   */
  public int[] getAnalysisFlags()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getAnalysisFlags", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return ArrayOfVbogTEMAnalysisFlagsHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getAnalysisReport returns the report as one wide string. It maps two user exceptions,
   * VboInsufficientInitException and VboInitFailureException, each recognised by its own
   * repository id.
   */
  public String getAnalysisReport()
    throws VboInsufficientInitException, VboInitFailureException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getAnalysisReport", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          // This test is reached only when the id is not VboInsufficientInitException. A match
          // here hands the body to the VboInitFailureException helper.
          if (localStringHolder.value.equals(VboInitFailureExceptionHelper.id()))
          {
            throw VboInitFailureExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // The whole report is decoded by a single read_wstring. The method therefore returns the
        // complete text or throws; there is no partial result.
        return localInputStream.read_wstring();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getBlockSize reads one 32-bit IDL long. setBlockSize sends the same type, so an int such as
   * 8192 makes the round trip unchanged.
   */
  public int getBlockSize()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getBlockSize", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        // A TRANSIENT raised here discards this attempt. The next pass rebuilds both the request
        // and the holder, so nothing from the failed attempt is reused.
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_long();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getChunkList decodes a nested result into int[][]. ArrayOfVbogChunkDataHelper reads the outer
   * count and then decodes each element as its own int array.
   */
  public int[][] getChunkList()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getChunkList", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // The outer count is read from the reply first. A count of zero gives an int[][] of length
        // zero with no inner arrays to decode.
        return ArrayOfVbogChunkDataHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getCurrentPrefs decodes a VbogTEMTestPrefs struct with VbogTEMTestPrefsHelper. setCurrentPrefs
   * encodes with the same helper, so a value read here can be sent back in the same wire form.
   */
  public VbogTEMTestPrefs getCurrentPrefs()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getCurrentPrefs", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // The struct is decoded only after the holder check passes, so it is never read from an
        // exception body.
        return VbogTEMTestPrefsHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getCurrentTests does the same for the VbogTEMPerformTests struct. That struct's helper is also
   * used by setCurrentTests and getDefaultTests.
   */
  public VbogTEMPerformTests getCurrentTests()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getCurrentTests", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return VbogTEMPerformTestsHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getDatafileAt sends an index and decodes the reply with VbogDatafileHelper. It tests
   * VboInitFailureException before VboInsufficientInitException, the reverse of getAnalysisReport,
   * which changes nothing because the ids differ.
   */
  public VbogDatafile getDatafileAt(int paramInt)
    throws VboInitFailureException, VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getDatafileAt", true);
      // The index goes out as a 32-bit IDL long with no check in the stub. For example, -1 or an
      // index past the end is sent as is, and the reply alone decides whether a result or an
      // exception comes back.
      localOutputStream.write_long(paramInt);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          // Trace: if the server raises VboInitFailureException, the holder carries its id, this
          // first test matches, and the helper below decodes the body. The second test is never
          // evaluated.
          if (localStringHolder.value.equals(VboInitFailureExceptionHelper.id()))
          {
            throw VboInitFailureExceptionHelper.read(localInputStream);
          }
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // The result is decoded from this attempt's reply. If a retry occurred, nothing decoded on
        // an earlier pass survives into it.
        return VbogDatafileHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getDefaultBlockSize declares database-level exceptions in place of the tablespace ones.
   * VdbSQLException is tested first, then VdbLostConnectionException.
   */
  public int getDefaultBlockSize()
    throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getDefaultBlockSize", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VdbSQLExceptionHelper.id()))
          {
            throw VdbSQLExceptionHelper.read(localInputStream);
          }
          if (localStringHolder.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
            // VdbLostConnectionException is a user exception sent back in the reply. It is
            // rethrown, not retried; only the ORB-level TRANSIENT restarts the loop.
            throw VdbLostConnectionExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_long();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getDefaultPrefs declares no user exceptions, so no holder is created. The reply is decoded
   * directly as a VbogTEMTestPrefs struct.
   */
  public VbogTEMTestPrefs getDefaultPrefs()
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getDefaultPrefs", true);
      try
      {
        // null takes the place of the holder, so this stub has no exception id to inspect and goes
        // straight to reading the result.
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, null);

        // The struct comes straight off the reply stream. A TRANSIENT raised by _invoke skips this
        // line and the request is sent again.
        return VbogTEMTestPrefsHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getDefaultTempTablespace returns a wide string. Like getDefaultBlockSize, it maps
   * VdbSQLException and then VdbLostConnectionException.
   */
  public String getDefaultTempTablespace()
    throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getDefaultTempTablespace", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VdbSQLExceptionHelper.id()))
          {
            throw VdbSQLExceptionHelper.read(localInputStream);
          }
          if (localStringHolder.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
            throw VdbLostConnectionExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // The name is read as a single wstring, and only after the holder came back empty.
        return localInputStream.read_wstring();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getDefaultTests is the VbogTEMPerformTests counterpart of getDefaultPrefs: no holder, no id
   * tests, and the struct is decoded straight from the reply.
   */
  public VbogTEMPerformTests getDefaultTests()
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getDefaultTests", true);
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, null);

        return VbogTEMPerformTestsHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getDfList decodes an array of VbogTEMDatafileItem. This element type differs from the
   * VbogDatafileItem array returned by getAllDatafileItems, and each has its own helper.
   */
  public VbogTEMDatafileItem[] getDfList()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getDfList", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // As with the other sequence results, the array length comes from the count at the head of
        // the reply body.
        return ArrayOfVbogTEMDatafileItemHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getInReorgFlags returns a boolean array decoded by ArrayOfVbogTEMReorgFlagsHelper. Each
   * boolean is a single octet on the wire, after the sequence count.
   */
  public boolean[] getInReorgFlags()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getInReorgFlags", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return ArrayOfVbogTEMReorgFlagsHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getIncrement reads a 32-bit IDL long. setIncrement writes the same type in the other
   * direction.
   */
  public int getIncrement()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getIncrement", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_long();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getIncrementPercent also reads a 32-bit long. The stub does no scaling, so a value of 10 on
   * the wire is returned as the Java int 10.
   */
  public int getIncrementPercent()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getIncrementPercent", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_long();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getIncrementUnit reads a 16-bit IDL short, matching the Java short return type.
   * setIncrementUnit writes the same type.
   */
  public short getIncrementUnit()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getIncrementUnit", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // read_short yields the 16-bit value unchanged. Java short has the same range, -32768 to
        // 32767, so no widening or truncation happens here.
        return localInputStream.read_short();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getInitSize reads a 32-bit long. setInitSize writes the same type.
   */
  public int getInitSize()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getInitSize", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_long();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getInitSizeUnit is the 16-bit short companion of getInitSize, decoded with read_short.
   */
  public short getInitSizeUnit()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getInitSizeUnit", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_short();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getInstanceName returns a wide string and maps VboInsufficientInitException and
   * VboNotModifyableException. setInstanceName declares the same pair.
   */
  public String getInstanceName()
    throws VboInsufficientInitException, VboNotModifyableException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getInstanceName", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          if (localStringHolder.value.equals(VboNotModifyableExceptionHelper.id()))
          {
            throw VboNotModifyableExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // The name is read only when neither exception id matched and the holder came back empty.
        return localInputStream.read_wstring();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getMaxExtends reads one 32-bit long. setMaxExtends is the operation that writes that type.
   */
  public int getMaxExtends()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getMaxExtends", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_long();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getMinExtends reads one 32-bit long. setMinExtends is the operation that writes that type.
   */
  public int getMinExtends()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getMinExtends", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_long();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getMinExtentSize reads a 32-bit long. Its unit is fetched by a separate call,
   * getMinExtentSizeUnit.
   */
  public int getMinExtentSize()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getMinExtentSize", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_long();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getMinExtentSizeUnit reads a 16-bit short. setMinExtentSizeUnit writes the same type.
   */
  public short getMinExtentSizeUnit()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getMinExtentSizeUnit", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_short();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getOfflineMode reads a 32-bit long and passes the number through without giving it any
   * meaning. setOfflineMode writes the same type.
   */
  public int getOfflineMode()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getOfflineMode", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_long();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getSegList decodes an array of VbogTEMSegmentItem structs. The array length comes from the
   * count at the head of the sequence in the reply.
   */
  public VbogTEMSegmentItem[] getSegList()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getSegList", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // Each element is decoded in turn by the segment item helper inside
        // ArrayOfVbogTEMSegmentItemHelper.read.
        return ArrayOfVbogTEMSegmentItemHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getUniAllocSize reads a 32-bit long. Its unit is fetched separately through
   * getUniAllocSizeUnit.
   */
  public int getUniAllocSize()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getUniAllocSize", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_long();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getUniAllocSizeUnit reads a 16-bit short. setUniAllocSizeUnit writes the same type.
   */
  public short getUniAllocSizeUnit()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getUniAllocSizeUnit", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_short();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getUseDefaultExtentSize reads one boolean octet. useDefaultExtentSize is the operation that
   * sends a boolean under the related name.
   */
  public boolean getUseDefaultExtentSize()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getUseDefaultExtentSize", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getWIPMessages decodes an array of VbogTEMWIPMessage structs with
   * ArrayOfVbogTEMWIPMessageHelper. Each call fetches the full array.
   */
  public VbogTEMWIPMessage[] getWIPMessages()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getWIPMessages", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return ArrayOfVbogTEMWIPMessageHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * getWIPSteps decodes a single VbogTEMWIPSteps value with its helper, not an array.
   */
  public VbogTEMWIPSteps getWIPSteps()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("getWIPSteps", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // Like the other struct results, this value is decoded only after the holder check passes.
        return VbogTEMWIPStepsHelper.read(localInputStream);
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * isAutoSegmentSpaceMgmt reads a single boolean. setAutoSegmentSpaceMgmt is the operation that
   * sends one.
   */
  public boolean isAutoSegmentSpaceMgmt()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("isAutoSegmentSpaceMgmt", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * isDatafileNew is the only is-query here that carries an argument. It sends a 16-bit short and
   * reads a boolean back.
   */
  public boolean isDatafileNew(short paramShort)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("isDatafileNew", true);
      // The argument is written as an IDL short. Java short has the same 16-bit range, so every
      // value passes through unchanged.
      localOutputStream.write_short(paramShort);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // The boolean is read only after the holder came back empty, exactly as in the
        // argument-free queries.
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * isDefaultTemp reads a single boolean. setAsDefaultTemp is the operation that sends one.
   */
  public boolean isDefaultTemp()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("isDefaultTemp", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * isLocal reads a boolean and maps only VboInsufficientInitException. isSystemLocal, by
   * contrast, maps the database exceptions.
   */
  public boolean isLocal()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("isLocal", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * isLogging reads a single boolean. setLogging is the operation that sends one.
   */
  public boolean isLogging()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("isLogging", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * isOnline reads a single boolean, and setOnline sends one. isTablespaceOnline is a separate
   * operation that travels under its own name.
   */
  public boolean isOnline()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("isOnline", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * isReadOnly reads a single boolean. setReadOnly is the operation that sends one.
   */
  public boolean isReadOnly()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("isReadOnly", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * isSystemLocal maps VdbSQLException and then VdbLostConnectionException, the same pair as
   * getDefaultBlockSize, and reads one boolean.
   */
  public boolean isSystemLocal()
    throws VdbSQLException, VdbLostConnectionException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("isSystemLocal", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VdbSQLExceptionHelper.id()))
          {
            throw VdbSQLExceptionHelper.read(localInputStream);
          }
          if (localStringHolder.value.equals(VdbLostConnectionExceptionHelper.id()))
          {
            throw VdbLostConnectionExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // The boolean is decoded only when neither database exception id matched.
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * isTablespaceOnline reads a single boolean under its own operation name. No setter with a
   * matching name is declared in this stub.
   */
  public boolean isTablespaceOnline()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("isTablespaceOnline", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * isTemp reads a single boolean. setTemp is the operation that sends one.
   */
  public boolean isTemp()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("isTemp", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * isUndo reads a single boolean. setUndo is the operation that sends one.
   */
  public boolean isUndo()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("isUndo", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return localInputStream.read_boolean();
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setAllDatafileExtension sends one wide string and declares no user exceptions. It therefore
   * uses no holder and does not read the reply stream.
   */
  public void setAllDatafileExtension(String paramString)
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setAllDatafileExtension", true);
      localOutputStream.write_wstring(paramString);
      try
      {
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, null);
        // The stream returned by _invoke is dropped because the operation has no result. Returning
        // here ends the loop after the first attempt that does not raise TRANSIENT.
        return;
      } catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setAllDatafileReuse sends one boolean with no holder and reads nothing back, the same shape as
   * setAllDatafileExtension.
   */
  public void setAllDatafileReuse(boolean paramBoolean)
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setAllDatafileReuse", true);
      localOutputStream.write_boolean(paramBoolean);
      try
      {
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, null);
        return;
      } catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setAllocation writes its int as a 32-bit IDL long, the type getAllocation reads.
   */
  public void setAllocation(int paramInt)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setAllocation", true);
      // The request is rebuilt on every pass, so a retry re-marshals and sends the same number
      // again.
      localOutputStream.write_long(paramInt);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setAsDefaultTemp sends one boolean. The reply is checked only for
   * VboInsufficientInitException.
   */
  public void setAsDefaultTemp(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setAsDefaultTemp", true);
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setAutoSegmentSpaceMgmt sends one boolean. The matching query is isAutoSegmentSpaceMgmt.
   */
  public void setAutoSegmentSpaceMgmt(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setAutoSegmentSpaceMgmt", true);
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setBlockSize writes a 32-bit long. For example, 8192 goes out as a four-octet value, and
   * getBlockSize reads that same type back.
   */
  public void setBlockSize(int paramInt)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setBlockSize", true);
      localOutputStream.write_long(paramInt);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setCurrentPrefs encodes the whole VbogTEMTestPrefs struct through its helper and then checks
   * the reply for VboInsufficientInitException.
   */
  public void setCurrentPrefs(VbogTEMTestPrefs paramVbogTEMTestPrefs)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setCurrentPrefs", true);
      // The helper sets the field order and layout. A value obtained from getCurrentPrefs or
      // getDefaultPrefs has this same type and can be passed in directly.
      VbogTEMTestPrefsHelper.write(localOutputStream, paramVbogTEMTestPrefs);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setCurrentTests sends a VbogTEMPerformTests struct through its helper. Values from
   * getCurrentTests or getDefaultTests share that type.
   */
  public void setCurrentTests(VbogTEMPerformTests paramVbogTEMPerformTests)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setCurrentTests", true);
      // The struct is written before the holder is made. A retry after TRANSIENT writes it again
      // into the new request.
      VbogTEMPerformTestsHelper.write(localOutputStream, paramVbogTEMPerformTests);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setInReorg sends two arguments, a 32-bit long followed by a boolean. The stub does no range
   * check on the int.
   */
  public void setInReorg(int paramInt, boolean paramBoolean)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setInReorg", true);
      localOutputStream.write_long(paramInt);
      // The boolean must follow the int. Writing it first would shift the request body by the size
      // of the flag and misalign both values on the server side.
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setIncrement writes a 32-bit long, the type getIncrement reads.
   */
  public void setIncrement(int paramInt)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setIncrement", true);
      localOutputStream.write_long(paramInt);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setIncrementPercent writes a 32-bit long. Values such as 150 or -5 are sent without any check
   * in the stub.
   */
  public void setIncrementPercent(int paramInt)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setIncrementPercent", true);
      localOutputStream.write_long(paramInt);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setIncrementUnit writes a 16-bit short, the type getIncrementUnit reads.
   */
  public void setIncrementUnit(short paramShort)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setIncrementUnit", true);
      localOutputStream.write_short(paramShort);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setInitSize writes a 32-bit long. For example, 1048576 fits easily, while a size above
   * 2147483647 cannot be expressed through the int parameter at all.
   */
  public void setInitSize(int paramInt)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setInitSize", true);
      localOutputStream.write_long(paramInt);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setInitSizeUnit writes a 16-bit short and pairs with getInitSizeUnit.
   */
  public void setInitSizeUnit(short paramShort)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setInitSizeUnit", true);
      localOutputStream.write_short(paramShort);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setInstanceName sends a wide string. It maps the same two exceptions as getInstanceName,
   * tested in the same order.
   */
  public void setInstanceName(String paramString)
    throws VboInsufficientInitException, VboNotModifyableException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setInstanceName", true);
      // The name travels as an IDL wstring, the same encoding getInstanceName reads.
      localOutputStream.write_wstring(paramString);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          if (localStringHolder.value.equals(VboNotModifyableExceptionHelper.id()))
          {
            // VboNotModifyableException is decoded from the reply body like the other user
            // exceptions and leaves the loop at once.
            throw VboNotModifyableExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setLocal sends one boolean. isLocal reads that type.
   */
  public void setLocal(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setLocal", true);
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setLogging sends one boolean. isLogging reads that type.
   */
  public void setLogging(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setLogging", true);
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setMaxExtends writes a 32-bit long. getMaxExtends reads that type.
   */
  public void setMaxExtends(int paramInt)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setMaxExtends", true);
      localOutputStream.write_long(paramInt);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setMinExtends writes a 32-bit long. getMinExtends reads that type.
   */
  public void setMinExtends(int paramInt)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setMinExtends", true);
      localOutputStream.write_long(paramInt);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setMinExtentSize writes a 32-bit long. The unit is sent separately with setMinExtentSizeUnit.
   */
  public void setMinExtentSize(int paramInt)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setMinExtentSize", true);
      localOutputStream.write_long(paramInt);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setMinExtentSizeUnit writes a 16-bit short. getMinExtentSizeUnit reads that type.
   */
  public void setMinExtentSizeUnit(short paramShort)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setMinExtentSizeUnit", true);
      localOutputStream.write_short(paramShort);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setOfflineMode writes a 32-bit long that the stub passes on without interpreting it.
   */
  public void setOfflineMode(int paramInt)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setOfflineMode", true);
      localOutputStream.write_long(paramInt);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setOnline sends one boolean. isOnline reads that type.
   */
  public void setOnline(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setOnline", true);
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setReadOnly sends one boolean. isReadOnly reads that type.
   */
  public void setReadOnly(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setReadOnly", true);
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setRefresh sends one boolean. No query with a matching name is declared in this stub.
   */
  public void setRefresh(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setRefresh", true);
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setTEMFlag sends one boolean without a holder, like setAllDatafileExtension and
   * setAllDatafileReuse, so no user exception id is examined.
   */
  public void setTEMFlag(boolean paramBoolean)
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setTEMFlag", true);
      localOutputStream.write_boolean(paramBoolean);
      try
      {
        ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, null);
        // Returning right after _invoke means the call leaves the loop only by completing or
        // through a system exception other than TRANSIENT.
        return;
      } catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setTemp sends one boolean. isTemp reads that type.
   */
  public void setTemp(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setTemp", true);
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setUndo sends one boolean. isUndo reads that type.
   */
  public void setUndo(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setUndo", true);
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setUniAllocSize writes a 32-bit long. Its unit travels separately through setUniAllocSizeUnit.
   */
  public void setUniAllocSize(int paramInt)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setUniAllocSize", true);
      // The int is encoded with the same 32-bit write used by every other int argument in this
      // stub.
      localOutputStream.write_long(paramInt);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * setUniAllocSizeUnit writes a 16-bit short. getUniAllocSizeUnit reads that type.
   */
  public void setUniAllocSizeUnit(short paramShort)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("setUniAllocSizeUnit", true);
      // Java short and IDL short share the 16-bit range, so the value goes out unchanged.
      localOutputStream.write_short(paramShort);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * updateAnalysisReport takes no arguments and returns nothing. It maps the same two exceptions
   * as getAnalysisReport, VboInsufficientInitException before VboInitFailureException.
   */
  public void updateAnalysisReport()
    throws VboInsufficientInitException, VboInitFailureException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("updateAnalysisReport", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          if (localStringHolder.value.equals(VboInitFailureExceptionHelper.id()))
          {
            // A VboInitFailureException is rebuilt from the reply body and thrown, ending the loop
            // without a retry.
            throw VboInitFailureExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * updateInReorgFlags sends a bare request with no arguments and no result.
   * VboInsufficientInitException is the only exception mapped from the reply.
   */
  public void updateInReorgFlags()
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("updateInReorgFlags", true);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }

  /**
   * useDefaultExtentSize sends one boolean. getUseDefaultExtentSize reads that type back.
   */
  public void useDefaultExtentSize(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    while (true)
    {
      OutputStream localOutputStream = ((ObjectImpl)this)._request("useDefaultExtentSize", true);
      localOutputStream.write_boolean(paramBoolean);
      StringHolder localStringHolder = new StringHolder();
      try
      {
        InputStream localInputStream = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(localOutputStream, localStringHolder);

        if (localStringHolder.value != null)
        {
          if (localStringHolder.value.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(localInputStream);
          }
          throw new MARSHAL("Unexpected User Exception: " + localStringHolder.value);
        }
        // Like every method here that uses a holder, this one returns only once the holder comes
        // back empty. A TRANSIENT sends it round the loop to rebuild and resend the request.
        return;
      }
      catch (TRANSIENT localTRANSIENT) {
      }
    }
  }
}
