/*
 * Tree component based on VtaEmTree whose preferred size is fixed at 50 by 50 pixels, however many
 * nodes it holds.
 */
package oracle.sysman.vto.vtox;

import java.awt.Dimension;

import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

//-----------------------------------------------------------------------
/**
 *	VtoxEmTree
 * overrides VtaEmTree
 *
 */
public class VtoxEmTree extends VtaEmTree
{
	/**
	 *	VtoxEmTree()
	 */
	public VtoxEmTree()
	{
		super();
	}

	//-----------------------------------------------------------------------------------------------------------
	public Dimension getPreferredSize()
	{
		return new Dimension(50, 50);
	}
	//-----------------------------------------------------------------------------------------------------------
}
