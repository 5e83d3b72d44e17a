/*
 * Declares the index-based row list that the wizard panes use, implemented by a single-column
 * LWList wrapper and by a multi-column SpreadTable wrapper that keeps each value in column 0, so
 * either can replace the other.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.lwAWT.LWComponent;

/**********************************************************************/
/**                                                                  **/
/**                            Iterative Wizard Pane Table           **/
/**                                                                  **/
/** This abstract class defines methods which are used by the        **/
/** iterative wizard.                                                **/
/**                                                                  **/
/**********************************************************************/

public abstract class IterativeWizardPaneTable extends LWComponent
{

  /* * *
   *
   * Abstract methods
   *
   * * */

  public abstract void add(String item, Object value, int index);

  public abstract void deselect(int index);

  public abstract String getItem(int index);

  public abstract int getItemCount();

  /**
   * Implementations return -1 when no row is selected.
   */
  public abstract int getSelectedIndex();

  public abstract boolean isIndexSelected(int index);

  public abstract void paintRow(int row);

  public abstract void remove(String value);

  public abstract void removeAll();

  /**
   * The list implementation uses only the item label, while the multi-column table uses only the
   * value.
   */
  public abstract void replaceItem(String item, Object value, int index);

  public abstract void select(int index);

};
