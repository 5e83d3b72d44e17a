/*
 * Presents a wizard page with two grouped checkboxes for choosing a basic or an advanced way of
 * building the resource plan, each with a wrapped description beneath it. The choice is not stored
 * when clicked: wizardValidatePage copies it into element 0 of the caller's one-element boolean
 * array, so any code holding that same array sees it. When the choice flips, the same method also
 * empties both caller-owned directive vectors. getNextPageIndex branches on that flag and records
 * this page's index in the wizard object, which getPreviousPageIndex later reads back and removes.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

public class VtoiResourcePlanWizardModePage
         extends VtoDBDynamicWizardPage {
      private static MessageBundle msgBundle = 
         new MessageBundle("Vtoi");

      private VboiResourcePlan obj;   
      /**
       * One-element array used as a shared, mutable flag, where element 0 is true for advanced
       * mode. The array is kept rather than its value, so later reads see updates made through any
       * other holder of the same array.
       */
      private boolean[] advancedMode;
      
      /**
       * Groups the two checkboxes so that at most one is selected at a time, making them behave as
       * radio buttons.
       */
      private LWCheckboxGroup modeGroup;
      private LWCheckbox basicCheckbox;
      private LWCheckbox advancedCheckbox;
      
      /**
       * Caller-owned directive lists; this page never adds to them and only clears both when the
       * mode changes.
       */
      private Vector directives;      
      private Vector additionalDirectives;
        
public VtoiResourcePlanWizardModePage(VboiResourcePlan obj,
                                                  boolean[] advancedMode,
                                                  Vector directives,
                                                  Vector additionalDirectives) {

      super(msgBundle.getMessage("5018", false), obj);
      
      this.obj = obj;      
      this.advancedMode = advancedMode;
      this.directives = directives;
      this.additionalDirectives = additionalDirectives;
   }
   
/**
 * Single constraints object reused by every addComponent call; GridBagLayout.setConstraints stores
 * a copy, so overwriting these fields for the next component does not disturb earlier ones.
 */
private static GridBagConstraints _constraint = new GridBagConstraints();

/**
 * Adds a component to a container using the GridBag Layout Manager.
 */
static final public void addComponent(Container container, Component component,
                       int anchor, int fill, int gridheight, int gridwidth,
                                  int gridx, int gridy, Insets insets, int ipadx,
                                                          int ipady, double weightx, double weighty) {
   // The cast requires the container to already use a GridBagLayout, which is why onCreatePage
   // sets the layout before adding anything.
   GridBagLayout layout = (GridBagLayout)container.getLayout();
   
   _constraint.anchor = anchor;
   _constraint.fill = fill;
   _constraint.gridheight = gridheight;
   _constraint.gridwidth = gridwidth;
   _constraint.gridx = gridx;
   _constraint.gridy = gridy;
   _constraint.insets = insets;
   _constraint.ipadx = ipadx;
   _constraint.ipady = ipady;
   _constraint.weightx = weightx;
   _constraint.weighty = weighty;
   
   layout.setConstraints(component,_constraint);   
   container.add(component);
}

   
   public int getNextPageIndex()
   {
     int myIndex;
     int newIndex;
      
      myIndex = getIndex();
      // Advanced mode continues at page index 5 and basic at 4; the current index is saved so that
      // Back can return here.
      newIndex = (advancedMode[0] ? 5 : 4);
   
      ((VtoiResourcePlanWizard)getWizard().getWizObject()
                              ).saveCurrentPageIndex(myIndex);
   
     return newIndex;
   }

   protected VboObject getObject(){
      return obj;
   }

   /**
    * Reads the previous page index held by the wizard object and then removes it, so each Back
    * step consumes one entry that a page saved in getNextPageIndex.
    */
   public int getPreviousPageIndex()
   {
     int oldPage;
      
     // retrieve the previous page since it is a paged wizard.
     oldPage = ((VtoiResourcePlanWizard)getWizard().getWizObject()).getPreviousPageIndex(); 
     ((VtoiResourcePlanWizard)getWizard().getWizObject()).removePreviousPageIndex();       
   
     return oldPage;
   }

   protected void initializePage(){
   }
   
   protected void onCreatePage()  {
      /*
       * Set the Panel Box image and title of the page
       */
      EwtContainer container = new EwtContainer();
      ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
      Image image = imgBundle.getImage("1207");
      createPagePanel(image, container);
      container.setLayout(new GridBagLayout());
      
      String wizard_mode = msgBundle.getMessage("5019", false);
      LWLabel desclabel = new LWLabel(wizard_mode);
      // A gridwidth of 0 is GridBagConstraints.REMAINDER, so every component on this page ends its
      // row and the components stack top to bottom.
      addComponent(container, desclabel, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, new Insets(15, 0, 0, 0), 0, 0, 1.0, 0.0);

      // checkboxes & labels
      
      modeGroup = new LWCheckboxGroup();
      // Created selected, so basic mode is the default until the user picks advanced.
      basicCheckbox = new LWCheckbox(msgBundle.getMessage("5020", false), modeGroup, true);
      addComponent(container, basicCheckbox, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, new Insets(15, 10, 0, 40), 0, 0, 1.0, 0.0);
      String basicDesc = msgBundle.getMessage("5022", false);
      VtxConstrainedMLLabel basicDescLabel =
         new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), basicDesc); 
      // The 23-pixel left inset indents each description under its checkbox.
      addComponent(container, basicDescLabel, GridBagConstraints.NORTHWEST, 
                   GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, new Insets(5, 23, 0, 0), 0, 0, 1.0, 0.0);
                   
      advancedCheckbox = new LWCheckbox(msgBundle.getMessage("5021", false), modeGroup, false);
      addComponent(container, advancedCheckbox, GridBagConstraints.NORTHWEST,
                   GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, new Insets(15, 10, 0, 40), 0, 0, 1.0, 0.0);                         
      String advancedDesc = msgBundle.getMessage("5023", false);
      VtxConstrainedMLLabel advancedDescLabel =
         new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), advancedDesc);
      // Only this last label has a weighty of 1.0, so it takes all the spare height and keeps the
      // rows packed at the top.
      addComponent(container, advancedDescLabel, GridBagConstraints.NORTHWEST, 
                   GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, new Insets(5, 23, 0, 0), 0, 0, 1.0, 1.0);            
   }

   protected void onSetActive(){
      super.onSetActive();
   }

   protected void setHelp(){
      setHelpBook("master");
      setHelpTopic("VtoiResourcePlanWizardModePage");
   }

   public void setObject(VboObject obj)
   {
      this.obj = VboiResourcePlanHelper.narrow(obj);  
   }

   public void wizardValidatePage(WizardEvent wizardevent)
   {
     boolean prevMode;
      
     prevMode = advancedMode[0];
      
     // True only when the advanced checkbox is the selected one; if nothing is selected, the
     // result is false, which means basic.
     advancedMode[0] = (modeGroup.getSelectedCheckbox() 
                        == advancedCheckbox);
      
     // Example: the flag was false and advanced is now chosen, so both vectors are emptied and
     // directives built under basic mode are not carried over. Revalidating with the same choice
     // keeps them.
     if (advancedMode[0] != prevMode)
     {
        // if simple/advanced mode changed, clear directives lists
        directives.removeAllElements();
        additionalDirectives.removeAllElements();
     }
   }

}
