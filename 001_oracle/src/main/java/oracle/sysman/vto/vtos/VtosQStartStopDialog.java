/*
 * Asks which queue operations to apply, with enqueue and dequeue checkboxes, plus a no-wait
 * checkbox only when m_bStart is false. The constructors fix the mode flags first, then
 * createDialogPanels builds the controls from those flags and seeds their states from the option
 * fields. OK copies the checkbox states back into the fields and disposes the dialog. Cancel and
 * closing the window dispose it without copying. Callers read isOkPressed and the isEnqueue,
 * isDequeue and isNoWait getters after the dialog has been dismissed.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Registers itself as listener for its own OK and Cancel buttons and for its own window events.
 */
public class VtosQStartStopDialog extends BufferedDialog implements ActionListener, WindowListener
{
  /*****************************************************************
  *  Define external variables
  *****************************************************************/
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * True only when OK was the last button pressed. Closing the window does not change it, so a
   * dialog closed that way reports false.
   */
  private boolean okPressed = false;

  /*****************************************************************
  *  Define instance variables
  *****************************************************************/
  private BufferedFrame              m_frame                  = null;
  private ImageLoader                m_imgContainer           = null;


  /*****************************************************************
  *  Labels used:
  *****************************************************************/
  private LWCheckbox enqueueChkbox;
  private LWCheckbox dequeueChkbox;
  /**
   * Created only when m_bStart is false. It stays null on a start dialog, which is why onOk guards
   * every read of it.
   */
  private LWCheckbox noWaitChkbox;

  /*****************************************************************
  *  Define panels used:
  *****************************************************************/
  private VtxGBPanel                 m_mainPanel              = null;

  private LWLabel     optionsLabel;

  private VtxButtonPanel             m_buttonPanel            = null;
  private PushButton m_okButton                   = null;
  private PushButton m_cancelButton               = null;
  private HelpButton                 m_helpButton             = null;

  /****************************************************************
  *  Holds the checkbox options
  ****************************************************************/

  private boolean m_enqueueOption = true;
  /**
   * These fields seed the checkbox states in createDialogPanels, and onOk overwrites them with the
   * user's choices. Without OK they keep their seeds: dequeue and no-wait report true, and enqueue
   * reports true unless it was disabled.
   */
  private boolean m_dequeueOption = true;
  private boolean m_noWaitOption = true;
  private boolean m_bStart = false;
  /**
   * When set, the enqueue option is forced false and its checkbox is disabled, so isEnqueue
   * returns false even after OK.
   */
  private boolean m_bDisableEnqueue = false;

  /***************************************************************
  *  Class constructor
  ***************************************************************/
  public VtosQStartStopDialog(BufferedFrame w)
  {
    // Leaves m_bStart false, so this form shows the stop heading and the no-wait checkbox.
    super( w, m_msgBundle.getMessage("4447", false), true);

    m_frame = w;

    createDialogPanels();

    this.addWindowListener(this);

    // Centering happens after createDialogPanels has packed and sized the dialog, so it uses the
    // final size.
    WindowUtils.centerWindow(this, w);
  }

  /***************************************************************
  *  Class constructor
  **************************************************************/
  public VtosQStartStopDialog(BufferedFrame w, boolean bStart, boolean bDisableEnqueue, String title)
  {
    super( w, title, true);
    // The flags must be set before createDialogPanels, which reads them to choose the heading,
    // whether to add the no-wait box, and whether to disable the enqueue box.
    if(bStart == true)
      m_bStart = true;
    if(bDisableEnqueue == true)
    {
      m_bDisableEnqueue = true;
      // Clearing this option makes the disabled box start unchecked. Because the box cannot then
      // be toggled, onOk always reads false from it.
      m_enqueueOption = false;
    }
    m_frame = w;

    createDialogPanels();

    this.addWindowListener(this);

    WindowUtils.centerWindow(this, w);
  }

  public void actionPerformed(ActionEvent event)
  {
    // Buttons are matched by object identity. Events from any other source are ignored here.
    if(event.getSource() == m_okButton)
    {
      // Set before onOk so the flag is already true by the time the dialog is disposed.
      okPressed = true;
      onOk();
    }
    else if(event.getSource() == m_cancelButton)
    {
      okPressed = false;
      onCancel();
    }
  }

  /*****************************************************************
  * Method:   createDialogPanels
  * Purpose:  Create the dialog panels
  *****************************************************************/
  private void createDialogPanels(
  ) {
    String tmpStr;

    // Create the main action panel
    m_mainPanel = new VtxGBPanel(new GridBagLayout());

    LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();

    // The heading text differs between start and stop modes.
    if(m_bStart)
      tmpStr = m_msgBundle.getMessage("4457", false);
    else
      tmpStr = m_msgBundle.getMessage("4458", false);
    optionsLabel = new LWLabel(tmpStr, 1);

    m_mainPanel.add(optionsLabel,
                        GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                        GridBagConstraints.REMAINDER,1,
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.NORTHWEST,
                        1.0, 0.0,
                        10, 10, 0, 10);

    tmpStr = m_msgBundle.getMessage("4421", false);
    enqueueChkbox = new LWCheckbox(tmpStr);

    m_mainPanel.add(enqueueChkbox,
                        GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                        GridBagConstraints.REMAINDER,1,
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.NORTHWEST,
                        1.0, 0.0,
                        10, 10, 0, 10);
    // Disabled only after it has been added to the panel. Its unchecked state comes from
    // m_enqueueOption further down.
    if(m_bDisableEnqueue)
      enqueueChkbox.setEnabled(false);

    tmpStr = m_msgBundle.getMessage("4424", false);
    dequeueChkbox = new LWCheckbox(tmpStr);

    m_mainPanel.add(dequeueChkbox,
                        GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                        GridBagConstraints.REMAINDER,1,
                        GridBagConstraints.HORIZONTAL,
                        GridBagConstraints.NORTHWEST,
                        1.0, 0.0,
                        10, 10, 0, 10);

    if(!m_bStart)
    {
      tmpStr = m_msgBundle.getMessage("4448", false);
      noWaitChkbox = new LWCheckbox(tmpStr);

      m_mainPanel.add(noWaitChkbox,
                          GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
                          GridBagConstraints.REMAINDER,1,
                          GridBagConstraints.HORIZONTAL,
                          GridBagConstraints.NORTHWEST,
                          1.0, 0.0,
                          10, 10, 0, 10);
      // Seeded from the option field, which is still its initial true at this point.
      noWaitChkbox.setState(m_noWaitOption);
    }

    // Initial state of the Enqueue box
    enqueueChkbox.setState(m_enqueueOption);

    // and of the Dequeue box
    dequeueChkbox.setState(m_dequeueOption);

    m_buttonPanel = new VtxButtonPanel();
    m_okButton = m_buttonPanel.add(m_msgBundle.getMessage("3095", false));
    m_okButton.addActionListener(this);
    m_okButton.setLeftmost(true);

    m_cancelButton = m_buttonPanel.add(m_msgBundle.getMessage("3096", false));
    m_cancelButton.addActionListener(this);
    m_cancelButton.setRightmost(true);

    m_helpButton = new HelpButton();
    m_buttonPanel.add(m_helpButton);

    // Set up dialog panel
    setLayout(new BorderLayout());
    add("Center", m_mainPanel);
    add("South", m_buttonPanel);

    // Adjust the size of the dialog
    pack();
    Dimension size = this.getSize();
    // Enforces a minimum size of 320 by 200 after packing. For example, a packed 280 by 150
    // becomes 320 by 200, and 400 by 180 becomes 400 by 200.
    if (size.width < 320)
        size.width = 320;
    if (size.height < 200)
        size.height = 200;
    this.setSize(size.width, size.height);

    // Set up the help for this dialog
    setHelpBook ("master");
    setHelpTopic ("VtosQStartStopDialog");
  }

  public boolean isDequeue()
  {
    return m_dequeueOption;
  }

  public boolean isEnqueue()
  {
    return m_enqueueOption;
  }

  public boolean isNoWait()
  {
    // On a start dialog this always returns the initial true, because onOk never reads the absent
    // no-wait box.
    return m_noWaitOption;
  }

  public boolean isOkPressed()
  {
    return okPressed;
  }

  /**
   * Discards the checkbox states, so the option fields keep their previous values.
   */
  private void onCancel()
  {
    dispose();
  }

  private void onOk()
  {

    if(enqueueChkbox.getState() == true)
         m_enqueueOption = true;
    else
         m_enqueueOption = false;

    if(dequeueChkbox.getState() == true)
         m_dequeueOption = true;
    else
         m_dequeueOption = false;

    // Skipped on a start dialog, where noWaitChkbox is null and reading it would throw
    // NullPointerException.
    if(!m_bStart)
    {   
      if(noWaitChkbox.getState() == true)
           m_noWaitOption = true;
           else
           m_noWaitOption = false;
    }

    this.dispose();
  }

  /***************************************************************
  *  Closes the dialog.
  ***************************************************************/
  public void windowClosing (WindowEvent e)
  {
    // Acts like Cancel, except that okPressed keeps whatever value it already had.
    dispose ();
  }
  /**
   * The remaining window events need no handling.
   */
  public void windowOpened (WindowEvent e) {}
  public void windowClosed (WindowEvent e) {}
  public void windowIconified (WindowEvent e) {}
  public void windowDeiconified (WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}

}
