package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmChartParams;
import oracle.sysman.vtm.VtmHelpTopics;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * Displays the record limit, resource sort and view info
 * panels created in the Display Data dialog.
 */
public class VtmLimitSelectPanel
  extends EwtComponent
  implements VtmOptionsPageInterface, ItemListener, FocusListener
{
  /**
   * Chart Data information relevant for the VTM.
   */
  VtmChartData m_chartData = null;
  /**
   * Default chart information relevant for the VTM.
   */
  VtmChartRuntimeData m_chartDefaults = null;
  /**
   * Spin box with up and down arrows for selection line limit. 
   */
  NumericSpinBox   m_limitSpin = null;
  /**
   * Text field for selection of line limit. 
   */
  NumberTextField  m_limitText = null;
  /**
   * Choice list for row limit.
   */
  LWChoice       m_limitChoice = null;
  /**
   * Choice list for resource sort.
   */
  LWChoice       m_resChoice = null;
  /**
   * Choice list for view selection.
   */
  LWChoice       m_viewChoice = null;
  /**
   * CheckboxGroup for row limit.
   */
  LWCheckboxGroup m_rowLimitGroup = null;
  /**
   * Checkbox for selecting all rows. 
   */
  LWCheckbox     m_all = null;
  /**
   * Checkbox for not selecting all rows. 
   */
  LWCheckbox     m_noall = null;


  /**
   * Creates an empty panel; it is filled by initChartData.
   */
  public VtmLimitSelectPanel()
  {
  }

  /**
   * Creates the Display Data elements which let the user select how many rows
   * to fetch, and gives a choice for rows-all and the choice list.
   */
  protected EwtComponent addLimitAllPanel(VtmChartParams chartParams,
      VtmChartRuntimeData runtimeData)
  {
    // Limit panel with an "All" option and a spinner for a fixed row count.
    EwtComponent limitPanel = new EwtComponent();
    limitPanel.setBorderPainter(
        UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5),
          VtmMessage.getMessage( "5728" )));
    limitPanel.setLayout(new BorderLayout(0, 5));

    int limitNum;
    int limitSpinnerMin;
    int limitSpinnerMax;

    // If there is runtime data that has the ALL choice selected, or there is
    // no runtime data and the chart params support option 2, the spinner
    // choice is disabled.
    boolean allselected = false;
    // "ALL" in the runtime limit, or option 2 supported when there is no runtime data, starts with
    // All chosen and the spinner disabled.
    if ((runtimeData != null && runtimeData.getLimit().equals("ALL")) || 
        (runtimeData == null && chartParams.getSupported(2)))
    {
      allselected = true;
    }

    // Determines which limit value should be set on the spinner to display
    // to the user.  If no runtime data was found, the default limit will
    // be entered.  If runtime data was found, the limit that was selected
    // here will be entered into the box.
    if ((runtimeData == null) || allselected)
    {
      // When All is chosen the spinner still needs a number, so it shows the default limit rather
      // than "ALL", which would not parse.
      limitNum = Integer.parseInt(chartParams.getLimitDefault());
    }
    else
    {
      limitNum = Integer.parseInt(runtimeData.getLimit());
    }

    limitSpinnerMin = Integer.parseInt(chartParams.getLimitMin());
    limitSpinnerMax = Integer.parseInt(chartParams.getLimitMax());

    // Creation of the line limitation spinner.
    m_limitSpin = new NumericSpinBox(limitSpinnerMin, limitSpinnerMax);
    m_limitSpin.setIntValue(limitNum);
    m_limitSpin.setEnabled(!allselected);
    // Listens on the spinner's text field so typed values are clamped on focus loss; see
    // focusLost.
    m_limitText = (NumberTextField)m_limitSpin.getSpinBuddy();
    m_limitText.addFocusListener(this);

    // Creation of the radiobuttons All and No All.
    m_rowLimitGroup = new LWCheckboxGroup();
    m_all = new LWCheckbox( VtmMessage.getMessage( "5729" ), 
                            m_rowLimitGroup, allselected);
    m_all.addItemListener(this);
    m_noall = new LWCheckbox( VtmMessage.getMessage( "5727" ),
		      	      m_rowLimitGroup, !allselected);
    m_noall.addItemListener(this);

    LWContainer limitPanel2 = new LWContainer(); // So we can set the layout.
    limitPanel2.setLayout(new BorderLayout(10, 0));
    limitPanel2.add("West", m_noall);
    limitPanel2.add("Center", m_limitSpin);

    // Storage the All and No All buttons.
    limitPanel.add("North", m_all);
    limitPanel.add("South", limitPanel2);

    return limitPanel;
  }

  /**
   * Creates the Display Data elements which let the user select how many rows
   * to fetch.  The user will not see a radiobutton "All" and "No All"
   * for the choice list.
   */
  protected EwtComponent addLimitList(VtmChartParams chartParams,
      VtmChartRuntimeData runtimeData)
  {
    EwtComponent limitPanel = new EwtComponent(); // Panel with label and box.
    limitPanel.setLayout(new BorderLayout(0, 5));

    // The labeling of the panel part
    LWLabel limitLabel = new LWLabel( VtmMessage.getMessage( "5728" ));
    limitPanel.add("North", limitLabel);

    // The limit list must contain the runtime or default limit string for select() to choose it.
    Vector limitStrings = chartParams.getLimitList();
    m_limitChoice = new LWChoice();
    Enumeration e = limitStrings.elements();
    for (int i = 0; i < limitStrings.size(); i++)
    {
      m_limitChoice.add((String)e.nextElement());
    }
    limitLabel.setLabelFor(m_limitChoice);
    if (runtimeData != null)
    {
      m_limitChoice.select(runtimeData.getLimit());
    }
    else
    {
      m_limitChoice.select(chartParams.getLimitDefault());
    }

    // Storage the choice list
    limitPanel.add("Center", m_limitChoice);

    return limitPanel;
  }

  /**
   * Creates the display data dialog panel for the record limit selection.
   * The prompt label is placed above the spinner.
   */
  protected EwtComponent addLimitNoAllPanel(VtmChartParams chartParams,
      VtmChartRuntimeData runtimeData)
  {
    EwtComponent limitPanel = new EwtComponent(); // Panel with label and box.
    limitPanel.setLayout(new BorderLayout());

    // The labeling of the panel part
    VtxConstrainedMLLabel limitLabel =
      new VtxConstrainedMLLabel( WordWrapper.getTextWrapper(),
        VtmMessage.getMessage( "5732" ));
    limitPanel.add("North", limitLabel);

    int limitNum;
    int limitSpinnerMin;
    int limitSpinnerMax;

    // Limits are numeric strings; a non-numeric min, max or limit throws NumberFormatException
    // here.
    limitSpinnerMin = Integer.parseInt(chartParams.getLimitMin());
    limitSpinnerMax = Integer.parseInt(chartParams.getLimitMax());

    // Determines the better choice for the initial value to be set.
    if (runtimeData == null)
    {
      limitNum = Integer.parseInt(chartParams.getLimitDefault());
    }
    else
    {
      limitNum = Integer.parseInt(runtimeData.getLimit());
    }

    m_limitSpin = new NumericSpinBox(limitSpinnerMin, limitSpinnerMax);
    AccessibleUtils.setLabeledBy(m_limitSpin, limitLabel);
    m_limitSpin.setIntValue(limitNum);

    // Storage the spinner
    limitPanel.add("South", m_limitSpin);

    return limitPanel;
  }

  /**
   * Creates the Resource Sort elements which let the user select a resource
   * that the instances will be sorted on.  This resource is obtained from
   * the chart's default sort resource list. 
   */
  protected EwtComponent addResourceSort(VtmChartParams chartParams,
      VtmChartRuntimeData runtimeData)
    throws VtdException
  {
    EwtComponent resPanel = new EwtComponent(); // Panel with label and box.
    resPanel.setLayout(new BorderLayout(0, 5));

    // The labeling of the panel part
    LWLabel resLabel = new LWLabel( VtmMessage.getMessage( "5730" ));
    resPanel.add("North", resLabel);

    // The labels are added in list order, so a choice index maps straight back into this list in
    // getSortResourceId.
    Vector iElements = chartParams.getDefaultSortResourceList();

    m_resChoice = new LWChoice();

    Enumeration e = iElements.elements();
    for (int i = 0; i < iElements.size(); i++)
    {
      m_resChoice.add( ((VtdResource)e.nextElement()).getLabel() );
    }

    resLabel.setLabelFor(m_resChoice);
    if (runtimeData != null)
      m_resChoice.select(runtimeData.getSortResourceName());
    else
      m_resChoice.select(chartParams.getDefaultSortResourceName());

    // Storage the choice box
    resPanel.add("Center", m_resChoice);

    return resPanel;
  }

  /**
   * Creates the View elements which let the user select a view from the
   * chart's list of views.
   */
  protected EwtComponent addViewList(VtmChartParams chartParams,
      VtmChartRuntimeData runtimeData)
  {
    EwtComponent viewPanel = new EwtComponent(); // Panel with label and box.
    viewPanel.setLayout(new BorderLayout());

    // The labeling of the panel part
    LWLabel viewLabel = new LWLabel( VtmMessage.getMessage( "5717" ));
    viewPanel.add("North", viewLabel);

    Vector iElements = chartParams.getViewList();

    m_viewChoice = new LWChoice();

    Enumeration e = iElements.elements();
    for (int i = 0; i < iElements.size(); i++)
    {
      m_viewChoice.add((String)e.nextElement());
    }

    viewLabel.setLabelFor(m_viewChoice);
    if (runtimeData != null)
    {
      m_viewChoice.select(runtimeData.getView());
    }
    else
    {
      m_viewChoice.select(chartParams.getViewDefault());
    }

    // Storage the choice box
    viewPanel.add("Center", m_viewChoice);

    return viewPanel;
  }

  // Methods for interface VtmOptionsPageInterface.

  public void changeSettings(VtmChartData chartData) throws VtdException
  {
    // We're actually to re-init the page completely when the settings change.
    // to avoid confusion with selected lists
    removeAll();
    m_chartData = chartData;
    m_chartDefaults = null;
    m_limitSpin = null; m_limitText = null; m_limitChoice = null;
    m_resChoice = null; m_viewChoice = null;
    m_rowLimitGroup = null; m_all = null; m_noall = null;
    // Rebuilds the whole page with no runtime data, so earlier widget selections are dropped.
    initPanel( chartData, null );
    invalidateCanvas();
  }

  public void focusGained(FocusEvent e) {  }

  /**
   * Clamps typed text into the spinner's range. For example, with range 1 to 100, typing 500 shows
   * an error and sets 100.
   */
  public void focusLost(FocusEvent e)
  {
    int limit = m_limitText.getNumber().intValue();
    int low = m_limitSpin.getMinimum();
    int high = m_limitSpin.getMaximum();

    if (limit < low)
    {
      VtdUtil.displayErrorBox(VtmMessage.formatMessage("0099", 
    			      new Object[] {new Integer(low)}));
      m_limitText.setNumber(new Integer(low));
      m_limitSpin.setIntValue(low);
    }
    else
      if (limit > high)
      {
	VtdUtil.displayErrorBox(VtmMessage.formatMessage("0100",
				new Object[] {new Integer(high)}));
	m_limitText.setNumber(new Integer(high));
	m_limitSpin.setIntValue(high);
      }
      else
      {
	// For an in-range value the text is reset from the spinner, so the two widgets agree.
	m_limitText.setNumber(new Integer(m_limitSpin.getIntValue()));
      }

  }

  public String getLabel()
  {
    return VtmMessage.getMessage("5726");
  }

  /**
   * Precedence: All checkbox, then spinner, then choice list. Null is returned when no limit
   * widget was built.
   */
  public String getLimit()
  {
    String limit = null;

    if ((m_rowLimitGroup != null) && (m_rowLimitGroup.getSelectedCheckbox() == m_all))
    {
      limit = "ALL";
    }
    else
      if (m_limitSpin != null)
      {
    	limit = m_limitSpin.getValue().toString();
      }
      else
    	if (m_limitChoice != null)
    	  limit = m_limitChoice.getSelectedItem();

    return limit;
  }

  /**
   * The choice index is mapped into the runtime sort list when runtime data exists, otherwise into
   * the default list. Both lists must be in the order used to fill the choice.
   */
  public String getSortResourceId() throws VtdException
  {
    String id = null;

    if (m_resChoice != null)
    {
      Vector iResElements;
      if (m_chartDefaults != null)
      {
        iResElements = m_chartDefaults.getSortResourceList();
      }
      else
      {
        iResElements = m_chartData.getChartParams().getDefaultSortResourceList();
      }
      id = String.valueOf(((VtdResource)
            iResElements.elementAt(m_resChoice.getSelectedIndex())).getId());
    }

    return id;
  }

  public String getView()
  {
    String view = null;

    if (m_viewChoice != null)
    {
      view = m_viewChoice.getSelectedItem();
    }

    return view;
  }

  /**
   * Initializes the Limit||Sort panel with the chart data, so that it knows
   * what is required based on the dialog view.
   */
  public void initChartData(VtmChartData chartData, VtmChartRuntimeData chartDefaults) throws VtdException
  {
    m_chartDefaults=chartDefaults;
    m_chartData=chartData;
    initPanel( chartData, chartDefaults );
    setHelpBook( VtmHelpTopics.getHelpBook() );
    setHelpTopic( "vtmconstraints_property_page" );           
  }

  /**
   * Initialization of the general panel for the limit||sort tab panel.
   * Builds each for item from its individual elements (if required), and
   * places each of them in a common GridBag Layour to present them
   * to the user.
   */
  protected void initPanel( VtmChartData chartData, VtmChartRuntimeData chartDefaults )
    throws VtdException
  {
    EwtComponent genPanel = new EwtComponent();
    genPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
    // Items are stacked top to bottom in insertion order: limit, sort, view.
    Vector iComponents = new Vector(5); // Initial capacity for the items
                                        // requiring a place.

    // Get the relevant elements for the chart.
    VtmChartParams chartParams = chartData.getChartParams();
    // check first if any of these elements should be displayed/indicated
    if (chartParams.getSupported(0))
    {
      // A limit list takes precedence over the spinner panels; option 1 chooses the All-capable
      // spinner.
      if (chartParams.getLimitList() != null)
      {
        iComponents.addElement(addLimitList(chartParams, chartDefaults) );
      }
      else 
      {
        if (chartParams.getSupported(1))
        {
          iComponents.addElement(addLimitAllPanel(chartParams, chartDefaults));
        }
        else
        {
          iComponents.addElement(addLimitNoAllPanel(chartParams, chartDefaults));
        }
      }
    }
    if (chartParams.getSupported(3))
    {
      iComponents.addElement(addResourceSort(chartParams, chartDefaults));
    }
    if (chartParams.getSupported(4))
    {
      iComponents.addElement(addViewList(chartParams, chartDefaults));
    }

    // Rearrange the panel parts in a GridBag layout.
    GridBagLayout gBlayout = new GridBagLayout();
    genPanel.setLayout(gBlayout);
    GridBagConstraints gBconstraints = new GridBagConstraints();
    gBconstraints.gridx = 0;
    gBconstraints.gridy = GridBagConstraints.RELATIVE;
    gBconstraints.gridwidth = GridBagConstraints.REMAINDER;
    gBconstraints.gridheight = 1;
    gBconstraints.fill = GridBagConstraints.BOTH;
    gBconstraints.weighty = 1;
    gBconstraints.weightx = 1;
    gBconstraints.insets = new Insets(10, 10, 10, 10);
    gBconstraints.anchor = GridBagConstraints.NORTHWEST;
    Enumeration e = iComponents.elements();
    for (int i = 0; i < iComponents.size(); i++)
    {
      // Only the first item gets vertical weight, so the rest do not spread out.
      if (i > 0) // Put all the items to the top of the panel.
      {
	gBconstraints.weighty = 0;
      }
      EwtComponent comp = (EwtComponent)e.nextElement();
      gBlayout.setConstraints(comp, gBconstraints);
      genPanel.add(comp);
    }
    setLayout(new BorderLayout());
    add("North", genPanel);
  }

  public boolean isValidForDGVersion( int dgVersion )
  {
    return ( true );
  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    try
    {
      // For the checkbox case
      if (m_rowLimitGroup != null)
      {
	m_limitSpin.setEnabled(m_rowLimitGroup.getSelectedCheckbox() == m_noall);
      }
      // For a choice list, we don't react
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(this, t);
    }
  }

  /**
   * Each supported option is compared to the runtime data and written back only when it differs.
   * The return value is whether anything changed.
   */
  public boolean updateOptions( VtmChartRuntimeData crtdata )
    throws VtdException
  {
    boolean changed = false;
    VtmChartParams chartParams = m_chartData.getChartParams();

    // Update the chart runtime data based on widget values
    if( chartParams.getSupported( 0 ))
    {
      // getLimit, getSortResourceId and getView are assumed non-null here when their option is
      // supported; a null would throw.
      String limit = getLimit();
      if( !limit.equals( crtdata.getLimit()) )
      {
        crtdata.setLimit( limit );
        changed = true;
      }
    }
    if( chartParams.getSupported( 3 ))
    {
      String resId = getSortResourceId();
      if( !resId.equals( crtdata.getSortResourceId()) )
      {
        crtdata.setSortResourceId( resId );
        changed = true;
      }
    }
    if( chartParams.getSupported( 4 ))
    {
      String view = getView();
      if( !view.equals( crtdata.getView()) )
      {
        crtdata.setView( view );
        changed = true;
      }
    }

    return( changed );
  }
}
