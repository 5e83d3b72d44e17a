package oracle.sysman.vto.vtos;

/**
 * Instantiate this class if you wish to operate on
 * ROWID data.
 */
class VtosRowID
{
}
