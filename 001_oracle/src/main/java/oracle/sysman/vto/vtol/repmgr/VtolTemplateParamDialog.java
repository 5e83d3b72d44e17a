/*
 * Shows a modal dialog for creating or editing a parameter of a VbolTemplate. The two-argument
 * constructor opens it in create mode with empty fields; the three-argument constructor opens it
 * in edit mode and fills the fields from the given parameter. doModal shows the dialog and, once
 * it closes, returns OK or CANCEL. On OK, edit mode writes the field values back into the passed
 * parameter. Create mode either builds a new local parameter, which getParameter returns, or,
 * after setCommit(true), creates it in the database and leaves getParameter returning null.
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

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolUserValues;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxl.VxxlTemplateParamList;

public class VtolTemplateParamDialog extends VtolRMBaseDialog implements
		ActionListener {
	/**
	 * Return codes of doModal.
	 */
	public static final int OK = 0;
	public static final int CANCEL = 1;

	private EwtContainer _buttonPanel;
	private EwtContainer _controlPanel;
	private PushButton _okBtn;
	private PushButton _cancelBtn;
	private HelpButton _helpBtn;

	private LWTextField _nameField;
	private LWTextField _promptStringField;
	private LWCheckbox _userCB;
	private LWTextArea _defaultValArea;

	/**
	 * Only the Cancel button changes this in this class, so closing through OK leaves it at OK.
	 */
	private int _retVal = OK;

	private VbolTemplate m_obj;
	private VbolTemplateParam m_param;
	/**
	 * True for the two-argument constructor; the edit constructor clears it, and actionPerformed
	 * and initControls branch on it.
	 */
	private boolean m_bCreating = true;

	/*
	 * Set through setCommit(). When true, the OK button creates the new
	 * parameter in the database right away; otherwise the parameter is only
	 * built locally and returned by getParameter().
	 */
	private boolean m_bCommit = false;

	private static MessageBundle msgBundle = MessageBundle
			.getMessageBundle("Vtol");

	/**
	 * Create mode: initControls is not called, so every field starts empty and m_param stays null
	 * until OK is pressed.
	 */
	public VtolTemplateParamDialog(BufferedFrame frame, VbolTemplate obj) {
		super(frame, msgBundle.getMessage("8117", false), true);

		m_obj = obj;

		layoutComponents();

		this.setHelpBook("master");
		this.setHelpTopic("VtolTemplateParamDialog");
	}

	/**
	 * Edit mode: the caller's param object itself is modified on OK, so the caller sees the new
	 * values without calling getParameter. initControls must follow layoutComponents because the
	 * fields are created there.
	 */
	public VtolTemplateParamDialog(BufferedFrame frame, VbolTemplate obj,
			VbolTemplateParam param) {
		super(frame, msgBundle.getMessage("8118", false), true);

		m_obj = obj;
		m_param = param;
		m_bCreating = false;

		layoutComponents();

		initControls();

		this.setHelpBook("master");
		this.setHelpTopic("VtolTemplateParamDialog");
	}

	/**
	 * The dialog is disposed after OK even when a database create fails; the error is only shown
	 * to the user and _retVal remains OK.
	 */
	public void actionPerformed(ActionEvent evt) {
		if (evt.getSource() == _okBtn) {
			if (!m_bCreating)
				onEditParam();
			else
				onCreateParam();

			// Close the Dialog Box
			dispose();
		} else if (evt.getSource() == _cancelBtn) {
			_retVal = CANCEL;
			dispose();
		}
	}

	/**
	 * The dialog is built as modal (third super argument true), so setVisible blocks until
	 * actionPerformed calls dispose, and _retVal already holds the outcome when it is returned.
	 */
	public int doModal() {
		setVisible(true);
		return _retVal;
	}

	/**
	 * Looks up the stored default for m_param.name in the template. On a SQL or lost-connection
	 * error it shows the error and returns an empty string, so it needs m_param to be set.
	 */
	private String getDefaultValue() {
		String defaultVal = "";

		try {
			defaultVal = m_obj.getTemplateParamDefaultValue(m_param.name);
		} catch (VdbSQLException e) {
			VtolUtility.displayError(this.getFrame(), e.reason, e.sqlStmt);
		} catch (VdbLostConnectionException e) {
			VtolUtility.displayError(this.getFrame(), e.reason);
		}

		return defaultVal;
	}

	public VbolTemplateParam getParameter() {
		return m_param;
	}

	/**
	 * Copies the edited parameter into the controls; in create mode nothing is filled.
	 */
	private void initControls() {
		if (!m_bCreating) {
			_nameField.setText(m_param.name);
			_promptStringField.setText(m_param.promptString);
			_defaultValArea.setText(m_param.defaultValue);
			_userCB.setState(m_param.bUserOverride);
		}
	}

	/**
	 * Creates every control and the listeners on OK and Cancel, so it must run before initControls
	 * or either OK handler reads a field. The size is set before centerOverParent, so the
	 * centering uses the 420 by 420 size.
	 */
	private void layoutComponents() {
		_buttonPanel = new VtxButtonPanel();
		_controlPanel = new EwtContainer();

		_okBtn = new PushButton(msgBundle.getMessage("9021", false));
		_cancelBtn = new PushButton(msgBundle.getMessage("9020", false));
		_helpBtn = new HelpButton();

		_nameField = new LWTextField();
		_promptStringField = new LWTextField();
		_userCB = new LWCheckbox("User Override");
		_defaultValArea = new LWTextArea();
		_defaultValArea.setTextWrapper(WordWrapper.getTextWrapper());

		_okBtn.addActionListener(this);
		_cancelBtn.addActionListener(this);

		_okBtn.setLeftmost(true);
		_okBtn.setRightmost(true);
		_cancelBtn.setLeftmost(true);
		_cancelBtn.setRightmost(true);
		_helpBtn.setLeftmost(true);
		_helpBtn.setRightmost(true);

		this.setLayout(new BorderLayout());
		_controlPanel.setLayout(new GridBagLayout());

		_buttonPanel.add(_okBtn);
		_buttonPanel.add(_cancelBtn);
		_buttonPanel.add(_helpBtn);
		add(_buttonPanel, BorderLayout.SOUTH);

		// Layout the Controls

		LWLabel nameLabel = new LWLabel(msgBundle.getMessage("3501", false)
				+ ":");
		nameLabel.setLabelFor(_nameField);
		_addComponent(_controlPanel, nameLabel, GridBagConstraints.WEST, 0,
				1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(_controlPanel, _nameField, GridBagConstraints.WEST, 2,
				1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		LWLabel promptLabel = new LWLabel(msgBundle
				.getMessage("8251", false)
				+ ":");
		promptLabel.setLabelFor(_promptStringField);
		_addComponent(_controlPanel, promptLabel, GridBagConstraints.WEST, 0,
				1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
		_addComponent(_controlPanel, _promptStringField,
				GridBagConstraints.WEST, 2, 1, 1, 1, 1, new Insets(5, 5, 5,
						5), 0, 0, 1.0, 0.0);

		_addComponent(_controlPanel, _userCB, GridBagConstraints.WEST, 0,
				1, 2, 0, 2, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		LWLabel defaultValueLabel = new LWLabel(msgBundle
				.getMessage("8170", false)
				+ ":");
		defaultValueLabel.setLabelFor(_defaultValArea);
		_addComponent(_controlPanel, defaultValueLabel, GridBagConstraints.WEST,
				0, 1, 2, 0, 3, new Insets(5, 5, 0, 5), 0, 0, 0.0, 0.0);

		// The default value area is placed inside a ScrollBox, so longer word-wrapped text can be
		// scrolled.
		_addComponent(_controlPanel, new ScrollBox(_defaultValArea, 0, 0),
				GridBagConstraints.NORTHWEST, 1, 1, 2, 0, 4, new Insets(2, 5,
						5, 5), 0, 0, 1.0, 1.0);

		this.setSize(420, 420);
		add(_controlPanel, BorderLayout.CENTER);

		VtolWindowsUtil.centerOverParent(this);
	}

	// need to call this after the layoutComponents().
	private void onCreateParam() {
		// without commit, only build the parameter locally

		if (!m_bCommit) {
			// Without commit, nothing touches the database; the new object is kept in m_param for
			// getParameter.
			m_param = VxxlTemplateParamList.createAParam();
			m_param.name = _nameField.getText();
			m_param.bUserOverride = _userCB.getState();
			m_param.promptString = _promptStringField.getText();
			m_param.defaultValue = _defaultValArea.getText();
		} else {
			try {
				// With commit, original_name and paramID are left empty and the parameter starts
				// with no user values. m_param is not set here, so getParameter returns null
				// afterwards.
				VbolTemplateParam vtmplParam = new VbolTemplateParam();
				String emptyString = "";
				vtmplParam.original_name = emptyString;
				vtmplParam.name = _nameField.getText();
				vtmplParam.paramID = emptyString;
				vtmplParam.bUserOverride = _userCB.getState();
				vtmplParam.promptString = _promptStringField.getText();
				vtmplParam.defaultValue = _defaultValArea.getText();
				vtmplParam.userValues = new VbolUserValues[0];

				m_obj.createParameter(vtmplParam, true);
			} catch (VdbSQLException e) {
				VtolUtility.displayError(this.getFrame(), e.reason, e.sqlStmt);
			} catch (VdbLostConnectionException e) {
				VtolUtility.displayError(this.getFrame(), e.reason);
			}
		}
	}

	private void onEditParam() {
		m_param.name = _nameField.getText();
		// paramID is cleared on every edit, whatever value it held before.
		m_param.paramID = "";
		m_param.bUserOverride = _userCB.getState();
		m_param.promptString = _promptStringField.getText();
		m_param.defaultValue = _defaultValArea.getText();
	}

	public void setCommit(boolean b) {
		m_bCommit = b;
	}
}
