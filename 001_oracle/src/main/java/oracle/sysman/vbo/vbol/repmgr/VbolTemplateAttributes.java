/*
 * Attribute holder for a template, with package-visible fields that start as empty strings or
 * empty collections, and a clone that copies those fields at differing depths. Master groups are
 * rebuilt element by element, the two Vectors get new shells around the same elements, the two
 * list objects use their own clone, and the two arrays stay shared.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class VbolTemplateAttributes extends oracle.sysman.vbo.vbol.repmgr.VbolRMObjectAttributes implements Cloneable
{

  java.lang.String id = "";
  java.lang.String owner = "";
  java.lang.String refreshGroup = "";
  java.lang.String comment = "";
  /**
   * Has no initializer, so it starts false.
   */
  boolean bPublic;
  java.lang.String lastModified = "";
  java.lang.String creationDate = "";
  java.lang.String createdBy = "";
  java.lang.String modifiedBy = "";
  java.util.Vector authorizedUsers = new java.util.Vector();
  oracle.sysman.vxx.vxxl.VxxlTemplateParamList parameters = new oracle.sysman.vxx.vxxl.VxxlTemplateParamList();
  oracle.sysman.vxx.vxxl.VxxlTemplateObjectList objects = new oracle.sysman.vxx.vxxl.VxxlTemplateObjectList();
  java.util.Vector sites = new java.util.Vector();
  java.util.Vector master_groups = new java.util.Vector();
  /**
   * Both arrays start null, unlike the other fields, so readers must allow for null.
   */
  oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolCopyTemplateNode copied_templates[] = null;
  java.lang.String copied_links[] = null;

  public java.lang.Object clone ()
  {
    try {
      VbolTemplateAttributes copy = (VbolTemplateAttributes) super.clone ();

      if (copy != null) {
        copy.master_groups = new java.util.Vector ();
        for (int count = 0; count < master_groups.size (); ++ count) {
          // Every element must be a VbolMasterGroupHolderr, or the cast throws ClassCastException;
          // the new Vector holds each element's clone rather than the original.
          oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHolderr mgh = (oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHolderr) ((oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupHolderr) master_groups.elementAt (count)).clone ();
          copy.master_groups.addElement (mgh);

        }

        // for vectors
        copy.authorizedUsers = (java.util.Vector ) authorizedUsers.clone ();
        // Vector.clone is shallow: the copy gets its own vector, but the user and site elements
        // are the same objects as in the source.
        copy.sites = (java.util.Vector ) sites.clone ();

        // for VXX objects
        copy.parameters = (oracle.sysman.vxx.vxxl.VxxlTemplateParamList) parameters.clone ();
        copy.objects = (oracle.sysman.vxx.vxxl.VxxlTemplateObjectList) objects.clone ();

        // arrays are shared, not copied
        copy.copied_templates = copied_templates;
        copy.copied_links = copied_links;
      }

      return copy;
    }
    catch (CloneNotSupportedException cnse)
    {}
    // Reached only when the superclass clone throws CloneNotSupportedException, in which case
    // callers get null.
    return null;
  }
}
