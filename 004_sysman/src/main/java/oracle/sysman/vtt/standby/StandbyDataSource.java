package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;

/**
 * Datastructure for holding the data for the Generic Tree Data Source
 **/
public abstract class StandbyDataSource
extends StaticItemSource {

    public StandbyDataSource(DataDrivenTree ddTree)
    {
        super(ddTree);
    }


/*!
**  This method reDoes a fetch for data from the OMS
*/
    public void retry()
    {
       // Data is fetched again from the source before repopulating, so retry reflects the current
       // state on the OMS.
       internal_refetchData();
       super.populateData();
    }

    /*
     * Mark it as not populated, so that when the data from the OMS is
     * retrieved it will repopulate the tree fully
     */
    public void setReinit()
    {
        // Static mode is turned off while the data is cleared and turned back on at the end. The
        // reset of m_populated makes the next fetch fill the tree completely.
        setStatic(false);
        clearData();
        m_items = null;
        m_populated = false;
        setStatic(true);
    }
}
