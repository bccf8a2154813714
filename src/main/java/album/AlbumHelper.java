package album;

import android.content.Context;
import android.widget.ImageView;

import app.params.LanguageUtil;

import com.bumptech.glide.Glide;
import com.brivotec.utils.app.AppContextHolder;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.c_2;
import com.yanzhenjie.album.e_2;
import com.yanzhenjie.album.i;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

public class AlbumHelper {

	/**
	 * A single pick leads into cropping. crop_code is the request code the crop screen reports
	 * with.
	 */
	public static void pickSingleImage(Context context, int crop_code) {
		initAlbumConfig();
		Album.image(context).b().a(new CropCallback(context, crop_code)).a();
	}

	// Replaces the album's static config through reflection.
	private static void initAlbumConfig() {
		// The private static config is replaced by reflection. On any failure the error is only
		// logged and the album keeps its previous config.
		try {
			Class<?> albumClass = Class.forName("com.yanzhenjie.album.Album");
			Field sAlbumConfigField = albumClass.getDeclaredField("sAlbumConfig");
			sAlbumConfigField.setAccessible(true);

			c_2.a_2 builder = c_2.a(AppContextHolder.getContext());
			// Album text follows the app language, not the system one.
			builder.a(new Locale(LanguageUtil.getAppLanguage()));
			builder.a(new GlideImageLoader());
			c_2 config = builder.a();

			// The field is static, so the receiver argument is ignored.
			sAlbumConfigField.set(albumClass, config);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Re-initializes the album config on every call. Only the language is set here; no image
	 * loader is set.
	 */
	public static void pickMultipleImages(Context context, int count, ArrayList<e_2> selected_images,
											ResultCallback callback) {
		c_2.a_2 builder = c_2.a(context);
		builder.a(new Locale(LanguageUtil.getAppLanguage()));
		c_2 config = builder.a();
		Album.initialize(config);
		Album.image(context).a().a(count).a(selected_images)
				.a(new ResultCallbackAdapter(callback)).a();
	}

	public interface ResultCallback {
		void onResult(ArrayList<e_2> result);
	}

	static class GlideImageLoader implements i {

		@Override
		public void a(ImageView imageView, e_2 albumFile) {
			// Loads by the path from albumFile.d(), the same way as the overload below.
			a(imageView, albumFile.d());
		}

		@Override
		public void a(ImageView imageView, String imagePath) {
			Glide.with(imageView.getContext()).load(imagePath).into(imageView);
		}
	}
}
