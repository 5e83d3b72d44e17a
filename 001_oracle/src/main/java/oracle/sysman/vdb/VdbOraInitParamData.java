package oracle.sysman.vdb;

/**
 * Holds one initialization parameter's number, name, type code and value; the setters are
 * package-private, so only code in this package fills it in. The value's class follows the type
 * code: Boolean for TYPE_BOOLEAN, String for TYPE_STRING and Long for TYPE_NUMBER, as the casts in
 * toString require.
 */
public class VdbOraInitParamData
{
  public static final int TYPE_BOOLEAN = 1;
  public static final int TYPE_STRING  = 2;
  public static final int TYPE_NUMBER  = 3;

  private long   m_number;
  private String m_name;
  private int    m_type;
  private Object m_value;

  /**
   * return the parameter name
   */
  public String getName()
  {
    return m_name;
  }

  /**
   * return the parameter number
   */
  public long getNumber()
  {
    return m_number;
  }

  /**
   * return the parameter type
   */
  public int getType()
  {
    return m_type;
  }

  /**
   * return the parameter value
   */
  public Object getValue()
  {
    return m_value;
  }

  public int hashCode()
  {
    // Hashes on the name alone, so the name must be set before an instance is hashed.
    return m_name.hashCode();
  }

  void setName(String name)
  {
    m_name = name;
  }

  void setNumber(long number)
  {
    m_number = number;
  }

  void setType(int type)
  {
    m_type = type;
  }

  void setValue(Object value)
  {
    m_value = value;
  }


  public String toString()
  {
    String retval = "Name = <" + getName() + ">, Type = ";

    // A type code outside the three constants adds no type or value text, giving for example "Name
    // = <x>, Type = >".
    switch(getType())
    {
      case VdbOraInitParamData.TYPE_BOOLEAN:
        retval += "BOOLEAN";
        retval += ", Value = <";
        retval += (Boolean)getValue();
        break;

      case VdbOraInitParamData.TYPE_STRING:
        retval += "STRING";
        retval += ", Value = <";
        retval += (String)getValue();
        break;

      case VdbOraInitParamData.TYPE_NUMBER:
        retval += "NUMBER";
        retval += ", Value = <";
        retval += (Long)getValue();
        break;
    } 
    retval += ">";

    return(retval);
  }

}
