/*
 * Tree parent node whose label can be replaced at runtime. repaintLabel stores a new label, which
 * getLabel then returns instead of the base label, and repaints the node.
 */
package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;

public class EsmoTreeParentNode extends TreeParentNode
{
	private String m_label = null;


	public EsmoTreeParentNode( EsmoTreeDataSource model, TreeProxy node, String sCapName )
	{
		super( model, node, sCapName );
	}

	public String getLabel()
	{
		if ( m_label != null ) return m_label; 

		return super.getLabel();
	}

	public void repaintLabel( String sLabel, boolean bSelected, boolean bFocussed )
	{
		m_label = sLabel;

		int sizeX = getSize().width;           
		int sizeY = getSize().height;

		try
		{
			// Paints at the node's current size into the icon's Graphics. An IllegalAccessError
			// from that call is ignored, leaving the new label stored but not drawn.
			paint( getIcon().getGraphics(), bSelected, bFocussed, sizeX, sizeY );
		}
		catch ( IllegalAccessError e )
		{
		}
	}
}
