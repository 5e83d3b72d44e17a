/*
 * Builds the cube wizard's welcome page: a panel created with an image, a word-wrapped header text
 * and a checkbox at the bottom. The checkbox is the inverse of the wizard's show-welcome
 * preference: it is set from getShowWelcome when the page is built, and each toggle saves the
 * negated state back through the wizard object. The page holds no cube state.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Image;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vto.VtoWizardPage;

public class CubeWizardIntroPage extends VtoWizardPage implements ItemListener
{
   private LWCheckbox           m_showIntroCheck = null;

   /** Help Topic Id */      
   private final static String  _HELP_TOPIC = "vtolap_create_cube_wizard_welcome";
   public CubeWizardIntroPage(Cube vboObj)
   {
      super(VtoCubeWizard.s_msgBundle.getMessage("3101", false), //$NON-NLS-1$
            (VboObject)vboObj);

      setHelpBook("master");
      setHelpTopic(_HELP_TOPIC);      
   }


   protected void initializePage()
   {
      // Do nothing
   }


   public void itemStateChanged(ItemEvent e)
   {
      // A checked box saves false and an unchecked box saves true, the same inversion applied when
      // the box is initialized in onCreatePage.
      if (e.getSource() == m_showIntroCheck)
      {
         ((VtoCubeWizard)getWizard().getWizObject()).saveWizardPreference(!(m_showIntroCheck.getState()));
      }
   }


   protected void onCreatePage()
   {
      Container container = createTitledPanel();
      ImageBundle imageBundle = new ImageBundle(getImageLoader(), "VtOlap"); //$NON-NLS-1$
      Image image = imageBundle.getImage("1006"); //$NON-NLS-1$
      createPagePanel(image, container);

      // create and add the header label
      String labelText = VtoCubeWizard.s_msgBundle.getMessage("3111", false); //$NON-NLS-1$
      MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),
                                                labelText);
      container.add(label);

      // create and add the option button
      String intro = VtoCubeWizard.s_msgBundle.getMessage("3110", false); //$NON-NLS-1$
      m_showIntroCheck = new LWCheckbox(intro);
      m_showIntroCheck.addItemListener(this);
      container.add(m_showIntroCheck, BorderLayout.SOUTH);

      // set the checkbox state from the wizard's saved preference
      VtoCubeWizard wizardObj = (VtoCubeWizard)getWizard().getWizObject();
      boolean stateValue = wizardObj.getShowWelcome();
      // When the welcome page is set to show, the box starts unchecked.
      m_showIntroCheck.setState(!stateValue);   
   }


   protected void setObject(VboObject obj)
   {
      // Nothing to do
   }
}
