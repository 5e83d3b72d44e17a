/*
 * Shows a fixed-size modal popup with a caption, one text field and OK and Cancel buttons, then
 * centers it over its parent. Subclasses provide the caption and the initial text. OK stores the
 * trimmed text and hides the dialog with accepted() set to true. Cancel hides and disposes it,
 * leaving accepted() false. Callers read accepted() and getUserInput() after the modal dialog
 * returns.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminButtonRowLayout;

public abstract class EsmoInputDialog extends PopupDialog implements ActionListener {

  protected String m_sPackage = "oracle.sysman.resources";

  /**
   * These bundles are static and shared by every instance; the constructor sets the package of
   * esmtMsgBundle each time.
   */
  protected static  MessageBundle msgBundle =  new MessageBundle("Vtty");
  protected static  MessageBundle msgBundleBtn =  new MessageBundle("Vtc");
  protected static  MessageBundle esmtMsgBundle =  new MessageBundle("Esmt");

  private PushButton okButton;
  private PushButton cancelButton;
  protected LWLabel descLabel;
  protected LWTextField userInputTextFiled;  
  private String userInput;
  private boolean m_accepted      = false; // Cancel

  /**
   * The size is set before centering because centerDialog uses the current bounds. getCaption and
   * getInitUserText run inside this constructor, so subclass overrides cannot depend on subclass
   * instance fields.
   */
  public EsmoInputDialog(Frame parent) {    	  
    super(parent, msgBundle.getMessage("3012",false), true);
    esmtMsgBundle.setPackage(this.m_sPackage);
    setSize(325,125);
	setResizable(false);
    createControls();
    centerDialog(false);
  }

  public boolean accepted() {
    return m_accepted;
  }

  /**
   * OK hides the dialog without disposing it, so the caller can still read the input. userInput
   * stays null unless OK was pressed.
   */
  public void actionPerformed( ActionEvent e ){
    if( e.getSource() == okButton ){
      userInput = userInputTextFiled.getText().trim();
      this.setVisible(false);
      m_accepted = true;
    } else {
      if( e.getSource() == cancelButton ){
        this.setVisible(false);
        this.dispose();
      }
    }
  }
  
  
  /**
   * Center dialog based on the width and height of the parent window.
   * The dialog's position may also be centered in the full screen.
   */
  private void centerDialog(boolean bCentered) {
	// Get dialog's current size
	Rectangle rect1 = getBounds();
	
	if (bCentered) {
		// Center the dialog box on the screen
		Toolkit kit = Toolkit.getDefaultToolkit();
		Dimension screenSize = kit.getScreenSize();
		setLocation((screenSize.width / 2) - (rect1.width / 2), (screenSize.height / 2) - (rect1.height / 2));
	} else {
		// Get dialog's parent's size
	    Container parent = this.getParent();
	    Rectangle rect2 = parent.getBounds(); 
	    // Center it within the parent's size
	    setLocation ( ( rect2.width  / 2) - (rect1.width  / 2) , 
	    		( rect2.height / 2) - (rect1.height / 2) );
	}	    
  }

  private boolean createControls() {
    this.setModal(true);

    descLabel       = new LWLabel(getCaption());
    userInputTextFiled       = new LWTextField(getInitUserText(), 40);
    okButton        = new PushButton(msgBundleBtn.getMessage("3100",false));
    cancelButton    = new PushButton(msgBundleBtn.getMessage("3101",false));

    // Two rows: the label and text field on top, the buttons below.
    this.setLayout(new GridLayout(2, 1)); 


    EwtContainer msgPanel = new EwtContainer();
    msgPanel.setLayout(new FlowLayout());
    msgPanel.add(descLabel);
    msgPanel.add(userInputTextFiled);


    EwtContainer buttonPanel  = new EwtContainer();
    buttonPanel.setLayout( new AdminButtonRowLayout(300,300) );

	buttonPanel.add( okButton );
	okButton.addActionListener( this );			


	buttonPanel.add( cancelButton );
	cancelButton.addActionListener( this );        

    this.add(msgPanel);
    this.add(buttonPanel);
    // Making OK the default lets the Enter key accept the input.
    okButton.setDefault(true);
    
	return true;
  }

  public void delete() {
    this.setVisible(false);
    this.dispose();
  }
  
  protected abstract String getCaption();

  protected abstract String getInitUserText();

  protected String getUserInput() {
    return userInput;
  }

  /**
   * Sets only the visible field; getUserInput changes only when OK is pressed.
   */
  protected void setUserInput(String text) {
    userInputTextFiled.setText(text);
  }
}
