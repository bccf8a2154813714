/*
 * Opens the image picker either for one image, which is passed on to cropping, or for several,
 * which go back to a caller's callback. Each call first rebuilds the picker's config so it uses
 * the app language and a Glide-based image loader.
 */
package album;

import android.content.Context;
import android.widget.ImageView;

import app.params.LanguageUtil;

import com.bumptech.glide.Glide;
import com.brivotec.utils.app.AppContextHolder;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

public class AlbumHelper {

	public static void pickSingleImage(Context context, int crop_code) {
		initAlbumConfig();
		// The picked image goes to CropCallback, which starts a crop of it under crop_code as the
		// request code.
		Album.image(context).singleChoice().onResult(new CropCallback(context, crop_code)).start();
	}

	// Replaces the album's static config through reflection.
	private static void initAlbumConfig() {
		try {
			Class<?> albumClass = Class.forName("com.yanzhenjie.album.Album");
			Field sAlbumConfigField = albumClass.getDeclaredField("sAlbumConfig");
			sAlbumConfigField.setAccessible(true);

			AlbumConfig.Builder builder = AlbumConfig.newBuilder(AppContextHolder.getContext());
			builder.setLocale(new Locale(LanguageUtil.getAppLanguage()));
			builder.setAlbumLoader(new GlideImageLoader());
			AlbumConfig config = builder.build();

			// Field.set ignores its first argument for a static field, so passing albumClass
			// works; any failure is only printed, and the picker keeps whatever config it already
			// had.
			sAlbumConfigField.set(albumClass, config);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Re-initializes the album config on every call, with the app language and the image loader.
	 */
	public static void pickMultipleImages(Context context, int count, ArrayList<AlbumFile> selected_images,
											ResultCallback callback) {
		initAlbumConfig();
		// count caps how many images can be checked, selected_images are shown pre-checked, and
		// the picked list passes through ResultCallbackAdapter to callback.
		Album.image(context).multipleChoice().selectCount(count).checkedList(selected_images)
				.onResult(new ResultCallbackAdapter(callback)).start();
	}

	public interface ResultCallback {
		void onResult(ArrayList<AlbumFile> result);
	}

	static class GlideImageLoader implements AlbumLoader {

		@Override
		public void load(ImageView imageView, AlbumFile albumFile) {
			// Loads by the path from albumFile.getPath(), the same way as the overload below.
			load(imageView, albumFile.getPath());
		}

		@Override
		public void load(ImageView imageView, String imagePath) {
			Glide.with(imageView.getContext()).load(imagePath).into(imageView);
		}
	}
}
