/*
 * Modal dialog that shows a wrapped message above two checkboxes in one group, plus OK, Cancel and
 * help buttons. The constructor lays out the dialog, registers it as its own window listener and
 * centres it over the parent; the caller reads isCancelPressed and isOkPressed once it closes. OK
 * with the first checkbox gives okPressed true and cancelPressed false, OK with the condition
 * checkbox leaves both false, and Cancel or closing the window leaves cancelPressed true.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * VtosDBInfoDialog.java
 * Modal dialog showing a message with two choices and OK/Cancel buttons.
 */
public class VtosDBInfoDialog extends BufferedDialog
       implements ActionListener, WindowListener {
  private static MessageBundle m_msgBundle    = new MessageBundle("Vtos");

  /**
   * These defaults describe a cancelled dialog, so closing the window without a button reports
   * cancel.
   */
  private boolean okPressed = false;
  private boolean cancelPressed = true;

  private BufferedFrame  m_frame;
  private ImageLoader    m_imgContainer;
  private VtxGBPanel          m_mainPanel;    
  private VtxButtonPanel      m_buttonPanel;
           
  private LWButton       m_okButton;
  private LWButton       m_noButton;
  private LWButton       m_cancelButton;
  private PushButton     m_helpButton;
  private LWCheckbox     allChkBox;
  private LWCheckbox     conditionChkBox;
  String m_content;
  
  /**
   * Constructor for this class. Lays out the dialog and centers it
   * over the parent frame.
   */  
  public VtosDBInfoDialog (BufferedFrame parent, String title, String content)
  {    
    super (parent, title, true);
    m_frame = parent;
    m_content = content;
    // Layout runs first so the dialog has its packed size when it is centred over the parent.
    layoutDialog();
    addWindowListener(this);
    WindowUtils.centerWindow(this, m_frame);
  }

  /**
   * Only OK and Cancel register this listener; the help button does not.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      onOk();
    }
    else if (e.getSource() == m_cancelButton)
    {
      okPressed = false;
      cancelPressed = true;
      onCancel();
    }
  }
  
  /**
   * True unless the dialog was closed with the OK button.
   */
  public boolean isCancelPressed() 
  {
    return cancelPressed;
  }
  
  /**
   * Based on chkbox to determine OK button action.
   */
  public boolean isOkPressed() 
  {
    return okPressed;
  }  

  /**
   * Layout the panels, labels and buttons.
   */
  
  private void layoutDialog()
  {
			m_mainPanel = new VtxGBPanel(new GridBagLayout());
			m_mainPanel.setSize(400, 100);

			WordWrapper textWrapper = (WordWrapper) WordWrapper.getTextWrapper();
			VtxConstrainedMLLabel desc = new VtxConstrainedMLLabel(textWrapper, m_content);
			desc.setMinimumPreferred(true);
			m_mainPanel.add(desc, -1, -1,
							 0, 1, 2, 
							 GridBagConstraints.NORTH, //anchor
							 1.0, 0.5, 10, 10, 0, 10);
			// Both checkboxes share this group, as the two alternatives the dialog offers.
			LWCheckboxGroup group = new LWCheckboxGroup();
			allChkBox = new LWCheckbox(m_msgBundle.getMessage("4826", false), group, true);
			m_mainPanel.add(allChkBox, -1, -1,
							 0, 1, 2, 
							 GridBagConstraints.NORTHWEST, //anchor
							 1.0, 0.0, 10, 10, 0, 10);
			conditionChkBox = new LWCheckbox(m_msgBundle.getMessage("4827", false), group, true);
			m_mainPanel.add(conditionChkBox, -1, -1,
							 0, -1, 2, 
							 GridBagConstraints.NORTHWEST, //anchor
							 1.0, 1.0, 10, 10, 0, 10);
			//buttons
			m_buttonPanel =  new VtxButtonPanel();
    	    m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
      		m_okButton.setLeftmost(true);
			m_okButton.addActionListener(this);
			m_buttonPanel.add(m_okButton);

			m_cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
			m_cancelButton.setRightmost(true);
			m_cancelButton.addActionListener(this);
			m_buttonPanel.add(m_cancelButton);
			
			//help button
			HelpButton hb = new HelpButton();
			// Help book and topic are set on the dialog itself; the HelpButton is only added to
			// the button panel.
			setHelpBook("master");
			setHelpTopic("VtosDBInfoDialog");
			m_buttonPanel.add(hb);

			setLayout(new BorderLayout());
					
			add("Center", m_mainPanel);
			add("South", m_buttonPanel);			
			// Set after layout so the condition checkbox is checked when the dialog opens.
			conditionChkBox.setState(true);
		    this.pack();
		    
		    // Enforces a minimum of 400 by 200 after pack: a packed size of 350 by 260 becomes 400
		    // by 260.
		    Dimension dim = getSize();
		    dim.width =  Math.max(400, dim.width);
		    dim.height = Math.max(200, dim.height);
		    setSize(dim.width, dim.height);
  }
    
  private void  onCancel()
  {
     dispose();
  }

  private void onOk()
  {
    // Any OK clears cancelPressed; okPressed is set only when the first checkbox is chosen, so OK
    // with the condition checkbox reports neither flag.
    cancelPressed = false;
    if( allChkBox.getState() )
    {
		okPressed = true;
	}

    dispose();
  }
  
   /**
  * WindowListener implementation
  ***********************************
  */
  public void windowActivated(WindowEvent e) {}    
  public void windowClosed(WindowEvent e)    {}    
  public void windowClosing(WindowEvent e)   
  {
      // Disposes without touching the flags, so callers see the default cancel state.
      dispose();
  }
  public void windowDeactivated(WindowEvent e) {}    
  public void windowDeiconified(WindowEvent e) {}    
  public void windowIconified(WindowEvent e)   {}    
  public void windowOpened(WindowEvent e)      {}
}
