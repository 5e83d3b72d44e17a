/*
 * Reacts to carrier choice changes on the VtcvEncPage by toggling the paging test button and
 * clearing the PIN when the carrier index actually changes.
 */
package oracle.sysman.vtcv;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class carrierTypeListener implements ItemListener
{
  VtcvEncPage m_page;
 
  public carrierTypeListener(VtcvEncPage page)
  {
    m_page  = page;
  }

//  Event handler for PIN carrier type select
  public void itemStateChanged(ItemEvent e)
  {
    // Paging test stays disabled while the selected item is the page's none label.
    if(m_page.getChCarrier().getSelectedItem() == m_page.getNoneLabel())
      m_page.getBtnTestPaging().setEnabled(false);
    else
      m_page.getBtnTestPaging().setEnabled(true);

    // Re-selecting the current carrier keeps the entered PIN; only a different index clears it.
    if(m_page.getCarrierIndex() != m_page.getChCarrier().getSelectedIndex())
    {
      m_page.getTfPin().setText("");
      m_page.setCarrierIndex(m_page.getChCarrier().getSelectedIndex());
    }
  }                                                                        
}
