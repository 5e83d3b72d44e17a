/*
 * Sets this element's display name and tool tip, and the names of its display, info and renderer
 * classes (SlrAvSeqElemDisp, SlrAvSeqElemInfo and SlrAvSeqElemRend). Each Class object is looked
 * up by name on first use and cached in a static field that every instance shares.
 */
package oracle.sysman.vt.reporting.element.slr;

public class SlrAvSeqElemDesc
extends SlrBaseElemDesc
{
	public SlrAvSeqElemDesc() {
		displayName =   "9508" ;
		toolTip =       "9509" ;

		displayClass =
			(slrAvSeqElemDispClass != null ?
							   slrAvSeqElemDispClass :
							   (slrAvSeqElemDispClass =
								classForName(
											"oracle.sysman.vt.reporting.element.slr.SlrAvSeqElemDisp")))
			.getName();

		infoClass =
			(slrAvSeqElemInfoClass != null ?
							   slrAvSeqElemInfoClass :
							   (slrAvSeqElemInfoClass =
								classForName(
											"oracle.sysman.vt.reporting.element.slr.SlrAvSeqElemInfo")))
			.getName();

		rendererClass =
			(slrAvSeqElemRendClass != null ?
							   slrAvSeqElemRendClass :
							   (slrAvSeqElemRendClass =
								classForName(
											"oracle.sysman.vt.reporting.element.slr.SlrAvSeqElemRend")))
			.getName();
	}

	static Class slrAvSeqElemDispClass;

	static Class slrAvSeqElemInfoClass;

	static Class slrAvSeqElemRendClass;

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
