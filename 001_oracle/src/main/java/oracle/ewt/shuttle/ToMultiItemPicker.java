package oracle.ewt.shuttle;

import java.awt.datatransfer.DataFlavor;

/**
 * Represents the destination target for a shuttle composite.
 */
public interface ToMultiItemPicker extends MultiItemPicker
  {
    /**
     * Returns true if items can be added from a picker offering the
     * specified flavors.
     * @param types The flavors to be offered (null ok).
     * @return boolean True if items can be added.
     */
    public boolean canAcceptFlavors(DataFlavor[] types);

    /**
     * Returns true if items can be moved around in the target picker.
     */
    public boolean isReorderable();

    /**
     * Returns true if the currently selected item(s) can be moved
     * up, towards the top of the target's item list.
     */
    public boolean isSelectionUpwardlyMobile();

    /**
     * Returns true if the currently selected item(s) can be moved
     * down, towards the bottom of the target's item list.
     */
    public boolean isSelectionDownwardlyMobile();

    /**
     * Moves any selected items one position closer to the top of the
     * target's item list.  Only supported when <code>isReorderable</code>
     * returns true.
     */
    public void moveSelectionUp();

    /**
     * Moves any selected items one position closer to the bottom of the
     * target's item list.  Only supported when <code>isReorderable</code>
     * returns true.
     */
    public void moveSelectionDown();
  }
