package oracle.ewt.table;

/**
 * Empty implementations of all four row selection callbacks; subclasses override only what they
 * need. The empty selecting and deselecting methods never cancel the change.
 */
public abstract class TableRowSelectAdapter implements TableRowSelectListener{

    /**
     * Default Constructor.
     */
    public TableRowSelectAdapter() {
    } // TableRowSelectAdapter()

    /**
     * Invoked when a row will be selected.
     * 
     * <p>Default action of a cancelable TableEvent may be canceled.
     * @param event An instance of <code>TableEvent</code>. 
     */
    public void rowSelecting(TableEvent event) {
    }

    /**
     * Invoked when a row has been selected.
     * 
     * @param event An instance of <code>TableEvent</code>.
     */
    public void rowSelected(TableEvent event) {
    }

    /**
     * Invoked when a row will be deselected.  
     * 
     * <p>Default action of a cancelable TableEvent may be canceled.  
     * @param event An instance of <code>TableEvent</code>.
     */
    public void rowDeselecting(TableEvent event) {
    }

    /**
     * Invoked when a row has been deselected.
     * 
     * @param event An instance of <code>TableEvent</code>.
     */
    public void rowDeselected(TableEvent event) {
    }
}
