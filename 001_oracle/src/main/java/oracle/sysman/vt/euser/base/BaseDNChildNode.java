/*
 * Tree child node that also carries a base DN string, given at construction and returned by
 * getBaseDN.
 */
package oracle.sysman.vt.euser.base;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class BaseDNChildNode extends TreeChildNode
{
    private String m_baseDN = null;

//%-------------------------------------------------------------------------------
    public BaseDNChildNode(TreeProxy proxy, String name)  
    {
		// Without a base DN the node stores an empty string, not null.
		this(proxy, name, "");
    }

//%-------------------------------------------------------------------------------
    public BaseDNChildNode(TreeProxy proxy, String name, String baseDN)  
    {
        super(proxy, name);
		m_baseDN   = baseDN;
    }

    public String getBaseDN() {return m_baseDN;}
}
