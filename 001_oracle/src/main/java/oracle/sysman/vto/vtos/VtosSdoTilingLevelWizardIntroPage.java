/*
 * Opening wizard page that shows introductory text and a display-again check box. onCreatePage
 * adds the box and registers the page as its listener, and initializePage then checks and hides
 * it. Item events from the box are forwarded to onDisplayAgainChkboxStateChanged, which does
 * nothing in this class.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.client.GuiObject;

public class VtosSdoTilingLevelWizardIntroPage extends VtosSdoWizardPage
       implements ItemListener
{
   /**
    * Null until onCreatePage runs, which is why initializePage and itemStateChanged test it first.
    */
   private LWCheckbox m_displayAgainChkbox = null;
   private GuiObject m_backendObj;

   public VtosSdoTilingLevelWizardIntroPage()
   {
      super(VtosSdoMessage.getMessage("10021"),null);
      setNoStepTitle(true);
   }

   public Image getImage()
   {
      return VtosSdoImage.getImage("1005");   
   }

   /**
    * Returns eight lines, and getIntroTextConstraints supplies exactly eight constraints, one per
    * line; adding or removing a line here requires changing that loop count too.
    */
   public Vector getIntroText()
   {
      Vector introText = new Vector();
      StringBuffer introBuffer = new StringBuffer();
      
      introText.addElement(VtosSdoMessage.getMessage("10000"));
      introText.addElement(VtosSdoMessage.getMessage("10022"));
      introText.addElement(VtosSdoMessage.getMessage("10023"));
      // The lines from messages 10024, 10025 and 10026 each get a leading space.
      introBuffer.append(" ");
      introBuffer.append(VtosSdoMessage.getMessage("10024"));
      introText.addElement(introBuffer.toString());
      introBuffer = new StringBuffer();
      introBuffer.append(" ");
      introBuffer.append(VtosSdoMessage.getMessage("10025"));
      introText.addElement(introBuffer.toString());
      introBuffer = new StringBuffer();
      introBuffer.append(" ");
      introBuffer.append(VtosSdoMessage.getMessage("10026"));
      introText.addElement(introBuffer.toString());
      
      introText.addElement(VtosSdoMessage.getMessage("10000"));
      introText.addElement(VtosSdoMessage.getMessage("10089"));
      
      return introText;
   }
   
   public Vector getIntroTextConstraints()
   {
      Vector introTextConstraints = new Vector();
      
      GridBagConstraints defaultIntroConstraint = GetDefaultIntroTextConstraints();
      // A negative ipady shrinks each line's height; all eight entries share this one constraint
      // object, so changing it affects every line.
      defaultIntroConstraint.ipady = -7;
      for (int i=0;i<8;i++)
         introTextConstraints.addElement(defaultIntroConstraint);
      
      return introTextConstraints;
   }   

   public String getTitle()
   {
      return VtosSdoMessage.getMessage("10021");
   }
   
   protected void initializePage()
   {
      // The box is forced checked and then hidden, so the user cannot change it on this page.
      if (m_displayAgainChkbox != null)
      {
         m_displayAgainChkbox.setState(true);
         m_displayAgainChkbox.setVisible(false);
      }
      
      ((LWComponent)getContent()).setHelpBook("master");
      ((LWComponent)getContent()).setHelpTopic("SdotTilingLevelWizardIntroPage");
   }
   
   public void itemStateChanged(ItemEvent event)
   {
      if (m_displayAgainChkbox != null)
         if (event.getSource() == m_displayAgainChkbox)
            onDisplayAgainChkboxStateChanged(m_displayAgainChkbox.getState());
   }

   protected void onCreatePage()
   {
      // create the intro panel
      Container hPanel = createPagePanel(getImage());
      
      // include <display again check-box> 
      m_displayAgainChkbox = new LWCheckbox(VtosSdoMessage.getMessage("10027"),null,true);
      m_displayAgainChkbox.addItemListener(this);
      hPanel.add(m_displayAgainChkbox,"South");
   }
   
   public void onDisplayAgainChkboxStateChanged(boolean flag)
   {
   }
  
   public void setObject(GuiObject vboObject)
   {
      m_backendObj = vboObject;
   }
   
   public void wizardValidatePage(WizardEvent event)
   {
   }

}
