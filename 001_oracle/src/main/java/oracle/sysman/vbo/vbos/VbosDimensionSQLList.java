/*
 * Holds one shared catalog of named SQL queries and PL/SQL blocks that read a database dimension's
 * definition, its OLAP metadata and descriptors, and that call validation and error routines. The
 * private constructor registers every entry through the inherited addSQLItem, so the static
 * instance is the only way to reach the list. Most templates take the owner and the dimension
 * name, in that order, through two '%s' slots. The PL/SQL call entries use '?' markers instead.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * This Class stores a list of named SQL statements or blocks of PL/SQL used to access or
 * manipulate OLAP Dimension information.  The SQL is templatized to allow multiple
 * queries to use the same SQL by passing in different arguments.
 */

public class VbosDimensionSQLList extends VdbSQLList
{
  // ***************************  Static Members   **********************************   
  static final VbosDimensionSQLList sqlList = new VbosDimensionSQLList();

  // ***************************  Constructors   **********************************   
  private VbosDimensionSQLList()
  {
    // Every query below is a text template, and its '%s' slots sit inside quoted string literals.
    // The first slot is the owner and the second is the dimension name, so callers must supply
    // both, in that order.
    addSQLItem("GetDimStatus",
               "select status from sys.dba_objects where object_type = 'DIMENSION' and owner = '%s' and object_name = '%s'");
    // The (+) outer joins keep a level that has no key columns, returning null key_position and
    // column_name for it. The ordering groups each level's key columns together in key position
    // order.
    addSQLItem("GetLevels",
               "select dl.level_name, dl.detailobj_owner, dl.detailobj_name, dlk.key_position, dlk.column_name from dba_dim_levels dl, dba_dim_level_key dlk where dl.owner = '%s' and dl.dimension_name = '%s' and dl.owner = dlk.owner(+) and dl.dimension_name = dlk.dimension_name(+) and dl.level_name = dlk.level_name(+) order by dl.level_name, dlk.key_position");
    // Rows come back per hierarchy, ordered by position within it, so each child-to-parent link
    // can be read as one step of that hierarchy.
    addSQLItem("GetHiers",
               "select hierarchy_name, child_level_name, parent_level_name from dba_dim_child_of where owner = '%s' and dimension_name = '%s' order by hierarchy_name, position");
    addSQLItem("GetAttrs",
               "select level_name, column_name from dba_dim_attributes where owner = '%s' and dimension_name = '%s' order by level_name, column_name");
    addSQLItem("GetJoinKeys",
               "select hierarchy_name, level_name, child_join_column from dba_dim_join_key where owner = '%s' and dimension_name = '%s' order by hierarchy_name, level_name, key_position");
    // Looks up the OLAP display metadata for one dimension, including its default display
    // hierarchy.
    addSQLItem("GetOlapDim",
               "select plural_name, display_name, description, default_display_hierarchy from dba_olap_dimensions where owner = '%s' and dimension_name = '%s'");
    // This query and the two sort order queries that follow share one join and differ only in the
    // descriptor_type literal they filter on.
    addSQLItem("GetOlapDimType",
               "select d.descriptor_value, d.descriptor_type from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Dimension Type' and e.entity_owner = '%s' and e.entity_name = '%s'"); 
    addSQLItem("GetOlapDimPrimaryDisplaySortOrder",
               "select d.descriptor_value, d.descriptor_type from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Dimension Primary Display Sort Order' and e.entity_owner = '%s' and e.entity_name = '%s'"); 
    addSQLItem("GetOlapDimSecondaryDisplaySortOrder",
               "select d.descriptor_value, d.descriptor_type from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Dimension Secondary Display Sort Order' and e.entity_owner = '%s' and e.entity_name = '%s'"); 
    // This entry has no placeholders and returns every descriptor, whatever its owner or entity.
    addSQLItem("GetOlapDescriptors",
               "select descriptor_id, descriptor_value, descriptor_type from dba_olap_descriptors");
    addSQLItem("GetOlapHiers",
               "select hierarchy_name, display_name, description from dba_olap_dim_hierarchies where owner = '%s' and dimension_name = '%s' order by hierarchy_name");
    addSQLItem("GetOlapLevels",
               "select level_name, display_name, description from dba_olap_dim_levels where owner = '%s' and dimension_name = '%s' order by level_name");
    addSQLItem("GetOlapDimAttrs",
               "select attribute_name, display_name, description from dba_olap_dim_attributes where owner = '%s' and dimension_name = '%s' order by attribute_name");
    addSQLItem("GetOlapLevelAttrNames",
               "select dim_attribute_name, level_name, lvl_attribute_name from dba_olap_dim_attr_uses where owner = '%s' and dimension_name = '%s' order by dim_attribute_name, level_name");
    // The join matches a level attribute to its column map on owner, dimension, attribute name and
    // level, so an attribute with no map row is left out.
    addSQLItem("GetOlapLevelAttrs",
               "select a.determined_by_level_name, am.column_name, a.attribute_name, a.display_name, a.description from dba_olap_dim_level_attributes a, dba_olap_dim_level_attr_maps am where a.owner = '%s' and a.dimension_name = '%s' and a.owner = am.owner and a.dimension_name = am.dimension_name and a.attribute_name = am.attribute_name and a.determined_by_level_name = am.level_name order by a.determined_by_level_name, am.column_name");
    // The owner and dimension name fill the first two arguments, and the third is fixed at FALSE.
    addSQLItem("validateDimension",
               "begin cwm_utility.validate_dimension('%s', '%s', FALSE); end;");           
    // These call entries use JDBC '?' markers rather than '%s' slots, so their values are bound as
    // parameters. This one needs five.
    addSQLItem("GetObjectInError",
               "begin cwm_utility.get_object_in_error(?, ?, ?, ?, ?); end;");
    // The single '?' receives the function's return value, so the caller must register it as an
    // output parameter.
    addSQLItem("GetLastErrorDesc",
               "begin ? := cwm_utility.get_last_error_description(); end;");
    addSQLItem("GetCWMVersion",
               "begin ? := cwm_utility.get_version; end;");
    addSQLItem("GetDimCreatedAndModifiedDate",
              "select created, last_ddl_time from dba_objects where owner = '%s' and object_name = '%s' and object_type = 'DIMENSION'");
    // Returns one row per attribute descriptor use, with both the child and secondary child entity
    // names.
    addSQLItem("GetOlapAttrDescEntities",
               "select d.descriptor_value, d.descriptor_type, e.child_entity_name, e.secondary_child_entity_name from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Dimensional Attribute Descriptor' and e.entity_owner = '%s' and e.entity_name = '%s'");
    // Keeps only uses whose secondary child entity name is null, which selects attribute types set
    // at dimension level.
    addSQLItem("GetOlapTimeDefaultAttributes",
               "select d.descriptor_value, d.descriptor_type, e.child_entity_name from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Time Dimension Attribute Type' and e.entity_owner = '%s' and e.entity_name = '%s' and e.secondary_child_entity_name is null");
    addSQLItem("GetOlapTimeLevelTypes",
               "select d.descriptor_value, d.descriptor_type, e.child_entity_name from dba_olap_descriptors d, dba_olap_entity_desc_uses e where d.descriptor_id = e.descriptor_id and d.descriptor_type = 'Time Dimension Level Type' and e.entity_owner = '%s' and e.entity_name = '%s'");
  }

}
