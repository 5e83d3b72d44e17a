/*
 * Edits the join settings of one OutlineLayoutObject without changing it. The constructor fills
 * two choices and a check box from its fields. After the modal show, the caller reads
 * dialogWasCanceled and then getJoinMethod, getDistributionMethod and getSwapJoinInputs to apply
 * the result. Join choice index k above zero maps to FIRST_JOIN_TYPE + k - 1, while the
 * distribution choice is mapped through the m_distCodes table. The join predicate, when present,
 * is shown read-only.
 */
package oracle.sysman.vt.outlineEditor;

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
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog for the join method, the distribution method and the swap-inputs flag of a join
 * step. The first join entry ("Unknown Join") gives NO_JOIN.
 */
class JoinMethodDialog extends BufferedDialog implements ActionListener
{
  private static final int PAD = 10;
  private LWChoice m_joinChoice = new LWChoice();
  private LWChoice m_distChoice = new LWChoice();
  /**
   * Distribution code for each entry of m_distChoice, index for index; entry 0 is always
   * NO_DISTRIBUTION.
   */
  private short[] m_distCodes;
  private LWCheckbox m_swapBox;
  private PushButton m_okButton;
  private PushButton m_cancelButton;
  private boolean m_canceled = true;

  JoinMethodDialog(BufferedFrame frame, OutlineScrollBox scrollBox, String title, OutlineLayoutObject oli)
  {
    super(frame, title, true);
    m_joinChoice.addItem(OutlineEditorApp.s_msgBundle.getMessage("4038", false));
    for (short t = OutlineScrollBox.FIRST_JOIN_TYPE; t <= OutlineScrollBox.LAST_JOIN_TYPE; t++)
      m_joinChoice.addItem(OutlineScrollBox.getJoinMethodName(t));
    // A join type outside the known range shows the first entry, so pressing OK without touching
    // the choice turns it into NO_JOIN. With joinType equal to FIRST_JOIN_TYPE + 2 the choice
    // selects index 3.
    if (oli.joinType >= OutlineScrollBox.FIRST_JOIN_TYPE && oli.joinType <= OutlineScrollBox.LAST_JOIN_TYPE)
      m_joinChoice.select(oli.joinType - OutlineScrollBox.FIRST_JOIN_TYPE + 1);
    else
      m_joinChoice.select(0);

    // A distribution value that is neither NO_DISTRIBUTION nor in the known range is kept as one
    // extra entry at the end, so OK without a change gives back the same code instead of losing
    // it.
    boolean known = oli.distributionType == OutlineScrollBox.NO_DISTRIBUTION
        || (oli.distributionType >= OutlineScrollBox.FIRST_DISTRIBUTION_TYPE
            && oli.distributionType <= OutlineScrollBox.LAST_DISTRIBUTION_TYPE);
    // n counts NO_DISTRIBUTION plus every type in the range. A range of three types gives n = 4,
    // with codes NO_DISTRIBUTION, FIRST, FIRST + 1 and FIRST + 2 at indices 0 to 3, and an unknown
    // value would go at index 4.
    int n = OutlineScrollBox.LAST_DISTRIBUTION_TYPE - OutlineScrollBox.FIRST_DISTRIBUTION_TYPE + 2;
    m_distCodes = new short[known ? n : n + 1];
    m_distCodes[0] = OutlineScrollBox.NO_DISTRIBUTION;
    for (int i = 1; i < n; i++)
      m_distCodes[i] = (short) (OutlineScrollBox.FIRST_DISTRIBUTION_TYPE + i - 1);
    if (!known)
      m_distCodes[n] = oli.distributionType;
    for (int i = 0; i < m_distCodes.length; i++)
    {
      m_distChoice.addItem(OutlineScrollBox.getDistributionString(m_distCodes[i]));
      if (m_distCodes[i] == oli.distributionType)
        m_distChoice.select(i);
    }
    m_swapBox = new LWCheckbox(OutlineEditorApp.s_msgBundle.getMessage("4041", false), oli.swapJoinInputs);

    GridBagLayout gbl = new GridBagLayout();
    setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.insets = new Insets(PAD, PAD, 0, PAD);
    addRow(gbl, gbc, 0, new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("4036", false)), m_joinChoice);
    addRow(gbl, gbc, 1, new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("4037", false)), m_distChoice);
    // The check box goes under the choices in the right column and reuses the insets set for the
    // rows above.
    gbc.gridx = 1;
    gbc.gridy = 2;
    gbl.setConstraints(m_swapBox, gbc);
    add(m_swapBox);
    // Row 3 stays empty when there is no predicate; GridBagLayout gives an empty row no height, so
    // the buttons on row 4 close up.
    if (oli.joinPredicate != null && oli.joinPredicate.length() > 0)
      addRow(gbl, gbc, 3, new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("4043", false)),
             new MultiLineLabel(oli.joinPredicate));

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3420", false));
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);
    m_cancelButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3422", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    gbc = new GridBagConstraints();
    gbc.gridy = 4;
    gbc.gridwidth = 2;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(PAD, PAD, PAD, PAD);
    gbl.setConstraints(buttons, gbc);
    add(buttons);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
    setBackground(UIManager.getColor(LookAndFeel.DIALOG));
    pack();
    WindowUtils.centerWindow(this, frame);
  }

  private void addRow(GridBagLayout gbl, GridBagConstraints gbc, int row, LWLabel label, java.awt.Component comp)
  {
    gbc.gridy = row;
    gbc.gridx = 0;
    gbl.setConstraints(label, gbc);
    add(label);
    label.setLabelFor(comp);
    gbc.gridx = 1;
    gbl.setConstraints(comp, gbc);
    add(comp);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
      m_canceled = false;
    dispose();
  }

  boolean dialogWasCanceled()
  {
    return m_canceled;
  }

  short getJoinMethod()
  {
    int i = m_joinChoice.getSelectedIndex();
    // A negative index, meaning nothing is selected, is treated like the first entry.
    return i <= 0 ? OutlineScrollBox.NO_JOIN : (short) (OutlineScrollBox.FIRST_JOIN_TYPE + i - 1);
  }

  short getDistributionMethod()
  {
    int i = m_distChoice.getSelectedIndex();
    return i < 0 ? OutlineScrollBox.NO_DISTRIBUTION : m_distCodes[i];
  }

  boolean getSwapJoinInputs()
  {
    return m_swapBox.getState();
  }
}
