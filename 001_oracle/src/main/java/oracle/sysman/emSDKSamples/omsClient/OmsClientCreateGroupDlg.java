/*
 * Runs a non-modal dialog that builds a new group step by step through the client's target manager
 * and writes each step and each exception to a shared output display. The create button gets a
 * fresh group and stores it in m_group. The name, description and add-targets buttons each open a
 * child dialog, read its value and apply it to that group, so they need create to have run first;
 * otherwise they show an alert and return. OK commits the group and closes the dialog, while
 * Cancel and the window close box only close it. Pressing Enter on OK or Cancel goes through the
 * same handler as a click.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.Group;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The dialog is its own action, key and window listener, so every handler tells the buttons apart
 * by comparing the event source to the button fields.
 */
public class OmsClientCreateGroupDlg extends BufferedDialog implements ActionListener, KeyListener, WindowListener
{
  /**
   * BufferedDialog to do the editing of a group.
   */

  private BufferedFrame m_frame;
  /**
   * Shared output area where every step, success message and caught exception of this dialog is
   * written.
   */
  private OmsClientDisplay m_output;
  private Client m_client;
  /**
   * Stays null until doCreateNewGroup succeeds; the name, description, add-targets and OK branches
   * all check it before use, and pressing create again replaces the group held here.
   */
  private Group m_group = null;

  /**
   * Padding passed to each layout add call; the bottom button row uses extMargin on all four
   * sides, the step buttons mix it with intMargin.
   */
  private static final int extMargin = 10;
  private static final int intMargin = 5;

  private LWButton createButton;
  private LWButton groupNameButton;
  private LWButton descriptionButton;
  private LWButton addTargetsButton;

  private LWButton okButton;
  private LWButton cancelButton;

  private LWCheckbox m_submit;

  OmsClientCreateGroupDlg(BufferedFrame parent, OmsClientDisplay display, Client client)
  {
    super(parent, "Create Group", false);

    // Save the parent
    m_frame = parent;

    // Save the output area
    m_output = display;
    m_client = client;

    // Registered so that windowClosing can dispose the dialog when the close box is used.
    this.addWindowListener(this);

    // Create the buttons
    createButton = new LWButton("createNewGroup");
    groupNameButton = new LWButton("setName");
    descriptionButton = new LWButton("setDescription");
    addTargetsButton = new LWButton("addTargets");

    // Each button gets both listeners, but keyPressed only acts on OK and Cancel, so keys on the
    // four step buttons do nothing.
    createButton.addActionListener(this);
    createButton.addKeyListener(this);
    groupNameButton.addActionListener(this);
    groupNameButton.addKeyListener(this);
    addTargetsButton.addActionListener(this);
    addTargetsButton.addKeyListener(this);
    descriptionButton.addActionListener(this);
    descriptionButton.addKeyListener(this);

    // Create the container for the buttons
    VtxGBPanel buttonContainer = new VtxGBPanel(new GridBagLayout());

    VtxGBPanel iPanel = new VtxGBPanel(new GridBagLayout());

    buttonContainer.add(createButton, 0, 0, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
    buttonContainer.add(groupNameButton, 0, 1, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
    buttonContainer.add(descriptionButton, 0, 2, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);
    buttonContainer.add(addTargetsButton, 0, 3, 1, 1, 1, GridBagConstraints.CENTER, 100.0, 100.0, intMargin, extMargin, intMargin, extMargin);

    // Create the row of buttons at the bottom.
    EwtContainer mainButtons = new EwtContainer();
    mainButtons.setLayout(new VtxButtonRowLayout());

    okButton = new LWButton("OK");
    okButton.addActionListener(this);
    okButton.addKeyListener(this);

    cancelButton = new LWButton("Cancel");
    cancelButton.addActionListener(this);
    cancelButton.addKeyListener(this);

    mainButtons.add(okButton);
    mainButtons.add(cancelButton);

    // Add everything to the main layout
    buttonContainer.add(mainButtons, 0, 5, 2, 1, 1,
        GridBagConstraints.CENTER,
        100.0, 100.0, extMargin,
        extMargin,
        extMargin,
        extMargin);

    this.add("Center", buttonContainer);

    this.setSize(300, 300);
    this.setResizable(false);

    Dimension frameSize = m_frame.getSize();
    // Places the dialog near the frame's centre but never closer than 100 to the top-left; an
    // 800x600 frame gives (280, 140), while a 300x300 frame gives (30, -10), which is clamped to
    // (100, 100).
    this.setLocation(Math.max(frameSize.width/2-120, 100), Math.max(frameSize.height/2-160, 100));

  }

  public void actionPerformed(ActionEvent event)
  {
    // Create branch; the extra message is written only when doCreateNewGroup reports a non-null
    // group.
    if (event.getSource() == createButton) {
      if (doCreateNewGroup()) {
        m_output.append("Obtained new Group for creation.\n");
      }

    }

    else if (event.getSource() == groupNameButton) {
      /**
       * Group Name button was pressed.
       * First, check that we've got a group...
       */
      if (m_group == null) {
        // Without a group there is nothing to name, so the user is told to run create first and no
        // dialog opens.
        new AppAlert(m_frame, "Use \"Create New Group\" before doing this.", 1, 1).runAlert();
        return;
      }

      OmsClientSingleDialog groupNameDialog = new OmsClientSingleDialog(m_frame,
                                                                        "Set Group Name",
                                                                        "Group Name:",
                                                                        "test");
      groupNameDialog.show();

      // The name is read as soon as show returns and passed unchanged to the group.
      String gName = groupNameDialog.getText();
      m_output.append("Calling setName()\n");
      try {
        // Either exception from setName is printed, and the handler then goes on to the following
        // lines rather than returning.
        m_group.setName(gName);
        m_output.append(new StringBuffer("Set group name to ").append(gName).append("\n").toString());
      } catch (AttrNotModifyableException exception) {
        m_output.printException("setName", exception);
      } catch (AuthorizationException exception) {
        m_output.printException("setName", exception);
      }
      m_output.append("Group Name has been successfully set\n\n");
    }

    else if (event.getSource() == addTargetsButton) {
      /**
       * Add Targets button was pressed.
       * First, check that we've got a group...
       */
      if (m_group == null) {
        new AppAlert(m_frame, "Use \"Create New Group\" before doing this.", 1, 1).runAlert();
        return;
      }

      OmsClientTargetsDlg addTargetsDlg = new OmsClientTargetsDlg(m_frame, "Add Targets");
      addTargetsDlg.show();

      // The chosen targets from the child dialog are sent in one addTargets call, then echoed one
      // per line below.
      Target[] targets = addTargetsDlg.getTargets();

      m_output.append("Calling addTargets()\n");
      try {
        m_group.addTargets(targets);
      } catch (BadParameterException exception) {
        m_output.printException("addTargets", exception);
      } catch (AuthorizationException exception) {
        m_output.printException("setTargets", exception);
      }
      m_output.append("Target(s) has been successfully added\n\n");

      for (int i = 0; i < targets.length; i++) {
        // Each target is printed as name, a pipe, then type; for example a target named db1 of
        // type host gives "Added target db1|host".
        String tmpString = new StringBuffer("Added target ").append(targets[i].name).append("|").append(targets[i].type).append("\n").toString();
        m_output.append(tmpString);

      }

    }

    else if (event.getSource() == descriptionButton) {
      /**
       * CreateGroupDescription button was pressed
       * First, check that we've got a group...
       */
      if (m_group == null) {
        new AppAlert(m_frame, "Use \"Create New Group\" before doing this.", 1, 1).runAlert();
        return;
      }

      OmsClientSingleDialog groupDescriptionDialog = new OmsClientSingleDialog(m_frame, "Set Group Description", "Text:", "test description");
      groupDescriptionDialog.show();
      String gDescription = groupDescriptionDialog.getText();
      m_output.append("Calling setDescription()\n");
      try {
        // Unlike the other branches, this one catches any Exception from setDescription.
        m_group.setDescription(gDescription);
        m_output.append(new StringBuffer("Set group description to ").append(gDescription).append("\n").toString());
      } catch (Exception exception) {
        m_output.printException("setDescription", exception);
      }
      m_output.append("Description has been successfully set\n\n");
    }

    else if (event.getSource() == okButton) {
      /**
       * The "OK" button was pressed...
       * First, check that we've got a group...
       */
      if (m_group == null) {
        new AppAlert(m_frame, "Use \"Create New Group\" before doing this.", 1, 1).runAlert();
        return;
      }

      int groupId = -1;

      try {
        // Commit sends the built group; each of the three listed exceptions is printed, and the
        // dialog is closed below whether commit threw or not.
        m_group.commit();
      } catch (AuthorizationException exception) {
        m_output.printException("commit", exception);
      } catch (InternalException exception) {
        m_output.printException("commit", exception);
      } catch (BadAttributeException exception) {
        m_output.printException("commit", exception);
      }

      if (groupId > 0) {
        // success!
        m_output.append(new StringBuffer("Success!  Group ID = ").append(groupId).append("\n\n").toString());
        this.dispose();
      }

      // Close the dialog

      this.dispose();

    } else if (event.getSource() == cancelButton) {

      // Close the dialog

      this.dispose();

    }
  }

  /**
   * Returns true only when the target manager was obtained and createNewGroup gave a non-null
   * group. An init failure shows a popup alert, while authorization and internal errors go to the
   * output area. On those exceptions m_group keeps its earlier value, but a null result is stored
   * and clears any previous group.
   */
  private boolean doCreateNewGroup() {

    m_output.append("creating New Group ...\n");

    TargetManager tg = null;
    try {
      tg = m_client.getTargetManager();
    } catch (InitException ie) {
      AppAlert alert1 = new ExceptionAlert(m_frame, ie, 1, 1);
      alert1.runAlert();
      return false;
    }

    try {
      // The returned group is kept in the field so that the later button branches and OK all act
      // on this same object.
      m_group = tg.createNewGroup();
    } catch (AuthorizationException ae) {
      m_output.append(new StringBuffer("Error: ").append(ae).toString());
      return false;
    } catch (InternalException ie) {
      m_output.append(new StringBuffer("Error: ").append(ie).toString());
      return false;
    }

    if (m_group != null) {
      m_output.append("createNewGroup Succeed\n");
    } else {
      m_output.append("createNewGroup Failed \n");
      return false;
    }
    return true;
  }

  /**
   * Only Enter is handled, and only on OK or Cancel; other keys and the step buttons fall through
   * with no effect.
   */
  public void keyPressed(KeyEvent event) {
    if (event.getKeyCode() == KeyEvent.VK_ENTER &&
        (event.getComponent() == okButton || event.getComponent() == cancelButton)) {

      // Enter pressed on OK or Cancel is turned into an ActionEvent whose source is that
      // button, so it follows the same branch in actionPerformed as a click. Only the source
      // is read there, so the id of 0 and the null command do not matter.
      this.actionPerformed(new ActionEvent(event.getComponent(), 0, null));

    }
  }

  /**
   * The empty key and window handlers are required by the listener interfaces; only keyPressed and
   * windowClosing do any work.
   */
  public void keyReleased(KeyEvent event) {
  }

  public void keyTyped(KeyEvent event) {
  }

  public void windowActivated(WindowEvent e) {
  }

  public void windowClosed(WindowEvent e) {
  }

  public void windowClosing(WindowEvent e) {
    // Closing through the window frame disposes the dialog without calling commit, the same as
    // Cancel.
    e.getWindow().dispose();
  }

  public void windowDeactivated(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowOpened(WindowEvent e) {
  }
}
