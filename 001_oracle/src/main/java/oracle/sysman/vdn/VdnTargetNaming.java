/*
 * Joins the VisiBroker CORBA object type with the VdnTargetNamingOperations methods.
 */
package oracle.sysman.vdn;

public interface VdnTargetNaming extends com.inprise.vbroker.CORBA.Object, VdnTargetNamingOperations
{
}
