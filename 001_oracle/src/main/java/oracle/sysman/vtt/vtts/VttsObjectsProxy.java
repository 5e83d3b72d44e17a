/*
 * Builds the multi-column grid for one kind of schema object in a data-driven tree. Each instance
 * is bound to a schema, an object type constant, and an optional parent object with its type.
 * getMCWProperty chooses headers, widths, id columns and painters for that type and takes its row
 * source from getSQLforMCW, which builds a dictionary query with the schema and parent quoted by
 * escapeLiteral. Both methods branch on version and option flags that treeSelectionChanged reads
 * from the selected node's session, and until those flags are set only the pre-8.0 branches are
 * taken. getVtoObjectType and getVxxObjectId map the type, with partitions resolved by parent, to
 * a class name string and a numeric type id.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vtt.vtti.VttiTwoImagePainter;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Grid proxy whose schema, type and parent are fixed at construction. The version and option
 * flags, by contrast, are overwritten whenever an SQL node with a session is selected. As a
 * result, the same instance can produce different columns and queries for the same object type
 * over its life.
 */
public class VttsObjectsProxy extends VttGridProxy
  implements PopupMenuSource
{

   // --------------------------------------------------------------------------
   // Data
   // --------------------------------------------------------------------------
   private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle( "Vto");

   /**
    * Schema owner used in nearly every query filter and as the id prefix. It is passed through
    * escapeLiteral before going into SQL, so a name such as O'HARA appears as O''HARA inside the
    * literal.
    */
   private       String                m_schema;
   /**
    * Object type constant that drives every switch in this class; for example, 13 selects the
    * table layouts and 18 the partition layouts. A value with no case in getMCWProperty gets a
    * null property, and a value with no case in getSQLforMCW gets a null query.
    */
   private       int                   m_typeID;
   /**
    * Type constant of the parent node; only 0, 4, 13 and 20 are ever tested. For indexes, tables,
    * triggers and partitions, a parent type their branches do not test gives an empty query
    * string. Most other object types ignore it.
    */
   private       int                   m_parentTypeID;
   /**
    * Name of the parent object, for example the table whose indexes, triggers or partitions are
    * listed. It is escaped like the schema before going into SQL, and for partitions it also
    * becomes part of the id prefix.
    */
   private       String                m_parent;

   /**
    * Set only when the database is 8.0 or above and option 1 is reported. For tables it selects
    * the dba_all_tables queries, which also drop nested tables.
    */
   private       boolean               m_bObjectsOption           = false;
   /**
    * Chooses the synonym query that resolves long names through javasnm. Unlike the objects and
    * partitioning flags, it is not tied to the version and is not reset when reading the session
    * fails.
    */
   private       boolean               m_bJavaOption              = false;
   /**
    * Set only with 8.0 or above and option 0. It adds the partitioned, locality and alignment
    * columns for indexes and the partitioned column for tables.
    */
   private       boolean               m_bPartitioningOption      = false;
   /**
    * True from 8.0 on, and always true when m_bDB816OrAbove is. It selects the queries that add
    * last_analyzed and skip IOT top indexes, and it adds the image painter to the table grid.
    */
   private       boolean               m_bDB80OrAbove             = false;
   /**
    * Affects only snapshots: from 8.1.6 the last-refresh column is read from dba_mviews instead of
    * dba_snapshots.
    */
   private       boolean               m_bDB816OrAbove            = false;
   /**
    * When true, tables in a cluster are read from the base SYS tables instead of dba_tables. Like
    * m_bJavaOption, it keeps its previous value if reading the session throws.
    */
   private       boolean               m_bHasAdditionalDbappsPrivs= false;

   // --------------------------------------------------------------------------
   // VttsObjectsProxy Methods
   // --------------------------------------------------------------------------
   /**
    * Constructor - constructs a VttsObjectsProxy.
    *
    * @param tree the Data Driven Tree
    * @param schema the schema name
    * @param typeID the object type constant
    * @param parentTypeID the object type constant of the parent
    * @param parent the parent object name
    */
   public VttsObjectsProxy(  DataDrivenTree tree
                           , String         schema
                           , int            typeID
                           , int            parentTypeID
                           , String         parent
                          )
   {
      // Hands the tree to the grid proxy superclass; the other arguments are only stored. All
      // flags start false, so until a selection updates them every branch behaves as for a
      // database below 8.0 with no options.
      super( tree);
      m_schema                 = schema;
      m_typeID                 = typeID;
      m_parentTypeID           = parentTypeID;
      m_parent                 = parent;

   }


   /**
    * Returns the EMMCWProperty for the current object type.
    *
    * @return the EMMCWProperty, or null for an unsupported object type
    */
   protected EMMCWProperty getMCWProperty()
   {
      // Both constructor arguments are null. Every field the grid needs is filled in by the switch
      // below, and a type with no case returns null before this object is used.
      EMMCWProperty  property = new EMMCWProperty( null, null);

      // Type
      property.type = VxxTypeConstants.typeIndextoName( m_typeID);

      // Each case sets headers by message id in the Vto bundle, the row SQL, the id prefix and
      // columns, and default widths. The header ids are listed one per selected column, in the
      // same order as the matching query in getSQLforMCW, so adding a column means changing both
      // methods.
      switch ( m_typeID)
      {
         case 0:   // Clusters
            // Three headers for the cluster name, cluster type and tablespace columns of the
            // cluster query.
            property.setColumnHeaderMsgID( "Vto", new String[] { "5122",
                                                                  "5123",
                                                                  "5124"
                                                                });
            property.dataSourceSQL = getSQLforMCW();
            // Most cases share this schema-dot prefix with id column 0. For schema SCOTT the
            // prefix is "SCOTT." and column 0 is the object name the query selects first.
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };

            property.defaultColumnWidths = new int[] {200, 100, 100};
          break;

         case 1:   // Database links
            // Four headers for the link name, username, host and created columns of the database
            // link query.
            property.setColumnHeaderMsgID( "Vto", new String[] { "5080",
                                                                  "5081",
                                                                  "5082",
                                                                  "5083"
                                                                 });
            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };

            property.defaultColumnWidths = new int[] {150, 120, 150, 120};
          break;


         case 3:   // Functions
         case 5:   // Packages
         case 6:   // Package bodies
         case 7:   // Procedures
            // Functions, packages, package bodies and procedures share one layout and differ only
            // in the first header, picked from the type constant. getSQLforMCW makes the same
            // four-way choice for its first column alias.
            String  headerMsgID;

            if ( m_typeID == 3)
               headerMsgID = "5090";
            else if ( m_typeID == 6)
               headerMsgID = "5091";
            else if ( m_typeID == 5)
               headerMsgID = "5092";
            else  // PROCEDURE
               headerMsgID = "5093";
            property.setColumnHeaderMsgID( "Vto",
                                            new String[] { headerMsgID,
                                                           "5094",
                                                           "5095",
                                                           "5096"
                                                         });
            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };
            property.defaultColumnWidths = new int[] { 200, 120, 120, 50 };
          break;


         case 4:   // Indexes
            // Turned on for every index layout before branching on the parent, including the
            // layouts whose query selects no last_analyzed column.
            property.useTimestampFormat = true;

            // For parent type 20 all indexes owned by the schema are listed. The header set grows
            // with the flags: nine columns with partitioning, six from 8.0 without it, and five
            // below 8.0. These match the three index queries for this parent.
            if ( m_parentTypeID == 20 )
            {
               if ( m_bPartitioningOption )
               {
                  property.setColumnHeaderMsgID( "Vto",
                                                  new String[] { "5100",
                                                                 "5101",
                                                                 "5102",
                                                                 "5103",
                                                                 "5104",
                                                                 "5105",
                                                                 "5106",
                                                                 "5108",
                                                                 "5109"
                                                               });
                  property.dataSourceSQL = getSQLforMCW();
                  // Nine widths, one per column: index, owner, table, table type, partitioned,
                  // locality, alignment, status and last analyzed.
                  property.defaultColumnWidths = new int[] { 200, 80, 150, 70, 65, 60, 80, 50, 100 };
               }
               else
               {
                  if ( m_bDB80OrAbove )
                  {
                     property.defaultColumnWidths = new int[] { 200, 80, 150, 70, 50, 100 };
                     property.setColumnHeaderMsgID( "Vto", new String[] { "5100",
                                                                          "5101",
                                                                          "5102",
                                                                          "5103",
                                                                          "5108",
                                                                          "5109"
                                                                        });
                  }
                  else
                  {
                     property.defaultColumnWidths = new int[] { 200, 80, 150, 70, 50 };
                     property.setColumnHeaderMsgID( "Vto", new String[] { "5100",
                                                                          "5101",
                                                                          "5102",
                                                                          "5103",
                                                                          "5108"
                                                                        });
                  }
                  property.dataSourceSQL = getSQLforMCW();
               }
               // Set after the inner branches so all three layouts for this parent share the
               // schema prefix and column 0, the index name.
               property.idPrefix = m_schema+".";
               property.idColumns = new int[] { 0 };
            }
            else if ( m_parentTypeID == 13 )
            {
               if ( m_bPartitioningOption )
               {
                  // Under a table parent the query filters on table_owner but selects the index
                  // owner first, and that owner can differ from the browsed schema. This is why
                  // owner and index name together form the id, with no prefix.
                  property.setColumnHeaderMsgID( "Vto", new String[] { "5107",
                                                                       "5100",
                                                                       "5104",
                                                                       "5105",
                                                                       "5106",
                                                                       "5108",
                                                                       "5109"
                                                                     });
                  property.dataSourceSQL = getSQLforMCW();
                  property.defaultColumnWidths = new int[] { 100, 100, 65, 100, 100, 50, 100 };
               }
               else if ( m_bDB80OrAbove )
               {
                  property.setColumnHeaderMsgID( "Vto", new String[] { "5107",
                                                                       "5100",
                                                                       "5108",
                                                                       "5109"
                                                                     });
                  property.dataSourceSQL = getSQLforMCW();
                  property.defaultColumnWidths = new int[] { 200, 200, 50, 100 };
               }
               else
               {
                  property.setColumnHeaderMsgID( "Vto", new String[] { "5107",
                                                                       "5100",
                                                                       "5108"
                                                                     });
                  property.dataSourceSQL = getSQLforMCW();
                  property.defaultColumnWidths = new int[] { 200, 200, 50 };
               }
               property.idPrefix = null;  // since original index id is the id
               property.idColumns = new int[] { 0, 1 };
            }
            else if ( m_parentTypeID == 0 )
            {
               // Cluster parent: only owner and index name are listed, with the same two-column id
               // and null prefix as the table parent case.
               property.setColumnHeaderMsgID( "Vto", new String[] { "5107",
                                                                    "5100"
                                                                   });

               property.dataSourceSQL = getSQLforMCW();
               property.defaultColumnWidths = new int[] { 200, 200 };
               property.idPrefix = null;  // since original index id is the id
               property.idColumns = new int[] { 0, 1 };
            }
            else
            {
               // Any other parent type gets an empty query string rather than null, together with
               // the usual schema prefix and column 0.
               property.dataSourceSQL = "";
               property.idPrefix = m_schema+".";
               property.idColumns = new int[] { 0 };
            }
         break;


         case 11:   // Sequences
            property.setColumnHeaderMsgID( "Vto", new String[] { "5130",
                                                                 "5131",
                                                                 "5132",
                                                                 "5133",
                                                                 "5134",
                                                                 "5135",
                                                                 "5136"
                                                               });

            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] {0};

            property.defaultColumnWidths = new int[] {190, 95, 100, 50, 40, 40, 40};
          break;


         case 12:   // Synonyms
            property.setColumnHeaderMsgID( "Vto", new String[] { "5140",
                                                                 "5141",
                                                                 "5142",
                                                                 "5143"
                                                               });
            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };

            property.defaultColumnWidths = new int[] {170, 100, 150, 100};
          break;


         case 13:   // Tables
         {
            // Tables under parent 20 use one of five layouts chosen by the option and version
            // flags. In the first four, column 0 is an unnamed IOT Yes/No column, which moves the
            // table name to column 1, and the id column moves with it.
            property.useTimestampFormat = true;

            if ( m_parentTypeID == 20 )
            {
               if ( m_bObjectsOption )
               {
                  if ( m_bPartitioningOption )
                  {
                     property.setColumnHeaderMsgID( "Vto", new String[] { "5118",
                                                                          "5115",
                                                                          "5116",
                                                                          "5112",
                                                                          "5117",
                                                                          "5119"
                                                                        });
                     property.dataSourceSQL = getSQLforMCW();
                     // Column 1 is the table name because column 0 holds the decoded IOT flag.
                     property.idColumns = new int[] { 1 };
                     property.defaultColumnWidths = new int[] { 50, 250, 120, 70, 80, 100 };
                  }
                  else
                  {
                     property.setColumnHeaderMsgID( "Vto", new String[] { "5118",
                                                                          "5115",
                                                                          "5116",
                                                                          "5117",
                                                                          "5119"
                                                                        });
                     property.dataSourceSQL = getSQLforMCW();
                     property.idColumns = new int[] { 1 };
                     property.defaultColumnWidths = new int[] { 50, 250, 120, 80, 100 };
                  }
               }
               else if ( m_bPartitioningOption )
               {
                  // Partitioning without the objects option uses the same headers, widths and id
                  // column as objects plus partitioning. Only the query differs: it reads
                  // dba_tables instead of dba_all_tables.
                  property.setColumnHeaderMsgID( "Vto", new String[] { "5118",
                                                                       "5115",
                                                                       "5116",
                                                                       "5112",
                                                                       "5117",
                                                                       "5119"
                                                                     });
                  property.dataSourceSQL = getSQLforMCW();
                  property.idColumns = new int[] { 1 };
                  property.defaultColumnWidths = new int[] { 50, 250, 120, 70, 80, 100 };
               }
               else if ( m_bDB80OrAbove )
               {
                  // 8.0 or above with neither option: five columns, without the partitioned
                  // column.
                  property.setColumnHeaderMsgID( "Vto", new String[] { "5118",
                                                                       "5115",
                                                                       "5116",
                                                                       "5117",
                                                                       "5119"
                                                                     });
                  property.dataSourceSQL = getSQLforMCW();
                  property.idColumns = new int[] { 1 };
                  property.defaultColumnWidths = new int[] { 50, 250, 120, 80, 100 };
               }
               else
               {
                  // Below 8.0 the query has no IOT column, so only three headers are set and the
                  // table name is column 0.
                  property.setColumnHeaderMsgID( "Vto", new String[] { "5115",
                                                                       "5116",
                                                                       "5117"
                                                                     });
                  property.dataSourceSQL = getSQLforMCW();
                  property.idColumns = new int[] { 0 };
                  property.defaultColumnWidths = new int[] { 250, 120, 80, 0 };
               }

               // The first column carries an image from 8.0 on
               if ( m_bDB80OrAbove )
               {
                  // From 8.0, column 0 is the IOT flag and gets a two-image painter, loaded
                  // through the tree's image loader and wrapped in a fixed-alignment painter.
                  // Below 8.0, column 0 is the table name and gets no painter.
                  ImageBundle vtaIb = new ImageBundle(getTree().getImageLoader(), "Vta");
                  Image firstPicture = vtaIb.getImage("2125");
                  Image secondPicture = vtaIb.getImage("2101");
                  property.addPainterForColumn( 0, new FixedAlignmentPainter( new VttiTwoImagePainter(firstPicture, secondPicture)));
               }
               // Set once after the five layouts. The id column it pairs with is 1 in the first
               // four layouts and 0 in the pre-8.0 one.
               property.idPrefix = m_schema+".";
            }
            else if ( m_parentTypeID == 0 )
            {
               // Tables in a cluster: owner and table name are both id columns, and no prefix is
               // assigned here.
               property.setColumnHeaderMsgID( "Vto", new String[] { "5110",
                                                                    "5115"
                                                                  });
               property.dataSourceSQL = getSQLforMCW();
               property.idColumns = new int[] { 0, 1 };
               property.defaultColumnWidths = new int[] { 120, 250 };
            }
            else
            {
               // Other parent types get only an empty query: no headers, widths, id columns or
               // prefix are set.
               property.dataSourceSQL = "";
            }
         }
         break;


         case 15:   // Triggers
            // Triggers owned by the schema use the schema prefix with the trigger name. Triggers
            // on a table parent start with the trigger owner, so owner and trigger name form the
            // id with a null prefix, as for indexes.
            if ( m_parentTypeID == 20 )
            {
               property.setColumnHeaderMsgID( "Vto", new String[] { "5150",
                                                                    "5151",
                                                                    "5152",
                                                                    "5153",
                                                                    "5154",
                                                                    "5161"
                                                                  });
               property.dataSourceSQL = getSQLforMCW();
               property.idPrefix = m_schema+".";
               property.idColumns = new int[] { 0 };

               property.defaultColumnWidths = new int[] {200, 80, 50, 80, 140};
            }
            else if ( m_parentTypeID == 13 )
            {
               property.setColumnHeaderMsgID( "Vto", new String[] { "5155",
                                                                    "5150",
                                                                    "5151",
                                                                    "5152",
                                                                    "5161"
                                                                  });
               property.dataSourceSQL = getSQLforMCW();
               property.idPrefix = null;
               property.idColumns = new int[] { 0, 1 };

               property.defaultColumnWidths = new int[] {150, 150, 80, 80};
            }
            else
            {
               property.dataSourceSQL = "";
               property.idPrefix = m_schema+".";
               property.idColumns = new int[] { 0 };
            }
          break;


         case 17:   // Views
            // Views show only the name, cut to 50 characters by the query, and the status.
            property.setColumnHeaderMsgID( "Vto", new String[] { "5160",
                                                                 "5161"
                                                               });
            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };

            property.defaultColumnWidths = new int[] {280, 70};
          break;


         case 18:   // Partitions
            // Partitions get the more specific type 36 under an index and 37 under a table,
            // matching getVxxObjectId. The prefix nests the parent: schema SCOTT and index EMP_IX
            // give "SCOTT.EMP_IX.", followed by the partition name from column 0.
            if ( m_parentTypeID == 4 )
            {
               property.setColumnHeaderMsgID( "Vto",
                                               new String[] {  "5170",
                                                               "5171",
                                                               "5173",
                                                               "5174"
                                                            });
               property.type = VxxTypeConstants.typeIndextoName( 36);
               property.dataSourceSQL = getSQLforMCW();
               property.idPrefix = m_schema +"."+ m_parent + ".";
               property.idColumns = new int[] { 0 };

               property.defaultColumnWidths = new int[] { 120, 100, 100, 60};
            }
            else if ( m_parentTypeID == 13 )
            {
               property.setColumnHeaderMsgID( "Vto",
                                               new String[] { "5170",
                                                              "5171",
                                                              "5173",
                                                              "5175"
                                                             });
               property.type = VxxTypeConstants.typeIndextoName( 37);

               property.dataSourceSQL = getSQLforMCW();
               property.idPrefix = m_schema +"."+ m_parent + ".";
               property.idColumns = new int[] { 0 };

               property.defaultColumnWidths = new int[] { 150, 100, 100, 60};
            }
            else
            {
               // Other parents get an empty query, but the nested prefix is still built; if
               // m_parent is null, string concatenation puts the text null in it.
               property.dataSourceSQL = "";
               property.idPrefix = m_schema +"."+ m_parent + ".";
               property.idColumns = new int[] { 0 };
            }
         break;


         case 26:   // Queue tables
            property.setColumnHeaderMsgID( "Vto", new String[] { "5180",
                                                                 "5181",
                                                                 "5182",
                                                                 "5183",
                                                                 "5184",
                                                                 "5185"
                                                               });
            // The queue query returns one row per queue, so the same queue table name in column 0
            // can appear on several rows.
            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };

            property.defaultColumnWidths = new int[] {170, 105, 60, 60, 60, 100};
          break;


         case 28:   // Array types
            // Four headers for array type name, limit, element type schema and element type name,
            // the columns of the VARYING ARRAY query.
            property.setColumnHeaderMsgID( "Vto", new String[] { "5190",
                                                                 "5191",
                                                                 "5192",
                                                                 "5193"
                                                               });
            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };


            property.defaultColumnWidths = new int[] {160, 50, 150, 150};
          break;


         case 29:   // Table types
            // Table types have the same columns as array types minus the limit, hence three
            // headers.
            property.setColumnHeaderMsgID( "Vto", new String[] {   "5200",
                                                                   "5201",
                                                                   "5202"
                                                               });
            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };

            property.defaultColumnWidths = new int[] { 210, 150, 175 };
         break;


         case 30:   // Object types
            property.setColumnHeaderMsgID( "Vto", new String[] {   "5210",
                                                                   "5211",
                                                                   "5212",
                                                                   "5213"
                                                               });

            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };

            property.defaultColumnWidths = new int[] {200, 70, 130, 130};
          break;

         case 31:   // Refresh groups
            property.setColumnHeaderMsgID( "Vto", new String[] {   "5220",
                                                                   "5221",
                                                                   "5222",
                                                                   "5223"
                                                                 });

            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };

            property.defaultColumnWidths = new int[] {160, 50, 160, 160};
          break;


         case 32:   // Snapshots
            // Eight headers cover both snapshot queries, which differ only in where the
            // last-refresh column comes from.
            property.setColumnHeaderMsgID( "Vto", new String[] {   "5230",
                                                                   "5231",
                                                                   "5232",
                                                                   "5233",
                                                                   "5234",
                                                                   "5235",
                                                                   "5236",
                                                                   "5237"
                                                                 });

            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };

            property.defaultColumnWidths = new int[] {60, 85, 80, 70, 30, 65, 80, 80};
         break;


         case 33:   // Snapshot logs
            // Two headers, log table and master, for both snapshot log queries whether or not a
            // master filter is applied.
            property.setColumnHeaderMsgID( "Vto", new String[] {   "5240",
                                                                   "5241"
                                                                });

            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };

            property.defaultColumnWidths = new int[] {200, 200};
          break;

         case 56:   // Java sources
            // Java sources have the same four-column shape as the PL/SQL unit grids, with the name
            // resolved to its long form by the query.
            property.setColumnHeaderMsgID( "Vto", new String[] {   "5250",
                                                                   "5251",
                                                                   "5252",
                                                                   "5253"
                                                                });
            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };
            property.defaultColumnWidths = new int[] {200, 120, 120, 50};
          break;

         case 78:   // Dimensions
            property.setColumnHeaderMsgID( "Vto", new String[] {   "5371",
                                                                   "5372"
                                                                });
            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };
            property.defaultColumnWidths = new int[] {200, 100};
          break;

         case 158:   // XML schemas
            // XML schemas list the namespace URL and the local flag; column 0, the URL, is the id
            // column under the schema prefix.
            property.setColumnHeaderMsgID( "Vto", new String[] {   "10071",
                                                                   "10072"
                                                                });
            property.dataSourceSQL = getSQLforMCW();
            property.idPrefix = m_schema+".";
            property.idColumns = new int[] { 0 };
            property.defaultColumnWidths = new int[] { 250, 50};
          break;

         case 164:   // XDB resources
         {
            // XDB resources get no idPrefix or idColumns in this method, unlike the other types.
            // Column 0 is the decoded Yes/No flag, and it is drawn with two images from the Vta
            // bundle.
            property.setColumnHeaderMsgID( "Vto", new String[] {   "10084",
                                                                   "10077",
                                                                   "10078",
                                                                   "10079"
                                                                });
            property.defaultColumnWidths = new int[] {30, 150, 110, 110};
            property.dataSourceSQL = getSQLforMCW();
            ImageBundle vtaIb = new ImageBundle(getTree().getImageLoader(),"Vta");
            Image folderPicture = vtaIb.getImage("2000");
            Image overlayPicture = vtaIb.getImage("2211");
            property.addPainterForColumn( 0, new FixedAlignmentPainter( new VttiTwoImagePainter(folderPicture, overlayPicture)));
         }
         break;

         // Types without a case, for example 2 or 27, return null and get no grid property.
         default:
            return null;
      }

      return property;
   }


   /**
    * Returns the SQL statement that will be used in the Multi-Column Widget.
    *
    * @return the SQL statement
    */
   protected String getSQLforMCW()
   {
      // Starts null, so a type with no case below returns null. Branches for a parent type that is
      // not tested return an empty string instead.
      String  stmt = null;
      // Both values are escaped once, and every query concatenates these local copies rather than
      // the fields. The snapshot log case still reads the raw m_parent for its null and empty
      // test.
      String  schema = escapeLiteral( m_schema);
      String  parent = escapeLiteral( m_parent);

      // Each case builds one query whose selected columns line up with the headers in
      // getMCWProperty. Several types choose a variant from the same flags tested in the same
      // order, so both methods must stay in step.
      switch ( m_typeID )
      {
         case 0:   // Clusters
            stmt = "SELECT cluster_name \"Cluster\", " +
                        "cluster_type \"Type\", " +
                        "tablespace_name \"Tablespace\" " +
                  "FROM sys.dba_clusters " +
                  "WHERE owner = '" + schema + "' " +
                  "ORDER BY 1";
          break;

         case 26:   // Queue tables
            // The queue type decode maps EXCEPTION_QUEUE to Exception and any other value to
            // Normal. This query has no ORDER BY, so row order is left to the database.
            stmt = "SELECT  queue_table \"Queue Table\"," +
                           "name \"Queue Name\", "+
                           " DECODE(queue_type, 'EXCEPTION_QUEUE', 'Exception', 'Normal') \"Type\", " +
                           "DECODE(enqueue_enabled, '  YES  ', 'Enabled', 'Disabled') \"Enqueue\", " +
                           "DECODE(dequeue_enabled, '  YES  ', 'Enabled', 'Disabled') " +
                           " \"Dequeue\", " +
                           "user_comment \"User Comment\" " +
                    "FROM sys.dba_queues " +
                    "WHERE  owner = '" + schema + "'";
          break;


         case 1:   // Database links
            // Database links owned by the schema, sorted by link name, with the creation date as
            // the last column.
            stmt = "SELECT db_link \"Database Links\", " +
                          "username \"Username\", " +
                          "host \"Host\", " +
                          "created \"Created\" " +
                   "FROM sys.dba_db_links " +
                   "WHERE owner = '" + schema + "' " +
                   "ORDER BY 1";
          break;


         // The branch taken here must match the one getMCWProperty took for the same flags,
         // because the column count of each index query differs.
         case 4:   // Indexes
            if ( m_parentTypeID == 20 )
            {
               if ( m_bPartitioningOption )  // partitioning option
               {
                  // The first half of the UNION lists non-partitioned indexes with N/A for
                  // locality and alignment. The second half joins dba_part_indexes on owner and
                  // index name to fill those columns for partitioned indexes. Both halves exclude
                  // IOT top indexes.
                  stmt = "SELECT index_name \"Index\", " +
                                "table_owner \"Table Owner\",  " +
                                "table_name \"Table\", " +
                                "table_type \"Table Type\", " +
                                "NLS_INITCAP(partitioned) \"Partitioned\",  " +
                                "'N/A' \"Locality\", " +
                                "'N/A' \"Alignment\", " +
                                "NLS_INITCAP(status) \"Status\", " +
                                "last_analyzed \"Last Analyzed\"  " +
                         "FROM sys.dba_indexes " +
                         "WHERE owner = '" + schema + "' " +
                             "and partitioned <> 'YES' " +
                             "and index_type <> 'IOT - TOP' " +
                         " UNION " +
                         " SELECT a.index_name, a.table_owner, " +
                                " a.table_name, a.table_type, NLS_INITCAP(a.partitioned), " +
                                " b.locality, b.alignment, NLS_INITCAP(a.status) " +
                                "\"Status\", a.last_analyzed \"Last Analyzed\"  " +
                         " FROM sys.dba_indexes a, " +
                                "sys.dba_part_indexes b " +
                         "WHERE a.owner = '" + schema + "' " +
                             "and a.owner=b.owner and " +
                             " a.partitioned <> 'NO' " +
                             "and a.index_name = b.index_name " +
                             "and a.index_type <> 'IOT - TOP'" ;
               }
               else  // no partitioning
               {
                  if ( m_bDB80OrAbove )
                  {
                     // From 8.0 the last_analyzed column is added and IOT top indexes are filtered
                     // out. The pre-8.0 query below uses neither the column nor the filter.
                     stmt = "SELECT index_name \"Index\", " +
                                   "table_owner \"Table Owner\", " +
                                   "table_name \"Table\", " +
                                   "table_type \"Table Type\", " +
                                   "NLS_INITCAP(status) \"Status\", " +
                                   "last_analyzed \"Last Analyzed\"  " +
                           "FROM sys.dba_indexes " +
                           "WHERE owner = '" + schema + "' " +
                              "and index_type <> 'IOT - TOP' " +
                           "ORDER BY 1";
                  }
                  else  // below 8.0
                  {

                     stmt = "SELECT index_name \"Index\", " +
                                   "table_owner \"Table Owner\", " +
                                   "table_name \"Table\", " +
                                   "table_type \"Table Type\", " +
                                   "NLS_INITCAP(status) \"Status\"  " +
                            "FROM sys.dba_indexes " +
                            "WHERE owner = '" + schema + "' " +
                            "ORDER BY 1";
                  }
               }
            }
            else if ( m_parentTypeID == 13 )
            {
               if ( m_bPartitioningOption)  // partitioning option
               {
                  // Indexes on one table are filtered by table_owner and table_name with
                  // table_type TABLE, so the owner column may name another schema. The same UNION
                  // split as above separates non-partitioned from partitioned indexes.
                  stmt = "SELECT owner \"Schema\", " +
                                "index_name \"Index\",  " +
                                "NLS_INITCAP(partitioned) \"Partitioned\",  " +
                                "'N/A' \"Locality\", " +
                                "'N/A' \"Alignment\", " +
                                "NLS_INITCAP(status) \"Status\", " +
                                "last_analyzed \"Last Analyzed\"   " +
                         "FROM sys.dba_indexes " +
                         "WHERE table_type = 'TABLE' " +
                             "and table_owner = '" + schema + "' and " +
                             " table_name = '" + parent + "' " +
                             "and partitioned <> 'YES' " +
                             "and index_type <> 'IOT - TOP' "+
                         " UNION " +
                             " SELECT a.owner, a.index_name, " +
                                    " NLS_INITCAP(a.partitioned), " +
                                    " b.locality, b.alignment, " +
                                    "NLS_INITCAP(a.status), last_analyzed \"Last Analyzed\" " +
                             " FROM sys.dba_indexes a, " +
                                    "sys.dba_part_indexes b " +
                             "WHERE a.table_type = 'TABLE' " +
                                 "and a.table_owner = '" + schema + "' and " +
                                 " a.table_name = '" + parent + "' " +
                                 "and a.partitioned <> 'NO' " +
                                 " and a.index_name = b.index_name " +
                                 "and a.index_type <> 'IOT - TOP'";
               }
               else  // no partitioning
               {
                  if ( m_bDB80OrAbove)   // 8.0 or above
                  {
                     stmt = "SELECT owner \"Schema\", " +
                                          "index_name \"Index\", " +
                                          "NLS_INITCAP(status) \"Status\", " +
                                          "last_analyzed \"Last Analyzed\"  " +
                                 "FROM sys.dba_indexes " +
                                 "WHERE table_type = 'TABLE' and  " +
                                          "table_owner = '" + schema + "' " +
                                          "and table_name = '" + parent + "' " +
                                          "and index_type <> 'IOT - TOP' " +
                                 "ORDER BY 1";
                  }
                  else    // below 8.0
                  {
                     stmt = "SELECT owner \"Schema\", " +
                                         "index_name \"Index\", " +
                                         "NLS_INITCAP(status) \"Status\" " +
                                  " FROM sys.dba_indexes " +
                                  "WHERE table_type = 'TABLE' and  " +
                                         "table_owner = '" + schema + "' " +
                                         "and table_name = '" + parent + "' " +
                                  "ORDER BY 1";
                  }
               }
            }
            else if ( m_parentTypeID == 0 )
            {
               // Indexes on a cluster are found through table_type CLUSTER, with the cluster name
               // matched in table_name.
               stmt = "SELECT owner \"Schema\", " +
                                    "index_name \"Index\" " +
                              "FROM sys.dba_indexes " +
                              "WHERE table_type = 'CLUSTER' and  " +
                                    "table_owner = '" + schema + "' " +
                                    "and table_name = '" + parent + "' " +
                              "ORDER BY 1";
            }
            else stmt = "";
         break;


         case 13:   // Tables
            if ( m_parentTypeID == 20 )
            {
               // The first four table queries decode iot_type, showing IOT as Yes and null as No,
               // and the iot_type filter keeps only ordinary and IOT tables. They sort by column
               // 2, the table name. The objects-option variants read dba_all_tables and exclude
               // nested tables.
               if ( m_bObjectsOption && m_bPartitioningOption)
                  stmt = "SELECT decode(iot_type,'IOT','Yes','No') \" \", " +
                                "table_name \"Table\", " +
                                "tablespace_name \"Tablespace\", " +
                                "NLS_INITCAP(partitioned) \"Partitioned\", " +
                                "num_rows \"Rows\", " +
                                "last_analyzed \"Last Analyzed\" " +
                         "FROM sys.dba_all_tables " +
                         "WHERE owner = '" + schema + "' " +
                             "AND nested <> 'YES' " +
                             "AND (iot_type is null or iot_type = 'IOT') " +
                         "ORDER BY 2";
               else if ( m_bObjectsOption )
                  stmt = "SELECT decode(iot_type,'IOT','Yes','No') \" \", " +
                                "table_name \"Table\", " +
                                "tablespace_name \"Tablespace\", "+
                                "num_rows \"Rows\", " +
                                "last_analyzed \"Last Analyzed\" " +
                         "FROM sys.dba_all_tables " +
                         "WHERE owner = '" + schema + "' " +
                             "AND nested <> 'YES' " +
                             "AND (iot_type is null or iot_type = 'IOT') " +
                         "ORDER BY 2";
               else if ( m_bPartitioningOption )
                  stmt = "SELECT decode(iot_type,'IOT','Yes','No') \" \", " +
                                "table_name \"Table\", " +
                                "tablespace_name \"Tablespace\", " +
                                "NLS_INITCAP(partitioned) \"Partitioned\", " +
                                "num_rows \"Rows\", " +
                                "last_analyzed \"Last Analyzed\" " +
                         "FROM sys.dba_tables " +
                         "WHERE owner = '" + schema + "' " +
                             "AND (iot_type is null or iot_type = 'IOT') " +
                         "ORDER BY 2";
               else if ( m_bDB80OrAbove)
                       stmt = "SELECT decode(iot_type,'IOT','Yes','No') \" \", " +
                                "table_name \"Table\", " +
                                "tablespace_name \"Tablespace\", " +
                                "num_rows \"Rows\", " +
                                "last_analyzed \"Last Analyzed\" " +
                         "FROM sys.dba_tables " +
                         "WHERE owner = '" + schema + "' " +
                             "AND (iot_type is null or iot_type = 'IOT') " +
                         "ORDER BY 2";
               else
                  stmt = "SELECT table_name \"Table\", " +
                                "tablespace_name \"Tablespace\", " +
                                "num_rows \"Rows\" " +
                         "FROM sys.dba_tables " +
                         "WHERE owner = '" + schema + "' " +
                         "ORDER BY 1";
            }
            else if ( m_parentTypeID == 0 )
            {
               // With the additional privileges, clustered tables are found by joining SYS.OBJ$,
               // SYS.USER$ and SYS.TAB$ on the cluster's name and owner. Without them, dba_tables
               // is filtered by cluster_name and sorted.
               if (m_bHasAdditionalDbappsPrivs)
               {
                   if (m_bDB80OrAbove)
                   {
                    // From 8.0 a table is tied to its cluster through T.BOBJ#, below 8.0 through
                    // T.CLU#. Neither privileged query has an ORDER BY.
                    stmt = "SELECT U.NAME \"Table Owner\", O.NAME \"Table\" " +
                           "FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU " +
                           "WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND " +
                           "CO.NAME = '" + parent  + "' AND CU.NAME = '" + schema + "' AND " +
                           "T.OBJ# = O.OBJ# AND T.BOBJ# = CO.OBJ#";
                   }
                   else
                   {
                    stmt = "SELECT U.NAME \"Table Owner\", O.NAME \"Table\" " +
                           "FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU " +
                           "WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND " +
                           "CO.NAME = '" + parent  + "' AND CU.NAME = '" + schema + "' AND " +
                           "T.OBJ# = O.OBJ# AND T.CLU# = CO.OBJ#" ;
                   }
               }
               else
               {
                     stmt = "SELECT owner \"Table Owner\", table_name \"Table\" " +
                            "FROM sys.dba_tables " +
                            "WHERE owner = '" + schema + "' " +
                            "AND cluster_name = '" +  parent +"' " +
                            "ORDER BY 1";
               }
            }
            else
               stmt = "";
         break;


         case 11:   // Sequences
            // The cycle and order flags are shown as Yes only for Y and No for anything else.
            stmt = "SELECT sequence_name \"Sequence\", " +
                          "min_value \"Minimum Value\", " +
                          "max_value \"Maximum Value\", " +
                          "increment_by \"Interval\", " +
                          "DECODE (cycle_flag, 'Y', 'Yes', 'No') \"Cycle\", " +
                          "DECODE (order_flag, 'Y', 'Yes', 'No') \"Order\", " +
                          "cache_size \"Cache\" " +
                   "FROM sys.dba_sequences " +
                   "WHERE sequence_owner = '" + schema + "' " +
                   "ORDER BY 1";
          break;


         // The Java-option query outer-joins javasnm on the short name, so a synonym without a
         // javasnm row is still listed and NVL falls back to its own name. The target name goes
         // through dbms_java.longname.
         case 12:   // Synonyms
          // For OracleJVM, we try to get the long names of the java synonyms by
          // using join on javasnm table
          String objSynonymQuery="select NVL ( l.longname, s.synonym_name), s.table_owner, " +
                         "dbms_java.longname( s.table_name ), " +
                         "substr( s.db_link, 0, 50) " + "from sys.dba_synonyms s, " +
                         "javasnm l " + "where s.owner = '" + schema +
                         "' and s.synonym_name = l.short(+) " + "order by 1";


          // Without the Java option the default query built above is overwritten by a plain
          // dba_synonyms query. In both queries, substr with start 0 is treated by the database as
          // start 1 and keeps the first 50 characters of the link.
          if(!m_bJavaOption)
           objSynonymQuery = "SELECT synonym_name \"Synonym\", table_owner \"Object Owner\", "+
                        "table_name \"Object\", substr(db_link, 0, 50) \"Link\" "+
                        "FROM sys.dba_synonyms WHERE owner = '"+schema+"' ORDER BY 1";

            stmt = objSynonymQuery;
            break;

         case 18:   // Partitions
            if ( m_parentTypeID == 4 )
            {
               // Partitions are ordered by partition_position, not by name. The index query
               // reports leaf_blocks and the table query reports blocks, under different aliases.
               stmt = "SELECT partition_name \"Partition Name\", " +
                             "tablespace_name \"Tablespace\", " +
                             "num_rows \"Number of Rows\", " +
                             "leaf_blocks \"Blocks Used\" " +
                      "FROM sys.dba_ind_partitions " +
                      "WHERE index_owner = '" + schema + "' " +
                             "AND index_name = '" + parent + "' " +
                      "ORDER BY partition_position";
            }
            else if ( m_parentTypeID == 13 )
            {
               stmt = "SELECT partition_name \"Partition Name\", " +
                             "tablespace_name \"Tablespace\", " +
                             "num_rows \"Number of Rows\", " +
                             "blocks \"Blocks\" " +
                      "FROM sys.dba_tab_partitions " +
                      "WHERE table_owner = '" + schema + "' " +
                             "AND table_name = '" + parent + "' " +
                      "ORDER BY partition_position";
            }
            else
               stmt = "";
         break;


         case 3:   // Functions
         case 5:   // Packages
         case 6:   // Package bodies
         case 7:   // Procedures
            String tempStr;
            // The alias becomes the first column's name for each of the four PL/SQL unit types.
            // The object_type filter uses the string typeIndextoName returns for the constant, so
            // that string must equal the dictionary's object_type value.
            if ( m_typeID == 3)
               tempStr = "Function";
            else if ( m_typeID == 6)
               tempStr = "Package Body";
            else if ( m_typeID == 5)
               tempStr = "Package";
            else
               tempStr = "Procedure";

            stmt = "SELECT /*+ ORDERED */ object_name \"" + tempStr + "\", " +
                          "created \"Created\", " +
                          "last_ddl_time \"Last Modified\", " +
                          "NLS_INITCAP(status) \"Status\" " +
                   "FROM sys.dba_objects " +
                   "WHERE object_type = '" + VxxTypeConstants.typeIndextoName(m_typeID) + "' " +
                   "AND owner = '" + schema + "'";
         break;


         case 56:   // Java sources

            // Java source names go through the same javasnm outer join as Java synonyms, but this
            // query is built whatever the value of m_bJavaOption.
            stmt = "SELECT NVL(l.longname, s.object_name) \"" +
                   "Java Source"
                   + "\"," +
                   " s.created \"Created\", s.last_ddl_time" +
                   " \"Last Modified\", NLS_INITCAP(s.status) " +
                   "\"Status\" FROM sys.dba_objects s, javasnm l " +
                   "WHERE s.object_type = '" +
                   VxxTypeConstants.typeIndextoName(m_typeID) + "'" +
                   " AND s.owner = '" + schema + "'" +
                   " AND s.object_name = l.short(+) ORDER BY 1";

         break;



         case 15:   // Triggers
            if ( m_parentTypeID == 20 )
            {
               // Status comes from dba_objects, joined on owner and trigger name with object_type
               // TRIGGER. This query filters on the trigger owner, while the table-parent query
               // below filters on table_owner and table_name.
               stmt = "SELECT t.trigger_name \"Trigger\", " +
                             "t.trigger_type \"Type\", " +
                             "t.triggering_event \"Event\", " +
                             "t.table_owner \"Table Owner\", " +
                             "t.table_name \"Table\", " +
                             "NLS_INITCAP(o.status) \"Status\" " +
               "FROM sys.dba_triggers t, sys.dba_objects o " +
               "WHERE t.owner = '" + schema + "' " +
               "AND t.trigger_name = o.object_name " +
               "AND t.owner = o.owner " +
               "AND o.object_type = 'TRIGGER' ORDER BY 1";
            }
            else if ( m_parentTypeID == 13 )
            {
               stmt = "SELECT /*+ ALL_ROWS */ t.owner \"Schema\", " +
                             "t.trigger_name \"Trigger\", " +
                             "t.trigger_type \"Type\", " +
                             "t.triggering_event \"Event\", " +
                             "NLS_INITCAP(o.status) \"Status\" " +
               "FROM sys.dba_triggers t, sys.dba_objects o " +
               "WHERE t.table_owner = '" + schema + "' " +
                  "AND t.table_name = '" + parent + "' " +
                  "AND t.trigger_name = o.object_name " +
                  "AND t.owner = o.owner " +
                  "AND o.object_type = 'TRIGGER' ORDER BY 1";

            }
            else
               stmt = "";
         break;



         case 17:   // Views
            // View names are cut to their first 50 characters; substr with start 0 behaves as
            // start 1.
            stmt = "SELECT substr(object_name, 0, 50) \"View\", NLS_INITCAP(status) \"Status\" " +
                   "FROM sys.dba_objects " +
                   "WHERE object_type = 'VIEW' and owner = '" + schema + "' " +
                   "ORDER BY 1";
         break;

         case 78:   // Dimensions
            // Unlike the other queries, this one sets no column aliases.
            stmt = "SELECT object_name, NLS_INITCAP(status) " +
                   "FROM sys.dba_objects " +
                   "WHERE object_type = 'DIMENSION' and owner = '" + schema + "' " +
                   "ORDER BY 1";
         break;


         case 28:      // Array types
            // Array types and table types both read dba_coll_types and differ only in the
            // coll_type filter: VARYING ARRAY here, TABLE below.
            stmt = "SELECT type_name \"Array Type Name\", upper_bound \"Limit\"," +
                        " elem_type_owner \"Element Type Schema\", " +
                        "elem_type_name \"Element Type Name\" FROM sys.dba_coll_types " +
                        "WHERE owner = '" + schema + "' and coll_type = 'VARYING ARRAY' ORDER by 1";
         break;



         case 29:      // Table types
            stmt = "SELECT type_name \"Table Type Name\", elem_type_owner \"Element Type Schema\"," +
                        " elem_type_name \"Element Type Name\" FROM sys.dba_coll_types " +
                        "WHERE owner = '" + schema + "' and coll_type = 'TABLE' ORDER by 1";
         break;



         case 30:      // Object types
            // The typecode filter keeps only object types, leaving collection types to the two
            // cases above.
            stmt = "SELECT /*+ ALL_ROWS */ type_name \"Object Type Name\", incomplete \"Incomplete\", " +
                        "attributes \"Number of Attributes\", methods \"Number of Methods\" " +
                        "FROM sys.dba_types WHERE owner = '" + schema + "' and typecode = 'OBJECT' " +
                        "ORDER by 1";
         break;



         case 31:      // Refresh groups
            // Refresh groups are filtered by rowner, the refresh group owner column, rather than
            // owner.
            stmt = "SELECT rname \"Name\", broken \"Broken\"," +
                        " next_date \"Next Date\", interval \"Interval\" " +
                        "FROM sys.dba_refresh WHERE rowner = '" + schema + "' ORDER BY 1";
         break;

         case 32:      // Snapshots
            // Before 8.1.6 the last refresh time is read from dba_snapshots. From 8.1.6 the
            // snapshot view is inner-joined with dba_mviews on name and owner, so a snapshot
            // without a matching dba_mviews row is not listed.
            if ( !m_bDB816OrAbove )
               stmt = "SELECT s.name \"Snapshot\"," +
                             "s.master_owner \"Master Owner\", " +
                             "s.master \"Master Table\", " +
                             "s.master_link \"Master Link\", " +
                             "nls_initcap(s.type) \"Type\", " +
                             "decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\", " +
                             "decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
                             "s.last_refresh \"Last Refresh\" " +
                      "FROM sys.dba_snapshots s " +
                      "WHERE s.owner = '" + schema + "' " +
                      "ORDER BY 1";
            else
               stmt = "SELECT s.name \"Snapshot\"," +
                             "s.master_owner \"Master Owner\", " +
                             "s.master \"Master Table\", " +
                             "s.master_link \"Master Link\", " +
                             "nls_initcap(s.type) \"Type\", " +
                             "decode(s.updatable, 'YES', 'Yes', 'No') \"Updatable\", " +
                             "decode(s.can_use_log,'YES', 'Yes', 'No') \"Can Use Log\", " +
                             "m.last_refresh_date \"Last Refresh\" " +
                      "FROM sys.dba_snapshots s, sys.dba_mviews m " +
                      "WHERE s.name = m.mview_name " +
                      "AND s.owner = '" + schema + "' " +
                      "AND s.owner = m.owner ORDER BY 1";
         break;

         case 33:      // Snapshot logs
            // The master filter is added only for a table parent with a non-null, non-empty name.
            // DISTINCT collapses repeated log table and master pairs.
            if ( m_parentTypeID == 13 && m_parent != null && !m_parent.equals(""))
               stmt = "SELECT distinct log_table \"Log Table\", master \"Master\" " +
                      "FROM sys.dba_snapshot_logs " +
                      "WHERE log_owner = '" + schema + "' " +
                      "AND master = '" + parent + "' " +
                      "ORDER BY 1";
            else
               stmt = "SELECT distinct log_table \"Log Table\", master \"Master\" " +
                      "FROM sys.dba_snapshot_logs " +
                      "WHERE log_owner = '" + schema + "' " +
                      "ORDER BY 1";
         break;

         case 158:     // XML schemas
            // The namespace URL is column 0 and, in getMCWProperty, the only id column under the
            // schema prefix.
            stmt = "SELECT schema_url \"Namespace\", local \"Local\" FROM sys.dba_xml_schemas WHERE owner = '"+schema+"' ORDER by 1";
         break;

         case 164:     // XDB resources
            // This query is not filtered by schema. under_path with depth 1 and path / keeps
            // resources directly below the root, and the first column is No when the Flags text is
            // 00 and Yes otherwise.
            stmt = "SELECT  decode( extract(res, '/Resource/Flags/text()').getStringVal(), '00', 'No', 'Yes') \" \", "+
                   "extract(res, '/Resource/DisplayName/text()').getStringVal(), "+
                   "extract(res, '/Resource/CreationDate/text()').getStringVal(), "+
                   "extract(res, '/Resource/ModificationDate/text()').getStringVal() "+
                   "from resource_view where under_path(res, 1, '/')=1";
          break;

      }

      return stmt;
   }


   /**
    * Doubles single quotes so that the value can be placed inside a SQL
    * string literal.
    *
    * @param value the raw value, may be null
    * @return the escaped value, or null if the value is null
    */
   private static String escapeLiteral( String value)
   {
      // Only single quotes are doubled, so O'NEIL becomes O''NEIL, which keeps the value inside
      // the surrounding quotes of the literal. Null stays null, and once concatenated it appears
      // in the query as the text null.
      return ( value == null) ? null : value.replace( "'", "''");
   }


   /**
    * Returns the Vto object type for the Multi-Column Widget.  Partitions
    * map to a single index or table partition, depending on the parent.
    *
    * @return the object type
    */
   protected String getVtoObjectType()
   {
      // Partitions are resolved here because the static lookup has no case for 18 and would return
      // null. A partition whose parent is neither an index nor a table gives an empty string, not
      // null.
      if ( m_typeID == 18)
      {
         if ( m_parentTypeID == 4)
            return ( "oracle.sysman.vto.vtos.VtosOneIndexPartition");
         else if ( m_parentTypeID == 13)
            return ( "oracle.sysman.vto.vtos.VtosOneTablePartition");
         else
            return "";
      }

      return getVtoObjectType( m_typeID);
   }


   /**
    * Returns the Vto object type for the Multi-Column Widget.
    *
    * @param index the object constant
    * @return the object type, or null for an unsupported object type
    */
   public static String getVtoObjectType( int index)
   {
      // Covers every type getMCWProperty handles except partitions, plus 27, which has a class
      // name here but no grid layout. Any other value returns null.
      switch( index)
      {
         case 0:
            return("oracle.sysman.vto.vtos.VtosCluster");

         case 27:
            return("oracle.sysman.vto.vtos.VtosQueue");


         case 26:
            return("oracle.sysman.vto.vtos.VtosQueueTable");

         case 56:
            return "oracle.sysman.vto.vtos.VtosJavaSource";

         case 13:
            return("oracle.sysman.vto.vtos.VtosTable");

         case 1:
            return("oracle.sysman.vto.vtos.VtosDBLink");

         case 3:
            return("oracle.sysman.vto.vtos.VtosFunction");

         case 4:
            return("oracle.sysman.vto.vtos.VtosIndex");

         case 5:
            return("oracle.sysman.vto.vtos.VtosPackage");

         case 7:
            return("oracle.sysman.vto.vtos.VtosProcedure");

         case 6:
            return("oracle.sysman.vto.vtos.VtosPackageBody");

         case 11:
            return("oracle.sysman.vto.vtos.VtosSequence");

         case 12:
            return("oracle.sysman.vto.vtos.VtosSynonym");

         case 32:
            // Snapshots, snapshot logs and refresh groups map into the vtol package; every other
            // type here maps into vtos.
            return("oracle.sysman.vto.vtol.VtolOneSnapshotItem");

         case 33:
            return("oracle.sysman.vto.vtol.VtolSnapshotLog");

         case 31:
            return("oracle.sysman.vto.vtol.VtolRefreshGroup");

         case 15:
            return("oracle.sysman.vto.vtos.VtosTrigger");

         case 28:   // Array Type
            return "oracle.sysman.vto.vtos.VtosArrayType";

         case 29:   // Table Type
            return "oracle.sysman.vto.vtos.VtosTableType";

         case 30:   // object Type
            return "oracle.sysman.vto.vtos.VtosObjectType";

         case 17:
            return("oracle.sysman.vto.vtos.VtosView");

         case 78:
            return("oracle.sysman.vto.vtos.VtosDimension");

         case 158:
            return("oracle.sysman.vto.vtos.VtosXMLSchema");

         case 164:
            return("oracle.sysman.vto.vtos.VtosXDBResources");
      }

      return null;
   }

   /**
    * Returns the Vxx object type for the Multi-Column Widget.  Partitions
    * map to a single index or table partition, depending on the parent.
    *
    * @return the object type
    */
   protected int getVxxObjectId()
   {
      // Uses the same parent resolution as getVtoObjectType and the partition case of
      // getMCWProperty. A partition under an index (parent 4) gives 36, under a table (parent 13)
      // 37, and under any other parent the partition constant 18 itself.
      if ( m_typeID == 18)
      {
         if ( m_parentTypeID == 4)
            return 36;
         else if ( m_parentTypeID == 13)
            return 37;
         else
            return m_typeID;
      }

      return m_typeID;
   }

   /**
    * Sets the selection information.  The selection data is set to the
    * schema name.
    *
    * @param selection the EMSelection
    * @param item the TreeItem
    */
   protected void setSelectionInfo( EMSelection selection, TreeItem item)
   {
      // The superclass fills the selection first. The schema is set afterwards, so it is the last
      // data value stored on the selection when this returns.
      super.setSelectionInfo( selection, item);

      selection.setData( m_schema);
   }



   /**
    * Handle Tree Selection info
    */
   public  void  treeSelectionChanged(   DTreeSelectionEvent event
                                       , TreeItem item)
   {
      // The session reads and the superclass call are both inside this try, so a CORBA
      // SystemException from either is passed to Client.corbaExceptionEncountered instead of
      // propagating.
      try
      {
         // Only SQL tree nodes carry a session. For other items, or a node with a null session,
         // every flag keeps the value from the last selection that had one.
         if (item instanceof VtaEmTreeSQLNode) {
           VdbIDLSession session = ((VtaEmTreeSQLNode) item).getSession();
           if (session != null) {
             try {
               // If release is 8.1.6 or higher, force DB 8.0 to be true.
               m_bDB816OrAbove = (session.compareDatabaseProductVersionTo("8.1.6") >= 0);
               // 8.1.6 is tested first; when it holds, 8.0 is implied and the second comparison is
               // skipped. For an 8.1.5 database the first comparison is negative and the second
               // non-negative, giving m_bDB80OrAbove true and m_bDB816OrAbove false.
               if (m_bDB816OrAbove)
                 m_bDB80OrAbove = true;
               else
                 m_bDB80OrAbove = (session.compareDatabaseProductVersionTo("8.0") >= 0);
               // Computed after the version flags because the objects and partitioning options
               // both also require 8.0. The Java option and the privilege flag are read without
               // any version test.
               m_bObjectsOption = (m_bDB80OrAbove && session.isOptionSupported((short) 1));
               m_bJavaOption = session.isOptionSupported((short) 19);
               m_bPartitioningOption = (m_bDB80OrAbove && session.isOptionSupported((short) 0));
               m_bHasAdditionalDbappsPrivs = session.hasAdditionalDbappsPrivs();
             }
             catch (VdbLostConnectionException exn) {
               // On a lost connection the version, objects and partitioning flags fall back to
               // false, which selects the pre-8.0 layouts and queries. m_bJavaOption and
               // m_bHasAdditionalDbappsPrivs are not reset, so they keep their old value or
               // whatever was assigned before the throw.
               VxxtTRACE.out("VdbLostConnectionException: " + exn.reason);
               m_bDB80OrAbove = false;
               m_bDB816OrAbove = false;
               m_bObjectsOption = false;
               m_bPartitioningOption = false;
             }
             catch (VdbSQLException exn) {
               // An SQL error gets the same fallback as a lost connection; the reason is traced
               // before the flags are reset.
               VxxtTRACE.out("VdbSQLException: " + exn.reason);
               m_bDB80OrAbove = false;
               m_bDB816OrAbove = false;
               m_bObjectsOption = false;
               m_bPartitioningOption = false;
             }
           }
         }

         // Called after the flags are updated, so anything the superclass does for this selection
         // sees the new version and option values.
         super.treeSelectionChanged( event, item);
      }
      catch ( SystemException e)
      {
         Client.corbaExceptionEncountered( e);
      }
   }


}
