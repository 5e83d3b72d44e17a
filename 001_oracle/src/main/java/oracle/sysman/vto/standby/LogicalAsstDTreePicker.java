package oracle.sysman.vto.standby;

import java.awt.Component;
import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.event.Cancelable;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vton.VtonDTreePicker;
import oracle.sysman.vtt.vtts.VttsSubObjectChildNode;

public class LogicalAsstDTreePicker
        extends VtonDTreePicker
        implements DTreeSelectionListener
{

    public LogicalAsstDTreePicker(VtaEmTree vt,
                                  Component parent,
                                  Image[] images)
    {
        super(vt, parent, images);
    }

    /**
     * At the moment we are just calling the super methods.
     *
     * @param e
     */
    public void dTreeSelectionChanged(final DTreeSelectionEvent e)
    {
        super.dTreeSelectionChanged(e);
    }

    /**
     * Cancels the selection change if it includes anything other than column nodes.
     *
     * @param e
     */
    public void dTreeSelectionChanging(DTreeSelectionEvent e)
    {
        DTreeItem parentItem;
        int numItems;
        DTreeItem childItem;
        int startIndex;

        // If any item in any new range is not a column node, the whole change is cancelled and the
        // superclass handler is skipped.
        for (int i = 0; i < e.getNewSelectionRanges().getCount(); i++)
        {
            DTreeRange tmpRange = e.getNewSelectionRanges().getRange(i);
            parentItem = tmpRange.getParent();
            numItems = tmpRange.getCount();
            startIndex = tmpRange.getStartIndex();

            for (int j = startIndex; j < startIndex + numItems; j++)
            {
                childItem = parentItem.getItem(j);
                // Null items are skipped and do not cancel the selection.
                if (childItem != null)
                {
                    if (!(childItem instanceof VttsSubObjectChildNode))
                    {
                        ((Cancelable) e).cancel();
                        return;
                    }
                }
            }
        }
        super.dTreeSelectionChanging(e);
    }

    /**
     * Partitions are never treated as selectable.
     *
     * @param obj
     * @return always false
     */
    protected boolean isPartition(String obj)
    {
        return false;
    }

    /**
     * Tables are never treated as selectable.
     *
     * @param obj
     * @return always false
     */
    protected boolean isTable(String obj)
    {
        return false;
    }

    /**
     * Always formats the item.
     *
     * @param obj
     * @return always true
     */
    protected boolean toFormat(String obj)
    {
        return true;
    }


}
