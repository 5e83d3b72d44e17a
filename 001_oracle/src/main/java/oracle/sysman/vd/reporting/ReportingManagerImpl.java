/*
 * Runs the reporting service inside the application server. startService fetches the vds and vdu
 * references that the database and user methods depend on, exportServices registers a tie object
 * with the ORB under "reporting", and killService deregisters it. Publishing setup goes through
 * the smp_vbo_reports_config table, which queryConfiguration reads and updateConfiguration
 * replaces as a whole, and through HTTP GET messages that carry name-value pairs to the reporting
 * web server. Failures from the database, HTTP and user layers are rethrown as
 * PublishingConfigException or UserCredsException, with a numeric type code chosen for each kind
 * of failure. The service also serves GIF header images from a directory under ORACLE_HOME, along
 * with target type labels.
 */
package oracle.sysman.vd.reporting;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Vector;

import javax.net.ssl.SSLException;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduException;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vdu.VduNoPrincipalException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxd.VxxdHttpCryptoClient;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ReportingManagerImpl extends VxaMASServiceImpl implements ReportingManagerOperations
{
  /**
   * Set by startService and cleared by killService; every database method dereferences it, so
   * startService must run before any of them is called.
   */
  private VdsImpl m_vds;
  private VduImpl m_vdu;
  /**
   * Created and registered by exportServices; killService passes it with m_vxxoName to deregister.
   */
  private _tie_ReportingManager m_tieObj;
  private VxxoName m_vxxoName;
  /**
   * Null until the first getTargetGifFile call, which builds it from ORACLE_HOME and keeps it for
   * later calls.
   */
  private String m_gifDir;

  // VtReportingWeb message bundle.
  private static MessageBundle m_msgBundle = new MessageBundle("VtReportingWeb");

  /**
   * Stores config as the single repository row, mapping an SQL error to type 2, a lost connection
   * to type 1 and a transaction error to type 3.
   */
  public void configureAtRepository(PublishingConfig config)
  throws PublishingConfigException
  {
    try {
      updateConfiguration(config);
    } catch ( VdbSQLException e ) {
      VxxtTRACE.out(e);
      throw new PublishingConfigException(e.toString(), 2);
    } catch ( VdbLostConnectionException e ) {
      VxxtTRACE.out(e);
      throw new PublishingConfigException(e.toString(), 1);
    } catch ( VdbTransactionException e ) {
      VxxtTRACE.out(e);
      throw new PublishingConfigException(e.toString(), 3);
    }
  }

  /**
   * Only key.repositoryUser is taken from the key, and every I/O failure becomes type 10; the
   * PublishingConfig that sendOmsInfo returns is not stored anywhere here.
   */
  public void configurePublishing(String webServerName, int httpPort, int httpsPort, VxxOEMKey key)
  throws PublishingConfigException
  {
    try {
      sendOmsInfo(webServerName, httpPort, httpsPort, key.repositoryUser);
    } catch ( ConnectException e ) {
      throw new PublishingConfigException(e.toString(), 10);
    } catch ( MalformedURLException e ) {
      throw new PublishingConfigException(e.toString(), 10);
    } catch ( ProtocolException e ) {
      throw new PublishingConfigException(e.toString(), 10);
    } catch ( IOException e ) {
      throw new PublishingConfigException(e.toString(), 10);
    }
  }

  /**
   * Deletes all configuration rows in one read-write transaction; any Throwable, runtime errors
   * included, is traced and reported as type 3, and the finally block closes the statement and
   * returns the session even on failure.
   */
  public void deconfigureAtRepository()
  throws PublishingConfigException
  {
    VdbStatement st = null;
    VdbTransactionSession session = null;

    try
    {
      session = m_vds.getTransactionSession();

      st = session.createStatement(ReportingSQL.deleteConfig);

      VdbReadWriteTransaction trans = session.startReadWriteTransaction();
      trans.executeDML(st);
      trans.executeCommit();
    } catch ( Throwable t ) {
      VxxtTRACE.out(t);
      throw new PublishingConfigException(t.toString(), 3);
    } finally {
      Vdb.forceStatementClose(st);
      m_vds.releaseSession(session);
    }
  }

  /**
   * I/O errors become type 10, while a PublishingConfigException from sendDeconfigureInfo (type 5
   * or 6) is rethrown unchanged.
   */
  public void deconfigurePublishing(VxxOEMKey key) throws PublishingConfigException {

    VxxtTRACE.out("ReportingManagerImpl.deconfigurePublishing");

    try {
      sendDeconfigureInfo(key);
    } catch ( MalformedURLException e ) {
      throw new PublishingConfigException(e.toString(), 10);
    } catch ( ConnectException e ) {
      throw new PublishingConfigException(e.toString(), 10);
    } catch ( ProtocolException e ) {
      throw new PublishingConfigException(e.toString(), 10);
    } catch ( IOException e ) {
      throw new PublishingConfigException(e.toString(), 10);
    } catch ( PublishingConfigException e ) {
      throw e;
    }
  }

  public String displayableName(Locale locale) {
    final String msgID = "9250";
    return MessageBundle.getMessageBundle("Vd", locale).getMessage(msgID,false);
  }

  /**
   * Any exception from creating or registering the tie is traced and turned into a false result;
   * on success m_vxxoName holds the name that killService needs.
   */
  public boolean exportServices() {
    try
    {
      m_tieObj = new _tie_ReportingManager(this);

      m_vxxoName = VxaAppServer.ORB().register("reporting", m_tieObj);
    } catch ( Exception e ) {
      // Got some exception, trace the error, return false.
      VxxtTRACE.out(e);

      return false;
    }

    return true;
  }

  public PublishingConfig getPublishingConfig()
  throws VdbSQLException, VdbLostConnectionException
  {
    return queryConfiguration();
  }

  // desc: sends the REPORTS_USER credentials to the configured web server.
  //       The given web server name must match the configured one, and the
  //       repository configuration must be marked as configured.
  public void getReportsUserCreds(String webServerName)
    throws UserCredsException
  {
    PublishingConfig config;
    try
    {
      config = queryConfiguration();
    }
    catch ( VdbSQLException e )
    {
      VxxtTRACE.out(e);
      throw new UserCredsException(e.toString(), 2);
    }
    catch ( VdbLostConnectionException e )
    {
      VxxtTRACE.out(e);
      throw new UserCredsException(e.toString(), 1);
    }

    // queryConfiguration sets isConfigured false for a missing, incomplete or duplicated row, so
    // each of those cases ends in type 21 with an empty reason.
    if ( config.webServerName != null && config.isConfigured )
    {
      // A caller naming a different server than the stored one is rejected with type 20, and the
      // given name becomes the reason.
      if ( !webServerName.equals(config.webServerName) )
      {
        throw new UserCredsException(webServerName, 20);
      }

      String passwd;

      try
      {
        // Only the first element of the authentication result is used, as the password of the
        // REPORTS_USER principal.
        String[] authResults = m_vdu.authenticate("REPORTS_USER");
        passwd = authResults[0];
      }
      catch ( VduNoPrincipalException e )
      {
        throw new UserCredsException(e.toString(), 4);
      }
      catch ( VduException e )
      {
        throw new UserCredsException(e.toString(), 4);
      }

      try
      {
        // Setting the USE_SSL system property to any value selects the encrypted client on
        // config.sslPort; otherwise sendCredsNonSSL sends the password as URL parameters.
        if ( System.getProperty("USE_SSL") != null )
          sendCreds(config, passwd);
        else
          sendCredsNonSSL(config, passwd);
      }
      catch ( MalformedURLException e )
      {
        VxxtTRACE.out(e);
        throw new UserCredsException(e.toString(), 10);
      }
      catch ( ProtocolException e )
      {
        VxxtTRACE.out(e);
        throw new UserCredsException(e.toString(), 10);
      }
      catch ( SSLException e )
      {
        VxxtTRACE.out(e);
        throw new UserCredsException(e.toString(), 10);
      }
      catch ( IOException e )
      {
        VxxtTRACE.out(e);
        throw new UserCredsException(e.toString(), 10);
      }
    }
    else
    {
      throw new UserCredsException("", 21);
    }
  }

  // desc: gets the Gif file used for the header of the target overview page.
  public byte[] getTargetGifFile(String imageName)
  throws GifFileException {

    if ( m_gifDir == null )
    {
      // Build the GIF directory from ORACLE_HOME on first use.
      String oHome = (String)System.getProperties().get("ORACLE_HOME");
      // The cached value also serves as the base directory that isInsideDir checks against below.
      m_gifDir = oHome + VdReportingConst.GIF_DIR_REL_OHOME;
    }

    FileInputStream fis = null;
    // imageName is appended as given. For example, base /oh/gifs/ and name logo give
    // /oh/gifs/logo.gif, while a name such as ../x would resolve outside the base, and isInsideDir
    // rejects it.
    StringBuffer filenamestr = new StringBuffer(m_gifDir);
    filenamestr.append(imageName);
    filenamestr.append(".gif");
    File gifFile = new File(filenamestr.toString());

    boolean inGifDir;
    try
    {
      inGifDir = isInsideDir(gifFile, m_gifDir);
    } catch ( IOException ie ) {
      throw new GifFileException(ie.toString());
    }

    // A file outside the directory and a missing file both reach the final throw, whose reason is
    // the built path.
    if ( inGifDir && gifFile.exists() )
    {
      try
      {
        fis = new FileInputStream(filenamestr.toString());

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Reads in 1000-byte chunks until end of stream; the chunk size only changes how many
        // reads are made.
        byte[] b = new byte[1000];
        int nbytes;
        while ( (nbytes = fis.read(b)) != -1 )
        {
          baos.write(b, 0, nbytes);
        }

        fis.close();
        baos.close();

        return baos.toByteArray();
      } catch ( FileNotFoundException e ) {
        throw new GifFileException(e.toString());
      } catch ( IOException ie ) {
        throw new GifFileException(ie.toString());
      }
    }

    // Tried to open a non-existent file.
    throw new GifFileException(filenamestr.toString());
  }

  // desc: tells whether the file lies within the directory part of dir.
  private static boolean isInsideDir(File file, String dir)
  throws IOException
  {
    // Without a trailing separator, dir is treated as a file-name prefix and its parent becomes
    // the base: "/oh/gifs" gives base "/oh", while "/oh/gifs/" keeps "/oh/gifs".
    File base = new File(dir).getAbsoluteFile();
    if ( !dir.endsWith("/") && !dir.endsWith(File.separator) && base.getParentFile() != null )
    {
      base = base.getParentFile();
    }
    // Canonical paths resolve ".." on both sides, and the added separator stops "/oh/gifsX/a" from
    // matching the base "/oh/gifs/".
    String basePath = base.getCanonicalPath();
    if ( !basePath.endsWith(File.separator) )
    {
      basePath = basePath + File.separator;
    }
    return file.getCanonicalPath().startsWith(basePath);
  }

  // desc: get the target type and target type label from the database.
  // This info is then used to translate column headers in the target overview page.
  public VxxNameValuePair[] getTargetNLSNames()
    throws VdbLostConnectionException, VdbSQLException
  {
    VdbStatement st = null;
    VdbAutoCommitSession session = null;

    try
    {
      // Each row of the type-definition table becomes one pair of type and label, in the order the
      // query returns them; an empty table gives an empty array.
      Vector vect = new Vector();
      session = m_vds.getAutoCommitSession();

      st = session.createStatement(ReportingSQL.queryNLSNames);

      VdbResultSet rs = session.executeQuery(st);
      while ( rs.next() )
        vect.addElement(new VxxNameValuePair(rs.getString(1), rs.getString(2)));

      VxxNameValuePair[] retval = new VxxNameValuePair[vect.size()];
      vect.copyInto(retval);

      return retval;
    } finally {
      Vdb.forceStatementClose(st);
      m_vds.releaseSession(session);
    }
  }

  /**
   * Any failure looking up the principal, runtime exceptions included, becomes type 4; a principal
   * found without super-user rights becomes type 11 with an empty reason.
   */
  public void validateSuperUser(VxxOEMKey key)
  throws PublishingConfigException
  {
    boolean isSuperUser;
    try
    {
      isSuperUser = m_vdu.getPrincipalDetails(key, key.username).isSuperUser;
    } catch ( Exception e ) {
      VxxtTRACE.out(e);
      throw new PublishingConfigException(e.toString(), 4);
    }
    if ( !isSuperUser ) throw new PublishingConfigException("", 11);
  }

  public boolean initializeService(VxaAppServer appServer, String svcName) {
    if ( super.initializeService(appServer, svcName) == false ) return false;
    return true;
  }

  public void killService()
  {
    // If deregister throws, the exception is ignored and m_vds and m_vdu keep their values,
    // because the clearing comes after that call inside the same try.
    try
    {
      VxaAppServer.ORB().deregister(m_vxxoName, m_tieObj);
      m_vds = null;
      m_vdu = null;
    }
    catch ( Exception e ) {}
  }

  /**
   * Fields other than isConfigured are filled only when the OMS host, web server name and flag are
   * all non-null, and isConfigured is true only for flag "Y". Example: one row (h, w, 80, 443,
   * null, "Y") gives isConfigured true and historicalLocation "", but a second row resets
   * isConfigured to false and webServerName to null.
   */
  private PublishingConfig queryConfiguration()
  throws VdbLostConnectionException, VdbSQLException
  {
    VdbStatement st = null;
    VdbAutoCommitSession session = null;

    PublishingConfig pc = new PublishingConfig();

    try
    {
      session = m_vds.getAutoCommitSession();
      
      st = session.createStatement(ReportingSQL.queryConfig);

      VdbResultSet rs = session.executeQuery(st);
      if ( rs.next() )
      {
        String omsHost = rs.getString(1);
        String webServerName = rs.getString(2);
        int httpPort = rs.getInt(3);
        int httpsPort = rs.getInt(4);
        String histLoc = rs.getString(5);
        String isConfig = rs.getString(6);

        if ( omsHost == null || webServerName == null || isConfig == null )
        {
          pc.isConfigured = false;
        }
        else
        {
          pc.isConfigured = isConfig.equals("Y") ? true : false;
          pc.omsHost = omsHost;
          pc.webServerName = webServerName;
          pc.webServerPort = httpPort;
          pc.historicalLocation = histLoc;
          pc.sslPort = httpsPort;

          if ( histLoc == null )
          {
            pc.historicalLocation = "";
          }
        }

        if ( rs.next() )  // check to ensure there is only one row returned by this query
        {
          pc.isConfigured = false;
          pc.webServerName = null;
        }

      }
      else
      {
        pc.isConfigured = false;
      }

      return pc;
    } finally {
      Vdb.forceStatementClose(st);
      m_vds.releaseSession(session);
    }
  }

  private void sendCreds(PublishingConfig config, String passwd)
  throws UserCredsException
       , UnknownHostException
       , ProtocolException
       , SSLException
       , IOException
  {
    // Resolving the host first means an unknown name fails with UnknownHostException before any
    // connection is made.
    InetAddress inet = InetAddress.getByName(config.webServerName);

    String url = VdReportingHelper.getConfigurationURL(null, null);

    VxxNameValuePair[] p = new VxxNameValuePair[2];
    p[0] = new VxxNameValuePair("messageType", "credentials");
    p[1] = new VxxNameValuePair("password", passwd);

    VxxdHttpCryptoClient client = null;

    VxxtTRACE.out("ReportingManagerImpl.sendCreds: url: "+url);

    // getConfigurationURL gets no config and no pairs here; the password and message type travel
    // as the separate parameter string to sslPort, and only status 200 counts as success.
    client = new VxxdHttpCryptoClient(inet, config.sslPort, "GET", url,
                                    VdReportingHelper.createParameterString(p));

    int responseCode = client.getResponseCode();

    VxxtTRACE.out("ReportingManagerImpl.sendCreds: responseCode="+responseCode);

    // App Server returns status code 200 if everything OK.
    if ( responseCode != 200 )
    {
      throw new UserCredsException("", 5);
    }
  }

  // desc: non-SSL variant of sendCreds.
  private void sendCredsNonSSL(PublishingConfig config, String passwd)
  throws UserCredsException
       , IOException
  {
    // Success is judged from the response text rather than the status code, and on failure the
    // whole text becomes the reason with type 5.
    String url = VdReportingHelper.getConfigurationURL(config,
            new VxxNameValuePair[] {new VxxNameValuePair("password", passwd),
                                    new VxxNameValuePair("messageType", "credentials")});

    String contentStr = sendHTTPMessage(url);
    VxxtTRACE.out("ReportingManagerImpl.sendCredsNonSSL: contentStr\n"+contentStr);

    // The response starts with "Configuration succeeded" if everything OK.
    if ( !contentStr.startsWith("Configuration succeeded") )
    {
      throw new UserCredsException(contentStr, 5);
    }
  }

  // de-configures the Publisher.
  private void sendDeconfigureInfo(VxxOEMKey key)
  throws ConnectException
       , MalformedURLException
       , IOException
       , ProtocolException
       , PublishingConfigException
  {
    VxxNameValuePair[] p = new VxxNameValuePair[2];
    p[0] = new VxxNameValuePair("messageType", "de-configure");
    p[1] = new VxxNameValuePair("repositorySchema", key.repositoryUser);

    // The stored configuration is read before anything is sent and passed to getConfigurationURL;
    // any failure reading it, checked or not, becomes type 6.
    PublishingConfig config = null;
    try
    {
      config = queryConfiguration();
    }
    catch ( Throwable t )
    {
      throw new PublishingConfigException(t.toString(), 6);
    }

    String url = VdReportingHelper.getConfigurationURL(config, p);
    VxxtTRACE.out("ReportingManagerImpl.sendDeconfigureInfo: URL: "+url);

    String contentStr = sendHTTPMessage(url);
    VxxtTRACE.out("ReportingManagerImpl.sendDeconfigureInfo: response: "+contentStr);

    // A response starting with message 1000 signals a failure.
    if ( contentStr.startsWith(m_msgBundle.getMessage("1000")) )
    {
      throw new PublishingConfigException(contentStr, 5);
    }
  }

  // desc:  Get content from any URL using GET.
  private String sendHTTPMessage(String url)
  throws ConnectException, MalformedURLException, ProtocolException, IOException
  {
    URL u = new URL(url);
    HttpURLConnection urlConnect = (HttpURLConnection)u.openConnection();

    // Send a GET request.
    urlConnect.setRequestMethod("GET");
    urlConnect.connect();

    // Get server response code and message.
    int responseCode = urlConnect.getResponseCode();
    String respMessage = urlConnect.getResponseMessage();
    VxxtTRACE.out("ReportingManagerImpl.sendHTTPMessage: responseCode: "+responseCode);
    VxxtTRACE.out("ReportingManagerImpl.sendHTTPMessage: respMessage: "+respMessage);

    // Read the result of GET (response content).
    byte [] buf = new byte[100];
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    InputStream is = (InputStream)urlConnect.getContent();
    int nbytes = is.read(buf);
    while ( nbytes != -1 )
    {
      baos.write(buf, 0, nbytes);
      nbytes = is.read(buf);
    }

    // The bytes are decoded with the platform default charset and trimmed, so the callers'
    // startsWith checks ignore leading whitespace.
    return baos.toString().trim();
  }


  // desc: sends the OMS location to the web server; the boot port defaults to 7771
  //       if not defined as a system property.
  private PublishingConfig sendOmsInfo(String webServerName
                            , int      httpPort
                            , int      httpsPort
                                      , String   schemaName)
  throws ConnectException
       , MalformedURLException
       , IOException
       , ProtocolException
       , PublishingConfigException
  {
    // pc carries the given server name and ports into getConfigurationURL, and isConfigured turns
    // true only after the response has been accepted.
    PublishingConfig pc = new PublishingConfig();
    pc.isConfigured = false;
    pc.webServerName = webServerName;
    pc.webServerPort = httpPort;
    pc.sslPort = httpsPort;

    String omsHost = VxxHost.GetCanonicalHostName();
    pc.omsHost = omsHost;
    String omsPort = System.getProperty("oem.BootPort", "7771");

    VxxNameValuePair[] params = new VxxNameValuePair[5];
    params[0] = new VxxNameValuePair("omsHost", omsHost);
    params[1] = new VxxNameValuePair("omsPort", omsPort);
    params[2] = new VxxNameValuePair("webServerName", webServerName);
    params[3] = new VxxNameValuePair("repositorySchema", schemaName);
    // messageType "location" marks this message, as "credentials" and "de-configure" mark the
    // other two kinds the server receives.
    params[4] = new VxxNameValuePair("messageType", "location");

    String url = VdReportingHelper.getConfigurationURL(pc, params);
    VxxtTRACE.out("ReportingManagerImpl.sendOmsInfo: URL: "+url);

    String contentStr = sendHTTPMessage(url);
    VxxtTRACE.out("ReportingManagerImpl.sendOmsInfo: response: "+contentStr);

    // A response starting with message 1000 signals a failure.
    if ( contentStr.startsWith(m_msgBundle.getMessage("1000")) )
    {
      throw new PublishingConfigException(contentStr, 5);
    }

    pc.isConfigured = true;
    return pc;
  }

  public boolean startService()
  throws VxaStartupException
  {
    // References are fetched only after the base start succeeds; until then m_vds and m_vdu stay
    // null.
    if ( super.startService() == false ) return false;

    m_vds = (VdsImpl)myAppServer.getReference("vds");
    m_vdu = (VduImpl)myAppServer.getReference("vdu");

    return true;
  }

  /**
   * Reports an empty status list and always returns true.
   */
  public boolean status(Locale locale, VxaServiceStatusSeqHolder serviceStatusSeqHolder) {
    serviceStatusSeqHolder.value = new VxaServiceStatus[0];

    return true;
  }

  public void stopService() {
    super.stopService();
  }

  /**
   * The delete and insert run in one read-write transaction and commit together, so on success the
   * table holds exactly the new row. Parameters bind in insertConfig's column order, and
   * isConfigured is stored as "Y" or "N", the form queryConfiguration reads back.
   */
  private void updateConfiguration(PublishingConfig config)
  throws VdbTransactionException, VdbLostConnectionException, VdbSQLException
  {
    VdbStatement deleteSt = null;
    VdbStatement st = null;
    VdbTransactionSession session = null;

    try
    {
      session = m_vds.getTransactionSession();

      deleteSt = session.createStatement(ReportingSQL.deleteConfig);

      VdbReadWriteTransaction trans = session.startReadWriteTransaction();
      trans.executeDML(deleteSt);

      st = session.createStatement(ReportingSQL.insertConfig);
      st.bindParameter(config.omsHost);
      st.bindParameter(config.webServerName);
      st.bindParameter(config.webServerPort);
      st.bindParameter(config.sslPort);
      st.bindParameter(config.historicalLocation);

      if ( config.isConfigured )
      {
        st.bindParameter("Y");
      }
      else
      {
        st.bindParameter("N");
      }

      trans.executeDML(st);
      trans.executeCommit();
    } finally {
      Vdb.forceStatementClose(deleteSt);
      Vdb.forceStatementClose(st);
      m_vds.releaseSession(session);
    }
  }
}
