/*
 * Shown when the user is already logged in. It displays the component's logged-in message and
 * offers change password, upload wallet, logout and help buttons. Each button forwards to the
 * LioaComponent through actionPerformed. Logout hides the dialog only when the component then
 * reports it is no longer logged in. Closing the window exits the component's container.
 */
package oracle.sysman.vt.euser.lio.liot;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.lio.lioa.LioaComponent;
import oracle.sysman.vt.euser.util.AdminTRACE;

/*
 * This class extends from LiotBaseDialog.java and is used if the user is already
 * logged in.
 */

public class LiotLoggedInDialog extends LiotBaseDialog implements ActionListener
{

    private LWLabel      usernameLabel;
    private LWLabel      usernameData;

    private PushButton           changeButton; 
    private PushButton           uploadButton;
    private PushButton           logoutButton;
    protected HelpButton    helpButton;
    /**
     * A static bundle shared by every instance of this class; the setPackage call in
     * createButtonPanel changes it for all of them.
     */
    protected static  MessageBundle  lioMsgBundle =  new MessageBundle("Lio");

    private LioaComponent     m_comp;
    private BufferedFrame          m_frame;    



    public LiotLoggedInDialog( BufferedFrame liotFrame, String title,
	    LioaComponent comp)
    {	
	super( liotFrame, title);
	m_comp = comp;
	// usernameLabel is created in createMainPanel with m_nslString. Here its text is replaced by
	// the component's logged-in message, which needs the control panel to have been built already.
	String nSLString = m_comp.getLoggedMessage();
	usernameLabel.setText(nSLString);
    }

    //Action listeneres for Logged in screen...

    public void actionPerformed(ActionEvent e)
    {
	if( e.getSource() == changeButton)
	{
	    m_comp.changePassword();
	}
	else if(e.getSource() == uploadButton)
	{
	    m_comp.upLoadWallet();
	}
	else if(e.getSource() == logoutButton)
	{
	    m_comp.LioLogout();
	    // The dialog is hidden only if the logout took effect; if the component still reports a
	    // login, the dialog stays visible.
	    if(!m_comp.isLoggedIn())
	    {
		setVisible(false);
	    }
	}
    }


    /**
     * Creates the buttons along the bottom of the dialog and adds them
     * to the button panel.
     * 
     * @return button panel
     */
    protected EwtContainer createButtonPanel()
    {
	// The package is set before the three getMessage lookups below.
	lioMsgBundle.setPackage("oracle.sysman.resources");

	String changePasswordText;
        String uploadWalletText;
        String logoutText;

        ButtonBar rContainer = new ButtonBar();

        changePasswordText = lioMsgBundle.getMessage("1028", false);
        changeButton = new PushButton(changePasswordText);
        changeButton.addActionListener(this);
        // The change button is marked leftmost in the ButtonBar; the others follow in the order
        // they are added.
        changeButton.setLeftmost(true);
        rContainer.add(changeButton);

        uploadWalletText   = lioMsgBundle.getMessage("1011", false);
	uploadButton= new PushButton(uploadWalletText);
        uploadButton.addActionListener(this);
        rContainer.add(uploadButton);

        logoutText      = lioMsgBundle.getMessage("1013", false);
	logoutButton = new PushButton(logoutText);
        logoutButton.addActionListener(this);
        rContainer.add(logoutButton);

        HelpButton rHelpButton = new HelpButton();
        // The help book and topic are set on the dialog itself; the help button gets no action
        // listener here.
        this.setHelpBook("lio");
        this.setHelpTopic("lioMainLoggedIn");
        rContainer.add(rHelpButton);

	// buttonPanel is inherited; the bar of buttons is added to it and the same panel is returned.
	buttonPanel.add(rContainer);
	return buttonPanel;
    }



    protected EwtContainer createControlPanel()
    {
	// A wide, short window that holds the single message label.
	setSize(610,99);
	setResizable(true);
	EwtContainer mainPanel = new EwtContainer();
	GridBagLayout gridBag = new GridBagLayout();
	mainPanel.setLayout(gridBag);
	GridBagConstraints gc  = new  GridBagConstraints();

	EwtContainer infoPanel = createMainPanel(gridBag);
	gc.anchor  = GridBagConstraints.NORTHWEST;
	gc.fill    = GridBagConstraints.NONE;
	gc.weightx = 1.0;
        gc.weighty = 1.0;
	gc.insets  = new Insets(5, 5, 5, 5);
	gridBag.setConstraints(infoPanel, gc);
	mainPanel.add(infoPanel);

	return  mainPanel;
    }

    protected EwtContainer createMainPanel( GridBagLayout gridBag)
    {
	EwtContainer mainPanel = new EwtContainer();
	mainPanel.setLayout(gridBag);
	GridBagConstraints gc;

	// The label starts with the inherited m_nslString; the constructor then overwrites it.
	usernameLabel = new LWLabel(m_nslString, 1);
	gc = new GridBagConstraints();
	gc.anchor  = GridBagConstraints.NORTHWEST;
	gc.fill    = GridBagConstraints.HORIZONTAL;
	gc.insets  = new Insets(5, 10, 0, 5);
	gridBag.setConstraints(usernameLabel, gc);
	mainPanel.add(usernameLabel);

	return mainPanel;
    }

    private void debug(String mesg)
    {
	AdminTRACE.out("LiotLoggedInDialog: " + mesg);
    }

    public void windowClosing(WindowEvent e)
    {
	// Closing the window exits the component's whole container rather than only hiding this
	// dialog.
	m_comp.getContainer().exit();
    }
}
