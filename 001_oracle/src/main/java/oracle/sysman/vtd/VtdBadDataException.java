package oracle.sysman.vtd;

/**
 * Thrown when there is a problem with the data in a VtdDataRow.
 * <p>
 * To help locate the source of the problem, the row and resource
 * number involved in the discovered error should be recorded when
 * this exception is thrown.
 */

public class VtdBadDataException extends VtdException
{
    /**
     * Counts only string-based resource columns, as given by whoever throws this exception.
     */
    private int m_resourceNum;
    private VtdDataRow m_row;

    /**
     * Constructor.
     *
     * @param mesg The error mesg to log.
     * @param row The row the bad data was detected in.
     * @param resourceNum The resource column number -- including only
     *    string based resources -- corresponding to where the bad data
     *    was detected.
     */
    
    public VtdBadDataException(String mesg, VtdDataRow row, int resourceNum)
    {
        // Both the row and the resource number are kept so callers can find where the bad data was
        // detected; either may be whatever value the thrower passed.
        super(mesg);
        m_row = row;
        m_resourceNum = resourceNum;
    }
    
    /**
     * Returns the resource number corresponding to where the bad data
     * was detected. Only string based resources are included in the
     * count.
     */
    
    public int getResourceNumber() { return m_resourceNum; }
    
    /**
     * Returns the row where the problem occurred.
     */
    
    public VtdDataRow getRow() { return m_row; }
}
