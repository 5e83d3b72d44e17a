/*
 * Shows a dialog where the user picks a parent instance from a dropdown and sees that parent's
 * child instances of one class in a flag table. Only parents whose getNewCollect flag is set are
 * offered. The constructor filters the parents and builds the controls. The table's data source
 * has to exist before the first parent is loaded, and each later dropdown change reloads the table
 * from the session. When the dialog ends, getStatus reports 1 for an all-ending and 2 otherwise.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;

public class VtpChildInstanceSelectDialog extends VtdOKDialog implements VtpInstanceDataListener, ItemListener {
   private VtdClass m_class;
   private int m_status;
   private String m_aggLevel;
   private VtdCPSession m_session;
   private VtdFlagTable m_table;
   private VtdInstance m_currentParent;

   private LWChoice m_choice;
   private VtpInstanceDataSource m_dataSrc;
   private Vector m_parentInstances;

   private VtdAppContext m_appContext;

   public VtpChildInstanceSelectDialog(BufferedFrame parent, Vector parentInstances,
                                       VtdClass vtdClass, VtdCPSession session,
                                       String aggLevel, VtdAppContext appContext) {
      super(parent, true, null, 300, 350, 300, 350, false);
      initialize();
      // Status 2 is the default, so a dialog closed without doEndDialog still reports 2.
      m_status = 2;
      m_aggLevel = aggLevel;
      m_session = session;
      m_class = vtdClass;
      m_appContext = appContext;

      // Get new instances
      m_parentInstances = new Vector();
      VtdInstance instance;
      // Copies only the new-collect parents. The dropdown indexes match this filtered vector, not
      // the caller's one.
      for (int i = 0; i < parentInstances.size(); i++) {
         instance = (VtdInstance) parentInstances.elementAt(i);
         if (instance.getNewCollect())
            m_parentInstances.addElement(instance);
      }

      /////////////////////////////////////////////////////////////////////////////////////
      // Create the controls
      /////////////////////////////////////////////////////////////////////////////////////
      initControls();
   }

   /**
    * Sets m_dataSrc, which setCurrentParent fills, so this must run before any parent is loaded.
    * The dialog is passed as the data source's listener. Column 0 is used both as the flag header
    * and as the flag column.
    */
   public TableScrollBox createTable() {

      if (Vtd.DEBUG)
         Vtd.TRACE("VtpChildInstanceSelectDialog.createTable");

      m_dataSrc = new VtpInstanceDataSource(this);

      VtpInstanceColDataSource colSource = new VtpInstanceColDataSource(m_appContext);
      colSource.setClass(m_class, false);

      m_table = new VtdFlagTable(m_dataSrc, colSource, 2);
      TableScrollBox scrollPane = new TableScrollBox((Component) m_table, 0, 0);

      // Set up the flag column
      m_table.setFlagHeaderColumn(0);
      m_table.setFlagColumn(0);

      return scrollPane;
   }

   /**
    * Records how the dialog ended before disposing it, so callers read getStatus only after it
    * closes.
    */
   protected void doEndDialog(boolean isAll) {
      if (isAll)
         m_status = 1;
      else
         m_status = 2;

      dispose();
   }

   public int getStatus() {
      return m_status;
   }

   private void initControls() {
      /////////////////////////////////////////////////////////////////////////////////////
      // Initialize the dialog panels
      /////////////////////////////////////////////////////////////////////////////////////
      m_centerPanel.setLayout(new BorderLayout());
      m_centerPanel.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

      ///////////////////////////////////////////////
      // Create the instance table
      ///////////////////////////////////////////////
      LWContainer tablePart = new LWContainer();
      tablePart.setLayout(new BorderLayout());
      // Creating the table here, ahead of the dropdown code, puts the data source in place before
      // setCurrentParent(0) uses it.
      tablePart.add("Center", createTable());
      m_centerPanel.add("Center", tablePart);

      EwtComponent selectionPart = new EwtComponent();
      selectionPart.setLayout(new BorderLayout());
      selectionPart.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));

      // Falls back to a second message when the first lookup returns null.
      String prompt = VtpStr.getMessage("6502");
      if (prompt == null)
         prompt = VtpStr.getMessage("6501");

      selectionPart.add("North", new MultiLineLabel(WordWrapper.getTextWrapper(), prompt));

      // Create the parent instance label
      EwtComponent subPart = new EwtComponent();
      subPart.setLayout(new BorderLayout());

      // The label text comes from the class, so it names the parent kind shown in the dropdown.
      LWLabel subLabel = new LWLabel(m_class.getParentInstanceLabel());

      subPart.add("West", subLabel);

      /////////////////////////////////////////////////////////////////////////////////////
      // Create the parent instance dropdown
      /////////////////////////////////////////////////////////////////////////////////////
      m_choice = new LWChoice();
      m_choice.addItemListener(this);
      subLabel.setLabelFor(m_choice);
      // Loads children of the first parent before the dropdown is filled; with no new-collect
      // parents the table is left empty.
      if (m_parentInstances.size() > 0)
         setCurrentParent(0);

      // Populate the parent instance dropdown
      for (int i = 0; i < m_parentInstances.size(); i++) {
         VtdInstance parentInstance = (VtdInstance) m_parentInstances.elementAt(i);
         m_choice.add(parentInstance.getLabel());
      }

      subPart.add("East", m_choice);
      selectionPart.add("Center", subPart);

      m_centerPanel.add("North", selectionPart);

      setTitle(VtpStr.getMessage("6500"));
   }

   public void itemStateChanged(ItemEvent ie) {
      // The selected dropdown index is used directly as an index into m_parentInstances, which
      // lines up because both were filled from that vector in the same order.
      setCurrentParent(m_choice.getSelectedIndex());
   }

   /**
    * Ignores change notices from the data source.
    */
   public void setChanged(boolean changed) {}

   /**
    * Each call replaces the table rows with the children of the chosen parent, fetched through the
    * session at the dialog's aggregation level. On a VtdException an error box is shown and the
    * table keeps its previous rows, although m_currentParent already points to the new parent.
    */
   private void setCurrentParent(int index) {
      try {
         m_currentParent = (VtdInstance) m_parentInstances.elementAt(index);
         Vector instances = m_currentParent.selectChildInstances(
             m_session, m_aggLevel, m_class, true);
         m_dataSrc.setInstances(instances, null);
      }

      catch (VtdException e) {
         VtdUtil.displayErrorBox(e);
      }
   }
}
