/*
 * Declares no members of its own, so lookups behave exactly as EmptyBundle defines.
 */
package oracle.sysman.resources;

public class CtxwMsg_en_en extends EmptyBundle
{
}
