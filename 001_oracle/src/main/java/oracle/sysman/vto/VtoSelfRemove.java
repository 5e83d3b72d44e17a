package oracle.sysman.vto;

/**
 * Marks selection data of an object that removes itself, so the generic remove command is not
 * offered for it.
 */
public interface VtoSelfRemove
{
}
