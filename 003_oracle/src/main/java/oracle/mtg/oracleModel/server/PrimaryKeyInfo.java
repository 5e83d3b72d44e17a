package oracle.mtg.oracleModel.server;

/**
 * a primary key definition
 **/
public class PrimaryKeyInfo
{
    /** key id */
    private int         _keyId;

    /** owner of the table */
    private String      _owner;

    /** table id */
    private int         _tableId;

    /** database id */
    private int         _databaseId;

    /** column name */
    private String      _columnName;

    /** order of the column in key */
    private int         _columnOrder;

    /** name of primary key */
    private String      _keyName;

    /** index id */
    private int         _indexId;

    /**
     * constructor
     **/
    public PrimaryKeyInfo()
    {
    }

    /** key constraint name */
    public String         name;
    
    /** order the column is in the key constraint */
    public int            order;

    /**
     * set owner of the table
     * @param - owner   owner of the table
     **/
    public final void setOwner(String owner)
    {
        // One instance holds a single column of a key. A key with several columns needs one
        // instance per column, told apart by column order.
        _owner = owner;
    }

    /**
     * set column name
     * @param - columnName
     **/
    public final void setColumnName(String columnName)
    {
        _columnName = columnName;
    }

    /**
     * set key name
     * @param - keyName name of primary key
     **/
    public final void setKeyName(String keyName)
    {
        // Sets only _keyName. The public field name is separate and is not updated here.
        _keyName = keyName;
    }

    /**
     * set key id
     * @param - keyId key id
     **/
    public final void setKeyId(int keyId)
    {
        _keyId = keyId;
    }

    /**
     * set column order
     * @param - columnOrder position of column in key
     **/
    public final void setColumnOrder(int columnOrder)
    {
        // Sets only _columnOrder. The public field order is separate and is not updated here.
        _columnOrder = columnOrder;
    }

    /**
     * set index id
     * @param - indexId index id
     **/
    public final void setIndexId(int indexId)
    {
        _indexId = indexId;
    }
    
    /**
     * set table id
     * @param - tableId
     **/
    public final void setTableId(int tableId)
    {
        _tableId = tableId;
    }
    
    /**
     * set database id
     * @param - databaseId
     **/
    public final void setDatabaseId(int databaseId)
    {
        _databaseId = databaseId;
    }

    /**
     * get owner
     * @return owner of the table
     **/
    final String getOwner()
    {
        // These getters are package-private, so only this package can read them back. getKeyName
        // is the only public one.
        return _owner;
    }    
    
    /**
     * get column name
     **/
    final String getColumnName()
    {
        return _columnName;
    }    
    
    /**
     * get the key constraint name
     **/
    public final String getKeyName()
    {
        return _keyName;
    } 
    
    /**
     * get column order
     * @return column order
     **/
    final int getColumnOrder()
    {
        return _columnOrder;
    }    
    
    /**
     * get key id
     * @return key id
     **/
    final int getKeyId()
    {
        // The int getters return 0 when the matching setter was never called.
        return _keyId;
    }       
    
    /**
     * get index id
     * @return index id
     **/
    final int getIndexId()
    {
        return _indexId;
    }     
    
    /**
     * get table id
     * @return table id
     **/
    final int getTableId()
    {
        return _tableId;
    }    
    
    /**
     * get database id 
     * @return database id
     **/
    final int getDatabaseId()
    {
        return _databaseId;
    }

}
