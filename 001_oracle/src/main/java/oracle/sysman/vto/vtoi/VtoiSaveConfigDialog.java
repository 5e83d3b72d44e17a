/*
 * Modal dialog that collects either a name and description for saving initialization parameters as
 * a stored configuration, or a target file path for saving them to a file. The mode is fixed
 * before layout and decides which widgets layoutDialog builds, which defaults it fills from the
 * VboiInitParameters object, and which branch okButton_Clicked validates. Cancel, window closing
 * and a successful OK dispose the dialog; the caller then reads isOkPressed, isConfig and the
 * name, description or file name getters. An existing configuration name or file is accepted only
 * after a confirmation alert returns 1.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;

import oracle.ewt.alert.Alert;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vboi.VboiInitParameters;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtoiSaveConfigDialog extends  BufferedDialog
    implements ActionListener, WindowListener
{

    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    private ImageBundle m_imgBundle;
    private VdbIDLSession m_session;
    private String m_configName = "";
    private String m_configDescription = "";
    private String m_fileName = "";

    private VboiInitParameters m_obj=null;

    private BufferedFrame m_frame = null;
    private VtxGBPanel m_mainPanel;
    private VtxButtonPanel m_buttonPanel;
    private LWTextField m_configNameField;
    private LWTextArea m_configDescriptionField;
    private LWButton m_okButton, m_cancelButton;

    private boolean okPressed = false;
    private boolean useWizard = false;

    private static final int extMargin = 10;
    private static final int intMargin = 5;

    LWCheckbox storedConfigChkBox;
    LWCheckbox fileChkBox;
    LWTextField m_fileNameField;

    int m_mode = 0;
    //0 = standard
    //1 = save to file
    //2 = standard with pre-filled name
    boolean m_bConfig =false;

    private PushButton browseButton;

    /**
     * Opens with the given name and description. layoutDialog runs before m_mode is set to 2, so
     * the layout is built while m_mode is still 0; modes 0 and 2 build the same widgets, and an
     * empty configName is replaced by the database name.
     */
    public VtoiSaveConfigDialog(BufferedFrame frame, String configName, String configDescription, VboiInitParameters obj, ImageBundle imgBundle)
    {
        super(frame, msgBundle.getMessage("3046", false), true);

	m_configName = configName;
        m_configDescription = configDescription;

        m_imgBundle = imgBundle;
        m_obj = obj;
        layoutDialog();
	m_frame = frame;

	m_mode = 2;
        addWindowListener(this);

        WindowUtils.centerWindow(this, frame);
    }

    /**
     * Chooses stored-configuration mode (0) or file mode (1) before layoutDialog, because layout
     * reads m_mode to decide which fields exist. The title comes from a different message than the
     * other constructor's.
     */
    public VtoiSaveConfigDialog(BufferedFrame frame, VboiInitParameters obj, boolean bStoredConfig,
        ImageBundle imgBundle)
    {
        super(frame, msgBundle.getMessage("3149", false), true);

	if (bStoredConfig)
	{
	    m_mode = 0;
	}
	else
	{
	    m_mode = 1;
	}

        m_imgBundle = imgBundle;
        m_obj = obj;
        layoutDialog();
        addWindowListener(this);
	m_frame = frame;

        WindowUtils.centerWindow(this, frame);
    }


    public void actionPerformed(ActionEvent actionEvent)
    {
        Object obj = actionEvent.getSource();
	// okPressed is set before the handler runs; the handler clears it again when saving raises a
	// data source exception, and window closing also clears it.
	if (obj == m_okButton)
        {
            okPressed = true;
            okButton_Clicked();
        }
        else
        if (obj == m_cancelButton)
        {
	    okPressed = false;
	    cancelButton_Clicked();
	}
        else
        if(obj == browseButton)
            browseButton_Clicked();

    }

    /**
     * Lets the user pick a save target with a file dialog in save mode, starting in the default
     * directory when one is known. The chosen directory and file name are joined into the file
     * name field; a cancelled dialog returns a null file and leaves the field unchanged.
     */
    void browseButton_Clicked()
    {
        FileDialog fileDialog = new FileDialog(m_frame);

        String s = VtoiInitParamCurConfig.getDefaultDir();
        if ( s != null)
            fileDialog.setDirectory(s);
        fileDialog.setFile("*.ora");
        fileDialog.setMode(FileDialog.SAVE);
        fileDialog.setVisible(true);

	if (fileDialog.getFile() == null)
	{
	    return;
	}
	s = fileDialog.getDirectory();
        s = s + fileDialog.getFile();
        m_fileNameField.setText(s);
    }

    void cancelButton_Clicked()
    {
        dispose();
    }

    /**
     * Places the dialog a third across and a quarter down, relative to the screen and dialog sizes
     * rather than centred: for a 1200x900 screen and a 300x200 dialog it goes to (400-100, 225-50)
     * = (300, 175).
     */
    void center()
    {
        Dimension dimension1 = getSize();
        Dimension dimension = getToolkit().getScreenSize();

        int i = dimension.width / 3 - dimension1.width / 3;
        int j = dimension.height / 4 - dimension1.height / 4;
        setLocation(new Point(i, j));
    }

    public String getConfigDescription()
    {
        return m_configDescription;
    }

    public String getConfigName()
    {
        return m_configName;
    }

    public String getFileName()
    {
        return m_fileName;
    }

    /**
     * True after a successful OK in either stored-configuration mode, false after OK in file mode;
     * tells the caller whether the name or the file name getter holds the result.
     */
    public boolean isConfig()
    {
        return m_bConfig;
    }

    public boolean isOkPressed()
    {
        return okPressed;
    }

    /**
     * Builds the widgets for the current m_mode, so m_mode must already be set. It also seeds the
     * fields, reading the database name from m_obj when a default is needed, and packs the dialog.
     */
    public void layoutDialog()
    {
        m_mainPanel = new VtxGBPanel(new GridBagLayout());
        String s1 = new String();
	if (m_mode == 1)
	{
            s1 = msgBundle.getMessage("4160", false);
	}
	else
	{
            s1 = msgBundle.getMessage("4187", false);
	}
        VtxConstrainedMLLabel vtoiConstrainedMLLabel = new VtxConstrainedMLLabel((WordWrapper)WordWrapper.getTextWrapper(), s1);
	vtoiConstrainedMLLabel.setMinimumPreferred(true);
	m_mainPanel.add(vtoiConstrainedMLLabel, -1, -1, 0, 1, 1, 18, 0.0D, 0.0D, 10, 10, 0, 0);
	ImageCanvas imagecanvas = null;
        // Stored-configuration layout: an image when the bundle has one, then a name field and a
        // multi-line description field, each tied to its label with setLabelFor.
        if (m_mode == 0 || m_mode == 2)
        {
            Image image = m_imgBundle.getImage("1005");
            if(image != null)
            {
                imagecanvas = new ImageCanvas(image);
                m_mainPanel.add(imagecanvas, -1, -1, 1, 1, 2, 18, 0.0D, 0.0D, 10, 10, 0, 0);
            }

            String s4 = msgBundle.getMessage("3047", false);
            LWLabel lwlabel = new LWLabel(s4);
            m_mainPanel.add(lwlabel, -1, -1, 1, 1, 2, 18, 0.0D, 0.0D, 10, 10, 0, 0);

            m_configNameField = new LWTextField();
            lwlabel.setLabelFor(m_configNameField);
            m_mainPanel.add(m_configNameField, -1, -1, 0, 1, 2, 18, 1.0D, 0.0D, 10, 0, 0, 10);

            String s6 = msgBundle.getMessage("3048", false);
            LWLabel lwlabel1 = new LWLabel(s6);
            m_mainPanel.add(lwlabel1, -1, -1, 0, 1, 2, 18, 0.0D, 0.0D, 10, 10, 0, 0);

            m_configDescriptionField = new LWTextArea();
            lwlabel1.setLabelFor(m_configDescriptionField);
            m_mainPanel.add(m_configDescriptionField, -1, -1, 0, 1, 1, 18, 1.0D, 1.0D, 10, 10, 10, 10);
        }

	// File layout: a path field plus a Browse button whose clicks arrive through actionPerformed.
	if (m_mode == 1)
	{
            String s2 = msgBundle.getMessage("3150", false);
            LWLabel lwlabel = new LWLabel(s2);
            m_mainPanel.add(lwlabel, -1, -1, 1, 1, 2, 18, 0.0D, 0.0D, 10, 10, 0, 0);

            m_fileNameField = new LWTextField();
            lwlabel.setLabelFor(m_fileNameField);
            m_mainPanel.add(m_fileNameField, -1, -1, 1, 1, 2, 18, 1.0D, 0.0D, 10, 10, 0, 0);

            browseButton = new PushButton(msgBundle.getMessage("3101", false));
            browseButton.addActionListener(this);
            m_mainPanel.add(browseButton, -1, -1, 0, 1, 2, 18, 0.0D, 0.0D, 10, 10, 0, 10);
        }

        m_buttonPanel = new VtxButtonPanel();
        m_okButton = new LWButton(msgBundle.getMessage("3095", false));
        m_okButton.setLeftmost(true);
        m_buttonPanel.add(m_okButton);
        m_okButton.addActionListener(this);
	m_okButton.setDefault(true);

	m_cancelButton = new LWButton(msgBundle.getMessage("3096", false));
        m_cancelButton.setRightmost(true);
        m_buttonPanel.add(m_cancelButton);
        m_cancelButton.addActionListener(this);


	String helpBook = "master";
	String strRef = "VtoiSaveConfigDialog";
	HelpButton helpBtn = new HelpButton();
	setHelpBook(helpBook);
	setHelpTopic(strRef);
	m_buttonPanel.add(helpBtn);

        setLayout(new BorderLayout());
        add("Center", m_mainPanel);
        add("South", m_buttonPanel);

	if (m_mode == 0 || m_mode == 2)
	{
	    // An empty name falls back to the database name, so a first save proposes it.
	    if (m_configName.equals(""))
	    {
		m_configName = m_obj.getDBName();
	    }
            m_configNameField.setText(m_configName);
            m_configDescriptionField.setText(m_configDescription);
	}
	else
	{
            // The default file is the database name with colons turned into underscores plus .ora,
            // prefixed by the default directory; a name like db:1 becomes db_1.ora appended
            // directly to that directory string.
            String s = m_obj.getDBName();
            s = s.replace(':', '_');
            m_fileName = s + ".ora";
            s = VtoiInitParamCurConfig.getDefaultDir();
            m_fileName = s + m_fileName;
            s = "";
            s = m_fileName;
            m_fileNameField.setText(s);
        }

        // Routes a key press on the dialog to the cancel button.
        addKeyListener(new ButtonKeyListener(27,
            (PushButton)m_cancelButton));

	MnemonicUtils.processMnemonic(this);

        // Runs after every component is added so the packed size covers all of them.
        pack();
    }

    /**
     * Validates the input for the current mode and disposes only on success or on a data source
     * error; any failed check shows an alert and returns, leaving the dialog open for correction.
     */
    void okButton_Clicked()
    {

	if (m_mode == 0 || m_mode == 2)
        {
	    m_bConfig = true;
	    try
	    {
		m_configName = m_configNameField.getText();
		m_configDescription = m_configDescriptionField.getText();
		// Names that are empty or contain a single quote are rejected.
		if (m_configName.equals("") || m_configName.indexOf("'") != -1)
		{
		    AppAlert appAlert = null;
		    appAlert = new AppAlert(m_frame, 0, 4);
		    ((BaseAlert)appAlert).setMessage(msgBundle.getMessage("3151", false));
	    	    appAlert.runAlert();
		    return;
		}
		// configExists may raise VboDataSourceUpdateException, handled below. A confirmation
		// result other than 1 keeps the dialog open so the name can be changed.
		if (m_obj.configExists(m_configName))
		{
		    String s2 = msgBundle.getMessage("3031", false) + " " +
                		m_configName + msgBundle.getMessage("3115", false);
		    AppAlert appAlert1 = new AppAlert(m_frame, s2, 2, 3);
		    appAlert1.setDefaultButton(2);
        	    if (appAlert1.runAlert() != 1)
        	    {
		        return;
		    }
		}
		dispose();
	    }
	    catch(VboDataSourceUpdateException vboDSUpdateExp)
	    {
		// On a data source error the dialog closes first, then reports the exception, and
		// okPressed is cleared so the caller sees no save requested.
		dispose();
		AppAlert alert = new ExceptionAlert(m_frame, vboDSUpdateExp, 2, 1);
		alert.runAlert();
        	okPressed = false;
	    }
	}
	else
	{
	    m_bConfig = false;
            m_fileName = m_fileNameField.getText();
            String s1 = System.getProperty("file.separator");

	    if (!m_fileName.equals(""))
	    {
		// A name without the platform separator is expanded to a full path by
		// VtoiInitParamCurConfig, so a bare init.ora gets a directory; a name that already holds a
		// separator is used as typed.
		if (m_fileName.indexOf(s1) == -1)
	    	{
	    	    m_fileName = VtoiInitParamCurConfig.getFullPathForFileName(m_fileName);
	    	}

		File file = new File(m_fileName);

		// Overwriting an existing file needs the same confirmation as an existing configuration
		// name.
		if(file.exists())
		{
	            String s = m_fileName;
	            s += msgBundle.getMessage("3115", false);
	            AppAlert appAlert = new AppAlert(m_frame, s, 2, 3);
	            ((Alert)appAlert).setDefaultButton(2);

        	    if(appAlert.runAlert() != 1)
            		return;
		}
		dispose();
	    }
	    else
	    {
		// An empty path is rejected with an alert and the dialog stays open.
		String s2 = msgBundle.getMessage("3152", false);
		AppAlert appAlert = null;
		appAlert = new AppAlert(m_frame, s2, 0, 4);
	        appAlert.runAlert();
		return;
	    }
        }
    }

    public void windowActivated(WindowEvent windowevent)
    {
    }

    public void windowClosed(WindowEvent windowevent)
    {
    }

    /**
     * Closing by the window frame clears okPressed and disposes, so it always reads as cancel.
     */
    public void windowClosing(WindowEvent windowevent)
    {
        okPressed = false;
        dispose();
    }

    public void windowDeactivated(WindowEvent windowevent)
    {
    }

    public void windowDeiconified(WindowEvent windowevent)
    {
    }

    public void windowIconified(WindowEvent windowevent)
    {
    }

    /**
     * Puts focus in the field to fill first, which depends on the mode.
     */
    public void windowOpened(WindowEvent windowevent)
    {
	if (m_mode == 1)
    	{
	    m_fileNameField.requestFocus();
	}
	else 
	{
            m_configNameField.requestFocus();
	}

    }
}
