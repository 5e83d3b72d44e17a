/*
 * A read-only, SQL-highlighted code editor that shows statement text. Its text is replaced
 * whenever a FormattedTextEvent arrives, and step selections are ignored.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.LookAndFeel;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PrettySqlTextBean extends CodeEditor implements FormattedTextListener, StepSelectionListener
{
   private static final MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");

   public PrettySqlTextBean()
   {
      this("");
   }

   public PrettySqlTextBean(String s)
   {
      super(s, SQL.getLanguage());

      setTextStyleMap(TextStyleMap.getDefault());
      setEditable(false);

      setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY));
      
      String bn = s_msgBundle.getMessage("3800");
      // The accessible name is set only when the bundle returns non-null text.
      if (bn != null)
      {
         getAccessibleContext().setAccessibleName(bn);
      }
   }

   // Implementation of FormattedTextListener interface

   public void formattedText(FormattedTextEvent e)
   {
      setText(e.getText());
   }

   public void stepSelected(StepSelectionEvent e)
   { 
   }
}
