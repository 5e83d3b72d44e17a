package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
   Class VtorBackupWizardObjectChoice 
   allows the user to select what database object
   is to be backed up.

   @see VtoWizardPage
*/

public class VtorBackupWizardObjectChoice
	extends VtoDBDynamicWizardPage
	implements FocusListener, ItemListener, KeyListener, ActionListener {

	private LWCheckbox			_databaseChkbox = null;
	private LWCheckbox			_tablespacesChkbox = null;
	private LWCheckbox			_datafilesChkbox = null;
	private LWCheckbox			_imagecopyChkbox = null;
	private LWCheckbox			_archiveChkbox = null;
	private LWLabel				nlsLabel = null;
	private VtxConstrainedMLLabel		nlsLabel1 = null;
	private LWCheckbox			_deleteObsChkbox = null;
	private GridBagLayout		gbl = new GridBagLayout();
	private boolean			 	isApplianceDatabase;
	private boolean 			isDatabaseArchivelog;
	private ImageCanvas			_image;
	private VborBackupObject	_obj;
	private VtorBackupWizardObject		vtoObj;
     
	private static MessageBundle m_msgBundle = 
		new MessageBundle ("Vtor");
	private ImageBundle m_imgBundle;





	/**
	   The constructor.

	   @param obj The VborBackupObject associated with this
	   wizard page.
	*/

	public VtorBackupWizardObjectChoice (VborBackupObject obj) { 	
		super (m_msgBundle.getMessage ("3051", false), obj);
		_obj = obj; 
	}




	/**
	   The constructor.

	   @param obj The VborBackupObject associated with this
	   wizard page.
	   @param vtoObj The VtorBackupWizardObject associated with this
	   wizard page.
	*/

	public VtorBackupWizardObjectChoice (VborBackupObject obj, VtorBackupWizardObject vtoObj) {
		this (obj);
		this.vtoObj = vtoObj;
	}







	/**
	   A helper method to add a component to a container.
	   @param container 		The container.
	   @param component 		The component.
	   @param anchor			The anchor position.
	   @param fill				The fill style for the component.
	   @param gridHeight The height of the component (in cells).
	   @param gridWidth The width of the component (in cells).
	   @param gridX The x-coordinate of the component.
	   @param gridY The y-coordinate of the component.  
	   @param insets			The insets of the component.
	   @param ipadX           The internal padding of the component in the x direction.
	   @param ipadY           The internal padding of the component in the y direction.
	   @param weightX           The weight of the grid in the x direction.
	   @param weightY           The weight of the grid in the y direction.
	   @see GridBagLayout#setConstraints
	*/

	private void _addComponent (Container container,
								Component component,
								int anchor,
								int fill, 
								int gridHeight,
								int gridWidth,
								int gridX,
								int gridY,
								Insets insets,
								int ipadX,
								int ipadY,
								double weightX, 
								double weightY) {

		// Obtain and use the container layout manager.

		GridBagLayout gbl = (GridBagLayout)container.getLayout();

		// Create the GridBagConstraints instance.
		GridBagConstraints gbc = new GridBagConstraints();

		//Set the GridBagConstraints values.

		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = gridHeight;
		gbc.gridwidth = gridWidth;
		gbc.gridx = gridX;
		gbc.gridy = gridY;
		gbc.insets = insets;
		gbc.ipadx = ipadX;
		gbc.ipady = ipadY;
		gbc.weightx = weightX;
		gbc.weighty = weightY;

		// Set the constraints on the component and add it to the
		// container.
		gbl.setConstraints (component,gbc);
		container.add (component);

	}








	// unused
	private void _debug (String message) {
		System.out.println (message);
	}








	/**
	   Handles the ActionEvent.

	   @param e The ActionEvent.
	*/

	public void actionPerformed (ActionEvent e) {
	}








	/**
		Enables or disables the controls in this dialog 
		based on whether the console is in read-only mode.
		This is called from the initializePage method.

		@param isEnable Whether the controls should be 
		enabled.
	*/

	private void enableControlsForConsole (boolean isEnable) {
		// The radio buttons and image copy box exist only for archivelog databases; touching them
		// otherwise would use null fields.
		if (isDatabaseArchivelog) {
			_datafilesChkbox.setEnabled (isEnable); 
			_tablespacesChkbox.setEnabled (isEnable); 
			_databaseChkbox.setEnabled (isEnable); 
			_archiveChkbox.setEnabled (isEnable); 

			// Image copy stays disabled for appliance databases even when the console is writable.
			_imagecopyChkbox.setEnabled (isEnable && 
				(! isApplianceDatabase));
		}
		_deleteObsChkbox.setEnabled (isEnable); 
	}






	/**
	   Handles the FocusEvent.

	   @param e The FocusEvent.
	*/

	public void focusGained (FocusEvent e) { }
	public void focusLost (FocusEvent e) { }








	/**
	   Gets the image bundle.
	   @return m_imgBundle The ImageBundle.
	*/

	private ImageBundle getImgBundle () {
		if (m_imgBundle == null ) {
			m_imgBundle = new ImageBundle
				(getImageLoader(), "Vtor");
		}
		return m_imgBundle;
	}








	/**
	   Gets the index of the next page that the
	   user will transition to if the user clicks 
	   the "Next" button.

	   @return nextPage The index of the next page.
	*/

	public int getNextPageIndex () {
		int nextPage = -1; 
		int thisPage = getIndex ();

		// Remember the index of this page so we can
		// go right back to it if we ever press "back." 
		vtoObj.saveCurrentPageIndex (thisPage);

		if (isDatabaseArchivelog) {
			if (_databaseChkbox.getState ()) {
				nextPage = 5;

			} else if (_tablespacesChkbox.getState ()) {
				nextPage = 3;

			} else if (_datafilesChkbox.getState ()) {
				if (_imagecopyChkbox.getState ()) {
					// Datafiles with image copy selected skips the datafile page (4) and goes to
					// the same page (11) used for noarchivelog databases without the incremental
					// option.
					nextPage = 11;
				} else {
					nextPage = 4;
				}

			} else if (_archiveChkbox.getState ()) {
				// Archive logs shares page 5 with the whole-database choice.
				nextPage = 5;
			}

		} else { // is not archivelog 
			// A noarchivelog database never shows the radio buttons, so the destination depends
			// only on whether the incremental option is supported.
			if (((VborBackupConfig)_obj).isIncrementalOptionSupported ()) {
				nextPage = 7;
			} else {
				nextPage = 11;
			}
		}

		return nextPage;
	}






	/**
	   Gets the object that this page is associated with.
	*/

	protected VboObject getObject () {
		return _obj;
	}








	/**
	   Gets the index of the page that the
	   user will transition to if the user clicks 
	   the "Back" button.
	   @return previousPage The index of the previous
	   page.
	*/

	public int getPreviousPageIndex () {
		// Get the previous page index from the 
		// container object.
		int prevPageIndex = vtoObj.getPreviousPageIndex ();

		// Now that we've got it, we can remove it from 
		// the container object.
		vtoObj.removePreviousPageIndex ();

		return prevPageIndex;
	}









	/**
	   Handles setup of the page when it is transitioned to.
	*/

	protected void initializePage () {

		// Initialize the db object and restore the
		// checkbox states from the current selection.

		try {
			((ServerObject)_obj).isCreating();
			_obj.init (1);
			isApplianceDatabase = 
				((VborBackupConfig)_obj).isApplianceDatabase ();

			// isDatabaseArchivelog is set in onCreatePage, so the page must be created before it
			// is initialized; otherwise this reads false and the archivelog branch is skipped.
			if (isDatabaseArchivelog) {

				// The selection type is compared with equals without a null check, so vtoObj must
				// already hold a selection type when an archivelog page is initialized.
				String archiveLogSelection = vtoObj.getObjectSelectionType ();

				// These are separate ifs rather than else-ifs; only one can match because a
				// selection type holds a single value.
				if (archiveLogSelection.equals ("database")) {
					_databaseChkbox.setState (true);
					vtoObj.setMustFinish (false); 
					// Image copy only applies to datafile backups, so every other choice disables
					// it.
					_imagecopyChkbox.setEnabled (false);
				} 
			
				if (archiveLogSelection.equals ("tablespaces")) {

					if (((VborCreateJobObject)_obj).getSelectedTablespaces ().length == 0) {
						// With no tablespaces chosen yet the wizard is told it cannot finish from
						// here; the same rule applies to datafiles below.
						vtoObj.setMustFinish (true);
					} else {
						vtoObj.setMustFinish (false);
					}

					_tablespacesChkbox.setState (true);
					_imagecopyChkbox.setEnabled (false);
					// The image copy state is restored even though the box is disabled, so
					// switching back to datafiles keeps the earlier choice.
					_imagecopyChkbox.setState (((VborCreateJobObject)_obj).isUseImagecopy()); 

				}

			if (archiveLogSelection.equals ("datafiles")) {

				if (((VborCreateJobObject)_obj).getSelectedDatafiles ().length == 0) {
					vtoObj.setMustFinish (true);
				} else {
					vtoObj.setMustFinish (false);
				}

				_datafilesChkbox.setState (true);

				// Appliance databases never get image copies: the box is disabled and forced off.
				if (isApplianceDatabase) {
					_imagecopyChkbox.setEnabled (false);
					_imagecopyChkbox.setState (false);
				} else {
					if (((VborCreateJobObject)_obj).isUseImagecopy()) { 
						_imagecopyChkbox.setState (true); 
					} else {
						_imagecopyChkbox.setState (false); 
					}
				}
			}

			if (archiveLogSelection.equals ("archivelogs")) {
				_archiveChkbox.setState (true);
				_imagecopyChkbox.setEnabled (false);
			} 


			setDescription(); 

		} else { // is not archivelog
			// A noarchivelog database can only have a whole database backup, with no archive logs
			// and a cold backup, so the selection is forced instead of read from the controls.
			vtoObj.setObjectSelectionType ("database");
			vtoObj.setArchiveSelType ("none");
			vtoObj.setMustFinish (false);
			((VborCreateJobObject)_obj).setUseColdBackup (true);
		}

		// Placed inside the try, so if init fails the delete obsolete box keeps its previous
		// state.
		_deleteObsChkbox.setState (_obj.getDeleteObsolete());


	} catch (VboInitFailureException vife) {
		VxxtTRACE.out ("VboInitFailureException: " + 
					   "VtorBackupWizardObjectChoice." + 
					   "initializePage: " + vife.getMessage());
		VxxtTRACE.stackTrace (vife);
	} catch (VboInsufficientInitException viie) {
		VxxtTRACE.out ("VboInsufficientInitException: " +
					   "VtorBackupWizardObjectChoice." +
					   "initializePage: " + viie.getMessage());
		VxxtTRACE.stackTrace (viie);
	}

	// In read-only mode disable the controls on this
	// wizard page; otherwise the delete obsolete option
	// depends on whether a retention policy is set.

	if (vtoObj.isWizardReadOnly()) {
		enableControlsForConsole (! vtoObj.isWizardReadOnly());
	} else {
		_deleteObsChkbox.setEnabled (vtoObj.isRetentionPolicySet());
	}

	setInitialFocus ();
}






	/**
	   Handles the events fired by the checkboxes.

	   @param e The ItemEvent.
	*/

	public void itemStateChanged (ItemEvent e) {

		Object source = e.getSource ();

		if (source == _deleteObsChkbox) {
			onDeleteObsChkbox ();
		}

		// Radio buttons in a group fire a DESELECTED event for the old choice and a SELECTED one
		// for the new, so only SELECTED events are handled for them. The image copy box is a plain
		// checkbox and reacts to both states.
		if (isDatabaseArchivelog) {
			boolean isChecked = false;
			if (e.getStateChange () == ItemEvent.SELECTED) {
				isChecked = true;
			}

			if (isChecked && source == _databaseChkbox) {
				onDatabaseChkbox ();

			} else if (isChecked && source == _tablespacesChkbox) {
				onTablespacesChkbox ();

			} else if (isChecked && source == _datafilesChkbox) {
				onDatafilesChkbox ();

			} else if (source == _imagecopyChkbox) {
				onImagecopyChkbox (isChecked);

			} else if (isChecked && source == _archiveChkbox) {
				onArchiveChkbox ();
			}
		} 
	}





	
	/**
	   Handles any key event.
	*/

	public void keyPressed (KeyEvent e) {
		if (e.getKeyCode () == KeyEvent.VK_TAB) {
			// The user may be tabbing.
			if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0) {
				// CTRL-TAB pressed.
				e.consume();
				e.getComponent().transferFocus();
			} else if ((e.getModifiers() & 
					InputEvent.SHIFT_MASK) > 0) {
				// SHIFT-TAB pressed.
				e.consume();
				e.getComponent().transferFocus();
			}
		}
	}

	public void keyReleased (KeyEvent e) { }
	public void keyTyped (KeyEvent e) { }






	/**
	   Handles the event fired automatically
	   when the archive log checkbox is checked.
	*/

	private void onArchiveChkbox () {
		try {
			_imagecopyChkbox.setEnabled (false);
			vtoObj.setObjectSelectionType ("archivelogs");
			vtoObj.setArchiveSelType ("all");
			((VborCreateJobObject)_obj).setUseImagecopy (false);
			vtoObj.setMustFinish (false);

		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out ("VboInsufficientInitException: " + 
						   "VtorBackupWizardObjectChoice." + 
						   "onArchiveChkbox: " + e.getMessage());
			VxxtTRACE.stackTrace (e);
		}

		setDescription ();
	}






	/**
	   Constructs the page.
	*/

	protected void onCreatePage () {

		Container pagePanel = createTitledPanel ();

		// This local shadows the m_imgBundle field, so the lazily built bundle of getImgBundle is
		// not filled here.
		ImageBundle m_imgBundle = new ImageBundle
			(getImageLoader(), "Vtor");
		createPagePanel (m_imgBundle.getImage ("1008"), pagePanel);

		Container panel1 = new EwtContainer ();
		// One GridBagLayout instance is shared by panel1, panel2 and panel3; GridBagLayout keys
		// constraints by component, so sharing works as long as every component is added through
		// _addComponent.
		panel1.setLayout (gbl);
		pagePanel.add (panel1, "Center");
		Container panel2 = new EwtContainer ();
		panel2.setLayout (gbl);

		String instructions = "";

		// The archivelog mode is fixed when the page is built; the later handlers rely on this
		// flag to know whether the radio buttons exist.
		if (((VborBackupConfig)_obj).isDatabaseArchivelog()) {
			isDatabaseArchivelog = true;
			instructions = m_msgBundle.getMessage ("3052", false);

		} else {
			isDatabaseArchivelog = false;

			String nlsString = 
				m_msgBundle.getMessage ("4070", false);
			nlsLabel = new LWLabel (nlsString);
			_addComponent (panel2,
							nlsLabel,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL,
							1,
							0,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets (10, 10, 0, 10),
							0, 
							0,
							1.0,
							1.0);

			instructions = m_msgBundle.getMessage ("4071", false);
		}


		String nlsString1 = instructions;
		nlsLabel1 = new VtxConstrainedMLLabel  
			(WordWrapper.getTextWrapper(), nlsString1);

		nlsLabel1.setMinimumPreferred 
			(true);
		((MultiLineLabel)nlsLabel1).setFullJustification 
		 (false);
	 	((LWComponent)nlsLabel1).setAlignment (
			1); 

		_addComponent (panel2,
						nlsLabel1,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL,
						1,
						0,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE,
						new Insets (10, 10, 10, 10), 
						0,
						0,
						1.0,
						0.0);

		if (isDatabaseArchivelog) {

			LWCheckboxGroup group = new LWCheckboxGroup ();

			// The four radio buttons share one group, so exactly one of database, tablespaces,
			// datafiles or archive logs is selected at a time.
			_databaseChkbox =
				new LWCheckbox (m_msgBundle.getMessage ("3053", false),
								group, true);
			_databaseChkbox.addItemListener (this);
			_addComponent (panel2,
							_databaseChkbox,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL,
							1,
							0,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets (10, 20, 0, 20), 
							0,
							0,
							0.0,
							0.0);
	
			_tablespacesChkbox =
				new LWCheckbox (m_msgBundle.getMessage ("3055", false),
								group, true);
			_tablespacesChkbox.addItemListener (this);
			_addComponent (panel2,
							_tablespacesChkbox,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL,
							1,
							0,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets (10, 20, 0, 20), 
							0,
							0,
							0.0,
							0.0);

			_datafilesChkbox =
				new LWCheckbox (m_msgBundle.getMessage ("3056", false),
								group, true);
			_datafilesChkbox.addItemListener (this);
			_addComponent (panel2,
							_datafilesChkbox,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL,
							1,
							0,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets (10, 20, 0, 20), 
							0,
							0,
							0.0,
							0.0);

			// Image copy is left out of the group and indented further (left inset 40) because it
			// is a sub-option of the datafiles choice.
			_imagecopyChkbox =
				new LWCheckbox (m_msgBundle.getMessage ("3110", false));
			_imagecopyChkbox.addItemListener (this);
			_addComponent (panel2,
							_imagecopyChkbox,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL,
							1,
							0,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets (10, 40, 0, 20), 
							0,
							0,
							0.0,
							0.0);

			_archiveChkbox =
				new LWCheckbox (m_msgBundle.getMessage ("3057", false),
								group, true);
			_archiveChkbox.addItemListener (this);
			_addComponent (panel2,
							_archiveChkbox,
							GridBagConstraints.NORTHWEST,
							GridBagConstraints.HORIZONTAL,
							1,
							0,
							GridBagConstraints.RELATIVE,
							GridBagConstraints.RELATIVE,
							new Insets (10, 20, 0, 20), 
							0,
							0,
							0.0,
							0.0);
		} // end if archivelog 

		_addComponent (panel1,
						panel2,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL,
						1,
						0,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE,
						new Insets (0, 0, 0, 0), 
						0,
						0,
						1.0,
						1.0);

		Container panel3 = new EwtContainer ();
		panel3.setLayout (gbl);

		_deleteObsChkbox =
			new LWCheckbox (m_msgBundle.getMessage ("3143", false), false);
		_deleteObsChkbox.addItemListener (this);
		_addComponent (panel3,
						_deleteObsChkbox,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL,
						1,
						0,
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE,
						new Insets (20, 10, 5, 10), 
						0,
						0,
						0.0,
						0.0);

		String s2 = m_msgBundle.getMessage ("3144", false);
		VtxConstrainedMLLabel dBackup1 = 
			new VtxConstrainedMLLabel (
				WordWrapper.getTextWrapper(), s2);
		dBackup1.setMinimumPreferred 
			(true);
		
		((MultiLineLabel)dBackup1).setFullJustification 
			(false);
		((LWComponent)dBackup1).setAlignment (
			1);

		_addComponent (panel3,
						dBackup1,
						GridBagConstraints.NORTHWEST,
						GridBagConstraints.HORIZONTAL,
						1,
						0,  
						GridBagConstraints.RELATIVE,
						GridBagConstraints.RELATIVE,
						new Insets (5, 10, 0, 10), 
						0,
						0,
						0.0,
						0.0);

		_addComponent (panel1,
					   panel3,
					   GridBagConstraints.NORTHWEST,
					   GridBagConstraints.HORIZONTAL,
					   1,
					   0,
					   GridBagConstraints.RELATIVE,
					   GridBagConstraints.RELATIVE,
					   new Insets (0, 0, 0, 0), 
					   0,
					   0, 
					   1.0,
					   1.0);
	}
 




	/**
	   Handles the database checkbox event.
	*/

	private void onDatabaseChkbox () {
		try {
			_imagecopyChkbox.setEnabled (false);
			vtoObj.setObjectSelectionType ("database");
			// A whole database backup also backs up all archive logs, which setDescription turns
			// into the "with archive logs" text.
			vtoObj.setArchiveSelType ("all");
			((VborCreateJobObject)_obj).setUseImagecopy (false);
			vtoObj.setMustFinish (false);

		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out ("VboInsufficientInitException: " +
						   "VtorBackupWizardObjectChoice." + 
						   "onDatabaseChkbox: " + e.getMessage());
			VxxtTRACE.stackTrace (e);
		}

		setDescription ();
	}







	/**
	   Handles the datafile checkbox event.
	*/

	private void onDatafilesChkbox () {
		try {
			// Unlike the other choices, datafiles enables image copy and carries the box's current
			// state into the job object instead of clearing it.
			_imagecopyChkbox.setEnabled (! isApplianceDatabase);
			vtoObj.setObjectSelectionType ("datafiles");
			vtoObj.setArchiveSelType ("none");
			((VborCreateJobObject)_obj).setUseImagecopy (_imagecopyChkbox.getState()); 

			if (((VborCreateJobObject)_obj).getSelectedDatafiles ().length == 0) {
				vtoObj.setMustFinish (true);
			} else {
				vtoObj.setMustFinish (false);
			}

			// Placed inside the try, so if the job object throws, the description is not refreshed
			// for this choice.
			setDescription ();

		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out ("VboInsufficientInitException: " + 
						   "VtorBackupWizardObjectChoice." + 
						   "onDatafilesChkbox: " + e.getMessage());
			VxxtTRACE.stackTrace (e);
		}
	}







	/**
	   Handles the event fired by the Delete Obsolete Backups
	   checkbox.
	*/

	private void onDeleteObsChkbox() {
		try {
			_obj.setDeleteObsolete (_deleteObsChkbox.getState()); 
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out ("VboInsufficientInitException: " + 
						   "VtorBackupWizardObjectChoice." +
				           "onDeleteObsChkbox: " + e.getMessage());
			VxxtTRACE.stackTrace (e);
		}

		setDescription ();
	}








	/**
	   Handles the event fired by the Image Copy
	   checkbox.

	   @param state The checked state of the
	   checkbox.
	*/

	private void onImagecopyChkbox(boolean state) {
		try {
			((VborCreateJobObject)_obj).setUseImagecopy (state);
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out ("VboInsufficientInitException: " +
						   "VtorBackupWizardObjectChoice." + 
						   "onImagecopyChkbox: " + e.getMessage());
			VxxtTRACE.stackTrace (e);
		}
	}







	/**
	   Handles the event fired by the wizard page when 
	   it launches.
	*/

	public void onSetActive() {
		super.onSetActive ();
	}









	/**
	   Handles the event fired by the tablespace checkbox.
	*/

	private void onTablespacesChkbox () {
		try {
			_imagecopyChkbox.setEnabled (false);
			vtoObj.setObjectSelectionType ("tablespaces");
			vtoObj.setArchiveSelType ("none");
			((VborCreateJobObject)_obj).setUseImagecopy (false);

			if (((VborCreateJobObject)_obj).getSelectedTablespaces ().length == 0) {
				vtoObj.setMustFinish (true);
			} else {
				vtoObj.setMustFinish (false);
			}
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out ("VboInsufficientInitException: " + 
						   "VtorBackupWizardObjectChoice." + 
						   "onTablespacesChkbox: " + e.getMessage());
			VxxtTRACE.stackTrace (e);
		}

		setDescription ();
	}







	/**
	   A helper method to find out what the user has selected
	   for what to back up, and then set the description
	   of the job object appropriately.
	*/

	private void setDescription () {
		try {

		// If the description field for the job has been edited
		// by a human or if the wizard was launched from the
		// console, don't change it automatically with each
		// checkbox that is modified.

		if (!((VboDBJobObject)_obj).isDescriptionFieldChanged() &&
		    !vtoObj.isLaunchedFromConsole())
		{

		// The database text is chosen only in archivelog mode; the noarchivelog path sets
		// "database" without ever calling this method, so its description stays unchanged.
		if (vtoObj.getObjectSelectionType().equals ("database") &&
			isDatabaseArchivelog) {

			if (! vtoObj.getArchiveSelType().equals ("none")) {
			((VboDBJobObject)_obj).setJobDescription 
				(m_msgBundle.getMessage ("5040", false));

			} else {
			((VboDBJobObject)_obj).setJobDescription 
				(m_msgBundle.getMessage ("5036", false));
			}
		} else if (vtoObj.getObjectSelectionType().equals ("tablespaces")) {

			if (! vtoObj.getArchiveSelType().equals ("none")) {
			((VboDBJobObject)_obj).setJobDescription 
				(m_msgBundle.getMessage ("5041", false));

			} else {
			((VboDBJobObject)_obj).setJobDescription 
				(m_msgBundle.getMessage ("5037", false));
			}
		} else if (vtoObj.getObjectSelectionType().equals ("datafiles")) {

		if (! vtoObj.getArchiveSelType().equals ("none")) {
			((VboDBJobObject)_obj).setJobDescription 
				(m_msgBundle.getMessage ("5042", false));

		} else {
			((VboDBJobObject)_obj).setJobDescription 
				(m_msgBundle.getMessage ("5038", false));
			}

		} else if (vtoObj.getObjectSelectionType().equals ("archivelogs")) {
			((VboDBJobObject)_obj).setJobDescription 
				(m_msgBundle.getMessage ("5039", false));
		}
	}
	
	} catch (VboInsufficientInitException e) {
		VxxtTRACE.out ("VboInsufficientInitException: " + 
				       "VtorBackupWizardObjectChoice." + 
					    "setDescription: " + e.getMessage());
		VxxtTRACE.stackTrace (e);
	}
}





	/**
	   Sets the help books.
	*/

	protected void setHelp () {

		setHelpBook ("master");
		setHelpTopic ("VtorBackupWizardObjectChoice");
	}






	/**
	   Sets the initial focus when the page
	   first appears.
	*/

	public void setInitialFocus () {
		((ServerObject)_obj).isCreating();
	}







	/**
	   Sets the wizard page's object.

	   @param obj The VboObject.
	*/

	public void setObject (VboObject obj) {
		// The object is narrowed to a backup object because the handlers cast _obj to
		// VborBackupConfig, VborCreateJobObject and VboDBJobObject.
		_obj = VborBackupObjectHelper.narrow( obj );
	}
}
