/*
 * Joins the agent operations with the broker's CORBA object type.
 */
package oracle.sysman.vni;

public interface VniAgent extends com.inprise.vbroker.CORBA.Object, VniAgentOperations
{
}
