package oracle.sysman.emSDK.common.registry;

/**
 * Operations interface of the registry service object (RegistryImplementation).
 */
public interface RegistryImplementationOperations extends RegistryOperations
{
}
