/*
 * Shows a dialog that acts on the one Job passed to the constructor and reports every step to the
 * OmsClientDisplay. Dump Details prints the job's properties. The setPermissions, setNotify and
 * setDescription buttons each open a sub-dialog and, only when it reports OK, write the chosen
 * value back to the job. Commit reads the Submit checkbox to choose between submitting the job and
 * saving it to the library, commits, then releases the job and disposes the dialog. Cancel
 * releases the job and disposes the dialog. Enter on Commit or Cancel goes through keyPressed into
 * the same actionPerformed dispatch.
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
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.NotifyPermission;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.client.omsClient.Permission;
import oracle.sysman.emSDK.client.omsClient.PreferredCredentialsNotSetException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;

/** Dialog window for modifying a job
     */
    public class OmsClientModifyJobDlg
        extends BufferedDialog
        implements ActionListener, KeyListener, WindowListener
    {
	private LWButton detailsButton;
	private LWButton setPermissionsButton;
	private LWButton setNotifyButton;
	private LWButton setDescriptionButton;	    
	private LWButton okButton;
	private LWButton cancelButton;
	/**
	 * Its state at Commit time is passed to setCommitMode: checked submits the job, unchecked
	 * saves it to the library.
	 */
	private LWCheckbox m_submit;
	/**
	 * Parent frame for every sub-dialog and alert this dialog opens; its size also sets this
	 * dialog's position.
	 */
	private BufferedFrame m_frame;
	private OmsClientDisplay m_output = null;
	/**
	 * The job every button acts on; Commit and Cancel both call release on it before disposing.
	 */
	private Job m_Job = null;
	
	
        /**
         * Margins passed as the last four arguments of each VtxGBPanel.add: the four action
         * buttons alternate intMargin and extMargin, while the checkbox and the button row use
         * extMargin throughout.
         */
        private static final int extMargin = 10;
        private static final int intMargin = 5;
	
	OmsClientModifyJobDlg(BufferedFrame frame, OmsClientDisplay out, Job job)
	{
	super(frame, "Modify Job", false);
	    m_frame = frame;
	    m_output = out;
                m_Job = job;

                // Lets windowClosing dispose the dialog when the user closes it from the title
                // bar.
                addWindowListener(this);


			detailsButton = new LWButton("Dump Details");
			setPermissionsButton = new LWButton("setPermissions");
			setNotifyButton = new LWButton("setNotify");
			setDescriptionButton = new LWButton("setDescription");
			
			// Every button reports both actions and keys to this object, but keyPressed only acts
			// for Commit and Cancel, so Enter on these four buttons does nothing.
			detailsButton.addActionListener (this);
			detailsButton.addKeyListener (this);
			setPermissionsButton.addActionListener (this);
			setPermissionsButton.addKeyListener (this);
			setNotifyButton.addActionListener (this);
			setNotifyButton.addKeyListener (this);
			setDescriptionButton.addActionListener (this);
			setDescriptionButton.addKeyListener (this);
			

        VtxGBPanel gbp = new VtxGBPanel(new GridBagLayout());
        gbp.add(detailsButton, 0, 0, 2, 1, 1,
                          10, 100, 100, intMargin, extMargin, intMargin, extMargin);
        gbp.add(setPermissionsButton, 0, 1, 2, 1, 1,
                          10, 100, 100, intMargin, extMargin, intMargin, extMargin);
        gbp.add(setNotifyButton, 0, 2, 2, 1, 1,
                          10, 100, 100, intMargin, extMargin, intMargin, extMargin);
        gbp.add(setDescriptionButton, 0, 3, 2, 1, 1,
                          10, 100, 100, intMargin, extMargin, intMargin, extMargin);
			
			m_submit = new LWCheckbox ("Submit");
			gbp.add (m_submit, 0, 10, 1, 1, 1,
                          10, 100, 100, extMargin, extMargin, extMargin, extMargin);
			// A freshly opened dialog therefore submits the job on Commit unless the user unticks
			// the box.
			m_submit.setState (true); // by default, submit job immediately

			Container cont = new EwtContainer ();
			cont.setLayout (new VtxButtonRowLayout ());
			
			okButton = new LWButton ("Commit");
			okButton.addActionListener (this);
			okButton.addKeyListener (this);
			
			cancelButton = new LWButton ("Cancel");
			cancelButton.addActionListener (this);
			cancelButton.addKeyListener (this);
			
			cont.add (okButton);
			cont.add (cancelButton);
			
			gbp.add (cont, 0, 11, 2, 1, 1,
                          10, 100, 100, extMargin, extMargin, extMargin, extMargin);
			add ("Center", gbp);
			
			setSize (240, 300);
			setResizable (false);
			
			Dimension dim = frame.getSize ();
			// Centres the 240x300 dialog on the frame but keeps each coordinate at least 100; for
			// an 800x600 frame the position is (280, 140), and for a 200x200 frame both
			// coordinates are clamped to 100.
			setLocation (Math.max((dim.width/2)-120, 100),
				Math.max((dim.height/2)-160, 100));
	}
	
	public void actionPerformed (ActionEvent e)
	{
		// Dispatch compares the event source by identity with each button, which is why keyPressed
		// can reuse this method by building an event whose source is the pressed button.
		if (e.getSource() == detailsButton)
		{
			// Each remote getter that can throw is wrapped on its own, so a failure is printed and
			// the dump continues with a null value for that item.
			if(m_Job.isFromLibrary())
			   m_output.append ("This is a Library job");
			else
		   	   m_output.append ("This is NOT a Library job");

			// job id
			ObjectID oid = m_Job.getID();
			m_output.append (
				new StringBuffer().append("\nJob ID = ").append(oid).toString());

			// job available target types
			String[] ttypes = m_Job.getAvailableTargetTypes();
			m_output.printStrings ("\nJob Available TargetTypes", ttypes);

			// job available targets
			Target[] availtargets=null;
			// On InternalException availtargets stays null and is still handed to printTargets.
			try
			{
			    availtargets = m_Job.getAvailableTargets();
			}
			catch (InternalException ie)
			{
				m_output.printException("getAvailableTargets", ie);
			}
			m_output.printTargets ("\nJob Available Targets", availtargets);
			
			// job decription
			String jobdescription = m_Job.getDescription();
			m_output.append (
				new StringBuffer().append("\nJob description: ").append(jobdescription).toString());

			// job last modifier
			String lastModifiedBy = m_Job.getLastModifiedBy();
			m_output.append (
			new StringBuffer().append("\nJob was Last Modified By: ").append(lastModifiedBy).toString());
			
			// notification permissions
			NotifyPermission[] np=null;
			// If the caller lacks authorization, np stays null and "null" is appended after the
			// label.
			try
			{
			    np = m_Job.getNotifyPermissions();
			}
			catch (AuthorizationException ae)
			{
				m_output.printException("getNotifyPermissions", ae);
			}
			m_output.append (
				new StringBuffer().append("\nJob Notify Permissions: ").append(np).toString());

			// get the job permissions
			Permission[] permis = null;
			try
			{
			    permis = m_Job.getPermissions();
			}
			catch (AuthorizationException ae)
			{
				m_output.printException("getPermissions", ae);
			}
			m_output.append (
				new StringBuffer().append("\nJob Permissions: ").append(permis).toString());



			// get job schedule
			Schedule sched = m_Job.getSchedule();
			m_output.append (
				new StringBuffer().append("\nJob Schedule = ").append(sched).toString());
				

			// get the job notification permission for user "SYSMAN"
			NotifyPermission np2= null;
			try
			{
			    // Looks up permissions for the fixed user name SYSMAN; the two catch blocks print
			    // the same label for either failure.
			    np2 = m_Job.getSingleNotifyPermission("SYSMAN");
		    	}
			catch (AuthorizationException ae)
			{
				m_output.printException("getSingleNotifyPermission", ae);
			}
			catch (BadParameterException be)
			{
				m_output.printException("getSingleNotifyPermission", be);
			}

			m_output.append (
				new StringBuffer().append("\nJob Notify Permission: ").append(np2).toString());

			// get the job permission for user "SYSMAN"
			Permission permission = null;
			try
			{
			    permission = m_Job.getSinglePermission("SYSMAN");
			}
			catch (AuthorizationException ae)
			{
				m_output.printException("getSinglePermission", ae);
			}
			catch (BadParameterException be)
			{
				m_output.printException("getSinglePermission", be);
			}
			m_output.append (
				new StringBuffer().append("\nJob Permission: ").append(permission).toString());

			// job selected target type
			String selTtype = m_Job.getTargetType();
			m_output.append (
				new StringBuffer().append("\nJob Selected TargetType").append(selTtype).toString());

			
			// job selected targets
			Target[] targets = null;
			targets = m_Job.getTargets();
			m_output.printTargets ("\nJob Selected Targets", targets);
		}
		else if (e.getSource() == setPermissionsButton)
		{
			// The sub-dialog is built on the main frame rather than on this dialog.
			OmsClientPermissionDialog dialog = new OmsClientPermissionDialog (m_frame);
			dialog.show();
			// isOK is read after show returns, so nothing is written to the job if the user did
			// not confirm.
			if (dialog.isOK())
			{
				// The one Permission the dialog returns is wrapped in a one-element array, because
				// setPermissions takes an array.
				Permission[] perms = new Permission[1];
				perms[0] = dialog.getPermission();
				
				try
				{
				    m_Job.setPermissions(perms);
				}
				catch (BadParameterException ae)
				{
			            m_output.append (
					new StringBuffer().append("Error: ").append(ae).toString());
				}
				catch (AuthorizationException ae)
				{
			            m_output.append (
					new StringBuffer().append("Error: ").append(ae).toString());
				}
				
				m_output.append ("Modify Job permissions has Succeeded\n\n");
			}
		}
		else if (e.getSource() == setNotifyButton)
		{
			OmsClientNotifyPermissionDialog dialog = new OmsClientNotifyPermissionDialog (m_frame);
			
			dialog.show();
			if (dialog.isOK())
			{
				// Same pattern as setPermissions: a single NotifyPermission from the dialog,
				// wrapped in a one-element array.
				NotifyPermission[] np = new NotifyPermission[1];
				np[0] = dialog.getNotifyPermission();
				
				try
				{
				    m_Job.setNotifyPermissions(np);
				}
				catch (BadParameterException ae)
				{
			            m_output.append (
					new StringBuffer().append("Error: ").append(ae).toString());
				}
				catch (AuthorizationException ae)
				{
			            m_output.append (
					new StringBuffer().append("Error: ").append(ae).toString());
				}
				
				m_output.append ("Modify Job Notify permissions has Succeeded\n\n");
			}
		}
		else if (e.getSource() == setDescriptionButton)
		{
			// The three strings are the sub-dialog's title, its field label and a third text for
			// the description field.
			OmsClientSingleDialog dialog = new OmsClientSingleDialog (m_frame,
											"setDescription", "Text:", "Job description");

			dialog.show();
			if ( dialog.isOK())
			{
				dialog.getText();
				try
				{
				    m_Job.setDescription(dialog.getText());
				}
				catch (AuthorizationException ae)
				{
				    m_output.printException("getSinglePermission", ae);
				}

				m_output.append ("\nJob setDescription Succeeded\n");
			}			
		}
		else if (e.getSource() == okButton)
		{
			// Stops with an alert before any job call when no job was supplied, leaving the dialog
			// open.
			if (m_Job == null)
			{
			    new AppAlert(m_frame,
					 "Use \"Create New Job\" before doing this.", 1,
					 1).runAlert();
				return;
            	    }

			int ret_id = -1;
			boolean submit = m_submit.getState ();
			
			if (submit)
				m_output.append ("Submitting job.\n");
			else
				m_output.append ("Saving job to the library.\n");
			
			try
			{
                            // The commit mode must be set before commit, because commit acts on
                            // whichever mode is current.
                            m_Job.setCommitMode(submit);
                            m_Job.commit();
		        }
			catch (AuthorizationException ae)
			{
				m_output.printException("commit", ae);
			}
			catch (InternalException ae)
			{
				m_output.printException("commit", ae);
			}
			catch (BadAttributeException be)
			{
				m_output.printException("commit", be);
			}
			catch (PreferredCredentialsNotSetException pe)
			{
				m_output.printException("commit", pe);
			}
			
			if (ret_id > 0) {
				m_output.append (
					new StringBuffer().append("Success!  Job ID = ").append(ret_id).append("\n\n").toString());
			}

			// The job is released and the dialog disposed whether or not commit threw, since every
			// checked exception from commit is caught and printed above.
			m_Job.release();
			dispose();
			
		}
		else if (e.getSource() == cancelButton)
		{
            // Cancel also releases the job, so either way the dialog closes, the job it was given
            // is no longer used.
            m_Job.release();
			dispose();
		}

	}

	/**
	 * Pressing Enter on Commit or Cancel triggers the button's action.
	 */
	public void keyPressed (KeyEvent ev)
	{
		// Only Enter on Commit or Cancel is forwarded; the synthetic event's id 0 and null command
		// are never read, because actionPerformed looks only at getSource.
		if (ev.getKeyCode () == KeyEvent.VK_ENTER
			&& (ev.getComponent () == okButton || ev.getComponent () == cancelButton))
			actionPerformed (new ActionEvent (ev.getComponent (), 0, null));
	}
	/**
	 * Released and typed keys are ignored; all key handling happens on press.
	 */
	public void keyReleased (KeyEvent ev) { }
	public void keyTyped (KeyEvent ev) { }

	public void windowActivated (WindowEvent e)
	{
		/* ignore */
	}

	public void windowClosed (WindowEvent e)
	{
		/* ignore */
	}

	public void windowClosing (WindowEvent e)
	{
		// Disposes the window directly when the user closes it from the title bar, without going
		// through actionPerformed.
		e.getWindow().dispose();
	}

	public void windowDeactivated (WindowEvent e)
	{
		/* ignore */
	}

	public void windowDeiconified (WindowEvent e)
	{
		/* ignore */
	}

	public void windowIconified (WindowEvent e)
	{
		/* ignore */
	}

	public void windowOpened (WindowEvent e)
	{
		/* ignore */
	}

			
    }
