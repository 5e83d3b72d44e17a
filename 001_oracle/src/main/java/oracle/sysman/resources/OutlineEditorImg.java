/*
 * Supplies the outline editor's image paths as a ListResourceBundle. Its keys are the numeric
 * strings declared in OutlineEditorImgID, and its values are absolute classpath paths to GIF
 * files. A caller passes one of those constants to getString or getObject and gets back the path
 * it maps to.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineEditorImg extends ListResourceBundle implements OutlineEditorImgID
{
    public Object[][] getContents()
    {
      return contents;
    }

    /**
     * Each row is a key and a path. Keys must be distinct, and neither entry may be null, because
     * ListResourceBundle builds its lookup map from this array and throws NullPointerException on
     * a null.
     */
    static final Object[][] contents= 
    {
        { WINDOW_ICON,                "/oracle/sysman/vt/outlineEditor/images/outlineEditorApp32.gif" },
        { OUTLINE_EDITOR_TOOLBAR,     "/oracle/sysman/vt/outlineEditor/images/outlineEditor.gif" },
        { PRINT_TOOLBAR,              "/oracle/sysman/vt/outlineEditor/images/print.gif" },
        { VALIDATE_TOOLBAR,           "/oracle/sysman/vt/outlineEditor/images/validate.gif" },
        { SAVE_TOOLBAR,               "/oracle/sysman/vt/outlineEditor/images/save.gif" },
        { WORK_IN_PROGRESS_ICON,      "/oracle/sysman/vt/outlineEditor/images/workinprogress.gif" },
        { SWAP_HASH_JOIN_ICON,        "/oracle/sysman/vt/outlineEditor/images/SwapHashJoin.gif" },
        { SWAP_MERGE_JOIN_ICON,       "/oracle/sysman/vt/outlineEditor/images/SwapMergeJoin.gif" },
        { SWAP_NESTED_LOOPS_ICON,     "/oracle/sysman/vt/outlineEditor/images/SwapNestedLoops.gif" },
        { UP_ARROW,                   "/oracle/sysman/vt/outlineEditor/images/upArrow.gif" },
        { DOWN_ARROW,                 "/oracle/sysman/vt/outlineEditor/images/downArrow.gif" },
        { UP_ALL_ARROW,               "/oracle/sysman/vt/outlineEditor/images/upAllArrow.gif" },
        { DOWN_ALL_ARROW,             "/oracle/sysman/vt/outlineEditor/images/downAllArrow.gif" }
    };
}
