package unnamed;

import android.graphics.Bitmap;

/**
 * Static hand-off fields that the screens write and read between one another.
 */
public class AppState {
    /** The app's folder on external storage, where saved pictures go. */
    public static String folderName = "CouplePhotoSuit";
    /** The last saved picture and its file path, shown by the share screen. */
    public static Bitmap finalBitmap;
    public static String savedImagePath;
    public static Bitmap cachedImage;
    /** A picture that the editor turns into a sticker on its next resume. */
    public static Bitmap stickerBitmap;
    /** The cut-out from the crop screen; after the erase screen's Done, the photo to place. */
    public static Bitmap croppedBitmap;
}
