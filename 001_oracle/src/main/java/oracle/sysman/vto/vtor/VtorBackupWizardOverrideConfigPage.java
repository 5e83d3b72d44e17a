/*
 * Builds and runs a backup wizard page that offers three override choices: keep-until with a log
 * or no-log choice, no-exclude, and force. It also has a button that opens a dialog showing the
 * current policy settings. initializePage loads rmanProperties from clientObj and
 * overrideProperties from _obj. On each activation, onSetActive reads the chosen backup settings,
 * and resetOverrideOptions decides which controls are enabled and fills them from
 * overrideProperties. Any checkbox change sets bOverride. After that, going back or validating
 * calls setOverrideProperties, which copies the control states into overrideProperties and passes
 * them to _obj. resetOverrideOptions dereferences the controls and both property sets, so it
 * depends on onCreatePage and initializePage having run first.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This wizard page asks for override options related to database backup
 * operation. It also lets the user view the database policy.
 */
public class VtorBackupWizardOverrideConfigPage extends VtoDBDynamicWizardPage
        implements ItemListener, KeyListener, ActionListener
{
    /**
     * Shared by every instance and used for the page title, every label and the view button text.
     */
    private static MessageBundle m_msgBundle =
        new MessageBundle("Vtor");
    private LWCheckbox keepChkbox;
    private DateEditor keepUntilDate;
    private LWCheckbox noexcludeChkbox;
    private VtxConstrainedMLLabel forceLabel;
    private LWCheckbox forceChkbox;
    private LWCheckbox logChkbox;
    private LWCheckbox nologChkbox;
    private PushButton viewButton;
    private VtaCalendar m_calendar;
    /**
     * The next five fields are copied from clientObj and _obj in onSetActive, and
     * resetOverrideOptions reads them to decide which controls are enabled.
     */
    private String strategyType;
    private boolean isIncrementalBackup;
    private boolean isUseColdBackup;
    private String objectType;
    private String archiveType;
    /**
     * Computed in resetOverrideOptions; readOnly can still disable a control whose flag is true.
     */
    private boolean keepEnabled;
    private boolean noexcludeEnabled;
    private boolean forceEnabled;
    /**
     * Set by any item event and never cleared in this class. Once the user touches a checkbox,
     * every later back or validate writes the properties.
     */
    private boolean bOverride = false;
    /**
     * Loaded in initializePage, edited in place by setOverrideProperties, then handed back to
     * _obj.
     */
    private VborBackupOverrideProperties overrideProperties;
    private VborRMANConfigProperties rmanProperties;
    private VborBackupObject _obj;
    /**
     * Stays null when the single-argument constructor is used. initializePage, onSetActive and
     * both page-index methods dereference it, so those paths need the two-argument constructor.
     */
    private VtorBackupWizardObject clientObj;
    private boolean readOnly;

    /**
     * Constructs a new page for the database backup wizard.
     */
    public VtorBackupWizardOverrideConfigPage(VborBackupObject obj)
    {
        // The page title comes from the shared bundle, and obj goes to the superclass as well as
        // into _obj.
        super(m_msgBundle.getMessage("3130", false), obj);
        _obj = obj;
    }

    public VtorBackupWizardOverrideConfigPage(VborBackupObject obj, 
        VtorBackupWizardObject backupObj)
    {
        // Chains to the single-argument constructor so the title and _obj are set before
        // clientObj.
        this(obj);
        clientObj = backupObj;
    }

    /**
     * This method takes as input a Container. This Container is assumed to have
     * a GridBagLayout as it's layout manager. It has been added here for
     * convenience to avoid repetitive code.
     * 
     * @param cnt
     *            : Container
     * @param component
     *            : Component
     */
    private void _addComponent(Container cnt, Component component, int anchor, int fill,
            int gridheight, int gridwidth, int gridx, int gridy, Insets insets, 
            int ipadx, int ipady, double weightx, double weighty)
    {
        // The cast throws ClassCastException if cnt's layout is not a GridBagLayout. Every caller
        // here sets the shared GridBagLayout first.
        GridBagLayout gbag = (GridBagLayout) cnt.getLayout();

        // A fresh constraints object per call keeps one component's settings from leaking into the
        // next.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        // Callers pass -1 (GridBagConstraints.RELATIVE) for gridx and gridy, so each component is
        // placed after the previous one. A gridwidth of REMAINDER ends the row.
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;

        gbag.setConstraints(component, gbc);
        cnt.add(component);
    }

    
    /**
     * Invoked when an action occurs
     * 
     * @param evt
     *            java.awt.ActionEvent
     */
    public void actionPerformed(ActionEvent evt)
    {
        // Only viewButton registers this page as an action listener, so the source check keeps
        // other actions from opening the dialog.
        if (evt.getSource() == viewButton)
        {
            onViewButton();
        }
    }

    /**
     * Covers the keep, date, no-exclude and force controls only. The two log checkboxes and the
     * view button keep their state.
     */
    private void enableControls(boolean value)
    {
        keepChkbox.setEnabled(value);
        keepUntilDate.setEnabled(value);
        noexcludeChkbox.setEnabled(value);
        forceChkbox.setEnabled(value);
        forceLabel.setEnabled(value);
    }
    
    /**
     * Returns the next page index. The current index is saved first. If the
     * wizard was launched from the console, returns -1, otherwise returns
     * page index 13.
     * 
     * @return int
     */
    public int getNextPageIndex()
    {
        int currentIndex = this.getIndex();
        
        // Records this page's index in clientObj as a side effect, so each call writes to
        // clientObj, not just returns a value.
        clientObj.saveCurrentPageIndex(currentIndex);
        int ret = 13;
        if (clientObj.isLaunchedFromConsole())
            ret = -1;
        
        return ret;
    }

    protected VboObject getObject()
    {
        return _obj;
    }

    /**
     * Return the previous page index of a page. In this case, returns
     * the index of the page from where this page was directly accessed.
     * 
     * @return int
     */    
    public int getPreviousPageIndex()
    {
        // The index is read before it is removed from clientObj, so the caller gets the entry that
        // was stored before the removal.
        int ret = clientObj.getPreviousPageIndex();
        clientObj.removePreviousPageIndex();
        
        return ret;
    }

    protected void initializePage()
    {
        // If either exception is thrown, it is traced and swallowed. rmanProperties and
        // overrideProperties then keep whatever they held, possibly null, and resetOverrideOptions
        // later dereferences both.
        try
        {
            ((ServerObject) _obj).isCreating();

            // check if the page is in view only mode
            readOnly = clientObj.isWizardReadOnly();
            
            ((VboObject) _obj).init(1);
            
            // retrieve the current settings
            rmanProperties = clientObj.getRMANConfigProperties();
            
            // The override settings come from the backup object itself, while rmanProperties comes
            // from clientObj.
            overrideProperties = _obj.getBackupOverrideProperties(); 
            
        } catch (VboInitFailureException excep)
        {
            VxxtTRACE.out("VboInitFailureException: "
                + "VtorBackupWizardOptionsPage.initializePage: "
                + excep.getMessage());
            VxxtTRACE.stackTrace(excep);
        } catch (VboInsufficientInitException excep)
        {
            VxxtTRACE.out("VboInsufficientInitException: "
                + "VtorBackupWizardOptionsPage.initializePage:"
                + excep.getMessage());
            VxxtTRACE.stackTrace(excep);
        }
        // Runs even when initialization threw. The log checkboxes are not covered here;
        // resetOverrideOptions disables them through readOnly.
        if (clientObj.isWizardReadOnly())
        {
            enableControls(false);
        }        
        setInitialFocus();
    }
    
    public void itemStateChanged(ItemEvent evt)
    {
        // Every checkbox on the page, including force, no-exclude and both log boxes, marks the
        // page as changed, not just the keep box.
        bOverride = true;
        if(evt.getSource() == keepChkbox)
        {
            // The date editor and log box follow the keep box directly. The no-log box also needs
            // a cold backup: with keep ticked and isUseColdBackup false, the date and log box are
            // enabled but no-log stays disabled.
            keepUntilDate.setEnabled(keepChkbox.getState());
            logChkbox.setEnabled(keepChkbox.getState());
            nologChkbox.setEnabled(
                keepChkbox.getState() && isUseColdBackup);
        }
    }

    /** 
     * Handles keyPressed event. 
     * @param evt java.awt.KeyEvent 
    */
    public void keyPressed(KeyEvent evt)
    {
        // Shift+Tab and Ctrl+Tab move the focus to the next component
        if (evt.getKeyCode() == KeyEvent.VK_TAB)
        {
            // Shift is tested first, so Shift+Ctrl+Tab takes the first branch. In both branches
            // the event is consumed, so default focus handling does not run, and focus moves with
            // transferFocus.
            if ((evt.getModifiers() & (InputEvent.SHIFT_MASK)) > 0)
            {
                evt.consume();
                evt.getComponent().transferFocus();
                    
            } else if ((evt.getModifiers() & (InputEvent.CTRL_MASK)) > 0)
            {
                evt.consume();
                evt.getComponent().transferFocus();
            }
        }
    }

    /** 
     * Handles keyReleased event. 
     * @param evt java.awt.KeyEvent 
     */
    public void keyReleased(KeyEvent evt) 
    {
    }

    /** 
     * Handles keyTyped event. 
     * @param evt java.awt.KeyEvent 
     */
    public void keyTyped(KeyEvent evt) 
    {
    }
    
    protected void onCreatePage()
    {
        // The titled panel holds the page body. createPagePanel pairs it with the logo image from
        // the image bundle.
        Container mainPanel = createTitledPanel();
        // One GridBagLayout is shared by centerPanel, groupPanel, groupPanel1 and logGroup. This
        // works because GridBagLayout keeps constraints per component and each component is added
        // to only one container.
        GridBagLayout layout = new GridBagLayout();       
        ImageBundle imgBun = new ImageBundle(getImageLoader(), "Vtor");
        Image logo = imgBun.getImage("1021");
        createPagePanel(logo, mainPanel);

        Container centerPanel = new EwtContainer();
        centerPanel.setLayout(layout);
        mainPanel.add(centerPanel, BorderLayout.CENTER);
        
        Container groupPanel = new EwtContainer();
        groupPanel.setLayout(layout);        
        LWLabel outerLabel = new LWLabel(
            m_msgBundle.getMessage("3131", false));
        // Wraps groupPanel in a titled group box; forceBox is added to centerPanel near the end of
        // this method.
        GroupBoxContainer forceBox = 
            new GroupBoxContainer(outerLabel, groupPanel);
                        
        forceChkbox = new LWCheckbox(
            m_msgBundle.getMessage("3138", false), false);
        forceChkbox.addItemListener(this);
        // gridwidth REMAINDER puts the force checkbox, its label and the no-exclude checkbox on
        // separate rows.
        _addComponent(groupPanel, forceChkbox, GridBagConstraints.NORTHWEST, 
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, 
            -1, -1, new Insets(5, 20, 0, 5), 0, 0, 1.0, 0);        
       
        // A wrapping label under the force checkbox. Its enabled state follows the force checkbox
        // in enableControls and resetOverrideOptions.
        forceLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
            m_msgBundle.getMessage("3139", false));
        forceLabel.setFullJustification(false);
        forceLabel.setMinimumPreferred(true);
        forceLabel.setAlignment(Label.CENTER);
        _addComponent(groupPanel, forceLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, 
            -1, -1, new Insets(5, 30, 0, 5), 0, 0, 1.0, 1.0);
        
        noexcludeChkbox = new LWCheckbox(
            m_msgBundle.getMessage("3136", false), false);
        noexcludeChkbox.addItemListener(this);
        _addComponent(groupPanel, noexcludeChkbox, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, 
            -1, -1, new Insets(5, 20, 10, 5), 0, 0, 1.0, 1.0);
        
        Container groupPanel1 = new EwtContainer();
        groupPanel1.setLayout(layout);               
        LWLabel label = new LWLabel(
            m_msgBundle.getMessage("3132", false));
        GroupBoxContainer keepBox = new GroupBoxContainer(label, 
            groupPanel1);
        
        keepChkbox = new LWCheckbox(m_msgBundle.getMessage("3133", false), 
            false);
        keepChkbox.addItemListener(this);
        // The keep checkbox takes one cell and the date editor ends the row, so both share a row.
        // Their weightx of 0.5 each splits extra width evenly.
        _addComponent(groupPanel1, keepChkbox, GridBagConstraints.WEST, 
            GridBagConstraints.HORIZONTAL, 1, 1, -1, -1, 
            new Insets(5, 20, 5, 5), 0, 0, 0.5, 0);
        
        // Dates in the editor are shown in the default locale's LONG style.
        DateFormat dateFormat =
            DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        keepUntilDate = new DateEditor();
        keepUntilDate.setDateFormat(dateFormat);
        // m_calendar is never added to a container. resetOverrideOptions fills it and gives it to
        // the date editor, and setOverrideProperties reads the year, month and date back from it.
        m_calendar = new VtaCalendar();
        _addComponent(groupPanel1, keepUntilDate, GridBagConstraints.WEST,
            GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, 
            -1, -1, new Insets(5, 0 , 5, 5), 0, 0, 0.5, 0);
            
        // create the log checkboxes
        LWCheckboxGroup group = new LWCheckboxGroup();
        // logGroup is nested inside groupPanel1 below the keep row. Both log checkboxes are in one
        // LWCheckboxGroup, so they act as a radio pair.
        Container logGroup = new EwtContainer();
        logGroup.setLayout(layout);        
        // The checkbox text is empty; its wording lives in the MultiLineLabel next to it so it can
        // wrap. Both boxes start true, and resetOverrideOptions sets the real selection.
        logChkbox = new LWCheckbox("", true, group);
        logChkbox.addItemListener(this);
        _addComponent(logGroup, logChkbox, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, 1, 1, -1, -1, 
            new Insets(5, 25, 0, 5), 0, 0, 0, 0);
        
        MultiLineLabel logLabel = new MultiLineLabel(
            WordWrapper.getTextWrapper(), 
            m_msgBundle.getMessage("3134", false));
        logLabel.setFullJustification(false);
        logLabel.setAlignment(Label.CENTER);  
        _addComponent(logGroup, logLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
            -1, -1, new Insets(5, 0, 0, 0), 0, 0, 1.0, 1.0);        
                       
        nologChkbox = new LWCheckbox("", true, group);
        nologChkbox.addItemListener(this);
        _addComponent(logGroup, nologChkbox, GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, 1, 1, -1, -1, 
            new Insets(5, 25, 5, 5), 0, 0, 0, 0);
        
        MultiLineLabel nologLabel = new MultiLineLabel(
            WordWrapper.getTextWrapper(), 
            m_msgBundle.getMessage("3135", false));
        nologLabel.setFullJustification(false);
        nologLabel.setAlignment(Label.CENTER);      
        _addComponent(logGroup, nologLabel, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, 
            -1, -1, new Insets(5, 0, 5, 10), 0, 0, 1.0, 1.0);
           
        _addComponent(groupPanel1, logGroup, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, 
            -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);                 
                
        // Both group boxes take REMAINDER width and weight 1.0, so they stack vertically and share
        // the extra space. The view button is centred below them without stretching.
        _addComponent(centerPanel, forceBox, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, 
            -1, -1, new Insets(10, 10, 10, 0), 0, 0, 1.0, 1.0);  
            
        _addComponent(centerPanel, keepBox, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, 
            -1, -1, new Insets(10, 10, 10, 0), 0, 0, 1.0, 1.0);
            
        viewButton = new PushButton(m_msgBundle.getMessage("3140", false));
        viewButton.addActionListener(this);
        _addComponent(centerPanel, viewButton, GridBagConstraints.CENTER,
            GridBagConstraints.NONE, 1, GridBagConstraints.REMAINDER, 
            -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0, 0);
    }  
    
    public void onPreviousPage()
    {
        // Nothing is written back unless an item event has fired on this page.
        if (bOverride)
        {
            setOverrideProperties();
        }
    }
    
    public void onSetActive()
    {
        // The superclass activation runs first, then the wizard's current choices are re-read each
        // time the page is shown.
        super.onSetActive();

        try 
        {
            strategyType = clientObj.getBackupStrategyType();
            // An incremental level of -1 counts as non-incremental; any other level disables the
            // keep option in resetOverrideOptions.
            isIncrementalBackup = _obj.getIncrementalLevel() != -1;
            objectType = clientObj.getObjectSelectionType();
            archiveType = clientObj.getArchiveSelType();
            // This cast throws ClassCastException unless the backup object is also a
            // VborCreateJobObject.
            isUseColdBackup = ((VborCreateJobObject) _obj).isUseColdBackup();
            // Every activation reloads the controls from overrideProperties, so states not yet
            // written by setOverrideProperties are replaced.
            resetOverrideOptions();
        } catch (VboInsufficientInitException excep)
        {
            VxxtTRACE.out("VboInsufficientInitException: "
                + "VtorBackupWizardOverrideConfigPage.onSetActive: "
                + excep.getMessage());
            // When this exception is thrown, resetOverrideOptions is skipped and the controls keep
            // whatever state they had.
            VxxtTRACE.stackTrace(excep);
        }
    }  

    private void onViewButton()
    {
        // Uses the frame that contains the page content as the dialog owner; a new BufferedFrame
        // stands in when none is found.
        BufferedFrame frame = 
            VtxWindowsUtil.getFrame(this.getContent());
        if (frame == null) 
        {
            frame = new BufferedFrame();
        }
        VtorDatabasePolicyDialog vtorDatabasePolicyDialog = new
            VtorDatabasePolicyDialog(frame, rmanProperties,
            getImageLoader());
        // Modal is set before show, and the dialog displays rmanProperties as loaded in
        // initializePage.
        vtorDatabasePolicyDialog.setModal(true);
        vtorDatabasePolicyDialog.show();
    }    

    private void resetOverrideOptions()
    {
        // determine whether use keep is enabled
        if (isIncrementalBackup || objectType.equals("archivelogs"))
        {
            keepEnabled = false;
        } 
        else
        {
            keepEnabled = rmanProperties.retentionPolicy.indexOf(
                "RECOVERY WINDOW") != -1 || 
                rmanProperties.retentionPolicy.indexOf("REDUNDANCY") != -1; 
        }
        // determine whether no exclude option is enabled
        if (strategyType.equals("predefined"))
        {
            // For a "predefined" strategy, no-exclude depends only on a non-empty
            // excluded-tablespaces string, and force only on optimizeBackup.
            noexcludeEnabled = rmanProperties.excludedTablespaces.length() > 0; 
            
            // determine whether use force option is enabled
            forceEnabled = rmanProperties.optimizeBackup;                
        } 
        else 
        {
            // For other strategies, no-exclude also needs objectType "database". Force needs
            // optimizeBackup plus one of: objectType "database", objectType "archivelogs", or
            // archiveType not "none". For example, with objectType "database", archiveType "none",
            // optimizeBackup true and a non-empty exclusion list, both are enabled.
            noexcludeEnabled = (objectType.equals("database") &&
                rmanProperties.excludedTablespaces.length() > 0); 
               
            // determine whether use force option is enabled
            forceEnabled = rmanProperties.optimizeBackup && (objectType.equals
                ("database") || objectType.equals
                ("archivelogs") || !archiveType.equals("none"));
        }

        // Set the states of the check boxes
        keepChkbox.setEnabled(!readOnly && keepEnabled);
        // The stored state is shown even when the box is disabled. setOverrideProperties ANDs each
        // box with isEnabled, so a disabled but ticked box is saved as false.
        keepChkbox.setState(overrideProperties.useKeep);
        keepUntilDate.setEnabled(!readOnly && keepEnabled && 
            overrideProperties.useKeep);
        
        // log options
        logChkbox.setEnabled(!readOnly && keepChkbox.getState());
        // No-log is selected only for a cold backup with keepLogs false, and log is always the
        // opposite. With isUseColdBackup false, log is selected whatever keepLogs holds.
        nologChkbox.setEnabled(!readOnly && isUseColdBackup && keepChkbox.getState());        
        nologChkbox.setState(isUseColdBackup && !overrideProperties.keepLogs);
        logChkbox.setState(!nologChkbox.getState());
        
        //set the keepUntilDate to object.overrideProperties.keepUntilDate.date      
        m_calendar.setYear(overrideProperties.keepUntilDate.year);        
        // The stored keep-until year, month and date are copied into m_calendar field by field
        // before the calendar is given to the date editor.
        m_calendar.setMonth(overrideProperties.keepUntilDate.month);        
        m_calendar.setDate(overrideProperties.keepUntilDate.date);
        
        //and then set the calendar into the date editor
        keepUntilDate.setCalendar(m_calendar);
        
        // Same pattern as the keep box: enabled needs both !readOnly and the computed flag, while
        // the state always comes from the stored properties.
        noexcludeChkbox.setEnabled(!readOnly && noexcludeEnabled);
        noexcludeChkbox.setState(overrideProperties.useNoExclude);
        forceChkbox.setEnabled(!readOnly && forceEnabled);
        forceChkbox.setState(overrideProperties.useForce);
        forceLabel.setEnabled(!readOnly && forceEnabled);
    }    
    
    /**
     * Set the context-sensitive help for this page.
     */
    protected void setHelp()
    {
        // Points the help system at the "master" book, with this page's class name as the topic.
        this.setHelpBook("master");
        this.setHelpTopic("VtorBackupWizardOverrideConfigPage");
    }
    
    /**
     * Called at the end of initializePage; the body is empty, so no control receives focus here.
     */
    public void setInitialFocus()
    {
    }
    
    /**
     * Set the backup object into this wizard page.
     */
    public void setObject(VboObject value)
    {
        // Replaces the object that every later read and write on this page uses, narrowed to the
        // backup object type.
        _obj = VborBackupObjectHelper.narrow(value);
    }    
    
    private void setOverrideProperties()
    {
        try
        {
            // Each flag is true only if its box is both enabled and ticked. For example, keep
            // ticked earlier but then disabled by an incremental backup saves useKeep as false.
            overrideProperties.useKeep = keepChkbox.isEnabled() &&
                keepChkbox.getState();
            // The date is copied from m_calendar whether or not keep is selected.
            overrideProperties.keepUntilDate.year = m_calendar.getYear();
            overrideProperties.keepUntilDate.month = m_calendar.getMonth();
            overrideProperties.keepUntilDate.date = m_calendar.getDate();
            overrideProperties.useNoExclude = noexcludeChkbox.isEnabled() &&
                noexcludeChkbox.getState();
            overrideProperties.useForce = forceChkbox.isEnabled() &&
                forceChkbox.getState();
            // keepLogs takes the log box state directly, without checking whether the box is
            // enabled.
            overrideProperties.keepLogs = logChkbox.getState();
            // overrideProperties is already changed in place before this call. If the call throws,
            // the exception is only traced and the local copy still holds the new values.
            _obj.setBackupOverrideProperties(overrideProperties);
        } catch (VboInsufficientInitException excep)
        {
            VxxtTRACE.out("VboInsufficientInitException: "  
                + "VtorBackupWizardOptionsPage.onOpenChkbox: "
                + excep.getMessage());
            VxxtTRACE.stackTrace(excep);
        }
    }
    
    /** 
     * Validates the page. 
     * 
     * @param evt WizardEvent 
     */
    public void wizardValidatePage(WizardEvent evt)
    {
        // Validation only writes the properties when something changed; it never rejects the page
        // or touches evt.
        if (bOverride)
        {
            setOverrideProperties();
        }        
    }
}
