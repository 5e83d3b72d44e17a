/*
 * Declares an empty public class with no fields, methods or help ids.
 */
package oracle.sysman.help;

public class VisDummyClass
{
}
