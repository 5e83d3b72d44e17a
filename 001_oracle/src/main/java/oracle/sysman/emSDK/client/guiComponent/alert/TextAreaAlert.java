package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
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
  private ScrollBox m_box;
  private TabbableText m_tabText;

  /** The message as a text area the keyboard (and a screen reader) can reach. */
  public static class TabbableText extends LWTextArea
  {
    TabbableText()
    {
      // One row of 50 columns; sizeToFitTabbableTextWWrapper adds rows for more lines.
      super("", 1, 50);
      setEditable(false);
    }

    /** Tells the screen reader the text changed, so that it reads it again. */
    public void forceJAWSRead()
    {
      javax.accessibility.AccessibleContext ac = getAccessibleContext();
      if (ac != null)
        ac.firePropertyChange(javax.accessibility.AccessibleContext.ACCESSIBLE_NAME_PROPERTY, null, getText());
    }
  }

  /** Without a message: the text goes in the tabbable text; the text area starts hidden. */
  public TextAreaAlert(Frame frame, int type, int buttons)
  {
    super(frame, type, buttons);
    // Runs first so that m_box exists; the container set below then replaces the box as the extra
    // component, holding the text above the hidden box.
    addText(true);
    m_tabText = new TabbableText();
    Container c = new Container();
    c.setLayout(new BorderLayout(0, 6));
    c.add(m_tabText, BorderLayout.NORTH);
    c.add(m_box, BorderLayout.CENTER);
    setExtraComponent(c);
  }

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
    ScrollBox box = m_box = new ScrollBox(m_text, ScrollBox.DISPLAY_AS_NEEDED, ScrollBox.DISPLAY_AS_NEEDED);
    box.setPreferredSize(new Dimension(400, 160));
    // With hideText true the box takes no room until a caller makes it visible.
    box.setVisible(!hideText);
    setExtraComponent(box);
  }

  public void setText(String text)
  {
    m_text.setText(text);
  }

  /** The scrolling text area's box, hidden until there is long text. */
  public Component getExtraContent()
  {
    return m_box;
  }

  public String getTabbableText()
  {
    // "" for an alert built with a message, which has no tabbable text.
    return m_tabText == null ? "" : m_tabText.getText();
  }

  public void setTabbableText(String text)
  {
    // Only for alerts built without a message; otherwise m_tabText is null.
    m_tabText.setText(text);
  }

  public TabbableText getTabbableTextLabel()
  {
    return m_tabText;
  }

  /** Gives the tabbable text as many rows as its lines. */
  public void sizeToFitTabbableTextWWrapper()
  {
    String t = m_tabText.getText();
    int rows = 1;
    // One row per line; a newline at the very end adds none. "a\nb" and "a\nb\n" both give 2.
    for (int i = t.indexOf('\n'); i >= 0 && i < t.length() - 1; i = t.indexOf('\n', i + 1))
      rows++;
    m_tabText.setRows(rows);
    m_tabText.invalidate();
  }

  public Component getTextArea()
  {
    return m_text;
  }
}
