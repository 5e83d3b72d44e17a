/*
 * Wizard page that edits one free-form "other" options string held by a job object. onCreatePage
 * builds a checkbox, a label and a 45-column text field, and initializePage then reads the string
 * with getOther, ticking the box and enabling the field only when the string is non-empty. Each
 * text edit or checkbox toggle goes through onotherChanged, which writes the field text back with
 * setOther (or an empty string when the box is clear) and marks the page modified. Leaving the
 * field empty while the box is ticked raises an alert. initializePage uses the components without
 * null checks, so onCreatePage must run before it.
 */
package oracle.sysman.vto.vton;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*

    Responsible for Display and processing of 

         "Other" options
 
    related data objects are:
 
    VboDBJobObject classUtility:
		getOther () returns String
		setOther (String) returns void

 */

public class VtonWizardAdvOptionsOtherPage 
	extends VtoDBPropertyPage 
	implements FocusListener, ItemListener, TextListener, ComponentListener {

    /**
     * Shared by every instance; the page title and all label and alert texts are looked up in it
     * by key.
     */
    private static MessageBundle	m_msgBundle	= MessageBundle.getMessageBundle("Vton");   
	

    /**
     * Job object read by initializePage and written by onotherChanged; setObject can replace it,
     * and while it is null initializePage returns without touching the fields.
     */
    private oracle.sysman.vbo.VboDBJobObject _obj; 
    private oracle.sysman.vto.VtoDBObject clientObj;
	
	
    /**
     * Created on first use by getImgBundle.
     */
    private ImageBundle					m_imgBundle;
	
	/**
	 * When false, initializePage makes the page read-only after the stored value has been loaded.
	 */
	private boolean						m_editable							= true;

	// Initialize LayoutManager and constraints structure

	private GridBagLayout				gbl									= new GridBagLayout();
	
	// Page components

	private VtxConstrainedMLLabel		nlsMultiLineLabel					= null;
	/**
	 * Stays null until onCreatePage runs, which is why setEditable, itemStateChanged and
	 * onotherStateChanged test for null.
	 */
	private LWLabel						m_otherLabel					= null;
	private LWTextField					m_otherField					= null;
	private LWCheckbox					m_otherCheckbox					= null;
	
	// Constructor for a Generic Page

	public VtonWizardAdvOptionsOtherPage(oracle.sysman.vbo.VboDBJobObject obj) {

		// The job object may be null here and supplied later through setObject.
		super(m_msgBundle.getMessage("3047", false));
        _obj = obj;
	}		

	// Constructor for a Data Client
	       
	public VtonWizardAdvOptionsOtherPage (oracle.sysman.vbo.VboDBJobObject obj, oracle.sysman.vto.VtoDBObject clientObj) {

		super(m_msgBundle.getMessage("3047", false));
		this._obj = obj;
		this.clientObj = clientObj;	 		
	}

	// Constructor for a Data Client
	       
	public VtonWizardAdvOptionsOtherPage (oracle.sysman.vbo.VboDBJobObject obj, oracle.sysman.vto.VtoDBObject clientObj, boolean editable) {

		super(m_msgBundle.getMessage("3047", false));
		this._obj = obj;
		this.clientObj = clientObj;
		m_editable = editable;
	}
	

	private void _debug(String msg){
		VxxtTRACE.out (msg);
	}

    private void addComponent (	Container c, 
								Component com, 
								int anchor, 
								int fill, 
								int gridHeight, 
								int gridWidth, 
								int gridX, 
								int gridY, 
								Insets insets, 
								int iPadX, 
								int iPadY, 
								double weightX, 
								double weightY){

		// The cast requires the container to already use a GridBagLayout; any other layout throws
		// ClassCastException.
		GridBagLayout gbl = (GridBagLayout)c.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();
			
		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridHeight;
		gbc.gridwidth = gridWidth;
		gbc.gridx = gridX;
		gbc.gridy = gridY;
		gbc.insets = insets;
		gbc.ipadx = iPadX;
		gbc.ipady = iPadY;
		gbc.weightx = weightX;
		gbc.weighty = weightY;

		// Constraints are registered before the add, so the layout already has them when the
		// component joins the container.
		gbl.setConstraints(com,gbc);
			c.add(com);
	}
		
	public void componentHidden(ComponentEvent e) {
	}
	
	public void componentMoved(ComponentEvent e) {
	}

	public void componentResized(ComponentEvent e) {
	}
	
	public void componentShown(ComponentEvent e) {
	 	setInitialFocus ();
	}
	

	public void focusGained(FocusEvent e) {
	}

	public void focusLost(FocusEvent e) {

 		// Only the text field registers this page as a focus listener, so losing focus there is
 		// the only trigger for the empty-value check.
 		if(e.getComponent() == m_otherField )
            onLostFocusotherField();
	}

	private ImageBundle getImgBundle () {

		if (m_imgBundle == null) {
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
		}
		return m_imgBundle;
	}

	protected VboObject getObject () {

		return (_obj);
	}

	protected void initializePage () {
	
		if (_obj == null)
			 return;

		try { 

			// init must succeed before getOther. If it throws, the exception is only logged, the
			// fields keep their state from onCreatePage, and the help topic and editable setting
			// below are skipped.
			_obj.init (1);

			String other = _obj.getOther ();         // Initialize page fields
		
			// A null or empty string counts as no option. For example, "" leaves the box clear,
			// the field empty and the field disabled, while "abc" ticks the box and shows "abc" in
			// an enabled field.
			boolean enable = (other != null && !other.equals(""));
	
			m_otherCheckbox.setState(enable);

			if (enable)
				m_otherField.setText (other);
			else
				m_otherField.setText ("");	

			m_otherField.setEnabled (enable);

			setHelpBook ("master");
			setHelpTopic ("VtontWizardAdvOptionsOtherPage"); 

			if ( !m_editable )
				setEditable (false);

        } 
		catch (VboInitFailureException e000) {
		
			_debug ("Exception: VtonWizardAdvOptionsOtherPage.initializePage: " + e000.getMessage());
			e000.printStackTrace ();
         } 
		catch (VboInsufficientInitException e001) {

			_debug ("Exception: VtonWizardAdvOptionsOtherPage.initializePage: " + e001.getMessage());
			e001.printStackTrace ();
      	}

		// Runs even when init failed.
		setInitialFocus ();
	}

	public void itemStateChanged (ItemEvent e) {

 		// Any item event marks the page modified, but only the checkbox also updates the field and
 		// the stored value.
 		if(m_otherCheckbox != null && e.getSource() == m_otherCheckbox)
            onotherStateChanged();
	
	    setModified(true);
	}

	protected void onCreatePage () {

			// One GridBagLayout instance serves this page and every nested container; this works
			// because GridBagLayout stores constraints per component.
			this.setLayout(gbl);

			Container itemPanel = new EwtContainer();
			itemPanel.setLayout(gbl);

			nlsMultiLineLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),m_msgBundle.getMessage("3048", false));
			nlsMultiLineLabel.setAlignment(Label.CENTER);
			// A gridwidth of 0 is REMAINDER and gridx/gridy of -1 is RELATIVE, so each such
			// component fills the rest of its row and the next one starts below it.
			addComponent (this, nlsMultiLineLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets (10,10, 10, 10), 0, 0, 1.0, 0.0);

			// Other Options Panel includes checkbox and text field

			Container OtherPanel = new EwtContainer ();
			OtherPanel.setLayout(gbl);

			String nlsOtherStr = m_msgBundle.getMessage("3049", false);
		
			m_otherCheckbox = new LWCheckbox (nlsOtherStr,null,false);
			addComponent (OtherPanel, m_otherCheckbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets (3, 10, 3, 0), 0, 0, 1.0, 0.0);

			m_otherCheckbox.addItemListener (this);
	
			Container otherEdit = new EwtContainer();
			otherEdit.setLayout(gbl);
			
			addComponent (OtherPanel, otherEdit, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets ( 3, 10, 3, 0), 0, 0, 1.0, 0.0);
	
			String nlsLabel = m_msgBundle.getMessage("3050", false);
			
		
			m_otherLabel = new LWLabel(nlsLabel, Label.CENTER);
			// The label takes one cell and the field, added next with REMAINDER, takes the rest of
			// that row, so the two sit side by side.
			addComponent (otherEdit, m_otherLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, new Insets ( 3, 15, 3, 0), 0, 0, 0.0, 0.0);

			m_otherField = new LWTextField ();		
			m_otherField.setColumns (45);
	
			// Text changes feed onotherChanged, and focus loss feeds the empty-value check.
			m_otherField.addTextListener (this);
			m_otherField.addFocusListener (this);

			m_otherLabel.setLabelFor (m_otherField);
			
			addComponent (otherEdit, m_otherField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets ( 3, 5, 3, 0), 0, 0, 1.0, 1.0);
			
			// Added last, with weighty 1.0 and a NORTHWEST anchor, so it takes the spare height
			// while staying at the top.
			addComponent (this, OtherPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets (0, 10, 0, 10), 0, 0, 1.0, 1.0);
	}

    private void onLostFocusotherField() {

 		String val = m_otherField.getText();

		// The alert appears only when the box is ticked and the text is empty; with the box clear,
		// an empty field is accepted.
		if ( m_otherCheckbox.getState() == true && (val == null || val.equals("")) ) {

			BufferedFrame fra = VtxWindowsUtil.getFrame (this);

			AppAlert alert = new AppAlert (fra, 0, 4);

			// Set alert message.

			alert.setMessage(m_msgBundle.getMessage("3051", false));
			
			// Center the window

 			WindowUtils.centerWindow (alert, fra);

			// Display the alert.

			alert.runAlert  ();
		
			// Restores the default cursor on the frame once the modal alert has returned.
			VtxWindowsUtil.setCursor (Cursor.DEFAULT_CURSOR,fra);

			return;
		}
	}

	public void onSetActive () {

		super.onSetActive (); 
	} 

	/**
	 * With the box clear, the stored value becomes "" even though the field keeps its text.
	 * Ticking the box again calls this through onotherStateChanged, which writes that text back.
	 */
	private void onotherChanged() {

        String val = "";

		if (m_otherCheckbox.getState() == true)
 			val = m_otherField.getText();

    	try 
			{ _obj.setOther (val); }
		catch (VboInsufficientInitException e){

			_debug ("Exception: VtonWizardAdvOptionsOtherPage.setOther: " + e.getMessage());
			e.printStackTrace();
     	}
	}

	private void onotherStateChanged (){

	 	boolean enabled = m_otherCheckbox.getState ();

		// Before onCreatePage the field is null, so a toggle at that point changes nothing in the
		// job object.
		if (m_otherField != null) {

			m_otherField.setEnabled(enabled);
			onotherChanged();
		}
    }

		public void setEditable (boolean editable) {

			// Each component is null-checked, so this is safe to call before or after
			// onCreatePage. The checkbox and label are disabled, while the field is only made
			// read-only.
			if ( m_otherCheckbox != null )
				m_otherCheckbox.setEnabled (editable);
		
			if ( nlsMultiLineLabel != null )
				nlsMultiLineLabel.setEnabled (editable);
							
			if ( m_otherField != null )
				m_otherField.setEditable (editable);
		}


	public void setInitialFocus () {
    }

	public void setObject (oracle.sysman.vbo.VboObject obj) {		

		// Converts the generic object to the job-object type that this page's getOther and
		// setOther calls need.
		_obj = VboDBJobObjectHelper.narrow(obj);
	}

	public void textValueChanged (TextEvent e) {

		// Only the text field's events write the value back, but every text event marks the page
		// modified.
		if (e.getSource () == m_otherField)
			onotherChanged();
	
		setModified(true);
	}
}
