// Stand-in for the PKI library's com.phaos.utils.Utils: date arithmetic.
package com.phaos.utils;

import java.util.Calendar;
import java.util.Date;

public class Utils {
  public static Date daysFrom(Date from, int days) {
    Calendar c = Calendar.getInstance();
    c.setTime(from);
    c.add(Calendar.DAY_OF_MONTH, days);
    return c.getTime();
  }
}
