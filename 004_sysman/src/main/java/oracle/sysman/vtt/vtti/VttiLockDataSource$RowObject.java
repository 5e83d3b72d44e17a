/*
 * Holds one row as an array of column strings, either copied item by item from a one-dimensional
 * data source or wrapped around an existing array.
 */
package oracle.sysman.vtt.vtti;

import oracle.ewt.dataSource.ArrayOneDDataSource;

/**
 * internal class RowObject
 */
class RowObject
{
    String m_colItem[];

    /**
     * Each data-source item is cast to String, so a non-String item throws ClassCastException.
     */
    public RowObject(ArrayOneDDataSource colList)
    {
        m_colItem = new String[colList.getItemCount()];

        for(int item = 0; item < colList.getItemCount(); item++)
            m_colItem[item] = (String)colList.getData(item);
    }

    /**
     * Keeps the caller's array reference, so later changes to that array show in this row.
     */
    public RowObject(String[] colList)
    {
        m_colItem = colList;
    }

    int getColCount()
    {
        return m_colItem.length;
    }

    /**
     * Returns the internal array itself, not a copy.
     */
    String[] getColItem()
    {
        return m_colItem;
    }

    String getData(int col)
    {
        return m_colItem[col];
    }
}
