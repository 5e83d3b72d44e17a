package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmOverlayParam;
import oracle.sysman.vtm.dgData.VtmChartData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.util.VtmTitledScrollBox;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Panel that displays chart group data. The panel contains an
 * EWT tab panel with a "Data" page and, if the group has recordings,
 * a "Recordings" page.
 *
 * The "Data" page displays the group chart's name and description.
 * The "Recordings" page is handled by VtmRecDisplayDataPanel superclass.
 */
public class VtmChartGroupDataPanel extends VtmRecDisplayDataPanel
{
    //
    //--------------------------- constants ------------------------
    //
    private static final int CHART_NAME_COL = 0;
    /**
     * Column indices into m_dataSource: column 0 holds the chart label and column 1 holds the
     * description.
     */
    private static final int CHART_DESC_COL = 1;
    /**
     * Width of the data source, which must match the two column labels in createTable.
     */
    private static final int CHART_COL_COUNT = 2;

    //
    //---------------------------- fields -----------------------------
    //

    /*
     * The table that displays chart names and descriptions.
     */
    private VtmSpreadTable m_table = null;

    /*
     * The custom table data source used to display data in the table.
     */
    private SortableTwoDDataSource m_dataSource = null;

    /*
     * The tab panel that holds the "Data" and "Recordings" pages.
     */
    private TabPanel m_tabPanel = null;

    /*
     * Overlay selection checkbox group.
     */
    private LWCheckboxGroup m_overlayCBGroup = null;

    //
    //--------------------------- constructors/(Finalizers) ---------------------------
    //

    /**
     * Constructor.
     */
    public VtmChartGroupDataPanel( VtmDisplayData data,
                             VtdTreeItem navNode,
                             ApplicationAdapter appAdapter )
      throws VtdException, Exception
    {
       // The superclass supplies m_curButtonPanel, m_showButtonPanel, m_displayData and m_navNode,
       // which are used below.
       super( data, navNode, appAdapter );

       setLayout( new BorderLayout() );
       // m_tabPanel stays null until createTabPanel runs, and getTabPanel returns it as is.
       createTabPanel( data, appAdapter );
       // The Recordings page is added only when the group has recordings. Otherwise only the Data
       // page is shown.
       if (data.hasRecordings()) {
           addRecordingsPage();
       }

       // The "Help" button is created in the superclass.
       LWComponent hb = super.m_curButtonPanel.getHelpButton();
       hb.setHelpTopic("vtmchart_group_property_page");

    }

   //
   //-------------------------------- protected methods ------------------------------
   //

    /**
     * Create the tab panel with the "Data" page.
     * @exception VtdException if an error occurs returning table data.
     */
    protected void createTabPanel( VtmDisplayData data,
                                 ApplicationAdapter appAdapter )
      throws VtdException
    {
       VtmOverlayParam overlayParam = null;
       EwtComponent       optionsPanel = null;

       // inner content pane that is the tabbed pane
       m_tabPanel = new TabPanel();

       // createTable also sets m_dataSource, which populateTable writes into.
       m_table = createTable( data );
       // Rows cannot be selected; this table only displays names and descriptions.
       m_table.setNoSelection();
       VtmTitledScrollBox dataPanel = new VtmTitledScrollBox( VtmMessage.getMessage("5714") );
       dataPanel.setComponent( m_table );
       dataPanel.setLabelFor( m_table.getGrid() );
       // The overlay selector is added only when the chart params define an overlay.
       // m_overlayCBGroup then stays null, which getDisplayRuntime checks.
       overlayParam = data.getChartParams().getOverlayParam();

       optionsPanel = new EwtComponent();
       optionsPanel.setLayout(new BorderLayout(0, 10));  // vgap=10
       optionsPanel.setBorderPainter(new FixedBorderPainter( 10, 5, 5, 5));

       optionsPanel.add("Center", dataPanel); // The chart group panel
       if (overlayParam != null) optionsPanel.add("South", getOverlaySelectPanel(overlayParam));

       // The show buttons go on this panel, outside the tab panel, so they stay visible whichever
       // tab is shown.
       add("South", super.m_showButtonPanel);

       TabPanelPage dataPage = new TabPanelPage( optionsPanel, VtmMessage.getMessage("5725") );
       m_tabPanel.addPage( dataPage );
       m_tabPanel.addTabPanelListener( this );

       VtdHelpManager.registerCompHelpTopic( optionsPanel,"vtmchart_group_property_page");
       add("Center", m_tabPanel);
    }

    /**
     * Create the table for the data.
     * @exception VtdException if an error occurs returning table data.
     */
    protected VtmSpreadTable createTable( VtmDisplayData displayData )
      throws VtdException
    {
       final String chart_name_col_label = VtmMessage.getMessage("5710");
       final String chart_desc_col_label = VtmMessage.getMessage("5713");
       String[] colLabels = { chart_name_col_label, chart_desc_col_label };
       Vector chartList = displayData.getCharts();
       // The data source is two columns wide and one row per chart. For example, 3 charts give a 2
       // x 3 grid of cells.
       int chartCount = chartList.size();

       // Construct a custom table data source
       m_dataSource = new SortableTwoDDataSource( CHART_COL_COUNT, chartCount );

       // Allocate a table.
       VtmSpreadTable table = new VtmSpreadTable( m_dataSource,
                                                  colLabels,
                                                  ((VtdNavigatorTree)((DTreeBaseItem)super.m_navNode).getTree()).getAppContext());

       // Populate the table with data from the displayData object.
       populateTable( table, displayData );

       return table;
    }

    /**
     * Get the RuntimeData object (performs some validation)
     */
    public VtmDisplayRuntimeData getDisplayRuntime()
      throws VtdException
    {
       VtmDisplayRuntimeData disp = null;
          // Create a Runtimedata object.
          disp = new VtmDisplayRuntimeData( ((VtdNavigatorTree)((DTreeBaseItem)super.m_navNode).getTree()).getAppContext(), super.m_displayData, null );

       // User select which overlay want to see?
       if (m_overlayCBGroup != null) {
         VtmOverlayParam overlayParam = super.m_displayData.getChartParams().getOverlayParam();
         // The selected checkbox is matched to an overlay by label, and the first matching index
         // is used. If no label matches, the runtime keeps its own overlay index.
         String label = (m_overlayCBGroup.getSelectedCheckbox() == null)
                        ? null : m_overlayCBGroup.getSelectedCheckbox().getLabel();

         for (int i=0; i<overlayParam.getOverlayCount(); i++) {
           if (overlayParam.getOverlay(i).getLabel().equals(label)) {
              disp.getDisplayAttrs().setCurrentOverlayIndex(i);
              break;
           }
         }
       }
       return disp;
    }

    /**
     * Create the checkbox group object (overlay selection panel),
     * one checkbox per overlay.
     */
    private LWComponent getOverlaySelectPanel(VtmOverlayParam overlayParam)
    {
        LWComponent opPanel;
        m_overlayCBGroup = new LWCheckboxGroup();

        int viewCount = overlayParam.getOverlayCount();
        opPanel = new LWComponent();
        // One row with a column per overlay. For example, 3 overlays give a 1 x 3 grid of
        // checkboxes.
        opPanel.setLayout(new GridLayout(1, viewCount));
        // Only the checkbox at the default index starts checked. If the default index is outside
        // 0..viewCount-1, none is checked.
        int defIdx = overlayParam.getDefaultOverlayIndex();
        for (int i=0; i<viewCount; i++)
        {
          VtmOverlayParam.OneOverlay view = overlayParam.getOverlay(i);
          LWCheckbox cb = new LWCheckbox(view.getLabel(), m_overlayCBGroup, (i==defIdx));
          opPanel.add(cb);
        }

        LWComponent panel = new LWComponent();
        panel.setLayout(new BorderLayout());

        // East keeps the checkboxes right-aligned at their preferred width.
        panel.add("East", opPanel);
        return panel;
    }

    /**
     * Get the recordings Vector.
     */
   protected Vector getRecordings()
      throws VtdException, Exception
   {
      return super.m_displayData.getRecordings();
   }

    /**
     * Return the tab Panel
     */
    protected TabPanel getTabPanel()
    {
        return m_tabPanel;
    }

    /*
     * Populate the table with data from the data object.
     * @exception VtdException if an error occurs returning table data.
     */
    protected void populateTable( VtmSpreadTable table ,VtmDisplayData displayData)
      throws VtdException
    {

       Vector chartList = displayData.getCharts();
       int chartCount = chartList.size();

       // The table is sized to chartCount rows before the cells are filled.
       table.configureTableRows(chartCount);

       Object obj = null;
       String str = null;

       VtdChart chart = null;
       for (int i=0; i<chartCount; i++) {
           obj = chartList.elementAt(i);
           // Entries are either VtmChartData or VtmDisplayData. Anything that is not VtmChartData
           // is cast as VtmDisplayData.
           if (obj instanceof VtmChartData)
              chart  = ((VtmChartData)obj).getVtdChart();
           else
              chart  = (VtdChart)((VtmDisplayData)obj).getVtdObject();

           str = chart.getLabel();
           // Row i always describes element i of getCharts().
           m_dataSource.setData(CHART_NAME_COL, i,(Object)str);

           str = chart.getDesc();
           m_dataSource.setData(CHART_DESC_COL, i, (Object )str);
       }
    }


}
