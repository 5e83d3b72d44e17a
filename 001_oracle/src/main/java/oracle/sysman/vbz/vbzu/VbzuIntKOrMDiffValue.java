/*
 * Adds a scale to an integer diff value: the scale is 1, 2 or 4, and toString prints the number
 * followed by a blank, K or M. The one-int constructor sets scale 1 directly, and the two-int
 * constructor goes through setScale, which rejects any other scale. Two values are equal only when
 * both the inherited integer and the scale match.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuIntKOrMDiffValue extends VbzuIntegerDiffValue
                                  implements Serializable
{
  static final long serialVersionUID = 3099648695959716694L;

  private int m_scale;

  public VbzuIntKOrMDiffValue(int i)
  {
    super(i);
    m_scale = 1;
  }

  public VbzuIntKOrMDiffValue(int i,int j)
    throws VbzuAssertionException
  {
    super(i);
    setScale(j);
  }

  public boolean doesNotExist() {
    // True only when the stored integer is -1.
    return intValue() == -1;
  }

  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    } else
    if (obj instanceof VbzuIntKOrMDiffValue)
    {
      VbzuIntKOrMDiffValue value = (VbzuIntKOrMDiffValue)obj;
      return super.equals(value) && m_scale == value.getScale();
    } else
    {
      return false;
    }
  }

  public int getScale()
  {
    return m_scale;
  }

  public void setScale(int i)
    throws VbzuAssertionException
  {
    // Example: setScale(3) throws with message 1011, naming 3 and this method, and leaves the old
    // scale in place.
    if (i != 1 && i != 2 && i != 4)
    {
      throw new VbzuAssertionException(VbzuMsgs.getMessage("1011", Integer.toString(i), "VbzuIntKOrMDiffValue.setScale()"));
    } else
    {
      m_scale = i;
      return;
    }
  }

  public String toString()
  {
    char c = ' ';
    switch(m_scale)
    {
    default:
      c = '?';
    break;

    case 1: // '\001'
      c = ' ';
    break;

    case 2: // '\002'
      c = 'K';
    break;

    case 4: // '\004'
      c = 'M';
    break;
   }
    return (new StringBuffer(String.valueOf(super.toString()))).append(" ").append(c).toString();
  }
}
