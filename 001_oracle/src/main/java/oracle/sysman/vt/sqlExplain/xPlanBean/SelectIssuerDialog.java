/*
 * Lets the user pick one of the given user names from a choice and keeps that pick when OK is
 * pressed. The constructor fills the choice in array order and lays out an instruction label, a
 * field label, the choice and a button row in one GridBagLayout column, moving down a row by
 * incrementing gridy. getSelectedIssuer returns the pick, which stays null when the dialog is
 * closed by Cancel, Escape or the window close box.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxOrientation;

public class SelectIssuerDialog
  extends BufferedDialog
  implements ActionListener, WindowListener, KeyListener
{

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtSqlExplain");
  public static final int PREFERRED_WIDTH = 320;
  public static final int PREFERRED_HEIGHT = 240;

  LWChoice m_users = new LWChoice();
  PushButton m_ok = null;
  PushButton m_help = null;
  PushButton m_cancel = null;
  /**
   * Stays null unless OK is pressed; it is assigned nowhere else.
   */
  String m_selectedIssuer = null;

  public SelectIssuerDialog( Frame parent
                           , String[] userNames
                          )
  {
    super(parent, s_msgBundle.getMessage("3650"), true);

    // userNames must not be null, since reading length on a null array throws
    // NullPointerException.
    for ( int i = 0 ; i < userNames.length ; i++ )
    {
      m_users.add(userNames[i]);
    }

    this.addWindowListener(this);
    addKeyListener(this);

    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    setLayout(gbl);

    // Map out a basic layout
    gbc.insets = new Insets(10, 10, 10, 10);
    // Each cell gets a 10-pixel inset on every side, and the labels stretch across the width.
    gbc.fill = GridBagConstraints.HORIZONTAL;

    VtxConstrainedMLLabel instructions =
      new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), s_msgBundle.getMessage("3901"));
    instructions.setMinimumPreferred(true);
    instructions.setFullJustification(false);
    instructions.setAlignment(1);
    gbc.gridx = 0;
    gbc.gridy = 0;
    // REMAINDER makes each label the last cell in its row, so it spans the whole row.
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbl.setConstraints(instructions, gbc);
    this.add(instructions);

    VtxConstrainedMLLabel lblss = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), s_msgBundle.getMessage("3902"));
    lblss.setMinimumPreferred(true);
    lblss.setFullJustification(false);
    lblss.setAlignment(1);
    gbc.gridy++;
    gbl.setConstraints(lblss, gbc);
    this.add(lblss);

    // The choice keeps its preferred width instead of stretching like the labels.
    gbc.fill = GridBagConstraints.NONE;
    gbc.gridy++;
    // RELATIVE marks the choice as next to last vertically, and the button panel's REMAINDER then
    // takes the final row.
    gbc.gridheight = GridBagConstraints.RELATIVE;
    gbl.setConstraints(m_users, gbc);
    this.add(m_users);
    // Links the choice to its label for accessibility tools.
    AccessibleUtils.setLabeledBy(m_users, lblss);

    VtxButtonPanel bp = new VtxButtonPanel();
    bp.setShowSeparator(false);
    bp.setHorizontalJustify(VtxOrientation.CENTER);

    // OK button
    m_ok = bp.add(s_msgBundle.getMessage("3001"));
    m_ok.setLeftmost(true);
    m_ok.setDefault(true);               // makes OK act as default button
    m_ok.addActionListener(this);
    // Cancel button
    m_cancel = bp.add(s_msgBundle.getMessage("3002"));
    m_cancel.addActionListener(this);
    // Help button
    m_help = bp.add(s_msgBundle.getMessage("3004"));
    m_help.setRightmost(true);
    m_help.addActionListener(this);

    gbc.gridy++;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbl.setConstraints(bp, gbc);
    this.add(bp);

    setSize(PREFERRED_WIDTH, PREFERRED_HEIGHT);

    setResizable(false);

    setHelpBook("master");
    setHelpTopic("sqlexplainSelect_A_User");
  }

  public void actionPerformed(ActionEvent e)
  {
    // The returned command string is discarded; buttons are told apart by event source instead.
    e.getActionCommand();
    if (e.getSource() == m_ok)
    {
      // The selection is read before dispose, so it is kept after the dialog closes.
      m_selectedIssuer = m_users.getSelectedItem();
      dispose();
    }
    else if (e.getSource() == m_help)
    {
      showHelp();
    }
    else if (e.getSource() == m_cancel)
    {
      dispose();
    }
  }

  public String getSelectedIssuer()
  {
    return m_selectedIssuer;
  }

  public void keyPressed(KeyEvent e)
  {
    // Escape closes the dialog like Cancel and leaves m_selectedIssuer untouched.
    if ( e.getKeyCode() == KeyEvent.VK_ESCAPE )
      dispose();
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Closing the window works like Cancel, so no selection is stored.
    dispose();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }

}
