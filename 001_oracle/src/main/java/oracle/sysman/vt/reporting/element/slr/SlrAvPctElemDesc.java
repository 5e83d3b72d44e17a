/*
 * Sets this element's display name and tool tip, and the names of its display, info and renderer
 * classes (SlrAvPctElemDisp, SlrAvPctElemInfo and SlrAvPctElemRend). Each Class object is looked
 * up by name on first use and cached in a static field that every instance shares.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvPctElemDesc
extends SlrBaseElemDesc
{

	public SlrAvPctElemDesc() {
		displayName =   "9506" ;
		toolTip =       "9507" ;

		displayClass =
			(slrAvPctElemDispClass != null ?
							   slrAvPctElemDispClass :
							   (slrAvPctElemDispClass =
								classForName(
											"oracle.sysman.vt.reporting.element.slr.SlrAvPctElemDisp")))
			.getName();

		infoClass =
			(slrAvPctElemInfoClass != null ?
							   slrAvPctElemInfoClass :
							   (slrAvPctElemInfoClass =
								classForName(
											"oracle.sysman.vt.reporting.element.slr.SlrAvPctElemInfo")))
			.getName();

		rendererClass =
			(slrAvPctElemRendClass != null ?
							   slrAvPctElemRendClass :
							   (slrAvPctElemRendClass =
								classForName(
											"oracle.sysman.vt.reporting.element.slr.SlrAvPctElemRend")))
			.getName();
	}

	static Class slrAvPctElemDispClass;

	static Class slrAvPctElemInfoClass;

	static Class slrAvPctElemRendClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so the constructor
	 * declares no checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
