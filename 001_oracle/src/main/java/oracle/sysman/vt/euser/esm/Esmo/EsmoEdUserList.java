/*
 * A user list that inherits everything from EsmoEdObjectList and adds nothing.
 */
package oracle.sysman.vt.euser.esm.Esmo;

public class EsmoEdUserList extends EsmoEdObjectList {
}
