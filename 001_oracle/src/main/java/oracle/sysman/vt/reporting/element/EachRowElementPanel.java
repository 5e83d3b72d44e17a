/*
 * Builds the hidden edit form for the each-row element, stacked in one grid column: a word-wrapped
 * explanation, a text field for the name of the script function to call, and an SQL editor with
 * syntax styling inside a scroll box. All label and explanation text comes from the owning
 * display's message bundle, so that display must be able to supply messages when this constructor
 * runs.
 */
package oracle.sysman.vt.reporting.element;

import java.awt.GridBagConstraints;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtx.VtxGBPanel;

class EachRowElementPanel extends VtxGBPanel
{
  private EachRowElementDisplay m_elementDisplay = null;

  /**
   * Protected so other classes in this package can read and fill the SQL editor and the method
   * field directly.
   */
  protected CodeEditor m_sqlText;
  protected LWTextField m_methodToCall;
  protected ScrollBox m_scrollBox;

  public EachRowElementPanel(EachRowElementDisplay elementDisplay)
  {
    super();

    m_elementDisplay = elementDisplay;

    MultiLineLabel what = new MultiLineLabel(
                        WordWrapper.getTextWrapper(), 
                        m_elementDisplay.getMessageBundle().getMessage("4113", false)); 
    what.setAlignment(1);
    what.setWrappingLocked(true);   

    LWLabel mLabel = new LWLabel(m_elementDisplay.getMessageBundle().getMessage("4073", false));
    LWLabel dLabel = new LWLabel(m_elementDisplay.getMessageBundle().getMessage("4072", false));

    m_methodToCall = new LWTextField();
    mLabel.setLabelFor(m_methodToCall);

    m_sqlText = new CodeEditor();
    m_sqlText.setTextStyleMap(TextStyleMap.getDefault());
    // The small preferred size keeps the editor from forcing the form wide; the scroll box added
    // below has fill BOTH and full weight, so it takes up the spare space instead.
    m_sqlText.setPreferredColumns(2);
    m_sqlText.setPreferredRows(2);
    m_sqlText.setLanguage(SQL.getLanguage());
    m_sqlText.setEditable(true);
    dLabel.setLabelFor(m_sqlText);
    m_scrollBox = new ScrollBox(m_sqlText, 0, 0);

    super.add(what,        0, 0, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.WEST, 2.0, 0.0, 10, 10,  0,  0);
    super.add(mLabel,      0, 1, 1, 1, GridBagConstraints.NONE      ,      GridBagConstraints.WEST,  0.0, 0.0, 10, 10,  5,  5);
    super.add(m_methodToCall, 0, 2, 1, 1, GridBagConstraints.NONE      ,      GridBagConstraints.WEST,  0.0, 0.0, 10, 10,  5, 10);
    super.add(dLabel,      0, 3, 1, 1, GridBagConstraints.NONE    ,      GridBagConstraints.WEST,  0.0, 0.0, 10, 10,  5,  5);
    super.add(m_scrollBox, 0, 4, 4, 1, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 10, 10,  5, 10);
    
    // The form starts hidden and stays so until a caller makes it visible.
    setVisible(false);
  }

  /**
   * Does nothing, so enabling or disabling this panel leaves its fields as they are.
   */
  public void setEnabled(boolean enabled)
  {
  }

} // class EachRowElementPanel extends VtxGBPanel
