/*
 * Builds the name page of the role wizard. It places an image panel on the left of a grid,
 * stretched vertically, and an empty container on the right that takes the spare width. The page
 * keeps the role passed to its constructor or to setObject and hands it back through getObject.
 * Ctrl+Tab and Shift+Tab are consumed, and focus is moved forward to the next component. The other
 * focus, item and key callbacks and page validation do nothing. Help points at book "master" and
 * topic "VtoyRoleWizIntroPage".
 */
package oracle.sysman.vto.vtoy;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyRoleHelper;
import oracle.sysman.vto.VtoDBWizardPage;

/**
 * Introduction (name) page of Role Wizard.
 */
public class VtoyRoleWizIntroPage extends VtoDBWizardPage
                                  implements FocusListener, ItemListener, KeyListener {
  /**
   * Static because the constructor reads the page title before any instance field exists, and
   * arguments to super cannot use instance members.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");
  /**
   * Stays null until getImgBundle first runs, and is then reused for later calls.
   */
  private ImageBundle m_imgBundle = null;
  private VboyRole obj;

public VtoyRoleWizIntroPage(VboyRole role)
{
   // The title comes from message "3700", and the same role is handed to the base page.
   super(m_msgBundle.getMessage("3700",  false ), role);
   obj = role;
}
public void focusGained(FocusEvent event){}
public void focusLost(FocusEvent event){}
private ImageBundle getImgBundle()
{
  if ( m_imgBundle == null )
  {
     m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
  }
  return m_imgBundle;
}
protected VboObject getObject()
{
 return obj;
}
protected void initializePage(){}
public void itemStateChanged(ItemEvent e){}
public void keyPressed(KeyEvent e)
{
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_TAB:
      {
        // Ctrl is tested before Shift, so Ctrl+Shift+Tab takes this first branch; consuming the
        // event keeps the component from handling the tab itself.
        if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0)
        {
          e.consume();
          e.getComponent().transferFocus();
        }
        else if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0)
        {
          e.consume();
          e.getComponent().transferFocus();
        }
        break;
      }
    }
}
public void keyReleased(KeyEvent e){}
public void keyTyped(KeyEvent e){}
protected void onCreatePage()
{
  // The page's content container gets the grid layout; the cast requires the content to be an
  // EwtContainer.
  EwtContainer p =(EwtContainer)(((WizardPage)this).getContent());
   GridBagLayout layout = new GridBagLayout();
   GridBagConstraints gbc = new GridBagConstraints();
   gbc.anchor = GridBagConstraints.NORTHWEST;
   gbc.insets = new Insets(1, 1, 1, 1);
   p.setLayout(layout);

    EwtContainer imgPanel = createImagePanel(getImgBundle().getImage("1120") );
    // One constraints object is reused for both cells; setConstraints stores a copy, so resetting
    // fill afterwards does not change the image cell.
    gbc.fill = GridBagConstraints.VERTICAL;
    layout.setConstraints(imgPanel, gbc);
    gbc.fill = GridBagConstraints.NONE;
    p.add(imgPanel);

    // rightsidepanel is the panel to the right of the image.
    Container rightsidepanel = new EwtContainer();
    ((EwtContainer)rightsidepanel).setLayout(layout);
    // With weightx 1 and fill BOTH, the right panel takes all extra width and grows in both
    // directions, while the image cell keeps weight 0.
    gbc.weightx = 1.0d;
    gbc.fill = GridBagConstraints.BOTH;
    layout.setConstraints(rightsidepanel, gbc);
    gbc.weightx = 0.0d;
    gbc.fill = GridBagConstraints.NONE;
    p.add(rightsidepanel);

}
protected void onSetActive()
{
   super.onSetActive();
}
protected void setHelp()
{
  setHelpBook("master");
  setHelpTopic("VtoyRoleWizIntroPage");   
}
public void setObject(VboObject obj)
{
  // Narrowed to VboyRole so the field keeps its declared type.
  this.obj = VboyRoleHelper.narrow(obj);
}
public void wizardValidatePage(WizardEvent event){}
}
