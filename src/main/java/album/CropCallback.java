package album;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;

import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;

import com.yanzhenjie.album.a_2;
import com.yanzhenjie.album.e_2;
import com.yanzhenjie.durban.c_2;

import java.io.File;
import java.util.ArrayList;

/**
 * Album result handler that opens the crop screen for the first picked image and reports back with
 * cropCode.
 */
final class CropCallback implements a_2<ArrayList<e_2>> {

	final Context context;
	final int cropCode;

	CropCallback(Context context, int cropCode) {
		this.context = context;
		this.cropCode = cropCode;
	}

	@Override
	public void a(ArrayList<e_2> result) {
		// The context must be an Activity, or this cast throws.
		c_2 durban = c_2.a((Activity) context);
		durban.b(context.getString(StringRes.crop));
		durban.f(ContextCompat.getColor(context, ColorRes.cm_color_408EF5));
		durban.g(ContextCompat.getColor(context, ColorRes.cm_color_408EF5));
		durban.d(ContextCompat.getColor(context, ColorRes.cm_color_408EF5));

		// Only the first picked image is used. An empty result throws here.
		durban.a(new String[]{result.get(0).d()});
		File imageFile = new File(result.get(0).d());

		// The crop output goes to the source image's folder.
		durban.a(imageFile.getParent());
		durban.a(500, 500);
		durban.a(1.0F, 1.0F);
		durban.a(0);
		durban.b(90);
		durban.c(3);

		com.yanzhenjie.durban.b_2.a_2 options = com.yanzhenjie.durban.b_2.f();
		options.a(false);
		options.b(true);
		options.c(true);
		options.d(true);
		options.e(true);
		durban.a(options.a());

		durban.e(cropCode);
		durban.b();
	}
}
