/*
 * Remote reference type that joins the broker's CORBA object interface to the dump operations.
 */
package oracle.sysman.vdo;

public interface VdoDumpServer extends com.inprise.vbroker.CORBA.Object, VdoDumpServerOperations
{
}
