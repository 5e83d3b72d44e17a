/*
 * Builds and runs a property page for editing a template's parameters. The left side lists
 * parameter names with add and remove buttons. The right side edits the selected parameter's
 * default value and prompt, an override flag, and per-user override values. The working set of
 * parameters is the Vector returned by m_parent.getParamList(), which this page clears, refills
 * and edits in place. Each edit sets a NEW, MODIFIED or DELETE status and then pushes a snapshot
 * of the whole list to the template through setTemplateParams. onCreatePage must build the
 * controls before initializePage loads data. After that, list selections drive displayObject and
 * displayUser, and m_currentParam holds the parameter being edited.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateStatusType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The page registers itself as the listener for its buttons, lists, checkboxes and text fields.
 * Each handler tells controls apart by comparing the event source with the fields below.
 */
public class VtolTemplateParametersPage extends VtolRMPropertyPage implements ActionListener, KeyListener, ItemListener {
	/**	The controls on the page */
	private EwtContainer _listPanel;
	private LWLabel _parameterLabel;
	private LWList _parametersList;
	private PushButton _removeBtn;
	private PushButton _createBtn;
	private ButtonBar _buttonPanel;
	private EwtContainer _controlPanel;
	private LWLabel _valueLabel;
	private LWTextField _valueField;
	private LWLabel _promptLabel;
	private LWTextField _promptField;
	private LWCheckbox _overrideCB;
	private EwtContainer _overridePanel;
	private LWLabel _usersLabel;
	private LWList _usersList;
	private EwtContainer _usersPanel;
	private LWCheckbox _defaultCB;
	private LWCheckbox _overrideDefaultCB;
	private LWTextArea _overrideDefaultField;
	private EwtContainer _overrideDefaultValuePanel;
	private LWCheckboxGroup _defaultCBGroup;
	private EwtContainer _overrideDefaultPanel;
	private EwtContainer _parameterPanel;
	/**	The target object for the page */
	private VbolTemplate obj;
	/**
	 * Set by displayObject and cleared by loadAllParameters. It is the same object that sits in
	 * the parent's parameter Vector, so edits written here change the shared list directly.
	 */
	private VbolTemplateParam m_currentParam = null;
	/**	Does this pageknow its event listeners are installed? */
	private boolean isEventListenerInstalled = false;
	private int[] m_selectedUserIndex = null;
	/**	User values of the current parameter */
	private Vector m_allUserValues = new Vector();
	/**
	 * Owner of the shared parameter Vector; this page reads and writes that Vector rather than
	 * keeping its own copy.
	 */
	private VtolTemplate m_parent;
	/**	Is the template instantiated, as read at the last load */
	private boolean m_bInstantiated = false;


	/**	The message for the dialog */
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
	/**	Image bundle defined for this page */
	private ImageBundle m_imgBundle = new ImageBundle( getImageLoader(), "Vtl");


	/**
	 * Constructor - sets the label and object for the page
	 */
	public VtolTemplateParametersPage(	VbolTemplate tobj, VtolTemplate parent) {
		super(msgBundle.getMessage("3929", false), tobj);
		obj		= tobj;
		m_parent = parent;
		setReinitOnApply(true);
	}

	/**
	 * ActionListener interface - invoked when a pushbutton is clicked
	 * @param		e	the <code>ActionEvent</code> associated with this handler
	 */
	public void actionPerformed(ActionEvent e) {
		// Only the two push buttons are handled; events from any other source are ignored.
		if (e.getSource() == _createBtn)		onAdd();
		else if (e.getSource() == _removeBtn)	onRemove();
	}

	/**
	 *	Refresh the displayed info based on the row selected in list.
	 *
	 *	@param	index	The row selected in the list.
	 */
	private void displayObject(int index) {
		// The index argument is not used. The parameter is looked up again by the selected text,
		// so each list entry must equal a VbolTemplateParam name.
		String sParam = ((LWDataSourceList)_parametersList).getSelectedItem();
		m_currentParam = getTheParameter(sParam);
		// The user values are copied into m_allUserValues before any per-user edit, because
		// onChangeUserValue rebuilds userValues from that Vector.
		loadUpUserValueInfo( m_currentParam);

		_overrideCB.setState(m_currentParam.bUserOverride);
		// The parameter's override flag decides whether the default/override checkboxes and the
		// value text area can be used.
		setOverrideUsercontrols(_overrideCB.getState());

		((LWTextComponent)_valueField).setText(m_currentParam.defaultValue);
		((LWTextComponent)_promptField).setText(m_currentParam.promptString);

		// Refreshes the user panel for the newly shown parameter, then titles the parameter group
		// box with its name.
		selectedUserFromTheList();
		setBaseControls(sParam);
	}
	/**
	 *	Refresh the displayed info based on the row selected in list.
	 *
	 *	@param	index	The row selected in the list.
	 */
	private void displayUser(int index) {
		// A null result means the selected user has no live override value for the current
		// parameter, either because no node exists or because its node is marked DELETE.
		String sUser = ((LWDataSourceList)_usersList).getSelectedItem();
		VbolUserValues userNode = getUserValueNode(sUser);

		// With no override, the group's default checkbox is selected and the text area is locked
		// and emptied. Its key listener is also removed so typing cannot create a value.
		if (userNode == null) {
			_defaultCB.setState(true);
			((LWTextComponent)_overrideDefaultField).setEnabled(false);
			((Component)_overrideDefaultField).removeKeyListener(this);

			((LWTextComponent)_overrideDefaultField).setText("");

		}
		else {
			// The text area becomes editable only when the parameter allows user override;
			// otherwise the stored value is shown but cannot be typed into.
			_overrideDefaultCB.setState(true);
			if(_overrideCB.getState())	{
				((LWTextComponent)_overrideDefaultField).setEnabled(true);
				((Component)_overrideDefaultField).addKeyListener(this);
			}
			((LWTextComponent)_overrideDefaultField).setText(userNode.param_value);
		}
		// Titles the user-values group box with the selected user name.
		setUserBaseControls(sUser);
	}
	/**
	 * Snapshots the parent's Vector into an array in Vector order, keeping entries marked DELETE.
	 * A null Vector gives an empty array. Every setTemplateParams call on this page sends this
	 * snapshot.
	 */
	private VbolTemplateParam[] getAllParams(){
		Vector paramList = m_parent.getParamList();
		int numParams = 0;
		if (paramList != null) numParams = paramList.size();

		VbolTemplateParam[] params = new VbolTemplateParam[numParams];
		for(int i=0; i<numParams; i++) params[i] = (VbolTemplateParam)paramList.elementAt(i);
		return params;
	}
	/**
	 * Linear search by name that returns the position of the first match or -1. Entries with
	 * DELETE status are not skipped.
	 */
	private int getParameterIndex(String sSelected){
		Vector paramList = m_parent.getParamList();

		if(paramList == null || paramList.size() == 0) return -1;
		int paramListSize = paramList.size();

		if(paramListSize == 0)		return -1;

		for(int i=0; i<paramListSize; i++){
			VbolTemplateParam p = (VbolTemplateParam)paramList.elementAt(i);
			if ( p.name.equals(sSelected) ) return i;
		}
		return -1;
	}

	/**
	 * returns the label for the parameter properties group box
	 * @param		args	label arguments
	 */
	protected String getPropertiesLabel(Object[] args) {
		return msgBundle.getMessage("8257", false, args);
	}

	/**
	 * Same search as getParameterIndex, but it returns the object itself. With duplicate names the
	 * earliest entry wins, and DELETE entries can still match.
	 */
	private VbolTemplateParam getTheParameter(String sSelectedName){
		Vector paramList = m_parent.getParamList();

		if(paramList == null || paramList.size() == 0) return null;
		int paramListSize = paramList.size();

		if(paramListSize == 0)		return null;

		for(int i=0; i<paramListSize; i++){
			VbolTemplateParam p = (VbolTemplateParam)paramList.elementAt(i);
			if ( p.name.equals(sSelectedName) ) return p;
		}
		return null;
	}
	/**
	 * returns the label for the user values group box
	 * @param		args	label arguments
	 */
	protected String getUserPropertiesLabel(Object[] args) {
		return msgBundle.getMessage("8253", false, args);
	}
	/**
	 * Scans the current parameter's userValues array, not m_allUserValues, for the user name.
	 * Nodes marked DELETE are treated as absent, so a deleted override reads as no override.
	 */
	private VbolUserValues getUserValueNode(String userName){
		if(m_currentParam != null && m_currentParam.userValues != null){
			for (int i=0; i<m_currentParam.userValues.length; i++) {
				VbolUserValues node = m_currentParam.userValues[i];
System.out.println("user_name = " + node.user_name);
				if ( node.status != TemplateStatusType.DELETE && node.user_name.equals(userName)) return node;
			}
			return null;
		}

System.out.println("m_currentParam = null");
		return null;
	}

	/**
	 *	intializes the SDK object
	 */
	protected void initializePage() {
		// The template object is initialized before loadAllParameters reads its parameters, users
		// and instantiated state from it. If initialization fails, loading is skipped and only an
		// error is shown.
		try {
			obj.init(1);
			obj.init(16);
			obj.init(8);
			obj.init(2);

			loadAllParameters();

		} catch (VboInitFailureException e) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
								msgBundle.getMessage("2003", false));
		}

		// The help topic is set whether or not initialization succeeded.
		setHelpBook("master");
		setHelpTopic("VtolTemplateParametersPage");
	}

	/**
	 * ItemListener interface
	 *
	 */
	public void itemStateChanged(ItemEvent ie) {
		Object source = ie.getSource();

		if(ie.getSource() == _parametersList)	selectedObjectFromTheList();
		else if(ie.getSource() == _usersList)	selectedUserFromTheList();
		else if ( source == _overrideCB ) {
			// Turning override on or off is written straight into the current parameter, which is
			// then marked modified. The page is flagged modified even when no parameter is
			// selected.
			if ( m_currentParam != null) {
				m_currentParam.bUserOverride = _overrideCB.getState();
				markAsModified( m_currentParam);
			}
			setModified( true, true);
			setOverrideUsercontrols(_overrideCB.getState());
		}
		else if ( source == _defaultCB ) {
			((LWTextComponent)_overrideDefaultField).setEnabled(false);
			((Component)_overrideDefaultField).removeKeyListener(this);
			// Choosing the default for the selected users first locks the text area, then reverts
			// each selected user's override in onChangeUserValue.
			onChangeUserValue();
		}
		else if ( source == _overrideDefaultCB ) {
			((LWTextComponent)_overrideDefaultField).setEnabled(true);
			((Component)_overrideDefaultField).addKeyListener(this);
			// Choosing override unlocks the text area, then creates or updates override nodes for
			// the selected users.
			onChangeUserValue();
		}
	}
	/**
	 *  KeyListener interface - called when a key has been pressed
	 *  @param		e		the <code>KeyEvent</code> associated with this handler
	 */
	public void keyPressed(KeyEvent e) {}
	/**
	 *  KeyListener interface - called when a key has been released
	 *  @param		e		the <code>KeyEvent</code> associated with this handler
	 */
	public void keyReleased(KeyEvent e) {
		// Each key release copies the full field text into the current parameter, so the parameter
		// mirrors the field after every keystroke rather than on focus loss.
		if ( e.getSource() == _valueField ) {
			m_currentParam.defaultValue = _valueField.getText();
			markAsModified( m_currentParam);
			setModified( true, true);
		}
		else if ( e.getSource() == _promptField ) {
			m_currentParam.promptString = _promptField.getText();
			markAsModified( m_currentParam);
			setModified( true, true);
		}
		else if ( e.getSource() == _overrideDefaultField ) {
			// Keys typed in the override text area go to onChangeUserValue, which applies the text
			// to every selected user at once.
			onChangeUserValue();
		}

	}
	/**
	 *  KeyListener interface - called when a key has been typed
	 *  @param		e		the <code>KeyEvent</code> associated with this handler
	 */
	public void keyTyped(KeyEvent e) {}

	/**
	 * layouts the controls
	 */
	private void layoutComponents() {
		// Places the left list panel and the right control panel side by side inside
		// _parameterPanel, which fills the page centre. Every control must already exist, so this
		// runs from onCreatePage after construction.
		setLayout( new BorderLayout());
		setBorderPainter(new FixedBorderPainter(5,5,5,5));
		_buttonPanel.add(_createBtn);
		_buttonPanel.add(_removeBtn);
		_listPanel.setLayout(new GridBagLayout());

		_addComponent(	_listPanel, _parameterLabel,GridBagConstraints.NORTHWEST, 2, 1, 0, -1, -1,
						new Insets(5,5,0,5), 0, 0, 0.0, 0.0);

		_addComponent(	_listPanel, _parametersList,
						GridBagConstraints.NORTHWEST, 1, 1, 0, -1, -1, new Insets(5,5,15,5),
						0, 0, 1.0, 1.0);

		_addComponent(	_listPanel, _buttonPanel, GridBagConstraints.NORTHWEST, 2, 1, 0, -1, -1,
						new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

		// The right-hand controls are laid out before both halves are added to _parameterPanel.
		layoutRHSControls();	

		_parameterPanel.setLayout(new GridBagLayout());
		_addComponent(	_parameterPanel, _listPanel, GridBagConstraints.NORTHWEST, 1, 1, 1, -1, -1,
						new Insets(1,1,1,10), 0, 0, 0.0, 1.0);
		_addComponent(	_parameterPanel, _controlPanel, GridBagConstraints.NORTHWEST, 1, 1, 0, -1, -1,
						new Insets(1,1,1,1), 0, 0, 1.0, 1.0);
		add(_parameterPanel, BorderLayout.CENTER);
		// Starts with an empty name in the parameter group box title until a parameter is
		// displayed.
		setBaseControls("");
	}
	/**	layouts the controls on the right hand side */
	protected void layoutRHSControls(){
		// Stacks the value and prompt fields, the override checkbox and the override panel. The
		// override panel holds the users list next to the default/override choice.
		_controlPanel.setLayout(new GridBagLayout());

		_valueLabel.setLabelFor(_valueField);
		_addComponent(	_controlPanel, _valueLabel, GridBagConstraints.WEST, 2, 1, 0, -1, -1,
						new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
		_addComponent(	_controlPanel, _valueField, GridBagConstraints.WEST, 2, 1, 0, -1, -1,
						new Insets(0,5,5,5), 0, 0, 1.0, 0.0);
		_promptLabel.setLabelFor(_promptField);
		_addComponent(	_controlPanel, _promptLabel, GridBagConstraints.WEST, 2, 1, 0, -1, -1,
						new Insets(5,5,5,5), 0, 0, 1.0, 0.0);
		_addComponent(	_controlPanel, _promptField, GridBagConstraints.WEST, 2, 1, 0, -1, -1,
						new Insets(0,5,5,5), 0, 0, 1.0, 0.0);
		_addComponent(	_controlPanel, _overrideCB, GridBagConstraints.WEST, 1, 1, 0, -1, -1,
						new Insets(5,5,5,5), 0, 0, 1.0, 0.0);

		_addComponent(	_controlPanel, _overridePanel, GridBagConstraints.WEST, 1, 1, 0, -1, -1,
						new Insets(5,5,5,5), 0, 0, 1.0, 1.0);


		_usersPanel.setLayout(new GridBagLayout());

		_usersLabel.setLabelFor(_usersList);
		_addComponent(	_usersPanel, _usersLabel, GridBagConstraints.NORTHWEST, 2, 1, 0, -1, -1,
						new Insets(10,10,0,5), 0, 0, 0.0, 0.0);

		_addComponent(	_usersPanel, _usersList, GridBagConstraints.NORTHWEST, 1, 1, 0, -1, -1,
						new Insets(5,5,5,5), 0, 0, 1.0, 1.0);



		_overrideDefaultValuePanel.setLayout(new GridBagLayout());
		_addComponent(	_overrideDefaultValuePanel, _overrideDefaultField, GridBagConstraints.WEST,
							1, 1, 0, -1, -1, new Insets(5,5,5,5), 0, 0, 1.0, 1.0);

		// Wraps the text area's panel together with the override checkbox, so the checkbox heads
		// the block holding the override value.
		GroupBoxContainer groupBox =
				new GroupBoxContainer( _overrideDefaultCB, _overrideDefaultValuePanel);


		_overrideDefaultPanel.setLayout(new GridBagLayout());
		_addComponent(	_overrideDefaultPanel, _defaultCB, GridBagConstraints.WEST, 2, 1, 0, -1, -1,
						new Insets(5,20,5,5), 0, 0, 1.0, 0.0);
		_addComponent(	_overrideDefaultPanel, groupBox, GridBagConstraints.WEST, 1, 1, 0, -1, -1,
						new Insets(5,5,5,5), 0, 0, 1.0, 0.4);

		_overridePanel.setLayout(new GridBagLayout());
		_addComponent(	_overridePanel, _usersPanel,
						GridBagConstraints.NORTHWEST, 1, 1, -1, -1, -1,
						new Insets(1,1,1,10), 0, 0, .5, 1.0);

		_addComponent(	_overridePanel, _overrideDefaultPanel,
						GridBagConstraints.NORTHWEST, 1, 1, 0, -1, -1,
						new Insets(50,1,1,1), 0, 0, .5, 1.0);
		// Starts with an empty user name in the user group box title.
		setUserBaseControls("");
	}
	/**
	 *	Populate all the parameters for the template and update our UI components.
	 */
	private void loadAllParameters(){
		// The list control and the shared Vector are both cleared and refilled from the template
		// in the same order, so right after a load, entry i of one matches entry i of the other.
		Vector paramList = m_parent.getParamList();
		try {
			VbolTemplateParam[] params = obj.getTemplateParams();
			int numParams = params.length;

			_parametersList.removeAll();
			paramList.removeAllElements();
			// Drops the previously shown parameter so no stale object is edited after a reload.
			m_currentParam = null;

			for(int i=0; i<params.length; i++){
				VbolTemplateParam p = params[i];
				paramList.addElement(p);

				_parametersList.addItem(p.name);
			}
			loadUserList();

			m_bInstantiated = obj.isInstantiated();
			// An instantiated template keeps its add and remove buttons disabled.
			if(m_bInstantiated)	setEnabledControls(false);

			// With zero parameters, all editors are cleared and disabled. Add stays enabled only
			// when the template is not instantiated, so new parameters can still be created.
			if (numParams <= 0){
				((LWTextComponent)_valueField).setText("");
				((LWTextComponent)_promptField).setText("");
				_overrideCB.setState(true);
				_defaultCB.setState(true);
				((LWTextComponent)_overrideDefaultField).setText("");

				((LWTextComponent)_valueField).setEnabled(false);
				((LWTextComponent)_promptField).setEnabled(false);
				_overrideCB.setEnabled(false);

				setOverrideUsercontrols(false);

				setEnabledControls(false);
				_usersList.setEnabled(false);


				if (obj.isInstantiated()) 	_createBtn.setEnabled(false);
				else 	_createBtn.setEnabled(true);
			}

			// With parameters present, the buttons are enabled unless the template is
			// instantiated, and the first or currently selected parameter is displayed.
			if (numParams > 0) {
				if (!obj.isInstantiated()) setEnabledControls(true);
				_usersList.setEnabled(true);
				selectedObjectFromTheList();
			}

		} catch (VboInsufficientInitException e) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
			                         msgBundle.getMessage("2003", false));
		}
	}
	/**	Copy the user values of the given parameter into m_allUserValues */
	private void loadUpUserValueInfo(VbolTemplateParam tp){
		// Rebuilds m_allUserValues in the same order as the parameter's userValues array; a null
		// or empty array leaves the Vector empty.
		m_allUserValues.removeAllElements();

		if(tp.userValues == null || tp.userValues.length == 0) return;// no user values
		for(int ii=0; ii<tp.userValues.length; ii++){
			m_allUserValues.addElement(tp.userValues[ii]);
		}
	}

	/**
	 *	Update our UI to show the list of users for the selected configuration.
	 */
	private void loadUserList(){
		// Fills the users list from the template. If loading throws, users stays null and the
		// method returns before changing any enable state.
		_usersList.removeAll();
		String users[] = null;
		try {
			users = obj.loadUsers();
		} catch (VboInsufficientInitException e) {
	VtolUtility.displayError(VtxWindowsUtil.getFrame(this), msgBundle.getMessage("2003", false));
		} catch (VdbSQLException e) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
		} catch (VdbLostConnectionException e) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
		}

		if (users == null) return;

		for(int i=0; i<users.length; i++) _usersList.add(users[i]);

		// An empty user list disables the whole user-value area, since there is no one to attach
		// an override to.
		if ( users.length <= 0 ) {
			setEnabledUserValueControls( false);
			_usersList.setEnabled(false);
		}
		else if ( users.length > 0 ) {
			_usersList.setEnabled(true);
			setEnabledUserValueControls( true);
			// With users present, the override controls follow the current parameter's override
			// flag, and a user is selected and displayed.
			setOverrideUsercontrols(_overrideCB.getState());
			selectedUserFromTheList();
		}

	}
	/**
	 *	The given parameter is going to be removed. If the parameter had been a new parameter,
	 *	we should simply remove it from our internal parameter list, otherwise, we should mark it as
	 *	one that needs to be delete from the repository when the page is applied.
	 */
	private void markAsDelete(VbolTemplateParam tp){
		// The caller removes the list control entry separately. DELETE entries stay in the Vector
		// and in every snapshot, but onSetActive leaves them out of the displayed list.
		if(tp.status == TemplateStatusType.NEW){
			Vector paramList = m_parent.getParamList();
			paramList.removeElement(tp);
		}
		else{
			tp.status = TemplateStatusType.DELETE;
		}
	}
	/**
	 *	The given parameter is going to be modifed. When the page is applied, this parameter should
	 *	get updated in the repository. If the status is currently set to new, it should remain new.
	 */
	private void markAsModified(VbolTemplateParam tp){
		// A NEW parameter keeps its NEW status. Every modification pushes the full snapshot,
		// including DELETE entries, to the template.
		if(tp.status != TemplateStatusType.NEW)   tp.status = TemplateStatusType.MODIFIED;
		try {
			obj.setTemplateParams(getAllParams());
		} catch (VboInsufficientInitException ex) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003", false));
		}
	}

	/**
	 * adds a new parameter
	 */
	private void onAdd() {
		// The dialog is run modally, and a return value of 0 is treated as acceptance.
		VtolTemplateParamDialog nd = new VtolTemplateParamDialog( VtxWindowsUtil.getFrame(this), obj);

		if (nd.doModal() == 0) {
			VbolTemplateParam tp = nd.getParameter();
			if(tp != null){
				// The accepted parameter is tagged NEW, appended to both the list control and the
				// shared Vector, and then pushed to the template.
				tp.status = TemplateStatusType.NEW;
				_parametersList.addItem(tp.name);
				Vector paramList = m_parent.getParamList();
				paramList.addElement(tp);

				try {
					obj.setTemplateParams(getAllParams());
				} catch (VboInsufficientInitException ex) {
					VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003", false));
				}
				setModified( true, true);
			}
			// Refreshes the right-hand controls even if the dialog returned no parameter.
			selectedObjectFromTheList();
		}
	}
	/**
	 *	For the given user list, update our internal records, mark the parameter as
	 *	modified, then update the UI.
	 */
	private void onChangeUserValue() {
		// Handles every selected user. Example: with override chosen, a user with no node gets a
		// NEW node holding the parameter's default value and the array is rebuilt. With default
		// chosen, a NEW node is dropped from m_allUserValues, while a stored node is marked DELETE
		// in place.
		String[] userNames = ((LWDataSourceList)_usersList).getSelectedItems();

		if(userNames == null || userNames.length <= 0) return;
		boolean bModified = false;
		for(int ii=0; ii<userNames.length; ii++){

			VbolUserValues userNode = getUserValueNode(userNames[ii]);
			if(_defaultCB.getState()){
				// Reverting a user who already has no live override changes nothing for that user.
				if(userNode == null) continue;// nothing to revert for this user
				// A NEW node was never stored, so it is simply removed by identity from the
				// working Vector instead of being marked DELETE.
				if(userNode.status == TemplateStatusType.NEW){
					int elmtCount = m_allUserValues.size();
					for(int ij=0; ij<elmtCount; ij++){
						VbolUserValues un = (VbolUserValues)m_allUserValues.elementAt(ij);
						if(un == userNode){
							m_allUserValues.removeElementAt(ij);
							bModified = true;
							break;
						}
					}
					continue;
				}
				// Stored nodes keep their place in the array with DELETE status, so the array
				// needs no rebuild for them.
				userNode.status = TemplateStatusType.DELETE;
			}
			else if(userNode == null){
				VbolUserValues un = new VbolUserValues();
				un.user_name = userNames[ii];
				// A new node starts from the parameter's default value, not from the text area.
				un.param_value = m_currentParam.defaultValue;
				un.status = TemplateStatusType.NEW;
				m_allUserValues.addElement(un);
				bModified = true;
				}
			else{

				// An existing override takes the text area's contents; a NEW node stays NEW so it
				// is inserted rather than updated.
				userNode.param_value = _overrideDefaultField.getText();
				if(userNode.status != TemplateStatusType.NEW) userNode.status = TemplateStatusType.MODIFIED;
			}

		}
		// The array is rebuilt only when nodes were added or removed. Status and value changes
		// already live in the shared node objects.
		if(bModified){//update the user values info
			m_currentParam.userValues = new VbolUserValues[m_allUserValues.size()];
			m_allUserValues.copyInto(m_currentParam.userValues);
		}

		setModified( true, true);

		try {
			obj.setTemplateParams(getAllParams());
		} catch (VboInsufficientInitException ex) {
VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003", false));
		}
	}

	/**
	 * create the controls for the page and layout them.
	 */
	protected void onCreatePage() {
		// Creates every control, wires the list and button listeners, then lays the controls out.
		// The field and checkbox listeners are added last.
		_listPanel		= new EwtContainer();
		_parameterLabel = new LWLabel(msgBundle.getMessage("3929", false), 1);
		_parametersList	= new LWList();

		_removeBtn 	= new PushButton(msgBundle.getMessage("9019", false));
		_createBtn	= new PushButton(msgBundle.getMessage("9003", false) + "...");
		_buttonPanel= new ButtonBar();

		_controlPanel= new EwtContainer();

		_valueLabel	 = new LWLabel(msgBundle.getMessage("8250", false)+":", 1);
		_valueField  = new LWTextField();


		_promptLabel	= new LWLabel(msgBundle.getMessage("8251", false)+":", 1);
		_promptField	= new LWTextField();


		_overrideCB = new LWCheckbox(msgBundle.getMessage("8252", false));

		_overridePanel	= new EwtContainer();


		_usersLabel	 = new LWLabel(msgBundle.getMessage("3910", false)+":", 1);
		// The users list supports several selected items, which onChangeUserValue reads through
		// getSelectedItems.
		_usersList 	 = new LWList( 12, true);


		_usersPanel	= new EwtContainer();

		// Both checkboxes belong to one group, so exactly one of default or override is selected;
		// default starts selected.
		_defaultCBGroup = new LWCheckboxGroup();

		_defaultCB = new LWCheckbox( msgBundle.getMessage("8254", false),
									 _defaultCBGroup, true);

		_overrideDefaultCB = new LWCheckbox( msgBundle.getMessage("8255", false),
									 _defaultCBGroup, false);


		_overrideDefaultField = new LWTextArea();
		_overrideDefaultField.setTextWrapper(WordWrapper.getTextWrapper());


		_overrideDefaultPanel = new EwtContainer();
		_overrideDefaultValuePanel = new EwtContainer();

		_parameterPanel = new EwtContainer();


		_createBtn.addActionListener(this);
		_removeBtn.addActionListener(this);

		_usersList.addItemListener(this);
		_parametersList.addItemListener(this);
		layoutComponents();

		((Component)_valueField).addKeyListener( this);
		((Component)_promptField).addKeyListener( this);
		_overrideCB.addItemListener( this);
		_overrideDefaultCB.addItemListener( this);
		// The text area starts with a key listener attached. After that, setOverrideUsercontrols
		// and displayUser add or remove it as editing is allowed or forbidden.
		_defaultCB.addItemListener( this);
		((Component)_overrideDefaultField).addKeyListener( this);
	}

	/**
	 * removes a parameter
	 */
	private void onRemove() {

	// The parameter is marked deleted before its row leaves the list control, because the lookup
	// uses the still-selected row's text.
	markAsDelete(getTheParameter(((LWDataSourceList)_parametersList).getSelectedItem()));
	_parametersList.delItem(((LWDataSourceList)_parametersList).getSelectedIndex());

	    try {
	      obj.setTemplateParams(getAllParams());
	    } catch (VboInsufficientInitException ex) {
	      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),msgBundle.getMessage("2003", false));
	    }
	setModified( true, true);
	// After the row is removed, the display moves to the current selection, or to the first
	// remaining parameter if nothing is selected.
	selectedObjectFromTheList();
}
	/**
	 *	called when the page is activated ( ie becomes the current page of the
	 *	containing wizard )
	 */
	protected void onSetActive() {
		// Rebuilds the displayed names from the shared Vector, leaving out DELETE entries, so the
		// list reflects the parent's current parameters each time the page becomes active.
		super.onSetActive();

		Vector paramList = m_parent.getParamList();

		_parametersList.removeAll();

		int numParams = paramList.size();

		for(int i=0; i<numParams; i++){
			VbolTemplateParam p = (VbolTemplateParam)paramList.elementAt(i);
			if (p.status != TemplateStatusType.DELETE) _parametersList.addItem(p.name);
		}
	}

	/**
	 *	The user has selected one of the entries shown in _parametersList - so refresh the
	 *	UI controls as required by calling displayObject.
	 */
	private void selectedObjectFromTheList() {
		// When nothing is selected, an empty list clears and disables the editors, while a
		// non-empty list selects and shows the first parameter. Otherwise the selected row is
		// shown.
		int index = ((LWDataSourceList)_parametersList).getSelectedIndex();

		if (index == -1) {
			if (((LWDataSourceList)_parametersList).getItemCount() == 0) {
				((LWTextComponent)_valueField).setText("");

				((LWTextComponent)_promptField).setText("");

				_defaultCB.setState(true);
				_overrideCB.setState(true);
				((LWTextComponent)_overrideDefaultField).setText("");

				setOverrideUsercontrols(false);


				setEnabledControls(false);
				_usersList.setEnabled(false);
				_createBtn.setEnabled(true);
				((LWTextComponent)_valueField).setEnabled(false);
				((LWTextComponent)_promptField).setEnabled(false);
				_overrideCB.setEnabled(false);
			}
			else {
				((LWTextComponent)_valueField).setEnabled(true);
				((LWTextComponent)_promptField).setEnabled(true);
				_overrideCB.setEnabled(true);
				if (!m_bInstantiated) setEnabledControls(true);
				((LWDataSourceList)_parametersList).select(0);
				displayObject(0);
			}
		}
		else displayObject(index);
	}
	/**
	 *	The user has selected one of the entries shown in _usersList.
	 *
	 */
	private void selectedUserFromTheList() {
		// An empty users list leaves the user panel unchanged. With no selection, the first user
		// is selected and shown.
		if ( ((LWDataSourceList)_usersList).getItemCount() == 0 ) return;

		int usrIndx = ((LWDataSourceList)_usersList).getSelectedIndex();


		if ( usrIndx == -1) {
			((LWDataSourceList)_usersList).select(0);
			displayUser(0);
		}
		else displayUser( usrIndx);
	}
	/**	Set the function controls for the page based on data for the object */
	public void setBaseControls(String function) {
		BorderPainter painter;

		// Formats the group box title from the parameter name and repaints the right-hand panel's
		// border with it.
		painter = UIManager.createGroupBoxPainter(getPropertiesLabel(new Object[] {function}));

		_controlPanel.setBorderPainter(painter);
	}
	/**	Enable/Disable the parameter list buttons */
	private void setEnabledControls(boolean enable) {
		// Add and remove always share a single enabled state.
		_removeBtn.setEnabled(enable);
		_createBtn.setEnabled(enable);
	}
	/**	Enable/Disable the controls on the user value panel.	*/
	private void setEnabledUserValueControls(boolean enable) {
		_defaultCB.setEnabled(enable);
		_overrideDefaultCB.setEnabled(enable);
		((LWTextComponent)_overrideDefaultField).setEnabled(enable);
	}
	/**
	 * sets the Object
	 * @param		tobj		the <code>VboObject</code> to be used
	 */
	public void setObject(VboObject tobj) {
		// Keeps the base page and this page pointing at the same object, narrowed to the template
		// type.
		super.setObject(tobj);
		obj = (VbolTemplateHelper.narrow(tobj));

	}
	/**	Enable/Disable the controls on the user values panel.	*/
	private void setOverrideUsercontrols(boolean enable) {

		// Enabling attaches the page as a key listener on the override text area so typing updates
		// user values. Disabling detaches it so no further key-driven updates happen.
		_defaultCB.setEnabled(enable);
		_overrideDefaultCB.setEnabled(enable);
		((LWTextComponent)_overrideDefaultField).setEnabled(enable);
		if ( enable) ((Component)_overrideDefaultField).addKeyListener(this);
		else ((Component)_overrideDefaultField).removeKeyListener(this);
	}
	/**	Set the user function controls for the page based on data for the object */
	public void setUserBaseControls(String function) {
		BorderPainter painter;

		// Formats the user group box title from the user name and applies it to the override panel
		// border.
		painter = UIManager.createGroupBoxPainter(getUserPropertiesLabel(new Object[] {function}));
		_overridePanel.setBorderPainter(painter);
	}
}
