/*
 * Event that carries a target name and, optionally, a tree item proxy for data source listeners.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import java.util.EventObject;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class EsmoDataSourceEvent extends EventObject 
{
    /**
     * Leaves the item proxy null, so listeners must expect getItemProxy to return null.
     */
    public EsmoDataSourceEvent(Object source, String target)
    {
        super(source);
        this.target = target;
    }
    public EsmoDataSourceEvent(Object source, String target, TreeProxy itemProxy)
    {
        super(source);
        this.target = target;
        this.itemProxy = itemProxy;
    }
    public TreeProxy getItemProxy() 
    {
        return itemProxy;
    }
    public String getTargetName() 
    {
        return target;
    }
    private String target;
    private TreeProxy itemProxy = null;
}
