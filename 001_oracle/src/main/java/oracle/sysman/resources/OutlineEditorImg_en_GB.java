/*
 * British English variant, tried ahead of the _en and base bundles; adds no members of its own.
 */
package oracle.sysman.resources;

public class OutlineEditorImg_en_GB extends EmptyBundle
{
}
