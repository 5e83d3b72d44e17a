/*
 * Shows, in a read-only text area, the SQL for the resource plan being built. Each time the page
 * becomes active, it clears the plan's directives, adds every entry from the directive vector and
 * then from the additional-directives vector, and applies the activate flag. It then builds the
 * text from each consumer group that has a non-empty name, followed by the plan itself. A
 * VboInsufficientInitException is printed and the page carries on with whatever was built. Next
 * returns page index 2 after saving this page's index, and isStep is always false.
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
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroup;
import oracle.sysman.vbo.vboi.VboiResourcePlan;
import oracle.sysman.vbo.vboi.VboiResourcePlanHelper;
import oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective;
import oracle.sysman.vto.VtoDBDynamicWizardPage;

public class VtoiResourcePlanWizardSummaryPage
         extends VtoDBDynamicWizardPage {
      private static MessageBundle msgBundle = 
         new MessageBundle("Vtoi");

      private VboiResourcePlan obj;   
      private LWTextArea summary;
      
      private Vector directives;
      private Vector additionalDirectives;
      /**
       * Consumer groups whose SQL comes before the plan's; entries with an empty name are skipped.
       */
      private Vector groups;
      /**
       * One-element array whose element 0 is passed to activatePlan on each activation.
       */
      private boolean[] activate;
      
      
public VtoiResourcePlanWizardSummaryPage(VboiResourcePlan obj,
                                         Vector groups,
                                         Vector directives,
                                         Vector additionalDirectives,
                                         boolean[] activate) {

      super(msgBundle.getMessage("5052", false), obj);
      
      this.obj = obj;        
      this.directives = directives;
      this.additionalDirectives = additionalDirectives;
      this.groups = groups;
      this.activate = activate;
   }
   
private static GridBagConstraints _constraint = new GridBagConstraints();

/**
 * Adds a component to a container using the GridBag Layout Manager.
 */
static final public void addComponent(Container container, Component component,
                       int anchor, int fill, int gridheight, int gridwidth,
                                  int gridx, int gridy, Insets insets, int ipadx,
                                                          int ipady, double weightx, double weighty) {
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
      // Next is always page index 2; the current index is saved so that Back returns here.
      newIndex = 2;
   
      ((VtoiResourcePlanWizard)getWizard().getWizObject()
                              ).saveCurrentPageIndex(myIndex);
   
     return newIndex;
   }

   protected VboObject getObject(){
      return obj;
   }

   /**
    * Reads the previous page index held by the wizard object and then removes it, so each Back
    * step consumes one saved entry.
    */
   public int getPreviousPageIndex()
   {
     int oldPage;
      
     // retrieve the previous page since it is a paged wizard.
     oldPage = ((VtoiResourcePlanWizard)getWizard().getWizObject()).getPreviousPageIndex(); 
     ((VtoiResourcePlanWizard)getWizard().getWizObject()).removePreviousPageIndex();       
   
     return oldPage;
   }

   /**
    * The summary is output only, so the text area is made read-only.
    */
   protected void initializePage(){
      ((LWTextComponent)summary).setEditable(false);
   }
   
   protected boolean isStep() {
      return false;
   }
   
   protected void onCreatePage()  {
      /*
       * Set the Panel Box image and title of the page
       */
      EwtContainer container = new EwtContainer();
      ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtoi");
      Image image = imgBundle.getImage("1208");
      createPagePanel(image, container);
      container.setLayout(new GridBagLayout());
      
      String summary_instructions = msgBundle.getMessage("5053", false);
      MultiLineLabel desclabel =
         new MultiLineLabel(WordWrapper.getTextWrapper(), summary_instructions);
      // A weighty of 0.1 here and 0.9 on the text area give the summary most of the spare height.
      addComponent(container, desclabel, GridBagConstraints.NORTH,
                   GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE,
                   GridBagConstraints.RELATIVE, new Insets(5, 5, 5, 25), 0, 0, 1.0, 0.1);

      summary = new LWTextArea();
      // Associates the text area with the instructions label for accessibility.
      AccessibleUtils.setLabeledBy(summary, desclabel);
      addComponent(container, new ScrollBox(summary), 
                   GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, GridBagConstraints.RELATIVE, 
                   GridBagConstraints.RELATIVE, new Insets(5, 5, 0, 0), 0, 0, 1.0, 0.9);
  }

   protected void onSetActive(){
     int directiveCount;     
     int i;
     String summaryString;
     VboiResourceConsumerGroup grp;
      
     super.onSetActive();
     
     try
     {       
        // Clearing first keeps repeated activations, such as going Back and then returning, from
        // adding the same directives twice.
        obj.removeAllDirectives();
      
        directiveCount = directives.size();
     
        for (i=0; i< directiveCount; i++)          
        {
           obj.addDirective((VboiResourcePlanDirective)directives.elementAt(i));
        }
     
         directiveCount = additionalDirectives.size();
         for (i=0; i< directiveCount; i++)          
         {
           // Additional directives are appended after the main ones, so the plan keeps that order.
           obj.addDirective((VboiResourcePlanDirective)additionalDirectives.elementAt(i));
         }
         
         // Skipped if any addDirective call above throws, because the exception leaves the try
         // block.
         obj.activatePlan(activate[0]);
     }
     catch(VboInsufficientInitException exp)
     {
       exp.printStackTrace();
     }
     summaryString = "";
     
     try
     {
       directiveCount = groups.size();
       for (i=0; i< directiveCount; i++)
       {
           grp = (VboiResourceConsumerGroup)groups.elementAt(i);
           // Groups with an empty name contribute nothing; the casts require each element to also
           // be a ServerObject and a VboDBObject.
           if ( !(((ServerObject)((grp))).getName().equals("")) )
             {
                // Newlines go only between entries. For example, named groups A and B give A's
                // SQL, a newline, B's SQL, a newline and then the plan's SQL; with no named
                // groups, the text is the plan's SQL alone.
                if (summaryString.length() > 0)
                  summaryString += "\n";
                  
                summaryString += ((VboDBObject)grp).getSQLText();
             }
       }
      
     if (summaryString.length() > 0)
        summaryString += "\n";
      
      // Generated after the directives were rebuilt above, so it reflects the current vectors.
      summaryString += ((VboDBObject)obj).getSQLText();
      
     }
     catch(VboInsufficientInitException exp)
     {
       // If generation fails partway, the text built so far is still shown.
       exp.printStackTrace();
     }
      
     ((LWTextComponent)summary).setText(summaryString);
   }

   protected void setHelp(){
      setHelpBook("master");
      setHelpTopic("VtoiResourcePlanWizardSummaryPage");
   }

   public void setObject(VboObject obj)
   {
      this.obj = VboiResourcePlanHelper.narrow(obj);  
   }

   public void wizardValidatePage(WizardEvent wizardevent)
   {
   }

}
