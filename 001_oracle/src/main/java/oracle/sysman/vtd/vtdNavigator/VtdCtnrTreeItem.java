package oracle.sysman.vtd.vtdNavigator;

import java.awt.Image;

import oracle.sysman.vtm.vtmResources.VtmImages;

/**
 * Expandable tree item that groups other tree items.
 */
public class VtdCtnrTreeItem extends VtdTreeItem
{
    public final static String TREE_ITEM_TYPE = "VtdCtnrTreeItem";

    /**
     *
     * @param   nLabel  The label (text) to be displayed for the tree item.
     */
    public VtdCtnrTreeItem(String nLabel)
    {
        // Uses the shared default proxy, which VtdNavigatorTree installs through setDefaultProxy
        // when it is constructed; items built before any tree exists get whatever default
        // VtdTreeItem held.
        this(nLabel, s_defaultProxy, "VtdCtnrTreeItem");
    }

    public VtdCtnrTreeItem(String   nLabel,
                           Image    nOpenIcon,
                           Image    nCloseIcon,
                           VtdTreeProxy nProxy,
                           String   nSubType)
    {
        // The last argument is passed as null, so a container item is not tied to a model object.
        super(nLabel, nOpenIcon, nCloseIcon, nProxy, nSubType, null);
    }

    public VtdCtnrTreeItem(String nLabel, String nSubType)
    {
        this(nLabel, s_defaultProxy, nSubType);
    }

    public VtdCtnrTreeItem(String nLabel, VtdTreeProxy nProxy)
    {
        this(nLabel, nProxy, "VtdCtnrTreeItem");
    }

    public VtdCtnrTreeItem(String nLabel, VtdTreeProxy nProxy, String nSubType)
    {
        // Every constructor ends here, so all containers get the same open and closed icons unless
        // the five-argument form is called directly.
        this(nLabel, VtmImages.getImage("1002"), VtmImages.getImage("1003"), nProxy, nSubType);
    }

    /**
     * Makes container tree items expandable.
     * @return  Always returns <b>true</b> for <b>VtdCtnrTreeItem</b>'s
     */
    public boolean isExpandable()
    {
        return true;
    }
}
