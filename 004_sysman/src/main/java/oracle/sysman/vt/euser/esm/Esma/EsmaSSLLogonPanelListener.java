/*
 * Forwards every action event to EsmaSSLLogonPanel's static _access$0 with the panel captured at
 * construction, ignoring the event's contents.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EsmaSSLLogonPanelListener implements ActionListener
{
  private final EsmaSSLLogonPanel outer;

  EsmaSSLLogonPanelListener(EsmaSSLLogonPanel outer)
  {
    this.outer = outer;
  }

  public void actionPerformed(ActionEvent a)
  {
    EsmaSSLLogonPanel._access$0(outer);
  }
}
