/*
 * Shows the last page of a table-creation wizard: a summary of the table's name, schema and
 * tablespace above a grid of its columns, with up and down buttons to reorder the columns.
 * onCreatePage builds the widgets once and creates the grid through createTable, over a review
 * data source that shares the column list, primary-key vector and foreign-constraint holder with
 * this page. onSetActive fills the labels, reloads the primary-key column names and repopulates
 * the grid whenever it runs. Row selection events keep selectedRow in step with the grid and
 * enable the move buttons; a press moves the column in both the column list and the table object,
 * redraws the two affected rows and moves the selection with the column.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardReviewPage extends VtoDBDynamicWizardPage implements ComponentListener, ActionListener,
                                                                                 TableRowSelectListener
{

    /**
     * Shared by every instance; supplies the page title, labels and group-box captions by message
     * key.
     */
    private static MessageBundle m_msgBundle              = new MessageBundle("Vtos");

    /**
     * Drawn in the boolean columns 3 and 4. They are loaded in onCreatePage before createTable
     * runs, because createTable hands them to the column painters at that point.
     */
    private Image                yesGif, noGif;

    // The object being reviewed by the wizard.
    private VbosTable            obj;

    // The list of all sql statements used
    private VtosSchemaSQLList    sqlList;

    /**
     * Kept by reference and handed to the data source, so reordering here changes the list the
     * grid reads. Its size also decides when the down button is disabled in rowSelected.
     */
    private VbosTabColumnList    columns;
    /**
     * Primary-key column names, refilled in place by onSetActive. The same Vector object is given
     * to the data source in createTable, so it must be changed in place and never replaced by a
     * new Vector.
     */
    private Vector               primKeyColumns           = new Vector();
    /**
     * Handed to the data source in createTable; this page never changes it.
     */
    private VbosTabWizForeignConstraint foreignConstraint = new VbosTabWizForeignConstraint();
    /**
     * Index of the selected grid row, or -1 when none is selected; set by rowSelected and
     * rowDeselected and checked by both move handlers.
     */
    private int                  selectedRow              = -1;

    // UI Stuff.
    private LWLabel              nameDataLabel,
                                 schemaDataLabel,
                                 tablespaceDataLabel;

    /**
     * Created in onCreatePage. onSetActive and the move handlers reach the data source through its
     * grid, so they need onCreatePage to have run first.
     */
    private SpreadTable          reviewTable;

    private ScrollBox            reviewTableScrollBox;

    /**
     * Created in onCreatePage, disabled each time onSetActive runs, and enabled by rowSelected
     * according to the selected row's position.
     */
    private PushButton           moveColumnUpButton,
                                 moveColumnDownButton;

    // Images for move up and down buttons
    private ImageSet             m_UpIset, m_DownIset;

    // Column widths used for table columns
    private static short         NAME_COL_WIDTH           = 150;
    private static short         DATATYPE_COL_WIDTH       = 100;
    private static short         PRIM_KEY_ORDER_COL_WIDTH = 60;
    private static short         NULLS_COL_WIDTH          = 60;
    private static short         UNIQUE_COL_WIDTH         = 60;
    private static short         REFD_SCHEMA_COL_WIDTH    = 100;
    private static short         REFD_TABLE_COL_WIDTH     = 100;
    private static short         REFD_COLUMN_COL_WIDTH    = 100;
    private static short         CHECK_CONS_COL_WIDTH     = 150;
    private static short         DEFAULT_VALUE_COL_WIDTH  = 150;

    /**
     * Keeps the caller's column list object itself rather than a copy, so column moves made on
     * this page change that same list.
     */
    public VtosTableWizardReviewPage(VbosTable obj, VbosTabColumnList columns)
    {
        super(m_msgBundle.getMessage("3706", false), obj); //$NON-NLS-1$
        this.obj = obj;
        this.sqlList = new VtosSchemaSQLList();
        this.columns = columns;
    }

    /**
     * Compares the event source with each button by identity; clicks from any other source are
     * ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
        if( e.getSource() == moveColumnUpButton)
        {
            pressedMoveColumnUpButton();
        }
        else if( e.getSource() == moveColumnDownButton)
        {
            pressedMoveColumnDownButton();
        }
    }

    public void componentHidden(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    /**
     * This page is registered as a component listener on the grid in createTable, so resizing the
     * grid ends up here.
     */
    public void componentResized(ComponentEvent e)
    {
        setColumnsWidth();
    }

    public void componentShown(ComponentEvent e)
    {
    }

    /**
     * Builds the column grid over a VtosTabWizReviewDataSource that reads obj, columns,
     * primKeyColumns and foreignConstraint and receives this page. Columns 3 and 4 are drawn as
     * yes/no images and edited through a boolean handler, and column 2 takes an index-order
     * handler and its own justification. The page registers itself for resize and row-select
     * events here.
     */
    private SpreadTable createTable()
    {
        VtosTabWizReviewDataSource datasource = new VtosTabWizReviewDataSource(null, obj, columns, primKeyColumns,
                foreignConstraint, this);
        // The one data source object is passed as both of the first two arguments.
        SpreadTable reviewTable = new SpreadTable(datasource, datasource, null);

        VtoPropertyPage.setGenericSpreadTableProperties(reviewTable);

        reviewTable.addComponentListener(this);
        reviewTable.addRowSelectListener(this);

        reviewTable.setColumnWidth(0, NAME_COL_WIDTH);
        reviewTable.setColumnWidth(1, DATATYPE_COL_WIDTH);
        reviewTable.setColumnWidth(2, PRIM_KEY_ORDER_COL_WIDTH);
        reviewTable.setColumnWidth(4, UNIQUE_COL_WIDTH);
        reviewTable.setColumnWidth(5, REFD_SCHEMA_COL_WIDTH);
        reviewTable.setColumnWidth(6, REFD_TABLE_COL_WIDTH);
        reviewTable.setColumnWidth(7, REFD_COLUMN_COL_WIDTH);
        reviewTable.setColumnWidth(8, CHECK_CONS_COL_WIDTH);
        reviewTable.setColumnWidth(9, DEFAULT_VALUE_COL_WIDTH);

        reviewTable.setRowHeaderVisible(false);

        Grid grid = reviewTable.getGrid();
        grid.setDrawFocusCellHighlite(false);
        // Single-row selection means at most one row is selected, which is what selectedRow and
        // the move handlers assume.
        grid.setGridSelection(new SingleRowSelection());

        // yesGif and noGif must already be loaded here; onCreatePage loads them before calling
        // this method.
        grid.setColumnPainter(3, new FixedAlignmentPainter(
                new TwoImagePainter(yesGif, noGif)));
        grid.setColumnPainter(4, new FixedAlignmentPainter(
                new TwoImagePainter(yesGif, noGif)));

        grid.setColumnCellInputHandler(2,
                VtxIndexOrderInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(3,
                BooleanInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(4,
                BooleanInputHandler.getCellInputHandler());

        ComplexAppearanceManager appearanceMgr = new ComplexAppearanceManager();
        grid.setAppearanceManager(appearanceMgr);
        // The column appearance is fetched, changed and set back on the manager so the
        // justification applies to column 2 alone.
        Appearance appearance = appearanceMgr
                .getColumnAppearance(2);
        appearance.setHorizontalJustify(3);
        appearanceMgr.setColumnAppearance(2, appearance);

        return reviewTable;
    }

    /**
     * A return of -1 marks this page as the last page of the wizard, so it has no next page.
     */
    public int getNextPageIndex()
    {
        getIndex();

        // This is the last page of the wizard
        return -1;
    }

    protected VboObject getObject()
    {
        return obj;
    }

    /**
     * Reads the stored previous index before removing it from the wizard object, so each backward
     * step uses and discards one stored entry; reversing the two calls would return the wrong
     * index.
     */
    public int getPreviousPageIndex()
    {
        int prev = ((VtosTableWizard)getWizard().getWizObject()).getPreviousPageIndex();
        ((VtosTableWizard)getWizard().getWizObject()).removePreviousPageIndex();
        return prev;
    }

    protected void initializePage()
    {
    } // for dynamic pages

    /**
     * Lays out a titled panel whose group box holds the header labels, the value labels, the table
     * group and the button row. One GridBagLayout and one GridBagConstraints serve every
     * container. GridBagLayout.setConstraints copies the constraints it is given, so each block
     * sets its fields, registers a component, then resets gridwidth to 1, fill to NONE and the
     * weights to 0 for the next component.
     */
    protected void onCreatePage()
    {
        Container detailsContainer = null;
        Container headerContainer = null;
        Container dataContainer = null;
        Container buttonContainer = null;
        Container tableContainer = null;

        Image reviewIcon = null;
        Container pagePanel = createTitledPanel();

        ImageBundle imageMgr = new ImageBundle(((VtoWizardPage)this).getImageLoader(), "Vtos");
        reviewIcon = imageMgr.getImage("1106"); //$NON-NLS-1$

        createPagePanel(reviewIcon, pagePanel);

        LWLabel nameHeaderLabel, schemaHeaderLabel, tablespaceHeaderLabel;
        LWComponent decoration;

        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();

        constraints.insets = new Insets(1, 1, 1, 1);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.weightx = 0;
        constraints.weighty = 0;

        // Container which contains all the UI components for this page
        detailsContainer = new EwtContainer();
        // A GridBagLayout stores constraints per component, so this one instance can also lay out
        // the header, data and table containers.
        layout.setConstraints(detailsContainer, constraints);
        detailsContainer.setLayout(layout);
        pagePanel.add(detailsContainer, BorderLayout.CENTER);

        ((EwtComponent)detailsContainer).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage(
                "3844", false))); //$NON-NLS-1$

        // Load images for updown buttons and yes,no check box
        ImageBundle vtxImageMgr = new ImageBundle("Vtx");
        // Loaded here, before createTable is called below, because the grid painters take these
        // images when they are built.
        yesGif = vtxImageMgr.getImage("1000"); //$NON-NLS-1$
        noGif = vtxImageMgr.getImage("1001"); //$NON-NLS-1$

        Image download = vtxImageMgr.getImage("1002");
        m_UpIset = new ImageStrip(download, 16);
        download = vtxImageMgr.getImage("1003");
        m_DownIset = new ImageStrip(download, 16);

        // Create the Header label for the NAME, SCHEMA, TABLESPACE of the table
        headerContainer = new EwtContainer();
        headerContainer.setLayout(layout);
        // Create a label with proper msg in message catalog file
        nameHeaderLabel = new LWLabel(m_msgBundle.getMessage("3017", false), 1); //$NON-NLS-1$
        // REMAINDER ends the grid row, so each header label sits on its own row; gridwidth goes
        // back to 1 before the next label.
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(nameHeaderLabel, constraints);
        constraints.gridwidth = 1;
        headerContainer.add(nameHeaderLabel);
        // Create a label with proper msg in message catalog file
        schemaHeaderLabel = new LWLabel(m_msgBundle.getMessage("3018", false), 1); //$NON-NLS-1$
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(schemaHeaderLabel, constraints);
        constraints.gridwidth = 1;
        headerContainer.add(schemaHeaderLabel);
        // Create a label with proper msg in message catalog file
        tablespaceHeaderLabel = new LWLabel(m_msgBundle.getMessage("3039", false), 1);
        // Indicate this is the last label in a row
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(tablespaceHeaderLabel, constraints);
        constraints.gridwidth = 1;
        headerContainer.add(tablespaceHeaderLabel);
        layout.setConstraints(headerContainer, constraints);
        detailsContainer.add(headerContainer);

        // Create the container which display the Name, Schema, tablespace
        dataContainer = new EwtContainer();
        dataContainer.setLayout(layout);
        // Each value label fills horizontally with weightx 1, so a long name gets the spare width;
        // the text is set later in onSetActive.
        nameDataLabel = new LWLabel("", 1); // fill the value in onSetActive
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(nameDataLabel, constraints);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0;
        constraints.gridwidth = 1;
        dataContainer.add(nameDataLabel);
        schemaDataLabel = new LWLabel("", 1); // fill the value in onSetActive
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(schemaDataLabel, constraints);
        constraints.gridwidth = 1;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0;
        dataContainer.add(schemaDataLabel);
        tablespaceDataLabel = new LWLabel("", 1); // fill the value in onSetActive
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(tablespaceDataLabel, constraints);
        constraints.gridwidth = 1;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0;
        dataContainer.add(tablespaceDataLabel);
        // The data container itself stretches across detailsContainer, letting its labels widen
        // with it.
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(dataContainer, constraints);
        constraints.gridwidth = 1;
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0;
        detailsContainer.add(dataContainer);

        // Container which contains the table widget
        tableContainer = new EwtContainer();
        tableContainer.setLayout(layout);
        ((EwtComponent)tableContainer).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage(
                "3802", false)));

        // Static text above the table
        decoration = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("3845", false)); //$NON-NLS-1$
        ((MultiLineLabel)decoration).setAlignment(1);
        // The explanatory text spans the whole row and fills its cell above the grid.
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(decoration, constraints);
        constraints.gridwidth = 1;
        constraints.fill = GridBagConstraints.NONE;
        tableContainer.add(decoration);

        // Create the table widget and set properties.
        reviewTable = createTable();
        // The grid sits inside a ScrollBox, which takes fill BOTH and both weights at 1 so it
        // absorbs all spare space in the table group.
        reviewTableScrollBox = new ScrollBox(reviewTable);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.fill = constraints.BOTH;
        constraints.weightx = 1;
        constraints.weighty = 1;
        layout.setConstraints(reviewTableScrollBox, constraints);
        constraints.gridwidth = 1;
        constraints.fill = constraints.NONE;
        constraints.weightx = 0;
        constraints.weighty = 0;
        tableContainer.add(reviewTableScrollBox);

        // The table group also takes weight in both directions, so it rather than the labels grows
        // when the page grows.
        constraints.fill = constraints.BOTH;
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(tableContainer, constraints);
        constraints.fill = constraints.NONE;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.gridwidth = 1;
        detailsContainer.add(tableContainer);

        // Create the buttons which move the column up and down
        buttonContainer = new EwtContainer();
        buttonContainer.setLayout(new GridLayout(1, 2));
        moveColumnUpButton = new PushButton(m_UpIset);
        moveColumnUpButton.addActionListener(this);
        buttonContainer.add(moveColumnUpButton);
        moveColumnDownButton = new PushButton(m_DownIset);
        moveColumnDownButton.addActionListener(this);
        buttonContainer.add(moveColumnDownButton);
        // Only the button row is centred; the anchor is set back to NORTHWEST afterwards.
        constraints.anchor = GridBagConstraints.CENTER;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(buttonContainer, constraints);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.gridwidth = 1;
        detailsContainer.add(buttonContainer);

        return;
    }

    /**
     * Refreshes the labels and primary-key names from obj, then repopulates the grid. If a getter
     * throws VboInsufficientInitException, the rest of the try block is skipped: a throw while
     * reading the name, for example, leaves primKeyColumns with its old contents. The button reset
     * and the populate call still run after the exception is traced.
     */
    protected void onSetActive()
    {
        super.onSetActive();
        try
        {
            nameDataLabel.setText(((VbosSchemaObject)obj).getObjectName());
            schemaDataLabel.setText(((VbosSchemaObject)obj).getSchemaName());
            String s = obj.getTablespace();
            // if the table is initialized to use the default tablespace, then the
            // tablespace is an empty string
            // set the tablespace to <default> tablespace message
            if( s.equals(""))
            {
                s = m_msgBundle.getMessage("3139", false);
            }
            tablespaceDataLabel.setText(s);

            // Cleared first so that running this method again replaces the names rather than
            // appending duplicates.
            primKeyColumns.removeAllElements();
            String[] constraintsPK;
            constraintsPK = obj.getPrimKeyConsCols();
            for (int changeThis = 0; changeThis < constraintsPK.length; changeThis++)
            {
                primKeyColumns.addElement(constraintsPK[changeThis]);
            }
        }
        catch (VboInsufficientInitException e)
        {
            VxxtTRACE.out("VtosTableWizardReviewPage exception: " + e.getMessage());
            e.printStackTrace();
        }
        // Both move buttons start disabled; a later rowSelected enables them.
        moveColumnUpButton.setEnabled(false);
        moveColumnDownButton.setEnabled(false);

        ((VtosTabWizReviewDataSource)reviewTable.getGrid().getDataSource()).populate();
        return;
    }

    /**
     * Does nothing when no row is selected. Otherwise it moves the column in the column list and
     * in obj at the same index, redraws two rows starting at the old index and moves the selection
     * down with the column. Example: selectedRow 2 redraws rows 2 and 3 and selects row 3.
     * rowSelected disables this button on the last row, so row + 1 stays inside the grid.
     */
    private void pressedMoveColumnDownButton()
    {
        if( selectedRow == -1)
        {
            return;
        }
        else
        {
            // The index is copied first so it stays fixed while the selection calls below run.
            int rowToSwap = selectedRow;

            try
            {
                columns.moveColumnDown((short)rowToSwap);
                obj.moveColumnDown((short)rowToSwap);

                ((VtosTabWizReviewDataSource)reviewTable.getGrid().getDataSource()).invalidateRows(rowToSwap,
                        2);
                // Keep the same row as the the one selected (inviliding rows caused selection
                // to change)
                ((SingleRowSelection)reviewTable.getGrid().getGridSelection()).setRowSelected(rowToSwap,
                        false);
                ((SingleRowSelection)reviewTable.getGrid().getGridSelection()).setRowSelected(rowToSwap + 1,
                        true);
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out("Exception: VtosTableWizardReviewPage: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirror of the down move. Example: selectedRow 2 moves the column to index 1, redraws rows 1
     * and 2 and selects row 1. rowSelected disables this button on row 0, so row - 1 is never
     * negative when the move comes through the button.
     */
    private void pressedMoveColumnUpButton()
    {
        if( selectedRow == -1)
        {
            return;
        }
        else
        {
            int rowToSwap = selectedRow;

            try
            {
                columns.moveColumnUp((short)selectedRow);
                obj.moveColumnUp((short)selectedRow);

                ((VtosTabWizReviewDataSource)reviewTable.getGrid().getDataSource()).invalidateRows(
                        rowToSwap - 1, 2);
                // Keep the same row as the the one selected (inviliding rows caused selection
                // to change)
                ((SingleRowSelection)reviewTable.getGrid().getGridSelection()).setRowSelected(rowToSwap,
                        false);
                ((SingleRowSelection)reviewTable.getGrid().getGridSelection()).setRowSelected(rowToSwap - 1,
                        true);
            }
            catch (VboInsufficientInitException e)
            {
                VxxtTRACE.out("Exception: VtosTableWizardReviewPage: " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * With no row selected, both buttons are disabled and the move handlers return without acting.
     */
    public void rowDeselected(TableEvent event)
    {
        selectedRow = -1;
        moveColumnUpButton.setEnabled(false);
        moveColumnDownButton.setEnabled(false);
    }

    public void rowDeselecting(TableEvent event)
    {
    }

    /**
     * Up is disabled on the first row and down on the last. Example: with 5 columns, selecting row
     * 4 disables down, and with a single column both buttons are disabled.
     */
    public void rowSelected(TableEvent event)
    {
        selectedRow = event.getRow();
        moveColumnUpButton.setEnabled(selectedRow == 0 ? false : true);
        moveColumnDownButton.setEnabled(selectedRow == (columns.size() - 1) ? false : true);
    }

    public void rowSelecting(TableEvent event)
    {
    }

    // Column widths are fixed in createTable, so nothing is done on resize.
    private void setColumnsWidth()
    {
    }

    /**
     * Points the page's help at the "master" book under this page's topic name.
     */
    protected void setHelp()
    {
        setHelpBook("master"); //$NON-NLS-1$
        setHelpTopic("VtosTableWizardReviewPage"); //$NON-NLS-1$
    }

    /**
     * Narrows the given object to a table and replaces the field read by getObject, onSetActive
     * and the move handlers.
     */
    public void setObject(VboObject obj)
    {
        this.obj = VbosTableHelper.narrow(obj);
    }
}
