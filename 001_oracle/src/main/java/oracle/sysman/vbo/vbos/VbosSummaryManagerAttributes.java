package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;

/*
	This class allows the client to 
	1) Encapsulate attributes of the server object and send the struct to the server 
	2) Also enables the server to shrink-wrap attributes of the server object into itself and send it to the client
*/
public class VbosSummaryManagerAttributes extends VboAttributesObject implements Cloneable
{
	String schemaName;
	String cubeName;
	VbosDimObject[] selectedDims;
	VbosLevelObject[] selectedLevels;
	VbosLevelTuple[] levelTuples;
	/**
	 * This is kept separately from levelTuples; setLevelTuples does not change it.
	 */
	int NumofLevelTuples;

	/**
	 * Object.clone makes a shallow copy, so the clone and the original share the same arrays. The
	 * method returns null if cloning is refused.
	 */
	public Object clone() {
		Object tObj = null;
		try{
	    	tObj = super.clone(); 
		}catch(CloneNotSupportedException CNE) {
				return null;
		}
	    return tObj;
	}

	/**
	 * The caller's array reference is stored, not a copy, so later changes to that array show
	 * through here.
	 */
	public void setLevelTuples(VbosLevelTuple[] levelTuples)
	{
		this.levelTuples = levelTuples;
	}

	public void setSelectedDims(VbosDimObject aDim[])
	{
		this.selectedDims = aDim;
	}
	
	public void setSelectedLevels(VbosLevelObject aLevel[])
	{
		this.selectedLevels = aLevel;
	}

}
