package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import oracle.ewt.EwtComponent;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

/**
 * Credentials dialog: an image on the left, a panel on the right that callers fill with connect
 * fields, and buttons at the bottom.
 */
class VtdServiceTypeDialog extends VtdOKDialog implements VtdOKDialogListener
{
	private VtdServiceType m_serviceType;
	private VtdService m_service;
	protected Component m_focusField;

	// some components for layout
protected EwtComponent m_rightPanel = null;
protected EwtComponent m_rightCenterPanel = null;

	private final int DIALOG_WIDTH = 485;


VtdServiceTypeDialog(VtdServiceType serviceType, VtdService service)
{
	// Needs a frame before the dialog exists, so the static helper provides one even when there is
	// no session.
	super(getSessionFrame(service));
	setMinSize(DIALOG_WIDTH, 0);
	setResizable(false);

	setListener(this);

	m_serviceType = serviceType;
	m_service = service;

	initialize();
	String helpTopic = m_serviceType.getHelpTopic();
	if (helpTopic != null)
	{
		setHelpTopic(helpTopic);
	}
}

public void doEndDialog(boolean OKChosen)
{
	if (Vtd.DEBUG)
	{
		Vtd.TRACE("VtdServiceType.doEndDialog");
	}

	// Cleared first so that Cancel or a credential failure never leaves a save pending from an
	// earlier run.
	m_serviceType.setSavePrefCredNeeded(false);



	if (OKChosen == true)
	{
		// initialize credential values, if any

		m_service.getConnectInfo().initCredentials();
		// Credentials are initialised before being read, so values from an earlier connect are not
		// reused.
		if (m_serviceType.getCredentialsValues(m_service) == false)
		{
			/* if getCredentialsValues returned false (that we don't have all the
				credentials we need) then either the user pressed Cancel or the
				Credentials Provider has failed for some reason.
			*/
			m_serviceType.setHaveCredentials(false);
			if (Vtd.DEBUG)
			{
				Vtd.TRACE("  * getCredentialsValues returns false");
			}
			// Returns with the dialog still shown, so the user can correct the credentials.
			return;
		}

		if (m_serviceType.m_maySavePrefCred)
		{
			// user might want to save the preferred credentials; let's check

			if (m_serviceType.m_addPCCheckBox.getState() == true)
				m_serviceType.setSavePrefCredNeeded(true);
		}


		m_serviceType.setHaveCredentials(true);
	}
	else
	{
		// user pressed Cancel

		m_serviceType.setHaveCredentials(false);
	}
	
	
	
	// Hiding before dispose runs the overridden setVisible with false, which skips the focus and
	// checkbox steps.
	setVisible(false);
	dispose();
}

public EwtComponent getCenterPanel()
{
    return m_rightCenterPanel;
}
public VtdService getService()
{
	return m_service;
}
/**
 * Falls back to a new frame when there is no session, no app or no frame, so it never returns
 * null.
 */
protected static BufferedFrame
getSessionFrame(VtdService service)
{
	Vtd.TRACE("VtdServiceTypeDialog.getSessionFrame");

	BufferedFrame frame = null;
	if (service.getSession() == null ||
		service.getSession().getApp() == null)
	{
		Vtd.TRACE("  * no session or session.getApp()");       
	} else {
		frame = (BufferedFrame) service.getSession().getApp().getFrame();
	}
	if (frame == null)
	{
		// did not get a frame from session

		Vtd.TRACE("  * frame is null, need to crate one...");       
		frame = new BufferedFrame();
	}

	return frame;
}
protected void initialize()
{

	super.initialize();
	setLayout(new BorderLayout());


	// create the panels

	m_centerPanel = new EwtComponent();
	add("Center",m_centerPanel);

	// Define the leftPanel (contains the image)

	EwtComponent leftPanel = new EwtComponent();
	leftPanel.setBackground(Color.black);
	leftPanel.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(0,0,0,0), 1, true, 3));


	// Replaces the separator painter set just above, leaving no border.
	leftPanel.setBorderPainter(new FixedBorderPainter(0,0,0,0));

	ImageBundle ib=null;
	ImageCanvas ic=null;

	// The image is shown only when EXTLAUNCH is unset; otherwise the left panel stays empty and
	// black.
	if (System.getProperty("EXTLAUNCH") == null)
	{
	    ib = new ImageBundle(Vtd.getAvailableApplication() , "Vtk");
	    ic = new ImageCanvas(ib.getImage("1000"));
	    leftPanel.setLayout(new BorderLayout());
	    leftPanel.add("Center",ic);
	}

	// define the rightPanel (contains the rightCenterPanel and the OKCancelButtonHelp panel)

	m_rightPanel = new EwtComponent();
	m_rightPanel.setLayout(new BorderLayout());
	m_rightPanel.setBorderPainter(new FixedBorderPainter(10,10,0,10));

	// define rcp (right center panel), to be filled with Connect info from inheriting classes

	m_rightCenterPanel = new EwtComponent();
	m_rightCenterPanel.setLayout(new BorderLayout());
	// Placed at North so the connect fields keep their preferred height and the buttons stay at
	// the bottom.
	m_rightPanel.add("North",m_rightCenterPanel);

	EwtComponent buttonPanel;
	buttonPanel = createButtonPanel();
	buttonPanel.setBorderPainter(new FixedBorderPainter(10,10,10,0));
	m_rightPanel.add("South",buttonPanel);

	// put it all together

	m_centerPanel.setLayout(new BorderLayout(5,0));

	m_centerPanel.add("West",leftPanel);
	m_centerPanel.add("Center",m_rightPanel);
}
public void okDialogDone(boolean exit, VtdOKDialog dialog)
{
}
public void setFocusComponent(Component c)
{
	super.setFocusComponent(c);
	m_focusField = c;

}
/**
 * The enable value is computed but never used; required fields do not change the buttons here.
 */
public void setVisible(boolean b)
{
	if (b)
	{
		boolean enable = false;
		if(m_serviceType.allRequiredFieldsEntered())
			enable = true;
  

		// get the focus on the first connect info field
		if (m_focusField != null)
		{
			m_focusField.requestFocus();

		}

		// pop up Save Prefered Credential checkbox for agents to register creds or not

		m_serviceType.setSavePrefCredState(m_service);
	}

	super.setVisible(b);
}

}
