package oracle.sysman.vt.euser.util;

import oracle.sysman.vtx.VtxRowSelectCellInputHandler;

/**
 * The cell input handler of the directory lists: a click in a cell selects its row.
 */
public class AdminRowSelectCellInputHandler extends VtxRowSelectCellInputHandler
{
}
