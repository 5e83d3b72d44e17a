package oracle.sysman.vto.vtoq;

import oracle.sysman.vtm.table.VtmGridMouseHandler;

/**
 * Callback for a mouse click on a cell of a Vtoq table, with the cell's column and row
 * (the Performance Manager tables' handler).
 */
public interface VtoqGridMouseHandler extends VtmGridMouseHandler
{
}
