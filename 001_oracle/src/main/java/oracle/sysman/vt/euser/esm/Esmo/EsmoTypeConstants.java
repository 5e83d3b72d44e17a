/*
 * Defines integer codes for directory object kinds and converts between them and two string
 * spellings: display type names, matched exactly, and "ORACLE_SYSMAN_" selection names, matched
 * ignoring case. Input that matches nothing gives ESMO_TYPE_UNKNOWN, or "UNKNOWN" in the reverse
 * direction. Only some codes have spellings; DOMAIN_USER, GLOBAL_ROLE, DOMAIN_DATABASE and ENTRY
 * have none in either direction.
 */
package oracle.sysman.vt.euser.esm.Esmo;

public class EsmoTypeConstants {

	public static final int ESMO_TYPE_EDOMAIN = 0;
	public static final int ESMO_TYPE_EROLE = 1;
	public static final int ESMO_TYPE_EUSER = 2;
	public static final int ESMO_TYPE_DATABASE = 3;
	public static final int ESMO_TYPE_DOMAIN_USER = 4;
	public static final int ESMO_TYPE_GLOBAL_ROLE = 5;
	public static final int ESMO_TYPE_DOMAIN_DATABASE = 6;
	public static final int ESMO_TYPE_DIRECTORY = 7;
	public static final int ESMO_TYPE_DIRECTORY_USER = 8;
	public static final int ESMO_TYPE_CONTEXT = 9;
	public static final int ESMO_TYPE_ENTRY = 10;

	public static final int ESMO_TYPE_UNKNOWN = -1;

	/**
	 * One more than the highest code, so every defined code lies in the range 0 to NUMTYPES-1,
	 * while UNKNOWN (-1) lies outside it.
	 */
	public static final int ESMO_TYPE_NUMTYPES = 11;

	/**
	 * Matching is case-sensitive and calls equals on the argument, so a null name throws
	 * NullPointerException; for example "ENTERPRISE ROLE" gives 1 but "Enterprise Role" gives -1.
	 */
	public static int typeNameToIndex(String typeName)
	{
		int index = ESMO_TYPE_UNKNOWN;
		if (typeName.equals("ENTERPRISE DATABASE"))
		{
			index = ESMO_TYPE_DATABASE;
		}
		else if (typeName.equals("ENTERPRISE DOMAIN"))
		{
			index = ESMO_TYPE_EDOMAIN;
		}
		else if (typeName.equals("ENTERPRISE ROLE"))
		{
			index = ESMO_TYPE_EROLE;
		}
		else if (typeName.equals("ENTERPRISE USER"))
		{
			index = ESMO_TYPE_EUSER;
		}
		else if (typeName.equals("DIRECTORY"))
		{
			index = ESMO_TYPE_DIRECTORY;
		}
		else if (typeName.equals("DIRECTORY USER"))
		{
			index = ESMO_TYPE_DIRECTORY_USER;
		}
		else if (typeName.equals("ORACLE CONTEXT"))
		{
			index = ESMO_TYPE_CONTEXT;
		}
		return index;
	}

	/**
	 * Case-insensitive, so "oracle_sysman_database" gives 3; DIRECTORY_USER has no selection name
	 * here even though typeNameToIndex recognises "DIRECTORY USER".
	 */
	public static int selectionTypeNameToIndex(String selName)
	{
		int index = ESMO_TYPE_UNKNOWN;
		if (selName.equalsIgnoreCase("ORACLE_SYSMAN_DIRECTORY"))
		{
			index = ESMO_TYPE_DIRECTORY;
		}
		else if (selName.equalsIgnoreCase("ORACLE_SYSMAN_ENTERPRISE_DOMAIN"))
		{
			index = ESMO_TYPE_EDOMAIN;
		}
		else if (selName.equalsIgnoreCase("ORACLE_SYSMAN_ENTERPRISE_USER"))
		{
			index = ESMO_TYPE_EUSER;
		}
		else if (selName.equalsIgnoreCase("ORACLE_SYSMAN_ENTERPRISE_ROLE"))
		{
			index = ESMO_TYPE_EROLE;
		}
		else if (selName.equalsIgnoreCase("ORACLE_SYSMAN_DATABASE"))
		{
			index = ESMO_TYPE_DATABASE;
		}
		else if (selName.equalsIgnoreCase("ORACLE_SYSMAN_CONTEXT"))
		{
			index = ESMO_TYPE_CONTEXT;
		}
		return index;

	}

	/**
	 * Inverse of selectionTypeNameToIndex for its six codes; any other value, including -1 or
	 * DIRECTORY_USER (8), falls through the switch and keeps "UNKNOWN".
	 */
	public static String indexToSelectionTypeName(int type)
	{
		String selName = "UNKNOWN";
		switch (type)
		{
			case ESMO_TYPE_DATABASE :
				selName = "ORACLE_SYSMAN_DATABASE";
				break;
			case ESMO_TYPE_EDOMAIN :
				selName = "ORACLE_SYSMAN_ENTERPRISE_DOMAIN";
				break;
			case ESMO_TYPE_EROLE :
				selName = "ORACLE_SYSMAN_ENTERPRISE_ROLE";
				break;
			case ESMO_TYPE_EUSER :
				selName = "ORACLE_SYSMAN_ENTERPRISE_USER";
				break;
			case ESMO_TYPE_DIRECTORY :
				selName = "ORACLE_SYSMAN_DIRECTORY";
				break;
			case ESMO_TYPE_CONTEXT :
				selName = "ORACLE_SYSMAN_CONTEXT";
				break;
		}
		return selName;

	}

}
