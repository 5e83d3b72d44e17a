/*
 * Wizard page where the user picks a stored template and an instantiation type (server or lite)
 * for the template script object m_obj. onCreatePage builds the controls, lays them out and fills
 * the choice with the names from m_obj.getAllTemplates(). Changing the selection calls onName,
 * which puts the name on m_obj and shows whether the template is public or private. When the page
 * is validated it requires a selection, runs init(1) only when the name differs from the last one
 * validated, and stores the type. It also sets the wizard's m_hasSnapshot and m_bParams flags.
 * Forward navigation goes to page 3 for a lite type and to page 2 otherwise, and records this
 * page's index in the wizard so Back can return here.
 */
package oracle.sysman.vto.vtol.wizards.templatescript;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRMObject;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScript;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolTemScriptWizOfflineInfoPage extends VtolRMWizardPage implements ItemListener
{
   private EwtContainer          _controlPanel;
   private EwtContainer          _optionPanel;
   private LWCheckboxGroup       _checkBoxGroup;
   private LWCheckbox            _oracleServerCB;
   private LWCheckbox            _oracleLiteCB;
   private LWLabel               _templateTypeLabel;
   private MultiLineLabel        _label;
   private LWChoice              _nameField;
   private String                m_currentTemplate;
   /**
    * Name of the template that wizardValidatePage last initialized m_obj for; comparing it with
    * m_currentTemplate keeps init(1) and the snapshot lookup from repeating while the selection is
    * unchanged.
    */
   private String                m_saveTemplate = "";
   private VbolTemplateScript    m_obj;
   private VtolTemScriptWizard   m_wizObj;

   private static  MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

   public VtolTemScriptWizOfflineInfoPage( VbolTemplateScript templateScriptObj, VtolTemScriptWizard templateWizObj, String name)
   {
      super(msgBundle.getMessage("8719",false), templateScriptObj);
      m_obj     = templateScriptObj;
      m_wizObj  = templateWizObj;
      m_currentTemplate = name;
   }

   public int getNextPageIndex()
   {
      int currentIndex = getIndex();
      int nextIndex;

      // Reads the type already stored on m_obj, which loadAllTemplates and wizardValidatePage set
      // from the check boxes.
      if (m_obj.getInstantiationType() == TemplateInstType.ORACLE_LITE)
        nextIndex = 3;
      else
        nextIndex = 2;

      // Records this page's index in the wizard so that the next page's getPreviousPageIndex can
      // return to it.
      m_wizObj.saveCurrentPageIndex(currentIndex);

      return nextIndex;
   }

   protected VboObject getObject()
   {
     return  m_obj;
   }

   public int getPreviousPageIndex()
   {
      // Back reads the index recorded by the earlier page's getNextPageIndex and then removes it,
      // so each Back step uses one stored index.
      int i = m_wizObj.getPreviousPageIndex();
      m_wizObj.removePreviousPageIndex();
      return i;
   }


   protected  boolean isStep()
   {
      return true;
   }

   public void itemStateChanged(ItemEvent e)
   {
     // The check boxes also report to this listener, but only choice changes act here; the check
     // box state is read later, during validation.
     if (e.getSource() == _nameField)
     {
        onName();
     }
   }

   private void layoutComponents()
   {
      // Main panel... Attach control panel at top of page and set layout
      _controlPanel.setLayout(new GridBagLayout());
      _optionPanel.setLayout(new GridBagLayout());

      // Name label, template choice and template type label on control panel
      LWLabel nameLabel = new LWLabel(msgBundle.getMessage("8070",false));
      nameLabel.setLabelFor(_nameField);

      _addComponent(_controlPanel, nameLabel     , GridBagConstraints.WEST , 0, 1, 0, -1, -1, new Insets(10, 30, 5, 30), 0, 0, 0.0, 0.0);
      _addComponent(_controlPanel, _nameField    , GridBagConstraints.WEST , 2, 1, 0, -1, -1, new Insets(0, 30, 20, 30), 0, 0, 0.0, 0.0);
      _addComponent(_controlPanel, _templateTypeLabel    , GridBagConstraints.CENTER , 2, 1, 0, -1, -1, new Insets(5, 30, 20, 30), 0, 0, 1.0, 0.0);

      // Instantiation type check boxes, below their explanation, on option panel
      _addComponent(_optionPanel, _label, GridBagConstraints.WEST , 2, 1, 0, -1, -1, new Insets(5, 30, 5, 30), 0, 0, 1.0, 0.0);
      _addComponent(_optionPanel, _oracleServerCB, GridBagConstraints.WEST , 0, 1, 0, -1, -1, new Insets(5, 30, 5, 30), 0, 0, 0.0, 0.0);
      _addComponent(_optionPanel, _oracleLiteCB  , GridBagConstraints.WEST , 0, 1, 0, -1, -1, new Insets(5, 30, 5, 30), 0, 0, 0.0, 0.0);

      EwtContainer p = (EwtContainer) getContent();
      p.setLayout(new BorderLayout());
      // The control panel with the name choice sits at the top, and the option panel with the type
      // check boxes fills the rest.
      p.add(_controlPanel, BorderLayout.NORTH);
      p.add(_optionPanel, BorderLayout.CENTER);
   }

   private void  loadAllTemplates()
   {
      try
      {
         String [] array  = m_obj.getAllTemplates();
         int jlistCount = array.length;
         // The old entries are cleared first, so a reload does not add the names twice.
         _nameField.removeAll();
         if (array == null || array.length == 0)
             m_currentTemplate = null;
         else
         {
            for (int nTab = 0; nTab < array.length; nTab++)
            {
               String s = array[nTab];
               _nameField.addItem(s);
            }

            if (_nameField.getItemCount() != 0){
                // A name given to the constructor is kept; otherwise the first name in the list is
                // selected.
                if (m_currentTemplate == null)
                    m_currentTemplate = array[0];
                _nameField.select(m_currentTemplate);
                // onName is called directly, so m_obj and the public/private label follow the
                // selection made here.
                onName();
            }else
               m_currentTemplate = null;

            // The same name is set as both the template name and the object name.
            m_obj.setTemplateName(m_currentTemplate);
            ((VbolRMObject)m_obj).setObjectName(m_currentTemplate);
            // The server box is checked in onCreatePage, so on first load the type stored here is
            // ORACLE_SERVER; if neither box is checked, the type is left as it was.
            if (_oracleServerCB.getState() == true)
                m_obj.setInstantiationType(TemplateInstType.ORACLE_SERVER);
            else if (_oracleLiteCB.getState() == true)
                m_obj.setInstantiationType(TemplateInstType.ORACLE_LITE);
         }
      }
      catch (VdbSQLException e)
      {
         // Each failure is shown as an error dialog on the page's frame, and the page then stays
         // as it is.
         VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason, e.sqlStmt);
      }
      catch (VdbLostConnectionException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason);
      }
      catch (VboInitFailureException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), e.reason);
      }
      catch (VboInsufficientInitException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003",false));
      }
   }

   protected void onCreatePage()
   {
      // Create the containers we will use for the control panel
      _optionPanel = new EwtContainer();
      _controlPanel = new EwtContainer();

      // Create the instantiation type check boxes

      _checkBoxGroup = new LWCheckboxGroup();
      // The two boxes share one group, with server selected by default.
      _oracleServerCB = new LWCheckbox(msgBundle.getMessage("8055",false),false,_checkBoxGroup);
      _oracleServerCB.setState(true);
      _oracleLiteCB = new LWCheckbox(msgBundle.getMessage("8056",false),false,_checkBoxGroup);
      _oracleLiteCB.setState(false);

      // Create the label that shows whether the template is public or private
      _templateTypeLabel = new LWLabel(msgBundle.getMessage("8066",false));
      
      _label = new MultiLineLabel(msgBundle.getMessage("8720",false));
      _label.setAlignment(1);
      _label.setTextWrapper(WordWrapper.getTextWrapper ());
      
      _nameField = new LWChoice();
      _nameField.addItemListener(this);
      
      // The check boxes get this listener too, though itemStateChanged ignores them.
      _oracleLiteCB.addItemListener(this);
      _oracleServerCB.addItemListener(this);
      
      layoutComponents();

      // Loading must come after the check boxes and the choice exist, because it reads the box
      // states and fills _nameField.
      loadAllTemplates();
   }

   private void onName(){
      String s = _nameField.getSelectedItem();
      m_currentTemplate = s;
      try
      {
         String s1 = ((VbolRMObject)m_obj).getObjectName();
         // The name is set before getIsPublic is read, so the label reflects the newly selected
         // template; if that throws, the label keeps its previous text.
         m_obj.setTemplateName(m_currentTemplate);
         if (m_obj.getIsPublic() == true)
             _templateTypeLabel.setText(msgBundle.getMessage("8066",false));
         else
            _templateTypeLabel.setText(msgBundle.getMessage("8067",false));
      }catch (VboInsufficientInitException e){}
   }

   protected void onSetActive()
   {
      super.onSetActive();
   }

   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtolTemScriptWizOfflineInfoPage");
   }

   public void  setObject(VboObject object)
   {
      // narrow converts the generic object to the template script type used by the rest of the
      // page.
      this.m_obj = VbolTemplateScriptHelper.narrow(object);
   }

   public void  wizardValidatePage(WizardEvent e)
   {
      try
      {
         // Only the validate event for this page is handled; other events pass through.
         if (e.getID() == WizardValidateEvent.VALIDATE_PAGE)
         {
            if (e.getPage() == this)
            {
               // With no selection (for example an empty template list), a message is shown and
               // cancelling the event keeps the wizard on this page.
               if (_nameField.getSelectedItem() == null)
               {
                  showUserMessage(msgBundle.getMessage("8073",false));
                  e.cancel();
               }
               else
               {
                   // Example: validating "A" the first time runs init(1) and the snapshot check
                   // and saves "A"; validating "A" again skips both, and switching to "B" runs
                   // them again.
                   if (!m_saveTemplate.equals( m_currentTemplate ))
                   {
                      m_obj.setTemplateName(m_currentTemplate);
                      ((VbolRMObject)m_obj).setObjectName(m_currentTemplate);
                      try
                      {
                         m_obj.init(1);
                      }
                      catch (VboInitFailureException vbo)
                      {
                         // An init failure is reported, but validation goes on to the snapshot
                         // check and the type.
                         VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003",false));
                      }

                      m_wizObj.m_hasSnapshot = m_obj.hasSnapshot(m_currentTemplate);
                      m_saveTemplate = m_currentTemplate;
                   }

                   // Unlike loadAllTemplates, any state other than server checked stores
                   // ORACLE_LITE here.
                   if (_oracleServerCB.getState() == true)
                       m_obj.setInstantiationType(TemplateInstType.ORACLE_SERVER);
                   else
                       m_obj.setInstantiationType(TemplateInstType.ORACLE_LITE);

                   VbolTemplateParam[] pl = m_obj.getAllParams();
                   // m_bParams is true when the template has one or more parameters and false when
                   // it has none.
                   if ((pl.length > 0))
                      m_wizObj.m_bParams = true;
                   else
                      m_wizObj.m_bParams = false;
               }
            }
         }
      }
      catch (VboInsufficientInitException vbo)
      {
         // This exception from any call in the block is reported, and the event is not cancelled.
         VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), msgBundle.getMessage("2003",false));
      }
   }
}
