package oracle.sysman.vto.vtos;

/**
 * Instantiate this class if you wish to operate on
 * NVARCHAR2 data.
 */
class VtosNVarchar2
{
}
