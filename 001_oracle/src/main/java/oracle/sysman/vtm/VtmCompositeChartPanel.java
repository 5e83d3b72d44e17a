/*
 * Panel that owns a tree of chart panels, with one child per chart runtime in the display's
 * runtime data, each child built by VtmChartPanelFactory with this panel as parent and treated as
 * either a leaf VtmChartPanel or another composite. The constructor only creates the children;
 * initialize must follow to apply margin and background and to place them, in a near-square grid
 * or, for chart type 2, on tab pages. getChartPanels, getDrilldowns and getTools walk the children
 * and concatenate their results. A tab selection change updates the overlay index, which children
 * paint, and the active panel shared with the display frame.
 */
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdPrintablePanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartPanelBorder;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDgData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;

public class VtmCompositeChartPanel extends VtdPrintablePanel implements 
  TabPanelListener, VtmChartPanelInterface
{
  /**
   * Index i here matches m_chartsRT[i], tab page i and m_activePanels[i].
   */
  protected VtmChartPanelInterface[] m_chartElements = null;

  protected int m_numChart = 0;

  protected int m_chartType;

  protected VtmChartPanelBorder m_chartBorder = null;

  protected VtmDisplayFrame m_frame = null;

  private VtmChartPanel m_activePanel = null;

  /**
   * Set only by setFirstChartInGroup during a tab change, so it stays null until a tab is
   * selected.
   */
  protected VtmChartPanel m_firstChart = null;

  protected VtmDgData[] m_chartsRT = null;
  
  protected VtmDisplayRuntimeData m_dispRTData = null;

  private int m_selectedPage;
  
  /**
   * Filled only by layoutTabPanels, so getActiveChartInGroup is usable only after a tab layout.
   */
  protected VtmChartPanel[] m_activePanels = null;

  protected VtmDisplayAttr m_dispAttr = null;

  /**
   * Null at the top of the tree; consulted for highlighting and for pushing a background color
   * upward.
   */
  private VtmCompositeChartPanel m_parent = null;

  /**
   * A single 0x0 Dimension, shared by every instance and returned for both the preferred and the
   * minimum size.
   */
  private static Dimension s_prefSize = new Dimension();

  /**
   * Children are created in the order of getChartRuntimes; placing them is left to initialize.
   */
  public VtmCompositeChartPanel(VtmDisplayFrame frame,
                                VtmCompositeChartPanel parent,
                                int chartType,
                                VtmDisplayRuntimeData dispRT,
                                boolean isthumbnail,
                                Vector udXMLInfo)  throws Exception
  {
    super();

    m_frame = frame;
    m_chartType = chartType;

    m_dispRTData = dispRT;
    m_parent = parent;    
    m_chartsRT = m_dispRTData.getChartRuntimes();    
    m_dispAttr = m_dispRTData.getDisplayAttrs();

    m_numChart = m_chartsRT.length;
    m_chartElements = new VtmChartPanelInterface[m_numChart];
    
    for (int i = 0; i < m_chartsRT.length; i++)
    {      
      VtmChartPanelInterface chartElement = VtmChartPanelFactory.
                                     createChartPanel(frame, this, m_chartsRT[i],
                                                      isthumbnail, udXMLInfo);
      m_chartElements[i] = chartElement;
    }
  }

  public void addDataListener(VtmDataProcessedListener listener)
  {
    
  }

  private VtmChartPanel getActiveChartInGroup()
  {
    // May be null when the selected page had no selectable panel.
    return m_activePanels[m_selectedPage];
  }

  public VtmChartPanel getActivePanel()
  {
    return m_activePanel;
  }

  /**
   * Appends leaf panels depth-first into the caller's vector; any element that is not a
   * VtmChartPanel is cast to a composite and recursed into.
   */
  public void getChartPanels(Vector chartPanels)
  {
    for (int i = 0; i < m_chartElements.length; i++)
    {
      if (m_chartElements[i] instanceof VtmChartPanel)
      {
        chartPanels.addElement(m_chartElements[i]);
      }
      else
      {
        ((VtmCompositeChartPanel)m_chartElements[i]).getChartPanels(chartPanels);
      }
    }
  }

  public VtmDisplayAttr getDisplayAttrs()
  {
    return m_dispAttr;
  }

  public VtmDisplayFrame getDisplayFrame()
  {
    return m_frame;
  }

  public Vector getDrilldowns(VtdResource res, String metricName)
  {
    Vector drillDowns = new Vector();
    for (int i = 0; i < m_chartElements.length; i++)
    {
      Vector subDrillDowns = m_chartElements[i].getDrilldowns(res, metricName);
      for (int j = 0; j < subDrillDowns.size(); j++)
      {
        drillDowns.addElement(subDrillDowns.elementAt(j));
      }      
    }
    return drillDowns;
  }
  
  private VtmChartPanel getFirstChartInGroup()
  {
    return m_firstChart;
  }
  
  /**
   * Lazily finds and caches the first non-null selectable panel in child order; if none exists,
   * m_activePanel stays null and the search runs again on the next call.
   */
  public VtmChartPanel getFirstSelectablePanel()
  {
    if (m_activePanel == null)
    {
      for (int i = 0; i < m_chartElements.length; i++)
      {
        VtmChartPanel panel = 
                      m_chartElements[i].getFirstSelectablePanel();
        if (panel != null)
        {
          m_activePanel = panel;
          break;
        }
      }
    }    
    return m_activePanel;
  }  

  public VtmChartPanelBorder getGrpBorder()
  {
    return m_chartBorder;
  }

  /**
   * The top-level composite always answers null. Below it the parent is asked first, so the
   * outermost composite under the root that supports chart parameter 13 wins: with root A, B under
   * A and C under B, C gets B if B supports it, else C if C does, else null.
   */
  public VtmChartPanelInterface getHighlightPanel(VtmChartPanel panel)
  {
    VtmChartPanelInterface highlightPanel = null;
    if (m_parent != null)
    {
      highlightPanel = m_parent.getHighlightPanel(panel);
      if ((highlightPanel == null) && 
          m_dispAttr.getChartParams().getSupported(13))
      {
        highlightPanel = this;
      }
    }
    return highlightPanel;
  }
  
  public Component getLayoutComponent()
  {
    if (m_chartBorder != null)
    {
      return m_chartBorder;
    }
    return this;    
  }
  
  public Dimension getMinimumSize()
  {
    return s_prefSize;
  }

  public Dimension getPreferredSize()
  {
    return s_prefSize;
  }

  protected VtmChartPanelInterface getSubPanel(int num)
  {
    return m_chartElements[num];
  }

  protected VtmChartPanelInterface[] getSubPanels()
  {
    return m_chartElements;
  }

  public Vector getTools(VtdResource res, String metricName)
  {
    Vector tools = new Vector();
    for (int i = 0; i < m_chartElements.length; i++)
    {
      Vector subTools = m_chartElements[i].getTools(res, metricName);
      for (int j = 0; j < subTools.size(); j++)
      {
        tools.addElement(subTools.elementAt(j));
      }
    }
    return tools;
  }

  /**
   * The margin border is applied only when chart parameter 31 is supported; the background call
   * also pushes the color to every non-null child.
   */
  public void initialize()
  {    
    VtmChartParams chartParams = m_dispAttr.getChartParams();
    if (chartParams.getSupported(31))
    {
      setBorderPainter(chartParams.getMargin());
    }
    setBackgroundColor(chartParams.getBackgroundColor());
    
    layoutChildren();  
  }

  public void layoutChildren()
  {
    // Chart type 2 lays the charts out on tab pages.
    if (m_chartType == 2)
    {
      TabPanelPage[] pages = layoutTabPanels(m_numChart, m_chartElements);
      // The initially selected page comes from the display's default overlay index, and every
      // other page is explicitly deselected.
      m_selectedPage = m_dispAttr.getDefaultOverlayIndex();
      for (int i = 0; i < m_numChart; i++)
      {
        pages[i].setSelected(i == m_selectedPage);
      }      
    }
    else
    {
      layoutChildren(m_numChart, m_chartElements, false);
      if (getActivePanel() == null)
      {
        setActivePanel(getFirstSelectablePanel());
      }
    }
  }


  /**
   * Lays out one or more charts held in grid layout.  Returns the single
   * chart, or the panel that holds the grid.
   */
  protected Component layoutChildren(int numChart, 
                                     VtmChartPanelInterface[] chartCollection,
                                     boolean forceNesting)
  {
    VtmChartPanelInterface aChart;

    if (numChart == 1)
    {
      setLayout(new BorderLayout(0,0));
      aChart = chartCollection[0];
      add("Center", aChart.getLayoutComponent());
      return (Component)aChart;
    }

    int row;
    int col;

    // The grid starts from the square root: 5 charts give root 2.236, so row 2 and col 3; 6 cells
    // exceed 5, so row drops to 1, leaving a 1x3 grid and 2 charts for an overflow strip. A
    // perfect square such as 4 gives an exact 2x2.
    double rootNum = Math.sqrt(numChart);
    col = (int)rootNum;
    if (Math.abs(rootNum - col) < 0.0001)
    {
      row = col;
    }
    else
    {
      row = col;
      col++;
    }

    // If number of charts are less if each row and coloumn is 1 taken then
    // decrement number of rows by 1.
    if (row * col > numChart)
    {
      row--;
    }

    // Reshape the grid so that a nicer grid layout is displayed.
    if (row > 3 && row * col != numChart)
    {
      // Example: 22 charts give 4x5, 20 cells, row above 3 and uneven, so the grid becomes 3x6, 18
      // cells, with 4 charts left for the strip.
      row--;
      col++;
    }

    VtdPrintablePanel gridPanel = null;

    if(forceNesting || row*col != numChart)
    {
      // Allow the grid panel to extend in all directions if it does not evenly divide
      gridPanel = new VtdPrintablePanel();
    }
    else
    {
      // The entire panel can now be utilized
      gridPanel = this;
    }
    gridPanel.setLayout(new GridLayout(row, col));
    
    int i;
    for (i=0; i < numChart; i++)
    {
      // Only the first row*col charts go into the grid; the remainder go into the strip below.
      if(i < row*col)
      {
        aChart = chartCollection[i];
        gridPanel.add(aChart.getLayoutComponent());
      }
    }

    VtdPrintablePanel panel = gridPanel;
    i = row*col;
    if(i < numChart)
    {
      // Some charts do not fit into the grid, so nest it
      panel = new VtdPrintablePanel();
      GridBagLayout gbl = new GridBagLayout();
      GridBagConstraints gbc = new GridBagConstraints();
      
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.gridx = 0;
      gbc.gridy = 0;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.gridwidth = 1;
      gbc.gridheight = row;
      gbc.anchor = GridBagConstraints.NORTHWEST;

      panel.setLayout(gbl);
      gbl.setConstraints((Component)gridPanel, gbc);
      panel.add((Component)gridPanel);

      VtdPrintablePanel filterPanel = new VtdPrintablePanel();

      // All horizontal space is evenly gobbled, so we flow it seamlessly
      filterPanel.setLayout(new GridLayout(1, 0));
      for(; i < numChart; i++)
      {
        VtmChartPanelInterface chart = chartCollection[i];
        if(chart != null)
        {
          filterPanel.add(chart.getLayoutComponent());
        }
      }

      // The grid spans rows 0 to row-1 with weight 1.0, and the strip takes the next row with
      // weight 1.0/row, e.g. 0.5 below a 2-row grid.
      gbc.weighty = 1.0/row;
      gbc.gridheight = 1;
      gbc.gridy = row;
      row++;
      gbl.setConstraints((Component)filterPanel, gbc);
      panel.add((Component)filterPanel);
    }

    if (panel != this)
    {
      // Must set layout manager with a "Center" focus to allow it to expand.
      setLayout(new BorderLayout(0, 0));
      add("Center", (Component)panel);
    }

    return (Component)panel;
  }

  /**
   * Lays out one or more charts using <code>TabPanels</code>.  Returns the 
   * tab pages created for the charts.
   */
  private TabPanelPage[] layoutTabPanels(int numChart, 
                                         VtmChartPanelInterface[] chartCollection)
  {
    VtmChartPanelInterface aChartPanel;
    
    if (numChart == 1)
    {
      // A single chart is added directly first; it then moves onto its own tab page below.
      add("Center",chartCollection[0].getLayoutComponent());
    }
    TabPanel tabPanel = null;
    if (numChart >= 1)
    {
      tabPanel = new TabPanel();
      tabPanel.addTabPanelListener(this);
    }
    
    TabPanelPage[] pages = new TabPanelPage[numChart];
    m_activePanels = new VtmChartPanel[numChart];
    for (int i = 0; i < numChart; i++)
    {
      m_activePanels[i] = chartCollection[i].getFirstSelectablePanel(); 
    }

    String label;
    for(int i = 0; i < numChart; i++)
    {
      aChartPanel = chartCollection[i];
      VtmDgData chartRT = m_chartsRT[i];
      
      // Tab labels come from the display label for nested displays and from the chart title
      // otherwise.
      if (chartRT instanceof VtmDisplayRuntimeData)
      {
        label = ((VtmDisplayRuntimeData)chartRT).getDisplayData().getLabel();
      }
      else
      {
        label = ((VtmChartRuntimeData)chartRT).getTitle();
      }

      pages[i] = tabPanel.addPage(label,aChartPanel.getLayoutComponent());
    }
    setLayout(new BorderLayout(0,0));
    add("Center",tabPanel);
    return pages;
  }

  public void setActivePanel(VtmChartPanel panel)
  {
    m_activePanel = panel;
  }

  /**
   * Compared by reference with VtdUtil.CHART_BACKGROUND_COLOR: passing that instance changes
   * nothing, while any other color is stored in the chart parameters, applied here and pushed to
   * each non-null child.
   */
  public void setBackgroundColor(Color bgColor)
  {
    if (bgColor != VtdUtil.CHART_BACKGROUND_COLOR)
    {
      m_dispAttr.getChartParams().setBackgroundColor(bgColor);
      setBackground(bgColor);
      for (int i = 0; i < m_chartElements.length; i++)
      {
        VtmChartPanelInterface chartPanel = m_chartElements[i];
        if (chartPanel != null)
        {
          chartPanel.setBackgroundColor(bgColor);
        }
      }      
    }
  }
  
  protected void setDisplayFrame(VtmDisplayFrame frame)
  {
    m_frame = frame;
  }

  /**
   * For a leaf, the group's first chart is the leaf itself; for a nested composite it is that
   * composite's own m_firstChart, which may still be null.
   */
  private void setFirstChartInGroup(int overlayIndex)
  {
    VtmChartPanelInterface chartPanel = getSubPanel(overlayIndex);
    if (chartPanel instanceof VtmChartPanel)
    {
      m_firstChart = (VtmChartPanel)chartPanel;
    }
    else if (chartPanel instanceof VtmCompositeChartPanel)
    {
      m_firstChart =
           ((VtmCompositeChartPanel)chartPanel).getFirstChartInGroup();
    }
  }

  public void setGrpBorder(VtmChartPanelBorder border)
  {
    m_chartBorder = border;
  }

  /**
   * Goes up to the parent when the parent supports chart parameter 13, repeating at each level;
   * otherwise this panel's group border is selected and repainted.
   */
  public void setHighlight(boolean highlight)
  {
    boolean highlightParent = false;

    if ((m_parent != null) && 
        (m_parent.getDisplayAttrs().getChartParams().getSupported(13)))
    {
      highlightParent = true;
    }

    if (highlightParent)
    {
      m_parent.setHighlight(highlight);
    }
    else
    {
      getGrpBorder().setSelected(highlight);
      ((EwtComponent)getGrpBorder()).invalidateCanvas();
    }
  }



  /**
   * Painting is switched per child, so a tab layout can paint only its selected page.
   */
  public void setNetchartsPainting(int position, boolean paint)
  {
    if (position >= m_chartElements.length)
    {
      // No chart element exists at this position, so there is nothing to do.
      return;
    }

    VtmChartPanelInterface chart = m_chartElements[position];

    chart.setNetchartsPainting(paint);
  }

  public void setNetchartsPainting(boolean paint)
  {
    for (int i = 0; i < m_chartElements.length; i++)
    {
      setNetchartsPainting(i, paint);
    }
  }

  public boolean supportsCP()
  {
    return m_chartElements[0].supportsCP();
  }

  public void tabPanelSelectionChanged(TabPanelEvent evnt)
  {
    Cursor busyCursor = null;

    VtmChartPanel panel;
    VtmChartParams chartParams;
    try
    {
      if (evnt.getPage() != null)
      {
        busyCursor = Vtd.setBusy(this);
        m_selectedPage = evnt.getPage().getIndex();
        // Painting is turned on for the new page before the other pages are turned off further
        // down.
        m_dispAttr.setCurrentOverlayIndex(m_selectedPage);
        setNetchartsPainting(m_selectedPage, true);
        
        // The page's remembered panel is used first, then the group's first chart, and the result
        // is narrowed to its first selectable panel; the frame is updated only when that panel
        // differs from its current active one.
        panel = getActiveChartInGroup();
        setFirstChartInGroup(m_selectedPage);
        if (panel == null)
        {
         panel = getFirstChartInGroup();
        }
        
        panel = (panel != null) ? panel.getFirstSelectablePanel() : null;
        if (panel != null)
        {
          if (panel != m_frame.getActivePanel())
          {
            setActivePanel(panel);  
            m_frame.setActivePanel(panel);
          }
        }
        for (int i = 0; i < m_numChart; i++)
        {
          if (i != m_selectedPage)
          {
            setNetchartsPainting(i, false);
          }
        }
        
        if (panel != null)
        {
          // When the active chart supports parameter 34, its background color is applied to the
          // parent composite.
          chartParams = panel.getChartAttrs().m_chartParams;
          if (chartParams.getSupported(34))
          {
            m_parent.setBackgroundColor(chartParams.getBackgroundColor());
          }
        }
      }
    }
    catch (Throwable ex)
    {
      VtdUtil.displayErrorBox(this, ex);
    }
    finally
    {
      Vtd.resetBusy(this, busyCursor);
    }
  }

  public void tabPanelSelectionChanging(TabPanelEvent evnt)
  {
  }

}
