/*
 * Represents one monitored service and its link to a data gatherer: it holds the service's name,
 * type id, service type and a connect info object with host, port and credentials.
 * connectToService and getCredentials drive a retry loop that asks for credentials, connects
 * through Connect and getDataGatherer, and shows errors, while disconnect tears the link down and
 * rebuilds the connect info. Cartridges and default charts are cached in fields that disconnect
 * clears, and analyses are read from a repository through SQL on a session. A synchronized launch
 * count blocks disconnect while apps use the service. Custom serialization writes a versioned
 * layout that readObject reads back field by field, rebuilding the connect info.
 */
package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *
 * This is the base class for all services
 *
 */
public class VtdService implements VtdObject, Serializable
  {
  /**
   * Kept fixed so existing streams stay readable; changes to the field layout are tracked by the
   * version int that writeObject writes and readObject checks, not by this value.
   */
  static final long serialVersionUID = 6264000357922290017L;  
  /**
   * Layout version read back by readObject; each optional field is read only when this is at or
   * above its threshold of 160, 20400 or 82000.
   */
  private int m_version = 92000;

  /**
   * Owning session: getDataGatherer adds this service to its connected list, disconnect removes
   * it, and getFrame reads its app.
   */
  private VtdSession      m_session     = null;
  /**
   * Live data gatherer, built lazily by getDataGatherer(true); null means no gatherer. Connect and
   * disconnect both reset it to null.
   */
  private VtdDataGatherer m_dg          = null;
  /**
   * Numeric type, read only from streams older than version 20400 and then mapped to m_typeString.
   */
  private int             m_type;
  private String          m_typeString;
  private String          m_name;
  private Vector          m_clients     = null;
  /**
   * Cached cartridges, null when not loaded; filled by the getCartridges overloads or addCartridge
   * and reset by disconnect and initCartridges.
   */
  private Vector          m_cartridges  = null;
  private Vector          m_analyses    = null;
  private Image           m_icon;
  private int             m_id          = 0;
  private boolean         m_discovered  = true;
  private boolean         m_newservice  = false;
  private String          m_discoveredName = null;

  private boolean         m_statsPackEnabled     = true;
  
  private VtdServiceType      m_serviceType;
  /**
   * Host, port, credentials and collection state for the gatherer; disconnect and readObject
   * replace it with a new object, so a reference held elsewhere can go stale.
   */
  private VtdDGConnectInfo    m_connectInfo;
  /**
   * Cache filled by getDefaultCharts and dropped by disconnect.
   */
  private Vector              m_defaultCharts; 

  /**
   * Transient, so it is false in a service read from a stream.
   */
  transient boolean       m_isEmbedded  = false;

  /**
   * Number of apps registered as using this service; while it is above zero disconnect does
   * nothing. Transient, so it starts at zero after deserialization.
   */
  private transient int   m_launchedApps    = 0;

  /**
   * Instantiates a VtdService object.
   */
  public VtdService () 
    {
    }
  /**
   * Instantiates a VtdService object.
   *
   * @param    session      A VtdSession object to associate with this VtdService.
   * @param    id           The id of this service.
   * @param    name         The name of this service.
   * @param    type         The type of service to associate with this VtdService.
   * @param    dgLocation   The machine name used to connect to the data gatherer.
   */
  public VtdService (VtdSession session, int id, String name, String type, String dgLocation)
    {
    // The type string passes through the numeric conversion in the delegated constructor; id and
    // session are set afterwards, overriding the null session passed there.
    this(null, name, type, dgLocation, Vtd.VP_DGPORT);
    m_id = id;
    m_session = session;
    }
  /**
   * Instantiates a VtdService object.
   *
   * @param    session      A VtdSession object to associate with this VtdService.
   * @param    name         The name of this service.
   * @param    typeString   The ID of the type of service to associate with this VtdService.
   * @param    dgLocation   The machine name used to connect to the data gatherer.
   * @param    dgPort       The port used to conect to the data gatherer.
   */
  public VtdService (VtdSession session, String name, String typeString, String dgLocation, int dgPort)
    {
    m_session = session;
    m_name = name;
    m_typeString = typeString;

    // Each service owns its own connect info, seeded with the given host and port.
    m_connectInfo = new VtdDGConnectInfo(this);
    m_connectInfo.setDGHost(dgLocation);
    m_connectInfo.setDGPort(dgPort);

    //Convert serviceType to string value if an integer value
    try
      {
      // A numeric string such as "3" is replaced by the id looked up through
      // Vtd.getServiceTypeById; a named id throws NumberFormatException and is kept as given.
      m_typeString = Vtd.getServiceTypeById(Integer.parseInt(m_typeString));
      }
    catch(NumberFormatException nfe)
      {
      //No exception handling needed. Ignore exception.
      //Passed type string is already of correct form
      }
    }

  public VtdService(VtdSession session, String label,
                    VtdServiceType serviceType)
    {
    // Starts with no gatherer host and the default port, taking the type id from the service type.
    this(session, label, serviceType.getTypeId(),
         null, Vtd.VP_DGPORT);
    
    m_serviceType  = serviceType;

    // For the node type id the service label is used as the gatherer host; other types keep the
    // null host passed above.
    if (m_serviceType.getTypeId().compareTo("oracle_sysman_node") == 0)
      m_connectInfo.setDGHost(label);
    }


  /**
   * Connect to the data gatherer.
   *
   * @return    True if connection is successful. False otherwise.
   */
  public boolean Connect () throws VtdException
    {
    if (Vtd.DEBUG) Vtd.TRACE ("VtdService.Connect");

    // Dropping the old gatherer forces getDataGatherer(true) to build a new one instead of
    // returning the existing instance; the result then comes from dgConnected.
    m_dg = null;
    getDataGatherer(true);

    return dgConnected();
    }

  /**
   * Connection status of this service.
   *
   * @return    True if data gatherer is connected to this service. False otherwise.
   */
  public boolean Connected ()
    {
    // Reports false without creating a gatherer, unlike isInitialized.
    if (null != m_dg)
      {
      return m_dg.Connected();
      }
    else
      return false;
    }

  protected void addCartridge (VtdCartridge cartridge)
    {
    if (m_cartridges == null)
      {
      m_cartridges = new Vector();
      }

    m_cartridges.addElement (cartridge);
    }

  /**
   * Resets the count so the next disconnect proceeds no matter how many apps registered.
   */
  public synchronized void clearLaunchedApps()
    {
    m_launchedApps = 0;
    if (Vtd.DEBUG) Vtd.TRACE(this.getLabel() + " cleared launched app count"); 
    }

  public boolean connectToService()
       throws VtdException
    {   
    // Errors are shown in a dialog and the connect is retried instead of thrown.
    return connectToService(true);
    }
    
  public boolean connectToService(boolean saveIfError)
       throws VtdException
    {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdService.connectToService");

    VtdService service = this;
    boolean connectOK = true;
    boolean attemptConnect = true;

    // Nothing to do when the gatherer already reports a connection.
    if (service.Connected())
      {
      return true;
      }

    // Repeats until a pass ends without VtdException; the other way out is getCredentials
    // returning false. A Connect that returns false without throwing also ends the loop, and the
    // final Connected check then yields false.
    do
      {
      try
        {
        if (Vtd.DEBUG)
          Vtd.TRACE("VtdService.connectToService: getting credentials (" + attemptConnect + ")");
        if (!service.getCredentials(attemptConnect, true, null))
          return false;

        if (Vtd.DEBUG)
          Vtd.TRACE("VtdService.connectToService: attempting connect (" + attemptConnect + ")");

        // Connect rebuilds the gatherer, so getDataGatherer below returns the fresh instance.
        if (service.Connect())
          {
          if (Vtd.DEBUG)
            Vtd.TRACE("  * connecting to DG");
          VtdDataGatherer dg = service.getDataGatherer();
          if (dg != null)
            {
            int sdkVersion = dg.getVersion();
            // A gatherer older than version 8041 triggers a message box; the answer code 10
            // disconnects and returns false, any other answer keeps the connection.
            if (sdkVersion < 8041)
              {
              Object[] args = {new Integer(sdkVersion)};
              int answer = Vtd.MessageBox(new BufferedFrame(), VtmMessage.getMessage("0001",args),
                                          1792);
              if (answer == 10)
                {
                service.disconnect();
                return false;
                }
              }
            }
          }
        connectOK = true;
        }
      catch(VtdException e)
        {
        // With saveIfError false the first failure goes straight to the caller and no retry
        // happens.
        if (!saveIfError)
          throw(e);

        Object[] os = {getLabel()};
        VtdUtil.displayErrorBox(getFrame(), 
                              e, 
                              VtdMsgStr.formatMessage("0123", os),
                              true,
                              true);
        connectOK = false;
        // Later passes hand false as the prompt flag to getCredentials.
        attemptConnect = false;

        try
          {
          // disconnect() clears the stored credentials, so the next pass starts without them; its
          // own failure is only traced so the loop can go on.
          service.disconnect();
          }
        catch (VtdException ve)
          {
          if (Vtd.DEBUG) Vtd.TRACE("VtdService.connectToService: Exception clearing connection"
                                   + ve.toString());
          }
        }
   
      } while(!connectOK);

    // The result reflects the actual gatherer state, not connectOK.
    if (service.Connected())
      return true;
    else
      return false;
    }

  public void deinitialize() 
    {
    }

  public synchronized void deregisterLaunchedApp()
    {
    // Must pair with registerLaunchedApp; synchronized with disconnect so the count it checks is
    // consistent.
    m_launchedApps--;
    if (Vtd.DEBUG) Vtd.TRACE(this.getLabel() + " deregistering launched app count = " + m_launchedApps); 
    }
  
  public boolean dgConnected()
    {
    if (Vtd.DEBUG) Vtd.TRACE("VtdService.dgConnected: " + this);
    if ((m_dg != null) && (m_dg.Connected()))
      {
      if (Vtd.DEBUG) Vtd.TRACE("  * CONNECTED");
      return true;
      }
    else
      {
      if (Vtd.DEBUG) Vtd.TRACE("  * NOT CONNECTED");
      return false;
      }
    }

  public void disconnect()
    throws VtdException
    {
    // Clears the stored credentials as part of disconnecting.
    disconnect(true);
    }

  public synchronized void disconnect(boolean clearCreds) 
    throws VtdException
    {
    // While any registered app still uses this service the call does nothing: the gatherer, caches
    // and credentials all stay.
    if (m_launchedApps > 0)
      {
      if (Vtd.DEBUG) Vtd.TRACE("VtdService.disconnect not disconnecting " + this + 
                                 " Launched app count=" + m_launchedApps); 
      return;
      }

    if (Vtd.DEBUG) Vtd.TRACE("VtdService.disconnect " + this);

    if (m_dg != null)
      {
      if (Vtd.DEBUG) Vtd.TRACE("  * disconnecting ");
      m_dg.Disconnect();
      }
    else
      {
      if (Vtd.DEBUG) Vtd.TRACE("  * no DG to disconnect");
      }

    // Caches tied to the gatherer are dropped so the next getCartridges or getDefaultCharts
    // reloads them.
    m_dg = null;
    m_cartridges = null;
    m_defaultCharts = null;
    if (m_session != null)
      m_session.removeConnectedService(this);

    // Host, credentials and direct connect flag are read before the connect info is replaced,
    // because the new object starts empty; only these and the default port carry over, and the
    // client host name is reset.
    String dgHost      = m_connectInfo.getDGHost();
    Vector credentials = getConnectInfo().getCredentials();
    boolean directConnect = m_connectInfo.isDirectConnect();
  
    m_connectInfo = new VtdDGConnectInfo(this);
    m_connectInfo.setDGPort(Vtd.VP_DGPORT);
    m_connectInfo.setClientHostname(null);

    // clearCreds false keeps the same credential vector for a reconnect, as getCredentials does.
    if (clearCreds)
      {
      m_connectInfo.setCredentials(null);
      }
    else
      {
      m_connectInfo.setCredentials (credentials);
      }

    m_connectInfo.setDirectConnect(directConnect);

    // A node type service points the host back at its own name; any other type, or no service
    // type, keeps the previous host.
    if (m_serviceType == null ||
        null == m_serviceType.getTypeId() ||
        m_serviceType.getTypeId().compareTo("oracle_sysman_node") != 0)
      m_connectInfo.setDGHost(dgHost);
    else
      m_connectInfo.setDGHost(m_name);

    }

  public void endHistoricalCollection(int requestId, String requestName) 
      throws VtdException
    {
    // Also rechecks the remaining requests and may clear the collection flag.
    endHistoricalCollection(requestId, requestName, true);
    }

  public void endHistoricalCollection(int requestId, String requestName, boolean checkCP) 
      throws VtdException
    {
    // The gatherer ends the request first; with checkCP false the collection flag is left
    // untouched.
    getDataGatherer().EndCollectionCP(requestId, requestName);

    if (!checkCP)
      return;

    // GetCPState fills cpRequests, which is handed to GetRequests together with allRequests; if
    // allRequests stays empty while the flag is set, the flag is cleared.
    Vector cpRequests = new Vector();
    getDataGatherer().GetCPState(cpRequests);

    Vector allRequests = new Vector();
    getDataGatherer().GetRequests(allRequests, cpRequests);

    if (getConnectInfo().isCollectionActive() && allRequests.size() == 0)
      {
      try
        {
        getConnectInfo().setCollectionActive(false);
        }
      catch (Exception e)
        {
        // Any failure while clearing the flag surfaces as a VtdException carrying its text.
        throw new VtdException(e.toString());
        }
      }
    }

  // Doubles single quotes so the value can be placed inside a SQL string literal.
  private static String escapeSql(String value)
    {
    // For example ab'c becomes ab''c; null is returned unchanged.
    return value == null ? null : value.replace("'", "''");
    }
    
  public Vector getAnalyses(VtdCPSession session, boolean checkVersion, String serviceName) 
      throws Exception
    {
    if (Vtd.DEBUG) Vtd.TRACE("VtdService.getAnalyses");
    if (Vtd.DEBUG) Vtd.TRACE("node=" + serviceName);

    // When the reference table has a service type column, the type filter runs in SQL; otherwise
    // module rows are filtered in the loop below.
    boolean  svcRefHasSvcType = session.serviceRefContainsType();
    boolean  includeModules   = true;

    // Without a usable database version only user defined analyses are listed
    if (!checkVersion || session.getDatabaseVersion() == null ||
        session.getDatabaseVersion().compareTo("0.1.0") == 0)
      includeModules = false;
    
    // Headers are added in query order, by module id and then analysis name.
    Vector rc = new Vector();

    /////////////////////////// DATABASE CODE /////////////////////////////////////////

    VdbStatement statement = null;
    try
      {
      StringBuffer sql = new StringBuffer();
  
      // One query filtered by service name and the current gatherer host, plus the type and USER
      // module filters as flagged; every literal value goes through escapeSql.
      sql.append("/* OracleOEM */ ");
      sql.append ("select module_id, analysis_name, analysis_desc, analysis_type, service_name, ");
      sql.append ("host_name, analysis_data_len from " + "vp_analysis_ref where service_name = '" + escapeSql(serviceName) + "' ");
      sql.append ("and host_name = '" + escapeSql(m_connectInfo.getDGHost()) + "' ");
      if (svcRefHasSvcType)
        sql.append ("and svc_type = '" + escapeSql(this.getType()) + "' ");
      if (!includeModules)
        sql.append ("and module_id = 'USER' ");
      sql.append ("order by module_id, analysis_name");

      if (Vtd.DEBUG) Vtd.TRACE("  * sql = " + sql);
      statement = session.getAutoSession().createStatement(new String(sql));
      VdbResultSet resultSet;
      resultSet = session.getAutoSession().executeQuery(statement);

      while (resultSet.next())
      {
        boolean userDefined = true;
        // Rows whose module id is not USER are module analyses and are marked as not user defined.
        if (resultSet.getString(1).compareTo ("USER") != 0)
        {
          // For example, without the type column a database type service keeps only ODB module
          // rows, a node type service drops ODB and RDB rows, and other types keep all rows.
          userDefined = false;
          // Skip module analyses that don't belong to this service type
          if (!svcRefHasSvcType &&
              ((this.getType().compareTo("oracle_sysman_database") == 0 &&
                resultSet.getString(1).compareTo("ODB") != 0) ||
               (this.getType().compareTo("oracle_sysman_rdbdatabase") == 0 &&
                resultSet.getString(1).compareTo("RDB") != 0) ||
               (this.getType().compareTo("oracle_sysman_node") == 0 &&
                (resultSet.getString(1).compareTo("ODB") == 0 ||
                 resultSet.getString(1).compareTo("RDB") == 0))))
          {
            continue;
          }
        }

        VtdAnalysisHeader  analysisHeader = null;

        // Column 4 is read as a double and truncated: 1 builds an extrapolation analysis, 2 a
        // correlation analysis and 0 a plain header.
        Double d = new Double(resultSet.getDouble(4));

        if (d.intValue() == 1)
          analysisHeader = new VtdExtrapolationAnalysis();
        else if (d.intValue() == 2)
          analysisHeader = new VtdCorrelationAnalysis();
        else if (d.intValue() == 0)
          analysisHeader = new VtdAnalysisHeader();

        // Each header is linked to this service and session and marked as stored in the
        // repository.
        analysisHeader.setService (this);
        analysisHeader.setType (d.intValue());
        analysisHeader.setCartridgeId (resultSet.getString(1));
        analysisHeader.setLabel (resultSet.getString(2));
        analysisHeader.setDesc (resultSet.getString(3));
        analysisHeader.setServiceName (resultSet.getString(5));
        analysisHeader.setHostName (resultSet.getString(6));
        // Column 7 is truncated to an int, so 12.0 becomes 12.
        analysisHeader.setDataLength (new Double(resultSet.getDouble(7)).intValue());
        analysisHeader.setUserDefined (userDefined);
        analysisHeader.setSession(session);
        analysisHeader.setInRepository(true);
        rc.addElement(analysisHeader);
      }

      statement.close();
      }
    catch (VdbSQLException vse)
      {
      if (Vtd.DEBUG) Vtd.TRACE("VtdService.getAnalyses : VdbSQLException generated");
      // Traced and rethrown unchanged; other exceptions propagate through the throws clause.
      throw vse;
      }
    catch (VdbLostConnectionException vlce)
      {
      if (Vtd.DEBUG) Vtd.TRACE("VtdService.getAnalyses : VdbLostConnectionException generated");
      throw vlce;
      }
    finally
      {
      // The finally block closes the statement on every path, including the rethrown exceptions.
      if (statement != null)
        statement.close();
      }

    return rc;

    /////////////////////////// END DATABASE CODE /////////////////////////////////////////
    }
  
    public Vector getAnalysesNames(VtdCPSession session) 
        throws Exception
      {
      // A null name makes the query match the service label.
      return getAnalysesNames(session, null);
      }
  
    public Vector getAnalysesNames(VtdCPSession session, String serviceName)
        throws Exception
      {
      if (Vtd.DEBUG) Vtd.TRACE("VtdService.getAnalysesNames");
  
      boolean  svcRefHasSvcType = session.serviceRefContainsType();
      Vector   rc = new Vector();
  
      /////////////////////////// DATABASE CODE /////////////////////////////////////////
  
      VdbStatement statement = null;
      try
        {
        StringBuffer sql = new StringBuffer();
  
        sql.append ("/* OracleOEM */ ");
        // No module filter is applied, so user and module analysis names are both returned.
        sql.append ("select analysis_name from vp_analysis_ref where service_name = '" + escapeSql(serviceName == null ? getLabel() : serviceName) + "' ");
        sql.append ("and host_name = '" + escapeSql(m_connectInfo.getDGHost()) + "' ");
        if (svcRefHasSvcType)
          sql.append ("and svc_type = '" + escapeSql(this.getType()) + "' ");
        sql.append ("order by analysis_name");
  
        if (Vtd.DEBUG) Vtd.TRACE("  * sql = " + sql);
        statement = session.getAutoSession().createStatement(new String(sql));
        VdbResultSet resultSet;
        resultSet = session.getAutoSession().executeQuery(statement);
  
        while (resultSet.next())
          {
          rc.addElement(resultSet.getString(1));
          }
  
        statement.close();
        }
      catch (VdbSQLException vse)
        {
        if (Vtd.DEBUG) Vtd.TRACE("VtdService.getAnalysesNames : VdbSQLException generated");
        throw vse;
        }
      catch (VdbLostConnectionException vlce)
        {
        if (Vtd.DEBUG) Vtd.TRACE("VtdService.getAnalysesNames : VdbLostConnectionException generated");
        throw vlce;
        }
      finally
        {
        if (statement != null)
          statement.close();
        }
  
      return rc;
  
      /////////////////////////// END DATABASE CODE /////////////////////////////////////////
      }

  public String getCartridgeId() 
    {
    return null;
    }

  public Vector getCartridges() throws VtdException
    {
    // Loads from the gatherer only on first use; that load can build a gatherer through
    // getDataGatherer.
    if (m_cartridges == null)
      return getCartridges(true);
    else
      return m_cartridges;
    }

  public Vector getCartridges(VtdCPSession session) 
                     throws Exception
    {
    if (Vtd.DEBUG) Vtd.TRACE("VtdService.getCartridges");

    // The cache is replaced by the rows of the module table whose svc_id equals getId().
    m_cartridges = new Vector();

    /////////////////////////// DATABASE CODE /////////////////////////////////////////

    VdbStatement statement = null;
    try
      {
      String sql;
      sql = new String("/* OracleOEM */ select mod_id, svc_id, module_id, " +
                       "module_label from vp_module_ref where svc_id = " +
                       getId());

      statement = session.getAutoSession().createStatement(sql);
      VdbResultSet resultSet;
      resultSet = session.getAutoSession().executeQuery(statement);

      /*
      * Populate vector of modules
      */

      while (resultSet.next())
        { 
        VtdCartridge cartridge   = new VtdCartridge();
        // Column 3 is the cartridge id, column 4 its label and column 1, parsed as an int, its CP
        // id.
        cartridge.setId(resultSet.getString(3));
        cartridge.setLabel(resultSet.getString(4));
        cartridge.setCPId(Integer.parseInt(resultSet.getString(1)));
        cartridge.setService(this);
        m_cartridges.addElement(cartridge);
        }
      statement.close();
      }
    catch (VdbSQLException vse)
      {
      if (Vtd.DEBUG) Vtd.TRACE("VtdService.getCartridges : VdbSQLException generated");
      throw vse;
      }
    catch (VdbLostConnectionException vlce)
      {
      if (Vtd.DEBUG) Vtd.TRACE("VtdService.getCartridges : VdbLostConnectionException generated");
      throw vlce;
      }
    finally
      {
      if (statement != null)
        statement.close();
      }

    return m_cartridges;

    /////////////////////////// END DATABASE CODE /////////////////////////////////////////
    }

  public Vector getCartridges(boolean collect) throws VtdException
    {
    // collect true forces a reload from the gatherer even when a list is cached.
    if (m_cartridges == null || collect)
      {
      m_cartridges = new Vector();

      try
        {
        // The gatherer fills the new vector for the service type's cartridge selection; each
        // cartridge then gets a reference back to this service.
        getDataGatherer().GetCartridges(this.m_serviceType.getTypeForCartridgeSelection(), m_cartridges);

        for (Enumeration e = m_cartridges.elements() ; e.hasMoreElements() ;)
          ((VtdCartridge)e.nextElement()).setService(this);
        }
      catch (VtdException e)
        {
        // On failure the cache is reset to null, so the next call retries instead of returning a
        // partial list.
        m_cartridges = null;
        throw e;
        }
      }

    return m_cartridges;
    }

  public VtdDGConnectInfo getConnectInfo()
    {
    return m_connectInfo;
    }
  
    public String getConnectedLabel()
      {
      // The label text comes from the service type.
      return m_serviceType.getConnectedLabel(this);
      }
  
  public boolean getCredentials(boolean prompt, boolean savePref, Vector credentials) throws VtdException
    {
    boolean ok = false;

    // savePref false asks nothing and returns false.
    if (savePref)
      {
      // When already connected, the current host and credentials are kept so they can be restored
      // if the new ones fail.
      boolean connected = Connected();
      String oldDg = "";
      Vector oldCreds = null;

      if (connected)
        {
        oldDg = getConnectInfo().getDGHost();
        oldCreds = getConnectInfo().getCredentials();
        }

      // The service type asks for credentials and stores them on this service.
      ok = (getServiceType()).getCredentials(prompt, true, this);

      // With a live connection and accepted credentials, reconnect: disconnect keeping
      // credentials, then Connect; success sets connected false and ends the loop.
      while(connected && ok)
        {
        try{if (Connected()) disconnect(false);}
        catch (VtdException e) { /* Ignored: the client or DG is presumably gone */}
        try
          {
          Connect();
          connected = false;
          }
        catch(VtdException e)
          {
          Object[] os = {getLabel()};
          VtdUtil.displayErrorBox(getFrame(), 
                                e, 
                                VtdMsgStr.formatMessage("0123", os),
                                true,
                                true);
          // After a failed reconnect the error is shown and credentials are asked for again.
          ok = (getServiceType()).getCredentials(prompt, true, this);

          // If that ask fails and old credentials exist, the old host, default port and
          // credentials are restored, the host is saved for the type, the user is told, and ok and
          // prompt become true so the loop reconnects with the old settings.
          if (!ok && oldCreds != null)
            {
            this.getConnectInfo().setDGHost(oldDg);
            this.getConnectInfo().setDGPort(Vtd.VP_DGPORT);
            this.getConnectInfo().saveDGLocation(getServiceType().getTypeId());
            this.getConnectInfo().setCredentials(oldCreds);
            String s = VtdMsgStr.getMessage("5024", new Object[] { this.getConnectInfo().getDGHost(), getLabel() });
            VtdUtil.displayErrorBox(getFrame(), 
                              (VtdException)(null), 
                              s,
                              true,
                              false);
            ok = true;
            prompt = true;

            }
          }
        }
      // A refusal leaves no credentials stored.
      if (!ok)
        this.getConnectInfo().setCredentials(null);
      }
    else
      ok = false;
  
    //New credentials mean no collection is active anymore
    if (ok)
      getConnectInfo().setCollectionActive(false);
   
    m_connectInfo.getCredentials(); 

    return ok;
    }
  
  public VtdDataGatherer getDataGatherer() throws VtdException
    {
    // Builds and registers a gatherer on first use, so this getter can open a connection.
    if (m_dg == null)
      {
      return(getDataGatherer(true));
      }
    else
      {
      return(m_dg);
      }
    }

  public VtdDataGatherer getDataGatherer(boolean autoConnect) throws VtdException
    {   
    // false only reads the current gatherer, which may be null.
    if (autoConnect == false)
      {
      return (m_dg);
      }

    /*
      If user specified true, they are asking that the DG be instantiated if null
    */
    if ((m_dg == null) && (autoConnect == true))
      {
      if (Vtd.DEBUG) Vtd.TRACE("VtdService.getDataGatherer : [this=" + this +
                               ", m_dg=" + m_dg + ", connect=" + autoConnect +
                               "] initializing VtdDataGatherer for this service...");
  
      VtdInteger status = new VtdInteger(Vtd.VP_STAT_SUCCESS);

      // The new gatherer is stored before the session records this service as connected.
      m_dg = new VtdDataGatherer(this, status);
  
      if (m_session != null)
        {
        m_session.addConnectedService(this);
        }
  
      VtdServiceType svcType = getServiceType();
      // A pending save of preferred credentials runs once, right after the gatherer is built, and
      // the flag is then cleared.
      if (svcType.getSavePrefCredNeeded())
        {
        svcType.saveCredsAsPreferred(this);
        svcType.setSavePrefCredNeeded(false);
        
        }
      }
  
    return(m_dg);
    }
    
    
    public Vector getDefaultCharts() 
     throws VtdException
      {
      // A cached list is returned as is until disconnect clears it.
      if (m_defaultCharts != null)
        return m_defaultCharts;

      Vector cartridges = getCartridges();

      // No cartridges means no charts and nothing cached, so the next call tries again.
      if (cartridges == null || cartridges.size() == 0)
	  return null;

      // Only the first cartridge decides the charts.
      VtdCartridge cartridge = (VtdCartridge) cartridges.elementAt(0);

      Vector oseChartFamily = null;
      Vector chartFamily = new Vector();

      boolean getCartridgeCharts = true;

      int sdkVersion = getSDKVersion();
      
      // The gatherer is asked for charts for versions 8160 to 8199, or from 8200 on when the first
      // cartridge id is not DBA; 8170 with DBA asks the gatherer, 8200 with DBA does not.
      if ( (sdkVersion >= 8160 && sdkVersion < 8200) ||
           (sdkVersion >= 8200 && cartridge.getId().compareTo("DBA") != 0) ) 
	{
	getDataGatherer().GetDefaultCharts(cartridge.getId(), chartFamily);
	}

      // Charts defined by the service type take precedence, and the gatherer's list is the
      // fallback.
      oseChartFamily = this.getServiceType().getDefaultCharts(sdkVersion, cartridge.getId());

	if (oseChartFamily == null || oseChartFamily.size() <= 0)
	  oseChartFamily = chartFamily;

	// From 8200 on, a DBA cartridge outside the ops type replaces the first chart with the
	// matching chart of its class, or chart 299 when none matches, and skips the per chart loading
	// below.
	if (sdkVersion >= 8200 && cartridge.getId().compareTo("DBA") == 0 && 
	    m_typeString.compareTo("oracle_sysman_ops") != 0)
	  {
	  getCartridgeCharts = false;
	  VtdChart chart = (VtdChart) oseChartFamily.firstElement();
	  VtdClass class1 = cartridge.lookupClass(chart.getExtClass());
	  VtdChart c = class1.findChart(chart.getId());

	  if (c == null)
	    {
	    c = class1.findChart(299);
	    }
	
	oseChartFamily.setElementAt(c, 0);
	}

      // An empty list becomes null; otherwise each chart loads its extended header and ancestors
      // for this service.
      if (oseChartFamily == null || oseChartFamily.size() == 0)
        oseChartFamily = null;
      else if (getCartridgeCharts == true)
        {
        for (int i = 0; i < oseChartFamily.size(); i++)
          {
          VtdChart c = (VtdChart) oseChartFamily.elementAt(i);
          c.getExtChartHeader(this); // This populates the extended chart.
          c.loadAncestors(this);
          }
      }

    // A null result is not cached, so later calls rebuild it.
    if (oseChartFamily != null)
      {
      m_defaultCharts = oseChartFamily;
      }

    return m_defaultCharts;
    }


  public String getDesc()
    {
    return(VtdMsgStr.getMessage("5002"));
    }

  public String getDiscoveredName()     {  return(m_discoveredName); }

  public VtdExtendedHelp getExtendedHelp()
  {
    return (VtdExtendedHelp.getNoHelpForItem(getLabel()));
  }

  private BufferedFrame getFrame()
    {
    // Stays null when the session has no app; it serves as the parent of error boxes.
    BufferedFrame frame = null; 
    if (getSession().getApp() != null)
      {
      frame = (BufferedFrame) getSession().getApp().getFrame();
      }

    return (frame);
    }

  public Image getIcon()     {   return(m_icon);    }

  public int getId()         {   return(m_id);      }

  public String getLabel ()                          {   return(m_name);    }

  public String getLabelWithCreds()
    {
    return(m_serviceType.getLabelWithCreds(this));
    }
    
  public synchronized int getLaunchedAppCount()
    {
    return(m_launchedApps);
    }

  /**
   * Returns the same field as getLabel.
   */
  public String getName ()
  {
    return m_name;
  }

  public int getSDKVersion() throws VtdException
    {
    // getDataGatherer() builds a gatherer when none exists, so asking for the version can open a
    // connection.
    if (getDataGatherer() != null)
    {
      return (getDataGatherer().getVersion());
    }

    return Vtd.VP_UNKNOWN_SDK_VERSION;
    }

  public VtdServiceType getServiceType()     {   return(m_serviceType);    }

  public VtdSession getSession()
  {
    return m_session;
  }

  public String getType ()
  {
    return m_typeString;
  }

  public void initCartridges() {
    // The next getCartridges() reloads from the gatherer.
    m_cartridges = null;
  }

  public boolean isDiscovered()
    {
    return(m_discovered);
    }

  public boolean isEmbedded()
    {
    return (m_isEmbedded);
    }

  public boolean isInitialized() throws VtdException
    {
    // Unlike Connected, this builds a gatherer when none exists.
    if ((getDataGatherer() != null) && 
        (getDataGatherer().Connected()))
      return (true);
    else
      return (false);
    }

  public boolean isNewService()
    {
    return(m_newservice);
    }

  public boolean isStatsPackEnabled() {   return (m_statsPackEnabled); }

  public VtdCartridge lookupCartridge(String id)
    {
    // Searches only the cached list and never loads it; returns null when nothing is loaded or no
    // id matches exactly.
    if (m_cartridges == null) return null;

    for (Enumeration e = m_cartridges.elements() ; e.hasMoreElements() ;)
      {
      VtdCartridge cartridge = (VtdCartridge)e.nextElement();
      if (cartridge.getId().compareTo (id) == 0)
        {
      return (cartridge);
     }
    }

  return null;
  }

  private void readObject(ObjectInputStream is) throws ClassNotFoundException,
                                                IOException
    {
    // The version read first decides which fields follow, in the order writeObject wrote them.
    m_version = is.readInt();

    m_session = (VtdSession)is.readObject();
    m_name = (String)is.readObject();
    // Streams before 20400 hold the type as an int, mapped here to its string id.
    if (m_version < 20400)
      {
      m_type = is.readInt();
      m_typeString = Vtd.getServiceTypeById(m_type);
      }
    else
      m_typeString = (String)is.readObject();

    // The service type is present from version 160, the discovered name from 20400 and the id from
    // 82000.
    if (m_version >= 160)
      {
      m_serviceType = (VtdServiceType)is.readObject();
      }

    if (m_version >= 20400)
      m_discoveredName = (String)is.readObject();

    if (m_version >= 82000)
      {
      m_id = is.readInt();
      }

    // Connect info is not part of the stream, so a new one gets the default port; node type
    // services use their name as host, others have none.
    m_connectInfo = new VtdDGConnectInfo(this);
    m_connectInfo.setDGPort(Vtd.VP_DGPORT);
    if (m_serviceType != null && m_serviceType.getTypeId() != null &&
        m_serviceType.getTypeId().compareTo("oracle_sysman_node") == 0)
      m_connectInfo.setDGHost(m_name);
    }

  public synchronized void registerLaunchedApp()
    {
    // Each call blocks disconnect until matching deregister calls or clearLaunchedApps bring the
    // count back to zero.
    m_launchedApps++;
    if (Vtd.DEBUG) Vtd.TRACE(this.getLabel() + " registering launched app count = " + m_launchedApps); 
    }

  /**
   * Replaces the gatherer without disconnecting the previous one or telling the session.
   */
  public void setDataGatherer(VtdDataGatherer val)     {   m_dg = val;    }

  public void setDiscovered(boolean b) {  m_discovered = b;  }
  public void setDiscoveredName(String s) {  m_discoveredName = s;  }

  public void setEmbedded(boolean b)
    {
    m_isEmbedded = b;
    }

  public void setLabel (String newName)
  {
  // An empty string becomes the local host name; any other value is stored as given.
  if (newName.length() == 0)
  {
  m_name = Vtd.getLocalhost();
  }
  else
  {
  m_name = newName;
  }
  }

  /**
   * Unlike setLabel, an empty name is stored as is.
   */
  public void setName (String name)   { m_name = name; }

  public void setNewService(boolean b)
    {
    m_newservice = b;
    }

  public void setSession(VtdSession s)     {   m_session = s;    }

  public void setStatsPackEnabled(boolean b) {    m_statsPackEnabled = b; }

  public void setType (String newType)
  {
    // Numeric ids are not converted here, unlike in the constructors.
    m_typeString = newType;
  }

  public void startHistoricalCollection(VtdRequest request, VtdRequest request2) 
      throws VtdException
    {
    // The gatherer starts the collection first; the flag is set only when not already active, and
    // a failure setting it is wrapped in a VtdException.
    getDataGatherer().StartCPCollection(request, request2);

    if (!getConnectInfo().isCollectionActive())
      {
      try
        {
        getConnectInfo().setCollectionActive(true);
        }
      catch (Exception e)
        {
        throw new VtdException(e.toString());
        }
      }
    }

  public boolean supportsExtendedHelp()
  {
    return false;
  }

  /**
   * Always writes the current layout with its version 92000, so every
   * optional field readObject checks for is present. The write order must match readObject
   * exactly. The data gatherer, cartridges, connect info and the transient launch count are not
   * written.
   */
  private void writeObject(ObjectOutputStream os) throws IOException
    {
    if(Vtd.DEBUG)
      Vtd.TRACE("VtdService.writeObject");

    // A literal rather than m_version, so a service read from an older stream is saved again in
    // the current layout.
    os.writeInt(92000);

    // Each write matches a read in the same position in readObject; the session is written along
    // with the service.
    os.writeObject(m_session);
    os.writeObject(m_name);
    os.writeObject(m_typeString);
    os.writeObject(m_serviceType);
    os.writeObject(m_discoveredName);
    os.writeInt(m_id);
    }
  }
