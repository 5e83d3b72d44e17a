/*
 * Holds a template script's state in package-visible fields: a Vector of templates, the current
 * template node, instantiation type, offline dates, connection and proxy settings, schemas, timing
 * values and script paths. The constructor gives every field except template_name a non-null
 * starting value. clone copies the object with its two Vectors duplicated.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;

public class VbolTemplateScriptAttributes extends VbolRMObjectAttributes implements Cloneable
{
    /**
     * all_templates and schemas are cloned, so adding or removing entries on the copy leaves the
     * original's Vectors unchanged. Vector.clone is shallow, so their elements and
     * current_template_node stay shared by both objects.
     */
    public Object clone()
    {
        try
        {
            VbolTemplateScriptAttributes newObject = (VbolTemplateScriptAttributes)super.clone();

            if (newObject != null)
            {
                newObject.all_templates = (Vector)all_templates.clone();
                newObject.template_name = template_name;
                newObject.current_template_node = current_template_node;
                newObject.instantiation_type = instantiation_type;
                newObject.endOffLineDate = endOffLineDate;
                newObject.startOffLineDate = startOffLineDate;
                newObject.ssl = ssl;
                newObject.url = url;
                newObject.snapadminProxy = snapadminProxy;
                newObject.snapadminProxyPassword = snapadminProxyPassword;
                newObject.createProxy = createProxy;
                newObject.schemas = (Vector)schemas.clone();

                newObject.startDate = startDate;
                newObject.interval = interval;
                newObject.systemPassword = systemPassword;
                newObject.setupScriptName = setupScriptName;
                newObject.templateDirectory = templateDirectory;
                newObject.refreshScriptName = refreshScriptName;
            }

            return newObject;
        }
        catch (CloneNotSupportedException e)
        {
            // Reached only if the superclass clone throws; the caller then gets null instead of a
            // copy.
            return null; // WON'T HAPPEN !!
        }
    }

    /**
     * Package-private, so only code in this package can reach these fields directly.
     */
    Vector all_templates;

    String template_name;

    VbolInstantiatedTemplateNode current_template_node;

    TemplateInstType instantiation_type;

    String endOffLineDate;

    String startOffLineDate;

    boolean ssl;

    String url;

    String snapadminProxy;

    String snapadminProxyPassword;

    boolean createProxy;

    Vector schemas;

    String startDate;

    String interval;

    String systemPassword;

    String setupScriptName;

    String templateDirectory;

    String refreshScriptName;

    /**
     * Defaults are the ORACLE_SERVER instantiation type, a fresh current template node, SSL off,
     * proxy creation on, a fixed default proxy name, empty Vectors and empty strings elsewhere.
     * template_name is left null.
     */
    public VbolTemplateScriptAttributes()
    {
        this.all_templates = new Vector();
        this.instantiation_type = TemplateInstType.ORACLE_SERVER;
        this.current_template_node = new VbolInstantiatedTemplateNode();
        this.endOffLineDate = "";
        this.startOffLineDate = "";
        this.ssl = false;
        this.url = "";
        this.snapadminProxy = "MVADMIN_PROXY";
        this.snapadminProxyPassword = "";
        this.createProxy = true;
        this.schemas = new Vector();
        this.startDate = "";
        this.interval = "";
        this.systemPassword = "";
        this.setupScriptName = "";
        this.templateDirectory = "";
        this.refreshScriptName = "";
    }
}
