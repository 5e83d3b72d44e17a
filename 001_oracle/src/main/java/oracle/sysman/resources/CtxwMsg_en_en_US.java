/*
 * Empty subclass, so all of its lookup behaviour is inherited from EmptyBundle.
 */
package oracle.sysman.resources;

public class CtxwMsg_en_en_US extends EmptyBundle
{
}
