/*
 * Keeps the default gaps and item size for layout items, and lets the layout's direction, type and
 * justification replace the whitespace gap.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Dimension;

/*

	This module holds the default values for the item dimensions and whitespaces.
	
*/
class GItemGUISize
{		
	Dimension whiteSpace = new Dimension(48, 18); 
	Dimension itemDim = new Dimension(48, 30);
	Dimension itemWhiteSpace = new Dimension(6, 6);

	/**
	 * Changes itemDef.whiteSpace in place; when no branch matches, the 48x18 default stays, while
	 * type 2 gives 30x12 in either direction.
	 */
	public static void adjustWhitespace(GraphicalLayout layout, GItemGUISize itemDef)
	{
		if (layout.getLayoutDirection() == 1)
		{
               		if (layout.getLayoutType() == 2)
               		{
				itemDef.whiteSpace.setSize(30,12);
			}
			else if (layout.getLayoutJustification() == 2)
				itemDef.whiteSpace.setSize(45,12);
		}
		else
		{
			if (layout.getLayoutType() == 2)
				itemDef.whiteSpace.setSize(30,12);
			else if (layout.getLayoutJustification() == 2)
				itemDef.whiteSpace.setSize(25,25);
		}
	}

}
