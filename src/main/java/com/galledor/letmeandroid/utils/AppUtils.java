/*
 * Opens Play Store pages and sends share intents. shareAfterDelay schedules shareImage, which
 * writes a bundled drawable as a JPEG into the external cache, turns it into a URI and sends it to
 * one target chosen by a key; the "ShareIt" key instead copies the installed APK into the cache
 * and sends that. On API 24 and up both share paths build content URIs through FileProvider with
 * the same authority.
 */
package com.galledor.letmeandroid.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.galledor.letmeandroid.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppUtils extends FileProvider {

    public static void openPlayStore(Context context) {
        // The market: scheme opens the installed store app; if no activity handles it, the catch
        // retries with the web page for the same package.
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store activity out of the back stack once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }


    public static void shareAfterDelay(final Context context, final String key) {
        try {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one; shareImage runs about 100 ms later, outside this try, so its
            // exceptions are not caught here.
            new Handler().postDelayed(() -> shareImage(context, key), 100);
        } catch (Exception e) {
            e.getStackTrace();
            Toast.makeText(context, "error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the developer page, falling back to the same page over http when no activity can
     * handle it.
     */
    public static void openDeveloperPage(Context context) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            final String developerId = "0000000000000000000";
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/dev?id=" + developerId)));
        }

    }

    /**
     * Writes the fixed-name cache file, overwriting any earlier copy, then sends it according to
     * key; the file is fully written and closed before its URI is handed out.
     */
    private static void shareImage(Context context, String key) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.lma_dev_vishal_share);
        String path = context.getExternalCacheDir() + "/letmeandroid_shareimage.jpg";
        OutputStream out;
        File file = new File(path);
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (
                Exception e)

        {
            // Without the image there is nothing to share, so the user is told and no intent is
            // sent.
            e.printStackTrace();
            Toast.makeText(context, "error", Toast.LENGTH_SHORT).show();
            return;

        }

        Uri uri;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", file);
        } else {
            uri = android.net.Uri.parse("file://" + file.getPath());
        }

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        // setFlags replaces all flags, so it must come before the addFlags that grants read
        // permission; NEW_TASK lets a non-Activity context start the share.
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.shareText);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/jpg");
        // Keys other than the three cases do nothing, and a null key throws NullPointerException
        // in the string switch.
        switch (key) {
            // Same text as AppConstants.whatsAppKey; setPackage limits the send to that one app,
            // and if it is not installed the catch opens its store listing.
            case "WhatsApp":
                final String whatsAppPackageId = "com.whatsapp";
                shareIntent.setPackage(whatsAppPackageId);
                try {
                    context.startActivity(shareIntent);
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + whatsAppPackageId)));
                }
                break;
            case "ShareIt":
                shareApkFile(context);  //shares the app's apk file over Shareit.
                break;
            case "More_Share":
                context.startActivity(Intent.createChooser(shareIntent, "Share with"));
                break;
        }
    }

    /**
     * Copies the installed APK to the external cache under ExtractedApk and sends it to one fixed
     * package, falling back to that package's store page. If the folder or file cannot be created
     * it returns silently, and an IOException is only logged.
     */
    public static void shareApkFile(Context context) {
        String sourceDir = context.getApplicationInfo().sourceDir;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("*/*");

        File originalFile = new File(sourceDir);
        try {
            File newFile = new File(context.getExternalCacheDir() + "/ExtractedApk");
            if (!newFile.isDirectory()) {
                if (!newFile.mkdirs()) return;
            }
            // The file name is the app label with spaces removed and lower-cased, so a label of
            // "My App" gives "myapp.apk".
            int id = context.getApplicationInfo().labelRes;
            File file = new File(newFile.getPath() + "/" + context.getResources().getString(id)
                    .replace(" ", "").toLowerCase() + ".apk");
            if (!file.exists()) {
                // An existing file is reused; the FileOutputStream below truncates it before the
                // copy.
                if (!file.createNewFile()) return;
            }
            try (InputStream in = new FileInputStream(originalFile);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[1024];
                int len;
                // Copies 1 KB at a time; read returns -1 at end of stream, which stops the loop.
                // Both streams are closed on every path.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
            Uri url;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                url = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".my.package.name.provider", file);
            } else {
                url = Uri.fromFile(file);
            }
            shareIntent.putExtra(Intent.EXTRA_STREAM, url);
            shareIntent.setPackage("com.lenovo.anyshare.gps");
            try {
                context.startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.lenovo.anyshare.gps")));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
