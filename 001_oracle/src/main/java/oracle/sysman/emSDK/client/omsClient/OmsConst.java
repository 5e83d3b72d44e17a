package oracle.sysman.emSDK.client.omsClient;

/** Constants shared by the client library and the server classes that implement its objects. */
public interface OmsConst
{
}
