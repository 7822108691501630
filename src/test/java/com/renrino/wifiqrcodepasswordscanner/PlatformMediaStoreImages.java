/*
 * Shadow for MediaStore.Images.Media that makes getBitmap decode whatever the content resolver
 * opens for the address, so gallery tests see real pixels. Bytes that are not a picture give null
 * from decodeStream, and the stream is closed either way.
 */
package com.renrino.wifiqrcodepasswordscanner;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStream;

/** MediaStore's getBitmap as the platform has it: Robolectric's own answers a blank picture. */
@Implements(MediaStore.Images.Media.class)
public class PlatformMediaStoreImages {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        try (InputStream input = cr.openInputStream(url)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
