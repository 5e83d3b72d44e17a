package oracle.sysman.vto.vtos;

/**
 * Instantiate this class if you wish to operate on
 * MLS_LABEL data.
 */
class VtosMlsLabel
{
}
