/*
 * Maps id strings in the 1000 range to English texts. These are internal error messages for btree
 * inserts, type checks in VbzuIntegerDiffValue, grants, scales, names and buckets, plus labels
 * "1020" to "1026" that end in ": " so a value can follow.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Lookup is by key, so "1019" sitting before "1017" and "1018" changes nothing. In these texts {0}
 * stands for a type, grant type, scale value or bucket, and {1} for where a bad scale was found.
 */
public class VbzuMsg extends ListResourceBundle implements VbzuMsgID
{
  /**
   * The list of resources
   */
  static final Object[][] contents =
  {
    { "1001",                  "Attempt to insert a non-unique entry into a unique btree." },
    { "1002",                  "VbzuIntegerDiffValue( t ) called for type {0} which requires a size value." },
    { "1003",                  "VbzuIntegerDiffValue( t ) called for unknown type {0}" },
    { "1004",                  "VbzuIntegerDiffValue( t, s ) called for type {0} which doesn't use the size (precision) value." },
    { "1005",                  "VbzuIntegerDiffValue( t, s ) called for type {0} which doesn't use the size (precision) or scale value." },
    { "1008",                  "Unrecognized match type value" },
    { "1010",                  "Unknown grant type {0}." },
    { "1011",                  "Unknown scale value {0} in {1}." },
    { "1012",                  "Invalid schema object name." },
    { "1016",                  "Bucket not found: {0}" },
    { "1019",                  "VbzuIntegerDiffValue( t, s ) called for type {0} which doesn't use the length unit value." },
    { "1017",                  "<Default>" },
    { "1018",                  "Index organized table differences are not supported in this release of OCM." },

    // User defined string constants
    { "1020",                  "Instance Parameters: "},
    { "1021",                  "Include Grants: "},
    { "1022",                  "Names: "},
    { "1023",                  "Types: "},
    { "1024",                  "Capture Instance Parameters: "},
    { "1025",                  "Ignore SYS/SYSTEM: "},
    { "1026",                  "Schemas: "}
  };

  /**
   * Returns the static table for ListResourceBundle to index by key.
   */
  public Object[][] getContents() { return contents; }
}
