/*
 * An editor page that hosts a single VtosDimOlapOptionsComponent filling the whole page, passing
 * itself as the component's message provider. It forwards show events and dimension changes to the
 * component, which reloads its widgets from the dimension each time.
 */
package oracle.sysman.vto.vtos;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;

class VtosDimOlapOptionsPage extends DimensionEditorPage
{
    private VtosDimOlapOptionsComponent 	_component;
       
    private static final String _OLAP_OPTIONS_KEY = "OLAP_OPTIONS";
    
    private static final String _HELP_TOPIC = "vtolap_dimension_property_sheet_olap_options_page";
    /**
     * @param dimension_editor
     */
    public VtosDimOlapOptionsPage(DimensionEditor dimension_editor)
    {
        super(dimension_editor);
    }

    public void componentShown(ComponentEvent event)
    {
        // The superclass is notified first, then the component reloads its fields from the
        // dimension.
        super.componentShown(event);
        
        _component.componentShown();
    }

    protected void createComponents(Container container)
    {
 	   _component = new VtosDimOlapOptionsComponent((DynamicSMUIDimension)getDimension(),
 	   												this,
 	   												getDimensionEditor());

	   container.setLayout(new GridBagLayout());   	   
	   GridBagConstraints gridBagConstraints = new GridBagConstraints();
	   // The component gets a 5-pixel margin, and both weights let it take all space in the
	   // container.
	   gridBagConstraints.insets = new Insets (5, 5, 5, 5);
	   gridBagConstraints.weightx = 1.0;
	   gridBagConstraints.weighty = 1.0;
	   gridBagConstraints.fill = GridBagConstraints.BOTH;
	   container.add(_component, gridBagConstraints);      
    }       

    protected String getHelpTopic()
    {
        return _HELP_TOPIC;
    }

    protected String getLabelKey()
    {
        return _OLAP_OPTIONS_KEY;
    }
    /**
     * Update the page when the dimension changes
     */
    protected void updateDimension(SMUIDimension old_dim, SMUIDimension new_dim)
    {
	    // The superclass runs first so that getDimension returns the new dimension. _component
	    // stays null until createComponents has run, hence the check.
	    super.updateDimension(old_dim, new_dim);
	    
	    if (_component != null)
	    	_component.updateDimension((DynamicSMUIDimension)getDimension());
    }
}
