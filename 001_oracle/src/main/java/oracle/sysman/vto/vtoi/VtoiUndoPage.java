/*
 * Property page for configuring undo on a database instance. onCreatePage builds the whole
 * component tree once, and initializePage later fills it from the VBO object obj. The page picks a
 * card by whether database info is available and by whether the undo_management parameter is AUTO.
 * In AUTO mode it lists the undo tablespaces, shows the retention time in the largest whole unit,
 * and fills a pie chart, a line graph and two rate labels; otherwise it shows a rollback-segment
 * table that the data source ds populates. The item and text listener callbacks write
 * undo_tablespace or undo_retention back to obj through setParamWithScope and mark the page
 * modified. All paths share the fields that onCreatePage creates, so onCreatePage must run before
 * initializePage and before any listener fires.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.DecimalFormat;
import java.text.FieldPosition;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullGridSelection;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.charts.ChartDatum;
import oracle.sysman.charts.LineGraph;
import oracle.sysman.charts.VectorChartData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiUndoPage extends VtoDBPropertyPage
    implements FocusListener, ItemListener, TextListener, ComponentListener
{
    // Internationalization.
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");

    /**
     * These three strings are both the items of unitsChoice and the keys that
     * onChangedRetentionTime compares the selected item against with equals. initializePage also
     * passes them to select. Changing one of them changes all three uses together.
     */
    private static String seconds = msgBundle.getMessage("5204", false);
    private static String minutes = msgBundle.getMessage("5205", false);
    private static String hours   = msgBundle.getMessage("5206", false);

    /**
     * Card names for two CardLayouts. INFO_LAYOUT and NO_INFO_LAYOUT are cards of this page
     * itself. SMU_LAYOUT and RBU_LAYOUT are cards of smuRbuPanel. The names passed to add in
     * onCreatePage must match the ones passed to show in initializePage.
     */
    private static final String INFO_LAYOUT = "info";
    private static final String NO_INFO_LAYOUT = "noInfo";
    private static final String SMU_LAYOUT     = "smu";
    private static final String RBU_LAYOUT     = "rbu";

    private GridBagConstraints c;
    private GridBagLayout gridbag = null;

    private VxxnImage m_imgBundle = null;
    private ImageBundle m_vtxImgBundle = null;

    /**
     * Every handler casts this reference: to VboiInitParameters to read and write parameters, and
     * to VboDBObject to run the tablespace query. setObject can replace it.
     */
    private VboiInitParamCurConfig obj; // This is the VBO object representing the DB.
    private VtoiInitParamCurConfig m_vtoObj = null; // VTO Helper Framework object
    // Holds a list of all the undo tablespaces in this round of configuration.
    private String [] undoTablespaces = null;

    // Shows the undo mode as configured (auto/manual).
    private LWLabel       undoModeValue   = null;
    // Choice of tablespace.
    private LWChoice      tablespaceChoice = null;
    // Choice of time units.
    private LWChoice      unitsChoice     = null;
    // Retention time textfield.
    private VtxValidatedNumberField retentionField  = null;

    /**
     * These labels are kept as fields only so that initializePage can disable them, together with
     * the input controls, when undo_management is not AUTO.
     */
    private LWLabel undotsLabel;
    private LWLabel retentionLabel;
    private LWLabel smuLabel;
    private LWLabel maxUndoGenRateLabel;
    private LWLabel avgUndoGenRateLabel;

    // Holds a table containing all the rollback segments.
    private SpreadTable rbsTable = null;

    // The datasource for the rollback segments table.
    private VtoiRBSDataSource ds;

    /**
     * Makes componentResized spread the table columns evenly only once. onCreatePage resets it to
     * false so that a newly built table gets sized again.
     */
    private boolean columnWidthResized;

    // The container for the switch in manual/auto.
    private EwtContainer smuRbuPanel;

    /**
     * Created in createChartsPanel. initCharts gives it the tablespace and retention, and
     * initializePage reads the max and average rates from it afterwards, so it is null until
     * onCreatePage has run.
     */
    private MyLineGraphDataSource lineGraphDS = null;

    // Private variables for the line graph.
    private LineGraph lineGraph = null; //line graph

    // Private variables for the pie chart.
    private final static Color activeXactionColor =
        VtoiResourceMonitorsPage.getCoolColor(0, 5); // 5 indicates
                                                     // the color
                                                     // table to be
                                                     // used.
    private final static Color unexpExtentColor   =
        VtoiResourceMonitorsPage.getCoolColor(1, 5);
    private final static Color exprdExtentColor   =
        VtoiResourceMonitorsPage.getCoolColor(2, 5);
    private final static Color freeSpaceColor     =
        VtoiResourceMonitorsPage.getCoolColor(3, 5);
    private final static Color overheadColor      =
        VtoiResourceMonitorsPage.getCoolColor(4, 5);

    /**
     * Shared by the pie chart built in createChartsPanel and by initCharts, which empties and
     * refills it in place. The pie therefore shows whatever initCharts last added, without being
     * rebuilt.
     */
    private VectorChartData pieChartData = new VectorChartData();

    /**
     * Constructor
     */
    public VtoiUndoPage(VboiInitParamCurConfig anObj,
                        VtoiInitParamCurConfig aVtoObj)
    {
        // The base page receives the localized string for key 5200. The two object references are
        // only stored here; no components exist until onCreatePage runs.
        super(msgBundle.getMessage("5200", false));
        obj = anObj;
        m_vtoObj = aVtoObj;

        setReinitOnApply(true);
    }

    /**
     * Adds a component to a container that uses a GridBagLayout, with the
     * given constraints.
     */
    private void addComponent(Container container, Component c, int anchor,
                              int fill, int gridheight, int gridwidth,
                              int gridx, int gridy, Insets insets, int ipadx,
                              int ipady, double weightx,
                              double weighty) {
        // The cast requires the container to already have a GridBagLayout; otherwise it throws
        // ClassCastException. Each call builds a fresh GridBagConstraints, so no two components
        // share mutable constraints. In the callers, gridwidth 0 equals
        // GridBagConstraints.REMAINDER and makes the component end its row, while gridx and gridy
        // RELATIVE place each component after the previous one.
        GridBagLayout gbl = (GridBagLayout) container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor     = anchor;
        gbc.fill       = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth  = gridwidth;
        gbc.gridx      = gridx;
        gbc.gridy      = gridy;
        gbc.insets     = insets;
        gbc.ipadx      = ipadx;
        gbc.ipady      = ipady;
        gbc.weightx    = weightx;
        gbc.weighty    = weighty;
        gbl.setConstraints(c, gbc);
        container.add(c);
    }

    public void componentHidden(ComponentEvent e) {}

    public void componentMoved(ComponentEvent e) {}

    public void componentResized(ComponentEvent e) {
        // The resize event can arrive before onCreatePage has built the table, so this check skips
        // it.
        if (rbsTable == null) return;

        int numCols = 5;

        if (!columnWidthResized)
        {
            // Divides the grid's inner width evenly among five columns after subtracting one pixel
            // per column. For example, an inner width of 505 gives (505 - 5) / 5 = 100 pixels
            // each.
            int colWidth = (((LWComponent)rbsTable.getGrid()).getInnerSize().width - 
                numCols)/numCols;
            // A width of 5 or less, such as before the table is laid out, gives 0 or a negative
            // value. The flag then stays false and the next resize tries again.
            if (colWidth > 0)
            {
                for (int i = 0; i < numCols; ++i)
                    rbsTable.setColumnWidth(i, colWidth);
                // Once set, later resizes leave the column widths alone, so any width the user
                // changes is kept.
                columnWidthResized = true;
            } // if
        } // if
    } // componentResized()

    public void componentShown(ComponentEvent e) {}

    /**
     * Creates a container consisting of the pie charts.
     */
    private EwtContainer createChartsPanel()
    {
        // Lays out two group boxes side by side: the pie chart with its legend underneath, and the
        // line graph. The pie reads pieChartData directly. This method also creates lineGraphDS
        // and lineGraph, which initCharts and initializePage use later.
        EwtContainer containerPanel = new EwtContainer();
        ((Container)containerPanel).setLayout(new GridBagLayout());

        UndospacePieChart pie    = new UndospacePieChart(pieChartData);
        Container         chart1 = new EwtContainer();
        chart1.setLayout(new GridBagLayout());

        // gridwidth 0 (REMAINDER) puts the pie alone on the first row of chart1. weighty 0 keeps
        // it from taking extra height; the legend row below, with weighty 1, absorbs that height
        // instead.
        addComponent(chart1, pie, GridBagConstraints.CENTER,
                     GridBagConstraints.BOTH, 1, 0,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(10, 10, 0, 10), 0,
                     0, 1, 0);

        // This creates the datum-color legend box for the pie chart.
        Container pieLegendPanel = createPieChartLegendPanel();

        addComponent(chart1, pieLegendPanel, GridBagConstraints.NORTH,
                     GridBagConstraints.HORIZONTAL, 1, 1,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(0, 10, 10, 10), 0,
                     0, 1, 1);

        String pieChartLabel = msgBundle.getMessage("6196", false);
        GroupBoxContainer groupPanel =
            new GroupBoxContainer(new LWLabel(pieChartLabel), chart1);

        // The pie group gets weightx 0.3 and the line graph group below gets 0.7, so any extra
        // width is split roughly 30 to 70 between them. Both fill BOTH with weighty 1.
        addComponent(containerPanel, groupPanel,
                     GridBagConstraints.NORTH,
                     GridBagConstraints.BOTH, 1, 1,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 5), 0, 0,
                     0.3, 1);

        // Line graph section.
        lineGraphDS = new MyLineGraphDataSource();

        // just create a LineGraph to be used in this class:
        lineGraph = new LineGraph(lineGraphDS);
        // The large bottom and left borders leave room for axis labels. Both axes start at zero,
        // and markers are off, so only the line is drawn.
        lineGraph.setTopBorder(10);
        lineGraph.setLeftBorder(60);
        lineGraph.setRightBorder(15);
        lineGraph.setBottomBorder(100);
        lineGraph.setIdealGridSpacingX(50);
        lineGraph.setIdealGridSpacingY(50);
        lineGraph.setXAxisMustStartAtZero(true);
        lineGraph.setYAxisMustStartAtZero(true);
        lineGraph.setDrawMarkers(false); // don't draw markers on the data
                                         // points
        String undoActivityLabel = msgBundle.getMessage("6197", false);
        Component undoActivityOverTime =
            new GroupBoxContainer(new LWLabel(undoActivityLabel), lineGraph);

        addComponent(containerPanel, undoActivityOverTime,
                     GridBagConstraints.NORTH,
                     GridBagConstraints.BOTH, 1, 1,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 5), 0, 0,
                     0.7, 1);

        return containerPanel;
    } // createChartsPanel()

    /**
     * Constructs the panel that has the numbers for the maximum undo generation
     * rate and the average undo generation rate.
     */
    private EwtContainer createNumericDataPanel()
    {
        // Rates panel.
        EwtContainer ratesPanel = new EwtContainer();
        // Two rows, each with heading, value label and unit label. The unit label has gridwidth 0
        // to end the row and weightx 1 to soak up extra width, which keeps the heading and value
        // packed to the left.
        ratesPanel.setLayout(new GridBagLayout());

        // Maximum undo generation rate.
        String maxUndoGenRateHeading = msgBundle.getMessage("6701", false);
        addComponent(ratesPanel, new LWLabel(maxUndoGenRateHeading),
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(0, 10, 5, 0), 0, 0,
                     0, 0);
        maxUndoGenRateLabel = new LWLabel();
        // The value label starts empty. initializePage sets its text, and only in AUTO mode.
        addComponent(ratesPanel, maxUndoGenRateLabel,
                     GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 5, 5, 0), 0, 0, 0, 0);
        String tmpStr = msgBundle.getMessage("6702", false);
        addComponent(ratesPanel, new LWLabel(tmpStr),
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 5, 5, 0), 0, 0, 1, 0);

        // Average undo generation rate.
        String avgUndoGenRateHeading = msgBundle.getMessage("6703", false);
        addComponent(ratesPanel, new LWLabel(avgUndoGenRateHeading),
                     GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                     GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(0, 10, 5, 0), 0, 0,
                     0, 0);
        avgUndoGenRateLabel = new LWLabel();
        addComponent(ratesPanel, avgUndoGenRateLabel,
                     GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 5, 5, 0), 0, 0, 0, 0);
        tmpStr = msgBundle.getMessage("6702", false);
        addComponent(ratesPanel, new LWLabel(tmpStr),
                     GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 5, 5, 0), 0, 0, 1, 0);

        return ratesPanel;
    } // createNumericDataPanel()

    // PRIVATE.
    /**
     * create the legend for the pie chart
     */
    private EwtContainer createPieChartLegendPanel()
    {
        // Builds a three-column grid of colored square, name and value. Each value has gridwidth 0
        // and so closes its row. The value labels are fixed text set here and are not held in
        // fields, so nothing in this class changes them later.
        EwtContainer containerPanel = new EwtContainer();
        ((Container)containerPanel).setLayout(new GridBagLayout());
        Component legend;
        Component displayString;
        Component datum;

        // Row #1.
        // The colored square.
        legend = new MyColorSquare();
        legend.setBackground(activeXactionColor);
        // The first four colors come from the same static fields that initCharts uses for its pie
        // data, which keeps the legend squares and the pie slices matched by color.
        addComponent(containerPanel, legend, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 10), 0, 0,
                     0, 0);

        // The name.
        String rbsName = msgBundle.getMessage("6190", false);
        displayString = new LWLabel(rbsName);
        addComponent(containerPanel, displayString, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);
        // The value.
        datum = new LWLabel("30 MB");
        addComponent(containerPanel, datum, GridBagConstraints.EAST, GridBagConstraints.NONE,
                     1, 0, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);

        // Row #2.
        // The colored square.
        legend = new MyColorSquare();
        legend.setBackground(unexpExtentColor);
        addComponent(containerPanel, legend, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 10), 0, 0,
                     0, 0);

        // The name.
        rbsName = msgBundle.getMessage("6191", false);
        displayString = new LWLabel(rbsName);
        addComponent(containerPanel, displayString, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);

        // The value.
        datum = new LWLabel("20 MB");
        addComponent(containerPanel, datum, GridBagConstraints.EAST, GridBagConstraints.NONE,
                     1, 0, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);

        // Row #3.
        // The colored square.
        legend = new MyColorSquare();
        legend.setBackground(exprdExtentColor);
        addComponent(containerPanel, legend, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 10), 0, 0,
                     0, 0);

        // The name.
        rbsName = msgBundle.getMessage("6192", false);
        displayString = new LWLabel(rbsName);
        addComponent(containerPanel, displayString, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);

        // The value.
        datum = new LWLabel("112 MB");
        addComponent(containerPanel, datum, GridBagConstraints.EAST, GridBagConstraints.NONE,
                     1, 0, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);

        // Row #4.
        // The colored square.
        legend = new MyColorSquare();
        legend.setBackground(freeSpaceColor);
        addComponent(containerPanel, legend, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 10), 0, 0,
                     0, 0);

        // The name.
        rbsName = msgBundle.getMessage("6193", false);
        displayString = new LWLabel(rbsName);
        addComponent(containerPanel, displayString, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);

        // The value.
        datum = new LWLabel("90 MB");
        addComponent(containerPanel, datum, GridBagConstraints.EAST, GridBagConstraints.NONE,
                     1, 0, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);


        // Row #5.
        // The colored square.
        legend = new MyColorSquare();
        legend.setBackground(overheadColor);
        addComponent(containerPanel, legend, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 10), 0, 0,
                     0, 0);

        // The name.
        rbsName = msgBundle.getMessage("6194", false);
        displayString = new LWLabel(rbsName);
        addComponent(containerPanel, displayString, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);

        // The value.
        datum = new LWLabel("6 MB");
        addComponent(containerPanel, datum, GridBagConstraints.EAST, GridBagConstraints.NONE,
                     1, 0, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);


        // A gap design for some separation.
        Component space = new EwtContainer();
        // An empty container takes the square column on the total row, so the total name and value
        // line up under the other names and values.
        addComponent(containerPanel, space, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 0, 0, 10), 0, 0,
                     0, 0);


        // The total.
        rbsName = msgBundle.getMessage("5206", false);
        displayString = new LWLabel(rbsName);
        addComponent(containerPanel, displayString, GridBagConstraints.WEST,
                     GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);

        // The value.
        datum = new LWLabel("270 MB");
        addComponent(containerPanel, datum, GridBagConstraints.EAST, GridBagConstraints.NONE,
                     1, 0, GridBagConstraints.RELATIVE,
                     GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 10), 0, 0,
                     0, 0);

        return containerPanel;
    } // createPieChartLegendPanel()

    // PROTECTED.
    /**
     * Create the table showing the rollback segments.
     */
    protected SpreadTable createRBSTable(VtoiRBSDataSource dataSource,
                                         NullOneDDataSource colHeaderData)
    {
        // The same VtoiRBSDataSource is passed for both of its first two constructor arguments.
        // The column header source is the NullOneDDataSource that onCreatePage also gave to the
        // data source.
        SpreadTable rollbackSegmentsTable =
            new SpreadTable(dataSource, dataSource, colHeaderData);

        VtoPropertyPage.setGenericSpreadTableProperties(rollbackSegmentsTable);
        rollbackSegmentsTable.setRowHeaderVisible(false);
        rollbackSegmentsTable.setDefaultColumnWidth(75);

        Grid rbsGrid = rollbackSegmentsTable.getGrid();
        // Installs the NullGridSelection and NullInputHandler instances as the grid's selection
        // and default cell input handler. The table is used only to show rollback segments.
        rbsGrid.setGridSelection(NullGridSelection.getGridSelection());
        rbsGrid.setPreferredColumnsOnScreen(2);
        rbsGrid.setPreferredRowsOnScreen(8);
        // Registering this page as a component listener is what drives componentResized, which
        // spreads the columns once the grid has a real width.
        rbsGrid.setDefaultInputHandler(NullInputHandler.getCellInputHandler());
        ((Component)rollbackSegmentsTable).addComponentListener(this);

        return rollbackSegmentsTable;
    } // createRBSTable

    public void dialogCanceled(VtoObject obj)
    {
    }

    /**
     * Commit has no work of its own here and always reports success. Parameter changes were
     * already written to obj by the change handlers.
     */
    public boolean dialogCommitted(VtoObject obj)
    {
        return true;
    } // dialogCommitted()

    /**
     * Fulfill focus listener obligations.
     */
    public void focusGained(FocusEvent evt)
    {
    }

    public void focusLost(FocusEvent evt)
    {
    }

    /**
     * Returns the VBO object the page edits, as stored by the constructor or by setObject.
     */
    protected VboObject getObject()
    {
        return obj;
    }

    /**
     * Get the list of undo tablespaces as a string array.
     */
    protected String [] getUndoTablespaces() {
        String[] undoTablespaces = null;
        try {
            // Lists the names of tablespaces whose contents are UNDO, sorted by name. The query
            // runs through obj, so obj must also be a VboDBObject.
            VdbStringResultSet tableSpacesRS =
                new VdbStringResultSet(((VboDBObject) obj).executeQuery("" +
                    "SELECT tablespace_name " +
                    "FROM dba_tablespaces " +
                    "WHERE contents = 'UNDO' " +
                    "ORDER BY 1"));
            // The result set is copied row by row into a plain array, taking the first column of
            // each row.
            int numRows = tableSpacesRS.getNumRows();
            undoTablespaces        = new String[numRows];

            for (int i = 0; i < numRows; ++i) {
                undoTablespaces[i] =
                        tableSpacesRS.getItem(i, 0);
            } // for
        } catch (VdbLostConnectionException e) {
            // Could not read the tablespaces. Move on.
            VxxtTRACE.out("Exception: VtoiUndoPage.getUndoTablespaces: " +
                          e.reason);
            // A lost connection or an SQL error is only traced and printed. The method then falls
            // through and returns an empty array instead of throwing.
            e.printStackTrace();
        } catch (VdbSQLException e) {
            // Could not read the tablespaces. Move on.
            VxxtTRACE.out("Exception: VtoiUndoPage.getUndoTablespaces: " +
                          e.reason);
            e.printStackTrace();
        } // catch

        // Guarantees a non-null result, so callers can loop over .length without a null check.
        // After an exception the tablespace choice simply ends up empty.
        if (undoTablespaces == null) {
            undoTablespaces = new String[0];
        }

        return undoTablespaces;
    } // getUndoTablespaces

    private ImageBundle getVtxImgBundle()
    {
        // Created lazily on first use and then reused.
        if (m_vtxImgBundle == null)
            m_vtxImgBundle = new ImageBundle(getImageLoader(), "Vtx");
        return m_vtxImgBundle;
    } // getVtxImgBundle

    /**
     * Initializes the charts
     */
    protected void initCharts(String tablespace, int retention)
    {
        // remove any existing data...
        for (int i = pieChartData.getDatumCount() - 1; i >= 0; --i)
            pieChartData.remove(pieChartData.getDatum(i));

        // pieChartData has just been emptied, looping back to front. "##.#" prints at most one
        // decimal, so 30 becomes "30" and 12.5 becomes "12.5". Each slice label then reads like
        // "name (30%)".
        DecimalFormat myFmt = new DecimalFormat("##.#");
        FieldPosition fp = new FieldPosition(0);
        float percentage;
        StringBuffer tmpSB;

        // Active undo segment extents.
        percentage = 70;
        String rbsName = msgBundle.getMessage("6175", false);
        Color curColor =
            activeXactionColor;
        String sPercentage;
        tmpSB = new StringBuffer();
        // The FieldPosition is shared across all calls and only required by format. Each slice
        // gets a new StringBuffer, so no text carries over from one label to the next.
        myFmt.format(percentage, tmpSB, fp);
        sPercentage = rbsName + " (" + tmpSB + "%)";
        ChartDatum curDatum =
            new ChartDatum(70,
                rbsName, curColor, sPercentage);
        // The first ChartDatum argument is the slice value the pie is drawn from. The percentage
        // variable only feeds the label text, so the two are set separately for each slice.
        pieChartData.add(curDatum);

        // Unexpired undo extents.
        percentage = 30f;
        rbsName = msgBundle.getMessage("6176", false);
        curColor =
            unexpExtentColor;
        tmpSB = new StringBuffer();
        myFmt.format(percentage, tmpSB, fp);
        sPercentage = rbsName + " (" + tmpSB + "%)";
        curDatum =
            new ChartDatum(40,
                rbsName, curColor, sPercentage);
        pieChartData.add(curDatum);

        // Expired undo extents.
        percentage = 30;
        rbsName = msgBundle.getMessage("6177", false);
        curColor =
            exprdExtentColor;
        tmpSB = new StringBuffer();
        myFmt.format(percentage, tmpSB, fp);
        sPercentage = rbsName + " (" + tmpSB + "%)";
        curDatum =
            new ChartDatum(20,
                rbsName, curColor, sPercentage);
        pieChartData.add(curDatum);

        // Free space in rollback segment.
        percentage = 30;
        rbsName = msgBundle.getMessage("6178", false);
        curColor =
            freeSpaceColor;
        tmpSB = new StringBuffer();
        myFmt.format(percentage, tmpSB, fp);
        sPercentage = rbsName + " (" + tmpSB + "%)";
        curDatum =
            new ChartDatum(30,
                rbsName, curColor, sPercentage);
        pieChartData.add(curDatum);

        // Rollback segment overhead.
        percentage = 12;
        rbsName = msgBundle.getMessage("6179", false);
        curColor =
            overheadColor;
        tmpSB = new StringBuffer();
        myFmt.format(percentage, tmpSB, fp);
        sPercentage = rbsName + " (" + tmpSB + "%)";
        curDatum =
            new ChartDatum(12,
                rbsName, curColor, sPercentage);
        // The fifth and last slice. After the pie data is rebuilt, the line graph source gets the
        // current tablespace and the retention in seconds, and the graph is repainted.
        pieChartData.add(curDatum);

        // Line chart data.
        lineGraphDS.setGraphData(obj, tablespace, retention);
        // Repaint with the new data.
        ((Component)lineGraph).repaint();

    } // initCharts

    /**
     * Runs after onCreatePage, because it relies on the page's CardLayout and on the fields built
     * there. It may run again, since the constructor passes true to setReinitOnApply, so every
     * list is cleared before it is refilled.
     */
    protected void initializePage()
    {
        String currentTablespace = null;
        int retentionInSeconds = 0;

        // A getDatabaseInfo value of 1 or more selects the full page. Anything lower shows only
        // the message card.
        CardLayout cl = (CardLayout)(((Container)this).getLayout());
        if (m_vtoObj.getDatabaseInfo() >= 1)
        {
            cl.show(this, INFO_LAYOUT);

            boolean isSMU = false;
            try {
                // Show the undo mode.
                String smuMessage = msgBundle.getMessage("5208", false);
                String rbuMessage = msgBundle.getMessage("5209", false);
                String undoManagement =
                    ((VboiInitParameters)obj).getParameter("undo_management");
                // The match ignores case, so "auto" and "AUTO" both select the tablespace and
                // retention controls. Any other value selects the rollback-segment table.
                isSMU = undoManagement.equalsIgnoreCase("AUTO");
                undoModeValue.setText(isSMU ? smuMessage : rbuMessage);
                
                CardLayout smuRbuPanelLayout = (CardLayout)smuRbuPanel.getLayout();
                // Only the card is switched. Both sub-panels stay in the tree, so switching modes
                // on a later initialization needs no rebuild.
                smuRbuPanelLayout.show(smuRbuPanel, isSMU ? SMU_LAYOUT : RBU_LAYOUT);
    
                // Cleared in both modes, so in manual mode the choice stays empty as well as
                // disabled.
                tablespaceChoice.removeAll();
                if (isSMU)
                {
                    // Get the list of undo tablespaces.
                    if (undoTablespaces == null)
                        undoTablespaces = getUndoTablespaces();
        
                    // The tablespace list is fetched only on the first AUTO initialization and
                    // then cached in undoTablespaces. A later call reuses it and does not query
                    // again.
                    for (int i = 0; i < undoTablespaces.length; ++i)
                        tablespaceChoice.addItem(undoTablespaces[i]);
    
                    // Show the current undo tablespace selection.
                    currentTablespace =
                        ((VboiInitParameters)obj).getParameter("undo_tablespace");
                    // Selects the item that matches the current undo_tablespace parameter.
                    // currentTablespace is kept to be passed to initCharts.
                    tablespaceChoice.select(currentTablespace);
                } // if
                else // RBU
                {
                    // In manual mode the table's data source loads the rollback segments from obj.
                    ds.populate(obj);
                } // else
    
                // Displays the "time" units.
                unitsChoice.removeAll();
                // The items are re-added on every initialization so that select below always finds
                // the chosen unit.
                unitsChoice.addItem(seconds);
                unitsChoice.addItem(minutes);
                unitsChoice.addItem(hours);
    
                // (VTO) set field
                String strRetentionTime =
                ((VboiInitParameters)obj).getParameter("undo_retention");
                try
                {
                    // If undo_retention cannot be parsed, retentionInSeconds stays at 0. That then
                    // falls into the hours branch and shows 0 hours.
                    retentionInSeconds = Integer.parseInt(strRetentionTime);
                } // try
    
                catch (NumberFormatException nfe)
                {
                    // strRetentionTime is not sensible: possibly, it wasn't
                    // set..
                    nfe.printStackTrace();
                } // catch
    
                // Display the retention time fraction and the units.
                int  retentionTimeFraction;
                String retentionTimeUnits;
                // Picks the largest unit that divides evenly. For example, 7200 gives 2 hours, 900
                // gives 15 minutes and 45 gives 45 seconds. Zero divides evenly by 3600, so it
                // shows as 0 hours.
                if (retentionInSeconds % 3600 == 0)
                {
                    retentionTimeFraction = retentionInSeconds/3600;
                    retentionTimeUnits    = hours;
                } // if
                else if (retentionInSeconds % 60 == 0)
                {
                    retentionTimeFraction = retentionInSeconds/60;
                    retentionTimeUnits    = minutes;
                } // else if
                else
                {
                    retentionTimeFraction = retentionInSeconds;
                    retentionTimeUnits    = seconds;
                } // else
                // The field holds the scaled number and unitsChoice the unit.
                // onChangedRetentionTime multiplies them back into seconds.
                retentionField.setNumber(new Integer(retentionTimeFraction));
                unitsChoice.select(retentionTimeUnits);
            } catch (VboInsufficientInitException e) {
                e.printStackTrace();
            } // catch
    
            // if auto undo management, then do set charts:
            if (isSMU)
            {
                // The rate labels are read only after initCharts has given lineGraphDS the current
                // tablespace and retention. Adding 0.5 before the int cast rounds to the nearest
                // whole number; for example, 12.6 shows as 13.
                initCharts(currentTablespace, retentionInSeconds);
                maxUndoGenRateLabel.setText(String.valueOf((int)(lineGraphDS.getMaxUndoGenRate()+0.5)));
                avgUndoGenRateLabel.setText(String.valueOf((int)(lineGraphDS.getAvgUndoGenRate()+0.5)));
                ((EwtComponent)this).validate();
            } // if
            else
            {
                // In manual mode the controls and their labels are disabled, not hidden. They sit
                // on the SMU card, which is not shown anyway.
                tablespaceChoice.setEnabled(false);
                retentionField.setEnabled(false);
                unitsChoice.setEnabled(false);
                undotsLabel.setEnabled(false);
                retentionLabel.setEnabled(false);
                smuLabel.setEnabled(false);
            } // else
            
            ((LWComponent)this).setHelpBook("master");
            ((LWComponent)this).setHelpTopic("VtoiUndoPage");
        } // if
        else
        {
            // No fields are touched on this path, so the controls keep whatever values they had
            // before.
            cl.show(this, NO_INFO_LAYOUT);
        } // else
    } // initializePage

    public void itemStateChanged(ItemEvent evt)
    {
        // Choices send both deselection and selection events. Only the selection is acted on, so a
        // single change is handled once.
        if (evt.getStateChange() != ItemEvent.SELECTED)
            return ;
        evt.getSource();

        // Identity comparison sends each event to the handler for its own control. Retention field
        // edits arrive through textValueChanged, not here.
        if (evt.getSource() == tablespaceChoice)
            onChangedTablespace();
        // Doesn't come from NumberTextField. Watch out.
        else if (evt.getSource() == unitsChoice)
            onChangedUnits();
    } // itemStateChanged

    // PRIVATE.
    /**
     * Perform the actions necessary when the retention time fraction is changed.
     * This function is nothing but a call to onChangedRetentionTime().
     */
    void onChangedRetentionField() {
        // Routes field edits through the same computation as unit changes, so either change
        // recomputes seconds from both current values.
        onChangedRetentionTime();
    } // onChangedRetentionField


    // PRIVATE.
    /**
     * Perform the actions necessary when the retention time fraction is changed.
     */
    void onChangedRetentionTime() {
        try {
            int multiplier = 1; // set default = sec
            // Maps the selected unit to a multiplier in seconds: 1, 60 or 3600. An unrecognized
            // item is traced and leaves the multiplier at 1.
            String timeUnit = unitsChoice.getSelectedItem();
            if (timeUnit.equals(seconds))
                multiplier = 1;
            else if (timeUnit.equals(minutes))
                multiplier = 60;
            else if (timeUnit.equals(hours))
                multiplier = 3600;
            else
            {
                VxxtTRACE.out("VtoiUndoPage.onChangedRetentionTime: invalid units: " +
                    timeUnit);
            } // else

            // The field can return null, for instance when it is empty. That case is written as
            // 300 seconds rather than skipped.
            Number num = ((NumberTextField)retentionField).getNumber();

            int retentionNumSeconds;
            // For example, 2 with minutes selected gives 2 * 60 = 120, which is written as "120".
            if (num == null)
                retentionNumSeconds = 5 * 60; // 5 minutes
            else
                retentionNumSeconds = num.intValue() * multiplier;
            String strRetentionSeconds = Integer.toString(retentionNumSeconds);

            ((VboiInitParameters)obj).setParamWithScope("undo_retention",
                strRetentionSeconds, 3);
        } // try
        catch (VboInsufficientInitException insInitEx)
        {
            insInitEx.printStackTrace();
        } // catch
        catch (VboDataSourceUpdateException dsUpdateEx)
        {
            dsUpdateEx.printStackTrace();
        } // catch

        // The page is marked modified even when the update threw one of the caught exceptions.
        setModified(true);
    } // onChangedRetentionTime


    // PRIVATE.
    /**
     * Perform the actions necessary when the tablespace is changed.
     */
    void onChangedTablespace()
    {
        // Writes the selected tablespace name to undo_tablespace with the same scope argument that
        // the retention update uses. Update errors are printed, and the page is still marked
        // modified.
        try
        {
            ((VboiInitParameters)obj).setParamWithScope("undo_tablespace",
                tablespaceChoice.getSelectedItem(),
                3);
        } // try
        catch (VboInsufficientInitException insInitEx)
        {
            insInitEx.printStackTrace();
        } // catch
        catch (VboDataSourceUpdateException dsUpdateEx)
        {
            dsUpdateEx.printStackTrace();
        } // catch

        setModified(true);
    } // onChangedTablespace


    // PRIVATE.
    /**
     * Perform the actions necessary when the units for the "time" is changed
     * (default = sec).
     */
    void onChangedUnits()
    {
        onChangedRetentionTime();
    } // onChangedUnits


    /**
     * create subComponent
     */
    protected void onCreatePage()
    {
        // Builds every component that initializePage later fills. It must run first, because
        // initializePage casts this page's layout to CardLayout and uses the fields assigned here.
        columnWidthResized = false;

        // The info card stacks two rows: the undo-mode label and its value, and then smuRbuPanel.
        // smuRbuPanel has weighty 1, so it takes the extra height.
        Container undoPage = new EwtContainer();
        undoPage.setLayout(new GridBagLayout());

        Container undoNamePairPanel = new EwtContainer();
        undoNamePairPanel.setLayout(new GridBagLayout());

        // Undo management mode.
        String undoMode = msgBundle.getMessage("5201", false);
        addComponent(undoNamePairPanel, new LWLabel(undoMode),
                     GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1,
                     1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5, 5, 5, 5), 0, 0, 0, 0);

        undoModeValue = new LWLabel();
        addComponent(undoNamePairPanel, undoModeValue, GridBagConstraints.NORTH,
                     GridBagConstraints.BOTH, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5, 5, 5, 5), 0, 0, 1, 0);

        addComponent(undoPage, undoNamePairPanel, GridBagConstraints.NORTH,
                     GridBagConstraints.BOTH, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 5, 5, 5), 0, 0, 1, 0);

        // Undo settings panel: Most of the actual GUI stuff goes in here.
        Container undoPreferencesPanel = new EwtContainer();
        undoPreferencesPanel.setLayout(new GridBagLayout());

        // Tablespace.
        String  undots          = msgBundle.getMessage("5202", false);
        undotsLabel =           new LWLabel(undots);
        addComponent(undoPreferencesPanel, undotsLabel,
                     GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 1,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5, 5, 5, 5), 0, 0, 0, 0);

        // Choices for the undo tablespace.
        tablespaceChoice     = new LWChoice();
        // Links the choice to its label for accessibility. The page registers itself as the item
        // listener so that itemStateChanged sees selections.
        AccessibleUtils.setLabeledBy(tablespaceChoice,undotsLabel);
        tablespaceChoice.addItemListener(this);
        addComponent(undoPreferencesPanel, tablespaceChoice,
                     GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(5, 5, 5, 5), 0, 0, 1, 0);

        // This is the "text" part of the "Retention time:" line.
        String  retentionTime   = msgBundle.getMessage("5203", false);
        retentionLabel =           new LWLabel(retentionTime);
        addComponent(undoPreferencesPanel, retentionLabel,
                     GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 1,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 5, 5, 5), 0, 0, 0, 0);

        // Set the valid range.
        this.retentionField     =
            new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        // The field's range is 0 to Integer.MAX_VALUE. As a text listener, this page receives each
        // edit through textValueChanged.
        AccessibleUtils.setLabeledBy(retentionField,retentionLabel);
        retentionField.addTextListener(this);
        addComponent(undoPreferencesPanel, retentionField,
                     GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 1,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 5, 5, 5), 0, 0, 1, 0);

        // Units for measuring the retention time.
        this.unitsChoice        = new LWChoice();
        // The units choice starts empty; initializePage adds the three unit strings.
        unitsChoice.addItemListener(this);
        addComponent(undoPreferencesPanel, unitsChoice,
                     GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 0, 5, 5), 0, 0, 0, 0);

        // Charts panel.
        addComponent(undoPreferencesPanel, createChartsPanel(),
                     GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 0, 5, 0), 0, 0, 1, 1);

        // Numeric data panel.
        addComponent(undoPreferencesPanel, createNumericDataPanel(),
                     GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 0, 5, 0), 0, 0, 1, 0);

        // Group box around the undo settings panel.
        String undo = msgBundle.getMessage("5207", false);
        // The group box label is kept as smuLabel so that initializePage can disable it in manual
        // mode.
        smuLabel = new LWLabel(undo);
        GroupBoxContainer undoPreferences =
            new GroupBoxContainer(smuLabel, undoPreferencesPanel);

        // This is the container that is displayed in the CardLayout
        Container undoSMUPanel = new EwtContainer();
        undoSMUPanel.setLayout(new BorderLayout());
        undoSMUPanel.add(undoPreferences, BorderLayout.CENTER);

        // Rollback segment table.
        NullOneDDataSource rbsColHeaders = new NullOneDDataSource(0);
        // The header source starts with 0 entries and is shared between ds and the table. The
        // scroll box wraps the table so that more than the eight preferred rows can be scrolled.
        ds             = new VtoiRBSDataSource(rbsColHeaders);
        rbsTable       = createRBSTable(ds, rbsColHeaders);
        ScrollBox rbsTableSB =
            new ScrollBox(rbsTable, 0, 0);

        String rollbackSegments = msgBundle.getMessage("6150", false);
        GroupBoxContainer rbsTableGBC =
            new GroupBoxContainer(new LWLabel(rollbackSegments), rbsTableSB);
        
        Container undoRBUPanel = new EwtContainer();
        undoRBUPanel.setLayout(new BorderLayout());
        undoRBUPanel.add(rbsTableGBC, BorderLayout.CENTER);

        // The two sub-panels are cards in one container, so initializePage can switch between them
        // by name without rebuilding either one.
        this.smuRbuPanel = new EwtContainer();
        smuRbuPanel.setLayout(new CardLayout());
        smuRbuPanel.add(SMU_LAYOUT, undoSMUPanel );
        smuRbuPanel.add(RBU_LAYOUT, undoRBUPanel );

        // Add the adjusted group box to the container...
        addComponent(undoPage, smuRbuPanel, GridBagConstraints.NORTH,
                     GridBagConstraints.BOTH, 1, 0,
                     GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(0, 5, 5, 5), 0, 0, 1, 1);

        // PAGE NOT SUPPORTED
        Container pageNotSupportedContainer = new EwtContainer();
        // The fallback card shows only a centered message. initializePage shows it when
        // getDatabaseInfo is below 1.
        pageNotSupportedContainer.setLayout(new GridBagLayout());
        LWLabel messageLabel = new LWLabel(msgBundle.getMessage("4036", false));
        addComponent(pageNotSupportedContainer, messageLabel,
                     GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1,
                     0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                     new Insets(10, 10, 10, 10), 0, 0, 1, 0);

        ((Container)this).setLayout(new CardLayout());
        ((Container)this).add(INFO_LAYOUT, undoPage);
        ((Container)this).add(NO_INFO_LAYOUT, pageNotSupportedContainer);
    } // onCreatePage()

    public void setObject(VboObject anObj)
    {
        // The helper narrows the generic VBO object to the config type that this page's casts and
        // parameter calls expect.
        this.obj = VboiInitParamCurConfigHelper.narrow(anObj);
    }

    /**
     * A TextListener callback.
     * @param   evt   the text event.
     */
    public void textValueChanged(TextEvent evt)
    {
        // Only the retention field is registered as a text source. The identity check keeps any
        // other source from triggering a parameter write.
        if (evt.getSource() == retentionField)
            onChangedRetentionField();
    } // textValueChanged
} // class VtoiUndoPage
