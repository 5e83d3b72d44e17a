/*
 * Shows a database instance's run state and status details on a property page, and records the
 * state, restricted mode and read-only mode the user picks. The constructor keeps the
 * parameter-config object `obj` and its companion `m_vtoObj`, and reads the privilege level and
 * version comparisons that later decide which rows are shown. `onCreatePage` builds every widget;
 * `initializePage` dereferences them, so it must run afterwards. `initializePage` reads the state
 * and an info array from `obj` and fills the controls. `itemStateChanged` turns user picks into
 * `obj.setToDatabaseState` calls and `m_vtoObj` flags. The Advanced button opens a modal sub-sheet
 * whose results come back through `dialogCanceled`, `dialogCommitted` and `windowClosed`.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfigHelper;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxImageCanvas;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own listener for the state checkboxes, the two mode choices, the show-all
 * checkbox and the Advanced button. It also acts as parent and window listener of the Advanced
 * popup sheet.
 */
public class VtoiDatabaseGenPage
	extends VtoDBPropertyPage
	implements ItemListener, ComponentListener,
			   //  This interface specifies support for responding to
			   // "Advanced" button selections
	           ActionListener,
	           VtoPSParent, // needed by VtoiSubObjectPropertySheet (InitParams - General)
	           WindowListener  // needed by VtoiSubObjectPropertySheet (InitParams - General)
{
	/**
	 * Shared by all instances; every message key on this page is looked up here, except the
	 * shutdown notice, which comes from `vto_msgBundle`.
	 */
	private static MessageBundle msgBundle = new MessageBundle( "Vtoi" );
    private static MessageBundle vto_msgBundle = new MessageBundle( "Vto" );
    
	/**
	 * Created lazily by `getImgBundle`; `onCreatePage` fills the separate `imgBundle` field
	 * instead.
	 */
	private ImageBundle m_imgBundle;

	private boolean m_keydown = false;
	/**
	 * Set only by `initializePage` from `obj.getDatabaseState(true)`. `itemStateChanged` compares
	 * each selected checkbox against it, so picking the state the database is already in does not
	 * change `obj`.
	 */
	private long m_dbState = 0; // database state can be any of the following:
	                            // -1: user cannot get connection
	                            //  0: shutdown 
	                            //  1: started 
	                            //  2: mounted
	                            //  3: open 
	
	private LWCheckbox shutdownChkBox;
	/**
	 * The four state checkboxes share one `LWCheckboxGroup` created in `onCreatePage`, so they
	 * behave like radio buttons.
	 */
	private LWCheckbox mountedChkBox;
	/**
	 * The only state choice that also enables `readOnlyField` in `itemStateChanged`.
	 */
	private LWCheckbox openChkBox;
	private LWCheckbox startedChkBox;
	/**
	 * `BorderLayout` panel that holds the traffic-light image on the west, the checkbox panel in
	 * the center and the show-all checkbox on the south.
	 */
	private oracle.ewt.EwtContainer maindatabaseEwtPanel;
	/**
	 * Outer grid-bag wrapper around `maindatabaseEwtPanel`; it carries the group-box border.
	 */
	private oracle.ewt.EwtContainer maindatabaseEwtPanelWithGridLyt;
	private oracle.ewt.EwtContainer databaseEwtPanel;
	private oracle.ewt.EwtContainer versionEwtPanel;
	private oracle.ewt.EwtContainer instanceEwtPanel;
	private LWLabel startupTimeLabel;
	/**
	 * One instance is the layout of this page, `databaseEwtPanel`, `noInfoPanel` and
	 * `versionEwtPanel`. `addComponent` registers constraints per component, and each container
	 * lays out only its own children.
	 */
	private GridBagLayout gridbag;

	/**
	 * The three light images are loaded once in `onCreatePage`; `initializePage` picks one of them
	 * per state.
	 */
	private Image trafficRedImage;
	private Image trafficYellowImage;
	private Image trafficGreenImage;
	private Image databaseStateImage;
	private oracle.ewt.EwtContainer imagePanel;
	/**
	 * Starts with the green image and is re-imaged on every `initializePage` call.
	 */
	private oracle.ewt.imageCanvas.ImageCanvas databaseStateImageCanvas;

	// version number status indicators:
	// negative: version number does not meet the requirement (< X.Y)
	// zero or positive: version number meets the requirement (>= X.Y)

	// Database object
	private VboiInitParamCurConfig obj;
	
    // 1 -- user has DBA privileges on this connect as sys
    // 0 -- user has lower privileges  
	private int m_userHasRequiredCredentials = -1;
	
	/**
	 * Starts unchecked. When checked, it shows the started and mounted checkboxes; when unchecked,
	 * they are hidden for states 0, 3 and -1.
	 */
	private LWCheckbox showAllStatesChkBox;
	/**
	 * Empty spacer on row 1 of the checkbox panel. It is shown in place of `startedChkBox` when
	 * that box is hidden, so the spacing between the remaining boxes stays.
	 */
	private LWLabel aLabel;
	/**
	 * Same role as `aLabel`, for row 2 and `mountedChkBox`.
	 */
	private LWLabel bLabel;

	/**
	 * Holds the result of `compareDBVersionTo`. The initial -1 stays if `setDBVersion` fails, so
	 * the page then behaves as for a release below the threshold.
	 */
	private int m_version8OrUp = -1;
	private int m_version81OrUp = -1;
	private int m_version82OrUp = -1;
	
	// database information fields
	private LWLabel hostNameLabel;
	/**
	 * The field labels are filled in `initializePage` from the `dbInfo` array, or hidden depending
	 * on version and state.
	 */
	private LWLabel hostNameField;
	private LWLabel databaseNameLabel;
	private LWLabel databaseNameField;
	private LWLabel databaseVersionField;

	// database information fields
	private LWLabel instanceNameLabel;
	private LWLabel instanceNameField;
	private LWLabel instanceStartTimeField;
	/**
	 * Two items, added in order: message 3208 first, then 3209. The code selects and compares by
	 * message text, not by index.
	 */
	private oracle.ewt.lwAWT.LWChoice instanceModeField;

	// archive information fields
	private LWLabel archiveLogModeLabel;
	private LWLabel archiveLogModeField;
	private LWLabel archiverWaitingLabel;
	private LWLabel archiverWaitingField;

	// read only info
	private LWLabel readOnlyLabel;
	/**
	 * Same two items as `instanceModeField`. It is disabled at the end of every `initializePage`
	 * and enabled only when the user picks the open state.
	 */
	private oracle.ewt.lwAWT.LWChoice readOnlyField;

	// spfile info
	private LWLabel _spfileTitle;
	/**
	 * Holds the spfile value read from `v$parameter`. It is visible only for versions 8.2 and up,
	 * and only when a server parameter file is in use.
	 */
	private LWLabel _spfileLabel;
	// message shown when no status information is available
	private oracle.sysman.vtx.VtxConstrainedMLLabel noInfoLabel;
	/**
	 * `CardLayout` panel; `initializePage` flips it between the two cards named by the constants
	 * below.
	 */
	private oracle.ewt.EwtContainer bottomPanel;
	private static final String INFO_LAYOUT = "info";
	private static final String NO_INFO_LAYOUT = "noInfo";
	// panel indicating no privileges to read actual state
	private oracle.ewt.EwtContainer noPrivPanel;
	/**
	 * Loaded from `imgBundle` in `createNoPrivPanel`.
	 */
	private Image noPrivGif;
	private LWLabel noPrivLabel;
	
	// Advanced... button
	private oracle.ewt.lwAWT.LWButton m_advancedButton;
	
	// additional fields necessary for the generalInitParams subsection objects
	private oracle.sysman.vto.vtoi.VtoiInitParamCurConfig m_vtoObj;
	/**
	 * Must be assigned before `createNoPrivPanel` runs; `onCreatePage` does this at its start.
	 */
	oracle.sysman.emSDK.common.nls.ImageBundle imgBundle = null;
	/**
	 * Non-null only from an Advanced click until `windowClosed` clears it.
	 */
	VtoiSubObjectPropertySheet m_paramPopupPS = null;


	/**
	 * Keeps both objects and reads the privilege flag from `vtoObj`. `setDBVersion` queries
	 * through `obj`, so a lost connection at construction leaves the version flags at -1.
	 */
	public VtoiDatabaseGenPage( VboiInitParamCurConfig obj, int widthHint,
	      oracle.sysman.vto.vtoi.VtoiInitParamCurConfig vtoObj )
	{
		// The page title comes from message 3005.
		super( msgBundle.getMessage( "3005", false ) );
		this.obj = obj;
		this.m_vtoObj = vtoObj;

		// set "user has required credentials" flag
        m_userHasRequiredCredentials = this.m_vtoObj.userHasSYSDBAPrivilege();
        
		// Set the "reinitOnApply" flag, which, when set to true will ensure that the page
		// will be automatically reinitialized upon an apply.
		this.setReinitOnApply(true);
        // set database version
		setDBVersion();
	}   // end constructor


    /**
     * Listener required to handle "Advanced" button selection to bring up popup of GeneralInitParams
     */
    public void actionPerformed( ActionEvent ev )   {
    	// Look for events
        if (ev.getSource() ==  m_advancedButton)
        {
        	// Pop-up a modal dialog containing the subsection each tab of the popup
        	// will be a subsection of the init.ora parameters
        	m_paramPopupPS = new VtoiSubObjectPropertySheet(null, this);
        	// The page's enclosing frame becomes the popup's parent.
        	BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
        	
        	// back up current parameter list values
        	obj.setCurrentToTempList();

        	// create modal dialog for the detail popup
        	// set flag so genral init params pages can tell they are in popup mode.
        	VtoiInitParamCurConfig.m_bAdvanced = true;		// Set at the property page level
        	((VtoPropertySheet)m_paramPopupPS).createModal(m_vtoObj, parentFrame);

			// add Window listener to track windowClose on popup
        	((VtoPropertySheet)m_paramPopupPS).getDialog().addWindowListener(this);
			
        	// unset flag to remove popup mode status
        	VtoiInitParamCurConfig.m_bAdvanced = false;	// Unset at the property page level
        }
    }

    
  	/**
  	 * Adds `comp` to `cont` with freshly built grid-bag constraints, and assumes `cont` already
  	 * uses a `GridBagLayout` (otherwise the cast throws). Argument order is height, width, x, y,
  	 * which differs from the field order of `GridBagConstraints`. For example, `(1, 0, 0, 3)` in
  	 * `onCreatePage` gives gridheight 1, gridwidth 0 (REMAINDER), gridx 0, gridy 3. Label rows
  	 * pass width 1 and the matching field passes width 0, so each label/field pair fills one row.
  	 */
  	private void addComponent(Container cont,
			Component comp,
			int anchor, int fill, int nGridHeight, int nGridWidth,
			int nGridX, int nGridY, Insets insets,
			int nPadX, int nPadY, double dWeightX, double dWeightY) 
	{
		// Read from the container each call, so the shared `gridbag` and private layouts both
		// work.
		GridBagLayout gbl = (GridBagLayout) cont.getLayout();
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.anchor = anchor;
		gbc.fill = fill;
		gbc.gridheight = nGridHeight;
		gbc.gridwidth = nGridWidth;
		gbc.gridx = nGridX;
		gbc.gridy = nGridY;
		gbc.insets = insets;
		gbc.ipadx = nPadX;
		gbc.ipady = nPadY;
		gbc.weightx = dWeightX;
		gbc.weighty = dWeightY;

		// Constraints must be registered before `add`, so the layout already has them when it
		// first lays out the component.
		gbl.setConstraints(comp, gbc);
		cont.add(comp);
	}	


	/**
	 * Registered in `onCreatePage` through `addComponentListener`; this callback and the other
	 * three component callbacks do nothing.
	 */
	public void componentHidden(ComponentEvent e)
	{
	}
	
	
	public void componentMoved(ComponentEvent e)
	{
	}
	
	
	public void componentResized(ComponentEvent e)
	{
	}
	
	
	public void componentShown(ComponentEvent e)
	{
	}


	/**
	 * Builds the icon-plus-message row that `initializePage` shows when the user lacks the
	 * required credentials. Uses `imgBundle`, so it can only run after `onCreatePage` has assigned
	 * it.
	 */
	protected void createNoPrivPanel()
	{
		noPrivPanel = new EwtContainer();
		noPrivPanel.setLayout( new GridBagLayout() );

		noPrivGif = imgBundle.getImage("1008");

		// placing canvas in noPrivPanel
		ImageCanvas noPrivImageCanvas = new ImageCanvas (noPrivGif);
		// The icon gets no weight, so it keeps its natural size at the left.
		addComponent( noPrivPanel, noPrivImageCanvas, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 5, 0, 0), 0, 0, 0.0, 0.0);
		
		// placing noPrivLabel to noPrivPanel
		noPrivLabel = new LWLabel( msgBundle.getMessage("3181", false) );
		// The label has horizontal weight 1.0, so it takes all leftover width beside the icon.
		addComponent( noPrivPanel, noPrivLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				0, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 5, 0, 0), 0, 0, 1.0, 0.0);		
	}

	/**
	 * Undoes popup edits by restoring the list backed up with `setCurrentToTempList` before the
	 * popup opened. The argument is not used.
	 */
	public void dialogCanceled(VtoObject vtoiInitParamCurConfig)
	{
		obj.resetCurrentList(); 	// restore object's temp list back to current
	}
	
	
	/**
	 * Copies the popup's edits into the current list and always returns true.
	 */
	public boolean dialogCommitted(VtoObject vtoiInitParamCurConfig)
	{
		// Need to set the object's m_currentList = m_tempList
		obj.updateCurrentWithTempList();
		// Marks the outer page dirty so the apply triggered in `windowClosed` has changes to send.
		setModified(true);
		return true;
	}	
	
	
	/**
	 * Touches only the four state checkboxes and the restricted-mode choice. `readOnlyField`, the
	 * show-all checkbox and the Advanced button keep their own enablement.
	 */
	void enableAllControls( boolean bEnabled )
	{
		shutdownChkBox.setEnabled(bEnabled);
		mountedChkBox.setEnabled(bEnabled);
		startedChkBox.setEnabled(bEnabled);
		openChkBox.setEnabled(bEnabled);
		instanceModeField.setEnabled(bEnabled);
	}
	
	
	/**
	 * Changes visibility, not enablement, of the rows that need version 8.0 or later.
	 */
	void enableO8SpecificControls( boolean bEnabled )
	{
		hostNameLabel.setVisible(bEnabled);
		hostNameField.setVisible(bEnabled);
		databaseNameLabel.setVisible(bEnabled);
		databaseNameField.setVisible(bEnabled);
		instanceNameLabel.setVisible(bEnabled);
		instanceNameField.setVisible(bEnabled);
		archiveLogModeLabel.setVisible(bEnabled);
		archiveLogModeField.setVisible(bEnabled);
		archiverWaitingLabel.setVisible(bEnabled);
		archiverWaitingField.setVisible(bEnabled);

		// Hiding always hides the read-only row. Showing it also requires version 8.1 or later.
		if( !bEnabled )
		{
			readOnlyLabel.setVisible(bEnabled);
			readOnlyField.setVisible(bEnabled);
		}
		else
		{
			readOnlyLabel.setVisible( (m_version81OrUp >= 0) );
			readOnlyField.setVisible( (m_version81OrUp >= 0) );
		}
	}
	
	
	/**
	 * Builds the bundle on the first call and returns the same instance afterwards.
	 */
	private ImageBundle getImgBundle()
	{
		if( m_imgBundle == null )
			m_imgBundle = new ImageBundle( getImageLoader(), "Vtoi" );

		return m_imgBundle;
	}	
	
	
	/**
	 * Hands the superclass the server-side object that this page edits.
	 */
	protected VboObject getObject()
	{
		return obj;
	}
	
	
	/**
	 * Refreshes `obj`, then maps its state to the checkboxes, the light and one bottom card, and
	 * fills the info fields. An `ORA-03114` failure in the reason text either dismisses the sheet
	 * or disables the page. Afterwards it sets privilege-based enablement, disables read-only, and
	 * sets help and focus.
	 */
	protected void initializePage()
	{
		try
		{
			// Rereads the object's values before any state or info is queried.
			obj.init(-1);
			
			// get Database state
			m_dbState = obj.getDatabaseState(true);
			
			// States 1 and 2 always force the intermediate checkboxes visible, because the
			// selected box would otherwise be hidden. States 3, 0 and -1 hide them unless show-all
			// is checked.
			if( m_dbState == 1 ) // started
			{
				startedChkBox.setState(true);				
				databaseStateImageCanvas.setImage( trafficYellowImage );
				showAdditionalControls( true );				
			}
			else if( m_dbState == 2 ) // mounted
			{
				mountedChkBox.setState(true);
				databaseStateImageCanvas.setImage( trafficYellowImage );
				showAdditionalControls( true );
			}
			else if( m_dbState == 3 ) // open
			{
				openChkBox.setState(true);
				databaseStateImageCanvas.setImage( trafficGreenImage );				
				if( !showAllStatesChkBox.getState() )
					showAdditionalControls( false );
			}
			else if( m_dbState == 0 ) // database is shutdown
			{
				shutdownChkBox.setState(true);
				databaseStateImageCanvas.setImage( trafficRedImage );				
				if( !showAllStatesChkBox.getState() )
					showAdditionalControls( false );
			}
			else if( m_dbState == -1 ) // no connection
			{
				// No state is selected when no connection could be made; only the red light shows.
				shutdownChkBox.setState(false);
				startedChkBox.setState(false);
				mountedChkBox.setState(false);
				openChkBox.setState(false);
				databaseStateImageCanvas.setImage( trafficRedImage );				
				if( !showAllStatesChkBox.getState() )
					showAdditionalControls( false );
			}
			
			// The cast relies on the `CardLayout` set on `bottomPanel` in `onCreatePage`.
			CardLayout cardLyt = (CardLayout)bottomPanel.getLayout();
			
			// States 1 to 3 fill the info card. `dbInfo` is read by position: 0 host, 1 database
			// name, 2 instance name, 3 start time, 4 restriction, 5 archive log mode, 6 archiver
			// waiting, 7 open mode. Indexes up to 7 are read for 8.1 and later; before 8.0, only 3
			// and 4 are read.
			if( m_dbState >= 1 )
			{
				cardLyt.show( bottomPanel, INFO_LAYOUT );
				
				String instStatus = "";

				// get database info
				String[] dbInfo = obj.getDatabaseInfo();
								
				// Release 8.0 or later fills the extra rows; older releases hide them through
				// `enableO8SpecificControls(false)`.
				if( m_version8OrUp >= 0 ) // version 8.0 or later
				{
					enableO8SpecificControls( true );
					
					hostNameField.setText(dbInfo[0]);
					
					// In the started state, only host, instance and archiver rows stay visible
					// among the version-specific ones.
					if( m_dbState == 1 )
					{
						databaseNameLabel.setVisible(false);
						databaseNameField.setVisible(false);	
						archiveLogModeLabel.setVisible(false);					
						archiveLogModeField.setVisible(false);
						if( m_version81OrUp >= 0 )
						{
							readOnlyLabel.setVisible(false);
							readOnlyField.setVisible(false);
						}
					}						
					else
					{
						databaseNameField.setText(dbInfo[1]);
						databaseNameLabel.setVisible(true);
						databaseNameField.setVisible(true);
						archiveLogModeLabel.setVisible(true);					
						archiveLogModeField.setVisible(true);
						if( m_version81OrUp >= 0 )
						{							
							// Only the exact text `READ ONLY` selects the first item; any other
							// value selects the second. The original mode is stored on `m_vtoObj`
							// so that later picks can be compared with it.
							if( dbInfo[7].equals("READ ONLY") )
							{
								readOnlyField.select(msgBundle.getMessage("3208", false));
								
								m_vtoObj.setOrigReadOnlyMode(true);
							}
							else
							{
								readOnlyField.select(msgBundle.getMessage("3209", false));
			  
								m_vtoObj.setOrigReadOnlyMode(false);
							}
						}
					}
						
					instanceNameField.setText(dbInfo[2]);

					archiveLogModeField.setText(dbInfo[5]);
					
					// An empty archiver value hides the row instead of showing a blank field.
					if(dbInfo[6].equals(""))
					{
						archiverWaitingLabel.setVisible(false);
						archiverWaitingField.setVisible(false);
					}						
					else
					{
						archiverWaitingField.setText(dbInfo[6]);
						archiverWaitingLabel.setVisible(true);
						archiverWaitingField.setVisible(true);
					}						
				}
				else
					enableO8SpecificControls( false );

				String version;
				version = "";
				// The banner string from `obj` is what the version field displays.
				version = obj.getBanner();

				// set Database Version info
				databaseVersionField.setText(version);

				instanceStartTimeField.setText(dbInfo[3]);

				String restricted = "";
					
				// Pre-8.0 restriction values are numeric text (`0` or `4096`); later releases use
				// words. For example, `4096` on a pre-8.0 database gives `YES`, which selects
				// message 3208 and records original restricted as true. An unrecognized value
				// leaves `restricted` empty and takes the `NO` path.
				if(m_version8OrUp < 0)
				{
					if(dbInfo[4].equalsIgnoreCase("0"))
						restricted = "NO";
					else if(dbInfo[4].equalsIgnoreCase("4096"))
						restricted = "YES";
				}
				else
				{
					if(dbInfo[4].equalsIgnoreCase("ALLOWED"))
						restricted = "NO";
					else if(dbInfo[4].equalsIgnoreCase("RESTRICTED"))
						restricted = "YES";
				}
				
				if(restricted.equals("YES"))
				{
					instanceModeField.select(msgBundle.getMessage("3208", false));
					m_vtoObj.setOrigRestricted(true);
				}
				else
				{
					instanceModeField.select(msgBundle.getMessage("3209", false));
					m_vtoObj.setOrigRestricted(false);
				}

				// Requires `obj` to also implement `VboiInitParameters`; the flag drives both the
				// 8.2 title and the spfile query below.
				boolean m_bUseServerParameterFile = ((VboiInitParameters)obj).useSPFile();

				// For 8.2 and up, the title states which parameter source is in use; the path
				// label is shown only for the server parameter file.
				if( m_version82OrUp >= 0 ) // version 8.2 and up
				{
					String spfile_key;

                    if( m_bUseServerParameterFile )
                    {
	            		spfile_key = new String("6571");	// Server Parameter File in use
	            	}
	            	else
	            	{
	            		spfile_key = new String("6577"); // Init.ora in use
	            	}

	            	_spfileTitle.setText( msgBundle.getMessage(spfile_key) );
	            	_spfileTitle.setVisible(true);
	            	_spfileLabel.setVisible(m_bUseServerParameterFile);
				}


				// Get the filename for the server parm file if not using init.ora
				if( m_bUseServerParameterFile )
				{	
					// If the lookup fails, the trace is written and `_spfileLabel` keeps whatever
					// text it had before.
					try
					{
						StringBuffer spfileQuery = new StringBuffer("SELECT value FROM v$parameter WHERE name = 'spfile'");

						VdbStringResultSet SPFileNameResultSet = new VdbStringResultSet(obj.executeQuery(spfileQuery.toString()));						
						// The first column of the first row holds the spfile setting.
						_spfileLabel.setText(SPFileNameResultSet.getItem( 0, 0 ));	
					}
					catch(VdbSQLException SqlEx)
					{
						VxxtTRACE.out("VboInitFailureException within initializePage");
					}
					catch(VdbLostConnectionException re)
					{
						VxxtTRACE.out("VboInitFailureException within initializePage");
					}
				}

				// Revalidates so the many visibility changes above take effect in the layout.
				bottomPanel.validate();
			}
			else // database is shuttdown or no connection. display just error message
			{
				// States 0 and -1 show only a wrapped message in place of the info rows.
				cardLyt.show( bottomPanel, NO_INFO_LAYOUT );
				
				String message  = "";

				// State 0 uses a message from the `Vto` bundle; the no-connection case picks one
				// of two messages by session role.
				if(m_dbState == 0)
					message = vto_msgBundle.getMessage("4401", false);
				else if(m_dbState == -1) // no connection
				{
    				// retrieve database role
    				String role="";
    				// If no session is found, `role` stays empty and the non-SYSOPER message is
    				// used.
    				try
					{
    					role = ((VboDBObject)obj).getCORBASession().getRole();
					}
					catch( SessionNotFoundException snfe )
					{
					}
					
					if( role.equals("SYSOPER") )
   						message = msgBundle.getMessage("3228", false);
 					else
						message = msgBundle.getMessage("3210", false);
				}

				noInfoLabel.setText( message );

				bottomPanel.validate();
			}
			
			// Advanced button is enabled only if the database is neither shut down nor unreachable
    m_advancedButton.setEnabled( !(m_dbState == 0 || m_dbState == -1) );
      
		}
		catch( VboInitFailureException exc )
		{
			// Only a reason that contains `ORA-03114` stops the method early. Other init failures
			// are traced and execution continues to the credential checks.
			VxxtTRACE.out("VboInitFailureException within initializePage");
			// if error condition is an ORA-03114 then no further initialization
			// should continue since there is no possibility that issued statement
			// shall work
			if( exc.reason.indexOf("ORA-03114")!= -1 )
			{
				// tell the user that the connection was lost
				BufferedFrame parent = VtxWindowsUtil.getFrame(this);
				// A fresh frame gives the alert a parent when the page is not inside one.
				if (parent==null) parent = new BufferedFrame();
				AppAlert alert =
				  new AppAlert(parent,msgBundle.getMessage("3158", false), 2,
				    4);
				alert.runAlert();
				
				// The shared session is keyed by database name, and both branches below drop it
				// from the manager.
				VtaDbSessionManager sManager =
        ((VtoDBObject) getPS().getObject()).getSessionManager();
        String sharedSessionKey = ((VboDBObject)obj).getDBName();
        // outside dialog mode 2, dismiss the property sheet and remove the shared session
        if (getPS().getDialogMode() != 2)
        {
         	// Cancels the whole sheet, then throws so that nothing after this point runs; the
         	// caller receives the `RuntimeException`.
         	getPS().onCancel();
         	sManager.removeVdbSession(sharedSessionKey);
         throw new RuntimeException("PropertySheetDismissed");
        }
				else
				{
					// keep the property sheet open with all controls disabled
					enableAllControls( false );
					// In dialog mode 2, the sheet stays up with its controls disabled. `return`
					// skips the credential, help and focus steps.
					sManager.removeVdbSession(sharedSessionKey);
					return;
				}
			}
		}

		// Any value other than 1 counts as lacking credentials, including the initial -1.
		if( m_userHasRequiredCredentials != 1)
		{
			enableAllControls( false );
			// user cannot read required information from database instance
			// because the connection is not opened as sysdba
			if( !noPrivLabel.isVisible() )
			{
				// Toggling only when visibility actually changes avoids a revalidate on every
				// reinitialization.
				noPrivPanel.setVisible(true);
				noPrivLabel.setVisible(true);
				this.validate();
			}
		}
		else
		{
			// Re-enables controls and hides the no-privilege row once credentials are present.
			enableAllControls( true );
			if( noPrivLabel.isVisible() )
			{
				noPrivPanel.setVisible(false);
				noPrivLabel.setVisible(false);
				this.validate();
			}
		}

		// read only should be disabled until this page has been modified AND open
		// checkbox is selected as well
		readOnlyField.setEnabled(false);
		
		setHelpBook( "master" );
		// The help topic is this class's name within the `master` book.
		setHelpTopic( "VtoiDatabaseGenPage" );
		
		// put the focus on the checkbox of the current state
		setInitialFocus();
	}
	
	
	/**
	 * Dispatches on the event source and swallows any exception. A state checkbox acts only when
	 * it differs from `m_dbState`; picking the current state falls through to the last branch. For
	 * example, with the database open (3): picking mounted calls `setToDatabaseState(2)` and marks
	 * the page modified; picking open again takes the else branch, resets the current read-only
	 * mode and clears modified.
	 */
	public void itemStateChanged( ItemEvent e )
	{		
		try
		{
			// The show-all toggle only changes visibility and never marks the page modified.
			if( e.getSource() == showAllStatesChkBox )
				selectedShowAllStatesChkbox();
			else if( e.getSource() == shutdownChkBox && m_dbState != 0)
			{
				// shutdown button is selected only when DB is either started, mounted or opened
				// if it is already shutdown there is no need to do anything
				obj.setToDatabaseState(0);
				// A shutdown target disables the restricted choice; other targets enable it.
				setModified( true );			
				instanceModeField.setEnabled(false);
				readOnlyField.setEnabled(false);
				// 1. current.read.only = orig.read.only, so that modify WILL NOT
				// be called.
				m_vtoObj.setCurrReadOnlyMode( m_vtoObj.getOrigReadOnlyMode() );
			}			
			else if( e.getSource() == startedChkBox && m_dbState != 1)				
			{
				// startedChkBox is already checked
				obj.setToDatabaseState(1);
				setModified( true );
				// Started and mounted targets allow a restricted-mode change but keep read-only
				// locked.
				instanceModeField.setEnabled(true);
				readOnlyField.setEnabled(false);
				// 1. current.read.only = orig.read.only, so that modify WILL NOT
				// be called.
				m_vtoObj.setCurrReadOnlyMode( m_vtoObj.getOrigReadOnlyMode() );
			}
			else if( e.getSource() == mountedChkBox && m_dbState != 2)				
			{
				// mountedChkBox is already checked
				obj.setToDatabaseState(2);
				setModified( true );
				instanceModeField.setEnabled(true);
				readOnlyField.setEnabled(false);
				// 1. current.read.only = orig.read.only, so that modify WILL NOT
				// be called.
				m_vtoObj.setCurrReadOnlyMode( m_vtoObj.getOrigReadOnlyMode() );
			}
			else if( e.getSource() == openChkBox && m_dbState != 3)				
			{
				// openChkBox is already checked
				obj.setToDatabaseState(3);
				setModified( true );
				instanceModeField.setEnabled(true);
				// Only the open target enables the read-only choice. Its current mode is left as
				// the user last set it.
				readOnlyField.setEnabled(true);				
			}
			else if( e.getSource() == instanceModeField )
			{
				// Copies the picked restricted mode to `m_vtoObj` before marking the page dirty.
				onSelectRestrictedModeField();
				setModified( true );
			}
			else if( e.getSource() == readOnlyField )
			{
				// Same pattern for the read-only choice.
				onSelectReadOnlyModeField();
				setModified( true );
			}
			else
			{
				// Reached when the user picks the state the database already has, or by any other
				// source. It undoes pending read-only changes and clears modified.
				readOnlyField.setEnabled(false);
				// 1. current.read.only = orig.read.only, so that modify WILL NOT
				// be called.
				m_vtoObj.setCurrReadOnlyMode( m_vtoObj.getOrigReadOnlyMode() );
			
				// Clears modified even if a restricted-mode change was made earlier.
				setModified( false );					
				
			}
		}
		catch( Exception exc )
		{
			// Errors are only printed, so the UI can be left partly updated.
			exc.printStackTrace();
		}
	}
	
		
	/**
	 * Builds the widget tree once. Its order matters: images and `imgBundle` first, then the
	 * panels that `createNoPrivPanel` and `initializePage` rely on.
	 */
	protected void onCreatePage()
	{
		// Assigned here and read by `createNoPrivPanel`, which runs later in this method.
		imgBundle = new ImageBundle( getImageLoader(), "Vtoi" );		
		//traffic light images
		trafficRedImage = imgBundle.getImage("1000");
		trafficYellowImage = imgBundle.getImage("1001");
		trafficGreenImage = imgBundle.getImage("1002");
		// initially the green light is shown
		databaseStateImage = trafficGreenImage;
		databaseStateImageCanvas = new VtxImageCanvas( databaseStateImage );
		
		// create gridbag layout
		gridbag = new GridBagLayout();
		this.setLayout(gridbag);		
		// Registers this page for component events, whose handlers all do nothing.
		this.addComponentListener(this);
		
		maindatabaseEwtPanel = new EwtContainer();		
		maindatabaseEwtPanel.setLayout(new BorderLayout());

		maindatabaseEwtPanelWithGridLyt = new EwtContainer();		
		maindatabaseEwtPanelWithGridLyt.setLayout(new GridBagLayout());
		
		// Database panel
		databaseEwtPanel = new EwtContainer();		
		// add group border and label 		
		String databseGrpBoxLabel = msgBundle.getMessage("3032", false);
		// The border goes on the outer grid panel, so it encloses the image, the checkboxes and
		// the show-all toggle.
		maindatabaseEwtPanelWithGridLyt.setBorderPainter(
				UIManager.createGroupBoxPainter(databseGrpBoxLabel ) );
		// Uses the shared grid-bag, whose constraints are kept per component.
		databaseEwtPanel.setLayout(gridbag);

		// add check boxes with radio group behavior to put the database into one of four
		// different modes: shutdown, started, mounted, open
		LWCheckboxGroup checkBoxGroup = new LWCheckboxGroup();

		String shutdownLabel = msgBundle.getMessage("3033", false);
		// Initial selections here are replaced when `initializePage` sets the box for the actual
		// state.
		shutdownChkBox = new LWCheckbox( shutdownLabel, checkBoxGroup, false );
		shutdownChkBox.addItemListener(this);

		addComponent( databaseEwtPanel, shutdownChkBox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 1, 0, 0,	new Insets(10, 30, 0, 0), 0, 0, 1.0, 1.0);
		

		// Occupies row 1 alongside `startedChkBox` and becomes visible when that box is hidden.
		aLabel = new LWLabel("");
		addComponent( databaseEwtPanel, aLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 1, 0, 1,	new Insets(15, 30, 0, 0), 0, 0, 1.0, 0.0);
								
	
		String nomountLabel = msgBundle.getMessage("3034", false);
		startedChkBox = new LWCheckbox( nomountLabel, checkBoxGroup, true );
		startedChkBox.addItemListener(this);

		addComponent( databaseEwtPanel, startedChkBox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 1, 0, 1,	new Insets(5, 30, 0, 0), 0, 0, 1.0, 0.0);
	
		// Add label to force some spacing between the choice group for
			// Nomount, Mount, Open states

			bLabel = new LWLabel("");
		 	// Occupies row 2 alongside `mountedChkBox`, with the same hide/show swap.
		 	addComponent( databaseEwtPanel, bLabel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 1, 0, 2,	new Insets(15, 30, 0, 0), 0, 0, 1.0, 1.0);
		
		String mountLabel = msgBundle.getMessage("3035", false);
		mountedChkBox = new LWCheckbox( mountLabel, checkBoxGroup, true );
		mountedChkBox.addItemListener(this);

		addComponent( databaseEwtPanel, mountedChkBox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 1, 0, 2,	new Insets(5, 30, 0, 0), 0, 0, 1.0, 1.0);

		String openLabel = msgBundle.getMessage("3036", false);
		openChkBox = new LWCheckbox( openLabel, checkBoxGroup, false );
		openChkBox.addItemListener(this);

		// Row 3 with width REMAINDER; the bottom inset of 5 separates the open checkbox from the
		// panel edge.
		addComponent( databaseEwtPanel, openChkBox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 0, 0,	3, new Insets(5, 30, 5, 0), 0, 0, 1.0, 1.0);

		String show_mode_string = msgBundle.getMessage("3165", false);	
		// Built checked, then set unchecked below after its listener is attached. Only started,
		// mounted, no connection and explicit user toggles show the intermediate boxes.
		showAllStatesChkBox = new LWCheckbox( show_mode_string, true );
		maindatabaseEwtPanel.add( databaseEwtPanel, BorderLayout.CENTER );
		maindatabaseEwtPanel.add( showAllStatesChkBox, BorderLayout.SOUTH );
	    showAllStatesChkBox.addItemListener(this);
		showAllStatesChkBox.setState(false);

		// image panel that is added to the Database panel for the traffic light images
		imagePanel = new EwtContainer();		
		imagePanel.setLayout(new BorderLayout());
					
		// The canvas fills the image panel, which sits on the west of the state panel.
		imagePanel.add(databaseStateImageCanvas);
		
		maindatabaseEwtPanel.add( imagePanel, BorderLayout.WEST );
		
		// Width REMAINDER makes the group box a full row of the page; weighty 0 keeps it at its
		// preferred height.
		addComponent( this, maindatabaseEwtPanelWithGridLyt, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		addComponent( maindatabaseEwtPanelWithGridLyt, maindatabaseEwtPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		
		// add no privileges panel to main panel
		createNoPrivPanel();
		// The no-privilege row sits directly under the state group; `initializePage` toggles its
		// visibility.
		addComponent( this, noPrivPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(2, 0, 0, 0), 0, 0, 1.0, 0.0);

		versionEwtPanel = new EwtContainer();
		// panel shown when no status information is available
		final Container noInfoPanel;
		// Second card of `bottomPanel`, holding only the wrapped message label.
		noInfoPanel = new EwtContainer();
		noInfoPanel.setLayout(gridbag);

		// A word-wrapping label, so long state or privilege messages fit the panel width.
		noInfoLabel = new VtxConstrainedMLLabel("");
		noInfoLabel.setMinimumPreferred( true );
   	    noInfoLabel.setTextWrapper( WordWrapper.getTextWrapper() );
		
		addComponent( noInfoPanel, noInfoLabel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);
				
		// `CardLayout` shows one card at a time; the names given to `add` are the keys
		// `initializePage` passes to `show`.
		bottomPanel = new EwtContainer();
		bottomPanel.setLayout( new CardLayout() );		

		// add group border and label
		String versionGrpBoxLabel = msgBundle.getMessage("3179", false);
		bottomPanel.setBorderPainter( UIManager.createGroupBoxPainter( versionGrpBoxLabel ) );
		bottomPanel.add( INFO_LAYOUT, versionEwtPanel );
		bottomPanel.add( NO_INFO_LAYOUT, noInfoPanel );
		
		// create gridbag layout for version panel 
		versionEwtPanel.setLayout(gridbag);
		
		String databaseInfoLabel = "";
			
		// host name
		databaseInfoLabel = msgBundle.getMessage("3171", false);
		hostNameLabel = new LWLabel(databaseInfoLabel);

		addComponent( versionEwtPanel, hostNameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(5, 5, 0, 0), 0, 0, 0.0, 0.0);

		hostNameField = new LWLabel("");
		
		addComponent( versionEwtPanel,  hostNameField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);

		// database name
		databaseInfoLabel = msgBundle.getMessage("3172", false);
		databaseNameLabel = new LWLabel(databaseInfoLabel);

		addComponent( versionEwtPanel, databaseNameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);		

		databaseNameField = new LWLabel("");

		addComponent( versionEwtPanel,  databaseNameField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);	

		// database version
	databaseInfoLabel = msgBundle.getMessage("3173", false);
	LWLabel databaseVersionLabel = new LWLabel(databaseInfoLabel);
	addComponent( versionEwtPanel, databaseVersionLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
			1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);
		
		databaseVersionField = new LWLabel("");
		
		addComponent( versionEwtPanel,  databaseVersionField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);		

		// instance name
		databaseInfoLabel = msgBundle.getMessage("3174", false);
		instanceNameLabel = new LWLabel(databaseInfoLabel);				
		
		addComponent( versionEwtPanel, instanceNameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);		

		instanceNameField = new LWLabel("");
		
		addComponent( versionEwtPanel,  instanceNameField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);		

		// instance start time
		databaseInfoLabel = msgBundle.getMessage("3175", false); 
		LWLabel instanceStartTimeLabel = new LWLabel(databaseInfoLabel);				
		
		addComponent( versionEwtPanel, instanceStartTimeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);		

		instanceStartTimeField = new LWLabel("");
		
		addComponent( versionEwtPanel, instanceStartTimeField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);		

		// Database Instance Mode (restricted or not restricted)
		String restrictedInstanceLabel = msgBundle.getMessage("3176", false);
		LWLabel restrictedModeLabel = new LWLabel(restrictedInstanceLabel);

		addComponent( versionEwtPanel, restrictedModeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);		
		
		// The choice is linked to its label for accessibility. The first item added (message 3208)
		// is the one `onSelectRestrictedModeField` treats as true.
		instanceModeField = new LWChoice();
		AccessibleUtils.setLabeledBy(instanceModeField, restrictedModeLabel);
			
		instanceModeField.addItem( msgBundle.getMessage("3208", false) );
		instanceModeField.addItem( msgBundle.getMessage("3209", false) );
		instanceModeField.addItemListener(this);

		addComponent( versionEwtPanel,  instanceModeField, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);		

		// archive Log Mode
	String archiveLogLabel = msgBundle.getMessage("3177", false);
	archiveLogModeLabel = new LWLabel(archiveLogLabel);

	addComponent( versionEwtPanel, archiveLogModeLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
			1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
			new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);		
		
		archiveLogModeField = new LWLabel("");
		
		addComponent( versionEwtPanel,  archiveLogModeField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);		

		// archiver waiting status
	String archiverWaitingTitle = msgBundle.getMessage("3178", false);
	archiverWaitingLabel = new LWLabel(archiverWaitingTitle);
	
		addComponent( versionEwtPanel, archiverWaitingLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);		

		archiverWaitingField = new LWLabel("");
		
		addComponent( versionEwtPanel,  archiverWaitingField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 1.0, 0.0);		

		// read only mode
		String readOnlyTitle = msgBundle.getMessage("3211", false);
		readOnlyLabel = new LWLabel(readOnlyTitle);

		addComponent( versionEwtPanel, readOnlyLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);		
		
		// Same item order and label link as `instanceModeField`, so the same message comparison
		// works for read-only.
		readOnlyField = new LWChoice();
		AccessibleUtils.setLabeledBy(readOnlyField, readOnlyLabel);
			
		readOnlyField.addItem( msgBundle.getMessage("3208", false) );
		readOnlyField.addItem( msgBundle.getMessage("3209", false) );
		readOnlyField.addItemListener(this);

		addComponent( versionEwtPanel,  readOnlyField, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);		

		// spfile info
		_spfileTitle = new LWLabel();
		// The spfile title and path labels stay hidden until `initializePage` finds a release of
		// 8.2 or later.
		addComponent( versionEwtPanel, _spfileTitle, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);
		_spfileTitle.setVisible(false);
		_spfileLabel = new LWLabel();
		addComponent( versionEwtPanel, _spfileLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(4, 5, 0, 0), 0, 0, 0.0, 0.0);
		_spfileLabel.setVisible(false);
		
		LWLabel whiteLabel = new LWLabel("");
		// Weight 1.0 both ways soaks up spare space in the info card, keeping the rows packed at
		// the top.
		addComponent( versionEwtPanel, whiteLabel, GridBagConstraints.WEST, GridBagConstraints.BOTH,
				0, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);		

		// add Status Information panel to main panel
		addComponent( this,  bottomPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
				1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);		

		// add Advanced button to the Page
		m_advancedButton = new LWButton( msgBundle.getMessage("3180", false) );
		// `actionPerformed` compares the event source with this button, so the listener must be
		// this page.
		m_advancedButton.addActionListener(this);		
		// Placed after the status card; `initializePage` enables it only for states 1 to 3.
		addComponent(this, m_advancedButton,  GridBagConstraints.WEST,  GridBagConstraints.NONE,
				1,  0,  GridBagConstraints.RELATIVE,  GridBagConstraints.RELATIVE,
				new Insets(2, 5, 2, 5),  0, 0,  1.0, 0.0);	

		// add a static label to push the rest of the elements up
		addComponent( this, new LWLabel(""), GridBagConstraints.WEST, GridBagConstraints.BOTH,
				0, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);		
	
	}
	
	
	/**
	 * The selected text is matched against message 3208. Equal sets current read-only to true;
	 * anything else sets it to false.
	 */
	void onSelectReadOnlyModeField()
	{
		String modeStr = readOnlyField.getSelectedItem();
		boolean modeSel = false;
		
		if( modeStr.equals( msgBundle.getMessage("3208", false) ) )
			modeSel = true;
		
		m_vtoObj.setCurrReadOnlyMode( modeSel );
	}
	
	
	/**
	 * Same text match as the read-only handler, written to the current restricted flag.
	 */
	void onSelectRestrictedModeField()
	{
		String modeStr = instanceModeField.getSelectedItem();
		boolean modeSel = false;
		
		if( modeStr.equals( msgBundle.getMessage("3208", false) ) )
			modeSel = true;
		
		m_vtoObj.setCurrRestricted( modeSel );
	}
	
	
	/**
	 * Applies the toggle, then revalidates and repaints so the swapped checkboxes and spacers show
	 * at once.
	 */
	public void selectedShowAllStatesChkbox()
	{
		showAdditionalControls( showAllStatesChkBox.getState() );
		databaseEwtPanel.validate();
		this.repaint();
	}
	
	
	/**
	 * Runs three comparisons in order. If one throws, that flag and the ones after it keep their
	 * previous values. For example, a failure on `8.1` leaves `m_version81OrUp` and
	 * `m_version82OrUp` at -1 while `m_version8OrUp` holds its result.
	 */
	void setDBVersion()
	{
		try 
		{
			m_version8OrUp = ((VboDBObject)obj).compareDBVersionTo("8.0");
			m_version81OrUp = ((VboDBObject)obj).compareDBVersionTo("8.1");
			m_version82OrUp = ((VboDBObject)obj).compareDBVersionTo("8.2"); // used for spfile info
		} 
		catch (oracle.sysman.vdb.VdbLostConnectionException re)
		{
			VxxtTRACE.out("VdbLostConnectionException while compareDBVersionTo");
		}
		catch (oracle.sysman.vdb.VdbSQLException re)
		{
			VxxtTRACE.out("VdbSQLException while compareDBVersionTo");
		}
	}
	
	
	/**
	 * Acts only while the server object is being created. Focus goes to the first selected box in
	 * the order shutdown, mounted, open, started, with null checks in case the widgets do not
	 * exist yet.
	 */
	public void setInitialFocus()
	{
		if( ((ServerObject)obj).isCreating() )
		{
			if( shutdownChkBox != null && shutdownChkBox.getState()  )
				shutdownChkBox.requestFocus();
			else if( mountedChkBox != null && mountedChkBox.getState() )
				mountedChkBox.requestFocus();
			else if( openChkBox != null && openChkBox.getState() )
				openChkBox.requestFocus();
			else if( startedChkBox != null && startedChkBox.getState() )
				startedChkBox.requestFocus();
		}
	}
	

	/**
	 * Replaces the server object and rereads privilege and version from the new object. Unlike the
	 * constructor, the privilege flag comes from the server object, not `m_vtoObj`.
	 */
	public void setObject( VboObject obj )
	{
		this.obj = VboiInitParamCurConfigHelper.narrow(obj);
		m_userHasRequiredCredentials = ((VboDBObject)this.obj).userHasSYSDBAPrivilege();
		setDBVersion();
	}	
	
	
	/**
	 * Stores the cast companion object before the superclass sees it, so `m_vtoObj` already refers
	 * to the new object during that call.
	 */
	public void setObject( VtoObject vtoiInitParamCurConfig )
	{		
		m_vtoObj = (VtoiInitParamCurConfig) vtoiInitParamCurConfig;		
		super.setObject( vtoiInitParamCurConfig );
	}		
	
	
	/**
	 * Syncs the show-all checkbox with the requested visibility. The spacers are hidden before the
	 * checkboxes appear and shown after they disappear, so each row keeps either a box or a
	 * spacer.
	 */
	void showAdditionalControls(boolean show)
	{		
		showAllStatesChkBox.setState(show);
		
		if (show)
		{
			aLabel.setVisible(false);	
			bLabel.setVisible(false);
		}
			
		startedChkBox.setVisible(show);
		mountedChkBox.setVisible(show);
		
		if (!show)
		{
			aLabel.setVisible(true);	
			bLabel.setVisible(true);
		}
	}

	
	/**
	 * This and the other window callbacks except `windowClosed` do nothing; the listener exists
	 * for the popup dialog.
	 */
	public void windowActivated(WindowEvent e)
	{
	}
	
	/**
	 * Listener on the Advanced popup dialog. Unless the popup was canceled, the outer sheet
	 * applies, which sends the changes `dialogCommitted` marked.
	 */
	public void windowClosed(WindowEvent e)
	{	
		// If the subproperty sheet was not canceled, then we need to call apply
		if (!m_paramPopupPS.isCanceled())
			this.getPS().onApply();
		// Drops the popup so that the next Advanced click builds a new one.
		m_paramPopupPS = null;
	}
	
	public void windowClosing(WindowEvent e)
	{
			
	}
	
	public void windowDeactivated(WindowEvent e)
	{
		
	}	
	
	public void windowDeiconified(WindowEvent e)
	{
		
	}	
	
	public void windowIconified(WindowEvent e)
	{
		
	}	

	public void windowOpened(WindowEvent e)
	{
	}

}	// end class VtoiDatabaseGenPage
