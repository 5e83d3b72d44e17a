/*
 * Builds the hidden HTML form: a heading label, a field label, and a text area inside a scroll box
 * that fills the remaining space. The text area is protected so HTMLElementDisplay can read and
 * set it directly.
 */
package oracle.sysman.vt.reporting.element;

import java.awt.GridBagConstraints;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vtx.VtxGBPanel;

class HTMLElementPanel extends VtxGBPanel
{
  private HTMLElementDisplay m_elementDisplay = null;

  protected LWTextArea m_html;
  protected ScrollBox m_scrollBox;

  public HTMLElementPanel(HTMLElementDisplay elementDisplay)
  {
    super();

    m_elementDisplay = elementDisplay;

    LWLabel what = new LWLabel(m_elementDisplay.getMessageBundle().getMessage("4114", false));
    LWLabel html  = new LWLabel(m_elementDisplay.getMessageBundle().getMessage("4092", false));
    m_html = new LWTextArea();
    m_scrollBox = new ScrollBox(m_html, 0, 0);
    html.setLabelFor(m_html);

    super.add(what,
              0, 0, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 5, 10);
    super.add(html,    0, 1, 1, 1, GridBagConstraints.NONE, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 10, 10);
    // Fill BOTH with full weight lets the scroll box take all extra width and height as the form
    // is resized.
    super.add(m_scrollBox,
              0, 2, 4, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 10, 10, 10);

    setVisible(false);
  }

  /**
   * Empty, so enable calls leave the text area as it is.
   */
  public void setEnabled(boolean enabled)
  {
  }

} // class HTMLElementPanel extends VtxGBPanel
