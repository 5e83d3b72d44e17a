/*
 * Feeds rows to a grid from a Vector-backed BaseObjectList, with up to two image columns beside
 * the text columns. The constructor chosen sets the layout: four columns (image, text, image,
 * text) over two-element arrays, two columns (image, item) over plain items, or three columns over
 * arrays with image mode off. Each add, insert and remove changes the list and the grid's row
 * count together, and getData reads the columns back from the stored items.
 */
package oracle.sysman.vt.euser.base;

import java.awt.Image;
import java.util.MissingResourceException;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;

public abstract class BaseImageListDataSource extends AdminGridAndColHeadDataSource
{
    public AdminImage           m_imgBundle = null;
    private ImageLoader         m_imgContainer = null;
    private Image               listImage1 = null;
    private Image               listImage2 = null;
    protected AdminSortedList   objectList;
    /**
     * Set to false only by the no-image constructor; initDataSource sets it true for the other
     * two.
     */
    private boolean             m_isImageList = false;

    public static final int LIST_IMAGE  = 0;
    public static final int LIST_ITEM   = 1;
    public static final int IMG_DB      = 0;
    public static final int IMG_ROLE    = 1;
    public static final int IMG_USER    = 2;
    public static final int IMG_DOM     = 3;
    public static final int IMG_DOM_USER = 4;
    public static final int IMG_DOM_DB = 5;
    public static final int IMG_GLOBAL_ROLE = 6;
    private int m_columnCount;

    protected void createHeaderArray()
    {
    }


    // build a list with NO image
    public BaseImageListDataSource(ImageLoader c)
    {
        // The chained constructor turns image mode on and sets four columns; both are overwritten
        // here, and column 0 has no image because -1 is not above zero.
        this(c, -1, -1);
        m_isImageList = false;
        m_columnCount = 3;
    }

    private void debug (String str)
    {
        AdminTRACE.out("BaseImageListDataSource: " + str);
    }


    // build a two column imagelist with one identical image
    public BaseImageListDataSource(ImageLoader c, int index)
    {
        // Both images are then set from the same index, even when it is zero or less, which the
        // chained constructor would have skipped.
        this (c, index, -1);
        m_columnCount = 2;
        // set the image colume to the same image
        listImage1= getImage (index);
        listImage2= getImage (index);
    }


    // build an imagelist with two images; an index of zero or less leaves that image unset
    public BaseImageListDataSource(ImageLoader c, int tabIndex, int listImageIndex)
    {
        // If initDataSource throws, the exception is only printed and objectList stays null, so
        // getRowCount reports 0. It calls the subclass's getImageFacility and getImagePackage
        // during construction, so those must not rely on the subclass's own fields, which are not
        // yet initialized.
        super(null); // the initDataSource method does the work
        debug("BaseImageListDataSource: enter for ["+tabIndex+"] ["+listImageIndex+"]");
        try
        {
            initDataSource(c);
        } catch (Exception e) {e.printStackTrace();}
        m_columnCount = 4;
        if (tabIndex>0)
            listImage1 = getImage(tabIndex);
        if (listImageIndex>0)
            listImage2 = getImage(listImageIndex);
    }

    // Abstract method must be able to load image from user implementation
    public abstract Image getImage(int index);

    public abstract String getImagePackage();

    public abstract String getImageFacility();

    private void initDataSource (ImageLoader c) throws MissingResourceException
    {
        // load up the image bundle
        String img_facility = getImageFacility();
        String img_package = getImagePackage();
                
        m_isImageList = true;
        m_imgContainer = c;

        m_imgBundle = new AdminImage (img_facility);
        m_imgBundle.setPackage (img_package);

        objectList = new BaseObjectList();
    }

    public void setFirstImage(int index)
    {
        listImage1 = getImage(index);
    }

    public void setSecondImage(int index)
    {
        listImage2 = getImage(index);
    }

    public  void addListItem(Object value)
    {
        debug("addListItem: enter..");
        // The row count equals the list size, so this appends: with 3 items, the new one goes in
        // at index 3.
        int index = getRowCount();
        debug("addListItem: index ="+index);
        insertListItemAt(index, value);
    }

    public void addListItems(Object[] value)
    {
        debug("addListItems: enter..");
        for (int i = 0; i<value.length; i++)
        {
            addListItem(value[i]);
        }
    }

    public void removeListItem(int index)
    {
        ((Vector) objectList).removeElementAt(index);
        removeRows(index, 1);
    }


    public void removeAll()
    {
        int count = getRowCount();
        // Removes index 0 count times, so each pass shifts the remaining items down while the list
        // and the rows shrink together.
        for(int i=0; i<count; i++)
        {
            ((Vector)objectList).removeElementAt (0);
            removeRows (0, 1);
        }
    }

    public Object getListItem (int row)
    {
        return (getData (row));
    }

    public void insertListItemAt (int index, Object value)
    {
        debug("insertListItemAt: ["+index+"] enter..");
        ((Vector)objectList).insertElementAt(value, index);
        debug("addRows at ["+index+"]");
        addRows(index,1);
    }

    public int getColumnCount ()
    {
        return m_columnCount;
    }

    /**
     * In two-column mode this returns the whole item. Otherwise it returns a two-string array,
     * read from columns 1 and 3 in image mode or from columns 1 and 2 otherwise, and those
     * elements must be Strings or the cast fails.
     */
    public Object getData (int row)
    {   
        if (m_isImageList)
        {
            if (m_columnCount == 2)
                return getData(1, row);
            String str1 = (String)getData(1, row);
            String str2 = (String)getData(3, row);
            return new String [] {str1, str2};
        }
        else
        {
            String str1 = (String)getData(1, row);
            String str2 = (String)getData(2, row);
            return new String [] {str1, str2};
        }
    }
    public Object getData (int col, int index)
    {   
        if (m_isImageList)
        {
            // In image mode, columns 0 and 2 return the same image for every row, and columns 1
            // and 3 read elements 0 and 1 of the stored array.
            switch (col)
            {
                case 0:
                    return listImage1;
                case 2:
                    return listImage2;
                case 1:
                    if (m_columnCount == 2)
                        return ((Vector) objectList).elementAt (index);
                    else
                        return ((Object[])((Vector) objectList).elementAt (index))[0];
                case 3:
                    return ((Object[])((Vector) objectList).elementAt (index))[1];
                default:
                    return null;
            }
        }
        else
        {
            if (col == 0)
                return listImage1;
            // Without images, column n reads element n-1, so column 2 gives element 1, and an item
            // that is not an array throws ClassCastException.
            return ((Object[])((Vector) objectList).elementAt (index))[col-1];
        }
    }

    public void setData (int row, Object value)
    {
    }

    public void setData (int col, int row, Object value)
    {
    }

    public int getItemCount()
    {
        return 0;
    }

    public int getRowCount()
    {
        if (objectList == null)
        {
            return 0;
        }
        return ((Vector) objectList).size();
    }
}
