/*
 * Inherits everything from EmptyBundle; this class adds no keys or texts.
 */
package oracle.sysman.resources;

public class OutlineEditorMsg_en 
       extends EmptyBundle
{

}
