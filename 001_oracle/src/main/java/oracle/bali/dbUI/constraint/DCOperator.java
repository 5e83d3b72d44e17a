package oracle.bali.dbUI.constraint;

/**
 * An operator applied to other nodes of a condition. The operators are named by their keys in
 * the DBUIBundle: comparisons take two operands, BETWEEN and NOT_BETWEEN three, IS_NULL and
 * IS_NOT_NULL one, the TEXT_ operators a value and a text, AND and OR any number and NOT one.
 */
public class DCOperator extends DataConstraint
{
  public static final String EQUAL = "EQUAL";
  public static final String NOT_EQUAL = "NOT_EQUAL";
  public static final String LESS = "LESS";
  public static final String LESS_OR_EQUAL = "LESS_OR_EQUAL";
  public static final String GREATER = "GREATER";
  public static final String GREATER_OR_EQUAL = "GREATER_OR_EQUAL";
  public static final String BETWEEN = "BETWEEN";
  public static final String NOT_BETWEEN = "NOT_BETWEEN";
  public static final String IS_NULL = "IS_NULL";
  public static final String IS_NOT_NULL = "IS_NOT_NULL";
  public static final String TEXT_STARTS_WITH = "TEXT_STARTS_WITH";
  public static final String TEXT_DOES_NOT_START_WITH = "TEXT_DOES_NOT_START_WITH";
  public static final String TEXT_CONTAINS = "TEXT_CONTAINS";
  public static final String TEXT_DOES_NOT_CONTAIN = "TEXT_DOES_NOT_CONTAIN";
  public static final String TEXT_ENDS_WITH = "TEXT_ENDS_WITH";
  public static final String TEXT_DOES_NOT_END_WITH = "TEXT_DOES_NOT_END_WITH";
  public static final String AND = "AND";
  public static final String OR = "OR";
  /**
   * The value is the bundle key "CREATE_NOT", the same key that labels the builder's negate menu
   * item; saved conditions hold this string.
   */
  public static final String NOT = "CREATE_NOT";

  /**
   * The array is kept, not copied, and must not be null. ConstraintComponent puts the DCDescriptor
   * first and the values after it.
   */
  public DCOperator(String operator, DataConstraint[] operands)
  {
    _operator = operator;
    _operands = operands;
  }

  public String getOperator()
  {
    return _operator;
  }

  public int getOperandCount()
  {
    return _operands.length;
  }

  /**
   * Counted from 0; outside the array this throws ArrayIndexOutOfBoundsException.
   */
  public DataConstraint getOperand(int index)
  {
    return _operands[index];
  }

  private String _operator;
  private DataConstraint[] _operands;
  private static final long serialVersionUID = 1L;
}
