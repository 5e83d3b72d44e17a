package oracle.sysman.vt.sqlExplain.app;

import java.awt.Frame;
import java.awt.Image;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vt.sqlExplain.xPlanBean.SqlExplainContextData;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdBadDataException;
import oracle.sysman.vtd.VtdCallbackStatus;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdClient;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdLabelList;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * Fetches SQL context information and
 * builds context data for the SQL Explain Plan application.
 *
 */
public class SqlExplainTool extends VtdTool implements VtdClient
{
  static final int CONTEXT_NULL              = -1;
  static final int CONTEXT_SQL               =  0;
  static final int CONTEXT_SHAREDPOOLENTITY  =  1;
  static final int CONTEXT_CURSORENTITY      =  2;

  private static final String ODB_CARTRIDGE  = "ODB";                       // internal cartridge ID
  private static final String DBA_CARTRIDGE  = "DBA";                       // internal cartridge ID
  private static final String CLIENT_CARTRIDGE = "CLIENT";                  // internal cartridge ID

  // cartridge class and chart Id's
  private static final int ODB_CHART_TOPSQL     = 0x2D;                     // Top SQL chart
  private static final int ODB_CLASS_TOPSESSIONS = 0x2A;                    // Top sessions class
  private static final int ODB_CHART_TOPSESSIONS = 0x2A;                    // Top sessions chart
  private static final int ODB_CLASS_SESSION_DETAILS = 0x6A;                // Session details class
  private static final int ODB_CHART_SESSION_DETAILS = 0x6A;                // Session details chart
  private static final int ODB_CLASS_SQLFULLTEXT = 0x51;                    // SQL full text class
  private static final int ODB_CHART_SQLFULLTEXT = 0x51;                    // SQL full text chart

  private static final int DBA_CLASS_TOPSQL     = 0x05;                     // Top SQL class 
  private static final int DBA_CHART_TOPSQL_PHYGETS = 0x00;                 // Top SQL by physical gets chart
  private static final int DBA_CHART_TOPSQL_BUFGETS = 0x0A;                 // Top SQL by buffer gets chart
  private static final int DBA_CLASS_TOPSQLAPPINFO = 0x40;                  // Top SQL by application info class
  private static final int DBA_CHART_TOPSQLAPPINFO_PHYGETS = 0x73;          // Top SQL by app info phys gets chart
  private static final int DBA_CHART_TOPSQLAPPINFO_BUFGETS = 0x74;          // Top SQL by app info buf gets chart
  private static final int DBA_CLASS_LIKESQL    = 0x51;                     // Like SQL class
  private static final int DBA_CHART_LIKESQL_DETAILS = 0x8F;                // Like SQL details chart

  private static final int DBA_CLASS_TOPSQLNEW  = 0x35;                     // Top SQL V8 class
  private static final int DBA_CHART_TOPSQLNEW_V80 = 0xD6;                  // Top SQL V8.0 chart
  private static final int DBA_CHART_TOPSQLNEW_V81 = 0xD7;                  // Top SQL V8.1 chart
  private static final int DBA_CHART_TOPSQLNEW_V82 = 0xD8;                  // Top SQL V8.2 chart

  private static final int DBA_CLASS_SQLFULLTEXT = 0x31;                    // SQL full text class
  private static final int DBA_CHART_SQLFULLTEXT = 0x01;                    // SQL full text chart

  private static final int DBA_CLASS_SESSION_CURRENTSQL = 0x59;             // Session information class
  private static final int DBA_CHART_SESSION_CURRENTSQL_ALONE = 0xB5;       // Current SQL chart
  private static final int DBA_CHART_SESSION_CURRENTSQL_INGROUP = 0xFC;     // Current SQL chart

  private static final int DBA_CLASS_WAITINGSQL = 0x13;                     // Waiting SQL class
  private static final int DBA_CHART_WAITINGSQL = 0x9A;                     // Waiting SQL chart

  private static final int DBA_RESOURCE_SQLTEXT = 0;                        // SQL text resource 
  private static final int DBA_RESOURCE_TOPSQLNEW_SQLADDR = 20;             // Top SQL new SQL address
  private static final int DBA_RESOURCE_TOPSQLNEW_CATEGORY = 32;            // Outline category of execution plan

  private static final int ODB_RESOURCE_TOPSESSIONS_SQLADDR = 20;           // Top sessions SQL address
  private static final int ODB_RESOURCE_TOPSESSIONS_SQLHASH = 21;           // Top sessions SQL hash

  private static final int DG_9I_MAX_MESSAGE_SIZE = 6128;                   // Max message data for a 9i DG

  private static MessageBundle s_msgBundle =
    MessageBundle.getMessageBundle("VtSqlExplain");
  private static ImageBundle s_imgBundle =
    ImageBundle.getImageBundle("VtSqlExplain");

  private String  m_cartridgeId = "";
  private int     m_classId = -1;
  private int     m_chartId = -1;
  private String  m_sqlText = "";
  private VtdException m_collectionException = null;

  // variables for shared pool statement
  private long m_address = -1;
  private String m_hashValue = "";
  private boolean m_useHashValue = false;

  /************************************
   * Implementations of VtdClient interface.
   ************************************/ 

  /**
   * Called when an error occurs during a data stream.
   *
   * @param badData  An exception instance describes the error.
   */
  public void OnBadData(VtdBadDataException badData)
  {
    Vtd.TRACE("OnBadData entry.");
    m_collectionException = badData;
    // notify that the wait is over
    synchronized (this) {
      // Wakes the thread blocked in computeSqlText; the exception is stored first so that thread
      // sees it once it resumes and rethrows it.
      this.notify();
    }
  }

  /**
   * Called when the callback status has changed.
   *
   * @param callbackStatus  Indicates the current status of the callback.
   */
  public void OnCallbackStatus(VtdCallbackStatus callbackStatus) {}

  /**
   * Called when the end of the data stream has been reached.
   */
  public void OnEndOfStream() {}

  /**
   * Called when the end of a variable-length data row has been reached.
   *
   * @param  resourceId  Resource Id of the last resource for which data was returned.
   * @param  rowOId      Source row identifier.
   */
  public void OnEndVarData(int resourceId, long rowOId) {}

  /**
   * Called when an error occurs during a data stream.
   *
   * @param error  An exception instance describes the error.
   */
  public void OnError(VtdException error)
  {
    Vtd.TRACE("OnError entry");
    m_collectionException = error;
    // notify that the wait is over
    synchronized (this) {
      this.notify();
    }
  }

  /**
   * Called when the interval defined for fetch has elapsed.
   *
   * @param resourceCount  Indicates how many resources have fully returned.
   */
  public void OnIntervalExceeded(int resourceCount) {
    Vtd.TRACE("OnIntervalExceeded entry.");
    // A timeout is turned into a stored exception so the waiting drill-down ends with an error
    // instead of returning with no SQL text.
    m_collectionException = new VtdException("Collection timed out.");
    // notify that the wait is over
    synchronized (this) {
      this.notify();
    }
  }

  /** 
   * Called when data is received from the VTDService.
   *
   * @param dataRow        Returned data.
   * @param fetchDataOId   The PrivateData instance associated with this Fetch.
   */
  public void OnVarData(VtdDataRow dataRow, int fetchDataOId) {

    VtdDataItem dataItem;

    // Full text charts return the SQL text resource; the session details drill-down returns only
    // address and hash, so a missing text item means the row holds those instead.
    dataItem = dataRow.getDataItemById(SqlExplainTool.DBA_RESOURCE_SQLTEXT);
    if (dataItem != null) {
      Vtd.TRACE("OnVarData entry, getting SQL text.");
      m_sqlText = dataItem.getString();
    }
    else {
      // fetch address and hash value instead
      Vtd.TRACE("OnVarData entry, getting SQL address and hash values.");
      // Fills m_address and m_hashValue, which computeContextData later copies for the ODB session
      // charts.
      getODBAddressHashValue(dataRow);
    }

    // notify that the wait is over
    synchronized (this) {
      // Notify is sent after the members are written so the waiting thread reads complete values.
      this.notify();
    }
  }
  
  /**
   * Called when a data stream with variable-length labels begins.
   *
   * @param labels Contains the final definition of the returned data.
   */
  public void OnVarLabel(VtdLabelList labels) {}

  /**************************************************
   * End of VtdClient interface implementation.
   **************************************************/

  /** 
   * Constructs the context data based on the type of SQL context
   * and sql text selected.
   *
   * @param sqlContext The sql context type.
   * @param dataRow The row of data retrieved.
   * @param instance The instance selected for execution.
   */
  private SqlExplainContextData computeContextData(int sqlContext, VtdDataRow dataRow,
    String instance)
  {
    Vtd.TRACE("Computing context data...");
    SqlExplainContextData appContextData = null;

    long address = -1;                          // identifier for an SQL statement
    String category = null;                     // outline category for execution plan
    String childInfo = "";                      // additional identifier for child cursors
    int    childNumber = -1;                    // unique child cursor number
    String hashValue = instance;                // identifier for a parent cursor
    VtdDataItem dataItem = null;

    switch (sqlContext) {

    case CONTEXT_SQL:                      // generic SQL context

      // m_useHashValue is set by computeSqlText when the text was dropped as possibly truncated,
      // so the context data must carry the instance as the identifier instead of the text.
      if (m_useHashValue) {
        // don't store statement data in Sql Explain properties
        hashValue = instance;
        appContextData = new SqlExplainContextData(address, hashValue);
      }
      else {
        // use the statement text
        appContextData = new SqlExplainContextData();
      }
      break;

    case CONTEXT_SHAREDPOOLENTITY:         // shared pool statement, parent cursor

      // Only the Top SQL V8 class carries the address as a numeric item; other DBA charts leave
      // the address at -1.
      if (m_cartridgeId.equals(DBA_CARTRIDGE) &&
        (m_classId == DBA_CLASS_TOPSQLNEW)) {

        // fetch address
        Vtd.TRACE("Fetching address...");
        dataItem = dataRow.getDataItemById(DBA_RESOURCE_TOPSQLNEW_SQLADDR);
        if (dataItem != null) {
          address = dataItem.getInt();
        }
      }
      else if (m_cartridgeId.equals(ODB_CARTRIDGE)) {

        // These two ODB charts take the address and hash captured earlier by
        // getODBAddressHashValue, so computeSqlText must run before this method.
        if ((m_classId == ODB_CLASS_TOPSESSIONS) &&
            (m_chartId == ODB_CHART_TOPSESSIONS)) {
          address = m_address;
          hashValue = m_hashValue;
        }
        else if ((m_classId == ODB_CLASS_SESSION_DETAILS) &&
          (m_chartId == ODB_CHART_SESSION_DETAILS)) {
          address = m_address;
          hashValue = m_hashValue;
        }
      }

      // For any other cartridge the context is built with address -1 and the instance as the hash
      // value.
      appContextData = new SqlExplainContextData(address, hashValue);
      break;

    case CONTEXT_CURSORENTITY:             // shared pool statement, child cursor

      if (m_cartridgeId.equals(DBA_CARTRIDGE) &&
        (m_classId == DBA_CLASS_TOPSQLNEW)) {

        // fetch address
        Vtd.TRACE("Fetching address...");
        String addrString = "";
        dataItem = dataRow.getDataItemById(DBA_RESOURCE_TOPSQLNEW_SQLADDR);
        if (dataItem != null) {
          // Here the address arrives as a hexadecimal string and is converted to a signed decimal
          // before parsing, unlike the parent cursor case, which reads it as an int.
          addrString = dataItem.getString();
        }
        Vtd.TRACE(new StringBuffer("Address: ").append(addrString).toString());
        try {
          address = Long.parseLong(
            FeatureDeterminant.hexadecimalToSignedDecimal(addrString), 10);
        }
        catch (NumberFormatException nfe) {
          // default to -1
          address = -1;
        }
        // fetch category
        Vtd.TRACE("Fetching outline category...");
        dataItem = dataRow.getDataItemById(DBA_RESOURCE_TOPSQLNEW_CATEGORY);
        if (dataItem != null) {
          category = dataItem.getString();
        }
        Vtd.TRACE(new StringBuffer("Category: ").append(category).toString());
      }

      hashValue = instance;

      // The outline category is passed on only when it is non-empty; otherwise the four-argument
      // constructor is used.
      if ((category != null) && (category.length() != 0)) {
        // store outline category in context data
        appContextData = new SqlExplainContextData(address, hashValue, childNumber, childInfo,
          category);
      }
      else {
        appContextData = new SqlExplainContextData(address, hashValue, childNumber, childInfo);
      }
      break;
    
    // Contexts that match no known chart yield null context data unless the text was replaced by
    // the hash value.
    default:
      if (m_useHashValue) {
        // don't store the text in Sql Explain properties
        hashValue = instance;
        appContextData = new SqlExplainContextData(address, hashValue);
      }
    }

    return appContextData;
  }

  /** 
   * Constructs the SQL text based on the selected row and cart/class/chart ID.
   * @param service The service for which the drill-down is being done.
   * @param version The version of the Diagnostics Gateway for the service.
   * @param dataRow The row of data retrieved.
   * @param instance The instance selected for execution.
   */
  private synchronized String computeSqlText(VtdService service, int version, VtdDataRow dataRow,
    String instance)
    throws VtdException
  {
    VtdDataItem dataItem = null;
    m_sqlText = "";
    m_useHashValue = false;
    m_collectionException = null;

    // Some drill-downs are on the selected row. For others, an OnVarData event
    // is required, in which case waiting behavior is implemented.
    if ((m_cartridgeId.equals(DBA_CARTRIDGE)) ||
        (m_cartridgeId.equals(CLIENT_CARTRIDGE)) ||
        (m_cartridgeId.equals(ODB_CARTRIDGE))) {

      // These charts already hold the full SQL text in the selected row, so no extra collection
      // and wait are needed.
      if ((m_cartridgeId.equals(DBA_CARTRIDGE) && 
           (m_classId == DBA_CLASS_TOPSQLNEW) &&
          ((m_chartId == DBA_CHART_TOPSQLNEW_V80) || (m_chartId == DBA_CHART_TOPSQLNEW_V81) || (m_chartId == DBA_CHART_TOPSQLNEW_V82))) ||

          (m_cartridgeId.equals(DBA_CARTRIDGE) && 
           (m_classId == DBA_CLASS_SQLFULLTEXT) &&
           (m_chartId == DBA_CHART_SQLFULLTEXT)) ||

          (m_cartridgeId.equals(DBA_CARTRIDGE) && 
           (m_classId == DBA_CLASS_SESSION_CURRENTSQL) &&
          ((m_chartId == DBA_CHART_SESSION_CURRENTSQL_ALONE) || (m_chartId == DBA_CHART_SESSION_CURRENTSQL_INGROUP))) ||

          (m_cartridgeId.equals(CLIENT_CARTRIDGE) && 
           (m_classId == DBA_CLASS_TOPSQLNEW) &&
          ((m_chartId == 12) || (m_chartId == 13)))) {

        // The SQL text is listed in "SQL Text" fields
        dataItem = dataRow.getDataItem(DBA_RESOURCE_SQLTEXT);
        // Assumes the row has a SQL text item at this index; a missing item would throw here.
        m_sqlText = dataItem.toString();
      }
      else if ((m_cartridgeId.equals(ODB_CARTRIDGE)) &&
               (m_classId == ODB_CLASS_SESSION_DETAILS) &&
               (m_chartId == ODB_CHART_SESSION_DETAILS)) {

        // Get the address and hash value for the SQL text
        // from the supplied datarow.
        getODBAddressHashValue(dataRow);
      }
      else if ((m_cartridgeId.equals(ODB_CARTRIDGE)) &&
               (m_classId == ODB_CLASS_TOPSESSIONS) &&
               (m_chartId == ODB_CHART_TOPSESSIONS)) {

        VtdChartRuntime chartRuntime = null;

        try {
          // construct the drill-down chart
          VtdChart extChart = new VtdChart();
          extChart.setExtCartridge(m_cartridgeId);
          extChart.setExtClass(ODB_CLASS_SESSION_DETAILS);
          extChart.setId(ODB_CHART_SESSION_DETAILS);

          Vtd.TRACE(new StringBuffer("Drilldown cartridge Id: ").append(m_cartridgeId).toString());
          Vtd.TRACE(new StringBuffer("Drilldown class Id: ").
            append(ODB_CLASS_SESSION_DETAILS).toString());
          Vtd.TRACE(new StringBuffer("Drilldown chart Id: ").
            append(ODB_CHART_SESSION_DETAILS).toString());

          // Ancestors are loaded from the current service so the drill-down chart resolves against
          // the same cartridge and class.
          extChart.loadAncestors(service);
          chartRuntime = extChart.addRuntime();

          // Set the interval to 30 seconds
          chartRuntime.setChartInterval(30);

          // set the resources
          Vector resources = new Vector(2);
          resources.addElement(new VtdResource(
            SqlExplainTool.ODB_RESOURCE_TOPSESSIONS_SQLADDR));  // address
          resources.addElement(new VtdResource(
            SqlExplainTool.ODB_RESOURCE_TOPSESSIONS_SQLHASH));  // hash
          chartRuntime.setChartResources(resources);

          // set the instance
          Vector instances = new Vector(1);
          instances.addElement(new VtdInstance(instance));
          chartRuntime.setChartInstances(instances);

          // set the client
          chartRuntime.setChartClient(this);

          // start collecting data
          chartRuntime.startCollection();

          // wait until SQL text has been retrieved
          wait();

          // if an exception occurred, throw it
          if (m_collectionException != null) {
            // Errors reported by a callback surface here; endCollection in finally still runs.
            throw m_collectionException;
          }
        }
        catch (InterruptedException ie) {
          // throw a VtdException
          throw new VtdException(ie.toString());
        }
        finally {
          // Collection is always ended, including on interruption or a callback error, so the
          // runtime does not keep fetching.
          if (chartRuntime != null) {
            // close the chart runtime 
            chartRuntime.endCollection();
          } 
        }
      }
      else if ((m_cartridgeId.equals(DBA_CARTRIDGE)) ||
               (m_cartridgeId.equals(CLIENT_CARTRIDGE))) {

        VtdChartRuntime chartRuntime = null;

        try {
          // construct the drill-down chart
          VtdChart extChart = new VtdChart();
          extChart.setExtCartridge(m_cartridgeId);
          extChart.setExtClass(DBA_CLASS_SQLFULLTEXT);
          extChart.setId(DBA_CHART_SQLFULLTEXT);

          Vtd.TRACE(new StringBuffer("Drilldown cartridge Id: ").append(m_cartridgeId).toString());
          Vtd.TRACE(new StringBuffer("Drilldown class Id: ").
            append(DBA_CLASS_SQLFULLTEXT).toString());
          Vtd.TRACE(new StringBuffer("Drilldown chart Id: ").
            append(DBA_CHART_SQLFULLTEXT).toString());

          // Every other DBA or CLIENT chart fetches the full text via the SQL full text chart for
          // the same instance.
          extChart.loadAncestors(service);
          chartRuntime = extChart.addRuntime();

          // Set the interval to 30 seconds
          chartRuntime.setChartInterval(30);

          // set the resource
          Vector resources = new Vector(1);
          resources.addElement(new VtdResource(DBA_RESOURCE_SQLTEXT));
          chartRuntime.setChartResources(resources);

          // set the instance
          Vector instances = new Vector(1);
          instances.addElement(new VtdInstance(instance));
          chartRuntime.setChartInstances(instances);

          // set the client
          chartRuntime.setChartClient(this);

          // start collecting data
          chartRuntime.startCollection();

          // wait until SQL text has been retrieved
          wait();

          // if an exception occurred, throw it
          if (m_collectionException != null) {
            throw m_collectionException;
          }
        }
        catch (InterruptedException ie) {
          // throw a VtdException
          throw new VtdException(ie.toString());
        }
        finally {
          if (chartRuntime != null) {
            // close the chart runtime 
            chartRuntime.endCollection();
          } 
        }
      }
    }

    Vtd.TRACE(new StringBuffer("Sql text: ").append(m_sqlText).toString());

    if ((m_sqlText != null) && (m_sqlText.length() > 0)) {
    
      // For DG version 8200 and above, text longer than 6128 characters may have been cut by the
      // message size limit, so the hash value is used instead; for example 6129 characters
      // switches to the hash path.
      if (version >= 8200) {
        // Check the size of the data, in case it was truncated by the DG.
        // For V8200 and higher, make the comparison against the 9i max message size.
        if (m_sqlText.length() > DG_9I_MAX_MESSAGE_SIZE) {
          Vtd.TRACE("Text may have been truncated, using hash value.");
          m_sqlText = "";
          m_useHashValue = true;
        }
      }
      else if ((m_cartridgeId.equals(DBA_CARTRIDGE)) &&
               (m_classId == DBA_CLASS_SESSION_CURRENTSQL) &&
              ((m_chartId == DBA_CHART_SESSION_CURRENTSQL_ALONE) || (m_chartId == DBA_CHART_SESSION_CURRENTSQL_INGROUP))) {

        // For older DGs, the current SQL text always falls back to the hash value.
        Vtd.TRACE("Text may have been truncated, using hash value.");
        m_sqlText = "";
        m_useHashValue = true;
      }
    }

    // An empty result here means the launch identifies the statement by hash, not text.
    return m_sqlText;
  }

  /** 
   * Determines what type of SQL context is supported by the selected cartridge ID
   * and class ID.
   *
   * @param version DG version for the service selected.
   *
   * @return the sql context id.
   */
  private int determineSqlContext(int version)
  {
    Vtd.TRACE("Determining sql context...");

    int sqlContext = CONTEXT_NULL;

    // The first ODB test checks only the chart id, while the other three check class and chart ids
    // without the cartridge.
    if ((m_cartridgeId.equals(ODB_CARTRIDGE) && m_chartId == ODB_CHART_TOPSQL) ||
        (m_classId == ODB_CLASS_TOPSESSIONS && m_chartId == ODB_CHART_TOPSESSIONS) ||
        (m_classId == ODB_CLASS_SESSION_DETAILS && m_chartId == ODB_CHART_SESSION_DETAILS) ||
        (m_classId == ODB_CLASS_SQLFULLTEXT && m_chartId == ODB_CHART_SQLFULLTEXT)) {

      sqlContext = CONTEXT_SHAREDPOOLENTITY;
    }
    else if (m_cartridgeId.equals(DBA_CARTRIDGE)) {
      
      if ((m_classId == DBA_CLASS_TOPSQL &&
          ((m_chartId == DBA_CHART_TOPSQL_PHYGETS) || (m_chartId == DBA_CHART_TOPSQL_BUFGETS))) ||

          (m_classId == DBA_CLASS_TOPSQLAPPINFO &&
          ((m_chartId == DBA_CHART_TOPSQLAPPINFO_PHYGETS) || (m_chartId == DBA_CHART_TOPSQLAPPINFO_BUFGETS))) ||
    
          (m_classId == DBA_CLASS_LIKESQL &&
           (m_chartId == DBA_CHART_LIKESQL_DETAILS))) {

        sqlContext = CONTEXT_SHAREDPOOLENTITY;
      }
      else if ((m_classId == DBA_CLASS_TOPSQLNEW) && 
        ((m_chartId == DBA_CHART_TOPSQLNEW_V80) || (m_chartId == DBA_CHART_TOPSQLNEW_V81) || (m_chartId == DBA_CHART_TOPSQLNEW_V82))) {
        
        sqlContext = CONTEXT_CURSORENTITY;
      }
      else if (((m_classId == DBA_CLASS_SESSION_CURRENTSQL) &&
          ((m_chartId == DBA_CHART_SESSION_CURRENTSQL_ALONE) || (m_chartId == DBA_CHART_SESSION_CURRENTSQL_INGROUP))) ||

          (m_classId == DBA_CLASS_WAITINGSQL &&
           (m_chartId == DBA_CHART_WAITINGSQL)) ||

          (m_classId == DBA_CLASS_SQLFULLTEXT &&
           (m_chartId == DBA_CHART_SQLFULLTEXT))) {

        sqlContext = CONTEXT_SQL;
      }
    }
    else if ((m_cartridgeId.equals(CLIENT_CARTRIDGE)) &&
      (m_classId == DBA_CLASS_TOPSQLNEW) && 
      ((m_chartId == 12) || (m_chartId == 13))) {

      sqlContext = CONTEXT_SQL;
    }

    switch (sqlContext) {
      case CONTEXT_SQL: // generic SQL context
        Vtd.TRACE("Generic SQL context determined.");
        break;
      case CONTEXT_SHAREDPOOLENTITY: // shared pool statement, parent cursor
        Vtd.TRACE("Shared pool SQL context determined.");
        break;
      case CONTEXT_CURSORENTITY: // shared pool statement, child cursor
        Vtd.TRACE("Child cursor SQL context determined.");
        break;
      default:
        Vtd.TRACE("NULL context.");
    }

    return sqlContext;
  }

  /** 
   * Requests execution of the Explain Plan application
   * on a given resource.
   *
   * @param client   The requesting Vtd client.
   * @param source   The source of the request (i.e. VtdChartRuntime).
   * @param resOIds  A vector of VtdResource instances representing the
   *                 resource(s) for which this execution request is valid.
   * @param row      The target row of data from which an explain plan is desired.
   * @param instance The instance to use for computation.
   * @param res      Resource associated with a specific fetchable Id.
   * 
   * @return   always true.
   */
  public boolean execute(VtdClient client, Object source, Vector resOIds, VtdDataRow row,
    String instance, VtdResource res) throws VtdException
  {
    VtdChartRuntime chartRuntime = null;
    String          instanceName;

    Vtd.TRACE(new StringBuffer("Selected instance: ").append(instance).toString());

    // DG version of the selected class
    int version = 1;

    // Only a chart runtime source can supply the service, credentials and chart ids; any other
    // source reports failure and still returns true.
    if (source instanceof VtdChartRuntime) {
      chartRuntime = (VtdChartRuntime)source;

      // Get the application instance.
      Vtd.TRACE("Getting application instance...");
      VtdService service = chartRuntime.getChart().getClassV().getCartridge().getService();
      VtdAppContext appContext = service.getSession().getAppContext();

      // cache the context in Explain Plan launch context
      Vtd.TRACE("Building launch context...");
      LaunchContext launchContext = new LaunchContext();

      // In a domain, log in with the domain credentials first.
      String domainName = VtdAppContext.getDomainName();
      boolean isDomain = (domainName != null) && (domainName.length() > 0);
      // In a domain, a silent login must succeed before launching; a failed login or any exception
      // shows an alert and stops the launch, still returning true.
      if (isDomain) {
        try {
          String appName = s_msgBundle.getMessage("3000");
          Client theClient = new EMClient(new ApplicationName("oracle.com", appName));
          if (theClient.silentLogin(
            VtdAppContext.getDomainUsername(), 
            VtdAppContext.getDomainPassword(), 
            domainName) == false) {
            indicateLaunchFailure(appContext.getApp().getFrame(), 
              "2004", new String[] { appName }, false);
            return true;
          }
          launchContext.client = theClient;
        }
        catch (Exception e) {
          String appName = s_msgBundle.getMessage("3000");
          indicateLaunchFailure(appContext.getApp().getFrame(),
            "1008", new String[] { appName, e.getMessage() }, true);
          return true;
        }
      }

      VtdServiceType vtdServiceType = service.getServiceType();
      Vector credentials = service.getConnectInfo().getCredentials();
      int credentialCount = credentials.size();

      // The credential slots are user, password, TNS address, role and locale; role defaults to
      // NORMAL and locale to the JVM default when the service supplies fewer entries.
      String[] creds = new String[5];
      // Assumes at least user and password are present in the credentials.
      creds[0] = (String) credentials.elementAt(0);                  // user
      creds[1] = (String) credentials.elementAt(1);                  // password 
      creds[2] =                                                     // tns
        VtdConsole.getTNSAddress(service.getLabel(), vtdServiceType.getTypeId());      
      creds[3] =                                                     // role
        (credentialCount > 3) ? (String) credentials.elementAt(3) : "NORMAL";
      creds[4] =                                                     // locale
        (credentialCount > 4) ? (String) credentials.elementAt(4) : Locale.getDefault().toString();
      launchContext.credentials = creds;

      launchContext.targetType = vtdServiceType.getLabel();
      launchContext.targetIdentifier = service.getDiscoveredName();
      if ((launchContext.targetIdentifier == null) ||     
          (launchContext.targetIdentifier.length() == 0)) {
        // Falls back to the service name when no discovered name is available.
        launchContext.targetIdentifier = service.getName();
      }

      VtdChart chart = chartRuntime.getChart();
      VtdClass vtdClass = chart.getClassV();
      VtdCartridge vtdCartridge = vtdClass.getCartridge();
      version = vtdClass.getVersion();

      // set cartridge, class, and chart internal ID's for the execute
      m_cartridgeId = vtdCartridge.getId();                           
      m_classId = vtdClass.getId();                                   
      m_chartId = chart.getId();                                      
      Vtd.TRACE(new StringBuffer("Cartridge Id: ").append(m_cartridgeId).toString());
      Vtd.TRACE(new StringBuffer("Class Id: ").append(m_classId).toString());
      Vtd.TRACE(new StringBuffer("Chart Id: ").append(m_chartId).toString());
      Vtd.TRACE(new StringBuffer("DG version: ").
          append(version).toString());

      // initialize the instance to use
      instanceName="";

      // Get the instance from the datarow in certain cases
      if ((m_cartridgeId.equals(DBA_CARTRIDGE)) &&
          (m_classId == DBA_CLASS_SESSION_CURRENTSQL) &&
         ((m_chartId == DBA_CHART_SESSION_CURRENTSQL_ALONE) || (m_chartId == DBA_CHART_SESSION_CURRENTSQL_INGROUP))) {

        // Get the instance from the datarow
        instanceName = row.getInstance();
        instance = instanceName;
        Vtd.TRACE(new StringBuffer("Using dataRow instance: ").append(instanceName).toString());
      } 
      else {
        // Use the instance passed into the execute
        instanceName = instance;
      }

      launchContext.selectionType = "oracle_sysman_sql";

      // get cursor category based on service, class, and chart Id's       
      int sqlCategory = determineSqlContext(version);

      // get the SQL text; it is set in the member m_sqlText
      launchContext.selectionIdentifier = computeSqlText(service, version, row, instance);

      // construct context data based on sql type
      launchContext.data = computeContextData(sqlCategory, row, instance);

      Vtd.TRACE("Creating launch component...");
      LaunchComponent launchComp = LaunchComponent.getDefault();
      launchComp.setContainer(appContext.getApp());
      launchComp.setLaunchContext(launchContext);

      try {
        Vtd.TRACE("Launching Explain Plan viewer...");
        launchComp.launchApplication(
          "oracle.sysman.vt.sqlExplain.app.SqlExplainApp");
      }
      catch (Exception e) {
        Vtd.TRACE(new StringBuffer("Explain Plan viewer launch failed: ").
          append(e.getMessage()).toString());
        // A launch failure is only traced and printed; execute still returns true.
        e.printStackTrace();
      }
    }
    else {
      String appName = s_msgBundle.getMessage("3000");
      indicateLaunchFailure(null, "2005", new String[] { appName }, false);
    }

    return true;
  }

  /**
   * Obtains a description of this tool.
   *
   * @return   The description of this tool.
   */
  public String getDesc()
  {
    return s_msgBundle.getMessage("3601", false);
  }

  /**
   * Obtains a file stream to store the output of the 
   * VtdTool when writing data.  This method always returns null.
   *
   * @return  The underlying FileOutputStream writing data to the file stream.
   */
  public FileOutputStream getFileStream()
  {
    return null;
  }

  /**
   * Obtains an Image representing the current tool.
   *
   * @return The icon representing the current tool.
   */
  public Image getIcon()
  {
    return s_imgBundle.getImage("3500");
  }

  /**
   * Gets the label for this tool.
   *
   * @return  The label for this tool.
   */
  public String getLabel()
  {
    return s_msgBundle.getMessage("3600", false);
  } 

  /** 
   * Gets the address and hash value from the specified row of ODB data.
   *
   * @param dataRow A row of data retrieved.
   */
  private void getODBAddressHashValue(VtdDataRow dataRow)
  {
    VtdDataItem dataItem = dataRow.getDataItemById(SqlExplainTool.ODB_RESOURCE_TOPSESSIONS_SQLADDR);
    if (dataItem != null) {
      String addressString = dataItem.getString();
      if (addressString != null) {
        // Unlike the child cursor path, a malformed address here is not caught and the parse
        // exception propagates.
        m_address = 
          Long.parseLong(
            FeatureDeterminant.hexadecimalToSignedDecimal(addressString),
            10);
      }
    }
    dataItem = dataRow.getDataItemById(SqlExplainTool.ODB_RESOURCE_TOPSESSIONS_SQLHASH);
    if (dataItem != null) {
      // The hash is delivered as a float and stored as the string of its whole part.
      Double hashFloat = dataItem.getFloat();
      m_hashValue = String.valueOf(hashFloat.longValue());
    }
  }

  /**
   * Obtains the number of resources this tool
   * expects to fetch data for at runtime. 
   *
   * @return  The number of resources
   */
  public int getResourceCount()
  {
    return 1;
  }

  /** 
   * Indicates that launching SQL Explain Plan has failed.
   * @param container   The container for any dialogs.
   * @param messageId   The message Id to use.
   * @param parameters  Any parameters for the message.
   * @param isError     Whether the failure is reported as an error.
   */
  private void indicateLaunchFailure(Frame container, String messageId, String[] parameters,
    boolean isError)
  {
    AppAlert alert =
      new AppAlert(container, s_msgBundle.getMessage(messageId, isError,
        parameters), (isError ? 0 : 1), 1);
    alert.runAlert();

    Vtd.TRACE("Launch of SQL Explain Plan failed.");
  }

  /**
   * Sets the description for this tool.  Not supported.
   *
   * @param desc  The new tool description.
   */
  public void setDesc(String desc)
  {
    return;
  }

  /**
   * Sets the file stream used to store data when writing output.  Not supported.
   *
   * @param stream  A FileOutputStream to use while writing output.
   */
  public void setFileStream(FileOutputStream stream)
  {
    return;
  }

  /**
   * Sets the label for this tool.  Not supported.
   *
   * @param label  The new tool label
   */
  public void setLabel(String label)
  {
    return;
  }

  /**
   * Sets the number of resources this tool expects to receive data for
   * at runtime.  Not supported.
   *
   * @param count  The number of resources.
   */
  public void setResourceCount(int count)
  {
    return;
  }

  /**
   * The tool's mechanism for verifying the execution environment prior
   * to runtime.  This method always returns true.
   *
   * @param service  The runtime VtdService object.
   *
   * @return         true if the test class execution environment is valid.
   *                 false if the test class execution environment is invalid.
   */

  public boolean verifyExecutionEnvironment(VtdService service)
  {
    Vtd.TRACE("Verifying execution environment...");
    return true;
  }
}
