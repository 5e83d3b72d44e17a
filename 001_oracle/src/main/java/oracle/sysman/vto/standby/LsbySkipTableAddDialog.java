/*
 * A dialog that collects one skip rule and stores it. The user chooses between a statement skip
 * and an error skip, then fills in statement, schema, object and procedure text. On OK the rule is
 * written as one property to the VboResource, and the same strings are added as a row in the
 * parent LsbySkipTableDialog. The setup methods called from the constructor create every field,
 * and okButton_Clicked and windowOpened read those fields later. OK, Cancel and the window's close
 * box all end in dispose().
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * This is the dialog that is used to add entries to the lsbySkip table.
 */

public class LsbySkipTableAddDialog extends BufferedDialog implements ActionListener, WindowListener
{
  /**
   * One "StandbyVto" bundle shared by all instances; every title, label and button text here is
   * looked up from it by message number.
   */
  private static MessageBundle            msgBundle             = new MessageBundle("StandbyVto");

  // GUI components
  private LWCheckbox                      m_skipStatementButton;
  /**
   * Only this checkbox's state is read when OK is pressed, and it picks between the error-skip and
   * statement-skip property.
   */
  private LWCheckbox                      m_skipErrorButton;
  /**
   * The four text fields become the four comma-separated arguments of the property value, in the
   * order statement, schema, object, procedure.
   */
  private LWTextField                     m_statement;
  private LWTextField                     m_schema;
  private LWTextField                     m_object;
  private LWTextField                     m_proc;
  /**
   * actionPerformed matches these buttons by identity, so they must be the same instances that
   * setupButtons registers with this listener.
   */
  private LWButton                        m_okButton;
  private LWButton                        m_cancelButton;

  // constants
  private final static int                PAD                   = 5;
  /**
   * Passed to VxxUtil.addComponent as the weight for each text field, ten times the 1.0 its label
   * gets.
   */
  private final static int                TEXTWEIGHT            = 10;

  /**
   * Used only when OK is pressed, to write the new rule.
   */
  private VboResource                     m_vboResource         = null;
  /**
   * Gets the new row through addRow, and is cast to StandbyParamTableDialog to reach m_page. The
   * cast holds because LsbySkipTableDialog extends that class.
   */
  private LsbySkipTableDialog             m_parent              = null;


  /**
   * The frame is used for both centering and the help provider, so it is dereferenced here and
   * must not be null.
   */
  public LsbySkipTableAddDialog(BufferedFrame frame, LsbySkipTableDialog parent, VboResource vboResource)
  {
    // call the super constructor
    super(frame, msgBundle.getMessage("3531", false), true);

    m_vboResource = vboResource;
    m_parent = parent;

    // Sets up the global layout manager
    setLayout(new BorderLayout());
    // constructs the main container
    Container mainContainer = new LWContainer();
    // Every block is laid out on this one grid container. The BorderLayout center lets it fill the
    // dialog.
    add(BorderLayout.CENTER, mainContainer);

    // this will be our layout manager for all containers from now on
    mainContainer.setLayout(new GridBagLayout());

    setupDescription(mainContainer);
    setupStatementVsError(mainContainer);
    setupStatement(mainContainer);
    setupProc(mainContainer);
    setupButtons(mainContainer);

    // Registering itself lets windowOpened move focus to the statement field and windowClosing
    // dispose the dialog.
    addWindowListener(this);

    // The size is set before centering so that centerWindow works from the final dimensions.
    setSize(430, 360);

    // center the dialog
    WindowUtils.centerWindow(this, frame);

    // context-sensitive-help
    // set help on whole dialog
    setHelpProvider(frame.getHelpProvider());
    setHelpBook("master");
    setHelpTopic("logical_lsbySkip_Add_Dialog");
  }

  /**
   * Takes the owning frame from the parent's m_frame field, so that field must already be set when
   * the add dialog is opened.
   */
  public LsbySkipTableAddDialog(LsbySkipTableDialog parent, VboResource vboResource)
  {
    this(((StandbyParamTableDialog) parent).m_frame, parent, vboResource);
  }

  /**
   * Dispatches on the event source. OK writes the rule and closes, Cancel closes without writing
   * anything, and any other source is ignored.
   */
  public void actionPerformed(ActionEvent event)
  {
    Object target = event.getSource();
    if (target == m_okButton)
    {
      okButton_Clicked();
    }
    else if (target == m_cancelButton)
    {
      dispose();
    }
  }

  /**
   * Normalizes the four fields and joins them through makeArg as "a, b, c, d", then sets the value
   * under the chosen property. Only if the set succeeds does it mark the page modified and add the
   * table row.
   */
  void okButton_Clicked()
  {
    // first, let's decide which property, depending on which checkbox was
    // checked
    boolean errorBoolean = m_skipErrorButton.getState();
    // These are the add-side property names. LsbySkipTableDialog.removeButtonAction sets the
    // matching "D" names to delete a rule.
    String skipProperty = errorBoolean ? "LsbyASkipErrorCfgPr" : "LsbyASkipCfgPr";

    String value = m_statement.getText();
    // uppercase it unless it contains quotes
    if ((value.indexOf('\'') == -1) && (value.indexOf('"') == -1))
    {
      value = value.toUpperCase();
    }
    String statementString = value;

    value = m_schema.getText();
    // Same quote rule as for the statement, applied on its own to the schema, so each field is
    // decided separately.
    if ((value.indexOf('\'') == -1) && (value.indexOf('"') == -1))
    {
      value = value.toUpperCase();
    }
    String schemaString = value;

    value = m_object.getText();
    if ((value.indexOf('\'') == -1) && (value.indexOf('"') == -1))
    {
      value = value.toUpperCase();
    }
    String objectString = value;

    value = m_proc.getText();
    if ((value.indexOf('\'') == -1) && (value.indexOf('"') == -1))
    {
      value = value.toUpperCase();
    }
    String procString = value;

    // put together the total property value to pass to the set method
    StringBuffer propertyValue = new StringBuffer( //
      String.valueOf(StandbyParamPage.makeArg(statementString))); //
    propertyValue.append(", ");
    propertyValue.append(StandbyParamPage.makeArg(schemaString));
    propertyValue.append(", ");
    propertyValue.append(StandbyParamPage.makeArg(objectString));
    propertyValue.append(", ");
    propertyValue.append(StandbyParamPage.makeArg(procString));

    // set the property to the VBO
    VboPropertyInfo propInfo = new VboPropertyInfo(skipProperty, propertyValue.toString());
    // If setProperty throws, neither setModified nor addRow runs, so the table never gains a row
    // that was not stored.
    try
    {
      m_vboResource.setProperty(propInfo);
      ((StandbyParamTableDialog) m_parent).m_page.setModified();
      VxxtTRACE.out("Property set in okButton_Clicked: " + skipProperty + " = " + propertyValue.toString());
      // add the row to the table
      m_parent.addRow(errorBoolean, statementString, schemaString, objectString, procString);
    }
    catch (VboDataSourceUpdateException bdsuE)
    {
      VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTableAddDialog.okButton_Clicked");
      VxxUtil.displayExceptionBox(bdsuE);
    }
    catch (VboInsufficientInitException biiE)
    {
      VxxtTRACE.out("VboInsufficientInitException from LsbySkipTableAddDialog.setProperty");
      VxxUtil.displayExceptionBox(biiE);
    }

    // Reached on success and on failure alike, so after a failed set the dialog still closes and
    // the input must be entered again.
    dispose();
  }

  /**
   * Builds the OK, Cancel and Help buttons in one VtxButtonPanel. OK is made the default button
   * and is flagged leftmost, and Cancel rightmost.
   */
  private void setupButtons(Container contentPanel)
  {
    // a sub-container to hold the buttons
    VtxButtonPanel buttonPanel = new VtxButtonPanel();

    // OK
    m_okButton = new LWButton(msgBundle.getMessage("3710", false));
    ((PushButton)m_okButton).setLeftmost(true);
    // Only OK and Cancel get this dialog as listener; the HelpButton is added without one here.
    buttonPanel.add(m_okButton);
    ((PushButton)m_okButton).addActionListener(this);
    ((PushButton)m_okButton).setDefault(true);

    // cancel
    m_cancelButton = new LWButton(msgBundle.getMessage("3711", false));
    ((PushButton)m_cancelButton).setRightmost(true);
    buttonPanel.add(m_cancelButton);
    ((PushButton)m_cancelButton).addActionListener(this);

    // Help
    buttonPanel.add(new HelpButton());

    // set the button panel into the dialog
    VxxUtil.addComponent(contentPanel, buttonPanel, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, 1, 2, 0,
      4, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
  }

  /**
   * Puts the wrapped explanatory text from message 3532 at the top of the grid.
   */
  private void setupDescription(Container contentPanel)
  {
    MultiLineLabel description = new MultiLineLabel(WordWrapper.getTextWrapper(), "");

    description.setText(msgBundle.getMessage("3532", false));

    VxxUtil.addComponent(contentPanel, description, GridBagConstraints.WEST, GridBagConstraints.BOTH, 1, 1, 1, 0,
      new Insets(2 * PAD, PAD, 2 * PAD, PAD), 0, 0, 1.0D, 2.0d);
  }

  /**
   * A titled group box with one label and text field for the procedure. The label is bound to the
   * field with setLabelFor.
   */
  private void setupProc(Container contentPanel)
  {
    // holds the group box
    EwtContainer groupBox = new EwtContainer();
    ((EwtComponent) groupBox).setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3540", false)));

    groupBox.setLayout(new GridBagLayout());

    LWLabel procLabel = new LWLabel(msgBundle.getMessage("3541", false));
    m_proc = new LWTextField();

    // put them both on the dialog
    VxxUtil.addComponent(contentPanel, groupBox, //
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0, 3, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0d,
      1.0d);

    VxxUtil.addComponent(groupBox, procLabel, //
      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0d,
      0.0d);

    VxxUtil.addComponent(groupBox, m_proc, //
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0,
      TEXTWEIGHT, 0.0d);
    // Binds the label to the field it describes.
    procLabel.setLabelFor(m_proc);
  }

  /**
   * A titled group box holding three label-and-field rows: statement, schema and object. The first
   * two rows use a bottom inset of 0 and the last uses PAD, so the rows sit close together with a
   * margin under the last one.
   */
  private void setupStatement(Container contentPanel)
  {
    // holds the group box
    EwtContainer groupBox = new EwtContainer();
    ((EwtComponent) groupBox).setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3536", false)));
    groupBox.setLayout(new GridBagLayout());

    LWLabel statementLabel = new LWLabel(msgBundle.getMessage("3537", false));
    LWLabel schemaLabel = new LWLabel(msgBundle.getMessage("3538", false));
    LWLabel objectLabel = new LWLabel(msgBundle.getMessage("3539", false));

    m_statement = new LWTextField();
    m_schema = new LWTextField();
    m_object = new LWTextField();

    // put the group box and its contents on the dialog
    VxxUtil.addComponent(contentPanel, groupBox, //
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0, 1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0d,
      1.0d);

    VxxUtil.addComponent(groupBox, statementLabel, //
      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(PAD, PAD, 0, PAD), 0, 0, 1.0d, 0.0d);

    VxxUtil.addComponent(groupBox, m_statement, //
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 0, new Insets(PAD, PAD, 0, PAD), 0, 0,
      TEXTWEIGHT, 0.0d);
    statementLabel.setLabelFor(m_statement);

    VxxUtil.addComponent(groupBox, schemaLabel, //
      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(PAD, PAD, 0, PAD), 0, 0, 1.0d, 0.0d);

    VxxUtil.addComponent(groupBox, m_schema, //
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 1, new Insets(PAD, PAD, 0, PAD), 0, 0,
      TEXTWEIGHT, 0.0d);
    schemaLabel.setLabelFor(m_schema);

    VxxUtil.addComponent(groupBox, objectLabel, //
      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 2, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0d,
      0.0d);

    VxxUtil.addComponent(groupBox, m_object, //
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 2, new Insets(PAD, PAD, PAD, PAD), 0, 0,
      TEXTWEIGHT, 0.0d);
    objectLabel.setLabelFor(m_object);
  }

  /**
   * Both checkboxes share one LWCheckboxGroup, so choosing one clears the other. Statement skip
   * starts selected, which makes a statement skip the default when OK is pressed without changing
   * the choice.
   */
  private void setupStatementVsError(Container contentPanel)
  {
    // holds the group box
    EwtContainer groupBox = new EwtContainer();
    ((EwtComponent) groupBox).setBorderPainter(UIManager.createGroupBoxPainter(msgBundle.getMessage("3533", false)));
    groupBox.setLayout(new GridBagLayout());

    LWCheckboxGroup myCheckboxes = new LWCheckboxGroup();
    m_skipStatementButton = new LWCheckbox(msgBundle.getMessage("3534", false), myCheckboxes, true);
    m_skipErrorButton = new LWCheckbox(msgBundle.getMessage("3535", false), myCheckboxes, false);

    // put the group box and both checkboxes on the dialog
    VxxUtil.addComponent(contentPanel, groupBox, //
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2, 0, 2, new Insets(PAD, PAD, PAD, PAD), 0, 0, 1.0d,
      1.0d);

    VxxUtil.addComponent(groupBox, m_skipStatementButton, //
      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(PAD, PAD, 0, PAD), 0, 0, 0.0d, 0.0d);

    VxxUtil.addComponent(groupBox, m_skipErrorButton, //
      GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0.0d, 0.0d);
  }

  /**
   * Most window events need no handling; only opening and closing do anything.
   */
  public void windowActivated(WindowEvent windowEvent)
  {}

  public void windowClosed(WindowEvent windowEvent)
  {}

  /**
   * Closing from the window frame acts like Cancel, so no property is written.
   */
  public void windowClosing(WindowEvent windowEvent)
  {
    dispose();
  }

  public void windowDeactivated(WindowEvent windowEvent)
  {}

  public void windowDeiconified(WindowEvent windowEvent)
  {}

  public void windowIconified(WindowEvent windowEvent)
  {}

  /**
   * Runs once the window is shown, so typing starts in the statement field.
   */
  public void windowOpened(WindowEvent windowEvent)
  {
    // put the cursor in the first entry field
    m_statement.requestFocus();

  }

}
