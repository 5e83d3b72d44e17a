/*
 * Wizard page for the new table's name, schema and tablespace, which writes each choice straight
 * into the VbosTable being built. onCreatePage lays out the three fields and fills the tablespace
 * list by SQL. initializePage then applies the schema stored on the VtosTableWizard and that
 * schema's default tablespace. The listeners keep the table object in step as the user edits. A
 * flag set on the first tablespace pick stops later schema changes from replacing it with the new
 * schema's default, and an empty name fails page validation with an alert.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWDataSourceChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSchemaObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardGenPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, KeyListener {

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosTable  obj;
  private VtosSchemaSQLList  sqlList;
  private VtxQuotedTextField nameField;
  private LWChoice  schemaChoice;
  private LWChoice  tablespaceChoice;
  /**
   * Becomes true once the user picks a tablespace and is never cleared. After that, schema changes
   * leave the tablespace alone.
   */
  private boolean   m_tablespaceChoiceSelected = false;
  private VtosTableWizard _vtoObj;
  /**
   * Title comes from message 3709. This constructor leaves _vtoObj null, yet onCreatePage reads
   * the schema list from it.
   */
  public VtosTableWizardGenPage(VbosTable table)
  {
    super(m_msgBundle.getMessage("3709", false), table);
    obj = table;
    sqlList = new VtosSchemaSQLList();
  }

  public VtosTableWizardGenPage(VbosTable table,VtosTableWizard wizard){
	this(table);
	_vtoObj = wizard;
 }

 
  public void focusGained(FocusEvent pe)
  {
  }

  /**
   * Name edits reach the table object only when the name field loses focus, not on each keystroke.
   */
  public void focusLost(FocusEvent pe)
  {
    if (pe.getComponent() == nameField)
      lostFocusNameField();
  }

  /**
   * Saves this page's index in the wizard's history and always moves on to index 1.
   */
  public int getNextPageIndex()
  {
    int i = this.getIndex();
    int j = 1;
    ((VtosTableWizard)this.getWizard().getWizObject()).saveCurrentPageIndex(i);
    return j;
  }

  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Back returns to the last saved index and drops it from the history.
   */
  public int getPreviousPageIndex()
  {
    int i = ((VtosTableWizard)this.getWizard().getWizObject()).getPreviousPageIndex();
    ((VtosTableWizard)this.getWizard().getWizObject()).removePreviousPageIndex();
    return i;
  }

  /**
   * Relies on onCreatePage having already created and filled the schema and tablespace choices.
   */
  protected void initializePage()
  {
    String selectedSchema =
      ((VtosTableWizard)this.getWizard().getWizObject()).getSelectedSchema();
 
    if(selectedSchema != null)
    {
      // Example: if the wizard holds schema HR and HR is in the list, the choice shows HR and the
      // table takes it. Otherwise the choice is put back on the table's existing schema name and
      // the table keeps it.
      schemaChoice.select(selectedSchema);

      if (selectedSchema.equals(schemaChoice.getSelectedItem()))
	((VbosSchemaObject)obj).setSchemaName(selectedSchema);
      else				// selectedSchema not in Choice list
	schemaChoice.select(((VbosSchemaObject)obj).getSchemaName());
    }

    try
    {
      VdbParamList params = new VdbParamList();
      // The query's only bind value is the table's schema name, either just set above or kept from
      // before.
      params.addItem(((VbosSchemaObject)obj).getSchemaName());
      VdbStringResultSet result =
	doSQLQuery(sqlList.getSQLItem("DefaultTablespace"),
		params);
      int i = result.getNumRows();

      // Every returned row is selected and stored in turn, so with several rows the last one wins.
      // With no rows, the tablespace stays as it was.
      for (int j = 0; j < i; ++j)
      {
	String tablespace = result.getItem(j, 0);
	tablespaceChoice.select(tablespace);
	obj.setTablespace(tablespace);
      }
    }
    catch (VdbLostConnectionException e)
    {
      // Failures are only traced; the page stays usable with whatever tablespace was set before.
      VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " +
	    e.reason);
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " +
	    e.reason);
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " +e.getMessage());
      e.printStackTrace();
    }
  }

  public void itemStateChanged(ItemEvent pe)
  {
    // Both choices share this listener, and events from any other source are ignored.
    if (pe.getSource() == schemaChoice)
    {
      selectedSchemaChoice();
    }
    else if (pe.getSource() == tablespaceChoice)
    {
      selectedTablespaceChoice();
    }
  }

  public void keyPressed(KeyEvent pe)
  {
    // Ctrl+Tab or Shift+Tab moves the focus on to the next component
    if (pe.getKeyCode() == KeyEvent.VK_TAB)
    {
      // Masks 2 and 1 are InputEvent.CTRL_MASK and SHIFT_MASK. Consuming the Tab keeps the field
      // from handling it before focus moves on.
      if ((pe.getModifiers() & 2) > 0)
      {
	pe.consume();
	pe.getComponent().transferFocus();
      }
      else if ((pe.getModifiers() & 1) > 0)
      {
	pe.consume();
	pe.getComponent().transferFocus();
      }
    }
  }

  public void keyReleased(KeyEvent pe)
  {
  }

  public void keyTyped(KeyEvent pe)
  {
  }

  private void lostFocusNameField()
  {
    // Takes getMixedCaseText as the object name, while wizardValidatePage tests getText for
    // emptiness.
    String newName = nameField.getMixedCaseText();
    String oldName = ((VbosSchemaObject)obj).getObjectName();

    if (newName != oldName)
      ((VbosSchemaObject)obj).setObjectName(newName);
  }

  protected void onCreatePage()
  {
    EwtContainer fieldPanel = null;
    GridBagConstraints constraints = null;
    GridBagLayout layout = null;
    LWLabel nameLabel = null;
    LWLabel schemaLabel = null;
    LWLabel tablespaceLabel = null;
    EwtContainer filler = null;
    VdbStringResultSet rslt = null;
    Container pageContent = null;

    // The titled panel becomes the page body and is passed, with image 1100 from the Vtos image
    // bundle, to createPagePanel.
    pageContent = createTitledPanel();

    ImageBundle imageBundle = null;

    imageBundle = new ImageBundle(this.getImageLoader(), "Vtos");

    Image image = imageBundle.getImage("1100");
    createPagePanel(image, pageContent);

    fieldPanel = new EwtContainer();
    pageContent.add((Container)fieldPanel, "Center");
    layout = new GridBagLayout();
    constraints = new GridBagConstraints();
    // Base constraints: one-pixel insets, top-left anchoring and no stretch. Each field below
    // changes them for itself and then restores these values.
    constraints.insets = new Insets(1, 1, 1, 1);
    constraints.anchor = GridBagConstraints.NORTHWEST;
    constraints.weightx = 0;
    constraints.weighty = 0;
    // GridBagLayout stores a copy on setConstraints, which is why one constraints object can be
    // adjusted and reused for every component below.
    layout.setConstraints((Component)fieldPanel,
      constraints);
    fieldPanel.setLayout(layout);

    nameLabel = new LWLabel(m_msgBundle.getMessage("3828", false), 1);

    // Each label takes a whole row with a 20-pixel gap above it, which separates the three label
    // and field pairs.
    constraints.insets = new Insets(20, 1, 1, 1);
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints((Component)nameLabel,
      constraints);
    constraints.insets = new Insets(1, 1, 1, 1);
    constraints.gridwidth = 1;
    fieldPanel.add((Component)nameLabel);
    nameField = new VtxQuotedTextField();
    // Each input gets its own row under its label, indented 50 pixels and stretched horizontally
    // across the spare width.
    constraints.insets = new Insets(1, 50, 1, 1);
    constraints.weightx = 1;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints((Component)nameField,
      constraints);
    // Restore the base values so the next label is neither indented nor stretched.
    constraints.insets = new Insets(1, 1, 1, 1);
    constraints.weightx = 0;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridwidth = 1;
    ((Component)nameField).addFocusListener(this);
    ((Component)nameField).addKeyListener(this);
    fieldPanel.add((Component)nameField);

    nameLabel.setLabelFor((Component)nameField);

    schemaLabel = new LWLabel(m_msgBundle.getMessage("3829", false), 1);

    constraints.insets = new Insets(20, 1, 1, 1);
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints((Component)schemaLabel,
      constraints);
    constraints.insets = new Insets(1, 1, 1, 1);
    constraints.gridwidth = 1;
    fieldPanel.add((Component)schemaLabel);
    schemaChoice = new LWChoice();
    constraints.insets = new Insets(1, 50, 1, 1);
    constraints.weightx = 1;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints((Component)schemaChoice,
      constraints);
    constraints.insets = new Insets(1, 1, 1, 1);
    constraints.weightx = 0;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridwidth = 1;
    schemaChoice.addItemListener(this);
    fieldPanel.add((Component)schemaChoice);

    schemaLabel.setLabelFor((Component)schemaChoice);

    tablespaceLabel = new LWLabel(m_msgBundle.getMessage("3830", false), 1);

    constraints.insets = new Insets(20, 1, 1, 1);
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints((Component)tablespaceLabel,
      constraints);
    constraints.insets = new Insets(1, 1, 1, 1);
    constraints.gridwidth = 1;
    fieldPanel.add((Component)tablespaceLabel);
    tablespaceChoice = new LWChoice();
    constraints.insets = new Insets(1, 50, 1, 1);
    constraints.weightx = 1;
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.gridwidth = GridBagConstraints.REMAINDER;
    layout.setConstraints((Component)tablespaceChoice,
      constraints);
    constraints.insets = new Insets(1, 1, 1, 1);
    constraints.weightx = 0;
    constraints.fill = GridBagConstraints.NONE;
    constraints.gridwidth = 1;
    tablespaceChoice.addItemListener(this);
    fieldPanel.add((Component)tablespaceChoice);

    tablespaceLabel.setLabelFor((Component)tablespaceChoice);

    filler = new EwtContainer();
    // The filler is the only component with vertical weight, so it takes the spare height and
    // keeps the fields at the top.
    constraints.weighty = 1;
    layout.setConstraints((Component)filler,
      constraints);
    constraints.weighty = 0;
    fieldPanel.add((Component)filler);

    ((LWDataSourceChoice)schemaChoice).setDataSource(_vtoObj.getSchemaSource());
        
    try
    {
      rslt = doSQLQuery(sqlList.getSQLItem("TablespaceListPermanent"));

      // The first entry is message 3139, which selectedTablespaceChoice maps to an empty
      // tablespace. The permanent tablespaces follow in row order; if the query throws, nothing at
      // all is added.
      tablespaceChoice.addItem(m_msgBundle.getMessage("3139", false));
      int i = rslt.getNumRows();

      for (int j = 0; j < i; ++j)
      {
	tablespaceChoice.addItem(rslt.getItem(j, 0));
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " +
	    e.reason);
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " +
	    e.reason);
      e.printStackTrace();
    }
  }

  protected void onSetActive()
  {
    // Each time the page is shown, focus goes to the name field.
    super.onSetActive();
    ((LWTextComponent)nameField).requestFocus();
  }

  private void selectedSchemaChoice()
  {
    String selectedSchema = schemaChoice.getSelectedItem();

    // The table's schema is updated only when the picked one differs from the one already set.
    if (selectedSchema.equals(((VbosSchemaObject)obj).getSchemaName()) == false)
    {
      ((VbosSchemaObject)obj).setSchemaName(selectedSchema);
    }

    // Once the user has picked a tablespace, a schema change keeps that pick instead of loading
    // the new schema's default.
    if (m_tablespaceChoiceSelected == true)
       return;

      try
      {
	// Otherwise load the default tablespace for the table's schema, as initializePage does, with
	// the last returned row ending up selected and stored.
	VdbParamList params = new VdbParamList();
	params.addItem(((VbosSchemaObject)obj).getSchemaName());
	VdbStringResultSet result =
	  doSQLQuery(sqlList.getSQLItem("DefaultTablespace"),
		  params);
	int i = result.getNumRows();

	for (int j = 0; j < i; ++j)
	{
	  String tablespace = result.getItem(j, 0);
	  tablespaceChoice.select(tablespace);
	  obj.setTablespace(tablespace);
	}
      }
      catch (VdbLostConnectionException e)
      {
	VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " +
	    e.reason);
	e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
	VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " +
	    e.reason);
	e.printStackTrace();
      }
      catch (VboInsufficientInitException e)
      {
	VxxtTRACE.out("VtosTableGenPage exception: " +e.getMessage());
	e.printStackTrace();
      }
   }

  private void selectedTablespaceChoice()
  {
    try
    {
      // The flag is set first, so even when the update below throws, the pick still counts as a
      // user choice.
      m_tablespaceChoiceSelected = true;
      String strDefault = m_msgBundle.getMessage("3139", false);
      String strChoice = tablespaceChoice.getSelectedItem();

      // Example: picking the first entry stores an empty tablespace, while picking any listed
      // tablespace stores its name as shown.
      if (strChoice.equals(strDefault))
      {
	obj.setTablespace("");
      }
      else
      {
	obj.setTablespace(tablespaceChoice.getSelectedItem());
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTableGenPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  protected void setHelp()
  {
    this.setHelpBook("master");
    this.setHelpTopic("VtosTableWizardGenPage");
  }

  public void setObject(VboObject object)
  {
    obj = VbosTableHelper.narrow(object);
  }

  public void wizardValidatePage(WizardEvent event)
  {
    // Only an empty name is rejected: message 2007 is shown in an alert, the frame's cursor is
    // reset and the event is cancelled.
    if (this.nameField.getText().equals(""))
    {
      BufferedFrame frame;
      AppAlert alert;

      frame = VtxWindowsUtil.getFrame(this.getContent());
      alert = new AppAlert(frame, 0, 4);
      alert.setMessage(m_msgBundle.getMessage("2007",
	    false));
      alert.runAlert();
      VtxWindowsUtil.setCursor(0, frame);
      event.cancel();
    }
  }
}
