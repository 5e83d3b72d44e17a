/*
 * Collects tree items for analysis as VtosAnalyzeNameAndType entries in _itemsSelected. It then
 * turns them into a three-column ArrayTwoDDataSource (image, label, type) that is wrapped in a
 * single VtonDTreeTransfer. getAllSelectableItems walks everything under the root, while
 * getSelectedItems walks the current selection ranges, descending through containers and waiting
 * for SQL-backed children to finish fetching. getAllSelectableItems sets _selectionChanged so the
 * next getSelectedItems call rebuilds the list, and getSelectedItems clears it when done. The two
 * setItemExpanded methods expand or collapse a named node at the first or second level below the
 * root.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.datatransfer.Transferable;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vto.VtoGridPicker;
import oracle.sysman.vto.vton.VtonDTreePicker;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypes;

public class VtosAnalyzeDTreePicker extends VtonDTreePicker
{
  
  /**
   * When true, a selected schema node is collected as one entry instead of being expanded into its
   * contents. Only the four-argument constructor can set it.
   */
  private boolean m_useDbmsStats = false;
  
  /**
   * Leaves m_useDbmsStats false, so schema nodes are always descended into.
   */
  public VtosAnalyzeDTreePicker(VtaEmTree tree)
  {
    super(tree);
  }
  
  
  /**
   * useDbmsStats decides whether selected schema nodes are sent whole or walked.
   */
  public VtosAnalyzeDTreePicker(VtaEmTree tree, Component viewComponent,
                        Image [] images, boolean useDbmsStats)	
  {
    super(tree, viewComponent, images);
    m_useDbmsStats = useDbmsStats;	
  }
  
  /**
   * Depth-first walk used by getAllSelectableItems. A TreeItem with no children is added as one
   * name/type entry, and a TreeItem with children is recursed into without being added itself. Any
   * item that is not a TreeItem is skipped together with everything below it.
   */
  protected void enumerateChildNodes(DTreeItem parentItem)
  {
    int childCount;
    if  ( parentItem instanceof TreeItem)
    {	 
      childCount = parentItem.getItemCount();
      if( childCount == 0 )  // leaf node
      {
        // getID supplies the entry's name, which later decides the partition image and label.
        String name = ((TreeItem) parentItem).getID();
        String type = ((TreeItem) parentItem).getType();				
        VtosAnalyzeNameAndType nameAndType = new VtosAnalyzeNameAndType(name, type);
        _itemsSelected.addElement(nameAndType);						
      }
      else  // parent node
      {
        for( int i = 0; i < childCount; i++ )
        {
          DTreeItem item = parentItem.getItem(i);
          enumerateChildNodes(item);
        }
      }
    }
  }   
  
  
  
  /**
   * Walk used by getSelectedItems. grandItem is the item whose expansion led here, and the
   * top-level caller passes the item itself. Every path that adds an entry either returns or skips
   * the loop, so a given node is either collected or descended into, never both.
   */
  protected void enumerateChildNodes(DTreeItem parentItem,  DTreeItem grandItem)
  {
    int childCount;
    if  ( parentItem instanceof TreeItem)
    {
      String name = ((TreeItem) parentItem).getID();
      // With dbms stats enabled, a schema node of either schema type is taken whole, so its tables
      // are not listed separately.
      if(m_useDbmsStats &&
         (((TreeItem) parentItem).getType().equals("oracle_sysman_schema_main") ||
          (((TreeItem) parentItem).getType().equals("oracle_sysman_schema"))))
        
      {          		 
        
        String name_1 = ((TreeItem) parentItem).getID();
        String type_1 = ((TreeItem) parentItem).getType();
        VtosAnalyzeNameAndType nameAndType = new VtosAnalyzeNameAndType(name_1, type_1);
        _itemsSelected.addElement(nameAndType);						
        return;
      }		
      
      // A name that isTable accepts is collected without its children being read.
      if( (isTable(name)))  // leaf node
      {
        String name_2 = ((TreeItem) parentItem).getID();
        String type_2 = ((TreeItem) parentItem).getType();				
        VtosAnalyzeNameAndType nameAndType_2 = new VtosAnalyzeNameAndType(name_2, type_2);
        _itemsSelected.addElement(nameAndType_2);						
      }
      else
      {
        childCount = parentItem.getItemCount();
        // A node with no children is collected as a leaf. This is why a container must finish
        // fetching before it is visited.
        if( childCount == 0 )  // leaf node
        {
          String name_2 = ((TreeItem) parentItem).getID();
          String type_2 = ((TreeItem) parentItem).getType();				
          VtosAnalyzeNameAndType nameAndType_2 = new VtosAnalyzeNameAndType(name_2, type_2);
          _itemsSelected.addElement(nameAndType_2);	
          return;
        }
        // grandItem is cast to TreeItem. At the top level it is the item itself, which has already
        // passed the TreeItem check.
        DTreeItem being_expanded_item =  grandItem;
        String being_expanded_name = ((TreeItem) being_expanded_item).getID();
        if(!isPartition(being_expanded_name) && (isTable(name)))
        {
          String name_2 = ((TreeItem) parentItem).getID();
          String type_2 = ((TreeItem) parentItem).getType();				
          VtosAnalyzeNameAndType nameAndType_2 = new VtosAnalyzeNameAndType(name_2, type_2);
          _itemsSelected.addElement(nameAndType_2);	
          return;					                	
        }	        
        
        // Each child is visited with this item as its grandItem.
        for( int i = 0; i < childCount; i++ )
        {
          DTreeItem item = parentItem.getItem(i);
          //if the node is a container, wait for its children to be fetched
          if(isContainerType(((TreeItem) item).getID()) &&
             item instanceof DTreeDeferringParent)
          {
            // Without waiting, a still-loading container would report zero children in the
            // recursive call and would be collected as a leaf instead of being walked.
            OneDDataSource ds = ((DTreeDeferringParent)item).getDataSource();
            if(ds instanceof VttSQLDataSource)
            {	
              /*Wait for fetch by calling
               waitForFetchFinish(); but first have to call getItemCount() in order to create the children
               */
              int chiNum = item.getItemCount();
              ((VttSQLDataSource)ds).waitForFetchFinish();
            }
          }
          enumerateChildNodes(item, parentItem);
        }
      }
    } 
  	 
  	}   
  
  
  
  /** 
     * Gets all the selectable items in the view component. Each
     * item in the view component is represented by a Transferable object.
     * If there is no tree, then getAllSelectableItems returns null.
     * 
     * @return the Transferable objects that represent the selectable items.
     *
     */
  public Transferable [] getAllSelectableItems ()
  {
    // With no tree there is nothing to list, and null is returned rather than an empty array.
    if (_tree == null)
    {
      return null;
    }
    
    // Clears earlier results so that repeated calls do not accumulate duplicate entries.
    if (_itemsSelected != null) _itemsSelected.removeAllElements();
  	 
    // Marks the list as not coming from the selection, so the next getSelectedItems call collects
    // again instead of reusing these entries.
    _selectionChanged = true;
    
    int childCount = ((DTreeItem)((DTree)_tree).getRoot()).getItemCount();
    
    // Only the root's direct children that are TreeItems are walked. Any other child is skipped
    // along with its subtree.
    for( int i = 0; i < childCount; i++ )
    {
      DTreeItem item00 = ((DTreeItem)((DTree)_tree).getRoot()).
                                  getItem(i);
      if( item00 instanceof TreeItem){	        
        DTreeItem new_item =  item00;
        
        enumerateChildNodes(new_item);
      }    
    }
    if (_itemsSelected == null)
    {
      return null;
    }
    int nItems = _itemsSelected.size();
    
    // Three columns by nItems rows: column 0 holds the image, column 1 the label and column 2 the
    // type string.
    ArrayTwoDDataSource allItems = new ArrayTwoDDataSource(3, nItems);
    
    Image image = null;
    boolean childIsPartition = false;
    
    for( int i = 0 ; i < nItems; i++ )
    {    	
      VtosAnalyzeNameAndType nameAndType = (VtosAnalyzeNameAndType) _itemsSelected.elementAt(i);    	
      String name = nameAndType.name;
      // Uses _img[1] for a partition name and _img[0] otherwise, and index entries are then
      // overridden with _img[2]. With _img null, column 0 stays null.
      if(_img != null)
      {
        childIsPartition = isPartition(name);
        image = childIsPartition? _img[1] : _img[0];			
      }
      allItems.setData(0, i, image);
      if(_img != null && nameAndType.type.equals("oracle_sysman_index"))
      {
        allItems.setData(0, i, _img[2]);			    
      }
      // childIsPartition is only updated when _img is set, so without images every label is the
      // raw name rather than the formatLabel form.
      allItems.setData(1, i, childIsPartition? formatLabel(name):name);
      allItems.setData(2, i, nameAndType.type);
      
    }
    // One transfer carries every row.
    VtonDTreeTransfer[] vtonDTreeTransfers =
      new VtonDTreeTransfer[1];
    vtonDTreeTransfers[0] = new VtonDTreeTransfer(allItems);					
    
    return vtonDTreeTransfers;
         
  }
  		
  
  
  public Transferable [] getSelectedItems ()
  {
    if (_tree == null)
    {
      return null;
    }
    
    // A wait cursor is shown on the picker's dialog while the selection is walked, because waiting
    // for SQL fetches can block. It is reset near the end of the method.
    BufferedDialog dialog = VtoGridPicker.getDialog(_tree);
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, dialog );
    
    // The selection is collected again only when _selectionChanged is true. Otherwise the entries
    // from the previous call are reused unchanged.
    if(_selectionChanged == true)
    {
      if (_itemsSelected != null) _itemsSelected.removeAllElements();
      
      DTreeRangeSet selectionRanges_init = ((DTree)_tree).getSelection().getSelectionRanges();
      int srCount_init = selectionRanges_init.getCount();
      for ( int r = 0 ; r < srCount_init ; r++ )
      {
        DTreeRange range = selectionRanges_init.getRange(r);
        // A range is a run of consecutive children of one parent. For example, start 2 with count
        // 3 visits children 2, 3 and 4.
        DTreeItem parent = range.getParent();
        int rangeCount = range.getCount();
        int startIndex = range.getStartIndex();
        for (int i = startIndex; i < startIndex+range.getCount(); i++)
        {
          DTreeItem item = parent.getItem(i);
          //if the node is a container, wait for its children to be fetched
          if(item instanceof DTreeDeferringParent){
            OneDDataSource ds = ((DTreeDeferringParent)item).getDataSource();
            if( ds instanceof VttSQLDataSource)
            {	
              /*Wait for fetch by calling
               waitForFetchFinish(); but first have to call getItemCount() in order to create the children
               */
              int chiNum = item.getItemCount();
              ((VttSQLDataSource)ds).waitForFetchFinish();
            }
          }       
          
          if( item != null && item instanceof TreeItem)
          {
            //if the collapsed item has no children yet, refresh its data
            //source so that its children get created
            if(item instanceof DTreeDeferringParent && !item.isExpanded() &&
               item.getItemCount() == 0)
            {
              if(_itemCollapsed == item)
              {
                OneDDataSource source = ((DTreeDeferringParent)item).getDataSource();  
                if(source != null && source instanceof TreeDataSource)
                {
                   // When a node is collapsed, refreshData() needs to be called
                   ( (TreeDataSource)source).refreshData();
                   item.getItemCount();
                }	    
              } 
            }  
            // The item is passed as its own grandItem, since a selected item has no expanding
            // parent in this walk.
            enumerateChildNodes(item, item);
          }						            
        }
      }
    }    
     
    int nItems = _itemsSelected.size();    
     
    
    // Remove all Container entries so we send only table, view, two filetypes, etc.
    int nMnusCnt = 0;
   
    
    // The first pass counts non-container entries so _destination can be sized exactly. The second
    // pass skips the same entries, so destCnt ends equal to nMnusCnt.
    for( int i = 0 ; i < nItems; i++ )
    {
      VtosAnalyzeNameAndType nameAndType = (VtosAnalyzeNameAndType) _itemsSelected.elementAt(i);    	
      String name = nameAndType.name;
      String type = nameAndType.type;    	
      if(!VxxTypes.isContainerType( nameAndType.type ) )
        nMnusCnt ++;		
      
       }

    _destination = new ArrayTwoDDataSource(3, nMnusCnt);
    
    Image image = null;
    boolean childIsPartition = false;
    int destCnt = 0;
    
    for( int i = 0 ; i < nItems; i++ )
    {    	
      VtosAnalyzeNameAndType nameAndType = (VtosAnalyzeNameAndType) _itemsSelected.elementAt(i);    	
      String name = nameAndType.name;
      String type = nameAndType.type;       	
      if(VxxTypes.isContainerType( nameAndType.type))
        continue;
  	 
              
      if(_img != null)
      {
        childIsPartition = isPartition(name);
        image = childIsPartition? _img[1] : _img[0];			
      }
    	      
      _destination.setData(0, destCnt, image);
      
      // Type-specific images replace the default: _img[2] for an index, _img[3] for a cluster,
      // _img[1] for table and index partitions, _img[4] for a schema and _img[5] for the main
      // schema node. A table entry whose name is a partition is sent with the type
      // oracle_sysman_tablePartition instead.
      if(nameAndType.type.equals("oracle_sysman_index"))
      {
        if(_img != null)
          _destination.setData(0, destCnt, _img[2]);			    
      }
      else // need to add in the type info we use for create
      {
         if(nameAndType.type.equals("oracle_sysman_table"))
        {
              if(childIsPartition)
                 type = "oracle_sysman_tablePartition";
        }
         else
        if(nameAndType.type.equals("oracle_sysman_cluster"))
          _destination.setData(0, destCnt, _img[3]);	
         else
        if(nameAndType.type.equals("oracle_sysman_tablePartition"))
          _destination.setData(0, destCnt, _img[1]);
         else
        if(nameAndType.type.equals("oracle_sysman_indexPartition"))
          _destination.setData(0, destCnt, _img[1]);
         else
        if(nameAndType.type.equals("oracle_sysman_schema"))
          _destination.setData(0, destCnt, _img[4]);	
         else
        if(nameAndType.type.equals("oracle_sysman_schema_main"))
          _destination.setData(0, destCnt, _img[5]);
      }
      
      // Whether the label is reformatted depends on toFormat, not on the partition test used for
      // the image.
      String label = toFormat(name)? formatLabel(name) : name;		
      _destination.setData(1, destCnt, label);
      _destination.setData(2, destCnt, type);
      destCnt++;
      
    }
    
         
    VtonDTreeTransfer[] vtonDTreeTransfers = new VtonDTreeTransfer[1];
    
    vtonDTreeTransfers[0] = new VtonDTreeTransfer(_destination);
    
    // Clearing the flag lets the next call reuse _itemsSelected without walking the tree again.
    // Only _destination is rebuilt.
    _selectionChanged = false;	
    
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, dialog );
    	
    return vtonDTreeTransfers ;					
  }  
  

  
  /* *
   * Set a node to expand and expose its children nodes
   */
  
  public void setItemExpanded(String itemName, boolean expanded)
  { 
    // Searches only the root's direct children, matching getID without regard to case. A match
    // already in the requested state ends the search unchanged. A match in the other state is
    // toggled with expandHelper, and the search continues. The matched item must be a
    // VtaEmTreeSQLParentNode, or the cast throws ClassCastException.
    if(_tree == null || itemName == null || itemName.equals(""))
      return;
    int childCount = ((DTreeItem)((DTree)_tree).getRoot()).getItemCount();
    
    for( int i = 0; i < childCount; i++ )
    {    	
      DTreeItem item = ((DTreeItem)((DTree)_tree).getRoot()).
                                  getItem(i); 
      if(item instanceof TreeItem)
      { 
        String name = ((TreeItem) item).getID();
        if(name == null || !name.equalsIgnoreCase(itemName))
          continue;
        // compare current state and specified state
        if(item.isExpanded() == expanded)
          return;	
        ((VtaEmTreeSQLParentNode)item).expandHelper(expanded);
        
      } 
    }
    
  }
  
  /* *
   * Set a node to expand and expose its children nodes
   */
  
  public void setItemExpandedForTree(String itemName, boolean expanded)
  { 
    // Same search one level lower. The root's first child is expanded first so that its children
    // exist, then those children are matched by name, which requires the root to have at least one
    // child.
    if(_tree == null || itemName == null || itemName.equals(""))
      return;
    
    // Expand the root node to see the lower level
    ((VtaEmTreeSQLParentNode)((DTreeItem)((DTree)_tree).getRoot()).getItem(0)).expandHelper(true);
    
    int childCount = ((DTreeItem)((DTree)_tree).getRoot()).getItem(0).getItemCount();
    
    for( int i = 0; i < childCount; i++ )
    {    	
      DTreeItem item = ((DTreeItem)((DTree)_tree).getRoot()).
                                  getItem(0).   //Get the first root item
                                  getItem(i); 
      if(item instanceof TreeItem)
      { 
        String name = ((TreeItem) item).getID();
        if(name == null || !name.equalsIgnoreCase(itemName))
          continue;
        // compare current state and specified state
        if(item.isExpanded() == expanded)
          return;	
        ((VtaEmTreeSQLParentNode)item).expandHelper(expanded);
        
      } 
    }
    
  }
   
   
}
