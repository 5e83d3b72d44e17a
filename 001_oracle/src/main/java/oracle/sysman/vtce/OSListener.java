package oracle.sysman.vtce;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class OSListener implements ItemListener 
{
  VTCEGeneralPage m_page = null;

  public OSListener(VTCEGeneralPage page) 
  {
    m_page = page;
  }
      
  /**
   * Invoked when the OS choice changes state.
   */
  public void itemStateChanged(ItemEvent e)
  {
    // Deselection events are ignored; only a newly selected OS is passed to the page.
    if (e.getStateChange() ==  ItemEvent.SELECTED)
    {
      // Call the VTCEGeneralPage setOS() method here
      // when OS choice is selected.
      String os = m_page.getOSChoiceField().getSelectedItem();
      m_page.setOS(os);
    }
  }

}
