package oracle.sysman.vtm.dgData;

import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.sql.VtmTopSQLStatsDrilldown;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Wraps a VtdChart and holds its selection state: cached resources, default instances and
 * resources, chart parameters, a saved-state id and listeners notified on state changes.
 */
public class VtmChartData extends VtmDgData
{
  ///////////////////////////////////////////////////////////
  // Data
  ///////////////////////////////////////////////////////////
  private VtmDisplayData       m_displayData   = null;
  private VtdChart             m_vtdChartData  = null;
  private Vector               m_resources     = null;
  private VtmChartParams       m_chartParams; 
  /**
   * -1 means not yet computed; getInstSelFlag fills it in on first use.
   */
  private int                  m_instSelFlag   = -1;
  private Vector               m_defaultResources  = null;
  private Vector               m_defaultInstances  = null;
  private long                 m_savedStateRefId = 0;
  private Vector               m_stateListeners  = null;
  /**
   * One shared empty Vector is returned by getEmptyList, so callers must not add elements to what
   * they receive.
   */
  private static Vector        s_emptyList     = new Vector();

  ///////////////////////////////////////////////////////////
  // Constructors
  ///////////////////////////////////////////////////////////

  /**
      * Constructor.
      *
      * @param vtdchart The VtdChart to wrap.
      */

  public VtmChartData(VtdChart vtdchart)
    throws  VtdException
  {
    this(null, vtdchart, null);
  }
  
  /**
      * Constructor.
      *
      * @param vtdchart The VtdChart to wrap.
      * @param service A VtdService context in which this chart is to be used.  This may
      *  be null if a context is not required.
      */

  public VtmChartData(VtdChart vtdchart, VtdService service)
    throws  VtdException
  {
    this(null, vtdchart, service);
  }

  /**
      * Constructor.
      *
      * @param data  VtmDisplayData.
      * @param vtdchart The VtdChart to wrap.
      */

  public VtmChartData(VtmDisplayData data, VtdChart vtdchart)
    throws  VtdException
  {
      this(data, vtdchart, null);
  }

  /**
      * Constructor.
      *
      * @param data  VtmDisplayData.
      * @param vtdChart The VtdChart to wrap.
      * @param service A VtdService context in which this chart is to be used.  This may
      *  be null if a context is not required.
      */

  public VtmChartData(VtmDisplayData data, VtdChart vtdChart, VtdService service)
    throws  VtdException
  {
    super(vtdChart);
    m_vtdChartData = vtdChart;
    m_displayData  = data;
    initChart(service);
    // Listeners are created after initChart, so nothing may notify listeners during construction.
    m_stateListeners = new Vector();
 }
 
  /**
      * Add a listener which is notified when the state of this chart changes.
      *
      * @param listener The listener to add.
      */

  public void addStateListener(VtmChartStateListenerInterface listener)
  {
    m_stateListeners.addElement(listener);
  }

 /**
     * Make a copy of a chart wrapped in a different VtmChartData.  The current
     * state of this VtmChartData is copied as well (including default selected
     * instances and resources).
     *
     * @exception VtdException.
     * @exception CloneNotSupportedException.
     * @return VtmChartData
     */

  static public VtmChartData copyChart(VtmChartData origChartData)
     throws VtdException, CloneNotSupportedException
   {
    // The copy is built without a display data or service, so initChart does not load ancestors
    // for it.
    VtmChartData newChartData = new VtmChartData(origChartData.getVtdChart());
    // Throws NullPointerException if the original has no default resources or instances yet; call
    // getDefaultResources and getDefaultInstances first.
    newChartData.m_defaultResources = (Vector)origChartData.m_defaultResources.clone();
    newChartData.m_defaultInstances = (Vector)origChartData.m_defaultInstances.clone();
    // The copy starts with no saved state selected, even if the original had one.
    newChartData.m_savedStateRefId = 0;
    return newChartData;
  }


  /**
   * Get_all_instances.
   *
   * @exception VtdException.
   * @return Vector.
   */

  public    Vector      getAllInstances()
         throws VtdException
  {
       return getAllInstances(false);
  }

  /**
      * Get_all_instances.
      *
      * @param includeRuntimes
      *
      * @exception VtdException.
      * @return Vector.
      */

  public   Vector getAllInstances(boolean includeRuntimes)
        throws  VtdException
  {
    Vector        instList    = null;
    boolean       vbRuntime   = false;
    VtdClass      chartClass  = null;

    // Get selection flags based on chart
    int instSelFlag = getInstSelFlag();

    // If parent class instance selection flag overrides chart flag, use it
    chartClass = m_vtdChartData.getClassV();
    // A parent class flag of 0 disables instance selection even when the chart flag allows it.
    if (chartClass.hasParentClass())
    {
      if (chartClass.getParentClass().getInstSelFlag() == 0)
        instSelFlag = 0;
    }
    else
    {
      if (chartClass.getInstSelFlag() == 0)
        instSelFlag = 0;
    }

    // No instances are selectable
    if (instSelFlag == 0)
      return getEmptyList();

    // Get the instances w/appropriate identifier
    vbRuntime = (includeRuntimes && instSelFlag == 3);
    
    instList = null;
    // Instances come from the parent class when there is one, matching where the flag was read.
    if (chartClass.hasParentClass()) {
      VtdClass pc = chartClass.getParentClass();
      instList = pc.getInstances(vbRuntime);
    }
    else
      instList = chartClass.getInstances(vbRuntime);

    return instList;
  }

  /**
    * Get all resources for the selected chart.  If data has not yet been fetched
    * a fetch is performed otherwise a cached reference is returned.
    *
    * @exception VtdException.
    * @return Vector.
    */

  public Vector     getAllResources()
        throws  VtdException
  {
    Vector  resIds  = null;

    // Resources are fetched once and cached; a null result is not cached, so the next call fetches
    // again.
    if (m_resources == null)
    {
      resIds = null;

      // The call to getInfo fetches all this chart's supported resources.
      resIds = m_vtdChartData.getInfo().getResources();
      if (resIds == null) 
      {
          VtdUtil.displayErrorBox(VtmMessage.formatMessage("0062", new Object[] { getVtdChart().getLabel() } ));
          return null;
      }

      // The mapping may put up a dialog and return null.
      m_resources = mapResIdsToResources(resIds);
      // An empty list is cached as is, so the error box for it appears only once.
      if (m_resources != null && m_resources.size() == 0)
        VtdUtil.displayErrorBox(VtmMessage.formatMessage("3001"));
    }

    return m_resources;
  }

  /**
      * Gets a VtmChartParams object associated with this chart.  This
      * VtmChartParams object is used to maintain the state of the
      * chart.
      */

  public VtmChartParams  getChartParams()
  {
    return m_chartParams;
  }

  /**
   * Get default instances for current resources.
   *
   * @exception VtdException.
   * @return Vector.
   */

  public Vector     getDefaultInstances()
         throws  VtdException
  {
    Vector        instList  = null;
    int           instSelFlag = 0;
    
    if (m_defaultInstances != null)
      return m_defaultInstances;

    instSelFlag = getInstSelFlag();

    // If class forces instance selection flag, use it !!!
    if (m_vtdChartData.getClassV().getInstSelFlag() == 0)
      instSelFlag = 0;

    switch (instSelFlag)
    {
      case 1:   // Single instance: only the first one
        instList = new Vector(1);
        // Throws NoSuchElementException if no instances exist.
        instList.addElement(getAllInstances().firstElement());
        break;

      // Flags 0 and 3 both start with no instances selected.
      case 0:  // Note fall-thru.
      case 3:
              instList = getEmptyList();
              break;

      // Unlike the resource defaults, this result is not stored in m_defaultInstances, so it is
      // recomputed on each call until setDefaultInstances stores a list.
      default:
              instList = getAllInstances();
              break;
    }

    return instList;
  }


  /**
  * get_default_resources.
  *
  * @exception VtdException.
  * @return Vector.
  */

  public  Vector  getDefaultResources()
         throws  VtdException
  {
    Vector allResources = null;

    if (m_defaultResources != null)
      return m_defaultResources;

    // A flag of 1 means a single resource, so only the first is kept; this fails if
    // getAllResources returned null or an empty list.
    if (m_vtdChartData.getResSelFlag() == 1)
    {
      allResources = getAllResources();
      m_defaultResources = new Vector();
      m_defaultResources.addElement(allResources.elementAt(0));
    }
    else
      m_defaultResources = getAllResources();

    return m_defaultResources;
  }

  /**
      * get_display_data
      *
      * @return m_displayData.
      */

  public VtmDisplayData getDisplayData()
  {
    return m_displayData;
  }

  /**
   * Returns the shared static list, not a fresh copy.
   */
  public final Vector getEmptyList()
  {
    return s_emptyList;
  }

  /**
   * Get_inst_sel_flag.
   *
   * @exception VtdException.
   * @return int.
   */

  public  int  getInstSelFlag()
        throws  VtdException
  {
    if (m_instSelFlag == -1)
    {
      VtdClass  cls = m_vtdChartData.getClassV();
      // For class versions of 8150 and above, the parent class's flag is used instead of the
      // chart's; the result is cached after the first call.
      if (cls.hasParentClass() && cls.getVersion() >= 8150)
        m_instSelFlag = cls.getParentClass().getInstSelFlag();
      else
        m_instSelFlag = m_vtdChartData.getInstSelFlag();
    }

    return m_instSelFlag;
  }


  /**
   * Get_res_sel_flag.
   *
   * @return int.
   */

  public  int   getResSelFlag()
  {
     return m_vtdChartData.getResSelFlag();
  }

  
  /**
     * Get the unique reference id for the saved state being used 
     * by this chart.  
     *
     * @return  A long representing the reference id for the selected
     * saved state or 0 if no saved state has been selected
     */

  public long getSavedStateRefId() {
    return m_savedStateRefId;
  }
  
  /**
      * Get the value of the service context that this chart was created in.
      *
      * return VtdService.
      */

  public VtdService    getService()
  {
    return getVtdChart().getClassV().getCartridge().getService();
  }

  /**
      * get_vtd_chart.
      *
      * @return m_vtdChartData.
      */

  public VtdChart   getVtdChart()
  {
    return m_vtdChartData;
  }

  /**
   * Id_to_resource.
   *
   * @param resIds resource id.
   * @exception VtdException.
   * @return VtdResource.
   */

  public VtdResource  idToResource(int resIds)
        throws  VtdException
  {
     VtdResource resource    = null;
    Vector      resList     = null;
     int         nresources  = 0;
     VtdResource currentRes  = null;

     resList = getAllResources();

    nresources = (resList == null) ? 0 : resList.size();

    // Returns null when no resource has the given id.
    for (int ri = 0 ; ri < nresources; ++ri)
    {
       currentRes = (VtdResource) resList.elementAt(ri);
       if (currentRes.getId() == resIds)
       {
        resource = currentRes;
         break;
       }
     }

     return resource;
  }

  /**
  * Init_chart.
  *
  * @param service The VtdService context, may be null.
  * @exception VtdException.
  */
  
  
  protected void   initChart(VtdService service)
         throws VtdException
  {
     // Ancestors and chart info are loaded only when a service is given and the class is not yet
     // known; the order matters, because the info and header calls depend on the loaded class.
     if (service != null && m_vtdChartData.getClassV() == null)
     {
          m_vtdChartData.loadAncestors(service);
          
          // Get information on this chart.
          m_vtdChartData.getInfo();
          
          // Get extended chart information (if not already loaded)
          m_vtdChartData.getExtChartHeader(service);
     }
     // Chart parameters are built last so that they see a fully loaded chart.
     m_chartParams = new VtmChartParams(this);
     
  }

  /**
      * Map the specified list of VtdResource unique ids to a list of ids
      * valid for this chart's class.  If any of the ids aren't valid
      * for this chart's class it is elided from the returned vector of
      * VtdResources.
      *
      * @param resIds  Vector containing Integers which contain the unique ids for a list
      *  of VtResource objects which are candidates for this resource
      *  list.
      *
      * @return Vector of VtdResources for the specified ids elided by
      *  ids not valid for this chart's class.
      *
      */

  public Vector    mapResIdsToResources(Vector resIds)
         throws VtdException
  {
      if (resIds == null)
        return null;
      
      Vector      vResources    = new Vector();
      Vector      vAllResources = m_vtdChartData.getClassV().getResources();
      
      // If the list of supported resources is null then this cartridge's query
      // didn't result in any resource entries for the cartridge's classes.
      if (vAllResources == null) {

        // The TOP_SQL_STATS drilldown chart has no resources of its own, so no
        // error is displayed for it.
        if (m_vtdChartData instanceof VtmTopSQLStatsDrilldown)
          return null;
        
        VtdUtil.displayErrorBox(VtmMessage.formatMessage("0061", new Object[] { m_vtdChartData.getClassV().getLabel() }));
        return null;
      }
      
      Integer   resId = null;
      VtdResource resource  = null;
      // The output keeps the order of resIds, and ids with no match are dropped; for example, ids
      // [3, 9, 5] against class resources {3, 5} give [res3, res5].
      for (int ri = 0, ric = resIds.size(); ri < ric; ++ri)
      {
          resId = (Integer)resIds.elementAt(ri);
          for (int ai = 0, aic = vAllResources.size(); ai < aic; ++ai)
          {
              resource = (VtdResource)vAllResources.elementAt(ai);
              if (resource.getId() == resId.intValue())
              {
                  vResources.addElement(resource);
                  break;
              }
          }
      }
      
      return vResources;
  }
  
  
  /**
   * Clears every selection default and the saved-state id, then notifies all listeners, so every
   * reset produces one notification per listener.
   */
  public void      resetState()
         throws     VtdException
  {
    m_chartParams   = new VtmChartParams(this);
    m_defaultInstances = null;
    m_defaultResources = null;
    m_savedStateRefId = 0;
    if (m_stateListeners != null)
    {
      for (int i=0; i<m_stateListeners.size(); i++)
      {
        VtmChartStateListenerInterface l = 
          (VtmChartStateListenerInterface)m_stateListeners.elementAt(i);
          l.chartStateChanged(this);
      }
    }
  }

  /**
   * Save_new_selection_instances.
   *
   * @param identList labels of the instances to select.
   * @exception VtdException.
   * @return void.
   */

  public  void  setDefaultInstances(Vector identList)
         throws VtdException
  {
    int         instSelFlag       = 0;
    int         resultingInstCount;
    
    instSelFlag = getInstSelFlag();
    // With a flag of 0, any supplied identifiers are ignored.
    if (instSelFlag == 0)
    {
      m_defaultInstances = getEmptyList();
      return;
    }

    Vector      savedIdents    = new Vector();
    // Identifiers are matched against instance labels; entries that match nothing are skipped.
    int         instIdentCount = identList.size();
    
    // What instances identifiers exist for this cartridge?
    Vector cartInstIdentList = getAllInstances();
    int cartInstCount = cartInstIdentList.size();

    // Locate each specified instance as a related cartridge instance object
    // and save it as a user selected instance.    
    for (int identIndex=0; identIndex<instIdentCount; ++identIndex)
    {
      String savedIdent = (String)identList.elementAt(identIndex);

      boolean found = false;
      VtdInstance cartInst = null;
      
      // Linear search over the cartridge instances.
      for (int cartInstIdentIndex=0; cartInstIdentIndex<cartInstCount; ++cartInstIdentIndex)
      {
        cartInst = (VtdInstance)cartInstIdentList.elementAt(cartInstIdentIndex);
        
        // We match on the instance label.
        if (savedIdent.compareTo(cartInst.getLabel()) == 0)
        {
          found = true;
          break;
        }
      }
      
      // If the instance exists then add the related cartridge instance 
      // object to the list of instances that can be selected.      
      if (found)
         savedIdents.addElement(cartInst);
    }
    
    // If this chart only allows one instance it does not make sense
    // to keep more than one.        
    resultingInstCount = savedIdents.size();
    // A flag of 1 allows a single instance, so only the first match, in identList order, is kept.
    if (instSelFlag == 1 && resultingInstCount > 1)
    {
      // Keep only the first instance.
      VtdInstance vtdInstCand = null;
      vtdInstCand = (VtdInstance)savedIdents.elementAt(0);
      savedIdents.removeAllElements();
      savedIdents.addElement(vtdInstCand);
    }

    // Keep the previous defaults if none of the instances were found.
    if (savedIdents.size() == 0)
      return;

    // Keep a list of the specified instances that exist.
    m_defaultInstances = savedIdents;
  }
  
  /**
   * Save_new_selection_resources.
   *
   * @param finalResSel the resources to select.
   * @exception VtdException.
   * @return void.
   */

  public  void  setDefaultResources(Vector finalResSel)
         throws VtdException
  {
   int    selResCount  = 0;
   VtdResource     tfRes    = null;
   VtdResource     cRes     = null;
   Vector      postfiltValidResources  = null;
   int         resSelFlag          = 0;
   boolean     found     = false;

    // This uses the raw chart flag, not a cached or parent-derived value.
    resSelFlag = m_vtdChartData.getResSelFlag();

    // Don't have to worry about saving the selection if resources don't ever get selected !!!
    if (resSelFlag == 0)
      return;

    postfiltValidResources = new Vector();
    selResCount    = finalResSel.size();
    Vector      preferredResourceList = getAllResources();
    int    candResCount                  = preferredResourceList.size();

    for (int i = 0 ; i < selResCount ; ++i)
    {
      tfRes = (VtdResource) finalResSel.elementAt(i);
      found = false;
      cRes  = null;
      for (int j = 0; j < candResCount; ++j)
      {
        cRes = (VtdResource) preferredResourceList.elementAt(j);
        // The stored object is the chart's own resource with the same id, not the one the caller
        // passed in.
        if (cRes.getId() == tfRes.getId())
        {
           found = true;
           break;
        }
      }

      if (found)
        postfiltValidResources.addElement(cRes);
    }

    // If only one resource may be selected, keep just the first one
    if (resSelFlag == 1 && postfiltValidResources.size() > 1)
    {
       cRes = (VtdResource) postfiltValidResources.elementAt(0);
       postfiltValidResources.removeAllElements();
       postfiltValidResources.addElement(cRes);
    }

    // Keep the previous defaults if none of the resources were found.
    if (postfiltValidResources.size() == 0)
      return;

    // Keep a list of the specified resources that exist.
    m_defaultResources = postfiltValidResources;
  }

  /**
      * Set the long value which is a unique reference id for the saved state 
      * associated with this chart.
      */

  public void setSavedStateRefId(long id) {
    m_savedStateRefId = id;
  }
  
  
  /**
      * Update this chart to reflect the specified saved state.
      *
      * @param stateIndData  Identifying data for the saved state to be used
      *   to define the new state of the chart.  This may be null 
      *   if such a state is not available.
      * @param stateSpecData Specification data for the saved state to be used
      *   to define the new state of the chart.  This may be null
      *   if there is no such data.
      * @throws VtdException
      */

  public void updateState(VtmSavedChartTargInd stateIndData, VtmSavedChartTargSpec stateSpecData)
      throws VtdException 
  {
    updateState(stateIndData, stateSpecData, true);
  }

  /**
      * Update this chart to reflect the specified saved state.  Differs from
      * the version that takes 2 args in that you can specify whether
      * attached state listeners should be notified.
      *
      * @param stateIndData  Identifying data for the saved state to be used
      *   to define the new state of the chart.  This may be null
      *   if such a state is not available.
      * @param stateSpecData Specification data for the saved state to be used
      *   to define the new state of the chart.  This may be null
      *   if there is no such data.
      * @param notifyListeners If true then signal registered 
      *  chart state listeners to inform them that this chart's state
      *  has changed.  If false no notifications will be generated 
      *  and it's the caller's responsibility to notify.
      * @throws VtdException
      */

  public void updateState(VtmSavedChartTargInd stateIndData,
                          VtmSavedChartTargSpec stateSpecData,
                          boolean notifyListeners) 
      throws VtdException 
  {
    if (stateIndData != null)
      updateStateInd(stateIndData);
    if (stateSpecData != null)
      updateStateSpec(stateSpecData);

    // Notify supplied stateListeners that a chart state
    // has been updated.
    if (notifyListeners && m_stateListeners != null) {
      for (int i=0; i<m_stateListeners.size(); i++) {
        VtmChartStateListenerInterface l = 
          (VtmChartStateListenerInterface)m_stateListeners.elementAt(i);
          l.chartStateChanged(this);
      }
    }
  }
  
  private void updateStateInd(VtmSavedChartTargInd stateIndData) throws VtdException {
    // Set this chart's default resources to those identified in the
    // saved state identifying data.  Only applied if all of the identified
    // resources are supported for this chart. 
    Vector defResourceList = mapResIdsToResources(stateIndData.m_resources);
    // The saved resources are applied only if every saved id maps to a resource the chart
    // supports; a partial match leaves the defaults as they were.
    if (defResourceList != null && defResourceList.size() != 0
        && defResourceList.size() == stateIndData.m_resources.size()) 
    {
        setDefaultResources(defResourceList);
    }
        
    // Now set the remaining default chart parameters from the
    // identifying data.  Also check if the saved data satisfies some
    // of the chart params constraints for the default value.
    VtmChartParams cp = getChartParams();

    // The chart type default is not set if the table format user
    // option is set.

     // Set default chart type?
     if (!VtdRegistry.isUserOptionSet("TableFormat"))
       cp.setDefaultChartType(stateIndData.m_chartType);
     cp.setDefaultChartOrient(stateIndData.m_orientation);
     
    // Sort Resource
    if (stateIndData.m_sortResId != null) {
      if (cp.sanityCheck(stateIndData.m_sortResId, "SORT_RESOURCE_ID"))
        cp.setDefaultSortResourceId(stateIndData.m_sortResId);
    }

    // Set Timer
    cp.setTimerDefault(stateIndData.m_refreshRate);
    
    // View
    if (stateIndData.m_view != null) {
      if (cp.sanityCheck(stateIndData.m_view, "VIEW"))
        cp.setViewDefault(stateIndData.m_view);
    }
      
    // Limit
    if (stateIndData.m_rowLimit != null && stateIndData.m_rowLimit.equals("ALL")) {
      cp.setLimitDefaultAll(true);
    }
    else {
      cp.setLimitDefault(stateIndData.m_rowLimit);
      cp.setLimitDefaultAll(false);
    }

    // Are there any datafilters associated with this chart?
    if (stateIndData.m_resFilters != null && !stateIndData.m_resFilters.isEmpty())
    {
      // Support flag 16 is tied to whether the saved state carries any resource filters.
      cp.setSupported(16,true);
      cp.setDefaultResFilters(stateIndData.m_resFilters);
    }
    else
    {
      cp.setSupported(16,false);
      cp.setDefaultResFilters(null);
    }
    
    // Do we enable data filters?
    cp.setDefaultResFiltersEnabled(stateIndData.m_resFiltersEnabled);
}
  
  private void updateStateSpec(
          VtmSavedChartTargSpec stateSpecData) throws VtdException {
    // An empty or absent instance list leaves the current default instances unchanged.
    if (stateSpecData.m_instNames != null && stateSpecData.m_instNames.size() != 0) {
      // Mark default instances from instance data        
      setDefaultInstances(stateSpecData.m_instNames);
    }
  }
  
  }
