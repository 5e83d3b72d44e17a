/*
 * Empty class with no members, state or behavior.
 */
package oracle.sysman.vt.ac.help;

public class LbacHelp
{
}
