package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventObject;

/*
This object implements a formatted text event. Listeners use this object for updating a
formatted text panel
*/
public class FormattedTextEvent extends EventObject
{
  private String m_text = "";

  /**
   * The text is stored as given, so it may be null.
   */
  public FormattedTextEvent(Object obj,String text)
  {
    super(obj);
    m_text = text;
  }

  public String getText()
  {
    return m_text;
  }
}
