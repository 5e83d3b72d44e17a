/*
 * Shows the target database's consumer group statistics as a property page, with a CPU-use pie
 * chart, a CPU-wait bar chart and a statistics table. onCreatePage builds three panels as cards in
 * a CardLayout. initializePage, which needs those components, picks a card from the database info
 * level, the database version and the active plan name, then fills the table's data source and
 * rebuilds both charts from it. The charts read only from the table's data source, so initCharts
 * must follow populate. Reset stores the current statistics as a baseline in previousStats, and
 * Edit opens the active plan in a modal sheet built on VtoiResourcePlan.
 */
package oracle.sysman.vto.vtoi;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.util.Date;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.charts.ChartDatum;
import oracle.sysman.charts.VectorChartData;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;

/** This class displays the resource monitor page 
 */

public class VtoiResourceMonitorsPage
     extends VtoDBPropertyPage
  implements FocusListener,
	     ActionListener,
	     ItemListener,
             VtoPSParent
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");
  /**
   * Card names: onCreatePage registers each panel under one of them, and initializePage shows a
   * panel by the same name.
   */
  private final static String INFO_LAYOUT = "info";
  private final static String NO_INFO_LAYOUT = "noInfo";
  private final static String NO_PLAN_LAYOUT = "noPlan";
  private GridBagConstraints constraints;
  private GridBagLayout gridbag = null;
  private VxxnImage m_imgBundle = null;
  private ImageBundle m_vtxImgBundle = null;
  private boolean m_keydown = false;
  private boolean isCreating = true;
  private ScrollBox queryScroll = null;
  private SpreadTable statisticsTable = null;
  private LWTextField resourcePlanField;
  private PushButton createButton = null;
  private PushButton editButton = null;
  private String activePlan = null;
  private boolean columnWidthResized;
  private PushButton refreshButton;
  private PushButton resetButton;
  private LWLabel lastResetLabel;
  /**
   * Time of the last Reset press, null until then; it is kept in a field so that a page rebuilt by
   * onCreatePage still shows it in its label.
   */
  private Date lastResetTime = null;
  /**
   * Stays false if the version check in the constructor throws, so a failed check is handled like
   * an older database.
   */
  private boolean dbVer817OrLater = false; 
  /**
   * Statistics snapshot taken by Reset, null until then; createStatisticsTable passes it to each
   * new data source, so a rebuilt table keeps the same baseline.
   */
  private VdbStringResultSet previousStats = null;
  /**
   * Chart models handed to the chart components in onCreatePage; initCharts empties and refills
   * these same instances rather than replacing them, so the charts keep their link to the data.
   */
  private VectorChartData pieChartData = new VectorChartData();
  private VectorChartData barChartData = new VectorChartData();
  private VtoiResourceSQLList sqlList;
  private VboiInitParamCurConfig obj;
  /**
   * Owning front-end object; it supplies the database info level, the session and the server used
   * by this page.
   */
  private VtoiInitParamCurConfig m_vtoObj = null;

  /** The saturation setting for the auto-generated colors */
  static final float SATURATION = 0.6f;
  /** The brightness setting for the auto-generated colors */
  static final float BRIGHTNESS = 0.9f;


  /** Creates a new resource monitors page
      @param obj The backend object used by this page
      @param m_vtoObj The front-end object that owns this page
  */
  public VtoiResourceMonitorsPage (VboiInitParamCurConfig obj, VtoiInitParamCurConfig m_vtoObj)
  {
    super(msgBundle.getMessage("4067", false));

    // get a reference to the backend object
    this.obj = obj;

    this.m_vtoObj = m_vtoObj;

    // create the SQL list
    sqlList = new VtoiResourceSQLList();

    // determine the db version
    try
      {
	// compareDBVersionTo gives zero or more when the database is 8.1.7 or newer; initializePage
	// uses this flag to decide whether an empty plan name shows the no-plan card.
	dbVer817OrLater = ((VboDBObject) this.obj).compareDBVersionTo("8.1.7") >= 0;
      }
    catch (VdbLostConnectionException lce)
      {
        lce.printStackTrace();
      }
    catch (VdbSQLException sqle)
      {
        sqle.printStackTrace();
      }

    // set the property sheet to reinitFromDataSource
    // after apply
    setReinitOnApply(true);
  }

  /**
   * Process the action.
   * @param   e   The java.awt.event.ActionEvent received.
   */
  public void actionPerformed(ActionEvent e) 
    {
      // Buttons are told apart by object identity. Refresh asks the owning property sheet to
      // reload from its data source, while Reset works only on the statistics the table already
      // holds.
      Object src = e.getSource();

      if (src == editButton)
	onPressedEditButton();
      else if (src == refreshButton)
	getPS().reinitFromDatasource();
      else if (src == resetButton)
	onPressedResetButton();
    }

  /**
   * Builds a fresh GridBagConstraints on each call, so one call's settings never carry over to the
   * next. It applies them through the container's own layout, not the gridbag and constraints
   * fields, so the container must already have a GridBagLayout or the cast fails.
   */
  private void addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout gridbag = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();

    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;

    gridbag.setConstraints(component, constraints);
    container.add(component);
  }

  /**
   * Starts from an empty placeholder source of zero rows wrapped by the statistics data source;
   * rows appear only once initializePage calls populate. Every cell gets the null input handler,
   * so the user cannot edit the table.
   */
  protected SpreadTable createStatisticsTable()
  {
    NullOneDDataSource data = new NullOneDDataSource(0);
    VtoiStatisticsDataSource ds = new VtoiStatisticsDataSource(data);
    ds.setPreviousStats(previousStats);
    SpreadTable table = new SpreadTable(ds, ds, data);
    Grid grid = table.getGrid();

    VtoPropertyPage.setGenericSpreadTableProperties(table);

    table.setRowHeaderVisible(false);
    grid.setPreferredColumnsOnScreen(3);
    grid.setPreferredRowsOnScreen(4);

    // column 0 holds the color square, column 1 the group name
    int width = table.getDefaultRowHeight() + 4;
    table.setDefaultColumnWidth(90);
    // The color column is four pixels wider than a row is tall, e.g. 20 for a 16-pixel row;
    // initializePage later narrows it to exactly the row height.
    table.setColumnWidth(0, width);
    grid.setColumnPainter(0, new ColoredSquarePainter());
    table.setColumnWidth(1, 125);

    table.getGrid().setDefaultInputHandler(NullInputHandler.getCellInputHandler());

    return table;
  }

  /** Called after user hits cancel */
  public void dialogCanceled(VtoObject obj)
  {
  }

  /** Called after user commits the dialog. */
  public boolean dialogCommitted(VtoObject obj)
  {
    return true;
  }

  /** This method displays the resource plan editing dialog. */
  protected void editResourcePlan (String planName)
  {
	  
    VtoObject obj = null;
	try {
		// Opens the named plan with flags 0 on the owner's session and server; if creation throws,
		// obj stays null and no dialog is shown.
		obj = new VtoiResourcePlan(planName,
				                   m_vtoObj.m_session,
				                   0,
				                   m_vtoObj.m_dbServer);
	} catch (VtoCreationFailureException e) {
		
		e.printStackTrace();
	}
	
    if (obj != null)
      {
      	VtoPropertySheet ps = null;
      	VtoPropertySheet parentPS = getPS();
      	// Without a parent sheet there is no image loader or mode to inherit, so ps stays null and
      	// no dialog opens.
      	if (parentPS != null)
      	{
      		ps = new VtoPropertySheet(parentPS.getImageLoader());
      		// The child dialog shows advanced or basic pages to match the object of the sheet that
      		// opened it.
      		obj.setAdvMode(parentPS.getObject().isAdvMode());
      	}
      	
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);
        // createModal needs an owning frame; if this page is not inside one, the dialog is
        // skipped.
        if (ps != null && (frame != null))
        	ps.createModal(obj, frame);

      }
  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
    // Leaving a listened component counts as an edit: the page is marked modified whether or not
    // any value changed.
    setModified (true, true);
  }

  /** This method connects to the target and returns the name of the
      active resource plan. */
  protected String getActivePlan()
  {
    // Starts as the empty string, so a failed query or an empty result both yield ""; callers test
    // for "" rather than null.
    String retVal = "";

    try
    {
      VdbStringResultSet results = 
	new VdbStringResultSet ((((VboDBObject) obj).executeQuery(sqlList.getSQLItem("GetActivePlan").getStatement())));

      // Only the first column of the first row is read; any further rows are ignored.
      if (results.getNumRows() > 0)
	retVal = results.getItem(0,0);
    }
    catch (VdbLostConnectionException lce)
    {
      // Errors are shown to the user in an alert rather than thrown, and the empty default is
      // returned.
      showAlert(lce.reason, 2, 1);
    }
    catch (VdbSQLException sql)
    {
      showAlert(sql.reason, 2, 1);
    }

    // If getItem returned null, it is mapped to "" as well, so the result is never null.
    if (retVal == null)
      retVal = "";

    return retVal;
  }

  /** This method computes the appropriate color for the graph */
  static Color getCoolColor(int item, int numItems)
  {
    // Hue is item/numItems, so colors are spaced evenly around the color wheel: with 4 groups the
    // hues are 0, 0.25, 0.5 and 0.75, all at the same saturation and brightness. initCharts never
    // passes a numItems of zero, because its loops do not run when there are no groups.
    return Color.getHSBColor(((float)item)/((float)numItems), SATURATION, BRIGHTNESS);
  }

  /**
  * Accessor for backend object.
  */
  protected VboObject getObject()
  {
    return obj;
  }

  private ImageBundle getVtxImgBundle()
  {
	  // Created on first use and then reused.
	  if (null == m_vtxImgBundle)
		  m_vtxImgBundle = new ImageBundle(this.getImageLoader(), "Vtx");

	  return m_vtxImgBundle;
  }

  /** Initialize the charts. The information comes from the statistics
      table, so this method must be called after that table has had
      its data source initialized. */
  protected void initCharts()
  {
    // The same chart data objects are emptied and refilled. Clearing runs from the last datum
    // down, so each removal leaves the indexes still to be visited unchanged.
    VtoiStatisticsDataSource ds =
      (VtoiStatisticsDataSource) statisticsTable.getGrid().getDataSource();

    // clear the pie chart
    for (int i=pieChartData.getDatumCount()-1; i>=0; i--)
      pieChartData.remove(pieChartData.getDatum(i));

    int numGroups = ds.getRowCount();
    // "##.#" keeps at most one decimal and forces no leading zero: 33.33 becomes "33.3" and 0.5
    // becomes ".5".
    DecimalFormat df = new DecimalFormat("##.#");
    FieldPosition pos = new FieldPosition(0);

    for (int i=0; i<numGroups; i++)
    {
      // The slice size is the raw CPU time; the percentage goes only into the legend, e.g. a group
      // named OTHER_GROUPS at 33.33 percent gets "OTHER_GROUPS (33.3%)".
      int value = ds.getCPUTimeConsumed(i);
      String title = ds.getGroupName(i);
      // Both charts compute the color from the same index and count, so a group keeps one color in
      // the pie chart and in the bar chart.
      Color color = getCoolColor(i, numGroups);

      float percent = ds.getCPUTimeConsumedPercent(i);
      StringBuffer formattedPercent = new StringBuffer();
      df.format(percent, formattedPercent, pos);

      String legend = title;
      legend += " (";
      legend += formattedPercent;
      legend += "%)";

      pieChartData.add(new ChartDatum(value, title, color, legend));
    }

    // clear the bar chart
    for (int i=barChartData.getDatumCount()-1; i>=0; i--)
      barChartData.remove(barChartData.getDatum(i));

    for (int i=0; i<numGroups; i++)
    {
      // Bars use the total CPU wait time and show that raw integer in the legend, e.g.
      // "OTHER_GROUPS (120)".
      int value = ds.getTotalCPUWaitTime(i);
      String title = ds.getGroupName(i);
      Color color = getCoolColor(i, numGroups);

      String legend = title;
      legend += " (";
      legend += value;
      legend += ")";

      barChartData.add(new ChartDatum(value, title, color, legend));
    }
  }

  /** This method gets the information for this page ready to be displayed. */
  protected void initializePage()
  {
    // Needs onCreatePage to have run first: the layout must be the CardLayout it set, and the
    // table, field and button must exist. An info level below 1 shows only the no-info card and
    // runs no query.
    int dbInfo = m_vtoObj.getDatabaseInfo();

    CardLayout cl = (CardLayout) this.getLayout();

    if (dbInfo < 1)
      cl.show(this, NO_INFO_LAYOUT);
    else
      {
        String plan = getActivePlan();

	// The no-plan card is used only on 8.1.7 or later; on older databases an empty plan name still
	// shows the statistics card, with Edit disabled.
	if (dbVer817OrLater && plan.equals(""))
	  cl.show(this, NO_PLAN_LAYOUT);
	else
	  {
	    cl.show(this, INFO_LAYOUT);

	    VtoiStatisticsDataSource ds =
	      (VtoiStatisticsDataSource) statisticsTable.getGrid().getDataSource();
	    
	    ((ServerObject)obj).isCreating();
	    resourcePlanField.setText(plan);
	    resourcePlanField.setEditable(false);
	    editButton.setEnabled(!plan.equals(""));
	    
	    // Loads the statistics from the backend into the table's source; this must come before the
	    // column sizing and initCharts, which read those rows.
	    ds.populate(obj);
	    
	    // Auto-sizing also changes the color and name columns, so both are set back afterwards,
	    // with the color column now exactly one row height wide.
	    VtxSTableUtil.autoResizeAllColumns(statisticsTable, false);
	    statisticsTable.setColumnWidth(0, 
					   statisticsTable.getDefaultRowHeight());
	    statisticsTable.setColumnWidth(1, 125);
	    
	    initCharts();

            setHelpBook("master");
            setHelpTopic("VtoiResourceMonitorsPage");
	  }
      }
  }

  /**
  * ItemListener notification sent from AWT.
  */
  public void itemStateChanged(ItemEvent e)
  {
    // Any item change marks the page modified; the event itself is not inspected.
    setModified(true, true);
  }

  /**
  * Builds the page's components: the statistics panel, the panel shown
  * when there is no information and the panel shown when there is no
  * active plan.
  */
  protected void onCreatePage()
  {
    columnWidthResized = false;

    ImageBundle imgBundle =
      new ImageBundle(getImageLoader(), "Vtoi");

    isCreating = ((ServerObject)obj).isCreating();

    EwtContainer outer = new EwtContainer();
    gridbag = new GridBagLayout(); constraints = new GridBagConstraints();
    outer.setLayout(gridbag);

    // Resource plan box
    EwtContainer resourcePanel = new EwtContainer();
    resourcePanel.setLayout(new GridBagLayout());

    // Resource plan label
    String str = msgBundle.getMessage("4077", false);
    LWLabel resource = new LWLabel(str);
    // Label, field and Edit share one row. Edit's gridwidth of 0 (REMAINDER) ends that row, and
    // each later child with gridwidth 0 takes a full row of its own.
    addComponent(resourcePanel, resource, GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);

    // name field
    resourcePlanField = new LWTextField();
    AccessibleUtils.setLabeledBy(resourcePlanField, resource);
    // Only the field has horizontal weight, so it takes the spare width while the label and button
    // keep their preferred sizes.
    addComponent(resourcePanel, resourcePlanField, GridBagConstraints.WEST,
		 GridBagConstraints.HORIZONTAL, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 5, 5, 5), 0, 0, 1.0, 0.0);


    // Edit button
    str = msgBundle.getMessage ("4084", false);
    editButton = new PushButton(str);
    editButton.addActionListener(this);
    addComponent(resourcePanel, editButton, GridBagConstraints.EAST,
		 GridBagConstraints.NONE, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 5, 5, 5), 0, 0, 0.0, 0.0);

    // Panel for the pie and bar charts
    EwtContainer tempPanel = new EwtContainer();
    tempPanel.setLayout(new GridBagLayout());

    // Pie chart
    MyPieChart pieChart = new MyPieChart(pieChartData);

    // Panel to contain the pie chart
    EwtContainer pieChartContainer = new EwtContainer();
    pieChartContainer.setLayout(new GridBagLayout());

    addComponent(pieChartContainer, pieChart, GridBagConstraints.CENTER,
		 GridBagConstraints.BOTH, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
    
    // group box for the pie chart
    str = msgBundle.getMessage ("4085", false);
    LWLabel pieChartLabel = new LWLabel(str);
    GroupBoxContainer groupBox =
      new GroupBoxContainer(pieChartLabel, pieChartContainer);
    // Weights of 0.3 and 0.7 split the spare width between the pie and bar group boxes.
    addComponent(tempPanel, groupBox, GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 0, 0, 0), 0, 0, 0.3, 1.0);

    // Bar chart
    MyBarChart barChart = new MyBarChart(barChartData);

    // Panel to contain the bar chart
    EwtContainer barChartContainer = new EwtContainer();
    barChartContainer.setLayout(new GridBagLayout());

    addComponent(barChartContainer, barChart, GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
    
    // group box for the bar chart
    str = msgBundle.getMessage ("4086", false);
    LWLabel barChartLabel = new LWLabel(str);
    groupBox =
      new GroupBoxContainer(barChartLabel, barChartContainer);
    addComponent(tempPanel, groupBox, GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 5, 0, 0), 0, 0, 0.7, 1.0);

    // Add it to the parent panel
    addComponent(resourcePanel, tempPanel, GridBagConstraints.NORTHWEST,
		 GridBagConstraints.BOTH, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 0, 6, 0), 0, 0, 1.0, 0.4);

    // Query box - create and put table inside scrollbox
    statisticsTable = createStatisticsTable();
    ScrollBox scrollBox = new ScrollBox(statisticsTable, 0, 0);

    // group box for the scrollbox
    str = msgBundle.getMessage("4068", false);
    LWLabel statLabel = new LWLabel(str);
    groupBox = new GroupBoxContainer(statLabel, scrollBox);
    // The chart row gets a vertical weight of 0.4 and this table box 0.6, so the table takes the
    // larger share of spare height.
    addComponent(resourcePanel, groupBox, GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.6);

    // panel to contain the buttons
    tempPanel = new EwtContainer();
    tempPanel.setLayout(new GridBagLayout());

    // refresh button
    str = msgBundle.getMessage("4089", false);
    refreshButton = new PushButton(str);
    refreshButton.addActionListener(this);
    refreshButton.setLeftmost(true);
    addComponent(tempPanel, refreshButton, GridBagConstraints.NORTHWEST,
		 GridBagConstraints.BOTH, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 0, 0, 5), 0, 0, 0.0, 0.0);

    // reset button
    str = msgBundle.getMessage("4090", false);
    resetButton = new PushButton(str);
    resetButton.addActionListener(this);
    resetButton.setRightmost(true);
    addComponent(tempPanel, resetButton, GridBagConstraints.NORTHWEST,
		 GridBagConstraints.BOTH, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 0, 0, 5), 0, 0, 0.0, 0.0);

    // label for last reset time
    if (lastResetTime == null)
      str = msgBundle.getMessage("4092", false);
    else
      {
	str = msgBundle.getMessage("4091", false);
	str += lastResetTime;
      }
    // The text depends on whether Reset was pressed before this build: message 4092 if never,
    // otherwise message 4091 followed by the reset time, in the same form onPressedResetButton
    // writes.
    lastResetLabel = new LWLabel(str);
    addComponent(tempPanel, lastResetLabel, GridBagConstraints.NORTHWEST,
		 GridBagConstraints.BOTH, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 0, 3, 0), 0, 0, 1.0, 0.0);

    // add the button panel to the parent panel
    addComponent(resourcePanel, tempPanel, GridBagConstraints.NORTHWEST,
		 GridBagConstraints.BOTH, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(5, 0, 0, 0), 0, 0, 1.0, 0.0);

    addComponent(outer, resourcePanel, GridBagConstraints.NORTH,
		 GridBagConstraints.BOTH, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

    // build the panel that tells the user that there is no info
    EwtContainer noInfoPanel = new EwtContainer();
    noInfoPanel.setLayout(new GridBagLayout());

    str = msgBundle.getMessage("4036", false);
    LWLabel label = new LWLabel(str);

    addComponent(noInfoPanel, label, GridBagConstraints.CENTER,
		 GridBagConstraints.HORIZONTAL, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

    // build the panel that tells the user that there is no plan
    EwtContainer noPlanPanel = new EwtContainer();
    noPlanPanel.setLayout(new GridBagLayout());

    Image image = imgBundle.getImage("1008");
    addComponent(noPlanPanel, new ImageCanvas(image), GridBagConstraints.NORTHWEST,
		 GridBagConstraints.NONE, 1, 1,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(10, 10, 10, 10), 0, 0, 0.0, 1.0);

    str = msgBundle.getMessage("5460", false);
    MultiLineLabel nlp2 =
      new MultiLineLabel(WordWrapper.getTextWrapper(), str);
    addComponent(noPlanPanel, nlp2, GridBagConstraints.NORTHWEST,
		 GridBagConstraints.BOTH, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(10, 0, 10, 10), 0, 0, 1.0, 1.0);

    // The CardLayout is set only after all three panels are built, and the card names must match
    // the constants initializePage shows. Until initializePage picks a card, CardLayout shows the
    // first one added, the statistics panel.
    setLayout(new CardLayout());

    add(INFO_LAYOUT, outer);
    add(NO_INFO_LAYOUT, noInfoPanel);
    add(NO_PLAN_LAYOUT, noPlanPanel);
  }

  private void onPressedEditButton()
  {
    // The name comes from the read-only field filled by initializePage; an empty name opens
    // nothing.
    String planName = resourcePlanField.getText();

    if (!planName.equals(""))
      editResourcePlan(planName);
  }

  private void onPressedResetButton()
  {
    VtoiStatisticsDataSource ds =
      (VtoiStatisticsDataSource) statisticsTable.getGrid().getDataSource();

    // The snapshot is stored in the field, so a table rebuilt by createStatisticsTable keeps it,
    // and also in the current data source.
    previousStats = ds.getStatsClone();
    ds.setPreviousStats(previousStats);

    // Takes the local time of the press and appends it to message 4091 in Date's default text
    // form.
    lastResetTime = new Date();
    String str = msgBundle.getMessage("4091", false);
    str += lastResetTime;
    lastResetLabel.setText(str);

    // initCharts rereads every group from the data source after its previous stats have changed.
    repaint();
    initCharts();
  }

  /**
  * Sets the VBO object for this page.
  * @param o  The VBO object associated with this page.
  */
  public void setObject(VboObject o) 
  {
    // narrow converts the generic object to the init-param type that this page casts to; every
    // later query then goes through this new backend.
    obj = VboiInitParamCurConfigHelper.narrow(o);
  }
}
