/*
 * Collects the directory server's user name, password, host and port, and pushes them into a
 * LiooClient as they are typed. createControlPanel stacks an info panel (createInfoPanel, with the
 * image from createImagePanel and a wrapped message) above the four labelled entry fields built by
 * getFieldPanel. Each field reports to textValueChanged, which sends the current values to
 * m_clientObj. When no client was given, typing changes nothing in any client. windowOpened puts
 * focus on the user name field.
 */
package oracle.sysman.vt.euser.lio.liot;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vt.euser.lio.lioo.LiooClient;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/*
 * This dialog class extends from LiotBaseDialog.
 * It gets the credentials of the Directory Server from the user and
 * passes them on to the client object.
 */

public class LiotDirLoginDialog extends LiotBaseDialog implements TextListener
{
    /**
     * Label and entry field pairs for the four values, created in getFieldPanel; textValueChanged
     * compares event sources against the field references.
     */
    private LWLabel  directoryHostName;
    private LWLabel  directoryPortNumber;
    private LWLabel  directoryUserName;
    private LWLabel  directoryUserPassword;
    private LWTextField  directoryHostNameField;
    private LWTextField  directoryPortNumberField;
    private LWTextField  directoryUserNameField;
    private LWPasswordField  directoryUserPasswordField;
    /**
     * Holds the field panel once createControlPanel has run.
     */
    private EwtContainer  logonPanel = null;
    /**
     * Receiver of every typed value; stays null when the two-argument constructor is used.
     */
    private LiooClient  m_clientObj;

    // Image bundle and the image shown in the info panel.
    private AdminImage     m_imgBundle;
    /**
     * Loaded by createImagePanel; when null the image panel is left empty.
     */
    private Image          m_image;
    /**
     * Built in createInfoPanel and later rewritten by setLabelText.
     */
    private MultiLineLabel infoLabel;

    
    /*
     * This ctor sets the title in its base class.
     */

    public LiotDirLoginDialog( BufferedFrame parent, String title )
    {
	// Only the title is passed on; no client object is set here, so textValueChanged ignores
	// text events while m_clientObj is null.
	super( parent, title );
    }
    /**
     * Sets the title and the client object and shows the given label text.
     * @param liooClientObj
     * @param parent
     * @param title
     * @param labelString
     */
    public LiotDirLoginDialog( LiooClient liooClientObj, BufferedFrame parent,
	    String title, String labelString )
    {
	// The base class is given only the parent frame and title; the client is kept for
	// textValueChanged.
	super( parent, title );	
	// Stored before any text event can be handled, so edits made after construction reach this
	// client.
	m_clientObj = liooClientObj;	
	// Replaces the info text with labelString followed by message 1018; infoLabel must already
	// exist, which needs createInfoPanel to have run.
	setLabelText( labelString );	
    }


    /**
     * Build the panel used to drive the LWExtendedDialog; No buttons or below 
     * it (OK, cancel, etc..).
     * @return control panel
     */
    protected EwtContainer createControlPanel()
    {
	setSize(400,340);
	setResizable(true);

	// Must be created before createInfoPanel, since createImagePanel reads images from this
	// bundle.
	m_imgBundle = new AdminImage("Lio");

	EwtContainer mainPanel = new EwtContainer();
	GridBagLayout gridBag = new GridBagLayout();
	mainPanel.setLayout(gridBag);
	GridBagConstraints gc  = new  GridBagConstraints();

	// Info row: spans the full width and stretches horizontally only.
	EwtContainer infoPanel = createInfoPanel();	
	gc.anchor  = GridBagConstraints.NORTHWEST;
	gc.fill    = GridBagConstraints.HORIZONTAL;
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.insets  = new Insets(5, 5, 1, 5);
	gridBag.setConstraints(infoPanel, gc);
	mainPanel.add(infoPanel);

	// getFieldPanel gives fPanel the same GridBagLayout object as mainPanel; this works because
	// GridBagLayout stores constraints per component. The fields row fills both directions and
	// takes the extra width.
	logonPanel = getFieldPanel(gridBag);	
	gc.anchor  = GridBagConstraints.NORTHWEST;
	gc.fill    = GridBagConstraints.BOTH;
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.weightx = 1.0;
	gc.insets  = new Insets(1, 5, 5, 5);
	gridBag.setConstraints(logonPanel, gc);
	mainPanel.add(logonPanel);	

	return mainPanel;
    }   

    
    /**
     * Build the image panel; it stays empty when the image cannot be loaded.
     * @return  image panel.
     */

    protected EwtContainer createImagePanel()
    {
        EwtContainer mainPanel = new EwtContainer();
        GridBagConstraints gc  = new  GridBagConstraints();
        GridBagLayout gridBag = new GridBagLayout();
        mainPanel.setLayout(gridBag);

        // Get an Image object and then put on an ImageCanvas...

        m_image = m_imgBundle.getImage("1005");
        // A missing image is only traced, so the dialog still opens without it.
        if( m_image != null) 
        {
            ImageCanvas icLeft = new ImageCanvas(m_image);
            gc.insets = new Insets(0, 0, 0, 0);
            gc.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(icLeft, gc);
            mainPanel.add(icLeft);
        } 
	else // ...handle error...
	{
            debug("We got an empty Image...");
        }
        return mainPanel;
    }  



    protected EwtContainer createInfoPanel()
    {	
	EwtContainer panel     = new EwtContainer();
	GridBagLayout gridBag  = new GridBagLayout();	
	panel.setLayout(gridBag);

	EwtContainer imagePanel = createImagePanel();
	GridBagConstraints gc = new GridBagConstraints();
	// The image column gets no extra width, so the message label (weightx 2) takes all the spare
	// horizontal space.
	gc.weightx  = 0;
	gc.anchor   = GridBagConstraints.NORTHWEST;
	gc.fill     = GridBagConstraints.VERTICAL;
	gc.insets   = new  Insets(0, 10, 10, 10);
	gridBag.setConstraints(imagePanel, gc);
	panel.add(imagePanel);

	String s = lioMsgBundle.getMessage("1018", false);
	// Starts with message 1018 alone; setLabelText later puts a caller-supplied line before it.
	infoLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), s);

	gc = new GridBagConstraints();
	gc.weightx = 2;
	gc.anchor  = GridBagConstraints.NORTHWEST;
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.fill    = GridBagConstraints.HORIZONTAL;
	gc.insets  = new Insets(16, 0, 10,
		10);
	gridBag.setConstraints(infoLabel, gc);
	panel.add(infoLabel);

	return panel;
    }


    /**
     * Wraps getFieldPanel's panel in a further container with the same layout object.
     */
    protected EwtContainer createLogonPanel( GridBagLayout gridBag)
    {
	EwtContainer lPanel = new EwtContainer();
	lPanel.setLayout(gridBag);

	EwtContainer fieldPanel = getFieldPanel(gridBag);
	GridBagConstraints gc = new  GridBagConstraints();
	gc.weightx = 1.0;
	gc.anchor  = GridBagConstraints.NORTHEAST;
	gc.fill    = GridBagConstraints.HORIZONTAL;
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.insets  = new Insets(5, 5, 0, 5);
	gridBag.setConstraints(fieldPanel, gc);
	lPanel.add(fieldPanel);

	return lPanel;	
    }

    private void debug(String mesg)
    {
	AdminTRACE.out("LiotDirLoginDialog: " + mesg);
    }
	    
    /**
     * Returns a Logon Panel GUI composite with the user name, password,
     * host name and port number fields.
     * @return GUI composite panel for user logon.
     */
    private EwtContainer getFieldPanel( GridBagLayout gridBag)
    {
	// Builds four rows in the order user name, password, host, port. Each label takes no extra
	// width, and each field ends its row with REMAINDER and weightx 1, so the fields absorb the
	// spare width.
	EwtContainer fPanel = new EwtContainer();
	fPanel.setLayout(gridBag);

	GridBagConstraints gc;
	String s = lioMsgBundle.getMessage("1063", false);
	directoryUserName = new LWLabel(s, 1);
	gc = new GridBagConstraints();
	gc.anchor  = GridBagConstraints.NORTHEAST;
	gc.fill    = GridBagConstraints.HORIZONTAL;
	gc.insets  = new Insets(5, 5, 0, 10);
	gridBag.setConstraints(directoryUserName, gc);
	fPanel.add(directoryUserName);

	directoryUserNameField   = new LWTextField();
        // Every field registers this dialog, so each keystroke in any field runs textValueChanged.
        directoryUserNameField.addTextListener(this);
	gc = new  GridBagConstraints();
	gc.weightx   = 1.0;
	gc.anchor    = GridBagConstraints.NORTHEAST;
	gc.fill      = GridBagConstraints.HORIZONTAL;
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.insets    = new Insets(5, 5, 0, 10);
	gridBag.setConstraints(directoryUserNameField, gc);
	fPanel.add(directoryUserNameField);

	s = lioMsgBundle.getMessage("1064", false);
	directoryUserPassword = new LWLabel(s, 1);
	gc = new GridBagConstraints();
	gc.anchor = GridBagConstraints.NORTHEAST;
	gc.fill    = GridBagConstraints.HORIZONTAL;
	gc.insets  = new Insets(5, 5, 0, 10);
	gridBag.setConstraints(directoryUserPassword, gc);
	fPanel.add(directoryUserPassword);

	directoryUserPasswordField = new LWPasswordField();
	directoryUserPasswordField.addTextListener(this);

	gc = new GridBagConstraints();
	gc.weightx = 1.0;
	gc.anchor    = GridBagConstraints.NORTHEAST;
	gc.fill      = GridBagConstraints.HORIZONTAL;
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.insets    = new  Insets(5, 5, 0, 10);
	((GridBagLayout) fPanel.getLayout()).setConstraints(directoryUserPasswordField, gc);
	fPanel.add(directoryUserPasswordField);

	s = lioMsgBundle.getMessage("1059", false);
	directoryHostName = new LWLabel(s, 1);
	gc = new GridBagConstraints();
	gc.anchor = GridBagConstraints.NORTHEAST;
	gc.fill    = GridBagConstraints.HORIZONTAL;
	gc.insets  = new Insets(5, 5, 0, 10);
	gridBag.setConstraints(directoryHostName, gc);
	fPanel.add(directoryHostName);

	directoryHostNameField = new LWTextField();
	directoryHostNameField.addTextListener(this);
	gc = new  GridBagConstraints();
	gc.weightx = 1.0;
	gc.anchor    = GridBagConstraints.NORTHEAST;
	gc.fill      = GridBagConstraints.HORIZONTAL;
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.insets    = new Insets(5, 5, 0, 10);
	gridBag.setConstraints(directoryHostNameField, gc);
	fPanel.add(directoryHostNameField);

	s = lioMsgBundle.getMessage("1060", false);
	directoryPortNumber = new LWLabel(s, 1);
	gc = new GridBagConstraints();
	gc.anchor = GridBagConstraints.NORTHEAST;
	gc.fill    = GridBagConstraints.HORIZONTAL;
	gc.insets  = new Insets(5, 5, 0, 10);
	gridBag.setConstraints(directoryPortNumber, gc);
	fPanel.add(directoryPortNumber);

	directoryPortNumberField = new LWTextField();
	directoryPortNumberField.addTextListener(this);
	gc = new  GridBagConstraints();
	gc.weightx = 1.0;
	gc.anchor    = GridBagConstraints.NORTHEAST;
	gc.fill      = GridBagConstraints.HORIZONTAL;
	gc.gridwidth = GridBagConstraints.REMAINDER;
	gc.insets    = new Insets(5, 5, 0, 10);
	gridBag.setConstraints(directoryPortNumberField, gc);
	fPanel.add(directoryPortNumberField);

	return fPanel;
    }


    // Sets the given values in the entry fields; null values are skipped.
    public void setFieldValues( String txtUserName, String txtUserPassword, 
	    String txtHostName, String txtPortNumber)
    {
	// Each argument is checked separately, so a caller can prefill only some fields by passing
	// null for the rest. Every setText can fire textValueChanged and push the value to the client.
	if(txtUserName != null)
	{
	    directoryUserNameField.setText(txtUserName);
	}

	if(txtUserPassword != null)
	{
	    directoryUserPasswordField.setText(txtUserPassword);
	}

	if(txtHostName != null)
	{
	    directoryHostNameField.setText(txtHostName);
	}

	if(txtPortNumber != null)
	{
	    directoryPortNumberField.setText(txtPortNumber);
	}	
    }

    public void setLabelText(String s)
    {
	// The caller's text and message 1018 are separated by a blank line.
	String message = new String(s + "\n\n" + 
		lioMsgBundle.getMessage("1018", false));
	infoLabel.setText(message);
    }

    public void textValueChanged(TextEvent e)
    {
	// Without a client there is nowhere to send values, so the event is ignored.
	if(m_clientObj == null)
	{
	    return;
	}
	// The port is parsed again on every change in any field, not only the port field. For example,
	// " 389 " trims to "389" and calls setPort(389). "38a" throws NumberFormatException and is
	// only traced, so the client keeps whatever port it had before. An empty field sends nothing.
	String portNumberString =  directoryPortNumberField.getText().trim();
	if(portNumberString != null && portNumberString.length() > 0)
	{
	    try
	    {
		Integer portNumberTmp = new Integer(portNumberString);
		m_clientObj.setPort(portNumberTmp);

	    } catch (NumberFormatException nfException)
	    {
		//devnote: modify this message to show only
		//when the button is clicked...otherwise this
		// gets repeated everytime the listener catches
		// a non-numeric value....	
		debug("User entered a non-numeric port value!!"); 
	    }
	}
	// Whichever field changed, the host is sent again. The changed field's own trimmed value is
	// sent too. Editing the port field therefore sends only the host in this chain; the port
	// itself was sent above.
	if(e.getSource() == directoryUserNameField)
	{
	    m_clientObj.setUserName(directoryUserNameField.getText().trim());
	    m_clientObj.setHost(directoryHostNameField.getText().trim());
	} 
	else if (e.getSource() == directoryUserPasswordField)
	{
	    // The password is trimmed, so leading or trailing spaces never reach the client.
	    m_clientObj.setUserPassword(directoryUserPasswordField.getText().trim());
	    m_clientObj.setHost(directoryHostNameField.getText().trim());
	} 
	else if( e.getSource() == directoryHostNameField )
	{

		m_clientObj.setHost(directoryHostNameField.getText().trim());
	}
	else if(e.getSource() == directoryPortNumberField)
	{
	    m_clientObj.setHost(directoryHostNameField.getText().trim());
	}
    }

    public void windowOpened(WindowEvent e)
    {
	// The user name field receives focus first.
	directoryUserNameField.requestFocus();
    }

}
