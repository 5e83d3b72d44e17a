/*
 * Holds an id, name, owner, target, target type and node as package-visible fields with no
 * behaviour; id starts at -1 and the strings start empty.
 */
package oracle.sysman.vde;

class VdeDeRegisterEventTargetAttr {
//---------------------------------------------------------------------------
// -- Class Attributes
//---------------------------------------------------------------------------
int id = -1;
String name = "";
String owner = "";
String target = "";
String targetType = "";
String node = "";

}
