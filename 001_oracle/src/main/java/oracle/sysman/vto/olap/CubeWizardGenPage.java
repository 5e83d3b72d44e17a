/*
 * Builds the cube wizard page where the user enters the cube's name, display name, schema and
 * description, and copies those edits into the Cube object. onCreatePage lays out four label and
 * control pairs in a single GridBag column and registers the page as listener on every control.
 * initializePage then fills the schema list and disables Next. Each later event writes to the cube
 * and re-runs canAdvance, so Next is enabled only while both a name and a schema are present, and
 * the display name follows the name until the user types into it.
 */
package oracle.sysman.vto.olap;

import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeWizardGenPage extends VtoDBDynamicWizardPage implements TextListener, ItemListener
{
   private Cube                m_vboObj = null;

   private VtxQuotedTextField m_nameField = null;

   private LWTextField         m_dNameField = null;

   private LWChoice            m_schemaChoice = null;

   private LWTextArea          m_descArea = null;

   /**
    * Starts false and turns true on the first text event from the display-name field; after that,
    * name edits stop overwriting the display name.
    */
   private boolean             m_dNameEdited = false;

   private final static String _HELP_TOPIC = "vtolap_create_cube_wizard_specify_name_and_schema"; //$NON-NLS-1$


   public CubeWizardGenPage(Cube vboObj)
   {
      super(VtoCubeWizard.s_msgBundle.getMessage("3102", false), (VboDBObject)vboObj); //$NON-NLS-1$
      m_vboObj = vboObj;

      setHelpBook("master");
      setHelpTopic(_HELP_TOPIC);
   }


   /**
    * Fills the schema choice and picks the initial selection: the wizard's context schema when it
    * is in the list, else the connected database user in upper case. For example, with list {HR,
    * SCOTT}, context schema SALES and user scott, SCOTT is selected. The selection is also written
    * to the cube so both agree before any user event. If the list is null nothing is added and
    * canAdvance stays false.
    */
   private void _populateSchema()
   {
      try
      {
         String[] schemaList = m_vboObj.getSchemaList();
         if (schemaList != null)
         {
            for (int i = 0; i < schemaList.length; i++)
            {
               m_schemaChoice.addItem(schemaList[i]);
            }
            String contextSchema = ((VtoCubeWizard)getWizard().getWizObject()).getContextSchema();
            boolean schemaFound = false;
            for (int i = 0; i < schemaList.length; i++)
            {
               if (contextSchema.equals(schemaList[i]))
               {
                  schemaFound = true;
                  break;
               }
            }
            if (schemaFound == false)
            {
               contextSchema = ((VboDBObject)m_vboObj).getDBUsername().toUpperCase();
            }
            m_schemaChoice.select(contextSchema);
            ((VbosSchemaObject)m_vboObj).setSchemaName(contextSchema);
         }
      }
      catch (VboInitFailureException vboInitFailureEx)
      {
         // A failure here is traced and reported in an alert, and the page stays open with
         // whatever the choice holds.
         VxxtTRACE.out(String.valueOf(vboInitFailureEx) + ": " + vboInitFailureEx.reason); //$NON-NLS-1$
         CubeGenPage.showAlert(getFrame(), MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                               0, 1);
      }
   }


   /**
    * Adds comp as the only cell of a new GridBag row (REMAINDER width), left-aligned with a
    * 10-pixel left inset and 5-pixel bottom and right insets. The container must already use a
    * GridBagLayout or the cast fails; the weights and fill let callers stretch a control such as
    * the description box.
    */
   protected static void addField(Container container,
         LWComponent comp, double weightX, double weightY, int fill)
   {
      GridBagLayout gridBag = (GridBagLayout)container.getLayout();
      GridBagConstraints c = new GridBagConstraints();

      c.anchor = GridBagConstraints.WEST;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.weightx = weightX;
      c.weighty = weightY;
      c.fill = fill;
      c.insets = new Insets(0,10,5,5);
      gridBag.setConstraints(comp, c);
      container.add(comp);

   } // addField


   /**
    * Same row placement and insets as addField but with no weights or fill, so a label keeps its
    * preferred size on its own line above its control.
    */
   protected static void addLabel(Container container, LWLabel label)
   {
      GridBagLayout layout = (GridBagLayout)container.getLayout();
      GridBagConstraints c = new GridBagConstraints();

      c.anchor = GridBagConstraints.WEST;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.gridheight = 1;
      c.insets = new Insets(0,10,5,5);
      layout.setConstraints(label, c);
      container.add(label);

   } // addLabel


   /**
    * True only when the name text and the selected schema are both non-null and non-empty; display
    * name and description are optional.
    */
   protected boolean canAdvance()
   {
      String name = m_nameField.getText();
      String schemaName = m_schemaChoice.getSelectedItem();
      if ((name == null) || (name.equals("")) || (schemaName == null) || schemaName.equals("")) //$NON-NLS-1$ //$NON-NLS-2$
      {
         return false;
      }
      else
      {
         
         return true;
      }


   } // canAdvance


   protected Frame getFrame()
   {
      return VtxWindowsUtil.getFrame(getContent());

   } // getFrame


   /**
    * Next is disabled after the schema list is filled; only a later text or item event that passes
    * canAdvance enables it.
    */
   protected void initializePage()
   {
      _populateSchema();

      setCanAdvance(false);

   } // initializePage


   /**
    * Reacts only to SELECTED events. A schema pick is copied into the cube before the Next state
    * is recomputed.
    */
   public void itemStateChanged(ItemEvent e)
   {
      if (e.getStateChange() == ItemEvent.SELECTED)
      {
         if (e.getSource() == m_schemaChoice)
         {
            String selectedSchema = m_schemaChoice.getSelectedItem();
            ((VbosSchemaObject)m_vboObj).setSchemaName(selectedSchema);
         }
         if (canAdvance())
         {
            setCanAdvance(true);
         }
         else
         {
            setCanAdvance(false);
         }
      }
   }


   /**
    * The GridBag layout must be set before any addLabel or addField call casts it, and each label
    * is bound to its control with setLabelFor before its mnemonic is processed.
    */
   protected void onCreatePage()
   {
      Container container = (Container)getContent();
      container.setLayout(new GridBagLayout());

      // name field
      String fieldText = VtoCubeWizard.s_msgBundle.getMessage("3120", false); //$NON-NLS-1$
      LWLabel label = new LWLabel(fieldText);
      addLabel(container, label);

      m_nameField = new VtxQuotedTextField();
      m_nameField.addTextListener(this);
      addField(container, m_nameField, 0.0, 0.0, GridBagConstraints.NONE);
      label.setLabelFor(m_nameField);
      MnemonicUtils.processMnemonic(label);

      // display name field
      fieldText = VtoCubeWizard.s_msgBundle.getMessage("3121", false); //$NON-NLS-1$
      label = new LWLabel(fieldText);
      addLabel(container, label);

      m_dNameField = new LWTextField();
      m_dNameField.addTextListener(this);
      addField(container, m_dNameField, 0.0, 0.0, GridBagConstraints.NONE);
      label.setLabelFor(m_dNameField);
      MnemonicUtils.processMnemonic(label);

      // schema field
      fieldText = VtoCubeWizard.s_msgBundle.getMessage("3122", false); //$NON-NLS-1$
      label = new LWLabel(fieldText);
      addLabel(container, label);

      m_schemaChoice = new LWChoice();
      m_schemaChoice.addItemListener(this);
      addField(container, m_schemaChoice, 0.0, 0.0, GridBagConstraints.HORIZONTAL);
      label.setLabelFor(m_schemaChoice);
      MnemonicUtils.processMnemonic(label);

      // description field
      fieldText = VtoCubeWizard.s_msgBundle.getMessage("3123", false); //$NON-NLS-1$
      label = new LWLabel(fieldText);
      addLabel(container, label);

      m_descArea = new LWTextArea();
      m_descArea.addTextListener(this);
      // Only the scroll box around the description gets a horizontal weight of 1.0, so it takes
      // the spare width.
      ScrollBox scrollBox = new ScrollBox(m_descArea, 2, 0);
      addField(container, scrollBox, 1.0, 0.0, GridBagConstraints.HORIZONTAL);
      label.setLabelFor(m_descArea);
      MnemonicUtils.processMnemonic(label);
   }


   protected void setObject(VboObject obj)
   {
      m_vboObj = CubeHelper.narrow(obj);

   } // setObject


   public void textValueChanged(TextEvent e)
   {
      if (e.getSource() == m_dNameField)
      {
         m_vboObj.setDisplayName(m_dNameField.getText());
         // setText raises no text event, so only the user's own edit of this field arrives here.
         m_dNameEdited = true;
      }
      if (e.getSource() == m_descArea)
      {
         m_vboObj.setDescription(m_descArea.getText());
      }
      if (e.getSource() == m_nameField)
      {
         String name = m_nameField.getMixedCaseText();
         // Until the user has edited the display name, it is regenerated from the mixed-case name
         // with CubeGenPage.getDName, or cleared when the name is empty.
         if (m_dNameEdited == false)
         {
            if (!name.equals(""))//$NON-NLS-1$
            {
               m_dNameField.setText(CubeGenPage.getDName(name));
            }
            else
            {
               m_dNameField.setText(name);
            }
         }

         // The cube is updated only for a non-empty name, and the display name and description are
         // sent again with it; a null description is stored as an empty string.
         if (!name.equals("")) //$NON-NLS-1$
         {
            ((VbosSchemaObject)m_vboObj).setObjectName(name);
            m_vboObj.setDisplayName(m_dNameField.getText());
            m_vboObj.setDescription((m_descArea.getText() == null) ? "" : m_descArea.getText());  //$NON-NLS-1$
         }

         if (canAdvance())
         {
            setCanAdvance(true);
         }
         else
         {
            setCanAdvance(false);
         }
      }
   }

}
