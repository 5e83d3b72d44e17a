package oracle.sysman.resources;

/**
 * Contains message facility identifier and message number masks
 * for generating messages in various modules.
 */
public interface SdoaMsgID {

  /**
   * message facility code
   */
  public static final String facility = "Sdoa";

  // facility messages - menu items, panel text

  /**
   * 'Add New Layer' menu item
   */
  public static final String ADD_LAYER_MENU_ITEM = "0001";

  /**
   * 'View' menu item
   */
  public static final String VIEW_MENU = "0002";

  /**
   * 'Connect to Database' menu item
   */
  public static final String CONNECT_MENU_ITEM = "0003";

  /**
   * 'Disconnect Database' menu item
   */
  public static final String DISCONNECT_MENU_ITEM = "0004";

  /**
   * 'Index' menu item
   */
  public static final String INDEX_MENU = "0005";

  /**
   * 'Add Layer' title
   */
  public static final String ADD_LAYER_TITLE = "0006";

  /**
   * 'Type of Relationship' label
   */
  public static final String TYPE_OF_RELATIONSHIP_LABEL = "0007";

  /**
   * 'Add Layer' button tool tip
   */
  public static final String ADD_LAYER_BUTTON_TIP = "0008";

  /**
   * 'Show AOI Tiles' button tool tip
   */
  public static final String SHOW_AOI_TILES_BUTTON_TIP = "0009";

  /**
   * 'Show Fixed Tiles' button tool tip
   */
  public static final String SHOW_FIXED_TILES_BUTTON_TIP = "0010";

  /**
   * 'Show Variable Tiles' button tool tip
   */
  public static final String SHOW_VARIABLE_TILES_BUTTON_TIP = "0011";

  /**
   * 'Hide AOI Tiles' button tool tip
   */
  public static final String HIDE_AOI_TILES_BUTTON_TIP = "0012";

  /**
   * 'Hide Fixed Tiles' button tool tip
   */
  public static final String HIDE_FIXED_TILES_BUTTON_TIP = "0013";

  /**
   * 'Hide Variable Tiles' button tool tip
   */
  public static final String HIDE_VARIABLE_TILES_BUTTON_TIP = "0014";

  /**
   * 'Zoom In' button tool tip
   */
  public static final String ZOOM_IN_BUTTON_TIP = "0015";

  /**
   * 'Zoom Out' button tool tip
   */
  public static final String ZOOM_OUT_BUTTON_TIP = "0016";

  /**
   * 'Zoom Rectangle' button tool tip
   */
  public static final String ZOOM_RECTANGLE_BUTTON_TIP = "0017";

  /**
   * 'Draw Layer' button tool tip
   */
  public static final String DRAW_LAYER_BUTTON_TIP = "0018";

  /**
   * 'Query Rectangle' button tool tip
   */
  public static final String QUERY_RECTANGLE_BUTTON_TIP = "0019";

  /**
   * 'Draw All Layers' button tool tip
   */
  public static final String DRAW_ALL_BUTTON_TIP = "0020";

  /**
   * 'Zoom to Reasonable Level' button tool tip
   */
  public static final String ZOOM_REASONABLE_BUTTON_TIP = "0021";

  /**
   * 'Stop' button tool tip
   */
  public static final String STOP_BUTTON_TIP = "0022";

  /**
   * Analyzed Index Name Label
   */
  public static final String ANALYZER_NAME = "0023";

  /**
   * 'OK' label
   */
  public static final String OK_LABEL = "0024";

  /**
   * 'Cancel' label
   */
  public static final String CANCEL_LABEL = "0025";

  /**
   * 'Select a geometry column.' label
   */
  public static final String SELECT_GEOMETRY_GROUP = "0026";

  /**
   * 'Relationship to Following Geometry' label
   */
  public static final String RELATIONSHIP_TO_GEO_LABEL = "0027";

  /**
   * 'Show Related Geometries' label
   */
  public static final String SHOW_RELATED_GEOMETRIES = "0028";

  /**
   * 'Use Primary Filter' toggle text
   */
  public static final String USE_PRIMARY = "0029";

  /**
   * 'sdo_relate' attribute from graphical selector
   */
  public static final String SDO_RELATE = "0030";

  /**
   * The name of the 'within distance' attribute from graphical selector
   */
  public static final String SDO_WITHIN_DISTANCE = "0031";

  /**
   * The 'Zoom' menu
   */
  public static final String ZOOM_MENU = "0032";

  /**
   * The 'Query' menu
   */
  public static final String QUERY_MENU = "0033";

  /**
   * The 'Attribute' label
   */
  public static final String ATTRIBUTE_LABEL = "0034";

  /**
   * The 'Value' label
   */
  public static final String VALUE_LABEL = "0035";

  /**
   * The 'Layer' label
   */
  public static final String LAYER_LABEL = "0036";

  /**
   * The 'Geometry' group label
   */
  public static final String GEOMETRY_IN_LAYER_GROUP = "0037";

  /**
   * The 'Drawing Area:' label
   */
  public static final String DRAWING_AREA_LABEL = "0038";

  /**
   * The 'Zoom To' menu
   */
  public static final String ZOOM_TO_MENU = "0039";

  /**
   * The 'Zoom To Rectangle...' menu item
   */
  public static final String ZOOM_TO_RECTANGLE_MENU_ITEM = "0040";

  /**
   * The 'Zoom To Geometry...' menu item
   */
  public static final String ZOOM_TO_GEOMETRY_MENU_ITEM = "0041";

  /**
   * 'Select a layer.' label text
   */
  public static final String SELECT_LAYER_GROUP = "0042";

  /**
   * Company name text
   */
  public static final String ORACLE = "0043";

  /**
   * 'Layer:  ' label text
   */
  public static final String LAYER_FIELD_LABEL = "0044";

  /**
   * 'Color:  ' label text
   */
  public static final String COLOR_FIELD_LABEL = "0045";

  /**
   * RELATION_ANYINTERACT label
   */
  public static final String RELATION_ANYINTERACT = "0046";

  /**
   * RELATION_COVEREDBY label
   */
  public static final String RELATION_COVEREDBY = "0047";

  /**
   * RELATION_COVERS label
   */
  public static final String RELATION_COVERS = "0048";

  /**
   * RELATION_DISJOINT label
   */
  public static final String RELATION_DISJOINT = "0049";

  /**
   * RELATION_EQUAL label
   */
  public static final String RELATION_EQUAL = "0050";

  /**
   * RELATION_INSIDE label
   */
  public static final String RELATION_INSIDE = "0051";

  /**
   * RELATION_OUTSIDE label
   */
  public static final String RELATION_OUTSIDE = "0052";

  /**
   * RELATION_OVERLAPBDYDISJOINT label
   */
  public static final String RELATION_OVERLAPBDYDISJOINT = "0053";

  /**
   * RELATION_OVERLAPBDYINTERSECT label
   */
  public static final String RELATION_OVERLAPBDYINTERSECT = "0054";

  /**
   * RELATION_TOUCH label
   */
  public static final String RELATION_TOUCH = "0055";

  /**
   * RELATION_CONTAINS label
   */
  public static final String RELATION_CONTAINS = "0056";

  /**
   * 'Change Connection...' menu item
   */
  public static final String CHANGE_CONNECTION_MENU_ITEM = "0057";

  /**
   * 'Database Logon Type' label
   */
  public static final String DATABASE_LOGON_TYPE = "0058";

  /**
   * 'About This Help' text
   */
  public static final String HELP_ABOUT = "0059";

  /**
   * 'How to Use This Help' text
   */
  public static final String HELP_USING = "0060";

  /**
   * 'Search This Help' text
   */
  public static final String HELP_SEARCH = "0061";

  /**
   * 'Contents of Help' text
   */
  public static final String HELP_CONTENTS = "0062";

  /**
   * 'Alias:  ' text
   */
  public static final String ALIAS_FIELD_LABEL = "0063";

  /**
   * 'Fixed' tiles text
   */
  public static final String TILES_FIXED = "0064";

  /**
   * 'Variable' tiles text
   */
  public static final String TILES_VARIABLE = "0065";

  /**
   * 'Current Area of Interest' tiles text
   */
  public static final String TILES_AOI = "0066";

  /**
   * 'Legend' text
   */
  public static final String LEGEND_LABEL = "0067";

  /**
   * 'Current Layer:  ' label
   */
  public static final String CURRENT_LAYER_LABEL = "0068";

  /**
   * 'Draw on zoom/pan' button check box
   */
  public static final String DRAW_ON_ZOOM_BUTTON = "0069";

  /**
   * 'Properties' button
   */
  public static final String PROPERTIES_BUTTON = "0070";

  /**
   * 'Layer Properties for:  ' label
   */
  public static final String LAYER_PANEL_LABEL = "0071";

  /**
   * 'General' tab
   */
  public static final String GENERAL_PAGE = "0072";

  /**
   * 'Layer Description' panel
   */
  public static final String LAYER_DESCRIPTION_PANEL = "0073";

  /**
   * 'Service name:' label
   */
  public static final String SERVICE_LABEL = "0074";

  /**
   * 'Schema:' label
   */
  public static final String SCHEMA_LABEL = "0075";

  /**
   * 'Table name:' label
   */
  public static final String TABLE_LABEL = "0076";

  /**
   * 'Geometry column:' label
   */
  public static final String COLUMN_LABEL = "0077";

  /**
   * 'General Display Information' panel
   */
  public static final String DISPLAY_INFO_PANEL = "0078";

  /**
   * 'Draw layer when enabled' check box
   */
  public static final String DISPLAY_TOGGLE = "0079";

  /**
   * 'Queries' tab
   */
  public static final String QUERIES_PAGE = "0080";

  /**
   *'Spatial Query Description' panel
   */
  public static final String QUERY_DESCRIPTION_PANEL = "0081";

  /**
   * 'Close' button
   */
  public static final String CLOSE_BUTTON = "0082";

  /**
   * 'Choose the layer to remove' text
   */
  public static final String REMOVE_LAYER_EXPLAIN_LABEL = "0083";

  /**
   * 'Select layer' text
   */
  public static final String REMOVE_QUERY_SELECT_LAYER_LABEL = "0084";

  /**
   * 'Select query' text
   */
  public static final String REMOVE_QUERY_SELECT_QUERY_LABEL = "0085";

  /**
   *'Choose which layers to draw' text
   */
  public static final String DRAW_LAYER_EXPLAIN_LABEL = "0086";

  /**
   * 'Layer<N>' text
   */
  public static final String DRAW_GROUP_BOX_LABEL = "0087";

  /**
   * 'All layers' text
   */
  public static final String DRAW_ALL_LABEL = "0088";

  /**
   * 'The following layers' text
   */
  public static final String DRAW_SOME_LABEL = "0089";

  /**
   * 'Start with current layer' text
   */
  public static final String DRAW_STARTING_LABEL = "0090";

  /**
   * 'Draw only N layers' checkbox
   */
  public static final String DRAW_NUMBER_LABEL = "0091";

  /**
   * 'Select a geometry column' text
   */
  public static final String SELECT_GEOMETRY_LABEL = "0092";

  /**
   * 'Enter the minimum X and Y points of a rectangle to use as the new extent.' label
   */
  public static final String ZOOM_EXTENT_EXPLAIN_LABEL = "0093";

  /**
   * 'Compute center and extent and reset' button text
   */
  public static final String METADATA_EXTENT_LABEL = "0094";

  /**
   * 'Bounding rectangle' field text
   */
  public static final String BOUNDING_RECTANGLE_LABEL = "0095";

  /**
   * 'Enter the center coordinates and the scale of the graphics device where 2000 is 1:2000.' label
   */
  public static final String ZOOM_COORDINATE_EXPLAIN_LABEL = "0096";

  /**
   * 'Coordinates:' text
   */
  public static final String COORDINATE_LABEL = "0097";

  /**
   * ',' character used to separate bounding rectangle coordinates
   */
  public static final String COORDINATE_SEPARATOR = "0098";

  /**
   * 'Query geometry' text
   */
  public static final String QUERY_GEOMETRY_LABEL = "0099";

  /**
   * 'Zoom to query' text
   */
  public static final String ZOOM_TO_GROUP_LABEL = "0100";

  /**
   * 'Analyze Index' button label
   */
  public static final String ANALYZE_BUTTON = "0101";

  /**
   * 'Recommendation' text
   */
  public static final String RECOMMENDATION_LABEL = "0102";

  /**
   * 'Analyze index text
   */
  public static final String ANALYZE_INDEX_EXPLAIN_LABEL = "0103";

  /**
   * 'Apply' button label
   */
  public static final String APPLY_BUTTON = "0104";

  /**
   * 'Query Only Points' label
   */
  public static final String QUERY_ONLY_POINT_DATA_TOGGLE = "0105";

  /**
   * 'Distance:' label
   */
  public static final String QUERY_DISTANCE_LABEL = "0106";

  /**
   * 'Within Distance of Center Point' label
   */
  public static final String QUERY_DISTANCE_FILTER_TOGGLE = "0107";

  /**
   * 'Analyzer Advisor'
   */
  public static final String HELP_ABOUT_ADVISOR = "0108";

  /**
   * Product name and version text
   */
  public static final String HELP_ABOUT_VERSION = "0109";

  /**
   * Copyright notice text
   */
  public static final String HELP_ABOUT_COPYRIGHT = "0110";

  /**
   * 'All rights reserved.'
   */
  public static final String HELP_ABOUT_RESERVED = "0111";

  /**
   * 'Within distance:' label
   */
  public static final String WITHIN_DISTANCE_LABEL = "0112";

  /**
   * 'Units:' label
   */
  public static final String WITHIN_DISTANCE_UNITS_LABEL = "0113";

  /**
   * 'Primary Filter Results' text
   */
  public static final String PRIMARY_FILTER = "0114";

  /**
   * 'Nearest Neighbor Results' text
   */
  public static final String NEAREST_NEIGHBOR = "0115";

  /**
   * 'Nearest neighbors:' label
   */
  public static final String NEAREST_NEIGHBOR_LABEL = "0116";

  /**
   * 'Choose the layer for which you want to edit attributes.' label text
   */
  public static final String SELECT_LAYER_EXPLAIN_LABEL = "0117";

  /**
   * 'Add Layer' button label
   */
  public static final String ADD_LAYER_BUTTON = "0118";

  /**
   * 'Select the columns you want to display.' label text
   */
  public static final String SELECT_ATTRIB_EXPLAIN_LABEL = "0119";

  /**
   * 'Table/Column' column header text
   */
  public static final String TABLE_COLUMN_HEADER = "0120";

  /**
   * 'Datatype' column header text
   */
  public static final String DATATYPE_HEADER = "0121";

  /**
   * 'Graphic Selector' button label
   */
  public static final String GRAPHICAL_SEL_BUTTON = "0122";

  /**
   * 'Free SQL' button label
   */
  public static final String FREE_SQL_BUTTON = "0123";

  /**
   * 'Query' tab label
   */
  public static final String QUERY_TAB_LABEL = "0124";

  /**
   * 'Geometry' tab label
   */
  public static final String GEOMETRY_TAB_LABEL = "0125";

  /**
   * 'Select layer:' label text
   */
  public static final String SELECT_LAYER_LABEL = "0126";

  /**
   * 'WHERE Clause:' label text
   */
  public static final String WHERE_CLAUSE_LABEL = "0127";

  /**
   * 'Analyzer' menu title
   */
  public static final String ANALYZER_TOOLS_MENU_NAME = "0128";

  /**
   * Relation: ON menu item
   */
  public static final String RELATION_ON = "0129";

  /**
   * 'Clear Display' menu item
   */
  public static final String CLEAR_DISPLAY_MENU_ITEM = "0130";

  // User Data messages
  // layer type names
  public static final String TYPE_LAYER = "0500";
  /**
   * Layer type name message number, paired with TYPE_LAYER at "0500" in the user data block. The
   * next facility message, LAYER_MENU, is "0515", so "0502" through "0514" are free in this
   * interface. A new layer type name fits there, but a fourteenth one would reach "0515" and clash
   * with LAYER_MENU. Every number here is a four digit string, and each value appears only once in
   * this interface. Reusing one, for example giving a new constant "0501" again, would make two
   * names point to the same message number. The value stays in the same block as its neighbours:
   * 0001 to 0130 and 0515 to 0552 for facility text, 0500 for user data, 1000s for dialog
   * questions, 2000s for errors, 2500s for format strings, 3000s for status text and 3500s for
   * tool tips.
   */
  public static final String TYPE_TESSELATION = "0501";

  // facility messages: continued
  /**
   * 'Layer' menu item
   */
  public static final String LAYER_MENU = "0515";

  /**
   * 'Rectangle' menu item
   */
  public static final String QUERY_RECTANGLE_MENU_ITEM = "0516";

  /**
   * 'Circle...' menu item
   */
  public static final String QUERY_CIRCLE_MENU_ITEM = "0517";

  /**
   * 'Polygon...' menu item
   */
  public static final String QUERY_POLYGON_MENU_ITEM = "0518";

  /**
   * 'Geometry...' menu item
   */
  public static final String QUERY_GEOMETRY_MENU_ITEM = "0519";

  /**
   * 'Create Index...' menu item
   */
  public static final String CREATE_INDEX_MENU_ITEM = "0520";

  /**
   * 'Modify Index...' menu item
   */
  public static final String MODIFY_INDEX_MENU_ITEM = "0521";

  /**
   * 'Analyze Index...'menu item
   */
  public static final String ANALYZE_INDEX_MENU_ITEM = "0522";

  /**
   * 'Drop Index'menu item
   */
  public static final String DROP_INDEX_MENU_ITEM = "0523";

  /**
   * 'Zoom to Reasonable Level'menu item
   */
  public static final String ZOOM_TO_REASONABLE_MENU_ITEM = "0524";

  /**
   * 'Zoom to Full Extent' menu item
   */
  public static final String ZOOM_TO_EXTENT_MENU_ITEM = "0525";

  /**
   * 'ZoomTo Coordinates...' menu item
   */
  public static final String ZOOM_TO_COORDINATE_MENU_ITEM = "0526";

  /**
   * 'Draw Without Warning' menu item
   */
  public static final String DRAW_WITHOUT_WARNING_MENU_ITEM = "0527";

  /**
   * 'Show Position' menu item
   */
  public static final String SHOW_POSITION_MENU_ITEM = "0528";

  /**
   * Display tooltips menu text
   */
  public static final String SHOW_TOOLTIPS_MENU_ITEM = "0529";

  /**
   * 'Edit Layer Attributes...' menu item
   */
  public static final String EDIT_LAYER_MENU_ITEM = "0530";

  /**
   * 'Draw Viewport Geometries'
   */
  public static final String DRAW_VIEWPRT_GEOM_MENU_ITEM = "0531";

  /**
   * 'Draw Layer Geometries' menu item
   */
  public static final String DRAW_LAYER_GEOM_MENU_ITEM = "0532";

  /**
   * 'Remove Current Layer'menu item
   */
  public static final String REMOVE_LAYER_MENU_ITEM = "0533";

  /**
   * 'Remove All Layer'menu item
   */
  public static final String REMOVE_ALL_LAYERS_MENU_ITEM = "0534";

  /**
   * 'Remove Current Layer Query'menu item
   */
  public static final String REMOVE_QUERY_MENU_ITEM = "0535";

  /**
   * 'Remove All Queries'menu item
   */
  public static final String REMOVE_ALL_QUERIES_MENU_ITEM = "0536";

  /**
   * 'Show Area of Interest Tiles'menu item
   */
  public static final String SHOW_AOI_TILES_MENU_ITEM = "0537";

  /**
   * 'Show Fixed Tiles'menu item
   */
  public static final String SHOW_FIXED_TILES_MENU_ITEM = "0538";

  /**
   * 'Show Variable Tiles'menu item
   */
  public static final String SHOW_VARIABLE_TILES_MENU_ITEM = "0539";

  /**
   * 'Point...' menu item
   */
  public static final String QUERY_POINT_MENU_ITEM = "0540";

  /**
   * Message for title for remove layer dialog
   */
  public static final String REMOVE_LAYER_TITLE = "0541";

  /**
   * Message for title for zoom to geometry dialog
   */
  public static final String ZOOM_GEOMETRY_TITLE = "0542";

  /**
   * Message for title for query using circle dialog
   */
  public static final String QUERY_CIRCLE_TITLE = "0543";

  /**
   * Message for title for query using polygon dialog
   */
  public static final String QUERY_POLYGON_TITLE = "0544";

  /**
   * Message for title for query using geometries dialog
   */
  public static final String QUERY_GEOMETRY_TITLE = "0545";

  /**
   * Message for title for layer attribute editor dialog
   */
  public static final String EDIT_LAYER_TITLE = "0546";

  /**
   * Message for title for remove spatial query dialog
   */
  public static final String REMOVE_QUERY_TITLE = "0547";

  /**
   * Message for title for draw layers dialog
   */
  public static final String DRAW_LAYER_TITLE = "0548";

  /**
   * Message for title for zoom to full extent dialog
   */
  public static final String ZOOM_EXTENT_TITLE = "0549";

  /**
   * Message for title for zoom to center coordinates dialog
   */
  public static final String ZOOM_COORDINATE_TITLE = "0550";

  /**
   * Message for title for analyze spatial index dialog
   */
  public static final String ANALYZE_INDEX_TITLE = "0551";

  /**
   * Message for title for query using point
   */
  public static final String QUERY_POINT_TITLE = "0552";

  // dialog messages (1000-1999)
  /**
   * "Cannot remove the current layer until database connection is supported!"
   */
  public static final String REMOVE_CONFIRM_MSG = "1000";

  /**
   * "Would you like to exit?"
   */
  public static final String EXIT_CONFIRM_MSG = "1001";

  /**
   * For  Dialog query message
   */
  public static final String LAYER_REPLACE_CONFIRM_MSG = "1002";

  /**
   * Question to confirm removal of spatial queries
   */
  public static final String CONFIRM_ERASE_QUERY = "1003";

  /**
   * Question to confirm removal of all spatial queries
   */
  public static final String CONFIRM_ERASE_ALL_QUERIES = "1004";

  /**
   * Question to confirm removal of current layer and spatial queries
   */
  public static final String CONFIRM_ERASE_CURRENT_LAYER_QUERY = "1005";

  /**
   * Question to confirm removal of current layer
   */
  public static final String CONFIRM_ERASE_CURRENT_LAYER = "1006";

  /**
   * Question to confirm removal of all layers
   */
  public static final String CONFIRM_ERASE_ALL_LAYERS = "1007";

  /**
   * Question to confirm removal of other layers
   */
  public static final String CONFIRM_ERASE_OTHER_LAYERS = "1008";

  /**
   * Question to confirm removal of other layers and spatial queries
   */
  public static final String CONFIRM_ERASE_OTHER_LAYERS_QUERY = "1009";

  /**
   * Question to confirm removal of all layers and spatial queries
   */
  public static final String CONFIRM_ERASE_ALL_LAYERS_QUERY = "1010";

  /**
   * Question to confirm removal of spatial queries and their tiles
   */
  public static final String CONFIRM_ERASE_QUERY_TILES = "1011";

  /**
   * Question to confirm removal of current layer and spatial queries and their tiles
   */
  public static final String CONFIRM_ERASE_CURRENT_LAYER_QUERY_TILES = "1012";

  /**
   * Question to confirm removal of tiles
   */
  public static final String CONFIRM_ERASE_TILES = "1013";

  /**
   * Question to confirm removal of current layer tiles
   */
  public static final String CONFIRM_ERASE_CURRENT_LAYERS_TILES = "1014";

  /**
   * Question to confirm removal of all layers and spatial queries and their tiles
   */
  public static final String CONFIRM_ERASE_ALL_LAYERS_QUERY_TILES = "1015";

  /**
   * Question to confirm removal of all layers and their tiles
   */
  public static final String CONFIRM_ERASE_ALL_LAYERS_TILES = "1016";

  /**
   * Question to confirm action when drawing is estimated to take a long time
   */
  public static final String CONFIRM_LONG_DRAW = "1017";

  /**
   * Question to confirm action when drawing a noindexed layer
   */
  public static final String CONFIRM_NONINDEXED_DRAW = "1018";

  /**
   * Question to confirm actions other than zoom or draw for tile layers
   */
  public static final String CONFIRM_LAYER_TYPE_MSG = "1019";

  /**
   * Asks to draw all tiles for a number tile query
   */
  public static final String CONFIRM_DRAW_ALL = "1020";

  /**
   * Question to confirm action when query is estimated to take a long time
   */
  public static final String CONFIRM_LONG_QUERY = "1021";

  /**
   * Question to confirm drawing only some of the geometries
   */
  public static final String CONFIRM_DRAW_SOME = "1022";

  /**
   * Question to confirm dropping of an index
   */
  public static final String CONFIRM_DROP_INDEX = "1023";

  // error/warning messages
  /**
   * Message for database not supported by this version
   */
  public static final String DATABASE_VERSION_NOT_SUPPORTED = "2000";

  /**
   * Help Message for trying to add a layer already displayed
   */
  public static final String LAYER_ALREADY_DISPLAYED = "2001";

  /**
   * Help Message for no decoverred databases
   */
  public static final String NO_DISCOVERED_DATABASES = "2002";

  /**
   * Message when geometry dimension is not specified
   */
  public static final String GEOMETRY_MISSING_DIMENSION = "2003";

  /**
   * Alias specified is already in use - error dialog title message
   */
  public static final String ALIAS_IN_USE = "2004";

  /**
   * Alias specified is the same as the index name - error dialog title message
   */
  public static final String ALIAS_SAME_AS_INDEX = "2005";

  /**
   * Cannot create rectangle with same X or Y coordinate, errors for Graphical Selector
   */
  public static final String RECTANGLE_MUST_HAVE_AREA_MSG = "2006";

  /**
   * Cannot create a circle with zero values, errors for Graphical Selector
   */
  public static final String CIRCLE_MUST_HAVE_AREA_MSG = "2007";

  /**
   * Cannot create polygon without area, errors for Graphical Selector
   */
  public static final String POLYGON_MUST_HAVE_AREA_MSG = "2008";

  /**
   * Cannot create polygon with intersecting edges, errors for Graphical Selector
   */
  public static final String POLYGON_EDGES_CANNOT_INTERSECT_MSG = "2009";

  /**
   * Message for no geometry found with specified query
   */
  public static final String NO_GEOMETRY_FOUND_MSG = "2010";

  /**
   * Message for unable to create index due to some exception, error for Dialogs
   */
  public static final String CANNOT_CREATE_INDEX_MSG = "2011";

  /**
   * Message for unable to modify index due to some exception, error for Dialogs
   */
  public static final String CANNOT_MODIFY_INDEX_MSG = "2012";

  /**
   * Message for LAYER NOT DISPLAYED COMPATIBLE
   */
  public static final String INCOMPATIBLE_LAYERS_MSG = "2013";

  /**
   * Message for no spatial data found in  table
   */
  public static final String NO_SPATIAL_DATA_FOUND_MSG = "2014";

  // format messages
  /**
   * Inserts a fully qualified query alias into format message displays fainted query in status bar
   */
  public static final String QUERY_INFO_FORMAT = "2500";

  /**
   * Inserts a fully qualified layer alias into this format message fainted layer in status bar
   */
  public static final String TITLE_FORMAT = "2501";

  /**
   * Inserts a fully qualified layer alias into this format message show geographical visisble areas in status bar
   */
  public static final String ALT_TITLE_FORMAT = "2502";

  /**
   * Format message for creating alias for a layer in the case of duplicates
   */
  public static final String UNIQUE_ALIAS_FORMAT = "2503";

  /**
   * Format message for creating unique alias for a quer based on layer alias
   */
  public static final String QUERY_ALIAS_FORMAT = "2504";

  /**
   * Status message for reporting autolayout position
   */
  public static final String POSITION_FORMAT = "2505";

  /**
   * Inserts a query title into this format message for devug use only
   */
  public static final String QUERY_TITLE_FORMAT = "2506";

  /**
   * Inserts a query time into this format message for debug use only
   */
  public static final String QUERY_TIME_FORMAT = "2507";

  /**
   * Format message inserting incomplete query time message for debug use only
   */
  public static final String QUERY_TIME_INCOMPLETE_FORMAT = "2508";

  /**
   * Inserts nothing into this message the index is optimal message for dialogs
   */
  public static final String ANALYZE_INDEX_GOOD_FORMAT = "2509";

  /**
   * Inserts index optimization recommendations into this format message
   */
  public static final String ANALYZE_INDEX_DECREASE_LEVEL_FORMAT = "2510";

  /**
   * Inserts index optimization recommendations into this format message results of analyzer below zoom level
   */
  public static final String ANALYZE_INDEX_INCREASE_NUM_TILES_FORMAT = "2511";

  /**
   * Creates labels for string which refer only to points
   */
  public static final String POINT_ONLY_FORMAT = "2512";

  // status messages
  /**
   * Inserts layer alias into this format message to describe the current layers alias for status bar display
   */
  public static final String STATUS_CURRENT_LAYER_CHANGED_FORMAT = "3000";

  /**
   * Inserts geometry count and percent drawn into this format message for status display during drawing
   */
  public static final String STATUS_DREW_GEOMETRIES_FORMAT = "3001";

  /**
   * Status text when there is no current spatial layer
   */
  public static final String STATUS_NO_CURRENT_LAYER = "3002";

  /**
   * Inserts geometry title (id) into this message for status display prior to drawing a geometry
   */
  public static final String STATUS_DREW_GEOMETRY = "3003";

  /**
   * Status message for drawing interrupted by user
   */
  public static final String DRAW_INTERRUPTED = "3004";

  /**
   * Status for interrupting drawing process
   */
  public static final String INTERRUPTING_DRAW = "3005";

  // BEGIN tooltip messages
  /**
   * Tool tip text for resetting zoom level toolbutton
   */
  public static final String TOOLTIP_ZOOM_TO_REASONABLE = "3500";

  /**
   * Tool tip text for zoom rectangle toolbutton
   */
  public static final String TOOLTIP_ZOOM_TO_RECTANGLE = "3501";

  /**
   * Tool tip text for zooming in further
   */
  public static final String TOOLTIP_ZOOM_IN_MORE = "3502";

  /**
   * Tool tip text for controlled tile draw of index tiles after reasonable zoom
   */
  public static final String TOOLTIP_AFTER_REASONABLE_GEOMETRY = "3503";

  /**
   * Tool tip text for controlled tile draw of fixed tiles after reasonable zoom
   */
  public static final String TOOLTIP_AFTER_REASONABLE_GEOMETRY_FIXED = "3504";

  /**
   * Tool tip text for uncontrolled tile draw of fixed/variable tiles after reasonable zoom
   */
  public static final String TOOLTIP_AFTER_REASONABLE_FIXED_VARIABLE = "3505";

  /**
   * Tool tip text for moving to next step of drawing geometries
   */
  public static final String TOOLTIP_AFTER_REASONABLE_GEOMETRY_VARIABLE = "3506";

  /**
   * Tool tip text for zooming in to a level at which geometries can be drawn
   */
  public static final String TOOLTIP_AFTER_ZOOM_CAN_DRAW = "3509";

  /**
   * Tool tip text for zooming in to find the level at which geometries can be drawn
   */
  public static final String TOOLTIP_AFTER_ZOOM_CANNOT_DRAW = "3510";

  /**
   * Tool tip text for making a query when the query button is not active
   */
  public static final String TOOLTIP_AFTER_ADD_FULL_EXTENT = "3513";

  /**
   * Alternate tip text for zooming in to a level at which geometries can be drawn
   */
  public static final String TOOLTIP_AFTER_ADD_IS_NOT_REASONABLE = "3514";

  /**
   * Alternate tip text for drawing when rendering at current level is not optimal
   */
  public static final String TOOLTIP_AFTER_ADD_IS_REASONABLE = "3515";

  /**
   * Tool tip text for questioning the index efficiency when adding unindexed layer
   */
  public static final String TOOLTIP_AFTER_ADD_IS_NOT_INDEXED = "3516";

  /**
   * Tool tip text for no layers, the first tool to use in start up, start here
   */
  public static final String TOOLTIP_NO_LAYERS = "3517";

  /**
   * Tool tip text directing the user to zoom when draw rectangle button is active
   */
  public static final String TOOLTIP_AFTER_ZOOM_OR_DRAW_NOINDEXED = "3518";

  /**
   * Tool tip text directing the user to query tiles after zoomin to a level for noindex tiles
   */
  public static final String TOOLTIP_AFTER_QUERY = "3519";

  /**
   * Tooltip during query, hold cursor still to prevent query source click - text when querying
   */
  public static final String TOOLTIP_DURING_QUERY = "3520";

  /**
   * Tooltip message applied while drawing the layer geometries
   */
  public static final String TOOLTIP_DURING_DRAW_LAYER = "3521";

  /**
   * Tooltip message applied while drawing ALL the geometries in a layer
   */
  public static final String TOOLTIP_DURING_DRAWALL_LAYER = "3522";

  /**
   * Tooltip message applied while drawing tiles of a query
   */
  public static final String TOOLTIP_DURING_DRAW_TILES = "3523";

  /**
   * Tooltip message for the active mouse cursor once the query circle button is pressed
   */
  public static final String TOOLTIP_QUERY_CIRCLE = "3524";

  /**
   * Tooltip message for the active mouse cursor once the query polygon button is pressed
   */
  public static final String TOOLTIP_QUERY_POLYGON = "3525";

  /**
   * Tool tip text for controlled tile draw of tiles intersecting  fixed ,variable tiles after zoom
   */
  public static final String TOOLTIP_DURING_DRAW_SOME_LAYER = "3526";

  /**
   * Tooltip message for the active mouse cursor once the query point button is pressed
   */
  public static final String TOOLTIP_QUERY_POINT = "3527";

  /**
   * Tooltip message for the active mouse cursor once the query rectangle button is pressed
   */
  public static final String TOOLTIP_QUERY_RECTANGLE = "3528";

  // END tooltip messages
} // end of interface
