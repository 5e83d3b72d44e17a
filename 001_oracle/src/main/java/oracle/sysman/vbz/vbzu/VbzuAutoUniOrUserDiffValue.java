/*
 * Represents one of three allocation kinds (auto, uniform, user) as an int code inside a shared
 * instance. getDiffValue maps a code to its shared constant, while equals and toString work from
 * the stored code alone.
 */
package oracle.sysman.vbz.vbzu;

import java.io.Serializable;

public class VbzuAutoUniOrUserDiffValue extends VbzuDiffValue implements Serializable
{

  public static final int VBZU_AUTO_ALLOCATION = 1;
  public static final int VBZU_UNIFORM_ALLOCATION = 2;
  public static final int VBZU_USER_ALLOCATION = 3;

  /**
   * These three constants are the instances getDiffValue hands out, one per code.
   */
  public static final VbzuAutoUniOrUserDiffValue AUTO_ALLOCATION =
    new VbzuAutoUniOrUserDiffValue(VBZU_AUTO_ALLOCATION);

  public static final VbzuAutoUniOrUserDiffValue UNIFORM_ALLOCATION =
    new VbzuAutoUniOrUserDiffValue(VBZU_UNIFORM_ALLOCATION);
    
  public static final VbzuAutoUniOrUserDiffValue USER_ALLOCATION =
    new VbzuAutoUniOrUserDiffValue(VBZU_USER_ALLOCATION);
  private int m_allocType;

  /**
   * The constructor is private, so new instances come only from the three constants, or from
   * deserialization, which makes fresh copies; that is why equals compares codes rather than
   * identity.
   */
  private VbzuAutoUniOrUserDiffValue(int allocType)
  {
    this.m_allocType = allocType;
  }

  public boolean equals(Object other)
  {
    if (other == null)
    {
      return(false);
    }
    
    if (other instanceof VbzuAutoUniOrUserDiffValue)
    {
      VbzuAutoUniOrUserDiffValue otheralloc = (VbzuAutoUniOrUserDiffValue)other;
      
      return(m_allocType == otheralloc.getAllocType());
    }
    
    return(false);
  }

  public int getAllocType()
  {
    return(m_allocType);
  }

  /**
   * For example, passing 2 returns UNIFORM_ALLOCATION; any code other than 1, 2 or 3 returns null.
   */
  public static VbzuAutoUniOrUserDiffValue getDiffValue(int allocType)
  {
    switch (allocType)
    {
      case VbzuAutoUniOrUserDiffValue.VBZU_AUTO_ALLOCATION:
      {
        return(AUTO_ALLOCATION);
      }
      case VbzuAutoUniOrUserDiffValue.VBZU_UNIFORM_ALLOCATION:
      {
        return(UNIFORM_ALLOCATION);
      }
      case VbzuAutoUniOrUserDiffValue.VBZU_USER_ALLOCATION:
      {
        return(USER_ALLOCATION);
      }
    }
    
    return(null);
  }
  
  public String toString()
  {
    switch (m_allocType)
    {
      case VBZU_AUTO_ALLOCATION:
      {
        return("AUTO ALLOCATION");
      }
      case VBZU_UNIFORM_ALLOCATION:
      {
        return("UNIFORM ALLOCATION");
      }
      case VBZU_USER_ALLOCATION:
      {
        return("USER ALLOCATION");
      }
    }

    // Reached only when the stored code is none of the three defined values.
    return("UnknownAllocationType");
  }
  
  static final long serialVersionUID = -3148812393148351393L;
}
