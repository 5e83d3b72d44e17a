package oracle.sysman.vtt;

import java.awt.Image;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vxx.VxxSortVector;

import org.omg.CORBA.SystemException;

/**
 * This class provides support for 1D nested data sources.  A VttNestedDataSource
 * is a TreeDataSource which behaves like a TwoDDataSource but every level of
 * the tree represents a different column of data from the TwoDDataSource that
 * it is based.  Every level of the tree excpet the leaves, should only be
 * expandable and the leaves can be perform expansions in which event, a new child
 * analyzes the parents data, and display it's data.
 *
 * It could be used in several ways but it relies on data being cached in this
 * DataSource so the entire tree will be populated even beyond items which are
 * not visible.  It makes sense to use it only on 1D data which really is 2D
 * data where the second dimension is not visible in the tree, but rather
 * represents other levels of the tree.
 */

public abstract class VttNestedDataSource extends TreeDataSource
{
    private boolean                  _dataReady = false   ;
    private String[]                 _data      = null    ;
    private Hashtable                _childDSs             ; // Contains Vector of data
    private String[]                 _rawData   = null    ;
    private VttNestedDataSource      _parentDS  = null    ;
    private VttRefreshableTwoDDataSource _rootDS     = null    ;
    private String                   _key       = null    ;
    private Image[]                  _icons     = null    ;

    /**
     * Create a new nested 1D data source with the given parameters.
     *
     * @param tree The tree for which this data source will displays data.
     * @param parentDS This data source's parent data source.
     * @param key The column name (key) which represent the key of the column
     *            which this data source analyzes and uses it's data to create
     *            it's children.
     * @param rootDS If the parent data source is null, then this must be non-null
     *            and represents the root (unordered) TwoDDataSource which contains
     *            the data that should be displayed in the tree.  The parent data
     *            source should be null ONLY for a root Nested data source.
     */
    public VttNestedDataSource(DataDrivenTree tree, VttNestedDataSource parentDS,
                               String key, VttRefreshableTwoDDataSource rootDS)
    {
        super(tree);

        _childDSs = new Hashtable(11, 0.9f);
        _parentDS = parentDS;
        _key = key;
        _rootDS = rootDS;

        // Set the list of images to be displayed
        _icons = getImageList();
    }


    //========== PRIVATE METHODS =========================================

    /**
     * Check to see if the data has been read into the memory yet and
     * if not, then do it.  This is a private method as it should only be
     * called privately since every method calls it.
     */
    private synchronized void _checkDataReady()
    {
        // Loading runs once until resetDataReady clears the flag; the synchronized check keeps two
        // callers from filling _childDSs twice.
        if (_dataReady)
        {
            return;
        }

        // Read the data
        _loadData();
    }


    /**
     * Read the data and sort into subcategories for each child
     */
    private void _loadData()
    {
        // A null parent marks the root, which then needs a non-null _rootDS or the refresh call
        // fails.
        if (_parentDS == null)
        {
            // This is a root data source
            _rootDS.refresh();
            // Only the root reads the table, after refreshing it; every lower level works on
            // strings its parent has already split.
            _rawData = new String[((TwoDDataSource) _rootDS).getRowCount()];
            for  (int i = 0; i < _rawData.length; i++)
            {
                _rawData[i] = (String) ((TwoDDataSource) _rootDS).getData(getKeyColumn(), i);
            }
        }
        else
        {
            // Pulling from the parent makes the parent load its own data first, so loading runs
            // from the root down to this level.
            _rawData = _parentDS.getChildData(_key);
        }

        // Group the data by key for easy retrieval later
        int i = 0;
        // The index passed to getKeyValuePair is the position within _rawData, which for a child
        // source is its index inside the parent's group, not the root table row.
        for (i = 0; i < _rawData.length; i++)
        {
            // Get the key and the data value
            String[] kvPair = getKeyValuePair(_rawData[i], i);
            // Rows sharing a key are merged into one child entry; their values keep row order in
            // the Vector, and duplicate values are kept, not collapsed.
            if (_childDSs.containsKey(kvPair[0]))
            {
                ((Vector) _childDSs.get(kvPair[0])).addElement(kvPair[1]);
            }
            else
            {
                Vector vVals = new Vector();
                vVals.addElement(kvPair[1]);
                _childDSs.put(kvPair[0], vVals);
            }
        }

        // Load the _data array with these keys (they will be in the tree)
        _data = new String[_childDSs.size()];
        // Hashtable enumeration order is unspecified, so _data is unordered until the sort below
        // runs.
        Enumeration e = _childDSs.keys();
        i = 0;
        while (e.hasMoreElements())
        {
            _data[i] = (String) e.nextElement();
            i++;
        }

        // Sort all labels for making the tree
        Collator coll = Collator.getInstance();

        CollationKey collKeys[] = new CollationKey[_data.length];
        // Used in place of a null collation key so the sort never meets a null; it sorts like an
        // empty label.
        CollationKey defKey = coll.getCollationKey("");

        for (int m = 0; m < _data.length; m++)
        {
            // Only the text before the first colon decides the order, so "clown: red" and "clown"
            // sort as equals and their relative order is left to the sort.
            int iColonPos = _data[m].indexOf(":");
            if (iColonPos != -1)
            {
                // Only sort on the string to the left of the colon
                collKeys[m] = coll.getCollationKey(_data[m].substring(0, iColonPos));
            }
            else
            {
                collKeys[m] = coll.getCollationKey(_data[m]);
            }
            if (collKeys[m] == null)
            {
                collKeys[m] = defKey;
            }
        }
        // Orders collKeys and _data together, so each key must stay at the same index as the label
        // it was built from.
        VxxSortVector.quickSortItemsByCollKey(collKeys, _data);
        // Set last, so a failure part way leaves the flag false and the next call loads again,
        // adding onto whatever _childDSs already holds.
        _dataReady = true;
    }

    //========== PUBLIC METHODS ==========================================

    /**
     * Return the data in the given table which matches the key in the
     * keyCol.
     */
    protected String[] getChildData(String key)
    {
        // Check if the data is loaded yet
        _checkDataReady();

        // Return data from the hash table
        Vector vAns = (Vector) _childDSs.get(key);
        // An unknown key leaves vAns null and this line throws, so callers must pass a key this
        // level produced.
        String sAns[] = new String[vAns.size()];
        for (int i = 0; i < sAns.length; i++)
        {
            sAns[i] = (String) vAns.elementAt(i);
        }
        return sAns;
    }


    /**
     * getData gets the data in the data source at the specified index.
     */
    protected String getDataAt(int i)
    {
        // No load check here; calling before internal_getItemCount has loaded leaves _data null.
        return _data[i];
    }

    /**
     * getIconat gets the icon for the given row number for the given
     * data source
     */
    protected Image getIconAt(int i)
    {
        return _icons[i];
    }

    /**
     * Override this function to return an array of images to display in
     * the tree.  The data source requires one image for each level of the
     * tree so the list of images will be matched with levels first entry
     * to root and so on.
     */
    public abstract Image[] getImageList();


    /**
     * If this is the parent most data source, then return the
     * VttRefreshableTwoDDataSource.
     */
    public VttRefreshableTwoDDataSource getRootDS()
    {
        return _rootDS;
    }

    /**
     * Return the column of the root VttRefreshableTwoDDataSource whose
     * values are read by a root data source.
     */
    abstract protected int getKeyColumn();

    /**
     * This method returns a String tuple which contains the String for
     * key of this piece of data and the String for the desired data itself.
     * The strategy employed here is that a child is created for each key
     * value in a table but the items under the children only match those
     * with the key value which defines the child.
     *
     * If a tree is laid out like the following:
     *
     * Root
     *   Banana
     *     White
     *     Yellow
     *   Plum
     *     Purple
     *     Yellow
     *   Cherry
     *     Red
     *     Red
     *
     * Another way to view the <key>.<data> relations would be to display
     * the following:
     *
     *   Banana.White
     *   Banana.Yellow
     *   Plum.Purple
     *   Plum.Yellow
     *   Cherry.Red
     *   Cherry.Red
     *
     * For a given piece of data in the table, it would be nice to analyze
     * the contents of the data value and determing a key value and a data
     * value.  Examples of how this might be done is given below.
     *
     * Table:
     *      row 1:  banana: yellow
     *      row 2:  battle ship grey
     *      row 3:  clown: red, clown: blue, clown: orange
     *
     * Displayed Tree statically:
     *  name          name
     *      banana        yellow
     *      battle ship   grey
     *      clown         red
     *                    blue
     *                    orange
     *
     * Displayed tree dynamically
     *  Name          Value    Color
     *    fruit         banana   yellow
     *    fruit         clown    red
     *    fruit         clown    blue
     *    fruit         clown    orange
     *    inanimate     battle ship  grey
     *
     * @param dataValue  This parameter represents the String from which
     *                   keys and data can be analyzed.
     * @param iRow  This parameter represents the row number which the
     *              dataValue came from in the source.
     *
     * @return This function returns an array of two strings which represent a
     *         key-data tuple value.
     */
    protected abstract String[] getKeyValuePair(String dataValue, int iRow);


    /**
     * internal_clearData clears the DataSource.
     */
    protected void internal_clearData()
    {
        // ITEMS ARE SET WITHOUT QUERING
    }


    /**
     * internal_getData gets the data in the DataSource at the specified index.
     */
    protected Object internal_getData(int i)
    {
        // Every item at this level uses the first icon, whatever the level's depth.
        return new TreeItemData(_data[i], _icons[0]);
    }


    /**
     * internal_getItemCount gets the number of data items.
     */
    protected int internal_getItemCount()
    {
        // Check if the data is LOADED yet
        _checkDataReady();
        return _data.length;
    }


    /**
     * internal_setData sets the data in the data source at the specified index.
     */
    protected void internal_setData(int i, Object o)
    {
        // ITEMS ARE SET WITHOUT QUERING
    }

    public void resetDataReady()
   {
      // Clears only this level; children keep their cached groups until each is reset too.
      _dataReady = false;
      _rawData = null;
      _data = null;
      // Emptied rather than replaced, so the next load fills the same table.
      _childDSs.clear();
   }

    public void setRootDS(VttRefreshableTwoDDataSource rootDS)
    {
        _rootDS = rootDS;
    }


    /**
     * Runs the client's CORBA error handling on its own thread; owner and frame are kept but run
     * uses only the exception.
     */
    private static class AppAlertThread extends Thread
    {

       private final VttNestedDataSource owner;

       SystemException exception;
       BufferedFrame   frame;

       // Constructor
       AppAlertThread( VttNestedDataSource     someOwner,
                       SystemException exception,
                       BufferedFrame   frame )
      {

        super ("testThread");

         owner = someOwner;
         this.exception = exception;
         this.frame     = frame;
       }

       // Necessary override of run() in Thread
       public void run()
       {
         Client.corbaExceptionEncountered(exception);
       }
    }

}
