/*
 * Builds the users page of the role wizard as a grid with an image cell on the left, stretched
 * vertically, and an empty, growing container on the right. The role given to the constructor or
 * to setObject is stored and returned by getObject for the base page. Ctrl+Tab and Shift+Tab are
 * consumed and move focus forward to the next component. The remaining listener callbacks,
 * initializePage and wizardValidatePage are empty. Help is set to book "master" and topic
 * "VtoyRoleWizUsersPage".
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
 * Users page of Role Wizard.
 */
public class VtoyRoleWizUsersPage extends VtoDBWizardPage
                                  implements FocusListener, ItemListener, KeyListener
{
  /**
   * Static so the title lookup can run inside the super call, where instance fields are not yet
   * usable.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");
  /**
   * Created on demand by getImgBundle from the base page's image loader, then kept.
   */
  private ImageBundle m_imgBundle=null;
  private VboyRole obj;

public VtoyRoleWizUsersPage(VboyRole role)
{
   // The page title is message "3900"; the role is also passed up to the base page.
   super(m_msgBundle.getMessage("3900",  false ), role);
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
        // The modifier masks are checked with bit tests, Ctrl first; either case stops the tab
        // from reaching the component and moves focus to the next one.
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
public void keyTyped(KeyEvent e)
{
}
protected void onCreatePage()
{
  // The content pane must be an EwtContainer for this cast to succeed.
  EwtContainer p =(EwtContainer)(((WizardPage)this).getContent());
   GridBagLayout layout = new GridBagLayout();
   GridBagConstraints gbc = new GridBagConstraints();
   gbc.anchor = GridBagConstraints.NORTHWEST;
   gbc.insets = new Insets(1, 1, 1, 1);
   p.setLayout(layout);

    EwtContainer imgPanel = createImagePanel(getImgBundle().getImage("1121") );
    // The constraints object is shared by both cells; since setConstraints keeps its own copy,
    // fill can be reset right after.
    gbc.fill = GridBagConstraints.VERTICAL;
    layout.setConstraints(imgPanel, gbc);
    gbc.fill = GridBagConstraints.NONE;
    p.add(imgPanel);

    // rightsidepanel is the panel to the right of the image.
    Container rightsidepanel = new EwtContainer();
    ((EwtContainer)rightsidepanel).setLayout(layout);
    // The right panel gets weight 1 and fills both ways, so widening the page enlarges only this
    // cell.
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
  setHelpTopic("VtoyRoleWizUsersPage");   
}
public void setObject(VboObject obj)
{
  // The generic object is narrowed to VboyRole before being stored.
  this.obj = VboyRoleHelper.narrow(obj);
}
public void wizardValidatePage(WizardEvent event){}
}
