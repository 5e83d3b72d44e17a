/*
 * Base for charts on the configuration performance page that sample figures from databases in a
 * standby configuration and send them to the chart runtime. A subclass constructor picks which
 * sites become chart instances through the add methods, which use the page's site list and its
 * per-site session table. startCollection then runs the subclass's collectData, normally on a
 * CPChartCollector thread that repeats it every chart interval. collectData sets the current
 * instance, reads values through getDValue, getIntValue or getStrValue or from the cached log
 * info, and passes rows to sendData. A query failure goes to endCollectionError, which stops every
 * chart on the page and reports the reason.
 */
package oracle.sysman.vto.standby;

import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class CPChart extends VtdxChart
{
  // constants & misc.
  protected ConfigPerfPage m_page;
  /**
   * Thread created by startCollection and null until then; endCollection and endCollectionError
   * only stop it when it is set.
   */
  CPChartCollector collector;
  /**
   * Private and set only here, so with this initial value startCollection takes the
   * background-thread branch rather than making a single collectData call.
   */
  private static Boolean m_multipleSamples = Boolean.TRUE;

  // data
  protected ConfigInfo m_config;
  /**
   * Maps site name to ConfigPerfPage.LogInfo and is shared with the page. Each entry carries a
   * site's session, its last applied log number and that log's time. A site with no entry is
   * treated as having no session.
   */
  protected Hashtable m_sessions;
  /**
   * Read once at construction; every getPrimary* lookup keys m_sessions by this name.
   */
  protected String m_primaryName;
  /**
   * Counts the instances added by the add methods, one per addInstance call.
   */
  protected int m_numInstances = 0;
  /**
   * The instance being sampled. Subclasses set it before each row, and the query helpers and
   * endCollectionError read its label, so it must be set before they run.
   */
  protected VtdInstance m_instance;
  /**
   * Copy of the chart label, kept for trace messages.
   */
  protected String m_label;
  protected VtdExtendedHelp m_extendedHelp;

  /** prefix put in front of every query **/
  public static final String SQL_COMMENT = "/* OracleOEM */ ";

  /** date format used to parse timestamps **/
  private static final String SELECT_DATE_FORMAT      = "MM/DD/YYYY HH24:MI:SS";


  public CPChart(ConfigPerfPage page)
  {
    super(null, page.getConfigInfo().getName(), "oracle_sysman_database");
    m_page = page;
    // m_config must be assigned before getPrimaryName runs below, because that method walks its
    // site list.
    m_config = page.getConfigInfo();
    m_sessions = page.getSessionList();
    m_primaryName = getPrimaryName();

    getInfo().addProperty("SHOW_STATE", "false");
  }

/*
 * add all instances that have a session
 */
  public void addAllInstances()
  {
    // Adds every site that has a session entry, the primary included. Sites without an entry are
    // traced and skipped, so m_numInstances can be smaller than the site count.
    SiteInfo site;
    String name;
    Enumeration e = m_config.getSiteList(); 
    while (e.hasMoreElements())
    {
      site = (SiteInfo)e.nextElement();
      name = site.getName();
      if (m_sessions.get(name) != null)// make sure we have a session for it
      {
        m_numInstances++;
        addInstance(name);
      }
      else
      {
        VxxtTRACE.out("CPChart::AddAllInstances: skipping "+name+" : no session");
      }
    }
  }


  /**
   * add primary instance
   */
  public void addPrimaryInstance()
  {
    // Adds only the first site marked primary and then stops. Unlike the other add methods, it
    // does not check for a session entry.
    SiteInfo site;
    String name;
    Enumeration e = m_config.getSiteList();
    while (e.hasMoreElements())
    {
      site = (SiteInfo)e.nextElement();
      if( site.isPrimary() )
      {
        name = site.getName();
        m_numInstances++;
        addInstance(name);
        break;
      }
    }
  }

  /**
   * add standby instance
   */
  public void addSingleStandbyInstance(String sitePlus)
  {
    // make sure we have a session for it
    if (m_sessions.get(sitePlus) != null)
    {
      // The name is not checked against the site list or the primary flag; only a session entry is
      // required.
      m_numInstances++;
      addInstance(sitePlus);
    }
    else
    {
      VxxtTRACE.out("CPChart::addSingleStandbyInstance: skipping "+sitePlus+" : no session");
    }
  }


  /**
   * add all standby instances (all databases besides primary)
   */
  public void addStandbyInstances()
  {
    // Uses the same session check as addAllInstances, limited to sites whose isPrimary() is false.
    SiteInfo site;
    Enumeration e = m_config.getSiteList();
    // get all instances (standby)
    while (e.hasMoreElements())
    {
      site = (SiteInfo)e.nextElement();
      if( site.isPrimary() == false )
      {
        // site must not be primary
        String name = site.getName();
        if (m_sessions.get(name) != null)// make sure we have a session for it
        {
          m_numInstances++;
          addInstance(name);
        }
        else
        {
          VxxtTRACE.out("CPChart::AddStandbyInstances: skipping "+name+" : no session");
        }
      }  // end of if
    }  // end of while
  }



  /**
   * abstract method used by derived classes
   */
  public abstract boolean collectData();

  /**
   * stops the data collector
   */
  public void endCollection()
  {
    // Stops only this chart's collector thread; the other charts on the page keep running.
    VxxtTRACE.out("CPChart.endCollection");
    if( collector != null )
    {
      collector.done();
    }
  }

  /**
   * called when an error occurs in a chart that needs to stop all charts on this page
   */
  public void endCollectionError( Exception e )
  {
    String temp;
    // Read first because the error message names the current instance's site.
    String siteName = m_instance.getLabel();
    VxxtTRACE.out("CPChart.endCollection");
    if( collector != null )
    {
      collector.done();
    }

    // stop all charts
    m_page.addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3933", false));
    // Stops every chart on the page, this one included, with status text posted before and after.
    m_page.stopAllCharts();
    m_page.addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3932", false));

    // When the exception has no message, the reason field of the two database exception types is
    // used instead. For any other type the reason stays null or empty.
    String reason = e.getMessage();
    if( (reason == null) || (reason.equals("")))
    {
      if( e instanceof VdbSQLException )
      {
        reason = ((VdbSQLException)e).reason;
      }
      else if( e instanceof VdbLostConnectionException )
      {
        reason = ((VdbLostConnectionException)e).reason;
      }
    }

    // show error to user
    temp = VxxUtil.stbyMsgBundle.getMessage("4177", false, new Object[] { siteName });
    // During page cleanup the error is only traced, so no dialog appears while the page closes.
    if( !m_page.bCleanup )
    {
      VxxUtil.reportError(m_page, temp+"\n"+reason, 1, false);
    }
    else
    {
      VxxtTRACE.out(temp+"\n"+reason);
    }
  }


  /**
   * Looks through the site list for a given site name
   * and returns the siteinfo record if found, else null.
   * @param site  the name of the site
   */
  public SiteInfo findSiteInfo(String site)
  {
    // Linear search using exact, case-sensitive equals. The first matching site wins, and null
    // means there was no match.
    Enumeration e = m_config.getSiteList();
    SiteInfo s;
    while (e.hasMoreElements())
    {
      s = (SiteInfo)e.nextElement();
      if (s.getName().equals(site))
      {
        return s;
      }
    }
    return null;
  }



  /**
   * double type
   */
  public double getDValue(VdbIDLSession s, String sql)
  {
    VdbStringResultSet rs;
    String strVal;
    // -1.0 is returned for no session, no rows, an empty or unparsable value, or a failed query,
    // so callers cannot tell these cases apart from a real -1.
    double qval = -1.0;

    if( s != null )
    {
      try
      {
        rs = new VdbStringResultSet(s.executeQuery(sql));

        // Only the first column of the first row is read; for example, a row holding "12.5" yields
        // 12.5.
        if( rs.getNumRows() != 0)
        {
          strVal = rs.getItem(0, 0);
          VxxtTRACE.out( "CPChart: "+m_label+" "+m_instance.getLabel()+" : "+strVal + " : "+sql);           
          // The result of trim() is discarded, so strVal keeps its surrounding spaces. A padded
          // number such as " 12" still parses as a double.
          strVal.trim();
          if( (strVal != null) && (strVal.length() > 0) )
          { 
            try {
            qval = Double.valueOf(strVal).doubleValue();
            }
            catch( NumberFormatException nfe )
            {
              VxxtTRACE.out("CPChart:getDValue: NumberFormatException");
              endCollectionError(nfe);
            }           
          } 
          else 
          {
            VxxtTRACE.out( "CPChart: "+m_label+" "+sql+": NO VALUE!!!");           
          }
        }
      }
      catch (VdbLostConnectionException lce)
      {
        VxxtTRACE.out("CPChart:getIntValue: Lost Connection "+sql+": "+lce );
        endCollectionError(lce);
      }
      catch (VdbSQLException sqle)
      {
        VxxtTRACE.out("CPChart:getIntValue: SQL Exception "+sql+": "+sqle );
        // A SQL error with oracleError 235 is only traced and leaves the other charts running; any
        // other SQL error stops them all.
        if (sqle.oracleError != 235)
        {
          endCollectionError(sqle);
        }
      }
    }
    return qval;
  }




  /**
   * Returns null, so these charts offer no extended help.
   */
  public VtdExtendedHelp getExtendedHelp() throws VtdException
  {
    return null;
  }




  /**
   * Return the current instance.
   */
  public VtdInstance getInstance()
  {
    return m_instance;
  }





  /**
   * int type
   */
  public int getIntValue(VdbIDLSession s, String sql)
  {
    VdbStringResultSet rs;
    String strVal;
    // 0 is the fallback for no session, no rows, empty or unparsable text and query failures.
    // getStandbyLogs also returns 0 for an unknown site.
    int qval = 0;

    if( s != null )
    {
      try
      {
        rs = new VdbStringResultSet(s.executeQuery(sql));

        if( rs.getNumRows() != 0)
        {
          strVal = rs.getItem(0, 0);
          // The value is trimmed before parsing, so " 42 " becomes 42. Integer.parseInt rejects
          // decimals such as "42.0", and that case goes to endCollectionError.
          strVal = strVal.trim();
          VxxtTRACE.out( "CPChart: "+m_label+" "+m_instance.getLabel()+" : "+strVal + " : "+sql);           
          if( (strVal != null) && (strVal.length() > 0) )
          {
            try {
            qval = Integer.parseInt(strVal);
            }
            catch( NumberFormatException nfe )
            {
              VxxtTRACE.out("CPChart:getIntValue: NumberFormatException");
              endCollectionError(nfe);
            }
          } else {
            VxxtTRACE.out( "CPChart: "+m_label+" "+sql+": NO VALUE!!!");
          }
        }
      }
      catch (VdbLostConnectionException lce)
      {
        VxxtTRACE.out("CPChart:getIntValue: Lost Connection "+sql+": "+lce );
        endCollectionError(lce);
      }
      catch (VdbSQLException sqle)
      {
        VxxtTRACE.out("CPChart:getIntValue: SQL Exception "+sql+": "+sqle );
        // error 235 doesn't stop the whole chart page
        if (sqle.oracleError != 235)
        {
          endCollectionError(sqle);
        }
      }
    }
    return qval;
  }

  public int getNumInstances()
  {
    return m_numInstances;
  }


  public int getPrimaryLogs()
  {
    // Reads the log number cached on the page instead of querying. A missing entry or an empty
    // string gives 0, and non-numeric text throws NumberFormatException to the caller.
    ConfigPerfPage.LogInfo obj = (ConfigPerfPage.LogInfo)m_sessions.get(m_primaryName);
    if( obj == null )
    {
      return 0;
    }

    if (!obj.lastLogApplied.equals(""))
    {
      return (Integer.parseInt(obj.lastLogApplied));
    }

    return 0;
  }


  /**
   * Returns the name of the first primary site, or "" with a trace when the configuration has
   * none.
   */
  public String getPrimaryName()
  {
    SiteInfo site;
    Enumeration e = m_config.getSiteList();
    while (e.hasMoreElements())
    {
      site = (SiteInfo)e.nextElement();
      if( site.isPrimary() )
      {
        return site.getName();
      }
    }

    VxxtTRACE.out("CPChart: no primary site found********");
    return "";
  }


  /**
   * Returns null when the primary has no entry; the query helpers then return their fallback
   * values without querying.
   */
  public VdbIDLSession getPrimarySession()
  {
    ConfigPerfPage.LogInfo obj = (ConfigPerfPage.LogInfo)m_sessions.get(m_primaryName);
    if( obj != null )
    {
      return obj.session;
    }
    else
    {
      return null;
    }
  }


  /**
   * Returns "" for a missing entry, and getTimeDiff turns that into a difference of 0.
   */
  public String getPrimaryTime()
  {
    ConfigPerfPage.LogInfo obj = (ConfigPerfPage.LogInfo)m_sessions.get(m_primaryName);
    if( obj == null )
    {
      return "";
    }
    else
    {
      return obj.timelastLogApplied;
    }
  }


  public VdbIDLSession getSession(String site)
  {
    ConfigPerfPage.LogInfo obj = (ConfigPerfPage.LogInfo)m_sessions.get(site);
    if( obj != null )
    {
      return obj.session;
    }
    else
    {
      return null;
    }
  }



  /**
   * Follows the same parsing rules as getPrimaryLogs, for any site name.
   */
  public int getStandbyLogs(String site)
  {
    ConfigPerfPage.LogInfo obj = (ConfigPerfPage.LogInfo)m_sessions.get(site);
    if( obj == null )
    {
      return 0;
    }

    if (!obj.lastLogApplied.equals(""))
    {
      return (Integer.parseInt(obj.lastLogApplied));
    }

    return 0;
  }


  public String getStandbyTime(String site)
  {
    ConfigPerfPage.LogInfo obj = (ConfigPerfPage.LogInfo)m_sessions.get(site);
    if( obj == null )
    {
      return "";
    }
    else
    {
      return obj.timelastLogApplied;
    }
  }

  /**
   * String type
   */
  public String getStrValue(VdbIDLSession s, String sql)
  {
    // Returns "" for no session, no rows or a failure. A non-empty result is returned as stored,
    // without trimming.
    VdbStringResultSet rs;
    String strVal = "";

    if( s != null )
    {
      try
      {
        rs = new VdbStringResultSet(s.executeQuery(sql));
        
        if( rs.getNumRows() != 0)
        {
          VxxtTRACE.out( "CPChart: "+m_label+" "+m_instance.getLabel()+" : "+rs.getItem(0,0) + " : "+sql);
          return rs.getItem(0, 0);
        }
      }
      catch (VdbLostConnectionException lce)
      {
        VxxtTRACE.out("CPChart:getStrValue: Lost Connection "+sql+": "+lce );
        endCollectionError(lce);
      }
      catch (VdbSQLException sqle)
      {
        VxxtTRACE.out("CPChart:getStrValue: SQL Exception "+sql+": "+sqle );
        // error 235 doesn't stop the whole chart page
        if (sqle.oracleError != 235)
        {
          endCollectionError(sqle);
        }
      }
    }
    return strVal;
  }
  

  /**
   * get the time diff in minutes between two strings times
   */
  public int getTimeDiff(VdbIDLSession session, String timeStart, String timeEnd)
  {
    try
    {      
      // A missing time on either side gives 0, the same value as a parse failure.
      if( (timeStart == null) || (timeStart.equals("")) ||
          (timeEnd == null) || (timeEnd.equals("")) )
      {
        return 0;
      }
  
      // Both strings must match MM/DD/YYYY HH24:MI:SS.
      OracleDateFormat df = new OracleDateFormat(SELECT_DATE_FORMAT);  
      Date d1 = df.parse(timeStart);
      Date d2 = df.parse(timeEnd);
      // Computes timeStart minus timeEnd, truncated to whole minutes. For example, a start of
      // 10:05:00 and an end of 10:00:30 on the same day give 270000 ms, and 270000/1000/60 = 4.
      long diffTime = d1.getTime() - d2.getTime();
      return (int)(diffTime / 1000 / 60);
    }
    catch(ParseException pe)
    {
      VxxtTRACE.out("StandbyGenPage:getUptime ParseException"+pe);
    }
    catch (BadOracleDateFormatException re)
    {
      VxxtTRACE.out("StandbyGenPage:getUptime BadOracleDateFormatException"+re);
    }
    return 0;
  }


  /**
   * Looks up the current instance's site by its label. A primary site gives false; any other site
   * uses its own physical-standby flag.
   */
  public boolean isPhysicalStandby()
  {
    //This determines whether the m_instance (i.e. the current instance)
    //is a physical standby
    SiteInfo s = findSiteInfo(getInstance().getLabel());
    if(s.isPrimary())
      return false;
    
    else {
      if( s.isPhysicalStandby())
          return true;
      else
          return false; 
    }
  }

  //
  // Send data value to VTD
  //
  public void sendData(VtdDataRow row)
  {
    // Rows are dropped when no chart client is attached to the runtime.
    if (getRuntime().getChartClient() != null) 
      getRuntime().sendData(row);
  }
  
  public void sendEndData()
  {
    if (getRuntime().getChartClient() != null) 
      getRuntime().sendEndData();    
  }
  
  public void setChartLabel(String label)
  {
    setLabel(label);
    m_label = label;
  }

  /**
   * Notify the chart of the current instance.
   * @param instance     the instance that is calling data collection
   */
   public void setInstance(VtdInstance instance)
   {
     m_instance = instance;
   }

   public int startCollection()
   {
     VxxtTRACE.out("CPChart.startCollection");
     // Always returns success. Failures during collection surface later, through
     // endCollectionError or through collectData returning false, which ends the collector loop.
     if(m_multipleSamples.equals(Boolean.TRUE))
     {
         // collect repeatedly on a background thread
         collector = new CPChartCollector(this);
         collector.start();
         
     }
     else    // collect a single sample
     {
       collectData();
     }
     return Vtd.VP_STAT_SUCCESS;
   }
     

}
