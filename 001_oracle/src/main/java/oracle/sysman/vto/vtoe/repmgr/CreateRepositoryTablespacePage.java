/*
 * Wizard page that offers to create the repository tablespace through the RepositoryManagerImpl
 * passed in, optionally in a datafile the user names. onCreatePage builds the checkbox-controlled
 * panels. onSetActive and every checkbox change call setComponentStates, which enables controls
 * from the two checkbox states and refills the datafile field with the repository's default name
 * when no name is specified. onShow asks the repository whether the tablespace already exists and,
 * if so, passes straight through the page in the direction recorded in m_movingForward.
 * wizardValidatePage does the creation when the user leaves the page, and cancels the move if the
 * repository call fails.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

import org.omg.CORBA.UserException;

public class CreateRepositoryTablespacePage extends VtoWizardPage
{
	private static MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");
	private ImageBundle			m_imgBundle;
	/**
	 * Repository operations this page calls: the presence check, the default datafile name, the
	 * datafile override and the tablespace creation.
	 */
	private RepositoryManagerImpl	m_obj;
	private LWCheckbox			m_createCheckbox;
	private VtxConstrainedMLLabel	m_descLabel;
	private EwtComponent			m_datafileOptionPanel;
	private LWCheckbox			m_specifyDatafileCheckbox;
	private VtxConstrainedMLLabel m_datafileDescLabel;
	private LWLabel				m_datafileLabel;
	private LWTextField			m_datafileTextField;
	private LWLabel				m_creatingLabel;
	/**
	 * Direction onShow assumes the page was entered from when it must skip itself; each skip flips
	 * it, so a skip forward is followed by a skip backward on the next visit.
	 */
	private boolean				m_movingForward = true;
public CreateRepositoryTablespacePage(RepositoryManagerImpl obj)
{
	super(m_msgBundle.getMessage("3116", false), null);
	m_obj = obj;
}
/**
 * Holds the label shown while the tablespace is created; onShow and wizardValidatePage hide it by
 * setting its foreground to its background rather than removing it, so the layout keeps its space.
 */
private EwtContainer createCreatingPanel()
{
	EwtContainer panel = new EwtContainer(NamelessCardLayout.getLayoutManager());
	m_creatingLabel = new LWLabel(m_msgBundle.getMessage("3406", false), 3);
	panel.add(m_creatingLabel);
	return panel;
}
/**
 * Builds the outer group box whose title is the create checkbox, with the description label in the
 * next-to-last row (gridheight RELATIVE) and the datafile sub-panel filling the last row.
 */
private EwtComponent createOptionPanel()
{
	Container createPanel = new EwtContainer(new GridBagLayout());
	GridBagConstraints gbconst = new GridBagConstraints();
	{
		String str = m_msgBundle.getMessage("3401", false);
		m_createCheckbox = new LWCheckbox(str, true);
		m_createCheckbox.addItemListener(this);	// NOTE: this page acts as its own listener
		GroupBoxContainer groupBox = new GroupBoxContainer(m_createCheckbox, createPanel);

		str = m_msgBundle.getMessage("3402", false);
		m_descLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), str);
		m_descLabel.setMinimumPreferred(true);
		gbconst.gridwidth = GridBagConstraints.REMAINDER;
		gbconst.gridheight = GridBagConstraints.RELATIVE;
		gbconst.weightx = 1.0;
		gbconst.weighty = 1.0;
		gbconst.fill = GridBagConstraints.HORIZONTAL;
		gbconst.insets = new Insets(5, 10, 0, 0);
		createPanel.add(m_descLabel, gbconst);

		EwtContainer subSubPanel = createFixedBorderPanel(createSubOptionsPanel(), null, null, 0, 10, 0, 10);
		gbconst.gridwidth = GridBagConstraints.REMAINDER;
		gbconst.gridheight = GridBagConstraints.REMAINDER;
		gbconst.weightx = 1.0;
		gbconst.weighty = 1.0;
		gbconst.fill = GridBagConstraints.BOTH;
		gbconst.insets = new Insets(0, 0, 0, 0);
		createPanel.add(subSubPanel, gbconst);

		return (EwtComponent) groupBox;
	}
}
/**
 * Builds the nested group box titled by the specify-datafile checkbox; the description takes the
 * first row, then the datafile label (gridwidth RELATIVE) and text field (REMAINDER) share the
 * last row, the field taking all extra width because the label's weightx is 0.
 */
private EwtComponent createSubOptionsPanel()
{
	Container subPanel = new EwtContainer(new GridBagLayout());
	GridBagConstraints subgbconst = new GridBagConstraints();
	{
		String str = m_msgBundle.getMessage("3404", false);
		m_specifyDatafileCheckbox = new LWCheckbox(str, false);
		m_specifyDatafileCheckbox.addItemListener(this);	// NOTE: this page acts as its own listener
		m_datafileOptionPanel = new GroupBoxContainer(m_specifyDatafileCheckbox, subPanel);

		str = m_msgBundle.getMessage("3403", false);
		m_datafileDescLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), str);
		m_datafileDescLabel.setMinimumPreferred(true);
		subgbconst.gridwidth = GridBagConstraints.REMAINDER;
		subgbconst.gridheight = GridBagConstraints.RELATIVE;
		subgbconst.weightx = 1.0;
		subgbconst.weighty = 1.0;
		subgbconst.fill = GridBagConstraints.HORIZONTAL;
		subgbconst.insets = new Insets(0, 10, 0, 0);
		subPanel.add(m_datafileDescLabel, subgbconst);

		str = m_msgBundle.getMessage("3405", false);
		m_datafileLabel = new LWLabel(str, 2);
		subgbconst.gridwidth = GridBagConstraints.RELATIVE;
		subgbconst.gridheight = GridBagConstraints.REMAINDER;
		subgbconst.weightx = 0.0;
		subgbconst.weighty = 1.0;
		subgbconst.fill = GridBagConstraints.HORIZONTAL;
		subgbconst.insets = new Insets(0, 25, 0, 0);
		subPanel.add(m_datafileLabel, subgbconst);

		m_datafileTextField = new LWTextField("");
		subgbconst.gridwidth = GridBagConstraints.REMAINDER;
		subgbconst.gridheight = GridBagConstraints.REMAINDER;
		subgbconst.weightx = 1.0;
		subgbconst.weighty = 1.0;
		subgbconst.fill = GridBagConstraints.HORIZONTAL;
		subgbconst.insets = new Insets(0, 10, 0, 10);
		subPanel.add(m_datafileTextField, subgbconst);

		return m_datafileOptionPanel;
	}
}
/**
 * Creates the image bundle lazily, on its first use from onCreatePage.
 */
private ImageBundle getImgBundle()
{
	if (m_imgBundle == null)
		m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
	return m_imgBundle;
}
/**
 * Fetches the default datafile name from the repository. A VdbSQLException gets an alert that also
 * shows the failing SQL statement, lost-connection and transaction failures get a plain alert, and
 * any other exception is only printed. In every failure case the result is the empty string.
 */
private String getOEMDatafileName()
{
	String datafileName = "";
	UserException ex = null;
	VtoWizardFrame wizFrame = getWizard().getWizFrame();
	String msg = "";
	String stmt = null;
	{
		try	// get the default OEM datafile name
		{	datafileName = m_obj.getOEMDatafileName();
		}
		catch (VdbSQLException e)
		{	stmt = e.sqlStmt;
			msg = SQLException.getUserMessage(e);
			ex = e;
		}
		catch (VdbLostConnectionException e)
		{	msg = LostConnectionException.getUserMessage(e);
			ex = e;
		}
		catch (VdbTransactionException e)
		{	msg = TransactionException.getUserMessage(e);
			ex = e;
		}
		catch (Exception e)
		{	e.printStackTrace();
		}
	}

	if (ex != null) // alert user if necessary
	{	AppAlert alert = null;
		// Only the SQL failure sets stmt, so it alone selects the text-area alert that can show
		// the statement.
		if (stmt == null)
			alert = new AppAlert(wizFrame, msg, 0, 1);
		else
		{	alert = new TextAreaAlert(wizFrame, msg, 0, 1);
			((TextAreaAlert) alert).setText(stmt);
		}
		alert.runAlert();
		((BufferedDialog) alert).dispose();
	}

	return datafileName;
}
protected VboObject getObject()
{
	return null;
}
protected void initializePage()
{	// empty implementation
}
/**
 * Read under the page's lock, as setMovingForward writes under it.
 */
private synchronized boolean isMovingForward()
{
	return m_movingForward;
}
/**
 * Both checkboxes register this page, so toggling either one re-derives every enabled state.
 */
public void itemStateChanged(ItemEvent e)	// item listener for our check boxes
{
	setComponentStates();
}
/**
 * Builds the page: an intro label at the top, the option group boxes in the centre and the hidden
 * creating label at the bottom. The checkboxes and fields created here must exist before
 * setComponentStates runs.
 */
protected void onCreatePage()
{
	Container pagePanel = createTitledPanel();
	createPagePanel(getImgBundle().getImage("1001"), pagePanel);
	{	// page initialization
		Container panel = new EwtContainer();
		panel.setLayout(new BorderLayout());
		pagePanel.add(panel, BorderLayout.CENTER);
		{
			String str = m_msgBundle.getMessage("3400", false);
			VtxConstrainedMLLabel mlLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), str);
			mlLabel.setMinimumPreferred(true);
			panel.add(mlLabel, BorderLayout.NORTH);
		}
		panel.add(createFixedBorderPanel(createOptionPanel(), null, null, 10, 0, 10, 0), BorderLayout.CENTER);
		panel.add(createCreatingPanel(), BorderLayout.SOUTH);
	}
}
protected void onSetActive()
{
	super.onSetActive();
	// Refreshes enabled states each time the page becomes active, which also reloads the default
	// datafile name when no name is specified.
	setInitialFocus(m_createCheckbox);
	setComponentStates();
}
protected void onShow()
{
	super.onShow();

	// hide the "creating" label by painting it in the background colour
	m_creatingLabel.setForeground(m_creatingLabel.getBackground());
	// Painted at once so the label is hidden before the blocking repository call below.
	m_creatingLabel.paintImmediate();

	UserException ex = null;
	VtoWizardFrame wizFrame = getWizard().getWizFrame();
	String msg = "";
	String stmt = null;
	Cursor oldCursor = null;
	boolean tsPresent = false;
	try	// check if there's an "oem_tablespace" present
	{	oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);
		tsPresent = m_obj.isOEMTablespacePresent();
	}
	catch (VdbSQLException e)
	{	stmt = e.sqlStmt;
		msg = SQLException.getUserMessage(e);
		ex = e;
	}
	catch (VdbLostConnectionException e)
	{	msg = LostConnectionException.getUserMessage(e);
		ex = e;
	}
	catch (VdbTransactionException e)
	{	msg = TransactionException.getUserMessage(e);
		ex = e;
	}
	finally
	{	VtxWindowsUtil.setCursor(oldCursor, wizFrame);
	}
	// A failed check leaves tsPresent false, so after the alert the page is shown normally instead
	// of being skipped.
	if (ex != null)	// alert user if necessary
	{	AppAlert alert = null;
		if (stmt == null)
			alert = new AppAlert(wizFrame, msg, 0, 1);
		else
		{	alert = new TextAreaAlert(wizFrame, msg, 0, 1);
			((TextAreaAlert) alert).setText(stmt);
		}
		alert.runAlert();
		((BufferedDialog) alert).dispose();
	}

	// Skip example: entered moving forward with the tablespace present, the flag becomes false and
	// the wizard advances; when the user later comes back to this page it steps back to the
	// previous page and resets the flag to true.
	if (tsPresent)	// skip this page if there's an "oem_tablespace" present
	{	VtoWizard wizard = getWizard();
		if (isMovingForward())
		{	setMovingForward(false);
			wizard.gotoNextPage(this, false);
		}
		else
		{	setMovingForward(true);
			wizard.gotoPreviousPage(this, false);
		}
	}
}
/**
 * With create unchecked everything below it is disabled; the datafile label and field need both
 * checkboxes checked. Example: create checked and specify unchecked leaves the field disabled and
 * showing the default name.
 */
private void setComponentStates()  // to enable/disable controls as necessary
{
	boolean create = m_createCheckbox.getState();
	boolean specify = m_specifyDatafileCheckbox.getState();

	m_descLabel.setEnabled(create);
	m_datafileOptionPanel.setEnabled(create);
	m_specifyDatafileCheckbox.setEnabled(create);
	m_datafileDescLabel.setEnabled(create);
	m_datafileLabel.setEnabled(create && specify);
	m_datafileTextField.setEnabled(create && specify);
	if (!specify)
	{	m_obj.setOEMDatafileName(null);
		m_datafileTextField.setText(getOEMDatafileName());
	}
}
protected void setHelp()
{
	setHelpBook("master");
	setHelpTopic("VtoeDomainExistTablespacesPage");
}
private synchronized void setMovingForward(boolean b)
{
	m_movingForward = b;
}
public void setObject(VboObject obj)
{	// empty implementation
}
/**
 * Runs when the user leaves the page; does nothing unless the create checkbox is checked.
 */
public void wizardValidatePage(WizardEvent e)
{
	if (m_createCheckbox.getState())  // create "oem_tablespace"?
	{
		UserException ex = null;
		VtoWizardFrame wizFrame = getWizard().getWizFrame();
		String msg = "";
		String stmt = null;
		Cursor oldCursor = null;
		try
		{
			// Presence is checked again here so an existing tablespace is not created a second
			// time.
			if (!m_obj.isOEMTablespacePresent())	// no "oem_tablespace" present, so create one
			{
				// Only a checked specify box passes the typed name; otherwise the name stays as
				// setComponentStates last set it, null.
				if (m_specifyDatafileCheckbox.getState()) // user specified a datafile name?
					m_obj.setOEMDatafileName(m_datafileTextField.getText());

				// create the oem_tablespace object
				oldCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);
				// Red creating label painted immediately, since the create call blocks.
				m_creatingLabel.setForeground(Color.red);
				m_creatingLabel.paintImmediate();
				m_obj.createOEMTablespace();
			}
		}
		catch (VdbSQLException x)
		{	stmt = x.sqlStmt;
			msg = SQLException.getUserMessage(x);
			ex = x;
		}
		catch (VdbLostConnectionException x)
		{	msg = LostConnectionException.getUserMessage(x);
			ex = x;
		}
		catch (VdbTransactionException x)
		{	msg = TransactionException.getUserMessage(x);
			ex = x;
		}
		finally
		{	m_creatingLabel.setForeground(m_creatingLabel.getBackground());
			m_creatingLabel.paintImmediate();
			VtxWindowsUtil.setCursor(oldCursor, wizFrame);
		}

		if (ex != null)  // alert user if necessary
		{
			((Cancelable) e).cancel();  // cancel page transition
			AppAlert alert = null;
			if (stmt == null)
				alert = new AppAlert(wizFrame, msg, 0, 1);
			else
			{	alert = new TextAreaAlert(wizFrame, msg, 0, 1);
				((TextAreaAlert) alert).setText(stmt);
			}
			alert.runAlert();
			((BufferedDialog) alert).dispose();
		}
	}
}
}
