package oracle.bali.share.collection;

/**
 * A table key named by a string: equal to another key of the same name and to that name as a
 * String, so that tables can be looked up with either.
 */
public final class StringKey
{
  /**
   * The name must not be null, because equals and hashCode call into it.
   */
  public StringKey(String name)
  {
    _name = name;
  }

  public boolean equals(Object o)
  {
    if (o == this)
      return true;
    if (o instanceof StringKey)
      return _name.equals(((StringKey) o)._name);
    return (o instanceof String) && _name.equals(o);
  }

  /**
   * This is the name's own hash, so a key and its name string share a hash bucket.
   */
  public int hashCode()
  {
    return _name.hashCode();
  }

  public String toString()
  {
    return _name;
  }

  private final String _name;
}
