package oracle.sysman.emSDK.client.guiComponent.logon;

import oracle.sysman.emSDK.client.omsClient.LoginInfo;

/**
 * What one logon panel of a LogonDialog asks for; each kind of logon holds its own values.
 */
public class LogonInfo implements LoginInfo
{
}
