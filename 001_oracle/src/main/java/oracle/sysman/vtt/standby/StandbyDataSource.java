/*
 * Adds two ways to reset a static tree item source: retry refetches and repopulates at once, while
 * setReinit drops the items and marks the source unpopulated.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;

public abstract class StandbyDataSource extends StaticItemSource
{
    public StandbyDataSource(DataDrivenTree m_tree)
    {
         super(m_tree);
    }

    //-------------------------------------------------------------------
    public void retry()
    //-------------------------------------------------------------------
    {
       // The refetch comes first so populateData works on fresh data.
       internal_refetchData();

       super.populateData();
    }

    //-------------------------------------------------------------------
    public void setReinit()
    //-------------------------------------------------------------------
    {
        setStatic(false);
        clearData();
        m_items = null;
        // Clearing m_items and m_populated makes the next population build the items again.
        m_populated = false;
        setStatic(true);
    }

}
