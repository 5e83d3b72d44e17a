/*
 * Declares the string keys under which the Linux cartridge's texts are stored and looked up. The
 * bundle class implements this interface and writes its table with the same constants that callers
 * pass to getString, so a text is found only when both sides use the same constant. General keys
 * are eight-digit strings beginning with 100000, and per-metric keys are six-digit strings built
 * from a class number, a row number and a field number. Keys are compared as strings, so "010001"
 * and "10001" would be different keys.
 */
package oracle.sysman.resources;

/**
 * Interface fields are implicitly public, static and final, so each value is a compile-time String
 * constant. Classes compiled against them copy the value in, so changing a value requires
 * recompiling those classes too.
 */
public interface VtcetLinuxCartridgeMsgID {
	final String facility					= "VtcetLinuxCartridge";
	/**
	 * General keys count up from "10000000", and the default instance label takes "10000008" after
	 * "10000005". Any new general key must not reuse an existing value.
	 */
	final String ORACLE_LNX_cartridge_name   		= "10000000";
	final String ORACLE_LNX_warning_prompt   		= "10000001";
	final String ORACLE_LNX_critical_prompt  		= "10000002";
	final String ORACLE_LNX_number_occurrence	 	= "10000003";
	/**
	 * The warning and critical messages have separate keys even though their English texts are
	 * identical, so a translated bundle can word them differently without any code change.
	 */
	final String ORACLE_LNX_warning_message	 		= "10000004";
	final String ORACLE_LNX_critical_message 		= "10000005";


	final String ORACLE_LNX_default_instance  		= "10000008";
	final String ORACLE_LNX_instance_prompt_C0		= "10000100";
	/**
	 * Instance prompt keys are "100001" followed by the two-digit prompt index, so C7 maps to
	 * "10000107". C1 and C2 have distinct keys although both read "Host System CPU(s)" in the
	 * bundle, and the same holds for C8 and C9 with "Host".
	 */
	final String ORACLE_LNX_instance_prompt_C1		= "10000101";
	final String ORACLE_LNX_instance_prompt_C2		= "10000102";
	final String ORACLE_LNX_instance_prompt_C3		= "10000103";
	final String ORACLE_LNX_instance_prompt_C4		= "10000104";
	final String ORACLE_LNX_instance_prompt_C5		= "10000105";
	final String ORACLE_LNX_instance_prompt_C6		= "10000106";
	final String ORACLE_LNX_instance_prompt_C7		= "10000107";
	final String ORACLE_LNX_instance_prompt_C8		= "10000108";
	final String ORACLE_LNX_instance_prompt_C9		= "10000109";


	/**
	 * Metric keys have the form CCRRFF: two digits for the class number, two for the row and two
	 * for the field. Field 01 is the display name, 02 the description, 05 the clear message, 06
	 * the class string and 07 the long name. Class 01, row 00 gives the display name key "010001",
	 * and class 07, row 10 gives "071001".
	 */
	final String ORACLE_LNX_C01R00_DISPLAYNAME  	= "010001";
	final String ORACLE_LNX_C01R00_DESCRIPTION  	= "010002";
	final String ORACLE_LNX_C01R00_CLEAR_MSG	 	= "010005";
	final String ORACLE_LNX_C01R00_CLASS_STR	 	= "010006";
	final String ORACLE_LNX_C01R00_LONG_NAME	 	= "010007";

	final String ORACLE_LNX_C01R01_DISPLAYNAME  	= "010101";
	final String ORACLE_LNX_C01R01_DESCRIPTION  	= "010102";
	final String ORACLE_LNX_C01R01_CLEAR_MSG	 	= "010105";
	final String ORACLE_LNX_C01R01_CLASS_STR	 	= "010106";
	final String ORACLE_LNX_C01R01_LONG_NAME	 	= "010107";

	final String ORACLE_LNX_C01R02_DISPLAYNAME		= "010201";
	final String ORACLE_LNX_C01R02_DESCRIPTION  	= "010202";
	final String ORACLE_LNX_C01R02_CLEAR_MSG	 	= "010205";
	final String ORACLE_LNX_C01R02_CLASS_STR	 	= "010206";
	final String ORACLE_LNX_C01R02_LONG_NAME	 	= "010207";

	/**
	 * Class 02 rows run from 00 to 05, and all carry the class string "System" in the bundle.
	 * Another row would follow the same pattern, so row 06 would take keys "020601" to "020607".
	 */
	final String ORACLE_LNX_C02R00_DISPLAYNAME		= "020001";
	final String ORACLE_LNX_C02R00_DESCRIPTION  	= "020002";
	final String ORACLE_LNX_C02R00_CLEAR_MSG	 	= "020005";
	final String ORACLE_LNX_C02R00_CLASS_STR	 	= "020006";
	final String ORACLE_LNX_C02R00_LONG_NAME	 	= "020007";

	final String ORACLE_LNX_C02R01_DISPLAYNAME		= "020101";
	final String ORACLE_LNX_C02R01_DESCRIPTION  	= "020102";
	final String ORACLE_LNX_C02R01_CLEAR_MSG	 	= "020105";
	final String ORACLE_LNX_C02R01_CLASS_STR	 	= "020106";
	final String ORACLE_LNX_C02R01_LONG_NAME	 	= "020107";

	final String ORACLE_LNX_C02R02_DISPLAYNAME		= "020201";
	final String ORACLE_LNX_C02R02_DESCRIPTION  	= "020202";
	final String ORACLE_LNX_C02R02_CLEAR_MSG	 	= "020205";
	final String ORACLE_LNX_C02R02_CLASS_STR	 	= "020206";
	final String ORACLE_LNX_C02R02_LONG_NAME	 	= "020207";

	final String ORACLE_LNX_C02R03_DISPLAYNAME		= "020301";
	final String ORACLE_LNX_C02R03_DESCRIPTION  	= "020302";
	final String ORACLE_LNX_C02R03_CLEAR_MSG	 	= "020305";
	final String ORACLE_LNX_C02R03_CLASS_STR	 	= "020306";
	final String ORACLE_LNX_C02R03_LONG_NAME	 	= "020307";

	final String ORACLE_LNX_C02R04_DISPLAYNAME  	= "020401";
	final String ORACLE_LNX_C02R04_DESCRIPTION  	= "020402";
	final String ORACLE_LNX_C02R04_CLEAR_MSG	 	= "020405";
	final String ORACLE_LNX_C02R04_CLASS_STR	 	= "020406";
	final String ORACLE_LNX_C02R04_LONG_NAME	 	= "020407";

	final String ORACLE_LNX_C02R05_DISPLAYNAME		= "020501";
	final String ORACLE_LNX_C02R05_DESCRIPTION  	= "020502";
	final String ORACLE_LNX_C02R05_CLEAR_MSG	 	= "020505";
	final String ORACLE_LNX_C02R05_CLASS_STR	 	= "020506";
	final String ORACLE_LNX_C02R05_LONG_NAME	 	= "020507";

	/**
	 * Class 03 holds the two memory and swap metrics, free memory and available swap, both in KB.
	 */
	final String ORACLE_LNX_C03R00_DISPLAYNAME  	= "030001";
	final String ORACLE_LNX_C03R00_DESCRIPTION  	= "030002";
	final String ORACLE_LNX_C03R00_CLEAR_MSG	 	= "030005";
	final String ORACLE_LNX_C03R00_CLASS_STR	 	= "030006";
	final String ORACLE_LNX_C03R00_LONG_NAME	 	= "030007";

	final String ORACLE_LNX_C03R01_DISPLAYNAME  	= "030101";
	final String ORACLE_LNX_C03R01_DESCRIPTION  	= "030102";
	final String ORACLE_LNX_C03R01_CLEAR_MSG	 	= "030105";
	final String ORACLE_LNX_C03R01_CLASS_STR	 	= "030106";
	final String ORACLE_LNX_C03R01_LONG_NAME	 	= "030107";

	/**
	 * Class 04 rows 00 to 03 are disk reads, disk writes, read throughput and write throughput.
	 */
	final String ORACLE_LNX_C04R00_DISPLAYNAME  	= "040001";
	final String ORACLE_LNX_C04R00_DESCRIPTION  	= "040002";
	final String ORACLE_LNX_C04R00_CLEAR_MSG	 	= "040005";
	final String ORACLE_LNX_C04R00_CLASS_STR	 	= "040006";
	final String ORACLE_LNX_C04R00_LONG_NAME	 	= "040007";

	final String ORACLE_LNX_C04R01_DISPLAYNAME		= "040101";
	final String ORACLE_LNX_C04R01_DESCRIPTION  	= "040102";
	final String ORACLE_LNX_C04R01_CLEAR_MSG	 	= "040105";
	final String ORACLE_LNX_C04R01_CLASS_STR	 	= "040106";
	final String ORACLE_LNX_C04R01_LONG_NAME	 	= "040107";

	final String ORACLE_LNX_C04R02_DISPLAYNAME		= "040201";
	final String ORACLE_LNX_C04R02_DESCRIPTION  	= "040202";
	final String ORACLE_LNX_C04R02_CLEAR_MSG	 	= "040205";
	final String ORACLE_LNX_C04R02_CLASS_STR	 	= "040206";
	final String ORACLE_LNX_C04R02_LONG_NAME	 	= "040207";

	final String ORACLE_LNX_C04R03_DISPLAYNAME		= "040301";
	final String ORACLE_LNX_C04R03_DESCRIPTION  	= "040302";
	final String ORACLE_LNX_C04R03_CLEAR_MSG	 	= "040305";
	final String ORACLE_LNX_C04R03_CLASS_STR	 	= "040306";
	final String ORACLE_LNX_C04R03_LONG_NAME	 	= "040307";

	/**
	 * Class 05 rows start at 01 rather than 00, and the row digits come straight from the constant
	 * name, so these keys begin at "050101".
	 */
	final String ORACLE_LNX_C05R01_DISPLAYNAME		= "050101";
	final String ORACLE_LNX_C05R01_DESCRIPTION  	= "050102";
	final String ORACLE_LNX_C05R01_CLEAR_MSG	 	= "050105";
	final String ORACLE_LNX_C05R01_CLASS_STR	 	= "050106";
	final String ORACLE_LNX_C05R01_LONG_NAME	 	= "050107";

	final String ORACLE_LNX_C05R02_DISPLAYNAME		= "050201";
	final String ORACLE_LNX_C05R02_DESCRIPTION  	= "050202";
	final String ORACLE_LNX_C05R02_CLEAR_MSG	 	= "050205";
	final String ORACLE_LNX_C05R02_CLASS_STR	 	= "050206";
	final String ORACLE_LNX_C05R02_LONG_NAME	 	= "050207";

	final String ORACLE_LNX_C05R03_DISPLAYNAME		= "050301";
	final String ORACLE_LNX_C05R03_DESCRIPTION  	= "050302";
	final String ORACLE_LNX_C05R03_CLEAR_MSG	 	= "050305";
	final String ORACLE_LNX_C05R03_CLASS_STR	 	= "050306";
	final String ORACLE_LNX_C05R03_LONG_NAME	 	= "050307";

	/**
	 * Class 06 holds five network rows, 00 to 04: incoming packets, outgoing packets, incoming
	 * errors, outgoing errors and collisions.
	 */
	final String ORACLE_LNX_C06R00_DISPLAYNAME		= "060001";
	final String ORACLE_LNX_C06R00_DESCRIPTION  	= "060002";
	final String ORACLE_LNX_C06R00_CLEAR_MSG	 	= "060005";
	final String ORACLE_LNX_C06R00_CLASS_STR	 	= "060006";
	final String ORACLE_LNX_C06R00_LONG_NAME	 	= "060007";

	final String ORACLE_LNX_C06R01_DISPLAYNAME		= "060101";
	final String ORACLE_LNX_C06R01_DESCRIPTION  	= "060102";
	final String ORACLE_LNX_C06R01_CLEAR_MSG	 	= "060105";
	final String ORACLE_LNX_C06R01_CLASS_STR	 	= "060106";
	final String ORACLE_LNX_C06R01_LONG_NAME	 	= "060107";

	final String ORACLE_LNX_C06R02_DISPLAYNAME		= "060201";
	final String ORACLE_LNX_C06R02_DESCRIPTION  	= "060202";
	final String ORACLE_LNX_C06R02_CLEAR_MSG	 	= "060205";
	final String ORACLE_LNX_C06R02_CLASS_STR	 	= "060206";
	final String ORACLE_LNX_C06R02_LONG_NAME	 	= "060207";

	final String ORACLE_LNX_C06R03_DISPLAYNAME		= "060301";
	final String ORACLE_LNX_C06R03_DESCRIPTION  	= "060302";
	final String ORACLE_LNX_C06R03_CLEAR_MSG	 	= "060305";
	final String ORACLE_LNX_C06R03_CLASS_STR	 	= "060306";
	final String ORACLE_LNX_C06R03_LONG_NAME	 	= "060307";


	final String ORACLE_LNX_C06R04_DISPLAYNAME		= "060401";
	final String ORACLE_LNX_C06R04_DESCRIPTION  	= "060402";
	final String ORACLE_LNX_C06R04_CLEAR_MSG	 	= "060405";
	final String ORACLE_LNX_C06R04_CLASS_STR	 	= "060406";
	final String ORACLE_LNX_C06R04_LONG_NAME	 	= "060407";

	/**
	 * Class 07 uses rows 05, 06, 08, 09 and 10. The row is written as two decimal digits as it
	 * stands, so row 10 becomes "1010" after the class digits "07", giving "071001" with no carry
	 * into the class number.
	 */
	final String ORACLE_LNX_C07R05_DISPLAYNAME		= "070501";
	final String ORACLE_LNX_C07R05_DESCRIPTION  	= "070502";
	final String ORACLE_LNX_C07R05_CLEAR_MSG	 	= "070505";
	final String ORACLE_LNX_C07R05_CLASS_STR	 	= "070506";
	final String ORACLE_LNX_C07R05_LONG_NAME	 	= "070507";


	final String ORACLE_LNX_C07R06_DISPLAYNAME		= "070601";
	final String ORACLE_LNX_C07R06_DESCRIPTION  	= "070602";
	final String ORACLE_LNX_C07R06_CLEAR_MSG	 	= "070605";
	final String ORACLE_LNX_C07R06_CLASS_STR	 	= "070606";
	final String ORACLE_LNX_C07R06_LONG_NAME	 	= "070607";

	final String ORACLE_LNX_C07R08_DISPLAYNAME		= "070801";
	final String ORACLE_LNX_C07R08_DESCRIPTION  	= "070802";
	final String ORACLE_LNX_C07R08_CLEAR_MSG	 	= "070805";
	final String ORACLE_LNX_C07R08_CLASS_STR	 	= "070806";
	final String ORACLE_LNX_C07R08_LONG_NAME	 	= "070807";

	final String ORACLE_LNX_C07R09_DISPLAYNAME		= "070901";
	final String ORACLE_LNX_C07R09_DESCRIPTION  	= "070902";
	final String ORACLE_LNX_C07R09_CLEAR_MSG	 	= "070905";
	final String ORACLE_LNX_C07R09_CLASS_STR	 	= "070906";
	final String ORACLE_LNX_C07R09_LONG_NAME	 	= "070907";

	/**
	 * Percent memory used relates to the resident size row above: the bundle describes it as
	 * resident set size over physical memory, expressed as a percentage.
	 */
	final String ORACLE_LNX_C07R10_DISPLAYNAME		= "071001";
	final String ORACLE_LNX_C07R10_DESCRIPTION  	= "071002";
	final String ORACLE_LNX_C07R10_CLEAR_MSG	 	= "071005";
	final String ORACLE_LNX_C07R10_CLASS_STR	 	= "071006";
	final String ORACLE_LNX_C07R10_LONG_NAME	 	= "071007";


}
