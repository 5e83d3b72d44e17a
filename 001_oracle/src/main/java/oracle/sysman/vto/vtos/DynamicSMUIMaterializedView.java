package oracle.sysman.vto.vtos;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Editable materialized view that sends property change events to registered listeners.
 */
public abstract class DynamicSMUIMaterializedView extends SMUIMaterializedView
{
    /**
     * The PROPERTY_ constants name the properties passed to firePropertyChange and heard by
     * listeners.
     */
    public static final String PROPERTY_NAME = "_name";
    public static final String PROPERTY_SCHEMA = "_schema";
    public static final String PROPERTY_TABLESPACE_NAME = "_tablespaceName";
    public static final String PROPERTY_SUBQUERY = "_subquery";
    public static final String PROPERTY_BUILD_IMMEDIATE = "_buildImmediate";
    public static final String PROPERTY_INDEX_NAME_LIST = "_indexNameList";
    public static final String PROPERTY_INDEX_COLUMN_NAME_LIST = "_indexColNameList";
    public static final String PROPERTY_PARTITION_CLAUSE = "_partitionClause";
    public static final String PROPERTY_MVIEW_TYPE = "_mviewType";

    /**
     * Created only when the first listener is added, so a view with no listeners keeps no support
     * object.
     */
    private PropertyChangeSupport _propSupport;

    public void addPropertyChangeListener(PropertyChangeListener aPropChgListener)
    {
        if (_propSupport == null)
        {
            // The view itself is given as the source of every event.
            _propSupport = new PropertyChangeSupport(this);
        }

        _propSupport.addPropertyChangeListener(aPropChgListener);
    }

    /**
     * Before any listener is added, events are dropped instead of throwing.
     */
    protected void firePropertyChange(String propName, Object oldVal, Object newVal)
    {
    	if(_propSupport != null)
    		_propSupport.firePropertyChange(propName, oldVal, newVal);
    }

    public abstract boolean getBuildImmediate();

    /**
     * Removing before any add does nothing.
     */
    public void removePropertyChangeListener(PropertyChangeListener aPropChgListener)
    {
        if (_propSupport != null)
        {
            _propSupport.removePropertyChangeListener(aPropChgListener);
        }
    }

    /**
     * Set value for build immediate attribute
     *
     * @param  flag Value to be set for build immediate attribute
     */
    public abstract void setBuildImmediate(boolean flag);

    /**
     * Set list of column names upon which index is to be set
     *
     * @param  indexColName List of column names upon which index is to be set
     */
    public abstract void setIndexColNameList(String indexColName);

    /**
     * Set list of index names upon which index is to be set
     *
     * @param  indexName List of index names upon which index is to be set
     */
    public abstract void setIndexNameList(String indexName);

    /**
     * Set the Materialized view type
     *
     * @param  type Materialized view type
     */
    public abstract void setMViewType(int type);

    /**
     * Set Materialized view name
     *
     * @param  name Name to be set to the Materialized view
     */
    public abstract void setName(String name);

    /**
     * Set Partition clause
     *
     * @param  partition Partition clause
     */
    public abstract void setPartitionClause(String partition);

    /**
     * Set refresh method for materialized view.
     *
     * @param  flag Refresh method
     */
    public abstract void setRefreshMethod(String flag);

    /**
     * Set the schema to which the materialized view is to be set
     *
     * @param  schema Schema to be set
     */
    public abstract void setSchema(SMUISchema schema);

    /**
     * Set query/subquery upon which materialized view is to be based
     *
     * @param  subQuery SubQuery for materialized view
     */
    public abstract void setSubquery(String subQuery);

    /**
     * Set Tablespace name
     *
     * @param  tabspaceName Tablespace name to be set
     */
    public abstract void setTablespaceName(String tabspaceName);
}
