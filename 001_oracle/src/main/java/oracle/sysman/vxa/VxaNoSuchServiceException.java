package oracle.sysman.vxa;

/**
 * No service is registered with the server under the name asked for.
 */
public class VxaNoSuchServiceException extends Exception
{
    public VxaNoSuchServiceException(String serviceName)
    {
        // The missing name becomes the exception message.
        super(serviceName);
    }
}
