package oracle.sysman.vtd;

/**
 * Mutable int wrapper, useful for passing a primitive by reference.
 * The member data is public.
 */
public class VtdInteger 
{ 

  /**
   * Default constructor, initializes the value to 0.
   */
  public VtdInteger()
  {
    // The public m_int can also be changed directly, bypassing set.
    m_int = 0;
  }

  /**
   * Assign an initial value through a more finely grained
   * constructor
   *
   * @param pInt int value to set
   */
  public VtdInteger(int pInt)
  {
    m_int = pInt;
  }


  /**
   * Assign an initial value from an Integer.
   *
   * @param pInt Integer value to pull from
   */
  public VtdInteger(Integer pInt)
  {
    // This throws if pInt is null.
    m_int = pInt.intValue();
  }


  /** 
   * Accessor for the wrapped value.
   *
   * @return the wrapped int value
   */
  public int get()
  {
    return m_int;
  }

  /**
   * Mutator for changing the wrapped value.
   *
   * @param pInt value that we should set this integer to
   */
  public void set(int pInt)
  {
    m_int = pInt;
  }


  /**
   * Mutator for changing the wrapped value - calls Integer.intValue()
   *
   * @param pInt value that we should set this integer to
   */
  public void set(Integer pInt)
  {
    // This throws if pInt is null.
    m_int = pInt.intValue();
  }


  /**
   * The wrapped value.
   */
  public int m_int;
}
