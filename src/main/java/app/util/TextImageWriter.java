/*
 * Renders a string into a 300 by 300 PNG file with white text on an opaque black background,
 * wrapping the text into lines of at most ten characters.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public final class TextImageWriter {
    /**
     * Static list shared by every call, cleared or replaced at the start of each one.
     */
    public static ArrayList lines = new ArrayList();

    /**
     * Draws the text, split into lines of ten characters, onto a black PNG image.
     */
    public static boolean writeTextImage(String path, String text) {
        try {
            lines.clear();
            int i = 0;
            if (text.length() > 10) {
                // Rounds up: 25 characters gives 3 lines, holding characters 0 to 9, 10 to 19 and
                // 20 to 24.
                int lineCount = text.length() / 10;
                if (text.length() % 10 != 0) {
                    lineCount++;
                }
                ArrayList arrayList = new ArrayList();
                while (i < lineCount) {
                    int start = i * 10;
                    i++;
                    int end = i * 10;
                    // The last line is cut at the end of the text when fewer than ten characters
                    // remain.
                    arrayList.add(start > text.length() ? null : end > text.length() ? text.substring(start, text.length()) : text.substring(start, end));
                }
                lines = arrayList;
            } else {
                lines.add(text);
            }
            Paint paint = new Paint(1);
            paint.setColor(-1);
            paint.setTextSize(24.0f);
            Bitmap createBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            canvas.drawColor(-16777216);
            if (lines.size() > 0) {
                // Lines start at y 60 and step down 35 pixels, drawn at x 35 with 24-pixel text,
                // so lines after the seventh, at y 305 and below, fall outside the image.
                int y = 60;
                for (int lineIndex = 0; lineIndex < lines.size(); lineIndex++) {
                    canvas.drawText((String) lines.get(lineIndex), 35.0f, y, paint);
                    y += 35;
                }
            } else {
                canvas.drawText(text, 35.0f, 60, paint);
            }
            canvas.save();
            canvas.restore();
            try (FileOutputStream fileOutputStream = new FileOutputStream(new File(path))) {
                createBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
