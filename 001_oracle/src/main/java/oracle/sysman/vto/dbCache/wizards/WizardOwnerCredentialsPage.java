package oracle.sysman.vto.dbCache.wizards;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/** 
 * Owner credentials wizard page.
 */
abstract public class WizardOwnerCredentialsPage extends VtoDBDynamicWizardPage
{
	//
	// Member variables
	//
	protected WizardObject m_wizObj; // wizard object

	/**
	 * Shows the group owner as read-only text; only the password is entered here.
	 */
	private LWTextField m_userNameField; // user name entry field
	private LWPasswordField m_passwordField; // password entry field
	private MultiLineLabel m_infoLbl; // info label

	/**
	 * Constructor.
	 *
	 * @param title  page title
	 * @param obj    vbo object
	 * @param wizObj wizard object
	 */
	public WizardOwnerCredentialsPage(String title, VboDBJobObject obj,
					  WizardObject wizObj)
	{           
		super(title, obj);

		m_wizObj = wizObj;
	}

	/**
	 * Returns page image
	 * 
	 * @return page image
	 */
	public Image getImage()
	{
		return DbCacheMisc.getImage("1008");
	}

	/**
	 * Return info text
	 *
	 * @return info text
	 */
	protected abstract String getInfoText();

	/** 
	 * Return next page index to go to
	 * 
	 * @return index of page to go to
	 */
	public int getNextPageIndex()
	{
		// Always jumps straight to the database selection page, no matter which page would follow
		// by position.
		int nextIdx = WizardObject.SELECT_DB_PAGE;

		// Save current page on stack to go back to
		int thisIdx = getIndex();
		// Pushed so that Back from the selection page returns here rather than by position.
		m_wizObj.saveCurrentPageIndex(thisIdx);

		return nextIdx;
	}

	/** 
	 * Return previous page index to go to
	 * 
	 * @return index of page to go to
	 */
	public int getPreviousPageIndex()
	{
		// Next page is the last one visited
		int nextIdx = m_wizObj.getPreviousPageIndex();

		// Have already used this page, so get rid of it
		m_wizObj.removePreviousPageIndex();

		return nextIdx;
	}

	/**
	 * Returns prompt, formatted with the group owner.
	 *
	 * @return prompt string
	 */
	protected String getPromptText()
	{
		String msgId = "0320";
		String text = DbCacheMisc.getMessage(msgId, 
				new String[] {m_wizObj.getGroupOwner()});
		return text;
	}

	/**
	 * Initializes page values
	 */
	protected void initializePage()
	{
	}

	/**
	 * Create page GUI
	 */
	protected void onCreatePage()
	{
		// Create the base titled panel for the overall look
		Container overall = createTitledPanel();

		// Add the page image to the titled panel
		createPagePanel(getImage(), overall);

		//
		// There's only one panel, with a grid bag layout.
		//
		Container con = new EwtContainer(new BorderLayout());
		overall.add(con, BorderLayout.CENTER);

		// Upper portion
		EwtContainer top = new EwtContainer(new GridBagLayout());
		con.add(top, BorderLayout.NORTH);

		// Create subcomponents, starting from top to bottom
		Component comp;
		int pad = 5;

		Component promptLbl  = new MultiLineLabel(
				WordWrapper.getTextWrapper(), getPromptText());
		DbCacheMisc.addComponent(top, promptLbl, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, 
				-1, -1,new Insets(pad, pad, pad, pad), 0, 0, 1, 0);

		// User name
		String username = m_wizObj.getGroupOwner();

		String id  = "0335";
		String name  = DbCacheMisc.getMessage(id);
		comp = new LWLabel(name);
		m_userNameField  = new LWTextField(username);
		((LWLabel) comp).setLabelFor(m_userNameField); 
		m_userNameField.setEditable(false);
		((EwtComponent) m_userNameField).setBorderPainter(NullPainter.getPainter()); 
		DbCacheMisc.addComponent(top, comp, GridBagConstraints.WEST, 
				GridBagConstraints.NONE, 1, -1, -1, -1, 
				new Insets(0, pad, pad, pad), 0, 0, 0, 0);
		DbCacheMisc.addComponent(top, m_userNameField, GridBagConstraints.WEST, 
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
				new Insets(0, pad, pad, pad), 0, 0, 1, 0);

		// Password
		id  = "0336";
		name  = DbCacheMisc.getMessage(id);
		comp = new LWLabel(name);
		m_passwordField = new LWPasswordField();
		((LWLabel) comp).setLabelFor(m_passwordField); 
		MnemonicUtils.processMnemonic((LWLabel) comp);
		DbCacheMisc.addComponent(top, comp, GridBagConstraints.NORTHWEST, 
				GridBagConstraints.NONE, 1, -1, -1, -1, 
				new Insets(0, pad, pad, pad), 0, 0, 0, 0);
		DbCacheMisc.addComponent(top, m_passwordField, GridBagConstraints.WEST, 
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, 
				new Insets(0, pad, pad, pad), 0, 0, 1, 0);

		// Info label
		String infoTxt  = getInfoText();
		m_infoLbl = new MultiLineLabel(WordWrapper.getTextWrapper(), infoTxt);
		DbCacheMisc.addComponent(top, m_infoLbl, GridBagConstraints.NORTHWEST, 
				GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(
						pad, pad, pad, pad), 0, 0, 1, 0);

		setInitialFocus(m_passwordField);
	}

	/**
	 * Update page when active.
	 */
	public void onSetActive()
	{
		super.onSetActive();

		// Only if the page has been created
		if (m_userNameField == null || m_infoLbl == null)
			return;

		// User name
		String user = m_wizObj.getGroupOwner();

		// Get and update textfield
		m_userNameField.setText(user);

		// Info text
		String infoTxt = getInfoText();
		// The owner can change between visits, so the text is refreshed and the layout redone to
		// fit the new wrapped length.
		m_infoLbl.setText(infoTxt);
		((EwtComponent) m_infoLbl).invalidate();

		Object o = getParent();
		((Container) o).validate();
	}

	/**
	 * Save user inputs
	 *
	 * @param e event
	 */
	public void wizardValidatePage(WizardEvent e)
	{
		try
		{
			// Validation checks the credentials against the session and server, so the cursor
			// shows waiting. The finally block restores it on every path.
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getContent());

			// Verify credentials
			String pswd = m_passwordField.getText();
			// The password is stored only after the check succeeds. A failed check reports an
			// error, returns focus to the password field and cancels.
			if( DbCacheMisc.validateCredentials(m_wizObj.getGroupOwner(), 
					pswd, m_wizObj.getSession(), m_wizObj.getServer()) )
			{
				// Move to next page
				super.wizardValidatePage(e);

				// Save the password in the wizard object for later use
				m_wizObj.setGroupOwnerPassword(pswd);
			}
			else
			{
				// Show an error message
				String msg  = DbCacheMisc.getMessage("0339", new String[] {
						m_wizObj.getGroupOwner() });
				DbCacheUtil.reportError(msg);
				m_passwordField.requestFocus();
				e.cancel();
			}
		}
		catch (Throwable t) 
		{
			// Handle exceptions here
			DbCacheUtil.handleException(t);
			e.cancel();
		}
		finally
		{
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getContent());
		}

	}

}
