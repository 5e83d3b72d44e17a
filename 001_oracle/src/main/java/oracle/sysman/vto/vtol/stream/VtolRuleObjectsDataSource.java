/*
 * Supplies a grid with one row per rule object and ten columns. The first seven columns are for
 * display; the three columns ending in _I return the raw type, name and owner. populate replaces
 * the rows with the array after getObjects has merged consecutive entries that describe the same
 * object and process, so a DDL rule followed by a DML rule becomes a single "DML and DDL" row.
 * Headers come from the Vtol bundle, and both setData methods do nothing.
 */
package oracle.sysman.vto.vtol.stream;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.stream.ObjectType;
import oracle.sysman.vbo.vbol.stream.VbolRuleObject;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;

public class VtolRuleObjectsDataSource extends VtxGridAndColHeadDataSource
{
    protected static MessageBundle s_msgBundle = new MessageBundle("Vtol");
    private Vector m_objectList = new Vector();
    private String m_columnNames[];
    /**
     * Column indexes, used both as positions in m_columnNames and as the selector in getData.
     */
    public final static int PROCESS_STATUS = 0;
    public final static int OBJECT_NAME    = 1;
    public final static int OBJECT_TYPE    = 2;
    public final static int CHANGE_TYPE    = 3;
    public final static int PROCESS_NAME   = 4;
    public final static int PROCESS_TYPE   = 5;
    public final static int SOURCE_DATABASE = 6;
    /**
     * The _I columns return raw field values rather than formatted text, and their headers reuse
     * message IDs 9027, 3501 and 3969.
     */
    public final static int OBJECT_TYPE_I  = 7;
    public final static int OBJECT_NAME_I  = 8;
    public final static int OBJECT_OWNER_I = 9;
    /**
     * Must be one more than the highest column index, 9, or createHeaderArray and getData will be
     * out of step.
     */
    private final int NUM_COLUMNS          = 10;
    /**
     * getObjects compares ruleType against DDL and DML and writes DML_DDL into merged rows.
     */
    private final static String DDL        = "DDL";
    private final static String DML        = "DML";
    private final static String DML_DDL    = "DML and DDL";

    public VtolRuleObjectsDataSource(NullOneDDataSource _datasource)
    {
        super(_datasource);
        createHeaderArray();
    }//-- constructor

    protected void createHeaderArray()
    {
        m_columnNames = new String[NUM_COLUMNS];
        m_columnNames[PROCESS_STATUS]     = s_msgBundle.getMessage("9018", false);
        m_columnNames[OBJECT_NAME]        = s_msgBundle.getMessage("3501", false);
        m_columnNames[OBJECT_TYPE]        = s_msgBundle.getMessage("9027", false);
        m_columnNames[CHANGE_TYPE]        = s_msgBundle.getMessage("8977", false);
        m_columnNames[PROCESS_NAME]       = s_msgBundle.getMessage("8978", false);
        m_columnNames[PROCESS_TYPE]       = s_msgBundle.getMessage("8979", false);
        m_columnNames[SOURCE_DATABASE]    = s_msgBundle.getMessage("8829", false);
        m_columnNames[OBJECT_TYPE_I]      = s_msgBundle.getMessage("9027", false);
        m_columnNames[OBJECT_NAME_I]      = s_msgBundle.getMessage("3501", false);
        m_columnNames[OBJECT_OWNER_I]     = s_msgBundle.getMessage("3969", false);
    }//-- createHeaderArray

    public int getColumnCount()
    {
        return NUM_COLUMNS;
    }//-- getColumnCount

    public Object getData(int _col)
    {
        return m_columnNames[_col];
    }//-- getData

    /**
     * _row indexes the merged list, and an out-of-range row makes Vector.elementAt throw. Any
     * column index outside the ten defined returns null.
     */
    public Object getData(int _col, int _row)
    {
        Object returnVal = null;
        VbolRuleObject vro = (VbolRuleObject) m_objectList.elementAt(_row);

        if (_col == OBJECT_NAME)
        {
            // Quotes are added only where needed. Table names are prefixed with their quoted owner
            // and a dot, for example owner.name, while database and schema entries show the name
            // alone.
            returnVal = (VtxQuotedTextField.addQuotesIfNeeded(vro.name));
            if (vro.type == ObjectType.TABLE)
            {
                returnVal = (VtxQuotedTextField.addQuotesIfNeeded(vro.owner)+"."+returnVal);
            }
        }

        else if (_col == OBJECT_TYPE)
        {
            // Only DATABASE, SCHEMA and TABLE are translated; any other type leaves the cell null.
            if (vro.type == ObjectType.DATABASE)
            {
                returnVal = s_msgBundle.getMessage("4084", false);
            }
            else if (vro.type == ObjectType.SCHEMA)
            {
                returnVal = s_msgBundle.getMessage("9004", false);
            }
            else if (vro.type == ObjectType.TABLE)
            {
                returnVal = s_msgBundle.getMessage("9005", false);
            }
        }

        else if (_col == CHANGE_TYPE)
        {
            returnVal = vro.ruleType;
        }

        else if (_col == PROCESS_NAME)
        {
            returnVal = vro.processName;
        }

        else if (_col == PROCESS_TYPE)
        {
            returnVal = vro.processType;
        }

        else if (_col == SOURCE_DATABASE)
        {
            returnVal = vro.sourceDatabase;
        }

        else if (_col == PROCESS_STATUS)
        {
            returnVal = vro.processStatus;
        }
        else if (_col == OBJECT_TYPE_I)
        {
            returnVal = vro.type;
        }
        else if (_col == OBJECT_NAME_I)
        {
            returnVal = vro.name;
        }
        else if (_col == OBJECT_OWNER_I)
        {
            returnVal = vro.owner;
        }
        return (returnVal);
    }//-- getData

    /**
     * Returns the column count, the same value as getColumnCount.
     */
    public int getItemCount()
    {
        return NUM_COLUMNS;
    }//-- getItemCount

    /**
     * Only adjacent matches merge, so an order of T1, T2, T1 yields three rows. Merging changes
     * ruleType on the caller's array element. Example: [T1 DDL, T1 DML, T2 DML] yields two rows,
     * T1 "DML and DDL" and T2 DML. A later matching entry whose type pairs with neither DDL nor
     * DML, such as a repeat of the same type, is absorbed without a new row.
     */
    protected Vector getObjects(VbolRuleObject [] _rules)
    {
        Vector items = new Vector();

        if ((_rules == null) || _rules.length == 0)
        {
            return items;
        }

        VbolRuleObject prevItem = null;

        // Consecutive entries for the same object are merged; a DDL and a DML rule combine into one row
        for (int i = 0; i < _rules.length; i++)
        {
            VbolRuleObject obj = _rules[i];
            if ((prevItem != null) && isSameObject(prevItem,obj))
            {
                if ((prevItem.ruleType.equals(DDL) && obj.ruleType.equals(DML)) ||
                    (prevItem.ruleType.equals(DML) && obj.ruleType.equals(DDL)) )
                {
                    prevItem.ruleType = DML_DDL;
                }
            }
            else
            {
                prevItem = obj;
                items.addElement(obj);
            }
        }
        return items;
    }//-- getObjects

    public int getRowCount()
    {
        if (m_objectList == null)
        {
            return 0;
        }
        else
            return m_objectList.size();
    }//-- getRowCount

    /**
     * Compares name, owner, sourceDatabase, processName and processType with null-aware equality,
     * where two nulls count as equal, and compares type by reference. ruleType and processStatus
     * are not compared, so entries that differ only in those fields count as the same object.
     */
    private boolean isSameObject(VbolRuleObject _obj1, VbolRuleObject _obj2)
    {
        if (((_obj1.name == null) && (_obj2.name != null)) ||
            ((_obj2.name == null) && (_obj1.name != null)))
        {
            return false;
        }
        if ((_obj1.name != null) && (_obj2.name != null) &&
            (!(_obj1.name.equals(_obj2.name))))
        {
            return false;
        }
        if ((_obj1.owner == null) && (_obj2.owner != null) ||
            (_obj2.owner == null) && (_obj1.owner != null))
        {
            return false;
        }
        if ((_obj1.owner != null) && (_obj2.owner != null) &&
            (!(_obj1.owner.equals(_obj2.owner))))
        {
            return false;
        }

        if (_obj1.type != _obj2.type)
        {
            return false;
        }
        if ((_obj1.sourceDatabase == null) && (_obj2.sourceDatabase != null) ||
            ((_obj2.sourceDatabase == null) && (_obj1.sourceDatabase != null)))
        {
            return false;
        }
        if ((_obj1.sourceDatabase != null) && (_obj2.sourceDatabase != null) &&
            (!(_obj1.sourceDatabase.equals(_obj2.sourceDatabase))))
        {
            return false;
        }

        if ((_obj1.processName == null) && (_obj2.processName != null) ||
            ((_obj2.processName == null) && (_obj1.processName != null)))
        {
            return false;
        }
        if ((_obj1.processName != null) && (_obj2.processName != null) &&
            (!(_obj1.processName.equals(_obj2.processName))))
        {
            return false;
        }
        if ((_obj1.processType == null) && (_obj2.processType != null) ||
            ((_obj2.processType == null) && (_obj1.processType != null)))
        {
            return false;
        }
        if ((_obj1.processType != null) && (_obj2.processType != null) &&
            (!(_obj1.processType.equals(_obj2.processType))))
        {
            return false;
        }

        return true;
    }//-- isSameObject

    /**
     * The old row count is removed before the list is replaced, so listeners are told about the
     * rows that actually existed. The rows from the new merged list are then added.
     */
    protected void populate(VbolRuleObject [] _entries)
    {
        removeRows(0, getRowCount());
        m_objectList.removeAllElements();
        m_objectList = getObjects(_entries);
        addRows(0, m_objectList.size());
    }//-- populate

    /**
     * The element is removed from the list before listeners are notified, so getRowCount already
     * reflects the removal.
     */
    protected void removeRow(int _index)
    {
        m_objectList.removeElementAt(_index);
        removeRows(_index,1);
    }//-- removeRow

    /**
     * Empty, so header edits are discarded.
     */
    public void setData(int _col, Object _data)
    {
    }//-- setData

    /**
     * Empty, so cell edits never reach the rule objects.
     */
    public void setData(int _col, int _row, Object _data)
    {
    }//-- setData
}//class VtolRuleObjectsDataSource
