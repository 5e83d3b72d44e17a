package oracle.sysman.vbo.standby;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Types;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.vboi.VboiDatabaseSQLList;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.StandbyXMLReader;
import oracle.sysman.vt.standby.xml.VboDependencyXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vt.standby.xml.VboTableXMLDoc;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.VxxTempFile;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.xml.sax.SAXException;

public abstract class VboStandbyImpl
  extends VboDBObjectImpl
  implements VboStandbyOperations
{
  protected VboStandbyContext objectContext = null;
  protected short       m_mode = 0;
  private String        m_msg = null; // when null, getMessage() loads message 1509 of the Vbo bundle

  protected boolean demoMode = false;

  protected boolean needInit = false;

  //  Define constants for time out functionality
  private static final int MIN_ASYNC_SLEEP_VALUE       = 10;  // milliseconds
  private static final int MAX_ASYNC_SLEEP_VALUE       = 200; // milliseconds
  // Number of short retries before falling back to the longer sleep
  private static final int MIN_TIMEOUT_RETRIES      = 10;

  private static final String SET_EVENTS_ON =
    "alter session set events '10165 trace name context forever'";

  private static final String SET_EVENTS_OFF =
    "alter session set events '10165 trace name context off'";

  // Request timeout in seconds, default 10. A value of 0 makes requests synchronous.
  private static int getRequestTimeout = getOMSproperty("DG_REQUEST_TIMEOUT", 10);

  public static boolean dumpRequests = getOMSproperty("DG_TRACE_REQUESTS", 0) == 1;
  public static boolean dumpResponses = getOMSproperty("DG_TRACE_RESPONSES", 0) == 1;

  /**
   *  Bounces the database named in <i>sid</i>. If setNameSpace
   *  is true, then the lock_name_space is checked and
   *  set if it is empty.
   *
   *  <b>Checklist:</b>
   *    <ul>
   *      <li>if the database is not using an spfile, throw
   *         VboDataSourceUpdateException
   *      <li>if setNameSpace is true, then check to see if
   *          lock_name_space is set and set it if it is not
   *      <li>set event 10165
   *      <li>shutdown the db
   *      <li>restart the db
   *      <li>turn event 10165 off
   *      <li>If waitForDr is true, wait until DR is open
   *          or throw VboDataSourceUpdateException. If it
   *          is false, return as soon as the DB is restarted
   *    </ul>
   *  @param sid The instance name of the database to bounce.
   *  @param setNameSpace Set the lock_name_space prior to bouncing
   *          the db if it is currently empty?
   *  @param waitForDr Wait for this database to get into the DR
   *          state before returning?
   *  @exception VboDataSourceUpdateException
   */
  public void bounceDB(
      String sid,
      boolean setNameSpace,
      boolean waitForDr) throws VboDataSourceUpdateException
  {
    String spFilePath = null; // the saved spfile path
    try
    {
      // The spfile info is read before anything changes, so a database started without an spfile
      // is rejected before its state is touched.
      VdbSPFileInfo spFileInfo = getSession().getSPFileInfo();

      // If the database wasn't started with an spfile, we can't save its location
      // or stop/start it using it.
      if (!VxxUtil.isInstanceStartedWithSPFile(spFileInfo))
      {
        VxxtTRACE.out("VboStandbyImpl::bounceDB: no spfile for sid=" + sid);
        Object[] args = { sid };
        throw new VboDataSourceUpdateException(0,
          VxxUtil.stbyVboMsgBundle.getMessage("0204", false, args), new String[0]);
      }

      if (setNameSpace)
      {
        setLockNameSpace(sid);
      }

      // A default spfile is passed as an empty pfile path. Any other spfile is written to a
      // temporary pfile holding a single "spfile='location'" line, and the database is restarted
      // from it.
      if (spFileInfo.isDefault)
      {
        spFilePath = "";
      }
      else
      {
        spFilePath = createTempFile();
        byte[] spFileParameter = getSPFileParameter(spFileInfo).getBytes();
        writeToFile(spFilePath, spFileParameter, spFileParameter.length);
      }

      // event 10165 is set while the database is bounced
      getSession().executeDDL(SET_EVENTS_ON);
      VxxtTRACE.out("VboStandbyImpl:bounceDB: Shutting down " + sid);
      shutdown();

      VxxtTRACE.out("VboStandbyImpl:bounceDB: Starting up " + sid);
      startup(spFilePath, sid);

      // The event is turned off before waiting for DR, so the wait runs without it.
      getSession().executeDDL(SET_EVENTS_OFF);
      if (waitForDr)
      {
        VxxtTRACE.out("VboStandbyImpl:bounceDB: Waiting for DR.");
        VxxUtil.waitForDR(getSession());
      }
    }
    catch (VboInitFailureException vife)
    {
      VxxtTRACE.out("VboStandbyImpl::bounceDB: VboInitFailureException " + vife.reason);
      throw new VboDataSourceUpdateException(0, vife.reason, new String[0]);
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out("VboStandbyImpl::bounceDB: VdbLostConnectionException " + vlce.reason);
      throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[0]);
    }
    catch (VdbSQLException vdbe)
    {
      VxxtTRACE.out("VboStandbyImpl::bounceDB: VdbSQLException " + vdbe.reason);
      throw new VboDataSourceUpdateException(vdbe.oracleError, vdbe.reason, new String[]{vdbe.sqlStmt});
    }
    catch (VboDataSourceUpdateException vdse)
    {
      VxxtTRACE.out("VboStandbyImpl::bounceDB: VboDataSourceUpdateException " + vdse.reason);
      throw new VboDataSourceUpdateException(0, vdse.reason, vdse.data);
    }
    finally
    {
      try
      {
        // An empty path marks the default-spfile case, and null means failure before the path was
        // chosen. Neither has a temp file to delete.
        if (spFilePath != null && spFilePath.length() > 0)
        {
          VxxtTRACE.out("VboStandbyImpl:bounceDB: Deleting temp file " + spFilePath);
          deleteTempFile(spFilePath);
        }
      }
      catch (VboInitFailureException vife)
      {
        VxxtTRACE.out("VboStandbyImpl::bounceDB: VboInitFailureException " + vife.reason);
      }
    }
  }

  /**
   * Bounces each site listed in the given table info.
   * @param vti VboTableInfo for the switch command
   * @param configInfo The DG Configuration data object
   */

  protected void bounceSites(VboTableInfo vti, ConfigInfo configInfo)
  {
    Vector siteIds = VxxUtil.getSiteList(vti);

    if (siteIds == null || siteIds.size() <= 0) return;

    for (Enumeration siteEnum = siteIds.elements(); siteEnum.hasMoreElements();)
    {
      String currentId = (String)siteEnum.nextElement();
      SiteInfo curSite = configInfo.getSiteByID(currentId);
      if (curSite != null)
      {
        try
        {
          if (dumpRequests)
          {
            System.out.println("Bouncing " + curSite.getName());
          }
          bounceDB(curSite.getInstanceName(), false, true);
        }
        catch (VboDataSourceUpdateException vdsue)
        {
          VxxtTRACE.out("VboStandbyImpl.bounceSites VboDataSourceUpdateException " + vdsue.getMessage());
        }
      }
    }
  }

  /**
   * Execute the CANCEL REQUEST message for the command with the
   * matching requestId
   */

  public void cancelRequest(String requestId) throws VboDataSourceUpdateException

  {

    VdbCallableStatement stmtDoControl = null;
    try
    {
      VdbAutoCommitSession session = getSession();

      VdbParamList params;
      String sqlStmt;

      params = new VdbParamList();
      params.addItem(requestId);
      sqlStmt = getSQLList().getSQLItem("CancelRequest").doSubs(params);

      stmtDoControl = session.createCallableStatement(sqlStmt);
      // requestId must be numeric. A non-numeric value throws NumberFormatException, which is not
      // caught here.
      stmtDoControl.bindParameter(Integer.parseInt(requestId) ); // the request id

      session.executeQuery(stmtDoControl);

    }
    catch (VdbLostConnectionException oce)
    {
      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: VdbLostConnectionException: " + oce.reason);
      VxxtTRACE.stackTrace();

      throw new VboDataSourceUpdateException(oce.oracleError, oce.reason, new String[0]);
    }
    catch (VdbSQLException oce)
    {
      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: VdbSQLException: " + oce.reason);
      VxxtTRACE.stackTrace();

      // An empty reason is replaced by the error code padded to five digits. For example, error
      // 1034 becomes "ORA-01034".
      if (oce.reason == null || oce.reason.equals(""))
      {
        String strErrVal = Integer.toString(oce.oracleError);
        DecimalFormat fmtErrNo = new DecimalFormat("00000");
        strErrVal = fmtErrNo.format(oce.oracleError);
        oce.reason = "ORA-" + strErrVal;
      }
      throw new VboDataSourceUpdateException(oce.oracleError, oce.reason, new String[]{oce.sqlStmt});

    }
    finally
    {
      try
      {
        if (stmtDoControl != null) stmtDoControl.close();

      }
      catch(VdbLostConnectionException oce)
      {

      }
      catch(VdbSQLException oce)
      {

      }

    }

  }

  /**
   *  Verifies that a DB is actually available by trying to query
   *  the x$vinst table.
   *  Throws VboInitFailureException if unable to query x$vinst.
   */
  void checkValidConfig() throws VboInitFailureException
  {
    try
    {
      VdbStringResultSet rs =
        new VdbStringResultSet(this.getSession().executeQuery("select * from x$vinst"));
      // An empty x$vinst result is treated the same as a failed query: both give message 0203.
      if (rs == null || rs.getNumRows() == 0)
      {
        throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0203", true), new String[0]);
      }
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out("VboStandbyImpl::checkValidConfig: VdbLostConnectionException " + vlce.reason);
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0203", true), new String[0]);
    }
    catch (VdbSQLException vdbe)
    {
      VxxtTRACE.out("VboStandbyImpl::checkValidConfig: VdbSQLException " + vdbe.reason);
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0203", true),
        new String[]{vdbe.sqlStmt});
    }
  }

  /**
   * Creates a unique temporary file.
   * @throws VboInitFailureException
   * @return the path of the created temporary file
   */
  public String createTempFile() throws VboInitFailureException
  {
    String fileName = "";
    try
    {
      VxxTempFile tf = new VxxTempFile();
      fileName = tf.createUniqueFile();
      return fileName;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboInitFailureException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0206") +
          e.toString(), new String[]
        {VxxUtil.getStackTrace(e)});
    }
  }
  /**
   * Deletes the given temporary file; an empty name is ignored.
   * @param tempFileName path of the temporary file
   * @throws VboInitFailureException
   */
  public void deleteTempFile(String tempFileName) throws VboInitFailureException
  {
    try
    {
      // An empty name is skipped. The result of delete is ignored, so a file that cannot be
      // deleted does not raise an error. A null name is turned into the wrapped exception by the
      // Throwable catch.
      if (!tempFileName.equals("")) (new File(tempFileName)).delete();
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      Object[] args = { tempFileName };
      throw new VboInitFailureException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0208", false, args) +
          e.toString(), new String[]
        {VxxUtil.getStackTrace(e)});
    }
    return;
  }

  /**
   *  Sends a Disable command for the current object.
   *  @exception VboDataSourceUpdateException
   */
  public void disable() throws VboDataSourceUpdateException
  {
    try
    {
      StandbyXMLReader xmlReader = new StandbyXMLReader();
      XMLDocument xmldoc = RequestXMLDoc.buildDoCommandRequest("Disable", getObjectID());

      executeXML(xmlReader, xmldoc, true);

    }
    catch (VxxStandbyException vsbe)
    {
      throw new VboDataSourceUpdateException(vsbe.exceptionId, vsbe.getMessage(), vsbe.data);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboDataSourceUpdateException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[]
        {VxxUtil.getStackTrace(e)});
    }
    return;
  }
  protected abstract String doModify() throws VxxStandbyException, VdbSQLException,
    VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException,
    VboInsufficientInitException;

  /**
   *  Runs doModify in the given mode and stores the returned SQL text.
   *  Errors from doModify are only traced.
   */
  protected  void doSQL(short sqlAct) throws VdbSQLException, VdbLostConnectionException,
    VboInsufficientInitException
  {
    setMode(sqlAct);

          VxxtTRACE.out("VboStandbyImpl::doSQL " +
        (sqlAct == EXECUTE?"Execute":"Show SQL"));
    String sqlText = "";

    try
    {
      // Concatenating onto "" turns a null return into the text "null".
      sqlText += doModify();
    }
    catch(VdbLostConnectionException sqlExc)
    {
      VxxtTRACE.out("VboStandbyImpl.java:doSQLm VdbLostConnectionException " +
              sqlExc.reason);
                      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException sqlExc)
    {
      VxxtTRACE.out("VboStandbyImpl.java:doSQLm VdbSQLException " +
              sqlExc.reason);
                      VxxtTRACE.stackTrace();
    }
    catch(VxxStandbyException sqlExc)
    {
      VxxtTRACE.out("VboStandbyImpl.java:doSQLm VxxStandbyException " +
              sqlExc.getMessage());
                      VxxtTRACE.stackTrace();
    }
    catch(VboDataSourceUpdateException sqlExc)
    {
      VxxtTRACE.out("VboStandbyImpl.java:doSQLm VboDataSourceUpdateException " +
              sqlExc.getMessage());
                      VxxtTRACE.stackTrace();
    }
    setSQLText(sqlText);

    // reset mode to EXECUTE
    setMode(EXECUTE);

    return ;
  }

  /**
   * @return a string representation of the XMLDocument, or null if it cannot be printed
   */

  protected String dumpXML(XMLDocument doc)
  {
    ByteArrayOutputStream docByteStream = new ByteArrayOutputStream();
    try
    {
      doc.print(docByteStream);
    }
    catch (IOException ioe)
    {
      VxxtTRACE.out("Error: dumpXML: conversion XML message: " + ioe);
      return null;
    }
    return docByteStream.toString();
  }

  /**
   * Sends an Enable command for the current object.
   * @return A VboTableInfo with the result set.
   * @exception VboDataSourceUpdateException
   */
  public VboTableInfo enable() throws VboDataSourceUpdateException
  {
    StandbyXMLReader xmlReader = new StandbyXMLReader();
    try
    {
      XMLDocument xmldoc = RequestXMLDoc.buildDoCommandRequest("Enable", getObjectID());

      executeXML(xmlReader, xmldoc, true);

    }
    catch (VxxStandbyException vsbe)
    {
      throw new VboDataSourceUpdateException(vsbe.exceptionId, vsbe.getMessage(), vsbe.data);
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboDataSourceUpdateException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[]
        {VxxUtil.getStackTrace(e)});
    }

    VboStandbyXMLDoc xmldocResult = getXMLDoc(xmlReader);
    VboTableInfo resultSet        = new VboTableInfo();

    // If there is no table document, an empty table with an empty name is returned instead of
    // null.
    if (xmldocResult != null && xmldocResult instanceof VboTableXMLDoc)
    {
      VboTableXMLDoc doc = (VboTableXMLDoc)xmldocResult;
      resultSet          = doc.getVboObject();
    }
    else     // if no return - handle for debug
    {
      VxxtTRACE.out("VboStandbyImpl::enable - returning an empty table");
      resultSet.name    = "";
      resultSet.rows    = new String[0][0];
      resultSet.columns = new VboColumnInfo[0];
    }
    return resultSet;
  }
  protected String executeAsyncXML(StandbyXMLReader xmlReader, XMLDocument xmldoc, boolean doParse)
    throws VxxStandbyException
  {

    return executeAsyncXML(xmlReader, xmldoc, doParse, true);

  }

  /**
   * Sends the xml message without waiting for the answer and then polls for the
   * response until the request timeout expires. On timeout the request is cancelled.
   * With a request timeout of 0 the message is sent synchronously.
   * @param  xmlReader OUT variable
   * @param  xmldoc The XML document to send
   * @param  doParse If true, a timeout only sets a warning on xmlReader; otherwise it throws
   * @param  parseResponse If true, parse the response and store in xmlReader, otherwise return it as a string.
   * @return the sent message, or the response if it is not parsed
   * @exception VxxStandbyException
   */
  protected String executeAsyncXML(
      StandbyXMLReader xmlReader,
      XMLDocument xmldoc,
      boolean doParse,
      boolean parseResponse) throws VxxStandbyException
  {
    // A timeout of 0 would make pollMaxAttempts 0, so the request is sent synchronously instead.
    // doParse and parseResponse are ignored on this path, and the sent message is returned.
    if (getRequestTimeout == 0)
    {
      VxxtTRACE.out("VboStandbyImpl.executeAsyncXML -- using sync request");
      return executeSyncXML(xmlReader, xmldoc, false, null);
    }

    byte[] tmpBytes;

    //  Start out with a short wait for a speedy server response,
    //  fall back to our standard longer one if they wait too long.
    int attempts      = MIN_TIMEOUT_RETRIES;
    // Poll budget for the long sleeps: the timeout in milliseconds divided by the long sleep. With
    // the default of 10 seconds that is 10000 / 200 = 50 polls, about 10 seconds, after the short
    // polls.
    int pollMaxAttempts       = (getRequestTimeout * 1000) / MAX_ASYNC_SLEEP_VALUE;
    ByteArrayOutputStream tmpOutputStream
      = new ByteArrayOutputStream();     // will write all the output
    String                   tmpxmlMessage = "";
    ByteArrayOutputStream    tmpInputStream = new ByteArrayOutputStream();

    try
    {
      xmldoc.print(tmpOutputStream);
    }
    catch (IOException ioe)
    {
      VxxtTRACE.out("xml print error: " + VxxUtil.getThrowableMsgString(ioe));
      throw new VxxStandbyException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0117"), new String[]
        {getName()});
    }

    VdbCallableStatement stmtMw         = null;
    VdbCallableStatement stmtResponseMW = null;
    VdbCallableStatement stmtCancelMW   = null;

    VdbAutoCommitSession session;

    session = this.getSession();

    try
    {
      // Logging option 2 is set on the shared session before any request statement runs.
      session.setLoggingOptions(2);

      VdbParamList params;
      String       sqlStmt;

      params            = new VdbParamList();
      tmpxmlMessage     = tmpOutputStream.toString();

                            if (dumpRequests)
                            {
                               System.out.println("\nCommand : " + tmpxmlMessage);
                            }

      params.addItem(tmpxmlMessage);
                        sqlStmt = getSQLList().getSQLItem("DoControlRawNB").doSubs(params);
                      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: Sending XML string\n" + tmpxmlMessage);

      stmtMw = session.createCallableStatement(sqlStmt);

      // The new list is discarded, so params still holds the XML message, and "GetResponse" is
      // added after it. The GetResponseNB substitution sees both items.
      new VdbParamList();
      params.addItem("GetResponse");

      sqlStmt           = getSQLList().getSQLItem("GetResponseNB").doSubs(params);
      stmtResponseMW    = session.createCallableStatement(sqlStmt);

      tmpBytes    = tmpOutputStream.toByteArray();

      byte[] msgBuffer  = new byte[4096];
      int      numBytes      = 0;
      int      packetCount   = 1;

      xmlReader.clearPrevErrors();

      // JDBC type codes: 4 = INTEGER, -2 = BINARY
      stmtMw.bindParameter(numBytes);
      stmtMw.registerOutParameter(1,Types.INTEGER);

      stmtMw.bindParameter(tmpBytes);
      stmtMw.registerOutParameter(2,Types.BINARY);

      session.executeQuery(stmtMw);

      // Out parameter 1 of the non-blocking send returns the request id. Every later response,
      // cancel and delete call is keyed on it.
      int    requestId   = stmtMw.getInt(1);

      stmtResponseMW.bindParameter(msgBuffer);
      stmtResponseMW.registerOutParameter(1,Types.BINARY);

      stmtResponseMW.bindParameter(requestId);
      stmtResponseMW.registerOutParameter(2,Types.INTEGER);

      stmtResponseMW.bindParameter(packetCount);
      stmtResponseMW.registerOutParameter(3,Types.INTEGER);

      //  Poll by requestId until the first packet of the response arrives
      //  or the timeout is reached.
      do
      {
        session.executeQuery(stmtResponseMW);

        // A null buffer means no packet is ready yet. A non-null buffer is the first packet of the
        // response.
        msgBuffer = stmtResponseMW.getBytes(1);

        if (msgBuffer == null)
        {
          int asleepValue = MAX_ASYNC_SLEEP_VALUE;
          if (attempts > 0)
          {
            attempts--;
            asleepValue = MIN_ASYNC_SLEEP_VALUE;
          }
          else
          {
            pollMaxAttempts--;
          }

          try
          {
            Thread.sleep(asleepValue);  // sleep a while
          }
          catch (InterruptedException ie)
          {
            // An interrupt only shortens this sleep. The poll budget still ends the loop.
            ;   // ignore this interrupt
          }
        }
      }
      while ((msgBuffer == null) && (pollMaxAttempts > 0));

      // A positive budget here means the first packet arrived. Further packets are read by number
      // until the server returns null.
      if (pollMaxAttempts > 0)
      {
        //  iterate over the returning record(s) and glue together
        //  the message
        while (msgBuffer != null)
        {

          tmpInputStream.write(msgBuffer);
          // Packets are numbered from 1, so each fetch asks for the packet after the one just
          // written.
          packetCount++;

          // Bindings are cleared and rebound in the same order because the packet number changes
          // on every call.
          stmtResponseMW.clearParameters();

          stmtResponseMW.bindParameter(msgBuffer);
          stmtResponseMW.registerOutParameter(1,Types.BINARY);

          stmtResponseMW.bindParameter(requestId);
          stmtResponseMW.registerOutParameter(2,Types.INTEGER);

          stmtResponseMW.bindParameter(packetCount);
          stmtResponseMW.registerOutParameter(3,Types.INTEGER);

          session.executeQuery(stmtResponseMW);

          msgBuffer   = stmtResponseMW.getBytes(1);

        }
      }

      // The budget ran out before any packet arrived. The request is cancelled on the server so
      // that it is not left pending.
      if (pollMaxAttempts <= 0)
      {

                           VxxtTRACE.out("\nCommand : " + tmpxmlMessage);
                           VxxtTRACE.out("Request timed out after " + getRequestTimeout
                              + " seconds... Cancelling request id: " +
          requestId);

        VdbParamList params4 = new VdbParamList();
        params4.addItem(Integer.toString(requestId));
        // This reuses stmtMw, so the send statement is no longer referenced and only the cancel
        // statement is closed in finally.
        stmtMw = session.createCallableStatement(getSQLList().getSQLItem("CancelRequest").doSubs(params4));

        stmtMw.bindParameter(requestId);

        session.executeQuery(stmtMw);
        // The warning flag lets callers such as getStatus see the timeout even when no exception
        // is thrown.
        xmlReader.setWarning(true);

        // With doParse the timeout is reported only through the reader's warning and error text.
        // Without it the method throws.
        if (doParse)
        {
          xmlReader.setValueErrorText(VxxUtil.stbyMsgBundle
            .getMessage("5001", false));
        }
        else
        {
          xmlReader.setValueErrorText(VxxUtil.stbyMsgBundle
            .getMessage("5000", true));
          throw new VxxStandbyException(0, xmlReader.getValueErrorText(), new String[0]);
        }
      }
      else
      {
        // delete the request now that its response has been read
        params            = new VdbParamList();
        params.addItem(Integer.toString(requestId));

        sqlStmt           = getSQLList().getSQLItem("DeleteRequest").doSubs(params);
        stmtCancelMW      = session.createCallableStatement(sqlStmt);

        stmtCancelMW.bindParameter(requestId);

        session.executeQuery(stmtCancelMW);

                         if (dumpResponses)
                         {
                           System.out.println("\nResponse : " +
                                new String(tmpInputStream.toByteArray()));
                         }

        // then parse the response

        if (parseResponse)
        {
          xmlReader.parseDocFromByteArray(tmpInputStream.toByteArray());
        }
        else
        {
          tmpxmlMessage = tmpInputStream.toString();
        }

      }
    }
    catch (VxxStandbyException vsbe)
    {
      VxxtTRACE.out("VboStandbyImpl.executeAsyncXML: VxxStandbyException " +
        VxxUtil.getThrowableMsgString(vsbe));
      // Appending the partial response to the sent message puts both into the exception data for
      // diagnosis.
      tmpxmlMessage += "\n\n" + tmpInputStream.toString();
      throw new VxxStandbyException(vsbe.exceptionId, getMessage
        () + vsbe.getMessage(), new String[]{VxxUtil.showPLSQL(tmpxmlMessage)});
    }
    catch (XMLParseException pe)
    {
      VxxtTRACE.out("VboStandbyImpl.executeAsyncXML: xml parse error: " +
        VxxUtil.getThrowableMsgString(pe));
      VxxtTRACE.stackTrace();
      tmpxmlMessage += "\n\n" + tmpInputStream.toString();
      throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle.getMessage("0106") +
        pe.getMessage(), new String[]{tmpxmlMessage});
    }
    catch (SAXException se)
    {
      VxxtTRACE.out("VboStandbyImpl.executeAsyncXML: SAXException: " +
        VxxUtil.getThrowableMsgString(se));
      VxxtTRACE.stackTrace();
      throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle.getMessage("0106") +
        se.getMessage(), new String[]{tmpxmlMessage});
    }
    catch (VdbLostConnectionException oce)
    {
      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: VdbLostConnectionException: " +
              oce.reason);
                      VxxtTRACE.stackTrace();
      throw new VxxStandbyException(oce.oracleError, oce.reason, new String[0]);
    }
    catch (VdbSQLException oce)
    {
      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: VdbSQLException: " + oce.reason);
                      VxxtTRACE.stackTrace();

      if (oce.reason == null || oce.reason.equals(""))
      {
        String strErrVal = Integer.toString(oce.oracleError);
        DecimalFormat fmtErrNo = new DecimalFormat("00000");
        strErrVal = fmtErrNo.format(oce.oracleError);
        oce.reason = "ORA-" + strErrVal;
      }
      // A missing statement text is replaced by the sent XML, so the exception always carries some
      // context.
      if (oce.sqlStmt == null || oce.sqlStmt.equals(""))
      {
          oce.sqlStmt = VxxUtil.showPLSQL(tmpxmlMessage);
      }
      throw new VxxStandbyException(oce.oracleError, oce.reason, new String[]{oce.sqlStmt});

    }
    catch (IOException ioe)
    {
      VxxtTRACE.out("VboStandbyImpl:executeAsyncXML: IOException");
      throw new VxxStandbyException(0, ioe.getMessage(), new String[0]);
    }
    finally
    {
      try
      {
        if (stmtMw != null) stmtMw.close();
        if (stmtResponseMW != null) stmtResponseMW.close();
        if (stmtCancelMW != null) stmtCancelMW.close();
      }
      catch(VdbLostConnectionException oce)
      {

      }
      catch(VdbSQLException oce)
      {

      }

    }

    VxxtTRACE.out("VboStandby:executeXML: Done");
    return tmpxmlMessage;
  }

  /**
   * Executes the given PL/SQL statement.
   * @exception VxxStandbyException
   */
  public void executePLSQL(String stmt) throws VxxStandbyException
  {
    VdbCallableStatement stmtCallback = null;

    try
    {
      VxxtTRACE.out("Executing plsql = \n" + stmt);

      VdbAutoCommitSession session;
      session = this.getSession();

      stmtCallback = session.createCallableStatement(stmt);
      session.executeQuery(stmtCallback);

      VxxtTRACE.out("Finished Executing plsql\n");

    }
    catch (VdbLostConnectionException oce)
    {
      VxxtTRACE.out("VboStandbyImpl.java: executePLSQL(): " +
              "VdbLostConnectionException: " + oce.reason);
      throw new VxxStandbyException(oce.oracleError, oce.reason, new String[0]);
    }
    catch (VdbSQLException oce)
    {
      VxxtTRACE.out("VboStandbyImpl.java: executePLSQL(): " +
              "VdbSQLException: " + oce.reason);
      throw new VxxStandbyException(oce.oracleError, oce.reason, new String[]{oce.sqlStmt});
    }
    finally
    {
      try
      {
        if (stmtCallback != null) stmtCallback.close();
      }
      catch(VdbLostConnectionException oce)
      {

      }
      catch(VdbSQLException oce)
      {

      }

    }

  }
  protected String executeSyncXML(StandbyXMLReader xmlReader, XMLDocument xmldoc, boolean doParse, String context)
    throws VxxStandbyException
  {
    String xmlMessage = "";
    byte[] tmpBytes;
    ByteArrayOutputStream tmpOutputStream
      = new ByteArrayOutputStream();     // will write all the output
    ByteArrayOutputStream tmpInputStream = new ByteArrayOutputStream();
    try
    {
      xmldoc.print(tmpOutputStream);
    }
    catch (IOException ioe)
    {
      VxxtTRACE.out("xml print error: " + VxxUtil.getThrowableMsgString(ioe));
      throw new VxxStandbyException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0117"), new String[]
        {getName()});
    }
    VdbCallableStatement stmtCallback;

    VdbAutoCommitSession session;

    session = this.getSession();

    stmtCallback = null;
    try
    {
      session.setLoggingOptions(2);

      VdbParamList params;
      String       sqlStmt;

      params            = new VdbParamList();
      xmlMessage        = tmpOutputStream.toString();

                            if (dumpRequests)
                            {
                               System.out.println("\nCommand : " + xmlMessage);
                            }
      params.addItem(xmlMessage);

      int transferSize = 4096;

      // If the context value is not null, then add the context parameter.
      String command = "DoControlRaw";
      // A non-null context switches to the DoControlRawContext statement and adds the context as a
      // second substitution item.
      if (context != null)
      {
        VxxtTRACE.out("VboStandbyImpl:executeXML: adding context " + context );
        params.addItem(context);
        command = "DoControlRawContext";
      }

      sqlStmt           = getSQLList().getSQLItem(command).doSubs(params);
                      VxxtTRACE.out("VboStandbyImpl:executeXML: Sending XML string\n" + xmlMessage);

      stmtCallback = session.createCallableStatement(sqlStmt);

      tmpBytes    = tmpOutputStream.toByteArray();

      byte[] msgBufferOut  = new byte[transferSize];
      int    numBytes      = 0;
      int    packetCount   = 1;

      xmlReader.clearPrevErrors();

      // JDBC type codes: 4 = INTEGER, -2 = BINARY
      do
      {
        if (packetCount > 1)
        {
          VxxtTRACE.out("VboStandbyImpl:executeXML: Sending XML string one more time");
          stmtCallback.clearParameters();
        }

        stmtCallback.bindParameter(tmpBytes);
        stmtCallback.registerOutParameter(1,Types.BINARY);

        stmtCallback.bindParameter(msgBufferOut);
        stmtCallback.registerOutParameter(2,Types.BINARY);

        if (numBytes == 0)
        {
          // On the first pass no byte count is known yet, so a typed null of JDBC type 4 is bound
          // in its place.
          stmtCallback.bindNullParameter(4);   // first call has a bind param for byte nulls
        }
        else
        {
          stmtCallback.bindParameter(numBytes);
        }
        stmtCallback.registerOutParameter(3,Types.INTEGER);

        stmtCallback.bindParameter(packetCount);
        stmtCallback.registerOutParameter(4,Types.INTEGER);

        session.executeQuery(stmtCallback);

        // get the output byte array
        msgBufferOut = stmtCallback.getBytes(2);
        tmpInputStream.write(msgBufferOut);

        // A count of 0 or less ends the loop. The chunk from that call has already been appended.
        numBytes      = stmtCallback.getInt(3);
        packetCount++;

      }
      while(numBytes > 0);

      VxxtTRACE.out("VboStandbyImpl:executeXML: Received response");

      // then parse the response

      xmlReader.parseDocFromByteArray(tmpInputStream.toByteArray());

    }
    catch (VxxStandbyException vsbe)
    {
      VxxtTRACE.out("VboStandbyImpl:executeXML: VxxStandbyException " +
        VxxUtil.getThrowableMsgString(vsbe));
      xmlMessage = xmlMessage + "\n\n" + tmpInputStream.toString();

      throw new VxxStandbyException(vsbe.exceptionId, getMessage
        () + vsbe.getMessage(), new String[]{VxxUtil.showPLSQL(xmlMessage)});
    }
    catch (XMLParseException pe)
    {
      VxxtTRACE.out("VboStandbyImpl:executeXML: xml parse error: " +
        VxxUtil.getThrowableMsgString(pe));
      VxxtTRACE.stackTrace();
      xmlMessage += "\n\n" + tmpInputStream.toString();
      throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle.getMessage("0106") +
        pe.getMessage(), new String[]{xmlMessage});
    }
    catch (SAXException se)
    {
      VxxtTRACE.out("VboStandbyImpl:executeXML: SAXException: " +
        VxxUtil.getThrowableMsgString(se));
      VxxtTRACE.stackTrace();
      throw new VxxStandbyException(0, VxxUtil.stbyVboMsgBundle.getMessage("0106") +
        se.getMessage(), new String[]{xmlMessage});
    }
    catch (VdbLostConnectionException oce)
    {
      VxxtTRACE.out("VboStandbyImpl:executeXML: VdbLostConnectionException: " +
              oce.reason);
                      VxxtTRACE.stackTrace();
      throw new VxxStandbyException(oce.oracleError, oce.reason, new String[0]);
    }
    catch (VdbSQLException oce)
    {
      VxxtTRACE.out("VboStandbyImpl:executeXML: VdbSQLException: " + oce.reason);
                      VxxtTRACE.stackTrace();

      if (oce.reason == null || oce.reason.equals(""))
      {
        String strErrVal = Integer.toString(oce.oracleError);
        DecimalFormat fmtErrNo = new DecimalFormat("00000");
        strErrVal = fmtErrNo.format(oce.oracleError);
        oce.reason = "ORA-" + strErrVal;
      }
      if (oce.sqlStmt == null || oce.sqlStmt.equals(""))
      {
          oce.sqlStmt = VxxUtil.showPLSQL(xmlMessage);
      }
      throw new VxxStandbyException(oce.oracleError, oce.reason, new String[]{oce.sqlStmt});

    }

    catch (IOException ioe)
    {
      VxxtTRACE.out("VboStandbyImpl:executeXML: IOException");
      throw new VxxStandbyException(0, ioe.getMessage(), new String[0]);
    }
    finally
    {
      try
      {
        if (stmtCallback != null) stmtCallback.close();
      }
      catch(VdbLostConnectionException oce)
      {

      }
      catch(VdbSQLException oce)
      {

      }

    }
    VxxtTRACE.out("VboStandby:executeXML: Done");
    return xmlMessage;
  }

  /**
   *  Executes the XML messages to Data Guard and returns the String representation of XML message.
   *  Uses the StandbyXMLReader class for parsing the XML.
   *  A true doParse sends the message synchronously, otherwise asynchronously.
   *  @return String
   *  @exception VxxStandbyException
   */
  protected String executeXML(StandbyXMLReader xmlReader, XMLDocument xmldoc, boolean doParse)
    throws VxxStandbyException
  {
    // doParse picks the transport: true sends synchronously, and false sends asynchronously with
    // the timeout. On the async path doParse is false, so a timeout throws.
    return (doParse) ? executeSyncXML(xmlReader, xmldoc, doParse, null)
           : executeAsyncXML(xmlReader, xmldoc, doParse);
  }

  /**
   * Returns the VboDependencyInfo object associated with the
   * ObjectID specified.
   * Returns null if the request fails with error 16567.
   */

  public VboDependencyInfo getDependencyInfo(String objectID)
    throws VboInitFailureException
  {

    try
    {
      // A null or empty id falls back to this object's id, which is "0" when no context is set.
      if (objectID == null || objectID.equals("")) objectID = getObjectID();
      StandbyXMLReader xmlReader = new StandbyXMLReader();
      XMLDocument xmldoc = VboDependencyXMLDoc.buildGetChildrenRequest(objectID);
      try
      {
        executeXML(xmlReader, xmldoc, false);
      }
      catch (VxxStandbyException vsbe)
      {
        // Error 16567 means no dependency info, so it returns null. Callers such as
        // getDependencyTree treat null as a leaf.
        if (vsbe.exceptionId == 16567)
        {
          return null;
        }
        throw new VboInitFailureException(vsbe.exceptionId,
                                                 vsbe.getMessage(),
                                                 vsbe.data);
      }

      VboStandbyXMLDoc xmldocResult = getXMLDoc(xmlReader);

      VboDependencyInfo resultSet = null;

      if (xmldocResult != null && xmldocResult instanceof VboDependencyXMLDoc)
      {
        VboDependencyXMLDoc doc = (VboDependencyXMLDoc)xmldocResult;
        resultSet               = doc.getVboObject();
      }

      if (resultSet == null)
      {
        VxxtTRACE.out("VboStandbyImpl:getDependencyInfo(): null dependency");
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0,
          VxxUtil.stbyVboMsgBundle.getMessage("0117", true), new String[0]);
      }
      return resultSet;
    }
    catch (VboInitFailureException vife)
    {
      throw vife;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboInitFailureException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[]
        {VxxUtil.getStackTrace(e)});
    }
  }

  /*
   * Get the full dependency tree under this database.
   * @param treeInfo A Vector into which to place the dependency
   *                 objects.
   * @param childObject the root object
   */
  private void getDependencyTree(Vector treeInfo, VboChildInfo childObject)
    throws VboInitFailureException
  {
    VxxtTRACE.out("VboResourceTemplateImpl:getDependencyTree: " +
      "Getting dependencies for " + childObject.name);
    // The node is added before its children, so the vector is in pre-order. There is no cycle
    // check, so the recursion relies on the dependency data forming a tree.
    treeInfo.addElement(childObject);
    VboDependencyInfo depInfo = null;
    depInfo = getDependencyInfo(childObject.objectID);

    if (depInfo != null)
    {
      for (int i=0; i < depInfo.children.length; i++)
      {
        getDependencyTree(treeInfo, depInfo.children[i]);
      }
    }
    return;
  }

  /**
   *  Returns the Error message from property message. Checks for null and sets to default if it is null.
   *  @return String
   */

  protected String getMessage()
  {
    if (m_msg == null)
    {
      // The default is loaded lazily and cached. After that, only setMessage changes it.
      m_msg = (MessageBundle.getMessageBundle("Vbo")).getMessage("1509", true);
    }
    return m_msg;
  }
  protected short getMode()
  {
    return m_mode;
  }

  /**
   * Returns the system property named property as an int, or defValue if it is not set.
   */

  public static int getOMSproperty(String property, int defValue)
  {
    String propValue = System.getProperty(property);

    // A value that is set but not numeric throws NumberFormatException from this static helper.
    // Because it is used in static field initializers, that fails class initialization.
    return  (propValue != null) ? (Integer.valueOf(propValue.trim())
        .intValue()) : defValue;
  }

  /**
   * Returns the object id of this object instance, or "0" if no
   * object context is set.
   */

  protected String getObjectID()
  {
    if (this.objectContext == null)
      return "0";
    else
      return objectContext.objectID;
  }

  /**
   * Returns the object in the given role relative to this object
   * and the dependency tree under it.
   * @param role The role for the desired parents
   * @return An array of all objects in that tree.
   * @throws VboInitFailureException if no object is found in that role
   */

  public VboChildInfo[] getParentsInRole(String role)
    throws VboInitFailureException
  {
    try
    {
      // objectContext must be set. If it is null, the NullPointerException is wrapped as message
      // 0117.
      return getParentsInRoleFromID(objectContext.objectID, role);
    }
    catch (VboInitFailureException vife)
    {
      throw vife;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboInitFailureException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[]
        {VxxUtil.getStackTrace(e)});
    }
  }

  /**
   * Returns the object in the given role relative to the given object
   * and the dependency tree under it.
   * @param objectID The id of the child object
   * @param role The role for the desired parents
   * @return An array of all objects in that tree.
   * @throws VboInitFailureException if no object is found in that role
   */

  public VboChildInfo[] getParentsInRoleFromID(String objectID, String role)
    throws VboInitFailureException
  {
    Vector monitorTree = new Vector();
    VboChildInfo monInfo = null;
    VboChildInfo[] result = null;

    VboDependencyInfo depInfo = getDependencyInfo(objectID);
    monInfo = VboDependencyXMLDoc.findDependency(depInfo, role);

    if (monInfo == null)
    {
      VxxtTRACE.out(
        "VboResourceTemplateImpl:getParentsInRoleFromID: failed to find " +
          "database in role " + role);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0117", false) +
          ": Failed to find database ", new String[0]);
    }
    getDependencyTree(monitorTree, monInfo);
    // Only name, objectID, parent_state and parentID are copied into new objects. Other fields are
    // left at their defaults.
    result = new VboChildInfo[monitorTree.size()];
    for (int i=0; i < monitorTree.size(); i++)
    {
      monInfo = (VboChildInfo)monitorTree.elementAt(i);
      result[i] = new VboChildInfo();
      result[i].name            = monInfo.name;
      result[i].objectID        = monInfo.objectID;
      result[i].parent_state    = monInfo.parent_state;
      result[i].parentID        = monInfo.parentID;
    }
    return result;
  }
  protected abstract String getPrimaryDBName();
  protected abstract String getPrimaryDBSid();
  /**
   *  Returns the value of the given property of this object.
   *  @return String
   *  @exception VboInitFailureException
   */
  public String getProperty(String propStr) throws VboInitFailureException
  {
    try
    {
      return getProperty(propStr, this.getObjectID());
    }
    catch (VboInitFailureException vife)
    {
      throw vife;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboInitFailureException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[]
        {VxxUtil.getStackTrace(e)});
    }
  }

  /**
   *  Returns the value of the given property of the object with the given id.
   *  @return String
   *  @exception VboInitFailureException
   */
  protected String getProperty(String propertyVal, String objectID)
    throws VboInitFailureException
  {
    StandbyXMLReader xmlReader = new StandbyXMLReader();
    XMLDocument xmldoc = RequestXMLDoc.buildPropertyRequest(propertyVal,objectID);

    try
    {
      executeAsyncXML(xmlReader,xmldoc,false);
    }
    catch (VxxStandbyException vsbe)
    {
      throw new VboInitFailureException(vsbe.exceptionId,
                                               vsbe.getMessage(),
                                               vsbe.data);
    }

    return getValue(xmlReader);
  }

  /**
   * Same as getProperty but reads the value from the raw response instead of parsing it.
   */
  protected String getPropertyNoParse(String propertyVal, String objectID)
    throws VboInitFailureException
  {
    StandbyXMLReader xmlReader = new StandbyXMLReader();
    XMLDocument xmldoc = RequestXMLDoc.buildPropertyRequest(propertyVal,objectID);
    String xmlResult;
    String value = "";

    try
    {
      xmlResult = executeAsyncXML(xmlReader,xmldoc,false, false);
    }
    catch (VxxStandbyException vsbe)
    {
      throw new VboInitFailureException(vsbe.exceptionId,
                                               vsbe.getMessage(),
                                               vsbe.data);
    }

    VboStandbyXMLDoc xmldocResult = null;

    // parse the xmlResult to get value

    int value_lead_off = xmlResult.indexOf("value=");
    int value_end_off  = xmlResult.indexOf(" subtype");
    if (value_lead_off != -1 && value_end_off != -1)
    {
      // this thing has format: value="

      value = xmlResult.substring(value_lead_off + 7, value_end_off -1);

    }
    else
    {
      value = "ERROR";
    }

    return value;

  }

  /**
   * Returns the property of the object with the specific ID
   * @param propertyVal the property name
   * @param objectID the object id
   * @return the property value
   * @exception VboInitFailureException
   */
  public String getPropertyUsingID(String  propertyVal, String objectID)
    throws VboInitFailureException
  {
    return getProperty(propertyVal, objectID);
  }

  /*
   * Gets the SPFile parameter from the info class; the file name is quoted.
   */
  private String getSPFileParameter(VdbSPFileInfo info)
    throws VboInitFailureException
  {
    StringBuffer param = new StringBuffer("spfile=");
    param.append("'");
    param.append(info.location);
    param.append("'");
    param.append("\n");
    return param.toString();
  }
  protected abstract VdbSQLList getSQLList();
  protected String[] getStatus(String objectID) throws VboInitFailureException
  {
    // The default is SUCCESS with message 0200. It is overwritten when the request fails or the
    // reader reports a warning.
    String[] retval = new String[2];
    retval[0] = "SUCCESS";
    retval[1] = VxxUtil.stbyVboMsgBundle.getMessage("0200", false);

    StandbyXMLReader xmlReader = new StandbyXMLReader();

    XMLDocument xmldoc = RequestXMLDoc.buildGetStatusRequest(objectID);

    try
    {
      executeAsyncXML(xmlReader,xmldoc,true);
    }
    catch (VxxStandbyException vsbe)
    {
      retval[0] = xmlReader.getSeverity();
      retval[1] = xmlReader.getValueErrorText();
      // Error 16555, or ORA-16555 in the warning text, is reported as Unknown with message 0201.
      if (vsbe.exceptionId == 16555)
      {
        retval[1] = VxxUtil.stbyVboMsgBundle.getMessage("0201", false);
        retval[0] = "Unknown";
      }
    }

    // A timeout with doParse true sets only the warning, so the warning is checked even when
    // nothing was thrown.
    if (xmlReader.IsWarning())
    {
      retval[0] = xmlReader.getSeverity();
      retval[1] = xmlReader.getValueErrorText();
      if (retval[1].indexOf("ORA-16555")!=-1)
      {
        retval[1] = VxxUtil.stbyVboMsgBundle.getMessage("0201", false);
        retval[0] = "Unknown";
      }
    }

    return retval;

  }

  /**
   *  Returns the severity and the status text of this object.
   *  @return String[]
   *  @exception VboInitFailureException
   */
  public String[] getStatusInfo() throws VboInitFailureException
  {
    return getStatus(getObjectID());
  }

  /**
   * Returns the severity and the status text of the object with the given id.
   * @param objectID the object id
   * @return String[]
   * @exception VboInitFailureException
   */
  public String[] getStatusInfoID(String objectID) throws VboInitFailureException
  {
    return getStatus(objectID);
  }

  /**
   * Get the 'value' element of the XML response
   */
  protected String getValue(StandbyXMLReader reader)
  {
    return reader.getValue();
  }

  /**
   * Get the 'errorText' element of the XML response
   */
  protected String getValueErrorText(StandbyXMLReader reader)
  {
    return reader.getValueErrorText();
  }

  /**
   *  Returns the warning message; always empty at this level.
   *  @return String
   *  @exception VboInitFailureException
   */
  public String getWarningInfo() throws VboInitFailureException
  {
    return "";
  }

  /**
   * Returns the document parsed by the given reader.
   * @param xmlReader the reader that holds the response
   * @return a VboStandbyXMLDoc object.
   */
  protected VboStandbyXMLDoc getXMLDoc(StandbyXMLReader xmlReader)
  {
    return xmlReader.getXMLDoc();
  }

  public boolean isPermDisabled(String objectID)
    throws VboInitFailureException
  {
    String[] status = getStatus(objectID);
    return VxxUtil.isPermanentlyDisabled(status[1]);
  }

  public void setDependencyInfo(String objectID,
                                        VboDependencyInfo info)
    throws VboDataSourceUpdateException
  {
    // Only useful on subclasses
    throw new VboDataSourceUpdateException(0, new String(), new String[]{});
  }

  /**
   * Sets the lock_name_space on this database if it is currently empty.
   */

  private void setLockNameSpace(String sid)
    throws VboInitFailureException
  {
    String errorText = "";

    try
    {
      Object[] stringArgs = { sid };
      errorText = VxxUtil.stbyVboMsgBundle.getMessage("0205", false, stringArgs);
      VdbStringResultSet rs =
         new VdbStringResultSet(
           this.getSession().executeQuery(
             "select value from v$parameter where name='lock_name_space'"));

      // No row, or an empty value, counts as unset. The new namespace is written with SCOPE=SPFILE
      // only, so it takes effect at the next startup.
      if (rs == null || rs.getNumRows() == 0 ||
          rs.getItem(0,0).length() == 0)
      {
        String ns = VxxUtil.generateLockNameSpace(sid);

        VxxtTRACE.out("VboStandbyImpl::setLockNameSpace: lock_name_space=" + ns);

         String sql = "alter system set lock_name_space='" +
           ns + "' SCOPE=SPFILE";
         this.getSession().executeDDL(sql);
      }
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out("VboStandbyImpl::setLockNameSpace: VdbLostConnectionException " + vlce.reason);
      throw new VboInitFailureException(0,
        errorText + vlce.reason, new String[0]);
    }
    catch (VdbSQLException vdbe)
    {
      VxxtTRACE.out("VboStandbyImpl::setLockNameSpace: VdbSQLException " + vdbe.reason);
      throw new VboInitFailureException(0, errorText + vdbe.reason, new String[]{vdbe.sqlStmt});
    }
  }

  protected void setMessage(String msg)
  {
    m_msg = msg;
  }
  protected void setMode(short oprtnMode)
  {
    m_mode = oprtnMode;
  }

  public void setObjectContext(VboStandbyContext objectContext)
    throws VboInitFailureException
  {
    try
    {
      this.objectContext = objectContext;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboInitFailureException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[]
        {VxxUtil.getStackTrace(e)});
    }
    return;
  }
  abstract public boolean setObjectName(String varName)
    throws VboInsufficientInitException;
  public VboTableInfo setState(String state) throws VboDataSourceUpdateException
  {
    StandbyXMLReader xmlReader = new StandbyXMLReader();
    XMLDocument xmldoc = RequestXMLDoc.buildSetStateRequest(getObjectID(), state);

    try
    {
      // The event is on only around the request. If the request throws, it stays on.
      getSession().executeDDL("alter session set events '10165 trace name context forever'");
      executeXML(xmlReader,xmldoc,true);
      getSession().executeDDL("alter session set events '10165 trace name context off'");
    }
    catch (VxxStandbyException vsbe)
    {
      throw new VboDataSourceUpdateException(vsbe.exceptionId,
                                             vsbe.getMessage(),
                                             vsbe.data);
    }
    catch (VdbLostConnectionException vlce)
    {
      throw new VboDataSourceUpdateException(vlce.oracleError, vlce.reason, new String[0]);
    }
    catch (VdbSQLException vdbe)
    {
      throw new VboDataSourceUpdateException(vdbe.oracleError, vdbe.reason, new String[]{vdbe.sqlStmt});
    }

    VboStandbyXMLDoc xmldocResult = getXMLDoc(xmlReader);
    VboTableInfo resultSet        = new VboTableInfo();

    if (xmldocResult != null && xmldocResult instanceof VboTableXMLDoc)
    {
      VboTableXMLDoc doc = (VboTableXMLDoc)xmldocResult;
      resultSet          = doc.getVboObject();
    }
    else     // if no return - handle for debug
    {
      VxxtTRACE.out("VboStandbyImpl::setState - returning an empty table");
      resultSet.name    = state;
      resultSet.rows    = new String[0][0];
      resultSet.columns = new VboColumnInfo[0];
    }
    return resultSet;
  }

  public void shutdown() throws VboDataSourceUpdateException
  {
    // Mode 2 is used for a normal shutdown, and shutdownAbort passes 64.
    shutdown(2);
  }

  /**
   * Shutdown the database in mode.
   */

  private void shutdown(int mode) throws VboDataSourceUpdateException
  {
    String errorText = "";
    try
    {
        Object[] stringArgs = { this.getSession().getInstanceName() };
        errorText = VxxUtil.stbyVboMsgBundle.getMessage("0209", false, stringArgs);
        this.getSession().shutdownDB(mode);
    }
    catch(IllegalArgumentException e)
    {
      VxxtTRACE.out("VboStandbyImpl::shutdown() IllegalArgumentException");
      VxxtTRACE.stackTrace();
        throw  new VboDataSourceUpdateException(0, errorText, new String[0]);
    }
    catch(Exception e)
    {
      VxxtTRACE.out("VboStandbyImpl::shutdown() Exception");
      VxxtTRACE.stackTrace();
      throw  new VboDataSourceUpdateException(0,
                                          errorText + e.getMessage(), new String[0]);
    }
    catch (Throwable e)
    {
        e.printStackTrace();
        throw new VboDataSourceUpdateException(0,
            errorText + e.toString(), new String[]
        { VxxUtil.getStackTrace(e)});
    }
  }

  public void shutdownAbort() throws VboDataSourceUpdateException
  {
    shutdown(64);
  }

  /**
   * Start the database with the specified pfile path
   * @param pfilePath
   */

  public void startup(String pfilePath, String dbUniqueName)
    throws VboDataSourceUpdateException
  {
    String errorText = "";
    try
    {
        Object[] stringArgs = { dbUniqueName };
        errorText = VxxUtil.stbyVboMsgBundle.getMessage("0210", false, stringArgs);
        // The broker start is set right after the database starts. On failure the session
        // connection is re-established before the error is rethrown.
        this.getSession().startupDB(pfilePath, false, false, 1);
        String sql = "ALTER SYSTEM SET DG_BROKER_START=TRUE";
        this.getSession().executeDDL(sql);
        traceDatabaseStatus();
    }
    catch(IllegalArgumentException e)
    {
      this.getSession().setConnection();
      VxxtTRACE.out("VboStandbyImpl::startup() IllegalArgumentException");
      VxxtTRACE.stackTrace();
        throw  new VboDataSourceUpdateException(0,
                                              errorText, new String[0]);
    }
    catch(Exception e)
    {
      this.getSession().setConnection();
      VxxtTRACE.out("VboStandbyImpl::startup() Exception");
      VxxtTRACE.stackTrace();
      throw  new VboDataSourceUpdateException(0,
                                          errorText + ((e.getMessage() != null) ? e.getMessage() : ""),
                                          new String[0]);
    }
    catch (Throwable e)
    {
        e.printStackTrace();
        throw new VboDataSourceUpdateException(0,
            errorText + e.toString(), new String[]
        { VxxUtil.getStackTrace(e)});
    }
  }

  // Trace the database status.
  private void traceDatabaseStatus()
  {
    // The status is queried only when trace level 2 is enabled. Any query error is traced and does
    // not fail the startup.
    if (VxxtTRACE.isLevelEnabled(2))
    {
      try
      {
        VdbSQLList sqlList = new VboiDatabaseSQLList();
        if (sqlList != null)
        {
          String sql = sqlList.getSQLItem("GetDatabaseStatus").getStatement();
          if (sql != null)
          {
            VdbStringResultSet rs =
              new VdbStringResultSet(this.getSession().executeQuery(sql));
            if (rs != null)
            {
              String s = rs.getItem(0,0);
              if (s != null)
                VxxtTRACE.out("VboStandbyImpl::traceDBStatus() status=" + s);
            }
          }
        }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VboStandbyImpl::traceDBStatus() VdbLostConnectionException=" + e.getMessage());
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VboStandbyImpl::traceDBStatus() VdbSQLException=" + e.getMessage());
      }
    }
  }

  /**
   *  Validates and applies the changes of a modified or newly created object
   *  and saves its state.
   */
  public void updateDataSource(boolean syncUpdate) throws VboValidateException,
    VboDataSourceUpdateException, VboInsufficientInitException
  {
    try
    {
        // Nothing is done unless the object is modified or being created. Validation runs before
        // doModify, and state is saved only after doModify succeeds.
        if (isModified() || isCreating())
        {
          setMode(EXECUTE);
          validate();
          doModify();
          setCreating(false);
          saveState();
        }
    }
    catch (VdbLostConnectionException oce)
    {
        VxxtTRACE.out("VboStandbyImpl:doModify: VdbLostConnectionException: "
                  + oce.reason);
                  // Need to re-init the connection
                  needInit = true;
        throw new VboDataSourceUpdateException(oce.oracleError, oce.reason, new String[0]);
    }
    catch (VdbSQLException oce)
    {
        VxxtTRACE.out("VboStandbyImpl:doModify: VdbSQLException: " + oce.reason);
        // Need to re-init the connection
        needInit = true;
        if (oce.reason == null || oce.reason.equals(""))
        {
            String strErrVal = Integer.toString(oce.oracleError);
            DecimalFormat fmtErrNo = new DecimalFormat("00000");
            strErrVal = fmtErrNo.format(oce.oracleError);
            oce.reason = "ORA-" + strErrVal;
        }
        if (oce.sqlStmt == null) oce.sqlStmt = "";
        throw new VboDataSourceUpdateException(oce.oracleError,
                                                      oce.reason, new String[]{oce.sqlStmt});
    }
    catch (VxxStandbyException vsbe)
    {
        VxxtTRACE.out("VboStandbyImpl:doModify: VxxStandbyException: " +
                  vsbe.getMessage());
                  // Need to re-init the connection
                  needInit = true;
        throw new VboDataSourceUpdateException(vsbe.exceptionId,
                                               vsbe.getMessage(),
                                               vsbe.data);
    }
    catch (VboValidateException vve)
    {
        throw vve;
    }
    catch (VboDataSourceUpdateException vvue)
    {
        throw vvue;
    }
      catch (VboInsufficientInitException vvue)
    {
        throw vvue;
    }
    catch (Throwable e)
    {
        // for any other unknown exception
        e.printStackTrace();
        throw new VboDataSourceUpdateException(0,
            VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[]
        { VxxUtil.getStackTrace(e)});
    }
  }
  public void verifyObject() throws VboInsufficientInitException,
    VboInitFailureException
  {
    try
    {
      StandbyXMLReader xmlReader = new StandbyXMLReader();
      XMLDocument xmldoc = RequestXMLDoc.buildVerifyRequest("0");
      String xmlMessage    = "";


      try
      {
        xmlMessage = executeAsyncXML(xmlReader,xmldoc, true);
      }
      catch (VxxStandbyException vsbe)
      {
        throw new VboInitFailureException(vsbe.exceptionId,
                                               vsbe.getMessage(),
                                               vsbe.data);
      }

      VxxtTRACE.out("VboStandbyImpl:verifyObject " + xmlMessage);

    }
    catch (VboInitFailureException vife)
    {
      throw vife;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboInitFailureException(0,
        VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[]
        {VxxUtil.getStackTrace(e)});
    }
    return;
  }

  /**
   * Writes bytes to a file.
   * @param path the file path
   * @param content the bytes to write
   * @param byteCount the number of bytes to write
   */
  public void writeToFile(String path, byte[] content,int byteCount)
    throws VboDataSourceUpdateException
  {
    String errorText="";

    try
    {
        Object[] stringArgs = {path};
        errorText = VxxUtil.stbyVboMsgBundle.getMessage("0207", false, stringArgs);

      // If write throws, the stream is not closed here.
      FileOutputStream out = new FileOutputStream(path);
      out.write(content,0,byteCount);
      out.close();
    }
    catch(FileNotFoundException fnfe)
    {
      throw new VboDataSourceUpdateException(0, errorText, new String[0]);
    }
    catch(IOException ioe)
    {
      throw new VboDataSourceUpdateException(0, errorText, new String[0]);
    }
    catch (Throwable e)
    {
        e.printStackTrace();
        throw new VboDataSourceUpdateException(0,
            errorText + e.toString(), new String[]
        { VxxUtil.getStackTrace(e)});
    }
    return;
  }
}
