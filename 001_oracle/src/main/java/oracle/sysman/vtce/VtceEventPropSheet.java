/*
 * Edits an event object on a property sheet whose three grouped checkboxes choose submit only,
 * save to library only, or both, and two flags (m_toSubmit, m_saveToLib) mirror that choice for
 * the rest of the class. addButtons builds the choices and the OK/Cancel/Help buttons from the
 * page configuration's operation and context codes and the object's editable state, then
 * configureChoices sets their first enablement and selection. itemStateChanged and the two
 * exclusive setters keep the flags, the OK label and the permissions page in step.
 * updateDataSource checks target changes and fix-it messages through alerts before it writes the
 * flags to the server object, calls the superclass, and then issues commands or records a return
 * status. m_permissionsPage is assigned only in initPermissionsPage, which runs from
 * enableButtons, and setPermissionsPageState relies on it.
 */
package oracle.sysman.vtce;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxPermissionsPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtceEventPropSheet extends VtcxPropertySheet implements ItemListener
{
	/**
	 * Checkbox labels, button labels and alert texts all come from this bundle by numeric key
	 * strings.
	 */
	private MessageBundle m_msgBundle = new MessageBundle( "Vtc" );

	/**
	 * The three choice checkboxes share this group, and setOKButtonText reads its selected member
	 * to pick the OK label.
	 */
	private LWCheckboxGroup m_group = null;
	private LWCheckbox m_submitCB = null;
	private LWCheckbox m_libCB = null;
	private LWCheckbox m_submitAndLibCB = null;

	private PushButton m_okButton = null;
	/**
	 * Copied from the edited object's isCreating in addButtons; it later selects labels in
	 * setOKButtonText.
	 */
	private boolean m_creating = false;

	// SaveToLib and submit flags
	private boolean m_saveToLib = false;
	/**
	 * The flag pairs read as (true,false) submit only, (false,true) library only, (true,true)
	 * both; the defaults match the submit checkbox, which is created selected.
	 */
	private boolean m_toSubmit = true;
	/**
	 * Only read and written through isEditing and setEditing within this class.
	 */
	private boolean m_editing = false; // Can it be edited

	/**
	 * Its operation and context codes drive most branches below; addButtons reads it, so it must
	 * be set first, either by the second constructor or by setChoiceConfiguration.
	 */
	private VtcxPageConfiguration myConfiguration = null;
	private VtcxPermissionsPage m_permissionsPage = null;
	private SystemCommandAdapter m_commandAdapter = null;
	/**
	 * Set only by the image-loader constructor; initPermissionsPage uses it unless a diag context
	 * in context 4 or 5 supplies the user.
	 */
	private String m_sessionUserName = null;

	/**
	 * Null when the image-loader constructor is used; onCancel and updateDataSource test for that.
	 */
	private VtceDiagEventContext m_vtceDiagEventContext;

	/**
	 * Empty property sheet
	 */
	public VtceEventPropSheet( ImageLoader imageLoader )
	{
		super( imageLoader );

		// The client and the command adapter are looked up as named resources of the default
		// runtime; myConfiguration stays null here.
		ClientRuntime runtime = ClientRuntime.getDefault();
		Client client = ( EMClient ) runtime.getResource( "EMSDK_CLIENT_RSC" );

		m_commandAdapter = ( SystemCommandAdapter ) runtime.getResource( "EMSDK_SYS_CMD_ADP_RSC" );
		m_sessionUserName = client.getSessionUsername();
	}

	public VtceEventPropSheet( VtceDiagEventContext vtceDiagEventContext,VtcxPageConfiguration configuration )
	{
		// This constructor sets the image loader, the diag context and the configuration, but
		// leaves m_commandAdapter and m_sessionUserName null.
		super( vtceDiagEventContext.getImageLoader() );
		m_vtceDiagEventContext = vtceDiagEventContext;

		myConfiguration = configuration;
	}

	/**
	 * Adds the appropriate buttons.
	 */
	protected void addButtons()
	{
		m_creating = (( VtoPropertySheet ) this ).getObject().isCreating();

		m_group = new LWCheckboxGroup();
		String label;

		// Operation 4 shares the creation label for the submit choice.
		if ( m_creating || myConfiguration.operation == 4 )
			label = m_msgBundle.getMessage( "4109", false );
		else
			label = m_msgBundle.getMessage( "4118", false );

		// Created selected, which matches the default of m_toSubmit.
		m_submitCB = new LWCheckbox( label, m_group, true ); // Submit only.
		m_submitCB.addItemListener( this );
		addOneComponent( m_submitCB );

		if ( m_creating )
			label = m_msgBundle.getMessage( "4101", false );
		else
			label = m_msgBundle.getMessage( "4102", false );

		m_libCB = new LWCheckbox( label, m_group, false ); // Add to Library Only.
		m_libCB.addItemListener( this );
		addOneComponent( m_libCB );

		if ( m_creating )
			label = m_msgBundle.getMessage( "4112", false );
		else
			if ( myConfiguration.operation == 4 )
				label = m_msgBundle.getMessage( "4113", false );
			else
				label = m_msgBundle.getMessage( "4119", false );

		m_submitAndLibCB = new LWCheckbox( label, m_group, false );
		m_submitAndLibCB.addItemListener( this );
		addOneComponent( m_submitAndLibCB );

		// Operation 3, or operations 1 and 2 on an object whose editable state is below MODNOTIF,
		// get the fixed "3100" OK label; for example operation 2 below MODNOTIF takes this branch,
		// operation 2 at MODNOTIF does not.
		if ( myConfiguration.operation == 3 ||
			 (( myConfiguration.operation == 1 ||
			    myConfiguration.operation == 2 ) &&
			  (( VTCEEvent ) (( VtoPropertySheet ) this ).getObject()).getObjEditableState() <
			   VdiObjEditableState.MODNOTIF.value() ) )
		{
			m_okButton = addOKButton( m_msgBundle.getMessage( "3100", false ));
			(( LWComponent ) m_okButton ).setEnabled( true );
			addCancelButton();
		}
		else
		{
			if ( m_creating )
				label = m_msgBundle.getMessage( "4112", false );
			else if ( myConfiguration.operation == 4 )
				label = m_msgBundle.getMessage( "4117", false );
			else
				label = m_msgBundle.getMessage( "4120", false );

			// The label matches the submit-and-library label that setOKButtonText picks for the
			// same creating/operation case.
			m_okButton = addOKButton( label );

			addCancelButton();
		}

		addHelpButton();
		// Runs after the OK button exists because several branches enable or disable it.
		configureChoices();

		// Mnemonics are processed once every component has been added.
		MnemonicUtils.processMnemonic( this );
	}

	/**
	 * Configure Save to Library and ToSubmit choices
	 */
	private void configureChoices ()
	{
		int operation = myConfiguration.operation;
		int context = myConfiguration.context;
		// The editable state is compared both for equality with VIEW and by ordering against
		// MODNOTIF.
		int objEditableState = (( VtcxClient ) (( VtoPropertySheet ) this ).getObject()).getObjEditableState();

		switch ( operation )
		{
			// Operations 0 and 2 leave all three choices enabled and keep the current selection.
			case 0:
				setChoiceEditable( true );
				break;

			// Operations 1 and 4 choose the starting state from the context code.
			case 1:
			case 4:

				// Without an event pane, operation 4 is treated as context 3
				if ( operation == 4 )
					if ( EventPane.getPane() == null )
						context = 3;

				switch ( context )
				{
					case 0:
					case 5:

						// In contexts 0 and 5 a VIEW-only object locks the choices and the OK
						// button; otherwise submit only is preselected.
						if ( objEditableState == VdiObjEditableState.VIEW.value() )
						{
							setChoiceEditable( false );
							(( LWComponent ) m_okButton ).setEnabled( false );
							break;
						}

						( ( LWComponent ) m_libCB ).setEnabled( true );
						m_libCB.setState( false );
						m_saveToLib = false;

						(( LWComponent ) m_submitAndLibCB ).setEnabled( true );
						m_submitAndLibCB.setState( false );

						(( LWComponent ) m_submitCB ).setEnabled( true );
						m_submitCB.setState( true );
						m_toSubmit = true;

						break;

					case 1:
					case 2:

						// In contexts 1 and 2 any state below MODNOTIF locks the choices and the
						// OK button; otherwise submit only is preselected.
						if (objEditableState < VdiObjEditableState.MODNOTIF.value() )
						{
							setChoiceEditable( false );
							(( LWComponent ) m_okButton ).setEnabled( false );
							break;
						}

						( ( LWComponent ) m_libCB ).setEnabled( true );
						m_libCB.setState( false );
						m_saveToLib = false;

						(( LWComponent ) m_submitAndLibCB ).setEnabled( true );
						m_submitAndLibCB.setState( false );

						(( LWComponent ) m_submitCB ).setEnabled( true );
						m_submitCB.setState( true );
						m_toSubmit = true;

						break;

					case 3:

						// In context 3 a VIEW-only object locks the choices but keeps OK enabled
						// with m_toSubmit true and m_saveToLib left unchanged; otherwise library
						// only is preselected.
						if ( objEditableState == VdiObjEditableState.VIEW.value() )
						{
							setChoiceEditable( false );

							m_toSubmit = true;

							(( LWComponent ) m_okButton ).setEnabled( true );
							break;
						}

						( ( LWComponent ) m_libCB ).setEnabled( true );
						m_libCB.setState( true );
						m_saveToLib = true;

						(( LWComponent ) m_submitAndLibCB ).setEnabled( true );
						m_submitAndLibCB.setState( false );

						(( LWComponent ) m_submitCB ).setEnabled( true );
						m_submitCB.setState( false );
						m_toSubmit = false;

						break;

					default:

						// Unlisted contexts lock the choices and leave the OK button as created.
						setChoiceEditable( false );

						break;
				}

				break;

			case 2:
				setChoiceEditable( true );
				break;

			default:

				// Unlisted operations lock the choices.
				setChoiceEditable( false );

				break;
		}
	}
	/**
	 * Enables the buttons and initializes the permissions page.
	 */
	protected void enableButtons()
	{
		super.enableButtons();
		// The permissions page can be fetched only after the superclass has enabled the buttons.
		initPermissionsPage();
	}

	public void enableSaveToLibExclusive()
	{
		// All three states are set directly, and the OK label is not refreshed here.
		m_submitCB.setState( false );
		m_submitAndLibCB.setState( false );
		m_libCB.setState( true );
		m_toSubmit = false;
		m_saveToLib = true;
		setPermissionsPageState();
	}

	public void enableSubmitExclusive()
	{
		// Mirrors enableSaveToLibExclusive for the submit-only choice.
		m_libCB.setState( false );
		m_submitAndLibCB.setState( false );
		m_submitCB.setState( true );
		m_toSubmit = true;
		m_saveToLib = false;
		setPermissionsPageState();
	}

	private void initPermissionsPage()
	{
		int operation = myConfiguration.operation;
		int context = myConfiguration.context;
		// Operation 1 uses page 5 and the others use page 4; for example operation 1 in context 3
		// gets page 5 with mode 4, while operation 2 gets page 4 with mode 2.
		int index = 4;

		if ( operation == 1 )
			index = 5;

		m_permissionsPage = ( VtcxPermissionsPage ) (( VtoPropertySheet ) this ).getPageAt( index );

		// Set-up runs only once, while the page reports that it is not initialized.
		if ( !m_permissionsPage.isPageInitialized() )
		{
			if ( operation == 1 && context == 3 )
				m_permissionsPage.setMode( 4 );
			else
				m_permissionsPage.setMode( operation );

			// The session user comes from the diag context only in contexts 4 and 5 and only when
			// one exists.
			if (( myConfiguration.context != 4 &&
				  myConfiguration.context != 5 ) ||
				m_vtceDiagEventContext == null )
				m_permissionsPage.setCurrentUser( m_sessionUserName );
			else
			{
				try
				{
					m_permissionsPage.setCurrentUser( m_vtceDiagEventContext.getSessionUsername() );
				}
				catch ( InitException e )
				{
					// If the diag context cannot supply a user, the error is shown and the current
					// user stays unset.
					AppAlert alert = new ExceptionAlert( VtxWindowsUtil.getFrame( this ), e );
					alert.runAlert();
				}
			}

			setPermissionsPageState();
		}
	}

	public boolean isEditing()
	{
		return m_editing;
	}

	/**
	 * Return Save To Library flag
	 */
	public boolean isSaveToLib()
	{
		return m_saveToLib;
	}

	/**
	 * Return ToSubmit flag
	 */
	public boolean isSubmit()
	{
		return m_toSubmit;
	}

	public void itemStateChanged( ItemEvent event )
	{
		// Flags follow whichever checkbox fired, without checking whether it was selected or
		// deselected.
		if ( event.getSource() == m_submitCB )
		{
			m_saveToLib = false;
			m_toSubmit = true;
		}
		else
		{
			if ( event.getSource() == m_libCB )
			{
				m_saveToLib = true;
				m_toSubmit = false;
			}
			else
			{
				if ( event.getSource() == m_submitAndLibCB )
				{
					m_saveToLib = true;
					m_toSubmit = true;
				}
			}
		}

		// The label and permissions page refresh after any item event, including one from another
		// source.
		setOKButtonText();
		setPermissionsPageState();
	}

	public void onCancel()
	{
		if (m_vtceDiagEventContext != null)
		{
			// Status 0 is recorded before the superclass cancels.
			m_vtceDiagEventContext.setReturnStatus( 0 );
		}

		super.onCancel();
	}

	public void setChoiceConfiguration( VtcxPageConfiguration configuration )
	{
		// Replaces the configuration read by the branching methods; addButtons needs it when the
		// image-loader constructor was used.
		myConfiguration = configuration;
	}

	/**
	 * Set Save to Library and ToSubmit choices visible or editable
	 *
	 * @param flag true if components are editable otherwise false
	 */
	private void setChoiceEditable ( boolean flag )
	{
		(( LWComponent ) m_submitCB ).setEnabled( flag );
		(( LWComponent ) m_libCB ).setEnabled( flag );
		(( LWComponent ) m_submitAndLibCB ).setEnabled( flag );
	}

	public void setEditing(boolean editable )
	{
		m_editing = editable;
	}

	public void setOKButtonText()
	{
		// Operation 3 always shows the "3100" label whatever is selected.
		if ( myConfiguration.operation == 3 )
			m_okButton.setLabel( m_msgBundle.getMessage( "3100", false ));

		else
		{
			// With no selected checkbox no branch matches and the label is left as it was.
			LWCheckbox selectedCheckbox = m_group.getSelectedCheckbox();

			if ( selectedCheckbox == m_submitCB )
			{
				// Only the submit-only labels have their mnemonic stripped.
				if ( m_creating || myConfiguration.operation == 4 )
					m_okButton.setLabel( StringUtils.stripMnemonic( m_msgBundle.getMessage( "4109", false )));

				else
					m_okButton.setLabel( StringUtils.stripMnemonic( m_msgBundle.getMessage( "4118", false )));
			}
			else if ( selectedCheckbox == m_libCB )
			{
				if ( m_creating )
					m_okButton.setLabel( m_msgBundle.getMessage( "4105", false ));
				else
					m_okButton.setLabel( m_msgBundle.getMessage( "4106", false ));
			}
			else if ( selectedCheckbox == m_submitAndLibCB )
			{
				if ( m_creating )
					m_okButton.setLabel( m_msgBundle.getMessage( "4116", false ));
				else if ( myConfiguration.operation == 4 )
					m_okButton.setLabel( m_msgBundle.getMessage( "4117", false ));
				else
					m_okButton.setLabel( m_msgBundle.getMessage( "4120", false ));
			}
		}

		(( EwtComponent ) getButtonPanel() ).validate();
	}

	private void setPermissionsPageState()
	{
		// Passes both flags so the page can reflect the combined choice.
		m_permissionsPage.setState( m_toSubmit, m_saveToLib );
	}

	/**
	 * Provide validation before revealing update to parent JobPane.
	 */
	protected boolean updateDataSource(boolean nameChanged )
	{
		VxxtTRACE.out( "VtceEventPropSheet.updateDataSource entry" );

		int retval = 0;
		BufferedFrame frame = VtxWindowsUtil.getFrame( this );
		int PE_type = 5;

		if (myConfiguration.operation == 1 )
			PE_type = 6;

		VTCEEvent target = ( VTCEEvent ) (( VtoPropertySheet ) this ).getObject();
		// The local keeps the field-style name of the target's server object, which the flags are
		// written to below.
		VdiMasAgentObject m_serverObj = target.m_serverObj;

		// Modifying with submit: let the user confirm the target changes.
		if ( ((myConfiguration.context == 0 ) ||
			  (myConfiguration.context == 1) ||
			  (myConfiguration.context == 2 )) &&
		  	  (myConfiguration.operation == 1 ) && m_toSubmit )
		{
			String msg = target.getTargetChangesText();

			// An empty change text shows the "1268" alert and rejects the update.
			if ( msg.length() <= 0 )
			{
				AppAlert alert = new AppAlert( frame, m_msgBundle.getMessage( "1268", false ), 1, 1 );

				alert.runAlert();

				return false;
			}

			// Fix it jobs are checked only when targets are added.
			boolean flag = target.areTargetsAdded();

			if ( flag )
			{
				String fixItErrorMsg = "";

				if ( target.isFixitJobDisallowed() )
					fixItErrorMsg = target.getDisallowedFixitMessage( false );
				else
					fixItErrorMsg = target.getInvalidFixitMessage();

				if ( fixItErrorMsg.length() > 0 )
				{
					AppAlert errorAlert = new AppAlert( frame, fixItErrorMsg, 1, 1 );
					errorAlert.runAlert();

					return false;
				}
			}

			// The change text appears in a text-area alert with button set 5, and a return of 4
			// rejects the update.
			TextAreaAlert alert = new TextAreaAlert( frame, m_msgBundle.getMessage( "1257", false ), 1, 5 );

			VxxtTRACE.out( "VtceEventPropSheet.updateDataSource displaying alert message=" + msg );

			alert.setTitle( m_msgBundle.getMessage( "1248", false ));
			alert.setText( msg );
			retval = alert.runAlert();

			if ( retval == 4 )
			{
				VxxtTRACE.out( "VtceEventPropSheet.updateDataSource - user rejected modify" );
				return false;
			}
			else
				VxxtTRACE.out( "VtceEventPropSheet.updateDataSource - user accepted modify" );
		}
		else if ( myConfiguration.context != 5 &&
				  myConfiguration.context != 4 &&
				  (myConfiguration.operation == 4 ||
				  myConfiguration.operation == 2 ||
				  myConfiguration.operation == 0 ) && m_toSubmit )
		{
			// Operations 0, 2 and 4 with submit outside contexts 4 and 5 reject on any fix-it
			// message.
			String fixItErrorMsg = "";
			boolean deleteFix = false;

			if ( target.isFixitJobDisallowed() )
			{
				// Removing the fix-it job is offered only for operations 2 and 4 when the job is
				// disallowed.
				deleteFix =
				      ( myConfiguration.operation == 2 ||
				      	myConfiguration.operation == 4 );
				fixItErrorMsg = target.getDisallowedFixitMessage( deleteFix );
			}
			else
				fixItErrorMsg = target.getInvalidFixitMessage();

			if ( fixItErrorMsg.length() > 0 )
			{
				// The deletion offer adds bit 4 to the button set, so 1 becomes 1 | 4 = 5.
				int groupButtonSet = 1;

				if ( deleteFix )
					groupButtonSet |= 4;

				retval = new AppAlert( frame, fixItErrorMsg, 1, groupButtonSet ).runAlert();

				// The fix it job is removed only when the user confirms.
				if ( retval != 1 )
					deleteFix = false;

				try
				{
					// On confirmation the server object's fix-it job is replaced by a new empty
					// one; the update is still rejected afterwards.
					if ( deleteFix )
					{
						VdeFixitJob fixitJob = new VdeFixitJob( 0, "", "" );
						target.m_serverObj.setFixitJob( fixitJob );
					}
				}
				catch ( VxxSecurityException e )
				{
					AppAlert alert = new ExceptionAlert( VtxWindowsUtil.getFrame( this ), e );
					alert.runAlert();
				}

				return false;
			}
		}
		// A security failure while writing the flags is traced and rejects the update before the
		// superclass runs.
		try
		{
			// default 'Save to lib'
			m_serverObj.setSaveToLib( m_saveToLib );

			// default 'Submit to OMS'
			m_serverObj.setToSubmit( m_toSubmit );
		}
		catch ( VxxSecurityException e )
		{
			VxxtTRACE.out( e.reason );
			VxxtTRACE.out( "OUT updateDataSource..." );

			return false;
		}

		boolean result = super.updateDataSource( nameChanged );

		// Outside contexts 4 and 5, command 1406 follows any submit and 1021 follows a library
		// save in context 3, whatever the superclass result.
		if ( myConfiguration.context != 4 &&
		     myConfiguration.context != 5 )
		{
			if ( m_toSubmit )
				m_commandAdapter.commandIssued( new CommandEvent( this, 1406 ));

			if ( m_saveToLib && myConfiguration.context == 3 )
				m_commandAdapter.commandIssued( new CommandEvent( this, 1021 ));
		}

		// In context 5 status 2 means a successful submit-only update and every other case records
		// 0; for example submit plus library gives 0, and success also shows the "1271" alert with
		// the object's display name.
		if (myConfiguration.context == 5 )
		{
			try
			{
				if (m_vtceDiagEventContext != null)
				{
					if (m_toSubmit && result && !m_saveToLib)
					{
						m_vtceDiagEventContext.setReturnStatus( 2 );
					}
					else
					{
						m_vtceDiagEventContext.setReturnStatus( 0 );
					}
				}

				if (result)
				{
					AppAlert alert = new AppAlert( frame, 2, 1 );
					Object[] args = {m_serverObj.getDisplayName()};

					alert.setMessage( m_msgBundle.getMessage( "1271", false, args ));
					alert.runAlert();
				}
			}
			catch ( Exception e )
			{
				// Any failure while reporting in context 5 is shown, and the superclass result is
				// still returned.
				AppAlert alert = new ExceptionAlert( VtxWindowsUtil.getFrame( this ), e );
				alert.runAlert();
			}
		}

		return result;
	}

	public void windowActivated(WindowEvent we )
	{
		// The label is refreshed on activation so it matches the current selection.
		setOKButtonText();
		super.windowActivated( we );
	}

}
