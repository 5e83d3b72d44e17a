/*
 * A non-modal dialog that works on one Event passed in by its creator. It lets the user dump the
 * Event's properties to an OmsClientDisplay, change its permissions, notify permissions and
 * description through small input dialogs, and then commit or discard it. Every button reports to
 * actionPerformed, which tells them apart by event source, and Enter on Commit or Cancel is fed
 * back into that same handler by keyPressed. Commit and Cancel both call release on the Event and
 * then dispose the dialog. API failures are written to the output area rather than thrown.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Container;
import java.awt.Dimension;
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
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Event;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.client.omsClient.NotifyPermission;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.Permission;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * An Event modification dialog to demonstrate omsClient APIs.
 **/
public class OmsClientModifyEventDlg extends BufferedDialog implements ActionListener, KeyListener, WindowListener
{
  /**
   * One of four action buttons in the centre panel; each registers this dialog as its action and
   * key listener.
   */
  private LWButton detailsButton;
  private LWButton setPermissionsButton;
  private LWButton setNotifyButton;
  private LWButton setDescriptionButton;
  /**
   * Commit and Cancel sit in a separate button row, and they are the only buttons whose Enter key
   * keyPressed turns into an action.
   */
  private LWButton okButton;
  private LWButton cancelButton;
  /**
   * Its state when Commit is pressed goes to setCommitMode: true prints "Submitting event", and
   * false prints the library-save message.
   */
  private LWCheckbox m_submit;
  /**
   * Parent for this dialog and for every input dialog or alert opened from it; its size is also
   * used to place this dialog.
   */
  private BufferedFrame m_frame;
  /**
   * Receives every result and every error message that this dialog produces.
   */
  private OmsClientDisplay m_output;
  /**
   * The Event being edited; Commit and Cancel both release it through the JobAndEventBase cast.
   */
  private Event m_Event = null;

  /**
   * Outer and inner padding values passed to each VtxGBPanel cell.
   */
  private final static int extMargin = 10;
  private final static int intMargin = 5;

  /*
   * OmsClientModifyEventDlg ctor
   * Builds the UI
   */
  OmsClientModifyEventDlg(BufferedFrame frame, OmsClientDisplay outputArea, Event evt)
  {
    // The false argument makes the dialog non-modal, so the parent frame stays usable while it is
    // open.
    super(frame, "Modify Event", false);
    m_frame = frame;
    m_output = outputArea;
    m_Event = evt;
    // The dialog listens to its own window events so that closing it from the window frame
    // disposes it.
    addWindowListener(this);

    detailsButton        = new LWButton("Dump Details");
    setPermissionsButton = new LWButton("setPermissions");
    setNotifyButton      = new LWButton("setNotify");
    setDescriptionButton = new LWButton("setDescription");
    detailsButton.addActionListener(this);
    detailsButton.addKeyListener(this);
    setPermissionsButton.addActionListener(this);
    setPermissionsButton.addKeyListener(this);
    setNotifyButton.addActionListener(this);
    setNotifyButton.addKeyListener(this);
    setDescriptionButton.addActionListener(this);
    setDescriptionButton.addKeyListener(this);

    VtxGBPanel cent = new VtxGBPanel(new GridBagLayout());
    // The four buttons share identical sizing and margin arguments and differ only in the second
    // argument, which steps 0 to 3.
    cent.add(detailsButton,        0, 0, 2, 1, 1, 10, 100, 100, intMargin, extMargin, intMargin, extMargin);
    cent.add(setPermissionsButton, 0, 1, 2, 1, 1, 10, 100, 100, intMargin, extMargin, intMargin, extMargin);
    cent.add(setNotifyButton,      0, 2, 2, 1, 1, 10, 100, 100, intMargin, extMargin, intMargin, extMargin);
    cent.add(setDescriptionButton, 0, 3, 2, 1, 1, 10, 100, 100, intMargin, extMargin, intMargin, extMargin);

    m_submit = new LWCheckbox("Submit");
    cent.add(m_submit,                0, 10, 1, 1, 1, 10, 100, 100, extMargin, extMargin, extMargin, extMargin);
    // Submit starts checked, so Commit submits unless the user unchecks it first.
    m_submit.setState(true);

    Container buttonRow = new EwtContainer();  // use EwtContainer instead of Container or Panel
    buttonRow.setLayout(new VtxButtonRowLayout());
    okButton = new LWButton("Commit");
    okButton.addActionListener(this);
    okButton.addKeyListener(this);
    cancelButton = new LWButton("Cancel");
    cancelButton.addActionListener(this);
    cancelButton.addKeyListener(this);
    buttonRow.add(okButton);
    buttonRow.add(cancelButton);
    cent.add(buttonRow,               0, 11, 2, 1, 1, 10, 100, 100, extMargin, extMargin, extMargin, extMargin);

    this.add("Center", cent);
    // Size is fixed at 240 by 300. The position comes only from the frame's size: for an 800 by
    // 600 frame it is (400-120, 300-160) = (280, 140), while a 300 by 300 frame gives 30 and -10,
    // both clamped up to 100.
    setSize(240, 300);
    setResizable(false);
    Dimension frameSize = frame.getSize();
    setLocation(Math.max(frameSize.width / 2 - 120, 100), Math.max(frameSize.height / 2 - 160, 100));
  }

  /*
   * The button actions of the dialog
   */
  public void actionPerformed(ActionEvent e)
  {
    // do omsclient tests
    if(e.getSource() == detailsButton)
    {
      // dump details of the Event
      if (((JobAndEventBase)m_Event).isFromLibrary())
        m_output.append("This is a Library event");
      else
        m_output.append("This is NOT a Library event");
      
      // Every getter here except getAvailableTargetTypes and getFixitJob goes through a cast to
      // JobAndEventBase, so m_Event must be an instance of it or a ClassCastException is thrown.
      ObjectID eventID = ((JobAndEventBase)m_Event).getID();
      m_output.append("\nEvent ID = " + eventID);

      String[] eventAvailableTargetTypes = m_Event.getAvailableTargetTypes();
      m_output.printStrings("\nEvent Available TargetTypes", eventAvailableTargetTypes);

      // Starts as null so that, if getAvailableTargets fails, the exception is printed and
      // printTargets still runs, receiving null.
      Target[] eventAvailableTargets = null;
      try
      {
        eventAvailableTargets = ((JobAndEventBase)m_Event).getAvailableTargets();
      }
      catch (InternalException ie)
      {
        m_output.printException("getAvailableTargets", ie);
      }
      m_output.printTargets("\nEvent Available Targets", eventAvailableTargets);

      String description = ((JobAndEventBase)m_Event).getDescription();
      m_output.append("\nEvent description: " + description);

      String modBy = ((JobAndEventBase)m_Event).getLastModifiedBy();
      m_output.append("\nEvent was Last Modified By: " + modBy);

      // The permission reads below share one pattern: a caught failure leaves the variable null
      // and its line is still appended, so the dump always runs to the fixit-job line.
      NotifyPermission[] perms = null;
      try
      {
        perms = ((JobAndEventBase)m_Event).getNotifyPermissions();
      }
      catch (AuthorizationException ae)
      {
        m_output.printException("getNotifyPermissions", ae);
      }
      m_output.append("\nEvent Notify Permissions: " + perms);

      Permission[] evtPerms = null;
      try
      {
        evtPerms = ((JobAndEventBase)m_Event).getPermissions();
      }
      catch (AuthorizationException ae)
      {
        m_output.printException("getPermissions", ae);
      }
      m_output.append("\nEvent Permissions: " + evtPerms);

      Schedule jobSched  = ((JobAndEventBase)m_Event).getSchedule();
      m_output.append("\nEvent Schedule = " + jobSched);

      NotifyPermission notifyPerm = null;
      try
      {
        // Looks up the entry for the fixed name "SYSMAN"; either caught exception is printed and
        // leaves the result null.
        notifyPerm = ((JobAndEventBase)m_Event).getSingleNotifyPermission("SYSMAN");
      }
      catch (AuthorizationException ae)
      {
        m_output.printException("getSingleNotifyPermission", ae);
      }
      catch (BadParameterException bpe)
      {
        m_output.printException("getSingleNotifyPermission", bpe);
      }
      m_output.append("\nEvent Notify Permission: " + notifyPerm);

      Permission permission = null;
      try
      {
        permission = ((JobAndEventBase)m_Event).getSinglePermission("SYSMAN");
      }
      catch (AuthorizationException ae)
      {
        m_output.printException("getSinglePermission", ae);
      }
      catch (BadParameterException bpe)
      {
        m_output.printException("getSinglePermission", bpe);
      }
      m_output.append("\nEvent Permission: " + permission);

      String selTargetType = ((JobAndEventBase)m_Event).getTargetType();
      m_output.append("\nEvent Selected TargetType" + selTargetType);

      Target[] allSelTargets = ((JobAndEventBase)m_Event).getTargets();
      m_output.printTargets("\nEvent Selected Targets", allSelTargets);

      // A null fixit job gets its own message, which avoids calling getName on null.
      NameID fixitJob = m_Event.getFixitJob();
      if (fixitJob == null)
        m_output.append("\nNo fixit jobs are associated with this event");
      else
        m_output.append("\nFixit job associated with this event is " + fixitJob.getName());

    }
    else if(e.getSource() == setPermissionsButton)
    {
      // Get new permissions
      OmsClientPermissionDialog prdlg = new OmsClientPermissionDialog(m_frame);
      // isOK is checked as soon as show returns, and the Event is left unchanged when it reports
      // false.
      prdlg.show();
      if (prdlg.isOK())
      {
        // setPermissions receives a one-element array that holds only the permission just entered.
        Permission[] perms = new Permission[1];
        perms[0] = prdlg.getPermission();

        try
        {
          ((JobAndEventBase)m_Event).setPermissions(perms);
          m_output.append("Modify Event permissions has Succeeded\n\n");
        }
        catch (BadParameterException bpe)
        {
          m_output.append("Error: " + bpe);
        }
        catch (AuthorizationException ae)
        {
          m_output.append("Error: " + ae);
        }
      }
    }
    else if(e.getSource() == setNotifyButton)
    {
      // Get new notify permissions
      OmsClientNotifyPermissionDialog prdlg = new OmsClientNotifyPermissionDialog(m_frame);
      prdlg.show();
      if (prdlg.isOK())
      {
        // As with permissions, setNotifyPermissions receives a one-element array holding the
        // single notify permission entered.
        NotifyPermission[] perms = new NotifyPermission[1];
        perms[0] = prdlg.getNotifyPermission();

        try
        {
          ((JobAndEventBase)m_Event).setNotifyPermissions(perms);
          m_output.append("Modify Event Notify permissions has Succeeded\n\n");
        }
        catch (BadParameterException bpe)
        {
          m_output.append("Error: " + bpe);
        }
        catch (AuthorizationException ae)
        {
          m_output.append("Error: " + ae);
        }
      }
    }
    else if(e.getSource() == setDescriptionButton)
    {
      // Use simple dialog to get the event description
      OmsClientSingleDialog snddlg = new OmsClientSingleDialog(m_frame, "setDescription", "Text:", "Event description");
      // The description is applied only when the dialog reports OK; only AuthorizationException is
      // caught around setDescription.
      snddlg.show();
      if (snddlg.isOK())
      {
        String eventDescription = snddlg.getText();
        try
        {
          ((JobAndEventBase)m_Event).setDescription(snddlg.getText());
          m_output.append("\nEvent setDescription Succeeded\n");
        }
        catch (AuthorizationException sde)
        {
          m_output.printException("setDescription", sde);
        }
      }
    }
    else if(e.getSource() == okButton)
    {
      // When there is no event, the alert runs and the method returns before anything is released
      // or disposed, so the dialog stays open.
      if (m_Event == null)
      {
        // Alert about missing event
        AppAlert alert = new AppAlert(m_frame, "Use \"Create New Event\" before doing this.", 1, 1);
        alert.runAlert();
        return;
      }

      int eventId = -1;
      // The checkbox is read once, at the moment Commit is pressed.
      boolean submit = m_submit.getState();
      if (submit)
        m_output.append("Submitting event.\n");
      else
        m_output.append("Saving job to the library.\n");

      // setCommitMode runs just before commit so commit uses the checkbox state. Any of the four
      // caught exceptions is printed, and execution still reaches release and dispose, so a failed
      // commit also closes the dialog.
      try
      {
        ((JobAndEventBase)m_Event).setCommitMode(submit);
        ((JobAndEventBase)m_Event).commit();
      }
      catch (AuthorizationException ae)
      {
        m_output.printException("commit", ae);
      }
      catch (InternalException ie)
      {
        m_output.printException("commit", ie);
      }
      catch (BadAttributeException bae)
      {
        m_output.printException("commit", bae);
      }
      catch (PreferredCredentialsNotSetException pcnse)
      {
        m_output.printException("commit", pcnse);
      }
      if (eventId > 0)
      {
        m_output.append("Success!  Event ID = " + eventId + "\n\n");
      }
      
      ((JobAndEventBase)m_Event).release();

      // Disposal follows release on both the success and the failure path.
      dispose();
    }
    else if(e.getSource() == cancelButton)
    {
      ((JobAndEventBase)m_Event).release();
      // Cancel releases the Event without calling commit and then closes the dialog.
      dispose();
    }
  }

  /*
   * Key press action
   */
  public void keyPressed(KeyEvent e)
  {
    // An Enter key press while focus is on the Ok or Cancel buttons
    // generates an action from that button.
    if((e.getComponent() == okButton || e.getComponent() == cancelButton)
       && e.getKeyCode() == KeyEvent.VK_ENTER)
    {
      // Enter pressed on Commit or Cancel acts as a click. actionPerformed only
      // checks the source, so the id 0 and null command are not read.
      actionPerformed(new ActionEvent(e.getComponent(), 0, null));
    }
  }

  /**
   * Key release and typed events are ignored; only keyPressed acts, and only on Enter.
   */
  public void keyReleased(KeyEvent e)
  {
  }

  public void keyTyped(KeyEvent e)
  {
  }

  /**
   * No action is needed when the dialog gains focus.
   */
  public void windowActivated(WindowEvent e) {}

  /**
   * Nothing runs after close; only the Commit and Cancel buttons release the Event, not closing
   * from the window frame.
   */
  public void windowClosed(WindowEvent e) {}

  /*
   * Window closing action:
   * Remove the window.
   */
  public void windowClosing(WindowEvent e) { e.getWindow().dispose(); }

  /**
   * The remaining window events need no handling here.
   */
  public void windowDeactivated(WindowEvent e) {}

  public void windowDeiconified(WindowEvent e) {}

  public void windowIconified(WindowEvent e) {}

  public void windowOpened(WindowEvent e) {}

}
