package oracle.sysman.emSDK.client.guiComponent.logon;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * A logon dialog offering one or more kinds of logon (LogonPanels, picked by name). OK checks the
 * shown panel and, when its values pass, reports the action command "OK" to the listeners with
 * this dialog as the source; Cancel and closing the window report "CANCEL". The listeners log on
 * with getLogonInfo() and dispose of the dialog or give it back its focus (setActiveFocus).
 */
public class LogonDialog extends BufferedDialog implements ActionListener, ItemListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtk");

  private BufferedFrame m_frame;
  private Vector m_panels = new Vector();
  private Vector m_names = new Vector();
  private Vector m_listeners = new Vector();
  private int m_current = -1;
  private LWChoice m_choice;
  private LWContainer m_cards;
  private CardLayout m_cardLayout = new CardLayout();
  private LWLabel m_copyrightLabel;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  public LogonDialog(BufferedFrame frame, String title, boolean modal, Image image)
  {
    super(frame, title, modal);
    m_frame = frame;

    VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());
    add(panel);
    if (image != null)
      panel.add(new ImageCanvas(image), 0, 0, 0, 1, GridBagConstraints.NONE,
                GridBagConstraints.NORTH, 0, 0, 5, 5, 5, 5);

    m_choice = new LWChoice();
    m_choice.addItemListener(this);
    // Hidden until a second logon panel is added.
    m_choice.setVisible(false);
    panel.add(m_choice, 0, 1, 0, 1, GridBagConstraints.HORIZONTAL,
              GridBagConstraints.NORTH, 1, 0, 5, 15, 0, 15);

    m_cards = new LWContainer();
    m_cards.setLayout(m_cardLayout);
    panel.add(m_cards, 0, 2, 0, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER,
              1, 1, 5, 15, 0, 15);

    m_copyrightLabel = new LWLabel("");
    panel.add(m_copyrightLabel, 0, 3, 0, 1, GridBagConstraints.HORIZONTAL,
              GridBagConstraints.SOUTH, 1, 0, 10, 5, 5, 0);

    ButtonBar buttons = new ButtonBar();
    m_okButton = new PushButton(m_msgBundle.getMessage("3000", false));
    m_okButton.setDefault(true);
    m_okButton.addActionListener(this);
    m_cancelButton = new PushButton(m_msgBundle.getMessage("3001", false));
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    buttons.add(new HelpButton());
    panel.add(buttons, 0, 4, 0, 1, GridBagConstraints.NONE, GridBagConstraints.EAST,
              0, 0, 5, 5, 5, 5);

    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // Closing only reports CANCEL. Listeners decide whether to dispose of the dialog.
        fireAction("CANCEL");
      }

      public void windowActivated(WindowEvent e)
      {
        // Each activation gives the focus back to the shown logon.
        setActiveFocus();
      }
    });
  }

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  /** Adds a kind of logon under the name the user picks it by; the first added is shown. */
  public void addLogonPanel(String name, LogonPanel panel)
  {
    // The panel knows its dialog and is built and filled from its data before it joins the cards.
    panel.setLogonDialog(this);
    panel.createPanel();
    panel.updateGUIFromData();
    m_panels.addElement(panel);
    m_names.addElement(name);
    m_cards.add(panel, name);
    // A name may carry a mnemonic mark ("&Connect directly ..."), which a choice item does not show.
    m_choice.addItem(StringUtils.stripMnemonic(name));
    // The choice shows only when there are at least two panels to pick from.
    m_choice.setVisible(m_panels.size() > 1);
    // Realigned on every add, so a panel with wider labels widens those of all panels.
    alignLabels();
    // Only the first panel added is shown by itself. Later ones need the choice or
    // setDefaultLogon.
    if (m_current < 0)
      showPanel(0);
  }

  /** Shows the logon of that name first. */
  public void setDefaultLogon(String name)
  {
    // Matched against the names as given, marks included. An unknown name changes nothing.
    int i = m_names.indexOf(name);
    if (i >= 0)
      showPanel(i);
  }

  public void setCopyrightMessage(String message)
  {
    m_copyrightLabel.setText(message == null ? "" : message);
  }

  /** The values of the logon shown, as last taken from its fields. */
  public LogonInfo getLogonInfo()
  {
    // Null until a panel is added. The values are taken from the fields only when OK is pressed.
    return m_current < 0 ? null : currentPanel().getLogonInfo();
  }

  /** Gives the focus back to the logon shown, e.g. after a failed logon. */
  public void setActiveFocus()
  {
    if (m_current >= 0)
      currentPanel().onSetActive();
  }

  public void addActionListener(ActionListener l)
  {
    m_listeners.addElement(l);
  }

  public void removeActionListener(ActionListener l)
  {
    m_listeners.removeElement(l);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      // OK does nothing while no panel exists.
      if (m_current < 0)
        return;
      LogonPanel panel = currentPanel();
      // Fields are copied to the data first, so validation and listeners' getLogonInfo see what
      // was typed. A failed check refocuses the panel and reports nothing.
      panel.updateDataFromGUI();
      if (panel.doValidation())
        fireAction("OK");
      else
        panel.onSetActive();
    }
    else if (e.getSource() == m_cancelButton)
    {
      fireAction("CANCEL");
    }
  }

  public void itemStateChanged(ItemEvent e)
  {
    int i = m_choice.getSelectedIndex();
    // Skips a selection that already matches the shown panel, as after showPanel selects it.
    if (i >= 0 && i != m_current)
      showPanel(i);
  }

  public void show()
  {
    pack();
    Dimension size = getSize();
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // At least 420 pixels wide; the packed height is kept. Centered on the screen using the
    // widened width.
    setSize(Math.max(size.width, 420), size.height);
    setLocation((screen.width - getSize().width) / 2, (screen.height - size.height) / 2);
    super.show();
  }

  private LogonPanel currentPanel()
  {
    return (LogonPanel)m_panels.elementAt(m_current);
  }

  private void showPanel(int i)
  {
    // Set first, so currentPanel below refers to the panel now shown.
    m_current = i;
    m_cardLayout.show(m_cards, (String)m_names.elementAt(i));
    if (m_choice.getSelectedIndex() != i)
      m_choice.select(i);
    currentPanel().onSetActive();
  }

  /** Gives the labels of all panels one size, so that their fields line up. */
  private void alignLabels()
  {
    Dimension max = new Dimension(0, 0);
    for (int i = 0; i < m_panels.size(); i++)
    {
      Dimension d = ((LogonPanel)m_panels.elementAt(i)).getLabelsPreferredSize();
      max.width = Math.max(max.width, d.width);
      max.height = Math.max(max.height, d.height);
    }
    for (int i = 0; i < m_panels.size(); i++)
      ((LogonPanel)m_panels.elementAt(i)).setLabelsPreferredSize(max);
  }

  private void fireAction(String command)
  {
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command);
    // Copied so a listener may remove itself or others while the event is delivered.
    Vector listeners = (Vector)m_listeners.clone();
    for (int i = 0; i < listeners.size(); i++)
      ((ActionListener)listeners.elementAt(i)).actionPerformed(e);
  }
}
