package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Modal dialog that collects XIDUSN, XIDSLT and XIDSQN for one transaction to skip, then passes
 * them to the parent table dialog.
 */
public class LsbySkipTxnTableAddDialog extends BufferedDialog implements ActionListener, WindowListener
{

  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
  private NumberTextField      m_usn;           // XidUsn text field
  private NumberTextField      m_slt;           // XidSlt text field
  private NumberTextField      m_sqn;           // XidSqn text field
  private LWButton             m_okButton;      // LWButton for OK button
  private LWButton             m_cancelButton;  // LWButton for Cancel Button

  private static final int PAD        = 5;
  private static final int TEXTWEIGHT = 4;

  private VboResource      m_vboResource = null;

  private LsbySkipTxnTableDialog m_parent = null;

 /** Constructor for this class */
  public LsbySkipTxnTableAddDialog(BufferedFrame parent, LsbySkipTxnTableDialog parentDialog, VboResource vboResource)
  {
    super(parent, msgBundle.getMessage("3509", false), true);

    m_vboResource = vboResource;
    m_parent = parentDialog;

    setLayout(new BorderLayout());

    // Create the center panel
    Container centerPanel = new LWContainer();
    add("Center", centerPanel);
    centerPanel.setLayout(new GridBagLayout());
    setupDescription(centerPanel);
    setupTxn(centerPanel);
    setupButtons(centerPanel);

    // Add listener to the dialog
    addWindowListener(this);

    // Set the dialog size
    setSize(300, 250);

    // Center the dialog
    WindowUtils.centerWindow(this, parent);
  }

 /** Constructor for this class */
  public LsbySkipTxnTableAddDialog(LsbySkipTxnTableDialog parentDialog, VboResource vboResource)
  {
    // The parent dialog's frame is used as the owner window, so the add dialog stays modal over
    // that frame.
    this(( (StandbyParamTableDialog)parentDialog).m_frame, parentDialog, vboResource);
  }

  /***************************************
  /* ActionListener Interface Methods
  /***************************************/

  /** This method implements the actionPerformed method to respond to actions on buttons.
  /*  @param event - the ActionEvent object containing information about the event
  */
  public void actionPerformed(ActionEvent event)
  {
    // Get the source
    Object source = event.getSource();

    if (source == m_okButton)
    {
      okButton_Clicked();
    }
    else if (source == m_cancelButton)
    {
      this.dispose();
    }
  }

  // Button action handlers
   void okButton_Clicked()
   {
      // Get text field values
      String usn = m_usn.getText();
      String slt = m_slt.getText();
      String sqn = m_sqn.getText();
      // Builds "usn, slt, sqn", for example "3, 12, 4051", the same format
      // LsbySkipTxnTableDialog.addRow builds.
      String value = usn + 
                     ", " + slt +
                     ", " + sqn;
      String name = "LsbyASkipTxnCfgPr";
      VboPropertyInfo vboProp = new VboPropertyInfo(name, value);

      // Save the value for storing upon a subsequent apply/OK
      try
      {
         // This queues the add property here, and the parent's addRow below queues the same
         // property again.
         m_vboResource.setProperty(vboProp);
         ( (StandbyParamTableDialog) m_parent).m_page.setModified();
         VxxtTRACE.out("Property set in okButton_Clicked: " + name + " = " + value);

         // Update the parent dialog list
         ( m_parent).addRow(usn, slt, sqn);
      }
      catch(VboDataSourceUpdateException vbodsue)
      {
         VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTxnTableAddDialog.okButton_Clicked");
         VxxUtil.displayExceptionBox(vbodsue);
      }
      catch(VboInsufficientInitException vboiie)
      {
         VxxtTRACE.out("VboInsufficientInitException from LsbySkipTxnTableAddDialog.setProperty");
         VxxUtil.displayExceptionBox(vboiie);
      }

      // Get rid of the dialog
      this.dispose();
   }

  /** Helper function to build up the button panel
  */
  private void setupButtons(Container centerPanel)
  {
    // Panel to hold buttons
    VtxButtonPanel buttonPanel = new VtxButtonPanel();

    // OK button
    m_okButton = new LWButton(msgBundle.getMessage("3710", false));
    m_okButton.setLeftmost(true);
    buttonPanel.add(m_okButton);
    m_okButton.addActionListener(this);
    // The default button lets the Enter key trigger OK.
    m_okButton.setDefault(true);

    // Cancel button
    m_cancelButton = new LWButton(msgBundle.getMessage("3711", false));
    m_cancelButton.setRightmost(true);
    buttonPanel.add(m_cancelButton);
    m_cancelButton.addActionListener(this);

    // help button
    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("logical_lsbySkipTxn_Add_Dialog");
    buttonPanel.add(helpButton);

    VxxUtil.addComponent(centerPanel,
                         buttonPanel,
                         GridBagConstraints.EAST,
                         GridBagConstraints.HORIZONTAL, 1, 2, 0, 4,
                         new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.);
  }

  /* Helper function to build up message area
  */
  private void setupDescription(Container centerPanel)
  {
    // Text at top of the dialog with instructions

    MultiLineLabel description = new MultiLineLabel(WordWrapper.getTextWrapper(), "");

    description.setText(msgBundle.getMessage("3510", false));

    VxxUtil.addComponent
        (centerPanel,
         description,
         GridBagConstraints.WEST,
         GridBagConstraints.BOTH, 1, 1, 1, 0,
         new Insets(10, PAD, 10, PAD), 0, 0, 1.0, 2.0);
  }

  /* Helper function to construct GUI for the XidUsn, XidSlt and XidSqn fields
  */
  private void setupTxn(Container centerPanel)
  {
    // Panel to hold the text fields and their labels

    EwtContainer namePanel = new EwtContainer();
    namePanel.setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3511",false)));
    namePanel.setLayout(new GridBagLayout());

    String numberUnits = msgBundle.getMessage("3725", false);

    LWLabel xidusnLabel = new LWLabel(msgBundle.getMessage("3505", false)
        + numberUnits);
    LWLabel xidsltLabel = new LWLabel(msgBundle.getMessage("3506", false)
        + numberUnits);
    LWLabel xidsqnLabel = new LWLabel(msgBundle.getMessage("3507", false)
        + numberUnits);
    // Number fields only; empty fields are not checked and pass on as empty strings.
    m_usn = new NumberTextField();
    m_slt = new NumberTextField();
    m_sqn = new NumberTextField();

    // The panel containing the text fields and their labels

    VxxUtil.addComponent(centerPanel,
                         namePanel,
                         GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL,
                         1, 2, 0, 1,
                         new Insets(0, PAD, 5, PAD), 0, 0, 1.0, 1.0);

    // XidUsn label

    VxxUtil.addComponent(namePanel,
                         xidusnLabel,
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE,
                         1, 1, 0, 0,
                         new Insets(PAD, PAD, 0, PAD), 0, 0, 1.0, 0.0);
    // XidUsn text field
    VxxUtil.addComponent(namePanel,
                         m_usn,
                         GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL,
                         1, 1, 1, 0,
                         new Insets(PAD, 0, 0, PAD), 0, 0, TEXTWEIGHT, 0.0);

    xidusnLabel.setLabelFor(m_usn);

    // XidSlt label

    VxxUtil.addComponent(namePanel,
                         xidsltLabel,
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE,
                         1, 1, 0, 1,
                         new Insets(PAD, PAD, 0, PAD), 0, 0, 1.0, 0.0);
    // XidSlt text field
    VxxUtil.addComponent(namePanel,
                         m_slt,
                         GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL,
                         1, 1, 1, 1,
                         new Insets(PAD, 0, 0, PAD), 0, 0, TEXTWEIGHT, 0.0);

    xidsltLabel.setLabelFor(m_slt);


    // XidSqn label

    VxxUtil.addComponent(namePanel,
                         xidsqnLabel,
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE,
                         1, 1, 0, 2,
                         new Insets(PAD, PAD, PAD, PAD), 0, 0, TEXTWEIGHT, 0.0);
    // XidSqn text field
    VxxUtil.addComponent(namePanel,
                         m_sqn,
                         GridBagConstraints.WEST,
                         GridBagConstraints.HORIZONTAL,
                         1, 1, 1, 2,
                         new Insets(PAD, 0, PAD, PAD), 0, 0, 1.0, 0.0);

    xidsqnLabel.setLabelFor(m_sqn);

  }


/********************************************
*  Window Listener Interface:Window Methods
*********************************************/

  // Close the dialog, or do nothing
  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
   }

  public void windowClosing(WindowEvent e)
  {
    // Closing the window is treated as Cancel: nothing is saved.
    this.dispose();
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

  // Give the XidUsn field the focus
  public void windowOpened(WindowEvent e)
  {
    // Focus goes to the first field when the dialog opens so typing can begin at once.
    m_usn.requestFocus();
  }



}
