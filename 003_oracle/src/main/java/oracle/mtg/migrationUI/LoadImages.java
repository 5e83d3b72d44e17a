/*
 * Loads the migration tool's GIF icons through the application's getImage call and publishes each
 * one twice: into a static field of Images, where code reads it by name, and into the caller's
 * Hashtable, keyed by its images/ path. As a Runnable it is meant to be handed to a thread so
 * loading runs apart from the caller. The caller owns the table and shares it with whoever reads
 * the icons, so readers should not count on every entry being present until run has returned. The
 * first failure stops the whole sequence and only prints a note to standard output.
 */
package oracle.mtg.migrationUI;

import java.util.Hashtable;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Class for invoking a thread to load images
 */
class LoadImages implements Runnable
{
  // directory prefix shared by every image path and lookup key
  private static final String CTRL = "images/";

  /**
   * Image source for every load; run casts it to WebApplication each time, so the object passed in
   * must also be a WebApplication, or the first cast throws ClassCastException, the catch in run
   * reports it and no image is loaded.
   */
  private MigrationApp _app;
  /**
   * The caller's own table, filled in place; keys are the CTRL-prefixed file names and values the
   * loaded images. Hashtable locking makes each single put atomic, but nothing here orders the
   * puts against readers on other threads.
   */
  private Hashtable _images;

  /**
   * Only stores its arguments; nothing is loaded until run is called.
   */
  public LoadImages(MigrationApp app, Hashtable hashtable)
  {
    this._app = app;
    this._images = hashtable;
  }

  /**
   * Runs each load-then-store pair in a fixed order, so Images fields and table entries appear one
   * after another; if any step throws, every field and entry after it keeps whatever value it had
   * before.
   */
  public void run()
  {
    try
    {
      // Path and key use the same name except where the case differs: this file loads as Mti.gif
      // but is stored under mti.gif, so lookups must use the key's spelling. The same holds below
      // for MigrateWizard.gif, DataBase_B.gif and Migrate-tb.gif, whose keys are lower-cased.
      Images.TOP = ((WebApplication) this._app).getImage(CTRL+ "Mti.gif");
      // Hashtable.put rejects a null value with NullPointerException, so if getImage returns null
      // for a file, the catch below is reached and no later image is loaded or stored.
      this._images.put(CTRL+"mti.gif", Images.TOP);
      Images.FOLDER = ((WebApplication) this._app).getImage(CTRL+"folder.gif");
      this._images.put(CTRL+"folder.gif", Images.FOLDER);
      Images.TITLE = ((WebApplication) this._app).getImage(CTRL+"title.gif");
      this._images.put(CTRL+"title.gif", Images.TITLE);
      Images.YES = ((WebApplication) this._app).getImage(CTRL+"yes.gif");
      this._images.put(CTRL+"yes.gif", Images.YES);
      Images.NO = ((WebApplication) this._app).getImage(CTRL+"no.gif");
      this._images.put(CTRL+"no.gif", Images.NO);
      Images.SELECTED = ((WebApplication) this._app).getImage(CTRL+"reddot.gif");
      this._images.put(CTRL+"reddot.gif", Images.SELECTED);
      Images.LOAD = ((WebApplication) this._app).getImage(CTRL+"load.gif");
      this._images.put(CTRL+"load.gif", Images.LOAD);
      Images.MAP = ((WebApplication) this._app).getImage(CTRL+"map.gif");
      this._images.put(CTRL+"map.gif", Images.MAP);
      Images.CREATE_USERS = ((WebApplication) this._app).getImage(CTRL+"createusers.gif");
      this._images.put(CTRL+"createusers.gif", Images.CREATE_USERS);
      Images.CREATE_SCHEMA = ((WebApplication) this._app).getImage(CTRL+"createschema.gif");
      this._images.put(CTRL+"createschema.gif", Images.CREATE_SCHEMA);
      Images.MIGRATE_WIZARD = ((WebApplication) this._app).getImage(CTRL+"MigrateWizard.gif");
      this._images.put(CTRL+"migratewizard.gif", Images.MIGRATE_WIZARD);
      Images.GROUP = ((WebApplication) this._app).getImage(CTRL+"group.gif");
      this._images.put(CTRL+"group.gif", Images.GROUP);
      Images.EXPGROUP = ((WebApplication) this._app).getImage(CTRL+"expgroup.gif");
      this._images.put(CTRL+"expgroup.gif", Images.EXPGROUP);
      Images.USER = ((WebApplication) this._app).getImage(CTRL+"user.gif");
      this._images.put(CTRL+"user.gif", Images.USER);
      // Large variants use the _B suffix and follow their small icon directly, so each object type
      // gets two entries, for example user.gif and user_B.gif.
      Images.BIG_USER = ((WebApplication) this._app).getImage(CTRL+"user_B.gif");
      this._images.put(CTRL+"user_B.gif", Images.BIG_USER);
      Images.TABLE = ((WebApplication) this._app).getImage(CTRL+"table.gif");
      this._images.put(CTRL+"table.gif", Images.TABLE);
      Images.BIG_TABLE = ((WebApplication) this._app).getImage(CTRL+"table_B.gif");
      this._images.put(CTRL+"table_B.gif", Images.BIG_TABLE);
      Images.TABLESPACE = ((WebApplication) this._app).getImage(CTRL+"tablespace.gif");
      this._images.put(CTRL+"tablespace.gif", Images.TABLESPACE);
      Images.BIG_TABLESPACE = ((WebApplication) this._app).getImage(CTRL+"tablespace_B.gif");
      this._images.put(CTRL+"tablespace_B.gif", Images.BIG_TABLESPACE);
      Images.VIEW = ((WebApplication) this._app).getImage(CTRL+"view.gif");
      this._images.put(CTRL+"view.gif", Images.VIEW);
      Images.BIG_VIEW = ((WebApplication) this._app).getImage(CTRL+"view_B.gif");
      this._images.put(CTRL+"view_B.gif", Images.BIG_VIEW);
      Images.PRO_C = ((WebApplication) this._app).getImage(CTRL+"pro_c.gif");
      this._images.put(CTRL+"pro_c.gif", Images.PRO_C);
      Images.BIG_PRO_C = ((WebApplication) this._app).getImage(CTRL+"pro_c_B.gif");
      this._images.put(CTRL+"pro_c_B.gif", Images.BIG_PRO_C);
      Images.INDEX = ((WebApplication) this._app).getImage(CTRL+"index.gif");
      this._images.put(CTRL+"index.gif", Images.INDEX);
      Images.BIG_INDEX = ((WebApplication) this._app).getImage(CTRL+"index_B.gif");
      this._images.put(CTRL+"index_B.gif", Images.BIG_INDEX);
      Images.PROCEDURE = ((WebApplication) this._app).getImage(CTRL+"procedure.gif");
      this._images.put(CTRL+"procedure.gif", Images.PROCEDURE);
      Images.BIG_PROCEDURE = ((WebApplication) this._app).getImage(CTRL+"procedure_B.gif");
      this._images.put(CTRL+"procedure_B.gif", Images.BIG_PROCEDURE);
      Images.TRIGGER = ((WebApplication) this._app).getImage(CTRL+"trigger.gif");
      this._images.put(CTRL+"trigger.gif", Images.TRIGGER);
      Images.BIG_TRIGGER = ((WebApplication) this._app).getImage(CTRL+"trigger_B.gif");
      this._images.put(CTRL+"trigger_B.gif", Images.BIG_TRIGGER);
      Images.OBJECTTYPE = ((WebApplication) this._app).getImage(CTRL+"objecttype.gif");
      this._images.put(CTRL+"objecttype.gif", Images.OBJECTTYPE);
      Images.BIG_OBJECTTYPE = ((WebApplication) this._app).getImage(CTRL+"objecttype_B.gif");
      this._images.put(CTRL+"objecttype_B.gif", Images.BIG_OBJECTTYPE);
      Images.DATABASE = ((WebApplication) this._app).getImage(CTRL+"database.gif");
      this._images.put(CTRL+"database.gif", Images.DATABASE);
      Images.BIG_DATABASE = ((WebApplication) this._app).getImage(CTRL+"DataBase_B.gif");
      this._images.put(CTRL+"database_B.gif", Images.BIG_DATABASE);
      Images.ROLE = ((WebApplication) this._app).getImage(CTRL+"role.gif");
      this._images.put(CTRL+"role.gif", Images.ROLE);
      Images.BIG_ROLE = ((WebApplication) this._app).getImage(CTRL+"role_B.gif");
      this._images.put(CTRL+"role_B.gif", Images.BIG_ROLE);
      Images.PRIMARYKEY = ((WebApplication) this._app).getImage(CTRL+"primarykey.gif");
      this._images.put(CTRL+"primarykey.gif", Images.PRIMARYKEY);
      Images.BIG_PRIMARYKEY = ((WebApplication) this._app).getImage(CTRL+"primarykey_B.gif");
      this._images.put(CTRL+"primarykey_B.gif", Images.BIG_PRIMARYKEY);
      Images.FOREIGNKEY = ((WebApplication) this._app).getImage(CTRL+"foreignkey.gif");
      this._images.put(CTRL+"foreignkey.gif", Images.FOREIGNKEY);
      Images.BIG_FOREIGNKEY = ((WebApplication) this._app).getImage(CTRL+"foreignkey_B.gif");
      this._images.put(CTRL+"foreignkey_B.gif", Images.BIG_FOREIGNKEY);
      Images.USERTYPE = ((WebApplication) this._app).getImage(CTRL+"usertype.gif");
      this._images.put(CTRL+"usertype.gif", Images.USERTYPE);
      Images.BIG_USERTYPE = ((WebApplication) this._app).getImage(CTRL+"usertype_B.gif");
      this._images.put(CTRL+"usertype_B.gif", Images.BIG_USERTYPE);
      Images.CONSTRAINT = ((WebApplication) this._app).getImage(CTRL+"constraint.gif");
      this._images.put(CTRL+"constraint.gif", Images.CONSTRAINT);
      // objpriv.gif is loaded between constraint.gif and constraint_B.gif; the order changes only
      // when each field is set, not which field or key an image gets.
      Images.OBJPRIV = ((WebApplication) this._app).getImage(CTRL+"objpriv.gif");
      this._images.put(CTRL+"objpriv.gif", Images.OBJPRIV);
      Images.BIG_CONSTRAINT = ((WebApplication) this._app).getImage(CTRL+"constraint_B.gif");
      this._images.put(CTRL+"constraint_B.gif", Images.BIG_CONSTRAINT);
      Images.LOGIN = ((WebApplication) this._app).getImage(CTRL+"login.gif");
      this._images.put(CTRL+"login.gif", Images.LOGIN);
      Images.BIG_LOGIN = ((WebApplication) this._app).getImage(CTRL+"login_B.gif");
      this._images.put(CTRL+"login_B.gif", Images.BIG_LOGIN);
      Images.RULE = ((WebApplication) this._app).getImage(CTRL+"rule.gif");
      this._images.put(CTRL+"rule.gif", Images.RULE);
      Images.BIG_RULE = ((WebApplication) this._app).getImage(CTRL+"rule_B.gif");
      this._images.put(CTRL+"rule_B.gif", Images.BIG_RULE);
      Images.PACKAGE = ((WebApplication) this._app).getImage(CTRL+"package.gif");
      this._images.put(CTRL+"package.gif", Images.PACKAGE);
      Images.BIG_PACKAGE = ((WebApplication) this._app).getImage(CTRL+"package_B.gif");
      this._images.put(CTRL+"package_B.gif", Images.BIG_PACKAGE);
      Images.CHECK = ((WebApplication) this._app).getImage(CTRL+"check.gif");
      this._images.put(CTRL+"check.gif", Images.CHECK);
      Images.INFO = ((WebApplication) this._app).getImage(CTRL+"info.gif");
      this._images.put(CTRL+"info.gif", Images.INFO);
      Images.ERROR = ((WebApplication) this._app).getImage(CTRL+"error.gif");
      this._images.put(CTRL+"error.gif", Images.ERROR);
      Images.WARNING = ((WebApplication) this._app).getImage(CTRL+"warning.gif");
      this._images.put(CTRL+"warning.gif", Images.WARNING);
      Images.DEBUG = ((WebApplication) this._app).getImage(CTRL+"debug.gif");
      this._images.put(CTRL+"debug.gif", Images.DEBUG);
      Images.SUMMARY = ((WebApplication) this._app).getImage(CTRL+"summary.gif");
      this._images.put(CTRL+"summary.gif", Images.SUMMARY);
      // Toolbar icons use the -tb suffix and keep their mixed-case keys; Hashtable keys compare
      // case-sensitively, so Capture-tb.gif cannot be found as capture-tb.gif.
      Images.CAPTURE_TB = ((WebApplication) this._app).getImage(CTRL+"Capture-tb.gif");
      this._images.put(CTRL+"Capture-tb.gif", Images.CAPTURE_TB);
      Images.MAP_TB = ((WebApplication) this._app).getImage(CTRL+"MapSource-tb.gif");
      this._images.put(CTRL+"MapSource-tb.gif", Images.MAP_TB);
      Images.MIGRATE_TB = ((WebApplication) this._app).getImage(CTRL+"Migrate-tb.gif");
      this._images.put(CTRL+"migrate-tb.gif", Images.MIGRATE_TB);
      Images.CREATE_TB = ((WebApplication) this._app).getImage(CTRL+"Create-tb.gif");
      this._images.put(CTRL+"Create-tb.gif", Images.CREATE_TB);
      Images.DELETE_TB = ((WebApplication) this._app).getImage(CTRL+"Delete-tb.gif");
      this._images.put(CTRL+"Delete-tb.gif", Images.DELETE_TB);
      Images.EDIT_TB = ((WebApplication) this._app).getImage(CTRL+"Edit-tb.gif");
      this._images.put(CTRL+"Edit-tb.gif", Images.EDIT_TB);
      Images.GENERATE_TB = ((WebApplication) this._app).getImage(CTRL+"Generate-tb.gif");
      this._images.put(CTRL+"Generate-tb.gif", Images.GENERATE_TB);
      Images.PARSE_TB = ((WebApplication) this._app).getImage(CTRL+"Parse-tb.gif");
      this._images.put(CTRL+"Parse-tb.gif", Images.PARSE_TB);
      Images.SHOW_HIDE_TB = ((WebApplication) this._app).getImage(CTRL+"ShowHide-tb.gif");
      this._images.put(CTRL+"ShowHide-tb.gif", Images.SHOW_HIDE_TB);
    }
    catch (Exception e)
    {
      // Any exception from a cast, a load or a put lands here; it is printed with the method's
      // name, followed by a fixed note about the source and image files, and run then returns
      // normally without rethrowing, so the thread running it sees no failure.
      System.out.println("");
      System.out.println("");
      System.out.println("MigrationApp$LoadImages.run(): "+e.toString());
      System.out.println("");
      System.out.println("Note: there was a problem encountered while loading the Workbench image (gif) files from the file system.");
      System.out.println("This can occur in the following scenarios: ");
      System.out.println("");
      System.out.println("");
      System.out.println("a.) your MigrationApp.java source file is not up to date.");
      System.out.println("b.) you are missing some image files from your e:\\dve\\MigrationClasses\\oracle\\mtg\\migrationUI\\images directory.");
      System.out.println("");
      System.out.println("");
      System.out.println("To resolve this issue make sure you have the latest versions of both MigrationApp.java and all the image files on your system.");
      System.out.println("");
      System.out.println("");
    }
  }
}
