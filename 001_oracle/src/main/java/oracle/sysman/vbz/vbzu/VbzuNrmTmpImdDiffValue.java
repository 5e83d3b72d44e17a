/*
 * A closed set of four shared instances, one for each code from 1 to 4. They compare by code and
 * print as the keyword for that code.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

/**
 * How a tablespace goes offline: NORMAL, TEMPORARY, IMMEDIATE or FOR RECOVER.
 */
public class VbzuNrmTmpImdDiffValue extends VbzuDiffValue implements Serializable
{
  public static final int VBZU_NORMAL = 1;
  public static final int VBZU_TEMPORARY = 2;
  public static final int VBZU_IMMEDIATE = 3;
  public static final int VBZU_FORRECOVER = 4;

  public static final VbzuNrmTmpImdDiffValue NORMAL = new VbzuNrmTmpImdDiffValue(VBZU_NORMAL);
  public static final VbzuNrmTmpImdDiffValue TEMPORARY = new VbzuNrmTmpImdDiffValue(VBZU_TEMPORARY);
  public static final VbzuNrmTmpImdDiffValue IMMEDIATE = new VbzuNrmTmpImdDiffValue(VBZU_IMMEDIATE);
  public static final VbzuNrmTmpImdDiffValue FORRECOVER = new VbzuNrmTmpImdDiffValue(VBZU_FORRECOVER);

  private int m_value;

  /**
   * Private, so code outside the class can only use the four constants. A deserialized copy is a
   * new object, but equals still matches it by code.
   */
  private VbzuNrmTmpImdDiffValue(int value)
  {
    m_value = value;
  }

  public int getValue()
  {
    return m_value;
  }

  public boolean equals(Object other)
  {
    return (other instanceof VbzuNrmTmpImdDiffValue) &&
           ((VbzuNrmTmpImdDiffValue)other).m_value == m_value;
  }

  public String toString()
  {
    switch (m_value)
    {
      case VBZU_NORMAL: return "NORMAL";
      case VBZU_TEMPORARY: return "TEMPORARY";
      case VBZU_IMMEDIATE: return "IMMEDIATE";
      // Any code other than 1, 2 or 3 prints as FOR RECOVER; of the four constants, only code 4
      // reaches this branch.
      default: return "FOR RECOVER";
    }
  }

  static final long serialVersionUID = 1206593408851364337L;
}
