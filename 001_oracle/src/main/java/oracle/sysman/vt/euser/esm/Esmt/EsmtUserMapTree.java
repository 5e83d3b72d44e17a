/*
 * Builds a dialog for mapping directory users to a schema, and reports the user's choice back to
 * the selector that opened it. createTreePanel stacks the inherited upper tree panel above a lower
 * panel. The lower panel holds a directory-entry field, a pair of mutually exclusive subtree/entry
 * scope choices and a schema field. Confirm is enabled once both text fields are non-blank after a
 * schema edit. onConfirm checks the fields again and hands the caller a three-string selection
 * (entry, schema, scope text) plus an accepted flag, and then disposes the dialog. The text fields
 * exist only after getLowerEntriesPanel has run, so layout must come before setSelectionField,
 * text events or onConfirm touch them.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmtUserMapTree extends EsmtSearchPathTree implements ItemListener
{

  // vars
  private LWTextField m_directoryEntry = null;

  /**
   * Only this field gets a text listener, so typing here is what can turn Confirm on.
   */
  private LWTextField m_schemaEntry = null;

  /**
   * The group lets at most one of subtreeCheck and entryCheck be selected at a time.
   */
  private LWCheckboxGroup levelCheckGroup = null;

  private BufferedFrame m_this_frame = null;
  /**
   * onConfirm reads only subtreeCheck's state; entryCheck being selected just means subtreeCheck
   * is off.
   */
  private LWCheckbox entryCheck, subtreeCheck;

  // constructor
  public EsmtUserMapTree(EsmoDistinguishedNameSelector caller,
                         BufferedFrame this_frame,
                         String context_text)
  {
    super(caller, this_frame, context_text);

    m_this_frame = this_frame;
  }

  public void actionPerformed(ActionEvent arg0)
  {
    super.actionPerformed(arg0);
  }

  // overrides
  protected EwtContainer createTreePanel()
  {
    // Two stacked rows: the upper tree panel takes the next-to-last row and the entries panel
    // takes the last row.
    EwtContainer cnr = new EwtContainer();

    // change layout to GridBagLayout...
    GridBagLayout gb = new GridBagLayout();
    cnr.setLayout(gb);

    // 1..
    EwtContainer upperPanel = createUpperTreePanel();

    gb.setConstraints(upperPanel, getupperTreePanelConstraints());
    cnr.add(upperPanel);

    // 2..
    EwtContainer lowerPanel = getLowerEntriesPanel();

    // This panel has weighty 0, so any extra height goes to the upper panel.
    gb.setConstraints(lowerPanel, getLowerEntriesPanelConstraints());
    cnr.add(lowerPanel);

    return cnr;
  }

  protected void debug(String message)
  {
    AdminTRACE.out("EsmtSearchUsersTree " + message);
  }

  protected String getEntryLevelText()
  {
    // Scope text sent as selection[2] when the entry-only choice is selected.
    return m_esmtMsgBundle.getMessage("2555", false);
  }

  // lower panel: directory entry, level choice and schema
  private EwtContainer getLowerEntriesPanel()
  {
    // create panel
    EwtContainer cnr = new EwtContainer();

    // change layout to GridBagLayout...
    GridBagLayout gb = new GridBagLayout();
    LWLabel skipLabel = null;
    cnr.setLayout(gb);

    // label..
    GridBagConstraints c = new GridBagConstraints();
    String text = m_esmtMsgBundle.getMessage("2553", false);
    LWLabel label = new LWLabel(text);
    c.anchor = GridBagConstraints.NORTHWEST; // north-west justification
    c.fill = GridBagConstraints.NONE;

    c.insets = new Insets(2, 5, 0, 0); // top 2, left 5
    gb.setConstraints(label, c);
    cnr.add(label);

    // add text field..
    GridBagConstraints c1 = new GridBagConstraints();
    // Created here and nowhere else, so it stays null until this panel has been built.
    m_directoryEntry = new LWTextField();
    c1.anchor = GridBagConstraints.NORTHWEST; // north-west justification
    c1.fill = GridBagConstraints.HORIZONTAL;

    // REMAINDER ends the row, so the field sits to the right of the label and stretches with
    // weightx 1.0.
    c1.gridwidth = // last
    GridBagConstraints.REMAINDER;
    c1.weightx = 1.0;

    c1.insets = new Insets(0, 5, 0, 0); // top 0, left 5
    gb.setConstraints(m_directoryEntry, c1);
    cnr.add(m_directoryEntry);

    // mutually exclusive choices for level
    GridBagConstraints c2 = new GridBagConstraints();
    levelCheckGroup = new LWCheckboxGroup();

    String levelText = m_esmtMsgBundle.getMessage("5603", false);
    // Subtree starts selected, so confirming without touching the choices reports the subtree
    // scope.
    subtreeCheck = new LWCheckbox(levelText, levelCheckGroup, true);
    subtreeCheck.addItemListener(this);

    levelText = m_esmtMsgBundle.getMessage("5602", false);
    entryCheck = new LWCheckbox(levelText, levelCheckGroup, false);
    entryCheck.addItemListener(this);

    c2.anchor = GridBagConstraints.NORTHWEST; // north-west justification
    c2.fill = GridBagConstraints.NONE;
    c2.insets = new Insets(5, 5, 0, 0); // top 5, left 5
    gb.setConstraints(subtreeCheck, c2);
    cnr.add(subtreeCheck);

    // c2 is reused: entryCheck ends the same row as subtreeCheck, 15 pixels in, and may stretch
    // horizontally.
    c2.fill = GridBagConstraints.HORIZONTAL;
    c2.gridwidth = // last
    GridBagConstraints.REMAINDER;
    c2.insets = new Insets(5, 15, 0, 0); // top 5, left 15
    gb.setConstraints(entryCheck, c2);
    cnr.add(entryCheck);

    // another label..
    GridBagConstraints c3 = new GridBagConstraints();
    text = m_esmtMsgBundle.getMessage("2554", false);
    LWLabel label1 = new LWLabel(text);
    c3.anchor = GridBagConstraints.NORTHWEST; // north-west justification
    c3.fill = GridBagConstraints.NONE;

    // The label's top inset of 25 against the field's 23 keeps the schema label roughly level with
    // its field.
    c3.insets = new Insets(25, 5, 0, 0); // top 25, left 5
    gb.setConstraints(label1, c3);
    cnr.add(label1);

    // add text field..
    GridBagConstraints c4 = new GridBagConstraints();
    m_schemaEntry = new LWTextField();
    m_schemaEntry.addTextListener(this);
    c4.anchor = GridBagConstraints.NORTHWEST; // north-west justification
    c4.fill = GridBagConstraints.HORIZONTAL;

    c4.gridwidth = // last
    GridBagConstraints.REMAINDER;
    c4.weightx = 1.0;

    c4.insets = new Insets(23, 5, 0, 0); // top 23, left 5
    gb.setConstraints(m_schemaEntry, c4);
    cnr.add(m_schemaEntry);

    // return the panel
    return cnr;
  }

  protected GridBagConstraints getLowerEntriesPanelConstraints()
  {
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = GridBagConstraints.NORTHWEST; // north-west justification
    gbc.fill = GridBagConstraints.HORIZONTAL;

    gbc.gridwidth = // last
    GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;

    gbc.insets = new Insets(
            3, // top (NORTH)
            5, // west (LEFT)
            0, // bottom (SOUTH)
            5); // east (RIGHT)
    return gbc;
  }

  protected String getSubtreeLevelText()
  {
    // Scope text sent as selection[2] while subtreeCheck is selected.
    return m_esmtMsgBundle.getMessage("2556", false);
  }

  // dimensioning for the upper (tree) panel, so that the containing
  // panel-of-panels resizes properly.
  protected GridBagConstraints getupperTreePanelConstraints()
  {
    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor = GridBagConstraints.NORTHWEST; // north-west justification
    gbc.fill = GridBagConstraints.BOTH;

    // RELATIVE makes this the next-to-last row, which leaves the last row to the entries panel.
    gbc.gridheight = // next to last
    GridBagConstraints.RELATIVE;
    gbc.gridwidth = // last
    GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    // This is the only row with a non-zero weighty, so it absorbs all spare vertical space when
    // the dialog grows.
    gbc.weighty = 0.7;

    gbc.insets = new Insets(
            1, // top (NORTH)
            5, // west (LEFT)
            0, // bottom (SOUTH)
            5); // east (RIGHT)
    return gbc;
  }

  /**
   * The scope is read from subtreeCheck at confirm time, so selection changes need no handling
   * here.
   */
  public void itemStateChanged(ItemEvent arg0)
  {
    // not needed
  }

  protected void onCancel()
  {
    dispose();
  }

  // call the caller with the selection
  protected void onConfirm()
  {
    // First validate the inputs...
    if (validateEntries())
    {
      // Both fields are trimmed before use, so surrounding spaces never reach the caller.
      debug("onConfirm Directory Entry " + m_directoryEntry.getText().trim());
      debug("onConfirm Schema " + m_schemaEntry.getText().trim());

      // directory entry, schema and the scope
      String[] selection = new String[3];

      // Order matters to the caller: index 0 is the directory entry, 1 the schema and 2 the scope
      // text.
      selection[0] = m_directoryEntry.getText().trim();
      selection[1] = m_schemaEntry.getText().trim();
      selection[2] = subtreeCheck.getState() ? getSubtreeLevelText()
                                            : getEntryLevelText();

      m_caller.setSelection(selection);
      // The selection is stored before the accepted flag is set, so the caller never sees
      // acceptance without data.
      m_caller.setSelectionAccepted(true);
    }
    // The dialog closes even when validation fails; in that case the caller gets no selection and
    // no accepted flag from this call.
    dispose();
  }

  protected void setDialogSize()
  {
    setSize(400, 400);
  }

  public void setSelectionField(String s)
  {
    m_directoryEntry.setText(s);
  }

  /**
   * This only ever enables Confirm. Blank input is caught later, because onConfirm calls
   * validateEntries again.
   */
  public void textValueChanged(TextEvent arg0)
  {
    // if both text fields are non-blank, then enable Confirm/OK
    if (arg0.getSource() == m_schemaEntry && 
        !m_schemaEntry.getText().trim().equals("") && !m_directoryEntry.getText().trim().equals(""))
    {
      // buttons...
      enableConfirmButton();
    }
  }

  // both fields must be filled in
  private boolean validateEntries()
  {
    // Trimming makes a field of only spaces count as blank, so "  " fails validation.
    if (!m_schemaEntry.getText().trim().equals("") && !m_directoryEntry.getText().trim()
            .equals(""))
      return true;
    return false;
  }
}
