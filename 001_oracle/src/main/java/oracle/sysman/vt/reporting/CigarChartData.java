package oracle.sysman.vt.reporting;

/**
 * CigarChartData is used to hold all the necessary data
 * for representation of the CigarChart control.
 */
public class CigarChartData
{
    /** The m_str element name. */
    private String m_strElementName;
    
    /** The m_str element type. */
    private String m_strElementType;
    
    /** The m_str element type label. */
    private String m_strElementTypeLabel;
    /**
     * Option numbers are 1-based: option n is stored at index n-1.
     */
    float[] m_pctValues = null;

    /**
     * Instantiates a new cigar chart data.
     * 
     * @param numOptions
     *            the num options
     */
    public CigarChartData(int numOptions)
    {
        // Java already zeroes new float arrays, so this loop only restates that default.
        m_pctValues = new float[numOptions];
        for (int i = 0; i < numOptions; i++)
            m_pctValues[i] = (float) 0;
    }

    /**
     * Gets the pct value.
     * 
     * @param option
     *            the option
     * 
     * @return the pct value
     */
    public float getPctValue(int option)
    {
        // An option above the array size returns 0. Option 0 or below throws
        // ArrayIndexOutOfBoundsException.
        if (option <= m_pctValues.length)
            return m_pctValues[option - 1];
        else
            return 0;
    }

    /**
     * Gets the service name.
     * 
     * @return the service name
     */
    public String getServiceName()
    {
        return m_strElementName;
    }

    /**
     * Gets the service type.
     * 
     * @return the service type
     */
    public String getServiceType()
    {
        return m_strElementType;
    }

    /**
     * Gets the service type label.
     * 
     * @return the service type label
     */
    public String getServiceTypeLabel()
    {
        // Falls back to the element type when no label has been set.
        if (m_strElementTypeLabel == null)
            return m_strElementType;
        else
            return m_strElementTypeLabel;
    }

    /**
     * Sets the pct value.
     * 
     * @param option
     *            the option
     * @param value
     *            the value
     */
    public void setPctValue(int option, float value)
    {
        // There is no range check, so an option outside 1 to numOptions throws.
        m_pctValues[option - 1] = value;
    }

    /**
     * Sets the pct value.
     * 
     * @param values
     *            the values
     */
    public void setPctValue(float[] values)
    {
        // Copies values by position starting at option 1. An array longer than numOptions throws,
        // and a shorter one leaves the remaining values as they were.
        for (int i = 0; i < values.length; i++)
            m_pctValues[i] = values[i];
    }

    /**
     * Sets the service name.
     * 
     * @param strElementName
     *            the str element name
     */
    public void setServiceName(String strElementName)
    {
        this.m_strElementName = strElementName;
    }

    /**
     * Sets the service type.
     * 
     * @param strElementType
     *            the str element type
     */
    public void setServiceType(String strElementType)
    {
        this.m_strElementType = strElementType;
    }

    /**
     * Sets the service type label.
     * 
     * @param strElementTypeLabel
     *            the str element type label
     */
    public void setServiceTypeLabel(String strElementTypeLabel)
    {
        this.m_strElementTypeLabel = strElementTypeLabel;
    }
}
