/*
 * Remote interface type: the broker's CORBA object plus VdmGlobalInfoOperations.
 */
package oracle.sysman.vdm;

public interface VdmGlobalInfo extends com.inprise.vbroker.CORBA.Object, VdmGlobalInfoOperations
{
}
