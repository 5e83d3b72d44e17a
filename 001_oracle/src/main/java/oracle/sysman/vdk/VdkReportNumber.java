package oracle.sysman.vdk;

/**
  *  Class encapsulating Numbers in a PC Report
  *
  * 
  *    The default mask is #########.##
  * @see VdkString#formatNumber
  */
public class VdkReportNumber
    extends VdkReportField {
    private double m_data;
    private String m_mask;
    /**
     *  Constructs the default object
     */
    public VdkReportNumber()
    {
        m_type=NUMBER;
        m_data = 0.00;
        m_string_data = "";
        // Default mask with nine integer digits and two decimals.
        m_mask = "#########.##";
        // Numbers are right-aligned by default.
        m_data_just = RIGHT;
    }
    /**
     * Constructs a Number object with the specicied name
     */
    public VdkReportNumber( String name )
    {
        this();
        m_name = name;
    }

    
    /**
     * Returns the current mask that is used to format this object
     *
     * @see #setMask
     */
    public String getMask ()
    {
        return m_mask;
    }
    /**
     * Returns a string representation of the object
     *
     */
    public String getStringData(){
        m_string_data=VdkString.formatNumber(m_mask,m_data);
        // If the formatted number is longer than the width it is replaced by asterisks, e.g.
        // "12345.67" with width 5 gives "*****". A width of 0 turns any non-empty result into
        // asterisks.
        if (m_string_data.length()>m_width) // too small, add some numbers of asterisks
            {
             m_string_data=VdkString.fill("*",m_width);
            }
        return m_string_data;
    }
    /**
      *   Sets the mask that will be used when evaluating Numeric TextType
      *
      *   @param mask String containing a mask
      */
    public void setMask (String mask)
    {
        m_mask = mask;
    }
    /**
      *   Sets the the double that this field will contain
      *
      *   @param value double to store
      */
    public void setValue(double value){
        m_data=value;
    }
    /**
      *   Sets the the float that this field will contain
      *
      *   @param value float to store
      */
    public void setValue(float value){
        m_data=(double)value;
    }
    /**
      *   Sets the the integer that this field will contain
      *
      *   @param value integer to store
      */
    public void setValue(int value){
        m_data=(double)value;
    }
    /**
      *   Sets the the long that this field will contain
      *
      *   @param value long to store
      */
    public void setValue(long value){
        m_data=(double)value;
    }
}
