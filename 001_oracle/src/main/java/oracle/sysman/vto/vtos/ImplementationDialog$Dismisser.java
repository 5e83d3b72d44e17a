/*
 * Action listener that cancels the dialog it was given each time an action event arrives.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class Dismisser implements ActionListener
{
  private ImplementationDialog _dialog;

  Dismisser (ImplementationDialog dialog)
  {
    _dialog = dialog;
  }

  public void actionPerformed (ActionEvent ev)
  {
    _dialog.cancel ();
  }
}
