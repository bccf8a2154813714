/*
 * Takes the single picked image and starts a square crop of it. The cropper is styled with the
 * crop title and one accent color. It writes a JPEG of at most 500 by 500 pixels into the source
 * image's folder and reports under the request code given at construction.
 */
package album;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;

import app.resource.drawable.ColorRes;
import app.resource.drawable.StringRes;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;

import java.io.File;
import java.util.ArrayList;

final class CropCallback implements Action<ArrayList<AlbumFile>> {

	final Context context;
	final int cropCode;

	CropCallback(Context context, int cropCode) {
		this.context = context;
		this.cropCode = cropCode;
	}

	@Override
	public void onAction(ArrayList<AlbumFile> result) {
		// context must be an Activity, or this cast throws ClassCastException.
		Durban durban = Durban.with((Activity) context);
		durban.title(context.getString(StringRes.crop));
		durban.statusBarColor(ContextCompat.getColor(context, ColorRes.cm_color_408EF5));
		durban.toolBarColor(ContextCompat.getColor(context, ColorRes.cm_color_408EF5));
		durban.navigationBarColor(ContextCompat.getColor(context, ColorRes.cm_color_408EF5));

		// Only the first entry is used, which fits the single-choice picker; an empty list would
		// throw here.
		durban.inputImagePaths(new String[]{result.get(0).getPath()});
		File imageFile = new File(result.get(0).getPath());

		// The cropped file goes beside the original: for /x/y.jpg the output folder is /x.
		durban.outputDirectory(imageFile.getParent());
		durban.maxWidthHeight(500, 500);
		durban.aspectRatio(1.0F, 1.0F);
		durban.compressFormat(Durban.COMPRESS_JPEG);
		durban.compressQuality(90);
		durban.gesture(Durban.GESTURE_ALL);

		Controller.Builder options = Controller.newBuilder();
		options.enable(false);
		options.rotation(true);
		options.rotationTitle(true);
		options.scale(true);
		options.scaleTitle(true);
		durban.controller(options.build());

		durban.requestCode(cropCode);
		durban.start();
	}
}
