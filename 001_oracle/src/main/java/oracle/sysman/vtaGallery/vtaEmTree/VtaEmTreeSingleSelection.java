package oracle.sysman.vtaGallery.vtaEmTree;

import oracle.ewt.dTree.DTreeSingleSelection;

/** The navigator tree's selection: one item at a time. */
public class VtaEmTreeSingleSelection extends DTreeSingleSelection
{
}
