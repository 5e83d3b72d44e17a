/*
 * A dialog that builds one Job step by step through the OMS client API and then submits it or
 * saves it to the library. The "createNewJob" button gets a Job from the client's JobManager and
 * keeps it in m_job. Every other setter button and OK first check that m_job exists. Each setter
 * then asks for a value in a small child dialog, passes it to the matching Job setter and logs the
 * call and any exception to the shared output display. OK commits the job in the mode picked by
 * the Submit checkbox, logs the new job ID and closes the dialog. Cancel and the window's close
 * box dispose of the dialog without committing.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.awt.Container;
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
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.NotYetSupportedException;
import oracle.sysman.emSDK.client.omsClient.NotifyPermission;
import oracle.sysman.emSDK.client.omsClient.Permission;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunOSCommand;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

public class OmsClientAdvancedCreateJobDlg
       extends BufferedDialog
       implements ActionListener, KeyListener, WindowListener
{
	/**
	 * Each setter button is labelled with the Job call it drives, and every one of them is handled
	 * in actionPerformed.
	 */
	private LWButton jobNameButton;
	private LWButton targetTypeButton;
	private LWButton addTargetButton;
	private LWButton tasksButton;
	private LWButton dependencyButton;
	private LWButton scheduleButton;
	private LWButton createButton;
	private LWButton permissionsButton;
	private LWButton notifyButton;
	private LWButton descriptionButton;
	private LWButton fixitButton;

	/**
	 * Only these two buttons respond to Enter in keyPressed.
	 */
	private LWButton okButton;
	private LWButton cancelButton;

	/**
	 * Checked means the job is submitted on OK, unchecked means it is saved to the library; it
	 * starts checked.
	 */
	private LWCheckbox m_submit;
	/**
	 * Owner of every child dialog and alert this dialog opens.
	 */
	private BufferedFrame m_frame;

	/**
	 * Log that receives every call, result and exception message.
	 */
	private OmsClientDisplay m_output;
	/**
	 * Source of the JobManager used by doCreateNewJob.
	 */
	private Client m_client;
	/**
	 * Stays null until doCreateNewJob succeeds; each setter branch and OK show an alert and stop
	 * while it is null.
	 */
	private Job m_job=null;

	/**
	 * Outer spacing: the checkbox and the button row use it on every side, and the grid buttons
	 * mix it with intMargin.
	 */
	private static final int extMargin=10;
	private static final int intMargin=5;

	OmsClientAdvancedCreateJobDlg(BufferedFrame frame,OmsClientDisplay output, Client client)
	{
		super(frame,"Advanced Create Job",false);
		m_frame=frame;
		m_output=output;
		m_client=client;
		// Registered so that windowClosing can dispose of the dialog when the close box is used.
		this.addWindowListener(this);

		createButton = new LWButton("createNewJob");
		jobNameButton = new LWButton("setName");
		targetTypeButton = new LWButton("setTargetType");
		addTargetButton = new LWButton("addTargets");
		tasksButton= new LWButton("setSimpleTask");
		dependencyButton = new LWButton("setTaskDependency ");
		permissionsButton = new LWButton("setPermissions");
		notifyButton = new LWButton("setNotify");
		scheduleButton = new LWButton("setSchedule");
		descriptionButton = new LWButton("setDescription");
		fixitButton = new LWButton("setFixit");
		// Add action listeners to init buttons.
		createButton.addActionListener(this);
		// Key listeners are added to every button, but keyPressed only acts for OK and Cancel.
		createButton.addKeyListener(this);
		jobNameButton.addActionListener(this);
		jobNameButton.addKeyListener(this);
		targetTypeButton.addActionListener(this);
		targetTypeButton.addKeyListener(this);
		addTargetButton.addActionListener(this);
		addTargetButton.addKeyListener(this);
		tasksButton.addActionListener(this);
		tasksButton.addKeyListener(this);
		dependencyButton.addActionListener(this);
		dependencyButton.addKeyListener(this);
		permissionsButton.addActionListener(this);
		permissionsButton.addKeyListener(this);
		notifyButton.addActionListener(this);
		notifyButton.addKeyListener(this);
		scheduleButton.addActionListener(this);
		scheduleButton.addKeyListener(this);
		descriptionButton.addActionListener(this);
		descriptionButton.addKeyListener(this);
		fixitButton.addActionListener(this);
		fixitButton.addKeyListener(this);

		// Use buttonPanel to lay out the buttons in two columns.
		VtxGBPanel buttonPanel = new VtxGBPanel(new GridBagLayout());
		VtxGBPanel dummyPanel1 = new VtxGBPanel(new GridBagLayout());
		// Column 0, rows 0 to 6, holds createNewJob and six setters; column 1, rows 0 to 3, holds
		// the other four.
		buttonPanel.add(createButton,0,0,1,1,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
		buttonPanel.add(jobNameButton,0,1,1,1,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
		buttonPanel.add(targetTypeButton,0,2,1,1,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
		buttonPanel.add(addTargetButton,0,3,1,1,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
		buttonPanel.add(tasksButton,0,4,1,1,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
		buttonPanel.add(dependencyButton,0,5,1,1,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
		buttonPanel.add(scheduleButton,0,6,1,1,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
		buttonPanel.add(permissionsButton,1,0,1,1,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
		buttonPanel.add(notifyButton,1,1,1,1,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
		buttonPanel.add(descriptionButton,1,2,1,1,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
		buttonPanel.add(fixitButton,1,3,1,1,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);
		// Empty panel under the right-hand buttons, so that column 1 has content below row 3.
		buttonPanel.add(dummyPanel1,1,4,1,4,1,GridBagConstraints.CENTER,100.0,100.0,intMargin,extMargin,intMargin,extMargin);


		// add the submit checkbox
		m_submit=new LWCheckbox("Submit");
		// Sits in column 0, row 7, under the left-hand buttons.
		buttonPanel.add(m_submit,0,7,1,1,1,GridBagConstraints.CENTER,100.0,100.0,extMargin,extMargin,extMargin,extMargin);
		m_submit.setState(true);


		// use the buttonRowPanel to add the ok and cancel buttons.
		Container buttonRowPanel = new EwtContainer();

		buttonRowPanel.setLayout(new VtxButtonRowLayout());
		// Creates buttons and sets event listeners.
		okButton = new LWButton("OK");
		okButton.addActionListener(this);
		okButton.addKeyListener(this);

		cancelButton = new LWButton("Cancel");
		cancelButton.addActionListener(this);
		cancelButton.addKeyListener(this);

		// Add buttons to the buttonRow panel, which has the layout manager
		// of type VtxButtonRowLayout.
		buttonRowPanel.add(okButton);
		buttonRowPanel.add(cancelButton);

		// Add the buttonRowPanel to the main control panel.
		buttonPanel.add(buttonRowPanel,0,8,2,1,1,GridBagConstraints.CENTER,100.0,100.0,extMargin,extMargin,extMargin,extMargin);

		// Add the buttonPanel to the center of the dialog.
		add("Center",buttonPanel);

		// Set size and resizibility of the dialog.
		setSize(300,400);
		setResizable(false);

		// Position the dialog near the center of the parent frame.
		Dimension parentFrameSize = frame.getSize();
		// Uses only the parent's size, and each coordinate is at least 100; for a 600 by 530
		// parent this gives x = max(300-120,100) = 180 and y = max(265-160,100) = 105.
		setLocation(Math.max(parentFrameSize.width/2-120,100),Math.max(parentFrameSize.height/2-160,100));
	}

	/**
	 * Picks the branch by comparing the event source with each button field, so keyPressed can
	 * reuse it by passing the button as the source.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == createButton)
		{
			// True only when a non-null Job was obtained; failures have already been logged or
			// shown as alerts.
			if (doCreateNewJob())
			{
				m_output.append("Obtained new Job for creation.\n");
			}
		}
		else if (e.getSource() == jobNameButton)
		{
			// The same guard starts every branch that needs the job, and the early return skips
			// the logging below it.
			if (m_job==null)
			{
				AppAlert alert = new AppAlert(m_frame,"Use \"Create New Job\" before doing this.", 1, 1);
				alert.runAlert();
				return;
			}
			OmsClientSingleDialog dlg=new OmsClientSingleDialog(m_frame,"Set Job Name","Job Name:","test");
			dlg.show();
			// The text is read as soon as show() returns, and the default is "test".
			String str=dlg.getText();

			m_output.append("Calling setJobName()\n");
			try
			{
				// Unlike the other setters, this branch catches any Exception from the call.
				m_job.setName(str);
				m_output.append("Set job name to "+str+"\n");
			}catch(Exception ex)
			{
				m_output.printException("setName",ex);
			}
			m_output.append("Job Name has been successfully set\n\n");
		}
		else if (e.getSource() == targetTypeButton)
		{
			if (m_job==null)
			{
				AppAlert alert = new AppAlert(m_frame,"Use \"Create New Job\" before doing this.", 1, 1);
				alert.runAlert();
				return;
			}

			// The input starts with "oracle_sysman_node".
			OmsClientSingleDialog dlg=new OmsClientSingleDialog(m_frame,"Set Target Type", "Type:", "oracle_sysman_node");
			dlg.show();
			String str=dlg.getText();

			m_output.append("Calling setTargetType()\n");
			try
			{
				m_job.setTargetType(str);
				m_output.append("Set target type to "+str+"\n");
			}catch (AttrNotModifyableException ex)
			{
				m_output.printException("setTargetType",ex);
			} catch(AuthorizationException ex1)
			{
				m_output.printException("setTargetType",ex1);
			}
			m_output.append("Target Type has been successfully set\n\n");
		}
		else if (e.getSource() == addTargetButton)
		{
			if (m_job==null)
			{
				AppAlert alert = new AppAlert(m_frame,"Use \"Create New Job\" before doing this.", 1, 1);
				alert.runAlert();
				return;
			}

			OmsClientJobTargetsDlg dlg=new OmsClientJobTargetsDlg(m_frame, "Add Targets");
			dlg.show();
			// The selected targets are logged one per line below as name|type.
			Target[] targets=dlg.getJobTargets();

			m_output.append("Calling setTargets()\n");
			try {
				m_job.setTargets(targets);
			}catch(NotYetSupportedException e1)
			{
				m_output.printException("setTargets",e1);
			}catch(AuthorizationException e2)
			{
				m_output.printException("setTargets",e2);
			}
			m_output.append("Target(s) has been successfully added\n\n");
			for (int i=0;i<targets.length;i++)
			{
				String msg="Added target "+targets[i].name+"|"+targets[i].type+"\n";
				m_output.append(msg);
			}
		}
		else if (e.getSource() == tasksButton)
		{
			if (m_job==null)
			{
				AppAlert alert = new AppAlert(m_frame,"Use \"Create New Job\" before doing this.", 1, 1);
				alert.runAlert();
				return;
			}

			OmsClientSingleDialog dlg=new OmsClientSingleDialog(m_frame,"Set OS Command","command:","dir");
			dlg.show();
			// The default command is "dir".
			String cmd=dlg.getText();

			m_output.append("Calling setTasks()\n");
			m_output.append("OS Command is:\n");
			m_output.append(cmd+"\n");
			// The job gets exactly one task: the entered command, run with an empty parameter
			// string.
			RunOSCommand[] tasks=new RunOSCommand[1];
			tasks[0]=new RunOSCommand();
			tasks[0].setCommand(cmd);
			tasks[0].setParameters("");

			try {
				m_job.setTasks(tasks);
			}
			catch (AttrNotModifyableException e1)
			{
				m_output.printException("setTasks",e1);
			}
			catch (AuthorizationException e2)
			{
				m_output.printException("setTasks",e2);
			}
			catch (SecureCommException e4)
			{
				m_output.printException("setTasks",e4);
			}
			m_output.append("Tasks has been successfully set\n\n");

		}
		else if (e.getSource() == dependencyButton)
		{
			if (m_job==null)
			{
				AppAlert alert = new AppAlert(m_frame,"Use \"Create New Job\" before doing this.", 1, 1);
				alert.runAlert();
				return;
			}
			m_output.append("Calling setTaskDependencies()\n");
			TaskDependencies dep=null;
			// A newly constructed SingleTaskDependency is wrapped as the job's whole dependency
			// set; nothing is asked from the user.
			SingleTaskDependency singleDep = new SingleTaskDependency();
			try {
				dep = new TaskDependencies(singleDep);
			}catch(BadParameterException e1)
			{
				m_output.printException("TaskDependencies", e1);
			}

			try
			{
				m_job.setTaskDependencies(dep);
			}catch (AttrNotModifyableException e2)
			{
				m_output.printException("setTaskDependencies",e2);
			}catch (BadParameterException e3)
			{
				m_output.printException("setTaskDependencies",e3);
			}
			catch (AuthorizationException e4)
			{
				m_output.printException("setTaskDependencies",e4);
			}
			m_output.append("Simple task dependencies has been successfully set\n\n");
		}
		else if (e.getSource() == permissionsButton)
		{
			if (m_job==null)
			{
				AppAlert alert = new AppAlert(m_frame,"Use \"Create New Job\" before doing this.", 1, 1);
				alert.runAlert();
				return;
			}
			OmsClientPermissionDialog dlg=new OmsClientPermissionDialog(m_frame);
			dlg.show();
			// If the dialog is not confirmed, nothing is set or logged.
			if (dlg.isOK())
			{
				m_output.append("Calling setPermissions()\n");
				// The job gets a one-element array holding the single permission from the dialog.
				Permission[] perms = new Permission[1];
				perms[0]= dlg.getPermission();
				try
				{
					m_job.setPermissions(perms);
				}catch(BadParameterException e1)
				{
					m_output.printException("setPermissions",e1);
				}catch(AuthorizationException e2)
				{
					m_output.printException("setPermissions",e2);
				}
				m_output.append("Job permissions has been successfully set\n");
			}
		}
		else if (e.getSource() == notifyButton)
		{
			if (m_job==null)
			{
				AppAlert alert = new AppAlert(m_frame,"Use \"Create New Job\" before doing this.", 1, 1);
				alert.runAlert();
				return;
			}
			OmsClientNotifyPermissionDialog dlg=new OmsClientNotifyPermissionDialog(m_frame);
			dlg.show();
			if (dlg.isOK())
			{
				m_output.append("Calling setNotifyPermissions()\n");
				// As with permissions, only the one entry chosen in the dialog is passed.
				NotifyPermission[] perms=new NotifyPermission[1];
				perms[0]=dlg.getNotifyPermission();
				try
				{
					m_job.setNotifyPermissions(perms);
				}catch(BadParameterException e1)
				{
					m_output.printException("setNotifyPermissions",e1);
				}catch(AuthorizationException e2)
				{
					m_output.printException("setNotifyPermissions",e2);
				}
				m_output.append("Notify Permissions has been successfully set\n\n");
			}
		}
		else if (e.getSource() == scheduleButton)
		{
			if (m_job==null)
			{
				AppAlert alert = new AppAlert(m_frame,"Use \"Create New Job\" before doing this.", 1, 1);
				alert.runAlert();
				return;
			}

			OmsClientScheduleDlg dlg=new OmsClientScheduleDlg(m_frame, 0);
			dlg.show();
			if (dlg.isOK())
			{
				m_output.append("Calling setSchedule()\n");
				try
				{
					// The schedule object is taken straight from the confirmed dialog.
					m_job.setSchedule(dlg.getSchedule());
				}catch(AuthorizationException e2)
				{
					m_output.printException("setSchedule",e2);
				} catch(NotYetSupportedException ne)
				{
					m_output.printException("setSchedule",ne);
				}
				m_output.append("Schedule has been successfully set\n\n");
			}
			else
			{
				m_output.append("Schedule was not set.\n");
			}
		}
		else if (e.getSource() == descriptionButton)
		{
			if (m_job==null)
			{
				AppAlert alert = new AppAlert(m_frame,"Use \"Create New Job\" before doing this.", 1, 1);
				alert.runAlert();
				return;
			}
			OmsClientSingleDialog dlg=new OmsClientSingleDialog(m_frame,"Set Job Description","Text:","test description");
			dlg.show();
			String str=dlg.getText();

			m_output.append("Calling setDescription()\n");
			try
			{
				m_job.setDescription(str);
				m_output.append("Set job description to "+str+"\n");
			}catch(Exception ex)
			{
				m_output.printException("setDescription",ex);
			}
			m_output.append("Description has been successfully set\n\n");
		}
		else if (e.getSource() == fixitButton)
		{
			if (m_job==null)
			{
				AppAlert alert = new AppAlert(m_frame,"Use \"Create New Job\" before doing this.", 1, 1);
				alert.runAlert();
				return;
			}

			m_output.append("Calling setFixit()\n");
			try
			{
				// Always sets the flag to true, with no prompt.
				m_job.setFixit(true);
			}catch(Exception ex)
			{
				m_output.printException("setFixit",ex);
			}
			m_output.append("Fixit status has been successfully set\n\n");
		}
		else if (e.getSource()==okButton)
		{
			if (m_job==null)
			{
				AppAlert alert = new AppAlert(m_frame,"Use \"Create New Job\" before doing this.", 1, 1);
				alert.runAlert();
				return;
			}
			// commit() returns nothing and throws on failure, so a commit that returns is the success;
			// a failed one is reported and leaves the dialog open.
			boolean submit=m_submit.getState();

			if (submit)
			{
				m_output.append("Submitting job.\n");
			}
			else
			{
				m_output.append("Saving job to the library.\n");
			}

			try
			{
				// true submits the job, false saves it to the library.
				m_job.setCommitMode(submit);
				// The mode is set before the commit, so the commit uses the chosen mode.
				m_job.commit();
			}catch(AuthorizationException e1)
			{
				m_output.printException("commit",e1);
				return;
			}catch(InternalException e2)
			{
				m_output.printException("commit",e2);
				return;
			}catch(BadAttributeException e3)
			{
				m_output.printException("commit",e3);
				return;
			}catch(PreferredCredentialsNotSetException e4)
			{
				m_output.printException("commit",e4);
				return;
			}

			// Reached only after the commit has returned; getID() gives an ID object whose own
			// getID() value is printed.
			m_output.append("Success!  Job ID = "+m_job.getID().getID()+"\n\n");
			this.dispose();
		}
		else if (e.getSource()== cancelButton)
		{
			// Closes without committing, and the unsaved m_job goes with the dialog.
			this.dispose();
		}


	}

	/**
	 * Gets the JobManager from m_client and asks it for a new Job, keeping the result in m_job. A
	 * failed JobManager lookup is shown as an ExceptionAlert. Failures in createNewJob go to the
	 * output log instead. Returns true only when m_job ends up non-null. Pressing the button again
	 * replaces any job built so far.
	 */
	private boolean doCreateNewJob()
	{
		m_output.append("creating New Job ...\n");

		JobManager mgr;
		try {
			mgr=m_client.getJobManager();
		}catch(InitException e1)
		{
			AppAlert alert = new ExceptionAlert(m_frame,e1, 1, 1);
			alert.runAlert();
			return false;
		}

		try {
		 	// If this throws, the assignment does not happen, so m_job keeps whatever job it held
		 	// before.
		 	m_job=mgr.createNewJob();
		}
		catch (AuthorizationException e2)
		{
			m_output.append("Error: " + e2);
			return false;
		}
		catch (InternalException e3)
		{
			m_output.append("Error: " + e3);
			return false;
		}

		// Also treats a null return from createNewJob as a failure.
		if (m_job!=null)
		{
			m_output.append("createNewJob Succeed\n");
			return true;
		}
		else
		{
			m_output.append("createNewJob Failed \n");
			return false;
		}

	}

	/**
	 * Pressing Enter while OK or Cancel has focus acts as a click on that button. Other keys, and
	 * key presses on the other buttons, are ignored.
	 */
	public void keyPressed(KeyEvent ke)
	{
		if (ke.getKeyCode()==KeyEvent.VK_ENTER && (ke.getComponent()==okButton || ke.getComponent()==cancelButton))
		{
			// Builds a synthetic event whose source is the focused button, with id 0 and no
			// command; actionPerformed looks only at the source.
			actionPerformed(new ActionEvent(ke.getComponent(),0,null)) ;
		}
	}

	/**
	 * These empty handlers exist only because WindowListener requires them.
	 */
	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {}
	public void windowClosing(WindowEvent e)
	{
		// Closing the window disposes of it like Cancel, with no commit.
		e.getWindow().dispose();
	}
	public void windowDeactivated(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowOpened(WindowEvent e) {}

	/**
	 * Key releases and typed keys are ignored; only keyPressed does anything.
	 */
	public void keyReleased(KeyEvent ke)
	{

	}

	public void keyTyped(KeyEvent ke)
	{

	}


}
