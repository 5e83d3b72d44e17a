package oracle.sysman.vtx;

import oracle.ewt.grid.SingleRowSelection;

/** The selection of the tool grids that select one whole row at a time. */
public class VtxSingleRowSelection extends SingleRowSelection {
}
