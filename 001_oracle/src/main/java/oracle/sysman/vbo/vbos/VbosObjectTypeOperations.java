package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTMeth;

public interface VbosObjectTypeOperations extends VbosObjectBaseOperations
{
	/**
	 * Returns a boolean so a caller can check a proposed attribute name before passing it to
	 * addNewAttr.
	 */
	public boolean isAttrNameUnique(String attrNameToCheck)
		throws VboInsufficientInitException;

	public void addNewAttr(VbosOTAttr attrDataToAdd)
		throws VboInsufficientInitException;

	/**
	 * Removal reports its outcome as a boolean rather than by throwing.
	 */
	public boolean removeAttr(short indexOfAttrToBeDeleted)
		throws VboInsufficientInitException;

	/**
	 * updateAttr and updateMeth are the only members that can also throw
	 * VboDataSourceUpdateException.
	 */
	public void updateAttr(VbosOTAttr attrDataToSet, short indexInList)
		throws VboInsufficientInitException, VboDataSourceUpdateException;

	public VbosOTAttr[] getAllAttrs()
		throws VboInsufficientInitException;

	public void addNewMeth(VbosOTMeth methDataToAdd)
		throws VboInsufficientInitException;

	public boolean removeMeth(short indexOfMethToBeDeleted)
		throws VboInsufficientInitException;

	public void updateMeth(VbosOTMeth methDataToSet, short indexInList)
		throws VboInsufficientInitException, VboDataSourceUpdateException;

	public VbosOTMeth[] getAllMeths()
		throws VboInsufficientInitException;

	public void setDefPragmaRNDS(boolean valueToSet)
		throws VboInsufficientInitException;

	public void setDefPragmaWNDS(boolean valueToSet)
		throws VboInsufficientInitException;

	public void setDefPragmaRNPS(boolean valueToSet)
		throws VboInsufficientInitException;

	public void setDefPragmaWNPS(boolean valueToSet)
		throws VboInsufficientInitException;

	public boolean getDefPragmaRNDS()
		throws VboInsufficientInitException;

	public boolean getDefPragmaWNDS()
		throws VboInsufficientInitException;

	public boolean getDefPragmaRNPS()
		throws VboInsufficientInitException;

	public boolean getDefPragmaWNPS()
		throws VboInsufficientInitException;

	/**
	 * setCreating is the only member that declares no checked exception.
	 */
	public void setCreating(boolean value);

	public void setTypeBody(String typeBody)
		throws VboInsufficientInitException;

	public String getTypeBody()
		throws VboInsufficientInitException;

	public String getTypeBodyHeading()
		throws VboInsufficientInitException;
}
