package oracle.sysman.vt.console.config;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;

/**
 * add Region Dialog
 */

 class MgmtRgnsAddRegionDlg extends AppAlert
{

private LWTextField m_txtfRegionName = null;

public MgmtRgnsAddRegionDlg(Frame frame, String title, int inputType, int buttonType)
{
  super(frame, title, inputType, buttonType);
  
  // The cancel component is cast to PushButton, so a different cancel component type throws
  // ClassCastException here.
  addEscapeListener(this, (PushButton) getCancelComponent());
  setHelpBook("master");
  setHelpTopic("MgmtRgnsAddRegionDlg");
}
/**
 * Add an escape listener to a window.
 *
 * @param window The window to add the escape listener to.
 * @param component The button to be triggered when the escape key is pressed.
 */
protected static void addEscapeListener(Window window, PushButton component)
{
  // A null window or button is ignored and no listener is added.
  if ((window != null) && (component != null))
  {
    // Key code 27 is Escape; pressing it activates the given button.
    window.addKeyListener(new ButtonKeyListener(27, component));
  }
}


/**
 * Adds label and the text field for entering the Region name..
 */

public void addFieldWithLabel(String labelText)
{

  LWComponent extraComponent = new LWComponent();
  extraComponent.setLayout(new FlowLayout(FlowLayout.LEFT));
            
  m_txtfRegionName = new LWTextField(32);
  extraComponent.add(new LWLabel(labelText));
  extraComponent.add(m_txtfRegionName);
  
  setExtraComponent(extraComponent);
    
  setDefaultComponent(m_txtfRegionName);
      
    
}    

/**
 * get the entered text
 */

public String  getEnteredText()
{
  // Returns the empty string if addFieldWithLabel has not been called yet, because the text field
  // is only created there.
  String  enteredText = "";
    
  if (m_txtfRegionName != null) 
  {
    enteredText = m_txtfRegionName.getText();
  }
  return enteredText;
  
}

} // end of definition.
