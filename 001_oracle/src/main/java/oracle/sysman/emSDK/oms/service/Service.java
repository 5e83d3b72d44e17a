package oracle.sysman.emSDK.oms.service;

/**
 * Remote interface of an external service: a process the management server starts and can ask
 * to shut down.
 */
public interface Service extends ExtServiceControl
{
}
