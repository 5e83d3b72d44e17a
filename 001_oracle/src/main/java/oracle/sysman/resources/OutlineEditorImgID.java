/*
 * Holds the string keys for the outline editor image bundle. Interface fields are implicitly
 * final, so an implementer such as OutlineEditorImg can use the bare names as table keys.
 */
package oracle.sysman.resources;

public interface OutlineEditorImgID
{

   /**
    * facility is not one of the image keys. The numbered keys run 1000 to 1008 for window and
    * toolbar images and 1100 to 1103 for arrows.
    */
   public static String facility              = "OutlineEditor";
   public static String WINDOW_ICON             = "1000";
   public static String OUTLINE_EDITOR_TOOLBAR  = "1001";
   public static String PRINT_TOOLBAR           = "1002";
   public static String VALIDATE_TOOLBAR        = "1003";
   public static String SAVE_TOOLBAR            = "1004";
   public static String WORK_IN_PROGRESS_ICON   = "1005";
   public static String SWAP_HASH_JOIN_ICON     = "1006";
   public static String SWAP_MERGE_JOIN_ICON    = "1007";
   public static String SWAP_NESTED_LOOPS_ICON  = "1008";
   public static String UP_ARROW                = "1100";
   public static String DOWN_ARROW              = "1101";
   public static String UP_ALL_ARROW            = "1102";
   public static String DOWN_ALL_ARROW          = "1103";


}
