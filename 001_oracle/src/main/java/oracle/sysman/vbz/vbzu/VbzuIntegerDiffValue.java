/*
 * Wraps one int as a diff value. equals matches any VbzuIntegerDiffValue, subclasses included,
 * that holds the same int, and toString prints the int in decimal, so 42 becomes "42".
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuIntegerDiffValue extends VbzuDiffValue implements Serializable
{
  static final long serialVersionUID = 2926466497424577113L;

  private int m_value;

  public VbzuIntegerDiffValue(int value)
  {
    m_value = value;
  }

  public int intValue()
  {
    return m_value;
  }

  public boolean equals(Object other)
  {
    return (other instanceof VbzuIntegerDiffValue) &&
           ((VbzuIntegerDiffValue)other).m_value == m_value;
  }

  public String toString()
  {
    return String.valueOf(m_value);
  }
}
