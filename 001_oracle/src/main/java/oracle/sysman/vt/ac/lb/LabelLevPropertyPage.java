package oracle.sysman.vt.ac.lb;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.bali.share.sort.NumberComparator;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableCellSelectListener;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Property page that lists levels in three columns: short name, long name and numeric tag. As with
 * the label page, the table always ends with one empty entry row.
 */
public class LabelLevPropertyPage extends PropertyPage
        implements TableEditListener, TableCellSelectListener, ActionListener, ComponentListener {
    /**
     * m_obj is the handle back to the object the property page refers to.
     */
    private LabelClientObject m_obj = null;
    /**
     * Row that the remove button acts on. Every cell selection sets it, including a selection on
     * the entry row.
     */
    private int m_removeRow = 0;

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    private SortableTwoDDataSource m_data = null;
    private SpreadTable m_table = null;
    /**
     * Remove is the only button on this page and starts disabled.
     */
    private LWButton m_removeButton = null;

    public LabelLevPropertyPage(ClientObject obj) {

        //make the tabbed page
        super("");

        //instantiate the handle back to the object the property page refers to
        this.m_obj = (LabelClientObject) obj;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        //set the tab title
        this.setTitle(m_msgBundle.getMessage("1490", false));
    }

    /**
     * Handle actions fired by the push buttons
     *
     * @param event - the action event spawned by a PushButton. It is expected
     * to be the remove button.
     */
    public void actionPerformed(ActionEvent event) {
        //remove button
        if (event.getSource() == m_removeButton) {
            //delete the selected line
            if (m_removeRow < m_data.getRowCount() - 1 && m_data.getData(0, m_removeRow) != null) {
                m_data.removeRows(m_removeRow, 1);
                // Moves the numeric tag handler to the new last row, because it is bound to a
                // fixed row index.
                attachHandler(m_table, m_data.getRowCount() - 1);
            }
        }
    }

    /**
     * Numeric input is limited to the tag column (index 2) on the given row.
     */
    private void attachHandler(SpreadTable table, int row) {
        table.getGrid().setColumnCellInputHandler(
                2, new BlockNumericInputHandler(row));
    }

    public void cellDeselected(TableEvent event) {
    }

    public void cellDeselecting(TableEvent event) {
    }

    public void cellEdited(TableEvent event) {
	// A tag edit on the entry row commits it. All three columns are resized and sorted by tag,
	// then a new entry row is appended.
	if (event.getColumn() == 0 && event.getRow() == m_data.getRowCount() - 1) {
	    m_removeRow = event.getRow();
	} else if ((event.getColumn() == 2) &&
            	   (event.getRow() == m_data.getRowCount() - 1)) {
            //Resize each column
            for (int iCount = 0; iCount < 3; iCount++) {
                m_table.setColumnWidth(iCount, getMaxWidth(m_table, iCount));
            }

            //sort the view
            m_data.sort(event.getColumn(), true);

            // we want to make sure the last row of the table is editable,
            // so add a new empty row
            m_data.addRows(event.getRow() + 1, 1);
            // Handler placement uses the edited row plus one. After sorting this is the new last
            // row only because addRows inserted there.
            attachHandler(m_table, event.getRow() + 1);
        }
        //notify the property sheet that the object has been modified
        setModified(true);
    }

    public void cellEditing(TableEvent event) {
    }

    public void cellSelected(TableEvent event) {
        this.m_removeRow = event.getRow();

        // Remove is enabled only from a name cell on a data row. Once enabled it stays enabled,
        // even if a later selection lands on the entry row.
        if ((event.getColumn() == 0 || event.getColumn() == 1) && event.getRow() < (m_data.getRowCount() - 1)) {
            m_removeButton.setEnabled(true);
        }
	
        //notify the property sheet that the object has been modified
        setModified(true);
    }

    public void cellSelecting(TableEvent event) {
    }

    public void componentHidden(ComponentEvent event) {
    }

    public void componentMoved(ComponentEvent event) {
    }

    /**
     * The table has exactly three columns, so the loop bound is fixed at 3.
     */
    public void componentResized(ComponentEvent event) {
        //Resize each column

        for (int iCount = 0; iCount < 3; iCount++) {
            m_table.setColumnWidth(iCount, getMaxWidth(m_table, iCount));
        }
    }

    public void componentShown(ComponentEvent event) {
    }

    /**
     * Returns the widest preferred width across the header and all rows of the column, including
     * insets, plus 5 px padding on each side.
     */
    private int getMaxWidth(SpreadTable m_table, int column) {
        Grid grid = m_table.getGrid();
        int w;
        final int pad = 5;
        int width = 0;

        //Get the header Appearance and painter
        Appearance headerAppearance = m_table.getColumnHeader().
                                      getItemAppearance(column);
        PaintContext headerContext = m_table.getColumnHeader().
                                     getItemPaintContext(column);
        Dimension headerSize = m_table.getColumnHeader().getPainter(column).
                               getPreferredSize(headerContext);
        w = 0;

        // check each potential border on header and include its width in the
        // application...
        BorderPainter headerBorderPainter = headerAppearance.
                                            getBorderPainter();

        if (headerBorderPainter != null) {
            ImmInsets headerInsets = headerBorderPainter.getInsets(
                    headerContext);
            w = w + headerInsets.left + headerInsets.right;
        }

        ImmInsets headerAppInsets = headerAppearance.getInsets();
        w = w + headerAppInsets.left + headerAppInsets.right;

        headerSize.width = headerSize.width + w;

        // assign to width if it is wider...
        if (headerSize.width > width) {
            width = headerSize.width;
        }

        Dimension cellSize;
        int count;
        Painter cellPainter = grid.getColumnPainter(column);
        AppearanceManager appearanceManager = grid.getAppearanceManager();
        PaintContext cellContext;

        for (count = 0; count < grid.getRowCount(); ++count) {
            // Get the preferred size for the cell...
            w = 0;
            cellContext = grid.getCellPaintContext(column, count);
            cellSize = cellPainter.getPreferredSize(cellContext);
            // get the appearance for the cell
            Appearance cellAppearance = appearanceManager.
                                        getCellPaintingAppearance(column, count);

            // check each potential border on the cell and include its width in the
            // application...
            BorderPainter cellBorderPainter = cellAppearance.getBorderPainter();

            if (cellBorderPainter != null) {
                ImmInsets cellInsets = cellBorderPainter.getInsets(cellContext);
                w = w + cellInsets.left + cellInsets.right;
            }

            ImmInsets cellAppinsets = cellAppearance.getInsets();
            w = w + cellAppinsets.left + cellAppinsets.right;

            cellSize.width = cellSize.width + w;

            // check to see if this is the widest cell and if it is remember it
            if (cellSize.width > width) {
                width = cellSize.width;
            }
        }
        width += pad * 2;
        return width;
    }

    /**
     * Rebuilds the table from the object. It sorts by tag after each level and then appends an
     * empty entry row, so the result has levels+1 rows.
     */
    protected void initializePage() {
        m_data.setDefaultComparator(
                NumberComparator.getComparator());

        if (m_data.getRowCount() > 0) {
            m_data.removeRows(0, m_data.getRowCount() - 1);
        }
        // Names, long names and tags are read by the same index, so the three arrays must be at
        // least as long as getLevelNames().
        for (int iCounter = 0; iCounter < m_obj.getLevelNames().length;
             iCounter++) {
            Integer tagVal = new Integer(m_obj.getLevelTags()[iCounter]);

            //display the short and long level names and the tag

            //set the name columns
            m_data.setData(0, iCounter, m_obj.getLevelNames()[iCounter]);
            m_data.setData(1, iCounter, m_obj.getLongLevelNames()[iCounter]);

            //set the tag column
            m_data.setData(2, iCounter, tagVal);

            m_data.sort(2, true);
            m_data.addRows(iCounter + 1, 1);
        }
        attachHandler(m_table, m_data.getRowCount() - 1);
    }

    protected void onCreatePage() {
        Insets spacing = new Insets(0, 0, 0, 0);
        setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        MultiLineLabel title = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("1860", false));
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weighty = 1.0;
        constraints.weightx = 1.0;
        constraints.insets = spacing;
        ((GridBagLayout) getLayout()).setConstraints(title, constraints);
        add(title);

        //create the table
        m_data = new SortableTwoDDataSource(3, 1);
        ArrayOneDDataSource cols = new ArrayOneDDataSource(3);
        cols.addItems(0, new String[]{m_msgBundle.getMessage("1530", false),
		    m_msgBundle.getMessage("1540", false),
                    m_msgBundle.getMessage("2100", false)});

        m_table = new SpreadTable(m_data, cols, null);

        m_table.addEditListener(this);
        m_table.addCellSelectListener(this);

	//adding textfield input handler 
        Grid grid = m_table.getGrid();
        // Both name columns accept free text, while column 2 gets the numeric handler through
        // attachHandler.
        grid.setColumnCellInputHandler(0, TextFieldInputHandler.getCellInputHandler());
        grid.setColumnCellInputHandler(1, TextFieldInputHandler.getCellInputHandler());

        TableScrollBox scroller = new TableScrollBox((Component) m_table, 0, 0);

        constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.weightx = 1.0;
        constraints.weighty = 5.0;
        constraints.insets = spacing;

        ((GridBagLayout) getLayout()).setConstraints(scroller, constraints);
        add(scroller);

        //create the remove button
        m_removeButton = new LWButton(m_msgBundle.getMessage("1880", false));
        constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        // The 200 px left inset offsets the unstretched button from the left edge.
        constraints.insets = new Insets(0, 200, 0, 0);

        ((GridBagLayout) getLayout()).setConstraints(m_removeButton, constraints);
        add(m_removeButton);
        m_removeButton.addActionListener(this);
        m_removeButton.setEnabled(false);

        addComponentListener(this);
    }

    /**
     * Updates the object being managed with the new values input into the table.
     */
    public void updateObject() {
        // Only a page that has been displayed writes back. The trailing entry row is excluded, and
        // a null tag in any data row would throw on unboxing.
        if (this.isDisplayed()) {

            //get the new arrays
            String[] levels = new String[m_data.getRowCount() - 1];
            String[] longLevels = new String[m_data.getRowCount() - 1];
            int[] tags = new int[m_data.getRowCount() - 1];

            //populate the arrays
            for (int iCounter = 0; iCounter < m_data.getRowCount() - 1;
                 iCounter++) {
                String levelStr = (String) m_data.getData(0, iCounter);
                levels[iCounter] = levelStr;
		longLevels[iCounter] = (String) m_data.getData(1, iCounter);

                Integer val = (Integer) m_data.getData(2, iCounter);
                tags[iCounter] = val;
            }

            this.m_obj.setLevels(levels, longLevels, tags);
        }
    }
}
