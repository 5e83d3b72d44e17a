/*
 * Base for a property page that moves items between an "available" grid and a "selected" grid and
 * records each move as a pending grant or revoke. Subclasses supply the data sources, the row
 * conversions, the images, the grid names and the menu handling through abstract and overridable
 * hooks. A subclass builds the hidden panels with onCreateHorizButtonsPage or
 * onCreateAvailableOnlyPage. initializePage then loads both item sets, leaves out available items
 * that are already selected, and shows either the grids or a no-data panel. The add and remove
 * handlers fill grantSelectionDS or revokeSelectionDS, call setClientApply or setClientRevoke, and
 * then clear those lists, so the hooks are the point at which the just-moved items can be read.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminRowSelectCellInputHandler;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Acts as the action listener for both buttons and for popup menu items, as the component listener
 * that refits grid columns on resize, and as the row-select listener that keeps the add and remove
 * buttons in step with the grid selections.
 */
public abstract class EsmoImageListPage extends EsmoPropertyPage implements ActionListener, ComponentListener, GridRowSelectListener

{
    /**
     * Pixel width of column 0, the image column, in both grids. In four-column grids it is also
     * the width of column 2. setAvailableGridWidth and setSelectedGridWidth subtract it from the
     * grid width.
     */
    protected int IMAGE_COL_WIDTH              = 22;

    // instance data

    protected EsmoPropertySheet  _ps            = null;
    /**
     * Set to true by initializePage when the fetched available items are non-empty; dataVisible
     * reads it to choose between the grids and the no-data panel.
     */
    protected boolean            m_availableDSPopulated = false;
    /**
     * Set to true by initializePage when the fetched selected items are non-empty; it is the
     * second input to validDataAvailable.
     */
    protected boolean            m_selectedDSPopulated  = false;

     protected LWLabel                       availableLabel;
    protected Grid                          availableGrid;
    /**
     * Optional panel from getTopPanel. It stays null when the subclass supplies none, which is why
     * the show methods test it for null.
     */
    protected EwtContainer                  m_topPanel         = null;
    protected EwtContainer                  m_availablePanel   = null;
    protected EwtContainer                  m_selectedPanel    = null;
    protected EwtContainer                  m_middlePanel      = null;
    /**
     * Panel with the no-data message, built by createMissingDataPanel and shown instead of the
     * grids when dataVisible returns false.
     */
    protected EwtContainer                  m_emptyPanel      = null;
    protected LWLabel                       selectedLabel;
    /**
     * Grid over selectedDS; checkOnPressedRemoveButton reads its row selection to decide which
     * rows to revoke.
     */
    protected Grid                          m_selectedGrid;
    protected PushButton                    removeButton;
    protected PushButton                    addButton;
    protected ImageLoader                   m_imgContainer;
    /**
     * Model of the selected grid, assigned in createSelectedGridPanel. It is null until that runs,
     * so cleanup checks it before clearing.
     */
    protected AdminGridAndColHeadDataSource selectedDS         = null;
    /**
     * Model of the available grid, assigned in createAvailableGridPanel; the add handler reads
     * rows from it and deletes rows from it.
     */
    protected AdminGridAndColHeadDataSource availableDS        = null;
    
    /**
     * Items granted by the current add press, holding only those not already in
     * m_originalSelectedList. It is emptied at the end of onPressedAddButton, so it holds data
     * only while setClientApply runs.
     */
    protected EsmoEdObjectList                     grantSelectionDS    = new EsmoEdObjectList();;
    /**
     * Items revoked by the current remove press, holding only those that were not originally
     * available. It is emptied after setClientRevoke.
     */
    protected EsmoEdObjectList                     revokeSelectionDS   = new EsmoEdObjectList();;
    /**
     * Rows picked for removal, gathered before verifyLegalRevoke decides whether the revoke may go
     * ahead; an override of verifyLegalRevoke can inspect it.
     */
    protected EsmoEdObjectList                     testRevokeSelectionDS = new EsmoEdObjectList();;
    /**
     * Raw available item set from the most recent successful fetch in setDataSourceItems;
     * initializePage turns each entry into a grid row.
     */
    private DataSource                      m_availableDataSourceItems     = null;
    /**
     * Raw selected item set. It is fetched by setDataSourceItems and fetched again by
     * onPressedAddButton when the page control reports testApply.
     */
    private DataSource                      m_selectedDataSourceItems      = null;
    /**
     * Baseline of available items that originalAvailableItem compares against, case-insensitively;
     * its elements must be Strings because they are copied into a String array.
     */
    protected Vector                        m_originalAvailableList = null;
    /**
     * Baseline of selected items. get2dSelectedDataSourceItems rebuilds it with String[2] pairs of
     * code and display text, and onPressedAddButton appends granted items of whatever type they
     * have, so originalSelectedItem accepts both forms.
     */
    protected Vector                        m_originalSelectedList  = null;
    private EsmoPageControl m_pageControl                  = null;
    private VtaMenuFactory  m_menuFactory                  = null;
    /**
     * A single layout instance used by the page and by several child containers. AWT's
     * GridBagLayout keeps constraints per component, so sharing works as long as each component is
     * added to only one of them.
     */
    protected GridBagLayout m_gbl;
    protected String m_sPackage = "oracle.sysman.resources";

    public static final int   VERT_BUTTON_PANEL = 0;
    public static final int   HORZ_BUTTON_PANEL = 1;

    /** Creates a property page with the specified parent control.
     *  @param   pc
     *           the page control.
     *  @param   strName
     *           page name.
     **/
    public EsmoImageListPage(EsmoPageControl pc, String strName)
    {
        // Delegates with automatic layout off, so the subclass builds the layout through one of
        // the onCreate methods.
        this(pc, strName, false);
    }

    /** Creates a property page with the specified parent control and layout policy.
     *  @param   pc
     *           the page control.
     *  @param   strName
     *           page name.
     *  @param   fAutoLayout
     *           the page's layout policy; if true, the page automatically lays out its subcomponents;
     *           otherwise, the page allows the subclass to manage layout.
     **/
    public EsmoImageListPage(EsmoPageControl pc, String strName, boolean fAutoLayout)
    {
        // The base page receives the control and layout policy; the control is also kept here for
        // testApply and getAppComponent.
        super(pc, strName, fAutoLayout);
        m_pageControl = pc;
        // Created before any panel builder runs, because every builder and both onCreate methods
        // install this instance.
        m_gbl = new GridBagLayout();
    }

    /**
     * Respond to button click to add or subtract a list item
     */
    public void actionPerformed(ActionEvent e)
    {
        debug("actionPerformed: enter " + "[" + e.getActionCommand() + "]");

        // Dispatch is by source identity. Anything other than the two buttons, including popup
        // items wired by registerMenuItemListener, goes to onPopMenuAction.
        if (e.getSource() == removeButton)
        {
            onPressedRemoveButton();
        }
        else if (e.getSource() == addButton)
        {
            onPressedAddButton();
        }
        else
        {
            onPopMenuAction(e);
        }

    }

    /**
     * Layout for the available-only variant: a single available grid and no buttons or selected
     * grid, so addButton, removeButton and m_selectedGrid stay null.
     */
    private void addAvailableOnlyDataSourcePanel()
    {
        debug("addAvailableOnlyDataSourcePanel: enter..");

        m_availablePanel = createAvailableGridPanel();
        // Starts hidden; showDataSourcePanels or showMissingSelectedPanels sets the final
        // visibility after data loads.
        m_availablePanel.setVisible(false);
        addComponent(this, m_availablePanel, GridBagConstraints.NORTH, GridBagConstraints.BOTH, 2, 10, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
    }

    /**
     * Method to be overridden for page specific items to be added..
     */
    protected abstract void addDataSourceListItem(AdminGridAndColHeadDataSource ds, Object item);

    // create the available, button, selected and empty panels, hidden until data is loaded
    private void addHorizDataSourcePanels()
    {
        // Builds all four panels hidden, so nothing appears until initializePage has loaded data
        // and chosen a display.
        debug("addHorizDataSourcePanels: enter..");

        m_availablePanel = createAvailableGridPanel();
        m_availablePanel.setVisible(false);

        m_selectedPanel = createSelectedGridPanel();
        m_selectedPanel.setVisible(false);

        // Creating the button panel assigns addButton and removeButton; the grid selection
        // handlers need these fields to exist.
        m_middlePanel = createHorizButtonGridPanel();
        m_middlePanel.setVisible(false);

        m_emptyPanel = createMissingDataPanel();
        m_emptyPanel.setVisible(false);

        // The empty panel, the available grid, the buttons and the selected grid are added in that
        // order. The button panel gets fill NONE and a small weight, so most of the extra space
        // goes to the two grids.
        addComponent(this, m_emptyPanel, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 2, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
        addComponent(this, m_availablePanel, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 2, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
        addComponent(this, m_middlePanel, GridBagConstraints.CENTER, GridBagConstraints.NONE, 2, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.1);
        addComponent(this, m_selectedPanel, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
    }

    /**
     * Only creates the panel. It is added to the page later by showMissingDataPanel, and only when
     * the no-data message is needed.
     */
    protected void addMissingDataPanel()
    {
        m_emptyPanel = createMissingDataPanel();
        m_emptyPanel.setVisible(false);
    }

    /**
     * Adds the subclass's optional top panel on its own row above the grids, hidden until the show
     * methods reveal it.
     */
    private void addTopPanel()
    {
        debug("addTopPanel: enter..");

        m_topPanel = getTopPanel();
        // With no top panel the field stays null; the show methods skip it for that reason.
        if (m_topPanel == null)
        {
            debug("addTopPanel: no extra top panel..");
            return;
        }

        debug("addTopPanel: found a panel to add..");
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        // REMAINDER ends the row at this panel, so later panels start on a new row below it;
        // weighty 0 leaves the extra vertical space to the grids.
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.insets = new Insets(0, 0, 0, 0);

        ((GridBagLayout)getLayout()).setConstraints(m_topPanel, gbc);
        m_topPanel.setVisible(false);
        add(m_topPanel);
    }

    /**
     * Hook run first in rowSelected, before the row is marked and before the button states are
     * updated; empty by default.
     */
    protected void additionalProcessRowSelected(GridEvent ge)
    {
    }

   

    // default routine to be overridden by descendent classes
    protected String[] adjustForDataSourceStore(String[] items)
    {
        // Returning the pair unchanged makes getMultiListItems store exactly what is displayed. An
        // override returning anything other than two non-null strings is ignored in favour of the
        // original pair.
        return (items);

    }

    // By default a cached reload is not supported
    protected boolean cachedReloadSupported()
    {
        // When true, a failed cached fetch in setDataSourceItems is retried once without the
        // cache.
        return (false);
    } 

    /**
     * Moves the selected rows of the selected grid back to the available grid once
     * verifyLegalRevoke approves, and records real revokes. Returns false only when the revoke is
     * rejected; otherwise it returns true, including when there is no selection.
     */
    protected boolean checkOnPressedRemoveButton()
    {
        boolean processOK = true;

        debug("checkOnPressedRemoveButton: enter..");

        GridSelection selection = m_selectedGrid.getGridSelection();
        if (selection != null)
        {
            int[] selectedRows = selection.getSelectedRows();
            if (selectedRows != null)
            {
                // When the control asks for test-apply semantics, stale pending revokes are
                // dropped before new rows are collected.
                if (m_pageControl.testApply())
                {
                    testRevokeSelectionDS.removeAllElements();
                    revokeSelectionDS.removeAllElements();
                }

                int numSelected = selectedRows.length;
                for (int i = 0; i < numSelected; i++)
                {
                    // collect the rows to be revoked
                    Object item = getDataSourceListItem(selectedDS, selectedRows[i]);
                    testRevokeSelectionDS.addElement(item);
                }

                // Now check for valid revoke before proceeding
                if (verifyLegalRevoke())
                {
                    // add the selected items to the available list of items
                    int numAvail = testRevokeSelectionDS.size();
                    for (int j = 0; j < numAvail; j++)
                    {
                        Object item = testRevokeSelectionDS.elementAt(j);
                        Object availItem = null;

                        // Just populate if matching columns..
                        if (columnSizesEquivalent())
                            availItem = item;
                        else
                            availItem = getAvailableItemFromSelected(item);

                        // The item returns to the available grid whether or not it counts as a
                        // revoke.
                        addDataSourceListItem(availableDS, availItem);
                        // Only items that were not in the original available set are real revokes.
                        // With uniqueAssignmentRequired false, originalAvailableItem returns
                        // false, so every item is recorded, and any equal pending grant is
                        // removed.
                        if (!originalAvailableItem(availItem))
                        {
                            revokeSelectionDS.addElement(item);
                            grantSelectionDS.removeElement(item);
                        }

                    } // for each available Item
                }
                else
                // must abort with illegal revoke
                {

                    // Delete the Selection on a FAILED REVOKE
                    testRevokeSelectionDS.removeAllElements();
                    // On a rejected revoke both lists are emptied and the rows stay in the
                    // selected grid; handleIllegalRevoke is the subclass's chance to tell the
                    // user.
                    revokeSelectionDS.removeAllElements();

                    // inform user of Failure Due to Illegal Revoke
                    handleIllegalRevoke();
                    processOK = false;
                }

                // Subtracting i accounts for earlier deletions shifting later rows up. For
                // selected rows 2 and 5, index 2 is removed and then index 4 (5 - 1), which is
                // correct when getSelectedRows lists rows in ascending order.
                if (processOK)
                    for (int i = 0; i < selectedRows.length; i++)
                        removeDataSourceListItem(selectedDS, selectedRows[i] - i);

                // update parent set
                setClientRevoke();

                // Cleared after notification, so a subclass must read revokeSelectionDS inside
                // setClientRevoke.
                testRevokeSelectionDS.removeAllElements();
                revokeSelectionDS.removeAllElements();

            }
            else
            {
                debug("null selection!");
            }
        }
        else
        {
            debug("null grid!");
        }

        // Clearing the selection and disabling remove keeps the button from acting on row indices
        // that no longer exist.
        m_selectedGrid.getGridSelection().deselectAll();
        removeButton.setEnabled(false);

        return (processOK);
    }

    /**
     * Finds the nearest EsmoPropertySheet among the ancestors and caches it. Before the page is
     * added to such a sheet, _ps stays null, and the search runs again on the next call.
     */
    private void checkPS()
    {
        if (_ps == null)
        {
            Component c = this;
            while ((c = c.getParent()) != null)
            {
                if (c instanceof EsmoPropertySheet)
                {
                    _ps = (EsmoPropertySheet) c;
                    break;
                }
            }
        }
    }

    /**
     * Method may be overridden by any descendent classes
     */
    protected void cleanup()
    {
        // Empties both grid models through the subclass hook, so a reload through
        // initializePage(true) does not append duplicate rows.
        debug("cleanup: enter..");

        if (selectedDS != null)
            removeAllDataSourceElements(selectedDS);

        if (availableDS != null)
            removeAllDataSourceElements(availableDS);

    }

    /**
     * With the default getNumSelectedColumns of 1, a subclass reporting 2 available columns gets
     * false here, so moves go through getSelectedItemFromAvailable and
     * getAvailableItemFromSelected.
     */
    private boolean columnSizesEquivalent()
    {
        return (getNumAvailableColumns() == getNumSelectedColumns());
    }

    public void componentHidden(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    /**
     * createGrid registers this page on every grid, so resizing either grid recomputes the widths
     * of both.
     */
    public void componentResized(ComponentEvent e)
    {
        // refit the grid columns to the new size
        setColumnsWidth();
    }

    public void componentShown(ComponentEvent e)
    {
    }

    /**
     * Builds the available side: the data source, a grid wrapped in a ScrollBox, a titled
     * group-box border and an optional header row. availableDS and availableGrid must be set
     * before initializePage or the add handler use them.
     */
    protected EwtContainer createAvailableGridPanel()
    {
        availableDS = getAvailableDataSource(getImageLoader());

        EwtContainer available = new EwtContainer();
        available.setLayout(m_gbl);

        available.setBorderPainter(UIManager.createGroupBoxPainter(getAvailableGridName()));
        availableGrid = createGrid(availableDS);
        // Four-column data also paints column 2 as an image, matching the width rules that give
        // column 2 IMAGE_COL_WIDTH.
        if (availableDS.getColumnCount() == 4)
            availableGrid.setColumnPainter(2,new FixedAlignmentPainter(new ImagePainter(null,0)));

        // The page receives row selection events from this grid, which drive the add button state.
        availableGrid.addRowSelectListener(this);

        ScrollBox sb = new ScrollBox(availableGrid, 0, 0);

        Header availableHeader = getAvailableHeader();
        // A header, when supplied, takes a full row with REMAINDER so the scroll box is placed
        // beneath it.
        if (availableHeader != null)
        {
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.insets = new Insets(0, 0, 0, 0);
            ((GridBagLayout) available.getLayout()).setConstraints(availableHeader, gbc);
            available.add(availableHeader);
        }

        addComponent(available, sb, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(2, 2, 2, 2), 0, 0, 1.0, 1.0);

        return available;
    }

    /**
     * Convenience method, handles common grid initialization
     */
    protected Grid createGrid(AdminGridAndColHeadDataSource ds)
    {
        // Shared grid setup: fixed row height, this page registered for resize and row events,
        // multi-row selection, and column 0 painted and handled as an image cell.
        Grid grid = new Grid(ds);
        grid.setDefaultRowHeight(20);
        grid.addComponentListener(this);
        grid.addRowSelectListener(this);
        // Multi-row selection lets the add and remove loops move several rows at once.
        grid.setGridSelection(new MultipleRowSelection());
        grid.setColumnCellInputHandler(0, new AdminRowSelectCellInputHandler());
        grid.setDrawFocusCellHighlite(false);
        grid.setHorizontalSeparatorsVisible(false);
        grid.setVerticalSeparatorsVisible(false);

        grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

        ComplexAppearanceManager m_appman = new ComplexAppearanceManager();
        grid.setAppearanceManager(m_appman);
        m_appman.getColumnAppearance(0).setHorizontalJustify(3);
        return (grid);
    }

    // Provide a panel holding the add/remove buttons
    protected EwtContainer createHorizButtonGridPanel()
    {
      
        // Add uses the down image and remove the up image. Both buttons start disabled until
        // onChangedGridRowSelection sees a selection in the matching grid.
        Image imgPrev = null;
        Image imgNext = null;

        imgPrev = getUpImage();
        imgNext = getDownImage();
        removeButton = new PushButton(imgPrev);
        removeButton.addActionListener(this);
        removeButton.setEnabled(false);
        addButton = new PushButton(imgNext);
        addButton.addActionListener(this);
        addButton.setEnabled(false);

       
        // Both buttons are placed in a container that uses the page's shared layout instance.
        EwtContainer base = new EwtContainer();
        base.setLayout(m_gbl);
       
        addComponent(base, addButton,GridBagConstraints.CENTER, GridBagConstraints.NONE,1,1,-1,
                     -1, new Insets(5,5,5,5),0,0, 1.0,1.0);
        addComponent(base, removeButton,GridBagConstraints.CENTER, GridBagConstraints.NONE,1,1,-1,
                     -1, new Insets(5,5,5,5),0,0, 1.0,1.0);

        return base;
    }

    protected EwtContainer createMissingDataPanel()
    {
		// The message is read once, while the panel is built, which happens before initializePage
		// loads any data.
		EwtContainer EmptyPanel = new EwtContainer(); 
		EmptyPanel.setLayout(m_gbl);
		
        debug("createMissingDataPanel: enter..");

        // Get the Message and create the Label..
         String msg = getNoDataAvailableMessage();

        // WordWrapper breaks the message across lines to fit the panel width.
        MultiLineLabel emptyLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), msg);
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new Insets(5, 5, 0, 5);

        ((GridBagLayout) EmptyPanel.getLayout()).setConstraints(emptyLabel, gbc);

        // Add the Message Label to the Empty Panel..
        EmptyPanel.add(emptyLabel);

        return (EmptyPanel);
    }

    /**
     * Builds the selected side in the same way as the available side, assigning selectedDS and
     * m_selectedGrid, which the remove handler depends on.
     */
    protected EwtContainer createSelectedGridPanel()
    {
        selectedDS = getAvailableDataSource(getImageLoader());

        EwtContainer selected = new EwtContainer();
        selected.setLayout(m_gbl);
        
        selected.setBorderPainter(UIManager.createGroupBoxPainter(getSelectedGridName()));
        m_selectedGrid = createGrid(selectedDS);
        // The page receives row selection events from this grid, which drive the remove button
        // state.
        m_selectedGrid.addRowSelectListener(this);
        ScrollBox sb = new ScrollBox(m_selectedGrid, 0, 0);

        // An optional header from getSelectedHeader is placed on a full row above the scroll box.
        Header selectedHeader = getSelectedHeader();
        if (selectedHeader != null)
        {
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.weightx = 1.0;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = GridBagConstraints.REMAINDER;
            gbc.insets = new Insets(0, 0, 0, 0);
            ((GridBagLayout) selected.getLayout()).setConstraints(selectedHeader, gbc);
            selected.add(selectedHeader);
        }

        addComponent(selected, sb, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(2, 2, 2, 2), 0, 0, 1.0, 1.0);
        return selected;
    }

    /**
     * Vertical button column: the add button with the right image is placed above the remove
     * button with the left image, inside an inner container centred in the returned panel.
     */
    protected EwtContainer createVertButtonGridPanel()
    {
        EwtContainer panel = null;
        Image imgPrev = null;
        Image imgNext = null;
        GridBagConstraints gbc = new GridBagConstraints();

        panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());

        Container base = new EwtContainer();
        base.setLayout(new GridBagLayout());
        gbc.fill = GridBagConstraints.NONE;
        gbc.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout) panel.getLayout()).setConstraints(base, gbc);
        panel.add(base);

        imgPrev = getLeftImage();
        imgNext = getRightImage();
        removeButton = new PushButton(imgPrev);
        removeButton.addActionListener(this);
        removeButton.setEnabled(false);
        addButton = new PushButton(imgNext);
        addButton.addActionListener(this);
        addButton.setEnabled(false);

        // Add button on top, remove button below it
        GridBagConstraints gbcButtons = new GridBagConstraints();

        // REMAINDER ends the row after the add button, so the remove button added next goes on the
        // row below.
        gbcButtons.gridwidth = GridBagConstraints.REMAINDER;
        gbcButtons.anchor = GridBagConstraints.NORTH;
        gbcButtons.fill = GridBagConstraints.NONE;
        gbcButtons.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout) base.getLayout()).setConstraints(addButton, gbcButtons);
        base.add(addButton);

        gbcButtons = new GridBagConstraints();
        gbcButtons.anchor = GridBagConstraints.SOUTH;
        gbcButtons.fill = GridBagConstraints.NONE;
        gbcButtons.insets = new Insets(5, 5, 5, 5);
        ((GridBagLayout) base.getLayout()).setConstraints(removeButton, gbcButtons);
        base.add(removeButton);

        return panel;
    }

    /**
     * Method to be overridden for page specific qualifers
     */
    protected boolean dataVisible()
    {
        // With the default validDataAvailable this is true when either side loaded at least one
        // item.
        return (validDataAvailable(m_availableDSPopulated, m_selectedDSPopulated));
    }

    protected void debug(String s)
    {
        // Every message gets the class name prefix before going to the trace output.
        AdminTRACE.out("EsmoImageListPage: " + s);
    }

    /**
     * Method to be overridden for page specific items
     */
    protected void displayCustomAvailableItem(String item)
    {

        // Wraps a single value in a one-element Vector so it follows the same path as multi-column
        // rows.
        Vector v = new Vector();
        v.addElement(item);
        displayCustomAvailableItems(v);

    }

    /**
     * Method to be overridden for page specific items
     */
    protected abstract void displayCustomAvailableItems(Vector items);

    /**
     * Method to be overridden for page specific items
     */
    protected void displayCustomSelectedItems(Vector items)
    {
        // Handles rows of one value (a plain item) or two values (a display and raw pair). A
        // three-value row, built when getDNFromDataSourceItems returns non-null, adds nothing in
        // this default.
        if (items.size() == 1)
        {
            setSelectedListItem((String) items.elementAt(0));
        }
        else if (items.size() == 2)
        {
            setSelectedListItems((String) items.elementAt(0), (String) items.elementAt(1));
        }
    }

    /**
     * Method to be overridden. If true add the NO_DATA warning message on all panels. If false add the NO_XXX_DATA
     * warning message only on the specific grid.
     */
    protected boolean emptyMessageOnAllPanels()
    {
        // default
        return (true);
    }

    // default implementation, records each selected item as a pair of values
    protected DataSource get2dSelectedDataSourceItems() throws EsmcEdClientException
    {
        // The baseline is replaced only after the fetch succeeds; if the fetch throws, the
        // previous m_originalSelectedList is kept.
        DataSource vals = getSelectedDataSourceItems();
        m_originalSelectedList = new Vector();

        // A null result leaves the baseline empty rather than null, so originalSelectedItem still
        // runs its comparison.
        if (vals != null)
        {
            int numItems = vals.getItemCount();
            for (int i = 0; i < numItems; i++)
            {
                String val = (String) vals.getData(i);
                String text = (String) vals.getData(i, 0);
                String[] temp = new String[2];
                // Each entry stores getData(i) first, which originalSelectedItem compares, and
                // column 0 text second.
                temp[0] = val; // Code (stored)
                temp[1] = text; // Display value
                m_originalSelectedList.addElement(temp);
            }
        }
        else
        {
            debug("getSelectedDataSourceItems returned unassigned data..");
        }
        return (vals);
    }

    protected AdminGridAndColHeadDataSource getAvailableDataSource(ImageLoader imgLoader)
    {
        debug("getAvailableDataSource: enter..");
        // The image ID, -1 by default, is passed as requiredImageWidth to setDataSourceFirstImage,
        // which does nothing unless overridden.
        return (getDataSource(imgLoader, getAvailableDataSourceImgID()));
    }

    protected int getAvailableDataSourceImgID()
    {
        return (-1);
    }

    /**
     * Method to be overridden for page specific imequiption..
     */
    protected abstract DataSource getAvailableDataSourceItems(boolean useCache) throws EsmcEdClientException;

    /**
     * Method to be overridden for page specific imequiption
     */
    protected abstract String getAvailableGridName();

    /**
     * Method to be overridden (Optional)
     */
    protected Header getAvailableHeader()
    {
         // NO IMPLEMENTATION..
        return (null);
    }

    /**
     * Default implementation does nothing. Override to map a selected item to its available representation.
     */
    protected Object getAvailableItemFromSelected(Object item)
    {
         // NO IMPLEMENTATION..
        return (null);
    }

    /**
     * Two-column grids go through getListItems, which drops null items and returns null when none
     * remain. Other grids return one entry per row, including nulls, and a zero-length array when
     * there are no rows. Each item must be a String or the cast throws ClassCastException.
     */
    protected String[] getAvailableListItems()
    {
        String[] availableListItems = null;
        if (availableGrid.getColumnCount() == 2)
        {
            availableListItems = getListItems(availableDS);
        }
        else
        {
            int numItems = availableDS.getRowCount();
            availableListItems = new String[numItems];
            for (int i = 0; i < numItems; i++)
            {
                Object item = getDataSourceListItem(availableDS, i);
                availableListItems[i] = (String) item;
            }
        }

        return (availableListItems);
    }

    /**
     * Override if necessary.
     */
    protected String getCustomDataItem(DataSource vals, int row)
    {
        // Default display text is column 0 of the row; initializePage uses it as the second value
        // of two-column rows.
        return ((String) vals.getData(row, 0));

    }

    /**
     * Default null means initializePage adds no third value to a row.
     */
    protected String getDNFromDataSourceItems(DataSource vals, int row)
    {
        // NO IMPLEMENTATION..
        return (null);
    }

    protected abstract AdminGridAndColHeadDataSource getDataSource(ImageLoader imgLoader);

    protected AdminGridAndColHeadDataSource getDataSource(ImageLoader imgLoader, int requiredImageWidth)
    {
        // Each call gets a new source from the subclass, then the first-image hook is applied to
        // it.
        AdminGridAndColHeadDataSource temp = getDataSource(imgLoader);
        setDataSourceFirstImage(temp, requiredImageWidth);
        return (temp);
    }

    /**
     * NOTE: Big Assumption here is to assume all items are going to be strings..
     */
    protected abstract Object getDataSourceListItem(AdminGridAndColHeadDataSource ds, int index);

    protected abstract Image getDownImage();

    /**
     * Uses the selected grid's column count to decide how elements are unpacked. It holds data
     * only during setClientApply, because the add handler clears the list afterwards.
     */
    protected String[] getGrantSelectionListItems()
    {
        debug("getGrantSelectionListItems");
        String[] listItems = null;

        int numColumns = selectedDS.getColumnCount();
        listItems = getListItems(grantSelectionDS, numColumns);

        return (listItems);
    }

    /**
     * Returns null until the page sits inside an EsmoPropertySheet. The grid panel builders pass
     * this loader to the data source factory.
     */
    protected ImageLoader getImageLoader()
    {
        checkPS();
        if (_ps != null)
        {
            return (_ps.getLoaderForImage());
        }
        else
        {
            return (null);
        }
    }

    protected abstract Image getLeftImage();

    /**
     * With cols equal to 2, each element must be a String. Otherwise each element must be a
     * String[] and its first entry is used; for example, cols 3 with element {"code","name"}
     * yields "code". A mismatched element throws ClassCastException.
     */
    protected String[] getListItems(EsmoEdObjectList ds, int cols)
    {
        String[] listItems = null;
        int numItems = ds.size();
        listItems = new String[numItems];
        if (cols == 2)
        {

            for (int i = 0; i < numItems; i++)
            {
                String newItem = (String) ds.elementAt(i);
                listItems[i] = newItem;
            }

        }
        else
        {
            for (int i = 0; i < numItems; i++)
            {
                String[] newItems = (String[]) ds.elementAt(i);
                listItems[i] = newItems[0];
            }

        }

        return listItems;
    }

    /**
     * Returns null, not an empty array, for a null source or when every row is null, so callers
     * must handle null.
     */
    protected String[] getListItems(AdminGridAndColHeadDataSource ds)
    {
        String[] listItems = null;

        if (ds != null)
        {
            Vector collectItems = new Vector();
            int numRows = ds.getRowCount();
            for (int i = 0; i < numRows; i++)
            {
                Object item = getDataSourceListItem(ds, i);
                if (item != null)
                    collectItems.addElement((String) item);

            }

            // convert vector to String[]
            int numItems = collectItems.size();
            if (numItems > 0)
            {
                listItems = new String[numItems];
                collectItems.copyInto(listItems);
            }

        }

        return listItems;
    }

    public VtaMenuFactory getMenuFactory()
    {
        return m_menuFactory;
    }

    protected String[][] getMultiListItems(EsmoEdObjectList ds, int cols)
    {
        return getMultiListItems(ds, cols, false);
    }

    /**
     * Needs more than two columns; otherwise it returns null. Each element must be a String[] of
     * length 2. Elements of any other length leave their slot null, and a rejected adjustment
     * falls back to the original pair.
     */
    protected String[][] getMultiListItems(EsmoEdObjectList ds, int cols, boolean skipAdjust)
    {
        String[][] multiListItems = null;
        int numItems = 0;

        if (cols > 2)
        {
            numItems = ds.size();
            multiListItems = new String[numItems][2];
            for (int i = 0; i < numItems; i++)
            {
                String[] newItems = (String[]) ds.elementAt(i);
                if (newItems.length != 2)
                {
                    debug("getMultiListItems: urecognized multi-item type!");
                }
                else
                {
                    String[] modVal = newItems;

                    // Test whether I need to store something else rather than
                    // what is displayed
                    if (!skipAdjust)
                    {
                        // skipAdjust set to true bypasses the subclass mapping and returns the
                        // displayed pairs.
                        modVal = adjustForDataSourceStore(newItems);
                        if (!validMultiListItems(modVal))
                            modVal = newItems;
                    }

                    multiListItems[i] = modVal;

                }

            }

        }
        else
        {
            debug("invalid colomn count!");
        }

        return multiListItems;
    }

    /**
     * Returns the appropriate warning message. Different depending on type of data source
     */
    protected String getNoDataAvailableMessage()
    {
         // NO IMPLEMENTATION..
        return ("TEST");
    }

    /** Method to get the count of columns for the table.
     * 
     **/
    protected abstract int getNumAvailableColumns();

    /** Method to get the count of columns for the table.
     * 
     **/
    protected int getNumSelectedColumns()
    {
        // Default of one column. initializePage reads one value per row for counts of 1 or more
        // and adds the second and third values only when the count is exactly 2.
        return (1);
    }

    /**
     * Same unpacking as the grant list. The data is read while setClientRevoke runs, since the
     * remove handler clears the list right afterwards.
     */
    protected String[] getRevokeSelectionListItems()
    {
        debug("getRevokeSelectionListItems");
        String[] listItems = null;
        int numColumns = selectedDS.getColumnCount();
        listItems = getListItems(revokeSelectionDS, numColumns);

        return (listItems);
    }

    protected abstract Image getRightImage();

    protected AdminGridAndColHeadDataSource getSelectedDataSource(ImageLoader imgLoader)
    {
        // Same path as the available side, using the selected image ID.
        return (getDataSource(imgLoader, getSelectedDataSourceImgID()));
    }

    protected int getSelectedDataSourceImgID()
    {
        return (-1);
    }

    /**
     * Method to be overridden for page specific selected items
     */
    protected abstract DataSource getSelectedDataSourceItems() throws EsmcEdClientException;

    /**
     * Method to be overridden for page specific imequiption
     */
    protected abstract String getSelectedGridName();

    /**
     * Method to be overridden (Optional)
     */
    protected Header getSelectedHeader()
    {
         // NO IMPLEMENTATION..
        return (null);
    }

    /**
     * Default implementation does nothing. This method must be overridden to allow for unique observed selections
     * where the item currently being selected does not match the data necessary to add it to the selected list.
     */
    protected Object getSelectedItemFromAvailable(Object item)
    {
         // NO IMPLEMENTATION..
        return (null);

    }

    protected String[] getSelectedListItems()
    {
        // Returns null when the selected grid has no non-null items.
        String[] selectedListItems = getListItems(selectedDS);

        return (selectedListItems);
    }

    /**
     * Method to be overridden for page specific imequiption
     */
    protected abstract Selection[] getSelectionsForMenu();

    /**
     * Top panel is optional by default
     */
    protected EwtContainer getTopPanel()
    {
        // Null tells addTopPanel to add nothing.
        return (null);
    }

    protected abstract Image getUpImage();

    /**
     * Default does nothing, so a rejected revoke leaves the rows in place without telling the
     * user.
     */
    protected void handleIllegalRevoke()
    {
    }

    public void initializePage()
    {
        // A full reload always clears both grids first.
        initializePage(true);
    }

    /**
     * Loads data, fills the selected grid, fills the available grid with items not already
     * selected, picks which panels to show, and re-lays out the page.
     */
    protected void initializePage(boolean clearFirst)
    {
        String[] selectedItems = null;
        
        debug("initializePage: enter..");

        if (clearFirst)
            cleanup();
        // On an exception the raw item fields keep whatever the previous load left in them;
        // ESMC_NODATA is only logged.
        setDataSourceItems();

        /**
         * Fill in the Selected Items data..
         */

        if (m_selectedDataSourceItems != null && (m_selectedDataSourceItems.getItemCount() > 0))
        {
            m_selectedDSPopulated = true;
            // Collects the first value of each selected row so that available rows with the same
            // value can be left out below.
            selectedItems = new String[m_selectedDataSourceItems.getItemCount()];

            for (int i = 0; i < m_selectedDataSourceItems.getItemCount(); i++)
            {
                Vector items = new Vector();

                if (getNumSelectedColumns() >= 1)
                {
                    String newVal = (String) m_selectedDataSourceItems.getData(i);
                    items.addElement(newVal);
                    debug("adding [" + newVal + "]..");

                    // Put distinct names in the handled array
                    selectedItems[i] = newVal;

                }
                // Two-column rows add the display text and, when the subclass supplies one, a
                // third value, so the Vector has one, two or three entries.
                if (getNumSelectedColumns() == 2)
                {
                    debug("filling 2 columns..");
                    String workstring = getCustomDataItem(m_selectedDataSourceItems, i);
                    debug("adding [" + workstring + "]..");
                    items.addElement(workstring);

                    workstring = getDNFromDataSourceItems(m_selectedDataSourceItems, i);
                    if (workstring != null)
                        items.addElement(workstring);
                }

                displayCustomSelectedItems(items);
            } // for each item

        }

        /**
         * Fill in the Available Items data..
         */

        if (m_availableDataSourceItems != null && (m_availableDataSourceItems.getItemCount() > 0))
        {
            m_availableDSPopulated = true;

            for (int i = 0; i < m_availableDataSourceItems.getItemCount(); i++)
            {
                Vector items = new Vector();

                if (getNumAvailableColumns() >= 1)
                {
                    debug("initializePage: one column to fill..");
                    String newVal = (String) m_availableDataSourceItems.getData(i);
                    debug("adding [" + newVal + "]..");
                    items.addElement(newVal);
                }

                if (getNumAvailableColumns() == 2)
                {
                    debug("initializePage: two columns to fill..");

                    // Push both items to another vector
                    String workstring = getCustomDataItem(m_availableDataSourceItems, i);
                    debug("adding [" + workstring + "]..");
                    items.addElement(workstring);

                    workstring = getDNFromDataSourceItems(m_availableDataSourceItems, i);
                    if (workstring != null)
                        items.addElement(workstring);
                }

                boolean handled = false;
                String displayValue = null;
                // Compare with Display Value
                displayValue = (String) items.elementAt(0);
                if (selectedItems != null)
                {

                    for (int itr = 0; itr < selectedItems.length; itr++)
                    {
                        // The match ignores case, so a selected "Admin" hides an available
                        // "ADMIN".
                        if (displayValue.equalsIgnoreCase(selectedItems[itr]))
                        {
                            debug("initializePage: Not including item [" + displayValue + "] in Availiable List");
                            handled = true;
                            break;
                        }
                    } // for each selected item
                }

                if (!handled)
                {
                    debug("initializePage: displayCustomAvailableItems..");
                    displayCustomAvailableItems(items);
                }
                else
                {
                    debug("initializePage: item NOT to be diaplayed..");
                }

            } // for each item

        }

        // When showMessageOnEmptyData is false the grids are always shown. Otherwise, with no data
        // on either side, the no-data panel is shown either in place of everything or in place of
        // just the grids and buttons, as emptyMessageOnAllPanels chooses.
        if (!showMessageOnEmptyData())
        {
            showDataSourcePanels();
        }
        else
        {
            if (dataVisible())
            {
                showDataSourcePanels();
            }
            else
            {
                if (emptyMessageOnAllPanels())
                {
                    showMissingDataPanel();
                }

                else
                {
                    showMissingSelectedPanels();
                }
            }
        }

        // Visibility changes alone do not re-lay out an AWT container, so validate is needed for
        // the chosen panels to appear.
        this.validate();

    }

    /**
     * Each button is enabled exactly when its grid has something selected. The null checks cover
     * page variants that never build a given grid or button.
     */
    protected void onChangedGridRowSelection()
    {
        if (availableGrid != null && addButton != null)
        {
            if (availableGrid.getGridSelection().isSomethingSelected())
                addButton.setEnabled(true);
            else
                addButton.setEnabled(false);
        }

        if (m_selectedGrid != null)
        {
            if (m_selectedGrid.getGridSelection().isSomethingSelected())
                removeButton.setEnabled(true);
            else
                removeButton.setEnabled(false);
        }
    }

    /**
     * Sets the layout before adding anything. Only the available grid and an unattached empty
     * panel are created.
     */
    protected void onCreateAvailableOnlyPage()
    {
        this.setLayout(m_gbl);
        debug("onCreateHorizButtonsPage: enter..");
        addAvailableOnlyDataSourcePanel();
        addMissingDataPanel();

    }

    /**
     * The layout must be set first, because addTopPanel casts getLayout to GridBagLayout.
     */
    protected void onCreateHorizButtonsPage()
    {
        debug("onCreateHorizButtonsPage: enter..");

        this.setLayout(m_gbl);

        addTopPanel();
        addMissingDataPanel();
        addHorizDataSourcePanels();

    }

    // override for customization
    protected void onPopMenuAction(ActionEvent ae)
    {
        // Default only logs the command; subclasses act on popup menu choices here.
        debug("onPopMenuAction: enter " + "[" + ae.getActionCommand() + "]");

    }

    /**
     * Moves the selected rows of the available grid into the selected grid, records as grants
     * those not originally selected, cancels matching pending revokes, then notifies the subclass
     * and clears the grant list.
     */
    public void onPressedAddButton()
    {
        GridSelection selection = availableGrid.getGridSelection();
        if (selection != null)
        {
            int[] selectedRows = selection.getSelectedRows();
            if (selectedRows != null)
            {
                // Under test-apply semantics the selected baseline is fetched again, so
                // originalSelectedItem compares against current data rather than the first load.
                if (m_pageControl.testApply())
                {
                    grantSelectionDS.removeAllElements();
                    // need to refresh up to date non cached copy
                    try
                    {
                        m_selectedDataSourceItems = get2dSelectedDataSourceItems();
                    }
                    catch (EsmcEdClientException esme)
                    {
                        // An empty store is not an error; any other failure is reported, and the
                        // previous baseline is kept.
                        if (esme.hint == EsmcEdClientException.ESMC_NODATA)
                        {
                             // No groups or roles in Database
                            debug("initializePage: empty list fetched..");
                        }
                        else 
                        {
                              // ERROR
                            EsmoAppComponent ac = null;
                            if (m_pageControl != null)
                            {
                                ac = m_pageControl.getAppComponent();
                                ac.showOperationErrorMessage(esme.message,esme.getAdditionalError());
                             
                            }
                            else
                            {
                                debug("onPressedAddButton: no page control!");
                            }

                        }

                    }
                }

                Object availableItem = null;
                Object selectedItem = null;

                for (int i = 0; i < selectedRows.length; i++)
                {

                    // construct the row and remove from source list
                    Object rowObj = getDataSourceListItem(availableDS, selectedRows[i]);
                    availableItem = rowObj;

                    // Equal column counts reuse the row as-is; otherwise the subclass converts it,
                    // and the default conversion returns null.
                    if (columnSizesEquivalent())
                    {
                        selectedItem = rowObj;
                        availableItem = rowObj;
                    }

                    else
                    {
                        selectedItem = getSelectedItemFromAvailable(rowObj);
                        availableItem = rowObj;
                    }

                    // Add corresponding item depending on the implementation

                    addDataSourceListItem(selectedDS, selectedItem);

                    // Avoid putting in a duplicate in the grant List
                    if (!originalSelectedItem(selectedItem))
                    {
                        grantSelectionDS.addElement(selectedItem);

                        // Also Add to Selected List
                        if (m_originalSelectedList != null)
                            m_originalSelectedList.addElement(selectedItem);

                        // need to update the revoke lists since something added from move
                        // could have previously existed in the revoke lists
                        // since add is not executed until the APPLY command
                        // If the same item is there then cancel out the revoke
                        // note we use Available Item representation for these lists
                        testRevokeSelectionDS.removeElement(availableItem);
                        // An item revoked earlier and now added back cancels that pending revoke;
                        // the revoke lists hold the available-side form, hence availableItem.
                        revokeSelectionDS.removeElement(availableItem);

                    }
                }

                // Rows are deleted only after all have been read. The -i shift is correct for
                // ascending indices: rows 1 and 3 are deleted as index 1 and then index 2.
                for (int i = 0; i < selectedRows.length; i++)
                    removeDataSourceListItem(availableDS, selectedRows[i] - i);

                // update parent set
                setClientApply();

                // Don't keep hold of this big list anymore
                grantSelectionDS.removeAllElements();

            }
            else
            {
                debug("onPressedAddButton: null selection!");
            }
        }

        // Clearing the selection and disabling add prevents a second press from acting on rows
        // that have already moved.
        availableGrid.getGridSelection().deselectAll();
        addButton.setEnabled(false);

    }

    /**
     * The success flag from the check is not needed here; the button state is already reset inside
     * it.
     */
    public void onPressedRemoveButton()
    {
        checkOnPressedRemoveButton();

    }

    /**
     * Returns true only when unique assignment is required, the item is a String, and it matches
     * an entry of m_originalAvailableList ignoring case. Every other case returns false, which
     * makes the item count as a revoke.
     */
    protected boolean originalAvailableItem(Object item)
    {
        boolean origVal = false;
        String itemText = null;

        // Many pages do NOT have unique assignment.
        if (!uniqueAssignmentRequired())
            debug("originalAvailableItem: Unique Assignment declined..");
        else if (item instanceof String)
        {
            itemText = (String) item;
            String[] availableItems = null;

            if (m_originalAvailableList != null)
            {
                int numItems = m_originalAvailableList.size();
                availableItems = new String[numItems];
                // copyInto throws ArrayStoreException if any baseline element is not a String.
                m_originalAvailableList.copyInto(availableItems);

                for (int i = 0; i < numItems; i++)
                {
                    if (availableItems[i].equalsIgnoreCase(itemText))
                        origVal = true;
                }

            }
            else
            {
                debug("originalAvailableItem: missing available set!");
            }
        }

        else
        {
            debug("originalAvailableItem: wrong data type for compare!");
        }
        return (origVal);
    }

    /**
     * Returns true only when unique assignment is required, the item is a String, and it matches a
     * baseline entry ignoring case. For a String[] entry the first element is compared, so entry
     * {"R1","Role One"} matches "r1" but not "Role One".
     */
    protected boolean originalSelectedItem(Object item)
    {
        boolean origVal = false;
        String itemText = null;

        if (!uniqueAssignmentRequired())
            debug("originalAvailableItem: Unique Assignment declined..");
        else if (item instanceof String)
        {
            itemText = (String) item;
            String[] selectedItems = null;

            if (m_originalSelectedList != null)
            {
                int numItems = m_originalSelectedList.size();
                selectedItems = new String[numItems];
                for (int i = 0; i < numItems; i++)
                {
                    Object entry = m_originalSelectedList.elementAt(i);
                    if (entry instanceof String[])
                        entry = ((String[]) entry)[0];
                    // Entries that are neither String nor String[] leave a null slot, and
                    // equalsIgnoreCase(null) returns false, so they never match.
                    if (entry instanceof String)
                        selectedItems[i] = (String) entry;
                }

                for (int i = 0; i < numItems; i++)
                {
                    if (itemText.equalsIgnoreCase(selectedItems[i]))
                        origVal = true;
                }

            }

        }
        else
        {
            debug("originalSelectedItem: wrong data type for compare!");
        }
        return (origVal);
    }

    /**
     * Walks submenus recursively and attaches this page only to leaf items, so their actions reach
     * actionPerformed and then onPopMenuAction.
     */
    private void registerMenuItemListener(MenuItem menuItem)
    {
        // a Menu is also a MenuItem, so check for sub menus first
        if (menuItem instanceof Menu)
        {
            Menu subMenu = (Menu) menuItem;
            for (int i = 0; i < subMenu.getItemCount(); i++)
            {
                registerMenuItemListener(subMenu.getItem(i));
            }
        }
        else if (menuItem instanceof MenuItem)
        {
            menuItem.addActionListener(this);
            debug("registering this Command ITem!");
        }
    }// End of registerMenuItemListener

    protected abstract void removeAllDataSourceElements(AdminGridAndColHeadDataSource ds);

    protected abstract void removeDataSourceListItem(AdminGridAndColHeadDataSource ds, int index);

    public void rowDeselected(GridEvent ge)
    {
        if (ge.getSource() == availableGrid)
        {
            // The row is explicitly cleared in the available grid's selection before the button
            // states are recomputed.
            availableGrid.getGridSelection().setRowSelected(ge.getRow(), false);

        }
        // Make sure changes are handled on deselect
        onChangedGridRowSelection();

    }

    // do nothing at this time

    public void rowDeselecting(GridEvent e)
    {
    }

    /**
     * Runs the subclass hook, marks the row in the available grid's selection, then updates both
     * buttons.
     */
    public void rowSelected(GridEvent ge)
    {
        // Optional hook or do something else more instead of forcing it on all APIS
        additionalProcessRowSelected(ge);

        if (ge.getSource() == availableGrid)
        {
            availableGrid.getGridSelection().setRowSelected(ge.getRow(), true);
        }
        onChangedGridRowSelection();
    }

    public void rowSelecting(GridEvent ge)
    {
    }

    /**
     * Column 0 always gets IMAGE_COL_WIDTH, and the rest of the inner width is split by column
     * count. For an inner width of 300: with 2 columns, column 1 gets 278; with 3 columns, columns
     * 1 and 2 get (300 - 44) / 2 = 128 each; with 4 columns, column 1 gets 128, column 2 gets 22
     * and column 3 gets 150. Other counts set only column 0.
     */
    protected void setAvailableGridWidth()
    {
        int SizeOfSecondColumn = 0;
        if (availableGrid != null)
        {
            availableGrid.setColumnWidth(0, IMAGE_COL_WIDTH);
            if (availableGrid.getColumnCount() == 2)
            {
                SizeOfSecondColumn = availableGrid.getInnerSize().width - IMAGE_COL_WIDTH;
                availableGrid.setColumnWidth(1, SizeOfSecondColumn);
            }
            else if (availableGrid.getColumnCount() == 3)
            {
                SizeOfSecondColumn = (availableGrid.getInnerSize().width - (2 * IMAGE_COL_WIDTH)) / 2;
                availableGrid.setColumnWidth(1, SizeOfSecondColumn);
                availableGrid.setColumnWidth(2, SizeOfSecondColumn);
            }
            else if (availableGrid.getColumnCount() == 4)
            {
                SizeOfSecondColumn = (availableGrid.getInnerSize().width - (2 * IMAGE_COL_WIDTH)) / 2;
                availableGrid.setColumnWidth(1, SizeOfSecondColumn);
                availableGrid.setColumnWidth(2, IMAGE_COL_WIDTH);
                availableGrid.setColumnWidth(3, SizeOfSecondColumn + IMAGE_COL_WIDTH);
            }
        }
    }

    protected void setAvailableListItem(String item)
    {

        // Adds one plain item to the available grid through the subclass hook.
        addDataSourceListItem(availableDS, item);

    }

    /**
     * In memory version. 2 column version.
     */
    protected void setAvailableListItem(String item, String rawDataItem)
    {
        // Builds a two-element row of display value and raw value, the form used by two-column
        // grids and by getMultiListItems.
        String[] rowData = new String[2];

        rowData[0] = item;
        rowData[1] = rawDataItem;

        addDataSourceListItem(availableDS, rowData);

    }

    protected void setAvailableListItems(String[] items)
    {
        // A null array throws NullPointerException; an empty array adds nothing.
        int numItems = items.length;
        for (int i = 0; i < numItems; i++)
        {
            String item = items[i];
            addDataSourceListItem(availableDS, item);
        }
    }

    // optional update to let external logic know about the changes.
    // May or may not be necessary depending on external dependencies
    protected void setClientApply()
    {
        // Called after the grant list is filled and before it is cleared; an override reads
        // getGrantSelectionListItems here.
        debug("setClientApply: enter. default no operation");
    }

    protected void setClientRevoke()
    {
        // Called after the revoke lists are settled and before they are cleared; an override reads
        // getRevokeSelectionListItems here.
        debug("setClientRevoke: enter. default no operation");
    }

    protected void setColumnsWidth()
    {
        // Both width methods skip a grid that was never built, so this works for every page
        // variant.
        setAvailableGridWidth();
        setSelectedGridWidth();
    }

    /**
     * Default does nothing; the width passed in comes from getAvailableDataSourceImgID or
     * getSelectedDataSourceImgID.
     */
    protected void setDataSourceFirstImage(AdminGridAndColHeadDataSource temp, int requiredImageWidth)
    {
    }

    private boolean setDataSourceItems()
    {
        // The first load uses the cache and has no previously shown error.
        return (setDataSourceItems(true));
    }

    // Defaults to using a cached read on all datasource elements
    private boolean setDataSourceItems(boolean useCache)
    {
        // An errhandled of -1 means no error has been shown yet.
        return (setDataSourceItems(useCache, -1));
    }

    /**
     * Fetches both item sets. On a failure other than no-data it shows the error, unless that
     * error number was already shown, and retries once without the cache when supported. Example:
     * a cached fetch fails with error 7, which is shown; the uncached retry gets errhandled 7, so
     * a second 7 is only logged, while a different number is shown.
     */
    private boolean setDataSourceItems(boolean useCache, int errhandled)
    {
        boolean reload = false;

        debug("setDataSourceItems: enter [" + errhandled + "]..");

        try
        {
            // The available set is fetched first; if that throws, the selected fetch is skipped
            // and m_selectedDataSourceItems keeps its earlier value.
            m_availableDataSourceItems = getAvailableDataSourceItems(useCache);
            m_selectedDataSourceItems = get2dSelectedDataSourceItems();
        }
        catch (EsmcEdClientException esme)
        {
            if (esme.hint == EsmcEdClientException.ESMC_NODATA)
            {
                 // No groups or roles in Database
                debug("initializePage: empty list fetched..");
            }
            else 
            {
                // ERROR
                EsmoAppComponent ac = null;
                if (m_pageControl != null)
                {
                    ac = m_pageControl.getAppComponent();
                    String strMsg = esme.message;
                    final int errorNum = esme.getAdditionalError();

                    // Avoid showing again an error that was already reported
                    if ((errhandled < 0) || (errorNum != errhandled))
                    {
                        debug("setDataSourceItems: " + strMsg);
                        // No prompt or a valid new error
                        ac.showOperationErrorMessage(strMsg,errorNum);
                    }
                    else
                        debug("setDataSourceItems: error acknowledged..");

                    // The retry passes useCache false, so the recursion stops after one level.
                    if (useCache && cachedReloadSupported())
                        reload = setDataSourceItems(false, errorNum);
                }
                else
                {
                    debug("onPressedAddButton: no page control!");
                }
            }
        }

        return (reload);
    }

    public void setMenuFactory(VtaMenuFactory menuFactory)
    {
        // showPopUpMenu does nothing but log until a factory is set here.
        m_menuFactory = menuFactory;
    }

    /**
     * Same width rules as setAvailableGridWidth, applied to the selected grid.
     */
    protected void setSelectedGridWidth()
    {
        int SizeOfSecondColumn = 0;
        if (m_selectedGrid != null)
        {
            m_selectedGrid.setColumnWidth(0, IMAGE_COL_WIDTH);
            if (m_selectedGrid.getColumnCount() == 2)
            {
                SizeOfSecondColumn = m_selectedGrid.getInnerSize().width - IMAGE_COL_WIDTH;
                m_selectedGrid.setColumnWidth(1, SizeOfSecondColumn);
            }
            else if (m_selectedGrid.getColumnCount() == 3)
            {
                SizeOfSecondColumn = (m_selectedGrid.getInnerSize().width - (2 * IMAGE_COL_WIDTH)) / 2;
                m_selectedGrid.setColumnWidth(1, SizeOfSecondColumn);
                m_selectedGrid.setColumnWidth(2, SizeOfSecondColumn);
            }
            else if (m_selectedGrid.getColumnCount() == 4)
            {
                SizeOfSecondColumn = (m_selectedGrid.getInnerSize().width - (2 * IMAGE_COL_WIDTH)) / 2;
                m_selectedGrid.setColumnWidth(1, SizeOfSecondColumn);
                m_selectedGrid.setColumnWidth(2, IMAGE_COL_WIDTH);
                m_selectedGrid.setColumnWidth(3, SizeOfSecondColumn + IMAGE_COL_WIDTH);
            }
        }
    }

    protected void setSelectedListItem(String item)
    {

        // Adds one plain item to the selected grid; used by displayCustomSelectedItems for
        // one-value rows.
        addDataSourceListItem(selectedDS, item);

    }

    protected void setSelectedListItems(String item, String rawDataItem)
    {
        // Two-element row of display value and raw value for the selected grid; used for two-value
        // rows.
        String[] rowData = new String[2];

        rowData[0] = item;
        rowData[1] = rawDataItem;

        addDataSourceListItem(selectedDS, rowData);

    }

    protected void setSelectedListItems(String[] items)
    {
        // Adds each array entry as a plain item to the selected grid.
        int numItems = items.length;
        for (int i = 0; i < numItems; i++)
        {
            String item = items[i];
            addDataSourceListItem(selectedDS, item);
        }
    }

    /**
     * Method to be overridden for page specific items
     */
    protected void showDataSourcePanels()
    {
        // Hides the no-data panel and shows every other panel that exists. Each panel is checked
        // for null because the page variants build different subsets.
        if (m_emptyPanel != null)
            m_emptyPanel.setVisible(false);
        if (m_topPanel != null)
            m_topPanel.setVisible(true);
        if (m_availablePanel != null)
            m_availablePanel.setVisible(true);
        if (m_selectedPanel != null)
            m_selectedPanel.setVisible(true);
        if (m_middlePanel != null)
            m_middlePanel.setVisible(true);
    }

    /**
     * Method to be overridden for page specific items When true the page (eg wizard) may display the section data
     * regardless when false the specialized logic of empty message or not is used to display data or not
     */
    protected boolean showMessageOnEmptyData()
    {
        // True lets initializePage show the no-data panel when dataVisible is false; false always
        // shows the grids.
        return (true);
    }

    protected void showMissingDataPanel()
    {
        // The panel is added to the page here, because addMissingDataPanel only creates it. The
        // other panels keep whatever visibility they already have.
        addComponent(this, m_emptyPanel, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 2, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
        m_emptyPanel.setVisible(true);
    }

    /**
     * Method to be overridden for page specific items
     */
    protected void showMissingSelectedPanels()
    {
        // Shows the message and the top panel and hides the grids and buttons.
        if (m_topPanel != null)
            m_topPanel.setVisible(true);
        if (m_emptyPanel != null)
            m_emptyPanel.setVisible(true);
        if (m_availablePanel != null)
            m_availablePanel.setVisible(false);
        if (m_selectedPanel != null)
            m_selectedPanel.setVisible(false);
        if (m_middlePanel != null)
            m_middlePanel.setVisible(false);
    }

    /**
     * Builds a popup from the factory's command items for the current selections. Items named
     * "SEPARATOR" become separators and the others are wired to this page. The factory then sets
     * each item's enabled state, and the subclass displays the menu.
     */
    public void showPopUpMenu(int x, int y)
    {
        debug("showPopUpMenu: enter..");

        Selection selsForCmd[] = getSelectionsForMenu();

        if (m_menuFactory != null)
        {
            Vector comItems = m_menuFactory.getMenuCommandItems(selsForCmd);
            if (comItems != null && comItems.size() != 0)
            {
                Object o = null;
                int size = comItems.size();
                debug("showPopUpMenu: size is [" + size + "]");
                MenuItem mi;
                PopupCommandMenu menu;

                menu = new PopupCommandMenu();
                // add registered elements to pop-up menu
                for (int i = 0; i < size; i++)
                {
                    o = comItems.elementAt(i);
                    if (o instanceof MenuItem)
                    {
                        mi = (MenuItem) o;

                        // The marker is read from the item's name, so a real command must not use
                        // that name.
                        if (mi.getName().equals("SEPARATOR"))
                        {
                            menu.addSeparator();
                        }
                        else
                        {
                            registerMenuItemListener(mi);
                            menu.add(mi);
                        }
                    }
                    else
                        debug("showPopUpMenu: unrecognized MenuItem!");
                }

                // The menu is shown only if at least one separator or item was added.
                if (menu.getItemCount() > 0)
                {
                    // Update MenuIetm enabled/disabled based on selections
                    m_menuFactory.updateMenu(selsForCmd, menu);
                    showSelectedGridMenu(menu, x, y);
                }
                else
                {
                    debug("showPopUpMenu: no items in menu!");
                }
            }
            else
            {
                debug("showPopUpMenu: cannot create menu!");
            }

        }
        else
        {
            debug("showPopUpMenu: no menu factory!");
        }

    }// End of ShowPopupMenu

    /**
     * Method to be overridden for page specific items
     */
    protected abstract void showSelectedGridMenu(PopupCommandMenu menu, int x, int y);

    protected boolean uniqueAssignmentRequired()
    {
        // False by default, which makes originalAvailableItem and originalSelectedItem return
        // false, so every move is recorded as a grant or revoke.
        return (false);
    }

    // default: data on either side is enough
    protected boolean validDataAvailable(boolean availableVisible, boolean selectedVisible)
    {

        // For example, available items and no selected items gives true; only when both sides are
        // empty does dataVisible return false.
        return (availableVisible || selectedVisible);
    }

    /**
     * Accepts only an array of exactly two non-null strings; getMultiListItems falls back to the
     * displayed pair otherwise.
     */
    private boolean validMultiListItems(String[] items)
    {
        boolean validItems = false;

        if (items != null)
        {

            if (items.length == 2)
            {
                if (items[0] != null && items[1] != null)
                    validItems = true;
            }

        }

        return (validItems);
    }

    // By default all Revokes are valid.
    protected boolean verifyLegalRevoke()
    {
        // Approves every revoke by default; an override can inspect testRevokeSelectionDS and
        // return false to keep the rows where they are.
        return (true);
    }

}
