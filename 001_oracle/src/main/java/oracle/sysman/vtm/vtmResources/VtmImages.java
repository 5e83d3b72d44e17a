/*
 * Gives static access to the "Vtm" image bundle, looked up by numeric id, by name, or through
 * getImageFromString. The bundle is loaded once in the static initializer. If loading throws, an
 * error box is shown and the console is told to exit with status 1.
 */
package oracle.sysman.vtm.vtmResources;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.resources.VtmImgID;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;

public class
	VtmImages 
implements
	VtmImgID
{
	public static Image
	getImage(
	int id_
	)
	{
		// The numeric id is looked up as its decimal string, so 42 becomes "42".
		return (s_imageBundle.getImage(Integer.toString(id_)));
	}

	public static Image
	getImage(
	String name_
	)
	{
		return (s_imageBundle.getImage(name_));
	}

	public static Image
	getImageFromStr(
	String name_
	)
	{
		return (s_imageBundle.getImageFromString(name_));
	}

	private static VxxnImage	s_imageBundle;

	static
	{
		try
		{
		s_imageBundle =
			 new VxxnImage("Vtm");
		}
		catch (Throwable e)
		{
			// A new BufferedFrame acts as the parent of the error box.
			VtdUtil.displayErrorBox(new BufferedFrame(), e,
						e.getMessage(), true, false);

			// The Vtm image resources are critical; exit if they cannot be loaded.
			VtdConsole.exit(1);
		}

	}

}
