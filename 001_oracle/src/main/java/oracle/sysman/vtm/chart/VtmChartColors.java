/*
 * Maps a dataset index to a color name by cycling through a fixed list of 50 names.
 */
package oracle.sysman.vtm.chart;

public class VtmChartColors
{
   /**
    * Entry 0 is the pie color and entries 1 to 49 are dataset colors, so getColor(0) returns
    * burlywood and getColor(1) returns blue.
    */
   private static String[] colors = { 
                              //PIE_COLOR
                              "burlywood",

                              //DATASET_COLORS
                              "blue",
                              "red",
                              "green",
                              "yellow",
                              "cyan",

                              "darkblue",
                              "darkred",
                              "darkgreen",
                              "darkyellow",
                              "darkcyan",

                              "lightred",
                              "lightblue",
                              "lightgreen",
                              "lightslategray",
                              "darkgoldenrod",

                              "darkgray",
                              "darkmagenta",
                              "darkolivegreen",
                              "darkorange",
                              "black",

                              "orangered",
                              "cornflowerblue",
                              "lightseagreen",
                              "darkkhaki",
                              "turquoise",

                              "royalblue",
                              "darkviolet",
                              "aquamarine",
                              "mediumvioletred",
                              "peru",

                              "gray",
                              "magenta",
                              "orange",
                              "pink",
                              "darkpink",

                              "lightorange",
                              "lightmagenta",
                              "powderblue",
                              "salmon",
                              "plum",

                              "dimgray",
                              "aqua",
                              "brown",
                              "chartreuse",
                              "crimson",

                              "darkolivegreen",
                              "teal",
                              "bisque",
                              "blueviolet"
   };
   
   /**
    * Must equal the array length, 50; with a larger value some indexes would fall past the end of
    * the array.
    */
   private static int S_MAX_COLORS = 50;

   public static String getColor(int index)
   {
      // Index 50 wraps to burlywood and 51 to blue; a negative index gives a negative remainder,
      // and the array access throws.
      return colors[index%S_MAX_COLORS];
   }
}
