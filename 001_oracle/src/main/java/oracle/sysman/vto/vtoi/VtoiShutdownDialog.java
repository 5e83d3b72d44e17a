/*
 * Builds a dialog that asks how the instance should be shut down. It offers four grouped choices,
 * each with a description under it, and an optional notice with an icon above them. The
 * constructor stores the owner and the notice key, lays everything out, preselects immediate and
 * centers the window on its owner. Clicking ok makes okButton_Clicked turn the selected box into a
 * numeric code, ask for confirmation first when normal was picked, and dispose the dialog. Cancel
 * and the close box dispose it without a new code, and callers then read getShutdownOption and
 * isOkPressed.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxImageCanvas;

/**
 * VtoiShutdownDialog lets the user pick how the instance is shut down.
 * When the ok button is clicked, m_shutdownOption holds the code of the
 * selected option: 4 (normal), 2 (immediate), 64 (abort) or
 * 128 (transactional).  Immediate is selected by default.
 */

public class VtoiShutdownDialog extends BufferedDialog implements ActionListener,
                                              ItemListener, WindowListener
{

    //Internationalization stuff
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    private ImageBundle m_imgBundle;
    //End Internationalization stuff

    private VtxGBPanel m_mainPanel;
    private VtxButtonPanel m_buttonPanel;
    /**
     * The four choices share one LWCheckboxGroup created in layoutDialog. okButton_Clicked tests
     * their states in the order normal, immediate, abort, transactional, so the first box found
     * set decides the code.
     */
    private LWCheckbox normalChkBox;
    private LWCheckbox immediateChkBox;
    private LWCheckbox abortChkBox;
    private LWCheckbox transactionalChkBox;
    protected LWTextField timeoutField;
    private LWButton m_okButton;
    private LWButton m_cancelButton;
    /**
     * Read by the caller through isOkPressed. It stays true only after ok was clicked and, for a
     * normal shutdown, the alert returned 1. Cancel clears it, and closing the window never sets
     * it.
     */
    private boolean okPressed = false;
    private boolean useWizard = false;

    /**
     * Spacing base for the constraint arguments in layoutDialog. Each checkbox is added with twice
     * this value (20) and its description with three times it (30), so descriptions get a larger
     * value than their box.
     */
    private final static int extMargin = 10;
    private final static int intMargin = 5;

    // 2 = immediate shutdown
    private int m_shutdownOption  = 2;
    /**
     * Starts empty and is handed back as is by getTransactionalTimeout.
     */
    private String  m_transactionalTimeout = "";
    /**
     * Key that picks the notice in layoutDialog. equalsIgnoreCase and equals are called on it, so
     * it must not be null, and the empty string means no notice and no info icon.
     */
    private String  m_shutdownString = "";

    private BufferedFrame m_frame = null;
    protected ImageBundle imgBundle = null;


    private Image infoGif;

    //Banners stuff
    private Image trafficImage;
    private Image databaseStateImage;
    private ImageCanvas databaseStateImageCanvas;

    /**
     * Create the dialog to shutdown Instance with a message
     * @param owner Frame
     * @param addedShutdownString String
     */
    public VtoiShutdownDialog( BufferedFrame owner, String addedShutdownString )
    {
        super(owner, msgBundle.getMessage("3049", false),  true);

        // The notice key and the image bundle must be set before layoutDialog runs, because it
        // reads both to choose the message text and to load the images.
        m_shutdownString = addedShutdownString;
        m_frame = owner;
        imgBundle = new ImageBundle("Vtoi");

        /* create and initialize the panel */
        layoutDialog();
        this.addWindowListener(this);

        // Centering comes after layoutDialog so the window is placed using its final packed and
        // clamped size.
        WindowUtils.centerWindow(this, owner);

    } //VtoiShutdownDialog

    /**
     * Create the dialog to shutdown Instance with a message
     * @param owner Frame
     * @param addedShutdownString String
     * @param imgBundle Image Bundle
     */
    public VtoiShutdownDialog( BufferedFrame owner, String addedShutdownString, ImageBundle imgBundle )
    {
        super(owner, msgBundle.getMessage("3049", false),  true);

        m_shutdownString = addedShutdownString;
        m_frame = owner;
        // Takes the caller's bundle instead of creating one; if it is null, the first getImage
        // call in layoutDialog throws a NullPointerException.
        this.imgBundle = imgBundle;

        /* create and initialize the panel */
        layoutDialog();
        this.addWindowListener(this);

        WindowUtils.centerWindow(this, owner);

    } //VtoiShutdownDialog

    public void actionPerformed(ActionEvent a)
    {
        // Buttons are told apart by comparing the event source with the stored references, so only
        // m_okButton and m_cancelButton have any effect here.
        Object obj = a.getSource();
        // okPressed is set before the handler runs. When a normal shutdown is confirmed it stays
        // true; when the confirmation is declined it is cleared and the dialog stays open.
        if (obj == m_okButton)
        {
            okPressed = true;
            okButton_Clicked();
        }
        else if(obj == m_cancelButton)
        {
            okPressed = false;
            cancelButton_Clicked();
        }
    } //actionPerformed

    void cancelButton_Clicked()
    {
        // okPressed was already cleared by actionPerformed, and m_shutdownOption keeps whatever
        // value it held before.
        dispose();

    } //cancelButton_Clicked

    // void helpButton_Clicked() is implemented by helpButton

    void center()
    {
        Dimension frameSize = getSize();

        // center vertically and horizontally
        Toolkit toolkit = getToolkit();
        Dimension screenSize = toolkit.getScreenSize();
        // Integer division centers the dialog on the whole screen, not on the owner; for a
        // 1280x1024 screen and a 420x380 dialog, x = 640 - 210 = 430 and y = 512 - 190 = 322.
        int x = (screenSize.width / 2) - (frameSize.width / 2);
        int y = (screenSize.height / 2) - (frameSize.height / 2);
        setLocation(new Point(x, y));

    } //center

    public int getShutdownOption()
    {
        // Check isOkPressed before trusting this value: a declined normal confirmation followed by
        // cancel leaves 4 here, even though okPressed is false.
        return m_shutdownOption;

    } //getShutdownOption

    public String getTransactionalTimeout()
    {
        return m_transactionalTimeout;

    } //getTransactionalTimeout

    /**
     * Get state of internal ok flag
     */
    public boolean isOkPressed()
    {
        return okPressed;
    }

    public void itemStateChanged(ItemEvent e)
    {
        // The normal, immediate and abort boxes all route to one hook, while transactional has its
        // own, so only transactional is set apart from the other choices.
        if (e.getSource() == normalChkBox)
        {
            selectedNonTransactionalChkBox();
        }
        else if (e.getSource() == immediateChkBox)
        {
            selectedNonTransactionalChkBox();
        }
        else if (e.getSource() == abortChkBox)
        {
            selectedNonTransactionalChkBox();
        }
        else if (e.getSource() == transactionalChkBox)
        {
            selectedTransactionalChkBox();
        }
    } //itemStateChanged

    /**
     * Used for layout
     */
    public void layoutDialog( )
    {
        // Builds four regions (image on the west, notice on the north, choices in the center,
        // buttons on the south), packs and clamps the size, then preselects immediate once every
        // checkbox exists.
        m_mainPanel = new VtxGBPanel();

        //
        // Areas
        //

        trafficImage = imgBundle.getImage( "1012" );              // "Stop light" Icon
        databaseStateImage = trafficImage;                        // Default icon
        databaseStateImageCanvas = new VtxImageCanvas( databaseStateImage );

        Container imagePanel = new VtxGBPanel( new GridBagLayout() );
        VtxGBPanel labelPanel = new VtxGBPanel( new GridBagLayout() );

        // The BorderLayout replaces the grid bag layout passed to the constructor, so the single
        // image canvas fills the whole panel.
        imagePanel.setLayout( new BorderLayout() );
        imagePanel.add( databaseStateImageCanvas );
        labelPanel.add( imagePanel, -1, -1, -1, -1, 1, 10, 1.0, 1.0, 5, 10, 5, 5);

        // Message text shown above the options
        String dbMsg = "";
        // Three keys are matched case-insensitively to fixed messages; any other non-empty key is
        // placed between messages 3119 and 3120. For example, "archivelog" gets 3117, while "FOO"
        // gets 3119 + "FOO" + 3120.
        if(m_shutdownString.equalsIgnoreCase("InitParam"))
        {
            dbMsg = msgBundle.getMessage("3116", false);
        }
        else if(m_shutdownString.equalsIgnoreCase("ARCHIVELOG"))
        {
            dbMsg = msgBundle.getMessage("3117", false);
        }
        else if(m_shutdownString.equalsIgnoreCase("NOARCHIVELOG"))
        {
            dbMsg = msgBundle.getMessage("3118", false);
        }
        else if(!m_shutdownString.equals(""))
        {
          dbMsg = msgBundle.getMessage("3119", false) + m_shutdownString + msgBundle.getMessage("3120", false);
        }
        String messageText = dbMsg;

        VtxGBPanel iconPanel = new VtxGBPanel();

        // The same emptiness test as above: with no key, the north panel is added but stays empty.
        if (!m_shutdownString.equals(""))
        {
           infoGif = imgBundle.getImage("1008");
           LWLabel infoImage = new LWLabel();
           infoImage.setImage(infoGif);
           iconPanel.add( infoImage, -1, -1, -1,1,0, 18, 0.0, 0.0, extMargin*2, extMargin, 0, 0);

           VtxConstrainedMLLabel  ml_messageArea = new VtxConstrainedMLLabel( messageText );
           ml_messageArea.setMinimumPreferred(true);
           ml_messageArea.setTextWrapper(WordWrapper.getTextWrapper());
           iconPanel.add( ml_messageArea,
                                -1, -1,
                                0,1,1, 17, 1.0, 1.0,
                                extMargin*2, extMargin, 0, extMargin);

           ((EwtComponent)ml_messageArea).setBorderPainter(new SeparatorBorderPainter(10, false, 1));
         }

        LWCheckboxGroup checkBoxGroup = new LWCheckboxGroup();
        // One word wrapper is shared by all four description labels.
        WordWrapper wrapper = (WordWrapper) WordWrapper.getTextWrapper();
        //define and add nomal radioButton
        String nLabel = msgBundle.getMessage("3202", false);
        normalChkBox = new LWCheckbox(nLabel,
                                                        checkBoxGroup,
                                                        false);
        // The boxes are stacked normal, transactional, immediate, abort, an order that differs
        // from the order okButton_Clicked tests them in.
        m_mainPanel.add( normalChkBox, -1, -1, 0, 1, 2, 17, 1.0, 0.0, 10, extMargin*2, 0, 0);
        normalChkBox.addItemListener(this);
        //add nomal description
        String iNMsg =  msgBundle.getMessage("3050", false);
        VtxConstrainedMLLabel ml_messageArea = new VtxConstrainedMLLabel( wrapper, iNMsg);
        ml_messageArea.setMinimumPreferred(true);
        m_mainPanel.add( ml_messageArea, -1, -1, 0, 1, 1, 17, 1.0, 1.0, 0, extMargin*3, 0, 0);

        //define transctional radioButton
        String tLabel = msgBundle.getMessage("3205", false);
        transactionalChkBox = new LWCheckbox( tLabel,
                                                                           checkBoxGroup,
                                                                           false);
        m_mainPanel.add( transactionalChkBox, -1, -1, 0, 1, 2, 17, 1.0, 0.0, 0, extMargin*2, 0, 0);
        transactionalChkBox.addItemListener(this);
        //add transctional description
        String iTMsg =  msgBundle.getMessage("3053", false);
        ml_messageArea = new VtxConstrainedMLLabel( wrapper, iTMsg);
        ml_messageArea.setMinimumPreferred(true);
        // Only the transactional description passes intMargin as an extra constraint argument.
        m_mainPanel.add( ml_messageArea, -1, -1, 0, 1, 1, 17, 1.0, 1.0, 0, extMargin*3, intMargin, 0);

        //add immediate radioButton
        String iLabel = msgBundle.getMessage("3203", false);
        immediateChkBox = new LWCheckbox(iLabel,
                                                  checkBoxGroup,
                                                  false);
        m_mainPanel.add( immediateChkBox, -1, -1, 0, 1, 2, 17, 1.0, 0.0, 0, extMargin*2, 0, 0);
        immediateChkBox.addItemListener(this);
        //add immediate description
        String iIMsg =  msgBundle.getMessage("3051", false);
        ml_messageArea = new VtxConstrainedMLLabel( wrapper, iIMsg);
        ml_messageArea.setMinimumPreferred(true);
        m_mainPanel.add( ml_messageArea, -1, -1, 0, 1, 1, 17, 1.0, 1.0, 0, extMargin*3, 0, 0);

        String abLabel = msgBundle.getMessage("3204", false);
        abortChkBox = new LWCheckbox(abLabel,
                                                    checkBoxGroup,
                                                    false);
        m_mainPanel.add( abortChkBox, -1, -1, 0, 1, 2, 17, 1.0, 0.0, 0, extMargin*2, 0, 0);
        abortChkBox.addItemListener(this);
        //add abort description
        String iABMsg =  msgBundle.getMessage("3052", false);
        ml_messageArea = new VtxConstrainedMLLabel( wrapper, iABMsg);
        ml_messageArea.setMinimumPreferred(true);
        m_mainPanel.add( ml_messageArea, -1, -1, 0, 1, 1, 17, 1.0, 1.0, 0, extMargin*3, 0, 0);

        m_buttonPanel = new VtxButtonPanel();
        m_okButton   = new LWButton( msgBundle.getMessage("3095", false) );
        m_okButton.setLeftmost(true);
        m_buttonPanel.add( m_okButton  );
        m_okButton.addActionListener( this );

        m_cancelButton   = new LWButton( msgBundle.getMessage("3096", false) );
        m_cancelButton.setRightmost(true);
        m_buttonPanel.add( m_cancelButton  );
        m_cancelButton.addActionListener( this );

        // Cancel, not ok, is marked as the default button.
        m_cancelButton.setDefault(true);
        String helpBook = "master";
        String helpTopic = "VtoiShutdownDialog";
        HelpButton helpButton = new HelpButton();
        // The help book and topic are set on the dialog itself; the HelpButton is added with no
        // settings of its own.
        setHelpBook(helpBook);
        setHelpTopic(helpTopic);
        m_buttonPanel.add(helpButton);

        // Let the user resize the dialog
        setResizable(true);

        //
        // Layout
        //

        setLayout( new BorderLayout() );
        add( "West", labelPanel);
        add( "North", iconPanel);
        add( "Center", m_mainPanel);
        add( "South", m_buttonPanel);
        // pack gives the natural size, which is then raised to at least 420x320, or a height of
        // 380 when a notice is shown. For example, a packed 400x300 with a notice becomes 420x380,
        // while 500x400 is kept.
        pack();
        Dimension currentDim = this.getSize();
        if(currentDim.width <420)
        {
            currentDim.width = 420;
        }
        if(currentDim.height <320)
        {
            currentDim.height = 320;
        }
        if(!m_shutdownString.equals(""))
        {
            if(currentDim.height <380)
                currentDim.height = 380;
        }
        this.setSize(currentDim.width, currentDim.height);
        // Runs last because it needs all four checkboxes to exist.
        selectImmediate();
    } // layoutDialog

    void okButton_Clicked()
    {
        // Map the selected checkbox to its shutdown option code:
        // 4 = normal, 2 = immediate, 64 = abort, 128 = transactional.
        if (normalChkBox.getState() == true)
           m_shutdownOption = 4;
        else if(immediateChkBox.getState() == true)
           m_shutdownOption = 2;
        else if (abortChkBox.getState() == true)
           m_shutdownOption = 64;
        else if (transactionalChkBox.getState() == true)
           m_shutdownOption = 128;
        //If Normal shutdown show confirmation. Ask if they're sure
        //They really want a normal shutdown
        if(m_shutdownOption == 4)
        {
            String gmsg = msgBundle.getMessage("2000", false);
            // Only a runAlert result of 1 lets the normal shutdown go ahead. Any other result
            // clears okPressed and returns before dispose, so the dialog stays open with normal
            // still selected and m_shutdownOption already set to 4.
            AppAlert alert = new AppAlert( m_frame, 1, 3 );
            alert.setMessage(gmsg);
            alert.setDefaultButton( 2 );
            if(alert.runAlert() != 1)
            {
                okPressed = false;
                return;
            }
        }
        // Reached for immediate, abort and transactional without a prompt, or for normal once it
        // is confirmed.
        dispose();

    } // okButton_Clicked

    void selectImmediate()
    {
        // All four states are set explicitly, so the result does not depend on how the group
        // treats a single setState call.
        normalChkBox.setState(false);
        immediateChkBox.setState(true);
        abortChkBox.setState(false);
        transactionalChkBox.setState(false);
    } // selectImmediate

    void selectedNonTransactionalChkBox()
    {

    } //selectedNonTransactionalChkBox

    void selectedTransactionalChkBox()
    {

    } //selectedTransactionalChkBox

    // Window events
    public void windowActivated(WindowEvent w)
    {
        // Of the window events, only windowClosing does anything; the others return at once.
        return;

    } //windowActivated

    public void windowClosed(WindowEvent w)
    {
        return;

    } //windowClosed

    public void windowClosing(WindowEvent w)
    {
        // Closing through the window frame disposes the dialog like cancel, but without touching
        // okPressed or m_shutdownOption.
        dispose();
        return;

    } //windowClosing

    public void windowDeactivated(WindowEvent w)
    {
        return;

    } //windowDeactivated

    public void windowDeiconified(WindowEvent w)
    {
        return;

    } //windowDeiconified

    public void windowIconified(WindowEvent w)
    {
        return;

    } //windowIconified

    public void windowOpened(WindowEvent w)
    {
        return;

    } //windowOpened

}
