/*
 * Serves one chart to a web client as an HTML page and per-panel GIF images. The constructor
 * resolves the chart through the target connection, and initialize() obtains its chart panels.
 * Each panel then gets a page, cached under its index as a string, and is added to an offscreen
 * frame. setPanelReady counts ready panels; once every panel has reported, the chart counts as
 * initialized and collecting, which changes the refresh tag and body that getChartHtml writes.
 * Sessions register through setSessionReference and are dropped by removeSessionReference or
 * removeIdleSessions, and dropping the last one calls disconnect. initialize() must run before any
 * page, image or disconnect call, since those read the panel list and page table it creates.
 */
package oracle.sysman.vtm.thin;

import java.awt.Container;
import java.awt.GridLayout;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletOutputStream;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.popup.PopupFrame;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmChartStateListener;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 *   This is the VTM HTML Chart class
 */
public class VtmHtmlChart implements VtmChartStateListener
{
  /**
   * Number of panels reported ready so far; the object also serves as the lock around that count
   * in setPanelReady.
   */
  private VtdInteger m_numReady            = new VtdInteger(0);
  /**
   * Both this flag and m_initialized become true only in setPanelReady, together, and they choose
   * which refresh tag reportSummaryGenHeader emits.
   */
  private boolean m_collecting             = false;
  private boolean m_initialized            = false;
  private Date m_lastAccessed;
  /**
   * Set by initPanel and cleared by disconnect, so the teardown in disconnect runs at most once
   * per connection.
   */
  private boolean m_connected              = false;
  private VtmHtmlTargetConnection m_connection;
  private String              m_targetType = null;
  private String              m_targetName = null;
  protected VtdChart m_vtdChart        = null;
  private int                 m_classId    = 0;
  private int                 m_chartId    = 0;  
  /**
   * Panel i in this list pairs with the page stored in m_cachedPages under the key
   * Integer.toString(i), for example "0" and "1".
   */
  protected Vector          m_chartPanels  = null;
  /**
   * Maps each VtmHtmlSession to its VtmHtmlChartReference; the table itself is the lock for all
   * session bookkeeping.
   */
  private Hashtable         m_references   = null;
  private BufferedFrame       m_frame      = null;
  protected  Hashtable       m_cachedPages  = null;
  
  // we generate fixed rate button links
  private static final int NUM_RATES = 4;
  /**
   * Parallel to m_rateString. The 0 entry yields no refresh tag once collecting, because
   * reportSummaryGenHeader only writes a collecting refresh for rates above 0.
   */
  private static int[]      m_rates             = { 30, 60, 120, 0 };
  private static String[]   m_rateString        = new String[NUM_RATES];
  private static final int MIN_INTERVAL         = 15;
  /**
   * Resolves to 30, the first entry of m_rates.
   */
  public  static final int DEFAULT_RATE         = m_rates[0];
  /**
   * In seconds; used both as the page refresh before initialization and as the lowest timer value
   * a panel is allowed to start with in initPanel.
   */
  public  static final int INITIAL_REFRESH      = 15; 

  /**
   * Builds the four rate labels: the first three from message 7200, each formatted with its rate,
   * and the last from message 7201 for the zero rate.
   */
  static
  {
    Object []objs1 = {Integer.toString(m_rates[0])};
    Object []objs2 = {Integer.toString(m_rates[1])};
    Object []objs3 = {Integer.toString(m_rates[2])};

    m_rateString[0] = VtmMessage.getMessage("7200", objs1); 
    m_rateString[1] = VtmMessage.getMessage("7200", objs2);
    m_rateString[2] = VtmMessage.getMessage("7200", objs3);
    m_rateString[3] = VtmMessage.getMessage("7201");

  }

  /**
   * VtmHtmlChart base class constructor
   * 
   */
  public VtmHtmlChart(VtmHtmlTargetConnection connection,
                      int classId,
                      int chartId) throws VtdException, Exception
  {
    m_connection  = connection;
    m_targetName  = m_connection.getTargetName();
    m_targetType  = m_connection.getTargetType();
    m_classId     = classId;
    m_chartId     = chartId;

    Vtd.TRACE("VtmHtmlChart.<init>: " + m_targetName + " " + m_targetType + " " +
                       m_classId + " " + m_chartId);
    
    m_references    = new Hashtable();
    m_frame =  new BufferedFrame();
    m_frame.setTitle("Testing getPanel");
    ((PopupFrame)m_frame).setLayout(new GridLayout(2,2));
    
    // create a BufferedFrame for VtdChart to run in.
    m_frame         = new BufferedFrame();

    // Looks the chart up in the connection's class table by class and chart id; the trace below
    // reads its label.
    m_vtdChart      = getVtdChart(classId, chartId);
    Vtd.TRACE("VtmHtmlChart.<init>: " + m_targetName + " " + m_targetType + 
                                 " collection started for chart: " +
                                 m_vtdChart.getLabel());
  }

  /**
   * Both chart state callbacks are accepted but ignored.
   */
  public void chartStateChanged(VtmChartPanel panel) { }
  public void chartStateChanged(VtmChartPanel panel, VtdResource rsrc, String metric, VtdDataRow dataRow) { }


  /**
   * Destroys the chart panels and drops their cached pages, once.
   */
  public void disconnect()
  {
    // Returns at once when not connected, so repeated calls, or calls before any initPanel, do
    // nothing.
    if(!m_connected)
      return;
    
    m_connected  = false;
    Vtd.TRACE("VtmHtmlChart.disconnect: disconnecting chart " + m_targetName + " " + m_vtdChart.getLabel());

    for(int i=0; i<m_chartPanels.size(); i++)
    {
      VtmChartPanel panel = (VtmChartPanel)m_chartPanels.elementAt(i);
      // This subclass check sits inside the loop, so dispose runs once per panel.
      if(this instanceof VtmDBHealthHtmlChart)
      {
        VtmDBHealthHtmlChart hc = (VtmDBHealthHtmlChart)this;
        hc.dispose();
      }
      panel.destroyChart(true);
      // Drops the page stored for this index by initPanel; later content generation then shows the
      // empty-sample message for it.
      m_cachedPages.remove(Integer.toString(i));   
    }   

  }

  /**
   * Appends each panel's page HTML in index order; a missing panel or page is replaced by the
   * empty-sample message stamped with the current time.
   */
  protected void generateChartContent(StringBuffer buf)
  {
    VtmChartPanel      panel    = null;
    VtmHtmlChartPage    page     = null;
    int numPanels               = m_chartPanels.size();
    
    for (int i = 0; i < numPanels; i++)
    {
      panel = (VtmChartPanel) m_chartPanels.elementAt(i);
      page  = (VtmHtmlChartPage) m_cachedPages.get(Integer.toString(i));
      if ((panel != null) && (page != null))
        buf.append(page.getHtmlChartContent());
      else
        buf.append(getEmptySampleMessage());
    }
  }
  
  /**
   * Lays the title links out two per row, opening a row on even indexes and closing it on odd
   * ones. With three panels, the row holding index 2 stays open until reportGenTail closes the
   * table. Each link points at "#" plus the panel index.
   */
  protected void generateChartLinks(StringBuffer buf)
  {
    VtmChartPanel panel  = null;
    VtmHtmlChartPage      page = null;
    int numPanels              = m_chartPanels.size();
    
    for(int i=0; i < numPanels; i++)
    {
      panel = (VtmChartPanel)m_chartPanels.elementAt(i);
      page  = (VtmHtmlChartPage)m_cachedPages.get(Integer.toString(i));
      if((i % 2) == 0)
        buf.append("<TR>\n");
      buf.append("<TD><font size=2><a href=\"#"+i+"\">"
              +panel.getChartRuntimeData().getTitle()+"</a></font></TD>\n");
      if((i % 2) == 1)
        buf.append("</TR>\n");
    }
  }

  protected static String getAccessInProgress()
  {
    return new String("<h3>" +
                VtmMessage.getMessage("7205") +
                "</h3>"); 
  }

  /*
   *   The getChartGif method writes the GIF of the page
   *   with the given sequence to the servlet stream.
   */
  public synchronized void getChartGif(ServletOutputStream out, String seq) throws IOException
  {
    // seq must be a key as stored by initPanel, such as "0". This method is synchronized on the
    // chart, like getChartHtml.
    Vtd.TRACE("VtmHtmlChart.getChartGif: "+m_vtdChart.getLabel() + " seq("+seq+")");
    VtmHtmlChartPage page = (VtmHtmlChartPage)m_cachedPages.get(seq);
    page.getHtmlChartGifStream().writeTo(out);
    out.flush();
  }

  /**
   * Writes one full page. The refresh tag and script go into buf, the link table and panel content
   * into linkBuf, and both are then wrapped by the ReportGenerator header and footer.
   */
  public synchronized void getChartHtml(PrintWriter out, Integer dataRate) throws IOException
  {
    Vtd.TRACE("VtmHtmlChart.getChartHtml");
    String title = m_vtdChart.getDesc();
    int numPanels  = m_chartPanels.size();
   
    StringBuffer buf       = new StringBuffer();
    StringBuffer linkBuf   = new StringBuffer();
    StringBuffer contentBuf = new StringBuffer();

    // A missing rate falls back to DEFAULT_RATE (30 seconds).
    if(dataRate == null)
      dataRate = new Integer(DEFAULT_RATE);

    buf.append(reportSummaryGenHeader(m_targetName, m_targetType,  
                                      m_vtdChart.getLabel(), title,  dataRate));
    linkBuf.append("<table width=600 border=0 cellpadding=5>\n");

    // Before every panel is ready, numPanels is forced to 0, which suppresses both the panel links
    // and the rate links and shows the access-in-progress notice.
    if(!m_initialized)
    {
      contentBuf.append(getAccessInProgress());
      numPanels = 0;
    }
    else if(!m_collecting && dataRate == null)
    {
      dataRate = new Integer(DEFAULT_RATE);
    }

    // Links appear only with two or more panels; reportGenTail closes the table opened above.
    if(numPanels > 1)  // links only if needed
    {
      generateChartLinks(linkBuf);
      linkBuf.append(reportGenTail());
    }

    // Any Throwable from content generation is traced and printed, and the page is still written
    // with whatever content was appended.
    try
    {
      generateChartContent(contentBuf);
    }
    catch(Throwable t)
    {
      Vtd.TRACE("VtmHtmlChart.getChartHtml EXCEPTION = " + t.toString());
      t.printStackTrace();
    }

    if(contentBuf == null)
        contentBuf.append(getEmptySampleMessage());

    linkBuf.append(contentBuf.toString());

    out.write("<HTML>\n");
    out.write(ReportGenerator.generateHeader(m_vtdChart.getLabel(), ReportGenerator.NAVIGATION_TRIGGERED, true, buf.toString()));
    out.write(getTargetHeader(numPanels, dataRate));
    out.write(linkBuf.toString());
    out.write( ReportGenerator.generateFooter(ReportGenerator.NAVIGATION_TRIGGERED));
    out.write("</HTML>\n");
    out.flush();
  }

  public static String getEmptySampleMessage()
  {
    Object []objs = {ReportGenerator.getTimeString()};
    return new String("<h4>" + VtmMessage.getMessage("6913", objs) + "</h4>");  
  }

  public Date getLastAccessed()
  {
    return m_lastAccessed;
  }

  /**
   * This is used to get the parent container...
   */
  public VtmHtmlTargetConnection getTargetConnection()
  { return(m_connection); }

  /**
   * Writes the target line (message 7202), then, when panels are shown, one link per rate built by
   * the report manager for this chart. The link matching the current rate is bolded. For example,
   * at 60 only the second link is bold; at 45 none is. Links are comma-separated.
   */
  private String getTargetHeader(int numPanels, Integer currDataRate)
  {
    StringBuffer sb = new StringBuffer();
    String target   = m_targetName;
    target = VtmMessage.getMessage("7202", new Object[] {target});
    sb.append("<TABLE border=0 cellPadding=0 cellSpacing=0 width=\"100%\"><TR>");
    sb.append("<TD align=\"left\" height=21><FONT face=\"Arial, Helvetica, sans-serif\"><B>"
              + target +
              "</B></FONT></TD></TR>");
    sb.append("</TABLE><P>\n");

    // print refresh rates...
    if(numPanels > 0)
    {
      sb.append("<B>"+VtmMessage.getMessage("7203")+"</B>");
      for(int i=0; i<NUM_RATES; i++)
      {
        if(currDataRate.intValue() == m_rates[i]) sb.append("<B>");
        sb.append("<A HREF=\""+
                        VtmReportManager.getManager().getPerformanceLink(m_vtdChart, 
                                               new Integer(m_rates[i]))+
                        "\">" + m_rateString[i] + "</A>");
        if(currDataRate.intValue() == m_rates[i]) sb.append("</B>");
        if(i+1 != NUM_RATES)
          sb.append(", ");
      }
      sb.append("<small><br></small>\n");
    }
    return sb.toString();
  }

  public VtdChart getVtdChart()
  { return(m_vtdChart); }

  // returns the cached chart, looking it up in its class on first use
  public VtdChart getVtdChart(int classId, int chartId) throws VtdException
  {
    if(m_vtdChart != null)
      return m_vtdChart;
    
    VtdClass        vtdClass;
    vtdClass = m_connection.getClass(classId);
    if(vtdClass != null)
    {
      m_vtdChart = vtdClass.getChart(chartId);
    }

    return(m_vtdChart);
  }

  /**
   * Passes chart panel errors on to the target connection.
   */
  public void handleError(VtmChartPanel panel)
  {
    // Passes this chart, not the panel, to the connection's handler.
    m_connection.handleDGError(this);
  }

  public void updateRefreshRate(int newInterval){}
  public void updateTimestamp(long timestamp){}

  /**
   * Initializes a chart panel: creates its page, registers the listeners,
   * enforces the initial refresh and adds it to the frame.
   */
  protected void initPanel(VtmChartPanel thePanel, int seq) throws VtdException
  {
    // The page listens for the panel's data while this chart receives the panel's state callbacks;
    // the page is cached under seq so getChartGif and generateChartContent can find it.
    VtmHtmlChartPage page = new VtmHtmlChartPage(this, seq, thePanel);
    thePanel.addDataListener(page);
    thePanel.setChartStateListener(this);
    m_cachedPages.put(Integer.toString(seq), page);

    // Raises a short starting timer to 15 seconds; for example, 5 becomes 15 while 30 is left as
    // is.
    if(thePanel.getChartRuntimeData().getTimerCurrent() < INITIAL_REFRESH)
      thePanel.getChartRuntimeData().setTimerCurrent(INITIAL_REFRESH);

    ((Container)m_frame).add(thePanel);
    m_frame.addNotify();
    // Marks the chart connected, which allows disconnect to run.
    m_connected = true;
  }
  
  /**
   * Creates the chart panels and their pages.
   */
  protected void initialize() throws Exception
  {
    m_chartPanels = VtmWinMan.getChartPanels(((VtdApp)VtmReportManager.getManager().getApp()).getAppContext(),
                                           
                                             m_vtdChart, true);
    // Page table with initial capacity 4 and load factor 1.0; it must exist before initPanel
    // stores into it.
    m_cachedPages    = new Hashtable(4, Float.valueOf("1.0").floatValue());
    
    // Panel i is initialized with sequence i, which keeps the list index and the page key aligned.
    for(int i=0; i<m_chartPanels.size(); i++)
    {
      VtmChartPanel panel = (VtmChartPanel)m_chartPanels.elementAt(i);
      initPanel(panel, i);
    }
  }
  
  /**
   * Used to find a unique chart by using the Class ID (template instance ID)
   * and the chart ID.
   */
  public boolean isFor(int classId, int chartId)
  {
    // The class id and chart id pair identifies this chart.
    if(m_classId == classId && m_chartId == chartId)
      return(true);
    else
      return(false);
  }

  /**
   * This method removes overly idle sessions - or at least
   * removes them as references to this chart.
   */
  public int removeIdleSessions()
  {
    // A session is dropped when its idle whole minutes exceed idleLimitMinutes; the seconds are
    // integer-divided by 60. With a limit of 30, 1850 s gives 30 minutes and is kept, while 1860 s
    // gives 31 and is removed.
    Vtd.TRACE("  ************************************************************************");
    Vtd.TRACE("VtmHtmlChart.removeIdleSessions");
    VtmHtmlChartReference tmpChartRef   = null;
    int                 chartRefs     = 0;
    VtmHtmlSession      tmpStaleSession;
    synchronized(m_references)
    {
      chartRefs = m_references.size();
      long sessionStale, timeStale;
      for (Enumeration e = m_references.keys(); e.hasMoreElements();)
      {
        tmpStaleSession = (VtmHtmlSession) e.nextElement();
        tmpChartRef = (VtmHtmlChartReference) m_references.get(tmpStaleSession);
        sessionStale = tmpChartRef.getLastAccessed().getTime();
        // idle time in seconds
        timeStale = (System.currentTimeMillis() - sessionStale) / 1000L;
        if((int) timeStale / 60 > VtmReportManager.idleLimitMinutes)
        {
          // Re-enters the m_references lock, which is allowed because Java monitors are reentrant,
          // and returns the new count. Reaching zero disconnects the chart.
          chartRefs = removeSessionReference(tmpStaleSession);
          Vtd.TRACE("  * removed session("+tmpStaleSession+") reference to chart ("+this+")");
        }
        else
        {
          Vtd.TRACE("  * session("+tmpStaleSession+") reference to chart ("+this+") still valid...");          
        }
      }
      // Either the original size or the count after the last removal.
      return(chartRefs);  
    }
  }

  public int removeSessionReference(VtmHtmlSession sess)
  {
    int chartRefs = 0;
    synchronized(m_references)
    {
      // The current size is returned even when the session is absent; a zero count still calls
      // disconnect, which does nothing if already disconnected.
      chartRefs = m_references.size();
      
      if(m_references.get(sess) != null)
      {
        m_references.remove(sess);
        chartRefs = m_references.size();
        Vtd.TRACE("VtmHtmlChart.removeReference: session = "+sess+" count = "+chartRefs);
      }

      // at the point - if we have no references - we want to turn off our timer
      if(chartRefs == 0)
      {
        this.disconnect();
      }
    }

    return(chartRefs);
  }

  private String reportGenTail()
  {
    StringBuffer sb = new StringBuffer();

    // Adds a rule row spanning three columns, then closes the table opened in getChartHtml.
    sb.append("<tr><td colspan=3><hr></td></tr>\n");
    sb.append("</TABLE>\n");
    return(sb.toString());
  }

  /**
   * Throw out a screen header
   */
  private String reportSummaryGenHeader(String targetName, 
                                        String targetType, String title, 
                                        String reportTitle, Integer currDataRate)
  {
    // Picks the refresh tag. Before initialization it is 15 s, and once initialized but not
    // collecting it is 30 s. While collecting, the chosen rate is used if it is above 0; a rate of
    // 0 writes no tag, so the page stays until reloaded. The no-cache tag and the two
    // window-opening script functions are always added.
    StringBuffer sb          = new StringBuffer();

    if(!m_initialized)
    {
      sb.append("<META http-equiv=\"REFRESH\" content=\""+INITIAL_REFRESH+"\">\n");
    }
    else if(!m_collecting)
    {
      sb.append("<META http-equiv=\"REFRESH\" content=\""+DEFAULT_RATE+"\">\n");
    }
    else if(currDataRate.intValue() > 0)
    {
      sb.append("<META http-equiv=\"REFRESH\" content=\""+currDataRate.toString()+"\">\n");
    }

    sb.append("<META http-equiv=\"PRAGMA\" content=\"no-cache\">\n");
    sb.append("<script language=\"JavaScript\">\n");
    sb.append("<!--\n");
    sb.append("function openWindow(url)\n");
    sb.append("{\n");
    sb.append("window.open(url)\n");
    sb.append("}\n");
    sb.append("function openHelpWindow(url)\n");
    sb.append("{\n");
    sb.append("window.open(url, \"\", \"height=600,width=600,status,toolbar,resizable,scrollbars,location,directories,menubar\")\n");
    sb.append("}\n");
    sb.append("//-->\n");
    sb.append("</script>\n");

    return(sb.toString());
  }

  /**
   * Interesting to note that when we set last accessed - we have a member varible
   * for this date.   But when we sets the reference last accessed date - it is set
   * on the reference...
   */
  public void setLastAccessed(){ setLastAccessed(new Date()); }
  /**
   * Sets the chart-level access time; per-session times live on the references instead.
   */
  public void setLastAccessed(Date lastAccessed) 
  { m_lastAccessed = lastAccessed; }

  /**
   * Counts the panels that are ready; once all of them are, the chart
   * is marked initialized and collecting.
   * 
   * @param fromPanel VtmChartPanel where the notification was received from
   * @param id        int - used to index the panel that fromPanel belongs to
   */
  protected void setPanelReady(VtmHtmlChartPage fromPage, VtmChartPanel fromPanel, int id)
  {
    // The increment and the comparison share one lock, so two concurrent calls cannot both miss
    // the final count. With 3 panels, the third call sets both flags. The counter is never reset,
    // and later calls move past the panel count.
    Vtd.TRACE("VtmHtmlChart.setPanelReady: panel ["+id+"] ready...");
    synchronized(m_numReady)
    {
      m_numReady.set(m_numReady.get() + 1);
      Vtd.TRACE("VtmHtmlChart.setPanelReady: " +
                             m_numReady.get() + " of " +
                             this.m_chartPanels.size() + " ready...");
      if(m_numReady.get() == this.m_chartPanels.size())
      {
        m_initialized = true;
        m_collecting  = true;
      }
    }
  }

  /**
   * This method sets a reference to this chart for a session, or refreshes
   * the existing reference. Returns true if the reference already existed.
   */
  public boolean setSessionReference(VtmHtmlSession sess)
  {
    // A new session gets a fresh reference and false is returned. An existing one only has its
    // access time refreshed, which is the time removeIdleSessions measures, and true is returned.
    VtmHtmlChartReference chartRef = null;

    synchronized(m_references)
    {
      if ((chartRef = (VtmHtmlChartReference) m_references.get(sess)) == null)
      {
        chartRef = new VtmHtmlChartReference(sess);
        m_references.put(sess, chartRef);
        Vtd.TRACE("VtmHtmlChart.addReference: session = "+sess+" count = "+m_references.size());
        return(false);
      }
      else
        chartRef.setLastAccessed();
    }

    return(true);
  }
}
