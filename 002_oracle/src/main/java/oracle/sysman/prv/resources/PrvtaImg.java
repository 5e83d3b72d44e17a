/*
 * Maps numeric string keys to absolute paths of GIF image files and serves them through the
 * standard ResourceBundle lookup. The keys are strings rather than integers, so a lookup must pass
 * the exact digit text, such as "2301". getObject returns the path string, not an image.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 *  Image paths for the ta module.
 */
public class PrvtaImg extends ListResourceBundle implements PrvtaImgID
{
  /**
   * The rows fall into a first group of four, a group of six state images, a second group of six
   * whose file names repeat the first six with a _d suffix, and a single check mark. Keys 2307 to
   * 2312 line up in order with 2301 to 2306. Keys inside the gaps, such as "2202", are absent and
   * fail the lookup.
   */
  static final Object[][] contents =
  {
    { "2200",                    "/oracle/sysman/prv/prvtt/prvtti/images/ops1.gif" },
    { "2201",                    "/oracle/sysman/prv/prvtt/prvtti/images/ops2.gif" },
    { "2207",                    "/oracle/sysman/prv/prvtt/prvtti/images/opsinst1.gif" },
    { "2208",                    "/oracle/sysman/prv/prvtt/prvtti/images/opsinst2.gif" },

    /* Cell state images */
    { "2301",                    "/oracle/sysman/prv/prvtt/prvtti/images/stage_up.gif" },
    { "2302",                    "/oracle/sysman/prv/prvtt/prvtti/images/stage_down.gif" },
    { "2303",                    "/oracle/sysman/prv/prvtt/prvtti/images/state_unknown.gif" },
    { "2304",                    "/oracle/sysman/prv/prvtt/prvtti/images/state_inprog.gif" },
    { "2305",                    "/oracle/sysman/prv/prvtt/prvtti/images/stage_notcnf.gif" },
    { "2306",                    "/oracle/sysman/prv/prvtt/prvtti/images/cell_init.gif" },

    { "2307",                    "/oracle/sysman/prv/prvtt/prvtti/images/stage_up_d.gif" },
    { "2308",                    "/oracle/sysman/prv/prvtt/prvtti/images/stage_down_d.gif" },
    { "2309",                    "/oracle/sysman/prv/prvtt/prvtti/images/state_unknown_d.gif" },
    { "2310",                    "/oracle/sysman/prv/prvtt/prvtti/images/state_inprog_d.gif" },
    { "2311",                    "/oracle/sysman/prv/prvtt/prvtti/images/stage_notcnf_d.gif" },
    { "2312",                    "/oracle/sysman/prv/prvtt/prvtti/images/cell_init_d.gif" },

    { "2313",                    "/oracle/sysman/prv/prvtt/prvtti/images/checkMark.gif" }
  };

  public Object[][] getContents()
  {
    // The same static array comes back on every call, and ListResourceBundle reads it when it
    // first indexes the keys.
    return contents;
  }
}
