/*
 * Holds a row of buttons in an inner container laid out by AdminButtonRowLayout, which sits in the
 * centre of this panel's BorderLayout. The add and removeAll overrides send components to that
 * inner container. The border painter switches between a separator line and a plain margin.
 */
package oracle.sysman.vt.euser.util;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;

/**
 * This class draws a panel with a row of buttons, optionally
 * separated from the content above by a separator line.
 */
public class AdminButtonPanel extends EwtContainer
{
  private EwtContainer            buttonPanel;
  private FixedBorderPainter      margin;
  private SeparatorBorderPainter  separator;
  private int                     horizJustify;
  private boolean                 showSeparator;

  public AdminButtonPanel()
  {
    margin    = new FixedBorderPainter( 5, 0, 5, 0 );
    separator = new SeparatorBorderPainter( 2, true, 0 );
    horizJustify  = AdminButtonRowLayout.RIGHT;
    showSeparator = true;

    buttonPanel = new EwtContainer();
    buttonPanel.setLayout( new AdminButtonRowLayout(horizJustify,AdminButtonRowLayout.CENTER) );
    // Installs the separator painter as the initial border.
    setShowSeparator(showSeparator);

    setLayout(new BorderLayout() );
    add("Center",buttonPanel);
  }


  public Component add(Component component)
  {
    // Redirects to the inner container, so buttons get the row layout rather than this panel's
    // BorderLayout.
    return buttonPanel.add(component);
  }


  public PushButton add(String label)
  {
    PushButton pb = new PushButton(label);
    // Goes through add(Component), so the new button lands in the inner row.
    add(pb);
    return pb;
  }


  public int getHorizontalJustify()
  {
    return horizJustify;
  }


  public void removeAll()
  {
    // Clears only the buttons; the inner container itself stays in this panel.
    buttonPanel.removeAll();
  }


  public void setHorizontalJustify(int align)
  {
    horizJustify = align;
    // A new layout replaces the old one. Vertical alignment stays CENTER and the gap is the
    // default 10.
    buttonPanel.setLayout( new AdminButtonRowLayout(horizJustify,AdminButtonRowLayout.CENTER) );
  }


  public void setShowSeparator(boolean s)
  {
    showSeparator = s;

    if (showSeparator)
      setBorderPainter(separator);
    else
      setBorderPainter(margin);
  }

}
