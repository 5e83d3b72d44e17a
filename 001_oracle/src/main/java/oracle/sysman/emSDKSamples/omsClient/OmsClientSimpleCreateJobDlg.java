/*
 * Walks a user through building one Job from the client's JobManager and then committing it. The
 * createNewJob button must be pressed first: doCreateNewJob stores the job in m_job, and each step
 * button and OK check m_job and show an alert while it is null. Each step opens a child dialog or
 * builds a value, calls one Job setter, and logs the call and any exception to the shared
 * OmsClientDisplay. OK sets the commit mode from the Submit checkbox and then commits, and the
 * dialog disposes itself only after a commit that throws nothing.
 */
package oracle.sysman.emSDKSamples.omsClient;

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
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.BadAttributeException;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Acts as its own action, key and window listener; actionPerformed tells the buttons apart by
 * comparing the event source with each button field.
 */
public class OmsClientSimpleCreateJobDlg extends BufferedDialog
  implements ActionListener, KeyListener, WindowListener
{
  private LWButton jobNameButton;
  private LWButton targetTypeButton;
  private LWButton addTargetButton;
  private LWButton tasksButton;
  private LWButton dependencyButton;
  private LWButton scheduleButton;
  private LWButton createButton;
  private LWButton okButton;
  private LWButton cancelButton;
  /**
   * Its state at the moment OK is pressed decides between submitting the job and saving it to the
   * library.
   */
  private LWCheckbox m_submit;
  /**
   * Parent for the step dialogs and alerts; its size is also used to position this dialog.
   */
  private BufferedFrame m_frame;
  private Client m_client;
  /**
   * Shared output pane: every step logs the call it makes, its result and any exception here.
   */
  private OmsClientDisplay m_output;
  /**
   * Null until doCreateNewJob stores a job; each later create overwrites it, with null if
   * createNewJob returns null, so the steps act on the most recent job.
   */
  private Job m_job = null;
  private static final int extMargin = 10;
  private static final int intMargin = 5;

  OmsClientSimpleCreateJobDlg(BufferedFrame frame, OmsClientDisplay output, Client client)
  {
    super(frame, "Create Simple Job", false);

    this.m_frame = frame;
    this.m_output = output;
    this.m_client = client;
    // Registers itself so that windowClosing disposes the dialog; closing it this way, like
    // Cancel, leaves m_job uncommitted.
    super.addWindowListener(this);

    this.createButton = new LWButton("createNewJob");
    this.jobNameButton = new LWButton("setName");
    this.targetTypeButton = new LWButton("setTargetType");
    this.addTargetButton = new LWButton("addTargets");
    this.tasksButton = new LWButton("setSimpleTask");
    this.dependencyButton = new LWButton("setTaskDependency ");
    this.scheduleButton = new LWButton("setSchedule");

    // Each step button gets a key listener too, but keyPressed reacts only on OK and Cancel, so
    // Enter on these buttons does nothing here.
    this.createButton.addActionListener(this);
    this.createButton.addKeyListener(this);
    this.jobNameButton.addActionListener(this);
    this.jobNameButton.addKeyListener(this);
    this.targetTypeButton.addActionListener(this);
    this.targetTypeButton.addKeyListener(this);
    this.addTargetButton.addActionListener(this);
    this.addTargetButton.addKeyListener(this);
    this.tasksButton.addActionListener(this);
    this.tasksButton.addKeyListener(this);
    this.dependencyButton.addActionListener(this);
    this.dependencyButton.addKeyListener(this);
    this.scheduleButton.addActionListener(this);
    this.scheduleButton.addKeyListener(this);

    VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());

    panel.add(this.createButton, 0, 0, 2, 1, 1, 10, 100.0D, 100.0D, 5, 10, 5, 10);
    panel.add(this.jobNameButton, 0, 1, 2, 1, 1, 10, 100.0D, 100.0D, 5, 10, 5, 10);
    panel.add(this.targetTypeButton, 0, 2, 2, 1, 1, 10, 100.0D, 100.0D, 5, 10, 5, 10);
    panel.add(this.addTargetButton, 0, 3, 2, 1, 1, 10, 100.0D, 100.0D, 5, 10, 5, 10);
    panel.add(this.tasksButton, 0, 4, 2, 1, 1, 10, 100.0D, 100.0D, 5, 10, 5, 10);
    panel.add(this.dependencyButton, 0, 5, 2, 1, 1, 10, 100.0D, 100.0D, 5, 10, 5, 10);
    panel.add(this.scheduleButton, 0, 9, 2, 1, 1, 10, 100.0D, 100.0D, 5, 10, 5, 10);
    this.m_submit = new LWCheckbox("Submit");
    panel.add(this.m_submit, 0, 10, 1, 1, 1, 10, 100.0D, 100.0D, 10, 10, 10, 10);
    // Checked by default, so OK submits the job unless the user clears the box.
    this.m_submit.setState(true);

    EwtContainer buttonRow = new EwtContainer();
    buttonRow.setLayout(new VtxButtonRowLayout());
    this.okButton = new LWButton("OK");
    this.okButton.addActionListener(this);
    this.okButton.addKeyListener(this);
    this.cancelButton = new LWButton("Cancel");
    this.cancelButton.addActionListener(this);
    this.cancelButton.addKeyListener(this);
    buttonRow.add(this.okButton);
    buttonRow.add(this.cancelButton);
    panel.add(buttonRow, 0, 11, 2, 1, 1, 10, 100.0D, 100.0D, 10, 10, 10, 10);

    add("Center", panel);
    setSize(240, 500);
    setResizable(false);

    Dimension size = frame.getSize();
    // Half the 240-pixel width is subtracted to centre horizontally, and each coordinate is kept
    // at 100 or more: an 800x600 frame gives (280, 140), while a 300-wide frame gives x = 30,
    // raised to 100.
    setLocation(Math.max(size.width / 2 - 120, 100), Math.max(size.height / 2 - 160, 100));
  }

  public void actionPerformed(ActionEvent event)
  {
    // Dispatch is by identity of the event source, which is what lets keyPressed replay a button
    // by building an ActionEvent with that button as the source.
    if (event.getSource() == this.createButton) {
      if (doCreateNewJob()) {
        this.m_output.append("Obtained new Job for creation.\n");
      }
    } else if (event.getSource() == this.jobNameButton)
    {
      // The same guard appears on every step and on OK: calling a setter on a null m_job would
      // throw NullPointerException, so an alert is shown and nothing is logged.
      if (this.m_job == null) {
        new AppAlert(this.m_frame, "Use \"Create New Job\" before doing this.", 1, 1).runAlert();

        return;
      }

      // Opens a single-field prompt pre-filled with "test"; the text is read back once show()
      // returns.
      OmsClientSingleDialog dialog = new OmsClientSingleDialog(this.m_frame, "Set Job Name", "Job Name:", "test");
      dialog.show();
      String text = dialog.getText();

      this.m_output.append("Calling setJobName()\n");
      try {
        this.m_job.setName(text);
        this.m_output.append("Set job name to " + text + "\n");
      } catch (Exception e) {
        this.m_output.printException("setName", e);
      }

      this.m_output.append("Job Name has been successfully set\n\n");
    } else if (event.getSource() == this.targetTypeButton)
    {
      if (this.m_job == null) {
        new AppAlert(this.m_frame, "Use \"Create New Job\" before doing this.", 1, 1).runAlert();

        return;
      }

      // The field is pre-filled with a node target type, and the typed string goes straight to
      // setTargetType.
      OmsClientSingleDialog dialog = new OmsClientSingleDialog(this.m_frame, "Set Target Type", "Type:", "oracle_sysman_node");

      dialog.show();
      String text = dialog.getText();

      this.m_output.append("Calling setTargetType()\n");
      try {
        this.m_job.setTargetType(text);
        this.m_output.append("Set target type to " + text + "\n");

      }
      catch (AttrNotModifyableException e)
      {
        this.m_output.printException("setTargetType", e);
      } catch (AuthorizationException e) {
        this.m_output.printException("setTargetType", e);
      }

      this.m_output.append("Target(s) Type has been successfully set\n\n");
    } else { if (event.getSource() == this.addTargetButton)
      {
        if (this.m_job == null) {
          new AppAlert(this.m_frame, "Use \"Create New Job\" before doing this.", 1, 1).runAlert();

          return;
        }

        // The chosen targets come back as one array and go to setTargets in a single call. Each is
        // then echoed as name|type; a target named host1 of type oracle_sysman_node logs "Added
        // target host1|oracle_sysman_node".
        OmsClientJobTargetsDlg dlg = new OmsClientJobTargetsDlg(this.m_frame, "Add Targets");
        dlg.show();
        Target[] jobTargets = dlg.getJobTargets();

        this.m_output.append("Calling setTargets()\n");
        try {
          this.m_job.setTargets(jobTargets);
        }
        catch (NotYetSupportedException e)
        {
          this.m_output.printException("setTargets", e);
        } catch (AuthorizationException e) {
          this.m_output.printException("setTargets", e);
        }

        this.m_output.append("Target has been successfully added\n\n");

        for (int i = 0; i < jobTargets.length; i++) {
          String line = "Added target " + jobTargets[i].name + "|" + jobTargets[i].type + "\n";

          this.m_output.append(line);
        }

        return;
      }

      if (event.getSource() == this.tasksButton)
      {
        if (this.m_job == null) {
          new AppAlert(this.m_frame, "Use \"Create New Job\" before doing this.", 1, 1).runAlert();

          return;
        }

        OmsClientSingleDialog dialog = new OmsClientSingleDialog(this.m_frame, "Set Simple OS Command", "command:", "dir");

        dialog.show();
        String text = dialog.getText();

        this.m_output.append("Calling setTasks()\n");
        this.m_output.append("OS Command is:\n");
        this.m_output.append(text + "\n");

        // Wraps the typed text in a one-element RunOSCommand array with empty parameters, so the
        // job is given exactly one task.
        RunOSCommand[] commands = new RunOSCommand[1];
        commands[0] = new RunOSCommand();
        commands[0].setCommand(text);
        commands[0].setParameters("");
        try
        {
          this.m_job.setTasks(commands);
        }
        catch (AttrNotModifyableException e)
        {
          this.m_output.printException("setTasks", e);
        }
        catch (AuthorizationException e) {
          this.m_output.printException("setTasks", e);
        }
        catch (SecureCommException e) {
          this.m_output.printException("setTasks", e);
        }

        this.m_output.append("Tasks has been successfully set\n\n"); } else { if (event.getSource() == this.dependencyButton)
        {
          if (this.m_job == null) {
            new AppAlert(this.m_frame, "Use \"Create New Job\" before doing this.", 1, 1).runAlert();

            return;
          }

          this.m_output.append("Setting task dependency ...\n");
          this.m_output.append("Calling setTaskDependencies()\n");

          TaskDependencies dependencies = null;

          // The dependency set is built from one default SingleTaskDependency; if the
          // TaskDependencies constructor throws, dependencies is still null when it is passed to
          // setTaskDependencies.
          SingleTaskDependency dependency = new SingleTaskDependency();
          try
          {
            dependencies = new TaskDependencies(dependency);
          }
          catch (BadParameterException e)
          { this.m_output.printException("TaskDependencies", e); }

          try
          {
            this.m_job.setTaskDependencies(dependencies);
          }
          catch (AttrNotModifyableException e)
          {
            this.m_output.printException("setTaskDependencies", e);
          } catch (BadParameterException e) {
            this.m_output.printException("setTaskDependencies", e);
          } catch (AuthorizationException e) {
            this.m_output.printException("setTaskDependencies", e);
          }

          this.m_output.append("Simple task dependencies has been successfully set\n\n");
        } else if (event.getSource() == this.scheduleButton)
        {
          if (this.m_job == null) {
            new AppAlert(this.m_frame, "Use \"Create New Job\" before doing this.", 1, 1).runAlert();

            return;
          }

          OmsClientScheduleDlg dlg = new OmsClientScheduleDlg(this.m_frame, 0);

          dlg.show();
          // setSchedule is called only when the schedule dialog reports OK; otherwise nothing on
          // the job is changed and only a note is logged.
          if (dlg.isOK()) {
            this.m_output.append("Calling setSchedule()\n");

            try {
              this.m_job.setSchedule(dlg.getSchedule());
            } catch (AuthorizationException e) {
              this.m_output.printException("setSchedule", e);
            } catch (NotYetSupportedException e) {
              this.m_output.printException("setSchedule", e);
            }

            this.m_output.append("Schedule has been successfully set\n\n");
          } else {
            this.m_output.append("Schedule was not set.\n");
          }
        } else if (event.getSource() == this.okButton) {
          if (this.m_job == null) {
            new AppAlert(this.m_frame, "Use \"Create New Job\" before doing this.", 1, 1).runAlert();

            return;
          }

          // True submits the job on commit and false saves it to the library; setCommitMode must
          // run before commit() for the choice to take effect.
          boolean submit = this.m_submit.getState();
          if (submit)
            this.m_output.append("Submitting job.\n");
          else {
            this.m_output.append("Saving job to the library.\n");
          }
          try
          {
            this.m_job.setCommitMode(submit);
            this.m_job.commit();
          }
          catch (AuthorizationException e) {
            // Each failure logs and returns, leaving the dialog and m_job in place so the user can
            // correct the job and press OK again.
            this.m_output.printException("commit", e);
            return;
          } catch (InternalException e) {
            this.m_output.printException("commit", e);
            return;
          } catch (BadAttributeException e) {
            this.m_output.printException("commit", e);
            return;
          } catch (PreferredCredentialsNotSetException e) {
            this.m_output.printException("commit", e);
            return;
          }

          // commit() returns nothing and throws on failure, so reaching here is the success; the
          // dialog stays open when commit threw.
          this.m_output.append("Success!  Job ID = " + this.m_job.getID().getID() + "\n\n");
          super.dispose();
        } else if (event.getSource() == this.cancelButton) {
          // Disposes without committing, leaving m_job as it was built.
          super.dispose();
        }
      } 
    }
  }

  /**
   * Returns true only when a non-null job was stored. A JobManager init failure pops an
   * ExceptionAlert over the frame, while authorization or internal errors are written to the
   * output pane with no trailing newline. In those exception cases m_job keeps its previous value.
   */
  private boolean doCreateNewJob()
  {
    this.m_output.append("creating New Job ...\n");

    JobManager jobManager = null;
    try {
      jobManager = this.m_client.getJobManager();
    }
    catch (InitException e)
    {
      new ExceptionAlert(this.m_frame, e, 1, 1).runAlert();

      return false;
    }

    try
    {
      this.m_job = jobManager.createNewJob();
    }
    catch (AuthorizationException e)
    {
      this.m_output.append("Error: " + e);

      return false;
    }
    catch (InternalException e) {
      this.m_output.append("Error: " + e);

      return false;
    }

    if (this.m_job != null) {
      this.m_output.append("createNewJob Succeed\n");
      return true;
    }

    this.m_output.append("createNewJob Failed \n");

    return false;
  }

  public void keyPressed(KeyEvent event)
  {
    // Enter pressed on OK or Cancel triggers that button's action.
    if ((event.getKeyCode() == KeyEvent.VK_ENTER)
        && ((event.getComponent() == this.okButton) || (event.getComponent() == this.cancelButton)))
    {
      // The synthesized event carries id 0 and a null command, which is enough because
      // actionPerformed reads only its source.
      actionPerformed(new ActionEvent(event.getComponent(), 0, null));
    }
  }

  public void keyReleased(KeyEvent event) {  } 
  public void keyTyped(KeyEvent event) {  } 
  public void windowActivated(WindowEvent event) {  } 
  public void windowClosed(WindowEvent event) {  } 
  /**
   * Disposes the window that raised the event, which is this dialog because it registered only
   * itself.
   */
  public void windowClosing(WindowEvent event) { event.getWindow().dispose(); } 
  public void windowDeactivated(WindowEvent event) {  } 
  public void windowDeiconified(WindowEvent event) {  } 
  public void windowIconified(WindowEvent event) {  } 
  public void windowOpened(WindowEvent event) {  }
}
