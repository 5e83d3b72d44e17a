package oracle.sysman.vtl.graph;

import java.awt.PopupMenu;

/**
 * The pop-up menu of the graph, filled anew from the menu sources each time it opens.
 */
public class GraphPopupMenu extends PopupMenu
{
}
