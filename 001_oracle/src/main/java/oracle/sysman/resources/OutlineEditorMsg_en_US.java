/*
 * United States English variant adding no members beyond those of EmptyBundle.
 */
package oracle.sysman.resources;

public class OutlineEditorMsg_en_US 
       extends EmptyBundle
{

}
