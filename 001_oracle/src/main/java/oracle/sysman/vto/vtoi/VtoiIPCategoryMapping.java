package oracle.sysman.vto.vtoi;

/**
 * Holds 37 entries for categories 1 to 37; category 0 or above 37 falls outside the array.
 */
public class VtoiIPCategoryMapping
{
  /**
   * Message id (facility Vtoi) of each initialization parameter category; category n (from 1)
   * is entry n-1. Parameters without a category, and those of categories 29 to 37, which have no
   * message of their own, use "4042".
   */
  public static final String[] category_name_mapping = {
    "4000", "4001", "4002", "4003", "4004", "4005", "4006", "4007", "4008", "4009",
    "4010", "4011", "4012", "4013", "4014", "4015", "4016", "4017", "4018", "4019",
    "4020", "4021", "4022", "4023", "4024", "4025", "4026", "4027", "4042", "4042",
    "4042", "4042", "4042", "4042", "4042", "4042", "4042"
  };
}
