/*
 * English locale variant that ResourceBundle lookup tries before the base bundle; declares nothing
 * itself.
 */
package oracle.sysman.resources;

public class OutlineEditorImg_en extends EmptyBundle
{
}
