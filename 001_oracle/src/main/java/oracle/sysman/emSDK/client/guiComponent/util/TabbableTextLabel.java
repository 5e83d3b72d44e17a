package oracle.sysman.emSDK.client.guiComponent.util;

import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWCommonText;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.SelectionEvent;
import oracle.ewt.lwAWT.lwText.SelectionListener;

/**
 * Read-only text area used as a label that can be reached with the tab key,
 * so that screen readers such as JAWS read it. It reports itself as a label
 * to accessibility clients.
 */
public class TabbableTextLabel extends LWTextArea
                               implements SelectionListener {
   
   public TabbableTextLabel(String text) {
      super(text);
      _init();
   }
   
   public TabbableTextLabel(String text, int rows, int columns) {
      super(text, rows, columns);
      _init();
   }
   
   private void _init() {
      ((LWTextArea)this).setBorderPainter(null);
      ((LWTextArea)this).setBackground(LWComponent.DEFAULT_COLOR);
      ((LWTextArea)this).setEditable(false);
      ((LWTextArea)this).selectAll();
      ((LWTextArea)this).addSelectionListener(this);
   }
   
   protected AccessibleContext createAccessibleContext()
   {
     return new AccessibleTabbableTextLabel(this);
   }
     
   private static class AccessibleTabbableTextLabel extends AccessibleLWComponent
   {
     private final TabbableTextLabel owner;

     public AccessibleTabbableTextLabel(TabbableTextLabel comp)
     {
       super(comp);
       owner = comp;
     }

     public String getAccessibleName()
     {
       return owner.getText();
     }
       
     public AccessibleRole getAccessibleRole()
     {
       return AccessibleRole.LABEL;
     }
   }
   
   /**
    * Briefly focuses the component with an empty selection, then moves focus on
    * and selects all text again, so that a screen reader becomes aware of it.
    */
   public void forceJAWSRead() {
     // We remove the selection listener since selectionChanged() would otherwise
     // re-select all text while the selection is cleared.
     ((LWTextArea)this).removeSelectionListener(this);

     ((LWTextArea)this).select(0,0);
     ((LWTextArea)this).requestFocus();
     try {
       // Blocks the calling thread for half a second, and on the AWT event thread the interface
       // freezes for that time. An interrupt only ends the wait early.
       Thread.sleep(500);
     } catch (InterruptedException ie) {}
     ((LWTextArea)this).transferFocus();
     ((LWTextArea)this).selectAll();

     // re-add selection listener.
     ((LWTextArea)this).addSelectionListener(this);
   }
      
  /**
   * Keeps the whole text selected.
   *
   * @param selevent the selection event
   */
     public void selectionChanged( SelectionEvent selevent )
     {
        ((LWTextArea)this).selectAll();
     }
   
  public void sizeToFitText()
  {
    java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(((LWTextArea)this).getText(), "\n", true);
    int intLine = 1;
    int intLength = 0;
    while (tokenizer.hasMoreElements())
    {
      String strTmp = tokenizer.nextToken();
      // Delimiters are returned as tokens, so each newline adds a row. Consecutive newlines
      // therefore give empty lines their own rows.
      if (strTmp.equals("\n")) intLine++;
      else if ( strTmp.length() > intLength)
        intLength = strTmp.length();
    }
    ((LWTextArea)this).setRows(intLine);
    ((LWCommonText)this).setColumns( intLength  + 2 );
  }
  
  public void sizeToFitTextWWrapper()
  {
    // This sizing relies on the width already set, since getColumns must not be zero or the
    // division below fails.
    java.util.StringTokenizer tokenizer = new java.util.StringTokenizer(((LWTextArea)this).getText(), "\n", true);
    int intLine = 1;
    int columns = ((LWCommonText)this).getColumns();
    while (tokenizer.hasMoreElements())
    {
      String strTmp = tokenizer.nextToken();
      if (strTmp.equals("\n")) intLine++;
      else
      {
        // Each line adds one row for every full column width of its length, padded by 7%. For
        // example, 100 characters in 40 columns add 107 / 40 = 2 rows.
        intLine += (int)(strTmp.length() * 1.07) / columns;
      }
    }
    ((LWTextArea)this).setRows(intLine);
  }
}
