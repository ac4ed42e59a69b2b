/*
 * Turns content and file uris into file-system paths, or into private copies. getPathFromUri picks
 * a lookup by document authority: media documents are looked up by id in the matching media table,
 * download documents by numeric id in the public downloads table, and primary external storage by
 * joining the relative part to the storage root. Other content uris query their own data column,
 * and file uris return their path. When no path is found the result is null; copyUriToFile instead
 * copies the content into the app's private storage.
 */
package app.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class UriPathUtils {
    /**
     * Returns the data column of the first matching row, or null when the query throws, returns no
     * cursor or has no rows.
     */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            }
        } catch (Exception e) {
            // the lookup failed, the path stays null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Copies the content behind the uri into the app's files directory and returns the new file's path.
     */
    public static String copyUriToFile(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            // The display name becomes the new file's name; getName drops any folder part, so the
            // file lands directly in the files directory.
            int columnIndex = cursor.getColumnIndex("_display_name");
            cursor.moveToFirst();
            String displayName = cursor.getString(columnIndex);
            // An existing file with the same name is overwritten.
            File file = new File(context.getFilesDir(), new File(displayName).getName());
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri);
                 FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // Buffer size follows available(), clamped between 1 KB and 1 MB; for example 300
                // bytes available gives 1024, and 5 MB gives 1048576.
                byte[] buffer = new byte[Math.max(1024, Math.min(inputStream.available(), 1048576))];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            }
            return file.getPath();
        } catch (Exception e) {
            // Any failure, such as a null cursor or a missing name column, makes the method return
            // null.
            e.printStackTrace();
            return null;
        }
    }

    public static String getPathFromUri(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:id; for example image:42 queries the image
                // table for _id 42.
                String[] parts = documentId.split(":");
                String type = parts[0];
                Uri contentUri;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                } else {
                    // Media types other than image, video and audio return null.
                    return path;
                }
                return queryDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The whole document id is parsed as a number; a non-numeric id throws
                // NumberFormatException out of this method.
                return queryDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId)), null, null);
            } else {
                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String[] storageParts = documentId.split(":");
                    // Only the primary volume is mapped; other volumes fall through and return
                    // null.
                    if (storageParts.length >= 2 && "primary".equalsIgnoreCase(storageParts[0])) {
                        return Environment.getExternalStorageDirectory() + "/" + storageParts[1];
                    }
                }
            }
        } else {
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                return queryDataColumn(context, uri, null, null);
            }
            if ("file".equals(uri.getScheme())) {
                path = uri.getPath();
            }
        }
        return path;
    }
}
