package oracle.sysman.vbo.vboe.repmgr;

/**
 * Class to represent any Products exception that occurs during either dry run
 * or execution phase of update
 */
public abstract class RepositoryProductException extends RepositoryValidationException
{
  public RepositoryProductException(String productName)
  {
    m_productName = productName;
  }
  
  public RepositoryProductException(String message, String productName)
  {
    super(message);

    m_productName = productName;
  }

  public String getProductName()
  {
    return m_productName;
  }

  public String toString()
  {
    // The product name is appended to the parent exception's text.
    String parentString = super.toString();
    return parentString + " product: '" + getProductName() + "'";
  }
  
  private String  m_productName = null;
}
