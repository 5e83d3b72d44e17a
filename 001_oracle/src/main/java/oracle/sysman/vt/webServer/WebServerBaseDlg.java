/*
 * Base for web server dialogs that use a grid-bag layout with OK, Cancel and Help buttons. A
 * subclass calls init, which fixes the size, places the dialog near the parent's centre, asks the
 * subclass to add its components and then wires the listeners. m_okBtn must therefore exist by the
 * time addComponents returns. Clicking OK, or pressing Enter on it, runs onOK, and Cancel runs
 * onCancel in the same way; Escape presses Cancel, and closing the window disposes it.
 */
package oracle.sysman.vt.webServer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public abstract class WebServerBaseDlg extends BufferedDialog
												implements ActionListener,
																  WindowListener,
													             KeyListener
{
	/**
	 * Static bundle that subclasses share for their messages.
	 */
	static protected MessageBundle m_msgBundle =
									new MessageBundle("WebServer");

	protected PushButton m_okBtn = null;
	protected PushButton m_cancelBtn = null;
	
	protected GridBagLayout m_gbLayout = null;


	public WebServerBaseDlg(BufferedFrame frame, boolean modal)
	{
		super(frame, "", modal);
	}
	
    public WebServerBaseDlg(BufferedFrame frame, String title)
    {
        super(frame, title, true);
	}

	public void actionPerformed(ActionEvent event)
	{
		Object src = event.getSource();

		if (src == m_cancelBtn)
			onCancel();
		else if (src == m_okBtn)
			onOK();
	}

	/**
	 * Places comp with the given grid-bag constraints. It needs m_gbLayout, so it works only after
	 * init has created the layout. Insets are set only when their sum is positive; all zeros keep
	 * the default empty insets.
	 */
	protected void  add(Component comp, int x, int y,
						 int width, int height,
						 int fill, int anchor,
						 double weightx, double weighty,
						 int top, int left, int bottom, int right,
						 int xpad, int ypad)
	{
		GridBagConstraints cons = new GridBagConstraints();

		cons.gridx = x;
		cons.gridy = y;
		cons.gridwidth = width;
		cons.gridheight = height;
		cons.fill = fill;

		cons.anchor = anchor;
		cons.weightx = weightx;
		cons.weighty = weighty;
		
		if (top+bottom + left+right >0)
			cons.insets = new Insets(top, left, bottom, right);

		cons.ipadx = xpad;
		cons.ipady = ypad;
		
		m_gbLayout.setConstraints(comp, cons);
		add(comp);
	}

	protected abstract void addComponents();

	/**
	 * Escape pressed on the dialog presses btn. A null dialog or button adds nothing, as happens
	 * when a subclass has no Cancel button.
	 */
	protected void addEscapeListener(BufferedDialog c, PushButton btn)
	{
		if (c != null && btn != null)
		{
			KeyListener listener =
				new ButtonKeyListener(java.awt.event.KeyEvent.VK_ESCAPE, btn);

			c.addKeyListener(listener);
		}
	}
	
	/**
	 * m_okBtn must be non-null or this throws; a missing Cancel button is allowed.
	 */
	protected void addListeners()
	{
		this.addWindowListener(this);
		m_okBtn.addActionListener(this);
		m_okBtn.addKeyListener(this);
		
		if (m_cancelBtn != null)
		{
			m_cancelBtn.addActionListener(this);
			m_cancelBtn.addKeyListener(this);
		}
	}

	protected int appAlert(String displayMsg)
	{
		AppAlert alert = new AppAlert(this, displayMsg,
			  0, 5);
		return alert.runAlert();
	}
	
	protected ButtonBar createButtonPanel()
	{
		ButtonBar panel = new ButtonBar();
		m_okBtn = new PushButton("OK");
		m_okBtn.setDefault(true);
		m_cancelBtn = new PushButton("Cancel");
		PushButton helpBtn = new HelpButton();
		helpBtn.setLeftmost(false);
		helpBtn.setRightmost(true);

		panel.add(m_okBtn);
		panel.add(m_cancelBtn);
		panel.add(helpBtn);

		return panel;
	}
	
	/**
	 * Prints the stack trace before showing the alert, then returns the alert's result.
	 */
	protected int exceptionAlert(Exception ex)
	{
		ex.printStackTrace();
		
		AppAlert exAlert = new ExceptionAlert(this, ex);
		return exAlert.runAlert();
	}

	protected void init()
	{
		this.setResizable(false);
		m_gbLayout = new GridBagLayout();
		setLayout(m_gbLayout);

		Dimension parentSize = getParent().getSize();
		// Offsets from the parent's centre and never goes below 100 on either axis. A parent of
		// 800 by 600 gives 280, 240, while 300 by 200 gives 100, 100.
		setLocation(Math.max(parentSize.width/2 - 120, 100), Math.max(parentSize.height/2 - 60, 100));

		// The order matters. The layout is set before addComponents calls add, and the buttons
		// created in addComponents must exist before addListeners and the Escape binding use them.
		setDlgSize();
		addComponents();
		addListeners();

		this.addEscapeListener(this,
							   m_cancelBtn);
  					  
	}

	/**
	 * Only Enter on a push button acts. It becomes an action event from that button, so
	 * actionPerformed runs onOK or onCancel for those two buttons and ignores any other.
	 */
	public void keyPressed(KeyEvent e)
	{
		if (e.getKeyCode() != KeyEvent.VK_ENTER)
			return;
		
		Object obj = e.getComponent();
		
		if (obj instanceof PushButton)
			actionPerformed(new ActionEvent(e.getComponent(), 0, null));
	}
	
	public void keyReleased(KeyEvent e)
	{
		
	}
	
	public void keyTyped(KeyEvent e)
	{
		
	}
	
	protected void onCancel()
	{
		dispose();
	}
	protected abstract void onOK();

	protected abstract void setDlgSize();

	public void windowActivated(WindowEvent e)
	{
		
	}
	public void windowClosed(WindowEvent e)
	{
		
	}
	public void windowClosing(WindowEvent e)
	{
		// Closing the window disposes it directly without calling onCancel.
		e.getWindow().dispose();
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
