/*
 * Builds a table-creation wizard page where the user decides whether the table gets a primary key,
 * names its constraint and picks key columns in a spread table. The No/Yes radios drive the table
 * model in obj: Yes adds a key constraint and fills the column table, and No removes the
 * constraint and clears the table. The primKeyColumns vector is shared with the table's data
 * source, and on validation its contents are written back to obj as the key columns. Constraint
 * name edits reach obj on every keystroke, text change and focus loss. onCreatePage must run
 * before activation or any handler, since every widget field is null until then.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboDBObject;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.alert.BaseAlert;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTabColumnList;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxGridNoSelection;
import oracle.sysman.vtx.VtxIndexOrderInputHandler;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardPrimKeyPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, TextListener, KeyListener, ComponentListener 
{

  ////////////////////////////////////////////////////////////
  // Data
  ////////////////////////////////////////////////////////////

  private static MessageBundle m_msgBundle=new MessageBundle("Vtos");

  /**
   * Table model this page edits; setObject can replace it later, after narrowing a generic object.
   */
  private VbosTable					obj;

  private VtosSchemaSQLList			sqlList;

  /**
   * Column list handed to the data source when the table is built.
   */
  private VbosTabColumnList			columns;
  /**
   * Holds the chosen key column names in order; the same instance is passed to the data source, so
   * both see every add and clear.
   */
  private Vector					primKeyColumns=new Vector();

  /**
   * Makes the No and Yes radios mutually exclusive; No starts selected.
   */
  private LWCheckboxGroup			primKeyChkboxGrp;
  private LWCheckbox				primKeyNoChkbox, primKeyYesChkbox;
  
  private VtxSpreadTable			columnsTable;
  private ScrollBox					columnsTableScrollBox;

  private LWLabel					constraintNameLabel;
  private VtxQuotedTextField		constraintNameText;

  /**
   * Starting widths in pixels; NAME_COL_WIDTH is also the floor for column 0 when the table is
   * resized.
   */
  private static short				NAME_COL_WIDTH=150;
  private static short				ORDER_COL_WIDTH=100;

  ////////////////////////////////////////////////////////////
  // Public Interface
  ////////////////////////////////////////////////////////////

  public VtosTableWizardPrimKeyPage(VbosTable object, VbosTabColumnList columns)
  {
    // Page title comes from the message bundle; the table is passed up as a generic database
    // object.
    super(m_msgBundle.getMessage("3702", false), (VboDBObject)object);

    obj=object;

    sqlList=new VtosSchemaSQLList();

    this.columns=columns;

  }

  ////////////////////////////////////////////////////////////
  // MyComponentListener Handler
  ////////////////////////////////////////////////////////////

  /**
  * Adjust the name column width to fill the table
  */

  public void componentResized(ComponentEvent eventData)
  {
    // Only the spread table registers this listener, in createTable, so its resizes refit the name
    // column.
    if (eventData.getSource() == columnsTable) {
      setColumnsWidth();
    }
  }

  ////////////////////////////////////////////////////////////
  // NITable Creation Methods
  ////////////////////////////////////////////////////////////

  /**
  * Create the table which contains the list of columns
  */

  private VtxSpreadTable createTable()
  {
    // Passes the shared primKeyColumns vector, so rows the data source adds or clears land in the
    // list that validation later saves.
    VtosTabWizPrimKeyDataSource theDataObj=new VtosTabWizPrimKeyDataSource(obj, columns, primKeyColumns, null);

    // The data source object fills both of the first two constructor arguments.
    VtxSpreadTable theBaseTable=new VtxSpreadTable(theDataObj, theDataObj, null);

    VtoPropertyPage.setGenericSpreadTableProperties(theBaseTable);
    theBaseTable.addComponentListener(this);

    // Initial widths only; setColumnsWidth widens column 0 once the table has a real size.
    theBaseTable.setColumnWidth(0, NAME_COL_WIDTH);
    theBaseTable.setColumnWidth(1, ORDER_COL_WIDTH);

    theBaseTable.setRowHeaderVisible(false);

    Grid theGrid=theBaseTable.getGrid();

    theGrid.setDrawFocusCellHighlite(false);
    // Turns off row and cell selection, so edits go only through the cell input handlers.
    theGrid.setGridSelection(new VtxGridNoSelection());

    // Both columns take the same order input handler; column 1 also gets a fixed-alignment text
    // painter.
    theGrid.setColumnCellInputHandler(0, VtxIndexOrderInputHandler.getCellInputHandler());
    theGrid.setColumnCellInputHandler(1, VtxIndexOrderInputHandler.getCellInputHandler());
    theGrid.setColumnPainter(1, new FixedAlignmentPainter(new TextPainter()));

    return theBaseTable;
  }

  ////////////////////////////////////////////////////////////
  // MyFocusListener Handler
  ////////////////////////////////////////////////////////////

  public void focusGained(FocusEvent eventData)
  {
  }

  public void focusLost(FocusEvent eventData)
  {
    // Leaving the name field pushes its final text into obj.
    if (eventData.getComponent() == constraintNameText) {
      lostFocusConstraintNameText();
    }
  }

  ////////////////////////////////////////////////////////////
  // Getters & Setters
  ////////////////////////////////////////////////////////////

  public int getNextPageIndex()
  {
    // Stores this page's index on the wizard so a later page can come back here; the next index is
    // always 3, whatever the page state.
    int currentPageIndex=((WizardPage)this).getIndex();
    int nextPageIndex=3;

    ((VtosTableWizard)((VtoWizardPage)this).getWizard().getWizObject()).saveCurrentPageIndex(currentPageIndex);

    return nextPageIndex;
  }

  protected VboObject getObject() { return obj; }

  public int getPreviousPageIndex()
  {
    // Reads and then drops the top saved index, so each Back step uses up one entry; calling this
    // twice would skip a page.
    VtosTableWizard objWiz=(VtosTableWizard)((VtoWizardPage)this).getWizard().getWizObject();

    int previousPageIndex=objWiz.getPreviousPageIndex();
    objWiz.removePreviousPageIndex();

    return previousPageIndex;
  }

  ////////////////////////////////////////////////////////////
  // Methods
  ////////////////////////////////////////////////////////////

  protected void initializePage()
  {

  }

  ////////////////////////////////////////////////////////////
  // MyItemListener Handler
  ////////////////////////////////////////////////////////////

  public void itemStateChanged(ItemEvent eventData)
  {
    // Routes each radio to its handler; both handlers return early when obj already matches the
    // choice.
    if (eventData.getSource() == primKeyNoChkbox) {

      selectedPrimKeyNoChkbox();

    } else if (eventData.getSource() == primKeyYesChkbox) {

      selectedPrimKeyYesChkbox();

    } 
  }

  ////////////////////////////////////////////////////////////
  // MyKeyListener Handler
  ////////////////////////////////////////////////////////////

  public void keyPressed(KeyEvent keyEvent)
  {
    // Ctrl+Tab and Shift+Tab are consumed and both move focus forward out of the name field; a
    // plain Tab is left to default handling.
    if (keyEvent.getKeyCode() == KeyEvent.VK_TAB)
    {
		if ((keyEvent.getModifiers() & InputEvent.CTRL_MASK) > 0)
		{
			keyEvent.consume();
			keyEvent.getComponent().transferFocus();
		}
		else if ((keyEvent.getModifiers() & InputEvent.SHIFT_MASK) > 0)
		{
			keyEvent.consume();
			keyEvent.getComponent().transferFocus();
		}
    }
  }

  public void keyReleased(KeyEvent keyEvent)
  {
  }

  public void keyTyped(KeyEvent keyEvent)
  {
    // Saves the name on each typed key as well; the text listener does the same, so obj follows
    // the field from several event paths.
    if (keyEvent.getComponent() == constraintNameText) {
      lostFocusConstraintNameText();
    }
  }

  ////////////////////////////////////////////////////////////
  // MyTextListener Handler
  ////////////////////////////////////////////////////////////

  public void textValueChanged(TextEvent eventData)
  {
    if (eventData.getSource() == constraintNameText) {
      lostFocusConstraintNameText();
    }
  }

  ////////////////////////////////////////////////////////////
  // Setters
  ////////////////////////////////////////////////////////////

  public void setObject(VboObject obj)
  {
    // Narrows the generic object to the table type this page works on.
    this.obj=VbosTableHelper.narrow(obj);
  }

  ////////////////////////////////////////////////////////////
  // Creation Methods
  ////////////////////////////////////////////////////////////

  protected void onCreatePage()
  {
	  // variable definition
	  Insets insets;
	  // A single GridBagLayout serves three containers; each child's constraints are stored per
	  // component, so one layout object can lay out all of them.
	  Container pagePanel, theInnerPanel;
	  GridBagLayout grid=new GridBagLayout();
	  // setConstraints keeps a copy of this object, so it is reused and its fields are reset to
	  // defaults after each special-case call.
	  GridBagConstraints constraints=new GridBagConstraints();

	  // create embed panel and graphical element
	  pagePanel=createTitledPanel();

	  // Set Main Title
	  ImageBundle objImageBundle = new ImageBundle(((VtoWizardPage)this).getImageLoader(), "Vtos");
	  createPagePanel(objImageBundle.getImage("1102"), pagePanel);

	  // create and setup layout for Primary Key Panel
  	  constraints.insets=new Insets(1, 1, 1, 1);
	  constraints.anchor=GridBagConstraints.NORTHWEST;
	  constraints.weightx=0;
	  constraints.weighty=0;

	  EwtContainer primKeyPnl=new EwtContainer();
	  ((Container)primKeyPnl).setLayout(grid);

	  // Constraints are set before the panel goes into the titled page panel's centre.
	  grid.setConstraints(primKeyPnl, constraints);
	  pagePanel.add(primKeyPnl, BorderLayout.CENTER);

      ((EwtComponent)primKeyPnl).setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3840", false)));
	  
	  // primary key - label
	  LWLabel primKeyLabel=new LWLabel(m_msgBundle.getMessage("3841", false), 1);

	  // REMAINDER ends the row, so the label sits on a line of its own; gridwidth goes back to 1
	  // afterwards.
	  constraints.gridwidth=GridBagConstraints.REMAINDER; // end row
	  grid.setConstraints(primKeyLabel, constraints);
	  constraints.gridwidth=1;
	  ((Container)primKeyPnl).add(primKeyLabel);

	  // primary key - radio no
	  primKeyChkboxGrp=new LWCheckboxGroup();
	  // True makes No the initial choice, which matches the disabled name field below.
	  primKeyNoChkbox=new LWCheckbox(m_msgBundle.getMessage("3842", false), primKeyChkboxGrp, true);
	  // The larger left inset indents the No radio under its label.
	  constraints.insets=new Insets(1, 17, 1, 1);
	  constraints.gridwidth=GridBagConstraints.REMAINDER; // end row
	  grid.setConstraints(primKeyNoChkbox, constraints);
	  constraints.insets=new Insets(1, 1, 1, 1);
	  constraints.gridwidth=1;
	  primKeyNoChkbox.addItemListener(this);
	  ((Container)primKeyPnl).add(primKeyNoChkbox);

	  // primary key - radio yes (Group Box Container)
	  EwtContainer primKeyGroupPnl;
	  primKeyGroupPnl=new EwtContainer();
	  primKeyGroupPnl.setLayout(grid);

	  EwtContainer constraintsPnl=new EwtContainer();
	  constraintsPnl.setLayout(grid);
	  
	  // The Yes radio and the panel holding the name field and column table form one group box.
	  primKeyYesChkbox=new LWCheckbox(m_msgBundle.getMessage("3843", false), primKeyChkboxGrp, false);
	  primKeyYesChkbox.addItemListener(this);
	  // The group box pairs the Yes radio with primKeyGroupPnl.
	  GroupBoxContainer primKeyGroupBox=new GroupBoxContainer(primKeyYesChkbox, primKeyGroupPnl);
	  
	  // primary key constraint name (label)
	  insets=new Insets(1, 5, 0, 5);

	  constraintNameLabel=new LWLabel(m_msgBundle.getMessage("5136", false), 1);

	  VtosUtil.addComponent(constraintsPnl, constraintNameLabel, constraints.WEST, constraints.NONE,
							-1, -1, -1, -1, insets, 0, 0, (double)0, (double)0);

	  constraintNameText=new VtxQuotedTextField();
	  constraintNameText.addFocusListener(this);
	  constraintNameText.addTextListener(this);
	  constraintNameText.addKeyListener(this);

	  VtosUtil.addComponent(constraintsPnl, constraintNameText, constraints.WEST, constraints.NONE,
							-1, 0, -1, 0, insets, 0, 0, (double)0, (double)0);
	  // Field and label start disabled with placeholder text; lostFocusConstraintNameText treats
	  // that exact text as "no name".
	  constraintNameText.setEnabled(false);
	  constraintNameText.setText(m_msgBundle.getMessage("3607", false));
      ((LWComponent)constraintNameLabel).setEnabled(false);
	  constraintNameLabel.setLabelFor(constraintNameText);

	  VtosUtil.addComponent(primKeyGroupPnl, constraintsPnl, constraints.WEST, constraints.NONE,
							-1, 0, 0, -1, new Insets(1, 0, 5, 5), 0, 0, (double)0, (double)0);

		// The table is built here, once the shared vector and obj are set, because its data source
		// captures both.
		columnsTable=createTable();

      // The scroll box wraps the table, so long column lists can scroll.
      columnsTableScrollBox=new ScrollBox(columnsTable, 0, 1);

      // The scroll box takes its own row and grows in both directions inside the group panel; the
      // constraints go back to defaults right after.
      constraints.gridwidth=GridBagConstraints.REMAINDER; // end row
      constraints.fill=GridBagConstraints.BOTH;
      constraints.weightx=1.0d;
      constraints.weighty=1.0d;

      grid.setConstraints(columnsTableScrollBox, constraints);
      constraints.gridwidth=1;
      constraints.fill=GridBagConstraints.NONE; // by default
      constraints.weightx=0.0d;
      constraints.weighty=0.0d;

      primKeyGroupPnl.add(columnsTableScrollBox);

	  // The whole group box likewise fills the rest of the page panel.
	  constraints.fill=GridBagConstraints.BOTH;
	  constraints.weightx=1.0d;
	  constraints.weighty=1.0d;
	  constraints.gridwidth=GridBagConstraints.REMAINDER;
	  grid.setConstraints(primKeyGroupBox, constraints);
	  constraints.weightx=0d;
	  constraints.weighty=0d;
	  constraints.gridwidth=1;
	  constraints.fill=GridBagConstraints.NONE;
	  ((Container)primKeyPnl).add(primKeyGroupBox);

  }

  ////////////////////////////////////////////////////////////
  // WizardListener Handler
  ////////////////////////////////////////////////////////////

  protected void onSetActive()
  {
    // Base activation runs first, before the column table is refreshed.
    super.onSetActive();

    try {

      // Refreshes only when Yes is selected; with No the table stays empty.
      if (primKeyChkboxGrp.getSelectedCheckbox() == primKeyYesChkbox) {

        String primKeyConsCols[]=obj.getPrimKeyConsCols();

        // Reloads the shared vector from obj, so the table shows the key columns the model now
        // holds.
        primKeyColumns.removeAllElements();

        for (int i=0; i<primKeyConsCols.length; i++) {
          primKeyColumns.addElement(primKeyConsCols[i]);
        }

        VtosTabWizPrimKeyDataSource theDataObj;

        theDataObj=(VtosTabWizPrimKeyDataSource)columnsTable.getGrid().getDataSource();
        theDataObj.populate();

      }

    } catch (VboInsufficientInitException objException) {
        VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: "+objException.getMessage());
        objException.printStackTrace();
    }

  }

  ////////////////////////////////////////////////////////////
  // WizardValidateListener Handler
  ////////////////////////////////////////////////////////////

  public void wizardValidatePage(WizardEvent eventData)
  {

    try {

      // The array is sized before the check; with no key defined and no columns it stays empty and
      // an empty list is saved.
      String primKeyConsCols[]=new String[primKeyColumns.size()];

      // A key that is on but has no columns blocks the step: an alert is shown and the event is
      // cancelled, so the wizard stays on this page.
      if (obj.isPrimKeyDefined() && primKeyColumns.size() == 0) {

        BufferedFrame frame=VtxWindowsUtil.getFrame(getContent());
        AppAlert alert=new AppAlert(frame, 0, 4);

        alert.setMessage("No primary key column specified");

        WindowUtils.centerWindow(alert, frame);
        alert.runAlert();

        ((Cancelable)eventData).cancel();

        return;

      }

      // Copies in vector order, which keeps the key column order the user set.
      primKeyColumns.copyInto(primKeyConsCols);
      obj.setPrimKeyConsCols(primKeyConsCols);

    } catch (VboInsufficientInitException objException) {
      VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: "+objException.getMessage());
      objException.printStackTrace();
    }

  }

  ////////////////////////////////////////////////////////////
  // Private Methods
  ////////////////////////////////////////////////////////////

  protected void setHelp()
  {
		((VtoWizardPage)this).setHelpBook("master");
		((VtoWizardPage)this).setHelpTopic("VtosTableWizardPrimKeyPage");
  }

  private void lostFocusConstraintNameText()
  {
    // Takes the mixed-case text, so the user's casing reaches the model.
    String inputString=constraintNameText.getMixedCaseText();

    try {

      // Text equal to the placeholder counts as no name; e.g. leaving the default untouched stores
      // "".
      if (!inputString.equals(m_msgBundle.getMessage("3607", false))) {

        obj.setPrimaryKeyConstraintName(inputString);

      } else {

        obj.setPrimaryKeyConstraintName("");

      }

    } catch (VboInsufficientInitException objException) {

      VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: "+objException.getMessage());
      objException.printStackTrace();

    }
  }

  private void selectedPrimKeyNoChkbox()
  {
    try {

      // Returns if no key exists, so a repeated No event does nothing.
      if (!obj.isPrimKeyDefined())
        return;

      constraintNameText.setEnabled(false);
      constraintNameLabel.setEnabled(false);

      // The constraint is dropped first, then the shared vector and the table rows are cleared, so
      // model and view agree.
      obj.removePrimKeyConstraint();

      primKeyColumns.removeAllElements();

      VtosTabWizPrimKeyDataSource theDataObj;

      theDataObj=(VtosTabWizPrimKeyDataSource)columnsTable.getGrid().getDataSource();
      theDataObj.removeAllRows();

    } catch (VboInsufficientInitException objException) {

      VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: "+objException.getMessage());
      objException.printStackTrace();

    }

  }

  private void selectedPrimKeyYesChkbox()
  {
    try {

      // Returns if a key already exists, so reselecting Yes neither adds a second constraint nor
      // resets the table.
      if (obj.isPrimKeyDefined())
        return;

      constraintNameText.setEnabled(true);
      // Focus and select-all let the first keystroke replace the placeholder text.
      constraintNameText.requestFocus();
      constraintNameText.selectAll();
      constraintNameLabel.setEnabled(true);

      // The constraint is added before populate so the data source sees a defined key.
      obj.addPrimKeyConstraint();

      VtosTabWizPrimKeyDataSource theDataObj;

      theDataObj=(VtosTabWizPrimKeyDataSource)columnsTable.getGrid().getDataSource();
      theDataObj.populate();

    } catch (VboInsufficientInitException objException) {

      VxxtTRACE.out("VtosTableWizardPrimKeyPage exception: "+objException.getMessage());
      objException.printStackTrace();

    }

  }

  /**
  * Adjust the name column width to fill the table
  */

  private void setColumnsWidth()
  {
    // Uses the grid's inner size, then fits column 0 to whatever width column 1 and a 2-pixel
    // margin leave.
    Dimension tableSize=((LWComponent)columnsTable.getGrid()).getInnerSize();
    int lastColumnWidth=tableSize.width-ORDER_COL_WIDTH-2;

    // E.g. inner width 400 gives 400-100-2=298, so column 0 becomes 298; width 200 gives 98, under
    // 150, so column 0 stays at 150 and the table scrolls.
    if (lastColumnWidth < NAME_COL_WIDTH) {
      columnsTable.setColumnWidth(0, NAME_COL_WIDTH);
    } else {
      columnsTable.setColumnWidth(0, lastColumnWidth);
    }
  }

}
