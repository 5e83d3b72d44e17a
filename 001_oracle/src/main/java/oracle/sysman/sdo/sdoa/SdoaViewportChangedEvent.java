package oracle.sysman.sdo.sdoa;

import java.util.EventObject;

import oracle.sysman.vbo.vbos.VbosSdoRectangle;

/** The canvas's new viewport, and whether it is the layer's full extent. */
public class SdoaViewportChangedEvent extends EventObject
{
  private VbosSdoRectangle m_viewport;
  private boolean m_isFullExtents;

  public SdoaViewportChangedEvent(Object source, VbosSdoRectangle viewport, boolean isFullExtents)
  {
    super(source);
    // The rectangle is kept by reference, not copied, so a listener that changes it changes the
    // sender's object too.
    m_viewport = viewport;
    m_isFullExtents = isFullExtents;
  }

  public VbosSdoRectangle getViewport()
  {
    return m_viewport;
  }

  public boolean getIsFullExtents()
  {
    return m_isFullExtents;
  }
}
