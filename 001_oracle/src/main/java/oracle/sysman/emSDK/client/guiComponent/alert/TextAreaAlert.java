package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Dialog;
import java.awt.Frame;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
 * An alert with a scrolling text area under its message for long text (logs, lists).
 * Built with hideText true, the text area starts hidden until its caller shows it.
 */
public class TextAreaAlert extends AppAlert
{
  private LWTextArea m_text;

  public TextAreaAlert(Frame frame, String message, int type, int buttons)
  {
    this(frame, message, type, buttons, false);
  }

  public TextAreaAlert(Frame frame, String message, int type, int buttons, boolean hideText)
  {
    super(frame, message, type, buttons);
    addText(hideText);
  }

  public TextAreaAlert(Dialog dialog, String message, int type, int buttons, boolean hideText)
  {
    super(dialog, message, type, buttons);
    addText(hideText);
  }

  private void addText(boolean hideText)
  {
    m_text = new LWTextArea("", 10, 50);
    m_text.setEditable(false);
    ScrollBox box = new ScrollBox(m_text, ScrollBox.DISPLAY_AS_NEEDED, ScrollBox.DISPLAY_AS_NEEDED);
    box.setPreferredSize(new Dimension(400, 160));
    box.setVisible(!hideText);
    setExtraComponent(box);
  }

  public void setText(String text)
  {
    m_text.setText(text);
  }

  public Component getTextArea()
  {
    return m_text;
  }
}
