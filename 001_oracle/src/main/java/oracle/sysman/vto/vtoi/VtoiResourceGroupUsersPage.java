/*
 * A property page for moving database users between an available-users table and an assigned-users
 * table for one resource consumer group. Each move is written to the group object through
 * addMember or removeMember, and each checkbox edit through setAdminOption or setIsInitialGroup;
 * every change calls setModified(true,true). onCreatePage builds the layout and both tables and
 * must run before initializePage, which reads the label and tables it creates, initialises the
 * group object and fills both data sources. The arrow buttons and double-clicks both lead to
 * onPressedDownButton (available to assigned) and onPressedUpButton (assigned to available).
 * componentResized widens the first column of each table once, after the table has a usable size.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupHelper;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxRowSelectCellInputHandler;
import oracle.sysman.vxx.vxxn.VxxnImage;

// VtoiResourceGroupUsersPage Class Definition
public class VtoiResourceGroupUsersPage extends VtoDBPropertyPage
                                  implements FocusListener,
                                             TableEditListener,
                                             ActionListener,
                                             ItemListener,
                                             GridCellSelectListener,
                                             ComponentListener,
                                             MouseListener
{
    /**
     * Static, so every page instance shares one bundle; its message keys supply the page title,
     * the labels and the assigned-users caption.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");

    /**
     * Images painted in columns 1 and 2 of the assigned table; they must be loaded before
     * createUsersAssignedTable builds its painters, which onCreatePage ensures.
     */
    private Image yesGif;
    private Image noGif;

    private GridBagConstraints c;
    private GridBagLayout gridbag = null;

    private VxxnImage m_imgBundle = null;
    private ImageBundle m_vtxImgBundle = null;
    private boolean m_keydown = false;

    /**
     * Copied from the group object in onCreatePage.
     */
    private boolean isCreating = true;
    private ScrollBox  queryScroll     = null;
    private SpreadTable usersAssignedTable  = null;
    private SpreadTable availableUsersTable       = null;
    private PushButton upButton = null;
    private PushButton downButton = null;
    private String activePlan = null;

    /**
     * Created empty in onCreatePage; its text is set in initializePage because it includes the
     * group's name.
     */
    private LWLabel usersAssignedLabel;

    /**
     * The group that every add, remove and flag edit is applied to; setObject replaces it with a
     * narrowed reference.
     */
    private VboiResourceConsumerGroup obj;
    
    /**
     * One flag per table so componentResized sets column 0's width only once; onCreatePage resets
     * both to false, and a flag stays false until a positive width has been applied.
     */
    private boolean usersAssigned_columnWidthResized;
    private boolean availableUsers_columnWidthResized;

    private VtoiResourceSQLList sqlList; 

    // Constructor for inherited classes
    public VtoiResourceGroupUsersPage (VboiResourceConsumerGroup obj)
    {
        // Message 4054 becomes the page title passed to the base page.
        super(msgBundle.getMessage("4054", false));
        this.obj = obj;
    	this.sqlList = new  VtoiResourceSQLList();
    }

    //----------- implementation of ActionListener

    /**
     * Invoked when an action occurs.
     *
     */
    public void actionPerformed(ActionEvent ev)
    {
        // Sources are compared by identity against the two button fields; events from any other
        // source are ignored.
        Object obj = ev.getSource();

        if (obj == upButton)
        {
            onPressedUpButton();
        }
        else if (obj == downButton)
        {
            onPressedDownButton();
        }
    }

    // Adds a component to a container, using the specified GridBagLayout constraints c.
    private void addComponent(
                      Container container,
                      Component component,
                      int anchor,
                      int fill,
                      int gridheight,
                      int gridwidth,
                      int gridx,
                      int gridy,
                      Insets insets,
                      int ipadx,
                      int ipady,
                      double weightx,
                      double weighty)
    {
        // The container must already use a GridBagLayout, or this cast throws ClassCastException.
        // A new constraints object is built on each call, so settings never carry over from one
        // component to the next.
        GridBagLayout gbl   = (GridBagLayout) container.getLayout();
        GridBagConstraints c = new GridBagConstraints();

        c.anchor = anchor;
        c.fill = fill;
        c.gridheight = gridheight;
        c.gridwidth = gridwidth;
        c.gridx = gridx;
        c.gridy = gridy;
        c.insets = insets;
        c.ipadx = ipadx;
        c.ipady = ipady;
        c.weightx = weightx;
        c.weighty = weighty;

        gbl.setConstraints(component,c);
        container.add(component);
    }


    //=========== implementation of CellSelectListener

    /**
     * Invoked after a cell is deselected.
     */
    public void cellDeselected(GridEvent ev)
    {
    }

    /**
     * Invoked just before a cell is deselected.
     */
    public void cellDeselecting(GridEvent ev)
    {
    }

    //=========== implementation of TableEditListener
    /**
     * Invoked after a cell is edited.
     */
    public void cellEdited(TableEvent ev)
    {
        // Column 1 holds the admin option and column 2 the initial-group flag; edits in any other
        // column, including the user-name column 0, are not passed to the group.
        int col = ev.getColumn();
        int row;
        if (col == 1) // Admin Option
        {
            row = ev.getRow();
            // The member for the edited row is read from the assigned table's data source, and its
            // flag value is what gets written to the group.
            VtoiConsumerGroupMember cgm = 
                            ((VtoiUsersAssignedDataSource)
                            usersAssignedTable.getGrid().getDataSource()).getUserAt(row);
           
            try 
            {
                // If the group object is not initialised enough, the trace is printed, but the
                // page is still marked modified below.
                obj.setAdminOption(cgm.user, cgm.adminOption);
            } 
            catch (VboInsufficientInitException e) 
            {
                e.printStackTrace();
            }
            setModified(true,true);
        }
        else if (col == 2) // Initial Group
        {
            row = ev.getRow();
            VtoiConsumerGroupMember cgm = 
                            ((VtoiUsersAssignedDataSource)
                            usersAssignedTable.getGrid().getDataSource()).getUserAt(row);
        
            try 
            {
                obj.setIsInitialGroup(cgm.user, cgm.initialGroup);
            }
            catch (VboInsufficientInitException e) 
            {
                e.printStackTrace();
            }
         
            setModified(true,true);
        }
    }

    /**
     * Invoked before a cell is edited.
     */
    public void cellEditing(TableEvent ev)
    {
    }

    /**
     * Invoked after a cell is selected.
     *
     */
    public void cellSelected(GridEvent ev)
    {
        // only row selection is allowed

        Grid grid = usersAssignedTable.getGrid();
        // Cells outside column 0 are removed from the selection, so only the row-select column
        // stays selected. For example, if cells (column 0, row 3) and (column 1, row 3) are
        // selected, only the column-0 cell remains.
        GridSelection selection = grid.getGridSelection();
        Cell[] slctCellsArray = selection.getSelectedCells();

        // A null array means nothing is selected.
        if (slctCellsArray == null) return;

        // The loop runs over the array fetched above while cells are removed from the live
        // selection.
        for(int i = 0; i < slctCellsArray.length; ++i)
        {
            if (slctCellsArray[i].column != 0)
            {
                Cell cellToRemove = slctCellsArray[i];
                selection.removeCellFromSelection(
                          cellToRemove.column,
                          cellToRemove.row);
            }
        }
    }

    /**
     * Invoked before a cell is selected.
     *
     */
    public void cellSelecting(GridEvent ev)
    {
    }      

    //============= implementation of ComponentListener
    public void componentHidden(ComponentEvent ev) {}
    public void componentMoved(ComponentEvent ev) {}

    public void componentResized(ComponentEvent ev)
    {
        int adjustedWidth;

        // Both tables register this listener; each table is skipped until it exists, and the
        // available table is checked first.
        if (availableUsersTable == null) return;
        if (!availableUsers_columnWidthResized)
        {
        
            // Column 0 gets the inner width minus one default column and a 2-pixel margin. With an
            // inner width of 600 and the default width of 300, that gives 600 - 300 - 2 = 298.
            adjustedWidth =
                ((LWComponent) availableUsersTable.getGrid()).getInnerSize().width -
                availableUsersTable.getDefaultColumnWidth()-2;
            // Before layout the inner width can be too small, so a non-positive result leaves the
            // flag false and a later resize tries again.
            if (adjustedWidth > 0) 
            {
                availableUsersTable.setColumnWidth(0, adjustedWidth);
                availableUsers_columnWidthResized = true;
            }
        }
        if (usersAssignedTable == null) return;
        if (!usersAssigned_columnWidthResized)
        {
        
            // Room is left for the two flag columns, each at the default width plus 2. With an
            // inner width of 500 and a default of 90, that gives 500 - 2 * 92 = 316 for column 0.
            adjustedWidth =
                ((LWComponent) usersAssignedTable.getGrid()).getInnerSize().width -
                (2 * (usersAssignedTable.getDefaultColumnWidth()+2));
            if (adjustedWidth > 0) 
            {
                usersAssignedTable.setColumnWidth(0, adjustedWidth);
                usersAssigned_columnWidthResized = true;
            }
        }
    }
    
    public void componentShown(ComponentEvent ev) {}

    /**
     * Creates the available users table.
     * This method can be overridden by subclasses
     * to use a table with some additional table columns.
     */
    protected SpreadTable createAvailableUsersTable()
    {
        SpreadTable table;
        // The same data source object is passed as both of the first two SpreadTable arguments; an
        // empty one-dimensional source fills the third argument and is also given to the data
        // source's constructor.
        NullOneDDataSource nulls =
            new NullOneDDataSource(0);
        VtoiAvailableUsersDataSource ds = new VtoiAvailableUsersDataSource(nulls);
        
        table = new SpreadTable(ds, ds, nulls);
        VtoPropertyPage.setGenericSpreadTableProperties(table);
        table.setRowHeaderVisible(false);
        table.setDefaultColumnWidth(300);
        table.setColumnWidth(0,175);
        Grid grid = table.getGrid();
        grid.setPreferredColumnsOnScreen(2);
        grid.setPreferredRowsOnScreen(4);
        // A null input handler makes the cells non-editable, and multiple-row selection lets
        // several users be moved in one action.
        grid.setDefaultInputHandler(oracle.ewt.grid.NullInputHandler.getCellInputHandler());
        grid.setGridSelection(new oracle.ewt.grid.MultipleRowSelection());
        
    ((Component)table).addComponentListener(this);
    ((Component)grid).addMouseListener(this);
        return(table);
    }

    /**
     * Builds the assigned table: column 0 selects rows, and columns 1 and 2 are boolean cells
     * edited through BooleanInputHandler and painted with yesGif and noGif.
     */
    protected SpreadTable createUsersAssignedTable()
    {
        SpreadTable table;
        NullOneDDataSource nulls =
            new NullOneDDataSource(0);
        VtoiUsersAssignedDataSource ds = new VtoiUsersAssignedDataSource(nulls);
        
        table = new SpreadTable(ds, ds, nulls);
        
        VtoPropertyPage.setGenericSpreadTableProperties(table);
        
        table.getGrid().setPreferredColumnsOnScreen(2);
        table.getGrid().setPreferredRowsOnScreen(4);
        table.setDefaultColumnWidth(90);
        table.setColumnWidth(0,260);
        
        Grid grid = table.getGrid();
        grid.setColumnCellInputHandler(0,new VtxRowSelectCellInputHandler());
        grid.setColumnCellInputHandler(1,oracle.ewt.grid.BooleanInputHandler.getCellInputHandler());
                                                         
        grid.setColumnCellInputHandler(2,oracle.ewt.grid.BooleanInputHandler.getCellInputHandler());
        
        // TwoImagePainter receives the image fields as they are when this method runs, so they
        // must be loaded first.
        grid.setColumnPainter(1, new FixedAlignmentPainter(new TwoImagePainter(yesGif,noGif)));
                                              grid.setColumnPainter(2,new FixedAlignmentPainter(new TwoImagePainter(yesGif,noGif)));
                
                                            
                                              // The select listener confines selection to column
                                              // 0, and the edit listener sends flag changes to
                                              // cellEdited.
                                              grid.addCellSelectListener(this);
            
        ((Component)grid).addMouseListener(this);
        ((Component)table).addComponentListener(this);
        table.addEditListener(this);
                                              
        return(table);
    }

    //========= implementation of FocusListener
    public void focusGained(FocusEvent ev) {}
    public void focusLost(FocusEvent ev)
    {
        // Any focus loss marks the page modified, whether or not a value changed.
        setModified(true,true);
    }

    protected VboObject getObject()
    {
        // Hands the group to the base page as a generic object.
        return obj;
    }


    private ImageBundle getVtxImgBundle()
    {
        // Loaded on first use and cached; onCreatePage calls this both for the check image and for
        // the button strips.
        if (m_vtxImgBundle==null)
        {
            m_vtxImgBundle = new ImageBundle(getImageLoader(),"Vtx");
        }
        return m_vtxImgBundle;
    }

    protected void initializePage()
    {

        // The group's name is passed to message 4063 as argument 0.
        String usersAssignedString = MessageFormat.format(
            msgBundle.getMessage("4063", false), new Object[] {((ServerObject)obj).getName()});
        usersAssignedLabel.setText(usersAssignedString);

        VtoiUsersAssignedDataSource assignedDs =
            (VtoiUsersAssignedDataSource)usersAssignedTable.getGrid().getDataSource();
        VtoiAvailableUsersDataSource availableDs =
            (VtoiAvailableUsersDataSource)availableUsersTable.getGrid().getDataSource();
            
        boolean creating = ((ServerObject)obj).isCreating();
 
        try 
        {
            // Both init levels must succeed before populating. On VboInitFailureException the
            // trace is printed, the remaining steps in the try block are skipped and the tables
            // stay empty, while the help settings below are still applied.
            obj.init(1);
            obj.init(2);
            // The available source is filled first because the assigned source's populate takes it
            // as an argument.
            availableDs.populate(obj);
            assignedDs.populate(obj, availableDs);
        } 
        catch (VboInitFailureException e) 
        {
            e.printStackTrace();
        } 
                       
        setHelpBook("master");
        setHelpTopic("VtoiResourceGroupUsersPage");
    }

    /**
     * Invoked when an item has been selected or deselected.
     * The code written for this method performs the operations
     * that need to occur when an item is selected (or deselected).
     */
    public void itemStateChanged(ItemEvent e)
    {
        setModified(true, true);
    }

    //=========== implementation of MouseListener

    public void mouseClicked(MouseEvent ev)
    {
        // Only double-clicks trigger a move; single clicks just select.
        if (ev.getClickCount() == 2)
        {
            Object obj = ev.getSource();

            // A double-click on the available grid moves its selected rows into the assigned
            // table, and one on the assigned grid moves them back.
            if (obj == availableUsersTable.getGrid())
            {
                onPressedDownButton();
            }
            else if (obj == usersAssignedTable.getGrid())
            {
                onPressedUpButton();
            }
        }
    }

    public void mouseEntered(MouseEvent ev) {}
    public void mouseExited(MouseEvent ev) {}
    public void mousePressed(MouseEvent ev) {}
    public void mouseReleased(MouseEvent ev) {}

    protected void onCreatePage()
    {
        usersAssigned_columnWidthResized = false;
        availableUsers_columnWidthResized = false;
        // The check image comes from the Vtx bundle; with noGif null, false flag cells show no
        // image.
        yesGif = getVtxImgBundle().getImage("1000");
        
        //need null image
        noGif = null;

        isCreating = ((ServerObject)obj).isCreating();
        
        gridbag = new GridBagLayout ();
        c = new GridBagConstraints ();
        // All content sits in one panel added to this page.
        this.setLayout (gridbag);
        
        // panel to hold contents of the third row
        Container thirdRowPanel = new EwtContainer ();
        thirdRowPanel.setLayout(new GridBagLayout());
        
        String availableUsersLabelText = msgBundle.getMessage("4055", false);
        LWLabel availableUsersLabel = new LWLabel(availableUsersLabelText);
        // A gridwidth of 0 is REMAINDER and gridx/gridy of -1 is RELATIVE, so each component with
        // gridwidth 0 fills its own row and rows stack in the order they are added. Labels get
        // weighty 0 and both tables 0.5, so the tables split any extra height equally.
        addComponent(thirdRowPanel, availableUsersLabel,
                      GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                      1, 0, -1, -1, new Insets(5,5,2,5), 0, 0, 1, 0);

        availableUsersTable = createAvailableUsersTable(); 
        AccessibleUtils.setLabeledBy(availableUsersTable, availableUsersLabel);
        addComponent(thirdRowPanel, new ScrollBox(availableUsersTable, 0, 0),
                      GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                      1, 0, -1, -1, new Insets(0,5,5,5), 0, 0, 1, 0.5);


        ImageBundle ib = getVtxImgBundle();
        Image iStrip = ib.getImage("1002");
        Image sStrip = ib.getImage("1003");
        ImageStrip upButtonStrip =  new ImageStrip(iStrip,16);
        ImageStrip downButtonStrip =  new ImageStrip(sStrip,16);
        // Each button shows an image strip loaded from the Vtx bundle.
        upButton = new PushButton(upButtonStrip);
        downButton = new PushButton(downButtonStrip);
        upButton.addActionListener(this);
        downButton.addActionListener(this);

              
        // The down button is added first with gridwidth 1, and the up button ends the row with
        // gridwidth 0. Their weights of 0.5 and their EAST and WEST anchors pull the two buttons
        // toward the centre, with down on the left.
        addComponent(thirdRowPanel, downButton,
                      GridBagConstraints.EAST, GridBagConstraints.NONE,
                      1, 1, -1, -1, new Insets(0,5,0,10), 0, 0, 0.5, 0);                    
        addComponent(thirdRowPanel, upButton,
                      GridBagConstraints.WEST, GridBagConstraints.NONE,
                      1, 0, -1, -1, new Insets(0,10,0,5), 0, 0, 0.5, 0);

                          
        usersAssignedLabel =
            new LWLabel("");     
        addComponent(thirdRowPanel, usersAssignedLabel,
                      GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                      1, 0, -1, -1, new Insets(5,5,2,5), 0, 0, 1 , 0);

        // yesGif was loaded earlier in this method, so the painters built inside this call get the
        // image.
        usersAssignedTable = createUsersAssignedTable();
        AccessibleUtils.setLabeledBy(usersAssignedTable, usersAssignedLabel);

        addComponent(thirdRowPanel, new ScrollBox(usersAssignedTable, 0, 0),
                      GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                      1, 0, -1, -1, new Insets(0,5,5,5), 0, 0, 1, 0.5);


        // Add third row panel to main panel
        addComponent(this, thirdRowPanel,
                      GridBagConstraints.NORTH, GridBagConstraints.BOTH,
                      1, 0, -1, -1, new Insets(5,5,5,5), 0, 0, 1, 1);
    }

    /**
     * Moves every selected available user into the group and the assigned table; does nothing when
     * no row is selected.
     */
    private void onPressedDownButton()
    {
        VtoiUsersAssignedDataSource assignedDs = (VtoiUsersAssignedDataSource)usersAssignedTable.getGrid().getDataSource();
        VtoiAvailableUsersDataSource availableDs = (VtoiAvailableUsersDataSource)availableUsersTable.getGrid().getDataSource();

        int[] selectedRows = availableUsersTable.getGrid().getGridSelection().getSelectedRows();
        if (selectedRows == null) return;
        // A sorted copy is walked from the highest row down so that removing a row does not shift
        // the index of any row still to be handled. For selected rows {1, 3}, row 3 is removed
        // before row 1.
        selectedRows = selectedRows.clone();
        java.util.Arrays.sort(selectedRows);

        for(int sitr = selectedRows.length - 1; sitr >= 0; --sitr)
        {
            int row = selectedRows[sitr];
            VtoiConsumerGroupMember cgmToRemove = availableDs.getUserAt(row);
            try 
            {
                    // A null flag on the member is passed as false.
                    obj.addMember(new VboiResourceConsumerGroupMember
                        (cgmToRemove.user,
                            (cgmToRemove.initialGroup == null)
								? false : cgmToRemove.initialGroup.booleanValue(),
							(cgmToRemove.adminOption == null)
								? false : cgmToRemove.adminOption.booleanValue())
						);
            } 
            catch (VboInsufficientInitException e2) 
            {
                e2.printStackTrace();
            }
            // The row moves between tables even when addMember threw.
            assignedDs.addRow(cgmToRemove);
            availableDs.removeRow(row);
        }
        setModified(true,true);
    }

    /**
     * Moves selected assigned users back to the available table. If no whole rows are selected, it
     * falls back to the selected cells and removes each cell's row.
     */
    private void onPressedUpButton()
    {
        GridSelection slct = usersAssignedTable.getGrid().getGridSelection();
        int[] selectedRows = slct.getSelectedRows();
        if (selectedRows == null)
        {
            // Check to see if any individual cells are selected.
            Cell[] selectedCells = slct.getSelectedCells();
            if (selectedCells == null) return;
            for(int itr = 0; itr < selectedCells.length; ++itr)
            {
                removeUser(selectedCells[itr].row);
            }
        }
        else
        {
            // As in onPressedDownButton, removal runs from the highest sorted row downward so
            // pending indices stay valid.
            selectedRows = selectedRows.clone();
            java.util.Arrays.sort(selectedRows);
            for(int itr = selectedRows.length - 1; itr >= 0; --itr)
            {
                removeUser(selectedRows[itr]);
            }
        }
        setModified(true,true);
    }

    /**
     * The member is read before its row is deleted. It is added to the available table and removed
     * from the group, and its row in the assigned table is removed even if removeMember throws.
     */
    private void removeUser(int row)
    {
        VtoiUsersAssignedDataSource   assignedDs = (VtoiUsersAssignedDataSource)
                                                        usersAssignedTable.getGrid().getDataSource();
        VtoiAvailableUsersDataSource  availableDs = (VtoiAvailableUsersDataSource)
                                                         availableUsersTable.getGrid().getDataSource();
    
        VtoiConsumerGroupMember cgmToRemove = assignedDs.getUserAt(row);
        availableDs.addRow(cgmToRemove);
        try 
        {
            obj.removeMember(cgmToRemove.user);
        } 
        catch (VboInsufficientInitException e) 
        {
            e.printStackTrace();
        }
        assignedDs.removeRow(row);
    }

    /**
     * Sets the object which this page operates upon.
     * This method can be overridden by subclasses to help in narrowing
     * the object.
     */
    public void setObject (VboObject newObj)
    {
        // The incoming generic object is narrowed to a consumer group through its helper before
        // being stored.
        obj = VboiResourceConsumerGroupHelper.narrow(newObj);
    }
}
