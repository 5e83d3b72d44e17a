package oracle.sysman.vbo.vboe.repmgr;

/**
 * Class for a repository product together with one of its internal versions
 */
class RepositoryProductVersion
{
  /**
   * Constructor
   */
  public RepositoryProductVersion(RepositoryProduct product, int internalVersion)
  {
    // Pairs a product with one of its internal versions. The external string is looked up lazily,
    // so a missing mapping surfaces only when it is asked for.
    m_product = product;
    m_intVersion = internalVersion;
  }

  /**
   * Returns the external version corresponding to this product and internal version.
   * Throws an exception if the given version does not exist as a mapping.
   * @throws NoRepositoryVersionMapException
   *   Thrown when the mapping cannot be found
   */
  public String getExternalVersion()
    throws NoRepositoryVersionMapException
  {
    return getProduct().getExternalVersion(m_intVersion);
  }

  /**
   * Returns the represented internal version
   */
  public int getInternalVersion()
  {
    return m_intVersion;
  }

  /**
   * Returns the represented product
   */
  public RepositoryProduct getProduct()
  {
    return m_product;
  }

  private RepositoryProduct   m_product;
  private int                 m_intVersion;
}
