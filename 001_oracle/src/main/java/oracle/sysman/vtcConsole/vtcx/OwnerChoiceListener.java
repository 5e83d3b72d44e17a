/*
 * Reacts to owner list selections by asking the page to move owner permissions, but only when the
 * selected index differs from the page's recorded owner index.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class OwnerChoiceListener implements ItemListener
{
  VtcxPermissionsPage m_page = null;

  public OwnerChoiceListener(VtcxPermissionsPage page)
  {
    m_page = page;
  }

  public void itemStateChanged(ItemEvent ie)
  {
    if (m_page.ownerIndex() != m_page.ownerChoice().getSelectedIndex())
    {
      String newSelection = m_page.ownerChoice().getSelectedItem();
      m_page.setOwnerPerms(newSelection);
    }
  }
}
