/*
 * Lays out a two-by-two grid of an alias text field and a color choice, each with its label, for
 * naming a new object on the display and picking its color. The color choice starts at the
 * display's next color, and is set to it again whenever setAliasAndColor fills in a new alias.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

/** The alias and the color of a new object on the display; the listener follows the alias. */
public class SdoaAliasAndColorContainer extends LWContainer
{
  private SdoaDisplay m_display;
  private LWTextField m_alias = new LWTextField(20);
  private SdoaColorCombobox m_color = new SdoaColorCombobox();

  public SdoaAliasAndColorContainer(SdoaDisplay display, TextListener listener)
  {
    super(new GridLayout(2, 2, 5, 5));
    m_display = display;
    LWLabel aliasLabel = new LWLabel(SdoaMessage.getMessage("0063"));
    aliasLabel.setLabelFor(m_alias);
    add(aliasLabel);
    add(m_alias);
    LWLabel colorLabel = new LWLabel(SdoaMessage.getMessage("0045"));
    colorLabel.setLabelFor(m_color);
    add(colorLabel);
    add(m_color);
    if (listener != null)
      m_alias.addTextListener(listener);
    m_color.setColor(display.getNextColor());
  }

  public LWComponent getInitialFocusComponent()
  {
    return m_alias;
  }

  public String getAlias()
  {
    // Surrounding blanks are trimmed, so an alias of only spaces comes back as an empty string.
    return m_alias.getText().trim();
  }

  public void setAlias(String alias)
  {
    m_alias.setText(alias);
  }

  /** The alias, and the next color not yet used on the display. */
  public void setAliasAndColor(String alias)
  {
    setAlias(alias);
    m_color.setColor(m_display.getNextColor());
  }

  public Color getColor()
  {
    return m_color.getColor();
  }
}
