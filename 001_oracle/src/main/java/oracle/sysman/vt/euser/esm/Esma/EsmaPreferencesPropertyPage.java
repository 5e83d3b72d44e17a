/*
 * Builds and runs the page that edits LDAP search preferences: maximum results, maximum time, user
 * search filter and user search base. initializePage loads a working Options copy from the client
 * and fills the fields from it. From then on, text events from the three fields and changes to the
 * inherited directory entry field write into that copy. After each change, enableCreateButton
 * validates the copy, pushes it to the client and sets the create button; the reset button reloads
 * the copy from the client, discarding edits not yet pushed. getTopPanel must build the fields
 * before initializePage fills them, and the copy must exist before any edit handler runs, since
 * each handler dereferences it.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.TextEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.directory.Options;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdAction;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDistinguishedNameSelector;
import oracle.sysman.vt.euser.object.BaseObjectPropertyPage;
import oracle.sysman.vt.euser.object.DirectoryObject;
import oracle.sysman.vt.euser.object.ObjectGuiObject;

public class EsmaPreferencesPropertyPage extends BaseObjectPropertyPage implements 
    EsmoDistinguishedNameSelector
{
    // Members
    private EsmcEdClient     m_client           = null;
    /**
     * Set only by initializeMessges; every label getter goes through message() and needs this to
     * be non-null.
     */
    private MessageBundle    m_msgBundle        = null;
    /**
     * Null when the displayable component is not an EsmoAppComponent; onSearchDNDialog then only
     * logs.
     */
    private EsmoAppComponent m_app              = null;
    /**
     * Dialog result written by setSelectionAccepted and setSelection and read by onSearchDNDialog
     * after the dialog call returns.
     */
    private boolean          m_selectionValid   = false;
    private String[]         m_selection        = null;
    
    // ldap Max Results
    private EwtContainer     ldapMaxResultsPanel = null;
    /**
     * Created in getLDAPMaxResultsPanel with this page registered as text and key listener on
     * each; textValueChanged tells the three fields apart by identity.
     */
    private NumberTextField  ldapMaxResultsField = null;
    private NumberTextField  ldapMaxTimeField    = null;
    private LWTextField      ldapUserSearchFilter= null;
    
    /**
     * Clicking it reloads the page through actionPerformed with inReset set to true.
     */
    private PushButton     resetButton       = null;
    
    // local copy of LDAP properties we may edit - may or not be the same as m_client.getOptions()
    private Options m_editOptions = null;

    public EsmaPreferencesPropertyPage(
        ObjectGuiObject     inGuiObject,
        String              inPropertyPageTitle)
    {
        super(inGuiObject, inPropertyPageTitle);

        m_client = (EsmcEdClient)inGuiObject.getClientObject();  
        // The cast makes construction throw ClassCastException for any other client type; the
        // action object is set on the client before anything else happens.
        m_client.setAction(new EsmcEdAction(24));
        
        // must maintain reference to main app component for data retrieval methods
        // we also need its services for dialogs, etc.
        
        Displayable displayable = inGuiObject.getWebApplication().getDisplayableComponent();
        if (displayable instanceof EsmoAppComponent) 
            m_app = (EsmoAppComponent)displayable;
    }

    public void actionPerformed(ActionEvent actionEvent)
    {
        // The base class handles every event first; only the reset button triggers a reload, which
        // replaces the working copy and rewrites each field that has a stored value.
        super.actionPerformed(actionEvent);
        
        if (actionEvent.getSource() == resetButton) {
            
            initializePage(true);
        }
    }
    
    /**
     * Copies the edited options into the client and enables the create button, but only when the
     * content is valid. Invalid content does not push the options and disables the button.
     */
    private void enableCreateButton()
    {
        debug("enableCreateButton: enter..");
        
        // Validity is decided entirely by Options.validContent on the working copy; the page does
        // no range checks of its own.
        boolean isValid = m_editOptions.validContent();
        if (isValid) {
            
            // populate the client object with the new values  
            setClientLDAPPreferences();
            
            // The client is updated even when no gui object is found; only the button step is
            // skipped then.
            ObjectGuiObject gui = getObjectGuiObject();
            if (gui != null) {
                
                debug("enableCreateButton: [" + isValid + "]");
                gui.enableCreateButton(isValid);
            }
            else
                debug("enableCreateButton: no gui object!");
        }
        else {
            // The client keeps whatever options were last pushed while the content was valid.
            debug ("invalid content!");
            ObjectGuiObject gui = getObjectGuiObject();
            if (gui != null)
                gui.enableCreateButton(false);
        }
    }

    public EsmoAppComponent getAppComponentDialog()
    {
        // Always null; getAppComponentForDialog returns the stored app component.
        return null;
    }

    public EsmoAppComponent getAppComponentForDialog()
    {
        return m_app;
    }
            
    protected String getBrowseButtonText()
    {
        return message("2290");
    }

    public EsmcEdClient getClientObjectForDialog()
    {
        return m_client;
    }

    public DataSource getDataSource()
    {
        return null;
    }

    protected String getDirectoryObjectEntryLabel()
    {
        return null;
    }
    
    protected String getDirectoryObjectEntryTitle()
    {
        return message("2570");
    }

    protected String getDirectoryObjectLocationTitle()
    {
        return message("2574");
    }

    protected String getDirectoryObjectNameLabel()
    {
        return null;
    }

    protected String getDirectoryObjectTypeLabel()
    {
        return message("2543");
    }

    protected String getFilterLabel()
    {
        return message("2573");
    }
        
    public ImageLoader getImageLoaderForDialog()
    {
        return getImageLoader();
    }

    /**
     * No initial entry is given here; initializePage fills the entry field from the stored user
     * search base instead.
     */
    protected String getInitialDirectoryEntry()
    {
        return null;
    }

    /**
     * Lays out three label and input rows and the reset button in one container. Each input uses
     * gridwidth REMAINDER, so a label and its field share a row, while the filter label itself
     * ends its row and sits above its field. The method also assigns the three field members and
     * resetButton, so it must run before initializePage or any event handler touches them.
     */
    private EwtContainer getLDAPMaxResultsPanel(GridBagLayout inLayout)
    {
        EwtContainer lLDAPMaxResultsPanel = null;
        lLDAPMaxResultsPanel = new EwtContainer();
        // The caller's GridBagLayout instance is reused both here and on the outer panel in
        // getTopPanel, so it receives constraints for the components of both containers.
        lLDAPMaxResultsPanel.setLayout(inLayout);

        // Max Results
        String resultsTitle = getMaxResultsLabel();
        LWLabel resultsLabel = new LWLabel(resultsTitle, 1);
        GridBagConstraints resultsLabelConstraints = new GridBagConstraints();
        resultsLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
        resultsLabelConstraints.fill   = GridBagConstraints.HORIZONTAL;
        resultsLabelConstraints.insets = new Insets(5, 5, 0, 5);
        inLayout.setConstraints(resultsLabel, resultsLabelConstraints);
        lLDAPMaxResultsPanel.add(resultsLabel);
            
        // Max Results numeric field
        ldapMaxResultsField = new NumberTextField();
        ((LWTextComponent)ldapMaxResultsField).addTextListener(this);
        ((Component)ldapMaxResultsField).addKeyListener(this);
        GridBagConstraints resultConstraints = new GridBagConstraints();
        // The field's weightx of 1 against the label's 0 gives the field all spare row width.
        resultConstraints.weightx= 1;
        resultConstraints.anchor  = GridBagConstraints.NORTHEAST;
        resultConstraints.fill    = GridBagConstraints.HORIZONTAL; 
        resultConstraints.gridwidth=GridBagConstraints.REMAINDER; 
        resultConstraints.insets = new Insets(5, 5, 0, 5);
        inLayout.setConstraints(ldapMaxResultsField, resultConstraints);
        lLDAPMaxResultsPanel.add(ldapMaxResultsField);
        
        // Max Time
        String timeTitle = getMaxTimeLabel();
        LWLabel timeLabel = new LWLabel(timeTitle, 1);
        GridBagConstraints timeLabelConstraints = new GridBagConstraints();
        timeLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
        timeLabelConstraints.fill   = GridBagConstraints.HORIZONTAL;
        timeLabelConstraints.insets = new Insets(5, 5, 0, 5);
        inLayout.setConstraints(timeLabel, timeLabelConstraints);
        lLDAPMaxResultsPanel.add(timeLabel);
            
        // Max Time numeric field
        ldapMaxTimeField = new NumberTextField();
        ((LWTextComponent)ldapMaxTimeField).addTextListener(this);
        ((Component)ldapMaxTimeField).addKeyListener(this);
        GridBagConstraints timeConstraints = new GridBagConstraints();
        timeConstraints.weightx= 1;
        timeConstraints.anchor  = GridBagConstraints.NORTHEAST;
        timeConstraints.fill    = GridBagConstraints.HORIZONTAL; 
        timeConstraints.gridwidth=GridBagConstraints.REMAINDER; 
        timeConstraints.insets = new Insets(5, 5, 0, 5);
        inLayout.setConstraints(ldapMaxTimeField, timeConstraints);
        lLDAPMaxResultsPanel.add(ldapMaxTimeField);
        
        // User Search Filter
        String filterTitle = getFilterLabel();
        LWLabel filterLabel = new LWLabel(filterTitle, 1);
        GridBagConstraints filterLabelConstraints = new GridBagConstraints();
        filterLabelConstraints.anchor = GridBagConstraints.NORTHEAST;
        filterLabelConstraints.fill   = GridBagConstraints.HORIZONTAL;
        filterLabelConstraints.gridwidth=GridBagConstraints.REMAINDER;
        filterLabelConstraints.insets = new Insets(5, 5, 0, 5);
        inLayout.setConstraints(filterLabel, filterLabelConstraints);
        lLDAPMaxResultsPanel.add(filterLabel);
        
        // Filter text field
        ldapUserSearchFilter = new LWTextField();
        ((LWTextComponent)ldapUserSearchFilter).addTextListener(this);
        ((Component)ldapUserSearchFilter).addKeyListener(this);
        GridBagConstraints filterConstraints = new GridBagConstraints();
        filterConstraints.weightx= 1;
        filterConstraints.anchor  = GridBagConstraints.NORTHEAST;
        filterConstraints.fill    = GridBagConstraints.HORIZONTAL; 
        filterConstraints.gridwidth=GridBagConstraints.REMAINDER;
        filterConstraints.insets = new Insets(5, 5, 0, 5);
        inLayout.setConstraints(ldapUserSearchFilter, filterConstraints);
        lLDAPMaxResultsPanel.add(ldapUserSearchFilter);
                
        // reset
        String buttonTitle = getResetButtonText();
        resetButton = new PushButton (buttonTitle);
        resetButton.addActionListener(this);
        resetButton.setLeftmost(true);
        resetButton.setRightmost(true);
        GridBagConstraints buttonLabelConstraints = new GridBagConstraints();
        buttonLabelConstraints.weightx = 1;
        // Alone on the last row, the button is anchored left; weightx 1 widens its cell, but with
        // fill left at its default of NONE the button keeps its preferred size.
        buttonLabelConstraints.anchor = GridBagConstraints.NORTHWEST;
        buttonLabelConstraints.insets = new Insets(5, 5, 0, 15);
        inLayout.setConstraints(resetButton, buttonLabelConstraints);
        lLDAPMaxResultsPanel.add(resetButton);

        return lLDAPMaxResultsPanel;
    }

    protected String getMaxResultsLabel()
    {
        return message("2571");
    }

    protected String getMaxTimeLabel()
    {
        return message("2572");
    }

    /**
     * This page creates no directory objects: these bases and the object-type titles below return
     * null, and setClientDirectoryObject does nothing.
     */
    protected String getNewDatabaseBase()
    {
        return null;
    }
    
    protected String getNewEnterpriseDomainBase()
    {
        return null;
    }

    protected String getNewEnterpriseRoleBase()
    {
        return null;
    }

    protected String getNewUserBase()
    {
        return null;
    }

    protected String getObjectTypeEnterpriseDatabaseTitle()
    {
        return null;
    }

    protected String getObjectTypeEnterpriseDomainTitle()
    {
        return null;
    }

    protected String getObjectTypeEnterpriseRoleTitle()
    {
        return null;
    }
    
    protected String getObjectTypeEnterpriseUserTitle()
    {
        return null;
    }
    
    protected String getResetButtonText()
    {
        return message("2575");
    }

    protected String getSearchDNDialogTitle()
    {
        return message("2574");
    }

    public int getSelectorType()
    {
        return 0;
    }

    /**
     * Puts the preferences container on one full-width row of an outer panel; this is the only
     * caller of getLDAPMaxResultsPanel, so each call also replaces the field members and the reset
     * button.
     */
    protected EwtContainer getTopPanel(GridBagLayout inLayout)
    {
        EwtContainer panel = null;
        panel = new EwtContainer();
        panel.setLayout(inLayout);
        
        ldapMaxResultsPanel = getLDAPMaxResultsPanel(inLayout);
        
        GridBagConstraints deviceConstraints = new GridBagConstraints();
        deviceConstraints.weightx  = 1;
        deviceConstraints.anchor   = GridBagConstraints.NORTHEAST;
        deviceConstraints.fill     = GridBagConstraints.HORIZONTAL;
        deviceConstraints.gridwidth= GridBagConstraints.REMAINDER;
        deviceConstraints.insets   = new Insets(5, 5, 0, 5);
        inLayout.setConstraints(ldapMaxResultsPanel, deviceConstraints);
        panel.add(ldapMaxResultsPanel);
        
        return panel;
    }

    protected void initMenuChoice()
    {
    }

    protected void initializeMessges()
    {
       m_msgBundle = new MessageBundle("Esmt");
       m_msgBundle.setPackage("oracle.sysman.resources");
    }

    /**
     * Populate page by setting initial values. 
     *
     */
    public void initializePage()
    {
        // Normal load, fetching options with true; only the reset button passes false through the
        // private overload.
        initializePage(false);
    }

    /**
     * Replaces m_editOptions with the client's options and writes max results and max time into
     * the numeric fields as decimal text, so 200 shows as "200". The filter goes into its own
     * field, and the stored base is routed through onChangedDirectoryEntryField so that the entry
     * field and the copy agree. A null filter or base leaves that field as it was. Null options
     * are only logged, leaving m_editOptions null and the fields unchanged. A client exception is
     * printed and leaves m_editOptions as it was.
     */
    private void initializePage(boolean inReset)
    {
        if (m_client != null) {
            
            try {
                
                // on reset the options are requested with false
                m_editOptions = m_client.getOptions(!inReset);        

                if (m_editOptions != null) {
                
                    // copy values to panel components
                    int     maxResults   = m_editOptions.getMaxResults();
                    int     maxTime      = m_editOptions.getMaxTime();
                    String  userFilter   = m_editOptions.getUserSearchFilter();
                    String  userBase     = m_editOptions.getUserSearchBase();
    
                    // display value of interest         
                    ((LWTextComponent)ldapMaxResultsField).setText(String.valueOf(maxResults));
                    ((LWTextComponent)ldapMaxTimeField   ).setText(String.valueOf(maxTime));
                  
                    // display filter and create base value
                    if (userFilter != null) 
                        ((LWTextComponent)ldapUserSearchFilter).setText(userFilter);
                    else
                        debug("initializePage: null filter!");
            
                    // With a non-null base, onChangedDirectoryEntryField already calls
                    // enableCreateButton, so the call below validates a second time; it is still
                    // the only validation when the base is null.
                    if (userBase != null) 
                        onChangedDirectoryEntryField(userBase, true);
                    else
                        debug("initializePage: null base!");
                    
                    enableCreateButton();
                }
                else
                    debug("initializePage: null options!");
                
            }
            catch(EsmcEdClientException e) {

                e.printStackTrace();
            }
        }
        else
            debug("initializePage: null client!");
    }

    private String message(String inKey)
    {
        return m_msgBundle.getMessage(inKey, false);
    }
    
    /**
     * Runs the base-class update first, then copies the new entry into the working options as the
     * user search base and revalidates; this applies to entries set by initializePage, by
     * onSearchDNDialog and by any base-class caller.
     */
    protected void onChangedDirectoryEntryField(
        String newDirectoryEntry,
        boolean    updateInfoField)
    {
        super.onChangedDirectoryEntryField(newDirectoryEntry, updateInfoField);
        
        // keep the edited options in step with the entry
        onUpdateUserSearchBase(newDirectoryEntry);
        
        enableCreateButton();
    }

    /**
     * Only an accepted selection with at least one element is applied, and only its first element
     * is used. That entry then flows through onChangedDirectoryEntryField into the working
     * options. Any exception is logged and printed rather than thrown.
     */
    protected void onSearchDNDialog(
        BufferedFrame containerFrame,
        String        initialEntry)
    {
        if (m_app != null) {
            
            try {
                
                m_app.getCustomSearchDNDialog(this, containerFrame, initialEntry);
                
                if (m_selectionValid) {
                    
                    if ((m_selection != null) && m_selection.length > 0)
                        onChangedDirectoryEntryField(m_selection[0], true);
                    else
                        debug("onSearchDNDialog: empty selection!");
                }
                else
                    debug("onSearchDNDialog: not accepted!");
            }
            catch (Exception ex) {

                debug("Exception: " + ex.toString());
                ex.printStackTrace();
            }
        }
        else
            debug("onSearchDNDialog: no App Component!");

        return;
    }

    /**
     * Stores the text as typed, including an empty string; validContent alone decides whether it
     * is acceptable.
     */
    private void onUpdateFilter(String inFilterText)
    {
        m_editOptions.m_userSearchFilter = inFilterText;
    }

    /**
     * Null or empty text stores 0, and "250" stores 250. Text that does not parse as an int, such
     * as a number beyond Integer range, makes new Integer throw NumberFormatException, which
     * nothing here catches.
     */
    private void onUpdateMaxResults(String inResultsText)
    {
        int numResults = 0;
        if (inResultsText != null && inResultsText.length() > 0)
            numResults = new Integer(inResultsText).intValue();

        m_editOptions.m_maxResults = numResults;
    }

    /**
     * Same parsing as onUpdateMaxResults: empty text gives 0 and "15" gives 15.
     */
    private void onUpdateMaxTime(String inTimeText)
    {
        int numResults = 0;
        if (inTimeText != null && inTimeText.length() > 0)
            numResults = new Integer(inTimeText).intValue();

        m_editOptions.m_maxTime = numResults;
    }

    /**
     * Writes straight into the working copy; the client sees the value only once
     * enableCreateButton finds the copy valid and pushes it.
     */
    private void onUpdateUserSearchBase(String inUserBaseText)
    {
        debug("onUpdateUserSearchBase: enter [" + inUserBaseText + "]");
        m_editOptions.m_userSearchBase = inUserBaseText;
    }

    public boolean reinitOnTabChange()
    {
        return false;
    }

    protected void setClientDirectoryObject(DirectoryObject newDirectoryObject)
    {
        // no-op
    }

    /**
     * Passes the m_editOptions reference itself, and later edits on this page write into that same
     * object.
     */
    private void setClientLDAPPreferences()
    {
        m_client.setNewLDAPOptions(m_editOptions);
    }

    public void setSelection(String[] selection)
    {
        debug("setSelection: enter..");
        
        m_selection = selection;
    }

    public void setSelectionAccepted(boolean valid)
    {
        debug("setSelectionAccepted [" + valid + "]..");
        
        m_selectionValid = valid;
    }

    /**
     * Runs the base handler, then copies the changed field's text into the matching option.
     * enableCreateButton runs after every text event, including events from components not matched
     * here, so the button state follows each edit.
     */
    public void textValueChanged(TextEvent inEvent)
    {
        super.textValueChanged(inEvent);
        
        if (inEvent.getSource() == ldapMaxResultsField) 
            onUpdateMaxResults(((LWTextField)ldapMaxResultsField).getText());
        else if (inEvent.getSource() == ldapMaxTimeField) 
            onUpdateMaxTime(((LWTextField)ldapMaxTimeField).getText());
        else if (inEvent.getSource() == ldapUserSearchFilter) 
            onUpdateFilter(ldapUserSearchFilter.getText());
                
        enableCreateButton();
    }
}
