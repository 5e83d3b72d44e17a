/*
 * Adds nothing to EmptyBundle; every lookup through this class follows EmptyBundle's behaviour.
 */
package oracle.sysman.resources;

public class CtxwMsg_en_en_GB extends EmptyBundle
{
}
