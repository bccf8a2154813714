/*
 * Maps a 0..100 score to a packed ARGB bar color and to one of four string resource ids; the
 * out-of-range color is read through the application context.
 */
package app.feed.color;

import android.support.v4.content.ContextCompat;

import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;
import com.brivotec.utils.app.AppContextHolder;

public class ColorUtils {

  // Values outside 0..100 fall back to the default color
  public static int getBarColor(float value) {
    if (value < 0) {
      return ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.cm_color_408EF5);
    }
    if (value > 100) {
      return ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.cm_color_408EF5);
    }

    // At 25, f is 0.5, which gives green 0x7D + 0x32 = 0xAF and blue 0x20, so this half runs from
    // (FF,7D,40) at 0 to (FF,E2,00) at 50.
    if (value <= 50) {
      float f = value / 50;
      return argb(0xFF,
          0xFF,
          (int) (0x7D + f * 0x65),
          (int) (0x40 - f * 0x40)
      );
    } else {
      // f goes 0..1 here. At 100 it gives 0x29, 0xCC, 0x86.
      float f = (value - 50) / 50;
      return argb(0xFF,
          (int) (0xFF - f * (0xFF - 0x29)),
          (int) (0xE2 - f * (0xE2 - 0xCC)),
          (int) (0x29 + f * (0x86 - 0x29))
      );
    }
  }

  public static int getPanicLevel(float value){
    // Each bound is inclusive, so exactly 25 gives panickiest and exactly 75 greedy; NaN fails
    // every test and gives greediest.
    if (value <= 25) {
      return StringRes.panickiest;
    }else if(value <= 50){
      return StringRes.panic;
    }else if(value <= 75){
      return StringRes.greedy;
    }else{
      return StringRes.greediest;
    }
  }

  public static int argb(int alpha, int red, int green, int blue) {
    // With alpha 0xFF the shift sets the sign bit, so opaque colors come out as negative ints.
    return (alpha << 24)
        | (red << 16)
        | (green << 8)
        | blue;
  }
}
