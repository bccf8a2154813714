package app.share;

import android.net.Uri;
import android.os.Bundle;

import app.util.file.FileUriUtils;
import com.brivotec.utils.app.AppContextHolder;

import java.io.File;

public class ShareContent {
  public final String text;
  public final File file;
  protected final Bundle extras = new Bundle();
  protected String mimeType;

  public ShareContent(String text, File file) {
    this.text = text;
    this.file = file;
    this.mimeType = "text/plain";
    // A null file always yields a null Uri here, so text-only content keeps text/plain.
    if (getFileUri() != null) {
      this.mimeType = "image/*";
    }
  }

  public String getMimeType() {
    return mimeType;
  }

  public Uri getFileUri() {
    return file != null
      ? FileUriUtils.getUri(null, AppContextHolder.getContext(), file, true)
      : null;
  }
}
