package oracle.sysman.vto.vtos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import oracle.ewt.dataSource.NullOneDDataSource;

import org.junit.Test;

public class VtosTriggerOnUpdColDataSourceTest
{
  // The trigger sheet's event page makes this source; its header fields are set only after the
  // base constructor has run.
  @Test
  public void triggerOnUpdateColumnsHaveTheirTwoHeaders()
  {
    VtosTriggerOnUpdColDataSource source = new VtosTriggerOnUpdColDataSource(null, new NullOneDDataSource(0));
    // The count comes from the two header fields, which the subclass sets only after the base
    // constructor has run.
    assertEquals(2, source.getColumnCount());
    // A null here would mean getData read the header fields before the subclass constructor had
    // set them.
    assertNotNull(source.getData(VtosTriggerOnUpdColDataSource.FIRE_TRIGGER));
  }
}
