package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

/**
 * A {@linkplain RequestHandler} for loading images from local assets storage.
 */
class AssetHandler extends RequestHandler {
  private static final int ASSET_PREFIX_LENGTH =
      (ContentResolver.SCHEME_FILE + ":///android_asset/").length();

  private final Context context;
  private AssetManager assets;
  private final Object lock = new Object();

  AssetHandler(Context context) {
    this.context = context;
  }

  @Override public boolean canHandleRequest(Request data) {
    Uri uri = data.uri;
    return (ContentResolver.SCHEME_FILE.equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0)));
  }

  @Override public Result load(Request request, int networkPolicy) throws IOException {
    // Checked again inside the lock so that concurrent first loads fetch the AssetManager only
    // once.
    if(assets == null){
        synchronized (lock)
        {
            if(assets == null){
                assets = context.getAssets();
            }
        }
    }
    Source source = Okio.source(assets.open(getFilePath(request)));
    return new Result(source, Picasso.LoadedFrom.DISK);
  }

  static String getFilePath(Request request) {
    return request.uri.toString().substring(ASSET_PREFIX_LENGTH);
  }
}
