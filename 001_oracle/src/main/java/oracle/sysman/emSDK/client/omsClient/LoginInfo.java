package oracle.sysman.emSDK.client.omsClient;

/**
 * What a tool's alternate login asks besides the user and password (a database tool: the
 * service and the role), handed to the client that logs on.
 */
public interface LoginInfo
{
}
