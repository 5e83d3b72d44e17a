package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandButton;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmClassData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.util.VtmTitledScrollBox;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Panel that displays the charts of a class in a table inside an
 * EWT tab panel, with a button to launch the selected chart.
 */
public class VtmClassDataPanel extends EwtComponent
        implements TableRowSelectListener
{

    VtmClassData m_classData = null;
    VtdFlagTable        m_table = null;
    VtdObjDataSource m_dataSource = null;
    TabPanelPage m_tabPanelPage = null;

    CommandButton m_launchButton = null;  // launch the chart

    private VtdAppContext m_appContext;

    // Column information
    static final int         CHART_NAME_COL = 0;
    static final int         CHART_DESC_COL = 1;
    static final int         CHART_COL_COUNT = 2;

    // Selection infor
    int m_selectedRow = 0;

    /**
     * m_table is null at construction, so createTabPanel always runs here.
     */
    public VtmClassDataPanel( VtdAppContext appContext, VtmClassData classData, ApplicationAdapter appAdapter )
      throws VtdException{
        m_appContext = appContext;
        setLayout( new BorderLayout());

        // must be created before creating the tab page.
        if( m_table == null ){
           createTabPanel( classData, appAdapter );
        }
        // force=true makes the first call fill the table and set the tab label, even though the
        // identity check would otherwise apply.
        setClassData( classData, true );
    }

     /**
      * Create a Command Button to launch the chart. Create a buttonpanel
      * that will hold the button.
      */
     protected VtdButtonPanel createButtonPanel( ApplicationAdapter appAdapter ){

         VtdButtonPanel buttonPanel = new VtdButtonPanel();
         // create a show button
         m_launchButton = new CommandButton( "VTM_SHOW_CHART", VtmMessage.getMessage("5715") );
         m_launchButton.addActionListener( appAdapter );
         buttonPanel.addButton( m_launchButton );

         // create help button
         buttonPanel.addHelpButton();
         LWComponent hb = buttonPanel.getHelpButton();
         hb.setHelpTopic("vtmClass_Property_Page");
         return buttonPanel;
     }

    /**
     * Create the tab panel, and table (with table data set into the
     * panel).
     *
     * @exception VtdException if an error occurs returning
     *  table data.
     */
    protected void createTabPanel( VtmClassData classData, ApplicationAdapter appAdapter )
      throws VtdException
    {
        TabPanel    panel = null;
        VtdButtonPanel buttonPanel;

        // Must create the table before the panel.
        m_table = createTable( classData );
        // With no table, no tab panel or page is added. m_tabPanelPage stays null, and
        // setClassData skips every table update because m_table is null.
        if( m_table == null ){
            return;
        }

        // create a tab panel to display the class/charts information.
        panel = new TabPanel();

        // create the button panel
        buttonPanel = createButtonPanel( appAdapter );

        // create a titled panel for chart information
        // this has been put in a ewt titled scroll box and placed in the
        // center of the panel.
        VtmTitledScrollBox dataPanel = new VtmTitledScrollBox( VtmMessage.getMessage("5608") );
        dataPanel.setComponent( m_table );
        dataPanel.setLabelFor( m_table.getGrid() );

        // Need to put the dataPanel inside another panel with the button panel
        EwtComponent chartPanel = new EwtComponent();
        chartPanel.setLayout( new BorderLayout() );
        chartPanel.setBorderPainter(new FixedBorderPainter( 10, 5, 5, 5));
        chartPanel.add("Center", dataPanel);
        chartPanel.add("South", buttonPanel);

         // create a page in the tab panel for class info
        m_tabPanelPage = new TabPanelPage( chartPanel, "" );
        panel.addPage( m_tabPanelPage );
        add("Center", panel);

    }



    /**
     * Create the table for the class chart data.
     *
     * @exception VtdException if an error occurs returning data.
     */
    protected VtdFlagTable createTable( VtmClassData classData)
      throws VtdException
    {
        VtdFlagTable table = null;

        // initialize the table with data
        Vector displayList = getVtdDisplayList(classData.getDisplays());

        // Built from the VtdDisplay objects in the same order as getDisplays(). Row i of the table
        // is element i of that Vector, which getDisplayData and getDisplayRuntime rely on.
        m_dataSource =
              new VtdObjDataSource(displayList,
                                null,
                                1,
                                true,
                                false);
       table = new VtdFlagTable( m_dataSource, m_dataSource.getColHeaders( VtmMessage.getMessage("5710")),1);

       // Track the last row selected.
       table.addRowSelectListener( this );

       return table;
    }


    /**
     * Return the selected display object.
     */
    public VtmDisplayData getDisplayData()
      throws VtdException
    {
       // Vector.elementAt throws ArrayIndexOutOfBoundsException when m_selectedRow is outside the
       // current display list, e.g. -1 after an empty reload.
       return (VtmDisplayData)m_classData.getDisplays().elementAt( m_selectedRow );
    }

    public VtmDisplayRuntimeData getDisplayRuntime()
      throws Exception
    {
       VtmDisplayRuntimeData disp = null;
       VtmDisplayData selDisplay = null;
       Vector displays = m_classData.getDisplays();

       // The navigator subtree is populated, when a node exists, before the selected display is
       // read.
       if( m_classData.getNavNode() != null )
          m_classData.getNavNode().populateSubtree();

       selDisplay = (VtmDisplayData)displays.elementAt( m_selectedRow );

       // Create a Runtimedata object.
       disp = new VtmDisplayRuntimeData( m_appContext, selDisplay, null );

       return disp;
    }

    /**
     * Create a Vector of VtdDisplay objects from a Vector of
     * VtmDisplayData objects.
     */
    private Vector getVtdDisplayList( Vector displayList )
    {
       int count = 0;
       // A null list is treated as empty and yields an empty Vector.
       if ( displayList != null )
          count = displayList.size();
       Vector vtdDisplayList = new Vector( count );
       VtmDisplayData vtmDisplay = null;
       for( int i=0; i<count; i++ ){
          vtmDisplay = (VtmDisplayData)displayList.elementAt(i);
          vtdDisplayList.addElement( vtmDisplay.getVtdObject() );
       }

       return vtdDisplayList;
    }

    /*
     * Populate the table with data from the data object.
     * @exception VtdException if an error occurs returning data.
     */
    protected void populateTable( VtmClassData classData )
      throws VtdException
    {
       Vector displayList = classData.getDisplays();
       // With no display list, an error box is shown and the table keeps its previous rows.
       if( displayList == null ){
          VtdUtil.displayErrorBox( VtmMessage.formatMessage("0028"));
          return;
       }

       displayList = getVtdDisplayList( displayList );
       m_dataSource.setData( displayList );
    }

    //----------------------------- Table Listeners -------------------------------
    //
    public void rowDeselected( TableEvent e)
    {
    }

    public void rowDeselecting( TableEvent e)
    {
    }

    public void rowSelected( TableEvent e)
    {
       // The grid row is stored as is and used as an index into getDisplays().
       m_selectedRow = e.getRow();
    }

    public void rowSelecting( TableEvent e)
    {
    }


    /**
     * Setting class object.
     */
    public void setClassData( VtmClassData classData )
      throws VtdException
    {
       setClassData( classData, false );
    }

    /**
     * Setting class data. We always want to set the data if this is called
     * as a result of a data change,
     * so we add a boolean param to class.
     *
     * @param  force force the setting of the class data.
     */
    public void setClassData( VtmClassData classData, boolean force )
      throws VtdException
    {

        // The comparison is by identity, so the same object with changed contents is skipped
        // unless force is true.
        if( !force ){
            if( classData == m_classData ){
                     // no change to data.
                     return;
            }
        }

        m_classData = classData;

        if( m_table != null ){

          // update the table
          populateTable( m_classData );

          // set the label to reflect the selected type.
          m_tabPanelPage.setLabel( m_classData.getLabel() );

          // if the data has updated, the selection needs to updated too
          if( m_selectedRow >= m_dataSource.getRowCount() )
              m_selectedRow = m_dataSource.getRowCount() - 1;

          // m_selectedRow has just been clamped to the last row. For example, row 5 with a reload
          // of 3 rows becomes row 2, and with no rows it becomes -1. The grid is then made to show
          // that row as selected.
          m_table.getGrid().getGridSelection().setRowSelected( m_selectedRow, true );
       }



    }

}
