/*
 * Keeps list rows in a Vector-backed object list and presents them as grid columns, with one or
 * two icons placed among the text. Each row is either a single object (two-column image lists) or
 * an Object array whose entries fill the text columns. The mutators change the Vector first and
 * then report the same index range through addRows, removeRows or updateRows, so the inherited
 * grid model stays in step with the list. Column reads go through getData(col,row), which picks a
 * mapping from whether images are contained, whether this is an image list, and m_columnCount.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.esm.Esmo.EsmoEdObjectList;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

//************************************************************************************************
public class EsmtImageListDataSource extends AdminGridAndColHeadDataSource
//************************************************************************************************
{
   // ================================================================
   //  DATA MEMBERS
   // ================================================================
   private AdminImage         m_imgBundle;

   /**
    * listImage1 fills column 0 and listImage2 fills column 2 of an image-inclusive row; both stay
    * null with the icon-less constructor.
    */
   private Image              listImage1           = null;
   private Image              listImage2           = null;
   /**
    * Always read and written through a Vector cast, so the list must remain a Vector subclass;
    * each element is one row.
    */
   protected EsmoEdObjectList objectList;
   /**
    * When false, rows are always Object arrays and column n (n ≥ 1) reads entry n-1; when true,
    * the layout follows m_columnCount.
    */
   private boolean            m_isImageList;
   private boolean            m_imageContained;

   // ================================================================
   //  PUBLIC STATIC CONSTANTS
   // ================================================================
   public static final int LIST_IMAGE =     0;
   public static final int LIST_ITEM  =     1;

   /**
    * Image type codes accepted by getImage, setFirstImage and setSecondImage; any other value
    * falls back to the IMG_LIST_ITEM icon.
    */
   public static final int IMG_DB          = 0;
   public static final int IMG_ROLE        = 1;
   public static final int IMG_USER        = 2;
   public static final int IMG_DOM         = 3;
   public static final int IMG_DOM_USER    = 4;
   public static final int IMG_DOM_DB      = 5;
   public static final int IMG_GLOBAL_ROLE = 6;
   public static final int IMG_DIRECTORY_ENTRY = 7;
   public static final int IMG_LIST_ITEM   = 8;

   // number of columns to show.
   private int m_columnCount;

   //=================================================================
   //  CONSTRUCTORS
   //=================================================================
   public EsmtImageListDataSource (ImageLoader loader)
   {
      super(null);
      // initDataSource must run first: it sets both flags to true, which this constructor then
      // overrides, and it creates the image bundle that getImage needs in the other constructors.
      initDataSource();
      // Text-only layout with three columns: column 0 gives listImage1 (null here) and columns 1
      // and 2 give the first two array entries.
      m_isImageList = false;
      m_columnCount = 3;
   }

   // ----------------------------------------------------------

   public EsmtImageListDataSource (ImageLoader loader, int imageType)
   {
      super (null);
      initDataSource();
      // Two columns: column 0 is the icon and column 1 the row object itself, so rows here need
      // not be arrays; the same icon goes into both image slots.
      m_columnCount = 2;
      this.listImage1 = getImage (imageType);
      this.listImage2 = getImage (imageType);
   }

   // ----------------------------------------------------------

   public EsmtImageListDataSource (ImageLoader loader, int imageType1, int imageType2)
   {
      super (null);
      initDataSource();
      // Four columns alternating icon and text: image1, entry 0, image2, entry 1.
      m_columnCount = 4;
      this.listImage1 = getImage (imageType1);
      this.listImage2 = getImage (imageType2);
   }

// ----------------------------------------------------------

   public void addListItem (Object item)
   {
       // Appends by inserting at the current row count, so the grid is notified exactly as for any
       // other insert.
       insertListItemAt(getRowCount(),item);
   }

// ----------------------------------------------------------

   public void addListItems (Object[] item)
   {
      // Adds one element at a time, so each produces its own one-row addRows notification.
      for(int i =0;i<item.length;i++)
      {
       addListItem(item[i]);
      }
   }

// ----------------------------------------------------------

   protected void createHeaderArray()
   {
   }

// ================================================================
//  PRIVATE METHODS
// ================================================================

private void debug (String mthd)
{
   AdminTRACE.out ("EsmtImageListDataSource: "+mthd);
}

// ================================================================
//  PUBLIC METHODS
// ================================================================

// -----------------------------------------------------------------------------------------------

/**
 * getColumnCount - obtain the # columns in a data row..
 *
 * @return         - col. count
 */
public int getColumnCount ()
{
   int i = 0;
   // When images are not contained, the icon column is dropped from the count: a four-column
   // source then reports 3.
   if (imageContained())
   {
      i = m_columnCount;
   }
   else
      i = m_columnCount - 1;

   return i;
}

// -----------------------------------------------------------------------------------------------
/**
 * getData - obtain the data for a (list) row..
 *
 * @return         - row data
 */
public Object getData (int row)
{
   Object ret = null;
   // Returns a row's text without icons: the row object itself for two columns, otherwise a
   // two-entry String array; with four columns, columns 1 and 3 are read because 0 and 2 hold
   // icons, so a row {"a","b"} yields {"a","b"}.
   if (m_isImageList)
   {
      if (m_columnCount == 2)
         ret = getData (1, row);
      else if (m_columnCount == 3)
      {
         String col1 = (String)getData (1, row);
         String col2 = (String)getData (2, row);
         String[] s = new String[] {
            col1,
            col2
         };
         ret = s;
      }
      else if (m_columnCount == 4)
      {
         String col1 = (String)getData (1, row);
         String col2 = (String)getData (3, row);
         String[] s = new String[] {
            col1,
            col2
         };
         ret = s;
      }
   }
   else
   {
      // Non-image lists read columns 1 and 2, which are array entries 0 and 1.
      String col1 = (String)getData (1, row);
      String col2 = (String)getData (2, row);
      String[] s = new String[] {
         col1,
         col2
      };
      ret = s;
   }
   return ret;
}

// -----------------------------------------------------------------------------------------------

/**
 * getData - obtain the data for a specific column of a (list) row..
 *
 * @return         - row data
 */
public Object getData (int col, int row)
{
   Object ret = null;
   if (imageContained())
      ret = getDataImageInclusive (col, row);
   else
      ret = getDataImageNonInclusive (col, row);

   return ret;
}


private Object getDataImageInclusive (int col, int row)
{
	if (m_isImageList)
   {
      switch (col)
      {
         case 0:
            return listImage1;
         case 1:
         {
            // Two-column rows are plain objects; wider layouts index into the row array.
            if (m_columnCount == 2)
            {
			   return ((Vector)objectList).elementAt (row);
            }			
            else
            {
               Object[] strings = (Object[])((Vector)objectList).elementAt (row);
               return strings[0];
            }
         }
         case 2:
            return listImage2;
         case 3:
         {
            Object[] strings = (Object[])((Vector)objectList).elementAt (row);
            return strings[1];
         }
         default:
            return null;
      }
   }
   else
   {
      // Outside the image-list layout only column 0 is an icon and column n maps to entry n-1, so
      // column 2 returns entry 1.
      if (col == 0)
         return listImage1;
      else
      {
         return ((Object[])((Vector)objectList).elementAt (row))[col - 1];
      }
   }
}
// ----------------------------------------------------------

private Object getDataImageNonInclusive (int col, int row)
{
   // Same mapping as the inclusive case with the icon columns removed: column 0 is the first text
   // entry and column 1 the second.
   if (m_isImageList)
   {
      switch (col)
      {
         case 0:
         {
            if (m_columnCount == 2)
               return ((Vector)objectList).elementAt (row);
            else
            {
               Object[] strings = (Object[])((Vector)objectList).elementAt (row);
               return strings[0];
            }
         }
         case 1:
         {
            Object[] strings = (Object[])((Vector)objectList).elementAt (row);
            return strings[1];
         }
         default:
            return null;
      }
   }
   else
	   return ((Object[])((Vector)objectList).elementAt (row))[col - 1];
}
	

// ----------------------------------------------------------

private Image getImage (int imageType)
{
	// Each type picks a key in the bundle created by initDataSource; unknown types use the same
	// key as IMG_LIST_ITEM.
	switch (imageType)
      {
	  case IMG_DB:
		  return m_imgBundle.getImage ("1014");
	  case IMG_ROLE:
		  return m_imgBundle.getImage ("1002");
	  case IMG_USER:
		  return m_imgBundle.getImage ("1000");
	  case IMG_DOM:
		  return m_imgBundle.getImage ("1001");
	  case IMG_DOM_USER:
		  return m_imgBundle.getImage ("1013");
	  case IMG_DOM_DB:
         return m_imgBundle.getImage ("1011");
	  case IMG_GLOBAL_ROLE:
		  return m_imgBundle.getImage ("1012");
	  case IMG_DIRECTORY_ENTRY:
		  return m_imgBundle.getImage ("1023");
	  case IMG_LIST_ITEM:
		  return m_imgBundle.getImage ("1027");
	  default:
		  return m_imgBundle.getImage ("1027");
	}
}

// ----------------------------------------------------------

public int getItemCount()
{
   // Always 0, regardless of the list; the row count comes from getRowCount instead.
   return 0;
}

// ----------------------------------------------------------

public Object getListItem (int idx)
{
   // Same as getData(row), so the result is the row's text without icons.
   return getData (idx);
}

// ----------------------------------------------------------

public EsmoEdObjectList  getObjectList()
{
   return objectList;
}

// ----------------------------------------------------------

public int getRowCount ()
{
   // A null list counts as empty rather than failing.
   if (objectList == null)
      return 0;
   else
       return ((Vector)objectList).size();
}

// ----------------------------------------------------------

protected boolean imageContained()
{
   return m_imageContained;
}

// ----------------------------------------------------------

private void initDataSource()
{
   m_isImageList = true;
   m_imageContained = true;
   m_imgBundle = new AdminImage ("Esmt");
   objectList = new EsmoEdObjectList ();
}

// ----------------------------------------------------------

public void insertListItemAt (int idx,
                          Object item)
{
   debug("insertListItemAt: ["+idx+"] enter..");
   ((Vector)objectList).insertElementAt (item, idx);
   // The Vector is changed before addRows, so the list already holds the row when the grid is
   // told; idx may equal the row count to append.
   addRows(idx,1);
}

// ----------------------------------------------------------

   public void removeAll()
   {
     // The count is taken once before the loop and index 0 is removed each time, because the
     // remaining elements shift down; each removal is reported separately.
     int rc = getRowCount();
     for(int i=0;i<rc;i++)
     {
       ((Vector)objectList).removeElementAt (0);
       removeRows(0,1);
     }
   }

public void removeListItem (int idx)
{
   ((Vector)objectList).removeElementAt (idx);
   // An index outside the list makes removeElementAt throw ArrayIndexOutOfBoundsException before
   // removeRows is reached.
   removeRows(idx,1);
}

// ----------------------------------------------------------

public void replaceListItemAt (int idx,
                           Object item)
{
   debug("replaceListItemAt: ["+idx+"] enter..");
   ((Vector)objectList).setElementAt (item, idx);
   // Replaces in place, so the row count is unchanged and only updateRows is signalled.
   updateRows(idx,1);
}

// ----------------------------------------------------------

   public void setColumnCount(int i)
   {
      // Changes how getColumnCount and getData read the rows already stored; the rows themselves
      // are not reshaped.
      m_columnCount=i;
   }

// ----------------------------------------------------------

   public void setData (int col, int row, Object data)
   {
      // Only logs; nothing is stored, and a null data value throws NullPointerException from
      // toString.
      debug ("setData ["+col+"] ["+row+"] ["+data.toString()+"]");
   }

// ----------------------------------------------------------

public void setData (int row, Object data)
{


}

// ----------------------------------------------------------

public void setFirstImage (int imageType)
{
   // Takes effect on the next read of column 0; no grid update is signalled.
   this.listImage1 = getImage (imageType);
}

// ----------------------------------------------------------

public void setSecondImage (int imageType)
{
   this.listImage2 = getImage (imageType);
}
}
