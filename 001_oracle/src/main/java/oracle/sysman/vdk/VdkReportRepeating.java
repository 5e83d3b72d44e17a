package oracle.sysman.vdk;

/**
  *  Class encapsulating repeating fields in a PC Report
  *
  */
public class VdkReportRepeating
    extends VdkReportField {
    /**
     *  Constructs the default object
     */
    public VdkReportRepeating()
    {
       m_type=REPEATING;
    }
    /**
     * Constructs a Repeating object with the specicied name
     */
    public VdkReportRepeating( String name )
    {
        this();
        m_name = name;
    }
    /**
     * sets an object's value
     * @param value String that will be repeated to fill the width of this field
     */
    public void setValue(String value)
    {
      // The repeat uses the width at the moment of the call, so set the width before the value.
      m_string_data=VdkString.fill(value,this.getWidth());
    }
}
