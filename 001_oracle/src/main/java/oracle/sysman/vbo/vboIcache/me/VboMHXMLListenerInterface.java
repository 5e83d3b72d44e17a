package oracle.sysman.vbo.vboIcache.me;

/** Told of the messages of one name that the management engine sends, or that the connection broke. */
public interface VboMHXMLListenerInterface
{
  public void mhReceive(VboXMLObject message);

  public void connectionLost(String errorMsg);
}
