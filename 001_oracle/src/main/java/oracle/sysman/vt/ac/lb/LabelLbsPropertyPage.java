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
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.BufferedFrame;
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
 * Property page that lists label names with their numeric tags in a two-column table. The table
 * always ends with one empty row used to enter a new label, so every routine treats rows
 * 0..rowCount-2 as data and the last row as the entry row.
 */
public class LabelLbsPropertyPage extends PropertyPage
        implements TableEditListener, TableCellSelectListener, ActionListener, ComponentListener {
    /**
     * m_obj is the handle back to the object the property page refers to.
     */
    private LabelClientObject m_obj = null;
    private String m_name = null;
    /**
     * Row that the modify and remove buttons act on. It is set by selecting or editing a cell, and
     * it stays set after a remove, so a second remove acts on whatever row has moved into that
     * index.
     */
    private int m_removeRow = 0;

    /**
     * This is shared by every instance. Each constructor resets its package before reading
     * messages.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    private SortableTwoDDataSource m_data = null;
    private SpreadTable m_table = null;
    private PushButton m_modifyButton = null;
    private PushButton m_removeButton = null;

    /**
     * The object must be a LabelClientObject, or the cast throws ClassCastException.
     */
    public LabelLbsPropertyPage(ClientObject obj) {

        //make the tabbed page
        super("");

        //instantiate the handle back to the object the property page refers to
        this.m_obj = (LabelClientObject) obj;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        //set the tab title
        this.setTitle(m_msgBundle.getMessage("1640", false));
    }

    /**
     * Handle actions fired by the push buttons
     *
     * @param event - the action event spawned by a PushButton. It is expected
     * to be the modify or remove button.
     */
    public void actionPerformed(ActionEvent event) {
        // Opens the label shuttle on the remembered row, seeded with its current name. A null
        // label from the shuttle leaves the row untouched.
        if (event.getSource() == m_modifyButton) {
            BufferedFrame frame = new BufferedFrame(
                    m_msgBundle.getMessage("1940", false)); //get shuttle title
            // Need to display topic sensitive help for this dialog.
            frame.setHelpProvider(this.getHelpProvider());
            frame.setHelpBook(this.getHelpBook());
            frame.setHelpTopic("modify_lab_dbx");
            LabelShuttle shuttle = new LabelShuttle(frame, m_obj,
                    (String) m_data.getData(0, m_removeRow));

            if (shuttle.getLabel() != null) {
                //Replace value in the array
                m_data.setData(0, m_removeRow, shuttle.getLabel());

                //Resize each column
                m_table.setColumnWidth(0, getMaxWidth(m_table, 0));
                m_table.setColumnWidth(1, getMaxWidth(m_table, 1));
            }
        } else if (event.getSource() == m_removeButton) {
            //delete the selected line
            if (m_removeRow < m_data.getRowCount() - 1 && m_data.getData(0, m_removeRow) != null) {
                m_data.removeRows(m_removeRow, 1);
                // The numeric input handler is bound to a row index, so after rows shift it is
                // moved to the new last row.
                attachHandler(m_table, m_data.getRowCount() - 1);
            }
        }
    }

    /**
     * Installs the tag column's input handler for the given row, replacing any handler set before
     * on column 1.
     */
    private void attachHandler(SpreadTable table, int row) {
        table.getGrid().setColumnCellInputHandler(
                1, new BlockNumericInputHandler2(row));

    }

    public void cellDeselected(TableEvent event) {
    }

    public void cellDeselecting(TableEvent event) {
    }

    public void cellEdited(TableEvent event) {
        // A name edit on a data row only records the row. A tag edit on a named entry row turns it
        // into data: columns are resized, rows are sorted, and a fresh entry row is appended.
        if ((event.getColumn() == 0) && (event.getRow() < m_data.getRowCount() - 1)) {
            this.m_removeRow = event.getRow();
        } else if ((event.getColumn() == 1) && (event.getRow() == m_data.getRowCount() - 1)
                && (m_data.getData(0, event.getRow()) != null)) {
            //Resize each column
            m_table.setColumnWidth(0, getMaxWidth(m_table, 0));
            m_table.setColumnWidth(1, getMaxWidth(m_table, 1));

            //sort the view
            m_data.sort(event.getColumn(), true);

            // we want to make sure the last row of the table is editable,
            // so add a new empty row
            m_data.addRows(event.getRow() + 1, 1);
            // Uses the row count after the add, so the handler follows the new last row even if
            // sorting moved the edited row.
            attachHandler(m_table, m_data.getRowCount() - 1);
        }
    }

    public void cellEditing(TableEvent event) {

    }

    /**
     * Selecting a name on a data row enables modify and remove. Selecting the entry row opens the
     * shuttle to create a new label, and the result goes into that row.
     */
    public void cellSelected(TableEvent event) {
        if (event.getColumn() == 0) {
            if (event.getRow() < m_data.getRowCount() - 1) {
                m_modifyButton.setEnabled(true);
                m_removeButton.setEnabled(true);
                this.m_removeRow = event.getRow();
                this.m_name = (String) m_data.getData(0, event.getRow());
            } else if (event.getRow() == m_data.getRowCount() - 1) {
                // The name comes only from the shuttle here. The tag is entered afterwards in
                // column 1, which triggers the append in cellEdited.
                BufferedFrame frame = new BufferedFrame(
                        m_msgBundle.getMessage("1940", false)); //get shuttle title
                // Need to display topic sensitive help for this dialog.
                frame.setHelpProvider(this.getHelpProvider());
                frame.setHelpBook(this.getHelpBook());
                frame.setHelpTopic("create_lab_dbx");
                LabelShuttle shuttle = new LabelShuttle(frame, m_obj, null);

                if (shuttle.getLabel() != null) {
                    //insert the new shuttle value into our array
                    m_data.setData(event.getColumn(), event.getRow(), shuttle.getLabel());
                }

                // The page is flagged as modified on every selection, even when nothing changed.
                this.m_removeRow = event.getRow();
            }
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
     * The table has exactly two columns, so the loop bound is fixed at 2.
     */
    public void componentResized(ComponentEvent event) {
        //Resize each column
        for (int iCount = 0; iCount < 2; iCount++) {
            m_table.setColumnWidth(iCount, getMaxWidth(m_table, iCount));
        }
    }

    public void componentShown(ComponentEvent event) {
    }

    /**
     * Creates the modify and delete buttons
     *
     * @return pair of push buttons
     */
    private EwtContainer createButtons() {
        EwtContainer container = new EwtContainer();

        GridBagConstraints pushButtonListConstraints;

        pushButtonListConstraints = new GridBagConstraints();
        container.setLayout(new GridBagLayout());

        //add the modify button
        m_modifyButton = new PushButton(m_msgBundle.getMessage("2090", false));
        m_modifyButton.setLeftmost(true);
        pushButtonListConstraints.fill = GridBagConstraints.NONE;
        pushButtonListConstraints.gridx = 0;
        pushButtonListConstraints.gridy = 0;
        pushButtonListConstraints.weightx = 1.0;
        pushButtonListConstraints.weighty = 0.0;
        pushButtonListConstraints.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout) container.getLayout()).setConstraints(m_modifyButton,
                pushButtonListConstraints);
        container.add(m_modifyButton);
        m_modifyButton.addActionListener(this);
        m_modifyButton.setEnabled(false);

        //add the remove button
        m_removeButton = new PushButton(m_msgBundle.getMessage("1880", false));
        m_removeButton.setRightmost(true);
        pushButtonListConstraints = new GridBagConstraints();
        pushButtonListConstraints.fill = GridBagConstraints.NONE;
        pushButtonListConstraints.gridx = 1;
        pushButtonListConstraints.gridy = 0;
        pushButtonListConstraints.weightx = 1.0;
        pushButtonListConstraints.weighty = 0.0;
        pushButtonListConstraints.insets = new Insets(0, 0, 0, 0);
        ((GridBagLayout) container.getLayout()).setConstraints(m_removeButton,
                pushButtonListConstraints);
        container.add(m_removeButton);
        m_removeButton.addActionListener(this);
        m_removeButton.setEnabled(false);

        return container;
    }

    /**
     * Returns the widest preferred width across the header and every grid row of the column.
     * Border and appearance insets are included, plus 5 px padding on each side. For example, a 60
     * px cell with 2+2 insets gives 64 + 10 = 74.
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
     * Clears all but one row, then adds one row per label. After each label it re-sorts by tag and
     * appends an empty row, so the table ends with labels+1 rows and the last row is empty.
     */
    protected void initializePage() {
        m_data.setDefaultComparator(
                NumberComparator.getComparator());

        if (m_data.getRowCount() > 0) {
            // Leaves a single row so the data source is never empty, and that row is overwritten
            // by the first label.
            m_data.removeRows(0, m_data.getRowCount() - 1);
        }

        // Names and tags are read by the same index, so getLabelTags() must be at least as long as
        // getLabelNames().
        for (int iCounter = 0; iCounter < m_obj.getLabelNames().length;
             iCounter++) {
            Integer tagVal = new Integer(m_obj.getLabelTags()[iCounter]);

            //display the label name for the column name and the tag for the
            //other column

            //set the first column
            m_data.setData(0, iCounter, m_obj.getLabelNames()[iCounter]);

            //set the second column
            m_data.setData(1, iCounter, tagVal);

            m_data.sort(1, true);
            m_data.addRows(iCounter + 1, 1);
        }
        // we want to make sure the last row of the table is editable

        attachHandler(m_table, m_data.getRowCount() - 1);
    }

    protected void onCreatePage() {
        Insets spacing = new Insets(0, 0, 0, 0);
        setLayout(new GridBagLayout());

        MultiLineLabel title = new MultiLineLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("1910", false));
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.weighty = 1.0;
        constraints.weightx = 1.0;
        constraints.insets = spacing;
        ((GridBagLayout) getLayout()).setConstraints(title, constraints);
        add(title);

        //create the table
        m_data = new SortableTwoDDataSource(2, 1);
        ArrayOneDDataSource cols = new ArrayOneDDataSource(2);
        cols.addItems(0, new String[]{m_msgBundle.getMessage("1040", false),
                    m_msgBundle.getMessage("1870", false)});

        m_table = new SpreadTable(m_data, cols, null);

        m_table.addEditListener(this);
        m_table.addCellSelectListener(this);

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

        constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridx = 0;
        constraints.gridy = 2;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.insets = spacing;
        EwtContainer pushButtonPanel = this.createButtons();

        ((GridBagLayout) getLayout()).setConstraints(pushButtonPanel, constraints);
        add(pushButtonPanel);

        addComponentListener(this);
    }

    /**
     * Updates the object being managed with the new values input into the table.
     */
    public void updateObject() {
        // Only a page that has been displayed writes back, so an unvisited page leaves the
        // object's labels as they were.
        if (this.isDisplayed()) {

            //get the new array
            String[] labels = new String[m_data.getRowCount() - 1];
            int[] tags = new int[m_data.getRowCount() - 1];

            //populate the array
            for (int iCounter = 0; iCounter < m_data.getRowCount() - 1;
                 iCounter++) {
                String labelStr = (String) m_data.getData(0, iCounter);
                labels[iCounter] = labelStr;

                Integer val = (Integer) m_data.getData(1, iCounter);
                tags[iCounter] = val;
            }

            this.m_obj.setLabels(labels, tags);
        }
    }
}
