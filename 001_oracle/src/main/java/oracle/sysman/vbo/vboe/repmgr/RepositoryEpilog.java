package oracle.sysman.vbo.vboe.repmgr;

/**
 * The epilog of the control files: the actions run after those of every product.
 */
class RepositoryEpilog extends RepositoryPrologBase
{
  public RepositoryEpilog()
  {
    // The same word as the control-file keyword that opens this section.
    super("epilog");
  }
}
