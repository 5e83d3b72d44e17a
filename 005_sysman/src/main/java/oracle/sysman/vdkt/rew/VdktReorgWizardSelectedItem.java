package oracle.sysman.vdkt.rew;

/**
 * An object picked for reorganization: its "owner.name[.partition]" and its object type. The
 * segment types of the tablespace map (rollback, index, LOB and other segments) are mapped to
 * the object they belong to before the wizard takes them.
 */
public class VdktReorgWizardSelectedItem
{
   private String m_name;
   private int m_type;

   public VdktReorgWizardSelectedItem(String name, int type)
   {
      m_name = name;
      m_type = type;
   }

   public String getName()
   {
      return m_name;
   }

   public int getType()
   {
      return m_type;
   }

   /**
    * Tells segments from objects by the type number alone; both range ends count, so 79 and 102
    * are segments.
    */
   public boolean isSegment()
   {
      return m_type == 10 || m_type == 124 || (m_type >= 79 && m_type <= 102);
   }
}
