/*
 * Edits how a table is stored in a cluster, on a page with two cards: one with a checkbox-headed
 * group box holding schema and cluster choices above a two-column grid that pairs table columns
 * with cluster key columns, and one with a wrapped notice when clustering cannot be shown.
 * onCreatePage builds the widgets, initializePage loads the table object's current cluster
 * settings, and onSetActive picks the card and reloads the list of table columns. Item events from
 * the checkbox, the two choices and the grid's cell choice write back through setClusterUsed,
 * setClusterSchema and setCluster, then rebuild the cluster list and the grid rows. The two column
 * vectors are shared with the grid's data source, and cell edits are allowed only in column 0
 * while creating or in ASM mode.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosBrowsableObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosTableClusPage extends VtoDBPropertyPage 
    implements ItemListener, ComponentListener, TableEditListener, TableResizeListener
{
    /**
     * One bundle is shared by every instance; all labels, placeholders and notices on the page
     * come from it.
     */
    private static MessageBundle 
        m_msgBundle = MessageBundle.getMessageBundle("Vtos");

    private LWCheckbox 
        useClusterChkbox;
    private EwtContainer
        nameSchemaColumnsPanel,
        nameSchemaLabelPanel;
    private LWLabel
        clusterLabel,
        schemaLabel;
    private EwtContainer 
        nameSchemaChoicePanel;
    private LWChoice
        schemaChoice,
        clusterChoice; 
    /**
     * Two-column grid whose row count always tracks clusterColumns; column 0 is edited through a
     * choice of table column names.
     */
    private VtxSpreadTable
         clusterColumnsTable;
    /**
     * Edit control taken from column 0's choice handler, kept so a selection can commit the cell
     * edit at once.
     */
    private LWChoice
        clusTabColumnChoice;

    /**
     * Table object that every getter and setter on this page reads from or writes to; setObject
     * replaces it.
     */
    private VbosTable
        obj;
    private VtosSchemaSQLList
        sqlList;
    /**
     * Parallel vectors in which index i pairs the chosen table column with the i-th cluster key
     * column; initializePage hands these same instances to the data source, so they are cleared in
     * place and never reassigned.
     */
    private Vector 
        tableClusterColumns, 
        clusterColumns;
    /**
     * Cached current schema and cluster, with the empty string meaning none; the selection
     * handlers compare new values against them to skip redundant updates.
     */
    private String
        clusterSchema,
        cluster;
    /**
     * Cached in onCreatePage; together with ASM mode it decides whether the checkbox and column 0
     * cells are editable.
     */
    private boolean
        isCreating;

    // Needed for card routine.
    protected String
        CLUSTERS_AVAIL = "Clusters Available",
        CLUSTERS_UNAVAIL = "Clusters Unavailable";

    /**
     * Text is swapped in onSetActive to say why the unavailable card is shown.
     */
    private MultiLineLabel 
        unavailLabel;

    private boolean
        viewCreated = false;           // set while a temporary view based on the query exists


    /**
     *  Constructor
     *
     * @param      atable       The table object shown on this page.
     * @param      parent_node  The table node owning this page.
     */
    public VtosTableClusPage(VbosTable atable, 
                              VtosTable parent_node)
    {
        // Page title comes from the bundle; the parent node is passed up to the base page.
        super(m_msgBundle.getMessage("3624",false), parent_node);  
        this.obj = atable;
        // Source of the named SQL statements "ClusterList" and "ClusterColumns".
        sqlList = new VtosSchemaSQLList();

        tableClusterColumns = new Vector();
        clusterColumns = new Vector();
        // Starting with empty strings keeps the equals comparisons in the selection handlers from
        // ever seeing null before initializePage loads real values.
        clusterSchema = "";
        cluster = "";
        ((PropertyPage)this).setReinitOnApply(true);
        setUIDeferred(true);
    }
    
    /**
     * This method is called when focus is moved from one cell element to
     * another.
     *
     */
    public void cellEdited(TableEvent event )
    {
    }

    /**
     * This method is called just before focus is moved from one cell
     * element to another. These methods are called in this order:
     * <ul><li>cellEditing
     *     <li>cellEdited
     * </ul>
     *
     */
    public void cellEditing(TableEvent event )
    {
        // Only column 0 (the table-column side) may be edited, and only while creating or in ASM
        // mode; column 1 with the cluster key names is always read-only.
        if ((isCreating || isASMMode()) && event.getColumn() == 0)
        {
            // editing of the first column is allowed
        }
        else
        {
            // An edit can be vetoed only if the event is Cancelable; any other event lets the edit
            // go through.
            if (event instanceof Cancelable)
            {
                ((Cancelable) event).cancel();
            }
        }					
    }

    /**
     * This method is called when a column has finished changing size.
     *
     */
    public void columnResized(TableEvent event )
    {
    }

    /**
     * This method is called when a column is changing size.
     *
     */
    public void columnResizing(TableEvent event )
    {
    }
    
    public void componentHidden(ComponentEvent componentEvent) {
    }
    
    public void componentMoved(ComponentEvent componentEvent) {
    }
    
    public void componentResized(ComponentEvent componentEvent)
    {
        // Both the page and the grid register this listener, so a resize of either re-sizes the
        // grid, using the same 150 width given to the columns in createTable.
        resizeSpreadTable(clusterColumnsTable,150);
    }
    
    public void componentShown(ComponentEvent componentEvent)
    {
        // Focus is requested again each time the page becomes visible.
        setInitialFocus();
    }
    
    /**
     * Builds the grid over a VtosTableClusDataSource that wraps a zero-length column source; the
     * same data source instance is passed twice, and fillTableNClusterCols later adds and removes
     * rows through it.
     */
    private VtxSpreadTable createTable()
    {
        NullOneDDataSource colDS = new NullOneDDataSource(0);
        // Create the data source
        VtosTableClusDataSource ds = new VtosTableClusDataSource(colDS);
        VtxSpreadTable table = new VtxSpreadTable(ds,ds,colDS);

        VtoPropertyPage.setGenericSpreadTableProperties(table);
           
        // We need to know the size of the table
        table.addComponentListener(this);
        // The page listens for edits so cellEditing can veto cells outside column 0.
        table.addEditListener(this);
        table.addResizeListener(this);
        // Both columns start at 150, the same width used on every resize.
        table.setColumnWidth(0,150);
        table.setColumnWidth(1,150);
        // One row selected at a time, with no highlight drawn on the focused cell.
        VtxSingleRowSelection selModel = new VtxSingleRowSelection();
        Grid grid = table.getGrid();
        grid.setDrawFocusCellHighlite(false);
        grid.setGridSelection(selModel);

        ChoiceInputHandler handler1 = new ChoiceInputHandler();
        // The choice starts with no items; refreshTabColumns fills it once the table's column
        // names are known.
        handler1.setItems(new String[0]);
        // The control for cell 0,0 is kept and listened to so itemStateChanged can commit the cell
        // edit as soon as a value is picked.
        clusTabColumnChoice = (LWChoice) handler1.getEditControl(grid, 0,0);
        clusTabColumnChoice.addItemListener(this);

        grid.setColumnCellInputHandler(0,handler1);
        return table;
    }
    
    private void disableOrEnableIOTOption()
    {
        // Passes the checkbox state on to the owning table node; this runs after every checkbox
        // change, once the cluster settings have been updated.
        boolean check = useClusterChkbox.getState();
        ((VtosTable)this.getVtoObject()).disableOrEnableIOTOption(check);
    }
    
    /**
     * Rebuilds the cluster choice with the empty entry first, followed by the names returned by
     * the ClusterList query for clusterSchema, or only the object's own cluster in read-only mode.
     * A query error is traced and leaves only the entries added so far. The method ends by
     * selecting the empty entry, so a caller that wants the current cluster must select it
     * afterwards, as initializePage does.
     */
    private void fillClusters() 
    {
        clusterChoice.removeAll();
        String emptyStr = m_msgBundle.getMessage("3140",false);
        clusterChoice.addItem(emptyStr); //start with emptyStr
   
        try
        { 
            if(!this.getPS().getObject().isReadOnlyMode())
            {
                VdbParamList paramList = new VdbParamList();
                // The schema is the only bind parameter of the ClusterList query.
                paramList.addItem(clusterSchema);
                VdbStringResultSet myResult = doSQLQuery(sqlList.getSQLItem("ClusterList"), paramList);

                int rowCount = myResult.getNumRows();
         
                for (int i = 0; i < rowCount; i++)
                {
                    clusterChoice.addItem(myResult.getItem(i, 0));
                }         
            }
            else    // readonlymode
            {
                try
                {             
                    // In read-only mode no query is run; if the object lacks its cluster info, the
                    // list keeps only the empty entry.
                    clusterChoice.addItem(this.obj.getCluster());
                }
                catch(VboInsufficientInitException e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch(VdbLostConnectionException vle)
        {
            VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: " +vle.reason);
            vle.printStackTrace();
        }
        catch(VdbSQLException vdbe)
        {
            VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: " +vdbe.reason);
            vdbe.printStackTrace();
        }
                               
        // The empty entry is reselected even when clusters were added, so selectedSchemaChoice
        // sees the cluster reset to none.
        clusterChoice.select(emptyStr);
    }
    
    /**
     * Reloads the grid rows for the current cluster. A true refresh gives every cluster column an
     * empty placeholder, while false restores the object's saved table-column mapping. When no
     * cluster is chosen, the grid is left with no rows.
     */
    private void fillTableNClusterCols(boolean refresh)
    {
        // Old rows are removed before the vectors are cleared, because the number of rows to drop
        // is the old clusterColumns size.
        if ( clusterColumns.size() > 0 )
        {            
            Grid grid = ((SpreadTable)clusterColumnsTable).getGrid();
            ((VtosTableClusDataSource)grid.getDataSource()).removeRows(0,clusterColumns.size());
        }
        
        clusterColumns.removeAllElements();
        this.tableClusterColumns.removeAllElements();

        if (!cluster.equals(""))
        {
            try
            {	
                //fill tableCol cluster col
                if(!this.getPS().getObject().isReadOnlyMode())
                {
                    VdbParamList paramList = new VdbParamList();
                    // Schema first, then cluster name, in the order the ClusterColumns query binds
                    // them.
                    paramList.addItem(clusterSchema);
                    paramList.addItem(cluster);
                    VdbStringResultSet myResult = 
                       doSQLQuery(sqlList.getSQLItem("ClusterColumns"), paramList);    			                                     
                     for (int i=0; i < myResult.getNumRows(); i++)
                     {
                         this.clusterColumns.addElement(myResult.getItem(i,0));
                     }                   
                }
                else    // readonly mode
                {
                    try
                    {
                        // In read-only mode the cluster side is filled from the object instead of
                        // the dictionary query.
                        String[] clusterCols = this.obj.getTableClusterColumns();		                    
                        for(int i=0;i<clusterCols.length;i++)
                        {
                            this.clusterColumns.addElement(clusterCols[i]);
                        }        
                    }
                    catch(VboInsufficientInitException e)
                    {
                        e.printStackTrace();
                    }				
                }
            }
            catch(VdbLostConnectionException vle)
            {
                VxxtTRACE.out("Exception from VbosTable during Table Cluster Columns initialization: "+vle.reason);
                vle.printStackTrace();
            }
            catch(VdbSQLException vdbe)
            {
                VxxtTRACE.out("Exception from VbosTable during Table Cluster Columns initialization: "+vdbe.reason);
                vdbe.printStackTrace();
            }
               
            // Placeholder for an unmapped row; refreshTabColumns puts the same text at index 0 of
            // the column choice, so an unmapped row shows as that first entry.
            String emptyStr = m_msgBundle.getMessage("3141", false);         
         
            // A refresh follows a user's cluster pick, so any earlier mapping is dropped; for
            // example, a cluster with two key columns yields two placeholders and two rows.
            if(refresh)
            {

                for(int i=0;i<clusterColumns.size();i++)
                {
                    this.tableClusterColumns.addElement(emptyStr);
                }
            }
            else
            {
                try
                {
                    String[] objTableClusterColumns = this.obj.getTableClusterColumns();
	           
                    for(int i=0;i< objTableClusterColumns.length;i++)
                    {
                        // An empty saved name is stored as the placeholder so it matches the
                        // choice list's first entry.
                        if(objTableClusterColumns[i].equals(""))
                        {
                            this.tableClusterColumns.addElement(emptyStr);
                        }
                        else
                        {
                            this.tableClusterColumns.addElement(objTableClusterColumns[i]);
                        }
                    }	
                }
                catch(VboInsufficientInitException e)
                {
                    VxxtTRACE.out("Exception: VtosITableClusPage.fillTableNClusterCols: "+e.getMessage());
                    e.printStackTrace();
                }
            }            

            // Rows are added only after both vectors are filled, because the data source reads
            // cells from those shared vectors.
            Grid grid = ((SpreadTable)clusterColumnsTable).getGrid();
            
            ((VtosTableClusDataSource)grid.getDataSource()).addRows(0,clusterColumns.size());
        }        // if (!cluster.equals(""))
    }
    
    protected VboObject getObject() {
        return this.obj;
    }

    /**
     * Initializes the object, binds the data source to the shared vectors, then loads schema and
     * cluster. The cluster controls are filled only when a cluster is in use: in ASM mode by the
     * isClusterUsed flag, otherwise by a non-empty cluster name. The order fill list, select
     * cluster, fill rows is needed because fillClusters leaves the empty entry selected.
     */
    protected void initializePage(){

        // An init failure is only traced; later getters may then throw
        // VboInsufficientInitException, and each of those is caught below.
        try
        {
            ((VboObject)this.obj).init(5);
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out("Exception: VtosTableClusPage.initializePage: "+e.getMessage());
            e.printStackTrace();
        }

        VtosTableClusDataSource sds = (VtosTableClusDataSource) ((SpreadTable)clusterColumnsTable).getGrid().getDataSource();
        // Same vector instances as the page's fields, so row contents follow every change made in
        // fillTableNClusterCols.
        sds.init(this.obj,this.tableClusterColumns,this.clusterColumns);        
              
        // Records whether a cluster was loaded; it decides below whether the schema and cluster
        // choices start enabled.
        boolean clusterFilled = false;
        try
        {
            clusterSchema = this.obj.getClusterSchema();
            cluster = obj.getCluster();
            if (isASMMode())
            {
                if (obj.isClusterUsed())
                {
                    clusterFilled = true;
                    useClusterChkbox.setState(true);
                    fillClusters();                        
                    clusterChoice.select(cluster);
                    fillTableNClusterCols(false);
                }
            }
            else if (!cluster.equals(""))
            {
                clusterFilled = true;
                useClusterChkbox.setState(true);
                fillClusters();
                clusterChoice.select(cluster);
                fillTableNClusterCols(false);
            }            
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: "+e.getMessage());
            e.printStackTrace();
        }           

        // The checkbox can be toggled only while creating or in ASM mode, and never when the
        // object is read-only.
        useClusterChkbox.setEnabled((isCreating || isASMMode()) && !this.getPS().getObject().isReadOnlyMode());
        schemaChoice.select(clusterSchema);

        // Outside ASM mode the choices start disabled and become enabled only when the checkbox is
        // ticked, through selectedUseClusterChkbox.
        schemaChoice.setEnabled(clusterFilled && isASMMode());
        clusterChoice.setEnabled(clusterFilled && isASMMode());
        // Outside ASM the help topic is set on the page itself; in ASM mode onSetActive sets it on
        // the property sheet instead.
        if (!isASMMode())
        {
            // Set the help topic and book
            this.setHelpBook("master");
            this.setHelpTopic("VtosTableClusPage");
        }

        setInitialFocus();
    }
    
    /**
     *  Called when an item state changes on one of the page components.
     *
     * @param      event  the event object for the change that occurred.
     */
    public void itemStateChanged(ItemEvent  event)
    {
        // Dispatches on the event source; whatever the source, the page is marked modified at the
        // end, including on deselection events from the cell choice.
        if (event.getSource() == useClusterChkbox)
        {
            selectedUseClusterChkbox();
            disableOrEnableIOTOption();
        }
        if(event.getSource() == schemaChoice)
        {
            selectedSchemaChoice();
        }
        if(event.getSource() == clusterChoice)
        {
            selectedClusterChoice();
        }
        else
        {
            if (event.getSource() == clusTabColumnChoice)
            {
                // The cell choice fires for both deselection and selection, and only the selection
                // commits the edit.
                if(event.getStateChange() == ItemEvent.SELECTED)
                {
                    selectedClusTabColumnChoice();
                }
            }
        }
        setModified(true,true);
    } 
    
    /**
     * Called when the page is created.
     * Instantiates the property page subcomponents and adds them to 
     * the property page panel.
     */
    protected void onCreatePage()
    {
        // Cached before any widget is built, because cellEditing and initializePage read it.
        isCreating = this.getVtoObject().isCreating();
        

        // The page listens to its own resizes so the grid is re-sized with it.
        this.addComponentListener(this);

        // First, we make a GridBagLayout for the content panel.
        GridBagLayout          gbl = new GridBagLayout();
        // One layout and one constraints object serve every panel; setConstraints stores a copy of
        // the constraints, so fields are changed before each call and reset after it.
        GridBagConstraints     gbc = new GridBagConstraints();

        gbc.insets = new Insets(1, 1, 1, 1);
        gbc.anchor = GridBagConstraints.NORTHWEST;

        // We make the main panel
        this.setLayout(new CardLayout());

        // Panel for enabled mode
        EwtContainer simplePanel = new EwtContainer();
        simplePanel.setLayout(gbl);
          
        // Add the Checkbox to Frame
        useClusterChkbox = new LWCheckbox(m_msgBundle.getMessage("3620", false));
        useClusterChkbox.addItemListener(this);

        // The checkbox serves as the group box header over the panel of choices and grid.
        Component label = new GroupBoxContainer(useClusterChkbox, simplePanel);
        
        // Add the groupBoxContainer as a card.
        this.add(this.CLUSTERS_AVAIL, label);
         
        //Container used to hold the panel with namePanel and schemaPanel inside.
        EwtContainer NSPContainer = new EwtContainer();
        NSPContainer.setLayout(gbl);

        // The container for labels, choices and grid fills the whole group box.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(NSPContainer,gbc);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.gridwidth = 1;

        // simpleGroup uses the GridBagContraint for NSPContainer
        simplePanel.add(NSPContainer);

        // Schema panel
        //Panel used to hold schema label and choice
        EwtContainer NSLPanel = new EwtContainer();
        NSLPanel.setLayout(gbl);
        gbl.setConstraints(NSLPanel, gbc);
        
        this.schemaLabel = new LWLabel(m_msgBundle.getMessage("3018", false), 1);           
        gbc.gridwidth = GridBagConstraints.REMAINDER;        
        gbc.insets = new Insets(1, 1, 1, 5);
        // The extra vertical padding applies to both labels, since it is reset to 0 only after the
        // cluster label's constraints are stored.
        gbc.ipady  = 7;
        gbl.setConstraints(schemaLabel, gbc);
        gbc.insets = new Insets(1, 1, 1, 1);                    
        gbc.gridwidth = 1;
        NSLPanel.add(schemaLabel);

        //Create panel compents
        this.clusterLabel = new LWLabel(m_msgBundle.getMessage("3621", false), 1);
        gbl.setConstraints(clusterLabel, gbc);
        gbc.ipady  =  0;
        NSLPanel.add(this.clusterLabel);
        
        // Add column names panel next to the left panels.
        NSPContainer.add(NSLPanel);
              
        EwtContainer choicePanel = new EwtContainer();
        choicePanel.setLayout(gbl);
        // The choice column stretches horizontally and takes the width the label column does not
        // use.
        gbc.weightx = 1.0;
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(choicePanel,gbc);
        gbc.weightx = 0.0;
        gbc.fill    = GridBagConstraints.NONE;
        gbc.gridwidth = 1;
              
        this.schemaChoice = new LWChoice();       
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbl.setConstraints(schemaChoice, gbc);      
        gbc.weightx = 0.0;
        gbc.fill    = GridBagConstraints.NONE;
        gbc.gridwidth = 1;             
        choicePanel.add(schemaChoice);    
        schemaChoice.addItemListener(this);
        // Both choices start disabled; initializePage or the checkbox handler enables them.
        schemaChoice.setEnabled(false);
        schemaLabel.setLabelFor(schemaChoice);
        

        this.clusterChoice = new LWChoice(); 
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbl.setConstraints(clusterChoice, gbc); 
        gbc.weightx = 0.0;
        gbc.fill    = GridBagConstraints.NONE;
          
        clusterChoice.addItemListener(this);
        clusterChoice.setEnabled(false);
        clusterLabel.setLabelFor(clusterChoice);
        choicePanel.add(clusterChoice);
        
        //add choice to simple panel
        NSPContainer.add(choicePanel);
     
        // Add table to simple panel
        
        //Container used to hold the table
        EwtContainer clusterColsTableContainer = new EwtContainer();
        clusterColsTableContainer.setLayout(new BorderLayout());
        // The grid spans the full row and takes all spare vertical space.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.BOTH;  
        gbc.weighty = 1.0;  
        gbl.setConstraints(clusterColsTableContainer,gbc);
        gbc.gridwidth = 1;
        gbc.fill = GridBagConstraints.NONE;  
        gbc.weighty = 0.0;  
        NSPContainer.add(clusterColsTableContainer);
        
        //create the table that list the clusterColumns and tableCluster columns
        clusterColumnsTable = createTable();    
        clusterColsTableContainer.add(new TableScrollBox(clusterColumnsTable,0,0),BorderLayout.CENTER);        
        // The grid asks for one column's width on screen; the table scroll box handles the rest.
        clusterColumnsTable.getGrid().setPreferredColumnsOnScreen(1);


        // This is for cluster unavailable
        Container unavailCont = new EwtContainer();
        unavailCont.setLayout(gbl);

        //********* Readonly panel 
        WordWrapper instance = 
            (WordWrapper) WordWrapper.getTextWrapper();

        // Word-wrapped notice for the unavailable card; onSetActive replaces this text with the
        // specific reason.
        unavailLabel = new MultiLineLabel(instance, m_msgBundle.getMessage("3642", false));
        // The notice is centered and stretched across the row, after which the anchor goes back to
        // north-west.
        gbc.anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbl.setConstraints(unavailLabel, gbc);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        unavailCont.add(unavailLabel);

        // Add the unavail card
        this.add(this.CLUSTERS_UNAVAIL, unavailCont);
      
        // Set the data source for the schema choice box
        VtosSchemaObject obj = (VtosSchemaObject) this.getVtoObject();

        ((LWDataSourceChoice) schemaChoice).setDataSource(obj.getSchemaSource());
     

        return;
    }      

    /**
     * Called when the page is made active/visible to the
     * user.  Initializes the page components with current value of the vto
     * object.
     */
      
    protected void onSetActive()
    {       
        // Set the help book and topic if this page is being displayed in
        // ASM
        if (isASMMode())
        {
            ((LWComponent) this.getPS()).setHelpBook("master");
            ((LWComponent) this.getPS()).setHelpTopic("vtzTable_Property_Sheet_Cluster_Columns_Page");
        }
            
        // The base class is activated after the ASM help topic is set.
        super.onSetActive();

        boolean isInitReadOnly = false;
        try
        {
            // If the IOT check fails, isInitReadOnly stays false and the page continues as if
            // clustering is allowed.
            isInitReadOnly = this.obj.isIOT();
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: "+e.getMessage());
            e.printStackTrace();
        }

        if (isInitReadOnly)
        {
            // Set the message to index organized
            unavailLabel.setText(m_msgBundle.getMessage("3657", false));

            ((CardLayout) this.getLayout()).show(this,this.CLUSTERS_UNAVAIL);
            // Returning here keeps the branches below from showing the available card again.
            return;
        }

        if (isCreating || isASMMode())
        {
            boolean isDefCols = true;

            try
            {
                // If the lookup fails, the default of true takes the plain refresh path.
                isDefCols = this.obj.isDefiningColumns();
            }
            catch(VboInsufficientInitException e)
            {
                VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: "+e.getMessage());
                e.printStackTrace();
            }
            
            if(isDefCols)
            {
                refreshTabColumns();
            }
            else
            {
                // If the table is being edited or created based
                // on a query, the information is in the table object,
                // a view of the query must be done so the page can
                // get the information it needs.
                boolean columnsNeeded = false;
                
                try
                {
                    if (this.obj.isQueryChanged())
                    {
                        String errMsg="";
                        // The flag is cleared before the view work, so a later activation does not
                        // repeat it even if this one fails.
                        this.obj.setQueryChanged(false);
                        String query = this.obj.getQuery();
                        
                        if (query != null && 
                            !query.equals(""))
                        {           
                            // create the temp view
                            try
                            {                
                                // The table's column names are not yet known for a query-based
                                // table, so a temporary view is created to read them; on failure
                                // the user is alerted and the unavailable card is shown.
                                this.obj.createTempViewBasedOnQuery();
                                this.viewCreated = true;
                            }
                            catch(VboInitFailureException vie)  
                            {                                                                 

                                // show alert to user
                                BufferedFrame frame = VtxWindowsUtil.getFrame(this);                 
                                String alertStr = m_msgBundle.getMessage("3639", false);
                                AppAlert appAlert = new AppAlert(frame, alertStr, 1, 1);
                                appAlert.runAlert();

                                // throw up a notice, and leave...
                                String errorMessage = m_msgBundle.getMessage("3656", false);
                                unavailLabel.setText(errorMessage);
                                ((CardLayout) this.getLayout()).show(this,this.CLUSTERS_UNAVAIL);
                                return;
                            }

                            try
                            {
                                // A column-info failure is only traced; the view is still dropped
                                // and the choice is refreshed with whatever names the object
                                // holds.
                                this.obj.getColInfoFromView();
                            }
                            catch(VboInitFailureException vze)
                            {
                                VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: "+vze.getMessage());
                                vze.printStackTrace();
                            }

                            // Creation failure returns above, so the view exists here and is
                            // dropped right after its column info is read.
                            if (viewCreated)
                            {
                                // drop the temp view
               
                                this.obj.dropTempView();
                                this.viewCreated = false;
                            }

                            // clear the colinfodirty flag
                            this.obj.setColInfoDirty(false);
               
                            refreshTabColumns();
                        }
                        else
                        {
                            // No info, put up notice...
                            String errorMessage = m_msgBundle.getMessage("3656", false);
                            unavailLabel.setText(errorMessage);
                            ((CardLayout) this.getLayout()).show(this,this.CLUSTERS_UNAVAIL);
                        }
                    }
                    else if (this.obj.isColInfoDirty())
                    {
                        // An unchanged query whose column info is still dirty cannot supply names,
                        // so the notice is shown.
                        String errorMessage = m_msgBundle.getMessage("3656", false);
                        unavailLabel.setText(errorMessage);
                        ((CardLayout) this.getLayout()).show(this,this.CLUSTERS_UNAVAIL);
                    }
                    else
                    {
                        refreshTabColumns();
                    }
                }
                catch(VboInsufficientInitException vme)
                {
                    VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: "+vme.getMessage());
                    vme.printStackTrace();
                }
            }
        }
        else
        {
            ((CardLayout) this.getLayout()).show(this,this.CLUSTERS_AVAIL);
        }
    }
    /**
     * Shows the available card and rebuilds column 0's choice list with the placeholder first,
     * followed by the object's column names; for example, columns A and B give placeholder, A, B.
     * The handler is the one installed in createTable.
     */
    private void refreshTabColumns()
    {
        ((CardLayout) this.getLayout()).show(this,this.CLUSTERS_AVAIL);
        try
        {
            String[] objColumnNames = ((VbosBrowsableObject)obj).getColumnNames();
            String[] colNames = new String[objColumnNames.length + 1];
        
            String message = m_msgBundle.getMessage("3141", false);
        
            colNames[0] = message;
        
            // Names are copied in from offset 1 so that index 0 stays the placeholder.
            System.arraycopy(objColumnNames, 0, colNames, 1, objColumnNames.length);
       
            Grid grid = ((SpreadTable)clusterColumnsTable).getGrid();
            ChoiceInputHandler handler =(ChoiceInputHandler)grid.getColumnCellInputHandler(0);
            handler.setItems(colNames);  
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("Exception: VtosTableClusPage.onSetActive: "+e.getMessage());
            e.printStackTrace();
        }
    }
    public void rowResized(TableEvent event )     
    {
    }
    
    public void rowResizing(TableEvent event )    
    {
    }
    
    private void selectedClusTabColumnChoice()
    {              
        ((SpreadTable)clusterColumnsTable).getGrid().commitCellEdit();
    }
    
    /**
     * Maps the empty entry to "", and only when the cluster actually changes stores it on the
     * object and rebuilds the rows with placeholders. After a schema change fillClusters has
     * selected the empty entry, so any previous cluster is reset to none here.
     */
    private void selectedClusterChoice()
    {
        String newVal = clusterChoice.getSelectedItem();
        
        // If it is the empty entry use the empty string
        if (newVal.equals(m_msgBundle.getMessage("3140", false)))
        {
            newVal = "";
        }
        
        if (!cluster.equals(newVal))
        {
            cluster = newVal;
            try
            {
                this.obj.setCluster(cluster);
            }
            catch(VboInsufficientInitException e)
            {
                VxxtTRACE.out("VtosTableClusPage exception: "+e.getMessage());
                e.printStackTrace();
            }            
            // A true refresh discards the previous mapping, because it belonged to the old
            // cluster.
            fillTableNClusterCols(true);            
        }
    } 

    /**
     * When the schema changes, stores it, refills the clusters of that schema and then re-reads
     * the cluster selection; fillClusters must run first so the cluster choice already shows the
     * empty entry.
     */
    private void selectedSchemaChoice()
    {
        String newVal = schemaChoice.getSelectedItem();
        if (!clusterSchema.equals(newVal))       
        {
            clusterSchema = newVal;
            try
            {
                this.obj.setClusterSchema(clusterSchema);
            }
            catch(VboInsufficientInitException e)
            {
                VxxtTRACE.out("VtosTableClusPage exception: "+e.getMessage());
                e.printStackTrace();
            }
            fillClusters();
            selectedClusterChoice();
        }
    }
    
    /**
     * Stores the checkbox state, then forces a reload of the schema and cluster choices from the
     * table's own schema and enables or disables both choices to match the state.
     */
    private void selectedUseClusterChkbox()
    {
        boolean state = useClusterChkbox.getState();        
      
        try
        {
            this.obj.setClusterUsed(state);
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosTableClusPage exception: "+e.getMessage());
            e.printStackTrace();
        }         
        // Clearing the cached schema makes selectedSchemaChoice always see a change; for example,
        // a table in schema S compares S against "" and refills the clusters even though S was
        // already selected.
        clusterSchema = "";      
        VbosSchemaObject schemaObj = (VbosSchemaObject) this.obj;
        // The table's own schema is the starting schema for its cluster.
        schemaChoice.select(schemaObj.getSchemaName());
        selectedSchemaChoice();
        
        schemaChoice.setEnabled(state);
        clusterChoice.setEnabled(state);
    }
    
    public void setInitialFocus()
    {        
        // The null check covers a call made before onCreatePage has built the checkbox; focus goes
        // to it only while creating.
        if (this.getVtoObject().isCreating() && this.useClusterChkbox != null)
        {            
            ((AbstractButton)this.useClusterChkbox).requestFocus();
        }
    }
    
    public void setObject(VboObject object) {
        // Narrows the generic object to VbosTable and replaces the object the page reads from and
        // writes to.
        obj = VbosTableHelper.narrow(object);
    }
}
