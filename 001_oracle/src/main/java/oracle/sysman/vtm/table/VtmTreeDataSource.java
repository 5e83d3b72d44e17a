/*
 * Holds the target rows as a tree-shaped two-dimensional data source. Column 0 carries each row's
 * instance name and type icon as a tree node, and the following columns carry the row's resource
 * values as strings. setData removes the current root rows and builds a VtmTreeDataRows helper
 * that creates the rows on this source. updateData then fills the cells from that helper by index,
 * so row i here matches row i in the helper. Sorting saves the labels of collapsed parents,
 * reorders and rebuilds the rows, then restores the collapse state by label through closeRows.
 * Updates take this object's monitor and then m_treeLock, in that order, while getDataForRow takes
 * m_treeLock alone.
 */
package oracle.sysman.vtm.table;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdImages;

/**
 * The VtmTreeDataSource contains the target data from the TreeTable 
 * represented in a tree respresentation.
 */
public class VtmTreeDataSource extends HArrayTwoDDataSource implements Sortable
{
   /**
    * Column holding the tree node; resource values start at CHART_COL_START, which matches the j+1
    * offset used in updateData.
    */
   public static final int INSTNAME_COL          = 0;
   public static final int CHART_COL_START       = 1;

   /**
    * Built by setData from the target rows; null after a setData call given an empty vector.
    */
   private VtmTreeDataRows              m_treeRows             = null;
   /**
    * A separate String object per instance, used only as a monitor so row lookups and rebuilds
    * exclude each other without locking on this.
    */
   private Object             m_treeLock             = null;

   /**
    * Maps an icon type string to its loaded image; created on first use by getInstanceIcon.
    */
   private Hashtable m_iconTable = null;
   private static final String s_imgDir = "/oracle/sysman/vtd/images/";
   
   /**
    * getInstanceIcon treats an image identical to this one as a failed load and retries under
    * s_imgDir.
    */
   private static final Image s_notLoaded = ImageUtils.getNotLoadedImage();
           
   public VtmTreeDataSource (int rows, int cols, Vector targetRows)
   {   
     super (rows, cols);
     m_treeLock = new String(this + "TreeRowLock");    
     setData(targetRows);
     // With a null table, closeRows expands every row that has children, so the tree starts fully
     // open.
     closeRows(null);
   }

   
   /**
    * Sets the state of each parent row from h: a parent whose label is a key in h is collapsed,
    * and any other parent is expanded. A null h expands them all. Rows without descendants are
    * left untouched. Matching is by label, so parents that share a label end up in the same state.
    */
   public void closeRows(Hashtable h)
   { 
       int count = getExpandedRowCount();
       
       for(int i=0; i< count; i++)
       {
	 if(getDescendantCount(i) > 0)
         {
	   if(h != null )
	   {
	     // The DTreeSimpleChild label read here is the same key that getClosedRows stores.
	     DTreeSimpleChild dt = (DTreeSimpleChild) ((HDataObject) getExpandedData(0, i)).getData();
	     
	     Object o = h.get(dt.getLabel());
		 
	     if (o != null)
                collapseExpandedRow(i);
	     else
	        expandExpandedRow(i);

	   }
	   else
	   { 
	      expandExpandedRow(i);
	   }
         }
       }
   }

   /**
    * Debug aid that prints the parent index of each row under the given tag; a root row shows -1.
    */
   public void dump(String tag) {
     System.out.println(tag);
	for (int i = 0; i < getExpandedRowCount(); i++)
	{
	  System.out.println("row " + i + " parent= " + getParentRow(i));
	}
	
	System.out.println("--------------------");
	
   }
 
   /**
    * Builds HTML table rows, one for each row of this source. The first cell holds the tree label,
    * indented by one spacer tag per depth level, so a node at depth 2 gets two spacers. Each other
    * column holds its value, or a centred dash when the cell is null.
    */
   public StringBuffer generateReportTableData(){

    StringBuffer reportBuffer = new StringBuffer();
    for(int i = 0; i < getExpandedRowCount(); i++)
    {
      reportBuffer.append("<TR>").append("\n");	  
      HDataObject hdo = (HDataObject) getExpandedData(0, i);
      reportBuffer.append("<TD><font size=2>");
      if (hdo != null) {
         int depth = hdo.getDepth();
         for(int j = 0; j < depth; j++)
         {
            reportBuffer.append("<spacer type=horizontal size=15)>");
	  }
          DTreeSimpleChild dt = (DTreeSimpleChild) hdo.getData();
	  	  
          reportBuffer.append(dt.getLabel());
      } 	
        
      reportBuffer.append("</TD>\n");
		
      // Starts at 1 because column 0 was already written above as the tree label.
      for(int j = 1; j < getColumnCount(); j++)
      {
          Object o = getExpandedData(j, i);
          if(o != null)
          {
               reportBuffer.append("<TD><font size=2>").append(o);
          }
          else
	     reportBuffer.append("<TD align=\"center\">-");
	  
          reportBuffer.append("</TD>\n");
      }
      reportBuffer.append("</TR>\n");
    }
    return reportBuffer;
  

   }


   /**
    * Returns the labels of the parent rows that are currently collapsed, each mapped to Boolean
    * false. sort passes this table to closeRows, which only checks whether a key is present, so
    * the value itself carries no meaning.
    */
   public Hashtable getClosedRows(){
     synchronized (this) 
     {
            HDataObject hdo = null;
		
			Hashtable h = new Hashtable();
		
			int count = getExpandedRowCount();
			
			for(int i=0; i< count; i++)
			{
			  if(getDescendantCount(i) > 0)
			  {
			    hdo = (HDataObject) getExpandedData(0, i);
				if(!hdo.isExpanded())
				{
				   DTreeSimpleChild dt = (DTreeSimpleChild) hdo.getData();
                   h.put(dt.getLabel(), Boolean.valueOf(false));
				}
			  }
		    }
			
			return h;
     } 
   }
	
   
   /**
    * Maps a 0-based index among visible rows to the underlying row and returns that row's data.
    * The loop counts visible rows until the count reaches visualRow, which leaves i one past the
    * match, hence the i--. Example: with rows 0 and 2 visible and row 1 hidden, visualRow 1 stops
    * with i at 3, and the method returns the data of row 2.
    */
   public VtdDataRow getDataForRow(int visualRow)
   {
      synchronized (m_treeLock) {
	  	int row = -1, i = 0;
		
	    for (; i< getExpandedRowCount() && row < visualRow ; i++)
	    {
		  if(isRowVisible(i))
		  {
		     row++;
		  }
		}
		
		i--;
		 
        return m_treeRows.getDataAtRow(i);
      }
   }

   public int getDescendantCount(int row)
   {
     // At the top level the row is -1; there the root rows
     // (those without a parent) are counted here.
 
     if(row == -1)
     {
        // Count all with parent = -1;
        int count = 0;
        for (int i = 0; i< getExpandedRowCount(); i++)
        {
          int parent = getParentRow(i);
	  if(parent == -1)
          {
             count++;
          }
        }
        return count;
     }
     else
        return super.getDescendantCount(row);
   }
   
   //***********************************************************************
   //
   // Name:          getInstanceIcon
   //
   // Purpose:       Retrieves the database type image for the Instance Column
   //                
   // Logic:         if database type is in the table,
   //                   retrieve the Icon and return it. 
   //                else
   //                   load the image for the type.
   //                   If the image is "notLoaded", 
   //                      load it again from the default location (ImgDir)
   //                      followed by the type.
   //                   Add the new image to the table
   //                Return the image.
   //
   //***********************************************************************
   private Image getInstanceIcon(String type) {

     // A null type gives no icon and adds nothing to the cache.
     if (type == null)
        return null;

     // Initialize Image to null.
     Image imageToReturn = null;

     // Verify that the variablehashtable is not null. 
     if (m_iconTable == null){
        m_iconTable = new Hashtable();
     }

     // Check to see if the type we've saved to our hash table.
     imageToReturn = (Image) m_iconTable.get(type);	
     // Whatever the retry returns is cached as is, so a type whose second load also fails keeps
     // the placeholder and is never loaded again.
     if (imageToReturn == null) {

        // Load the image for the type.
        imageToReturn = VtdImages.getImageFromStr ( type);  
        if ( imageToReturn == s_notLoaded ) {    	
           imageToReturn = VtdImages.getImageFromStr (s_imgDir + type) ;   
        }
      
	// Add the new Image for this type to the table.
        m_iconTable.put(type, imageToReturn);
          
        if (Vtd.CHTDEBUG) Vtd.CHTTRACE("Adding icon "  + type);

     }   
    return imageToReturn;  
  }



   
   /**
    * Removes the current root rows, then builds VtmTreeDataRows from targetRows and lets it create
    * the row structure before updateData fills the cells. An empty vector leaves m_treeRows null
    * and adds no rows. Collapse state is not set here; the constructor follows this call with
    * closeRows(null).
    */
   public void setData(Vector targetRows)
   {
      synchronized (this) 
      { 
	 int i = 0;
         synchronized (m_treeLock) {
   	   // The -1 case of getDescendantCount counts the rows that have no parent.
   	   if (this.getDescendantCount(-1) > 0)
	     this.removeRows(0,getDescendantCount(-1));
	 
      
           // Create the row
           int rowCount = targetRows.size(); 
	    
           if(rowCount == 0)
	     m_treeRows = null;
	   else 
           {  
             m_treeRows = new VtmTreeDataRows(targetRows);
             // The rows created here are the ones that updateData then fills by index.
             m_treeRows.createRows(VtmTreeDataSource.this);
           }
	 
 	   updateData(rowCount);
         }
      }
   }
   
   /**
    * Saves the collapsed parents by label, sorts the helper by column and direction, recreates the
    * rows and refills every cell, then reapplies the saved state. closeRows runs after m_treeLock
    * is released but still under this object's monitor. Nothing happens while m_treeRows is null.
    */
   public void sort(int column, boolean ascending)
   {
     synchronized (this) 
     {
        if(m_treeRows != null)
        {
           Hashtable h = getClosedRows();
           synchronized (m_treeLock) {
              m_treeRows.sort(column, ascending, this);
              m_treeRows.createRows(this);

              updateData(m_treeRows.getRowCount());
 	   } 
           closeRows(h);
	}
     }   
   }

  /**
   * Writes rows 0 to rowCount-1 from m_treeRows. Column 0 gets a tree node with the instance name
   * and its cached icon, and resource j goes to column j+1 as its toString text. Example: a row
   * with three resources fills columns 1 to 3, and any later columns are not written here.
   */
  private void updateData(int rowCount)
  {
    for (int i=0; i<rowCount; i++)
    {
     int j=0;

     VtdDataRow row = m_treeRows.getDataAtRow(i);
	
     // Add Instance
     Vector resources = row.getResources();
     int count = resources.size();

     setExpandedData(INSTNAME_COL, i, new DTreeSimpleChild(row.getInstance(), getInstanceIcon(row.getInstanceIcon())));
     
     for (j=0; j<count; j++)
     {	
       VtdDataItem data = (VtdDataItem) resources.elementAt(j);
       setExpandedData(j+1, i, data.toString());
      }
  	}
  }  
}
