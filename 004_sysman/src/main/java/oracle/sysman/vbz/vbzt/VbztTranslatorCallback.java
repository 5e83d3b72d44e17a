/*
 * CORBA object type for translator callbacks, joining the ORB object interface with the callback
 * operations.
 */
package oracle.sysman.vbz.vbzt;

public interface VbztTranslatorCallback extends com.inprise.vbroker.CORBA.Object, VbztTranslatorCallbackOperations
{
}
