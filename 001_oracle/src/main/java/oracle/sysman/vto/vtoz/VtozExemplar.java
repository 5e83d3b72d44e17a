package oracle.sysman.vto.vtoz;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vbo.VboDBServer;

/**
 * An object of a plan taken as exemplar: the definition the plan propagates.
 */
public class VtozExemplar extends VtozPropagule
{
  /**
   * Built like any propagule. Its backend object comes only once a source session is set.
   */
  public VtozExemplar(int type, String qualifiedName, VboDBServer server, BufferedFrame frame)
  {
    super(type, qualifiedName, server, frame);
  }
}
