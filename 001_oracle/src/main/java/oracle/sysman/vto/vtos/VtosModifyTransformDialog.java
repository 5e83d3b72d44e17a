/*
 * Lets the user redefine one queue transformation, either as a single function call or SQL
 * expression for the whole message or as a separate expression for each attribute of the source
 * object type, and records the result as MODIFY transformations. The constructor builds the
 * widgets, lays them out, sets which side is enabled and shows the dialog. After that,
 * itemStateChanged routes every checkbox and choice change to helpers that enable panels, query
 * the database for a schema's functions or the type's attributes, and save or restore
 * per-attribute settings in m_attributeData. onOK turns the settings into VbosQTransformation
 * objects, passes them to both the queue admin object and the parent page, and closes the dialog.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.OperationType;
import oracle.sysman.vbo.vbos.VbosQTransformation;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * The dialog is its own listener for the OK and Cancel buttons, for its window events and for
 * every checkbox and choice, so all user interaction arrives through actionPerformed, the window
 * methods and itemStateChanged.
 */
public class VtosModifyTransformDialog extends BufferedDialog
                                       implements ActionListener,
                                                  WindowListener,
                                                  ItemListener {
  /**
   * Size in pixels passed to setSize in the constructor before the dialog is centered over its
   * parent.
   */
  static int WIDTH = 450;
  static int HEIGHT = 610;

  // COMPONENTS
  private HelpButton	 m_helpButton;

  private PushButton     m_OKButton;
  private PushButton     m_CancelButton;

  private LWLabel        m_nameLabel;
  private LWTextField    m_nameField;

  /**
   * Holds the no-transform and transform controls for the whole-message mode; it is the body of
   * the group box titled by m_entireTransformChkbox.
   */
  private EwtContainer	  m_entirePanel;
  /**
   * Holds the no-transform and transform controls for the attribute currently chosen in
   * m_attributeChoice.
   */
  private EwtContainer	  m_attributePanel;

  private LWCheckbox     m_entireTransformChkbox;
  private LWCheckbox     m_attributeTransformChkbox;

  /**
   * Radio group that makes whole-message mode and per-attribute mode exclusive; onOK branches on
   * which of the two is selected.
   */
  private LWCheckboxGroup m_transCBGroup;
  
  private LWCheckbox     m_noTransformChkbox;
  private LWCheckbox     m_transformChkbox;

  /**
   * Radio group for the whole-message side: no transform, or a transform built from the controls
   * below.
   */
  private LWCheckboxGroup m_transformCBGroup;
  
  private LWLabel	 m_funcSchemaLabel;
  private LWChoice	 m_funcSchemaChoice;
  private LWLabel        m_funcLabel;
  private LWChoice       m_funcChoice;

  private LWLabel	 m_argsLabel;
  private LWTextField	 m_argsField;
  /**
   * Radio group choosing between a schema function with arguments (m_funcPanel) and free SQL text
   * (m_sqlPanel); only the chosen panel is visible.
   */
  private LWCheckboxGroup m_funcCBGroup;
  private LWCheckbox     m_userFuncCB;
  private LWCheckbox     m_sqlCB;
  private LWTextArea	 m_sqlTextArea;

  private EwtContainer	  m_funcPanel;
  private EwtContainer	  m_sqlPanel;

  
  private LWChoice	 m_attributeChoice;
  private LWLabel        m_attributeLabel;


  private LWCheckbox      m_aNoTransformChkbox;
  private LWCheckbox      m_aTransformChkbox;

  /**
   * Attribute-side radio group; its state is what attributeDeselected saves as a null or non-null
   * entry for the current attribute.
   */
  private LWCheckboxGroup m_aTransformCBGroup;

  private LWLabel	  m_aFuncSchemaLabel;
  private LWChoice	  m_aFuncSchemaChoice;
  private LWLabel	  m_aFuncLabel;
  private LWChoice	  m_aFuncChoice;

  private LWLabel	  m_aArgsLabel;
  private LWTextField	  m_aArgsField;

  private LWCheckboxGroup m_aFuncCBGroup;
  private LWCheckbox	  m_aUserFuncCB;
  private LWCheckbox	  m_aSqlCB;
  private LWTextArea	  m_aSqlTextArea;
  private EwtContainer	  m_aFuncPanel;
  private EwtContainer	  m_aSqlPanel;

  private VbosQueueAdmin m_vboObj;
  private VtosQueueAdminTransformPage m_parent;
  /**
   * Default argument strings, one per entry of m_funcChoice and added in the same order by
   * selectedFuncSchema, so an item's index in the choice is also its index here; m_aDefaultArgs
   * pairs with m_aFuncChoice the same way.
   */
  private Vector m_defaultArgs	= new Vector();
  private Vector m_aDefaultArgs = new Vector();

  // END COMPONENTS

  private int m_transformMode = 1;

  /**
   * The transformation being edited; it supplies the name, owner and displayed combined name used
   * in the new objects, and fromTypeName, the schema-qualified type whose attributes are listed.
   */
  private VbosQTransformation m_transform;
  /**
   * One slot per attribute in m_attributeChoice, at the same index; a null slot means the
   * attribute gets no transform, otherwise it holds the mode (0 function, 1 SQL) and the entered
   * text.
   */
  private TransformData       []m_attributeData;

  // Message bundle.
  private static MessageBundle msgBundle =
        MessageBundle.getMessageBundle("Vtos");

  /**
   * Source of the named SQL statements run through doSQLQuery.
   */
  private VtosSchemaSQLList	   m_sqlList;

  private VtosTransform		   m_vtoObj;
  /**
   * Set once the attribute list has loaded, so switching back to per-attribute mode keeps the list
   * and the settings already entered in m_attributeData.
   */
  private boolean		   m_bPopulated	   = false;

  public VtosModifyTransformDialog(BufferedFrame parent,
                                       VbosQueueAdmin vboObj,
				       VtosQueueAdminTransformPage  queueTransformPage,
				       VtosTransform vtoObj,
				       VbosQTransformation transform) {
    super(parent, msgBundle.getMessage("5979", false), true);
    m_vboObj = vboObj;
    m_parent = queueTransformPage;
    m_vtoObj = vtoObj;
    m_transform = transform;

    m_sqlList = new VtosSchemaSQLList();

    // Order matters: createComponents makes the controls, layoutComponents creates
    // m_attributeLabel inside createMainPanel, and initializeDialog then enables or disables
    // controls including that label, so it must run last.
    createComponents();
    layoutComponents();

    initializeDialog();

    addWindowListener (this);
    setHelpBook ("master");
    setHelpTopic ("VtosModifyTransformDialog");
    setSize(WIDTH, HEIGHT);

    WindowUtils.centerWindow(this, parent);
    // The dialog is displayed from within the constructor, so the caller gets a dialog that is
    // already showing.
    show();
  }

  public void actionPerformed(ActionEvent evt) {
    // OK may close the dialog or keep it open when validation fails; Cancel closes it without
    // passing any transformation on.
    if (evt.getSource() == m_OKButton) {
      onOK();
    }
    if (evt.getSource() == m_CancelButton) {
      dispose();
    }
  }

  /**
   * Sets the given GridBagConstraints attributes for a Component in the
   * Container's GridBagLayout, then adds it to the Container.
   *
   * @param cont the Container to add to; its layout must be a GridBagLayout.
   * @param comp the Component to add.
   */
  private void addComponent(Container cont, Component comp, int cell,
                            int fill, int nGridWidth, int nGridHeight,
                            int gridX, int gridY, Insets gridInsets,
                            int ipadX, int ipadY, double weightX, double weightY) {
    // The cast requires the container's layout to be a GridBagLayout; each caller sets one before
    // adding.
    GridBagLayout layout = (GridBagLayout)cont.getLayout();

    // A fresh constraints object per call. Passing 0 for a width or height gives
    // GridBagConstraints.REMAINDER (ends the row or column) and -1 for gridx or gridy gives
    // RELATIVE (placed after the previous component), which is how the callers build rows.
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor	= cell;
    gbc.fill	= fill;
    gbc.gridwidth	= nGridWidth;
    gbc.gridheight	= nGridHeight;
    gbc.gridx	= gridX;
    gbc.gridy	= gridY;
    gbc.insets	= gridInsets;
    gbc.ipadx	= ipadX;
    gbc.ipady	= ipadY;
    gbc.weightx	= weightX;
    gbc.weighty	= weightY;

    layout.setConstraints(comp, gbc);
    cont.add(comp);
  }

  /**
   * Saves the attribute panel's current settings into the slot of the attribute being left; it
   * runs when the attribute choice fires DESELECTED and at the start of onOK, so the last edited
   * attribute is not lost.
   */
  private void attributeDeselected() {
  	int index = m_attributeChoice.getSelectedIndex();

	// Nothing to save before the attribute list has loaded or when no attribute is selected.
	if (m_attributeData == null || index < 0)
	  return;

	if (m_aNoTransformChkbox.getState() == true) {
	  // Choosing no transform clears the slot, dropping any settings kept for that attribute.
	  m_attributeData[index] = null;
	}
	else {
	  // An existing slot is reused, so its fields are overwritten in place.
	  if (m_attributeData[index] == null)
	    m_attributeData[index] = new TransformData();

	  if (m_aUserFuncCB.getState() == true) {
	    m_attributeData[index].m_mode = 0;
	    m_attributeData[index].m_schema = m_aFuncSchemaChoice.getSelectedItem();
	    m_attributeData[index].m_func = m_aFuncChoice.getSelectedItem();
	    m_attributeData[index].m_args = m_aArgsField.getText().trim();
	    m_attributeData[index].m_sql = "";

	    // A user-function entry with no function chosen is treated as no transform for this
	    // attribute.
	    if (m_aFuncChoice.getSelectedItem() == null)
	      m_attributeData[index] = null;
	  }
	  else {
	    // SQL mode also keeps the function fields, so switching back to function mode for this
	    // attribute restores them.
	    m_attributeData[index].m_mode = 1;
	    m_attributeData[index].m_schema = m_aFuncSchemaChoice.getSelectedItem();
	    m_attributeData[index].m_func = m_aFuncChoice.getSelectedItem();
	    m_attributeData[index].m_args = m_aArgsField.getText().trim();
	    m_attributeData[index].m_sql = m_aSqlTextArea.getText().trim();
	  }
	}
  }

  /**
   * Restores the attribute panel from the slot of the newly chosen attribute, the inverse of
   * attributeDeselected.
   */
  private void attributeSelected() {
  	int index = m_attributeChoice.getSelectedIndex();
	
	if (m_attributeData[index] == null) {
	  m_aNoTransformChkbox.setState(true);
	  m_aTransformChkbox.setState(false);
	  // An attribute with no saved data shows no transform, and selectedAttrTransformChkbox
	  // disables the transform controls.
	  selectedAttrTransformChkbox();
	}
	else {
	  m_aNoTransformChkbox.setState(false);
	  m_aTransformChkbox.setState(true);
	  selectedAttrTransformChkbox();

	  if (m_attributeData[index].m_mode == 0) {
	    m_aUserFuncCB.setState(true);
	    m_aSqlCB.setState(false);
	  }
	  else {
	    m_aUserFuncCB.setState(false);
	    m_aSqlCB.setState(true);
	  }
	  // Called again after the function/SQL radio is set so the schema's function list is
	  // refreshed with the transform controls enabled, then the matching panel is shown.
	  selectedAttrTransformChkbox();
	  userFuncSQLselected();

	  // The function list must be rebuilt for the saved schema before the saved function can be
	  // selected; an empty string stands in for a null schema or function.
	  m_aFuncSchemaChoice.select((m_attributeData[index].m_schema == null) ?
	  			     "" : m_attributeData[index].m_schema);
	  selectedFuncSchema(m_aFuncSchemaChoice.getSelectedItem(),
	  		     m_aFuncChoice, m_aDefaultArgs, m_aArgsField);
	  m_aFuncChoice.select((m_attributeData[index].m_func == null) ?
	  		     "" : m_attributeData[index].m_func);
	  // Arguments are set after the function so the saved text replaces the defaults that
	  // selectedFuncSchema filled in.
	  m_aArgsField.setText((m_attributeData[index].m_args == null) ?
	  		      "" : m_attributeData[index].m_args);
	  m_aSqlTextArea.setText((m_attributeData[index].m_sql == null) ?
	  		        "" : m_attributeData[index].m_sql);
	}
  }

  private void clearAttribute() {
    // Empties the attribute choice before it is filled from the database.
    m_attributeChoice.removeAll();
  }

  private VtxButtonPanel createButtonPanel()
  {
    VtxButtonPanel panel = new VtxButtonPanel();
    // Button strip for the bottom of the dialog: OK, Cancel and help.
    panel.setShowSeparator(false);
    panel.add(m_OKButton);
    panel.add(m_CancelButton);
    panel.add(m_helpButton);
    return panel;
  }

  /**
   * Creates the components used in the dialog.
   */
  private void createComponents()
  {
    m_helpButton = new HelpButton();
    m_OKButton = new PushButton(msgBundle.getMessage("3095", false));
    m_OKButton.addActionListener (this);
    // OK is the default button and the leftmost in the strip; Cancel is the rightmost.
    m_OKButton.setLeftmost (true);
    m_OKButton.setDefault(true);

    m_CancelButton = new PushButton(msgBundle.getMessage("3096", false));
    m_CancelButton.addActionListener (this);    
    m_CancelButton.setRightmost (true);

    m_nameLabel = new LWLabel(msgBundle.getMessage("3017", false));
    m_nameField = new LWTextField();
    m_nameLabel.setLabelFor(m_nameField);
    // The transformation name is shown only; it is not edited here.
    m_nameField.setEditable(false);

    m_entirePanel = new EwtContainer();
    m_attributePanel = new EwtContainer();

    // Whole-message mode starts selected, so the dialog opens in that mode.
    m_transCBGroup = new LWCheckboxGroup();
    m_entireTransformChkbox = new LWCheckbox(msgBundle.getMessage("5975", false), true, m_transCBGroup);
    m_attributeTransformChkbox = new LWCheckbox(msgBundle.getMessage("5976", false), false, m_transCBGroup);

    m_transformCBGroup = new LWCheckboxGroup();
    m_noTransformChkbox = new LWCheckbox(msgBundle.getMessage("5973", false), true, m_transformCBGroup);
    m_transformChkbox = new LWCheckbox(msgBundle.getMessage("5974", false), false, m_transformCBGroup);

    m_funcSchemaLabel 	  = new LWLabel(msgBundle.getMessage("3018", false));
    m_funcSchemaChoice	  = new LWChoice();
    m_funcSchemaLabel.setLabelFor(m_funcSchemaChoice);

    m_funcLabel		  = new LWLabel(msgBundle.getMessage("5962", false));
    m_funcChoice	  = new LWChoice();
    m_funcLabel.setLabelFor(m_funcChoice);

    m_argsLabel = new LWLabel(msgBundle.getMessage("5972", false) + ":");
    m_argsField = new LWTextField();
    m_argsLabel.setLabelFor(m_argsField);

    m_funcCBGroup = new LWCheckboxGroup();
    m_userFuncCB = new LWCheckbox(msgBundle.getMessage("5968", false), true, m_funcCBGroup);
    m_sqlCB = new LWCheckbox(msgBundle.getMessage("5969", false), false, m_funcCBGroup);
    m_sqlTextArea = new LWTextArea();
    // Word wrapping keeps long SQL text inside the scroll box's width.
    m_sqlTextArea.setTextWrapper(WordWrapper.getTextWrapper());

    m_funcPanel 	  = new EwtContainer();
    m_sqlPanel 		  = new EwtContainer();

    m_aTransformCBGroup   = new LWCheckboxGroup();
    m_attributeChoice	  = new LWChoice();

    // Attribute-side counterparts of the whole-message controls; each attribute starts with no
    // transform selected.
    m_aNoTransformChkbox   = new LWCheckbox(msgBundle.getMessage("5978", false), true, m_aTransformCBGroup);
    m_aTransformChkbox	  = new LWCheckbox(msgBundle.getMessage("5974", false), false, m_aTransformCBGroup);

    m_aFuncSchemaLabel 	  = new LWLabel(msgBundle.getMessage("3018", false));
    m_aFuncSchemaChoice	  = new LWChoice();
    m_aFuncSchemaLabel.setLabelFor(m_aFuncSchemaChoice);
    m_aFuncLabel	  = new LWLabel(msgBundle.getMessage("5962", false));
    m_aFuncChoice	  = new LWChoice();
    m_aFuncLabel.setLabelFor(m_aFuncChoice);

    m_aArgsLabel	  = new LWLabel(msgBundle.getMessage("5972", false) + ":");
    m_aArgsField	  = new LWTextField();
    m_aArgsLabel.setLabelFor(m_aArgsField);

    m_aFuncCBGroup = new LWCheckboxGroup();
    m_aUserFuncCB  = new LWCheckbox(msgBundle.getMessage("5968", false), true, m_aFuncCBGroup);
    m_aSqlCB	   = new LWCheckbox(msgBundle.getMessage("5969", false), false, m_aFuncCBGroup);
    m_aSqlTextArea = new LWTextArea();
    m_aSqlTextArea.setTextWrapper(WordWrapper.getTextWrapper());

    m_aFuncPanel   = new EwtContainer();
    m_aSqlPanel    = new EwtContainer();

    // listeners
    m_entireTransformChkbox.addItemListener(this);
    m_noTransformChkbox.addItemListener(this);
    m_transformChkbox.addItemListener(this);
    m_funcSchemaChoice.addItemListener(this);
    m_funcChoice.addItemListener(this);
    m_userFuncCB.addItemListener(this);
    m_sqlCB.addItemListener(this);

    m_attributeTransformChkbox.addItemListener(this);
    m_aNoTransformChkbox.addItemListener(this);
    m_aTransformChkbox.addItemListener(this);
    m_attributeChoice.addItemListener(this);
    m_aFuncSchemaChoice.addItemListener(this);
    m_aFuncChoice.addItemListener(this);
    m_aUserFuncCB.addItemListener(this);
    m_aSqlCB.addItemListener(this);
  }

  /**
   * Lays out the components of the main panel.
   */
  private EwtContainer createMainPanel() {
    // Builds the whole form: the name row, a group box for whole-message mode and a group box for
    // per-attribute mode.
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    // A label with width 1 followed by a field with width 0 (REMAINDER) makes one row; the field's
    // weightx of 1.0 lets it take the spare width.
    addComponent(panel, m_nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,-1,-1, new Insets(5,5,0,5), 0,0, 0.0, 1.0);
    addComponent(panel, m_nameField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1, -1, new Insets(5,5, 0,5), 0,0, 1.0, 1.0);

    m_entirePanel.setLayout(new GridBagLayout());
    m_attributePanel.setLayout(new GridBagLayout());

    // Property for transform--user_function
    EwtContainer p3 = new EwtContainer();
    p3.setLayout(new GridBagLayout());

    // The group box is titled by the transform radio button, so the button both heads and controls
    // the panel p3.
    GroupBoxContainer g5 = new GroupBoxContainer(m_transformChkbox, p3);

    addComponent(p3, m_userFuncCB, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1, -1, -1, new Insets(5,5,0,5), 0,0, 0.0, 1.0);
    addComponent(p3, m_sqlCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1, -1, new Insets(5,5,0,5), 0,0, 1.0, 1.0);

    m_funcPanel.setLayout(new GridBagLayout());
    addComponent(m_funcPanel, m_funcSchemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,-1,-1, new Insets(0,5,0,5), 0,0, 0.0, 1.0);
    addComponent(m_funcPanel, m_funcSchemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1, -1, new Insets(0,5,0,5), 0,0, 1.0, 1.0);
    addComponent(m_funcPanel, m_funcLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,-1,-1, new Insets(5,5,0,5), 0,0, 0.0, 1.0);
    addComponent(m_funcPanel, m_funcChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1, -1, new Insets(5,5,0,5), 0,0, 1.0, 1.0);

    // The arguments label has width 0, so it takes a full row and its field goes on the row below.
    addComponent(m_funcPanel, m_argsLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 0,1,-1,-1, new Insets(5,5,0,5), 0,0, 0.0, 1.0);
    addComponent(m_funcPanel, m_argsField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1,-1,-1, new Insets(5,5,5,5), 0,0, 1.0, 1.0);

    addComponent(p3, m_funcPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1, -1, new Insets(5,5,0,5), 0,0, 1.0, 1.0);

    m_sqlPanel.setLayout(new GridBagLayout());
    // The SQL text area scrolls inside its panel; the two zero arguments are passed straight to
    // ScrollBox.
    addComponent(m_sqlPanel, new ScrollBox(m_sqlTextArea, 0, 
    		 0), GridBagConstraints.WEST,
    		 GridBagConstraints.HORIZONTAL,0,1,-1,-1,new Insets(5,5,5,5),0,0, 1.0, 1.0);
    addComponent(p3, m_sqlPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1, -1, new Insets(5,5,5,5), 0,0, 1.0, 1.0);

    // Function mode is the starting choice, so only the function panel is visible at first.
    m_userFuncCB.setState(true);
    m_sqlCB.setState(false);

    m_sqlPanel.setVisible(false);

    addComponent(m_entirePanel, m_noTransformChkbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1,-1,-1, new Insets(0,20,0,5), 0,0, 1.0, 1.0);
    // Width and height 0 make the group box take the rest of both the row and the column below the
    // no-transform radio button.
    addComponent(m_entirePanel, g5, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,0,-1,-1, new Insets(5,5,5,5), 0,0, 1.0, 1.0);


    EwtContainer p5 = new EwtContainer();
    p5.setLayout(new GridBagLayout());

    // Same structure as the whole-message side, built for the attribute controls.
    GroupBoxContainer aG6 = new GroupBoxContainer(m_aTransformChkbox, p5);

    addComponent(p5, m_aUserFuncCB, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1, -1, -1, new Insets(5,5,0,5), 0,0, 0.0, 1.0);
    addComponent(p5, m_aSqlCB, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1, -1, new Insets(5,5,0,5), 0,0, 1.0, 1.0);

    m_aFuncPanel.setLayout(new GridBagLayout());
    addComponent(m_aFuncPanel, m_aFuncSchemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,-1,-1, new Insets(0,5,0,5), 0,0, 0.0, 1.0);
    addComponent(m_aFuncPanel, m_aFuncSchemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1, -1, new Insets(0,5,0,5), 0,0, 1.0, 1.0);
    addComponent(m_aFuncPanel, m_aFuncLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1,1,-1,-1, new Insets(5,5,0,5), 0,0, 0.0, 1.0);
    addComponent(m_aFuncPanel, m_aFuncChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1, -1, new Insets(5,5,0,5), 0,0, 1.0, 1.0);

    addComponent(m_aFuncPanel, m_aArgsLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 0,1,-1,-1, new Insets(5,5,0,5), 0,0, 0.0, 1.0);
    addComponent(m_aFuncPanel, m_aArgsField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1,-1,-1, new Insets(5,5,5,5), 0,0, 1.0, 1.0);

    addComponent(p5, m_aFuncPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1,-1, new Insets(5,5,5,5), 0,0, 1.0, 1.0);

    m_aSqlPanel.setLayout(new GridBagLayout());
    addComponent(m_aSqlPanel, new ScrollBox(m_aSqlTextArea, 0, 
    		 0), GridBagConstraints.WEST,
    		 GridBagConstraints.HORIZONTAL,0,1,-1,-1,new Insets(5,5,5,5),0,0, 1.0, 1.0);
    addComponent(p5, m_aSqlPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1, -1, new Insets(5,5,5,5), 0,0, 1.0, 1.0);

    m_aUserFuncCB.setState(true);
    m_aSqlCB.setState(false);

    m_aSqlPanel.setVisible(false);

    addComponent(m_attributePanel, m_aNoTransformChkbox, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1,-1,-1, new Insets(0,20,0,5), 0,0, 1.0, 1.0);
    addComponent(m_attributePanel, aG6, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,0,-1,-1, new Insets(5,5,5,5), 0,0, 1.0, 1.0);

    // The attribute label is created here rather than in createComponents, so it exists only after
    // layoutComponents has run.
    m_attributeLabel = new LWLabel(msgBundle.getMessage("5977", false));
    m_attributeLabel.setLabelFor(m_attributeChoice);
    EwtContainer g1 = new EwtContainer();
    g1.add(m_attributeLabel);
    g1.add(m_attributeChoice);

    // Nesting: g3 is titled by the per-attribute radio button and contains g4, which is titled by
    // the attribute label and choice and contains the attribute panel.
    GroupBoxContainer g4 = new GroupBoxContainer(g1, m_attributePanel);

    GroupBoxContainer g2 = new GroupBoxContainer(m_entireTransformChkbox, m_entirePanel);

    GroupBoxContainer g3 = new GroupBoxContainer(m_attributeTransformChkbox, g4);

    addComponent(panel, g2, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,1, -1, -1, new Insets(0,5,0,5), 0,0, 1.0, 1.0);
    addComponent(panel, g3, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 0,0, -1, -1, new Insets(5,5,5,5), 0,0, 1.0, 1.0);

    return panel;
  }

  /**
   * Substitutes the parameter list into the SQL item, runs it on the object's database session and
   * wraps the rows as strings; a null database object gives a null result.
   */
  protected VdbStringResultSet doSQLQuery(VdbSQLItem sqlItem, VdbParamList pl, VtoDBObject vtoObj)
             throws VdbSQLException, VdbLostConnectionException
  {
    VdbStringResultSet   vdbRS = null;

    if (vtoObj != null) {
      vdbRS = new VdbStringResultSet(vtoObj.getVdbIDLSession().executeQuery (
                                                 sqlItem.doSubs(pl)));
    }
    return vdbRS;
  }

  // Initialize dialog.
  private void initializeDialog() {
     // combinedName is the text shown in the read-only name field.
     m_nameField.setText(m_transform.combinedName);

     // Enables the whole-message side and disables the attribute side, since whole-message mode
     // starts selected.
     selectedTransformTypeChkbox();

     // Both schema choices list every schema; picking one fires itemStateChanged, which loads that
     // schema's functions.
     m_funcSchemaChoice.setDataSource(m_vtoObj.getAllSchemaSource());
     m_aFuncSchemaChoice.setDataSource(m_vtoObj.getAllSchemaSource());
  }


  /**
   * Routes each event by its source; choices act only on SELECTED, so the matching DESELECTED of
   * the previous item does nothing, while the radio groups react to any change.
   */
  public void itemStateChanged(ItemEvent evt) {
     Object  src = evt.getSource();

     if (src == m_funcSchemaChoice &&
         evt.getStateChange() == ItemEvent.SELECTED) {
       // function for user function
       selectedFuncSchema(m_funcSchemaChoice.getSelectedItem(),
       			   m_funcChoice, m_defaultArgs, m_argsField);
     }
     else if (src == m_aFuncSchemaChoice &&
              evt.getStateChange() == ItemEvent.SELECTED) {
       // function for user function
       selectedFuncSchema(m_aFuncSchemaChoice.getSelectedItem(),
       			   m_aFuncChoice, m_aDefaultArgs, m_aArgsField);
     }
     else if (src == m_funcChoice &&
              evt.getStateChange() == ItemEvent.SELECTED) {
       // function for user function
       setFuncArgs(m_funcChoice, m_argsField, m_defaultArgs);
     }
     else if (src == m_aFuncChoice &&
              evt.getStateChange() == ItemEvent.SELECTED) {
       // function for user function
       setFuncArgs(m_aFuncChoice, m_aArgsField, m_aDefaultArgs);
     }
     else if (src == m_transformChkbox ||
     	      src == m_noTransformChkbox) {
       	// Either button of the group has changed state, so the enablement is recomputed from
       	// m_transformChkbox.
       	selectedTransformChkbox();
     }
     else if (src == m_aTransformChkbox ||
              src == m_aNoTransformChkbox) {
       	selectedAttrTransformChkbox();
     }
     else if (src == m_entireTransformChkbox ||
     	      src == m_attributeTransformChkbox) {
       	selectedTransformTypeChkbox();
     }
     else if (src == m_attributeChoice) {
       if (evt.getStateChange() == ItemEvent.SELECTED)
         attributeSelected();
       else if (evt.getStateChange() == ItemEvent.DESELECTED)
         attributeDeselected();
     } 
     else if (src == m_userFuncCB || src == m_sqlCB)
      {
                        if (m_userFuncCB.getState())
                        {
                                m_funcPanel.setVisible(true);
                                m_sqlPanel.setVisible(false);
                        }
                        else
                        {
                                m_funcPanel.setVisible(false);
                                m_sqlPanel.setVisible(true);
                        }
                        // Relayout is needed after visibility changes so the shown panel gets the
                        // space.
                        validate();
      }
    else if (src == m_aUserFuncCB || src == m_aSqlCB)
      userFuncSQLselected();

   }


  /**
   * The outer panel is given a 5-pixel border, with the form in the centre and the buttons at the
   * bottom.
   */
  private void layoutComponents() {
    EwtContainer p = new EwtContainer();
    p.setLayout(new BorderLayout());
    p.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    p.setBorderPainter(new FixedBorderPainter(5,5,5,5));
    add(p);

    EwtContainer mainPanel = createMainPanel();
    p.add(mainPanel, "Center");
    mainPanel.setBackground(UIManager.getColor(LookAndFeel.CONTROL));

    p.add(createButtonPanel(), "South");
  }

  /**
   * Builds the MODIFY transformations from the current settings. In whole-message mode it
   * validates the function or SQL text and returns with the dialog still open on failure; in
   * per-attribute mode it creates one transformation per attribute that has data.
   */
  private void onOK() {
    VbosQTransformation transform;
    VbosQTransformation []transforms;

    String	    fnSchema = "";
    String	    fnName = "";

    int		   index;
    int		   i;
    String	   funcBody;

    // Per-attribute mode is selected.
    if (m_entireTransformChkbox.getState() == false) {
      // Saves the attribute still shown in the panel, which has not received a DESELECTED event.
      attributeDeselected();

      // If the attribute list never loaded there is nothing to send, and the dialog stays open.
      if (m_attributeData == null)
        return;

      Vector   v = new Vector();

      for (i=0; i<m_attributeData.length; i++) {
        if (m_attributeData[i] != null) {
	  String  src = "";

	  if (m_attributeData[i].m_mode == 0) {
            // Rebuilds the call from the saved display text. For schema S, function "F1
            // (OBJECT,NUMBER)" and arguments "SOURCE.USER_DATA,5", the "(" is at index 3,
            // substring(0,4) is "F1 (", and the body is "S.F1 (SOURCE.USER_DATA,5)".
            index = m_attributeData[i].m_func.indexOf("(");
            funcBody =
     		m_attributeData[i].m_schema + "." +
     		m_attributeData[i].m_func.substring(0,index+1) +
     		m_attributeData[i].m_args + ")";
	  }
	  else {
	    // SQL mode uses the entered text as the body unchanged.
	    funcBody = m_attributeData[i].m_sql;
	  }

          // The attribute number is the slot index plus one, so the first attribute in the list is
          // 1; whole-message transformations use 0 instead.
          transform =  new VbosQTransformation(m_transform.name,
                            m_transform.owner,
                            "", "",
                            m_transform.owner + "." + m_transform.name,
                            funcBody, i+1, OperationType.MODIFY);
          v.addElement(transform);
	}
      }

      int     size = v.size();

      // If no attribute has a transform, no calls are made and the dialog simply closes.
      if (size > 0) {
        transforms = new VbosQTransformation[size];
        for (i=0; i<size; i++)
          transforms[i] = (VbosQTransformation)v.elementAt(i);
        // Both the admin object and the parent page get the same array, and the page is marked
        // modified.
        m_vboObj.addTransforms(transforms);
        m_parent.addTransforms(transforms);
        m_parent.setModified();
      }
    }
    else {
      // Whole-message mode; if no transform is selected, nothing is created and the dialog closes.
      funcBody = "";

      if (m_transformChkbox.getState()) {
	      if (m_userFuncCB.getState()) {
	        fnSchema = m_funcSchemaChoice.getSelectedItem();
	        fnName = m_funcChoice.getSelectedItem();

		//Show the Error Dialog box that function was not selected.
		if (fnSchema == null || fnName == null || fnSchema.equals("") || fnName.equals(""))
		{
	  			// The same message key is used for a missing function and for empty SQL; after the
	  			// alert the dialog stays open for correction.
	  			String msg = msgBundle.getMessage("5965", false);

	  			AppAlert app = new AppAlert(VtxWindowsUtil.getFrame(this), 1,
                                            1);
	  			app.setMessage(msg);
	  			app.runAlert();
					return;
		}

	        // Every entry that selectedFuncSchema adds contains " (", so the name is cut after
	        // that parenthesis and the arguments field is inserted before a closing one, as in the
	        // per-attribute example above.
	        index = fnName.indexOf("(");
	        funcBody = fnSchema + "." +
	        fnName.substring(0,index+1) +
		m_argsField.getText().trim() + ")";
	      }
	      else {
	        funcBody = m_sqlTextArea.getText().trim();

		//Show the Error Dialog box that no SQL Statement is entered.
		if (funcBody == null || funcBody.equals(""))
		{
	  			String msg = msgBundle.getMessage("5965", false);

	  			AppAlert app = new AppAlert(VtxWindowsUtil.getFrame(this), 1,
                                            1);
	  			app.setMessage(msg);
	  			app.runAlert();
					return;
		}

	      }
	      transform =  new VbosQTransformation(m_transform.name,
	                       m_transform.owner,
	                       "", "",
	                       m_transform.owner + "." + m_transform.name,
	                       funcBody, 0, OperationType.MODIFY);
	      // Whole-message mode uses attribute number 0, and the same object goes to the admin
	      // object and the parent page.
	      m_vboObj.addNewTransform(transform);
	      m_parent.addNewTransform(transform);
	      m_parent.setModified();
      }
    }

     // Reached after a successful OK or when there was nothing to send.
     dispose();
  }

  /**
   * Loads the attribute names of the source object type once and gives every attribute an empty
   * slot, then resets the attribute panel to no transform.
   */
  private void populateAttributes() {
    if (m_bPopulated == true)
      return;
      
    // The choice is emptied even if the type name turns out to be unqualified and the method
    // returns below.
    clearAttribute();
    
    String  typeSchema = "";
    String  typeName   = "";
    int	    index;

    // fromTypeName is split at its first dot: "S.T" gives schema "S" and type "T"; with no dot the
    // method returns without querying and m_bPopulated stays false.
    index = m_transform.fromTypeName.indexOf('.');
    if (index == -1)
      return;
    typeSchema = m_transform.fromTypeName.substring(0, index);
    typeName = m_transform.fromTypeName.substring(index+1);
        		       
    try {
      VdbParamList  pl = new VdbParamList();

      pl.addItem(typeSchema);
      pl.addItem(typeName);

      VdbStringResultSet  vdbRS;
      int		  count;

      // The query takes the type's schema and name and returns one attribute name per row in
      // column 0; their order sets the attribute numbers used in onOK.
      vdbRS = doSQLQuery(m_sqlList.getSQLItem("GetTypeAttrNames"),
			    pl,
			    m_vtoObj);
      
      count = vdbRS.getNumRows();
      
      for (int i=0; i<count; i++)
	m_attributeChoice.addItem(vdbRS.getItem(i,0));
	
      // The data array has exactly one null slot per attribute added to the choice, keeping
      // indexes aligned.
      m_attributeData = new TransformData[count];
      
      for (int i=0; i<count; i++)
        m_attributeData[i] = null;
 
      // Set only after a successful load, so a failed query is retried the next time per-attribute
      // mode is chosen.
      m_bPopulated = true;

    } catch (VdbLostConnectionException vdbEx) {
	// Database errors are only printed; the list stays as it is and the panel is still reset
	// below.
	vdbEx.printStackTrace();

    } catch (VdbSQLException vdbEx) {
        vdbEx.printStackTrace();
    }
    
    // Each attribute starts with no transform, so the transform controls are disabled.
    m_aNoTransformChkbox.setState(true);
    m_aTransformChkbox.setState(false);
    selectedAttrTransformChkbox();
  }
  
  /**
   * Enables the attribute transform controls only when the transform radio button is on, and
   * refreshes the function list for the selected schema when it is.
   */
  private void selectedAttrTransformChkbox() {
    boolean	state = m_aTransformChkbox.getState();
    
    m_aFuncSchemaLabel.setEnabled(state);
    m_aFuncSchemaChoice.setEnabled(state);
    m_aFuncLabel.setEnabled(state);
    m_aFuncChoice.setEnabled(state);
    m_aArgsLabel.setEnabled(state);
    m_aArgsField.setEnabled(state);
    m_aUserFuncCB.setEnabled(state);
    m_aSqlCB.setEnabled(state);
    m_aSqlTextArea.setEnabled(state);
    
    if (state == true)
      selectedFuncSchema(m_aFuncSchemaChoice.getSelectedItem(),
      			  m_aFuncChoice, m_aDefaultArgs, m_aArgsField);
  }

  /**
   * Fills fnChoice with the schema's functions as display text "NAME (ARG1,ARG2)" and fills
   * defaultArgs in the same order with a matching argument template, then shows the template of
   * the selected function in argsField.
   */
  private void selectedFuncSchema(String  schema, LWChoice  fnChoice,
				  Vector  defaultArgs, LWTextField  argsField) {
    if (schema == null)
      schema = "";

    // The old list is dropped first, so a null or empty schema leaves the function choice empty.
    fnChoice.removeAll();

    if (!schema.equals(""))
    {

      try {
        VdbParamList  pl = new VdbParamList();

        pl.addItem(schema);
        // The schema is bound to both parameters of the query.
        pl.addItem(schema);

        VdbStringResultSet  vdbRS;

        // fetch the schema's functions with their argument types
        vdbRS = doSQLQuery(m_sqlList.getSQLItem("GetSchemaFunctionArgs"),
    			     pl, m_vtoObj);
        String  fnName = "";
        String  prevFnName = "";
        String  argName = "";
        int	  count = vdbRS.getNumRows();
        StringBuffer  sb = null;
        StringBuffer  sb1 = null;

        // The defaults are cleared alongside the choice so the two lists stay index-aligned.
        defaultArgs.removeAllElements();

        // Rows are grouped by function name, and a group is closed when the name changes or the
        // rows end. Rows (F1,x),(F1,OBJECT),(F1,NUMBER),(F2,y) give "F1 (OBJECT,NUMBER)" with
        // template "SOURCE.USER_DATA,<val> " and, since the F2 row is the last one, "F2 ()" with
        // an empty template.
        for (int i=0; i<count; i++) {
          fnName = vdbRS.getItem(i, 0);

          // Rows with a null name are skipped and do not update prevFnName.
          if (fnName != null) {
            // The first non-null row starts the first function; its second column is not read, so
            // it adds no argument.
            if (prevFnName.equals("")) {
              sb = new StringBuffer(fnName + " (");
              sb1 = new StringBuffer();

              if ( i == (count-1) ) {
                  sb.append(")");
                  fnChoice.addItem(sb.toString());
                  defaultArgs.addElement(sb1.toString());
                }
            }
            else if (prevFnName.equals(fnName) == false) {
              // A new name closes the previous function: a trailing comma becomes ")" in the
              // display text and a space in the template, while a function with no arguments just
              // gets ")".
              int   index = sb.length();
              if (sb.charAt(index-1) == ',') {
                sb.setCharAt(index-1, ')');
                sb1.setCharAt(sb1.length() -1, ' ');
              }
              else {
                sb.append(")");
              }
              fnChoice.addItem(sb.toString());
              defaultArgs.addElement(sb1.toString());

              sb = new StringBuffer(fnName + " (");
              sb1 = new StringBuffer();

              // A new function on the last row has no argument rows left, so it is added at once
              // with empty parentheses.
              if ( i == (count-1) ) {
                  sb.append(")");
                  fnChoice.addItem(sb.toString());
                  defaultArgs.addElement(sb1.toString());
                }
	    }
              // prevFunName == fnName
            else if (prevFnName.equals(fnName)) {
	      // A repeated name adds that row's argument to the display text and a placeholder to the
	      // template; the last row also closes the text with ")".
	      argName = vdbRS.getItem(i, 1);
		if ( i == (count-1) )
		{	
                	sb.append(argName + ")");
			// OBJECT arguments default to SOURCE.USER_DATA; any other type gets the <val>
			// placeholder for the user to replace.
			if (argName.equals("OBJECT")) 
                	sb1.append("SOURCE.USER_DATA" );
			else
			sb1.append("<val>");
                	fnChoice.addItem(sb.toString());
              		defaultArgs.addElement(sb1.toString());
		}
		else
		{	  
              		sb.append(argName + ",");

			if (argName.equals("OBJECT")) 
                	sb1.append("SOURCE.USER_DATA," );
			else
			sb1.append("<val>,");
		}
	     }  
            prevFnName = fnName;
	  }
        } // end for

      } catch (VdbLostConnectionException vdbEx) {
	vdbEx.printStackTrace();

      } catch (VdbSQLException vdbEx) {
        vdbEx.printStackTrace();
      }
    }
    // Runs even when the list is empty, which clears argsField.
    setFuncArgs(fnChoice, argsField, defaultArgs);
  }

  /**
   * Whole-message counterpart of selectedAttrTransformChkbox.
   */
  private void selectedTransformChkbox() {
    boolean	state = m_transformChkbox.getState();
    
    m_funcSchemaLabel.setEnabled(state);
    m_funcSchemaChoice.setEnabled(state);
    m_funcLabel.setEnabled(state);
    m_funcChoice.setEnabled(state);
    m_argsLabel.setEnabled(state);
    m_argsField.setEnabled(state);
    m_userFuncCB.setEnabled(state);
    m_sqlCB.setEnabled(state);
    m_sqlTextArea.setEnabled(state);
    
    if (state == true)
      selectedFuncSchema(m_funcSchemaChoice.getSelectedItem(),
      			  m_funcChoice, m_defaultArgs, m_argsField);
  }

 /**
  * Enables the side of the dialog that matches the selected mode and disables every control on the
  * other side.
  */
 private void selectedTransformTypeChkbox() {
    boolean	state = m_entireTransformChkbox.getState();

    m_noTransformChkbox.setEnabled(state);
    m_transformChkbox.setEnabled(state);
    m_funcSchemaLabel.setEnabled(state);
    m_funcSchemaChoice.setEnabled(state);
    m_funcLabel.setEnabled(state);
    m_funcChoice.setEnabled(state);
    m_argsLabel.setEnabled(state);
    m_argsField.setEnabled(state);
    m_userFuncCB.setEnabled(state);
    m_sqlCB.setEnabled(state);
    m_sqlTextArea.setEnabled(state);
    
    // The attribute side is enabled exactly when whole-message mode is off.
    state = !state;
    
    m_aNoTransformChkbox.setEnabled(state);
    m_aTransformChkbox.setEnabled(state);
    m_attributeLabel.setEnabled(state);
    m_attributeChoice.setEnabled(state);
    m_aFuncSchemaLabel.setEnabled(state);
    m_aFuncSchemaChoice.setEnabled(state);
    m_aFuncLabel.setEnabled(state);
    m_aFuncChoice.setEnabled(state);
    m_aArgsLabel.setEnabled(state);
    m_aArgsField.setEnabled(state);
    m_aUserFuncCB.setEnabled(state);
    m_aSqlCB.setEnabled(state);
    m_aSqlTextArea.setEnabled(state);
    
    // After the mode-wide enablement, the selected side's own radio button narrows it further, for
    // example disabling the function controls while no transform is chosen.
    if (m_entireTransformChkbox.getState() == true)
      selectedTransformChkbox();
    else {
      // Entering per-attribute mode loads the attribute list the first time; later calls return at
      // once because of m_bPopulated.
      populateAttributes();
      selectedAttrTransformChkbox();
    }
  }
  
  /**
   * Puts the default argument template of the selected function into argsField, using the choice's
   * selected index as the index into defaultArgs.
   */
  private void setFuncArgs(LWChoice fnChoice, LWTextField argsField, Vector defaultArgs) {
      int argsIndex = -1;

      // With no function selected the arguments field is emptied.
      if (fnChoice.getSelectedItem() == null) 
	  argsField.setText("");
      else
      {
      	  argsIndex = fnChoice.getSelectedIndex();
         String argString="";

	  if (defaultArgs != null)
	    argString = (String)defaultArgs.elementAt(argsIndex);
	  argsField.setText(argString);
      }
  }
  /**
   * Shows the attribute function panel or the attribute SQL panel, matching the selected radio
   * button, and relays out the dialog.
   */
  private void userFuncSQLselected(){
        if (m_aUserFuncCB.getState())
        {
                m_aFuncPanel.setVisible(true);
                m_aSqlPanel.setVisible(false);
        }
        else
        {
                m_aFuncPanel.setVisible(false);
                m_aSqlPanel.setVisible(true);
        }
        validate();
  }

  // Section of WindowListener methods.
  public void windowActivated(WindowEvent evt) { }

  public void windowClosed(WindowEvent evt) { }

  /**
   * Closing the window behaves like Cancel: the dialog is disposed and no transformation is passed
   * on.
   */
  public void windowClosing(WindowEvent evt) {
     dispose();
  }

  public void windowDeactivated(WindowEvent evt) { }

  public void windowDeiconified(WindowEvent evt) { }

  public void windowIconified(WindowEvent evt) { }

  public void windowOpened(WindowEvent evt) { }
}
