package oracle.ewt.util;

/**
 * Checks a condition the code relies on; a false one is a programming error.
 */
public final class Assert
{
  private Assert()
  {
  }

  /**
   * Throws IllegalStateException when condition is false. The name avoids the assert keyword.
   */
  public static void assert_(boolean condition)
  {
    if (!condition)
      throw new IllegalStateException("assertion failed");
  }
}
