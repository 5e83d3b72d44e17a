package oracle.sysman.emSDK.common.registry;

/**
 * The registry service as a CORBA object.
 */
public interface RegistryImplementation extends RegistryImplementationOperations, com.inprise.vbroker.CORBA.Object
{
}
