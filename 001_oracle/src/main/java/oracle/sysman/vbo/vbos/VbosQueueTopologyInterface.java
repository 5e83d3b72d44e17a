/*
 * CORBA object reference type offering the queue topology operations.
 */
package oracle.sysman.vbo.vbos;

public interface VbosQueueTopologyInterface extends VbosQueueTopologyInterfaceOperations, org.omg.CORBA.Object
{
}
