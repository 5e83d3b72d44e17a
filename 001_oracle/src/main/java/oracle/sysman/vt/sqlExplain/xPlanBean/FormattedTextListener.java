package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.EventListener;

/*
This interface allows listeners to receive formatted text events.
*/
public interface FormattedTextListener extends EventListener
{
  /**
   * Called with the text a formatted text panel should show.
   */
  public void formattedText(FormattedTextEvent ev);
}
