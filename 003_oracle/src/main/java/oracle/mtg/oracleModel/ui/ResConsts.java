/*
 * Gives each of 144 UI-side names a fixed string of digits, all distinct and lying between 1502
 * and 1665. Six fields are set straight from string literals. Every other field is set by calling
 * a matching static begin$ method that returns one literal. At run time the two styles give equal
 * strings, but at compile time they differ. Literal fields are constant variables that javac
 * copies into the classes reading them. Method-set fields are read from this interface on use, and
 * that read first initializes it. No field depends on another, so declaration order does not
 * change any value.
 */
package oracle.mtg.oracleModel.ui;

/**
 * Interface fields are implicitly public static final and its methods here are public static, so
 * code reads ResConsts.X directly or implements the interface to use the names unqualified, and no
 * instance ever exists. Static interface methods are not inherited by implementing classes, so a
 * begin$ method must always be called as ResConsts.begin$..., even from an implementer.
 */
public interface ResConsts{

  /**
   * A field set through a begin$ call is not a constant expression, so it cannot be a switch case
   * label or an annotation element value. Example: APPLY_CHANGES_BODY_2 calls
   * begin$APPLY_CHANGES_BODY_2(), which returns "1503", so the field holds "1503" once ResConsts
   * has been initialized.
   */
  String APPLY_CHANGES_BODY_2 = begin$APPLY_CHANGES_BODY_2();
  String APPLY_CHANGES_TITLE = begin$APPLY_CHANGES_TITLE();
  String CONFIRM_PASSWORD = begin$CONFIRM_PASSWORD();
  /**
   * DDL resolves to "1508", one above DEFAULT_CREATION_OPTIONS at "1507". Value order follows the
   * begin$ methods further down, not this field list.
   */
  String DDL = begin$DDL();
  String DEFAULT_TABLE_SPACE = begin$DEFAULT_TABLE_SPACE();
  String DEPENDENCIES = begin$DEPENDENCIES();
  String EXTENTS = begin$EXTENTS();
  String FAILED_TO_GET_TABLESPACES = begin$FAILED_TO_GET_TABLESPACES();
  String FAILED_TO_GET_VIEWS = begin$FAILED_TO_GET_VIEWS();
  String PARENT_TABLE = begin$PARENT_TABLE();
  String SAVE_COLUMN_CHANGES = begin$SAVE_COLUMN_CHANGES();
  String INITIAL_EXTENT = begin$INITIAL_EXTENT();
  String MIGRATED_TO = begin$MIGRATED_TO();
  String MIN_EXTENT = begin$MIN_EXTENT();
  String MUST_NEVER_RETURN_NULL = begin$MUST_NEVER_RETURN_NULL();

  /**
   * The first read of any begin$-set field such as NEXT_EXTENT initializes ResConsts. That runs
   * every begin$ call once, in field declaration order, and later reads are plain static field
   * loads.
   */
  String NEXT_EXTENT = begin$NEXT_EXTENT();
  String ORACLE_LENGTH = begin$ORACLE_LENGTH();
  String ORACLE_NAME = begin$ORACLE_NAME();
  String ORACLE_PRECISION = begin$ORACLE_PRECISION();
  String ORACLE_SCALE = begin$ORACLE_SCALE();
  String ORACLE_TYPE = begin$ORACLE_TYPE();
  String PASSWORD = begin$PASSWORD();
  String PASSWORDS_DIFFER = begin$PASSWORDS_DIFFER();
  String PER_FREE = begin$PER_FREE();
  String PER_INC = begin$PER_INC();
  String PER_USED = begin$PER_USED();
  String PERCENT_TOO_BIG = begin$PERCENT_TOO_BIG();

  String SPACE_USAGE = begin$SPACE_USAGE();

  String TABLE_SPACE = begin$TABLE_SPACE();
  String TEMP_TABLE_SPACE = begin$TEMP_TABLE_SPACE();
  String USER_INFO_BOX_HEADER = begin$USER_INFO_BOX_HEADER();

  String ORACLE_DEFAULT_VALUE = begin$ORACLE_DEFAULT_VALUE();
  String OVERRIDE_DEFAULT_CREATION_OPTIONS = begin$OVERRIDE_DEFAULT_CREATION_OPTIONS();
  String DEFAULT_STORAGE_OPTIONS = begin$DEFAULT_STORAGE_OPTIONS();
  String OVERRIDE_DEFAULT_STORAGE_OPTIONS = begin$OVERRIDE_DEFAULT_STORAGE_OPTIONS();
  /**
   * ACCESSIBILITY entries come in NAME and DESCRIPTION pairs, and a plural pair is followed by its
   * singular pair on four consecutive values. For example, USERS_NAME is 1586, USERS_DESCRIPTION
   * 1587, USER_NAME 1588 and USER_DESCRIPTION 1589, and each later group starts four higher.
   */
  String ACCESSIBILITY_USERS_NAME = begin$ACCESSIBILITY_USERS_NAME();
  String ACCESSIBILITY_USERS_DESCRIPTION = begin$ACCESSIBILITY_USERS_DESCRIPTION();
  String ACCESSIBILITY_USER_NAME = begin$ACCESSIBILITY_USER_NAME();
  String ACCESSIBILITY_USER_DESCRIPTION = begin$ACCESSIBILITY_USER_DESCRIPTION();
  String ACCESSIBILITY_TABLESPACES_NAME = begin$ACCESSIBILITY_TABLESPACES_NAME();
  String ACCESSIBILITY_TABLESPACES_DESCRIPTION = begin$ACCESSIBILITY_TABLESPACES_DESCRIPTION();
  String ACCESSIBILITY_CONSTRAINTS_NAME = begin$ACCESSIBILITY_CONSTRAINTS_NAME();
  String ACCESSIBILITY_CONSTRAINTS_DESCRIPTION = begin$ACCESSIBILITY_CONSTRAINTS_DESCRIPTION();
  String ACCESSIBILITY_CONSTRAINT_NAME = begin$ACCESSIBILITY_CONSTRAINT_NAME();
  String ACCESSIBILITY_CONSTRAINT_DESCRIPTION = begin$ACCESSIBILITY_CONSTRAINT_DESCRIPTION();
  String ACCESSIBILITY_FOREIGN_KEYS_NAME = begin$ACCESSIBILITY_FOREIGN_KEYS_NAME();
  String ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION = begin$ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION();
  String ACCESSIBILITY_FOREIGN_KEY_NAME = begin$ACCESSIBILITY_FOREIGN_KEY_NAME();
  String ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION = begin$ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION();
  String ACCESSIBILITY_INDEXS_NAME = begin$ACCESSIBILITY_INDEXS_NAME();
  String ACCESSIBILITY_INDEXS_DESCRIPTION = begin$ACCESSIBILITY_INDEXS_DESCRIPTION();
  String ACCESSIBILITY_INDEX_NAME = begin$ACCESSIBILITY_INDEX_NAME();
  String ACCESSIBILITY_INDEX_DESCRIPTION = begin$ACCESSIBILITY_INDEX_DESCRIPTION();
  String ACCESSIBILITY_PACKAGES_NAME = begin$ACCESSIBILITY_PACKAGES_NAME();
  String ACCESSIBILITY_PACKAGES_DESCRIPTION = begin$ACCESSIBILITY_PACKAGES_DESCRIPTION();
  String ACCESSIBILITY_PACKAGE_NAME = begin$ACCESSIBILITY_PACKAGE_NAME();
  String ACCESSIBILITY_PACKAGE_DESCRIPTION = begin$ACCESSIBILITY_PACKAGE_DESCRIPTION();
  String ACCESSIBILITY_PRIMARY_KEYS_NAME = begin$ACCESSIBILITY_PRIMARY_KEYS_NAME();
  String ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION = begin$ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION();
  String ACCESSIBILITY_PRIMARY_KEY_NAME = begin$ACCESSIBILITY_PRIMARY_KEY_NAME();
  String ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION = begin$ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION();
  String ACCESSIBILITY_PROCEDURES_NAME = begin$ACCESSIBILITY_PROCEDURES_NAME();
  String ACCESSIBILITY_PROCEDURES_DESCRIPTION = begin$ACCESSIBILITY_PROCEDURES_DESCRIPTION();
  String ACCESSIBILITY_PROCEDURE_NAME = begin$ACCESSIBILITY_PROCEDURE_NAME();
  String ACCESSIBILITY_PROCEDURE_DESCRIPTION = begin$ACCESSIBILITY_PROCEDURE_DESCRIPTION();
  String ACCESSIBILITY_TABLES_NAME = begin$ACCESSIBILITY_TABLES_NAME();
  String ACCESSIBILITY_TABLES_DESCRIPTION = begin$ACCESSIBILITY_TABLES_DESCRIPTION();
  String ACCESSIBILITY_TABLE_NAME = begin$ACCESSIBILITY_TABLE_NAME();
  String ACCESSIBILITY_TABLE_DESCRIPTION = begin$ACCESSIBILITY_TABLE_DESCRIPTION();
  String ACCESSIBILITY_TRIGGERS_NAME = begin$ACCESSIBILITY_TRIGGERS_NAME();
  String ACCESSIBILITY_TRIGGERS_DESCRIPTION = begin$ACCESSIBILITY_TRIGGERS_DESCRIPTION();
  String ACCESSIBILITY_TRIGGER_NAME = begin$ACCESSIBILITY_TRIGGER_NAME();
  String ACCESSIBILITY_TRIGGER_DESCRIPTION = begin$ACCESSIBILITY_TRIGGER_DESCRIPTION();
  String ACCESSIBILITY_VIEWS_NAME = begin$ACCESSIBILITY_VIEWS_NAME();
  String ACCESSIBILITY_VIEWS_DESCRIPTION = begin$ACCESSIBILITY_VIEWS_DESCRIPTION();
  String ACCESSIBILITY_VIEW_NAME = begin$ACCESSIBILITY_VIEW_NAME();
  String ACCESSIBILITY_VIEW_DESCRIPTION = begin$ACCESSIBILITY_VIEW_DESCRIPTION();
  String ACCESSIBILITY_OL_INDEXS_NAME = begin$ACCESSIBILITY_OL_INDEXS_NAME();
  String ACCESSIBILITY_OL_INDEXS_DESCRIPTION = begin$ACCESSIBILITY_OL_INDEXS_DESCRIPTION();
  String ACCESSIBILITY_OL_INDEX_NAME = begin$ACCESSIBILITY_OL_INDEX_NAME();
  String ACCESSIBILITY_OL_INDEX_DESCRIPTION = begin$ACCESSIBILITY_OL_INDEX_DESCRIPTION();
  String ACCESSIBILITY_OL_TABLES_NAME = begin$ACCESSIBILITY_OL_TABLES_NAME();
  String ACCESSIBILITY_OL_TABLES_DESCRIPTION = begin$ACCESSIBILITY_OL_TABLES_DESCRIPTION();
  String ACCESSIBILITY_OL_TABLE_NAME = begin$ACCESSIBILITY_OL_TABLE_NAME();
  String ACCESSIBILITY_OL_TABLE_DESCRIPTION = begin$ACCESSIBILITY_OL_TABLE_DESCRIPTION();
  String ACCESSIBILITY_OL_USERS_NAME = begin$ACCESSIBILITY_OL_USERS_NAME();
  String ACCESSIBILITY_OL_USERS_DESCRIPTION = begin$ACCESSIBILITY_OL_USERS_DESCRIPTION();
  String ACCESSIBILITY_OL_USER_NAME = begin$ACCESSIBILITY_OL_USER_NAME();
  String ACCESSIBILITY_OL_USER_DESCRIPTION = begin$ACCESSIBILITY_OL_USER_DESCRIPTION();
  /**
   * PUBLISH_NAME through REENTER_PASSWORD_PROMPT_DESCRIPTION take 1640 to 1655 in the same order
   * as declared here. The run continues straight on from ACCESSIBILITY_OL_USER_DESCRIPTION at
   * 1639.
   */
  String PUBLISH_NAME = begin$PUBLISH_NAME();
  String PUBLISH_DESC = begin$PUBLISH_DESC();
  String CREATE_TRIGGER = begin$CREATE_TRIGGER();
  String PRODUCT_NAME = begin$PRODUCT_NAME();
  String DESTINATION_PASSWORD = begin$DESTINATION_PASSWORD();
  String DEFAULT_TABLESPACE_DESCRIPTION = begin$DEFAULT_TABLESPACE_DESCRIPTION();
  String INITIAL_EXTENT_SIZE_DESCRIPTION = begin$INITIAL_EXTENT_SIZE_DESCRIPTION();
  String NEXT_EXTENT_SIZE_DESCRIPTION = begin$NEXT_EXTENT_SIZE_DESCRIPTION();
  String PERCENTAGE_INCREASE_DESCRIPTION = begin$PERCENTAGE_INCREASE_DESCRIPTION();
  String MINIMUM_EXTENT_NUMBER_DESCRIPTION = begin$MINIMUM_EXTENT_NUMBER_DESCRIPTION();
  String MAXIMUM_EXTENT_NUMBER_DESCRIPTION = begin$MAXIMUM_EXTENT_NUMBER_DESCRIPTION();
  String PERCENTAGE_FREE_DESCRIPTION = begin$PERCENTAGE_FREE_DESCRIPTION();
  String PERCENTAGE_USED_DESCRIPTION = begin$PERCENTAGE_USED_DESCRIPTION();
  String TEMPORARY_TABLESPACE_DESCRIPTION = begin$TEMPORARY_TABLESPACE_DESCRIPTION();
  String PASSWORD_PROMPT_DESCRIPTION = begin$PASSWORD_PROMPT_DESCRIPTION();
  String REENTER_PASSWORD_PROMPT_DESCRIPTION = begin$REENTER_PASSWORD_PROMPT_DESCRIPTION();
  /**
   * These four PRO_C accessibility values, 1657 to 1660, sit numerically after PRO_C_SOURCES at
   * 1656, even though that field is declared lower down. To find a free value, check the begin$
   * bodies rather than the position of a field in this list.
   */
  String ACCESSIBILITY_PRO_C_SOURCES_NAME = begin$ACCESSIBILITY_PRO_C_SOURCES_NAME();
  String ACCESSIBILITY_PRO_C_SOURCES_DESCRIPTION = begin$ACCESSIBILITY_PRO_C_SOURCES_DESCRIPTION();
  String ACCESSIBILITY_PRO_C_SOURCE_NAME = begin$ACCESSIBILITY_PRO_C_SOURCE_NAME();
  String ACCESSIBILITY_PRO_C_SOURCE_DESCRIPTION = begin$ACCESSIBILITY_PRO_C_SOURCE_DESCRIPTION();
  String PRO_C_SOURCE_CODE_LABEL = begin$PRO_C_SOURCE_CODE_LABEL();
  String PRO_C_OBJECT_TYPE_LABEL = begin$PRO_C_OBJECT_TYPE_LABEL();

  /**
   * APPLY is a constant variable, so javac copies "1502" into every class that reads it. Reading
   * it does not initialize ResConsts. A changed literal reaches those readers only once they are
   * recompiled too. A changed begin$ return value, by contrast, reaches readers without
   * recompiling them, because they load the field at run time.
   */
  String APPLY = "1502";
  String CKCONSTRAINTS = "1505";
  String DDL_SPHELP = begin$DDL_SPHELP();
  String DDL_TRIGGERHELP = begin$DDL_TRIGGERHELP();
  /**
   * DEFAULT_PREFERENCE takes 1511, between DDL_TRIGGERHELP at 1510 and DEFAULT_TABLE_SPACE at
   * 1512. Literal fields and method-set fields share one numbering, so a new value of either kind
   * must avoid both sets.
   */
  String DEFAULT_PREFERENCE = "1511";
  String DEFAULT_CREATION_OPTIONS = begin$DEFAULT_CREATION_OPTIONS();

  /**
   * EDIT at 1514 fills the slot between DEPENDENCIES at 1513 and EXTENTS at 1515. FKS below does
   * the same at 1523, between 1522 and 1524.
   */
  String EDIT = "1514";
  String FAILED_TO_GET_INDEXES = begin$FAILED_TO_GET_INDEXES();
  String FAILED_TO_GET_OM_TYPE = begin$FAILED_TO_GET_OM_TYPE();
  String FAILED_TO_GET_TRIGGERS = begin$FAILED_TO_GET_TRIGGERS();
  String FKS = "1523";
  String DESCRIPTION = begin$DESCRIPTION();
  String MAX_EXTENT = begin$MAX_EXTENT();
  String MIGRATING = begin$MIGRATING();

  String NEW = begin$NEW();
  String ORACLE_MODEL = begin$ORACLE_MODEL();
  String ORACLE_MODEL_DESC = begin$ORACLE_MODEL_DESC();

  String PRODUCT_NAME_LOCAL = begin$PRODUCT_NAME_LOCAL();
  String PROFILE = begin$PROFILE();
  String SINGLE_TABLE = begin$SINGLE_TABLE();
  String SPS = begin$SPS();
  /**
   * As a constant, TABLE_INFO_BOX_HEADER can label a switch case, so case
   * ResConsts.TABLE_INFO_BOX_HEADER compiles. case ResConsts.USER_INFO_BOX_HEADER does not
   * compile, because that field gets "1573" from a method call.
   */
  String TABLE_INFO_BOX_HEADER = "1565";
  String SQLLOADER_SCRIPTS_GENERATED = begin$SQLLOADER_SCRIPTS_GENERATED();
  String CONSTRAINT_DETAILS = begin$CONSTRAINT_DETAILS();

  /**
   * USERS, TABLES, PACKAGES, TABLESPACES and ORACLE_LITE_MODEL resolve to 1581 through 1585 in
   * this order. Their begin$ methods are likewise consecutive further down.
   */
  String USERS = begin$USERS();
  String TABLES = begin$TABLES();
  String PACKAGES = begin$PACKAGES();
  String TABLESPACES = begin$TABLESPACES();
  String ORACLE_LITE_MODEL = begin$ORACLE_LITE_MODEL();

  String PRO_C_SOURCES = begin$PRO_C_SOURCES();

  String HEADER_SOURCE = begin$HEADER_SOURCE();
  String PRO_C_SOURCE = begin$PRO_C_SOURCE();
  String PRO_C_SOURCE_GENERATED = begin$PRO_C_SOURCE_GENERATED();

  /**
   * Each begin$ method takes no arguments, keeps no state and only returns one literal, so calling
   * it gives a string equal to its field. Both begin$APPLY_CHANGES_BODY_2() and
   * APPLY_CHANGES_BODY_2 yield "1503". These methods run during interface initialization. One that
   * read a field declared after its own would see null at that moment, and returning bare literals
   * avoids that.
   */
  static String begin$APPLY_CHANGES_BODY_2() {
    return "1503";
  }

  static String begin$APPLY_CHANGES_TITLE() {
    return "1504";
  }

  static String begin$CONFIRM_PASSWORD() {
    return "1506";
  }

  static String begin$DEFAULT_CREATION_OPTIONS() {
    return "1507";
  }

  static String begin$DDL() {
    return "1508";
  }

  static String begin$DDL_SPHELP() {
    return "1509";
  }

  static String begin$DDL_TRIGGERHELP() {
    return "1510";
  }

  static String begin$DEFAULT_TABLE_SPACE() {
    return "1512";
  }

  static String begin$DEPENDENCIES() {
    return "1513";
  }

  static String begin$EXTENTS() {
    return "1515";
  }

  static String begin$FAILED_TO_GET_INDEXES() {
    return "1516";
  }

  static String begin$FAILED_TO_GET_OM_TYPE() {
    return "1517";
  }

  static String begin$FAILED_TO_GET_TABLESPACES() {
    return "1519";
  }

  static String begin$FAILED_TO_GET_TRIGGERS() {
    return "1520";
  }

  static String begin$FAILED_TO_GET_VIEWS() {
    return "1522";
  }

  static String begin$PARENT_TABLE() {
    return "1524";
  }

  static String begin$SAVE_COLUMN_CHANGES() {
    return "1525";
  }

  static String begin$DESCRIPTION() {
    return "1526";
  }

  static String begin$INITIAL_EXTENT() {
    return "1527";
  }

  static String begin$MAX_EXTENT() {
    return "1528";
  }

  static String begin$MIGRATED_TO() {
    return "1529";
  }

  static String begin$MIGRATING() {
    return "1530";
  }

  static String begin$MIN_EXTENT() {
    return "1531";
  }

  static String begin$MUST_NEVER_RETURN_NULL() {
    return "1532";
  }

  static String begin$NEW() {
    return "1533";
  }

  static String begin$NEXT_EXTENT() {
    return "1534";
  }

  static String begin$ORACLE_LENGTH() {
    return "1535";
  }

  static String begin$ORACLE_MODEL() {
    return "1536";
  }

  static String begin$ORACLE_MODEL_DESC() {
    return "1537";
  }

  static String begin$ORACLE_NAME() {
    return "1538";
  }

  static String begin$ORACLE_PRECISION() {
    return "1539";
  }

  static String begin$ORACLE_SCALE() {
    return "1540";
  }

  static String begin$ORACLE_TYPE() {
    return "1541";
  }

  /**
   * PASSWORD returns 1544. The values 1542 and 1543 are taken by no field in this interface, and
   * 1550 to 1552 likewise stay free between PERCENT_TOO_BIG and PRODUCT_NAME_LOCAL.
   */
  static String begin$PASSWORD() {
    return "1544";
  }

  static String begin$PASSWORDS_DIFFER() {
    return "1545";
  }

  static String begin$PER_FREE() {
    return "1546";
  }

  static String begin$PER_INC() {
    return "1547";
  }

  static String begin$PER_USED() {
    return "1548";
  }

  static String begin$PERCENT_TOO_BIG() {
    return "1549";
  }

  static String begin$PRODUCT_NAME_LOCAL() {
    return "1553";
  }

  static String begin$PROFILE() {
    return "1554";
  }

  static String begin$SINGLE_TABLE() {
    return "1558";
  }

  static String begin$SPACE_USAGE() {
    return "1559";
  }

  static String begin$SPS() {
    return "1560";
  }

  static String begin$TABLE_SPACE() {
    return "1567";
  }

  static String begin$TEMP_TABLE_SPACE() {
    return "1568";
  }

  /**
   * USER_INFO_BOX_HEADER returns 1573, while its counterpart TABLE_INFO_BOX_HEADER is the literal
   * 1565. Of the two, only this one is read through this interface at run time.
   */
  static String begin$USER_INFO_BOX_HEADER() {
    return "1573";
  }

  static String begin$SQLLOADER_SCRIPTS_GENERATED() {
    return "1575";
  }

  static String begin$CONSTRAINT_DETAILS() {
    return "1576";
  }

  static String begin$ORACLE_DEFAULT_VALUE() {
    return "1577";
  }

  static String begin$OVERRIDE_DEFAULT_CREATION_OPTIONS() {
    return "1578";
  }

  static String begin$DEFAULT_STORAGE_OPTIONS() {
    return "1579";
  }

  static String begin$OVERRIDE_DEFAULT_STORAGE_OPTIONS() {
    return "1580";
  }

  static String begin$USERS() {
    return "1581";
  }

  static String begin$TABLES() {
    return "1582";
  }

  static String begin$PACKAGES() {
    return "1583";
  }

  static String begin$TABLESPACES() {
    return "1584";
  }

  static String begin$ORACLE_LITE_MODEL() {
    return "1585";
  }

  /**
   * The ACCESSIBILITY methods from here to 1639 return strictly consecutive values, 1586 to 1639.
   * The one exception in pattern is TABLESPACES, which holds just a NAME and DESCRIPTION pair at
   * 1590 and 1591, so CONSTRAINTS starts at 1592.
   */
  static String begin$ACCESSIBILITY_USERS_NAME() {
    return "1586";
  }

  static String begin$ACCESSIBILITY_USERS_DESCRIPTION() {
    return "1587";
  }

  static String begin$ACCESSIBILITY_USER_NAME() {
    return "1588";
  }

  static String begin$ACCESSIBILITY_USER_DESCRIPTION() {
    return "1589";
  }

  static String begin$ACCESSIBILITY_TABLESPACES_NAME() {
    return "1590";
  }

  static String begin$ACCESSIBILITY_TABLESPACES_DESCRIPTION() {
    return "1591";
  }

  static String begin$ACCESSIBILITY_CONSTRAINTS_NAME() {
    return "1592";
  }

  static String begin$ACCESSIBILITY_CONSTRAINTS_DESCRIPTION() {
    return "1593";
  }

  static String begin$ACCESSIBILITY_CONSTRAINT_NAME() {
    return "1594";
  }

  static String begin$ACCESSIBILITY_CONSTRAINT_DESCRIPTION() {
    return "1595";
  }

  static String begin$ACCESSIBILITY_FOREIGN_KEYS_NAME() {
    return "1596";
  }

  static String begin$ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION() {
    return "1597";
  }

  static String begin$ACCESSIBILITY_FOREIGN_KEY_NAME() {
    return "1598";
  }

  static String begin$ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION() {
    return "1599";
  }

  static String begin$ACCESSIBILITY_INDEXS_NAME() {
    return "1600";
  }

  static String begin$ACCESSIBILITY_INDEXS_DESCRIPTION() {
    return "1601";
  }

  static String begin$ACCESSIBILITY_INDEX_NAME() {
    return "1602";
  }

  static String begin$ACCESSIBILITY_INDEX_DESCRIPTION() {
    return "1603";
  }

  static String begin$ACCESSIBILITY_PACKAGES_NAME() {
    return "1604";
  }

  static String begin$ACCESSIBILITY_PACKAGES_DESCRIPTION() {
    return "1605";
  }

  static String begin$ACCESSIBILITY_PACKAGE_NAME() {
    return "1606";
  }

  static String begin$ACCESSIBILITY_PACKAGE_DESCRIPTION() {
    return "1607";
  }

  static String begin$ACCESSIBILITY_PRIMARY_KEYS_NAME() {
    return "1608";
  }

  static String begin$ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION() {
    return "1609";
  }

  static String begin$ACCESSIBILITY_PRIMARY_KEY_NAME() {
    return "1610";
  }

  static String begin$ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION() {
    return "1611";
  }

  static String begin$ACCESSIBILITY_PROCEDURES_NAME() {
    return "1612";
  }

  static String begin$ACCESSIBILITY_PROCEDURES_DESCRIPTION() {
    return "1613";
  }

  static String begin$ACCESSIBILITY_PROCEDURE_NAME() {
    return "1614";
  }

  static String begin$ACCESSIBILITY_PROCEDURE_DESCRIPTION() {
    return "1615";
  }

  static String begin$ACCESSIBILITY_TABLES_NAME() {
    return "1616";
  }

  static String begin$ACCESSIBILITY_TABLES_DESCRIPTION() {
    return "1617";
  }

  static String begin$ACCESSIBILITY_TABLE_NAME() {
    return "1618";
  }

  static String begin$ACCESSIBILITY_TABLE_DESCRIPTION() {
    return "1619";
  }

  static String begin$ACCESSIBILITY_TRIGGERS_NAME() {
    return "1620";
  }

  static String begin$ACCESSIBILITY_TRIGGERS_DESCRIPTION() {
    return "1621";
  }

  static String begin$ACCESSIBILITY_TRIGGER_NAME() {
    return "1622";
  }

  static String begin$ACCESSIBILITY_TRIGGER_DESCRIPTION() {
    return "1623";
  }

  static String begin$ACCESSIBILITY_VIEWS_NAME() {
    return "1624";
  }

  static String begin$ACCESSIBILITY_VIEWS_DESCRIPTION() {
    return "1625";
  }

  static String begin$ACCESSIBILITY_VIEW_NAME() {
    return "1626";
  }

  static String begin$ACCESSIBILITY_VIEW_DESCRIPTION() {
    return "1627";
  }

  static String begin$ACCESSIBILITY_OL_INDEXS_NAME() {
    return "1628";
  }

  static String begin$ACCESSIBILITY_OL_INDEXS_DESCRIPTION() {
    return "1629";
  }

  static String begin$ACCESSIBILITY_OL_INDEX_NAME() {
    return "1630";
  }

  static String begin$ACCESSIBILITY_OL_INDEX_DESCRIPTION() {
    return "1631";
  }

  static String begin$ACCESSIBILITY_OL_TABLES_NAME() {
    return "1632";
  }

  static String begin$ACCESSIBILITY_OL_TABLES_DESCRIPTION() {
    return "1633";
  }

  static String begin$ACCESSIBILITY_OL_TABLE_NAME() {
    return "1634";
  }

  static String begin$ACCESSIBILITY_OL_TABLE_DESCRIPTION() {
    return "1635";
  }

  static String begin$ACCESSIBILITY_OL_USERS_NAME() {
    return "1636";
  }

  static String begin$ACCESSIBILITY_OL_USERS_DESCRIPTION() {
    return "1637";
  }

  static String begin$ACCESSIBILITY_OL_USER_NAME() {
    return "1638";
  }

  static String begin$ACCESSIBILITY_OL_USER_DESCRIPTION() {
    return "1639";
  }

  static String begin$PUBLISH_NAME() {
    return "1640";
  }

  static String begin$PUBLISH_DESC() {
    return "1641";
  }

  static String begin$CREATE_TRIGGER() {
    return "1642";
  }

  static String begin$PRODUCT_NAME() {
    return "1643";
  }

  static String begin$DESTINATION_PASSWORD() {
    return "1644";
  }

  static String begin$DEFAULT_TABLESPACE_DESCRIPTION() {
    return "1645";
  }

  static String begin$INITIAL_EXTENT_SIZE_DESCRIPTION() {
    return "1646";
  }

  static String begin$NEXT_EXTENT_SIZE_DESCRIPTION() {
    return "1647";
  }

  static String begin$PERCENTAGE_INCREASE_DESCRIPTION() {
    return "1648";
  }

  static String begin$MINIMUM_EXTENT_NUMBER_DESCRIPTION() {
    return "1649";
  }

  static String begin$MAXIMUM_EXTENT_NUMBER_DESCRIPTION() {
    return "1650";
  }

  static String begin$PERCENTAGE_FREE_DESCRIPTION() {
    return "1651";
  }

  static String begin$PERCENTAGE_USED_DESCRIPTION() {
    return "1652";
  }

  static String begin$TEMPORARY_TABLESPACE_DESCRIPTION() {
    return "1653";
  }

  static String begin$PASSWORD_PROMPT_DESCRIPTION() {
    return "1654";
  }

  static String begin$REENTER_PASSWORD_PROMPT_DESCRIPTION() {
    return "1655";
  }

  /**
   * PRO_C_SOURCES returns 1656, placed just before the PRO_C accessibility methods at 1657 to
   * 1660. The labels, header and generated-source values then continue from 1661.
   */
  static String begin$PRO_C_SOURCES() {
    return "1656";
  }

  static String begin$ACCESSIBILITY_PRO_C_SOURCES_NAME() {
    return "1657";
  }

  static String begin$ACCESSIBILITY_PRO_C_SOURCES_DESCRIPTION() {
    return "1658";
  }

  static String begin$ACCESSIBILITY_PRO_C_SOURCE_NAME() {
    return "1659";
  }

  static String begin$ACCESSIBILITY_PRO_C_SOURCE_DESCRIPTION() {
    return "1660";
  }

  static String begin$PRO_C_SOURCE_CODE_LABEL() {
    return "1661";
  }

  static String begin$PRO_C_OBJECT_TYPE_LABEL() {
    return "1662";
  }

  static String begin$HEADER_SOURCE() {
    return "1663";
  }

  static String begin$PRO_C_SOURCE() {
    return "1664";
  }

  /**
   * PRO_C_SOURCE_GENERATED returns "1665", the highest value in the interface. A value added above
   * the current range would start at 1666. Lower gaps such as 1566 and 1574 are also unclaimed by
   * any field here.
   */
  static String begin$PRO_C_SOURCE_GENERATED() {
    return "1665";
  }

}
