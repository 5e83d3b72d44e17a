/*
 * Shows an error message above a drop-down of alternate configuration names, with OK, Cancel and
 * Help buttons, and records which name the user picked and whether OK was pressed. The constructor
 * stacks three panels (message, choice, buttons) in a BorderLayout, fills the choice from the
 * configs array and preselects configs[0] into m_config. Each item event on the choice other than
 * a deselect copies the selected name into m_config through onConfigChoice. OK and Cancel set
 * okPressed and dispose the dialog, as does closing the window, and the caller then reads
 * isOkPressed and getConfiguration, whose fields dispose leaves untouched.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 *  Description:  Shows an error message and lets the user choose
 *                one of the alternate configurations.
 */
public class
VtorConnectionErrorDialog extends BufferedDialog 
                        implements WindowListener,
                                   ActionListener,
                                   ItemListener
{
  	private static MessageBundle m_msgBundle = new MessageBundle( "Vtor" );

    private LWChoice            configChoice;
    private PushButton          cancelButton;
    private PushButton          okButton;
    /**
     * Starts false and is set true only by the OK button, so Cancel and closing the window both
     * report as not OK.
     */
    private boolean             okPressed = false;
    /**
     * Name returned by getConfiguration; seeded from configs[0] in the constructor and replaced on
     * each selection in the choice.
     */
    private String              m_config = "";
    private BufferedFrame       m_frame;
    private GridBagLayout      gbl    = new GridBagLayout();


   /* Class Constructor - VtorConnectionErrorDialog
    *
    * @param frame
    *	BufferedFrame for this dialog.
    *
    * @param configs
    *	Array containing alternate configuration names.
    *
    * @param text
    *	Message text.
    *  
    * Returns an VtorConnectionErrorDialog object ready for use.
    */
    public VtorConnectionErrorDialog( BufferedFrame         frame,
                                      java.lang.String []   configs,
                                      java.lang.String      text ) 
    {
          super( frame,
                 m_msgBundle.getMessage( "5025", false ),
                 true );
          m_frame = frame;

          // The dialog is its own window listener so that windowClosing disposes it; okPressed
          // stays false on that path.
          this.addWindowListener( this );

	  VtxGBPanel     msgTopPanel = new VtxGBPanel();
          MultiLineLabel label = new MultiLineLabel( WordWrapper.getTextWrapper(),text);
          label.setAlignment(Label.CENTER);
		  msgTopPanel.add( label,-1,-1,1,-1,GridBagConstraints.HORIZONTAL,GridBagConstraints.WEST,1.0f,0.0f,20,20,10,20);


	  VtxGBPanel        configPanel = new VtxGBPanel();

          LWLabel messageLbl = new LWLabel( m_msgBundle.getMessage("5026", false) );
          configPanel.add( messageLbl,-1,-1,-1,-1,GridBagConstraints.NONE,GridBagConstraints.WEST,0.0f,0.0f, 10, 20, 20, 0);

          configChoice = new LWChoice();
	  configChoice.addItemListener( this );
	  configPanel.add( configChoice,-1,-1,-1,0, GridBagConstraints.HORIZONTAL,
              GridBagConstraints.WEST,
              1.0f,0.0f,
              10, 5, 20, 20);
          messageLbl.setLabelFor(configChoice);
		
	  VtxButtonPanel buttonPanel = new VtxButtonPanel();
	  okButton = new PushButton( m_msgBundle.getMessage( "3019", false ) );
          okButton.addActionListener( this );
          okButton.setLeftmost( true );
          buttonPanel.add( okButton );
	  cancelButton = new PushButton( m_msgBundle.getMessage( "3020", false ) );
          cancelButton.addActionListener( this );
          cancelButton.setRightmost( true );
          // Cancel, not OK, is marked as the default button.
          cancelButton.setDefault( true );
          buttonPanel.add( cancelButton );
	  HelpButton hb  = new HelpButton();
	  this.setHelpBook("master");
	  this.setHelpTopic("VtorStrategyErrorDialog");
	  buttonPanel.add(hb);	

	  this.setLayout( new BorderLayout() );
	  this.setResizable( true );
	  this.setSize( 400, 300);
	  this.add( "North",  msgTopPanel );
	  this.add( "Center", configPanel );
	  this.add( "South",  buttonPanel );
	  // Runs after setSize so the centering over the owner frame uses the 400 by 300 size.
	  WindowUtils.centerWindow(this,m_frame);

          // Load up the configuration choice.
          for( int i=0; i<configs.length; i++ )
              configChoice.addItem( configs[i] );
          // Seeding here means pressing OK without touching the choice yields the first name. An
          // empty configs array throws ArrayIndexOutOfBoundsException on this line, and a null
          // array throws NullPointerException in the loop above.
          m_config = configs[0];
    }

////////////////  LISTENERS  ///////////////////////////////////////////////////////////////////////
    
    /**
     * Implementation for ActionListener
     */
    public void
    actionPerformed( ActionEvent e )
    {
          if( e.getSource() == okButton )
          {
        	  // The flag is set before onOk disposes, so it is already true when the caller reads
        	  // it.
        	  okPressed = true;
        	  onOk();
          }
          else if( e.getSource() == cancelButton )
          {
        	  okPressed = false;
        	  onCancel();
          }
    }

    void
    center()
    {
	  Dimension dialogSize = this.getSize();
	  Dimension screenSize = getToolkit().getScreenSize();
	  // Places the dialog's midpoint at the screen's midpoint; for a 1024 by 768 screen and a 400
	  // by 300 dialog this gives x = 512 - 200 = 312 and y = 384 - 150 = 234.
	  int x = screenSize.width/2 - dialogSize.width/2;
	  int y = screenSize.height/2 - dialogSize.height/2;
	  this.setLocation ( new Point(x,y));
    }


    public String getConfiguration()
    {
            return m_config;
    }

    public boolean isOkPressed()
    {
          return okPressed;
    }


    /**
     * Implementation for ItemListener
     */
    public void
    itemStateChanged( ItemEvent e )
    {
          // Deselect events are ignored so that m_config only ever takes the newly selected name.
          if( e.getStateChange() == ItemEvent.DESELECTED )
              return;

          if( e.getSource() == configChoice )
          {
        	  onConfigChoice();
          }
    }

    private void
    onCancel()
    {
    	this.dispose();
    }

    public void
    onConfigChoice()
    {
    	m_config = configChoice.getSelectedItem();
    }

    void
    onOk()
    {
	  this.dispose();
    }

    public void windowActivated( WindowEvent e ) {}
    public void windowClosed( WindowEvent e ) {}
    public void windowClosing( WindowEvent e )
    {
    	this.dispose();
    }
    public void windowDeactivated( WindowEvent e ) {}
    public void windowDeiconified( WindowEvent e ) {}
    public void windowIconified( WindowEvent e ) {}
    public void windowOpened( WindowEvent e ) {}
}
