/*
 * A CORBA object interface combining the exemplar operations with the base object interface; it
 * adds no members of its own.
 */
package oracle.sysman.vbo.vboz;

public interface VbozExemplar extends VbozExemplarOperations, oracle.sysman.vbo.VboObject
{
}
