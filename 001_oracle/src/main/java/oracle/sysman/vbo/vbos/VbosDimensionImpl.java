/*
 * Keeps an editable model of one database dimension and turns the differences between two
 * snapshots of it into SQL. The model holds levels, hierarchies, level attributes and join keys,
 * plus the OLAP catalog metadata layered on them. `current` is what callers change through the
 * public add, remove and set methods, and `original` is the last loaded or saved state, refreshed
 * by saveSelectiveState. initFromDataSource fills `current` through _initGeneral (structure) and,
 * when the catalog answers, _initOlap (display names, descriptors, time types). updateDataSource
 * runs validate, then doSQL assembles CREATE or ALTER DIMENSION statements and begin/end blocks of
 * cwm_* calls from the _get*Clause builders. The report methods render the same model into tables
 * labelled from a resource bundle.
 */
package oracle.sysman.vbo.vbos;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimColumn;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimJoinKey;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttribute;
import oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosLevelAttributeName;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vto.vtos.SMUILevel;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.IntHolder;

public class VbosDimensionImpl extends VbosSchemaObjectImpl
implements VbosDimensionOperations
{

    /**
     * Shared message bundle. The instance fields below read localized time labels from it while
     * each instance is being initialised, and getRemoveWarning formats its warning from it.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vbo");

    /**
     * Report label bundle, loaded lazily by setReportMsgBundle. Every generate*Report method reads
     * labels from it, so generateReport calls that loader before rendering any section.
     */
    private ResourceBundle m_dimMsgBundle   = null;

    /**
     * Snapshot of the last loaded or saved state. The diff-based clause builders and simpleDiff
     * compare `current` against it, so anything in `current` that is missing here is treated as
     * new and gets create or add statements.
     */
    private VbosDimensionAttributes original;

    /**
     * Working copy that the public mutators edit and the _populate* readers fill. getCurrent and
     * setCurrent expose it to the base class.
     */
    private VbosDimensionAttributes current;

    /**
     * Set by _olapServerInstalled during init. When false, doSQL emits only dimension DDL,
     * initFromDataSource skips the catalog load, and the reports leave out display-name and
     * description columns.
     */
    private boolean olapServerInstalled = true;

    /**
     * Set by _synchronizeOlapAndOracleServer when default catalog metadata was generated for a
     * dimension that had none. Callers read it through createMetaDataNeeded() and can override it
     * with setCreateMetaDataNeeded.
     */
    private boolean createMetaDataNeeded = false;

    /**
     * Catalog descriptor ids indexed by this class's type codes: 1 Time; 2–4 Description, Long and
     * Short Description; 5–8 Day, Month, Quarter, Year; 9–12 the time attribute types; 13–16 the
     * two sort orders. _populateOlapDescriptors fills it. It is static, so one load serves every
     * instance, and any slot without a matching catalog row stays 0.
     */
    private static int descriptorIds[] = null;

    /**
     * Entity-type names that can appear in the descriptor query's third column.
     * _populateOlapDescriptors compares the same text as literals.
     */
    private final String DIMENSION_TYPE = "Dimension Type";

    private final String DIMENSION_PRIMARY_DISPLAY_SORT_ORDER = "Dimension Primary Display Sort Order";

    private final String DIMENSION_SECONDARY_DISPLAY_SORT_ORDER = "Dimension Secondary Display Sort Order";

    private final String DIMENSIONAL_ATTRIBUTE_DESCRIPTOR = "Dimensional Attribute Descriptor";

    private final String TIME_DIMENSION_LEVEL_TYPE = "Time Dimension Level Type";

    private final String TIME_DIMENSION_ATTRIBUTE_TYPE = "Time Dimension Attribute Type";

    /**
     * Descriptor values that choose a slot in descriptorIds. The _populate* readers compare the
     * same text to turn catalog rows into type codes.
     */
    public final String DIMENSION_TYPE_TIME = "Time";

    public final String DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_HIERARCHICAL = "Hierarchical";

    public final String DIMENSION_PRIMARY_DISPLAY_SORT_ORDER_LEVEL = "Level";

    public final String DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_ASCENDING = "Ascending";

    public final String DIMENSION_SECONDARY_DISPLAY_SORT_ORDER_DESCENDING = "Descending";

    public final String DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_DESCRIPTION = "Description";

    public final String DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_SHORT_DESCRIPTION = "Short Description";

    public final String DIMENSIONAL_ATTRIBUTE_DESCRIPTOR_LONG_DESCRIPTION = "Long Description";

    public final String TIME_DIMENSION_LEVEL_TYPE_DAY = "Day";

    public final String TIME_DIMENSION_LEVEL_TYPE_MONTH = "Month";

    public final String TIME_DIMENSION_LEVEL_TYPE_QUARTER = "Quarter";

    public final String TIME_DIMENSION_LEVEL_TYPE_YEAR = "Year";

    public final String TIME_DIMENSION_ATTRIBUTE_TYPE_END_DATE = "End Date";

    public final String TIME_DIMENSION_ATTRIBUTE_TYPE_TIME_SPAN = "Time Span";

    public final String TIME_DIMENSION_ATTRIBUTE_TYPE_PRIOR_PERIOD = "Prior Period";

    public final String TIME_DIMENSION_ATTRIBUTE_TYPE_YEAR_AGO_PERIOD = "Year Ago Period";

    /**
     * Localized labels for the time level and attribute types, looked up in the shared message
     * bundle as each instance is initialised.
     */
    public final String TIME_DIMENSION_LEVEL_DAY = msgBundle.getMessage("8020", false);

    public final String TIME_DIMENSION_LEVEL_MONTH = msgBundle.getMessage("8021", false);

    public final String TIME_DIMENSION_LEVEL_QUARTER = msgBundle.getMessage("8022", false);

    public final String TIME_DIMENSION_LEVEL_YEAR = msgBundle.getMessage("8023", false);

    public final String TIME_DIMENSION_ATTRIBUTE_END_DATE = msgBundle.getMessage("8026", false);

    public final String TIME_DIMENSION_ATTRIBUTE_TIME_SPAN = msgBundle.getMessage("8027", false);

    /**
     * Bundle that setReportMsgBundle loads for report headings. The key constants below spell the
     * keys that the report methods pass as literal strings.
     */
    private static final String _BUNDLE_NAME = "oracle.sysman.resources.DimensionBundle";

    private static final String _GENERAL_KEY = "GENERAL";

    private static final String _LEVELS_KEY = "LEVELS";

    private static final String _ATTRIBUTES_KEY = "ATTRIBUTES";

    private static final String _HIERARCHIES_KEY = "HIERARCHIES";

    private static final String _JOINKEYS_KEY = "JOIN_KEYS";

    private static final String _DISPLAY_NAME_COL = "DISPLAY_NAME_COL";

    private static final String _PLURAL_NAME = "PLURAL_NAME";

    private static final String _DEFAULT_HIERARCHY = "DEFAULT_HIERARCHY";

    private static final String _STATUS = "STATUS_LABEL";

    private static final String _OLAP_STATUS = "OLAP_STATUS_LABEL";

    private static final String _VALID = "VALID";

    private static final String _INVALID = "INVALID";

    private static final String _TYPE_LABEL = "TYPE_LABEL";

    private static final String _TIME = "TIME_LABEL";

    private static final String _NORMAL = "NORMAL_LABEL";

    private static final String _DESCRIPTION_COL = "DESCRIPTION_COL";

    private static final String _NAME = "NAME";

    private static final String _SCHEMA = "SCHEMA";

    private static final String _TABLE = "TABLE";

    private static final String _COLUMNS = "COLUMNS";

    private static final String _DISPLAY_NAME = "DISPLAY_NAME";

    private static final String _DESCRIPTION = "DESCRIPTION";

    private static final String _ATTRIBUTE = "ATTRIBUTE";

    private static final String _LEVEL = "LEVEL";

    private static final String _SOURCECOLUMN = "SOURCECOLUMN";

    private static final String _HIERARCHY = "HIERARCHY";

    private static final String _PARENT_LEVEL = "PARENT_LEVELS";

    private static final String _PARENT_COLUMN = "PARENT_COLUMNS";

    private static final String _CHILD_LEVEL = "CHILD_LEVELS";

    private static final String _CHILD_COLUMN = "CHILD_COLUMNS";

    private static final String _CREATED_DATE = "CREATED_DATE";

    private static final String _MODIFIED_DATE = "MODIFIED_DATE";

    /**
     * Both snapshots start empty, so before saveSelectiveState copies `current` into `original`,
     * everything added to `current` diffs as new.
     */
    public VbosDimensionImpl() {
        original = new VbosDimensionAttributes();
        current = new VbosDimensionAttributes();
        useSimpleDiff(true);
    }

    /**
     * Quotes an identifier for DDL unless it is already quoted or is a plain upper-case name
     * without spaces. The upper-case test compares against the untrimmed input, so surrounding
     * spaces also force quotes. Examples: SALES stays SALES; Sales becomes "Sales"; MY COL becomes
     * "MY COL"; "Sales" comes back trimmed and unchanged. A null input is returned as null.
     */
    private String _addQuotesIfNeeded(String identifier) {
        if (identifier == null)
            return identifier;
        String trimmedIdentifier = identifier.trim();
        // Only a value that both starts and ends with a double quote skips the test; a value
        // quoted at one end only is tested and wrapped like any other.
        if (!trimmedIdentifier.startsWith("\"") || !trimmedIdentifier.endsWith("\""))
            if (!trimmedIdentifier.toUpperCase().equals(identifier) || identifier.indexOf(" ") != -1)
                trimmedIdentifier = "\"" + trimmedIdentifier + "\"";
        return trimmedIdentifier;
    }

    /**
     * Doubles each single quote so the value can sit inside a quoted SQL literal: it's becomes
     * it''s. A null input is returned as null, and the callers' string concatenation then writes
     * the text null between the quotes.
     */
    private String _escapeQuotes(String value) {
        if (value == null)
            return value;
        StringBuffer buf = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\'')
                buf.append('\'');
            buf.append(c);
        }
        return buf.toString();
    }

    /**
     * Reports whether two level-attribute arrays differ, comparing entries by position on source
     * table and column only; names, display names and descriptions are left to
     * _diffOlapLevelAttributes. The same array object counts as unchanged, and arrays of different
     * lengths count as changed.
     */
    private boolean _diffAttributes(VbosLevelAttribute attrColumns[], VbosLevelAttribute otherAttrColumns[]) {
        if (attrColumns == otherAttrColumns)
            return false;
        if (attrColumns.length != otherAttrColumns.length)
            return true;
        for (int i = 0; i < attrColumns.length; i++)
            if (!attrColumns[i].attrColumn.tableName.equals(otherAttrColumns[i].attrColumn.tableName)
                || !attrColumns[i].attrColumn.columnName.equals(otherAttrColumns[i].attrColumn.columnName))
                return true;
        return false;
    }

    /**
     * Compares column lists by position on table and column name. Reordering counts as a change:
     * (T.A, T.B) against (T.B, T.A) returns true at index 0.
     */
    private boolean _diffColumns(VbosDimColumn columns[], VbosDimColumn otherColumns[]) {
        if (columns == otherColumns)
            return false;
        if (columns.length != otherColumns.length)
            return true;
        for (int i = 0; i < columns.length; i++)
            if (!columns[i].tableName.equals(otherColumns[i].tableName)
                || !columns[i].columnName.equals(otherColumns[i].columnName))
                return true;
        return false;
    }

    /**
     * Compares the name, display name, description, type code and level mappings of one dimension
     * attribute. Display name and description count as changed only when this side is non-null, so
     * setting one to null on the current side is not seen as a change.
     */
    private boolean _diffDimAttribute(VbosDimAttribute dimAttribute, VbosDimAttribute otherDimAttribute) {
        if (dimAttribute == otherDimAttribute)
            return false;
        if (!dimAttribute.attributeName.equals(otherDimAttribute.attributeName))
            return true;
        if (dimAttribute.displayName != null
            && (otherDimAttribute.displayName == null || !dimAttribute.displayName.equals(otherDimAttribute.displayName)))
            return true;
        if (dimAttribute.description != null
            && (otherDimAttribute.description == null || !dimAttribute.description.equals(otherDimAttribute.description)))
            return true;
        if (dimAttribute.type != otherDimAttribute.type)
            return true;
        if (_diffLevelAttributeNames(dimAttribute.levelAttributeNames, otherDimAttribute.levelAttributeNames))
            return true;
        return false;
    }

    /**
     * A hierarchy differs when its name, its rollup order or any join key differs, with join keys
     * matched by position on parent level and child columns. A true result makes
     * _getDropHierClause drop the hierarchy and _getAddHierClause add it again.
     */
    private boolean _diffHierarchy(VbosDimHierarchy hierarchy, VbosDimHierarchy otherHierarchy) {
        if (hierarchy == otherHierarchy)
            return false;
        if (!hierarchy.hierarchyName.equals(otherHierarchy.hierarchyName))
            return true;
        if (hierarchy.levelRollup.length != otherHierarchy.levelRollup.length)
            return true;
        int i;
        // The rollup is compared entry by entry, so [YEAR, MONTH, DAY] against [YEAR, QUARTER,
        // MONTH, DAY] differs on length, and the same levels in another order differ at the first
        // mismatch.
        for (i = 0; i < hierarchy.levelRollup.length; i++)
            if (!hierarchy.levelRollup[i].equals(otherHierarchy.levelRollup[i]))
                return true;

        if (hierarchy.joinKeys.length != otherHierarchy.joinKeys.length)
            return true;
        for (i = 0; i < hierarchy.joinKeys.length; i++) {
            VbosDimJoinKey joinKey = hierarchy.joinKeys[i];
            VbosDimJoinKey otherJoinKey = otherHierarchy.joinKeys[i];
            if (!joinKey.parentLevelName.equals(otherJoinKey.parentLevelName))
                return true;
            if (_diffColumns(joinKey.childKeyColumns, otherJoinKey.childKeyColumns))
                return true;
        }

        return false;
    }

    /**
     * Compares level name and source columns by position. skipAttributes lets the DDL level
     * builders ignore attribute columns, which have their own DROP and ADD ATTRIBUTE handling;
     * simpleDiff passes false to include them.
     */
    private boolean _diffLevel(VbosDimLevel level, VbosDimLevel otherLevel, boolean skipAttributes) {
        if (level == otherLevel)
            return false;
        if (!level.levelName.equals(otherLevel.levelName))
            return true;
        if (level.levelColumns.length != otherLevel.levelColumns.length)
            return true;
        for (int i = 0; i < level.levelColumns.length; i++) {
            VbosDimColumn columns = level.levelColumns[i];
            VbosDimColumn otherColumns = otherLevel.levelColumns[i];
            // A column pair is compared only when both entries and all four names are non-null, so
            // a null entry or null name never marks a difference.
            if (columns != null && otherColumns != null && columns.tableName != null
                && columns.columnName != null && otherColumns.tableName != null
                && otherColumns.columnName != null)
                if (!columns.tableName.equals(otherColumns.tableName)
                    || !columns.columnName.equals(otherColumns.columnName))
                    return true;
        }

        if (!skipAttributes && _diffAttributes(level.attrColumns, otherLevel.attrColumns))
            return true;
        return false;
    }

    /**
     * Compares level-attribute mappings by position. A null on this side is never a change, and an
     * empty string on this side matches a null on the other: ("", X) against (null, X) is equal.
     */
    private boolean _diffLevelAttributeNames(VbosLevelAttributeName levelAttrNames[], VbosLevelAttributeName otherLevelAttrNames[]) {
        if (levelAttrNames == otherLevelAttrNames)
            return false;
        if (levelAttrNames.length != otherLevelAttrNames.length)
            return true;
        for (int i = 0; i < levelAttrNames.length; i++) {
            String levelName = levelAttrNames[i].levelName;
            String levelAttrName = levelAttrNames[i].levelAttributeName;
            if (levelName != null) {
                // An empty level name here against a null one there counts as equal.
                if (otherLevelAttrNames[i].levelName == null && !levelAttrNames[i].levelName.equals(""))
                    return true;
                if (otherLevelAttrNames[i].levelName != null && !levelAttrNames[i].levelName.equals(otherLevelAttrNames[i].levelName))
                    return true;
            }
            if (levelAttrName != null) {
                if (otherLevelAttrNames[i].levelAttributeName == null && !levelAttrNames[i].levelAttributeName.equals(""))
                    return true;
                if (otherLevelAttrNames[i].levelAttributeName != null
                    && !levelAttrNames[i].levelAttributeName.equals(otherLevelAttrNames[i].levelAttributeName))
                    return true;
            }
        }

        return false;
    }

    /**
     * Catalog-only comparison of a hierarchy's display name and description, used next to the
     * structural _diffHierarchy. A missing counterpart counts as a change. Empty text on this side
     * matches null on the other, and null on this side is never a change.
     */
    private boolean _diffOlapHierarchy(VbosDimHierarchy hierarchy, VbosDimHierarchy otherHierarchy) {
        if (otherHierarchy == null && hierarchy != null)
            return true;
        if (hierarchy == otherHierarchy)
            return false;
        String displayName = hierarchy.displayName;
        String otherDisplayName = otherHierarchy.displayName;
        if (displayName != null) {
            if (otherDisplayName == null && !displayName.equals(""))
                return true;
            if (otherDisplayName != null && !displayName.equals(otherDisplayName))
                return true;
        }
        String description = hierarchy.description;
        String otherDescription = otherHierarchy.description;
        if (description != null) {
            if (otherDescription == null && !description.equals(""))
                return true;
            if (otherDescription != null && !description.equals(otherDescription))
                return true;
        }
        return false;
    }

    /**
     * Catalog-only comparison of a level. Unlike the hierarchy version, null on this side against
     * non-null on the other is a change, while empty text still matches null. The type code is
     * compared too, so a retyped time level shows up here.
     */
    private boolean _diffOlapLevel(VbosDimLevel level, VbosDimLevel otherLevel, boolean skipAttributes) {
        if (otherLevel == null && level != null)
            return true;
        if (level == otherLevel)
            return false;
        String displayName = level.displayName;
        String otherDisplayName = otherLevel.displayName;
        if (displayName != null) {
            if (otherDisplayName == null && !displayName.equals(""))
                return true;
            if (otherDisplayName != null && !displayName.equals(otherDisplayName))
                return true;
        } else if (otherDisplayName != null) {
            return true;
        }
        String description = level.description;
        String otherDescription = otherLevel.description;
        if (description != null) {
            if (otherDescription == null && !description.equals(""))
                return true;
            if (otherDescription != null && !description.equals(otherDescription))
                return true;
        } else if (otherDescription != null) {
            return true;
        }
        // Type codes 5–8 mark Day, Month, Quarter and Year levels, so changing a level between
        // them or back to an untyped code is a difference.
        if (level.type != otherLevel.type)
            return true;
        if (!skipAttributes && _diffOlapLevelAttributes(level.attrColumns, otherLevel.attrColumns))
            return true;
        return false;
    }

    /**
     * Compares level attributes by position on name, display name and description; source columns
     * are left to _diffAttributes. Empty text on this side equals null on the other, and null on
     * this side is never a change.
     */
    private boolean _diffOlapLevelAttributes(VbosLevelAttribute attrs[], VbosLevelAttribute otherAttrs[]) {
        if (attrs == otherAttrs)
            return false;
        if (attrs.length != otherAttrs.length)
            return true;
        for (int i = 0; i < attrs.length; i++) {
            String name = attrs[i].attributeName;
            if (name != null) {
                if (otherAttrs[i].attributeName == null && !name.equals(""))
                    return true;
                if (otherAttrs[i].attributeName != null && !name.equals(otherAttrs[i].attributeName))
                    return true;
            }
            String display = attrs[i].displayName;
            if (display != null) {
                if (otherAttrs[i].displayName == null && !display.equals(""))
                    return true;
                if (otherAttrs[i].displayName != null && !display.equals(otherAttrs[i].displayName))
                    return true;
            }
            String desc = attrs[i].description;
            if (desc != null) {
                if (otherAttrs[i].description == null && !desc.equals(""))
                    return true;
                if (otherAttrs[i].description != null && !desc.equals(otherAttrs[i].description))
                    return true;
            }
        }

        return false;
    }

    /**
     * Finds a level attribute by source column name. It returns null for a null level or no match,
     * which _getOneOlapLevelClause uses to pair each current attribute with its loaded original.
     */
    private VbosLevelAttribute _findAttribute(VbosDimLevel level, String columnName) {
        if (level == null)
            return null;
        for (int i = 0; i < level.attrColumns.length; i++)
            if (level.attrColumns[i].attrColumn.columnName.equals(columnName))
                return level.attrColumns[i];

        return null;
    }

    /**
     * Returns the entry with the same table and column name, or null. addLevelColumn and
     * removeLevelColumn use it to avoid duplicate columns and to skip removing columns that are
     * absent.
     */
    private VbosDimColumn _findColumn(VbosDimColumn columns[], VbosDimColumn column) {
        VbosDimColumn foundColumn = null;
        for (int i = 0; i < columns.length; i++)
            if (column.tableName.equals(columns[i].tableName) && column.columnName.equals(columns[i].columnName)) {
                foundColumn = columns[i];
                break;
            }

        return foundColumn;
    }

    /**
     * Lookup by id. The readers assign ids in load order, and the rename setters locate items by
     * id, so id lookups still find an item after its name has changed.
     */
    private VbosDimAttribute _findDimAttribute(Vector dimAttributes, int id) {
        VbosDimAttribute foundDimAttribute = null;
        for (int i = 0; i < dimAttributes.size(); i++) {
            VbosDimAttribute dimAttribute = (VbosDimAttribute)dimAttributes.elementAt(i);
            if (id == dimAttribute.id) {
                foundDimAttribute = dimAttribute;
                break;
            }
        }

        return foundDimAttribute;
    }

    /**
     * Lookup by name. A renamed attribute is not found under its old name, so
     * _getAddOlapDimAttrClause creates it under the new name and _getDropOlapDimAttrClause drops
     * it under the old one.
     */
    private VbosDimAttribute _findDimAttribute(Vector dimAttributes, String attributeName) {
        VbosDimAttribute foundDimAttribute = null;
        for (int i = 0; i < dimAttributes.size(); i++) {
            VbosDimAttribute dimAttribute = (VbosDimAttribute)dimAttributes.elementAt(i);
            if (attributeName.equals(dimAttribute.attributeName)) {
                foundDimAttribute = dimAttribute;
                break;
            }
        }

        return foundDimAttribute;
    }

    /**
     * Lookup by id. _getDropHierClause and simpleDiff match hierarchies this way, while the add
     * and catalog builders match them by name.
     */
    private VbosDimHierarchy _findHierarchy(Vector hierarchies, int id) {
        VbosDimHierarchy foundHierarchy = null;
        for (int i = 0; i < hierarchies.size(); i++) {
            VbosDimHierarchy hierarchy = (VbosDimHierarchy)hierarchies.elementAt(i);
            if (id == hierarchy.id) {
                foundHierarchy = hierarchy;
                break;
            }
        }

        return foundHierarchy;
    }

    /**
     * Lookup by name, used by the add and catalog builders and by the mutators that take a
     * hierarchy name.
     */
    private VbosDimHierarchy _findHierarchy(Vector hierarchies, String hierarchyName) {
        VbosDimHierarchy foundHierarchy = null;
        for (int i = 0; i < hierarchies.size(); i++) {
            VbosDimHierarchy hierarchy = (VbosDimHierarchy)hierarchies.elementAt(i);
            if (hierarchyName.equals(hierarchy.hierarchyName)) {
                foundHierarchy = hierarchy;
                break;
            }
        }

        return foundHierarchy;
    }

    /**
     * Finds the join key for a parent level. _populateJoinKeys builds at most one key per parent
     * level in each hierarchy, and _validateJoinKeys relies on finding that key.
     */
    private VbosDimJoinKey _findJoinKey(VbosDimJoinKey joinKeys[], String parentLevelName) {
        VbosDimJoinKey foundJoinKey = null;
        for (int i = 0; i < joinKeys.length; i++)
            if (parentLevelName.equals(joinKeys[i].parentLevelName)) {
                foundJoinKey = joinKeys[i];
                break;
            }

        return foundJoinKey;
    }

    /**
     * Lookup by id. isLevelNew and the attribute clause builders match levels this way, so
     * renaming a level does not by itself re-create its attributes.
     */
    private VbosDimLevel _findLevel(Vector levels, int id) {
        VbosDimLevel foundLevel = null;
        for (int i = 0; i < levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)levels.elementAt(i);
            if (id == level.id) {
                foundLevel = level;
                break;
            }
        }

        return foundLevel;
    }

    /**
     * Lookup by name, used by the level DDL builders, simpleDiff and the mutators that take a
     * level name.
     */
    private VbosDimLevel _findLevel(Vector levels, String levelName) {
        VbosDimLevel foundLevel = null;
        for (int i = 0; i < levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)levels.elementAt(i);
            if (levelName.equals(level.levelName)) {
                foundLevel = level;
                break;
            }
        }

        return foundLevel;
    }

    /**
     * Matches a mapping on both level name and level-attribute name. Both fields of the probe must
     * be non-null, because equals is called on them.
     */
    private VbosLevelAttributeName _findLevelAttributeName(VbosLevelAttributeName levelAttrNames[], VbosLevelAttributeName levelAttrName) {
        VbosLevelAttributeName foundLevelAttrName = null;
        for (int i = 0; i < levelAttrNames.length; i++)
            if (levelAttrName.levelName.equals(levelAttrNames[i].levelName)
                && levelAttrName.levelAttributeName.equals(levelAttrNames[i].levelAttributeName)) {
                foundLevelAttrName = levelAttrNames[i];
                break;
            }

        return foundLevelAttrName;
    }

    /**
     * Returns the first index whose entry equals target, or -1. insertLevelRollup and
     * removeLevelRollup use it to keep rollups free of duplicates.
     */
    private int _findString(String strings[], String target) {
        int position = -1;
        int size = strings.length;
        for (int i = 0; i < size; i++)
            if (strings[i].equals(target)) {
                position = i;
                break;
            }

        return position;
    }

    /**
     * Builds ADD ATTRIBUTE lines for levels, matched by id, whose attribute columns are new or
     * changed. _getDropAttrClause has already dropped the changed ones in an earlier statement, so
     * together they replace the attribute. Levels without attribute columns are skipped.
     */
    private String _getAddAttrClause() {
        String clause = "";
        for (int i = 0; i < current.levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            VbosDimLevel origionalLevel = _findLevel(original.levels, level.id);
            if (level.attrColumns.length > 0
                && (origionalLevel == null || _diffAttributes(level.attrColumns, origionalLevel.attrColumns)))
                clause = clause + "ADD" + _getOneAttributeClause(level.levelName, level.attrColumns) + " \n";
        }

        return clause;
    }

    /**
     * Adds hierarchies that are missing from `original` by name or that differ structurally from
     * their match. The drop side matches by id, so a changed hierarchy is dropped first and then
     * added here.
     */
    private String _getAddHierClause() {
        String clause = "";
        for (int i = 0; i < current.hierarchies.size(); i++) {
            VbosDimHierarchy hierarchy = (VbosDimHierarchy)current.hierarchies.elementAt(i);
            VbosDimHierarchy origionalHierarchy = _findHierarchy(original.hierarchies, hierarchy.hierarchyName);
            if (origionalHierarchy == null || _diffHierarchy(hierarchy, origionalHierarchy))
                clause = clause + "ADD" + _getOneHierarchyClause(hierarchy) + " \n";
        }

        return clause;
    }

    /**
     * Emits add_level_attribute for each mapping of a current dimension attribute onto levelName
     * that the same-named original attribute lacks. An attribute absent from `original` has all
     * its mappings on this level added. Example: current A maps to (L1, X) and (L1, Y), the
     * original A maps only to (L1, X); one call is emitted, for Y.
     */
    private String _getAddLevelAttrClause(String levelName) {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        for (int i = 0; i < current.attributes.size(); i++) {
            VbosDimAttribute dimAttribute = (VbosDimAttribute)current.attributes.elementAt(i);

            VbosDimAttribute origionalDimAttribute = _findDimAttribute(original.attributes, dimAttribute.attributeName);
            for (int j = 0; j < dimAttribute.levelAttributeNames.length; j++) {
                VbosLevelAttributeName levelAttrName = dimAttribute.levelAttributeNames[j];
                VbosLevelAttributeName origionalLevelAttrName = null;
                if (levelAttrName.levelName.equals(levelName)) {
                    if (origionalDimAttribute != null)
                        origionalLevelAttrName = _findLevelAttributeName(origionalDimAttribute.levelAttributeNames, levelAttrName);
                    if (origionalLevelAttrName == null)
                        clause = clause + "cwm_olap_dim_attribute.add_level_attribute('" + _escapeQuotes(schemaName) + "', " + "'"
                            + _escapeQuotes(objectName) + "', " + "'" + _escapeQuotes(dimAttribute.attributeName) + "', " + "'" + _escapeQuotes(levelAttrName.levelName)
                            + "', " + "'" + _escapeQuotes(levelAttrName.levelAttributeName) + "'); \n";
                }
            }

        }

        return clause;
    }

    /**
     * Adds levels that are new by name or changed in name or columns. Attribute columns are
     * skipped here because the ATTRIBUTE clauses handle them.
     */
    private String _getAddLevelClause() {
        String clause = "";
        for (int i = 0; i < current.levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            VbosDimLevel origionalLevel = _findLevel(original.levels, level.levelName);
            if (origionalLevel == null || _diffLevel(level, origionalLevel, true))
                clause = clause + "ADD" + _getOneLevelClause(level) + " \n";
        }

        return clause;
    }

    /**
     * Creates catalog dimension attributes that are not found in `original` by name. For existing
     * ones that differ, only the changed properties are sent, through _getOneDimAttributeClause. A
     * new attribute also gets a descriptor use when it is a time default (9 or 10) on a time
     * dimension (type 1), or a long or short description (3 or 4).
     */
    private String _getAddOlapDimAttrClause() {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        Vector currentDimAttrs = current.attributes;
        for (int i = 0; i < currentDimAttrs.size(); i++) {
            VbosDimAttribute dimAttribute = (VbosDimAttribute)currentDimAttrs.elementAt(i);

            VbosDimAttribute origionalDimAttribute = _findDimAttribute(original.attributes, dimAttribute.attributeName);
            if (origionalDimAttribute == null) {
                clause = clause + "cwm_olap_dim_attribute.create_dimension_attribute('" + _escapeQuotes(schemaName) + "', " + "'"
                    + _escapeQuotes(objectName) + "', " + "'" + _escapeQuotes(dimAttribute.attributeName) + "', " + "'" + _escapeQuotes(dimAttribute.displayName)
                    + "', " + "'" + _escapeQuotes(dimAttribute.description) + "'); \n";
                // Time-default descriptors apply only when the dimension type is 1; otherwise
                // clause is kept unchanged.
                clause = current.type != 1 || !_isTimeDimDefaultAttribute(dimAttribute.type) ? clause : clause
                    + "cwm_classify.add_entity_descriptor_use(" + descriptorIds[dimAttribute.type] + ", "
                    + "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, " + "'" + _escapeQuotes(current.schemaName) + "', " + "'" + _escapeQuotes(current.objectName)
                    + "', " + "'" + _escapeQuotes(dimAttribute.attributeName) + "'); \n";

                if (dimAttribute.type == 3 || dimAttribute.type == 4)
                    clause = clause + "cwm_classify.add_entity_descriptor_use(" + descriptorIds[dimAttribute.type] + ", "
                        + "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, " + "'" + _escapeQuotes(current.schemaName) + "', " + "'"
                        + _escapeQuotes(current.objectName) + "', " + "'" + _escapeQuotes(dimAttribute.attributeName) + "'); \n";
            }
            else
                if (_diffDimAttribute(dimAttribute, origionalDimAttribute))
                    clause = clause + _getOneDimAttributeClause(dimAttribute, origionalDimAttribute);
        }

        return clause;
    }

    /**
     * Joins the ATTRIBUTE clauses of each level that has attribute columns, for the CREATE
     * DIMENSION statement.
     */
    private String _getAttributeClause() {
        String clause = "";
        Vector levels = current.levels;
        for (int i = 0; i < levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)levels.elementAt(i);
            if (level.attrColumns.length != 0) {
                clause = clause + _getOneAttributeClause(level.levelName, level.attrColumns);
                if (i < levels.size() - 1)
                    clause = clause + " \n";
            }
        }

        return clause;
    }

    /**
     * Formats attribute source columns, with parentheses only when there is more than one: one
     * column gives T.C, two give (T.C1, T.C2). A null column adds no text but still gets its
     * separating comma.
     */
    private String _getAttributeClause(VbosLevelAttribute levelAttrs[]) {
        String clause = "";
        if (levelAttrs.length > 1)
            clause = clause + "(";
        for (int i = 0; i < levelAttrs.length; i++) {
            VbosDimColumn attribute = levelAttrs[i].attrColumn;
            if (attribute != null)
                clause = clause + _getTableName(attribute.tableName) + "." + _addQuotesIfNeeded(attribute.columnName);
            if (i < levelAttrs.length - 1)
                clause = clause + ", ";
        }

        if (levelAttrs.length > 1)
            clause = clause + ")";
        return clause;
    }

    /**
     * Returns the rollup entry that follows levelName in the named hierarchy. Rollups are stored
     * with the top level first, so this is the next level down; the join-key reports show it as
     * the child side. It returns null when the hierarchy or level is not matched.
     */
    private String _getChildLevelName(String hierarchyName, String levelName) {
        int size = current.hierarchies.size();
        for (int i = 0; i < size; i++) {
            VbosDimHierarchy hierarchy = (VbosDimHierarchy)current.hierarchies.elementAt(i);
            if (!hierarchy.hierarchyName.equals(hierarchyName))
                continue;
            int levelRollupLength = hierarchy.levelRollup.length;
            for (int j = 1; j < levelRollupLength; j++) {
                if (hierarchy.levelRollup[j].equals(levelName))
                    return hierarchy.levelRollup[j + 1];
            }
        }

        return null;
    }

    /**
     * Same format as the attribute variant, over plain columns, used for JOIN KEY column lists.
     */
    private String _getColumnClause(VbosDimColumn columns[]) {
        String clause = "";
        if (columns.length > 1)
            clause = clause + "(";
        for (int i = 0; i < columns.length; i++) {
            VbosDimColumn column = columns[i];
            if (column != null)
                clause = clause + _getTableName(column.tableName) + "." + _addQuotesIfNeeded(column.columnName);
            if (i < columns.length - 1)
                clause = clause + ", ";
        }

        if (columns.length > 1)
            clause = clause + ")";
        return clause;
    }

    /**
     * Emits set_default_display_hierarchy when `current` differs from a non-null original, or is
     * non-empty while the original is null. An empty current value is sent as NULL. Examples:
     * original H1, current "" gives (..., NULL); original null, current "" gives nothing; current
     * null gives nothing.
     */
    private String _getDefaultDisplayHierarchyClause() {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        if (current.defaultDisplayHierarchy != null)
            if (original.defaultDisplayHierarchy != null && !current.defaultDisplayHierarchy.equals(original.defaultDisplayHierarchy)
                || original.defaultDisplayHierarchy == null && !current.defaultDisplayHierarchy.equals("")) {
                clause = clause + "cwm_olap_dimension.set_default_display_hierarchy('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName)
                    + "', ";
                if (current.defaultDisplayHierarchy.equals(""))
                    clause = clause + "NULL";
                else
                    clause = clause + "'" + _escapeQuotes(current.defaultDisplayHierarchy) + "'";
                clause = clause + "); \n";
            }
        return clause;
    }

    /**
     * Same change rule as the plural-name clause. An empty description against a non-null original
     * is sent as an empty literal, not NULL.
     */
    private String _getDimDescriptionClause() {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        if (current.description != null)
            if (original.description != null && !current.description.equals(original.description)
                || original.description == null && !current.description.equals(""))
                clause = "cwm_olap_dimension.set_description('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                    + _escapeQuotes(current.description) + "'); \n";
        return clause;
    }

    /**
     * Same change rule as the plural-name clause, applied to the dimension display name.
     */
    private String _getDimDisplayNameClause() {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        if (current.displayName != null)
            if (original.displayName != null && !current.displayName.equals(original.displayName)
                || original.displayName == null && !current.displayName.equals(""))
                clause = "cwm_olap_dimension.set_display_name('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                    + _escapeQuotes(current.displayName) + "'); \n";
        return clause;
    }

    /**
     * Hierarchical (13) is the value _populateOlapDimPrimaryDisplaySortOrder assumes when no
     * descriptor row exists, so a new dimension with that value needs no call. On a change, only
     * the new value's descriptor is added. A value other than 13 or 14 emits nothing.
     */
    private String _getDimPrimaryOrderClause() {
        String clause = "";
        if (isCreating() && current.primaryDisplaySortOrder == 13)
            return clause;
        if (original.primaryDisplaySortOrder != current.primaryDisplaySortOrder)
            if (current.primaryDisplaySortOrder == 13)
                clause = "cwm_classify.add_entity_descriptor_use(" + descriptorIds[13] + ", " + "cwm_utility.DIMENSION_TYPE, "
                    + "'" + _escapeQuotes(current.schemaName) + "', " + "'" + _escapeQuotes(current.objectName) + "'); \n";
            else
                if (current.primaryDisplaySortOrder == 14)
                    clause = "cwm_classify.add_entity_descriptor_use(" + descriptorIds[14] + ", "
                        + "cwm_utility.DIMENSION_TYPE, " + "'" + _escapeQuotes(current.schemaName) + "', " + "'" + _escapeQuotes(current.objectName) + "'); \n";
        return clause;
    }

    /**
     * Mirrors the primary order with Ascending (15) as the assumed value and Descending (16) as
     * the other choice.
     */
    private String _getDimSecondaryOrderClause() {
        String clause = "";
        if (isCreating() && current.secondaryDisplaySortOrder == 15)
            return clause;
        if (original.secondaryDisplaySortOrder != current.secondaryDisplaySortOrder)
            if (current.secondaryDisplaySortOrder == 15)
                clause = "cwm_classify.add_entity_descriptor_use(" + descriptorIds[15] + ", " + "cwm_utility.DIMENSION_TYPE, "
                    + "'" + _escapeQuotes(current.schemaName) + "', " + "'" + _escapeQuotes(current.objectName) + "'); \n";
            else
                if (current.secondaryDisplaySortOrder == 16)
                    clause = "cwm_classify.add_entity_descriptor_use(" + descriptorIds[16] + ", "
                        + "cwm_utility.DIMENSION_TYPE, " + "'" + _escapeQuotes(current.schemaName) + "', " + "'" + _escapeQuotes(current.objectName) + "'); \n";
        return clause;
    }

    /**
     * Adds the Time descriptor, descriptorIds[1], when the type becomes 1, and removes it for any
     * other new type. An unchanged type emits nothing.
     */
    private String _getDimTypeClause() {
        String clause = "";
        if (original.type != current.type)
            if (current.type == 1)
                clause = "cwm_classify.add_entity_descriptor_use(" + descriptorIds[1] + ", " + "cwm_utility.DIMENSION_TYPE, "
                    + "'" + _escapeQuotes(current.schemaName) + "', " + "'" + _escapeQuotes(current.objectName) + "'); \n";
            else
                clause = "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[1] + ", " + "cwm_utility.DIMENSION_TYPE, "
                    + "'" + _escapeQuotes(current.schemaName) + "', " + "'" + _escapeQuotes(current.objectName) + "'); \n";
        return clause;
    }

    /**
     * Drops level attributes in two cases. Either the level, matched by id, is gone from `current`
     * but had attribute columns, or it remains with changed attribute columns. The second loop
     * names the original level, since that is the name the stored dimension still holds.
     */
    private String _getDropAttrClause() {
        String clause = "";
        for (int i = 0; i < original.levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)original.levels.elementAt(i);
            if (_findLevel(current.levels, level.id) == null && level.attrColumns.length > 0)
                clause = clause + "DROP ATTRIBUTE " + _addQuotesIfNeeded(level.levelName) + " \n";
        }

        for (int i = 0; i < current.levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            VbosDimLevel origionalLevel = _findLevel(original.levels, level.id);
            if (origionalLevel != null && origionalLevel.attrColumns.length > 0
                && _diffAttributes(level.attrColumns, origionalLevel.attrColumns))
                clause = clause + "DROP ATTRIBUTE " + _addQuotesIfNeeded(origionalLevel.levelName) + " \n";
        }

        return clause;
    }

    /**
     * Drops original hierarchies that are missing from `current` by id or that changed
     * structurally. Changed ones come back through _getAddHierClause in the following ALTER
     * statement.
     */
    private String _getDropHierClause() {
        String clause = "";
        for (int i = 0; i < original.hierarchies.size(); i++) {
            VbosDimHierarchy hierarchy = (VbosDimHierarchy)original.hierarchies.elementAt(i);
            VbosDimHierarchy currentHierarchy = _findHierarchy(current.hierarchies, hierarchy.id);
            if (currentHierarchy == null || _diffHierarchy(hierarchy, currentHierarchy))
                clause = clause + "DROP HIERARCHY " + _addQuotesIfNeeded(hierarchy.hierarchyName) + " \n";
        }

        return clause;
    }

    /**
     * Removes catalog level-attribute mappings before the dimension DDL runs. The first pass
     * handles attributes present in both snapshots with differing mappings and removes each
     * original mapping absent from `current`. The second pass handles levels whose attribute
     * columns changed and removes each mapping of that level that both snapshots still hold.
     * _getReAddLevelAttributeClause adds those back afterwards.
     */
    private String _getDropLevelAttrClause() {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        for (int i = 0; i < current.attributes.size(); i++) {
            VbosDimAttribute dimAttribute = (VbosDimAttribute)current.attributes.elementAt(i);
            VbosDimAttribute origionalDimAttribute = _findDimAttribute(original.attributes, dimAttribute.attributeName);
            if (origionalDimAttribute == null)
                continue;
            if (!_diffLevelAttributeNames(dimAttribute.levelAttributeNames, origionalDimAttribute.levelAttributeNames))
                continue;
            for (int j = 0; j < origionalDimAttribute.levelAttributeNames.length; j++) {
                VbosLevelAttributeName levelAttrName = origionalDimAttribute.levelAttributeNames[j];
                VbosLevelAttributeName currentLevelAttrName = _findLevelAttributeName(dimAttribute.levelAttributeNames, levelAttrName);
                if (currentLevelAttrName == null)
                    clause = clause + "cwm_olap_dim_attribute.remove_level_attribute('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName)
                        + "', " + "'" + _escapeQuotes(origionalDimAttribute.attributeName) + "', " + "'" + _escapeQuotes(levelAttrName.levelName) + "', " + "'"
                        + _escapeQuotes(levelAttrName.levelAttributeName) + "'); \n";
            }

        }

        for (int i = 0; i < current.levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            VbosDimLevel origionalLevel = _findLevel(original.levels, level.id);
            if (origionalLevel == null || origionalLevel.attrColumns.length <= 0
                || !_diffAttributes(level.attrColumns, origionalLevel.attrColumns))
                continue;
            for (int j = 0; j < origionalLevel.attrColumns.length; j++) {
                String attributeName = origionalLevel.attrColumns[j].attributeName;
                for (int k = 0; k < original.attributes.size(); k++) {
                    VbosDimAttribute dimAttribute = (VbosDimAttribute)original.attributes.elementAt(k);
                    VbosDimAttribute currentDimAttribute = _findDimAttribute(current.attributes, dimAttribute.attributeName);
                    if (currentDimAttribute == null || dimAttribute == null)
                        continue;
                    // Probe built from the original level name and the original attribute name,
                    // used to test the mapping lists of both snapshots.
                    VbosLevelAttributeName levelAttrName = VbosDimensionAttributes.createLevelAttributeName();
                    levelAttrName.levelName = origionalLevel.levelName;
                    levelAttrName.levelAttributeName = attributeName;
                    if (_findLevelAttributeName(dimAttribute.levelAttributeNames, levelAttrName) != null
                        && _findLevelAttributeName(currentDimAttribute.levelAttributeNames, levelAttrName) != null)
                        clause = clause + "cwm_olap_dim_attribute.remove_level_attribute('" + _escapeQuotes(schemaName) + "', " + "'"
                            + _escapeQuotes(objectName) + "', " + "'" + _escapeQuotes(dimAttribute.attributeName) + "', " + "'" + _escapeQuotes(levelAttrName.levelName) + "', "
                            + "'" + _escapeQuotes(levelAttrName.levelAttributeName) + "'); \n";
                }

            }

        }

        return clause;
    }

    /**
     * Drops levels missing from `current` by name or changed in name or columns. A renamed level
     * is therefore dropped under its old name and added under its new one by _getAddLevelClause.
     */
    private String _getDropLevelClause() {
        String clause = "";
        for (int i = 0; i < original.levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)original.levels.elementAt(i);
            VbosDimLevel currentLevel = _findLevel(current.levels, level.levelName);
            if (currentLevel == null || _diffLevel(level, currentLevel, true))
                clause = clause + "DROP LEVEL " + _addQuotesIfNeeded(level.levelName) + " \n";
        }

        return clause;
    }

    /**
     * Drops catalog dimension attributes that are absent from `current` by name, removing their
     * descriptor uses before the attribute itself. Removal of a time-default descriptor depends on
     * the original dimension type being 1.
     */
    private String _getDropOlapDimAttrClause() {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        Vector origionalDimAttrs = original.attributes;
        for (int i = 0; i < origionalDimAttrs.size(); i++) {
            VbosDimAttribute dimAttribute = (VbosDimAttribute)origionalDimAttrs.elementAt(i);
            VbosDimAttribute currentDimAttribute = _findDimAttribute(current.attributes, dimAttribute.attributeName);
            if (currentDimAttribute == null) {
                clause = original.type != 1 || !_isTimeDimDefaultAttribute(dimAttribute.type) ? clause : clause
                    + "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[dimAttribute.type] + ", "
                    + "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, " + "'" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                    + _escapeQuotes(dimAttribute.attributeName) + "'); \n";

                if (dimAttribute.type == 3 || dimAttribute.type == 4)
                    clause = clause + "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[dimAttribute.type] + ", "
                        + "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, " + "'" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                        + _escapeQuotes(dimAttribute.attributeName) + "'); \n";

                clause = clause + "cwm_olap_dim_attribute.drop_dimension_attribute('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName)
                    + "', " + "'" + _escapeQuotes(dimAttribute.attributeName) + "'); \n";
            }
        }

        return clause;
    }

    /**
     * Joins the HIERARCHY clauses of all current hierarchies, separated by newlines, for CREATE
     * DIMENSION.
     */
    private String _getHierarchyClause() {
        String clause = "";
        Vector hierarchies = current.hierarchies;
        for (int i = 0; i < hierarchies.size(); i++) {
            VbosDimHierarchy hierarchy = (VbosDimHierarchy)hierarchies.elementAt(i);
            clause = clause + _getOneHierarchyClause(hierarchy);
            if (i < hierarchies.size() - 1)
                clause = clause + " \n";
        }

        return clause;
    }

    /**
     * Finds the source column of a named level attribute in `current`. It returns an empty string
     * when no level or attribute matches, so the attributes report shows an empty cell.
     */
    private String _getLevelAttributeColumnName(String levelName, String attributeName) {
        int size = current.levels.size();
        for (int i = 0; i < size; i++) {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            if (!level.levelName.equals(levelName))
                continue;
            int attrColumnLength = level.attrColumns.length;
            for (int j = 0; j < attrColumnLength; j++) {
                VbosLevelAttribute levelAttribute = level.attrColumns[j];
                if (levelAttribute.attributeName.equals(attributeName))
                    return levelAttribute.attrColumn.columnName;
            }
        }

        return "";
    }

    /**
     * Joins the LEVEL clauses of all current levels, separated by newlines, for CREATE DIMENSION.
     */
    private String _getLevelClause() {
        String clause = "";
        Vector levels = current.levels;
        for (int i = 0; i < levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)levels.elementAt(i);
            clause = clause + _getOneLevelClause(level);
            if (i < levels.size() - 1)
                clause = clause + " \n";
        }

        return clause;
    }

    /**
     * Returns the named level's own column array, not a copy, or null when no level has that name.
     */
    private VbosDimColumn[] _getLevelColumnNames(String levelName) {
        VbosDimColumn levelColumnNames[] = null;
        int size = current.levels.size();
        for (int i = 0; i < size; i++) {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            if (!level.levelName.equals(levelName))
                continue;
            levelColumnNames = level.levelColumns;
            break;
        }

        return levelColumnNames;
    }

    /**
     * Qualified dimension name with a leading space, so callers can append it straight after a
     * keyword. Example: schema APP and object SALES_DIM give " APP.SALES_DIM", and each part is
     * quoted when _addQuotesIfNeeded requires it.
     */
    private String _getNameClause() {
        String clause = " " + _addQuotesIfNeeded(getSchemaName()) + "." + _addQuotesIfNeeded(getObjectName());
        return clause;
    }

    /**
     * Builds a readable message after a failed update. It reads the catalog's recorded object in
     * error (type, owner, object, detail, sub-object), then its last error description, and
     * formats message 1600 with them. It returns null when no object is recorded or a database
     * call fails, and updateDataSource then falls back to the raw SQL reason.
     */
    private String _getObjectError() {
        String errMsg = null;
        String errorType = null;
        String ownerName = null;
        String objectName = null;
        String detailObjectName = null;
        String subObjectName = null;
        try {
            VdbAutoCommitSession session = getSession();
            VdbCallableStatement stmt = session.createCallableStatement(VbosDimensionSQLList.sqlList.getSQLItem("GetObjectInError").getStatement());
            stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            stmt.registerOutParameter(2, java.sql.Types.VARCHAR);
            stmt.registerOutParameter(3, java.sql.Types.VARCHAR);
            stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
            stmt.registerOutParameter(5, java.sql.Types.VARCHAR);
            session.executeQuery(stmt);
            errorType = stmt.getString(1);
            ownerName = stmt.getString(2);
            objectName = stmt.getString(3);
            detailObjectName = stmt.getString(4);
            subObjectName = stmt.getString(5);
            if (errorType == null || ownerName == null || objectName == null)
                return errMsg;
            // Example: owner APP, object DIM, detail L1 and an empty sub-object give APP.DIM.L1.
            String errName = ownerName + "." + objectName;
            if (detailObjectName != null && !detailObjectName.equals(""))
                errName = errName + "." + detailObjectName;
            if (subObjectName != null && !subObjectName.equals(""))
                errName = errName + "." + subObjectName;
            stmt.close();
            stmt = session.createCallableStatement(VbosDimensionSQLList.sqlList.getSQLItem("GetLastErrorDesc").getStatement());
            stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            session.executeQuery(stmt);
            String errDesc = stmt.getString(1);
            stmt.close();
            Object msgargs[] = new Object[3];
            // Underscores in the catalog's description become spaces before formatting.
            msgargs[0] = errDesc.replace('_', ' ');
            msgargs[1] = errorType;
            msgargs[2] = errName;
            errMsg = vboMsgBundle.getMessage("1600", false, msgargs);
        }
        catch (VdbLostConnectionException lose) {
            VxxtTRACE.out("Failed to initialize general information. Caught VdbLostConnectionException. " + lose.reason);
            VxxtTRACE.stackTrace();
        }
        catch (VdbSQLException sqle) {
            VxxtTRACE.out("Failed to initialize general information. Caught VdbSQLException. " + sqle.reason);
            VxxtTRACE.stackTrace();
        }
        return errMsg;
    }

    /**
     * Attribute creations come before attribute drops in the same block.
     */
    private String _getOlapDimAttrClause() {
        String clause = "";
        clause = clause + _getAddOlapDimAttrClause() + _getDropOlapDimAttrClause();
        return clause;
    }

    /**
     * Dimension-level catalog calls in a fixed order: type, plural name, default hierarchy,
     * display name, description, primary order, secondary order.
     */
    private String _getOlapDimensionClause() {
        String clause = "";
        clause = clause + _getDimTypeClause() + _getPluralNameClause() + _getDefaultDisplayHierarchyClause()
            + _getDimDisplayNameClause() + _getDimDescriptionClause() + _getDimPrimaryOrderClause() + _getDimSecondaryOrderClause();
        return clause;
    }

    /**
     * Sends display-name and description changes for each current hierarchy, matched to `original`
     * by name. A new hierarchy has no match, so _diffOlapHierarchy reports it as changed.
     */
    private String _getOlapHierarchyClause() {
        String clause = "";
        Vector hierarchies = current.hierarchies;
        for (int i = 0; i < hierarchies.size(); i++) {
            VbosDimHierarchy hierarchy = (VbosDimHierarchy)hierarchies.elementAt(i);
            VbosDimHierarchy origionalHierarchy = _findHierarchy(original.hierarchies, hierarchy.hierarchyName);
            if (_diffOlapHierarchy(hierarchy, origionalHierarchy))
                clause = clause + _getOneOlapHierarchyClause(hierarchy, origionalHierarchy);
        }

        return clause;
    }

    /**
     * Works per current level, matched by id. Levels whose attribute columns are new or changed
     * get all their mappings re-added, because _getDropLevelAttrClause removed them. Other levels
     * get only the mappings added since the original.
     */
    private String _getOlapLevelAttrClause() {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        for (int i = 0; i < current.levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            VbosDimLevel origionalLevel = _findLevel(original.levels, level.id);
            if (level.attrColumns.length > 0 && (origionalLevel == null || _diffAttributes(level.attrColumns, origionalLevel.attrColumns)))
                clause = clause + _getReAddLevelAttributeClause(level.levelName);
            else
                clause = clause + _getAddLevelAttrClause(level.levelName);
        }

        return clause;
    }

    /**
     * Moves level-attribute descriptor uses when an attribute's type changes. First, for an
     * original attribute that is gone or retyped from 3, 4, 9 or 10, it removes that descriptor
     * once per mapped level. Then it adds the new type's descriptor for current attributes that
     * are new or retyped. Example: attribute A mapped on L1 and L2, changed from 3 to 4, gives two
     * removes with descriptorIds[3] and two adds with descriptorIds[4].
     */
    private String _getOlapLevelAttrDescClause() {
        String clause = "";
        for (int i = 0; i < original.attributes.size(); i++) {
            VbosDimAttribute origionalDimAttribute = (VbosDimAttribute)original.attributes.elementAt(i);
            VbosDimAttribute currentDimAttribute = _findDimAttribute(current.attributes, origionalDimAttribute.attributeName);
            if ((currentDimAttribute == null || origionalDimAttribute.type != currentDimAttribute.type)
                && (origionalDimAttribute.type == 3 || origionalDimAttribute.type == 4 || _isTimeDimDefaultAttribute(origionalDimAttribute.type))) {
                int levelAttrLength = origionalDimAttribute.levelAttributeNames.length;
                for (int j = 0; j < levelAttrLength; j++)
                    clause = clause + "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[origionalDimAttribute.type]
                        + ", " + "cwm_utility.LEVEL_ATTRIBUTE_TYPE, " + "'" + _escapeQuotes(current.schemaName) + "', " + "'"
                        + _escapeQuotes(current.objectName) + "', " + "'" + _escapeQuotes(origionalDimAttribute.levelAttributeNames[j].levelName) + "', " + "'"
                        + _escapeQuotes(origionalDimAttribute.levelAttributeNames[j].levelAttributeName) + "'); \n";
            }
        }

        for (int i = 0; i < current.attributes.size(); i++) {
            VbosDimAttribute currentDimAttribute = (VbosDimAttribute)current.attributes.elementAt(i);
            VbosDimAttribute origionalDimAttribute = _findDimAttribute(original.attributes, currentDimAttribute.attributeName);
            if ((origionalDimAttribute == null || origionalDimAttribute.type != currentDimAttribute.type)
                && (currentDimAttribute.type == 3 || currentDimAttribute.type == 4 || _isTimeDimDefaultAttribute(currentDimAttribute.type))) {
                int levelAttrLength = currentDimAttribute.levelAttributeNames.length;
                for (int j = 0; j < levelAttrLength; j++)
                    clause = clause + "cwm_classify.add_entity_descriptor_use(" + descriptorIds[currentDimAttribute.type] + ", "
                        + "cwm_utility.LEVEL_ATTRIBUTE_TYPE, " + "'" + _escapeQuotes(current.schemaName) + "', " + "'" + _escapeQuotes(current.objectName)
                        + "', " + "'" + _escapeQuotes(currentDimAttribute.levelAttributeNames[j].levelName) + "', " + "'"
                        + _escapeQuotes(currentDimAttribute.levelAttributeNames[j].levelAttributeName) + "'); \n";
            }
        }

        return clause;
    }

    /**
     * Emits catalog metadata for each current level that differs from its name match. Then it
     * removes the time-level descriptor of original levels that no longer exist under their name.
     */
    private String _getOlapLevelClause() {
        String clause = "";
        for (int i = 0; i < current.levels.size(); i++) {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            VbosDimLevel origionalLevel = _findLevel(original.levels, level.levelName);
            if (_diffOlapLevel(level, origionalLevel, false))
                clause = clause + _getOneOlapLevelClause(level, origionalLevel);
        }

        for (int i = 0; i < original.levels.size(); i++) {
            VbosDimLevel origionalLevel = (VbosDimLevel)original.levels.elementAt(i);
            VbosDimLevel currentLevel = _findLevel(current.levels, origionalLevel.levelName);
            if (currentLevel == null && _isTimeDimDefaultLevel(origionalLevel.type))
                clause = clause + "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[origionalLevel.type] + ", "
                    + "cwm_utility.LEVEL_TYPE, " + "'" + _escapeQuotes(original.schemaName) + "', " + "'" + _escapeQuotes(original.objectName) + "', " + "'"
                    + _escapeQuotes(origionalLevel.levelName) + "'); \n";
        }

        return clause;
    }

    /**
     * Example: level L1 with attribute columns T.A and T.B gives " ATTRIBUTE L1 DETERMINES (T.A,
     * T.B)".
     */
    private String _getOneAttributeClause(String levelName, VbosLevelAttribute levelAttrs[]) {
        String clause = "";
        clause = clause + " ATTRIBUTE " + _addQuotesIfNeeded(levelName) + " DETERMINES ";
        clause = clause + _getAttributeClause(levelAttrs);
        return clause;
    }

    /**
     * Sends only the changed display name and description of an existing attribute. If the type
     * changed, it removes the old descriptor when the old type was 3, 4, 9 or 10 and adds the new
     * one under the same rule. Unlike creation, this path does not check the dimension type for
     * time defaults.
     */
    private String _getOneDimAttributeClause(VbosDimAttribute dimAttribute, VbosDimAttribute origionalDimAttribute) {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();

        if (dimAttribute.displayName != null
            && (origionalDimAttribute.displayName == null || !dimAttribute.displayName.equals(origionalDimAttribute.displayName)))
            clause = clause + "cwm_olap_dim_attribute.set_display_name('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                + _escapeQuotes(dimAttribute.attributeName) + "', " + "'" + _escapeQuotes(dimAttribute.displayName) + "'); \n";

        if (dimAttribute.description != null
            && (origionalDimAttribute.description == null || !dimAttribute.description.equals(origionalDimAttribute.description)))
            clause = clause + "cwm_olap_dim_attribute.set_description('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                + _escapeQuotes(dimAttribute.attributeName) + "', " + "'" + _escapeQuotes(dimAttribute.description) + "'); \n";

        if (dimAttribute.type != origionalDimAttribute.type) {
            if (origionalDimAttribute.type == 3 || origionalDimAttribute.type == 4 || _isTimeDimDefaultAttribute(origionalDimAttribute.type))
                clause = clause + "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[origionalDimAttribute.type] + ", "
                    + "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, " + "'" + _escapeQuotes(current.schemaName) + "', " + "'" + _escapeQuotes(current.objectName) + "', "
                    + "'" + _escapeQuotes(origionalDimAttribute.attributeName) + "'); \n";
            if (dimAttribute.type == 3 || dimAttribute.type == 4 || _isTimeDimDefaultAttribute(dimAttribute.type))
                clause = clause + "cwm_classify.add_entity_descriptor_use(" + descriptorIds[dimAttribute.type] + ", "
                    + "cwm_utility.DIMENSION_ATTRIBUTE_TYPE, " + "'" + _escapeQuotes(current.schemaName) + "', " + "'" + _escapeQuotes(current.objectName)
                    + "', " + "'" + _escapeQuotes(dimAttribute.attributeName) + "'); \n";
        }
        return clause;
    }

    /**
     * Writes the rollup from the last entry back to the first, because the readers store the top
     * level at index 0. Example: rollup [YEAR, MONTH, DAY] with a join key on parent MONTH over
     * T.MONTH_ID gives " HIERARCHY H (DAY CHILD OF MONTH CHILD OF YEAR JOIN KEY T.MONTH_ID
     * REFERENCES MONTH)".
     */
    private String _getOneHierarchyClause(VbosDimHierarchy hierarchy) {
        String clause = "";
        clause = clause + " HIERARCHY " + _addQuotesIfNeeded(hierarchy.hierarchyName) + " (";
        for (int i = hierarchy.levelRollup.length - 1; i >= 0; i--) {
            clause = clause + _addQuotesIfNeeded(hierarchy.levelRollup[i]);
            if (i > 0)
                clause = clause + " CHILD OF ";
        }

        for (int i = 0; i < hierarchy.joinKeys.length; i++) {
            VbosDimJoinKey joinKey = hierarchy.joinKeys[i];
            clause = clause + " JOIN KEY ";
            clause = clause + _getColumnClause(joinKey.childKeyColumns);
            clause = clause + " REFERENCES " + _addQuotesIfNeeded(joinKey.parentLevelName);
        }

        clause = clause + ")";
        return clause;
    }

    /**
     * Examples: one column gives " LEVEL L1 IS T.A"; two give " LEVEL L1 IS (T.A, T.B)". Table
     * names go through _getTableName, so the dimension's own schema prefix is dropped.
     */
    private String _getOneLevelClause(VbosDimLevel level) {
        String clause = "";
        clause = clause + " LEVEL " + _addQuotesIfNeeded(level.levelName) + " IS ";
        if (level.levelColumns.length > 1)
            clause = clause + "(";
        for (int i = 0; i < level.levelColumns.length; i++) {
            VbosDimColumn column = level.levelColumns[i];
            clause = clause + _getTableName(column.tableName) + "." + _addQuotesIfNeeded(column.columnName);
            if (i < level.levelColumns.length - 1)
                clause = clause + ", ";
        }

        if (level.levelColumns.length > 1)
            clause = clause + ")";
        return clause;
    }

    /**
     * Sets the hierarchy's display name and description in the catalog. Empty text on a new
     * hierarchy emits nothing, and on an existing one it replaces a different stored value. The
     * checks test origionalHierarchy == null first, so the original's fields are read only when it
     * exists.
     */
    private String _getOneOlapHierarchyClause(VbosDimHierarchy hierarchy, VbosDimHierarchy origionalHierarchy) {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        String hierName = hierarchy.hierarchyName;
        String displayName = hierarchy.displayName;
        if (displayName != null && (origionalHierarchy != null || !displayName.equals(""))
            && (origionalHierarchy == null && !displayName.equals("") || origionalHierarchy.displayName == null
                && !displayName.equals("") || origionalHierarchy.displayName != null && !displayName.equals(origionalHierarchy.displayName)))
            clause = clause + "cwm_olap_hierarchy.set_display_name('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                + _escapeQuotes(hierName) + "', " + "'" + _escapeQuotes(displayName) + "'); \n";
        String description = hierarchy.description;
        if (description != null && (origionalHierarchy != null || !description.equals(""))
            && (origionalHierarchy == null && !description.equals("") || origionalHierarchy.description == null
                && !description.equals("") || origionalHierarchy.description != null && !description.equals(origionalHierarchy.description)))
            clause = clause + "cwm_olap_hierarchy.set_description('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                + _escapeQuotes(hierName) + "', " + "'" + _escapeQuotes(description) + "'); \n";
        return clause;
    }

    /**
     * Only the attribute name is sent, renamed from its name in the catalog, which for a new
     * attribute is the source column name. Nothing is emitted when the names already match.
     */
    private String _getOneOlapLevelAttributeClause(VbosLevelAttribute newLa, VbosLevelAttribute origionalLa, String levelName) {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        // Example: an existing attribute loaded as OLD_NAME and now called NEW_NAME sends
        // set_name(..., level, 'OLD_NAME', 'NEW_NAME').
        String name = (origionalLa == null) ? newLa.attrColumn.columnName : origionalLa.attributeName;
        if (origionalLa == null || !origionalLa.attributeName.equals(newLa.attributeName))
            clause = clause + "cwm_olap_level_attribute.set_name('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                + _escapeQuotes(levelName) + "', " + "'" + _escapeQuotes(name) + "', " + "'" + _escapeQuotes(newLa.attributeName) + "'); \n";
        return clause;
    }

    /**
     * Catalog updates for one level, in order: display name and description under the hierarchy
     * rules, then its time-level descriptor, then renames of its attributes.
     */
    private String _getOneOlapLevelClause(VbosDimLevel newLevel, VbosDimLevel origionalLevel) {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        String levelName = newLevel.levelName;

        String displayName = newLevel.displayName;
        if (displayName != null && (origionalLevel != null || !displayName.equals(""))
            && (origionalLevel == null && !displayName.equals("") || origionalLevel.displayName == null
                && !displayName.equals("") || origionalLevel.displayName != null && !displayName.equals(origionalLevel.displayName)))
            clause = clause + "cwm_olap_level.set_display_name('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                + _escapeQuotes(levelName) + "', " + "'" + _escapeQuotes(displayName) + "'); \n";

        String description = newLevel.description;
        if (description != null && (origionalLevel != null || !description.equals(""))
            && (origionalLevel == null && !description.equals("") || origionalLevel.description == null
                && !description.equals("") || origionalLevel.description != null && !description.equals(origionalLevel.description)))
            clause = clause + "cwm_olap_level.set_description('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                + _escapeQuotes(levelName) + "', " + "'" + _escapeQuotes(description) + "'); \n";

        // A retyped level loses its old time-level descriptor (codes 5–8) before any new one is
        // added below.
        if (origionalLevel != null && origionalLevel.type != newLevel.type && _isTimeDimDefaultLevel(origionalLevel.type))
            clause = clause + "cwm_classify.remove_entity_descriptor_use(" + descriptorIds[origionalLevel.type] + ", "
                + "cwm_utility.LEVEL_TYPE, " + "'" + _escapeQuotes(original.schemaName) + "', " + "'" + _escapeQuotes(original.objectName) + "', " + "'"
                + _escapeQuotes(origionalLevel.levelName) + "'); \n";

        // A level that is new, retyped or part of a dimension being created gets the time-level
        // descriptor, but only on a type-1 dimension.
        if (isCreating() || origionalLevel == null || newLevel.type != origionalLevel.type)
            if (current.type == 1 && _isTimeDimDefaultLevel(newLevel.type))
                clause = clause + "cwm_classify.add_entity_descriptor_use(" + descriptorIds[newLevel.type] + ", "
                    + "cwm_utility.LEVEL_TYPE, " + "'" + _escapeQuotes(current.schemaName) + "', " + "'" + _escapeQuotes(current.objectName) + "', " + "'"
                    + _escapeQuotes(newLevel.levelName) + "'); \n";

        VbosLevelAttribute levelAttrs[] = newLevel.attrColumns;
        // Renames run for a new level with attributes, or when the names, display names or
        // descriptions of its attributes differ. Each attribute is paired with its original by
        // source column.
        if (origionalLevel == null && levelAttrs != null || _diffOlapLevelAttributes(levelAttrs, origionalLevel.attrColumns)) {
            int levelAttrLength = levelAttrs.length;
            for (int i = 0; i < levelAttrLength; i++) {
                VbosLevelAttribute attr = levelAttrs[i];
                if (attr.attrColumn != null) {
                    VbosLevelAttribute origionalAttr = _findAttribute(origionalLevel, attr.attrColumn.columnName);
                    clause = clause + _getOneOlapLevelAttributeClause(attr, origionalAttr, levelName);
                }
            }

        }
        return clause;
    }

    /**
     * Emits when `current` is non-null and differs from a non-null original, or is non-empty while
     * the original is null. Examples: original Products, current Items gives a call; original
     * null, current "" gives nothing; current null gives nothing.
     */
    private String _getPluralNameClause() {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        if (current.pluralName != null)
            if (original.pluralName != null && !current.pluralName.equals(original.pluralName)
                || original.pluralName == null && !current.pluralName.equals(""))
                clause = "cwm_olap_dimension.set_plural_name('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName) + "', " + "'"
                    + _escapeQuotes(current.pluralName) + "'); \n";
        return clause;
    }

    /**
     * Adds every current mapping on levelName without comparing against `original`. It is used
     * after _getDropLevelAttrClause removed that level's mappings.
     */
    private String _getReAddLevelAttributeClause(String levelName) {
        String clause = "";
        String schemaName = getSchemaName();
        String objectName = getObjectName();
        for (int i = 0; i < current.attributes.size(); i++) {
            VbosDimAttribute dimAttribute = (VbosDimAttribute)current.attributes.elementAt(i);

            for (int j = 0; j < dimAttribute.levelAttributeNames.length; j++) {
                VbosLevelAttributeName levelAttrName = dimAttribute.levelAttributeNames[j];
                if (levelAttrName.levelName.equals(levelName))
                    clause = clause + "cwm_olap_dim_attribute.add_level_attribute('" + _escapeQuotes(schemaName) + "', " + "'" + _escapeQuotes(objectName)
                        + "', " + "'" + _escapeQuotes(dimAttribute.attributeName) + "', " + "'" + _escapeQuotes(levelAttrName.levelName) + "', " + "'"
                        + _escapeQuotes(levelAttrName.levelAttributeName) + "'); \n";
            }

        }

        return clause;
    }

    /**
     * Drops the owner prefix when it equals the dimension's schema, then quotes as needed. With
     * schema APP, APP.TIMES gives TIMES and OTHER.TIMES stays OTHER.TIMES.
     */
    private String _getTableName(String tableName) {
        if (tableName != null) {
            int ind = tableName.indexOf(".");
            if (ind >= 0) {
                String name = tableName.substring(0, ind);
                if (name.equals(current.schemaName))
                    tableName = tableName.substring(ind + 1);
            }
        }
        return _addQuotesIfNeeded(tableName);
    }

    /**
     * Reads the creation and modification dates, first row only, into `current` for the general
     * report. On success the statement is closed and set to null, so the finally block closes it
     * only after a failure. Database errors become VboInitFailureException carrying message 1508
     * and the reason.
     */
    private void _initCreatedAndModifiedDate()
    throws VboInitFailureException
    {
        VdbStatement stmt = null;
        try
        {
            VdbSQLList sqlList = VbosDimensionSQLList.sqlList;
            VdbParamList params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            stmt = createStatement(sqlList.getSQLItem("GetDimCreatedAndModifiedDate"), params);
            VdbResultSet resSet = executeQuery(stmt);
            if (resSet.next())
            {
                current.createdDate = resSet.getString(1);
                current.modifiedDate = resSet.getString(2);
            }
            stmt.close();
            stmt = null;
            params.clearParameters();
        }
        catch(VdbLostConnectionException lose)
        {
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(lose.oracleError, vboMsgBundle.getMessage("1508", true) + lose.reason, new String[0]);
        }
        catch(VdbSQLException sqle)
        {
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
        }
        finally
        {
            if(stmt != null)
                try
                {
                    stmt.close();
                }
                catch(VdbLostConnectionException ex) { }
                catch(VdbSQLException ex) { }
        }
    }

    /**
     * Loads the catalog's descriptor ids into the static descriptorIds, with the same
     * close-and-null pattern and error conversion as the other loaders. doSQL calls it when the
     * table is still null.
     */
    private void _initDescriptors()
    throws VboInitFailureException
    {
        VdbStatement stmt = null;
        try {
            VdbSQLList sqlList = VbosDimensionSQLList.sqlList;
            VdbParamList params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            VdbResultSet resSet = null;
            stmt = createStatement(sqlList.getSQLItem("GetOlapDescriptors"));
            resSet = executeQuery(stmt);
            _populateOlapDescriptors(resSet);
            stmt.close();
            stmt = null;
            params.clearParameters();
        }
        catch(VdbLostConnectionException lose)
        {
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(lose.oracleError, vboMsgBundle.getMessage("1508", true) + lose.reason, new String[0]);
        }
        catch(VdbSQLException sqle)
        {
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
        }
        finally
        {
            if(stmt != null)
                try
                {
                    stmt.close();
                }
                catch(VdbLostConnectionException ex) { }
                catch(VdbSQLException ex) { }
        }
    }

    /**
     * Loads the structure into `current`. Order matters: levels come first because attributes and
     * join keys look their levels up by name, and hierarchies come before the join keys that
     * attach to them. The catalog probe runs after the try, and initFromDataSource reads its
     * result before deciding whether to load catalog metadata.
     */
    private void _initGeneral()
    throws VboInitFailureException
    {
        VdbStatement stmt = null;
        try {
            VdbSQLList sqlList = VbosDimensionSQLList.sqlList;
            VdbParamList params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            VdbResultSet resSet = null;
            stmt = createStatement(sqlList.getSQLItem("GetDimStatus"), params);
            resSet = executeQuery(stmt);
            // Status is the first column's text; anything but VALID marks the dimension invalid,
            // and no row leaves valid as it was.
            if (resSet.next())
                current.valid = resSet.getString(1).equals("VALID");
            stmt.close();
            stmt = createStatement(sqlList.getSQLItem("GetLevels"), params);
            resSet = executeQuery(stmt);
            _populateLevels(resSet);
            stmt.close();
            stmt = createStatement(sqlList.getSQLItem("GetHiers"), params);
            resSet = executeQuery(stmt);
            _populateHierarchies(resSet);
            stmt.close();
            stmt = createStatement(sqlList.getSQLItem("GetAttrs"), params);
            resSet = executeQuery(stmt);
            _populateAttributes(resSet);
            stmt.close();
            stmt = createStatement(sqlList.getSQLItem("GetJoinKeys"), params);
            resSet = executeQuery(stmt);
            _populateJoinKeys(resSet);
            stmt.close();
            stmt = null;
            params.clearParameters();
        }
        catch(VdbLostConnectionException lose)
        {
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(lose.oracleError, vboMsgBundle.getMessage("1508", true) + lose.reason, new String[0]);
        }
        catch(VdbSQLException sqle)
        {
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
        }
        finally
        {
            if(stmt != null)
                try
                {
                    stmt.close();
                }
                catch(VdbLostConnectionException ex) { }
                catch(VdbSQLException ex) { }
        }
        // Each structure load refreshes the flag, so a catalog that became reachable or
        // unreachable is noticed on reload.
        olapServerInstalled = _olapServerInstalled();
    }

    /**
     * Loads catalog metadata onto the structure from _initGeneral. Dimension attributes are read
     * first. The rest is skipped when there are none yet while the original levels carry attribute
     * columns, which is the case _synchronizeOlapAndOracleServer fills with defaults. Attribute
     * types and level mappings need the attributes already loaded.
     */
    private void _initOlap()
    throws VboInitFailureException
    {
        VdbStatement stmt = null;
        try {
            VdbSQLList sqlList = VbosDimensionSQLList.sqlList;
            VdbParamList params = new VdbParamList();
            params.addItem(getSchemaName());
            params.addItem(getObjectName());
            VdbResultSet resSet = null;
            stmt = createStatement(sqlList.getSQLItem("GetOlapDimAttrs"), params);
            resSet = executeQuery(stmt);
            _populateOlapDimAttributes(resSet);
            stmt.close();
            // Proceeds when attributes exist, or when no original level has attribute columns.
            if (current.attributes.size() != 0 || !_levelAttributeExists())
            {
                stmt = createStatement(sqlList.getSQLItem("GetOlapDim"), params);
                resSet = executeQuery(stmt);
                _populateOlapDim(resSet);
                stmt.close();
                stmt = createStatement(sqlList.getSQLItem("GetOlapLevels"), params);
                resSet = executeQuery(stmt);
                _populateOlapLevels(resSet);
                stmt.close();
                stmt = createStatement(sqlList.getSQLItem("GetOlapHiers"), params);
                resSet = executeQuery(stmt);
                _populateOlapHierarchies(resSet);
                stmt.close();
                stmt = createStatement(sqlList.getSQLItem("GetOlapLevelAttrs"), params);
                resSet = executeQuery(stmt);
                _populateOlapLevelAttributes(resSet);
                stmt.close();
                stmt = createStatement(sqlList.getSQLItem("GetOlapDimType"), params);
                resSet = executeQuery(stmt);
                _populateOlapDimType(resSet);
                stmt.close();
                stmt = createStatement(sqlList.getSQLItem("GetOlapLevelAttrNames"), params);
                resSet = executeQuery(stmt);
                _populateOlapLevelAttrNames(resSet);
                stmt.close();
                stmt = createStatement(sqlList.getSQLItem("GetOlapDimPrimaryDisplaySortOrder"), params);
                resSet = executeQuery(stmt);
                _populateOlapDimPrimaryDisplaySortOrder(resSet);
                stmt.close();
                stmt = createStatement(sqlList.getSQLItem("GetOlapDimSecondaryDisplaySortOrder"), params);
                resSet = executeQuery(stmt);
                _populateOlapDimSecondaryDisplaySortOrder(resSet);
                stmt.close();
                stmt = createStatement(sqlList.getSQLItem("GetOlapAttrDescEntities"), params);
                resSet = executeQuery(stmt);
                _populateOlapAttributeTypes(resSet);
                stmt.close();
                // The time-specific queries run only when GetOlapDimType has just set type 1.
                if (current.type == 1)
                {
                    stmt = createStatement(sqlList.getSQLItem("GetOlapTimeDefaultAttributes"), params);
                    resSet = executeQuery(stmt);
                    _populateOlapTimeDefaultAttributes(resSet);
                    stmt.close();
                    stmt = createStatement(sqlList.getSQLItem("GetOlapTimeLevelTypes"), params);
                    resSet = executeQuery(stmt);
                    _populateOlapTimeDefaultLevels(resSet);
                    stmt.close();
                }
                stmt = null;
                params.clearParameters();
            }
        }
        catch(VdbLostConnectionException lose)
        {
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(lose.oracleError, vboMsgBundle.getMessage("1508", true) + lose.reason, new String[0]);
        }
        catch(VdbSQLException sqle)
        {
            VxxtTRACE.stackTrace();
            throw new VboInitFailureException(sqle.oracleError, vboMsgBundle.getMessage("1508", true) + sqle.reason, new String[0]);
        }
        finally
        {
            if(stmt != null)
                try
                {
                    stmt.close();
                }
                catch(VdbLostConnectionException ex) { }
                catch(VdbSQLException ex) { }
        }
    }

    /**
     * Codes 9 and 10 are End Date and Time Span in the descriptorIds mapping.
     */
    private boolean _isTimeDimDefaultAttribute(int type)
    {
        return type == 9 || type == 10;
    }

    /**
     * Codes 5–8 are Day, Month, Quarter and Year in the descriptorIds mapping.
     */
    private boolean _isTimeDimDefaultLevel(int type)
    {
        return type == 8 || type == 7 || type == 6 || type == 5;
    }

    /**
     * True when any original level has attribute columns. It reads `original`, not `current`.
     */
    private boolean _levelAttributeExists()
    {
        int size = original.levels.size();
        for (int i = 0; i < size; i++)
            if (((VbosDimLevel)original.levels.elementAt(i)).attrColumns.length != 0)
                return true;

        return false;
    }

    /**
     * Probes the catalog's version call. Success or a lost connection counts as installed, and a
     * SQL error counts as not installed. The version string is only traced.
     */
    private boolean _olapServerInstalled() {
        try {
            VdbAutoCommitSession session = getSession();
            VdbCallableStatement stmt = session.createCallableStatement(VbosDimensionSQLList.sqlList.getSQLItem("GetCWMVersion").getStatement());
            stmt.registerOutParameter(1, java.sql.Types.VARCHAR);
            session.executeQuery(stmt);
            String version = stmt.getString(1);
            VxxtTRACE.out("CWMLite version is " + version);
            stmt.close();
        } catch (VdbLostConnectionException lose) {
            VxxtTRACE.out("Failed to get CWM version. Caught VdbLostConnectionException. " + lose.reason);
            VxxtTRACE.stackTrace();
            return true;
        } catch (VdbSQLException sqle) {
            return false;
        }
        return true;
    }

    /**
     * Returns the text after the first dot, or the whole name when there is none: APP.TIMES gives
     * TIMES.
     */
    private String _parseTableName(String fullTableName)
    {
        String tableName = "";
        int ind = fullTableName.indexOf(".");
        if (ind < 0)
            return fullTableName;
        else
            return fullTableName.substring(ind + 1);
    }

    /**
     * Each row adds a level attribute whose table comes from the level's first column, so levels
     * must be loaded with their columns first. Rows for unknown levels are traced and skipped.
     */
    private void _populateAttributes(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        while(resSet.next()) {
            String levelName = resSet.getString(1);
            String columnName = resSet.getString(2);
            VbosDimLevel level = _findLevel(current.levels, levelName);
            if (level == null)
                VxxtTRACE.out("invalid attribute");
            else {
                VbosLevelAttribute newLevelAttribute = VbosDimensionAttributes.createLevelAttribute();
                newLevelAttribute.attrColumn.tableName = level.levelColumns[0].tableName;
                newLevelAttribute.attrColumn.columnName = columnName;
                level.attrColumns = VbosDimensionAttributes.appendAttribute(level.attrColumns, newLevelAttribute);
            }
        }
    }

    /**
     * Builds rollups from (hierarchy, child, parent) rows. A new hierarchy starts as [child], and
     * every row inserts its parent at index 0, leaving the top level first. Rows are expected
     * bottom-up: (H, DAY, MONTH) then (H, MONTH, YEAR) gives [YEAR, MONTH, DAY].
     */
    private void _populateHierarchies(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        current.hierarchies.removeAllElements();
        int id = 0;
        VbosDimHierarchy hierarchy;
        while(resSet.next()) {
            String hierarchyName = resSet.getString(1);
            String child = resSet.getString(2);
            String parent = resSet.getString(3);
            hierarchy = _findHierarchy(current.hierarchies, hierarchyName);
            if (hierarchy == null) {
                hierarchy = VbosDimensionAttributes.createDimHierarchy();
                hierarchy.hierarchyName = hierarchyName;
                // Ids count from 0 in order of first appearance; _findHierarchy by id depends on
                // them.
                hierarchy.id = id++;
                hierarchy.levelRollup = VbosDimensionAttributes.appendLevelRollup(hierarchy.levelRollup, child);
                current.hierarchies.addElement(hierarchy);
            }
            hierarchy.levelRollup = VbosDimensionAttributes.insertLevelRollup(hierarchy.levelRollup, parent, 0);
        }
    }

    /**
     * Groups (hierarchy, parent level, column) rows into one join key per parent level. The child
     * level is the rollup entry after the parent, and each column takes the child level's first
     * table. A new key is appended to the hierarchy once, and later rows extend its columns
     * through the same key object.
     */
    private void _populateJoinKeys(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        VbosDimHierarchy hierarchy;
        while(resSet.next()) {
            String hierarchyName = resSet.getString(1);
            String parentLevelName = resSet.getString(2);
            String parentLevelColumnName = resSet.getString(3);
            hierarchy = _findHierarchy(current.hierarchies, hierarchyName);
            if (hierarchy == null)
                VxxtTRACE.out("invalid hierarchy");
            else {
                boolean newJoinKey = false;
                VbosDimJoinKey joinKey = _findJoinKey(hierarchy.joinKeys, parentLevelName);
                if (joinKey == null) {
                    joinKey = VbosDimensionAttributes.createDimJoinKey();
                    joinKey.parentLevelName = parentLevelName;
                    newJoinKey = true;
                }
                int i = 0;
                for (i = 0; i < hierarchy.levelRollup.length; i++)
                    if (parentLevelName.equals(hierarchy.levelRollup[i]))
                        break;

                if (i == hierarchy.levelRollup.length)
                    VxxtTRACE.out("invalid parent level");
                else {
                    // Rollups are stored top level first, so index i + 1 is the level directly
                    // below the parent.
                    String childLevelName = hierarchy.levelRollup[i + 1];
                    VbosDimLevel childLevel = _findLevel(current.levels, childLevelName);
                    if (childLevel == null)
                        VxxtTRACE.out("can't find child level");
                    else {
                        VbosDimColumn column = new VbosDimColumn();
                        column.tableName = childLevel.levelColumns[0].tableName;
                        column.columnName = parentLevelColumnName;
                        joinKey.childKeyColumns = VbosDimensionAttributes.appendColumn(joinKey.childKeyColumns, column);
                        if (newJoinKey)
                            hierarchy.joinKeys = VbosDimensionAttributes.appendJoinKey(hierarchy.joinKeys, joinKey);
                    }
                }
            }
        }
    }

    /**
     * Builds levels from one row per column. The first row for a name creates the level with the
     * next id (0, 1, ...), and later rows append columns in row order. A non-empty owner is
     * appended, followed by a dot, before the table name.
     */
    private void _populateLevels(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        current.levels.removeAllElements();
        int id = 0;
        while(resSet.next()) {
            String levelName = resSet.getString(1);
            String tableOwner = resSet.getString(2);
            String tableName = resSet.getString(3);
            int columnPosition = resSet.getInt(4);
            String columnName = resSet.getString(5);
            VbosDimLevel level = _findLevel(current.levels, levelName);
            if (level == null) {
                level = VbosDimensionAttributes.createDimLevel();
                level.levelName = levelName;
                level.id = id++;
                current.levels.addElement(level);
            }
            VbosDimColumn column = VbosDimensionAttributes.createDimColumn();
            if (tableOwner != null && !tableOwner.equals(""))
                column.tableName = column.tableName + tableOwner + ".";
            column.tableName = column.tableName + tableName;
            column.columnName = columnName;
            level.levelColumns = VbosDimensionAttributes.appendColumn(level.levelColumns, column);
        }
    }

    /**
     * Applies description descriptors to dimension attributes, only for rows whose fourth column
     * is null. Long Description, Short Description and Description set codes 3, 4 and 2 and the
     * matching exists flags. Any other descriptor value sets the type to -1.
     */
    private void _populateOlapAttributeTypes(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        while(resSet.next())
        {
            String descriptor = resSet.getString(1);
            String entityType = resSet.getString(2);
            String attrName = resSet.getString(3);
            String instanceName = resSet.getString(4);
            if (instanceName == null) {
                int dimAttrType = -1;
                if (descriptor.equals("Long Description")) {
                    current.longDescExists = true;
                    dimAttrType = 3;
                } else if (descriptor.equals("Short Description")) {
                    current.shortDescExists = true;
                    dimAttrType = 4;
                } else if (descriptor.equals("Description")) {
                    current.descExists = true;
                    dimAttrType = 2;
                }
                VbosDimAttribute dimAttr = _findDimAttribute(current.attributes, attrName);
                dimAttr.type = dimAttrType;
            }
        }
    }

    private void _populateOlapDescriptors(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        // Replaces the static table with 17 slots, so codes 0–16 can index it, and fills one slot
        // per recognised (entity type, value) pair. Unrecognised rows are ignored.
        descriptorIds = new int[17];
        while(resSet.next()) {
            int descriptorId = resSet.getInt(1);
            String descriptorValue = resSet.getString(2);
            String entityType = resSet.getString(3);
            if (entityType.equals("Dimension Type")) {
                if (descriptorValue.equals("Time"))
                    descriptorIds[1] = descriptorId;
            } else if (entityType.equals("Dimension Primary Display Sort Order")) {
                if (descriptorValue.equals("Hierarchical"))
                    descriptorIds[13] = descriptorId;
                else if (descriptorValue.equals("Level"))
                    descriptorIds[14] = descriptorId;
            } else if (entityType.equals("Dimension Secondary Display Sort Order")) {
                if (descriptorValue.equals("Ascending"))
                    descriptorIds[15] = descriptorId;
                else if (descriptorValue.equals("Descending"))
                    descriptorIds[16] = descriptorId;
            } else if (entityType.equals("Dimensional Attribute Descriptor")) {
                if (descriptorValue.equals("Description"))
                    descriptorIds[2] = descriptorId;
                else if (descriptorValue.equals("Long Description"))
                    descriptorIds[3] = descriptorId;
                else if (descriptorValue.equals("Short Description"))
                    descriptorIds[4] = descriptorId;
            } else if (entityType.equals("Time Dimension Level Type")) {
                if (descriptorValue.equals("Day"))
                    descriptorIds[5] = descriptorId;
                else if (descriptorValue.equals("Month"))
                    descriptorIds[6] = descriptorId;
                else if (descriptorValue.equals("Quarter"))
                    descriptorIds[7] = descriptorId;
                else if (descriptorValue.equals("Year"))
                    descriptorIds[8] = descriptorId;
            } else if (entityType.equals("Time Dimension Attribute Type"))
                if (descriptorValue.equals("End Date"))
                    descriptorIds[9] = descriptorId;
                else if (descriptorValue.equals("Time Span"))
                    descriptorIds[10] = descriptorId;
                else if (descriptorValue.equals("Prior Period"))
                    descriptorIds[11] = descriptorId;
                else if (descriptorValue.equals("Year Ago Period"))
                    descriptorIds[12] = descriptorId;
        }
    }

    /**
     * Copies plural name, display name and description; if several rows come back, the last one
     * wins.
     */
    private void _populateOlapDim(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        while(resSet.next())
        {
            String pluralName = resSet.getString(1);
            String dimensionDisplayName = resSet.getString(2);
            String dimensionDescription = resSet.getString(3);
            String defaultDisplayHierarchy = resSet.getString(4);
            current.pluralName = pluralName;
            current.displayName = dimensionDisplayName;
            current.description = dimensionDescription;
            // A default hierarchy is kept only when it names a hierarchy already loaded by
            // _initGeneral.
            if (defaultDisplayHierarchy != null)
            {
                VbosDimHierarchy hierarchy = _findHierarchy(current.hierarchies, defaultDisplayHierarchy);
                if (hierarchy != null)
                    current.defaultDisplayHierarchy = defaultDisplayHierarchy;
            }
        }
    }

    /**
     * Clears and reloads the attribute list. Duplicate names keep their first row, and ids count
     * up from 0 in row order.
     */
    private void _populateOlapDimAttributes(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        current.attributes.removeAllElements();
        int id = 0;
        while(resSet.next())
        {
            String attrName = resSet.getString(1);
            String attrDisplayName = resSet.getString(2);
            String attrDescription = resSet.getString(3);
            VbosDimAttribute dimAttr = _findDimAttribute(current.attributes, attrName);
            if (dimAttr == null) {
                dimAttr = VbosDimensionAttributes.createDimAttribute();
                dimAttr.id = id++;
                dimAttr.attributeName = attrName;
                dimAttr.displayName = attrDisplayName;
                dimAttr.description = attrDescription;
                current.attributes.addElement(dimAttr);
            }
        }
    }

    /**
     * No row means Hierarchical (13). An unrecognised value leaves the previous setting.
     */
    private void _populateOlapDimPrimaryDisplaySortOrder(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        if (resSet.next())
        {
            String descriptorValue = resSet.getString(1);
            if (descriptorValue.equals("Hierarchical"))
                current.primaryDisplaySortOrder = 13;
            else
                if (descriptorValue.equals("Level"))
                    current.primaryDisplaySortOrder = 14;
        } else
        {
            current.primaryDisplaySortOrder = 13;
        }
    }

    /**
     * No row means Ascending (15). An unrecognised value leaves the previous setting.
     */
    private void _populateOlapDimSecondaryDisplaySortOrder(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        if (resSet.next())
        {
            String descriptorValue = resSet.getString(1);
            if (descriptorValue.equals("Ascending"))
                current.secondaryDisplaySortOrder = 15;
            else
                if (descriptorValue.equals("Descending"))
                    current.secondaryDisplaySortOrder = 16;
        } else
        {
            current.secondaryDisplaySortOrder = 15;
        }
    }

    /**
     * Time sets 1 and no row sets 0. A row with any other value leaves the type unchanged.
     */
    private void _populateOlapDimType(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        if (resSet.next())
        {
            String dimensionType = resSet.getString(1);
            if (dimensionType.equals("Time"))
                current.type = 1;
        } else
        {
            current.type = 0;
        }
    }

    /**
     * Attaches catalog display names and descriptions to hierarchies loaded by _initGeneral.
     * Unknown names are printed and skipped.
     */
    private void _populateOlapHierarchies(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        while(resSet.next())
        {
            String hierarchyName = resSet.getString(1);
            String hierarchyDisplayName = resSet.getString(2);
            String hierarchyDescription = resSet.getString(3);
            VbosDimHierarchy hierarchy = _findHierarchy(current.hierarchies, hierarchyName);
            if (hierarchy == null)
            {
                System.out.println("error! shouldn't happen after init general");
                continue;
            }
            hierarchy.displayName = hierarchyDisplayName;
            hierarchy.description = hierarchyDescription;
        }
    }

    /**
     * Appends a (level, level attribute) mapping to each named dimension attribute. Reading stops
     * at the first row whose attribute is unknown, so later rows are not applied.
     */
    private void _populateOlapLevelAttrNames(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        while(resSet.next())
        {
            String dimensionAttribute = resSet.getString(1);
            String levelName = resSet.getString(2);
            String levelAttribute = resSet.getString(3);
            VbosDimAttribute dimAttr = _findDimAttribute(current.attributes, dimensionAttribute);
            if (dimAttr == null)
            {
                System.out.println("error! dimension attribute not found");
                break;
            }
            VbosLevelAttributeName levelAttrName = VbosDimensionAttributes.createLevelAttributeName();
            levelAttrName.levelName = levelName;
            levelAttrName.levelAttributeName = levelAttribute;
            dimAttr.levelAttributeNames = VbosDimensionAttributes.appendLevelAttributeName(dimAttr.levelAttributeNames, levelAttrName);
        }
    }

    /**
     * Gives each loaded level attribute, matched by level name and source column, its catalog
     * name, display name and description.
     */
    private void _populateOlapLevelAttributes(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        while(resSet.next()) {
            String levelName = resSet.getString(1);
            String columnName = resSet.getString(2);
            String attrName = resSet.getString(3);
            String attrDisplay = resSet.getString(4);
            String attrDesc = resSet.getString(5);
            VbosDimLevel level = _findLevel(current.levels, levelName);
            if (level == null) {
                VxxtTRACE.out("invalid attribute");
            } else {
                VbosLevelAttribute attr = _findAttribute(level, columnName);
                if (attr == null)
                    VxxtTRACE.out("invalid attribute");
                else {
                    attr.attributeName = attrName;
                    attr.displayName = attrDisplay;
                    attr.description = attrDesc;
                }
            }
        }
    }

    /**
     * Attaches catalog display names and descriptions to levels loaded by _initGeneral. Unknown
     * names are printed and skipped.
     */
    private void _populateOlapLevels(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        while(resSet.next())
        {
            String levelName = resSet.getString(1);
            String levelDisplayName = resSet.getString(2);
            String levelDescription = resSet.getString(3);
            VbosDimLevel level = _findLevel(current.levels, levelName);
            if (level == null)
            {
                System.out.println("error! shouldn't happen after init general");
                continue;
            }
            level.displayName = levelDisplayName;
            level.description = levelDescription;
        }
    }

    /**
     * Marks End Date and Time Span attributes with codes 9 and 10 and sets their exists flags.
     * Other descriptor values are ignored.
     */
    private void _populateOlapTimeDefaultAttributes(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        while(resSet.next())
        {
            String descriptor = resSet.getString(1);
            String entityType = resSet.getString(2);
            String attrName = resSet.getString(3);
            VbosDimAttribute dimAttr = _findDimAttribute(current.attributes, attrName);
            if (descriptor.equals("End Date"))
            {
                current.endDateExists = true;
                dimAttr.type = 9;
            } else
                if (descriptor.equals("Time Span"))
                {
                    current.timeSpanExists = true;
                    dimAttr.type = 10;
                }
        }
    }

    /**
     * Sets time level codes 5–8 from the Day, Month, Quarter and Year descriptors.
     */
    private void _populateOlapTimeDefaultLevels(VdbResultSet resSet)
    throws VdbSQLException, VdbLostConnectionException
    {
        while(resSet.next())
        {
            String descriptor = resSet.getString(1);
            String entityType = resSet.getString(2);
            String levelName = resSet.getString(3);
            VbosDimLevel level = _findLevel(current.levels, levelName);
            if (descriptor.equals("Day"))
                level.type = 5;
            else
                if (descriptor.equals("Month"))
                    level.type = 6;
                else
                    if (descriptor.equals("Quarter"))
                        level.type = 7;
                    else
                        if (descriptor.equals("Year"))
                            level.type = 8;
        }
    }

    /**
     * Creates default catalog attributes from level attribute columns. Each level attribute is
     * named after its source column. The dimension attribute of that name is found, or created
     * with the name as its display name, and given a mapping to the level. Example: column
     * REGION_ID on levels L1 and L2 yields one attribute REGION_ID with mappings (L1, REGION_ID)
     * and (L2, REGION_ID).
     */
    private void _synchronizeDimAttributes()
    {
        int levelSize = current.levels.size();
        if (levelSize == 0)
            return;
        int attrSize = current.attributes.size();
        for (int i = 0; i < levelSize; i++)
        {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            for (int j = 0; j < level.attrColumns.length; j++)
            {
                boolean newAttr = false;
                VbosLevelAttribute levelAttr = level.attrColumns[j];
                levelAttr.attributeName = levelAttr.attrColumn.columnName;
                VbosDimAttribute dimAttr = _findDimAttribute(current.attributes, levelAttr.attributeName);
                if (dimAttr == null)
                {
                    dimAttr = VbosDimensionAttributes.createDimAttribute();
                    dimAttr.attributeName = levelAttr.attributeName;
                    dimAttr.displayName = levelAttr.attributeName;
                    newAttr = true;
                }
                VbosLevelAttributeName levelAttrName = VbosDimensionAttributes.createLevelAttributeName();
                levelAttrName.levelName = level.levelName;
                levelAttrName.levelAttributeName = levelAttr.attributeName;
                dimAttr.levelAttributeNames = VbosDimensionAttributes.appendLevelAttributeName(dimAttr.levelAttributeNames, levelAttrName);
                // A new attribute is added to the list only after its first mapping is attached.
                if (newAttr)
                    current.attributes.addElement(dimAttr);
            }

        }

    }

    /**
     * Defaults the display and plural names to the object name. The first hierarchy becomes the
     * default display hierarchy when none is set.
     */
    private void _synchronizeDimension()
    {
        current.displayName = current.objectName;
        current.pluralName = current.objectName;
        if (current.hierarchies.size() > 0 && (current.defaultDisplayHierarchy == null || current.defaultDisplayHierarchy.equals("")))
            current.defaultDisplayHierarchy = ((VbosDimHierarchy)current.hierarchies.firstElement()).hierarchyName;
    }

    private void _synchronizeHierarchies()
    {
        int size = current.hierarchies.size();
        for (int i = 0; i < size; i++)
        {
            VbosDimHierarchy hier = (VbosDimHierarchy)current.hierarchies.elementAt(i);
            hier.displayName = hier.hierarchyName;
        }

    }

    private void _synchronizeLevels()
    {
        int size = current.levels.size();
        for (int i = 0; i < size; i++)
        {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            level.displayName = level.levelName;
        }

    }

    /**
     * Runs after `original` was refreshed. When the catalog holds no dimension attributes but
     * levels have attribute columns, defaults are written into `current` only. `original` still
     * lacks them, so the next doSQL diff emits the catalog calls that create them.
     */
    private void _synchronizeOlapAndOracleServer()
    {
        if (original.attributes.size() == 0 && _levelAttributeExists())
        {
            createMetaDataNeeded = true;
            _synchronizeDimension();
            _synchronizeLevels();
            _synchronizeHierarchies();
            _synchronizeDimAttributes();
        }
        else
        {
            createMetaDataNeeded = false;
        }
    }

    /**
     * Returns the type name of the first time level code (5–8) that appears twice in a rollup, or
     * null. Non-time dimensions (type 0) are not checked. Example: [YEAR, Q1, Q2] with Q1 and Q2
     * both of type 7 returns the name for code 7.
     */
    private String _validateHierarchyLevels(VbosDimHierarchy hier)
    {
        if (current.type == 0)
            return null;
        int hierarchyLevelLength = hier.levelRollup.length;
        VbosDimLevel rollupLevel = null;
        boolean dayExists = false;
        boolean monthExists = false;
        boolean quarterExists = false;
        boolean yearExists = false;
        for (int i = 0; i < hierarchyLevelLength; i++)
        {
            rollupLevel = _findLevel(current.levels, hier.levelRollup[i]);
            switch(rollupLevel.type)
            {
                case 5:
                    if (dayExists)
                        return SMUILevel.getTypeName(rollupLevel.type);
                    dayExists = true;
                    break;

                case 6:
                    if (monthExists)
                        return SMUILevel.getTypeName(rollupLevel.type);
                    monthExists = true;
                    break;

                case 7:
                    if (quarterExists)
                        return SMUILevel.getTypeName(rollupLevel.type);
                    quarterExists = true;
                    break;

                case 8:
                    if (yearExists)
                        return SMUILevel.getTypeName(rollupLevel.type);
                    yearExists = true;
                    break;
            }
        }

        return null;
    }

    /**
     * Walks adjacent rollup pairs. Where the two levels' first columns come from different tables,
     * a join key must exist for the level at the lower index (nearer the top, matching how join
     * keys name their parent level). That key needs at least one column, each with a non-empty
     * table and column. Pairs on the same table need no key.
     */
    private boolean _validateJoinKeys(VbosDimHierarchy hier)
    {
        int hierarchyLevelLength = hier.levelRollup.length;
        VbosDimLevel childLevel = null;
        for (int i = 0; i < hierarchyLevelLength - 1; i++)
        {
            if (childLevel == null)
                childLevel = _findLevel(current.levels, hier.levelRollup[i]);
            VbosDimLevel parentLevel = _findLevel(current.levels, hier.levelRollup[i + 1]);
            if (!childLevel.levelColumns[0].tableName.equals(parentLevel.levelColumns[0].tableName))
            {
                VbosDimJoinKey joinKey = _findJoinKey(hier.joinKeys, childLevel.levelName);
                if (joinKey == null)
                    return false;
                int joinKeyColLength = joinKey.childKeyColumns.length;
                if (joinKeyColLength == 0)
                    return false;
                for (int j = 0; j < joinKeyColLength; j++)
                {
                    VbosDimColumn childkeyColumn = joinKey.childKeyColumns[j];
                    if (childkeyColumn == null || childkeyColumn.tableName == null || childkeyColumn.tableName.equals("")
                        || childkeyColumn.columnName == null || childkeyColumn.columnName.equals(""))
                        return false;
                }
            }
            childLevel = parentLevel;
        }

        return true;
    }

    /**
     * Adds the mapping unless the attribute is unknown or already has the same (level, name)
     * mapping; unknown attributes are ignored without error.
     */
    public void addAttrLevelAttribute(VbosLevelAttributeName newLevelAttribute, String attrName)
    {
        VbosDimAttribute foundDimAttr = _findDimAttribute(current.attributes, attrName);
        if (foundDimAttr != null)
        {
            VbosLevelAttributeName foundLevelAttr = _findLevelAttributeName(foundDimAttr.levelAttributeNames, newLevelAttribute);
            if (foundLevelAttr == null)
                foundDimAttr.levelAttributeNames = VbosDimensionAttributes.appendLevelAttributeName(foundDimAttr.levelAttributeNames, newLevelAttribute);
        }
    }

    /**
     * Structural edits need init level 1, the structure load. Nothing checks for an attribute of
     * the same name.
     */
    public void addDimAttribute(VbosDimAttribute dimAttr)
    throws VboInsufficientInitException
    {
        checkInit(1);
        current.attributes.addElement(dimAttr);
    }

    /**
     * Appends without checking for an existing key on the same parent level; an unknown hierarchy
     * is ignored.
     */
    public void addHierJoinkey(VbosDimJoinKey newJoinkey, String hierName)
    {
        VbosDimHierarchy foundHier = _findHierarchy(current.hierarchies, hierName);
        if (foundHier != null)
            foundHier.joinKeys = VbosDimensionAttributes.appendJoinKey(foundHier.joinKeys, newJoinkey);
    }

    public void addHierarchy(VbosDimHierarchy hier)
    throws VboInsufficientInitException
    {
        checkInit(1);
        current.hierarchies.addElement(hier);
    }

    public void addLevel(VbosDimLevel level)
    throws VboInsufficientInitException
    {
        checkInit(1);
        current.levels.addElement(level);
    }

    /**
     * Ignored when the level is unknown or already has an attribute with the same source column.
     */
    public void addLevelAttribute(VbosLevelAttribute newAttribute, String levelName)
    {
        VbosDimLevel foundLevel = _findLevel(current.levels, levelName);
        if (foundLevel != null)
        {
            VbosLevelAttribute foundAttr = _findAttribute(foundLevel, newAttribute.attrColumn.columnName);
            if (foundAttr == null)
                foundLevel.attrColumns = VbosDimensionAttributes.appendAttribute(foundLevel.attrColumns, newAttribute);
        }
    }

    /**
     * Ignored when the level is unknown or already holds a column with the same table and column
     * name.
     */
    public void addLevelColumn(VbosDimColumn column, String levelName)
    {
        VbosDimLevel foundLevel = _findLevel(current.levels, levelName);
        if (foundLevel != null)
        {
            VbosDimColumn foundColumn = _findColumn(foundLevel.levelColumns, column);
            if (foundColumn == null)
                foundLevel.levelColumns = VbosDimensionAttributes.appendColumn(foundLevel.levelColumns, column);
        }
    }

    public boolean createMetaDataNeeded()
    {
        return createMetaDataNeeded;
    }

    /**
     * Builds every statement for the pending change, then runs it (EXECUTE) or stores it as text
     * (SHOW_SQL, DEFINITION). A dimension being created, or DEFINITION, gets one CREATE DIMENSION.
     * An existing one gets, in order, a block removing level-attribute mappings, an ALTER
     * DIMENSION with the drops, and one with the adds. When the catalog is present, a final
     * begin/end block carries the metadata calls.
     */
    protected void doSQL(short method)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
        checkInit(1);
        Vector sqlToExecute = new Vector();
        String level = "";
        // DEFINITION renders the full CREATE even for a dimension that already exists.
        boolean create = isCreating() || method == VboDBObjectImpl.DEFINITION;
        boolean fullCreate = create;
        if (fullCreate)
        {
            level = level + "CREATE DIMENSION" + _getNameClause() + " \n";

            level = level + _getLevelClause() + " \n";

            level = level + _getHierarchyClause() + " \n";

            level = level + _getAttributeClause() + " \n";

            sqlToExecute.addElement(level);
        }
        else
        {
            // The descriptor table is static and loaded on first need; a load failure is only
            // printed.
            if (olapServerInstalled && descriptorIds == null)
                try
                {
                    _initDescriptors();
                }
                catch(VboInitFailureException ex)
                {
                    System.out.println("init descriptors fail");
                }
            // Mappings are removed first, while the levels and attributes they name still exist in
            // the dimension.
            if (olapServerInstalled)
            {
                String dropLevelAttrSql = "";
                dropLevelAttrSql = dropLevelAttrSql + _getDropLevelAttrClause();
                if (!dropLevelAttrSql.equals(""))
                {
                    // The calls are wrapped in one begin/end block ending in commit, so the whole
                    // group runs as one statement.
                    String fullSql = "begin \n" + dropLevelAttrSql + "commit; \nend; \n";
                    sqlToExecute.addElement(fullSql);
                }
            }
            // Drops come before adds, so a level, hierarchy or attribute that changed but keeps
            // its name is removed and then added again.
            String dimensionSql = "";
            dimensionSql = dimensionSql + _getDropLevelClause();
            dimensionSql = dimensionSql + _getDropHierClause();
            dimensionSql = dimensionSql + _getDropAttrClause();
            if (!dimensionSql.equals(""))
            {
                String fullSql = "ALTER DIMENSION" + _getNameClause() + " \n";
                fullSql = fullSql + dimensionSql;
                sqlToExecute.addElement(fullSql);
            }
            dimensionSql = "";
            dimensionSql = dimensionSql + _getAddLevelClause();
            dimensionSql = dimensionSql + _getAddHierClause();
            dimensionSql = dimensionSql + _getAddAttrClause();
            if (!dimensionSql.equals(""))
            {
                String fullSql = "ALTER DIMENSION" + _getNameClause() + " \n";
                fullSql = fullSql + dimensionSql;
                sqlToExecute.addElement(fullSql);
            }
        }
        // The catalog block is built after the DDL, from the same two snapshots, and so runs after
        // the structural statements when executed.
        if (olapServerInstalled)
        {
            if (descriptorIds == null)
                try
                {
                    _initDescriptors();
                }
                catch(VboInitFailureException ex)
                {
                    System.out.println("init descriptors fail");
                }
            String olapSql = "";
            olapSql = olapSql + _getOlapDimensionClause();
            olapSql = olapSql + _getOlapLevelClause();
            olapSql = olapSql + _getOlapHierarchyClause();
            olapSql = olapSql + _getOlapDimAttrClause();
            olapSql = olapSql + _getOlapLevelAttrClause();
            olapSql = olapSql + _getOlapLevelAttrDescClause();
            if (!olapSql.equals(""))
            {
                String fullSql = "begin \n" + olapSql + "commit; \nend; \n";
                sqlToExecute.addElement(fullSql);
            }
        }
        if (method == VboDBObjectImpl.EXECUTE)
        {
            if (!sqlToExecute.isEmpty())
            {
                // Before running, resets the catalog's object-in-error marker with nulls;
                // _getObjectError reads that marker if a statement fails.
                if (olapServerInstalled)
                    executeDDL("begin cwm_utility.set_object_in_error(null, null, null, null); commit; end; ");
                // Statements run one by one in list order; the first failure stops the loop and
                // propagates to updateDataSource.
                for (int i = 0; i < sqlToExecute.size(); i++)
                    executeDDL((String)sqlToExecute.elementAt(i));

            }
        }
        else
            if (method == VboDBObjectImpl.SHOW_SQL || method == VboDBObjectImpl.DEFINITION)
            {
                // Statements are concatenated as they are; each already ends in a newline.
                String sql = "";
                for (int i = 0; i < sqlToExecute.size(); i++)
                    sql = sql + (String)sqlToExecute.elementAt(i);

                if (method == VboDBObjectImpl.SHOW_SQL)
                    setSQLText(sql);
                else
                    setDefinitionText(sql);
            }
    }

    /**
     * Lists the dimension attributes. With the catalog present, it first writes a summary table of
     * names, display names and descriptions. Then, for each attribute, a table of the levels it
     * maps to and each mapping's source column, resolved through _getLevelAttributeColumnName.
     */
    protected String generateAttributesReport()
    {
        String report = "";
        if (current.attributes.size() == 0)
            return report;
        int i = 0;
        int attributeSize = current.attributes.size();
        if (olapServerInstalled())
        {
            report = report + startTable();
            report = report + writeTableHeader(m_dimMsgBundle.getString("NAME"));
            report = report + writeTableHeader(m_dimMsgBundle.getString("DISPLAY_NAME"));
            report = report + writeTableHeader(m_dimMsgBundle.getString("DESCRIPTION"));
            for (int count = 0; count < attributeSize; count++)
            {
                VbosDimAttribute dimAttribute = (VbosDimAttribute)current.attributes.elementAt(count);
                report = report + startTableRow();
                report = report + writeTableContent(dimAttribute.attributeName);
                report = report + writeTableContent(dimAttribute.displayName);
                report = report + writeTableContent(dimAttribute.description);
                report = report + endTableRow();
            }

            report = report + endTable();
        }
        String attribute = m_dimMsgBundle.getString("ATTRIBUTE");
        for (int count = 0; count < attributeSize; count++)
        {
            VbosDimAttribute dimAttribute = (VbosDimAttribute)current.attributes.elementAt(count);
            // The heading quotes the attribute name after the localized ATTRIBUTE label.
            report = report + generateHeader3ForLink(attribute + " \"" + dimAttribute.attributeName + "\"");
            report = report + startTable();
            report = report + writeTableHeader(m_dimMsgBundle.getString("LEVEL"));
            report = report + writeTableHeader(m_dimMsgBundle.getString("SOURCECOLUMN"));
            for (int levelAttrNamesCount = 0; levelAttrNamesCount < dimAttribute.levelAttributeNames.length; levelAttrNamesCount++)
            {
                VbosLevelAttributeName levelAttrName = dimAttribute.levelAttributeNames[levelAttrNamesCount];
                report = report + startTableRow();
                report = report + writeTableContent(levelAttrName.levelName);
                String columnName = _getLevelAttributeColumnName(levelAttrName.levelName, levelAttrName.levelAttributeName);
                report = report + writeTableContent(columnName);
                report = report + endTableRow();
            }

            report = report + endTable();
        }

        return report;
    }

    /**
     * Writes the general table: name and schema, the catalog fields when installed, then status,
     * type (1 shows the time label, anything else the normal label), description, and the dates
     * read by _initCreatedAndModifiedDate.
     */
    protected String generateGeneralReport()
    throws VboInsufficientInitException
    {
        String report = "";
        report = report + startTable();
        report = report + addNameAndSchemaRows(current);
        if (olapServerInstalled())
        {
            report = report + startTableRow();
            report = report + writeTableReverseHeader(m_dimMsgBundle.getString("DISPLAY_NAME_COL"));
            report = report + writeTableContent(current.displayName);
            report = report + endTableRow();
            report = report + startTableRow();
            report = report + writeTableReverseHeader(m_dimMsgBundle.getString("PLURAL_NAME"));
            report = report + writeTableContent(current.pluralName);
            report = report + endTableRow();
            report = report + startTableRow();
            report = report + writeTableReverseHeader(m_dimMsgBundle.getString("DEFAULT_HIERARCHY"));
            report = report + writeTableContent(current.defaultDisplayHierarchy);
            report = report + endTableRow();
        }
        report = report + startTableRow();
        report = report + writeTableReverseHeader(m_dimMsgBundle.getString("STATUS_LABEL"));
        if (current.valid)
            report = report + writeTableContent(m_dimMsgBundle.getString("VALID"));
        else
            report = report + writeTableContent(m_dimMsgBundle.getString("INVALID"));
        report = report + endTableRow();
        report = report + startTableRow();
        report = report + writeTableReverseHeader(m_dimMsgBundle.getString("TYPE_LABEL"));
        if (current.type == 1)
            report = report + writeTableContent(m_dimMsgBundle.getString("TIME_LABEL"));
        else
            report = report + writeTableContent(m_dimMsgBundle.getString("NORMAL_LABEL"));
        report = report + endTableRow();
        if (olapServerInstalled())
        {
            report = report + startTableRow();
            report = report + writeTableReverseHeader(m_dimMsgBundle.getString("DESCRIPTION_COL"));
            report = report + writeTableContent(current.description);
            report = report + endTableRow();
        }
        report = report + startTableRow();
        report = report + writeTableReverseHeader(m_dimMsgBundle.getString("CREATED_DATE"));
        report = report + writeTableContent(current.createdDate);
        report = report + endTableRow();
        report = report + startTableRow();
        report = report + writeTableReverseHeader(m_dimMsgBundle.getString("MODIFIED_DATE"));
        report = report + writeTableContent(current.modifiedDate);
        report = report + endTableRow();
        report = report + endTable();
        return report;
    }

    /**
     * Lists hierarchies. With the catalog present, it writes a summary table of names, display
     * names and descriptions. For each hierarchy it then lists the levels bottom first by reading
     * the rollup backwards, followed by a join-key table when keys exist.
     */
    protected String generateHierarchiesReport()
    {
        String report = "";
        if (current.hierarchies.size() == 0)
            return report;
        int i = 0;
        int hierarchiesSize = current.hierarchies.size();
        if (olapServerInstalled())
        {
            report = report + startTable();
            report = report + writeTableHeader(m_dimMsgBundle.getString("NAME"));
            report = report + writeTableHeader(m_dimMsgBundle.getString("DISPLAY_NAME"));
            report = report + writeTableHeader(m_dimMsgBundle.getString("DESCRIPTION"));
            for (int count = 0; count < hierarchiesSize; count++)
            {
                VbosDimHierarchy hierarchy = (VbosDimHierarchy)current.hierarchies.elementAt(count);
                report = report + startTableRow();
                report = report + writeTableContent(hierarchy.hierarchyName);
                report = report + writeTableContent(hierarchy.displayName);
                report = report + writeTableContent(hierarchy.description);
                report = report + endTableRow();
            }

            report = report + endTable();
        }
        String hierarchy = m_dimMsgBundle.getString("HIERARCHY");
        for (int count = 0; count < hierarchiesSize; count++)
        {
            VbosDimHierarchy dimHierarchy = (VbosDimHierarchy)current.hierarchies.elementAt(count);
            report = report + generateHeader3ForLink(hierarchy + " \"" + dimHierarchy.hierarchyName + "\"");
            report = report + startTable();
            report = report + writeTableHeader(m_dimMsgBundle.getString("LEVELS"));
            for (int levelRollupCount = dimHierarchy.levelRollup.length - 1; levelRollupCount >= 0; levelRollupCount--)
            {
                report = report + startTableRow();
                report = report + writeTableContent(dimHierarchy.levelRollup[levelRollupCount]);
                report = report + endTableRow();
            }

            report = report + endTable();
            int joinKeysLength = dimHierarchy.joinKeys.length;
            if (joinKeysLength > 0)
            {
                report = report + generateParagraph("");
                report = report + startTable();
                report = report + writeTableHeader(m_dimMsgBundle.getString("PARENT_LEVELS"));
                report = report + writeTableHeader(m_dimMsgBundle.getString("PARENT_COLUMNS"));
                report = report + writeTableHeader(" ");
                report = report + writeTableHeader(m_dimMsgBundle.getString("CHILD_LEVELS"));
                report = report + writeTableHeader(m_dimMsgBundle.getString("CHILD_COLUMNS"));
                for (int joinKeyCount = 0; joinKeyCount < joinKeysLength; joinKeyCount++)
                {
                    VbosDimJoinKey joinKey = dimHierarchy.joinKeys[joinKeyCount];
                    String parentLevelName = joinKey.parentLevelName;
                    VbosDimColumn parentLevelColumns[] = _getLevelColumnNames(parentLevelName);
                    String childLevelName = _getChildLevelName(dimHierarchy.hierarchyName, parentLevelName);
                    int childKeyColumnsLength = joinKey.childKeyColumns.length;
                    for (int childKeyColumnsCount = 0; childKeyColumnsCount < childKeyColumnsLength; childKeyColumnsCount++)
                    {
                        report = report + startTableRow();
                        report = report + writeTableContent(parentLevelName);
                        // Pairs the parent level's k-th column with the key's k-th child column,
                        // so the parent level needs at least as many columns as the key.
                        report = report + writeTableContent(_parseTableName(parentLevelColumns[childKeyColumnsCount].tableName)
                            + "." + parentLevelColumns[childKeyColumnsCount].columnName);
                        report = report + writeTableContent("=");
                        report = report + writeTableContent(childLevelName);
                        report = report + writeTableContent(_parseTableName(joinKey.childKeyColumns[childKeyColumnsCount].tableName)
                            + "." + joinKey.childKeyColumns[childKeyColumnsCount].columnName);
                        report = report + endTableRow();
                    }

                }

                report = report + endTable();
            }
        }

        return report;
    }

    /**
     * One join-key table across all hierarchies, with the same row layout as the per-hierarchy
     * tables in generateHierarchiesReport.
     */
    protected String generateJoinkeysReport()
    {
        String report = "";
        if (current.hierarchies.size() == 0)
            return report;
        report = report + startTable();
        report = report + writeTableHeader(m_dimMsgBundle.getString("PARENT_LEVELS"));
        report = report + writeTableHeader(m_dimMsgBundle.getString("PARENT_COLUMNS"));
        report = report + writeTableHeader(" ");
        report = report + writeTableHeader(m_dimMsgBundle.getString("CHILD_LEVELS"));
        report = report + writeTableHeader(m_dimMsgBundle.getString("CHILD_COLUMNS"));
        int i = 0;
        int j = 0;
        int hierarchiesLength = current.hierarchies.size();
        for (i = 0; i < hierarchiesLength; i++)
        {
            VbosDimHierarchy dimHier = (VbosDimHierarchy)current.hierarchies.elementAt(i);
            int joinKeyLength = dimHier.joinKeys.length;
            for (j = 0; j < joinKeyLength; j++)
            {
                VbosDimJoinKey joinKey = dimHier.joinKeys[j];
                String parentLevelName = joinKey.parentLevelName;
                VbosDimColumn parentLevelColumns[] = _getLevelColumnNames(parentLevelName);
                String childLevelName = _getChildLevelName(dimHier.hierarchyName, parentLevelName);
                int childKeyColsLength = joinKey.childKeyColumns.length;
                for (int k = 0; k < childKeyColsLength; k++)
                {
                    report = report + startTableRow();
                    report = report + writeTableContent(parentLevelName);
                    report = report + writeTableContent(_parseTableName(parentLevelColumns[k].tableName) + "." + parentLevelColumns[k].columnName);
                    report = report + writeTableContent("=");
                    report = report + writeTableContent(childLevelName);
                    report = report + writeTableContent(_parseTableName(joinKey.childKeyColumns[k].tableName) + "." + joinKey.childKeyColumns[k].columnName);
                    report = report + endTableRow();
                }

            }

        }

        report = report + endTable();
        return report;
    }

    /**
     * Lists each level with its schema, table and columns. The schema is always the dimension's
     * own, the table comes from the first column with its owner prefix removed, and the columns
     * are comma-joined.
     */
    protected String generateLevelsReport()
    {
        String report = "";
        if (current.levels.size() == 0)
            return report;
        report = report + startTable();
        report = report + writeTableHeader(m_dimMsgBundle.getString("NAME"));
        if (olapServerInstalled())
            report = report + writeTableHeader(m_dimMsgBundle.getString("DISPLAY_NAME"));
        report = report + writeTableHeader(m_dimMsgBundle.getString("SCHEMA"));
        report = report + writeTableHeader(m_dimMsgBundle.getString("TABLE"));
        report = report + writeTableHeader(m_dimMsgBundle.getString("COLUMNS"));
        if (olapServerInstalled())
            report = report + writeTableHeader(m_dimMsgBundle.getString("DESCRIPTION"));
        int levelsSize = current.levels.size();
        String schema = current.schemaName;
        for (int count = 0; count < levelsSize; count++)
        {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(count);
            String tableName = _parseTableName(level.levelColumns[0].tableName);
            report = report + startTableRow();
            report = report + writeTableContent(level.levelName);
            if (olapServerInstalled())
                report = report + writeTableContent(level.displayName);
            report = report + writeTableContent(schema);
            report = report + writeTableContent(tableName);
            int levelColumnsCount = level.levelColumns.length;
            String columnText = "";
            for (int columnCount = 0; columnCount < levelColumnsCount; columnCount++)
            {
                if (columnCount != 0)
                    columnText = columnText + ", ";
                columnText = columnText + level.levelColumns[columnCount].columnName;
            }

            report = report + writeTableContent(columnText);
            report = report + writeTableContent(level.description);
            report = report + endTableRow();
        }

        report = report + endTable();
        return report;
    }

    /**
     * Reloads from the database before rendering. Init level -1 has every bit set, so both loads
     * run when the catalog is present; otherwise only level 1 loads. The header index is reset
     * before the table of contents and again before the sections, so both start at the caller's
     * level.
     */
    public String generateReport(int headerLevel, int reportType, String generatedOn, IntHolder reportSize)
    throws VboInitFailureException
    {
        String report = super.generateReport(headerLevel, reportType, generatedOn, reportSize);
        if (olapServerInstalled())
            initFromDataSource(-1);
        else
            initFromDataSource(1);
        setReportMsgBundle();
        m_currHeaderIndex = headerLevel;
        report = report + getTableOfContents();
        m_currHeaderIndex = headerLevel;
        try
        {
            // Dates are read here rather than during init, so only reports pay for that query.
            _initCreatedAndModifiedDate();
            report = report + generateHeader2ForLink(m_dimMsgBundle.getString("GENERAL"));
            report = report + generateGeneralReport();
            report = report + generateHeader2ForLink(m_dimMsgBundle.getString("LEVELS"));
            report = report + generateLevelsReport();
            report = report + generateHeader2ForLink(m_dimMsgBundle.getString("ATTRIBUTES"));
            report = report + generateAttributesReport();
            report = report + generateHeader2ForLink(m_dimMsgBundle.getString("HIERARCHIES"));
            report = report + generateHierarchiesReport();
        }
        catch(VboInsufficientInitException e)
        {
            // Insufficient init from a section builder is reported as an init failure that names
            // the level needed.
            throw new VboInitFailureException(0, msgBundle.getMessage("1508", true) + "Necessary init level: " + new Integer(e.necessaryInit), new String[0]);
        }
        return report;
    }

    /**
     * Hooks through which the base class reads and replaces the two snapshots.
     */
    protected VboAttributesObject getCurrent()
    {
        return current;
    }

    /**
     * Catalog getters and setters need init level 2 (_initOlap); structural ones need level 1.
     */
    public String getDefaultDisplayHierarchy()
    throws VboInsufficientInitException
    {
        checkInit(2);
        return current.defaultDisplayHierarchy;
    }

    public String getDescription()
    throws VboInsufficientInitException
    {
        checkInit(2);
        return current.description;
    }

    /**
     * Returns a new array of the elements in `current`. Adding or removing through the array
     * leaves the list unchanged, but edits to an element change `current`.
     */
    public VbosDimAttribute[] getDimAttributes()
    throws VboInsufficientInitException
    {
        checkInit(1);
        VbosDimAttribute dimAttrs[] = new VbosDimAttribute[current.attributes.size()];
        current.attributes.copyInto(dimAttrs);
        return dimAttrs;
    }

    public String getDisplayName()
    throws VboInsufficientInitException
    {
        checkInit(2);
        return current.displayName;
    }

    public VbosDimHierarchy[] getHierarchies()
    throws VboInsufficientInitException
    {
        checkInit(1);
        VbosDimHierarchy hierarchies[] = new VbosDimHierarchy[current.hierarchies.size()];
        current.hierarchies.copyInto(hierarchies);
        return hierarchies;
    }

    public boolean getIsEndDateExists()
    throws VboInsufficientInitException
    {
        checkInit(2);
        return current.endDateExists;
    }

    public boolean getIsLongDescExists()
    throws VboInsufficientInitException
    {
        checkInit(2);
        return current.longDescExists;
    }

    public boolean getIsShortDescExists()
    throws VboInsufficientInitException
    {
        checkInit(2);
        return current.shortDescExists;
    }

    public boolean getIsTimeSpanExists()
    throws VboInsufficientInitException
    {
        checkInit(2);
        return current.timeSpanExists;
    }

    public VbosDimLevel[] getLevels()
    throws VboInsufficientInitException
    {
        checkInit(1);
        VbosDimLevel levels[] = new VbosDimLevel[current.levels.size()];
        current.levels.copyInto(levels);
        return levels;
    }

    protected VboAttributesObject getOriginal()
    {
        return original;
    }

    public String getPluralName()
    throws VboInsufficientInitException
    {
        checkInit(2);
        return current.pluralName;
    }

    public int getPrimaryDisplaySortOrder()
    throws VboInsufficientInitException
    {
        checkInit(2);
        return current.primaryDisplaySortOrder;
    }

    /**
     * Formats message 8001 with the object name.
     */
    public String getRemoveWarning()
    {
        Object msgArgs[] = new Object[1];
        msgArgs[0] = getObjectName();
        return msgBundle.getMessage("8001", false, msgArgs);
    }

    public int getSecondaryDisplaySortOrder()
    throws VboInsufficientInitException
    {
        checkInit(2);
        return current.secondaryDisplaySortOrder;
    }

    private String getTableOfContents()
    {
        String toc = "";
        toc = toc + addTOCEntry(m_dimMsgBundle.getString("GENERAL"));
        toc = toc + addTOCEntry(m_dimMsgBundle.getString("LEVELS"));
        toc = toc + addTOCEntry(m_dimMsgBundle.getString("ATTRIBUTES"));
        toc = toc + addTOCEntry(m_dimMsgBundle.getString("HIERARCHIES"));
        return toc;
    }

    public VboObject getTieObject()
    {
        return new _tie_VbosDimension(this);
    }

    public int getType()
    throws VboInsufficientInitException
    {
        checkInit(1);
        return current.type;
    }

    public boolean getValid()
    throws VboInsufficientInitException
    {
        checkInit(1);
        return current.valid;
    }

    /**
     * Each creation path probes the catalog here, because no _initGeneral runs for a dimension
     * that does not exist yet.
     */
    public void initCreating(Locale locale, VboObject fromVbo, VdbAutoCommitSession session)
    throws VboInitFailureException
    {
        super.initCreating(locale, fromVbo, session);
        olapServerInstalled = _olapServerInstalled();
    }

    public void initCreating(Locale locale, VboObjectImpl fromVbo, VdbAutoCommitSession session)
    throws VboInitFailureException
    {
        super.initCreating(locale, fromVbo, session);
        olapServerInstalled = _olapServerInstalled();
    }

    public void initCreating(Locale locale, VdbAutoCommitSession session)
    throws VboInitFailureException
    {
        super.initCreating(locale, session);
        olapServerInstalled = _olapServerInstalled();
    }

    /**
     * Bit 1 loads structure and bit 2 catalog metadata. Bit 1 runs first and refreshes
     * olapServerInstalled, which bit 2 then checks. Each init level is recorded only after its
     * load succeeds.
     */
    protected void initFromDataSource(int initLevel)
    throws VboInitFailureException
    {
        if ((initLevel & 1) > 0)
        {
            _initGeneral();
            setInit(1);
        }
        if ((initLevel & 2) > 0 && olapServerInstalled)
        {
            _initOlap();
            setInit(2);
        }
    }

    /**
     * Inserts at pos unless the level is already in the rollup. Index 0 is the top level, so pos 0
     * adds a new top.
     */
    public void insertLevelRollup(String levelName, String hierarchyName, int pos)
    {
        VbosDimHierarchy foundHier = _findHierarchy(current.hierarchies, hierarchyName);
        if (foundHier != null)
        {
            int existedAt = _findString(foundHier.levelRollup, levelName);
            if (existedAt == -1)
                foundHier.levelRollup = VbosDimensionAttributes.insertLevelRollup(foundHier.levelRollup, levelName, pos);
        }
    }

    /**
     * New means `original` has no attribute with the same name.
     */
    public boolean isDimAttributeNew(VbosDimAttribute dimAttr)
    throws VboInsufficientInitException
    {
        checkInit(1);
        VbosDimAttribute foundDimAttr = _findDimAttribute(original.attributes, dimAttr.attributeName);
        if (foundDimAttr == null)
            return true;
        else
            return false;
    }

    /**
     * New means `original` has no hierarchy with the same name.
     */
    public boolean isHierarchyNew(VbosDimHierarchy hier)
    throws VboInsufficientInitException
    {
        checkInit(1);
        VbosDimHierarchy foundHier = _findHierarchy(original.hierarchies, hier.hierarchyName);
        if (foundHier == null)
            return true;
        else
            return false;
    }

    /**
     * Levels are matched by id here, so a renamed level still counts as existing.
     */
    public boolean isLevelNew(VbosDimLevel level)
    throws VboInsufficientInitException
    {
        checkInit(1);
        VbosDimLevel foundLevel = _findLevel(original.levels, level.id);
        if (foundLevel == null)
            return true;
        else
            return false;
    }

    public boolean olapServerInstalled()
    {
        return olapServerInstalled;
    }

    /**
     * Splits a three-part name A.B.C into schema A and object C. A two-part A.B gives object B,
     * because the second search finds no dot and substring(0) keeps the rest.
     */
    protected void parseName(String fullName)
    {
        int ind = fullName.indexOf('.');
        setSchemaName(fullName.substring(0, ind));
        String sub = fullName.substring(ind + 1);
        ind = sub.indexOf('.');
        sub = sub.substring(ind + 1);
        setObjectName(sub);
    }

    public void removeAllDimAttributes()
    throws VboInsufficientInitException
    {
        checkInit(1);
        current.attributes.removeAllElements();
    }

    public void removeAllHierarchies()
    throws VboInsufficientInitException
    {
        checkInit(1);
        current.hierarchies.removeAllElements();
    }

    public void removeAllLevels()
    throws VboInsufficientInitException
    {
        checkInit(1);
        current.levels.removeAllElements();
    }

    /**
     * Removes the mapping only when the attribute exists and already holds it.
     */
    public void removeAttrLevelAttribute(VbosLevelAttributeName removeAttrLevelAttribute, String attrName)
    {
        VbosDimAttribute foundDimAttr = _findDimAttribute(current.attributes, attrName);
        if (foundDimAttr != null)
        {
            VbosLevelAttributeName foundLevelAttr = _findLevelAttributeName(foundDimAttr.levelAttributeNames, removeAttrLevelAttribute);
            if (foundLevelAttr != null)
                foundDimAttr.levelAttributeNames = VbosDimensionAttributes.removeLevelAttributeName(foundDimAttr.levelAttributeNames, removeAttrLevelAttribute);
        }
    }

    /**
     * Removes only the first attribute with that name; unknown names are ignored.
     */
    public void removeDimAttribute(String attrName)
    throws VboInsufficientInitException
    {
        checkInit(1);
        for (int i = 0; i < current.attributes.size(); i++)
        {
            VbosDimAttribute dimAttr = (VbosDimAttribute)current.attributes.elementAt(i);
            if (!attrName.equals(dimAttr.attributeName))
                continue;
            current.attributes.removeElementAt(i);
            break;
        }

    }

    /**
     * SQL failures carry the failing statement as a message argument; lost connections carry none.
     */
    public void removeFromDataSource()
    throws VboDataSourceUpdateException
    {
        String sql = "DROP DIMENSION" + _getNameClause();
        try
        {
            executeDDL(sql);
        }
        catch(VdbLostConnectionException lose)
        {
            throw new VboDataSourceUpdateException(lose.oracleError, vboMsgBundle.getMessage("4573", true) + lose.reason, new String[0]);
        }
        catch(VdbSQLException sqle)
        {
            throw new VboDataSourceUpdateException(sqle.oracleError, vboMsgBundle.getMessage("4573", true) + sqle.reason, new String[] {
                sqle.sqlStmt
            });
        }
    }

    /**
     * Presence is checked by parent level, and the caller's key object is then passed to the
     * removal helper.
     */
    public void removeHierJoinkey(VbosDimJoinKey joinkey, String hierName)
    {
        VbosDimHierarchy foundHier = _findHierarchy(current.hierarchies, hierName);
        if (foundHier != null)
        {
            VbosDimJoinKey foundJoinkey = _findJoinKey(foundHier.joinKeys, joinkey.parentLevelName);
            if (foundJoinkey != null)
                foundHier.joinKeys = VbosDimensionAttributes.removeJoinKey(foundHier.joinKeys, joinkey);
        }
    }

    /**
     * Removes only the first hierarchy with that name; unknown names are ignored.
     */
    public void removeHierarchy(String hierName)
    throws VboInsufficientInitException
    {
        checkInit(1);
        for (int i = 0; i < current.hierarchies.size(); i++)
        {
            VbosDimHierarchy hierarchy = (VbosDimHierarchy)current.hierarchies.elementAt(i);
            if (!hierName.equals(hierarchy.hierarchyName))
                continue;
            current.hierarchies.removeElementAt(i);
            break;
        }

    }

    /**
     * Removes only the first level with that name. Hierarchies and mappings that still name it are
     * not touched.
     */
    public void removeLevel(String levelName)
    throws VboInsufficientInitException
    {
        checkInit(1);
        for (int i = 0; i < current.levels.size(); i++)
        {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            if (!levelName.equals(level.levelName))
                continue;
            current.levels.removeElementAt(i);
            break;
        }

    }

    /**
     * Presence is checked by source column, and the caller's attribute object is then passed to
     * the removal helper.
     */
    public void removeLevelAttribute(VbosLevelAttribute attribute, String levelName)
    {
        VbosDimLevel foundLevel = _findLevel(current.levels, levelName);
        if (foundLevel != null)
        {
            VbosLevelAttribute foundAttr = _findAttribute(foundLevel, attribute.attrColumn.columnName);
            if (foundAttr != null)
                foundLevel.attrColumns = VbosDimensionAttributes.removeAttribute(foundLevel.attrColumns, attribute);
        }
    }

    public void removeLevelColumn(VbosDimColumn column, String levelName)
    {
        VbosDimLevel foundLevel = _findLevel(current.levels, levelName);
        if (foundLevel != null)
        {
            VbosDimColumn foundColumn = _findColumn(foundLevel.levelColumns, column);
            if (foundColumn != null)
                foundLevel.levelColumns = VbosDimensionAttributes.removeColumn(foundLevel.levelColumns, column);
        }
    }

    /**
     * Removes the level from the rollup only when it is present; an unknown hierarchy is ignored.
     */
    public void removeLevelRollup(String levelName, String hierName)
    {
        VbosDimHierarchy foundHier = _findHierarchy(current.hierarchies, hierName);
        if (foundHier != null)
        {
            int existedAt = _findString(foundHier.levelRollup, levelName);
            if (existedAt != -1)
                foundHier.levelRollup = VbosDimensionAttributes.removeLevelRollup(foundHier.levelRollup, levelName);
        }
    }

    /**
     * Rewrites references to oldName in attribute mappings, hierarchy rollups and join-key
     * parents. The level keeps its own name, which setLevelName changes by id.
     */
    public void renameLevels(String oldName, String newName)
    {
        for (int i = 0; i < current.attributes.size(); i++)
        {
            VbosDimAttribute dimAttr = (VbosDimAttribute)current.attributes.elementAt(i);
            for (int j = 0; j < dimAttr.levelAttributeNames.length; j++)
            {
                VbosLevelAttributeName levelAttrName = dimAttr.levelAttributeNames[j];
                if (levelAttrName.levelName.equals(oldName))
                    levelAttrName.levelName = newName;
            }

        }

        for (int i = 0; i < current.hierarchies.size(); i++)
        {
            VbosDimHierarchy hierarchy = (VbosDimHierarchy)current.hierarchies.elementAt(i);
            for (int j = 0; j < hierarchy.levelRollup.length; j++)
                if (hierarchy.levelRollup[j].equals(oldName))
                    hierarchy.levelRollup[j] = newName;

            for (int j = 0; j < hierarchy.joinKeys.length; j++)
                if (hierarchy.joinKeys[j].parentLevelName.equals(oldName))
                    hierarchy.joinKeys[j].parentLevelName = newName;

        }

    }

    /**
     * Copies `current` into `original` for the saved scopes. Bit 1 copies the structure, dates and
     * status. Bit 2, with the catalog present, copies everything including the catalog fields and
     * then synchronises default metadata. Vectors go through the VbosDimensionAttributes clone
     * helpers, and scalars are assigned.
     */
    protected void saveSelectiveState(int saveOptions)
    {
        super.saveSelectiveState(saveOptions);
        if ((saveOptions & 1) > 0)
        {
            original.valid = current.valid;
            original.createdDate = current.createdDate;
            original.modifiedDate = current.modifiedDate;
            original.levels = VbosDimensionAttributes.cloneLevelVector(current.levels);
            original.hierarchies = VbosDimensionAttributes.cloneHierarchyVector(current.hierarchies);
        }
        if ((saveOptions & 2) > 0 && olapServerInstalled)
        {
            original.valid = current.valid;
            original.pluralName = current.pluralName;
            original.displayName = current.displayName;
            original.description = current.description;
            original.defaultDisplayHierarchy = current.defaultDisplayHierarchy;
            original.levels = VbosDimensionAttributes.cloneLevelVector(current.levels);
            original.hierarchies = VbosDimensionAttributes.cloneHierarchyVector(current.hierarchies);
            original.attributes = VbosDimensionAttributes.cloneDimAttributeVector(current.attributes);
            original.type = current.type;
            original.primaryDisplaySortOrder = current.primaryDisplaySortOrder;
            original.secondaryDisplaySortOrder = current.secondaryDisplaySortOrder;
            original.createdDate = current.createdDate;
            original.modifiedDate = current.modifiedDate;
            original.longDescExists = current.longDescExists;
            original.shortDescExists = current.shortDescExists;
            original.descExists = current.descExists;
            original.endDateExists = current.endDateExists;
            original.timeSpanExists = current.timeSpanExists;
            // Runs after `original` is saved, so generated defaults stay only in `current`.
            _synchronizeOlapAndOracleServer();
        }
    }

    public void setAttrDName(String dname, String attrName)
    {
        VbosDimAttribute foundDimAttr = _findDimAttribute(current.attributes, attrName);
        if (foundDimAttr != null)
            foundDimAttr.displayName = dname;
    }

    public void setAttrDesc(String dname, String attrName)
    {
        VbosDimAttribute foundDimAttr = _findDimAttribute(current.attributes, attrName);
        if (foundDimAttr != null)
            foundDimAttr.description = dname;
    }

    public void setAttrName(String newName, int id)
    {
        VbosDimAttribute foundDimAttr = _findDimAttribute(current.attributes, id);
        if (foundDimAttr != null)
            foundDimAttr.attributeName = newName;
    }

    public void setAttrType(int type, String attrName)
    {
        VbosDimAttribute foundDimAttr = _findDimAttribute(current.attributes, attrName);
        if (foundDimAttr != null)
            foundDimAttr.type = type;
    }

    public void setCreateMetaDataNeeded(boolean needed)
    {
        createMetaDataNeeded = needed;
    }

    protected void setCurrent(VboAttributesObject toSet)
    {
        current = (VbosDimensionAttributes)toSet;
    }

    public void setDefaultDisplayHierarchy(String toSet)
    throws VboInsufficientInitException
    {
        checkInit(2);
        current.defaultDisplayHierarchy = toSet;
    }

    public void setDescription(String toSet)
    throws VboInsufficientInitException
    {
        checkInit(2);
        current.description = toSet;
    }

    public void setDisplayName(String toSet)
    throws VboInsufficientInitException
    {
        checkInit(2);
        current.displayName = toSet;
    }

    public void setHierDName(String dname, String hierName)
    {
        VbosDimHierarchy foundHier = _findHierarchy(current.hierarchies, hierName);
        if (foundHier != null)
            foundHier.displayName = dname;
    }

    public void setHierDesc(String dname, String hierName)
    {
        VbosDimHierarchy foundHier = _findHierarchy(current.hierarchies, hierName);
        if (foundHier != null)
            foundHier.description = dname;
    }

    public void setHierName(String newName, int id)
    {
        VbosDimHierarchy foundHier = _findHierarchy(current.hierarchies, id);
        if (foundHier != null)
            foundHier.hierarchyName = newName;
    }

    public void setIsEndDateExists(boolean isEndDateExists)
    throws VboInsufficientInitException
    {
        checkInit(2);
        current.endDateExists = isEndDateExists;
    }

    public void setIsLongDescExists(boolean isLongDescExists)
    throws VboInsufficientInitException
    {
        checkInit(2);
        current.longDescExists = isLongDescExists;
    }

    public void setIsShortDescExists(boolean isShortDescExists)
    throws VboInsufficientInitException
    {
        checkInit(2);
        current.shortDescExists = isShortDescExists;
    }

    public void setIsTimeSpanExists(boolean isTimeSpanExists)
    throws VboInsufficientInitException
    {
        checkInit(2);
        current.timeSpanExists = isTimeSpanExists;
    }

    public void setLevelDName(String dname, String levelName)
    {
        VbosDimLevel foundLevel = _findLevel(current.levels, levelName);
        if (foundLevel != null)
            foundLevel.displayName = dname;
    }

    public void setLevelDesc(String dname, String levelName)
    {
        VbosDimLevel foundLevel = _findLevel(current.levels, levelName);
        if (foundLevel != null)
            foundLevel.description = dname;
    }

    public void setLevelName(String newName, int id)
    {
        VbosDimLevel foundLevel = _findLevel(current.levels, id);
        if (foundLevel != null)
            foundLevel.levelName = newName;
    }

    public void setLevelType(int type, String levelName)
    {
        VbosDimLevel foundLevel = _findLevel(current.levels, levelName);
        if (foundLevel != null)
            foundLevel.type = type;
    }

    protected void setOriginal(VboAttributesObject toSet)
    {
        original = (VbosDimensionAttributes)toSet;
    }

    public void setPluralName(String toSet)
    throws VboInsufficientInitException
    {
        checkInit(2);
        current.pluralName = toSet;
    }

    public void setPrimaryDisplaySortOrder(int toSet)
    throws VboInsufficientInitException
    {
        checkInit(2);
        current.primaryDisplaySortOrder = toSet;
    }

    /**
     * Loads both bundles once; later calls reuse them.
     */
    protected void setReportMsgBundle()
    {
        if (m_dimMsgBundle == null)
            m_dimMsgBundle = ResourceBundle.getBundle("oracle.sysman.resources.DimensionBundle");
        if (VboDBObjectImpl.m_vtosMsgBundle == null)
            VboDBObjectImpl.m_vtosMsgBundle = new MessageBundle("Vtos");
    }

    /**
     * Keeps only the part before the first dot: APP.X becomes APP.
     */
    public void setSchemaName(String toSet)
    {
        if (toSet != null)
        {
            int ind = toSet.indexOf(".");
            if (ind != -1)
                toSet = toSet.substring(0, ind);
        }
        super.setSchemaName(toSet);
    }

    public void setSecondaryDisplaySortOrder(int toSet)
    throws VboInsufficientInitException
    {
        checkInit(2);
        current.secondaryDisplaySortOrder = toSet;
    }

    public void setType(int toSet)
    throws VboInsufficientInitException
    {
        checkInit(2);
        current.type = toSet;
    }

    /**
     * Returns true at the first difference between the two snapshots. A dimension being created
     * counts as changed when its primary order is not the Hierarchical default (13). Levels are
     * matched by name, hierarchies and attributes by id, and each is checked for both structural
     * and catalog differences.
     */
    protected boolean simpleDiff()
    {
        if (original.type != current.type)
            return true;
        if (isCreating())
        {
            if (current.primaryDisplaySortOrder != 13)
                return true;
        }
        else
            if (original.primaryDisplaySortOrder != current.primaryDisplaySortOrder)
                return true;
        if (original.secondaryDisplaySortOrder != current.secondaryDisplaySortOrder)
            return true;
        // Text fields count as changed only when `current` is non-null. The default hierarchy also
        // treats an empty current value as equal to a null original.
        if (current.pluralName != null && (original.pluralName == null || !current.pluralName.equals(original.pluralName)))
            return true;
        if (current.defaultDisplayHierarchy != null && (original.defaultDisplayHierarchy == null && !current.defaultDisplayHierarchy.equals("") || original.defaultDisplayHierarchy != null && !current.defaultDisplayHierarchy.equals(original.defaultDisplayHierarchy)))
            return true;
        if (current.displayName != null && (original.displayName == null || !current.displayName.equals(original.displayName)))
            return true;
        if (current.description != null && (original.description == null || !current.description.equals(original.description)))
            return true;
        // Equal counts, every original found in `current`, and every current item matched in
        // `original` together catch adds, drops and renames.
        if (current.levels.size() != original.levels.size())
            return true;
        for (int i = 0; i < original.levels.size(); i++)
        {
            VbosDimLevel level = (VbosDimLevel)original.levels.elementAt(i);
            if (_findLevel(current.levels, level.levelName) == null)
                return true;
        }

        for (int i = 0; i < current.levels.size(); i++)
        {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            VbosDimLevel origionalLevel = _findLevel(original.levels, level.levelName);
            if (origionalLevel == null)
                return true;
            if (_diffLevel(level, origionalLevel, false))
                return true;
            if (_diffOlapLevel(level, origionalLevel, false))
                return true;
        }

        if (current.hierarchies.size() != original.hierarchies.size())
            return true;
        for (int i = 0; i < original.hierarchies.size(); i++)
        {
            VbosDimHierarchy hier = (VbosDimHierarchy)original.hierarchies.elementAt(i);
            if (_findHierarchy(current.hierarchies, hier.id) == null)
                return true;
        }

        for (int i = 0; i < current.hierarchies.size(); i++)
        {
            VbosDimHierarchy hier = (VbosDimHierarchy)current.hierarchies.elementAt(i);
            VbosDimHierarchy origionalHier = _findHierarchy(original.hierarchies, hier.id);
            if (origionalHier == null)
                return true;
            if (_diffHierarchy(hier, origionalHier))
                return true;
            if (_diffOlapHierarchy(hier, origionalHier))
                return true;
        }

        if (current.attributes.size() != original.attributes.size())
            return true;
        for (int i = 0; i < original.attributes.size(); i++)
        {
            VbosDimAttribute dimAttr = (VbosDimAttribute)original.attributes.elementAt(i);
            if (_findDimAttribute(current.attributes, dimAttr.id) == null)
                return true;
        }

        for (int i = 0; i < current.attributes.size(); i++)
        {
            VbosDimAttribute dimAttr = (VbosDimAttribute)current.attributes.elementAt(i);
            VbosDimAttribute origionalDimAttr = _findDimAttribute(original.attributes, dimAttr.id);
            if (origionalDimAttr == null)
                return true;
            if (_diffDimAttribute(dimAttr, origionalDimAttr))
                return true;
        }

        return false;
    }

    /**
     * Does nothing unless the object is modified or being created. The order validate, doSQL,
     * setCreating(false), saveState makes later diffs start from what was just written. On failure
     * neither of the last two runs, so the pending change stays in `current`.
     */
    public void updateDataSource(boolean executeNow)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        if (isModified() || isCreating())
        {
            try
            {
                validate();
                doSQL(VboDBObjectImpl.EXECUTE);
                setCreating(false);
                saveState();
            }
            catch(VdbLostConnectionException lose)
            {
                System.out.println("VdbLostConnectionException");
                throw new VboDataSourceUpdateException(lose.oracleError, lose.reason, new String[0]);
            }
            catch(VdbSQLException sqle)
            {
                // With the catalog present, its recorded object-in-error description replaces the
                // raw SQL reason when one is available.
                String reason = sqle.reason;
                if (olapServerInstalled)
                {
                    reason = _getObjectError();
                    if (reason == null)
                        reason = sqle.reason;
                }
                throw new VboDataSourceUpdateException(sqle.oracleError, reason, new String[0]);
            }
        }
    }

    /**
     * Checks, in order: the object name, that levels exist, that every level has columns, and per
     * hierarchy at least two levels, no repeated time level type, and join keys between levels on
     * different tables. The first failure throws.
     */
    protected void validate()
    throws VboValidateException
    {
        if (!VxxnStringUtil.isValidOracleID(getObjectName()))
        {
            String msg = vboMsgBundle.getMessage("1506", true);
            throw new VboValidateException(0, msg, new String[0]);
        }
        int levelSize = current.levels.size();
        if (levelSize == 0)
        {
            String msg = vboMsgBundle.getMessage("8031", false);
            throw new VboValidateException(0, msg, new String[0]);
        }
        else
            if (current.levels.size() == 1)
            {
                VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(0);
                // A single level with an empty name and no columns counts as no levels at all.
                if (level.levelName.equals("") && level.levelColumns.length == 0)
                {
                    String msg = vboMsgBundle.getMessage("8031", false);
                    throw new VboValidateException(0, msg, new String[0]);
                }
            }
        for (int i = 0; i < levelSize; i++)
        {
            VbosDimLevel level = (VbosDimLevel)current.levels.elementAt(i);
            if (level.levelColumns.length == 0)
            {
                String msg = vboMsgBundle.getMessage("8034", false);
                throw new VboValidateException(0, msg, new String[0]);
            }
        }

        int hierSize = current.hierarchies.size();
        for (int i = 0; i < hierSize; i++)
        {
            VbosDimHierarchy hier = (VbosDimHierarchy)current.hierarchies.elementAt(i);
            // A hierarchy needs at least two levels to have a parent-child step.
            if (hier.levelRollup.length < 2)
            {
                Object msgArgs[] = new Object[1];
                msgArgs[0] = hier.hierarchyName;
                String msg = vboMsgBundle.getMessage("8032", false, msgArgs);
                throw new VboValidateException(0, msg, new String[0]);
            }
            String typeName = _validateHierarchyLevels(hier);
            if (typeName != null)
            {
                Object msgArgs[] = new Object[2];
                msgArgs[0] = typeName;
                msgArgs[1] = hier.hierarchyName;
                String msg = vboMsgBundle.getMessage("8035", false, msgArgs);
                throw new VboValidateException(0, msg, new String[0]);
            }
            if (!_validateJoinKeys(hier))
            {
                Object msgArgs[] = new Object[1];
                msgArgs[0] = hier.hierarchyName;
                String msg = vboMsgBundle.getMessage("8033", false, msgArgs);
                throw new VboValidateException(0, msg, new String[0]);
            }
        }

    }
}
