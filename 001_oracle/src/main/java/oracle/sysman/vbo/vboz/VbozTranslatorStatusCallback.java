/*
 * CORBA object type for the translator status callback operations.
 */
package oracle.sysman.vbo.vboz;

public interface VbozTranslatorStatusCallback extends com.inprise.vbroker.CORBA.Object, VbozTranslatorStatusCallbackOperations
{
}
