package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxStatusPanel;

public class ManagementRegionsPage extends VtoWizardPage implements FocusListener, ItemListener {

	/**
	 * Static because the constructor passes one of its messages to super() before any instance
	 * field exists.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtoeRepMgr");
	private ImageBundle m_imgBundle;

	private RepositoryManagerImpl m_obj;
	private String m_currentRegion;
	// Radio buttons & controls on the page
	private LWCheckboxGroup m_checkboxGroup = new LWCheckboxGroup();
	private LWCheckbox m_existingRegionCheckbox;
	private LWLabel m_regionListLabel;
	private LWChoice m_regionList;
	private LWCheckbox m_createRegionCheckbox;
	private LWLabel m_regionNameLabel;
	private LWTextField m_regionName;
	private VtxStatusPanel m_regionSetStatus;
	private String m_regionSetMessage;

	/**
	 *  Constructor for the ManagementRegionsPage object
	 *
	 */
	public ManagementRegionsPage(RepositoryManagerImpl obj) {
		super( m_msgBundle.getMessage("3123", false), null );
		m_obj = obj;
	}


	/**
	 *  Creates a grid bag panel containing the given checkbox, label and field components.
	 *
	 */
	private EwtContainer createOption(LWCheckbox checkbox, LWLabel label, LWComponent field) {

		// Create the main panel to contain the option
		EwtContainer grid = new EwtContainer( new GridBagLayout() );

		// Create grid bag constraints with default values
		GridBagConstraints gbc = new GridBagConstraints();
		// Each option block is a checkbox on its own row, then an indented label/field row beneath
		// it.
		gbc.anchor = GridBagConstraints.NORTHWEST;

		int top = 5;
		int left = 10;
		int labelIndent = 30;
		int bottom = 5;

		// Create the checkbox
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		// The checkbox takes the whole first row (REMAINDER) and has weightx 1, so it stretches
		// across the panel.
		gbc.gridheight = GridBagConstraints.RELATIVE;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(top, left, 0, 0);

		grid.add(checkbox, gbc);

		// Create the label
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;
		gbc.gridheight = GridBagConstraints.RELATIVE;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		// labelIndent of 30 against the checkbox's left inset of 10 indents the label 20 pixels
		// past the checkbox, showing that it belongs to that option.
		gbc.insets = new Insets(top, labelIndent, bottom, 0);

		grid.add(label, gbc);

		// Create the field
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = GridBagConstraints.RELATIVE;
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The right inset of 10 keeps the stretched field off the group box border.
		gbc.insets = new Insets(top, 0, bottom, 10);

		grid.add(field, gbc);

		return grid;
	}


	/**
	 *  Creates the group box for the page that contains the two radio buttons for selecting whether to create and/or set an management region and the controls related to that option.
	 *
	 */
	private EwtContainer createRegionsPanel() {

		// Two equal rows: the first holds the existing-region option, the second the new-region
		// option.
		EwtContainer regionsPanel = new EwtContainer( new GridLayout(2, 1) );
		((EwtComponent) regionsPanel).setBorderPainter( UIManager.createGroupBoxPainter( m_msgBundle.getMessage("5301", false) ) );

		// Create the existing management region checkbox
		String existingRegionCheckboxStr = m_msgBundle.getMessage("5302", false);
		// The existing-region option starts selected, so on a fresh page the list is enabled and
		// the name field is disabled.
		m_existingRegionCheckbox = new LWCheckbox(existingRegionCheckboxStr, m_checkboxGroup, true);
		m_existingRegionCheckbox.addItemListener(this);

		// Create the existing management region label
		String regionListLabelStr = m_msgBundle.getMessage("5303", false);
		m_regionListLabel = new LWLabel(regionListLabelStr);

		// Create the existing management region list
		m_regionList = new LWChoice();

		// Add the group for the existing region controls
		regionsPanel.add( createOption(m_existingRegionCheckbox, m_regionListLabel, m_regionList) );

		// Associate the list with the existing region label for keyboard access
		m_regionListLabel.setLabelFor(m_regionList);

		// Create the new management region checkbox
		String createRegionCheckboxStr = m_msgBundle.getMessage("5304", false);
		m_createRegionCheckbox = new LWCheckbox(createRegionCheckboxStr, m_checkboxGroup, false);
		m_createRegionCheckbox.addItemListener(this);

		// Create the new management region label
		String regionNameLabelStr = m_msgBundle.getMessage("5305", false);
		m_regionNameLabel = new LWLabel(regionNameLabelStr);

		// Create the new management region name field
		m_regionName = new LWTextField();

		// Add the group for the new management region controls
		regionsPanel.add( createOption(m_createRegionCheckbox, m_regionNameLabel, m_regionName) );

		// Associate the name field with the new region label for keyboard access
		m_regionNameLabel.setLabelFor(m_regionName);

		return regionsPanel;
	}


	/**
	 *  Selects all text in the textfield when it gains focus.
	 *
	 */
	public void focusGained(FocusEvent e) {

		Object source = e.getSource();

		// Select all the text in the field that just got focus
		if (source instanceof LWTextField) {

			((LWTextField) source).selectAll();
		}
	}


	/**
	 *  This method does nothing but is required because of implementing FocusListener.
	 *
	 */
	public void focusLost(FocusEvent e) {
	}


	/**
	 *  Returns the name of the management region entered in the corresponding name field and trims any leading or trailing whitespace characters.
	 *
	 */
	private String getEnteredRegion() {

		// Trimmed so that surrounding spaces neither fail validation nor defeat the duplicate
		// check.
		return m_regionName.getText().trim();
	}


	/**
	 *  Returns the lazily instantiated handle to the image bundle used to obtain icons for the pages in the wizard.
	 *
	 */
	private ImageBundle getImgBundle() {

		if (m_imgBundle == null) {
			m_imgBundle = ImageBundle.getImageBundle("Vtoe");
		}

		return m_imgBundle;
	}


	/**
	 *  Lazily initializes and returns the message for the status panel that indicates the management region is already set and cannot be changed.  If the region has not previously been set the message is not displayed.
	 *
	 */
	private String getRegionAssignedMessage() {

		if (m_regionSetMessage == null) {
			m_regionSetMessage = m_msgBundle.getMessage("5306", false);
		}

		return m_regionSetMessage;
	}


	/**
	 *  Returns the name of the selected management region and trims any leading or trailing whitespace characters.
	 *
	 */
	private String getSelectedRegion() {

		// The list is filled from the repository in populateManagementRegions. getSelectedItem is
		// trimmed here, like the entered name.
		return m_regionList.getSelectedItem().trim();
	}


	/**
	 *  No specific page initialization is required for management region pages before they are displayed, so this method is stubbed out.
	 *
	 */
	protected void initializePage() { }


	/**
	 *  Determines if the specified string is a valid management region name.  A valid name must consist of at least one alphanumeric, dash or underscore character.
	 *
	 */
	private boolean isValidRegion(String region) {

		// An empty string is invalid. Otherwise every character must be a letter, digit, '-' or
		// '_'. Example: "east_1" and "a-b" pass, "east 1" fails on the space.
		// Character.isLetterOrDigit also accepts non-ASCII letters.
		boolean valid = false;

		if (!region.equals("")) {

			valid = true;

			// Ensure the region name contains only letters, digits, dashes and underscores
			for (int i = 0; i < region.length(); i++) {

				char c = region.charAt(i);

				if (!(Character.isLetterOrDigit(c) || (c == '-') || (c == '_'))) {
					valid = false;
					break;
				}
			}
		}

		return valid;
	}


	/**
	 *  Called when a checkbox has its state changed.
	 *
	 */
	public void itemStateChanged(ItemEvent e) {

		e.getSource();

		// Either checkbox changing state re-evaluates which controls are enabled.
		setComponentStates();
	}


	/**
	 *  Called by EwtWizard when the page should be created. It creates the user interface for selecting or creating a management region.
	 *
	 */
	protected void onCreatePage() {

		// Create a titled page panel with the page icon in the upper right corner
		Container pagePanel = createTitledPanel();
		createPagePanel( getImgBundle().getImage("1014"), pagePanel );
		
		// Create a container to hold the controls for setting the page up
		Container content = new EwtContainer();
		content.setLayout( new BorderLayout() );
		pagePanel.add(content, BorderLayout.CENTER);
		
		// Create the label shown above the grouped page contents
		String labelStr = m_msgBundle.getMessage("5300", false);
		content.add( new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), labelStr), BorderLayout.NORTH);
				
		// Create the border panel to contain the grouped page controls
		content.add( createFixedBorderPanel( createRegionsPanel() ), BorderLayout.CENTER );
		
		// Create the container for the status field
		Container statusContainer = new EwtContainer();

		// Create the status component
		String statusText = getRegionAssignedMessage();
		m_regionSetStatus = new VtxStatusPanel("", statusText);
		statusContainer.add(m_regionSetStatus);
		
		content.add(statusContainer, BorderLayout.SOUTH);
	}


	/**
	 *  Called by the EwtWizard when the page becomes active.
	 *
	 */
	protected void onSetActive() {

		// Populating runs before setComponentStates because it sets m_currentRegion, which decides
		// whether the page is locked.
		super.onSetActive();

		// Set the initial keyboard focus to the "use existing" checkbox control
		setInitialFocus(m_existingRegionCheckbox);

		// Populate the list of existing management regions
		populateManagementRegions();

		// Adjust the enabled state of the page's controls based on the current options and/or whether a region has already been set
		setComponentStates();
	}


	/**
	 *  Queries the repository for a list of all existing management regions and populates the list component of the page.
	 *
	 */
	private void populateManagementRegions() {

		// The list is rebuilt each time the page becomes active, so it reflects the repository as
		// it is now.
		String[] regions = m_obj.getAllManagementRegions();

		// Remove any items currently in the regions list
		m_regionList.removeAll();

		// Add the list of regions to the list component
		for(int i = 0; i < regions.length; i++) {
			m_regionList.addItem( regions[i] );
		}
				
		// Select the current region (or default region)
		m_currentRegion = m_obj.getRepositoryManagementRegion();
		// Records the region as found on entry; wizardValidatePage uses it to tell whether a
		// region was newly assigned.
		m_obj.setOriginalManagementRegion(m_currentRegion);

		String region = m_currentRegion;
		// With no assigned region, "DEFAULT" is preselected.
		if(region == null) {
			region = "DEFAULT";
		}
		
		m_regionList.select(region);
	}


	/**
	 *  Adjusts the enable state of the existing management region controls and the new management region controls based on whether the page is currently operating as an informational page and which checkbox has been selected.
	 *
	 */
	private void setComponentStates() {

		// A null m_currentRegion means the repository has no region yet, so the user may pick or
		// create one.
		if (m_currentRegion == null) {

			m_existingRegionCheckbox.setEnabled(true);
			m_createRegionCheckbox.setEnabled(true);

			if (m_existingRegionCheckbox.getState() == true) {

				m_regionListLabel.setEnabled(true);
				m_regionList.setEnabled(true);

				m_regionNameLabel.setEnabled(false);
				m_regionName.setEnabled(false);

			} else {

				m_regionListLabel.setEnabled(false);
				m_regionList.setEnabled(false);

				m_regionNameLabel.setEnabled(true);
				m_regionName.setEnabled(true);
			}

			m_regionSetStatus.setText("");

		} else {

			// The region has already been set so it can't be subsequently changed; show the status message and disable the relevant controls
			m_existingRegionCheckbox.setEnabled(false);
			m_createRegionCheckbox.setEnabled(false);

			m_regionListLabel.setEnabled(false);
			m_regionList.setEnabled(false);

			m_regionNameLabel.setEnabled(false);
			m_regionName.setEnabled(false);

			m_regionSetStatus.setText( getRegionAssignedMessage() );
		}
	}


	/**
	 *  Sets the active help topic for this page.
	 *
	 */
	protected void setHelp() {

		// Set the appropriate help topic on this page
		setHelpBook("master");
		setHelpTopic("VtoeSelectManagementRegionPage");
	}


	/**
	 *  This page does not use an associated VboObject.
	 *
	 */
	public void setObject(VboObject connObj) { }


	/**
	 *  Sets the management region chosen in the setup page.
	 *
	 */
	private String setupManagementRegion(WizardEvent e) {

		VtoWizardFrame obj = getWizard().getWizFrame();

		String region = null;

		AppAlert a = null;

		// The user can either select an existing region or create a new one so obtain the name in the appropriate way depending on the selection
		if (m_existingRegionCheckbox.getState() == false) {

			// The user wants to create a new region so get the name of the one entered
			region = getEnteredRegion();

			// Try and locate the entered management region using a case-insensitive match
			boolean match = false;

			// The duplicate check ignores case. For example, entering "east" when "East" exists
			// counts as a match and is reported with the existing spelling.
			for (int i = 0; i < m_regionList.getItemCount(); i++) {

				// Get the ith region
				String existingRegion = m_regionList.getItem(i);
				
				// Try and match the entered region to the existing region in question
				if (region.equalsIgnoreCase(existingRegion)) {

					match = true;

					// Since the entered region matched, assign the region in its existing form
					region = existingRegion;
					break;
				}
			}

			// If the entered region matched an existing region the the user has chosen a duplicate name so issue a warning
			if (match == true) {

				String msgArgs[] = {region};
				String dupRegion = m_msgBundle.getMessage("9063", false, msgArgs);

				a = new AppAlert(obj, dupRegion, 0, 1);
				a.runAlert();

				((BufferedDialog) a).dispose();

				// Cancelling the wizard event keeps the user on this page; the null return tells
				// wizardValidatePage to stop.
				e.cancel();

				return null;
			}

		} else {

			// Since the user wants to choose an existing region retrieve the selected region
			region = getSelectedRegion();
		}

		// Check that the region name is valid before setting it
		if (!isValidRegion(region)) {

			String msgArgs[] = {region};
			String invalidRegion = m_msgBundle.getMessage("9064", false, msgArgs);

			a = new AppAlert(obj, invalidRegion, 0, 1);
			a.runAlert();

			((BufferedDialog) a).dispose();

			e.cancel();

			return null;
		}

		// Set the region name in the repository object
		m_obj.setManagementRegion(region);
		
		// Return the management region set above
		return region;
	}


	/**
	 *  Called by EwtWizard to validate the page.
	 *
	 */
	public void wizardValidatePage(WizardEvent e) {

		String curRegion = m_currentRegion;
		
		// If the region has not been set yet then set it up from the page's controls
		if (curRegion == null) {

			// A region is set up only when none existed on entry; otherwise the assigned region is
			// kept.
			curRegion = setupManagementRegion(e);

			// If null is returned then the setup of the region failed (due to an error) so stop any further processing of the page
			if (curRegion == null) {
				return;
			}
		}

		// Obtain the information that has been set in the object
		String u = m_obj.getRepositoryUserName();
		String p = m_obj.getRepositoryUserPassword();
		String s = m_obj.getService();
		boolean sp = m_obj.isSaveCredentials();
		
		// Compare the settings to the original settings to determine if any changes have been made
		boolean userChanged = !u.equalsIgnoreCase( m_obj.getOriginalRepositoryUserName() );
		boolean pwdChanged = !p.equals( m_obj.getOriginalRepositoryUserPassword() );
		boolean serviceChanged = !s.equals( m_obj.getOriginalService() );
		boolean saveChanged = (sp == m_obj.isOriginalSaveCredentials())? false : true;
		// A region counts as changed only when there was none originally and one now exists; an
		// existing region is never replaced here.
		boolean regionChanged = ((m_obj.getOriginalManagementRegion() == null) && (curRegion != null));
								
		// If no changes have been made in the repository object's settings then warn the user and stay on the page
		if (!userChanged && !pwdChanged && !serviceChanged && !saveChanged && !regionChanged) {

			VtoWizardFrame obj = getWizard().getWizFrame();

			String noMods = m_msgBundle.getMessage("9011", false);

			AppAlert a = new AppAlert(obj, noMods, 0, 1);
			a.runAlert();

			((BufferedDialog) a).dispose();

			e.cancel();

			return;
		}

		

	}
}
