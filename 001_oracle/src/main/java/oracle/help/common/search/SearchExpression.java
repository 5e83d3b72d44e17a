package oracle.help.common.search;

/**
 * A search condition on the text of a topic.
 */
public interface SearchExpression
{
  /**
   * True if the text satisfies this condition.
   */
  public boolean matches(String text);
}
