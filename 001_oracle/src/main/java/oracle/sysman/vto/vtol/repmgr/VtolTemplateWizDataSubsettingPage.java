/*
 * Asks whether the template uses row subsetting, column subsetting, both or neither. Its two
 * checkboxes write their state straight into the wizard. onCreatePage builds the description,
 * label and checkboxes and lays them out in a grid bag inside the content panel. getNextPageIndex
 * then chooses the next page from the wizard's flags, with row subsetting taking precedence. Going
 * back pops the index saved on the way forward.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateHelper;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * Page for template wizard
 * 
 */
public class VtolTemplateWizDataSubsettingPage extends VtolRMWizardPage 
                                                           implements ItemListener
{
   private EwtContainer              m_controlPanel;
   private VtxConstrainedMLLabel     m_pageDesc;
   private LWCheckbox                m_rowSubsettingCheckBox;
   private LWCheckbox                m_colSubsettingCheckBox;
   /**
    * Replaced through setObject with the narrowed template.
    */
   private VbolTemplate              m_obj;
   // Reference to Template wizard object
   // Used for page indexes and subsetting settings
   private VtolTemplateWizard        m_wizObj;

   private static MessageBundle      msgBundle = new MessageBundle("Vtol");
      
   /**
    * @nodoc Constructor
    * @param obj Instance of VbolTemplate
    * @param wizObj Instance of Wizard
    */
   public VtolTemplateWizDataSubsettingPage(VbolTemplate obj, 
                                             VtolTemplateWizard wizObj)
   {
     // The page title comes from the message bundle.
     super(msgBundle.getMessage("8184", false), 
                                            obj);
     m_obj         = obj;
     m_wizObj      = wizObj;
   }

   /**
    * Uses the page index, or 3 when it is -1, and saves it before adding an offset: +1 for row
    * subsetting (even if column subsetting is also set), +3 for column only, +4 for neither. For
    * example, index 2 with column only saves 2 and returns 5.
    */
   public int getNextPageIndex() 
   {
      int nextPageIndex = getIndex();

      if(nextPageIndex != -1)
         m_wizObj.saveCurrentPageIndex(getIndex());
      else
      {
         nextPageIndex = 3;
         m_wizObj.saveCurrentPageIndex(nextPageIndex);
      }

      if(m_wizObj.getRowSubsetting())
         nextPageIndex++;
      else if(m_wizObj.getColumnSubsetting())
         nextPageIndex += 3;
      else
         nextPageIndex += 4;

      return nextPageIndex;
   } // end of getNextPageIndex()

   protected VboObject getObject ()
   {
     return m_obj;
   }

   public int getPreviousPageIndex() 
   {
      // Pops the index saved by the previous page, pairing each back step with one forward save.
      int prevPageIndex = m_wizObj.getPreviousPageIndex();
      m_wizObj.removePreviousPageIndex();
      return prevPageIndex;
   }

   public void itemStateChanged(ItemEvent e) 
   {
      // Each change copies the checkbox state straight to the wizard; events from any other source
      // are ignored.
      if(e.getSource() == m_rowSubsettingCheckBox)
         m_wizObj.setRowSubsetting(m_rowSubsettingCheckBox.getState());
      else if(e.getSource() == m_colSubsettingCheckBox)
         m_wizObj.setColumnSubsetting(m_colSubsettingCheckBox.getState());
   }

   // Layout the page
   private void layoutComponents()
   {
      EwtContainer contentPanel = (EwtContainer)getContent();
      contentPanel.setLayout(new BorderLayout());

      // The description, prompt label, both checkboxes and a trailing empty label are added to the
      // control panel in this order.
      m_controlPanel.setLayout(new GridBagLayout());

      _addComponent(m_controlPanel, m_pageDesc, GridBagConstraints.NORTHWEST, 2, 1, 1, 0, 0,
                   new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.1);

      LWLabel label = new LWLabel(msgBundle.getMessage("8188", false));
      _addComponent(m_controlPanel, label, GridBagConstraints.WEST, 2, 1, 1, 0, 1,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      _addComponent(m_controlPanel, m_rowSubsettingCheckBox, GridBagConstraints.WEST, 2,1, 1, 0, 2,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      _addComponent(m_controlPanel, m_colSubsettingCheckBox, GridBagConstraints.WEST, 2, 1, 1, 0, 3,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

      label = new LWLabel("");
      // The empty label is the only component given a final weight of 1.0.
      _addComponent(m_controlPanel, label, GridBagConstraints.WEST, 1, 1, 1, 0, 4,
                   new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

      contentPanel.add(m_controlPanel, BorderLayout.CENTER);
   } // end of layoutComponents()

   protected void onCreatePage() 
   {
      // add all the components                                     
      m_controlPanel = new EwtContainer();

      m_pageDesc = new VtxConstrainedMLLabel(msgBundle.getMessage("8185", false));
      ((MultiLineLabel) m_pageDesc).setTextWrapper(WordWrapper.getTextWrapper());
      m_pageDesc.setMinimumPreferred(true);

      m_rowSubsettingCheckBox = new LWCheckbox(msgBundle.getMessage("8186", false));
      m_rowSubsettingCheckBox.addItemListener(this);

      m_colSubsettingCheckBox = new LWCheckbox(msgBundle.getMessage("8187", false));
      m_colSubsettingCheckBox.addItemListener(this);

      // add the components and do the layout.
      layoutComponents();
   }

   protected void setHelp ()
   {
      setHelpBook("master");
      setHelpTopic("VtolTemplateWizDataSubsettingPage");
   }

  /**
   * @nodoc
   */
   public void setObject (VboObject obj)
   {
      // The incoming object is narrowed to a template before being stored.
      m_obj = VbolTemplateHelper.narrow(obj);
   }
}
