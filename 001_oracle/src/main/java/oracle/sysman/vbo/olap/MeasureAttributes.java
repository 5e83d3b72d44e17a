/*
 * Mutable attribute holder for a measure; each field starts as an empty string, array or Vector
 * rather than null.
 */
package oracle.sysman.vbo.olap;

import java.util.Vector;

import oracle.sysman.vbo.olap.CubePackage.AggrInfo;
import oracle.sysman.vbo.vbos.VbosSchemaAttributes;

public class MeasureAttributes extends VbosSchemaAttributes
	implements Cloneable
{
	String cubeName = "";
	String dName = "";
	String sCol = "";
	String dType = "";
	String desc = "";
	AggrInfo aggrList[] = new AggrInfo[0];
	Vector dimList = new Vector();
}
