package oracle.sysman.vtt.vtti;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * This class lets the user choose the name of the file where they want to export the selected stored configuration.
 * This class allows you to export stored configuration either on the server or client side.
 */

public class VttiExportStoredConfigDialog extends BufferedDialog implements ActionListener, WindowListener,
                                                                            ItemListener
{
  private static MessageBundle vtoiMsgBundle;
  private static       String  title;
  private static       String  fileNameLabel;
  private VtxGBPanel      mainPanel;
  private VtxButtonPanel  buttonPanel;
  private LWTextField           fileNameField;
  private LWButton              okButton;
  private LWButton              cancelButton;
  private String fileName = null;
  private boolean okPressed = false;
  protected LWCheckbox clientFileChkBox,omsFileChkBox;
  private PushButton      browseButton;
  private BufferedFrame m_frame;

/**
 * Constructor.
 *
 * @param parentComp Parent component.
 * @param fileName Default file name.
 */
  public VttiExportStoredConfigDialog(BufferedFrame parentComp, String fileName)
  {
    // title is read here in the super call, so the static block must have loaded it from the
    // message bundle before any dialog is built; it is never reloaded afterwards.
    super(parentComp, title, true);
    this.fileName = fileName;
    m_frame = parentComp;

    // addWidgets reads fileName to prefill the field, so the field has to be assigned before this
    // call.
    this.addWidgets();
    this.addWindowListener(this);
    // Centering must come after addWidgets, because addWidgets packs and sizes the dialog and
    // centering uses that size.
    WindowUtils.centerWindow(this, parentComp);
  }

/**
  * Responds to actions triggered by widgets in this dialog.
  * @param ae This is the event object.
  */
  public void actionPerformed(ActionEvent ae)
  {
    Object obj = ae.getSource();

    // Buttons are told apart by reference, so every button in the dialog has to be registered with
    // this listener and kept in a field.
    if( obj == okButton )
    {
      okButton_Clicked();
    }
    else if( obj == cancelButton )
    {
      cancelButton_Clicked();
    }
    else if( obj == browseButton )
    {
      browseButton_Clicked();
    }
  }

  /**
   * Builds the dialog: instruction text, client/server radio pair, file name row with browse
   * button, then OK, Cancel and Help along the bottom.
   */
  public void addWidgets()
  {
    /**
     * mainPanel will be the container for components in this dialog.
     * It uses GridBagLayout to arrange components.
     */
    mainPanel = new VtxGBPanel(new GridBagLayout());

    //Add a info text
    WordWrapper textWrap = (WordWrapper)WordWrapper.getTextWrapper();
    String instructionText = vtoiMsgBundle.getMessage("4161", false);
    VtxConstrainedMLLabel instructionLbl = new VtxConstrainedMLLabel(textWrap, instructionText);
    // A grid width of 0 ends the row here, so the instruction text gets a row of its own.
    mainPanel.add(instructionLbl, -1, -1, 0, 1, 1, GridBagConstraints.NORTHWEST, 1.0, 0.0, 20, 10, 0,10, 0, 0);

    //Elegant way of creating radio buttons - put them in a LWCheckboxGroup object.
    LWCheckboxGroup chkBoxGroup = new LWCheckboxGroup();
    String clientFileLbl = vtoiMsgBundle.getMessage("4176", false);
    // The client option starts selected; this has to agree with the browse button, which starts
    // out enabled.
    clientFileChkBox = new LWCheckbox(clientFileLbl,chkBoxGroup,true);
    clientFileChkBox.addItemListener(this);       //Register to listen for item state changes.
    mainPanel.add(clientFileChkBox, -1, -1, 1, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 10, 0,0);
    String omsChkBoxLbl = vtoiMsgBundle.getMessage("4177", false);
    omsFileChkBox = new LWCheckbox(omsChkBoxLbl,chkBoxGroup,false);
    omsFileChkBox.addItemListener(this);        //Register to listen for item state changes.
    mainPanel.add(omsFileChkBox, -1, -1, 0, 1, 1, GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 10, 0,0);


    // Add the file name label to the panel (column 0)
    LWLabel fileNameLblObj = new LWLabel(fileNameLabel);
    // These integer arguments follow VtxGBPanel's add signature; a width of 1 keeps the label in
    // the first column of the file name row.
    mainPanel.add(fileNameLblObj, -1, -1, 1, 1, 0, GridBagConstraints.WEST, 0.0, 0.0, 10, 10, 5,0, 0, 0);

    // Add the file name field to the panel (column 1)
    fileNameField = new LWTextField();
    mainPanel.add(fileNameField, -1, -1, 1, 1, 2, GridBagConstraints.WEST, 2.0, 0.0, 10, 0, 5,10, 0, 0);

    // If file name is given, set it to the text field.
    if(fileName != null)
    {
      // The default directory is joined straight onto the name with no separator, so it is
      // expected to end with one already; with "/tmp/" and "init.ora" the field shows
      // "/tmp/init.ora".
      String defaultDir = VtoiInitParamCurConfig.getDefaultDir();
      if(defaultDir != null)
      {
        fileName = new StringBuffer().append(defaultDir).append(fileName).toString();
      }
      ((LWTextComponent)fileNameField).setText(fileName);
    }

    // Add the browse button (third column of the file name row)
    browseButton = new PushButton(vtoiMsgBundle.getMessage("3101",false));
    browseButton.addActionListener(this);
    mainPanel.add(browseButton, -1, -1, 0, 1, 0, GridBagConstraints.NORTHWEST, 0.0, 0.0, 10, 10, 5, 10);

    LWLabel filler = new LWLabel();
    // The filler takes all the spare weight (1.0, 1.0), so extra space goes below the controls and
    // does not stretch them.
    mainPanel.add(filler, -1, -1, 0, 0, 1, GridBagConstraints.WEST, 1.0, 1.0, 0, 0, 0,0, 0, 0);
    
    // Create the button panel.
    buttonPanel = new VtxButtonPanel();

    // Create the ok button.
    okButton = new LWButton(vtoiMsgBundle.getMessage("3095",false));
    ((PushButton )okButton ).setLeftmost( true );
    buttonPanel.add(okButton);
    ((PushButton )okButton ).addActionListener(this);
    ((PushButton )okButton).setDefault(true); // Set this button to default.

    // Create the cancel button.
    cancelButton = new LWButton(vtoiMsgBundle.getMessage("3096",false));
    ((PushButton )cancelButton ).setRightmost( true );
    buttonPanel.add(cancelButton);
    ((PushButton )cancelButton ).addActionListener(this);

    // Add the help button
    HelpButton helpButton = new HelpButton();
    // The help button uses the help book and topic set on this dialog.
    setHelpBook("master");
    setHelpTopic("VtoiExportStoredConfiguration");
    buttonPanel.add(helpButton);

    // Finally, apply the widgets to the dialog.
    setLayout(new BorderLayout());
    add("Center", mainPanel);
    add("South", buttonPanel);

    // Make the dialog not so small initially.
    pack();
    // Enforces a minimum of 360 by 180 after pack; a packed size of 300 by 200 becomes 360 by 200.
    Dimension dim = getSize();
    if(dim.width < 360)
    {
      dim.width = 360;
    }
    if(dim.height < 180)
    {
      dim.height = 180;
    }
    setSize(dim);
  }

  /**
  * Called when the user presses the browse button.
  */
  void browseButton_Clicked()
  {
    FileDialog browseDlg = new FileDialog(this.m_frame);
    // The file pattern only sets the initial name in the dialog; the user can still pick any file.
    browseDlg.setFile("*.ora");
    String defaultDir = VtoiInitParamCurConfig.getDefaultDir();
    if(defaultDir != null)
    {
      browseDlg.setDirectory(defaultDir);
    }
    // LOAD mode is used even though this is an export, so the platform dialog does not ask before
    // overwriting an existing file.
    browseDlg.setMode(FileDialog.LOAD);
    browseDlg.setVisible(true);
    String fname = browseDlg.getFile();
    if(fname == null)
    {
      return; // User pressed cancel.
    }
    String dir = browseDlg.getDirectory();
    // getDirectory normally ends with a separator, so plain joining gives a full path.
    fname = new StringBuffer().append(dir).append(fname).toString();
    ((LWTextComponent)fileNameField).setText(fname);
  }

/**
  * Called when the user presses the cancel. It does the following:  <br>
  * - leaves okPressed at false (default) <br>
  * - calls dispose() to destroy this dialog
  */
  void cancelButton_Clicked()
  {
    // okPressed stays false, so callers treat a cancel as no export.
    this.dispose();
  }

/**
  * Gets the name of the file given by the user.
  *
  * @return Name of the file given by the user. Returns null when the user press the cancel
  * button (in fact, returns whatever is the default value for fileName).
  */
  String getFileName()
  {
    // Holds the name passed to the constructor, with the default directory added if there was one,
    // until OK replaces it with the field text, so the value is not null after a cancel if a
    // default name was given.
    return this.fileName;
  }

  /**
  * Returns whether the user pressed the ok button to exit the dialog. When true,
  * export can proceed. Otherwise, nothing happens.
  *
  * @return Whether the user pressed the ok button to exit the dialog.
  */
  public boolean isOkPressed()
  {
    return okPressed;
  }

  /**
  * Returns whether the user selected an option to save the file on client or on server.
  * True to save it in client, false otherwise.
  */
  public boolean isSaveOnClient()
  {
    // The two boxes form a radio group, so false here means the server option is selected.
    return clientFileChkBox.getState();
  }

  /**
  * Called when the user presses to toggle the radio button. It does the following:  <br>
  * - enables or disables the the browse button depending on which radio button is pressed <br>
  */
  public void itemStateChanged(ItemEvent ievt)
  {
    // The group fires events for both boxes; only the newly selected one decides the browse state,
    // because server files cannot be browsed locally.
    if (ievt.getSource() == clientFileChkBox)
    {
      browseButton.setEnabled(true);
      return;
    }

    if (ievt.getSource() == omsFileChkBox)
    {
      browseButton.setEnabled(false);
      return;
    }
  }

  /**
  * Called when the user presses the ok button. It does the following:  <br>
  * - retrieves the file name typed in by the user <br>
  * - if the user leaves it blank, just returns <br>
  * - if not, sets up things to make dialog exit <br>
  * - calls dispose() to destroy this dialog
  */
  void okButton_Clicked()
  {
    String fName = fileNameField.getText();
    // A blank name leaves the dialog open and okPressed false; text made only of spaces is
    // accepted as it is.
    if(fName.equals("")) // User forgot to enter file name
    {
      return;
    }
    fileName = fName;
    okPressed = true;
    this.dispose();
  }

  public void windowActivated(WindowEvent wevt)
  {
  }

  public void windowClosed(WindowEvent wevt)
  {
  }

  public void windowClosing(WindowEvent wevt)
  {
    // Closing the window counts as cancel: okPressed stays false.
    this.dispose();
  }

  public void windowDeactivated(WindowEvent wevt)
  {
  }

  public void windowDeiconified(WindowEvent wevt)
  {
  }

  public void windowIconified(WindowEvent wevt)
  {
  }

  public void windowOpened(WindowEvent wevt)
  {
    ((LWTextComponent)fileNameField).requestFocus();
  }

  static
  {
    // Runs before any constructor, which depends on title being set.
    vtoiMsgBundle = new MessageBundle("Vtoi");

    title = vtoiMsgBundle.getMessage("3159", false);
    fileNameLabel = vtoiMsgBundle.getMessage("3150", false);
  }
}
