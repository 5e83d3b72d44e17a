/*
 * Checked exception carrying no data or message of its own.
 */
package oracle.sysman.vde;

public class VdeRetryNotificationException extends Exception
{
};
