/*
 * Edits an HTML element by moving its free text between the panel's text area and an
 * HTMLElementInfo: setStateFromInfo fills the panel, and setStateToInfo stores the text back. init
 * must create the info before either runs. Validation gives one message when the text is null or
 * only whitespace, and exit is never blocked.
 */
package oracle.sysman.vt.reporting.element;

import java.util.Vector;

import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class HTMLElementDisplay extends BaseElementDisplay
{

  public HTMLElementDisplay()
  {
    super();

    m_display = new HTMLElementPanel(this);
  }

  public void destroy()
  {
  }

  public void init()
  {
    m_elementInfo = new HTMLElementInfo();
  }

  public boolean isExitAllowed()
  {
    return true;

  } // public boolean isExitAllowed()

  public void setEnabled(boolean enabled)
  {
    ((HTMLElementPanel)m_display).setEnabled(enabled);
  }

  protected void setStateFromInfo()
  {
    ((LWTextComponent)((HTMLElementPanel)m_display).m_html).setText( 
        ((HTMLElementInfo)m_elementInfo).getHTML());
  }

  protected void setStateToInfo()
  {
    ((HTMLElementInfo)m_elementInfo).setHTML(((HTMLElementPanel)m_display).m_html.getText());

  } // protected void setStateToInfo()

  public Vector validate()
  {
    Vector errors = new Vector();
    HTMLElementPanel panel = (HTMLElementPanel)m_display;

    // Whitespace-only text counts as empty, so "  \n" fails while any visible character passes.
    if ( panel.m_html.getText() == null || panel.m_html.getText().trim().length() == 0 )
    {
      errors.addElement( m_messageBundle.getMessage( "6002", false ) );
      VxxtTRACE.out("The HTML was null");
    }

    return errors;

  } // public Vector validate()

} // public class HTMLElementDisplay extends BaseElementDisplay
