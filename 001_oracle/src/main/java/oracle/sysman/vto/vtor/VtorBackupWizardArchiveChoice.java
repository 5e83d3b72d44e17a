/*
 * Builds and runs a backup-wizard page where the user chooses whether archived logs are included:
 * none, all, or only those in a window bounded by optional "from" and "until" dates and times.
 * onCreatePage builds the widgets, and initializePage then fills them from the backup object
 * (_obj) and the client wizard object (clientObj), so it must run after onCreatePage. Item and
 * property listeners copy each edit into the VborDate fields, _obj and clientObj.
 * wizardValidatePage and onPreviousPage write the dates back and record the chosen option.
 * getNextPageIndex and setDescription use that choice and the client's object selection type to
 * pick the next page and the default job description.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDate;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupWizardArchiveChoice extends VtoDBDynamicWizardPage
    implements
        PropertyChangeListener,
        ItemListener, KeyListener,
        FocusListener
{
    // Instance variables
    private LWCheckbox _noneChkbox = null;
    /**
     * The none, all and selected boxes share one LWCheckboxGroup, so only one of them can be on;
     * the from and until boxes are independent toggles.
     */
    private LWCheckbox _allChkbox = null;
    private LWCheckbox _selectedChkbox = null;
    private LWCheckbox _fromChkbox = null;
    private LWCheckbox _untilChkbox = null;
    /**
     * Each date editor shares a VtaCalendar with the matching time editor, as set in
     * initializePage, so the pair shows one instant.
     */
    private DateEditor			_fromDateEditor =  null;
    private DateEditor			_untilDateEditor =  null;
    private DateEditor			_fromTimeEditor =  null;
    private DateEditor			_untilTimeEditor =  null;
    private LWLabel		introLabel = null;
    private LWLabel		nlsFromDateLabel = null;
    private LWLabel		nlsFromTimeLabel = null;
    private LWLabel		nlsUntilDateLabel = null;
    private LWLabel		nlsUntilTimeLabel = null;
    private VtaCalendar calendarFromDate = null;
    private VtaCalendar	calendarUntilDate = null;
    /**
     * Changed in place by propertyChange as the editors change, and copied back to _obj only in
     * wizardValidatePage and onPreviousPage.
     */
    private VborDate	m_fromDate;
    private VborDate	m_untilDate;

    private EwtContainer	wizPanel		= null;
    private EwtContainer	dataPanel		= null;
    /**
     * One GridBagLayout instance is set on dataPanel and every sub-panel; _addComponent stores
     * each component's constraints in it.
     */
    private GridBagLayout	gbl			= new GridBagLayout();

    private VborBackupObject	_obj;
    // Reference to the client representation of the backup wizard.
    private VtorBackupWizardObject clientObj;

    /**
     * Static so the constructor can read the page title from it in the super(...) call, before any
     * instance field exists.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    private ImageBundle m_imgBundle;

    /**
     * Leaves clientObj null; initializePage, getNextPageIndex, the checkbox handlers and
     * setDescription all read clientObj, so a page placed in the wizard needs the two-argument
     * constructor.
     */
    public VtorBackupWizardArchiveChoice(VborBackupObject object)
    {
        super(m_msgBundle.getMessage("3077", false), object);

        _obj = object;

    }

    /**
    * This constructor allows for a client representation of the backup wizard to
    * be passed in.
    *
    * @param object 
    * @param backupClientObject
    */
    public VtorBackupWizardArchiveChoice(VborBackupObject object, VtorBackupWizardObject backupClientObject)
    {
        // Runs the one-argument constructor first, which sets the title and _obj, then attaches
        // the client object.
        this(object);
        clientObj = backupClientObject;
    }

    /**
     * Focus events are received but change nothing on this page.
     */
    public void focusGained(FocusEvent e)
    {
    }

    public void focusLost(FocusEvent e)
    {
    }

    private void _debug(String msg)
    {
    }

    /**
     * Has an effect only when the wizard was launched from the console; it then switches all five
     * checkboxes and four editors together.
     */
    private void enableControlsForConsole(boolean enable)
    {
        if (clientObj.isLaunchedFromConsole())
        {
            _noneChkbox.setEnabled(enable);
            _allChkbox.setEnabled(enable);
            _selectedChkbox.setEnabled(enable);
            _fromChkbox.setEnabled(enable);
            _untilChkbox.setEnabled(enable);
            _fromDateEditor.setEnabled(enable);
            _untilDateEditor.setEnabled(enable);
            _fromTimeEditor.setEnabled(enable);
            _untilTimeEditor.setEnabled(enable);
        }
    }

    /**
     * Casts the container's layout to GridBagLayout, so the container must already use one or a
     * ClassCastException follows. Callers pass -1 for gridx/gridy (RELATIVE) and 0 for gridwidth
     * (REMAINDER). For example, a date label added with width 1 and then its editor with width 0
     * share one row, and the next label starts a new row.
     */
    private void _addComponent
        (Container c, Component comp, int anchor, int fill, int gridheight, int gridwidth,
            int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
    {
        GridBagLayout gridbag = (GridBagLayout)c.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gridbag.setConstraints(comp, gbc);
        c.add(comp);
    }

    /**
     * Creates the bundle on the first call and returns the cached one after that.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(),"Vtor");
        }

        return m_imgBundle;
    }

    /**
     * Copies stored state into the widgets built by onCreatePage. If either VBO exception is
     * thrown, the remaining loading steps are skipped and only trace output is written, but the
     * read-only handling, focus and description steps below still run.
     */
    protected void initializePage()
    {
        String archiveSelType;

        try
        {
            boolean isCreating = _obj.isCreating();
            // Initializes the backup object before any of its getters are read.
            _obj.init(1);

            m_fromDate = _obj.getALFromDate();
            // The same calendar is handed to both the date and the time editor.
            calendarFromDate = new VtaCalendar(m_fromDate.year, m_fromDate.month, m_fromDate.date,
                m_fromDate.hour, m_fromDate.minute, m_fromDate.second);
            _fromDateEditor.setCalendar(calendarFromDate);
            _fromTimeEditor.setCalendar(calendarFromDate);

            m_untilDate = _obj.getALUntilDate();
            calendarUntilDate = new VtaCalendar(m_untilDate.year, m_untilDate.month, m_untilDate.date,
                m_untilDate.hour, m_untilDate.minute, m_untilDate.second);
            _untilDateEditor.setCalendar(calendarUntilDate);
            _untilTimeEditor.setCalendar(calendarUntilDate);

            // The bound checkboxes take their stored ticks here, whichever option is chosen below.
            _untilChkbox.setState(_obj.getALUntilChecked());
            _fromChkbox.setState(_obj.getALFromChecked());

            archiveSelType = clientObj.getArchiveSelType();
            boolean isSelected = false;

            // compareTo(...) == 0 means an exact match; any other string leaves all three option
            // boxes as they were built.
            if( archiveSelType.compareTo( "none" ) == 0 )
            {
                _noneChkbox.setState(true);
            }
            else if( archiveSelType.compareTo( "selected" ) == 0 )
            {
                _selectedChkbox.setState(true);
                isSelected = true;
            }
            else if( archiveSelType.compareTo( "all" ) == 0 )
            {
                _allChkbox.setState(true);
            }

            // Under "selected", only the editors follow the stored ticks, because passing false
            // leaves the checkboxes' enabled state alone. Any other option passes true, which also
            // disables the two bound checkboxes.
            if (isSelected)
            {
                setUntilControls(_obj.getALUntilChecked(), false);
                setFromControls(_obj.getALFromChecked(), false);
            }
            else
            {
                setUntilControls(false, true);
                setFromControls(false, true);
            }            
        }
        catch(VboInitFailureException e)
        {
            VxxtTRACE.out("VboInitFailureException: VtorBackupWizardArchiveChoice.initializePage: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.initializePage: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }

        // Disables the controls only when the wizard is read-only, and enableControlsForConsole
        // does so only for a console launch.
        if ( clientObj.isWizardReadOnly() )
        {
            enableControlsForConsole( !clientObj.isWizardReadOnly() );
        }

        setInitialFocus();
        setDescription();
    }

    public void setInitialFocus()
    {
        boolean isCreating = _obj.isCreating();
    }

    /**
     * Saves this page's index in clientObj before choosing the target. With "none", the target is
     * 11 for an archivelogs selection and 7 otherwise; with "all" or "selected", it is 6.
     */
    public int getNextPageIndex()
    {
        int targetPage = -1;
        int currentPage = getIndex();

        // Pairs with getPreviousPageIndex, which reads the saved index back from clientObj.
        clientObj.saveCurrentPageIndex( currentPage );

        if( _noneChkbox.getState() )
        {
            if ( clientObj.getObjectSelectionType().equals("archivelogs") )
            {
                targetPage = 11;
            }
            else
            {
                targetPage = 7;
            }
        }
        else
        {
            targetPage = 6;
        }

        return targetPage;
    }

    protected VboObject getObject()
    {
        return _obj;
    }

    /**
     * Returns the index held by clientObj and then removes it there, so each saved entry serves
     * one Back step.
     */
    public int getPreviousPageIndex()
    {
        int previousPageIndex = clientObj.getPreviousPageIndex();

        clientObj.removePreviousPageIndex();

        return previousPageIndex;
    }

    protected void onCreatePage()
    {
        String title = m_msgBundle.getMessage("3073", false);

        // Uses the default locale's LONG date and time styles. The casts rely on the JDK factory
        // returning SimpleDateFormat instances.
        SimpleDateFormat df = (SimpleDateFormat)DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        SimpleDateFormat tf = (SimpleDateFormat)DateFormat.getTimeInstance(DateFormat.LONG, Locale.getDefault());

        //
        // Assemble the panel hierarchy.
        //
        wizPanel = createTitledPanel();
        ImageBundle iBundle = new ImageBundle(getImageLoader(), "Vtor");

        createPagePanel( iBundle.getImage("1023"), wizPanel );
       
        dataPanel = new EwtContainer();
        ((Container)dataPanel).setLayout(gbl);
        
        // The intro label fills a full row (width 0) and takes horizontal slack (weightx 1.0).
        Container introPanel = new EwtContainer();
        introPanel.setLayout(gbl);

	introLabel = new LWLabel(m_msgBundle.getMessage("3075", false));
        _addComponent(introPanel,introLabel,GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10,10,10,0),
                      0,0,1.0,0.0);

        Container optionsPanel = new EwtContainer();
        optionsPanel.setLayout(gbl);

        // Grouping makes none, all and selected mutually exclusive; itemStateChanged acts on them
        // only on SELECTED events.
        LWCheckboxGroup chkboxGroup = new LWCheckboxGroup();

	_noneChkbox = new LWCheckbox(m_msgBundle.getMessage("3080", false), chkboxGroup, true);
	_noneChkbox.addItemListener(this);
        _addComponent(optionsPanel,_noneChkbox,GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,16,5,10),
                      0,0,0.0,0.00);

	_allChkbox = new LWCheckbox(m_msgBundle.getMessage("3079", false), chkboxGroup, true);
	_allChkbox.addItemListener(this);
        _addComponent(optionsPanel,_allChkbox,GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(5,16,5,10),
                      0,0,0.0,0.00);

        Container selectedPanel = new EwtContainer();
        selectedPanel.setLayout(gbl);
	_selectedChkbox =  new LWCheckbox(m_msgBundle.getMessage("3078", false), chkboxGroup, true);
	_selectedChkbox.addItemListener(this);
	// The "selected" checkbox serves as the title of a group box that holds the from and until
	// sub-groups.
	GroupBoxContainer selectedChkboxPanel = new GroupBoxContainer(_selectedChkbox,selectedPanel);

        Container fromGroupPanel = new EwtContainer();
        fromGroupPanel.setLayout(gbl);
	_fromChkbox = new LWCheckbox(m_msgBundle.getMessage("3086", false));
	_fromChkbox.addItemListener(this);
	// The "from" checkbox is the title of its own group box, which holds the from date and time
	// rows.
	GroupBoxContainer fromChkboxPanel = new GroupBoxContainer(_fromChkbox,fromGroupPanel);

	nlsFromDateLabel = new LWLabel(m_msgBundle.getMessage("3084", false));
        _addComponent(fromGroupPanel,nlsFromDateLabel,GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,1,-1,-1,new Insets(10,5,10,5),
                      0,0,0.0,0.0);

	// Date editors get ipadx 15, and the time editors below get 10.
	_fromDateEditor = new DateEditor();
        _fromDateEditor.setDateFormat(df);
        // Each editor reports edits through propertyChange, which copies calendar parts into
        // m_fromDate or m_untilDate.
        _fromDateEditor.addPropertyChangeListener(this);
        _addComponent(fromGroupPanel, _fromDateEditor, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10,0,10,5),
                      15,5,0.0,0.0);

	nlsFromDateLabel.setLabelFor(_fromDateEditor);

	nlsFromTimeLabel = new LWLabel(m_msgBundle.getMessage("3085", false));
        _addComponent(fromGroupPanel,nlsFromTimeLabel,GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,1,-1,-1,new Insets(10,5,10,5),
                      0,0,0.0,0.0);

	_fromTimeEditor = new DateEditor();
        _fromTimeEditor.setDateFormat(tf);
        _fromTimeEditor.addPropertyChangeListener(this);
        _addComponent(fromGroupPanel, _fromTimeEditor, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10,0,10,5),
                      10,5,0.0,0.0);

	nlsFromTimeLabel.setLabelFor(_fromTimeEditor);
	
        Container untilGroupPanel = new EwtContainer();
        untilGroupPanel.setLayout(gbl);

	_untilChkbox = new LWCheckbox(m_msgBundle.getMessage("3087", false));
	_untilChkbox.addItemListener(this);
	// The until group mirrors the from group: a titled box with a date row and a time row.
	GroupBoxContainer untilChkboxPanel = new GroupBoxContainer(_untilChkbox,untilGroupPanel);

	nlsUntilDateLabel = new LWLabel(m_msgBundle.getMessage("3084", false));
        _addComponent(untilGroupPanel,nlsUntilDateLabel,GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,1,-1,-1,new Insets(10,5,10,5),
                      0,0,0.0,0.0);

	_untilDateEditor = new DateEditor();
        _untilDateEditor.setDateFormat(df);
        _untilDateEditor.addPropertyChangeListener(this);
        _addComponent(untilGroupPanel, _untilDateEditor, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10,0,10,5),
                      15,5,0.0,0.0);

        nlsUntilDateLabel.setLabelFor(_untilDateEditor);  

	nlsUntilTimeLabel = new LWLabel(m_msgBundle.getMessage("3085", false));
        _addComponent(untilGroupPanel,nlsUntilTimeLabel,GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,1,-1,-1,new Insets(10,5,10,5),
                      0,0,0.0,0.0);
        
	_untilTimeEditor = new DateEditor();
        _untilTimeEditor.setDateFormat(tf);
        _untilTimeEditor.addPropertyChangeListener(this);
        _addComponent(untilGroupPanel, _untilTimeEditor, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10,0,10,5),
                      10,5,0.0,0.0);
        
	nlsUntilTimeLabel.setLabelFor(_untilTimeEditor);

        // The from group has width 1 and the until group has width 0, so the two sit side by side
        // in one row of selectedPanel.
        _addComponent(selectedPanel, fromChkboxPanel, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,1,-1,-1,new Insets(10,5,20,5),
                      0,0,0.0,0.0);

        _addComponent(selectedPanel, untilChkboxPanel, GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10,0,20,5),
                      0,0,0.0,0.0);

        // weighty 1.0 gives the selected group box the spare vertical space in optionsPanel.
        _addComponent(optionsPanel,selectedChkboxPanel,GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(0,0,0,0),
                      0,0,0.0,1.0);

        //
        // Add the outer level components.
        //
        _addComponent(dataPanel,introPanel,GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(0,0,0,0),
                      0,0,1.0,0.0);
        
       // optionsPanel takes the spare height of dataPanel (weighty 1.0), while the intro panel
       // keeps its natural height.
       _addComponent(dataPanel,optionsPanel,GridBagConstraints.NORTHWEST,
                      GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(0,0,0,0),
                      0,0,1.0,1.0);

        //
        // Add the data panel to the wizard panel.
        //
        wizPanel.add(dataPanel, BorderLayout.CENTER);
    }

    /**
     * Runs before the wizard leaves the page. It writes both dates to _obj and records the chosen
     * option in clientObj, whichever option is chosen. Under "selected" with neither bound ticked,
     * it shows an alert and cancels the event, which keeps the user on this page.
     */
    public void wizardValidatePage(WizardEvent we)
    {
        if (_obj == null)
        {
            return;
        }

        try
        {
            // The dates are written back even when "none" or "all" is chosen.
            _obj.setALFromDate(m_fromDate);
            _obj.setALUntilDate(m_untilDate);

            if( _noneChkbox.getState() )
            {
                clientObj.setArchiveSelType("none");
            }
            else if( _allChkbox.getState() )
            {
                clientObj.setArchiveSelType("all");
            }
            else if( _selectedChkbox.getState() )
            {
                clientObj.setArchiveSelType("selected");

                if( !_untilChkbox.getState() && !_fromChkbox.getState() )
                {
                    // The alert is parented to and centered on the frame that holds this page.
                    BufferedFrame parentFrame = VtxWindowsUtil.getFrame(getContent());

                    AppAlert alert = null;

                    alert = new AppAlert(parentFrame, 0, 4);
                    alert.setMessage("Specify a time period for the selected archivelog backups");
                    
                    WindowUtils.centerWindow(alert, parentFrame);
                    alert.runAlert();

                    // Resets the frame's cursor to the default after the modal alert returns.
                    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,parentFrame);

                    ((Cancelable)we).cancel();
                    return;
                }
            }     
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.wizardValidatePage: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * Saves the same state as wizardValidatePage but shows no alert. Under "selected", it sets the
     * wizard's must-finish flag when neither bound is ticked and clears it otherwise. For a
     * VtoDynamicWizard, it also records this page's index or resets it to -1. With "none" or
     * "all", the flag is left as it was.
     */
    public void onPreviousPage()
    {
        if (_obj == null)
        {
            return;
        }

        try
        {
            Wizard wiz = null;
            
            _obj.setALFromDate(m_fromDate);
            _obj.setALUntilDate(m_untilDate);

            if( _noneChkbox.getState() )
            {
                clientObj.setArchiveSelType("none");
            }
            else if( _allChkbox.getState() )
            {
                clientObj.setArchiveSelType("all");
            }
            else if( _selectedChkbox.getState() )
            {
                clientObj.setArchiveSelType("selected");

                // Returns after the option is recorded but before the flag is touched if no wizard
                // is attached.
                if ( (wiz = getWizard()) == null )
                {
                    return;
                }

                if( !_untilChkbox.getState() && !_fromChkbox.getState() )
                {
                    wiz.setMustFinish(true);

                    if (wiz instanceof VtoDynamicWizard)
                    {
                        ((VtoDynamicWizard)wiz).setMustFinishPageIndex(getIndex());
                    }
                }
                else
                {
                    wiz.setMustFinish(false);   
                
                    if (wiz instanceof VtoDynamicWizard)
                    {
                        ((VtoDynamicWizard)wiz).setMustFinishPageIndex( -1);   
                    }
                }
            }     
        }
        catch(VboInsufficientInitException e)
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.onPreviousPage: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }

    /**
     * Passes true so both bound checkboxes are disabled along with their editors, then refreshes
     * the default job description.
     */
    private void onNoneChkbox()
    {
        clientObj.setArchiveSelType("none");

        // Disable the until and from controls.
        setUntilControls(false, true);
        setFromControls(false, true);        
        setDescription();
    }

    /**
     * Same handling as "none": both bounds are disabled and the description is refreshed to match
     * the new option.
     */
    private void onAllChkbox()
    {
        clientObj.setArchiveSelType("all");

        // Disable the until and from controls.
        setUntilControls(false, true);
        setFromControls(false, true); 
        setDescription();
        
    }

    /**
     * setXxxControls(tick, true) enables each checkbox only if it is ticked, so an unticked one
     * would end up disabled. The two setEnabled(true) calls that follow re-enable both checkboxes
     * so the user can tick either one, and they must come after.
     */
    private void onSelectedChkbox()
    {
        clientObj.setArchiveSelType("selected");
        setUntilControls(_untilChkbox.getState(), true);
        setFromControls(_fromChkbox.getState(), true);
        _untilChkbox.setEnabled(true);
        _fromChkbox.setEnabled(true);
        setDescription();   
    }

    /**
     * Stores the new tick in _obj and toggles only the until editors; passing false keeps the
     * checkbox itself clickable.
     */
    private void onUntilChkbox()
    {
        try
        {
            _obj.setALUntilChecked(_untilChkbox.getState());

            setUntilControls(_untilChkbox.getState(), false );
        }
        catch (VboInsufficientInitException ive)
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.onUntilChkbox: " + ive.getMessage());
            VxxtTRACE.stackTrace(ive);
        }
    }

    /**
     * state enables or disables the two editors, and setcheckbox decides whether the checkbox's
     * enabled state follows too.
     */
    private void setUntilControls( boolean state, boolean setcheckbox )
    {
        if (setcheckbox)
            _untilChkbox.setEnabled(state);

        _untilDateEditor.setEnabled(state);
        _untilTimeEditor.setEnabled(state);
        return;
    }

    /**
     * Same handling as onUntilChkbox, applied to the from bound.
     */
    private void onFromChkbox()
    {
        try
        {
            _obj.setALFromChecked(_fromChkbox.getState());

            setFromControls(_fromChkbox.getState(), false );
        }
        catch (VboInsufficientInitException ive)
        {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.onFromChkbox: " + ive.getMessage());
            VxxtTRACE.stackTrace(ive);
        }
    }

    private void setFromControls( boolean state, boolean setcheckbox )
    {
        if (setcheckbox)
            _fromChkbox.setEnabled(state);

        _fromDateEditor.setEnabled(state);
        _fromTimeEditor.setEnabled(state);
        return;
    }

    /**
     * The from and until boxes react to both ticking and unticking. For the grouped option boxes,
     * DESELECTED events are ignored, so only the newly chosen option's handler runs.
     */
    public void itemStateChanged(ItemEvent e)
    {
        Object source = e.getSource();

	if (source == _fromChkbox)
        {
            onFromChkbox();
        }
        else if (source == _untilChkbox)
	{
            onUntilChkbox();
        }
	else
        {
            //
            // For the rest, the state must be selected.
            //
            if (e.getStateChange() == ItemEvent.SELECTED)
            {
                if (source == _noneChkbox)
                {
                    onNoneChkbox();
                }
                else if (source == _allChkbox)
                {
                    onAllChkbox();
                }
                else if (source == _selectedChkbox)
                {
                    onSelectedChkbox();
                }
            }
            
        }
    }

    /**
     * Plain Tab passes through unchanged. Ctrl+Tab and Shift+Tab are consumed and both call
     * transferFocus, which moves focus to the next component.
     */
    public void keyPressed(KeyEvent e)
    {
        int kcode = e.getKeyCode();

        if (kcode != e.VK_TAB)
            return;

        int mod = e.getModifiers();

        if( ((mod & e.CTRL_MASK) > 0) )
        {
            e.consume();
            e.getComponent().transferFocus();
        }
        else if( ((mod & e.SHIFT_MASK) > 0) )
        {
            e.consume();
            e.getComponent().transferFocus();
        }

    }
    
    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * Does not filter by property name, so any property event from an editor copies its calendar
     * parts. Date editors write year, month and day, and time editors write hours, minutes and
     * seconds. For example, setting the from time to 14:30:00 gives hour 14, minute 30 and second
     * 0, with the date left as it was. m_fromDate and m_untilDate must already be set by
     * initializePage.
     */
    public void propertyChange(PropertyChangeEvent event)
    {
        Object source = event.getSource();
	VtaCalendar cal = null;

        if (source == _fromDateEditor ) 
        {
            cal = (VtaCalendar)_fromDateEditor.getCalendar();
	    m_fromDate.year = cal.getYear();
	    m_fromDate.month = cal.getMonth();
	    m_fromDate.date = cal.getDate();        

        }
        else if (source == _fromTimeEditor)
        {
            cal = (VtaCalendar)_fromTimeEditor.getCalendar();
	    m_fromDate.hour = cal.getHours();
	    m_fromDate.minute = cal.getMinutes();
	    m_fromDate.second = cal.getSeconds();        
        }
        else if (source == _untilDateEditor)
        {
            cal = (VtaCalendar)_untilDateEditor.getCalendar();
	    m_untilDate.year = cal.getYear();
	    m_untilDate.month = cal.getMonth();
	    m_untilDate.date = cal.getDate();        
        }
        else if (source == _untilTimeEditor)
        {
            cal = (VtaCalendar)_untilTimeEditor.getCalendar();
	    m_untilDate.hour = cal.getHours();
	    m_untilDate.minute = cal.getMinutes();
	    m_untilDate.second = cal.getSeconds();        
        }

     }

    /**
     * Points context help at the "master" book and this page's topic.
     */
    protected void setHelp()
    {
        this.setHelpBook("master");
        this.setHelpTopic("VtorBackupWizardArchiveChoice");
    }

    /**
     * Narrows the generic object to the backup type and replaces _obj, which every handler on this
     * page reads and writes.
     */
    public void setObject(VboObject object)
    {
        _obj = VborBackupObjectHelper.narrow(object);
    }

    /**
     * For an archivelogs selection, hides "none" and swaps the intro, "all" and "selected" texts
     * for messages 3076, 3082 and 3081. Any other selection restores the texts set in
     * onCreatePage.
     */
    private void showAndHideControls(){
        if ( clientObj.getObjectSelectionType().equals("archivelogs") )
        {
            _noneChkbox.setVisible(false);
            _allChkbox.setLabel(m_msgBundle.getMessage("3082", false));
            _selectedChkbox.setLabel(m_msgBundle.getMessage("3081", false));
            introLabel.setText(m_msgBundle.getMessage("3076",false));
        }
        else
        {
            _noneChkbox.setVisible(true);
            _allChkbox.setLabel(m_msgBundle.getMessage("3079", false));
            _selectedChkbox.setLabel(m_msgBundle.getMessage("3078", false));
            introLabel.setText(m_msgBundle.getMessage("3075",false));
        }

        // Re-lays out the panel after visibility and label changes.
        dataPanel.validate();
    }

    /**
     * With "none" hidden for archivelogs, a page whose "all" and "selected" boxes are both off
     * would show no chosen option. So, unless the wizard is read-only, this picks "all" and
     * records it in clientObj.
     */
    public void onSetActive()
    {
        super.onSetActive();

        showAndHideControls();

        if ( clientObj.getObjectSelectionType().equals("archivelogs")
            && !clientObj.isWizardReadOnly()
            && !_allChkbox.getState()
            && !_selectedChkbox.getState()     )
        {
            _allChkbox.setState(true);
            clientObj.setArchiveSelType("all");
        }
    }

    /**
     * Changes the job description only if the user has not edited it and the wizard was not
     * launched from the console. Database, tablespaces and datafiles each have two messages,
     * chosen by whether the option is "none": tablespaces with "all" gives 5041, and with "none"
     * gives 5037. Archivelogs always gets 5039, and any other selection type leaves the
     * description unchanged.
     */
    private void setDescription()
    {
        try
        {            
            // _obj must also be a VboDBJobObject for these casts to succeed.
            if( !((VboDBJobObject)_obj).isDescriptionFieldChanged() && !clientObj.isLaunchedFromConsole())
            {
                if ( clientObj.getObjectSelectionType().equals("database") )
                {
                    if ( !clientObj.getArchiveSelType().equals("none") )
                    {
                        ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5040", false));
                    }
                    else
                    {
                        ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5036", false));
                    }
                }   
                else if( clientObj.getObjectSelectionType().equals("tablespaces") )
                {
                    // Any option other than "none", including "selected", picks the description
                    // that includes archived logs.
                    if ( !clientObj.getArchiveSelType().equals("none") )
                    {
                        ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5041", false));
                    }
                    else
                    {
                        ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5037", false));
                    }   
                }
                else if( clientObj.getObjectSelectionType().equals("datafiles") )
                {
                    if ( !clientObj.getArchiveSelType().equals("none") )
                    {
                        ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5042", false));
                    }
                    else
                    {
                        ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5038", false));
                    }   
                }
                else if( clientObj.getObjectSelectionType().equals("archivelogs") )
                {
                    ((VboDBJobObject)_obj).setJobDescription(m_msgBundle.getMessage("5039", false));
                }
            }
        }
        catch(VboInsufficientInitException e)
        {
            // A failure here leaves the previous description in place, and the page continues
            // after the trace output.
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardArchiveChoice.setDescription: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }
}
