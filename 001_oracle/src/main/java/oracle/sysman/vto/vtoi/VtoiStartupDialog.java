/*
 * Shows a modal dialog that gathers the choices for starting a database: the restrict and
 * read-only options, whether to use the SP file, and where the startup parameters come from. The
 * constructor stores its collaborators and calls layoutDialog, which builds every component. Item
 * events then keep the enabled state consistent through enableConfigOptions and
 * selectedUseSPFileChkBox. OK validates the selection and stores it in fields that the caller
 * reads through the getters after the modal dialog returns, checking isOkPressed first. In OMS
 * mode it also offers stored configurations and a choice between a client-side and an OMS-side
 * file; outside it, those component fields stay null.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboi.VboiInitParamCurConfig;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSParent;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.VtoSubObjectPropertySheet;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the dialog that appears when a database is going to be started up
 *
 */

public class VtoiStartupDialog extends BufferedDialog
                               implements  ActionListener,
                                           ItemListener,
                                           VtoPSParent,
                                           WindowListener
{
    /**
     * Static and shared by every instance; it supplies each label, placeholder and alert text by
     * message key.
     */
    protected static MessageBundle msgBundle = new MessageBundle("Vtoi");
    private ImageBundle m_imgBundle;

    /**
     * Supplies the list of configuration names and the default file name. It is also cast to
     * VboDBObject for the version check and to VboiInitParameters for the OMS-side file existence
     * check.
     */
    protected VboiInitParamCurConfig obj;

    // Main panels for dialog:
    // top panel has option checkboxes, second panel has startup source options
    protected EwtContainer m_mainPanel;
    private VtxGBPanel      m_paramPanel;

    private VtxButtonPanel  m_buttonPanel;

    // Configurations panel
    private LWCheckbox      storedConfigChkBox;
    private LWCheckbox      localFileChkBox;

    private LWTextField     fileNameField;

    private LWChoice        configChoice;

    private PushButton       viewButton;
    private PushButton       browseButton;

    private LWButton m_okButton;
    private LWButton m_cancelButton;

   // internally stored values

    private boolean m_useLocalFile = true;
    /**
     * Filled in by okButton_Clicked; an empty string means no particular file was chosen.
     */
    private String  m_localFileName = "";
    /**
     * Set only when OK accepts a stored configuration while the SP file box is unchecked;
     * otherwise it stays empty.
     */
    private String  m_configName = "";
    /**
     * Becomes true only at the end of a successful okButton_Clicked, so closing the window or
     * cancelling leaves it false.
     */
    private boolean okPressed = false;
    private boolean useWizard = false;

    // customization

    private static final int extMargin = 10;

    // need to have frame to pass into file browser
    private BufferedFrame m_frame;

    // needed to view stored configurations
    private VboDBServer m_vboDbServer;

    private VdbIDLSession m_session;

    /**
     * Decides which components exist. Outside OMS mode, storedConfigChkBox, configChoice,
     * viewButton, localFileChkBox, clientFileChkBox and omsFileChkBox are never created, so code
     * that touches them must check the mode or null first.
     */
    private boolean m_omsMode = false;

    protected ImageBundle imgBundle;
    protected int m_databaseState = -1;
    protected LWCheckbox clientFileChkBox, omsFileChkBox;
    /**
     * Set true only when OK accepts an existing client-side file in OMS mode; read through
     * toCacheFile.
     */
    protected boolean m_bToCacheFile = false;

  // startup options (restrict, read only)
    protected GroupBoxContainer m_optionsGB;
    protected VtxGBPanel        m_optionsPanel;

    protected LWCheckbox restrictChkBox;
    protected LWCheckbox readOnlyChkBox;

    private LWCheckbox useSPFileChkBox;
    private VtxConstrainedMLLabel paramChoiceLabel;

    /**
     * Builds a modal dialog titled by message 3056. Every field is assigned before layoutDialog
     * runs, because layout reads m_omsMode, m_session and obj. The window is centered over the
     * frame only after layout has packed it, so its final size is known.
     */
    public VtoiStartupDialog(BufferedFrame frame, VboiInitParamCurConfig obj, VdbIDLSession session, VboDBServer dbServer, boolean useSimpleLayout, boolean omsMode, ImageBundle imgBundle, int currdbstate)
    {
         super(frame, msgBundle.getMessage("3056", false), true);   // modal dialog

         m_omsMode = omsMode;
         m_frame = frame;
         m_session = session;
         this.obj = obj;
         m_vboDbServer = dbServer;
         this.imgBundle = imgBundle;
         m_databaseState = currdbstate;

         if (useSimpleLayout)
         {
             layoutDialog(true);
         }
        else
         {
             layoutDialog(false);
         }

         addWindowListener(this);

         WindowUtils.centerWindow(this, frame);
    }

    // ActionListener interface method
    // Provide action to be accomplished when events occur

    public void actionPerformed(ActionEvent e)
    {
        Object command = e.getSource();

        // Dispatches by comparing the event source with each button's identity.
        if (command == m_okButton)
        {
            okButton_Clicked();
        }
        else if (command == m_cancelButton)
        {
            // Cancel explicitly reports false, even if an earlier OK attempt got as far as setting
            // values.
            okPressed = false;
            cancelButton_Clicked();
        }
        else if (command == browseButton)
        {
            browseButton_Clicked();
        }
        else if (command == viewButton)
        {
            viewButton_Clicked();
        }
    }

    /**
     * lays out the options panel for the dialog
     *
     */
    void addOptionsPanel()
    {
         // The restrict box is always shown. The read-only box starts hidden and becomes visible
         // only when the database version compares at or above "8.1". A lost connection or a SQL
         // error during that check leaves it hidden.
         m_optionsPanel         = new VtxGBPanel(new GridBagLayout());
         m_optionsGB   = new GroupBoxContainer(new LWLabel(msgBundle.getMessage("3056", false)), m_optionsPanel);
         restrictChkBox = new LWCheckbox(msgBundle.getMessage("3064", false), true);
         m_optionsPanel.add(restrictChkBox, -1, -1, 0, 1, 2, 17, 1.0, 1.0, 0, extMargin, 0, 0);
         restrictChkBox.addItemListener(this);
         restrictChkBox.setState(false);

         readOnlyChkBox = new LWCheckbox(msgBundle.getMessage("3211", false), true);
         m_optionsPanel.add(readOnlyChkBox, -1, -1, 0, 1, 2, 17, 1.0, 1.0, 0, extMargin, 0, 0);
         readOnlyChkBox.addItemListener(this);
         readOnlyChkBox.setState(false);
         readOnlyChkBox.setVisible(false);
         try                     // Show the read-only option on 8.1 or above DBs
         { if((  (VboDBObject)obj).compareDBVersionTo("8.1") >= 0 )
           { readOnlyChkBox.setVisible(true); } }
         catch (VdbLostConnectionException lce)   // defaults to not visible
         { ; }
         catch (VdbSQLException se)               // defaults to not visible
	 { ; }
    }

    /**
     * The AWT FileDialog blocks until the user picks or cancels. A null file name means cancel,
     * and the text field is left unchanged. Otherwise the directory and the name are joined and
     * put into the field; nothing is validated until OK.
     */
    void browseButton_Clicked( )
    {
        FileDialog fileBrowser = new FileDialog(m_frame);
        fileBrowser.setFile("*.ora");
        // Starts in the default directory only when one is known; otherwise the platform's default
        // applies.
        String defaultDir = VtoiInitParamCurConfig.getDefaultDir();
        if (defaultDir != null)
            fileBrowser.setDirectory(defaultDir);
        fileBrowser.setMode(FileDialog.LOAD);
        fileBrowser.setVisible(true);

        String filename = fileBrowser.getFile();
        if (filename == null)
            return;

        String dirname = fileBrowser.getDirectory();
        String manualPath = new StringBuffer( String.valueOf(dirname) ).append(filename).toString();
        ((LWTextComponent)fileNameField).setText(manualPath);
    }

    void cancelButton_Clicked( )
    {
        dispose();
    }

    // centers the dialog box in the center of the screen
    void center()
    {
        // Centers on the whole screen, not on the parent. Example: on a 1024x768 screen, a 350x300
        // dialog is placed at (512-175, 384-150) = (337, 234).
        Dimension size = this.getSize();
        Dimension screensize = this.getToolkit().getScreenSize();
        Point p = new Point(screensize.width/2 - size.width/2, screensize.height/2 - size.height/2);
        this.setLocation(p);
    }
    //
    // VtoPSParent methods
    //

    public void dialogCanceled(VtoObject pObject){ };
    /**
     * Accepts every commit from the property sheet opened by viewButton_Clicked, because this
     * dialog is passed as that sheet's parent.
     */
    public boolean dialogCommitted(VtoObject pObject){ return true;}

    /**
     * In OMS mode this makes the stored and local choices mutually exclusive. It sets both radio
     * states, enables the configuration list and the view button for stored, and the client/OMS
     * file choices for local. Browse is enabled only when local and client are both selected.
     * Outside OMS mode only the browse button and the text field follow the flag. In both modes
     * the file field is enabled exactly when stored is not chosen.
     */
    void enableConfigOptions(boolean enableStored)
    {
        if (m_omsMode)
        {
            storedConfigChkBox.setState(enableStored);
            configChoice.setEnabled(enableStored);
            viewButton.setEnabled(enableStored);

            localFileChkBox.setState(!enableStored);
            clientFileChkBox.setEnabled(!enableStored);
            omsFileChkBox.setEnabled(!enableStored);

            browseButton.setEnabled(!enableStored && clientFileChkBox.getState());
        }
        else
        {
            browseButton.setEnabled(!enableStored);
        }


        ((LWTextComponent)fileNameField).setEnabled(!enableStored);
    }

    public String getConfigName()
    {
        return m_configName;
    }

    public String getLocalFileName()
    {
        return m_localFileName;
    }

    /**
     * True only when the checkbox is both enabled and checked.
     */
    public boolean getReadOnly( )
    { if( ( readOnlyChkBox.isEnabled() ) && readOnlyChkBox.getState() == true )
      { return( true ); }

      return( false );
    }

    public boolean getRestrictedOption( )
    { if( restrictChkBox.getState() == true )
      { return( true ); }
      return( false );
    }

   // startup option code
    public int getStartupOption( )
    {
      // Returns the same code on every call, whatever the dialog's state.
      return( 7 );
    }

    public boolean getStartupUsingLocalFile()
    {
        return m_useLocalFile;
    }

    /**
     * Reads the live checkbox state rather than a value stored at OK time.
     */
    public boolean getUseSPFile()
    {
        return useSPFileChkBox.getState();
    }

    public boolean isOkPressed()
    {
        return okPressed;
    }

    /**
     * Within the client/OMS group, picking the client file enables browsing and picking the OMS
     * file disables it. Browsing is therefore offered only for the client-side choice, since the
     * file dialog browses the local file system.
     */
    public void itemStateChanged(ItemEvent evt)
    {
        if( evt.getSource() == storedConfigChkBox )
            selectedConfigChkBox();
        else if ( evt.getSource() == localFileChkBox )
            selectedLocalFileChkBox();
        else if ( evt.getSource() == clientFileChkBox)
            browseButton.setEnabled(true);
        else if ( evt.getSource() == omsFileChkBox)
            browseButton.setEnabled(false);
        else if( evt.getSource() == useSPFileChkBox )
            selectedUseSPFileChkBox();
    }

    /**
     * One checkbox group, cbg, joins the stored-configuration and local-file boxes so they act as
     * radio buttons. The client and OMS file boxes get their own group. Components are added to
     * m_paramPanel in order, so their placement follows the sequence below.
     */
    public void layoutDialog(boolean useSimpleLayout)
    {
        m_mainPanel            = new EwtContainer(new BorderLayout());
        m_paramPanel           = new VtxGBPanel(new GridBagLayout());
        LWCheckboxGroup       cbg     = new LWCheckboxGroup();

        // LAYOUT of the parameter panel:
        // |----------- stored radio button
        // |            |------- choice menu
        // |----------- local file radio button
        // |            |------- text field
        // |            |------- browse button

        // instantiate components

        // options panel with the restrict and read-only checkboxes
        addOptionsPanel();

        String useSPFileName = msgBundle.getMessage("4188");
        useSPFileChkBox = new LWCheckbox(useSPFileName);

        m_paramPanel.add(useSPFileChkBox, -1, -1, 0, 1, 0, 17, 0.0, 0.0, extMargin, extMargin, 0, 0);
        useSPFileChkBox.addItemListener(this);

        // The SP file box is visible only when the session reports a product version at or above
        // "8.2"; either exception leaves it hidden. The same flag later sets its initial state, so
        // it starts checked whenever it is shown.
        boolean isEnabled = false;
        try {
          isEnabled = (m_session.compareDatabaseProductVersionTo("8.2") >= 0);
        } catch(VdbSQLException se) {
        } catch (VdbLostConnectionException le) {
        }
	useSPFileChkBox.setVisible(isEnabled);

        // The label is built from three messages, and the middle one depends on whether OMS mode
        // is on.
        String labelText = msgBundle.getMessage("4163", false);
        if(m_omsMode)
        {
          labelText += msgBundle.getMessage("4164", false);
        }
        else
        {
          labelText += msgBundle.getMessage("4165", false);
        }
        labelText += msgBundle.getMessage("4166", false);
        paramChoiceLabel = new VtxConstrainedMLLabel((WordWrapper)WordWrapper.getTextWrapper(), labelText);
        paramChoiceLabel.setMinimumPreferred(true);
        m_paramPanel.add(paramChoiceLabel, -1, -1, 0, 1, 1, 18, 0.0, 0.0, extMargin, extMargin, 0, 0);

        // In the simple layout the parameter panel gets a titled group-box border from message
        // 3057.
        if (useSimpleLayout)
        {
            String labelStrG = msgBundle.getMessage("3057", false);
            m_paramPanel.setBorderPainter(UIManager.createGroupBoxPainter(labelStrG));
        }

        String labelStrS = msgBundle.getMessage("3058", false);

         // only if in OMS MODE, show Configurations radio button etc
        if (m_omsMode)
        {
            // Starts unchecked; its real initial state is set further down by enableConfigOptions
            // once the configuration list is known.
            storedConfigChkBox = new LWCheckbox(labelStrS, cbg, false);
            m_paramPanel.add(storedConfigChkBox, -1, -1, 0, 1, 2, 18, 1.0, 1.0, extMargin, extMargin, 0, 0);
            storedConfigChkBox.addItemListener(this);

            configChoice = new LWChoice();
            m_paramPanel.add(configChoice, -1, -1, 1, 1, 2, 18, 1.0, 1.0, extMargin, 2*extMargin, 0, 0);

            viewButton = new PushButton(msgBundle.getMessage("3102", false));
            viewButton.addActionListener(this);
            m_paramPanel.add(viewButton, -1, -1, 0, 1, 0, 18, 0.0, 1.0, extMargin, extMargin, 0, extMargin);
        }

        // OMS mode only: Stored Configuration vs Local file choice
        String labelStrF = msgBundle.getMessage("4175", false);
        if (m_omsMode)
        {
            VtxGBPanel fpanel = new VtxGBPanel(new GridBagLayout());
            localFileChkBox = new LWCheckbox(labelStrF, cbg, false);
            fpanel.add(localFileChkBox,    -1, -1, 0, 1, 2, 18, 1.0, 1.0, 0, extMargin, 0, 0);
            localFileChkBox.addItemListener(this);
            // only if in OMS MODE, show Client or OMS options

            LWCheckboxGroup clientOmsFileGroup = new LWCheckboxGroup();
            String labelStr = msgBundle.getMessage("4176", false);
            // The client-side file starts out selected within its own group.
            clientFileChkBox = new LWCheckbox(labelStr, clientOmsFileGroup, true);
            clientFileChkBox.addItemListener(this);
            fpanel.add(clientFileChkBox, -1, -1, 1, 1, 0, 18, 0.0, 1.0, 0, 2 * extMargin, 0, 0);

            labelStr = msgBundle.getMessage("4177", false);
            omsFileChkBox = new LWCheckbox(labelStr, clientOmsFileGroup, false);
            omsFileChkBox.addItemListener(this);
            fpanel.add(omsFileChkBox, -1, -1, 0, 1, 1, 18, 1.0, 1.0, 0, extMargin, 0, 0);
            m_paramPanel.add(fpanel, -1, -1, 0, 1, 0, 18, 0.0, 1.0, 0, 0, 0, 0);
        }

        fileNameField = new LWTextField();
        // Ties the text field to the explanatory label for accessibility tools.
        AccessibleUtils.setLabeledBy(fileNameField, paramChoiceLabel);
        m_paramPanel.add(fileNameField, -1, -1, 1, 1, 2, 18, 1.0, 1.0, extMargin, 2*extMargin, extMargin, 0);

        browseButton = new PushButton(msgBundle.getMessage("3101", false));
        browseButton.addActionListener(this);
        m_paramPanel.add(browseButton, -1, -1, 0, 1, 0, 18, 0.0, 1.0, extMargin, extMargin, extMargin, extMargin);

        m_buttonPanel = new VtxButtonPanel();
        m_okButton = new LWButton(msgBundle.getMessage("3095", false));
        ((PushButton)m_okButton).setLeftmost(true);
        m_buttonPanel.add(m_okButton);
        ((PushButton)m_okButton).addActionListener(this);

        m_cancelButton = new LWButton(msgBundle.getMessage("3096", false));
        ((PushButton)m_cancelButton).setRightmost(true);
        m_buttonPanel.add(m_cancelButton);
        ((PushButton)m_cancelButton).addActionListener(this);

        HelpButton helpButton = new HelpButton();

        VxxtTRACE.out("help topic set");

        // Set the help topic for this dialog
        this.setHelpBook("master");
        // Help topic and book are set on the dialog itself; the HelpButton added next uses them.
        this.setHelpTopic("VtoiStartupDialog");

        m_buttonPanel.add(helpButton);

        // Options sit at the top and parameters below inside the main panel, with the button row
        // at the bottom of the dialog.
        setLayout (new BorderLayout());
        m_mainPanel.add("North", m_optionsGB);
        m_mainPanel.add("South", m_paramPanel);

        add("Center", m_mainPanel);
        add("South", m_buttonPanel);

        // determine if the configurations checkbox should be enabled or not
        if (m_omsMode)
        {
            // Fills the configuration list. If it has any entries, stored configuration is
            // preselected; if it is empty, local file is selected and the stored box is disabled
            // so it cannot be chosen.
            String s[] = obj.getConfigItemsList();
            for(int i=0; i<s.length; i++)
            {
                configChoice.addItem(s[i]);
            }

            if (s.length > 0)
                enableConfigOptions(true);
            else
            {
                enableConfigOptions(false);
                storedConfigChkBox.setEnabled(false);
            }
        }

        // set the initial text of the file name field according to OMS/non-OMS mode;
        // outside OMS mode use the default file name if that file exists
        if (m_omsMode)
            ((LWTextComponent)fileNameField).setText(msgBundle.getMessage("3148", false));
        else
        {
            // Outside OMS mode the field shows placeholder 3146, unless obj's default file name is
            // non-empty and its full path exists on disk. In OMS mode placeholder 3148 is always
            // shown. OK treats both placeholders as no file.
            String fName = msgBundle.getMessage("3146", false);
            String testFName = obj.getDefaultFileName();
            if (!testFName.equals("") && (new File(VtoiInitParamCurConfig.getFullPathForFileName(testFName))).exists())
                fName = testFName;
            ((LWTextComponent)fileNameField).setText(fName);
        }

        useSPFileChkBox.setState(isEnabled);
        // The explicit call applies the enable rules for the SP file box's initial state to the
        // other components.
        selectedUseSPFileChkBox();
        // After packing, only the non-simple layout enforces minimum sizes: 350x300 in OMS mode
        // and 350x200 otherwise. Example: a packed 300x250 in OMS mode grows to 350x300, while
        // 400x320 is kept as is.
        pack();
        Dimension size = this.getSize();
        if (! useSimpleLayout)
        {
            if (m_omsMode)
            {
                if (size.width < 350) size.width = 350;
                if (size.height < 300) size.height = 300;
            }
            else
            {
                if (size.width < 350) size.width = 350;
                if (size.height < 200) size.height = 200;
            }
            this.setSize(size.width, size.height);
        }
    }

    /**
     * Records the choice and closes, unless a file check fails. The first branch covers OMS mode
     * with local file unselected, or the SP file box checked; either way m_useLocalFile is false.
     * Example: outside OMS mode with the SP file box checked, the result is useLocalFile false and
     * an empty configuration name.
     */
    void okButton_Clicked( )
    {
        // set stored values that can be retrieved later;
        // outside OMS mode, defaults to always local file!
        if ( (m_omsMode && !(localFileChkBox.getState())) || useSPFileChkBox.getState())
        {
            m_useLocalFile = false;
            // The configuration name is taken only when a list exists and the SP file option is
            // not chosen.
            if(configChoice != null && !useSPFileChkBox.getState())
                m_configName = configChoice.getSelectedItem();
        }
        else
        {
            m_useLocalFile = true;
            String fileName = fileNameField.getText();
            // A placeholder or an empty field leaves the file name empty while m_useLocalFile
            // stays true, and the dialog still closes with OK.
            if (fileName.equals(msgBundle.getMessage("3146", false)) ||
                    fileName.equals(msgBundle.getMessage("3148", false)) ||
                    fileName.equals(""))
            {
                m_localFileName = "";
            }
            else if (!m_omsMode || (m_omsMode && clientFileChkBox.getState()))
            {
                // A name without the platform separator is resolved to a full path. For example, a
                // bare file name is expanded, while a name that already contains the separator is
                // kept as typed.
                if ((fileName.indexOf(System.getProperty("file.separator"))) == -1)
                fileName =  VtoiInitParamCurConfig.getFullPathForFileName(fileName);
                m_localFileName = fileName;
                // A missing file clears the results, shows message 3157 after the path, and
                // returns without disposing, so the user can correct the entry; okPressed stays
                // false.
                if(!(new File(fileName)).exists())
                {
                    m_useLocalFile = false;
                    m_localFileName = "";
                    AppAlert alert = new AppAlert(m_frame, 1, 1);
                    alert.setMessage(new StringBuffer(fileName).append(msgBundle.getMessage("3157", false)).toString());
                    alert.runAlert();
                    return;
                }
                else if (m_omsMode && clientFileChkBox.getState())
                    m_bToCacheFile = true;
            }
            else if (m_omsMode)     // in OMS mode
            {
                // For the OMS-side file, existence is checked through obj rather than the local
                // file system.
                m_localFileName = fileName;
                if(!((VboiInitParameters)obj).fileExists(fileName))
                {
                    m_useLocalFile = false;
                    m_localFileName = "";
                    AppAlert alert = new AppAlert(m_frame, 1, 1);
                    alert.setMessage(new StringBuffer(fileName).append(msgBundle.getMessage("3157", false)).toString());
                    alert.runAlert();
                    return;
                }
            }
        }

        // Reached only when every check above has passed.
        okPressed = true;
        dispose();
    }

    void selectedConfigChkBox()
    {
        enableConfigOptions(true);
    }

    void selectedLocalFileChkBox()
    {
        enableConfigOptions(false);
    }

    /**
     * When the SP file box is checked, every file and configuration control is disabled, with null
     * checks because the OMS-only ones may not exist. When it is unchecked, the state is
     * re-derived. enableConfigOptions runs with the stored box's state, which is false outside OMS
     * mode because that box is null. Browse is then re-evaluated, and finally the stored controls
     * are disabled again if the configuration list is empty.
     */
    private void selectedUseSPFileChkBox() {
        boolean enableSPFilePath = useSPFileChkBox.getState();

        if(paramChoiceLabel != null) paramChoiceLabel.setEnabled(!enableSPFilePath);
        if ( storedConfigChkBox != null) storedConfigChkBox.setEnabled( !enableSPFilePath );
        if ( configChoice != null ) configChoice.setEnabled( !enableSPFilePath );
        if ( viewButton != null )  viewButton.setEnabled( !enableSPFilePath );

        if( localFileChkBox != null) localFileChkBox.setEnabled ( !enableSPFilePath );
        if( clientFileChkBox != null) clientFileChkBox.setEnabled( !enableSPFilePath );
        if( omsFileChkBox != null) omsFileChkBox.setEnabled ( !enableSPFilePath );

        if( fileNameField != null) fileNameField.setEnabled( !enableSPFilePath );

        if( browseButton != null )  browseButton.setEnabled( !enableSPFilePath );

        if (!enableSPFilePath) {

          boolean enabled = storedConfigChkBox != null && storedConfigChkBox.getState();
          enableConfigOptions(enabled);

          if( browseButton != null )
               browseButton.setEnabled( !m_omsMode || clientFileChkBox != null && clientFileChkBox.getState() );

          if( configChoice != null ) {
             // Needed because the loop above re-enabled the stored box and its controls, which
             // must stay off when there is nothing to choose.
             if(configChoice.getItemCount() == 0 ) {

                if ( storedConfigChkBox != null ) storedConfigChkBox.setEnabled( false );
                if ( configChoice != null ) configChoice.setEnabled( false );
                if ( viewButton != null )  viewButton.setEnabled( false );

              }
          }
       }
  }

    public boolean toCacheFile(){return m_bToCacheFile;}

    //
    // Shows VtoiInitParamStoConfig Property Sheet
    //
    void viewButton_Clicked()
    {
        try
        {
            String selConfigName = configChoice.getSelectedItem();
            VxxtTRACE.out("selConfigName: " + selConfigName);

            VtoiInitParamStoConfig moInitStoCfg = new VtoiInitParamStoConfig(selConfigName, m_session,
                                                                             1, m_vboDbServer, true);



            // Passing this dialog as parent routes the sheet's dialogCanceled and dialogCommitted
            // calls back here.
            VtoPropertySheet popupPS = new VtoSubObjectPropertySheet(null, this);

            BufferedFrame frame = VtxWindowsUtil.getFrame(this);

            if (popupPS != null && frame != null)
            {
                popupPS.createModal(moInitStoCfg, frame);
            }
            else
            {
                VxxtTRACE.out("popupPS didnot work!!!");
            }
        }
        catch( VtoCreationFailureException vce )
        {
            VxxtTRACE.out("VtoCreationFailureException: " + vce.getMessage());
            vce.printStackTrace();
        }
    }

    //
    // WindowListener methods
    //

    public void windowClosing(WindowEvent e)
    {
        // Closing the window behaves like cancel: it disposes without setting okPressed.
        dispose();
    }

    public void windowActivated(WindowEvent e){ };
    public void windowClosed(WindowEvent e){ };
    public void windowDeactivated(WindowEvent e){ };
    public void windowDeiconified(WindowEvent e){ };
    public void windowIconified(WindowEvent e){ };
    public void windowOpened(WindowEvent e){ };

}
