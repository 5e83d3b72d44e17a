/*
 * Static tree-item source for the reporting folder that adds no items. populateItemList is empty,
 * internal_createStaticItem returns null, and nodes report themselves as not expandable. Every
 * image index maps to icon 1006 from the VtReporting bundle created in the constructor.
 */
package oracle.sysman.vt.reporting.gui;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class EMReportingFolderSource extends VttDbStaticItemSource
{
	VdbIDLSession m_sess = null; 
	ImageBundle imgBundle = null;
	
    EMReportingFolderSource(DataDrivenTree tree, VdbIDLSession sess) 
    {
        super(tree,sess);
		m_sess = sess;
		// Built from the tree's image loader, so tree must be non-null here.
		imgBundle = new ImageBundle(tree.getImageLoader(),"VtReporting");
    }

	protected void populateItemList() 
	{
	}

	
	public boolean isNodeExpandable()
	{
		return false;
	}

	protected Image getImage( int i )
	{
		return imgBundle.getImage("1006");
	}
	
	protected DTreeItem internal_createStaticItem( String sName, String sLabel )
	{
		return null;
	}

	
}
