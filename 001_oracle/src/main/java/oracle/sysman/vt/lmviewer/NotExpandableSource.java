package oracle.sysman.vt.lmviewer;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

/** This is a subclass of TreeDataSource used to prevent the display
 * of the expand/collapse control button in LM Viewer.
 *
 * @see oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource
 */
public class NotExpandableSource extends TreeDataSource
{
   
/** Constructor. Creates an instance of this class.
 * @param tree		The tree that uses this source.
*/
	public NotExpandableSource( DataDrivenTree tree )
	{
		super( tree );
	}
	
    /* (non-Javadoc)
     * @see oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource#isNodeExpandable()
     */
    public boolean isNodeExpandable()
    {
        return false;
    }
    
}
