/*
 * Shows a modal dialog for editing SQL logging settings: whether logging is on, the log file path,
 * a maximum file size, whether the previous file is kept, and which statement kind is logged. The
 * constructor copies the starting values into fields, builds the controls from them in initPage,
 * then packs the dialog and centers it on the owner frame. OK copies each control's value back
 * into those fields through the setters and hides the dialog, while Cancel only hides it. Callers
 * can then check isOKPressed and read the getters. Toggling the enable checkbox greys out or
 * restores the other logging controls.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBuddy;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * Acts as the listener for its own buttons and the enable checkbox; the value fields below hold
 * the starting values until OK overwrites them with the user's choices.
 */
public class VtoSQLLoggerFileOptionsDlg extends BufferedDialog implements ActionListener, ItemListener
{

	// message bundles
    private static MessageBundle m_msgBundle = new MessageBundle("Vto");
    private ImageBundle m_imgBundle;
	// components for text
	private VtxConstrainedMLLabel m_descLabel = null;
	
	private LWCheckbox m_isEnableSQLLoggerChkbox = null;
	private LWCheckbox m_isSavePrevChkbox = null;
	private LWLabel m_logFileLabel = null;
	private LWTextField m_logFileField = null;
	private LWLabel m_maxFileSizeLabel = null;
	private NumericSpinBox m_maxFileSizeSpinbox = null;
	private SpinBuddy m_maxFileSizeSpinBuddy = null;
	private LWLabel m_mbLabel = null;
	private LWButton m_browseButton = null;
	/**
	 * Kept so the browse FileDialog is owned by the same frame as this dialog.
	 */
	private BufferedFrame m_frame;
	/**
	 * Putting the three checkboxes in this group makes them mutually exclusive, so they behave as
	 * radio buttons.
	 */
	private LWCheckboxGroup m_sqlOptGroup = null;
	private LWCheckbox m_ddlRadioButton = null;
	private LWCheckbox m_dmlRadioButton = null;
	private LWCheckbox m_bothRadioButton = null;
	// components for buttons
	private LWButton okButton;
	private LWButton cancelButton;


	// dialog parameters and flags
	private boolean isOKPressed = false;

	// saved starting values
	private String m_logFile = null;
	/**
	 * Starting values taken from the constructor, replaced only when OK is pressed.
	 */
	private int  m_maxFileSize;
	private boolean  m_isSavePrev;
	private boolean  m_sqlLogEnabled;
	// 1 = DDL, 2 = DML, 3 = both
	private int  m_sqlType;


	public VtoSQLLoggerFileOptionsDlg(BufferedFrame frame, String logFile, int maxFileSize, boolean isSavePrev,
										boolean sqlLogEnabled, int sqlType) 
	{
		// The true argument makes the dialog modal; the empty title is replaced from the bundle
		// just below.
		super(frame,"",true);
		this.m_frame = frame;
		m_logFile = logFile;
		m_maxFileSize = maxFileSize;
		m_isSavePrev = isSavePrev;
		m_sqlLogEnabled = sqlLogEnabled;
		m_sqlType = sqlType;

		// set dialog title
		this.setTitle(m_msgBundle.getMessage("10026", false));
		// init the components on this page
		this.initPage();

		// Packing comes before centering so the window is centered using its laid-out size.
		this.pack();

		WindowUtils.centerWindow(this, frame);
	}

	public void actionPerformed(ActionEvent e){
		if(e.getSource() == this.okButton) {
			this.isOKPressed = true;
			// save parameters to member data
			if(m_logFileField != null){
				// Controls are read only here, so text typed before a Cancel never reaches the
				// fields.
				setLogFile(m_logFileField.getText());
			}
			if(m_maxFileSizeSpinbox != null){
				// The spin box was built with bounds 0 and 10000.
				setMaxFileSize(m_maxFileSizeSpinbox.getIntValue());
			}
			if(m_isSavePrevChkbox != null){
				setIsSavePrev(m_isSavePrevChkbox.getState());
			}
			if(m_isEnableSQLLoggerChkbox != null){
				setSqlLogEnabled(m_isEnableSQLLoggerChkbox.getState());
			}
			// Maps the selection back to the code used in the constructor: Both gives 3, DDL gives
			// 1, and any other result gives 2, so a dialog opened with a code such as 0 (nothing
			// selected) stores 2.
			if(m_ddlRadioButton != null && m_dmlRadioButton != null && m_bothRadioButton != null){
				if(m_sqlOptGroup.getSelectedCheckbox() == m_bothRadioButton) {
					setSqlType(3);
				}else if(m_sqlOptGroup.getSelectedCheckbox() == m_ddlRadioButton) {
					setSqlType(1);	
				}else{
					setSqlType(2);
				}
			}
			// Hiding the modal dialog is what ends the blocking show for the caller.
			this.setVisible(false);

		}else if(e.getSource() == this.cancelButton) {
			// The value fields are left alone here, so the getters still return the starting
			// values.
			this.isOKPressed = false;
			this.setVisible(false);
		}else if(e.getSource() == m_browseButton){
			onBrowseButtonClicked();
		}	
	}

	/**
	 * Creates a new GridBagConstraints for each call; con must already use a GridBagLayout or the
	 * cast throws ClassCastException.
	 */
	public void addComponent(Container con, Component cmp, int anchor,
										 int fill, int gw, int gh,
										 int gx, int gy, 
										 Insets insets, int ipadx, int ipady,
										 double wtx, double wty){
		GridBagLayout gbg = (GridBagLayout) con.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gh;
		gbc.gridwidth = gw;
		gbc.gridx = gx;
		gbc.gridy = gy;
		gbc.insets = insets;
		gbc.ipadx = ipadx;
		gbc.ipady = ipady;
		gbc.weightx = wtx;
		gbc.weighty = wty;

		gbg.setConstraints(cmp,gbc);
		con.add(cmp);
	}

	/**
	 * The enable checkbox itself is not in this list, so logging can be switched back on; every
	 * listed control must already exist, so this runs only after initPage has created them.
	 */
	private void enableAll(boolean state){
		m_isSavePrevChkbox.setEnabled(state);
		m_logFileLabel.setEnabled(state);
		m_logFileField.setEnabled(state);
		m_maxFileSizeLabel.setEnabled(state);
		m_maxFileSizeSpinbox.setEnabled(state);
		m_mbLabel.setEnabled(state);
		m_browseButton.setEnabled(state);
		m_ddlRadioButton.setEnabled(state);
		m_dmlRadioButton.setEnabled(state);
		m_bothRadioButton.setEnabled(state);
	}

	public boolean getIsSavePrev(){
		return m_isSavePrev;
	}
	
	public String getLogFile(){
		return m_logFile;
	}
	 
	public int getMaxFileSize(){
		return m_maxFileSize;
	}

	public boolean getSqlLogEnabled(){
		return m_sqlLogEnabled;
	}

	public int getSqlType(){
		return m_sqlType;
	}

	private void initPage() 
	{
		// layout the container for 'options' page
		this.setLayout(new BorderLayout());
		Container panel = new EwtContainer();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
	  
		// 12 is the left inset for rows inside the group boxes and 2 the top inset between rows.
		int startIndent = 12;
		int startIndent1 = 2;
		m_descLabel = new VtxConstrainedMLLabel(m_msgBundle.getMessage("10007", false));
		addComponent(panel,
					 m_descLabel,
					 GridBagConstraints.NORTHWEST,
					 GridBagConstraints.HORIZONTAL, 1,1,
					 0,0,
					 new Insets(startIndent1,5,0,0),0,0,
					 1.0,1.0);
		EwtContainer fileOptPanel = new EwtContainer();
		GridBagLayout fileOptlayout = new GridBagLayout();
		fileOptPanel.setLayout(fileOptlayout);
		fileOptPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("10008", false)));
		// Row counter for the file options grid: labels span columns 0 to 2, the input sits in
		// column 3 and the button or unit label in column 4.
		int i = 0;
		m_logFileLabel = new LWLabel(m_msgBundle.getMessage("10009", false));
		addComponent(fileOptPanel,
					 m_logFileLabel,
					 GridBagConstraints.WEST,
					 GridBagConstraints.NONE, 3,1,
					 0,i,
					 new Insets(startIndent1,startIndent,0,0),0,0,
					 1.0,1.0);
		m_logFileField = new LWTextField();
		m_logFileField.setColumns(35);
		// Shows the starting path, and is also where the browse result is written.
		m_logFileField.setText(m_logFile);
		addComponent(fileOptPanel,
					 m_logFileField,
					 GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1,1,
					 3,i,
					 new Insets(startIndent1,5,0,0),0,0,
					 1.0,1.0);
		m_browseButton = new LWButton(m_msgBundle.getMessage("10010", false));
		addComponent(fileOptPanel,
					 m_browseButton,
					 GridBagConstraints.WEST,
					 GridBagConstraints.NONE, 1,1,
					 4,i,
					 new Insets(startIndent1,5,0,0),0,0,
					 1.0,1.0);
		m_browseButton.addActionListener(this);

		i++;
		m_maxFileSizeLabel = new LWLabel(m_msgBundle.getMessage("10011", false));
		addComponent(fileOptPanel,
					 m_maxFileSizeLabel,
					 GridBagConstraints.WEST,
					 GridBagConstraints.NONE, 3,1,
					 0,i,
					 new Insets(startIndent1,startIndent,0,0),0,0,
					 1.0,1.0);
		// Limits the size to the range 0 to 10000 before the starting value is applied.
		m_maxFileSizeSpinbox = new NumericSpinBox(0, 10000);
		m_maxFileSizeSpinBuddy = m_maxFileSizeSpinbox.getSpinBuddy();
		m_maxFileSizeSpinbox.setIntValue(m_maxFileSize);
		addComponent(fileOptPanel,
					 m_maxFileSizeSpinbox,
					 GridBagConstraints.WEST,
					 GridBagConstraints.BOTH, 1,1,
					 3,i,
					 new Insets(startIndent1,5,0,0),0,0,
					 1.0,1.0);
		m_mbLabel = new LWLabel(m_msgBundle.getMessage("10025", false));
		addComponent(fileOptPanel,
					 m_mbLabel,
					 GridBagConstraints.WEST,
					 GridBagConstraints.NONE, 1,1,
					 4,i,
					 new Insets(startIndent1,5,0,0),0,0,
					 1.0,1.0);

		i++;
		// A null group makes this an ordinary checkbox rather than part of the radio group.
		m_isSavePrevChkbox = new LWCheckbox(m_msgBundle.getMessage("10012", false),null, false);
		m_isSavePrevChkbox.setState(m_isSavePrev);
		addComponent(fileOptPanel,
					 m_isSavePrevChkbox,
					 GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 5,1,
					 0,i,
					 new Insets(startIndent1,startIndent,0,0),0,0,
					 1.0,1.0);
		
		EwtContainer sqlOptPanel = new EwtContainer();
		GridBagLayout sqlOptLayout = new GridBagLayout();
		sqlOptPanel.setLayout(sqlOptLayout);
		m_sqlOptGroup = new LWCheckboxGroup();
		sqlOptPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("10013", false)));
		
		// Each button starts selected only when the code matches 1, 2 or 3; any other code leaves
		// none selected.
		m_ddlRadioButton = new LWCheckbox(m_msgBundle.getMessage("10014", false),m_sqlOptGroup,m_sqlType == 1);
		m_dmlRadioButton = new LWCheckbox(m_msgBundle.getMessage("10015", false),m_sqlOptGroup,m_sqlType == 2);
		m_bothRadioButton = new LWCheckbox(m_msgBundle.getMessage("10016", false),m_sqlOptGroup,m_sqlType == 3);

		addComponent(sqlOptPanel,
					 m_ddlRadioButton,
					 GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1,1,
					 0,0,
					 new Insets(startIndent1,startIndent,0,0),0,0,
					 1.0,1.0);
		addComponent(sqlOptPanel,
					 m_dmlRadioButton,
					 GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1,1,
					 0,1,
					 new Insets(startIndent1,startIndent,0,0),0,0,
					 1.0,1.0);
		addComponent(sqlOptPanel,
					 m_bothRadioButton,
					 GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1,1,
					 0,2,
					 new Insets(startIndent1,startIndent,0,0),0,0,
					 1.0,1.0);

		// combine the container for file options and sql options (sqlType)
		Container loggingGroupPanel = new EwtContainer();
		loggingGroupPanel.setLayout(new GridBagLayout());

		// File options go in row 0 and SQL type options in row 1; the insets work out to 11 on the
		// left and 6 on the right.
		addComponent(loggingGroupPanel,
					 fileOptPanel,
					 GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1,1,
					 0,0,
					 new Insets(startIndent1,startIndent - 1,0,startIndent/2),0,0,
					 1.0,1.0);
		addComponent(loggingGroupPanel,
					 sqlOptPanel,
					 GridBagConstraints.WEST,
					 GridBagConstraints.HORIZONTAL, 1,1,
					 0,1,
					 new Insets(startIndent1,startIndent - 1,5,startIndent/2),0,0,
					 1.0,1.0);

		// add enable logging check box and group in panel
		this.m_isEnableSQLLoggerChkbox = new LWCheckbox(m_msgBundle.getMessage("10017", false), null,false);
		// The enable pass must follow the creation of every control it touches, and the listener
		// is attached only after the state and enable pass already agree.
		m_isEnableSQLLoggerChkbox.setState(m_sqlLogEnabled);
		enableAll(m_sqlLogEnabled);
		m_isEnableSQLLoggerChkbox.addItemListener(this);
		// The enable checkbox becomes the heading of the group box that wraps both option panels.
		addComponent(panel,
					 new GroupBoxContainer(m_isEnableSQLLoggerChkbox, loggingGroupPanel),
					 GridBagConstraints.NORTHWEST,
					 GridBagConstraints.HORIZONTAL, 1,1,
					 0,1,
					 new Insets(5,5,5,5),0,0,
					 1.0,1.0);

		// create the main panel
		Container mainPanel = new EwtContainer();
		mainPanel.setLayout( new BorderLayout() );
		// Placing the panel at NORTH keeps it at its preferred height instead of stretching to
		// fill the dialog.
		mainPanel.add(panel,BorderLayout.NORTH);
		this.add(mainPanel,BorderLayout.CENTER);

		// create the buttons pannel
		Container buttonpanel = new VtxButtonPanel();

		okButton = new LWButton(m_msgBundle.getMessage("3003", false));
		okButton.setLeftmost(true);
		okButton.addActionListener(this);
		buttonpanel.add(okButton);

		cancelButton = new LWButton(m_msgBundle.getMessage("3004", false));
		cancelButton.setRightmost(true);
		cancelButton.addActionListener(this);
		buttonpanel.add(cancelButton);

		HelpButton help = new HelpButton();
		// Book and topic tell the help button which help page belongs to this dialog.
		this.setHelpBook("master"); 
		this.setHelpTopic("VtoSQLLoggerFileOptionsDlg");

		buttonpanel.add(help);
		this.add(buttonpanel,BorderLayout.SOUTH);

	}

	public boolean isOKPressed() {
		return this.isOKPressed;
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Only this checkbox registers this listener, but the source is checked so other items
		// would be ignored.
		if(e.getSource() == this.m_isEnableSQLLoggerChkbox) {
			enableAll(this.m_isEnableSQLLoggerChkbox.getState());
		}
	}


	/**
	 * Opens an AWT file dialog seeded with the directory part of the current text; for example,
	 * with the separator "/", "/tmp/logs/sql.log" cuts at index 9 to give "/tmp/logs", and text
	 * with no separator leaves the directory unset.
	 */
	void onBrowseButtonClicked() {
		FileDialog m_fcd = new FileDialog(m_frame);
		String p = this.m_logFileField.getText();
		if(p != null) {
				int f = p.lastIndexOf(System.getProperty("file.separator"));
			if (f != -1) {
				m_fcd.setDirectory(p.substring(0, f));
			}
		}
		// LOAD mode gives an open-file dialog, so only an existing file can be picked.
		m_fcd.setMode(FileDialog.LOAD);
		m_fcd.setVisible(true);
		// A null file name means the user cancelled, so the field keeps its old text.
		if(m_fcd.getFile() == null) {
			return;
		}
		// Directory and file name are joined directly without adding a separator; the result goes
		// into the text field only, and reaches the fields when OK is pressed.
		String path = new StringBuffer(String.valueOf(m_fcd.getDirectory())).append(m_fcd.getFile()).toString();
		this.m_logFileField.setText(path);
	}

	/**
	 * Called from the OK branch with the checkbox state; callers may also set it directly.
	 */
	public void setIsSavePrev(boolean isSavePrev){
		m_isSavePrev = isSavePrev;
	}

	public void setLogFile(String logFile) {
		m_logFile = logFile;
	}
	 
	public void setMaxFileSize(int maxFileSize){
		m_maxFileSize = maxFileSize;
	}

	public void setSqlLogEnabled(boolean sqlLogEnabled){
		m_sqlLogEnabled = sqlLogEnabled;
	}
	
	/**
	 * Codes are 1 for DDL, 2 for DML and 3 for both, matching the radio buttons in initPage.
	 */
	public void setSqlType(int sqlType){
		m_sqlType = sqlType;
	}


}
