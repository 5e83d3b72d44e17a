package oracle.sysman.vto.vtoq;

import java.util.EventObject;

/**
 * A plan step (node) selected in the explain plan bean.
 */
public class VtoqNodeSelectEvent extends EventObject
{
    private int m_nodeId;

    public VtoqNodeSelectEvent(Object source, int nodeId)
    {
        super(source);
        // The id of the selected plan step, kept exactly as given.
        m_nodeId = nodeId;
    }

    public int getNodeId()
    {
        return m_nodeId;
    }
}
