package oracle.sysman.vbz.vbzt;

/**
 * The node that stands for the foreign keys of a table in the dependency tree; the translator's
 * findOrCreateForeignConstraint keeps one per table work item.
 */
class VbztForeignConstraint extends VbztConstraintNode
{
  /**
   * key is the table work item's entry key, as the translator passes it.
   */
  protected VbztForeignConstraint(VbztTableWorkItem workItem, String key)
  {
    super(workItem, key, FOREIGN);
  }
}
