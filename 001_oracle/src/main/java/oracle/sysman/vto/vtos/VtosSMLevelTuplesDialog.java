/*
 * Shows the level combinations (level tuples) for the summary advisor wizard in a sortable table
 * and lets the user tick which ones to process. Each tuple becomes one row: a hidden id, a check
 * box, its row count, its percent of total, and then one column per level. Ticking a box writes
 * the new flag straight into the caller's own tuple array through the hidden id. After the dialog
 * is disposed, the caller reads getLevelTuples, isOkPressed and isLevelTupleSelectionChanged.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.bali.share.sort.BooleanComparator;
import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEditListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.SingleSelection;
import oracle.ewt.grid.TwoImagePainter;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxSTableUtil;

/**
 * Dialog listing the level combinations for the SummaryAdvisor wizard
 * 
 */
public class VtosSMLevelTuplesDialog extends BufferedDialog implements ActionListener, WindowListener,
        ComponentListener, GridEditListener {

    /**
     * Shared by all instances; it supplies the button labels and the column titles.
     */
    static private MessageBundle m_msgBundle = new MessageBundle("Vtos");
    // Define the column number location
    public static final int ID_COLUMN = 0;
    /**
     * Columns 0 to 3 are fixed; level columns follow them, starting at m_MCWBasicColCount.
     */
    public static final int IS_PROCESS_COLUMN = 1;
    public static final int ROW_COUNT_COLUMN = 2;
    public static final int PCT_OF_TOTAL_COLUMN = 3;

    private MultiColumnWidget m_multColWidget = null;
    private SortableTwoDDataSource m_MCWDataSource = null;
    /**
     * Total column count: the four fixed columns plus the level count of the first tuple, so
     * tuples of three levels give 7 columns.
     */
    private int m_MCWColCount;
    /**
     * Must equal the number of fixed columns (ID through PCT_OF_TOTAL), because level column
     * indexes are offset by it.
     */
    private int m_MCWBasicColCount = 4;
    private SpreadTable m_MCWSpreadTable = null;
    private Grid m_MCWGrid = null;

    private VtoDBDynamicWizardPage m_page = null;
    /**
     * Header data source that holds the column titles.
     */
    private ArrayOneDDataSource chds = null;

    private PushButton okButton;
    private PushButton cancelButton;
    private BufferedFrame m_frame;
    private boolean m_readOnly;

    /**
     * The same array object the caller passed in, so check box edits change the caller's tuples in
     * place.
     */
    private VbosLevelTuple m_levelTuples[];
    /**
     * Set only by the button handler; it stays false unless OK was clicked.
     */
    private boolean okPressed;
    /**
     * Becomes true on the first check box edit and is never reset, so it stays true even if the
     * user ticks a box back.
     */
    private boolean m_levelTuplesSelectionChanged = false;

    public VtosSMLevelTuplesDialog(BufferedFrame frame, VbosLevelTuple[] levelTuples, boolean readOnly,
            VtosSMLevelTuplePage page) {
        super(frame, "Olap Summary Advisor:LevelCombinations");

        m_frame = frame;
        m_readOnly = readOnly;

        // Save params 
        m_levelTuples = levelTuples;

        m_MCWColCount = m_MCWBasicColCount;
        // Level columns are sized from the first tuple alone; an empty array leaves only the four
        // fixed columns.
        if (m_levelTuples.length > 0) {
            m_MCWColCount += m_levelTuples[0].levels.length;
        }

        // Must be stored before createTable runs, which uses the page's image loader.
        m_page = page;

        // Dumps the incoming tuples to standard output before any edit.
        System.out.println("level tuples at the beginning of VtosSMLevelTuplesDialog");
        VtosSMLevelTuplePage._printLevelTuples(m_levelTuples);

        /*-----------------------------------------------------------------------*/
        /* Layout the dialog */
        /*-----------------------------------------------------------------------*/
        VtxGBPanel pnl = new VtxGBPanel();

        // Must run after m_levelTuples, m_MCWColCount and m_page are set, since it reads all
        // three.
        createTable();

        pnl.add(m_multColWidget, 0, 0, 1, 0, GridBagConstraints.BOTH, 10, 1.0, 1.0, 10, 10, 10, 10);

        VtxButtonPanel buttonPanel = new VtxButtonPanel();

        okButton = new PushButton(m_msgBundle.getMessage("3095", false));
        okButton.addActionListener(this);
        okButton.setLeftmost(true);
        // When editable, OK and Cancel are shown; when read-only, one close button (message
        // "6254") is both leftmost and rightmost.
        if (!m_readOnly) {
            buttonPanel.add(okButton);
            cancelButton = new PushButton(m_msgBundle.getMessage("3096", false));
            cancelButton.setRightmost(true);
        } else {
            cancelButton = new PushButton(m_msgBundle.getMessage("6254", false));
            cancelButton.setRightmost(true);
            cancelButton.setLeftmost(true);

        }
        cancelButton.addActionListener(this);
        buttonPanel.add(cancelButton);
        HelpButton helpButton = new HelpButton();
        // The help topic is set on the dialog, and the help button opens it.
        setHelpBook("master");
        setHelpTopic("vtolap_summary_advisor_wizard_level_combinations");
        buttonPanel.add(helpButton);
        add(buttonPanel, BorderLayout.SOUTH);

        setLayout(new BorderLayout());
        setResizable(false);
        // Fixed size and not resizable; column widths are still refit whenever the table widget
        // itself is resized.
        setSize(420, 300);
        add("Center", pnl);
        add("South", buttonPanel);

        // Centers the dialog over the owning frame.
        WindowUtils.centerWindow(this, frame);
    }

    /**
     * Builds GridBagConstraints from the arguments; the container must already use a
     * GridBagLayout, or the cast throws ClassCastException.
     */
    private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight,
            int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {
        GridBagLayout gblayout;
        gblayout = (GridBagLayout) container.getLayout();

        GridBagConstraints gbconstraints = new GridBagConstraints();

        gbconstraints.anchor = anchor;
        gbconstraints.fill = fill;
        gbconstraints.gridheight = gridheight;
        gbconstraints.gridwidth = gridwidth;
        gbconstraints.gridx = gridx;
        gbconstraints.gridy = gridy;
        gbconstraints.insets = insets;
        gbconstraints.ipadx = ipadx;
        gbconstraints.ipady = ipady;
        gbconstraints.weightx = weightx;
        gbconstraints.weighty = weighty;

        gblayout.setConstraints(component, gbconstraints);
        container.add(component);
    }

    /**
     * Both buttons dispose the dialog; only okPressed tells the two outcomes apart.
     */
    public void actionPerformed(ActionEvent actionevent) {
        if (actionevent.getSource() == okButton) {
            okPressed = true;
            onOk();
        } else if (actionevent.getSource() == cancelButton) {
            okPressed = false;
            onCancel();
        }
    }

    /**
     * Reacts only to the check box column. The row's position can change when the table is sorted,
     * so the tuple is found through its hidden id column and not the row number.
     */
    public void cellEdited(GridEvent event) {
        System.out.println("cellEdited");
        if (event.getColumn() == IS_PROCESS_COLUMN) {
            int id = ((Integer) m_MCWDataSource.getData(VtosSMLevelTuplesDialog.ID_COLUMN, event.getRow()))
                    .intValue();
            Boolean IsProcessed = (Boolean) m_MCWDataSource.getData(VtosSMLevelTuplesDialog.IS_PROCESS_COLUMN,
                    event.getRow());

            selectLevelTuple(id, IsProcessed.booleanValue());
            m_levelTuplesSelectionChanged = true;
        }
    }

    public void cellEditing(GridEvent griveevent) {
    }

    public void componentHidden(ComponentEvent componentevent) {
    }

    public void componentMoved(ComponentEvent componentevent) {
    }

    /**
     * Refits all column widths to their contents whenever the table widget changes size.
     */
    public void componentResized(ComponentEvent componentevent) {
        if (componentevent.getSource() == m_multColWidget)
            setColumnsWidth();
    }

    public void componentShown(ComponentEvent componentevent) {
    }

    /**
     * Builds the header titles and the sortable data source, wraps them in the multi-column
     * widget, sets up the grid, then fills one row per tuple.
     */
    private void createTable() {
        String columnTitles[] = new String[m_MCWColCount];
        // The ID column title is left null because that column is hidden.
        columnTitles[IS_PROCESS_COLUMN] = ""; //Isselected column
        columnTitles[ROW_COUNT_COLUMN] = m_msgBundle.getMessage("6269", false);
        columnTitles[PCT_OF_TOTAL_COLUMN] = m_msgBundle.getMessage("6270", false);

        //set the level tuple names
        if (m_levelTuples.length > 0) {
            for (int i = 0; i < m_levelTuples[0].levels.length; i++) {
                Object[] text_params = new Object[1];
                // Level columns are numbered from 1: for i = 2 the title goes to column 6 with
                // parameter 3.
                text_params[0] = new Integer(i + 1);
                columnTitles[m_MCWBasicColCount + i] = m_msgBundle.getMessage("6271", false, text_params);
            }
        }

        chds = new ArrayOneDDataSource(columnTitles);
        // Sized as columns by rows, one row per tuple.
        m_MCWDataSource = new SortableTwoDDataSource(m_MCWColCount, m_levelTuples.length);

        //set comparator for every column
        m_MCWDataSource.setColumnComparator(IS_PROCESS_COLUMN, BooleanComparator.getComparator());
        m_MCWDataSource.setColumnComparator(ROW_COUNT_COLUMN, NumberComparator.getComparator());
        m_MCWDataSource.setColumnComparator(PCT_OF_TOTAL_COLUMN, NumberComparator.getComparator());

        m_multColWidget = new MultiColumnWidget(m_MCWDataSource, chds, null, null);

        m_multColWidget.setHDisplayPolicy(0);
        m_multColWidget.setVDisplayPolicy(0);
        // Lets componentResized refit the columns when the widget changes size.
        m_multColWidget.addComponentListener(this);

        m_MCWSpreadTable = m_multColWidget.getTable();
        m_MCWSpreadTable.setVerticalSeparatorsVisible(true);
        m_MCWSpreadTable.setHorizontalSeparatorsVisible(true);

        m_MCWGrid = m_MCWSpreadTable.getGrid();

        ImageBundle imageBundle = new ImageBundle(m_page.getImageLoader(),
                "Vtx");

        //Add Check box for isProcess column
        m_MCWGrid.setColumnPainter(IS_PROCESS_COLUMN, new FixedAlignmentPainter(new TwoImagePainter(
                imageBundle.getImage("1000"), null)));
        m_MCWGrid.setColumnCellInputHandler(IS_PROCESS_COLUMN, BooleanInputHandler.getCellInputHandler());
        m_MCWGrid.addEditListener(this);

        //set the grid selection   
        m_MCWGrid.setGridSelection(new SingleSelection());
        m_MCWGrid.setDrawFocusCellHighlite(true);

        //hide the Id column
        m_MCWGrid.setColumnVisible(ID_COLUMN, false);
        //hide the check box column : if readonly
        m_MCWGrid.setColumnVisible(IS_PROCESS_COLUMN, !m_readOnly);
        m_MCWSpreadTable.getColumnHeader().setItemVisible(ID_COLUMN, false);
        m_MCWSpreadTable.getColumnHeader().setItemVisible(IS_PROCESS_COLUMN, !m_readOnly);

        //fill the rows of model
        for (int i = 0; i < m_levelTuples.length; i++) {
            // The id stored here is the value cellEdited later passes to selectLevelTuple.
            m_MCWDataSource.setData(ID_COLUMN, i, new Integer(m_levelTuples[i].id));
            m_MCWDataSource.setData(IS_PROCESS_COLUMN, i, new Boolean(m_levelTuples[i].selected));
            m_MCWDataSource.setData(ROW_COUNT_COLUMN, i, new Integer(m_levelTuples[i].rowCount));
            m_MCWDataSource.setData(PCT_OF_TOTAL_COLUMN, i, new Integer(m_levelTuples[i].pctOfTotal));

            for (int j = 0; j < m_levelTuples[i].levels.length; j++) {
                VbosLevelObject levelObj = m_levelTuples[i].levels[j];
                // A level shows as schema.dimension.level, so schemaName "SALES", dimName "TIME"
                // and level "MONTH" give "SALES.TIME.MONTH".
                String levelName = levelObj.schemaName + "." + levelObj.dimName + "." + levelObj.level;
                m_MCWDataSource.setData(m_MCWBasicColCount + j, i, levelName);
            }
        }
    }

    /**
     * Returns the caller's array with the selected flags as edited.
     */
    public VbosLevelTuple[] getLevelTuples() {
        return m_levelTuples;
    }

    public boolean isLevelTupleSelectionChanged() {
        return m_levelTuplesSelectionChanged;
    }

    public boolean isOkPressed() {
        return okPressed;
    }

    /**
     * Edits already written into the tuple array are kept; the caller tells OK from Cancel through
     * isOkPressed.
     */
    private void onCancel() {
        dispose();
    }

    private void onOk() {
        dispose();
    }

    /**
     * Treats the id as the array index, so id 2 updates m_levelTuples[2]; an id outside the array
     * throws ArrayIndexOutOfBoundsException.
     */
    private void selectLevelTuple(int id, boolean selected) {
        // compute the index from id     
        int index = id; //ActualId = RowIndex 
        m_levelTuples[index].selected = selected;
    }

    //Resize all table columns to fit their contents.
    private void setColumnsWidth() {
        // Resizes every column of the spread table to fit its contents.
        VtxSTableUtil.autoResizeAllColumns(m_MCWSpreadTable, true);
    }

    public void windowActivated(WindowEvent windowevent) {
    }

    public void windowClosed(WindowEvent windowevent) {
    }

    /**
     * Disposes without setting okPressed, so it reads false unless OK was clicked.
     */
    public void windowClosing(WindowEvent windowevent) {
        dispose();
    }

    public void windowDeactivated(WindowEvent windowevent) {
    }

    public void windowDeiconified(WindowEvent windowevent) {
    }

    public void windowIconified(WindowEvent windowevent) {
    }

    public void windowOpened(WindowEvent windowevent) {
    }

}
