package oracle.sysman.vt.reporting.element;

/**
 * ChartElementDescriptor
 */
public class ChartElementDescriptor extends BaseElementDescriptor
{
	// Store the dynamic class pointer used for loading.
	static Class	chartElementDisplayClass	= null;
	/**
	 * These fields cache the loaded classes, so Class.forName runs once per class and later
	 * descriptors reuse the result.
	 */
	static Class	chartElementInfoClass		= null;
	static Class	chartElementRendererClass	= null;

	/**
	 * Constructor
	 */
	public ChartElementDescriptor() 
	{
		// Initialize the I18N keys
		displayName	= "4050";
		toolTip		= "4051";

		// Load the classes dynamically.
		Class loadedClass = (chartElementDisplayClass != null) ? 
								chartElementDisplayClass : 
								(chartElementDisplayClass = loadClass(
									"oracle.sysman.vt.reporting.element."
									+ "ChartElementDisplay"));

		// Only the name is kept, but loading it here makes construction fail early if the class is
		// not on the classpath.
		displayClass = loadedClass.getName();

		loadedClass = (chartElementInfoClass != null) ? 
								chartElementInfoClass : 
								(chartElementInfoClass = loadClass(
									"oracle.sysman.vt.reporting.element."
									+ "ChartElementInfo"));

		infoClass = loadedClass.getName();

		loadedClass = (chartElementRendererClass != null) ? 
								chartElementRendererClass : 
								(chartElementRendererClass = loadClass(
									"oracle.sysman.vt.reporting.element."
									+ "ChartElementRenderer"));

		rendererClass = loadedClass.getName();

		// Replaces the base class's fallback folder key.
		folder		= "4010";
	}
	/**
	 * loadClass
	 * @param String name - name of the class to be loaded
	 *
	 * @return Class 
	 */
	static Class loadClass(String name) 
	{
		Class classDefinition = null;

		try
		{
			classDefinition = Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			// Rethrown as an Error so the constructor declares no checked exception; a missing
			// class aborts the descriptor.
			throw new NoClassDefFoundError(e.getMessage());
		}
		return classDefinition;
	}
}
