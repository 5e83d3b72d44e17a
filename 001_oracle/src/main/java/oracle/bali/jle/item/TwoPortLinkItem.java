/*
 * Keeps exactly two ports, index 0 the from port and index 1 the to port, in a private array that
 * setPorts replaces and getPorts hands out only as a copy.
 */
package oracle.bali.jle.item;

/**
 * A link from one port to another.
 */
public class TwoPortLinkItem extends LinkItem
{
  public TwoPortLinkItem(LinkPort fromPort, LinkPort toPort)
  {
    setPorts(new LinkPort[] { fromPort, toPort });
  }

  public LinkPort getFromPort()
  {
    return _ports[0];
  }

  public LinkPort[] getPorts()
  {
    // The returned array is a copy, so changing it cannot move the link's ports without going
    // through setPorts.
    return _ports.clone();
  }

  public LinkPort getToPort()
  {
    return _ports[1];
  }

  /**
   * Attaches the link to the first two ports given.
   */
  public void setPorts(LinkPort[] ports)
  {
    LinkPort[] old = _ports;
    // Entries after the second are ignored, and an array shorter than two throws
    // ArrayIndexOutOfBoundsException before any state changes.
    _ports = new LinkPort[] { ports[0], ports[1] };
    portsChanged(old, _ports);
    __transformChanged();
  }

  private LinkPort[] _ports;
}
