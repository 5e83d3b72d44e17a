/*
 * Exposes a grid to Java accessibility tools as a table whose children are its cells, numbered row
 * by row, so a flat child index maps to a column and row. AccessibleGrid turns indexes into cells
 * and back, and reports or changes the selection by calling the grid's GridSelection. Each request
 * for a child builds a new AccessibleCell that holds only its index. That cell works out its name,
 * description, state and geometry from the grid each time it is asked. While the grid is editing
 * the focus cell, the cell passes most calls to the edit control or to that control's accessible
 * context instead.
 */
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleAction;
import javax.accessibility.AccessibleComponent;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;
import javax.accessibility.AccessibleSelection;
import javax.accessibility.AccessibleState;
import javax.accessibility.AccessibleStateSet;
import javax.accessibility.AccessibleText;
import javax.accessibility.AccessibleValue;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.painter.FormatPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.popup.ToolTipClient;
import oracle.ewt.popup.ToolTipSite;

public class AccessibleGrid extends AccessibleLWComponent implements AccessibleSelection {
    /**
     * Resource key for the name of a cell that holds an Image or ImageSet; it is looked up through
     * getTranslatedString.
     */
    private static final String _IMAGE = "GRID_IMAGE";
    /**
     * Resource key for the name of a cell whose value is not a String, Boolean, Number, Date or
     * image.
     */
    private static final String _UNKNOWN = "UNKNOWN";


    /**
     * Base name of the resource bundle that getTranslatedString loads for the current locale.
     */
    private static final String _RESOURCE = "oracle.ewt.access.resource.AccessibilityBundle";

    /**
     * The grid being described; set once by the constructor and read by every method through
     * getGrid().
     */
    private Grid        _grid;

    /**
     * Passes this context to the grid through attachAccessibleGrid right after construction, so
     * the grid holds a link back to its accessible view.
     */
    public AccessibleGrid (Grid grid) {
        super(grid);
        _grid = grid;
        _grid.attachAccessibleGrid(this);
    }

    /**
     * Converts the flat child index into a column and row and adds only that one cell to the grid
     * selection; for example, with 4 columns index 9 adds column 1, row 2.
     */
    public void addAccessibleSelection(int i) {
        int col = this.getAccessibleColumnAtIndex(i);
        int row = this.getAccessibleRowAtIndex(i);
        this.getGrid().getGridSelection().addCellToSelection(col, row);
    }

    /**
     * Clears the whole grid selection, which covers selected cells, rows and columns alike.
     */
    public void               clearAccessibleSelection() {
        this.getGrid().getGridSelection().deselectAll();
    }

    /**
     * Factory for child contexts, called by getAccessibleChild; a subclass can override it to
     * return its own AccessibleCell subclass.
     */
    protected AccessibleCell  createAccessibleCell(int i) {
        return new AccessibleCell(i);
    }

    /**
     * The point arrives in the grid's outer coordinates and is converted to canvas coordinates
     * before the hit test; a point that lies on no cell returns null.
     */
    public Accessible         getAccessibleAt(Point point) {
        point = this.getGrid().convertOuterToCanvas(point.x, point.y);
        Cell cell = this.getGrid().__getCellAt(point.x, point.y);
        if (cell != null)
            return this.getAccessibleChild(this.getAccessibleIndexAt(cell.column, cell.row));

        return null;
    }

    /**
     * Returns a new AccessibleCell on every call, so two calls with the same index give different
     * objects; an index outside 0 to count minus one returns null.
     */
    public Accessible         getAccessibleChild(int i) {
        Accessible children = null;
        if (i >= 0 && i < this.getAccessibleChildrenCount())
            children = this.createAccessibleCell(i);
        return children;
    }

    /**
     * Every cell counts as a child, so a grid of 4 columns and 3 rows has 12 children, whether or
     * not the cells can be seen.
     */
    public int                getAccessibleChildrenCount() {
        return this.getGrid().getColumnCount() * this.getGrid().getRowCount();
    }

    /**
     * Column part of a row-major index: the remainder after dividing by the column count, so index
     * 9 in a 4-column grid is column 1.
     */
    public int                getAccessibleColumnAtIndex(int i) {
        return i % this.getGrid().getColumnCount();
    }


    /**
     * Builds a cell's description from the grid's tooltip value, if that value is a ToolTipClient.
     * The site is requested at the cell's column and row positions plus one, a point one unit
     * inside the cell's top-left corner. Only a String value from the site is used; in every other
     * case the result is null.
     */
    public String getAccessibleDescription(int col, int row) {
        String description = null;
        Object tooltipValue = this.getGrid().getToolTipValue();
        if (tooltipValue instanceof ToolTipClient ){
            ToolTipSite tipSite =
                ((ToolTipClient) tooltipValue).getToolTipSite(this.getGrid(),
                this.getGrid().getColumnPosition(col) + 1,
                this.getGrid().getRowPosition(row) + 1);
            if (tipSite != null) {
                Object data = tipSite.getValue();
                if (data instanceof String) {
                    description = (String)data;
                }
            }
        }
        return description;
    }

    /**
     * Inverse of getAccessibleColumnAtIndex and getAccessibleRowAtIndex: column 1, row 2 in a
     * 4-column grid gives 2*4+1 = 9. A negative row or column gives -1, which getAccessibleChild
     * turns into null.
     */
    public int                getAccessibleIndexAt(int column, int row) {
        if (row < 0 || column < 0)
            return -1;
        return (row * this.getGrid().getColumnCount()) + column;
    }

    /**
     * Uses the name set on this context if there is one. Otherwise it takes the parent's name, but
     * only when the parent's role is TABLE. Any other parent leaves the name null.
     */
    public String             getAccessibleName() {
        String name = super.getAccessibleName();
        if (name == null) {
            Accessible parent = this.getAccessibleParent();
            if (parent != null) {
                AccessibleContext context = parent.getAccessibleContext();
                if (context != null) {
                    if (context.getAccessibleRole() == AccessibleRole.TABLE) {
                        name = context.getAccessibleName();
                    }
                }
            }
        }
        return name;
    }

    /**
     * Reads the cell's raw value from the grid's data source and passes it to the three-argument
     * overload, where a subclass can change how values are named.
     */
    public String             getAccessibleName(int column, int row) {
        return getAccessibleName(column, row, this.getGrid().getDataSource().getData(column, row));
    }
    
    /**
     * This method returns the localized accessible name of the Object passed in.
     * Subclasses can override this method and customize it based on application
     * needs. This method is called by getAccessibleName(int, int) with the cell value.
     * @param column the column index of the cell
     * @param row the row index of the cell
     * @param value the cell data value at the column, row index.
     * @return the localized string representation for the object.
     */
    protected String getAccessibleName(int column, int row, Object value){
        // The value's type picks the result: null stays null, Strings are used as they are, and
        // Booleans use toString. Numbers and Dates are formatted like the column displays them.
        // Images use a translated generic name, and anything else uses a translated generic name
        // for an unknown value.
        String result = null;
        if (value == null) {
            result = null;
        } else if (value instanceof String) {
            result = (String)value;
        } else if (value instanceof Boolean) {
            result = value.toString();
        } else if ((value instanceof Number) || (value instanceof Date)) { 
            // check if cell data  in the column is number or Date type, return a formatted string
            result = null;
            // A column drawn by a FormatPainter has its own Format, so the spoken text matches
            // what is painted. Other painters fall back to toString.
            Painter paint = this.getGrid().getColumnPainter(column);
            if (paint instanceof FormatPainter) {
                FormatPainter formatPainter = (FormatPainter)paint;
                // get the format specified at the painter level
                result = formatPainter.getFormat().format(value);
            }
            else {
                // If we cannot get a format, just return the object converted to String.
                result = value.toString();
            }
        } else if((value instanceof Image) || (value instanceof ImageSet)){
            // if the cell data is an Image return a generic image name
            result = getTranslatedString(_IMAGE);
        } else
            // for any other cell data return a generic string "Unknown"
            result = getTranslatedString(_UNKNOWN);

        return result;
    }

    /**
     * The grid always reports itself as a table, whatever its contents.
     */
    public AccessibleRole     getAccessibleRole() {
        return AccessibleRole.TABLE;
    }

    /**
     * Row part of a row-major index: integer division by the column count, so index 9 in a
     * 4-column grid is row 2.
     */
    public int                getAccessibleRowAtIndex(int i) {
        return i / this.getGrid().getColumnCount();
    }

    /**
     * The grid context is its own AccessibleSelection, so the selection methods in this class
     * answer selection queries.
     */
    public AccessibleSelection getAccessibleSelection() {
        return this;
    }

    /**
     * Treats the selection as one flat list: the selected cells first, then each selected row
     * expanded to every column, then each selected column expanded to every row. Example with 2
     * selected cells, selected row 5 and 4 columns: i = 3 drops to 1 after the cells, which falls
     * in the row block as column 1 % 4 = 1 of row 5.
     */
    public Accessible         getAccessibleSelection(int i) {
        if (i < 0)
            return null;
        int             temp = 0;
        GridSelection   selection = this.getGrid().getGridSelection();
        // Retrieve the cells in the selection:
        Cell[]          cl = selection.getSelectedCells();
        if (cl != null) {
            if (i < cl.length) {
                return this.getAccessibleChild(this.getAccessibleIndexAt(cl[i].column,cl[i].row));
            }
            // Shifts i past the single cells, so the next block starts its count at zero.
            i -= cl.length;
        }
        // Retrieve the rows in the selection:
        int[]           rowSelectionList = selection.getSelectedRows();
        if (rowSelectionList != null) {
            // Each selected row adds one entry for every column, so i / columns picks the row and
            // i % columns picks the column.
            temp = this.getGrid().getColumnCount();
            if (i < rowSelectionList.length * temp) {
                return this.getAccessibleChild(this.getAccessibleIndexAt(i % temp, rowSelectionList[i/temp]));
            }
            // Shifts i past the expanded rows before the column block is searched.
            i -= (rowSelectionList.length * temp);
        }
        // Retrieve the columns in the selection:
        int[]           columnSelectionList = selection.getSelectedColumns();
        if (columnSelectionList != null) {
            // Each selected column adds one entry for every row, so i / rows picks the column and
            // i % rows picks the row. An i past all three blocks ends with null.
            temp = this.getGrid().getRowCount();
            if (i < columnSelectionList.length * temp) {
                return this.getAccessibleChild(this.getAccessibleIndexAt(columnSelectionList[i/temp], i%temp));
            }
        }
        return null;
    }

    /**
     * Counts entries in the same three blocks, in the same order, that getAccessibleSelection(int)
     * walks through. With 2 cells, 1 row and 1 column selected in a 4 by 3 grid, the count is 2 +
     * 1*4 + 1*3 = 9.
     */
    public int                getAccessibleSelectionCount() {
        int             count = 0;
        GridSelection   selection = this.getGrid().getGridSelection();
        // Add the cells in the selection:
        Cell[]          cl = selection.getSelectedCells();
        if (cl != null)
            count += cl.length;

        // Add the rows in the selection:
        int[]           rl = selection.getSelectedRows();
        if (rl != null)
            count += rl.length * this.getGrid().getColumnCount();

        // Add the columns in the selection:
        int[]           cll = selection.getSelectedColumns();
        if (cll != null)
            count += cll.length * this.getGrid().getRowCount();

        return count;
    }

    public Grid               getGrid() {
        return _grid;
    }


    /**
     * Loads the bundle for this context's locale on every call and returns the string stored under
     * the key. A key missing from the bundle makes ResourceBundle throw MissingResourceException.
     */
    protected String getTranslatedString(String key) {
        // Look up the string in the Bundle.
        return ResourceBundle.getBundle(_RESOURCE, this.getLocale()).getString(key);
    }

    /**
     * A cell counts as selected if it is selected alone or if its whole row or its whole column is
     * selected.
     */
    public boolean            isAccessibleChildSelected(int i) {
        int column = this.getAccessibleColumnAtIndex(i);
        int row = this.getAccessibleRowAtIndex(i);

        GridSelection selection = this.getGrid().getGridSelection();

        return (selection.isCellSelected(column,row) ||
                selection.isRowSelected(row) ||
                selection.isColumnSelected(column));
    }

    /**
     * Removes only the single cell at this index. A row or column selection that covers the cell
     * is left as it is, so the cell can still count as selected afterwards.
     */
    public void               removeAccessibleSelection(int i) {
        int column = this.getAccessibleColumnAtIndex(i);
        int row = this.getAccessibleRowAtIndex(i);

        this.getGrid().getGridSelection().removeCellFromSelection(column,row);
    }

    /**
     * Passes the request to the grid selection's selectAll.
     */
    public void               selectAllAccessibleSelection() {
        this.getGrid().getGridSelection().selectAll();
    }

    /**
     * Accessible view of one cell, identified only by its row-major index. It keeps no copy of
     * data, so each query reads the grid's current state. When the cell is the focus cell of a
     * grid that is editing, most queries go first to the edit control's accessible context, then
     * to the control itself, and last to the grid or this context's own fields.
     */
    public class AccessibleCell extends AccessibleContext implements Accessible, AccessibleComponent {
        /**
         * Row-major index of this cell among the grid's children; it is also the value of
         * getAccessibleIndexInParent.
         */
        private int         _position;

        public AccessibleCell (int position) {
            _position = position;
            // Records the grid as the parent; getAccessibleParent also returns the grid directly.
            this.setAccessibleParent(getGrid());
        }

        /**
         * The listener goes to the edit control's context if that context is an
         * AccessibleComponent, otherwise to the control itself. A cell that is not being edited
         * does not register it anywhere.
         */
        public void addFocusListener(FocusListener focusListener) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null  && context instanceof AccessibleComponent) {
                ((AccessibleComponent)context).addFocusListener(focusListener);
            } else{
                Component component = this.getCurrentComponent();
                if (component != null) {
                    component.addFocusListener(focusListener);
                }
            }
        }


        /**
         * While the cell is being edited, listeners go to the editor's context; otherwise they are
         * kept by this context's own support in AccessibleContext.
         */
        public void               addPropertyChangeListener(PropertyChangeListener listener) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null) {
                context.addPropertyChangeListener(listener);
            } else {
                super.addPropertyChangeListener(listener);
            }

        }
        /**
         * Tests the point against the editor's bounds while editing. Otherwise it uses this cell's
         * getBounds, which is null and gives false when the grid is not showing.
         */
        public boolean contains(Point point) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent) {
                Rectangle rect = ((AccessibleComponent)context).getBounds();

                return rect.contains(point);
            }
            else {
                Component component = this.getCurrentComponent();
            if (component != null){
                    return component.getBounds().contains(point);
                }
                else {
                    Rectangle bounds = this.getBounds();
                    if (bounds == null)
                        return false;
                    return bounds.contains(point);
                }
            }
        }


        /**
         * Only an editor's context can supply an action; a cell that is not being edited has none.
         */
        public AccessibleAction   getAccessibleAction() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null) {
                return context.getAccessibleAction();
            }
            else {
                return null;
            }

        }

        /**
         * Hit testing inside a cell is passed to the editor; a cell that is not being edited has
         * no children to hit, so the answer is null.
         */
        public Accessible         getAccessibleAt(Point point) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent) {
                return ((AccessibleComponent)context).getAccessibleAt(point);
            }
            else {
                return null;
            }
        }

        /**
         * Fetches the editor context's child and then sets that context's parent to this cell, so
         * tools that walk upward from the editor go through the cell to the grid.
         */
        public Accessible         getAccessibleChild(int i) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null) {
                Accessible child = context.getAccessibleChild(i);
                context.setAccessibleParent(this);
                return child;
            }
            return null;
        }

        /**
         * A cell that is not being edited is a leaf with no children.
         */
        public int                getAccessibleChildrenCount() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null) {
                return context.getAccessibleChildrenCount();
            }
            return 0;
        }

        /**
         * The cell is its own AccessibleComponent, so the geometry and colour methods below answer
         * for it.
         */
        public AccessibleComponent getAccessibleComponent() {
            return this;
        }

        public AccessibleContext  getAccessibleContext() {
            return this;
        }

        /**
         * While editing, the editor's description is returned. Otherwise a description set on this
         * context is used, and when none is set the grid builds one from the tooltip at this
         * cell's column and row.
         */
        public String             getAccessibleDescription() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null) {
                return context.getAccessibleDescription();
            }
            if (this.accessibleDescription == null || this.accessibleDescription == ""){

                int row = getAccessibleRowAtIndex(_position);
                int column = getAccessibleColumnAtIndex(_position);

                // lets see if there's a tooltip client
                return AccessibleGrid.this.getAccessibleDescription(column, row);

            }
            return this.accessibleDescription;
        }


        public int                getAccessibleIndexInParent() {
            return this._position;
        }


        /**
         * While editing, the editor's name is used only if it is non-null and not the empty
         * literal. Otherwise the name set on this context is used, and when none is set the grid
         * builds the name from the cell's data value.
         */
        public String             getAccessibleName() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null ) {
                String name = context.getAccessibleName();
                if (name != null && name != "")
                    return context.getAccessibleName();
            }
            if (this.accessibleName == null || this.accessibleName == "") {

                int row = getAccessibleRowAtIndex(_position);
                int column = getAccessibleColumnAtIndex(_position);
                
                // get the name for the cell
                return AccessibleGrid.this.getAccessibleName(column, row);
            }
            return this.accessibleName;
        }

        public Accessible         getAccessibleParent() {
            return getGrid();
        }

        /**
         * A cell that is not being edited is reported as a label, since it only shows a value.
         */
        public AccessibleRole     getAccessibleRole() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null) {
                return context.getAccessibleRole();
            }
            return AccessibleRole.LABEL;
        }

        public AccessibleSelection getAccessibleSelection() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null) {
                return context.getAccessibleSelection();
            }
            else {
                return null;
            }
        }

        /**
         * Starts from the editor context's state set while editing, or from a new empty set, and
         * then adds or removes states for this cell. VISIBLE depends on the grid giving a cell
         * rectangle, and SHOWING additionally needs isShowing. SELECTED follows the same cell, row
         * or column test as isAccessibleChildSelected. ACTIVE and FOCUSED are added only for the
         * grid's focus cell, and TRANSIENT marks the cell as a short-lived object.
         */
        public AccessibleStateSet getAccessibleStateSet() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            AccessibleStateSet state = null;

            if (context != null) {
                state = context.getAccessibleStateSet();
            }
            if (state == null) {
                state = new AccessibleStateSet();
            }
            int row = getAccessibleRowAtIndex(_position);
            int column = getAccessibleColumnAtIndex(_position);

            Rectangle bounds =
                getGrid().__getCellRect(column, row);
            if (bounds != null) {
                state.add(AccessibleState.VISIBLE);
                if (this.isShowing()) {
                    state.add(AccessibleState.SHOWING);
                }
                else {
                    // Removed in case the editor's state set, reused here, already held SHOWING.
                    state.remove(AccessibleState.SHOWING);
                }
            }
            else {
                state.remove(AccessibleState.VISIBLE);
                state.remove(AccessibleState.SHOWING);
            }
            state.add(AccessibleState.SELECTABLE);

            state.add(AccessibleState.EDITABLE);

            if (getGrid().isEnabled()) {
                state.add(AccessibleState.ENABLED);
            }
            GridSelection selection = getGrid().getGridSelection();
            state.add(AccessibleState.SELECTABLE);
            if ( (selection.isCellSelected(column,row)) ||
                 (selection.isColumnSelected(column)) ||
                 (selection.isRowSelected(row)) ) {
                state.add(AccessibleState.SELECTED);
            }
            else {
                // Only a set taken from the editor can already contain SELECTED; a new set never
                // does.
                if (state.contains(AccessibleState.SELECTED) ) {
                    state.remove(AccessibleState.SELECTED);
                }
            }
            state.add(AccessibleState.FOCUSABLE);
            Cell focusObject = getGrid().getFocusCell();
            if (focusObject != null) {
                if (row == focusObject.row && column == focusObject.column) {
                    state.add(AccessibleState.ACTIVE);
                    state.add(AccessibleState.FOCUSED);
                }
            }
            // indicate the cell object is transient.
            state.add(AccessibleState.TRANSIENT);
            return state;
        }

        public AccessibleText     getAccessibleText() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null)
                return context.getAccessibleText();

            return null;
        }

        public AccessibleValue    getAccessibleValue() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null)
                return context.getAccessibleValue();

            return null;
        }

        /**
         * Colour lookup order: the editor's context, then the edit control, then the grid's
         * appearance for this cell's painting, and finally the grid's own background when no
         * appearance or colour is found.
         */
        public Color              getBackground() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                return ((AccessibleComponent)context).getBackground();
            else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    return component.getBackground();
                }
                else {
                    AppearanceManager am = getGrid().getAppearanceManager();
                    if (am != null) {
                        int row = getAccessibleRowAtIndex(_position);
                        int column = getAccessibleColumnAtIndex(_position);
                        Appearance a = am.getCellPaintingAppearance(column, row);
                        if (a != null) {
                            Color c = a.getBackground();
                            if (c != null)
                                return c;
                        }
                    }
                }
            }
            return getGrid().getBackground();

        }

        /**
         * Computes the cell rectangle from the canvas origin plus the column and row positions,
         * with the column width and row height as size. For example, origin (5, 20), column
         * position 100 and row position 40 put the cell at (105, 60). A cell that is not showing
         * returns null.
         */
        public Rectangle          getBounds() {
            if (this.isShowing()) {
                Point offset = getGrid().getCanvasOrigin();
                int row = getAccessibleRowAtIndex(_position);
                int column = getAccessibleColumnAtIndex(_position);
                return new Rectangle(offset.x + getGrid().getColumnPosition(column) ,
                                     offset.y + getGrid().getRowPosition(row),
                                     getGrid().getColumnWidth(column),
                                     getGrid().getRowHeight(row) );
            }

            return null;
        }

        /**
         * Returns the edit control's accessible context while this cell is being edited. It
         * returns null if the cell is not being edited or the control does not implement
         * Accessible.
         */
        private AccessibleContext getCurrentAccessibleContext() {
            Component component = this.getCurrentComponent();
            if (component != null &&
                      component instanceof Accessible) {
                return  ((Accessible)component).getAccessibleContext();
            }
            return null;
        }

        /**
         * Returns the grid's edit control only while the grid is editing and this cell is the
         * focus cell; every other cell returns null, which sends callers down their fallback
         * paths.
         */
        private Component         getCurrentComponent() {
            int row = getAccessibleRowAtIndex(_position);
            int column = getAccessibleColumnAtIndex(_position);

            Cell focusObject = getGrid().getFocusCell();
            if (getGrid().isEditing()) {
                if (row == focusObject.row && column == focusObject.column) {
                    Component component = getGrid().__getEditControl();
                    return component;
                }
            }
            return null;
        }

        /**
         * Cursor lookup order: the editor's context, then the edit control, then the parent grid
         * if it is an AccessibleComponent, and finally the grid's own cursor.
         */
        public Cursor             getCursor() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                return ((AccessibleComponent)context).getCursor();
            else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    return component.getCursor();
                }
                else {
                    Accessible accessible = this.getAccessibleParent();
                    if (accessible instanceof AccessibleComponent) {
                        return ((AccessibleComponent)accessible).getCursor();
                    }
                }
            }
            return getGrid().getCursor();
        }

        /**
         * Font lookup follows the same order as getBackground: editor context, edit control, the
         * cell's painting appearance, then the grid's font.
         */
        public Font               getFont() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent){
                return ((AccessibleComponent)context).getFont();
            }
             else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    return component.getFont();
                }
                else {
                    AppearanceManager am = getGrid().getAppearanceManager();
                    if (am != null) {
                        int row = getAccessibleRowAtIndex(_position);
                        int column = getAccessibleColumnAtIndex(_position);
                        Appearance a = am.getCellPaintingAppearance(column, row);
                        if (a != null) {
                            Font f = a.getFont();
                            if (f != null)
                                return f;
                        }
                    }
                }
            }
            return getGrid().getFont();

        }

        /**
         * Metrics come from the editor while editing and from the grid otherwise; the cell's
         * appearance font is not used here.
         */
        public FontMetrics        getFontMetrics(Font font) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                return ((AccessibleComponent)context).getFontMetrics(font);
            else {
                Component component = this.getCurrentComponent();
                if (component != null)
                    return component.getFontMetrics(font);
                else {
                    return getGrid().getFontMetrics(font);
                }
            }

        }

        /**
         * Foreground lookup follows the same order as getBackground, with the grid's foreground as
         * the last resort.
         */
        public Color              getForeground() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                return ((AccessibleComponent)context).getForeground();
            else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    return component.getForeground();
                }
                else {
                    AppearanceManager am = getGrid().getAppearanceManager();
                    if (am != null) {
                        int row = getAccessibleRowAtIndex(_position);
                        int column = getAccessibleColumnAtIndex(_position);
                        Appearance a = am.getCellPaintingAppearance(column, row);
                        if (a != null) {
                            Color c = a.getForeground();
                            if (c != null)
                                return c;
                        }
                    }
                }
            }
            return getGrid().getForeground();

        }

        /**
         * While editing, the editor's locale is used; otherwise the cell reports the grid's
         * locale.
         */
        public Locale             getLocale() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null)
                return context.getLocale();

            return getGrid().getLocale();
        }

        /**
         * Takes the top-left corner of the rectangle from the grid's __getCellRect. The result is
         * null when the grid gives no rectangle for this cell.
         */
        public Point              getLocation() {

                if (getGrid() != null) {
                    int row = getAccessibleRowAtIndex(_position);
                    int column = getAccessibleColumnAtIndex(_position);
                    Rectangle r = getGrid().__getCellRect(column, row);

                if (r != null)
                        return r.getLocation();

                }

            return null;

        }

        /**
         * Adds the grid's screen position to the cell's location, which getLocation takes from
         * __getCellRect. A cell that is not showing returns null.
         */
        public Point              getLocationOnScreen() {
            if (!this.isShowing())
                return null;

            Point p = getGrid().getLocationOnScreen();
            Point p1 = this.getLocation();
            p1.translate(p.x,p.y);
            return p1;
        }

        /**
         * Gives subclasses the same row-major index that getAccessibleIndexInParent reports.
         */
        protected int             getPosition() {
            return this._position;
        }
        /**
         * Keeps only the width and height from getBounds, so the result is null whenever the cell
         * is not showing.
         */
        public Dimension          getSize() {
            Rectangle b = this.getBounds();
            if (b == null)
                return null;

            return new Dimension(b.width,b.height);
        }

        /**
         * A cell that is not being edited is enabled exactly when the grid is.
         */
        public boolean            isEnabled() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                return ((AccessibleComponent)context).isEnabled();
            else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    return component.isEnabled();
                }
            }
            return getGrid().isEnabled();
        }

        /**
         * Only an editor can take keyboard focus through traversal; a plain cell reports false.
         */
        public boolean            isFocusTraversable() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                return ((AccessibleComponent)context).isFocusTraversable();
            else {
                Component component = this.getCurrentComponent();
                if (component != null)
                    return component.isFocusTraversable();
            }
            return false;
        }


        /**
         * A cell that is not being edited is showing only if the grid is showing and isVisible
         * finds a rectangle for the cell.
         */
        public boolean            isShowing() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent) {
                return ((AccessibleComponent)context).isShowing();
            }
            else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    return component.isShowing();
                }
            }
            return getGrid().isShowing() && this.isVisible();
        }

        /**
         * A cell that is not being edited counts as visible when the grid returns a non-null
         * rectangle for it from __getCellRect.
         */
        public boolean            isVisible() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent) {
                return ((AccessibleComponent)context).isVisible();
            } else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    return component.isVisible();
                } else {
                    int row = getAccessibleRowAtIndex(_position);
                    int column = getAccessibleColumnAtIndex(_position);


                    return (getGrid().__getCellRect(column, row) != null);
                }
            }

        }


        /**
         * Mirrors addFocusListener: removal goes to the same editor context or control, and does
         * nothing for a cell that is not being edited.
         */
        public void               removeFocusListener(FocusListener focusListener) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null  && context instanceof AccessibleComponent){
                ((AccessibleComponent)context).removeFocusListener(focusListener);
            } else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    component.removeFocusListener(focusListener);
                }
            }
        }


        /**
         * Mirrors addPropertyChangeListener, so a listener must be removed while the cell is in
         * the same editing state it had when the listener was added.
         */
        public void               removePropertyChangeListener(PropertyChangeListener listener) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null) {
                context.removePropertyChangeListener(listener);
            } else {
                super.removePropertyChangeListener(listener);
            }
        }

        /**
         * Only moves focus to the editor; for a cell that is not being edited this does nothing,
         * and it does not change the grid's focus cell.
         */
        public void               requestFocus() {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null  && context instanceof AccessibleComponent){
                ((AccessibleComponent)context).requestFocus();
            } else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    component.requestFocus();
                }
            }

        }

        /**
         * While editing, the description is stored on the editor's context; otherwise it is kept
         * here and getAccessibleDescription returns it instead of the tooltip text.
         */
        public void               setAccessibleDescription(String description) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null) {
                context.setAccessibleDescription(description);
            } else {
                super.setAccessibleDescription(description);
            }

        }

        /**
         * While editing, the name is stored on the editor's context; otherwise it is kept here and
         * replaces the name built from the cell data.
         */
        public void               setAccessibleName(String name) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null) {
                context.setAccessibleName(name);
            } else {
                super.setAccessibleName(name);
            }

        }

        /**
         * The colour setters and the other component setters below change only the active editor;
         * a cell that is not being edited ignores them, since its look comes from the grid's
         * appearance.
         */
        public void               setBackground(Color color) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                ((AccessibleComponent)context).setBackground(color);
            else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    component.setBackground(color);
                }
            }

        }

        /**
         * Moves the edit control while editing; a cell that is not being edited has its bounds set
         * by the grid's layout and ignores the call.
         */
        public void               setBounds(Rectangle rectangle) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                ((AccessibleComponent)context).setBounds(rectangle);
            else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    component.setBounds(rectangle);
                }
            }

        }

        public void               setCursor(Cursor cursor) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                ((AccessibleComponent)context).setCursor(cursor);
            else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    component.setCursor(cursor);
                }
            }

        }

        public void               setEnabled(boolean enable) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                ((AccessibleComponent)context).setEnabled(enable);
            else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    component.setEnabled(enable);
                }
            }

        }

        public void               setFont(Font font) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                ((AccessibleComponent)context).setFont(font);
            else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    component.setFont(font);
                }
            }

        }

        public void               setForeground(Color color) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent) {
                ((AccessibleComponent)context).setForeground(color);
            } else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    component.setForeground(color);
                }
            }

        }

        public void               setLocation(Point point) {
            // Cells cannot be moved individually; this is a no-op.
        }

        /**
         * Resizes only an active editor; the size of a cell that is not being edited follows the
         * grid's column width and row height.
         */
        public void               setSize(Dimension dimension) {

            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent)
                ((AccessibleComponent)context).setSize(dimension);
            else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    component.setSize(dimension);
                }
            }
        }

        /**
         * Shows or hides only the editor; a cell's visibility otherwise depends on whether the
         * grid gives a rectangle for it.
         */
        public void               setVisible(boolean visible) {
            AccessibleContext context = this.getCurrentAccessibleContext();
            if (context != null && context instanceof AccessibleComponent) {
                ((AccessibleComponent)context).setVisible(visible);
            } else {
                Component component = this.getCurrentComponent();
                if (component != null) {
                    component.setVisible(visible);
                }
            }

        }
    }
}
