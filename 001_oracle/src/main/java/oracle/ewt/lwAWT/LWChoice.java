/*
 * Keeps a list of strings in an ArrayOneDDataSource that is created here and handed to
 * LWDataSourceChoice, then edits that list directly. add and addItem reject null and append
 * through insert, which checks the position before inserting. The two remove methods and removeAll
 * take items out of the same list, with the same kind of bounds checks. All of these editing
 * methods synchronize on the component, so a size read and the edit that follows it happen under
 * one hold of the lock. Most other members are overrides that only call the superclass.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.ColorScheme;
import oracle.ewt.LookAndFeel;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.plaf.ChoiceUI;

/**
 * LWChoice is a lightweight version of java.awt.Choice
 *
 */
public class LWChoice extends LWDataSourceChoice
{
    /**
     * Constructs an empty LWChoice component.
     */
    public LWChoice()
    {
        // The list starts out empty. The superclass is built around this list, so any item added
        // here is what it reads and displays.
        super(new ArrayOneDDataSource(null));
        // The list is read back and kept as its concrete type, because adding and removing items
        // need ArrayOneDDataSource methods.
        _items = (ArrayOneDDataSource)getDataSource();
    }

    /**
     * Throws if index is negative or greater than maxIndex.
     */
    private void _checkIndex(int index, int maxIndex)
    {
        // Callers choose the upper bound: insert passes the item count, since appending at the end
        // is allowed, while remove passes count minus one.
        if (index < 0)
            throw new IllegalArgumentException("index less than zero.");
        if(index > maxIndex)
            throw new IllegalArgumentException("index is greater than the number of elements.");
    }

    /**
     * Add a new item to this choice.
     */
    public synchronized void add(String s)
    {
        addItem(s);
    }

    /**
     * Add a new item to this choice.
     */
    public synchronized void addItem(String s)
    {
        // Null is rejected before it can reach the list, so every stored item is a real string.
        if (s == null)
            throw new NullPointerException("cannot add null item to LWChoice");
        // Passing the current count as the position appends the item. For example, with 2 items it
        // inserts at 2, which passes the bounds check.
        insert(s, getItemCount());
    }


    //-----------------------------------------------------------------------
    // Methods delegated to the super class
    //-----------------------------------------------------------------------

    public void addItemListener(ItemListener l) {
        // This method and the other one-line overrides below only call super, so they behave
        // exactly like LWDataSourceChoice.
        super.addItemListener(l);
    }

    protected boolean allowDropDown() {
        return super.allowDropDown();
    }

    public void doLayout() {
        super.doLayout();
    }

    /**
     * fire an item event to all listeners.
     */
    protected void fireItemEvent(String item, int stateChange) {
        super.fireItemEvent(item, stateChange);
    }

    protected final ChoiceUI getChoiceUI() {
        return super.getChoiceUI();
    }

    protected int getInvalidateFlags() {
        return super.getInvalidateFlags();
    }

    /**
     * Return the item at the given index from the data source.
     */
    public String getItem(int index) {
        return super.getItem(index);
    }

    /**
     * Return the number of items managed by this choice.
     */
    public int getItemCount() {
        return super.getItemCount();
    }

    public Dimension getMinimumSize() {
        return super.getMinimumSize();
    }

    protected Object getPaintData(Object oid) {
        return super.getPaintData(oid);
    }

    protected int getPaintState() {
        return super.getPaintState();
    }

    public Dimension getPreferredSize() {
        return super.getPreferredSize();
    }

    protected int getRepaintFlags() {
        return super.getRepaintFlags();
    }

    public int getSelectedIndex() {
        return super.getSelectedIndex();
    }

    public String getSelectedItem() {
        return super.getSelectedItem();
    }

    public Object[] getSelectedObjects() {
        return super.getSelectedObjects();
    }

    public Object getToolTipValue() {
        return super.getToolTipValue();
    }

    public Object getUIClassID() {
        return super.getUIClassID();
    }

    /**
     * Inserts an item to this Choice at a specified position.
     */
    public synchronized void insert(String item, int index)
    {
        // A position equal to the count is allowed. With 3 items, positions 0 to 3 are accepted
        // and 4 throws IllegalArgumentException.
        _checkIndex(index, getItemCount());
        // The item is wrapped in a one-element array because addItems takes a batch of items at a
        // position.
        _items.addItems(index, new Object[]{item});
    }

    public boolean isFocusTraversable() {
        return super.isFocusTraversable();
    }

    public void paintInterior(Graphics g) {
        super.paintInterior(g);
    }

    protected String paramString() {
        return super.paramString();
    }

    protected void processEventImpl(AWTEvent e) {
        super.processEventImpl(e);
    }

    protected void processFocusEvent(FocusEvent e) {
        super.processFocusEvent(e);
    }

    protected void processItemEvent(ItemEvent e) {
        super.processItemEvent(e);
    }

    protected void processKeyEvent(KeyEvent e) {
        super.processKeyEvent(e);
    }

    protected void processMouseEvent(MouseEvent e) {
        super.processMouseEvent(e);
    }

    protected void processMouseMotionEvent(MouseEvent e) {
        super.processMouseMotionEvent(e);
    }

    /**
     * Remove an item at the specified position.
     */
    public synchronized void remove(int position)
    {
        // Only existing positions are allowed. With 3 items, positions 0 to 2 pass; on an empty
        // choice, any position throws, because the bound becomes -1.
        _checkIndex(position, getItemCount() -1);
        _items.removeItems(position, 1);
    }

    /**
     * Remove an item with the specified label.
     */
    public synchronized void remove(String item)
    {
        // A negative index means the label was not found, and that throws instead of silently
        // doing nothing.
        int index = indexOf(item);
        if (index < 0)
            throw new IllegalArgumentException("item " + item + " not found in choice");
        // remove valid item
        remove(index);
    }

    /**
     * Remove all items in the Choice menu.
     */
    public synchronized void removeAll()
    {
        // Removes from 0 across the whole current count, so on an empty choice it asks to remove
        // zero items.
        _items.removeItems(0, getItemCount());
    }

    public void removeItemListener(ItemListener l) {
        super.removeItemListener(l);
    }

    public void removeNotify() {
        super.removeNotify();
    }

    public void select(int pos) {
        super.select(pos);
    }

    public void select(String item) {
        super.select(item);
    }

    public void setColorScheme(ColorScheme cs) {
        super.setColorScheme(cs);
    }

    protected void setDropDownVisible(boolean visible) {
        super.setDropDownVisible(visible);
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    protected void toggleDropDown() {
        super.toggleDropDown();
    }

    protected void updateButtonEnabled() {
        super.updateButtonEnabled();
    }

    protected void updateListUI() {
        super.updateListUI();
    }

    protected void updateUI(Class theClass) {
        super.updateUI(theClass);
    }

    protected void updateUI(LookAndFeel laf) {
        super.updateUI(laf);
    }


    //
    // Data Members
    //

    /**
     * Data store for all items in this choice
     */
    private ArrayOneDDataSource _items;

}
