package oracle.sysman.vxx.vxxIcache;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;

/**
 * A shuttle between the parent items its backend gives for the left and the right side, under the
 * backend's labels. The items moved are VxxTreeParentTransferables. The backends of the cache
 * screens give flat lists (hasChildren false), so only parents are shown.
 */
public class VxxHTableShuttle extends Shuttle
{
  private static final int ROWS = 10;
  private LWList m_left = new LWList(ROWS, true);
  private LWList m_right = new LWList(ROWS, true);
  private ListPicker m_toPicker;

  public VxxHTableShuttle(VxxTreeBackend backend)
  {
    // A null names array leaves that side empty. The lists are filled before the pickers wrap
    // them.
    fill(m_left, backend.getLeftParentNames());
    fill(m_right, backend.getRightParentNames());
    setFromPicker(new ListPicker(m_left));
    m_toPicker = new ListPicker(m_right);
    setToPicker(m_toPicker);
    setFromHeader(new LWLabel(backend.getLeftLabel()));
    setToHeader(new LWLabel(backend.getRightLabel()));
    // The user cannot reorder the right side.
    setReorderingAllowed(false);
  }

  private static void fill(LWList list, String[] names)
  {
    for (int i = 0; names != null && i < names.length; i++)
      list.addItem(names[i]);
  }

  /** The items on the right side. */
  public Transferable[] getRightSide()
  {
    // A null result is treated as an empty side.
    Transferable[] items = m_toPicker.getAllSelectableItems();
    int n = (items == null) ? 0 : items.length;
    Transferable[] result = new Transferable[n];
    for (int i = 0; i < n; i++)
    {
      try
      {
        // Rebuilds each item from its name, so callers always get VxxTreeParentTransferables.
        result[i] = new VxxTreeParentTransferable((String) items[i].getTransferData(DataFlavor.stringFlavor));
      }
      catch (Exception e)
      {
        // An item without the string flavor falls back to its toString.
        result[i] = new VxxTreeParentTransferable(items[i].toString());
      }
    }
    return result;
  }

  public void setFocusLeft()
  {
    m_left.requestFocus();
  }

  public void setFocusRight()
  {
    m_right.requestFocus();
  }
}
