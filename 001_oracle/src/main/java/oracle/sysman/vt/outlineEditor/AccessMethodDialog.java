/*
 * Builds a modal grid form: the step's name, alias and schema as labels, an access-method choice,
 * an index field with a select button, and OK and Cancel below. The choice offers the codes
 * QOL_FULL through QOL_AND_EQUAL, plus the step's own code when it lies outside that range.
 * m_accessCodes maps each choice position back to its code. OK checks how many indexes an
 * index-using method has before clearing m_canceled. Callers read dialogWasCanceled,
 * getAccessMethod and getIndex once the modal dialog returns.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog for the access method of a table or index step and the index(es) it uses; the
 * indexes can be picked from the table's indexes (FindIndexesDialog).
 */
class AccessMethodDialog extends BufferedDialog implements ActionListener
{
  private static final int PAD = 10;

  /**
   * Looked up by access code: getAccessMethodString uses any code from 0 to length-1 as the
   * position, so this order has to follow the numeric codes in OutlineScrollBox.
   */
  static String accessTypeArr[] =
  { "No Index",
    "No Access",
    "Full",
    "Rowid",
    "Cluster",
    "Hash",
    "Index",
    "Index Ascending",
    "Index Combine",
    "Index Descending",
    "Index Fast Full Scan",
    "And-Equal",
    "Use Concatenation"
  };

  private BufferedFrame m_frame;
  private OutlineLayoutObject m_oli;
  private OutlineVbo m_outlineVbo;
  private ImageLoader m_imageLoader;
  private LWChoice m_accessChoice = new LWChoice();
  /**
   * Parallel to the choice items: entry i is the code shown at choice position i.
   */
  private short[] m_accessCodes;
  private LWTextField m_indexField;
  private PushButton m_selectButton;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  /**
   * Starts true, so Cancel and closing the window both report canceled; only an OK that passes the
   * checks clears it.
   */
  private boolean m_canceled = true;

  AccessMethodDialog(BufferedFrame frame, String title, OutlineLayoutObject oli, OutlineVbo outlineVbo,
                     ImageLoader imageLoader)
  {
    super(frame, title, true);
    m_frame = frame;
    m_oli = oli;
    m_outlineVbo = outlineVbo;
    m_imageLoader = imageLoader;

    // n counts the selectable range. For instance, codes 2 through 11 give n = 10 entries, and a
    // step whose code lies outside that range adds an eleventh entry at the end.
    boolean known = oli.accessType >= OutlineScrollBox.QOL_FULL && oli.accessType <= OutlineScrollBox.QOL_AND_EQUAL;
    int n = OutlineScrollBox.QOL_AND_EQUAL - OutlineScrollBox.QOL_FULL + 1;
    m_accessCodes = new short[known ? n : n + 1];
    for (int i = 0; i < n; i++)
      m_accessCodes[i] = (short) (OutlineScrollBox.QOL_FULL + i);
    // Keeps the step's out-of-range code selectable, so an untouched dialog returns it unchanged.
    if (!known)
      m_accessCodes[n] = oli.accessType;
    for (int i = 0; i < m_accessCodes.length; i++)
    {
      m_accessChoice.addItem(getAccessMethodString(m_accessCodes[i]));
      // Exactly one position matches, because an out-of-range code was appended above.
      if (m_accessCodes[i] == oli.accessType)
        m_accessChoice.select(i);
    }
    m_indexField = new LWTextField(oli.index == null ? "" : oli.index, 30);
    m_selectButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("4027", false));
    m_selectButton.addActionListener(this);

    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(PAD, PAD, 0, PAD);
    // Each row puts its label in column 0 and its value in column 1; the shared gbc carries the
    // WEST anchor and insets into every row.
    addRow(gbl, gbc, 0, "4022", new LWLabel(oli.name == null ? "" : oli.name));
    addRow(gbl, gbc, 1, "4023", new LWLabel(oli.alias == null ? "" : oli.alias));
    addRow(gbl, gbc, 2, "4024", new LWLabel(oli.schema == null ? "" : oli.schema));
    addRow(gbl, gbc, 3, "4021", m_accessChoice);
    addRow(gbl, gbc, 4, "4026", m_indexField);
    // gbc still holds row 4 from the last addRow, so the select button lands in column 2 beside
    // the index field.
    gbc.gridx = 2;
    gbl.setConstraints(m_selectButton, gbc);
    add(m_selectButton);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3420", false));
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);
    m_cancelButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3422", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    // Fresh constraints, so the button panel spans all three columns of row 5 without inheriting
    // the row insets or anchor.
    gbc = new GridBagConstraints();
    gbc.gridy = 5;
    gbc.gridwidth = 3;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(PAD, PAD, PAD, PAD);
    gbl.setConstraints(buttons, gbc);
    add(buttons);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // Closing the window leaves m_canceled true.
        dispose();
      }
    });
    setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    pack();
    WindowUtils.centerWindow(this, frame);
  }

  /**
   * Changes gridx and gridy on the caller's gbc. GridBagLayout.setConstraints stores a copy, so
   * reusing one object for every row is sound.
   */
  private void addRow(GridBagLayout gbl, GridBagConstraints gbc, int row, String labelId, Component comp)
  {
    LWLabel label = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage(labelId, false));
    gbc.gridy = row;
    gbc.gridx = 0;
    gbl.setConstraints(label, gbc);
    add(label);
    label.setLabelFor(comp);
    gbc.gridx = 1;
    gbl.setConstraints(comp, gbc);
    add(comp);
  }

  /**
   * Name of an access type; the index-only types get the "(Index Only Access)" suffix, -1 is
   * "Unknown" and other unknown values are shown as their number.
   */
  static String getAccessMethodString(short accessType)
  {
    String suffix = "";
    // The four index-only codes are mapped to a base index method plus a suffix, which requires
    // them to be consecutive and in the order of base. For example, QOL_I_INDXSCN_ONLY + 2 becomes
    // QOL_INDEX_DESC, whose name is followed by message 4062.
    if (accessType >= OutlineScrollBox.QOL_I_INDXSCN_ONLY && accessType <= OutlineScrollBox.QOL_I_F_INDXSCN_ONLY)
    {
      suffix = " " + OutlineEditorApp.s_msgBundle.getMessage("4062", false);
      short[] base = { OutlineScrollBox.QOL_INDEX, OutlineScrollBox.QOL_INDEX_ASC,
                       OutlineScrollBox.QOL_INDEX_DESC, OutlineScrollBox.QOL_INDEX_FFS };
      accessType = base[accessType - OutlineScrollBox.QOL_I_INDXSCN_ONLY];
    }
    // Checked after the mapping; ACCESS_NONE is shown as message 4061.
    if (accessType == OutlineScrollBox.ACCESS_NONE)
      return OutlineEditorApp.s_msgBundle.getMessage("4061", false);
    if (accessType >= 0 && accessType < accessTypeArr.length)
      return accessTypeArr[accessType] + suffix;
    // A code that is not ACCESS_NONE and is outside the table falls back to its decimal number.
    return Integer.toString(accessType);
  }

  private static boolean usesIndex(short t)
  {
    // A method uses an index if its code is from QOL_INDEX through QOL_AND_EQUAL or is one of the
    // four index-only codes.
    return (t >= OutlineScrollBox.QOL_INDEX && t <= OutlineScrollBox.QOL_AND_EQUAL)
        || (t >= OutlineScrollBox.QOL_I_INDXSCN_ONLY && t <= OutlineScrollBox.QOL_I_F_INDXSCN_ONLY);
  }

  public void actionPerformed(ActionEvent e)
  {
    Object source = e.getSource();
    if (source == m_selectButton)
    {
      // Starts that dialog from the chosen method's display text and the current index text; the
      // field changes only if that dialog is not canceled.
      FindIndexesDialog dlg = new FindIndexesDialog(m_frame, OutlineEditorApp.s_msgBundle.getMessage("4033", false),
          m_accessChoice.getSelectedItem(), m_indexField.getText(), m_oli, m_outlineVbo, m_imageLoader);
      dlg.setVisible(true);
      if (!dlg.dialogWasCanceled())
        m_indexField.setText(dlg.getIndexString());
    }
    else if (source == m_okButton)
    {
      short t = getAccessMethod();
      if (usesIndex(t))
      {
        // Indexes are counted as space-separated tokens, so "IX1 IX2" counts 2.
        int count = new java.util.StringTokenizer(m_indexField.getText(), " ").countTokens();
        // And-Equal needs 2 to 5 indexes. An empty field or a single index shows message 4066, and
        // the dialog stays open.
        if (t == OutlineScrollBox.QOL_AND_EQUAL && (count < 2 || count > 5))
        {
          OutlineEditorApp.showAlert(m_frame, OutlineEditorApp.s_msgBundle.getMessage("4066", false), 2, 1);
          return;
        }
        // The other index-using methods need at least one index; a blank field shows message 4065.
        if (count == 0)
        {
          OutlineEditorApp.showAlert(m_frame, OutlineEditorApp.s_msgBundle.getMessage("4065", false), 2, 1);
          return;
        }
      }
      // Only this path marks the dialog as accepted.
      m_canceled = false;
      dispose();
    }
    else if (source == m_cancelButton)
    {
      dispose();
    }
  }

  boolean dialogWasCanceled()
  {
    return m_canceled;
  }

  short getAccessMethod()
  {
    int i = m_accessChoice.getSelectedIndex();
    // With nothing selected, the method reads as ACCESS_NONE.
    return i < 0 ? OutlineScrollBox.ACCESS_NONE : m_accessCodes[i];
  }

  /**
   * The index name(s), space separated, or null when the method uses no index.
   */
  String getIndex()
  {
    String text = m_indexField.getText();
    // Returns null for blank text or a method without an index, so choosing such a method discards
    // any text left in the field.
    if (!usesIndex(getAccessMethod()) || text == null || text.trim().length() == 0)
      return null;
    return text.trim();
  }
}
