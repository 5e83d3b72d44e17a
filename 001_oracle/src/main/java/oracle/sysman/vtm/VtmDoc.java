/*
 * Declares a package-private class with no fields, methods or constructors.
 */
package oracle.sysman.vtm;

class VtmDoc
{
}
