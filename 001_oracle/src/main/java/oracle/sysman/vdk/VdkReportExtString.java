package oracle.sysman.vdk;

/**
  *  Class encapsulating Strings in a PC Report
  *
  * What differentiates this class from VdkReportString is the assumption that
  * the string contains a Vdk Message identifier rather than the string itself.
  * This class will make a call to VdkMessage.loadMessage(String) on the supplied
  * string. This will cause the string itself to be stored in the object.
  * 
  *  @see VdkMessage
  */
public class VdkReportExtString
    extends VdkReportField {
    /**
     *  Constructs the default object
     */
    public VdkReportExtString()
    {
         setType(VdkReportField.EXTERNAL_STRING);
    }
    /**
     * Constructs an external String object with the specicied name
     */
    public VdkReportExtString(String name )
    {
        this();
        setName(name);
    }
    /**
     * sets an object's value
     * @param value To be stored in the Object
     */
    public void setValue(String value)
    {
          // The value is a message identifier, not display text; only the loaded message is kept.
          m_string_data = VdkMessage.loadMessage(value);
    }
    /**
     * sets an object's value, converting &amp; into HTML symbol, and 
     * &lt; 
     * @param value String to be stored in the Object
     */
    public void setValueWithTransform(String value)
    {
        int len,i;
        StringBuffer buffer;
        char data[];
        
        // The message is loaded before escaping, so characters in the message text are escaped,
        // not those in the identifier.
        m_string_data = VdkMessage.loadMessage(value);
        len = m_string_data.length();
        buffer = new StringBuffer();
        data = m_string_data.toCharArray();
        // Only '&' and '<' are replaced; for example "a<b & c" becomes "a&lt;b &amp; c". Quotes
        // and '>' pass through unchanged.
        for (i=0; i<len; i++) {
            switch (data[i]) {
                case '&':
                    buffer.append("&amp;");
                    break;
                case '<':
                    buffer.append("&lt;");
                    break;
                default:
                    buffer.append(data[i]);
                  break;
            }    
        }
        m_string_data = buffer.toString();
    }   
}
