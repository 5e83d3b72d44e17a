package oracle.sysman.vtm.chart;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vde.VdeDiagMetric;
import oracle.sysman.vde.VdeDiagThreshold;
import oracle.sysman.vde.VdeInternalException;
import oracle.sysman.vtce.VtceDiagApp;
import oracle.sysman.vtce.VtceDiagEventContext;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdTool;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.VxxSecurityException;

import org.omg.CORBA.SystemException;

/*
 * Helper class that maps a set of one or more resources and instances to 
 * a menu, thresholds, and advice.  This class takes a model of a set of 
 * resources and instances and states, and provides a menu to represent 
 * that model.  The menu can be pulled down from a button or used directly 
 * in a popup menu context.  In cases where thresholds are provided, the 
 * model can be ordered by state in order to show the most severe threshold.
 * The advice, as configured by the cartridge, is also provided in the menu 
 * so that the user can drill down to information specific to the resources.
*/

public class VtmDiagStateMenu extends PushButton implements LWPopupMenuListener, java.awt.event.ActionListener
{
  private VtmChartPanel m_chartPanel;
  private VtmDiagState m_diagState=null;

  private Vector m_resources=null;
  private Vector m_dataRows=null;

  private Vector m_unsortedResources=null;			// From runtime
  private Vector m_newResources=null;			// From runtime
  private Vector m_newDataRows=null;			// From runtime
  
  // Popup menu data
  private LWPopupMenu m_popup=null;
  private Vector      m_resourcePopups=null;
  private Vector      m_resourceMenus=null;
  private LWMenuItem    m_adviceMI=null;
  private LWMenuItem    m_setThresholdMI=null;
  private LWMenuSeparator m_separatorThresholds=null;

  // Current item data
  private VtdResource m_currentResource=null;
  private String    m_currentInstance=null;	 

  // Drilldowns and tools are only initialized when needed
  private Vector    m_tools=null;
  private Vector    m_drilldowns=null;

  // Cartridge-defined advice level, diag state
  // Generally determines number of submenus and thresholds in a stacked chart
  private int       m_adviceLevel=2;
  private int       m_currentState=1;
  
  private VtmDiagStateListener m_listener=null;
  private boolean m_inGroup=false;

  private boolean m_showRefreshThresholds=false;
  private boolean m_showViewThresholds=false;
  
  // Menu related menu data
  public static int       s_menuXOffset=0;
  
  public static final Image S_ALERT_IMAGE=
    VtmImages.getImage("1069");
  public static final Image S_WARNING_IMAGE=
    VtmImages.getImage("1067");
  public static final Image S_NORMAL_IMAGE=
    VtmImages.getImage("1068");
  public static final Image S_UNKNOWN_IMAGE=
    VtmImages.getImage("1072");

  public static final Image S_ALERT_MENU=
    VtmImages.getImage("1075");
  public static final Image S_WARNING_MENU=
    VtmImages.getImage("1074");
  public static final Image S_NORMAL_MENU=
    VtmImages.getImage("1073");
  public static final Image S_UNKNOWN_MENU=
    VtmImages.getImage("1076");

  /**
   * Create a new menu corresponding to a stacked chart.
   * @param diagState The diag state model of the chart.
   * @param chartPanel The panel showing the chart.
   */
  public VtmDiagStateMenu(VtmDiagState diagState, VtmChartPanel chartPanel)
  {
    super();
    setLeftmost(true);
    setRightmost(true);

    m_resourcePopups=new Vector();
    m_resourceMenus=new Vector();
    
    m_diagState=diagState;
    m_chartPanel=chartPanel;
    m_adviceLevel=m_diagState.getAdviceLevel();

    m_popup = new LWPopupMenu();

    // Create the advice menu item
    m_adviceMI = new LWMenuItem(VtmMessage.getMessage("6103"));
    m_adviceMI.addActionListener(this);

    // If the chart has thresholds, create the threshold management menu items
    if (m_diagState.getHasThresholds() && m_adviceLevel!=0)
      {
        m_setThresholdMI = new LWMenuItem(VtmMessage.getMessage("6104"));
        m_setThresholdMI.addActionListener(this);
      }

    setImage(S_UNKNOWN_IMAGE);

    // Get the width of the menu, which will be the X offset on the menu 
    // popup when the button is clicked.
    if (s_menuXOffset==0)
      s_menuXOffset=this.getPreferredSize().width-5;
    
    addActionListener(this);    
  }

  
  public void actionPerformed(ActionEvent e)
  {
    Object source=e.getSource();

    // A click on the button itself rebuilds and shows the popup. Any other source is a menu item.
    if (source==this)
      {
        try
          {
            populatePopup(true, false);
          }
        catch (Throwable t)
          {
            VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0106"));
          }
        
      }
    else 
      {
        try
          {
            Vtd.setBusy(this);

            if (source==m_adviceMI)
              showAdvice();
            else if (source==m_setThresholdMI)
              setThresholds();
            else
              launchDrilldown(((LWMenuItem)source).getLabel());
          }
        catch (Throwable t)
          {
            // The cast assumes every non-button source is an LWMenuItem, which also holds for the
            // dispatch above.
            LWMenuItem m=(LWMenuItem)e.getSource();

            VtdUtil.displayErrorBox(this, t, 
                                    VtmMessage.formatMessage("0030", new Object[] {m.getLabel()}));
          }
        finally
          {
            // Runs on every path, so the busy state set before the dispatch is always cleared.
            Vtd.resetBusy(this, null);
          }
      }
  }

  private void addAdviceMenu(LWPopupMenu popup, VtdResource r, String i)
  {
    setContext(r, i);	
    // Inserted at index 0 so advice is always the first entry. The same m_adviceMI object is
    // shared by every submenu.
    popup.add(m_adviceMI, 0);
    
    // If this is the first menu item, add the drilldowns
    if (popup.getContent().getComponentCount()==1)
      addDrilldowns(popup);

    // The threshold item is offered only when threshold items were created in the constructor and
    // the resource is an event test; with a null resource it never appears.
    if (m_setThresholdMI!=null && r!=null && r.isEventTest())
      {
        if (m_separatorThresholds==null)
          m_separatorThresholds=new LWMenuSeparator();

        popup.add(m_separatorThresholds);
        popup.add(m_setThresholdMI);
      }
  }
  
  private Vector addDrilldowns(LWPopupMenu menu)
  {
    m_drilldowns=getDrilldowns(menu, m_currentResource, m_currentInstance);

    addDrilldowns(menu, m_drilldowns, this);

    return m_drilldowns;
  }

  private void addDrilldowns(LWPopupMenu menu, Vector drilldowns, 
                             ActionListener listener)
  {
    // Initialize the tools just before we add them to the menu
    try
      {
        // Tools are fetched once and then cached. If the fetch fails, an error is shown and the
        // menu is built without tools, and the fetch is retried on the next call.
        if (m_tools==null)
          m_tools=m_diagState.getTools();
      }
    catch (VtdException ve)
      {
        VtdUtil.displayErrorBox(menu, ve, 
                                VtmMessage.formatMessage("0070"));
      }
    boolean hasDrilldowns=(drilldowns!=null && drilldowns.size()>0);
    boolean hasTools=(m_tools!=null && m_tools.size()>0);

    if (hasDrilldowns)
      {
        menu.add(new LWMenuSeparator());

        for (int i=0; i<drilldowns.size(); i++)
          {
            VtdChart drilldown=(VtdChart)drilldowns.elementAt(i);
            LWMenuItem mi=new LWMenuItem(drilldown.getLabel());
            mi.addActionListener(listener);
            menu.add(mi);
          }
      }    

    if (hasTools)
      {
        menu.add(new LWMenuSeparator());
        for (int i=0; i<m_tools.size(); i++)
          {
            VtdTool tool=(VtdTool)m_tools.elementAt(i);
            LWMenuItem mi=new LWMenuItem(tool.getLabel());
            mi.addActionListener(listener);
            menu.add(mi);
          }
      }
  }

  /**
   * Add the drilldowns for the specified resource and instance to the specified menu.
   */
  public Vector addDrilldowns(LWPopupMenu menu, VtdResource r, String i, 
                 ActionListener listener)
  {    
    Vector drilldowns=getDrilldowns(menu, r, i);

    addDrilldowns(menu, drilldowns, listener);

    return drilldowns;
  }

  private void addItemToPopup(String name, Image i, int state)
  {  
    LWPopupMenu resourcePopup=new LWPopupMenu();
    resourcePopup.addPopupMenuListener(this);

    ResourceMenu resourceMenu=new ResourceMenu(this, name, resourcePopup, state);
    
    m_resourcePopups.addElement(resourcePopup);
    m_resourceMenus.addElement(resourceMenu);
    
    resourceMenu.setImage(i);
    resourceMenu.getAccessibleContext().setAccessibleName(getAccessibleLabel(name, state)); 

    m_popup.add(resourceMenu);    
  }

  public void addPopupMenuListener(LWPopupMenuListener listener)
  {
    m_popup.addPopupMenuListener(listener);
  }

  private String getAccessibleLabel(String name, int state)
  {
    if (!m_diagState.getHasThresholds())
      return name;
    else
      return VtmMessage.getMessage("6850", new Object[] {name,
                                                         VtmMessage.getMessage("6851"),
                                                         getThresholdStateText(state)});
  }

  /**
   * Utility to generate an image based on the threshold state.
  */
  public Image getButtonImageForState(int state)
  {
    // States 2, 3 and 4 map to normal, warning and alert. Every other value, including 1, maps to
    // unknown.
    Image i=S_UNKNOWN_IMAGE;

    switch (state)
      {
      case 2:
        i=S_NORMAL_IMAGE;
        break;
      case 3:
        i=S_WARNING_IMAGE;
        break;
      case 4:
        i=S_ALERT_IMAGE;
        break;
      }
    
    return i;
  }

  public VtdResource getCurrentResource()
  {
    return m_currentResource;
  }

  public int getCurrentState()
  {
    return m_currentState;
  }

  public Vector getDataRows()
  {
    return m_dataRows;
  }
    
  private Vector getDrilldowns(LWPopupMenu menu, VtdResource r, String i)
  {
    Vector drilldowns=null;

    try
      {
        drilldowns=m_diagState.getDrilldowns(r, i);
      }
    catch (VtdException e)
      {
        VtdUtil.displayErrorBox(menu,
                                e, VtmMessage.formatMessage("0103"));
      }

    return drilldowns;
  }

  public VtceDiagEventContext getEventContext(VtdResource r, String instance)
    throws VtdException
  {
    VtdService vtdService=r.getClassV().getCartridge().getService();    

    return new VtceDiagEventContext(VtdConsole.getEMClient(),
                                    m_chartPanel.getAppContext().getApp(),
                                    (BufferedFrame)WindowUtils.parentFrame(m_chartPanel), 
                                    vtdService.getDiscoveredName(), 
                                    vtdService.getServiceType().getTypeId(), 
                                    instance, 
                                    r.getMetricId(), 
                                    r.getClassV().getCartridge().getCartridgeId(),
                                    null,
                                    null,
                                    r.getLabel());
  }

  public Image getImage(VtdDataItem item, String instance, VtdResource resource)
  {
    return getMenuImageForState(m_diagState.getState(item, instance, resource));
  }
  
  private Image getMenuImageForState(int state)
  {
    Image i=S_UNKNOWN_MENU;

    switch (state)
      {
      case 2:
        i=S_NORMAL_MENU;
        break;
      case 3:
        i=S_WARNING_MENU;
        break;
      case 4:
        i=S_ALERT_MENU;
        break;
      }
    
    return i;
  }

  /**
   * Get the resource list. 
   */
  public Vector getResources()
  {
    return m_resources;
  }
  
  public boolean getShowRefreshThresholds()
  {
    return m_showRefreshThresholds;
  }  
  
  public boolean getShowViewThresholds()
  {
    return m_showViewThresholds;
  }

  private int[] getStatesForInstances()
  {
    int[] states=new int[m_dataRows.size()];

    for (int i=0; i<m_dataRows.size(); i++ )
      {
        VtdDataRow row=(VtdDataRow)m_dataRows.elementAt(i);
        states[i]=m_diagState.getMostSevereInstState(m_resources, row);
      }

    return states;
  }

  private int[] getStatesForResources(Vector resources)
  {
    int[] states=new int[resources.size()];

    for (int i=0; i<resources.size(); i++)
      {
        VtdResource r=(VtdResource)resources.elementAt(i);
        // The resource's position i is passed along, so the vector must be in the same order as
        // m_dataRows' columns.
        states[i]=m_diagState.getMostSevereState(m_dataRows, r, i);
      }

    return states;
  }

  /**
   * Return the text description associated with the given threshold state;
   * used for providing accessible labels.
  */
  private String getThresholdStateText(int state)
  {
    String stateText=VtmMessage.getMessage("6852");

    switch(state)
      {
      case 2:
        stateText=VtmMessage.getMessage("6853");
        break;
      case 3:
        stateText=VtmMessage.getMessage("6854");
        break;
      case 4:
        stateText=VtmMessage.getMessage("6855");
        break;
      }
    
    return stateText;
  }

  private VtceDiagEventContext getVtceContext(String menuLabel)
    throws VtdException
  {
    VtceDiagEventContext vtceContext=null;
    VtdService vtdService=m_currentResource.getClassV().getCartridge().getService();
    String instance=m_currentInstance;

    // If no instance is specified, ask the diag state for one
    if (instance==null)
      {
        instance=m_diagState.getInstance(menuLabel);
        
        if (instance==null)
          return vtceContext;
      }      
    String resourceName="";

    // Find the label of the resource with the current resource's metric id
    for (int i=0; i<m_resources.size(); i++)
      {
        VtdResource resource=(VtdResource)m_resources.elementAt(i);
           
        // The label is taken from the first resource in m_resources with the same metric id. If
        // none matches, an empty label is used.
        if (resource.getMetricId().compareTo(m_currentResource.getMetricId())==0)
          {
            resourceName=resource.getLabel();
            break;
          }
      }
      
    vtceContext =new VtceDiagEventContext(VtdConsole.getEMClient(),
                                          m_chartPanel.getAppContext().getApp(),
                                          (BufferedFrame)WindowUtils.parentFrame(m_chartPanel), 
                                          vtdService.getDiscoveredName(), 
                                          vtdService.getServiceType().getTypeId(), 
                                          instance, 
                                          m_currentResource.getMetricId(),
                                          m_currentResource.getClassV().getCartridge().getCartridgeId(),
                                          null,
                                          null,
                                          resourceName);
    
    return vtceContext;
  }

  private void launchDrilldown(String drillLabel)
  {
    launchDrilldown(m_drilldowns, drillLabel, m_currentResource, m_currentInstance);
  }

  /**
   * Launches a chart drilldown or tool callback specified in a menu selection.
   * @param drilldowns A Vector of <code>VtdChart</code> objects representing
   *        the drilldowns for this menu.
   * @param drillLabel The label for the menu item that was selected.
   * @param r The resource associated with the menu item that was selected.
   * @param i The instance associated with the menu item that was selected.
   */
  public void launchDrilldown(Vector drilldowns, String drillLabel, VtdResource r, String i)
  {
    // A drilldown match takes priority over a tool with the same label.
    VtdChart drilldown=(VtdChart)VtdUtil.findVtdObjectByLabel(drilldowns, drillLabel);

    if (drilldown!=null)
      m_diagState.processDrilldown(drilldown, r, i);
    else
      {
        VtdTool tool=(VtdTool)VtdUtil.findVtdObjectByLabel(m_tools, drillLabel);
        if (tool!=null)
          m_diagState.processCallback(tool, r, i);
      }
  }
  
  public void menuPoppedDown(LWPopupMenuEvent e)
  {}
  
  public void menuPoppedUp(LWPopupMenuEvent e)
  {}

  public void menuPoppingUp(LWPopupMenuEvent e)
  {    
    LWPopupMenu resourcePopup=null;
    
    try
      {
        resourcePopup=(LWPopupMenu)e.getSource();        

        // The context is cleared first so that a submenu with no matching index leaves no stale
        // resource or instance behind for advice, drilldowns or thresholds.
        setContext(null, null);
        
        int itemIndex=-1;        
        
        // Locked on the same object as updateState and populatePopup, so the lists being indexed
        // cannot be swapped while the index is resolved.
        synchronized (m_resourcePopups)
          {
            // Determine the currently selected resource
            for (int i=0; i<m_resourcePopups.size(); i++)
              {
                if (resourcePopup==(LWPopupMenu)m_resourcePopups.elementAt(i))
                  itemIndex=i;
              }

            if (itemIndex!=-1)
              {		// Don't show advice for multiple resources except
                // when we have only one or advice is given by instance
                if (m_inGroup || (m_adviceLevel!=1 
                                  && m_resources.size()!=1))
                  {		// Get the currently selected resource
                    String currentInstance=null;
                    // An instance is passed only when there is exactly one data row; otherwise
                    // advice is shown without a specific instance.
                    if (m_dataRows.size()==1)
                      {
                        VtdDataRow row=(VtdDataRow)m_dataRows.firstElement();
                        currentInstance=row.getInstance();
                      }
                    addAdviceMenu(resourcePopup, (VtdResource)m_resources.elementAt(itemIndex), 
                                  currentInstance);
                  }
                else
                  {	// Get the currently selected instance
                    VtdDataRow row=(VtdDataRow)m_dataRows.elementAt(itemIndex);
                    String currentInstance=row.getInstance();
                    VtdResource r=null;
                    // Use the resource only if there is exactly one
                    if (m_resources.size()==1)
                      r=(VtdResource)m_resources.firstElement();
                    addAdviceMenu(resourcePopup, r, currentInstance);
                  }
              }// Have a valid resource/instance
          }// Synchronized
      }// End try
    catch( Throwable t ){  VtdUtil.displayErrorBox(resourcePopup, t); }
  }

  /**
   * Show the threshold modification dialogs.  
   * @param resource The resource whose threshold is modified.
   * @param i The instance whose threshold is modified.
   * @param alertButton If <b>true</b>, the alert threshold is being modified;
   *        if <b>false</b>, the warning threshold.
   * @param parent The parent component used for the error dialog.
   */  
  public void modifyThresholds(VtdResource resource, String i, 
                               boolean alertButton, LWComponent parent)
  {
    try
      {
        VtceDiagEventContext vtceContext=getEventContext(resource, i);

        setThresholds(vtceContext);
      }
    catch (Throwable th)
      {
        String[] args;
        String msg;
        
        args=new String[1];
        // An empty label is used when the resource is null; for example, getEventContext throws on
        // a null resource and the message then has no name.
        args[0]=(resource!=null?resource.getLabel():"");
        
        // The warning message is used unless alertButton is true, which uses the alert message.
        if (alertButton==false)
          msg = VtmMessage.formatMessage("0116", args);
          else
            msg = VtmMessage.formatMessage("0115", args);
        
        VtdUtil.displayErrorBox(parent, th, msg);
      }
  }

  /**
   * Populate the menu without instances.
  */
  public void populateDirectMenu(LWPopupMenu popup)
  {
    VtdResource resource=null;
    String currentInstance=null;

    if (m_dataRows.size()==1)
      {
        VtdDataRow row=(VtdDataRow)m_dataRows.elementAt(0);
        currentInstance=row.getInstance();
      }

    // Use the resource only if there is exactly one
    if (m_resources.size()==1)
      resource=(VtdResource)m_resources.elementAt(0);

    addAdviceMenu(popup, resource, currentInstance);		    
  }
  
  private void populateInstances()
  {
    // Generate submenus if this chart has thresholds
    if(m_diagState.getHasThresholds())
      {		// Add instances by severity for instance thresholds
        // This might mislead the cartridge developer if there are 
        // resource-wide thresholds that should be observed  
        int[] instanceStates=getStatesForInstances();	// Aligned with data rows
        // Add instances in descending order of severity
        Vector dataRows=new Vector();
        // States run 4, 3, 2, 1, so the most severe instances come first; within one state the
        // original row order is kept.
        for (int i=4; i>=1; i--)
          {
            Image image=getMenuImageForState(i);
            for (int j=0; j<m_dataRows.size(); j++)
              {
                if (instanceStates[j]==i)
                  {
                    VtdDataRow row=(VtdDataRow)m_dataRows.elementAt(j);
                    addItemToPopup(row.getInstance(), image, i);
                    // Update data row set to sorted order
                    dataRows.addElement(row);
                  }
              }
          }// Sort by severity
        // m_dataRows is replaced by the severity-sorted rows so that a submenu index in
        // menuPoppingUp picks the row shown at that position. A row whose state is outside 1..4 is
        // left out of both the menu and this list.
        m_dataRows=dataRows;
      }//Has instance thresholds
    else
      {		// Cartridge has not defined instance thresholds 	
        // Add instances in collection order for instances with or without thresholds
        for (int j=0; j<m_dataRows.size(); j++)
          addItemToPopup(((VtdDataRow)m_dataRows.elementAt(j)).getInstance(), 
                         S_UNKNOWN_MENU, 1);
      }          		// User views states by instance
  }

  public Vector populatePopup(boolean popUp, boolean inGroup)
  {
    // Returns null until updateState has supplied data at least once.
    if (m_newResources==null)
      return null;
    
    m_inGroup=inGroup;
    
    synchronized(m_resourcePopups)
      {		// Set a local list from runtime thread
        m_resources=m_newResources;
        // m_unsortedResources keeps the resource order as delivered, because populateResources may
        // replace m_resources with a severity-sorted copy; updateState after a threshold change is
        // fed this unsorted list.
        m_unsortedResources=m_newResources;
        m_dataRows=m_newDataRows;
        
        m_popup.removeAll();
        m_resourcePopups.setSize(0);
        m_resourceMenus.setSize(0);
        
        // Generate menu by resource/instance as appropriate
        int resCnt      =m_resources.size();
        int instanceCnt =m_dataRows.size();

        // If we have only one item to show, skip the menu altogether
        if (!inGroup && ((resCnt==1 && instanceCnt<=1) || m_adviceLevel == 0))
          populateDirectMenu(m_popup);
        else if (!inGroup && (m_adviceLevel==1 
                             || resCnt==1))
          populateInstances();
        else
          populateResources();

        // Check whether any of the resources is an event test
        boolean enableThresholds=false;
        for (int i=0; i<m_resources.size(); i++)
          {
            VtdResource resource=(VtdResource)m_resources.elementAt(i);
            if (resource.isEventTest())
              {
                enableThresholds=true;
                break;
              }
          }

        // The popup is offset by s_menuXOffset, the button's preferred width minus 5, so it opens
        // beside the button.
        if (popUp)
          m_popup.popup(this, s_menuXOffset, 0);
      }    

    return m_resourceMenus;
  }
  
  private void populateResources()
  {
    // Generate submenus if this chart has thresholds    
    if (m_diagState.getHasThresholds())
      {		// Populate in state orders        
        // Get states in resource order
        int[] resourceStates = getStatesForResources(m_resources);	// Aligned with resources
        // Add resources in descending order of severity
        Vector resources = new Vector();		// Sorted resources
          
        // States run 4, 3, 2, 1, so the most severe resources come first. For example, states {2,
        // 4, 3} produce the order: second, third, first.
        for (int i=4; i>=1; i--)
          {
            Image image=getMenuImageForState(i);
            for (int j=0; j<m_resources.size(); j++)
              {
                if (resourceStates[j]==i)
                  {
                    VtdResource resource=(VtdResource)m_resources.elementAt(j);
                    addItemToPopup(resource.getLabel(), image, i);
                    // Update resource set to sorted order
                    resources.addElement(resource);
                  }
              }
          }
        // From here on m_resources is in severity order, matching the submenu order, so
        // menuPoppingUp can use a submenu's index directly as an index into m_resources. Resources
        // whose state is outside 1..4 get no submenu and are dropped from this list.
        m_resources=resources;
      }//Has thresholds
    else
      {		// Cartridge has not defined thresholds 	
        // Add resources in collection order
        for (int j=0; j<m_resources.size(); j++)
          addItemToPopup(((VtdResource)m_resources.elementAt(j)).getLabel(), 
                         S_UNKNOWN_MENU, 1);
      }
  }

  /**
   * Refresh all thresholds.  The whole configuration is refreshed.
   */
  public void refreshThresholds()
  {
    try
      {
        m_diagState.refreshConfigurationImmediate();
      }
    catch (Throwable t)
      {
        VtdUtil.displayErrorBox(this, t, 
                                VtmMessage.formatMessage("0128"));
      }
  }

  /**
   * Set the context for the current menu selection.
   * These only persist until the next menu is pulled down, and should be set by the 
   * last popup context for which advice was sought; thus, setContext should be called
   * every time a popup is created prior to adding it to the menu.
  */
  public void setContext(VtdResource r, String i)
  {
    m_currentResource=r;
    m_currentInstance=i;
  }
  
  public void setEnabled(boolean b)
  {
    super.setEnabled(b);
    if (m_listener!=null)
      m_listener.stateChanged(this);
  }
  
  public void setStateListener(VtmDiagStateListener listener)
  {
    m_listener=listener;
  }
  
  /**
   * Change the threshold for the selected item by popping 
   * up a threshold change dialog.
   */
  public void setThresholds()
  {
    try
      {
        VtceDiagEventContext vtceContext= getVtceContext(VtmMessage.getMessage("6104"));
        
        if (vtceContext==null)		// No instance available
          return;

        setThresholds(vtceContext);
      }
    catch (Throwable th)
      {
        VtdUtil.displayErrorBox(this, th, 
                                VtmMessage.formatMessage("0115", 
                                                         new String[] {(m_currentResource==null?"":m_currentResource.getLabel())}));
      }
  }

  private void setThresholds(VtceDiagEventContext vtceContext)
    throws VtoCreationFailureException, VdeInternalException, VxxSecurityException, 
    VdbSQLException, VdbLostConnectionException, VdbTransactionException,
    SystemException, VtdException
  {
    // A single metric with an empty threshold array is passed to the diag state to be filled in.
    VdeDiagMetric[] metrics=new VdeDiagMetric[1]; 
        
    VdeDiagThreshold[] changedThresholds=new VdeDiagThreshold[0];

    metrics[0]=new VdeDiagMetric(vtceContext.getMetricID(),
                                 vtceContext.getDataSourceName(),
                                 vtceContext.getTargetName(),
                                 vtceContext.getTargetType(),
                                 changedThresholds);

    metrics=m_diagState.getThresholds(metrics, m_resources);
    
    VtceDiagApp vtceApp=new VtceDiagApp();
    VtceDiagEventContext returnContext=vtceApp.setThreshold(vtceContext, metrics);
    
    // Status 0 and -1 both mean no change was made. Status 2 triggers a full configuration
    // refresh. Any other status applies the returned alert and warning values.
    if( returnContext.getReturnStatus() != 0
        && returnContext.getReturnStatus() != -1 )
      {
        if( returnContext.getReturnStatus() == 2 )
          {   
            // Refresh the threshold values from the configuration data
            if( Vtd.DEBUG ) Vtd.TRACE("Refreshing the threshold values after Event Registration.");
            refreshThresholds();
            return;
          }

        // Changes have been made to the thresholds
        VdeDiagThreshold threshold = m_diagState.getThreshold(returnContext.getMetricID(),
                                                 returnContext.getDataSourceName());

        String alert = returnContext.getAlertThreshold();
        String warning = returnContext.getWarningThreshold();

        if ((alert!= null) || (warning!=null))
          {
            // An existing threshold is updated in place, and neither the button state nor the tool
            // tip is recomputed in that case.
            if (threshold!=null)
              {
                threshold.nAlert   = alert;
                threshold.nWarning = warning;
              }
            else
              {
                // A new threshold starts with flag 32, or 64 when the status is 3. Bit 4 marks a
                // warning value and bit 2 an alert value; for example, status 3 with both values
                // present gives 64|4|2 = 70.
                int flags=32;

                if (returnContext.getReturnStatus() == 3)
                  flags=64;

                if (warning!=null)
                  flags|=4;
                if (alert!=null)
                  flags|=2;
                    
                threshold=new VdeDiagThreshold(flags, 0, 0, null, returnContext.getAlertThreshold(),
                                    returnContext.getWarningThreshold(),
                                    Integer.parseInt(returnContext.getOperator()));
                    
                m_diagState.setThreshold( returnContext.getMetricID(),
                                        returnContext.getDataSourceName(),
                                        threshold);
                // State is recomputed from the unsorted resources, which is the same order
                // updateState normally receives.
                updateState(m_unsortedResources, m_dataRows);
                updateToolTipValue();
              }

            if( Vtd.DEBUG )
              {
                Vtd.TRACE( "Warning Threshold: " + returnContext.getWarningThreshold() );
                Vtd.TRACE( "Alert Threshold: " + returnContext.getAlertThreshold() );
              }
          }
        return;
      }

    // Threshold values were not set or updated
    if( Vtd.DEBUG ) Vtd.TRACE("Threshold values not set or updated by user.");
  }

  private void showAdvice()
  {
    showAdvice(m_currentResource, m_currentInstance);
  }

  public void showAdvice(BufferedFrame parentFrame, VtdResource r, String instance)
  {
    switch (m_adviceLevel)
      {
      case 1:
        VtdInstance i=new VtdInstance(instance);
        // Unlike the other overload, a null instance is not checked here before building the
        // VtdInstance.
        i.setClassV(((VtdResource)m_resources.elementAt(0)).getClassV());
        VtdHelpManager.showHelpForObject(parentFrame, i, true);
        break;
      case 2:
        VtdHelpManager.showHelpForObject(parentFrame, r);
        break;
      default:
        VtdHelpManager.showHelpForObject(parentFrame, m_diagState.getChart());
      }    
  }
  
  public void showAdvice(VtdResource r, String instance)
  {
    BufferedFrame parentFrame=(BufferedFrame) WindowUtils.parentFrame(this);
    
    switch (m_adviceLevel)
      {		// Without an instance, show the chart's advice
      // At advice level 1, instance advice is shown with the class of the first resource, so
      // m_resources must not be empty. A null instance falls back to the chart's advice.
      case 1:
        if (instance == null)
          {
            VtdHelpManager.showHelpForObject(parentFrame, m_diagState.getChart());
          }
        else
          {
            VtdInstance i=new VtdInstance(instance);
            i.setClassV(((VtdResource)m_resources.elementAt(0)).getClassV());
            VtdHelpManager.showHelpForObject(parentFrame, i, true);
          }
        break;
      case 2:
        VtdHelpManager.showHelpForObject(parentFrame, r);
        break;
      default:
        VtdHelpManager.showHelpForObject(parentFrame, m_diagState.getChart());
      }
  }
  
  public void updateState(Vector resources, Vector data)
  {
    synchronized (m_resourcePopups)
      {
        // Retain the new data until a popup is actually generated, which
        // should be immediately before a menu is pulled down
        m_newResources  = resources;
        m_newDataRows   = data;       

        // Set local lists so that they don't get updated by the runtime thread
        // while we perform calculations based on the current lists
        if (m_resources == null)
          {
            m_resources=m_newResources;
            m_dataRows=m_newDataRows;
          }

        // If we have thresholds, then pull state from the runtime data
        if (m_diagState.getHasThresholds())
          {
            m_currentState = m_diagState.getMostSevereState(data, resources);
            setImage(getButtonImageForState(m_currentState));
          }
        else
          {
            // State 1 is used when the chart has no thresholds; it maps to the unknown images and
            // text.
            m_currentState = 1;
            setImage(S_UNKNOWN_IMAGE);
          }
      }		// synch on resource popups
    // The listener is notified outside the lock.
    if (m_listener!=null)
      m_listener.stateChanged(this);
  }

  public void updateToolTipValue()
  {
    String tipText=null;
    
    if (m_diagState.getHasThresholds())
      {
        tipText= VtmMessage.getMessage("6850", 
                                       new Object[] {m_chartPanel.getChartRuntimeData().getLabel(), 
                                                     VtmMessage.getMessage("6851"), 
                                                     getThresholdStateText(m_currentState)});
      }
    else
      tipText= m_chartPanel.getChartRuntimeData().getLabel();

    setToolTipValue(tipText);
  }

  public static class ResourceMenu extends LWMenu
  {
    private final VtmDiagStateMenu diagStateMenu;
    /**
     * Severity state this submenu was built with; 1 for charts without thresholds.
     */
    public int m_state=1;

    public ResourceMenu(VtmDiagStateMenu diagStateMenu, String name, 
                        LWPopupMenu resourcePopup, int state)
    {
      super(name, resourcePopup);
      
      this.diagStateMenu=diagStateMenu;
      this.m_state=state;
    }
  }
}
