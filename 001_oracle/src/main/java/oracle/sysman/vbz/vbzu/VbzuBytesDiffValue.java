/*
 * Wraps a byte array; equals compares the arrays' contents, and toString turns them into text.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuBytesDiffValue extends VbzuDiffValue implements Serializable
{
  private byte[] m_value = null;

  public VbzuBytesDiffValue(byte[] value)
  {
    m_value = value;
  }

  public byte[] bytesValue()
  {
    return(m_value);
  }

  public boolean equals(Object other)
  {
    if (other instanceof VbzuBytesDiffValue)
    {
      VbzuBytesDiffValue otherbytes= (VbzuBytesDiffValue)other;
      byte[] bytes = otherbytes.bytesValue();
      
      // Differing lengths settle inequality before any bytes are compared.
      if (bytes.length != m_value.length)
      {
        return(false);
      }
  
      for (int i = 0; i < m_value.length; i++)
      {
        if (bytes[i] != m_value[i])
        {
          return(false);
        }
      }

      return(true);
    }
    
    return(false);
    
  }

  public String toString()
  {
    if (m_value == null)
    {
      // A null array prints as the empty string.
      return("");
    }
    
    // new String(byte[]) decodes the bytes with the platform's default charset.
    return(new String(m_value));
  }
  
  static final long serialVersionUID = -9109321115994346353L;
}
