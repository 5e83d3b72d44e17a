/*
 * Shows a modal dialog where the user chooses where the dictionary comes from: the redo log files,
 * a named file, or the catalog. The constructor asks the search object for the database version,
 * builds controls that differ between the 9i-or-later and older cases, and then preselects the
 * option and file path stored in the search object. Checkbox, text and button events all lead to
 * setControlButtonState, which enables OK only while the selection is complete. Callers show the
 * dialog and then read isOkPressed, getDictionaryOption and getDictionaryFileName; only the OK
 * button sets the flag. The Build Dictionary button opens a nested dialog whose result rewrites
 * the selection, and getUtlFileDir caches the server's utl_file_dir value for
 * createDictionaryName.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxButtonRowLayout;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The dialog is its own listener for every control and for window and key events, so the handlers
 * below branch on the event source.
 */
public class ChangeDictionaryDialog extends BufferedDialog implements ActionListener, ItemListener, KeyListener, 
                                   TextListener, WindowListener
{
    private PushButton     m_okButton          = null;
    private PushButton     m_cancelButton      = null;
    private HelpButton     m_helpButton        = null;
    private PushButton     m_buildDictButton   = null;
    /**
     * Dictionary-in-file option; while it is checked, the path field is enabled and its trimmed
     * text is the dictionary file name.
     */
    public  LWCheckbox     m_dictChkBox2       = null;
    /**
     * Dictionary-in-catalog option, added to the layout only for 9i or later.
     */
    private LWCheckbox     m_dictChkBox3       = null;
    private LWLabel        m_filePathLbl       = null;
    private LWTextField    m_filePathField     = null;
    /**
     * Owner of this dialog and parent of the build dialog; onBuildDictionary substitutes a new
     * frame if it is null.
     */
    private BufferedFrame m_frame            = null;
    private SearchObject   m_searchObject      = null;
    /**
     * Set once in the constructor, before layout; it selects the warning text, the controls shown
     * and the dialog size.
     */
    private boolean        m_9iOrLater         = false;
    /**
     * Becomes true only in onOk; closing the dialog any other way leaves it false.
     */
    private boolean        m_okPressed         = false;
    /**
     * Cache of the server's utl_file_dir value; while it is empty, each call to getUtlFileDir
     * queries the server again.
     */
    private String         m_utlfiledir        = "";
    /**
     * Dictionary-in-redo-log-files option, the default selection for 9i or later.
     */
    public  LWCheckbox     m_dictChkBox1       = null;

    public ChangeDictionaryDialog(BufferedFrame frame, SearchObject searchObject)
    {
        // The third argument makes the dialog modal.
        super(frame, MsgStr.getMessage("6214"), true);
 
        m_frame        = frame;
        m_searchObject = searchObject;
      
        setHelpBook("master");
        setHelpTopic("LMViewerChangeDictionaryDialogBox");

        try
        {
            // The version must be known before layoutDialog runs, because it chooses which
            // controls are built and shown.
            m_9iOrLater = m_searchObject.isVersion9i();
        }
        catch(VboInsufficientInitException vie)
        {        
            AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 1);
            
            alert.setMessage(MsgStr.getMessage("6197"));
            
            alert.runAlert();
        
            // Construction ends here after the alert, so layoutDialog and the listener setup below
            // do not run.
            return;
        }
        
        layoutDialog();
                
        addWindowListener(this);
        addKeyListener(this);

        try
        {
            int dictType = -1;
    
            // A null or empty stored name becomes an empty field.
            String fileName = m_searchObject.getDictName();
            
            if ( (fileName == null) || (fileName.length() == 0) )
            {
                fileName = "";
            }
            
            m_filePathField.setText(fileName);
                                    
            dictType = m_searchObject.getDictType();
                
            // Restores the stored choice on top of the defaults from layoutDialog, enabling the
            // path controls as itemStateChanged would. Any other type, such as redo log files,
            // keeps the default selection.
            if (dictType == Constants.DICTIONARY_IN_FILE)
            {
                m_filePathField.setEnabled(true);
                m_filePathLbl.setEnabled(true);
                m_dictChkBox2.setState(true);
            }
            else
            {
                if (dictType == Constants.DICTIONARY_IN_CATALOG) 
                {
                    m_dictChkBox3.setState(true);
                }
            }
        }
        catch(VboInsufficientInitException vie)
        {        
            AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 1);
            
            alert.setMessage(MsgStr.getMessage("6197"));
            
            alert.runAlert();
        }
                                    
        // Runs last so OK and the default button match the preselected option. For example, the
        // file option with an empty path leaves OK disabled.
        setControlButtonState();
    }

    /**
     * Listeners are added only to OK, Cancel and Build Dictionary, so only these reach this
     * method. Cancel disposes without touching m_okPressed, so the caller sees false.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_okButton)
        {
            onOk();
        }
        else 
        {
            if (e.getSource() == m_cancelButton)
            {
                dispose();
            }
            else
            {
                if (e.getSource() == m_buildDictButton)
                {
                    onBuildDictionary();
                }
            }
        }
    }

    /**
     * Fills the given panel with the OK, Cancel and Help row on the east side.
     */
    private void buildButtonPanel(EwtComponent panel)
    {
        VtxButtonPanel buttonPanel = new VtxButtonPanel();

        buttonPanel.setShowSeparator(false);

        m_okButton     = buttonPanel.add(MsgStr.getMessage("6031"));
        m_cancelButton = buttonPanel.add(MsgStr.getMessage("6035"));
        m_helpButton   = (HelpButton)buttonPanel.add(new HelpButton());

        m_okButton.setLeftmost(true);
        m_cancelButton.setRightmost(true);
        
        m_okButton.addActionListener(this);
        m_cancelButton.addActionListener(this);
        
        // OK starts as the default button; setControlButtonState moves the default to Cancel
        // whenever OK is disabled.
        m_okButton.setDefault(true);

        m_buildDictButton = new PushButton(MsgStr.getMessage("6079"));
        m_buildDictButton.addActionListener(this);

        // Place the Build Dictionary button to the left.
        ButtonBar controlPanel = new ButtonBar();
        
        controlPanel.setLayout(new VtxButtonRowLayout());
        controlPanel.add(m_buildDictButton);

        panel.setLayout(new BorderLayout());

        panel.add("West", controlPanel);
        panel.add("East", buttonPanel);
    }

    /**
     * Joins utl_file_dir with the default file name from message 6169, choosing the separator from
     * the directory text: a forward slash wins if present, else a backslash. For example,
     * "/data/dict" gives "/data/dict/" followed by the name. A directory with neither separator,
     * including "." or an empty value, yields the bare file name.
     */
    public String createDictionaryName()
    {
        String directory = getUtlFileDir();
        String path = "";
        String fileName = "";
    
        if (directory.indexOf("/") != -1)
        {
            path = directory + "/";
        }
        else
        {
            if (directory.indexOf("\\") != -1)
            {
                path = directory + "\\";
            }
            else
            {
                if (directory.equals("."))
                {
                    path = "";
                }
            }
        }
    
        fileName = MsgStr.getMessage("6169");
    
        return (path + fileName);
    }

    /**
     * Returns the trimmed path only while the file option is checked; otherwise it returns empty,
     * even if the field still holds text.
     */
    public String getDictionaryFileName()
    {
        if ( m_dictChkBox2.getState() )
        {
            return m_filePathField.getText().trim();
        }
        else
        {
            return "";
        }
    }

    /**
     * Tests the options in the order redo log files, file, catalog. The group allows at most one
     * checked, and DO_NOT_CHANGE_DICTIONARY comes back only when none is.
     */
    public byte getDictionaryOption()
    {
        if (m_dictChkBox1.getState())
        {
            return Constants.DICTIONARY_IN_REDOLOGFILES;
        }
        else if (m_dictChkBox2.getState())
        {
            return Constants.DICTIONARY_IN_FILE;
        }
        else if (m_dictChkBox3.getState())
        {
            return Constants.DICTIONARY_IN_CATALOG;
        }
        else
        {
            return Constants.DO_NOT_CHANGE_DICTIONARY;
        }
    }

    /**
     * Returns the cached value when it is non-empty. Otherwise it queries V$PARAMETER through a
     * session wrapped around the search object's database session, and caches the trimmed first
     * column of the first row.
     */
    public String getUtlFileDir()
    {
        if (m_utlfiledir.length() != 0)
        {
            return m_utlfiledir;
        }
        
        try
        {
            VdbIDLSession session = new VdbIDLSession( m_searchObject.getDatabaseCORBASession() );
            VdbStringResultSet stringResultSet = new VdbStringResultSet(session.executeQuery("SELECT VALUE FROM V$PARAMETER WHERE NAME='utl_file_dir'"));
    
            // With no rows the cache stays empty, so the next call queries again.
            if(stringResultSet.getNumRows()>0)
            {
                m_utlfiledir = stringResultSet.getItem(0,0).trim();
            }
        }
        catch (VdbSQLException vbe)
        {
            // SQL and lost-connection failures show the exception's reason. In every failure case
            // the method then returns the cache, which is still empty here.
            AppAlert al = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1);
            al.setMessage(vbe.reason);
            al.runAlert();
        }
        catch (VdbLostConnectionException vbe)
        {
            AppAlert al = new AppAlert(VtxWindowsUtil.getFrame(this), 1, 1);
            al.setMessage(vbe.reason);
            al.runAlert();
        }
        catch (VboInsufficientInitException vie)
        {
            AppAlert al = new AppAlert(VtxWindowsUtil.getFrame(this), 0, 1);
            al.setMessage(MsgStr.getMessage("6197"));
            al.runAlert();
        }
        
        return m_utlfiledir;    
    }

    public boolean isOkPressed()
    {
         return m_okPressed;
    }

    private boolean isVersion9i()
    {
        return m_9iOrLater;
    }

    /**
     * Deselection events are ignored; only the newly selected option decides the state.
     */
    public void itemStateChanged(ItemEvent e)
    {
         if (e.getStateChange() != ItemEvent.SELECTED)
         {
             return;
         }
         
         boolean fileSelected = false;
         
         if (e.getSource() == m_dictChkBox1)
         {
             fileSelected = false;
         }
         else if (e.getSource() == m_dictChkBox2)
         {
             fileSelected = true;
         }
         else if (e.getSource() == m_dictChkBox3)
         {
             fileSelected = false;
         }
    
         // Only the file option enables the path label and field; a selection from any other
         // source leaves fileSelected false.
         m_filePathLbl.setEnabled(fileSelected);
         m_filePathField.setEnabled(fileSelected);
    
         setControlButtonState();
    }

    public void keyPressed(KeyEvent event)
    {
        // Escape closes the dialog.
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
            // Disposing here leaves m_okPressed false, so Escape acts as Cancel.
            dispose();
        }
    }

    /**
     * Empty; KeyListener requires it.
     */
    public void keyReleased(KeyEvent event)
    {
    }

    public void keyTyped(KeyEvent event)
    {
    }

    /**
     * Builds an image and the version-specific warning on top, then the options and path field,
     * then the button row. All three checkboxes share one group and are always created, but only
     * the 9i-or-later layout adds them and listens to them. The older layout shows just the path
     * field; the file option stays checked from creation, so the field starts enabled and
     * getDictionaryOption reports a file.
     */
    private void layoutDialog()
    {
        ImageBundle bundle   = new ImageBundle("Vtx");
        Image       image    = bundle.getImage("1023");
        ImageCanvas imgLabel = new ImageCanvas(image);
        
        String    warningText  = null;
        
        if(m_9iOrLater)
        {
            warningText = MsgStr.getMessage("6221");
        }
        else
        {
            // Older versions get two messages separated by a blank line.
            warningText = MsgStr.getMessage("6219") + "\n\n" + MsgStr.getMessage("6220");
        }
        
        WordWrapper instance      = (WordWrapper)WordWrapper.getTextWrapper();
        MultiLineLabel textLabel = new MultiLineLabel(instance, warningText);
        EwtComponent topPanel    = new EwtComponent();
    
        topPanel.setLayout(new BorderLayout(10, 0));
    
        topPanel.add("West",   imgLabel);
        topPanel.add("Center", textLabel);
    
        EwtComponent buttonPanel = new EwtComponent();
    
        buildButtonPanel(buttonPanel);
    
        VtxGBPanel  panel = new VtxGBPanel(new GridBagLayout());
    
        LWCheckboxGroup dictChkBoxGroup = new LWCheckboxGroup();
        
        m_dictChkBox1 = new LWCheckbox(MsgStr.getMessage("6075"), dictChkBoxGroup, false);
        m_dictChkBox2 = new LWCheckbox(MsgStr.getMessage("6076"), dictChkBoxGroup, true);
        m_dictChkBox3 = new LWCheckbox(MsgStr.getMessage("6077"), dictChkBoxGroup, false);
    
        panel.add(topPanel,    -1, -1, 0, 1, 1, 11, 1.0, 100.0, 10, 10, 0, 10 );
        
        if(m_9iOrLater)
        {
            // For 9i or later, the redo-log option replaces the file option as the default, so the
            // path field below starts disabled.
            m_dictChkBox1.setState(true);
            m_dictChkBox1.addItemListener(this);
            panel.add(m_dictChkBox1,    -1, -1, 0, 1, 1, 18, 1.0, 0.1, 10, 13, 0, 5);
        
            m_dictChkBox2.setState(false);
            m_dictChkBox2.addItemListener(this);
            panel.add(m_dictChkBox2,    -1, -1, 0, 1, 1, 18, 1.0, 0.1, 5, 13, 0, 5);
        }
        
        m_filePathLbl = new LWLabel(MsgStr.getMessage("6078"));
    
        // The label and field take their enabled state from the file option as set just above.
        m_filePathLbl.setEnabled(m_dictChkBox2.getState());
        m_filePathField = new LWTextField();
        m_filePathLbl.setLabelFor(m_filePathField);
    
        m_filePathField.setEnabled(m_dictChkBox2.getState());
        m_filePathField.addTextListener(this);
    
        if(m_9iOrLater)
        {
            panel.add(m_filePathLbl,   -1, -1, 1, 1, 0, 18, 0.0, 0.0, 7, 30, 0, 0);
            panel.add(m_filePathField, -1, -1, 0, 1, 2, 18, 1.0, 0.0, 5, 5, 0, 12);
        }
        else
        {
            panel.add(m_filePathLbl,   -1, -1, 1, 1, 0, 18, 0.0, 0.0, 2, 13, 0, 0);
            panel.add(m_filePathField, -1, -1, 0, 1, 2, 18, 1.0, 0.0, 0, 5, 0, 12);
        }

        if(m_9iOrLater)
        {        
            m_dictChkBox3.setState(false);
            m_dictChkBox3.addItemListener(this);
            panel.add(m_dictChkBox3,    -1, -1, 0, 1, 1, 18, 1.0, 0.1, 5, 13, 0, 5);
        }
        
        panel.add(buttonPanel,  -1, -1, 0, 1, 1, 15, 2.0, 0.0, 20, 5, 0, 5);
    
        add(panel);
    
        // pack lays the controls out first, then setSize fixes the final size, which is taller for
        // the older layout.
        pack();
        
        if(m_9iOrLater)
        {
            m_dictChkBox1.requestFocus();
            setSize(450, 265);
        }
        else
        {
            m_filePathField.requestFocus();
            setSize(450, 285);
        }
        
        WindowUtils.centerWindow(this, m_frame);
    
        MnemonicUtils.processMnemonic(this);
    }

    /**
     * Opens the build dialog with the current file name, which is empty unless the file option is
     * checked. On an init error nothing changes. Once show returns with OK pressed, a text
     * dictionary fills the path field and selects the file option; any other result selects the
     * redo-log option and clears the path.
     */
    private void onBuildDictionary()
    {
        // Gives the build dialog a parent even when this dialog was created without a frame.
        if(m_frame == null)
          m_frame = new BufferedFrame();
    
        BuildDictionaryDialog dInfo = new BuildDictionaryDialog(m_frame, this, m_9iOrLater, m_searchObject, getDictionaryFileName());
    
        if (dInfo.initError())
        {
            return;
        }
    
        dInfo.show();
    
        if (dInfo.isOkPressed())
        {
            if (dInfo.isDictionaryText())              
            {
                m_filePathField.setText(dInfo.getFilePath());
                m_filePathLbl.setEnabled(true);
                m_filePathField.setEnabled(true);
                m_dictChkBox2.setState(true);
            }
            else
            {
                m_dictChkBox1.setState(true);
                m_filePathLbl.setEnabled(false);
                m_filePathField.setEnabled(false);
                m_filePathField.setText("");
            }
    
            // Re-evaluates OK after the selection was changed in code.
            setControlButtonState();
        }
    }

    /**
     * The flag is set before disposal so the caller can read it after the modal dialog returns.
     */
    private void onOk()
    {
         m_okPressed = true;
         dispose();
    }

    /**
     * OK is enabled for the redo-log or catalog option, or for the file option with a non-blank
     * path. For example, a path of three spaces trims to empty and disables OK. Whichever of OK
     * and Cancel is usable becomes the default button.
     */
    private void setControlButtonState()
    {
         boolean enabled = false;
    
         if ( m_dictChkBox1.getState() || m_dictChkBox3.getState() )
         {
             enabled = true;
         }
         else if ( m_dictChkBox2.getState() )
         {
             enabled = (getDictionaryFileName().length() != 0);
         }
    
         m_okButton.setEnabled(enabled);
         m_okButton.setDefault(enabled);
         m_cancelButton.setDefault(!enabled);
    }

    /**
     * Re-checks OK on every edit of the path field, so typing the first character enables it.
     */
    public void textValueChanged(TextEvent e)
    {
        if (e.getSource() == m_filePathField)
        {
            setControlButtonState();
        }
    }

    /**
     * These window events need no handling; WindowListener requires the methods.
     */
    public void windowActivated(WindowEvent e)
    {
    }

    public void windowClosed(WindowEvent e)
    {
    }

    /**
     * Closing the window disposes like Cancel, leaving m_okPressed false.
     */
    public void windowClosing(WindowEvent e)
    {
        dispose();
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
}
