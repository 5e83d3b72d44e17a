/*
 * Holds the values that identify one SQL statement for explain-plan work: address, hash value,
 * child number, command type, issuing user and outline category. Each constructor sets a subset of
 * them by delegating to a smaller constructor and then assigning its own extra field, so the trace
 * lines appear in delegation order. Getters return the stored values unchanged. Setters overwrite
 * a single field and trace it under the same TraceUtility.ON check as the constructors.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import oracle.sysman.vc.sqlPerf.TraceUtility;

public class SqlExplainContextData
{
    private String m_issuingUser = "";
    private String m_outlineCategory = "";
    /**
     * A constructor leaves -1 in the numeric fields, and an empty string in the text fields, for
     * any value it is not given; for example, the issuingUser-only constructor keeps address -1
     * and child number -1.
     */
    private long m_address = -1;
    private String m_hashValue = "";
    private int m_childNumber = -1;
    private int m_commandType = -1;

    public SqlExplainContextData()
    {

    }

    /**
     * Every constructor that takes an address and hash value runs through this one, so these two
     * trace lines are always emitted first.
     */
    public SqlExplainContextData(long address, String hashValue)
    {
        this.m_address = address;
        this.m_hashValue = hashValue;

        // The debug strings are built only when tracing is on, so the concatenation costs nothing
        // otherwise.
        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Address: " + this.m_address);
            TraceUtility.debug("SQL Context Hash Value: " + this.m_hashValue);
        }
    }

    public SqlExplainContextData(int commandType, long address, String hashValue)
    {
        this(address, hashValue);

        this.m_commandType = commandType;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Command Type: " + this.m_commandType);
        }
    }

    /**
     * Child number is assigned only after the base constructor returns, so its trace line follows
     * the address and hash lines.
     */
    public SqlExplainContextData(long address, String hashValue, int childNumber)
    {
        this(address, hashValue);

        this.m_childNumber = childNumber;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Child#: " + this.m_childNumber);
        }
    }

    public SqlExplainContextData(long address, String hashValue, int childNumber, String issuingUser)
    {
        this(address, hashValue, childNumber);

        this.m_issuingUser = issuingUser;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Schema: " + this.m_issuingUser);
        }
    }

    /**
     * Calls chain 68 to 56 to 44 to 20, so one call traces address, hash, child number, schema and
     * outline category in that order.
     */
    public SqlExplainContextData(long address, String hashValue, int childNumber, String issuingUser,
            String outlineCategory)
    {
        this(address, hashValue, childNumber, issuingUser);

        this.m_outlineCategory = outlineCategory;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Outline Category: " + this.m_outlineCategory);
        }
    }

    /**
     * Address, hash value, child number and command type keep their defaults here.
     */
    public SqlExplainContextData(String issuingUser)
    {
        this.m_issuingUser = issuingUser;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Schema: " + this.m_issuingUser);
        }
    }

    /**
     * Chains through the command-type constructor and then the base constructor, so the schema is
     * set and traced last.
     */
    public SqlExplainContextData(String issuingUser, int commandType, long address, String hashValue)
    {
        this(commandType, address, hashValue);

        this.m_issuingUser = issuingUser;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Schema: " + this.m_issuingUser);
        }
    }

    /**
     * Chains through the issuingUser-only constructor, so only the schema and outline category
     * differ from the defaults.
     */
    public SqlExplainContextData(String issuingUser, String outlineCategory)
    {
        this(issuingUser);

        this.m_outlineCategory = outlineCategory;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Outline Category: " + this.m_outlineCategory);
        }
    }

    /**
     * Unboxing a null Integer or Long throws NullPointerException before any field is assigned,
     * whereas a null hashValue is simply stored.
     */
    public SqlExplainContextData(Integer commandType, Long address, String hashValue)
    {
        this(commandType.intValue(), address.longValue(), hashValue);
    }

    public SqlExplainContextData(Long address, String hashValue)
    {
        this(address.longValue(), hashValue);
    }

    public SqlExplainContextData(String issuingUser, Integer commandType, Long address, String hashValue)
    {
        this(issuingUser, commandType.intValue(), address.longValue(), hashValue);
    }

    public long getAddress()
    {
        return this.m_address;
    }

    public int getChildNumber()
    {
        return this.m_childNumber;
    }

    public int getCommandType()
    {
        return this.m_commandType;
    }

    public String getHashValue()
    {
        return this.m_hashValue;
    }

    public String getIssuingUser()
    {
        return this.m_issuingUser;
    }

    public String getOutlineCategory()
    {
        return this.m_outlineCategory;
    }

    /**
     * No validation is done, so negative or any other values are stored exactly as passed.
     */
    public void setAddress(long address)
    {
        this.m_address = address;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Address: " + this.m_address);
        }
    }

    public void setChildNumber(int childNumber)
    {
        this.m_childNumber = childNumber;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Child#: " + this.m_childNumber);
        }
    }

    public void setCommandType(int commandType)
    {
        this.m_commandType = commandType;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Command Type: " + this.m_commandType);
        }
    }

    public void setHashValue(String hashValue)
    {
        this.m_hashValue = hashValue;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Hash Value: " + this.m_hashValue);
        }
    }

    public void setIssuingUser(String issuingUser)
    {
        this.m_issuingUser = issuingUser;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Schema: " + this.m_issuingUser);
        }
    }

    public void setOutlineCategory(String outlineCategory)
    {
        this.m_outlineCategory = outlineCategory;

        if (TraceUtility.ON)
        {
            TraceUtility.debug("SQL Context Outline Category: " + this.m_outlineCategory);
        }
    }
}
