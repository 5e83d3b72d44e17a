/*
 * Produces a fresh ProgramItem for each request, through one factory instance that getInstance
 * creates on first use and returns thereafter.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;

public class ProgramItemFactory implements DTreeItemFactory
{
  private static DTreeItemFactory m_factory = null;

  /**
   * Private, so getInstance is the only way to obtain the factory.
   */
  private ProgramItemFactory()
  {
    super();
  }

  /**
   * Both arguments are ignored.
   */
  public DTreeItem createItem(DTreeDeferringParent deferringParent, int defaultType)
  {
    return new ProgramItem();
  }

  public static DTreeItemFactory getInstance()
  {
    if (ProgramItemFactory.m_factory == null)
    {
      ProgramItemFactory.m_factory = new ProgramItemFactory();
    }
    return ProgramItemFactory.m_factory;
  }

}
