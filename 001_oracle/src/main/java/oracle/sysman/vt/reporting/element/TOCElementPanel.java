/*
 * Provides the settings panel for the table-of-contents element: one empty inner container filling
 * it inside fixed margins. The panel is hidden on construction, and setEnabled calls are ignored.
 */
package oracle.sysman.vt.reporting.element;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;

class TOCElementPanel extends EwtContainer
{
  private TOCElementDisplay m_elementDisplay;

  public TOCElementPanel(TOCElementDisplay display)
  {
    setLayout(new GridBagLayout());

    m_elementDisplay = display;

    GridBagConstraints cs = new GridBagConstraints();
    EwtContainer panel1 = new EwtContainer();
    
    panel1.setLayout(new GridBagLayout());
    
    // Insets are 80 above and below and 20 left and right, and with both weights at 1 and BOTH
    // fill the inner container takes all remaining space.
    cs.insets = new Insets(80,20,80,20);
    cs.anchor = GridBagConstraints.WEST;
    cs.fill = GridBagConstraints.BOTH;
    cs.weightx = 1;
    cs.weighty = 1;
    this.add(panel1, cs);

    this.setVisible(false);
  }

  /**
   * Overridden to leave the panel's enabled state unchanged.
   * 
   * @param enabled
   */
  public void setEnabled(boolean enabled)
  { 
  }  

};
