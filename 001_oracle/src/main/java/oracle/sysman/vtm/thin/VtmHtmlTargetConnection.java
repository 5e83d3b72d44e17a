/*
 * Keeps one shared connection to a monitored target, identified by name and type, together with
 * the sessions and charts that use it. connect builds the VtdService on the report manager's
 * VtdSession, and it must run before getClasses, getClass or chart lookups, which load and cache
 * the first cartridge's classes. Each session is recorded in m_references with a last-access time,
 * and getChart reuses or creates a chart in m_currentCharts and binds it to that session.
 * removeIdleSessions and scanChartsForTimeout prune idle sessions and charts, and the target is
 * disconnected once no session references remain.
 */
package oracle.sysman.vtm.thin;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmHtmlTargetConnection
{
  private String              m_targetName;
  private String              m_targetType;
  /**
   * Null until connect runs; while it is null, getClasses returns null and disconnect does
   * nothing.
   */
  private VtdService          m_target;
  private VtdCartridge        m_cartridge;
  /**
   * Maps each VtmHtmlSession to its VtmHtmlTargetReference; the table itself is the lock for every
   * lookup or change of the reference set.
   */
  private Hashtable           m_references;
  /**
   * Charts opened on this target, touched by request threads and the manager's scan thread, so
   * every access holds this vector's lock; removal loops step the index back after each removal.
   */
  private Vector              m_currentCharts = null;
  /**
   * Filled on the first getClasses call that has a target and returned unchanged afterwards.
   */
  private Vector              m_classes;
  /**
   * Null until setLastAccessed is first called; the manager's target timeout scan reads it to
   * decide whether to drop the whole connection.
   */
  private Date                m_lastAccessed;

  public VtmHtmlTargetConnection
       ( String targetName
       , String targetType
       )
  {
    Vtd.TRACE("VtmHtmlTargetConnection.<init>: " + targetName + " " + targetType);

    // Only the identity is stored; no connection is made until connect is called.
    m_targetName = targetName;
    m_targetType = targetType;

    m_references = new Hashtable();
    m_currentCharts = new Vector();
  }


  /**
   * Appends every class in the given vector to m_classes and recurses into each non-end node's
   * children, so the subtree is flattened depth-first with each parent before its children;
   * m_classes must already exist.
   */
  private void addClasses
       ( Vector classes
       , Vector handledClasses
       ) throws VtdException
  {
    for (int i = 0; i < classes.size(); i++)
    {
      VtdClass vclass = (VtdClass) classes.elementAt(i);
      
      m_classes.addElement(vclass);
      
      if (!vclass.isEndNode())
      {
        addClasses(vclass.getClasses(),m_classes);
      }
    }
  }

  /**
   * Returns false when a new reference is created for a session not seen before, and true when the
   * session already had one, whose last-access time is then reset to now.
   */
  public boolean addReference
       ( VtmHtmlSession httpSession
       )
  {
    synchronized (m_references)
    {
      VtmHtmlTargetReference reference = (VtmHtmlTargetReference) m_references.get(httpSession);
      
      if (reference == null)
      {
        reference = new VtmHtmlTargetReference(httpSession);
        m_references.put(httpSession,reference);
        Vtd.TRACE("VtmHtmlTargetConnection.addReference: session = " + httpSession + " count = " + m_references.size());
        return false;
      }
      else
      {
        reference.setLastAccessed();
        return true;
      }
    }
  }

  public void connect
       (
       ) throws VtdException
              , VtmHtmlConnectionFailedException
  {
    Vtd.TRACE("VtmHtmlTargetConnection.connect: " + m_targetName + " " + m_targetType);

		// Create Service object for target
    VtdServiceType target_type = VtdServiceType.getServiceType(m_targetType);
    // Built on the report manager's shared VtdSession, so VtmReportManager.initialize must have
    // run first.
    m_target = new VtdService(VtmReportManager.getManager().getVtdSession(),m_targetName,target_type);

		// Grab needed credentials
    target_type.getCredentialsFields();

		// get preferred credentials for service
    if (target_type.initializeCredentials(m_target))
    {
			// Failed to initialize credentials!
      String message = VtmMessage.getMessage("7206");
      // A true result from initializeCredentials is treated as failure: the localized message is
      // thrown and no connection is attempted.
      Vtd.TRACE("throwing exception: Error: Preferred Credentials Missing or Invalid: " + m_targetName + " " + m_targetType);
    	throw new VtmHtmlConnectionFailedException(message);
    }
    else
    {
      // If connectToService throws, the VtdException propagates and m_target keeps the service
      // object already built.
      Vtd.TRACE("  * have credentials, attempting connection");
      // connect to service
      m_target.connectToService(false);
      Vtd.TRACE("  * successfully connected to " + m_targetName + " " + m_targetType);
    }
  }

	/**
	 * Class 52 charts 131 and 299 use VtmDBHealthHtmlChart when the target's SDK version is at
	 * least 8200; class 52 chart 131 on version 8100, or chart 130 on any version, gets a plain
	 * VtmHtmlChart.
	 */
	private VtmHtmlChart createChart
			 ( int classid
			 , int chartid
			 ) throws VtdException
						  , Exception
	{
		VtmHtmlChart returnChart = null;

		// selected charts of class 52 on SDK 8200 or later use the health chart
		if
			(
			(classid == 52)
			&&
			(
			 (chartid == 131)
			 ||
			 (chartid == 299)
			)
			&&
			(m_target.getSDKVersion() >= 8200)
			)
			{
				returnChart = new VtmDBHealthHtmlChart(this,classid,chartid);
			}
		else
			{
			returnChart = new VtmHtmlChart(this,classid,chartid);
			}
		
    // Initialization runs before the chart is listed, so a chart whose initialize throws is never
    // added to m_currentCharts.
    returnChart.initialize();

    synchronized (m_currentCharts)
    {
      m_currentCharts.addElement(returnChart);
    }

    return returnChart;
	}

  /**
   * Only the target service is disconnected; the connection object stays listed until a caller
   * such as the manager removes it.
   */
  public void disconnect
       (
       ) throws VtdException
  {
    Vtd.TRACE("VtmHtmlTargetConnection.disconnect: " + m_targetName + " " + m_targetType);
    if (m_target != null)
    {
      m_target.disconnect();
    }
  }

  /**
   * Find-or-create happens under the m_currentCharts lock, so two sessions asking for the same
   * class and chart id at once share one chart instead of creating two. Any failure is printed and
   * rethrown unchanged, and the session binding and access time are then set on the chosen chart
   * outside the lock.
   */
  public VtmHtmlChart getChart
       ( VtmHtmlSession httpSession
       , int classid
       , int chartid
       ) throws VtdException
              , Exception
  {
    VtmHtmlChart returnChart = null;
    
    synchronized (m_currentCharts)
    {
    	try
    		{
      for (int i = 0; i < m_currentCharts.size(); i++)
      {
        VtmHtmlChart chart = (VtmHtmlChart) m_currentCharts.elementAt(i);
        if (chart.isFor(classid,chartid))
        {
          returnChart = chart;
          break;
        }
      }
      if (returnChart == null)
      {
        returnChart = createChart(classid,chartid);
			}
			}
		catch (Exception e)
			{
				e.printStackTrace();
				throw e;
			}
		}
    
		returnChart.setSessionReference(httpSession);
    returnChart.setLastAccessed();

    return returnChart;
  }

  /**
   * Collects the class's own charts followed by those of its direct children only; grandchildren
   * are not visited. For a class with charts A and B and two children holding C and D, the result
   * is A, B, C, D, and a null chart list on the class itself adds nothing.
   */
  public Vector getCharts
       ( VtdClass vclass
       ) throws VtdException
  {
    Vector   all_charts = new Vector();
    Vector   class_charts = vclass.getCharts();
    if (class_charts != null)
    {
      for (int cc_i = 0; cc_i < class_charts.size(); cc_i++)
      {
        all_charts.addElement(class_charts.elementAt(cc_i));
      }
    }

    if (vclass.isEndNode()) { return all_charts; }
    
    Vector childClasses = vclass.getClasses();
    for (int i = 0; i < childClasses.size(); i++)
    {
      VtdClass childClass = (VtdClass) childClasses.elementAt(i);

      Vector charts = childClass.getCharts();
      for (int cc_i = 0; cc_i < charts.size(); cc_i++)
      {
        all_charts.addElement(charts.elementAt(cc_i));
      }
    }
    
    return all_charts;
  }

	/**
	 * Searches the top-level classes from getClasses first and, when no id matches, falls back to
	 * the cartridge's lookupClass; m_cartridge is set by that getClasses call.
	 */
	public VtdClass getClass
			 ( int classid
			 ) throws VtdException
	{
		VtdClass returnClass = null;

		Vector classes = getClasses();
		for (int i = 0; i < classes.size(); i++)
			{
				VtdClass vclass = (VtdClass) classes.elementAt(i);
				if (vclass.getId() == classid)
			{
				returnClass = vclass;
				break;
			}
			}

		if (returnClass == null)
			{
			returnClass = m_cartridge.lookupClass(classid);
			}
		
		return returnClass;
	}


  /**
   * The cartridge is the first one the target reports. For an NT_OS cartridge only classes with id
   * below 12 are kept, so ids 3 and 11 stay and 12 is dropped.
   */
  public Vector getClasses
       (
       ) throws VtdException
  {
    if (m_classes != null) { return m_classes; }

    if (m_target == null) { return null; }
    
    if (m_cartridge == null)
    {
      Vector cartridges = m_target.getCartridges();
      m_cartridge = (VtdCartridge) cartridges.firstElement();
    }

    m_classes = m_cartridge.getClasses();

    if (m_cartridge.getId().equals("NT_OS"))
    {
      Vector temp_classes = m_classes;
      m_classes = new Vector();

      for (int i = 0; i < temp_classes.size(); i++)
      {
  			VtdClass vclass = (VtdClass) temp_classes.elementAt(i);
  			if (vclass.getId() < 12)
  			{
  				m_classes.addElement(vclass);
  			}
      }
    }

    return m_classes;
  }


  public Date getLastAccessed
       (
       )
  {
    return m_lastAccessed;
  }

  public VtdService getTarget
       (
       )
  {
    return m_target;
  }

  public String getTargetName
       (
       )
  {
    return m_targetName;
  }

  public String getTargetType
       (
       )
  {
    return m_targetType;
  }

  /**
   * Disconnects and drops every chart of this target, not just the one passed in, then asks the
   * manager to disconnect the target and remove this connection from its list.
   */
  protected void handleDGError
       ( VtmHtmlChart chart
       )
  {
    Vtd.TRACE("VtmHtmlTargetConnection.handleDGError: SEVERE DG ERROR DETECTED!");
    
    synchronized (m_currentCharts)
    {
      for (int i = 0; i < m_currentCharts.size(); i++)
      {
        VtmHtmlChart tmpChart = (VtmHtmlChart) m_currentCharts.elementAt(i);
        Vtd.TRACE("  * disconnecting chart (" + tmpChart.getVtdChart().getLabel() + ")");

        tmpChart.disconnect();
        m_currentCharts.removeElement(tmpChart);
        // the next chart has moved into this slot
        i--;
      }
    }

    VtmReportManager.getManager().handleDGError(this); 
  }

  /**
   * Compares both name and type without regard to case, so db1/Database matches DB1/DATABASE; a
   * null argument throws from toUpperCase.
   */
  public boolean isFor
       ( String targetName
       , String targetType
       )
  {
    if ( (m_targetName.toUpperCase().compareTo(targetName.toUpperCase()) == 0)
      && (m_targetType.toUpperCase().compareTo(targetType.toUpperCase()) == 0)
       )
    {
      return true;
    }

    return false;
  }

  /**
   * Returns how many session references remain. count starts at the table size and is replaced by
   * each removeReference result, so with no removals it is the unchanged size. When some remain,
   * charts whose own removeIdleSessions reports zero are taken off the list; when none remain,
   * chart pruning is skipped.
   */
  public int removeIdleSessions
       (
       ) throws Exception
  {
    Vtd.TRACE("  ************************************************************************");
    Vtd.TRACE("VtmHtmlTargetConnection.removeIdleSessions");
    
    int count = 0;
    
    synchronized (m_references)
    {
      count = m_references.size();

      Enumeration keys = m_references.keys();
      while (keys.hasMoreElements())
      {
        VtmHtmlSession key = (VtmHtmlSession) keys.nextElement();
        long lastAccess = ((VtmHtmlTargetReference)m_references.get(key)).getLastAccessed().getTime();
        // Idle time is truncated to whole minutes before the strict comparison: with a limit of 5,
        // 5 minutes 59 seconds counts as 5 and is kept, while 6 minutes counts as 6 and is
        // removed.
        if ((int)((System.currentTimeMillis()-lastAccess)/1000L)/60 > VtmReportManager.idleLimitMinutes)
        {
          count = removeReference(key);
          Vtd.TRACE("  * removed session(" + key + ") reference to target (" + this + ")");
        }
        else
        {
          Vtd.TRACE("  * session(" + key + ") reference to target (" + this + ") still valid...");
        }
      }
    }

    if (count > 0)
    {
      Vtd.TRACE("  * checking for idle sessions in charts...");
      synchronized (m_currentCharts)
      {
        Vtd.TRACE("  * chart count = " + m_currentCharts.size());
        for (int i = 0; i < m_currentCharts.size(); i++)
        {
          VtmHtmlChart chart = (VtmHtmlChart) m_currentCharts.elementAt(i);
          if (chart.removeIdleSessions() == 0)
          {
            m_currentCharts.removeElement(chart);
            // the next chart has moved into this slot
            i--;
          }
        }
      }
    }
    else
    {
      Vtd.TRACE("  * no more references to this target...");
    }

    return count;
  }

  /**
   * Returns the remaining reference count and disconnects the target whenever it is zero, which
   * also happens when the session was unknown and the table was already empty; the disconnect runs
   * while m_references is still locked.
   */
  public int removeReference
       ( VtmHtmlSession httpSession
       ) throws Exception
  {
    int count = 0;

    synchronized (m_references)
    {
      count = m_references.size();
      if (m_references.get(httpSession) != null)
      {
        m_references.remove(httpSession);
        count = m_references.size();
        Vtd.TRACE("VtmHtmlTargetConnection.removeReference: session = " + httpSession + " count = " + count);
      }

      if (count == 0)
      {
        disconnect();
      }
    }

    Vtd.TRACE("VtmHtmlTargetConnection.removeReference: session = " + httpSession + " count = " + m_references.size());
    return count;
  }

	/**
	 * The manager runs this for targets that are not idle themselves. One NOW serves the whole
	 * pass, and each chart idle past the limit, by the same whole-minute rule as
	 * removeIdleSessions, is disconnected and removed.
	 */
	protected void scanChartsForTimeout
			 (
			 ) throws Exception
	{
		synchronized (m_currentCharts)
			{
				long NOW = System.currentTimeMillis();
				for (int i = 0; i < m_currentCharts.size(); i++)
					{
						VtmHtmlChart chart = (VtmHtmlChart) m_currentCharts.elementAt(i);
						long lastAccess = chart.getLastAccessed().getTime();
						
						if ((int)((NOW-lastAccess)/1000L)/60 > VtmReportManager.idleLimitMinutes)
							{
								Vtd.TRACE("  * idle chart, disconnecting chart (" + chart.getVtdChart().getLabel() + ")");

								chart.disconnect();
								m_currentCharts.removeElement(chart);
								// the next chart has moved into this slot
								i--;
							}
						else
							{
								Vtd.TRACE("  * chart not idle, not disconnecting chart (" + chart.getVtdChart().getLabel() + ")");
							}
					}
			}
	}

  /**
   * The manager calls this on each getTargetConnection, so a target in active use is not timed
   * out.
   */
  public void setLastAccessed
       (
       )
  {
    setLastAccessed(new Date());
  }

  public void setLastAccessed
       ( Date lastAccessed
       )
  {
    m_lastAccessed = lastAccessed;
  }
}
