package oracle.sysman.vbz.vbzu;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public class VbzuStringDiffValue
  extends VbzuDiffValue
  implements Serializable
{
  static final long serialVersionUID = 7367895221705666049L;

  /** The string representation of the difference value
   */

  private String m_value = null;

  /** The string representation of the difference value
   */

  StringBuffer m_bValue = null;

  /** The VbzuStringDiffValue constructor
   */

  public VbzuStringDiffValue(String value)
  {
    this.setDefault();
    m_bValue = new StringBuffer(value);
  }

  /**
   * This method determines whether the given value is equivalent to this
   * object.
   */

  public boolean equals(Object other)
  {
    if (other == null)
    {
      return false;
    }

    if (other instanceof VbzuStringDiffValue)
    {
      VbzuStringDiffValue y = (VbzuStringDiffValue)other;
      // Compares text content, since StringBuffer itself does not compare by content.
      return (y.m_bValue != null) && m_bValue.toString().equals(y.m_bValue.toString());
    }

    // default
    return false;
  }

  private void readObject(ObjectInputStream stream)
  throws java.lang.ClassNotFoundException, java.io.IOException
  {
    // Clears both fields before reading, so a stream without m_value leaves m_bValue as it was
    // read.
    this.setDefault();
    stream.defaultReadObject();

    if (m_value != null)
    {
      m_bValue = new StringBuffer(m_value);
      m_value = null;
    } // if (m_value != null)
  }

  private void setDefault()
  {
    m_value  = null;
    m_bValue = null;
  }

  /**
   * This method returns the difference as a string value.
   */

  public String stringValue()
  {
    return m_bValue.toString();
  }

  /**
   * This method prints the difference value.
   */

  public String toString()
  {
    return m_bValue.toString();
  }

}  // class VbzuStringDiffValue
