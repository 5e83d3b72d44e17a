/*
 * Holds a node type code and its icon as two public, mutable fields.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;

class NodeInfo
{

    NodeInfo(int type, Image icon)
    {
        m_type = type;
        m_icon = icon;
    }

    public int m_type;
    public Image m_icon;
}
