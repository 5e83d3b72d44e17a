package oracle.ewt.shuttle;

import java.awt.Component;
import java.awt.ItemSelectable;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionListener;

/**
  Defines the interface of a picker that lists several items and exchanges
  them as Transferable objects. It consists of:<ul>
  <li>methods for adding and removing items,
  <li>methods for selecting and deselecting items, and
  <li>the DataFlavors in which the items can be transferred.</ul>
*/
public interface MultiItemPicker extends ItemSelectable
{
  /**
    Adds the specified action listener to receive action events from this
    picker.
    @param listener the action listener
    @see #removeActionListener
   */
  public void addActionListener(ActionListener listener);

  /**
    Adds the transferable objects to the listing component.
    @param transferables the Transferable[]
    {@link java.awt.datatransfer.Transferable}
    <br>
    @return true if the transferables were accepted and added to the
    listing component
   */
  public boolean addSelectedItems(Transferable[] transferables);

  /**
     Deselects the selected item(s) from the listing component.
   */
  public void deselectAll();

  /**
     Gets the items from the listing components.
     @return all the transferable to the listing component
    */
  public Transferable[] getAllSelectableItems();

  /**
     Gets the component that displays the items.
    */
  public Component getComponent();

  /**
    Returns the items selected in the list box
    @return an array, with selected transferable objects
   */

  public Transferable[] getSelectedItems();

  /**
     Returns an array of DataFlavor objects indicating the flavors the data can
     be provided in.
     @return an array of data flavors in which this data can be transferred
   */
  public DataFlavor[] getSupportedDataFlavors();

  /**
     Determines whether one or more items are selected from listing component.
     @return true if one or more items are selected, else false
  */
  public boolean isItemSelected();

  /**
     Determines whether there are selectable items available in the listing
     component.
     <br>
     @return true if selectable items are available, else false
    */
  public boolean isSelectableItemPresent();

  /**
    Removes the specified action listener so that it no longer receives action
    events from this component.
    @param listener the action listener
    @see #addActionListener
   */
  public void removeActionListener(ActionListener listener);

  /**
     Removes all available transferable object items present in the listing
     component.
   */
  public void removeAllSelectableItems();

  /**
     Removes the selected items from the listing component.
   */
  public void removeSelectedItems();
}
