package oracle.sysman.vto.vtos;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the dialog by cancelling it whenever its action fires.
 */
class Dismisser implements ActionListener
{
  Dismisser ()
  {
  }

  public void actionPerformed (ActionEvent ev)
  {
    cancel ();
  }
}
