/*
 * Builds and drives the Partitions page of an index property sheet, adding a Local/Global choice
 * above the partition editor inherited from VtosPartitionsPage. createPartitionsDetailsPanel must
 * run before initializePage, because initializePage uses the checkboxes and the detail panel it
 * stores. initializePage decides which card to show and reloads columns and partitions when the
 * index's table changes during creation. The two checkbox handlers write the local flag to the
 * index object, and they enable or disable the column lists and buttons. The isLocalIndex field
 * mirrors that choice, and rowSelected and updatePopupMenu read it to block editing of local
 * (equipartitioned) indexes.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.PopupMenu;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vbo.vbos.VbosOnePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStorage;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// This class is the Partitions page of the property sheet
// of an index.

public class VtosIndexPartitionsPage extends VtosPartitionsPage implements ItemListener, ComponentListener 
{
  protected LWLabel       partitionTypeLabel;
  protected LWCheckbox    localChkbox;
  protected LWCheckbox    globalChkbox;

  /**
   * Mirrors the selected checkbox: true while the index is local, so partitions follow the table's
   * and the user may not add or remove them.
   */
  private boolean         isLocalIndex = false;

  /**
   * Kept so initializePage can move it straight into the PARTITIONS_AVAIL card for index-organized
   * tables.
   */
  private EwtComponent    partitionDetailPanel;
  private GroupBoxContainer gbCont;

  /**
   * Schema and table the index was last initialized against during creation; the empty strings
   * mean no table has been seen yet, which tells initializePage there are no earlier partitions to
   * discard.
   */
  private String          tableSchemaName = "";
  private String          tableObjectName = "";


  //----------------------------------------------------------------------
  public VtosIndexPartitionsPage(VbosIndex obj)
  {
    super(obj);
  }

  //----------------------------------------------------------------------
  public void componentHidden(ComponentEvent e)
  {
  }
  //----------------------------------------------------------------------
  public void componentMoved(ComponentEvent e)
  {
  }
  //----------------------------------------------------------------------
  public void componentResized(ComponentEvent e)
  {
  }
  //----------------------------------------------------------------------
  public void componentShown(ComponentEvent e)
  {
    setInitialFocus();
  }
  //----------------------------------------------------------------------
  protected EwtComponent createPartitionsDetailsPanel()
  {
    boolean     create;
    Container   parent;
    String      str;

    // The choice between local and global is only editable while the index is being created, or in
    // ASM mode.
    create = (((ServerObject)obj).isCreating() || isASMMode()) ? true : false;

    parent = new EwtContainer();

    str = m_msgBundle.getMessage("3118", false);
    partitionTypeLabel = new LWLabel(str);
    parent.add(partitionTypeLabel);

    // Putting both checkboxes in one group makes them mutually exclusive radio buttons; global
    // starts selected.
    LWCheckboxGroup localOrGlobalGroup = new LWCheckboxGroup();

    str = m_msgBundle.getMessage("3119", false);
    localChkbox = new LWCheckbox(str, localOrGlobalGroup, false);
    localChkbox.addItemListener(this);
    parent.add(localChkbox);

    str = m_msgBundle.getMessage("3120", false);
    globalChkbox = new LWCheckbox(str, localOrGlobalGroup, true);
    globalChkbox.addItemListener(this);
    parent.add(globalChkbox);

    // Outside creation, or when the sheet is read-only, the choice only displays the stored state.
    if ( create == false || getPS().getObject().isReadOnlyMode() )
    {
      localChkbox.setEnabled(false);
      globalChkbox.setEnabled(false);
    }

    // The superclass builds the columns and partitions editor; it is framed together with the
    // Local/Global container and returned as this page's detail panel.
    partitionDetailPanel = super.createPartitionsDetailsPanel();
    gbCont = new GroupBoxContainer(parent, partitionDetailPanel);

    return gbCont;
  }
  //----------------------------------------------------------------------
  protected String getColumnsLabel()
  {
    String str = m_msgBundle.getMessage("3085", false);
    return str;
  }
  //----------------------------------------------------------------------
  protected String getPartitionsGroupboxText()
  {
    String str = m_msgBundle.getMessage("3087", false);
    return str;
  }
  //----------------------------------------------------------------------
  protected VtoDBObject getVtosOnePartition(VbosOnePartition obj)
  {
     // Each partition's editor inherits this page's read-only, ASM and reorg-wizard modes, so it
     // obeys the same editing limits as the page.
     VtosOneIndexPartition vtosObj = new VtosOneIndexPartition(obj);
     vtosObj.setReadOnlyMode(getPS().getObject().isReadOnlyMode());
     vtosObj.setASMMode(isASMMode());
     vtosObj.setReorgWizMode(isReorgWizMode());
     return vtosObj;
  }
  //----------------------------------------------------------------------
  protected void initializePage() 
  {
    boolean             create;
    boolean             isIOT;
    boolean             result;
    int                 index = 0;
    String[]            allColumns;

    try
    {
      // A load failure is only traced; the page still goes on to build itself from whatever the
      // object holds.
      obj.init(1);
      obj.init(32);
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtosPartitionsPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }

    create = (((ServerObject)obj).isCreating() || isASMMode()) ? true : false;

    final VbosIndex obj2 = ((VbosIndex) obj);

    try
    {

      //determine page display depending on table type.
      isIOT = obj2.isIOT();

      // For an index-organized table the superclass partition panel is swapped for the detail
      // panel under the same card name, and validate relays out the container after the change.
      if (isIOT)
      {
         //Index Organized Table index
         remove (partitionPanel);
         add (PARTITIONS_AVAIL, partitionDetailPanel);
         validate();
      }

      ((CardLayout)this.getLayout()).show(this, PARTITIONS_AVAIL);

      // A new index not yet placed on a table has no columns to partition, so the unavailable card
      // with its message replaces the one just shown.
      if ( create && !obj2.isOnTable() )
      {
        unavailLabel.setText(m_msgBundle.getMessage("3665", false));
        ((CardLayout)this.getLayout()).show(this, PARTITIONS_UNAVAIL);
      }

      if (create)
      {
        //-----------------------------------------------------------------
        // If we have a new table, re-initialize and set Local/Global properly.
        //-----------------------------------------------------------------
        // we don't want to remove the partitions set for the first table
        // if the same table name is selected for the second time on the
        // tables page,
        //

        result =  tableSchemaName.equals(obj2.getOnSchema()) &&
                  tableObjectName.equals(obj2.getOnObject());

        if ( !result )
        {
          // Partitions and columns are cleared only when a different table was recorded before.
          // Example: on the first visit with table A both names are empty, so nothing is removed
          // and A is recorded. Returning with A skips this block and keeps the user's partitions.
          // Switching to B clears A's partitions and columns.
          if ( !(tableSchemaName.equals("") && tableObjectName.equals("")))
          {
            VbosPartitionedStorage obj3 = obj;

            obj3.removeAllPartitionsAndColumns();
          }

          tableSchemaName = obj2.getOnSchema();
          tableObjectName = obj2.getOnObject();


          // Local or global only matters when the base table itself is partitioned; otherwise both
          // checkboxes are disabled and global is forced below.
          boolean isPartitioned =
                  obj.
                        isObjectPartitioned(tableSchemaName, tableObjectName);

          localChkbox.setEnabled(isPartitioned);
          globalChkbox.setEnabled(isPartitioned);

          if ( isPartitioned && obj.isLocalIndex() )
          {
            localChkbox.setState(true);
            onSelectLocalCheckbox();
          }
          else
          {
            globalChkbox.setState(true);
            onSelectGlobalCheckbox();
          }
        }

        // The column list is rebuilt on every creation-mode visit, skipping null entries in the
        // array.
        allColumns = obj.getAllColumns();

        allColList.removeAll();

        for (index = 0; index < allColumns.length; index++)
        {
          if ( allColumns[index] != null )
          {
            allColList.add(allColumns[index]);
          }
        }

        // Index-organized tables get their own label for the column list in place of
        // getColumnsLabel.
        if (isIOT)
        {
          String str = m_msgBundle.getMessage("3658", false);
          allColLabel.setText(str);
        }
        else
        {
          String str = getColumnsLabel();
          allColLabel.setText(str);
        }
      }
      else
      {
        // For an existing index the checkboxes only reflect the stored flag, and add and remove
        // stay off except in the reorg wizard.
        isLocalIndex = ((VbosIndex) obj).isLocalIndex();

        if ( isLocalIndex )
        {
          localChkbox.setState(true);
        }
        else
        {
          globalChkbox.setState(true);
        }

        if ( isReorgWizMode() == false )
        {
          addButton.setEnabled(false);
          removeButton.setEnabled(false);
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosPartitionsPage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }

    // The superclass fills the partition grid after the local/global state is settled above, and
    // the add button is turned off afterwards. Outside the reorg wizard, existing or local indexes
    // cannot gain partitions.
    super.initializePage();

    if ( create == false || isLocalIndex )
    {
      if ( isReorgWizMode() == false )
      {
        addButton.setEnabled(false);
      }
    }

    setInitialFocus();

    // The help book and topic depend on the mode, with ASM checked before the reorg wizard.
    if ( isASMMode() )
    {
      getPS().setHelpBook("master");
      getPS().setHelpTopic("vtzIndex_Property_Sheet_Partitions_Page");
    }
    else if ( isReorgWizMode() )
    {
      getPS().setHelpBook("vdktrew");
      getPS().setHelpTopic("vdktrewIndex_Partitions_Page");
    }
    else
    {
      getPS().setHelpBook("master");
      getPS().setHelpTopic("VtosIndexPartitions");
    }
  } 

   //----------------------------------------------------------------------
   public void itemStateChanged(ItemEvent evt)
   {
     // Events from the two checkboxes are handled here; every other source goes to the superclass
     // handler.
     if ( evt.getSource() == localChkbox )
     {
       onSelectLocalCheckbox();
     }
     else if ( evt.getSource() == globalChkbox )
     {
       onSelectGlobalCheckbox();
     }
     else
     {
       super.itemStateChanged(evt);
     }
   }

   protected void onChangedPartListSelection()
   {
     // Up and down are judged only for a single selection. Example: with 3 columns and only index
     // 2 selected, up is enabled and down is disabled. With several rows selected, only the right
     // arrow is set and up and down keep their last state.
     int[] indices = ((LWDataSourceList)partColList).getSelectedIndexes();

     if ( indices == null || indices.length == 0 )
     {
       upArrowButton.setEnabled(false);
       downArrowButton.setEnabled(false);
       rightArrowButton.setEnabled(false);
     }
     else
     {
       rightArrowButton.setEnabled(true);

       if ( indices.length == 1 )
       {
         if ( indices[0] == 0 )
         {
           upArrowButton.setEnabled(false);
         }
         else
         {
           upArrowButton.setEnabled(true);
         }

         if ( indices[0] == ((LWDataSourceList)partColList).getItemCount()-1 )
         {
           downArrowButton.setEnabled(false);
         }
         else
         {
           downArrowButton.setEnabled(true);
         }
       }
     }
   }
   //----------------------------------------------------------------------
   private void onSelectGlobalCheckbox()
   {
     // The field is cleared before the model call, so it already reads false if the call fails and
     // the method returns without touching the UI.
     isLocalIndex = false;

     try
     {
       if ( obj.isLocalIndex() )
       {
         obj.setLocalIndex(false);
       }
     }
     catch (VboInsufficientInitException ex)
     {
        return;
     }

     // Global indexes let the user choose partition columns and add partitions; remove and edit
     // stay off until rowSelected reports a chosen row.
     setModified(true, true);

     partColLabel.setEnabled(true);
     partColList.setEnabled(true);
     allColLabel.setEnabled(true);
     allColList.setEnabled(true);
     partitionsSpreadTable.setEnabled(true);
     
     if ( isReorgWizMode() == false )
     {
       addButton.setEnabled(true);
       removeButton.setEnabled(false);
     }
     editButton.setEnabled(false);
   }
   //----------------------------------------------------------------------
   private void onSelectLocalCheckbox()
   {
     isLocalIndex = true;
    
     VbosPartitionedStorage obj2 = null;
     final VbosIndex idx = (VbosIndex) obj;
     obj2 = idx;

     try
     {
       boolean readOnlyMode = getPS().getObject().isReadOnlyMode();

       // Marking the index local, then equipartitioning it from the base table, makes its
       // partitions copy the table's. This is skipped when read-only or in ASM mode, where the
       // model is left as loaded.
       if ( !obj2.isLocalIndex() )
       {
         obj2.setLocalIndex(true);
       }

       String onSchema = idx.getOnSchema();
       String onObject = idx.getOnObject();

       if  ( !readOnlyMode && !isASMMode() )
       {
         obj2.initializeEquiPartitions(onSchema,onObject); 
       }

       // Re-running the superclass initialization refreshes the grid with the partitions just
       // derived.
       super.initializePage();

       if ( !isASMMode() )
       {
         setModified(true, true);        
       }
     }
     catch (VboInsufficientInitException ex)
     {
        // On either exception the method returns early, leaving the column lists and buttons in
        // their previous state.
        return;
     }
     catch (VboInitFailureException ex)
     {
        return;
     }

     int[] indices;

     // Selections are cleared before the lists are disabled, so no stale selection remains for the
     // arrow buttons to act on.
     indices = ((LWDataSourceList)partColList).getSelectedIndexes();

     for (int ii = 0; ii < indices.length; ii++)
     {
        ((LWDataSourceList)partColList).deselect(indices[ii]);
     }

     indices = ((LWDataSourceList)allColList).getSelectedIndexes();

     for (int ii = 0; ii < indices.length; ii++)
     {
        ((LWDataSourceList)allColList).deselect(indices[ii]);
     }

     // All four arrows and both lists are disabled, but the partitions table stays enabled, so a
     // row can still be selected and edited.
     upArrowButton.setEnabled(false);
     downArrowButton.setEnabled(false);
     leftArrowButton.setEnabled(false);
     rightArrowButton.setEnabled(false);

     partColLabel.setEnabled(false);
     partColList.setEnabled(false);
     allColLabel.setEnabled(false);
     allColList.setEnabled(false);


     if ( isReorgWizMode() == false )
     {
        addButton.setEnabled(false);
        removeButton.setEnabled(false);
     }
    
   }

   public void rowSelected(GridEvent e)
   {
     // Removing a partition is allowed only for a global index outside the reorg wizard; editing
     // the selected row is always allowed.
     if ( isLocalIndex == false && isReorgWizMode() == false )
     {
       removeButton.setEnabled(true);
     }

     editButton.setEnabled(true);

   }


   public void setInitialFocus()
   {
     // Focus goes to the partition column list only while creating, and only once
     // createPartitionsDetailsPanel has built the list.
     if ( ((ServerObject)obj).isCreating() && partColList != null )
     {
       ((Component)partColList).requestFocus();
     }
   }

   public void setObject(VboObject obj)
   {
     // Stores the narrowed index in the superclass field that every other method here reads.
     super.obj = VbosIndexHelper.narrow(obj);
   }

   public void updatePopupMenu(PopupMenu dataPopup) 
   {
     // A null menu is ignored. Otherwise every item is enabled exactly when the index is global,
     // matching the page's editing limits.
     if ( dataPopup == null )
     {
       return;
     }

     int count = dataPopup.getItemCount();

     for (int i = 0; i < count; ++i)
     {
       dataPopup.getItem(i).setEnabled(!isLocalIndex);
     }
   }
}
