/*
 * Integer command ids for the instance application's connect, disconnect, startup, shutdown and
 * resource actions, numbered consecutively from 12000.
 */
package oracle.sysman.vti;

/**
 * Command Ids for the instance application.
 */
public class VtiCommand
{
  public static final int CONNECT                        = 12000;
  public static final int DISCONNECT                     = 12001;
  public static final int STARTUP                        = 12002;
  public static final int SHUTDOWN                       = 12003;
  public static final int RESOURCE_PLAN_WIZARD           = 12004;
  public static final int CREATE_RESOURCE_CONSUMER_GROUP = 12005;
}
