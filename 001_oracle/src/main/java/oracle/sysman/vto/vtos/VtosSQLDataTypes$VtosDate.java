package oracle.sysman.vto.vtos;

/**
 * Instantiate this class if you wish to operate on
 * DATE data.
 */
class VtosDate
{
}
