/*
 * Builds a wizard page that chooses the default and temporary tablespaces for a repository, and
 * can first create a new repository tablespace. onCreatePage builds the controls once. Each time
 * the page becomes active, onSetActive asks the RepositoryManagerImpl whether the repository
 * tablespace exists, shows either the create/use-existing group or a plain default-tablespace
 * list, and fills the lists from the database. Checkbox changes arrive through itemStateChanged
 * and only adjust which controls are enabled. On validation the page may create the tablespace,
 * checks free space, warns about SYSTEM, and then stores both names back on the same
 * RepositoryManagerImpl; database errors are shown in alerts.
 */
package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.layout.NamelessCardLayout;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxStatusPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

import org.omg.CORBA.UserException;

/**
 * The page is its own ItemListener for its three checkboxes, so every change of those boxes goes
 * through itemStateChanged.
 */
public class SelectTablespacesPage extends VtoWizardPage
                                   implements ItemListener
{
    /**
     * One bundle is shared by all instances, and every visible string on the page is looked up
     * from it by key.
     */
    static private MessageBundle m_msgBundle = new MessageBundle("VtoeRepMgr");
    /**
     * Created lazily by getImgBundle, because it needs the loader returned by getImageLoader.
     */
    private ImageBundle          m_imgBundle;
    /**
     * Does all database work for the page: the lists and default names are read from it, and the
     * datafile name and chosen tablespaces are written back to it.
     */
    private RepositoryManagerImpl m_obj;

    /**
     * Repository tablespace name found in onSetActive. It is null when none was found, when there
     * are no non-system rollback segments, or when a later call threw. It is read and written only
     * through the synchronized accessors.
     */
    private String m_OEMRepositoryTablespace = null;
    /**
     * m_username and m_service are copied from m_obj only when onSetActive fills both lists
     * without a caught database error.
     */
    private String m_username = "";
    private String m_service = "";
    /**
     * Recomputed on every activation, and a presence check that throws counts as absent.
     * wizardValidatePage uses it to decide whether to create a tablespace.
     */
    private boolean m_tablespacePresent = false;

    /**
     * Flipped in onShow each time the page skips itself, so a skip in one direction is followed by
     * a skip in the other direction the next time.
     */
    private boolean m_movingForward = true;

    private EwtContainer       m_dataPanel;
    private LWCheckbox         m_createNewCheckbox;
    private LWCheckbox         m_useExistingCheckbox;
    private EwtContainer       m_defTablespacePanel;
    private EwtComponent       m_datafileOverridePanel;
    private LWCheckbox         m_overrideDataFileCheckbox;
    private LWLabel            m_datafileLabel;
    private LWTextField        m_datafileTextField;
    private LWLabel            m_defTablespaceLabel;
    /**
     * Alias for whichever of m_defaultTablespace1 or m_defaultTablespace2 onSetActive makes
     * visible; filling the list and reading the chosen default go through this alias.
     */
    private LWChoice           m_defaultTablespace;
    /**
     * Shown as a plain labelled list when the repository tablespace already exists.
     */
    private LWChoice           m_defaultTablespace1;
    /**
     * Shown inside the create/use-existing group when the tablespace does not exist, and enabled
     * only while use-existing is checked.
     */
    private LWChoice           m_defaultTablespace2;
    private LWChoice           m_temporaryTablespace;
    private VtxStatusPanel     m_status;
    /**
     * Status texts loaded on first use and then cached; see getCreatingMessage and
     * getCheckingMessage.
     */
    private String	       m_creatingMessage;
    private String	       m_checkingMessage;


/*-----------------------------------------------------------------------*/
/*
 * Constructor
 */
public SelectTablespacesPage(RepositoryManagerImpl obj)
{
    super(m_msgBundle.getMessage("3106",false), null);
    m_obj = obj;

} // End constructor
/*-----------------------------------------------------------------------*/
/**
 * Creates the panel in the lower, left corner of the wizard page that is
 * used to display the status of the check for free space.
 *
 * @return the status panel
 */
private EwtContainer createCheckingPanel()
{
    EwtContainer panel = new EwtContainer();
    EwtContainer mainPanel = new EwtContainer(NamelessCardLayout.getLayoutManager());
    panel.add(mainPanel);

    String creatingMessage = getCreatingMessage();
    String checkingMessage = getCheckingMessage();
    // The longer of the two messages is passed to the status panel, and a tie keeps the creating
    // message. For example, a 20-character creating text and a 24-character checking text pass the
    // checking text.
    if (checkingMessage.length() > creatingMessage.length())
    {
        creatingMessage = checkingMessage;
    }
    // The panel starts with empty text; onShow and wizardValidatePage later set and clear its
    // text.
    m_status = new VtxStatusPanel("", creatingMessage);
    mainPanel.add(m_status);
    return panel;

} // End createCheckingPanel()
/*-----------------------------------------------------------------------*/
/**
 * Creates the group that offers creating a new tablespace or using an
 * existing one.
 */
private EwtContainer createDefaultTablespacePanel()
{
    EwtContainer panel = new EwtContainer(new GridBagLayout());
    GridBagConstraints  gbc = new GridBagConstraints();
    // One constraints object is reused for every component, so any field not reset carries over to
    // later rows, such as the NORTHWEST anchor until it changes below.
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;

    panel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3802",false)));
    // One group makes create-new and use-existing mutually exclusive, and create-new starts
    // selected.
    LWCheckboxGroup group = new LWCheckboxGroup();
    String tableCheck = m_msgBundle.getMessage("3803",false);
    m_createNewCheckbox = new LWCheckbox(tableCheck, true, group);
    m_createNewCheckbox.addItemListener(this);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(5, 5, 0, 0);
    panel.add(m_createNewCheckbox, gbc);
    // The datafile override controls get their own full row, indented 20 pixels on each side under
    // the create-new option.
    EwtComponent dataPanel = createOverrideDatafilePanel();

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(0, 20, 0, 20);
    panel.add(dataPanel, gbc);

    gbc.anchor = GridBagConstraints.WEST;
    tableCheck = m_msgBundle.getMessage("3806",false);
    m_useExistingCheckbox = new LWCheckbox(tableCheck, false, group);
    m_useExistingCheckbox.addItemListener(this);
    // RELATIVE width makes the checkbox next-to-last in its row, so the choice list added with
    // REMAINDER shares the row and takes the spare width.
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(10, 5, 5, 0);
    panel.add(m_useExistingCheckbox, gbc);
    m_defaultTablespace2 = new LWChoice();

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10, 5, 5, 20);
    panel.add(m_defaultTablespace2, gbc);

    // There is no separate label for this list, so accessibility tools are told that the
    // use-existing checkbox names it.
    AccessibleUtils.setLabeledBy(m_defaultTablespace2, m_useExistingCheckbox);

    return panel;

} // End createDefaultTablespacePanel();
/*-----------------------------------------------------------------------*/
/**
 * Creates the panel that lets the user override the datafile name of the
 * new tablespace.
 */
private EwtComponent createOverrideDatafilePanel()
{
    m_datafileOverridePanel = new EwtComponent();
    m_datafileOverridePanel.setLayout(new GridBagLayout());

    GridBagConstraints  gbc = new GridBagConstraints();
    String datafileCheck = m_msgBundle.getMessage("3804",false);
    // This checkbox is not in the group, so it toggles on its own. It starts unchecked, so when
    // states are first applied the text field is filled with the default datafile name.
    m_overrideDataFileCheckbox = new LWCheckbox(datafileCheck, false);
    m_overrideDataFileCheckbox.addItemListener(this);

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 0, 0, 0);
    m_datafileOverridePanel.add(m_overrideDataFileCheckbox, gbc);

    String label = m_msgBundle.getMessage("3805",false);
    m_datafileLabel = new LWLabel(label, 2);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.weightx = 0;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    // A left inset of 25 indents the label under the override checkbox; the text field follows on
    // the same row and takes the spare width.
    gbc.insets = new Insets(0, 25, 5, 0);
    m_datafileOverridePanel.add(m_datafileLabel, gbc);

    m_datafileTextField = new LWTextField("");
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 10, 5, 10);
    m_datafileOverridePanel.add(m_datafileTextField, gbc);

    // Links the label to the field it describes for accessibility.
    m_datafileLabel.setLabelFor(m_datafileTextField);

    return m_datafileOverridePanel;

} // End createOverrideDatafilePanel()
/*-----------------------------------------------------------------------*/
/**
 * Creates the panel for choosing the default and temporary tablespaces.
 */
private EwtContainer createTablespacesPanel()
{
    EwtContainer panel = new EwtContainer(new GridBagLayout());
    GridBagConstraints  gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.weighty = 1.0;

    panel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3801", false)));
    // The create/use-existing group fills the first row; onSetActive hides it when the repository
    // tablespace already exists.
    m_defTablespacePanel = createDefaultTablespacePanel();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.BOTH;
    gbc.insets = new Insets(5, 10, 10, 10);
    panel.add(m_defTablespacePanel, gbc);

    gbc.anchor = GridBagConstraints.WEST;
    // Key 3802 is also the group box title, so both layouts show the same heading for the default
    // tablespace.
    String tableLabel = m_msgBundle.getMessage("3802",false);
    m_defTablespaceLabel = new LWLabel(tableLabel);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.gridheight = GridBagConstraints.RELATIVE;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(10, 20, 10, 0);
    panel.add(m_defTablespaceLabel, gbc);

    // This list and its label are visible only when the group above is hidden, so one default list
    // is shown at a time.
    m_defaultTablespace1 = new LWChoice();
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.RELATIVE;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(10, 5, 10, 30);
    panel.add(m_defaultTablespace1, gbc);

    m_defTablespaceLabel.setLabelFor(m_defaultTablespace1);

    tableLabel = m_msgBundle.getMessage("3807",false);
    LWLabel label = new LWLabel(tableLabel);
    gbc.gridwidth = GridBagConstraints.RELATIVE;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.weightx = 0;
    gbc.fill = GridBagConstraints.NONE;
    gbc.insets = new Insets(0, 20, 10, 0);
    panel.add(label, gbc);
    m_temporaryTablespace = new LWChoice();

    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets(0, 5, 10, 30);
    panel.add(m_temporaryTablespace, gbc);

    // Links the label to the temporary-tablespace list for accessibility.
    label.setLabelFor(m_temporaryTablespace);

    return panel;

} // End createTablespacesPanel()
/*-----------------------------------------------------------------------*/
/**
 * Returns the status text shown while checking for free space.
 */
private String getCheckingMessage()
{
    // Loaded on first use; createCheckingPanel and wizardValidatePage both read it.
    if (m_checkingMessage == null)
    {
        m_checkingMessage = m_msgBundle.getMessage("3809",false);
    }
    return m_checkingMessage;

} // End getCheckingMessage()
/*-----------------------------------------------------------------------*/
/**
 * Returns the status text shown while creating the tablespace.
 */
private String getCreatingMessage()
{
    if (m_creatingMessage == null)
    {
        m_creatingMessage = m_msgBundle.getMessage("3808",false);
    }
    return m_creatingMessage;

} // End getCreatingMessage;
/*-----------------------------------------------------------------------*/
/**
 * gets the image bundle when needed
 */
private ImageBundle getImgBundle()
{
    if (m_imgBundle == null)
    {
        // Built on first call and reused afterwards.
        m_imgBundle = new ImageBundle(getImageLoader(), "Vtoe");
    }
    return m_imgBundle;

} // End getImgBundle()
/*-----------------------------------------------------------------------*/
protected VboObject getObject()
{
    return(null);

} // End getObject()
/*-----------------------------------------------------------------------*/
/**
 * Returns the default datafile name of the repository tablespace, showing
 * an alert if it cannot be read.
 */
private String getOEMDatafileName()
{
    // str keeps its empty initial value when the call throws, so a failed lookup gives the caller
    // an empty string.
    String str = "";
    UserException exc = null;
    VtoWizard wizard = getWizard();
    VtoWizardFrame wizFrame = wizard.getWizFrame();
    String errMsg = "";
    String sqlStmt = null;
    try
    {
        str = m_obj.getOEMDatafileName();
    }
    catch (VdbSQLException sqle)
    {
        // Only SQL errors carry a statement. Whether sqlStmt is set decides below between a plain
        // alert and a text-area alert that shows the statement.
        sqlStmt = sqle.sqlStmt;
        errMsg = SQLException.getUserMessage(sqle);
        exc = sqle;
    }
    catch (VdbLostConnectionException lce)
    {
        errMsg = LostConnectionException.getUserMessage(lce);
        exc = lce;
    }
    catch (VdbTransactionException vte)
    {
        errMsg = TransactionException.getUserMessage(vte);
        exc = vte;
    }
    catch (Exception e)
    {
        // Other exceptions are only printed; exc stays null, so no alert is shown and the empty
        // string is returned.
        e.printStackTrace();
    }
    if (exc != null)
    {
        AppAlert alert = null;
        if (sqlStmt == null)
        {
            // The alert is run and then disposed; the method still returns str, which is empty
            // after any caught error.
            alert = new AppAlert(wizFrame, errMsg, 0, 1);
        }
        else
        {
            alert = new TextAreaAlert(wizFrame, errMsg, 0, 1);
            ((TextAreaAlert)alert).setText(sqlStmt);
        }
        alert.runAlert();
        alert.dispose();
    }
    return str;

} // End getOEMDatafileName()
/*-----------------------------------------------------------------------*/
private synchronized String getOEMRepositoryTablespace()
{
    return m_OEMRepositoryTablespace;

} // End getOEMRepositoryTablespace()
/*-----------------------------------------------------------------------*/
protected void initializePage()
{

} // End initializePage()
/*-----------------------------------------------------------------------*/
/**
 * When value is true, the wizard is currently moving forward to the
 * next page. When value is false, the wizard is currently displaying the
 * previous page.
 *
 * @return value of flag.
 */
private synchronized boolean isMovingForward()
{
    return m_movingForward;

} // End isMovingForward()
/*-----------------------------------------------------------------------*/
public void itemStateChanged(ItemEvent e)
{
    // Picks the handler by the identity of the checkbox that changed; events from any other source
    // are ignored.
    Object source = e.getSource();
    if (source == m_createNewCheckbox)
    {
        setCreateComponentStates();
    }
    else if (source == m_useExistingCheckbox)
    {
        setExistingComponentStates();
    }
    else if (source == m_overrideDataFileCheckbox)
    {
        setOverrideComponentStates();
    }

} // End itemStateChanged()
/*-----------------------------------------------------------------------*/
protected void onCreatePage()
{
    Container mainPanel = createTitledPanel();
    createPagePanel(getImgBundle().getImage("1008"), mainPanel);

    /*
     * Create label
     */
    m_dataPanel = new EwtContainer(new BorderLayout());
    // m_dataPanel holds the explanatory text at north, the tablespace controls in the center and
    // the status panel at south; onSetActive invalidates it after switching which controls are
    // visible.
    mainPanel.add(m_dataPanel, BorderLayout.CENTER);
    String tableLabel = m_msgBundle.getMessage("3800",false);
    VtxConstrainedMLLabel explain = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), tableLabel);
    explain.setMinimumPreferred(true);
    m_dataPanel.add(explain, BorderLayout.NORTH);

    /*
     * tablespace selection
     */
    EwtContainer tablespacePanel = createFixedBorderPanel(createTablespacesPanel(), null, null, 10, 0, 0, 0);
    m_dataPanel.add(tablespacePanel, BorderLayout.CENTER);

    /*
     * status panel
     */
    EwtContainer panel = createCheckingPanel();
    m_dataPanel.add(panel, BorderLayout.SOUTH);

} // End onCreatePage()
/*-----------------------------------------------------------------------*/
/**
 * Shows the controls matching whether the repository tablespace exists
 * and fills the tablespace lists.
 */
protected void onSetActive()
{
    // Runs the base activation first, then rebuilds the page state from the database on every
    // activation, not only the first.
    super.onSetActive();

    try
    {
        // If the presence check throws, the tablespace is treated as absent and the
        // create/use-existing group is shown.
        m_tablespacePresent = m_obj.isOEMTablespacePresent();
    }
    catch (Exception e)
    {
        m_tablespacePresent = false;
    }
    // Exactly one default list is made visible. m_defaultTablespace is pointed at it so the
    // filling below and the later validation use the visible list.
    if (m_tablespacePresent)
    {
        m_defaultTablespace = m_defaultTablespace1;
        setInitialFocus(m_defaultTablespace);
        m_defTablespacePanel.setVisible(false);
        m_defTablespaceLabel.setVisible(true);
        m_defaultTablespace1.setVisible(true);
        m_defaultTablespace2.setVisible(false);
    }
    else
    {
        m_defaultTablespace = m_defaultTablespace2;
        setInitialFocus(m_createNewCheckbox);
        m_defTablespacePanel.setVisible(true);
        m_defTablespaceLabel.setVisible(false);
        m_defaultTablespace1.setVisible(false);
        m_defaultTablespace2.setVisible(true);
    }
    m_dataPanel.invalidateCanvas();

    /*
     * Enable / disable markers
     */
    setCreateComponentStates();
    // setCreateComponentStates, called just before, also refreshes the datafile field through
    // setOverrideComponentStates, which may query m_obj.
    setExistingComponentStates();

    /*
     * fill in the drop down lists with the permanent and temporary
     * tablespaces
     */
    String username = m_obj.getDbaUsername();
    String service = m_obj.getService();
    UserException exc = null;
    VtoWizard wizard = getWizard();
    VtoWizardFrame wizFrame = wizard.getWizFrame();
    String errMsg = "";
    String sqlStmt = null;
    Cursor prevCursor = null;
    // Both lists are cleared before the try, so after a database error they stay empty or only
    // partly filled.
    m_defaultTablespace.removeAll();
    m_temporaryTablespace.removeAll();
    try
    {
        // The previous cursor is saved so the finally block can put it back whatever happens.
        prevCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),wizFrame);

        errMsg = m_msgBundle.getMessage("9006",false);
        int numRollback = m_obj.getNonSystemRollbackSegmentCount();
        // With no non-system rollback segments, both lists offer only SYSTEM, a warning alert is
        // shown, and no repository tablespace lookup is made.
        if (numRollback == 0)
        {
            m_defaultTablespace.add("SYSTEM");
            m_temporaryTablespace.add("SYSTEM");

            String tmpStr = m_msgBundle.getMessage("9028",false);
            AppAlert alert = new AppAlert(wizFrame, tmpStr, 1, 1);
            alert.runAlert();
            alert.dispose();
        }
        else
        {
            Vector tablespaces = m_obj.getPermanentTablespaceNames();
            // A null result or null entries are skipped, so the list can end up empty instead of
            // the method failing.
            if (tablespaces != null)
            {
                for(int i = 0; i < tablespaces.size(); i++)
                {
                    String tablespace = (String) tablespaces.elementAt(i);
                    if (tablespace != null)
                    {
                        m_defaultTablespace.add(tablespace);
                    }
                }
            }
            errMsg = m_msgBundle.getMessage("9007",false);
            tablespaces = m_obj.getTemporaryTablespaceNames();
            if (tablespaces != null)
            {
                for(int i = 0; i < tablespaces.size(); i++)
                {
                    String tablespace = (String) tablespaces.elementAt(i);
                    if (tablespace != null)
                    {
                        m_temporaryTablespace.add(tablespace);
                    }
                }
            }
        }

        /*
         * NOTE the order is after the choices are added
         */
        String oemRepos = null;

        // Cleared first so that a name from an earlier activation does not survive when
        // numRollback is zero or a later call throws.
        setOEMRepositoryTablespace(null);
        if (numRollback != 0)
        {
            oemRepos = m_obj.getOEMRepositoryTablespace();
            setOEMRepositoryTablespace(oemRepos);
        }
        // The returned array must hold at least two entries: index 0 is the default name and index
        // 1 the temporary name to preselect.
        String[] dfltNames = m_obj.getDefaultTablespaceNames(numRollback);
        if (oemRepos != null)
        {
            // A found repository tablespace replaces the suggested default. For example,
            // suggestions {X, Y} with repository tablespace R preselect R and Y.
            dfltNames[0] = oemRepos;
        }
        // A null name leaves that list's current selection alone.
        if (dfltNames[0] != null)
        {
            m_defaultTablespace.select(dfltNames[0]);
        }
        if (dfltNames[1] != null)
        {
            m_temporaryTablespace.select(dfltNames[1]);
        }

        // Reached only when every database call above succeeded.
        m_username = username;
        m_service = service;
    }
    catch (VdbSQLException sqle)
    {
        sqlStmt = sqle.sqlStmt;
        errMsg = SQLException.getUserMessage(sqle);
        exc = sqle;
    }
    catch (VdbLostConnectionException lce)
    {
        errMsg = LostConnectionException.getUserMessage(lce);
        exc = lce;
    }
    catch (VdbTransactionException vte)
    {
        errMsg = TransactionException.getUserMessage(vte);
        exc = vte;
    }
    finally
    {
        // Restores the cursor on both the success path and the error path.
        VtxWindowsUtil.setCursor(prevCursor, wizFrame);
    }

    // An error is reported after the cursor is restored; the lists keep whatever was added before
    // the failure.
    if (exc != null)
    {

        AppAlert alert = null;
        if (sqlStmt == null)
        {
            alert = new AppAlert(wizFrame, errMsg, 0, 1);
        }
        else
        {
            alert = new TextAreaAlert(wizFrame, errMsg, 0, 1);
            ((TextAreaAlert)alert).setText(sqlStmt);
        }
        alert.runAlert();
        alert.dispose();

        return;
    }

} // End onSetActive()
/*-----------------------------------------------------------------------*/
/**
 * Skips past this page when automatic moving is enabled and a repository
 * tablespace is known; otherwise clears the status text.
 */
protected void onShow()
{
   super.onShow();

   VtoWizard wizard = getWizard();
   RepositoryMgrObject repMgrObj = (RepositoryMgrObject) wizard.getWizObject();
   boolean autoMove = false;

   String oemRepository = getOEMRepositoryTablespace();
   if ((autoMove == true) && (oemRepository != null))
   {
       if (isMovingForward() == true)
       {
           setMovingForward(false);
           wizard.gotoNextPage(this, true);
       }
       else
       {
           setMovingForward(true);
           wizard.gotoPreviousPage(this, true);
       }
   }
   else
   {
       // When the page is shown normally, the status line starts empty.
       m_status.setText("");
   }

} // End onShow()
/*-----------------------------------------------------------------------*/
private void setCreateComponentStates()
{
    // The override checkbox is usable only while create-new is selected, and the datafile label,
    // field and text are then recomputed.
    boolean enable = m_createNewCheckbox.getState();

    m_overrideDataFileCheckbox.setEnabled(enable);
    setOverrideComponentStates();

} // End setCreateComponentStates()
/*-----------------------------------------------------------------------*/
private void setExistingComponentStates()
{
    boolean enable = m_useExistingCheckbox.getState();
    // Only the in-group list is affected; m_defaultTablespace1 is not touched here.
    m_defaultTablespace2.setEnabled(enable);

} // End setExistingComponentStates()
/*-----------------------------------------------------------------------*/
protected void setHelp()
{
    setHelpBook("master");
    setHelpTopic("VtoeDomainExistTablespacesPage");
}
/*-----------------------------------------------------------------------*/
/**
 * When value is true, the wizard is currently moving forward to the next
 * page. When value is false, the wizard is currently displaying the
 * previous page.
 *
 * @param value - value of flag
 */
private synchronized void setMovingForward(boolean value)
{
    m_movingForward = value;

} // End setMovingForward()
/*-----------------------------------------------------------------------*/
private synchronized void setOEMRepositoryTablespace(String str)
{
    m_OEMRepositoryTablespace = str;

} // End setOEMRepositoryTablespace()
/*-----------------------------------------------------------------------*/
public void setObject(VboObject object)
{

} // End setObject()
/*-----------------------------------------------------------------------*/
/**
 * controls the enable/disabled states of the datafile
 */
private void setOverrideComponentStates()
{
    boolean override = m_overrideDataFileCheckbox.getState();
    // The label and field are enabled only when both create-new and override are checked. For
    // example, create-new checked with override unchecked disables both.
    boolean enable = m_createNewCheckbox.getState() && override;

    m_datafileLabel.setEnabled(enable);
    m_datafileTextField.setEnabled(enable);
    // Whenever override is off, including when create-new is unchecked, the stored datafile name
    // is cleared and the field is refilled from m_obj. This costs a database call and can show an
    // alert.
    if (override == false)
    {
        m_obj.setOEMDatafileName(null);
        String datafileName = getOEMDatafileName();
        m_datafileTextField.setText(datafileName);
    }

} // End setOverrideComponentStates()
/*-----------------------------------------------------------------------*/
/**
 * Creates the repository tablespace if requested, checks the chosen
 * tablespaces and stores them; cancels the event on failure.
 */
public void wizardValidatePage(WizardEvent e)
{
    VtoWizard wizard = getWizard();
    VtoWizardFrame wizFrame = wizard.getWizFrame();
    String errMsg = null;
    String sqlStmt = null;
    String defaultTablespace = null;
    String temporaryTablespace = null;
    try
    {
        // A new tablespace is created only when none was found at activation and use-existing is
        // not selected; otherwise the name comes from the visible default list.
        if ((m_tablespacePresent == false) && (m_useExistingCheckbox.getState() == false))
        {
            // In the create path the default name is the standard one from m_obj, not a selection
            // from the lists.
            defaultTablespace = m_obj.getStandardDefaultTablespace();
            Cursor prevCursor = null;
            try
            {
                /*
                 * create the tablespace. However, check to see if
                 * it can be created.
                 */
                if (m_obj.isOEMTablespacePresent() == false)
                {
                    /*
                     * if the original tablespace does not existing by
                     * a subsequent check will show that it does. If this
                     * is the case, simply choose it and move on.
                     */

                    if (m_overrideDataFileCheckbox.getState() == true)
                    {
                        // The typed datafile name is handed to m_obj only when override is
                        // checked; otherwise m_obj keeps the name last set by
                        // setOverrideComponentStates.
                        String filename = m_datafileTextField.getText();
                        m_obj.setOEMDatafileName(filename);
                    }
                    prevCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);
                    m_status.setText(getCreatingMessage());
                    // If this throws, the outer catches turn the failure into an alert and the
                    // event is cancelled.
                    m_obj.createOEMTablespace();
                }
            }
            finally
            {
                // Status text and cursor are reset even if creation throws; prevCursor is still
                // null when no creation was attempted.
                m_status.setText("");
                VtxWindowsUtil.setCursor(prevCursor, wizFrame);
            }
        }
        else
        {
            defaultTablespace = m_defaultTablespace.getSelectedItem();
        }
        // Read in both paths, so the temporary tablespace always comes from the user's selection
        // in its list.
        temporaryTablespace = m_temporaryTablespace.getSelectedItem();

        // An empty name for either role stops validation with an alert and no free-space check is
        // made.
        if (defaultTablespace.equals("") || temporaryTablespace.equals(""))
        {
            errMsg = m_msgBundle.getMessage("9008",false);
        }
        else
        {
            /*
             * check for free space
             */
            m_status.setText(getCheckingMessage());

            Cursor prevCursor = null;
            try
            {
                prevCursor = VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), wizFrame);
                // Only the default tablespace is checked for free space; a false result becomes an
                // error message that cancels the event below.
                if (m_obj.checkFreeSpace(defaultTablespace) == false)
                {
                    errMsg = m_msgBundle.getMessage("9020",false);
                }
            }
            finally
            {
                m_status.setText("");
                VtxWindowsUtil.setCursor(prevCursor, wizFrame);
            }
        }
    }
    catch (VdbSQLException sqle)
    {
        sqlStmt = sqle.sqlStmt;
        errMsg = SQLException.getUserMessage(sqle);
        // ORA-00904 is dropped on purpose once a default name is known. errMsg becomes null, so
        // no alert is shown and validation carries on with the names found, reading the
        // temporary name from its list if it was not yet read.
        if ((sqle.oracleError == 904) && (defaultTablespace != null))
        {
            errMsg = null;
            if (temporaryTablespace == null)
            {
                temporaryTablespace = m_temporaryTablespace.getSelectedItem();
            }
        }
    }
    catch (VdbLostConnectionException lce)
    {
        // Lost-connection and transaction errors always end validation with an alert and a
        // cancelled event.
        errMsg = LostConnectionException.getUserMessage(lce);
    }
    catch (VdbTransactionException vte)
    {
        errMsg = TransactionException.getUserMessage(vte);
    }
    // Any message here, whether from empty names, free space or a caught exception, cancels the
    // wizard event so the page stays current.
    if (errMsg != null)
    {
        AppAlert alert = null;
        if (sqlStmt == null)
        {
            alert = new AppAlert(wizFrame, errMsg, 0, 1);
        }
        else
        {
            alert = new TextAreaAlert(wizFrame, errMsg, 0, 1);
            ((TextAreaAlert)alert).setText(sqlStmt);
        }
        alert.runAlert();
        alert.dispose();
        e.cancel();
        return;
    }
    boolean doCheck = true;
    // Even after every check passes, choosing SYSTEM for either role asks the user to confirm.
    if (defaultTablespace.equals("SYSTEM") || temporaryTablespace.equals("SYSTEM"))
    {
        String tmpStr = m_msgBundle.getMessage("9029",false);
        AppAlert alert = new AppAlert(wizFrame, tmpStr, 1, 3);
        alert.setDefaultButton(1);
        // A result of 2 cancels the event and returns without storing anything; any other result
        // goes on to store both names.
        switch(alert.runAlert())
        {
            case 2:
                doCheck = false;
                e.cancel();
                break;
            default:
                break;
        }
        alert.dispose();
        if (doCheck == false)
        {
            return;
        }
    }
    // The names are stored only at the very end, so a cancelled validation leaves the default and
    // temporary tablespace settings in m_obj unchanged.
    m_obj.setDefaultTablespace(defaultTablespace);
    m_obj.setTemporaryTablespace(temporaryTablespace);

} // End wizardValidatePage()
/*-----------------------------------------------------------------------*/
} // End class
