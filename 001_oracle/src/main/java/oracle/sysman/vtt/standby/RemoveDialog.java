/*
 * Shows a modal dialog where the user chooses between removing the configuration from NAV or from
 * the DRC and, for the DRC case, how its log destinations are handled. Item listeners keep the
 * three destination options and the log button enabled only when the choice they depend on allows
 * it, and windowOpened sets the starting selection. Callers read the result after the dialog
 * closes: removeFromDRC and removeFromNAV report what was checked when OK was pressed,
 * getAutoRemove reports the automatic option, and getDests returns the destinations picked in
 * LogDestDialog, or null.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 *  This dialog lets the user choose how the Data Guard
 *  configuration and its log destinations are removed
 *
 **/
public class RemoveDialog extends BufferedDialog
                          implements ActionListener, ItemListener,
                                     WindowListener
{
  private Frame               m_parent         = null;
  /**
   * May be null; without a session the three destination options are never enabled. It is also
   * passed on to LogDestDialog.
   */
  private VdbIDLSession       m_sess;
  // Numeric Constants
  private static final int    PAD              = 10;
  private static final int    CHILD_TOP_PAD    = 0;

  // User Choice Flags
  private LWCheckbox m_removeFromNAV;
  private LWCheckbox m_removeFromDRC;
  /**
   * These two flags are set only when OK is pressed, so Cancel or closing the window leaves both
   * false.
   */
  private boolean m_bremoveFromDRC              = false;
  private boolean m_bremoveFromNAV              = false;
  /**
   * Follows the checked state of m_autoRemove through itemStateChanged, whether or not OK is later
   * pressed.
   */
  private boolean autoRemove                    = false;

  private PushButton m_OKButton                 = null;
  private PushButton m_cancelButton             = null;
  private HelpButton m_helpButton               = null;
  private PushButton m_logButton                = null;
  private LWCheckbox m_autoRemove;
  private LWCheckbox m_manRemove;
  private LWCheckbox m_noRemove;
  /**
   * Destinations returned by LogDestDialog. It stays null until the log button is used and is
   * reset to null when the automatic or no-removal option is chosen.
   */
  private String [] mRows;

  public RemoveDialog(Frame parent, VdbIDLSession sess)
  {
    // The third argument asks for a modal dialog.
    super(parent, "Remove Data Guard Configuration", true);
    m_parent   = parent;
    m_sess 	   = sess;
    // The dialog listens to its own window events so windowOpened can set the initial option state
    // and windowClosing can dispose it.
    addWindowListener(this);

    // Add Dialog Content
    addContent();

    setSize(600, 500);
    setResizable(true);
    WindowUtils.centerWindow(this, parent);
  }

  public void actionPerformed(ActionEvent ev)
  {
    // Only true states are copied here, so a flag that is already set is never cleared.
    if(ev.getSource() == m_OKButton)
    {
      // Check User Choices for removal of DRC
      if(m_removeFromDRC.getState() == true)
        m_bremoveFromDRC = true;

      if(m_removeFromNAV.getState() == true)
        m_bremoveFromNAV = true;
    }

    // The log button opens LogDestDialog and keeps this dialog open. Every other source, whether
    // OK or Cancel, falls through to dispose.
    if (ev.getSource() == m_logButton)
    {
      // The cast requires m_parent to be a BufferedFrame; any other Frame throws
      // ClassCastException at this point.
      LogDestDialog aDest = new LogDestDialog((BufferedFrame)m_parent,
                                              m_sess,
                                              null,
                                              false, true);

      aDest.show();
      // Reads the list once show returns and replaces any list picked earlier.
      mRows = aDest.getDests();
    }
    else
    {
      dispose();
    }
  }

  // Add our content to the dialog
  private void addContent()
  {
    BorderLayout layout                             = null;
    EwtContainer parentPanel                        = null;
    GridBagLayout parentLayout                      = null;
    EwtContainer centerPanel                        = null;
    Insets childInsets                              = null;
    VtxConstrainedMLLabel desc                      = null;
    LWCheckboxGroup removeGrp = null;
    EwtContainer bottomPanel                        = null;
    LWCheckboxGroup  radioGroup = null;
    EwtComponent     groupBox  = null;
    Container innerRadioPanel  = null;

    // Set the overall parent panel layout
    layout     = new BorderLayout();
    parentPanel = new EwtContainer(layout);

    // Add the top panel
    parentLayout = new GridBagLayout();
    centerPanel  = new EwtContainer(parentLayout);

    childInsets           =
    new Insets(PAD*2, PAD, PAD, PAD);

    String messageString =
         VxxUtil.stbyMsgBundle.getMessage("4167", false);

    desc =
    new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                              messageString);
    VxxUtil.addComponent(centerPanel, desc,
                         17, 1,
                         1, 0,
                         -1, -1,
                         childInsets,
                         0, 0,
                         1, .1);

    removeGrp = new LWCheckboxGroup();
    messageString =
         VxxUtil.stbyMsgBundle.getMessage("4170", false);
    // Starts checked, but m_removeFromDRC in the same group is set checked further down, after all
    // the labels are added.
    m_removeFromNAV = new LWCheckbox(messageString, removeGrp, true);
    m_removeFromNAV.addItemListener(this);
    VxxUtil.addComponent(centerPanel, m_removeFromNAV,
                         17, 2,
                         1, 0,
                         -1, -1,
                         new Insets(PAD, PAD, PAD, PAD),
                         0, 0,
                         1, 0);

    messageString =
         VxxUtil.stbyMsgBundle.getMessage("4168", false);

    desc =
    new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                              messageString);
    VxxUtil.addComponent(centerPanel, desc,
                         17, 1,
                         1, 0,
                         -1, -1,
                         new Insets(0, PAD*2, PAD, PAD),
                         0, 0,
                         1, 1);

    messageString =
         VxxUtil.stbyMsgBundle.getMessage("4171", false);
    m_removeFromDRC = new LWCheckbox(messageString, removeGrp, false);
    m_removeFromDRC.addItemListener(this);
    VxxUtil.addComponent(centerPanel, m_removeFromDRC,
                         17, 2,
                         1, 0,
                         -1, -1,
                         new Insets(PAD, PAD, PAD, PAD),
                         0, 0,
                         1, 0);

    messageString =
         VxxUtil.stbyMsgBundle.getMessage("4169", false);

    desc =
    new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                              messageString);
    VxxUtil.addComponent(centerPanel, desc,
                         17, 1,
                         1, 0,
                         -1, -1,
                         new Insets(0, PAD*2, PAD, PAD),
                         0, 0,
                         1, 1);

    // This happens after both checkboxes exist. windowOpened later reads this state to decide
    // whether to enable the destination options.
    m_removeFromDRC.setState(true);
 
    /**
     * Radio group holder
     **/
    groupBox = new EwtContainer(new GridBagLayout());
    innerRadioPanel = new EwtContainer(new BorderLayout(0,5));
    Container radioPanel1 = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 5, 0));
    Container radioPanel2 = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 5, 0));
    Container radioPanel3 = new EwtContainer(new FlowLayout(FlowLayout.LEFT, 5, 0));
    groupBox.setBorderPainter(UIManager.createGroupBoxPainter(
                              VxxUtil.stbyMsgBundle.getMessage("4028", false)));
    // The three destination options share radioGroup and all start disabled and unchecked. They
    // are enabled only while the DRC choice is checked and a session exists.
    radioGroup = new LWCheckboxGroup();
    m_autoRemove = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4022", false),
                                  radioGroup, false);
    m_autoRemove.setEnabled(false);
    m_autoRemove.addItemListener(this);
    m_manRemove  = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4023", false),
                                  radioGroup, false);
    m_manRemove.setEnabled(false);
    m_manRemove.addItemListener(this);
    m_noRemove  = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("4024", false),
                                 radioGroup, false);
    m_noRemove.setEnabled(false);
    m_noRemove.addItemListener(this);
    // Starts disabled and is enabled only while m_manRemove is checked, because it picks the
    // destinations for manual removal.
    m_logButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3518", false));
    m_logButton.setEnabled(false);
    m_logButton.addActionListener(this);
    messageString =
         VxxUtil.stbyMsgBundle.getMessage("4027", false);

    desc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
                                     messageString);
    VxxUtil.addComponent(groupBox, desc,
                         17, 1,
                         1, 0,
                         -1, -1,
                         new Insets(PAD, PAD, PAD, PAD),
                         0, 0,
                         1, 1.0);

    radioPanel1.add(m_noRemove);
    radioPanel2.add(m_autoRemove);
    radioPanel3.add(m_manRemove);
    // The log button sits on the same row as the manual option it depends on.
    radioPanel3.add(m_logButton);
    innerRadioPanel.add(radioPanel1, BorderLayout.NORTH);
    innerRadioPanel.add(radioPanel2, BorderLayout.CENTER);
    innerRadioPanel.add(radioPanel3, BorderLayout.SOUTH);

    VxxUtil.addComponent(groupBox, innerRadioPanel,
                         17, 2,
                         0, 0,
                         -1, -1,
                         new Insets(PAD*0, PAD, PAD, PAD),
                         0, 0, 1, 1);
    EwtContainer groupPanel = new EwtContainer(new GridBagLayout());
    VxxUtil.addComponent(groupPanel, groupBox,
                         17, 1,
                         1, 0,
                         -1, -1,
                         new Insets(0, PAD*2, PAD*2, PAD*2),
                         0, 0,
                         1, 1);


    // Now the buttons added ....
    // Create OK/Cancel buttons
    m_OKButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3509", false));

    // Make this default and add listener.
    m_OKButton.setDefault(true);
    m_OKButton.addActionListener(this);

    m_cancelButton = new PushButton(VxxUtil.stbyMsgBundle.getMessage("3510", false));
    m_cancelButton.addActionListener(this);
    m_helpButton    = new HelpButton();

    Container buttonPanel = new ButtonBar();
    buttonPanel.add( m_OKButton );
    buttonPanel.add( m_cancelButton );

    // Create the bottom panel and add the buttons...
    bottomPanel = new EwtContainer();
    bottomPanel.add(buttonPanel, BorderLayout.WEST);
    bottomPanel.add(m_helpButton, BorderLayout.EAST);

    // Add the panels to the dialog
    groupPanel.add(groupBox);
    add(centerPanel, BorderLayout.NORTH);
    add(groupPanel, BorderLayout.CENTER);
    add(bottomPanel, BorderLayout.SOUTH);

    validate();
    // The help book and topic tie the dialog to its help page.
    setHelpBook("master");
    setHelpTopic("standby_Config_Remove_Dialog");
  }

  public boolean getAutoRemove()
  {
    return(autoRemove);
  }

  public String [] getDests()
  {
    // Returns null before the log button is used, or after the automatic or no-removal option has
    // cleared the list.
    return(mRows);
  }

  public void itemStateChanged(ItemEvent ev)
  {
    if (ev.getSource() == m_removeFromDRC)
    {
      // The options need both a checked DRC choice and a non-null session; if either is missing,
      // the else branch turns everything off.
      if ((m_removeFromDRC.getState() == true) &&
          (m_sess != null))
      {
        m_autoRemove.setEnabled(true);
        m_manRemove.setEnabled(true);
        m_noRemove.setEnabled(true);
      }
      else
      {
        // Disabling and unchecking every option also disables the log button, so no destination
        // mode stays chosen. mRows is not reset here.
        m_autoRemove.setEnabled(false);
        m_autoRemove.setState(false);
        m_manRemove.setEnabled(false);
        m_manRemove.setState(false);
        m_noRemove.setEnabled(false);
        m_noRemove.setState(false);
        m_logButton.setEnabled(false);
      }
    }
    else if (ev.getSource() == m_manRemove)
    {
      // The log button follows the manual option, so it turns off again as soon as another option
      // in radioGroup takes the selection.
      if (m_manRemove.getState() == true)
      {
        m_logButton.setEnabled(true);
      }
      else
      {
        m_logButton.setEnabled(false);
      }
    }
    else if (ev.getSource() == m_autoRemove)
    {
      if (m_autoRemove.getState() == true)
      {
        // Choosing automatic removal drops any list picked earlier, so getDests reports none.
        mRows = null;
        autoRemove = true;
      }
      else
        autoRemove = false;
    }
    else if (ev.getSource() == m_noRemove)
    {
      if (m_noRemove.getState() == true)
      {
        // Choosing no removal also drops any picked list, but autoRemove is left as it was set by
        // m_autoRemove's own events.
        mRows = null;
      }
    }
  }

  public boolean removeFromDRC()
  {
    // Stays false unless OK was pressed with the DRC choice checked.
    return m_bremoveFromDRC;
  }

  public boolean removeFromNAV()
  {
    return m_bremoveFromNAV;
  }

  public void windowActivated(WindowEvent e) {  }

  public void windowClosed(WindowEvent e) {  }

  /**
   * Called when the dialog window is closing
   */
  public void windowClosing(WindowEvent e)
  {
    try
    {
      // Disposes the window that raised the event and shows any throwable in an exception box
      // instead of passing it on. As with Cancel, both remove flags stay false.
      e.getWindow().dispose();
    }
    catch (Throwable t)
    {
      VxxUtil.displayExceptionBox(t);
    }
  }

  public void windowDeactivated(WindowEvent e) {  }

  public void windowDeiconified(WindowEvent e) {  }

  public void windowIconified(WindowEvent e) {  }

  public void windowOpened(WindowEvent e)
  {
    // On first display, a checked DRC choice together with a session enables the three options and
    // makes no-removal the default. Otherwise the options and the log button all stay disabled.
    if ((m_removeFromDRC.getState() == true) &&
        (m_sess != null))
    {
      m_autoRemove.setEnabled(true);
      m_manRemove.setEnabled(true);
      m_noRemove.setEnabled(true);
      m_noRemove.setState(true);
    }
    else
    {
      m_logButton.setEnabled(false);
      m_autoRemove.setEnabled(false);
      m_manRemove.setEnabled(false);
      m_noRemove.setEnabled(false);
    }
  }
}
