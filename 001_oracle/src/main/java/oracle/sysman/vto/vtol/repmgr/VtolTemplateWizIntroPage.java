package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * General information page for the template creation wizards
 */
public class VtolTemplateWizIntroPage extends VtolRMWizardPage
{
	private static MessageBundle msgBundle=MessageBundle.getMessageBundle("Vtol");

	/**
	 * ctor
	 * @param RMobj		pointer to the template object
	 */
	public VtolTemplateWizIntroPage(VbolTemplate RMobj)
	{
		super(msgBundle.getMessage("8062", false),
			  RMobj);

		obj = RMobj;
	} // end of VtolTemplateWizIntroPage(VbolTemplate)


	// @see VtoWizardPage
	protected VboObject getObject()
	{
		return obj;
	} // end of getObject()


	// @see VtoWizardPage
	protected void initializePage()
	{
		// allow advancing from this page
		setCanAdvance(true);
		// The owner list is reloaded each time the page initializes; removeAll in loadSchemas
		// stops duplicate entries.
		loadSchemas();	// load the list of owners

		// set focus on the first available field
		setInitialFocus();
	} // end of initializePage()


	/**
	 * Layout components on the page
	 */
	private void layoutComponents()
	{
		((Container) _generalInfoPanel).setLayout(new GridBagLayout());			

		this._addComponent(_generalInfoPanel, m_pageDesc, 18, 2, 1, 
			   2, 0, 0, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.1);

		this._addComponent(_generalInfoPanel, new LWLabel(msgBundle.getMessage("3501", false)+":"), 
			   17, 0, 1, 
			   1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		this._addComponent(_generalInfoPanel, _nameField, 17, 2, 1, 
			   1, 1, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		this._addComponent(_generalInfoPanel, new LWLabel(msgBundle.getMessage("3969", false)+":"), 
			   17, 0, 1, 
			   1, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		this._addComponent(_generalInfoPanel, _ownerChoice, 17, 2, 1, 
			   1, 1, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		this._addComponent(_generalInfoPanel, new LWLabel(msgBundle.getMessage("8061", false)), 17, 0, 1, 
			   1, 0, 3, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		this._addComponent(_generalInfoPanel, _commentField, 17, 2, 1, 
			   1, 1, 3, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		this._addComponent(_generalInfoPanel, new LWLabel(""), 17, 
						1, 1, 2, 0, 4, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

		Container p = (EwtContainer) this.getContent();
		p.setLayout(new BorderLayout());
		p.add(_generalInfoPanel, BorderLayout.CENTER);
	} // end of layoutComponents()


	/**
	 * loads all the schemas into the choice
	 */
	private void loadSchemas()
	{
		try
		{
			// clean-up the choice
			this._ownerChoice.removeAll();

			// get a list of users from database
			String usrsList[] = obj.loadAllUsers();

			// copy users into the choice
			for (int i=0; i<usrsList.length; i++)
				this._ownerChoice.addItem(usrsList[i]);
		}
		catch (VdbSQLException e)
		{
			// On a SQL or connection failure the owner choice stays empty or partly filled, and
			// the page can still be advanced.
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), e.reason, e.sqlStmt);	// VBO Error
		}
		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), e.reason);	// VBO Error
		} // end of catch
	} // end of loadSchemas()


	/**
	 * a callback that is called when this page is created; 
	 * initialize data & components
	 **/
	protected void onCreatePage()
	{
		_generalInfoPanel = new EwtContainer();

		m_pageDesc = new VtxConstrainedMLLabel(msgBundle.getMessage("8155", false));
		// Set the text wrapper for the label accordingly
		((MultiLineLabel) m_pageDesc).setTextWrapper(WordWrapper.getTextWrapper());
		m_pageDesc.setMinimumPreferred(true);	// This is important to set when you set the text wrapper

		_ownerChoice = new LWChoice();
		_nameField = new VtxQuotedTextField();
		_commentField = new LWTextField();

		layoutComponents();
	} // end of onCreatePage()


	/**
	 * sets the help topic
	 * @see oracle.sysman.vto.VtoWizardPage.setHelp
	 */
	protected void setHelp()
	{
		this.setHelpBook("master");
		this.setHelpTopic("VtolTemplateWizIntroPage");
	} // end of setHelp()


	/**
	 * sets focus to the object name field
	 */
	public void setInitialFocus()
	{
		if (_nameField != null)
			_nameField.requestFocus();
	} // end of setInitialFocus()

	/**
	 * sets the reference to the template object
	 * @param	RMobj	template object
	 * @see oracle.sysman.vto.VtoWizardPage.setObject
	 */
	public void setObject(VboObject RMobj)
	{
		obj = VbolTemplateHelper.narrow(RMobj);
	} // end of setObject(VboObject)


	/**
	 * updates the backend object with collected information
	 */
	private boolean updateBackend()
	{
		try
		{
			obj.setOwner(_ownerChoice.getSelectedItem());
			((VbolRMObject) obj).setObjectName(this._nameField.getMixedCaseText());
			obj.setIsPublic(true);
			obj.setRefreshGroup(this._nameField.getMixedCaseText());
			// The comment is trimmed here, matching the trimmed length checked in
			// wizardValidatePage.
			obj.setComment(_commentField.getText().trim());
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException updateBackend");
			// A failure is only traced; wizardValidatePage ignores the result, so the page still
			// advances.
			return false;
		} // end of catch

		return true;
	} // end of updateBackend()

	/**
	 * validates the entered information
	 * @param event
	 */
	public void wizardValidatePage(WizardEvent event)
	{
		try
		{
			// make sure user has entered template name
			String name=_nameField.getMixedCaseText().trim();
			// Checks run in order (blank name, name length, comment length, duplicate name); the
			// first failure cancels the event and returns, so only one error is shown.
			if (VtolUtility.isBlankString(name))
			{
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), msgBundle.getMessage("8122", false));
				((Cancelable)event).cancel();
				return;
			} // emd of if..

			// make sure user has not exceeded the maximum template name length
			if (name.length()>MAX_TEMPLATE_LEN)
			{
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), msgBundle.getMessage("8137", false));
				((Cancelable)event).cancel();
				return;
			} // end of if...

			String comment=_commentField.getText().trim();
			if (comment.length()>MAX_COMMENT_LEN)
			{
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), msgBundle.getMessage("8142", false));
				((Cancelable)event).cancel();
				return;
			} // end of if...

			// check whether the name already exists or not
			if (obj.isTemplateExist(name))
			{
				VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("8123", false));
				((Cancelable) event).cancel();
				return;
			} // end of if (obj.isTemplateExist(name))

			// update modified information to the backend
			updateBackend();	// this must be called in order to sync the database record with the screen entry

		}
		catch (VdbSQLException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), e.reason, e.sqlStmt);	// VBO Error
		}
		catch (VdbLostConnectionException e)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this.getContent()), e.reason);	// VBO Error
		} // end of catch
	} // end of wizardValidatePage(WizardEvent)

	private EwtContainer _generalInfoPanel;
	
	private LWChoice _ownerChoice;						// owner choice
	private VtxQuotedTextField _nameField;						// field for name
	private LWTextField	_lastModifiedField;						// last modified field
	private LWTextField _commentField;						// comment field

	private VtxConstrainedMLLabel m_pageDesc;					// Page Description

	private VbolTemplate obj;					// template object to work on
	/**
	 * Name limit in characters, checked in wizardValidatePage.
	 */
	public static final int MAX_TEMPLATE_LEN = 28;						// Max number of characters allowed while making template name.
	/**
	 * Comment limit in characters, checked after trimming.
	 */
	public static final int MAX_COMMENT_LEN = 30;						// Max number of characters allowed in the template comment.
} // end of VtolTemplateWizIntroPage
