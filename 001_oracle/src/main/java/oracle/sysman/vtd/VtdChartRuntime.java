/*
 * Holds the per-request state of one chart collection: which instances and resources to sample,
 * the interval, the user's parameters and labels, and the request id handed back by the chart's
 * data gatherer. The gatherer is always reached through the chain chart, class, cartridge,
 * service. startCollection stores the id it returns, setChartInterval forwards interval changes
 * only while that id is valid, and endCollection releases it and resets it to S_NO_REQUEST. Custom
 * writeObject and readObject fix the stream order of the fields, and readObject re-registers the
 * restored chart up through that same chain. The client and the group request are not part of the
 * stream.
 */
package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.Properties;
import java.util.Vector;

public class VtdChartRuntime  implements Serializable
{
  // Local declarations
  static final long serialVersionUID = 703918658343534594L;
  /**
   * Written first to the stream and overwritten by whatever value readObject reads back.
   */
  private int m_version = 92000;
  /**
     The collection of resources to collect the chart values for.
  */
  private Vector m_chartInstances;
  /**
     The collection of resource types to collect the chart values for.
  */
  private Vector m_chartResources;
  /**
     The instance for which the current chart collection is being done.
  */
  private VtdInstance m_chartParent;
  /**
     The client to which data is returned for this collection request
  */
  private VtdClient m_chartClient;
  /**
     The interval of collection.  
  */
  protected int m_chartInterval = Vtd.DEFAULT_CHART_INTERVAL;
  /** Collection request/status values */
  /**
     Indicates that no collection has been requested
  */
  public static final int S_NO_REQUEST = -1;
  /**
     The collection request value
  */
  protected int m_chartReqId = S_NO_REQUEST;
  /**
     The parent chart
  */
  private VtdChart m_chart;  
  /**
     The collection parameters specified by the user
  */
  private java.util.Properties m_collectionParameters;
  /**
     The user selected column labels
  */
  private VtdLabelList m_labels;
  /**
     The grouped chart runtimes of the chart collection
  */
  private Vector m_groupVtdChartRT;
  /**
     The group request associated with this chart runtime
  */
  private VtdRequest m_groupRequest;
  
  /**
   * Leaves m_chart null, so setChart must be called before any method that walks the chart chain,
   * such as startCollection, endCollection or setCollection.
   */
  public VtdChartRuntime()
  {
  }

  public VtdChartRuntime(VtdChart chart)
  {
    m_chart = chart;
  }

  public void addCollectionParameter(String name, String value)
  {
    if (m_collectionParameters == null)
      m_collectionParameters = new Properties();
    m_collectionParameters.put(name, value);
  }

  public void dump(PrintStream out)
  {
    if (m_chartInstances != null)
      out.println("# Instances = " + m_chartInstances.size());
    if (m_chartResources != null)
      out.println("# Resources = " + m_chartResources.size());
    if (m_collectionParameters != null)
      m_collectionParameters.list(out);
  }

  public void endCollection() throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdChartRuntime.endCollection");
    // Check the session for non-null data gatherer
    VtdDataGatherer dg = m_chart.getClassV().getCartridge().getService().getDataGatherer(false);
    // When the gatherer fetched with false is null or not connected, nothing else happens:
    // m_chartReqId keeps its value and the group request is not notified.
    if (dg == null || !dg.Connected())
      return;
    // Ends the gatherer request by id and tells the group request, if any, that this member
    // stopped. It then marks the runtime idle, so setChartInterval stops forwarding to the
    // gatherer.
    m_chart.getClassV().getCartridge().getService().getDataGatherer().EndCollection(m_chartReqId);
    if (getGroupRequest() != null)
      getGroupRequest().chartStopped();
    m_chartReqId = S_NO_REQUEST;
  }
  
  public VtdChart getChart()
  {
    return m_chart;
  }

  /**
   * Returns null until setChartClient is called, and again after deserialization.
   */
  public VtdClient getChartClient()
  {
    if (m_chartClient == null)
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdChartRuntime.getChartClient : ERROR client is null");
    return m_chartClient;
  }

  public Vector getChartInstances()
  {
    return m_chartInstances;
  }

  public int getChartInterval()
  {
    return m_chartInterval;
  }

  public VtdInstance getChartParent()
  {
    return m_chartParent;
  }

  public int getChartRequestId()
  {
    return m_chartReqId;
  }

  public Vector getChartResources()
  {
    return m_chartResources;
  }

  public Properties getCollectionParameters()
  { 
    return m_collectionParameters;
  }

  public VtdRequest getGroupRequest()
  {
    return m_groupRequest;
  }

  public Vector getGroupVtdChartRT()
  {
    return m_groupVtdChartRT;
  }

  /**
     Gets the user defined labels if any.
     
     @return           The list of labels defined.
  */
  public VtdLabelList getLabels()
  {
    return m_labels;
  }

  /**
   * Fills the caller's VtdInteger with the server time through the chart's gatherer. A failure
   * surfaces only as VtdException, so whenever the method returns, the status is success.
   */
  public int getServerTime(VtdInteger time) throws VtdException
  {
    getChart().getDataGatherer().GetServerTime(time);
    return Vtd.VP_STAT_SUCCESS;
  }  

  public boolean isUserDefined()
  {
    return ((m_chart instanceof VtdScriptChart) ? true : false);
  }

  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdChartRuntime.readObject");
    // Fields are read in exactly the order writeObject writes them, and both sides must change
    // together or every existing stream breaks.
    m_version = in.readInt();
    m_chartInstances = (Vector)in.readObject();
    m_chartResources = (Vector)in.readObject();
    m_chartParent = (VtdInstance)in.readObject();
    m_chartInterval = in.readInt();
    m_chartReqId = in.readInt();
    m_chart = (VtdChart)in.readObject();
    m_collectionParameters = (java.util.Properties)in.readObject();
    m_labels = (VtdLabelList)in.readObject();
    // The group vector is written only when it is non-null, so a read past the written data raises
    // an IOException here, which is caught and leaves m_groupVtdChartRT null.
    try
    {
      m_groupVtdChartRT = (Vector)in.readObject();
    }
    catch(IOException e)
    {
      // The group runtimes are only written when present
    }
    // Re-links the restored objects upward: this runtime into its chart, the chart into its class,
    // the class into its cartridge, the cartridge into its service and the service into the
    // session. This makes the deserialized graph reachable from the session again.
    m_chart.addRuntime(this);
    m_chart.getClassV().addChart(m_chart);
    m_chart.getClassV().getCartridge().addClass(m_chart.getClassV());
    m_chart.getClassV().getCartridge().getService().addCartridge(m_chart.getClassV().getCartridge());
    m_chart.getClassV().getCartridge().getService().getSession().addService(m_chart.getClassV().getCartridge().getService());
  }

  public void removeCollectionParameter(String name)
  {
    if ((m_collectionParameters == null))
      return;
    m_collectionParameters.remove(name);
  }
  
  public void setChart(VtdChart chart)
  {
    m_chart = chart;
  }
  
  public void setChartClient(VtdClient chartClient)
  {
    m_chartClient = chartClient;
  }

  public void setChartInstances(Vector chartInstances)
  {
    m_chartInstances = chartInstances;
  }

  public void setChartInterval(int chartInterval) throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdChartRuntime.setChartInterval (" + chartInterval + ")");
    m_chartInterval = chartInterval;
    
    // Only a running collection is told about the new interval, meaning a request id of 0 or
    // above, since S_NO_REQUEST is -1. Otherwise the value is only stored.
    if (getChartRequestId() >= 0)
      m_chart.getClassV().getCartridge().getService().getDataGatherer().SetInterval(m_chartInterval, getChartRequestId());
  }
  
  public static void setChartInterval(VtdChartRuntime[] charts, int interval) throws VtdException
  {
    boolean serverCall = true;
    VtdDataGatherer agent = null;
    
    // Compares gatherer references. As soon as one chart's gatherer differs from the previous one,
    // the batch path is abandoned. For example, charts on gatherers A, A, B break out at the third
    // chart, and each chart is then updated on its own.
    for (int i = 0; i < charts.length; i++)
    {
      if ((agent != null) && (charts[i].getChart().getClassV().getCartridge().getService().getDataGatherer() != agent))
      {  
	serverCall = false;
	break;
      }  
      agent = charts[i].getChart().getClassV().getCartridge().getService().getDataGatherer();
    }

    if (!serverCall)
    {  
      for (int i = 0; i < charts.length; i++)
	charts[i].setChartInterval(interval);
      return;
    }
    
    // All charts share one gatherer here, so the fields are set directly instead of through the
    // per-chart method, which would make one gatherer call per chart.
    for (int i = 0; i < charts.length; i++)
      charts[i].m_chartInterval = interval;
    serverCall = true;
    // The single batched SetInterval call is made only when every chart has a request. If any
    // chart still has S_NO_REQUEST, only the stored intervals change.
    for (int i = 0; i < charts.length; i++)
    {
      if (charts[i].getChartRequestId() == VtdChartRuntime.S_NO_REQUEST)
      {
	serverCall = false;
	break;
      }
    }
    
    if (serverCall)
      agent.SetInterval(interval, charts);
  }
  
  public void setChartParent(VtdInstance chartParent)
  {
    m_chartParent = chartParent;
  }

  public void setChartResources(Vector chartResources)
  {
    m_chartResources = chartResources;
  }

  public void setCollection() throws VtdException
  {
    m_chart.getClassV().getCartridge().getService().getDataGatherer().SetChartCollection(this);
  }
  
  public void setCollectionContext(VtdChartRuntime crt, Vector instances, VtdDataRow name, String param, VtdResource resource)
    throws VtdException
  {
  }

  public void setGroupRequest(VtdRequest groupRequest)
  {
    m_groupRequest = groupRequest;
    // groupRequest must not be null, because the runtime registers itself as a member of it right
    // after storing it.
    m_groupRequest.addGroupMember(this);
  }

  public void setGroupVtdChartRT(Vector groupVtdChartRT)
  {
    m_groupVtdChartRT = groupVtdChartRT;
  }

  public void setLabels(VtdLabelList labels)
  {
    m_labels = labels;
  }

  public int startCollection() throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdChartRuntime.startCollection");
    // Script charts and other charts use separate gatherer start calls. Both return the request id
    // that setChartInterval and endCollection rely on.
    if (m_chart instanceof VtdScriptChart)
      m_chartReqId = m_chart.getClassV().getCartridge().getService().getDataGatherer().StartScriptChartCollection(this);
    else
      m_chartReqId = m_chart.getClassV().getCartridge().getService().getDataGatherer().StartChartCollection(this);
    
    // A negative id signals a gatherer failure. The id still stays in m_chartReqId, so
    // setChartInterval will not forward to the gatherer until a later start succeeds.
    if (m_chartReqId < 0)
      return Vtd.VP_STAT_DG_ERROR;
    
    return Vtd.VP_STAT_SUCCESS;
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdChartRuntime.writeObject");
    out.writeInt(m_version);
    out.writeObject(m_chartInstances);
    
    int sdkVersion = Vtd.VP_UNKNOWN_SDK_VERSION;
    try
    {
      // A VtdException from getSDKVersion is swallowed, so serialization continues with the
      // unknown version value.
      sdkVersion = m_chart.getClassV().getSDKVersion();
    }
    catch (VtdException ve)
    {
	// ignore
    }
    // For a script chart at SDK 8150 or later, m_chartResources must hold at least one element,
    // because elementAt(0) is taken without a check.
    if ((m_chart instanceof VtdScriptChart) && 
	(sdkVersion >= 8150))
    {
      // The first resource of a script chart is left out of the
      // stream and put back afterwards.
      Object temp = m_chartResources.elementAt(0);
      m_chartResources.removeElementAt(0);
      out.writeObject(m_chartResources);
      m_chartResources.insertElementAt(temp, 0);
    }
    else
      out.writeObject(m_chartResources);
  
    out.writeObject(m_chartParent);
    out.writeInt(m_chartInterval);
    out.writeInt(m_chartReqId);
    out.writeObject(m_chart);
    out.writeObject(m_collectionParameters);
    out.writeObject(m_labels);
    if (m_groupVtdChartRT != null)
      out.writeObject(m_groupVtdChartRT);
  }

}
