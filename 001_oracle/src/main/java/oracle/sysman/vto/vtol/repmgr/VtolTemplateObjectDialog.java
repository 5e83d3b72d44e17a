/*
 * Modal dialog for creating or editing one template object's name, type and DDL text. The
 * constructor builds the controls, fills the type choice and, when editing, copies the passed
 * object into them. doModal makes the dialog visible and then returns the code that
 * actionPerformed stored. Pressing OK validates the DDL through the template, and a failed check
 * is put to the user. Only an accepted result is written back into the caller's template object,
 * which is changed in place.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuotedTextField;

public class VtolTemplateObjectDialog
extends VtolRMBaseDialog
implements ActionListener
{
	/**
	 * Result codes returned by doModal.
	 */
	public static final int OK = 0;
	public static final int CANCEL = 1;

	/**
	 * Positions of the entries in _typeChoice. loadChoice inserts at these indices, and
	 * getSelectedType and initControls translate them to and from TemplateObjType, so all three
	 * must change together.
	 */
	private static final int TABLE = 0;
	private static final int INDEX = 1;
	private static final int SYNONYM = 2;	
	private static final int TRIGGER = 3;
	private static final int VIEW = 4;
	private static final int PROCEDURE = 5;
	private static final int FUNCTION = 6;
	private static final int PACKAGE = 7;
	private static final int PKG_BODY = 8;
	private static final int SNAPSHOT = 9;
	private static final int SEQUENCE = 10;

	private EwtContainer _buttonPanel;
	private EwtContainer _controlPanel;
	private PushButton 	_okBtn;
	private PushButton 	_cancelBtn;
	private HelpButton  	_helpBtn;
	private VtxQuotedTextField  	_nameField;
	private LWChoice	  		_typeChoice;
	private CodeEditor  			_ddlArea;

	/**
	 * Starts at OK and is changed only in actionPerformed.
	 */
	private int	   		_retVal = OK;

	/**
	 * Supplies validateDDL in onOK.
	 */
	private VbolTemplate  		m_obj;
	/**
	 * Edited in place on accept. Its schema is read in onOK even when creating, so it must be
	 * non-null in both modes.
	 */
	private VbolTemplateObject	m_tempObj;
	private boolean			m_bCreating;
	private BufferedFrame		m_frame;

	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolTemplateObjectDialog(BufferedFrame frame,VbolTemplate obj,VbolTemplateObject tempObj,boolean bCreating)
	{
		super(frame,msgBundle.getMessage ("8064", false), true);
	
		m_bCreating = bCreating;
		m_tempObj = tempObj;
		m_obj = obj;
		m_frame = frame;

		// Order matters: layoutComponents creates the controls that the next two calls use, and
		// loadChoice must fill the choice before initControls selects an index in it.
		layoutComponents();

		loadChoice();
		initControls();
    		setHelpBook ("master");
		setHelpTopic("VtolTemplateObjectDialog");
	}


	public void actionPerformed(ActionEvent event)
	{
		if ( event.getSource() == _okBtn )
		{
			// When onOK returns false (validation failed and the user did not choose to keep the
			// object), the dialog still closes but reports CANCEL, and m_tempObj is left
			// untouched.
			if( onOK() )
				_retVal = OK;
			else
				_retVal = CANCEL;
	
			dispose();
		}
		else if ( event.getSource() == _cancelBtn )
		{
			_retVal = CANCEL;
			dispose();
		}
	}


	public int doModal()
	{
		setVisible( true );

		return _retVal;
	}


	private TemplateObjType getSelectedType()
	{
		// Stays UNKNOWN when the selected index matches none of the cases below.
		TemplateObjType  type = TemplateObjType.UNKNOWN;

		switch( _typeChoice.getSelectedIndex() )
		{
			case TABLE:
				type = TemplateObjType.TABLE;
				break;
			case INDEX:
				type = TemplateObjType.INDEX;
				break;
			case SYNONYM:
				type = TemplateObjType.SYNONYM;
				break;
			case TRIGGER:
				type = TemplateObjType.TRIGGER;
				break;
			case VIEW:
				type = TemplateObjType.VIEW;
				break;
			case PROCEDURE:
				type = TemplateObjType.PROCEDURE;
				break;
			case FUNCTION:
				type = TemplateObjType.FUNCTION;
				break;
			case PACKAGE:
				type = TemplateObjType.PACKAGE;
				break;
			case PKG_BODY:
				type = TemplateObjType.PACKAGE_BODY;
				break;
			case SNAPSHOT:
				type = TemplateObjType.SNAPSHOT;
				break;
			case SEQUENCE:
				type = TemplateObjType.SEQUENCE;
				break;
		}

		return type;
	}


	private void initControls()
	{
		// In create mode the controls keep their empty defaults and nothing is read from m_tempObj
		// here.
		if( m_bCreating ) return;
		_nameField.setText( m_tempObj.name );

		TemplateObjType  type = m_tempObj.type;
		
		// A type with no matching branch leaves the choice at whatever entry it already selects,
		// so saving would store that entry's type instead.
		if( type == TemplateObjType.TABLE )
		{
			_typeChoice.select( TABLE );
		}
		else if( type == TemplateObjType.INDEX )
		{
			_typeChoice.select( INDEX );
		}
		else if( type == TemplateObjType.SYNONYM )
		{
			_typeChoice.select( SYNONYM );
		}
		else if( type == TemplateObjType.TRIGGER )
		{
			_typeChoice.select( TRIGGER );
		}
		else if( type == TemplateObjType.VIEW )
		{
			_typeChoice.select( VIEW );
		}
		else if( type == TemplateObjType.PROCEDURE )
		{
			_typeChoice.select( PROCEDURE );
		}
		else if( type == TemplateObjType.FUNCTION )
		{
			_typeChoice.select( FUNCTION );
		}
		else if( type == TemplateObjType.PACKAGE )
		{
			_typeChoice.select( PACKAGE );
		}
		else if( type == TemplateObjType.PACKAGE_BODY )
		{
			_typeChoice.select( PKG_BODY );
		}
		else if( type == TemplateObjType.SNAPSHOT )
		{
			_typeChoice.select( SNAPSHOT );
		}
		else if( type == TemplateObjType.SEQUENCE )
		{
			_typeChoice.select( SEQUENCE );
		}
	
		_ddlArea.setText( m_tempObj.ddlText );
		
	}



	private void layoutComponents()
	{
		_buttonPanel = new VtxButtonPanel();
		_controlPanel = new EwtContainer();

		_okBtn     		= new PushButton(msgBundle.getMessage ("9021", false));
		_cancelBtn 		= new PushButton(msgBundle.getMessage ("9020", false));
		_helpBtn       	= new HelpButton();
		_typeChoice  	= new LWChoice();
		_nameField 		= new VtxQuotedTextField();
		// Empty initial text; initControls fills it when editing.
		_ddlArea 		= new CodeEditor("", SQL.getLanguage()); 
		
		_ddlArea.setTextStyleMap(TextStyleMap.getDefault());

		_okBtn.addActionListener(this);
		_cancelBtn.addActionListener(this);

		_okBtn.setLeftmost(true);
		_okBtn.setRightmost(true);
		_cancelBtn.setLeftmost(true);
		_cancelBtn.setRightmost(true);
		_helpBtn.setLeftmost(true);
		_helpBtn.setRightmost(true);

		setLayout(new BorderLayout());
		_controlPanel.setLayout(new GridBagLayout ());

		_buttonPanel.add(_okBtn);
		_buttonPanel.add(_cancelBtn);
		_buttonPanel.add(_helpBtn);

		add(_buttonPanel, BorderLayout.SOUTH);

		LWLabel	nameL = new LWLabel(msgBundle.getMessage ("3501", false) + ":");
		nameL.setLabelFor(_nameField);

		// Grid rows are name, type, DDL label, then the scrollable DDL editor.
		_addComponent( _controlPanel, nameL, GridBagConstraints.WEST, 0, 1, 1, 0,0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent( _controlPanel, _nameField, GridBagConstraints.WEST, 2,1,1, 1, 0, new Insets(5,5,5,5), 0, 0, 1.0, 0.0 );

		LWLabel	typeL = new LWLabel(msgBundle.getMessage ("9027", false) + ":");
		typeL.setLabelFor(_typeChoice);

		_addComponent( _controlPanel, typeL, GridBagConstraints.WEST, 0, 1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent( _controlPanel, _typeChoice, GridBagConstraints.WEST, 2,1,1, 1, 1, new Insets(5,5,5,5), 0, 0, 1.0, 0.0 );

		LWLabel	ddlL = new LWLabel(msgBundle.getMessage ("3500", false) + ":");
		ddlL.setLabelFor(_ddlArea);

		_addComponent( _controlPanel, ddlL, GridBagConstraints.WEST, 0, 1, 2, 0,2, new Insets(5, 5, 0, 5), 0, 0, 0.0, 0.0);
		// Wrapping the editor in a ScrollBox lets long DDL scroll inside the fixed-size dialog.
		_addComponent( _controlPanel, new ScrollBox(_ddlArea, 0, 0), GridBagConstraints.NORTHWEST, 1,1,2, 0,3, new Insets(2, 5, 5, 5), 0, 0, 1.0,1.0 );

		// The size is set before centerOverParent runs.
		this.setSize( 420, 420 );
		add( _controlPanel, BorderLayout.CENTER );

		VtolWindowsUtil.centerOverParent(this);
	}

	
	private void loadChoice()
	{
		// Inserting in ascending index order keeps each position valid and leaves entry i at
		// constant i, for example the sequence label ends up at index 10.
		_typeChoice.insert( msgBundle.getMessage ("9005", false), TABLE );
		_typeChoice.insert( msgBundle.getMessage ("9011", false), INDEX );
		_typeChoice.insert( msgBundle.getMessage ("9009", false), SYNONYM );
		_typeChoice.insert( msgBundle.getMessage ("9047", false), TRIGGER );
		_typeChoice.insert( msgBundle.getMessage ("9007", false), VIEW );
		_typeChoice.insert( msgBundle.getMessage ("9016", false), PROCEDURE );
		_typeChoice.insert( msgBundle.getMessage ("9015", false), FUNCTION );
		_typeChoice.insert( msgBundle.getMessage ("9013", false), PACKAGE );
		_typeChoice.insert( msgBundle.getMessage ("9014", false), PKG_BODY );
		_typeChoice.insert( msgBundle.getMessage ("9064", false), SNAPSHOT );
		_typeChoice.insert( msgBundle.getMessage ("9097", false), SEQUENCE );
	}
	

	private boolean onOK()
	{
		/* validate the DDL */
		boolean		bRet = false;
		int       i;
		String       msg = "";
		try
		{
			// The type is passed as the displayed label of the selected entry, not as a
			// TemplateObjType. When validateDDL returns false without throwing, msg stays empty
			// and the alert shows no text.
			bRet = m_obj.validateDDL( _ddlArea.getText(), _typeChoice.getSelectedItem(), m_tempObj.schema );
		}
		catch( VdbSQLException sqle )
		{
			// A SQL failure shows the reason, the failing statement and a further bundle message.
			// A lost connection shows only its reason.
			msg = sqle.reason + "\n" + sqle.sqlStmt +"\n";
			msg += msgBundle.getMessage ("8126", false);
			bRet = false;
		}
		catch( VdbLostConnectionException lcex )
		{
			msg = lcex.reason + "\n";
			bRet = false;
		}

		if ( !bRet )
		{
			// let the user decide whether to keep the object despite the failed validation
			AppAlert alrtFail = new AppAlert(m_frame, msg, 1, 3);

			// Button 1 is made the default, and it is the result that the switch below treats as
			// keeping the object.
			alrtFail.setDefaultButton(1);
			// Result 1 overrides the failed validation and the object is saved anyway. Any other
			// result keeps bRet false.
			switch(alrtFail.runAlert())
			{
				case 1:
					
					bRet = true;
					break;
				default:
					break;
			}
		}
				
		if ( bRet )
		{
			// Edits are copied only on acceptance, so a declined dialog leaves the caller's object
			// unchanged. The name is taken with its mixed-case text.
			m_tempObj.name        = _nameField.getMixedCaseText();
			// The stored type comes from the choice index through getSelectedType, not from the
			// label sent to validateDDL.
			m_tempObj.type        = this.getSelectedType();
			m_tempObj.ddlText    = _ddlArea.getText();
		}
		  
		return bRet;
	}
}
