package oracle.sysman.vtx;

import java.awt.Frame;

/**
 * Stands for a frame as the parent of its popup dialogs.
 */
public class VtxPseudoModalProxy
{
    /**
     * Set once by the constructor and never changed; it is null if null was passed.
     */
    private Frame m_frame;

    public VtxPseudoModalProxy(Frame frame)
    {
        m_frame = frame;
    }

    public Frame getFrame()
    {
        return m_frame;
    }
}
