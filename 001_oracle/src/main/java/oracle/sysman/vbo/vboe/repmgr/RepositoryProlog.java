package oracle.sysman.vbo.vboe.repmgr;

/**
 * The prolog of the control files: the actions run before those of every product.
 */
class RepositoryProlog extends RepositoryPrologBase
{
  public RepositoryProlog()
  {
    super("prolog");
  }
}
