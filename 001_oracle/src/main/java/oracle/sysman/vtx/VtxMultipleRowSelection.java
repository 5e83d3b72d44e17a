package oracle.sysman.vtx;

import oracle.ewt.grid.MultipleRowSelection;

/** The selection of the tool grids that select whole rows, several at a time. */
public class VtxMultipleRowSelection extends MultipleRowSelection {
}
