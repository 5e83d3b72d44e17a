/*
 * Asks the user to confirm creating the Oracle Model and to choose the destination database,
 * Oracle8 or Oracle Lite, shown as two checkboxes in one LWCheckboxGroup. run() shows the modal
 * dialog, and once it is disposed it returns whether OK was pressed. OK stores the Oracle8
 * checkbox state in _bDestination8i and sets _okPressed before disposing. Cancel sets _okPressed
 * false, while closing the window and Escape dispose without touching either field. Callers read
 * the result through isDestination8i and okPressed after run returns.
 */
package oracle.mtg.migrationUI;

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
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;

public class RemapDialog
       extends BufferedDialog
       implements WindowListener, ActionListener, KeyListener, ResConsts
{

  // private
  private String _bodyText = "If you are sure you want to create the Oracle Model now,\n" +
                             "please specify the required destination database.";

  private EwtComponent      _destDbGroupBoxPainter;
  private LWCheckbox         _8iCheckBox;
  private LWCheckbox         _8iLiteCheckBox;

  private LWButton          _okButton;
  private LWButton          _cancelButton;
  private LWButton          _helpButton;

  // main constructor
  public RemapDialog(Frame    p_frame)
  {
    // _sRes is static because it is read in the argument to super, before any instance field is
    // set.
    super(p_frame, _sRes.getString(RECREATE_ORACLEMODEL_CONFIRMATION), true);
    addWindowListener(this);       
    addKeyListener(this);      

    setSize(330, 200);
    setResizable(false);
    _initUI();
  }

  // second constructor
  public RemapDialog(Frame p_frame, String p_title, String p_bodyText)
  {
    super(p_frame, p_title, true);
    addWindowListener(this);       
    addKeyListener(this);      

    setSize(330, 200);
    setResizable(false);
    // The body text must be replaced before _initUI, which builds the top label from _bodyText.
    _bodyText = p_bodyText;
    _initUI();
  }

  public boolean run()
  {
    setVisible(true);
    return _okPressed;
  }

  public boolean isDestination8i()
  {
    // Also true when OK was never pressed, since the field starts true and only OK updates it.
    return _bDestination8i;
  }

  public boolean okPressed()
  {
    return _okPressed;
  }

  private void _initUI()
  {
    // Set the main panel for the layout
      EwtComponent panel = new EwtComponent();
    GridBagLayout mainBag = new GridBagLayout();
    panel.setLayout(mainBag);
    GridBagConstraints mainConstraints = new GridBagConstraints();

    // The label on the top
    LWLabel bodyLabel = new LWLabel(_bodyText);
    GridBagHelper.buildConstraints(mainConstraints, 0,0,0,1,100,0,GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, new Insets(10,10,10,10));
    mainBag.setConstraints(bodyLabel, mainConstraints);
    panel.add(bodyLabel);


    // the bottom
    _destDbGroupBoxPainter = new EwtComponent();
    _destDbGroupBoxPainter.setBorderPainter(UIManager.createGroupBoxPainter("Destination Database"));
    GridBagLayout gpBag = new GridBagLayout();
    _destDbGroupBoxPainter.setLayout(gpBag);
    boolean isOLite = false;
    try
    {
      // The initial selection follows the current destination; if the query throws, the error is
      // printed and Oracle8 is selected.
      isOLite = MigrationApp.APP.getOracleModelClient().isDestinationOLite();
    }
    catch(Exception e)
    {
      System.out.println("" + e.toString());
    }
    LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
    // Because both checkboxes share one group, only one can be checked, so the Oracle8 box state
    // alone tells which destination was chosen.
    _8iCheckBox = new LWCheckbox(_sRes.getString(ResConsts.ORACLE8),
                                   checkboxGroup, (!isOLite));
    GridBagHelper.buildConstraints(mainConstraints, 0,0,1,1,100,0,GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gpBag.setConstraints(_8iCheckBox, mainConstraints);
    _destDbGroupBoxPainter.add(_8iCheckBox);

    _8iLiteCheckBox = new LWCheckbox(_sRes.getString(ResConsts.OLITE), checkboxGroup, (isOLite));

    // Disable the oracle 8 lite button for non-win32 platforms
    if( MigrationApp.APP.getDatabaseAccess().isWindowsOS() == false )
       _8iLiteCheckBox.setEnabled( false );

    GridBagHelper.buildConstraints(mainConstraints, 0,1,1,1,0,100,GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gpBag.setConstraints(_8iLiteCheckBox, mainConstraints);
    _destDbGroupBoxPainter.add(_8iLiteCheckBox);

    GridBagHelper.buildConstraints(mainConstraints, 0,1,1,1,0,0,GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, new Insets(5, 20, 0, 150));
    mainBag.setConstraints(_destDbGroupBoxPainter, mainConstraints);
    panel.add(_destDbGroupBoxPainter);

    //the ok |cancel | help button
    _okButton = new LWButton(_sRes.getString(ResConsts.SHORTCUT_OK));
    _okButton.setActionCommand("OK_BUTTON");
    _cancelButton = new LWButton(_sRes.getString(ResConsts.CANCEL));
    _cancelButton.setActionCommand("CANCEL_BUTTON");
    _helpButton = new LWButton(_sRes.getString(ResConsts.HELP));
    _helpButton.setActionCommand("HELP_BUTTON");
    _helpButton.setHelpBook((MigrationUI.ACTIVE_PLUGIN));
    _helpButton.setHelpTopic("om_remap");
    ButtonBar buttonBar = new ButtonBar();
    ((PushButton)_okButton).addActionListener(this);
    ((PushButton)_cancelButton).addActionListener(this);
    ((PushButton)_helpButton).addActionListener(this);
    AccessUtils.processMnemonic(_okButton);
    AccessUtils.processMnemonic(_cancelButton);
    AccessUtils.processMnemonic(_helpButton);

    buttonBar.add(_okButton);
    buttonBar.add(_cancelButton);
    buttonBar.add(_helpButton);

    GridBagHelper.buildConstraints(mainConstraints, 0,2, 1,1, 0,100,GridBagConstraints.NONE,
                                   GridBagConstraints.SOUTH);
    mainBag.setConstraints(buttonBar, mainConstraints);
    panel.add(buttonBar);
    this.add(panel);
  }

  public void actionPerformed(ActionEvent event)
  {
    // Buttons are told apart by the action commands set in _initUI.
    if(event.getActionCommand().equals("OK_BUTTON"))
    {
      _bDestination8i = _8iCheckBox.getState();
      _okPressed = true;
      dispose();
    }
    else if(event.getActionCommand().equals("CANCEL_BUTTON"))
    {
      _okPressed = false;
      dispose();
    }
    else if (event.getActionCommand().equals("HELP_BUTTON"))
    {
      _helpButton.showHelp();
    }
  }

  public void windowOpened(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Closing the window disposes it without changing _okPressed, so run returns false unless OK
    // was pressed.
    dispose();
  }

  public void keyPressed(KeyEvent e) {}

  public void keyReleased(KeyEvent e) {}

  public void keyTyped(KeyEvent e)
  {
    if (e.getKeyChar() == (char)KeyEvent.VK_ESCAPE)
    {
      dispose();
    }
  }

  /**
   * Both fields are read after run() returns and change only in actionPerformed.
   */
  private boolean    _bDestination8i = true;
  private boolean    _okPressed = false;
  private static ResourceBundle _sRes = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
}
