package oracle.sysman.vtd;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/**
   The default chart associated with a class
*/

public class VtdClassDefaultChart extends VtdChart
{
  // Local declarations
    
  /**
     Special id for the class default chart, <code>-999</code>
  */
  public static final int S_CLASS_DEFAULT_CHART_ID = -999;

  // Class methods
  
  public VtdClassDefaultChart(VtdClass classV)
  {
    // The fixed id -999 sets the class default chart apart from ordinary charts.
    setId(S_CLASS_DEFAULT_CHART_ID);
    setLabel(VtdMsgStr.getMessage("6100",new Object[]{classV.getLabel()}));
    setDesc(VtdMsgStr.getMessage("6101"));
    setInstSelFlag(classV.getInstSelFlag());
    // The resource selection flag is fixed at 2 rather than copied from the class as the instance
    // flag is.
    setResSelFlag(2);
    setChartGroup(new Integer(0));
    setClassV(classV);
  }

  /**
     Returns the callbacks, an empty vector unless set otherwise
     
     @return            The callbacks
     
     @exception         VtdException - A general error while processing the request.
  */
  public Vector getCallbacks() throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClassDefaultChart.getCallbacks");

    if (m_callbacks == null)
      m_callbacks = new Vector();
    
    return m_callbacks;
  }
  
  /**
     Always returns null
     
     @return            null
     
     @exception         VtdException - A general error while processing the request.
  */
  public Vector getDrilldowns() throws VtdException
  {
    return null;
  }
  
  /**
     Always returns null
     
     @return            null
  */
  public Vector getDrilldowns(VtdResource res)
  {
    return null;
  }

  /**
     Always returns null
     
     @return            null
  */
  public Vector getDrilldowns(VtdResource res, String param)
  {
    return null;
  }
  
  /**
     Returns the help for the default chart
     
     @return            The help for this entity.
     
     @exception         VtdException - A general error while processing the request.
  */
  public VtdExtendedHelp getExtendedHelp() throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClassDefaultChart.getExtendedHelp");
    
    // Help is built once and cached; later changes to the class label are not seen.
    if (m_extendedHelp == null)
    {
      VtdExtendedHelp eh = new VtdExtendedHelp();
      eh.setObjectType(3);
      eh.setCartridgeId(getClassV().getCartridge().getId());
      eh.addKey(getClassV().getId());
      eh.addKey(getId());
      eh.setExpectedSegCount(1);
      eh.addSegment(VtdMsgStr.getMessage("6102", new Object[]{getClassV().getLabel()}));
      
      m_extendedHelp = eh;
    }
    return m_extendedHelp;
  }

  /**
     Returns the filters, an empty vector unless set otherwise
     
     @return            The filters
     
     @exception         VtdException - A general error while processing the request.
  */
  public Vector getFilters() throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdClassDefaultChart.getFilters : <" + getLabel() + ">");

    if (m_chartFilters == null)
      m_chartFilters = new Vector();
    
    return m_chartFilters;
  }
  
  /**
     Return the static information about the default chart.
     
     @return            The chart information.
     
     @exception         VtdException - A general error while processing the request.
     
     @see               VtdChartInfo
  */
  public VtdChartInfo getInfo() throws VtdException
  {
    
    // Chart info is built on first call and cached, so resources added to the class afterwards are
    // left out.
    if (m_chartInfo == null)
    {
      m_chartInfo = new VtdChartInfo();
      
      int stat = Vtd.VP_STAT_SUCCESS;

      m_chartInfo.setParentFlag(new Integer(0));
      
      // Include every resource of the class
      Vector resourceList = getClassV().getResources();
      
      // The resource count is set before the loop, and each resource id is then added in the
      // class's order.
      m_chartInfo.setResourceCount(new Integer(resourceList.size()));
      
      Enumeration iter = resourceList.elements();
      
      while (iter.hasMoreElements())
      {
	VtdResource resourceInfo = (VtdResource)iter.nextElement();
	m_chartInfo.setResource(new Integer(resourceInfo.getId()));
      }
      
      // There is exactly one property, marking the default chart as a table.
      m_chartInfo.setPropertyCount(new Integer(1));
      m_chartInfo.setPropertyName("CHART_TYPE_DEFAULT");
      m_chartInfo.setPropertyValue("TABLE");
    }
    return m_chartInfo;
  }
}
