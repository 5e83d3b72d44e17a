/*
 * Base for the admin dialogs. The constructor creates the button panel, then calls
 * initializeDependencies, createGuiControl and initializeControls in that order, centres the
 * dialog on the parent frame, and shows it when asked to be modal. Confirm, Cancel, Escape and
 * closing the window all hide the dialog and record in m_isCanceled whether it was cancelled;
 * callers read this with isCanceled. Subclasses supply the body through createControlPanel and can
 * change the size through setDialogSize, and the onBrowse methods fill text fields from a file
 * chooser.
 */
package oracle.sysman.vt.euser.base;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminButtonPanel;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.AdminWindowsUtil;

public abstract class BaseDialog extends BufferedDialog
   implements ActionListener, WindowListener, KeyListener
{
	public BufferedFrame m_frame;
	/**
	 * Field initializers run after the superclass constructor but before this constructor's body,
	 * so the package is already set when it is applied to the shared bundle.
	 */
	protected String m_sPackage							 = "oracle.sysman.resources";
	protected PushButton confirmButton;
	protected PushButton cancelButton;
	protected HelpButton helpButton;
	private boolean m_isCanceled;
	protected EwtContainer buttonPanel;
	protected String m_nslString;
	/**
	 * Static, so setPackage in any dialog's constructor affects every dialog reading from this
	 * bundle.
	 */
	protected static MessageBundle m_msgBundle = new MessageBundle("Esmt");
	
	
	public BaseDialog(BufferedFrame parentFrame, String helpType)
	{
		this(parentFrame, helpType, true);
	}

	public BaseDialog(BufferedFrame parentFrame, String helpType, boolean isModal)
	{
		super(parentFrame, helpType, true);
		m_frame = parentFrame;
		m_isCanceled = false;

      	m_msgBundle.setPackage(m_sPackage);

		// Created before createGuiControl because createButtonPanel adds the buttons into this
		// panel.
		buttonPanel = new AdminButtonPanel();
		// These hooks run from inside this constructor, before a subclass's own field
		// initializers, so overrides must not rely on those fields.
		this.initializeDependencies();
		this.createGuiControl();
		debug("BaseDialog: initializeControls..");
		this.initializeControls();
      	WindowUtils.centerWindow(this, m_frame);
		// Shown only after the controls are built, laid out and centred.
		if (isModal)
		{
		    this.setModal(true);
			this.setVisible(true);
		}
		setHelpBook("master");
  	}

	public void actionPerformed(ActionEvent e)
	{
		// Only the confirm and cancel buttons register this listener, so other sources are
		// ignored.
		if (e.getSource() == confirmButton)
		{
			onConfirm();
		}
		else if (e.getSource() == cancelButton)
		{
			onCancel();
		}
	}

	protected PushButton createBrowseButton()
	{
		PushButton button = new PushButton();
		button.setLeftmost(true);
		button.setRightmost(true);
		m_nslString = m_msgBundle.getMessage("2581", false);
		button.setLabel(m_nslString);
		return button;
	}

	protected EwtContainer createButtonPanel()
	{
		m_nslString = m_msgBundle.getMessage("1023", false);
	    confirmButton = new PushButton(m_nslString);
	    confirmButton.setLeftmost(true);
	    confirmButton.setDefault(true);
	    confirmButton.addActionListener(this);
	    buttonPanel.add(confirmButton);
		m_nslString = m_msgBundle.getMessage("1024", false);
	    cancelButton = new PushButton(m_nslString);
	    cancelButton.setRightmost(true);
	    cancelButton.addActionListener(this);
	    buttonPanel.add(cancelButton);
	    HelpButton helpButton = new HelpButton();
	    buttonPanel.add(helpButton);
		return buttonPanel;
 	}
	
	protected EwtContainer createControlPanel()
	{
		return new EwtContainer();
	}
	
	protected void createGuiControl()
	{
		//set size
		setDialogSize();
		// The wait cursor is shown on the parent frame while the dialog is built, and the default
		// cursor is restored at the end.
		AdminWindowsUtil.setCursor(Frame.WAIT_CURSOR, m_frame);
		addWindowListener(this);
		addKeyListener(this);
	   	this.setLayout(new BorderLayout());
	   	EwtContainer buttonPanel = createButtonPanel();
	   	this.add(createControlPanel(), BorderLayout.CENTER);
	   	this.add(buttonPanel, BorderLayout.SOUTH);
	  	validate();
		AdminWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, m_frame);
	}

	//%----------------------------------------------------------------------------
	private void debug(String msg)
	{
		AdminTRACE.out("BaseDialog: " + msg);
	}

	protected void initializeControls()
	{
	}
	
	protected void initializeDependencies()
	{
	}
	
	public boolean isCanceled()
	{
		return m_isCanceled;
	}

	public void keyPressed(KeyEvent e)
	{
	}

	public void keyReleased(KeyEvent e)
	{ 
		// Escape sets the cancelled flag and hides the dialog directly, without going through
		// onCancel, so an override of onCancel does not run here.
		if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			m_isCanceled = true;
	       	setVisible(false);
		}
	}

	public void keyTyped(KeyEvent event)
	{  
	}

	protected void onBrowse(LWTextField inputFile)
	{
		onBrowse(inputFile, null);
	}
	
	public void onBrowse(LWTextField inputDirectory, LWTextField inputFile)
	{
		onBrowse(inputDirectory, inputFile, true);
	}
	
	protected void onBrowse(LWTextField inputDirectory, LWTextField inputFile, boolean selectFile)
	{
		m_nslString = m_msgBundle.getMessage("3104", false);
		// The AWT file chooser is modal; a cancelled choice gives a null directory and file, which
		// leaves both fields as they were.
		FileDialog fileDialog = new FileDialog(m_frame, m_nslString, FileDialog.LOAD);
		fileDialog.show();
		String selectedDirectory = fileDialog.getDirectory();
		if ( (selectedDirectory != null) && (selectedDirectory.length() > 0) )
		{
			if (inputDirectory != null)
			{
				inputDirectory.setText(selectedDirectory);
			}
		}
		// With selectFile false only the directory field is filled. Each field is set only when
		// its chosen value is non-empty and the field itself is not null.
		if (selectFile)
		{
			String selectedFile = fileDialog.getFile();
			if ( (selectedFile != null) && (selectedFile.length() > 0) )
			{
				if (inputFile != null)
				{
					inputFile.setText(selectedFile);
				}
			}
		}
	}
	
	protected void onCancel()
	{
		m_isCanceled = true;
	   	setVisible(false);
	}

	protected void onConfirm()
	{
		m_isCanceled = false;
	   	setVisible(false);
	}

	public void setConfirmButtonEnabled(boolean yn)
	{
		// confirmButton is created in createButtonPanel, so this works only after the constructor
		// has built the buttons.
		confirmButton.setEnabled(yn);
	}
	
	protected void setDialogSize()
	{
		// Called first in createGuiControl; subclasses override it to get a different size.
		setSize(800, 250);
		setResizable(false);
	}

	public void windowActivated(WindowEvent e)
	{
	}
	
	public void windowClosed(WindowEvent e)
	{
	}
	
	/**
	 * Closing the window cancels just like the Cancel button and hides it.
	 */
	public void windowClosing(WindowEvent e)
	{
		m_isCanceled = true;
		this.setVisible(false);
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
	
	public void windowOpened(WindowEvent e)
	{
	}
}
