package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWList;

/**
 * Single-column list version of the wizard table; the value argument of add and replaceItem is
 * ignored and only the label is stored.
 */
public class IterativeWizardPaneListTable extends IterativeWizardPaneTable
{

/* * *
 *
 * Member variables
 *
 * * */

  private FixList _list;

/* * *
 *
 * Constant variables
 *
 * * */

  private final static int _VGAP = 5;

/* * *
 *
 * Constructor
 *
 * * */

  /* Constructor **/

  public IterativeWizardPaneListTable()
  {

    _list = new FixList();

    // Single selection by default; setMultipleMode can change it later.
    _list.setMultipleMode(false);

    setLayout(new BorderLayout(0, _VGAP));

    add("Center", _list);

  } /* Constructor **/


  /* Add an item **/
  public void add(final String item, final Object value, final int index)
  {
    _list.add(item, index);
  }


  /* Add an item listener **/
  public void addItemListener(final ItemListener itemListener)
  {
    _list.addItemListener(itemListener);
  }


  /* Deselect an index **/
  public void deselect(final int index)
  {
    _list.deselect(index);
  }


  /* Get an item **/
  public String getItem(final int index)
  {
    return _list.getItem(index);
  }


  /* Get the number of items **/
  public int getItemCount()
  {
    return _list.getItemCount();
  }


  /* Get preferred size **/
  public Dimension getPreferredSize()
  {
    // Reports the list's size, which FixList raises to at least 100 pixels wide, instead of the
    // layout's size.
    return _list.getPreferredSize();
  }


  /* Get selected index **/
  public int getSelectedIndex()
  {
    return _list.getSelectedIndex();
  }


  /* Return whether an index is selected **/
  public boolean isIndexSelected(final int index)
  {
    return _list.isIndexSelected(index);
  }


  /* Paint the row pane (does nothing for list) **/
  public void paintRow(final int row)
  {
  }


  /* Process item events **/
  public void processItemEvent(final int index, final int state)
  {
    // Builds a synthetic state-change event for the item at index so listeners respond as if the
    // user had clicked it.
    _list.processItemEvent(new ItemEvent(_list,
                                         ItemEvent.ITEM_STATE_CHANGED,
                                         _list.getItem(index),
                                         state));
  }


  /* Remove a particular row **/
  public void remove(final String label)
  {
    // Removes by label text.
    _list.remove(label);
  }


  /* Remove all rows **/
  public void removeAll()
  {
    _list.removeAll();
  }


  /* Replace an item **/
  public void replaceItem(final String item, final Object value, final int index)
  {
    _list.replaceItem(item, index);
  }


  /* Select an index **/
  public void select(final int index)
  {
    _list.select(index);
  }

  /* Sets multi-select mode **/
  public void setMultipleMode(final boolean multipleMode)
  {
    _list.setMultipleMode(multipleMode);
  }


  /* * *
   *
   * Static inner class -- list with a minimum preferred width
   *
   * * */

  private static class FixList extends LWList
  {

    private final static int _MIN_WIDTH = 100;

    /* Constructor **/

    FixList()
    {
      super();
    } /* Constructor **/


    /* Get preferred size **/

    public Dimension getPreferredSize()
    {

      final Dimension preferredSize = super.getPreferredSize();

      if (preferredSize.width < _MIN_WIDTH)
      {
        preferredSize.width = _MIN_WIDTH;
      }

      return preferredSize;

    } /* Get preferred size **/


    /* Process item events **/

    public void processItemEvent(final ItemEvent itemEvent)
    {
      // Made public so the outer class can send in synthetic events.
      super.processItemEvent(itemEvent);
    } /* Process item events **/
  };

}
