/*
 * Declares an empty package-private class with no members.
 */
package oracle.sysman.vtp;

class VtpDoc {
}
