/*
 * British English variant; declares nothing itself, all behaviour comes from EmptyBundle.
 */
package oracle.sysman.resources;

public class OutlineEditorMsg_en_GB 
       extends EmptyBundle
{

}
