/*
 * A cancel in itemSelecting or itemDeselecting stops the change, and the matching itemSelected or
 * itemDeselected is then not sent.
 */
package oracle.bali.jle.tool;

import java.util.EventListener;

public interface SelectionListener extends EventListener
{
  public void itemDeleted(SelectionEvent e);

  public void itemDeleting(SelectionEvent e);

  public void itemDeselected(SelectionEvent e);

  public void itemDeselecting(SelectionEvent e);

  public void itemSelected(SelectionEvent e);

  public void itemSelecting(SelectionEvent e);
}
