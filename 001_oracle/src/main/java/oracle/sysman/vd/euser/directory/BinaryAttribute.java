package oracle.sysman.vd.euser.directory;

/**
 * A directory attribute whose values are bytes (a wallet, for instance).
 */
public class BinaryAttribute
{
  private String m_type;
  private byte[][] m_values;

  public BinaryAttribute( String type, byte[][] values )
  {
    m_type = type;
    // The array is kept as given, so later changes by the caller show here.
    m_values = values;
  }

  public String getType(){ return m_type; }

  /**
   * @return the value of this single-valued attribute, or null when it has none
   */
  public byte[] getBinaryValues()
  {
    // Only the first value is returned. A null or empty array gives null.
    return (m_values == null || m_values.length == 0) ? null : m_values[0];
  }
}
