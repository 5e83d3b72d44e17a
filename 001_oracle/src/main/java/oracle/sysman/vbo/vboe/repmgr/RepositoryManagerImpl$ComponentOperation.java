/*
 * Pairs a repository product with an int operation code; the constructor sets both, and afterwards
 * they are only read through the two getters.
 */
package oracle.sysman.vbo.vboe.repmgr;

class ComponentOperation
{

  private RepositoryProduct m_product = null;

  /**
   * Callers never see the -1 default, because the only constructor assigns this field.
   */
  private int m_operation = -1;

  ComponentOperation(RepositoryProduct product, int operation)
  {
    m_product = product;
    m_operation = operation;
  }

  int getOperation()
  {
    return m_operation;
  }

  RepositoryProduct getProduct()
  {
    return m_product;
  }
}
