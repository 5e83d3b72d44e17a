/*
 * Describes one level of a dimension, with its attributes and columns reached by index and a
 * subclass-defined integer type code. The static helpers translate between type codes and
 * localized labels in both directions. Both helpers call _updateMessages first, which fills the
 * shared static label cache from a resource bundle on first use.
 */
package oracle.sysman.vto.vtos;

import java.util.ResourceBundle;

public abstract class SMUILevel
{
	// This list will need to be updated if more types are added
	private static final int DAY_TYPE = 5;
	private static final int MONTH_TYPE = 6;
	private static final int QUARTER_TYPE = 7;
	private static final int YEAR_TYPE = 8;

	public abstract String getDescription();
	public abstract SMUIDimension getDimension();
	public abstract String getDisplayName();
	public abstract String getName();

	public abstract SMUIAttribute getAttribute(int i);
	public abstract SMUIAttribute getAttribute(String name);
	public abstract int getAttributeCount();

	public abstract SMUIColumn getColumn(int i);
	public abstract int getColumnCount();

	public abstract int getType();
	/**
	 * Any code other than the four time codes falls to the default branch: getTypeName(6) returns
	 * the month label, while getTypeName(0) returns the normal label.
	 */
	public static String getTypeName(int type)
	{
		_updateMessages();

		switch (type)
		{
			case DAY_TYPE:
				return _dayString;
	
			case MONTH_TYPE:
				return _monthString;
	
			case QUARTER_TYPE:
				return _quarterString;
	
			case YEAR_TYPE:
				return _yearString;
	
			default:
				return _normalString;
		}
	}
	/**
	 * Matching is exact String equality against the cached localized labels, so the normal label
	 * also yields -1. A null displayName throws NullPointerException at the first equals call.
	 */
	public static int getTypeID(String displayName)
	{
		_updateMessages();

		// -1 if the name is not one of the time level names
		int retType = -1;

		if (displayName.equals(_dayString))
		{
			retType = DAY_TYPE;
		}
		else if (displayName.equals(_monthString))
		{
			retType = MONTH_TYPE;
		}
		else if (displayName.equals(_quarterString))
		{
			retType = QUARTER_TYPE;
		}
		else if (displayName.equals(_yearString))
		{
			retType = YEAR_TYPE;
		}

		return retType;
	}

	/**
	 * The result depends only on the subclass's getType: true for codes 5 to 8, false for every
	 * other code.
	 */
	public boolean isTimeDimDefaultLevel()
	{
		int type = getType();
		return (type == YEAR_TYPE) || (type == QUARTER_TYPE) || (type == MONTH_TYPE) || (type == DAY_TYPE);
	}

	/**
	 * The bundle is loaded once with the default locale, and each label is fetched only while it
	 * is still null. After the first full pass this method changes nothing. A missing key makes
	 * getString throw MissingResourceException, and the remaining labels stay null until a later
	 * call.
	 */
	private static void _updateMessages()
	{
		if (_bundle == null)
		{
			_bundle = ResourceBundle.getBundle(_BUNDLE_NAME);
		}

		if (_normalString == null)
		{
			_normalString = _bundle.getString(_NORMAL_TYPE);
		}

		if (_dayString == null)
		{
			_dayString = _bundle.getString(_DAY_TYPE);
		}

		if (_monthString == null)
		{
			_monthString = _bundle.getString(_MONTH_TYPE);
		}

		if (_quarterString == null)
		{
			_quarterString = _bundle.getString(_QUARTER_TYPE);
		}

		if (_yearString == null)
		{
			_yearString = _bundle.getString(_YEAR_TYPE);
		}
	}

	/**
	 * These static fields are shared by all levels and are filled only by _updateMessages.
	 */
	private static ResourceBundle _bundle = null;
	private static String _normalString = null;
	private static String _dayString = null;
	private static String _monthString = null;
	private static String _quarterString = null;
	private static String _yearString = null;
	/**
	 * Resource keys looked up in the bundle named by _BUNDLE_NAME.
	 */
	private static final String _NORMAL_TYPE = "NORMAL_LABEL"; // NLS (TRANSLATABLE)
	private static final String _DAY_TYPE = "DAY_LABEL"; // NLS (TRANSLATABLE)
	private static final String _MONTH_TYPE = "MONTH_LABEL"; // NLS (TRANSLATABLE)
	private static final String _QUARTER_TYPE = "QUARTER_LABEL"; // NLS (TRANSLATABLE)
	private static final String _YEAR_TYPE = "YEAR_LABEL"; // NLS (TRANSLATABLE)
	private static final String _BUNDLE_NAME = "oracle.sysman.resources.DimensionBundle";



}
