/*
 * Maps numeric string keys to classpath paths of GIF images under /oracle/sysman/sdo/sdoa/images,
 * exposed as a ListResourceBundle. getContents gives the table to the superclass, which answers
 * getString or getObject with the path string alone. Turning a path into an image is left to
 * whoever fetched it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Keys have the same form as in the message bundles but live in a separate bundle, so "1000"
 * looked up here yields an image path, not message text.
 */
public class SdoaImg extends ListResourceBundle implements SdoaImgID
{
	/**
	 * There are two blocks of keys: "1000" to "1017" give 18 named tool, icon and splash images,
	 * and "1100" to "1112" give 13 colour swatches. The gap after 1017 means a key such as "1050"
	 * has no entry, and getString throws MissingResourceException for it. Each path starts with a
	 * slash, which Class.getResource treats as absolute from the classpath root rather than
	 * relative to the calling class's package.
	 */
	static final Object[][] contents=
		{
    ////////////////////
    // APPLICATION IMAGES
    ////////////////////
			{"1000"						, "/oracle/sysman/sdo/sdoa/images/SdoAddLayer.gif"},						// SDO_ADD_LAYER
		  {"1001"						, "/oracle/sysman/sdo/sdoa/images/SdoSplash.gif"},						// ORACLE_SPLASH
		  {"1002"						, "/oracle/sysman/sdo/sdoa/images/SdoQueryRectangle.gif"},					// SDO_QUERY_RECTANGLE
		  {"1003"						, "/oracle/sysman/sdo/sdoa/images/SdoSchema.gif"},						// SDO_SCHEMA
		  {"1004"						, "/oracle/sysman/sdo/sdoa/images/SdoZoomIn.gif"},						// SDO_ZOOM_IN
		  {"1005"						, "/oracle/sysman/sdo/sdoa/images/SdoZoomOut.gif"},						// SDO_ZOOM_OUT
		  {"1006"						, "/oracle/sysman/sdo/sdoa/images/SdoZoomRectangle.gif"},					// SDO_ZOOM_RECTANGLE
		  {"1007"						, "/oracle/sysman/sdo/sdoa/images/SdoOracle.gif"},						// ORACLE_IMAGE
      	{"1008"						, "/oracle/sysman/sdo/sdoa/images/SdoTable.gif"},							// TABLE16
      	{"1009"						, "/oracle/sysman/sdo/sdoa/images/SdoDrawLayer.gif"},						// SDO_DRAW_LAYER
		{"1010"					, "/oracle/sysman/sdo/sdoa/images/SdoDrawAll.gif"},						// SDO_DRAW_ALL
		{"1011"					, "/oracle/sysman/sdo/sdoa/images/SdoZoomReasonable.gif"},					// SDO_ZOOM_REASONABLE
		{"1012"					, "/oracle/sysman/sdo/sdoa/images/SdoShowAOITiles.gif"},						// SDO_SHOW_AOI_TILES
		{"1013"					, "/oracle/sysman/sdo/sdoa/images/SdoShowFixedTiles.gif"},					// SDO_SHOW_FIXED_TILES
		{"1014"					, "/oracle/sysman/sdo/sdoa/images/SdoShowVariableTiles.gif"},					// SDO_SHOW_VARIABLE_TILES
		{"1015"					, "/oracle/sysman/sdo/sdoa/images/SdoStop.gif"},							// SDO_STOP_DRAWING
		{"1016"					, "/oracle/sysman/sdo/sdoa/images/SdoIcon16.gif"},							// SDO_ICON_16
		{"1017"					, "/oracle/sysman/sdo/sdoa/images/SdoIcon32.gif"},								// SDO_ICON32
 
			{"1100"					, "/oracle/sysman/sdo/sdoa/images/ColorBlack.gif"},						// COLOR_BLACK
			{"1101"					, "/oracle/sysman/sdo/sdoa/images/ColorBlue.gif"},						// COLOR_BLUE
			{"1102"					, "/oracle/sysman/sdo/sdoa/images/ColorCyan.gif"},						// COLOR_CYAN
			{"1103"					, "/oracle/sysman/sdo/sdoa/images/ColorDarkGray.gif"},						// COLOR_DARK_GRAY
			{"1104"					, "/oracle/sysman/sdo/sdoa/images/ColorGray.gif"},						// COLOR_GRAY
			{"1105"					, "/oracle/sysman/sdo/sdoa/images/ColorGreen.gif"},						// COLOR_GREEN
			{"1106"					, "/oracle/sysman/sdo/sdoa/images/ColorLightGray.gif"},					// COLOR_LIGHT_GRAY
			{"1107"					, "/oracle/sysman/sdo/sdoa/images/ColorMagenta.gif"},						// COLOR_MAGENTA
			{"1108"					, "/oracle/sysman/sdo/sdoa/images/ColorOrange.gif"},						// COLOR_ORANGE
			{"1109"					, "/oracle/sysman/sdo/sdoa/images/ColorPink.gif"},						// COLOR_PINK
			{"1110"					, "/oracle/sysman/sdo/sdoa/images/ColorRed.gif"},							// COLOR_RED
			{"1111"					, "/oracle/sysman/sdo/sdoa/images/ColorWhite.gif"},						// COLOR_WHITE
			{"1112"					, "/oracle/sysman/sdo/sdoa/images/ColorYellow.gif"},						// COLOR_YELLOW
 
	};

  /**
   * Called by ListResourceBundle to build its cached lookup map. No path is checked here, so a
   * misspelled file name only shows up when a caller tries to load the image and gets nothing
   * back.
   */
  public Object[][] getContents()
  {
		return contents;
  }
}
