/*
 * Adds a reuse flag to the scaled integer value. The flag is false unless the three-argument
 * constructor or setReuse sets it. Two values are equal only when the inherited integer, the scale
 * and the flag all match.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuIntKOrMReuseDiffValue extends VbzuIntKOrMDiffValue
                                       implements Serializable
{
  static final long serialVersionUID = 6468157838489264411L;
  private boolean m_reuse;

  public VbzuIntKOrMReuseDiffValue(int i)
  {
    super(i);
    m_reuse = false;
  }

  public VbzuIntKOrMReuseDiffValue(int i,int j)
    throws VbzuAssertionException
  {
    super(i,j);
    m_reuse = false;
  }

  public VbzuIntKOrMReuseDiffValue(int i,int j,boolean flag)
    throws VbzuAssertionException
  {
    super(i,j);
    m_reuse = flag;
  }

  public boolean equals(Object obj)
  {
    if (obj == null)
    {
      return false;
    } else
    if (obj instanceof VbzuIntKOrMReuseDiffValue)
    {
      VbzuIntKOrMReuseDiffValue value = (VbzuIntKOrMReuseDiffValue)obj;
      return super.equals(value) && m_reuse == value.isReuse();
    } else
    {
      return false;
    }
  }

  public boolean isReuse()
  {
    return m_reuse;
  }

  public void setReuse(boolean flag)
  {
    m_reuse = flag;
  }

  public String toString()
  {
    // Example: value 5 with scale 2 and reuse set prints the inherited text, which ends in " K",
    // followed by " true".
    return (new StringBuffer(String.valueOf(super.toString()))).append(" ").append(m_reuse).toString();
  }


}
