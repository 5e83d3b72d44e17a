/*
 * A modal dialog for choosing which columns of one table to drop, and whether to mark them unused
 * or drop them with optional checkpointing. The constructor must call onCreatePage before
 * initializePage, because initializePage fills widgets that onCreatePage creates. The user moves
 * names between an available list and a to-drop list through a Shuttle. onOk copies the radio and
 * checkpoint choices into fields and rebuilds the caller's columnsToDrop vector in place.
 * Afterwards the caller reads isOkPressed and the getters; Cancel or closing the window leaves
 * columnsToDrop unchanged.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtosDropColsDialog extends BufferedDialog
                                implements ActionListener,
                                           FocusListener,
                                           ItemListener,
                                           KeyListener,
                                           WindowListener {

   /**
    * Static and shared by every instance; all labels and the title come from it by numeric message
    * key.
    */
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
   private LWList     colsToDropList;
   private LWList     availableColsList;
   private LWCheckbox dropCheckbox;
   private LWCheckbox markAsUnusedCheckbox;
   private LWCheckbox checkpointCheckbox;
   private NumberTextField checkpointRowsField;
   private LWTextField schemaField;
   private LWTextField tableNameField;
   private LWCheckboxGroup operationCheckboxGroup;
   private String schemaName;
   private String tableName;
   private PushButton okButton;
   private PushButton helpButton;
   private PushButton cancelButton;

   /**
    * Stays false unless onOk runs to its end, so Cancel and window close both report false.
    */
   private boolean    okPressed        = false;
   private boolean    markAsUnused;
   private boolean    checkpoint;
   private int        checkpointRows;
   /**
    * Read-only source of column objects; onOk maps the chosen names back to entries in this
    * vector.
    */
   private Vector     allColumns;
   /**
    * Caller-owned vector: initializePage reads it to preselect columns, and onOk clears and
    * refills this same object.
    */
   private Vector     columnsToDrop;


   public VtosDropColsDialog(BufferedFrame frame,
                                  String schemaName,
                                  String tableName,
                                  Vector allColumns,
                                  Vector dropListColumns,
                                  Vector columnsToDrop,
                                  boolean markAsUnused,
                                  boolean chekpoint,
                                  int checkpointRows) {

      // The title is the message text plus " - " and the table name, and the final true makes the
      // dialog modal.
      super(frame, m_msgBundle.getMessage("5331", false) + " - " + tableName, true);

      this.schemaName = schemaName;
      this.tableName  = tableName;
      this.markAsUnused = markAsUnused;
      this.checkpoint  = chekpoint;
      this.checkpointRows = checkpointRows;
      this.allColumns        = allColumns;
      this.columnsToDrop = columnsToDrop;

      // Widgets must exist before initializePage writes into them.
      onCreatePage();

      initializePage(dropListColumns);

      this.addWindowListener(this);
      // pack runs after both page methods, so the dialog is sized to the filled lists before it is
      // centred on the frame.
      pack();
      WindowUtils.centerWindow(this, frame);

   }


   public void actionPerformed(ActionEvent evt) {

      if (evt.getSource() == okButton) {
         onOk();
      }
      else if (evt.getSource() == cancelButton) {
         onCancel();
      }
   }


   /**
    * The row count field is editable only while the checkpoint box is checked.
    */
   private void clickedCheckpointCheckbox (boolean checked) {
      checkpointRowsField.setEnabled(checked);

   }


   /**
    * Checkpointing only applies to a real drop, so leaving drop mode clears the checkpoint box,
    * disables the row field and disables the box.
    */
   private void clickedDropCheckbox (boolean checked) {

      if (!checked) {
         checkpointCheckbox.setState(false);
         clickedCheckpointCheckbox(false);
      }
      checkpointCheckbox.setEnabled(checked);

   }


   public void focusGained(FocusEvent evt) {


   }


   public void focusLost(FocusEvent evt) {


   }


   public boolean getCheckpoint() {
      return(checkpoint);

   }


   public int getCheckpointRows() {
      return(checkpointRows);

   }


   public boolean getMarkAsUnused() {
      return(markAsUnused);

   }


   /**
    * Fills the lists in three passes, and a later pass wins. First, every named, non-new column
    * goes into the available list. Then dropListColumns move to the drop list. Last, columnsToDrop
    * move there too, each name being removed first so it is listed once. For example, if "A" is in
    * both vectors, the second pass adds it and the third removes it and appends it again.
    */
   protected void initializePage(Vector dropListColumns) {

      schemaField.setText(schemaName);
      tableNameField.setText(tableName);

      int count = allColumns.size();
      for (int i = 0; i < count; i++) {
         VbosTabColumn cd = (VbosTabColumn)allColumns.elementAt(i);
         // New columns and columns with a null or empty name are never offered.
         if (cd.isNew || cd.name == null || cd.name.equals("")) {
            continue;
         }
         availableColsList.addItem(cd.name);
      }

      count = dropListColumns.size();
      for (int i = 0; i < count; i++) {
         VbosTabColumn cd = (VbosTabColumn)dropListColumns.elementAt(i);
         colsToDropList.addItem(cd.name);
         availableColsList.remove(cd.name);
      }

      count = columnsToDrop.size();
      for (int i = 0; i < count; i++) {
         VbosTabColumn cd = (VbosTabColumn)columnsToDrop.elementAt(i);
         try {
            // Removing before adding keeps a name that was already moved by the previous pass from
            // appearing twice.
            colsToDropList.remove(cd.name);
         }
         catch (IllegalArgumentException iae) {
            // Ignore this exception, item not found
         }
         colsToDropList.addItem(cd.name);
         try {
            availableColsList.remove(cd.name);
         }
         catch (IllegalArgumentException iae) {
            // Ignore this exception, item not found
         }
      }

      // Schema and table are shown for reference only and cannot be edited.
      schemaField.setEnabled(false);
      tableNameField.setEnabled(false);

      // The radio button follows the passed markAsUnused flag, and the drop checkbox handler is
      // called directly so the checkpoint controls match it.
      if (markAsUnused) {
         operationCheckboxGroup.setSelectedCheckbox(markAsUnusedCheckbox);
         clickedDropCheckbox(false);
      }
      else {
         operationCheckboxGroup.setSelectedCheckbox(dropCheckbox);
         clickedDropCheckbox(true);
      }
      // This runs after the radio handling, so the checkbox takes the passed checkpoint value and
      // the row field's enabled state follows that value.
      checkpointRowsField.setText(String.valueOf(checkpointRows));
      checkpointCheckbox.setState(checkpoint);
      clickedCheckpointCheckbox(checkpoint);

   }


   public boolean isOkPressed() {

      return(okPressed);
   }


   /**
    * No listener is registered on markAsUnusedCheckbox, so only the drop and checkpoint boxes send
    * events here; each SELECTED or DESELECTED change goes to the matching handler.
    */
   public void itemStateChanged(ItemEvent evt) {

      if (evt.getSource() == dropCheckbox) {
         if (evt.getStateChange() == ItemEvent.SELECTED) {
            clickedDropCheckbox(true);
         }
         else if (evt.getStateChange() == ItemEvent.DESELECTED) {
            clickedDropCheckbox(false);
         }
      }
      else if (evt.getSource() == checkpointCheckbox) {
         if (evt.getStateChange() == ItemEvent.SELECTED) {
            clickedCheckpointCheckbox(true);
         }
         else if (evt.getStateChange() == ItemEvent.DESELECTED) {
            clickedCheckpointCheckbox(false);
         }
      }
   }


   public void keyPressed(KeyEvent evt) {

   }


   public void keyReleased(KeyEvent evt) {

   }


   public void keyTyped(KeyEvent evt) {

   }


   private void onCancel() {

      // okPressed is reset and nothing else is written, so the caller's vectors and settings keep
      // their old values.
      okPressed = false;
      dispose();
   }


   protected void onCreatePage() {

      // One EwtContainer fills the dialog's centre, and each section is stacked into its
      // GridBagLayout through VtosUtil.addComponent.
      Container c = new EwtContainer();
      this.setLayout(new BorderLayout());
      this.add(c,BorderLayout.CENTER);

      c.setLayout(new GridBagLayout());
      Container schemaPane = new EwtContainer();
      schemaPane.setLayout(new GridBagLayout());

      LWLabel l = new LWLabel(m_msgBundle.getMessage("3018", false));
      schemaField = new LWTextField(32);
      l = new LWLabel(m_msgBundle.getMessage("3079", false));
      tableNameField = new LWTextField(32);
      VtosUtil.addComponent(c,schemaPane,11,1,1,0,-1,-1,new Insets(0,0,0,0),0,0,1.0,0.0);

      // Both lists show eight rows and allow multiple selection.
      colsToDropList = new LWList(8,true);
      availableColsList = new LWList(8,true);
      Shuttle shuttle = new Shuttle();
      // Available columns use a plain ListPicker, while the drop list uses MyListPicker so its
      // order cannot be changed from the shuttle.
      ListPicker lpGetPicker = new ListPicker(availableColsList);
      shuttle.setFromPicker(lpGetPicker);
      MyListPicker lpSetPicker = new MyListPicker(colsToDropList);
      shuttle.setToPicker(lpSetPicker);
      shuttle.setFromHeader(new LWLabel(m_msgBundle.getMessage("5332", false)));
      shuttle.setToHeader(new LWLabel(m_msgBundle.getMessage("5333", false)));
      VtosUtil.addComponent(c,shuttle,11,1,1,0,-1,-1,new Insets(0,5,5,5),0,0,1.0,1.0);

      /**
       * Create the group box for radio buttons
       */

      EwtContainer operationPanel = new EwtContainer();
      operationPanel.setLayout(new GridBagLayout());
      operationPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("5334", false)));
      // The two radio buttons share this group, so exactly one operation is selected;
      // initializePage later overrides the initial mark-as-unused choice.
      operationCheckboxGroup = new LWCheckboxGroup();
      markAsUnusedCheckbox = new LWCheckbox(m_msgBundle.getMessage("5335", false),operationCheckboxGroup,true);
      dropCheckbox = new LWCheckbox(m_msgBundle.getMessage("5336", false),operationCheckboxGroup,false);
      dropCheckbox.addItemListener(this);
      // The checkpoint box is not in the group, so it toggles on its own; it is indented under the
      // drop option.
      checkpointCheckbox = new LWCheckbox(m_msgBundle.getMessage("5337", false));
      checkpointCheckbox.addItemListener(this);
      checkpointRowsField = new NumberTextField(8);
      LWLabel checkpointLabel = new LWLabel(m_msgBundle.getMessage("5338", false));

      VtosUtil.addComponent(operationPanel,markAsUnusedCheckbox,11,2,1,0,-1,-1,new Insets(4,6,0,0),0,0,1.0,0.0);
      VtosUtil.addComponent(operationPanel,dropCheckbox,11,2,1,0,-1,-1,new Insets(3,6,0,0),0,0,1.0,0.0);
      VtosUtil.addComponent(operationPanel,checkpointCheckbox,11,2,1,1,-1,-1,new Insets(3,22,5,0),0,0,0.0,0.0);
      VtosUtil.addComponent(operationPanel,checkpointRowsField,11,2,1,1,-1,-1,new Insets(3,5,5,0),0,0,0.0,0.0);
      VtosUtil.addComponent(operationPanel,checkpointLabel,11,2,1,0,-1,-1,new Insets(3,5,5,0),0,0,0.0,0.0);

      VtosUtil.addComponent(c,operationPanel,11,1,1,0,-1,-1,new Insets(0,5,7,5),0,0,1.0,0.0);


      /**
       * Buttons
       */

      Container buttonPane = new VtxButtonPanel();
      okButton = new PushButton(m_msgBundle.getMessage("3095", false));
      okButton.setLeftmost(true);
      buttonPane.add(okButton);
      // Only OK and Cancel route through actionPerformed; the help button works from the dialog's
      // help book and topic.
      okButton.addActionListener(this);

      cancelButton = new PushButton(m_msgBundle.getMessage("3096", false));
      cancelButton.setRightmost(true);
      buttonPane.add(cancelButton);
      cancelButton.addActionListener(this);

      helpButton = new HelpButton();
      buttonPane.add(helpButton);
      this.setHelpBook("master");
      this.setHelpTopic("VtosDropColsDialog");

      VtosUtil.addComponent(c,buttonPane,15,2,1,0,-1,-1,new Insets(0,0,0,0),0,0,1.0,0.0);

   }


   /**
    * Commits the dialog state to fields and to the caller's vector, then closes the dialog.
    */
   private void onOk() {

      markAsUnused = (operationCheckboxGroup.getSelectedCheckbox() == markAsUnusedCheckbox);
      checkpoint     = checkpointCheckbox.getState();
      // The row count is parsed even when checkpointing is off. On empty or non-numeric text,
      // parseInt throws NumberFormatException, so columnsToDrop is left unchanged, okPressed stays
      // false and the dialog stays open, although markAsUnused and checkpoint are already updated.
      checkpointRows = Integer.parseInt(checkpointRowsField.getText());

      // Update the columns to be dropped vector
      columnsToDrop.removeAllElements();
      // Each name in the drop list is matched to the first column in allColumns with an equal
      // name, so the vector follows the drop-list order; for example, a list of "B","A" yields [B
      // column, A column]. A name with no match is skipped.
      int count = colsToDropList.getItemCount();
      for (int i = 0; i < count; i++) {
         String colName = colsToDropList.getItem(i);
         int t = allColumns.size();
         for (int j = 0; j < t; j++) {
            VbosTabColumn cd = (VbosTabColumn)allColumns.elementAt(j);
            if (colName.equals(cd.name)) {
               columnsToDrop.addElement(cd);
               break;
            }
         }
      }

      // Set only after the vector is rebuilt, so a true result always comes with an updated
      // columnsToDrop.
      okPressed = true;
      dispose();
   }


   public void windowActivated(WindowEvent evt) {

   }


   public void windowClosed(WindowEvent evt) {


   }


   public void windowClosing(WindowEvent evt) {

      // Closing the window acts like Cancel: the dialog is disposed without changing okPressed or
      // the vectors.
      dispose();
   }


   public void windowDeactivated(WindowEvent evt) {


   }


   public void windowDeiconified(WindowEvent evt) {


   }


   public void windowIconified(WindowEvent evt) {


   }


   public void windowOpened(WindowEvent evt) {


   }


}
