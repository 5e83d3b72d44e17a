/*
 * Holds the state of one database link. Its name and source database are fixed when it is built,
 * while its propagation mode and two transaction counts can change through setters.
 */
package oracle.sysman.vtl;

public class VtlDBLink
{

    /**
     * These are the propagation values. The constructor and setPropagation store any int without
     * checking it against them.
     */
    public static final int ASYNC = 0;
    public static final int SYNC = 1;
    public static final int UNKNOWN = 2;
    private String _name=null;
    private String _srcDB=null;
    private int    _propagation;
    /**
     * Both counts stay at -1 until a setter stores a value, which keeps an unset count apart from
     * a real count of zero.
     */
    private int    _numTransactions=-1;
    private int    _numTransactionErrors=-1;

    public VtlDBLink(String name, int propagation, String srcDB)
    {
        _name=name;
        _propagation = propagation;
        _srcDB = srcDB;
    }

    public String getName()
    {
        return _name;
    }

    public int getNumTransactionErrors()
    {
        return _numTransactionErrors;
    }

    public int getNumTransactions()
    {
        return _numTransactions;
    }

    public int getPropagation()
    {
        return _propagation;
    }

    public String getSourceDB()
    {
        return _srcDB;
    }

    public void setNumTransactionErrors(int val)
    {
        _numTransactionErrors = val;
    }

    public void setNumTransactions(int val)
    {
        _numTransactions = val;
    }

    public void setPropagation(int val)
    {
        _propagation = val;
    }
}
