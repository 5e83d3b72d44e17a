/*
 * Lets a user choose which columns of the LogMiner contents view a SearchObject shows, in what
 * order and under what display names, through a ColumnPropertyEditor table on a property page.
 * onCreatePage builds the panel via create, then initializePage reads the saved DisplayColumnEntry
 * array, orders the view's columns so saved entries come first, and applies their visibility and
 * names. Edit, sort and row-move listeners mark the property sheet modified. getColumnEntries,
 * getSelectSQL and getDescribeSQL read back only the visible columns, falling back to the
 * SearchObject's stored values while no editor exists.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.columnPropertyEditor.ColumnWrapper;
import oracle.bali.dbUI.columnPropertyEditor.VisualColumn;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.propertyTable.PropertyTableEvent;
import oracle.bali.dbUI.propertyTable.PropertyTableListener;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.EwtComponent;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderMoveListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vbo.lmviewer.SearchObjectHelper;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.layout.SharedGBL;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//----------------------------------------------------------------------
//
// SearchObjectPage2 is used to allow select the options used to
// display columns, if show the columns and the columns order
//
//----------------------------------------------------------------------

public class SearchObjectPage2 extends VtoDBPropertyPage
        implements HeaderMoveListener,
        TableEditListener,
        PropertyTableListener {
    protected VboObject getObject() {
        return (VboObject) m_SearchObject;
    }

    /**
     * Returns the editor's visible wrappers in their current table order, or null when no editor
     * or no wrappers exist; with every column hidden it returns an empty array rather than null.
     */
    protected ColumnWrapper[] getColumnWrappers() {
        if (m_columnComponent == null) return null;
        ColumnWrapper[] currentColumns = m_columnComponent.getColumnWrappers();
        if (currentColumns == null)
            return null;

        // Counting first sizes the result array exactly, so the second pass can fill it without
        // gaps.
        int count = 0;
        for (int i = 0; i < currentColumns.length; i++) {
            if (((VisualColumn) currentColumns[i]).isVisible())
                count++;
        }
        ColumnWrapper[] vColumnWrappers = new ColumnWrapper[count];
        int index = 0;
        for (int i = 0; i < currentColumns.length; i++) {
            if (((VisualColumn) currentColumns[i]).isVisible()) {
                vColumnWrappers[index] = currentColumns[i];
                index++;
            }
        }
        return vColumnWrappers;
    }

    /**
     * Copies each visible column into a new ColumnImpl that carries the edited display name with
     * the original name, data type and table; an empty or null input gives null, which the SQL
     * getters treat as "no columns" and turn into an empty string.
     */
    private Column[] getColumns(ColumnWrapper[] columnWrappers) {
        if (columnWrappers == null || columnWrappers.length == 0) return null;
        // i. Strip out invisible columns...
        int count = 0;
        for (int i = 0; i < columnWrappers.length; i++)
            if (((VisualColumn) columnWrappers[i]).isVisible())
                count++;

        Column[] returnedColumns = new Column[count];

        int index = 0;
        for (int i = 0; i < columnWrappers.length; i++) {
            VisualColumn columnWrapper = (VisualColumn) columnWrappers[i];
            if (!columnWrapper.isVisible()) continue;
            Column column = columnWrapper.getColumn();
            returnedColumns[index] = new ColumnImpl(column.getName(),
                    columnWrapper.getDisplayName(),
                    column.getDataType(),
                    column.getTable());
            index++;
        }

        return returnedColumns;
    }

    /**
     * Builds a quoted, comma separated list of the visible column names, e.g. visible SCN and
     * OPERATION give 'SCN','OPERATION'; before the editor exists it returns the SearchObject's
     * stored describe text, or an empty string if that object is not initialized.
     */
    public String getDescribeSQL() {
        String describeSQL = "";
        ColumnWrapper[] columnWrappers = getColumnWrappers();
        if (columnWrappers == null) {
            try {
                describeSQL = m_SearchObject.getSQLDescribe();
            } catch (VboInsufficientInitException vboInsufficientInitException) {
            }
        } else {
            Column[] columns = getColumns(columnWrappers);
            if (columns != null) {
                // quoted, comma separated list of the visible column names
                for (int i = 0; i < columns.length; i++) {
                    if (i != 0)
                        describeSQL = describeSQL + ",";
                    describeSQL = describeSQL + "'" + columns[i].getName() + "'";
                }
            }
        }
        return describeSQL;
    }

    /**
     * Turns the visible columns into a bare select list, or returns the SearchObject's stored
     * select text before the editor exists.
     */
    public String getSelectSQL() {
        String selectSQL = "";
        ColumnWrapper[] columnWrappers = getColumnWrappers();
        if (columnWrappers == null) {
            try {
                selectSQL = m_SearchObject.getSQLSelect();
            } catch (VboInsufficientInitException vboInsufficientInitException) {
            }
        } else {
            Column[] columns = getColumns(columnWrappers);
            if (columns != null) {
                selectSQL = SQLGenerator.getSQLGenerator().getSQLString(columns, null, null, null).trim();
                // keep only the select list
                String upperSQL = selectSQL.toUpperCase();
                // upperSQL is used only to locate keywords case-insensitively; cutting at the FROM
                // keeps the same prefix, so the later SELECT test on upperSQL still holds for the
                // shortened string.
                int fromIndex = upperSQL.indexOf(" FROM ");
                if (fromIndex != -1)
                    selectSQL = selectSQL.substring(0, fromIndex).trim();
                // Seven characters is the length of "SELECT " including its trailing blank.
                if (upperSQL.startsWith("SELECT "))
                    selectSQL = selectSQL.substring(7).trim();

                // drop the view name qualifiers
                String viewPrefix = "SYS.V_$LOGMNR_CONTENTS.";
                // Each pass searches from the start again after removing one prefix, so every
                // qualifier goes; if the generated list were "SYS.V_$LOGMNR_CONTENTS.SCN,
                // SYS.V_$LOGMNR_CONTENTS.OPERATION", this loop and the next would leave
                // "SCN,OPERATION".
                for (int index = selectSQL.indexOf(viewPrefix); index != -1; index = selectSQL.indexOf(viewPrefix)) {
                    selectSQL = selectSQL.substring(0, index) + selectSQL.substring(index + viewPrefix.length());
                }

                // remove the blanks after the separators
                String separator = ", ";
                for (int index = selectSQL.indexOf(separator); index != -1; index = selectSQL.indexOf(separator)) {
                    selectSQL = selectSQL.substring(0, index) + "," + selectSQL.substring(index + separator.length());
                }
            }
        }
        return selectSQL;
    }

    /**
     * create must run before getComponent, because getComponent only returns the real panel once
     * create has built it; initializePage later adds the editor into that same panel.
     */
    protected void onCreatePage() {
        VxxtTRACE.out("SearchObjectPage2->onCreatePage");
        this.setLayout(new SharedGBL());
        create();
        SharedGBL.addComponent(this, // parent
                getComponent(), // child
                18, 1, 1, 1, 0, 0,
                new Insets(3, 3, 3, 3),
                0, 0, 1.0, 1.0,
                null);
    }

    /**
     * The label goes in the NORTH area; initializePage places the column editor in CENTER, below
     * it.
     */
    void create() {
        m_dispOptPanel = new ComponentPanel();
        m_dispOptPanel.setLayout(new BorderLayout(0, 3));
        LWLabel label = new LWLabel(MsgStr.getMessage("6018"));
        m_dispOptPanel.add(BorderLayout.NORTH, label);
        MnemonicUtils.processMnemonic(this);
    }


    /**
     * From the editor, only visible columns become entries, so isvisible is always 1 and roworder
     * is the position among visible columns; hidden columns are restored as hidden on reload
     * because setColumnPropertyEditor hides every column without an entry.
     */
    public DisplayColumnEntry[] getColumnEntries() {
        DisplayColumnEntry[] returnedEntries = null;
        if (m_columnComponent != null &&
                m_columnComponent.getColumnWrappers() != null) {
            ColumnWrapper[] columnWrappers = this.getColumnWrappers();
            int columnCount = columnWrappers.length;
            DisplayColumnEntry[] entries = new DisplayColumnEntry[columnCount];

            for (int i = 0; i < columnCount; i++) {
                DisplayColumnEntry entry = new DisplayColumnEntry();
                VisualColumn column = (VisualColumn) columnWrappers[i];
                entry.name = column.getColumn().getName();
                entry.roworder = i;
                entry.isvisible = 1;
                entry.displayname = column.getDisplayName();
                // An unchanged name is stored as empty, which setColumnPropertyEditor reads as
                // "keep the default name", so the round trip is consistent.
                if (entry.displayname.equals(entry.name))
                    entry.displayname = "";
                entries[i] = entry;
            }
            returnedEntries = entries;
        } else {
            // Without an editor the saved entries are returned as is; a
            // VboInsufficientInitException leaves the result null.
            try {
                returnedEntries = m_SearchObject.getDisplayColumnEntries();
            } catch (VboInsufficientInitException vboInsufficientInitException) {
            }
        }

        return returnedEntries;
    }

    private SearchObject m_SearchObject = null;

    protected void updateObject() {
    }


    /**
     * The page title comes from message 6001, and the object is narrowed to a SearchObject before
     * any page method needs it.
     */
    public SearchObjectPage2(SearchObject PS) {
        super(MsgStr.getMessage("6001"));
        setObject(PS);
    }


    /**
     * The help book and topic are set on the property sheet each time the page becomes active, so
     * help opens on this page's topic.
     */
    public void onSetActive() {
        super.onSetActive();

        ((LWComponent) ((VtoPropertyPage) this).getPS()).setHelpBook("master");
        ((LWComponent) ((VtoPropertyPage) this).getPS()).setHelpTopic("LMViewerDisplayOptionsPropertyPage");
    }


    private ComponentPanel m_dispOptPanel = null;

    /**
     * Before create runs, a new empty component is built on every call; nothing is cached.
     */
    public EwtComponent getComponent() {
        if (m_dispOptPanel != null)
            return (EwtComponent) m_dispOptPanel;

        // No panel created yet, return an empty component
        return new EwtComponent();
    }

    /**
     * May run more than once; each call discards any previous editor and rebuilds it from the
     * saved entries.
     */
    protected void initializePage() {
        VxxtTRACE.out("SearchObjectPage2->initializePage");
        DisplayColumnEntry[] entries = null;
        try {
            // If the object is not initialized, entries stays null, and setColumnPropertyEditor
            // then treats it as having no entries.
            entries = m_SearchObject.getDisplayColumnEntries();
        } catch (VboInsufficientInitException vboInsufficientInitException) {
            VxxtTRACE.out("SearchObjectPage2.initializePage: VboInsufficientInitException" +
                    vboInsufficientInitException.necessaryInit, 15);
        }
        // Listeners on the old table are removed and the old editor taken out of the panel so that
        // events are not delivered twice and only the new editor is shown.
        if (m_columnComponent != null) {
            PropertyTable propertyTable = m_columnComponent.getPropertyTable();
            ((SpreadTable) propertyTable).removeEditListener(this);
            propertyTable.removePropertyTableListener(this);
            ((SpreadTable) propertyTable).getRowHeader().removeMoveListener(this);
            // Clearing the cached header makes itemMoving fetch the header of the new table.
            m_rowHeader = null;
            m_dispOptPanel.remove(m_columnComponent);
        }
        m_columnComponent = new ColumnPropertyEditor();
        m_columnComponent.setColumnFactory(DBCustomVisualDBUIColumnFactory.getDBUIColumnWrapperFactory());
        setColumnPropertyEditor(entries);
        PropertyTable propertyTable = m_columnComponent.getPropertyTable();
        LWLabel labell = new LWLabel(MsgStr.getMessage("6001"));
        labell.setLabelFor(((SpreadTable) propertyTable).getGrid());
        ((LWComponent) ((SpreadTable) propertyTable).getGrid()).
                setToolTipValue(GridToolTipClient.getToolTipClient());

        // Locates each editor property by name, since later sizing and hiding calls address the
        // columns by index; an index stays -1 when its property is not found.
        for (int k = 0; k < ((SpreadTable) propertyTable).getGrid().getColumnCount(); k++) {
            String column_element = (propertyTable.getPropertyAt(k)).getName();
            if (column_element.equalsIgnoreCase("tableName")) {
                tableIndex = k;
            } else if (column_element.equalsIgnoreCase("displayName")) {
                displayNameIndex = k;
            } else if (column_element.equalsIgnoreCase("name")) {
                nameIndex = k;
            } else if (column_element.equalsIgnoreCase("visible")) {
                visibleIndex = k;
            } else if (column_element.equalsIgnoreCase("width")) {
                widthIndex = k;
            } else if (column_element.equalsIgnoreCase("description")) {
                descIndex = k;
            }
        }
        ((SpreadTable) propertyTable).addEditListener(this);
        propertyTable.addPropertyTableListener(this);
        ((SpreadTable) propertyTable).getRowHeader().addMoveListener(this);
        // The editor is added only after listeners are attached, so edits made through it always
        // reach this page.
        m_dispOptPanel.add(BorderLayout.CENTER, m_columnComponent);
        ((SpreadTable) propertyTable).setColumnVisible(tableIndex, false);
        ((SpreadTable) propertyTable).setColumnVisible(widthIndex, false);
        ((SpreadTable) propertyTable).setColumnWidth(nameIndex, 90);
        ((SpreadTable) propertyTable).setColumnWidth(displayNameIndex, 90);
        ((SpreadTable) propertyTable).setColumnWidth(visibleIndex, 55);
        ((SpreadTable) propertyTable).setColumnWidth(descIndex, 1200); //a big number to make it large enough
        ((SpreadTable) propertyTable).setScrollByColumn(false);
        // The description property gets a display name from message 6019, and the visible column
        // is then moved to the front of the table.
        propertyTable.getPropertyAt(descIndex).setDisplayName(MsgStr.getMessage("6019"));

        ((SpreadTable) propertyTable).setColumnVisibleIndex(visibleIndex, 0);
        ((SpreadTable) propertyTable).setRowHeight(10, 20);
        // validate lays out the panel again after the editor was swapped in.
        m_dispOptPanel.validate();
    }

    /**
     * Only edits of the event ID tested below count; a display name edit marks the sheet modified
     * only when isDisplayNameModified accepts it, any other column always does.
     */
    public void cellEdited(TableEvent e) {
        switch (e.getID()) {
            case 2018:
                if (e.getColumn() == displayNameIndex) {
                    if (isDisplayNameModified(e)) {
                        ((VtoPropertyPage) this).getPS().setModified(true);
                    }
                } else {
                    ((VtoPropertyPage) this).getPS().setModified(true);
                }
                break;
        }
    }

    /**
     * Trims the edited name and writes it back; e.g. "  Redo SQL  " becomes "Redo SQL". A name
     * over 30 characters raises an alert with its length and keeps the first 30, still counting as
     * a change; an empty name raises an alert, restores the value captured in cellEditing, and
     * returns false.
     */
    private boolean isDisplayNameModified(final TableEvent e) {
        boolean returnedValue = true;

        String gridval = ((String) ((SpreadTable) m_columnComponent.getPropertyTable()).getGrid().getDataSource().getData(e.getColumn(), e.getRow())).trim();
        int len = gridval.length();
        String t_n = "";

        if (len > 30) {
            Object[] arguments =
                    {
                            new Integer(len)
                    };
            (new AppAlert(((SearchObjectPropertySheet) ((VtoPropertyPage) this).getPS()).getBufferedFrame(), MsgStr.getMessage("6128", arguments), 1, 1)).runAlert();
            t_n = gridval.substring(0, 30);
            ((SpreadTable) m_columnComponent.getPropertyTable()).getGrid().getDataSource().setData(e.getColumn(), e.getRow(), t_n);
        } else if (len <= 0) {
            returnedValue = false;
            (new AppAlert(((SearchObjectPropertySheet) ((VtoPropertyPage) this).getPS()).getBufferedFrame(), MsgStr.getMessage("6127"), 1,
                    1)).runAlert();
            ((SpreadTable) m_columnComponent.getPropertyTable()).getGrid().getDataSource().setData(e.getColumn(), e.getRow(), m_prevDisplayName);
        } else {
            ((SpreadTable) m_columnComponent.getPropertyTable()).getGrid().getDataSource().setData(e.getColumn(), e.getRow(), gridval);
        }
        return returnedValue;
    }


    /**
     * Saves the display name before editing starts so that isDisplayNameModified can restore it
     * when the user clears the cell.
     */
    public void cellEditing(TableEvent e) {
        switch (e.getID()) {
            case 2017:
                if (e.getColumn() == displayNameIndex) {
                    m_prevDisplayName = (String) ((SpreadTable) m_columnComponent.getPropertyTable()).getGrid().getDataSource().getData(e.getColumn(), e.getRow());
                }
                break;
            default:
                break;
        }
    }

    /**
     * A completed sort reorders the columns, so it counts as a modification.
     */
    public void columnSorted(PropertyTableEvent e) {
        ((VtoPropertyPage) this).getPS().setModified(true);
    }

    public void columnSorting(PropertyTableEvent e) {
    }

    /**
     * Marks the sheet modified only if the row ended at a different position, so dropping a row
     * back where it started is not a change; relies on itemMoving having set the header and start
     * position first.
     */
    public void itemMoved(HeaderEvent e) {
        if (m_rowHeader.getItemPosition(e.getHeaderItem()) != m_itemOrigPosition)
            ((VtoPropertyPage) this).getPS().setModified(true);
    }

    /**
     * The row header is fetched lazily because initializePage clears it whenever the editor is
     * rebuilt.
     */
    public void itemMoving(HeaderEvent e) {
        if (m_rowHeader == null)
            m_rowHeader = ((SpreadTable) m_columnComponent.getPropertyTable()).getRowHeader();
        m_itemOrigPosition = m_rowHeader.getItemPosition(e.getHeaderItem());
    }

    /**
     * Orders the view's columns so that columns named by saved entries come first, in entry order,
     * followed by the rest in view order, then applies saved names and visibility; a null array
     * gives all columns in view order, all hidden.
     */
    private void setColumnPropertyEditor(DisplayColumnEntry[] entries) {
        Vector columnVector = new Vector();
        Column[] orderedColumns;
        int entryLength = (entries == null) ? 0 : entries.length;

        // LogMiner contents view
        String fullTabName = "SYS.V_$LOGMNR_CONTENTS";

        DBUITableVBO tableVBO = new DBUITableVBO(m_SearchObject, fullTabName);
        int origColumnCount = tableVBO.getNumColumns();
        for (int i = 0; i < origColumnCount; i++)
            columnVector.addElement(tableVBO.getColumnAt(i));
        // Saved entries naming a column the view does not have are dropped.
        Vector matchedEntries = new Vector();
        // Name matching ignores case; setting i to origColumnCount ends the inner loop at the
        // first match.
        for (int j = 0; j < entryLength; j++) {
            for (int i = 0; i < origColumnCount; i++) {
                if (((Column) columnVector.elementAt(i)).getName().equalsIgnoreCase(entries[j].name)) {
                    matchedEntries.addElement(entries[j]);
                    i = origColumnCount;
                }
            }
        }
        entries = new DisplayColumnEntry[matchedEntries.size()];
        matchedEntries.copyInto(entries);
        entryLength = entries.length;
        orderedColumns = new Column[origColumnCount];

        String tempColumnName;
        int columnIndex = 0;
        int orderedNotStartIndex = entryLength;
        boolean lookForColumn = false;
        // A column matching entry j takes slot j; others take slots from entryLength upward. E.g.
        // view columns A, B, C, D with entries C, A give C, A, B, D (A to 1, B to 2, C to 0, D to
        // 3).
        for (int i = 0; i < origColumnCount; i++) {
            tempColumnName = ((Column) columnVector.elementAt(i)).getName();
            lookForColumn = false;
            for (int j = 0; j < entryLength; j++) {
                if (tempColumnName.equalsIgnoreCase(entries[j].name)) {
                    columnIndex = j;
                    j = entryLength;
                    lookForColumn = true;
                }
            }
            if (!lookForColumn)
                columnIndex = orderedNotStartIndex++;
            orderedColumns[columnIndex] = (Column) columnVector.elementAt(i);
        }

        m_columnComponent.setColumns(orderedColumns);
        ColumnWrapper[] columnWrappers =
                m_columnComponent.getColumnWrappers();
        DBCustomVisualDBUIColumn column = null;
        // Every column starts hidden, then the first entryLength wrappers take their settings from
        // entries[i]; this pairing relies on the wrappers coming back in the order passed to
        // setColumns.
        for (int i = 0; i < columnWrappers.length; i++) {
            column = (DBCustomVisualDBUIColumn) (columnWrappers[i]);
            column.setVisible(false);
            if (i < entryLength) {
                // A null or empty saved display name leaves the column's default name in place.
                if (entries[i].displayname != null &&
                        entries[i].displayname.length() != 0) {
                    column.setDisplayName(entries[i].displayname);
                }
                column.setVisible((entries[i].isvisible == 1) ? true : false);
            }
        }
    }

    private ColumnPropertyEditor m_columnComponent = null;
    /**
     * Property positions in the editor table, filled in by initializePage and -1 until then.
     */
    private int nameIndex = -1;
    private int displayNameIndex = -1;
    private int tableIndex = -1;
    private int visibleIndex = -1;
    private int widthIndex = -1;
    private int descIndex = -1;
    /**
     * Cached by itemMoving and cleared whenever the editor is rebuilt.
     */
    private Header m_rowHeader = null;
    private int m_itemOrigPosition;
    /**
     * Display name before the current edit, set by cellEditing and used to undo an empty entry.
     */
    private String m_prevDisplayName = "";

    /**
     * Narrows the given object to a SearchObject; every page method that reads or falls back to
     * saved settings uses the result.
     */
    public void setObject(VboObject currVboObject) {
        this.m_SearchObject = SearchObjectHelper.narrow(currVboObject);
    }
}
