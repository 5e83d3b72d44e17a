/*
 * Orders `OutlineMgmtItem` objects for `VxxSortedList`, comparing only the fields whose bits are
 * set in a mask. `compareWithMask` tests fields in a fixed order: id, name, SQL text, used,
 * category, creator, timestamp, version. The first nonzero result decides the order. `m_ascending`
 * reverses every field except id. Arguments that are not `OutlineMgmtItem` objects compare as
 * equal.
 */
package oracle.sysman.vt.outlineMgmt;

import oracle.sysman.vxx.VxxSortedList;

public class OutlineMgmtSortedList extends VxxSortedList
{
    /**
     * Each mask is a single bit, so masks combine with OR; `NAME_MASK|CATEGORY_MASK` (0x12)
     * compares names and falls back to category only when the names are equal.
     */
    public final static int ID_MASK        = 0x0001; 
    public final static int NAME_MASK      = 0x0002;
    public final static int SQL_TEXT_MASK  = 0x0004;
    public final static int USED_MASK      = 0x0008;
    public final static int CATEGORY_MASK  = 0x0010;
    public final static int CREATOR_MASK   = 0x0020;
    public final static int TIMESTAMP_MASK = 0x0040;
    public final static int VERSION_MASK   = 0x0080;

    /**
     * Read on every comparison, so a change through `setAscending` takes effect on the next call
     * to `compareWithMask`.
     */
    private boolean  m_ascending = true;

    public OutlineMgmtSortedList(int sortCol)
    {
		super(sortCol);
    }
    
    public void checkInstanceOf(Object obj) throws ClassCastException
    {
        // The cast itself is the check: anything that is not an `OutlineMgmtItem` throws
        // `ClassCastException` to the caller.
        OutlineMgmtItem OutlineMgmtItemObj = (OutlineMgmtItem) obj;
    }
    
    /** compare ONLY for the fields set in the mask */
    public int compareWithMask(Object lObj, Object rObj, int mask)
    {
        int retVal = 0;
        try
        {
            OutlineMgmtItem l = (OutlineMgmtItem) lObj;
            OutlineMgmtItem r = (OutlineMgmtItem) rObj;

            // The id result is never negated, so ids order ascending whatever `m_ascending` holds.
            if ( retVal == 0 && (mask&ID_MASK)>0 )
            {
                retVal = l.m_id - r.m_id;
            }

            if ( retVal == 0 && (mask&NAME_MASK)>0 )
            {
                // Uses the lexicographic `String.compareTo`, and negates the result for descending
                // order.
                if ( m_ascending )                
                    retVal = l.m_name.compareTo(r.m_name);       
                else   
                    retVal = -l.m_name.compareTo(r.m_name);                 
            }

            if ( retVal == 0 && (mask&SQL_TEXT_MASK)>0 )
            {
                if ( m_ascending )                
                    retVal = l.m_sqlText.compareTo(r.m_sqlText);       
                else   
                    retVal = -l.m_sqlText.compareTo(r.m_sqlText);                 
            }

            // Ascending, a used item against an unused one gives 1, so unused items come first;
            // descending puts used items first.
            if ( retVal == 0 && (mask&USED_MASK)>0 )
            {
                // use a boolean comparison.                 
                if ( l.m_used == r.m_used)
                {
                    retVal = 0;
                }   
                else
                if ( m_ascending )                
                    retVal = (l.m_used)? 1:-1;       
                else   
                    retVal = (l.m_used)? -1:1;       
            }
            
            if ( retVal == 0 && (mask&CATEGORY_MASK)>0 )
            {
                if ( m_ascending )                
                    retVal = l.m_category.compareTo(r.m_category);       
                else   
                    retVal = -l.m_category.compareTo(r.m_category);                 
            }

            if ( retVal == 0 && (mask&CREATOR_MASK)>0 )
            {
                if ( m_ascending )                
                    retVal = l.m_creator.compareTo(r.m_creator);       
                else   
                    retVal = -l.m_creator.compareTo(r.m_creator);                 
            }

            // Timestamp and version use their own types' `compareTo`, negated for descending
            // order.
            if ( retVal == 0 && (mask&TIMESTAMP_MASK)>0 )
            {
            	if ( m_ascending )                
            		retVal = l.m_timestamp.compareTo(r.m_timestamp);       
                else   
                	retVal = -l.m_timestamp.compareTo(r.m_timestamp);                 
            }
        
            if ( retVal == 0 && (mask&VERSION_MASK)>0 )
            {
            	if ( m_ascending )                
            		retVal = l.m_version.compareTo(r.m_version);       
                else   
                	retVal = -l.m_version.compareTo(r.m_version);                 
            }
        }                
        catch (ClassCastException ce)
        {
            // Only a cast failure is caught here; the items then count as equal, so neither moves
            // relative to the other.
            retVal = 0;
        }
        return retVal;
    }

//	 if ascending
	public boolean isAscending()
	{
	    return m_ascending;  
	}

	// set ascending flag
	public void setAscending(boolean pAscending)
	{
	    m_ascending = pAscending;  
	}

}
