/*
 * Serializable base for index-based enumerations, where two values are equal when their indexes
 * match.
 */
package oracle.sysman.vt.slr;

import java.io.Serializable;

public class EnumType implements Serializable
{
  protected EnumType( int index )
  {
    m_index = index;
  }

  public boolean equals(EnumType obj)
  {
    return( m_index == obj.getIndex());
  }

  public int getIndex()
  {
    return m_index;
  }

  private int m_index = -1;
}
