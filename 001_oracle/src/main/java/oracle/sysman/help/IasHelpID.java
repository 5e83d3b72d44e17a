/*
 * Declares an empty public class that holds no help ids or other members.
 */
package oracle.sysman.help;

public class IasHelpID
{
}
