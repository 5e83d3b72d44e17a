/*
 * A modal dialog that lets the user pick which columns of a replicated table serve as its
 * alternate key. It queries the data dictionary for the table's columns and decides whether to ask
 * at all. With zero or one column it writes the answer straight into the table object and never
 * shows the dialog; with more it fills a multi-select list and shows itself. OK copies the
 * selected column names into the table object, while cancelling leaves whatever the table held
 * before. The table object is shared with the caller, which reads the result from it after the
 * dialog closes.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolSetAltKeyDialog extends VtolRMBaseDialog implements ActionListener, ItemListener, WindowListener {
   private PushButton _okBtn;
   private PushButton _cancelBtn;
   private HelpButton _helpBtn;
   private EwtContainer _buttonPanel = null;
   private EwtContainer _controlPanel = null;
   /**
    * Each entry displays "COLUMN (TYPE)" but embeds the bare column name, which is what
    * saveUserChoices copies out.
    */
   private LWObjectList _list;
   private LWLabel _label;
   private MultiLineLabel _msgLabel;
   private String _okText;
   private String _cancelText;
   private String _helpText;
   private String _columnText;
   private String _message;
   private BufferedFrame m_frame;
   /**
    * Used both as input (schema and name for the message and query) and as output
    * (useAltKeyColumns and altKeyColumns written by loadList or saveUserChoices).
    */
   private VbolRepObject m_table;
   private static MessageBundle msgBundle = new MessageBundle("Vtol");

   public VtolSetAltKeyDialog(BufferedFrame frame, VbolRMBaseObject parent, VbolRepObject table) {
      super(frame, msgBundle.getMessage("3050", false), parent, true);
      // m_table must be set before layoutComponents, because the translated message is built from
      // its schema and name. layoutComponents must in turn run before loadList, which fills the
      // list it creates.
      this.m_frame = frame;
      this.m_table = table;
      this.addWindowListener(this);
      this.layoutComponents();
      this.setHelpBook("master");
      this.setHelpTopic("VtolSetAltKeyDialog");
      // show() is reached only when loadList returns true. With zero or one column, loadList has
      // already stored the result and the dialog stays hidden.
      if (this.loadList()) {
         this.show();
      }

   }

   private void LoadTranslatedStrings() {
      this._okText = msgBundle.getMessage("9021", false);
      this._cancelText = msgBundle.getMessage("9020", false);
      this._helpText = msgBundle.getMessage("9022", false);
      // For a table HR.EMP this gives the text of message 3051, then "HR.EMP", then the text of
      // message 3052.
      this._message = new StringBuffer(String.valueOf(msgBundle.getMessage("3051", false))).append(this.m_table.schema).append(".").append(this.m_table.name).append(msgBundle.getMessage("3052", false)).toString();
      this._columnText = new StringBuffer(String.valueOf(msgBundle.getMessage("9023", false))).append(":").toString();
   }

   public void actionPerformed(ActionEvent event) {
      if(event.getSource() == this._okBtn) {
         this.onOK();
      } else if(event.getSource() == this._cancelBtn) {
         this.onCancel();
      }

   }

   public void itemStateChanged(ItemEvent event) {
      if(event.getSource() == this._list) {
         VxxtTRACE.out("itemlist");

         String[] sel = this._list.getSelectedItems();
         // OK is enabled only while at least one column is selected, so saveUserChoices never
         // stores an empty key from a user click.
         this._okBtn.setEnabled(sel != null && sel.length > 0);
      }

   }

   public void windowActivated(WindowEvent event) {
   }

   public void windowClosed(WindowEvent event) {
   }

   public void windowClosing(WindowEvent event) {
   }

   public void windowDeactivated(WindowEvent event) {
   }

   public void windowDeiconified(WindowEvent event) {
   }

   public void windowIconified(WindowEvent event) {
   }

   public void windowOpened(WindowEvent event) {
   }

   private void layoutComponents() {
      this.LoadTranslatedStrings();
      this._buttonPanel = new VtxButtonPanel();
      this._controlPanel = new EwtContainer();
      this._okBtn = new PushButton(this._okText);
      this._cancelBtn = new PushButton(this._cancelText);
      this._helpBtn = new HelpButton();
      this._list = new LWObjectList();
      // Multiple mode lets several columns be chosen together as one composite alternate key.
      this._list.setMultipleMode(true);
      this._msgLabel = new MultiLineLabel(this._message);
      this._msgLabel.setAlignment(3);
      this._msgLabel.setTextWrapper(WordWrapper.getTextWrapper());
      this._label = new LWLabel(this._columnText);
      this._okBtn.setLeftmost(true);
      this._okBtn.setRightmost(true);
      this._helpBtn.setLeftmost(true);
      this._helpBtn.setRightmost(true);
      this._cancelBtn.setLeftmost(true);
      this._cancelBtn.setRightmost(true);
      this._okBtn.addActionListener(this);
      this._cancelBtn.addActionListener(this);
      this._list.addItemListener(this);
      this.setLayout(new BorderLayout());
      this._controlPanel.setLayout(new GridBagLayout());
      this._buttonPanel.add(this._okBtn);
      this._buttonPanel.add(this._helpBtn);
      this.add(this._buttonPanel, "South");
      this._addComponent(this._controlPanel, this._msgLabel, 17, 1, 1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, (double)1.0F, 0.5D);
      this._label.setLabelFor((Component)this._list);
      this._addComponent(this._controlPanel, this._label, 17, 0, 1, 1, 0, 1, new Insets(5, 5, 0, 5), 0, 0, (double)1.0F, (double)0.0F);
      this._addComponent(this._controlPanel, this._list, 17, 1, 4, 1, 0, 2, new Insets(2, 5, 5, 5), 0, 0, (double)1.0F, (double)1.0F);
      this.add(this._controlPanel, "Center");
      this.setSize(250, 250);
      VtolWindowsUtil.centerOverParent(this);
   }

   // Doubles single quotes so a value can sit inside an SQL string literal.
   private static String quoteLiteral(String value) {
      return value == null ? null : value.replace("'", "''");
   }

   private boolean loadList() {
      String sql = "";
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(this.m_table.name);
      paramList.addItem(this.m_table.schema);
      // "order by 3" sorts on column_id, so the list follows the table's column order.
      // quoteLiteral turns a name like O'NEIL into O''NEIL so the quote does not end the literal
      // early.
      sql = new StringBuffer("select column_name, data_type, column_id from sys.dba_tab_columns where table_name = '").append(quoteLiteral(this.m_table.name)).append("'").append("and owner = '").append(quoteLiteral(this.m_table.schema)).append("' ").append("order by 3").toString();
      VdbStringResultSet rsSet = this.doSQLQuery(sql);
      String line = null;
      // With no result set, nothing is written to the table and the dialog is still shown, with an
      // empty list.
      if (rsSet == null) {
         return true;
      } else if (rsSet.getNumRows() == 0) {
         this.m_table.useAltKeyColumns = true;
         this.m_table.altKeyColumns = null;
         return false;
      } else if (rsSet.getNumRows() == 1) {
         this.m_table.useAltKeyColumns = true;
         this.m_table.altKeyColumns = new String[1];
         this.m_table.altKeyColumns[0] = rsSet.getItem(0, 0);
         return false;
      } else {
         for(int i = 0; i < rsSet.getNumRows(); ++i) {
            // A row (EMPNO, NUMBER) is shown as "EMPNO (NUMBER)" with "EMPNO" embedded.
            line = new StringBuffer(String.valueOf(rsSet.getItem(i, 0))).append(" (").append(rsSet.getItem(i, 1)).append(")").toString();
            this._list.addListItem(line, rsSet.getItem(i, 0));
         }

         // The first column starts out selected, so the user can accept a one-column key without
         // touching the list.
         this._list.select(0);
         return true;
      }
   }

   private void onCancel() {
      this.dispose();
   }

   private void onOK() {
      this.saveUserChoices();
      this.dispose();
   }

   /**
    * This replaces any earlier altKeyColumns with a new array, sized to the selection, in the
    * order getSelectedEmbeddedObjects returns. Each embedded object is the column-name String
    * added in loadList, which is why the cast holds.
    */
   private void saveUserChoices() {
      Object[] objArr = this._list.getSelectedEmbeddedObjects();
      this.m_table.useAltKeyColumns = true;
      this.m_table.altKeyColumns = new String[objArr.length];

      for(int i = 0; i < objArr.length; ++i) {
         this.m_table.altKeyColumns[i] = (String)objArr[i];
      }

   }
}
