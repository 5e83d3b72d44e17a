package oracle.sysman.vto;

import static org.junit.Assert.assertNotNull;

import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxTypeConstants;
import org.junit.Test;

public class VtoCreateParameterTest
{
  /** The create dialogs check their wizard box for these types; Create then builds the wizard as createWizardObject does. */
  @Test
  public void everyTypeOfferedWithAWizardHasOneCreateWizardObjectCanBuild() throws Exception
  {
    Class[] signature = { oracle.sysman.vdb.VdbIDLSession.class, oracle.sysman.vbo.VboDBServer.class, String.class };
    // Type indexes are scanned from 0 to 199, so a wizard type beyond that range goes unchecked.
    for (int i = 0; i < 200; i++)
    {
      if (!VxxTypeConstants.isWizardCreatable(i))
        continue;
      // With initialize set to false, the wizard class is loaded without running its static
      // initializers.
      Class wizard = Class.forName(VxxTypeConstants.typeIndextoVtoClassName(i) + "Wizard", false, getClass().getClassLoader());
      assertNotNull(wizard.getName(), VxxReflect.findConstructor(wizard.getConstructors(), signature));
    }
  }
}
