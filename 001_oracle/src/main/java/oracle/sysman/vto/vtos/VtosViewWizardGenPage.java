/*
 * Holds the name and schema fields of the view being created and writes each into the view object
 * as it changes. The name is written when its field loses focus and again on validation; the
 * schema is written when the choice changes. The page also keeps the wizard's page history,
 * pushing its own index when moving forward and popping it when moving back. onCreatePage builds
 * the fields, and initializePage and the handlers rely on them.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * First page of the Create View wizard: the name of the view and its schema, written into the view
 * object as the user edits.
 */
public class VtosViewWizardGenPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * The view being defined; setObject may replace it.
   */
  private VbosView obj;
  /**
   * The owning wizard, which supplies the schema list, the starting schema and the page history.
   */
  private VtosViewWizard m_vtosViewObj;
  private VtxQuotedTextField nameField;
  private LWChoice schemaChoice;

  public VtosViewWizardGenPage(VbosView view, VtosViewWizard wizard)
  {
    super(m_msgBundle.getMessage("5120", false), view);
    obj = view;
    m_vtosViewObj = wizard;
  }

  public void focusGained(FocusEvent e)
  {
  }

  public void focusLost(FocusEvent e)
  {
    // Only the name field is acted on.
    if (e.getComponent() == nameField)
      ((VbosSchemaObject)obj).setObjectName(nameField.getMixedCaseText());
  }

  public int getNextPageIndex()
  {
    // Records this page in the wizard's history so the way back can return here; the next page is
    // always index 1.
    m_vtosViewObj.saveCurrentPageIndex(getIndex());
    return 1;
  }

  protected VboObject getObject()
  {
    return obj;
  }

  public int getPreviousPageIndex()
  {
    int i = m_vtosViewObj.getPreviousPageIndex();
    // The index is read before it is popped from the history.
    m_vtosViewObj.removePreviousPageIndex();
    return i;
  }

  /** The schema the wizard was started on is chosen if the list holds it. */
  protected void initializePage()
  {
    String selectedSchema = m_vtosViewObj.getSelectedSchema();
    if (selectedSchema != null)
      schemaChoice.select(selectedSchema);
    if (selectedSchema != null && selectedSchema.equals(schemaChoice.getSelectedItem()))
      ((VbosSchemaObject)obj).setSchemaName(selectedSchema);
    else
      schemaChoice.select(((VbosSchemaObject)obj).getSchemaName());
  }

  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == schemaChoice)
    {
      String selectedSchema = schemaChoice.getSelectedItem();
      // Writes only on a real change, so reselecting the same schema leaves the object alone.
      if (selectedSchema != null && !selectedSchema.equals(((VbosSchemaObject)obj).getSchemaName()))
        ((VbosSchemaObject)obj).setSchemaName(selectedSchema);
    }
  }

  protected void onCreatePage()
  {
    Container pageContent = createTitledPanel();
    Image image = new ImageBundle(getImageLoader(), "Vtos").getImage("1100");
    createPagePanel(image, pageContent);

    EwtContainer fieldPanel = new EwtContainer();
    pageContent.add(fieldPanel, "Center");
    GridBagLayout layout = new GridBagLayout();
    fieldPanel.setLayout(layout);
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    // REMAINDER puts each component on its own row.
    c.gridwidth = GridBagConstraints.REMAINDER;

    LWLabel nameLabel = new LWLabel(m_msgBundle.getMessage("5121", false), 1);
    c.insets = new Insets(20, 1, 1, 1);
    fieldPanel.add(nameLabel, c);
    nameField = new VtxQuotedTextField();
    nameField.addFocusListener(this);
    // Fields are indented 50 pixels and stretch across the width; labels get a 20 pixel gap above
    // them and keep their own size.
    c.insets = new Insets(1, 50, 1, 1);
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    fieldPanel.add(nameField, c);
    nameLabel.setLabelFor(nameField);

    LWLabel schemaLabel = new LWLabel(m_msgBundle.getMessage("5122", false), 1);
    c.insets = new Insets(20, 1, 1, 1);
    c.weightx = 0;
    c.fill = GridBagConstraints.NONE;
    fieldPanel.add(schemaLabel, c);
    schemaChoice = new LWChoice();
    schemaChoice.setDataSource(m_vtosViewObj.getSchemaSource());
    schemaChoice.addItemListener(this);
    c.insets = new Insets(1, 50, 1, 1);
    c.weightx = 1;
    c.fill = GridBagConstraints.HORIZONTAL;
    fieldPanel.add(schemaChoice, c);
    schemaLabel.setLabelFor(schemaChoice);

    c.weighty = 1;
    // The empty filler takes all spare height, keeping the fields at the top.
    fieldPanel.add(new EwtContainer(), c);
  }

  protected void onSetActive()
  {
    super.onSetActive();
    ((LWTextComponent)nameField).requestFocus();
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosViewWizardGenPage");
  }

  public void setObject(VboObject object)
  {
    obj = VbosViewHelper.narrow(object);
  }

  /** An empty name keeps the user on this page. */
  public void wizardValidatePage(WizardEvent event)
  {
    ((VbosSchemaObject)obj).setObjectName(nameField.getMixedCaseText());
    // The name is stored before the check, so even an empty name reaches the object; the check
    // uses the plain text of the field.
    if (nameField.getText().equals(""))
    {
      BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
      AppAlert alert = new AppAlert(frame, 0, 4);
      alert.setMessage(m_msgBundle.getMessage("2007", false));
      alert.runAlert();
      // Cancelling keeps the wizard on this page.
      event.cancel();
    }
  }
}
