/*
 * Builds the rows of a spreadsheet-style table from replication objects, and keeps a parallel list
 * `items` with one entry per row. addObject appends to that list and fills one new row: a type
 * icon, name, schema, type string, status columns and yes/no flags. findItem maps a row back to
 * its list entry by matching the row's name, schema and type cells, so lookup and removal work
 * even when row and list order differ. The icons are loaded once in the constructor into
 * imageList, indexed by the private type constants.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;

public class VtolRepObjectDataSource 
    extends SortableTwoDDataSource
{      

    /** 
      @members
      This class provides a two-dimensional datasource for displaying replication objects in  a Spreadtable.
     */

    //--->
    // Image Declarations
    public static final int IMAGE=0;
    /**
     * Indexes into imageList, not column numbers. DEFAULT holds the icon for any type that
     * getImage does not list.
     */
    private static final int TABLE           = 0;
    private static final int VIEW            = 1;
    private static final int FUNCTION        = 2;
    private static final int TRIGGER         = 3;
    private static final int PACKAGE         = 4;
    private static final int PKG_BDY         = 5;
    private static final int PROCEDURE       = 6;
    private static final int SYNONYM         = 7;
    private static final int INDEX           = 8;
    private static final int SNAPSHOT        = 9;
    private static final int SEQUENCE        = 10;
    private static final int DEFAULT         = 11;
    /**
     * One past DEFAULT, so imageList has a slot for every icon index 0 through 11.
     */
    private static final int ARRAY_SIZE      = 12;

    /**
     * Column indexes. Together with IMAGE (0), TYPE and STATUS they cover columns 0 through 8,
     * which is why numberOfColumns is 9.
     */
    public static final int NAME         = 1;
    public static final int SCHEMA       = 2;
    private static final int TYPE         = 3;
    private static final int STATUS       = 4;
    private static final int GENERATION_STATUS       = 5;
    public static final int USE_EXISTING_OBJECT = 6;
    public static final int COPY_ROWS           = 7;
    public static final int NEW_ADDED_ROW       = 8;
    public static final int numberOfColumns = 9;        
                           
    protected VxxlRepObjectList items = null;
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");    

    private ImageBundle m_imgBundle;
    private ImageLoader m_imgContainer = null;
    private Image[] imageList = new Image[ARRAY_SIZE];

    /* constructor */
    public VtolRepObjectDataSource(ImageLoader imgContainer)
    {
        // Starts with nine columns and zero rows; rows are only added by addObject.
        super(9, 0);
        m_imgContainer = imgContainer;
        m_imgBundle    = new ImageBundle(m_imgContainer, "Vta");
        // Must run before any addObject, because getImage reads imageList.
        initImages();
        items = new VxxlRepObjectList();
    }

    /**
      @method
      This method adds a replication object to the datasource.
     */
    public void addObject(VbolRepObject object)
    {
        items.addElement(object);  

        // The row count before addRows is the index of the new last row; for example, with 3 rows
        // the object lands in row 3.
        int rowCount = getRowCount();
        addRows(rowCount, 1);

        setData(IMAGE, rowCount, getImage(object.type));
        setData(NAME, rowCount, object.name);
        setData(SCHEMA, rowCount, object.schema);
        // Stores the type as a string. findItem converts it back with getRepObjType, so that round
        // trip must give the same RepObjType for a row to be found.
        setData(TYPE, rowCount, VxxlRepObjectList.getDBStringType(object.type));
        setData(STATUS, rowCount, object.status);
        setData(GENERATION_STATUS, rowCount, object.generateStatus); 

        // do this to avoid getting msgBundle every time
        String YES = msgBundle.getMessage("9450", false); 
        String NO = msgBundle.getMessage("9451", false); 

        // New objects show their own useExisting and copyRows choices. Existing objects show the
        // same message "9385" in both columns.
        if (object.bNewObject)
        {
            setData(USE_EXISTING_OBJECT, rowCount, object.useExisting ? YES : NO);
            setData(COPY_ROWS, rowCount, object.copyRows ? YES : NO);
        }
        else
        {
            setData(USE_EXISTING_OBJECT, rowCount, msgBundle.getMessage("9385", false));
            setData(COPY_ROWS, rowCount, msgBundle.getMessage("9385", false));
        }
        // Keeps the bNewObject flag in the ninth column as a Boolean.
        setData(NEW_ADDED_ROW, rowCount, new Boolean(object.bNewObject));
    }

    /* returns the index of the object that is being searched for */
    private int findItem(int dataRow)
    {
        int size = items.size();
        // Matches on the cell values, not the row position. If two objects share schema, name and
        // type, the first one in items wins.
        String dataName = (String) getData(NAME, dataRow);
        String dataSchema = (String) getData(SCHEMA, dataRow);
        RepObjType dataType = VxxlRepObjectList.getRepObjType((String) getData(TYPE, dataRow));

        for (int i=0;i<size;i++) 
        {
            VbolRepObject object = (VbolRepObject)items.elementAt(i);
            if (dataSchema.equals(object.schema) && 
                dataName.equals(object.name) && 
                dataType == object.type)
                return i;
        }
        // -1 means no entry in items matches the row's cells.
        return -1;
    }

    /**
      @method
      returns the column header strings for the SpreadTable 
     */ 
    public String[] getColumnHeaderStrings()
    {
        String[] chs = new String[numberOfColumns];
        chs[IMAGE]= ""; 
        chs[NAME]= msgBundle.getMessage("3501", false); //Name
        chs[SCHEMA]= msgBundle.getMessage("9004", false); //Schema
        chs[TYPE]= msgBundle.getMessage("9027", false); //Type
        chs[STATUS]= msgBundle.getMessage("9018", false); // Status
        chs[GENERATION_STATUS]= msgBundle.getMessage("3551", false); //Generation Status
        chs[USE_EXISTING_OBJECT]= msgBundle.getMessage("9383", false); // Use Existing Object
        chs[COPY_ROWS]= msgBundle.getMessage("9384", false); // Copy Rows
        // This header is a literal string, not a message from the bundle.
        chs[NEW_ADDED_ROW] = "New Added Row";

        return chs;
    }
    /* returns the appropriate image for a given repobjtype */
    private Image getImage(RepObjType type)
    {
        // Compares by reference against the RepObjType constants. Any type not listed here,
        // including null, falls back to the DEFAULT icon.
        if (type == RepObjType.TABLE) return (imageList[TABLE]);
        if (type == RepObjType.INDEX) return (imageList[INDEX]);
        if (type == RepObjType.SNAPSHOT) return (imageList[SNAPSHOT]);
        if (type == RepObjType.SYNONYM) return (imageList[SYNONYM]);
        if (type == RepObjType.TRIGGER) return (imageList[TRIGGER]);
        if (type == RepObjType.VIEW) return (imageList[VIEW]);
        if (type == RepObjType.PROCEDURE) return (imageList[PROCEDURE]);
        if (type == RepObjType.FUNCTION) return (imageList[FUNCTION]);
        if (type == RepObjType.PACKAGE) return (imageList[PACKAGE]);
        if (type == RepObjType.PACKAGE_BODY) return (imageList[PKG_BDY]);
        if (type == RepObjType.SEQUENCE) return (imageList[SEQUENCE]);
        return (imageList[DEFAULT]);
    }

    /**
      @method
      returns the replication object at a given row 
     */ 
    public VbolRepObject getObjectAtRow(int dataRow)
    {

        // Returns null when findItem finds no entry matching the row.
        int index = findItem(dataRow);
        if (index!=-1)
            return items.objectAtIndex(index);
        else
            return null;
    }

    private void initImages()
    {
        imageList[TABLE]       = m_imgBundle.getImage("2101"); 
        imageList[VIEW]        = m_imgBundle.getImage("2102"); 
        imageList[FUNCTION]    = m_imgBundle.getImage("2108"); 
        imageList[TRIGGER]     = m_imgBundle.getImage("2113"); 
        imageList[PACKAGE]     = m_imgBundle.getImage("2109"); 
        imageList[PKG_BDY]     = m_imgBundle.getImage("2110"); 
        imageList[PROCEDURE]   = m_imgBundle.getImage("2111"); 
        imageList[SYNONYM]     = m_imgBundle.getImage("2103"); 
        imageList[INDEX]       = m_imgBundle.getImage("2112");
        imageList[SNAPSHOT]    = m_imgBundle.getImage("2122");
        imageList[SEQUENCE]    = m_imgBundle.getImage("2104");
        imageList[DEFAULT]     = m_imgBundle.getImage("2000");
    }

    /**
     * Remove all the rows in the list
     */
    public void removeAllRows()
    {
        // Clears the table rows and the parallel list together, so they stay in step.
        this.removeRows(0, getRowCount());
        items.removeAllElements();
    }

    public void removeRowAt(int index)
    {
        // The argument is a table row index. It is turned into an items index, and nothing changes
        // in either the table or the list when no entry matches.
        int i = findItem(index);
        if (i != -1) // found
        {
            items.removeObject(i);
            removeRows(index, 1);
        }
    }
}
