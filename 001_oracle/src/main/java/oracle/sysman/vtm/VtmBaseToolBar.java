package oracle.sysman.vtm;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarBaseItem;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarPainterItem;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtm.chart.VtmChartTypeCombobox;
import oracle.sysman.vtm.vtmResources.VtmImages;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmBaseToolBar extends ToolBar 
    implements ToolBarActionListener, ItemListener
{
  protected ToolBarRadio             m_horizRadio          = null;
  protected ToolBarRadio             m_vertRadio           = null;
  protected boolean                  m_multiPanel          = false;
  private   VtmChartPanel            m_curHighlight       = null;
  protected ToolBarButton            m_printButton         = null;
  protected ToolBarButton            m_reportButton        = null;
  protected VtmChartTypeCombobox     m_chartTypesChoice    = null;
  protected VtmDisplayFrame          m_displayFrame        = null;
  
  public VtmBaseToolBar(VtmDisplayFrame frame) 
  {  
    m_displayFrame= frame;
    // The panel count is read once here, so panels added to the frame later do not turn on
    // highlighting.
    m_multiPanel= (m_displayFrame.getChartPanels().size() > 1);
     
    setToolTipValue(new ToolBarToolTip(this));
  }  
  
  /**
   * Only valid after initialize, because the combo box is created there and would otherwise be
   * null.
   */
  public void dispose()
  {
    m_chartTypesChoice.removeItemListener(this);
    removeToolBarActionListener(this);
    this.m_displayFrame= null;
    this.m_curHighlight= null;
    this.m_chartTypesChoice= null;
  }

  public VtmChartPanel getActivePanel()
  {
    return m_curHighlight;
  }
  
  /**
   * The highlight is drawn only when the frame has several panels, but the active panel is
   * recorded in every case.
   */
  private void highlightSelectedChart(VtmChartPanel panel)
  {
    if (m_multiPanel)
    {    
      if (panel != getActivePanel() && (m_curHighlight != null))
        this.m_curHighlight.setHighlight(false);
        
      panel.setHighlight(true);
    }
    
    m_curHighlight= panel; 
  }
  
  protected void initialize() 
  {
    //
    // needed for the action performed callback
    //
    addToolBarActionListener(this);
    
    // The print and report buttons are left out when running in a browser, so m_printButton and
    // m_reportButton stay null there.
    if (!Vtd.inBrowser()) 
    {
       m_printButton= new ToolBarButton();
       m_printButton.setIcon(VtmImages.getImage("1044"));
       m_printButton.setHelpText(VtmMessage.getMessage("6819"));
       addItem(m_printButton);
                  
       m_reportButton= new ToolBarButton();
       m_reportButton.setIcon(VtmImages.getImage("1061"));
       m_reportButton.setHelpText(VtmMessage.getMessage("6822"));
       addItem(m_reportButton);      
       
       addItem(new ToolBarSeparator());
    }
    
    // Add the chart types combo box to the toolbar
    m_chartTypesChoice= new VtmChartTypeCombobox();
    // The listener is attached before any panel is active, so a selection made before
    // setActivePanel would fail on the null active panel.
    m_chartTypesChoice.addItemListener(this);
    ToolBarComponentWrapper toolBarChoice= new ToolBarComponentWrapper(m_chartTypesChoice);
    addItem(toolBarChoice);
   
    // add a separator to the toolbar
    addItem(new ToolBarSeparator());
    
    // add the orientation options to the toolbar
    m_horizRadio= new ToolBarRadio(VtmChartAttr.HORIZONTAL, VtmImages.getImage("1014"));
    m_horizRadio.setHelpText(VtmMessage.getMessage("6805"));
    addItem(m_horizRadio);
    // Both orientation radios start disabled until setState finds a panel that supports
    // orientation.
    m_horizRadio.setEnabled(false);
    
    m_vertRadio= new ToolBarRadio(VtmChartAttr.VERTICAL, VtmImages.getImage("1015"));
    m_vertRadio.setHelpText(VtmMessage.getMessage("6806"));
    addItem(m_vertRadio);
    m_vertRadio.setEnabled(false);
    
    // add a separator to the toolbar
    addItem(new ToolBarSeparator());
  }

  /**
   * This method is invoked when the user clicks on a 
   * button in the toolbar. 
   */   
  public void toolBarItemActionPerformed(ToolBarEvent event)
  {}


  public void itemStateChanged(ItemEvent event)
  {
    if(event.getSource() == m_chartTypesChoice)
    {
      int chartType = m_chartTypesChoice.getChartChoice();
      // Assumes an active panel has already been set.
      getActivePanel().setChartType(chartType);
    }
  }  
    
  /** This method handles when the user selects a different
   *  view panel.
   */
  public void setActivePanel(VtmChartPanel panel)
  {
    // new panel = old panel, nothing to do
    if (panel == m_curHighlight)
      return;
    
    // The toolbar state is refreshed before the highlight moves, and it is skipped when the same
    // panel is selected again.
    setState(panel);
    highlightSelectedChart(panel);
  }
  
  /** Enables/disables various toolbar items based on the different
   *  error state in the UI
   */
  public void setErrorState(VtmChartPanel panel)
  {
    if ( panel == getActivePanel() )
    {
      setState(panel);
    }
  }
  
  /**
   *  This method determines the visible state of all chart
   *  types and sets up the lists of what chart types can
   *  be selected for each chart type.
   */
  public void setState(VtmChartPanel panel) 
  {        
    // A null panel fails the instanceof test and is ignored.
    if( !(panel instanceof VtmChartPanel) )
      return;
      
    VtmChartPanel chartPanel = panel;
       
    // Calls made before initialize are ignored, because the combo box does not exist yet.
    if( m_chartTypesChoice == null )
      return;
      
           
    
    VtmChartAttr chartAttrs  =
      chartPanel.getChartRuntimeData().getChartAttrs();
          
    if (chartPanel.supportsOrientation())
    {
      m_horizRadio.setEnabled(true);
      m_vertRadio.setEnabled(true); 
      
      // Any orientation other than VERTICAL selects the horizontal radio.
      if (chartPanel.getChartOrientation() == VtmChartAttr.VERTICAL)
        m_vertRadio.setState(true);
      else
        m_horizRadio.setState(true);
    } 
    else
    {
      m_horizRadio.setEnabled(false);
      m_vertRadio.setEnabled(false);
    }
    
    m_chartTypesChoice.setChartChoices(chartAttrs);                 
   }   
}
