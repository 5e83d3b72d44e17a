/*
 * Provides a modal base dialog for saving a report to a file. It places a `ReportFilePanel` for
 * the file name and format in the centre, with OK, View, Cancel and Help buttons below.
 * `actionPerformed` routes each button: OK confirms any overwrite, calls the `onOK` hook and
 * closes; View calls `onOK` and then opens the file in a browser unless the dialog was cancelled.
 * `m_cancelled` records the outcome for callers through `wasCancelled`.
 */
package oracle.sysman.vt.reports;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *    <B>This class is the base class describing the reporting dialog.</B><BR>
 *    This dialog represents the base class for report dialogs to be shown in the MWVT console.
 */

public class ReportBaseDialog extends BufferedDialog implements ActionListener, WindowListener, ReportFormatTypeChangeListener
{

	/**
	 * Shared bundle that `getMsg` uses for the button labels.
	 */
	static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");

	final static int WIDTH = 375, HEIGHT = 150;

	/**
	 * Starts true, so a dialog closed from its window frame reports itself as cancelled.
	 */
	boolean m_cancelled = true;

	protected BufferedFrame m_parentFrame;

	private ImageBundle m_imgBundle;

	protected HelpButton m_helpButton = null;

	protected PushButton m_cancelButton = null;

	protected PushButton m_OKButton = null;

	protected PushButton m_viewButton;

	protected VtxButtonPanel buttonPanel;

	protected VtxGBPanel m_mainPanel;

	private static MessageBundle m_vtaMsgBundle;

	private ImageLoader m_imgContainer;

	protected ReportFilePanel m_filePanel;

	/**
	 *  Constructor.
	 *
	 *  @param frame The parent frame.
	 */
	public ReportBaseDialog(BufferedFrame frame, ImageLoader imgContainer, String fileNameDef, String reportName, String helpTopic)
	{
		// Defaults both `archElementTypes` and `timeStamp` to true.
		this(frame, imgContainer, fileNameDef, reportName, helpTopic, true, true);
	}

	/**
	 *  Constructor.
	 *
	 *  @param frame The parent frame.
	 *  @param archElementTypes passed on to the file panel
	 */
	public ReportBaseDialog(BufferedFrame frame, ImageLoader imgContainer, String fileNameDef, String reportName, String helpTopic,
			boolean archElementTypes)
	{

		this(frame, imgContainer, fileNameDef, reportName, helpTopic, archElementTypes, true);
	}

	/**
	 *  Constructor.
	 *
	 *  @param    frame the parent frame.
	 *  @param    reportName the dialog title.
	 *  @param    helpTopic the help topic; a default topic is used if null or empty.
	 */
	public ReportBaseDialog(BufferedFrame frame, ImageLoader imgContainer, String fileNameDef, String reportName, String helpTopic,
			boolean archElementTypes, boolean timeStamp)
	{

		super(frame, true); // set it modal
		this.setTitle(reportName);
		m_parentFrame = frame;

		m_imgContainer = imgContainer;

		m_mainPanel = new VtxGBPanel(new GridBagLayout());

		// The file panel receives this dialog both in its constructor and through `setDialog`, and
		// `initializePanel` places its fields inside `m_mainPanel`.
		m_filePanel = new ReportFilePanel(m_parentFrame, m_mainPanel, fileNameDef, this, archElementTypes, timeStamp);
		m_filePanel.setDialog(this);
		m_filePanel.initializePanel();

		this.setLayout(new BorderLayout());

		add("Center", m_mainPanel);

		setSize(WIDTH, HEIGHT);
		Dimension lScreenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the dialog and then shifts it 25 pixels right and down, e.g. on a 1024x768
		// screen x = 512 - 187 + 25 = 350 and y = 384 - 75 + 25 = 334.
		setBounds(lScreenSize.width / 2 - getSize().width / 2 + 25, lScreenSize.height / 2 - getSize().height / 2 + 25, getSize().width,
				getSize().height);

		// The panel must exist before `addButtonPanel`, whose add methods put buttons into
		// `buttonPanel`.
		createButtonPanel();
		addButtonPanel();

		addWindowListener(this);

		// set the default help book and help topic
		this.setHelpBook("master");
		// A null or empty topic falls back to `"ReportBaseDialog"`.
		if (helpTopic == null || helpTopic.equals(""))
			setHelpTopic("ReportBaseDialog");
		else
			setHelpTopic(helpTopic);

	}

	/**
	 *  Performs an action invoked on the dialog.
	 *
	 *  @param  event the action event signaling a user request.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == m_cancelButton)
		{
			m_cancelled = true;
			onClose();
		}
		if (event.getSource() == m_OKButton)
		{
			m_cancelled = false;
			// If the user declines to overwrite, the dialog is marked cancelled and stays open.
			if (!confirmFileOverwrite())
			{
				this.setCancelled();
				return;
			}
			onOK();
			onClose();
		}
		if (event.getSource() == m_viewButton)
		{
			m_cancelled = false;
			// View neither confirms an overwrite nor closes the dialog; if `onOK` calls
			// `setCancelled`, the browser is not opened.
			onOK();
			if (!m_cancelled)
			{
				onViewButtonPressed();
			}
		}
	}

	// populate panel after button panel is being created
	protected void addButtonPanel()
	{
		addOKButton();
		addViewButton();
		addCancelButton();
		addHelpButton();

		// This runs after the add methods, so an override of any add method must still assign its
		// button field.
		m_OKButton.setLeftmost(true);
		m_OKButton.setDefault(true);
		m_cancelButton.setRightmost(true);

	}

	protected void addCancelButton()
	{
		m_cancelButton = buttonPanel.add(getMsg("3061"));
		m_cancelButton.addActionListener(this);
	}

	/**
	 * This overload and the other message overloads let a subclass supply its own label.
	 */
	protected void addCancelButton(String msg)
	{
		m_cancelButton = buttonPanel.add(msg);
		m_cancelButton.addActionListener(this);
	}

	protected void addHelpButton()
	{
		m_helpButton = new HelpButton();
		buttonPanel.add(m_helpButton);
	}

	protected void addOKButton()
	{
		m_OKButton = buttonPanel.add(getMsg("3060"));
		m_OKButton.addActionListener(this);
	}

	protected void addOKButton(String msg)
	{
		m_OKButton = buttonPanel.add(msg);
		m_OKButton.addActionListener(this);
	}

	protected void addViewButton()
	{
		m_viewButton = buttonPanel.add(getMsg("3057"));
		m_viewButton.addActionListener(this);
	}

	protected void addViewButton(String msg)
	{
		m_viewButton = buttonPanel.add(msg);
		m_viewButton.addActionListener(this);
	}

	private boolean confirmFileOverwrite()
	{
		return m_filePanel.confirmFileOverwrite();
	}

	void createButtonPanel()
	{
		buttonPanel = new VtxButtonPanel(); // creating the button panel
		this.add("South", buttonPanel);
	}

	public boolean formatCSVOption()
	{
		return m_filePanel.formatCSVOption();
	}

	// boolean methods for determining which option is selected
	public boolean formatHTMLOption()
	{
		return m_filePanel.formatHTMLOption();
	}

	public boolean formatTextOption()
	{
		return m_filePanel.formatTextOption();
	}

	protected VtxButtonPanel getButtonPanel()
	{
		return buttonPanel;
	}

	public String getFileName()
	{
		return m_filePanel.getFileName();
	}

	// returns the format selection as an int.
	public int getFormatOption()
	{
		return m_filePanel.getFormatOption();
	}

	/**
	 * Created on first use from the image loader passed to the constructor.
	 */
	protected ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(m_imgContainer, "Vtos");
		}
		return m_imgBundle;
	}

	protected String getMsg(String id)
	{
		return m_msgBundle.getMessage(id, false);
	}

	private boolean isViewable()
	{
		// Only the HTML format can be shown in the browser.
		if (!formatHTMLOption())
		{
			return false;
		}

		return true;
	}

	/**
	 *  Standalone main program for testing this dialog.
	 */
	public static void main(String args[])
	{
		new BufferedFrame();
	}

	/**
	 * Closes the dialog.
	 */
	protected void onClose()
	{
		dispose();
	}

	/**
	 * Hook for subclasses that produce the report; it does nothing here.
	 */
	protected void onOK()
	{}

	protected void onViewButtonPressed()
	{
		if (!isViewable())
		{
			VxxtTRACE.out("View button improperly enabled.");
			return;
		}

		String mFileName = getFileName();

		BrowserLauncher.showFileInBrowser(m_parentFrame, ReportGenerator.getWebApplicationContext(), mFileName);
	}

	public void setCancelled()
	{
		m_cancelled = true;
	}

	public void setFileNameDefault(String fNameDefault)
	{
		// Ignored when the file panel has not been created.
		if (m_filePanel != null) m_filePanel.setFileNameDefault(fNameDefault);
	}

	public void setViewable(boolean viewable)
	{
		// Ignored until the View button has been created.
		if (m_viewButton != null)
		{
			m_viewButton.setEnabled(viewable);
		}
	}

	public boolean wasCancelled()
	{
		return m_cancelled;
	}

	public void windowActivated(WindowEvent event)
	{}

	public void windowClosed(WindowEvent event)
	{}

	public void windowClosing(WindowEvent event)
	{
		// Closing the window keeps the current `m_cancelled` value, which is true unless OK or
		// View already cleared it.
		onClose();
	}

	public void windowDeactivated(WindowEvent event)
	{}

	public void windowDeiconified(WindowEvent event)
	{}

	public void windowIconified(WindowEvent event)
	{}

	public void windowOpened(WindowEvent event)
	{}

}
