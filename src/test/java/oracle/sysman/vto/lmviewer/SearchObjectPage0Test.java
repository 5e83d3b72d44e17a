package oracle.sysman.vto.lmviewer;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Locale;
import oracle.bali.dbUI.constraintBuilder.ConstraintBuilder;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import org.junit.Test;

public class SearchObjectPage0Test
{
  /** AWT's own property changes of the condition builder (locale, graphicsConfiguration) are no
   *  edit of the query: the sheet closing detaches the page and AWT fires them on it. */
  @Test
  public void awtPropertyOfTheDetachedConditionBuilderIsNoEdit() throws Exception
  {
    // The proxy returns null for every call and throws on the session lookup, so the page is built
    // without a database.
    SearchObject so = (SearchObject) Proxy.newProxyInstance(SearchObject.class.getClassLoader(),
        new Class[] { SearchObject.class }, (p, m, a) -> {
          if (m.getName().equals("getDatabaseCORBASession"))
            throw new VboInsufficientInitException();
          return null;
        });
    SearchObjectPage0 page = new SearchObjectPage0(so);
    page.onCreatePage();
    Field f = SearchObjectPage0.class.getDeclaredField("m_queryConstraintBuilder");
    f.setAccessible(true);
    ConstraintBuilder builder = (ConstraintBuilder) f.get(page);
    // The locale change must neither throw nor be undone, and the getter check shows it took
    // effect.
    builder.setLocale(Locale.GERMAN);
    assertEquals(Locale.GERMAN, builder.getLocale());
  }
}
