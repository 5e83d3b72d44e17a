/*
 * Shows a sortable two-column table of targets, with an icon column and a name column, that serves
 * as the source side of a pick list. The list m_hData holds one VdnTarget per table row at the
 * same index, so every insert and removal must change both stores together. Targets arrive through
 * init, dataSelected or insertNewData, and each gets an icon from the display driver registered
 * for its type. getSelectedData removes the selected rows and returns them, and moveToDestination
 * passes targets to a VtoGeneralPageDestinationList. Double clicks go to
 * VtoGeneralPageSourceListInnerInputHandler, which selects the clicked row and notifies the
 * listeners added with addDoubleClickListener.
 */
package oracle.sysman.vto.report;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.separator.PlainSeparatorPainter;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.graphics.separator.SeparatorPainter;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.ImageCellPainter;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoGeneralPageSourceList extends EwtContainer
    implements VtoDataSelectionInterface
{

   /**
    * Holds the last array given to init; for init(Vector) this is the vector's final element.
    */
   private VdnTarget allVdnTargets[];
   private String m_sNameHdrLabel;
   private static final short m_iCols = 2;
   protected static final short m_iIconColIdx = 0;
   private static final short m_iNameColIdx = 1;
   /**
    * Each entry is the VdnTarget shown at the same row index in m_tableData; removals and inserts
    * must touch both.
    */
   private Vector m_hData;
   private EMMultiColumnWidget m_table;
   protected ArrayTwoDDataSource m_tableData;
   private MultipleRowSelection m_Selection;
   private VtxGBPanel m_GridBagPanel;
   private GridBagLayout m_layout;
   private Vector selectComponentListeners;
   private VtoGeneralPageSourceListInnerInputHandler doubleClickHandler;
   protected Image m_icon;
   /**
    * Read by createControls to decide whether the grid uses m_Selection as its row selection.
    */
   private boolean m_isMulitiSelecting;

   public VtoGeneralPageSourceList()
   {
      m_hData = new Vector();
      selectComponentListeners = new Vector();
      doubleClickHandler = new VtoGeneralPageSourceListInnerInputHandler(this);
      m_isMulitiSelecting = true;
      m_sNameHdrLabel = (new MessageBundle("Vtc")).getMessage("3606", false);
      setSize(300, 300);
      createControls();
   }

   public VtoGeneralPageSourceList(boolean flag)
   {
      m_hData = new Vector();
      selectComponentListeners = new Vector();
      doubleClickHandler = new VtoGeneralPageSourceListInnerInputHandler(this);
      m_isMulitiSelecting = true;
      m_sNameHdrLabel = (new MessageBundle("Vtc")).getMessage("3606", false);
      setSize(300, 300);
      createControls();
      m_isMulitiSelecting = flag;
   }

   /**
    * Places a component with GridBagConstraints built from the arguments and registers them with
    * m_layout before adding it.
    */
   public void add(Component component, int gridx, int gridy, int gridwidth, int gridheight, int fill, 
         int anchor, double weightx, double weighty, int top, int left, int bottom, int right, int ipadx, 
         int ipady)
   {
      GridBagConstraints gridbagconstraints = new GridBagConstraints();
      gridbagconstraints.gridx = gridx;
      gridbagconstraints.gridy = gridy;
      gridbagconstraints.gridwidth = gridwidth;
      gridbagconstraints.gridheight = gridheight;
      gridbagconstraints.fill = fill;
      gridbagconstraints.anchor = anchor;
      gridbagconstraints.weightx = weightx;
      gridbagconstraints.weighty = weighty;
      // Insets are replaced only when the four margins sum above zero; with all zeros the
      // constraints keep their default insets.
      if (top + left + bottom + right > 0)
         gridbagconstraints.insets = new Insets(top, left, bottom, right);
      gridbagconstraints.ipadx = ipadx;
      gridbagconstraints.ipady = ipady;
      m_layout.setConstraints(component, gridbagconstraints);
      add(component);
   }

   public void addDoubleClickListener(ActionListener actionlistener)
   {
      selectComponentListeners.addElement(actionlistener);
   }

   /**
    * Linear search of m_hData by equal name and type, returning the first matching index or -1;
    * e.g. with entries A, B, C, a target matching B gives 1.
    */
   public int compare(VdnTarget vdntarget)
   {
      int i = 0;
      for (Enumeration enumeration = m_hData.elements(); enumeration.hasMoreElements();)
      {
         oracle.sysman.vdn.VdnTarget vdntarget1 = (oracle.sysman.vdn.VdnTarget)enumeration.nextElement();
         if (vdntarget1.name.equals(vdntarget.name) && vdntarget1.type.equals(vdntarget.type))
         {
            return i;
         }
         i++;
      }

      return -1;
   }

   /**
    * Builds the table: column 0 holds the icon drawn by ImageCellPainter at width 25, and column 1
    * holds the name at width 200.
    */
   private void createControls()
   {
      setLayout(new BorderLayout());
      // Two columns and zero rows; rows are added one at a time by insertData.
      m_tableData = new ArrayTwoDDataSource(2, 0);
      m_table = new EMMultiColumnWidget(m_tableData, null, null, this);
      m_table.enableSorting(true);
      m_table.setHDisplayPolicy(0);
      m_table.setVDisplayPolicy(0);
      m_table.getTable().setColumnWidth(0, 25);
      m_table.getTable().setColumnWidth(1, 200);
      m_Selection = new MultipleRowSelection();
      setSeparators(m_table.getTable(), 1, Color.black, PlainSeparatorPainter.getSeparatorPainter());
      Grid grid = m_table.getTable().getGrid();
      // Without this, the grid keeps its own selection object, while getSelectedData still reads
      // m_Selection.
      if (m_isMulitiSelecting)
         grid.setGridSelection(m_Selection);
      grid.setDrawFocusCellHighlite(true);
      grid.setColumnCellPainter(0, ImageCellPainter.getCellPainter());
      // Routes grid mouse input to the handler that fires the double-click listeners.
      m_table.setGridDefaultInputHandler(doubleClickHandler);
      add(m_table, "Center");
   }

   /**
    * Only the local parameter is set to null; the list contents stay as they are.
    */
   public void dataRemoved(EMSelection selections[])
   {
      selections = null;
   }

   /**
    * Each selection's data must be a VdnTarget, or the cast throws; the targets are appended
    * through insertData, so entries already present are skipped.
    */
   public void dataSelected(EMSelection selections[])
   {
      if (selections == null)
         return;
      oracle.sysman.vdn.VdnTarget targets[] = new oracle.sysman.vdn.VdnTarget[selections.length];
      for (int i = 0; i < selections.length; i++)
         targets[i] = (oracle.sysman.vdn.VdnTarget)selections[i].getData();

      insertData(targets);
   }

   /**
    * Clears both stores so that row indexes and m_hData indexes stay aligned at zero length.
    */
   public void emptyList()
   {
      m_hData.removeAllElements();
      m_tableData.removeRows(0, m_tableData.getRowCount());
   }

   /**
    * Returns the input handler itself, not a component.
    */
   public Object getDoubleClickedComponent()
   {
      return doubleClickHandler;
   }

   /**
    * Ignores the argument and returns the shared m_icon field.
    */
   public Image getImage(VdnTarget vdntarget)
   {
      return m_icon;
   }

   // Asks the display driver registered for the target type for its icon.
   private Image getImageByType(String s)
   {
      Object image = null;
      String s1 = s;
      try
      {
         // The driver class name comes from the client registry for this type; when none is
         // registered, the method returns null.
         ClientRuntime clientruntime = ClientRuntime.getDefault();
         EMClient emclient = (EMClient)clientruntime.getResource("EMSDK_CLIENT_RSC");
         String driverClass = emclient.getEMClientRegistry().getDisplayDriver(s);
         Object driver = null;
         if (driverClass != null)
         {
            // A new driver instance is created by reflection on each call.
            driver = (DisplayDriver)Class.forName(driverClass).newInstance();
            ((DisplayDriver) (driver)).setClientRuntime(clientruntime);
            s1 = ((DisplayDriver) (driver)).getLabel(s, null);
         }
         if (s1 == null || s1.equals(""))
            s1 = s;
         image = null;
         if (driver != null)
            image = ((DisplayDriver) (driver)).getIcon(s, null, 0);
      }
      catch (ClassNotFoundException e) { }
      catch (IllegalAccessException e) { }
      catch (InstantiationException e) { }
      catch (Exception exception)
      {
         VxxtTRACE.out("Got the following Exception");
         VxxtTRACE.out(exception);
      }
      // Null when no driver is registered, when the driver supplies no icon, or when any exception
      // was caught.
      return ((Image) (image));
   }

   /**
    * Package access lets the double-click handler select the clicked row.
    */
   MultipleRowSelection getMultipleRowSelection()
   {
      return m_Selection;
   }

   /**
    * A fixed 250 by 100, whatever size the constructor set.
    */
   public Dimension getPreferredSize()
   {
      return new Dimension(250, 100);
   }

   Vector getSelectComponentListeners()
   {
      return selectComponentListeners;
   }

   // Removes the selected rows from the list and returns their targets.
   public EMSelection[] getSelectedData()
   {
      int selectedRows[] = m_Selection.getSelectedRows();
      if (selectedRows == null)
         return null;
      Object rowData[] = null;
      Object targetData[] = null;
      Vector vector = new Vector();
      VxxtTRACE.out(selectedRows.length + " rows have been selected in the table");
      // Walks from the last selected index down so that removing a row does not shift rows still
      // to be processed; e.g. with [1,3], row 3 goes first and row 1 is still at index 1.
      for (int i = selectedRows.length - 1; i >= 0; i--)
      {
         String s = (String)m_tableData.getData(1, selectedRows[i]);
         VxxtTRACE.out("Task/Test on row# " + selectedRows[i] + ": \n" + "Name = " + s + "\n");
         oracle.sysman.vdn.VdnTarget vdntarget = (oracle.sysman.vdn.VdnTarget)m_hData.elementAt(selectedRows[i]);
         VtxAssert.notNull(vdntarget);
         VxxtTRACE.out("VboTasksSource : target.name : " + vdntarget.name);
         vector.addElement(vdntarget);
         m_tableData.removeRows(selectedRows[i], 1);
         m_hData.removeElementAt(selectedRows[i]);
      }

      // The vector was filled in reverse, so with [1,3] the first selection holds row 3's target.
      EMSelection selections[] = new EMSelection[vector.size()];
      Object selectionData[] = null;
      for (int j = 0; j < vector.size(); j++)
      {
         selections[j] = new EMSelection("oracle_sysman_event", "selected targets");
         oracle.sysman.vdn.VdnTarget vdntarget1 = (oracle.sysman.vdn.VdnTarget)vector.elementAt(j);
         VxxtTRACE.out("VtcxTasksSource : target.getNlsName : " + vdntarget1.name);
         selections[j].setData(vector.elementAt(j));
      }

      VxxtTRACE.out("getSelectedData: Returning " + selections.length + " selection items");
      // Reselects row 0 when rows remain so that a later call finds a selection.
      if (m_tableData.getRowCount() > 0)
         m_Selection.setRowSelected(0, true);
      return selections;
   }

   /**
    * Reads the grid's current selection without removing anything and returns the entry for the
    * last index in the selected-rows array.
    */
   public EMSelection getSelectedRow()
   {
      int selectedRows[] = m_table.getGrid().getGridSelection().getSelectedRows();
      if (selectedRows == null)
         return null;
      Object rowData[] = null;
      Object targetData[] = null;
      Vector vector = new Vector();
      VxxtTRACE.out(selectedRows.length + " rows have been selected in the table");
      for (int i = selectedRows.length - 1; i >= 0; i--)
      {
         String s = (String)m_tableData.getData(1, selectedRows[i]);
         VxxtTRACE.out("Task/Test on row# " + selectedRows[i] + ": \n" + "Name = " + s + "\n");
         oracle.sysman.vdn.VdnTarget vdntarget = (oracle.sysman.vdn.VdnTarget)m_hData.elementAt(selectedRows[i]);
         VtxAssert.notNull(vdntarget);
         VxxtTRACE.out("VboTasksSource : target.name : " + vdntarget.name);
         vector.addElement(vdntarget);
      }

      EMSelection selections[] = new EMSelection[vector.size()];
      Object selectionData[] = null;
      for (int j = 0; j < vector.size(); j++)
      {
         selections[j] = new EMSelection("oracle_sysman_event", "selected targets");
         oracle.sysman.vdn.VdnTarget vdntarget1 = (oracle.sysman.vdn.VdnTarget)vector.elementAt(j);
         VxxtTRACE.out("VtcxTasksSource : target.getNlsName : " + vdntarget1.name);
         selections[j].setData(vector.elementAt(j));
      }

      VxxtTRACE.out("getSelectedData: Returning " + selections.length + " selection items");
      return selections[0];
   }

   /**
    * Returns the last row whose name equals s, or -1 when no row matches.
    */
   private int getSelectedRowNum(String s)
   {
      int i = -1;
      for (int j = 0; j < m_tableData.getRowCount(); j++)
         if (m_tableData.getData(1, j).equals(s))
            i = j;

      return i;
   }

   /**
    * Each vector element must be a VdnTarget array; both stores are cleared and then each array is
    * inserted in order.
    */
   public void init(Vector vector)
   {
      m_hData.removeAllElements();
      m_tableData.removeRows(0, m_tableData.getRowCount());
      for (int i = 0; i < vector.size(); i++)
      {
         allVdnTargets = (oracle.sysman.vdn.VdnTarget[])vector.elementAt(i);
         insertData((oracle.sysman.vdn.VdnTarget[])vector.elementAt(i));
      }

   }

   /**
    * The array's runtime type must be VdnTarget[], or the cast throws.
    */
   public void init(Object objects[])
   {
      allVdnTargets = (oracle.sysman.vdn.VdnTarget[])objects;
      m_hData.removeAllElements();
      m_tableData.removeRows(0, m_tableData.getRowCount());
      insertData((oracle.sysman.vdn.VdnTarget[])objects);
   }

   /**
    * Appends each target at the end of both stores; a null array is ignored.
    */
   private void insertData(oracle.sysman.vdn.VdnTarget targets[])
   {
      if (targets == null)
         return;
      for (int i = 0; i < targets.length; i++)
      {
         oracle.sysman.vdn.VdnTarget vdntarget = targets[i];
         // The icon is looked up before the duplicate check, and a null type would throw here.
         Image image = getImageByType(vdntarget.type.trim());
         // contains uses equals, so a target already in the list is not added again.
         if (!m_hData.contains(vdntarget))
         {
            int j = m_tableData.getRowCount();
            // The index equals the current row count, so with 3 rows the new target lands at index
            // 3 in both stores.
            m_hData.insertElementAt(vdntarget, j);
            m_tableData.addRows(j, 1);
            setTaskData(j, image, vdntarget.name);
         }
      }

   }

   public void insertNewData(oracle.sysman.vdn.VdnTarget targets[])
   {
      insertData(targets);
   }

   /**
    * Judged by the grid's row count, not by m_hData.
    */
   public boolean isEmpty()
   {
      int i = m_table.getGrid().getRowCount();
      if (m_table.getGrid().getRowCount() > 0)
         return false;
      else
         return true;
   }

   /**
    * For each target, when it is found here by name and type, its row is removed and the target is
    * handed to the destination with its icon. When it is not found, it is handed over only if its
    * type has an icon or starts with "oracle_bol_".
    */
   public void moveToDestination(VtoGeneralPageDestinationList vtoreportdestinationlist, oracle.sysman.vdn.VdnTarget targets[])
   {
      String s1;
      String s = s1 = "";
      VxxtTRACE.out("list.length = " + targets.length);
      int i = -1;
      for (int j = 0; j < targets.length; j++)
      {
         // The destination's dataSelected takes an array, so each target is wrapped alone.
         oracle.sysman.vdn.VdnTarget singleTarget[] = {
            targets[j]
         };
         VxxtTRACE.out("***************************************");
         VxxtTRACE.out("TargetName = " + targets[j].name + ",  TargetType = " + targets[j].type);
         VxxtTRACE.out("***************************************");
         oracle.sysman.vdn.VdnTarget vdntarget = targets[j];
         // Null when m_hData is empty.
         oracle.sysman.vdn.VdnTarget firstTarget = m_hData.isEmpty() ? null : (oracle.sysman.vdn.VdnTarget)m_hData.elementAt(0);
         oracle.sysman.vdn.VdnTarget vdntarget1 = vdntarget;
         Image image = getImageByType(targets[j].type.trim());
         i = compare(vdntarget);
         if (i != -1)
         {
            // setImage is called before dataSelected for this target.
            vtoreportdestinationlist.setImage(image);
            // The table row and the m_hData entry are removed at the same index, so the stores
            // stay aligned.
            m_tableData.removeRows(i, 1);
            vtoreportdestinationlist.dataSelected(singleTarget);
            m_hData.removeElementAt(i);
         } else
         {
            VxxtTRACE.out("This target was not a standard Target :");
            if (image != null)
            {
               vtoreportdestinationlist.setImage(image);
               vtoreportdestinationlist.dataSelected(singleTarget);
            } else
            if (vdntarget.type.startsWith("oracle_bol_"))
               vtoreportdestinationlist.dataSelected(singleTarget);
            else
               VxxtTRACE.out("That type didn't have an image so we didn't add target");
         }
      }

   }

   /**
    * Returns whether the listener had been registered.
    */
   public boolean removeDoubleClickListener(ActionListener actionlistener)
   {
      return selectComponentListeners.removeElement(actionlistener);
   }

   /**
    * Matches rows by name only, whatever the type.
    */
   public void removePreselectedVdnTargets(oracle.sysman.vdn.VdnTarget targets[])
   {
      // Removes table rows by name and the matching m_hData entries at the same index, so the
      // two stores stay aligned.
      for (int i = 0; i < targets.length; i++)
      {
         VxxtTRACE.out("removePreselectedVdnTarget: About to remove " + targets[i].name);
         for (int j = 0; j < m_tableData.getRowCount(); j++)
            if (m_tableData.getData(1, j).equals(targets[i].name))
            {
               m_tableData.removeRows(j, 1);
               m_hData.removeElementAt(j);
            }

      }

   }

   /**
    * Selects row 0 in whatever selection the grid currently uses.
    */
   public void selectedFirstRow()
   {
      m_table.getGrid().getGridSelection().setRowSelected(0, true);
   }

   /**
    * Passes the flag to the widget and to its grid so that both follow this container's state.
    */
   public void setEnabled(boolean flag)
   {
      super.setEnabled(flag);
      m_table.setEnabled(flag);
      m_table.getGrid().setEnabled(flag);
   }

   /**
    * Does nothing; the icons in this list come from getImageByType.
    */
   public void setGroupImage(Image image)
   {
   }

   public void setImage(Image image)
   {
   }

   /**
    * One Separator object serves both the vertical and the horizontal lines.
    */
   private void setSeparators(SpreadTable spreadtable, int i, Color color, SeparatorPainter separatorpainter)
   {
      Separator separator = new Separator(separatorpainter, color, i);
      spreadtable.setVerticalSeparator(separator);
      spreadtable.setHorizontalSeparator(separator);
   }

   /**
    * Row i must already exist, through addRows; the icon is written to column 0 and the name to
    * column 1.
    */
   public void setTaskData(int i, Image image, String s)
   {
      Grid grid = m_table.getTable().getGrid();
      Appearance appearance = new Appearance();
      appearance.setHorizontalJustify(3);
      appearance.setVerticalJustify(1);
      grid.getDataSource().setData(0, i, image);
      grid.getDataSource().setData(1, i, s);
   }

}
